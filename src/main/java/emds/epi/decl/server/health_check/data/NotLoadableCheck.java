/*
 * Represents a check that carries only a notLoadable text.
 */
package emds.epi.decl.server.health_check.data;

public class NotLoadableCheck extends CheckData {

    private static final long serialVersionUID = 1L;

    public NotLoadableCheck() {
        super();
    }

    /**
     * CheckData's no-argument constructor runs implicitly first, so every other field keeps its
     * default.
     */
    public NotLoadableCheck(String notLoadable) {
        super.setNotLoadable(notLoadable);
    }
}
