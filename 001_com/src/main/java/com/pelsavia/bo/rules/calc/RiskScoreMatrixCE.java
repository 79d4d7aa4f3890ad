package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.RiskScoreMatrixCalcDispatch;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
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
 * Calculate engine for risk score matrices. It derives the display size, the impact names, the
 * score type ids and the assigned flag.
 */
public class RiskScoreMatrixCE extends CalculateEngineImpl
{
  /**
   * static block to prepare this calculate engine.
   */
  static {
    prepareFields(RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);
  }

  /**
   * Construct a calculate engine for the riskScoreMatrix business object.
   *  
   * @param engine
   */
  public RiskScoreMatrixCE(LDBEngine engine)
  {
    super(engine, RiskScoreMatrixDef.RISKSCOREMATRIX_DEF);    
  }
  
  /**
   * Dispatch a CE call.
   * <p>
   * @param fieldName the name of the field
   * @param prs the current data set
   * @param colMap Map containing the field to column mappings for the data set
   * @throws IOException
   * @throws PhoenixException
   * @throws SQLException
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> colMap) throws IOException, PhoenixException, SQLException {
		RiskScoreMatrixCalcDispatch.dispatchCalc(this, fieldName, prs, colMap);
  }
  
  /**
   * calculate matrix size.
   * 
   * @param prs The inserted or fetched data
   * @param colMap Map containing the field to column mappings for the data set
   * @throws SQLException
   * @throws PrmRowSetException
   */
  public void calc_MatrixSize(PrmRowSet prs, Map<String,Integer> colMap)
	throws SQLException, PrmRowSetException {
    // The cursor is reset so every row is formatted, even after earlier reads.
    prs.beforeFirst();
			
    int impactLevelCol = findColumnIndex(RiskScoreMatrixDef.FLD_ImpactLevel, colMap);
    int probLevelCol   = findColumnIndex(RiskScoreMatrixDef.FLD_ProbabilityLevel, colMap);
    int sizeCol        = findColumnIndex(RiskScoreMatrixDef.FLD_MatrixSize, colMap);

    // size is shown as "ProbabilityLevel x ImpactLevel"
    while(prs.next()) {
      // The probability level goes first and the impact level second in the localized "risks.xbyx"
      // pattern.
      prs.updateString(sizeCol, 
               dbEngine.getPTransaction().getStringLocalizer().
               getFormattedLocalString("risks.xbyx",prs.getString(probLevelCol),prs.getString(impactLevelCol))
               );
    }  
  }
  
  /**
   * Get the group calculation for some fields which need to show the name
   * of the chosen type such as Impacts.
   * 
   * @param prs The inserted or fetched data
   * @param colMap Map containing the field to column mappings for the data set
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   * @throws IOException
   */
  public void calc_GroupCalc(PrmRowSet prs, Map<String,Integer>colMap)
	throws SQLException, PrmRowSetException, PhoenixException, IOException {
    // Maps each matrix id to its row number, so query results can be written to the right row. If
    // an id appears twice, the later row wins.
    Map<Integer, Integer> rowMap = new HashMap<Integer, Integer>();

    int colMatrixId = findColumnIndex(RiskScoreMatrixDef.FLD_MatrixId, colMap);
    prs.beforeFirst();
    while(prs.next()){
      Integer matrixId = prs.getInt(colMatrixId);
      rowMap.put(matrixId, prs.getRow());
    }

    // With no rows the key clause would be empty, so both queries are skipped.
    if ( !rowMap.isEmpty() ) {
      //SQL: SELECT mtxscrtyp.matrix_id,mtxscrtyp.scoretype_id,riskscrtyp.name,riskscrtyp.type
      //     FROM mtxscrtyp
      //     INNER JOIN riskscrtyp ON mtxscrtyp.scoretype_id=riskscrtyp.scoretype_id
      //     WHERE <key clause on mtxscrtyp.matrix_id>
      StringBuilder sql = new StringBuilder("SELECT mtxscrtyp.matrix_id,mtxscrtyp.scoretype_id,riskscrtyp.name,riskscrtyp.type ");
      sql.append("FROM mtxscrtyp INNER JOIN riskscrtyp ON mtxscrtyp.scoretype_id=riskscrtyp.scoretype_id WHERE ");
      sql.append(SQLStatementUtil.getKeyORClause("mtxscrtyp.matrix_id", rowMap.keySet()));
      PrmRowSet targetPrs = dbEngine.executeSelect(sql.toString());

      int impactsCol = findColumnIndex(RiskScoreMatrixDef.FLD_Impacts, colMap);
      int scheduleCol = findColumnIndex(RiskScoreMatrixDef.FLD_ScheduleId, colMap);
      int costCol = findColumnIndex(RiskScoreMatrixDef.FLD_CostId, colMap);
      int probCol = findColumnIndex(RiskScoreMatrixDef.FLD_ProbabilityId, colMap);
      int probNameCol = findColumnIndex(RiskScoreMatrixDef.FLD_ProbabilityName, colMap);
      int tolCol = findColumnIndex(RiskScoreMatrixDef.FLD_ToleranceId, colMap);
      int tolNameCol = findColumnIndex(RiskScoreMatrixDef.FLD_ToleranceName, colMap);
      
      while(targetPrs.next()) {
        // Query column 1 is the matrix_id, 2 the scoretype_id, 3 the name and 4 the type, in the
        // order of the SELECT.
        int row = rowMap.get(targetPrs.getInt(1)).intValue();

        ScoreType type = ScoreType.getScoreType(targetPrs.getString(4));
        // Only score types other than probability and tolerance are joined into the comma
        // separated Impacts text, in the order the query returns them.
        if ( prs.columnExists(RiskScoreMatrixDef.FLD_Impacts) &&
            !(type == ScoreType.PROBABILITY || type == ScoreType.TOLERANCE) ) {
          Object[] values = prs.getRowValues(row);
          // getRowValues is zero based while column indexes are one based, hence the -1.
          Object impacts = values[impactsCol-1];
          String set = targetPrs.getString(3);
          if ( impacts != null )
            set = impacts + ", " + set;
          prs.setColumnValue(impactsCol, row, set);
        }

        // Types fall into only one bucket. Cost and relative cost set the cost id, and schedule
        // types set the schedule id. If a matrix has several of one type, the last one returned
        // wins.
        if ( costCol != -1 && (type == ScoreType.COST || type == ScoreType.RELATIVE_COST) ) {
          prs.setColumnValue(costCol, row, Integer.valueOf(targetPrs.getInt(2)));
        }
        else if ( scheduleCol != -1 && (type == ScoreType.SCHEDULE || type == ScoreType.RELATIVE_SCHEDULE) ) {
          prs.setColumnValue(scheduleCol, row, Integer.valueOf(targetPrs.getInt(2)));
        }
        else if ( probCol != -1 && type == ScoreType.PROBABILITY ) {
          prs.setColumnValue(probCol, row, Integer.valueOf(targetPrs.getInt(2)));
          if ( probNameCol != -1 )
            prs.setColumnValue(probNameCol, row, targetPrs.getString(3));
        }
        else if ( tolCol != -1 && type == ScoreType.TOLERANCE ) {
          prs.setColumnValue(tolCol, row, Integer.valueOf(targetPrs.getInt(2)));
          if ( tolNameCol != -1 )
            prs.setColumnValue(tolNameCol, row, targetPrs.getString(3));
        }
      }

      //SQL: SELECT project.matrix_id,cnt FROM 
      //      (select count(*) cnt,risk.proj_id projectId FROM risk WHERE risk.proj_id IN (select project.proj_id FROM project WHERE <key clause on project.matrix_id>) GROUP BY risk.proj_id) PROJECTLIST 
      //     INNER JOIN project ON PROJECTLIST.projectId = project.proj_id
      if(prs.columnExists(RiskScoreMatrixDef.FLD_IsAssigned)){
        // Counts the risks per project for the projects using these matrices. Matrices with no
        // risks get no result row.
        sql = new StringBuilder("SELECT project.matrix_id,cnt FROM (select count(*) cnt,risk.proj_id projectId ");
        sql.append("FROM risk WHERE risk.proj_id IN (select project.proj_id FROM project WHERE ");
        sql.append(SQLStatementUtil.getKeyORClause("project.matrix_id", rowMap.keySet()));
        sql.append(") GROUP BY risk.proj_id) PROJECTLIST INNER JOIN project ON PROJECTLIST.projectId = project.proj_id");

        targetPrs = dbEngine.executeSelect(sql.toString());
        int assignedCol = findColumnIndex(RiskScoreMatrixDef.FLD_IsAssigned, colMap);
        Set<Integer> yesMatrixIds = new HashSet<Integer>();
        while(targetPrs.next())
        {
          Integer matrixId = targetPrs.getInt(1);
          int row = rowMap.get(matrixId).intValue();
          // Rows with a count above zero mark the matrix as assigned. The loop below sets every
          // other matrix to NO, so each row ends up with a value.
          if(targetPrs.getInt(2) > 0)
          {
            prs.setColumnValue(assignedCol, row, YesNo.YES);
            yesMatrixIds.add(matrixId);
          }
        }

        for(Map.Entry<Integer, Integer> entry : rowMap.entrySet())
        {
          if(!yesMatrixIds.contains(entry.getKey())){
            prs.setColumnValue(assignedCol, entry.getValue().intValue(), YesNo.NO);
          }
        }
      }
    }
  }

}
