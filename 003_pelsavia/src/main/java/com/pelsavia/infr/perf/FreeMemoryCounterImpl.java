package com.pelsavia.infr.perf;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;

import java.util.Locale;

/**
 * Implementation of a free memory counter. This will keep track of the amount of 
 * free memory at a given time.
 */
public class FreeMemoryCounterImpl implements PerformanceCounter
{
	private Runtime m_runtime;
	
	public FreeMemoryCounterImpl()
	{
		m_runtime = Runtime.getRuntime();
	}

	/**
	 * 
	 * @see com.pelsavia.infr.perf.PerformanceCounter#getCounter()
	 */
	@Override
	public int getCounter()
	{
		// Returns the JVM's free heap in bytes at poll time, capped at Integer.MAX_VALUE.
		return (int)Math.min(m_runtime.freeMemory(), Integer.MAX_VALUE);
	}
	
	@Override
	public String getName()
	{
		// The name is looked up on every call with the current default locale.
		StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
		return localizer.getLocalString("perfcounter.freememory");
	}
}
