/*
 * Holds one scheduled job's state: identity, owner, type, status, run dates, worker host and
 * parsed recurrence rule. Identity is the job id alone. equals and hashCode look at nothing else,
 * so two instances with the same id are equal whatever their other fields hold.
 * RecurJobDateProviderQuartzImpl reads the name, last run date, update date and parsed recurrence
 * from it to compute the next start, and that calculation can change the recurrence object held
 * here.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.enm.JobDataDateUpdateType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;

import java.util.Date;

public class JobInfo
{

    private int jobId;
    
    private String jobName;
    
    private int userId;
    
    /**
     * For hourly schedules in the Quartz date provider, the next fire time is taken after this
     * date; when it is null, the trigger's start time is used instead.
     */
    private Date lastRunDate;
    
    private Date submittedDate;
    
    private JobRecurringType recurType;
    
    private JobStatus status;
    
    private JobType jobType;
    
    private JobDataDateUpdateType dataDateUpdateType;
    
    private int dataUpdateValue;
    
    private String jobTypeKey;
    
    /**
     * Base for the non-hourly periods in the Quartz date provider, and the anchor of the two-week
     * schedule when no start time is set.
     */
    private Date updateDate;
    
    private Date nextStart;
    
    private int sequenceNum;
    
    /**
     * Has no setter: only initRecurData fills it, so it stays null until then, and the Quartz date
     * provider dereferences it.
     */
    private ParsedRecurData parsedRecurData;
    
    private int parentJobId;
    
    private String workerHost;
    
    private String jobData;
    
    private String jobKey;
    
    /**
     * Marked transient, so Java serialization would skip it and a restored copy would hold false.
     */
    private transient boolean forceRun;
    
    private Date repavingUpdateDate;
    
    private String auditFilePath;

    public JobInfo()
    {
        
    }
    
    public int getJobId()
    {
        return jobId;
    }
    
    public boolean isForceRun()
    {
        return forceRun;
    }

    public void setForceRun(boolean forceRun)
    {
        this.forceRun = forceRun;
    }


    public void setJobId(final int jobId)
    {
        this.jobId = jobId;
    }

    public int getUserId()
    {
        return userId;
    }
    
    public void setUserId(final int userId)
    {
        this.userId = userId;
    }

    public Date getLastRunDate()
    {
        return lastRunDate;
    }

    public void setLastRunDate(final Date lastRunDate)
    {
        this.lastRunDate = lastRunDate;
    }

    public String getJobName()
    {
        return jobName;
    }
    
    public void setJobName(final String jobName)
    {
        this.jobName = jobName;
    }
    
    public JobRecurringType getRecurType()
    {
        return recurType;
    }

    public void setRecurType(final JobRecurringType recurType)
    {
        this.recurType = recurType;
    }
    
    public JobStatus getStatus()
    {
        return status;
    }
    
    public void setStatus(final JobStatus status)
    {
        this.status = status;
    }
    
    public int getParentJobId()
    {
        return parentJobId;
    }

    public void setParentJobId(final int parentJobId)
    {
        this.parentJobId = parentJobId;
    }

    /**
     * Replaces the whole recurrence with what RecurringJobsUtil.parseRecurData returns for the
     * given text.
     */
    public void initRecurData(final String recurData)
    {
        this.parsedRecurData = RecurringJobsUtil.parseRecurData(recurData);
    }
    
    public Date getUpdateDate()
    {
        return updateDate;
    }

    public void setUpdateDate(final Date updateDate)
    {
        this.updateDate = updateDate;
    }

    
    public Date getSubmittedDate()
    {
        return submittedDate;
    }

    
    public void setSubmittedDate(final Date submittedDate)
    {
        this.submittedDate = submittedDate;
    }
    
    public Date getRepavingUpdateDate()
    {
        return repavingUpdateDate;
    }

    public void setRepavingUpdateDate(final Date repavingUpdateDate)
    {
        this.repavingUpdateDate = repavingUpdateDate;
    }


    public void setDataDateUpdateType(final JobDataDateUpdateType type)
    {
        this.dataDateUpdateType = type;
    }
    
    public JobDataDateUpdateType getDataDateUpdateType()
    {
        return dataDateUpdateType;
    }

    public void setDataUpdateValue(final int value)
    {
        this.dataUpdateValue = value;
    }

    public int getDataUpdateValue()
    {
        return dataUpdateValue;
    }

    public String getWorkerHost()
    {
        return workerHost;
    }

    public void setWorkerHost(final String workerHost)
    {
        this.workerHost = workerHost;
    }

    /**
     * Shows a subset of fields under m_ labels. The type key, data update settings, parent id, job
     * data, job key, repaving date, audit path and parsed recurrence are left out.
     */
    @Override
    public String toString() 
    {
        return ("JobInfo [m_jobId=" + jobId + ", m_jobName="+jobName +", m_jobType="+jobType + ", m_lastRunDate=" + lastRunDate + ", m_submittedDate="+ submittedDate +
               ", m_nextStart="+nextStart+", m_recurType="+recurType+", m_sequenceNum="+sequenceNum+
               ", m_status="+status+", m_updateDate="+updateDate+", m_userId=" + userId+ ", m_workerHost="+workerHost + "]");
    }
    
    @Override
    public int hashCode()
    {
      // Uses only jobId, matching equals: jobId 5 gives 31 * 1 + 5 = 36.
      final int prime = 31;
      int result = 1;
      result = prime * result + jobId;
      return result;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      // Requires the exact class, so a subclass instance never equals a JobInfo with the same id.
      if (getClass() != obj.getClass())
        return false;
      JobInfo other = (JobInfo) obj;
      if (jobId != other.jobId)
        return false;
      
      return true;
    }

    public JobType getJobType()
    {
        return jobType;
    }

    public void setJobType(final JobType jobType)
    {
        this.jobType = jobType;
    }

    public String getJobTypeKey()
    {
        return jobTypeKey;
    }

    public void setJobTypeKey(final String jobTypeKey)
    {
        this.jobTypeKey = jobTypeKey;
    }

    public Date getNextStart()
    {
        return nextStart;
    }

    public void setNextStart(final Date nextStart)
    {
        this.nextStart = nextStart;
    }

    public int getSequenceNum()
    {
        return sequenceNum;
    }

    public void setSequenceNum(final int sequenceNum)
    {
        this.sequenceNum = sequenceNum;
    }

    public ParsedRecurData getParsedRecurData()
    {
        return parsedRecurData;
    }

    public void setJobData(final String jobData)
    {
        this.jobData = jobData;
    }

    public String getJobData()
    {
        return jobData;
    }

    public void setJobKey(final String jobKey)
    {
        this.jobKey = jobKey;
    }

    public String getJobKey()
    {
        return jobKey;
    }

    public void setAuditFilePath(final String auditFilePath)
    {
        this.auditFilePath = auditFilePath;
    }

    public String getAuditFilePath()
    {
       return auditFilePath;
    }
}
