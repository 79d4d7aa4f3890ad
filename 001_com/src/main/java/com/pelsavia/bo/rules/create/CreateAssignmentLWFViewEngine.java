/*
 * For each new assignment LWF view, writes a view preference for every field that depends directly
 * on GroupCalc. Each uses insertValueOrDefault and is named under the assignment LWF view type's
 * string plus a dot. The work runs inside performCreateWithinTransactionBatch, and the returned
 * list stays empty. getViewPrefIdColumnName names the field that holds the view id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateAssignmentLWFViewEngine extends AbstractCreateViewPrefEngine
{
    /**
     * Resolved once at class load from the AssignmentLWFView definition and shared by all
     * instances.
     */
    private static final String[] groupCalcDependentFields =
        AssignmentLWFViewDef.ASSIGNMENTLWFVIEW_DEF.getDirectDependentFields(
            AssignmentLWFViewDef.FLD_GroupCalc);
    
    public CreateAssignmentLWFViewEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) 
        throws PhoenixException
    {
        List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();
        
        String ns = ViewType.ASSIGNMENT_LWF_VIEW.toString() + '.';
        
        for(BusinessObject bo : newBOs)
        {
            try
            {
                for(String element : groupCalcDependentFields)
                {
                    insertValueOrDefault(bo, ns, element);
                }
            }
            catch(PrmRowSetException e)
            {
                // The first row set failure ends the batch, leaving later views without
                // preferences, and keeps the original exception as the cause.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        
        return ret;
    }

    @Override
    protected String getViewPrefIdColumnName()
    {
        return AssignmentLWFViewDef.FLD_AssignmentViewId;
    }
}
