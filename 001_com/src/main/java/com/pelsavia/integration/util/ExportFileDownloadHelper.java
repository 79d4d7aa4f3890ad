package com.pelsavia.integration.util;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.JobRecurringType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.JobService;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Builds the filter for exported project jobs and wraps each match as a DBDataSource.
 */
public class ExportFileDownloadHelper {

    /**
     * @param session      PMDB session
     * @param jobType      Either ASAP or Schedule
     * @param jobNames     Filter for the job names
     * @param startDate    Boundary for last run to be after
     * @param endDate      Boundary for last run to be before
     */
    public static ArrayList<DBDataSource> getExportedFiled(Session session, String jobType, List<String> jobNames, XMLGregorianCalendar startDate, XMLGregorianCalendar endDate) {
        ArrayList<DBDataSource> dbDataSources = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        sb.append("JobType = 'JT_ExportProject' and JobDataX is not null");

        // schedule of job type
        if(jobType != null && !jobType.isEmpty()) {
            if(jobType.equalsIgnoreCase("ASAP")) {
                sb.append(" and JobRecurringType = '").append(JobRecurringType.WEBASAP.getValue()).append("'");
            }
            else if(jobType.equalsIgnoreCase("Schedule")) {
                sb.append(" and (JobRecurringType = '").append(JobRecurringType.ENABLED.getValue()).append("'");
                sb.append(" or JobRecurringType = '").append(JobRecurringType.DISABLED.getValue()).append("'").append(")");
            }
            else {
                // An unknown job type returns an empty list instead of loading every job.
                return dbDataSources;
            }
        }

        // set date filters
        if(startDate != null && endDate != null) {
            // A date without a time is widened to the whole day: start at 00:00:00, end at
            // 23:59:59.
            if(startDate.getHour() == DatatypeConstants.FIELD_UNDEFINED) {
                startDate.setHour(0);
                startDate.setMinute(0);
                startDate.setSecond(0);
            }

            if(endDate.getHour() == DatatypeConstants.FIELD_UNDEFINED) {
                endDate.setHour(23);
                endDate.setMinute(59);
                endDate.setSecond(59);
            }

            // end date must not be before start date
            if(endDate.compare(startDate) != DatatypeConstants.GREATER && endDate.compare(startDate) != DatatypeConstants.EQUAL) {
                return dbDataSources;
            }
            // Fields are written year first with zero padding, for example 2024-03-05 00:00:00,
            // matching the to_char text so that "between" compares these strings in date
            // order.
            sb.append(" and (to_char(LastRunDate,'YYYY-MM-DD HH24:MI:SS') between '").append(formatDateTime(startDate)).append("' and '");
            sb.append(formatDateTime(endDate)).append("')");
        }

        // set filter for included job names
        if (jobNames != null && !jobNames.isEmpty()) {
            // Names are compared in lower case on both sides, so matching ignores case.
            sb.append(" and lower(Name) in ('");
            Iterator<String> it = jobNames.iterator();
            while (it.hasNext()){
                String jobName = it.next();
                // double single quotes so a name cannot end the literal
                sb.append(jobName.toLowerCase().replace("'", "''")).append("'");

                if(it.hasNext()) {
                    sb.append(", '");
                }
                else {
                    sb.append(")");
                }
            }
        }

        String filter = sb.toString();

        try {
            InternalBOHelper<? extends BusinessObject> jobHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("JobService");
            BOIterator<? extends BusinessObject> job = jobHelper.load(session,new String[] {"ObjectId", "FileName", "PlfDirName"}, filter,null,null,null);

            while(job.hasNext()) {
                JobService jobBO = (JobService) job.next();
                String jobId = jobBO.getObjectId().toString();
                String fileName = jobBO.getFileName();
                String plfDirName = jobBO.getPlfDirName();

                dbDataSources.add(new DBDataSource(jobId, fileName, plfDirName, session.getDatabaseInstanceId()));
            }
        }
        catch (BusinessObjectException | ServerException | NetworkException e) {
            // Load errors are printed and whatever was collected so far is returned.
            e.printStackTrace();
        }

        return dbDataSources;
    }

    /**
     * Formats the date as zero-padded "YYYY-MM-DD HH24:MI:SS" text, the form the LastRunDate filter
     * compares against.
     */
    private static String formatDateTime(XMLGregorianCalendar date) {
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", date.getYear(), date.getMonth(), date.getDay(), date.getHour(), date.getMinute(), date.getSecond());
    }
}
