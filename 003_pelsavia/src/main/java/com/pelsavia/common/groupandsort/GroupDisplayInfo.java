package com.pelsavia.common.groupandsort;

import java.io.Serializable;

/**
 * Contains the display fields for a group.
 */
public class GroupDisplayInfo
implements Serializable
{

    private static final long serialVersionUID = -3658242860471466118L;
    
    /**
	 * Get the band color for this sub group.
	 * @return
	 */
	public String getBandColor ()
	{
		return m_bandColor;
	}
	
	/**
	 * Set the band color for this grouping.
	 * @param color
	 */
	public void setBandColor (String color)
	{
		m_bandColor = color;
	}
	
	/**
	 * Get the field used to set the group title field.
	 * @return
	 */
	public String getTitleField ()
	{
		return m_titleField;
	}
	/**
	 * Set the field used to set the group title field eg activity id.
	 * @param byField
	 */
	public void setTitleByField (String byField)
	{
		// This sets the value that getTitleField returns.
		m_titleField = byField;
	}
	/**
	 * Get the field used as the group name eg activity id.
	 * @return
	 */
	public String getNameField ()
	{
		return m_nameField;
	}
	
	/**
	 * Set the field used as the name field.
	 * @param field
	 */
	public void setNameField (String field)
	{
		m_nameField = field;
	}
	
    public String getShortNameField ()
    {
        return m_shortNameField;
    }
    
    public void setShortNameField (String nameField)
    {
        m_shortNameField = nameField;
    }

    /**
	 * Get the field used to set the group band eg activity id.
	 * @return
	 */
	public String getGroupByField ()
	{
		return m_groupByField;
	}
	
	/**
	 * Set the field used to set the group by field eg activity id.
	 * @param byField
	 */
	public void setGroupByField (String byField)
	{
		m_groupByField = byField;
	}
	
	public String getBandTextColor ()
	{
		return m_bandTextColor;
	}
	
	public void setBandTextColor (String bandTextColor)
	{
		m_bandTextColor = bandTextColor;
	}
	
	/**
	 * Get the band title used in grouping.
	 * @return
	 */
	public String getBandTitle ()
	{
		return m_bandTitle;
	}
	
	/**
	 * Set the band title used in grouping.
	 * @param bandTitle
	 */
	public void setBandTitle (String bandTitle)
	{
		m_bandTitle = bandTitle;
	}
	
	/**
	 * Set the data level this group field is applied to.
	 * @param level
	 */
	public void setToLevel (String level)
	{
		m_toLevel = level;
	}
	
	/**
	 * Return the data level this is applied to.
	 */
	public String getToLevel ()
	{
		return m_toLevel;
	}
	
    /**
     * Set the group interval for this grouping.
     * @param groupInterval
     */
    public void setGroupInterval (String groupInterval)
    {
        // The interval is kept as an uninterpreted string.
        m_groupInterval = groupInterval;
    }
    
	   
    /**
     * Get the group interval for this grouping.
     * @return
     */
    public String getGroupInterval ()
    {
        return m_groupInterval;
    }
    
    /**
     * Only the band title, name field and group-by field are printed. The colors, level and
     * interval are left out.
     */
    @Override
    public String toString ()
    {
       StringBuilder sBuf = new StringBuilder();
       sBuf.append("{")
       	.append ("BandTitle = ")
       	.append(m_bandTitle)
       	.append (", NameField = ")
       	.append (m_nameField)
       	.append (", Group By Field = ")
       	.append (m_groupByField)
       	.append ("}");
       return sBuf.toString();
    }
	
	/**
	 * Only the band title starts as an empty string. Every other field starts null, so an unset
	 * title prints as empty while unset fields print "null".
	 */
	public String m_bandTitle = "";
	public String m_titleField;
	public String m_nameField;
    public String m_shortNameField;
	public String m_bandTextColor;
	public String m_groupByField;
	public String m_bandColor;
	/**
	 * The level is a String here, unlike the int level in GroupSpec.
	 */
	public String m_toLevel;
	public String m_groupInterval;
	
	
}// end class GroupDisplayInfo
