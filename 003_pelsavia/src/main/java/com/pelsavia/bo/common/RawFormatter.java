package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;

/**
 * Formatter giving the raw form of numeric values: costs, durations, units and percents come out
 * without currency symbols, time unit labels or percent signs, so the receiving side can format
 * them with its own user preferences.
 */
public class RawFormatter extends SimpleFormatter
{
    private static final long serialVersionUID = 1L;

    /**
     * Sets a raw formatter on every given business object.
     */
    public static void setFormatters(BusinessObject[] bos)
    {
        // One formatter is shared by all the objects; a null array throws NullPointerException.
        RawFormatter formatter = new RawFormatter();
        for (BusinessObject bo : bos)
            bo.setFormatter(formatter);
    }

    @Override
    public String costToString(Cost cost) throws PhoenixException
    {
        // A null cost gives an empty string instead of reaching costToRawString.
        if (cost == null)
            return "";
        return costToRawString(cost);
    }

    @Override
    public String durationToString(Duration duration) throws PhoenixException
    {
        return durationToRawString(duration);
    }

    @Override
    public String unitToString(Unit unit) throws PhoenixException
    {
        return unitToRawString(unit);
    }

    @Override
    public String percentToString(Percent percent) throws PhoenixException
    {
        // This is the two-argument overload; calling percentToString(percent) here would call this
        // method again without end.
        return percentToString(percent, true);
    }
}
