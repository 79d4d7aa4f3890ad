/*
 * Adds a format check on the unit abbreviation to the base row validation. When field 2 changes
 * and is not empty, it must match unitAbbrevPattern, or a localized error is attached to
 * UnitAbbrev.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UnitMeasureDef;
import com.pelsavia.common.StrUtil;

import java.util.regex.Pattern;

public class UnitMeasureUE extends BOUpdateProcessor
{
	/**
	 * The first character may not be a slash, comma, dot or digit, and later characters may not be
	 * a slash, comma or dot. "kg" passes, while "2kg", "m/s" and "1.5" fail.
	 */
	private static final Pattern unitAbbrevPattern = Pattern.compile(
			"[^/,\\.0-9][^/,\\.]*", Pattern.CASE_INSENSITIVE);

    public UnitMeasureUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BOFieldException performFieldValidationRow(
        final BusinessObject bo,
        final boolean bUserChanged,
        BOFieldException bfe) throws PhoenixException
    {
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		if (bo.isFieldChanged(2))
		{
			String unitAbbrev = bo.getString(2);
			// An empty abbreviation is never checked.
			if ((!StrUtil.isEmpty(unitAbbrev)) && !unitAbbrevPattern.matcher(unitAbbrev).matches())
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.invalid.unitabbrev");
				bfe = BOFieldException.addFieldError(bfe, UnitMeasureDef.FLD_UnitAbbrev, sError);
			}
		}
        
        return bfe;
    }
}
