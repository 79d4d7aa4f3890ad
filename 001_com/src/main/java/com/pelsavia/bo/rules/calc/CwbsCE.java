/*
 * Calculate engine for the Cwbs business object, handling rollups over the CWBS tree and filling
 * in parent names. Both rollup methods accept only CwbsId banding and throw PhoenixException for
 * anything else. Each builds rollup SQL from the base engine's rollup details for the primary
 * table and relationship, runs it through the shared ldbEngine, and post-processes max fields on
 * the result. calc_ParentWbsName walks the caller's row set twice: once to gather parent ids, then
 * to write back names fetched in a single query.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.RollupDetails;
import com.pelsavia.bo.base.RollupExecutor;
import com.pelsavia.bo.base.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.schema.def.CwbsDef;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class CwbsCE extends OriCalculateEngine
{

	static {
		// Runs once when the class is initialized, so the Cwbs definition is registered before any
		// instance is built.
		CalculateEngineImpl.registerDefinition(CwbsDef.CWBS_DEF);
	}
	
	public CwbsCE(LDBEngine aLDBEngine)
	{
		super(aLDBEngine, CwbsDef.CWBS_DEF);
	}
	
	  /**
	   * Only the CwbsId hierarchy has a query, selecting one level of children for the id bound to
	   * its single placeholder; any other name gives null.
	   */
	  public String getHierarchySQL(String hierarchyName)
	  {
	    if (hierarchyName.equals("CwbsId"))
	      return "select cwbs_id from cwbs where parent_wbs_id = ?";
	    return null;
	  }
	  
	  public ResultSet getDbRollup_oracle(String rollupManager, String sprimaryTable, String relationship, String bandBy, Object bandValues, String extraCondition, boolean isReadOnly, boolean[] isOptimizable)
	    throws PhoenixException, SQLException
	  {
	   
	    Object sandboxDetails = null;
	    if (bandBy.equals("CwbsId"))
	    {
	      // The comma-separated band values, e.g. "5,9", become the start-with OR clause, and
	      // connect by prior walks from each of them down to every descendant.
	      String where = "select cwbs_id from cwbs start with " + SQLStatementUtil.getORClause("cwbs_id", bandValues.toString().split(",")) + " connect by prior cwbs_id = parent_cwbs_id";

	      RollupDetails rd = getRollupDetails(sprimaryTable, relationship);
	      String s = rd.getQueryFields();
	      String[] maxFieldNames = rd.getMaxFieldNames();

	      Set fromTables = rd.getFromTableSet();

	      // A null condition becomes empty, and a non-empty one gets " and " appended so it can
	      // prefix the in clause, e.g. "x = 1" yields "x = 1 and cwbs.cwbs_id in (...)".
	      extraCondition = extraCondition == null ? "" : extraCondition;
	      if (extraCondition.length() > 0) {
	        extraCondition = extraCondition + " and "; 
	      }

	      String sRollupSql = buildRollupSql(s, extraCondition + "cwbs.cwbs_id in (" + where + ")", fromTables);

	      PrmRowSet rs = null;
	      try
	      {
	        rs = ldbEngine.executeSelect(sRollupSql);
	      }
	      catch (IOException ioe)
	      {
	        throw new PhoenixException(ioe.toString(), ioe);
	      }

	      applyMaxFields(rs, maxFieldNames);

	      return rs;
	    }
	    

	    throw new PhoenixException("CwbsCE.getDbRollup_oracle: rollup cwbs not supported for banding by " + bandBy);
	  }
	  
	  
	  public ResultSet getDbRollup(String rollupManager, String sprimaryTable, String relationship, String bandBy, Object bandValues, String extraCondition, boolean isReadOnly, boolean[] isOptimizable)
	    throws PhoenixException, SQLException
	  {
	    Object sandboxDetails = null;
	    if (bandBy.equals("CwbsId"))
	    {
	      // Band values are replaced by what getAncestorIds returns for them; a null or empty
	      // answer means nothing to roll up, so null is returned.
	      String convertedBandValues = ldbEngine.getAncestorIds(bandBy, bandValues);
	      if (convertedBandValues == null || convertedBandValues.length() == 0) {
	        return null;
	      }
	      String manipulatedCondition = "";
	      if ((extraCondition == null) || (extraCondition.length() == 0)) {
	        manipulatedCondition = "cwbs.cwbs_id in (?)";
	      } else {
	        manipulatedCondition = extraCondition + " and cwbs.cwbs_id in (?)";
	      }
	        
	      PrmRowSet resultRowSet = null;
	      
	      // First pass covers the tasksum rollup fields; it runs only when the details yield query
	      // fields, and its SQL is rewritten by convertTaskSumSql.
	      RollupDetails rollupDetails = getTableRollupDetails(sprimaryTable, relationship, "tasksum", true,true);
	      String s = rollupDetails.getQueryFields();
	      if ((s != null) && (!s.equals(""))) {
	        int[] rollupMaxTypes = rollupDetails.getRollupTypes();

	        String[] SqlMethodRollupMaxIndices = rollupDetails.getMaxFieldNames();

	        Set fromTables = rollupDetails.getFromTableSet();

	        String sRollupSql = buildRollupSql(s, manipulatedCondition, fromTables);
	        sRollupSql = convertTaskSumSql(sRollupSql);

	        PrmRowSet rs = RollupExecutor.executeRollup(ldbEngine.getPTransaction()
	                                                      .getConnection(), sRollupSql, rollupMaxTypes, convertedBandValues);
	        
	        if (rs != null) {
	          // The count passed is the number of comma-separated ids, e.g. "3,7,12" gives 3.
	          applyMaxFieldsForValues(rs, SqlMethodRollupMaxIndices, true, 
	            new StringTokenizer(convertedBandValues, ",").countTokens());
	          resultRowSet = rs;
	        }
	      }
	      
	      // Second pass covers the other rollup fields without tasksum conversion; its rows merge
	      // into the first result, or become the result if the first pass gave none.
	      RollupDetails rd2 = getTableRollupDetails(sprimaryTable, relationship, "tasksum", false, false);
	      String s2 = rd2.getQueryFields();
	      if ((s2 != null) && (!s2.equals(""))) {
	        int[] rollupMaxTypes = rd2.getRollupTypes();

	        String[] SqlMethodRollupMaxIndices = rd2.getMaxFieldNames();

	        Set fromTables = rd2.getFromTableSet();
	        String sRollupSql = buildRollupSql(s2, manipulatedCondition, fromTables);
	        ldbEngine.TRACEMSG("###nontasksum - sRollupSql = " + sRollupSql);

	        PrmRowSet rs2 = RollupExecutor.executeRollup(ldbEngine.getPTransaction()
	                                                       .getConnection(), sRollupSql, rollupMaxTypes, convertedBandValues);
	        if (rs2 != null) {
	          applyMaxFields(rs2, SqlMethodRollupMaxIndices);
	          if (resultRowSet != null)
	            resultRowSet.merge(rs2);
	          else
	            resultRowSet = rs2;
	        }
	      } 
	      // Null when neither pass ran or returned a row set.
	      return resultRowSet;
	    }
	    

	    throw new PhoenixException("CwbsCE.getDbRollup: rollup Cwbs not supported for banding by " + bandBy);
	  }
	  
	  public void calc_ParentWbsName(PrmRowSet result, Map<String, Integer> colMap)
	    throws SQLException, PrmRowSetException, PhoenixException
	  {
	    // First pass collects each distinct, non-null, non-empty parent id, so one query fetches
	    // all the names.
	    int parentCwbsIdCol = findColumn("ParentCwbsId", colMap);
	    int parentCwbsNameCol = findColumn("ParentCwbsName", colMap);

	    List keyValues = new ArrayList();
	    Object keyValue = null;

	    result.beforeFirst();
	    while (result.next()) {
	      keyValue = result.getString(parentCwbsIdCol);
	      if ((!result.wasNull()) && 
	        (keyValue != null) && (((String)keyValue).length() > 0) && 
	        (!keyValues.contains(keyValue))) {
	        keyValues.add(keyValue);
	      }

	    }

	    PrmRowSet rs = null;
	    if (keyValues.size() > 0) {
	      String keyClause = SQLStatementUtil.getKeyORClause("CwbsId", keyValues);

	      // Names come from a separate Cwbs engine on the same ldbEngine, asking for CwbsId and
	      // CwbsName of the gathered keys.
	      CalculateEngine ce = 
	        BOEngineFactory.createCalculateEngine(ldbEngine, "Cwbs");
	      try {
	        rs = ce.getObjects("Cwbs", "CwbsId, CwbsName", keyClause);
	      } catch (IOException ioe) {
	        throw new PhoenixException(ioe.toString(), ioe);
	      }
	    }

	    if ((rs != null) && (rs.size() > 0)) {
	      // Column 1 holds CwbsId and becomes the lookup key; a row number above zero from
	      // findRowByKey is treated as a hit.
	      rs.setKeyColumn(1);

	      result.beforeFirst();
	      while (result.next()) {
	        // Rows whose parent id finds no match keep their current ParentCwbsName.
	        int keyRow = rs.findRowByKey(result.getInt(parentCwbsIdCol));
	        if (keyRow > 0) {
	          rs.absolute(keyRow);
	          result.updateString(parentCwbsNameCol, rs.getString(2));
	        }
	      }
	    }
	  }



}
