/*
 * Static helpers for the Px service jobs. They read settings such as the time distribution
 * interval, date range, paging limits and testing failure hooks, and most fall back to a fixed
 * default when the lookup throws. They also load and update a project's Px dates, build SQL text
 * for the safety-date setting and for table inserts, and format dates and numbers.
 * getPxLastSafetyQuery and setGlobalPxLastSafetyDate use the same "PxService.<service key>.Task"
 * namespace, so one reads what the other writes. The only shared state is the static date
 * formatter and line separator.
 */
package com.pelsavia.px.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.ReqMgr;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.px.common.PxDataType;
import com.pelsavia.px.common.PxServiceConstants;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

public class PxServiceUtil
{
    /**
     * Returns the SQL type code of each key field in the order of getKeyFieldNames, so entry i of
     * the result belongs to key field i.
     */
    public static int[] getKeyFieldTypes(BusinessObjectDef boDef)
    {
        String[] keyFieldsArray = boDef.getKeyFieldNames();
        int[] keyFieldTypes = new int[keyFieldsArray.length];
        for (int i = 0; i < keyFieldsArray.length; i++)
        {
            keyFieldTypes[i] = boDef.getFieldSQLType(keyFieldsArray[i]);
        }
        return keyFieldTypes;
    }

   
    
    /**
     * Any failure gives SBT_WEEK: an unset setting returns the SBT_WEEK default, and a stored name
     * that is not a SpreadBucketType constant makes valueOf throw, which the catch turns back into
     * SBT_WEEK.
     */
    public static SpreadBucketType getPxServiceTimeDistributionInterval(PRequest pRequest){
    	SpreadBucketType result = SpreadBucketType.SBT_WEEK;
		try{
			/*
			 * Settings:
			 *   Namespace:PxService.TimeDistribution
			 *   Settings Name: Interval
			 */
			String namespace = "PxService.TimeDistribution";
			String buckeyType = SettingsUtil.getSettingsString(pRequest,
					namespace, "Interval",
					SpreadBucketType.SBT_WEEK.name());
			result = SpreadBucketType.valueOf(buckeyType);
		}catch (Throwable t) {
			result = SpreadBucketType.SBT_WEEK;
		}

		return result;
	}
    
   
    
    /**
     * Testing hook: returns the job type named by Testing.PxService/FailService, or null when the
     * setting is unset or any lookup throws.
     */
    public static JobType getTestingPxServiceJobType(PRequest pRequest){
		JobType jobType = null;
		try {
			String testingPxServiceJobType = SettingsUtil.getSettingsString(pRequest, "Testing.PxService", "FailService", null);
			if(testingPxServiceJobType != null){
				jobType = JobType.getJobType(testingPxServiceJobType);
			}
		}
		catch (Exception e) {
		}
		return jobType;
	}
    
    /**
     * Testing hook paired with the FailService job type; returns 0 when the setting is unset or
     * the lookup throws.
     */
    public static int getTestingPxServiceFailCount(PRequest pRequest){
    	int count = 0;
		try {
			count = SettingsUtil.getSettingsNumber(pRequest, "Testing.PxService", "FailCount", 0);
		}
		catch (Exception e) {
		}
		return count;
	}

	public static Timestamp getDBDate(PRequest pRequest) throws PhoenixException
    {
    	return ReqMgr.getDBDate(pRequest);
    }
    
    public static Timestamp getSafetyDate(PRequest pRequest) throws PhoenixException
    {
    	return ReqMgr.getSafetyDate(pRequest);
    }

    public static Projwbs getProjectFromJobInfo(PRequest pRequest, JobInfo info) 
    		throws PhoenixException 
    {
        // A job without a type key has no project to look up.
        if (info.getJobTypeKey() == null)
        {
            return null;
        }
        
        PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false, false);
        // Binds the job type key as the ProjectId and 'Y' for both flag columns, matching the
        // three placeholders of the where clause in order.
        PrmBindParam[] params = {new PrmBindParam(Types.INTEGER, Integer.valueOf(info
                .getJobTypeKey())), new PrmBindParam(Types.CHAR, 'Y'), new PrmBindParam(Types.CHAR, 'Y')};
        Projwbs[] projects = ServerDAOFactory.getInstance()
                .getDAO(Projwbs.class).load(pTransaction,
                        "WbsId,ProjectId,ProjectShortName,Name,PxLastUpdateDate,PxLastSafetyDate, FinancialPeriodTmplId",
                        "ProjectId = ? and ProjectFlag = ? and ProjectProjectFlag = ?", params);
        // Only the first matching row is used; no match gives null.
        if (projects != null && projects.length > 0)
        {
            return projects[0];
        }
        return null;
    }
    
    
	public static String fixupSafetyDateQueryForSQLServer(String query,
			DBType dbtype) {
		if (dbtype == DBType.SqlServer) {
			String lastSafetyDateQuery = query.replace("@retvalOUT = Setting_Value",
				"convert(datetime,Setting_Value,120)");
			return lastSafetyDateQuery;
		}
		return query;
	}

    /*
	 * Builds the query that reads the LastSafetyDate setting of the service.
	 * 
	 * Notice that we need to convert to a date format that can be converted to java.sql.Timestamp
	 * for jdbc. 
     */
	
    public static String getPxLastSafetyQuery(PRequest pRequest, JobInfo info,
						    		BusinessObjectDef boDef,
									String pxName, boolean isSqlTask, DBType dbtype)
    {
    	String lastSafetyDateQuery = null;
    	
        // Project and baseline services get null. Only other job types use a global LastSafetyDate
        // setting.
        if (info.getJobType() != JobType.PROJECTSERVICE
                                   &&
            info.getJobType() != JobType.BASELINESERVICE)
        {            
            String serviceKey = getServiceKey(boDef, pxName, isSqlTask);
            // With BO name X, pxName Y and isSqlTask true, the namespace is
            // "PxService.XY.Sql.Task".
            String namespace = "PxService." + serviceKey + "." + 
                               "Task";
            
            try{
            	lastSafetyDateQuery = buildLastSafetyDateQuery(dbtype, lastSafetyDateQuery,
								namespace);
            }catch(Throwable t){
            	return null;
            }
         
        }
        
        
        return lastSafetyDateQuery;
    }

	/**
	 * The incoming lastSafetyDateQuery value is ignored; both branches overwrite it.
	 */
	private static String buildLastSafetyDateQuery(DBType dbType, 
					String lastSafetyDateQuery, String namespace) {
		if (dbType == DBType.Oracle) {
			// The tripled quotes put doubled single quotes around the format and the values in the
			// resulting text, for example namespace = ''PxService...''.
			lastSafetyDateQuery = 
					" Select "+
					"to_date(Setting_Value,'''yyyy-mm-dd hh24:mi:ss''') " +
					"from Settings where namespace = '''" + namespace + "''' " +
					"AND Setting_name = '''" +
					"LastSafetyDate" + "'''"; 
		}
		else {
			// fixupSafetyDateQueryForSQLServer finds this text by the exact substring "@retvalOUT
			// = Setting_Value", so changing its spacing stops that replacement.
			lastSafetyDateQuery = "Select"+
					" @retvalOUT = Setting_Value from Settings where namespace = '" + namespace + "'" + 
					" AND Setting_name = '" + "LastSafetyDate" + "'" ;
		}
		return lastSafetyDateQuery;
	}
    
    public static void setProjectPxDates(PRequest pRequest, Projwbs project,
    						Date lastRunDate, Date lastSafetyDate)
    			throws PhoenixException
    {
    	// The caller's project object is changed before the update runs, so it keeps the new dates
    	// even if the update throws.
    	project.setPxLastUpdateDate(lastRunDate);
    	project.setPxLastSafetyDate(lastSafetyDate);
        PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false, false);
        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTransaction, project);
    }
    
    public static void setGlobalPxLastSafetyDate(PRequest pRequest, 
												BusinessObjectDef boDef,
												String pxName, 
												Date lastSafetyDate,
												boolean isSqlTask)
    														throws PhoenixException
	{
		String serviceKey = getServiceKey(boDef, pxName, isSqlTask);
		// Must match the namespace built in getPxLastSafetyQuery, or the stored date will not be
		// found when read back.
		String namespace = "PxService."  + serviceKey
				 + "." + "Task";

		SettingsUtil.setSettingsDate(pRequest, namespace,
				"LastSafetyDate", lastSafetyDate);	
    }

	private static String getServiceKey(BusinessObjectDef boDef, 
			String pxName, boolean isSqlTask) {
		String boName = boDef.getBOName();
		String sqlTask = "";
		if (isSqlTask){
			sqlTask = ".Sql";
		}
		// The BO name and pxName are joined with no separator; only the SQL marker adds a dot.
		String serviceKey = boName + pxName + sqlTask;
		return serviceKey;
	}
	
	private static Date getPreviousYearStart()
	{
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        // Clearing the time before stepping back a year gives the first day of the previous year
        // at local midnight.
        removeTime(cal);
        cal.add(Calendar.YEAR, -1);
        return new java.sql.Date(cal.getTime().getTime());
	}
	
	private static Date getYearEnd()
	{
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DAY_OF_MONTH, 31);
        // The result is midnight at the start of the last day of the current year, not the end of
        // that day.
        removeTime(cal);
        return new java.sql.Date(cal.getTime().getTime());
	}
	
	public static Date getPxServiceDateRangeStart(PRequest pRequest)
	{
		Date result = getPreviousYearStart();
		try
		{
	        String namespace = "PxService.DateRange";
	        // The previous-year start is the default both when StartDate is unset and, through the
	        // catch, when the lookup throws.
	        result = SettingsUtil.getSettingsDate(pRequest, namespace,
	        		"StartDate",
	        			result);	        
	    } catch (Throwable e) {
	    }
		
		return result;
	}
	
	
	private static Date getRollingDateRangeEnd(PRequest pRequest)
	{
		try
		{
		   String namespace = "PxService.DateRange";
           String rollingInterval = SettingsUtil.getSettingsString(pRequest,
                       namespace,  "RollingInterval",
                                PxServiceConstants.DATE_RANGE_ROLLING_INTERVAL_DEFAULT);
           // With no RollingCount setting the range rolls forward two units.
           int rollingCount = SettingsUtil.getSettingsNumber(pRequest,
                       namespace,  "RollingCount",
                                2);
           
          
           Timestamp serverDate = PxServiceUtil.getDBDate(pRequest);
           Calendar cal = Calendar.getInstance();
           // Starts from the database server's date, not the local clock, and keeps its time of
           // day.
           cal.setTime(serverDate);
         
           SpreadPeriodType periodType = SpreadPeriodType.getSpreadPeriodType(
        		   		rollingInterval);
           // MONTH and any other period type add months. For example, a count of 2 with MONTH
           // gives the server date plus two months. A null period type makes the switch throw,
           // which falls through to getYearEnd.
           switch(periodType)
           {
               case MONTH :	
            	 cal.add(Calendar.MONTH, rollingCount); break;
               case YEAR :
            	  cal.add(Calendar.YEAR, rollingCount); break;
               default :
            	  cal.add(Calendar.MONTH, rollingCount); break;
           }
           return new java.sql.Date(cal.getTime().getTime());  
		}
		catch(Throwable t)
		{
			return getYearEnd();
		}
	}
	
	public static Date getPxServiceDateRangeEnd(PRequest pRequest)
	{   
		Date endDate = null;
		
	    try
	    {
            String namespace = "PxService.DateRange";
            endDate = SettingsUtil.getSettingsDate(pRequest, namespace,
            		"EndDate",
            			null);
	    }

	    catch (Throwable t)
	    {
	    	endDate = null;
	    }
		
        // An explicit EndDate setting takes priority; only without one is the end computed from
        // the rolling interval.
        if (endDate != null)
        {
        	return endDate;
        }
        
        return getRollingDateRangeEnd(pRequest);
	}

    public static String getPxInsertSql(BusinessObjectDef boPxDef)
    {
        StringBuilder insertSql = new StringBuilder();
        
        insertSql.append("INSERT INTO ");
        insertSql.append(boPxDef.getTableName());
        insertSql.append(" (");

        /*
         * First key fields
         */
        String[] keyFields = boPxDef.getKeyPhysicalFieldNames();
        // Key columns come first, then the columns from getAllPhysicalFields.
        insertSql.append(StrUtil.collectionToCSV(Arrays.asList(keyFields)));

        insertSql.append(",");

        /*
         * Then non key fields
         */
        String xFields = boPxDef.getAllPhysicalFields();
        List<String> fieldList = StrUtil.csvToList(xFields);

        insertSql.append(xFields);
        insertSql.append(") VALUES (");

        /*
         * VALUES clause
         */

        fieldList.addAll(Arrays.asList(keyFields));
        /*
         * Set each element to '?', one bind parameter per column.
         */
        for (int i = 0; i < fieldList.size(); i++)
        {
            fieldList.set(i, "?");
        }
        insertSql.append(StrUtil.collectionToCSV(fieldList));
        insertSql.append(")");        

        return insertSql.toString();
    }
    
    public static long getTimeInMilliSec(int timezoneOffset, double timeAsDouble){
    	// Converts a time in hours to milliseconds and subtracts the offset, which must therefore
    	// already be in milliseconds. For example, 1.5 hours with offset 0 gives 5400000.
    	return (long)((timeAsDouble*60*60*1000) - timezoneOffset);
    }
    
    public static void removeTime(Calendar cal)
    {
        // Only the time fields are cleared; the date stays, and the calendar is changed in place.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
    }
    

    /**
     * FastDateFormat is thread-safe, so one static instance serves every getToDateSql call. It
     * formats in the JVM default time zone.
     */
    private static FastDateFormat dateTimeFormat = FastDateFormat
    .getInstance("yyyy-MM-dd HH:mm:ss");
 
    private static final String lineSeparator = System.getProperty("line.separator");
    
    public static String getLastLogMessage(Connection conn, DBType dbType){
    	StringBuilder result = new StringBuilder();
        Statement stmt = null;
        ResultSet rs = null;
        try{
        	
        	// The query relies on the SQL Server @@spid session id. Oracle is rejected, and the
        	// catch below turns that into a returned error string rather than a thrown exception.
        	if(dbType == DBType.Oracle){
        		throw new IllegalArgumentException("Not supported for database type: "+dbType);
        	}
        	String logMsgSql = "SELECT log_message FROM wrk_log_results WHERE spid = @@spid ORDER BY seq_num";
        	stmt = conn.createStatement();
        	rs = stmt.executeQuery(logMsgSql);
        	String lineSep = "";
        	while(rs.next()){
        		result.append(lineSep);
        		result.append(rs.getString("log_message"));
        		// The separator is set only after the first row, so rows are joined in seq_num
        		// order with no leading break. No rows give an empty string.
        		lineSep = PxServiceUtil.lineSeparator;
        	}
        }catch(Throwable t){
        	return "Error retrieving last log message: " + t.getMessage();
        }
        finally{
        	// Only the result set and statement are closed here; the connection belongs to the
        	// caller.
        	DBCloserUtils.close(rs);
        	DBCloserUtils.close(stmt);
        }
        return result.toString();
    }
    
    private static String getDataTypeName(PxDataType pxDataType)
    {
        switch (pxDataType) {
            case TIME_DISTRIBUTED:
                return "TimeDistributed";
            case HIERARCHICAL:
                return "Hierarchical";
            case BLOB:
                return "Blob";
            // Every other data type maps to General.
            default:
                return "General";
        }
    }

    public static int getPageSize(SettingsManager settingsManager, PxDataType pxDataType)
    {
        StringBuilder sb = new StringBuilder("Services.Publication.Settings");
        
        sb.append(".");
        sb.append(PxServiceUtil.getDataTypeName(pxDataType));
        sb.append(".");
        sb.append("PageSize");
        
        // Builds a key such as "Services.Publication.Settings.Blob.PageSize", defaulting to 256.
        return settingsManager.getIntSetting(sb.toString(), 256);
    }
    

    public static int getMaxJobCount(SettingsManager settingsManager, PxDataType pxDataType)
    {
        StringBuilder sb = new StringBuilder("Services.Publication.Settings");
        
        sb.append(".");
        sb.append(PxServiceUtil.getDataTypeName(pxDataType));
        sb.append(".");
        sb.append("MaxJobCount");
        
        // Uses the same key pattern as getPageSize, ending in MaxJobCount, defaulting to 1.
        return settingsManager.getIntSetting(sb.toString(), 1);
    }

	public static String getStringValueForSqlType(DBType dbType, 
			int sqlType, Object obj) {
		
		// Only TIMESTAMP becomes date SQL, and obj must then be a java.util.Date. All other types
		// use toString, so obj must not be null.
		switch(sqlType){
			case Types.TIMESTAMP :
				return getToDateSql((java.util.Date)obj, dbType);
				default :
					return obj.toString();
		}
	}

	public static String getToDateSql(java.util.Date dt, DBType dbType) {
		// Both branches format the date with the same pattern, which matches style 120 on SQL
		// Server and the to_date mask elsewhere. Every type other than SqlServer gets the to_date
		// form.
		switch(dbType){
			case SqlServer :{
				return "convert(datetime,'" + dateTimeFormat.format(dt) + "',120)";
			}
			default :{
				return "to_date('" + dateTimeFormat.format(dt) + 
						"','yyyy-mm-dd hh24:mi:ss')";
			}
		}
	}

	
	public static int getWeekStartDay(PRequest pRequest){
		try{
			 PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, true, false);
			 GlobalPreferences globalPrefs = 
				 pTransaction.getGlobalCache().getGlobalPreferences(pTransaction);
			 return globalPrefs.getWeekStartDay();
		}catch(Throwable t){
			// Any failure reading global preferences gives Calendar.SUNDAY.
			return Calendar.SUNDAY;
		}
	}
	
	/**
	 * Returns the position (1 to 7) of the given day within a week
	 * that starts on the global week start day.
	 * 
	 * @param dayOfWeek the day to adjust
	 * @param globalWeekStartDay the first day of the week
	 * @return the adjusted weekday number
	 */
	public static int getAdjustedWeekdayNumber(int dayOfWeek, int globalWeekStartDay)
	{
		int result = dayOfWeek;
		// Days before the week start wrap into the end of the week. For example, with Monday (2)
		// as the start, Sunday (1) gives 1 - 2 + 8 = 7, Monday gives 1, and Wednesday (4) gives 3.
		if(globalWeekStartDay - dayOfWeek > 0){
			result = (dayOfWeek - globalWeekStartDay + 8);
		}
		else{
			result = (dayOfWeek - globalWeekStartDay + 1);
		}
		return result;
	}
	
    public static String getOrdinalSuffix(int value) {

        // Taking the absolute value first gives negative numbers the same suffix, so -3 gives
        // "rd".
        int hunRem = Math.abs(value) % 100; //the 2 digit remainder of the number
        int tenRem = hunRem % 10; //the digit remainder of the number
        // 11, 12 and 13 take "th" despite their last digit, so 112 gives "th" while 22 gives "nd".
        if (hunRem>10 && hunRem<14){
            return "th";
        }
        switch (tenRem) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";                
        }
    }

}
