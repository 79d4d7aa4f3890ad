package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;

/**
 * Handles calculated fields for SecureDocumentFolder.
 */
public class SecureDocumentFolderCE extends CalculateEngineImpl
{
  /**
   * Registration runs when the class loads, before any instance exists.
   */
  static
  {
    // Register the def with CalculateEngineImpl
    CalculateEngineImpl.initFields(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF);
  }

  /**
   * Creates the calculate engine for the SecureDocumentFolder def.
   *
   * @param engine the LDBEngine for calling back into the server
   */
  public SecureDocumentFolderCE(LDBEngine engine)
  {
    // No calculated fields are defined here; all handling is inherited from CalculateEngineImpl.
    super(engine, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF);
  }


}
