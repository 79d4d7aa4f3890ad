package com.pelsavia.guisupport.tree;

import com.pelsavia.to.tree.TreeNodeTO;

import java.util.List;

/**
 * Interface that provides mechanism to load tree data from client to server and back
 *
 */
public interface TreeDataLoader
{

    /**
     * Implementations report load failures as TreeException.
     */
    public List<TreeNodeTO> loadChildren(TreeViewConfig view, TreeNodeTO parentNode) throws TreeException;

    /**
     * fieldName names one of the view's search configurations.
     */
    public List<TreeNodeTO> search(TreeViewConfig view, String fieldName, String searchString,
                                   boolean caseSensitive, boolean matchAnywhere) throws TreeException;
}
