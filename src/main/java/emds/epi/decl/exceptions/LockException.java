package emds.epi.decl.exceptions;

/**
 * An exception triggered during locking of an object.
 * <p>
 * The action can not be repeated immediately and needs some servicing (e.g. unblock a thread).
 */
public class LockException extends EpiBaseException
{

    private static final long serialVersionUID = 1L;
    public LockException()
    {
        super();
    }
    public LockException(Exception cause)
    {
        super(cause);
    }
    public LockException(String message, Exception cause)
    {
        super(message, cause);
    }
    public LockException(String message)
    {
        super(message);
    }
    /**
     * Always false. As the class note says, the lock needs servicing first, so an immediate retry
     * is not offered.
     */
    @Override
    public boolean canRepeatAction()
    {
        return false;
    }
}
