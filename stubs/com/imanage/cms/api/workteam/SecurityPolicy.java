// Stand-in for com.imanage.cms.api.workteam.SecurityPolicy (iManage WorkSite WorkTeam API): a named security policy of a library.
package com.imanage.cms.api.workteam;

public class SecurityPolicy {
    private final String m_name;
    private final Library m_library;
    private final java.util.Map<String, String> m_rights = new java.util.HashMap<String, String>();

    public SecurityPolicy(String name, Library library) {
        m_name = name;
        m_library = library;
    }

    /** The right ("VIEW", "MODIFY", ...) the policy gives the user or group, or null. */
    public String getAccessRight(String trustee) {
        return m_rights.get(trustee);
    }
    public String getName() {
        return m_name;
    }

    public Library getLibrary() {
        return m_library;
    }
}
