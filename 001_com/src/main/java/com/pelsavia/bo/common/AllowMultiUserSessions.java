package com.pelsavia.bo.common;

/**
 * The UserSecurity.AllowMultiSessionUser setting: whether a user may hold several sessions at once.
 */
public enum AllowMultiUserSessions
{
    /** No second session, from any machine. */
    No("No"),
    /** No second session from the same machine. */
    Single_Machine("Single Machine"),
    /** Any number of sessions. */
    Yes("Yes");

    /**
     * The text stored as the setting value.
     */
    private final String m_adminSetting;

    AllowMultiUserSessions(String adminSetting)
    {
        m_adminSetting = adminSetting;
    }

    /**
     * @param adminSetting the setting value ("No", "Single Machine" or "Yes")
     * @return the matching value; Yes, the setting's default, for a missing or unknown one
     */
    public static AllowMultiUserSessions fromAdminSetting(String adminSetting)
    {
        for (AllowMultiUserSessions allow : values())
        {
            // Case is ignored, so "single machine" matches; a null setting matches nothing.
            if (allow.m_adminSetting.equalsIgnoreCase(adminSetting))
                return allow;
        }
        return Yes;
    }
}
