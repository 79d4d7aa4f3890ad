package com.pelsavia.bo.base;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.support.Formatter;

/**
 * Field formatter of the rate objects (resource and role rates): a rate is kept in its own
 * currency, so its costs are shown as stored, without currency conversion.
 */
public class RateFieldFormatter extends FieldFormatterImpl
{
    public RateFieldFormatter(PSessionCommands session, BusinessObject rateObj)
    {
        super(session, rateObj);
    }

    @Override
    public Formatter getCostFormatter(BusinessObject rateObj, String field)
    {
        Formatter formatter = getFormatter(rateObj);
        // Only a UserFormatter can switch conversion off; any other formatter is returned
        // unchanged, with its conversion as it is.
        if (formatter instanceof UserFormatter)
        {
            ((UserFormatter) formatter).setConvertCosts(false);
        }
        return formatter;
    }
}
