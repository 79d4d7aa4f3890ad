/*
 * Holds the import choices for one named project code: the action, a new name, and choices for
 * each value, which reuse ActivityCodeValueCustomization. The setters store their values without
 * checks.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

public class ProjectCodeCustomization implements ImportCustomization{
	private String projectCodeName;
	private ImportCustomAction action;
	private String renameTo;
	/**
	 * The setter stores the caller's list object itself, so later edits to that list show through
	 * the getter.
	 */
	private List<ActivityCodeValueCustomization> codeValueActions;

	public ProjectCodeCustomization()
	{}
	
	public String getProjectCodeName() {
		return projectCodeName;
	}

	public void setProjectCodeName(String projectCodeName) {
		this.projectCodeName = projectCodeName;
	}

	public void setAction(ImportCustomAction action) {
		this.action = action;
	}

	public ImportCustomAction getAction() {
		return action;
	}

	public String getRenameTo() {
		return renameTo;
	}

	public void setRenameTo(String renameTo) {
		this.renameTo = renameTo;
	}

	public List<ActivityCodeValueCustomization> getCodeValueActions() {
		return codeValueActions;
	}

	public void setCodeValueActions(List<ActivityCodeValueCustomization> codeValueActions) {
		this.codeValueActions = codeValueActions;
	}

}
