/*
 * Reports a record count together with a flag saying whether more results exist. The getter
 * isHasMoreResults follows the field name, so the bean property is hasMoreResults.
 */
package emds.epi.decl.server.processengine.monitor.data;

import java.io.Serializable;

public class MassOperationResult implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * An int count. The no-argument constructor leaves it at 0 and the flag at false.
	 */
	private int numberOrRecords;
	private boolean hasMoreResults;

	public MassOperationResult() {
		super();
	}

	public MassOperationResult(int numberOrRecords, boolean hasMoreResults) {
		super();
		this.numberOrRecords = numberOrRecords;
		this.hasMoreResults = hasMoreResults;
	}

	public int getNumberOrRecords() {
		return numberOrRecords;
	}

	public void setNumberOrRecords(int numberOrRecords) {
		this.numberOrRecords = numberOrRecords;
	}

	public boolean isHasMoreResults() {
		return hasMoreResults;
	}

	public void setHasMoreResults(boolean hasMoreResults) {
		this.hasMoreResults = hasMoreResults;
	}
}
