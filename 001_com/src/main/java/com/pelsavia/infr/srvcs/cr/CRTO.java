package com.pelsavia.infr.srvcs.cr;

import java.io.Serializable;
import java.util.Map;

/**
 * Base class for all Content Repository TO in the new Content Repository.
 * This will be either a Document or a CRFolder.  It should be Checkpoint agnostic.
 * So no checkpoint specifics should exist here.  Just generic attributes that each CR to should have.
 */
public abstract class CRTO
 implements Serializable, Comparable<CRTO>
{

	private static final long serialVersionUID = 8623134050302667921L;

	private String uuid;
	private Integer projectId;
	private String projectName;
	private Integer userId;
	private Integer workgroupId;
	private String parentUuid;
	private String title;
	private CRSecurityPolicy securityPolicy;
	/**
	 * A retry counter that callers raise through the setter. It starts at zero.
	 */
	private int timesDuplicateChecked = 0; // to store the number of times we checked for duplicate files

	/**
	 * Get the Author
	 */
	private String author;

	/**
	 *
	 * Get the Status
	 */
	private String authorStatus;

	/**
	 * To store the author userId
	 */
	private int authorUserId;

	 /**
	 * Map of user ids to user names, used to resolve the author text
	 */
	protected Map<Integer, String> userNames = null;

	public abstract CRType getType();

	private String projectUuid;
	private String workgroupUuid;
	private String userUuid;

	private boolean atRootLevel;

	private Integer activityId;

	private boolean link;

	private String linkUuid;

	private String linkParentUuid;

	/**
	 * Tells whether this CR item is locked for any operation
	 */
	private boolean locked;

	/**
	 * To get the underlying Object's UUID(a document/folder)
	 * @return String that is representative of the CR specific UUID
	 */
	public String getUuid() {
		return uuid;
	}

	/**
	 * Sets the Object uuid for the current object(typically either a Document or Folder)
	 * @param inUuid The Object uuid of this object
	 */
	public void setUuid(String inUuid) {
		this.uuid = inUuid;
	}

	/**
	 * Sets the project id of the current object if any
	 * @param inProjectId int Id of the current objects project
	 */
	public void setProjectId(Integer inProjectId) {
		this.projectId = inProjectId;
	}

	/**
	 * Returns the project id of the current object
	 * @return int Project Id for the current object
	 */
	public Integer getProjectId() {
		return projectId;
	}


	public String getProjectName() {
        return projectName;
    }


    public void setProjectName(String inProjectName) {
        this.projectName = inProjectName;
    }


    /**
	 * Sets the user id of the current object
	 * @param inUserId int User Id of the current object
	 */
	public void setUserId(Integer inUserId) {
		this.userId = inUserId;
	}

	/**
	 * Returns the User Id of the current object
	 * @return int User Id of this object
	 */
	public Integer getUserId() {
		return userId;
	}

	/**
	 * Sets the workgroup Id of the current object
	 * @param inWorkgroupId the workgroup Id of the current object
	 */
	public void setWorkgroupId(Integer inWorkgroupId) {
		this.workgroupId = inWorkgroupId;
	}

	/**
	 * Return the workgroupId of the current object
	 * @return int workgroupId os the current object
	 */
	public Integer getWorkgroupId() {
		return workgroupId;
	}

	/**
	 * To set the parent uuid of the current object if any
	 * @param inParentUuid String parent uuid of the current object
	 */
	public void setParentUuid(String inParentUuid) {
		this.parentUuid = inParentUuid;
	}

	/**
	 * To get the Parent UUID of the current object
	 * @return String Parent UUID
	 */
	public String getParentUuid() {
		return parentUuid;
	}

	/**
	 * Sets the title of the current object
	 * @param inTitle String title of current object
	 */
	public void setTitle(String inTitle) {
		this.title = inTitle;
	}

	/**
	 * Gets the current Title of the object
	 * @return String Title of this CR item
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the current Security Policy of this CR item
	 * @return CRSecurityPolicy of the current CR item
	 */
	public CRSecurityPolicy getSecurityPolicy() {
		return securityPolicy;
	}

	/**
	 * Sets the current Security Policy of this CR item
	 * @param inSecPolicy to set on the CR item
	 */
	public void setSecurityPolicy(CRSecurityPolicy inSecPolicy) {
		securityPolicy = inSecPolicy;
	}

	/**
     * Returns whether the current object has been locked for any operation or not
     * @return true if the CR is locked false otherwise
     */
	public boolean getLocked(){
		return locked;
	}

	/**
	 * Sets the Locked status of the CR
	 * @param isLocked true if locked false otherwise
	 */
	public void setLocked(boolean isLocked){
		this.locked = isLocked;
	}


	/**
	 * Checks for equality by delegating to the <code>uuid</code>field.
	 * @return Whether the UUIDs match on this object and the parameter
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof CRTO) {
			String thatUuid = ((CRTO)o).getUuid();

			// Two null uuids count as equal, so any two unsaved items match each other. This
			// agrees with hashCode below, which returns 0 for null.
			return (uuid == null && thatUuid == null || uuid != null && thatUuid != null && uuid.equals(thatUuid));
		}

		return false;
	}

	/**
	 * Generates a hashcode that corresponds.
	 * This is done by synchronizing with the hashcode method of the
	 * <code>uuid</code> field, or if this is null, we use 0.
	 * @return The hascode of the <code>uuid</code> attribute
	 **/
	@Override
	public int hashCode() { return uuid != null ? uuid.hashCode() : 0; }


	/**
	 * Implemented for sorting purposes.
	 * If the types are matching sort by title ignoring cases, else always put Folder ahead.
	 *
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(CRTO crto) {
		// Items are compared by simple class name, ignoring case, so two subclasses that share a
		// simple name in different packages count as one type.
		if(this.getClass().getSimpleName().equalsIgnoreCase(crto.getClass().getSimpleName())){
			// A null title on either side throws here. The sort is by lowercased title in the
			// default locale.
			return this.title.toLowerCase().compareTo(crto.title.toLowerCase());
		} else{
			// For mixed types a folder always sorts first. If neither object is a CRFolderTO, the
			// result is 1 both ways, which breaks the Comparable contract for such pairs.
			if(this instanceof CRFolderTO)
				return -1;
			else
				return 1;
		}
	}

	public void setAuthorStatus(String inStatus) {
		this.authorStatus = inStatus;
	}

	public String getAuthorStatus() {
		return authorStatus;
	}

	public void setAuthor(String inAuthor) {
		this.author = inAuthor;
	}

	public String getAuthor() {
		return author;
	}

    @Override
    public String toString() {
	     StringBuilder sb = new StringBuilder(100);
	     // Any type other than Document is labelled as a folder.
	     sb.append(getType() == CRType.Document ? "CRDocumentTO[" : "CRFolderTO[");
	     sb.append("Title=").append(title).append(']');


        return sb.toString();
    }


    /**
     * To get the no. of times we have checked for Duplicates in the repository
     *
     * @return times we duplicates
     */
    public int getTimesDuplicateChecked() {
        return timesDuplicateChecked;
    }

    /**
     * To set the no. of times we have checked for Duplicates in the repository
     *
     * @param inDuplicateChecked, times we duplicates
     */
    public void setTimesDuplicateChecked(int inDuplicateChecked) {
        this.timesDuplicateChecked = inDuplicateChecked;
    }

    /**
     * To get the author userId (resolved author Name = this value
     *
     * @return author userId
     */
    public int getAuthorUserId() {
        return authorUserId;
    }

    /**
     * To set the author userID
     *
     * @param userId
     */
    public void setAuthorUserId(int userId) {
        authorUserId = userId;
    }

    /**
     * Sets the map of user ids to user names; ignored when null or empty.
     *
     * @param userMap
     */
    public void setUserMap(Map<Integer, String> userMap) {
    	// A null or empty map is ignored and the previous map is kept, so passing null cannot
    	// clear it.
    	if ((userMap != null) && userMap.size() > 0) {
    		userNames = userMap;
    	}
    }

    public String getAuthorText()
    {
    	// Once a map is set, the name comes only from the map. An id not in the map gives null,
    	// and the stored author string is not used as a fallback.
    	if (userNames != null)
    	{
    		return userNames.get(getAuthorUserId());
    	}
    	return getAuthor();
    }

    /**
     * Get the Project UUID that this CRTO points to.
     *
     * @return project uuid
     */
    public String getProjectUuid() {
        return projectUuid;
    }

    /**
     * Set the CR Project UUID with the given uuid.
     *
     * @param uuid
     */
    public void setProjectUuid(String uuid) {
        projectUuid = uuid;
    }

    /**
     * Get the Workgroup UUID that this CRTO points to.
     *
     * @return workgroup uuid
     */
    public String getWorkgroupUuid() {
        return workgroupUuid;
    }

    /**
     * Set the CR Workgroup UUID with the given uuid.
     *
     * @param uuid
     */
    public void setWorkgroupUuid(String uuid) {
        workgroupUuid = uuid;
    }


    /**
     * To check whether this object belongs to a Project, or a Workgroup of use or private repository
     * @return boolean true if it is a Project Level item.
     */
    public boolean isProject() {

        // Blank strings count as absent: a project uuid that is not blank, with a workgroup uuid
        // that is null or blank.
        if(this.getProjectUuid()!=null && this.getProjectUuid().trim().length()>0 &&
                        (this.getWorkgroupUuid()==null || this.getWorkgroupUuid().trim().length()==0))
            return true;
        else
            return false;

    }

    /**
     * Is object privately owned.
     * @return true if private repository entity
     */
    public boolean isPrivate() {

        // Only a true null counts here, unlike isProject and isWorkgroup which also treat blank
        // strings as absent. So blank uuids are neither private nor project.
        if(this.getProjectUuid() == null && this.getWorkgroupUuid() == null)
            return true;
        else
            return false;

    }

    /**
     * To check whether this object belongs to a Workgroup
     * @return boolean true if it is a Workgroup Level item.
     */
    public boolean isWorkgroup() {
        // A non-blank workgroup uuid counts as workgroup whether or not a project uuid is also
        // set.
        if(this.getWorkgroupUuid()!=null && this.getWorkgroupUuid().trim().length()>0)
            return true;
        else
            return false;
    }



    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    /**
     * Should it include folder properties in edit mode.
     * @return true if at project or workgroup level.
     */
    public boolean isAtRootLevel() {
        return atRootLevel;
    }

    /**
     * Should include folder properties in edit mode.
     * @param atProjectOrWgLevel
     */
    public void setAtRootLevel(boolean atProjectOrWgLevel) {
        this.atRootLevel = atProjectOrWgLevel;
    }


    public Integer getActivityId() { return activityId;  }

    public void setActivityId(Integer activityId) { this.activityId = activityId; }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }
    public String getLinkUuid() {
		return linkUuid;
	}

	public void setLinkUuid(String linkUuid) {
		this.linkUuid = linkUuid;
	}

    public String getLinkParentUuid() {
        return linkParentUuid;
    }

    public void setLinkParentUuid(String linkParentUuid) {
        this.linkParentUuid = linkParentUuid;
    }

}
