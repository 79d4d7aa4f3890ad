package com.pelsavia.tracer.client;

public class TracerLog4jLogger
{

	/**
	 * Size in KB, so 4 * 1024 is 4 MB.
	 */
	public static int s_maxFileSize = 4 * 1024;
    public static int s_maxFiles = 4;
	
	public static void logMessage(String logName, String sql)
	{
	}
    public static void closeLogger(String logName)
    {
    }
}
