/*
 * Accepts integer text within the inclusive range min to max, where a max of -1 means there is no
 * upper bound.
 */
package com.pelsavia.infr.admin.validator;

import com.pelsavia.infr.admin.SettingValidator;

public class RangeValidator implements SettingValidator
{
    private final int m_min;
    private final int m_max;

    public RangeValidator(int min, int max)
    {
        m_min = min;
        m_max = max;
    }

    @Override
    public boolean validate(Object value)
    {
        // Text that is not a decimal int throws NumberFormatException instead of returning false.
        Number n = Integer.valueOf(value.toString());
        int intVal = n.intValue();
        // With min 1 and max -1, "500" passes and "0" fails; with min 1 and max 10, "10" passes
        // and "11" fails.
        return (intVal >= m_min && (m_max == -1 || intVal <= m_max));
    }
}
