/*
 * Adds currency checks after the default field validation, for user-made changes only. Field
 * indexes 4 and 5 must change together. When both change, the decimal and digit grouping symbols
 * must differ, and each must be a period or a comma.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.PrmCurrency;

/**
 * Update engine for the <code>PrmCurrency</code> object.
 */
public class PrmCurrencyUE
    extends BOUpdateProcessor
{
    public PrmCurrencyUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        // perform the default field validations first
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        // System-made changes skip the symbol checks.
        if (!bUserChanged)
        {
            return bfe;
        }

        PrmCurrency curr = (PrmCurrency) bo;
        boolean decimalChanged = curr.isFieldChanged(4);
        boolean digitalGroupingChanged = curr.isFieldChanged(5);
        // A change to only one of the two fields is refused with the same message either way, so
        // the pair can only be edited together.
        if (decimalChanged && !digitalGroupingChanged)
        {
            bfe = BOFieldException.addFieldError(bfe,
                                                 "DecimalSymbol and DigitGroupingSymbol:",
                                                 " must be exclusive ");
        }
        else if (digitalGroupingChanged && !decimalChanged)
        {
            bfe = BOFieldException.addFieldError(bfe,
                                                 "DecimalSymbol and DigitGroupingSymbol:",
                                                 " must be exclusive ");
        }
        else if (decimalChanged && digitalGroupingChanged)
        {
            // Each of the three tests below adds its own error, so one row can get up to three.
            // For example, "." and "." fail only the equality test, "," and "." pass, and ";" and
            // ";" fail all three.
            String val1 = curr.getDecimalSymbol().toString();
            String val2 = curr.getDigitGroupingSymbol().toString();
            if (val1.equals(val2))
                bfe = BOFieldException.addFieldError(bfe,
                                                     "DigitGroupingSymbol :",
                                                     "  should be either comma (,) or  "
                                                         + "period (.) opposite of the DecimalSymbol. ");
            if (!(".".equals(val1) || ",".equals(val1)))
                bfe =
BOFieldException.addFieldError(bfe, "DecimalSymbol :",
                                                                                       " should be either period (.) or "
                                                                                       + "comma (,) ");

            if (!(".".equals(val2) || ",".equals(val2)))
                bfe =
BOFieldException.addFieldError(bfe, "DigitGroupingSymbol :",
                                                                                       " should be either comma (,) or  "
                                                                                       + "period (.) opposite of the DecimalSymbol.");

        }

        return bfe;
    }
}
