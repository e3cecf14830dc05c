package emds.epi.decl.server.communicationengine.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
* Data class to pass current state data about an adapter over the interface.
*
*/
public class AdapterState
  implements Serializable {

	private static final long serialVersionUID = 1L;
	// adapter state as int
  private int adapterState;
  // optional last error text, or null
  private String lastError;
  // optional detail runtime info
  private List<AdapterDetailInfo> detailInfo;

	/**
	 * @return the adapterState
	 */
	public int getAdapterState() {
		return adapterState;
	}

	/**
	 * @param adapterState the adapterState to set
	 */
	public void setAdapterState(int adapterState) {
		this.adapterState = adapterState;
	}

	/**
	 * @return the lastError
	 */
	public String getLastError() {
		return lastError;
	}

	/**
	 * @param lastError the lastError to set
	 */
	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	/**
	 * @return the detailInfo
	 */
	public List<AdapterDetailInfo> getDetailInfo() {
		return detailInfo;
	}

	/**
	 * @param detailInfo the detailInfo to set
	 */
	public void setDetailInfo(List<AdapterDetailInfo> detailInfo) {
    // Copies the given list, so later changes by the caller do not show here. A null argument
    // throws NullPointerException. The getter returns this internal copy itself.
    this.detailInfo = new ArrayList<AdapterDetailInfo>(detailInfo);
	}

}
