/*
 * Calculation engine for risk-matrix score rows: dispatch routes each field name through
 * RiskMatrixScoreCEDispatch to a calc_ method. calc_ProbabilityName sets each row's probability
 * name to the full_name of the threshold, in its matrix's probability score type, whose level
 * equals the row's probability threshold level.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.keys.KeysHolder;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.bo.schema.dispatch.RiskMatrixScoreCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskMatrixScoreCE extends CalculateEngineImpl
{
	static
	{
		// Registers the definition's fields once, when the class loads.
		CalculateEngineImpl.initFields(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
	}
	
	public RiskMatrixScoreCE(LDBEngine engine)
	{
		super(engine, RiskMatrixScoreDef.RISKMATRIXSCORE_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
	{		
		RiskMatrixScoreCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
	}
    
  /**
   * Indexes the rows by (matrix id, probability threshold level), then joins thresholds to matrix
   * score types and matches each result back. For example, a row with matrix 5 and level 2
   * receives the full_name of the level-2 probability threshold used by matrix 5.
   */
  public void calc_ProbabilityName(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
  	Map<KeysHolder, Integer> rowMap = new HashMap<KeysHolder, Integer>();
  	int matrixIdCol = findColumn(RiskMatrixScoreDef.FLD_MatrixId , fieldColMap);
  	int probThresholdLvl = findColumn (RiskMatrixScoreDef.FLD_ProbabilityThresholdLevel, fieldColMap);
  	prs.beforeFirst();
  	while (prs.next())
  	{
  		// When two rows share a key, only the later row keeps an entry and receives a name.
  		rowMap.put(new KeysHolder(prs.getInt(matrixIdCol), prs.getInt(probThresholdLvl)), prs.getRow());
  	}
  	
  	if (!rowMap.isEmpty())
		{
  		List<Object> matrixIds = prs.getColumnValues(RiskMatrixScoreDef.FLD_MatrixId);
    	// The same filter is applied twice: inside the subquery it limits the probability score
    	// types to these matrices, and outside it limits the joined rows to them.
    	String filter = SQLStatementUtil.getKeyORClause("matrix_id", matrixIds);
    	StringBuilder query = new StringBuilder("select full_name,mtxscrtyp.matrix_id,lvl from riskscrthr inner join mtxscrtyp on ")
  				.append("riskscrthr.scoretype_id = mtxscrtyp.scoretype_id where riskscrthr.scoretype_id in (select distinct mtxscrtyp.scoretype_id from ")
  				.append("mtxscrtyp inner join riskscrtyp on mtxscrtyp.scoretype_id = riskscrtyp.scoretype_id where ")
  				.append(filter).append(" and riskscrtyp.type = 'ST_Prob') and ").append(filter);
	    	
	    	PrmRowSet targetPrs = m_dBEngine.executeSelect(query.toString());  
	    	int probColumn = findColumn(RiskMatrixScoreDef.FLD_ProbabilityName, fieldColMap);
	    	while(targetPrs.next())
	    	{
	    		// Reads by position in the select list: 1 full_name, 2 matrix_id, 3 lvl.
	    		Integer row = rowMap.get(new KeysHolder(targetPrs.getInt(2), targetPrs.getInt(3)));
	    		if (row != null)
	    			prs.setColumnValue(probColumn, row, targetPrs.getString(1));
	    	}
		}		
  }  
  
}
