package com.pelsavia.infr.db;

import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class can be used to retrieve rows based on the value of the cell
 * within a specified column of a PrmRowSet. Rows can be retrieved more quickly
 * using an PrmRowSetKeyColumn than iterating through the whole row set as in:
 * <br>
 * <code>
 * <br>
 * <br>PrmRowSet prs = ...;
 * <br>prs.beforeFirst();         // 1
 * <br>while(prs.next())          // 2
 * <br>{
 * <br>    ...
 * <br>    vb = getExtHour(prs.getInt(colID));
 * <br>    ...
 * <br>}
 * </code>
 *
 * <br>&nbsp;&nbsp;&nbsp;<-- RETRIEVING VALUES THROUGH ITERATION WHICH IS QUITE SLOW
 *
 * <br><br>
 * <code>
 * <br>
 * <br>PrmRowSet prs = ...;
 * <br>PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs);
 * <br>int idx = 1;
 * <br>int key;
 * <br>...
 * <br>keyCol.setKeyColumn( colID );
 * <br>...
 * <br>key = getGlobalID(ACTIVITY_ID);
 * <br>idx = keyCol.findRowByKey( key );
 * <br>prs.absolute( idx );
 * <br>vb = getExtHour( prs.getInt(cIdx) );
 * </code>
 *
 * <br>&nbsp;&nbsp;&nbsp;<-- RETRIEVING VALUES THROUGH JUMPING WHICH IS MUCH FASTER
 *
 * <br><br>
 * The limitations with "moving" within a prmrowset prevent the retrieval of multiple
 * rows simultaneously. As a result, a row is retrieved, processed, and then, if necessary,
 * updated. If we then want to update another row we first make sure the value hasn't
 * changed (using this KeyColumn) and then perform our update in the PrmRowSet.
 *
 * <code>
 * <br>
 * <br>void updateValue( PrmRowSet prs, float fVal, int key )
 * <br>{
 * <br>    int idx = keyCol.findRowByKey( key );
 * <br>    prs.absolute( idx );
 * <br>    prs.updateFloat( getDBColumn(ID), fVal );
 * <br>    ....
 * <br>}
 * <br>
 * <br>PrmRowSet prs = ...;
 * <br>PrmRowSetKeyColumn keyCol = new PrmRowSetKeyColumn(prs);
 * <br>int idx;
 * <br>int key;
 * <br>...
 * <br>
 * <br>do
 * <br>{
 * <br>    ...
 * <br>    keyCol.setKeyColumn( columnName1 );
 * <br>    key = getGlobalID( PrimaveraKeys.TASK_ID );
 * <br>    idx = keyCol.findRowByKey( key );
 * <br>    prs.absolute( idx );
 * <br>    vb = getBigDecimal( prs.getBigDecimal(getDBColumn(ID)) ).doubleValue();
 * <br>    ...
 * <br>}
 * <br>while( next() );    // process each activity
 * <br>
 * <br>if( m_bUpdateCurrentPeriod )
 * <br>{
 * <br>    updateValue( ACT_PD, plan.m_cpVal, m_iCurTskID ) ;
 * <br>    updateValue( PERIOD, m_dEarnNew, plan.m_curPdID ) ;
 * <br>}
 * </code>
 */
public class PrmRowSetKeyColumn
{
    /**
     * Maps the key values of the key column(s) to their row numbers within m_prmRowSet.
     */
    private Map<Object, Integer> m_keyMap = null;

    /**
     * The prm row set this key column is built from.
     */
    private final PrmRowSet m_prmRowSet;

    /**
     * Constructor for PrmRowSetKeyColumn.
     * @param prs a PrmRowSet
     */
    public PrmRowSetKeyColumn( PrmRowSet prs )
    {
        // The key map stays null until a setKeyColumn call, and findRowByKey throws until then.
        m_prmRowSet = prs;
    }

    /**
     * Set the key column for the PrmRowSet.  Builds a permanent map within the
     * PrmRowSetKeyColumn used to store key values to row ids within the PrmRowSet.
     * Subclasses must perform refreshes on the map.<BR>
     * <B>Note:</B> There is an assumption that duplicate key values do not exist
     * within the column.
     * @param column the key column
     * @throws PrmRowSetException if exception occurs
     */
    public void setKeyColumn( int column ) throws PrmRowSetException
        {
        // The map is reused across calls and cleared, so entries from a previous key column do not
        // survive.
        if( m_keyMap == null)
            {
            m_keyMap = new HashMap<Object, Integer>();
            }

        // make sure we clear
        m_keyMap.clear();

        // localize the current row
        int curRow = m_prmRowSet.getRow();
        // Rows are numbered from 1, as absolute() expects, which leaves 0 free to mean "not found"
        // in findRowByKey.
        int size = m_prmRowSet.size();

        for( int row=1; row<=size; row++ )
            {
            // absolute() moves the cursor. The position saved in curRow is restored at the end by
            // writing m_currentRow directly.
            m_prmRowSet.absolute( row );
            // Keys are boxed Integers. With duplicate values the last row wins. findRowByKey(int)
            // boxes its argument the same way, so lookups match.
            m_keyMap.put( m_prmRowSet.getInt(column), row );
            }

        // reset the current row
        m_prmRowSet.m_currentRow = curRow;
        }


    /**
     * Set the key column for the PrmRowSet.  Builds a permanent map within the
     * PrmRowSetKeyColumn used to store key values to row ids within the PrmRowSet.
     * Subclasses must perform refreshes on the map.<BR>
     * <B>Note:</B> There is an assumption that duplicate key values do not exist
     * within the column.
     * @param sColumnName a string name
     * @throws PrmRowSetException if exception occurs
     */
    public void setKeyColumn( String sColumnName ) throws PrmRowSetException
    {
        // findColumn turns the name into the column index used by the int overload.
        setKeyColumn( m_prmRowSet.findColumn(sColumnName) );
    }


    /**
     * Set the key column for the PrmRowSet.  Builds a permanent map within the
     * PrmRowSetKeyColumn used to store key values to row ids within the PrmRowSet.
     * Subclasses must perform refreshes on the map.<BR>
     * <B>Note:</B> There is an assumption that duplicate key values do not exist
     * within the column.
     * @param keyColumn1 the first key column (ObjectId)
     * @param keyColumn2 the second key column (ObjectId)
     * @throws PrmRowSetException if exception occurs
     * @deprecated part of the ObjectId allowances
     */
    @Deprecated
    public void setKeyColumn(int keyColumn1, int keyColumn2) throws PrmRowSetException
        {
        if (m_keyMap == null)
            m_keyMap = new HashMap<Object, Integer>();

        // make sure we clear
        m_keyMap.clear();

        // localize the current row
        int curRow = m_prmRowSet.getRow();
        int size = m_prmRowSet.size();

        for (int row = 1; row <= size; row++)
            {
            m_prmRowSet.absolute(row);
            // The pair is wrapped in an ObjectId. findRowByKey(int, int) builds the same ObjectId
            // to find the entry.
            m_keyMap.put(new ObjectId(m_prmRowSet.getInt(keyColumn1), m_prmRowSet.getInt(keyColumn2)),
                        row);
            }

        // reset the current row
        m_prmRowSet.m_currentRow = curRow;
        }


    /**
     * Set the key column for the PrmRowSet.  Builds a permanent map within the
     * PrmRowSetKeyColumn used to store key values to row ids within the PrmRowSet.
     * Subclasses must perform refreshes on the map.<BR>
     * <B>Note:</B> There is an assumption that duplicate key values do not exist
     * within the column.
     * @param columnName1 the first key column (ObjectId)
     * @param columnName2 the second key column (ObjectId)
     * @throws PrmRowSetException if exception occurs
     */
    public void setKeyColumn(String columnName1, String columnName2) throws PrmRowSetException
        {
        setKeyColumn(m_prmRowSet.findColumn(columnName1), m_prmRowSet.findColumn(columnName2));
        }


    /**
     * Set the key columns for the PrmRowSet.  Builds a permanent map within the
     * PrmRowSetKeyColumn used to store key values to row ids within the PrmRowSet.
     * Subclasses must perform refreshes on the map.<BR>
     * <B>Note:</B> There is an assumption that duplicate key values do not exist
     * within the column combinations.
     * @param iaKeyColumns  the key columns to use for this key.
     * @throws PrmRowSetException if exception occurs
     */
    public void setKeyColumn(int [] iaKeyColumns) throws PrmRowSetException
        {
        if (m_keyMap == null)
            m_keyMap = new HashMap<Object, Integer>();

        // make sure we clear
        m_keyMap.clear();

        // localize the current row
        int curRow = m_prmRowSet.getRow();
        int size = m_prmRowSet.size();

        // For each row collect the keys together.
        for (int row = 1; row <= size; row++)
            {
            // Build the key for this row
            PrmRowSetKey key = new PrmRowSetKey();

            // Values are read from the column list rather than from the cursor. That list starts
            // at 0 while rows start at 1, hence row - 1.
            m_prmRowSet.absolute(row);
            for (int column : iaKeyColumns)
                {
                // make sure the column exists
                m_prmRowSet.checkColumn(column);

                // column base zero...
                List<Object> vCol = m_prmRowSet.getColumnValues(column);
                // Added without type conversion, so lookup keys must use the same value types as
                // the stored column values.
                key.addKeyValue((vCol.get(row-1)));
                }

            // A later row with an equal key replaces the earlier one.
            m_keyMap.put(key, row);
            }

        // reset the current row
        m_prmRowSet.m_currentRow = curRow;
        }


    /**
     * Checks to see if the passed key exists. The appropriate PrmRowSetKeyColumn
     * must already be set. Subclasses must perform refreshes on the map.
     * @param key - the key to lookup in the key column
     * @return the row number if the key exists in the column, otherwise '0' is returned
     * if the key is not found
     * @throws PrmRowSetException if exception occurs
     */
    public int findRowByKey( int key ) throws PrmRowSetException
    {
        // An unset map throws instead of returning 0, so "no key column" is not mistaken for "key
        // not found".
        if (m_keyMap == null)
            {
            throw new PrmRowSetException("The key column is not set in PrmRowSet.");
            }

        // Only maps built by setKeyColumn(int) or its name overload hold Integer keys. After the
        // ObjectId or array variants, this lookup always returns 0.
        Integer v = m_keyMap.get(key);
        if (v != null) return (v).intValue();
        return 0;
    }


    /**
     * Checks to see if the passed key exists. The appropriate PrmRowSetKeyColumn
     * must already be set. Subclasses must perform refreshes on the map.
     * @param key1 - one component of the key to look for in the key column
     * @param key2 - one component of the key to look for in the key column
     * @return the row number if the key exists in the column,
     * otherwise '0' is returned if the key is not found
     * @throws PrmRowSetException if exception occurs
     * @deprecated part of the ObjectId allowances
     */
    @Deprecated
    public int findRowByKey(int key1, int key2) throws PrmRowSetException
        {
        if (m_keyMap == null)
            {
            throw new PrmRowSetException("The key column is not set in PrmRowSet.");
            }

        // Matches only maps built by setKeyColumn(int, int) or its name overload.
        Integer v = m_keyMap.get(new ObjectId(key1, key2));
        if (v != null) return (v).intValue();
        return 0;
        }


    /**
     * Finds the passed key within the key column if it exists.
     * @param key key to find row id for
     * @return the row id for the provided key, <B>0</B> if there is no such key value.
     * @throws PrmRowSetException if exception occurs
     */
    public int findRowByKey( PrmRowSetKey key ) throws PrmRowSetException
        {
        if (m_keyMap == null)
            {
            throw new PrmRowSetException("The key column is not set in PrmRowSet.");
            }

        // Matches only maps built by setKeyColumn(int[]), through PrmRowSetKey equals and
        // hashCode.
        Integer v = m_keyMap.get(key);
        if (v != null)
            {
            return (v).intValue();
            }
        return 0;
        }
    }
