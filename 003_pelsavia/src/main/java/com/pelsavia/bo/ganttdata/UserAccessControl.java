package com.pelsavia.bo.ganttdata;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * UserAccessControl keeps track of whether a user is a Super User, the user's privileges (local and global), any
 * locked projects and whether the project has actuals recorded. It also remembers whether the current user is a
 * member of a team and whether the email server is available or not.
 */
public class UserAccessControl extends DefaultWbsUserAccessControl
{
	private static final long serialVersionUID = -599384917299253293L;

	protected boolean m_emailServerAvailable = false;
	protected boolean m_isTeamMember = false;

	// map projectId to user who has locked it
	protected Map<String, String> m_lockedProjects = new HashMap<String, String>();

    // projectIds of projects that have actuals recorded
    protected Set<String> m_projectsWithActuals = new HashSet<String>();

	/**
	 * Constructs a UserAccessControl object with the specified user ID. If the user is a super user, then
	 * <code>isSuperUser</code> should be true, false otherwise.
	 * 
	 * @param userObjectId
	 *            ID of the current user
	 * @param isSuperUser
	 *            whether or not this user is a super user
	 */
	public UserAccessControl(String userObjectId, boolean isSuperUser)
	{
		super(userObjectId, isSuperUser);
	}

	/**
	 * Gets the root wbsId for this project. Root wbsId is the top most wbsId which has no parent wbsId.
	 */
	public String getRootWbsId(String projectId)
	{
		// Returns null when the project has no recorded root WBS.
		return m_rootWbsIds.get(projectId);
	}

	/**
	 * Returns true if the user has the privilege to edit project activity codes in the specified WBS. Returns false
	 * otherwise.
	 * 
	 * @param wbsId
	 *            ID of the wbs
	 * 
	 */
	public boolean canEditProjectActivityCodes(String wbsId)
	{
		return containPrivilege(wbsId, "39");
	}

	public boolean canEditGlobalActivityCodes()
	{
		return hasGlobalPrivilege("37");
	}

	public boolean canEditEPSActivityCodes(String wbsId)
	{
		return containPrivilege(wbsId, "139");
	}

	public boolean canEditSecureActivityCodes()
	{
		return hasGlobalPrivilege("104");
	}

	public boolean canEditProjectExpenses(String wbsId)
	{
		return containPrivilege(wbsId, "17");
	}

	/**
	 * Returns true if the user has the privilege to edit project activity codes for <u>ANY</u> root wbs. Returns
	 * false otherwise.
	 */
	public boolean canEditProjectActivityCodes()
	{
		// With no root WBS recorded, a non-super user gets false.
		if (isSuperUser())
		{
			return true;
		}

		for (String wbsId : m_rootWbsIds.values())
		{
			if (canEditProjectActivityCodes(wbsId))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if the user has "Add Activity" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canEditAddActivity(String wbsId)
	{
		return containPrivilege(wbsId, "20");
	}

	/**
	 * Returns true if the user has "Add Activity" privilege on all the root WBS levels (project level hence any
	 * level). Returns false otherwise.
	 */
	public boolean canEditAddActivityOnAllWbs()
	{
		// Checking the roots alone is enough because containPrivilege lets every lower WBS inherit
		// from its root. With no roots recorded this returns true.
		if (isSuperUser())
		{
			return true;
		}

		for (String wbsId : m_rootWbsIds.values())
		{
			if (!canEditAddActivity(wbsId))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true if the user has "Add Activity" privilege on at least one root wbs. Returns false otherwise.
	 */
	public boolean canEditAddActivityAtProjectLevel()
	{
		if (isSuperUser())
		{
			return true;
		}

		for (String wbsId : m_rootWbsIds.values())
		{
			if (canEditAddActivity(wbsId))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if the user has "Edit Activity ID" privilege for the given wbs, otherwise false.
	 */
	public boolean canEditActivityId(final String wbsId)
	{
		return containPrivilege(wbsId, "145");
	}

	/**
	 * Returns true if the user has "Edit Add Activity Relationship" privilege on the specified WBS. Returns false
	 * otherwise.
	 */
	public boolean canEditAddActivityRelationship(String wbsId)
	{
		return containPrivilege(wbsId, "19");
	}

	/**
	 * Returns true if the user has "Delete Activity" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canDeleteActivity(String wbsId)
	{
		return containPrivilege(wbsId, "66");
	}

	/**
	 * Returns true if the user has the privilege to delete activities with actuals on the specified WBS. Returns
	 * false otherwise.
	 */
	public boolean canDeleteActivityWithActuals(String wbsId)
	{
		return containPrivilege(wbsId, "67");
	}

	/**
	 * Returns true if the user has "Change WBS" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canChangeWbs(String wbsId)
	{
		return containPrivilege(wbsId, "14");
	}

	/**
	 * Returns true if the user has "Change EPS" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canChangeEps(String wbsId)
	{
		return containPrivilege(wbsId, "59");
	}

	/**
	 * Returns true if the user has "Edit EPS Costs/Financials" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canEditEPSCostsFinancials(String wbsId)
	{
		return containPrivilege(wbsId, "23");
	}

	/**
	 * Returns true if the user has "View Financials" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canViewFinancial(String wbsId)
	{
		return containPrivilege(wbsId, "12");
	}

	/**
	 * Returns true if the user has 'View Financials' privilege on all the root WBS levels of the activities. Returns
	 * false otherwise.
	 */
	public boolean canViewFinancialOnAllWbs()
	{
		if (isSuperUser())
		{
			return true;
		}

		for (String wbsId : m_rootWbsIds.values())
		{
			if (!canViewFinancial(wbsId))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true when every root holds View Financials, since everything below inherits it, or
	 * when no WBS holds it at all. Returns false when some WBS holds it while some root lacks it.
	 */
	public boolean isViewFinancialPrivilegeUniform()
	{
		boolean rootsHavePriv = canViewFinancialOnAllWbs();
		if (!rootsHavePriv)
		{
			// if root does not have priv, lower level shouldn't
			if (!isSuperUser())
			{
				// This includes root ids, so one root that holds the privilege while another root
				// lacks it also gives false.
				for (String wbsId : m_wbsHierarchyMap.keySet())
				{
					if (canViewFinancial(wbsId))
					{
						return false;
					}
				}
			}
			return true;
		}
		return true;
	}

	/**
	 * Returns true if the user has "Change Financials" privilege on the specified WBS. Returns false otherwise.
	 * 
	 */
	public boolean canChangeFinancial(String wbsId)
	{
		return containPrivilege(wbsId, "21");
	}

	/**
	 * Returns true if the user has 'Change Financial' privilege on ALL ROOT wbs's. Returns false otherwise.
	 */
	public boolean canChangeFinancialOnAllWbs()
	{
		if (isSuperUser())
		{
			return true;
		}

		for (String wbsId : m_rootWbsIds.values())
		{
			if (!canChangeFinancial(wbsId))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true if the user has "Edit Global Activity View" privilege. Returns false otherwise.
	 */
	public boolean canEditGlobalActivityView()
	{
		return hasGlobalPrivilege("49");
	}

	/**
	 * Returns true if the user has "Edit Global Assignment View" privilege. Returns false otherwise.
	 */
	public boolean canEditGlobalAssignmentView()
	{
		return hasGlobalPrivilege("49");
	}

	/**
	 * Returns true if the user has "Edit Global Project View" privilege. Returns false otherwise.
	 */
	public boolean canEditGlobalProjectView()
	{
		return hasGlobalPrivilege("113");
	}

	/**
	 * Returns true if the user has the global "View Resource Role Proficiency" privilege. Returns false otherwise.
	 */
	public boolean canViewResRoleProficiency()
	{
		return hasGlobalPrivilege("108");
	}

	/**
	 * Returns true if the user has the global "View Secure Code" privilege. Returns false otherwise.
	 */
	public boolean canViewSecureCode()
	{
		return hasGlobalPrivilege("106");
	}

	/**
	 * Returns true if the user has "Assign Secure Code" privilege. Returns false otherwise.
	 */
	public boolean canAssignSecureCode()
	{
		return hasGlobalPrivilege("105");
	}

	/**
	 * returns true if the user should have "Schedule All Projects" menu item enabled for ALL open projects, returns false
	 * otherwise.
	 */
	public boolean canScheduleAllProjects()
	{
		return hasPrivilegesOnAllProjects(Arrays.asList("6"));
	}

	/**
	 * determines if a user has all the passed in privileges on all root wbs's
	 */
	public boolean hasPrivilegesOnAllProjects(List<String> privileges)
	{
		// A locked project fails the check even for a super user, because the lock test comes
		// before the super-user test. With no roots this returns true.
		for(Map.Entry<String, String> wbs : m_rootWbsIds.entrySet())
		{
			String projId = wbs.getKey();
			if(isProjectLocked(projId))
			{
				return false;
			}
			String wbsId = wbs.getValue();
			if(!isSuperUser())
			{
				for(String priv : privileges)
				{
					if(!containPrivilege(wbsId, priv))
					{
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Locked projects are skipped, and a super user gets true only if at least one project is
	 * unlocked. All listed privileges must be held on the same root. With no roots this returns
	 * false.
	 */
	public boolean hasPrivilegesOnAnyProjects(List<String> privileges)
	{
		for(Map.Entry<String, String> wbs : m_rootWbsIds.entrySet())
		{
			String projId = wbs.getKey();
			String wbsId = wbs.getValue();
			
			if(isProjectLocked(projId))
			{
				continue;
			}
			
			if(isSuperUser())
			{
				return true;
			}

			boolean hasPrivs = true;
			for(String priv : privileges)
			{
				if(!containPrivilege(wbsId, priv))
				{
					hasPrivs = false;
					break;
				}
			}
			
			if(hasPrivs)
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * returns true if the user should have "Level All Projects" menu item enabled for ALL open projects, returns false
	 * otherwise.
	 */
	public boolean canLevelAllProjects()
	{
		return hasPrivilegesOnAllProjects(Arrays.asList("122"));
	}

	/**
	 * Returns true if the user has both the activity edit and 'View Financials' privileges on any unlocked root wbs.
	 * Returns false otherwise.
	 */
	public boolean canRecalcAnyProjects()
	{
		// Needs both privileges on one unlocked root, whereas canRecalcCosts accepts either one.
		return hasPrivilegesOnAnyProjects(Arrays.asList("20", "12"));
	}

	public boolean canStorePeriodPerformanceOnAnyProjects()
	{
		return hasPrivilegesOnAnyProjects(Arrays.asList("107", "20"));
	}

	public boolean canApplyActualsOnAnyProjects()
	{
		return hasPrivilegesOnAnyProjects(Arrays.asList("123"));
	}

	/**
	 * Sets the flag indicating whether the user is a member of a team.
	 */
	public void setTeamMember(boolean teamMember)
	{
		m_isTeamMember = teamMember;
	}

	/**
	 * Returns true if current user is a member of some team. Returns false otherwise.
	 */
	public boolean isTeamMember()
	{
		return m_isTeamMember;
	}

	/**
	 * Sets the flag indicating that the email server is available. The <code>emailServerAvailable</code> must be true
	 * if the email server is available, false otherwise.
	 */
	public void setEmailServerAvailable(boolean emailServerAvailable)
	{
		m_emailServerAvailable = emailServerAvailable;
	}

	/**
	 * Returns true if the email server is available. Returns false otherwise.
	 */
	public boolean isEmailServerAvailable()
	{
		return m_emailServerAvailable;
	}

	/**
	 * Returns true if all the projects associated with the user are locked. Returns false otherwise.
	 */
	public boolean allProjectsLocked()
	{
		// With no roots recorded, every project counts as locked, so this returns true.
		Set<String> unlocked = new HashSet<String>(m_rootWbsIds.keySet());
		unlocked.removeAll(m_lockedProjects.keySet());
		return unlocked.isEmpty();
	}

	/**
	 * Returns true if the specified projectId is locked. Returns false otherwise.
	 * 
	 */
	public boolean isProjectLocked(String projectId)
	{
		return m_lockedProjects.containsKey(projectId);
	}

	/**
	 * Changes the status of the specified project. If <code>projectLocked</code> is true, store the user who has
	 * locked the project.
	 */
	public void setProjectLocked(String projectId, boolean projectLocked, String lockedByUser)
	{
		if (projectLocked)
		{
			// A null user is stored as "" so the lock is still seen by containsKey and can be
			// written by writeUTF.
			m_lockedProjects.put(projectId, lockedByUser == null ? "" : lockedByUser);
		} else
		{
			m_lockedProjects.remove(projectId);
		}
	}

	/**
	 * Returns the user who has locked the specified project. The project must be locked.
	 *
	 * @param projectId the objectId of the project
	 */
	public String getLockedByUser(String projectId)
	{
		// Returns null when the project is not locked, and "" when it was locked without a user
		// name.
		return m_lockedProjects.get(projectId);
	}

	private void updateProjectSetting(String projectId, boolean hasSetting, Set<String> projectSet)
	{
		if (hasSetting)
		{
			projectSet.add(projectId);
		} else
		{
			projectSet.remove(projectId);
		}
	}

	/**
	 * Returns true if the specified project contains actuals. Returns false otherwise.
	 * 
	 */
	public boolean doesProjectHaveActuals(String projectId)
	{
		return m_projectsWithActuals.contains(projectId);
	}

	/**
	 * Sets whether the specified project contains actuals.
	 */
	public void setProjectHasActuals(String projectId, boolean projectHasActuals)
	{
		updateProjectSetting(projectId, projectHasActuals, m_projectsWithActuals);
	}

	/**
	 * Whenever there is a changes in the Wbs hierarchy, <code>wbsHierarchyChanged</code> method should be called.
	 * <ul>
	 * <b>NOTE</b>
	 * <li>If <code>parentWbsId</code> is <b>null</b>, it signifies that <code>wbsId</code> has become the top most node.
	 * </ul>
	 * 
	 */
	public void wbsHierarchyChanged(String wbsId, String parentWbsId)
	{
		// Super users skip this because their checks never read the hierarchy. Caches are cleared
		// because moving a node changes what it inherits. A null parent makes wbsId a top node,
		// and the ancestor walk stops there.
		if (isSuperUser())
		{
			return;
		}

		if (m_wbsHierarchyMap != null)
		{
			clearCache();
			m_wbsHierarchyMap.put(wbsId, parentWbsId);
		}
	}

	/**
	 * Whenever a Wbs is deleted, call <code>wbsDeleted</code> method.
	 * 
	 */
	public void wbsDeleted(String wbsId)
	{
		// Caches are not cleared here. Children still name this id as their parent, so their
		// ancestor walk now stops at it.
		if (isSuperUser() || wbsId == null)
		{
			return;
		}

		if (m_wbsHierarchyMap != null)
		{
			m_wbsHierarchyMap.remove(wbsId);
		}
		m_wbsPrivilegeMap.remove(wbsId);
	}

	/**
	 * Returns true if the user has "Maintain Edit Baselines" privilege for the specified WBS ID. Returns false
	 * otherwise.
	 */
	public boolean canMaintainEditBaseline(String wbsId)
	{
		// Reads only privileges granted directly to this WBS, with no ancestor walk and no
		// super-user shortcut, unlike containPrivilege.
		boolean result = false;
		if (m_wbsPrivilegeMap != null)
		{
			Set<String> userPrivilegeSet = m_wbsPrivilegeMap.get(wbsId);
			if (userPrivilegeSet != null)
			{
				if (userPrivilegeSet.contains("7"))
				{
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Returns true if the user has "Publish Project Baselines" privilege for the specified WBS ID. Returns false otherwise.
	 */
	public boolean canPublishBaseline(String wbsId)
	{
		// Uses the same direct-only lookup as canMaintainEditBaseline.
		boolean result = false;
		if (m_wbsPrivilegeMap != null)
		{
			Set<String> userPrivilegeSet = m_wbsPrivilegeMap.get(wbsId);
			if (userPrivilegeSet != null)
			{
				if (userPrivilegeSet.contains("163"))
				{
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Returns true if the user has "Assign Baselines" privilege for the specified WBS ID. Returns false otherwise.
	 */
	public boolean canAssignBaseline(String wbsId)
	{
		// Uses the same direct-only lookup as canMaintainEditBaseline.
		boolean result = false;
		if (m_wbsPrivilegeMap != null)
		{
			Set<String> userPrivilegeSet = m_wbsPrivilegeMap.get(wbsId);
			if (userPrivilegeSet != null)
			{
				if (userPrivilegeSet.contains("142"))
				{
					result = true;
				}
			}
		}
		return result;
	}

    /**
     * Returns true if the user has "Assign FR Resource Request" privilege for the given WBS ID.
     * Returns false otherwise.
     * 
     * @param wbsId the WBS objectId
     */
    public boolean canAssignResourceRequest(String wbsId)
    {
        return containPrivilege(wbsId, "73");
    }
    
    /**
     * Returns true if the user has "Send to ERP" privilege for the given WBS ID.
     * Returns false otherwise.
     * 
     * @param wbsId the WBS objectId
     */
    public boolean canSendToERP(String wbsId)
    {
        return containPrivilege(wbsId, "157");
    }
    
    /**
     * Returns true if the user has "Apply Actuals" privilege for the given WBS ID.
     * Returns false otherwise.
     * 
     * @param wbsId the WBS objectId
     */
    public boolean canApplyActuals(String wbsId)
    {
        return containPrivilege(wbsId, "123");
    }

    /**
     * Returns true if the user has 'Edit Project' privilege for the given WBS ID. Otherwise false.
	 * 
	 * @param wbsId the WBS objectId
     */
    public boolean canEditProject(String wbsId)
    {
        return containPrivilege(wbsId, "4");
	}

    /**
     * Returns true if the user has permission to run the "Store Period Performance" command. 
     * Returns false otherwise.
     * 
     * @param wbsId the objectId of the WBS item
     */
    public boolean canStorePeriodPerformance(String wbsId)
    {
        // Both privileges must be held; either one alone gives false.
        return containPrivilege(wbsId, "107") && containPrivilege(wbsId, "20");
    }
    
    /**
     * Returns true if the user has permission to recalculate project costs. 
     * Returns false otherwise.
     * 
     * @param wbsId the objectId of the WBS item
     */
    public boolean canRecalcCosts(String wbsId)
    {
        // Either privilege on its own is enough here.
        return containPrivilege(wbsId, "20") 
               || containPrivilege(wbsId, "12");
    }		


    /**
     * Must mirror readObject field for field. Project ids are written as ints, so a non-numeric id
     * throws NumberFormatException and "007" comes back as "7". Superclass fields are handled by
     * that class's own writeObject.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException
	{
		oos.writeBoolean(m_emailServerAvailable);
		oos.writeBoolean(m_isTeamMember);

		oos.writeInt(m_lockedProjects.size());
		for (Map.Entry<String, String> entry : m_lockedProjects.entrySet())
		{
			oos.writeInt(Integer.parseInt(entry.getKey()));
			oos.writeUTF(entry.getValue());
		}
		
		oos.writeInt(m_projectsWithActuals.size());
		for (String pwa : m_projectsWithActuals)
		{
			oos.writeInt(Integer.parseInt(pwa));
		}
	}

	/**
	 * Reads the fields in the same order writeObject wrote them.
	 */
	private void readObject(ObjectInputStream ois) throws IOException
	{
		m_emailServerAvailable = ois.readBoolean();
		m_isTeamMember = ois.readBoolean();

		int sz = ois.readInt();
		m_lockedProjects = new HashMap<String, String>(sz);
		for (int i = 0; i < sz; i++)
		{
			m_lockedProjects.put(String.valueOf(ois.readInt()), ois.readUTF());
		}
		
		sz = ois.readInt();
		m_projectsWithActuals = new HashSet<String>(sz);
		for (int i = 0; i < sz; i++)
		{
			m_projectsWithActuals.add(String.valueOf(ois.readInt()));
		}
	}

    /**
     * Returns true if user has edit location privilege
     * @return true if has edit location privilege, false otherwise
     */
    public boolean canEditLocation()
    {
        return hasGlobalPrivilege("168");
    }
}
