package com.pelsavia.infr.q;

import com.pelsavia.infr.threadpool.Executable;

/**
 * Submits work to be performed in the Asynchronous processing queue
 *
 *
 */
public interface AsyncQExecutor {

    /**
     * Execute the input object
     * @param executable the object to execute
     */
    void execute(Executable<?> executable);
}
