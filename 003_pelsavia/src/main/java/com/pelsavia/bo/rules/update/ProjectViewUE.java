package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

/**
 * Update engine for ProjectView definition.
 */
public class ProjectViewUE extends AbstractGanttViewPrefUE
{	// Fields directly dependent on GroupCalc.
	/**
	 * Passed to updateViewPrefs so fields that depend on GroupCalc are updated with this view.
	 */
	private static final String GROUP_CALC_FIELDS[] = ProjectViewDef.PROJECTVIEW_DEF
			.getDirectDependentFields(ProjectViewDef.FLD_GroupCalc);

	public ProjectViewUE(PTransaction pTran)
	{	super(pTran);
	}

	/**
	 * @see com.pelsavia.bo.rules.update.AbstractGanttViewPrefUE#getViewPrefIdColumnName()
	 */
	protected String getViewPrefIdColumnName()
	{	return ProjectViewDef.FLD_ProjectViewId;
	}

	/**
	 * @see com.pelsavia.bo.base.UpdateEngineImpl#performUpdatesWithinTransaction(
	 * com.pelsavia.bo.base.server.BusinessObject)
	 */
	public void performUpdatesWithinTransaction(BusinessObject bo)
		throws PhoenixException
	{	String ns = ViewType.PROJECT_VIEW.toString() + '.';

		// PrmRowSetException from row-set reads is rethrown as PhoenixException.
		try
		{	// Update the view preferences.
			updateViewPrefs(bo, ns, GROUP_CALC_FIELDS);

			// Update the list of users allowed to view the current view pref (field 7: user id array).
			if(bo.isFieldChanged(7))
			{	// Get a new list of user IDs who are allowed to view this view pref.
				String[] users = (String[]) bo.getObject(
						ProjectViewDef.FLD_ProjectViewUserIdArray);

				// Get the view_pref_id of the current update.
				int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());

				// Clear the existing entries for this view pref.
				int[] bindParamTypes = { Types.INTEGER };
				Object[] bindParams = { Integer.valueOf(viewPrefId) };
				// Old rows are deleted before the new ones are inserted, in batch order. A null or
				// empty array leaves the view with no user rows.
				String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
				m_pTransaction.addBatchUpdate(
						new DMLSQLClause(sql, bindParamTypes, bindParams));
	
				// Add the new entries into DB.
				if(users != null && users.length > 0)
				{	bindParamTypes = new int[] {Types.INTEGER, Types.INTEGER};
					sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";

					for(String user:users)
					{	bindParams = new Object[2];
						bindParams[0] = Integer.valueOf(viewPrefId);
						// Each user ID string must parse as an integer; NumberFormatException is
						// not caught here.
						bindParams[1] = Integer.valueOf(user);
						m_pTransaction.addBatchUpdate(
							new DMLSQLClause(sql,bindParamTypes,bindParams));
					}
				}
			}
		}
		catch(PrmRowSetException prse)
		{	throw new PhoenixException(prse.getMessage(), prse);
		}
	}

	/**
	 * @see com.pelsavia.bo.rules.update.AbstractGanttViewPrefUE#getViewType()
	 */
	protected ViewType getViewType()
	{	return ViewType.PROJECT_VIEW;
	}

	/**
	 * @see com.pelsavia.bo.rules.update.AbstractGanttViewPrefUE#getUserIdField()
	 */
	protected String getUserIdField()
	{	return ProjectViewDef.FLD_UserId;
	}

	/**
	 * @see com.pelsavia.bo.rules.update.AbstractGanttViewPrefUE#getViewNameField()
	 */
	protected String getViewNameField()
	{	return ProjectViewDef.FLD_ProjectViewName;
	}
}
