// Stand-in for com.imanage.cms.api.workteam.Library (iManage WorkSite WorkTeam API): an in-memory library: its objects by id and its metadata records.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Library {
    private final String m_name;
    private final Map<String, Item> m_objects = new HashMap<String, Item>();
    private final Map<String, List<Metadata>> m_metadata = new HashMap<String, List<Metadata>>();
    private final Map<String, Workspace> m_workspaces = new java.util.LinkedHashMap<String, Workspace>();
    private final Map<String, SecurityPolicy> m_policies = new HashMap<String, SecurityPolicy>();

    public Library(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    void register(Item item) {
        item.setLibrary(this);
        m_objects.put(item.getId(), item);
    }

    void unregister(Item item) {
        m_objects.remove(item.getId());
    }

    /** The object with the id, or null. */
    public Object getObjectById(String id) throws WorkteamException {
        return m_objects.get(id);
    }

    public Workspace createWorkspace(String name) throws WorkteamException {
        Workspace w = new Workspace();
        w.setName(name);
        register(w);
        m_workspaces.put(name, w);
        return w;
    }
    public Workspace getWorkspaceByName(String name) throws WorkteamException {
        Workspace w = m_workspaces.get(name);
        if (w == null) {
            throw new com.imanage.cms.exceptions.workteam.ObjectNotFoundException("no workspace " + name + " in library " + m_name);
        }
        return w;
    }
    public Collection getAllWorkspaces() throws WorkteamException {
        return new ArrayList<Workspace>(m_workspaces.values());
    }
    /** The library's policy of that name; the library defines a policy when it is first named. */
    public synchronized SecurityPolicy getSecurityPolicyByName(String name) throws WorkteamException {
        return m_policies.computeIfAbsent(name, n -> new SecurityPolicy(n, this));
    }
    public Metadata createMetadata(String type) throws WorkteamException {
        Metadata m = new Metadata();
        register(m);
        m_metadata.computeIfAbsent(type, t -> new ArrayList<Metadata>()).add(m);
        return m;
    }

    public void deleteMetadata(Metadata metadata) throws WorkteamException {
        for (List<Metadata> l : m_metadata.values()) {
            l.remove(metadata);
        }
        unregister(metadata);
    }

    public Collection searchMetadata(String type, SearchArgument argument) throws WorkteamException {
        List<Metadata> found = new ArrayList<Metadata>();
        List<Metadata> l = m_metadata.get(type);
        if (l != null) {
            for (Metadata m : l) {
                if (argument == null || argument.matches(m)) {
                    found.add(m);
                }
            }
        }
        return found;
    }
}
