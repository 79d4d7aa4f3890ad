/*
 * Adapts java.util.logging calls onto a PrimLogger obtained from LogFactory for the given class,
 * mapping each JUL level to one PrimLogger method.
 */
package com.pelsavia.infr.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WSLoggingAdapter extends Logger 
{
	private PrimLogger delegate;

	public WSLoggingAdapter(String name, String resourceBundleName, Class<?> clazz) 
	{
		// The name and resource bundle arguments are not passed on; only the class picks the
		// delegate.
		super(null, null);
		this.delegate = LogFactory.getLogger(clazz);
	}

	@Override
	public void log(Level level, String msg, Throwable thrown) 
	{
		if (Level.WARNING.equals(level)) 
		{
			delegate.warn(msg, thrown);
		} 
		else if (Level.SEVERE.equals(level)) 
		{
			delegate.error(msg, thrown);
		} 
		else if (Level.INFO.equals(level) || Level.CONFIG.equals(level)) 
		{
			delegate.info(msg, thrown);
		} 
		else if (Level.FINE.equals(level) || Level.FINEST.equals(level)) 
		{
			// FINE and FINEST both map to debug, while FINER maps to trace; ALL, OFF and any other
			// level match no branch and are dropped.
			delegate.debug(msg, thrown);
		} 
		else if (Level.FINER.equals(level)) 
		{
			delegate.trace(msg, thrown);
		}
	}

	@Override
	public void log(Level level, String msg) 
	{
		if (Level.WARNING.equals(level)) 
		{
			delegate.warn(msg);
		} 
		else if (Level.SEVERE.equals(level)) 
		{
			delegate.error(msg);
		} 
		else if (Level.INFO.equals(level) || Level.CONFIG.equals(level)) 
		{
			delegate.info(msg);
		} 
		else if (Level.FINE.equals(level) || Level.FINEST.equals(level)) 
		{
			delegate.debug(msg);
		} 
		else if (Level.FINER.equals(level)) 
		{
			delegate.trace(msg);
		} 
	}

}
