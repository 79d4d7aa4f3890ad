/*
 * Holds one user's privilege sets per WBS and decides whether a privilege applies at a WBS by
 * checking that WBS and then each ancestor in turn. The hierarchy comes from setWbsHierarchy,
 * which clears both caches before it rebuilds. It can also come from updateWbsHierarchy, which
 * adds entries and leaves the caches as they are. The sets come from setWbsPrivilegeSet.
 * containPrivilege stores each answer per privilege in an allowed or a denied cache. Custom
 * serialization writes the three maps as length-prefixed UTF strings and starts both caches empty
 * on read.
 */
package com.pelsavia.bo.ganttdata;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.ProjwbsType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of WBS-specific privileges for users.
 */
public class DefaultWbsUserAccessControl extends DefaultUserAccessControl
{
	private static final long serialVersionUID = 8163514365022655036L;

	/**
	 * Maps a project ID to the WBS ID of that project's root node, taken from WBS rows whose type
	 * resolves to PROJECT.
	 */
	protected Map<String, String> m_rootWbsIds = new HashMap<String, String>();
	/**
	 * Maps each WBS ID to its parent WBS ID; containPrivilege follows these links upward.
	 */
	protected Map<String, String> m_wbsHierarchyMap = new HashMap<String, String>();
	/**
	 * Privilege IDs granted directly at each WBS; descendants inherit them through the upward
	 * walk.
	 */
	protected Map<String, Set<String>> m_wbsPrivilegeMap = new HashMap<String, Set<String>>();

	// cache of privileges to WbsId's known to be allowed or denied
	protected transient Map<String, Set<String>> m_cachedAllowedPrivilegeWbsMap = new HashMap<String, Set<String>>();
	/**
	 * Keyed by privilege ID, each set holds WBS IDs already resolved as denied; being transient,
	 * readObject recreates it.
	 */
	protected transient Map<String, Set<String>> m_cachedDeniedPrivilegeWbsMap = new HashMap<String, Set<String>>();

	public DefaultWbsUserAccessControl(String userObjectId, boolean isSuperUser)
	{
		super(userObjectId, isSuperUser);
	}

	public void setWbsPrivilegeSet(String wbsId, Set<String> userPrivilegeSet)
	{
		// Super users store nothing, because containPrivilege grants them everything before
		// reading this map.
		if (isSuperUser())
		{
			return;
		}

		// A null set drops the entry, so that WBS then gets privileges only from its ancestors.
		if (userPrivilegeSet == null)
		{
			m_wbsPrivilegeMap.remove(wbsId);
		} else
		{
			m_wbsPrivilegeMap.put(wbsId, userPrivilegeSet);
		}
	}

	/**
	 * Allows to update Wbs hierarchy structure. Removes previous hierarchy and clears caches.
	 */
	public void setWbsHierarchy(Collection<? extends BusinessObject> wbses) throws PhoenixException
	{
		// Cached answers were derived from the old hierarchy, so they are dropped before it is
		// replaced.
		clearCache();
		m_wbsHierarchyMap.clear();
		m_rootWbsIds.clear();
		updateWbsHierarchy(wbses);
	}

	/**
	 * Allows to update Wbs hierarchy structure.
	 */
	public void updateWbsHierarchy(Collection<? extends BusinessObject> wbses) throws PhoenixException
	{

		for (BusinessObject bo : wbses)
		{
			// Each element must be a Projwbs; any other BusinessObject fails this cast.
			Projwbs child = (Projwbs) bo;
			String parent = child.getRawString(ProjwbsDef.FLD_ParentWbsId);
			if (parent == null)
			{
				// A null parent becomes an empty string, so every entry loaded here has a value
				// that writeUTF in writeObject can write.
				parent = "";
			}
			m_wbsHierarchyMap.put(child.getRawString(ProjwbsDef.FLD_WbsId), parent);
			// If two roots share a project ID, the later one replaces the earlier.
			if (isRootProjwbs(child))
			{
				m_rootWbsIds.put(child.getRawString(ProjwbsDef.FLD_ProjectId), child.getRawString(ProjwbsDef.FLD_WbsId));
			}
		}
	}

	protected boolean isRootProjwbs(Projwbs child) throws PhoenixException
	{
		return ProjwbsType.getProjwbsType(child.getRawString(ProjwbsDef.FLD_ProjwbsType)) == ProjwbsType.PROJECT;
	}

	/**
	 * Clears cached maps of allowed and denied wbsId's for a privilege.
	 */
	public void clearCache()
	{
		m_cachedAllowedPrivilegeWbsMap.clear();
		m_cachedDeniedPrivilegeWbsMap.clear();
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// Each map is written as a count and then its entries, so readObject must read them in the
		// same order: roots, hierarchy, then privileges with a nested count per set.
		out.writeInt(m_rootWbsIds.size());
		for (Map.Entry<String, String> entry : m_rootWbsIds.entrySet())
		{
			out.writeUTF(entry.getKey());
			out.writeUTF(entry.getValue());
		}
		out.writeInt(m_wbsHierarchyMap.size());
		for (Map.Entry<String, String> entry : m_wbsHierarchyMap.entrySet())
		{
			out.writeUTF(entry.getKey());
			out.writeUTF(entry.getValue());
		}
		out.writeInt(m_wbsPrivilegeMap.size());
		for (Map.Entry<String, Set<String>> entry : m_wbsPrivilegeMap.entrySet())
		{
			out.writeUTF(entry.getKey());
			Set<String> privs = entry.getValue();
			out.writeInt(privs.size());
			for (String priv : privs)
			{
				out.writeUTF(priv);
			}
		}
	}

	private void readObject(ObjectInputStream in) throws IOException
	{
		int sz = in.readInt();
		m_rootWbsIds = new HashMap<String, String>(sz);
		for (int i = 0; i < sz; i++)
		{
			m_rootWbsIds.put(in.readUTF(), in.readUTF());
		}
		sz = in.readInt();
		m_wbsHierarchyMap = new HashMap<String, String>(sz);
		for (int i = 0; i < sz; i++)
		{
			m_wbsHierarchyMap.put(in.readUTF(), in.readUTF());
		}
		sz = in.readInt();
		m_wbsPrivilegeMap = new HashMap<String, Set<String>>(sz);
		for (int i = 0; i < sz; i++)
		{
			String id = in.readUTF();
			int len = in.readInt();
			Set<String> privs = new HashSet<String>(len);
			for (int j = 0; j < len; j++)
			{
				privs.add(in.readUTF());
			}
			m_wbsPrivilegeMap.put(id, privs);
		}
		// The caches are transient and never written, so they start empty and fill again on
		// demand.
		m_cachedAllowedPrivilegeWbsMap = new HashMap<String, Set<String>>();
		m_cachedDeniedPrivilegeWbsMap = new HashMap<String, Set<String>>();
	}

	/**
	 * Returns true if the user contains the specified privilege on the specified WBS. Returns false otherwise.
	 * 
	 * @param wbsId
	 *            ID of the wbs
	 * @param privId
	 *            The privilege ID constant
	 */
	public boolean containPrivilege(String wbsId, String privId)
	{
		// Super users pass before the argument checks, so even null arguments return true for
		// them.
		if (isSuperUser())
		{
			return true;
		}

		// A null privilege or a null or empty WBS ID is denied without being cached.
		if (privId == null || wbsId == null || wbsId.length() == 0)
		{
			return false;
		}

		boolean hasPrivilege = false;

		// With no privilege sets stored, nothing can be granted, so the result is false and no
		// cache is touched.
		if (m_wbsPrivilegeMap.size() > 0 && m_wbsHierarchyMap != null)
		{
			Set<String> allowedWbsSet = m_cachedAllowedPrivilegeWbsMap.get(privId);
			if (allowedWbsSet != null)
			{
				if (allowedWbsSet.contains(wbsId))
				{
					return true;
				}
			}
			Set<String> deniedWbsSet = m_cachedDeniedPrivilegeWbsMap.get(privId);
			if (deniedWbsSet != null)
			{
				if (deniedWbsSet.contains(wbsId))
				{
					return false;
				}
			}

			// Example: W3's parent is W2 and W2's parent is W1, and only W1's set holds "20".
			// Checking W3 for "20" looks at W3, then W2, then W1, and returns true.
			String parentWbsId = wbsId;
			while (parentWbsId != null)
			{
				Set<String> userPrivilegeSet = m_wbsPrivilegeMap.get(parentWbsId);
				if (userPrivilegeSet != null)
				{
					hasPrivilege = userPrivilegeSet.contains(privId);
					if (hasPrivilege)
					{
						break;
					}
				}
				// A WBS with no hierarchy entry yields null here, which ends the walk.
				parentWbsId = m_wbsHierarchyMap.get(parentWbsId);
			}
			// Only the queried WBS is cached, not the ancestors visited; each cache set is created
			// on first use.
			if (hasPrivilege)
			{
				if (allowedWbsSet == null)
				{
					allowedWbsSet = new HashSet<String>(4);
					m_cachedAllowedPrivilegeWbsMap.put(privId, allowedWbsSet);
				}
				allowedWbsSet.add(wbsId);
			} else
			{
				if (deniedWbsSet == null)
				{
					deniedWbsSet = new HashSet<String>(4);
					m_cachedDeniedPrivilegeWbsMap.put(privId, deniedWbsSet);
				}
				deniedWbsSet.add(wbsId);
			}
		}
		return hasPrivilege;
	}

	public boolean containsPrivilegeAtAnyWbs(String privId)
	{
		if (isSuperUser())
		{
			return true;
		}
		
		if (m_wbsPrivilegeMap != null)
		{
			for (String wbsId : m_wbsPrivilegeMap.keySet())
			{
				// Tests each WBS that has a stored set, reading and filling the same caches; an
				// empty map gives false.
				if (containPrivilege(wbsId, privId))
				{
					return true;
				}
			}
		}
		
		return false;
	}
}
