/*
 * Pairs the update-value definition with a transaction calculate engine. The static block and the
 * constructor both pass the same definition. Field calculations are routed through the generated
 * dispatcher, and two overrides tell the base class which fields hold the approval user's id and
 * actual name.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.dispatch.UserDefinedValueUpdateCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * UserDefinedValueUpdate calculate engine. 
 *
 * This handles the following calculations:
 *  - Approval User Id
 *  - Approval User Name
 *
 */
public class UserDefinedValueUpdateCE extends AbstractTransactionCE
{
  /**
   * Class initialization block.
   */
  static
  {
    // Runs once when the class loads, so the definition's fields are set up before any constructor
    // call.
    CalculateEngineImpl.initFields( UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF );
  }

  /**
   * Class constructor.
   */
  public UserDefinedValueUpdateCE( LDBEngine engine )
  {
    super( engine, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF );
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap )
       throws IOException, PhoenixException, SQLException
  {
    // Hands the field name, rowset and column map to the generated dispatcher along with this
    // engine.
    UserDefinedValueUpdateCEDispatch.dispatch( this, fieldName, prs, fieldColMap );
  }

  @Override
  protected String getApprovalUserIdField()
  {
    return UserDefinedValueUpdateDef.FLD_ApprovalUserId;
  }

  @Override
  protected String getApprovalUserActualNameField()
  {
    return UserDefinedValueUpdateDef.FLD_ApprovalUserActualName;
  }

}
