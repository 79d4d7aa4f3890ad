/*
 * Holds the import choices for one named resource code: the action, a new name, and a list of
 * choices for each value, typed as ActivityCodeValueCustomization. Unlike
 * ActivityCodeCustomization it has no scope field, and all its fields start null and are stored
 * without checks.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

public class ResourceCodeCustomization implements ImportCustomization{

	private String resourceCodeName;
	private ImportCustomAction action;
	private String renameTo;
	/**
	 * The field keeps the same list the caller passes in, since no copy is made.
	 */
	private List<ActivityCodeValueCustomization> codeValueActions;
	
	public ResourceCodeCustomization()
	{}
	
	public String getResourceCodeName() {
		return resourceCodeName;
	}

	public void setResourceCodeName(String resourceCodeName) {
		this.resourceCodeName = resourceCodeName;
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
