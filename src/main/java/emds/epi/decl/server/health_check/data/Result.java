package emds.epi.decl.server.health_check.data;

import java.io.Serializable;
import java.util.Date;

/**
 * This class describes the generated result of
 * a health check configuration.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * This value is set on its own and is never computed from start and end, so keeping the three
     * consistent is up to the caller.
     */
    private long duration;
    private Date start;
    private Date end;
    private String resultValue;
    private ResultType result;
    private String causeResult;
    private String exceptionMessage;
    private String stackTrace;
    private String resultString;
    /**
     * Not a constructor argument, so it is 0 until setEx_id is called.
     */
    private int ex_id;

    public Result() {
        super();
    }

    /**
     * lDauer becomes duration, and resultString and ex_id are left unset. The Date arguments are
     * stored as passed, so later changes to the caller's Date objects show through here.
     */
    public Result(String resultValue, Date lStart, Date lEnd, long lDauer, ResultType resultType, String causeResult, String exceptionMessage, String stackTrace) {
        super();
        this.resultValue = resultValue;
        this.start = lStart;
        this.end = lEnd;
        this.duration = lDauer;
        this.result = resultType;
        this.causeResult = causeResult;
        this.exceptionMessage = exceptionMessage;
        this.stackTrace = stackTrace;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public ResultType getResult() {
        return result;
    }

    public String getCauseResult() {
        return causeResult;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public String getResultValue() {
        return resultValue;
    }

    /**
     * Returns the same field as getResult, so both getters always agree.
     */
    public ResultType getResultType() {
        return result;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    /**
     * Takes a ResultType, while CheckData.setResult takes a whole Result; the two methods share a
     * name but not a parameter type.
     */
    public void setResult(ResultType result) {
        this.result = result;
    }

    public void setCauseResult(String causeResult) {
        this.causeResult = causeResult;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public int getEx_id() {
        return ex_id;
    }

    public void setEx_id(int ex_id) {
        this.ex_id = ex_id;
    }
}
