/*
 * Computes derived ProjectRisk columns over a row set, one target column per call. The dispatch
 * override passes the column name, row set and column map along with this engine to
 * ProjectRiskDispatch. Each exposure method rewinds the row set and, for every row, writes the
 * impact probability times one impact amount divided by 100 into its target column. The UDF column
 * is handed to a shared base-class helper.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.bo.schema.dispatch.ProjectRiskDispatch;
import com.pelsavia.bo.schema.def.ProjectRiskDef;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectRiskCE extends CalculateEngineImpl {
  static {
    // Runs once when the class is loaded, before any instance exists, so this happens even if no
    // engine is ever constructed.
    registerDefinition(ProjectRiskDef.PROJECTRISK_DEF);
  }
  
  public ProjectRiskCE(LDBEngine ldb) {
    super(ldb, ProjectRiskDef.PROJECTRISK_DEF);
  }

  /**
   * Dispatch for calculated values
   */
  @Override
  public void dispatch(String column, PrmRowSet rs, Map<String, Integer> columnMap) 
      throws IOException, PhoenixException, SQLException{
    // Hands over this engine together with the column, row set and column map, so the work runs
    // against this instance.
    ProjectRiskDispatch.dispatch(this, column, rs, columnMap);
  }
  
  /**
   * Process individual rows for the ------- ExposureNonLaborUnits column
   * ExposureNonLaborUnits = ImpactProbability * ImpactNonlaborUnits / 100
   */
  public void calc_ExposureNonLaborUnits(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException {
    // Column positions are looked up once per call, not once per row, and the loop reuses them.
    int columnImpactProbability = findColumn("ImpactProbability", columnMap);
    int columnImpactNonlaborUnits = findColumn("ImpactNonlaborUnits", columnMap);
    int columnCalculation = findColumn("ExposureNonLaborUnits", columnMap);
    // Rewinds the cursor so every row is visited, even if an earlier calculation left it
    // elsewhere.
    rs.beforeFirst();
    while (rs.next()) {
      // Probability is treated as a percentage: 25 and 80 impact units give 25 * 80 / 100.0 =
      // 20.0, and the double divisor keeps fractions such as 15 * 3 / 100.0 = 0.45.
      rs.updateDouble(columnCalculation, rs.getDouble(columnImpactProbability) * rs.getDouble(columnImpactNonlaborUnits)
          / 100.0);
    }
  }

  /**
   * Process individual rows for the ------- ExposureExpenses column
   * ExposureExpenses = ImpactProbability * ImpactExpenseCost / 100
   */
  public void calc_ExposureExpenses(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException {
    int columnImpactProbability = findColumn("ImpactProbability", columnMap);
    int columnImpactExpenses = findColumn("ImpactExpenseCost", columnMap);
    int columnCalculation = findColumn("ExposureExpenses", columnMap);
    rs.beforeFirst();
    while (rs.next()) {
      // The same percentage rule applies to expense cost, for example 40 and 1250.0 give 500.0.
      rs.updateDouble(columnCalculation, rs.getDouble(columnImpactProbability) * rs.getDouble(columnImpactExpenses) / 100.0);
    }
  }

  /**
   * Process individual rows for the ------- ExposureLaborUnits column
   * ExposureLaborUnits = ImpactProbability * ImpactLaborUnits / 100
   */
  public void calc_ExposureLaborUnits(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException {
    int columnImpactProbability = findColumn("ImpactProbability", columnMap);
    int columnImpactLaborUnits = findColumn("ImpactLaborUnits", columnMap);
    int columnCalculation = findColumn("ExposureLaborUnits", columnMap);
    rs.beforeFirst();
    while (rs.next()) {
      // Labor units follow the same formula, for example 10 and 36 give 3.6.
      rs.updateDouble(columnCalculation, rs.getDouble(columnImpactProbability) * rs.getDouble(columnImpactLaborUnits) / 100.0);
    }
  }

  /**
   * Process individual rows for the ------- ExposureMaterialUnits column
   * ExposureMaterialUnits = ImpactProbability * ImpactMaterialUnits / 100
   */
  public void calc_ExposureMaterialUnits(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, PrmRowSetException {
    int columnImpactProbability = findColumn("ImpactProbability", columnMap);
    int columnImpactMaterialUnits = findColumn("ImpactMaterialUnits", columnMap);
    int columnCalculation = findColumn("ExposureMaterialUnits", columnMap);
    rs.beforeFirst();
    while (rs.next()) {
      // Material units likewise: 50 and 7 give 3.5.
      rs.updateDouble(columnCalculation, rs.getDouble(columnImpactProbability) * rs.getDouble(columnImpactMaterialUnits)
          / 100.0);
    }
  }

  /**
   * Process individual rows for the ------- UDFTypesAssigned column
   * UDFTypesAssigned = all UDFTypes that have values associated to this object.
   */
  public void calc_UDFTypesAssigned(PrmRowSet rs, Map<String, Integer> columnMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    // Delegates to the shared base-class helper, passing fixed numeric arguments and the object
    // name ProjectRisk along with the row set and column map.
    calculateUDFTypesAssigned(rs, 0, 34, 8, columnMap, "ProjectRisk");
  }

}
