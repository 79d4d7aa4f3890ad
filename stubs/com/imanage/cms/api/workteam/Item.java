// Stand-in for com.imanage.cms.api.workteam.Item (iManage WorkSite WorkTeam API): base of the objects of an in-memory WorkTeam library (id, name, parent, properties, security).
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Item {
    private static long s_nextId = 1;

    private final String m_id;
    private String m_name;
    private Container m_parent;
    private Library m_library;
    private SecurityPolicy m_securityPolicy;
    private boolean m_securityPolicyInherited = true;
    private final Map<String, Object> m_properties = new HashMap<String, Object>();
    private User m_owner;
    private User m_modifiedBy;
    private final Date m_createdDate = new Date();
    private Date m_modifiedDate = m_createdDate;

    protected Item() {
        synchronized (Item.class) {
            m_id = String.valueOf(s_nextId++);
        }
    }

    public String getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public Container getParent() {
        return m_parent;
    }

    void setParent(Container parent) {
        m_parent = parent;
        if (parent != null && parent.getLibrary() != null) {
            parent.getLibrary().register(this);
        }
    }

    Library getLibrary() {
        return m_library;
    }

    void setLibrary(Library library) {
        m_library = library;
    }

    public SecurityPolicy getSecurityPolicy() {
        if (m_securityPolicyInherited && m_securityPolicy == null && m_parent != null) {
            return m_parent.getSecurityPolicy();
        }
        return m_securityPolicy;
    }

    public void setSecurityPolicy(SecurityPolicy policy) {
        m_securityPolicy = policy;
    }

    public void setIsSecurityPolicyInherited(boolean inherited) {
        m_securityPolicyInherited = inherited;
    }

    public boolean getIsSecurityPolicyInherited() {
        return m_securityPolicyInherited;
    }
    /** APP::NAME is the name; other names are the item's own properties. */
    public Object getPropertyValue(String property) {
        return "APP::NAME".equals(property) ? m_name : m_properties.get(property);
    }

    public void setPropertyValue(String property, Object value) {
        if ("APP::NAME".equals(property)) {
            m_name = value == null ? null : value.toString();
        } else {
            m_properties.put(property, value);
        }
    }

    public void setPropertyValueString(String property, String value) {
        setPropertyValue(property, value);
    }

    public void setPropertyValueNull(String property) {
        setPropertyValue(property, null);
    }

    public User getOwner() {
        return m_owner;
    }

    void setOwner(User owner) {
        m_owner = owner;
        m_modifiedBy = owner;
    }

    public User getModifiedBy() {
        return m_modifiedBy;
    }

    public Date getCreatedDate() {
        return m_createdDate;
    }

    public Date getModifiedDate() {
        return m_modifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        m_modifiedDate = modifiedDate;
    }
    /** Stores the changes: the library keeps objects in memory, so only the modified date moves. */
    public void update() throws WorkteamException {
        m_modifiedDate = new Date();
    }
}
