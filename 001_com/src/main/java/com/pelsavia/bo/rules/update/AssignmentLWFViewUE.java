/*
 * Saves assignment LWF view settings. performUpdatesWithinTransaction stores the view preferences
 * under the view type's namespace through updateViewPrefs, then queues batch SQL on the
 * transaction. When field 7 changes, it rewrites the view's user rows in vwprefuser. When field 3
 * changes to a non-null value, it clears VWPREFDATA entries that point at this view's id.
 * resolveViewType picks the project assignment view type when the first row's new view type names
 * it.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Types;

public class AssignmentLWFViewUE extends AbstractGanttViewPrefUE
{
    /**
     * Computed once when the class loads, and passed to updateViewPrefs for each save.
     */
    private static final String[] groupCalcDependentFields = AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF.getDirectDependentFields(AssignmentLWFViewDef.FLD_GroupCalc);

    public AssignmentLWFViewUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected String getViewPrefIdColumnName() {
        return AssignmentLWFViewDef.FLD_AssignmentViewId;
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
    {
        // The namespace is the enum's text plus a dot, which prefixes this view's preference keys.
        String ns = ViewType.ASSIGNMENT_LWF_VIEW.toString() + '.';
		try
		{
			updateViewPrefs(bo, ns, groupCalcDependentFields);

			if(bo.isFieldChanged(7)) {
				String[] users = (String[])bo.getObject(AssignmentLWFViewDef.FLD_AssignmentViewUserIdArray);
				int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());
				String sql;
				int[] bindParamTypes;
				Object[] bindParams;

				bindParamTypes = new int[]{ Types.INTEGER };
				bindParams = new Object[]{ viewPrefId };
				// The delete is queued before any insert, so the stored user set is replaced as a
				// whole. A null or empty array leaves the view with no users.
				sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";

				m_pTransaction.addBatchUpdate( new DMLSQLClause(sql, bindParamTypes, bindParams));

				if(users!=null && users.length >0) {
					bindParamTypes = new int[]{ Types.INTEGER, Types.INTEGER };
					sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";

					for (String user : users) {
						// Each user entry is parsed with Integer.valueOf, so a non-numeric entry
						// throws NumberFormatException.
						bindParams = new Object[]{ viewPrefId, Integer.valueOf(user)};
						m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
						}
					}
			}
			// Resets any saved UI preference whose value is this view's id. The key cleared
			// depends on the view type: VT_PROJ_ASSGN_VIEW clears the project assignments key, and
			// any other type clears the detailed planning key.
			if (bo.isFieldChanged(3) && bo.getValue(3) != null) {
				int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());
				int[] bindParamTypes = new int[]{ Types.INTEGER };
				Object[] bindParams = new Object[]{ viewPrefId };
				if("VT_PROJ_ASSGN_VIEW".equals(bo.getValue(AssignmentLWFViewDef.FLD_AssignmentViewType))) {
					String sql = "update VWPREFDATA set VIEW_PREF_VALUE = null where VIEW_PREF_KEY = 'UIView.ProjectAssignmentsViewId' and VIEW_PREF_VALUE = ?";
					m_pTransaction.addBatchUpdate( new DMLSQLClause(sql, bindParamTypes, bindParams));
				} else {
					String rsrcassignmentSql = "update VWPREFDATA set VIEW_PREF_VALUE = null where VIEW_PREF_KEY = 'UIView.DetailedPlanningViewId' and VIEW_PREF_VALUE = ?";
					m_pTransaction.addBatchUpdate( new DMLSQLClause(rsrcassignmentSql, bindParamTypes, bindParams));
				}
			}
		}
		catch (PrmRowSetException prse)
		{
			throw new PhoenixException(prse.getMessage(), prse);
		}
    }

    @Override
    protected ViewType getViewType()
    {
        return ViewType.ASSIGNMENT_LWF_VIEW;
    }

    @Override
    protected ViewType resolveViewType(BusinessObject[] bos) {
    	// Only the first row's new view type is checked. If it cannot be read, the failure is
    	// logged at debug level and the plain assignment LWF view type is returned.
    	Boolean isProjectView = false;
    	try {
			isProjectView = ((bos[0].getNewRowSet()).getString(AssignmentLWFViewDef.FLD_AssignmentViewType).equals(ViewType.PROJECT_ASSIGNMENT_VIEW.toString()));
		} catch (PrmRowSetException prse) {
			LogFactory.getLogger(AssignmentLWFViewUE.class).debug("failed to get default assignment view type", prse);
			isProjectView = false;
		}
    	if(isProjectView) {
    		return  ViewType.PROJECT_ASSIGNMENT_VIEW;
    	}
    	return getViewType();
    }

    @Override
    protected String getUserIdField() {
    	return AssignmentLWFViewDef.FLD_UserId;
    }

    @Override
    protected String getViewNameField() {
      return AssignmentLWFViewDef.FLD_AssignmentViewName;
    }
}
