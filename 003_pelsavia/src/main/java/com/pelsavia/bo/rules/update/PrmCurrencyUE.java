/*
 * Validates user changes to a currency's two format symbols, read by field indexes 4 and 5. Both
 * must change together. When both change, each must be a period or a comma and they must differ.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.PrmCurrency;

public class PrmCurrencyUE extends UpdateEngineImpl {
	public PrmCurrencyUE(PTransaction pTran) {
		super(pTran);
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.UpdateEngineImpl#performFieldValidationRow(com.pelsavia.bo.base.server.BusinessObject, boolean, com.pelsavia.bo.base.BOFieldException)
	 */
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
			BOFieldException bfe) throws PhoenixException {
		
		// Base row checks run first and their errors are kept; changes not made by the user skip
		// the symbol rules.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		if(!bUserChanged)
			return bfe;
		
        PrmCurrency curr =  (PrmCurrency)bo; 

        boolean decimalChanged = curr.isFieldChanged(4);
        boolean digitalGroupingChanged = curr.isFieldChanged(5);
        
        // Changing only one of the two symbol fields adds an error, so both must always be changed
        // together in one update.
        if (decimalChanged &&  !digitalGroupingChanged)
        {
            bfe = BOFieldException.addFieldError(bfe,"DecimalSymbol and DigitGroupingSymbol:"," must be exclusive ");
        } else if(digitalGroupingChanged &&  ! decimalChanged)
        {
            bfe = BOFieldException.addFieldError(bfe,"DecimalSymbol and DigitGroupingSymbol:"," must be exclusive ");
        } else if (decimalChanged && digitalGroupingChanged)
        {
            String val1 = curr.getDecimalSymbol().toString(); 
            String val2 = curr.getDigitGroupingSymbol().toString(); 

            // Every failing rule adds its own error, so the checks can stack. For example, "," and
            // "." pass; "." and "." give one error for being equal; "x" and "x" give three errors.
            if( val1.equals(val2) )
            {
                bfe = BOFieldException.addFieldError(bfe,"DigitGroupingSymbol :",
                        "  should be either comma (,) or  period (.) opposite of the DecimalSymbol. " );
            }
            
            if (!(".".equals(val1) || ",".equals(val1))) {
                bfe = BOFieldException.addFieldError(bfe,"DecimalSymbol :",
                        " should be either period (.) or comma (,) " );
            } 
            
            if (!(".".equals(val2) || ",".equals(val2))) {
                bfe = BOFieldException.addFieldError(bfe,"DigitGroupingSymbol :",
                        " should be either comma (,) or  period (.) opposite of the DecimalSymbol." );
            }
            
        }
        
        
        return bfe;
    
	}

	
}
