/*
 * Reports an invalid construct along with where it was found. Whichever constructor is used stores
 * the file, procedure, line and column it is given, and getMessage appends them to the base
 * message on every call. Unset positions are left out: a line of zero or below prints nothing, a
 * column below zero prints nothing, and null names are skipped. The action is never repeatable.
 */
package emds.epi.decl.exceptions;

import java.io.Serializable;

/**
 * An exception triggered on an invalid programming or configuration construct.
 * <br>
 */
public class SyntaxException extends EpiBaseException implements Serializable {
    
    public final static long serialVersionUID = 1L;
    private String sourcefileName, procedureName;
    private int linenr;
    /**
     * Starts at -1 so constructors without a column leave it out of the message, while 0 still
     * counts as a real column.
     */
    private int sourcecol = -1;
    
    public SyntaxException() {
        super();
        
    }
    public SyntaxException(String msg, String fileName, int line, int sourcecol) {
        super(msg);
        this.sourcefileName = fileName; 
        this.linenr = line;
        this.sourcecol = sourcecol;
    }
    public SyntaxException(
            String msg, String fileName, int line) {
        super(msg);
        this.sourcefileName = fileName;
        this.linenr = line;
    }
    public SyntaxException(
            String msg, String fileName, int line, Exception cause) {
        super(msg,cause);
        this.sourcefileName = fileName;
        this.linenr = line;
    }
    
    public SyntaxException(String msg, int line, int sourcecol) {
        super(msg);
        this.linenr = line;
        this.sourcecol = sourcecol;
    }
    public SyntaxException(String msg, int line) {
        super(msg);
        this.linenr = line;
    }

    public SyntaxException(String msg, int line, int sourcecol, String procedure) {
        super(msg);
        this.linenr = line;
        this.procedureName = procedure;
        this.sourcecol = sourcecol;
    }
    public SyntaxException(String msg, int line, String procedure) {
        super(msg);
        this.linenr = line;
        this.procedureName = procedure;
    }
    /**
     * Construct a simple syntax exception.
     * 
     * @param msg the error message
     */
    public SyntaxException(String msg) {
        super(msg);
    }
    
    public static String createErrorMessage(String msg, String sourcefileName, String procedureName, int linenr, int sourcecol) 
    {
        StringBuilder text = new StringBuilder(100);
        text.append(msg);  
        if (linenr > 0)
        {
            text.append(" in ");
            text.append("line ");
            text.append(linenr);
        }
        // A column is appended even when no line was set, giving for example "msg, column 3".
        if (sourcecol >= 0)
        {
            text.append(", column ");
            text.append(sourcecol);
        }
        if (procedureName != null)
        {
            text.append(" of ");
            text.append("procedure ");
            text.append(procedureName);
        }
        if (sourcefileName != null)
        {
            text.append(" of ");
            text.append("file ");
            text.append(sourcefileName);
        }
        return text.toString();
    }
    
    /**
     * super.getMessage() already joins any cause summary after ": ", so the position details come
     * after the cause text.
     */
    public String getMessage() {
        return createErrorMessage(super.getMessage(),sourcefileName,procedureName,linenr,sourcecol);
    }
    @Override
    public boolean canRepeatAction() {
        return false;
    }
}
