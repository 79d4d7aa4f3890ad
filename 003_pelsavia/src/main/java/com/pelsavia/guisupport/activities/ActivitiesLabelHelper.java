/*
 * Builds display labels for an activity grid's columns and for the titles of its grouping bands.
 * loadColumnLabels adds one label per displayable column, leaving blanks for activity code and UDF
 * columns. It gathers the type ids those columns and the group specs refer to and passes them,
 * with the two label maps, to loadTypeLabels. It then fills the blanks and the band titles by
 * looking ids up in those maps. The two fix-up methods only read the maps, so they run at the end
 * of loadColumnLabels, after both loads.
 */
package com.pelsavia.guisupport.activities;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.common.groupandsort.GroupDisplayInfo;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.guisupport.AbstractLabelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitiesLabelHelper extends AbstractLabelHelper
{

    /**
     * Maps activity code type id strings to their labels; both fix-up steps read it after
     * loadTypeLabels has been given it.
     */
    protected Map<String, String> m_activityCodeLabelMap = new HashMap<String, String>();

    public ActivitiesLabelHelper(
            GroupColumnHelper groupColumnHelper,
            List<String> displayableColumns)
    {
        super(groupColumnHelper, displayableColumns);
    }

    public void loadColumnLabels(PSessionCommands session)
    {
        // With no displayable columns nothing is loaded, and the group band titles are left
        // unchanged as well.
        if (m_displayableColumns.isEmpty())
        {
            return;
        }

        List<String> udfIds = new ArrayList<String>();
        List<String> projectCodes = new ArrayList<String>();

        for (String columnName : m_displayableColumns)
        {
            // Matches names such as ActivityCodeType_12, EPSActivityCodeTypeId:7 or
            // ProjectActivityCodeType_3. One label is appended per column, in column order, so the
            // label list stays index-aligned with the columns for fixUpFieldLabels.
            if (columnName.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))" +
                    "(Id)?[_:][0-9]+"))
            {
                // ActivityCode column.
                projectCodes.add(extractIdFromField(columnName));
                // Set up a placeholder for this column label.
                // We will fix up displayable column labels once we
                // have fetched the activity code type labels.
                m_displayableColumnLabels.add("");
            }
            else if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                udfIds.add(extractIdFromField(columnName));
                // Set up a placeholder for this column label.
                // We will fix up displayable column labels once we
                // have fetched the udf labels.
                m_displayableColumnLabels.add("");
            }
            else if ("Name".equalsIgnoreCase(columnName))
            {
                // Handle this special case directly here.
                m_displayableColumnLabels.add(
                    session.getStringLocalizer().getLocalString("lbl.name"));                                                   
            }
            else
            {
                // Database key uses label identifier.
                m_displayableColumnLabels.add(
                        session.getStringLocalizer().getLocalString("fld.Activity." + columnName));
            }
        }

        GroupSpec[] groupSpecs = m_groupColumnHelper.getGroupSpecs();

        // Group fields add their type ids too, skipping ids already collected, so a grouped code
        // or UDF gets a band title even when it is not a displayed column.
        for (GroupSpec groupSpec : groupSpecs)
        {
            String groupField = groupSpec.getIdField();
            String id = extractIdFromField(groupField);
            if (groupField.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))" +
                    "(Id)?[_:][0-9]+"))
            {
                if (!projectCodes.contains(id))
                {
                    projectCodes.add(id);
                }
            }
            else if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                if (!udfIds.contains(id))
                {
                    udfIds.add(id);
                }
            }
        }

        loadTypeLabels("ColumnDefinition", "ColumnDefinitionId", "ColumnLabel",
                udfIds, m_udfLabelMap, session);

        loadTypeLabels("ActivityCodeType", "ActivityCodeTypeId", "ActivityCodeType",
                projectCodes, m_activityCodeLabelMap, session);

        fixUpFieldLabels();
        fixUpDisplayInfo(session);
    }

    /**
     * Sets each group band title: code and UDF groups take the fetched type label, and any other
     * field uses the localized fld.Activity. key for that field.
     */
    private void fixUpDisplayInfo(PSessionCommands session)
    {
        GroupDisplayInfo[] displayInfo = m_groupColumnHelper.getDisplayInfo();

        for (GroupDisplayInfo info : displayInfo)
        {
            String groupField = info.getGroupByField();
            String id = null;
            Map<String, String> labelMap = null;

            if (groupField.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))" +
            "(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(groupField);
                labelMap = m_activityCodeLabelMap;
            }
            else if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                id = extractIdFromField(groupField);
                labelMap = m_udfLabelMap;
            }
            else
            {
                // Data field.
                info.m_bandTitle = session.getStringLocalizer().getLocalString("fld.Activity." + groupField);
            }

            // id is set only in the two matching branches, which also set labelMap; if the map has
            // no entry for the id, the title becomes null.
            if (id != null)
            {
                info.m_bandTitle = labelMap.get(id);
            }
        }
    }

    private void fixUpFieldLabels()
    {
        for (int i = 0; i < m_displayableColumns.size(); i++)
        {
            String columnName = m_displayableColumns.get(i);
            if (columnName.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))" +
            "(Id)?[_:][0-9]+"))
            {
                // ActivityCode column.
                String id = extractIdFromField(columnName);
                // Overwrites the placeholder at the same index; columns of other kinds keep the
                // label set in loadColumnLabels.
                m_displayableColumnLabels.set(i, m_activityCodeLabelMap.get(id));
            }
            else if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                // Udf column.
                String id = extractIdFromField(columnName);
                m_displayableColumnLabels.set(i, m_udfLabelMap.get(id));
            }
        }
    }
}
