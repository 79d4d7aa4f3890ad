/*
 * One row of the business-object event tree table, holding a name and whether it is a group
 * header. getValueAt returns null because the table model supplies every cell value.
 */
package com.pelsavia.admintool.treetable;

import com.jidesoft.grid.DefaultExpandableRow;

public class BOEventTreeTableGridRow extends DefaultExpandableRow {

    private String boName;
    private boolean groupRow;

	public BOEventTreeTableGridRow(String name, boolean group) {
		boName = name;
		groupRow = group;
	}

	@Override
	public Object getValueAt(int columnIndex) {
		return null;
	}

	public String getBoName() {
		return boName;
	}

	public boolean isGroupRow() {
		return groupRow;
	}

}
