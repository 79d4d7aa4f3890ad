/*
 * Appends messages to a size-rotated file for each log name through log4j, creating the appender
 * on first use and removing it in closeLogger. Both methods are synchronized, so the check-and-add
 * cannot create two appenders for one name.
 */
package com.pelsavia.tracer.client;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class TracerLog4jLogger
{

	public static int s_maxFileSize = 4 * 1024;
    public static int s_maxFiles = 4;
	
	/**
	 * Writes the message to the rotating file logName.log, which is opened on first use.
	 */
	public static synchronized void logMessage(String logName, String sql)
	{
		Logger logger = Logger.getLogger(logName);
		if (logger.getAppender(logName) == null)
		{
			try
			{
				RollingFileAppender appender = new RollingFileAppender(new PatternLayout("%m%n"), logName + ".log", true);
				appender.setName(logName);
				// s_maxFileSize is in KB: 4 * 1024 KB gives 4194304 bytes. The static settings are
				// read only when an appender is created.
				appender.setMaximumFileSize(s_maxFileSize * 1024L);
				appender.setMaxBackupIndex(s_maxFiles);
				logger.addAppender(appender);
				logger.setAdditivity(false);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return;
			}
		}
		logger.info(sql);
	}
    public static synchronized void closeLogger(String logName)
    {
		Logger logger = Logger.getLogger(logName);
		if (logger.getAppender(logName) != null)
		{
			logger.getAppender(logName).close();
			logger.removeAppender(logName);
		}
    }
}
