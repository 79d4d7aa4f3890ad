package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * A cumulative resource curve: the share of units reached after a share of the duration.
 * {@link Curve} and its implementations (ManualCurve, GlobalCurve) are cumulative curves.
 */
public interface CumCurve {

    /**
     * @param pctDuration share of the duration, 0 to 1.0
     * @return cumulative percentage of units, 0 to 100
     */
    double getCumBinValueByPctDuration(double pctDuration);

    /**
     * @return the percentage of units that falls between start and finish on a curve running
     *         from curveStart to curveFinish, durations measured on the calendar
     * @throws PhoenixException if the calendar durations cannot be read
     */
    double getCumBinValueByDateRange(CalendarFacade calendar, Date start, Date finish,
        Date curveStart, Date curveFinish) throws PhoenixException;
}
