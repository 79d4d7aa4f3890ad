// Stand-in for com.imanage.cms.api.workteam.User (iManage WorkSite WorkTeam API): a WorkTeam user and the library that holds the user's preferences.
package com.imanage.cms.api.workteam;

public class User {
    private final String m_userId;
    private final String m_firstName;
    private final String m_fullName;
    private final String m_emailAddress;
    private final String m_officePhone;
    private final PreferencesFacility m_preferences;

    public User(String userId, String firstName, String fullName, String emailAddress, String officePhone, Library preferencesLibrary) {
        m_userId = userId;
        m_firstName = firstName;
        m_fullName = fullName;
        m_emailAddress = emailAddress;
        m_officePhone = officePhone;
        m_preferences = new PreferencesFacility(preferencesLibrary);
    }

    public String getUserId() {
        return m_userId;
    }

    public String getUserName() {
        return m_userId;
    }

    public String getLogonName() {
        return m_userId;
    }

    public String getName() {
        return m_fullName;
    }

    public String getFirstName() {
        return m_firstName;
    }

    public String getFullName() {
        return m_fullName;
    }

    public String getEmailAddress() {
        return m_emailAddress;
    }

    public String getOfficePhone() {
        return m_officePhone;
    }

    public PreferencesFacility getPreferencesFacility() {
        return m_preferences;
    }
}
