package emds.epi.decl.server.health_check.data;

import java.io.Serializable;

/**
 * Extends CheckData with a path, an execution type, a check parameter and a writeAble flag for
 * file checks. The common fields are handled by the CheckData constructor.
 */
public class FileCheckData extends CheckData implements Serializable {

    private static final long serialVersionUID = 1L;
    private String executionType;
    private String path;
    /**
     * False after the no-argument constructor.
     */
    private boolean writeAble;
    private String checkParameter;

    public FileCheckData() {
        super();
    }

    /**
     * The extra arguments come after operator and before result in the order checkParam, path,
     * executionType, which differs from the field order. Two of these adjacent String arguments
     * swap silently, and type is stored as given rather than forced to FileCheck.
     */
    public FileCheckData(String id, String en_des, String de_des, String warning, String error, String en_sol, String de_sol, CheckType type, String causer, OperatorType operator,
            String checkParam, String path, String executionType, boolean writeAble, Result result, ThresholdType threshold) {
        super(id, en_des, de_des, warning, error, en_sol, de_sol, type, causer, operator, result, threshold);
        this.checkParameter = checkParam;
        this.executionType = executionType;
        this.path = path;
        this.writeAble = writeAble;
    }

    public String getCheckParameter() {
        return checkParameter;
    }

    public String getExecutionType() {
        return executionType;
    }

    public String getPath() {
        return path;
    }

    public boolean isWriteAble() {
        return writeAble;
    }

    public void setCheckParameter(String checkParameter) {
        this.checkParameter = checkParameter;
    }

    public void setExecutionType(String executionType) {
        this.executionType = executionType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setWriteAble(boolean writeAble) {
        this.writeAble = writeAble;
    }
}
