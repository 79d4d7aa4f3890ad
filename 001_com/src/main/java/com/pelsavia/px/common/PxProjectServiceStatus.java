/*
 * Decides once per run whether a daily failure email for project jobs is due and, if so, sends it.
 * The constructor builds a request and a transaction for the job's user and reads two settings:
 * the NotificationEmail flag and the stored mark of the last email. Callers should call
 * shouldSendEmail first and sendNotificationEmail only when it returned true, because the send
 * path dereferences the stored mark, which is non-null only in that case. Sending advances the
 * stored mark, scans job runs since the old mark, keeps projects whose latest run failed, loads
 * their names and mails them with a settings summary and the log folder.
 */
package com.pelsavia.px.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.JobRun;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.px.util.PxEmailSender;

import java.io.File;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PxProjectServiceStatus 
{
    /**
     * Formats the lower bound of the run query; the pattern has to match the 'yyyy-mm-dd
     * hh24:mi:ss' mask written into the filter in loadProjectRuns.
     */
    private final DateFormat     dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    private final String         databaseId;
    private final PxServiceContext serviceContext;
    private final PRequest       request;
    private final PTransaction   transaction;
    private final MailService    mailService;
    private final String         notificationEmail;
    /**
     * Read once in the constructor and never reassigned, so after sendNotificationEmail stores a
     * new mark this field still holds the previous one, and that previous value is what the
     * failure search uses.
     */
    private final Date           lastEmailSentDate;
    
    public PxProjectServiceStatus(final String          databaseId, 
                                  final MailService     mailService, 
                                  final PxServiceContext serviceContext) 
                                  throws PhoenixException
    {
        this.databaseId     = databaseId;
        this.mailService    = mailService;
        this.serviceContext = serviceContext;
                
        // create a PRequest object
        request = new PRequest(databaseId,
                               new ObjectId(serviceContext.getJobInfo().getUserId()),
                                            ObjectId.USESSION_OVERRIDE_ID);

        // create a PTransaction object
        PTransaction transaction = null;
        // If creation throws, the error is logged and the field ends up null; the DAO loads later
        // receive whatever value is stored here.
        try {
            transaction = PTransactionFactory.createPTransaction(request, false, false);
        }
        catch (PhoenixException e) {
            // if we are unable to get a transaction then print an error and use null
            LogFactory.getLogger(PxServiceJobRunDAO.class).error("Couldn't create PTransaction object");
        }
        this.transaction = transaction;

        // check project arbiter settings
        String namespace = "PxService.Project.Arbiter";
        // Defaults to "N" when the setting is absent, so notifications stay off unless the value
        // is "Y" in any letter case.
        this.notificationEmail = SettingsUtil.getSettingsString(request, 
                                                               namespace,
                                                               "NotificationEmail",
                                                               "N");
        // Null when no mark has been stored yet; shouldSendEmail treats that as the first run.
        this.lastEmailSentDate = SettingsUtil.getSettingsDate(request, 
                                                               "PxService.Project.Email",
                                                               "EmailSent", null);
    }
    
    /**
     * Returns true only when notifications are enabled, a mark exists, and the service start time
     * is more than 86400000 ms (24 hours) past that mark. On an enabled run with no mark it stores
     * the start time truncated to a day boundary and returns false, so emails begin on a later
     * run.
     */
    public boolean shouldSendEmail() throws PhoenixException   
    {
        if ("Y".equalsIgnoreCase(this.notificationEmail)) {
            if (this.lastEmailSentDate != null){
                java.sql.Date serviceStartTime = new java.sql.Date(this.serviceContext.getStartTime());
                // Example: mark at hour 0 and start at hour 25 gives 90000000 > 86400000, so true;
                // a start at exactly hour 24 gives equality and returns false.
                return (serviceStartTime.getTime() - this.lastEmailSentDate.getTime()) > 86400000L;
            }
            else {
                // this first run, track this as starting point.
                SettingsUtil.setSettingsDate(request, "PxService.Project.Email",
                        "EmailSent", truncateToDay(serviceContext.getStartTime()));
            }
        }
        return false;
    }
   
    public void sendNotificationEmail() throws PhoenixException
    {
        // The new mark is the old mark plus one day, truncated to the hour, not the current time;
        // for example, an old mark at 10:45 becomes 10:00 on the next day.
        SettingsUtil.setSettingsDate(request, 
                "PxService.Project.Email", 
                "EmailSent", 
                truncateToHour(this.lastEmailSentDate.getTime() + 86400000L));
        
        notifyFailedProjects(this.lastEmailSentDate);
    }
    
    // remove time from date by truncating to the day portion only
    private java.sql.Date truncateToDay(long time) {
        // Subtracts the remainder modulo 86400000 ms, which lands on midnight UTC of that epoch
        // day rather than local midnight.
        return new java.sql.Date(time - (time % 86400000L));
    }
    
    // remove minutes and seconds by truncating to the hour portion only
    private java.sql.Date truncateToHour(long time) {
        // Drops the remainder modulo 3600000 ms; for example, 7200000 + 1500000 becomes 7200000.
        return new java.sql.Date(time - (time % 3600000L));
    }

    private void notifyFailedProjects(Date lastEmailSendDate)
            throws PhoenixException 
    {
        Set<String> failedProjectIds = findFailedProjectIds(lastEmailSendDate);
        // When no project's latest run failed, nothing is loaded and no email is sent.
        if (failedProjectIds.size() > 0) {
            // load projects to include in email
            Projwbs[] projects = loadProjects(failedProjectIds);
            // Identical detail lines collapse into one, and the order in the body is not defined.
            Set<String> failedProjectsDetails = new HashSet<>();

            // put string containing project details into string set
            for (Projwbs project : projects) {
                failedProjectsDetails.add(project.getProjectId() + " - " +
                                          project.getProjectShortName() + " - " +
                                          project.getName());
            }
            // description of settings
            String body = describeSettings();
            body += "\nProjects:\n" + formatProjectLines(failedProjectsDetails);
            // see log files
            MetaCfg mcfg = SystemFacadeFactory.getSystemFacade().getMetaConfig();
            // Built from the current log directory, then "services", then the lower-cased name of
            // the PROJECTSERVICE job type, joined with the platform separator.
            String logDir = mcfg.getCurrentLogDir() + File.separatorChar + 
                                                      "services"        + File.separatorChar +
                                                      JobType.PROJECTSERVICE.toString().toLowerCase();
            body += "\nPlease see log files in folder \"" + logDir + "\" for details.\n";
            // send email
            PxEmailSender emailSender = new PxEmailSender(databaseId,
                    mailService, serviceContext);
            emailSender.sendProjectServiceEmailNotification(serviceContext
                    .getJobInfo().getUserId(),
                    "Project service failed since yesterday",
                    body);
        }
    }
    
    /**
     * Each entry is followed by a newline; an empty set gives an empty string.
     */
    private String formatProjectLines(Set<String> strs) {
        StringBuilder sb = new StringBuilder();
        for (String s: strs) {
            sb.append(s);
            sb.append('\n');
        }
        return sb.toString();
    }
    
    /**
     * Reads four settings through the global provider and renders them as one labelled line each,
     * giving context for the failures in the email body.
     */
    private String describeSettings() 
    {
        StringBuffer sb = new StringBuffer();
        
        String projectServiceActiveMode = "";
        String projectServiceInterval = "";
        String projectServiceConcurrentThreads = "";
        String maxleaseduration = "";

        projectServiceActiveMode = SettingsProviderFactory.getSettingsProvider().getStringSetting("Services.Publication.Services.PxProjectService.ActiveMode");
        projectServiceInterval = SettingsProviderFactory.getSettingsProvider().getStringSetting("Services.Publication.Services.PxProjectService.Interval");
        projectServiceConcurrentThreads = SettingsProviderFactory.getSettingsProvider().getStringSetting("Services.Publication.Services.PxProjectService.ConcurrentThreads");
        maxleaseduration = SettingsProviderFactory.getSettingsProvider().getStringSetting("Database.Instance.ConnectionPool.MaxLeaseDuration");

        sb.append("projectServiceActiveMode: ");
        sb.append(projectServiceActiveMode);
        sb.append("\n");
        
        sb.append("projectServiceInterval: ");
        sb.append(projectServiceInterval);
        sb.append("\n");
        
        sb.append("projectServiceConcurrentThreads: ");
        sb.append(projectServiceConcurrentThreads);
        sb.append("\n");

        sb.append("MaxLeaseDuration:");
        sb.append(maxleaseduration);
        sb.append("\n");

        return sb.toString();
    }
    
    /**
     * Search for ids of projects whose last runs since given date failed
     */
    private Set<String> findFailedProjectIds(Date lastEmailSendDate)
            throws PhoenixException 
    {
        // Relies on the runs arriving grouped by project key and ordered by start date within each
        // group, as loadProjectRuns requests.
        Set<String> failedProjectIds = new HashSet<>();

        // read all runs since the last checked date for project type
        // order by ProjectId, then by RunDate, so getting one project
        // group at a time
        JobRun[] jobRuns = loadProjectRuns(lastEmailSendDate);

        // a project counts as failed when the runs of its group end with
        // at least one failed run in a row.
        if (jobRuns != null && jobRuns.length > 0) {
            // failCount counts the trailing failures of the current group, and any success resets
            // it, so at a group boundary it is nonzero only if that group's last run failed.
            // Example: A [FAILED, OK] and B [OK, FAILED] adds only B.
            String currProjectId = jobRuns[0].getJobTypeKey();
            int failCount = 0;
            if (jobRuns[0].getJobStatus() == JobStatus.FAILED) {
                failCount++;
            }

            for (int i = 1; i < jobRuns.length; i++) {
                JobRun jobRun = jobRuns[i];

                String projectId = jobRun.getJobTypeKey();

                // On a project change the count is reset only when positive, which is enough
                // because at zero it is already reset.
                if (!projectId.equals(currProjectId)) {
                    // the run is for the next project
                    if (failCount > 0) {
                        // previous project's last runs failed
                        failedProjectIds.add(currProjectId);
                        failCount = 0;
                    }
                    currProjectId = projectId;
                }

                if (jobRun.getJobStatus() == JobStatus.FAILED) {
                    // job runs are ordered by project and then run date within
                    // project
                    failCount++;
                } else {
                    // reset count of failed runs
                    failCount = 0;
                }
            }
            // end of loop. did last project's last runs fail?
            if (failCount > 0) {
                // The last group has no following project to trigger the add inside the loop, so
                // it is checked here.
                failedProjectIds.add(currProjectId);
            }
        }
        return failedProjectIds;
    }

    /**
     * Returns the project job runs started after the given time, sorted by project id and run start date
     */
    private JobRun[] loadProjectRuns(Date lastTime) throws PhoenixException {
        // The date is formatted into the SQL text rather than bound, so it must match the TO_DATE
        // mask. The comparison is strict, so a run starting exactly at the mark is excluded. The
        // ORDER BY provides the grouping that findFailedProjectIds depends on.
        final String filter = "JobType='JT_Project' AND RunStartDate > TO_DATE('"
                + formatDate(lastTime) + "','yyyy-mm-dd hh24:mi:ss') ORDER BY JobTypeKey,RunStartDate";

        JobRun[] projectRuns = ServerDAOFactory.getInstance()
                .getDAO(JobRun.class).load(transaction,
                        "JobRunId,JobStatus,JobTypeKey,RunDuration,RunStartDate,RunEndDate", filter);

        return projectRuns;
    }
    
    private Projwbs[] loadProjects(Set<String> projIds) throws PhoenixException {
        // The two placeholders after the OR clause are bound in order from the params array below.
        final String filter = SQLStatementUtil.getKeyORClause(
            ProjwbsDef.FLD_ProjectId, projIds) + " and ProjectFlag = ? and ProjectProjectFlag = ?";
        PrmBindParam[] params = new PrmBindParam[]
        {
           new PrmBindParam(Types.CHAR, 'Y'), 
           new PrmBindParam(Types.CHAR, 'Y')
        }; 
        Projwbs[] projects = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,
            "ProjectId,ProjectShortName,Name", filter, params);
        
        return projects;
    }
    
    private String formatDate(Date date) {
        return dateFormat.format(date);
    }

}
