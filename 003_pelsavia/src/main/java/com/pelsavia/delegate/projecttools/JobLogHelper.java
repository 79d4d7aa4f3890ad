/*
 * Turns the stored log of a schedule or leveling job into display values for a report. The
 * constructor reads the job service row's comma-separated project list and loads the matching
 * project rows. It then calls setLog, which loads the job log row, parses its XML text into
 * m_logData and lets the subclass build and fill its transfer object through createJobLogTO and
 * populateTO. The getters and list builders answer by XPath queries against m_logData, turn absent
 * text into defaults such as false, 0 or "", and localize codes through m_localizer.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.to.projectools.AbstractJobLogTO;
import com.pelsavia.to.projectools.JobLogProjectTO;
import com.pelsavia.to.projectools.JobLogTO;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * createJobLogTO and populateTO run from inside this class's constructor, before any subclass
 * field initializers have run, so they can rely only on state assigned here.
 */
public abstract class JobLogHelper<T extends AbstractJobLogTO>
{
    /**
     * Fields requested from the job service row in the constructor; only ProjectList is read from
     * the result.
     */
    private static final String JOBSERVICE_LOAD_FIELDS = StrUtil.toCSV(
            JobServiceDef.FLD_ProjectList,
            JobServiceDef.FLD_PortfolioList
    );

    protected final String m_jobId;
    /**
     * Job log row, null when the provider returned none; hasReport is then false, and
     * getScheduledDate and getErrorMessage dereference it.
     */
    protected Map<String, Object> m_log;
    protected Document m_logData;
    /**
     * Assigned only after parsing and createJobLogTO succeed; while null, getValue catches the
     * resulting exception and returns null, and the list builders throw.
     */
    protected XPath m_xpath;
    protected T m_to;
    /**
     * Never null after construction, empty when no projects are listed; assigned before setLog so
     * populateTO can already use getProjectTO.
     */
    private final List<Map<String, Object>> m_projects;

    /**
     * Regex alternation: the literal character-reference text for CR LF, a real CRLF pair, or a
     * lone CR or LF. CRLF is tried before the one-character class, so "a\r\nb" splits into two
     * entries, not three with an empty one between.
     */
    private static final String NEW_LINE = "&#13;&#10;|\r\n|[\r\n]";

    /** Delimiter value used to split list entries in job log xml.
     */
    public static final String LIST_SEPARATOR = "_;;_";

    protected final StringLocalizer m_localizer;
    protected final Formatter m_formatter;
    protected final JobLogDataProvider m_provider;

    /**
     * Does all loading at construction; setLog is called last because populateTO may read
     * m_provider, m_localizer, m_formatter and m_projects.
     */
    public JobLogHelper(
            StringLocalizer localizer,
            Formatter formatter,
            String jobId,
            JobLogDataProvider provider
    ) throws PhoenixException {
        m_localizer = localizer;
        m_provider = provider;
        // jobId must be a decimal integer string; it is parsed here and again in setLog, and a
        // non-numeric id throws NumberFormatException out of the constructor.
        m_jobId = jobId;
        m_formatter = formatter;

        //load JobService
        Map<String, Object> jobsvc = m_provider.load(JobServiceDef.JOBSERVICE_BO_NAME, JOBSERVICE_LOAD_FIELDS,
                new ObjectId(Integer.parseInt(jobId)) );

        //get list of selected project ids from Job Service
        String projectList = (String)jobsvc.get(JobServiceDef.FLD_ProjectList);

        // The project filter has a single ? placeholder, and "WBS" is the only bind parameter
        // placed in these options.
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(12, "WBS");
        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS, Boolean.TRUE);

        // With an empty or missing ProjectList no query runs and m_projects is an empty list.
        if (!StrUtil.isEmpty(projectList))
        {
            // Example: "12,15" gives ids "12" and "15" for the ProjectId key clause; split does
            // not trim, so "12, 15" would keep the space in " 15".
            String[] projectIds = projectList.split(",");

            StringBuilder filter = new StringBuilder(
                    SQLStatementUtil.getKeyORClause("ProjectId", projectIds)
            );
            filter.append(" and ProjectOriginalId IS NULL ");
            filter.append(" and ProjwbsType != ? ");

            m_projects = m_provider.load(ProjwbsDef.PROJWBS_BO_NAME,
                    "ShortName, Name", filter.toString(), options);
        }
        else
        {
            m_projects = new ArrayList<Map<String,Object>>();
        }

        //parse job log xml
        setLog();


    }

    /**
     * Called once, after parsing but before m_xpath exists, so an implementation must not call the
     * getters.
     */
    protected abstract T createJobLogTO();


    /**
     * Loads the job log row and the job service row for the same id. With a log row, the XML is
     * parsed and the subclass builds and fills m_to; any failure is logged and swallowed, leaving
     * m_to null if parsing failed or holding the unfilled object if populateTO threw. Without a
     * log row, the job service row goes to setLogSpec instead.
     */
    @SuppressWarnings("unchecked")
    protected void setLog() throws PhoenixException
    {
        m_log = m_provider.load(JobLogDef.JOBLOG_BO_NAME,
                "JobId, JobLogData, LogDate, JobStatus, ErrorMessage, JobType",
                new ObjectId(Integer.parseInt(m_jobId)));
                
        /*
         * This is to determine the job type.  We need to read
         * a field in the jobservice bo that will have fields like the
         * jobtype when it is not in running or completed status.
         */
        Map<String, Object> js = m_provider.load(JobServiceDef.JOBSERVICE_BO_NAME,
                "JobStatus, LastErrorDescription, JobType",
                new ObjectId(Integer.parseInt(m_jobId)));
        
        if (m_log != null)
        {
            try
            {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                // no external entities in stored job log xml
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();

                // A null JobLogData makes the StringReader constructor throw NullPointerException,
                // which the catch below logs just as it logs invalid XML.
                String logData = (String)m_log.get(JobLogDef.FLD_JobLogData);
                m_logData = db.parse(new InputSource(new StringReader(logData)));
                
                m_to = createJobLogTO();
                
                XPathFactory xpf = XPathFactory.newInstance();
                // Must precede populateTO, since every getter queries through m_xpath.
                m_xpath = xpf.newXPath();
                                
                m_to = populateTO(m_to);
                
            }
            catch (Exception e)
            {
                // Not rethrown, so construction still succeeds; a parse failure shows up only as
                // hasReport returning false.
                LoggerFactory.getLogger(JobLogHelper.class).error("Could not parse xml job log.", e);
            }
        }
        else
        {
            setLogSpec(js);
        }
    }

    /**
     * Hook for a job with no log row; receives the job service row with JobStatus,
     * LastErrorDescription and JobType, and does nothing by default.
     */
    protected void setLogSpec(Map<String, Object>  js)throws PhoenixException{}

    /**
     * Can be true even when populateTO threw partway, because m_to then still holds the object
     * from createJobLogTO.
     */
    public boolean hasReport()
    {
        return m_log != null && m_to != null;
    }
    
    public T getJobLogTO()
    {
        return m_to;
    }
    
    /**
     * The return value replaces m_to, so returning null makes hasReport false.
     */
    protected abstract T populateTO(T to) throws PhoenixException;

    /**
     * Collects every activity child of any element named key, anywhere in the document, in
     * document order; key is pasted into the XPath text, so it must be a plain element name.
     * Absent attributes read as "" from getAttribute.
     */
    public List<JobLogTO.ActivityInfo> populateList(String key) throws Exception
    {
        List<JobLogTO.ActivityInfo> list = new ArrayList<JobLogTO.ActivityInfo>();

        NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/activity", m_logData,  XPathConstants.NODESET);
        int size = nl.getLength();
        for (int i = 0; i < size; i++)
        {
            Element el = (Element)nl.item(i);
            list.add(
                    new JobLogTO.ActivityInfo(

                            //TODO: localization here?
                            el.getAttribute("projectshortname"),
                            el.getAttribute("projectname"),
                            el.getAttribute("code"),
                            el.getAttribute("name")
                            )
            );
        }
        return list;
    }

    public List<JobLogTO.ResAssInfo> populateResAssList(String key) throws Exception
    {
        List<JobLogTO.ResAssInfo> list = new ArrayList<JobLogTO.ResAssInfo>();

        NodeList nl = (NodeList)m_xpath.evaluate("//" + key + "/resass", m_logData,  XPathConstants.NODESET);
        int size = nl.getLength();
        for (int i = 0; i < size; i++)
        {
            Element el = (Element)nl.item(i);
            list.add
            (
                new JobLogTO.ResAssInfo(
                        el.getAttribute("projectid"),
                        el.getAttribute("projectname"),
                        el.getAttribute("activityid"),
                        el.getAttribute("activityname"),
                        el.getAttribute("projectid"),
                        el.getAttribute("projectname")
                        )
            );
        }
        return list;
    }

    /**
     * fieldname is kept as is; sortorder becomes a localized label when it equals the text of
     * ASCENDING, DESCENDING or HIERARCHY, and stays raw otherwise, including "" when absent.
     */
    public List<JobLogTO.LevelingPriorityInfo> populatePriorityList() throws Exception
    {
        List<JobLogTO.LevelingPriorityInfo> list = new ArrayList<JobLogTO.LevelingPriorityInfo>();
        NodeList nl = (NodeList)m_xpath.evaluate("//levelingpriorities/levelingpriority", m_logData,  XPathConstants.NODESET);
        int size = nl.getLength();
        
        for (int i = 0; i < size; i++)
        {
            Element el = (Element)nl.item(i);
            String sortOrder = el.getAttribute("sortorder");
            if (sortOrder.equals(GroupSortOrder.ASCENDING.toString()))
            {
                sortOrder = m_localizer.getLocalString("enm.GroupSortOrder.SO_ASC");
            }
            else if (sortOrder.equals(GroupSortOrder.DESCENDING.toString()))
            {
                sortOrder = m_localizer.getLocalString("enm.GroupSortOrder.SO_DESC");
            }
            else if (sortOrder.equals(GroupSortOrder.HIERARCHY.toString()))
            {
                sortOrder = m_localizer.getLocalString("enm.GroupSortOrder.SO_SEQ");
            }
            list.add
            (
                new JobLogTO.LevelingPriorityInfo(
                    el.getAttribute("fieldname"), sortOrder
                )
            );
        }
        return list;
    }

    /**
     * Makes one provider load per resource element; a missing or non-numeric resourceid throws
     * NumberFormatException to the caller.
     */
    public List<String> populateResourceList() throws Exception
    {
        List<String> list = new ArrayList<String>();
        NodeList nl = (NodeList)m_xpath.evaluate("//resourcestolevelon/resource", m_logData,  XPathConstants.NODESET);
        int size = nl.getLength();
        for (int i = 0; i < size; i++)
        {
            Element el = (Element)nl.item(i);
            String resourceId = el.getAttribute("resourceid"); 

            Map<String, Object> rsrcBO =  m_provider.load(ResourceDef.RESOURCE_BO_NAME,
                  "ResourceName",
                  new ObjectId(Integer.parseInt(resourceId)));
            
            list.add((String)rsrcBO.get(ResourceDef.FLD_ResourceName));
        }
        
        return list;
    }

    public final String getScheduledDate() throws PhoenixException
    {
        return m_formatter.dateToString(((Date)m_log.get(JobLogDef.FLD_LogDate)));
    }

    /**
     * getValue yields null only when the query throws; a missing element already yields "", so
     * both end as "".
     */
    public final String getProjectName()
    {
        String name = getValue("projectname");
        if (name == null)
        {
            name = "";
        }
        return name;
    }


    public final List<JobLogProjectTO> getProjectTO()
    {
        List<JobLogProjectTO> projectTO = new ArrayList<JobLogProjectTO>();
        for (Map<String, Object> project : m_projects)
        {
            JobLogProjectTO to = new JobLogProjectTO();
            to.setProjectName((String)project.get("Name"));
            to.setProjectShortName((String)project.get("ShortName"));
            projectTO.add(to);
        }
        return projectTO;
    }

    /**
     * Boolean.parseBoolean accepts "true" in any letter case and maps all other text to false, so
     * the empty check only makes the default explicit; the other boolean getters work the same
     * way.
     */
    public final boolean getIgnoreExternalDependencies()
    {
        String ignore = getValue("ignorerelationships");
        if (StrUtil.isEmpty(ignore))
        {
            return false;
        }
        return Boolean.parseBoolean(ignore);
    }

    public final boolean getOpenEndedCritical()
    {
        String critical = getValue("openendedcritical");
        if (StrUtil.isEmpty(critical))
        {
            return false;
        }
        return Boolean.parseBoolean(critical);
    }

    public final boolean getUseExpectedFinish()
    {
        String useExpected = getValue("useexpectedfinish");

        if (StrUtil.isEmpty(useExpected))
        {
            return false;
        }
        return Boolean.parseBoolean(useExpected);
    }

    /**
     * Any value other than "0" or "1", including "" for a missing element, gives the actual-dates
     * label.
     */
    public final String getProgressedActivities()
    {
        String progress = getValue("progressedactivities");
        
        //default to actual dates
        if ("0".equals(progress))
        {
            return m_localizer.getLocalString("scheduling.log.general.progressoverride");
        }
        else if ("1".equals(progress))
        {
            return m_localizer.getLocalString("scheduling.log.general.retainedlogic");
        }
        else
        {
            return m_localizer.getLocalString("scheduling.log.general.actualdates");
        }
    }

    public final boolean getLagEarlyStart()
    {
        String lagES = getValue("startlagcalc");
        if (StrUtil.isEmpty(lagES))
        {
            return false;
        }
        return Boolean.parseBoolean(lagES);
    }

    public final boolean getDefineCritical()
    {
        String critical = getValue("definecriticalfloat");
        if (StrUtil.isEmpty(critical))
        {
            return false;
        }
        return Boolean.parseBoolean(critical);
    }

    /**
     * "8" gives 8.0; non-numeric text throws NumberFormatException, which is not caught.
     */
    public final double getCriticalFloat()
    {
        String limit = getValue("criticalfloatlimit");
        if (StrUtil.isEmpty(limit))
        {
            return 0.0;
        }
        return Double.parseDouble(limit);
    }

    public final String getComputeTotalFloat()
    {
        String floatType = getValue("computetotalfloat");
        if (floatType == null)
        {
            return "";
        }
        return floatType;
    }

    /**
     * null (query failed) becomes "rcal_ProjDefault", while "" (element missing or empty in a
     * parsed log) becomes "none".
     */
    public final String getRelationshipLagCalendar()
    {
        String cal = getValue("relationshiplagcal");
        
        //defaults to project defualt
        if (cal == null)
        {
            cal = "rcal_ProjDefault";
        }
        
        if (StrUtil.isEmpty(cal))
        {
            cal = "none";
        }
        return cal;
    }

    public final boolean getShowMultipleFloatPaths()
    {
        String paths = getValue("multiplefloatpaths");

        if (StrUtil.isEmpty(paths))
        {
            return false;
        }
        return Boolean.parseBoolean(paths);
    }

    public final boolean getRecalculateAssignmentCosts()
    {
        String costs = getValue("recalculateassignmentcosts");

        if (StrUtil.isEmpty(costs))
        {
            return false;
        }
        return Boolean.parseBoolean(costs);
    }

    /**
     * Like the other count getters, returns 0 for a missing element; text that is not a plain int,
     * such as "3.0", throws NumberFormatException.
     */
    public final int getNumActivities()
    {
        String num = getValue("numactivities");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumNotStarted()
    {
        String num = getValue("numnotstarted");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumInProgress()
    {
        String num = getValue("numinprogress");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumCompleted()
    {
        String num = getValue("numcompleted");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumRelationships()
    {
        String num = getValue("numrelationships");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumActivitiesWithConstraints()
    {
        String num = getValue("numactivitieswithconstraints");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }


    /**
     * Each child element of the section whose key attribute is projectstatus supplies a
     * localization key (its name) and an argument (its text). Returns null rather than an empty
     * list when there are no such children or the query fails.
     */
    public List<String> getStatusMessage()
    {
        try
        {
            NodeList nodeList = (NodeList)m_xpath.evaluate("//section[@key='projectstatus']/*", m_logData, XPathConstants.NODESET);

            if (nodeList != null && nodeList.getLength() > 0)
            {
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < nodeList.getLength(); i++)
                {
                    Node node = nodeList.item(i);
                    String name = node.getNodeName();
                    String value = node.getTextContent();
                    if (value != null)
                    {
                        list.add(m_localizer.getFormattedLocalString(name, value));
                    }
                    else
                    {
                        list.add((m_localizer.getLocalString(name)));
                    }
                }
                
                return list;
            }

        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(getClass()).error(e.getMessage(), e);

        }
        return null;
    }

    /** Fetches errors reported during job execution.
     * 
     * May span multiple lines, delimited by new line characters.
     */
    public List<String> getErrorMessage()
    {
        String errorMessage = (String)m_log.get(JobLogDef.FLD_ErrorMessage);
        if (errorMessage != null && errorMessage.length() > 0)
        {
            List<String> errors = new ArrayList<String>();
            formatErrors(errorMessage, errors);
            return errors;
        }
        return null;
    }

    /**
     * Splits String into a list delimited by newline character.
     *
     * @return A list of strings delimited by new lines.
     * @see #NEW_LINE
     */
    private List<String> formatErrors(String errorsMessage, List<String> errorList)
    {
        // String.split drops trailing empty strings, so "a\nb\n" yields ["a","b"], while "a\n\nb"
        // keeps an empty entry between them.
        if (!StrUtil.isEmpty(errorsMessage))
        {
            String[] errors = errorsMessage.split(NEW_LINE);
            for (String error : errors)
            {
               errorList.add(error);
            }
        }
        return errorList;
    }

    public final int getNumActivitiesScheduled()
    {
        String num = getValue("numactivitiesscheduled");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumExternalDependencies()
    {
        String num = getValue("relationshipswithotherprojects");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    /**
     * The text is read as milliseconds since the epoch, e.g. "86400000" is one day after it; blank
     * text, bad numbers or formatter failures all return "", as in the two date getters below.
     */
    public final String getDataDate()
    {
        try
        {
            String dateStr = getValue("datadate");
            if (StrUtil.isEmpty(dateStr))
            {
                return "";
            }
            Date d = new Date(Long.parseLong(dateStr));
            return m_formatter.dateToString(d);
        }
        catch (Exception pe)
        {
            return "";
        }
    }
    
    public final String getEarliestEarlyStart()
    {
        try
        {
            String dateStr = getValue("earliestearlystartdate");
            if (StrUtil.isEmpty(dateStr))
            {
                return "";
            }
            Date d = new Date(Long.parseLong(dateStr));

            return m_formatter.dateToString(d);
        }
        catch(Exception pe)
        {
            return "";
        }
    }

    public final String getLatestEarlyFinish()
    {
        try
        {
            String dateStr = getValue("latestearlyfinishdate");
            if (StrUtil.isEmpty(dateStr))
            {
                return "";
            }
            Date d = new Date(Long.parseLong(dateStr));
            return m_formatter.dateToString(d);
        }
        catch (Exception pe)
        {
            return "";
        }
    }

    public final int getNumCriticalActivities()
    {
        String num = getValue("criticalactivities");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumUnsatisfiedConstraints()
    {
        String num = getValue("numunsatisfiedconstraints");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumUnsatisfiedRelationships()
    {
        String num = getValue("numunsatisfiedrelationships");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumExternalDates()
    {
        String num = getValue("numactivitieswithexternaldates");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final boolean getPreserveScheduledEarlyAndLateDates()
    {
        String dates = getValue("preservescheduledearlyandlatedates");
        if (StrUtil.isEmpty(dates))
        {
            return false;
        }
        return Boolean.parseBoolean(dates);
    }

    public final boolean getLeveled()
    {
        String leveled = getValue("leveled");
        if (StrUtil.isEmpty(leveled))
        {
            return false;
        }
        return Boolean.parseBoolean(leveled);
    }

    public final boolean getLevelWithinFloat()
    {
        String level = getValue("levelwithinfloat");
        if (StrUtil.isEmpty(level))
        {
            return false;
        }
        return Boolean.parseBoolean(level);
    }

    public final int getMinFloatToPreserve()
    {
        String num = getValue("minfloattopreserve");
        if (StrUtil.isEmpty(num))
        {
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final double getOverAllocationPercentage()
    {
        String dbl = getValue("overallocationpercentage");
        if (StrUtil.isEmpty(dbl))
        {
            return 0.0;
        }
        return Double.parseDouble(dbl);
    }

    public final boolean getLevelOnAllResources()
    {
        String allRes = getValue("levelallresources");
        if (StrUtil.isEmpty(allRes))
        {
            return false;
        }
        return Boolean.parseBoolean(allRes);
    }

    public final boolean getIncludeExternalResAss()
    {
        String incEx = getValue("includeexternalresass");
        if (StrUtil.isEmpty(incEx))
        {
            return false;
        }
        return Boolean.parseBoolean(incEx);
    }

    public final int getExternalProjectPriorityLimit()
    {
        String limit = getValue("externalprojectprioritylimit");
        if (StrUtil.isEmpty(limit))
        {
            return 0;
        }
        return Integer.parseInt(limit);
    }


    /**
     * Evaluated as a string, this is the first matching text node in document order anywhere in
     * the log, or "" when the element is missing or has no text; repeated or nested elements with
     * the same name are not told apart.
     */
    protected final String getValue(String key)
    {
        try
        {
            return (String)m_xpath.evaluate("//" + key + "/text()", m_logData,  XPathConstants.STRING);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
