/*
 * Validates unit-of-measure rows. The inherited field checks run first. Then, if field index 2
 * changed and is not empty, it is checked as the unit abbreviation against a pattern, and a
 * localized error is added for the UnitAbbrev field.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.common.StrUtil;

import java.util.regex.Pattern;

public class UnitMeasureUE extends UpdateEngineImpl
{
    /* Constructor */
    public UnitMeasureUE(PTransaction pTran)
    {
        super(pTran);
    }
   
    
   /**
    * Validate unit abbreviation
    */
   protected com.pelsavia.bo.base.BOFieldException performFieldValidationRow( BusinessObject bo, boolean bUserChanged, BOFieldException bfe )
   throws PhoenixException
   {
      // The superclass result is kept, so errors from the base checks and from the abbreviation
      // check are returned together.
      bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );
      
      if ( bo.isFieldChanged(2) ) {
         String unitAbbrev = bo.getString(2);
         // An empty or missing abbreviation passes; only non-empty values are matched.
         if ( !StrUtil.isEmpty(unitAbbrev)) {
            if (!VALID_PATTERN.matcher(unitAbbrev).matches()) {
               String sError = getPTransaction().getStringLocalizer().getLocalString("err.invalid.unitabbrev");
               bfe = BOFieldException.addFieldError( bfe, UnitMeasureDef.FLD_UnitAbbrev, sError );
            }
         }
      }
      
      return bfe;
   }
   
   /**
    * The first character may not be a slash, comma, period or digit. Later characters may be
    * digits but still not a slash, comma or period. So "hr" and "m2" match, while "2hr", "m/s" and
    * "kg." do not.
    */
   private static final Pattern VALID_PATTERN = Pattern.compile("[^/,\\.0-9][^/,\\.]*", java.util.regex.Pattern.CASE_INSENSITIVE);
}
