/*
 * Contract for fetching a tree view's configuration by name, failing with TreeException.
 */
package com.pelsavia.guisupport.tree;

public interface TreeConfigLoader
{
    public TreeViewConfig loadView(String view) throws TreeException;
}
