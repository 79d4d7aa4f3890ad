/*
 * Collects the messages produced during a spreadsheet import, plus two flags: one records that a
 * row limit was hit along with that limit, the other that no header column was usable. Entries
 * keep insertion order and can be iterated, merged from another log, or cleared. Clearing empties
 * only the message list and leaves both flags and the stored limit as they were.
 */
package com.pelsavia.guisupport.importing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ExcelImportErrorLog implements Serializable, Iterable<String>
{
    private static final long serialVersionUID = 2809885033111581874L;
    private List<String> m_list;
    private boolean m_maxRowsExceeded = false;
    private int m_maxRows = 0;
    private boolean m_noValidColumns = false;

    public ExcelImportErrorLog()
    {
        m_list = new ArrayList<String>();
    }

    public void addEntry(String entry)
    {
        m_list.add(entry);
    }

    /**
     * Stores the limit and raises the flag together, so getMaxRows stays 0 until this is called.
     */
    public void maxRowsExceeded(int maxRows)
    {
        m_maxRows = maxRows;
        m_maxRowsExceeded = true;
    }

    public boolean getMaxRowsExceeded()
    {
        return m_maxRowsExceeded;
    }

    public void setHasNoValidColumns()
    {
        m_noValidColumns = true;
    }

    public boolean hasNoValidColumns()
    {
        return m_noValidColumns;
    }

    public int getMaxRows()
    {
        return m_maxRows;
    }

    public int size()
    {
        return m_list.size();
    }

    public boolean isEmpty()
    {
        return m_list.isEmpty();
    }
    
    public void addAll(Collection<String> items)
    {
        m_list.addAll(items);
    }
    
    public void addAll(ExcelImportErrorLog log)
    {
        for (String item : log)
        {
            m_list.add(item);
        }
    }
    
    public void clear()
    {
        m_list.clear();
    }
    
    public Iterator<String> iterator()
    {
        return m_list.iterator();
    }
}
