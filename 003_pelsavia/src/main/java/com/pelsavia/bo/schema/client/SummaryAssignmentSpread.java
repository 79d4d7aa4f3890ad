package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *SummaryAssignmentSpread corresponds to a line of the assignment spreadsheet.
 */
public class SummaryAssignmentSpread extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes SummaryAssignmentSpread objects serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6539372893295518701L;

    /**
     *Constructor
     */
    public SummaryAssignmentSpread(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public SummaryAssignmentSpread()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public SummaryAssignmentSpread(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, objID);
    }
    
    /**
     *@return A copy of this SummaryAssignmentSpread.
     */
    public SummaryAssignmentSpread clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (SummaryAssignmentSpread) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the SummaryAssignmentSpread
        // definition.
        return addIconFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, xmlFields);
    }
}
