package com.pelsavia.guisupport.projects;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.groupandsort.GroupDisplayInfo;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.guisupport.AbstractLabelHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves localized column labels and group band titles for project views. UDF and project code
 * columns take their labels from their type definitions, not from the string localizer.
 */
public class ProjectsLabelHelper extends AbstractLabelHelper
{
  /**
   * Maps a project code type id to its label. It is filled during loadColumnLabels and read by
   * both fix-up passes.
   */
  protected Map<String, String> m_projectCodeLabelMap = new HashMap<String, String>();
  /**
   * Maps a column name to the suffix of its "fld.Projwbs." localizer key; for example, FLD_Name
   * gives "fld.Projwbs.ProjectName". The map is unmodifiable, so its entries are fixed once the
   * class loads.
   */
  public static final Map<String, String> FIELD_DISPLAY_VALUE_MAPPER_MAP;
  
  
  static
  {
    Map<String, String> mapper = new HashMap<String, String>();
    mapper.put(ProjwbsDef.FLD_Name, "ProjectName");
    mapper.put(ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_ProjectShortName);
    mapper.put(ProjwbsDef.FLD_ParentWbsName, "EpsName");
    mapper.put(ProjwbsDef.FLD_ObsId, ProjwbsDef.FLD_ObsName);
    mapper.put(ProjwbsDef.FLD_PortfolioId, "PortfolioId.filters");
    mapper.put(ProjwbsDef.FLD_UseProjectBaselineForEV, "BaselineOption");
    
    mapper.put(ProjwbsDef.FLD_ProjectFiscalYearStartMonthNum, "ProjectFiscalYearStartMonthNum.EpsGantt");
    mapper.put(ProjwbsDef.FLD_ProjectSummaryAssignmentLevel, "ProjectSummaryAssignmentLevel.EpsGantt");
    mapper.put(ProjwbsDef.FLD_ProjectChngEffCmpPctFlag, "ProjectChngEffCmpPctFlag.EpsGantt");
    mapper.put(ProjwbsDef.FLD_ProjectChngEffCmpPctFlag, "ProjectChngEffCmpPctFlag.EpsGantt");

    mapper.put(ProjwbsDef.FLD_BaseExpenseCost, ProjwbsDef.FLD_BaseExpenseCost + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_BaseLaborCost, ProjwbsDef.FLD_BaseLaborCost + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_BaseMaterialCost, ProjwbsDef.FLD_BaseMaterialCost + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_BaseNonLaborCost, ProjwbsDef.FLD_BaseNonLaborCost + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_BaselineCost, ProjwbsDef.FLD_BaselineCost + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_ProjectLastSummarizedDate, ProjwbsDef.FLD_ProjectLastSummarizedDate + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_BLLaborUnits, ProjwbsDef.FLD_BLLaborUnits + "." + "Gantt");
    mapper.put(ProjwbsDef.FLD_BLBudgetedNonlaborUnits, ProjwbsDef.FLD_BLBudgetedNonlaborUnits + "." + "Gantt");
    
    FIELD_DISPLAY_VALUE_MAPPER_MAP = Collections.unmodifiableMap(mapper);
  }  
  
  //////////////////////////////////////////////////////////////////////////
  // Constructor(s)
  //////////////////////////////////////////////////////////////////////////

  public ProjectsLabelHelper(GroupColumnHelper groupColumnHelper, List<String> displayableColumns)
  {
    super(groupColumnHelper, displayableColumns);
  }

  //////////////////////////////////////////////////////////////////////////
  // AbstractLabelHelper implementation
  //////////////////////////////////////////////////////////////////////////

  /**
   * Loads the labels for the displayable column identifiers as well as 
   * band title in grouping.
   */
  @Override
  protected void loadColumnLabels(PSessionCommands session)
  {
    // Returning here also skips the group-by labels and band titles below.
    if (m_displayableColumns.isEmpty())
    {
      // no need to load anything 
      return;
    }
 
    List<String> udfIds = new ArrayList<String>();
    List<String> projectCodes = new ArrayList<String>();
    
    // Process displayable columns
    for (String columnName : m_displayableColumns)
    {
      // The whole name must match, e.g. "ProjectCode:5" or "ProjectCodeId:5". With a colon the id
      // is the text after it, here "5".
      if (columnName.matches("(ProjectCode)(Id)?[_:][0-9]+"))
      {
        // add the code type id to list of ids
        String id = extractIdFromField(columnName);
        projectCodes.add(id);        
        // The placeholder keeps labels index-aligned with m_displayableColumns, and
        // fixUpFieldLabels later replaces it by position.
        m_displayableColumnLabels.add(""); // skip UDF and ProjectCodes
        continue;
      }    
      else
      if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
      {
        // add the UDF Id to list of ids
        String id = extractIdFromField(columnName);
        // Matches "UDF:7" or "UdfTypeId:7", giving the id "7".
        udfIds.add(id);
        m_displayableColumnLabels.add(""); // skip UDF and ProjectCodes
        continue;
      }
     
      String key;

      // The rename map is checked first, so a column listed there uses its mapped key even if it
      // also matches a special case below.
      if (FIELD_DISPLAY_VALUE_MAPPER_MAP.containsKey(columnName))
      {
        // get renamed key
        String renameToKey = FIELD_DISPLAY_VALUE_MAPPER_MAP.get(columnName);
        key = "fld.Projwbs." + renameToKey;
      }
      else
      if (columnName.equals(ProjwbsDef.FLD_ParentWbsId))
      {
        key = "fld.EPS.ProjectShortName";
      }
      else
      if (columnName.equals(ProjwbsDef.FLD_ParentWbsName))
      {
        key = "fld.EPS.Name";
      }
      else
      if (columnName.equals(ProjwbsDef.FLD_ShortName))
      {
        key = "fld.Projwbs.Project.ProjectShortName";
      }
      else
      {        
        // An unmapped column uses its own name in the key, as "fld.Projwbs.<column>".
        key = "fld.Projwbs." + columnName;
      }

      String label = session.getStringLocalizer().getLocalString(key);
      m_displayableColumnLabels.add(label);
    }
    
    // load labels for udf and project codes defined on the GroupByColumns
    GroupSpec[] groupSpecs = m_groupColumnHelper.getGroupSpecs();
    // A grouped column need not be displayed, so its UDF and code ids are collected here too. The
    // contains() checks keep each id in the lists only once.
    for (GroupSpec groupSpec : groupSpecs)
    {
      String groupField = groupSpec.getIdField();
      
      if (groupField.matches("(ProjectCode)(Id)?[_:][0-9]+"))
      {
        // add the code type id to list of ids
        String id = extractIdFromField(groupField);
        if (!projectCodes.contains(id))
        {
          projectCodes.add(id);
        }
      } 
      else
      if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
      {
        // add the UDF Id to list of ids
        String id = extractIdFromField(groupField);
        if (!udfIds.contains(id))
        {
          udfIds.add(id);
        }
      }
    }
    
    // Both loads must run before the fix-up passes, which read m_udfLabelMap and
    // m_projectCodeLabelMap.
    loadTypeLabels(ColumnDefinitionDef.COLUMNDEFINITION_BO_NAME,
                   ColumnDefinitionDef.FLD_ColumnDefinitionId,
                   ColumnDefinitionDef.FLD_ColumnLabel,
                   udfIds,
                   m_udfLabelMap,
                   session);
    
    loadTypeLabels(ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME,
                   ProjectCodeTypeDef.FLD_ProjectCodeTypeId,
                   ProjectCodeTypeDef.FLD_ProjectCodeType,
                   projectCodes,
                   m_projectCodeLabelMap,
                   session);
    
    // fix pick list value column labels for udf and codes
    fixUpFieldLabels();

    // fix group column labels
    fixUpDisplayInfo(session);
  }

  //////////////////////////////////////////////////////////////////////////  
  // Support methods
  //////////////////////////////////////////////////////////////////////////
  
  /**
   * Apply the UDF and code labels to the fields.
   */
  private void fixUpFieldLabels()
  {
    // apply labels for UDF and project codes to the list of displayable columns
    for (int i = 0; i < m_displayableColumns.size(); i++)
    {
      String columnName = m_displayableColumns.get(i);
      
      if (columnName.matches("(ProjectCode)(Id)?[_:][0-9]+"))
      {
        // look up the label by code type id
        String id = extractIdFromField(columnName);
        // An id with no entry in the map sets a null label at this position.
        m_displayableColumnLabels.set(i, m_projectCodeLabelMap.get(id));
      }
      else
      if (columnName.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
      {
        // look up the label by UDF id
        String id = extractIdFromField(columnName);
        m_displayableColumnLabels.set(i, m_udfLabelMap.get(id));
      }
    }
  }
  
  /**
   * Add band title to group by columns.
   */
  private void fixUpDisplayInfo(PSessionCommands session)
  {
    // apply labels for UDF and project codes to the GroupSpec and any displayable columns
    GroupDisplayInfo[] displayInfo = m_groupColumnHelper.getDisplayInfo();
     
    for (GroupDisplayInfo info : displayInfo)
    {
      String groupField = info.getGroupByField();
      
      // These three fields get fixed band titles that differ from the keys used for their column
      // labels.
      if (ProjwbsDef.FLD_ParentWbsId.equals(groupField))
      {
        // special case
        
        info.m_bandTitle = session.getStringLocalizer().getLocalString("fld.Projwbs.Eps"); 
      }
      else
      if (ProjwbsDef.FLD_Name.equals(groupField))
      {
        // special case
        
        info.m_bandTitle = session.getStringLocalizer().getLocalString("fld.Projwbs.Project");        
      }
      else
      if (ProjwbsDef.FLD_PortfolioId.equals(groupField))
      {
        info.m_bandTitle = session.getStringLocalizer().getLocalString("fld.Projwbs.PortfolioId.filters");        
      }
      else
      {
        String id = null;
        Map<String, String> labelMap = null;
        
        if (groupField.matches("(ProjectCode)(Id)?[_:][0-9]+"))
        {
          // label comes from the project code types
          id = extractIdFromField(groupField);
          labelMap = m_projectCodeLabelMap;
        }
        else
        if (groupField.matches("((UDF)|(UdfTypeId))[_:][0-9]+"))
        {
          // label comes from the UDF column definitions
          id = extractIdFromField(groupField);
          labelMap = m_udfLabelMap;
        }
        else
        {
          // just get the standard label
          String key = "fld.Projwbs." + groupField;
          info.m_bandTitle = session.getStringLocalizer().getLocalString(key);          
        }

        // id is set only for code and UDF fields. A missing map entry leaves a null band title.
        if (id != null)
        {
          info.m_bandTitle = labelMap.get(id);
        }
      }
    }
  }
}
