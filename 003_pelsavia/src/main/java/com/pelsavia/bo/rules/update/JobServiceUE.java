/*
 * Keeps the JobService job data blob and recurrence string in step with the job's individual
 * fields, and writes changed job settings to the jobset table. performBizRule checks which fields
 * changed. When any field that the parsed job data depends on changed, packJobData merges the
 * changed values into a property list and stores it back as JobData. When any recurrence field
 * changed, packRecurData rebuilds RecurringData, and some schedules also move LastRunDate. The
 * rule then maps the enabled flag to a recurring type and may give a newly created arbiter job its
 * first last run date. performUpdatesWithinTransaction adds one update and one guarded insert to
 * the transaction for each changed setting field.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.BiWeeklyWeekOrdinalType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.MonthlyWeekOrdinalType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.SyncActionType;
import com.pelsavia.enm.TimeOfDayType;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.LoggerFactory;

/**
 * An update engine for the <code>JobService</code> entity.
 *
 */
public class JobServiceUE extends UpdateEngineImpl
{
    /**
     * Head of the insert built in performUpdatesWithinTransaction: it selects the three bound
     * values and is followed by INSERT_JOBSETTING_ORACLE and INSERT_JOBSETTING2, whose NOT EXISTS
     * guard adds a row only when no jobset row has the same job_id and setting_name.
     */
    private static final String INSERT_JOBSETTING = "INSERT into jobset " +
                                                    "(setting_name, " +
                                                    "setting_value, " +
                                                    "job_id) " +
                                                    "(SELECT ?,?,? ";
    /**
     * Appended between the two insert parts on every call, so the SELECT of bound values reads
     * from the single-row dual table.
     */
    private static final String INSERT_JOBSETTING_ORACLE = "from dual ";
    /**
     * Closes both the subquery and the outer parenthesis opened in INSERT_JOBSETTING; its two
     * placeholders are the fourth and fifth bind values of the insert.
     */
    private static final String INSERT_JOBSETTING2 = "where NOT EXISTS " +
                                                     "(SELECT 1 FROM jobset " +
                                                     "WHERE jobset.job_id=? " +
                                                     "AND " +
                                                     "jobset.setting_name=?))";
    /**
     * Sets setting_name to the same name it matches on, so only setting_value actually changes;
     * when no row matches, it changes nothing and the guarded insert adds the row.
     */
    private static final String UPDATE_JOBSETTING = "update jobset " +
                                                    "SET " +
                                                    "jobset.setting_name=?, " +
                                                    "jobset.setting_value=? " +
                                                    "where jobset.job_id=? " +
                                                    "AND " +
                                                    "jobset.setting_name=?";

    /**
     * SQL types for the five insert placeholders in the order they appear across the assembled
     * statement; they must stay aligned with insertBindParams.
     */
    private static final int[] INSERT_TYPES = new int[] {
            Types.VARCHAR, // setting_name
            Types.VARCHAR, // setting_value
            Types.INTEGER, // job_id
            Types.INTEGER, // job_id
            Types.VARCHAR // setting_name
    };

    /**
     * Types for the four update placeholders, aligned with updateBindParams.
     */
    private static final int[] UPDATE_TYPES = new int[] {
            Types.VARCHAR, // setting_name
            Types.VARCHAR, // setting_value
            Types.INTEGER, // job_id
            Types.VARCHAR  // setting_name
    };

    /**
     * Constructor.
     *
     * @param pTran the <code>PTransaction</code> object.
     */
    public JobServiceUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Determines if the job data changed.
     * 
     * @param job <code>JobService</code> object.
     * @return boolean
     */
    public static boolean isJobDataChanged(JobService job)
    {
        // The list comes from the schema definition, so a field added to the JobDataParsed
        // dependency list triggers repacking without any change to this class.
        String[] jobDataFields = JobServiceDef.JOBSERVICE_DEF
                .getDirectDependentFields(JobServiceDef.FLD_JobDataParsed);
        return isJobFieldsChanged(job, jobDataFields);
    }

    /**
     * Determines if the specified fields on a JobService object changed.
     * 
     * @param job            <code>JobService</code> object.
     * @param jobFields      Array containing the names of fields to check.
     *
     * @return <code>true</code> if at least one field changed,
     *         <code>false</code> otherwise.
     */
    private static boolean isJobFieldsChanged(JobService job, String[] jobFields)
    {
        // Returns at the first changed field; an empty field array yields false.
        for (String field : jobFields)
        {
            // Change tracking on the object is keyed by numeric id, so each name is first mapped
            // through the same schema definition.
            int fieldId = JobServiceDef.JOBSERVICE_DEF.getFieldId(field);

            if (job.isFieldChanged(fieldId))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Determines if the recurrence data changed.
     * 
     * @param job <code>JobService</code> object.
     * @return boolean
     */
    public static boolean isRecurDataChanged(JobService job)
    {
        // True when any of these sixteen field ids reports a change, stopping at the first;
        // performBizRule then calls packRecurData.
        return job.isFieldChanged(18) ||
               job.isFieldChanged(65) ||
               job.isFieldChanged(80) ||
               job.isFieldChanged(66) ||
               job.isFieldChanged(67) ||
               job.isFieldChanged(68) ||
               job.isFieldChanged(69) ||
               job.isFieldChanged(70) ||
               job.isFieldChanged(71) ||
               job.isFieldChanged(72) ||
               job.isFieldChanged(73) ||
               job.isFieldChanged(74) ||
               job.isFieldChanged(75) ||
               job.isFieldChanged(76) ||
               job.isFieldChanged(78) ||
               job.isFieldChanged(79);
    }

    /**
     * Packs the individual box fields into the JobData field.
     * 
     * @param job <code>JobService</code> object.
     * @throws PhoenixException
     */
    public static void packJobData(JobService job) throws PhoenixException
    {
        // Holds either a fresh skeleton, when the job has no data yet, or the parsed existing
        // blob, so properties of unchanged fields survive and only changed fields are written
        // below.
        BlobPropertyList bpl;
        LongString jd = job.getJobData();
        String blob = (jd == null) ? null : jd.toString();

        // Null and empty job data are treated alike and both get the skeleton.
        if ((blob == null) || (blob.length() == 0))
        {
            bpl = new BlobPropertyList("ERPROP1");

            // base
            String[] root = new String[] { "" };

            bpl.addChildren("", root);

            // projects
            if (job.isFieldChanged(60))
            {
                // When field 60 changed, the skeleton gets a Report Projects node instead of
                // Projects, and no Portfolios node is created; the later write to //Report
                // Projects targets this node.
                String[] rptProjNode = new String[] {
                        "(||Report Projects)",
                        };

                bpl.addChildren("/", rptProjNode);
            }
            else
            {
                String[] projNode = new String[] {
                        "(||Projects)",
                        };

                bpl.addChildren("/", projNode);

                // Portfolios is created only alongside Projects, and only when field 28 changed in
                // the same update.
                if (job.isFieldChanged(28))
                {
                    String[] pfolioNode = new String[] {
                            "(||Portfolios)",
                            };

                    bpl.addChildren("/", pfolioNode);
                }
            }

            // DataDates is created only when field 30 changed, which is also the condition for
            // replacing its children further down.
            if (job.isFieldChanged(30))
            {
                String[] dataDatesNode = new String[] {
                        "(||DataDates)",
                        };
                bpl.addChildren("/", dataDatesNode);
            }

            // settings
            String[] setttingsNode = new String[] {
                    "(||settings)",
                    };

            // Report output properties below are written under //settings, the node added here.
            bpl.addChildren("/", setttingsNode);
        }
        else
        {
            // An existing blob is parsed as is, and the skeleton nodes are not added again.
            bpl = new BlobPropertyList(blob);
        }

        if (job.isFieldChanged(26))
        {
            boolean includeBe = job.getIncludeBillingEvent();

            // This boolean is stored as true or false, while RespectDurationType and
            // MergeToRootWBS store Y or N, so the blob mixes both spellings depending on the
            // property.
            bpl.setPropertyValue("//BillingEvent",
                    String.valueOf(includeBe));
        }

        if (job.isFieldChanged(25))
        {
            boolean includePp = job.getIncludeProjectPlan();

            bpl.setPropertyValue("//ProjectPlan",
                    String.valueOf(includePp));
        }

        if (job.isFieldChanged(27))
        {
            String sProjList = job.getProjectList();
            // Each comma-separated token becomes one child prefixed with ||; StringTokenizer skips
            // empty tokens, so 12,,34 yields two children and an empty list yields none.
            StringTokenizer stn = new StringTokenizer(sProjList, ",");
            int numProj = stn.countTokens();
            String[] newProjs = new String[numProj];

            for (int i = 0; i < numProj; i++)
            {
                newProjs[i] = "||" +
                              stn.nextToken();
            }

            // Projects and Portfolios are filled with replaceNodeChildren, while Resources, Roles,
            // DataDates and Report Projects use replaceChildren.
            bpl.replaceNodeChildren("//Projects", newProjs);
        }

        if (job.isFieldChanged(28))
        {
            String sPfolioList = job.getPortfolioList();
            StringTokenizer stn = new StringTokenizer(sPfolioList, ",");
            int numPfolio = stn.countTokens();
            String[] newPfolios = new String[numPfolio];

            for (int i = 0; i < numPfolio; i++)
            {
                newPfolios[i] = "||" +
                                stn.nextToken();
            }

            bpl.replaceNodeChildren("//Portfolios",
                    newPfolios);
        }

        if (job.isFieldChanged(23))
        {
            String rsrcList = job.getResourceList();
            StringTokenizer stn = new StringTokenizer(rsrcList, ",");
            int numRsrcs = stn.countTokens();
            String[] newRsrcs = new String[numRsrcs];

            for (int i = 0; i < numRsrcs; i++)
            {
                newRsrcs[i] = "||" +
                              stn.nextToken();
            }

            String[] rsrcNode = new String[] {
                    "(||Resources)",
                    };

            // A Resources node is added under the root before its children are replaced, on every
            // change of field 23, whether the blob was freshly built or parsed.
            bpl.addChildren("/", rsrcNode);

            bpl.replaceChildren("//Resources", newRsrcs);
        }

        if (job.isFieldChanged(24))
        {
            String roleList = job.getRoleList();
            StringTokenizer stn = new StringTokenizer(roleList, ",");
            int numRoles = stn.countTokens();
            String[] newRoles = new String[numRoles];

            for (int i = 0; i < numRoles; i++)
            {
                newRoles[i] = "||" +
                              stn.nextToken();
            }

            String[] roleNode = new String[] {
                    "(||Roles)",
                    };
            // Same order as for Resources: the Roles node is added under the root, then its
            // children are replaced with the tokens.
            bpl.addChildren("/", roleNode);

            bpl.replaceChildren("//Roles", newRoles);
        }

        if (job.isFieldChanged(30))
        {
            // Unlike the tokenizer loops, split keeps empty entries between commas, so a,,b gives
            // three children including a bare ||, and an empty string gives one bare || child.
            String[] dataDateList =
                    job.getApplyActualsDataDateList().split(",");
            List<String> children = new ArrayList<String>(dataDateList.length);
            for (String dataDate : dataDateList)
            {
                children.add("||" +
                        dataDate);
            }
            bpl.replaceChildren("//DataDates",
                    children.toArray(new String[children.size()]));
        }

        if (job.isFieldChanged(31))
        {
            ObjectId financialPeriodId = job.getFinancialPeriodId();

            bpl.setPropertyValue("//FinancialPeriodId",
                    financialPeriodId.toString());
        }

        if (job.isFieldChanged(29))
        {
            java.sql.Date date = job.getDataDate();

            // formatting time
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            // The formatter has no time zone set, so it uses the JVM default and writes a 24-hour
            // clock; the overallocation start and end use the same pattern.
            String sDate = dateFormat.format(date);

            bpl.setPropertyValue("//DataDate", sDate);
        }

        if (job.isFieldChanged(32))
        {
            ObjectId wbsId = job.getDefaultProjectId();

            bpl.setPropertyValue("//Default Project",
                    wbsId.toString());
        }

        if (job.isFieldChanged(33))
        {
            String sFileName = job.getFileName();

            bpl.setPropertyValue("//FileName", sFileName);
        }

        if (job.isFieldChanged(34))
        {
            boolean bRDT = job.getRespectDurationType();
            // Stored as Y or N rather than true or false.
            bpl.setPropertyValue("//RespectDurationType",
                    (bRDT ? "Y" : "N"));
        }

        if (job.isFieldChanged(37))
        {
            boolean mergeToRoot = job.getMergeToRootWBS();
            bpl.setPropertyValue("//MergeToRootWBS",
                    (mergeToRoot ? "Y" : "N"));
        }

        if (job.isFieldChanged(35))
        {
            ObjectId projId = job.getTargetProjectId();

            bpl.setPropertyValue("//TargetProjectId",
                    projId.toString());
        }

        if (job.isFieldChanged(36))
        {
            ObjectId twbsId = job.getTargetWbsId();

            bpl.setPropertyValue("//TargetWbsId", twbsId.toString());
        }

        // The copy jobs read their copy options and projects from the job data.
        if (job.getJobType() == JobType.COPYPROJECTSERVICE || job.getJobType() == JobType.CREATEBASELINESERVICE)
        {
            // Written on every call for these two job types, whether or not the copy options or
            // project info changed, and read by field id rather than through typed getters.
            bpl.setPropertyValue("//" + JobServiceDef.FLD_CopyOptions, job.getString(JobServiceDef.ID_CopyOptions));
            // Only the copy project job also carries ProjectInfo; the baseline job gets copy
            // options alone.
            if (job.getJobType() == JobType.COPYPROJECTSERVICE)
            {
                bpl.setPropertyValue("//" + JobServiceDef.FLD_ProjectInfo, job.getString(JobServiceDef.ID_ProjectInfo));
            }
        }

        if (job.isFieldChanged(38))
        {
            int dFactor = job.getComplexityFactor();

            bpl.setPropertyValue("//ComplexityFactor",
                    Integer.toString(dFactor));
        }

        if (job.isFieldChanged(40))
        {
            YesNo usePricePerUnitFromMM = job.getUsePricePerUnitFromMM();

            bpl.setPropertyValue("//UsePricePerUnitFromMM",
                    usePricePerUnitFromMM.toString());
        }

        if (job.isFieldChanged(39))
        {
            YesNo useWbsObsAssignmentsFromMM =
                    job.getUseWbsObsAssignmentsFromMM();

            bpl.setPropertyValue("//UseWbsObsAssignmentsFromMM",
                    useWbsObsAssignmentsFromMM.toString());
        }
        // alias
        if (job.isFieldChanged(41))
        {
            String sAlias = job.getAlias();

            bpl.setPropertyValue("//Alias", sAlias);
        }

        // username
        if (job.isFieldChanged(42))
        {
            String sUserName = job.getUserName();

            bpl.setPropertyValue("//UserName", sUserName);
        }

        // password
        if (job.isFieldChanged(43))
        {
            String sPassword = job.getPassword();

            bpl.setPropertyValue("//Password", sPassword);
        }

        // groupid
        if (job.isFieldChanged(44))
        {
            String sGroupId = job.getGroupId();

            bpl.setPropertyValue("//GroupId", sGroupId);
        }

        // Sync Action Type
        if (job.isFieldChanged(45))
        {
            SyncActionType actionType = job.getSyncActionType();

            bpl.setPropertyValue("//SyncActionType",
                    actionType.toString());
        }

        // Sync BO Type
        if (job.isFieldChanged(46))
        {
            String sBOType = job.getSyncBOType();

            bpl.setPropertyValue("//SyncBOType", sBOType);
        }

        // Show Log
        if (job.isFieldChanged(47))
        {
            boolean showLog = job.getShowLog();

            bpl.setPropertyValue("//ShowLog",
                    (String.valueOf(showLog)));
        }

        // ReportBatchId
        if (job.isFieldChanged(48))
        {
            ObjectId batchId = job.getReportBatchId();

            // The report batch id is stored under the property name batch.
            bpl.setPropertyValue("//batch",
                    batchId.toString());
        }

        // ReportOutputType
        if (job.isFieldChanged(49))
        {
            String sOutput = job.getReportOutputType();

            bpl.setPropertyValue("//settings/output", sOutput);
        }

        // ReportHTMLFile
        if (job.isFieldChanged(50))
        {
            String sReportHTMLFile = job.getReportHTMLFile();

            bpl.setPropertyValue("//settings/HTMLFile",
                    sReportHTMLFile);
        }

        // ReportTextFile
        if (job.isFieldChanged(51))
        {
            String sReportTextFile = job.getReportTextFile();

            bpl.setPropertyValue("//settings/TextFile",
                    sReportTextFile);
        }

        // ReportFieldDelimiter
        if (job.isFieldChanged(52))
        {
            String sReportFieldDelimiter = job.getReportFieldDelimiter();

            bpl.setPropertyValue("//settings/Field Delimiter",
                    sReportFieldDelimiter);
        }

        // ReportTextQualifier
        if (job.isFieldChanged(53))
        {
            String sReportTextQualifier = job.getReportTextQualifier();

            bpl.setPropertyValue("//settings/Text Qualifier",
                    sReportTextQualifier);
        }

        // ReportUserNotes
        if (job.isFieldChanged(54))
        {
            String sReportUserNotes = job.getReportUserNotes();

            // The report user notes go under the property name Runtime Entry.
            bpl.setPropertyValue("//settings/Runtime Entry",
                    sReportUserNotes);
        }

        // SyncOTFactor
        if (job.isFieldChanged(55))
        {
            String syncOTFactor = job.getSyncOTFactor();

            bpl.setPropertyValue("//SyncOTFactor", syncOTFactor);
        }

        // SkipRecalcCost
        if (job.isFieldChanged(56))
        {
            String skipRecalc = job.getSkipRecalcCost();

            bpl.setPropertyValue("//SkipRecalcCost", skipRecalc);
        }

        // UseEnterpriseSummary
        if (job.isFieldChanged(57))
        {
            boolean useEnterpriseSummary = job.getUseEnterpriseSummary();

            bpl.setPropertyValue("//UseEnterpriseSummary",
                    String.valueOf(useEnterpriseSummary));
        }

        // projects in report job
        if (job.isFieldChanged(61))
        {
            String sProjList = job.getReportProjects();
            StringTokenizer stn = new StringTokenizer(sProjList, ",");
            int numProj = stn.countTokens();
            String[] newProjs = new String[numProj];

            for (int i = 0; i < numProj; i++)
            {
                newProjs[i] = "||" +
                              stn.nextToken();
            }

            // In a fresh skeleton, Report Projects exists only when field 60 changed in the same
            // update.
            bpl.replaceChildren("//Report Projects",
                    newProjs);
        }

        // reportid
        if (job.isFieldChanged(60))
        {
            String sRptId = job.getReportId();

            bpl.setPropertyValue("//ReportID", sRptId);
        }

        if (job.isFieldChanged(58))
        {
            java.sql.Date date = job.getOverallocationStart();

            // formatting time
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            String sDate = dateFormat.format(date);

            bpl.setPropertyValue("//OverallocationStart", sDate);
        }

        if (job.isFieldChanged(59))
        {
            java.sql.Date date = job.getOverallocationEnd();

            // formatting time
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            String sDate = dateFormat.format(date);

            bpl.setPropertyValue("//OverallocationEnd", sDate);
        }

        // The whole property list is serialised again and stored, so JobData is replaced even when
        // only one property changed.
        blob = bpl.generateBlob();

        job.setJobData(new LongString(blob));
    }

    /**
     * Packs the recurrence fields into the RecurringData field.
     * 
     * @param job <code>JobService</code> object.
     * @throws PhoenixException
     */
    public static void packRecurData(JobService job) throws PhoenixException
    {
        // MOH holds the minutes added to the hour, TOD the hour and DOW the weekday; weekOrdinal
        // and daysInPeriod hold ready-made key=value parts that are joined at the end.
        int MOH = 0;
        TimeOfDayType TOD = null;
        DayOfWeekType DOW = null;
        String weekOrdinal = "";
        String daysInPeriod = "";
        String sTOD, sMinuteOfDay;
        String sDayOfWeek = "";
        // jrt is read here, before performBizRule maps the enabled flag to ENABLED or DISABLED, so
        // the WEBASAP check below sees the value the job had when this call started.
        RecurrenceScheduleType RST = job.getRecurrenceScheduleType();
        JobRecurringType jrt = job.getJobRecurringType();

        // Schedules other than NONE produce five comma-separated key=value pairs in the fixed
        // order MinuteOfDay, DayOfWeek, WeekOrdinal, DaysInPeriod, PredecessorBool.
        if (RST != RecurrenceScheduleType.NONE)
        {
            StringBuilder sb = new StringBuilder();

            // Default week ordinal; only BIWEEKLY and MONTHLY overwrite it.
            weekOrdinal = "WeekOrdinal=0";

            switch (RST)
            {
            // ASAP and IMMEDIATELY write fixed strings here and skip the assembly below; they
            // differ only in PredecessorBool, 0 versus 1.
            case ASAP:

                sb.append("MinuteOfDay=0,");
                sb.append("DayOfWeek=0,");
                sb.append("WeekOrdinal=0,");
                sb.append("DaysInPeriod=0,");
                sb.append("PredecessorBool=0");
                break;

            case IMMEDIATELY:

                sb.append("MinuteOfDay=0,");
                sb.append("DayOfWeek=0,");
                sb.append("WeekOrdinal=0,");
                sb.append("DaysInPeriod=0,");
                sb.append("PredecessorBool=1");
                break;

            // Weekly, biweekly and monthly read their own minute, hour and weekday fields, and
            // DaysInPeriod gives the period length in days: 7, 14 and 30.
            case WEEKLY:
                MOH = job.getWeeklyMinuteOfHourType();
                TOD = job.getWeeklyTimeOfDayType();
                DOW = job.getWeeklyDayOfWeekType();
                daysInPeriod = "DaysInPeriod=7";
                break;

            case BIWEEKLY:
                MOH = job.getBiWeeklyMinuteOfHourType();
                TOD = job.getBiWeeklyTimeOfDayType();
                DOW = job.getBiWeeklyDayOfWeekType();

                BiWeeklyWeekOrdinalType WO = job.getBiWeeklyWeekOrdinalType();

                weekOrdinal = "WeekOrdinal=" +
                              WO.toString();
                daysInPeriod = "DaysInPeriod=14";
                break;

            case MONTHLY:
                MOH = job.getMonthlyMinuteOfHourType();
                TOD = job.getMonthlyTimeOfDayType();
                DOW = job.getMonthlyDayOfWeekType();

                MonthlyWeekOrdinalType MWO = job.getMonthlyWeekOrdinalType();

                weekOrdinal = "WeekOrdinal=" +
                              MWO.toString();
                daysInPeriod = "DaysInPeriod=30";
                break;

            // DAILY leaves DOW null, so DayOfWeek becomes 0 below.
            case DAILY:
                MOH = job.getDailyMinuteOfHourType();
                TOD = job.getDailyTimeOfDayType();

                daysInPeriod = "DaysInPeriod=1";
                break;

            // MINUTELY reuses the daily minute and hour fields with DaysInPeriod=60.
            case MINUTELY:
                MOH = job.getDailyMinuteOfHourType();
                TOD = job.getDailyTimeOfDayType();
                daysInPeriod = "DaysInPeriod=60";
                break;

            // The interval count goes straight into MOH, so an interval of 15 with a daily hour
            // printing 0 gives MinuteOfDay=15.
            case XMINUTELY:
                MOH = job.getPxArbiterRecurrType();
                TOD = job.getDailyTimeOfDayType();
                daysInPeriod = "DaysInPeriod=60";
                break;

            // The interval count is turned into minutes: an interval of 2 gives MOH 120, and with
            // a daily hour printing 1, MinuteOfDay is 60 + 120 = 180.
            case XHOURLY:
                MOH = job.getPxArbiterRecurrType() * 60;
                TOD = job.getDailyTimeOfDayType();
                daysInPeriod = "DaysInPeriod=0";
                break;

            // XDAILY carries the interval count in DaysInPeriod instead, so 3 gives
            // DaysInPeriod=3, with the hour fixed to HOUR_ONE and the minute at 0.
            case XDAILY:
                MOH = 0;
                TOD = TimeOfDayType.HOUR_ONE;
                daysInPeriod = "DaysInPeriod=" +
                               job.getPxArbiterRecurrType();
                break;

            // The fixed-hour schedules set a constant hour and leave the minute at 0. As a side
            // effect, they call setHourlyRunTime, which moves LastRunDate back by 1, 3, 6 or 12
            // hours.
            case HOURLY:
                MOH = 0;
                TOD = TimeOfDayType.HOUR_ONE;
                daysInPeriod = "DaysInPeriod=0";

                setHourlyRunTime(job, 1);
                break;

            case THREEHOUR:
                MOH = 0;
                TOD = TimeOfDayType.HOUR_THREE;
                daysInPeriod = "DaysInPeriod=0";

                setHourlyRunTime(job, 3);
                break;

            case SIXHOUR:
                MOH = 0;
                TOD = TimeOfDayType.HOUR_SIX;
                daysInPeriod = "DaysInPeriod=0";

                setHourlyRunTime(job, 6);
                break;

            case TWELVEHOUR:
                MOH = 0;
                TOD = TimeOfDayType.HOUR_TWELVE;
                daysInPeriod = "DaysInPeriod=0";

                setHourlyRunTime(job, 12);
                break;

            // Any other schedule type leaves TOD, MOH and DOW at their initial values.
            default:
                break;
            }

            // Assembles the string for the timed schedules; ASAP and IMMEDIATELY have already
            // filled sb above.
            if ((RST != RecurrenceScheduleType.ASAP) &&
                (RST != RecurrenceScheduleType.IMMEDIATELY))
            {
                // TimeOfDayType.NULL counts as hour zero.
                if (TOD == TimeOfDayType.NULL)
                {
                    TOD = TimeOfDayType.HOUR_ZERO;
                }

                // MinuteOfDay is the hour text parsed as a number, times 60, plus MOH, truncated
                // to int; an hour printing 9 with MOH 30 gives 570. If the text of TOD does not
                // parse as a number, parseDouble throws NumberFormatException.
                sTOD = Integer.toString((int) ((Double.parseDouble(TOD.toString()) * 60.0) +
                        Double.parseDouble(String.valueOf(MOH))));

                sMinuteOfDay = "MinuteOfDay=" + sTOD;

                if (DOW == null)
                {
                    sDayOfWeek = "DayOfWeek=0";
                }
                else
                {
                    // A null DOW, as for the daily and fixed-hour schedules, becomes 0; otherwise
                    // the weekday's text is used.
                    sDayOfWeek = "DayOfWeek=" + DOW.toString();
                }

                sb.append(sMinuteOfDay);
                sb.append(',');
                sb.append(sDayOfWeek);
                sb.append(',');
                sb.append(weekOrdinal);
                sb.append(',');
                sb.append(daysInPeriod);
                sb.append(',');
                sb.append("PredecessorBool=0");
            }

            // Overwrites RecurringData entirely; nothing of the previous string is kept.
            job.setRecurringData(sb.toString());
        }
        else
        {
            // With no schedule, only a WEBASAP job gets the all-zero quick form; any other job
            // keeps its RecurringData unchanged.
            if ((RST == RecurrenceScheduleType.NONE) &&
                (jrt == JobRecurringType.WEBASAP))
            {
                String quickForm = "MinuteOfDay=0," +
                                   "DayOfWeek=0," +
                                   "WeekOrdinal=0," +
                                   "DaysInPeriod=0," +
                                   "PredecessorBool=0";

                job.setRecurringData(quickForm);
            }
        }
    }

    /**
     * Sets LastRunDate to today at the daily hour and minute, moved back by offset hours. The
     * daily time of day must print as an integer, because it is parsed with parseInt; its NULL
     * value counts as hour zero.
     */
    protected static void setHourlyRunTime(JobService job, int offset)
            throws PhoenixException
    {
        // The daily minute and hour fields supply the run time for every fixed-hour schedule, not
        // only for DAILY.
        int minutes = job.getDailyMinuteOfHourType();
        TimeOfDayType dailyTod = job.getDailyTimeOfDayType();
        if (dailyTod == TimeOfDayType.NULL)
        {
            dailyTod = TimeOfDayType.HOUR_ZERO;
        }
        // The hour can go below zero: a daily hour of 2 with offset 6 gives -4. Calendar is
        // lenient by default, so that rolls back to 20:00 on the previous day.
        int hours = Integer.parseInt(dailyTod.toString()) -
                    offset;
        // Seconds and milliseconds keep the current clock values, since only the hour and minute
        // are set.
        Calendar cal = Calendar.getInstance();
        cal.setTime(new java.util.Date());
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);

        // Unlike setInitialLastRunDate, this uses the JVM clock rather than the database date.
        job.setLastRunDate(new java.sql.Date(cal.getTime().getTime()));
    }

    /**
     * Writes each changed job setting: updates an existing row, then inserts
     * one if none exists yet.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
           throws PhoenixException
    {
        JobService job = (JobService) bo;

        // Only fields that the schema lists as direct dependents of JobSetting are written to
        // jobset, and each field name is stored as the setting_name.
        String[] jobSettingFields = JobServiceDef.JOBSERVICE_DEF.getDirectDependentFields(
                JobServiceDef.FLD_JobSetting);

        for (String field : jobSettingFields)
        {
            int fieldId = JobServiceDef.JOBSERVICE_DEF.getFieldId(field);

            // Unchanged settings add no SQL.
            if (job.isFieldChanged(fieldId))
            {
                String settingValue = job.getString(fieldId);
                Integer jobId = job.getJobId().toInteger();

                // Joins INSERT_JOBSETTING, the dual clause and the NOT EXISTS guard into one
                // insert statement.
                StringBuilder insert = new StringBuilder(INSERT_JOBSETTING);
                insert.append(INSERT_JOBSETTING_ORACLE);
                insert.append(INSERT_JOBSETTING2);
                
                Object[] updateBindParams = new Object[] {
                        field, settingValue, jobId, field
                        };
                // The update is added before the insert. If a row exists, the update sets the new
                // value and the guarded insert selects nothing. If none exists, the update matches
                // no row and the insert adds one.
                addDMLSQLToTransaction(UPDATE_JOBSETTING, UPDATE_TYPES,
                        updateBindParams);

                // Bind order follows the placeholders: name, value and job id for the SELECT, then
                // job id and name for the NOT EXISTS subquery.
                Object[] insertBindParams = new Object[] {
                        field, settingValue, jobId, jobId, field
                        };
                addDMLSQLToTransaction(insert.toString(), INSERT_TYPES,
                        insertBindParams);
            }
        }
    }

    /**
     * Adds the fields that the pack methods and setHourlyRunTime read regardless of which fields
     * changed: job data, recurring type, schedule type, and the daily minute and hour.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        fieldSet.add(JobServiceDef.FLD_JobData);
        fieldSet.add(JobServiceDef.FLD_JobRecurringType);
        fieldSet.add(JobServiceDef.FLD_RecurrenceScheduleType);
        fieldSet.add(JobServiceDef.FLD_DailyMinuteOfHourType);
        fieldSet.add(JobServiceDef.FLD_DailyTimeOfDayType);
    }

    /**
     * Performs the following checks:
     * 
     * 1) packs the individual job properties into the JobData field, and
     * 
     * 2) packs the individual recurrence properties into the RecurringData
     * field.
     * 
     * @param bo <code>BusinessObject</code> object to perform the check against
     * @return null
     * @throws PhoenixException
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
           throws PhoenixException
    {

        JobService job = (JobService) bo;

        // check job data
        if (isJobDataChanged(job))
        {
            // JobData is repacked only when a field that JobDataParsed depends on changed, so an
            // unchanged job keeps its stored blob.
            packJobData(job);
        }

        // check recurring data
        if (isRecurDataChanged(job))
        {
            // packRecurData runs before the enabled flag below is mapped, so it sees the recurring
            // type the job had before this rule.
            packRecurData(job);
        }

        // Field 19 drives the recurring type: a true getJobEnabled gives ENABLED and false gives
        // DISABLED, overwriting any other value such as WEBASAP.
        if (job.isFieldChanged(19))
        {
            if (job.getJobEnabled())
            {
                job.setJobRecurringType(JobRecurringType.ENABLED);
            }
            else
            {
                job.setJobRecurringType(JobRecurringType.DISABLED);
            }
        }

        // Applies only on creation, and only when the job type, last run date and schedule type
        // fields are present on the object, so the getters below are not reached for a partially
        // loaded job.
        if (getCalledByCreateEngine() &&
            job.fieldExists(JobServiceDef.FLD_JobType) &&
            job.fieldExists(JobServiceDef.FLD_LastRunDate) &&
            job.fieldExists(JobServiceDef.FLD_RecurrenceScheduleType))
        {
            if ((job.getJobType() == JobType.PROJECTARBITER) &&
                (job.getLastRunDate() == null))
            {
                setInitialLastRunDate(job);
            }
        }

        // Always returns null; the rule yields no further business objects.
        return null;
    }

    protected void setInitialLastRunDate(JobService job)
    {
        // A null job is ignored.
        if (job != null)
        {
            try
            {
                ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
                // The starting point is the database's current time from the request manager, not
                // the JVM clock.
                Timestamp dbDate = reqMgr.getDBDate(getPTransaction()
                        .getRequest());
                Calendar cal = Calendar.getInstance();
                cal.setTime(dbDate);

                // Interval schedules step back by one unit, minute, hour or day, so with XHOURLY a
                // database time of 10:15 stores 09:15; any other schedule stores the database time
                // itself.
                switch (job.getRecurrenceScheduleType())
                {
                case XMINUTELY:
                    cal.add(Calendar.MINUTE, -1);
                    break;
                case XHOURLY:
                    cal.add(Calendar.HOUR, -1);
                    break;
                case XDAILY:
                    cal.add(Calendar.DAY_OF_MONTH, -1);
                    break;
                default:
                    break;
                }

                java.util.Date lastRunDate = cal.getTime();
                // java.sql.Date is built from the full millisecond value, so the time of day is
                // kept with it.
                job.setLastRunDate(new java.sql.Date(lastRunDate.getTime()));
            }
            catch (PhoenixException e)
            {
                // A failure to get the database date is logged and not rethrown, so LastRunDate
                // stays null and the rest of the rule carries on.
                LoggerFactory.getLogger(JobServiceUE.class).error("Error when setting last run date for job: " +
                                 job, e);
            }
        }
    }

}
