/*
 * Calculate engine for document flexible cost rows, built on OriCalculateEngine. It registers its
 * definition when the class loads and passes that definition to the base constructor.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WPDocumentFlexCostDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * WPDocumentFlexCost calculate engine.
 * 
 * 
 */
public class WPDocumentFlexCostCE extends OriCalculateEngine
{
  /**
   * Class initialization block.
   */
  static
  {
    CalculateEngineImpl.initFields( WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF );
  }

  /**
   * Class constructor.
   */
  public WPDocumentFlexCostCE( LDBEngine engine )
  {
    super( engine, WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF );
  }

  /**
   * Empty override: every requested field name returns without running any calculation, so no
   * field of this object is computed here.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs,
                       Map<String, Integer> fieldColMap)
   throws IOException, PhoenixException, SQLException
  {
  }

}
