// Stand-in for com.imanage.cms.api.workteam.SecurityPolicy (iManage WorkSite WorkTeam API): a named security policy of a library.
package com.imanage.cms.api.workteam;

public class SecurityPolicy {
    private final String m_name;
    private final Library m_library;

    public SecurityPolicy(String name, Library library) {
        m_name = name;
        m_library = library;
    }

    public String getName() {
        return m_name;
    }

    public Library getLibrary() {
        return m_library;
    }
}
