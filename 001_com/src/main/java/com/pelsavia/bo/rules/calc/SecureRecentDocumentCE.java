package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;

/**
 * Handles calculated fields for SecureRecentDocument.
 */
public class SecureRecentDocumentCE extends CalculateEngineImpl
{
  /**
   * Registration runs when the class loads, before any instance exists.
   */
  static
  {
    // Register the def with CalculateEngineImpl
    CalculateEngineImpl.initFields(SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF);
  }

  /**
   * Creates the calculate engine for the SecureRecentDocument def.
   *
   * @param engine the LDBEngine for calling back into the server
   */
  public SecureRecentDocumentCE(LDBEngine engine)
  {
    // No calculated fields are defined here, so all behaviour is inherited from
    // CalculateEngineImpl.
    super(engine, SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF);
  }


}
