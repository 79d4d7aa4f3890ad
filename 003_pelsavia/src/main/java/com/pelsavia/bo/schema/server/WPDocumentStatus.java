package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for WPDocumentStatus, laid out by WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class WPDocumentStatus extends BusinessObject
{
    /**
     * Both forms use WPDOCUMENTSTATUS_DEF. This one passes a null ObjectId, and the overload
     * passes objID.
     */
    public WPDocumentStatus()
        throws PhoenixException
    {
        super(WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, null);
    }

    public WPDocumentStatus(ObjectId objID)
        throws PhoenixException
    {
        super(WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF, objID);
    }

    /**
     * The status name is read from slot 2 as a plain String, with no enum conversion as in
     * Timesheet.
     */
    public String getDocumentStatusName()
        throws PhoenixException
    {
        return getString(2);
    }

}
