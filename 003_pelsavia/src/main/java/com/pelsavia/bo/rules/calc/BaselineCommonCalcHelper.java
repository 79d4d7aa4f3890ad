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
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * This is a common helper class that is responsible for calculating 
 * the baseline fields of Activity and WBS business objects 
 * 
 */

public class BaselineCommonCalcHelper
{
	private final LDBEngine m_dBEngine;
	private final BusinessObjectDef m_boDef;
	private final String m_activityFilter;
	
	private boolean m_useAtCompleteAsBaseline = false;
	private boolean m_useBudgetedValuesWithPlannedDates = false;
		
	private final Map<String, Integer> m_fieldColMap;
	
	private CalculateEngine m_baseLineCalculateEngine;
		
	private final PrmBindParam[] m_bindParams;
	
	/**
	 * Per field: [0] is read from the baseline rowset, [1] is copied from the current row when the
	 * project has no usable baseline, and [2] is copied when the activity is not in the baseline.
	 * A null [1] or [2] leaves the column unchanged.
	 */
	private Object[][] m_activeBLFieldList;
	private String m_activeBLSelectFields;
	
	// the original rowset and its filter on which this class is working
	private final PrmRowSet m_rowset;
	
	// the current baseline prm rowset and its filter
	private PrmRowSet m_baselinePrmRowset;
	
	// baseline projects information
	private final BaselineProjectInfo m_baselineProjectInfo;
				
	private String m_projectBaselineFilter;
	private int[] m_rowset_BaselineFieldIds;
	private int m_currentBaselineType;
	
	// determines if the caller wants the calculate engine to be called 
	// always after the Baseline Project Ids are set or only once during 
	// the rule execution lifecycle
	private boolean m_createCalcEngineAlways = true;
	
	/**
	 * Constructs a Baseline Common Calculation Helper class
	 * @param engine LDBEngine engine
	 * @param activityDef business object definition
	 * @param fieldColMap fields & column map
	 * @param prs original working rowset
	 * @param activityFilter original filter on the rowset
	 * @param bindParams bind params
	 */
	public BaselineCommonCalcHelper(LDBEngine engine, 
			BusinessObjectDef activityDef, Map<String,Integer> fieldColMap, 
			PrmRowSet prs, String activityFilter, final PrmBindParam[] bindParams)
	{
		m_dBEngine = engine;
		m_bindParams = bindParams;
		m_boDef = activityDef;
		m_activityFilter = activityFilter;
		m_fieldColMap = fieldColMap;
		
		m_baseLineCalculateEngine = null;
		m_rowset = prs;

		m_activeBLFieldList = BaselineFieldsMapping.getBaseLineFieldList(
			m_useAtCompleteAsBaseline, m_useBudgetedValuesWithPlannedDates);
		
		m_baselineProjectInfo = new BaselineProjectInfo(m_dBEngine.getPTransaction(), 
			m_boDef, m_fieldColMap, m_rowset);
	}
	
	/**
	 * Construct the baseline column Ids
	 * @param baselineType baseline Type
	 * @param blFieldIds baseline field Ids
	 */
	public void setBaseLineColumnIds(int baselineType, final List<Integer> blFieldIds) 
	{
		m_currentBaselineType = baselineType;
		
		// The select list always starts with both activity ids and codes, so BLActivityId is
		// present for prepareOrigTaskIdMap.
		StringBuilder sbFieldList = new StringBuilder(100);				
		sbFieldList.append("ActivityId,");
		sbFieldList.append("alias#task.task_id BLActivityId,");
		sbFieldList.append("ActivityCode,alias#task.task_code BLActivityCode");
		
		// Read the current columns used by the baseline
		m_rowset_BaselineFieldIds = new int[blFieldIds.size()];
		
		for (int i=0; i < blFieldIds.size(); i++)
		{
			// Entry i of blFieldIds pairs with entry i of the active field list, so both must
			// share one order. A field missing from the rowset gets -1 and is skipped later.
			m_rowset_BaselineFieldIds[i] = 
				findColumn((blFieldIds.get(i)).intValue());
			
			sbFieldList.append(',');
			sbFieldList.append((String)m_activeBLFieldList[i][0]);
		}
		
		m_activeBLSelectFields = sbFieldList.toString();
	}
	
	/**
	 * Prepares the original TaskId Map
	 * @param blTaskRows rowset
	 * @return map of original baseline task ids
	 * @throws PrmRowSetException
	 */
	private Map<Integer,Integer> prepareOrigTaskIdMap(PrmRowSet blTaskRows) 
	    throws PrmRowSetException
	{
		// Keys are baseline task ids and values are row numbers for later absolute() calls. Rows
		// with a null id are skipped, and a duplicate id keeps its last row.
		int colBLActivityId = blTaskRows.findColumn(ActivityDef.FLD_BLActivityId);
		
		// Map each ActivityId from the BL rowset to the row in the BL rowset.
		Map<Integer,Integer> mapOrigTaskId = new HashMap<>();
		
		for (blTaskRows.beforeFirst(); blTaskRows.next(); )
		{
			Integer key = blTaskRows.getInt(colBLActivityId);
			
			// put the row entries in the map only if non-null 
			if (!blTaskRows.wasNull())
			{
				mapOrigTaskId.put(key, blTaskRows.getRow());
			}
		}
		
		return mapOrigTaskId;
	}

	/**
	 * Sets the Baseline fields values to the rowset
	 * @param blRowSet new baseline rowset
	 * @throws PrmRowSetException
	 */
	private void setBaselineFieldValuesFromBLRowSetToCurRowSet(PrmRowSet blRowSet)
		throws PrmRowSetException
	{
		// field Ids 0 and 4 are the activity Id and the project Id
		int colActivityId = findColumn(0);
		int colProjectId = findColumn(4);
		
		Map<Integer,Integer> mapOrigTaskId; 
		
		if (blRowSet != null)
		{
			mapOrigTaskId = prepareOrigTaskIdMap(blRowSet);
		} 
		else
		{
			mapOrigTaskId = new HashMap<>();
		}
		
		m_rowset.beforeFirst();

		// "-1" matches no project id, so the first row always looks up its baseline. Later rows of
		// the same project reuse the cached id, which only saves lookups when rows are grouped by
		// project.
		String oldProjId = "-1";
		int oldBaselineProjId = -1;
		
		// This holds indices into the field list, not rowset columns. With no field present in the
		// rowset, the rowset is left unchanged.
		int[] activeBaselineFieldIds = new int[m_rowset_BaselineFieldIds.length];
		int numActiveFields = 0;
		
		// find only the active fields
		for (int i=0; i < m_rowset_BaselineFieldIds.length; i++)
		{
			if (m_rowset_BaselineFieldIds[i] >= 0)
			{				
				activeBaselineFieldIds[numActiveFields++] = i;
			}			
		}
		
		if (numActiveFields > 0)
		{
			while (m_rowset.next()) 
			{
				String projId = m_rowset.getString(colProjectId);
				
				int baselineProjId;
				
				if (oldProjId.equals(projId))
				{
					baselineProjId = oldBaselineProjId;
				}
				else
				{
					baselineProjId = 
						m_baselineProjectInfo.getBaselineIdByIndex(
							m_rowset.getString(colProjectId), m_currentBaselineType);
					oldProjId = projId;
					oldBaselineProjId = baselineProjId;
				}
				
				String field = null;
				
				// wasNull refers to the project id read just above. A null project, a baseline id
				// of 0 or -1, or no baseline rowset all take the clearing branch below.
				if (!m_rowset.wasNull() && baselineProjId > 0 && blRowSet != null)
				{
					int iActivityId = m_rowset.getInt(colActivityId);
					// only load up baseline values for activities that belong to the current baseline
					
					Integer oRow = mapOrigTaskId.get(iActivityId);
					
					if (oRow == null)
					{
						// not a match, remove from target rowset
						for (int i=0; i < numActiveFields; i++)
						{	
							// With no matching baseline task, the [2] field of the current row is
							// copied instead.
							field = (String) m_activeBLFieldList[activeBaselineFieldIds[i]][2];
							
							// Set only if baseline field specifies this field
							if (field != null)
							{							
								m_rowset.updateObject(m_rowset_BaselineFieldIds[activeBaselineFieldIds[i]],
									m_rowset.getObject(field));
							}
						}
					}
					else
					{
						// there is a match between the two rowsets
						blRowSet.absolute(oRow);
						for (int i=0; i < numActiveFields; i++)
						{
							// This reads from the baseline row positioned by absolute() above.
							field = (String) m_activeBLFieldList[activeBaselineFieldIds[i]][0];
							
							m_rowset.updateObject(m_rowset_BaselineFieldIds[activeBaselineFieldIds[i]],
								blRowSet.getObject(field));
						}
					}
				}
				else // remove the data from original
				{
					// remove the data from original
					for (int i=0; i < numActiveFields; i++)
					{	
						field = (String) m_activeBLFieldList[activeBaselineFieldIds[i]][1];
						
						// Set only if baseline field specifies this field
						if (field != null)
						{							
							m_rowset.updateObject(m_rowset_BaselineFieldIds[activeBaselineFieldIds[i]],
								m_rowset.getObject(field));
						}
					}	
				}
			}
		}
	}
				
	/**
	 * Generate the filter for all baseline projects
	 * @return filter for all baseline projects
	 * @throws PrmRowSetException
	 */
	private String getBLCommonFilter()
		throws PrmRowSetException
	{
		// Get the column indexes of the activity Id and the project Id.		
		int colActivityId = findColumn(0);
		int colProjectId = findColumn(4);
		
		// Activity ids are grouped by their valid baseline project id. For example, activities 7
		// and 9 of a project whose baseline is 55 give 55 -> "7,9".
		Map<Integer,StringBuilder> mapSBProj = new HashMap<>();
		Set<Integer> projectIds = new HashSet<>();
		
		m_rowset.beforeFirst();
		
		while (m_rowset.next())
		{
			String projId = m_rowset.getString(colProjectId);
			
			int iSBProjId = 
				m_baselineProjectInfo.getBaselineIdByIndex(projId, m_currentBaselineType);

			if (!m_rowset.wasNull() && iSBProjId > 0)
			{
				// Integer.valueOf throws NumberFormatException for a non-numeric project id.
				projectIds.add(Integer.valueOf(projId)); // Keep track of project Id.
					
				Integer oSBProjId = iSBProjId;
				
				StringBuilder sb = mapSBProj.get(oSBProjId);

				if (sb == null)
				{
					sb = new StringBuilder(64);
					
					mapSBProj.put(oSBProjId, sb); 
				}
				
				if (sb.length() > 0)
				{
					sb.append(',');
				}
				
				sb.append(m_rowset.getString(colActivityId));
			}
		}
		
		Set<java.util.Map.Entry<Integer,StringBuilder>> entrySet = mapSBProj.entrySet();		
		// No row has a usable baseline. A null filter makes getBaselinePrmRowSet return null,
		// which clears the baseline columns.
		if (entrySet.isEmpty())
		{
			return null;
		}
		
		StringBuilder sbFilter = new StringBuilder(64);
		sbFilter.append("(ActivityCode=alias#task.task_code) and (");		
		
		PRequestOptions options = 
				m_dBEngine.getPTransaction().getRequest().getRequestOptions();
		
		// Build the filter.
		if (options != null && 
            options.getOption(PRequestOptionItem.API) != null)
        {			
            Iterator<Map.Entry<Integer, StringBuilder>> iter = entrySet.iterator();
            boolean bFirst =  true;
            
            while (iter.hasNext())
            {
            	Map.Entry<Integer,StringBuilder> entry = iter.next();
            	Object key = entry.getKey();
            	StringBuilder sb = entry.getValue();
            	
            	if (!bFirst)
            	{
                    sbFilter.append(" or ");
            	}
            	
            	bFirst = false;
                sbFilter.append("(ProjectId=");                
                sbFilter.append(key);
                sbFilter.append(" and ");
                sbFilter.append(
                	SQLStatementUtil.getORClause(
                		"alias#task.task_id", 
                		sb.toString().split(",")));
                sbFilter.append(')');  
            }                  
        }            
        else
        {
            // Otherwise the first group also ties the task's project to the original project id
            // and is closed here. The baseline project ids are then matched, and when an activity
            // filter is given the tasks are further limited to the original projects and the
            // filtered task ids.
            sbFilter.append(" alias#task.proj_id=co_project_wbs.orig_proj_id) and (");
            sbFilter.append(
            	SQLStatementUtil.getKeyORClause(ActivityDef.FLD_ProjectId, mapSBProj.keySet()));
                       
            if (m_activityFilter != null)
            {
            	sbFilter.append(" and").append(
            		SQLStatementUtil.getKeyORClause("alias#task.proj_id", projectIds));
            	sbFilter.append(" and alias#task.task_id in (")
            		.append(m_activityFilter)
            		.append(')');
            }       
        }
		
		sbFilter.append(')');
		
	    return sbFilter.toString();
	}
		
	/**
	 * Finds the column Id
	 * @param fieldId field Id
	 * @return column Id matching the given field Id
	 */
	private int findColumn(int fieldId)
	{
		Integer i = m_fieldColMap.get(m_boDef.getFieldName(fieldId));
		
		if (i == null)
		{
			return -1;
		} 
		else
		{
			return i.intValue();
		}
	}
	
	/**
	 * Calculate the baseline common helper values
	 * @throws SQLException if any sql exception occurs
	 * @throws IOException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calculateBLCommon()
		throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		//construct the baseline info
		m_baselineProjectInfo.constructBaselineProjectInfo();
		
		// Baseline info must be built before either pass, since both read it. The primary pass
		// runs first so the project pass can reuse its rowset.
		calculatePrimaryBLCommon();
		calculateProjectBLCommon();
		
		/* We're done now. Discard the BL prm rowset. */
		m_baselinePrmRowset = null;
	}
			
	/**
	 * Calculates values for baseline project
	 * @throws PhoenixException
	 * @throws PrmRowSetException
	 * @throws SQLException
	 * @throws IOException
	 */
	private void calculateProjectBLCommon() 
        throws PhoenixException, PrmRowSetException, SQLException, IOException
	{
		// baseline type 0 is the project baseline
		setBaseLineColumnIds(0, BaselineFieldsMapping.getProjectBaselineFields());
		m_projectBaselineFilter = getBLCommonFilter();
				
        // With no positive project baseline id for any project, the baseline columns are only
        // cleared and no query runs.
        if (!m_baselineProjectInfo.projectBaselinesSet())
        {
			setBaselineFieldValuesFromBLRowSetToCurRowSet(null);
        }
        else
        {
			// The rowset fetched in the primary pass is kept unless some project's two baseline
			// ids differ. It is also refetched when the primary pass fetched none.
			if (m_baselinePrmRowset == null || 
				m_baselineProjectInfo.projectPrimaryBaselinesAreDifferent())
			{
				m_baselinePrmRowset = getBaselinePrmRowSet();
			}
	
			setBaselineFieldValuesFromBLRowSetToCurRowSet(m_baselinePrmRowset);
        }					
	}

	/**
	 * Calculates primary baseline values
	 * @throws PhoenixException
	 * @throws PrmRowSetException
	 * @throws SQLException
	 * @throws IOException
	 */
	private void calculatePrimaryBLCommon() 
	    throws PhoenixException, PrmRowSetException, SQLException, IOException
	{
		// baseline type 1 is the primary baseline
		setBaseLineColumnIds(1, BaselineFieldsMapping.getPrimaryBaselineFields());
		m_projectBaselineFilter = getBLCommonFilter();
		
        if (!m_baselineProjectInfo.primaryBaselinesSet())
        {
			// If no baseline is set, then get rid of values from the original.
			setBaselineFieldValuesFromBLRowSetToCurRowSet(null);
        }
        else
        {
			if (m_baselinePrmRowset == null || 
				m_baselineProjectInfo.projectPrimaryBaselinesAreDifferent())
			{
				m_baselinePrmRowset = getBaselinePrmRowSet();                
			}

			setBaselineFieldValuesFromBLRowSetToCurRowSet(m_baselinePrmRowset);		                    
        }

	}
	
	/**
	 * Gets the baseline prm rowset
	 * @return baseline prm rowset
	 * @throws PhoenixException
	 * @throws SQLException
	 * @throws IOException
	 */
	private PrmRowSet getBaselinePrmRowSet() 
		throws PhoenixException, SQLException, IOException
	{
		if (m_projectBaselineFilter == null)
		{
			return null;
		}
		
		// By default a new engine is created per fetch, replacing any engine given through
		// setBaseLineCalculateEngine. With the flag false, an existing engine is reused.
		if (m_baseLineCalculateEngine == null || m_createCalcEngineAlways )
		{		
			m_baseLineCalculateEngine = 
				BOEngineFactory.createCalculateEngine(m_dBEngine, ActivityDef.ACTIVITY_BO_NAME);
		}
				
		return m_baseLineCalculateEngine.getObjects(ActivityDef.ACTIVITY_BO_NAME, 
			m_activeBLSelectFields, m_projectBaselineFilter, m_bindParams, null, null);
	}
	
	/**
	 * If the calling class needs to set the flag for use of atComplete as baseline
	 * @param atCompleteAsBaseline
	 */
	public void setUseAtCompleteAsBaseline(boolean atCompleteAsBaseline)
	{
		m_useAtCompleteAsBaseline = atCompleteAsBaseline;		
		
		// The list is rebuilt here but takes effect at the next setBaseLineColumnIds, which
		// calculateBLCommon calls for each pass.
		m_activeBLFieldList = BaselineFieldsMapping.getBaseLineFieldList(
			m_useAtCompleteAsBaseline, m_useBudgetedValuesWithPlannedDates);
	}
	
	/**
	 * If the calling class needs to set the flag for use of budgetedValues 
	 * with Planned Dates as baseline
	 * */
	public void setUseBudgetedValuesWithPlannedDates(boolean budgetedValuesWithPlannedDates)
	{
		m_useBudgetedValuesWithPlannedDates = budgetedValuesWithPlannedDates;
		
		m_activeBLFieldList = BaselineFieldsMapping.getBaseLineFieldList(
			m_useAtCompleteAsBaseline, m_useBudgetedValuesWithPlannedDates);
	}
	
	/**
	 * Set the user specified primary baseline project Ids
	 * @param baseLineProjectIds  Map of Project to primary bl project id map
	 */
	public void setPrimaryBaseLineProjectIds(Map<String, String> baseLineProjectIds)
	{
		// This must be called before calculateBLCommon; otherwise the map is loaded from the
		// current user's record.
		m_baselineProjectInfo.setPrimaryBaseLineProjectIds(baseLineProjectIds);
	}
	
	/**
	 * Sets the baseline calculation engine
	 * @param lineCalculateEngine
	 */
	public void setBaseLineCalculateEngine(CalculateEngine lineCalculateEngine)
	{
		m_baseLineCalculateEngine = lineCalculateEngine;
	}
	
	/**
	 * Set if you want the calculate engine to be called always after the Baseline 
	 * Project Ids are set or only once during the rule execution lifecycle
	 * @param calcEngineAlways
	 */
	public void setCreateCalcEngineAlways(boolean calcEngineAlways)
	{
		m_createCalcEngineAlways = calcEngineAlways;
	}
}
