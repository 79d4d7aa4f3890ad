package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CBS;

/**
 * Helper for CBS business objects; the field tables are built from the CBS accessors.
 */
public class CBSHelper extends DefinedObjectHelper<CBS>
{
    CBSHelper() throws BusinessObjectException
    {
        // The plural becomes "CBSs", because the base constructor just appends "s" to the name.
        super("CBS", CBS.class, CBSDef.CBS_DEF, CBS.getAllFields(), CBS.getWritableFields(),
              CBS.getRequiredCreateFields(), CBS.getInternalDefaultLoadFields(), CBS.getInternalAllFieldsSet());
    }
}
