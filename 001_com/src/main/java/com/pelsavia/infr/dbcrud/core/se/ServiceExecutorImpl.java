/*
 * Runs a batch of steps in parallel on a new pool sized to the batch, so each step gets its own
 * thread. It waits for all of them, then returns their futures in the order invokeAll gives them.
 * Any interruption or step failure is logged and turns the whole result into null.
 */
package com.pelsavia.infr.dbcrud.core.se;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ServiceExecutorImpl extends ServiceExecutorAdaptor {
	
     static PrimLogger logger = LogFactory.getLogger(ServiceExecutorImpl.class);
	
	@Override
	public <T> Future<T>[] submitAll(
			Collection<? extends Callable<T>> steps) {
		
		// step 1: Create an executor
		ExecutorService executorService =
			Executors.newFixedThreadPool(steps.size());
		
		// step 2: Invoke
		try {
			// invokeAll returns only after every step has finished, whether normally or with an
			// exception. An empty collection fails earlier, because a fixed pool of zero threads
			// throws IllegalArgumentException.
			List<Future<T>> futures = executorService.invokeAll(steps);
			
			for (Future<T> future : futures) {
				// The steps are already done here, so get does not wait. Its purpose is to rethrow
				// the first step failure as ExecutionException.
				future.get(); // Blocking 				
			}
			return futures.toArray(new Future[futures.size()]);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that the catch cleared, so callers further up can still
			// see it.
			Thread.currentThread().interrupt();
			logger.error("Error while executing steps " + e.getMessage());
			e.printStackTrace();
			return null;
		}
		catch (ExecutionException e) {
			logger.error("Error while executing steps " + e.getMessage());
			e.printStackTrace();
			return null;
		}
		finally {
			// Runs on every path so the pool's threads can exit, because each call creates a new
			// pool.
			executorService.shutdown();
		}
	}
	
}
