/*
 * Builds display labels for the statistics table's columns and band titles for its groupings.
 * Project-code and UDF columns first get empty placeholders. Their type ids, taken from both the
 * columns and the groupings, are then loaded in one batch per kind into id-to-label maps. The
 * placeholders and band titles are then replaced from those maps, while other columns and
 * groupings get localized strings keyed on the field name.
 */
package com.pelsavia.guisupport.pvapplets.projstat;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.common.groupandsort.GroupDisplayInfo;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.guisupport.AbstractLabelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//////////////////////////////////////////////////////////////////////////
//
// StatisticsLabelHelper 
// label helper class for project statistics tables
//
public class StatisticsLabelHelper extends AbstractLabelHelper
{
    public static final String PROJWBS_TABLE_NAME = "Projwbs"; //$NON-NLS-1$
    
    /**
     * Matches "ProjectCode:<digits>" and "ProjectCodeId:<digits>". For example, "ProjectCodeId:12"
     * has the id part "12".
     */
    public static final String PROJECT_CODE_FIELD_PATTERN = "(ProjectCode)(Id)?:[0-9]+";
    
    

    /**
     * loadTypeLabels fills this map with the label loaded for each project code type id.
     */
    protected Map<String,String> m_projectCodeLabelMap = new HashMap<String,String>();


   
    
    
    // //////////////////////////////////////////////////////////////////
    public StatisticsLabelHelper(GroupColumnHelper grpHelper, List<String> displayableColumns)
    {
        super(grpHelper, displayableColumns);
    }

    // //////////////////////////////////////////////////////////////////
    // // Load labels for columns and group by columns
    @Override
    public void loadColumnLabels(PSessionCommands session)
    {
        // With no displayable columns nothing is loaded, and that includes the group band titles.
        if(m_displayableColumns.isEmpty())
            return;

        List<String> udfIds = new ArrayList<String>();
        List<String> projectCodes = new ArrayList<String>();

        // project code and udf field names are replaced with proper labels
        Iterator<String> it = m_displayableColumns.iterator();
        while (it.hasNext())
        {
            // One label is appended per column, in order, so labels line up with columns by index,
            // and fixUpFieldLabels relies on that. A column with no special case gets the
            // localization key "fld.Projwbs." followed by its name.
            String columnName = it.next();
            
            if (columnName.matches(PROJECT_CODE_FIELD_PATTERN))
            {
                String id = columnName.substring(columnName.indexOf(':') + 1);
                projectCodes.add(id);
                m_displayableColumnLabels.add("");
            }
            else if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                // UDF columns may start with "UDF" or "UdfTypeId", followed by ":" or "_". For
                // example, "UDF:5" gives id "5".
                String id = columnName.substring(columnName.indexOf(':') + 1);
                udfIds.add(id);
                m_displayableColumnLabels.add("");
            }
            else if ("Name".equalsIgnoreCase(columnName))
            {
                m_displayableColumnLabels.add(session.getStringLocalizer().getLocalString("lbl.name"));
            }
            else if (columnName.equalsIgnoreCase(ProjwbsDef.FLD_ParentWbsId))
                m_displayableColumnLabels.add(session.getStringLocalizer().getLocalString("fld.Projwbs.ParentEpsId"));
            else
                m_displayableColumnLabels.add(session.getStringLocalizer().getLocalString("fld.Projwbs." + columnName));
        }

        // Ids used only by groupings are added too, without duplicates, so their band titles can
        // be resolved even when the field is not a column.
        GroupSpec[] groupSpecs = m_groupColumnHelper.getGroupSpecs();
        for (GroupSpec groupSpec : groupSpecs)
        {
            String groupField = groupSpec.getIdField();
            if (groupField.matches(PROJECT_CODE_FIELD_PATTERN))
            {
                String id = groupField.substring(groupField.indexOf(':') + 1);
                if (!projectCodes.contains(id))
                    projectCodes.add(id);
            }
            else if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                String id = groupField.substring(groupField.indexOf(':') + 1);
                if (!udfIds.contains(id))
                    udfIds.add(id);
            }
        }

        loadTypeLabels(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, "UDFTypeId", 
            "UDFTypeLabel", udfIds, m_udfLabelMap, session);

        loadTypeLabels("ProjectCodeType", "ProjectCodeTypeId", 
            "ProjectCodeType", projectCodes, m_projectCodeLabelMap, session);

        // Placeholders and band titles can be filled only after both maps are loaded.
        fixUpFieldLabels();
        fixUpDisplayInfo(session);
    }

    //--------------------------------------------------------------------------
    private void fixUpDisplayInfo(PSessionCommands session)
    {
        GroupDisplayInfo[] displayInfo = m_groupColumnHelper.getDisplayInfo();
        
        for (int i = 0; i < displayInfo.length; i++)
        {
            // A parent WBS grouping uses the same parent EPS label key as the matching column
            // label.
            String groupField = displayInfo[i].getGroupByField();
            String id = null;
            Map<String,String> labelMap = null;
            
            if (groupField.matches(PROJECT_CODE_FIELD_PATTERN))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                labelMap = m_projectCodeLabelMap;
            }
            else if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                labelMap = m_udfLabelMap;
            }
            else if (groupField.matches(ProjwbsDef.FLD_ParentWbsId))
                displayInfo[i].m_bandTitle = session.getStringLocalizer().getLocalString("fld.Projwbs.ParentEpsId");
            else
                displayInfo[i].m_bandTitle = session.getStringLocalizer().getLocalString("fld.Projwbs." + groupField);

            // Project code and UDF band titles come from the loaded maps. An id with no loaded
            // label gives a null title.
            if (id != null)
                displayInfo[i].m_bandTitle = labelMap.get(id);
        }
    }
    private void fixUpFieldLabels()
    {
        for (int i = 0; i < m_displayableColumns.size(); i++)
        {
            String columnName = m_displayableColumns.get(i);
            // Each placeholder is replaced by index. An id missing from the map sets the label to
            // null.
            if(columnName.matches(PROJECT_CODE_FIELD_PATTERN))
            {
                String id = columnName.substring(columnName.indexOf(':') + 1);
                m_displayableColumnLabels.set(i, m_projectCodeLabelMap.get(id));
            }
            else if(columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                String id = columnName.substring(columnName.indexOf(':') + 1);
                m_displayableColumnLabels.set(i, m_udfLabelMap.get(id));
            }
        }
        
    }
}
