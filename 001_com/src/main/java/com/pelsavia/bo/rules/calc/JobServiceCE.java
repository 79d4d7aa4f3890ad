/*
 * Fills the derived job-service columns of a PrmRowSet, with one calc_ method per calculated
 * field, reached through dispatch and JobServiceCalcDispatcher. Each calc_ method resolves its
 * column indexes, rewinds with beforeFirst, and walks every row, reading stored columns such as
 * the recurring data string, the job type and the job_data blob, then writes results back with
 * updateObject and its typed siblings. Job settings and owner names come from extra database
 * queries keyed by the row set's job ids, and next run dates come from a
 * RecurJobDateProviderQuartzImpl. processJobData parses the job_data blob either as XML or as a
 * BlobDocument, depending on the job type. The methods move the cursor themselves, so on return it
 * sits wherever their last loop left it.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.JobServiceCalcDispatcher;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.services.helper.RecurJobDateProvider;
import com.pelsavia.bo.services.helper.RecurJobDateProviderQuartzImpl;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JobServiceCE extends CalculateEngineImpl
{
  /**
   * Same value as the DaysInPeriod entry that calc_RecurringDataParsed treats as an hourly period.
   */
  public static final String HOURLY = "0";

  /**
   * Runs once at class load with the same definition the constructor passes to
   * CalculateEngineImpl, so field preparation is done before any engine instance is built.
   */
  static
  {
    prepareFields(JobServiceDef.JOBSERVICE_DEF);
  }

  public JobServiceCE(LDBEngine dbEngine)
  {
    super(dbEngine, JobServiceDef.JOBSERVICE_DEF);
  }

  /**
   * Routes a field calculation to JobServiceCalcDispatcher, handing over this engine together with
   * the field name, the rows and the column map.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    JobServiceCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
  }

  public void calc_JobDataParsed(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException, PhoenixException
  {
    // first() only tests for an empty row set; processJobData rewinds and walks every row itself.
    if (!prs.first())
    {
      return;
    }
    processJobData(prs, fieldColMap);
  }

  public void calc_ImportXMLByte(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException, PhoenixException
  {
  }

  /**
   * Derives the Y/N JobEnabled flag from the recurring type. A row whose type string equals
   * JobRecurringType.ENABLED's string gets Y. Every other value gets N, including null, because
   * equals is called on the constant's side.
   */
  public void calc_JobEnabled(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException
  {
    if (!prs.first())
    {
      return;
    }
    int colRecurTypeId = findColumnIndex(JobServiceDef.FLD_JobRecurringType, fieldColMap);
    int colJobEnabled = findColumnIndex(JobServiceDef.FLD_JobEnabled, fieldColMap);
    // first() only checked that a row exists; beforeFirst rewinds so that the loop's first next()
    // lands on row one.
    prs.beforeFirst();
    while (prs.next())
    {
      String sRecurType = prs.getString(colRecurTypeId);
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
   * Fills the job setting columns from the jobset table in three passes. First it collects the job
   * ids of the rows. Then it reads name/value pairs limited to the setting fields present as
   * columns. Finally it writes each row's values, using a field's JobServiceDef default when
   * jobset holds no row for it.
   */
  public void calc_JobSetting(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws PhoenixException, IOException, SQLException
  {
    // Looks up the JobId column on the row set directly rather than through fieldColMap.
    int jobIdIndex = prs.findColumn(JobServiceDef.FLD_JobId);

    Map<Integer, Map<String, String>> jobIdToKeyValuesMap = new HashMap<>();
    prs.beforeFirst();

    // Rows sharing a job id share one settings map, so the later passes fill it and read it once
    // per id.
    while (prs.next())
    {
      Integer jobId = prs.getInt(jobIdIndex);
      jobIdToKeyValuesMap.put(jobId, new HashMap<String, String>());
    }

    if (!jobIdToKeyValuesMap.isEmpty())
    {
      // Only setting fields that exist as columns are queried; when none are present, the method
      // writes nothing.
      Set<String> fields = convertJobDataToString(prs);
      if (!fields.isEmpty())
      {
        String sql = buildJobSettingQuery(fields);
        // The job id filter comes from the sub-select that buildPrimaryKeyQuery supplies, not from
        // the ids collected above; results are matched back through jobIdToKeyValuesMap.
        PrmRowSet resultSet = dbEngine.executeSelect(sql, getBindParams(1));

        while (resultSet.next())
        {
          Integer jobId = resultSet.getInt("job_id");
          Map<String, String> jobSettings = jobIdToKeyValuesMap.get(jobId);
          String settingName = resultSet.getString("setting_name");
          String settingValue = resultSet.getString("setting_value");
          // When two jobset rows share the same job id and setting name, the map keeps the value
          // read last.
          jobSettings.put(settingName, settingValue);
        }

        resultSet.close();
        // Second rewind, because the first loop left the cursor after the last row.
        prs.beforeFirst();

        while (prs.next())
        {
          Integer jobId = prs.getInt(jobIdIndex);
          Map<String, String> settingsMap = jobIdToKeyValuesMap.get(jobId);
          // Fields without a stored setting get the field's default, so every queried field ends
          // with a value. Because the map is shared by job id, a default stored while handling one
          // row is already present for the next row with that id.
          for (String field : fields)
          {
            if (!settingsMap.containsKey(field))
            {
              String defaultValue = JobServiceDef.getInstance().findField(field).getDefaultValue();
              settingsMap.put(field, defaultValue);
            }
          }
          // Only four setting names are copied into columns; any other entry in the map stays out
          // of the row set. Example: a job with only a JobKey row in jobset gets that key, plus
          // defaults for the other present fields.
          for (Map.Entry<String, String> setting : settingsMap.entrySet())
          {
            if (JobServiceDef.FLD_JobDataDateUpdateType.equals(setting.getKey()))
            {
              prs.updateObject(JobServiceDef.FLD_JobDataDateUpdateType, setting.getValue());
            }
            else if (JobServiceDef.FLD_DataDateUpdateValue.equals(setting.getKey()))
            {
              // A null or non-numeric stored or default value makes Integer.parseInt throw
              // NumberFormatException, which leaves the method.
              prs.updateInt(JobServiceDef.FLD_DataDateUpdateValue, Integer.parseInt(setting.getValue()));
            }
            else if (JobServiceDef.FLD_JobKey.equals(setting.getKey()))
            {
              prs.updateString(JobServiceDef.FLD_JobKey, setting.getValue());
            }
            else if (JobServiceDef.FLD_CreatedObjectIds.equals(setting.getKey()))
            {
              prs.updateString(JobServiceDef.FLD_CreatedObjectIds, setting.getValue());
            }
          }
        }
      }
    }

  }

  /**
   * Computes NextRunDate for every enabled job that is not dependent. It loads the row's recurring
   * data, name, last update and last run into a JobInfo, then asks the Quartz-based provider for
   * the next date.
   */
  public void calc_NextRunDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException, PhoenixException
  {
    if (!prs.first())
    {
      return;
    }
    int colJobRecurData = findColumnIndex(JobServiceDef.FLD_RecurringData, fieldColMap);
    int colJobRecurringType = findColumnIndex(JobServiceDef.FLD_JobRecurringType, fieldColMap);
    int colJobName = findColumnIndex(JobServiceDef.FLD_Name, fieldColMap);

    int colNextDate = findColumnIndex(JobServiceDef.FLD_NextRunDate, fieldColMap);
    int colUpdateDate = findColumnIndex(JobServiceDef.FLD_LastUpdateDate, fieldColMap);
    int colLastRunDate = findColumnIndex(JobServiceDef.FLD_LastRunDate, fieldColMap);

    // One provider instance serves every row of this call.
    RecurJobDateProvider prov = new RecurJobDateProviderQuartzImpl();

    Calendar cal = null;
    prs.beforeFirst();
    while (prs.next())
    {
      // Rows whose recurring type is not ENABLED keep their stored NextRunDate.
      if (prs.getString(colJobRecurringType).equals(JobRecurringType.ENABLED.toString()))
      {
        JobInfo info = new JobInfo();
        info.initRecurData(prs.getString(colJobRecurData));
        info.setJobName(prs.getString(colJobName));
        info.setUpdateDate(prs.getTimestamp(colUpdateDate));
        info.setLastRunDate(prs.getTimestamp(colLastRunDate));
        // Dependent jobs are skipped before the provider is called, so their NextRunDate column
        // stays as stored.
        if (info.getParsedRecurData().isDependentJob())
        {
          continue;
        }
        // A null date from the provider also leaves the column unchanged.
        Date date = prov.calcNextDate(info);
        if (date != null)
        {
          // One Calendar is created on first use and reused for later rows; it only carries the
          // Date over into a Timestamp with the same millisecond value.
          if (cal == null)
          {
            cal = Calendar.getInstance();
          }
          cal.setTime(date);
          Timestamp stamp = new Timestamp(cal.getTimeInMillis());
          prs.updateTimestamp(colNextDate, stamp);
        }
      }
    }
  }

  /**
   * Sets OwnerName and UserId for each row. It joins jobsvc to users on user_id for the job ids in
   * the row set, then copies the result back by job id.
   */
  public void calc_OwnerName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException, IOException, PhoenixException
  {
    if (!prs.first())
    {
      return;
    }

    int colJobId = findColumnIndex(JobServiceDef.FLD_JobId, fieldColMap);
    int colOwner = findColumnIndex(JobServiceDef.FLD_OwnerName, fieldColMap);
    Map<Integer, Map<String, String>> jobToOwnerMap = new HashMap<Integer, Map<String, String>>();

    // Find all the id's we care about
    prs.beforeFirst();
    while (prs.next())
    {
      // Null marks an id as wanted; it becomes a user-id-to-name map only when the query returns a
      // row for that job. Duplicate job ids in the row set collapse into one key.
      jobToOwnerMap.put(prs.getInt(colJobId), null);
    }

    if (jobToOwnerMap.size() > 0)
    {
      // The query below joins jobsvc to users for exactly these keys, using an OR list that
      // getKeyORClause builds. NO_EXPAND is an Oracle optimizer hint that keeps that OR list from
      // being expanded into separate query branches.
      int colUserId = findColumnIndex(JobServiceDef.FLD_UserId, fieldColMap);
      // Query the owning user ids and names of the jobs

      ResultSet rs = dbEngine
        .executeSelect(
          "select /*+ NO_EXPAND */ job.job_id, u.actual_name, u.user_id from jobsvc job, users u where job.user_id = u.user_id and "
            + SQLStatementUtil.getKeyORClause("job.job_id", jobToOwnerMap.keySet())
            + " order by job.job_id, job.user_id");
      while (rs.next())
      {
        Integer jobId = rs.getInt(1);
        String name = rs.getString(2);
        String id = rs.getString(3);
        Map<String, String> idsToNames = jobToOwnerMap.get(jobId);
        // The first row for a job replaces the null placeholder with a map; further rows for the
        // same job add entries keyed by user id.
        if (idsToNames == null)
        {
          idsToNames = new HashMap<String, String>();
          jobToOwnerMap.put(jobId, idsToNames);
        }
        idsToNames.put(id, name);
      }

      // Update the records
      prs.beforeFirst();
      while (prs.next())
      {
        Integer taskId = prs.getInt(colJobId);
        Map<String, String> idsToNames = jobToOwnerMap.get(taskId);
        // Jobs the join did not return, for instance those with no matching users row, get both
        // columns cleared to null.
        if (idsToNames == null)
        {
          prs.updateObject(colUserId, null);
          prs.updateObject(colOwner, null);
        }
        else
        {
          // Name and id are each taken from element 0 of the map's values and key set. With one
          // owner row per job, as in job 5 mapped to user id 12, the row gets user id 12 and that
          // user's name.
          prs.updateObject(colOwner, idsToNames.values().toArray(new String[idsToNames.values().size()])[0]);
          prs.updateObject(colUserId, idsToNames.keySet().toArray(new String[idsToNames.keySet().size()])[0]);
        }
      }
    }
  }

  /**
   * Splits each row's recurring data string into key/value pairs and spreads them over the
   * per-period schedule columns. It then stores a schedule type code, such as rst_day or
   * rst_weekly, in RecurrenceScheduleType.
   */
  public void calc_RecurringDataParsed(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException, PhoenixException
  {
    if (!prs.first())
    {
      return;
    }
    // Column lookups happen once per call and are shared by all rows and by the hourly helper
    // below.
    int colData = findColumnIndex(JobServiceDef.FLD_RecurringData, fieldColMap);
    int colRecurTypeId = findColumnIndex(JobServiceDef.FLD_JobRecurringType, fieldColMap);
    int colRecurId = findColumnIndex(JobServiceDef.FLD_RecurrenceScheduleType, fieldColMap);
    int colBiWeeklyWeekOrdId = findColumnIndex(JobServiceDef.FLD_BiWeeklyWeekOrdinalType,
      fieldColMap);
    int colMonthlyWeekOrdId = findColumnIndex(JobServiceDef.FLD_MonthlyWeekOrdinalType, fieldColMap);
    int colWeeklyDOWId = findColumnIndex(JobServiceDef.FLD_WeeklyDayOfWeekType, fieldColMap);
    int colBiWeeklyDOWId = findColumnIndex(JobServiceDef.FLD_BiWeeklyDayOfWeekType, fieldColMap);
    int colMonthlyDOWId = findColumnIndex(JobServiceDef.FLD_MonthlyDayOfWeekType, fieldColMap);
    int colDailyTimeOfDayId = findColumnIndex(JobServiceDef.FLD_DailyTimeOfDayType, fieldColMap);
    int colWeeklyTimeOfDayId = findColumnIndex(JobServiceDef.FLD_WeeklyTimeOfDayType, fieldColMap);
    int colBiWeeklyTimeOfDayId = findColumnIndex(JobServiceDef.FLD_BiWeeklyTimeOfDayType, fieldColMap);
    int colMonthlyTimeOfDayId = findColumnIndex(JobServiceDef.FLD_MonthlyTimeOfDayType, fieldColMap);
    int colDailyMinuteId = findColumnIndex(JobServiceDef.FLD_DailyMinuteOfHourType, fieldColMap);
    int colWeeklyMinuteId = findColumnIndex(JobServiceDef.FLD_WeeklyMinuteOfHourType, fieldColMap);
    int colBiWeeklyMinuteId = findColumnIndex(JobServiceDef.FLD_BiWeeklyMinuteOfHourType, fieldColMap);
    int colMonthlyMinuteId = findColumnIndex(JobServiceDef.FLD_MonthlyMinuteOfHourType, fieldColMap);
    int colReportScheduleStateId = findColumnIndex(JobServiceDef.FLD_ReportScheduleState, fieldColMap);
    int colDaysInPeriodId = findColumnIndex(JobServiceDef.FLD_DaysInPeriod, fieldColMap);
    int colNextRunDate = findColumnIndex(JobServiceDef.FLD_NextRunDate, fieldColMap);

    prs.beforeFirst();
    // One map is reused across rows and cleared at the top of each iteration, so no pair carries
    // over from one job to the next.
    Map<String, String> hm = new HashMap<String, String>();
    while (prs.next())
    {
      hm.clear();
      String sRecurType = prs.getString(colRecurTypeId);
      String sRecurData = prs.getString(colData);
      String sRSTType = "";

      // Update the report_schedule_state
      prs.updateObject(colReportScheduleStateId, sRecurType);

      // RT_ASAP matches in any letter case and needs no recurring data. It gets DaysInPeriod 0 and
      // type rst_ASAP.
      if ("RT_ASAP".equalsIgnoreCase(sRecurType))
      {
        sRSTType = "rst_ASAP";
        prs.updateString(colDaysInPeriodId, "0");
      }
      else
      {
        // Without recurring data, the row keeps its schedule columns and RecurrenceScheduleType;
        // only report_schedule_state was written above.
        if (sRecurData == null || sRecurData.length() == 0)
        {
          continue;
        }
        // The format is comma-separated key=value pairs. StringTokenizer drops empty tokens, so
        // ",," is ignored. "Key=" stores an empty value, and in "a=b=c" only b is kept as a's
        // value.
        StringTokenizer st = new StringTokenizer(sRecurData, ",");
        while (st.hasMoreTokens())
        {
          String sKeyValue = (String)st.nextToken();
          StringTokenizer tknzr = new StringTokenizer(sKeyValue, "=");
          if (tknzr.hasMoreTokens())
          {
            String sKey = (String)tknzr.nextToken();
            String sValue = "";
            if (tknzr.hasMoreTokens())
            {
              sValue = (String)tknzr.nextToken();
            }
            hm.put(sKey, sValue);
          }
        }

        // MinuteOfDay is split into an hour count and a minute remainder: 570 gives hour 9 and
        // minute 30 (570 / 60 = 9, 570 % 60 = 30). A missing or empty value gives 0 and 0; a
        // non-numeric one makes parseInt throw NumberFormatException.
        String sTOD = hm.get("MinuteOfDay");
        String sMinutes = "0";
        if (sTOD != null && sTOD.length() > 0)
        {
          sMinutes = Integer.toString((Integer.parseInt(sTOD)) % 60);
          sTOD = Integer.toString(Integer.parseInt(sTOD) / 60);
        }
        else
        {
          sMinutes = "0";
          sTOD = "0";
        }

        Integer MOHType = Integer.valueOf(sMinutes);
        // Missing DayOfWeek and WeekOrdinal values default to "0", so the weekly, bi-weekly and
        // monthly columns always receive a value.
        String sDOW = hm.get("DayOfWeek");
        if (sDOW == null || sDOW.length() == 0)
        {
          sDOW = "0";
        }
        String sWeekOrd = (String)hm.get("WeekOrdinal");
        if (sWeekOrd == null || sWeekOrd.length() == 0)
        {
          sWeekOrd = "0";
        }

        // Looked up under the FLD_DaysInPeriod name and written as is, so a row without that key
        // gets null in DaysInPeriod.
        String sDaysInPeriod = hm.get(JobServiceDef.FLD_DaysInPeriod);
        prs.updateString(colDaysInPeriodId, sDaysInPeriod);

        // PredecessorBool "0" selects a time-based period chosen by DaysInPeriod; any other value,
        // including a missing key, marks the job rst_dependent.
        String sASAP = hm.get("PredecessorBool");
        if ("0".equals(sASAP))
        {
          // Only 1, 7, 14, 30 and 0 are recognised. Any other DaysInPeriod leaves sRSTType empty,
          // so RecurrenceScheduleType is not updated.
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
            // Bi-weekly and monthly rows also carry the week ordinal, which daily and weekly rows
            // do not.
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
            // Period 0 is hourly, and the hour part of MinuteOfDay is the interval: MinuteOfDay
            // 180 gives sTOD "3", type rst_threehour and offset 3.
            int offset = Integer.parseInt(sTOD);
            if ("1".equals(sTOD))
            {
              sRSTType = "rst_hour";
            }
            else if ("3".equals(sTOD))
            {
              sRSTType = "rst_threehour";
            }
            else if ("6".equals(sTOD))
            {
              sRSTType = "rst_sixhour";
            }
            else if ("12".equals(sTOD))
            {
              sRSTType = "rst_twelvehour";
            }
            else
            {
              // An unlisted interval, such as 2 hours, is only logged; the daily columns are still
              // rewritten below, and RecurrenceScheduleType keeps its stored value.
              LogFactory.getLogger(JobServiceCE.class).error(
                "No RecurrenceScheduleType exists for hourly value " + sTOD);
            }
            // For hourly jobs, the daily time-of-day columns receive a clock time taken from the
            // run dates, not the interval itself.
            updateDailyTimeOfDay(prs, colDailyTimeOfDayId, colDailyMinuteId, colNextRunDate, fieldColMap, offset);
          }
        }
        else
        {
          sRSTType = "rst_dependent";
        }
      }
      // An empty code means no branch above picked a schedule type.
      if (sRSTType.length() > 0)
      {
        prs.updateObject(colRecurId, sRSTType);
      }
    }
  }

  /**
   * Writes an hour and minute into the daily columns of the row under the cursor. For an enabled
   * job they come from a freshly computed NextRunDate; otherwise they come from LastRunDate
   * shifted by offset hours. Example: a last run at 14:20 with offset 6 writes hour 20 and minute
   * 20. With no date set, both stay 0.
   */
  private void updateDailyTimeOfDay(PrmRowSet prs, int colDailyTimeOfDayId, int colDailyMinuteId, int colNextRunDate,
    Map<String, Integer> fieldColMap, int offset) throws PhoenixException, SQLException
  {
    int colJobRecurringType = findColumnIndex(JobServiceDef.FLD_JobRecurringType, fieldColMap);
    int colLastRunDate = findColumnIndex(JobServiceDef.FLD_LastRunDate, fieldColMap);

    Integer minute = 0;
    Integer hour = 0;

    if (prs.getString(colJobRecurringType).equals(JobRecurringType.ENABLED.toString()))
    {
      // NextRunDate is recomputed on this row first, so the time read next reflects the current
      // recurring data.
      updateNextRunDate(prs, fieldColMap);
      Date nextRun = prs.getTimestamp(colNextRunDate);
      if (nextRun != null)
      {
        Calendar cal = Calendar.getInstance();
        cal.setTime(nextRun);
        minute = cal.get(Calendar.MINUTE);
        hour = cal.get(Calendar.HOUR_OF_DAY);
      }
    }
    else
    {
      Date lastRun = prs.getTimestamp(colLastRunDate);
      if (lastRun != null)
      {
        Calendar cal = Calendar.getInstance();
        cal.setTime(lastRun);
        minute = cal.get(Calendar.MINUTE);
        // The offset is added to the hour only; minutes are copied unchanged from the last run.
        hour = cal.get(Calendar.HOUR_OF_DAY) + offset;
      }
    }

    prs.updateObject(colDailyTimeOfDayId, hour);
    prs.updateObject(colDailyMinuteId, minute);
  }

  /**
   * Single-row form of calc_NextRunDate for the row under the cursor. Unlike calc_NextRunDate, it
   * passes no update date to JobInfo, and it first sets a dependent job's NextRunDate to null.
   */
  private void updateNextRunDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException
  {
    int colJobRecurData = findColumnIndex(JobServiceDef.FLD_RecurringData, fieldColMap);
    int colJobName = findColumnIndex(JobServiceDef.FLD_Name, fieldColMap);
    int colNextDate = findColumnIndex(JobServiceDef.FLD_NextRunDate, fieldColMap);
    int colLastRunDate = findColumnIndex(JobServiceDef.FLD_LastRunDate, fieldColMap);

    RecurJobDateProvider prov = new RecurJobDateProviderQuartzImpl();

    Calendar cal = null;
    JobInfo info = new JobInfo();
    info.initRecurData(prs.getString(colJobRecurData));
    info.setJobName(prs.getString(colJobName));
    info.setLastRunDate(prs.getTimestamp(colLastRunDate));
    if (info.getParsedRecurData().isDependentJob())
    {
      prs.updateTimestamp(colNextDate, null);
    }
    // The provider is still asked for dependent jobs, and a non-null result overwrites the null
    // written above.
    Date date = prov.calcNextDate(info);
    if (date != null)
    {
      if (cal == null)
      {
        cal = Calendar.getInstance();
      }
      cal.setTime(date);
      Timestamp stamp = new Timestamp(cal.getTimeInMillis());
      prs.updateTimestamp(colNextDate, stamp);
    }
  }

  /**
   * Unpacks each row's job_data blob into typed columns, choosing the parser by job type.
   * GLOBALREPLACE, CHECKOUTENTERPRISEDATA, EXPORTPROJECT and IMPORTPROJECT blobs are read as XML
   * by tag name; the rest go through BlobDocument paths in the switch below. Every column write is
   * guarded by a -1 check, which the code treats as a column that was not requested.
   */
  protected void processJobData(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
    PrmRowSetException, PhoenixException
  {
    int colData = findColumnIndex(JobServiceDef.FLD_JobData, fieldColMap);
    int colJobType = findColumnIndex(JobServiceDef.FLD_JobType, fieldColMap);
    int colProjectList = findColumnIndex(JobServiceDef.FLD_ProjectList, fieldColMap);
    int colNewProjectList = findColumnIndex(JobServiceDef.FLD_NewProjectList, fieldColMap);
    int colTargetWbsId = findColumnIndex(JobServiceDef.FLD_TargetWbsId, fieldColMap);
    int colResourceList = findColumnIndex(JobServiceDef.FLD_ResourceList, fieldColMap);
    int colRoleList = findColumnIndex(JobServiceDef.FLD_RoleList, fieldColMap);
    int colPortfolioList = findColumnIndex(JobServiceDef.FLD_PortfolioList, fieldColMap);
    int colIncludeBe = findColumnIndex(JobServiceDef.FLD_IncludeBillingEvent, fieldColMap);
    int colIncludePp = findColumnIndex(JobServiceDef.FLD_IncludeProjectPlan, fieldColMap);
    int colDataDate = findColumnIndex(JobServiceDef.FLD_DataDate, fieldColMap);
    int colApplyActualsDataDateList = findColumnIndex(JobServiceDef.FLD_ApplyActualsDataDateList, fieldColMap);
    int colDefaultProjectId = findColumnIndex(JobServiceDef.FLD_DefaultProjectId, fieldColMap);
    int colFileName = findColumnIndex(JobServiceDef.FLD_FileName, fieldColMap);
    int colRDT = findColumnIndex(JobServiceDef.FLD_RespectDurationType, fieldColMap);
    int colGatewayIntgType = findColumnIndex(JobServiceDef.FLD_GatewayIntgType, fieldColMap);
    int colSyncActionType = findColumnIndex(JobServiceDef.FLD_SyncActionType, fieldColMap);
    int colSyncBOType = findColumnIndex(JobServiceDef.FLD_SyncBOType, fieldColMap);
    int colShowLog = findColumnIndex(JobServiceDef.FLD_ShowLog, fieldColMap);
    int colReportBatchId = findColumnIndex(JobServiceDef.FLD_ReportBatchId, fieldColMap);
    int colReportOutputType = findColumnIndex(JobServiceDef.FLD_ReportOutputType, fieldColMap);
    int colReportHTMLFile = findColumnIndex(JobServiceDef.FLD_ReportHTMLFile, fieldColMap);
    int colReportTextFile = findColumnIndex(JobServiceDef.FLD_ReportTextFile, fieldColMap);
    int colReportFieldDelimiter = findColumnIndex(JobServiceDef.FLD_ReportFieldDelimiter, fieldColMap);
    int colReportTextQualifier = findColumnIndex(JobServiceDef.FLD_ReportTextQualifier, fieldColMap);
    int colReportUserNotes = findColumnIndex(JobServiceDef.FLD_ReportUserNotes, fieldColMap);
    int colReportOutput = findColumnIndex(JobServiceDef.FLD_ReportOutput, fieldColMap);
    int colReportId = findColumnIndex(JobServiceDef.FLD_ReportId, fieldColMap);
    int colFinancialPeriodId = findColumnIndex(JobServiceDef.FLD_FinancialPeriodId, fieldColMap);
    int colSyncOTFactor = findColumnIndex(JobServiceDef.FLD_SyncOTFactor, fieldColMap);
    int colSkipRecalc = findColumnIndex(JobServiceDef.FLD_SkipRecalcCost, fieldColMap);
    int colUseEnterpriseSummary = findColumnIndex(JobServiceDef.FLD_UseEnterpriseSummary, fieldColMap);
    int colOverallocationStart = findColumnIndex(JobServiceDef.FLD_OverallocationStart, fieldColMap);
    int colOverallocationEnd = findColumnIndex(JobServiceDef.FLD_OverallocationEnd, fieldColMap);
    int colJobName = findColumnIndex(JobServiceDef.FLD_Name, fieldColMap);
    int colPlfDirName = findColumnIndex(JobServiceDef.FLD_PlfDirName, fieldColMap);
    int colExportFilePath = findColumnIndex(JobServiceDef.FLD_ExportFilePath, fieldColMap);
    int colImportBaselines = findColumnIndex(JobServiceDef.FLD_ImportBaselines, fieldColMap);
    int colImportActionType = findColumnIndex(JobServiceDef.FLD_ProjectImportAction, fieldColMap);
    int colPreImpCustTemplateId = findColumnIndex(JobServiceDef.FLD_PreImportCustomizationTemplateId,
      fieldColMap);
    int colImportFilePath = findColumnIndex(JobServiceDef.FLD_ImportFilePath, fieldColMap);
    int colBaselineProjMap = findColumnIndex(JobServiceDef.FLD_BaselineProjectMap, fieldColMap);
    int colSubFolderName = findColumnIndex(JobServiceDef.FLD_SubFolderName, fieldColMap);
    int colOldProjectShortName = findColumnIndex(JobServiceDef.FLD_OldProjectShortName, fieldColMap);
    int colNewProjectShortName = findColumnIndex(JobServiceDef.FLD_NewProjectShortName, fieldColMap);
    int colSourceWbsIds = findColumnIndex(JobServiceDef.FLD_SourceWbsIds, fieldColMap);
    int colDestWbsId = findColumnIndex(JobServiceDef.FLD_DestWbsId, fieldColMap);
    int colViewId = findColumnIndex(JobServiceDef.FLD_ViewId, fieldColMap);
    int colSpreadStartDate = findColumnIndex(JobServiceDef.FLD_SpreadStartDate, fieldColMap);
    int colSpreadEndDate = findColumnIndex(JobServiceDef.FLD_SpreadEndDate, fieldColMap);
    int colExportExcelFileName = findColumnIndex(JobServiceDef.FLD_ExportExcelFileName, fieldColMap);
    int colExportExcelFilePath = findColumnIndex(JobServiceDef.FLD_ExportExcelFilePath, fieldColMap);
    int colExportExcelLocale = findColumnIndex(JobServiceDef.FLD_ExportExcelLocale, fieldColMap);
    int colDocumentId = findColumnIndex(JobServiceDef.FLD_DocumentId, fieldColMap);
    int colFromPage = findColumnIndex(JobServiceDef.FLD_FromPage, fieldColMap);
    int colCompressedXML = findColumnIndex(JobServiceDef.FLD_CompressedXML, fieldColMap);
    int colEmailNotificationDetails = findColumnIndex(JobServiceDef.FLD_EmailNotificationDetails, fieldColMap);

    // Rows are handled independently; only setPropertyList, the date helpers and the Integer
    // conversions can end the loop early by throwing.
    prs.beforeFirst();
    while (prs.next())
    {
      // The type decides the parser, so a row whose blob format does not match its type is logged
      // or leaves a null where a value was expected.
      JobType type = JobType.getJobType(prs.getString(colJobType));
      String blob = prs.getString(colData);

      // Rows without job data keep their columns as stored.
      if (StrUtil.isEmpty(blob))
      {
        continue;
      }

      // Report jobs are not parsed here.
      if (type == JobType.REPORTS)
      {
        continue;
      }

      if (type == JobType.GLOBALREPLACE)
      {
        // GLOBALREPLACE stores a comma list of Project id attributes; when colProjectList is -1,
        // extractProjectIds returns an empty string.
        String projectId = extractProjectIds(prs, blob, colProjectList, colJobName);
        prs.updateObject(colProjectList, projectId);
        continue;
      }

      // No continue ends this block, so after the XML pass the row also reaches the BlobDocument
      // step below, whose switch has no CHECKOUTENTERPRISEDATA case.
      if (type == JobType.CHECKOUTENTERPRISEDATA)
      {
        // Every tag read here assumes the element exists. item(0) is null for a missing tag, the
        // resulting exception is caught below, and columns written before it keep their new
        // values.
        try
        {
          DocumentBuilder docBuilder = newSafeDocumentBuilder();
          Document jobData = docBuilder.parse(new ByteArrayInputStream(blob.getBytes(StandardCharsets.UTF_8)));
          if (colProjectList != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("ProjectIds");
            prs.updateObject(colProjectList, jobDataNode.item(0).getTextContent());
          }
          if (colNewProjectList != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("NewProjectIds");
            prs.updateObject(colNewProjectList, jobDataNode.item(0).getTextContent());
          }
          if (colFileName != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("ExportFileName");
            prs.updateObject(colFileName, jobDataNode.item(0).getTextContent());
          }
          if (colPlfDirName != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("PlfDirName");
            prs.updateObject(colPlfDirName, jobDataNode.item(0).getTextContent());
          }
          if (colExportFilePath != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("ExportFilePath");
            prs.updateObject(colExportFilePath, jobDataNode.item(0).getTextContent());
          }
          if (colBaselineProjMap != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("BaselineToProjMap");
            prs.updateObject(colBaselineProjMap, jobDataNode.item(0).getTextContent());
          }
          if (colSubFolderName != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("SubFolderName");
            prs.updateObject(colSubFolderName, jobDataNode.item(0).getTextContent());
          }
        }
        catch (Exception ex)
        {
          // The job name goes into the log only when its column was requested; the whole blob is
          // logged with the exception.
          String jobName = "<unknown>";
          if (colJobName != -1)
          {
            jobName = prs.getString(colJobName);
          }
          LogFactory.getLogger(JobServiceCE.class).error(
            "Error parsing job_data blob for job '" + jobName + "'. Bad job data was: " + blob, ex);
        }
      }

      // Check the job types that do not fit into the standard model of parsing a job_data blob
      if (type == JobType.EXPORTPROJECT || type == JobType.IMPORTPROJECT)
      {
        try
        {
          // Export and import blobs share ProjectIds, which must exist, and the optional
          // NewProjectIds; the switch then reads the tags for each direction.
          DocumentBuilder docBuilder = newSafeDocumentBuilder();

          Document jobData = docBuilder.parse(new ByteArrayInputStream(blob.getBytes(StandardCharsets.UTF_8)));
          if (colProjectList != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("ProjectIds");
            prs.updateObject(colProjectList, jobDataNode.item(0).getTextContent());
          }
          if (colNewProjectList != -1)
          {
            NodeList jobDataNode = jobData.getElementsByTagName("NewProjectIds");
            if (jobDataNode.item(0) != null)
            {
              prs.updateObject(colNewProjectList, jobDataNode.item(0).getTextContent());
            }
          }
          switch (type)
          {
          case EXPORTPROJECT:
            if (colFileName != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("ExportFileName");
              prs.updateObject(colFileName, jobDataNode.item(0).getTextContent());
            }
            if (colPlfDirName != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("PlfDirName");
              // PlfDirName, ExportFilePath and CompressedXML are optional for exports; a missing
              // tag leaves the column as stored, except for the path fallback below.
              if (jobDataNode.item(0) != null)
              {
                prs.updateObject(colPlfDirName, jobDataNode.item(0).getTextContent());
              }
            }
            if (colExportFilePath != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("ExportFilePath");
              if (jobDataNode.item(0) != null)
              {
                prs.updateObject(colExportFilePath, jobDataNode.item(0).getTextContent());
              }
              else
              {
                // Without an ExportFilePath tag, the path falls back to the
                // Services.ImportProject.QueueLocation setting. It falls back again to
                // BootstrapHome.get() when that setting is null, blank or names no existing file.
                String tempDirectorySetting = SettingsProviderFactory.getSettingsProvider().getStringSetting(
                  "Services.ImportProject.QueueLocation");
                if (tempDirectorySetting == null || tempDirectorySetting.trim().length() == 0
                  || !new File(tempDirectorySetting).exists())
                {
                  tempDirectorySetting = BootstrapHome.get();
                }
                prs.updateObject(colExportFilePath, tempDirectorySetting);
              }
            }
            if (colBaselineProjMap != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("BaselineToProjMap");
              prs.updateObject(colBaselineProjMap, jobDataNode.item(0).getTextContent());
            }
            if (colSubFolderName != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("SubFolderName");
              prs.updateObject(colSubFolderName, jobDataNode.item(0).getTextContent());
            }
            if (colCompressedXML != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("CompressedXML");
              if (jobDataNode.item(0) != null)
              {
                prs.updateObject(colCompressedXML, jobDataNode.item(0).getTextContent());
              }
            }
            break;

          case IMPORTPROJECT:
            // IMPORTPROJECT reads its path from the FilePath tag and its name from FileName,
            // unlike the ExportFileName tag used by exports.
            if (colImportBaselines != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("ImportBaselines");
              prs.updateObject(colImportBaselines, jobDataNode.item(0).getTextContent());
            }
            if (colImportActionType != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("ProjectImportAction");
              prs.updateObject(colImportActionType, jobDataNode.item(0).getTextContent());
            }
            if (colPreImpCustTemplateId != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("PreImportCustomizationTemplateId");
              prs.updateObject(colPreImpCustTemplateId, jobDataNode.item(0).getTextContent());
            }
            if (colImportFilePath != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("FilePath");
              prs.updateObject(colImportFilePath, jobDataNode.item(0).getTextContent());
            }
            if (colSubFolderName != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("SubFolderName");
              prs.updateObject(colSubFolderName, jobDataNode.item(0).getTextContent());
            }
            if (colFromPage != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("FromPage");
              prs.updateObject(colFromPage, jobDataNode.item(0).getTextContent());
            }
            if (colFileName != -1)
            {
              NodeList jobDataNode = jobData.getElementsByTagName("FileName");
              prs.updateObject(colFileName, jobDataNode.item(0).getTextContent());
            }
            break;
          default:
            break;

          }
        }
        catch (Exception ex)
        {
          String jobName = "<unknown>";
          if (colJobName != -1)
          {
            jobName = prs.getString(colJobName);
          }
          LogFactory.getLogger(JobServiceCE.class).error(
            "Error parsing job_data blob for job '" + jobName + "'. Bad job data was: " + blob, ex);
        }
        // Both types stop here whether parsing succeeded or not, so they never reach the
        // BlobDocument step.
        continue;
      }

      // Enterprise data imports keep their blob unparsed.
      if (type == JobType.IMPORTENTERPRISEDATA)
      {
        continue;
      }

      BlobDocument bpl;
      // If the blob cannot be parsed, the job data is treated as empty and the error is logged.
      try
      {
        bpl = new BlobDocument(blob);
      }
      catch (PhoenixException e)
      {
        String jobName = "<unknown>";
        if (colJobName != -1)
        {
          jobName = prs.getString(colJobName);
        }
        // A blob equal to SummaryAssignmentLevel.ASSIGNMENTLEVEL's string is skipped without a log
        // entry; every other blob that fails to parse is logged. Either way, the row's columns
        // stay as stored.
        if (!SummaryAssignmentLevel.ASSIGNMENTLEVEL.toString().equals(blob))
        {
          LogFactory.getLogger(JobServiceCE.class).error(
            "Error parsing job_data blob for job '" + jobName
              + "'. It will be treated as empty list. Bad job data was: " + blob + ":" + e.getMessage());
          // Ignore blob, treat as empty ProjectId list
        }
        continue;
      }

      // Each case copies the values for its job type from BlobDocument paths. Types without a
      // case, such as CHECKOUTENTERPRISEDATA, pass through unchanged.
      switch (type)
      {
      // Keys containing spaces, such as Field Delimiter and Runtime Entry, are placed into the
      // path as is.
      case BATCH_REPORT:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colReportBatchId != -1)
        {
          String sReportBatchId = bpl.getValue("//batch");
          prs.updateObject(colReportBatchId, sReportBatchId);
        }
        if (colReportOutputType != -1)
        {
          String sReportOutputType = bpl.getValue("//settings/output");
          prs.updateString(colReportOutputType, sReportOutputType);
        }
        if (colReportHTMLFile != -1)
        {
          String sReportHTMLFile = bpl.getValue("//settings/HTMLFile");
          prs.updateString(colReportHTMLFile, sReportHTMLFile);
        }
        if (colReportTextFile != -1)
        {
          String sReportTextFile = bpl.getValue("//settings/TextFile");
          prs.updateString(colReportTextFile, sReportTextFile);
        }
        if (colReportFieldDelimiter != -1)
        {
          String sReportFieldDelimiter = bpl.getValue("//settings/Field Delimiter");
          prs.updateString(colReportFieldDelimiter, sReportFieldDelimiter);
        }
        if (colReportTextQualifier != -1)
        {
          String sReportTextQualifier = bpl.getValue("//settings/Text Qualifier");
          prs.updateString(colReportTextQualifier, sReportTextQualifier);
        }
        if (colReportUserNotes != -1)
        {
          String sReportUserNotes = bpl.getValue("//settings/Runtime Entry");
          prs.updateString(colReportUserNotes, sReportUserNotes);
        }
        break;

      case GENERATE_PM_REPORT:
        // Set the ReportID and Report File from the blob
        if (colReportId != -1)
        {
          String sReportID = bpl.getValue("//ReportID");
          prs.updateString(colReportId, sReportID);
        }
        if (colReportOutput != -1)
        {
          String sReportFile = bpl.getValue("//Report Output");
          prs.updateString(colReportOutput, sReportFile);
        }
        break;

      // SCHEDULE first takes its list from Schedule Projects, then falls into the shared settings.
      // The emptiness check there means Projects is used only when Schedule Projects gave an empty
      // string.
      case SCHEDULE:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Schedule Projects");
        }
        // fall through to the settings shared with leveling and schedule check
      case LEVEL:
      case SCHEDULECHECK:
        if (colProjectList != -1 && StrUtil.isEmpty(prs.getString(colProjectList)))
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colPortfolioList != -1)
        {
          setPropertyList(prs, bpl, colPortfolioList, "Portfolios");
        }
        if (colDefaultProjectId != -1)
        {
          String sProjectId = bpl.getValue("//Default Project");
          // A missing or non-numeric Default Project makes Integer.valueOf throw
          // NumberFormatException, which this method does not catch.
          prs.updateObject(colDefaultProjectId, Integer.valueOf(sProjectId));
        }
        if (colDataDate != -1)
        {
          setDataDateProperty(prs, bpl, colDataDate, "DataDate");
        }
        if (colShowLog != -1)
        {
          String sShowLog = bpl.getValue("//ShowLog");
          // Boolean.valueOf yields true only for "true" in any letter case, so a missing ShowLog
          // stores false.
          prs.updateObject(colShowLog, Boolean.valueOf(sShowLog));
        }
        if (colSkipRecalc != -1)
        {
          String skiprecalc = bpl.getValue("//SkipRecalcCost");
          prs.updateObject(colSkipRecalc, skiprecalc);
        }
        break;

      case SEND_TO_UNIFIER:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colPortfolioList != -1)
        {
          setPropertyList(prs, bpl, colPortfolioList, "Portfolios");
        }
        if (colEmailNotificationDetails != -1)
        {
          prs.updateObject(colEmailNotificationDetails, bpl.getValue("//EmailNotificationDetails"));
        }
        break;

      case SUMMARIZE:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colResourceList != -1)
        {
          setPropertyList(prs, bpl, colResourceList, "Resources");
        }
        if (colRoleList != -1)
        {
          setPropertyList(prs, bpl, colRoleList, "Roles");
        }
        if (colPortfolioList != -1)
        {
          setPropertyList(prs, bpl, colPortfolioList, "Portfolios");
        }
        if (colUseEnterpriseSummary != -1)
        {
          // parseBoolean gives false for a missing value, so the flag is always set for summarize
          // jobs.
          prs.updateBoolean(colUseEnterpriseSummary, Boolean.parseBoolean(bpl.getValue("//UseEnterpriseSummary")));
        }
        break;

      case COPYWBS:
        if (colSourceWbsIds != -1)
        {
          setPropertyList(prs, bpl, colSourceWbsIds, "SourceWbsIds");
        }
        if (colDestWbsId != -1)
        {
          setPropertyList(prs, bpl, colDestWbsId, "DestWbsId");
        }
        break;

      case COPYPROJECTSERVICE:
        if (colProjectList != -1)
        {
          // Copy-project jobs keep their project ids in a single ProjectInfo value instead of a
          // Projects list.
          setProjectListFromInfo(prs, colProjectList, bpl);
        }
        break;

      case CREATEBASELINESERVICE:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colTargetWbsId != -1)
        {
          String targetWbsId = bpl.getValue("//TargetWbsId");
          // An absent or empty TargetWbsId leaves the column as stored instead of failing in
          // Integer.valueOf.
          if (targetWbsId != null && !targetWbsId.isEmpty())
          {
            prs.updateObject(colTargetWbsId, Integer.valueOf(targetWbsId));
          }
        }
        break;

      case APPLY_ACTUALS:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colPortfolioList != -1)
        {
          setPropertyList(prs, bpl, colPortfolioList, "Portfolios");
        }
        if (colDataDate != -1)
        {
          setDataDateProperty(prs, bpl, colDataDate, "DataDate");
        }
        if (colRDT != -1)
        {
          prs.updateObject(colRDT, bpl.getValue("//RespectDurationType"));
        }
        if (colApplyActualsDataDateList != -1)
        {
          // Apply-actuals jobs can carry several data dates; they are stored as one comma list,
          // not parsed into dates.
          setPropertyList(prs, bpl, colApplyActualsDataDateList, "DataDates");
        }
        break;

      case SYNC_ACTUAL_THIS_PERIOD:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        break;

      case SYNC_REM_TO_PLANNED:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        break;
      case SYNC_ACTUAL_DURATION_PERCENT:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        break;
      case RECALC_ASSIGNMENT_COST:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colSyncOTFactor != -1)
        {
          prs.updateString(colSyncOTFactor, bpl.getValue("//SyncOTFactor"));
        }
        break;
      case PROJECTSERVICE:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        break;
      case UPDATE_BASELINE:
        if (colProjectList != -1)
        {
          // Baseline updates take a single id from the Projects node: OriginalProjId here, and
          // BaselineProjId in the preview case below.
          BlobNode root = bpl.getNode("/UserSettings/Projects");
          prs.updateObject(colProjectList, root.getProperty("OriginalProjId"));
        }
        break;
      case PRVWUPDTBASELINE:
        if (colProjectList != -1)
        {
          BlobNode root = bpl.getNode("/UserSettings/Projects");
          prs.updateObject(colProjectList, root.getProperty("BaselineProjId"));
        }
        break;
      case COLLABORATION_SYNC:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colDataDate != -1)
        {
          setDataDateProperty(prs, bpl, colDataDate, "DataDate");
        }
        if (colSyncActionType != -1)
        {
          prs.updateObject(colSyncActionType, bpl.getValue("//SyncActionType"));
        }
        if (colGatewayIntgType != -1)
        {
          prs.updateObject(colGatewayIntgType, bpl.getValue("//GatewayIntgType"));
        }
        if (colSyncBOType != -1)
        {
          String sSyncBOType = bpl.getValue("//SyncBOType");
          prs.updateString(colSyncBOType, sSyncBOType);
        }
        break;
      case SENDTOFUSION:
        if (colIncludeBe != -1)
        {
          prs.updateBoolean(colIncludeBe, Boolean.parseBoolean(bpl.getValue("//BillingEvent")));
        }
        if (colIncludePp != -1)
        {
          prs.updateBoolean(colIncludePp, Boolean.parseBoolean(bpl.getValue("//ProjectPlan")));
        }
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        break;
      case DELETEPUBLISHEDDATA:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        break;
      case XER_EXPORT:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colFileName != -1)
        {
          String sFileName = bpl.getValue("//FileName");
          prs.updateObject(colFileName, sFileName);
        }
        break;
      case RENAMEDOCUMENTFOLDER:
        if (colOldProjectShortName != -1)
        {
          setPropertyList(prs, bpl, colOldProjectShortName, "OldProjectShortName");
        }
        if (colNewProjectShortName != -1)
        {
          setPropertyList(prs, bpl, colNewProjectShortName, "NewProjectShortName");
        }
        break;

      case DOCUMENTSCAN:
        if (colDocumentId != -1)
        {
          setPropertyList(prs, bpl, colDocumentId, "DocumentId");
        }
        break;
      case STOREPERIODPERFORMANCE:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colFinancialPeriodId != -1)
        {
          String sFinancialPeriodId = bpl.getValue("//FinancialPeriodId");
          // This case converts to Integer and throws on a missing value. The Excel export case
          // instead stores ExportExcelFinTmplId as a string in the same column.
          prs.updateObject(colFinancialPeriodId, Integer.valueOf(sFinancialPeriodId));
        }
        break;
      case EXPORTEXCEL:
        if (colViewId != -1)
        {
          prs.updateObject(colViewId, bpl.getValue("//ViewId"));
        }

        if (colSpreadStartDate != -1)
        {
          // Spread dates use the same pattern as setDataDateProperty and are likewise cleared when
          // missing.
          setDateProperty(prs, bpl, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), colSpreadStartDate, "SpreadStartDate");
        }

        if (colSpreadEndDate != -1)
        {
          setDateProperty(prs, bpl, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), colSpreadEndDate, "SpreadEndDate");
        }

        if (colExportExcelFileName != -1)
        {
          prs.updateObject(colExportExcelFileName, bpl.getValue("//ExportExcelFileName"));
        }
        if (colExportExcelFilePath != -1)
        {
          prs.updateObject(colExportExcelFilePath, bpl.getValue("//ExportExcelFilePath"));
        }

        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colExportExcelLocale != -1)
        {
          prs.updateObject(colExportExcelLocale, bpl.getValue("//ExportExcelLocale"));
        }
        if (colFinancialPeriodId != -1)
        {
          prs.updateObject(colFinancialPeriodId, bpl.getValue("//ExportExcelFinTmplId"));
        }
        break;
      case OVERALLOCATIONCHECK:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colOverallocationStart != -1)
        {
          // Overallocation bounds go through the data date helper, so they share its pattern and
          // its null handling.
          setDataDateProperty(prs, bpl, colOverallocationStart, "OverallocationStart");
        }
        if (colOverallocationEnd != -1)
        {
          setDataDateProperty(prs, bpl, colOverallocationEnd, "OverallocationEnd");
        }
        break;
      case GATEWAYSYNC:
        if (colProjectList != -1)
        {
          setPropertyList(prs, bpl, colProjectList, "Projects");
        }
        if (colGatewayIntgType != -1)
        {
          prs.updateObject(colGatewayIntgType, bpl.getValue("//GatewayIntgType"));
        }
        break;
      default:
        break;
      }
    }
  }

  /**
   * Creates a document builder that rejects DOCTYPE declarations, so job data cannot pull in external entities.
   */
  private static DocumentBuilder newSafeDocumentBuilder() throws ParserConfigurationException
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    // XInclude processing and entity reference expansion are switched off as well. With DOCTYPE
    // rejected, a blob carrying one fails in parse and lands in the caller's catch block.
    factory.setXIncludeAware(false);
    factory.setExpandEntityReferences(false);
    return factory.newDocumentBuilder();
  }

  /**
   * Joins the id attributes of every Project element with commas: a Project with id 7 followed by
   * one with id 9 gives "7,9". An element without an id adds an empty entry, as in "7,". Parse
   * errors are logged, and the text collected so far is returned, which is empty because parsing
   * fails before the loop.
   */
  private String extractProjectIds(PrmRowSet prs, String blob, int colProjectList, int colJobName) throws PrmRowSetException
  {
    StringBuilder res = new StringBuilder();
    try
    {
      if (colProjectList != -1)
      {
        DocumentBuilder docBuilder = newSafeDocumentBuilder();

        Document jobData = docBuilder.parse(new ByteArrayInputStream(blob.getBytes(StandardCharsets.UTF_8)));

        NodeList jobDataNode = jobData.getElementsByTagName("Project");

        for (int temp = 0; temp < jobDataNode.getLength(); temp++)
        {
          Node nNode = jobDataNode.item(temp);
          // getElementsByTagName returns only elements, so the cast always holds.
          Element elem = (Element)nNode;
          if (temp > 0)
          {
            res.append(",");
          }
          res.append(elem.getAttribute("id"));
        }
      } // end if colProjectList for globalreplace
    } // end try
    catch (Exception ex) {
      String jobName = "<unknown>";
      if (colJobName != -1)
      {
        jobName = prs.getString(colJobName);
      }
      LogFactory.getLogger(JobServiceCE.class).error("Error parsing job_data blob for job '" +
        jobName + "'. Bad job data was: " + blob, ex);
    }
    return res.toString();
  }

  /**
   * ProjectInfo holds project groups separated by #, and the first :-separated part of each group
   * is the project id: "101:201:202#102" gives [101, 102] for StrUtil.collectionToCSV. A missing
   * ProjectInfo leaves the column unchanged.
   */
  private void setProjectListFromInfo(PrmRowSet prs, int colProjectList, BlobDocument bpl) throws SQLException,
    PrmRowSetException, PhoenixException
  {
    String projectInfo = bpl.getValue("//ProjectInfo");
    if (projectInfo != null)
    {
      String[] projectsSet = projectInfo.split("#");
      List<String> projIds = new ArrayList<String>();
      for (String projset : projectsSet)
      {
        String[] projectAndBaselines = projset.split(":");
        projIds.add(projectAndBaselines[0]);
      }
      prs.updateObject(colProjectList, StrUtil.collectionToCSV(projIds));
    }
  }

  /**
   * Joins every value found for the key with commas, so ["3","4"] becomes "3,4" and no values give
   * an empty string. Unlike the XML paths of processJobData, any failure here is logged and
   * rethrown as PhoenixException, which ends processJobData for the remaining rows.
   */
  protected void setPropertyList(PrmRowSet prs, BlobDocument bpl, int colList, String sKeyName)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    try
    {
      String[] kids = bpl.getValues("//" + sKeyName);
      StringBuilder projList = new StringBuilder();
      for (int i = 0; i < kids.length; i++)
      {
        if (i > 0)
        {
          projList.append(',');
        }
        projList.append(kids[i]);
      }
      prs.updateObject(colList, projList.toString());
    }
    catch (Exception e)
    {
      LogFactory.getLogger(JobServiceCE.class).error("Error parsing blob propertly list for key=" + sKeyName, e);
      throw new PhoenixException("PropertyList parsing error, key=" + sKeyName, e);
    }
  }

  /**
   * All data-date style fields share the yyyy-MM-dd HH:mm:ss pattern; a new formatter is built on
   * each call, so none is shared between calls.
   */
  protected void setDataDateProperty(PrmRowSet prs, BlobDocument bpl, int colDataDate, String sKeyName)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    setDateProperty(prs, bpl, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), colDataDate, sKeyName);
  }

  /**
   * A missing value clears the column to null rather than leaving it as stored. A value that does
   * not match the pattern raises PhoenixException carrying the ParseException.
   */
  protected void setDateProperty(PrmRowSet prs, BlobDocument bpl, SimpleDateFormat dateFormat, int colDataDate,
    String sKeyName) throws SQLException, PrmRowSetException, PhoenixException
  {
    String sDataDate = bpl.getValue("//" + sKeyName);
    if (sDataDate != null)
    {
      Date date;
      try
      {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over into the next
        // unit instead of failing; trailing text after a matching prefix is ignored.
        date = dateFormat.parse(sDataDate);
      }
      catch (ParseException e)
      {
        throw new PhoenixException("JobServicCE.parseJobData: date parsing failed.", e);
      }
      prs.updateObject(colDataDate, date);
    }
    else
    {
      prs.updateObject(colDataDate, null);
    }

  }

  /**
   * Collects the job setting fields that are present as columns in the row set.
   * 
   * @param prs PrmRowSet
   * @return the job setting field names found in the row set
   */
  private Set<String> convertJobDataToString(PrmRowSet prs)
  {
    Set<String> fields = new HashSet<>();
    for (String element : JobServiceDef.JOBSERVICE_DEF.getDirectDependentFields(JobServiceDef.FLD_JobSetting))
    {
      // A column index above 0 counts as present. The candidates are the fields JobServiceDef
      // lists as direct dependents of FLD_JobSetting.
      if (prs.getColumnIndex(element) > 0)
      {
        fields.add(element);
      }
    }
    return fields;
  }

  /**
   * Builds the job setting query from the job data field list.
   * 
   * @param fields job data field list.
   * @return Query string based on job data fields
   */
  private String buildJobSettingQuery(Set<String> fields)
  {
    // The job id filter is a sub-select taken from buildPrimaryKeyQuery, and the setting names go
    // into an OR clause that SQLStatementUtil.getORClause builds from the field set. The query
    // therefore returns only settings that calc_JobSetting can place in a column.
    StringBuilder sql = new StringBuilder(
      "select jobset.job_id, jobset.setting_name, jobset.setting_value from jobset where jobset.job_id in (");
    sql.append(buildPrimaryKeyQuery());
    sql.append(") and ");
    sql.append(
      SQLStatementUtil.getORClause("jobset.setting_name", fields.toArray(), 12));
    return sql.toString();
  }
}
