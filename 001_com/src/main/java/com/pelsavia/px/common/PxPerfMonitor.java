package com.pelsavia.px.common;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * This class will be used to detect peak CPU utilization during the entire px service run. This can be used to
 * estimate the performance impact of px service.
 * 
 *
 */
public final class PxPerfMonitor extends Thread
{
    private final long intervalMillis; // time interval
    private final OperatingSystemMXBean osBean;
    private final Method cpuLoadMethod;
    /**
     * Volatile so another thread reading getMaxCpuUsage sees the latest peak without locking.
     */
    private volatile double maxCpuUsage = 0;

    /**
     * Constructor
     * 
     * @param interval time interval for cpu usage monitoring
     */
    public PxPerfMonitor(long interval)
    {
        super("System resource monitor");
        this.intervalMillis = interval;
        this.osBean = ManagementFactory.getOperatingSystemMXBean();
        Method m = null;
        // The public getSystemCpuLoad method is found by reflection on the runtime bean class; if
        // none matches, cpuLoadMethod stays null.
        for (Method method : osBean.getClass().getDeclaredMethods()) {
                method.setAccessible(true);
                if (method.getName().equals("getSystemCpuLoad") &&
                    Modifier.isPublic(method.getModifiers())) {                    
                    m = method;                  
                }
            }
        cpuLoadMethod = m;
    }

    @Override
    public void run() 
  { 
    while(!isInterrupted())
    {
      try 
      { 
        // A null method, a failed call or an unparsable value ends monitoring; the peak recorded
        // so far is kept.
        Object value = cpuLoadMethod.invoke(osBean);
        double cpuUsage = Double.parseDouble(value.toString());
        // Only the highest sample is kept; the value is the load fraction the method returns, with
        // no scaling to a percentage.
        if(cpuUsage> maxCpuUsage)
        {
          maxCpuUsage = cpuUsage; 
        }
      } 
      catch(Exception e) 
       { 
         break;         
        }           
      try
      {
          sleep(intervalMillis);              
      }
      catch(InterruptedException ie)
      {
          // Interrupting the thread during sleep stops the loop, which is how the monitor is shut
          // down.
          break;
      }
    }
  } 
  
    /**
     * Returns maximum cpu usage
     * 
     * @return maximum percentage of cpu utilization
     */
  public double getMaxCpuUsage()
  {
    return this.maxCpuUsage;
  }

}
