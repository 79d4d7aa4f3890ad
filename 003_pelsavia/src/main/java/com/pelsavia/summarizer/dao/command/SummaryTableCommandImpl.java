package com.pelsavia.summarizer.dao.command;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for commands that copy one summarized value into a business object. It only holds the two
 * field ids; subclasses decide how the value is read and converted.
 */
public abstract class SummaryTableCommandImpl implements SummaryTableCommand
{

    private final int m_summaryTableFieldId;
    private final int m_boFieldId;

    /**
     * Create a summary table command.
     * @param summaryTableFieldId the id of field in the summary table
     * @param boFieldId the id of the business object field
     */
    protected SummaryTableCommandImpl(int summaryTableFieldId, int boFieldId)
    {
        m_summaryTableFieldId = summaryTableFieldId;
        m_boFieldId = boFieldId;
    }

    /**
     * Fetch the summary table field id
     * @return the summary table field id
     */
    protected int getSummaryTableFieldId()
    {
        return m_summaryTableFieldId;
    }

    /**
     * Fetch the business object field id
     * @return the business object field id
     */
    protected int getBusinessObjectFieldId()
    {
        return m_boFieldId;
    }

    /**
     * Get the list of summary table field names covered
     * by a provided command list
     * @param summaryDef the summary BO definition
     * @param commandRowsList the command list
     * @return the list of summary table field names
     */
    protected static String[] getSummaryFieldNames(StaticBusinessObjectDef summaryDef, CommandRow[]... commandRowsList)
    {
        // Names follow argument order, then row order within each array, so they line up by index
        // with getSummaryFieldTypes. Empty input gives an empty array; a null row array throws.
        List<String> fieldNames = new ArrayList<String>();
        for (CommandRow[] commandRows : commandRowsList)
        {
            for (int i = 0; i < commandRows.length; i++)
            {
                fieldNames.add(summaryDef.getFieldName(commandRows[i].getSummaryTableFieldId()));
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
    protected static int[] getSummaryFieldTypes(StaticBusinessObjectDef summaryDef, CommandRow[]... commandRowsList)
    {
        // The total is counted first so the result can be a plain int array. For row arrays of 2
        // and 3 rows the result has 5 entries, and the second array fills indexes 2 to 4.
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

    /**
     * Get the list of business object field names covered
     * by a provided command list
     * @param commandRowsList the command list
     * @return the list of business object field names
     */
    protected static String[] getBusinessObjectFieldNames(CommandRow[]... commandRowsList)
    {
        // Names come from the rows themselves rather than from a summary definition, in the same
        // order as the summary field lists.
        List<String> fieldNames = new ArrayList<String>();
        for (CommandRow[] commandRows : commandRowsList)
        {
            for (int i = 0; i < commandRows.length; i++)
            {
                fieldNames.add(commandRows[i].getBusinessObjectFieldName());
            }
        }
        String[] results = new String[fieldNames.size()];
        return fieldNames.toArray(results);
    }
}
