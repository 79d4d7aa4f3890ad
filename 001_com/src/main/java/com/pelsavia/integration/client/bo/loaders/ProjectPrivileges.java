/*
 * Reads and edits a project privilege set stored as comma-separated privilege numbers in list
 * fields of the business object. hasPrivilege and getPrivileges read the list in field 4.
 * setPrivilege moves a privilege number between the lists in fields 5 and 6, adding it to one and
 * removing it from the other. PrivilegeHelper converts between ProjectPrivilege values and their
 * number strings in both directions, and setPrivilege also applies the ordered groups in
 * impliedPrivileges so that related privileges change together.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ProjectPrivilege;
import com.pelsavia.integration.common.PrivilegeHelper;

import java.util.StringTokenizer;

/**
 * Class representing the ProjectPrivilege.
 */
public class ProjectPrivileges extends com.pelsavia.integration.client.bo.BusinessObject
{
    // Within each group, granting a privilege also grants the ones before it,
    // and revoking it also revokes the ones after it.
    ProjectPrivilege[][] impliedPrivileges = new ProjectPrivilege[][]
    {
        {
            ProjectPrivilege.ADD_EDIT_DELETE_WORK_PRODUCTS_AND_DOCUMENTS,
            ProjectPrivilege.ADD_EDIT_DELETE_TEMPLATE_DOCUMENTS
        },
        // privilege group 2
        {
            ProjectPrivilege.EDIT_PROJECT_ACTIVITY_CODES,
            ProjectPrivilege.ADD_PROJECT_ACTIVITY_CODES,
            ProjectPrivilege.DELETE_PROJECT_ACTIVITY_CODES
        },
        {
            ProjectPrivilege.EDIT_EPS_ACTIVITY_CODES,
            ProjectPrivilege.ADD_EPS_ACTIVITY_CODES,
            ProjectPrivilege.DELETE_EPS_ACTIVITY_CODES
        },
        {
            ProjectPrivilege.VIEW_PROJECT_COSTS_AND_FINANCIALS,
            ProjectPrivilege.EDIT_WBS_COSTS_AND_FINANCIALS
        }
    };

	/**
	 * Constructor to create a new ProjectPrivilege
	 */
    protected ProjectPrivileges(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    /**
     * Constructor to get the ProjectPrivilege data from the object represented by the
     * specfied ID
     */
    protected ProjectPrivileges(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

	/**
	 * Constructor to read the data from the row set retrieved from the server
	 */
    protected ProjectPrivileges(
        Session session,
        BusinessObjectDef boDef,
        PrmRowSet rowSet,
        int iIndex)
        throws BusinessObjectException
    {
		super(session, boDef, rowSet, iIndex);
    }

	/**
	 * Check if the specified privilege is set.
	 */
	protected boolean hasPrivilege(ProjectPrivilege priv)
		throws BusinessObjectException
	{
		// Null and the NULL constant raise an exception rather than being reported as not granted.
		if (priv == null)
			throw new BusinessObjectException(
				"Privilege parameter may not be null.");

		if (priv.equals(ProjectPrivilege.NULL))
			throw new BusinessObjectException(
				"Privilege parameter is invalid.");

		// An unloaded privilege field reads as not granted instead of raising an error.
		if (!isFieldLoaded(4))
			return false;

		String sPriv = PrivilegeHelper.getProjectPrivilegePrivnum(priv);

		// A privilege that PrivilegeHelper cannot map to a number is rejected.
		if(sPriv == null)
			throw new BusinessObjectException("Invalid privilege.");

		return hasListValue(4, sPriv);
	}

	/**
	 * Set the specified privilege.
	 */
	protected void setPrivilege(ProjectPrivilege priv, boolean bOn)
		throws BusinessObjectException
	{
		if(priv == null)
			throw new BusinessObjectException(
				"Privilege parameter may not be null.");

		if (priv.equals(ProjectPrivilege.NULL))
			throw new BusinessObjectException(
				"Privilege parameter is invalid.");

		String sPriv = PrivilegeHelper.getProjectPrivilegePrivnum(priv);

		if (sPriv == null)
			throw new BusinessObjectException("Invalid privilege.");

		// Turning a privilege on adds its number to list 5 and removes it from list 6; turning it
		// off does the reverse, so this method never leaves a number in both lists.
		if(bOn)
		{
			addListValue(5, sPriv);
			removeListValue(6, sPriv);
		}
		else
		{
			addListValue(6, sPriv);
			removeListValue(5, sPriv);
		}

		// For example, turning on DELETE_PROJECT_ACTIVITY_CODES (j=2) also turns on EDIT and
		// ADD_PROJECT_ACTIVITY_CODES (k=0,1). Turning off EDIT_PROJECT_ACTIVITY_CODES (j=0) also
		// turns off DELETE and then ADD (k=2,1). A privilege that is in no group changes on its
		// own.
		for(int i=0; i < impliedPrivileges.length; i++)
		{
			for(int j=0; j <impliedPrivileges[i].length; j++)
			{
				ProjectPrivilege privItem = (ProjectPrivilege)impliedPrivileges[i][j];

				if(priv.equals(privItem))
				{
					if(bOn)
					{
						for(int k=0; k < j; k++)
						{
							String sPrivImplied =
								PrivilegeHelper.getProjectPrivilegePrivnum(impliedPrivileges[i][k]);

							addListValue(5, sPrivImplied);
							removeListValue(6, sPrivImplied);

						}
					}
					else
					{
						for (int k = impliedPrivileges[i].length - 1; k > j; k--)
						{
							String sPrivImplied =
								PrivilegeHelper.getProjectPrivilegePrivnum(impliedPrivileges[i][k]);

							addListValue(6, sPrivImplied);
							removeListValue(5, sPrivImplied);
						}
					}

					// Each privilege in the table belongs to only one group, so the search stops
					// at the first match.
					return;
				}

			}
		}

		return;
	}

	protected ProjectPrivilege[] getPrivileges()
		throws BusinessObjectException
	{
		if(!isFieldLoaded(4))
			return new ProjectPrivilege[0];

        String sIds = getString(4);

        if (sIds == null)
            return new ProjectPrivilege[0];

        // Each comma-separated number is trimmed and mapped back through PrivilegeHelper. The
        // array length equals the token count, and StringTokenizer skips empty tokens, so "a,,b"
        // gives two entries and an empty string gives an empty array.
        StringTokenizer st = new StringTokenizer(sIds, ",");

        ProjectPrivilege[] privs = new ProjectPrivilege[st.countTokens()];

        for (int iIndex = 0; st.hasMoreTokens(); )
        {
			String sId = st.nextToken();

			privs[iIndex++] = PrivilegeHelper.getProjectPrivilegeByPrivnum(sId.trim());
        }

        return privs;
	}
}
