package emds.epi.decl.exceptions;

import java.lang.reflect.InvocationTargetException;

/**
 * A simple Orchestra exception
 * <br>
 * This exception indicates that an operation can not be executed 
 * successfully, e.g. a database call, or a configuration update that needs
 * some adjustments (transient handler exception)
 */
public class TechnicalException extends EpiBaseException {

	private static final long serialVersionUID = 1L;
	/**
	 * Indicate whether the triggering operation is worth repeating
	 * or if the error is permanent.
	 */
	boolean canRetry;

    /**
     * The no-argument form leaves canRetry false.
     */
    public TechnicalException() {
        super();
    }
	public TechnicalException(String message, boolean canRetry) {
		super(message);
		this.canRetry = canRetry;
	}
	//some exceptions (like ReflectionExceptions) are caught (and corrected) in
	// some cases. We want to provide the real cause for these exceptions.
    private static Throwable adjustCause(Throwable cause) {
        // Only one level is unwrapped. Any other cause, including null, passes through unchanged.
        if (cause instanceof InvocationTargetException)
        {
            InvocationTargetException target = (InvocationTargetException) cause;
            return target.getCause();
        }
        return cause;
    }
	public TechnicalException(Throwable cause, boolean canRetry) {
		super(adjustCause(cause));
		
		this.canRetry = canRetry;
	}
	
	public TechnicalException(String message, Throwable cause, boolean canRetry) {
		super(message, adjustCause(cause));
		this.canRetry = canRetry;
	}

    /**
     * Test if the same action should be repeated.
     * @return true if the same action is retryable
     */
    public boolean canRepeatAction() {
       return canRetry;
    }
    
    /**
     * Overwrite the re-try indicator.
     * @param canRetry
     */
    public void setCanRetry(boolean canRetry) {
        // This changes retryability after construction. canRepeatAction reads this value.
        this.canRetry = canRetry;
    }
    
}
