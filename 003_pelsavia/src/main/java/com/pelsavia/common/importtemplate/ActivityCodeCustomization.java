/*
 * Holds the import choices for one named activity code: its scope, the action to take, a new name,
 * and choices for each of the code's values. It is a plain bean, and its setters store what they
 * are given without checks, so any field may stay null until it is set.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.ImportCustomAction;
import com.pelsavia.common.importtemplate.enm.Scope;

import java.util.List;

public class ActivityCodeCustomization implements ImportCustomization {

	private String activityCodeName;
	private Scope scope;
	private ImportCustomAction action;
	private String renameTo;
	/**
	 * The setter stores the caller's list object itself, so later changes to that list show
	 * through the getter.
	 */
	private List<ActivityCodeValueCustomization> codeValueActions;

	public ActivityCodeCustomization()
	{}
	
	public String getActivityCodeName() {
		return activityCodeName;
	}

	public void setActivityCodeName(String activityCodeName) {
		this.activityCodeName = activityCodeName;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	public void setAction(ImportCustomAction action) {
		this.action = action;
	}

	public Scope getScope() {
		return scope;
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
