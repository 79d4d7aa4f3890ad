/*
 * Binds a calculation engine to the flex-text document definition; the static block registers its
 * fields when the class loads, before any instance is built.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WPDocumentFlexTextDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WPDocumentFlexTextCE extends OriCalculateEngine
{
/**
 * The body is empty, so dispatching any field on this engine leaves the row set untouched.
 */
@Override
   public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException
   {
   }
   static {
      CalculateEngineImpl.initFields(WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF);
   }

   public WPDocumentFlexTextCE(LDBEngine engine)
   {
      super(engine, WPDocumentFlexTextDef.WPDOCUMENTFLEXTEXT_DEF);
   }


}
