// Stand-in for com.jidesoft.tree.TreeUtils (commercial JIDE Grids): expands or collapses a tree below a path.
package com.jidesoft.tree;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public final class TreeUtils {

    private TreeUtils() {
    }

    public static void expandAll(JTree tree, TreePath parent, boolean expand) {
        TreeModel model = tree.getModel();
        Object node = parent.getLastPathComponent();
        int n = model.getChildCount(node);
        for (int i = 0; i < n; i++) {
            expandAll(tree, parent.pathByAddingChild(model.getChild(node, i)), expand);
        }
        if (expand) {
            tree.expandPath(parent);
        } else {
            tree.collapsePath(parent);
        }
    }
}
