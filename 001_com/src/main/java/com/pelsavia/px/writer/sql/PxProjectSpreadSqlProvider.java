/*
 * Turns one PxProjectSpread object into one row of the ProjectSpread table through JDBC batching.
 * The UPDATE or INSERT text is chosen by database type. addBusinessObjectToBatch fills all 80
 * parameters of a statement prepared from either text and queues the row. Both statements list the
 * same 78 data columns in the same order, followed by the key values ObjectId and StartDate, so
 * one binding sequence fits either statement. A column edit must be made in every statement branch
 * and in the bind call at the same position, or values land in the wrong columns.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxProjectSpread;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * SQL provider used to perform operations against the PROJECTSPREAD table.
 */
class PxProjectSpreadSqlProvider
  extends PxBusinessObjectBase
  implements PxBusinessObjectSqlProvider
{
  /**
   * Builds the UPDATE text: 78 SET assignments, then a WHERE on ObjectId and StartDate. A row is
   * matched on that pair, and parameters 79 and 80 are the two keys. The SET order is the order
   * addBusinessObjectToBatch binds in.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // Switching on a null dbType throws NullPointerException before any branch runs, so callers
    // must pass a value.
    switch (dbType)
    {
      // The SqlServer branch returns the same text as the default branch. An edit made to one and
      // not the other gives the two database types different parameter layouts, which the single
      // bind sequence cannot serve.
      case SqlServer:
        // The space after the last assignment keeps it apart from WHERE once the pieces are
        // concatenated.
        return "UPDATE ProjectSpread SET " +
"BaselineActualLaborCost=?," +
"AtCompletionExpenseCost=?," +
"PlannedValueLaborUnits=?," +
"RemainingTotalCost=?," +
"AtCompletionLaborCost=?," +
"Baseline1ActualLaborCost=?," +
"Baseline1PlannedExpenseCost=?," +
"EarnedValueCost=?," +
"PlannedLaborCost=?," +
"ActualTotalCost=?," +
"RemainingLateMaterialCost=?," +
"BaselinePlannedMaterialCost=?," +
"AtCompletionNonLaborUnits=?," +
"Baseline1PlannedLaborUnits=?," +
"PlannedLaborUnits=?," +
"PlannedValueCost=?," +
"RemainingExpenseCost=?," +
"ObsObjectId=?," +
"BaselineActualNonLaborCost=?," +
"BaselineActualMaterialCost=?," +
"RemainingNonLaborUnits=?," +
"Baseline1ActualTotalCost=?," +
"BaselinePlannedLaborUnits=?," +
"Baseline1ActualNonLaborUnits=?," +
"ActualExpenseCost=?," +
"BaselineActualExpenseCost=?," +
"PlannedMaterialCost=?," +
"PlannedNonLaborCost=?," +
"RemainingLateNonLaborCost=?," +
"BaselinePlannedNonLaborCost=?," +
"AtCompletionMaterialCost=?," +
"EstimateToCompleteCost=?," +
"AtCompletionLaborUnits=?," +
"RemainingNonLaborCost=?," +
"RemainingMaterialCost=?," +
"Baseline1PlannedNonLaborUnits=?," +
"Id=?," +
"BaselinePlannedExpenseCost=?," +
"ActualNonLaborCost=?," +
"Name=?," +
"ParentEpsObjectId=?," +
"Baseline1ActualExpenseCost=?," +
"ObsName=?," +
"ActualLaborCost=?," +
"AtCompletionTotalCost=?," +
"AtCompletionNonLaborCost=?," +
"PlannedTotalCost=?," +
"ActualLaborUnits=?," +
"Baseline1PlannedLaborCost=?," +
"Baseline1ActualMaterialCost=?," +
"Baseline1ActualNonLaborCost=?," +
"ActualNonLaborUnits=?," +
"RemainingLateLaborCost=?," +
"RemainingLateTotalCost=?," +
"Baseline1ActualLaborUnits=?," +
"Baseline1PlannedTotalCost=?," +
"RemainingLaborUnits=?," +
"RemainingLaborCost=?," +
"PlannedExpenseCost=?," +
"BaselineActualLaborUnits=?," +
"Baseline1PlannedMaterialCost=?," +
"Baseline1PlannedNonLaborCost=?," +
"BaselinePlannedTotalCost=?," +
"BaselineActualNonLaborUnits=?," +
"EstimateAtCompletionLaborUnits=?," +
"BaselineActualTotalCost=?," +
"RemainingLateExpenseCost=?," +
"EndDate=?," +
"ActualCost=?," +
"EarnedValueLaborUnits=?," +
"RemainingLateNonLaborUnits=?," +
"EstimateAtCompletionCost=?," +
"BaselinePlannedLaborCost=?," +
"PlannedNonLaborUnits=?," +
"RemainingLateLaborUnits=?," +
"ActualMaterialCost=?," +
"EstimateToCompleteLaborUnits=?," +
"BaselinePlannedNonLaborUnits=? " +
"WHERE ObjectId=? AND StartDate=?";

      // Every DBType without its own case lands here, so a newly added database type still gets
      // this statement.
      default:
        return "UPDATE ProjectSpread SET " +
"BaselineActualLaborCost=?," +
"AtCompletionExpenseCost=?," +
"PlannedValueLaborUnits=?," +
"RemainingTotalCost=?," +
"AtCompletionLaborCost=?," +
"Baseline1ActualLaborCost=?," +
"Baseline1PlannedExpenseCost=?," +
"EarnedValueCost=?," +
"PlannedLaborCost=?," +
"ActualTotalCost=?," +
"RemainingLateMaterialCost=?," +
"BaselinePlannedMaterialCost=?," +
"AtCompletionNonLaborUnits=?," +
"Baseline1PlannedLaborUnits=?," +
"PlannedLaborUnits=?," +
"PlannedValueCost=?," +
"RemainingExpenseCost=?," +
"ObsObjectId=?," +
"BaselineActualNonLaborCost=?," +
"BaselineActualMaterialCost=?," +
"RemainingNonLaborUnits=?," +
"Baseline1ActualTotalCost=?," +
"BaselinePlannedLaborUnits=?," +
"Baseline1ActualNonLaborUnits=?," +
"ActualExpenseCost=?," +
"BaselineActualExpenseCost=?," +
"PlannedMaterialCost=?," +
"PlannedNonLaborCost=?," +
"RemainingLateNonLaborCost=?," +
"BaselinePlannedNonLaborCost=?," +
"AtCompletionMaterialCost=?," +
"EstimateToCompleteCost=?," +
"AtCompletionLaborUnits=?," +
"RemainingNonLaborCost=?," +
"RemainingMaterialCost=?," +
"Baseline1PlannedNonLaborUnits=?," +
"Id=?," +
"BaselinePlannedExpenseCost=?," +
"ActualNonLaborCost=?," +
"Name=?," +
"ParentEpsObjectId=?," +
"Baseline1ActualExpenseCost=?," +
"ObsName=?," +
"ActualLaborCost=?," +
"AtCompletionTotalCost=?," +
"AtCompletionNonLaborCost=?," +
"PlannedTotalCost=?," +
"ActualLaborUnits=?," +
"Baseline1PlannedLaborCost=?," +
"Baseline1ActualMaterialCost=?," +
"Baseline1ActualNonLaborCost=?," +
"ActualNonLaborUnits=?," +
"RemainingLateLaborCost=?," +
"RemainingLateTotalCost=?," +
"Baseline1ActualLaborUnits=?," +
"Baseline1PlannedTotalCost=?," +
"RemainingLaborUnits=?," +
"RemainingLaborCost=?," +
"PlannedExpenseCost=?," +
"BaselineActualLaborUnits=?," +
"Baseline1PlannedMaterialCost=?," +
"Baseline1PlannedNonLaborCost=?," +
"BaselinePlannedTotalCost=?," +
"BaselineActualNonLaborUnits=?," +
"EstimateAtCompletionLaborUnits=?," +
"BaselineActualTotalCost=?," +
"RemainingLateExpenseCost=?," +
"EndDate=?," +
"ActualCost=?," +
"EarnedValueLaborUnits=?," +
"RemainingLateNonLaborUnits=?," +
"EstimateAtCompletionCost=?," +
"BaselinePlannedLaborCost=?," +
"PlannedNonLaborUnits=?," +
"RemainingLateLaborUnits=?," +
"ActualMaterialCost=?," +
"EstimateToCompleteLaborUnits=?," +
"BaselinePlannedNonLaborUnits=? " +
"WHERE ObjectId=? AND StartDate=?";
    }
  }

  /**
   * Builds the INSERT text with all 80 columns: the 78 data columns in update order, then ObjectId
   * and StartDate. Parameter positions therefore agree with the update statement, and one bind
   * sequence serves both.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    // As in getUpdateStatement, a null dbType fails at this switch.
    switch (dbType)
    {
      case SqlServer:
        // The VALUES clause holds eight groups of ten placeholders, 8 × 10 = 80, one per listed
        // column. Adding or removing a column means changing both the column list and the
        // placeholder groups.
        return "INSERT INTO ProjectSpread (" +
"BaselineActualLaborCost," +
"AtCompletionExpenseCost," +
"PlannedValueLaborUnits," +
"RemainingTotalCost," +
"AtCompletionLaborCost," +
"Baseline1ActualLaborCost," +
"Baseline1PlannedExpenseCost," +
"EarnedValueCost," +
"PlannedLaborCost," +
"ActualTotalCost," +
"RemainingLateMaterialCost," +
"BaselinePlannedMaterialCost," +
"AtCompletionNonLaborUnits," +
"Baseline1PlannedLaborUnits," +
"PlannedLaborUnits," +
"PlannedValueCost," +
"RemainingExpenseCost," +
"ObsObjectId," +
"BaselineActualNonLaborCost," +
"BaselineActualMaterialCost," +
"RemainingNonLaborUnits," +
"Baseline1ActualTotalCost," +
"BaselinePlannedLaborUnits," +
"Baseline1ActualNonLaborUnits," +
"ActualExpenseCost," +
"BaselineActualExpenseCost," +
"PlannedMaterialCost," +
"PlannedNonLaborCost," +
"RemainingLateNonLaborCost," +
"BaselinePlannedNonLaborCost," +
"AtCompletionMaterialCost," +
"EstimateToCompleteCost," +
"AtCompletionLaborUnits," +
"RemainingNonLaborCost," +
"RemainingMaterialCost," +
"Baseline1PlannedNonLaborUnits," +
"Id," +
"BaselinePlannedExpenseCost," +
"ActualNonLaborCost," +
"Name," +
"ParentEpsObjectId," +
"Baseline1ActualExpenseCost," +
"ObsName," +
"ActualLaborCost," +
"AtCompletionTotalCost," +
"AtCompletionNonLaborCost," +
"PlannedTotalCost," +
"ActualLaborUnits," +
"Baseline1PlannedLaborCost," +
"Baseline1ActualMaterialCost," +
"Baseline1ActualNonLaborCost," +
"ActualNonLaborUnits," +
"RemainingLateLaborCost," +
"RemainingLateTotalCost," +
"Baseline1ActualLaborUnits," +
"Baseline1PlannedTotalCost," +
"RemainingLaborUnits," +
"RemainingLaborCost," +
"PlannedExpenseCost," +
"BaselineActualLaborUnits," +
"Baseline1PlannedMaterialCost," +
"Baseline1PlannedNonLaborCost," +
"BaselinePlannedTotalCost," +
"BaselineActualNonLaborUnits," +
"EstimateAtCompletionLaborUnits," +
"BaselineActualTotalCost," +
"RemainingLateExpenseCost," +
"EndDate," +
"ActualCost," +
"EarnedValueLaborUnits," +
"RemainingLateNonLaborUnits," +
"EstimateAtCompletionCost," +
"BaselinePlannedLaborCost," +
"PlannedNonLaborUnits," +
"RemainingLateLaborUnits," +
"ActualMaterialCost," +
"EstimateToCompleteLaborUnits," +
"BaselinePlannedNonLaborUnits," +
"ObjectId," +
"StartDate) " +
"VALUES (" +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?)";

      // Same text as the SqlServer branch, used for every other DBType.
      default:
        // The column list ends with ObjectId and StartDate, the two positions the binder fills
        // last.
        return "INSERT INTO ProjectSpread (" +
"BaselineActualLaborCost," +
"AtCompletionExpenseCost," +
"PlannedValueLaborUnits," +
"RemainingTotalCost," +
"AtCompletionLaborCost," +
"Baseline1ActualLaborCost," +
"Baseline1PlannedExpenseCost," +
"EarnedValueCost," +
"PlannedLaborCost," +
"ActualTotalCost," +
"RemainingLateMaterialCost," +
"BaselinePlannedMaterialCost," +
"AtCompletionNonLaborUnits," +
"Baseline1PlannedLaborUnits," +
"PlannedLaborUnits," +
"PlannedValueCost," +
"RemainingExpenseCost," +
"ObsObjectId," +
"BaselineActualNonLaborCost," +
"BaselineActualMaterialCost," +
"RemainingNonLaborUnits," +
"Baseline1ActualTotalCost," +
"BaselinePlannedLaborUnits," +
"Baseline1ActualNonLaborUnits," +
"ActualExpenseCost," +
"BaselineActualExpenseCost," +
"PlannedMaterialCost," +
"PlannedNonLaborCost," +
"RemainingLateNonLaborCost," +
"BaselinePlannedNonLaborCost," +
"AtCompletionMaterialCost," +
"EstimateToCompleteCost," +
"AtCompletionLaborUnits," +
"RemainingNonLaborCost," +
"RemainingMaterialCost," +
"Baseline1PlannedNonLaborUnits," +
"Id," +
"BaselinePlannedExpenseCost," +
"ActualNonLaborCost," +
"Name," +
"ParentEpsObjectId," +
"Baseline1ActualExpenseCost," +
"ObsName," +
"ActualLaborCost," +
"AtCompletionTotalCost," +
"AtCompletionNonLaborCost," +
"PlannedTotalCost," +
"ActualLaborUnits," +
"Baseline1PlannedLaborCost," +
"Baseline1ActualMaterialCost," +
"Baseline1ActualNonLaborCost," +
"ActualNonLaborUnits," +
"RemainingLateLaborCost," +
"RemainingLateTotalCost," +
"Baseline1ActualLaborUnits," +
"Baseline1PlannedTotalCost," +
"RemainingLaborUnits," +
"RemainingLaborCost," +
"PlannedExpenseCost," +
"BaselineActualLaborUnits," +
"Baseline1PlannedMaterialCost," +
"Baseline1PlannedNonLaborCost," +
"BaselinePlannedTotalCost," +
"BaselineActualNonLaborUnits," +
"EstimateAtCompletionLaborUnits," +
"BaselineActualTotalCost," +
"RemainingLateExpenseCost," +
"EndDate," +
"ActualCost," +
"EarnedValueLaborUnits," +
"RemainingLateNonLaborUnits," +
"EstimateAtCompletionCost," +
"BaselinePlannedLaborCost," +
"PlannedNonLaborUnits," +
"RemainingLateLaborUnits," +
"ActualMaterialCost," +
"EstimateToCompleteLaborUnits," +
"BaselinePlannedNonLaborUnits," +
"ObjectId," +
"StartDate) " +
"VALUES (" +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?," +
"?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * Sets every parameter of a statement prepared from either text above with one object's values,
   * then adds the row to that statement's batch. Nothing is written until the batch is executed.
   * bo must be a PxProjectSpread.
   */
  @Override
  public void addBusinessObjectToBatch(
    Object bo,
    PreparedStatement pstmt,
    boolean isCreate)
    throws PhoenixException
  {
    // The cast sits outside the try, so a bo of another type fails with ClassCastException rather
    // than PhoenixException.
    PxProjectSpread obj = (PxProjectSpread)bo;

    // Positions are 1-based as in JDBC and follow the column order shared by both statements. For
    // example, position 18 is ObsObjectId and position 80 is StartDate.
    try
    {
      // Position 1 is BaselineActualLaborCost, the first SET column of the update and the first
      // listed column of the insert.
      bind(pstmt, 1, obj.getBaselineActualLaborCost());
      bind(pstmt, 2, obj.getAtCompletionExpenseCost());
      bind(pstmt, 3, obj.getPlannedValueLaborUnits());
      bind(pstmt, 4, obj.getRemainingTotalCost());
      bind(pstmt, 5, obj.getAtCompletionLaborCost());
      bind(pstmt, 6, obj.getBaseline1ActualLaborCost());
      bind(pstmt, 7, obj.getBaseline1PlannedExpenseCost());
      bind(pstmt, 8, obj.getEarnedValueCost());
      bind(pstmt, 9, obj.getPlannedLaborCost());
      bind(pstmt, 10, obj.getActualTotalCost());
      bind(pstmt, 11, obj.getRemainingLateMaterialCost());
      bind(pstmt, 12, obj.getBaselinePlannedMaterialCost());
      bind(pstmt, 13, obj.getAtCompletionNonLaborUnits());
      bind(pstmt, 14, obj.getBaseline1PlannedLaborUnits());
      bind(pstmt, 15, obj.getPlannedLaborUnits());
      bind(pstmt, 16, obj.getPlannedValueCost());
      bind(pstmt, 17, obj.getRemainingExpenseCost());
      // The ObsObjectId column takes the value of getObsId.
      bind(pstmt, 18, obj.getObsId());
      bind(pstmt, 19, obj.getBaselineActualNonLaborCost());
      bind(pstmt, 20, obj.getBaselineActualMaterialCost());
      bind(pstmt, 21, obj.getRemainingNonLaborUnits());
      bind(pstmt, 22, obj.getBaseline1ActualTotalCost());
      bind(pstmt, 23, obj.getBaselinePlannedLaborUnits());
      bind(pstmt, 24, obj.getBaseline1ActualNonLaborUnits());
      bind(pstmt, 25, obj.getActualExpenseCost());
      bind(pstmt, 26, obj.getBaselineActualExpenseCost());
      bind(pstmt, 27, obj.getPlannedMaterialCost());
      bind(pstmt, 28, obj.getPlannedNonLaborCost());
      bind(pstmt, 29, obj.getRemainingLateNonLaborCost());
      bind(pstmt, 30, obj.getBaselinePlannedNonLaborCost());
      bind(pstmt, 31, obj.getAtCompletionMaterialCost());
      bind(pstmt, 32, obj.getEstimateToCompleteCost());
      bind(pstmt, 33, obj.getAtCompletionLaborUnits());
      bind(pstmt, 34, obj.getRemainingNonLaborCost());
      bind(pstmt, 35, obj.getRemainingMaterialCost());
      bind(pstmt, 36, obj.getBaseline1PlannedNonLaborUnits());
      // The Id column is filled from getProjectShortName, not from a numeric object id.
      bind(pstmt, 37, obj.getProjectShortName());
      bind(pstmt, 38, obj.getBaselinePlannedExpenseCost());
      bind(pstmt, 39, obj.getActualNonLaborCost());
      // The Name column is filled from getProjectName.
      bind(pstmt, 40, obj.getProjectName());
      // ParentEpsObjectId takes the value of getParentEpsId.
      bind(pstmt, 41, obj.getParentEpsId());
      bind(pstmt, 42, obj.getBaseline1ActualExpenseCost());
      bind(pstmt, 43, obj.getObsName());
      bind(pstmt, 44, obj.getActualLaborCost());
      bind(pstmt, 45, obj.getAtCompletionTotalCost());
      bind(pstmt, 46, obj.getAtCompletionNonLaborCost());
      bind(pstmt, 47, obj.getPlannedTotalCost());
      bind(pstmt, 48, obj.getActualLaborUnits());
      bind(pstmt, 49, obj.getBaseline1PlannedLaborCost());
      bind(pstmt, 50, obj.getBaseline1ActualMaterialCost());
      bind(pstmt, 51, obj.getBaseline1ActualNonLaborCost());
      bind(pstmt, 52, obj.getActualNonLaborUnits());
      bind(pstmt, 53, obj.getRemainingLateLaborCost());
      bind(pstmt, 54, obj.getRemainingLateTotalCost());
      bind(pstmt, 55, obj.getBaseline1ActualLaborUnits());
      bind(pstmt, 56, obj.getBaseline1PlannedTotalCost());
      bind(pstmt, 57, obj.getRemainingLaborUnits());
      bind(pstmt, 58, obj.getRemainingLaborCost());
      bind(pstmt, 59, obj.getPlannedExpenseCost());
      bind(pstmt, 60, obj.getBaselineActualLaborUnits());
      bind(pstmt, 61, obj.getBaseline1PlannedMaterialCost());
      bind(pstmt, 62, obj.getBaseline1PlannedNonLaborCost());
      bind(pstmt, 63, obj.getBaselinePlannedTotalCost());
      bind(pstmt, 64, obj.getBaselineActualNonLaborUnits());
      bind(pstmt, 65, obj.getEstimateAtCompletionLaborUnits());
      bind(pstmt, 66, obj.getBaselineActualTotalCost());
      bind(pstmt, 67, obj.getRemainingLateExpenseCost());
      // EndDate is the only date among the data columns. StartDate is bound later as part of the
      // key.
      bind(pstmt, 68, obj.getEndDate());
      bind(pstmt, 69, obj.getActualCost());
      bind(pstmt, 70, obj.getEarnedValueLaborUnits());
      bind(pstmt, 71, obj.getRemainingLateNonLaborUnits());
      bind(pstmt, 72, obj.getEstimateAtCompletionCost());
      bind(pstmt, 73, obj.getBaselinePlannedLaborCost());
      bind(pstmt, 74, obj.getPlannedNonLaborUnits());
      bind(pstmt, 75, obj.getRemainingLateLaborUnits());
      bind(pstmt, 76, obj.getActualMaterialCost());
      bind(pstmt, 77, obj.getEstimateToCompleteLaborUnits());
      // Position 78 is the last data column. In the update it is the final SET assignment before
      // WHERE.
      bind(pstmt, 78, obj.getBaselinePlannedNonLaborUnits());
      // Position 79 is ObjectId, filled from getProjectId. In the update it is the first WHERE
      // value; in the insert it is the 79th listed column.
      bind(pstmt, 79, obj.getProjectId());
      // Position 80 is StartDate, the second half of the key. Together with ObjectId it picks the
      // row an update changes.
      bind(pstmt, 80, obj.getStartDate());

      // Queues the row with the current bindings. The next object's bind calls overwrite every
      // parameter, because all 80 positions are set each time.
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      // Any failure while binding or queuing, checked or not, is wrapped in PhoenixException,
      // keeping the original message and cause. A failure partway leaves earlier parameters set
      // but adds nothing to the batch.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
