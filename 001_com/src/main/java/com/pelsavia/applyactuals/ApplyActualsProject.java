/*
 * Simple holder pairing a project id with its data date, used as one entry in the job settings'
 * project collection.
 */
package com.pelsavia.applyactuals;

import java.util.Date;

public class ApplyActualsProject 
{
    private int projectId;
    private Date dataDate;
    
    public int getProjectId()
    {
        return projectId;
    }

    public void setProjectId(int projectId)
    {
        this.projectId = projectId;
    }

    public Date getDataDate()
    {
        return dataDate;
    }

    public void setDataDate(Date dataDate)
    {
        this.dataDate = dataDate;
    }
}
