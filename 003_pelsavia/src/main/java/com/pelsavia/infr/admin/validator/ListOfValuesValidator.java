/*
 * Accepts a value only when it equals one of the strings given to the constructor.
 */
package com.pelsavia.infr.admin.validator;

import com.pelsavia.infr.admin.SettingValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListOfValuesValidator implements SettingValidator
{
    final List<String> m_values = new ArrayList<String>();

    public ListOfValuesValidator(String... values)
    {
        m_values.addAll(Arrays.asList(values));
    }

    @Override
    public boolean validate(Object value)
    {
        // Matching uses equals, so it is case-sensitive, and a non-String object such as the
        // Integer 5 never matches "5".
        return m_values.contains(value);
    }

    /**
     * Returns the validator's own list, so changes made through it alter which values validate.
     */
    public List<String> getAvailableValues()
    {
        return m_values;
    }
}
