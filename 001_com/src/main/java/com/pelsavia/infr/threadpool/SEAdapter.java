/*
 * Lets ServiceExecutor callers use the pool's ThreadPool by wrapping each job or Callable in an
 * Executable adapter and scheduling it. The pool's Future is then wrapped so callers get a
 * java.util.concurrent Future or ScheduledFuture. Every method forwards to the pool given through
 * setThreadPool, so that call must come first. None of the adapters asks to be rescheduled, so
 * each submission runs once.
 */
package com.pelsavia.infr.threadpool;

import com.oracle.pgbu.upse.ServiceExecutor;
import com.oracle.pgbu.upse.ServiceListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class implements the server-independent <code>ServiceExecutor</code> interface.
 *
 * It is given an implementation of <code>ThreadPool</code> via
 * <code>setThreadPool</code>, and calls are forwarded to it.
 *
 **/
public class SEAdapter implements ServiceExecutor {
    /**
     * Set through setThreadPool; every scheduling method dereferences it, so a call made before it
     * is set throws a NullPointerException.
     */
    private ThreadPool threadPool;

    public void setThreadPool(ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    public void execute(com.oracle.pgbu.upse.Executable executable,
                        ServiceListener serviceListener) {
        try {
            // A delay of 0 puts the job on the pool's immediate queue, where it runs after the
            // immediate jobs already queued, in submission order.
            threadPool.schedule(new ExecutableAdapter(executable), 0);
            serviceListener.serviceCompleted(executable);
        } catch (Exception e) {
            serviceListener.serviceFailed(executable, e);
        }

        throw new UnsupportedOperationException("Not Implemented Yet");
    }

    public void execute(com.oracle.pgbu.upse.Executable executable) {
        threadPool.schedule(new ExecutableAdapter(executable), 0);
    }

    public ScheduledFuture schedule(com.oracle.pgbu.upse.Executable executable,
                                    Date startTime,
                                    long delay) {
        return new ScheduledFutureAdapter(
                threadPool.schedule(new ExecutableAdapter(executable), delay));
    }

    /**
     * The delay goes to the pool as milliseconds from now; 0 means the job is queued for immediate
     * execution instead of as a timed entry.
     */
    public ScheduledFuture schedule(com.oracle.pgbu.upse.Executable executable, long delay) {
        return new ScheduledFutureAdapter(
                threadPool.schedule(new ExecutableAdapter(executable), delay));
    }

    public <T> java.util.concurrent.Future<T> submit(Callable<T> tCallable) {
        // The callable's return value becomes the result that get() on the returned Future hands
        // back.
        return new FutureAdapter(threadPool.schedule(new CallableAdapter(tCallable), 0));
    }

    public <T> java.util.concurrent.Future<T>[] submitAll(Collection<? extends Callable<T>> callables) {
        // Each callable gets its own pool Future, so the returned array follows the collection's
        // iteration order.
        List<FutureAdapter> futures = new ArrayList<FutureAdapter>(callables.size());
        for (Callable<?> callable : callables) {
            futures.add(new FutureAdapter(threadPool.schedule(new CallableAdapter(callable), 0)));
        }
        return futures.toArray(new FutureAdapter[futures.size()]);
    }

    public boolean waitForAll(Collection<com.oracle.pgbu.upse.Executable> executables, long timeOut) {
        List<Future> futures = new ArrayList<Future>(executables.size());

        for (com.oracle.pgbu.upse.Executable e : executables) {
            // The executables are scheduled here too, so this method both starts the jobs and
            // waits for them.
            futures.add(threadPool.schedule(new ExecutableAdapter(e), 0));
        }

        try {
            // Waits on the futures in scheduling order; each get() blocks until that job has added
            // its result, so true is returned only after every job has produced one.
            for (Future f : futures) {
                f.get();
            }

            return true;
        } catch (InterruptedException ie) {
            // Interrupted while waiting: report that not all jobs completed
            return false;
        }
    }

    /**
     * Wraps an {@link Callable} as an {@link Executable}.
     */
    private static class CallableAdapter implements Executable<Object> {
        public CallableAdapter(Callable<?> callable) {
            this.callable = callable;
        }

        Callable<?> callable;

        /**
         * A callable that throws yields null, so the exception never reaches the pool's run loop
         * and the waiting Future still receives a value.
         */
        public Object execute() {
            try {
                return callable.call();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Returning false makes the pool drop the job after one run instead of queueing it again
         * with delay().
         */
        public boolean reschedule() {
            return false;
        }

        public long delay() {
            return 0;
        }
    }

    /**
     * Wraps an {@link com.oracle.pgbu.upse.Executable} as an {@link Executable}.
     */
    private static class ExecutableAdapter implements Executable<Object> {
        public ExecutableAdapter(com.oracle.pgbu.upse.Executable executable) {
            this.executable = executable;
        }

        com.oracle.pgbu.upse.Executable executable;

        /**
         * Runs synchronously on the pool thread and always returns null, so a Future for this job
         * only signals that it finished.
         */
        public Object execute() {
            executable.run();
            return null;
        }

        public boolean reschedule() {
            return false;
        }

        public long delay() {
            return 0;
        }
    }

    /**
     * Adapts a {@link Future} to a {@link java.util.concurrent.Future}.
     */
    private static class FutureAdapter implements java.util.concurrent.Future {
        private Future future;

        public FutureAdapter(Future future) {
            this.future = future;
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        public boolean isCancelled() {
            return false;
        }

        public boolean isDone() {
            return false;
        }

        public Object get() throws InterruptedException, ExecutionException {
            // Blocks until the pool adds a result; each get removes the result it returns, so a
            // second call on the same Future waits for another result.
            return future.get();
        }

        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get();
        }
    }

    /**
     * Adapts a {@link Future} to a {@link ScheduledFuture}, too.
     */
    private static class ScheduledFutureAdapter implements ScheduledFuture<Object> {
        private Future future;

        public ScheduledFutureAdapter(Future future) {
            this.future = future;
        }

        public long getDelay(TimeUnit unit) {
            return 0;
        }

        public int compareTo(Delayed o) {
            return 0;
        }

        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        public boolean isCancelled() {
            return false;
        }

        public boolean isDone() {
            return false;
        }

        public Object get() throws InterruptedException, ExecutionException {
            // Same as the plain adapter: the pool Future's blocking get supplies the value, and it
            // is removed on return.
            return future.get();
        }

        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get();
        }
    }
}
