// Stand-in for com.imanage.cms.api.workteam.PreferencesFacility (iManage WorkSite WorkTeam API): where a user's preferences are kept (the library).
package com.imanage.cms.api.workteam;

public class PreferencesFacility {
    private final Library m_library;

    PreferencesFacility(Library library) {
        m_library = library;
    }

    public Library getLibrary() {
        return m_library;
    }
}
