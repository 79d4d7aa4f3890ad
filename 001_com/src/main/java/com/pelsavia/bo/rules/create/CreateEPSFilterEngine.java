/*
 * Records view preferences for new EPS filters. It handles every field that depends directly on
 * the filter's GroupCalc field. Each field is passed to insertViewPrefIfPresent under the EPS
 * filter view type's namespace, and the filter's id field is given to the base class.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateEPSFilterEngine
    extends AbstractCreateViewPrefEngine
{
    /**
     * Resolved once, when the class is loaded, from the EPS filter definition's direct dependents
     * of GroupCalc.
     */
    private static final String[] directDependentFields =
            EPSFilterDef.EPSFILTER_DEF.getDirectDependentFields(
                EPSFilterDef.FLD_GroupCalc
        );

    @Override
    protected List<? extends BusinessObject>
            getRelatedBOs(BusinessObject[] newBOs) throws PhoenixException
    {
        List<? extends BusinessObject> ret
                = new ArrayList<BusinessObject>();

        // The view type's string form plus a dot becomes the prefix for each field.
        String ns = ViewType.EPS_FILTER.toString() + '.';
        for (BusinessObject bo : newBOs)
        {
            try
            {
                // Each dependent field is handled for every new filter, in the order the
                // definition returns them.
                for (int i=0; i<directDependentFields.length; i++) {
                    insertViewPrefIfPresent(bo, ns,
                                            directDependentFields[i]);
                }
            }
            catch (PrmRowSetException e)
            {
                // shouldn't happen
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        // Nothing is added to this list, so the result is always empty.
        return ret;
    }

    @Override
    protected String getViewPrefIdFieldName() {
        return EPSFilterDef.FLD_EPSFilterId;
    }

}
