/*
 * Ties the OriCalculateEngine base to the project execution flex cost definition. The static block
 * registers that definition's fields once at class load, and each instance is built with the same
 * definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectExecutionFlexCostDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjectExecutionFlexCostCE extends OriCalculateEngine {
  static {
    CalculateEngineImpl.initFields(ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF);
  }

  public ProjectExecutionFlexCostCE(LDBEngine ldbEngine) {
    super(ldbEngine, ProjectExecutionFlexCostDef.PROJECTEXECUTIONFLEXCOST_DEF);
  }

  /**
   * The empty body means a dispatch request calculates no field and leaves the row set untouched.
   */
  @Override
  public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException,
                                                                             PhoenixException,
                                                                             SQLException {
  }

}
