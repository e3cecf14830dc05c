/*
 * Serializable container for a list of EnvironmentSettingGroup objects that starts empty.
 */
package emds.epi.decl.server.environment.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnvironmentSettings implements Serializable {

	private static final long serialVersionUID = 3619532486626599685L;
	private List<EnvironmentSettingGroup> groups;

	public EnvironmentSettings() {
		super();
		groups = new ArrayList<EnvironmentSettingGroup>();
	}

	/**
	 * Sorts each group's settings in place before returning the live list, so every call reorders
	 * the stored settings themselves rather than a copy.
	 */
	public List<EnvironmentSettingGroup> getGroups() {
		for (EnvironmentSettingGroup group : groups) {
			group.sortSettings();
		}
		return groups;
	}

	public void setGroups(List<EnvironmentSettingGroup> groups) {
		this.groups = groups;
	}

	public void addGroup(EnvironmentSettingGroup group) {
		this.groups.add(group);
	}

}
