/*
 * Wraps a staffing-analysis view preference as a BusinessObject bound to the
 * StaffingAnalysisViewPrefDef definition. All three constructors hand that same definition, or
 * nothing in the no-argument case, to the superclass, so every field read goes through one schema.
 * Each getter fetches a single field with getValue and a FLD_ constant and returns it as a String,
 * so column, band and waterline settings all come back as raw text.
 */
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
     * Fixed stream version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2423384251108928411L;

    /**
     *Constructor
     */
    public StaffingAnalysisViewPref(PSessionCommands session) throws PhoenixException
    {
        // Passes a null object ID where the two-argument constructor passes objID; both bind the
        // same definition.
        super(session, StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, null);
    }
    
    /**
     *Deserializing constructor.
     */
    public StaffingAnalysisViewPref()
    {
        // Passes neither session nor definition, so any state these carry must come from the
        // superclass during deserialization.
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
        // Narrows the superclass copy to this type; the cast holds only if that copy keeps the
        // runtime class.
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
        // Static, so it needs no instance; it passes this type's definition so the helper adds the
        // icon fields of this schema.
        return addIconFieldNames(StaffingAnalysisViewPrefDef.STAFFINGANALYSISVIEWPREF_DEF, xmlFields);
    }


    /**
     * Returns the stored text unchanged; any structure inside it is left to the caller.
     */
    public String getColumnData()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnData);
    }

    public String getColumnGroupBy()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnGroupBy);
    }

    public String getColumnSortBy()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortBy);
    }

    public String getColumnSortOrder()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ColumnSortOrder);
    }

    /**
     * Band flags come back as strings rather than booleans, so callers compare the text
     * themselves.
     */
    public String getShowRollupBand()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowRollupBand);
    }

    public String getShowTitleBand()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_ShowTitleBand);
    }

    public String getTitle()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_Title);
    }

    public String getUserId()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_UserId);
    }

    public String getWaterlineEnabled()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineEnabled);
    }

    /**
     * The waterline filter is spread over type, parameter and value fields, each read on its own.
     */
    public String getWaterlineFilterParam()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterParam);
    }

    public String getWaterlineFilterType()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterType);
    }

    public String getWaterlineFilterValue()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineFilterValue);
    }

    /**
     * Sort keys and sort orders come in numbered pairs, each held in its own field.
     */
    public String getWaterlineSortBy1()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy1);
    }

    public String getWaterlineSortBy2()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortBy2);
    }

    public String getWaterlineSortOrder1()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder1);
    }

    public String getWaterlineSortOrder2()
        throws PhoenixException
    {
        return getValue(StaffingAnalysisViewPrefDef.FLD_WaterlineSortOrder2);
    }
}
