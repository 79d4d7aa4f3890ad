package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Map;

/**
 * Base class for Content Repository documents and folders.
 */
public abstract class CRTO implements Serializable, Comparable<CRTO>
{
    /**
     * Constructs a new <CODE>CRTO</CODE> object.
     */
    public CRTO()
    {
    }

    /**
     * Returns the type of this Repository object.
     *
     * @return A CRType.
     */
    public abstract CRType getType();

    /**
     * Gets the UUID of this Repository object.
     *
     * @return  A UUID String.
     */
    public String getUuid()
    {
        return m_uuid;
    }

    /**
     * Sets the UUID of this Repository object.
     * 
     * @param uuid
     *            A String containing the UUID.
     */
    public void setUuid(String uuid)
    {
        m_uuid = uuid;
    }

    /**
     * Sets the project ID of this Repository object.
     *
     * @param id   An Integer.
     */
    public void setProjectId(Integer id)
    {
        m_projId = id;
    }

    /**
     * Gets the project ID of this Repository object.
     *
     * @return   An Integer.
     */
    public Integer getProjectId()
    {
        return m_projId;
    }

    /**
     * Returns the project name.
     *
     * @return   A string containing the name of the project associated with this document.
     */
    public String getProjectName()
    {
        return m_projName;
    }

    /**
     * Sets the project name.
     *
     * @param projName String containing the name of the project associated with this document.
     */
    public void setProjectName(String projName)
    {
        m_projName = projName;
    }

    /**
     * Gets the user ID of this Repository object.
     *
     * @return   An Integer.
     */
    public Integer getUserId()
    {
        return m_userId;
    }

    /**
     * Sets the user ID of this Repository object.
     *
     * @param id   An Integer.
     */
    public void setUserId(Integer id)
    {
        m_userId = id;
    }

    /**
     * Gets workgroup ID of this Repository object.
     *
     * @return   An Integer.
     */
    public Integer getWorkgroupId()
    {
        return m_workgroupId;
    }

    /**
     * Sets the workgroup ID of this Repository object.
     *
     * @param id   An Integer.
     */
    public void setWorkgroupId(Integer id)
    {
        m_workgroupId = id;
    }

    /**
     * Sets the parent UUID of this Repository object.
     * 
     * @param parentUuid
     *            UUID String.
     */
    public void setParentUuid(String parentUuid)
    {
        m_parentUuid = parentUuid;
    }

    /**
     * Gets the parent UUID of this Repository object.
     * 
     * @return A UUID String.
     */
    public String getParentUuid()
    {
        return m_parentUuid;
    }

    /**
     * Sets the title of this Repository folder or document.
     * 
     * @param title
     *            A String containing the title.
     */
    public void setTitle(String title)
    {
        m_title = title;
    }

    /**
     * Gets the title of this Repository folder or document.
     * 
     * @return A String containing the title.
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * Returns the security policy of this Repository object.
     *
     * @return  A CRSecurityPolicy object.
     */
    public CRSecurityPolicy getSecurityPolicy()
    {
        return m_securityPolicy;
    }

    /**
     * Sets the security policy of this Repository object.
     * 
     * @param securityPolicy A CRSecurityPolicy object.
     */
    public void setSecurityPolicy(CRSecurityPolicy securityPolicy)
    {
        m_securityPolicy = securityPolicy;
    }

    /**
     * Overrides Object#equals(Object). Simply tests whether the specified object is a CRTO that has the same UUID.
     * @param o The object to be compared with this one.
     *
     * @return  <code>true</code> if the object is a CRTO with the same UUID as this one; <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof CRTO)
        {
            String thatUuid = ((CRTO)o).getUuid();

            // Two objects with null UUIDs are equal. The class is not compared, so a folder and a
            // document with the same UUID are equal. UUIDs are matched case-sensitively.
            return ((m_uuid == null && thatUuid == null) || 
                    (m_uuid != null && thatUuid != null && m_uuid.equals(thatUuid)));
        }
        else
        {
            return false;
        }
    }

    /**
     * Overrides Object#hashCode(). Returns the hash code of the Repository CRTO's UUID
     * (or 0 if the UUID is null).
     * @return  the UUID's hash code.
     */
    @Override
    public int hashCode()
    {
        // Null maps to 0 so that the two-null case in equals also gives equal hash codes.
        return (m_uuid != null ? m_uuid.hashCode() : 0);
    }

    /**
     * Implements Comparable#compareTo(). Objects of the same class are sorted by title, ignoring case;
     * otherwise folders sort before documents.
     * @param to The CRTO to compare.
     * @return  a negative value if this one should sort first,
     *          0 if they should sort equally,
     *          a positive value if the other one should sort first.
     */
    @Override
    public int compareTo(CRTO to)
    {
        // Simple names are compared without packages, ignoring case. Titles must be non-null, or
        // toLowerCase throws. Equal titles compare as 0 even when the UUIDs differ.
        if (getClass().getSimpleName().equalsIgnoreCase(to.getClass().getSimpleName()))
            return m_title.toLowerCase().compareTo(to.m_title.toLowerCase());
        else
            return (this instanceof CRFolderTO) ? -1 : 1;
    }
          
    /**
     * Sets the author or creator of the document.
     * 
     * @param author String containing the name of author.
     */
    public void setAuthor(String author)
    {
        m_author = author;
    }
    /**
     * Gets the name of author of document.
     * 
     * @return String containing the name of author.
     */
    public String getAuthor()
    {
        return m_author;
    }

    /**
     * Overrides Object#toString() to provide a human readable representation of this object.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(100);
        // Any type other than CRType.Document is labelled CRFolderTO.
        sb.append( getType() == CRType.Document ? "CRDocumentTO[" : "CRFolderTO[" ).append( "Title=" ).append( m_title ).append(']');
        return sb.toString();
    }
    /**
     * Gets how many times this object has been checked for duplication on the Content Repository.
     *  
     * @return The number of duplicate checks made.
     */
    public int getTimesDuplicateChecked()
    {
        return m_timesDuplicateChecked;
    }
    /**
     * Sets how many times this object has been checked for duplication.
     * It is up to the service caller to increment the value.
     *  
     * @param duplicateChecked The number of duplicate checks made.
     */
    public void setTimesDuplicateChecked(int duplicateChecked)
    {
        this.m_timesDuplicateChecked = duplicateChecked;
    }
    /**
     * Gets the user id of author.
     * 
     * @return The User ID.
     */
    public int getAuthorUserId()
    {
        return m_authorUserId;
    }
    /**
     * Sets the user id of author.
     * @param userId The User ID.
     */
    public void setAuthorUserId(int userId)
    {
        m_authorUserId = userId;
    }
    /**
     * Sets the map of user IDs to user names used to display the author.
     * A null or empty map is ignored.
     * 
     * @param userMap Map of user ID to user name.
     */
    public void setUserMap(Map<Integer, String> userMap)
    {
        // A null or empty map leaves any earlier map in place, so this setter cannot clear the map
        // once it is set.
        if (userMap != null && userMap.size() > 0) {
            m_userMap = userMap;
        }
    }
    /**
     * Gets the author text: the user map entry for the author user ID if a user map is set,
     * otherwise the author name.
     *
     * @return The author text.
     */
    public String getAuthorText()
    {
        if (m_userMap != null) {
            // Once a map is set, the author name is never used. An author ID missing from the map
            // returns null. An unset author ID looks up key 0.
            return m_userMap.get(getAuthorUserId());
        }
        
        return getAuthor();
    }
    /**
     * Gets the Project UUID.
     * 
     * @return Content Repository UUID
     */
    public String getProjectUuid()
    {
        return m_projectUuid;
    }
    /**
     * Sets the Project UUID.
     * 
     * @param uuid UUID
     */
    public void setProjectUuid(String uuid)
    {
        m_projectUuid = uuid;
    }
    /**
     * Gets the Workgroup UUID.
     * 
     * @return Content Repository UUID
     */
    public String getWorkgroupUuid()
    {
        return m_workgroupUuid;
    }
    /**
     * Sets the Workgroup UUID.
     * 
     * @param uuid UUID
     * 
     */
    public void setWorkgroupUuid(String uuid)
    {
        m_workgroupUuid = uuid;
    }
    /**
     * Returns true if the object is at Project level, i.e. it has a non-blank Project UUID and no Workgroup UUID.
     * 
     * @return True = project level, False = otherwise
     */
    public boolean isProject()
    {
        // A whitespace-only workgroup UUID counts as absent here, but a whitespace-only project
        // UUID does not count as present.
        return (getProjectUuid() != null && getProjectUuid().trim().length() > 0) && (getWorkgroupUuid() == null || getWorkgroupUuid().trim().length() == 0);
    }
    /**
     * Returns true if the object is at Personal level, i.e. it has neither a Project UUID nor a Workgroup UUID.
     *  
     * @return True = personal level, False = otherwise
     */
    public boolean isPrivate()
    {
        // Only null counts as absent here. With project UUID "" and workgroup UUID null,
        // isPrivate, isProject and isWorkgroup are all false.
        return (getProjectUuid() == null && getWorkgroupUuid() == null);
    }
    /**
     * Returns true if the object is at Workgroup level, i.e. it has a non-blank Workgroup UUID.
     * 
     * @return True = workgroup level, False = otherwise
     */
    public boolean isWorkgroup()
    {
        // The project UUID is ignored, so an object with both UUIDs set is workgroup level, not
        // project level.
        return (getWorkgroupUuid() != null && getWorkgroupUuid().trim().length() > 0);
    }
    /**
     * Gets the User UUID.
     *  
     * @return Content Repository UUID
     */
    public String getUserUuid()
    {
        return m_userUuid;
    }

    /**
     * Sets the User UUID.
     *  
     * @param uuid UUID
     */
    public void setUserUuid(String uuid)
    {
        m_userUuid = uuid;
    }
    
    public boolean isAtRootLevel()
    {
        return m_atRootLevel;
    }

    public void setAtRootLevel(boolean rootLevel)
    {
        m_atRootLevel = rootLevel;
    }
    /**
     * Gets the ID of the activity this object is linked to.
     * 
     * @return The activity ID.
     */
    public Integer getActivityId()
    {
        return m_activityId;
    }

    /**
     * Sets the ID of the activity this object is linked to.
     *  
     * @param id The activity ID.
     */
    public void setActivityId(Integer id)
    {
        m_activityId = id;
    }
    /**
     * Tells if the current object is a link rather than the actual document.
     * 
     * @return True if the object is a link.
     */
    public boolean isLink()
    {
        return m_isLink;
    }
    /**
     * Sets whether the current object is a link.
     * @param link True if the object is a link.
     */
    public void setLink(boolean link)
    {
        this.m_isLink = link;
    }
    /**
     * Gets the UUID of the linked object.
     * @return The link UUID.
     */
    public String getLinkUuid()
    {
        return m_linkUuid;
    }
    /**
     * Sets the UUID of the linked object.
     * @param linkUuid The link UUID.
     */
    public void setLinkUuid(String linkUuid)
    {
        this.m_linkUuid = linkUuid;
    }

    /**
     * Gets the UUID of the parent of the linked object.
     * @return The link parent UUID.
     */
    public String getLinkParentUuid()
    {
        return m_linkParentUuid;
    }
    /**
     * Sets the UUID of the parent of the linked object.
     * @param linkParentUuid The link parent UUID.
     */
    public void setLinkParentUuid(String linkParentUuid)
    {
        this.m_linkParentUuid = linkParentUuid;
    }
    /**
     * Tells if the object is locked on the repository.
     * @return True if the object is locked.
     */
    public boolean isLocked()
    {
        return m_isLocked;
    }
    /**
     * Flags whether the object is locked on the repository.
     * 
     * @param isLocked True if the object is locked.
     */
    public void setLocked(boolean isLocked)
    {
        this.m_isLocked = isLocked;
    }

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 8623134050302667921L;
    
    private String m_uuid;
    private Integer m_projId;
    private String m_projName;
    private Integer m_userId;
    private Integer m_workgroupId;
    private String m_parentUuid;
    private String m_title;
    private CRSecurityPolicy m_securityPolicy;
    /**
     * Nothing in this class increments this count; callers set it.
     */
    private int m_timesDuplicateChecked = 0;
    private String m_author;
    /**
     * Defaults to 0 when never set, and getAuthorText then looks up key 0.
     */
    private int m_authorUserId;
    /**
     * Stays null until setUserMap receives a non-empty map. It is protected, so subclasses may
     * assign it directly.
     */
    protected Map<Integer, String> m_userMap = null;
    private String m_projectUuid;
    private String m_workgroupUuid;
    private String m_userUuid;
    private boolean m_atRootLevel;
    private Integer m_activityId;
    private boolean m_isLink;
    private String m_linkUuid;
    private String m_linkParentUuid;
    private boolean m_isLocked;
}
