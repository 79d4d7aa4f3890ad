/*
 * Sets currency defaults: two decimal digits, "$" as the symbol, a period as the decimal
 * separator, a comma for digit grouping, and 1.0 in field 11.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.enm.CurrencySeparator;

public class CreatePrmCurrencyEngine extends CreateEngineImpl 
{

	public CreatePrmCurrencyEngine(PTransaction pTran) 
	{
		super(pTran);
	}

	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException 
	{
		PrmCurrency defaultCurrency = (PrmCurrency)defaultBO;
		defaultCurrency.setDecimalDigits(2);
		defaultCurrency.setCurrencySymbol("$");
		defaultCurrency.setDecimalSymbol(CurrencySeparator.PERIOD);
		defaultCurrency.setDigitGroupingSymbol(CurrencySeparator.COMMA);
		// Field 11 is written by index through setDouble rather than through a named setter.
		defaultCurrency.setDouble(11, 1.0);
	}
}
