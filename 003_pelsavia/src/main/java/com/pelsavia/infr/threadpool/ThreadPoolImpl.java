/*
 * Runs a set of worker threads that pull Executable jobs from a shared ThreadQueue, and also acts
 * as its own recurring maintenance job. Spring calls the three setters and then init, which reads
 * the ThreadPool settings, creates the counters, starts the workers and schedules this object on
 * the queue; destroy stops everything. Each worker runs run(): it takes a job, stamps its slot in
 * m_threadStartTimes, executes the job, hands the result to the job's Future and reschedules the
 * job if it asks for that. execute() scans those stamps and replaces workers that have been busy
 * too long, while adjustThreadCount resizes the array when the setting changes; the two coordinate
 * through m_rwLock.
 */
package com.pelsavia.infr.threadpool;

import com.pelsavia.common.RWLock;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.perf.AverageCounter;
import com.pelsavia.infr.perf.AverageCounterImpl;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.q.QProxyObject;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadPoolImpl
  implements Runnable, SettingsListener, Executable<Object>, ThreadPool
{
  private static final Logger LOG = 
     LoggerFactory.getLogger(ThreadPoolImpl.class); 
    
  private AdminMgr m_adminMgr;
  private ExecThread m_threads[];
  /**
   * Indexed by ExecThread.m_iD. A slot holds 0 while its worker is idle; otherwise it holds the
   * job's start time, moved later by m_longRunningMaxDuration for LongRunningExecutable jobs.
   */
  private long m_threadStartTimes[];
  private final ThreadQueue m_threadQueue = new ThreadQueue();
  /**
   * Maps each queued or running job to the Future that receives its result; a job queued again
   * replaces its earlier Future, because the job is the key.
   */
  private final Map<Executable<?>, Future<?>> m_futures =
    new ConcurrentHashMap<Executable<?>, Future<?>>();
  /**
   * destroy and adjustThreadCount hold the write lock while they rebuild m_threads; execute takes
   * the read lock to replace one slot, so a replacement never overlaps a resize.
   */
  private final RWLock m_rwLock = new RWLock();
  private AverageCounter m_averageJobTimeCounter;
  private NormalCounter m_jobsInQueueCounter;
  private NormalCounter m_clientJobsInQueueCounter;
  private NormalCounter m_activeThreadsCounter;
  
  private int m_maxDuration;
  private int m_longRunningMaxDuration;
  private int m_frequency;
  private boolean m_debug = false;
  private SettingsManager m_settingsManager;
  private PerformanceMgr m_performanceMgr;
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSettingsManager(SettingsManager settingsManager)
  {
    m_settingsManager = settingsManager;
  }
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAdminManager(AdminMgr adminMgr)
  {
    m_adminMgr = adminMgr;
  }
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setPerformanceManager(PerformanceMgr perfMgr)
  {
    m_performanceMgr = perfMgr;
  }
  
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void init()
  {  
    if( CalendarPool.getSystemDefaultTimeZone() == null )
      CalendarPool.setSystemDefaultTimeZone( TimeZone.getDefault() );

    int numThreads, curThread;  
    // m_settingsManager and m_adminMgr are used without a null check, so both must be injected
    // before init; m_performanceMgr may be absent.
    numThreads = m_settingsManager.getIntSetting( "ThreadPool.NumThreads" );
    m_maxDuration = 
      m_settingsManager.getIntSetting( "ThreadPool.MaxTaskDuration" );
    // Passes 300000 ms as the value to use when this setting has none.
    m_longRunningMaxDuration = 
      m_settingsManager.getIntSetting( "ThreadPool.MaxTaskDurationLongRunning", 
                                       300000 );
    m_frequency = 
      m_settingsManager.getIntSetting( "ThreadPool.MaintenanceFrequency" );
    // Each change notification reaches updated(), which re-reads the setting.
    m_adminMgr.addSettingListener( "ThreadPool.NumThreads", this );
    m_adminMgr.addSettingListener( "ThreadPool.MaxTaskDuration", this );
    m_adminMgr.addSettingListener( "ThreadPool.MaintenanceFrequency", this );
    m_adminMgr.addSettingListener( "ThreadPool.MaxTaskDurationLongRunning", this );
    m_adminMgr.addSettingListener( "Application.IgnoreDaylightSavingsTime", this ); 
    
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer( Locale.getDefault() );
    m_averageJobTimeCounter = 
      new AverageCounterImpl( localizer.getLocalString("perfcounter.activejobtime") );
    m_jobsInQueueCounter = 
      new NormalCounterImpl( localizer.getLocalString("perfcounter.jobsinqueue") );
    m_clientJobsInQueueCounter = 
      new NormalCounterImpl( localizer.getLocalString("perfcounter.clientjobsinqueue") );
    m_activeThreadsCounter = 
      new NormalCounterImpl( localizer.getLocalString("perfcounter.activethreads") );
    
    if( m_performanceMgr != null )
    {
      m_performanceMgr.addCounter( m_averageJobTimeCounter );
      m_performanceMgr.addCounter( m_jobsInQueueCounter );
      m_performanceMgr.addCounter( m_clientJobsInQueueCounter );
      m_performanceMgr.addCounter( m_activeThreadsCounter );
    }
    
    // Start times begin at 0, meaning idle, so the first maintenance pass skips every new worker.
    m_threads = new ExecThread[ numThreads ];
    m_threadStartTimes = new long[ numThreads ];      
    for( curThread = 0; curThread < numThreads; curThread++ )
    {
      m_threadStartTimes[ curThread ] = 0;
      m_threads[ curThread ] = new ExecThread( this, curThread );
      m_threads[ curThread ].setName("PrmThread-"+curThread);
      m_threads[ curThread ].start();
    }
    
    // Queues this object as the maintenance job; because reschedule() returns true and delay()
    // returns m_frequency, it runs again m_frequency ms after each pass.
    schedule( this, m_frequency );      
    LOG.info( "Thread Pool initialized successfully" );
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void destroy()
  {            
    // terminate(false) makes the queue refuse new jobs and wakes idle workers with null, but keeps
    // the delayed jobs until the workers are gone.
    m_threadQueue.terminate( false );        
    try 
    {
      // The write lock keeps the maintenance pass and thread-count changes out while the array is
      // torn down.
      m_rwLock.acquireWriteLock();
      if (m_threads != null) 
      {
        // Ask each thread to stop once its current job is done.
        for( ExecThread et : m_threads ) 
        {
          et.end();
        }
    
        // let em die
        Thread.sleep( 1000 );
    
        // Wake up threads that are still waiting.
        for( ExecThread et : m_threads ) 
        {
          // A thread still inside a job is interrupted and then joined, so destroy waits for
          // running jobs to return.
          et.interrupt();
        }
          
        // Wait for each thread to finish.
        for (int curThread = 0; curThread < m_threads.length; curThread++) 
        {
          try 
          {
            m_threads[curThread].join();
          } 
          catch (InterruptedException e) 
          {
            LOG.warn("A Thread in the threadpool failed to terminate correctly." , e );
          }
          m_threads[curThread] = null;
        }        
        m_threads = null;
      }
      // This must happen after we know for sure that the threads in question
      //  are dead.
      m_threadQueue.terminate( true );
    } 
    catch( InterruptedException ie )
    {
      LOG.error( "Exception occured when destroying thread pool", ie );
    }
    finally
    {
      m_rwLock.dropWriteLock();
    }
    
    LOG.info( "Thread Pool destroyed successfully" );
  }

  public void setDebug(boolean on)
  {
    m_debug = on;
  }

  public <T> Future<T> schedule( Executable<T> job, long millisFromNow )
  {
    return schedule( new Future<T>(), job, millisFromNow );    
  }
  
  public <T> Future<T> schedule( Future<T> future , 
                                 Executable<T> job, 
                                 long millisFromNow )
  {
    // Counts queued jobs; run() decrements the counters when a worker takes the job, and
    // QProxyObject jobs are also counted in the client counter.
    m_jobsInQueueCounter.incrementCounter();
    if( job instanceof QProxyObject )
      m_clientJobsInQueueCounter.incrementCounter();
    // Registered before queueing, so a zero-delay job that a worker picks up at once still finds
    // its Future.
    m_futures.put( job, future );
    m_threadQueue.schedule( job, millisFromNow );    
    return future;
  }
  
  public <T> Future<T> schedule( Executable<T> jobs[], long millisFromNow )
  {
    // Every job in the batch shares one Future, which gets one addResult per job as each job
    // completes; a job listed twice keeps a single map entry.
    if( jobs == null || jobs.length == 0 ) 
      throw new IllegalArgumentException("No jobs scheduled");
    
    m_jobsInQueueCounter.incrementCounter( jobs.length );
    Future<T> future = new Future<T>();
    for( Executable<T> j : jobs )
    {      
      if( j instanceof QProxyObject )
        m_clientJobsInQueueCounter.incrementCounter();
      m_futures.put( j, future );
      m_threadQueue.schedule( j, millisFromNow);
    }
    return future;
  }
  
  /**
   * Returns null when called from a thread outside the pool, and also while a worker sits between
   * jobs.
   */
  public Executable<?> getCurrentJob()
  {    
    Thread t = Thread.currentThread();
    if( t instanceof ExecThread )
      return ((ExecThread)t).getJob();
    return null;
  }

  // Main target function for all the pool threads.
  public void run()
  {
    Object result = null;
    ExecThread exT = (ExecThread) Thread.currentThread();
 
    // ended() is checked only between jobs, so end() lets the current job finish; a worker woken
    // by interrupt gets null from getJob and loops back to this test.
    while( !exT.ended() ) 
    {
      Executable<?> job = null;
      try 
      {        
        // Does all the locking we need to ensure that there is no
        // lock ordering problem
        job = m_threadQueue.getJob( false );

        if (job != null) 
        {
          if( m_debug )
          {
            System.out.println("TP:> " + job.getClass().getName());
            LOG.info( exT.getName()+" is taking up "+job.getClass().getName()+" job." );
          }

          exT.setJob( job );
          // execute() reads this stamp. A normal job is replaced after m_maxDuration ms and a
          // long-running one after m_maxDuration plus m_longRunningMaxDuration, e.g. 60000 +
          // 300000 = 360000 ms.
          m_threadStartTimes[exT.m_iD] = System.currentTimeMillis();          
          if( job instanceof LongRunningExecutable )
            m_threadStartTimes[exT.m_iD] += m_longRunningMaxDuration;
          m_jobsInQueueCounter.decrementCounter();
          if( job instanceof QProxyObject )
            m_clientJobsInQueueCounter.decrementCounter();
          m_activeThreadsCounter.incrementCounter();
          // Any Throwable from execute is logged below, and the worker keeps looping.
          result = job.execute();
          Future<?> future = m_futures.get( job );
          if( future != null )
            future.addResult( result );
        }
      } catch (Throwable t) {
          LOG.error( "An uncaught thread exception was caught by the threadpool." , t);
      } finally {
        // Reschedule even if the job failed, so recurring jobs go on.
        if( job != null )
        {
          if( job.reschedule() )
            schedule( job, job.delay() );
          m_futures.remove( job );
        }
      }
      
      if( job != null )
      {
        exT.setJob(null);        
        // Runs after the finally block, so a job that threw is timed as well.
        m_averageJobTimeCounter.adjustCounter(
          (int)(System.currentTimeMillis()-m_threadStartTimes[exT.m_iD]) );
        m_activeThreadsCounter.decrementCounter();
      }
      // Marks the thread idle so execute() skips it. This runs even when no job was taken. A
      // thread that was replaced leaves the slot to its replacement.
      ExecThread current[] = m_threads;
      if( current == null || exT.m_iD >= current.length || current[exT.m_iD] == exT )
        m_threadStartTimes[exT.m_iD] = 0;
    }
  }
  
  public void updated( String settingName, int updateType )
  {
    // A NumThreads change resizes the pool at once; the other values take effect at their next
    // use, since run, execute and delay read these fields each time.
    if( settingName.equals("ThreadPool.NumThreads") )
      adjustThreadCount( m_settingsManager.getIntSetting( "ThreadPool.NumThreads" ) );
    else if( settingName.equals("ThreadPool.MaxTaskDuration") )
      m_maxDuration = m_settingsManager.getIntSetting( "ThreadPool.MaxTaskDuration" );
    else if( settingName.equals("ThreadPool.MaintenanceFrequency") )
      m_frequency = m_settingsManager.getIntSetting( "ThreadPool.MaintenanceFrequency" );
    else if( settingName.equals("ThreadPool.MaxTaskDurationLongRunning") )
      m_longRunningMaxDuration = m_settingsManager.getIntSetting( "ThreadPool.MaxTaskDurationLongRunning" );
  }
  
  // Maintenance job: replaces threads whose current job ran too long.
  public Object execute()
  {       
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer( Locale.getDefault() );    
    long now = System.currentTimeMillis();    
    for( int i = 0; i < m_threadStartTimes.length; i++ )
    {
      long threadTime = m_threadStartTimes[i];
      if( threadTime != 0 )
      {
        // With m_maxDuration 60000, a worker stamped at 1000 is replaced once now passes 61000.
        if( now - threadTime > m_maxDuration )
        {
          // The stuck thread's stack is logged before the thread is replaced, so the log shows
          // where the job was when it overran.
          StackTraceElement stElems[] = m_threads[i].getStackTrace();
          StringBuilder sbMsg = new StringBuilder( stElems.length * 10 + 50 );          
          sbMsg.append( 
            localizer.getFormattedLocalString("services.thread.death",
                                              m_threads[i].getName()) );
          sbMsg.append( "\nOn a side note, check your Maximum Task Duration and Maximum Long Running Task Duration values under ThreadPool settings\n" );
          for( StackTraceElement stElem : stElems )          
            sbMsg.append( stElem ).append( "\n" );
          LOG.error( sbMsg.toString() );
          try
          {
            // The replacement reuses index i, so when the old thread finally returns, run() sees
            // that it no longer owns the slot and leaves the stamp to the new thread.
            m_rwLock.acquireReadLock();
             // Ended, so the old thread stops taking jobs once its current one returns.
             m_threads[i].end();
             m_threads[i].interrupt();
             m_threadStartTimes[i] = 0;
             
             m_threads[i] = new ExecThread( this, i );
             m_threads[i].start();             
          }
          catch( InterruptedException ie ){}
          finally
          {
            m_rwLock.dropReadLock();
          }
        }
      }
    }
    return null;
  }
  
  public boolean reschedule()
  {
    return true;
  }
  
  public long delay()
  {
    return m_frequency;
  }

  /**
   * Resizes under the write lock. Growing from 4 to 6 copies both arrays and starts workers 4 and
   * 5; shrinking from 6 to 4 keeps workers 0–3 and ends 4 and 5, which finish their current job
   * and then exit. On a shrink m_threadStartTimes keeps its old length, so the ended workers still
   * have a slot to clear.
   */
  private void adjustThreadCount( int numThreads ) 
  {
    try 
    {
      m_rwLock.acquireWriteLock();
      int delta = numThreads - m_threads.length;
      // Returning here still releases the lock in finally.
      if( delta == 0 )
        return;
      
      ExecThread []newThreads = new ExecThread[ numThreads ];      
      if( delta > 0 )
      {
        long []newStarts = new long[ numThreads ];
        System.arraycopy( m_threads, 0, newThreads, 0, m_threads.length );
        System.arraycopy( m_threadStartTimes, 0, newStarts, 0, m_threads.length );
        for( int i = m_threads.length; i < numThreads; i++ )
        {
          newThreads[i] = new ExecThread( this, i );
          newStarts[i] = 0;
          newThreads[i].setName( "ThreadPool-"+i );
        }
        // The longer start-time array is published before the new workers start, so their first
        // stamp falls inside it.
        m_threadStartTimes = newStarts;
        for( int i = m_threads.length; i < numThreads; i++ )        
         newThreads[i].start();
      }
      else
      {
        System.arraycopy( m_threads, 0, newThreads, 0, numThreads );
        for( int i = numThreads; i < m_threads.length; i++ )
          m_threads[i].end();
      }
      m_threads = newThreads;
    }
    catch (InterruptedException ie) 
    {      
      System.out.println("Exception caught in ThreadPool.adjustThreadCount: " + ie.getMessage());
    }
    finally
    {
      m_rwLock.dropWriteLock();
    }
  }
  
  /**
   * Worker thread whose m_iD is its index into m_threads and m_threadStartTimes; all workers join
   * one static ThreadGroup.
   */
  public static class ExecThread extends Thread
  {
    private static ThreadGroup m_prmThreadGroup = new ThreadGroup( "My Primavera" );
    protected int m_iD;
    private Executable<?> m_job = null;
    private boolean m_ended = false;

    public ExecThread( Runnable r, int id )
    {
      super( m_prmThreadGroup, r );
      m_iD = id;      
    }

    public void end() 
    {
      // The flag is written and read under the thread's monitor, so a value set from the
      // maintenance or destroy thread is seen by the worker.
      synchronized( this ) 
      {
        m_ended = true;
      }
    }

    public boolean ended() 
    {
      synchronized( this ) 
      {
        return m_ended;
      }
    }

    protected Executable<?> getJob()
    {
      return m_job;
    }
    
    /**
     * Only the worker itself sets and reads this, through run and getCurrentJob.
     */
    protected void setJob( Executable<?> job )
    {
      m_job = job;
    }
  }
}
