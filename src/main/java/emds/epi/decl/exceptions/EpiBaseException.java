package emds.epi.decl.exceptions;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Keeps the stack trace as text and a one-line summary of the cause. getMessage joins that summary
 * to the own message.
 */
public abstract class EpiBaseException extends Exception implements Serializable {
	
    private static final long serialVersionUID = 1L;
	final static String MY_PACKAGE = "emds.epi.decl.exceptions";
	private String stackTrace;
    private String causeMessage;
	 
	public EpiBaseException()
    {
        super();
        // There is no cause here, so the stored trace is this exception's own and no cause summary
        // is built.
        prepareStackTrace(this);
    }
	
	public EpiBaseException(String message) {
		super(message);
		prepareStackTrace(this);
        prepareOrcCause();
	}
	
	public EpiBaseException(Throwable cause) {
		// No own message: the cause's summary below is the whole message.
		super(null, cause);
	    // With a cause, the stored trace is the cause's, not this wrapper's.
	    prepareStackTrace(cause);
        prepareOrcCause();
	}
	
	public EpiBaseException(String message, Throwable cause) {
		super(message, cause);
        prepareStackTrace(cause);
        prepareOrcCause();   
	}
	
    public String getServerStackTrace() {
        return stackTrace; 
    }

    private void prepareStackTrace(Throwable e)
    {
        stackTrace = formatStackTrace(e);
    }
    /**
     * Writes one frame per line, each ending in a newline. A null throwable gives an empty string.
     */
    public static String formatStackTrace(Throwable e)
    {
        if (e == null) return "";
        StackTraceElement[] stackElements = e.getStackTrace();
        StringBuilder buffer = new StringBuilder(10000);
        
        for (int i = 0; i < stackElements.length; i++) 
        {
            buffer.append(stackElements[i]);
            buffer.append('\n');
        }
        return buffer.toString();
    }

    /**
     * Return true if the triggering operation is repeatable.
     * <br>
     * If so, then a failing operation is worth repeating.
     * <br>
     * Such errors are usually of a technical nature (e.g. the system is under 
     * high load for some time).
     */
    public abstract boolean canRepeatAction();

    private void prepareOrcCause() 
    {
        // This runs in the constructors after super(...), so the cause is already set. Without a
        // cause, causeMessage stays null.
        Throwable cause = super.getCause();
        StringBuilder result = new StringBuilder();
        
        if (cause != null) {
            String detailMessage = null;
            // A cause of this type contributes its combined getMessage, so nested causes read as
            // "outer: inner: innermost".
            if (cause instanceof EpiBaseException)
                detailMessage = ((EpiBaseException) cause).getMessage();
            else
                detailMessage = cause.getLocalizedMessage();
            
            if (detailMessage == null || detailMessage.length() == 0)
            {
                // With no usable message, fall back to the first frame. The line number is passed
                // as text, since MessageFormat would group a number by locale ("1,234").
                StackTraceElement[] stackTrace = cause.getStackTrace();
                if (stackTrace.length > 0)
                {
                    // Print first element of stack trace
                    StackTraceElement first = stackTrace[0];
                    result.append(MessageFormat.format("Exception {0} at {1}.{2}({3}:{4})", 
                            cause.getClass().getName(), first.getClassName(), first.getMethodName(), 
                            first.getFileName(), String.valueOf(first.getLineNumber())));
                }
                else
                {
                    result.append(cause.toString());
                }
            }
            else
            {
                result.append(detailMessage);
            }
            causeMessage = result.toString();
        }
    }
    
    @Override 
    public String getMessage() {
        // Joins the own message and the cause summary with ": ". Either may be absent. With
        // neither the result is "", never null.
        StringBuilder result = new StringBuilder();
        if (super.getMessage() != null)
            result.append(super.getMessage());
        if (causeMessage != null)
        {
            if (result.length() > 0)
                result.append(": ");
            result.append(causeMessage);
        }
        return result.toString();
    }

}
