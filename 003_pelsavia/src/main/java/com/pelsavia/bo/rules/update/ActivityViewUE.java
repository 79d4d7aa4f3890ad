/*
 * Saves activity view preferences on top of the shared Gantt view preference handling. The
 * namespace is built from the view type's string followed by a dot. The fields that depend on the
 * group-calc field are passed to updateViewPrefs under that namespace. When field 5 changes, the
 * view's user list in vwprefuser is replaced by queueing a delete of every row for the view pref
 * id, then one insert per user. All statements go to the transaction's batch, so they run in the
 * order queued.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.Set;

public class ActivityViewUE extends AbstractGanttViewPrefUE
{
    /**
     * Fields that the schema lists as directly dependent on the group-calc field, computed once
     * and passed to updateViewPrefs.
     */
    private static final String[] GROUP_CALC_FIELDS =
        ActivityViewDef.ACTIVITYVIEW_DEF.getDirectDependentFields(ActivityViewDef.FLD_GroupCalc);


    public ActivityViewUE(PTransaction pTran)
    {
        super(pTran);
    }


    /**
     * @return the name of the view preference id column
     */
    @Override
    protected String getViewPrefIdColumnName()
    {
        return ActivityViewDef.FLD_ActivityViewId;
    }


    /**
     * @see UpdateEngineImpl#addRequiredFields(BusinessObject, Set)
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
        throws PhoenixException
    {
        fieldSet.add(ActivityViewDef.FLD_ActivityViewId);
    }


    /**
     * @see UpdateEngineImpl#performUpdatesWithinTransaction(BusinessObject)
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
        throws PhoenixException
    {
        final String ns = ViewType.ACTIVITY_VIEW.toString() + '.';

        try
        {
            updateViewPrefs(bo, ns, GROUP_CALC_FIELDS);

            // The user list is rebuilt only when field 5 changed; otherwise the vwprefuser rows
            // stay as they are.
            if (bo.isFieldChanged(5))
            {
                String[] users =
                    (String[]) bo.getObject(ActivityViewDef.FLD_ActivityViewUserIdArray);

                // get the id of the parent
                int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());
                int[] bindParamTypes;
                Object[] bindParams;
                String sql;

                // delete previous values
                bindParamTypes = new int[] { Types.INTEGER };
                bindParams = new Object[] { viewPrefId };
                // The delete is queued before any insert, so the new list fully replaces the old
                // one; a null or empty array leaves the view with no users.
                sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
                m_pTransaction.
                    addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));

                // insert new values
                if (users != null && users.length > 0)
                {
                    bindParamTypes = new int[] { Types.INTEGER, Types.INTEGER };
                    sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";

                    for (String user : users)
                    {
                        // Each user id string is parsed with Integer.valueOf; a non-numeric entry
                        // throws NumberFormatException, which the catch below does not handle.
                        bindParams = new Object[] { viewPrefId, Integer.valueOf(user) };

                        m_pTransaction
                            .addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
                    }
                }
            }
        }
        catch (PrmRowSetException prse)
        {
            // Row set errors are rethrown as PhoenixException, keeping the original exception as
            // the cause.
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


    /**
     * @return object type for which the UE is being used
     */
    @Override
    protected ViewType getViewType()
    {
        return ViewType.ACTIVITY_VIEW;
    }


    /**
     * @return the name of the user id field
     */
    @Override
    protected String getUserIdField()
    {
        return ActivityViewDef.FLD_UserId;
    }


    /**
     * @return the name of the view name field
     */
    @Override
    protected String getViewNameField()
    {
        return ActivityViewDef.FLD_ActivityViewName;
    }
}
