// Stand-in for com.jidesoft.grid.TreeTableModel (commercial JIDE Grids): a table model over a tree of expandable rows.
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class TreeTableModel<T extends DefaultExpandableRow> extends AbstractTableModel {

    private DefaultExpandableRow root;
    private boolean autoExpand;

    protected void createRoot() {
        root = new DefaultExpandableRow();
        root.setExpanded(true);
    }

    public void addRows(List<T> rows) {
        if (root == null) {
            createRoot();
        }
        List<DefaultExpandableRow> all = new ArrayList<DefaultExpandableRow>(root.getChildren());
        all.addAll(rows);
        root.setChildren(all);
        fireTableDataChanged();
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
        fireTableDataChanged();
    }

    /** The rows shown: the root's children and, below each expanded row, its own children. */
    private List<DefaultExpandableRow> visibleRows() {
        List<DefaultExpandableRow> rows = new ArrayList<DefaultExpandableRow>();
        if (root != null) {
            addVisible(root, rows);
        }
        return rows;
    }

    private void addVisible(DefaultExpandableRow parent, List<DefaultExpandableRow> rows) {
        for (DefaultExpandableRow child : parent.getChildren()) {
            rows.add(child);
            if (autoExpand || child.isExpanded()) {
                addVisible(child, rows);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public T getRowAt(int rowIndex) {
        return (T) visibleRows().get(rowIndex);
    }

    @Override
    public int getRowCount() {
        return visibleRows().size();
    }

    public Class<?> getCellClassAt(int rowIndex, int columnIndex) {
        return getColumnClass(columnIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return getRowAt(rowIndex).getValueAt(columnIndex);
    }
}
