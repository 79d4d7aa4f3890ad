/*
 * Defines the abstract settings object behind client views such as activity and project views,
 * built on ViewBusinessObject. The FLD_ constants re-export field names from ActivityViewDef and
 * AssignmentViewDef, so callers can name every setting through this one class. Subclasses supply
 * the abstract accessors. The per-window width getters return null here, and a subclass overrides
 * the ones it stores. Four aggregate methods call those getters in a fixed order: two join the
 * values into one string, which they also keep in detailWindowWidthInfo, and two return a map
 * keyed by window name that leaves out null or empty values.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewSettings extends ViewBusinessObject
{
  /**
   * Holds the last combined string built by either getDetailWindowWidthInfoForActivityView or
   * getDetailWindowWidthInfoForProjectView, whichever ran most recently; it is "" until one of
   * them is called, and this class never reads it except to return it.
   */
  String detailWindowWidthInfo = "";

  /** The serial version UID */
  private static final long serialVersionUID = -4795153764706099768L;

  /**
   * Each constant only copies a name defined elsewhere, so changing a name in ActivityViewDef or
   * AssignmentViewDef changes it here as well; no value is stored in this class.
   */
  public static final String FLD_SortOrder = ActivityViewDef.FLD_SortOrder;
  public static final String FLD_ShowSpotlight = ActivityViewDef.FLD_ShowSpotlight;
  public static final String FLD_ShowGanttShading = ActivityViewDef.FLD_ShowGanttShading;
  public static final String FLD_ShowProgressBar = ActivityViewDef.FLD_ShowProgressBar;
  public static final String FLD_ShowCritical = ActivityViewDef.FLD_ShowCritical;
  public static final String FLD_ShowBarNecking = ActivityViewDef.FLD_ShowBarNecking;
  public static final String FLD_NeckByCalendar = ActivityViewDef.FLD_NeckByCalendar;
  public static final String FLD_NeckByActivity = ActivityViewDef.FLD_NeckByActivity;
  public static final String FLD_DataDateLineColor = ActivityViewDef.FLD_DataDateLineColor;
  public static final String FLD_BarDisplayTypes = ActivityViewDef.FLD_BarDisplayTypes;
  public static final String FLD_BandBarColor = ActivityViewDef.FLD_BandBarColor;
  public static final String FLD_BarColors = ActivityViewDef.FLD_BarColors;
  public static final String FLD_BarSizes = ActivityViewDef.FLD_BarSizes;
  public static final String FLD_GradientBars = ActivityViewDef.FLD_GradientBars;
  public static final String FLD_ProgressBarColor = ActivityViewDef.FLD_ProgressBarColor;
  public static final String FLD_LabelField = ActivityViewDef.FLD_LabelField;
  public static final String FLD_LabelPosition = ActivityViewDef.FLD_LabelPosition;
  public static final String FLD_LabelFont = ActivityViewDef.FLD_LabelFont;
  public static final String FLD_LabelOffset = ActivityViewDef.FLD_LabelOffset;
  public static final String FLD_GanttShadingColor = ActivityViewDef.FLD_GanttShadingColor;
  public static final String FLD_Timescale = ActivityViewDef.FLD_Timescale;
  public static final String FLD_GanttMode = ActivityViewDef.FLD_GanttMode;
  public static final String FLD_SelectedColumns = ActivityViewDef.FLD_SelectedColumns;
  public static final String FLD_SelectedColumnsAlias = ActivityViewDef.FLD_SelectedColumnsAlias;
  public static final String FLD_ActivityCodeBars = ActivityViewDef.FLD_ActivityCodeBars;
  public static final String FLD_BarUDFStart = ActivityViewDef.FLD_BarUDFStart;
  public static final String FLD_BarUDFFinish = ActivityViewDef.FLD_BarUDFFinish;
  /**
   * These three spread-related names come from AssignmentViewDef, while all the others in this
   * block come from ActivityViewDef.
   */
  public static final String FLD_SelectedSpreadFieldList = AssignmentViewDef.FLD_SelectedSpreadFieldList;
  public static final String FLD_SpreadRange = AssignmentViewDef.FLD_SpreadRange;
  public static final String FLD_FullTimeEquivalent = AssignmentViewDef.FLD_FullTimeEquivalent;
  public static final String FLD_ProgressLineType = ActivityViewDef.FLD_ProgressLineType;
  public static final String FLD_ProgressLineStyle = ActivityViewDef.FLD_ProgressLineStyle;
  public static final String FLD_ProgressLineSize = ActivityViewDef.FLD_ProgressLineSize;
  public static final String FLD_ProgressLineColor = ActivityViewDef.FLD_ProgressLineColor;
  public static final String FLD_ProgressLineVarianceType = ActivityViewDef.FLD_ProgressLineVarianceType;
  public static final String FLD_ProgressLineProgressType = ActivityViewDef.FLD_ProgressLineProgressType;
  public static final String FLD_ProgressLineBaselineType = ActivityViewDef.FLD_ProgressLineBaselineType;
  public static final String FLD_DetailWindowPositions = ActivityViewDef.FLD_DetailWindowPositions;
  public static final String FLD_LeafNodeDetailWindowPositions = ActivityViewDef.FLD_LeafNodeDetailWindowPositions;
  public static final String FLD_GroupNodeDetailWindowPositions = ActivityViewDef.FLD_GroupNodeDetailWindowPositions;
  public static final String FLD_AutoHiddenDetailWindows = ActivityViewDef.FLD_AutoHiddenDetailWindows;
  public static final String FLD_EasyEditPanels = ActivityViewDef.FLD_EasyEditPanels;
  public static final String FLD_FiltersList = ActivityViewDef.FLD_FiltersList;
  public static final String FLD_FiltersOperator = ActivityViewDef.FLD_FiltersOperator;
  public static final String FLD_ActiveDetailPanels = ActivityViewDef.FLD_ActiveDetailPanels;

  /**
   * Leaves session, definition and id to whatever the no-argument BusinessObject constructor sets;
   * the null-to-empty formatter is not installed on this path.
   */
  protected ViewSettings() 
  {
    super();
  }

  public ViewSettings(
    PSessionCommands session, 
    BusinessObjectDef boDef, 
    ObjectId objId
  )
    throws PhoenixException
  {
    // The ViewBusinessObject constructor installs the NullToEmptyFormatter, so objects built here
    // format null strings as "".
    super(session, boDef, objId);
  }

  /**
   * Core table, sort, chart, panel and bar settings; each subclass decides how the values are
   * stored, and any of them may throw PhoenixException.
   */
  public abstract void setSelectedColumns(String s) throws PhoenixException;
  public abstract String getSelectedColumns() throws PhoenixException;
  public abstract String getFirstColumn() throws PhoenixException;
  public abstract String getTableFont() throws PhoenixException;
  public abstract void setSortBy(String s) throws PhoenixException;
  public abstract String getSortBy() throws PhoenixException;
  public abstract String getLastSelectedChart() throws PhoenixException;
  public abstract void setEasyEditPanels(String s) throws PhoenixException;
  public abstract String getEasyEditPanels() throws PhoenixException;
  public abstract String getTimescale() throws PhoenixException;
  public abstract String getBarSizes() throws PhoenixException;
  public abstract void setWidthInfo(String s) throws PhoenixException;
  public abstract String getWidthInfo() throws PhoenixException;
  public abstract String getPanelType() throws PhoenixException;
  public abstract String getPanelLocation() throws PhoenixException;

  /**
   * Grouping setting, kept apart from the table settings above.
   */
  public abstract String getGroups() throws PhoenixException;

  /**
   * Gantt bar and label appearance settings; they match several of the FLD_ names declared above.
   */
  public abstract String getGanttShadingColor() throws PhoenixException;
  public abstract String getBarDisplayTypes() throws PhoenixException;
  public abstract String getLabelField() throws PhoenixException;
  public abstract String getLabelPosition() throws PhoenixException;
  public abstract String getLabelFont() throws PhoenixException;
  public abstract String getBarColors() throws PhoenixException;
  public abstract String getShowBarNecking() throws PhoenixException;

  /**
   * Layout of the detail windows: where they are placed and which ones are auto-hidden.
   */
  public abstract String getDetailWindowPositions() throws PhoenixException;
  public abstract String getAutoHiddenDetailWindows() throws PhoenixException;

  /**
   * Default for every width getter below: null means this view keeps no width data for that
   * window, so the window adds nothing to the combined string and gets no entry in the map.
   */
  public String getAssignmentsWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  /**
   * Codes, Issues, Notebooks and Risks are the only windows read by both the activity view and the
   * project view aggregates.
   */
  public String getCodesWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  public String getDocumentsWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  public String getExpensesWidthInfo() throws PhoenixException
  {
    return null;
  }

  public String getIssuesWidthInfo() throws PhoenixException
  {
    return null;
  }

  public String getNotebooksWidthInfo() throws PhoenixException
  {
    return null;
  }

  public String getPredecessorsWidthInfo() throws PhoenixException
  {
    return null;
  }

  public String getRisksWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  public String getStepsWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  public String getSuccessorsWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  /**
   * Funding, BudgetLog and WBSMilestones widths are read only by the project view aggregates.
   */
  public String getFundingWidthInfo() throws PhoenixException
  {
    return null;
  }

  /**
   * UpdateHistory and Relationships widths are read only by the activity view aggregates.
   */
  public String getUpdateHistoryWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  public String getBudgetLogWidthInfo() throws PhoenixException
  {
    return null;
  }

  public String getWBSMilestonesWidthInfo() throws PhoenixException
  {
    return null;
  }
  
  public String getRelationshipsWidthInfo() throws PhoenixException
  {
    return null;
  }

  /**
   * Gets Detail Window Width information for Active Opened Panel
   *
   * This method calls gives the combine Detail Window Width information for Activity View
   * @return Detail Window Width information
   * @throws PhoenixException if a BO exception occurs
   */
  public String getDetailWindowWidthInfoForActivityView() throws PhoenixException
  {      
    // Reads twelve windows in a fixed order and joins them with no separator, so each value must
    // be able to stand alone. Example: if only Codes returns "a" and Risks returns "b", the result
    // is "ab". Overwriting the field means a later project-view call replaces this value.
    detailWindowWidthInfo = StrUtil.toNonNullString(getAssignmentsWidthInfo()) +
    StrUtil.toNonNullString(getCodesWidthInfo()) +
    StrUtil.toNonNullString(getDocumentsWidthInfo()) +
    StrUtil.toNonNullString(getExpensesWidthInfo()) +
    StrUtil.toNonNullString(getIssuesWidthInfo()) +
    StrUtil.toNonNullString(getNotebooksWidthInfo()) +
    StrUtil.toNonNullString(getPredecessorsWidthInfo()) +
    StrUtil.toNonNullString(getRisksWidthInfo()) +
    StrUtil.toNonNullString(getStepsWidthInfo()) +
    StrUtil.toNonNullString(getSuccessorsWidthInfo()) +
    StrUtil.toNonNullString(getUpdateHistoryWidthInfo()) +
    StrUtil.toNonNullString(getRelationshipsWidthInfo());
      
      // Returns the same string that was just stored in detailWindowWidthInfo.
      return detailWindowWidthInfo;
  }
 
  /**
   * Gets Detail Window Width information for for Active Opened Panel
   *
   * This method calls gives the Detail Window Width information for Activity View
   * as Map <window Name, width information>
   * @return Detail Window Width information
   * @throws PhoenixException if a BO exception occurs
   */
  public Map<String, String> getDetailWindowWidthInfoMapForActivityView() throws PhoenixException
  {      
    // A fresh HashMap on each call, never stored on the object, so callers may change it; its
    // iteration order does not follow the order of the getter calls.
    Map<String, String> detailWindowWidthMap = new HashMap<String,String>();
	
    // Each key is the getter name without its "get" prefix; callers look windows up by these exact
    // strings.
    String assignmentsWidthInfo = getAssignmentsWidthInfo();
	// Unlike the string version, an empty string is skipped here as well as null. Example: Codes
	// returning "" gives no "CodesWidthInfo" key, while the string version adds nothing for it
	// either.
	if(null != assignmentsWidthInfo && !assignmentsWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("AssignmentsWidthInfo", assignmentsWidthInfo);
	}
	String codesWidthInfo = getCodesWidthInfo();
	if(null != codesWidthInfo && !codesWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("CodesWidthInfo", codesWidthInfo);
	}
	String documentsWidthInfo = getDocumentsWidthInfo();
	if(null != documentsWidthInfo && !documentsWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("DocumentsWidthInfo", documentsWidthInfo);
	}
	String expensesWidthInfo = getExpensesWidthInfo();
	if(null != expensesWidthInfo && !expensesWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("ExpensesWidthInfo", expensesWidthInfo);
	}
	String issuesWidthInfo = getIssuesWidthInfo();
	if(null != issuesWidthInfo && !issuesWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("IssuesWidthInfo", issuesWidthInfo);
	}
	String notebooksWidthInfo = getNotebooksWidthInfo();
	if(null != notebooksWidthInfo && !notebooksWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("NotebooksWidthInfo", notebooksWidthInfo);
	}
	String predecessorsWidthInfo = getPredecessorsWidthInfo();
	if(null != predecessorsWidthInfo && !predecessorsWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("PredecessorsWidthInfo", predecessorsWidthInfo);
	}
	String risksWidthInfo = getRisksWidthInfo();
	if(null != risksWidthInfo && !risksWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("RisksWidthInfo", risksWidthInfo);
	}
	String stepsWidthInfo = getStepsWidthInfo();
	if(null != stepsWidthInfo && !stepsWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("StepsWidthInfo", stepsWidthInfo);
	}
	String successorsWidthInfo = getSuccessorsWidthInfo();
	if(null != successorsWidthInfo && !successorsWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("SuccessorsWidthInfo", successorsWidthInfo);
	}
	String updateHistoryWidthInfo = getUpdateHistoryWidthInfo();
	if(null != updateHistoryWidthInfo && !updateHistoryWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("UpdateHistoryWidthInfo", updateHistoryWidthInfo);
	}
	String relationshipsWidthInfo = getRelationshipsWidthInfo();
	if(null != relationshipsWidthInfo && !relationshipsWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("RelationshipsWidthInfo", relationshipsWidthInfo);
	}
      
      // Holds at most twelve entries; it is empty when every getter returns null or "".
      return detailWindowWidthMap;
  }
  
  
  /**
   * Gets Detail Window Width information for InScope Grid
   *
   * This method calls gives the combine Detail Window Width information for Project View
   * @return Detail Window Width information
   * @throws PhoenixException if a BO exception occurs
   */
  public String getDetailWindowWidthInfoForProjectView() throws PhoenixException
  {      
    // Reads only the seven project-view windows, in this order; the result overwrites the field
    // the activity-view method also writes.
    detailWindowWidthInfo = 
    StrUtil.toNonNullString(getCodesWidthInfo()) +
    StrUtil.toNonNullString(getFundingWidthInfo()) +
    StrUtil.toNonNullString(getIssuesWidthInfo()) +
    StrUtil.toNonNullString(getNotebooksWidthInfo()) +
    StrUtil.toNonNullString(getRisksWidthInfo()) +
    StrUtil.toNonNullString(getBudgetLogWidthInfo()) + 
    StrUtil.toNonNullString(getWBSMilestonesWidthInfo());
      
  // Returns the joined string that was just stored in the field.
  return detailWindowWidthInfo;
  }
  
  /**
   * Gets Detail Window Width information for InScope Grid
   *
   * This method calls gives the Detail Window Width information for Project View
   * as Map <window Name, width information>
   * @return Detail Window Width information
   * @throws PhoenixException if a BO exception occurs
   */
  public Map<String, String> getDetailWindowWidthInfoMapForProjectView() throws PhoenixException
  {      
    // Built the same way as the activity-view map, but limited to the seven project-view windows.
    Map<String, String> detailWindowWidthMap = new HashMap<String,String>();
	
    // Same key rule as the activity map: the getter name without "get", with null or empty values
    // left out.
    String codesWidthInfo = getCodesWidthInfo();
	if(null != codesWidthInfo && !codesWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("CodesWidthInfo", codesWidthInfo);
	}
	String fundingWidthInfo = getFundingWidthInfo();
	if(null != fundingWidthInfo && !fundingWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("FundingWidthInfo", fundingWidthInfo);
	}
	String issuesWidthInfo = getIssuesWidthInfo();
	if(null != issuesWidthInfo && !issuesWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("IssuesWidthInfo", issuesWidthInfo);
	}
	String notebooksWidthInfo = getNotebooksWidthInfo();
	if(null != notebooksWidthInfo && !notebooksWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("NotebooksWidthInfo", notebooksWidthInfo);
	}
	String risksWidthInfo = getRisksWidthInfo();
	if(null != risksWidthInfo && !risksWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("RisksWidthInfo", risksWidthInfo);
	}
	String budgetLogWidthInfo = getBudgetLogWidthInfo();
	if(null != budgetLogWidthInfo && !budgetLogWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("BudgetLogWidthInfo", budgetLogWidthInfo);
	}
	// The key keeps the uppercase "WBS" prefix, matching the getter name.
	String wbsMilestonesWidthInfo = getWBSMilestonesWidthInfo();
	if(null != wbsMilestonesWidthInfo && !wbsMilestonesWidthInfo.isEmpty())
	{
		detailWindowWidthMap.put("WBSMilestonesWidthInfo", wbsMilestonesWidthInfo);
	}
	
	// Holds at most seven entries and may be empty.
	return detailWindowWidthMap;
  }

  /**
   * Gets all detail panels which are currently opened at client.
   *
   * @return Detail panel Code which are opened orders.
   * @throws PhoenixException if a BO exception occurs
   */
  public abstract String getActiveDetailPanels() throws PhoenixException;

}
