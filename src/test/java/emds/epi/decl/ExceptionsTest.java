/*
 * Checks the shared behaviour of the exception types: messages chained from nested causes, the
 * stored server stack trace, a summary for a cause that has no message, location text for syntax
 * errors, and the retry flag. Only TechnicalException takes the flag from its caller; each of the
 * other types tested here reports that the action cannot be repeated.
 */
package emds.epi.decl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

import emds.epi.decl.exceptions.AmbiguousDatabaseStateException;
import emds.epi.decl.exceptions.ClusterConcurrentModificationException;
import emds.epi.decl.exceptions.EpiBaseException;
import emds.epi.decl.exceptions.InvalidOperationException;
import emds.epi.decl.exceptions.LockException;
import emds.epi.decl.exceptions.OrchestraSecurityException;
import emds.epi.decl.exceptions.SyntaxException;
import emds.epi.decl.exceptions.TechnicalException;

public class ExceptionsTest {

    @Test
    public void messagesJoinTheCauses() {
        IllegalStateException inner = new IllegalStateException("inner");
        TechnicalException outer = new TechnicalException("outer", new LockException("middle", inner), false);
        // Each message is followed by its cause's message, with colon and space between them, down
        // the whole chain.
        assertEquals("outer: middle: inner", outer.getMessage());
        // The server stack trace kept by an exception equals formatStackTrace applied to its
        // cause.
        assertEquals(EpiBaseException.formatStackTrace(inner), new LockException("middle", inner).getServerStackTrace());
        // Without a message or a cause the message is empty, not null.
        assertEquals("", new InvalidOperationException().getMessage());
    }

    @Test
    public void causeWithoutMessageIsSummarisedByItsFirstFrame() {
        NullPointerException npe = new NullPointerException();
        // A single known frame is set so that the summary of a cause without a message can be
        // matched exactly.
        npe.setStackTrace(new StackTraceElement[] { new StackTraceElement("a.B", "m", "B.java", 1234) });
        String message = new InvalidOperationException(npe).getMessage();
        assertTrue(message, message.endsWith("at a.B.m(B.java:1234)"));
    }

    @Test
    public void syntaxExceptionNamesTheLocation() {
        // Each location part appears only when it is given: the file alone gives just the line and
        // file, and a line of 0 leaves the line out.
        assertEquals("x in line 3, column 5 of procedure p of file f", SyntaxException.createErrorMessage("x", "f", "p", 3, 5));
        assertEquals("x in line 3 of file f", new SyntaxException("x", "f", 3).getMessage());
        assertEquals("x, column 5 of procedure p", new SyntaxException("x", 0, 5, "p").getMessage());
    }

    @Test
    public void technicalExceptionUnwrapsAndKeepsItsRetryFlag() {
        IOException io = new IOException("io");
        TechnicalException e = new TechnicalException(new InvocationTargetException(io), true);
        // The constructor unwraps the InvocationTargetException, so the IOException becomes the
        // cause and lends the exception its message.
        assertSame(io, e.getCause());
        assertEquals("io", e.getMessage());
        assertTrue(e.canRepeatAction());
        // The retry flag given to the constructor can still be changed afterwards.
        e.setCanRetry(false);
        assertFalse(e.canRepeatAction());
        // Even when built around a cause, this type reports that the action cannot be repeated.
        assertFalse(new AmbiguousDatabaseStateException(io).canRepeatAction());
        assertFalse(new InvalidOperationException("x").canRepeatAction());
        assertFalse(new SyntaxException("x").canRepeatAction());
        assertFalse(new LockException("x").canRepeatAction());
        assertFalse(new ClusterConcurrentModificationException("x").canRepeatAction());
        assertFalse(new OrchestraSecurityException("x").canRepeatAction());
    }
}
