/*
 * Builds a ScheduleReport for one job from its stored job log. loadJobLog loads the log record,
 * runs its JobLogData through an XSL stylesheet, and parses the resulting XML into the DOM
 * document. buildReport2 then fills the report by calling the populate methods, each of which
 * reads one XPath node set, maps element attributes into row objects and sorts them. Some populate
 * methods also set instance fields (closedProjectCount, beiActivityCount, multipleProjects and the
 * three criteria values) that buildReport2 reads afterwards, so the order of its calls matters.
 * When no log exists, the job service record supplies an empty report that carries the failure
 * message, if the job failed.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.report.ScheduleReport;
import com.pelsavia.report.ScheduleReport.ActivityRow;
import com.pelsavia.report.ScheduleReport.CheckResult;
import com.pelsavia.report.ScheduleReport.LogicFailure;
import com.pelsavia.report.ScheduleReport.ProjectInfo;
import com.pelsavia.report.ScheduleReport.Relationship2;
import com.pelsavia.report.ScheduleReport.TypeSummary;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.TransformingDynaXML;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DependencyType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.ScheduleCheckType;
import com.pelsavia.infr.log.LogFactory;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The report helper that builds the schedule check report from a job log.
 */
public class ScCheckReportHelper extends SchedJobLogHelper
{
  /**
   * Compared with Double.equals against the parsed target in getSummaryInfo, so they match exact
   * values only: "1", "1.0" and "1.00" all parse to oneValue.
   */
  private final static Double zeroValue = 0.0;
  private final static Double oneValue = 1.0;
  private final static Double hundredValue = 100.0;
  
  /**
   * Stays null until loadJobLog finds either the job log or the job service record.
   */
  private ScheduleReport reportTO;
  /**
   * Criteria values stay 0 unless populateSummaryList meets a check of the matching type;
   * getSummaryInfo sets them from the "criteria" attribute.
   */
  private int longLagCriteria = 0;
  private int largeFloatCriteria = 0;
  private int largeDurationCriteria = 0;
  /**
   * Set by populateClosedProjectList and beiActivityCount by populateBEIActData, both to the
   * number of matched nodes; buildReport2 copies them into the report after those calls.
   */
  private int closedProjectCount = 0;
  private int beiActivityCount = 0;  
  /**
   * Assigned only in buildReport2, so getSummaryInfo needs buildReport2 to have run before it
   * formats a BEI target.
   */
  private DecimalFormat percentFormat;
  /**
   * True only when the project summary lists two or more projects; set in populateProjectList.
   */
  private boolean multipleProjects;  
  
  /**
   * All setup is passed to the superclass; reportTO stays null until loadJobLog runs.
   */
  public ScCheckReportHelper(StringLocalizer localizer, Formatter formatter, String jobIdString,
      JobLogDataProvider dataProvider) throws PhoenixException
  {
    super(localizer, formatter, jobIdString, dataProvider);
  }

  @Override
  protected  void loadJobLog() throws PhoenixException
  {
    // Loads the job log record by the job id; a null result sends control to the job service
    // branch below.
    jobLog = dataProvider.load(JobLogDef.JOBLOG_BO_NAME, 
                               "JobId, JobLogData, LogDate, JobStatus, ErrorMessage", 
                               ObjectId.fromString(jobId)); 
    // if the jobLog was found, convert it to the ScheduleReport data transfer object
    if (jobLog != null)
    {
    try
    {
      // Sets a JVM-wide system property, so every later Xerces-based parse in the process sees
      // this parser configuration, not only this report.
      System.setProperty("org.apache.xerces.xni.parser.XMLParserConfiguration",
                         "com.sun.org.apache.xerces.internal.parsers.XIncludeAwareParserConfiguration");
                         
          // Create a dynaxml --- this makes the xslt factory.
          TransformingDynaXML dxml = TransformingDynaXML.getDynaXML(
              getClass().getResource("/com/pelsavia/schedulecheck/schedulecheckreport.xsl"), 
              "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
      
          // Stuff the data into the xslt processor and get the Xml back that
          // represents the data for our report.
        XMLToMap mapToParameters = new XMLToMap();
        // XMLToMap feeds the raw JobLogData string into the transformer held by dxml; getResult
        // then returns the transformed XML that the XPath queries below expect.
        mapToParameters.convertToMap(
                new StringToStream().convert( 
                                   (String) jobLog.get(JobLogDef.FLD_JobLogData)),  
            dxml);
      
        // Every populate method queries this string once it has been parsed into the document
        // field.
        String xmlResult = dxml.getResult();
      
          // Now make a document from that XML result so we can interrogate
          // the results using xpath.
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // The report XML needs no external entities.
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // With both entity features off, entity references in the transformed XML are not loaded
      // from outside sources.
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder db = dbf.newDocumentBuilder();
      // Assigning the document field before buildReport2 is required, since every populate method
      // evaluates its XPath against it.
      document = db.parse(new InputSource(new StringReader(xmlResult)));
          // Build the report TO
      reportTO = buildReport2();
      }
      catch (Exception e)
      {
        // Any failure, including a PhoenixException already thrown by buildReport2, is wrapped
        // here, leaving reportTO null so hasReport returns false.
        throw new PhoenixException("Failed parsing job log data for job " + jobId, e);
    }      
    }
    else //check the jobService for status
    {
      // Only the job service record is read here; the report built from it has no activity data
      // and hasReport still returns false because jobLog is null.
      Map<String, Object> js = dataProvider.load(JobServiceDef.JOBSERVICE_BO_NAME, 
                                 "JobStatus, LastErrorDescription, JobType", 
                                 ObjectId.fromString(jobId));
      if (js != null)
      {
        // An empty report is created for any found job service record, so callers of getReportTO
        // get a non-null object even when the job has not failed.
        reportTO = new ScheduleReport();
        Object status = js.get(JobServiceDef.FLD_JobStatus);
     
        // Compares the string form of FAILED with the stored status; a null or differently typed
        // status simply leaves the error list unset.
        if (JobStatus.FAILED.toString().equals(status))        
      {
          List<String> errorList = new ArrayList<String>();
          // The list holds exactly one entry, which may be null when the record has no last error
          // description.
          errorList.add((String)js.get(JobServiceDef.FLD_LastErrorDescription));
          reportTO.setErrorMessages(errorList);
      }
    } 
    }  
  }

  /**
   * Verify that the job log exists and has data
   * @return true if a report exists
   */
  @Override
  public boolean hasReport()
  {
    // the reportTO wouldn't be defined if jl was blank
    return ((jobLog != null) && (reportTO != null));
  }
  
  /**
   * Gets the report TO
   */
  public ScheduleReport getReportTO()
  {
    // Null when neither record was found, and a report holding at most an error message when only
    // the job service record exists.
    return reportTO;
  }
  
  /**
   * Call order matters: populateProjectList, populateClosedProjectList, populateSummaryList and
   * populateBEIActData set fields that are read a few lines after each call.
   */
  private ScheduleReport buildReport2() throws PhoenixException
  {
    try
    {
      // Two fixed decimals with at least one integer digit, so 1 formats as "1.00" and 0.956 as
      // "0.96"; used only for BEI targets.
      percentFormat = new DecimalFormat("#0.00"); 
      XPathFactory xpf = XPathFactory.newInstance();
      // The xpath field is created here, so the populate methods can only run once buildReport2
      // has started.
      xpath = xpf.newXPath();
      ScheduleReport to = new ScheduleReport();
      to.setProjectName(getProjectName());
      // The run date is first formatted in the default locale's short date-time style, then parsed
      // back by formatDate with the same style and reformatted by the shared Formatter.
      to.setRunDate(formatDate(getRunDateDate()));
      // Counts are kept as strings; a key missing from the log becomes "0" rather than null.
      to.setTotalActivities(getKeyValues("totalactivities"));
      to.setQualifyingActivities(getKeyValues("qualifyingactivities"));
      to.setCompleteActivities(getKeyValues("completeactivities"));
      to.setIncompleteActivities(getKeyValues("incompleteactivities"));
      to.setTotalLinks(getKeyValues("totallinks"));
      to.setQualLinks(getKeyValues("quallinks"));
      //Project summary info
      to.setProjectInfo(populateProjectList("projectsummary"));
      //closed project summary
      to.setClosedProjects(populateClosedProjectList("closedprojectsummary"));
      //Populate the summary list
      to.setReportSummary(populateSummaryList("reportsummary"));
      // Read after populateClosedProjectList has stored the number of closed projects.
      to.setExternalProjectNo(Integer.valueOf(closedProjectCount));
      // Read after populateProjectList has set it.
      to.setMoreThanOneProject(multipleProjects);      
      //Criteria
      to.setLargeDurationCriteria(String.valueOf(largeDurationCriteria));
      to.setLargeFloatCriteria(String.valueOf(largeFloatCriteria));
      to.setLongLagsCriteria(String.valueOf(longLagCriteria));
      //Logic failures
      to.setLogicFailures(populateLogicFailsList("logicfailures"));
      //Lags
      to.setNegLags(populateLagList("activitieswithneglags"));
      // The same lag parser serves four node sets, each expected to hold "lag" children with the
      // same attributes.
      to.setLags(populateLagList("activitieswithlags"));
      to.setLongLags(populateLagList("activitieswithlargelags"));
      //Relationships
      to.setRelationships(populateLagList("relationshipcheck"));
      to.setRelationshipData(populateRelationshipData("relationshipdata"));
      //Constraints
      to.setHardConstraintData(populateConstraintData("hardconstraint"));
      to.setSoftConstraintData(populateConstraintData("softconstraint"));
      //Float
      to.setLargeFloatData(populateFloatData("largefloat"));
      to.setNegativeFloatData(populateFloatData("negativefloat"));
      //Duration
      to.setLargeDurationsData(populateDurationData("largedurations"));
      //Resource
      to.setResourceData(populateActivityData("resources"));
      //ClosedProjectLinks
      to.setClosedProjectData(populateClosedProjectData("closedprojectlinks"));
      //Progress
      to.setAfterDataDateData(populateProgressData("afterdatadate"));
      // Both progress sets expect "progress" children, unlike most sets here, which use
      // "activity".
      to.setBeforeDataDateData(populateProgressData("beforedatadate"));
      //Late activities
      to.setLateActivitiesData(populateLateActData("lateactivities"));
      //BEI
      to.setBeiData(populateBEIActData("bei"));
      // Read after populateBEIActData has stored how many BEI activity nodes it matched.
      to.setBeiActNo(Integer.valueOf(beiActivityCount));
      //Check selected or not flags
      to.setLogicCheck(getKeyBooleanValues("logicselected"));
      to.setNegLagCheck(getKeyBooleanValues("neglagselected"));
      to.setLagCheck(getKeyBooleanValues("lagselected"));
      to.setLongLagCheck(getKeyBooleanValues("longlagsselected"));
      to.setRelationshipCheck(getKeyBooleanValues("relationshipselected"));
      to.setHardConCheck(getKeyBooleanValues("hardconselected"));
      to.setSoftConCheck(getKeyBooleanValues("softconselected"));
      to.setLargeFloatCheck(getKeyBooleanValues("largefloatselected"));
      to.setNegFloatCheck(getKeyBooleanValues("negfloatselected"));
      to.setLargeDurationCheck(getKeyBooleanValues("largedurselected"));
      to.setProgressDateCheck(getKeyBooleanValues("progressdateselected"));
      to.setResourceCheck(getKeyBooleanValues("resourceselected"));
      to.setLateCheck(getKeyBooleanValues("lateactsselected"));
      to.setCptCheck(getKeyBooleanValues("cptselected"));
      to.setCpliCheck(getKeyBooleanValues("cpliselected"));
      to.setBeiCheck(getKeyBooleanValues("beiselected"));
      return to;
    }
    catch (Exception e) 
    {
      // Any failure in a populate method, such as a number that does not parse, ends the whole
      // report build with this exception.
      throw new PhoenixException("Failed parsing job log data for job " + jobId, e);
    }
  }
  
  /**
   * Returns "no date" for an empty value or the literal "null", the reformatted date on success,
   * and an empty string when parsing fails.
   */
  private String formatDate(String date) throws PhoenixException
  {
    //dateformatter to determine the short version of datetime
    String str = "no date";
    if (!StrUtil.isEmpty(date) && !"null".equals(date))
    {
      // The short date-time style of the default locale, the same style getRunDateDate produces,
      // so the run date makes the round trip.
      SimpleDateFormat dateformatter = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
      str= "";
      Date dateDate;        
      try
      {
        // Ensure that the 2 digit year is within 50 years of the current time.
        Calendar cal = Calendar.getInstance();
        // Moving the start back 50 years maps a two-digit year into the century window from 50
        // years ago to 50 years ahead.
        cal.add(Calendar.YEAR, -50);
        dateformatter.set2DigitYearStart(cal.getTime());
        dateDate = dateformatter.parse(date);
        // The parsed Date is handed to the shared Formatter for its own display format.
        str = formatter.dateToString(dateDate);
      }
      catch(ParseException e)
      {
        // A parse failure is logged and swallowed, so one bad date shows as blank instead of
        // aborting the report.
        LogFactory.getLogger(ScCheckReportHelper.class).error("", e);
      }
    }
    return str;
  } 
    
  /**
   * Needs jobLog to be loaded; the LogDate field is cast straight to Date and formatted in the
   * default locale's short style.
   */
  public final String getRunDateDate()
  {
    Locale local = Locale.getDefault();
    DateFormat dateformatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, local);
    return dateformatter.format((Date)jobLog.get(JobLogDef.FLD_LogDate));
  }  

  /**
   * Reads each "progress" element under the key; the data date, start and finish are reformatted,
   * while the two duration attributes are copied as they stand.
   */
  public List<ActivityRow> populateProgressData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/progress", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ActivityRow(el.getAttribute("activityid"),
          el.getAttribute("activitydescription"),
          el.getAttribute("projid"),
          formatDate(el.getAttribute("datadate")),
          formatDate(el.getAttribute("start")),
          el.getAttribute("durstart"),
          formatDate(el.getAttribute("finish")),
          el.getAttribute("finishdur")
      ));
    }
    // Sorted by description, then code, through activityComparator.
    Collections.sort(list, activityComparator);
    return list;
  }
  

  /**
   * Uses the short "id" and "desc" attribute names, unlike the other activity sets, and stores the
   * node count in beiActivityCount as a side effect.
   */
  public List<ActivityRow> populateBEIActData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/activity", document, XPathConstants.NODESET);
    beiActivityCount = nl.getLength();
    for (int i = 0; i < beiActivityCount; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ActivityRow(el.getAttribute("id"),
          el.getAttribute("desc"),
          el.getAttribute("projid")
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }

  /**
   * Each late activity carries its finish variance attribute unchanged.
   */
  public List<ActivityRow> populateLateActData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/activity", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ActivityRow(el.getAttribute("activityid"),
          el.getAttribute("activitydescription"),
          el.getAttribute("projid"),
          el.getAttribute("finishvariance")
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }
  
  /**
   * Builds one row per link to a closed project, holding predecessor and successor ids, names and
   * project ids plus the localized link type and lag.
   */
  public List<ActivityRow> populateClosedProjectData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/activity", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      // The link type code is turned into a DependencyType so the row shows its localized
      // description instead of the raw code.
      DependencyType dt = DependencyType.getDependencyType(el.getAttribute("linktype"));    
      list.add(new ActivityRow(el.getAttribute("predid"),
                el.getAttribute("predname"),
                el.getAttribute("predprojid"),
                dt.getDescription(localizer),
                el.getAttribute("lagduration"),
                el.getAttribute("succid"),
                el.getAttribute("succname"),                            
                el.getAttribute("succprojid")
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }  
  
  /**
   * Used for the resource check; each row holds just the activity id, description and project id.
   */
  public List<ActivityRow> populateActivityData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/activity", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ActivityRow(el.getAttribute("activityid"),
                el.getAttribute("activitydescription"),
                el.getAttribute("projid")
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }

  /**
   * Copies both duration attributes unchanged; the attribute names must match what the stylesheet
   * writes.
   */
  public List<ActivityRow> populateDurationData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/duration", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ActivityRow(el.getAttribute("activityid"),
                el.getAttribute("activitydescription"),
                el.getAttribute("projid"),
                el.getAttribute("completionduratioin"),
                el.getAttribute("remainingduration")
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }
  
  /**
   * Used for both the large and negative float sets; total float is copied as it stands.
   */
  public List<ActivityRow> populateFloatData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/float", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ActivityRow(el.getAttribute("activityid"),
                el.getAttribute("activitydescription"),
                el.getAttribute("projid"),
                el.getAttribute("totalfloat")
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }  
  
  /**
   * Each constraint type code becomes its localized description, and the constraint date goes
   * through formatDate.
   */
  public List<ActivityRow> populateConstraintData(String key) throws Exception
  {
    List<ActivityRow> list = new ArrayList<ActivityRow>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/constraint", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      ConstraintType ct = ConstraintType.getConstraintType(el.getAttribute("constraint"));
      String position;
      // Any value other than "Primary" in any letter case, including a missing attribute read as
      // an empty string, is shown as secondary.
      if (el.getAttribute("position").equalsIgnoreCase("Primary"))
        position = localizer.getLocalString("sccheck.constraint.primary");
      else
        position = localizer.getLocalString("sccheck.constraint.secondary");
      list.add(new ActivityRow(el.getAttribute("activityid"),
                el.getAttribute("activitydescription"),
                el.getAttribute("projid"),
                ct.getDescription(localizer),
                formatDate(el.getAttribute("constraintdate")),
                position
      ));
    }
    Collections.sort(list, activityComparator);
    return list;
  }

  /**
   * Summarizes relationships by link type with a count and a percent string.
   */
  public List<TypeSummary> populateRelationshipData(String key) throws Exception
  {
    List<TypeSummary> list = new ArrayList<TypeSummary>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/data", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      DependencyType dt = DependencyType.getDependencyType(el.getAttribute("type"));
      list.add(new TypeSummary(
                dt.getDescription(localizer),
                Integer.parseInt(el.getAttribute("count")),
                el.getAttribute("percent")
      ));
    }
    // Sorted by the localized type name, so the order depends on the current locale's
    // descriptions.
    Collections.sort(list, new Comparator<TypeSummary>(){
      public int compare(TypeSummary o1, TypeSummary o2)
      {
        return o1.getType().compareTo(o2.getType());
      }
    });    
    return list;
  }


  /**
   * Builds predecessor-to-successor link rows with the localized link type and lag.
   */
  public List<Relationship2> populateLagList(String key) throws Exception
  {
    List<Relationship2> list = new ArrayList<Relationship2>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/lag", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      DependencyType dt = DependencyType.getDependencyType(el.getAttribute("linktype"));    
      list.add(new Relationship2(el.getAttribute("predid"),
                el.getAttribute("predname"),
                el.getAttribute("predprojid"),
                dt.getDescription(localizer),
                el.getAttribute("lagduration"),
                el.getAttribute("succid"),
                el.getAttribute("succname"),                            
                el.getAttribute("succprojid")
      ));
    }
    // Ordered by successor description, then successor id when descriptions are equal.
    Collections.sort(list, new Comparator<Relationship2>(){
      public int compare(Relationship2 o1, Relationship2 o2)
      {
        int result = o1.getSuccessorDescription().compareTo(o2.getSuccessorDescription());
        if (result == 0)
          result = o1.getSuccessorId().compareTo(o2.getSuccessorId());
        return result;
      }
    });
    return list;
  } 


  /**
   * The "status" attribute is used as a localization key, so the stylesheet must write keys the
   * localizer knows.
   */
  public List<LogicFailure> populateLogicFailsList(String key) throws Exception
  {
    List<LogicFailure> list = new ArrayList<LogicFailure>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/activity", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new LogicFailure(el.getAttribute("activityid"),
                el.getAttribute("activitydescription"),
                el.getAttribute("projectname"),
                localizer.getLocalString(el.getAttribute("status")) 
      ));
    }
    // Ordered by activity description, then activity id for ties.
    Collections.sort(list, new Comparator<LogicFailure>(){
      public int compare(LogicFailure o1, LogicFailure o2)
      {
        int result = o1.getActivityDescription().compareTo(o2.getActivityDescription());
        if (result == 0)
          result = o1.getActivityId().compareTo(o2.getActivityId());
        return result;
      }
    });            
    return list;
  }
  
  
  /**
   * Builds one CheckResult per "check" element; each getSummaryInfo call may also set a criteria
   * field.
   */
  public List<CheckResult> populateSummaryList(String key) throws Exception
  {
    List<CheckResult> list = new ArrayList<CheckResult>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/check", document, XPathConstants.NODESET);
    int size = nl.getLength();
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(getSummaryInfo(el));
    }
    // Sorted by the localized check name, not by check type.
    Collections.sort(list, new Comparator<CheckResult>(){
      public int compare(CheckResult o1, CheckResult o2)
      {
        return o1.getCheckName().compareTo(o2.getCheckName());
      }
    });    
    return list;
  }  
  
  /**
   * Sets the target, criteria, actual.
   */
  public CheckResult getSummaryInfo(Element element)
  {
    // The check name code selects the ScheduleCheckType that decides how the criteria, target and
    // actual strings are built below.
    ScheduleCheckType sct =ScheduleCheckType.getScheduleCheckType(element.getAttribute("checkname"));
    String checkName = sct.getDescription(localizer);
    String descString = "sccheck.checkdesc." + sct.name();
    StringBuilder checkDesk = new StringBuilder();
    checkDesk.append(localizer.getLocalString(descString));
    String critera = localizer.getLocalString("sccheck.report.none");
    // Only these three check types have an hour threshold; for example, LARGE_FLOAT with criteria
    // "80" gives "greater than 80 hours" (in localized words), adds " 80 hours" to the description
    // and sets largeFloatCriteria to 80.
    if (sct == ScheduleCheckType.LARGE_DURATION || sct == ScheduleCheckType.LARGE_FLOAT || sct == ScheduleCheckType.LONG_LAGS)
    {
      StringBuilder criteriaSB = new StringBuilder();
      criteriaSB.append(localizer.getLocalString("sccheck.report.greaterthan"));
      criteriaSB.append(" ");
      criteriaSB.append(element.getAttribute("criteria")).append(" ").append(localizer.getLocalString("sccheck.report.hours"));
      critera = criteriaSB.toString();
      checkDesk.append(" ");
      checkDesk.append(element.getAttribute("criteria")).append(" ");
      checkDesk.append(localizer.getLocalString("sccheck.report.hours"));
      // A missing or non-numeric criteria attribute for these types throws NumberFormatException
      // here.
      int i = Integer.parseInt(element.getAttribute("criteria"));  
      if (sct == ScheduleCheckType.LARGE_DURATION)
        largeDurationCriteria = i;
      if (sct == ScheduleCheckType.LONG_LAGS)
        longLagCriteria = i;
      if (sct == ScheduleCheckType.LARGE_FLOAT)
        largeFloatCriteria = i;
    }
    StringBuilder target = new StringBuilder();
    // Every check type needs a numeric target, even those that only append the raw attribute text.
    Double targetD = Double.valueOf(element.getAttribute("target"));
    
    // Closed project links show the target as given plus a percent sign, with no comparison word.
    if (sct == ScheduleCheckType.CLOSED_PROJECT_LINKS)
    {
      target.append(element.getAttribute("target")).append("%");
    }
    else if (sct == ScheduleCheckType.RELATIONSHIPS || sct == ScheduleCheckType.BEI)
    {
      if (sct == ScheduleCheckType.BEI)
      {
        // A BEI target of exactly 1 shows as "1.00"; any other value, say 0.95, shows as "greater
        // than 0.95" without a percent sign.
        if (targetD.equals(oneValue))
        {
          target.append(percentFormat.format(targetD));
        }
        else
        {
          target.append(localizer.getLocalString("sccheck.report.greaterthan")).append(" ").append(percentFormat.format(targetD));
        }
      }
      else if (targetD.equals(hundredValue))
        target.append(element.getAttribute("target")).append("%");
      else
        target.append(localizer.getLocalString("sccheck.report.greaterthan")).append(" ").append(element.getAttribute("target")).append("%");
    }
    else
    {
      // For the remaining checks a zero target shows as "0%" and any other, say 5, as "less than
      // 5%".
      if (targetD.equals(zeroValue))
        target.append(element.getAttribute("target")).append("%");
      else
      target.append(localizer.getLocalString("sccheck.report.lessthan")).append(" ").append(element.getAttribute("target")).append("%");
    }
    StringBuilder actual = new StringBuilder();
    // BEI is a ratio, so only its actual value goes without a percent sign.
    if (sct == ScheduleCheckType.BEI)
      actual.append(element.getAttribute("actual"));
    else
      actual.append(element.getAttribute("actual")).append("%");
    StringBuilder count = new StringBuilder();
    count.append(element.getAttribute("count"));

    // The pass flag is true only for "true" in any letter case; missing or other values give
    // false.
    return new CheckResult(checkName, checkDesk.toString(), critera, target.toString(), actual.toString(), count.toString(), Boolean.parseBoolean(element.getAttribute("pass")), element.getAttribute("total"));
  }  

  
  /**
   * Reads the project summary and records whether more than one project was found.
   */
  public List<ProjectInfo> populateProjectList(String key) throws Exception
  {
    List<ProjectInfo> list = new ArrayList<ProjectInfo>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/project", document, XPathConstants.NODESET);
    int size = nl.getLength();
    // Zero or one project leaves multipleProjects false.
    multipleProjects = size > 1;
    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ProjectInfo(
                el.getAttribute("projectid"),
                el.getAttribute("projectdescription"),
                formatDate(el.getAttribute("datadate")),
                el.getAttribute("activitycount"),
                el.getAttribute("completeactivitycount"),
                el.getAttribute("linkcount")
      ));
    }
    Collections.sort(list, projectComparator);
    return list;
  }


  /**
   * Closed projects carry a linksTo attribute instead of activity and link counts.
   */
  public List<ProjectInfo> populateClosedProjectList(String key) throws Exception
  {
    List<ProjectInfo> list = new ArrayList<ProjectInfo>();
    NodeList nl = (NodeList)xpath.evaluate("//" + key + "/project", document, XPathConstants.NODESET);
    closedProjectCount = nl.getLength();
    for (int i = 0; i < closedProjectCount; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(new ProjectInfo(
                el.getAttribute("projectid"),
                el.getAttribute("projectdescription"),
                formatDate(el.getAttribute("datadate")),
                el.getAttribute("linksTo")
      ));
    }
    Collections.sort(list, projectComparator);
    return list;    
  }

  
  /**
   * Compares project ids as strings, so "10" sorts before "9".
   */
  private final static Comparator<ProjectInfo> projectComparator = new Comparator<ProjectInfo>(){
    public int compare(ProjectInfo o1, ProjectInfo o2)
    {
      return o1.getProjectId().compareTo(o2.getProjectId());
    }
  };
  
  /**
   * Orders rows by description and breaks ties with the code, so rows with the same description
   * keep a stable id order.
   */
  private final static Comparator<ActivityRow> activityComparator = new Comparator<ActivityRow>(){
    public int compare(ActivityRow o1, ActivityRow o2)
    {
      int result = o1.getDescription().compareTo(o2.getDescription());
      if (result == 0)
        result = o1.getCode().compareTo(o2.getCode());
      return result;
    }
  };  
  
  /**
   * Substitutes "0" only when the log has no value at all; an empty string is returned unchanged.
   */
  public final String getKeyValues(String key)
  {

    String num = getLogValue(key);
    if (num == null)
    {
      return "0";
    }
    else
    { 
      return num;
    }
  }  

  /**
   * A missing value means false; otherwise only "true" in any letter case gives true, so "yes" or
   * "1" give false.
   */
  public boolean getKeyBooleanValues(String key)
  {
    String bool = getLogValue(key);
    if (bool == null)
    {
      return false;
    }
    else
    { 
      return Boolean.parseBoolean(bool);
    }
  } 
}
