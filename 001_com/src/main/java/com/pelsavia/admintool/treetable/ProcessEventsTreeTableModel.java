/*
 * Builds one group row for each ProcessType.Category value, in enum order, holding the
 * EventConfig.processTypes entries of that category in list order. Two columns show the
 * description and the enabled flag stored in the shared EventConfig. A group's flag is true only
 * when all its children are enabled, and setting it sets every child. A category with no process
 * types still gets a row, and that row reads as enabled.
 */
package com.pelsavia.admintool.treetable;

import com.jidesoft.grid.TreeTableModel;
import com.pelsavia.infr.events.EventConfig;
import com.pelsavia.infr.events.ProcessType;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class ProcessEventsTreeTableModel extends TreeTableModel<ProcessEventTreeTableGridRow> {

	private static final long serialVersionUID = 8779493039055578823L;
	
	private final EventConfig eventConfig;
	private final String[] columnNames = new String[2];

	public ProcessEventsTreeTableModel(EventConfig config, ResourceBundle bundle) {
		eventConfig = config;
        columnNames[0] = bundle.getString("COLUMN_PROCESS");
        columnNames[1] = bundle.getString("COLUMN_ENABLED");

		List<ProcessEventTreeTableGridRow> groups = new ArrayList<>();

		for (ProcessType.Category category : ProcessType.Category.values()) {
			ProcessEventTreeTableGridRow groupGridRow = new ProcessEventTreeTableGridRow(category);
			List<ProcessEventTreeTableGridRow> children = new ArrayList<>();
			// Scans the whole list for each category, so a type whose category matches none of
			// them is left out of the tree.
			for (ProcessType pt : EventConfig.processTypes) {
				if (pt.getCategory() == category) {
					ProcessEventTreeTableGridRow processGridRow = new ProcessEventTreeTableGridRow(pt);
					children.add(processGridRow);
				}
			}
			groupGridRow.setChildren(children);
			groups.add(groupGridRow);
		}

		createRoot();
		addRows(groups);
		setAutoExpand(true);
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	@Override
	public Class<?> getCellClassAt(int rowIndex, int columnIndex) {
		return columnIndex == 0 ? String.class : Boolean.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return columnIndex > 0;
	}
	
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		ProcessEventTreeTableGridRow gridRow = getRowAt(rowIndex);
		if (columnIndex == 0) {
			// Group rows hold only a category and leaf rows only a process type, so the row kind
			// decides which description can be read.
			if (gridRow.isGroupRow()) {
				return gridRow.getProcessTypeCategory().getDescription();
			} else {
				return gridRow.getProcessType().getDescription();
			}
		}
		
		if( columnIndex == 1) {
			if (gridRow.isGroupRow())
				return allChildrenSelected(gridRow, columnIndex);
			else
				return eventConfig.isProcessEnabled(gridRow.getProcessType());
		}

		return null;
	}
	
	/**
	 * value is cast to Boolean. Only column 1 writes anything, yet the change event fires for
	 * every call.
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		ProcessEventTreeTableGridRow gridRow = getRowAt(rowIndex);
        if (gridRow.isGroupRow()) {
        	for (int i = 0; i < gridRow.getChildrenCount(); i++) {
        		ProcessEventTreeTableGridRow childNode = (ProcessEventTreeTableGridRow) gridRow.getChildAt(i);
        		if (columnIndex == 1)
        			eventConfig.setProcessEnabled(childNode.getProcessType(), (Boolean) value);
        	}
        } else {
    		if (columnIndex == 1)
    			eventConfig.setProcessEnabled(gridRow.getProcessType(), (Boolean) value);
        }
		
		fireTableDataChanged();
	}

    /**
     * Returns false at the first disabled child. An empty group keeps the starting value, true.
     */
    private boolean allChildrenSelected(ProcessEventTreeTableGridRow parentrow, int columnIndex) {
		boolean selected = true;
		for (int i = 0; i < parentrow.getChildrenCount(); i++) {
    		ProcessEventTreeTableGridRow childNode = (ProcessEventTreeTableGridRow) parentrow.getChildAt(i);
    		ProcessType pt = childNode.getProcessType();
    		if (columnIndex == 1)
    			selected = eventConfig.isProcessEnabled(pt);
			if (!selected)
				break;
		}
		return selected;
    }

}
