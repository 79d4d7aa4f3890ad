package com.pelsavia.common.filterparser.tree;

/**
 * Indicates that a tree could not be parsed due to data inconsistencies
 * 
 */
public class InvalidTreeException extends Exception {

    /**
     * Checked exception, so every visitor path and Tree.dump must declare it. Keep this value
     * fixed so serialized instances stay compatible with this class.
     */
    private static final long serialVersionUID = -1726085373181288979L;

    /**
     * Simple no-arg constructor
     */
    public InvalidTreeException() {
    
    }
    
    /**
     * @param message indicating the problem
     * @param cause the underlying reason the tree is determined invalid, if any
     */
    public InvalidTreeException(String message, Throwable cause) {
        super(message, cause);
        
    }

    /**
     * @param message indicating the problem
     */
    public InvalidTreeException(String message) {
        super(message);
        
    }

    /**
     * @param cause the underlying reason the tree is determined invalid, if any
     */
    public InvalidTreeException(Throwable cause) {
        super(cause);
        
    }
}
