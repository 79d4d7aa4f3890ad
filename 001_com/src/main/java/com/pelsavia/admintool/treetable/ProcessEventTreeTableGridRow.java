/*
 * A row in the process event tree: built from a ProcessType it is a leaf row, built from a
 * Category it is a group row, and the other field stays null. isGroupRow tells which getter is
 * non-null.
 */
package com.pelsavia.admintool.treetable;

import com.jidesoft.grid.DefaultExpandableRow;
import com.pelsavia.infr.events.ProcessType;

public class ProcessEventTreeTableGridRow extends DefaultExpandableRow {

	private final ProcessType processType;
	private final ProcessType.Category processTypeCategory;
    private final boolean groupRow;
    
	public ProcessEventTreeTableGridRow(ProcessType pt) {
		processType = pt;
		groupRow = false;
		processTypeCategory = null;
	}

	public ProcessEventTreeTableGridRow(ProcessType.Category category) {
		processType = null;
		groupRow = true;
		processTypeCategory = category;
	}

	@Override
	public Object getValueAt(int columnIndex) {
		return null;
	}

	public ProcessType getProcessType() {
		return processType;
	}

	public ProcessType.Category getProcessTypeCategory() {
		return processTypeCategory;
	}

	public boolean isGroupRow() {
		return groupRow;
	}

}
