package com.pelsavia.to.project;

import com.pelsavia.to.common.BaseTO;

import java.io.Serializable;

/**
 * This class represent Project transfer object.
 */
public class ProjectTO extends BaseTO
        implements Serializable
{
    // Attributes
    private static final long serialVersionUID = -658658311350789689L;
    
    private String m_responsibleManager;
    
    private String m_projectPlannedStart;
    
    /**
     * Defaults to false, so a new object reports that it cannot be deleted until
     * setCanDelete(true) is called.
     */
    private boolean m_canDelete = false;
    
    private String m_status;
    
    private String m_description;
    private boolean m_isCheckedOut = false;
    
    // Methods
    
    /**
     * Method to get the project manager.
     * 
     * @return project manager.
     */
    public String getResponsibleManager()
    {
        return m_responsibleManager;
    }
    
    /**
     * Method to set the project manager.
     * 
     * @param p_responsibleManager assigned as responsible.
     */
    public void setResponsibleManager(String p_responsibleManager)
    {
        this.m_responsibleManager = p_responsibleManager;
    }
    
    /**
     * Method to get the status.
     * 
     * @return status.
     */
    public String getStatus()
    {
        return m_status;
    }
    
    /**
     * Method to set the status .
     * 
     * @param p_status status to set.
     */
    public void setStatus(String p_status)
    {
        this.m_status = p_status;
    }
    
    /**
     * Method to get the project's planned start.
     * 
     * @return project's planned start.
     */
    public String getProjectPlannedStart()
    {
        return m_projectPlannedStart;
    }
    
    /**
     * Method to set the project's planned start.
     * 
     * @param p_projectPlannedStart projects planned start.
     */
    public void setProjectPlannedStart(String p_projectPlannedStart)
    {
        this.m_projectPlannedStart = p_projectPlannedStart;
    }
    
    /**
     * Method to check if the user has required privilege to delete the project.
     * 
     * @return true / false.
     */
    public boolean isCanDelete()
    {
        return m_canDelete;
    }
    
    /**
     * Method to set the privilege required to delete the project.
     * 
     * @param p_canDelete whether the project can be deleted.
     */
    public void setCanDelete(boolean p_canDelete)
    {
        this.m_canDelete = p_canDelete;
    }
    
    /**
     * Method to get the project description.
     * 
     * @return project Description.
     */
    public String getDescription()
    {
        return m_description;
    }
    
    /**
     * Method to set the project description.
     * 
     * @param p_description description to set.
     */
    public void setDescription(String p_description)
    {
        this.m_description = p_description;
    }
    
    /**
     * Method to check if the project is checked out.
     * 
     * @return true/false
     */
    public boolean getIsCheckedOut()
    {
        return m_isCheckedOut;
    }
    
    /**
     * Method to set whether the project is checked out.
     * 
     * @param p_isCheckedOut whether the project is checked out.
     */
    public void setIsCheckedOut(boolean p_isCheckedOut)
    {
        this.m_isCheckedOut = p_isCheckedOut;
    }
    
    /**
     * Equality depends only on getId(). Status, description, manager, planned start and both flags
     * are ignored, so two objects with the same id but different state are equal. Because
     * instanceof is used, a subclass instance can equal a ProjectTO.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof ProjectTO)
        {
            // An object without an id is equal only to itself.
            if(((ProjectTO)obj).getId() == null || this.getId() == null)
            {
                return obj == this;
            }
            return ((ProjectTO)obj).getId().equals(this.getId());
        }
        else
        {
            return false;
        }
    }
    
    @Override
    public int hashCode()
    {
        // This agrees with equals because both use only the id. A null id hashes to 0.
        return this.getId() == null ? 0 : this.getId().hashCode();
    }
    
}
