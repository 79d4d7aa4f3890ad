// Stand-in for com.jidesoft.tree.TreeModelWrapper (commercial JIDE Grids): a tree model that shows another model.
package com.jidesoft.tree;

import javax.swing.tree.TreeModel;

public interface TreeModelWrapper extends TreeModel {
    TreeModel getActualModel();
}
