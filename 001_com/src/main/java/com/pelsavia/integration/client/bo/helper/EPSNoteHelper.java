package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.EPSNoteDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPSNote;

/**
 * Helper for EPSNote business objects; the field tables are built from the EPSNote accessors.
 */
public class EPSNoteHelper extends DefinedObjectHelper<EPSNote>
{
    EPSNoteHelper() throws BusinessObjectException
    {
        super("EPSNote", EPSNote.class, EPSNoteDef.EPSNOTE_DEF, EPSNote.getAllFields(), EPSNote.getWritableFields(),
              EPSNote.getRequiredCreateFields(), EPSNote.getInternalDefaultLoadFields(), EPSNote.getInternalAllFieldsSet());
    }
}
