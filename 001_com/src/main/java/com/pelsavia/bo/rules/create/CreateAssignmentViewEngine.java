/*
 * Records view preferences for new assignment views. For each new view it walks every field that
 * depends directly on the GroupCalc field and passes it to insertViewPrefIfPresent, namespaced by
 * the assignment view type. The id field is supplied to the base class through
 * getViewPrefIdFieldName.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateAssignmentViewEngine
    extends AbstractCreateViewPrefEngine
{
    public CreateAssignmentViewEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Computed once, when the class is loaded, from the assignment view definition's direct
     * dependents of GroupCalc.
     */
    private static final String[] directDependentFields =
            AssignmentViewDef.ASSIGNMENTVIEW_DEF.getDirectDependentFields(
                AssignmentViewDef.FLD_GroupCalc
        );

    @Override
    protected List<? extends BusinessObject>
            getRelatedBOs(BusinessObject[] newBOs) throws PhoenixException
    {
        List<? extends BusinessObject> ret
                = new ArrayList<BusinessObject>();

        // The namespace is the view type's string form followed by a dot, so each field is looked
        // up under that prefix.
        String ns = ViewType.ASSIGNMENT_VIEW.toString() + '.';
        for (BusinessObject bo : newBOs)
        {
            try
            {
                for (String element : directDependentFields) {
                    insertViewPrefIfPresent(bo, ns, element);
                }
            }
            catch (PrmRowSetException e)
            {
                // shouldn't happen
                throw new PhoenixException(e.getMessage(), e);
            }

        }
        // The list is never added to, so callers always get an empty list.
        return ret;
    }

    @Override
    protected String getViewPrefIdFieldName() {
        return AssignmentViewDef.FLD_AssignmentViewId;
    }
}
