/*
 * Fills in the GroupCalc-dependent fields of each new ActivityView during batch creation, using a
 * namespace prefix built from the activity view type, and tells the shared view-preference create
 * logic in the parent which column holds the view id.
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

/**
 * Create rule engine for ActivityView.
 */
public class CreateActivityViewEngine extends AbstractCreateViewPrefEngine
{
    /**
     * Computed once when the class loads, from the definition's direct dependents of GroupCalc.
     */
    private final static String[] GROUP_CALC_FIELDS =  ActivityViewDef.ACTIVITYVIEW_DEF.getDirectDependentFields(ActivityViewDef.FLD_GroupCalc);

    /**
     * Constructor.
     */
    public CreateActivityViewEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected List< ? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException
    {
        // for each new view we insert the value or default for
        // * GroupCalc dependent fields
        
        List< ? extends BusinessObject> ret = new ArrayList<>();
        // The view type's string plus a dot; it is passed with each field name to
        // insertValueOrDefault.
        String ns = ViewType.ACTIVITY_VIEW.toString() + '.';

        for (BusinessObject bo : newBOs)
        {
            try
            {
                for (int i = 0; i < GROUP_CALC_FIELDS.length; i++)
                {
                    insertValueOrDefault(bo, ns, GROUP_CALC_FIELDS[i]);
                }
            }
            catch (PrmRowSetException e)
            {
                // The cause is kept, and the first failure stops processing of the remaining
                // objects.
                throw new PhoenixException(e.getMessage(), e);
            }
        }

        return ret;
    }

    @Override
    protected String getViewPrefIdColumnName()
    {
        return ActivityViewDef.FLD_ActivityViewId;
    }
}
