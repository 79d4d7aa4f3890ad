/*
 * Fills the baseline columns of an activity row set for four baseline kinds, indexed 0 for
 * project, 1 primary, 2 secondary and 3 tertiary. For each kind, calculateBLCommon picks fields
 * and target columns, builds a SQL filter that matches activities to baseline activities by code
 * or GUID, loads those rows through a CalculateEngine and copies their values in. Where no
 * baseline applies, it copies the activity's own fields instead. baselineType, columnIds,
 * fieldList and baselineActivityFilter are rewritten at the start of each pass, so the passes must
 * run one after another. Primary rows are cached for reuse by the later project pass.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.BaselineFieldsMapping;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.BaselineActMatchType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class BaselineCommonCalcHelper
{
	private final LDBEngine engine;
	private final BusinessObjectDef activityDef;
	private final String activityFilter;
	private boolean useAtCompleteAsBaseline = false;
	private boolean useBudgetedValuesWithPlannedDates = false;
	private final Map<String, Integer> fieldColMap;
	private CalculateEngine calculateEngine;
	private final PrmBindParam[] bindParams;

	/**
	 * Each row gives three field names: [0] is selected from the baseline activity and copied when
	 * a match is found, [1] is read from the activity itself when no baseline applies, and [2] is
	 * read from the activity when a baseline exists but the activity has no match. A null [1] or
	 * [2] leaves the column unchanged.
	 */
	private Object[][] baselineFieldList; 
	private String fieldList;
	private final PrmRowSet activityRows;

	/**
	 * Rows loaded in the primary pass and kept for the project pass; calculateBLCommon clears them
	 * when it ends.
	 */
	private PrmRowSet primaryBaselineRows;
	private final BaselineProjectInfo projectInfo;
	private String baselineActivityFilter;
	private int[] columnIds;
	/**
	 * Index passed to the project info's getBaselineIdByIndex, set by each pass to 0, 1, 2 or 3.
	 */
	private int baselineType;
	
	/**
	 * While true, the default, loadBaselineRows builds a new engine on every load and replaces any
	 * engine set through setBaseLineCalculateEngine.
	 */
	private boolean createCalcEngineAlways = true;

	public BaselineCommonCalcHelper(LDBEngine engine,
			BusinessObjectDef activityDef,
			Map<String, Integer> fieldColMap, PrmRowSet prs,
			String activityFilter, PrmBindParam[] bindParams)
	{
		this.engine = engine;
		this.bindParams = bindParams;
		this.activityDef = activityDef;
		this.activityFilter = activityFilter;
		this.fieldColMap = fieldColMap;
		this.calculateEngine = null;
		activityRows = prs;
		// Both flags are still false here; the two setters rebuild the list when changed.
		PRequestOptions options = this.engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			baselineFieldList = BaselineFieldsMapping.getBaseLineFieldListNoCost(useAtCompleteAsBaseline, useBudgetedValuesWithPlannedDates);			
		}
		else
		{
			baselineFieldList = BaselineFieldsMapping.getBaseLineFieldList(useAtCompleteAsBaseline, useBudgetedValuesWithPlannedDates);
		}
		projectInfo = new BaselineProjectInfo(this.engine.getPTransaction(),
				this.activityDef, this.fieldColMap, activityRows);
	}

	/**
	 * Field i of blFieldIds is paired with row i of baselineFieldList, so the list must follow the
	 * mapping's order and be no longer than it. A field missing from the row set gets column -1
	 * and is skipped when copying.
	 */
	public void setBaseLineColumnIds(int baselineType, List<Integer> blFieldIds)
	{
		this.baselineType = baselineType;
		StringBuilder sbFieldList = new StringBuilder(100);

		if(isActivityGuidMatch())
		{
			// The GUID columns are selected only in GUID mode, where the filter compares them.
			sbFieldList.append("ActivityId,alias_task.task_id BLActivityId,ActivityCode,alias_task.task_code BLActivityCode,Guid,alias_task.guid BLActGUID");
		}
		else
		{
			sbFieldList.append("ActivityId,alias_task.task_id BLActivityId,ActivityCode,alias_task.task_code BLActivityCode");
		}		
		columnIds = new int[blFieldIds.size()];
		for (int i = 0; i < blFieldIds.size(); i++)
		{
			columnIds[i] = getColumnIndex((blFieldIds.get(i)).intValue());
			sbFieldList.append(',');
			sbFieldList.append((String) baselineFieldList[i][0]);
		}
		fieldList = sbFieldList.toString();
	}

	/**
	 * Maps each baseline row's BLActivityId to its row number for use with absolute(); rows with a
	 * null id are skipped, and a repeated id keeps the last row.
	 */
	private Map<Integer,Integer> buildOrigTaskIdMap(PrmRowSet blTaskRows)
					throws PrmRowSetException
	{
		int colBLActivityId = blTaskRows
				.findColumn(ActivityDef.FLD_BLActivityId);
		Map<Integer,Integer> mapOrigTaskId = new HashMap<Integer,Integer>();
		blTaskRows.beforeFirst();
		while (blTaskRows.next())
		{
			Integer key = blTaskRows.getInt(colBLActivityId);
			if (!blTaskRows.wasNull())
			{
				mapOrigTaskId.put(key, blTaskRows.getRow());
			}
		}
		return mapOrigTaskId;
	}

	private void copyBaselineValues(PrmRowSet blRowSet)
					throws PrmRowSetException
	{
		//
		// Called from calculateBLCommon(), so presumably we don't need to check
		//  to see if projectInfo has not been constructed.
		//

		int colActivityId = getColumnIndex(3);
		int colProjectId = getColumnIndex(8);

		//
		// Build map of original task Id for easy look-up
		//
		Map<Integer,Integer> mapOrigTaskId;
		if (blRowSet != null)
			mapOrigTaskId = buildOrigTaskIdMap(blRowSet);
		else
			mapOrigTaskId = new HashMap<Integer,Integer>();
		activityRows.beforeFirst();
		String oldProjId = "-1";
		int oldBaselineProjId = -1;
		// Collects the field positions that exist in the row set; for example, columnIds {4, -1,
		// 7} gives {0, 2} and numActiveFields 2, and with none the loop below does not run.
		int [] activeBaselineFieldIds = new int[columnIds.length];
		int numActiveFields = 0;
		for (int i=0; i<columnIds.length; ++i) {
		    if (columnIds[i] >= 0) {
		        activeBaselineFieldIds[numActiveFields++] = i;
		    }
		}
		if (numActiveFields > 0) {
		while (activityRows.next())
		{
			String projId = activityRows.getString(colProjectId);
			int baselineProjId;
			// The baseline id is looked up only when the project changes from the previous row, so
			// rows grouped by project cause one lookup per project.
			if (oldProjId.equals(projId))
				baselineProjId = oldBaselineProjId;
			else
			{
				baselineProjId = projectInfo.getBaselineIdByIndex(activityRows.getString(colProjectId), this.baselineType);
				oldProjId = projId;
				oldBaselineProjId = baselineProjId;
			}
			String field = null;
			// The activity's own [1] fields are used when the last value read was null, when the
			// project has no positive baseline id for this type, or when no baseline rows were
			// loaded.
			if (activityRows.wasNull() || baselineProjId <= 0
					|| null == blRowSet)
			{
				for (int i=0; i<numActiveFields; i++)
				{
					field = (String) baselineFieldList[activeBaselineFieldIds[i]][1];
					if (field != null)
					{
						activityRows.updateObject(columnIds[activeBaselineFieldIds[i]], activityRows.getObject(field));
					}
				} // end for each field
			}
			else
			{
				int iActivityId = activityRows.getInt(colActivityId);
				Integer oRow = (Integer) mapOrigTaskId.get(iActivityId);

				// A baseline applies, but no loaded baseline row carries this activity's id, so
				// the [2] defaults are used.
				if (null == oRow)
				{
					// Task doesn't have entry in Original Task table.
					// Set to default value where one is defined.
					//
					for (int i=0; i<numActiveFields; i++)
					{
						field = (String) baselineFieldList[activeBaselineFieldIds[i]][2];
						if (field != null)
						{
							activityRows.updateObject(columnIds[activeBaselineFieldIds[i]], activityRows
									.getObject(field));
						}
					} // end for each field
				}
				else
				{
					// The cursor moves to the matched baseline row, and every active [0] field is
					// copied, including null values.
					blRowSet.absolute(oRow.intValue());

					for (int i=0; i<numActiveFields; i++)
					{
						field = (String) baselineFieldList[activeBaselineFieldIds[i]][0];
						activityRows.updateObject(columnIds[activeBaselineFieldIds[i]], blRowSet.getObject(field));
					} // end for each field
				}
			}
		} // while activityRows.next()
		} // numActiveFields > 0
	} // copyBaselineValues

	/**
	 * Collects, for each positive baseline id, the activity ids of the projects that use it, and
	 * returns null when there are none, which makes loadBaselineRows skip loading.
	 */
	private String buildBaselineFilter() throws PrmRowSetException
	{
		int colActivityId = getColumnIndex(3);
		int colProjectId = getColumnIndex(8);
		Map<Integer,StringBuilder> mapSBProj = new HashMap<Integer,StringBuilder>();
		Set<Integer> projectIds = new HashSet<Integer>();
		Set<Integer> baselineProjIds = new HashSet<Integer>();
		activityRows.beforeFirst();
		while (activityRows.next())
		{
			String projId = activityRows.getString(colProjectId);
			int iSBProjId = projectInfo.getBaselineIdByIndex(projId, baselineType);
			if (!activityRows.wasNull() && iSBProjId > 0)
			{
				projectIds.add(Integer.valueOf(projId));
				Integer oSBProjId = Integer.valueOf(iSBProjId);
				baselineProjIds.add(oSBProjId);
				StringBuilder sb = mapSBProj.get(oSBProjId);
				if (sb == null)
				{
					sb = new StringBuilder(64);
					mapSBProj.put(oSBProjId, sb);
				}
				if (sb.length() > 0)
					sb.append(',');
				sb.append(activityRows.getString(colActivityId));
			}
		}
		Set<Entry<Integer, StringBuilder>> entrySet = mapSBProj.entrySet();
		if (entrySet.isEmpty())
			return null;
		StringBuilder sbFilter = new StringBuilder(64);
		if(isActivityGuidMatch())
		{
			sbFilter.append("(Guid=alias_task.guid)");
			sbFilter.append(" and (");
		}
		else
		{
			// Codes are compared in lower case, so "A100" matches "a100".
			sbFilter.append("(LOWER(ActivityCode)=LOWER(alias_task.task_code)) and (");
		}		
		
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		// With the API option, all collected activity ids are joined; for example, {70: "1,2", 71:
		// "5"} builds "1,2,5,", which is trimmed and split into three values for the task_id
		// clause, then limited to the listed projects and baseline ids.
		if (options!=null && options.getOption(PRequestOptionItem.API) != null) {
			
			Iterator<Entry<Integer, StringBuilder>> iter = entrySet.iterator();
			StringBuilder activityIdList = new StringBuilder("");
			while (iter.hasNext()) {
				Map.Entry<Integer, StringBuilder> entry = (Map.Entry<Integer, StringBuilder>) iter.next();
				activityIdList = activityIdList.append(entry.getValue());
				activityIdList.append(",");
				
			}
			activityIdList = new StringBuilder(activityIdList.subSequence(0, activityIdList.length()-1));
			sbFilter.append(SQLStatementUtil.getORClause("alias_task.task_id", activityIdList.toString().split(",")));
			sbFilter.append(" and ").append(" alias_task.proj_id=project.orig_proj_id ");
			sbFilter.append(" and ").append(SQLStatementUtil.getKeyORClause("project.orig_proj_id", projectIds));      
	
      	    sbFilter.append(" and ").append(SQLStatementUtil.getKeyORClause("alias_task.proj_id", projectIds));
			sbFilter.append(" and ").append(SQLStatementUtil.getKeyORClause("project.proj_id", baselineProjIds));      
		}
		else {
			// Without the API option, ProjectId is limited to the baseline ids; when an activity
			// filter is given, alias_task is further limited to the listed projects and to that
			// subquery.
			sbFilter.append(" alias_task.proj_id=project.orig_proj_id) and (");
			sbFilter.append(SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ProjectId, mapSBProj.keySet()));
	        if (activityFilter!=null) {
                sbFilter.append(" and").append(SQLStatementUtil.getKeyORClause("alias_task.proj_id", projectIds));
                sbFilter.append(" and alias_task.task_id in (").append(activityFilter).append(')');
	        }
		}
		sbFilter.append(')');
		return sbFilter.toString();
	}
	
	/**
	 * A failure to load preferences is logged and treated as code matching.
	 */
	private boolean isActivityGuidMatch()
	{
		try
		{
			GlobalPreferences pref = engine.getPTransaction().getGlobalCache().getGlobalPreferences(engine.getPTransaction());
			if(null != pref && null !=pref.getBaselineActMatchSetting() && BaselineActMatchType.ACTIVITYGUID == pref.getBaselineActMatchSetting())
			{
				return true;
			}
		}
		catch(PhoenixException e)
		{
			LogFactory.getLogger(BaselineCommonCalcHelper.class).error("Error while loading Global Preferences BaselineActMatchSetting", e);
		}
		return false;
	}

	private int getColumnIndex(int fieldId)
	{
		Integer i = (Integer) fieldColMap.get(activityDef.getFieldName(fieldId));
		if (i == null)
			return -1;
		else
			return i.intValue();
	}

	/**
	 * Project info is built once for all four passes; primary must run before project so its rows
	 * can be reused, and clearing the cache makes the next call load again.
	 */
	public void calculateBLCommon() throws SQLException,
			IOException, PrmRowSetException, PhoenixException
	{
		projectInfo.constructBaselineProjectInfo(); // construct project baselines info once

		calculatePrimaryBaselines();
		calculateSecondaryBaselines();
		calculateTertiaryBaselines();
		calculateProjectBaselines();
		primaryBaselineRows = null;
	} // calculateBLCommon

	private void calculateProjectBaselines() throws PhoenixException, PrmRowSetException, SQLException, IOException
	{
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			setBaseLineColumnIds(0, BaselineFieldsMapping.getProjectBaselineFieldsNoCost());
		}
		else
		{
			setBaseLineColumnIds(0, BaselineFieldsMapping.getProjectBaselineFields());
		}
		baselineActivityFilter = buildBaselineFilter();
		if (!projectInfo.projectBaselinesSet()) {
			copyBaselineValues(null); // reset baseline values
		} else {
			// Reuses the primary rows unless projectPrimaryBaselinesAreDifferent returns true;
			// those rows were selected with the primary pass's fieldList.
			if (primaryBaselineRows == null || projectInfo.projectPrimaryBaselinesAreDifferent()) {
				primaryBaselineRows = loadBaselineRows();
			}
			copyBaselineValues(primaryBaselineRows);
		}
	}

	private void calculatePrimaryBaselines() throws PhoenixException, PrmRowSetException, SQLException, IOException
	{
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			setBaseLineColumnIds(1, BaselineFieldsMapping.getPrimaryBaselineFieldsNoCost());
		}
		else
		{
			setBaseLineColumnIds(1, BaselineFieldsMapping.getPrimaryBaselineFields());
		}
		baselineActivityFilter = buildBaselineFilter();
		if (!projectInfo.primaryBaselinesSet()) {
			copyBaselineValues(null); // reset baseline values
		} else {
			// On the first call the cache is null, so this pass always loads.
			if (primaryBaselineRows == null || projectInfo.projectPrimaryBaselinesAreDifferent()) {
				primaryBaselineRows = loadBaselineRows();
			}
			copyBaselineValues(primaryBaselineRows);
		}
	}

	private void calculateSecondaryBaselines() throws PhoenixException, PrmRowSetException, SQLException, IOException
	{
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			setBaseLineColumnIds(2, BaselineFieldsMapping.getSecondaryBaselineFieldsNoCost());
		}
		else
		{
			setBaseLineColumnIds(2, BaselineFieldsMapping.getSecondaryBaselineFields());
		}
		baselineActivityFilter = buildBaselineFilter();
		if (!projectInfo.secondaryBaselinesSet()) {
			copyBaselineValues(null); // reset baseline values
		} else {
			// Secondary and tertiary rows are loaded on each call and never cached.
			copyBaselineValues(loadBaselineRows());
		}
	}

	private void calculateTertiaryBaselines() throws PhoenixException, PrmRowSetException, SQLException, IOException
	{
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			setBaseLineColumnIds(3, BaselineFieldsMapping.getTertiaryBaselineFieldsNoCost());
		}
		else
		{
			setBaseLineColumnIds(3, BaselineFieldsMapping.getTertiaryBaselineFields());
		}
		baselineActivityFilter = buildBaselineFilter();
		if (!projectInfo.tertiaryBaselinesSet()) {
			copyBaselineValues(null); // reset baseline values
		} else {
			copyBaselineValues(loadBaselineRows());
		}
	}

	private PrmRowSet loadBaselineRows() throws PhoenixException, SQLException, IOException
	{
		// No filter means no project has a baseline for this type; returning null makes
		// copyBaselineValues use the activity's own fields.
		if (baselineActivityFilter == null)
			return null;
		// A new engine is marked as a baseline engine before use; a supplied engine is used as
		// given only when createCalcEngineAlways is false.
		if (calculateEngine == null || createCalcEngineAlways) {
			calculateEngine = BOEngineFactory.createCalculateEngine(engine, ActivityDef.ACTIVITY_BO_NAME);
			calculateEngine.setBaselineEngine(true);
		}
		
		return calculateEngine.getObjects(ActivityDef.ACTIVITY_BO_NAME,
				fieldList, baselineActivityFilter, bindParams, null, null);
	}

	/**
	 * The setters rebuild baselineFieldList, so they must be called before calculateBLCommon,
	 * whose passes read it.
	 */
	public void setUseAtCompleteAsBaseline(boolean atCompleteAsBaseline)
	{
		this.useAtCompleteAsBaseline = atCompleteAsBaseline;
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			baselineFieldList = BaselineFieldsMapping.getBaseLineFieldListNoCost(useAtCompleteAsBaseline, useBudgetedValuesWithPlannedDates);
		}
		else
		{
			baselineFieldList = BaselineFieldsMapping.getBaseLineFieldList(useAtCompleteAsBaseline, useBudgetedValuesWithPlannedDates);
		}
	}
	
	public void setUseBudgetedValuesWithPlannedDates(boolean budgetedValuesWithPlannedDates)
	{
		this.useBudgetedValuesWithPlannedDates = budgetedValuesWithPlannedDates;
		PRequestOptions options = engine.getPTransaction().getRequest().getRequestOptions();
		if (options!=null && options.getOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS) != null)
		{
			baselineFieldList = BaselineFieldsMapping.getBaseLineFieldListNoCost(useAtCompleteAsBaseline, useBudgetedValuesWithPlannedDates);
		}
		else
		{
			baselineFieldList = BaselineFieldsMapping.getBaseLineFieldList(useAtCompleteAsBaseline, useBudgetedValuesWithPlannedDates);
		}
	}

	/**
	 * Delegates to the project info, where the map must be set before calculateBLCommon builds it.
	 */
	public void setPrimaryBaseLineProjectIds(Map<String, String> baseLineProjectIds) {
		projectInfo.setPrimaryBaseLineProjectIds(baseLineProjectIds);
	}

	public void setSecondaryBaseLineProjectIds(Map<String, String> baseLineProjectIds) {
		projectInfo.setSecondaryBaseLineProjectIds(baseLineProjectIds);
	}

	public void setTertiaryBaseLineProjectIds(Map<String, String> baseLineProjectIds) {
		projectInfo.setTertiaryBaseLineProjectIds(baseLineProjectIds);
	}

	public void setBaseLineCalculateEngine(CalculateEngine lineCalculateEngine) {
		calculateEngine = lineCalculateEngine;
	}

	/**
	 * Passing false lets an engine given through setBaseLineCalculateEngine, or one built earlier,
	 * be reused for every load.
	 */
	public void setCreateCalcEngineAlways(boolean calcEngineAlways) {
		this.createCalcEngineAlways  = calcEngineAlways;
	}
}
