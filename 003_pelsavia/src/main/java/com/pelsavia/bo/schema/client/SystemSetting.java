package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SystemSettingDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *The system setting is a group of system-wide settings.
 */
public class SystemSetting extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes SystemSetting objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3157540336L;

    /**
     *Constructor
     */
    public SystemSetting(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, SystemSettingDef.SYSTEMSETTING_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public SystemSetting()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public SystemSetting(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, SystemSettingDef.SYSTEMSETTING_DEF, objID);
    }
    
    /**
     *@return A copy of this SystemSetting.
     */
    public SystemSetting clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (SystemSetting) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the SystemSetting definition.
        return addIconFieldNames(SystemSettingDef.SYSTEMSETTING_DEF, xmlFields);
    }
}
