/*
 * Fills calculated scheduling and leveling option fields of ScheduleOption rows from settings
 * blobs stored in the database. dispatch passes each field name and this engine to
 * ScheduleOptionFieldCalc, and the public calc_ methods do the row work. calc_UserData and
 * calc_ProjPropData run one query for all distinct ids in the row set, then walk every row, parse
 * the matching blob into a BlobDocument and write each column present in the field map from a blob
 * property or a fixed default. The private helpers turn a missing node or property into the
 * default and an unparsable number into -1. When the request asks for default schedule or leveler
 * options, rows fall back to the defaults.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.fieldcalc.ScheduleOptionFieldCalc;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Handles calculated fields for ScheduleOption.
 */
public class ScheduleOptionCE extends CalculateEngineImpl
{
  /**
   * Runs once when the class loads, so the ScheduleOption def is registered with the base engine
   * before any instance exists.
   */
  static
  {
    // Register the def with CalculateEngineImpl
    CalculateEngineImpl.registerDef(ScheduleOptionDef.SCHEDULEOPTION_DEF);
  }

  /**
   * Creates the calculate engine for the ScheduleOption def.
   *
   * @param engine the LDBEngine for calling back into the server
   */
  public ScheduleOptionCE(LDBEngine engine)
  {
    // The base class keeps the engine; the calc methods later reach the database and the current
    // transaction through dbEngine.
    super(engine, ScheduleOptionDef.SCHEDULEOPTION_DEF);
  }


  /**
   * Dispatch a Calculation based on fieldname to internal calculation method.
   *
   *
   * @param fieldName  the field to compute
   * @param prs        the row set subset of data to use in calculation
   * @param fieldColMap A mapping of the field name to the initial scrollable prs columns
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    // Check each calculated field and call the internal compute method if one matches the fieldName param    
    ScheduleOptionFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
  }
  

	/**
	 * Internal Calculation method to compute the User Data field
	 *
	 * @param prs  The prs rowset subset of data to calculate over
	 * 
   */
  public void calc_UserData(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, java.io.IOException, PrmRowSetException, PhoenixException, PhoenixException
  {
		//
    // calculate fld: ScheduleOption.UserData
	//  
		int colUserId= findColumnIndex(ScheduleOptionDef.FLD_UserId, fieldColMap);
		// findColumnIndex yields -1 for fields absent from the map, and the checks below skip
		// those columns; UserData itself is tested with >= 0.
		int colUserData= findColumnIndex(ScheduleOptionDef.FLD_UserData, fieldColMap);
		int colScheduleLevelAuto = findColumnIndex(ScheduleOptionDef.FLD_ScheduleLevelAuto, fieldColMap);
		int colScheduleSyncResourcePrices = findColumnIndex(ScheduleOptionDef.FLD_ScheduleSyncResourcePrices, fieldColMap);
		
		// The set removes duplicate user ids, so rows with ids 5, 5, 5 give a set of size 1 and
		// take the single bound-parameter query.
		Set<Object> userIds = new HashSet<Object>();
		userIds.addAll(prs.getColumnValues(colUserId));
		PrmRowSet rs = null;
		if (userIds.size()==1)
		{
			String sQuery= "SELECT user_id, user_data FROM userdata WHERE user_id = ? AND topic_name = 'pm_settings'";
			// The one distinct id is bound as an INTEGER parameter instead of being placed in the
			// SQL text.
			rs = dbEngine.executeSelect(sQuery, java.sql.Types.INTEGER, userIds.iterator().next()); 
		}
		else
		{
			// With several ids, SQLStatementUtil builds the id condition, and a single query
			// fetches every user's pm_settings row at once.
			String sQuery= "SELECT user_id, user_data FROM userdata WHERE "
				+ SQLStatementUtil.getKeyORClause("user_id", userIds)
				+ " AND topic_name = "
				+ "'" + "pm_settings" + "'";
			rs = dbEngine.executeSelect(sQuery);
		}
		PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
		// Indexes the result by column 1 (user_id) so each row of prs can find its blob without
		// another query.
		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
		keyColumn.setKeyColumn(1);
		prs.beforeFirst();
		while (prs.next())
		{
			BlobDocument blobDoc = null;				
			BlobNode scheduleNode = null;
			String sBlob = null;
			if (rs != null)
			{
				// A result greater than zero is a row position that rs.absolute accepts; otherwise
				// the user has no settings row and sBlob stays null.
				int row = keyColumn.findRowByKey(prs.getInt(colUserId));
				if (row > 0)
				{	
					rs.absolute(row);
					sBlob = rs.getString(2);
				}
			}
			
			if (colUserData >= 0) 
			{
				// The raw blob, or null when none was found, is written before the default-option
				// check below, so UserData keeps the stored text even when the derived flags fall
				// back to defaults.
				prs.updateString(colUserData,sBlob);
			}
			// An empty string is treated like a missing blob and no document is parsed.
			if (sBlob != null && sBlob.length() > 0)
			{
				blobDoc = new BlobDocument(sBlob, false);
			}
			// When the request asks for default schedule options, the parsed blob is dropped so
			// every flag below takes its built-in default.
			if (reqOptions != null && reqOptions.getOption(PRequestOptionItem.IS_DEFAULT_SCHEDULE_OPTION) != null) 
			{
				blobDoc = null;
			}
			
			if(colScheduleLevelAuto != -1)
			{
				if(blobDoc != null) 
				{
					// The Scheduling node is looked up once; the next block reuses it and only
					// looks it up itself when this column was absent.
					scheduleNode = blobDoc.getNode("/UserSettings/Scheduling");
				}
				// getPropertyOrDefault returns "N" both when the node is missing and when the
				// property is not set.
				prs.updateObject(colScheduleLevelAuto, getPropertyOrDefault(scheduleNode, "LevelAutoFlag", "N"));
			}
			if(colScheduleSyncResourcePrices != -1)
			{
				if(scheduleNode == null && blobDoc != null)
				{
					scheduleNode = blobDoc.getNode("/UserSettings/Scheduling");
				}
				prs.updateObject(colScheduleSyncResourcePrices, getPropertyOrDefault(scheduleNode, "SchedSyncResourcePrices", "N"));
			}
		}
	}
	/**
	 * Internal Calculation method to compute the Project Prop Data field
	 *
	 * @param prs  The prs rowset subset of data to calculate over
	 * 
   */
  public void calc_ProjPropData(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws java.sql.SQLException, java.io.IOException, PrmRowSetException, PhoenixException, PhoenixException
  {
		//
    // calculate fld: ScheduleOption.ProjPropData
	//  
		int colProjectId= findColumnIndex(ScheduleOptionDef.FLD_ProjectId, fieldColMap);
		int colProjPropData= findColumnIndex(ScheduleOptionDef.FLD_ProjPropData, fieldColMap);
		int colScheduleIgnoreOuterDepend = findColumnIndex(ScheduleOptionDef.FLD_ScheduleIgnoreOuterDepend, fieldColMap);
		int colSchedProgressActivity = findColumnIndex(ScheduleOptionDef.FLD_SchedProgActType, fieldColMap);
    // Each index is -1 when its field was not requested, and the matching block in the loop is
    // then skipped.
    int colScheduleOpenCritical = findColumnIndex(ScheduleOptionDef.FLD_ScheduleOpenCritical, fieldColMap);
    int colScheduleFloatType = findColumnIndex(ScheduleOptionDef.FLD_ScheduleFloatType, fieldColMap);
    int colScheduleUseExpectedFinish = findColumnIndex(ScheduleOptionDef.FLD_ScheduleUseExpectedFinish, fieldColMap);
    int colScheduleLagEarlyStart = findColumnIndex(ScheduleOptionDef.FLD_ScheduleLagEarlyStart, fieldColMap);
    int colCriticalFloatThreshold = findColumnIndex(ScheduleOptionDef.FLD_CriticalFloatThreshold, fieldColMap);
    int colCriticalActivityFloatThreshold = findColumnIndex(ScheduleOptionDef.FLD_CriticalActivityFloatThreshold, fieldColMap);
    int colCriticalActivityPathType = findColumnIndex(ScheduleOptionDef.FLD_CriticalActivityPathType, fieldColMap);
    int colCriticalPathType = findColumnIndex(ScheduleOptionDef.FLD_CriticalPathType, fieldColMap);
    int colScheduleLagCalendar = findColumnIndex(ScheduleOptionDef.FLD_ScheduleRelationshipLagCalendar, fieldColMap);
    int colEnableMultipleFloatPaths = findColumnIndex(ScheduleOptionDef.FLD_EnableMultipleFloatPaths, fieldColMap);
    int colUseTotalFloatForMultipleFloatPaths = findColumnIndex(ScheduleOptionDef.FLD_UseTotalFloatForMultipleFloatPaths, fieldColMap);
    int colMultipleFloatPathsKeyActivityId = findColumnIndex(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityId, fieldColMap);
    int colLimitMultipleFloatPaths = findColumnIndex(ScheduleOptionDef.FLD_LimitMultipleFloatPaths, fieldColMap);
    int colMaximumMultipleFloatPaths = findColumnIndex(ScheduleOptionDef.FLD_MaximumMultipleFloatPaths, fieldColMap);
    int colUseProjectEndDateForFloat = findColumnIndex(ScheduleOptionDef.FLD_UseProjectEndDateForFloat, fieldColMap);
    int colResourceList = findColumnIndex(ScheduleOptionDef.FLD_ResourceList, fieldColMap);
    int colPreserveScheduledEarlyAndLateDates = findColumnIndex(ScheduleOptionDef.FLD_PreserveScheduledEarlyAndLateDates, fieldColMap);
    int colLevelWithinFloat = findColumnIndex(ScheduleOptionDef.FLD_LevelWithinFloat, fieldColMap);
    int colMinFloatToPreserve = findColumnIndex(ScheduleOptionDef.FLD_MinFloatToPreserve, fieldColMap);
    int colOverAllocationPercentage = findColumnIndex(ScheduleOptionDef.FLD_OverAllocationPercentage, fieldColMap);
    int colLevelAllResources = findColumnIndex(ScheduleOptionDef.FLD_LevelAllResources, fieldColMap);
    int colIncludeExternalResAss = findColumnIndex(ScheduleOptionDef.FLD_IncludeExternalResAss, fieldColMap);
    int colExternalProjectPriorityLimit = findColumnIndex(ScheduleOptionDef.FLD_ExternalProjectPriorityLimit, fieldColMap);
    int colPriorityList = findColumnIndex(ScheduleOptionDef.FLD_PriorityList, fieldColMap);
    int colMultipleFloatPathsKeyActivityShortName = findColumnIndex(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityShortName, fieldColMap);
		
		Set<Object> projIds = new HashSet<Object>();
		// Duplicate project ids collapse in the set, so one distinct project leads to the bound
		// single-id query below.
		projIds.addAll(prs.getColumnValues(colProjectId));
		
		PrmRowSet rs = null;
		if (projIds.size()==1)
		{
			String sQuery= "SELECT proj_id, prop_value FROM projprop WHERE proj_id = ? AND prop_name = 'scheduling'";
			rs = dbEngine.executeSelect(sQuery, java.sql.Types.INTEGER, projIds.iterator().next());
		}
		else
		{
			// Several projects are fetched in one query; each row later finds its own blob through
			// keyColumn.
			String sQuery= "SELECT proj_id, prop_value FROM projprop WHERE "
				+ SQLStatementUtil.getKeyORClause("proj_id", projIds)
				+ " AND prop_name = 'scheduling'";
			rs = dbEngine.executeSelect(sQuery);
		}
		
		PRequestOptions reqOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
		keyColumn.setKeyColumn(1);
		
		// Nulling rs after the key column is built makes every row skip the lookup, so
		// ProjPropData is written as null and all settings come from defaults; the leveler option
		// has this effect here but not in calc_UserData.
		if (reqOptions!= null && ( reqOptions.getOption(PRequestOptionItem.IS_DEFAULT_SCHEDULE_OPTION) != null || reqOptions.getOption(PRequestOptionItem.IS_DEFAULT_LEVELER_OPTION) != null))
		{
			rs= null;
		}
		// The field defs are fetched once outside the loop; one of them supplies the lag-calendar
		// default below.
		BusinessObjectDef scheduleBO = BODefFactory.getBODef(ScheduleOptionDef.SCHEDULEOPTION_BO_NAME);
		FieldDef[] fieldDefs = scheduleBO.getFieldDef();
		
		prs.beforeFirst();
		while (prs.next())
		{
			BlobDocument blobDoc = null;
			BlobNode projScheduleNode = null;
			
			String sProjPropBlob = null;
			
			if (rs != null)
			{
				int row = keyColumn.findRowByKey(prs.getInt(colProjectId));
				if (row > 0)
				{	
					rs.absolute(row);
					sProjPropBlob = rs.getString(2);
				}
			}
			if (colProjPropData >= 0) 
			{
				prs.updateString(colProjPropData,sProjPropBlob);
			}
			if (sProjPropBlob != null && sProjPropBlob.length() > 0)
			{
				blobDoc = new BlobDocument(sProjPropBlob, false);
			}
			
			if(blobDoc != null) 
      {
        try
        {
          // getNode("/") may throw; the catch then creates the root node and reads it again, so a
          // parsed document always yields a node.
          projScheduleNode = blobDoc.getNode("/");
        }
        catch (Exception e)
        {
          blobDoc.createNode("/");
          projScheduleNode = blobDoc.getNode("/");
        }
      }
			if(colScheduleIgnoreOuterDepend != -1)
			{
				String sValue = getPropertyOrDefault(projScheduleNode, "sched_outer_depend_type", "SD_Both");
				// The flag is inverted: a stored or default "SD_Both" writes "N", and any other
				// stored value writes "Y".
				prs.updateObject(colScheduleIgnoreOuterDepend,"SD_Both".equals(sValue)?"N":"Y"); 
			}
			if(colSchedProgressActivity != -1)
			{
				String sRetainBool = getPropertyOrDefault(projScheduleNode, "sched_retained_logic", "Y");
				String sOverrideBool = getPropertyOrDefault(projScheduleNode, "sched_progress_override", "N");
				// Both flags are read with defaults, so a missing node gives "Y" and "N", which
				// normalizeGroupValue maps to RETAINED_LOGIC.
				prs.updateObject(colSchedProgressActivity,normalizeGroupValue(sRetainBool, sOverrideBool));
			}
			if(colScheduleOpenCritical != -1)
			{
				prs.updateObject(colScheduleOpenCritical, getPropertyOrDefault(projScheduleNode, "sched_open_critical_flag", "N"));
			}
			if(colScheduleFloatType != -1)
			{
				prs.updateObject(colScheduleFloatType, getPropertyOrDefault(projScheduleNode, "sched_float_type", ScheduleFloatType.FINISH.toString()));
			}
			if(colScheduleUseExpectedFinish != -1)
			{
				prs.updateObject(colScheduleUseExpectedFinish, getPropertyOrDefault(projScheduleNode, "sched_use_expect_end_flag", "Y"));
			}
			if(colScheduleLagEarlyStart != -1)
			{
				prs.updateObject(colScheduleLagEarlyStart, getPropertyOrDefault(projScheduleNode, "sched_lag_early_start_flag", "Y"));
			}
			if(colScheduleLagCalendar != -1)
			{
				// The default is the value of the field def at index 17 for the transaction's
				// brand, used only when the blob lacks the property.
				prs.updateObject(colScheduleLagCalendar, getPropertyOrDefault(projScheduleNode, "sched_calendar_on_relationship_lag", fieldDefs[17].getDefaultValue(dbEngine.getPTransaction().getBrand())));
			}
			if (colCriticalActivityFloatThreshold != -1)
			{
				// With default schedule options the activity threshold is forced to 0.0; otherwise
				// it is copied from the row's CriticalFloatThreshold column.
				if(reqOptions != null && reqOptions.getOption(PRequestOptionItem.IS_DEFAULT_SCHEDULE_OPTION) != null)
				{
					prs.updateDouble(colCriticalActivityFloatThreshold, 0.0);
				}
				else
				{
					prs.updateDouble(colCriticalActivityFloatThreshold, prs.getDouble(colCriticalFloatThreshold));
				}
			}
			if (colCriticalActivityPathType != -1 )
			{
				// Copies the row's own CriticalPathType value rather than reading from the blob.
				prs.updateObject(colCriticalActivityPathType, prs.getString(colCriticalPathType));
			}
			if (colEnableMultipleFloatPaths != -1)
			{
				prs.updateObject(colEnableMultipleFloatPaths, getPropertyOrDefault(projScheduleNode, "enable_multiple_longest_path_calc", "N"));
			}
			if (colUseTotalFloatForMultipleFloatPaths != -1)
			{
				prs.updateObject(colUseTotalFloatForMultipleFloatPaths, getPropertyOrDefault(projScheduleNode, "use_total_float_multiple_longest_paths", "Y"));
			}
			if (colMultipleFloatPathsKeyActivityId != -1)
			{
				// A missing property gives 0, and a value that fails to parse gives -1; neither is
				// greater than zero, so the column keeps its current value in both cases.
				int activityId = getIntProperty(projScheduleNode, "key_activity_for_multiple_longest_paths", 0);
				if (activityId > 0)
				{
					prs.updateInt(colMultipleFloatPathsKeyActivityId, activityId);
				}
			}
			if (colMultipleFloatPathsKeyActivityShortName != -1) 
			{
				prs.updateObject(colMultipleFloatPathsKeyActivityShortName, getPropertyOrDefault(projScheduleNode, "key_activity_Name_for_multiple_longest_paths", ""));
			}
			if (colLimitMultipleFloatPaths != -1)
			{
				prs.updateObject(colLimitMultipleFloatPaths, getPropertyOrDefault(projScheduleNode, "limit_multiple_longest_path_calc", "Y"));
			}
			// The maximum is written only when both columns are present and the limit flag,
			// defaulting to "Y", is "Y"; the default maximum is 10.
			if (colLimitMultipleFloatPaths != -1  && colMaximumMultipleFloatPaths != -1 && ("Y".equals(getPropertyOrDefault(projScheduleNode, "limit_multiple_longest_path_calc", "Y"))))
			{
				prs.updateInt(colMaximumMultipleFloatPaths, getIntProperty(projScheduleNode, "max_multiple_longest_path", 10));
			}
			if (colUseProjectEndDateForFloat != -1)
			{
				prs.updateObject(colUseProjectEndDateForFloat, getPropertyOrDefault(projScheduleNode, "sched_use_project_end_date_for_float", "Y"));
			}
			if (colResourceList != -1 && blobDoc != null)
			{
				// The resource list column is set only when a blob exists and has a
				// LevelResourceList node; it holds the child node names.
				BlobNode resLevelNode = blobDoc.getNode("//LevelResourceList");
				if (resLevelNode != null)
				{
					prs.updateObject(colResourceList, getChildValues(resLevelNode));
				}
			}
      
			if (colPriorityList != -1)
			{
				if (blobDoc != null)
				{
					// Unlike the resource list, the priority list stores each child node's string
					// form, not its name.
					BlobNode resLevelPriorityNode = blobDoc.getNode("//LevelPriorityList");
					if (resLevelPriorityNode != null)
					{
						prs.updateObject(colPriorityList, getChildStrings(resLevelPriorityNode));
					}
				}
				else 
				{
					// With no blob at all, a fixed single-entry priority list is written; an
					// existing blob without the node leaves the column unchanged.
					prs.updateObject(colPriorityList, new String[]{"(0||priority_type(sort_type|ASC|source_field|priority_type|alternate_sort_enabled|N|display_name|Activity Leveling Priority|alternate_sort_type|)())"});
				}
			}
			if (colPreserveScheduledEarlyAndLateDates != -1)
			{
				prs.updateObject(colPreserveScheduledEarlyAndLateDates, getPropertyOrDefault(projScheduleNode, "level_keep_sched_date_flag", "Y"));
			}
			if (colLevelWithinFloat != -1)
			{
				prs.updateObject(colLevelWithinFloat, getPropertyOrDefault(projScheduleNode, "level_within_float_flag", "N"));
			}
			if (colMinFloatToPreserve != -1)
			{
				prs.updateInt(colMinFloatToPreserve, getIntProperty(projScheduleNode, "level_float_thrs_cnt", 0));
			}
			if (colOverAllocationPercentage != -1)
			{
				// getDoubleProperty gives 25.00 when the property is missing and -1 when it is not
				// a number.
				prs.updateDouble(colOverAllocationPercentage, getDoubleProperty(projScheduleNode, "level_over_alloc_pct", 25.00));
			}
			if (colLevelAllResources != -1)
			{
				prs.updateObject(colLevelAllResources, getPropertyOrDefault(projScheduleNode, "level_all_rsrc_flag", "Y"));
			}
			if (colIncludeExternalResAss != -1)
			{
				prs.updateObject(colIncludeExternalResAss, getPropertyOrDefault(projScheduleNode, "level_outer_assign_flag", "N"));
			}
			if (colExternalProjectPriorityLimit != -1)
			{
				// Integer.decode also accepts hex and octal text, so a stored "010" becomes 8 and
				// "0x10" becomes 16.
				prs.updateInt(colExternalProjectPriorityLimit, getIntProperty(projScheduleNode, "level_outer_assign_priority", 5));
			}
		}
	}

  /**
   * Calculate the FLD_MultipleFloatPathsKeyActivityName field.
   * @param prs the rowset 
   * @param fieldColMap A map containing the first set of column fetched from database
   */    
  public void calc_MultipleFloatPathsKeyActivityName(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // Both columns must be in the map; the name is derived from the id that calc_ProjPropData may
    // have filled in.
    int colMultipleFloatPathsKeyActivityId = findColumnIndex(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityId, fieldColMap);
    int colMultipleFloatPathsKeyActivityName = findColumnIndex(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityName, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // getInt returns 0 for SQL NULL, so wasNull is what tells a missing id apart from a stored
      // value.
      int activityId = prs.getInt(colMultipleFloatPathsKeyActivityId);
      if (!prs.wasNull()) 
      {
        try
        {
          // Loads just the ActivityName field of that activity through the server DAO within the
          // current transaction; one load runs per row with an id.
          Activity activity = (Activity) ServerDAOFactory.getInstance().getDAO(Activity.class).load(dbEngine.getPTransaction(), ActivityDef.FLD_ActivityName, new ObjectId(activityId));
          prs.updateString(colMultipleFloatPathsKeyActivityName, activity.getActivityName());
        }
        catch (Exception e)
        {
          // On any load failure both the id and the name are cleared, so the row never keeps an id
          // whose name could not be found.
          prs.updateObject(colMultipleFloatPathsKeyActivityId, null);
          prs.updateObject(colMultipleFloatPathsKeyActivityName, null);
        }
      }
    }
  }
  
  /**
   * Maps the two Y/N flags to a SchedProgActType string, ignoring case: Y/N gives RETAINED_LOGIC,
   * N/Y gives PROGRESS_OVERRIDE and N/N gives ACTUAL_DATES. Any other pair, such as Y/Y, keeps the
   * initial RETAINED_LOGIC, as does a null retain flag.
   */
  private String normalizeGroupValue(String sRetainBool, String sOverrideBool)
  {
  	SchedProgActType type = SchedProgActType.RETAINED_LOGIC;
  	if (sRetainBool== null)
		{
			return type.toString();
		}
		if (sRetainBool.equalsIgnoreCase("Y") && sOverrideBool.equalsIgnoreCase("N"))
		{
			type = SchedProgActType.RETAINED_LOGIC;
		}
		else if (sRetainBool.equalsIgnoreCase("N") && sOverrideBool.equalsIgnoreCase("Y"))
		{
			type = SchedProgActType.PROGRESS_OVERRIDE;
		}
		else if (sRetainBool.equalsIgnoreCase("N") && sOverrideBool.equalsIgnoreCase("N"))
		{
			type = SchedProgActType.ACTUAL_DATES;
		}
		return type.toString();
  }

  /**
   * Returns the default when the node is null or the property is missing, so callers can pass a
   * null node for rows without a blob.
   */
  private String getPropertyOrDefault(BlobNode node, String sPropertyName, String sDefault)
  {
    if (node == null) {
      return sDefault;
    }
    String sValue = node.getProperty(sPropertyName);
    if (sValue == null)
    {
      return sDefault;
    }
    return sValue;
  }
  
	/**
	 * Returns the names of the child nodes of a node in a BlobDocument.
	 */
	private String[] getChildValues(BlobNode node)
	{
    // The array has one entry per child, in the order getChildren returns them, and is empty when
    // the node has no children.
    List<BlobNode> blobeNodes = node.getChildren();
		String[] propChildren = new String[blobeNodes.size()];
		for (int i=0; i<blobeNodes.size(); i++)
		{
			propChildren[i] = blobeNodes.get(i).getName();
		}
		return propChildren;
	}
	
  /**
	 * Utility method that returns a string[] of the child nodes of a node in a BlobDocument.
	 * 
   * @param node the node to get it's child values
   * @return  a string[] of the child nodes of a node in a BlobDocument
   */
	private String[] getChildStrings(BlobNode node)
	{
    List<BlobNode> blobNodes = node.getChildren();
    String[] propChildren = new String[blobNodes.size()];
    for (int i = 0; i < blobNodes.size(); i++)
    {
      propChildren[i] = blobNodes.get(i).toString();
    }
    return propChildren;
	}
	
	/**
	 * Utility method that returns an int value of an attribute value of a node in a BlobDocument.
	 */
	private int getIntProperty(BlobNode node, String propertyName, int defVal)
	{
		// Passing null as the default lets this method tell a missing property apart from a
		// present one.
		String propValue = getPropertyOrDefault(node, propertyName, null);
	
		if (propValue == null)
		{ 
			return defVal;
		}
		
		int value;
		try
		{
			// Integer.decode reads decimal, "0x"/"#" hex and leading-zero octal text; anything
			// else throws and gives -1, not defVal.
			value = Integer.decode(propValue).intValue();
		}
		catch (NumberFormatException nfe)
		{
			value = -1;
		}
		return value;
	}
	
	/**
	 * Same contract as getIntProperty for decimal text: defVal when the node or property is
	 * missing, -1 when Double.parseDouble rejects the value.
	 */
	private double getDoubleProperty(BlobNode node, String propertyName, double defVal)
	{
		String propValue = getPropertyOrDefault(node, propertyName, null);
	
		if (propValue == null)
		{ 
			return defVal;
		}
		
		double value;
		try
		{
			value = Double.parseDouble(propValue);
		}
		catch (NumberFormatException nfe)
		{
			value = -1;
		}
		return value;
	}
}
