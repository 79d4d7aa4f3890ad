/*
 * Holds one delayed job and the absolute time it becomes due, computed as now plus the delay.
 * ThreadQueue reuses instances through set(), and compare() orders items by due time.
 */
package com.pelsavia.infr.threadpool;

import com.pelsavia.common.PriorityQueueItem;

// to be used in the ThreadQueue for timer/priority driven jobs
class ThreadQItem implements PriorityQueueItem
{
  Executable m_job;
  long       m_when;

  ThreadQItem( Executable job, long millisFromNow )
  {
    m_job = job;
    m_when = System.currentTimeMillis() + millisFromNow;
  }

  public void set( Executable job, long millisFromNow )
  {
    m_job = job;
    m_when = System.currentTimeMillis() + millisFromNow;
  }

  public int compare( PriorityQueueItem p )
  {
    return (int)(((ThreadQItem)p).m_when - m_when);
  }

  public long when()
  {
    return m_when;
  }
}
