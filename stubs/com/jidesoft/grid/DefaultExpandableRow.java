// Stand-in for com.jidesoft.grid.DefaultExpandableRow (commercial JIDE Grids): a tree-table row holding its child rows.
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

public class DefaultExpandableRow {

    private final List<DefaultExpandableRow> children = new ArrayList<DefaultExpandableRow>();
    private DefaultExpandableRow parent;
    private boolean expanded;

    public Object getValueAt(int columnIndex) {
        return null;
    }

    public void setChildren(List<? extends DefaultExpandableRow> rows) {
        children.clear();
        if (rows != null) {
            for (DefaultExpandableRow row : rows) {
                row.parent = this;
                children.add(row);
            }
        }
    }

    public List<DefaultExpandableRow> getChildren() {
        return children;
    }

    public int getChildrenCount() {
        return children.size();
    }

    public DefaultExpandableRow getChildAt(int index) {
        return children.get(index);
    }

    public DefaultExpandableRow getParent() {
        return parent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
