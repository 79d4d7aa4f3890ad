package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;

/**
 * Business object event exception.
 */
public class BusinessObjectException2 extends PhoenixException {

    /**
     * Constructor
     * 
     * @param strMessage
     *            The detailed message of this exception.
     * @param th
     *            The original error thrown.
     */
    public BusinessObjectException2(String strMessage, Throwable th) {
        // The cause is kept, so the original row set or reflection error stays in the stack trace.
        super(strMessage,
              th);
    }

    /**
     * Constructor
     * 
     * @param strMessage
     *            Exception message.
     */
    public BusinessObjectException2(String strMessage) {
        // Used when there is no underlying cause to chain.
        super(strMessage);
    }

	private static final long serialVersionUID = -3505312581776287155L;
}
