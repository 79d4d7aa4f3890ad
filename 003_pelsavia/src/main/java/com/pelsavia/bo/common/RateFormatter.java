package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.value.StrCostPerUnit;

/**
 * User formatter for rate objects: prices per unit are shown and entered in the time unit of the
 * rate's cost quantity type (e.g. "QT_Day") instead of the user's small-scale unit. A price stored
 * without a display type is shown in that unit, and a bare number typed in is taken per that unit.
 */
public class RateFormatter extends CalendarAwareFormatter
{
    private static final long serialVersionUID = 1L;

    private final String m_unitType;

    public RateFormatter(GlobalPreferences globalPreferences, User user, PrmCurrency currency,
                         HoursPerPeriod hrsPerPeriod, String unitType)
    {
        super(globalPreferences, user, currency, hrsPerPeriod);

        m_unitType = unitType;
    }

    @Override
    public String smallScaleUnitType() throws PhoenixException
    {
        // Makes the base formatter use the rate's time unit wherever it would use the user's.
        return m_unitType;
    }

    @Override
    public String strCostPerUnitToString(StrCostPerUnit strppt) throws PhoenixException
    {
        String displayType = strppt.getDisplayType();
        if (strppt.getPricePerHour() != null && (displayType == null || displayType.length() == 0))
            strppt = new StrCostPerUnit(strppt.getPricePerHour() + "," + m_unitType + "," + strppt.getIndicator());

        return super.strCostPerUnitToString(strppt);
    }
}
