// Stand-in for com.imanage.cms.api.workteam.LibrarySession (iManage WorkSite WorkTeam API): a connection to a WorkTeam server's libraries.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.ObjectNotFoundException;
import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LibrarySession {
    private final Map<String, Library> m_libraries = new LinkedHashMap<String, Library>();
    private boolean m_open = true;

    public LibrarySession(Library... libraries) {
        for (Library l : libraries) {
            m_libraries.put(l.getName(), l);
        }
    }

    public Collection getAllLibraryNames() throws WorkteamException {
        check();
        return new ArrayList<String>(m_libraries.keySet());
    }

    public Library getLibraryByName(String name) throws WorkteamException {
        check();
        Library l = m_libraries.get(name);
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
