package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SecureDocumentDef;

/**
 * Handles calculated fields for SecureDocument.
 */
public class SecureDocumentCE extends CalculateEngineImpl
{
  /**
   * Registration runs when the class loads, before any instance exists.
   */
  static
  {
    // Register the def with CalculateEngineImpl
    CalculateEngineImpl.initFields(SecureDocumentDef.SECUREDOCUMENT_DEF);
  }

  /**
   * Creates the calculate engine for the SecureDocument def.
   *
   * @param engine the LDBEngine for calling back into the server
   */
  public SecureDocumentCE(LDBEngine engine)
  {
    // No calculated fields are defined here, so all behaviour comes from CalculateEngineImpl.
    super(engine, SecureDocumentDef.SECUREDOCUMENT_DEF);
  }


}
