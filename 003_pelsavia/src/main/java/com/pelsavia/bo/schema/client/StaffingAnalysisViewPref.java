package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *User preference of the view definition for staffing analysis.
 */
public class StaffingAnalysisViewPref extends BusinessObject implements Serializable
{
    /**
     * Changing this value makes StaffingAnalysisViewPref objects serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2423384251108928411L;

    /**
     *Constructor
     */
    public StaffingAnalysisViewPref(PSessionCommands session) throws PhoenixException
    {
        // The null ObjectId sets this constructor apart from the one for an existing object.
        super(session, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public StaffingAnalysisViewPref()
    {
        super();
    }
    
    /**
     *Constructor for an existing object.
     */
    public StaffingAnalysisViewPref(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        super(session, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, objID);
    }
    
    /**
     *@return A copy of this StaffingAnalysisViewPref.
     */
    public StaffingAnalysisViewPref clone() 
    {
        // The cast throws ClassCastException if the inherited clone() returns an instance of
        // another class.
        return (StaffingAnalysisViewPref) super.clone();
    }
    
    /**
     * Adds the icon field descriptors to an XML field list.
     * @param xmlFields the XML field list
     * @return the field list with icon fields added.
     * @throws PhoenixException if the icon fields cannot be added
     */
    public static String addIconFieldNames(String xmlFields) throws PhoenixException
    {
        // This binds to the inherited two-argument overload, using the StaffingAnalysisViewPref
        // definition.
        return addIconFieldNames(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, xmlFields);
    }
}
