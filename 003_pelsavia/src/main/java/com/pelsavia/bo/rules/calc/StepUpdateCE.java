package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.dispatch.StepUpdateCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business Object: StepUpdate calculate enginer
 *
 */
public class StepUpdateCE extends AbstractTransactionCE
{
  static {
    // Registers the StepUpdate definition fields once, when the class is first loaded.
    CalculateEngineImpl.initFields(StepUpdateDef.STEPUPDATE_DEF);
  }

  public StepUpdateCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, StepUpdateDef.STEPUPDATE_DEF);
  }

  public void dispatch(String field_id, PrmRowSet prs, Map<String, Integer> fieldNameToColumnMap)
    throws IOException, PhoenixException, SQLException
  {
    // Calculated fields are routed by field id through the dispatcher for this definition.
    StepUpdateCEDispatch.dispatch(this, field_id, prs, fieldNameToColumnMap);
  }

  /**
   * Provides the field to retrieve the approval process step's approver
   * user id.
   * 
   * @return The approval process step's approver user id field.
   */
  protected String getApprovalUserIdField()
  {
    // Hook override that returns the StepUpdate field naming the approver's user id.
    return StepUpdateDef.FLD_ApprovalUserId;
  }

  /**
   * Provides the field to retrieve the approval process step's approver
   * actual name.
   * 
   * @return The approval process step's approver actual name field.
   */
  protected String getApprovalUserActualNameField()
  {
    // Hook override that returns the StepUpdate field naming the approver's actual name.
    return StepUpdateDef.FLD_ApprovalUserActualName;
  }
}
