package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *The SummaryTaskSpread represents a spreadsheet definition in a user's preferences.
 */
public class SummaryTaskSpread extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes SummaryTaskSpread objects serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8826625638160862881L;

    /**
     *Constructor
     */
    public SummaryTaskSpread(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public SummaryTaskSpread()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public SummaryTaskSpread(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, objID);
    }
    
    /**
     *@return A copy of this SummaryTaskSpread.
     */
    public SummaryTaskSpread clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (SummaryTaskSpread) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the SummaryTaskSpread
        // definition.
        return addIconFieldNames(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF, xmlFields);
    }
}
