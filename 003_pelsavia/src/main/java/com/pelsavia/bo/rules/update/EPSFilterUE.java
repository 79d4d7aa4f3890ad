/*
 * Saves EPS filter view preferences and, when the filter's user list changes, rewrites that
 * filter's rows in vwprefuser. The inherited view-preference update runs first, using a namespace
 * built from the EPS filter view type. Then a delete for the preference id is queued, followed by
 * one insert per user. All of these go onto the transaction as batch updates rather than running
 * at once.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

public class EPSFilterUE extends AbstractViewPrefUE
{
    /**
     * Computed once at class load from the fields the definition lists as depending directly on
     * the group-calc field.
     */
    private static final String[] GROUP_CALC_FIELDS =
        EPSFilterDef.EPSFILTER_DEF.getDirectDependentFields( EPSFilterDef.FLD_GroupCalc );

    public EPSFilterUE( PTransaction pTran )
    {
        super( pTran );
    }

    @Override
    protected String getViewPrefIdColumnName()
    {
        return EPSFilterDef.FLD_EPSFilterId;
    }

    @Override
    public void performUpdatesWithinTransaction( BusinessObject bo )
        throws PhoenixException 
    {
        final String ns = ViewType.EPS_FILTER.toString() + '.';

        try 
        {
            updateViewPrefs( bo, ns, GROUP_CALC_FIELDS );
            // field index 5: the filter's user list
            if ( bo.isFieldChanged( 5 ) ) {
                String[] users = (String[]) bo.getObject( EPSFilterDef.FLD_EPSFilterUserIdArray );
                int viewPrefId = bo.getPrmRowSet().getInt( getViewPrefIdColumnName() );
                int[] bindParamTypes = new int[] {Types.INTEGER};
                Object[] bindParams = new Object[] { viewPrefId};
                String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
                // The delete is queued before the inserts so the stored list is replaced, not
                // appended to. A null or empty array leaves the filter with no user rows.
                m_pTransaction.addBatchUpdate(new DMLSQLClause(sql,bindParamTypes,bindParams));
                if ( users != null && users.length > 0 ) {
                    bindParamTypes = new int[] {Types.INTEGER,Types.INTEGER};
                    sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
                        for ( String user: users ) {
                            // Each entry must be a decimal integer string; otherwise
                            // Integer.valueOf throws NumberFormatException, which the catch below
                            // does not wrap.
                            bindParams = new Object[] { viewPrefId, Integer.valueOf( user )};
                            m_pTransaction.addBatchUpdate(new DMLSQLClause(sql,bindParamTypes,bindParams)); 
                        }
                }
            }
        }
        catch ( PrmRowSetException prse )
        {
            throw new PhoenixException( prse.getMessage(), prse );
        }
    }
}
