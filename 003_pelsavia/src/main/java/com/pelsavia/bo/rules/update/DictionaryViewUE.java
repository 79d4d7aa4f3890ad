/*
 * Stores dictionary-view preferences inside the transaction. It passes the business object to the
 * inherited view-preference update under the "DictionaryView." namespace, with only the
 * activity-code selected-projects field as the extra field list. Row-set failures are rethrown as
 * PhoenixException, so callers handle one exception type.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSetException;

public class DictionaryViewUE extends AbstractViewPrefUE
{
    public DictionaryViewUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected String getViewPrefIdColumnName() {
        return DictionaryViewDef.FLD_ViewPrefId;
    }

    @Override
    public void performUpdatesWithinTransaction( BusinessObject bo )
        throws PhoenixException
    {
        final String ns = "DictionaryView.";

        try
        {
            updateViewPrefs( bo, ns, new String[] {DictionaryViewDef.FLD_ActivityCodeSelectedProjects});
        }
        catch ( PrmRowSetException prse )
        {
            throw new PhoenixException( prse.getMessage(), prse );
        }
    }
}
