/*
 * Calculate engine for document categories that adds no calculations: it only registers the
 * category definition when the class loads and passes the same definition to its base constructor.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WPDocumentCategoryDef;

/**
 * WPDocumentCategory calculate engine.
 * 
 * 
 */
public class WPDocumentCategoryCE extends CalculateEngineImpl
{
  /**
   * Class initialization block.
   */
  static
  {
    initFields( WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF );
  }

  /**
   * Class constructor.
   */
  public WPDocumentCategoryCE( LDBEngine engine )
  {
    super( engine, WPDocumentCategoryDef.WPDOCUMENTCATEGORY_DEF );
  }

  
}
