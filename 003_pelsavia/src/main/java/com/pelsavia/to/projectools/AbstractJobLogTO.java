package com.pelsavia.to.projectools;

import java.util.List;

/**
 * This class represent project log data.
 */
public abstract class AbstractJobLogTO
{
    // Attributes
    private String m_projectName;
    /**
     * This stays null until setProjectTO is called.
     */
    private List<JobLogProjectTO> m_projectTo;
    
    /**
     * Method to get the project name.
     * 
     * @return project name.
     */
    public String getProjectName()
    {
        return m_projectName;
    }
    
    /**
     * Method to set the project name.
     * 
     * @param p_projectName name to set.
     */
    public void setProjectName(String p_projectName)
    {
        m_projectName = p_projectName;
    }
    
    /**
     * Method to get job log project transfer object.
     * 
     * @return job log project transfer object.
     */
    public List<JobLogProjectTO> getProjectTO()
    {
        // Returns the stored list itself, so changes the caller makes appear in this object.
        return m_projectTo;
    }
    
    /**
     * Method to set the job log project transfer object.
     * 
     * @param to transfer object to set.
     */
    public void setProjectTO(List<JobLogProjectTO> to)
    {
        // Keeps the caller's reference without copying it.
        m_projectTo = to;
    }
}
