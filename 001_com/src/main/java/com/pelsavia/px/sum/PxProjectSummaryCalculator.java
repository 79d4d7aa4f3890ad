/*
 * Computes a project's summary values: it passes every input to the base class and runs the full
 * calculation in its constructor, so all getters hold results once construction returns. It
 * supplies the forecast start rule and adds a signed gap between the project forecast start and
 * the remaining start.
 */
package com.pelsavia.px.sum;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

public class PxProjectSummaryCalculator extends PxAbstractSummaryCalculator {

    public PxProjectSummaryCalculator( CalendarFacade calendar, int objId,
        Date baselineStartDate, Date baselineFinishDate, Date actualStartDate,
        Date actualFinishDate, Date sumActualProgressDate,
        Date progressFinishDate, Date remainingStartDate,
        Date remainingFinishDate, Date earlyFinish, Date lateFinish,
        Date projectForecastStartDate, Date plannedStartDate,
        Date sumPlannedStartDate, Date sumPlannedFinishDate ) throws PhoenixException {

          super( calendar,
                 objId,
                 baselineStartDate,
                 baselineFinishDate,
                 actualStartDate,
                 actualFinishDate,
                 sumActualProgressDate,
                 progressFinishDate,
                 remainingStartDate,
                 remainingFinishDate,
                 earlyFinish,
                 lateFinish,
                 projectForecastStartDate,
                 plannedStartDate,
                 sumPlannedStartDate,
                 sumPlannedFinishDate);
          
          // Runs after super, so every base field is set; any PhoenixException from the
          // calculation propagates out of the constructor.
          this.calculate();
    }

    @Override
    /**
    * Uses the project forecast start date if set, else the remaining start date.
    */
    protected void computeForecastStartDate() throws PhoenixException {
        // A non-null project forecast start also makes the base class place the forecast finish
        // using the remaining duration; otherwise the forecast finish is the remaining finish.
        if (projectForecastStartDate != null)
            forecastStartDate = projectForecastStartDate;
        else
            forecastStartDate = remainingStartDate;
    }

       
    /**
     * Returns null unless both dates are set; positive when the project forecast start is earlier,
     * so two working days before the remaining start gives 2, and negative when it is later.
     */
    public Duration getForecastDateDelta() throws PhoenixException {
        Duration d = null;
        
        if (( projectForecastStartDate != null) && (remainingStartDate != null)){
            if(projectForecastStartDate.before(remainingStartDate))
               d = CalendarUtil.getDuration( calendar, projectForecastStartDate, remainingStartDate);
            else {
              d = CalendarUtil.getDuration( calendar, remainingStartDate, projectForecastStartDate);
              d.setDoubleValue(-d.doubleValue());
            }
        }       
        return d;
    }
    
}
