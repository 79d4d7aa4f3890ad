/*
 * Indexes the rows of a PrmRowSet by the value of one, two or several key columns, so a row number
 * can be found from its key without scanning. Each setKeyColumn variant walks every row, maps its
 * key to the 1-based row number, and then restores the row set's current row. Each findRowByKey
 * variant looks the key up in that same map. Only the most recent setKeyColumn call counts,
 * because each one clears the map, and lookups must use the key form that call stored.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.value.ObjectId;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrmRowSetKeyColumn
{
    /**
     * Null until the first setKeyColumn call, which lets the finders tell an unset key from a
     * missing one.
     */
    private Map<Object, Integer> m_keyMap = null;

    private PrmRowSet            m_prmRowSet;

    public PrmRowSetKeyColumn(PrmRowSet prs)
    {
        m_prmRowSet = prs;
    }

    public void setKeyColumn(int column) throws PrmRowSetException
    {
        if (m_keyMap == null)
        {
            m_keyMap = new HashMap<>();
        }
        m_keyMap.clear();
        
        // The current row is saved because absolute moves the cursor on every row.
        int curRow = m_prmRowSet.getRow();
        int size = m_prmRowSet.size();
        int type;
        ResultSetMetaData metaData = m_prmRowSet.getMetaData();
        try
        {
            type = metaData.getColumnType(column);
        }
        catch (SQLException ex)
        {
            throw new PrmRowSetException(ex.getMessage());
        }

        for (int row = 1; row <= size; ++row)
        {
            m_prmRowSet.absolute(row);
            switch (type)
            {                
            // Character columns are parsed into Integer keys so they match the Integer that
            // findRowByKey(int) boxes; a value that is not a decimal integer makes Integer.valueOf
            // throw NumberFormatException.
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.NVARCHAR:
                m_keyMap.put(Integer.valueOf(m_prmRowSet.getString(column)), row);
                break;
            default:
                // If two rows share a key, the later row overwrites the earlier one, so the map
                // keeps the last row.
                m_keyMap.put(m_prmRowSet.getInt(column), row);
                break;
            }
        }
        // restore current row index
        m_prmRowSet.m_currentRow = curRow;
    }

    public void setKeyColumn(String columnName) throws PrmRowSetException
    {
        setKeyColumn(m_prmRowSet.findColumn(columnName));
    }
    
    public void setKeyColumn(int column1, int column2) throws PrmRowSetException
    {       
        if (m_keyMap == null)
        {
            m_keyMap = new HashMap<>();
        }
        m_keyMap.clear();
        
        int curRow = m_prmRowSet.getRow();
        int size = m_prmRowSet.size();
        for (int row = 1; row <= size; ++row)
        {
            m_prmRowSet.absolute(row);
            // Two int columns are combined into one ObjectId key; findRowByKey(int, int) builds
            // the same form.
            m_keyMap.put(new ObjectId(m_prmRowSet.getInt(column1), m_prmRowSet.getInt(column2)), row);
        }
        // restore current row index
        m_prmRowSet.m_currentRow = curRow;
    }
    
    public void setKeyColumn(String columnName1,
        String columnName2) throws PrmRowSetException
    {
        setKeyColumn(m_prmRowSet.findColumn(columnName1),
            m_prmRowSet.findColumn(columnName2));
    }
    
    public void setKeyColumn(String[] columns) throws PrmRowSetException
    {
        int[] cols = new int[columns.length];
        for (int i = 0; i < cols.length; ++i)
        {
            cols[i] = m_prmRowSet.findColumn(columns[i]);
        }
        setKeyColumn(cols);
    }
    
    public void setKeyColumn(int[] columns) throws PrmRowSetException
    {       
        if (m_keyMap == null)
        {
            m_keyMap = new HashMap<>();
        }
        m_keyMap.clear();
        
        int curRow = m_prmRowSet.getRow();
        int size = m_prmRowSet.size();
        for (int row = 1; row <= size; ++row)
        {
            // Built with the no-arg constructor and untyped adds, so values are stored without the
            // Oracle Long conversion; a lookup key must be built the same way to match.
            PrmRowSetKey key = new PrmRowSetKey();
            m_prmRowSet.absolute(row);
            for (int i = 0; i < columns.length; ++i)
            {
                m_prmRowSet.checkColumn(columns[i]);
                // Values come from the column's list at row - 1, since the list is zero-based
                // while rows are 1-based.
                List<Object> vCol = m_prmRowSet.getColumnValues(columns[i]);
                key.addKeyValue(vCol.get(row - 1));
            }
            m_keyMap.put(key, row);
        }
        // restore current row index
        m_prmRowSet.m_currentRow = curRow;
    }
    
    public int findRowByKey(int key) throws PrmRowSetException
    {
        if (m_keyMap == null)
        {
            throw new PrmRowSetException("The key column is not set in PrmRowSet.");
        }
        // Returns 0 when the key is absent, which is never a valid row because rows start at 1. A
        // key of a different form than the one stored, such as an int after setKeyColumn(int[]),
        // also returns 0.
        Integer v = m_keyMap.get(key);
        if (v != null)
        {
            return v;
        }
        return 0;
    }
    
    public int findRowByKey(int key1, int key2) throws PrmRowSetException
    {
        if (m_keyMap == null)
        {
            throw new PrmRowSetException("The key column is not set in PrmRowSet.");
        }
        Integer v = m_keyMap.get(new ObjectId(key1, key2));
        if (v != null)
        {
            return v;
        }
        return 0;
    }
    
    public int findRowByKey(PrmRowSetKey key) throws PrmRowSetException
    {
        if (m_keyMap == null)
        {
            throw new PrmRowSetException("The key column is not set in PrmRowSet.");
        }
        // Matches only a key holding equal values in the same order as the one built from the row.
        Integer v = m_keyMap.get(key);
        if (v != null)
        {
            return v;
        }
        return 0;
    }
}
