package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskCategory;

/**
 * Helper for RiskCategory business objects; the field tables are built from the RiskCategory accessors.
 */
public class RiskCategoryHelper extends DefinedObjectHelper<RiskCategory>
{
    RiskCategoryHelper() throws BusinessObjectException
    {
        // The definition is RiskTypeDef although the object is RiskCategory. Keep the name string,
        // class and field lists as RiskCategory; only the definition differs.
        super("RiskCategory", RiskCategory.class, RiskTypeDef.RISKTYPE_DEF, RiskCategory.getAllFields(), RiskCategory.getWritableFields(),
              RiskCategory.getRequiredCreateFields(), RiskCategory.getInternalDefaultLoadFields(), RiskCategory.getInternalAllFieldsSet());
    }
}
