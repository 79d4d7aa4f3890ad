package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SystemSettingDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for SystemSetting, laid out by SystemSettingDef.SYSTEMSETTING_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class SystemSetting extends BusinessObject
{
    /**
     * Both forms use SYSTEMSETTING_DEF. Here the ObjectId passed to BusinessObject is null, and
     * below it is the caller's objID.
     */
    public SystemSetting()
        throws PhoenixException
    {
        super(SystemSettingDef.SYSTEMSETTING_DEF, null);
    }

    public SystemSetting(ObjectId objID)
        throws PhoenixException
    {
        super(SystemSettingDef.SYSTEMSETTING_DEF, objID);
    }

}
