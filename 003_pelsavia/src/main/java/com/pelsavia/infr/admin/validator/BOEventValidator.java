/*
 * Accepts a value only when its text splits on the pipe character into exactly two parts.
 */
package com.pelsavia.infr.admin.validator;

import com.pelsavia.infr.admin.SettingValidator;

public class BOEventValidator implements SettingValidator
{
    /**
     * Escaped because String.split takes a regex, in which a bare "|" means alternation rather
     * than the literal character.
     */
    public static final String SEPARATOR = "\\|";

    @Override
    public boolean validate(Object value)
    {
        // "a|b" gives 2 parts and passes, and "a|b|c" fails; "a|" fails too, because split drops
        // trailing empty strings and leaves one part.
        String[] vals = value.toString().split(SEPARATOR);

        if (vals.length == 2)
        {

            return true;

        }
        else
        {

            return false;

        }
    }
}
