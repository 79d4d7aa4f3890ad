package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;

/**
 * Handles calculated fields for SecureDocumentRevision.
 */
public class SecureDocumentRevisionCE extends CalculateEngineImpl
{
  /**
   * Registration runs when the class loads, before any instance exists.
   */
  static
  {
    // Register the def with CalculateEngineImpl
    CalculateEngineImpl.initFields(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF);
  }

  /**
   * Creates the calculate engine for the SecureDocumentRevision def.
   *
   * @param engine the LDBEngine for calling back into the server
   */
  public SecureDocumentRevisionCE(LDBEngine engine)
  {
    // No calculated fields are defined here; every request is served by the inherited
    // CalculateEngineImpl logic.
    super(engine, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF);
  }


}
