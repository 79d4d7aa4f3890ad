/*
 * For each new activity view, writes a view preference for every field that depends directly on
 * GroupCalc. Each preference is named under the activity view type's string plus a dot. The
 * preferences are written as a side effect of getRelatedBOs, which returns an empty list.
 * getViewPrefIdFieldName tells the base class which field holds the view id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateActivityViewEngine extends AbstractCreateViewPrefEngine
{
    /**
     * Resolved once, when the class loads, from the ActivityView definition, so every instance
     * shares the same field list.
     */
    private static final String[] groupCalcDependentFields =
        ActivityViewDef.ACTIVITYVIEW_DEF.getDirectDependentFields(
            ActivityViewDef.FLD_GroupCalc);
    
    public CreateActivityViewEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected List<? extends BusinessObject> getRelatedBOs(BusinessObject[] newBOs) 
        throws PhoenixException
    {
        List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();
        
        String ns = ViewType.ACTIVITY_VIEW.toString() + '.';
        
        for(BusinessObject bo : newBOs)
        {
            try
            {
                for(int i = 0; i < groupCalcDependentFields.length; i++)
                {
                    insertViewPrefIfPresent(bo, ns, groupCalcDependentFields[i]);
                }
            }
            catch(PrmRowSetException e)
            {
                // A row set failure on any view ends the loop, so views after it get no
                // preferences; the original exception is kept as the cause.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        
        return ret;
    }

    @Override
    protected String getViewPrefIdFieldName()
    {
        return ActivityViewDef.FLD_ActivityViewId;
    }
}
