package com.pelsavia.to.dashboards;

import java.io.Serializable;

/**
 * Model class for dashboards.  Supports equals() and hashCode().
 * 
 * 
 */
public class PortletLayout implements Serializable
{
    /**
     * Auto generated serial Id
     */
    private static final long serialVersionUID = 6430657565948631694L;

    /**
     * Constructor.
     * 
     * @param id
     *            Portlet ID
     */
    public PortletLayout(String id)
    {
        // Leaves type, width, expanded and align null. The other constructors default align to
        // "Left".
        m_id = id;
    }

    /**
     * Constructor.
     * 
     * @param id
     *            Portlet ID
     * @param type
     *            type of portlet
     * @param width
     *            width of the portlet
     * @param expanded
     *            true to expand the portlet
     */
    public PortletLayout(String id, String type, String width, String expanded)
    {
        m_id = id;
        m_type = type;
        m_width = width;
        m_expanded = expanded;
        // Alignment defaults to "Left" when the constructor has no align argument.
        m_align = "Left";
    }

    /**
     * Constructor.
     * 
     * @param id
     *            portlet id
     * @param type
     *            type of portlet
     * @param width
     *            width of the portlet
     * @param expanded
     *            true to expand the portlet
     * @param align
     *            alignment of the portlet
     */
    public PortletLayout(String id, String type, String width, String expanded,
            String align)
    {
        m_id = id;
        m_type = type;
        m_width = width;
        m_expanded = expanded;
        m_align = align;
        // A null align falls back to "Left", the same default as the four-argument constructor.
        if (m_align == null)
        {
            m_align = "Left";
        }
    }

    @Override
    public int hashCode()
    {
        // The hash uses only the id, and the id must be non-null, or this throws
        // NullPointerException.
        return m_id.hashCode();
    }

    @Override
    public boolean equals(Object object)
    {
        if (object instanceof PortletLayout)
        {
            // The PortletLayout Id is unique
            PortletLayout layout = (PortletLayout) object;
            // Only the id decides equality. Name, type, width, expanded and align are ignored, and
            // this layout's id must be non-null.
            if (m_id.equals(layout.getId()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the alignment.
     * 
     * @return align alignment
     */
    public String getAlign()
    {
        return m_align;
    }

    /**
     * Set the alignment.
     * 
     * @param align
     *            alignment
     */
    public void setAlign(String align)
    {
        // Unlike the constructors, this keeps a null value rather than falling back to "Left".
        m_align = align;
    }

    /**
     * Get id.
     * 
     * @return String id
     */
    public String getId()
    {
        return m_id;
    }

    /**
     * Set id.
     * 
     * @param id
     *            portlet id
     */
    public void setId(String id)
    {
        m_id = id;
    }

    /**
     * Get the name.
     * 
     * @return String name
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Set name.
     * 
     * @param name
     *            name
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Return the type.
     * 
     * @return String type
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * Set the type.
     * 
     * @param type
     *            Portlet type
     */
    public void setType(String type)
    {
        m_type = type;
    }

    /**
     * Return the width.
     * 
     * @return String width
     */
    public String getWidth()
    {
        return m_width;
    }

    /**
     * Set the width.
     * 
     * @param width
     *            width
     */
    public void setWidth(String width)
    {
        m_width = width;
    }

    /**
     * Override.
     * 
     * @return String
     */
    public String toString()
    {
        // Width, expanded and align are left out of this text.
        return "PortletLayout(m_id:'" + m_id + "', m_name:'" + m_name
                + "', m_type:" + m_type + "')";
    }

    /**
     * Get the expanded setting.
     * 
     * @return String expanded
     */
    public String getExpanded()
    {
        return m_expanded;
    }

    /**
     * Set the expanded setting.
     * 
     * @param expanded
     *            true or false
     */
    public void setExpanded(String expanded)
    {
        m_expanded = expanded;
    }

    /**
     * The flag is held as a string, not a boolean, and the setter does not check its value.
     */
    private String m_expanded; // true or false

    /**
     * Id of the portlet.
     */
    private String m_id;

    /**
     * Name of the object.
     */
    private String m_name;

    /**
     * Type of the portlet.
     */
    private String m_type;

    /**
     * Width of the portlet.
     */
    private String m_width;

    /**
     * Alignment of the portlet.
     */
    private String m_align;
}
