package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Risk;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RiskStatusWeb;
import com.pelsavia.enm.RiskTypeWeb;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{

	public void calc_TotalCostLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// The total cost low forecast is calculated from the cost performance index (CPI) and budget at complete (BAC)
		// CPI = BCWP / ACWP
		// TCL = BAC / CPI

		int colTCL = findColumn(ProjwbsDef.FLD_TotalCostLow, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
		int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
		int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// Example: BCWP 80 and ACWP 100 give CPI 0.8. With BAC 1000, the low total is 1000 /
			// 0.8 = 1250.
			Double dCPI = calcSimpleDivision((Number)prs.getObject(colBCWP), (Number)prs.getObject(colACWP));
			Double dTCL = calcSimpleDivision((Number)prs.getObject(colBAC), dCPI);

			prs.updateObject(colTCL, dTCL);
		}
	}

	public void calc_TotalLaborUnitsLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// The total labor units low forecast is calculated from the performance index (CPI) and budget at complete (BAC)
		// CPI = BCWP / ACWP
		// total = BAC / CPI

		int colTCL = findColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
		int colACWP = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
		int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// Same formula in labor units. For example, earned 40 h and actual 50 h give 0.8, and
			// a baseline of 200 h gives 250 h.
			Double dCPI = calcSimpleDivision((Number)prs.getObject(colBCWP), (Number)prs.getObject(colACWP));
			Double dTCL = calcSimpleDivision((Number)prs.getObject(colBAC), dCPI);

			prs.updateObject(colTCL, dTCL);
		}
	}

	public void calc_TotalCostHighPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// percent = (high - BAC) / BAC

		int colTCHP = findColumn(ProjwbsDef.FLD_TotalCostHighPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
		int colTCH = findColumn(ProjwbsDef.FLD_TotalCostHigh, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// The result is a ratio, not scaled by 100. For example, high 1200 and BAC 1000 give
			// (1200 - 1000) / 1000 = 0.2.
			Double dTCHP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCH), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCHP, dTCHP);
		}
	}

	public void calc_TotalCostLowPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{

		// percent = (low - BAC) / BAC

		int colTCLP = findColumn(ProjwbsDef.FLD_TotalCostLowPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
		int colTCL = findColumn(ProjwbsDef.FLD_TotalCostLow, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// Reads whatever the TotalCostLow column currently holds, so it reflects
			// calc_TotalCostLow only if that ran on this row set first. Low 900 and BAC 1000 give
			// -0.1, negative when below budget.
			Double dTCLP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCL), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCLP, dTCLP);
		}
	}

	public void calc_TotalLaborUnitsHighPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{

		// percent = (high - BAC) / BAC

		int colTCHP = findColumn(ProjwbsDef.FLD_TotalLaborUnitsHighPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
		int colTCH = findColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			Double dTCHP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCH), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCHP, dTCHP);
		}
	}

	public void calc_TotalLaborUnitsLowPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, PrmRowSetException
	{
		// percent = (low - BAC) / BAC

		int colTCLP = findColumn(ProjwbsDef.FLD_TotalLaborUnitsLowPercent, fieldColMap);
		int colBAC = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
		int colTCL = findColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldColMap);

		prs.beforeFirst();

		while(prs.next())
		{
			// Reads the current TotalLaborUnitsLow column, so calc_TotalLaborUnitsLow must run
			// first for a fresh value.
			Double dTCLP = calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colTCL), (Number)prs.getObject(colBAC)),
			    (Number)prs.getObject(colBAC));

			prs.updateObject(colTCLP, dTCLP);
		}
	}

	public void calc_SummaryBaselineProjectName(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colSummaryBaselineProjectId = findColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldColMap);
		int colSummaryBaselineProjectName = findColumn(ProjwbsDef.FLD_SummaryBaselineProjectName, fieldColMap);
		int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

		String sCurrProject = m_dBEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.CurrentProject");

		Set<String> projIdList = new HashSet<String>(prs.size());

		// find the corresponding value for "Summary Baseline Project Name"
		// first pass, iterate through rows to collect the actual baseline project ids

		prs.beforeFirst();

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			// getInt returns 0 for SQL NULL, so wasNull is what separates "no baseline" from id 0.
			// Negative ids are also treated as having no baseline.
			if(!prs.wasNull() && (iProjectId >= 0))
			{
				// record this project id
				projIdList.add(String.valueOf(iProjectId));
			}
			else
			{
				ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

				if(type == ProjwbsType.PROJECT)
				{
					prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
				}
				else
				{
					prs.updateNull(colSummaryBaselineProjectName);
				}
			}
		}

		// Rows without a baseline already got their value in the first pass, so returning here
		// leaves a complete result.
		if(projIdList.isEmpty())
		{
			// no baseline projects assigned
			// projwbs nodes that are project types show the value
			// "Current Project", all others are null
			return;
		}

		String filter = SQLStatementUtil.getKeyORClause("co_project_wbs.proj_id", projIdList);

		// second pass, lookup the projwbs name for each baseline project (proj_id) id found in the
		// baseline project column

		String sSelect = "select co_project_wbs.proj_id ProjectId, co_project_wbs.wbs_name Name from co_project_wbs where "
		    + filter
		    + " and co_project_wbs.node_type IN ('PROJECT','BASELINE','SCENARIO','TEMPLATE') order by co_project_wbs.proj_id";

		PrmRowSet rs = m_dBEngine.executeSelect(sSelect);

		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);

		// look up rows by the project id column
		keyColumn.setKeyColumn(1);

		prs.beforeFirst();

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			if(!prs.wasNull() && (iProjectId >= 0))
			{
				int iRow = keyColumn.findRowByKey(iProjectId);

				// A result of zero or less means the id was not in the query result. A positive
				// result is a row number that can be passed to absolute.
				if(iRow > 0)
				{
					rs.absolute(iRow);
					// Column 2 of the query is wbs_name.
					prs.updateObject(colSummaryBaselineProjectName, rs.getString(2));
				}
				else
				{
					// These columns are looked up only when a baseline id is not found in the
					// query result.
					int colOriginalProjectId = findColumn(ProjwbsDef.FLD_ProjectOriginalId, fieldColMap);
					int colProjectId = findColumn(ProjwbsDef.FLD_ProjectProjectId, fieldColMap);

					// A baseline id that was not found shows "-- -- --" only when the row's
					// project id equals its original project id. Otherwise the row is labelled as
					// the current project.
					if(prs.getString(colProjectId).equals(prs.getString(colOriginalProjectId)))
					{
						// baseline project not found
						prs.updateObject(colSummaryBaselineProjectName, "-- -- --");
					}
					else
					{
						// this should be the current project
						prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
					}
				}
			}
		}
	}

	public void calc_SummaryBaselineDataDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
	    throws SQLException, IOException, PrmRowSetException, PhoenixException
	{
		int colSummaryBaselineProjectId = findColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldColMap);
		int colSummaryBaselineDataDate = findColumn(ProjwbsDef.FLD_SummaryBaselineDataDate, fieldColMap);
		int colProjectDataDate = findColumn(ProjwbsDef.FLD_ProjectDataDate, fieldColMap);

		// first pass, iterate through rows to collect the actual baseline project ids
		prs.beforeFirst();

		// baseline project id to the row's project data date
		Map<Integer, Object> projIds = new HashMap<Integer, Object>(prs.size());

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			if(!prs.wasNull() && (iProjectId >= 0))
			{
				// record this project id
				projIds.put(iProjectId, prs.getObject(colProjectDataDate));
			}
			else
			{
				// Rows with no baseline show their own project data date.
				prs.updateObject(colSummaryBaselineDataDate, prs.getObject(colProjectDataDate));
			}
		}

		if(projIds.isEmpty())
		{
			// no baseline projects assigned
			return;
		}

		// second pass, lookup the projwbs data date for all the baseline project nodes

		String sSelect = "select pw.proj_id ProjectId, p.plan_start_date PlannedStart, p.last_recalc_date RecalcDate from co_project_wbs pw where "
		    + SQLStatementUtil.getKeyORClause("pw.proj_id", projIds.keySet())
		    + " and pw.node_type IN ('PROJECT','BASELINE','SCENARIO','TEMPLATE') order by pw.proj_id";

		PrmRowSet rs = m_dBEngine.executeSelect(sSelect);

		PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);

		// look up rows by the project id column
		keyColumn.setKeyColumn(1);

		prs.beforeFirst();

		while(prs.next())
		{
			int iProjectId = prs.getInt(colSummaryBaselineProjectId);

			if(!prs.wasNull() && (iProjectId >= 0))
			{
				int iRow = keyColumn.findRowByKey(iProjectId);

				if(iRow > 0)
				{
					// Column 2 is the planned start and column 3 is the last recalc date, in
					// select order.
					rs.absolute(iRow);

					// data date from the planned start and the last recalc date
					Timestamp dataDate = calcEndDate(rs.getTimestamp(2), rs.getTimestamp(3));

					prs.updateObject(colSummaryBaselineDataDate, dataDate);
				}
				else
				{
					// Fallback when the baseline id is not among the loaded nodes. If several rows
					// share one baseline id, the map holds the data date of the last of those
					// rows, and every one of them gets that date.
					prs.updateObject(colSummaryBaselineDataDate, projIds.get(iProjectId));
				}
			}
		}
	}

	/**
	 * Calculation for ProjwbsCE, field=ProjectScore
	 *
	 * When a PROJECT (Project node), calculate its score from all of its CodeValues. When an EPS node, take the
	 * rolled-up score of its children. When a WBS, set its score to NULL.
	 *
	 * Additionally, SelectedCodesAssigned is set to true for a project, and for an EPS it takes the rolled-up value
	 * of its children when there is one.
	 */
	public void calcSimpleProjectScore(PrmRowSet prs, Map<String, Integer> fieldColMap, boolean viewSecureCodes)
	    throws SQLException, PrmRowSetException, PhoenixException
	{

		int colStatusCode = findColumn(ProjwbsDef.FLD_StatusCode, fieldColMap);
		int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
		int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);

		int colProjectScore = findColumn(ProjwbsDef.FLD_ProjectScore, fieldColMap);
		int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
		int colSelected = findColumn(ProjwbsDef.FLD_SelectedCodesAssigned, fieldColMap);

		ProjwbsType type;
		// Build a map. Populate it with the Project Id and leave the code values as null for now

		Map<Integer, ProjectProjectCode[]> projectRowMap = new HashMap<Integer, ProjectProjectCode[]>();
		prs.beforeFirst();

		while(prs.next())
		{
			// if this is a project node, then include it in the map
			type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

			if(type == ProjwbsType.PROJECT)
			{
				// Projects with no code assignments keep this null entry, and
				// calculateProjectScore receives that null for them.
				projectRowMap.put(prs.getInt(colProjectId), null);
			}
		}

		// Load the project codes of the collected projects and group them per project
		if(projectRowMap.size() > 0)
		{
			// Load all the codevalues for the projects
			ProjectProjectCode[] projCodeList = (ProjectProjectCode[])ServerDAOFactory.getInstance().getDAO(ProjectProjectCode.class).load(m_dBEngine.getPTransaction(),
			    StrUtil.toCSV(ProjectProjectCodeDef.FLD_ProjectProjectCodeId,
			    // Primary key
			        ProjectProjectCodeDef.FLD_ProjectId, ProjectProjectCodeDef.FLD_ProjectCodeTypeId, ProjectProjectCodeDef.FLD_MaxCodeWeight,
			        // additional must have fields
			        ProjectProjectCodeDef.FLD_CodeTypeWeight, ProjectProjectCodeDef.FLD_CodeValueWeight),
			    SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projectRowMap.keySet()) + (viewSecureCodes
			            ? ""
			            : " AND SecureCodeFlag <> 'Y'") + "ORDER BY ProjectId");

			// Go through the list and fill in the code value information
			if(projCodeList != null)
			{
				int startIndex = 0;
				// Starting at 0 means the first element starts a new run without copying anything,
				// because i equals startIndex at that point.
				int curProjId = 0;

				// Each project's codes must sit in one unbroken run, which the ORDER BY on
				// ProjectId provides. Unsorted input would split a project into several runs, and
				// each later run would overwrite the earlier one in the map. For ids [5,5,7]: at
				// i=2 entries 0..1 go to project 5, and after the loop entry 2 goes to project 7.
				for (int i = 0; i < projCodeList.length; i++)
				{
					int curPrimaryKey = projCodeList[i].getProjectId().toInteger();

					// if the project id has changed -- hence the values for the current project end at i-1
					if(curPrimaryKey != curProjId)
					{
						if(i > startIndex)
						{
							// copy the codes of the previous project
							ProjectProjectCode[] subList = new ProjectProjectCode[i - startIndex];
							System.arraycopy(projCodeList, startIndex, subList, 0, i - startIndex);
							projectRowMap.put(curProjId, subList);
						}
						// reset the start position in the list
						startIndex = i;
					}

					// set the new current key
					curProjId = curPrimaryKey;
				}

				// for the final value
				if(startIndex < projCodeList.length)
				{
					// copy the codes of the last project
					ProjectProjectCode[] subList = new ProjectProjectCode[projCodeList.length - startIndex];
					System.arraycopy(projCodeList, startIndex, subList, 0, projCodeList.length - startIndex);
					projectRowMap.put(curProjId, subList);
				}
			}
		}

		// Perform the calculations
		prs.beforeFirst();

		while(prs.next())
		{
			// Templates get a null score whatever their node type. SelectedCodesAssigned is left
			// as it is.
			if(isTemplate(prs, colStatusCode))
			{
				prs.updateNull(colProjectScore);
			}
			else
			{
				// relevant to project and EPS nodes
				boolean bComplete = true;

				type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));

				if(type == ProjwbsType.WBS)
				{
					prs.updateNull(colProjectScore);
				}
				else if(type == ProjwbsType.EPS)
				{
					// roll up the children of this EPS node
					Projwbs thisProjWBS = (Projwbs)ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadRollup(m_dBEngine.getPTransaction(), "ProjectScore, SelectedCodesAssigned", "WbsId",
					    prs.getString(colWbsId), "ParentWbsId=" + prs.getString(colWbsId) + " AND ProjectOriginalId is NULL", true);

					if(thisProjWBS != null)
					{
						// if not null, check if all children scores are complete
						if(thisProjWBS.getObject("SelectedCodesAssigned") != null)
						{
							// A null rollup value leaves bComplete at its default of true.
							bComplete = thisProjWBS.getSelectedCodesAssigned();
						}

						prs.updateInt(colProjectScore, thisProjWBS.getProjectScore());
						prs.updateObject(colSelected, bComplete);
					}
				}
				else if(type == ProjwbsType.PROJECT)
				{ // PROJECT

					// The key is the same int project id that was put into the map in the first
					// pass.
					ProjectProjectCode[] subList = projectRowMap.get(prs.getInt(colProjectId));

					prs.updateInt(colProjectScore, calculateProjectScore(subList));

					prs.updateObject(colSelected, true);
				}
			}
		}
	}

	private boolean isTemplate(PrmRowSet row, int fieldId) throws PrmRowSetException
	{
		// findColumn gives -1 for a missing column, so a row set without the status column never
		// counts as a template.
		if(fieldId > 0)
		{
			String statusCode = row.getString(fieldId);

			return (StatusCode.TEMPLATE.toString().equals(statusCode));
		}
		return false;
	}

	/**
	 * Calculates the project Risk Score and Risk Exposure from the open threats of each project.
	 * 
	 * @param prs PrmRowSet of all the records being calculated
	 * @param fieldColMap map of field names to columns
	 * @throws SQLException standard SQL errors
	 * @throws PrmRowSetException typical PrmRowSet Errors
	 * @throws PhoenixException Failure during business object reading
	 */
	public void calc_RiskCalc(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException
	{
		// Risk Score calculation is the total score of the open threats
		// of a particular project, and Risk Exposure calculation is
		// the total Risk Exposure value of the open threats of
		// a particular project

		/**------------------------------ Part 1: create collections to store information ----------------------------- **/
		prs.beforeFirst();

		// first, collate all the projects
		// (1) the database id (key to link to risk info)
		// (2) the row number on the RS (quick access to update score)

		final int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
		final int colProjectRiskScore = findColumn(ProjwbsDef.FLD_ProjectRiskScore, fieldColMap);
		final int colProjectRiskExposure = findColumn(ProjwbsDef.FLD_ProjectRiskExposure, fieldColMap);

		final int colStatusCode = findColumn(ProjwbsDef.FLD_StatusCode, fieldColMap);
		final int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

		Map<String, Integer> projectRiskScore = new HashMap<String, Integer>();
		Map<String, Double> projectRiskExposure = new HashMap<String, Double>();
		Map<String, Integer> mapProjectIdRow = new HashMap<String, Integer>();

		String projectId;
		Double DOUBLE_ZERO;
		Integer ZERO = 0;

		ProjwbsType type;
		DOUBLE_ZERO = ZERO.doubleValue();
		while(prs.next())
		{
			// only compute for projects that are not templates
			// we must clear the values of all other rows

			type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
			if(type == ProjwbsType.PROJECT && !isTemplate(prs, colStatusCode))
			{
				projectId = prs.getString(colProjectId);

				// collate the projectId and assign a score of zero
				projectRiskScore.put(projectId, ZERO);
				projectRiskExposure.put(projectId, DOUBLE_ZERO);
				// The row number is used later with absolute, so the row set must keep its order
				// until the results are written back.
				mapProjectIdRow.put(projectId, prs.getRow()); // store the row number of the project

				// Seeding zeros means a project with no open threats shows 0, not a stale value.
				// This also covers the case where no risks load at all and the write-back below is
				// skipped.
				updateInt(prs, colProjectRiskScore, 0);
				updateDouble(prs, colProjectRiskExposure, (double)0);
			}
			else
			{
				// Non-project rows and template projects are cleared, so only collected projects
				// carry risk values.
				updateObject(prs, colProjectRiskScore, null);
				updateObject(prs, colProjectRiskExposure, null);
			}
		}

		// either the risk score or the risk exposure calculation
		if(!mapProjectIdRow.keySet().isEmpty() && (colProjectRiskScore != -1 || colProjectRiskExposure != -1))
		{
			/** ------------------------ Part 2: load up all the risk objects for these projects ----------------------------- **/

			List<String> riskFields = Arrays.asList(new String[] {RiskDef.FLD_RiskId, RiskDef.FLD_RiskStatusWeb, RiskDef.FLD_RiskTypeWeb, RiskDef.FLD_ProjectId, RiskDef.FLD_Score, RiskDef.FLD_RiskExposure});

			Risk[] risks = (Risk[])ServerDAOFactory.getInstance().getDAO(Risk.class).load(m_dBEngine.getPTransaction(), StrUtil.collectionToCSV(riskFields),
			    SQLStatementUtil.getKeyORClause(RiskDef.FLD_ProjectId, mapProjectIdRow.keySet()));

			/** ------------------------ Part 3: for each project in the collection, collate information from ----------------------------- **/
			/** --------------------------------------- the risks and place totals into the maps --------------------------------------- **/
			if(risks != null && risks.length > 0)
			{
				// for all the risks, add their value to the appropriate project
				for (Risk risk : risks)
				{
					// filter out closed risks and non-threats
					if(!isRiskClosed(risk))
					{
						if((RiskTypeWeb)risk.getValue(RiskDef.FLD_RiskTypeWeb) == RiskTypeWeb.THREAT)
						{
							// Risks are loaded only for the collected project ids, so this key
							// hits an entry already seeded with zero. For example, two open
							// threats scoring 4 and 6 with exposures 1000 and 250.5 give a score
							// of 10 and an exposure of 1250.5.
							projectId = risk.getProjectId().toString();

							if(colProjectRiskScore != -1)
							{
								// add the associated risk scores or risk exposure
								Integer totalScore = projectRiskScore.get(projectId);
								totalScore += risk.getScore();
								projectRiskScore.put(projectId, totalScore);
							}

							if(colProjectRiskExposure != -1)
							{
								Double totalRiskExposure = projectRiskExposure.get(projectId);
								totalRiskExposure += risk.getRiskExposure().doubleValue();
								projectRiskExposure.put(projectId, totalRiskExposure);
							}
						}
					}
				}

				/** ------------------------ Part 4: write all found data back into the rs ----------------------------- **/
				int row;
				// When one of the two columns is absent, its helper skips the write, and that
				// column's map keeps the seeded zero.
				for (Map.Entry<String, Integer> entry : mapProjectIdRow.entrySet())
				{

					// the row of the project
					row = entry.getValue();

					projectId = entry.getKey();

					// set the pointer of the resultset
					prs.absolute(row);

					updateInt(prs, colProjectRiskScore, projectRiskScore.get(projectId));
					updateDouble(prs, colProjectRiskExposure, projectRiskExposure.get(projectId));
				}
			}
		}
	}

	/**
	 * These helpers turn a write into an absent column (-1) into a no-op, so either risk field can
	 * be requested alone.
	 */
	private void updateInt(PrmRowSet prs, int col, int value) throws PrmRowSetException
	{
		if(col != -1)
		{
			prs.updateInt(col, value);
		}
	}

	private void updateDouble(PrmRowSet prs, int col, double value) throws PrmRowSetException
	{
		if(col != -1)
		{
			prs.updateDouble(col, value);
		}
	}

	private void updateObject(PrmRowSet prs, int col, Object value) throws PrmRowSetException
	{
		if(col != -1)
		{
			prs.updateObject(col, value);
		}
	}

	/**
	 * @return true if the risk is impacted, managed or rejected
	 * @throws PhoenixException
	 */
	private boolean isRiskClosed(Risk risk) throws PhoenixException
	{
		RiskStatusWeb status = (RiskStatusWeb)risk.getValue(RiskDef.FLD_RiskStatusWeb);
		// Any other status counts as open, including a null status.
		return (status == RiskStatusWeb.IMPACTED || status == RiskStatusWeb.MANAGED || status == RiskStatusWeb.REJECTED);
	}

}
