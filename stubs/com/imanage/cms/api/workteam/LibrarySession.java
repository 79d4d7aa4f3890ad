// Stand-in for com.imanage.cms.api.workteam.LibrarySession (iManage WorkSite WorkTeam API): a connection to a WorkTeam server's libraries.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.ObjectNotFoundException;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LibrarySession {
    private final Map<String, Library> m_libraries;
    private static final Map<String, Map<String, Library>> s_servers = new java.util.HashMap<String, Map<String, Library>>();
    private boolean m_open = true;
    private boolean m_onServer;

    public LibrarySession(Library... libraries) {
        m_libraries = new LinkedHashMap<String, Library>();
        for (Library l : libraries) {
            m_libraries.put(l.getName(), l);
        }
    }

    /**
     * Logs on to the named server. The server is kept in memory: its libraries are shared by all
     * its sessions and a library is made when it is first named.
     */
    public static LibrarySession logon(String server, String user, String password) throws WorkteamException {
        if (server == null || user == null) {
            throw new WorkteamException("no server or user to log on with");
        }
        synchronized (s_servers) {
            return new LibrarySession(s_servers.computeIfAbsent(server, k -> new LinkedHashMap<String, Library>()));
        }
    }
    private LibrarySession(Map<String, Library> serverLibraries) {
        m_libraries = serverLibraries;
        m_onServer = true;
    }
    public Collection getAllLibraryNames() throws WorkteamException {
        check();
        return new ArrayList<String>(m_libraries.keySet());
    }

    public Library getLibraryByName(String name) throws WorkteamException {
        check();
        Library l;
        synchronized (m_libraries) {
            l = m_libraries.get(name);
            if (l == null && m_onServer && name != null) {
                l = new Library(name);
                m_libraries.put(name, l);
            }
        }
        if (l == null) {
            throw new ObjectNotFoundException("no library " + name);
        }
        return l;
    }

    public void logoff() throws WorkteamException {
        m_open = false;
    }

    private void check() throws WorkteamException {
        if (!m_open) {
            throw new WorkteamException("session logged off");
        }
    }
}
