package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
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
import com.pelsavia.to.projectools.CheckReportTO;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Class to parse the job log of a Schedule Check activity, and populate an
 * {@link CheckReportTO} with data to send to the GUI.
 */
public class ScCheckReportHelper extends SchedJobLogHelper
{  

  /**
   * Zero, one and one hundred.
   */
  private static final Double ZERO = 0.0;

  private static final Double ONE = 1.0;

  private static final Double ONE_HUNDRED = 100.0;

  /**
   * The CheckReportTO object which will be sent to the GUI
   */
  private CheckReportTO m_reportTo;

  /**
   * Thresholds for the long lags, large float and large
   * duration checks.
   */
  private int m_longLagCritera = 0;

  private int m_largeFloatCritera = 0;

  private int m_largeDurationCritera = 0;

  /**
   * Number of external projects.
   */
  private int m_externalProjectNo = 0;

  /**
   * Number of activities in the BEI report.
   */
  private int m_beiActNo = 0;

  /**
   * String formatter for "#0.00".
   */
  private DecimalFormat m_decimalPlaces;

  /**
   * Is this report for more than one project?
   */
  private boolean m_moreThanOneProject;

  /**
   * Constructor.
   * 
   * @param localizer For getString().
   * @param formatter A formatter.
   * @param jobId Job Id of the report activity job.
   * @param provider A JobLogDataProvider.
   * @throws PhoenixException If populating a list goes wrong.
   */
  public ScCheckReportHelper(StringLocalizer localizer, Formatter formatter,
    String jobId, JobLogDataProvider provider) throws PhoenixException
  {
    super(localizer, formatter, jobId, provider);
  }

  /**
   * Load the joblog fot this job into the member variable.
   * 
   * @throws PhoenixException If any problem is encountered.
   */
  @Override
  protected void setLog() throws PhoenixException
  {
    // Load the job log
    m_log = m_provider.load(JobLogDef.JOBLOG_BO_NAME,
      "JobId, JobLogData, LogDate, JobStatus, ErrorMessage", new ObjectId(
        Integer.parseInt(m_jobId)));

    if (m_log != null)
    {
      try
      {
        // Load the xslt file
        TransformingDynaXML dxml = TransformingDynaXML
          .getDynaXML(getClass()
            .getResource(
              "/com/pelsavia/schedulecheck/schedulecheckreport.xsl")); 

        XMLToMap mapToParameters = new XMLToMap();

        // The stylesheet result is read only after convertToMap has passed the raw log text
        // through dxml.
        mapToParameters.convertToMap(
          new StringToStream().convert((String)m_log
            .get(JobLogDef.FLD_JobLogData)), dxml);

        // Convert the log data.
        String xmlResult = dxml.getResult();        
        
        // Create a Document from the xmlResult String.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Reject DOCTYPE declarations so no external entities are resolved.
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl",
          true);
        DocumentBuilder db = dbf.newDocumentBuilder();
        // m_logData must be parsed before populateReportTO, because every XPath lookup runs
        // against it.
        m_logData = db.parse(new InputSource(new StringReader(xmlResult)));

        // Set up the XPath engine and build the report.
        m_reportTo = populateReportTO();

      }
      catch (Exception e)
      {
        // Any failure in loading the stylesheet, transforming, parsing or building the report ends
        // up here. A failure inside populateReportTO arrives already wrapped once.
        throw new PhoenixException("Failed parsing job log data for job " +
          m_jobId, e);
      }
    }
    else
    {
      // There is no log, but the job may have failed.
      Map<String, Object> js = m_provider.load(
        JobServiceDef.JOBSERVICE_BO_NAME, "JobStatus, "
          + "LastErrorDescription, JobType", new ObjectId(Integer
          .parseInt(m_jobId)));

      if (js != null)
      {
        m_reportTo = new CheckReportTO();

        // Only a FAILED status adds an error list. For any other status the report stays empty.
        // When the job service record is also missing, m_reportTo stays null.
        if (JobStatus.FAILED.toString().equals(
          js.get(JobServiceDef.FLD_JobStatus)))
        {
          List<String> errorList = new ArrayList<String>();
          // The list always has exactly one entry, which may be null if the job recorded no error
          // description.
          errorList.add((String)js.get(JobServiceDef.FLD_LastErrorDescription));
          m_reportTo.setErrorMessage(errorList);
        }
      }
    }
  }

  /**
   * @return TRUE If joblog is not null and m_reportTo is not null.
   */
  @Override
  public boolean hasReport()
  {
    // When there is no log but the job service record exists, m_reportTo still holds an empty
    // report or a failure message. This check reports false in that case, and getReportTO still
    // returns that object.
    return m_log != null && m_reportTo != null;
  }

  /**
   * @return A CheckReportTO containing all the data needed to fill in the check
   *         report layout(look).
   */
  public CheckReportTO getReportTO()
  {
    return m_reportTo;
  }

  /**
   * Populate one field at a time by using the xpath method.
   * 
   * @return CheckReportTO The check report data object.
   * @throws PhoenixException
   */
  private CheckReportTO populateReportTO() throws PhoenixException
  {
    try
    {
      // Both fields must be set before any populate call. getSummaryInfo formats BEI targets with
      // m_decimalPlaces, and every populate method evaluates through m_xpath against m_logData.
      m_decimalPlaces = new DecimalFormat("#0.00");
      XPathFactory xpf = XPathFactory.newInstance();
      m_xpath = xpf.newXPath();

      CheckReportTO to = new CheckReportTO();

      // Order matters in this block. populateProjectList sets m_moreThanOneProject,
      // populateClosedProjectList sets m_externalProjectNo, populateSummaryList sets the three
      // criteria fields, and populateBEIActData sets m_beiActNo. Each must run before the setter
      // that reads that field (lines 222-226 and 244), or the report gets the initial zero or
      // false.
      to.setProjectName(getProjectName());
      // The run date is formatted to text and then parsed back by formatDate, so the scheduled
      // date is shown with m_formatter like all the other dates.
      to.setScheduledDate(formatDate(getRunDateDate()));
      to.setTotalActivities(getKeyValues("totalactivities"));
      to.setQualifyingActivities(getKeyValues("qualifyingactivities"));
      to.setCompleteActivities(getKeyValues("completeactivities"));
      to.setIncompleteActivities(getKeyValues("incompleteactivities"));
      to.setTotalLinks(getKeyValues("totallinks"));
      to.setQualLinks(getKeyValues("quallinks"));
      to.setProjectInfo(populateProjectList("projectsummary"));
      to.setClosedProjects(populateClosedProjectList("closedprojectsummary"));
      to.setReportSummary(populateSummaryList("reportsummary"));
      to.setExternalProjectNo(m_externalProjectNo);
      to.setMoreThanOneProject(m_moreThanOneProject);
      to.setLargeDurationCriteria(String.valueOf(m_largeDurationCritera));
      to.setLargeFloatCriteria(String.valueOf(m_largeFloatCritera));
      to.setLongLagsCriteria(String.valueOf(m_longLagCritera));
      to.setLogicFailures(populateLogicFailsList("logicfailures"));
      to.setNegLags(populateLagList("activitieswithneglags"));
      to.setLags(populateLagList("activitieswithlags"));
      to.setLongLags(populateLagList("activitieswithlargelags"));
      to.setRelationships(populateLagList("relationshipcheck"));
      to.setRelationshipData(populateRelationshipData("relationshipdata"));
      to.setHardConstraintData(populateConstraintData("hardconstraint"));
      to.setSoftConstraintData(populateConstraintData("softconstraint"));
      to.setLargeFloatData(populateFloatData("largefloat"));
      to.setNegativeFloatData(populateFloatData("negativefloat"));
      to.setLargeDurationsData(populateDurationData("largedurations"));
      to.setResourceData(populateActivityData("resources"));
      to.setClosedProjectData(populateClosedProjectData("closedprojectlinks"));
      to.setAfterDataDateData(populateProgressData("afterdatadate"));
      to.setBeforeDataDateData(populateProgressData("beforedatadate"));
      to.setLateActivitiesData(populateLateActData("lateactivities"));
      to.setBeiData(populateBEIActData("bei"));
      to.setBeiActNo(m_beiActNo);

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
      to.setCPTCheck(getKeyBooleanValues("cptselected"));
      to.setCPLICheck(getKeyBooleanValues("cpliselected"));
      to.setBeiCheck(getKeyBooleanValues("beiselected"));

      return to;

    }
    catch (Exception e)
    {
      throw new PhoenixException("Failed parsing job log data for job " +
        m_jobId, e);
    }
  }

  private String formatDate(String date) throws PhoenixException
  {
    String str = "no date";

    // An empty value or the literal text "null" gives "no date". A value that does not parse gives
    // an empty string, and the error is logged.
    if (!StrUtil.isEmpty(date) && !"null".equals(date))
    {
      // The parse pattern uses the default locale's SHORT date and time. This matches what
      // getRunDateDate produces, so the run date survives the round trip as long as the default
      // locale stays the same. Seconds are lost.
      DateFormat dateformatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, 
          DateFormat.SHORT);
      str = "";
      try
      {
        Date dateDate = dateformatter.parse(date);
        str = m_formatter.dateToString(dateDate);
      }
      catch (ParseException e)
      {
        LoggerFactory.getLogger(ScCheckReportHelper.class).error("", e);
      }
    }
    return str;
  }

  /**
   * m_log must be non-null here. This is only called from populateReportTO, which is reached only
   * after a log was loaded.
   */
  public final String getRunDateDate()
  {
    // get the log date from joblog
    Locale local = Locale.getDefault();
    DateFormat dateformatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, 
        DateFormat.SHORT, local);
    return dateformatter.format((Date)m_log.get(JobLogDef.FLD_LogDate));
  }

  /**
   * Method for populating the list of progress data.
   * 
   * @param key The key to the specifcif list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateProgressData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    // The key is pasted into the XPath expression, so it must be a plain element name. The leading
    // "//" matches that element at any depth, and the items from all matches are combined in
    // document order.
    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/progress",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.CheckData(el.getAttribute("activityid"), el
        .getAttribute("activitydescription"), el.getAttribute("projid"),
        formatDate(el.getAttribute("datadate")), formatDate(el
          .getAttribute("start")), el.getAttribute("durstart"), formatDate(el
          .getAttribute("finish")), el.getAttribute("finishdur")));
    }

    return list;
  }

  /**
   * Method for populating the list of activities on the BEI check.
   * 
   * @param key The key to the specifcif list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateBEIActData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/activity",
      m_logData, XPathConstants.NODESET);

    // The count is kept in a field so that populateReportTO can pass it on after this list is
    // built.
    m_beiActNo = nl.getLength();

    for (int i = 0; i < m_beiActNo; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.CheckData(el.getAttribute("id"), el
        .getAttribute("desc"), el.getAttribute("projid")));
    }

    return list;
  }

  /**
   * Method for populating the list of Late Activities.
   * 
   * @param key The key to the specifcif list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateLateActData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/activity",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.CheckData(el.getAttribute("activityid"), el
        .getAttribute("activitydescription"), el.getAttribute("projid"), el
        .getAttribute("finishvariance")));
    }

    return list;
  }

  /**
   * Method for populating the list of external project links.
   * 
   * @param key The key to the specifcif list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateClosedProjectData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/activity",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      // The link type text is mapped to a DependencyType, and its localized description is shown
      // in place of the raw code.
      DependencyType dt = DependencyType.getDependencyType(el
        .getAttribute("linktype"));

      list.add(new CheckReportTO.CheckData(el.getAttribute("predid"), el
        .getAttribute("predname"), el.getAttribute("predprojid"), dt
        .getDescription(m_localizer), el.getAttribute("lagduration"), el
        .getAttribute("succid"), el.getAttribute("succname"), el
        .getAttribute("succprojid")));
    }

    return list;
  }

  /**
   * Method for populating the list of activities with resources.
   * 
   * @param key The key to the specific list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateActivityData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/activity",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.CheckData(el.getAttribute("activityid"), el
        .getAttribute("activitydescription"), el.getAttribute("projid")));
    }

    return list;
  }

  /**
   * Method for populating the list of activities with large durations.
   * 
   * @param key The key to the specific list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateDurationData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/duration",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.CheckData(el.getAttribute("activityid"), el
        .getAttribute("activitydescription"), el.getAttribute("projid"), el
        .getAttribute("completionduratioin"), el
        .getAttribute("remainingduration")));
    }

    return list;
  }

  /**
   * Method for populating the list of activities with large and negative float.
   * 
   * @param key The key to the specific list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateFloatData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/float",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.CheckData(el.getAttribute("activityid"), el
        .getAttribute("activitydescription"), el.getAttribute("projid"), el
        .getAttribute("totalfloat")));
    }

    return list;
  }

  /**
   * Method for populating the list of activities with hard and soft
   * constraints.
   * 
   * @param key The key to the specific list.
   * @return List A list of CheckData
   */

  public List<CheckReportTO.CheckData> populateConstraintData(String key)
    throws Exception
  {
    List<CheckReportTO.CheckData> list = new ArrayList<CheckReportTO.CheckData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/constraint",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      String position;

      // The constraint code is mapped to a ConstraintType, and its localized description replaces
      // the raw code. The constraint date goes through formatDate like every other date field.
      ConstraintType ct = ConstraintType.getConstraintType(el
        .getAttribute("constraint"));

      // Anything other than "Primary", in any letter case, counts as secondary. That includes a
      // missing attribute.
      if (el.getAttribute("position").equalsIgnoreCase("Primary"))
      {
        position = m_localizer.getLocalString("sccheck.constraint.primary");
      }
      else
      {
        position = m_localizer.getLocalString("sccheck.constraint.secondary");
      }

      list.add(new CheckReportTO.CheckData(el.getAttribute("activityid"), el
        .getAttribute("activitydescription"), el.getAttribute("projid"), ct
        .getDescription(m_localizer), formatDate(el
        .getAttribute("constraintdate")), position));
    }

    return list;
  }

  /**
   * Method for populating the list of activity relationships.
   * 
   * @param key The key for the specific list.
   * @return List A list of RelationShipData
   */

  public List<CheckReportTO.RelationShipData> populateRelationshipData(
    String key) throws Exception
  {
    List<CheckReportTO.RelationShipData> list = new ArrayList<CheckReportTO.RelationShipData>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/data", m_logData,
      XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      DependencyType dt = DependencyType.getDependencyType(el
        .getAttribute("type"));
      // Each data element must have an integer "count", or parseInt throws and the report fails.
      // The percent value is passed through as text.
      list.add(new CheckReportTO.RelationShipData(dt.getDescription(m_localizer),
        Integer.parseInt(el.getAttribute("count")), el.getAttribute("percent")));
    }

    return list;
  }

  /**
   * Method for populating the list of links with lags.
   * 
   * @param key The key for the specific list.
   * @return List A list of LagActivityInfo
   */

  public List<CheckReportTO.LagActivityInfo> populateLagList(String key)
    throws Exception
  {
    List<CheckReportTO.LagActivityInfo> list = new ArrayList<CheckReportTO.LagActivityInfo>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/lag",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      DependencyType dt = DependencyType.getDependencyType(el
        .getAttribute("linktype"));

      list.add(new CheckReportTO.LagActivityInfo(el.getAttribute("predid"), el
        .getAttribute("predname"), el.getAttribute("predprojid"), dt
        .getDescription(m_localizer), el.getAttribute("lagduration"), el
        .getAttribute("succid"), el.getAttribute("succname"), el
        .getAttribute("succprojid")));
    }

    return list;
  }

  /**
   * Method for populating the list of logic fail activities.
   * 
   * @param key The key for the specific list.
   * @return List A list of LogicActivityInfo
   */

  public List<CheckReportTO.LogicActivityInfo> populateLogicFailsList(String key)
    throws Exception
  {
    // a list for facilitating the specific report.
    List<CheckReportTO.LogicActivityInfo> list = 
      new ArrayList<CheckReportTO.LogicActivityInfo>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/activity",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      // The status attribute is used as a localizer key, not as display text.
      list.add(new CheckReportTO.LogicActivityInfo(el.getAttribute("activityid"),
        el.getAttribute("activitydescription"), el
        .getAttribute("projectname"), m_localizer.getLocalString(el.getAttribute("status"))));
    }

    return list;
  }

  /**
   * Method for populating the list of information about the reports that were
   * run.
   * 
   * @param key The key for the specific list.
   * @return List A list of SummaryInfo
   */

  public List<CheckReportTO.SummaryInfo> populateSummaryList(String key)
    throws Exception
  {
    // a list for facilitating the specific report.
    List<CheckReportTO.SummaryInfo> list = 
      new ArrayList<CheckReportTO.SummaryInfo>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/check",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);
      list.add(getSummaryInfo(el));
    }

    return list;
  }

  /*******************************************************************************************
   * The Summary table data.
   * 
   * @param element The check element.
   * @return SummaryInfo A SummaryInfo object containing summary data.
   ******************************************************************************************/
  public CheckReportTO.SummaryInfo getSummaryInfo(Element element)
  {
    String critera;
    ScheduleCheckType sct = ScheduleCheckType.getScheduleCheckType(element
      .getAttribute("checkname"));

    String checkName = sct.getDescription(m_localizer);

    // The description key is built from the enum constant name, so each ScheduleCheckType needs a
    // matching "sccheck.checkdesc." entry in the localizer.
    String descString = "sccheck.checkdesc." + sct.name();

    StringBuilder checkDesk = new StringBuilder();
    checkDesk.append(m_localizer.getLocalString(descString));

    critera = m_localizer.getLocalString("sccheck.report.none");

    // Get the criteria statement.
    if (sct == ScheduleCheckType.LARGE_DURATION
      || sct == ScheduleCheckType.LARGE_FLOAT
      || sct == ScheduleCheckType.LONG_LAGS)
    {
      StringBuilder criteriaSB = new StringBuilder();
      criteriaSB.append(m_localizer.getLocalString("sccheck.report.greaterthan"))
        .append(" ").append(element.getAttribute("criteria")).append(" ")
        .append(m_localizer.getLocalString("sccheck.report.hours"));

      critera = criteriaSB.toString();

      // Adding the criteria to the Check description.
      checkDesk.append(" ").append(element.getAttribute("criteria")).append(" ")
        .append(m_localizer.getLocalString("sccheck.report.hours"));

      // Get and store the relevant value.
      int i = Integer.parseInt(element.getAttribute("criteria"));

      if (sct == ScheduleCheckType.LARGE_DURATION)
      {
        m_largeDurationCritera = i;
      }

      if (sct == ScheduleCheckType.LONG_LAGS)
      {
        m_longLagCritera = i;
      }

      if (sct == ScheduleCheckType.LARGE_FLOAT)
      {
        m_largeFloatCritera = i;
      }
    }

    // get the threshold statement.
    StringBuilder target = new StringBuilder();

    // Every check element, whatever its type, needs a numeric "target". A missing attribute gives
    // an empty string, which makes Double.valueOf throw, and the whole report fails.
    Double targetD = Double.valueOf(element.getAttribute("target"));

    // Target text rules. Closed project links always print the raw value, e.g. "5%". For
    // relationships, exactly 100 prints "100%" and any other value prints "greater than" plus the
    // value with a percent sign. For BEI, exactly 1 prints "1.00" and any other value is formatted
    // "#0.00", so 0.9 prints "greater than 0.90". For every other check, exactly 0 prints "0%" and
    // any other value prints "less than" plus the value with a percent sign.
    if (sct == ScheduleCheckType.CLOSED_PROJECT_LINKS)
    {
      target.append(element.getAttribute("target")).append("%");
    }
    else if (sct == ScheduleCheckType.RELATIONSHIPS
      || sct == ScheduleCheckType.BEI)
    {
      if (sct == ScheduleCheckType.BEI)
      {
        // Double.equals compares the parsed value, so "1" and "1.0" both match. Only the BEI
        // branch reformats the number. The percentage branches append the attribute text as
        // written, so a target of "100.0" prints "100.0%".
        if (targetD.equals(ONE))
        {
          target.append(m_decimalPlaces.format(targetD));
        }
        else
        {
          target.append(m_localizer.getLocalString("sccheck.report.greaterthan"))
            .append(" ").append(m_decimalPlaces.format(targetD));
        }
      }
      else if (targetD.equals(ONE_HUNDRED))
      {
        target.append(element.getAttribute("target")).append("%");
      }
      else
      {
        target.append(m_localizer.getLocalString("sccheck.report.greaterthan"))
          .append(" ").append(element.getAttribute("target")).append("%");
      }
    }
    else
    {
      // Double.equals tells -0.0 from 0.0, so a target of "-0" takes the "less than" branch.
      if (targetD.equals(ZERO))
      {
        target.append(element.getAttribute("target")).append("%");
      }
      else
      {
        target.append(m_localizer.getLocalString("sccheck.report.lessthan"))
          .append(" ").append(element.getAttribute("target")).append("%");
      }
    }

    // get the Actual
    StringBuilder actual = new StringBuilder();

    // The BEI actual is a ratio, not a percentage, so no "%" is appended.
    if (sct == ScheduleCheckType.BEI)
    {
      actual.append(element.getAttribute("actual"));
    }
    else
    {
      actual.append(element.getAttribute("actual")).append("%");
    }
    // get the count
    StringBuilder count = new StringBuilder();
    count.append(element.getAttribute("count"));

    return new CheckReportTO.SummaryInfo(checkName,
      checkDesk.toString(), critera, target.toString(), actual.toString(),
      count.toString(), Boolean.parseBoolean(element.getAttribute("pass")),
      element.getAttribute("total"));
  }

  /**
   * Method for populating the list of information(metrics) about the project.
   * 
   * @param key The key for the specific list.
   * @return List A list of ProjectInfo
   */

  public List<CheckReportTO.ProjectInfo> populateProjectList(String key)
    throws Exception
  {
    // a list for facilitating the specific report.
    List<CheckReportTO.ProjectInfo> list = 
      new ArrayList<CheckReportTO.ProjectInfo>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/project",
      m_logData, XPathConstants.NODESET);

    int size = nl.getLength();
    // True only for two or more project elements. Zero or one gives false.
    m_moreThanOneProject = size > 1 ? true : false;

    for (int i = 0; i < size; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.ProjectInfo(el.getAttribute("projectid"), el
        .getAttribute("projectdescription"), formatDate(el
        .getAttribute("datadate")), el.getAttribute("activitycount"), el
        .getAttribute("completeactivitycount"), el.getAttribute("linkcount")));
    }
    return list;
  }

  /**
   * Method for populating the list of information about the closed projects.
   * 
   * @param key The key for the specific list.
   * @return List A list of ProjectInfo
   */

  public List<CheckReportTO.ProjectInfo> populateClosedProjectList(String key)
    throws Exception
  {
    // a list for facilitating the specific report.
    List<CheckReportTO.ProjectInfo> list = 
      new ArrayList<CheckReportTO.ProjectInfo>();

    NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/project",
      m_logData, XPathConstants.NODESET);

    // The count is kept in a field so that populateReportTO can pass it on as the external project
    // number.
    m_externalProjectNo = nl.getLength();

    for (int i = 0; i < m_externalProjectNo; i++)
    {
      Element el = (Element)nl.item(i);

      list.add(new CheckReportTO.ProjectInfo(el.getAttribute("projectid"), el
        .getAttribute("projectdescription"), formatDate(el
        .getAttribute("datadate")), el.getAttribute("linksTo")));
    }
    return list;
  }

  /**
   * Get the variables returned from the xslt with key.
   * 
   * @param key
   * @return String
   */

  public final String getKeyValues(String key)
  {
    String num;
    num = getValue(key);
    if (num == null)
    {
      // A missing key gives "0", so the count fields never become null.
      num = "0";
    }
    return num;
  }

  public boolean getKeyBooleanValues(String key)
  {
    String bool;
    bool = getValue(key);
    // A missing key gives false. Boolean.parseBoolean accepts only "true" in any letter case, and
    // anything else is false.
    if (bool == null)
    {
      bool = "false";
    }
    return Boolean.parseBoolean(bool);
  }
}
