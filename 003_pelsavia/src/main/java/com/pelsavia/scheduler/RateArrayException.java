package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;

/**
 *
 * Exception class throws when <code>RateArray</code> error occurs during calculation
 *
 */
public class RateArrayException extends PhoenixException {

    private static final long serialVersionUID = -5474416965776666772L;

    /**
     * Constructor, takes a string parameter
     *
     * @param message the message
     */
    public RateArrayException(String message) {
        super(message);
    }  // RateArrayException

    /**
     * Constructor,takes a string and Throwable parameter
     *
     * @param message the message
     * @param originalException the causing exception
     */
    public RateArrayException(String message,
            Throwable originalException) {
        // This form keeps the cause. insert and deGap use it to wrap any exception raised while
        // they change the array.
        super(message,
              originalException);
    }  // RateArrayException
}
