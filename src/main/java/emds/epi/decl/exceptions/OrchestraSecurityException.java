package emds.epi.decl.exceptions;

/**
 * An exception triggered when security features of Orchestra prevent to
 * succinctly execute a command. This execption is not repeatable. An action from
 * the user is needed (log in, e.g.)
 * <br>
 */
public class OrchestraSecurityException extends EpiBaseException {

    private static final long serialVersionUID = 1L;

    /**
     * Construct for serialization only.
     */
    public OrchestraSecurityException() {
        // There is no message and no cause, so getMessage returns an empty string.
        super();
    }

    /**
     * Construct with message.
     * 
     * @param message the exception message.
     */
    public OrchestraSecurityException(String message) {
        super(message);
    }

    /**
     * Construct with exception cause
     * 
     * @param enclosed the exception that is wrapped
     */
    public OrchestraSecurityException(Exception enclosed) {
        super(enclosed);
    }

    /**
     * Always false. A retry fails the same way until the user acts, for example by logging in.
     */
    @Override
    public boolean canRepeatAction() {
        return false;
    }
}
