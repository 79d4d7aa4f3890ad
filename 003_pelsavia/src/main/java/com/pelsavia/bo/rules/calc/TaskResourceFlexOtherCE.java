/*
 * Sets up an OriCalculateEngine for TASKRESOURCEFLEXOTHER_DEF that computes nothing, because its
 * dispatch ignores every field id it receives.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.TaskResourceFlexOtherDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business Object: TaskResourceFlexOther calculate engine with no calculated fields.
 *
 */
public class TaskResourceFlexOtherCE extends OriCalculateEngine
{
  /**
   * Static block
   */
  static {
    // Runs initFields once at class load, before any instance of this engine exists.
    CalculateEngineImpl.initFields(TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF);
  }

  public TaskResourceFlexOtherCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, TaskResourceFlexOtherDef.TASKRESOURCEFLEXOTHER_DEF);
  }

  /**
   * Empty body: any field id sent here returns at once and leaves the row set, its cursor and the
   * column map unchanged.
   */
  public void dispatch(String field_id, PrmRowSet prs, Map<String, Integer> fieldNameToColumnMap)
    throws IOException, PhoenixException, SQLException
  {
  }
}
