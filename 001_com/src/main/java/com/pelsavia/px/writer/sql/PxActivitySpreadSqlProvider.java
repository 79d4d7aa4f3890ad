/*
 * Maps one activity spread period, held in a PxActivitySpreadPeriodAdapter, onto a row of the
 * ActivitySpread table. Callers take the UPDATE or INSERT text, prepare it, and call
 * addBusinessObjectToBatch for each period, which binds every column value by position and queues
 * the row. Both statements list the 77 data columns in one fixed order and put ActivityObjectId
 * and StartDate last, and the bind calls follow that same order, so a single binding routine
 * serves either statement. A row is identified by its activity and the start date of its period.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.spread.PxActivitySpreadPeriodAdapter;

import java.sql.PreparedStatement;

/**
 * The class is package-private, so only code in this package can create it; the bind helper it
 * calls comes from PxBusinessObjectBase.
 */
class PxActivitySpreadSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // No SQL date function appears in these statements and no create or update stamp is written,
    // so the SqlServer and default branches hold the same text; a change to one branch must be
    // repeated in the other.
    switch( dbType )
    {
    case SqlServer:
        // The SET list order is the contract with addBusinessObjectToBatch: the nth "=?" is filled
        // by bind position n. Adding, removing or reordering a column here without the same change
        // to the bind calls shifts every later value into the wrong column. For example,
        // ActivityCode is the 61st assignment and is filled by bind(pstmt,61,...).
        return "UPDATE ActivitySpread SET BaselineActualLaborCost=?,AtCompletionExpenseCost=?,ActivityName=?,PlannedValueLaborUnits=?,RemainingTotalCost=?,AtCompletionLaborCost=?,Baseline1ActualLaborCost=?,Baseline1PlannedExpenseCost=?,EarnedValueCost=?,PlannedLaborCost=?,ActualTotalCost=?,RemainingLateMaterialCost=?,BaselinePlannedMaterialCost=?,AtCompletionNonLaborUnits=?,WbsObjectId=?,Baseline1PlannedLaborUnits=?,PlannedLaborUnits=?,PlannedValueCost=?,RemainingExpenseCost=?,BaselineActualNonLaborCost=?,BaselineActualMaterialCost=?,RemainingNonLaborUnits=?,Baseline1ActualTotalCost=?,BaselinePlannedLaborUnits=?,Baseline1ActualNonLaborUnits=?,ActualExpenseCost=?,BaselineActualExpenseCost=?,PlannedMaterialCost=?,PlannedNonLaborCost=?,RemainingLateNonLaborCost=?,BaselinePlannedNonLaborCost=?,AtCompletionMaterialCost=?,EstimateToCompleteCost=?,AtCompletionLaborUnits=?,RemainingNonLaborCost=?,RemainingMaterialCost=?,Baseline1PlannedNonLaborUnits=?,BaselinePlannedExpenseCost=?,ActualNonLaborCost=?,ProjectObjectId=?,Baseline1ActualExpenseCost=?,ActualLaborCost=?,AtCompletionTotalCost=?,AtCompletionNonLaborCost=?,PlannedTotalCost=?,ActualLaborUnits=?,Baseline1PlannedLaborCost=?,Baseline1ActualMaterialCost=?,Baseline1ActualNonLaborCost=?,ActualNonLaborUnits=?,RemainingLateLaborCost=?,RemainingLateTotalCost=?,Baseline1ActualLaborUnits=?,Baseline1PlannedTotalCost=?,RemainingLaborUnits=?,RemainingLaborCost=?,PlannedExpenseCost=?,BaselineActualLaborUnits=?,Baseline1PlannedMaterialCost=?,Baseline1PlannedNonLaborCost=?,ActivityCode=?,BaselinePlannedTotalCost=?,BaselineActualNonLaborUnits=?,EstimateAtCompletionLaborUnits=?,BaselineActualTotalCost=?,RemainingLateExpenseCost=?,EndDate=?,ActualCost=?,EarnedValueLaborUnits=?,RemainingLateNonLaborUnits=?,EstimateAtCompletionCost=?,BaselinePlannedLaborCost=?,PlannedNonLaborUnits=?,RemainingLateLaborUnits=?,ActualMaterialCost=?,EstimateToCompleteLaborUnits=?,BaselinePlannedNonLaborUnits=? WHERE ActivityObjectId=? AND StartDate=?";
    default:
        return "UPDATE ActivitySpread SET BaselineActualLaborCost=?,AtCompletionExpenseCost=?,ActivityName=?,PlannedValueLaborUnits=?,RemainingTotalCost=?,AtCompletionLaborCost=?,Baseline1ActualLaborCost=?,Baseline1PlannedExpenseCost=?,EarnedValueCost=?,PlannedLaborCost=?,ActualTotalCost=?,RemainingLateMaterialCost=?,BaselinePlannedMaterialCost=?,AtCompletionNonLaborUnits=?,WbsObjectId=?,Baseline1PlannedLaborUnits=?,PlannedLaborUnits=?,PlannedValueCost=?,RemainingExpenseCost=?,BaselineActualNonLaborCost=?,BaselineActualMaterialCost=?,RemainingNonLaborUnits=?,Baseline1ActualTotalCost=?,BaselinePlannedLaborUnits=?,Baseline1ActualNonLaborUnits=?,ActualExpenseCost=?,BaselineActualExpenseCost=?,PlannedMaterialCost=?,PlannedNonLaborCost=?,RemainingLateNonLaborCost=?,BaselinePlannedNonLaborCost=?,AtCompletionMaterialCost=?,EstimateToCompleteCost=?,AtCompletionLaborUnits=?,RemainingNonLaborCost=?,RemainingMaterialCost=?,Baseline1PlannedNonLaborUnits=?,BaselinePlannedExpenseCost=?,ActualNonLaborCost=?,ProjectObjectId=?,Baseline1ActualExpenseCost=?,ActualLaborCost=?,AtCompletionTotalCost=?,AtCompletionNonLaborCost=?,PlannedTotalCost=?,ActualLaborUnits=?,Baseline1PlannedLaborCost=?,Baseline1ActualMaterialCost=?,Baseline1ActualNonLaborCost=?,ActualNonLaborUnits=?,RemainingLateLaborCost=?,RemainingLateTotalCost=?,Baseline1ActualLaborUnits=?,Baseline1PlannedTotalCost=?,RemainingLaborUnits=?,RemainingLaborCost=?,PlannedExpenseCost=?,BaselineActualLaborUnits=?,Baseline1PlannedMaterialCost=?,Baseline1PlannedNonLaborCost=?,ActivityCode=?,BaselinePlannedTotalCost=?,BaselineActualNonLaborUnits=?,EstimateAtCompletionLaborUnits=?,BaselineActualTotalCost=?,RemainingLateExpenseCost=?,EndDate=?,ActualCost=?,EarnedValueLaborUnits=?,RemainingLateNonLaborUnits=?,EstimateAtCompletionCost=?,BaselinePlannedLaborCost=?,PlannedNonLaborUnits=?,RemainingLateLaborUnits=?,ActualMaterialCost=?,EstimateToCompleteLaborUnits=?,BaselinePlannedNonLaborUnits=? WHERE ActivityObjectId=? AND StartDate=?";
    }
  }

  /**
   * The INSERT column list repeats the SET order and then appends ActivityObjectId and StartDate,
   * so positions 78 and 79 fill the key columns here just as they fill the WHERE clause in the
   * update.
   */
  @Override
  public String getInsertStatement(DBType dbType)
  {
    switch( dbType )
    {
    case SqlServer:
        // Every column, keys included, takes its value from a placeholder; the VALUES list must
        // keep exactly as many question marks as the column list names, or the database rejects
        // the statement.
        return "INSERT INTO ActivitySpread (BaselineActualLaborCost,AtCompletionExpenseCost,ActivityName,PlannedValueLaborUnits,RemainingTotalCost,AtCompletionLaborCost,Baseline1ActualLaborCost,Baseline1PlannedExpenseCost,EarnedValueCost,PlannedLaborCost,ActualTotalCost,RemainingLateMaterialCost,BaselinePlannedMaterialCost,AtCompletionNonLaborUnits,WbsObjectId,Baseline1PlannedLaborUnits,PlannedLaborUnits,PlannedValueCost,RemainingExpenseCost,BaselineActualNonLaborCost,BaselineActualMaterialCost,RemainingNonLaborUnits,Baseline1ActualTotalCost,BaselinePlannedLaborUnits,Baseline1ActualNonLaborUnits,ActualExpenseCost,BaselineActualExpenseCost,PlannedMaterialCost,PlannedNonLaborCost,RemainingLateNonLaborCost,BaselinePlannedNonLaborCost,AtCompletionMaterialCost,EstimateToCompleteCost,AtCompletionLaborUnits,RemainingNonLaborCost,RemainingMaterialCost,Baseline1PlannedNonLaborUnits,BaselinePlannedExpenseCost,ActualNonLaborCost,ProjectObjectId,Baseline1ActualExpenseCost,ActualLaborCost,AtCompletionTotalCost,AtCompletionNonLaborCost,PlannedTotalCost,ActualLaborUnits,Baseline1PlannedLaborCost,Baseline1ActualMaterialCost,Baseline1ActualNonLaborCost,ActualNonLaborUnits,RemainingLateLaborCost,RemainingLateTotalCost,Baseline1ActualLaborUnits,Baseline1PlannedTotalCost,RemainingLaborUnits,RemainingLaborCost,PlannedExpenseCost,BaselineActualLaborUnits,Baseline1PlannedMaterialCost,Baseline1PlannedNonLaborCost,ActivityCode,BaselinePlannedTotalCost,BaselineActualNonLaborUnits,EstimateAtCompletionLaborUnits,BaselineActualTotalCost,RemainingLateExpenseCost,EndDate,ActualCost,EarnedValueLaborUnits,RemainingLateNonLaborUnits,EstimateAtCompletionCost,BaselinePlannedLaborCost,PlannedNonLaborUnits,RemainingLateLaborUnits,ActualMaterialCost,EstimateToCompleteLaborUnits,BaselinePlannedNonLaborUnits,ActivityObjectId,StartDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    default:
        return "INSERT INTO ActivitySpread (BaselineActualLaborCost,AtCompletionExpenseCost,ActivityName,PlannedValueLaborUnits,RemainingTotalCost,AtCompletionLaborCost,Baseline1ActualLaborCost,Baseline1PlannedExpenseCost,EarnedValueCost,PlannedLaborCost,ActualTotalCost,RemainingLateMaterialCost,BaselinePlannedMaterialCost,AtCompletionNonLaborUnits,WbsObjectId,Baseline1PlannedLaborUnits,PlannedLaborUnits,PlannedValueCost,RemainingExpenseCost,BaselineActualNonLaborCost,BaselineActualMaterialCost,RemainingNonLaborUnits,Baseline1ActualTotalCost,BaselinePlannedLaborUnits,Baseline1ActualNonLaborUnits,ActualExpenseCost,BaselineActualExpenseCost,PlannedMaterialCost,PlannedNonLaborCost,RemainingLateNonLaborCost,BaselinePlannedNonLaborCost,AtCompletionMaterialCost,EstimateToCompleteCost,AtCompletionLaborUnits,RemainingNonLaborCost,RemainingMaterialCost,Baseline1PlannedNonLaborUnits,BaselinePlannedExpenseCost,ActualNonLaborCost,ProjectObjectId,Baseline1ActualExpenseCost,ActualLaborCost,AtCompletionTotalCost,AtCompletionNonLaborCost,PlannedTotalCost,ActualLaborUnits,Baseline1PlannedLaborCost,Baseline1ActualMaterialCost,Baseline1ActualNonLaborCost,ActualNonLaborUnits,RemainingLateLaborCost,RemainingLateTotalCost,Baseline1ActualLaborUnits,Baseline1PlannedTotalCost,RemainingLaborUnits,RemainingLaborCost,PlannedExpenseCost,BaselineActualLaborUnits,Baseline1PlannedMaterialCost,Baseline1PlannedNonLaborCost,ActivityCode,BaselinePlannedTotalCost,BaselineActualNonLaborUnits,EstimateAtCompletionLaborUnits,BaselineActualTotalCost,RemainingLateExpenseCost,EndDate,ActualCost,EarnedValueLaborUnits,RemainingLateNonLaborUnits,EstimateAtCompletionCost,BaselinePlannedLaborCost,PlannedNonLaborUnits,RemainingLateLaborUnits,ActualMaterialCost,EstimateToCompleteLaborUnits,BaselinePlannedNonLaborUnits,ActivityObjectId,StartDate) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * isCreate does not change the binding, because both statements take the same values at the same
   * positions; whether the row is inserted or updated depends only on which statement pstmt was
   * prepared from.
   */
  @Override
  public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
  {
    // The cast happens before the try, so passing anything other than a
    // PxActivitySpreadPeriodAdapter throws ClassCastException directly instead of
    // PhoenixException.
    PxActivitySpreadPeriodAdapter obj = (PxActivitySpreadPeriodAdapter)bo;

    try
    {
        // Positions 1 to 77 fill the data columns in SET order. A PreparedStatement keeps its
        // parameter values after addBatch, so every position is rebound on each call and no value
        // from the previous period carries over.
        bind(pstmt,1,obj.getBaselineActualLaborCost());
        bind(pstmt,2,obj.getAtCompletionExpenseCost());
        bind(pstmt,3,obj.getActivityName());
        bind(pstmt,4,obj.getPlannedValueLaborUnits());
        bind(pstmt,5,obj.getRemainingTotalCost());
        bind(pstmt,6,obj.getAtCompletionLaborCost());
        bind(pstmt,7,obj.getBaseline1ActualLaborCost());
        bind(pstmt,8,obj.getBaseline1PlannedExpenseCost());
        bind(pstmt,9,obj.getEarnedValueCost());
        bind(pstmt,10,obj.getPlannedLaborCost());
        bind(pstmt,11,obj.getActualTotalCost());
        bind(pstmt,12,obj.getRemainingLateMaterialCost());
        bind(pstmt,13,obj.getBaselinePlannedMaterialCost());
        bind(pstmt,14,obj.getAtCompletionNonLaborUnits());
        // WbsObjectId and, at position 40, ProjectObjectId are identifiers placed among the cost
        // and unit values. They are written like any other data column, so an update can change
        // them without touching the row key.
        bind(pstmt,15,obj.getWbsObjectId());
        bind(pstmt,16,obj.getBaseline1PlannedLaborUnits());
        bind(pstmt,17,obj.getPlannedLaborUnits());
        bind(pstmt,18,obj.getPlannedValueCost());
        bind(pstmt,19,obj.getRemainingExpenseCost());
        bind(pstmt,20,obj.getBaselineActualNonLaborCost());
        bind(pstmt,21,obj.getBaselineActualMaterialCost());
        bind(pstmt,22,obj.getRemainingNonLaborUnits());
        bind(pstmt,23,obj.getBaseline1ActualTotalCost());
        bind(pstmt,24,obj.getBaselinePlannedLaborUnits());
        bind(pstmt,25,obj.getBaseline1ActualNonLaborUnits());
        bind(pstmt,26,obj.getActualExpenseCost());
        bind(pstmt,27,obj.getBaselineActualExpenseCost());
        bind(pstmt,28,obj.getPlannedMaterialCost());
        bind(pstmt,29,obj.getPlannedNonLaborCost());
        bind(pstmt,30,obj.getRemainingLateNonLaborCost());
        bind(pstmt,31,obj.getBaselinePlannedNonLaborCost());
        bind(pstmt,32,obj.getAtCompletionMaterialCost());
        bind(pstmt,33,obj.getEstimateToCompleteCost());
        bind(pstmt,34,obj.getAtCompletionLaborUnits());
        bind(pstmt,35,obj.getRemainingNonLaborCost());
        bind(pstmt,36,obj.getRemainingMaterialCost());
        bind(pstmt,37,obj.getBaseline1PlannedNonLaborUnits());
        bind(pstmt,38,obj.getBaselinePlannedExpenseCost());
        bind(pstmt,39,obj.getActualNonLaborCost());
        bind(pstmt,40,obj.getProjectObjectId());
        bind(pstmt,41,obj.getBaseline1ActualExpenseCost());
        bind(pstmt,42,obj.getActualLaborCost());
        bind(pstmt,43,obj.getAtCompletionTotalCost());
        bind(pstmt,44,obj.getAtCompletionNonLaborCost());
        // Costs and units of different kinds are interleaved with no grouping, so find a column by
        // its position in the SQL text rather than by its neighbours here.
        bind(pstmt,45,obj.getPlannedTotalCost());
        bind(pstmt,46,obj.getActualLaborUnits());
        bind(pstmt,47,obj.getBaseline1PlannedLaborCost());
        bind(pstmt,48,obj.getBaseline1ActualMaterialCost());
        bind(pstmt,49,obj.getBaseline1ActualNonLaborCost());
        bind(pstmt,50,obj.getActualNonLaborUnits());
        bind(pstmt,51,obj.getRemainingLateLaborCost());
        bind(pstmt,52,obj.getRemainingLateTotalCost());
        bind(pstmt,53,obj.getBaseline1ActualLaborUnits());
        bind(pstmt,54,obj.getBaseline1PlannedTotalCost());
        bind(pstmt,55,obj.getRemainingLaborUnits());
        bind(pstmt,56,obj.getRemainingLaborCost());
        bind(pstmt,57,obj.getPlannedExpenseCost());
        bind(pstmt,58,obj.getBaselineActualLaborUnits());
        bind(pstmt,59,obj.getBaseline1PlannedMaterialCost());
        bind(pstmt,60,obj.getBaseline1PlannedNonLaborCost());
        // ActivityName and ActivityCode are stored in every period row, so a changed name or code
        // shows up in a spread row only when that row is written again.
        bind(pstmt,61,obj.getActivityCode());
        bind(pstmt,62,obj.getBaselinePlannedTotalCost());
        bind(pstmt,63,obj.getBaselineActualNonLaborUnits());
        bind(pstmt,64,obj.getEstimateAtCompletionLaborUnits());
        bind(pstmt,65,obj.getBaselineActualTotalCost());
        bind(pstmt,66,obj.getRemainingLateExpenseCost());
        // EndDate is a data column, not part of the key, so a period whose end changes but whose
        // start stays the same updates the existing row.
        bind(pstmt,67,obj.getEndDate());
        bind(pstmt,68,obj.getActualCost());
        bind(pstmt,69,obj.getEarnedValueLaborUnits());
        bind(pstmt,70,obj.getRemainingLateNonLaborUnits());
        bind(pstmt,71,obj.getEstimateAtCompletionCost());
        bind(pstmt,72,obj.getBaselinePlannedLaborCost());
        bind(pstmt,73,obj.getPlannedNonLaborUnits());
        bind(pstmt,74,obj.getRemainingLateLaborUnits());
        bind(pstmt,75,obj.getActualMaterialCost());
        bind(pstmt,76,obj.getEstimateToCompleteLaborUnits());
        bind(pstmt,77,obj.getBaselinePlannedNonLaborUnits());

        // Positions 78 and 79 are the row key. If either differs from what is stored, the UPDATE
        // matches no row and changes nothing, while the INSERT adds a new row.
        bind(pstmt,78,obj.getActivityObjectId());
        bind(pstmt,79,obj.getStartDate());

      // The bound values are queued, not sent; they reach the database only when the batch on
      // pstmt is executed. If any bind above throws, this line is skipped, so no partly bound row
      // is queued.
      pstmt.addBatch();
    }
    catch(Exception e)
    {
      // The underlying exception is kept as the cause and its message reused, so its details stay
      // available to whoever catches PhoenixException.
      throw new PhoenixException(e.getMessage(),e);
    }
  }
}
