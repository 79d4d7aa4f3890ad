/*
 * Accepts every value, including null, without looking at it.
 */
package com.pelsavia.infr.admin.validator;

import com.pelsavia.infr.admin.SettingValidator;

public class DefaultValidator implements SettingValidator
{

    @Override
    public boolean validate(Object value)
    {
        return true;
    }
}
