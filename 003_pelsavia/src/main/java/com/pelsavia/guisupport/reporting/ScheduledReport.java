/*
 * Holds one report schedule, built through the nested Builder, and tracks an uncommitted status
 * change against the status it was built with or last saved with. On construction the parameter
 * map is flattened into the attached ReportData, giving each parameter one comma-separated value.
 * setStatus marks the object dirty whenever the new status differs from the saved one;
 * saveCompleted either adopts the new status or rolls it back, and resetStatus rolls it back. Most
 * fields are fixed after construction, while report name, bursting, report-set and the start and
 * end dates have setters.
 */
package com.pelsavia.guisupport.reporting;

import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.reporting.enums.RunTypeEnum;
import com.pelsavia.guisupport.reporting.enums.ScheduleStatus;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ScheduledReport implements Serializable
{
    
    private static final long serialVersionUID = 4734377240899307250L;
    
    private ScheduleStatus m_status;
    /**
     * Baseline status: setStatus compares against it to decide dirtiness, and resetStatus and a
     * failed save restore it.
     */
    private ScheduleStatus m_originalStatus; // The original Status
    private String m_reportName;
    private final String m_scheduleDescription;
    private final String m_parameterNames;
    private final Map<String, List<String>> m_parameterMap;
    private final String m_reportUrl;
    private boolean m_bursting;
    private boolean m_reportSet;
    private Date m_startDate;
    private Date m_endDate;
    private final String m_user;
    private final int m_jobId;
    private final String m_jobGroup;
    private final String m_deliveryDescription;
    private final Date m_createdDate;
    private final String m_jobName;
    /**
     * Receives the flattened parameters in the constructor and answers getRunType, so it must be
     * supplied whenever a parameter map is given or the run type is read.
     */
    private final ReportData m_scheduleData;
    
    /**
     * True only while m_status differs from m_originalStatus after a setStatus call; saveCompleted
     * and resetStatus clear it.
     */
    private boolean m_isDirty = false;
    
    protected ScheduledReport(Builder builder)
    {
        this.m_jobId = builder.m_jobId;
        this.m_status = builder.m_status;
        // Both status fields start from the builder's status, so a freshly built object is not
        // dirty.
        this.m_originalStatus = builder.m_status;
        this.m_reportName = builder.m_reportName;
        this.m_scheduleDescription = builder.m_scheduleDescription;
        this.m_parameterNames = builder.m_parameterNames;
        // Kept by reference, so later changes by its owner show through getParameterMap but are
        // not flattened into the schedule data again.
        this.m_parameterMap = builder.m_parameterMap;
        this.m_reportUrl = builder.m_reportURL;
        this.m_bursting = builder.m_bursting;
        this.m_reportSet = builder.m_reportSet;
        this.m_startDate = builder.m_startDate;
        this.m_endDate = builder.m_endDate;
        this.m_user = builder.m_user;
        this.m_jobGroup = builder.m_jobGroup;
        this.m_deliveryDescription = builder.m_deliveryDescription;
        this.m_createdDate = builder.m_createdDate;
        this.m_jobName = builder.m_jobName;
        this.m_scheduleData = builder.m_scheduleData;
        
        // Each key is registered on the schedule data even when its value list is null or empty;
        // only a non-empty list sets a value.
        if (this.m_parameterMap != null)
        {
            for (String param : this.m_parameterMap.keySet())
            {
                this.m_scheduleData.addParameter(param);
                List<String> values = this.m_parameterMap.get(param);
                
                StringBuilder parameterBuilder;
                if (values != null && !values.isEmpty())
                {
                    parameterBuilder = new StringBuilder();
                    for (String value : values)
                    {
                        // Values that StrUtil.isEmpty reports as empty are skipped and add no
                        // separator; for values ["a|b", "", "c"] the joined result is "a,b,c".
                        if (!StrUtil.isEmpty(value))
                        {
                            // Multi value parameters: switch the '|' separator to ','.
                            if (value.contains("|"))
                            {
                                value = value.replace('|', ',');
                            }
                            
                            // A comma goes before every kept value but the first, so the joined
                            // string has no leading or trailing comma.
                            if (parameterBuilder.length() > 0)
                            {
                                parameterBuilder.append(",");
                            }
                            
                            parameterBuilder.append(value);
                        }
                    }
                    // If every value in a non-empty list was skipped, the parameter is given the
                    // empty string.
                    this.m_scheduleData.setParameterValue(param, parameterBuilder.toString());
                }
                
            }
        }
    }
    
    /**
     * @return the status
     */
    public ScheduleStatus getStatus()
    {
        return this.m_status;
    }
    
    public ReportData getScheduleData()
    {
        return this.m_scheduleData;
    }
    
    public String getJobName()
    {
        return this.m_jobName;
    }
    
    public String getReportName()
    {
        return this.m_reportName;
    }
    
    public void setReportName(String reportName)
    {
        this.m_reportName = reportName;
    }
    
    public String getScheduleDescription()
    {
        return this.m_scheduleDescription;
    }
    
    public String getParameterNames()
    {
        return this.m_parameterNames;
    }
    
    public Map<String, List<String>> getParameterMap()
    {
        return this.m_parameterMap;
    }
    
    public String getReportUrl()
    {
        return this.m_reportUrl;
    }
    
    public boolean isBursting()
    {
        return this.m_bursting;
    }
    
    public void setBursting(boolean bursting)
    {
        this.m_bursting = bursting;
    }
    
    public boolean isReportSet()
    {
        return this.m_reportSet;
    }
    
    public void setReportSet(boolean reportSet)
    {
        this.m_reportSet = reportSet;
    }
    
    public Date getStartDate()
    {
        return this.m_startDate;
    }
    
    public void setStartDate(Date startDate)
    {
        this.m_startDate = startDate;
    }
    
    public Date getEndDate()
    {
        return this.m_endDate;
    }
    
    public void setEndDate(Date endDate)
    {
        this.m_endDate = endDate;
    }
    
    public String getUser()
    {
        return this.m_user;
    }
    
    public String getJobGroup()
    {
        return this.m_jobGroup;
    }
    
    public String getJobId()
    {
        // Returns the int job id as text, which is the form SchedulingReportingDataStore matches
        // against its sets of failed ids.
        return String.valueOf(this.m_jobId);
    }
    
    /**
     * @return the deliveryDescription
     */
    public String getDeliveryDescription()
    {
        return this.m_deliveryDescription;
    }
    
    public Date getCreationDate()
    {
        return this.m_createdDate;
    }
    
    public RunTypeEnum getRunType()
    {
        // Delegates to the schedule data, which must have been supplied through the builder.
        return this.m_scheduleData.getRunType();
    }
    
    /**
     * @return the isDirty
     */
    public boolean isDirty()
    {
        return this.m_isDirty;
    }
    
    /**
     * @param status
     *            the status to set
     */
    public void setStatus(ScheduleStatus status)
    {
        // Dirtiness is recomputed from the baseline on each call, so going back to the original
        // status clears the flag; with a PENDING baseline, setting SUSPENDED sets it and setting
        // PENDING again clears it.
        this.m_status = status;
        if (this.m_status != this.m_originalStatus)
        {
            this.m_isDirty = true;
        }
        else
        {
            this.m_isDirty = false;
        }
    }
    
    public void saveCompleted(boolean success)
    {
        // Called after a save attempt: on success the current status becomes the new baseline, on
        // failure the status rolls back to it; either way nothing is pending afterwards.
        this.m_isDirty = false;
        if (success)
        {
            this.m_originalStatus = this.m_status;
        }
        else
        {
            this.m_status = this.m_originalStatus;
        }
    }
    
    public void resetStatus()
    {
        // Drops any pending status change, whether or not one was made.
        this.m_status = this.m_originalStatus;
        this.m_isDirty = false;
    }
    
    /**
     * Builder for the Scheduled Report data.
     */
    public static class Builder
    {
        // Required Parameters
        private final int m_jobId;
        /**
         * Both required values are final and set only by the constructor; every other field keeps
         * its default until its setter is called.
         */
        private final String m_reportURL;
        
        // Optional Parameters
        private ScheduleStatus m_status;
        private String m_reportName;
        private String m_scheduleDescription;
        private String m_parameterNames;
        private Map<String, List<String>> m_parameterMap;
        private boolean m_bursting;
        private boolean m_reportSet;
        private Date m_startDate;
        private Date m_endDate;
        private String m_user;
        private String m_jobGroup;
        private String m_deliveryDescription;
        private Date m_createdDate;
        private String m_jobName;
        private ReportData m_scheduleData;
        
        public Builder(int jobId, String reportURL)
        {
            this.m_jobId = jobId;
            this.m_reportURL = reportURL;
        }
        
        public Builder scheduleData(ReportData scheduleData)
        {
            this.m_scheduleData = scheduleData;
            return this;
        }
        
        public Builder jobName(String jobName)
        {
            this.m_jobName = jobName;
            return this;
        }
        
        public Builder user(String user)
        {
            this.m_user = user;
            return this;
        }
        
        public Builder reportName(String name)
        {
            this.m_reportName = name;
            return this;
        }
        
        public Builder scheduleDescription(String desc)
        {
            this.m_scheduleDescription = desc;
            return this;
        }
        
        public Builder parameterNames(String paramNames)
        {
            this.m_parameterNames = paramNames;
            return this;
        }
        
        public Builder bursting(boolean bursting)
        {
            this.m_bursting = bursting;
            return this;
        }
        
        public Builder reportSet(boolean reportSet)
        {
            this.m_reportSet = reportSet;
            return this;
        }
        
        public Builder jobGroup(String jobGroup)
        {
            this.m_jobGroup = jobGroup;
            return this;
        }
        
        public Builder startDate(Date startDate)
        {
            this.m_startDate = startDate;
            return this;
        }
        
        public Builder endDate(Date endDate)
        {
            this.m_endDate = endDate;
            return this;
        }
        
        public Builder parameterMap(Map<String, List<String>> parameterMap)
        {
            this.m_parameterMap = parameterMap;
            return this;
        }
        
        public Builder status(String status)
        {
            // Stores whatever ScheduleStatus.getStatusEnum returns for the text; that value also
            // becomes the built object's baseline status.
            this.m_status = ScheduleStatus.getStatusEnum(status);
            return this;
        }
        
        public Builder deliveryDescription(String desc)
        {
            this.m_deliveryDescription = desc;
            return this;
        }
        
        public Builder createDate(Date createDate)
        {
            this.m_createdDate = createDate;
            return this;
        }
        
        public ScheduledReport build()
        {
            // Each build makes a new object, but results built from one builder share the same
            // parameter map and ReportData instances.
            return new ScheduledReport(this);
        }
        
    }
    
}
