package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.bo.HoursPerPeriod;

/**
 * Formatter that uses the calendar's hours per day/week/month/year when the
 * global preference for calendar time periods is set; otherwise it falls back
 * to the user formatter values.
 */
public class CalendarAwareFormatter extends UserFormatter
{
   private static final long serialVersionUID = 4067155109209086541L;

   /**
    * hrsPerPeriod may be null, in which case every hours-per-period call falls back to the user
    * formatter.
    */
   public CalendarAwareFormatter(GlobalPreferences globalPreferences,
                                 User user, PrmCurrency currency,
                                 HoursPerPeriod hrsPerPeriod)
   {
      super(globalPreferences, user, currency);

      m_hrsPerPeriod = hrsPerPeriod;
   }

   /**
    * Constructor extended to include a CurrencyHelper member.
    * 
    * @param globalPref
    * @param user
    * @param currency
    * @param currHelper
    * @param hrsPerPeriod
    */
   public CalendarAwareFormatter(GlobalPreferences globalPref, User user,
                                 PrmCurrency currency, CurrencyHelper currHelper, HoursPerPeriod hrsPerPeriod)
   {
      super(globalPref, user, currency, currHelper);

      m_hrsPerPeriod = hrsPerPeriod;
   }

   /** {@inheritDoc} */
   public double hoursPerDay() throws PhoenixException {
      // Each period is checked on its own. A zero or negative calendar value falls back for that
      // period only, so calendar and user values can be mixed.
      if(useCalendarHoursPerPeriod()
            && (m_hrsPerPeriod.getHoursPerDay() > 0.0)) {
         return m_hrsPerPeriod.getHoursPerDay();
      }
      return super.hoursPerDay();
   }

   /** {@inheritDoc} */
   public double hoursPerWeek() throws PhoenixException {
      if(useCalendarHoursPerPeriod()
            && (m_hrsPerPeriod.getHoursPerWeek() > 0.0)) {
         return m_hrsPerPeriod.getHoursPerWeek();
      }
      return super.hoursPerWeek();
   }

   /** {@inheritDoc} */
   public double hoursPerMonth() throws PhoenixException {
      if(useCalendarHoursPerPeriod()
            && (m_hrsPerPeriod.getHoursPerMonth() > 0.0)) {
         return m_hrsPerPeriod.getHoursPerMonth();
      }
      return super.hoursPerMonth();
   }

   /** {@inheritDoc} */
   public double hoursPerYear() throws PhoenixException {
      if(useCalendarHoursPerPeriod()
            && (m_hrsPerPeriod.getHoursPerYear() > 0.0)) {
         return m_hrsPerPeriod.getHoursPerYear();
      }
      return super.hoursPerYear();
   }

   /**
    * Calendar values apply only when a HoursPerPeriod is present and the global
    * calendar-time-periods flag is on.
    */
   private boolean useCalendarHoursPerPeriod() {
      return m_hrsPerPeriod != null
            && /* Optimization to avoid map look up if object is null */
            m_globalPref.getRawBoolean(GlobalPreferencesDef.FLD_UseCalendarTimePeriodsFlag);
   }

   /**
    * Passing null switches back to the user formatter values.
    */
   public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod) {
      m_hrsPerPeriod = hrsPerPeriod;
   }

   /**
    * Stored by reference, so later changes to that object show up in later calls.
    */
   private HoursPerPeriod m_hrsPerPeriod;
}
