/*
 * Extends CheckData with a table, a condition and a category for database checks; all common
 * fields go through the CheckData constructor.
 */
package emds.epi.decl.server.health_check.data;

public class DatabaseCheckData extends CheckData {

    private static final long serialVersionUID = 1L;
    private String table;
    private String condition;
    private String category;

    public DatabaseCheckData() {
        super();
    }

    /**
     * The table, cond and category arguments sit between operator and result, and otherwise
     * CheckData's order holds. type is stored as given, so nothing forces it to be DatabaseCheck.
     */
    public DatabaseCheckData(String id, String en_des, String de_des, String warning, String error, String en_sol, String de_sol, CheckType type, String causer, OperatorType operator,
            String table, String cond, String category, Result result, ThresholdType threshold) {
        super(id, en_des, de_des, warning, error, en_sol, de_sol, type, causer, operator, result, threshold);
        this.table = table;
        this.condition = cond;
        this.category = category;
    }

    public String getTable() {
        return table;
    }

    public String getCondition() {
        return condition;
    }

    public String getCategory() {
        return category;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
