/*
 * Describes a column by its field name, its header text and a column class.
 */
package com.pelsavia.guisupport.pvapplets.widgets.treetable.columns;

public interface  FieldColumn
{
        public String getFieldName();
        public String getHeaderValue();
        public Class<?> getColumnClass();
}
