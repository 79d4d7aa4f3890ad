/*
 * Describes one column of a list: its logical name, its display name, an optional table name and
 * width, and an exclude flag. The XML constructor reads a column element and fills these fields.
 * toXML writes the same attributes back, and toString gives a readable form. Equality and hash use
 * only the logical name, so two columns with the same logical name count as the same column in
 * list lookups.
 */
package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.EncodingUtil;

import java.io.Serializable;
import java.util.StringTokenizer;

import org.w3c.dom.Element;

public class ColumnData implements Serializable {

    private static final long serialVersionUID = 4116027851020071417L;
    private String m_displayName;
    private String m_logicalName;
    private String m_tableName;
    private String m_width;
    private boolean m_exclude;
    
    public ColumnData(String displayName, String logicalName, String tableName, String width) {
        
        m_displayName = displayName;
        m_logicalName = logicalName;
        m_tableName = tableName;
        m_width = width;
    }

    public ColumnData(String displayName, String logicalName, String tableName, String width, boolean exclude) {
        this(displayName, logicalName, tableName, width);
        m_exclude = exclude;
    }
    
    /**
     * Builds a column from a column element; parentTable supplies the table for the localization
     * key and for error text.
     */
    public ColumnData(Element element, String parentTable, final PSessionCommands psess) throws PhoenixException {
        m_logicalName = element.getAttribute("LogicalName");

        // DOM getAttribute returns an empty string for a missing attribute, so both a missing and
        // an empty LogicalName are rejected here.
        if (m_logicalName.length() < 1) {

            throw new PhoenixException("Could not find logical name \"" +
                    m_logicalName + "\" for column in table " + parentTable);
        }

        int i = m_logicalName.indexOf(':');

        // A prefix before the first colon is taken as the table name, for example "TASK:Name"
        // gives table "TASK" and logical name "Name". A colon at index 0 does not count and falls
        // to the else branch.
        if (i > 0) {

            m_displayName = element.getAttribute("DisplayName");
            m_tableName = m_logicalName.substring(0, i);
            m_logicalName = m_logicalName.substring(i + 1);

            // For these markers, each colon-separated token of the remaining name is parsed as an
            // integer and appended as one char code, which rebuilds the logical name.
            if (m_logicalName.indexOf("UDFTypeId:") >= 0 ||
                m_logicalName.indexOf("IssueCodeTypeId:") >= 0) {

                final StringTokenizer tk = new StringTokenizer(m_logicalName, ":");
                StringBuilder sb = new StringBuilder(50);

                while (tk.hasMoreTokens()) {

                    sb.append((char) Integer.parseInt(tk.nextToken()));
                }

                m_logicalName = sb.toString();
            }
        }

        else {

            // Without a table prefix, the DisplayName attribute is ignored and the display name
            // comes from the localizer under the key "fld.<parentTable>.<logicalName>".
            m_displayName = psess.getStringLocalizer().getLocalString("fld." + parentTable + "." + m_logicalName);
        }

        if (element.hasAttribute("Width")) {

            m_width = element.getAttribute("Width");
        }

        if (element.hasAttribute("Exclude")) {

            m_exclude = Boolean.parseBoolean(element.getAttribute("Exclude"));
        }
    }

    public String getLogicalName()
    {
        return m_logicalName;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public String getTableName()
    {
        return m_tableName;
    }

    public String getWidth()
    {
        return m_width;
    }

    public void setLogicalName(String logicalName) {
        m_logicalName = logicalName;
    }

    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }
    
    public void setTableName(String tableName) {
        m_tableName = tableName;
    }

    public void setWidth(String width) {
        m_width = width;
    }

    public boolean isExcluded() {
        return m_exclude;
    }

    /**
     * A column needs a non-empty logical name and display name; ColumnList rejects any column that
     * fails this check.
     */
    public boolean isValid()
    {
        return !StrUtil.isEmpty(m_logicalName) && !StrUtil.isEmpty(m_displayName);
    }

    @Override
    public String toString()
    {
        String temp = "LogicalName = " + m_logicalName + ", " + "DisplayName = " + m_displayName + ", " + 
                "TableName = " + m_tableName;
        
        if (m_width != null) 
            temp += ", Width = " + m_width;
        
        if (m_exclude) 
            temp += ", Exclude = " + Boolean.toString(m_exclude);
        
        return temp;
    }

    /**
     * DisplayName is written only when a table name is set, which matches the XML constructor:
     * without a table prefix, the display name is rebuilt through localization.
     */
    public String toXML()
    {
        final StringBuilder sb = new StringBuilder(100);
        
        if (m_tableName == null)
        {
            sb.append("<column LogicalName=\"");
            sb.append(m_logicalName);
            sb.append("\" ");
        }
        else
        {
            sb.append("<column LogicalName=\"").append(m_tableName).append(':');
            sb.append(m_logicalName);
            sb.append("\" ");

            sb.append("DisplayName=\"");
            sb.append(EncodingUtil.encodeXML(m_displayName));
            sb.append("\" ");
        }
        
        if (m_width != null) {

            sb.append("Width=\"");
            sb.append(m_width);
            sb.append("\" ");
        }

        if (m_exclude) {

            sb.append("Exclude=\"true\" ");
        }

        // The closing tag follows the trailing space of the last attribute, so the output has two
        // spaces before "/>".
        sb.append(" />");
        
        return sb.toString();
    }
    
    /**
     * Only the logical name is compared, so columns that differ only in display name, table, width
     * or exclude flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColumnData)) return false;

        final ColumnData columnData = (ColumnData) o;

        if (m_logicalName != null ? !m_logicalName.equals(columnData.m_logicalName) : columnData.m_logicalName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (m_logicalName != null ? m_logicalName.hashCode() : 0);
    }

    /**
     * Creates a copy of this object.
     * 
     * @return copy of this column data object.
     */
    public ColumnData copy() {
        return new ColumnData(m_displayName, m_logicalName, m_tableName, m_width,
                m_exclude);
    }
}
