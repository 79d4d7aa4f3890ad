package com.pelsavia.infr.admin;

import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.util.LinkedList;

/**
 * Test thread pool: each job runs once, at once, on the calling thread, whatever its delay, and
 * the returned future already holds the result.
 */
public class MockThreadPool implements ThreadPool {

	/**
	 * Kept per thread, so a job started from inside another job sees itself as current and the
	 * outer job is reported again afterwards.
	 */
	private final ThreadLocal<Executable<?>> currentJob = new ThreadLocal<Executable<?>>();

	@Override
	public <T> Future<T> schedule(Executable<T> exe, long delay) {
		DoneFuture<T> future = new DoneFuture<T>();
		// The job runs right here, before the future is returned; the delay is ignored.
		future.results.add(run(exe));
		return future;
	}

	/**
	 * The given future is not filled; the result comes in the returned one.
	 */
	@Override
	public <T> Future<T> schedule(Future<T> future, Executable<T> exe, long delay) {
		return schedule(exe, delay);
	}

	@Override
	public <T> Future<T> schedule(Executable<T>[] exes, long delay) {
		DoneFuture<T> future = new DoneFuture<T>();
		// Jobs run one after another in array order. An exception stops the rest, and no future is
		// returned.
		for (Executable<T> exe : exes) {
			future.results.add(run(exe));
		}
		return future;
	}

	@Override
	public Executable<?> getCurrentJob() {
		return currentJob.get();
	}

	private <T> T run(Executable<T> exe) {
		Executable<?> outer = currentJob.get();
		currentJob.set(exe);
		try {
			return exe.execute();
		} finally {
			// Restores the outer job even when the job throws, so getCurrentJob never reports a
			// finished job.
			currentJob.set(outer);
		}
	}

	/** Hands out the results in the order the jobs ran; null once none is left. */
	private static class DoneFuture<T> extends Future<T> {
		final LinkedList<T> results = new LinkedList<T>();

		@Override
		public synchronized T get() {
			// poll removes the result, so a second get on a one-job future returns null.
			return results.poll();
		}

		@Override
		public synchronized T get(long timeOut) {
			return results.poll();
		}
	}
}
