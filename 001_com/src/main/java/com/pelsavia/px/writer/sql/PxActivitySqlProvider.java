package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Writes taskx rows keyed by task_id, with the columns of PxActivityDef. Both statements take
 * 95 placeholders: the 94 data columns in COLUMNS order, then the key; create_date and
 * update_date come from the database clock.
 */
class PxActivitySqlProvider extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
  /** The taskx data columns, in the order addBusinessObjectToBatch binds them. */
  private static final String[] COLUMNS = {
      "nonlaborunits1variance",
      "plannedmaterialcost",
      "actualduration",
      "baselinefinishdate",
      "costpercentcomplete",
      "baselineplannedlaborunits",
      "laborcostvariance",
      "startdate",
      "nonlaborcost1variance",
      "plannedvaluelaborunits",
      "estimatetocomplete",
      "schedulevariance",
      "iscritical",
      "baselineplannedmaterialcost",
      "atcompletionlaborunits",
      "startdatevariance",
      "remainingtotalunits",
      "schedulevariancelaborunits",
      "costperformanceindexlaborunits",
      "laborunitsvariance",
      "expensecost1variance",
      "estimateatcompletionlaborunits",
      "baselineplannednonlaborcost",
      "totalcost1variance",
      "nonlaborcostvariance",
      "laborunitspercentcomplete",
      "materialcostpercentcomplete",
      "primaryresourcename",
      "baselineplannedexpensecost",
      "durationpercentofplanned",
      "estimateatcompletioncost",
      "unitspercentcomplete",
      "schedulepercentcomplete",
      "estimatetocompletelaborunits",
      "baselineplannedduration",
      "totalcostvariance",
      "expensecostpercentcomplete",
      "nonlaborcostpercentcomplete",
      "laborcostpercentcomplete",
      "durationpercentcomplete",
      "plannedvaluecost",
      "duration1variance",
      "datadate",
      "plannedtotalunits",
      "laborcost1variance",
      "earnedvaluecost",
      "wbscode",
      "baselinestartdate",
      "percentcomplete",
      "atcompletionvariance",
      "laborunits1variance",
      "nonlaborunitsvariance",
      "accountingvariancelaborunits",
      "schedulevarindexlaborunits",
      "remainingfloat",
      "costvarianceindex",
      "baselineplannedlaborcost",
      "performancepercentcomplete",
      "finishdatevariance",
      "accountingvariance",
      "expensecostvariance",
      "baselineplannednonlaborunits",
      "atcompletionduration",
      "costvariance",
      "wbsname",
      "tocompleteperformanceindex",
      "costvarianceindexlaborunits",
      "scheduleperfindexlaborunits",
      "nonlaborunitspercentcomplete",
      "physicalpercentcomplete",
      "primaryresourceid",
      "budgetatcompletion",
      "costperformanceindex",
      "atcompletionnonlaborunits",
      "durationvariance",
      "atcompletiontotalunits",
      "finishdate1variance",
      "actualtotalunits",
      "costpercentofplanned",
      "finishdate",
      "calendarname",
      "costvariancelaborunits",
      "scheduleperformanceindex",
      "atcompletionlaborunitsvariance",
      "startdate1variance",
      "materialcost1variance",
      "earnedvaluelaborunits",
      "baselineplannedtotalcost",
      "materialcostvariance",
      "schedulevarianceindex",
      "baselineduration",
      "actualprogressdate",
      "activityowner",
      "activityownerobjectid"
  };

  /**
   * The SET part holds 94 placeholders and the WHERE part 1, matching the 95 values
   * addBusinessObjectToBatch binds.
   */
  @Override
  public String getUpdateStatement(DBType dbType)
  {
    // Each column adds "=?,"; the trailing comma is taken up by update_date, which takes no
    // placeholder.
    StringBuilder sql = new StringBuilder("UPDATE taskx SET ");
    for (String column : COLUMNS)
    {
      sql.append(column).append("=?,");
    }
    // create_date is not in SET, so an update leaves it as it was. task_id is the 95th
    // placeholder.
    sql.append("update_date=").append(now(dbType)).append(" WHERE task_id=?");
    return sql.toString();
  }

  @Override
  public String getInsertStatement(DBType dbType)
  {
    // Column and value lists are built side by side so their order matches.
    StringBuilder sql = new StringBuilder("INSERT INTO taskx (");
    StringBuilder values = new StringBuilder(" VALUES (");
    for (String column : COLUMNS)
    {
      sql.append(column).append(',');
      values.append("?,");
    }
    // task_id follows the 94 data columns as the 95th placeholder; both dates take the database
    // clock and no placeholder.
    sql.append("task_id,create_date,update_date)");
    // Ends as "?,sysdate,sysdate)", or "?,getDate(),getDate())" on SQL Server.
    values.append("?,").append(now(dbType)).append(',').append(now(dbType)).append(')');
    // values starts with a space, so the text reads "...update_date) VALUES (...".
    return sql.append(values).toString();
  }

  /** getDate() on SQL Server, sysdate on other database types, as the sibling providers write. */
  private static String now(DBType dbType)
  {
    // Any type other than SqlServer, null included, gets sysdate.
    return dbType == DBType.SqlServer ? "getDate()" : "sysdate";
  }

  /**
   * The caller prepares the statement from getInsertStatement or getUpdateStatement. Both accept
   * this same value order, so isCreate is not needed.
   */
  @Override
  public void addBusinessObjectToBatch(Object bo,
                                       PreparedStatement pstmt,
                                       boolean isCreate) throws PhoenixException
  {
    // A bo that is not an Activity throws ClassCastException here, before the try, so it is not
    // wrapped in PhoenixException.
    Activity obj = (Activity) bo;

    try
    {
      // JDBC parameter indexes start at 1, and i ends at 96 after the key. A new column needs an
      // entry in COLUMNS and a bind at the same position; a bind out of place shifts every later
      // value into the wrong column.
      int i = 1;

      // bind parameters to statement, in COLUMNS order
      bind(pstmt, i++, obj.getVar1NonLaborUnits());
      bind(pstmt, i++, obj.getPlannedMaterialCost());
      bind(pstmt, i++, obj.getActualDuration());
      bind(pstmt, i++, obj.getBLFinishDate());
      bind(pstmt, i++, obj.getCostPercentComplete());
      bind(pstmt, i++, obj.getBLPlannedLaborUnits());
      bind(pstmt, i++, obj.getVarLaborCost());
      bind(pstmt, i++, obj.getStartDate());
      bind(pstmt, i++, obj.getVar1NonLaborCost());
      bind(pstmt, i++, obj.getPlannedValueLaborUnits());
      bind(pstmt, i++, obj.getEstimateToComplete());
      bind(pstmt, i++, obj.getScheduleVariance());
      // iscritical takes getCritical.
      bind(pstmt, i++, obj.getCritical());
      bind(pstmt, i++, obj.getBLPlannedMaterialCost());
      bind(pstmt, i++, obj.getAtCompletionLaborUnits());
      bind(pstmt, i++, obj.getVarStartDate());
      // remainingtotalunits takes getRemainingUnits.
      bind(pstmt, i++, obj.getRemainingUnits());
      bind(pstmt, i++, obj.getScheduleVarianceLaborUnits());
      bind(pstmt, i++, obj.getCostPerformanceIndexLaborUnits());
      bind(pstmt, i++, obj.getVarLaborUnits());
      bind(pstmt, i++, obj.getVar1ExpenseCost());
      bind(pstmt, i++, obj.getEstimateAtCompletionLaborUnits());
      bind(pstmt, i++, obj.getBLPlannedNonLaborCost());
      // totalcost1variance takes getVar1Cost.
      bind(pstmt, i++, obj.getVar1Cost());
      bind(pstmt, i++, obj.getVarNonLaborCost());
      // laborunitspercentcomplete takes getLaborUnitsCompletePercent.
      bind(pstmt, i++, obj.getLaborUnitsCompletePercent());
      bind(pstmt, i++, obj.getMaterialCostPercentComplete());
      bind(pstmt, i++, obj.getPrimaryResourceName());
      bind(pstmt, i++, obj.getBLPlannedExpenseCost());
      bind(pstmt, i++, obj.getDurationPercentOfPlanned());
      bind(pstmt, i++, obj.getEstimateAtCompletionCost());
      bind(pstmt, i++, obj.getUnitsPercentComplete());
      bind(pstmt, i++, obj.getSchedulePercentComplete());
      bind(pstmt, i++, obj.getEstimateToCompletionLaborUnits());
      bind(pstmt, i++, obj.getBLPlannedDuration());
      // totalcostvariance takes getVarCost.
      bind(pstmt, i++, obj.getVarCost());
      bind(pstmt, i++, obj.getExpenseCostPercentComplete());
      bind(pstmt, i++, obj.getNonLaborCostPercentComplete());
      bind(pstmt, i++, obj.getLaborCostPercentComplete());
      bind(pstmt, i++, obj.getDurationPercentComplete());
      bind(pstmt, i++, obj.getPlannedValueCost());
      bind(pstmt, i++, obj.getVar1Duration());
      bind(pstmt, i++, obj.getDataDate());
      bind(pstmt, i++, obj.getPlannedUnits());
      bind(pstmt, i++, obj.getVar1LaborCost());
      bind(pstmt, i++, obj.getEarnedValueCost());
      // wbscode takes the WBS short name.
      bind(pstmt, i++, obj.getWbsShortName());
      bind(pstmt, i++, obj.getBLStartDate());
      bind(pstmt, i++, obj.getPercentComplete());
      bind(pstmt, i++, obj.getVarianceAtCompletion());
      bind(pstmt, i++, obj.getVar1LaborUnits());
      bind(pstmt, i++, obj.getVarNonLaborUnits());
      bind(pstmt, i++, obj.getAccountingVarianceLaborUnits());
      bind(pstmt, i++, obj.getScheduleVarIndexLaborUnits());
      bind(pstmt, i++, obj.getRemainingFloat());
      bind(pstmt, i++, obj.getCostVarianceIndex());
      bind(pstmt, i++, obj.getBLPlannedLaborCost());
      bind(pstmt, i++, obj.getPerformancePercentComplete());
      bind(pstmt, i++, obj.getVarFinishDate());
      bind(pstmt, i++, obj.getAccountingVariance());
      bind(pstmt, i++, obj.getVarExpenseCost());
      bind(pstmt, i++, obj.getBLPlannedNonLaborUnits());
      bind(pstmt, i++, obj.getAtCompletionDuration());
      bind(pstmt, i++, obj.getCostVariance());
      bind(pstmt, i++, obj.getWbsName());
      bind(pstmt, i++, obj.getToCompletePerformanceIndex());
      bind(pstmt, i++, obj.getCostVarianceIndexLaborUnits());
      bind(pstmt, i++, obj.getSchedulePerfIndexLaborUnits());
      bind(pstmt, i++, obj.getNonLaborUnitsCompletePercent());
      bind(pstmt, i++, obj.getPhysicalPercentComplete());
      // primaryresourceid takes the primary resource short name.
      bind(pstmt, i++, obj.getPrimaryResourceShortName());
      bind(pstmt, i++, obj.getBudgetAtCompletion());
      bind(pstmt, i++, obj.getCostPerformanceIndex());
      bind(pstmt, i++, obj.getAtCompletionNonLaborUnits());
      bind(pstmt, i++, obj.getVarDuration());
      bind(pstmt, i++, obj.getAtCompletionUnits());
      bind(pstmt, i++, obj.getVar1FinishDate());
      bind(pstmt, i++, obj.getActualUnits());
      bind(pstmt, i++, obj.getCostPercentOfPlanned());
      bind(pstmt, i++, obj.getFinishDate());
      bind(pstmt, i++, obj.getCalendarName());
      bind(pstmt, i++, obj.getCostVarianceLaborUnits());
      bind(pstmt, i++, obj.getSchedulePerformanceIndex());
      bind(pstmt, i++, obj.getVarianceAtCompletionLaborUnits());
      bind(pstmt, i++, obj.getVar1StartDate());
      bind(pstmt, i++, obj.getVar1MaterialCost());
      bind(pstmt, i++, obj.getEarnedValueLaborUnits());
      // baselineplannedtotalcost takes getBLPlannedCost.
      bind(pstmt, i++, obj.getBLPlannedCost());
      bind(pstmt, i++, obj.getVarMaterialCost());
      bind(pstmt, i++, obj.getScheduleVarianceIndex());
      bind(pstmt, i++, obj.getBLDuration());
      bind(pstmt, i++, obj.getActualProgressDate());
      // activityowner takes the owner name and activityownerobjectid, below, the owner id.
      bind(pstmt, i++, obj.getOwnerName());
      bind(pstmt, i++, obj.getOwnerId());
      // The activity id stays last: it is the task_id key in both statements.
      bind(pstmt, i++, obj.getActivityId());
      // addBatch only queues the row; nothing reaches the database until the batch is executed.
      pstmt.addBatch();
    }
    catch (Exception e)
    {
      // Any failure, an SQLException from a bind included, comes out as PhoenixException with the
      // cause kept.
      throw new PhoenixException(e.getMessage(), e);
    }
  }
}
