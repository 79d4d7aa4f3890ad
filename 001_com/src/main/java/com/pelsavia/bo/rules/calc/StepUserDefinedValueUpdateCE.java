package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.StepUserDefinedValueUpdateFieldCalc;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculate engine for step user defined value updates; it only names the approval fields for the
 * base class.
 */
public class StepUserDefinedValueUpdateCE extends AbstractTransactionCE 
{
    //
    // Register the business object definition
    //
    static
    {
        // Registration runs once when the class is loaded.
        CalculateEngineImpl.initFields(StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF);
    }

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public StepUserDefinedValueUpdateCE(LDBEngine e)
    {
        super(e, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispatch(String fieldName, 
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
        // Field calculations are delegated to the generated field calculator.
        StepUserDefinedValueUpdateFieldCalc.calcField(this, fieldName, prs, fieldColMap);
    }

      /**
	   * Returns the approval user id field name.
	   * 
	   * @return String
	   * 	The approval user id field name
	   */
	   @Override
	   protected String getApprovalUserIdField()
      {
          // This override supplies the approval user id field name to the base class.
          return StepUserDefinedValueUpdateDef.FLD_ApprovalUserId;
      }

      /**
       * Returns the approval user actual name field name.
       * 
       * @return field name of the actual user
       */
      @Override
      protected String getApprovalUserActualNameField()
      {
           // This override supplies the approval user actual name field name to the base class.
           return StepUserDefinedValueUpdateDef.FLD_ApprovalUserActualName;
      }
}
