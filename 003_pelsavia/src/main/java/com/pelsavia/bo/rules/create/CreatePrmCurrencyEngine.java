package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.enm.CurrencySeparator;

/**
 * Create rules for PrmCurrency.
 *
 */
public class CreatePrmCurrencyEngine extends CreateEngineImpl {
    
    /**
     * Constructor.
     *
     * @param pTran     PTransaction object.
     */
    public CreatePrmCurrencyEngine(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * Set dynamic defaults for currency decimal digits (2),
     * currency symbol ($), decimalSymbol (period) and digitGroupingSymbol (comma)
     *
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
         //set defaults
        PrmCurrency defaultCurrency = (PrmCurrency)defaultBO;
        
        defaultCurrency.setDecimalDigits(2);
        defaultCurrency.setCurrencySymbol("$"); //$NON-NLS-1$
        defaultCurrency.setDecimalSymbol(CurrencySeparator.PERIOD);
        defaultCurrency.setDigitGroupingSymbol(CurrencySeparator.COMMA);
    }

}
