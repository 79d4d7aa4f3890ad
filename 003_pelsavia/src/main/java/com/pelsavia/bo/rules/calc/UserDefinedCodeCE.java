/*
 * Calculation engine bound to UserDefinedCodeDef, adding no calculations: the static block
 * registers its fields once at class load, and the constructor hands the engine and definition to
 * the base class.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;

public class UserDefinedCodeCE extends CalculateEngineImpl
{
  // initialize fields
  static
  {
    initFields(UserDefinedCodeDef.USERDEFINEDCODE_DEF);
  }

  // Constructor

  public UserDefinedCodeCE(LDBEngine newEngine)
  {
    super(newEngine, UserDefinedCodeDef.USERDEFINEDCODE_DEF);
  }
 }
