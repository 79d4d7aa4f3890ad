package com.pelsavia.integration.util;

import com.pelsavia.integration.client.bo.InvalidValueException;

/**
 * Helper class provides utility methods for the <code>DayOfWeek</code>
 * enumeration method.
 * <p>
 * Code sample:
 * <pre><code>
 * //Check if activities start on a Sunday
 * //Get all activities in project
 * BOIterator i = project.getActivities().iterator();
 * while(i.hasNext())
 * {
 * Activity a = (Activity)i.next();
 * Date d = a.getPlannedStartDate();
 * if(d!=null)
 * {
 * Calendar cal = Calendar.getInstance();
 * cal.setTime(d);
 * // If the day falls on a Sunday
 * if(cal.get(Calendar.DAY_OF_WEEK)
 * == DayOfWeekHelper.toInt("Sunday"))
 * {
 * System.out.println(a.getId() + " " + a.getName() +
 * " occurs on a Sunday");
 * }
 * }
 * }
 * </code></pre>
 */
public final class DayOfWeekHelper
{
    /**
     * Index plus one gives the value of the java.util.Calendar DAY_OF_WEEK constants, with Sunday
     * at 1.
     */
    private static String[] dayNames = {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };

    private DayOfWeekHelper()
    {
    }

    /**
     * Gets the integer value of the day.
     *
     * @param dayOfWeek A string representation of day of the week.
     * @return An integer value of the day of the week.  Sunday is 1 and
     * Saturday is 7.
     */
    public static int toInt(String dayOfWeek) throws InvalidValueException
    {
        for (int i = 0; i < 7; ++i)
        {
            // Matching ignores case; null matches nothing and ends in the exception.
            if (dayNames[i].equalsIgnoreCase(dayOfWeek))
            {
                return i + 1;
            }
        }
        throw new InvalidValueException(dayOfWeek + " is not a " +
                "valid DayOfWeek string value.");
    }

    /**
     * Gets the string value of the day of week.
     *
     * @param dayOfWeek An integer representation of the day.  Sunday is 1
     *                  and Saturday is 7.
     * @return A string value of the day.
     */
    public static String toString(int dayOfWeek)
            throws InvalidValueException
    {
        if (dayOfWeek < 1 || dayOfWeek > 7)
        {
            throw new InvalidValueException(dayOfWeek + " is out of valid " +
                    "DayOfWeek range.");
        }
        // Valid range 1 to 7, checked above; for example 7 gives dayNames[6], "Saturday".
        return dayNames[dayOfWeek - 1];
    }

}
