/*
 * Pairs one KpiInstanceData with one KpiData in a serializable holder. Both references start null,
 * and the setters store the given objects without copying them.
 */
package emds.epi.decl.server.kpi.monitor.data;

import java.io.Serializable;

// class to hold one set of absolute values
public class KpiAbsoluteValue implements Serializable {
	private static final long serialVersionUID = 1L;
	private KpiInstanceData kpiInstanceData;
	private KpiData data;
	public KpiInstanceData getKpiInstanceData() {
		return kpiInstanceData;
	}
	public void setKpiInstanceData(KpiInstanceData kpiInstanceData) {
		this.kpiInstanceData = kpiInstanceData;
	}
	public KpiData getData() {
		return data;
	}
	public void setData(KpiData data) {
		this.data = data;
	}
	
}
