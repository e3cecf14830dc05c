/*
 * Checked exception for a rejected operation. It carries a message or a wrapped cause, and always
 * reports the action as not repeatable.
 */
package emds.epi.decl.exceptions;

/**
 * A simple Orchestra exception
 * <br>
 */
public class InvalidOperationException extends EpiBaseException {

	private static final long serialVersionUID = 1L;

    public InvalidOperationException() {
        super();
    }
	public InvalidOperationException(String exception) {
		super(exception);
	}
	
	public InvalidOperationException(Exception enclosed) {
		super(enclosed);
	}

    @Override
    public boolean canRepeatAction() {
        return false;
    }
}
