/*
 * Calculation engine for UserDefinedFieldTypeDef with no calculations of its own: the static block
 * registers the definition's fields at class load, and the constructor binds the engine and
 * definition in the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;

public class UserDefinedFieldTypeCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
  }

  // Constructor

  public UserDefinedFieldTypeCE(LDBEngine newEngine)
  {
    super(newEngine, UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF);
  }
 }
