package com.oracle.pgbu.core.se;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

public class ServiceExecutorImpl extends ServiceExecutorAdaptor{
	
	static Logger logger = Logger.getLogger(ServiceExecutorImpl.class.getName());

	// Submit all and wait for completion
  @Override
  public <T> Future<T>[] submitAll(Collection<? extends Callable<T>> steps) {
    // One thread per step, so every step runs at once; an empty collection makes
    // newFixedThreadPool throw IllegalArgumentException before the try block.
    ExecutorService executorService = Executors.newFixedThreadPool(steps.size());
    List<Future<T>> futures = null;
    try {
      // invokeAll blocks until every step has finished or failed, so the loop below never waits on
      // a running task.
      futures  = executorService.invokeAll(steps);
      // Check at least one is an exception or not
      for (Future<T> future : futures) {
        // Stops at the first failed step; later futures are not inspected and only that first
        // cause is logged.
        future.get(); // this will throw an exception if the step failed.
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      logger.error("Error while executing steps " + e.getMessage());
      e.printStackTrace();
    } catch (ExecutionException e) {
      logger.error("Error while executing steps " + e.getMessage());
      e.printStackTrace();
    } finally {
      // Runs on every path so pool threads do not outlive the call; all tasks are already done by
      // this point.
      executorService.shutdown();
    }
    // Returns null only if interrupted before the futures were collected.
    return futures == null ? null : futures.toArray(new Future[futures.size()]);
  }
}
