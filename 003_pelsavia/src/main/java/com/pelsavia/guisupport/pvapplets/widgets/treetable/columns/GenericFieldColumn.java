/*
 * Adds a column class that is set after construction. Until setColumnClass is called,
 * getColumnClass returns null, and a later call replaces the earlier value.
 */
package com.pelsavia.guisupport.pvapplets.widgets.treetable.columns;

public class GenericFieldColumn extends AbstractFieldColumn
{
    private Class<?> m_columnClass;

    public GenericFieldColumn(String fieldname, String headerValue)
    {
        super(fieldname, headerValue);
    }
    public Class<?> getColumnClass()
    {
        return m_columnClass;
    }
    public void setColumnClass(Class<?> clazz)
    {
        m_columnClass = clazz;
    }

}
