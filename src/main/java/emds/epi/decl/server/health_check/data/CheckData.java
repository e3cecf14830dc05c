/*
 * Holds the settings and outcome of one health check: en_ and de_ description and solution texts,
 * warning and error thresholds with their operator and threshold type, the check kind, a causer
 * text and a Result. DatabaseCheckData and FileCheckData add kind-specific fields on top of it,
 * and NotLoadableCheck only fills notLoadable. A new instance starts enabled and in
 * CheckState.notExecuted. Neither constructor changes those two fields, so callers switch them
 * through setEnable and setState.
 */
package emds.epi.decl.server.health_check.data;

import java.io.Serializable;

public class CheckData implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Text identifier of the check, kept apart from the numeric sqlID.
	 */
	private String ID;
	private String en_description;
	private String de_description;
	/**
	 * Both thresholds are stored as text for every ThresholdType (Number, Boolean or String), so
	 * any numeric or boolean comparison must parse them first.
	 */
	private String warningThreshold;
	private String errorThreshold;
	private String en_solution;
	private String de_solution;
	private CheckType type;
	private String causer;
	/**
	 * Comparison applied against the thresholds: less, greater, equal or notEqual.
	 */
	private OperatorType operator;
	private Result result; 
	private ThresholdType threshold;
	/**
	 * Only NotLoadableCheck's one-argument constructor fills this; otherwise it stays null until
	 * setNotLoadable is called.
	 */
	private String notLoadable;
	/**
	 * Defaults to true and is not touched by either constructor.
	 */
	private boolean enable = true;
	/**
	 * Not a constructor argument, so it stays 0 until setSqlID is called.
	 */
	private int sqlID;
	/**
	 * Starts at notExecuted; the other possible states are running and done.
	 */
	private CheckState state = CheckState.notExecuted;
	
	/**
	 * Leaves every reference field null except state, with enable true and sqlID 0.
	 */
	public CheckData(){
		super();
	}

	/**
	 * The warning threshold comes before the error threshold and each en_ text before its de_
	 * text; subclasses pass their common arguments through here in the same order, and sqlID,
	 * notLoadable, enable and state keep their defaults.
	 */
	public CheckData (String id, String en_des, String de_des, String warning, String error, 
			String en_sol, String de_sol, CheckType type, String causer, OperatorType operator, 
			Result result, ThresholdType threshold){
		super();
		this.ID = id;
		this.en_description = en_des;
		this.de_description = de_des;
		this.warningThreshold = warning;
		this.errorThreshold = error;
		this.en_solution = en_sol;
		this.de_solution = de_sol;
		this.type = type;
		this.causer = causer;
		this.operator = operator;
		this.result = result;
		this.threshold = threshold;
	}
	
	/**
	 * @return the enable
	 */
	public boolean isEnable() {
		return enable;
	}

	/**
	 * @param enable the enable to set
	 */
	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * @return the result
	 */
	public Result getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(Result result) {
		this.result = result;
	}

	public String getID() {
		return ID;
	}

	public String getWarningThreshold() {
		return warningThreshold;
	}

	public String getErrorThreshold() {
		return errorThreshold;
	}

	public CheckType getType() {
		return type;
	}

	public String getCauser() {
		return causer;
	}

	public OperatorType getOperator() {
		return operator;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setWarningThreshold(String warningThreshold) {
		this.warningThreshold = warningThreshold;
	}

	public void setErrorThreshold(String errorThreshold) {
		this.errorThreshold = errorThreshold;
	}

	public void setType(CheckType type) {
		this.type = type;
	}

	public int getSqlID() {
		return sqlID;
	}

	public void setSqlID(int sqlID) {
		this.sqlID = sqlID;
	}

	public void setCauser(String causer) {
		this.causer = causer;
	}

	public void setOperator(OperatorType operator) {
		this.operator = operator;
	}

	public String getNotLoadable() {
		return notLoadable;
	}

	public void setNotLoadable(String notLoadable) {
		this.notLoadable = notLoadable;
	}

	public ThresholdType getThreshold() {
		return threshold;
	}

	public void setThreshold(ThresholdType threshold) {
		this.threshold = threshold;
	}

	public CheckState getState() {
		return state;
	}

	public void setState(CheckState state) {
		this.state = state;
	}

	/**
	 * @return the en_description
	 */
	public String getEn_description() {
		return en_description;
	}

	/**
	 * @param en_description the en_description to set
	 */
	public void setEn_description(String en_description) {
		this.en_description = en_description;
	}

	/**
	 * @return the de_description
	 */
	public String getDe_description() {
		return de_description;
	}

	/**
	 * @param de_description the de_description to set
	 */
	public void setDe_description(String de_description) {
		this.de_description = de_description;
	}

	/**
	 * @return the en_solution
	 */
	public String getEn_solution() {
		return en_solution;
	}

	/**
	 * @param en_solution the en_solution to set
	 */
	public void setEn_solution(String en_solution) {
		this.en_solution = en_solution;
	}

	/**
	 * @return the de_solution
	 */
	public String getDe_solution() {
		return de_solution;
	}

	/**
	 * @param de_solution the de_solution to set
	 */
	public void setDe_solution(String de_solution) {
		this.de_solution = de_solution;
	}
	
}
