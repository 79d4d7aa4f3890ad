/*
 * Project-view update engine: it saves the generic view properties and rewrites the user rows
 * linked to the view in the vwprefuser table. Inside the transaction,
 * performUpdatesWithinTransaction first hands the row to the inherited updateViewProperties. If
 * field index 6 changed, it then queues a delete of every linked user row, followed by one insert
 * per user ID. The small overrides give the base class the project-view ID, user-ID and name
 * fields and the default view type.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ProjectViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

public class ProjectViewUE extends AbstractGanttViewPrefUE
{
    /**
     * Worked out once when the class loads; it lists the fields that depend directly on the
     * group-calc field and is passed to every updateViewProperties call.
     */
    private static final String[] groupCalcDependentFields = ProjectViewDef.PROJECTVIEW_DEF.getDirectDependentFields(ProjectViewDef.FLD_GroupCalc);

    public ProjectViewUE( PTransaction pTran )
    {
        super( pTran );
    }

    @Override
    protected String getViewPrefIdField()
    {
        return ProjectViewDef.FLD_ProjectViewId;
    }

    @Override
    public void performUpdatesWithinTransaction( BusinessObject bo ) throws PhoenixException
    {
        // The view type's string plus a trailing dot, used as the namespace for the stored view
        // properties.
        String ns = ViewType.PROJECT_VIEW.toString() + '.';

        try
        {
            updateViewProperties(bo, ns, groupCalcDependentFields);


            if( bo.isFieldChanged( 6 ) == true ) {
                String[] users = (String []) bo.getObject(ProjectViewDef.FLD_ProjectViewUserIdArray);
                int viewPrefId = bo.getPrmRowSet().getInt(this.getViewPrefIdField());

                int paramIndices[] = new int[] {Types.INTEGER};
                Object params[] = new Object[] { viewPrefId };

                // The delete is queued before any insert, so the new user list replaces the old
                // one instead of adding to it.
                String strSql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";

                importState.addBatchUpdate( new DMLSQLClause( strSql, paramIndices, params ) );

                // A null or empty user array leaves the view with no linked users once the delete
                // runs.
                if (users != null && users.length > 0)
                {
                    paramIndices = new int[] {Types.INTEGER, Types.INTEGER};

                    strSql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";

                    for (String user : users)
                    {
                        // Each user ID arrives as a String and is parsed with Integer.valueOf to
                        // match the INTEGER bind type of the second parameter.
                        params = new Object[] { viewPrefId,  Integer.valueOf(user)} ;
                        importState.addBatchUpdate( new DMLSQLClause( strSql, paramIndices, params ) );
                    }
                }
            }
        }
        catch( PrmRowSetException prse )
        {
            // Row-set failures are rethrown as PhoenixException, keeping the original as the
            // cause.
            throw new PhoenixException( prse.getMessage(), prse );
        }
    }

    @Override
    protected ViewType defaultViewType() {
        return ViewType.PROJECT_VIEW;
    }

    @Override
    protected String getUserIdField() {
        return ProjectViewDef.FLD_UserId;
    }

    @Override
    protected String getViewNameField() {
        return ProjectViewDef.FLD_ProjectViewName;
    }

}
