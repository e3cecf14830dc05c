package emds.epi.decl.exceptions;

/**
 * This exceptions is thrown during database import (deploy) when there are
 * duplicate, conflicted entries in the orc database that can not be solved automatically.
 * <p>
 * A typical case: Imported deploy db contains different entries referencing the 
 * same unique element of the live database (e.g. an adapter), or different deploy-entries refer to the 
 * same entry in the imported database. 
 */
public class AmbiguousDatabaseStateException extends TechnicalException {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor for a deploy operation that fails deterministically.
     * (not repeatable)
     * @param e the exception that's wrapped.
     */
    public AmbiguousDatabaseStateException(Exception e)
    {
        // Always not repeatable. Retrying the same import would meet the same conflicting entries
        // again, so callers must not loop on it.
        super(e,false);
    }
}
