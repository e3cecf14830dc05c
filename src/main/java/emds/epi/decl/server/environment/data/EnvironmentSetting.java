package emds.epi.decl.server.environment.data;

import java.io.Serializable;

/**
 * One setting of an EnvironmentSettingGroup, identified and ordered by its key.
 */
public class EnvironmentSetting implements Serializable, Comparable<EnvironmentSetting> {

	private static final long serialVersionUID = 1L;
	private String key;

	public EnvironmentSetting(String key) {
		super();
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public int compareTo(EnvironmentSetting other) {
		return key.compareTo(other.getKey());
	}

}
