/*
 * Callbacks that NodeStack calls while it opens, closes and links parse-tree nodes.
 */
package com.pelsavia.common.sqlparser;

public interface JJTNode 
{
    public void jjtOpen();

    public void jjtClose();

    public void jjtSetParent(JJTNode n);

    public void jjtAddChild(JJTNode n, int i);
}
