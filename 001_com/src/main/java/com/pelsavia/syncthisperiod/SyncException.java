package com.pelsavia.syncthisperiod;

/**
 * Simple exception class for errors that occur during the synchronization of
 * data between two different data sources...
 */
public class SyncException extends Exception {

	/**
	 * Default constructor.
	 */
	public SyncException() {
		super();
	}

	/**
	 * Constructor.
	 * 
	 * @param msg	the message
	 * @param th	the throwable
	 */
	public SyncException(String msg, Throwable th) {
		super(msg, th);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg	the message
	 */
	public SyncException(String msg) {
		super(msg);
	}

	/**
	 * Constructor.
	 * 
	 * @param th	the throwable
	 */
	public SyncException(Throwable th) {
		super(th);
	}

	/**
	 * Fixed serial version for Serializable, which Exception implements.
	 */
	private static final long serialVersionUID = 1L;

}
