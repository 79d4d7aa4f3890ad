/*
 * Builds display labels for assignment columns and group bands. loadColumnLabels walks the
 * displayable columns and localizes plain fields at once. For activity code, resource code,
 * project code and UDF columns it leaves empty placeholders and collects their ids, then adds the
 * ids named by the group specs. It loads each kind's labels into its own map through
 * loadTypeLabels, and finally fills the placeholders and the band titles from those maps. The maps
 * are instance state shared by these steps, so both fix-up methods must run after the loads.
 */
package com.pelsavia.guisupport.assignments;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.groupandsort.GroupDisplayInfo;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.guisupport.AbstractLabelHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignmentsLabelHelper extends AbstractLabelHelper
{
    /**
     * Activity code type labels keyed by the id string taken from a column or group field; passed
     * to loadTypeLabels as its target and read by both fix-up methods.
     */
    protected Map<String, String> m_activityCodeLabelMap;

    /**
     * Resource code type labels, keyed and filled the same way as the activity code map.
     */
    protected Map<String, String> m_resourceCodeLabelMap;

    /**
     * Project code type labels, keyed and filled the same way as the activity code map.
     */
    protected Map<String, String> m_projectCodeLabelMap;
    
    /**
     * All three maps start empty and are only filled when loadColumnLabels runs.
     */
    public AssignmentsLabelHelper(GroupColumnHelper groupColumnHelper, List<String> displayableColumns)
    {
        super(groupColumnHelper, displayableColumns);

        m_activityCodeLabelMap = new HashMap<String, String>();
        m_resourceCodeLabelMap = new HashMap<String, String>();
        m_projectCodeLabelMap = new HashMap<String, String>();        
    }

    @Override
    protected void loadColumnLabels(PSessionCommands session)
    {
        // With no displayable columns the method returns before reading the group specs, so no
        // labels are loaded and band titles are left unchanged.
        if (m_displayableColumns.isEmpty())
        {
            return; // shortcut if no columns are displayed
        }

        // Ids per kind of code or UDF, filled from the columns first and then from the group
        // fields; each list feeds one loadTypeLabels call.
        List<String> udfIds = new ArrayList<String>();
        List<String> activityCodes = new ArrayList<String>();
        List<String> resourceCodes = new ArrayList<String>();
        List<String> projectCodes = new ArrayList<String>();

        String id;

        for (String columnName : m_displayableColumns)
        {
            // The match must cover the whole name: a prefix, an optional Id, an underscore or
            // colon, then digits, as in ActivityCodeType_12 or EPSActivityCodeTypeId:7. The empty
            // label keeps the label list index-aligned with the column list until fixUpFieldLabels
            // fills it.
            if (columnName.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                activityCodes.add(id);
                m_displayableColumnLabels.add("");
            }
            else if (columnName.matches("(ResourceCodeType)(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                resourceCodes.add(id);
                m_displayableColumnLabels.add("");
            }
            else if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                id  = extractIdFromField(columnName);
                udfIds.add(id);
                m_displayableColumnLabels.add("");
            }
            else if (columnName.matches("(ProjectCode)(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                projectCodes.add(id);
                m_displayableColumnLabels.add("");
            }
            else if ("Name".equalsIgnoreCase(columnName))
            {
                // The Name column alone gets the generic name label rather than an assignment
                // field key.
                m_displayableColumnLabels.add(session.getStringLocalizer().getLocalString("lbl.name"));                
            }
            else
            {
                // Every other column is looked up under fld.Assignment followed by its own column
                // name.
                m_displayableColumnLabels.add(session.getStringLocalizer().getLocalString("fld.Assignment." + columnName));                
            }           
        }

        // Group fields use the same patterns, so a code that is grouped on but not shown as a
        // column still gets its label loaded for the band title; ids already collected are not
        // added a second time.
        GroupSpec[] groupSpecs = m_groupColumnHelper.getGroupSpecs();
        for (GroupSpec groupSpec : groupSpecs)
        {
            String groupField = groupSpec.getIdField();
            
            if (groupField.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
            {
                // The id is the text after the first colon, so ActivityCodeType:42 gives 42.
                id = groupField.substring(groupField.indexOf(':') + 1);
                if (!activityCodes.contains(id))
                    activityCodes.add(id);
            }
            else if (groupField.matches("(ResourceCodeType)(Id)?[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                if (!resourceCodes.contains(id))
                    resourceCodes.add(id);
            }
            else if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                id  = groupField.substring(groupField.indexOf(':') + 1);
                if (!udfIds.contains(id))
                    udfIds.add(id);
            }
            else if (groupField.matches("(ProjectCode)(Id)?[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                if (!projectCodes.contains(id))
                    projectCodes.add(id);
            }
        }

        // One load per kind, each naming the business object, its id field, its label field and
        // the map to fill; the UDF map is inherited.
        loadTypeLabels(ColumnDefinitionDef.COLUMNDEFINITION_BO_NAME,
                       ColumnDefinitionDef.FLD_ColumnDefinitionId,
                       ColumnDefinitionDef.FLD_ColumnLabel,
                       udfIds,
                       m_udfLabelMap,
                       session);        

        loadTypeLabels(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME,
                       ActivityCodeTypeDef.FLD_ActivityCodeTypeId,
                       ActivityCodeTypeDef.FLD_ActivityCodeType,
                       activityCodes,
                       m_activityCodeLabelMap,
                       session);

        loadTypeLabels(ResourceCodeTypeDef.RESOURCECODETYPE_BO_NAME,
                       ResourceCodeTypeDef.FLD_ResourceCodeTypeId,
                       ResourceCodeTypeDef.FLD_ResourceCodeType,
                       resourceCodes,
                       m_resourceCodeLabelMap,
                       session);

        loadTypeLabels(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME,
                       ProjectCodeTypeDef.FLD_ProjectCodeTypeId,
                       ProjectCodeTypeDef.FLD_ProjectCodeType,
                       projectCodes,
                       m_projectCodeLabelMap,
                       session);
        
        // Placeholders can only be filled once all four maps are loaded.
        fixUpFieldLabels();
        
        fixUpDisplayInfo(session);
    }

    /**
     * Sets each group band's title: code and UDF bands take the label from the matching map, keyed
     * by the text after the colon, and an id with no loaded label leaves the title null.
     */
    private void fixUpDisplayInfo(PSessionCommands session)
    {
        GroupDisplayInfo[] displayInfo = m_groupColumnHelper.getDisplayInfo();
        for (GroupDisplayInfo info : displayInfo)
        {
            String groupField = info.getGroupByField();
            String id = null;
            Map<String, String> labelMap = null;
            
            if (groupField.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                labelMap = m_activityCodeLabelMap;
            }
            else if (groupField.matches("(ResourceCodeType)(Id)?[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                labelMap = m_resourceCodeLabelMap;
            }
            else if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                labelMap = m_udfLabelMap;
            }
            else if (groupField.matches("(ProjectCode)(Id)?[_:][0-9]+"))
            {
                id = groupField.substring(groupField.indexOf(':') + 1);
                labelMap = m_projectCodeLabelMap;
            }
            else
            {
                // set proper title for non-code or UDF group bands as they default to 
                // the field name if missing.
                info.m_bandTitle = session.getStringLocalizer().getLocalString("fld.Assignment." + groupField);
            }
            
            // id is set only in the code and UDF branches, so labelMap is never null when it is
            // read here.
            if (id != null)
            {
                info.m_bandTitle = labelMap.get(id);
            }   
        }
    }
    
    /**
     * Replaces each placeholder, by index, with the label from the matching map; an id with no
     * loaded label turns its slot null. Null slots are then removed, which shifts the later
     * labels, so afterwards the label list can be shorter than the column list.
     */
    private void fixUpFieldLabels()
    {
        String id;
        for (int i = 0; i < m_displayableColumns.size(); i++)
        {
            String columnName = m_displayableColumns.get(i);
            
            if (columnName.matches("((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                m_displayableColumnLabels.set(i, m_activityCodeLabelMap.get(id));
            }            
            if (columnName.matches("(ResourceCodeType)(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                m_displayableColumnLabels.set(i, m_resourceCodeLabelMap.get(id));
            }
            else if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                m_displayableColumnLabels.set(i, m_udfLabelMap.get(id));
            }
            else if (columnName.matches("(ProjectCode)(Id)?[_:][0-9]+"))
            {
                id = extractIdFromField(columnName);
                m_displayableColumnLabels.set(i, m_projectCodeLabelMap.get(id));
            }
        }

        // remove labels that could not be loaded
        while (m_displayableColumnLabels.contains(null))
            m_displayableColumnLabels.remove(null);
    }   
}
