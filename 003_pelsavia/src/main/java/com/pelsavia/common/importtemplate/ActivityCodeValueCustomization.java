/*
 * Pairs one activity code value with the name it should be given; both fields start null and are
 * stored as set, without checks.
 */
package com.pelsavia.common.importtemplate;

public class ActivityCodeValueCustomization {

	
	private String activityCodeValue;
	private String renameTo;
	
	public ActivityCodeValueCustomization()
	{}
	
	public String getActivityCodeValue() {
		return activityCodeValue;
	}
	public void setActivityCodeValue(String activityCodeValue) {
		this.activityCodeValue = activityCodeValue;
	}
	public String getRenameTo() {
		return renameTo;
	}
	public void setRenameTo(String renameTo) {
		this.renameTo = renameTo;
	}
	
}
