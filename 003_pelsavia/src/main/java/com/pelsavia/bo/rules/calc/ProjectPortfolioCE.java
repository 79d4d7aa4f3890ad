/*
 * Computes the calculated columns of project portfolio rows. dispatch sends a field name through
 * ProjectPortfolioCEDispatch to one of the calc_ methods. The list and array methods describe a
 * join of prpfolio and co_project_wbs, keyed by prpfolio.pfolio_id, and hand it to the inherited
 * calcList or calcArray. The two filter methods delegate to the inherited calcFilter and
 * calcReapplyFilter. calc_HasScenarios makes two passes over the rows, with a single scenario
 * query between them.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ScenarioDef;
import com.pelsavia.bo.schema.dispatch.ProjectPortfolioCEDispatch;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the project portfolio calc engine.
 */
public class ProjectPortfolioCE extends PortfolioCE
{
	
	static
	{
		initFields(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
	}
	
	public ProjectPortfolioCE(LDBEngine dbEngine)
	{
		super(dbEngine, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
	}

	public void dispatch(
		String						sCalcFieldName,
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws IOException, PhoenixException, SQLException
	{
		ProjectPortfolioCEDispatch.dispatch(this, sCalcFieldName, prs, mColNameToIndex);
	}
	
	/**
	 * Create a comma-separated concatenated string of all names of <i>associated</i> projects in this portfolio.
	 */
	
	public void calc_ProjectList(
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		// determine where we pick up the various values from.
		String TablesToJoin 	= "prpfolio, co_project_wbs";
		String	sOutFieldName	= ProjectPortfolioDef.FLD_ProjectList;
		String	sPrimaryTableID	= "prpfolio.pfolio_id";
		String sReturnTableID 	= "prpfolio.wbs_id";
		String sFilterFieldID	= "co_project_wbs.wbs_id = prpfolio.wbs_id";
		// exclude template and requested projects
		sFilterFieldID				+= " AND co_project_wbs.wbs_status <> 'WS_Template' AND co_project_wbs.wbs_status <> 'WS_Requested'";

		calcList(prs, mColNameToIndex, TablesToJoin, sOutFieldName, sPrimaryTableID, sReturnTableID, sFilterFieldID);
	}

	/**
	 * Create a comma-separated concatenated string of all <i>Project IDs</i> of <i>associated</i> projects in this portfolio.
	 */
	public void calc_ProjectIdList(
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		String TablesToJoin 	= "prpfolio, co_project_wbs";
		String	sOutFieldName	= ProjectPortfolioDef.FLD_ProjectIdList;
		String	sPrimaryTableID	= "prpfolio.pfolio_id";
		// Returns each associated project's proj_id rather than the WBS ID, joined through
		// matching wbs_id values.
		String sReturnTableID 	= "co_project_wbs.proj_id";
		String sFilterFieldID	= "co_project_wbs.wbs_id = prpfolio.wbs_id";

		calcList(prs, mColNameToIndex, TablesToJoin, sOutFieldName, sPrimaryTableID, sReturnTableID, sFilterFieldID);
	}

	/**
	 * Create a array of <i>Project IDs</i> of <i>associated</i> projects in this portfolio.
	 */
	public void calc_ProjectIdArray(
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws SQLException, PrmRowSetException, PhoenixException
	{
		String TablesToJoin 	= "prpfolio, co_project_wbs";
		String	sOutFieldName	= ProjectPortfolioDef.FLD_ProjectIdArray;
		String	sPrimaryTableID	= "prpfolio.pfolio_id";
		String sReturnTableID 	= "co_project_wbs.proj_id";
		String sFilterFieldID	= "co_project_wbs.wbs_id = prpfolio.wbs_id";

		// Takes the same join, key and return column as calc_ProjectIdList, but goes to calcArray
		// instead of calcList.
		calcArray(prs, mColNameToIndex, TablesToJoin, sOutFieldName, sPrimaryTableID, sReturnTableID, sFilterFieldID);
	}
	


	/**
	 * Calculate the project portfolio filter from the portfolio type and data.
	 */
	
	public void calc_ProjectFilter(
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws SQLException, IOException, PrmRowSetException
	{
		// The filter column is derived from the portfolio type and portfolio data columns of the
		// same row.
		calcFilter(prs, mColNameToIndex,	
			ProjectPortfolioDef.FLD_ProjectFilter, 
			ProjectPortfolioDef.FLD_PortfolioType,
			ProjectPortfolioDef.FLD_PortfolioData);
	}	

	/**
	 * Recalculate the project filter whenever the filter has changed
	 */
	
	public void calc_ReapplyProjectFilter(
		PrmRowSet 					prs, 
		Map<String, Integer>		mColNameToIndex)
	throws SQLException, PrmRowSetException
	{
		// Only the name of the reapply flag field is passed; the recalculation itself happens in
		// the inherited calcReapplyFilter.
		calcReapplyFilter(prs, mColNameToIndex, ProjectPortfolioDef.FLD_ReapplyProjectFilter);
	}
	
	/**
	 * Flag each portfolio that is used as the filter of at least one scenario.
	 */
	public void calc_HasScenarios(
		PrmRowSet 				prs, 
		Map<String, Integer>	mColNameToIndex)
	throws PrmRowSetException, PhoenixException
	{
		final int portfolioIdColumn		= findColumn(ProjectPortfolioDef.FLD_PortfolioId, mColNameToIndex);
		final int hasScenariosColumns 	= findColumn(ProjectPortfolioDef.FLD_HasScenarios, mColNameToIndex);
		
		// The first pass seeds each portfolio ID with NO, so portfolios without scenarios still
		// get a value. The key set then supplies the IDs for the query. Duplicate IDs collapse
		// into one key.
		prs.beforeFirst();
		Map<String, YesNo>	hasScenarios	= new HashMap<String, YesNo>();		
		while (prs.next())
		{				
			hasScenarios.put(prs.getString(portfolioIdColumn),  YesNo.NO);
		}

		// One query covers all rows: it loads the distinct FilterTableId values of scenarios
		// filtering on PFOLIO whose ID is among the collected keys.
		final Scenario[]	scenarioList	= ServerDAOFactory.getInstance().getDAO(Scenario.class).load(
								m_dBEngine.getPTransaction(), "DISTINCT FilterTableId",
								"FilterTableName='PFOLIO' and " + SQLStatementUtil.getKeyORClause(
										ScenarioDef.FLD_FilterTableId, hasScenarios.keySet() ));

		// A null result leaves every portfolio at NO.
		if (scenarioList != null)
		{
			for (Scenario scenario: scenarioList)
			{
				// The scenario's ID is converted with toString, and it must equal the string read
				// from the portfolio column for YES to replace the seeded NO.
				hasScenarios.put(scenario.getFilterTableId().toString(), YesNo.YES);
			}
		}
		
		// The second pass writes the YES or NO flag that was settled for each row's portfolio ID.
		prs.beforeFirst();
		while (prs.next())
		{
			final String thisPortfolioId		= prs.getString(portfolioIdColumn);
			prs.updateObject(hasScenariosColumns, hasScenarios.get(thisPortfolioId));
		}		
	}


}
