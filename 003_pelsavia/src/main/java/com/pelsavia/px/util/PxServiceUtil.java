/*
 * Static helpers for publication (Px) services: they read service settings with fallbacks, load
 * and update a project's last-run and safety dates, build parameterised INSERT statements and
 * literal SQL values, do calendar arithmetic, and query the database clock. The only shared state
 * is the static date formatter. Settings readers catch every Throwable and return a computed
 * default, so callers always get a value rather than an error. The read and write of a task's last
 * safety date must build identical setting names through getServiceKeyName.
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
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.ProjwbsType;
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
import java.util.Calendar;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * All members are static; the public constructor creates an instance that holds no state.
 */
public class PxServiceUtil
{
    /**
     * Column list passed to the DAO load in getProjectFromJobInfo; it includes the two Px date
     * fields that setProjectPxDates later writes back on the loaded object.
     */
    private static final String PROJECT_FIELDS = StrUtil.toCSV(
            ProjwbsDef.FLD_WbsId, ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_Name, 
            ProjwbsDef.FLD_PxLastUpdateDate, ProjwbsDef.FLD_PxLastSafetyDate);
    /**
     * The two bind markers are filled in the order of the params array in getProjectFromJobInfo:
     * an INTEGER project id first, then the project type string.
     */
    private static final String PROJECT_FILTER = 
            "ProjectId = ? and ProjwbsType = ?";
    /**
     * Shared by every caller; commons-lang FastDateFormat instances are thread-safe. Its layout
     * matches the Oracle mask used in getToDateSql.
     */
    private static FastDateFormat dateTimeFormat = 
            FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    
    public PxServiceUtil()
    {
    }
    
    /**
     * Looks up the key field's name first, then asks the same definition for that field's SQL
     * type.
     */
    public static int getKeyFieldType(BusinessObjectDef boDef)
    {
        String keyField = boDef.getKeyFieldName();
        return boDef.getFieldSQLType(keyField);
    }
    
    /**
     * Any failure, including a setting name that SpreadBucketType.valueOf rejects or a null value,
     * leaves the result at SBT_DAY.
     */
    public static SpreadBucketType getPxServiceTimeDistributionInterval(PRequest pRequest)
    {
        SpreadBucketType result = SpreadBucketType.SBT_DAY;
        
        try
        {
            String buckeyType = SettingsUtil.getSettingsString(
                            pRequest, 
                            "application",
                            "Interval", 
                            SpreadBucketType.SBT_DAY.name());
            
            result = SpreadBucketType.valueOf(buckeyType);
        }
        catch (Throwable t)
        {
            result = SpreadBucketType.SBT_DAY;
        }
        
        return result;
    }
    
    public static Timestamp getDBDate(PRequest pRequest)
        throws PhoenixException
    {
        return ReqMgr.getDBDate(pRequest);
    }
    
    public static Timestamp getSafetyDate(PRequest pRequest)
        throws PhoenixException
    {
        return ReqMgr.getSafetyDate(pRequest);
    }
        
    /**
     * The job type key is bound as the ProjectId, with the type restricted to PROJECT. Only the
     * first match is returned; an empty or null load result gives null.
     */
    public static Projwbs getProjectFromJobInfo(PRequest pRequest, JobInfo info)
        throws PhoenixException
    {
        
        PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false);

        PrmBindParam [] params = {
                new PrmBindParam(Types.INTEGER, info.getJobTypeKey()),
                new PrmBindParam(Types.VARCHAR, ProjwbsType.PROJECT.toString())
        };

        Projwbs [] projects = (Projwbs []) ServerDAOFactory.getInstance()
                .getDAO(Projwbs.class).load(
                pTransaction, 
                PROJECT_FIELDS, PROJECT_FILTER, params);

        if (projects != null && projects.length > 0)
        {
            return projects[0];
        }

        return null;
    }
    
    /**
     * Project service jobs get null because their dates live on the Projwbs row. For other jobs,
     * boName "X", pxName "Y" and a SQL task give the setting name
     * "PxService.XY.Sql.Task.LastSafetyDate".
     */
    public static Date getPxLastSafetyDate(PRequest pRequest, JobInfo info,
        BusinessObjectDef boDef, String pxName, boolean isSqlTask)
    {
        Date lastSafetyDate = null;

        if (info.getJobType() != JobType.PROJECTSERVICE)
        {
            String serviceKey = getServiceKeyName(boDef, pxName, isSqlTask);
            
            // construct the namespace key in the settings table
            String namespace = "PxService."
                    + serviceKey + "." + "Task" + "." + "LastSafetyDate";
            
            // Pre-set so that an exception inside getSettingsDate still yields the epoch date
            // rather than null.
            lastSafetyDate = new Date(0);

            try
            {
                lastSafetyDate = SettingsUtil.getSettingsDate(
                        pRequest,
                        "internal", namespace,
                        new Date(0));
            }
            catch (Throwable t)
            {
                // nothing special to do here - if the information cannot be retrieved
                // the implicit action is to return the default sql date for null.
            }
        }
        
        return lastSafetyDate;
    }
    
    /**
     * Mutates the caller's Projwbs before saving it through a new transaction, so the caller's
     * object reflects the new dates even if the update throws.
     */
    public static void setProjectPxDates(PRequest pRequest, Projwbs project,
            Date lastRunDate, Date lastSafetyDate)
        throws PhoenixException
    {
        project.setPxLastUpdateDate(lastRunDate);
        project.setPxLastSafetyDate(lastSafetyDate);
        PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false);
        ServerDAOFactory.getInstance().getDAO(Projwbs.class).update(pTransaction, project);
    }
    
    /**
     * Writes the same setting name that getPxLastSafetyDate reads; changing the string here
     * without changing it there would make the stored date unreachable.
     */
    public static void setGlobalPxLastSafetyDate(PRequest pRequest,
            BusinessObjectDef boDef, String pxName, Date lastSafetyDate,
            boolean isSqlTask)
        throws PhoenixException
    {
        String serviceKey = getServiceKeyName(boDef, pxName, isSqlTask);
        // construct the setting namespace key
        String settingName = "PxService."
                + serviceKey + "." + "Task" + "."
                + "LastSafetyDate";

        SettingsUtil.setSettingsDate(
                pRequest,
                "internal", 
                settingName, lastSafetyDate);
    }

    /**
     * The BO name and Px name are joined with no separator; the ".Sql" suffix keeps SQL and
     * non-SQL tasks of the same service in separate settings.
     */
    private static String getServiceKeyName(BusinessObjectDef boDef, String pxName, 
                                                boolean isSqlTask)
    {
        String boName = boDef.getBOName();
        String sqlTask = isSqlTask ? ".Sql" : "";
        return boName + pxName + sqlTask;
    }

    
    /**
     * Gives midnight on January 1 of the previous year; the month is set before the day, and the
     * year is shifted last.
     */
    private static Date getPxServiceDateRangeStartDefault()
    {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DATE, 1);
        removeTime(cal);
        cal.add(Calendar.YEAR, -1);

        return new Date(cal.getTime().getTime());
        
    }

    /**
     * Gives midnight on December 31 of the current year; December is set first, so day 31 always
     * exists.
     */
    private static Date getPxServiceDateRangeEndDefault()
    {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DATE, 31);
        removeTime(cal);
        
        return new Date(cal.getTime().getTime());
    }

    /**
     * The default is computed first and passed as the fallback, so both a missing setting and an
     * exception return it.
     */
    public static Date getPxServiceDateRangeStart(PRequest pRequest)
    {
        Date result = getPxServiceDateRangeStartDefault();
        try
        {
            result = SettingsUtil.getSettingsDate(
                    pRequest, 
                    "application",
                    "StartDate", result);
        }
        catch (Throwable t)
        {
            // do nothing here, just use the defaults
        }
        
        return result;
    }
    
    /**
     * Adds RollingCount units (default 2) of RollingInterval to the database date. YEAR adds
     * years; MONTH and every other period type add months. For example, a count of 2 with MONTH
     * moves a mid-May server date to mid-July. The time of day is not cleared here. Any failure,
     * such as an unknown interval name, returns the December 31 default.
     */
    private static Date getPxServiceRollingEnd(PRequest pRequest)
    {
        try
        {
            String rollingInterval = SettingsUtil.getSettingsString(
                    pRequest, "application",
                    "RollingInterval", 
                    PxServiceConstants.DATE_RANGE_ROLLING_INTERVAL_DEFAULT);
            
            int rollingCount = SettingsUtil.getSettingsNumber(
                    pRequest, "application",
                    "RollingCount", 
                    2);
        
            Timestamp serverDate = getDBDate(pRequest);
            
            Calendar cal = Calendar.getInstance();
            cal.setTime(serverDate);
            
            SpreadPeriodType periodType = SpreadPeriodType.valueOf(rollingInterval);
            
            switch (periodType)
            {
            case MONTH:
                cal.add(Calendar.MONTH, rollingCount);
                break;
            case YEAR:
                cal.add(Calendar.YEAR, rollingCount);
                break;
            default:
                cal.add(Calendar.MONTH, rollingCount);
                break;
            }
            
            return new Date(cal.getTime().getTime());
        }
        catch (Throwable t)
        {
            return getPxServiceDateRangeEndDefault();
        }
    }
    
    /**
     * An explicit EndDate setting takes priority; only when it is absent or unreadable is the
     * rolling end computed.
     */
    public static Date getPxServiceDateRangeEnd(PRequest pRequest)
    {
        Date endDate = null;
        
        try
        {
            endDate = SettingsUtil.getSettingsDate(
                    pRequest, 
                    "application",
                    "EndDate", null);
        }
        catch (Throwable t)
        {
            endDate = null;
        }
    
        if (endDate != null)
        {
            return endDate;
        }
        
        return getPxServiceRollingEnd(pRequest);
    }
    
    /**
     * Builds a statement like "INSERT INTO T (K,A,B) VALUES (?,?,?)" for key K and fields "A,B".
     * The key comes first in the column list, and there is one placeholder per column.
     */
    public static String getPxInsertSql(BusinessObjectDef boPxDef)
    {
        StringBuilder insertSql = new StringBuilder();
        
        insertSql.append("INSERT INTO "); //$NON-NLS-1$
        insertSql.append(boPxDef.getTableName());
        insertSql.append(" ("); //$NON-NLS-1$

        // append the primary key field
        String keyField = boPxDef.getKeyPhysicalFieldName();
        insertSql.append(keyField);

        // append the rest of the fields
        insertSql.append(","); //$NON-NLS-1$
        

        // get all fields
        String xFields = boPxDef.getAllPhysicalFields();
        List<String> fieldList = StrUtil.csvToList(xFields);
        insertSql.append(xFields);

        insertSql.append(") VALUES ("); //$NON-NLS-1$
        
        // Adding the key makes the list one longer than the field list, so the placeholder count
        // matches the key plus every field; the values themselves are overwritten with "?" next.
        fieldList.add(keyField);
        
        for (int i = 0; i < fieldList.size(); i++)
        {
            fieldList.set(i, "?"); //$NON-NLS-1$
        }
        
        insertSql.append(StrUtil.collectionToCSV(fieldList));
        insertSql.append(")"); //$NON-NLS-1$
        
        return insertSql.toString();
    }
    
    /**
     * Return timeAsDouble (in hours) as a number of milliseconds, minus timezoneOffset
     */
    public static long getTimeInMilliSec (int timezoneOffset, double timeAsDouble)
    {
        // Hours become milliseconds and then the offset is subtracted, so the offset is in
        // milliseconds. For example, 1.5 hours with offset 0 gives 5,400,000. The cast truncates
        // any fraction toward zero.
        return (long) (( timeAsDouble ) *60.0*60.0*1000 - timezoneOffset);
    }
    
    // remove hours, minutes, seconds and millis
    public static void removeTime(Calendar cal)
    {
        // HOUR_OF_DAY is the 24-hour field, so both AM and PM times go to midnight.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
    }
    
    /**
     * Any data type not listed maps to the "General" category.
     */
    private static String getPxDataTypeSetting(PxDataType pxDataType)
    {
        // Note - these are the names of the setting categories for each data type
        
        switch (pxDataType)
        {
            case TIME_DISTRIBUTED:
                return "TimeDistributed";
                
            case HIERARCHICAL:
                return "Hierarchical";

            case BLOB:
                return "Blob";
                
            default:
                return "General";
        }
    }
    
    /**
     * Builds a key such as "Services.Publication.Settings.Blob.PageSize", passing 256 as the
     * default value.
     */
    public static int getPageSize(SettingsManager settingsManager, PxDataType pxDataType)
    {
        StringBuilder sb = new StringBuilder("Services.Publication.Settings");
        sb.append(".");
        sb.append(getPxDataTypeSetting(pxDataType));
        sb.append(".");
        sb.append("PageSize");
        
        return settingsManager.getIntSetting(sb.toString(), 
                256);        
    }
    
    /**
     * Same key scheme as getPageSize, ending in "MaxJobCount", with 1 passed as the default.
     */
    public static int getMaxJobCount(SettingsManager settingsManager, PxDataType pxDataType)
    {
        StringBuilder sb = new StringBuilder("Services.Publication.Settings");
        sb.append(".");
        sb.append(getPxDataTypeSetting(pxDataType));
        sb.append(".");
        sb.append("MaxJobCount");
        
        return settingsManager.getIntSetting(
                sb.toString(), 1);        
    }
    
   /**
    * TIMESTAMP values must be java.util.Date instances (java.sql.Timestamp qualifies) and become
    * an Oracle to_date expression. Every other type uses toString, so obj must not be null.
    */
   public static String getStringValueForSqlType(int sqlType, Object obj)
    {
        switch (sqlType)
        {
        case Types.TIMESTAMP:
            return getToDateSql((java.util.Date) obj);
        }

        return obj.toString();
    }
    
    /**
     * The Java pattern and the Oracle mask describe the same layout. Milliseconds are dropped, and
     * the text uses the JVM default time zone.
     */
    public static String getToDateSql(java.util.Date dt) 
    {
        return "to_date('" + dateTimeFormat.format(dt) + "','yyyy-mm-dd hh24:mi:ss')"; //$NON-NLS-1$$
    }
    
    /**
     * Any failure while reading global preferences returns 1, the same value the first weekday has
     * when the week starts on day 1.
     */
    public static int getWeekStartDay(PRequest pRequest)
    {
        try 
        {
            PTransaction pTransaction = PTransactionFactory.createPTransaction(pRequest, false);
            GlobalPreferences globalPrefs = pTransaction.getGlobalCache().
                getGlobalPreferences(pTransaction);
            return globalPrefs.getWeekStartDay();
        } 
        catch (Throwable t) 
        {
            // fall back to day 1 on error
            return 1; 
        }
    }
    
    /**
     * Example: week start 2, day 1 gives 2-1>0, so 1-2+8=7; day 3 with start 2 gives 3-2+1=2. For
     * inputs from 1 to 7, the result always stays from 1 to 7.
     */
    public static int getAdjustedWeekdayNumber(int dayOfWeek, int globalWeekStartDay)
    {
        // dayOfWeek runs from 1 (sunday) to 7 (saturday)
        
        // globalWeekStartDay comes from global preferences, and also runs from 1 (sunday)
        // to 7 (saturday)
        //
        // index should become 1 to 7, where globalWeekStartDay is 1
        // so, if globalWeekStartDay is 1, then index should be dayOfWeek
        // if globalWeekStartDay is 2, then id should be 2->1 etc, so 
        // newIndex = dayOfWeek - globalWeekStartDay + 1
        // however, some of these may be less than 1, in which case, you need to wrap around, newIndex += 7

        int result = dayOfWeek;
        
        if ((globalWeekStartDay - dayOfWeek) > 0)
        {
            result = (dayOfWeek - globalWeekStartDay + 8); //  1 to 7
        }
        else 
        {
            result = (dayOfWeek - globalWeekStartDay + 1); //  1 to 7
        }

        return result;
    }
    
    public static String getOrdinalSuffix(int n)
    {
        // Taking the absolute value first gives negative numbers the same suffix as their positive
        // value.
        n = Math.abs(n);
        
        /*
            For numbers that end in 1, 2 or 3 use these suffixes:
            1st, 2nd and 3rd
            
            For numbers that end in 1, 2 or 3 but are in the "teens" (i.e. 11,12 or 13) use these suffixes:
            11th, 12th and 13th
            
            For all other numbers, just use -th as the suffix:
            4th, 5th, 6th, 7th, 8th, 9th, 10th
         */
        
        int lowerLimboDigits = n % 100;
        // Checks the last two digits so that 111 to 113 also get "th"; 122 passes this test and
        // gets "nd" from its last digit.
        if (lowerLimboDigits > 10 && lowerLimboDigits < 14 )
        {
            return "th";
        }

        switch ( n % 10 )
        {
            case 1:  return "st";
            case 2:  return "nd";
            case 3:  return "rd";
            default: return "th";
        }
    }

    /**
     * Opens its own connection from the system data source rather than using a request
     * transaction, and reads Oracle's sysdate from dual.
     */
    public static Timestamp getServerDate() throws PhoenixException
    {
        Connection c = null;
        Statement s = null;
        ResultSet r = null;
        
        try
        {
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();

            c = dataSource.getConnection();
            s = c.createStatement();
            r = s.executeQuery("SELECT sysdate AS SERVERDATE FROM dual");
            
            if (!r.next())
            {
               throw new PhoenixException("Server Date query returned no values");
            }
            
            return r.getTimestamp(1);
        }
        catch (PhoenixException e)
        {
            // Rethrown unchanged so the "no values" message is not wrapped a second time by the
            // generic handler below.
            throw e;
        }
        catch (Throwable e)
        {
            throw new PhoenixException("Unable to retrieve server date from database", e);
        }
        finally
        {
            // Closed in reverse order of opening; each variable may still be null if an earlier
            // step failed.
            DBCloserUtils.close(r);
            DBCloserUtils.close(s);
            DBCloserUtils.close(c);
        }
    }
}
