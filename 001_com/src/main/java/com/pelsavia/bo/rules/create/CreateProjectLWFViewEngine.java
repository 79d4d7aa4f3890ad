/*
 * Creates preference values for project LWF views. For each new object, every field that
 * ProjectLWFViewDef lists as directly dependent on GroupCalc goes to insertValueOrDefault under
 * the PROJECT_LWF_VIEW namespace. getViewPrefIdColumnName tells the base class which field holds
 * the view id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateProjectLWFViewEngine extends AbstractCreateViewPrefEngine 
{
    /**
     * The list of field names that directly depend on groupCalc.
     */
    private static final String[] groupCalcDependentFields = ProjectLWFViewDef.PROJECTLWFVIEW_DEF.getDirectDependentFields(ProjectLWFViewDef.FLD_GroupCalc);
    
    /**
     * Constructor.
     * 
     * @param pTran the PTransaction.
     */
    public CreateProjectLWFViewEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /** {@inheritDoc} */
    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException
    {
        List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();

        // The namespace is the enum's string form plus a dot, so each field name is appended after
        // that prefix.
        String ns = ViewType.PROJECT_LWF_VIEW.toString() + '.';

        for (BusinessObject bo : newBOs)
        {
            try
            {
                // Follows the order of the precomputed dependent-field array, so adding a
                // dependency to GroupCalc in the definition adds a value here with no change to
                // this class.
                for (String element : groupCalcDependentFields)
                {
                    insertValueOrDefault(bo, ns, element);
                }
            }
            catch (PrmRowSetException e)
            {
                // The first row-set failure ends the whole batch as a PhoenixException.
                throw new PhoenixException(e.getMessage(), e);
            }
        }

        // The returned list is always the empty one created above.
        return ret;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getViewPrefIdColumnName()
    {
        // The project view id field serves as the preference id column.
        return ProjectLWFViewDef.FLD_ProjectViewId;
    }
}
