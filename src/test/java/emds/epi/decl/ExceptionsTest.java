package emds.epi.decl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import emds.epi.decl.exceptions.InvalidOperationException;

public class ExceptionsTest {

    @Test
    public void causeWithoutMessageIsSummarisedByItsFirstFrame() {
        NullPointerException npe = new NullPointerException();
        npe.setStackTrace(new StackTraceElement[] { new StackTraceElement("a.B", "m", "B.java", 1234) });
        String message = new InvalidOperationException(npe).getMessage();
        assertTrue(message, message.endsWith("at a.B.m(B.java:1234)"));
    }
}
