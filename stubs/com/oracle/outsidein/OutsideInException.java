// Stand-in for com.oracle.outsidein.OutsideInException (Oracle Outside In Technology): a conversion failed.
package com.oracle.outsidein;

public class OutsideInException extends Exception {
    private static final long serialVersionUID = 1L;

    public OutsideInException(String message) {
        super(message);
    }
}
