package com.pelsavia.infr.threadpool;

import com.pelsavia.common.RWLock;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.QuickLogger;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.AverageCounterImpl;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.q.QProxyObject;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Threadpool provides multiple threads for execution of {@link Executable} jobs.
 * The number of threads is taken from the "ThreadPool.NumThreads" setting
 * and can be changed at runtime.
 * <ul>
 * <li>Jobs can be scheduled for immediate or delayed execution.
 * <li>Immediate jobs are executed in the order they were scheduled.
 * <li>Jobs can reschedule themselves.
 * </ul>
 */
public class ThreadPoolImpl implements SettingsListener, Executable<Object>, ThreadPool, Runnable {

    private AdminMgr adminManager;

    // Threads and job queue
    private ExecThread threads[];
    private long[] threadStartTimes;
    private final JobQueue jobQueue = new JobQueue();
    /**
     * Keyed by job identity, so scheduling the same job instance again before it runs replaces its
     * future.
     */
    private final Map<Executable<?>, Future<?>> futuresByJob = new ConcurrentHashMap<Executable<?>, Future<?>>();
    /**
     * The write lock covers resizing or tearing down the threads array; the read lock covers
     * replacing a single slot.
     */
    private final RWLock threadLock = new RWLock();

    // Counter Objects
    private AverageCounter activeJobTimeCounter;
    private NormalCounter jobsInQueueCounter;
    private NormalCounter clientJobsInQueueCounter;
    private NormalCounter activeThreadsCounter;

    // Maintenance freq and default settings from archive setting
    private int maxTaskDuration;
    private int maxLongRunningTaskDuration;
    private int maintenanceFrequency;

    /** Enable debug logging of jobs submitted to the ThreadPool. */
    private boolean debugEnabled = false;

    /**
     * Time zone that the threadpool sets by default to prevent
     * daylight saving time shifts from occurring during the date arithmetic
     */
    private TimeZone timeZone = null;

    /**
     * The original (physical) <code>TimeZone</code>.
     * This must be used only when an explicit <code>TimeZone</code> is required.
     * Otherwise, the default <code>TimeZone</code> must always be used.
     */
    private static TimeZone origTimeZone;
    private SettingsManager settingsManager;
    private PerformanceMgr performanceManager;

    private boolean ignoreDaylightSavingsTime;

    /**
     * Per-thread value; a pool thread keeps whatever context its last job set unless that job
     * clears it.
     */
    private static final ThreadLocal<String> moduleContext = new ThreadLocal<String>() {
        protected String defaultContext() {
            return "";
        }

        protected String initialValue() {
            return defaultContext();
        }
    };


    public static void setModuleContextIntoCurrentThread(String moduleContext) {
        ThreadPoolImpl.moduleContext.set(moduleContext);

    }

    /**
     * Reset the module context member variable on the current thread.
     */
    public static void clearModuleContext() {
        ThreadPoolImpl.moduleContext.set("");
    }

    public static String getModuleContext() {
        return ThreadPoolImpl.moduleContext.get();
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setAdminManager(AdminMgr adminMgr) {
        adminManager = adminMgr;
    }

    public void setPerformanceManager(PerformanceMgr perfMgr) {
        performanceManager = perfMgr;
    }

    public void init() {
        // Records the system default only once, before the default time zone may be replaced when
        // daylight saving is ignored.
        if (CalendarPool.getSystemDefaultTimeZone() == null) {
            CalendarPool.setSystemDefaultTimeZone(TimeZone.getDefault());
        }

        ignoreDaylightSavingsTime = settingsManager.getBooleanSetting("Application.IgnoreDaylightSavingsTime", false);
        timeZone = new TimeZoneResolver().resolveTimeZone(ignoreDaylightSavingsTime);
        // Captured before any pool thread calls TimeZone.setDefault, so it still holds the
        // physical zone.
        origTimeZone = TimeZone.getDefault();
        if (ignoreDaylightSavingsTime) {
            // The system property keeps the first zone seen across re-initialisation in the same
            // JVM, so a later init cannot pick up a zone that was already altered.
            String timeZoneId = System.getProperty("SERVER_ORIG_TIMEZONE_ID");
            if (timeZoneId == null || timeZoneId.isEmpty()) {
                System.setProperty("SERVER_ORIG_TIMEZONE_ID", TimeZone.getDefault().getID());
            } else {
                origTimeZone = TimeZone.getTimeZone(timeZoneId);
            }
        }
        QuickLogger.getInstance().setTimezoneForLogging(origTimeZone);
        int numThreads = settingsManager.getIntSetting("ThreadPool.NumThreads");
        maxTaskDuration = settingsManager.getIntSetting("ThreadPool.MaxTaskDuration");
        // Only this setting has a default (300000 ms); the other thread pool settings must exist.
        maxLongRunningTaskDuration = settingsManager.getIntSetting("ThreadPool.MaxTaskDurationLongRunning", 300000);
        maintenanceFrequency = settingsManager.getIntSetting("ThreadPool.MaintenanceFrequency");

        // Connect this thread pool instance to its settings updates.
        adminManager.addSettingListener("ThreadPool.NumThreads", this);
        adminManager.addSettingListener("ThreadPool.MaxTaskDuration", this);
        adminManager.addSettingListener("ThreadPool.MaintenanceFrequency", this);
        adminManager.addSettingListener("ThreadPool.MaxTaskDurationLongRunning", this);
        adminManager.addSettingListener("Application.IgnoreDaylightSavingsTime", this);

        // Create and link the local performance counter
        StringLocalizer rb = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        activeJobTimeCounter = new AverageCounterImpl(rb.getLocalString("perfcounter.activejobtime"));
        jobsInQueueCounter = new NormalCounterImpl(rb.getLocalString("perfcounter.jobsinqueue"));
        clientJobsInQueueCounter = new NormalCounterImpl(rb.getLocalString("perfcounter.clientjobsinqueue"));
        activeThreadsCounter = new NormalCounterImpl(rb.getLocalString("perfcounter.activethreads"));
        if (performanceManager != null) {
            performanceManager.addCounter(activeJobTimeCounter);
            performanceManager.addCounter(jobsInQueueCounter);
            performanceManager.addCounter(clientJobsInQueueCounter);
            performanceManager.addCounter(activeThreadsCounter);
        }

        // Create requested number of threads, setting each "empty"
        threads = new ExecThread[numThreads];
        threadStartTimes = new long[numThreads];
        for (int curThread = 0; curThread < numThreads; curThread++) {
            // Zero marks an idle thread, and the maintenance check skips it.
            threadStartTimes[curThread] = 0;
            threads[curThread] = new ExecThread(this, curThread);
            threads[curThread].setName("PrmThread-" + curThread);
            threads[curThread].start();
        }

        // Schedule threadpool-thread maintenance job
        schedule(this, this.maintenanceFrequency);

        LogFactory.getLogger(ThreadPoolImpl.class).info("Thread Pool initialized successfully");
    }

    /**
     * @return the original (physical) <code>TimeZone</code>.
     * This must be used only when an explicit <code>TimeZone</code> is required.
     * Otherwise, the default <code>TimeZone</code> must always be used.
     */
    public static TimeZone getOrigTimeZone() {
        return origTimeZone;
    }

    public void destroy() {
        // The first pass drops only immediate jobs and wakes idle threads so they can see the
        // shutdown flag.
        jobQueue.shutdown(false);
        try {
            threadLock.acquireWriteLock();
            if (threads != null) {
                for (ExecThread et : threads) {
                    et.end();
                }

                // Wait for one second and interrupt any running threads
                Thread.sleep(1000);
                for (ExecThread et : threads) {
                    et.interrupt();
                }

                // Wait for each thread to terminate
                for (int curThread = 0; curThread < threads.length; curThread++) {
                    try {
                        threads[curThread].join();
                    } catch (InterruptedException e) {
                        LogFactory.getLogger(ThreadPoolImpl.class).warn("A Thread in the threadpool failed to terminate correctly.", e);
                    }
                    threads[curThread] = null;
                }
                threads = null;
            }
            // Delayed jobs, including the maintenance job, are dropped only after every thread has
            // stopped.
            jobQueue.shutdown(true);
        } catch (InterruptedException ie) {
            LogFactory.getLogger(ThreadPoolImpl.class).error("Exception occured when destroying thread pool", ie);
        } finally {
            threadLock.dropWriteLock();
        }
        LogFactory.getLogger(ThreadPoolImpl.class).info("Thread Pool destroyed successfully");
    }

    /** Enable logging of jobs passing through the ThreadPool if argument is true. */
    public void setDebug(boolean on) {
        debugEnabled = on;
    }

    //-------------
    // ThreadPool interface
    //-------------

    /** @see ThreadPool#schedule(Executable,long) */
    public <T> Future<T> schedule(Executable<T> job, long millisFromNow)
    {
        return schedule(new Future<T>(), job, millisFromNow);
    }

    /** @see ThreadPool#schedule(Future,Executable,long) */
    public <T> Future<T> schedule(Future<T> future, Executable<T> job, long millisFromNow)
    {
        jobsInQueueCounter.incrementCounter();
        if (job instanceof QProxyObject) {
            clientJobsInQueueCounter.incrementCounter();
        }
        // The future is registered before queuing, so a fast worker always finds it when the job
        // completes.
        futuresByJob.put(job, future);
        jobQueue.schedule(job, millisFromNow);

        return future;
    }

    /**  @see ThreadPool#schedule(Executable[],long)  */
    public <T> Future<T> schedule(Executable<T>[] jobs, long millisFromNow)
    {
        if (jobs == null || jobs.length == 0) {
            throw new IllegalArgumentException("No jobs scheduled");
        }

        jobsInQueueCounter.incrementCounter(jobs.length);

        Future<T> future = new Future<T>();
        for (Executable<T> j : jobs) {
            if (j instanceof QProxyObject) {
                clientJobsInQueueCounter.incrementCounter();
            }
            // Every job shares the same future, so its get calls return one result per job in
            // completion order.
            futuresByJob.put(j, future);
            jobQueue.schedule(j, millisFromNow);
        }

        return future;
    }


    /** @see ThreadPool#getCurrentJob() */
    public Executable<?> getCurrentJob()
    {
        Thread t = Thread.currentThread();
        if (t instanceof ExecThread) {    // In case caller not run on thread pool's threads
            return ((ExecThread) t).getCurrentJob();
        } else {
            return null;
        }
    }

    //----------------
    // Executable threadpool threads (ThreadPoolImpl.ExecThread)
    //----------------

    /**
     * Job runner.
     * Takes jobs from the job queue and executes them until this thread is ended.
     */
    public void run()
    {
        Object result = null;
        ExecThread exT = (ExecThread) Thread.currentThread();
        while (!exT.ended()) {
            Executable<?> job = null;
            try {
                // Returns null on shutdown or interrupt; the loop then checks ended() again.
                job = jobQueue.take(false);
                if (job != null) {
                    registerLogSupplier(job);
                    if (ignoreDaylightSavingsTime) {
                        // TimeZone.setDefault is JVM-wide, so each job resets it in case another
                        // thread changed it.
                        TimeZone.setDefault(timeZone);
                    }
                    if (debugEnabled) {
                        System.out.println("TP:> " + job.getClass().getName());
                        LogFactory.getLogger(ThreadPoolImpl.class).info(exT.getName() + " is taking up " + job.getClass().getName() + " job.");
                    }
                    exT.setCurrentJob(job);
                    // Stores the start time in the slot indexed by threadId; maintenance compares
                    // it against maxTaskDuration.
                    threadStartTimes[exT.threadId] = System.currentTimeMillis();
                    // Long running jobs get extra time before the maintenance check flags them
                    if (job instanceof LongRunningExecutable){
                        // Shifting the start forward, for example by 300000 ms, gives long-running
                        // jobs that much extra time before they are flagged.
                        threadStartTimes[exT.threadId] += maxLongRunningTaskDuration;
                    }
                    jobsInQueueCounter.decrementCounter();
                    if (job instanceof QProxyObject) {
                        clientJobsInQueueCounter.decrementCounter();
                    }
                    activeThreadsCounter.incrementCounter();
                    result = job.execute();

                    // Notify any possible listeners of job.execute() completion.
                    Future<?> future = futuresByJob.get(job);
                    if (future != null) {
                        future.addResult(result);
                    }

                }
            }
            catch (Throwable t) {
                LogFactory.getLogger(ThreadPoolImpl.class).error("An uncaught thread exception was caught by the threadpool.", t);
            }
            finally {
                // Reschedule then dequeue Executable jobs
                if (job != null) {
                    // The job is requeued before its future is removed; if the requeue registers a
                    // new future for the same job, this remove then drops it.
                    if (job.reschedule()) {
                        schedule(job, job.delay());
                    }
                    futuresByJob.remove(job);
                }
                LogFactory.unRegisterLogObserver();
            }
            // Clean up after job execution
            if (job != null) {
                exT.setCurrentJob(null);
                // For long-running jobs the start was shifted forward, so the sample is lower by
                // maxLongRunningTaskDuration.
                activeJobTimeCounter.addSample((int)(System.currentTimeMillis() - threadStartTimes[exT.threadId]));
                activeThreadsCounter.decrementCounter();
            }
            // Also reset when no job was taken, so an idle thread is never flagged. A thread that
            // was replaced leaves the slot to its replacement.
            ExecThread[] current = threads;
            if (current == null || exT.threadId >= current.length || current[exT.threadId] == exT) {
                threadStartTimes[exT.threadId] = 0;
            }
        } // while(!ended)
    } // run()

        private void registerLogSupplier(Executable<?> job) {
            if(job instanceof LogContentSupplier){
                LogFactory.registerLogObserver((LogContentSupplier)job);
            }
        }


    //----------------
    // SettingsListener
    //----------------


    /** @see com.pelsavia.infr.admin.SettingsListener#updated(String,int,int,Collection) */
    public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {
        // Nothing to do here
    }

    /** @see com.pelsavia.infr.admin.SettingsListener#updated(String,int) */
    public void updated(String settingName, int updateType) {

        if (settingName.equals("ThreadPool.NumThreads")) {
            adjustThreadCount(settingsManager.getIntSetting("ThreadPool.NumThreads"));
        }
        else if (settingName.equals("ThreadPool.MaxTaskDuration")) {
            maxTaskDuration = settingsManager.getIntSetting("ThreadPool.MaxTaskDuration");
        }
        else if (settingName.equals("ThreadPool.MaintenanceFrequency")) {
            maintenanceFrequency = settingsManager.getIntSetting("ThreadPool.MaintenanceFrequency");
        }
        else if (settingName.equals("ThreadPool.MaxTaskDurationLongRunning")) {
            maxLongRunningTaskDuration = settingsManager.getIntSetting("ThreadPool.MaxTaskDurationLongRunning");
        }
        else if (settingName.equals("Application.IgnoreDaylightSavingsTime")) {
            // The boolean used by run is not updated here, so toggling the setting only changes
            // the zone if ignoring was already on at init.
            timeZone = new TimeZoneResolver().resolveTimeZone(settingsManager.getBooleanSetting("Application.IgnoreDaylightSavingsTime", false));
        }
    }

    //--------------
    // Maintenance methods
    //--------------

    /**
     * Maintenance job, run periodically on the thread pool itself.
     * This method checks if there is a thread whose current job has been running
     * longer than the maximum task duration.
     * If so, the thread's stack is printed to the server log, it is then interrupted and replaced.
     *
     * @return always null
     */
    public Object execute() {

        StringLocalizer rb = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

        long now = System.currentTimeMillis();

        for (int i = 0; i < threadStartTimes.length; i++) {
            long threadTime = threadStartTimes[i];
            // Uses the shifted start time, so long-running jobs get maxTaskDuration plus the extra
            // allowance.
            if (threadTime != 0 && now - threadTime > maxTaskDuration) {
                // The thread's current job has been running longer than the maximum task duration
                StackTraceElement[] stElems = threads[i].getStackTrace();
                StringBuilder sbMsg = new StringBuilder(stElems.length * 10 + 50);
                sbMsg.append(rb.getFormattedLocalString("services.thread.death", threads[i].getName()));
                sbMsg.append("\nOn a side note, check your Maximum Task Duration and Maximum Long Running Task Duration values under ThreadPool settings\n");
                for (StackTraceElement stElem : stElems) {
                    sbMsg.append(stElem.toString()).append("\n");
                }

                // Give a warning message on server
                LogFactory.getLogger(ThreadPoolImpl.class).error(sbMsg.toString());

                // Replace the presumed dead thread with a new thread
                try {
                    threadLock.acquireReadLock();   // Get a read lock, we're not adding or deleting
                    // Interrupting does not stop the old thread if its job ignores interrupts; it
                    // keeps running alongside the replacement until its current job returns.
                    threads[i].end();
                    threads[i].interrupt();
                    threadStartTimes[i] = 0;
                    // The replacement thread is not named, unlike the threads created in init.
                    threads[i] = new ExecThread(this, i);
                    threads[i].start();
                } catch (InterruptedException ie) {
                } finally {
                    threadLock.dropReadLock();  // Release the read lock
                }
            }
        }
        return null;
    }

    /** @see Executable#reschedule() */
    public boolean reschedule() {
        return true;
    }

    /** @see Executable#delay() */
    public long delay() {
        // keep checking threads at specified check interval
        return maintenanceFrequency;
    }

    // Accept and apply new thread count
    private void adjustThreadCount(int numThreads) {
        try {
            threadLock.acquireWriteLock(); // We are adding or deleting threads, have to write lock
            // A setting below the current count shrinks the pool; a negative value makes the array
            // allocation below fail.
            int delta = numThreads - threads.length;
            if (delta == 0) {
                return;
            }
            ExecThread[] newThreads = new ExecThread[numThreads];
            if (delta > 0) {
                long[] newStarts = new long[numThreads];
                System.arraycopy(threads, 0, newThreads, 0, threads.length);
                System.arraycopy(threadStartTimes, 0, newStarts, 0, threads.length);
                for (int i = threads.length; i < numThreads; i++) {
                    newThreads[i] = new ExecThread(this, i);
                    newStarts[i] = 0;
                    newThreads[i].setName("ThreadPool-" + i);
                }
                // Start times are replaced before the new threads start, so their threadId index
                // is always within the array.
                threadStartTimes = newStarts;
                for (int i = threads.length; i < numThreads; i++) {
                    newThreads[i].start();
                }
            } else {
                // Keep the first threads and end the surplus ones
                System.arraycopy(threads, 0, newThreads, 0, numThreads);
                for (int i = numThreads; i < threads.length; i++) {
                    // Ended threads finish their current job first, and their start time may still
                    // be flagged until then.
                    threads[i].end();
                }
            }

            threads = newThreads;
        } catch (InterruptedException ie) {
            System.out.println("Exception caught in ThreadPool.adjustThreadCount: " + ie.getMessage());
        } finally {
            threadLock.dropWriteLock(); // We are done adding or deleting, releasing the write lock
        }

    }

    //********************
    // Inner classes
    //********************

    //
    // ExecThread
    //
    /**
     * One of the managed execution threads in a {@link com.pelsavia.infr.threadpool.ThreadPool}.
     * Each instance keeps track of its index in the pool, the job it is running,
     * and whether it is being ended.
     */
    public static class ExecThread extends Thread {
        /** Thread group shared by all threads of the pool. */
        private static ThreadGroup threadGroup = new ThreadGroup("My Primavera");

        /** ID representing the this.thread's index in {@link ThreadPoolImpl#threads} array for bookkeeping data **/
        protected int threadId;

        /** The job currently running on this Thread. null implies that current thread is NOT actively running. */
        private Executable<?> currentJob = null;

        /** If/When this flag is true; the thread is due to stop. */
        private boolean endedFlag = false;

        public ExecThread(Runnable r, int id) {
            // Every pool thread runs the same ThreadPoolImpl.run loop.
            super(ExecThread.threadGroup, r);
            threadId = id;
        }

        /** Marks the state of the thread to be "ended" (aka stopped) once the current job completes/terminates.*/
        public void end() {
            // Synchronised so the flag written here is visible to the pool thread's run loop.
            synchronized(this){ this.endedFlag = true; }
        }

        /** @return true if this thread should stop running jobs, false to may continue running. */
        public boolean ended() {
            synchronized(this){ return this.endedFlag; }
        }

        /**
         * @return the currentJob being executed by this thread, or null implies that no job is running.
         * @see ThreadPoolImpl#getCurrentJob()
         */
        protected Executable<?> getCurrentJob()
        {
            return this.currentJob;
        }

        /** Sets the current job which is to be executed by this thread instance. Set to null implies that no job is/should be running. */
        protected void setCurrentJob(Executable<?> job)
        {
            this.currentJob = job;
        }

    } // class ThreadPoolImpl.ExecThread

    public void setUp() {
    }
}
