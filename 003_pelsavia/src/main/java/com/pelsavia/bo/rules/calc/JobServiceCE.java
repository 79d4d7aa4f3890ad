/*
 * Fills derived job-service columns of a PrmRowSet in place. Most calc_ methods return early on an
 * empty row set, look up column indexes with findColumn and fieldColMap, then walk every row with
 * beforeFirst/next and write values with update calls; calc_JobSetting has no early return and
 * scans the rows directly. Some values come from the row itself: the recurring type string, the
 * comma-separated recurring data, and the job data blob read through BlobPropertyList. JobSetting
 * and OwnerName first collect the job ids, run one extra select, then write back in a second pass
 * over the rows. NextRunDate asks a RecurJobDateProviderQuartzImpl for each enabled, non-dependent
 * job's next date.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.dispatch.JobServiceCEDispatch;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.services.helper.RecurJobDateProvider;
import com.pelsavia.bo.services.helper.RecurJobDateProviderQuartzImpl;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * Provides these features:
 * <p>Engine calculation methods for the JobServiceDef object. The following fields are calculated:
 * JobDataParsed, JobEnabled, JobSetting, NextRunDate, OwnerName, RecurringDataParsed.
 */
public class JobServiceCE extends com.pelsavia.bo.base.CalculateEngineImpl
{
    /**
     * Runs once when the class loads, so the JobServiceDef field list is registered before any
     * instance handles a request.
     */
    static
    {
        initFields(JobServiceDef.JOBSERVICE_DEF);
    }

    /**
     * Binds this engine instance to the database engine and to the same JobServiceDef definition
     * used in the static initializer.
     */
    public JobServiceCE(LDBEngine engine)
    {
        super(engine, JobServiceDef.JOBSERVICE_DEF);
    }

    /**
     * Hands the field name, row set and column map to JobServiceCEDispatch; the calculation chosen
     * for that field runs against this instance.
     */
    public void dispatch(String fieldName, PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
            throws java.io.IOException,
                   PhoenixException, java.sql.SQLException
    {
        JobServiceCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }


    //// CALCULATE METHODS ///////////////////////////////////////////////////

    public void calc_JobDataParsed(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // An empty row set has nothing to parse, so parseJobData is never reached with no rows.
        if (!prs.first())
        {
            return;
        }

        parseJobData(prs, fieldColMap);
    }

    /**
     * Writes "Y" or "N" into JobEnabled for every row, based only on that row's recurring type.
     */
    public void calc_JobEnabled(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        if (!prs.first())
        {
            return;
        }

        // Both indexes are resolved once, before the loop, and reused for every row.
        int colRecurTypeId = findColumn(JobServiceDef.FLD_JobRecurringType, fieldColMap);
        int colJobEnabled = findColumn(JobServiceDef.FLD_JobEnabled, fieldColMap);

        // first() above moved the cursor onto row one, so rewinding is needed for next() to visit
        // that row too.
        prs.beforeFirst();
        while(prs.next())
        {
            String sRecurType = prs.getString(colRecurTypeId);
            // Only an exact match with the ENABLED constant's string gives "Y"; a null or any
            // other type, including different letter case, gives "N".
            if (JobRecurringType.ENABLED.toString().equals(sRecurType))
            {
                prs.updateObject(colJobEnabled, "Y");
            }
            else
            {
                prs.updateObject(colJobEnabled, "N");
            }
        }
    }

    /**
     * Fills the job setting columns requested in the row set from the jobset table, falling back
     * to each field's default value when a job has no stored setting for it.
     */
    public void calc_JobSetting(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws PhoenixException, IOException, SQLException
    {
        // Unlike the other calculations this looks the column up by name on the row set itself,
        // not through fieldColMap.
        int jobIdIndex = prs.findColumn(JobServiceDef.FLD_JobId);
        // first create the map we will use to store values while we process the result set
        Map<Integer, Map<String, String>> jobIdToKeyValuesMap = new HashMap<Integer, Map<String, String> > ();
        // First pass: one empty settings map per job id. Rows that repeat a job id share the same
        // map because put replaces the earlier one before any setting is added.
        prs.beforeFirst();
        while(prs.next())
        {
            Integer jobId = prs.getInt(jobIdIndex);
            jobIdToKeyValuesMap.put(jobId, new HashMap<String, String>());
        }
        // With no rows there are no job ids, so no query is run.
        if(!jobIdToKeyValuesMap.isEmpty())
        {
            // first determined if what job setting fields are being requested
            Set<String> fields = getJobSettingFields(prs);
            // When the row set requests no setting field there is nothing to look up or write, so
            // the query is skipped.
            if(!fields.isEmpty())
            {
                // create query
                String sql = createJobSettingQuery(fields);
                // execute query and process result set
                PrmRowSet resultSet = m_dBEngine.executeSelect(sql, getBindParams(1));

                // Each jobset row adds one name/value pair to its job's map; a later row with the
                // same setting name for the same job overwrites the earlier value.
                while(resultSet.next())
                {
                    Integer jobId = resultSet.getInt("job_id");
                    // The lookup relies on every returned job_id being one of the ids gathered in
                    // the first pass.
                    Map<String, String> jobSettings = jobIdToKeyValuesMap.get(jobId);
                    String settingName = resultSet.getString("setting_name");
                    String settingValue = resultSet.getString("setting_value");
                    jobSettings.put(settingName, settingValue);
                }
                // The lookup result set is closed before the second pass so it is not held open
                // while the rows are updated.
                resultSet.close();

                // now process original result set
                prs.beforeFirst();
                // Second pass: the cursor is rewound so every original row receives its job's
                // settings.
                while(prs.next())
                {
                    Integer jobId = prs.getInt(jobIdIndex);
                    Map<String, String> settingsMap = jobIdToKeyValuesMap.get(jobId);
                    // for any field that was requested but not in the result set, set it to its default value.
                    for (String field : fields)
                    {
                        // Defaults are added into the shared per-job map, so later rows with the
                        // same job id see them as already present.
                        if (!settingsMap.containsKey(field))
                        {
                            // The default comes from the field definition in JobServiceDef, looked
                            // up by the same name as the setting.
                            String defaultValue = JobServiceDef.getInstance().findField(field).getDefaultValue();
                            settingsMap.put(field, defaultValue);
                        }
                    }
                    // update the field values in the original result set
                    for (Map.Entry<String, String> setting : settingsMap.entrySet())
                    {
                        // Only these two setting names are written back; any other entries in the
                        // map are left out of the row.
                        if (JobServiceDef.FLD_JobDataDateUpdateType.equals(setting.getKey()))
                        {
                            prs.updateObject(JobServiceDef.FLD_JobDataDateUpdateType, setting.getValue());
                        }
                        else if (JobServiceDef.FLD_DataDateUpdateValue.equals(setting.getKey()))
                        {
                            // The stored or default value must be an integer string here;
                            // Integer.parseInt throws NumberFormatException for anything else,
                            // including null.
                            prs.updateInt(JobServiceDef.FLD_DataDateUpdateValue, Integer.parseInt(setting.getValue()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Calculates the next date a job is recommended to run.
     */
    public void calc_NextRunDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // With no rows there is no schedule to compute.
        if (!prs.first())
            return;

        int colJobRecurData = findColumn(JobServiceDef.FLD_RecurringData, fieldColMap);
        int colJobRecurringType = findColumn(JobServiceDef.FLD_JobRecurringType, fieldColMap);
        int colJobName = findColumn(JobServiceDef.FLD_Name, fieldColMap);
        int colNextDate = findColumn(JobServiceDef.FLD_NextRunDate, fieldColMap);
        int colUpdateDate = findColumn(JobServiceDef.FLD_LastUpdateDate, fieldColMap);
        int colLastRunDate = findColumn(JobServiceDef.FLD_LastRunDate, fieldColMap);

        // create the job date provider responsible for the recurring data change calculations.
        RecurJobDateProvider prov = new RecurJobDateProviderQuartzImpl();
        // Created lazily on the first row that yields a date and then reused, so a row set with no
        // schedulable job never creates a Calendar.
        Calendar cal = null;

        prs.beforeFirst();
        // Rows skipped below keep whatever NextRunDate value they already hold; only rows that
        // produce a date are updated.
        while(prs.next())
        {
            // don't consider Disabled jobs
            if (!JobRecurringType.ENABLED.toString().equals(prs.getString(colJobRecurringType)))
                continue;

            // setup the recurring data for processing
            JobInfo info = new JobInfo();

            // JobInfo carries the raw recurring data, the job name, and the update and last-run
            // timestamps that the provider uses to find the next date.
            info.initRecurData(prs.getString(colJobRecurData));
            info.setJobName(prs.getString(colJobName));
            info.setUpdateDate(prs.getTimestamp(colUpdateDate));
            info.setLastRunDate(prs.getTimestamp(colLastRunDate));

            // Dependent jobs do not have schedules, so there
            // is no next run date.
            if (info.getParsedRecurData().isDependentJob())
                continue;

            // calculate the next scheduled date
            Date date = prov.calcNextDate(info);

            // A null date from the provider means no next run can be computed, so the column is
            // left untouched.
            if (date == null)
                continue;

            // Calendar.getInstance uses the default time zone and locale; setTime below replaces
            // the instant on every reuse.
            if (cal == null)
                cal = Calendar.getInstance();

            cal.setTime(date);

            // The Timestamp holds the same epoch milliseconds as the provider's Date, routed
            // through the calendar set just above.
            Timestamp stamp = new Timestamp(cal.getTimeInMillis());

            prs.updateTimestamp(colNextDate, stamp);
        }
    }

    /**
     * Calculates the name and id of the user that the job was submitted by.
     *
     * @param prs The row set for the table.
     * @param fieldColMap The map of fields.
     *
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     * @throws IOException
     * @throws PhoenixException
     */
    public void calc_OwnerName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // No rows means there are no jobs to resolve owners for.
        if (!prs.first())
            return;


        // Job ids are the keys that link the row set to the user query below.
        int colJobId = findColumn(JobServiceDef.FLD_JobId, fieldColMap);

        // A null value marks a job id that has not been matched to any user yet; the query fills
        // it with a user-id-to-name map.
        Map<Integer, Map<String, String>> jobToOwnerMap = new HashMap<Integer, Map<String, String> > ();

        // Load the initial bo keys of the rowset into a map.
        prs.beforeFirst();
        // Duplicate job ids in the row set collapse into a single key.
        while(prs.next())
            jobToOwnerMap.put(prs.getInt(colJobId), null);

        // Always true once first() succeeded, because at least one job id was put into the map.
        if (jobToOwnerMap.size() > 0)
        {
            // Only resolved after the map check, since they are used only when the query runs.
            int colOwner = findColumn(JobServiceDef.FLD_OwnerName, fieldColMap);
            int colUserId = findColumn(JobServiceDef.FLD_UserId, fieldColMap);

            // Query the database to determine the users that submitted each job.
            // Jobs without a user get no row and are set to null below.
            ResultSet rs = m_dBEngine.executeSelect("select job.job_id, u.actual_name, u.user_id from jobsvc job, users u where job.user_id = u.user_id and " +
                                                     com.pelsavia.common.util.SQLStatementUtil.getKeyORClause("job.job_id",
                                                                                                              jobToOwnerMap.keySet()) +
                                                        " order by job.job_id, job.user_id");

            // Columns are read by position: 1 is job_id, 2 is actual_name, 3 is user_id, matching
            // the select list.
            while (rs.next())
            {
                Integer jobId = rs.getInt(1);
                String name = rs.getString(2);
                String id = rs.getString(3);

                // First grab all the users that owns this job.
                Map<String, String> idsToNames = jobToOwnerMap.get(jobId);

                // The first user found for a job replaces the null placeholder with a new map;
                // later users for the same job join that map.
                if (idsToNames == null)
                {
                    idsToNames = new HashMap<String, String>();
                    jobToOwnerMap.put(jobId, idsToNames);
                }

                // Add this user id and name to the list of owners for this job.
                idsToNames.put(id, name);
            }
            // Closed before the second pass over the row set begins.
            rs.close();

            // Now reloop throug the initial rowset and update both the owner name and the user id,
            // and set to null if the user id is null.
            prs.beforeFirst();
            // Second pass: each row takes its owner from the map built above; rows sharing a job
            // id get the same values.
            while (prs.next())
            {
                Integer taskId = prs.getInt(colJobId);

                Map<String, String> idsToNames = jobToOwnerMap.get(taskId);

                // A job with no matching row in users keeps its null placeholder, so both user id
                // and owner name are cleared.
                if (idsToNames == null)
                {
                    prs.updateObject(colUserId, null);
                    prs.updateObject(colOwner, null);
                }
                else
                {
                    // TODO: Because we cannot make sure that if multiple users are updating the task
                    // at the same time you will get the same user when you load it a second time.
                    prs.updateObject(colOwner, idsToNames.values().toArray(new String[idsToNames.values().size()])[0]);
                    // Owner name and user id are taken separately, as element 0 of the map's
                    // values and element 0 of its keys, both in the HashMap's iteration order.
                    prs.updateObject(colUserId, idsToNames.keySet().toArray(new String[idsToNames.keySet().size()])[0]);
                }
            }
        }

    }

    /**
     * Parses the given job recurring data. This method loads the job scheduling data into the
     * job specific schedule columns if the job is NOT a dependent job.
     *
     * @param prs The job rowset.
     * @param fieldColMap The map of fields in the rowset.
     *
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     */
    public void calc_RecurringDataParsed(PrmRowSet prs, Map<String, Integer> fieldColMap)
    						throws java.sql.SQLException, PrmRowSetException
    {
        // No rows means there is no recurring data to split.
        if (!prs.first())
            return;

        // Every schedule column is resolved up front; unlike parseJobData, no index here is
        // checked for -1 before it is written.
        int colData = findColumn(JobServiceDef.FLD_RecurringData, fieldColMap);
        int colRecurTypeId = findColumn(JobServiceDef.FLD_JobRecurringType, fieldColMap);
        int colRecurId = findColumn(JobServiceDef.FLD_RecurrenceScheduleType, fieldColMap);
        int colBiWeeklyWeekOrdId = findColumn(JobServiceDef.FLD_BiWeeklyWeekOrdinalType, fieldColMap);
        int colMonthlyWeekOrdId = findColumn(JobServiceDef.FLD_MonthlyWeekOrdinalType, fieldColMap);
        int colWeeklyDOWId = findColumn(JobServiceDef.FLD_WeeklyDayOfWeekType, fieldColMap);
        int colBiWeeklyDOWId = findColumn(JobServiceDef.FLD_BiWeeklyDayOfWeekType, fieldColMap);
        int colMonthlyDOWId = findColumn(JobServiceDef.FLD_MonthlyDayOfWeekType, fieldColMap);
        int colDailyTimeOfDayId = findColumn(JobServiceDef.FLD_DailyTimeOfDayType, fieldColMap);
        int colWeeklyTimeOfDayId = findColumn(JobServiceDef.FLD_WeeklyTimeOfDayType, fieldColMap);
        int colBiWeeklyTimeOfDayId = findColumn(JobServiceDef.FLD_BiWeeklyTimeOfDayType, fieldColMap);
        int colMonthlyTimeOfDayId = findColumn(JobServiceDef.FLD_MonthlyTimeOfDayType, fieldColMap);
        int colDailyMinuteId = findColumn(JobServiceDef.FLD_DailyMinuteOfHourType, fieldColMap);
        int colWeeklyMinuteId = findColumn(JobServiceDef.FLD_WeeklyMinuteOfHourType, fieldColMap);
        int colBiWeeklyMinuteId = findColumn(JobServiceDef.FLD_BiWeeklyMinuteOfHourType, fieldColMap);
        int colMonthlyMinuteId = findColumn(JobServiceDef.FLD_MonthlyMinuteOfHourType, fieldColMap);
        int colReportScheduleStateId = findColumn(JobServiceDef.FLD_ReportScheduleState, fieldColMap);
        int colDaysInPeriodId = findColumn(JobServiceDef.FLD_DaysInPeriod, fieldColMap);
        int colLastRunDate = findColumn(JobServiceDef.FLD_LastRunDate, fieldColMap);

        prs.beforeFirst();

        // One map is reused for all rows and cleared at the start of each row, so keys never carry
        // over from an earlier job.
        HashMap<String, String> hm = new HashMap<String, String>();

        while (prs.next())
        {
        	hm.clear();
          	String sRecurType = prs.getString(colRecurTypeId);
        	String sRecurData = prs.getString(colData);
        	String sRSTType = "";
        	// ReportScheduleState receives the raw recurring type string on every row, before any
        	// branch can skip the rest of the row.
        	prs.updateObject(colReportScheduleStateId, sRecurType);
       	    // An ASAP job needs no parsing of recurring data: it gets rst_ASAP and a
       	    // days-in-period of "0".
       	    if ("RT_ASAP".equalsIgnoreCase(sRecurType)) {
        		sRSTType = "rst_ASAP";
        		prs.updateString(colDaysInPeriodId, "0");
            }
        	else 
            {
        		// A non-ASAP row with empty recurring data skips the rest of the row, so
        		// RecurrenceScheduleType is not written for it.
        		if (sRecurData == null || sRecurData.length() == 0)
        			continue;
        		
	            // recurring data is a comma separated list of key=value pairs
	            StringTokenizer st = new StringTokenizer(sRecurData, ",");
				// Each comma-separated token is split on "=": "Key=" stores an empty value, and
				// "a=b=c" stores key a with value b because only two tokens are read.
				while(st.hasMoreTokens())
				{
				 	String sKeyValue = st.nextToken();
				 	StringTokenizer tknzr = new StringTokenizer(sKeyValue, "=");
				  	if (tknzr.hasMoreTokens())
				  	{
				   		String sKey = tknzr.nextToken();
				   		String sValue = "";
				   		if (tknzr.hasMoreTokens())
			    			sValue = tknzr.nextToken();
				   		hm.put(sKey, sValue);
				  	}
				}
            
				// split the minute of day into hour and minute of hour
				String sTOD = hm.get("MinuteOfDay");
				// MinuteOfDay is split into hour and minute, e.g. 570 gives minute 570 % 60 = 30
				// and hour 570 / 60 = 9; a missing or empty value gives 0 and 0.
				String sMinutes = "0";
				if (sTOD != null && sTOD.length() > 0) {
					// A non-numeric MinuteOfDay makes Integer.parseInt throw NumberFormatException
					// out of the calculation.
					sMinutes = Integer.toString(Integer.parseInt(sTOD) % 60);
					sTOD = Integer.toString(Integer.parseInt(sTOD) / 60);
            	}
            	else {
            		sMinutes = "0";
            		sTOD = "0";
            	}
				// Minutes are written as an Integer, while the hour (sTOD) stays a String.
				Integer MOHType = Integer.valueOf(sMinutes);
            
				// A missing day of week and a missing week ordinal both default to "0".
				String sDOW = hm.get("DayOfWeek");
				if (sDOW == null || sDOW.length() == 0)
					sDOW = "0";

				String sWeekOrd = hm.get("WeekOrdinal");
				if (sWeekOrd == null || sWeekOrd.length() == 0)
					sWeekOrd = "0";

				// The days-in-period value is written even when the data lacks that key, so the
				// column can be set to null.
				String sDaysInPeriod = hm.get(JobServiceDef.FLD_DaysInPeriod);
				prs.updateString(colDaysInPeriodId, sDaysInPeriod);
		
				String sASAP = hm.get("PredecessorBool");
				// Only PredecessorBool "0" is treated as a scheduled job; any other value, or a
				// missing key, falls to the else branch as rst_dependent.
				if ("0".equals(sASAP)) 
				{
					// Days in period selects the schedule kind: "1" daily, "7" weekly, "14"
					// two-weekly, "30" monthly, "0" hourly. Any other value leaves sRSTType empty,
					// so RecurrenceScheduleType is not written. Example: 7 with MinuteOfDay 570
					// and DayOfWeek 2 gives rst_weekly, weekly hour "9", minute 30 and day "2".
					if ("1".equals(sDaysInPeriod)) 
					{
						sRSTType = "rst_day";
						prs.updateObject(colDailyTimeOfDayId, sTOD);		
						prs.updateObject(colDailyMinuteId, MOHType);		
					}
					else if ("7".equals(sDaysInPeriod)) 
					{
						sRSTType = "rst_weekly";
						prs.updateObject(colWeeklyTimeOfDayId, sTOD);		
						prs.updateObject(colWeeklyMinuteId, MOHType);		
						prs.updateObject(colWeeklyDOWId, sDOW);		
					}
					else if ("14".equals(sDaysInPeriod)) 
					{
						sRSTType = "rst_twoweek";
						prs.updateObject(colBiWeeklyTimeOfDayId, sTOD);		
						prs.updateObject(colBiWeeklyMinuteId, MOHType);		
						prs.updateObject(colBiWeeklyDOWId, sDOW);		
						prs.updateObject(colBiWeeklyWeekOrdId, sWeekOrd);		
					}
					else if ("30".equals(sDaysInPeriod)) 
					{
						sRSTType = "rst_month";
						prs.updateObject(colMonthlyTimeOfDayId, sTOD);		
						prs.updateObject(colMonthlyMinuteId, MOHType);		
						prs.updateObject(colMonthlyDOWId, sDOW);		
						prs.updateObject(colMonthlyWeekOrdId, sWeekOrd);		
					}
					else if ("0".equals(sDaysInPeriod)) 
					{
						// For hourly jobs the hour part of MinuteOfDay is the repeat interval,
						// e.g. MinuteOfDay 180 gives "3", so rst_threehour with an offset of 3.
						int offset = Integer.parseInt(sTOD);
						// Only intervals of 1, 3, 6 and 12 hours have a type; any other interval
						// is logged, leaves sRSTType empty, and still reaches setTimeForHourly.
						if ("1".equals(sTOD))
		    					sRSTType = "rst_hour";
						else if ("3".equals(sTOD))
			    				sRSTType = "rst_threehour";
						else if ("6".equals(sTOD))
			    				sRSTType = "rst_sixhour";
						else if ("12".equals(sTOD))
							sRSTType = "rst_twelvehour";
						else
			    				LoggerFactory.getLogger(JobServiceCE.class).error("No RecurrenceScheduleType exists for hourly value "+sTOD);

						// Hourly jobs reuse the daily time-of-day and minute columns, filled from
						// the last run time rather than from MinuteOfDay.
						setTimeForHourly(prs, colDailyTimeOfDayId, colDailyMinuteId, colLastRunDate, offset);
					}
	            }
            	else
            		sRSTType = "rst_dependent";
            }
	    
            // An empty type means no branch above recognized the schedule, and
            // RecurrenceScheduleType keeps its current value.
            if (sRSTType.length() > 0) 
            	prs.updateObject(colRecurId, sRSTType);

        }
    }
    
    /**
     * Writes hour and minute for an hourly job: the last run's minute, and its hour of day plus
     * the interval. For a last run at 08:15 with offset 3 the result is hour 11, minute 15;
     * without a last run both are 0.
     */
    private void setTimeForHourly(PrmRowSet prs, int colDailyTimeOfDayId, int colDailyMinuteId, int colLastRunDate, int offset) throws PrmRowSetException 
    {
        Date lastRun = prs.getTimestamp(colLastRunDate);
        Integer minute = 0;
        Integer hour = 0;
        if (lastRun != null) 
        {
        	Calendar cal = Calendar.getInstance();
            cal.setTime(lastRun);
            minute = cal.get(Calendar.MINUTE);
            // The sum is not wrapped, so a last run at 22:00 with offset 3 yields hour 25.
            hour = cal.get(Calendar.HOUR_OF_DAY) + offset;
        }

        prs.updateObject(colDailyTimeOfDayId, hour);		
        prs.updateObject(colDailyMinuteId, minute);
	}

	/**
     * Parses the job data blob of each row into the job type specific columns.
     *
     * @param prs
     * @param fieldColMap
     *
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    protected void parseJobData(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // A -1 index means the field is not in this row set; each block below writes only columns
        // whose index is not -1.
        int colData = findColumn(JobServiceDef.FLD_JobData, fieldColMap);
        int colJobType = findColumn(JobServiceDef.FLD_JobType, fieldColMap);
        int colProjectList = findColumn(JobServiceDef.FLD_ProjectList, fieldColMap);
        int colPortfolioList = findColumn(JobServiceDef.FLD_PortfolioList, fieldColMap);
        int colIncludeBe = findColumn(JobServiceDef.FLD_IncludeBillingEvent, fieldColMap);
        int colIncludePp = findColumn(JobServiceDef.FLD_IncludeProjectPlan, fieldColMap);
        int colDataDate = findColumn(JobServiceDef.FLD_DataDate, fieldColMap);
        int colApplyActualsDataDateList = findColumn(JobServiceDef.FLD_ApplyActualsDataDateList, fieldColMap);
        int colDefaultProjectId = findColumn(JobServiceDef.FLD_DefaultProjectId, fieldColMap);
        int colFileName = findColumn(JobServiceDef.FLD_FileName, fieldColMap);
        int colRDT = findColumn(JobServiceDef.FLD_RespectDurationType, fieldColMap);
        int colSyncActionType = findColumn(JobServiceDef.FLD_SyncActionType, fieldColMap);
        int colSyncBOType = findColumn(JobServiceDef.FLD_SyncBOType, fieldColMap);
        int colShowLog = findColumn(JobServiceDef.FLD_ShowLog, fieldColMap);
        int colReportBatchId = findColumn(JobServiceDef.FLD_ReportBatchId, fieldColMap);
        int colReportOutputType = findColumn(JobServiceDef.FLD_ReportOutputType, fieldColMap);
        int colReportHTMLFile = findColumn(JobServiceDef.FLD_ReportHTMLFile, fieldColMap);
        int colReportTextFile = findColumn(JobServiceDef.FLD_ReportTextFile, fieldColMap);
        int colReportFieldDelimiter = findColumn(JobServiceDef.FLD_ReportFieldDelimiter, fieldColMap);
        int colReportTextQualifier = findColumn(JobServiceDef.FLD_ReportTextQualifier, fieldColMap);
        int colReportUserNotes = findColumn(JobServiceDef.FLD_ReportUserNotes, fieldColMap);
        int colReportOutput = findColumn(JobServiceDef.FLD_ReportOutput, fieldColMap);
        int colReportId = findColumn(JobServiceDef.FLD_ReportId, fieldColMap);
        int colFinancialPeriodId = findColumn(JobServiceDef.FLD_FinancialPeriodId, fieldColMap);
        int colSyncOTFactor = findColumn(JobServiceDef.FLD_SyncOTFactor, fieldColMap);
        int colSkipRecalc = findColumn(JobServiceDef.FLD_SkipRecalcCost, fieldColMap);
        int colUseEnterpriseSummary = findColumn(JobServiceDef.FLD_UseEnterpriseSummary, fieldColMap);
        int colOverallocationStart = findColumn(JobServiceDef.FLD_OverallocationStart, fieldColMap);
        int colOverallocationEnd = findColumn(JobServiceDef.FLD_OverallocationEnd, fieldColMap);

        prs.beforeFirst();
        while(prs.next())
        {
            // The stored job type string is mapped to its JobType constant, which picks the case
            // in the switch below.
            JobType type = JobType.getJobType(prs.getString(colJobType));

            // Import-project rows are skipped before their blob is read, so none of their parsed
            // columns are written.
            if (type == JobType.IMPORTPROJECT)
            {
                // skip for legacy import projects
                continue;
            }

            // Rows with no job data blob are skipped, leaving their parsed columns unchanged.
            String blob = prs.getString(colData);
            if (StrUtil.isEmpty(blob))
            {
                continue;
            }

            // Used to access all job data from the DB
            BlobPropertyList bpl = new BlobPropertyList(blob);

            // Each job type fills only the columns that belong to it; types without a case fall to
            // default and leave the row unchanged.
            switch (type)
            {
                case BATCH_REPORT:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colReportBatchId != -1)
                    {
                        // Values are read from the blob with "//"-prefixed property paths; nested
                        // settings use a path such as "//settings/output".
                        String sReportBatchId = bpl.getPropertyValue("//batch");
                        prs.updateObject(colReportBatchId, sReportBatchId);
                    }
                    if (colReportOutputType != -1)
                    {
                        String sReportOutputType = bpl.getPropertyValue("//settings/output");
                        prs.updateString(colReportOutputType, sReportOutputType);
                    }
                    if (colReportHTMLFile != -1)
                    {
                        String sReportHTMLFile = bpl.getPropertyValue("//settings/HTMLFile");
                        prs.updateString(colReportHTMLFile, sReportHTMLFile);
                    }
                    if (colReportTextFile != -1)
                    {
                        String sReportTextFile = bpl.getPropertyValue("//settings/TextFile");
                        prs.updateString(colReportTextFile, sReportTextFile);
                    }
                    if (colReportFieldDelimiter != -1)
                    {
                        String sReportFieldDelimiter = bpl.getPropertyValue("//settings/Field Delimiter");
                        prs.updateString(colReportFieldDelimiter, sReportFieldDelimiter);
                    }
                    if (colReportTextQualifier != -1)
                    {
                        String sReportTextQualifier = bpl.getPropertyValue("//settings/Text Qualifier");
                        prs.updateString(colReportTextQualifier, sReportTextQualifier);
                    }
                    if (colReportUserNotes != -1)
                    {
                        String sReportUserNotes = bpl.getPropertyValue("//settings/Runtime Entry");
                        prs.updateString(colReportUserNotes, sReportUserNotes);
                    }
                    break;
                }
                case GENERATE_PM_REPORT:
                {
                    if (colReportId != -1)
                    {
                        String sReportID = bpl.getPropertyValue("//ReportID");
                        prs.updateString(colReportId, sReportID);
                    }
                    if (colReportOutput != -1)
                    {
                        String sReportFile = bpl.getPropertyValue("//Report Output");
                        prs.updateString(colReportOutput, sReportFile);
                    }
                    break;
                }
                case SENDTOFUSION:
                {
                    if (colIncludeBe != -1)
                    {
                        // Boolean.parseBoolean yields true only for "true" in any letter case, so
                        // a missing property gives false.
                        prs.updateBoolean(colIncludeBe, Boolean.parseBoolean(bpl.getPropertyValue("//BillingEvent")));
                    }
                    if (colIncludePp != -1)
                    {
                        prs.updateBoolean(colIncludePp, Boolean.parseBoolean(bpl.getPropertyValue("//ProjectPlan")));
                    }
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    break;
                }
                case SYNC_REM_TO_PLANNED:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    break;
                }
                case SYNC_ACTUAL_DURATION_PERCENT:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    break;
                }
                case RECALC_ASSIGNMENT_COST:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }

                    if (colSyncOTFactor != -1)
                    {
                        prs.updateString(colSyncOTFactor, bpl.getPropertyValue("//SyncOTFactor"));
                    }
                    break;
                }

                case OVERALLOCATIONCHECK:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }

                    if (colOverallocationStart != -1)
                    {
                        parseDataDate(prs, bpl, colOverallocationStart, "OverallocationStart");
                    }

                    if (colOverallocationEnd != -1)
                    {
                        parseDataDate(prs, bpl, colOverallocationEnd, "OverallocationEnd");
                    }
                    break;
                }

                case SYNC_ACTUAL_THIS_PERIOD:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    break;
                }
                // SCHEDULE has no break: it fills the project list from "Schedule Projects" and
                // then falls through into the LEVEL/SCHEDULECHECK block.
                case SCHEDULE:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Schedule Projects");
                    }
                }
                case LEVEL:
                case SCHEDULECHECK:
                {
                    // The plain "Projects" list is used only while the project list column is
                    // still empty, so a SCHEDULE row keeps a non-empty "Schedule Projects" list.
                    if (colProjectList != -1 && StrUtil.isEmpty(prs.getString(colProjectList)))
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colPortfolioList != -1)
                    {
                        parseList(prs, bpl, colPortfolioList, "Portfolios");
                    }
                    if (colDefaultProjectId != -1)
                    {
                        String sProjectId = bpl.getPropertyValue("//Default Project");
                        // The blob must hold a numeric Default Project; Integer.valueOf throws
                        // NumberFormatException otherwise.
                        prs.updateObject(colDefaultProjectId, Integer.valueOf(sProjectId));
                    }
                    if (colDataDate != -1)
                    {
                        parseDataDate(prs, bpl, colDataDate, "DataDate");
                    }
                    if (colShowLog != -1)
                    {
                        String sShowLog = bpl.getPropertyValue("//ShowLog");
                        // Boolean.valueOf gives TRUE only for "true" in any letter case; a missing
                        // ShowLog gives FALSE.
                        prs.updateObject(colShowLog, Boolean.valueOf(sShowLog));
                    }
                    if (colSkipRecalc != -1)
                    {
                        String skiprecalc = bpl.getPropertyValue("//SkipRecalcCost");
                        prs.updateObject(colSkipRecalc, skiprecalc);
                    }

                    break;
                }
                case XER_EXPORT:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colFileName != -1)
                    {
                        String sFileName = bpl.getPropertyValue("//FileName");
                        prs.updateObject(colFileName, sFileName);
                    }
                    break;
                }
                case COLLABORATION_SYNC:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colDataDate != -1)
                    {
                        parseDataDate(prs, bpl, colDataDate, "DataDate");
                    }
                    if (colSyncActionType != -1)
                    {
                        prs.updateObject(colSyncActionType, bpl.getPropertyValue("//SyncActionType"));
                    }
                    if (colSyncBOType != -1)
                    {
                        String sSyncBOType = bpl.getPropertyValue("//SyncBOType");
                        prs.updateString(colSyncBOType, sSyncBOType);
                    }
                    break;
                }
                case PROJECTSERVICE:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    break;
                }
                case SUMMARIZE:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colPortfolioList != -1)
                    {
                        parseList(prs, bpl, colPortfolioList, "Portfolios");
                    }
                    if (colUseEnterpriseSummary != -1)
                    {
                        prs.updateBoolean(colUseEnterpriseSummary, Boolean.parseBoolean(bpl.getPropertyValue("//UseEnterpriseSummary")));
                    }

                    break;
                }
                case SEND_TO_UNIFIER:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colPortfolioList != -1)
                    {
                        parseList(prs, bpl, colPortfolioList, "Portfolios");
                    }
                    break;
                }
                case APPLY_ACTUALS:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colPortfolioList != -1)
                    {
                        parseList(prs, bpl, colPortfolioList, "Portfolios");
                    }
                    if (colDataDate != -1)
                    {
                        parseDataDate(prs, bpl, colDataDate, "DataDate");
                    }
                    if(colRDT!=-1)
                    {
                        prs.updateObject(colRDT, bpl.getPropertyValue("//RespectDurationType"));
                    }
                    if (colApplyActualsDataDateList != -1)
                    {
                        // The data date list goes through parseList, so it is stored as a
                        // comma-joined string like the project lists.
                        parseList(prs, bpl, colApplyActualsDataDateList, "DataDates");
                    }
                    break;
                }
                case STOREPERIODPERFORMANCE:
                {
                    if (colProjectList != -1)
                    {
                        parseList(prs, bpl, colProjectList, "Projects");
                    }
                    if (colFinancialPeriodId != -1)
                    {
                        String sFinancialPeriodId = bpl.getPropertyValue("//FinancialPeriodId");
                        // The financial period id must be numeric in the blob, or Integer.valueOf
                        // throws NumberFormatException.
                        prs.updateObject(colFinancialPeriodId, Integer.valueOf(sFinancialPeriodId));
                    }
                    break;
                }
                // Job types with no case here leave every parsed column unchanged.
                default:
                    break;
            }
        }
    }

    /**
     * Joins the child values under "//" plus sKeyName with commas into one column, e.g. children
     * 101 and 102 become "101,102"; no children write an empty string.
     */
    protected void parseList(PrmRowSet prs, BlobPropertyList bpl, int colList, String sKeyName)
            throws java.sql.SQLException, PrmRowSetException
    {
        String[] kids = bpl.getChildren("//" + sKeyName);
        StringBuilder projList = new StringBuilder();

        for (int i = 0; i < kids.length; i++)
        {
            // The comma goes before every element except the first, so the result has no leading
            // or trailing separator.
            if (i > 0)
            {
                projList.append(',');
            }
            projList.append(kids[i]);
        }

        prs.updateObject(colList, projList.toString());
    }



	/**
	 * Parses a date property with the fixed pattern yyyy-MM-dd HH:mm:ss; a new SimpleDateFormat is
	 * made on every call and handed to parseDate.
	 */
	protected void parseDataDate(PrmRowSet prs, BlobPropertyList bpl, int colDataDate, String sKeyName )
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        parseDate(prs, bpl, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), colDataDate, sKeyName);
    }

    /*******************************************************************************************************************
     * This is a specialized method to parse the date provided in the string with the given SimpleDateFormat.
     *
     * @param prs
     * @param bpl
     * @param dateFormat
     * @param colDataDate
     * @param sKeyName
     * @throws java.sql.SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
	protected void parseDate(PrmRowSet prs, BlobPropertyList bpl, SimpleDateFormat dateFormat,
                             int colDataDate, String sKeyName )
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        String sDataDate = bpl.getPropertyValue("//" + sKeyName);

        // A missing property is not an error; it clears the date column instead.
        if (sDataDate != null)
        {
            java.util.Date date;

            try
            {
                // SimpleDateFormat.parse reads from the start of the string and ignores any
                // trailing text after a valid date.
                date = dateFormat.parse(sDataDate);
            }
            catch (java.text.ParseException e)
            {
                // Text that does not match the pattern stops the whole calculation with a
                // PhoenixException that wraps the ParseException.
                throw new PhoenixException("JobServicCE.parseJobData: date parsing failed.", e);
            }

            // The parsed java.util.Date is written as an object; the row set decides how to store
            // it.
            prs.updateObject(colDataDate, date);
        }
        else
        {
            // reset the date to null when the job data holds no value for it
            prs.updateObject(colDataDate, null);
        }
    }

    /*******************************************************************************************************************
     * Gets the job setting fields from the result set.
     * 
     * @param prs The result set
     */
    private Set<String> getJobSettingFields(PrmRowSet prs)
    {
        // Keeps only the fields that depend directly on JobSetting in the definition and are also
        // present in this row set.
        Set<String> fields = new HashSet<String>();
        for (String element : JobServiceDef.JOBSERVICE_DEF.getDirectDependentFields(JobServiceDef.FLD_JobSetting))
        {
            // A positive index means the column exists in the row set; anything else is treated as
            // not requested.
            if(prs.getColumnIndex(element) > 0)
            {
                fields.add(element);
            }
        }
        return fields;
    }

    /*******************************************************************************************************************
     * Creates the query that retrieves the job settings.
     * 
     * @param fields The fields to retrieve
     */
    private String createJobSettingQuery(Set<String> fields)
    {
        // Selects every stored setting for the filtered jobs; column names job_id, setting_name
        // and setting_value are what calc_JobSetting reads back.
        StringBuilder sql = new StringBuilder("select jobset.job_id, jobset.setting_name, jobset.setting_value from jobset where jobset.job_id in (");
        // The job-id list inside "in (...)" is the text from the inherited getBOFilter;
        // calc_JobSetting pairs it with getBindParams(1) when it runs the query.
        sql.append(getBOFilter());
        sql.append(") and ");
        // Restricts rows to the requested setting names, passed as VARCHAR values to
        // SQLStatementUtil.getORClause.
        sql.append(SQLStatementUtil.getORClause("jobset.setting_name", fields.toArray(), Types.VARCHAR));
        return sql.toString();
    }

	/**
	 * Holds the same string as the days-in-period value "0" that selects the hourly branch in
	 * calc_RecurringDataParsed.
	 */
	public static final String HOURLY = "0";
}
