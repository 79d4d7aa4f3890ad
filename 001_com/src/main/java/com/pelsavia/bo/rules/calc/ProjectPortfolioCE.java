package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ScenarioDef;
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
 * The calculate engine for the ProjectPortfolio BO class.
 * 
 * @see ProjectPortfolioDef
 */
public class ProjectPortfolioCE extends PortfolioCE
{
    
    /**
     * Prepares the field definitions for this BO once, when the class is loaded, before any
     * instance can calculate.
     */
    static
    {
        CalculateEngineImpl.prepareFields(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
    }

    /**
     * Binds this engine to the given database engine and the ProjectPortfolio definition.
     */
    public ProjectPortfolioCE(LDBEngine dbEngine)
    {
        super(dbEngine, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF);
        
    }
    
    /**
     * Routes a field ID to its calc_ method through the generated field-calc table, so each calc_
     * method needs a matching entry there.
     */
    @Override
    public void dispatch(String fldID, PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws IOException, PhoenixException, SQLException
    {
        com.pelsavia.bo.schema.fieldcalc.ProjectPortfolioFieldCalc.calcField(this, fldID, toUpdate, colMap);
    }
                    
        
    /**************************************************************************
     * Every 'calc_'-prefixed method in this file corresponds to a field
     * in the Bo and updates that field in the given row set.
     *************************************************************************/
    
    /**
     * Calculates a list of the Ids of the WBS records 
     * that correspond to the projects in the portfolio.
     */
    public void calc_ProjectList(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        /*---------------------------------------------------------
         * Calculation of ProjectList
         *--------------------------------------------------------- */
    	writeIdListFields (toUpdate, 
			    		   colMap, 
			    		   "prpfolio, projwbs",
			    		   ProjectPortfolioDef.FLD_ProjectList, 
			    		   "prpfolio.pfolio_id",
			    		   "prpfolio.wbs_id", 
			    		   "projwbs.wbs_id = prpfolio.wbs_id AND projwbs.status_code <> 'WS_Template' AND projwbs.status_code <> 'WS_Requested'"
			    		   );
        
        
    }
    
    /**
     * Calculates a list of the Ids of the projects
     * that are members of the portfolio.
     */
    public void calc_ProjectIdList(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, PrmRowSetException, PhoenixException
    {
        /*---------------------------------------------------------
         * Calculation of ProjectIdList
         *--------------------------------------------------------- */
    	
    	writeIdListFields (toUpdate, 
        	    		   colMap, 
        	    		   "prpfolio, projwbs",
        	    		   ProjectPortfolioDef.FLD_ProjectIdList, 
        	    		   "prpfolio.pfolio_id",
        	    		   "projwbs.proj_id", 
        	    		   "projwbs.wbs_id = prpfolio.wbs_id"
        	    		   );
    }   
    
    
    /**
     * Calculates the project IDs of the portfolio as an array field, using the same join and
     * filter as ProjectIdList.
     */
    public void calc_ProjectIdArray(PrmRowSet toUpdate, Map<String, Integer> colMap)
            throws SQLException, PrmRowSetException, PhoenixException
        {
            /*---------------------------------------------------------
             * Calculation of ProjectIdArray
             *--------------------------------------------------------- */
    	
    	writeIdArrayFields (toUpdate, 
        	    		   colMap, 
        	    		   "prpfolio, projwbs", 
        	    		   ProjectPortfolioDef.FLD_ProjectIdArray, 
        	    		   "prpfolio.pfolio_id",
        	    		   "projwbs.proj_id", 
        	    		   "projwbs.wbs_id = prpfolio.wbs_id"
        	    		   );
    }
    
    /**
     * Calculates the value of the project filter from the portfolio
     * type and data.
     */
    public void calc_ProjectFilter(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, IOException, PrmRowSetException
    {
        /*---------------------------------------------------------
         * Calculation of project filter
         *--------------------------------------------------------- */
        
        applyFilterData(
            toUpdate, colMap,
            ProjectPortfolioDef.FLD_ProjectFilter,
            ProjectPortfolioDef.FLD_PortfolioType,
            ProjectPortfolioDef.FLD_PortfolioData);
    }
    
    
    /**
     * Fills the users associated with each portfolio through the shared portfolio helper.
     */
    public void calc_AssociatedUsers(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        assignPortfolioUsers(toUpdate, colMap);
    }
    
    /**
     * The language-independent version of the project filter
     */
    public void calc_ProjectFilterLWF(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, IOException, PrmRowSetException
    {
        // Built from the same type and data fields as ProjectFilter, so the two filters stay
        // consistent.
        applyLwfFilterData(
            toUpdate, colMap,
            ProjectPortfolioDef.FLD_ProjectFilterLWF,
            ProjectPortfolioDef.FLD_PortfolioType,
            ProjectPortfolioDef.FLD_PortfolioData);
    }
    
    /**
     * Calculates the value of the ReapplyProjectFilter field.
     */
    public void calc_ReapplyProjectFilter(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws SQLException, PrmRowSetException
    {

        // The reapply flag is worked out by the shared portfolio helper from the row set alone.
        calcReapplyFilter (
            toUpdate, colMap,
            ProjectPortfolioDef.FLD_ReapplyProjectFilter);
    }
    
    /**
     * Indicates whether the portfolio has one or more scenarios.
     */
    public void calc_HasScenarios(PrmRowSet toUpdate, Map<String, Integer> colMap)
    throws PrmRowSetException, PhoenixException
    {
        /*---------------------------------------------------------
         * Calculation of Has Scenarios
         *--------------------------------------------------------- */
        
        
        // Value of portfolio ID field of the row we're
        // currently processing
        int portfolioIdColumn = findColumnIndex(
            ProjectPortfolioDef.FLD_PortfolioId, colMap);

        // Value of the hasScenarios field of the row we're
        // currently processing
        int hasScenariosColumns = findColumnIndex(
            ProjectPortfolioDef.FLD_HasScenarios, colMap);
            
        // The row set is read twice, once to collect IDs and once to write results, so the cursor
        // is reset before each pass.
        toUpdate.beforeFirst();

        // Use a map to store hasScenarios value of each portfolio.
        Map<String, YesNo> hasScenarios = new HashMap<String, YesNo>();
        // Every portfolio starts as NO, so a portfolio with no matching scenario still gets a
        // value rather than null.
        while (toUpdate.next())
        {
            // Assume it has no scenario at first.
            hasScenarios.put(toUpdate.getString(portfolioIdColumn), YesNo.NO);
        }
        
        // Checking which portfolios have scenario.
        Scenario[] scenarioList = (Scenario[])ServerDAOFactory.getInstance().getDAO(Scenario.class).load(dbEngine.getPTransaction(),
            "DISTINCT FilterTableId", "FilterTableName='PFOLIO' and " + SQLStatementUtil
                .getKeyORClause(ScenarioDef.FLD_FilterTableId, hasScenarios.keySet()));
        // A null result means no scenario matched, so every portfolio keeps NO.
        if (scenarioList != null)
        {
            // DISTINCT FilterTableId means each portfolio appears once; a repeat would only set
            // YES again, which is harmless.
            for (Scenario scenario : scenarioList)
            {
                // The scenario's filter table ID string is used as the portfolio key, so it must
                // match the portfolio ID text exactly or the YES is not found.
                hasScenarios.put(scenario.getFilterTableId().toString(), YesNo.YES);
            }
        }
        
        // Write the hasScenarios results back to the row set.
        toUpdate.beforeFirst();
        while (toUpdate.next())
        {
            // The key is the same string read in the first pass, so every row finds an entry in
            // the map.
            String thisPortfolioId = toUpdate.getString(portfolioIdColumn);
            toUpdate.updateObject(hasScenariosColumns, hasScenarios.get(thisPortfolioId));
        }
        
    }
}
