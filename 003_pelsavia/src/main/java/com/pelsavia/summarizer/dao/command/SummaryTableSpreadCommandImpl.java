package com.pelsavia.summarizer.dao.command;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the target summary field name plus exactly one source: either a spread field name or a
 * business object field id, never both.
 */
public abstract class SummaryTableSpreadCommandImpl implements SummaryTableSpreadCommand
{

    private final String m_summaryTableFieldName;
    private final int m_boFieldId;
    private final String m_spreadFieldName;

    /**
     * Create a summary table spread command.
     * @param summaryTableFieldName the name of the field in the summary table
     * @param spreadFieldName the name of the field within the spread
     */
    protected SummaryTableSpreadCommandImpl(String summaryTableFieldName, String spreadFieldName)
    {
        m_summaryTableFieldName = summaryTableFieldName;
        m_spreadFieldName = spreadFieldName;
        // -1 marks that no business object field id was given.
        m_boFieldId = -1;
    }
    
    
    protected SummaryTableSpreadCommandImpl(String summaryTableFieldName, int boFieldId)
    {
        m_summaryTableFieldName = summaryTableFieldName;
        m_boFieldId = boFieldId;
        // A command built this way has no spread field name, so getSpreadFieldName returns null.
        m_spreadFieldName = null;
    }

    /**
     * Fetch the summary table field name
     * @return the summary table field name
     */
    protected String getSummaryTableFieldName()
    {
        return m_summaryTableFieldName;
    }

    /**
     * Fetch the business object field id
     * @return the business object field id
     */
    protected int getBusinessObjectFieldId()
    {
        return m_boFieldId;
    }

    @Override
    public String getSpreadFieldName()
    {
        return m_spreadFieldName;
    }
    
    /**
     * Get the list of summary table field names covered
     * by a provided command list
     * @param summaryDef the summary BO definition
     * @param commandRowsList the command list
     * @return the list of summary table field names
     */
    public static String[] getSummaryFieldNames(StaticBusinessObjectDef summaryDef, CommandRow[]... commandRowsList)
    {
        // Uses the same ordering as getSummaryFieldTypes, argument order then row order, so the
        // two results line up by index. Empty input gives an empty array.
        List<String> fieldNames = new ArrayList<String>();
        for (CommandRow[] commandRows : commandRowsList)
        {
            for (CommandRow commandRow : commandRows)
            {
                fieldNames.add(summaryDef.getFieldName(commandRow.getSummaryTableFieldId()));
            }
        }
        String[] results = new String[fieldNames.size()];
        return fieldNames.toArray(results);
    }

    /**
     * Get the list of summary table field types covered
     * by a provided command list
     * @param summaryDef the summary BO definition
     * @param commandRowsList the command list
     * @return the list of summary table field types
     */
    public static int[] getSummaryFieldTypes(StaticBusinessObjectDef summaryDef, CommandRow[]... commandRowsList)
    {
        // For row arrays of lengths 1 and 4 the result holds 5 types, with the second array
        // starting at offset 1. A null row array throws.
        int size = 0;
        for (CommandRow[] commandRows : commandRowsList)
        {
            size += commandRows.length;
        }
        int[] results = new int[size];
        int offset = 0;
        for (CommandRow[] commandRows : commandRowsList)
        {
            for (int i = 0; i < commandRows.length; i++)
            {
                results[offset + i] =  summaryDef.getFieldType(commandRows[i].getSummaryTableFieldId());
            }
            offset += commandRows.length;
        }
        return results;
    }
    

    @Override
    public String toString() {
    	return "SummaryTasbleSpreadCommand[" + m_summaryTableFieldName + "]";    	
    }
}
