// Stand-in for com.jidesoft.tree.TreeModelWrapperUtils (commercial JIDE Grids): finds the model below wrapping tree models.
package com.jidesoft.tree;

import javax.swing.tree.TreeModel;

public final class TreeModelWrapperUtils {

    private TreeModelWrapperUtils() {
    }

    /** Unwraps model until one of the given class is found; null when none is. */
    public static TreeModel getActualTreeModel(TreeModel model, Class<?> modelClass) {
        TreeModel m = model;
        while (m != null) {
            if (modelClass.isInstance(m)) {
                return m;
            }
            m = (m instanceof TreeModelWrapper) ? ((TreeModelWrapper) m).getActualModel() : null;
        }
        return null;
    }
}
