package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskResponseAction;

/**
 * Helper for RiskResponseAction business objects; the field tables are built from the RiskResponseAction accessors.
 */
public class RiskResponseActionHelper extends DefinedObjectHelper<RiskResponseAction>
{
    RiskResponseActionHelper() throws BusinessObjectException
    {
        // The definition is RiskMitigationDef although the object is RiskResponseAction. The name
        // string, class and field lists stay RiskResponseAction; only the definition differs.
        super("RiskResponseAction", RiskResponseAction.class, RiskMitigationDef.RISKMITIGATION_DEF, RiskResponseAction.getAllFields(), RiskResponseAction.getWritableFields(),
              RiskResponseAction.getRequiredCreateFields(), RiskResponseAction.getInternalDefaultLoadFields(), RiskResponseAction.getInternalAllFieldsSet());
    }
}
