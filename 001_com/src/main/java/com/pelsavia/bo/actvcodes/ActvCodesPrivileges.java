package com.pelsavia.bo.actvcodes;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holder for Activity Code privileges.
 * 
 * <p>A list of locked project WBS IDs is also maintained here.</p>
 *   
 *
 */
public class ActvCodesPrivileges implements Serializable
{
    /**
     * Serialization id. Instances may be serialized, and changing this value makes previously
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 6639825347369807241L;
    
    // If true, assume all privileges are allowed regardless of permission existence
    private boolean superUser = false;
    
    // List of project privileges
    private Map<String, Set<String>> projectPrivileges = new HashMap<String, Set<String>>();
    
    // List of global privileges
    private Set<String> globalPrivileges = new HashSet<String>();

    /**
     * List of locked project WBS IDs.
     */
    protected Set<String> lockedProjects = new HashSet<String>();
    
    /**
     * Default constructor.
     * <p>Will initialize to superuser = true. 
     */
    public ActvCodesPrivileges()
    {
        // The no-argument form grants everything. Callers that need real per-privilege checks must
        // use the boolean constructor with false.
        this(true);
    }
    
    /**
     * Constructor.
     * 
     * @param superUser When true user can do anything.
     */
    public ActvCodesPrivileges(boolean superUser)
    {
        // Nothing shown can change this flag after construction, so a super user stays a super
        // user for the life of the object.
        this.superUser = superUser;
    }

    /**
     * Adds to the list of global permissions granted for the user.
     * Ignored if user is a super user.
     * 
     * @param globalPriv Global privilege ID
     */
    public void addGlobalPrivilege(String globalPriv)
    {
        // A super user records nothing. Every check returns true before the sets are read, so
        // stored IDs would never be consulted.
        if(superUser)
            return;
        
        globalPrivileges.add(globalPriv);
    }
    
    /**
     * Adds to the list of project permissions granted for the user. 
     * Ignored if user is a super user.
     * 
     * @param wbsId WBS ID of project
     * @param privId project privilege ID
     */
    public void addProjectPrivilege(String wbsId, String privId)
    {
        if(superUser)
            return;
        
        // The per-project set is created on the first grant for that WBS ID. Granting the same ID
        // twice leaves one entry, because it is a set.
        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges == null)
        {
            allPrivileges = new HashSet<String>();
            projectPrivileges.put(wbsId, allPrivileges);
        }
        
        allPrivileges.add(privId);
    }
    
    /**
     * Is the Add project privilege granted for a specific project ? 
     * @param wbsId project P WBS ID
     * @return true if has permission
     */
    public boolean canAddProjectActivityCodes(String wbsId)
    {
        // A super user passes at once. For anyone else, a WBS ID with no recorded grants yields
        // false rather than a null failure.
        if(superUser)
            return true;

        // Matching is exact string equality against the fixed ID in each check, so grants must be
        // added in that same text form. For example, "039" would not match "39".
        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges != null)
            return allPrivileges.contains("132");
        return false;
    }
    
    /**
     * Is the Edit project privilege granted for a specific project ?
     * @param wbsId project P WBS ID
     * @return true if has permission
     */
    public boolean canEditProjectActivityCodes(String wbsId)
    {
        if(superUser)
            return true;

        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges != null)
            return allPrivileges.contains("39");
        return false;
    }
    
    /**
     * Is the Delete project privilege granted for a specific project ? 
     * @param wbsId project P WBS ID
     * @return true if has permission
     */
    public boolean canDeleteProjectActivityCodes(String wbsId)
    {
        if(superUser)
            return true;

        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges != null)
            return allPrivileges.contains("133");
        return false;
    }

    /**
     * Is the Add EPS Activity Codes privilege granted for a specific project ? 
     * @param wbsId project P WBS ID
     * @return true if has permission
     */
    public boolean canAddEPSActivityCodes(String wbsId)
    {
        if(superUser)
            return true;

        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges != null)
            return allPrivileges.contains("140");
        return false;
    }
    
    /**
     * Is the Edit EPS Activity Codes privilege granted for a specific project ? 
     * @param wbsId project P WBS ID
     * @return true if has permission
     */
    public boolean canEditEPSActivityCodes(String wbsId)
    {
        if(superUser)
            return true;

        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges != null)
            return allPrivileges.contains("139");
        return false;
    }
    
    /**
     * Is the Delete EPS Activity Codes privilege granted for a specific project ? 
     * @param wbsId project P WBS ID
     * @return true if has permission
     */
    public boolean canDeleteEPSActivityCodes(String wbsId)
    {
        if(superUser)
            return true;

        Set<String> allPrivileges = projectPrivileges.get(wbsId);
        if(allPrivileges != null)
            return allPrivileges.contains("141");
        return false;
    }

    /**
     * Is the Edit privilege granted for editing secure codes ?
     * @return true if has permission
     */
    public boolean canEditSecureCodes()
    {
        return hasGlobalPrivilege("104");
    }
    
    /**
     * Is the privilege granted for adding/removing secure codes ?
     * @return true if has permission
     */
    public boolean canAddDeleteSecureCodes()
    {
        return hasGlobalPrivilege("103");
    }

    /**
     * Is the privilege granted for viewing secure codes ?
     * @return true if has permission
     */
    public boolean canViewSecureCodes()
    {
        return hasGlobalPrivilege("106");
    }

    /**
     * Is the Add global activity code privilege granted ?
     * @return true if has permission
     */
    public boolean canAddGlobalActivityCodes()
    {
        return hasGlobalPrivilege("129");
    }
    
    /**
     * Is the Edit global activity code privilege granted ?
     * @return true if has permission
     */
    public boolean canEditGlobalActivityCodes()
    {
        return hasGlobalPrivilege("37");
    }
    
    /**
     * Is the Delete global activity code privilege granted ?
     * @return true if has permission
     */
    public boolean canDeleteGlobalActivityCodes()
    {
        return hasGlobalPrivilege("130");
    }
    
    /**
     * Shared by every global check: a super user always passes, and everyone else needs the exact
     * ID in globalPrivileges.
     */
    private boolean hasGlobalPrivilege(String priv)
    {
        if(superUser)
            return true;

        // The set is initialised at declaration and never reassigned here. This guard only matters
        // if a subclass or deserialization leaves it null.
        if(this.globalPrivileges != null)
            return this.globalPrivileges.contains(priv);
       
        return false;   
    }

    /**
     * Is a specific project locked ?
     * @param wbsId WBS ID
     * @return true if locked
     */
    public boolean isProjectLocked(String wbsId)
    {
        // Locking is independent of superUser, so a super user still sees a project as locked.
        return lockedProjects.contains(wbsId);
    }
    
    /**
     * Set whether a specific WBS ID is locked. This can be used to reflect locking/unlocking within the same process.
     * @param wbsId WBS ID
     * @param locked True if locked 
     */
    public void setProjectLocked(String wbsId, boolean locked)
    {
        // Both directions are idempotent. Locking twice keeps one entry, and unlocking an ID that
        // is not present does nothing.
        if(locked)
            lockedProjects.add(wbsId);
        else
            lockedProjects.remove(wbsId);
    }
}
