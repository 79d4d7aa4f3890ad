/*
 * Holds a tree-table column's field name and header text, and leaves the column class to
 * subclasses. The field name can be replaced later through a chainable setter, while the header is
 * fixed at construction.
 */
package com.pelsavia.guisupport.pvapplets.widgets.treetable.columns;

public abstract class AbstractFieldColumn implements FieldColumn
{

    /**
     * the field name of the column
     */
    protected String m_fieldName;

    /**
     * the header value of the column
     */
    protected String m_headerValue;

    public AbstractFieldColumn(String fieldName, String headerValue)
    {
        this.m_fieldName = fieldName;
        this.m_headerValue = headerValue;
    }

    @Override
    public String getFieldName()
    {
        return m_fieldName;
    }

    /**
     * Returns this, so a caller can rename the column and keep calling on the same object in one
     * expression.
     */
    public AbstractFieldColumn setFieldName(String name)
    {
        m_fieldName = name;
        return this;
    }

    @Override
    public String getHeaderValue()
    {
        return m_headerValue;
    }

}
