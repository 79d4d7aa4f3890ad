package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CBSDurationSummary;

/**
 * Helper for CBSDurationSummary business objects; the field tables are built from the CBSDurationSummary accessors.
 */
public class CBSDurationSummaryHelper extends DefinedObjectHelper<CBSDurationSummary>
{
    CBSDurationSummaryHelper() throws BusinessObjectException
    {
        // The def is PxDurationCBSDef; loads and queries run against it, while the name string
        // only labels the helper and its plural.
        super("CBSDurationSummary", CBSDurationSummary.class, PxDurationCBSDef.PXDURATIONCBS_DEF, CBSDurationSummary.getAllFields(), CBSDurationSummary.getWritableFields(),
              CBSDurationSummary.getRequiredCreateFields(), CBSDurationSummary.getInternalDefaultLoadFields(), CBSDurationSummary.getInternalAllFieldsSet());
    }
}
