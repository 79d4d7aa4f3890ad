/*
 * Holds three grouping switches for the grid; rollup starts off and column titles start on, while
 * hideIfEmpty stays null until a caller sets it.
 */
package com.pelsavia.admintool.lwfviewmigration.grid;

public class GroupingOptions {

	private Boolean enableRollup;
	private Boolean showColumnTitle;
	private Boolean hideIfEmpty;

	public GroupingOptions() {
		this.enableRollup = false;
		this.showColumnTitle = true;
	}

	public Boolean getEnableRollup() {
		return enableRollup;
	}

	public void setEnableRollup(Boolean enableRollup) {
		this.enableRollup = enableRollup;
	}

	public Boolean getShowColumnTitle() {
		return showColumnTitle;
	}

	public void setShowColumnTitle(Boolean showColumnTitle) {
		this.showColumnTitle = showColumnTitle;
	}

	public Boolean getHideIfEmpty() {
		return hideIfEmpty;
	}

	public void setHideIfEmpty(Boolean hideIfEmpty) {
		this.hideIfEmpty = hideIfEmpty;
	}
}
