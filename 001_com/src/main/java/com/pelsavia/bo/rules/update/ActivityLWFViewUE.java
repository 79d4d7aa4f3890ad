/*
 * Gives the Gantt view-preference base rule the activity LWF view's id column, view type, user
 * field and name field, and adds this view's own writes inside the transaction. Those writes save
 * the group calculation preferences and replace the vwprefuser rows when the cross-access list
 * changed. When the view is assigned to a project, they also clear any stored
 * project-activities-view preference that points at it. All statements are queued as batch updates
 * on m_pTransaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.Set;

public class ActivityLWFViewUE extends AbstractGanttViewPrefUE
{

	private static final String[] groupCalcFields = ActivityLWFViewDef.ACTIVITYLWFVIEW_DEF
			.getDirectDependentFields(ActivityLWFViewDef.FLD_GroupCalc);

	public ActivityLWFViewUE(PTransaction pTran) {
		super(pTran);
	}

	@Override
	protected String getViewPrefIdColumnName() {
		return ActivityLWFViewDef.FLD_ActivityViewId;
	}

	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
		// Always requested because both branches of performUpdatesWithinTransaction read the view
		// id from the row set.
		fieldSet.add(ActivityLWFViewDef.FLD_ActivityViewId);
	}

	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo)
			throws PhoenixException {
		final String ns = ViewType.ACTIVITY_LWF_VIEW.toString() + '.';

		try {
			// save data from the Group & Group Calc fields
			updateViewPrefs(bo, ns, groupCalcFields);

			// update the set of users that have cross access to this view
			if (bo.isFieldChanged(6)) {
				String[] users = (String[]) bo
						.getObject(ActivityLWFViewDef.FLD_ActivityViewUserIdArray);
				// Every row for this view is deleted before the inserts, so the new array fully
				// replaces the old list. A null or empty array leaves no cross-access users.
				int viewPrefId = bo.getPrmRowSet()
						.getInt(getViewPrefIdColumnName());

				// delete all the existing view pref users
				int[] bindParamTypes = new int[] { Types.INTEGER };
				Object[] bindParams = new Object[] { viewPrefId };
				String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
				m_pTransaction.addBatchUpdate(new DMLSQLClause(sql,
						bindParamTypes, bindParams));

				if (users != null && users.length > 0) {
					// add in the new ones
					bindParamTypes = new int[] { Types.INTEGER, Types.INTEGER };
					sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
					for (String user : users) {
						bindParams = new Object[] { viewPrefId,
								Integer.valueOf(user) };
						m_pTransaction.addBatchUpdate(new DMLSQLClause(sql,
								bindParamTypes, bindParams));
					}
				}
			}
			// view assigned to a project: clear preferences that point to it as the project activities view
			if (bo.isFieldChanged(3) && bo.getValue(3) != null) {
				int viewPrefId = bo.getPrmRowSet()
						.getInt(getViewPrefIdColumnName());

				int[] bindParamTypes = new int[] { Types.INTEGER };
				Object[] bindParams = new Object[] { viewPrefId };
				// The statement is not limited to one user, so every stored preference with this
				// key and this view's id, bound as an integer, is cleared.
				String sql = "update VWPREFDATA set VIEW_PREF_VALUE = null where VIEW_PREF_KEY = 'UIView.ProjectActivitiesViewId' and VIEW_PREF_VALUE = ?";
				m_pTransaction.addBatchUpdate(new DMLSQLClause(sql,
						bindParamTypes, bindParams));
			}
		} catch (PrmRowSetException prse) {
			throw new PhoenixException(prse.getMessage(), prse);
		}
	}

	@Override
	protected ViewType getViewType() {
		return ViewType.ACTIVITY_LWF_VIEW;
	}

	@Override
	protected String getUserIdField() {
		return ActivityLWFViewDef.FLD_UserId;
	}

	@Override
	protected String getViewNameField() {
		return ActivityLWFViewDef.FLD_ActivityViewName;
	}
}
