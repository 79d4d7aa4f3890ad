package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.EPSFundingDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSFunding;

/**
 * Helper for EPSFunding business objects; the field tables are built from the EPSFunding accessors.
 */
public class EPSFundingHelper extends DefinedObjectHelper<EPSFunding>
{
    EPSFundingHelper() throws BusinessObjectException
    {
        super("EPSFunding", EPSFunding.class, EPSFundingDef.EPSFUNDING_DEF, EPSFunding.getAllFields(), EPSFunding.getWritableFields(),
              EPSFunding.getRequiredCreateFields(), EPSFunding.getInternalDefaultLoadFields(), EPSFunding.getInternalAllFieldsSet());
    }
}
