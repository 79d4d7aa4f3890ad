package com.pelsavia.infr.threadpool;

import com.pelsavia.common.PriorityQueue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the thread pool queue.
 */
class JobQueue {

    // Jobs ready to run immediately
    private final LinkedList<Executable> stopped = new LinkedList<Executable>();

    private final PriorityQueue delayedJobs = new PriorityQueue();
    /**
     * Pool of {@link ThreadQItem} instances for re-use; they are used for
     * sorting delayed {@link Executable} jobs by their "run at" times.
     **/
    private final List<ThreadQItem> timedJobPool = new ArrayList<ThreadQItem>();

    /**
     * Volatile so schedule, which reads it without a lock, sees shutdown at once.
     */
    private volatile boolean shutdownFlag = false;

    /**
     * Counts the times a delayed job became the earliest; changed while both
     * locks are held.
     */
    private int frontChanges = 0;

    /**
     * This indicates that the queue will be shutdown. Pending immediate jobs
     * are discarded and waiting threads are woken up. If argument
     * is true then all delayed jobs are discarded as well.
     */
    public void shutdown(boolean all)
    {
        if (all) {
            synchronized (delayedJobs) {
                delayedJobs.clear();
            }
        }
        shutdownFlag = true;
        synchronized (stopped) {
            stopped.clear();
            stopped.notifyAll();
        }
    }

    /**
     * Schedules job to be run by the thread pool.
     *
     * @param job the Executable to be run
     * @param millisFromNow
     *     The minimum number of milliseconds from now at which to execute.
     *     If value is 0, job will be executed immediately by the next
     *     available thread in the ThreadPool. Otherwise it will only
     *     execute after that time.
     */
    public void schedule(Executable job, long millisFromNow)
    {
        // After shutdown, new jobs, including reschedules, are silently dropped.
        if (shutdownFlag || job == null) {
            return;
        }

        if (millisFromNow != 0) {
            synchronized (delayedJobs) {
                ThreadQItem tqi = null;
                int qSize = timedJobPool.size();
                if (qSize > 0) {
                    // Takes an item from the reuse pool at its end, so no array shifting is
                    // needed.
                    tqi = timedJobPool.remove(qSize - 1);
                    tqi.set(job, millisFromNow);
                } else {
                    tqi = new ThreadQItem(job, millisFromNow);
                }
                // When the new job becomes the earliest, one waiting thread is woken so it can
                // shorten its timed wait.
                boolean front = delayedJobs.push(tqi);
                if (front) {
                    synchronized (stopped) {
                        frontChanges++;
                        stopped.notify();
                    }
                }
            }
        } else {
            synchronized (stopped) {
                stopped.add(job); // Append job to end of pending job queue
                // Always true after the add; exactly one waiter is woken for each job added.
                if (stopped.size() >= 1) {
                    stopped.notify();
                }
            }
        }
    }

    /**
     * Returns the first job that is ready to execute now.
     * No CPU is used while this is blocked.
     * @param immediateOnExit take the next delayed job without waiting for its time
     */
    public Executable take(final boolean immediateOnExit) {
        ThreadQItem tqi = null;
        while (true) {
            // If there are no delayed jobs, the wait is capped at Integer.MAX_VALUE ms but still
            // ends when notified.
            long timeout = Integer.MAX_VALUE;
            int seenChanges;
            synchronized (delayedJobs) {
                seenChanges = frontChanges;
                if (delayedJobs.size() > 0) {
                    tqi = (ThreadQItem)delayedJobs.peek();
                    timeout = tqi.when() - System.currentTimeMillis();

                    if (immediateOnExit || timeout <= 0) {
                        tqi = (ThreadQItem)delayedJobs.pop();
                        // The item goes back to the pool while its job is still returned; the item
                        // is reset only when it is reused.
                        timedJobPool.add(tqi);
                        return tqi.m_job;
                    }
                }
            }

            synchronized (stopped) {
                if (shutdownFlag) {
                    return null;
                }
                if (stopped.size() > 0) {
                    return stopped.removeFirst();
                }
                if (frontChanges != seenChanges) {
                    continue;
                }

                try {
                    // Any delayed job left is rechecked after the timeout, with the clock read
                    // again.
                    stopped.wait(timeout);
                } catch (InterruptedException ie) {
                    return null;
                }
            }
        }
    }
}
