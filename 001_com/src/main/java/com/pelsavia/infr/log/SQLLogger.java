/*
 * Appends SQL statements, each on one line with a time-of-day stamp and a caller-given timing
 * field, to named files in a static logs directory. logSQLToFile looks up or creates one instance
 * per file name in a shared static map, and each instance keeps its FileWriter open in append mode
 * and flushes after every entry.
 */
package com.pelsavia.infr.log;

import java.io.Closeable;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** 
 * SQLLogger.java
 * 
 * logs SQL statements to files in logs dir 
 *
 */
public class SQLLogger implements Closeable 
{
	private static String logsDir 					= null;
	private static Map<String, SQLLogger> loggers	= new HashMap<>();
	
	private String logName;
	private Writer writer = null;

	public static void logSQLToFile(String timing, String logName, String sql) 
	{
		SQLLogger logger = loggers.get(logName);

		try 
		{
			// Collapses each run of CR and LF into one space, so "SELECT *\r\nFROM t" is logged as
			// "SELECT * FROM t".
			String newmsg = timing+"\t"+sql.replaceAll("[\r\n]+", " ");

			if (logger == null) 
			{
				// at most 5 concurrently open log files

				if (loggers.size() < 5) 
				{
					logger = new SQLLogger(logName);
					loggers.put(logName, logger);
				}
				else 
				{
					// With five files already open, entries for a new name are dropped until
					// closeLogger frees a slot.
					return;
				}
			}
			
			logger.writeEntry(newmsg);
			
		} 
		catch (IOException e) 
		{
			// it's ok, skip this entry
		}
	}

	private SQLLogger(String logName) throws IOException 
	{
		this.logName = logName;
		writer = openWriter();
		// A new instance starts its file with a banner carrying the start date and time.
		writeEntry(startBanner());
	}

	private void writeEntry(String msg) throws IOException 
	{
		Writer w = this.writer;
		
		try 
		{
			// If no writer is held, a temporary one is opened for this single entry and closed in
			// the finally block.
			if (w == null)
				w = openWriter();
			
			DateFormat df	= new SimpleDateFormat("HH:mm:ss");
			String timestamp= df.format(Long.valueOf(System.currentTimeMillis()));
			
			w.write("<"+timestamp+"> "+msg+"\n");
			w.flush();
		}
		finally 
		{
			if (writer == null && w != null)
			{
				w.close();
			}
		}
	}

	protected Writer openWriter() throws IOException 
	{
		// The directory comes from setLogsDir; if it was never called, the path starts with
		// "null/".
		return new FileWriter(logsDir+"/"+logName, true);
	}

	@Override
	public void close() 
	{
		loggers.remove(logName);

		if (writer != null) 
		{
			try {
				writer.close();
			} catch (IOException e) {
			}
		}
	}

	private static String startBanner() 
	{
		return "\n===== SQL log started at " + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(Long.valueOf(new Date()
				.getTime())) + "======\n";
	}
	
	public static void closeLogger(String logName) 
	{
		SQLLogger logger = loggers.get(logName);
		if (logger != null) 
		{
			logger.close();
			loggers.remove(logName);
		}
	}
	
	public static void setLogsDir(String logsDir) 
	{
		SQLLogger.logsDir = logsDir;
	}
}
