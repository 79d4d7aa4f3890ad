package com.pelsavia.integration.server;

/**
 * The user preferences the server side reads for a session: each constant names the User field
 * that holds the preference. ServerSession loads all of them at once for the session's user and
 * caches the row.
 */
public final class UserPreferences
{
    /**
     * Each name must spell a User field exactly, since it is read as that field.
     */
    public static final UserPreferences USER_NAME = new UserPreferences("Name");

    public static final UserPreferences RESPECT_ACTIVITY_DURATION_TYPE = new UserPreferences("RespectActivityDurationType");

    public static final UserPreferences RATE_SOURCE_PREFERENCE = new UserPreferences("RateSourcePreference");

    public static final UserPreferences ASSIGNMENT_STAFFING_PREFERENCE = new UserPreferences("AssignmentStaffingPreference");

    private final String preferenceName;

    /**
     * Private, so these four constants are the only instances and can be compared with ==.
     */
    private UserPreferences(String preferenceName)
    {
        this.preferenceName = preferenceName;
    }

    /** The name of the User field that holds this preference. */
    public String getPreferenceName()
    {
        return preferenceName;
    }
}
