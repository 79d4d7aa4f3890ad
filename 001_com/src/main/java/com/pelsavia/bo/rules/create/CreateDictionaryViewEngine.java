/*
 * Records view preferences for new dictionary views. For each new view it passes one field, the
 * selected projects for activity codes, to insertViewPrefIfPresent under the literal namespace
 * "DictionaryView.". The base class reads the view-preference id from ViewPrefId.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.List;

public class CreateDictionaryViewEngine
        extends AbstractCreateViewPrefEngine
{
    public CreateDictionaryViewEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected String getViewPrefIdFieldName() {
        return DictionaryViewDef.FLD_ViewPrefId;
    }

    @Override
    protected List<? extends BusinessObject>
            getRelatedBOs(BusinessObject[] newBOs) throws PhoenixException
    {
        // The namespace is a fixed literal here, not a ViewType value plus a dot.
        String ns = "DictionaryView.";
        for (int i=0; i<newBOs.length; i++)
        {
            BusinessObject bo = newBOs[i];
            try
            {
                // Only this one field is processed; there is no loop over dependent fields.
                insertViewPrefIfPresent(bo, ns,
                        DictionaryViewDef.FLD_ActivityCodeSelectedProjects);
            }
            catch (PrmRowSetException e)
            {
                // shouldn't happen
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        // This returns null, unlike the assignment-view and EPS-filter engines, which return an
        // empty list.
        return null;
    }
}
