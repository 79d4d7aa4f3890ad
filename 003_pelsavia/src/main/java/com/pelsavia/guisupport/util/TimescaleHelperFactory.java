/*
 * Keeps one shared factory that builds TimescaleHelper objects with the stored week start day and
 * financial period helper; setWeekStartDay only affects helpers created after it.
 */
package com.pelsavia.guisupport.util;

import com.pelsavia.enm.Timescale;

import java.util.Calendar;

public final class TimescaleHelperFactory {

    private static final TimescaleHelperFactory s_instance = new TimescaleHelperFactory();

    /**
     * Defaults to Calendar.SUNDAY and is passed unchanged to each new helper.
     */
    private int m_weekStartDay = Calendar.SUNDAY;
    private FinancialPeriodHelper m_financialPeriodHelper = null;

    private TimescaleHelperFactory() {
        //intentionally empty 
    }

    public static TimescaleHelperFactory getInstance() {
        return s_instance;
    }

    public TimescaleHelper createTimescaleHelper(Timescale ts) {
        return new TimescaleHelper(m_financialPeriodHelper, ts, m_weekStartDay);
    }

    public TimescaleHelper createTimescaleHelper(FinancialPeriodHelper helper, Timescale ts) {
        // Storing the helper means later single-argument calls reuse it, until another one is
        // passed in.
        m_financialPeriodHelper = helper;
        return new TimescaleHelper(helper, ts, m_weekStartDay);
    }

    public void setWeekStartDay(int weekStartDay) {
        this.m_weekStartDay = weekStartDay;
    }
}
