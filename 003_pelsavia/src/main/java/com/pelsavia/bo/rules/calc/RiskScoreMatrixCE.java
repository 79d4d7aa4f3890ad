/*
 * Fills calculated fields on risk score matrix rows held in a row set. dispatch passes each
 * calculated field name to the dispatcher class, which calls back into calc_MatrixSize or
 * calc_GroupCalc. calc_MatrixSize works from each row's own level values. calc_GroupCalc first
 * maps matrix ids to row numbers. It then runs one query for score types and, when the assigned
 * flag is requested, a second query for risks on projects that use the matrices, writing results
 * back by row number.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.bo.schema.dispatch.RiskScoreMatrixCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Bossproxy CE for the RISKSCOREMATRIX table.
 *
 */
public class RiskScoreMatrixCE extends CalculateEngineImpl
{
	static {
		// Registers this table's field definitions once, when the class loads, before any engine
		// is constructed.
		initFields(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
	}

	public RiskScoreMatrixCE(LDBEngine dbEngine) {
		super(dbEngine, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
	}

	@Override
	public void dispatch(String calcFldName, PrmRowSet rowSet, Map<String, Integer> fieldCols)
			throws IOException, PhoenixException, SQLException {
		RiskScoreMatrixCEDispatch.dispatch(this, calcFldName, rowSet, fieldCols);
	}

	public void calc_MatrixSize(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws SQLException, PrmRowSetException {
		// Rewinds the cursor so every row is visited even if an earlier pass left it at the end.
		rowSet.beforeFirst();
		int impactLevelCol = findColumn(RiskScoreMatrixDef.FLD_ImpactLevel, fieldCols);
		int probLevelCol = findColumn(RiskScoreMatrixDef.FLD_ProbabilityLevel, fieldCols);
		int sizeCol = findColumn(RiskScoreMatrixDef.FLD_MatrixSize, fieldCols);
		while (rowSet.next()) {
			// The probability level is passed as the first argument to the risks.xbyx pattern and
			// the impact level as the second, so swapping them changes which axis comes first in
			// the text.
			rowSet.updateString(sizeCol, m_dBEngine.getPTransaction().getStringLocalizer().
					getFormattedLocalString("risks.xbyx", rowSet.getString(probLevelCol), rowSet.getString(impactLevelCol)));
		}
	}

	/**
	 * Populates the impacts, the cost, schedule, probability and tolerance score types
	 * of each matrix, and whether the matrix is assigned to projects having risks.
	 */
	public void calc_GroupCalc(PrmRowSet rowSet, Map<String, Integer> fieldCols) throws SQLException, PrmRowSetException, PhoenixException, IOException {
		// If two rows share a matrix id, the later row overwrites the earlier one here, so only
		// that later row receives results.
		Map<Integer, Integer> rowMap = new HashMap<Integer, Integer>();
		int colMatrixId = findColumn(RiskScoreMatrixDef.FLD_MatrixId, fieldCols);
		rowSet.beforeFirst();
		while (rowSet.next()) {
			Integer matrixId = Integer.valueOf(rowSet.getInt(colMatrixId));
			rowMap.put(matrixId, Integer.valueOf(rowSet.getRow()));
		}
		if (!rowMap.isEmpty()) {
			StringBuilder sb = new StringBuilder("SELECT mtxscrtyp.matrix_id,mtxscrtyp.scoretype_id,riskscrtyp.name,riskscrtyp.type ")
					.append("FROM mtxscrtyp INNER JOIN riskscrtyp ON mtxscrtyp.scoretype_id=riskscrtyp.scoretype_id WHERE ")
					.append(SQLStatementUtil.getKeyORClause("mtxscrtyp.matrix_id", rowMap.keySet()));
			PrmRowSet prs = m_dBEngine.executeSelect(sb.toString());
			int impactsCol = findColumn(RiskScoreMatrixDef.FLD_Impacts, fieldCols);
			int scheduleCol = findColumn(RiskScoreMatrixDef.FLD_ScheduleId, fieldCols);
			int costCol = findColumn(RiskScoreMatrixDef.FLD_CostId, fieldCols);
			int probCol = findColumn(RiskScoreMatrixDef.FLD_ProbabilityId, fieldCols);
			int probNameCol = findColumn(RiskScoreMatrixDef.FLD_ProbabilityName, fieldCols);
			int tolCol = findColumn(RiskScoreMatrixDef.FLD_ToleranceId, fieldCols);
			int tolNameCol = findColumn(RiskScoreMatrixDef.FLD_ToleranceName, fieldCols);
			while (prs.next()) {
				int row = rowMap.get(Integer.valueOf(prs.getInt(1))).intValue();
				ScoreType type = ScoreType.getScoreType(prs.getString(4));
				// Every score type other than probability and tolerance counts as an impact. Names
				// accumulate in query result order, joined by a comma and space, so names A then B
				// give A, B.
				if (rowSet.columnExists(RiskScoreMatrixDef.FLD_Impacts) && type != ScoreType.PROBABILITY && type != ScoreType.TOLERANCE) {
					Object[] values = rowSet.getRowValues(row);
					// Row values are indexed from zero while column numbers start at one, hence
					// the minus one.
					Object impacts = values[impactsCol - 1];
					String set = prs.getString(3);
					if (impacts != null) {
						set = impacts + ", " + set;
					}
					rowSet.setColumnValue(impactsCol, row, set);
				}
				// The else-if chain gives each score type at most one of the four id columns. A
				// column absent from the request has index -1 and is skipped. If a matrix has two
				// types of the same kind, the last one returned wins.
				if (costCol != -1 && (type == ScoreType.COST || type == ScoreType.RELATIVE_COST)) {
					rowSet.setColumnValue(costCol, row, Integer.valueOf(prs.getInt(2)));
				} else if (scheduleCol != -1 && (type == ScoreType.SCHEDULE || type == ScoreType.RELATIVE_SCHEDULE)) {
					rowSet.setColumnValue(scheduleCol, row, Integer.valueOf(prs.getInt(2)));
				}
				else if (probCol != -1 && type == ScoreType.PROBABILITY) {
					rowSet.setColumnValue(probCol, row, Integer.valueOf(prs.getInt(2)));
					if (probNameCol != -1) {
						rowSet.setColumnValue(probNameCol, row, prs.getString(3));
					}
				} else if (tolCol != -1 && type == ScoreType.TOLERANCE) {
					rowSet.setColumnValue(tolCol, row, Integer.valueOf(prs.getInt(2)));
					if (tolNameCol != -1) {
						rowSet.setColumnValue(tolNameCol, row, prs.getString(3));
					}
				}
			}
			if (rowSet.columnExists(RiskScoreMatrixDef.FLD_IsAssigned)) {
				//check for risks associated with the matrix via the project
				sb = new StringBuilder("SELECT co_project_wbs.matrix_id,cnt FROM (select count(*) cnt,risk.proj_id projectId ")
						.append("FROM risk WHERE risk.proj_id ")
						.append("IN (select co_project_wbs.proj_id FROM co_project_wbs WHERE ")
						.append(SQLStatementUtil.getKeyORClause("co_project_wbs.matrix_id", rowMap.keySet())).append(") ")
						.append("GROUP BY risk.proj_id) PROJECTLIST INNER JOIN co_project_wbs ")
						.append("ON PROJECTLIST.projectId = co_project_wbs.proj_id");
				// The inner query counts risks per project among projects whose WBS rows use one
				// of these matrices, and the join back to co_project_wbs puts a matrix id beside
				// each count.
				prs = m_dBEngine.executeSelect(sb.toString());
				int assignedCol = findColumn(RiskScoreMatrixDef.FLD_IsAssigned, fieldCols);
				Set<Integer> yesMatrixIds = new HashSet<Integer>();
				while (prs.next()) {
					Integer matrixId = Integer.valueOf(prs.getInt(1));
					int row = rowMap.get(matrixId).intValue();
					// Only a positive count marks YES, and the id is remembered so the pass below
					// does not overwrite it.
					if (prs.getInt(2) > 0) {
						rowSet.setColumnValue(assignedCol, row, YesNo.YES);
						yesMatrixIds.add(matrixId);
					}
				}
				//set all the rest to NO
				for (Map.Entry<Integer, Integer> entry : rowMap.entrySet()) {
					// Every mapped matrix not seen with risks gets NO, so no row in rowMap is left
					// without a flag.
					if (!yesMatrixIds.contains(entry.getKey())) {
						rowSet.setColumnValue(assignedCol, entry.getValue().intValue(), YesNo.NO);
					}
				}
			}
		}
	}
}
