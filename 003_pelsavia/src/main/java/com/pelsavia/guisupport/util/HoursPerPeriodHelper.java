package com.pelsavia.guisupport.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.CalendarAwareFormatter;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.bo.HoursPerPeriodImpl;
import com.pelsavia.common.value.ObjectId;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * Utility class to help with retrieving {@link HoursPerPeriod} objects.
 *
 */
public class HoursPerPeriodHelper
{
    // Set of BOCalendar fields that must be loaded so a valid HoursPerPeriod object
    // can be created that contains valid hour/day/week/etc values.
    private final static Set<String> s_requiredCalendarFields = new HashSet<String>();

    /**
     * These are the fields getHoursPerPeriod reads, plus the default flag and the calendar id.
     */
    static
    {
        s_requiredCalendarFields.add(BOCalendarDef.FLD_HoursPerDay);
        s_requiredCalendarFields.add(BOCalendarDef.FLD_HoursPerWeek);
        s_requiredCalendarFields.add(BOCalendarDef.FLD_HoursPerMonth);
        s_requiredCalendarFields.add(BOCalendarDef.FLD_HoursPerYear);
        s_requiredCalendarFields.add(BOCalendarDef.FLD_DefaultFlag);
        s_requiredCalendarFields.add(BOCalendarDef.FLD_CalendarId);
    }
    
    //===========================================================================
    // getHoursPerPeriod() - 
    //===========================================================================
    /**
     * Method to retrieve a {@link HoursPerPeriod} object given an instance
     * of {@link BOCalendar}.
     * @param calendar a {@link BOCalendar} object to retrieve the hours/period
     *                 values from. Note that
     *                 You must first query for
     *                 {@link HoursPerPeriodHelper#getRequiredCalendarFields() required field set}
     *                 to consult valid values.
     * @return An instance of {@link HoursPerPeriod} containing the calendar's
     *         hours per day/week/month/year values.
     */
    public static HoursPerPeriod getHoursPerPeriod(BOCalendar calendar)
    {
        // Each hours field must have been loaded, so the calendar should be queried with
        // getRequiredCalendarFields.
        return (new HoursPerPeriodImpl(calendar.getRawDouble(BOCalendarDef.FLD_HoursPerDay),
                                        calendar.getRawDouble(BOCalendarDef.FLD_HoursPerWeek),
                                        calendar.getRawDouble(BOCalendarDef.FLD_HoursPerMonth),
                                        calendar.getRawDouble(BOCalendarDef.FLD_HoursPerYear)));
    }

    //===========================================================================
    // getRequiredCalendarFields() - 
    //===========================================================================
    /**
     * Gets a set of the names of the BOCalendar fields that must be loaded in order to
     * create a valid {@link HoursPerPeriod} object with valid hour/day/week/etc values.
     * @return A set of field names to request when loading a BOCalendar.
     */
    public static Set<String> getRequiredCalendarFields()
    {
        // The same mutable set instance is returned to every caller, so any change one caller
        // makes is seen by all.
        return s_requiredCalendarFields;
    }

    //===========================================================================
    // createCalendarAwareFormatter() - 
    //===========================================================================
    /**
     * Creates a formatter aware of the given hours per period, based on the
     * reference formatter if it is a UserFormatter; otherwise returns the
     * reference formatter unchanged.
     */
    public static Formatter createCalendarAwareFormatter(HoursPerPeriod hrs, Formatter referenceFormatter, User u)
    {
        // Only a UserFormatter supplies the global preferences, currency and locale that the new
        // formatter copies.
        if (referenceFormatter instanceof UserFormatter)
        {
            UserFormatter uf = (UserFormatter)referenceFormatter;
            CalendarAwareFormatter calFormatter = new CalendarAwareFormatter(uf.getGlobalPref(), 
                    u, uf.getCurrency(), hrs);
            calFormatter.setLocale(uf.getLocale());
            return calFormatter;
        }
        return referenceFormatter;
    }

    //===========================================================================
    // createCalendarAwareFormatter() -
    //===========================================================================
    public static Formatter createCalendarAwareFormatter(BOCalendar calendar, Formatter referenceFormatter, User u)
    {
        HoursPerPeriod hrs = getHoursPerPeriod(calendar);
        return createCalendarAwareFormatter(hrs, referenceFormatter, u);
    }

    /**
     * This returns null when no calendar is loaded or loading throws a PhoenixException.
     */
    public static Formatter createGlobalCalendarFormatter(PSessionCommands session)
    {
        Formatter formatter = null;
        try
        {

            // GetGlobalPreferences
            GlobalPreferences prefs = 
                ClientDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(session, StrUtil.toCSV(GlobalPreferencesDef.FLD_PreferId, GlobalPreferencesDef.FLD_DefaultCalendarId), "", null)[0];
            
            // Only the required fields are loaded, which is enough for getHoursPerPeriod. The
            // default calendar id is read as a raw string and parsed as an integer; the
            // preferences come from the first row of the load.
            BOCalendar cals = ClientDAOFactory.getInstance().getDAO(BOCalendar.class).load(session, StrUtil.collectionToCSV(HoursPerPeriodHelper.getRequiredCalendarFields()), new ObjectId(Integer.parseInt(prefs.getRawString(GlobalPreferencesDef.FLD_DefaultCalendarId))));
            if(cals != null)
            {
                formatter = HoursPerPeriodHelper.createCalendarAwareFormatter(cals, session.getFormatter(), session.getUserObject());
            }
        }
        catch(PhoenixException pe) {}
        
        return formatter;
    }
}
