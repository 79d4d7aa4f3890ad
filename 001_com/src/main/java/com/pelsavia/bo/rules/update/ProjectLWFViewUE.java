/*
 * Saves a project view's preferences and queues SQL in the same transaction. The SQL rewrites
 * which users share the view and clears one stored preference key that points at this view.
 * performUpdatesWithinTransaction first passes the view to updateViewPrefs with the
 * group-calculation dependent fields, then adds batch statements. The getter overrides supply the
 * view type and the id, user and name fields that the shared view-preference base class works
 * with.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

/**
 * Cleans up ProjectLWFView relationships.
 */
public class ProjectLWFViewUE extends AbstractGanttViewPrefUE
{
    /**
     * Computed once at class load: the fields that depend directly on FLD_GroupCalc, passed to
     * updateViewPrefs on every update.
     */
    private static final String[] groupCalcDependentFields = 
            ProjectLWFViewDef.PROJECTLWFVIEW_DEF.getDirectDependentFields(
                    ProjectLWFViewDef.FLD_GroupCalc);
    
    public ProjectLWFViewUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected String getViewPrefIdColumnName()
    {
        return ProjectLWFViewDef.FLD_ProjectViewId;
    }
    
    @Override
    public void performUpdatesWithinTransaction(final BusinessObject bo)
            throws PhoenixException
    {
        // Namespace for preference keys: the view type name followed by a dot.
        String ns = ViewType.PROJECT_LWF_VIEW.toString() + '.';

        try
        {
            this.updateViewPrefs(bo, ns, groupCalcDependentFields);
            
            if (bo.isFieldChanged(7))
            {
                String[] users = (String[]) 
                        bo.getObject(ProjectLWFViewDef.FLD_ProjectViewUserIdArray);

                // The numeric view id comes from the row set column named by
                // getViewPrefIdColumnName and is bound into every statement below.
                int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());
                int[] bindParamTypes = {Types.INTEGER};
                Object[] bindParams = {viewPrefId};

                String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";

                // Deleting first and then inserting one row per user replaces the whole sharing
                // list. A null or empty array leaves no rows, and Integer.valueOf throws
                // NumberFormatException for a non-numeric user id.
                m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
                if (users != null && users.length > 0)
                {
                    bindParamTypes = new int[] {Types.INTEGER, Types.INTEGER};
                    sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";

                    for (String user : users)
                    {
                        bindParams = new Object[] {viewPrefId, Integer.valueOf(user)};
                        m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
                    }
                }
            }
            
            if (bo.isFieldChanged(3))
            {
                // Only a non-null new value at index 3 triggers this. Rows under the
                // UIView.ProjectEPSViewId key whose value equals this view's id are set to null.
                if (bo.getValue(3) != null)
                {
                    int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());
                    int[] bindParamTypes = {Types.INTEGER};
                    Object[] bindParams = {viewPrefId};
    
                    String sql = "update VWPREFDATA set VIEW_PREF_VALUE = null where " +
                           "VIEW_PREF_KEY = 'UIView.ProjectEPSViewId' and VIEW_PREF_VALUE = ?";
    
                    m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
                }
            }
        }
        catch (PrmRowSetException prse)
        {
            // Rethrows row set failures as PhoenixException with the same message and cause.
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    @Override
    protected ViewType getViewType()
    {
        return ViewType.PROJECT_LWF_VIEW;
    }
    
    @Override
    protected String getUserIdField()
    {
        return ProjectLWFViewDef.FLD_UserId;
    }
    
    @Override
    protected String getViewNameField()
    {
        return ProjectLWFViewDef.FLD_ProjectViewName;
    }
}
