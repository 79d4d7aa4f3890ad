/*
 * Reads scheduler debugging switches from a Schedule.ini file found on the classpath and, when
 * DebugOutput is on, writes text reports of the scheduler's state to a .schd file and calendar
 * durations to a .cal file. The constructor calls init, which calls readIni to set every option
 * from the file and then opens both PrintWriters. The report methods check m_debugOutput first and
 * return early when it is false. preScheduleEvent and postScheduleEvent call writeDebugInfo and
 * writeCalendarInfo around a scheduling run, and writeScheduleInfo adds single lines during it.
 * All column text passes through the pad overloads and concat, so column widths and delimiters are
 * decided in those helpers, and term closes both writers.
 */
package com.pelsavia.scheduler.testing;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.DependencyLogic;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.SchedulerTaskLogic;
import com.pelsavia.scheduler.SchedulerTaskRsrcLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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

/** Used to define the debugging options.
 */
public class DebugOptions implements SchedulerConstants
{
  /** Constructor. */
  public DebugOptions(SchedulerInfo sInfo)
  {
    // These defaults hold only until init runs below; readIni overwrites every option it reads, so
    // they survive only if no Schedule.ini is found or the file lacks a [Scheduler] section.
    m_schedulerInfo = sInfo;
    m_debugOutputDirectory  = null;
    m_debugOutput = false;
    m_debugOutputBeforeSchedule = false;
    m_realTimeDump = false;
    m_datesAsDouble = false;
    m_printWUInfo  = false;
    m_printRelationshipInfo  = false;
    m_wUOrder  = 0;
    m_depOrder = 0;
    // This 12 does not survive a successful read: when the ini file has no StringLength key,
    // getIntIniValue returns 0 and that replaces it.
    m_maxStringLength = 12;
    m_printActivityID = false;
    m_printDescription = false;
    m_commas = false;
    m_printBasicDates = false;
    m_hideBasicDatesForActuals = false;
    m_printEarlyDates = false;
    m_printLateDates = false;
    m_printActualDates = false;
    m_printOtherDates = false;
    m_printSuspendResumeDates = false;
    m_printOriginalDuration = false;
    m_printRemainingDuration = false;
    m_printOtherDurations = false;
    m_printFloats = false;
    m_printRelationshipCount = false;
    m_printConstraints = false;
    m_printTopo = false;
    m_printWULag = false;
    m_printSchedPercent = false;
    m_printAppliedPercent = false;
    m_printActState = false;
    m_printCriticalTask = false;
    m_printResource = false;
    m_printRoleResources = false;
    m_printLongestPath = false;
    m_printMLPCalcs = false;
    m_printDepLag = false;
    m_printPredSuccDesc = false;
    m_printPredSuccIDs = false;
    m_printExtDates = false;
    m_printCritical = false;
    m_printDriving = false;
    m_printDepFreeFloat = false;
    m_calActivityID = null;
    m_calID = 0;
    m_calFromDate = null;
    m_calToDate = null;
    // -1 marks the step as unset; writeCalendarInfo treats any step of zero or less as one day,
    // 1440 minutes.
    m_calTimeStep = -1;
    m_chainDump  = false;
    m_chainDumpActivityID = null;
    m_debugWriter = null;
    m_calWriter = null;

    // init runs after the defaults are set because it catches its own failures, and any field it
    // had not yet reached keeps the value assigned above.
    init();
  }


  /** Change the debugging on and off.
     @param enable true to enable debugging
   */
  public void enableDebugging (boolean enable)
  {
    // Output stays off unless init has opened both report files.
    m_debugOutput = enable && m_debugWriter != null && m_calWriter != null;
  }


  /** Get the name of the debugging report.
     @return the name of the debugging report, or null if it is not enabled.
   */
  public String debugReportName ( )
  {
    // Rebuilds the same .schd path that init opened, so the two must change together if the base
    // name, extension or directory handling changes; the .cal file name is not reported.
    if (m_debugOutput)
    {
      String debugFileName = "Primavision";
      debugFileName = debugFileName + ".schd";

      if (m_debugOutputDirectory != null)
      {
          // file.separator is the platform's name separator, placed between the configured
          // directory and the base name; a directory value that already ends with a separator gets
          // a second one.
          String pathSep = System.getProperty("file.separator");
          debugFileName = m_debugOutputDirectory + pathSep + debugFileName;
      }
      return debugFileName;
    }
    
    return null;
  }


  /** Initialize the debugging options from the Schedule.ini file.
   */
  public void init ( )
  {
    try 
    {
      // readIni resets m_debugOutput from the file, so calling init again re-reads every option
      // and can turn output on or off.
      readIni();

      if (m_debugOutput)
      {
          String pathSep = System.getProperty("file.separator");
          String debugFileName = "Primavision";
          String calFileName = debugFileName + ".cal";
          debugFileName      = debugFileName + ".schd";

          if (m_debugOutputDirectory != null)
          {
              // Both files share the same base name and directory and differ only in extension.
              calFileName   = m_debugOutputDirectory + pathSep + calFileName;
              debugFileName = m_debugOutputDirectory + pathSep + debugFileName;
          }

          // Closing writers left over from an earlier init before opening new ones keeps a
          // repeated init from leaving the old files open.
          if (m_calWriter != null)
          {
              m_calWriter.close();
              m_calWriter = null;
          }

          if (m_debugWriter != null)
          {
              m_debugWriter.close();
              m_debugWriter = null;
          }

          // FileWriter creates or truncates each file, so every init starts both reports empty.
          // The calendar writer is opened first, so if opening the .schd file fails, the catch
          // below can still close the .cal writer.
          m_calWriter = new PrintWriter(new BufferedWriter(new FileWriter(calFileName)));
          // The schedule report gets a buffer of 100 * 1024 characters, larger than the calendar
          // writer's default. Buffered lines reach the file only when the buffer fills or on flush
          // or close, so term must run before the report on disk is complete.
          m_debugWriter = new PrintWriter(new BufferedWriter(new FileWriter(debugFileName), 100 * 1024));
      }
    }
    catch (Exception e) 
    {
      // Any exception lands here, including the IOException from a missing ini file or section and
      // a NumberFormatException from a non-numeric integer option, and output is turned off.
      if (m_calWriter != null)
         m_calWriter.close();
        
      if (m_debugWriter != null)
         m_debugWriter.close();

      m_debugOutput = false;
    }
  }

  /** Terminates debugging.
   */
  public void term ( )
  {
    // Each writer is set to null after closing, so a later enableDebugging(true) keeps output off,
    // write() drops lines, and a later init opens fresh files.
    if (m_calWriter != null)
    {
       m_calWriter.close();
       m_calWriter = null;
    }

    if (m_debugWriter != null)
    {
       m_debugWriter.close();
       m_debugWriter = null;
    }
  }


  /** Convert a string from the Schedule.ini file to a boolean.
      @param m      the map of string key/value pairs returned from the Schedule.ini file
      @param key    the key we're looking for
      @return the true/false/yes/no/1/0 value associated with the key
   */
  public boolean getBooleanIniValue (Map<String,String> m, String key)
  {
    // Matching ignores case, so TRUE, Yes and 1 all give true; a missing key or any other text,
    // such as "on", gives false.
    String value = m.get(key);
    if (value == null)
      return false;

    if ("TRUE".equalsIgnoreCase(value))
      return true;

    if ("YES".equalsIgnoreCase(value))
      return true;

    if ("1".equalsIgnoreCase(value))
      return true;

    return false;
  }


  /** Convert a string from the Schedule.ini file to an int.
      @param m      the map of string key/value pairs returned from the Schedule.ini file
      @param key    the key we're looking for
      @return the int value associated with the key
   */
  public int getIntIniValue (Map<String,String> m, String key)
  {
    // A missing key gives 0. Text that Integer.parseInt rejects, such as "5.0", throws
    // NumberFormatException, which passes out of readIni to init's catch.
    String value = m.get(key);
    if (value == null)
      return 0;

    return Integer.parseInt(value);
  }


  /** Process the Schedule.ini file and set the debugging options from its [Scheduler] section.
      @throws IOException if the file is not found or has no [Scheduler] section
   */
  public void readIni ( ) throws IOException
  {
    // When no Schedule.ini is on the classpath, findIni throws before anything is assigned, so
    // every option keeps its current value.
    String path = findIni();

    IniFile ini = new IniFile(path);
    // Only the [Scheduler] group is read; a null group is turned into an IOException so that init
    // turns output off.
    Map<String,String> m = ini.getGroup("Scheduler");
    if (m == null)
      throw new IOException ("Invalid ini file - no [Scheduler] section");

    // Every option is reassigned from the file, so a key missing from it resets that option to
    // false, 0 or null instead of keeping an earlier value.
    m_debugOutput = getBooleanIniValue(m, "DebugOutput");
    m_debugOutputBeforeSchedule = getBooleanIniValue(m, "DebugOutputBeforeSchedule");
    m_realTimeDump = getBooleanIniValue(m, "RealTimeDump");
    m_datesAsDouble = getBooleanIniValue(m, "DatesAsDouble");
    // Null when the key is absent; the report files are then opened under relative names, which
    // FileWriter resolves against the process's working directory.
    m_debugOutputDirectory = m.get("DebugOutputDirectory");
    m_printWUInfo = getBooleanIniValue(m, "WUInfo");
    m_printRelationshipInfo = getBooleanIniValue(m, "RelationshipInfo");
    m_wUOrder  = getIntIniValue(m, "WUOrder");
    m_depOrder = getIntIniValue(m, "DepOrder");
    m_maxStringLength = getIntIniValue(m, "StringLength");
    m_printDescription = getBooleanIniValue(m, "Description");
    m_printActivityID = getBooleanIniValue(m, "ActivityId");
    m_commas = getBooleanIniValue(m, "Commas");
    m_printBasicDates = getBooleanIniValue(m, "BasicDates");
    m_hideBasicDatesForActuals = getBooleanIniValue(m, "NoBasicDatesForActuals");
    m_printEarlyDates = getBooleanIniValue(m, "EarlyDates");
    m_printLateDates = getBooleanIniValue(m, "LateDates");
    m_printActualDates = getBooleanIniValue(m, "ActualDates");
    m_printOtherDates = getBooleanIniValue(m, "AllOtherDates");
    m_printSuspendResumeDates = getBooleanIniValue(m, "SuspendResumeDates");
    m_printOriginalDuration = getBooleanIniValue(m, "OriginalDuration");
    m_printRemainingDuration = getBooleanIniValue(m, "RemainingDuration");
    m_printOtherDurations = getBooleanIniValue(m, "OtherDurations");
    m_printFloats = getBooleanIniValue(m, "Floats");
    m_printRelationshipCount = getBooleanIniValue(m, "RelationshipCount");
    m_printConstraints = getBooleanIniValue(m, "Constraints");
    m_printTopo = getBooleanIniValue(m, "Topo");
    m_printWULag = getBooleanIniValue(m, "WULag");
    m_printSchedPercent = getBooleanIniValue(m, "SchedPercent");
    m_printAppliedPercent = getBooleanIniValue(m, "AppliedPercent");
    m_printActState = getBooleanIniValue(m, "ActState");
    m_printCriticalTask = getBooleanIniValue(m, "CriticalTask");
    m_printResource = getBooleanIniValue(m, "Resource");
    m_printRoleResources = getBooleanIniValue(m, "RoleResources");
    m_printLongestPath = getBooleanIniValue(m, "LongestPathFlag");
    m_printMLPCalcs = getBooleanIniValue(m, "MLPCalcs");
    m_printDepLag = getBooleanIniValue(m, "DepLag");
    m_printPredSuccIDs = getBooleanIniValue(m, "PredSuccId");
    m_printPredSuccDesc = getBooleanIniValue(m, "PredSuccDescription");
    m_printExtDates = getBooleanIniValue(m, "ExtDates");
    m_printCritical = getBooleanIniValue(m, "CriticalFlag");
    m_printDriving = getBooleanIniValue(m, "DrivingFlag");
    m_printDepFreeFloat = getBooleanIniValue(m, "DepFreeFloat");
    // These are the calendar dump selectors. When CalActivityId is present, writeCalendarInfo uses
    // it instead of CalId, and CalFromDate and CalToDate stay raw strings that are parsed only
    // when the dump is written.
    m_calActivityID= m.get("CalActivityId");
    m_calID= getIntIniValue(m, "CalId");
    m_calFromDate = m.get("CalFromDate");
    m_calToDate = m.get("CalToDate");
    // In minutes, since writeCalendarInfo adds it with Calendar.MINUTE; a missing key gives 0,
    // which the dump later replaces with 1440.
    m_calTimeStep = getIntIniValue(m, "CalTimeStep");
    m_chainDump  = getBooleanIniValue(m, "ChainDump");
    m_chainDumpActivityID = m.get("ChainDumpActivityId");
  }


  /** Finds the Schedule.ini file on the classpath.
      @return the Schedule.ini file on the classpath.
      @throws IOException if there is none.
   */
  public String findIni ( ) throws IOException
  {
      // Each java.class.path entry is checked in order, and the first directory holding a regular
      // file named Schedule.ini wins. Jar entries fail isDirectory and are skipped, so an ini file
      // packed inside a jar is not found.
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
      // Reached when no classpath directory holds the file; init catches this and leaves output
      // off.
      throw new IOException ("Ini file not found");
  }


  /** Called before the schedule was performed.
      This routine prints the data before the schedule took place.
   */
  public void preScheduleEvent() throws PhoenixException
  {
    // Nothing is written before scheduling unless both DebugOutput and DebugOutputBeforeSchedule
    // are set, while the post-schedule report depends on DebugOutput alone.
    if (! m_debugOutput) 
        return;

    if (m_debugOutputBeforeSchedule)
    {
      // Writes to the same .schd and .cal writers that postScheduleEvent later uses, so when both
      // run, each file holds the before-schedule snapshot first and the after-schedule one second.
      writeDebugInfo();
      writeCalendarInfo();
    }
  }


  /** Called after the schedule was performed.
      This routine prints the data after the schedule took place.
   */
  public void postScheduleEvent () throws PhoenixException
  {
    if (! m_debugOutput)
        return;

    // This call goes to the shared SchedulerInfo object rather than to a report setting, and it
    // runs before writeDebugInfo so the report reflects its effect.
    if (m_hideBasicDatesForActuals)
      m_schedulerInfo.clearCompleteDates();

    writeDebugInfo();
    writeCalendarInfo();
  }


  /** Generate the delimited report. */
  public void concat (StringBuilder source, String dest)
  {
     // A comma goes before each field passed here and never after it. Because the first column of
     // each row is appended directly, rows have no leading comma. Example: with commas on, adding
     // " A " and then " B " to "TT" gives "TT, A , B ". The padding spaces stay, so fields are
     // delimited but not trimmed.
     if (m_commas) 
         source.append(',');

     source.append(dest);
  }

  /**
   * Formats one date for a report column: an empty string for null, the raw millisecond count when
   * DatesAsDouble is set, and otherwise MM-dd-yyyy HH:mm.
   */
  public String formatDate(Date dt)
  {
    if (dt == null) 
        return "";
    // Despite the option name, this prints Date.getTime() as a whole long, so a date one second
    // after the epoch prints as 1000.
    if (m_datesAsDouble) 
        return String.valueOf(dt.getTime());
    else
    {
      // A new formatter is built on each call and uses the default time zone; its 16-character
      // output with minutes but no seconds fits the 17-wide date columns.
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm");
      return sdf.format(dt);
    }
  }

  void write(String data)
  {
     // Both the flag and the writer are checked, so a report helper that calls write after term
     // produces nothing instead of failing.
     if (m_debugOutput && m_debugWriter != null)
        m_debugWriter.println(data);
  }



  /** Write the calendar debug information. */
  public void writeCalendarInfo()
  {
    try {
  
      CalendarFacade cal = null;

      if (! m_debugOutput)
        return;

      // With neither CalActivityId nor CalId set, no calendar is selected and the .cal file stays
      // empty.
      if ((m_calActivityID == null) && (m_calID == 0))
         return;

      // CalActivityId is used when both selectors are set. Integer.decode accepts plain decimal,
      // 0x or # hex, and leading-zero octal, so "010" looks up ID 8.
      if (m_calActivityID != null)
      {
        // Get the calendar by activity ID
        RecalcTaskLogicImpl task = m_schedulerInfo.getTask(Integer.decode(m_calActivityID));
        // An ID with no matching task ends the dump silently before any line is written.
        if (task == null)
           return;
        cal = task.getCalendar();

        // The heading is written before the date range is checked, so a missing CalFromDate or
        // CalToDate leaves only this line in the file.
        m_calWriter.println("Calendar dump for Activity with Activity Id: "+ m_calActivityID);
      }
      else
      {
        // Get the calendar by ID

        cal = m_schedulerInfo.getCalendar(m_calID);

        m_calWriter.println("Calendar dump for Calendar with clndr_id: "+ m_calID);
      }


      // Both bounds are needed to build the time grid below.
      if ((m_calFromDate == null) || (m_calToDate == null))
        return;

      Calendar fromCal = new GregorianCalendar ( );
      // DateFormat.getInstance uses the SHORT date and time style of the default locale, so the
      // ini dates must be in that locale's short form and include a time. Any other text raises
      // ParseException, which the catch at the end ignores after the heading has been written.
      DateFormat df = DateFormat.getInstance();
      fromCal.setTime(df.parse(m_calFromDate));

      Calendar toCal = new GregorianCalendar ( );
      toCal.setTime(df.parse(m_calToDate));

      Calendar aCal = new GregorianCalendar ( );
      // aCal is a separate cursor, so fromCal stays unchanged while the loop moves forward.
      aCal.setTime(fromCal.getTime());

      // Calendar Header

      m_calWriter.println(pad("Date", -20) + pad("Duration", -20));

      // default time step: one day, in minutes
      if (m_calTimeStep <= 0)
        m_calTimeStep = 1440;

      StringBuilder dump = new StringBuilder(64);

      // The end bound is inclusive. Example: for a range of exactly two days with the default
      // 1440-minute step, the loop writes three rows for the start, start plus one day and start
      // plus two days, and the last row's interval reaches one step past CalToDate.
      while (aCal.before(toCal) || aCal.equals(toCal))
      {
        // One builder is reused for every row and cleared at the top of each pass, so rows do not
        // accumulate.
        dump.delete(0, dump.length());

        String temp = pad(formatDate(aCal.getTime()), -20);
        dump.append(temp);
        
        // The interval start is captured before aCal is advanced, because the same object then
        // supplies the interval end.
        Date aDate = aCal.getTime();

        aCal.add(Calendar.MINUTE, m_calTimeStep);

         // get the duration for this timestep. Note the actual start date is a temp date we are using, and the calendar will
         // then use the next date (aCal.getTime()) as the end of the interval
         double duration = CalendarUtil.getDuration(cal, aDate, aCal.getTime()).doubleValue();

        // The duration is rounded to a whole number, so a fractional value from CalendarUtil is
        // lost; for example, 7.5 prints as 8. Math.round returns a long, which is printed
        // right-aligned in 20 characters.
        temp = pad(String.valueOf(Math.round(duration)), -20);
        dump.append(temp);
        m_calWriter.println (dump.toString());
      }
    }
    catch (PhoenixException pe)
    {
    }
    catch (ParseException pae)
    {
    }
  }

  /**
   * Returns an empty string for null, and otherwise the formatted number followed by one space,
   * the same trailing space that pad(Double, int) adds.
   */
  public String doubleFormat(NumberFormat nf, Double d)
  {
    if (d == null) 
        return "";

    return nf.format(d) + " ";
  }

    /** Write the debug information.
         * @throws PhoenixException
         */
    public void writeDebugInfo() throws PhoenixException
    {
        int i;
        int j;

        // The activity count line below is written whenever output is on, even if no section
        // option is set.
        if (!m_debugOutput) 
           return;

        m_debugWriter.println("There were " + m_schedulerInfo.getProjectTasks().size() + " Activities");

        // The relationship section and the chain dump further down are nested inside this block,
        // so they are written only when WUInfo is also enabled.
        if (m_printWUInfo)
        {

            Map<Integer,SchedulerTaskLogic> projTasks = m_schedulerInfo.getProjectTasks();
         
            // Copying the map's values into an array lets the report sort them without changing
            // the map; with a WUOrder other than 1 or 2, rows follow the map's iteration order.
            SchedulerTaskLogic[] tasks = projTasks.values().toArray(new SchedulerTaskLogic[projTasks.size()]);

            // Description and resource columns are limited to 50 characters whatever StringLength
            // says, while the relationship section below uses StringLength with no limit.
            int descLen = (m_maxStringLength > 50) ? 50 : m_maxStringLength;

            // If necessary, sort the tasks based on the user preferences.
            if (m_wUOrder == 1)
                Arrays.sort(tasks, new Comparator<SchedulerTaskLogic>()
                {
                    // WUOrder 1 sorts by task name with String.compareTo, which is case-sensitive,
                    // so "Zeta" sorts before "alpha".
                    public int compare(SchedulerTaskLogic task1, SchedulerTaskLogic task2)
                    {
                        return task1.getTaskData().getTaskName().compareTo(task2.getTaskData().getTaskName());
                    }
                });
            
              
            else if (m_wUOrder == 2)
                Arrays.sort(tasks, new Comparator<SchedulerTaskLogic>()
                {
                    public int compare(SchedulerTaskLogic task1, SchedulerTaskLogic task2)
                    {
                        // WUOrder 2 sorts by task code in the same case-sensitive way.
                        return task1.getTaskData().getTaskCode().compareTo(task2.getTaskData().getTaskCode());
                    }
                });

         
        
            // Index -1 produces the header row from literal labels. Indexes 0 and up produce data
            // rows: one per task, each followed by one per assignment of that task.
            for (i = -1; i < tasks.length; i++) 
            {
                SchedulerTaskLogic task = null;
                SchedulerTaskRsrcLogic[] resources = null;             
                int numResources = 0;
            
                if (i >= 0) 
                {
                    task = tasks[i];
                    // The sort below reorders the array that getResources returned, in place, by
                    // ascending TASKRSRC ID.
                    resources = task.getResources();

                    // A null array leaves numResources at 0, so the task gets only its own row.
                    if (resources != null)
                    {
                       numResources = resources.length;

                       // If necessary, sort the task resources based on the TASKRSRC ID.
                       if (numResources > 1)
                          Arrays.sort(resources, new Comparator<SchedulerTaskRsrcLogic>()
                          { 
                             // Integer.compareTo orders IDs by numeric value, so ID 9 comes before
                             // ID 10.
                             public int compare(SchedulerTaskRsrcLogic tr1, SchedulerTaskRsrcLogic tr2)
                             { 
                                Integer trId1 = tr1.getTaskRsrcData().getTaskRsrcID();
                                Integer trId2 = tr2.getTaskRsrcData().getTaskRsrcID();

                                return trId1.compareTo(trId2);
                             }
                          });
                    }
                }

                // j = -1 is the task's own row. On the header pass numResources is 0, so this loop
                // runs once, and each j from 0 upward writes one assignment row under the task.
                for (j = -1; j < numResources; j++) 
                {
                    StringBuilder dump = new StringBuilder();
                    SchedulerTaskRsrcLogic taskRsrc = null;
                
                    String temp;
                
                    // taskRsrc stays null on task and header rows, so every branch that uses it
                    // below is reached only when j >= 0.
                    if (j >= 0)
                        taskRsrc = resources[j];

                    // Each column below makes the same three-way choice: the header label when i
                    // is -1, the task's value on its own row, and on assignment rows either the
                    // assignment's value or a blank of equal width. This keeps the columns aligned
                    // across all rows.
                    if (i >= 0)
                    { 
                        if (j >= 0)
                            temp = pad("TASKRSRC", -10);
                        else
                            temp = pad(task.getTaskData().getTaskType(), -10);
                    }
                    else
                        temp = pad("task_type", -10);
                    // The first column is appended directly rather than through concat, so no
                    // comma goes before it.
                    dump.append(temp);
                    
                    // Assignment rows leave the ID and name blank, so they read as indented under
                    // their task.
                    if (m_printActivityID)
                    {
                        if (i >= 0) 
                        {
                            if (j >= 0)
                                temp = pad(" ", 12);
                            else
                                temp = pad(task.getTaskData().getTaskCode(), 12);
                        }
                        else
                            temp = pad("task_code", 12);
                        concat(dump, temp);
                    }

                    if (m_printDescription) 
                    {
                        if (i >= 0) 
                        {
                            if (j >= 0)
                                temp = pad(" ", descLen);
                            else
                                temp = pad(task.getTaskData().getTaskName(), descLen);
                        }
                        else
                            temp = pad("task_name", descLen);
                        concat(dump, temp);
                    }
                    // The resource column is the reverse of ID and description: blank on the task
                    // row and showing the resource name on assignment rows.
                    if (m_printResource) 
                    {
                        if (i >= 0) 
                        {
                            if (j >= 0)
                                temp = pad(taskRsrc.getTaskRsrcData().getRsrcName(), descLen);
                            else
                                temp = pad(" ", descLen);
                        }
                        else
                            temp = pad("resource", descLen);
                        concat(dump, temp);
                    }
                

                    // Basic dates print the project restart date on both task and assignment rows.
                    // The restart, reend and remaining late dates come from the assignment on its
                    // rows and from the task otherwise.
                    if (m_printBasicDates)
                    {
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(formatDate(task.getProjectRestartDate()), 17);
                            else
                               temp = pad(formatDate(task.getProjectRestartDate()), 17);
                        }
                        else
                           temp = pad("Data Date", 17);
                        concat(dump, temp);
                        
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(formatDate(taskRsrc.getTaskRsrcData().getRestartDate()), 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getRestartDate()), 17);
                        }
                        else
                           temp = pad("restart", 17);
                        concat(dump, temp);
                
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(formatDate(taskRsrc.getTaskRsrcData().getReendDate()), 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getReendDate()), 17);
                        }
                        else
                            temp = pad("reend", 17);
                        concat(dump, temp);
                

                        if (i >= 0) 
                        {
                           if (j >= 0)
                               temp = pad(formatDate(taskRsrc.getTaskRsrcData().getRemLateStartDate()), 17);
                           else
                               temp = pad(formatDate(task.getTaskData().getRemLateStartDate()), 17);
                        }
                        else
                            temp = pad("rem late_start", 17);
                        concat(dump, temp);
                
                        if (i >= 0) 
                        {
                           if (j >= 0)
                              temp = pad(formatDate(taskRsrc.getTaskRsrcData().getRemLateEndDate()), 17);
                           else
                              temp = pad(formatDate(task.getTaskData().getRemLateEndDate()), 17);
                        }
                        else
                              temp = pad("rem late_end", 17);
                        concat(dump, temp);
                    }


                    // Early, late, suspend and resume dates are taken only at task level;
                    // assignment rows get 17 blanks in these columns.
                    if (m_printEarlyDates)
                    {
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getEarlyStartDate()), 17);
                        }
                        else
                            temp = pad("early_start", 17);
                        concat(dump, temp);
                
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getEarlyEndDate()), 17);
                        }
                        else
                            temp = pad("early_end", 17);
                        concat(dump, temp);
                    }


                    if (m_printLateDates)
                    {
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getLateStartDate()), 17);
                        }
                        else
                            temp = pad("late_start", 17);
                        concat(dump, temp);
                
                        if (i >= 0) 
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getLateEndDate()), 17);
                        }
                        else
                            temp = pad("late_end", 17);
                        concat(dump, temp);
                    }

                    
                    if (m_printActualDates)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(formatDate(taskRsrc.getTaskRsrcData().getActStartDate()), 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getActStartDate()), 17);
                        }
                        else
                            temp = pad("act_start", 17);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(formatDate(taskRsrc.getTaskRsrcData().getActEndDate()), 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getActEndDate()), 17);
                        }
                        else
                            temp = pad("act_end", 17);
                        concat(dump, temp);
                    }


                    if (m_printSuspendResumeDates)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getSuspendDate()), 17);
                        }
                        else
                            temp = pad("suspend_date", 17);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getResumeDate()), 17);
                        }
                        else
                            temp = pad("resume_date", 17);
                        concat(dump, temp);
                    }
            

                    // On assignment rows, a null getStartDateByStatus falls back to the
                    // assignment's restart date; on task rows, a null start date prints blank.
                    if (m_printOtherDates)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                            {
                               Date sd = taskRsrc.getStartDateByStatus();
                               if (sd == null) 
                                   sd = taskRsrc.getTaskRsrcData().getRestartDate();
                               temp = pad(formatDate(sd), 17);
                            }
                            else
                                temp = pad(formatDate(task.getStartDateByStatus()), 17);
                        }
                        else
                            temp = pad("start", 17);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(formatDate(taskRsrc.getEndDateByStatus()), 17);
                            else
                                temp = pad(formatDate(task.getEndDateByStatus()), 17);
                        }
                        else
                            temp = pad("end", 17);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(formatDate(taskRsrc.getTaskRsrcData().getTargetStartDate()), 17);
                            else
                                temp = pad(formatDate(task.getTaskData().getTargetStartDate()), 17);
                        }
                        else
                            temp = pad("target_start", 17);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(formatDate(taskRsrc.getTaskRsrcData().getTargetEndDate()), 17);
                            else
                                temp = pad(formatDate(task.getTaskData().getTargetEndDate()), 17);
                        }
                        else
                            temp = pad("target_end", 17);
                        concat(dump, temp);
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(" ", 17);
                            else
                                temp = pad(formatDate(task.getTaskData().getTargetStartDate()), 17);
                        }
                        else
                            temp = pad("base_start", 17);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(" ", 17);
                            else
                                temp = pad(formatDate(task.getTaskData().getTargetEndDate()), 17);
                        }
                        else
                            temp = pad("base_end", 17);
                        concat(dump, temp);
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(" ", 17);
                            else
                                temp = pad(formatDate(task.getTaskData().getReviewEndDate()), 17);
                        }
                        else
                            temp = pad("review_end", 17);
                        concat(dump, temp);
                    }

                    // Values use negative widths and headers positive ones, and both come out 14
                    // wide, because pad(Double) adds 2 to the width and a positive-width pad adds
                    // a space on each side. Example: "target_drtn" becomes " target_drtn  ", and
                    // 8.0 becomes "        8.000 ".
                    if (m_printOriginalDuration)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(taskRsrc.getTargetDrtnHrCnt(task), -12);
                            else
                                temp = pad(task.getTaskData().getTargetDrtnHrCnt(), -12);
                        }
                        else
                            temp = pad("target_drtn", 12);
                        concat(dump, temp);
                    }
                    
                    if (m_printRemainingDuration)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(taskRsrc.getRemainDrtnHrCnt(), -12);
                            else
                                temp = pad(task.getTaskData().getRemainDrtnHrCnt(), -12);
                        }
                        else
                            temp = pad("remain_drtn", 12);
                        concat(dump, temp);
                    }

                    if (m_printOtherDurations)
                    {
                        if (i >= 0)
                        {
                            // The cast selects the Double overload; with a bare null the call
                            // would be ambiguous between pad(String, int) and pad(Double, int).
                            // The result is a blank as wide as a number would be.
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getTaskData().getTargetDrtnHrCnt(), -12);
                        }
                        else
                            temp = pad("base_drtn", 12);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >=0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getTotalDrtnHrCnt(), -12);
                        }
                        else
                            temp = pad("total_drtn", 12);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getActDrtnHrCnt(), -12);
                        }
                        else
                            temp = pad("act_drtn", 12);
                        concat(dump, temp);
                    }


                    if (m_printFloats)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                            {
                                // For a completed task, a missing float prints as ZERO instead of
                                // blank; tasks with any other status keep the blank.
                                Double tfhc = task.getTaskData().getTotalFloatHrCnt();
                                if ((tfhc == null) && task.getTaskData().getStatusCode().equals("TK_Complete"))
                                   tfhc = ZERO;
                                temp = pad(tfhc, -12);
                            }
                        }
                        else
                            temp = pad("total_float", 12);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                            {
                                Double ffhc = task.getTaskData().getFreeFloatHrCnt();
                                if ((ffhc == null) && task.getTaskData().getStatusCode().equals("TK_Complete"))
                                   ffhc = ZERO;
                                temp = pad(ffhc, -12);
                            }
                        }
                        else
                            temp = pad("free_float", 12);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                            {
                                Double rfhc = task.getRemainFloatHrCnt();
                                if ((rfhc == null) && task.getTaskData().getStatusCode().equals("TK_Complete"))
                                   rfhc = ZERO;
                                temp = pad(rfhc, -12);
                            }
                        }
                        else
                            temp = pad("remain_float", 12);
                        concat(dump, temp);
                    }
                    

                    // Counts are int values printed by String.valueOf, left-aligned in 6
                    // characters plus one space on each side.
                    if (m_printRelationshipCount)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(" ", 6);
                            else
                                temp = pad(String.valueOf(task.getTotalSuccessorCount()), 6);
                        }
                        else
                            temp = pad("succs", 6);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(" ", 6);
                            else
                                temp = pad(String.valueOf(task.getTotalPredecessorCount()), 6);
                        }
                        else
                            temp = pad("preds", 6);
                        concat(dump, temp);
                    }


                    if (m_printConstraints)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", -13);
                            else
                            {
                               // A null constraint type is mapped to an empty string before
                               // padding; pad treats null the same way, so the output matches.
                               String ct = task.getTaskData().getCstrType();
                               if (ct == null) ct = "";
                               temp = pad(ct, -13);
                            }
                        }
                        else
                           temp = pad("cstr_type", -13);
                        concat(dump, temp);

                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getCstrDate()), 17);
                        }
                        else
                           temp = pad("cstr_date", 17);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", -13);
                            else
                            {
                               String ct = task.getTaskData().getCstrType2();
                               if (ct == null) ct = "";
                               temp = pad(ct, -13);
                            }
                        }
                        else
                           temp = pad("cstr_type2", -13);
                        concat(dump, temp);

                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(" ", 17);
                            else
                               temp = pad(formatDate(task.getTaskData().getCstrDate2()), 17);
                        }
                        else
                            temp = pad("cstr_date2", 17);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(" ", 17);
                            else
                                temp = pad(formatDate(task.getTaskData().getExpectEndDate()), 17);
                        }
                        else
                            temp = pad("expect_end", 17);
                        concat(dump, temp);
                    }


                    if (m_printTopo)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(" ", 6);
                            else
                               temp = pad("Nimpl", 6);  // Need to implement
                        }
                        else
                           temp = pad("Topo", 6);
                        concat(dump, temp);
                   }

                    // Lag columns are filled only on assignment rows, and task rows get a blank
                    // number. A null remaining lag prints as ZERO, while a null target lag prints
                    // blank.
                    if (m_printWULag)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad(taskRsrc.getTaskRsrcData().getTargetLagDrtnHrCnt(), -12);
                            else
                               temp = pad((Double)null, -12);
                        }
                        else
                           temp = pad("target_lag", 12);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                            {
                               Double rldhr = taskRsrc.getRemainLagDrtnHrCnt();
                               if (rldhr == null) rldhr = ZERO;
                               temp = pad(rldhr, -12);
                            }   
                            else
                               temp = pad((Double)null, -12);
                        }
                        else
                           temp = pad("remain_lag", 12);
                        concat(dump, temp);
                    }


                    // Scheduled percentages are filled only on task rows; assignment rows get
                    // blank numbers.
                    if (m_printSchedPercent)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getActualTotalRatioCompletePct(), -12);
                        }
                        else
                            temp = pad("drtn_pct_spe", 12);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getScheduledCompletePct(), -12);
                        }
                        else
                            temp = pad("sched_comple", 12);
                        concat(dump, temp);
                    }


                    if (m_printAppliedPercent)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getCompletePct(), -12);
                        }
                        else
                            temp = pad("complete", 12);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad((Double)null, -12);
                            else
                                temp = pad(task.getTaskData().getPhysCompletePct(), -12);
                        }
                        else
                            temp = pad("phys_complet", 12);
                        concat(dump, temp);
                        
                        // Effort percent is the one applied-percent column filled on both task and
                        // assignment rows. Pending percent appears only on assignment rows, with
                        // null shown as ZERO.
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad(taskRsrc.getEffortCompletePct(), -12);
                            else
                                temp = pad(task.getEffortCompletePct(), -12);
                        }
                        else
                            temp = pad("effort_compl", 12);
                        concat(dump, temp);
                        
                        if (i >= 0)
                        {
                            if (j >= 0)
                            {
                                Double pcp = taskRsrc.getTaskRsrcData().getPendCompletePct();
                                if (pcp == null) pcp = ZERO; 
                                temp = pad(pcp, -12);
                            }
                            else
                                temp = pad((Double)null, -12);
                        }
                        else
                            temp = pad("pend_complet", 12);
                        concat(dump, temp);
                    }


                    // Each state column prints 1 only when the status code equals that exact
                    // string and 0 otherwise, so a status outside the three codes gives 0 in all
                    // three.
                    if (m_printActState)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 10);
                            else
                               temp = pad(String.valueOf(task.getTaskData().getStatusCode().equals("TK_NotStart") ? 1 : 0), 10);
                        }
                        else
                           temp = pad("notstarted", 10);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 10);
                            else
                               temp = pad(String.valueOf(task.getTaskData().getStatusCode().equals("TK_Active") ? 1 : 0), 10);
                        }
                        else
                           temp = pad("active_cnt", 10);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 10);
                            else
                                temp = pad(String.valueOf(task.getTaskData().getStatusCode().equals("TK_Complete") ? 1 : 0), 10);
                        }
                        else
                           temp = pad("complete", 10);
                        concat(dump, temp);
                    }


                    if (m_printCriticalTask)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 10);
                            else
                               temp = pad(task.getCriticalFlag(), 10);
                        }
                        else
                            temp = pad("critical", 10);
                        concat(dump, temp);
                    }


                    if (m_printLongestPath)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 10);
                            else
                               temp = pad(task.getTaskData().getDrivingPathFlag(), 10);
                        }
                        else
                            temp = pad("driving path", 12);
                        concat(dump, temp);
                    }

                    
                    // Null float path values print blank rather than zero, unlike the float and
                    // lag columns above.
                    if (m_printMLPCalcs)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("", 10);
                            else
                            {
                               Integer fp = task.getTaskData().getFloatPath();
                               if (fp == null)
                                  temp = pad("", 10);
                               else
                                  temp = pad(String.valueOf(fp.intValue()), 10);
                            }
                        }
                        else
                            temp = pad("float_path", 10);
                        concat(dump, temp);
                
                        if (i >= 0)
                        {
                            if (j >= 0)
                                temp = pad("", 18);
                            else
                            {
                               Integer fpo = task.getTaskData().getFloatPathOrder();
                               if (fpo == null)
                                  temp = pad("", 18);
                               else
                                  temp = pad(String.valueOf(fpo.intValue()), 18);
                            }
                        }
                        else
                            temp = pad("float_path_order", 18);
                        concat(dump, temp);
                    }

                
                    if (m_printRoleResources)
                    {
                        if (i >= 0)
                        {
                            if (j >= 0)
                               temp = pad("Nimpl", 17); // Need to implement
                            else
                               temp = pad("Nimpl", 17); // Need to implement
                        }
                        else
                           temp = pad("roles", 17);
                        concat(dump, temp);
                    }

                    // Each row is written as one line; when output is off or after term, write
                    // drops it.
                    write(dump.toString());
                }
            }

            // print some blank lines
            write(" ");
            write(" ");
            write(" ");
            write(" ");
            write(" ");

        if (m_printRelationshipInfo)
        {

            // The dependency list is copied into a new array, so sorting leaves the list's own
            // order unchanged.
            List<DependencyLogic> depList = m_schedulerInfo.getDependencies();
            DependencyLogic[] dependencies = depList.toArray(new DependencyLogic[depList.size()]);

            // Sort the dependencies based on the user preferences.
            Arrays.sort(dependencies, new Comparator<DependencyLogic>()
                    {
                        // The comparator looks up both ends of each dependency in the scheduler on
                        // every comparison, so sorting n dependencies makes on the order of n log
                        // n task lookups.
                        public int compare(DependencyLogic dep1, DependencyLogic dep2)
                        {
                            SchedulerTaskLogic pred1 = m_schedulerInfo.getTask(dep1.getPredID());
                            SchedulerTaskLogic pred2 = m_schedulerInfo.getTask(dep2.getPredID());
                            SchedulerTaskLogic succ1 = m_schedulerInfo.getTask(dep1.getSuccID());
                            SchedulerTaskLogic succ2 = m_schedulerInfo.getTask(dep2.getSuccID());
                        
                            // Without an ordering specified, order by predecessor name, then successor name.
                            if (m_depOrder == 0)
                            {
                                // DepOrder 0, which is also the value when the key is absent,
                                // sorts purely by names and does not group external predecessors
                                // first.
                                int order = pred1.getTaskData().getTaskName().compareTo(pred2.getTaskData().getTaskName());
                                if (order != 0)
                                    return order;
                                return succ1.getTaskData().getTaskName().compareTo(succ2.getTaskData().getTaskName());
                            }

                            // If any of the predecessors are external, list them (in ID order) prior to internal ones.
                            if (pred1.isExternal() && pred2.isExternal())
                                return dep1.getTaskPredID().compareTo(dep2.getTaskPredID());

                            // For any non-zero DepOrder, dependencies with an external predecessor
                            // come first and are ordered among themselves by getTaskPredID.
                            // Example with DepOrder 1: an external predecessor named "Z" still
                            // comes before an internal one named "A".
                            if (pred1.isExternal() && !pred2.isExternal())
                                return -1;

                            if (pred2.isExternal() && !pred1.isExternal())
                                return 1;

                            if (m_depOrder == 1) // By Name
                            {
                                int order = pred1.getTaskData().getTaskName().compareTo(pred2.getTaskData().getTaskName());
                                if (order != 0)
                                    return order;
                                return succ1.getTaskData().getTaskName().compareTo(succ2.getTaskData().getTaskName());
                            }

                            // For a DepOrder other than 0, 1 or 2, internal dependencies compare
                            // equal. Arrays.sort on objects is stable, so they keep the order
                            // getDependencies returned.
                            if (m_depOrder == 2) // By Code
                            {
                                int order = pred1.getTaskData().getTaskCode().compareTo(pred2.getTaskData().getTaskCode());
                                if (order != 0)
                                    return order;
                                return succ1.getTaskData().getTaskCode().compareTo(succ2.getTaskData().getTaskCode());
                            }

                            // Everything appears to be identical, so just return that they are the same.
                            return 0;
                        }
                    });
          
          
            // This uses the same header-then-data scheme as the task table: i = -1 prints the
            // labels, and dependency, predTask and succTask stay null on that pass. On data rows
            // both ends are looked up by ID and their codes and names fill the columns.
            for (i = -1; i < dependencies.length; i++) 
            {
                StringBuilder dump = new StringBuilder();
         
                DependencyLogic dependency = null;
                SchedulerTaskLogic predTask = null;
                SchedulerTaskLogic succTask = null;
                String temp;
                
                if (i >= 0) 
                {
                    dependency = dependencies[i];
         
                    predTask = m_schedulerInfo.getTask(dependency.getPredID());
                    succTask = m_schedulerInfo.getTask(dependency.getSuccID());
                }

                // The predecessor type is the first column and is appended without concat,
                // left-aligned in 22 characters including its surrounding spaces.
                if (i >= 0) 
                   temp = pad(dependency.getPredType(), 20);
                else
                   temp = pad("Pred Type", 20);
                dump.append(temp);
         
                // The Pred and Succ ID columns show the task codes of the looked-up tasks, not the
                // numeric IDs stored in the dependency.
                if (m_printPredSuccIDs)
                {
                    if (i >= 0) 
                       temp = pad(predTask.getTaskData().getTaskCode(), 12);
                    else
                       temp = pad("Pred Id", 12);
                    concat(dump, temp);
                
                    if (i >= 0) 
                       temp = pad(succTask.getTaskData().getTaskCode(), 12);
                    else
                       temp = pad("Succ Id", 12);
                    concat(dump, temp);
                }
         
                if (m_printDepLag) 
                {
                   if (i >= 0) 
                      temp = pad(dependency.getLagHrCnt(), -12);
                   else
                      temp = pad("Lag", 12);
                   concat(dump, temp);
                }
         
         
                if (m_printPredSuccDesc) 
                {
                   // Names here use StringLength without the 50-character limit of the task table;
                   // a StringLength of 0 cuts every name to nothing, leaving only the two
                   // surrounding spaces.
                   if (i >= 0) 
                      temp = pad(predTask.getTaskData().getTaskName(), m_maxStringLength);
                   else
                      temp = pad("Pred Name", m_maxStringLength);
                   concat(dump, temp);

                   if (i >= 0) 
                      temp = pad(succTask.getTaskData().getTaskName(), m_maxStringLength);
                   else
                      temp = pad("Succ Name", m_maxStringLength);
                   concat(dump, temp);
                }

               
                if (m_printExtDates)
                {
                    if (i >= 0) 
                    {
                       // External dates print only for an end that is external. getStartDate and
                       // getEndDate are called with true for the predecessor and false for the
                       // successor.
                       if (predTask.isExternal())
                          temp = pad(formatDate(predTask.getStartDate(true)), 17);
                       else
                          temp = pad(" ", 17);
                    }
                    else
                       temp = pad("ExtPredStartDate", 17);
                    concat(dump, temp);
                
                    if (i >= 0) 
                    {
                       if (predTask.isExternal())
                          temp = pad(formatDate(predTask.getEndDate(true)), 17);
                       else
                          temp = pad(" ", 17);
                    }
                    else
                       temp = pad("ExtPredEndDate", 17);
                    concat(dump, temp);
                
                    if (i >= 0) 
                    {
                       if (succTask.isExternal())
                          temp = pad(formatDate(succTask.getStartDate(false)), 17);
                       else
                          temp = pad(" ", 17);
                    }
                    else
                       temp = pad("ExtSuccStartDate", 17);
                    concat(dump, temp);
                
                    if (i >= 0) 
                    {
                       if (succTask.isExternal())
                          temp = pad(formatDate(succTask.getEndDate(false)), 17);
                       else
                          temp = pad(" ", 17);
                       }
                    else
                       temp = pad("ExtSuccEndDate", 17);
                    concat(dump, temp);
                }
         
                if (m_printCritical) 
                {
                   if (i >= 0) 
                      temp = pad(dependency.getCriticalFlag() , 5);
                   else
                      temp = pad("Crit", 5);
                   concat(dump, temp);
                }
         
                if (m_printDriving) 
                {
                   if (i >= 0) 
                      temp = pad(dependency.getDrivingFlag(), 5);
                   else
                      temp = pad("Drive", 5);
                   concat(dump, temp);
                }
               
               
                if (m_printDepFreeFloat) 
                {
                    if (i >= 0) 
                    {
                       // getRelationshipFreeFloat takes a one-element boolean array as its
                       // argument; the array is discarded afterwards and only the returned Double
                       // is printed.
                       boolean[] driving = new boolean[1];

                       temp = pad(dependency.getRelationshipFreeFloat(driving), -12);
                    }
                    else
                       temp = pad("free_float", 12);

                    concat(dump, temp);
                }
         
                if (m_printMLPCalcs) 
                {
                   // The first five columns are dates from the calc methods, printed blank when
                   // null. The last four are Doubles, where null is shown as ZERO rather than
                   // blank.
                   if (i >= 0) 
                      temp = pad(formatDate(dependency.calcRES()), 17);
                   else
                      temp = pad("RES", 17);
                   concat(dump, temp);
                
                   if (i >= 0) 
                      temp = pad(formatDate(dependency.calcREF()), 17);
                   else
                      temp = pad("REF", 17);
                   concat(dump, temp);
                
                   if (i >= 0) 
                      temp = pad(formatDate(dependency.calcRLS()), 17);
                   else
                      temp = pad("RLS", 17);
                   concat(dump, temp);
                
                   if (i >= 0) 
                      temp = pad(formatDate(dependency.calcRLF()), 17);
                   else
                      temp = pad("RLF", 17);
                   concat(dump, temp);
                
                   if (i >= 0) 
                      temp = pad(formatDate(dependency.calcRSED()), 17);
                   else
                      temp = pad("RSED", 17);
                   concat(dump, temp);


                   if (i >= 0) 
                   {
                     Double rtf = dependency.calcRTF();
                     if (rtf == null)
                       rtf = ZERO;
                     temp = pad(rtf, -12);
                   }
                   else
                     temp = pad("RTF", 12);
                   concat(dump, temp);
                   
                   if (i >= 0) 
                   { 
                     Double rstf = dependency.calcRSTF();
                     if (rstf == null)
                       rstf = ZERO;

                     temp = pad(rstf, -12);                    
                   }
                   else
                     temp = pad("RSTF", 12);
                   concat(dump, temp);
                   
                   if (i >= 0) 
                   {
                     Double rff = dependency.calcRFF();
                     if (rff == null)
                       rff = ZERO;

                     temp = pad(rff, -12);
                   }
                   else
                     temp = pad("RFF", 12);
                   concat(dump, temp);
                   
                   if (i >= 0)
                   {
                     Double rsff = dependency.calcRSFF();
                     if (rsff == null)
                       rsff = ZERO;

                     temp = pad(rsff, -12);
                   }
                   else
                     temp = pad("RSFF", 12);
                   concat(dump, temp);
                }
         
                write(dump.toString());
            }
        }
    
        // Runs after both tables and inside the WUInfo block, so ChainDump has an effect only when
        // WUInfo is also set.
        if (m_chainDump)
           printChain();
        }
    }



    public void printChain() 
    {
       // Returns early only when ChainDump is off and no activity ID is set; otherwise the tasks
       // are scanned for the ID.
       if (! m_chainDump && (m_chainDumpActivityID == null))
         return;

       Map<Integer, SchedulerTaskLogic> tasks = m_schedulerInfo.getProjectTasks();
       Iterator<SchedulerTaskLogic> it = tasks.values().iterator();

       while (it.hasNext())
       {
          SchedulerTaskLogic task = it.next();

          // Matches on the task code, the same value printed in the ID columns, not on the map's
          // numeric key; the first match in map iteration order is used.
          if (task.getTaskData().getTaskCode().equals(m_chainDumpActivityID))
          {
             write("Successors for "+ m_chainDumpActivityID);

             // All successors are listed before any predecessor, each group under its own heading.
             printChain(task, true);

             write("Predecessors for "+ m_chainDumpActivityID);

             printChain(task, false);

             return;
          }
       }

       // Written once, only when no task code matched.
       write(m_chainDumpActivityID +" is not found.");
       return;
    }


    /**
     * Walks the chain depth-first in array order, writing each neighbour's code and then that
     * neighbour's own chain. Tasks already printed are not tracked, so a task reached by several
     * paths is printed once per path. Example: with A→B, A→C and B→C, the successors of A print B,
     * C, C.
     */
    public void printChain(SchedulerTaskLogic task, boolean forward) 
    {

      if (forward)
      {
        DependencyLogic[] successors = task.getSuccessors();

        for (DependencyLogic d : successors)
        {
          SchedulerTaskLogic succTask = m_schedulerInfo.getTask(d.getSuccID());

          write(succTask.getTaskData().getTaskCode());

          printChain(succTask, forward);
        }
      }
      else
      {
        // The backward walk mirrors the forward one, using getPredecessors and each dependency's
        // predecessor ID.
        DependencyLogic[] predecessors = task.getPredecessors();
        
        for (DependencyLogic d : predecessors)
        {
          SchedulerTaskLogic predTask = m_schedulerInfo.getTask(d.getPredID());
          
          write(predTask.getTaskData().getTaskCode());

          printChain(predTask, forward);
       }
     } 
    }

    public void writeScheduleInfo(SchedulerTaskLogic task, String msg)
    {
      if (! m_debugOutput)
        return;

      // Real-time lines need both DebugOutput and RealTimeDump. They go straight into the .schd
      // file in call order, between whatever reports are written there.
      if (! m_realTimeDump)
        return;

      // Each line is the task code, then ": Action: ", then the message, for example "A100:
      // Action: started".
      m_debugWriter.println("" + task.getTaskData().getTaskCode() + ": Action: " + msg);
    
    }


  /** Pad (space-extend) a string to a minimum length.
      @param src         the string to pad
      @param len         the minimum padded length (signed)
      @return the string, padded to the minumum length
   */
  public String pad (String src, int len)
  {
    // A null source is treated as an empty string, so a null field prints as blanks of the column
    // width.
    if (src == null) 
        src = "";
    // The absolute value of len is the target width, and its sign selects the layout below.
    int padSize = Math.abs(len) - src.length();

    // Text longer than the width is cut, not wrapped: pad("abcdefgh", 4) keeps only "abcd".
    if (padSize < 0) 
    {
       src = src.substring(0, Math.abs(len));
       padSize = 0;
    }

    StringBuilder pad = new StringBuilder(padSize);

    // Spaces are added four at a time and then one at a time; the result is the same as padSize
    // single spaces.
    while (padSize > 3)
    {
      pad.append ("    ");
      padSize -= 4;
    }
    while (padSize-- > 0)
      pad.append (' ');

    // A negative width right-aligns, with the spaces in front and nothing added after: pad("abc",
    // -6) gives "   abc", 6 characters.
    if (len < 0)
    {
      pad.append (src);
      return pad.toString();
    }

    // A positive width left-aligns and then puts one space on each side, so the result is len + 2
    // long: pad("abc", 6) gives " abc    ", 8 characters.
    pad.insert(0, src);

    pad.insert(0, " ");
    pad.append(' ');  
    
    return pad.toString();
  }

  /** Convert a decimal number to a padded string 
   */
  public String pad (Double d, int len)
  {
    // Null becomes blanks. The width is moved 2 further from zero, so for len -12 the field is 14
    // wide, the same as a header padded with width 12.
    if (d == null)
      return pad("", len > 0 ? len + 2 : len - 2);

      DecimalFormat df = new DecimalFormat();
      df.setGroupingUsed(false);
      // DecimalFormat's default maximum of three fraction digits, together with this minimum,
      // gives exactly three decimals and no grouping, so 1234.5 prints as 1234.500.
      df.setMinimumFractionDigits(3);

      // The value is rounded to thousandths before formatting, and a trailing space keeps it off
      // the next column. Example: 2.00049 becomes round(2000.49) = 2000, then 2.0, then "2.000 ",
      // right-aligned in 14 characters for len -12.
      return pad(df.format(Math.round(d * 1000)/1000.0) + " ", len > 0 ? len + 2 : len - 2);
  }


  private String m_debugOutputDirectory;       // the directory in which to write the debugging information
  private boolean m_debugOutput;               // generate debugging output files if true
  private boolean m_debugOutputBeforeSchedule; // generate before-schedule debugging input files only if true
  private boolean m_realTimeDump;              // generate realtime dump
  /**
   * When set, dates print as the long millisecond count from Date.getTime rather than as a decimal
   * value.
   */
  private boolean m_datesAsDouble;             // print datestamps as doubles
  private boolean m_printWUInfo;               // print TASKRSRC info
  private boolean m_printRelationshipInfo;     // print TASKPREDs
  /**
   * 1 sorts activities by name, 2 by code, and any other value keeps the map's iteration order.
   */
  private int m_wUOrder;                       // print ordering of TASKRSRCs
  /**
   * 0 sorts by names only; any other value puts external predecessors first, then 1 sorts by name
   * and 2 by code.
   */
  int m_depOrder;                              // print ordering of TASKDEPs
  /**
   * Limits names in the relationship table and, up to 50 characters, the description and resource
   * columns of the task table.
   */
  private int m_maxStringLength;               // max string length to print
  private boolean m_printActivityID;           // print activity ID for each TASKRSRC
  private boolean m_printDescription;          // print description for each TASKRSRC
  private boolean m_commas;                    // use commas to delimit output fields
  private boolean m_printBasicDates;           // print all basic dates for each TASKRSRC
  private boolean m_hideBasicDatesForActuals;  // if true do not print basic dates for completed activities
  private boolean m_printEarlyDates;           // print all early dates for each TASKRSRC
  private boolean m_printLateDates;            // print all late dates for each TASKRSRC
  private boolean m_printActualDates;          // print all actual dates for each TASKRSRC
  private boolean m_printOtherDates;           // print all other dates for each TASKRSRC
  private boolean m_printSuspendResumeDates;   // print suspend and resume dates for each TASKRSRC
  private boolean m_printOriginalDuration;     // print original duration for each TASKRSRC
  private boolean m_printRemainingDuration;    // print remaining duration for each TASKRSRC
  private boolean m_printOtherDurations;       // print baseline, total, and actual durations
  private boolean m_printFloats;               // print float information for each TASKRSRC
  private boolean m_printRelationshipCount;    // print number of predecessors and successors
  private boolean m_printConstraints;          // print constraint information for each TASKRSRC
  private boolean m_printTopo;                 // print topological position
  private boolean m_printWULag;                // print lag
  private boolean m_printSchedPercent;         // print scheduled percentages
  private boolean m_printAppliedPercent;       // print applied percentages
  private boolean m_printActState;             // print actual state
  private boolean m_printCriticalTask;         // print if each task is critical
  private boolean m_printResource;             // print resource
  private boolean m_printRoleResources;        // print replacement resource
  private boolean m_printLongestPath;          // print longest path
  private boolean m_printMLPCalcs;             // print float path information
  private boolean m_printDepLag;               // print lag along each dependency
  private boolean m_printPredSuccDesc;         // print descriptions of predecessor and successor
  private boolean m_printPredSuccIDs;          // print IDs of predecessor and successor
  private boolean m_printExtDates;             // print dates for external relationships
  private boolean m_printCritical;             // print "critical relationship" flag
  private boolean m_printDriving;              // print "driving relationship" flag
  private boolean m_printDepFreeFloat;         // print free float along each dependency
  private String m_calActivityID;              // activity ID of calendar for which data will be printed
  private int m_calID;                         // calendar ID for which data will be printed
  private String m_calFromDate;                // print calendar beginning date
  private String m_calToDate;                  // print calendar end date
  /**
   * In minutes; a value of zero or less is replaced by 1440 the first time the calendar is dumped.
   */
  private int m_calTimeStep;                   // print calendar time step
  /**
   * Set from ChainDump; writeDebugInfo calls printChain only when this is true.
   */
  private boolean m_chainDump;
  /**
   * The task code, not the numeric ID, whose successor and predecessor chains printChain writes.
   */
  private String m_chainDumpActivityID;
  private PrintWriter m_calWriter;             // calendar output file
  private PrintWriter m_debugWriter;           // schedule output file

  /**
   * The scheduler state given to the constructor. Every report reads its tasks, dependencies and
   * calendars from here, and postScheduleEvent may call clearCompleteDates on it before reporting.
   */
  SchedulerInfo    m_schedulerInfo;
}
