package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.security.PrivilegeConstants;
import com.pelsavia.enm.ScopeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Business Rule for Profile
 */
public class ProfileUE extends UpdateEngineImpl
{
	/**
	 * Filled by performBizRule and read by performUpdatesWithinTransaction. A null list writes no
	 * profpriv rows of that kind.
	 */
	List<String> m_alPrivsAdded = null;
	List<String> m_alPrivsRemoved = null;

	public ProfileUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * ScopeType is needed when privileges are added or the default flag changes.
	 */
	protected void addRequiredFields(BusinessObject bo,
		Set<String> fieldSet)
	{
		// 6 = privileges to add, 1 = default flag
		if (bo.isFieldChanged(6)
			|| bo.isFieldChanged(1))
		{
			fieldSet.add(ProfileDef.FLD_ScopeType);
		}
		// Always loaded because performBizRule reads the original value of the super user flag on
		// every save.
		fieldSet.add(ProfileDef.FLD_SuperUserFlag);
	}

	/**
	* Rejects changes to the super user profile, to the super user flag,
	* to the scope type (outside the create engine) and clearing the default flag.
	*
	* Before these checks the privilege changes are collected.
	*/
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		Profile profile = (Profile)bo;

		// 2 = super user flag
		Object isSuperUser = profile.getOriginalValue(2);

		int iKeyId = 0;
		try
		{
			iKeyId = profile.getProfileId().intValue();
		}
		catch (Exception e)
		{
			// keep 0 when the id is not available
		}

		// An id of -1, or an original super user flag of true, rejects any change. A missing id
		// stays 0 and passes this check.
		if (iKeyId == -1  ||  (isSuperUser != null && (Boolean)isSuperUser == true))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuperUserProfileNoChange");
			throw new BusinessRuleException(sError);
		}

		m_alPrivsAdded = null;
		m_alPrivsRemoved = null;

		// The privilege lists are collected before the checks below, so they are already set when
		// one of those checks throws.
		if (m_bCalledByCreateEngine == true)
		{
			// Apply the requested privileges to the newly created profile
			calcPrivilegeChangesForCreate(profile);
		}
		else if (profile.isFieldChanged(6)
			|| profile.isFieldChanged(7))
		{
			// Add or Remove Privileges (6 = to add, 7 = to remove)
			calcPrivilegeChanges(profile);
		}

		if (profile.isFieldChanged(2))
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuperUserFlagNoChange");
			throw new BusinessRuleException(sError);
		}
		// 3 = scope type; the create engine may set it on a new profile
		if (profile.isFieldChanged(3) && !m_bCalledByCreateEngine)
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.CantChangeScopeType");
			throw new BusinessRuleException(sError);
		}
		if (profile.isFieldChanged(1))
		{
			// Check that DefaultFlag is being set to Y
			boolean bDefault = profile.getDefaultFlag();
			// Outside the create engine the flag can only be turned on. Another profile loses it
			// only through the update in performUpdatesWithinTransaction.
			if (bDefault == false  &&  !m_bCalledByCreateEngine)
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.SetDefaultFlagTrueOnly");
				throw new BusinessRuleException(sError);
			}
		}

		return null;
	}

	/**
	 * This method can be used to apply any changes to related data that needs to be changed in the same
	 * transaction as the insert - such as child records that also need to be inserted.
	 */
	public void performUpdatesWithinTransaction(BusinessObject bo)
		throws PhoenixException
	{
		Profile profile = (Profile)bo;

		if (m_alPrivsAdded != null  ||  m_alPrivsRemoved != null)
		{
			String strSql;

			// On create, every privilege of the scope's standard set gets a row: requested ones
			// with Y, the rest with N. On update, only existing rows are changed.
			if (m_bCalledByCreateEngine)
			{
				// privileges of a new profile are inserted
				strSql = "INSERT INTO profpriv (profpriv_id, allow_flag, priv_num, prof_id) " +
					"VALUES (profpriv_seq.nextval, ?,?," + profile.getProfileId().toString() + ")";
			}
			else
			{
				strSql = "update profpriv set allow_flag = ? where priv_num = ? and prof_id = "
					+ profile.getProfileId().toString();
			}
			int types[] = {java.sql.Types.CHAR,
				java.sql.Types.CHAR};

			// Privileges to add
			if (m_alPrivsAdded != null)
			{
				for (String sPrivNum : m_alPrivsAdded)
				{
					// The values are bound in placeholder order, allow flag first and privilege
					// number second, both as CHAR.
					Object values[] = {"Y", sPrivNum};
					addDMLSQLToTransaction(strSql, types, values);
				}
			}

			// Privileges to remove
			if (m_alPrivsRemoved != null)
			{
				for (String sPrivNum : m_alPrivsRemoved)
				{
					Object values[] = {"N", sPrivNum};
					addDMLSQLToTransaction(strSql, types, values);
				}
			}
		}

		// This keeps at most one default profile per scope type. It needs the scope type, which
		// addRequiredFields loads whenever field 1 changes.
		if (profile.isFieldChanged(1)
			&& profile.getDefaultFlag())
		{
			// Clear DefaultFlag = Y off other profiles
			String strSql = "update profile set default_flag = 'N' where " +
				"default_flag = 'Y' and scope_type = '" + profile.getScopeType().toString() +
				"' and prof_id <> " + profile.getProfileId().toString();
			addDMLSQLToTransaction(strSql);
		}
	}


	/**
	 * method to build list of privileges in sChange that are not part of sBaseline
	 *
	 * @param sBaseline - comma-delimited privilegeType
	 * @param sChange - privilegeTypeSet
	 * @return List<String>
	 */
	private List<String> collectPrivilegeChanges(String sBaseline, Set<String> sChange)
	{
		if (sChange == null || sChange.isEmpty())
		{
			return null;
		}

		// Commas on both sides make only whole tokens match. For example, baseline "12,3" gives
		// ",12,3,", so "2" is collected even though "12" is present. A null baseline gives
		// ",null,", so every member is collected.
		String sMask = "," + sBaseline + ",";
		List<String> al = null;
		for (String str : sChange)
		{
			if (sMask.indexOf("," + str.trim() + ",") == -1)
			{
				if (al == null)
				{
					al = new ArrayList<String>();
				}
				// The untrimmed token is stored, although the match above uses the trimmed one.
				al.add(str);
			}
		}
		// Returns null rather than an empty list when every member is already in the baseline.
		return al;
	}


	/**
	 * method to tokenize privileges
	 *
	 * @param sChange - comma-delimited privilegeType
	 * @return List<String>
	 */
	private List<String> collectPrivileges(String sChange)
	{
		if (sChange == null || "".equals(sChange))
		{
			return null;
		}

		// StringTokenizer skips empty tokens, so "3,,4" gives ["3","4"] and ",," gives null.
		// Tokens are neither trimmed nor de-duplicated.
		StringTokenizer st = new StringTokenizer(sChange, ",");
		List<String> al = null;
		String str;
		while (st.hasMoreTokens())
		{
			str = st.nextToken();
			if (al == null)
			{
				al = new ArrayList<String>();
			}
			al.add(str);
		}
		return al;
	}

	/**
	 * Handles privilege changes during createEngine
	 *   - Add PrivilegesToAdd to m_alPrivsAdded
	 *   - Add privileges of the scope's standard set that are not in
	 *     PrivilegesToAdd into m_alPrivsRemoved
	 *
	 * @param profile - Profile BO to be changed
	 * @exception PhoenixException
	 */
	private void calcPrivilegeChangesForCreate(Profile profile)
		throws PhoenixException
	{
		String sPrivilegesToAdd = null;

		// build list of additions made to the new profile
		if (profile.isFieldChanged(6))
		{
			sPrivilegesToAdd = (String)profile.getValue(ProfileDef.FLD_PrivilegesToAdd);
			// An empty baseline collects every token. The HashSet drops duplicates, so "5,5" adds
			// 5 once, in no fixed order.
			m_alPrivsAdded = collectPrivilegeChanges("", new HashSet<String>(Arrays.asList(sPrivilegesToAdd.split(","))));
		}

		// Every scope type other than GLOBAL uses the project privilege set.
		if (profile.getScopeType() == ScopeType.GLOBAL )
		{
			// global privileges not added to the profile
			m_alPrivsRemoved = collectPrivilegeChanges(
				sPrivilegesToAdd, PrivilegeConstants.G_PRIVILEGES_SET);
		}
		else
		{
			// project privileges not added to the profile
			m_alPrivsRemoved = collectPrivilegeChanges(
				sPrivilegesToAdd, PrivilegeConstants.P_PRIVILEGES_SET);
		}

	}



	/**
	 * Converts the comma-delimited PrivilegesToAdd and PrivilegesToRemove
	 * into the lists m_alPrivsAdded and m_alPrivsRemoved, which
	 * performUpdatesWithinTransaction() uses to set the 'on' and 'off'
	 * privileges in the profpriv table.
	 *
	 * @param profile - Profile BO to be changed
	 * @exception PhoenixException
	 */
	private void calcPrivilegeChanges(Profile profile)
		throws PhoenixException
	{
		// Add Privileges
		if (profile.isFieldChanged(6))
		{
			m_alPrivsAdded = collectPrivileges(
				(String)profile.getValue(ProfileDef.FLD_PrivilegesToAdd));
		}

		// Remove Privileges
		if (profile.isFieldChanged(7))
		{
			m_alPrivsRemoved = collectPrivileges(
				(String)profile.getValue(ProfileDef.FLD_PrivilegesToRemove));
		}
	}
}
