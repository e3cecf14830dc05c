/*
 * Named, serializable group of EnvironmentSetting entries kept in a mutable list that starts
 * empty. Settings are appended with addSetting, sorted in place by their natural order with
 * sortSettings, and looked up by key with a linear scan. Group equality and hash code depend only
 * on the name, and Objects handles a null name.
 */
package emds.epi.decl.server.environment.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EnvironmentSettingGroup implements Serializable {
	private static final long serialVersionUID = 7116742013845007262L;
	private String name;
	private List<EnvironmentSetting> settings;

	public EnvironmentSettingGroup() {
		super();
		settings = new ArrayList<EnvironmentSetting>();
	}

	public EnvironmentSettingGroup(String name) {
		super();
		this.name = name;
		settings = new ArrayList<EnvironmentSetting>();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addSetting(EnvironmentSetting setting) {
		this.settings.add(setting);
	}

	public List<EnvironmentSetting> getSettings() {
		return settings;
	}

	public void sortSettings() {
		Collections.sort(settings);
	}

	/**
	 * Returns the first setting whose key equals the argument, or null when none matches. If two
	 * settings share a key, the later one is never returned.
	 */
	public EnvironmentSetting getSetting(String key) {
		for (EnvironmentSetting setting : settings) {
			if (setting.getKey().equals(key)) {
				return setting;
			}
		}
		return null;
	}

	public void setSettings(List<EnvironmentSetting> settings) {
		this.settings = settings;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof EnvironmentSettingGroup) {
			EnvironmentSettingGroup group = (EnvironmentSettingGroup) o;
			if (Objects.equals(group.getName(), this.getName())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(name);
	}

}
