package com.pelsavia.bpm.common;

import java.util.concurrent.TimeoutException;

/**
 * To be used by {@link BPMConnector}s when they need to run commands on another
 * thread that needs a specific context class loader.
 */
public abstract class BPMCommandRunner<T> {
	/**
	 * Written by the worker thread and read by the caller after join.
	 */
	private T result;
	private final ClassLoader classLoader;
	
	private BPMServiceException ex;

	/**
	 * Creates a new command runner with the given class loader.
	 * 
	 * @param classloader will be set on the thread that invokes commands
	 */
	public BPMCommandRunner(ClassLoader classloader) {
		this.classLoader = classloader;		
	}

	/**
	 * Run the command
	 * 
	 * @return result of the called function
	 * @throws BPMServiceException
	 */
	public T run() throws BPMServiceException {
		// A new thread is created for each call so that its context class loader can be set
		// without touching the caller's thread.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					result = command();
				} catch (BPMServiceException e) {
					ex = e;
				} catch ( Throwable t ) {
					ex = new BPMServiceException("Exception occured in BPM Connector.",t);
				}
			}
		});
		thread.setContextClassLoader(classLoader);
		thread.start();
		
		try {
			// After 30 seconds the call gives up and throws a BPMServiceException.
			thread.join(1000*30); //to avoid deadlocks wait 30 seconds max
		} catch ( InterruptedException ignore) {}

		// Interrupting only requests a stop; a command that ignores interrupts keeps running.
		if ( thread.isAlive() ) {
			thread.interrupt(); //if the thread hasn't stopped its execution, make sure it will.
			throw new BPMServiceException("BPM command did not finish within 30 seconds.", new TimeoutException());
		}
		
		if(ex != null) throw ex;
		
		return result;
	}
	
	/**
	 * Code that needs to be run. Has to return result. A {@link BPMServiceException} thrown
	 * from the code in {@link #run()}'s thread is caught and re-thrown on the calling thread. Other
	 * types of exceptions are wrapped inside a {@link BPMServiceException} instance.
	 * 
	 * @return result of the method being called. Can be <code>null</code>.
	 * @throws BPMServiceException if the command fails
	 */
	public abstract T command() throws BPMServiceException;
}
