/*
 * Holds an external portlet's id, name, URL and a show flag as a serializable value object.
 * Equality and hashing use the id alone, so two portlets with the same id but different names or
 * URLs count as equal in sets and as the same key in maps.
 */
package com.pelsavia.to.dashboards;

import java.io.Serializable;

/**
 * Creates basic information for External Portlet.
 */
public class ExternalPortlet implements Serializable {

    /**
     * Auto generated.
     */
    private static final long serialVersionUID = -6841817808897016715L;

    private String m_id;

    private String m_name;

    private String m_url;

    /**
     * The constructor does not set this, so it starts false until setShow is called.
     */
    private boolean m_show;

    public ExternalPortlet(String newId, String newName, String newUrl) {
        m_id = newId;
        m_name = newName;
        m_url = newUrl;
    }

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        this.m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public String getUrl() {
        return m_url;
    }

    public void setUrl(String url) {
        this.m_url = url;
    }

    public boolean getShow() {
        return m_show;
    }

    public void setShow(boolean show) {
        this.m_show = show;
    }

    @Override
    public int hashCode() {
        // A null id makes this throw NullPointerException, though equals accepts null ids.
        return m_id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing classes exactly means a subclass instance is never equal to a plain
        // ExternalPortlet.
        if (o == null || getClass() != o.getClass()) return false;

        ExternalPortlet that = (ExternalPortlet) o;

        return m_id != null ? m_id.equals(that.m_id) : that.m_id == null;

    }

    @Override
    public String toString() {
        return "ExternalPortlet{" +
            "m_id='" + m_id + '\'' +
            ", m_name='" + m_name + '\'' +
            ", m_url='" + m_url + '\'' +
            ", m_show='" + m_show + '\'' +
            '}';
    }
}
