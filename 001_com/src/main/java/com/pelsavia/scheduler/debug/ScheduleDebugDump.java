/*
 * Writes a diagnostic dump of a schedule to two text files: a fixed-width or comma-separated table
 * of activities, their resource assignments and their relationships, and a table of calendar
 * working durations over a date range. The constructor stores the schedule and calls
 * openDebugFiles, which reads every switch from the [Scheduler] section of a Schedule.ini found in
 * a class-path directory and, when DebugOutput is on, opens both writers. Callers then use
 * dumpBeforeSchedule and dumpAfterSchedule, which run dumpTasks and dumpCalendar, and finish with
 * closeDebugFiles, since output is buffered until the writers close. Every column is built by
 * padField or padNumber and joined by appendField, and each boolean switch decides whether its
 * columns appear.
 */
package com.pelsavia.scheduler.debug;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.SchedulerTaskLogic;
import com.pelsavia.scheduler.TaskRelationship;
import com.pelsavia.scheduler.TaskRsrcScheduleLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Implementing SchedulerConstants supplies the ZERO value used below for null numeric results,
 * since no such field is declared in this class.
 */
public class ScheduleDebugDump implements SchedulerConstants
{
  /**
   * Initializes the debug settings, then loads them and opens the output files.
   *
   * @param sInfo Ref to our schedule
   */
  public ScheduleDebugDump(SchedulerInfo sInfo)
  {
    // The schedule is stored before openDebugFiles runs; every dump method and the relationship
    // comparator look tasks, relationships and calendars up through it.
    schedule = sInfo; // ref to our schedule object

    // local member attributes - initialize
    debugOutputDirectory = null;
    // These values last only until loadSettings succeeds and overwrites every switch; when the ini
    // file is missing or lacks a [Scheduler] section the exception comes before any assignment, so
    // these defaults stay and nothing is written.
    debugOutput = false;
    debugOutputBeforeSchedule = false;
    realTimeDump = false;
    datesAsDouble = false;
    wuInfo = false;
    relationshipInfo = false;
    wuOrder = 0;
    depOrder = 0;
    // readInt gives 0 for a missing StringLength key, so this 12 survives only when loading fails
    // before that key is read.
    stringLength = 12;
    description = false;
    activityId = false;
    commas = false;
    basicDates = false;
    noBasicDatesForActuals = false;
    earlyDates = false;
    lateDates = false;
    actualDates = false;
    allOtherDates = false;
    suspendResumeDates = false;
    originalDuration = false;
    remainingDuration = false;
    otherDurations = false;
    floats = false;
    relationshipCount = false;
    constraints = false;
    topo = false;
    wuLag = false;
    schedPercent = false;
    appliedPercent = false;
    actState = false;
    criticalTask = false;
    resource = false;
    roleResources = false;
    longestPathFlag = false;
    mlpCalcs = false;
    depLag = false;
    predSuccId = false;
    predSuccDescription = false;
    extDates = false;
    criticalFlag = false;
    drivingFlag = false;
    depFreeFloat = false;
    calActivityId = null;
    calId = 0;
    calFromDate = null;
    calToDate = null;
    // -1 marks no step chosen; dumpCalendar replaces any value of zero or less with 1440 minutes.
    calTimeStep = -1;
    chainDump = false;
    chainDumpActivityId = null;
    debugWriter = null;
    calWriter = null;

    // Settings are loaded and files opened here, so the object is ready to dump once constructed;
    // if anything fails, debugOutput ends false and the dump methods guarded by it write nothing.
    openDebugFiles();
  }

  /**
   * Loads the debug settings and opens the output files.
   */
  public void openDebugFiles()
  {
    // Any exception, including a missing Schedule.ini, a missing [Scheduler] section, a
    // non-numeric integer setting or a file that cannot be created, lands in the catch below and
    // turns debug output off instead of reaching the caller.
    try
    {
      // Settings are re-read on every call, so calling this method again after editing the ini
      // file picks up the new switches and reopens the files.
      loadSettings(); // assume open debug close file - so load settings

      if (debugOutput) // open the debug file
      {
        // file.separator joins the optional DebugOutputDirectory to a fixed base name; the
        // calendar dump gets the .cal extension and the activity dump .schd.
        String pathSep = System.getProperty("file.separator");
        String debugFileName   = "Primavision";
        String calFileName = debugFileName + ".cal";
        debugFileName = debugFileName + ".schd";

        if (debugOutputDirectory != null) // Modify the file name if a path is provided
        {
          calFileName = debugOutputDirectory + pathSep + calFileName;
          debugFileName = debugOutputDirectory + pathSep + debugFileName;
        }

        // Writers from an earlier call are closed first so a reopen does not leave them open;
        // FileWriter then truncates any existing file of the same name.
        if (calWriter != null)
        {
          calWriter.close(); // close output stream
          calWriter = null;
        }

        if (debugWriter != null)
        {
          debugWriter.close(); // close output stream
          debugWriter = null;
        }
        calWriter = new PrintWriter(new BufferedWriter(new FileWriter(calFileName)));
        // The activity dump gets a 100 * 1024 character buffer; text reaches disk only as buffers
        // fill or when closeDebugFiles closes the writers.
        debugWriter = new PrintWriter(new BufferedWriter(new FileWriter(debugFileName), 100 * 1024));
      }
    }
    catch (Exception e)
    {
      // Whichever writer was created before the failure is closed; with debugOutput false,
      // writeLine and the dump methods no longer use them.
      if (calWriter != null)
        calWriter.close();

      if (debugWriter != null)
        debugWriter.close();
      debugOutput = false; // There was an error - set flag to indicate no output
    }
  }

  /**
   * Closes the output file streams.
   */
  public void closeDebugFiles()
  {
    // Closing flushes the buffered text to disk, so without this call the end of each dump can
    // stay in memory; the fields are nulled so openDebugFiles and writeLine see no open writer.
    if (calWriter != null)
    {
      calWriter.close(); // close output stream
      calWriter = null;
    }

    if (debugWriter != null)
    {
      debugWriter.close(); // close output stream
      debugWriter = null;
    }
  }

  /**
   * Reads boolean values for debugging from the INI file.
   *
   * @param m the section
   * @param key the value to read.
   *
   * @return boolean value in key - if no value then false.
   */
  public boolean readBoolean(java.util.Map<String, String> m, String key)
  {
    String value = m.get(key);
    if (value == null)
      return false;
    else
    {
      // Only TRUE, YES and 1, in any letter case, count as on; any other text, like a missing key,
      // yields false.
      if ("TRUE".equalsIgnoreCase(value))
        return true;
      else if ("YES".equalsIgnoreCase(value))
        return true;
      else if ("1".equalsIgnoreCase(value))
        return true;
      else
        return false;
    }
  }

  /**
   * Reads int values for debugging from the INI file.
   *
   * @param m the section
   * @param key the value to read.
   *
   * @return int value of key - if no value then 0.
   */
  public int readInt(java.util.Map<String, String> m, String key)
  {
    // A missing key gives 0; text that is not an integer makes Integer.parseInt throw
    // NumberFormatException, which loadSettings passes on and openDebugFiles turns into disabled
    // output.
    String value = m.get(key);
    if (value == null)
      return 0;
    else
      return Integer.parseInt(value);
  }

  /**
   * Opens the properties file and loads the debug properties.
   *
   * @throws IOException
   */
  public void loadSettings() throws IOException
  {
    // findIniPath throws IOException when no class-path directory holds Schedule.ini, so nothing
    // below runs and every switch keeps its constructor default.
    String path = findIniPath();
    IniReader ini = new IniReader(path);
    // All keys are looked up in this one section map; a switch whose key is absent reads as false,
    // 0 or null.
    Map<String, String> schedSettings = ini.getSection("Scheduler");
    if (schedSettings == null)
      throw new IOException("Invalid ini file - no [Scheduler] section");

    debugOutput         = readBoolean(schedSettings, "DebugOutput");
    debugOutputBeforeSchedule = readBoolean(schedSettings, "DebugOutputBeforeSchedule");
    realTimeDump        = readBoolean(schedSettings, "RealTimeDump");
    datesAsDouble        = readBoolean(schedSettings, "DatesAsDouble");
    // Null when absent, in which case the files are created under bare names, relative to the
    // process's working directory.
    debugOutputDirectory   = schedSettings.get("DebugOutputDirectory");

    wuInfo              = readBoolean(schedSettings, "WUInfo");
    relationshipInfo    = readBoolean(schedSettings, "RelationshipInfo");
    wuOrder             = readInt(schedSettings, "WUOrder");
    depOrder            = readInt(schedSettings, "DepOrder");
    // No default applies here: a missing StringLength gives 0, and padField then turns every
    // description and name column into two spaces.
    stringLength        = readInt(schedSettings, "StringLength");
    description         = readBoolean(schedSettings, "Description");
    activityId          = readBoolean(schedSettings, "ActivityId");
    commas              = readBoolean(schedSettings, "Commas");
    basicDates          = readBoolean(schedSettings, "BasicDates");
    noBasicDatesForActuals = readBoolean(schedSettings, "NoBasicDatesForActuals");
    earlyDates          = readBoolean(schedSettings, "EarlyDates");
    lateDates           = readBoolean(schedSettings, "LateDates");
    actualDates         = readBoolean(schedSettings, "ActualDates");
    allOtherDates       = readBoolean(schedSettings, "AllOtherDates");
    suspendResumeDates  = readBoolean(schedSettings, "SuspendResumeDates");
    originalDuration    = readBoolean(schedSettings, "OriginalDuration");
    remainingDuration   = readBoolean(schedSettings, "RemainingDuration");
    otherDurations      = readBoolean(schedSettings, "OtherDurations");
    floats              = readBoolean(schedSettings, "Floats");
    relationshipCount   = readBoolean(schedSettings, "RelationshipCount");
    constraints         = readBoolean(schedSettings, "Constraints");
    topo                = readBoolean(schedSettings, "Topo");
    wuLag               = readBoolean(schedSettings, "WULag");
    schedPercent        = readBoolean(schedSettings, "SchedPercent");
    appliedPercent      = readBoolean(schedSettings, "AppliedPercent");
    actState            = readBoolean(schedSettings, "ActState");
    criticalTask        = readBoolean(schedSettings, "CriticalTask");
    resource            = readBoolean(schedSettings, "Resource");
    roleResources       = readBoolean(schedSettings, "RoleResources");
    longestPathFlag     = readBoolean(schedSettings, "LongestPathFlag");
    mlpCalcs            = readBoolean(schedSettings, "MLPCalcs");
    depLag              = readBoolean(schedSettings, "DepLag");
    predSuccId          = readBoolean(schedSettings, "PredSuccId");
    predSuccDescription = readBoolean(schedSettings, "PredSuccDescription");
    extDates            = readBoolean(schedSettings, "ExtDates");
    criticalFlag        = readBoolean(schedSettings, "CriticalFlag");
    drivingFlag         = readBoolean(schedSettings, "DrivingFlag");
    depFreeFloat        = readBoolean(schedSettings, "DepFreeFloat");
    // CalActivityId takes precedence over CalId in dumpCalendar; when both come back null and 0
    // the calendar dump is skipped.
    calActivityId       = schedSettings.get("CalActivityId");
    calId               = readInt(schedSettings, "CalId");
    calFromDate         = schedSettings.get("CalFromDate");
    calToDate           = schedSettings.get("CalToDate");
    // Minutes per calendar row; 0 from a missing key is later replaced by 1440.
    calTimeStep         = readInt(schedSettings, "CalTimeStep");
    chainDump           = readBoolean(schedSettings, "ChainDump");
    chainDumpActivityId = schedSettings.get("ChainDumpActivityId");
  }

  /**
   * Searches the class path directories for Schedule.ini.
   */
  public String findIniPath() throws IOException
  {
    // Only directory entries of the class path are searched; jar entries fail isDirectory and are
    // skipped, and the first directory holding a regular file named Schedule.ini wins, in
    // class-path order.
    String clsPath = System.getProperty("java.class.path");
    String pathSep = System.getProperty("path.separator");

    StringTokenizer st = new StringTokenizer(clsPath, pathSep);
    while (st.hasMoreTokens())
    {
      File f = new File(st.nextToken());
      if (f.exists() && f.isDirectory())
      {
        f = new File(f, "Schedule.ini");
        if (f.exists() && f.isFile())
          return f.getPath();
      }
    }

    throw new IOException("Ini file not found");
  }

  /**
   * Dumps schedule data if debugOutputBeforeSchedule is true.
   */
  public void dumpBeforeSchedule() throws PhoenixException
  {
    // Both switches must be on; unlike dumpAfterSchedule this path does not call
    // clearBasicDatesForActuals first.
    if (debugOutput && debugOutputBeforeSchedule)
    {
      dumpTasks();
      dumpCalendar();
    }
  }

  /**
   * Dumps schedule data after scheduling.
   */
  public void dumpAfterSchedule() throws PhoenixException
  {
    if (debugOutput)
    {
      // Runs before dumpTasks so the basic-date columns show the schedule after
      // clearBasicDatesForActuals has run; the call goes into the schedule itself, not into the
      // dump.
      if (noBasicDatesForActuals) // blank basic dates for actual work
        schedule.clearBasicDatesForActuals();
      dumpTasks();
      dumpCalendar();
    }
  }

  /**
   * Appends data items.  If commas is true,
   * they will be separated by commas.
   *
   * @param source the string being appended to
   * @param dest the string being appended
   */
  public void appendField(StringBuilder source, String dest)
  {
    // The comma goes before each field, not after, so the first column of a row, which callers add
    // with a plain append, has no leading comma and rows do not end in one; the padding spaces
    // from padField stay inside each field.
    if (commas)  // if we're using commas, add a comma to the end
      source.append(',');
    source.append(dest);
  }

  /**
   * Formats a date into a string.
   *
   * @param dt the date to format
   *
   * @return a string containing the date in MM-DD-YYYY HH:MM format
   */
  public String formatDate(Date dt)
  {
    // Null dates become an empty string, which padField then widens into a blank column.
    if (dt == null) // check for null
      return "";
    // With DatesAsDouble the date prints as its millisecond count since the epoch, a long value.
    if (datesAsDouble) // check for dates as double should be returned
      return String.valueOf(dt.getTime());

    // A new formatter is built per call, so no formatter instance is shared; it formats in the JVM
    // default time zone with a 24-hour HH clock.
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm");
    return sdf.format(dt);
  }

  /**
   * The activity, relationship and chain rows go through here; it writes nothing when output is
   * off or after closeDebugFiles has nulled the writer.
   */
  void writeLine(String data)
  {
    if (debugOutput && debugWriter != null)
      debugWriter.println(data);
  }

  /**
   * Dumps Calendar information using CalendarUtil.
   */
  public void dumpCalendar()
  {
    try
    {
      CalendarFacade cal = null;
      if (!debugOutput) // check for DebugOutput=false in .ini
        return;
      // calActivityId wins when both are set; with neither, there is nothing to dump.
      if (calActivityId == null && calId == 0) // nothing to dump without an activity or calendar id
        return;

      if (calActivityId != null)
      {
        // Integer.decode also accepts 0x and # hex prefixes and reads a leading 0 as octal, so an
        // id written with a leading zero is read in base 8; when getTask returns null the method
        // returns without writing a title.
        RecalcTaskLogicImpl task = schedule.getTask(Integer.decode(calActivityId));
        if (null == task)
          return;
        cal = task.getCalendar();
        calWriter.println("Calendar dump for Activity with Activity Id: " + calActivityId);
      }
      else
      {
        // Used only when no activity id is configured; the returned object serves as the calendar
        // passed to CalendarUtil.getDuration.
        cal = schedule.getResourceInfo(Integer.valueOf(calId));
        calWriter.println("Calendar dump for Calendar with clndr_id: " + calId);
      }
      // Both bounds are needed for the table; with either missing only the title line is written.
      if (calFromDate != null && calToDate != null)
      {
        Calendar fromCal = new GregorianCalendar();
        // DateFormat.getInstance uses the default locale's SHORT date and time style, so
        // CalFromDate and CalToDate must be written in that form; text it cannot parse throws
        // ParseException, which the catch below swallows after the title line.
        DateFormat df = DateFormat.getInstance();
        fromCal.setTime(df.parse(calFromDate));

        Calendar toCal = new GregorianCalendar();
        toCal.setTime(df.parse(calToDate));

        Calendar aCal = new GregorianCalendar();
        aCal.setTime(fromCal.getTime());

        calWriter.println(padField("Date", -20) + padField("Duration", -20)); // column headers

        // The replacement is stored in the field, so later calls reuse 1440 as well.
        if (calTimeStep <= 0) // default time step is one day
          calTimeStep = 1440; // 1440 minutes

        StringBuilder dump = new StringBuilder(64);
        // The end bound is inclusive: each row covers calTimeStep minutes from aCal, so with
        // bounds one day apart and the default step of 1440 the loop writes two rows, the second
        // ending a day past CalToDate.
        while (aCal.before(toCal) || aCal.equals(toCal))
        {
          dump.delete(0, dump.length());
          String temp = padField(formatDate(aCal.getTime()), -20);
          dump.append(temp);
          // The start instant is captured before aCal advances, so getDuration gets the interval
          // from this row's date to the next row's date.
          Date aDate = aCal.getTime();
          aCal.add(Calendar.MINUTE, calTimeStep); // advance by the time step in minutes
          double duration = CalendarUtil.getDuration(cal, aDate, aCal.getTime()).doubleValue();
           // The duration is rounded to a whole number before printing, in whatever unit
           // CalendarUtil.getDuration returns.
           temp = padField(String.valueOf(Math.round(duration)), -20);
          dump.append(temp);
          calWriter.println(dump.toString());
        }
      }
    }
    catch (PhoenixException pe)
    {
      // do nothing
    }
    catch (ParseException pe)
    {
      // do  nothing
    }
  }

  /**
   * Dumps activity, resource assignment and relationship information
   * to the debug file.
   */
  public void dumpTasks() throws PhoenixException
  {
    // debugWriter is used directly below, relying on debugOutput being true only after
    // openDebugFiles created the writers.
    if (!debugOutput)
      return;
    debugWriter.println("There were " + schedule.getTasks().size() + " Activities");
    SchedulerTaskLogic task,  succTask;
    TaskRelationship dependency;
    String temp;
    TaskRsrcScheduleLogic[] resources;
    TaskRsrcScheduleLogic taskRsrc;
    int numResources;

    // Everything that follows, the relationship table and the chain dump included, sits inside
    // this block, so with WUInfo off only the activity count line is written.
    if (wuInfo)
    {
      Map<Integer, SchedulerTaskLogic> projTasks = schedule.getTasks();
      SchedulerTaskLogic[] tasks = projTasks.values().toArray(new SchedulerTaskLogic[projTasks.size()]);
      // Activity name and resource columns use StringLength capped at 50; the relationship table
      // uses StringLength uncapped.
      int descLen = (stringLength > 50 ? 50 : stringLength);

      // WUOrder 1 sorts by activity name and 2 by code; any other value keeps the iteration order
      // of the task map's values.
      if (wuOrder == 1) // name
      {
        Arrays.sort(tasks, new Comparator<SchedulerTaskLogic>()
        {
          public int compare(SchedulerTaskLogic task1, SchedulerTaskLogic task2)
          {
            // String.compareTo orders by character code, so uppercase names sort before lowercase
            // ones.
            return task1.getTaskData().getTaskName().compareTo(task2.getTaskData().getTaskName());
          }
        });
      }
      else if (wuOrder == 2) // code
      {
        Arrays.sort(tasks, new Comparator<SchedulerTaskLogic>()
        {
          public int compare(SchedulerTaskLogic task1, SchedulerTaskLogic task2)
          {
            return task1.getTaskData().getTaskCode().compareTo(task2.getTaskData().getTaskCode());
          }
        }
       );
      }

      // Index -1 produces the header row; row i then covers task i, followed by one row per
      // resource assignment. For a task with two assignments the inner loop runs j = -1, 0, 1 and
      // writes three lines: the activity, then two TASKRSRC lines.
      for (int i = -1; i < tasks.length; i++)
      {
        task = null;
        resources = null;
        numResources = 0;
        if (i >= 0)   // -1 is the header row
        {
          task = tasks[i];
          resources = task.getTaskResources();
          if (resources != null)
          {
            numResources = resources.length;
            // Assignments are sorted numerically by task resource id; the sort reorders the array
            // returned by getTaskResources.
            if (numResources > 1)
            {
              Arrays.sort(resources, new Comparator<TaskRsrcScheduleLogic>()
              {
                public int compare(TaskRsrcScheduleLogic tr1, TaskRsrcScheduleLogic tr2)
                {
                  Integer trId1 = tr1.getTaskRsrc().getTaskRsrcId();
                  Integer trId2 = tr2.getTaskRsrc().getTaskRsrcId();
                  return trId1.compareTo(trId2);
                }
             }
              );
            }
          }
        }
        // j = -1 is the task's own row; for the header (i = -1) numResources is 0, so only one
        // header line comes out.
        for (int j = -1; j < numResources; j++)
        {
          StringBuilder dump = new StringBuilder();
          taskRsrc = null;
          if (j >= 0)
            taskRsrc = resources[j];

          // Each column below makes the same three-way choice: header text when i is -1, task
          // values when j is -1, and assignment values or blanks when j is 0 or more.
          if (i >= 0)  // resources
          {
            if (j >= 0)
              temp = padField("TASKRSRC", -10);
            else
              temp = padField(task.getTaskData().getTaskType(), -10);
          }
          else // header
            temp = padField("task_type", -10);
          // The first column is appended without appendField so a comma-separated row does not
          // begin with a comma.
          dump.append(temp);

          if (activityId) // activity Id
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 12);
              else
                temp = padField(task.getTaskData().getTaskCode(), 12);
            }
            else // header
              temp = padField("task_code", 12);

            appendField(dump, temp);

          }

          if (description) // description
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", descLen);
              else
                temp = padField(task.getTaskData().getTaskName(), descLen);
            }
            else // header
              temp = padField("task_name", descLen);

            appendField(dump, temp);
          }

          if (resource)  // resource
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(taskRsrc.getTaskRsrc().getRsrcName(), descLen);
              else
                temp = padField(" ", descLen);
            }
            else // header
              temp = padField("resource", descLen);

            appendField(dump, temp);
          }

          // basic dates
          if (basicDates)
          {
            if (i >= 0)  // resources
            {
              // Task and assignment rows both show the task's project restart date in the Data
              // Date column.
              if (j >= 0)
                temp = padField(formatDate(task.getProjectRestartDate()), 17);
              else
                temp = padField(formatDate(task.getProjectRestartDate()), 17);

            }
            else // header
              temp = padField("Data Date", 17);

            appendField(dump, temp);

            if (i >= 0)
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getRestartDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getRestartDate()), 17);
            }
            else // header
              temp = padField("restart", 17);

            appendField(dump, temp);

            if (i >= 0)
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getReendDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getReendDate()), 17);
            }
            else // header
              temp = padField("reend", 17);

            appendField(dump, temp);

            if (i >= 0)
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getRemLateStartDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getRemLateStartDate()), 17);
            }
            else // header
              temp = padField("rem late_start", 17);

            appendField(dump, temp);

            if (i >= 0)
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getRemLateEndDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getRemLateEndDate()), 17);
            }
            else // header
              temp = padField("rem late_end", 17);

            appendField(dump, temp);
          }

          // early dates
          if (earlyDates) // early dates
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getEarlyStartDate()), 17);
            }
            else // header
              temp = padField("early_start", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getEarlyEndDate()), 17);
            }
            else // header
              temp = padField("early_end", 17);

            appendField(dump, temp);
          }

          // late dates
          if (lateDates) // late dates
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getLateStartDate()), 17);
            }
            else // header
              temp = padField("late_start", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getLateEndDate()), 17);
            }
            else // header
              temp = padField("late_end", 17);

            appendField(dump, temp);
          }

          // actual dates
          if (actualDates) // actual start
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getActStartDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getActStartDate()), 17);
            }
            else // header
              temp = padField("act_start", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getActEndDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getActEndDate()), 17);
            }
            else // header
              temp = padField("act_end", 17);

            appendField(dump, temp);
          }

          // Suspend/resume dates
          if (suspendResumeDates) // Suspend/resume dates
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getSuspendDate()), 17);
            }
            else // header
              temp = padField("suspend_date", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getResumeDate()), 17);
            }
            else // header
              temp = padField("resume_date", 17);

            appendField(dump, temp);
          }

          // all dates
          if (allOtherDates) // all other dates
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
              {
                // An assignment without an effective start falls back to its restart date; the end
                // column has no fallback and is blank when the effective end is null.
                Date sd = taskRsrc.getEffectiveStartDate();
                if (sd == null)
                  sd = taskRsrc.getTaskRsrc().getRestartDate();
                temp = padField(formatDate(sd), 17);
              }
              else
                temp = padField(formatDate(task.getActualOrRestartStart()), 17);
            }
            else // header
              temp = padField("start", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getEffectiveEndDate()), 17);
              else
                temp = padField(formatDate(task.getActualOrReendFinish()), 17);
            }
            else // header
              temp = padField("end", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getTargetStartDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getTargetStartDate()), 17);
            }
            else // header
              temp = padField("target_start", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(formatDate(taskRsrc.getTaskRsrc().getTargetEndDate()), 17);
              else
                temp = padField(formatDate(task.getTaskData().getTargetEndDate()), 17);
            }
            else // header
              temp = padField("target_end", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getTargetStartDate()), 17);
            }
            else // header
              temp = padField("base_start", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getTargetEndDate()), 17);
            }
            else // header
              temp = padField("base_end", 17);

            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getReviewEndDate()), 17);
            }
            else // header
              temp = padField("review_end", 17);

            appendField(dump, temp);
          }

          // original & remaining durations
          if (originalDuration) // target duration
          {
            // padNumber with -12 right-justifies to 14 characters, the same width padField gives
            // the 12-wide header, which adds a space on each side.
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber(taskRsrc.getTargetDrtnHrCnt(task), -12);
              else
                temp = padNumber(task.getTaskData().getTargetDrtnHrCnt(), -12);
            }
            else // header
              temp = padField("target_drtn", 12);

            appendField(dump, temp);

          }
          if (remainingDuration) // remaining duration
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber(taskRsrc.getRemainDrtnHrCnt(), -12);
              else
                temp = padNumber(task.getTaskData().getRemainDrtnHrCnt(), -12);
            }
            else // header
              temp = padField("remain_drtn", 12);

            appendField (dump, temp);

          }

          // other durations
          if (otherDurations) // other durations
          {
            if (i >= 0)  // resources
            {
              // A null Double makes padNumber return blanks of the numeric column width, keeping
              // later columns aligned on assignment rows.
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getTaskData().getTargetDrtnHrCnt(), -12);
            }
            else // header
              temp = padField("base_drtn", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getActualDuration(), -12);
            }
            else // header
              temp = padField("total_drtn", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getActualDrtnHrCnt(), -12);
            }
            else // header
              temp = padField("act_drtn", 12);
            appendField(dump, temp);

          }

          // float
          if (floats)  // float
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
              {
                // A completed activity with a null total float prints ZERO; any other activity
                // with a null float prints blank. The same rule applies to free and remaining
                // float below.
                Double tfhc = task.getTaskData().getTotalFloatHrCnt();
                if (tfhc == null && task.getTaskData().getStatusCode().equals("TK_Complete"))
                  tfhc = ZERO;
                temp = padNumber(tfhc, -12);
              }
            }
            else // header
              temp = padField("total_float", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
              {
                Double ffhc = task.getTaskData().getFreeFloatHrCnt();
                if (ffhc == null && task.getTaskData().getStatusCode().equals("TK_Complete"))
                  ffhc = ZERO;
                temp = padNumber(ffhc, -12);
              }
            }
            else // header
              temp = padField("free_float", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
              {
                Double rfhc = task.getRemainingFloat();
                if (rfhc == null && task.getTaskData().getStatusCode().equals("TK_Complete"))
                  rfhc = ZERO;
                temp = padNumber(rfhc, -12);
              }
            }
            else // header
              temp = padField("remain_float", 12);
            appendField(dump, temp);
          }

          // relationship count
          if (relationshipCount)
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 6);
              else
                temp = padField(String.valueOf(task.getSuccessorCount()), 6);
            }
            else // header
              temp = padField("succs", 6);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 6);
              else
                temp = padField(String.valueOf(task.getPredecessorCount()), 6);
            }
            else // header
              temp = padField("preds", 6);
            appendField(dump, temp);
          }
          // constraints
          if (constraints)
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", -13);
              else
              {
                // A null constraint type prints as blank text rather than failing in padField's
                // length check.
                String ct = task.getTaskData().getCstrType();
                if (ct == null)
                  ct = "";
                temp = padField(ct, -13);
              }
            }
            else // header
              temp = padField("cstr_type", -13);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", 17);
              else
                temp = padField(formatDate(task.getTaskData().getCstrDate()), 17);
            }
            else // header
              temp = padField("cstr_date", 17);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", -13);
              else
              {
                String ct = task.getTaskData().getCstrType2();
                if (ct == null)
                  ct = "";
                temp = padField(ct, -13);
              }
            }
            else // header
              temp = padField("cstr_type2", -13);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getCstrDate2()), 17);
            }
            else // header
              temp = padField("cstr_date2", 17);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 17);
              else
                temp = padField(formatDate(task.getTaskData().getExpectEndDate()), 17);
            }
            else // header
              temp = padField("expect_end", 17);
            appendField(dump, temp);
          }

          // topology
          if (topo)
          {
            // The Topo column holds the fixed text Nimpl on every activity row.
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField(" ", 6);
              else
                temp = padField("Nimpl", 6);
            }
            else // header
              temp = padField("Topo", 6);
            appendField(dump, temp);
          }

          // work unit lag
          if (wuLag)
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber(taskRsrc.getTaskRsrc().getTargetLagDrtnHrCnt(), -12);
              else
                temp = padNumber((Double) null, -12);
            }
            else // header
              temp = padField("target_lag", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
              {
                // A null remaining lag on an assignment prints as ZERO, while task rows leave both
                // lag columns blank.
                Double rldhr = taskRsrc.getRemainLagDrtnHrCnt();
                if (rldhr == null)
                  rldhr = ZERO;
                temp = padNumber(rldhr, -12);
              }
              else
                temp = padNumber((Double) null, -12);
            }
            else // header
              temp = padField("remain_lag", 12);
            appendField(dump, temp);
          }

          // schedule percentage
          if (schedPercent)
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getDurationPercentComplete(), -12);
            }
            else // header
              temp = padField("drtn_pct_spe", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getTimeElapsedPercent(), -12);
            }
            else // header
              temp = padField("sched_comple", 12);
            appendField(dump, temp);
          }

          // applied percentage
          if (appliedPercent)
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getPercentCompleteByType(), -12);
            }
            else // header
              temp = padField("complete", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padNumber((Double) null, -12);
              else
                temp = padNumber(task.getTaskData().getPhysCompletePct(), -12);
            }
            else // header
              temp = padField("phys_complet", 12);
            appendField(dump, temp);

            if (i >= 0)//  resources
            {
              if (j >= 0)
                temp = padNumber(taskRsrc.getPercentComplete(), -12);
              else
                temp = padNumber(task.getUnitsPercentComplete(), -12);
            }
            else // header
              temp = padField("effort_compl", 12);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
              {
                // A null pending percent on an assignment prints as ZERO; task rows leave this
                // column blank.
                Double pcp = taskRsrc.getTaskRsrc().getPendCompletePct();
                if (pcp == null)
                  pcp = ZERO;
                temp = padNumber(pcp, -12);
              }
              else
                temp = padNumber((Double) null, -12);
            }
            else // header
              temp = padField("pend_complet", 12);
            appendField(dump, temp);
          }

          // actual state
          if (actState)
          {
            // Each of the three state columns holds 1 when the status code equals its TK_ value
            // and 0 otherwise, so an activity with some other status code shows 0 in all three.
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", 10);
              else
                temp = padField(String.valueOf(task.getTaskData().getStatusCode().equals("TK_NotStart") ? 1 : 0), 10);
            }
            else // header
              temp = padField("notstarted", 10);
            appendField(dump, temp);

            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", 10);
              else
                temp = padField(String.valueOf(task.getTaskData().getStatusCode().equals("TK_Active") ? 1 : 0), 10);
            }
            else // header
              temp = padField("active_cnt", 10);
            appendField(dump, temp);

            if (i >= 0)// resources
            {
              if (j >= 0)
                temp = padField("", 10);
              else
                temp = padField(String.valueOf(task.getTaskData().getStatusCode().equals("TK_Complete") ? 1 : 0), 10);
            }
            else // header
              temp = padField("complete", 10);
            appendField(dump, temp);
          }

          // critical state
          if (criticalTask)
          {
            // The flag prints as text; padField turns a null flag into blanks.
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", 10);
              else
                temp = padField(task.getDrivingPathFlag(), 10);

            }
            else // header
              temp = padField("critical", 10);
            appendField(dump, temp);

          }

          // longest path
          if (longestPathFlag)
          {
            if (i >= 0) // resources
            {
              if (j >= 0)
                temp = padField("", 10);
              else
                temp = padField(task.getTaskData().getLongestPathFlag(), 10);
            }
            else // header
              temp = padField("driving path", 12);
            appendField(dump, temp);

          }

          // mlp calculations
          if (mlpCalcs)
          {
            // float path
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", 10);
              else
              {
                // Null float path and float path order values print blank rather than zero.
                Integer fp = task.getTaskData().getFloatPath();
                if (fp == null)
                  temp = padField("", 10);
                else
                  temp = padField(String.valueOf(fp.intValue()), 10);
              }
            }
            else // header
              temp = padField("float_path", 10);
            appendField(dump, temp);

            // float path order
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("", 18);
              else
              {
                Integer fpo = task.getTaskData().getFloatPathOrder();
                if (fpo == null)
                  temp = padField("", 18);
                else
                  temp = padField(String.valueOf(fpo.intValue()), 18);
              }
            }
            else // header
              temp = padField("float_path_order", 18);
            appendField(dump, temp);
          }

          // Task and assignment rows both print the fixed text Nimpl in this column.
          if (roleResources) // roles & resources
          {
            if (i >= 0)  // resources
            {
              if (j >= 0)
                temp = padField("Nimpl", 17);
              else
                temp = padField("Nimpl", 17);
            }
            else // header
              temp = padField("roles", 17);
            appendField(dump, temp);
          }
          // End of display item dumps
          writeLine(dump.toString());
        } //resources
      } //tasks

    // Dump dependencies

    // dependency output

    writeLine(" ");
    writeLine(" ");
    writeLine(" ");
    writeLine(" ");
    writeLine(" ");
    TaskRelationship[] dependencies;

    // Relationships are copied into an array and sorted before output; the single-space lines
    // above are written even when this switch is off.
    if (relationshipInfo)
    {
      List<TaskRelationship> depList = schedule.getRelationships();
      dependencies = depList.toArray(new TaskRelationship[depList.size()]);
      // DepOrder 0 sorts by predecessor name, then successor name. Any other value puts
      // relationships whose predecessor is processed first, ordered by task pred id, and sorts the
      // rest by names (1) or codes (2); other values leave the rest as ties, which Arrays.sort
      // keeps in list order because its object sort is stable.
      Arrays.sort(dependencies, new Comparator<TaskRelationship>()
      {
        public int compare(TaskRelationship dep1, TaskRelationship dep2)
        {
          // Both ends of each relationship are looked up in the schedule on every comparison.
          SchedulerTaskLogic pred1 = schedule.getTask(dep1.getPredTaskId());
          SchedulerTaskLogic pred2 = schedule.getTask(dep2.getPredTaskId());
          SchedulerTaskLogic succ1 = schedule.getTask(dep1.getSuccTaskId());
          SchedulerTaskLogic succ2 = schedule.getTask(dep2.getSuccTaskId());
          if (depOrder == 0) // pred name, succ name
          {
            int order = pred1.getTaskData().getTaskName().compareTo(pred2.getTaskData().getTaskName());

            if (order != 0) // predecessors differ
              return order;
            return succ1.getTaskData().getTaskName().compareTo(succ2.getTaskData().getTaskName()); // order by successor
          }
          else  // real order
          {
            if (pred1.isProcessed() && pred2.isProcessed()) // order by taskpred id
              return (dep1.getTaskPredId().compareTo(dep2.getTaskPredId()));
            else if (pred1.isProcessed() && !pred2.isProcessed()) // pred1 comes first since it's processed
              return -1;
            else if (pred2.isProcessed() && !pred1.isProcessed()) // pred2 comes first since it's processed
              return 1;
            else  // both predecessors are not processed
            {
              if (depOrder == 1) // pred name, succ name
              {
                int order = pred1.getTaskData().getTaskName().compareTo(pred2.getTaskData().getTaskName());

                if (order != 0) // predecessors differ
                  return order;
                return succ1.getTaskData().getTaskName().compareTo(succ2.getTaskData().getTaskName()); // order by successor
              }
              else
                if (depOrder == 2) // pred code, succ code
                {
                  int order = pred1.getTaskData().getTaskCode().compareTo(pred2.getTaskData().getTaskCode());

                  if (order != 0) // predecessors differ
                    return order;
                  return succ1.getTaskData().getTaskCode().compareTo(succ2.getTaskData().getTaskCode()); // order by successor
                }
            }
          }
          return 0;
        }
      }
      );

      // Index -1 again writes the header; every later row is one relationship, with task holding
      // its predecessor and succTask its successor.
      for (int i = -1; i < dependencies.length; i++)
      {
        StringBuilder dump = new StringBuilder();
        dependency = null;
        task = null;
        succTask = null;
        if (i >= 0)
        {
          dependency = dependencies[i];
          task = schedule.getTask(dependency.getPredTaskId());
          succTask = schedule.getTask(dependency.getSuccTaskId());
        }
        // The predecessor type opens the row with a plain append, so the row has no leading comma.
        if (i >= 0)
          temp = padField(dependency.getPredType(), 20);
        else
          temp = padField("Pred Type", 20);
        dump.append(temp);

        if (predSuccId)
        {
          if (i >= 0)
            temp = padField(task.getTaskData().getTaskCode(), 12);
          else
            temp = padField("Pred Id", 12);
          appendField(dump, temp);

          if (i >= 0)
            temp = padField(succTask.getTaskData().getTaskCode(), 12);
          else
            temp = padField("Succ Id", 12);
          appendField(dump, temp);

        }

        if (depLag)
        {
          // The lag goes through padNumber, so a null lag prints blank at the numeric width.
          if (i >= 0)
            temp = padNumber(dependency.getLag(), -12);
          else
            temp = padField("Lag", 12);
          appendField(dump, temp);

        }

        if (predSuccDescription)
        {
          // Names here use the full StringLength, not the 50-character cap applied in the activity
          // table.
          if (i >= 0)
            temp = padField(task.getTaskData().getTaskName(), stringLength);
          else
            temp = padField("Pred Name", stringLength);
          appendField(dump, temp);

          if (i >= 0)
            temp = padField(succTask.getTaskData().getTaskName(), stringLength);
          else
            temp = padField("Succ Name", stringLength);
          appendField(dump, temp);
        }

        if (extDates)
        {
          // External dates are shown only for a processed task; the predecessor's are requested
          // with true and the successor's with false, and an unprocessed task gets a blank column.
          if (i >= 0)
            if (task.isProcessed())
              temp = padField(formatDate(task.getExternalStartDate(true)), 17);
            else
              temp = padField(" ", 17);
          else
            temp = padField("ExtPredStartDate", 17);
          appendField(dump, temp);

          if (i >= 0)
            if (task.isProcessed())
              temp = padField(formatDate(task.getExternalEndDate(true)), 17);
            else
              temp = padField(" ", 17);
          else
            temp = padField("ExtPredEndDate", 17);
          appendField(dump, temp);

          if (i >= 0)
            if (succTask.isProcessed())
              temp = padField(formatDate(succTask.getExternalStartDate(false)), 17);
            else
              temp = padField(" ", 17);
          else
            temp = padField("ExtSuccStartDate", 17);
          appendField(dump, temp);

          if (i >= 0)
            if (succTask.isProcessed())
              temp = padField(formatDate(succTask.getExternalEndDate(false)), 17);
            else
              temp = padField(" ", 17);
          else
            temp = padField("ExtSuccEndDate", 17);
          appendField(dump, temp);
        }

        // Critical and driving flags print as text cut or padded to 5 characters plus a space each
        // side.
        if (criticalFlag)
        {
          if (i >= 0)
            temp = padField(dependency.getBothDrivingFlag(), 5);
          else
            temp = padField("Crit", 5);
          appendField(dump, temp);
        }

        if (drivingFlag)
        {
          if (i >= 0)
            temp = padField(dependency.getDrivingFlag(), 5);
          else
            temp = padField("Drive", 5);
          appendField(dump, temp);
        }

        if (depFreeFloat)
        {
          if (i >= 0)
          {
            // calcFreeFloat takes a one-element array it may write into; only the returned float
            // is printed.
            boolean[] driving = new boolean[1];
            temp = padNumber(dependency.calcFreeFloat(driving), -12);
          }
          else
            temp = padField("free_float", 12);
          appendField(dump, temp);
        }

        // The same MLPCalcs switch that adds float path columns to the activity table adds five
        // dates and four float values to each relationship row.
        if (mlpCalcs)
        {
          if (i >= 0)
            temp = padField(formatDate(dependency.getEarlyRelDate()), 17);
          else
            temp = padField("RES", 17);
          appendField(dump, temp);

          if (i >= 0)
            temp = padField(formatDate(dependency.getEarlyStart()), 17);
          else
            temp = padField("REF", 17);
          appendField(dump, temp);

          if (i >= 0)
            temp = padField(formatDate(dependency.getLateRelDate()), 17);
          else
            temp = padField("RLS", 17);
          appendField(dump, temp);

          if (i >= 0)
            temp = padField(formatDate(dependency.getLateRef()), 17);
          else
            temp = padField("RLF", 17);
          appendField(dump, temp);

          if (i >= 0)
            temp = padField(formatDate(dependency.getNextWorkingStart()), 17);
          else
            temp = padField("RSED", 17);
          appendField(dump, temp);

          if (i >= 0)
          {
            // Null results of the four calc methods print as ZERO, while the date columns above
            // stay blank when null.
            Double rtf = dependency.calcResRlsDelta();
            if (rtf == null)
              rtf = ZERO;
            temp = padNumber(rtf, -12);
          }
          else
            temp = padField("RTF", 12);
          appendField(dump, temp);

          if (i >= 0)
          {
            Double rstf = dependency.calcStartFloat();
            if (rstf == null)
              rstf = ZERO;
            temp = padNumber(rstf, -12);
          }
          else
            temp = padField("RSTF", 12);
          appendField(dump, temp);

          if (i >= 0)
          {
            Double rff = dependency.calcBackwardLag();
            if (rff == null)
              rff = ZERO;
            temp = padNumber(rff, -12);
          }
          else
            temp = padField("RFF", 12);
          appendField(dump, temp);

          if (i >= 0)
          {
            Double rsff = dependency.calcFinishFloat();
            if (rsff == null)
              rsff = ZERO;
            temp = padNumber(rsff, -12);
          }
          else
            temp = padField("RSFF", 12);
          appendField(dump, temp);
        }

        writeLine(dump.toString());

      } // dependencies
    } // relationship info
    // The chain dump runs only inside the WUInfo block and after the relationship table.
    if (chainDump)
      dumpChain();
    } // WU info
  }

  /**
   * Writes the successor and predecessor chains of the activity named by chainDumpActivityId.
   */
  public void dumpChain()
  {
    // Returns only when ChainDump is off and no activity id is set, so either one alone lets the
    // search run.
    if (!chainDump && chainDumpActivityId == null)
      return;

    Map<Integer, SchedulerTaskLogic> tasks = schedule.getTasks();
    Iterator<SchedulerTaskLogic> it = tasks.values().iterator();
    SchedulerTaskLogic task = null;

    // Tasks are searched linearly by task code; the first match writes its successor chain, then
    // its predecessor chain, and returns, so later tasks with the same code are ignored.
    while (it.hasNext())
    {
      task = it.next();
      if (task.getTaskData().getTaskCode().equals(chainDumpActivityId))
      {
        writeLine("Successors for " + chainDumpActivityId);
        dumpChainLinks(task, true);
        writeLine("Predecessors for " + chainDumpActivityId);
        dumpChainLinks(task, false);
        return;
      }
    }
    writeLine(chainDumpActivityId + " is not found.");
  }

  /**
   * Recursively writes the codes of all successors (forward) or predecessors of a task.
   */
  public void dumpChainLinks(SchedulerTaskLogic task, boolean forward)
  {
    SchedulerTaskLogic succTask;
    SchedulerTaskLogic predTask;

    // Depth-first: each linked task's code is written before its own links, and no set of visited
    // tasks is kept, so a task reachable by two paths is listed once per path.
    if (forward)
    {
      TaskRelationship[] successors = task.getSuccessorDependencies();

      for (TaskRelationship d1 : successors)
      {
        succTask = schedule.getTask(d1.getSuccTaskId());

        writeLine(succTask.getTaskData().getTaskCode());
        dumpChainLinks(succTask, forward);
      }
    }
    else
    {
      TaskRelationship[] predecessors = task.getPredecessorDependencies();

      for (TaskRelationship d1 : predecessors)
      {
        predTask = schedule.getTask(d1.getPredTaskId());

        writeLine(predTask.getTaskData().getTaskCode());
        dumpChainLinks(predTask, forward);
      }
    }
  }

  // pad on the right if length is positive, pad on the left if length is negative
  /**
   * Pads a field to a fixed width, truncating it if it is too long.
   *
   * @param src the string to pad
   * @param len the width of the field; negative right justifies
   *
   * @return the padded string
   */
  public String padField(String src, int len)
  {
    // Null input is treated as an empty string, giving a blank field of the requested width.
    if (null == src) // fix a potential null pointer.
      src = "";

    // The width is the absolute value of len; longer text is cut to its first |len| characters, so
    // with len 12 a 15-character name keeps 12.
    int padSize = Math.abs(len) - src.length();

    if (padSize < 0) // check for a negative padding
    {
      src = src.substring(0, Math.abs(len));
      padSize = 0;
    }

    // Spaces are appended four at a time, then singly, until padSize is used up.
    StringBuilder pad = new StringBuilder(padSize);

    while (padSize > 3)
    {
      pad.append("    ");
      padSize -= 4;
    }
    while (padSize-- > 0)
      pad.append(' ');

    // Negative len right-justifies: padding goes before the text and the result is exactly |len|
    // wide, so padField("abc", -6) gives three spaces then abc.
    if (0 > len)
    {
      pad.append(src);
      return pad.toString();
    }

    // Positive len left-justifies and adds one space on each side, so padField("abc", 6) gives a
    // space, abc and four spaces: 8 characters, |len| + 2.
    pad.insert(0, src);
    pad.insert(0, " ");
    pad.append(' ');
    return pad.toString();
  }

  /**
   * Converts a Double object to a string with three decimals and pads it.
   *
   * @param d the Double object to convert
   * @param len the width of the field; negative right justifies
   *
   * @return the padded string
   */
public String padNumber(Double d, int len)
  {
    // The width grows by 2 in the direction of len, so a value padded with -12 is 14 wide,
    // matching a 12-wide header from padField's positive branch.
    if (null == d)
      return (padField("", len > 0 ? len + 2 : len - 2));

    // No grouping separators and at least three decimals, with DecimalFormat's default maximum of
    // three, so 1.5 prints as 1.500; the decimal separator follows the default locale.
    DecimalFormat df = new DecimalFormat();
    df.setGroupingUsed(false);
    df.setMinimumFractionDigits(3);

    // The value is rounded to three decimals first and a trailing space added; 2.34567 becomes
    // 2346 thousandths, printed as 2.346 and right-justified in 14 characters for len -12.
    return (padField(df.format(Math.round(d.doubleValue() * 1000.0) / 1000.0) + " ", len > 0 ? len + 2 : len - 2));
  }
  /**
   * Shared by every dump method and by the relationship comparator in dumpTasks.
   */
  SchedulerInfo schedule;
  /**
   * Opened by openDebugFiles only when DebugOutput is on and written by dumpCalendar; null once
   * closed.
   */
  private PrintWriter calWriter;  // print writer object for calendar dump output
  /**
   * Receives the activity, relationship and chain rows; dumpTasks writes its count line straight
   * to it, and the rest goes through writeLine.
   */
  private PrintWriter debugWriter; // print writer object for debug output

  /**
   * Parsed with Integer.decode in dumpCalendar; when set it overrides calId.
   */
  private String calActivityId; // used for CalendarUtil output - Activity Id
  /**
   * Both bounds must be set for dumpCalendar to write rows; each is parsed with the default
   * locale's short date-time format.
   */
  private String calFromDate;   // used for CalendarUtil output - start date for dump
  private String calToDate;     // used for CalendarUtil output - end date for dump
  /**
   * Matched against task codes, not task ids, in dumpChain.
   */
  private String chainDumpActivityId; // id of activity in successor/predecessor chain
  /**
   * Null means the output files are created under bare names in the working directory.
   */
  private String debugOutputDirectory;  // user's output directory

  // used to control type of output produced
  private boolean chainDump;        // flag indicating we are doing a chain scheduler dump

  /**
   * When set, each field added through appendField gets a leading comma; when clear, fields are
   * joined only by their padding.
   */
  private boolean commas; // used for comma output - true
  private boolean datesAsDouble; // get dates in double format
  /**
   * Gates every dump method except the chain dump; openDebugFiles forces it false when settings or
   * files fail.
   */
  private boolean debugOutput;  // flag used for output - true/false
  /**
   * dumpBeforeSchedule also needs debugOutput before it writes anything.
   */
  private boolean debugOutputBeforeSchedule;
  private boolean noBasicDatesForActuals; // blank basic dates for actual work
  private boolean actState; // if true, include actual state in dump
  private boolean activityId; // if true, oput activity id as output is produced.
  private boolean actualDates; // if true, include actual start & end dates in dump.
  private boolean appliedPercent; // dumps percent applied based upon type
  private boolean basicDates; // dumps plan basic dates.
  private boolean constraints; // dumps constraints
  private boolean criticalFlag; // dumps the relationship critical flag
  private boolean criticalTask; // dumps the activity critical flag
  private boolean depFreeFloat; // print the relationship free float
  private boolean depLag; // print the relationship lags
  private boolean description; // print the activity name
  private boolean drivingFlag; // dumps the relationship driving flag
  private boolean earlyDates; // dumps early dates
  private boolean extDates; // print predecessor/successor external dates.
  private boolean floats; // dumps all three float values
  private boolean lateDates; // dumps late dates
  private boolean longestPathFlag; // flags all activities that are in the longest path
  private boolean mlpCalcs; // causes calculated values to be dumped
  private boolean originalDuration;  // original duration dump
  private boolean allOtherDates; // all other dates
  private boolean otherDurations; // other durations
  private boolean predSuccDescription; // print the pred/succ activity name
  private boolean predSuccId; // print the predecessor & successor id
  private boolean relationshipCount; // dump number of successors/predecessors
  private boolean relationshipInfo; // flag used to dump relationship info
  private boolean remainingDuration; // output remaining duration
  private boolean resource; // print the resource
  private boolean roleResources;  // print information about roles & resources
  private boolean schedPercent; // dumps percent complete based upon schedule
  private boolean suspendResumeDates; // dump suspend/resume dates
  private boolean topo; // topology column
  /**
   * Also gates the relationship table and chain dump, which sit inside its block in dumpTasks.
   */
  private boolean wuInfo; // output work unit information
  private boolean wuLag; // dumps the lag for work units
  private boolean realTimeDump;  // realtime dumping
  /**
   * 0 from readInt means unset.
   */
  private int calId; // id of calendar to dump - used when calActivityId is not set.
  /**
   * Values of zero or less are replaced by 1440 in this field on the first calendar dump that
   * reaches the table.
   */
  private int calTimeStep;    // used for CalendarUtil output - timestep used in calc getDuration - in minutes, default = day
  /**
   * 0 orders relationships by names; other values put processed predecessors first and sort the
   * rest by name (1) or code (2).
   */
  int depOrder;  // output order for dependencies
  /**
   * Width for names; capped at 50 in the activity table but not in the relationship table.
   */
  private int stringLength; // maximum length of description/relationship
  /**
   * 1 sorts activities by name, 2 by code; other values keep map order.
   */
  private int wuOrder;  // output order for work units
}
