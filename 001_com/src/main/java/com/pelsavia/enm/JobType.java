package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Defines all valid job types
 */
public enum JobType
{
    // 0 based, sequential values - may NOT be arbitrary!!

    /** Job type for scheduling */
    SCHEDULE(0),
    /** Job type for summarizing */
    SUMMARIZE(1),
    /** Job type for applying actuals */
    APPLY_ACTUALS(2),
    /** Job type for exporting schedule data in XER format */
    XER_EXPORT(3),
    /** Job type for asynchronous request */
    ASYNC_REQUEST(4),
    /** Job type for collaboration sync */
    COLLABORATION_SYNC(5),
    /** Job type for initiation sync job */
    INITIATION_SYNC(6),
    /** Job type for a batch report run */
    BATCH_REPORT(7),
    /** Job type for generating a PM report */
    GENERATE_PM_REPORT(8),
    /** Job type for storing period performance */
    STOREPERIODPERFORMANCE(9),
    /** Job type for synchronizing actuals this period */
    SYNC_ACTUAL_THIS_PERIOD(10),
    /** Job type for synchronizing remaining to planned */
    SYNC_REM_TO_PLANNED(11),
    /** Job type for synchronizing actual duration to percent complete */
    SYNC_ACTUAL_DURATION_PERCENT(12),
    /** Job type for recalculating resource assignment costs */
    RECALC_ASSIGNMENT_COST(13),
    /** Job type for the ETL process */
    ETL(14),
    /** Job type for importing a project */
    IMPORTPROJECT(15),
    /** Job type for exporting a project */
    EXPORTPROJECT(16),
    /** Job type for running a global replace */
    GLOBALREPLACE(17),
    /** Job type for deleting published data */
    DELETEPUBLISHEDDATA(18),
    /** Job type for renaming a documents folder */
    RENAMEDOCUMENTFOLDER(19),
    /** Job type for scanning documents */
    DOCUMENTSCAN(20),
    /** Job type for copying project wbs data */
    COPYWBS(21),
    /** Job type for exporting to excel */
    EXPORTEXCEL(22),
    /** Job type for printing */
    PRINTING(23),
    /** Job type to send a project to Fusion */
    SENDTOFUSION(24),
    /** Job type to run a leveling run */
    LEVEL(25),
    /** Job type to update the baseline of a project */
    UPDATE_BASELINE(26),
    /** Job type for the schedule check job */
    SCHEDULECHECK(27),
    /** Job type for the over allocation check job */
    OVERALLOCATIONCHECK(28),
    /** Job type for the status update check job */
    STATUSUPDATECHECK(29),
    /** Job type for the team member email notification job */
    TEAMMEMBEREMAILNOTIFICATOIN(30),
    /** Job type for the import enterprise data job */
    IMPORTENTERPRISEDATA(31),
    /** Job type for the views migration job */
    VIEWSMIGRATION(32),
    /** Job type for the Reports job */
    REPORTS(33),
    /** Job type for the check out enterprise data */
    CHECKOUTENTERPRISEDATA(34),
    /** Job type for the check in enterprise data */
    CHECKINENTERPRISEDATA(35),
    /** Job type for the Enterprise data service */
    ENTERPRISEDATASERVICE(36),
    /** Job type for the copy project service */
    COPYPROJECTSERVICE(37),
    /** Job type for the create baseline service */
    CREATEBASELINESERVICE(38),
    /** Job type for the Enterprise Summary service */
    ENTERPRISESUMMARYSERVICE(39),
    /** Job type for the Resource Management service */
    RESOURCEMANAGEMENTSERVICE(40),
    /** Job type for the Audit data service */
    AUDITDATASERVICE(41),
    /** Job type for the Project Service */
    PROJECTSERVICE(42),
    /** Job type for the Baseline Service */
    BASELINESERVICE(43),
    /** Job type for the security service */
    SECURITYSERVICE(44),
    /** Job type for the Project arbiter Service */
    PROJECTARBITER(45),
    /** Job type to send to Unifier */
    SEND_TO_UNIFIER(46),
    /** Project CBS service */
    PROJECTCBSSERVICE(47),
    /** Gateway Sync service */
    GATEWAYSYNC(48),
    /** Project CBS Arbiter */
    PROJECTCBSARBITER(49),
    /** Resource Role Spread Assignment Service */
    RSRCROLEASSIGNMENTSPREADSERVICE(50),
    /** Preview Update Baseline job */
    PRVWUPDTBASELINE(51),
    /** Job type for the Monte Carlo service */
    MONTECARLOSERVICE(52),
    /** Job type for the new schedule job */
    NEWSCHEDULE(53),

    /** Used as a null value for unknown or invalid job type */
    NULL(-1);

    /**
     * Any constant whose number falls outside 0..53 keeps the field default of -1, which is how
     * NULL ends up with no label. Adding a job type means raising this bound and appending to
     * labels and lookup together.
     */
    JobType(int type)
    {
        // The upper bound must equal labels.length - 1, because toString and getDescription index
        // labels by this value without checking the length.
        if ((type >= 0) && (type <= 53))
        {
            value = type;
        }
    }

    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString()
    {
        // NULL is the only constant with a negative value, so it is the only one that returns null
        // here rather than a label.
        if (value >= 0)
        {
            // Returns the stored label, for example "JT_Sched" for SCHEDULE, not the enum name.
            // Use name() for that.
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    /**
     * Gets the description.
     *
     * @param sl the sl
     * @return the description
     */
    public String getDescription(StringLocalizer sl)
    {
        // NULL gets an empty string rather than a localizer lookup, so callers always receive a
        // non-null description for it.
        if (value >= 0)
        {
            // The resource key is "enm.JobType." plus the label with spaces turned into
            // underscores, for example "enm.JobType.JT_Level" for LEVEL.
            return sl.getLocalString("enm.JobType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * Gets the job type.
     *
     * @param jobTypeEnumeration the job type enumeration
     * @return the job type
     */
    public static JobType getJobType(String jobTypeEnumeration)
    {
        // Matching is by label, not by enum name. "JT_LEVEL" and "jt_level" both give LEVEL, while
        // "LEVEL" gives NULL.
        JobType type = null;
        if (jobTypeEnumeration != null)
        {
            // Spaces become underscores before the lowercase lookup, so "jt level" matches the key
            // "jt_level".
            jobTypeEnumeration = jobTypeEnumeration.replace(' ', '_');
            // Locale.ENGLISH keeps lowercasing independent of the default locale, so the ASCII map
            // keys still match under locales with special case rules.
            type = lookup.get(jobTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // A null input and an unmatched input both give NULL, never a Java null.
        if (type == null)
        {
            type = NULL;
        }
        return type;
    }

    /**
     * To get raw type value
     *
     * @return int type
     */
    public int rawValue()
    {
        // This is the index into labels, 0..53, or -1 for NULL. It can differ from ordinal():
        // NULL's ordinal is 54.
        return value;
    }

    /**
     * Gets the enum values.
     *
     * @return the enum values
     */
    public static String[] getEnumValues()
    {
        // A copy is returned, so callers cannot change the shared label table. It has 54 entries,
        // one per non-NULL constant, and none for NULL.
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);

        return fields;
    }

    /**
     * Gets the enum descriptions.
     *
     * @param sl the sl
     * @return the enum descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // Entries are in raw-value order, so fields[i] describes the constant whose rawValue() is
        // i.
        String[] fields = new String[labels.length];

        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.JobType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * A CSV of JobType enum names is converted into an array of JobType enums
     * For unmatched strings the corresponding entry in th returned array 
     * will be JobType.NULL
     * 
     * @param csv a string of comma seperated JobTypes, e.g. "STOREPERIODPERFORMANCE,LEVEL,DELETEPUBLISHEDDATA"
     * @return a JobType[], with a JobType as each entry. Note that a JobType will be NULL for unmatched strings
     */
    public static JobType[] csvToJobTypeArray(String csv)
    {
        // Matching uses exact, case-sensitive enum names with no trimming. "LEVEL, ETL" gives
        // LEVEL and NULL, because " ETL" is not a name. A null csv throws NullPointerException.
        String[] types = csv.split(",");
        // The result has one slot per split piece. An empty string yields one piece and therefore
        // one NULL entry.
        JobType[] jobTypes = new JobType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Enum.valueOf accepts "NULL" as a name, so that token maps to NULL the same way
                // an unmatched token does.
                jobTypes[t] = Enum.valueOf(JobType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                jobTypes[t] = NULL;
            }
        }
        return jobTypes;
    }

    /**
     * Converts an arrays of JobType enums and outputs the result as a comma
     * separated value (CSV) of the enum names.
     * 
     * @param enms an array of JobType enums 
     * @return a string of comma seperated JobTypes, e.g. "STOREPERIODPERFORMANCE,LEVEL,DELETEPUBLISHEDDATA"
     */
    public static String jobTypeArrayToCsv(JobType... enms)
    {
        // The capacity is only a size hint of about 10 characters per name. The builder grows as
        // needed for longer names.
        StringBuilder csv = new StringBuilder(enms.length * 10);

        // The separator starts empty so the first name has no leading comma. No arguments produce
        // "". A null element throws NullPointerException.
        String comma = "";
        for (JobType jobType : enms)
        {
            csv.append(comma);
            // name() is written, not toString(), so the output can be read back by
            // csvToJobTypeArray.
            csv.append(jobType.name());
            comma = ",";
        }
        return csv.toString();
    }


    /**
     * The default of -1 is kept when the constructor's range check fails.
     */
    private int value = -1;

    //
    // Labels indexed by the raw value
    //
    private static final String[] labels = { "JT_Sched"
                                           , "JT_Sum"
                                           , "JT_ApplyActuals"
                                           , "JT_XERExport"
                                           , "JT_AsyncRequest"
                                           , "JT_CollabSync"
                                           , "JT_InitiationSync"
                                           , "JT_Batch"
                                           , "JT_Report"
                                           , "JT_StorePerPerf"
                                           , "JT_SyncActThisPer"
                                           , "JT_SyncRemToPlan"
                                           , "JT_SyncActDuration"
                                           , "JT_RecalcCost"
                                           , "JT_ETL"
                                           , "JT_ImportProject"
                                           , "JT_ExportProject"
                                           , "JT_GlobalReplace"
                                           , "JT_DelPublishData"
                                           , "JT_RenameDocFolder"
                                           , "JT_DocumentScan"
                                           , "JT_CopyWbs"
                                           , "JT_ExportExcel"
                                           , "JT_Printing"
                                           , "JT_SendToFusion"
                                           , "JT_Level"
                                           , "JT_UpdateBaseline"
                                           , "JT_ScheduleCheck"
                                           , "JT_OverallocCheck"
                                           , "JT_StatusUpdateCheck"
                                           , "JT_TMEmailNotificatn"
                                           , "JT_ImportEntprData"
                                           , "JT_ViewsMigration"
                                           , "JT_Reports"
                                           , "JT_CheckOutEntprData"
                                           , "JT_CheckInEntprData"
                                           , "JT_EnterpriseData"
                                           , "JT_CopyService"
                                           , "JT_CreateBaseline"
                                           , "JT_EnterpriseSum"
                                           , "JT_ResourceMgmt"
                                           , "JT_AuditData"
                                           , "JT_Project"
                                           , "JT_Baseline"
                                           , "JT_Security"
                                           , "JT_ProjectArbiter"
                                           , "JT_Unifier"
                                           , "JT_ProjectCBS"
                                           , "JT_GatewaySync"
                                           , "JT_ProjectCBSArbiter"
                                           , "JT_RsrcRoleSpread"
                                           , "JT_PrvwUpdtBaseline"
                                           , "JT_MonteCarloService"
                                           , "JT_NewSched"
                                         };

    /**
     * Keys are lowercase labels. Each must equal labels[c.rawValue()].toLowerCase() for its
     * constant c, or getJobType will not find that constant.
     */
    private static Map<String, JobType> lookup;
    static
    {
        lookup = new HashMap<String, JobType>();
        lookup.put("jt_sched", SCHEDULE);
        lookup.put("jt_sum", SUMMARIZE);
        lookup.put("jt_applyactuals", APPLY_ACTUALS);
        lookup.put("jt_xerexport", XER_EXPORT);
        lookup.put("jt_asyncrequest", ASYNC_REQUEST);
        lookup.put("jt_collabsync", COLLABORATION_SYNC);
        lookup.put("jt_initiationsync", INITIATION_SYNC);
        lookup.put("jt_batch", BATCH_REPORT);
        lookup.put("jt_report", GENERATE_PM_REPORT);
        lookup.put("jt_storeperperf", STOREPERIODPERFORMANCE);
        lookup.put("jt_syncactthisper", SYNC_ACTUAL_THIS_PERIOD);
        lookup.put("jt_syncremtoplan", SYNC_REM_TO_PLANNED);
        lookup.put("jt_syncactduration", SYNC_ACTUAL_DURATION_PERCENT);
        lookup.put("jt_recalccost", RECALC_ASSIGNMENT_COST);
        lookup.put("jt_etl", ETL);
        lookup.put("jt_importproject", IMPORTPROJECT);
        lookup.put("jt_exportproject", EXPORTPROJECT);
        lookup.put("jt_globalreplace", GLOBALREPLACE);
        lookup.put("jt_delpublishdata", DELETEPUBLISHEDDATA);
        lookup.put("jt_renamedocfolder", RENAMEDOCUMENTFOLDER);
        lookup.put("jt_documentscan", DOCUMENTSCAN);
        lookup.put("jt_copywbs", COPYWBS);
        lookup.put("jt_exportexcel", EXPORTEXCEL);
        lookup.put("jt_printing", PRINTING);
        lookup.put("jt_sendtofusion", SENDTOFUSION);
        lookup.put("jt_level", LEVEL);
        lookup.put("jt_updatebaseline", UPDATE_BASELINE);
        lookup.put("jt_schedulecheck", SCHEDULECHECK);
        lookup.put("jt_overalloccheck", OVERALLOCATIONCHECK);
        lookup.put("jt_statusupdatecheck", STATUSUPDATECHECK);
        lookup.put("jt_tmemailnotificatn", TEAMMEMBEREMAILNOTIFICATOIN);
        lookup.put("jt_importentprdata", IMPORTENTERPRISEDATA);
        lookup.put("jt_viewsmigration", VIEWSMIGRATION);
        lookup.put("jt_reports", REPORTS);
        lookup.put("jt_checkoutentprdata", CHECKOUTENTERPRISEDATA);
        lookup.put("jt_checkinentprdata", CHECKINENTERPRISEDATA);
        lookup.put("jt_enterprisedata", ENTERPRISEDATASERVICE);
        lookup.put("jt_copyservice", COPYPROJECTSERVICE);
        lookup.put("jt_createbaseline", CREATEBASELINESERVICE);
        lookup.put("jt_enterprisesum", ENTERPRISESUMMARYSERVICE);
        lookup.put("jt_resourcemgmt", RESOURCEMANAGEMENTSERVICE);
        lookup.put("jt_auditdata", AUDITDATASERVICE);
        lookup.put("jt_project", PROJECTSERVICE);
        lookup.put("jt_baseline", BASELINESERVICE);
        lookup.put("jt_security", SECURITYSERVICE);
        lookup.put("jt_projectarbiter", PROJECTARBITER);
        lookup.put("jt_unifier", SEND_TO_UNIFIER);
        lookup.put("jt_projectcbs", PROJECTCBSSERVICE);
        lookup.put("jt_gatewaysync", GATEWAYSYNC);
        lookup.put("jt_projectcbsarbiter", PROJECTCBSARBITER);
        lookup.put("jt_rsrcrolespread", RSRCROLEASSIGNMENTSPREADSERVICE);
        lookup.put("jt_prvwupdtbaseline", PRVWUPDTBASELINE);
        lookup.put("jt_montecarloservice", MONTECARLOSERVICE);
        lookup.put("jt_newsched", NEWSCHEDULE);

    }
}
