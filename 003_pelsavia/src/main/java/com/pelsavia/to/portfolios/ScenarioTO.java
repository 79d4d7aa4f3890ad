package com.pelsavia.to.portfolios;

import java.io.Serializable;

/**
 * This class represent Scenario transfer object.
 */
public class ScenarioTO implements Serializable
{
    // Attributes
    private static final long serialVersionUID = -7292828522744606926L;
    
    /**
     * All sixteen fields take part in both equals and hashCode, so a field added later must be
     * added to both methods in the same way, or equal objects could hash differently. Setting any
     * field changes the hash code, so an instance must not be changed while it is a key in a
     * HashMap or an element in a HashSet. Every field stays null until its setter is called, and
     * the setters are final, so a subclass cannot change what they store.
     */
    private String m_id; 
    private String m_name; 
    private String m_userId;
    private String m_scenarioType; 
    private String m_filterTableName; 
    private String m_filterTableId; 
    private String m_viewId; 
    private String m_viewType; 
    private String m_projects; 
    private String m_selectedProjects; 
    private String m_roles; 
    private String m_selectedRoles; 
    private String m_users;
    private String m_creator;
    private String m_creationDate;
    private String m_existingScenarioId;
    
    /**
     * Method to get the creation date .
     * 
     * @return creation date.
     */
    public String getCreationDate()
    {
        return m_creationDate;
    }
    
    /**
     * Method to set the creation date.
     * 
     * @param p_creationDate The creationDate to set.
     */
    public final void setCreationDate(String p_creationDate)
    {
        m_creationDate = p_creationDate;
    }
    
    /**
     * Method to get the creator id.
     * 
     * @return creator id.
     */
    public String getCreator()
    {
        return m_creator;
    }
    
    /**
     * Method to set the creator id.
     * 
     * @param p_creator The creator to set.
     */
    public final void setCreator(String p_creator)
    {
        m_creator = p_creator;
    }
    
    /**
     * Method to get the existing scenario Id.
     * 
     * @return existing scenario Id.
     */
    public String getExistingScenarioId()
    {
        return m_existingScenarioId;
    }
    
    /**
     * Method to set the existing scenario id.
     * 
     * @param p_existingScenarioId The existingScenario to set.
     */
    public final void setExistingScenarioId(String p_existingScenarioId)
    {
        m_existingScenarioId = p_existingScenarioId;
    }
    
    /**
     * Method to get the filter table id.
     * 
     * @return filter table id.
     */
    public String getFilterTableId()
    {
        return m_filterTableId;
    }
    
    /**
     * Method to set the filter table id.
     * 
     * @param p_filterTableId The filterTableId to set.
     */
    public final void setFilterTableId(String p_filterTableId)
    {
        m_filterTableId = p_filterTableId;
    }
    
    /**
     * Method to get the filter table name.
     * 
     * @return filter table name.
     */
    public String getFilterTableName()
    {
        return m_filterTableName;
    }
    
    /**
     * Method to set the filter table name.
     * 
     * @param p_filterTableName The filterTableName to set.
     */
    public final void setFilterTableName(String p_filterTableName)
    {
        m_filterTableName = p_filterTableName;
    }
    
    /**
     * Method to get the scenario id.
     * 
     * @return scenario id.
     */
    public String getId()
    {
        return m_id;
    }
    
    /**
     * Method to set the scenario id.
     * 
     * @param p_id The id to set.
     */
    public final void setId(String p_id)
    {
        m_id = p_id;
    }
    
    /**
     * Method to get the scenario name.
     * 
     * @return scenario name.
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * Method to set the scenario name.
     * 
     * @param p_name The name to set.
     */
    public final void setName(String p_name)
    {
        m_name = p_name;
    }
    
    /**
     * Method to get the projects.
     * 
     * @return projects.
     */
    public String getProjects()
    {
        return m_projects;
    }
    
    /**
     * Method to set the projects.
     * 
     * @param p_projects The projects to set.
     */
    public final void setProjects(String p_projects)
    {
        m_projects = p_projects;
    }
    
    /**
     * Method to get roles.
     * 
     * @return roles.
     */
    public String getRoles()
    {
        return m_roles;
    }
    
    /**
     * Method to set the roles.
     * 
     * @param p_roles The roles to set.
     */
    public final void setRoles(String p_roles)
    {
        m_roles = p_roles;
    }
    
    /**
     * Method to get the scenario type.
     * 
     * @return scenario type.
     */
    public String getScenarioType()
    {
        return m_scenarioType;
    }
    
    /**
     * Method to set the scenario type.
     * 
     * @param p_scenarioType The scenarioType to set.
     */
    public final void setScenarioType(String p_scenarioType)
    {
        m_scenarioType = p_scenarioType;
    }
    
    /**
     * Method to get the selected projects.
     * 
     * @return selected projects.
     */
    public String getSelectedProjects()
    {
        return m_selectedProjects;
    }
    
    /**
     * Method to set selected projects.
     * 
     * @param p_selectedProjects The selectedProjects to set.
     */
    public final void setSelectedProjects(String p_selectedProjects)
    {
        m_selectedProjects = p_selectedProjects;
    }
    
    /**
     * Method to get the selected roles.
     * 
     * @return selected roles.
     */
    public String getSelectedRoles()
    {
        return m_selectedRoles;
    }
    
    /**
     * Method to set selected roles.
     * 
     * @param p_selectedRoles The selectedRoles to set.
     */
    public final void setSelectedRoles(String p_selectedRoles)
    {
        m_selectedRoles = p_selectedRoles;
    }
    
    /**
     * Method to get the user id.
     * 
     * @return user id.
     */
    public String getUserId()
    {
        return m_userId;
    }
    
    /**
     * Method to set the user id.
     * 
     * @param p_userId The userId to set.
     */
    public final void setUserId(String p_userId)
    {
        m_userId = p_userId;
    }
    
    /**
     * Method to get the users.
     * 
     * @return users.
     */
    public String getUsers()
    {
        return m_users;
    }
    
    /**
     * Method to set users.
     * 
     * @param p_users The users to set.
     */
    public final void setUsers(String p_users)
    {
        m_users = p_users;
    }
    
    /**
     * Method to get the view id.
     * 
     * @return view id.
     */
    public String getViewId()
    {
        return m_viewId;
    }
    
    /**
     * Method to set the view id.
     * 
     * @param p_viewId The viewId to set.
     */
    public final void setViewId(String p_viewId)
    {
        m_viewId = p_viewId;
    }
    
    /**
     * Method to get the view type.
     * 
     * @return view type.
     */
    public String getViewType()
    {
        return m_viewType;
    }
    
    /**
     * Method to set the view type.
     * 
     * @param p_viewType The viewType to set.
     */
    public final void setViewType(String p_viewType)
    {
        m_viewType = p_viewType;
    }
    
    /**
     * Combines the fields in a fixed order, multiplying the running value by 31 before adding each
     * field's hash. A null field adds 0, so an object with every field null still gets a stable
     * hash. Int overflow wraps around silently, which does no harm for a hash value.
     */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // For example, if the creation date is "a" (String hash 97), this step gives 31 * 1 + 97 =
        // 128, and the next step multiplies 128 by 31 before adding the creator's hash. Reordering
        // these lines changes every hash value but keeps it consistent with equals, as long as the
        // same fields are used.
        result = PRIME * result + ((m_creationDate == null) ? 0 : m_creationDate.hashCode());
        result = PRIME * result + ((m_creator == null) ? 0 : m_creator.hashCode());
        result = PRIME * result + ((m_existingScenarioId == null) ? 0 : m_existingScenarioId.hashCode());
        result = PRIME * result + ((m_filterTableId == null) ? 0 : m_filterTableId.hashCode());
        result = PRIME * result + ((m_filterTableName == null) ? 0 : m_filterTableName.hashCode());
        result = PRIME * result + ((m_id == null) ? 0 : m_id.hashCode());
        result = PRIME * result + ((m_name == null) ? 0 : m_name.hashCode());
        result = PRIME * result + ((m_projects == null) ? 0 : m_projects.hashCode());
        result = PRIME * result + ((m_roles == null) ? 0 : m_roles.hashCode());
        result = PRIME * result + ((m_scenarioType == null) ? 0 : m_scenarioType.hashCode());
        result = PRIME * result + ((m_selectedProjects == null) ? 0 : m_selectedProjects.hashCode());
        result = PRIME * result + ((m_selectedRoles == null) ? 0 : m_selectedRoles.hashCode());
        result = PRIME * result + ((m_userId == null) ? 0 : m_userId.hashCode());
        result = PRIME * result + ((m_users == null) ? 0 : m_users.hashCode());
        result = PRIME * result + ((m_viewId == null) ? 0 : m_viewId.hashCode());
        result = PRIME * result + ((m_viewType == null) ? 0 : m_viewType.hashCode());
        
        return result;
    }
    
    /**
     * Compares the objects field by field over the same sixteen fields that hashCode uses. A null
     * field matches only a null field in the other object.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Returning early for the same instance also covers the case where every field is null.
        if(this == obj)
        {
            return true;
        }
        
        if(obj == null)
        {
            return false;
        }
        
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // ScenarioTO and equals stays symmetric between the two.
        if(getClass() != obj.getClass())
        {
            return false;
        }
        
        // This cast cannot fail because the classes matched above.
        final ScenarioTO other = (ScenarioTO)obj;
        // Each block works the same way. A null on this side matches only a null on the other
        // side. Otherwise String.equals decides, and it is case-sensitive, so "Abc" and "abc"
        // differ.
        if(m_creationDate == null)
        {
            if(other.m_creationDate != null)
            {
                return false;
            }
        }
        else if(!m_creationDate.equals(other.m_creationDate))
        {
            return false;
        }
        
        if(m_creator == null)
        {
            if(other.m_creator != null)
            {
                return false;
            }
        }
        else if(!m_creator.equals(other.m_creator))
        {
            return false;
        }
        
        if(m_existingScenarioId == null)
        {
            if(other.m_existingScenarioId != null)
            {
                return false;
            }
        }
        else if(!m_existingScenarioId.equals(other.m_existingScenarioId))
        {
            return false;
        }
        
        if(m_filterTableId == null)
        {
            if(other.m_filterTableId != null)
            {
                return false;
            }
        }
        else if(!m_filterTableId.equals(other.m_filterTableId))
        {
            return false;
        }
        
        if(m_filterTableName == null)
        {
            if(other.m_filterTableName != null)
            {
                return false;
            }
        }
        else if(!m_filterTableName.equals(other.m_filterTableName))
        {
            return false;
        }
        
        if(m_id == null)
        {
            if(other.m_id != null)
            {
                return false;
            }
        }
        else if(!m_id.equals(other.m_id))
        {
            return false;
        }
        
        if(m_name == null)
        {
            if(other.m_name != null)
            {
                return false;
            }
        }
        else if(!m_name.equals(other.m_name))
        {
            return false;
        }
        
        if(m_projects == null)
        {
            if(other.m_projects != null)
            {
                return false;
            }
        }
        else if(!m_projects.equals(other.m_projects))
        {
            return false;
        }
        
        if(m_roles == null)
        {
            if(other.m_roles != null)
            {
                return false;
            }
        }
        else if(!m_roles.equals(other.m_roles))
        {
            return false;
        }
        
        if(m_scenarioType == null)
        {
            if(other.m_scenarioType != null)
            {
                return false;
            }
        }
        else if(!m_scenarioType.equals(other.m_scenarioType))
        {
            return false;
        }
        
        if(m_selectedProjects == null)
        {
            if(other.m_selectedProjects != null)
            {
                return false;
            }
        }
        else if(!m_selectedProjects.equals(other.m_selectedProjects))
        {
            return false;
        }
        
        if(m_selectedRoles == null)
        {
            if(other.m_selectedRoles != null)
            {
                return false;
            }
        }
        else if(!m_selectedRoles.equals(other.m_selectedRoles))
        {
            return false;
        }
        
        if(m_userId == null)
        {
            if(other.m_userId != null)
            {
                return false;
            }
        }
        else if(!m_userId.equals(other.m_userId))
        {
            return false;
        }
        
        if(m_users == null)
        {
            if(other.m_users != null)
            {
                return false;
            }
        }
        else if(!m_users.equals(other.m_users))
        {
            return false;
        }
        
        if(m_viewId == null)
        {
            if(other.m_viewId != null)
            {
                return false;
            }
        }
        else if(!m_viewId.equals(other.m_viewId))
        {
            return false;
        }
        
        if(m_viewType == null)
        {
            if(other.m_viewType != null)
            {
                return false;
            }
        }
        else if(!m_viewType.equals(other.m_viewType))
        {
            return false;
        }
        
        // Reached only when all sixteen fields matched.
        return true;
    }
}
