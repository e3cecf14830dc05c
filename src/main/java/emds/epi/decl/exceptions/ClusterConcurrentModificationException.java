package emds.epi.decl.exceptions;

/**
 * Exception indicating that an attempt to modify a clustered object failed,
 * usually because the object was modified in a different instance.
 */
public class ClusterConcurrentModificationException extends EpiBaseException
{

    private static final long serialVersionUID = 1L;

    public ClusterConcurrentModificationException()
    {
        super();
    }

    public ClusterConcurrentModificationException(Exception cause)
    {
        super(cause);
    }

    public ClusterConcurrentModificationException(String message, Exception cause)
    {
        super(message, cause);
    }

    public ClusterConcurrentModificationException(String message)
    {
        super(message);
    }

    /**
     * Always false, whichever constructor was used. Repeating the same modification is never
     * offered as the recovery.
     */
    @Override
    public boolean canRepeatAction() {
        return false;
    }

}
