// Stand-in for com.imanage.cms.api.workteam.Container (iManage WorkSite WorkTeam API): an item holding child items.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Container extends Item {
    private final List<Item> m_children = new ArrayList<Item>();

    protected <T extends Item> T add(T child) {
        child.setLibrary(getLibrary());
        m_children.add(child);
        child.setParent(this);
        return child;
    }

    public Collection getAllChildren() throws WorkteamException {
        return new ArrayList<Item>(m_children);
    }

    /** The children that are of the given kind. */
    public Collection getAllChildren(Class<?> kind) throws WorkteamException {
        List<Item> l = new ArrayList<Item>();
        for (Item i : m_children) {
            if (kind.isInstance(i)) {
                l.add(i);
            }
        }
        return l;
    }

    public void deleteChild(Item child) throws WorkteamException {
        if (m_children.remove(child)) {
            if (getLibrary() != null) {
                getLibrary().unregister(child);
            }
            child.setParent(null);
        }
    }

    public void deleteAllChildren() throws WorkteamException {
        for (Item i : new ArrayList<Item>(m_children)) {
            deleteChild(i);
        }
    }

    List<Item> children() {
        return m_children;
    }
}
