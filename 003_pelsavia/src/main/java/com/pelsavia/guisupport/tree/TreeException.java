package com.pelsavia.guisupport.tree;

/**
 * Exception thrown when a tree view configuration or the tree data cannot be loaded.
 *
 */
public class TreeException extends Exception
{
    /**
     * Kept fixed so that serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 4620176530129848811L;

    public TreeException(String message)
    {
        super( message );
    }

    public TreeException(String message, Throwable cause)
    {
        super( message, cause );
    }
}
