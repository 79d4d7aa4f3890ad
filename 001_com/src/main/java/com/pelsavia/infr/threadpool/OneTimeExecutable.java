package com.pelsavia.infr.threadpool;

/**
 * OneTimeExecutable is an {@link Executable} that does not reschedule
 * itself and therefore runs only once.
 */
public abstract class OneTimeExecutable implements Executable<Exception> {

    /** @see Executable#reschedule */
    public boolean reschedule() {
        return false;
    }

    /** @see Executable#delay */
    public long delay() {
        return 0;
    }

    /**
     * Submit this job to the given thread pool for immediate execution.
     *
     * @param threadPool the thread pool to be used
     */
    public void scheduleOnce(ThreadPool threadPool) {
        // Overwrites any earlier future, so calling this twice before waitAndThrow loses the first
        // job's result.
        future = threadPool.schedule(this, 0);
    }

    /**
     * Execute this job on the current thread, returning when the job is completed.
     * @exception Exception the exception returned by the job
     */
    public void executeNowOnCurrentThread() throws Exception {
        // Runs synchronously and bypasses the pool; the future field is left untouched.
        Exception e = execute();
        if (e != null) {
            throw e;
        }
    }

    // --------------------
    // Private implementation
    // --------------------

    Future<Exception> future = null;

    /**
     * Wait for the job to complete and then throw appropriate exception.
     *
     * @exception IllegalStateException if job was never submitted
     * @exception Exception any exception thrown by the job.
     */
    public void waitAndThrow() throws Exception {
        if (future == null) {
            throw new IllegalStateException("Error: Job was never scheduled");
        } else {
            Exception e = future.get();
            // Cleared after one result so a second waitAndThrow without rescheduling throws
            // IllegalStateException.
            future = null;
            if (e != null) {
                throw e;
            }
        }
    }
}
