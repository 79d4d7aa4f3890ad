/*
 * Loads a job's record and its XML log, parses the XML into a DOM, and hands it to a subclass to
 * build a report object of type T. The id-based constructor loads the JobService record, resolves
 * project names, sets the pro client flag and then calls loadJobLog. Pro client jobs skip parsing
 * and only read raw log text into jobLogText. For other jobs, and for logs supplied directly as a
 * string, the log is parsed in a fixed order: the document is set, buildReport runs, the XPath
 * object is created, then transformReport runs. The public accessors read single values or element
 * lists from the shared document through XPath and format, localize or default them.
 */
package com.pelsavia.delegate.projecttools;

import com.pelsavia.PhoenixException;
import com.pelsavia.report.ReportBase;
import com.pelsavia.report.NamedCode;
import com.pelsavia.report.ProjectReport2;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.JobLogDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * JobLogHelper is an internal generic helper class used to parse information
 * from job logs.
 */
public abstract class JobLogHelper<T extends ReportBase> {


    /**
     * The fields to get from JobService.
     */
    private static final String jobServiceFields = StrUtil.toCSV(
        JobServiceDef.FLD_JobType,
        JobServiceDef.FLD_ProjectList,
        JobServiceDef.FLD_PortfolioList,
        JobServiceDef.FLD_AuditFilePath);

    /**
     * This is a regex that matches strings that start with non-space
     * characters followed by a dot ('.'). Such strings represent message
     * localization keys.
     */
    private static final Pattern dottedNamePattern = Pattern.compile(
        "[^ ]+\\..+");

    /**
     * String form of the job's object id, used for every provider load and as the bind value of
     * the direct JOBLOG query; null when the helper is built from raw log data.
     */
    protected final String jobId;
    /**
     * Job log record; on the id path it holds the six JobLog fields requested in loadJobLog, on
     * the raw-data path only JobType and LogDate. When the provider returns null it stays null and
     * hasReport is false.
     */
    protected Map<String, Object> jobLog;
    
    /**
     * Parsed log XML that every XPath lookup runs against; stays null for pro client jobs or when
     * parsing fails before assignment.
     */
    protected Document document;
    
    /**
     * Raw log text, assigned only by loadLogFromDatabase, so it is null on every other path.
     */
    protected String jobLogText;
    /**
     * Created only after buildReport has run, so buildReport cannot use it, while transformReport
     * and all accessors can.
     */
    protected XPath xpath;
    protected T jobLogTO;

    /**
     * Project rows with "ShortName" and "Name" keys, read by getProjectTO; an empty list when the
     * job carries no project list or the helper is built from raw data.
     */
    private final List<Map<String,Object>> projects;

    public static final String LIST_SEPARATOR = "_;;_";
    protected final StringLocalizer localizer;
    protected final Formatter formatter; //contains the dateformats accepted by user.
    protected final JobLogDataProvider dataProvider;
    /**
     * Set in the constructor before loadJobLog runs, because loadJobLog reads it to choose the pro
     * client path.
     */
    private boolean proClientJob;
    
    /**
     * The order matters: the pro client flag has to be set before loadJobLog is called at the end,
     * or a pro client job would be parsed as XML instead of being read from the JOBLOG table.
     */
    public JobLogHelper(StringLocalizer localizer,
                        Formatter formatter,
                        String jobId,
                        JobLogDataProvider provider) throws PhoenixException {
        this.localizer = localizer;
        this.dataProvider = provider;
        this.jobId = jobId;
        this.formatter = formatter;
        
        Map<String,Object> jobsvc = dataProvider.load(
            JobServiceDef.JOBSERVICE_BO_NAME,
            jobServiceFields,
            ObjectId.fromString(jobId));
        String projectList = (String)jobsvc.get(JobServiceDef.FLD_ProjectList);
        String jobType = (String)jobsvc.get(JobServiceDef.FLD_JobType);
        
        String auditFilePath = (String)jobsvc.get(JobServiceDef.FLD_AuditFilePath);
        
        PRequestOptions options = new PRequestOptions();
        // The single bind value "Y" fills the "ProjectFlag = ?" placeholder appended to the filter
        // below; the option keeps template projects from being dropped from the result.
        options.addBindParam(java.sql.Types.VARCHAR,"Y");
        options.setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_TEMPLATE_PROJECTS,Boolean.TRUE);
        
        String[] projectIds;
        if (!StrUtil.isEmpty(projectList)) {
            // For baseline jobs the colons are turned into commas before splitting, so "12:34,56"
            // becomes "12,34,56" and yields three project ids.
            if(jobType.equals(JobType.CREATEBASELINESERVICE.toString())){
            	projectList = projectList.replaceAll(":", ",");
            }
            projectIds = projectList.split(",");
            // Builds an OR clause over ProjectId for every split id and then narrows it with the
            // two extra conditions.
            StringBuilder filter = new StringBuilder(SQLStatementUtil.getKeyORClause("ProjectId", projectIds));
            filter.append(" and ProjectOriginalId IS NULL ");
            filter.append(" and ProjectFlag = ? ");
            this.projects = dataProvider.load(
                ProjwbsDef.PROJWBS_BO_NAME,
                "ShortName, Name", //$NON-NLS-1$
                filter.toString(),
                options);
        } else{
            this.projects = new ArrayList();
        }
        // The stored job type string is converted to the enum before checking it against the pro
        // client types.
        if(isProClientJobType(JobType.getJobType(jobType))){
            proClientJob = true;
        }
        
        loadJobLog();   
    }
    
    /**
     * Builds the helper from a log string instead of an id, with no data provider, so
     * populateResourceList cannot be used on this path. LogDate is set to the time of
     * construction, which getScheduledDate then reports.
     */
    public JobLogHelper(StringLocalizer localizer,
                        Formatter formatter,
                        String logData, String jobType) throws PhoenixException {
        this.localizer = localizer;
        this.dataProvider = null;
        this.jobId = null;
        this.formatter = formatter;

        this.projects = new ArrayList();
        jobLog = new HashMap<String, Object>(2);
        jobLog.put(JobLogDef.FLD_JobType, jobType);
        jobLog.put(JobLogDef.FLD_LogDate, new Date());
        parseJobLog(logData);
    }
    
    /**
     * True for exactly the seven job types listed; any other value, including null, gives false.
     */
    private boolean isProClientJobType(JobType jobType) {
        if (JobType.SUMMARIZE == jobType || 
            JobType.COPYPROJECTSERVICE == jobType || 
            JobType.CREATEBASELINESERVICE == jobType ||
            JobType.UPDATE_BASELINE == jobType ||
            JobType.APPLY_ACTUALS == jobType ||
            JobType.SEND_TO_UNIFIER == jobType ||
            JobType.GATEWAYSYNC == jobType) {
                return true;
        }else{
            return false;
        }
    }
    
    /**
     * Disabling external entities and external DTD loading keeps the parser from fetching outside
     * resources while it reads the log. Any exception is only logged, and fields assigned before
     * the failure keep their values: if buildReport throws, document is set but xpath and jobLogTO
     * stay null.
     */
    protected void parseJobLog(final String logData) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            document = db.parse(new InputSource(new StringReader(logData)));
            // The document is available to buildReport, but xpath is still null at this point; the
            // result is then passed through transformReport once xpath exists.
            jobLogTO = buildReport();
            XPathFactory xpf = XPathFactory.newInstance();
            this.xpath = xpf.newXPath();
            jobLogTO = transformReport(jobLogTO);
        } catch (Exception e){
            LogFactory.getLogger(JobLogHelper.class).error("Could not parse xml job log.",e);
        }
    }

    /**
     * Builds the report object from the parsed document; called once per parse, before the xpath
     * field is created.
     */
    protected abstract T buildReport();

    public Map<String, Object> getLog() {
        return jobLog;
    }
    
    /**
     * Loads the JobLog record and then chooses one of three paths: pro client jobs read raw text,
     * present records are parsed, and missing records are passed to onNoLogData.
     */
    protected void loadJobLog() throws PhoenixException {
        jobLog = dataProvider.load(
            JobLogDef.JOBLOG_BO_NAME,
            "JobId, JobLogData, LogDate, JobStatus, ErrorMessage, JobType", //$NON-NLS-1$
            ObjectId.fromString(jobId));
        
        // The early return skips all XML parsing, so document, xpath and jobLogTO stay null and
        // hasReport is false; the log is only available as text through getJobLog.
        if(proClientJob){
            loadLogFromDatabase();
            return;
        }

        //get status and error message associated with Job
        Map<String,Object> js = dataProvider.load(JobServiceDef.JOBSERVICE_BO_NAME, "JobStatus, LastErrorDescription, JobType",
                                                    ObjectId.fromString(jobId));

        // When the provider finds no JobLog record, the JobService status, error description and
        // type are handed to the subclass hook instead.
        if (jobLog != null) {
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                // The JobLogData field is parsed as XML, following the same steps and order as
                // parseJobLog.
                document = db.parse(new InputSource(new StringReader((String) jobLog.get(JobLogDef.FLD_JobLogData))));
                jobLogTO = buildReport();
                XPathFactory xpf = XPathFactory.newInstance();
                this.xpath = xpf.newXPath();
                jobLogTO = transformReport(jobLogTO);
            } catch (Exception e){
                LogFactory.getLogger(JobLogHelper.class).error("Could not parse xml job log.",e);
            }
        } else {
            onNoLogData(js);
        }
    }
    
    /**
     * Reads the job log text directly from the JOBLOG table.
     */

    private void loadLogFromDatabase() {
        Connection conn = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // Reads the log column through plain JDBC, bypassing the data provider, using the data
            // source and database type registered for the provider's DB id.
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(dataProvider.getDBID());
            DBType dbType = SystemFacadeFactory.getSystemFacade().getDBType(dataProvider.getDBID());
            conn = dataSource.getConnection();
            conn.setAutoCommit(false);
            ps = conn.prepareStatement("select job_log_data from joblog where job_id = ?");
            ps.setString(1, jobId);
            rs = ps.executeQuery();
            // The cursor is moved to the first row; if there is none, the column read below
            // throws, the catch logs it, and jobLogText stays null.
            rs.next();

            // On Oracle the column is read as a blob of zipped bytes and unzipped; on any other
            // database it is read directly as a string.
            if (DBType.Oracle.equals(dbType)) {
                Blob fileBlob = rs.getBlob(1);
                if (fileBlob != null) {
                    InputStream inStream = fileBlob.getBinaryStream();
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int bytesRead = -1;
                    while ((bytesRead = inStream.read(buffer)) != -1) {
                        outStream.write(buffer, 0, bytesRead);
                    }
                    inStream.close();
                    outStream.close();
                    byte[] byteArray = outStream.toByteArray();
                    // The BOM characters are removed after unzipping, so the stored text starts
                    // with the log content itself.
                    jobLogText = EncodingUtil.removeBOMCharactersFromString(unzipLog(byteArray));    
                }
            } else {
                //BOM characters have to be removed to enable text representation of the job log 
                String htmlLog = rs.getString(1);
                jobLogText = EncodingUtil.removeBOMCharactersFromString(htmlLog);
            }
        } catch (Throwable e) {
            LogFactory.getLogger(JobLogHelper.class).error("Could not decompress xml job log.",e);
            return;
        } finally {
            // Closing in reverse order of creation releases the result set and statement before
            // the connection, including on the error path.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(conn);
        }
    }
    
    /**
     * Only the first zip entry is read; any later entries in the archive are ignored.
     */
    private static String unzipLog(byte[] bytes) throws Exception {
        byte[] buffer = new byte[1024];
        ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(bytes));
        zis.getNextEntry();
        int len;
        ByteArrayOutputStream sw = new ByteArrayOutputStream();
        while ((len = zis.read(buffer)) > 0) {
            // Only the first len bytes are collected; the whole entry is decoded once with the
            // platform default charset after the loop.
            sw.write(buffer, 0, len);
        }
        zis.closeEntry();
        zis.close();
        return new String(sw.toByteArray());
    }
    
    /**
     * Hook called by loadJobLog when the job has no JobLog record; it receives the JobService
     * status map and does nothing by default.
     */
    protected void onNoLogData(Map<String, Object> js) throws PhoenixException {
        //default no implementation, subclass can override.
    }

    /**
     * Both the record and the built report must exist, so this is false for pro client jobs, for
     * missing records, and when parsing or buildReport fails.
     */
    public boolean hasReport() {
        return jobLog != null && jobLogTO != null;
    }
    
    public T getJobLogTO(){
        return jobLogTO;
    }
    
    /**
     * Receives the report from buildReport once xpath is available and returns the object stored
     * as jobLogTO; the PhoenixException it may throw is caught and logged by the parse code.
     */
    protected abstract T transformReport(T logTO) throws PhoenixException;
     
    /**
     * The key names the parent element: for key "x" the expression "//x/activity" selects every
     * activity child of any x element anywhere in the log.
     */
    public List<ProjectReport2.ActivityInfo> populateList(String key) throws Exception{

        List<ProjectReport2.ActivityInfo> list = new ArrayList<ProjectReport2.ActivityInfo>();
        NodeList nl = (NodeList)xpath.evaluate("//"+key+"/activity", document, XPathConstants.NODESET);

        int size = nl.getLength();
        for(int i=0; i<size;i++){
            Element el = (Element)nl.item(i);
            // some job logs lack the date attributes
            if(el.getAttribute("startdate") != null && el.getAttribute("enddate")!= null && !el.getAttribute("startdate").equals("") && !el.getAttribute("enddate").equals("")){                                                                    
                // DOM getAttribute returns an empty string for a missing attribute, so the empty
                // checks decide the case. Dates are epoch milliseconds as strings, for example
                // "86400000" is formatted as one day after the epoch.
                list.add(new ProjectReport2.ActivityInfo(el.getAttribute("projectshortname")
                                                 ,el.getAttribute("projectname"),
                                                 el.getAttribute("code"),
                                                 el.getAttribute("name")
                                                 , formatDate(el.getAttribute("startdate")),
                                                 formatDate(el.getAttribute("enddate")))); //$NON-NLS-1$
            } else {
                list.add(new ProjectReport2.ActivityInfo(el.getAttribute("projectshortname")
                                                 ,el.getAttribute("projectname"),
                                                 el.getAttribute("code"),
                                                 el.getAttribute("name"))); //$NON-NLS-1$
            }
        }

        // Collections.sort is stable, so activities that share a project short name keep their
        // order from the document.
        Collections.sort(list, new Comparator<ProjectReport2.ActivityInfo>() {
            public int compare(ProjectReport2.ActivityInfo o1,
                               ProjectReport2.ActivityInfo o2) {
                return o1.getProjectShortName().compareTo(o2.getProjectShortName());
            }
        });

        return list;
    }
    
    /**
     * Converts a date value into a date string acceptable by user.
     * @param date String, Long or Date
     * @return String
     * @throws PhoenixException
     */
    private String formatDate(Object date) throws PhoenixException {
        // String input is read as epoch milliseconds, so a non-numeric string throws
        // NumberFormatException rather than the PhoenixException below.
        if(date instanceof String){
            return formatter.dateToString(new Date(Long.parseLong((String)date)));
        } else if (date instanceof Long){
            return formatter.dateToString(new Date(((Long)date).longValue()));
        } else if (date instanceof Date){
            return formatter.dateToString((Date)date);
        } else {
            throw new PhoenixException("Incorrect Date object");
        }
    }
        
    /**
     * The project, activity and resource attributes are passed in turn, and the sort below orders by
     * getResourceId().
     */
    public List<ProjectReport2.ResourceActivity> populateResAssList(String key) throws Exception{
        // Selects every resass child of any element named by the key, in document order, before
        // the sort.
        List<ProjectReport2.ResourceActivity> list = new ArrayList<ProjectReport2.ResourceActivity>();
        NodeList nl = (NodeList)xpath.evaluate("//"+key+"/resass", document, XPathConstants.NODESET);
        int size = nl.getLength();
        for(int i=0; i<size;i++){
            Element el = (Element)nl.item(i);
            list.add(new ProjectReport2.ResourceActivity(el.getAttribute("projectid")   //$NON-NLS-1$
                                 ,el.getAttribute("projectname"),   //$NON-NLS-1$
                                 el.getAttribute("activityid"),   //$NON-NLS-1$
                                 el.getAttribute("activityname"), //$NON-NLS-1$
                                 el.getAttribute("resourceid"),    //$NON-NLS-1$
                                 el.getAttribute("resourcename"))); //$NON-NLS-1$
        }
        
        //sort the resources on resource id.
        Collections.sort(list, new Comparator<ProjectReport2.ResourceActivity>() {
            public int compare(ProjectReport2.ResourceActivity o1,
                               ProjectReport2.ResourceActivity o2) {
                // This is a plain string comparison, so ids sort lexically: "10" comes before "9".
                return o1.getResourceId().compareTo(o2.getResourceId());
            }
        });
        return list;
    }

    /**
     * The three known sort order values are replaced by their localized labels, and any other
     * value is kept as it appears in the log. The list is then sorted by field name.
     */
    public List<ProjectReport2.SortCriterion> populatePriorityList() throws Exception{
        List<ProjectReport2.SortCriterion> list = new ArrayList<ProjectReport2.SortCriterion>();
        NodeList nl = (NodeList)xpath.evaluate("//levelingpriorities/levelingpriority", document, XPathConstants.NODESET);
        int size = nl.getLength();
        for(int i=0; i<size;i++){
            Element el = (Element)nl.item(i);
            String sortOrder = el.getAttribute("sortorder");
            if(sortOrder.equals(GroupSortOrder.ASCENDING.toString())){
                sortOrder = localizer.getLocalString("enm.GroupSortOrder.SO_ASC");
            } else if(sortOrder.equals(GroupSortOrder.DESCENDING.toString())){
                sortOrder = localizer.getLocalString("enm.GroupSortOrder.SO_DESC");
            } else if (sortOrder.equals(GroupSortOrder.HIERARCHY.toString())){
                sortOrder = localizer.getLocalString("enm.GroupSortOrder.SO_SEQ");
            }
            
            list.add(new ProjectReport2.SortCriterion(
                                el.getAttribute("fieldname"),
                                sortOrder));  //$NON-NLS-1$
        }
        
        //sort the list on field name.
        Collections.sort(list, new Comparator<ProjectReport2.SortCriterion>() {
            public int compare(ProjectReport2.SortCriterion o1,
                               ProjectReport2.SortCriterion o2) {
                return o1.getFieldName().compareTo(o2.getFieldName());
            }
        });
        return list;
    }


    /**
     * Makes one provider load per resource element, in document order. The resourceid attribute
     * must parse as an int, or NumberFormatException propagates. A data provider is required,
     * which only the id-based constructor sets.
     */
    public List<String> populateResourceList() throws Exception{
        List<String> list = new ArrayList<String>();
        NodeList nl = (NodeList)xpath.evaluate("//resourcestolevelon/resource", document, XPathConstants.NODESET);
        int size = nl.getLength();
        for(int i=0; i<size;i++){
            Element el = (Element)nl.item(i);
            String resourceId = el.getAttribute("resourceid");
            Map<String,Object> rsrcBO = this.dataProvider.load(ResourceDef.RESOURCE_BO_NAME,"ResourceName",new ObjectId(Integer.parseInt(resourceId)));
            list.add((String)rsrcBO.get(ResourceDef.FLD_ResourceName));
        }
        return list;
    }

    /**
     * Formats the LogDate of the job log record; on the raw-data path this is the time the helper
     * was built.
     */
    public final String getScheduledDate() throws PhoenixException {
        return formatter.dateToString((Date)jobLog.get(JobLogDef.FLD_LogDate));
    }
    
    public final String getProjectName() {
        // An XPath string result for a missing element is an empty string, so null, and with it
        // the fallback, only occurs when the evaluation itself fails.
        String name = getLogValue("projectname");
        if(name == null){
            name = "";
        }
        return name;
    }
    
    public final String getUseScheduleSettingFrom() {
        String name = getLogValue("useschedulesettingfrom");
        if(name == null){
            name = "";
        }
        return name;
    }

    public final List<NamedCode> getProjectTO(){
        List<NamedCode> projectTO = new ArrayList<NamedCode>();
        for (Map<String, Object> project : projects) {
            NamedCode to = new NamedCode();
            to.setName((String)project.get("Name"));
            to.setShortName((String)project.get("ShortName"));
            projectTO.add(to);
        }
        return projectTO;
    }
    
    public final boolean getIgnoreExternalDependencies() {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing element,
        // an empty value or any other text gives false; the other boolean getters below follow the
        // same rule.
        String ignore = getLogValue("ignorerelationships");
        if(StrUtil.isEmpty(ignore)){
            return false;
        }
        return Boolean.parseBoolean(ignore);
    }
 
    public final boolean getOpenEndedCritical() {
        String critical = getLogValue("openendedcritical");
        if(StrUtil.isEmpty(critical)){
            return false;
        }
        return Boolean.parseBoolean(critical);
    }

    public final boolean getUseExpectedFinish() {
        String useExpected = getLogValue("useexpectedfinish");
        if(StrUtil.isEmpty(useExpected)){
            return false;
        }
        return Boolean.parseBoolean(useExpected);
    }
    
    /**
     * "0" and "1" select their own labels, and every other value, including a missing element,
     * falls to the actual dates label.
     */
    public final String getProgressedActivities() {
        String progress = getLogValue("progressedactivities");
        if("0".equals(progress)){
            return localizer.getLocalString("scheduling.log.general.progressoverride");
        } else if("1".equals(progress)){
            return localizer.getLocalString("scheduling.log.general.retainedlogic");
        }  else {
            return localizer.getLocalString("scheduling.log.general.actualdates");
        }
    }
    
    public final boolean getLagEarlyStart() {
        String lagES = getLogValue("startlagcalc");
        if(StrUtil.isEmpty(lagES)){
            return false;
        }
        return Boolean.parseBoolean(lagES);
    }

    public final boolean getDefineCritical() {
        String critical = getLogValue("definecriticalfloat");
        if(StrUtil.isEmpty(critical)){
            return false;
        }
        return Boolean.parseBoolean(critical);
    }
    
    /**
     * A non-numeric value throws NumberFormatException out of this getter, unlike the date
     * getters, which turn every failure into an empty string.
     */
    public final double getCriticalFloat() {
        String limit = getLogValue("criticalfloatlimit");
        if(StrUtil.isEmpty(limit)){
            return 0.0;
        }
        return Double.parseDouble(limit);
    }

    public final String getComputeTotalFloat() {
        String floatType = getLogValue("computetotalfloat");
        if(floatType == null){
            return "";
        }
        return floatType;
    }

    /**
     * A missing element gives an empty string and therefore "none"; the "rcal_ProjDefault" value
     * is only reached when the evaluation fails and getLogValue returns null.
     */
    public final String getRelationshipLagCalendar() {
        String cal = getLogValue("relationshiplagcal");
        if(cal == null){
            cal = "rcal_ProjDefault";
        }
        if(StrUtil.isEmpty(cal)){
            cal = "none";
        }
        return cal;
    }

    public final boolean getShowMultipleFloatPaths() {
        String paths = getLogValue("multiplefloatpaths");
        if(StrUtil.isEmpty(paths)){
            return false;
        }
        return Boolean.parseBoolean(paths);
    }

    public final boolean getRecalculateAssignmentCosts() {
        String costs = getLogValue("recalculateassignmentcosts");
        if(StrUtil.isEmpty(costs)){
            return false;
        }
        return Boolean.parseBoolean(costs);
    }

    /**
     * Empty or missing counts give 0, while non-integer text propagates NumberFormatException; the
     * other count getters below work the same way.
     */
    public final int getNumActivities() {
        String num = getLogValue("numactivities");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumNotStarted() {
        String num = getLogValue("numnotstarted");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumInProgress() {
        String num = getLogValue("numinprogress");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumCompleted() {
        String num = getLogValue("numcompleted");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumRelationships() {
        String num = getLogValue("numrelationships");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumActivitiesWithConstraints() {
        String num = getLogValue("numactivitieswithconstraints");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    /**
     * Retrieves status information. This method returns null if the job log
     * has no status entries or cannot be evaluated.
     */
    public List<String> getStatusMessage() {
        // Each child element of the projectstatus section becomes one message, with the element
        // name used as the localization key.
        try {
            NodeList nodeList = (NodeList)xpath.evaluate(
                "//section[@key='projectstatus']/*", document,
                XPathConstants.NODESET);            
            if (nodeList == null) {
                return null;
            }
            if (nodeList.getLength() > 0) {
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < nodeList.getLength(); ++i) {
                    Node node = nodeList.item(i);
                    String name = node.getNodeName();
                    String value = node.getTextContent();
                    if (value != null) {
                        // The element's text is passed as the format argument for its name key;
                        // for example, a child named k with text "3" is rendered through key k
                        // with "3".
                        list.add(localizer.getFormattedLocalString(name, value));
                    } else {
                        list.add(localizer.getLocalString(name));
                    }
                }
                return list;
            }
            // An empty section also gives null rather than an empty list, so callers only need to
            // check for null.
            return null;
        } catch (Exception e) {
            LogFactory.getLogger(getClass()).error(e.getMessage(), e);
            return null;
        }
    }

    public List<String> getErrorMessage() {
        // Reads from the job log record, so jobLog must be non-null here; this method does not use
        // the parsed document at all.
        String errorMessage = (String)jobLog.get(JobLogDef.FLD_ErrorMessage);
        if (!StrUtil.isEmpty(errorMessage)) {
            // A whole message that begins with a run of non-space characters followed by a dot is
            // treated as a localization key: "scheduling.log.err" matches, while "Job failed.
            // Retry" does not, because of the space before the dot.
            if (dottedNamePattern.matcher(errorMessage).matches()) {
                errorMessage = localizer.getLocalString(errorMessage);
            }
            List<String> errors = new ArrayList<String>();
            splitErrors(errorMessage, errors);
            return errors;
        }
        return null;
    }


    /**
     * Adds to the caller's list and returns that same list; an empty or null message adds nothing.
     */
    private List<String> splitErrors(String errorsMessage, List<String> errorList) {
        if (!StrUtil.isEmpty(errorsMessage)) {
            // The message is split on the whole entity sequence for a line break.
            final String[] errors = errorsMessage.split("&#13;&#10;");
            // For example "A&#13;&#10;B" gives "A" and "B"; String.split drops trailing empty
            // pieces, so a message ending with the separator adds no empty entry.
            for (String error : errors) {
                errorList.add(error);
            }
        }
        return errorList;
    }

    public final int getNumActivitiesScheduled() {
        String num = getLogValue("numactivitiesscheduled");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumExternalDependencies() {
        String num = getLogValue("relationshipswithotherprojects");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }
    /**
     * The value is epoch milliseconds; an empty value or any parse or format failure gives an
     * empty string, and the two date getters below follow the same rule.
     */
    public final String getDataDate(){
        try {
            String dateStr = getLogValue("datadate");
            if(StrUtil.isEmpty(dateStr)){
                return "";
            }
            Date d = new Date(Long.parseLong(dateStr));
            return formatter.dateToString(d);
        } catch(Exception pe){
            return "";
        }
    }

    public final String getEarliestEarlyStart(){
        try {
            String dateStr = getLogValue("earliestearlystartdate");
            if(StrUtil.isEmpty(dateStr)){
                return "";
            }
            Date d = new Date(Long.parseLong(dateStr));
            return formatter.dateToString(d);
        } catch(Exception pe){
            return "";
        }
    }

    public final String getLatestEarlyFinish(){
        try {
            String dateStr = getLogValue("latestearlyfinishdate");
            if(StrUtil.isEmpty(dateStr)){
                return "";
            }
            Date d = new Date(Long.parseLong(dateStr));
            return formatter.dateToString(d);
        } catch(Exception pe) {
            return "";
        }
    }

    public final int getNumCriticalActivities() {
        String num = getLogValue("criticalactivities");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumUnsatisfiedConstraints(){
        String num = getLogValue("numunsatisfiedconstraints");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumUnsatisfiedRelationships(){
        String num = getLogValue("numunsatisfiedrelationships");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }

    public final int getNumExternalDates(){
        String num = getLogValue("numactivitieswithexternaldates");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }
    
    public final boolean getPreserveScheduledEarlyAndLateDates() {
        String dates = getLogValue("preservescheduledearlyandlatedates");
        if(StrUtil.isEmpty(dates)){
            return false;
        }
        return Boolean.parseBoolean(dates);
    }
    
    public final boolean getLeveled() {
        String leveled = getLogValue("leveled");
        if(StrUtil.isEmpty(leveled)){
            return false;
        }
        return Boolean.parseBoolean(leveled);
    }

    public final boolean getLevelWithinFloat() {
        String level = getLogValue("levelwithinfloat");
        if(StrUtil.isEmpty(level)){
            return false;
        }
        return Boolean.parseBoolean(level);
    }

    public final int getMinFloatToPreserve() {
        String num = getLogValue("minfloattopreserve");
        if(StrUtil.isEmpty(num)){
            return 0;
        }
        return Integer.parseInt(num);
    }
    
    public final double getOverAllocationPercentage() {
        String dbl = getLogValue("overallocationpercentage");
        if(StrUtil.isEmpty(dbl)){
            return 0.0;
        }
        return Double.parseDouble(dbl);
    }

    public final boolean getLevelOnAllResources() {
        String allRes = getLogValue("levelallresources");
        if(StrUtil.isEmpty(allRes)){
            return false;
        }
        return Boolean.parseBoolean(allRes);
    }

    public final boolean getIncludeExternalResAss() {
        String incEx = getLogValue("includeexternalresass");
        if(StrUtil.isEmpty(incEx)){
            return false;
        }
        return Boolean.parseBoolean(incEx);
    }

    public final int getExternalProjectPriorityLimit() {
        String limit = getLogValue("externalprojectprioritylimit");
        if(StrUtil.isEmpty(limit)){
            return 0;
        }
        return Integer.parseInt(limit);
    }

    /**
     * Returns the first text node, in document order, of any element with this name anywhere in
     * the log. The key is inserted into the XPath expression unescaped, so it must be a valid
     * element name. Any failure, including a null xpath, gives null.
     */
    protected final String getLogValue(final String key) {
        try {
            return (String)xpath.evaluate("//" + key + "/text()",
                document, XPathConstants.STRING);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true if this is Pro client job.
     */
    public boolean isProClientJob(){
        // Reflects the flag set in the id-based constructor; it is always false for helpers built
        // from raw log data.
        return proClientJob;
    }
    
    /**
     * Returns text representation of the job log
     */
    public String getJobLog(){
        // Non-null only after a successful pro client read in loadLogFromDatabase; it is null on
        // every other path.
        return this.jobLogText;
    }

}
