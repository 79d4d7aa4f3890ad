/*
 * Fills risk-matrix fields on the rows of a PrmRowSet: score-type ids, threshold ids and midpoints
 * in one pass, then scores, score text and colour, then risk exposure. Both matrix-based passes
 * first record each row's id and project id. They then call buildRiskMatrix, which loads matrices,
 * score types, thresholds, scores and planned costs once per instance, and then the subclass's
 * getImpacts. That subclass is expected to fill m_impactRowSet and index it through
 * populateImpactMap, so that setImpactRow can position it by (row id, score type id).
 * calc_ScoreValues reads the score-type and probability threshold ids from the row itself, so it
 * depends on those columns already holding what calc_ImpactThresholdValues writes. Subclasses
 * supply column indices, where the code treats -1 as an absent column.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.keys.KeysHolder;
import com.pelsavia.bo.risks.RiskMatrix;
import com.pelsavia.bo.risks.RiskMatrixDataHandlerServer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntList;

public abstract class RiskMatrixCE extends CalculateEngineImpl
{
	/**
	 * Matrix id to built RiskMatrix; stays null until buildRiskMatrix reaches its last step, and
	 * also when the build stops early.
	 */
	private Map<ObjectId, RiskMatrix> m_riskMatrix;
	/**
	 * Set before any query runs, so a build that found nothing is not retried; later calls only
	 * report whether m_riskMatrix is non-null.
	 */
	private boolean m_haveTriedToBuildMatrixBefore;
	/**
	 * Project id to matrix id, taken only from rows whose matrix_id is numeric; rows of projects
	 * absent here are skipped by both calc passes.
	 */
	private final Map<Integer, Integer> m_projectIdMatrixIdMap = new HashMap<Integer, Integer>();
	/**
	 * Row id to project id; its values form the OR clauses in getMatrices and getProjectCosts.
	 * Because the build runs once, project ids recorded by later calls do not cause new matrix or
	 * cost queries.
	 */
	protected final Map<Integer, Integer> m_idToProjectIdMap = new HashMap<Integer, Integer>();
	/**
	 * (row id, score type id) to the row number in m_impactRowSet, as filled by populateImpactMap.
	 */
	protected final Map<KeysHolder, Integer> m_impactsMap = new HashMap<KeysHolder, Integer>();
	protected PrmRowSet m_impactRowSet;
	protected boolean m_haveCalledImpactRowBefore;
	/**
	 * Project id to target_cost, loaded only when some threshold score type is RELATIVE_COST; a
	 * missing project yields null, which is passed on to getMidpoint.
	 */
	protected Map<Integer, Double> m_projectIdPlannedCost = new HashMap<Integer, Double>();

	public RiskMatrixCE(LDBEngine engine, BusinessObjectDef boDef)
	{
		super(engine, boDef);
		m_riskMatrix = null;
		m_impactRowSet = null;
		m_haveTriedToBuildMatrixBefore = false;
		m_haveCalledImpactRowBefore = false;
	}

	protected abstract int getIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getProjectIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getProbabilityScoreTypeIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getCostScoreTypeIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getScheduleScoreTypeIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getToleranceScoreTypeIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getProbabilityThresholdIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getScheduleThresholdIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getCostThresholdIdColumn(Map<String, Integer> fieldColMap);

	protected abstract int getScoreColorColumn(Map<String, Integer> fieldColMap);

	protected abstract int getScoreColumn(Map<String, Integer> fieldColMap);

	protected abstract int getScoreTextColumn(Map<String, Integer> fieldColMap);

	protected abstract int getProbabilityMidpointColumn(Map<String, Integer> fieldColMap);

	protected abstract int getCostMidpointColumn(Map<String, Integer> fieldColMap);
	
	protected abstract int getRiskExposureColumn(Map<String, Integer> fieldColMap);
	
	protected abstract boolean getImpacts() throws PhoenixException, IOException, PrmRowSetException;

	protected abstract PrmRowSet getImpactData() throws PhoenixException, IOException;

	/**
	 * Writes the matrix's four score-type ids for each row with a matrix, then uses impact rows
	 * for the probability type and for each impact type to write threshold ids and the probability
	 * and cost midpoints.
	 */
	public void calc_ImpactThresholdValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colId = getIdColumn(fieldColMap);
		int colProjectId = getProjectIdColumn(fieldColMap);
		int colProbScoreTypeId = getProbabilityScoreTypeIdColumn(fieldColMap);
		int colCostScoreTypeId = getCostScoreTypeIdColumn(fieldColMap);
		int colSchScoreTypeId = getScheduleScoreTypeIdColumn(fieldColMap);
		int colProThresholdId = getProbabilityThresholdIdColumn(fieldColMap);
		int colCostThresholdId = getCostThresholdIdColumn(fieldColMap);
		int colSchThresholdId = getScheduleThresholdIdColumn(fieldColMap);
		int colTolScoreTypeId = getToleranceScoreTypeIdColumn(fieldColMap);
		int colProbabilityMidpoint = getProbabilityMidpointColumn(fieldColMap);
		int colCostMidpoint = getCostMidpointColumn(fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			int id = prs.getInt(colId);
			int projectId = prs.getInt(colProjectId);
			m_idToProjectIdMap.put(Integer.valueOf(id), Integer.valueOf(projectId));
		}

		// With no matrix built, no row is updated.
		if (!buildRiskMatrix())
		{
			return;
		}

		// The result is ignored: if there are no impacts, every setImpactRow call fails and only
		// the score-type ids are written.
		getImpacts();
		prs.beforeFirst();

		while (prs.next())
		{
			int id = prs.getInt(colId);
			Integer projectId = Integer.valueOf(prs.getInt(colProjectId));

			if (!m_projectIdMatrixIdMap.containsKey(projectId))
			{
				continue;
			}

			ObjectId matrixId = new ObjectId(m_projectIdMatrixIdMap.get(projectId).intValue());
			RiskMatrix riskMatrix = m_riskMatrix.get(matrixId);
			ObjectId probabilityScoreTypeId = riskMatrix.getProbabilityScoreTypeId();
			ObjectId costScoreTypeId = riskMatrix.getCostScoreTypeId();
			ObjectId scheduleScoreTypeId = riskMatrix.getScheduleScoreTypeId();
			ObjectId toleranceScoreTypeId = riskMatrix.getToleranceScoreTypeId();
			updateScoreTypeId(prs, colProbScoreTypeId, probabilityScoreTypeId);
			updateScoreTypeId(prs, colCostScoreTypeId, costScoreTypeId);
			updateScoreTypeId(prs, colSchScoreTypeId, scheduleScoreTypeId);
			updateScoreTypeId(prs, colTolScoreTypeId, toleranceScoreTypeId);

			// The score types are written before this check, so a matrix lacking one of them still
			// fills the ones it has, but no thresholds.
			if (probabilityScoreTypeId == null || costScoreTypeId == null || scheduleScoreTypeId == null || toleranceScoreTypeId == null)
			{
				continue;
			}

			// -1 means no probability impact row; updateThresholdId then leaves the column's
			// existing value in place.
			int probabilityThresholdId = -1;
			boolean validProbabilityThreshold = setImpactRow(id, probabilityScoreTypeId.toInteger());
			Double projectCost = m_projectIdPlannedCost.get(projectId);

			if (validProbabilityThreshold)
			{
				probabilityThresholdId = m_impactRowSet.getInt("threshold_id");

				if (colProbabilityMidpoint != -1)
				{
					prs.updateDouble(colProbabilityMidpoint, riskMatrix.getMidpoint(new ObjectId(probabilityThresholdId), projectCost));
				}
			}

			updateThresholdId(prs, colProThresholdId, probabilityThresholdId);
			List<ObjectId> impactScoreTypeIds = riskMatrix.getAllImpactScoreTypeIds();

			// Each lookup repositions the shared m_impactRowSet, so threshold_id is read right
			// after its own setImpactRow; a type that is neither cost nor schedule is looked up
			// but writes nothing.
			for (ObjectId impactScoreTypeId : impactScoreTypeIds)
			{
				boolean validImpactThreshold = setImpactRow(id, impactScoreTypeId.toInteger());

				if (validImpactThreshold)
				{
					int impactThresholdId = m_impactRowSet.getInt("threshold_id");

					if (costScoreTypeId.equals(impactScoreTypeId))
					{
						updateThresholdId(prs, colCostThresholdId, impactThresholdId);

						if (colCostMidpoint != -1)
						{
							prs.updateDouble(colCostMidpoint, riskMatrix.getMidpoint(new ObjectId(impactThresholdId), projectCost));
						}
					}
					else if (scheduleScoreTypeId.equals(impactScoreTypeId))
					{
						updateThresholdId(prs, colSchThresholdId, impactThresholdId);
					}
				}
			}
		}
	}

	/**
	 * Skips absent columns and null ids, leaving the row's prior value.
	 */
	private void updateScoreTypeId(PrmRowSet prs, int col, ObjectId value) throws PrmRowSetException
	{
		if (col > -1 && value != null)
		{
			prs.updateInt(col, value.toInteger().intValue());
		}
	}

	/**
	 * -1 as column or as value means nothing is written.
	 */
	private void updateThresholdId(PrmRowSet prs, int col, int value) throws PrmRowSetException
	{
		if (col > -1 && value != -1)
		{
			prs.updateInt(col, value);
		}
	}

	/**
	 * Scores each row from its stored probability threshold and the impact thresholds found for it
	 * in the impact rows, then writes the score, its text and its colour where those columns
	 * exist.
	 */
	public void calc_ScoreValues(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colId = getIdColumn(fieldColMap);
		int colProjectId = getProjectIdColumn(fieldColMap);
		int colProbScoreTypeId = getProbabilityScoreTypeIdColumn(fieldColMap);
		int colCostScoreTypeId = getCostScoreTypeIdColumn(fieldColMap);
		int colSchScoreTypeId = getScheduleScoreTypeIdColumn(fieldColMap);
		int colProThresholdId = getProbabilityThresholdIdColumn(fieldColMap);
		int colTolScoreTypeId = getToleranceScoreTypeIdColumn(fieldColMap);
		int colScoreColor = getScoreColorColumn(fieldColMap);
		int colScoreText = getScoreTextColumn(fieldColMap);
		int colScore = getScoreColumn(fieldColMap);		

		prs.beforeFirst();

		while (prs.next())
		{
			int id = prs.getInt(colId);
			int projectId = prs.getInt(colProjectId);
			m_idToProjectIdMap.put(Integer.valueOf(id), Integer.valueOf(projectId));
		}

		if (!buildRiskMatrix())
		{
			return;
		}

		getImpacts();
		prs.beforeFirst();

		while (prs.next())
		{
			int id = prs.getInt(colId);
			Integer projectId = Integer.valueOf(prs.getInt(colProjectId));

			if (!m_projectIdMatrixIdMap.containsKey(projectId))
			{
				continue;
			}

			ObjectId matrixId = new ObjectId(m_projectIdMatrixIdMap.get(projectId).intValue());
			RiskMatrix riskMatrix = m_riskMatrix.get(matrixId);

			// Rows whose matrix fails sanityCheck are left unscored.
			if (!riskMatrix.sanityCheck())
			{
				continue;
			}

			int probabilityScoreTypeId = prs.getInt(colProbScoreTypeId);
			int costScoreTypeId = prs.getInt(colCostScoreTypeId);
			int scheduleScoreTypeId = prs.getInt(colSchScoreTypeId);
			int toleranceScoreTypeId = prs.getInt(colTolScoreTypeId);

			// A zero score-type id is treated as unset, and the row is skipped.
			if (probabilityScoreTypeId == 0 || costScoreTypeId == 0 || scheduleScoreTypeId == 0 || toleranceScoreTypeId == 0)
			{
				continue;
			}

			int probabilityThresholdId = prs.getInt(colProThresholdId);
			// Only a positive threshold id counts as a probability threshold.
			boolean validProbabilityThreshold = (probabilityThresholdId <= 0) ? false : true;

			if (!validProbabilityThreshold)
			{
				continue;
			}

			List<ObjectId> impactScoreTypeIds = riskMatrix.getAllImpactScoreTypeIds();
			// Holds one level per impact type that has an impact row, in getAllImpactScoreTypeIds
			// order. For example, with cost and schedule types and only a cost impact at threshold
			// level 3, the list is [3].
			IntList impactLevels = new ArrayIntList();
			boolean impactFound = false;

			for (ObjectId impactScoreTypeId : impactScoreTypeIds)
			{
				int scoreTypeId = impactScoreTypeId.toInteger();
				boolean validImpactThreshold = setImpactRow(id, scoreTypeId);

				if (!validImpactThreshold)
				{
					continue;
				}

				int impactThresholdId = m_impactRowSet.getInt("threshold_id");
				impactFound = true;
				int impactThresholdLevel = riskMatrix.getMatrixThresholdLevel(new ObjectId(impactThresholdId));
				impactLevels.add(impactThresholdLevel);
			}

			// A row with a probability threshold but no impact at all gets no score.
			if (!impactFound)
			{
				continue;
			}

			int probabilityThresholdLevel = riskMatrix.getMatrixThresholdLevel(new ObjectId(probabilityThresholdId));
			Integer score = riskMatrix.getScore(probabilityThresholdLevel, impactLevels);

			// A null score leaves score, text and colour unchanged.
			if (score != null)
			{
				if (colScore != -1)
				{
					prs.updateInt(colScore, score);
				}

				if (colScoreText != -1)
				{
					prs.updateString(colScoreText, riskMatrix.getScoreText(probabilityThresholdLevel, impactLevels));
				}

				if (colScoreColor != -1)
				{
					prs.updateString(colScoreColor, riskMatrix.getScoreColor(score));
				}
			}
		}
	}

	/**
	 * Runs the matrix queries in order: project to matrix, matrix score types, thresholds of those
	 * types, matrix scores, then project costs if needed. It returns false early if no project has
	 * a numeric matrix id or the matrices have no score types.
	 */
	private boolean buildRiskMatrix() throws PhoenixException, IOException, PrmRowSetException
	{
		if (!m_haveTriedToBuildMatrixBefore)
		{
			m_haveTriedToBuildMatrixBefore = true;
			PrmRowSet prsMatrices = getMatrices();
			prsMatrices.beforeFirst();
			int colMatrixProjectId = prsMatrices.findColumn("proj_id");
			int colMatrixId = prsMatrices.findColumn("matrix_id");
			Set<Integer> matricesIds = new HashSet<Integer>();

			while (prsMatrices.next())
			{
				int projectId = prsMatrices.getInt(colMatrixProjectId);
				Object matrixId = prsMatrices.getObject(colMatrixId);

				// matrix_id is read as an Object so a missing value is skipped instead of being
				// stored as a number.
				if (matrixId instanceof Number)
				{
					Integer n = ((Number) matrixId).intValue();
					m_projectIdMatrixIdMap.put(projectId, n);
					matricesIds.add(n);
				}
			}

			if (matricesIds.isEmpty())
			{
				return false;
			}

			PrmRowSet matrixScoreTypes = getMatrixScoreTypes(matricesIds);
			Set<Integer> setScoreTypeId = new HashSet<Integer>();
			matrixScoreTypes.beforeFirst();
			int colMatrixScoreTypeScoreTypeId = matrixScoreTypes.findColumn("scoretype_id");

			while (matrixScoreTypes.next())
			{
				int scoreTypeId = matrixScoreTypes.getInt(colMatrixScoreTypeScoreTypeId);
				setScoreTypeId.add(scoreTypeId);
			}

			if (setScoreTypeId.isEmpty())
			{
				return false;
			}

			PrmRowSet thresholdScoreTypes = getThresholdScoreTypes(setScoreTypeId);
			PrmRowSet matrixScores = getMatrixScores(matricesIds);
			PrmRowSet projectCosts = null;

			// Planned costs are needed only for relative-cost thresholds, so the cost query runs
			// only when one is present.
			if (matrixHasRelativeCost(thresholdScoreTypes))
			{
				projectCosts = getProjectCosts();

				if (projectCosts != null)
				{
					int colProjectId = projectCosts.findColumn("proj_id");
					int colTargetCost = projectCosts.findColumn("target_cost");
					projectCosts.beforeFirst();

					while (projectCosts.next())
					{
						Integer projId = projectCosts.getInt(colProjectId);
						Double targetCost = projectCosts.getDouble(colTargetCost);
						m_projectIdPlannedCost.put(projId, targetCost);
					}
				}
			}

			m_riskMatrix = new RiskMatrixDataHandlerServer(matrixScoreTypes, thresholdScoreTypes, matrixScores, m_projectIdMatrixIdMap).getRiskMatrices();
		}

		return m_riskMatrix != null;
	}

	private boolean matrixHasRelativeCost(PrmRowSet thresholdScoreTypes) throws PrmRowSetException
	{
		// Stops at the first RELATIVE_COST row; other type strings are compared through
		// ScoreType.getScoreType.
		int colThresholdScoreType = thresholdScoreTypes.findColumn("type");
		thresholdScoreTypes.beforeFirst();

		while (thresholdScoreTypes.next())
		{
			ScoreType type = ScoreType.getScoreType(thresholdScoreTypes.getString(colThresholdScoreType));

			if (type == ScoreType.RELATIVE_COST)
			{
				return true;
			}
		}

		return false;
	}

	protected PrmRowSet getMatrices() throws PhoenixException, IOException
	{
		// Selects rows of co_project_wbs whose wbs_id is among the recorded project ids; the ids
		// come from m_idToProjectIdMap, which must be filled first.
		return m_dBEngine.executeSelect("select proj_id, matrix_id from co_project_wbs where " + SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", m_idToProjectIdMap.values()));
	}

	protected PrmRowSet getMatrixScoreTypes(Set<Integer> matricesIds) throws PhoenixException, IOException
	{
		return m_dBEngine
				.executeSelect("SELECT riskscrmtx.name as matrixName,riskscrmtx.method, mtxscrtyp.matrix_id,mtxscrtyp.scoretype_id ,riskscrtyp.name as scoreTypeName,riskscrtyp.type,riskscrmtx.impact_levels,riskscrmtx.probability_levels, riskscrmtx.description FROM mtxscrtyp INNER JOIN riskscrtyp ON mtxscrtyp.scoretype_id=riskscrtyp.scoretype_id INNER JOIN riskscrmtx ON mtxscrtyp.matrix_id=riskscrmtx.matrix_id where "
						+ SQLStatementUtil.getKeyORClause("mtxscrtyp.matrix_id", matricesIds));
	}

	protected PrmRowSet getThresholdScoreTypes(Set<Integer> setScoreTypeId) throws PhoenixException, IOException
	{
		// Thresholds come back with the highest level first.
		return m_dBEngine.executeSelect("SELECT * FROM riskscrthr INNER JOIN riskscrtyp ON riskscrthr.scoretype_id=riskscrtyp.scoretype_id WHERE " + SQLStatementUtil.getKeyORClause("riskscrthr.scoretype_id", setScoreTypeId)
				+ " ORDER BY riskscrthr.lvl DESC");
	}

	protected PrmRowSet getMatrixScores(Set<Integer> matricesIds) throws PhoenixException, IOException
	{
		// Score rows come ordered by probability threshold level, each with up to nine severity
		// values and labels.
		return m_dBEngine
				.executeSelect("SELECT riskmtxscr.score_id,riskmtxscr.matrix_id,probability_threshold_level,severity1,severity2,severity3,severity4,severity5,severity6,severity7,severity8,severity9,severity1label,severity2label,severity3label,severity4label,severity5label,severity6label,severity7label,severity8label,severity9label FROM riskmtxscr WHERE "
						+ SQLStatementUtil.getKeyORClause("riskmtxscr.matrix_id", matricesIds) + " ORDER BY riskmtxscr.probability_threshold_level ASC");
	}

	protected PrmRowSet getProjectCosts() throws PhoenixException, IOException
	{
		return m_dBEngine.executeSelect("select proj_id, target_cost from sumtask where " + SQLStatementUtil.getKeyORClause("sumtask.proj_id", m_idToProjectIdMap.values()));
	}

	/**
	 * Meant to run after m_impactRowSet is set; it returns false when there is no row set or no
	 * rows. For a repeated (risk id, score type id) pair, the later row overwrites the earlier
	 * one.
	 */
	protected boolean populateImpactMap(int colImpactId, int colImpactScoreTypeId) throws PrmRowSetException
	{
		if (m_impactRowSet == null)
		{
			return false;
		}

		m_impactRowSet.beforeFirst();

		while (m_impactRowSet.next())
		{
			int riskId = m_impactRowSet.getInt(colImpactId);
			int scoreTypeId = m_impactRowSet.getInt(colImpactScoreTypeId);
			m_impactsMap.put(new KeysHolder(riskId, scoreTypeId), Integer.valueOf(m_impactRowSet.getRow()));
		}

		return m_impactsMap.size() > 0;
	}

	/**
	 * On a hit, moves m_impactRowSet to that row so the caller can read threshold_id; on a miss
	 * the cursor is left where it was.
	 */
	private boolean setImpactRow(int id, int scoreTypeID) throws PrmRowSetException
	{
		KeysHolder impactId = new KeysHolder(id, scoreTypeID);

		if (m_impactsMap.containsKey(impactId))
		{
			int impactRow = m_impactsMap.get(impactId).intValue();
			m_impactRowSet.absolute(impactRow);
			return true;
		}

		return false;
	}
	
	/**
	 * Multiplies the probability midpoint, taken as a percent, by the cost midpoint for every row.
	 * For example, 40 and 10000 give 0.4 × 10000 = 4000. It needs no matrix and reads the
	 * midpoints calc_ImpactThresholdValues writes.
	 */
	public void calc_RiskExposure(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException
	{
		int colRiskExposure = getRiskExposureColumn(fieldColMap);
		int colProbabilityMidpoint = getProbabilityMidpointColumn(fieldColMap);
		int colCostMidpoint = getCostMidpointColumn(fieldColMap);
		
		prs.beforeFirst();
	    
		while(prs.next())
	    {
			// the probability midpoint is a percentage
			double probabilityMidpoint = prs.getDouble(colProbabilityMidpoint) / 100;
			double costMidpoint = prs.getDouble(colCostMidpoint);			
			prs.updateDouble(colRiskExposure, probabilityMidpoint * costMidpoint);
	    }
	}	
}
