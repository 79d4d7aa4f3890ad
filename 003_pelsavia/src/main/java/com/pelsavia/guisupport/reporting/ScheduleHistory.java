/*
 * Holds one history record of a scheduled report job: its status and detail, the report's name and
 * URL, the user, whether data and a document are available, a job message, a creation date and the
 * job's id and name. Every constructor call takes the nested Builder, whose constructor takes the
 * history id and the job id and whose chained setters fill the rest before build() copies each
 * field into the record. The record itself offers getters only.
 */
package com.pelsavia.guisupport.reporting;

import java.io.Serializable;
import java.util.Date;

public class ScheduleHistory implements Serializable
{
    private static final long serialVersionUID = -1219554789997606609L;
    
    private int m_historyId;
    private String m_status;
    private String m_statusDetail;
    private String m_reportName;
    private String m_reportURL;
    private String m_userName;
    private boolean m_dataAvail;
    private boolean m_docAvail;
    private String m_jobMessage;
    private Date m_createDate;
    private int m_jobId;
    private String m_jobName;
    
    /**
     * Copies every builder field one for one; the builder is not kept, so later setter calls on it
     * do not change this record.
     */
    protected ScheduleHistory(Builder builder)
    {
        this.m_historyId = builder.m_historyId;
        this.m_status = builder.m_status;
        this.m_statusDetail = builder.m_statusDetail;
        this.m_reportName = builder.m_reportName;
        this.m_reportURL = builder.m_reportURL;
        this.m_userName = builder.m_userName;
        this.m_dataAvail = builder.m_dataAvail;
        this.m_docAvail = builder.m_docAvail;
        this.m_jobMessage = builder.m_jobMessage;
        this.m_createDate = builder.m_createDate;
        this.m_jobId = builder.m_jobId;
        this.m_jobName = builder.m_jobName;
    }
    
    /**
     * @return the jobName
     */
    public String getJobName()
    {
        return this.m_jobName;
    }
    
    /**
     * @return the historyId
     */
    public String gethistoryId()
    {
        // Returns the numeric id as text, e.g. 42 becomes "42"; the field itself stays an int.
        return String.valueOf(this.m_historyId);
    }
    
    public String getStatus()
    {
        return this.m_status;
    }
    
    public String getStatusDetail()
    {
        return this.m_statusDetail;
    }
    
    public String getReportName()
    {
        return this.m_reportName;
    }
    
    public String getReportURL()
    {
        return this.m_reportURL;
    }
    
    public String getUserName()
    {
        return this.m_userName;
    }
    
    public boolean isDataAvail()
    {
        return this.m_dataAvail;
    }
    
    public boolean isDocAvail()
    {
        return this.m_docAvail;
    }
    
    public String getJobMessage()
    {
        return this.m_jobMessage;
    }
    
    public Date getCreateDate()
    {
        // Returns the same Date object that was given to the builder, so a caller that mutates it
        // changes this record too.
        return this.m_createDate;
    }
    
    /**
     * @return the jobId
     */
    public int getJobId()
    {
        return this.m_jobId;
    }
    
    /**
     * Builder for the Schedule History data.
     */
    public static class Builder
    {
        // Required Parameters
        private int m_historyId;
        
        // Optional Parameters
        private String m_status;
        /**
         * Options whose setter is never called stay null, or false for the booleans, so build()
         * works with only the two ids.
         */
        private String m_statusDetail;
        private String m_reportName;
        private String m_reportURL;
        private String m_userName;
        private boolean m_dataAvail;
        private boolean m_docAvail;
        private String m_jobMessage;
        private Date m_createDate;
        /**
         * Set only by the constructor; unlike the other options it has no chained setter.
         */
        private int m_jobId;
        private String m_jobName;
        
        /**
         * Takes both ids up front; each setter below returns this builder so calls can be chained
         * before build().
         */
        public Builder(int historyId, int jobId)
        {
            this.m_historyId = historyId;
            this.m_jobId = jobId;
        }
        
        public Builder status(String status)
        {
            this.m_status = status;
            return this;
        }
        
        public Builder statusDetail(String statusDetail)
        {
            this.m_statusDetail = statusDetail;
            return this;
        }
        
        public Builder reportName(String reportName)
        {
            this.m_reportName = reportName;
            return this;
        }
        
        public Builder reportURL(String url)
        {
            this.m_reportURL = url;
            return this;
        }
        
        public Builder userName(String username)
        {
            this.m_userName = username;
            return this;
        }
        
        public Builder dataAvail(boolean data)
        {
            this.m_dataAvail = data;
            return this;
        }
        
        public Builder docAvail(boolean doc)
        {
            this.m_docAvail = doc;
            return this;
        }
        
        public Builder jobMessage(String message)
        {
            this.m_jobMessage = message;
            return this;
        }
        
        public Builder createDate(Date date)
        {
            this.m_createDate = date;
            return this;
        }
        
        public Builder jobName(String name)
        {
            this.m_jobName = name;
            return this;
        }
        
        /**
         * Each call makes a new record from the builder's current values, so one builder can
         * produce several records.
         */
        public ScheduleHistory build()
        {
            return new ScheduleHistory(this);
        }
    }
}
