/*
 * Builds a two-level tree: one group row per EventConfig.eventGroups entry, with a child row for
 * each name in boNamesByGroup for that group. Columns show the name and the create and update
 * flags, read from and written to the shared EventConfig. A group's checkbox shows true only when
 * every child is enabled, and editing it sets all its children. Each edit fires a full data change
 * so group rows recompute.
 */
package com.pelsavia.admintool.treetable;

import com.jidesoft.grid.TreeTableModel;
import com.pelsavia.infr.events.EventConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class BOEventsTreeTableModel extends TreeTableModel<BOEventTreeTableGridRow> {

	private static final long serialVersionUID = 3657880402891451626L;
	
	private EventConfig eventConfig = null;
	private String[] columnNames = new String[3];


	public BOEventsTreeTableModel(EventConfig config, ResourceBundle bundle) {
		eventConfig = config;
		columnNames = new String[3];
		columnNames[0] = bundle.getString("COLUMN_BO");
		columnNames[1] = bundle.getString("COLUMN_CREATE");
		columnNames[2] = bundle.getString("COLUMN_UPDATE");

		List<BOEventTreeTableGridRow> groups = new ArrayList<>();

		for (String groupName : EventConfig.eventGroups) {
			BOEventTreeTableGridRow groupGridRow = new BOEventTreeTableGridRow(groupName, true);
			List<BOEventTreeTableGridRow> children = new ArrayList<>();
			// Each group name must be a key in boNamesByGroup; a missing key gives null here and
			// the loop throws NullPointerException.
			for (String boName : EventConfig.boNamesByGroup.get(groupName)) {
				BOEventTreeTableGridRow boGridRow = new BOEventTreeTableGridRow(boName, false);
				children.add(boGridRow);
			}
			groupGridRow.setChildren(children);
			groups.add(groupGridRow);
		}

		// The root has to exist before addRows can attach the group rows under it.
		createRoot();
		addRows(groups);
		setAutoExpand(true);
	}
	
	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	@Override
	public Class<?> getCellClassAt(int rowIndex, int columnIndex) {
		return columnIndex == 0 ? String.class : Boolean.class;
	}

	/**
	 * Only the flag columns can be edited; the name column is read-only.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex > 0)
			return true;

		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		BOEventTreeTableGridRow gridRow = getRowAt(rowIndex);
		String boName = gridRow.getBoName();
		if (columnIndex == 0) {
			return boName;
		}
		
		// Group rows store no flag of their own, so their value is derived from their children.
		if( columnIndex == 1) {
			if (gridRow.isGroupRow()) 
				return allChildrenSelected(gridRow, columnIndex);
			else
				return eventConfig.isCreateEnabled(boName);
		}

		if( columnIndex == 2) {
			if (gridRow.isGroupRow()) 
				return allChildrenSelected(gridRow, columnIndex);
			else
				return eventConfig.isUpdateEnabled(boName);
		}
		
		return null;
	}
	
	/**
	 * value is cast to Boolean, so any other type throws ClassCastException. An edit to column 0
	 * changes nothing but still fires the change event.
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		BOEventTreeTableGridRow gridRow = getRowAt(rowIndex);
		String boName = gridRow.getBoName();
        // Group edits are applied to each child, which gives the same result as ticking every
        // child one by one.
        if (gridRow.isGroupRow()) {
        	for (int i = 0; i < gridRow.getChildrenCount(); i++) {
        		BOEventTreeTableGridRow childNode = (BOEventTreeTableGridRow) gridRow.getChildAt(i);
    			boName = childNode.getBoName();
        		if (columnIndex == 1) {
        			eventConfig.setCreateEnabled(boName, (Boolean) value);
        		} else if (columnIndex == 2) {
        			eventConfig.setUpdateEnabled(boName, (Boolean) value);
        		}
        	}
        } else {
    		if (columnIndex == 1)
    			eventConfig.setCreateEnabled(boName, (Boolean) value);
    		else if (columnIndex == 2)
    			eventConfig.setUpdateEnabled(boName, (Boolean) value);
        }
		fireTableDataChanged();
	}

    /**
     * Stops at the first disabled child. For children A true, B false, C true it returns false
     * after B. A group with no children returns true.
     */
    private boolean allChildrenSelected(BOEventTreeTableGridRow parentrow, int columnIndex) {
		boolean selected = true;
		for (int i = 0; i < parentrow.getChildrenCount(); i++) {
    		BOEventTreeTableGridRow childNode = (BOEventTreeTableGridRow) parentrow.getChildAt(i);
			String boName = childNode.getBoName();
    		if (columnIndex == 1)
    			selected = eventConfig.isCreateEnabled(boName);
    		else if (columnIndex == 2)
    			selected = eventConfig.isUpdateEnabled(boName);
			if (!selected)
				break;
		}
		return selected;
    }
}
