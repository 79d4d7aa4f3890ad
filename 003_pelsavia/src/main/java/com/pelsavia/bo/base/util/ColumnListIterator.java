/*
 * Walks a ColumnList by position, starting at index 0, through getAt; calling next past the end
 * throws an index exception from the list.
 */
package com.pelsavia.bo.base.util;

public class ColumnListIterator {
    
    ColumnList m_list;
    int m_index;
    
    ColumnListIterator(ColumnList list) {
        m_list = list;
        m_index = 0;
    }
    
    public boolean hasNext() {
        return m_index < m_list.size();
    }
    
    public ColumnData next() {
        return m_list.getAt(m_index++);
    }

    public int getSize()
    {
        return m_list == null  ? 0 : m_list.size();
    }
}
