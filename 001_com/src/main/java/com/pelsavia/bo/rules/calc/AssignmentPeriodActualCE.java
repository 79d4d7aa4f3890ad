package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;

/**
 * Period actual engine. It excludes the task and taskrsrc tables from the base engine's table
 * handling.
 */
public class AssignmentPeriodActualCE extends CalculateEngineImpl
{
  static
  {
    prepareFields(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
  }

  public AssignmentPeriodActualCE(LDBEngine rdbEngine)
  {
    super(rdbEngine, AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF);
  }

  /**
   * Tells whether the given table is excluded
   *
   * @param tableName - the name of the table
   * @return true for the task and taskrsrc tables
   */
  @Override
  protected boolean isTableExcluded(String tableName)
  {
    return ("task".equalsIgnoreCase(tableName) || "taskrsrc".equalsIgnoreCase(tableName));
  }
}
