/*
 * Binds the assignment-create field definition to the generic calculation engine, prepared once at
 * class load, with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentCreateDef;

public class AssignmentCreateCE extends CalculateEngineImpl
{
  static
  {
    prepareFields(AssignmentCreateDef.ASSIGNMENTCREATE_DEF);
  }

  public AssignmentCreateCE(LDBEngine rdbEngine)
  {
    super(rdbEngine, AssignmentCreateDef.ASSIGNMENTCREATE_DEF);
  }
}
