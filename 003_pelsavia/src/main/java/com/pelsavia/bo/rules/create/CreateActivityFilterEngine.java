package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

/**
 * Create Engine for the <code>ActivityFilter</code> BO.
 *
 */
public class CreateActivityFilterEngine extends AbstractCreateViewPrefEngine
{
    /**
     * Fields that participate in one or more direct dependencies with the {@code GroupCalc} field.
     */
    private static final String[] GROUP_CALC_FIELDS =
            ActivityFilterDef.ACTIVITYFILTER_DEF.getDirectDependentFields(ActivityFilterDef.FLD_GroupCalc);
    /**
     * Constructor.
     */
    public CreateActivityFilterEngine(PTransaction tran)
    {
        super(tran);
    }

    /**
     * Iterate through the {@code GROUP_CALC_FIELDS} array, and replace unset values with
     * user preference or default value.
     *
     * @param newBOs an array of {@code ActivityFilter} business objects that are newly created
     * @return an empty list
     * @throws PhoenixException in case of any error
     */
    @Override
    protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs)
            throws PhoenixException
    {
        // The list returned is always empty; the business objects are filled in place.
        List<? extends BusinessObject> ret = new ArrayList<>();
        // Preference keys are looked up under the activity-filter view type name followed by a
        // dot.
        String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
        for (BusinessObject bo : newBOs)
        {
            try
            {
                // Each field with a direct dependency on GroupCalc that is still unset gets the
                // user preference or the default. The first row-set failure stops the whole batch.
                for (int i = 0; i < GROUP_CALC_FIELDS.length; i++)
                    insertValueOrDefault(bo, ns, GROUP_CALC_FIELDS[i]);
            }
            catch (PrmRowSetException e)
            {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return ret;
    }

    @Override
    protected String getViewPrefIdColumnName()
    {
        // Identifies the id column of this view-preference object for the base class.
        return ActivityFilterDef.FLD_ActivityFilterId;
    }
}
