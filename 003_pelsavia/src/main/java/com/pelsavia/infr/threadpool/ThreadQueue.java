/*
 * Hands jobs to pool workers from two sources: a FIFO list for zero-delay jobs and a priority
 * queue of ThreadQItem for delayed ones. Workers block in getJob on the list's monitor and wake
 * when a job is added, when a new earliest delayed job is pushed, or when the earliest job's wait
 * runs out. Popped items are kept in m_queueItems for reuse by schedule.
 */
package com.pelsavia.infr.threadpool;

import com.pelsavia.common.PriorityQueue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class ThreadQueue 
{
  private final LinkedList<Executable> m_immediateJobs =
    new LinkedList<Executable>();
  private final PriorityQueue m_delayJobs = new PriorityQueue();
  // Recycled queue items
  private final List<ThreadQItem> m_queueItems =
    new ArrayList<ThreadQItem>();
  private volatile boolean m_terminate = false;
  // Bumped under both locks whenever a new front delayed job is scheduled.
  private volatile int m_delayGen = 0;
  
  public void terminate( boolean all )
  {
    if( all )
    {
      synchronized( m_delayJobs )
      {
        m_delayJobs.clear();
      }
    }
    
    m_terminate = true;
    synchronized( m_immediateJobs )
    {
      m_immediateJobs.clear();
      m_immediateJobs.notifyAll();
    }
  }
  
  public void schedule( Executable job, long millisFromNow )
  {    
    if( m_terminate || job == null ) return;
    // Any non-zero delay, negative included, goes through the priority queue.
    if( millisFromNow != 0 )      
    {
      synchronized( m_delayJobs )
      {
        ThreadQItem tqi = null;
        int qSize = m_queueItems.size();            
        if( qSize > 0 )
        {
          tqi = m_queueItems.remove( qSize-1 );
          tqi.set( job, millisFromNow );
        }
        else
          tqi = new ThreadQItem( job, millisFromNow );
        
        boolean front = m_delayJobs.push( tqi );
        if( front ) 
        {          
          synchronized( m_immediateJobs )
          {
            m_delayGen++;
            m_immediateJobs.notify();
          }
        }
      }
    }            
    else    
    {
      synchronized( m_immediateJobs )
      {
        m_immediateJobs.add( job );                
        if( m_immediateJobs.size() >= 1 )
          m_immediateJobs.notify();        
      }
    }    
  }
  
  public Executable getJob( boolean immediateOnExit )
  {
    ThreadQItem tqi = null;
    while( true ) 
    {
      long timeout = Integer.MAX_VALUE;
      // gen is read before the delayed check; if schedule pushes a new earliest job after that
      // check, the changed count makes the loop re-check instead of waiting out the stale timeout.
      int gen = m_delayGen;
      synchronized( m_delayJobs )
      {         
        if( m_delayJobs.size() > 0 ) 
        {
          tqi = (ThreadQItem)m_delayJobs.peek();
          timeout = tqi.when() - System.currentTimeMillis();
          // Due delayed jobs are handed out before the m_terminate test, so after terminate(false)
          // they can still be returned.
          if( immediateOnExit || timeout <= 0 )
          {
            tqi = (ThreadQItem)m_delayJobs.pop();
            m_queueItems.add( tqi );
            return tqi.m_job;
          }            
        }
      }
      synchronized( m_immediateJobs )
      {
        if( m_terminate )
          return null;
        if( m_immediateJobs.size() > 0 )
          return m_immediateJobs.removeFirst();
        if( gen != m_delayGen )
          continue;
        try 
        {
          m_immediateJobs.wait( timeout );
        } 
        catch( InterruptedException e ) 
        {
          // An interrupt returns null, so the worker can re-check its ended flag.
          return null;
        }
      }
    }
  }
}
