/*
 * Fills derived fields on risk matrix score type rows: a localized label for each row's score
 * type, and the threshold values for each level in the matching severity field. dispatch forwards
 * each field calculation to RiskMatrixScoreTypeCalcDispatch. calc_GroupCalc first indexes the
 * caller's rows by score type id. It then runs one joined threshold query for all those ids and
 * writes the results back into the indexed rows. The static severityFields map, built once at
 * class load, links each threshold level to its severity field.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.bo.schema.fieldcalc.RiskMatrixScoreTypeCalcDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.ScoreType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class RiskMatrixScoreTypeCE extends CalculateEngineImpl
{
  // Severity field for each threshold level
  private static final Map<Integer, String> severityFields
    = new HashMap<Integer, String>();

  /**
   * Runs once at class load, before any instance exists. Only levels 0 through 9 are mapped, so a
   * threshold row with any other level gets a null field name from severityFields.
   */
  static
  {
    prepareFields(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
    severityFields.put(0, RiskMatrixScoreTypeDef.FLD_Severity0);
    severityFields.put(1, RiskMatrixScoreTypeDef.FLD_Severity1);
    severityFields.put(2, RiskMatrixScoreTypeDef.FLD_Severity2);
    severityFields.put(3, RiskMatrixScoreTypeDef.FLD_Severity3);
    severityFields.put(4, RiskMatrixScoreTypeDef.FLD_Severity4);
    severityFields.put(5, RiskMatrixScoreTypeDef.FLD_Severity5);
    severityFields.put(6, RiskMatrixScoreTypeDef.FLD_Severity6);
    severityFields.put(7, RiskMatrixScoreTypeDef.FLD_Severity7);
    severityFields.put(8, RiskMatrixScoreTypeDef.FLD_Severity8);
    severityFields.put(9, RiskMatrixScoreTypeDef.FLD_Severity9);
  }

  public RiskMatrixScoreTypeCE(LDBEngine dbEngine)
  {
    super(dbEngine,
      RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
    Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    RiskMatrixScoreTypeCalcDispatch.dispatchCalc(this, fieldName, prs,
      fieldColMap);
  }

  public void calc_GroupCalc(
    PrmRowSet    prs,
    Map<String, Integer> fieldColMap
    )
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    // Maps score type id to row number in prs; if two rows share an id, only the later row
    // receives values.
    Map<Integer, Integer> rowMap = new HashMap<Integer, Integer>();
    int colScoreTypeId = getFieldColumn(RiskMatrixScoreTypeDef.FLD_ScoreTypeId, fieldColMap);

    // Rewinds so the whole row set is indexed wherever the cursor was left.
    prs.beforeFirst();
    while(prs.next())
        rowMap.put(prs.getInt(colScoreTypeId), prs.getRow());

    // With no rows there are no ids for the OR clause, so the query is skipped entirely.
    if(rowMap.keySet().isEmpty())
        ; // Do nothing
    else {
        // Positions are 1-based and follow the order of the SELECT list below; changing that list
        // means renumbering these.
        int    colId          = 1;
        int    colLevels      = 2;
        int    colType        = 3;
        int    colUser        = 4;
        int    colCost        = 5;
        int    colSchedule    = 6;
        int    colProbability = 7;
        StringBuilder sql = new StringBuilder("SELECT riskscrthr.scoretype_id, riskscrthr.lvl, riskscrtyp.type, riskscrthr.value, riskscrthr.cost_value, riskscrthr.schedule_value, riskscrthr.probability_value FROM riskscrthr INNER JOIN riskscrtyp ON riskscrthr.scoretype_id=riskscrtyp.scoretype_id WHERE ").
            append(SQLStatementUtil.getKeyORClause("riskscrthr.scoretype_id", rowMap.keySet())).
            append(" and ").append(SQLStatementUtil.getKeyORClause("riskscrtyp.scoretype_id", rowMap.keySet()));
        // Both tables are filtered by the same ids, so every returned scoretype_id has an entry in
        // rowMap.
        PrmRowSet targetPrs = dbEngine.executeSelect(sql.toString());
        int labelCol = getFieldColumn(RiskMatrixScoreTypeDef.FLD_DisplayScoreType, fieldColMap);
        // Descriptions are indexed by enum ordinal, so their order must match ScoreType's
        // declaration order.
        String[] scoreTypeDescriptions = ScoreType.getEnumDescriptions(dbEngine.getPTransaction().getStringLocalizer());
        while(targetPrs.next()) {
            // Each threshold row writes into the caller's row for its score type, so the label is
            // rewritten once per level.
            int row = rowMap.get(targetPrs.getInt(colId)).intValue();
            int levels = targetPrs.getInt(colLevels);
            ScoreType type = ScoreType.getScoreType(targetPrs.getString(colType));
            String description = scoreTypeDescriptions[type.ordinal()];
            prs.setColumnValue(labelCol,row,description);
            // Pick the threshold value column that matches the score type
            int colActiveType = -1;
            switch(type) {
                case USER:
                    colActiveType = colUser;
                    break;
                case COST:
                    colActiveType = colCost;
                    break;
                case SCHEDULE:
                    colActiveType = colSchedule;
                    break;
                case PROBABILITY:
                case RELATIVE_COST:
                case RELATIVE_SCHEDULE:
                    // Probability and both relative score types read their threshold from the
                    // probability column.
                    colActiveType = colProbability;
                    break;
                default:
                    break;
            }
            // For example, a COST row with level 3 copies cost_value into FLD_Severity3. Types
            // without a case keep -1 and get only the label.
            if(colActiveType != -1)
                prs.setColumnValue(getFieldColumn(severityFields.get(levels),fieldColMap), row,targetPrs.getString(colActiveType));
        }
    }
  }
}
