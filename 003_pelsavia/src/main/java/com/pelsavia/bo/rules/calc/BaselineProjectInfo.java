package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * This is a baseline project information helper class that is responsible 
 * for calculating the baseline project details for ActivityBO and <br>
 * WBSBO 
 * 
 */
public class BaselineProjectInfo
{
    private final PTransaction m_transaction;
    
    // project Id -> {project baseline Id, primary baseline Id}
    private final Map<String, int[]> m_baselineInfo = new HashMap<>();
    
    private Map<String,String> m_primaryBaseLineProjectIds = null;

	private final PrmRowSet m_rowset;

	private final Map<String,Integer> m_fieldColMap;
			
	private final BusinessObjectDef m_boDef;
	
	/**
	 * This starts as every candidate baseline id found in the rowset. Ids confirmed by the Projwbs
	 * query are removed, so what remains is rejected by getBaselineIdByIndex.
	 */
	private final Set<Integer> m_inValidBaselineProjectIds = new HashSet<>();

	/**
	 * Maps a confirmed baseline project id to its original project id.
	 */
	private final Map<Integer, Integer> m_ValidBaseLineToProject = 
			new HashMap<>();
	
	/**
	 * Constructor for the Project Baseline Info class
	 * @param pTran PTransaction instance
	 * @param activityDef business object definition
	 * @param fieldColMap fields to col map
	 * @param prs original working rowset
	 */
	public BaselineProjectInfo(final PTransaction pTran,
		final BusinessObjectDef activityDef, final Map<String,Integer> fieldColMap,
		final PrmRowSet prs)
	{
	    m_transaction = pTran;
		m_rowset = prs;
		m_fieldColMap = fieldColMap;
		m_boDef = activityDef;
	}
	
	/**
	 * Constructor without transaction, definition or rowset
	 * */
	protected BaselineProjectInfo()
	{
		// With no rowset or definition, only methods fed through setBaselineInfo, such as
		// getBaselineIdByIndex, can be used.
		m_rowset = null;
		m_transaction = null;
		m_boDef = null;
		m_fieldColMap = null;
	}
	
	
	/**
	 * Returns the field Id of the project Id
	 */
	protected int getProjectId()
	{
		// This is protected so a subclass may supply the field id for its own definition.
		return 4;
	}
	
	/**
	 * Returns the field Id of the ProjectSummaryBLProjectId
	 */
	protected int getProjectSummaryBLProjectId()
	{
		return 13;
	}
			
	/**
	 * Constructs the baseline project info
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void constructBaselineProjectInfo()
		throws PrmRowSetException, PhoenixException
	{
		// Get the column indexes.
		int colProjectId = findColumn(getProjectId());
		int colProjectBLProjectId = findColumn(
			getProjectSummaryBLProjectId());
		
		List<String> projectIdList = new ArrayList<>();
		
		// A caller-supplied map takes priority. Otherwise the current user's map is loaded,
		// falling back to an empty map.
		if (m_primaryBaseLineProjectIds == null)
		{
		    User[] user = 
		    	ServerDAOFactory.getInstance().
		            getDAO(User.class).load(m_transaction,
		           		UserDef.FLD_BaselineProjectIdMap, 
		           		"UserId = "+m_transaction.getUserId());
		    if (user != null && user.length > 0)
		    {
		    	m_primaryBaseLineProjectIds = 
		    		user[0].getBaselineProjectIdMap();
		    }
		    if (m_primaryBaseLineProjectIds == null)
		    {
		    	m_primaryBaseLineProjectIds = new HashMap<>();
		    }
		}
		
		m_rowset.beforeFirst();
		String oldProjId = "-1";
		int[] baselineProjectIds = null;
		while (m_rowset.next())
		{
			String projectIdKey = m_rowset.getString(colProjectId);
			// A new id pair is built only when the project id changes from the previous row, so
			// consecutive rows of one project share the same array.
			if (!oldProjId.equals(projectIdKey))
			{
				oldProjId = projectIdKey;
				baselineProjectIds = new int[2];
				baselineProjectIds[0] = 
					m_rowset.getInt(colProjectBLProjectId);
				String userBLProjectId = 
					m_primaryBaseLineProjectIds.get(projectIdKey);
				int userProjectId1 = 0;
				if (userBLProjectId != null)
				{
					try
					{
						// A blank or non-numeric value is treated as 0, meaning no primary
						// baseline.
						userProjectId1 = Integer.parseInt(userBLProjectId.trim());
					}
					catch (Exception e)
					{
						userProjectId1 = 0;
					}
				}
				baselineProjectIds[1] = userProjectId1;				
				
				// Every positive id counts as invalid until the query below confirms it.
				if (baselineProjectIds[0] > 0)
				{
					m_inValidBaselineProjectIds.add(
						baselineProjectIds[0]);
				}
				
				// A primary baseline id equal to the project itself is not queried;
				// getBaselineIdByIndex rejects it anyway.
				if (!projectIdKey.equals(String.valueOf(
					baselineProjectIds[1])))
				{
					if (baselineProjectIds[1] > 0)					
					{
						m_inValidBaselineProjectIds.add(
							baselineProjectIds[1]);
					}
				}
				projectIdList.add(projectIdKey);
			}
			
			setBaselineInfo(projectIdKey, baselineProjectIds);				
		}
		String projwbsFieldList = ProjwbsDef.FLD_ProjectId+","+ProjwbsDef.FLD_ProjectOriginalId;		
		String projwbsFilter = "";
		if (m_inValidBaselineProjectIds.size() > 0)
		{
			projwbsFilter += 
				SQLStatementUtil.getORClause(ProjwbsDef.FLD_ProjectId, 
					m_inValidBaselineProjectIds.toArray());
			if (projwbsFilter.length() > 0 && projectIdList.size() > 0)
			{
				projwbsFilter += " AND ";
			}
			if (projectIdList.size() > 0)
			{
				projwbsFilter += SQLStatementUtil.getORClause(ProjwbsDef.FLD_ProjectOriginalId, 
					projectIdList.toArray());
			}
			// Only rows are kept whose id is a candidate, whose original project is one of the
			// rowset's projects, and whose type is Project or a baseline project.
			projwbsFilter = projwbsFilter+" AND ("+ProjwbsDef.FLD_ProjwbsType+"= 'Project'"+
				" OR "+ProjwbsDef.FLD_ProjectType+"= '"+ProjectType.BASELINE.toString()+"')";	
			Projwbs[] validProjectBaselines = 
					ServerDAOFactory.getInstance().getDAO(Projwbs.class).
						load(m_transaction, projwbsFieldList, projwbsFilter);
			if (validProjectBaselines != null)
			{
				for (Projwbs validBaseline : validProjectBaselines)
				{
					if (validBaseline.getProjectOriginalId() != null)
					{
						m_ValidBaseLineToProject.put(validBaseline.getProjectId().
						toInteger(), validBaseline.getProjectOriginalId().toInteger());	
					}	
					// An id found here is no longer invalid even without an original id, but
					// getBaselineIdByIndex still rejects it because no mapping exists.
					m_inValidBaselineProjectIds.remove(validBaseline.getProjectId().toInteger());
				}
			}
		}	
	}
	
	/**
	 * Setter methods for baseline ids
	 * @param projectId project Id key
	 * @param baselineIds baseline Ids for this projects
	 */
	public void setBaselineInfo(final String projectId, final int[] baselineIds)
	{
		m_baselineInfo.put(projectId, baselineIds);
	}
	
	/**
	 * Gets the Project Baseline Id
	 * @param projectId project Id
	 * @return baseline Id of the project or the invalid value
	 */
	public int getProjectBaselineId(final String projectId)
	{
		return getBaselineIdByIndex(projectId,0);
	}
	
	/**
	 * Gets the primary baseline Id of the given project Id
	 * @param projectId project Id
	 * @return primary baseline id or the invalid value
	 */
	public int getPrimaryBaselineId(final String projectId)
	{
		return getBaselineIdByIndex(projectId,1);
	}

	/**
	 * Gets the project baseline Id from the rowset
	 * @return project baseline Id from the rowset
	 * @throws PrmRowSetException
	 */
	public int getProjectBaselineId()
		throws PrmRowSetException
	{
		int colProjectId = findColumn(getProjectId());
		
		// Only the first row's project is read, and the rowset cursor moves.
		m_rowset.first();
		
		return getBaselineIdByIndex(m_rowset.getString(colProjectId), 0);
	}
	
	/**
	 * Gets the primary baseline Id from the rowset
	 * @return primary baseline Id from the rowset
	 * @throws PrmRowSetException
	 */
	public int getPrimaryBaselineId()
		throws PrmRowSetException
	{
		int colProjectId = findColumn(getProjectId());
		
		m_rowset.first();
		
		return getBaselineIdByIndex(m_rowset.getString(colProjectId), 1);
	}
	
	/**
	 * Gets the baseline id for given project Id and baseline type
	 * @param projectId project Id
	 * @param idx baseline type
	 * @return Baseline Id for the project Id and baseline type
	 */
	public int getBaselineIdByIndex(final String projectId, final int idx)
	{

		int[] baselineProjectIds = m_baselineInfo.get(projectId); 
		// The stored id is returned only if it is not invalid, differs from the project itself and
		// maps back to this project; 0 passes as is. For example, project "100" with pair {200, 0}
		// gives 200 for index 0 when 200 maps to 100, and 0 for index 1. Every other case gives
		// -1.
		int result = -1;
		if (baselineProjectIds != null && baselineProjectIds.length > idx && idx >=0)
		{
			if (!m_inValidBaselineProjectIds.contains(baselineProjectIds[idx]))
			{
				if (Integer.parseInt(projectId) != baselineProjectIds[idx])
				{
					// valid baseline Id that is even different than the project 
					// -- hence a baseline
					String expectedOriginalproject = String.valueOf(
						m_ValidBaseLineToProject.get(baselineProjectIds[idx]));
					if (baselineProjectIds[idx] == 0 || (expectedOriginalproject != null && 
							expectedOriginalproject.equals(projectId)))
					{
						result = baselineProjectIds[idx];
					}
				}	
			}
		}
		return result;
	}
	
	/**
	 * Get the rowset column Id for a given field Id
	 * @param fieldId field Id
	 * @return rowset column Id for a given field Id
	 */
	private int findColumn(final int fieldId)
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
	 * Set the primary baseline project Ids
	 * @param baseLineProjectIds
	 */
	public void setPrimaryBaseLineProjectIds(final Map<String,String> baseLineProjectIds)
	{
		m_primaryBaseLineProjectIds = baseLineProjectIds;
	}
	
	/**
	 * Returns true if any of the project baseline Ids is set
	 * @return true if at least one baseline is set
	 */
	public boolean projectBaselinesSet() 
	{
		return baselinesSet(0);		
	}
	
	/**
	 * Is baseline set
	 * @param index baseline type index
	 * @return true if baseline is set
	 */
	private boolean baselinesSet(final int index)
	{
		Set<Map.Entry<String, int[]>> entries = m_baselineInfo.entrySet();
		for (Map.Entry<String,int[]> entry : entries)
		{
			int[] blIds = entry.getValue();
			if (blIds != null)
			{
				// Only raw ids are checked, so an id that failed validation still counts as set.
				if (blIds.length > index && blIds[index] > 0)
				{
					return true;
				}
			}
		}
		return false;		
	}
	
	/**
	 * Returns true if primary baseline is set for any of the project baselines
	 */
	public boolean primaryBaselinesSet()
	{
		return baselinesSet(1);
	}
	
	/**
	 * Returns true if primary Baseline is different than the project baseline
	 * @return true if for any project the primary Baseline differs from the
	 * project baseline
	 */
	public boolean projectPrimaryBaselinesAreDifferent()
	{
		Set<Map.Entry<String, int[]>> entries = m_baselineInfo.entrySet();
		for (Map.Entry<String,int[]> entry : entries)
		{
			int[] blIds = entry.getValue();
			if (blIds != null)
			{
				// The raw pair is compared without validation.
				if (blIds.length >= 2 && blIds[0] != blIds[1])
				{
					return true;
				}
			}
		}
		return false;
	}	
}
