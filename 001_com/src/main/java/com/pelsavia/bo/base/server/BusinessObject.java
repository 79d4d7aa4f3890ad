/*
 * Holds one business object row as two layers: the original values in a row set positioned at
 * rowIndex, and staged edits in a separate one-row set whose columns are added as fields are first
 * set. A BitSet indexed by field id records which fields are staged. Every typed getter reads the
 * staged column when the field's bit is set, and otherwise repositions the original row set and
 * reads from it. Setters compare the new value with the original through valuesEqual and stage it
 * only when it differs or the field is already staged. Field names, SQL types, field type codes
 * and key fields come from the BusinessObjectDef, and user-defined values are kept in a third row
 * set filled by setValues and setUDFValue.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.ProjectReportJobRef;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;

import java.lang.reflect.Method;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Getters and setters take the integer field ids of the BusinessObjectDef and map each id to a
 * column name before touching a row set. The staged and original row sets are always addressed by
 * name, because their column orders differ: the staged set only has the columns set so far, in the
 * order they were first staged.
 */
public abstract class BusinessObject
{
    /**
     * Regex text taken from CalculateEngineImpl.PROJCODE_PREFIXES; setValues sends any column
     * whose whole name matches it to the user-defined value set instead of a regular field.
     */
    private static final String projCodePrefixPattern = CalculateEngineImpl.PROJCODE_PREFIXES.pattern();
    /**
     * Bit i set means field id i has a staged value in newRowSet. Getters use this bit alone to
     * choose the row set, so a set bit must always have a matching staged column.
     */
    private BitSet modifiedFields = null;        // bit set for modified fields
    private BusinessObjectDef boDef = null;      // the BO's definition
    /**
     * A row set that can hold many rows. This object owns only the row at rowIndex, so every read
     * first moves the cursor there with absolute(rowIndex).
     */
    private PrmRowSet  currentRowSet = null;  // the BO's data before change
    /**
     * Created on first use by getOrCreateColumn and holds exactly one row, which every setter
     * writes into.
     */
    private PrmRowSet newRowSet = null;      // the BO's changed data
    /**
     * Text form of newRowSet captured by storeLastUpdate. Null when no snapshot was taken or the
     * capture or a later comparison failed.
     */
    private String  lastUpdateSnapshot = null;  // the BO's newRowSet after the last update
    /**
     * Kept apart from newRowSet and never read by the typed getters. It is created by
     * getOrCreateUdfColumn on the first user-defined value.
     */
    private PrmRowSet udfRowSet = null;
    /**
     * 1-based row number inside currentRowSet, as used by JDBC absolute positioning. It defaults
     * to the first row.
     */
    private int rowIndex = 1;
    
    /**
     * boDef and the empty bit set are assigned before setObjectId, because setObjectId goes
     * through setValue, which needs both. With no original row set yet, valuesEqual returns false,
     * so each key value is staged in newRowSet and marked modified.
     */
    public BusinessObject(BusinessObjectDef boDef, ObjectId objId) 
        throws PhoenixException
    {
        this.boDef    = boDef;
        this.modifiedFields = new BitSet();
        setObjectId(objId);
    }

    /**
     * Leaves every field at its initial value, with rowIndex at 1. setBODef and the setBOValue
     * methods supply the definition and the row data afterwards.
     */
    protected BusinessObject()
    {
    }

    public void setBODef(BusinessObjectDef boDef)
    {
        this.boDef = boDef;
    }
    
    /**
     * Keeps a reference to the given row set and moves its cursor to rowId. A row number the row
     * set rejects surfaces as a PhoenixException wrapping the SQLException.
     */
    public void setBOValue(PrmRowSet  prmRowSet, int rowId) throws PhoenixException
    {
        try
        {
            currentRowSet = prmRowSet;
            this.rowIndex = rowId;
            currentRowSet.absolute(rowIndex);
        }
        catch(SQLException sqle)
        {
        	throw new PhoenixException(sqle.getMessage(), sqle);
        }
    }
    
    /**
     * Replaces the staged row set and the modified bits as a pair. Each set bit should name a
     * field whose column exists in prmRowSet, since getters read that column by name whenever the
     * bit is set.
     */
    public void setBOValue(PrmRowSet  prmRowSet, BitSet modifiedFields)
    {
        this.newRowSet = prmRowSet;
        this.modifiedFields = modifiedFields;
    }
        
    public String getBOName()
    {
        return boDef.getBOName();
    }    
    
    public String getTableName()
    {
        return boDef.getTableName();
    }    
    
    /**
     * The field name doubles as the column label in the original, staged and combined row sets.
     */
    public String getFieldName(int fieldId)
    {
        return boDef.getFieldName(fieldId);
    }
    
    /**
     * Field type code that getValue, getOriginalValue, setValue, shouldKeepValue and
     * setDefaultValue switch on to choose conversions.
     */
    public int getFieldType(int fieldId)
    {
        return boDef.getFieldType(fieldId);
    }    
    
    /**
     * java.sql.Types value used when getOrCreateColumn appends a staged column and by valuesEqual
     * to choose how values are compared.
     */
    public int getFieldSQLType(int fieldId)
    {
        return boDef.getFieldSQLType(fieldId);
    }
    
    public BusinessObjectDef getBODef()
    {
        return boDef;
    }    

    public PrmRowSet getNewRowSet()
    {
        // Null until the first setter stages a value, or until setBOValue supplies one.
        return this.newRowSet;
    }

    /**
     * Same as getPrmRowSet(false): a copy of the staged values plus the primary key columns.
     */
    public PrmRowSet getPrmRowSet()
    throws PhoenixException
    {
        return getPrmRowSet(false);
    }
    
    public int getPrmRowSetIndex()
    {
        return rowIndex;
    }

    public PrmRowSet getUDFPrmRowSet()
    {
        // Null until the first user-defined value is stored through setUDFValue.
        return udfRowSet;
    }
    
    /**
     * Any failure, such as having no staged row set yet, leaves the snapshot null instead of
     * throwing, so isUpdatePerformedOnDB then answers false.
     */
    public void storeLastUpdate()
    {
        try
        {
            this.lastUpdateSnapshot = this.newRowSet.toString();
        }
        catch (Exception e)
        {
            this.lastUpdateSnapshot = null;
        }
    }
    
    /*
     * If a DBUpdate call on this object has been performed in the DB.
     * (since the last snapshot is taken)
     */
    public boolean isUpdatePerformedOnDB()
    {
        try
        {
            // A match of the two text forms means newRowSet has not changed since storeLastUpdate.
            // An exception during the comparison also drops the snapshot, so later calls return
            // false until the next storeLastUpdate.
            if (this.lastUpdateSnapshot == null) return false;
            if (this.lastUpdateSnapshot.equals(this.newRowSet.toString()))
                return true;
        }
        catch (Exception e)
        {
            this.lastUpdateSnapshot = null;
        }
            return false;
    }
    
    /**
     * Builds a new row set from a copy of the staged row. It then adds either the primary key
     * columns (false) or every original column that is not already staged (true). In copy-all mode
     * staged columns are never overwritten, so staged values win over originals.
     */
    public PrmRowSet getPrmRowSet(boolean bReturnAllColumns)
    throws PhoenixException
    {
        PrmRowSet prs = null;
        try
        {
            // copy from the current INSERT/UPDATE row
            if (this.newRowSet != null)
            {
            	// The staged cursor is rewound before the copy and put back on row 1 afterwards,
            	// the single row that the setters write into.
            	this.newRowSet.beforeFirst();
                
            	prs = new PrmRowSet(this.newRowSet);

                this.newRowSet.absolute(1);
            }
            else
            {
                // With nothing staged, the result starts with no columns and no row; appending the
                // first column below is what triggers addNew.
                prs = new PrmRowSet();
            }
            
            if (!bReturnAllColumns)
            {
                // getObjectId reads each key through getObject, so a staged key takes precedence
                // over the original one. Values are paired with key names by position, so both
                // lists must order the keys the same way.
                ObjectId objectId = getObjectId();
                List<Object> iKeyValues = objectId.getPrimaryKeyObjects();
                String[] sKeyNames = boDef.getKeyFieldNames();
                for (int i = 0; i < sKeyNames.length; i++)
                {
                    int iKeyColumn = prs.getColumnIndex(sKeyNames[i]);
                    Object keyObject = iKeyValues.get(i);                    
                    // The key column is not in the copy, so its SQL type is inferred from the
                    // value's class: Integer or Long become INTEGER, any java.util.Date becomes
                    // DATE, and any other class is rejected.
                    if (iKeyColumn <= 0)
                    {
                        int sqlType;
                        if ((keyObject instanceof Integer)
                            || (keyObject instanceof Long))
                        {
                            sqlType = java.sql.Types.INTEGER;
                        }
                        else if (keyObject instanceof java.util.Date)
                        {
                            sqlType = java.sql.Types.DATE;
                        }
                        else
                        {
                            throw new PhoenixException("type not supported for object : " + keyObject.getClass().getName());
                        }
                        iKeyColumn = prs.appendField(sKeyNames[i], sqlType);
                        // A column count of 1 means the row set was empty until this append and
                        // has no row yet, so addNew creates the one row. For example, with nothing
                        // staged and a single key of 42, the result has one INTEGER column and one
                        // row holding 42.
                        if (prs.getMetaData().getColumnCount() == 1)
                        {    // column was just added. move the cursor to the row
                            prs.addNew();
                        }                        
                    }
                    // A key column that was already staged is written again with the value from
                    // getObjectId, which for a staged key is that same value.
                    prs.absolute(1);    
                    prs.updateObject(iKeyColumn, keyObject);
                }
            }
            else if (currentRowSet != null)
            { 
                // For each original column missing from the copy, the column is appended with its
                // original SQL type and value. For example, with original A=1 and B=2 and only B
                // staged as 5, the result holds B=5 followed by A=1.
                currentRowSet.absolute(rowIndex);
                ResultSetMetaData rsmd = currentRowSet.getMetaData();
                int column;
                for (column = 1; column <= rsmd.getColumnCount(); column++)
                {
                    String columnName = rsmd.getColumnName(column);
                    int colInPrsNewValues = prs.getColumnIndex(columnName);
                    if (colInPrsNewValues <= 0)
                    {
                        colInPrsNewValues = prs.appendField(columnName, rsmd.getColumnType(column));
                        if (prs.getMetaData().getColumnCount() == 1)
                        {    // column was just added. move the cursor to the row
                            prs.addNew();
                        }
                        prs.absolute(1);
                        prs.updateObject(colInPrsNewValues, currentRowSet.getObject(column));
                    }
                }
            }
        } 
        catch (Exception e)
        {
            // Any failure, including SQL errors and an unsupported key class, reaches the caller
            // wrapped with the object's name.
            throw new PhoenixException("Error in get PrmRowSet from " + getBOName(), e);
        }
        
        return prs;
    }
    
    public PrmRowSet getCurrentPrmRowSet()
    {
        return currentRowSet;
    }
    
    public boolean isChanged()
    {
        // BitSet.length() is the index of the highest set bit plus one, so any staged field makes
        // this true and an empty set gives false.
        return (this.modifiedFields.length() > 0);
    }
    
    public boolean isFieldChanged(int field)
    {
        return this.modifiedFields.get(field);
    }
    
    public boolean isFieldChanged(BitSet set)
    {
        // True when at least one field of the given set is staged.
        return this.modifiedFields.intersects(set);
    }

    public ObjectId getObjectId()
    throws PhoenixException
    {
        // Key values are read through getObject, so keys staged by the constructor are found even
        // when there is no original row set.
        int[] iKeyFieldId = boDef.getKeyFieldIds();
        Object[] iKeyValues = new Object[iKeyFieldId.length];
        for (int i = 0; i < iKeyFieldId.length; i++)
        {
            iKeyValues[i] = getObject(iKeyFieldId[i]);
        }
        return new ObjectId(iKeyValues);
    }    
    
    public final void setObjectId(ObjectId objId)
    throws PhoenixException
    {
        // A null id leaves the keys untouched. Otherwise each key goes through setValue, so a key
        // equal to its original value is reset rather than staged.
        if (objId != null)
        {
            int[]        iKeyFieldId = boDef.getKeyFieldIds();
            List<Object> iKeyValues = objId.getPrimaryKeyObjects();
        
            for (int i = 0; i < iKeyFieldId.length; i++)
                setValue(iKeyFieldId[i], iKeyValues.get(i));
        }
    }
    
    protected void markFieldModified(int field)
    {
        // Only sets the bit. Callers pair it with getOrCreateColumn, because once the bit is set
        // the getters read the staged column by name.
        this.modifiedFields.set(field);
    }
    
    
    /**
     * Clears the bit but keeps the staged column, so getters fall back to the original value.
     * resetField clears both.
     */
    public void clearModifiedField(int field)
    {
        this.modifiedFields.clear(field);
    }
    
    public BitSet getModifiedFields()
    {
        // Returns the live bit set rather than a copy, so changes made through it act directly on
        // this object.
        return modifiedFields;
    }
    
    public String toString()
    {
        // Renders the original row only, ignoring staged values. The output is an XML declaration,
        // an element named after the BO, and inside it one element named after the table with one
        // attribute per column. With no original row set the result is empty, and an exception
        // keeps only the text built so far.
        StringBuilder sb = new StringBuilder(100);
        if (currentRowSet != null)
        {
            try
            {
                String boName = getBOName();
                sb.append("<?xml version=\"1.0\"?>\n");
                sb.append('<').append(boName).append(">\n");
                sb.append("  <").append(getTableName());
                ResultSetMetaData rsmd = currentRowSet.getMetaData();
                int column;
                currentRowSet.absolute(rowIndex);
                for (column = 1; column <= rsmd.getColumnCount(); column++)
                {
                    sb.append(' ');
                    sb.append(rsmd.getColumnName(column));
                    sb.append('='); 
                    sb.append('"');
                    sb.append(currentRowSet.getString(column));
                    sb.append('"');
                }
                sb.append("/>\n");
                sb.append("</").append(boName).append(">\n");
            }
            catch(Exception sqle)
            {
            }
        }
        return sb.toString();
    }

    // getters
    public UnitsPerTime getUnitsPerTime(int fieldId)
        throws PhoenixException
    {
        // The typed getters below share this pattern. A staged field is read from newRowSet by
        // name; otherwise the original row is read after moving to rowIndex. wasNull is checked
        // after the read, so a NULL column gives null rather than a wrapper around 0.
        UnitsPerTime upt = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            // The bit alone decides the source, so a staged NULL hides a non-null original value.
            if (isFieldChanged(fieldId))
            {
                double d = newRowSet.getDouble(fieldName);            
                if (!newRowSet.wasNull())
                {
                    upt = new UnitsPerTime(d);
                }
            }
            else
            {
                // Repositioning is required because the shared cursor may have been moved since,
                // for example by another object given the same row set with a different row.
                currentRowSet.absolute(rowIndex);                
                double d = currentRowSet.getDouble(fieldName);
                if (!currentRowSet.wasNull())
                {
                    upt = new UnitsPerTime(d);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return upt;
    }

    public StrCostPerUnit getStrCostPerUnit(int fieldId)
        throws PhoenixException
    {
        // The stored text is wrapped as is. A NULL column gives null, not an empty wrapper.
        StrCostPerUnit scpu = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                String str = newRowSet.getString(fieldName);            
                if (!newRowSet.wasNull())
                {
                    scpu = new StrCostPerUnit(str);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);
                String str = currentRowSet.getString(fieldName);
                if (!currentRowSet.wasNull())
                {
                    scpu = new StrCostPerUnit(str);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return scpu;
    }
        
    public BeginDate getBeginDate(int fieldId)
    throws PhoenixException
    {
        // The column holds a java.util.Date, which is a Timestamp when it was staged through
        // setDate or setValue. Only its millisecond value is kept, and both wasNull and a null
        // object give null.
        BeginDate date = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                java.util.Date d = (Date)newRowSet.getObject(fieldName);            
                if (!newRowSet.wasNull() && d != null)
                {
                    date = new BeginDate(dateToMillis(d));
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);
                java.util.Date d = (Date)currentRowSet.getObject(fieldName);            
                
                if (!currentRowSet.wasNull() && d != null)
                {
                    date = new BeginDate(dateToMillis(d));
                }                
            }
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return date;
    }
    
    public EndDate getEndDate(int fieldId)
    throws PhoenixException
    {
        // Same as getBeginDate, but the milliseconds are wrapped in an EndDate.
        EndDate date = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                java.util.Date d = (Date)newRowSet.getObject(fieldName);            
                if (!newRowSet.wasNull() && d != null)
                {
                    date = new EndDate(dateToMillis(d));
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);
                java.util.Date d = (Date)currentRowSet.getObject(fieldName);            
                
                if (!currentRowSet.wasNull() && d != null)
                {
                    date = new EndDate(dateToMillis(d));
                }                
            }
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return date;
    }    

    public YesNo getYesNo(int fieldId)
        throws PhoenixException
    {
        // str is declared outside the try so that a rejected value can be quoted in the exception
        // message.
        YesNo yn = null;
        String str = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                str = newRowSet.getString(fieldName);            
                if (!newRowSet.wasNull())
                {
                    // YesNo.getYesNo throws InvalidYesNoException for text it does not accept; the
                    // catch below turns that into a PhoenixException.
                    yn = YesNo.getYesNo(str);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                str = currentRowSet.getString(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    yn = YesNo.getYesNo(str);
                }                
            }
        }
        catch(InvalidYesNoException e)
        {
            throw new PhoenixException("Invalid YesNo value: " + str, e);
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return yn;
    }

    public LongString getLongString(int fieldId)
        throws PhoenixException
    {
        // A NULL column gives null rather than a LongString wrapping null.
        LongString ls = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                String str = newRowSet.getString(fieldName);            
                if (!newRowSet.wasNull())
                {
                    ls = new LongString(str);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                String str = currentRowSet.getString(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    ls = new LongString(str);
                }                
            }
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return ls;
    }

    public Duration getDuration(int fieldId)
        throws PhoenixException
    {
        // The column is read as a double; NULL gives null, so a zero duration stays distinct from
        // no duration.
        Duration duration = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                double d = newRowSet.getDouble(fieldName);
                if (!newRowSet.wasNull())
                {
                    duration = new Duration(d);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                double d = currentRowSet.getDouble(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    duration = new Duration(d);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return duration;
    }

    public Unit getUnit(int fieldId)
    throws PhoenixException
    {
        // Starts from Unit.ZERO_UNIT, so a NULL original column returns ZERO_UNIT, while a NULL
        // staged value sets the result to null explicitly.
        Unit unit = Unit.ZERO_UNIT;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                double d = newRowSet.getDouble(fieldName);
                if (!newRowSet.wasNull())
                {
                    unit = new Unit(d);
                }
                else
                {
                    unit = null;
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                double d = currentRowSet.getDouble(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    unit = new Unit(d);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return unit;
    }

    /**
     * Milliseconds since the epoch, for any java.util.Date including Timestamp.
     */
    private long dateToMillis(java.util.Date d)
    {
        long result = d.getTime();
        return result;
    }

    public java.sql.Date getDate(int fieldId)
    throws PhoenixException
    {
        // Always returns a new java.sql.Date built from the stored milliseconds, so a staged
        // Timestamp comes back as a java.sql.Date.
        java.sql.Date date = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                java.util.Date d = (Date)newRowSet.getObject(fieldName);            
                
                if (!newRowSet.wasNull() && d != null)
                {
                    date = new java.sql.Date(dateToMillis(d));
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                java.util.Date d = (Date)currentRowSet.getObject(fieldName);            
                if (!currentRowSet.wasNull() && d != null)
                {
                    date = new java.sql.Date(dateToMillis(d));
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return date;
    }    

    public Cost getCost(int fieldId)
        throws PhoenixException
    {
        // Same pattern as the other numeric getters: NULL gives null rather than a zero Cost.
        Cost cost = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                double d = newRowSet.getDouble(fieldName);
                if (!newRowSet.wasNull())
                {
                    cost =  new Cost(d);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                double d = currentRowSet.getDouble(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    cost =  new Cost(d);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return cost;
    }

    public Percent getPercent(int fieldId)
    throws PhoenixException
    {
        // NULL gives null; any other stored double, including values above 100, is wrapped without
        // a range check.
        Percent percent = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                double d = newRowSet.getDouble(fieldName);
                if (!newRowSet.wasNull())
                {
                    percent =  new Percent(d);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                double d = currentRowSet.getDouble(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    percent =  new Percent(d);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return percent;
    }

    public FormattedDouble getFormattedDouble(int fieldId)
    throws PhoenixException
    {
        // Unlike the other wrapper getters, a NULL column gives a FormattedDouble of 0.0 instead
        // of null.
        FormattedDouble fd = new FormattedDouble(0.0);
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                double d = newRowSet.getDouble(fieldName);
                if (!newRowSet.wasNull())
                {
                    fd =  new FormattedDouble(d);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                double d = currentRowSet.getDouble(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    fd =  new FormattedDouble(d);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return fd;
    }

    public ObjectId getId(int fieldId)
    throws PhoenixException
    {
        // The id column is read as an int; NULL gives null, so an id of 0 stays distinct from no
        // id.
        ObjectId objId = null;
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                int id = newRowSet.getInt(fieldName);            
                if (!newRowSet.wasNull())
                {
                    objId =  new ObjectId(id);
                }
            }
            else
            {
                currentRowSet.absolute(rowIndex);
                int id = currentRowSet.getInt(fieldName);            
                if (!currentRowSet.wasNull())
                {
                    objId =  new ObjectId(id);
                }                
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
        return objId;
    }

    protected ObjectId getIdField(int fieldId)
        throws PhoenixException
    {
        // Plain alias of getId.
        return getId(fieldId);
    }
    
    public String getString(int fieldId)
        throws PhoenixException
    {
        // There is no wasNull check here: the caller receives whatever getString returns for the
        // chosen row set.
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return newRowSet.getString(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return currentRowSet.getString(fieldName);
            }                

        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected String getStringListItem(int fieldId, int index)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            List<String> strings = null;
            if (isFieldChanged(fieldId))
            {
                strings = (List)newRowSet.getObject(fieldName);            
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                strings = (List)currentRowSet.getObject(fieldName);            
            }                                
            // Null when no list is stored or index is at or past the end. For example, a 2-element
            // list with index 2 gives null.
            return (strings == null || index >= strings.size() ? null : (String)strings.get(index));
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected boolean getBoolean(int fieldId)
        throws PhoenixException
    {
        try
        {
            String sValue = null;
            String fieldName = getFieldName(fieldId);
            if (isFieldChanged(fieldId))
            {
                sValue = newRowSet.getString(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                sValue = currentRowSet.getString(fieldName);
            }                
            // True when the text starts with Y in either case or equals true ignoring case. For
            // example, "yes", "Y" and "TRUE" are true, while "N", "false" and NULL are false.
            return (sValue != null && sValue.toUpperCase().startsWith("Y")) ? true : (sValue != null && sValue.equalsIgnoreCase("true")) ? true : false;           
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public int getInt(int fieldId)
        throws PhoenixException
    {
        // There is no wasNull check here, so a NULL column cannot be told apart from the value
        // getInt returns for it.
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return newRowSet.getInt(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return currentRowSet.getInt(fieldName);
            }            
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected int getIntArrayElement(int fieldId, int arrayIndex)
        throws PhoenixException
    {
        // The column holds an int[] and arrayIndex is applied to it directly, with no bounds or
        // null handling.
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                int array[] = (int[])newRowSet.getObject(fieldName);
                return array[arrayIndex];
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                int array[] = (int[])currentRowSet.getObject(fieldName);
                return array[arrayIndex];
            }            
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public double getDouble(int fieldId)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return newRowSet.getDouble(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return currentRowSet.getDouble(fieldName);
            }            
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected long getLong(int fieldId)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return newRowSet.getLong(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return currentRowSet.getLong(fieldName);
            }            
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected byte[] getBytes(int fieldId)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return newRowSet.getBytes(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return currentRowSet.getBytes(fieldName);
            }            
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected Map<String, String> getMap(int fieldId)
        throws PhoenixException
    {
        // The stored object is cast to a map of strings; generic types are not checked at run
        // time, so the element types are whatever was stored.
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return (Map<String, String>)newRowSet.getObject(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return (Map<String, String>)currentRowSet.getObject(fieldName);
            }            
            
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected SearchTemplate getSearchTemplate(int fieldId)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return (SearchTemplate)newRowSet.getObject(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return (SearchTemplate)currentRowSet.getObject(fieldName);
            }                   
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected SearchTemplate getSearchTemplateAt(int fieldId, int index)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            SearchTemplate[] templates;
            if (isFieldChanged(fieldId))
            {
                templates = (SearchTemplate[])newRowSet.getObject(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                templates = (SearchTemplate[])currentRowSet.getObject(fieldName);
            }                                           
            // Null when no array is stored or index is at or past its length.
            return (templates == null ? null : (index >= templates.length ? null : templates[index]));
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected Spread getSpread(int fieldId)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return (Spread)newRowSet.getObject(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return (Spread)currentRowSet.getObject(fieldName);
            }                               
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected BaseSpread getBaseSpread(int fieldId)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            if (isFieldChanged(fieldId))
            {
                return (BaseSpread)newRowSet.getObject(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                return (BaseSpread)currentRowSet.getObject(fieldName);
            }                             
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected BaseSpread getBaseSpreadAt(int fieldId, int index)
        throws PhoenixException
    {
        try
        {
            String fieldName = getFieldName(fieldId);            
            BaseSpread[] templates;
            if (isFieldChanged(fieldId))
            {
                templates = (BaseSpread[])newRowSet.getObject(fieldName);
            }
            else
            {
                currentRowSet.absolute(rowIndex);                
                templates = (BaseSpread[])currentRowSet.getObject(fieldName);
            }                         
            // Same rule as getSearchTemplateAt: null for a missing array or an index at or past
            // its length.
            return (templates == null ? null : (index >= templates.length ? null : (BaseSpread)templates[index]));
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected ProjectReportJobRef getProjectReportJob(int fieldId)
    throws PhoenixException
    {
    	try
    	{
    		String fieldName = getFieldName(fieldId); 
    		if (isFieldChanged(fieldId))
    		{
    			return (ProjectReportJobRef)newRowSet.getObject(fieldName);
    		}
    		else
    		{
    			currentRowSet.absolute(rowIndex);                
    			return (ProjectReportJobRef)currentRowSet.getObject(fieldName);
    		}           	
    	}
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    // generic getter
    public Object getObject(int fieldId)
        throws PhoenixException
    {
        // Returns the stored object untyped. Staged dates therefore come back as Timestamp, since
        // setDate and setValue stage Timestamps; getValue converts by field type instead.
        try
        {
			String fieldName = getFieldName(fieldId);            
			if (isFieldChanged(fieldId))
			{				
				return newRowSet.getObject(fieldName);			
			}	
			else
			{
                currentRowSet.absolute(rowIndex);                
                return currentRowSet.getObject(fieldName);
			}          
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public Object getObject(String fieldName)
    throws PhoenixException
    {
    	// Looks up the id for the name and reads it like any other field.
    	return getObject(boDef.getFieldId(fieldName));
	}

    protected Filter getFilterValue(int fieldId)
    throws PhoenixException
    {
    	try
        {
    		if (isFieldChanged(fieldId))
    		{
    			return (Filter)newRowSet.getObject(getFieldName(fieldId));
    		}
    		else
    		{
                currentRowSet.absolute(rowIndex);                
                return (Filter)currentRowSet.getObject(getFieldName(fieldId));
    		}
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    

    // setters
    public void setUnitsPerTime(int fieldId, UnitsPerTime upt)
    throws PhoenixException
    {
        // The typed setters below share this rule. A value is written when it differs from the
        // original (valuesEqual) or when the field is already staged, so going back to the
        // original still overwrites a staged value. A value equal to the original on an unstaged
        // field is not staged, and the bit stays clear.
        try
        {
            if (!valuesEqual(fieldId,upt) || isFieldChanged(fieldId))
            {
                // The bit is set before the column exists; both steps must happen together,
                // because getters read newRowSet by name whenever the bit is set.
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (upt != null)
                {
                    newRowSet.updateDouble(column, upt.doubleValue());
                }
                else
                {
                    // Null is staged as an explicit NULL column, so the getters report null
                    // instead of falling back to the original value.
                    newRowSet.updateObject(column,null);
                }
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setStrCostPerUnit(int fieldId, StrCostPerUnit scpu)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,scpu) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (scpu != null)
                {
                    // Staged in its string form, which getStrCostPerUnit wraps again on read.
                    newRowSet.updateString(column, scpu.toString());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
        
    public void setBeginDate(int fieldId, BeginDate date)
        throws PhoenixException
    {
        // BeginDate is passed where setDate takes a java.sql.Date, so it is staged as a Timestamp
        // with the same milliseconds.
        setDate(fieldId, date);
    }

    public void setEndDate(int fieldId, EndDate date)
    throws PhoenixException
    {
        setDate(fieldId, date);
    }
            
    public void setYesNo(int fieldId, YesNo yn)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,yn) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (yn != null)
                {
                    // Staged as the YesNo's string form; getYesNo must accept that text for the
                    // value to read back.
                    newRowSet.updateString(column, yn.toString());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setLongString(int fieldId, LongString ls)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,ls) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (ls != null)
                {
                    newRowSet.updateString(column, ls.toString());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setDuration(int fieldId, Duration duration)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,duration) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (duration != null)
                {
                    newRowSet.updateDouble(column, duration.doubleValue());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setUnit(int fieldId, Unit unit)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,unit) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (unit != null)
                {
                    newRowSet.updateDouble(column, unit.doubleValue());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setDate(int fieldId, java.sql.Date date)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,date) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                // Staged as a Timestamp with the same milliseconds. A null date stages NULL
                // through updateTimestamp.
                Timestamp timestamp = null;
                if (date != null)
                {
                    timestamp = new Timestamp(date.getTime());
                }
                newRowSet.updateTimestamp(column, timestamp);
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    public void setCost(int fieldId, Cost cost)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,cost) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (cost != null)
                {
                    newRowSet.updateDouble(column, cost.doubleValue());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setPercent(int fieldId, Percent percent)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,percent) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (percent != null)
                {
                    newRowSet.updateDouble(column, percent.doubleValue());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setFormattedDouble(int fieldId, FormattedDouble fd)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,fd) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (fd != null)
                {
                    newRowSet.updateDouble(column, fd.doubleValue());
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected void setObjectIdField(int fieldId, ObjectId objId)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,objId) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                if (objId != null)
                {
                    // The id is staged as an int parsed from ObjectId.toString(), so the id's
                    // string form must be a decimal integer.
                    newRowSet.updateInt(column, Integer.parseInt(objId.toString()));
                }
                else
                {
                    newRowSet.updateObject(column,null);
                }                    
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected void setIdField(int fieldId, ObjectId objId)
        throws PhoenixException
    {
        setObjectIdField(fieldId, objId);
    }

    protected void setStringField(int fieldId, String sValue)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,sValue) || isFieldChanged(fieldId))
            {
               markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                // A null string is handed straight to updateString.
                newRowSet.updateString(column,sValue);
             }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    /**
     * A field with no staged value starts from a copy of the original list, so the original
     * values are carried over. An index at or past the end appends
     * instead of placing the value at that index. For example, index 5 on a 2-element list adds
     * the value at position 2.
     */
    protected void setStringAt(int fieldId, int index, String sValue)
        throws PhoenixException
    {
        try
        {
            int column = getOrCreateColumn(fieldId);
            // The column is created first, so for a new column this read gives null and the
            // original list is consulted next.
            List<String> strings = (List)newRowSet.getObject(column);
            if (strings == null && !isFieldChanged(fieldId) && fieldExists(getFieldName(fieldId)))
            {
                List<String> original = (List)getObject(fieldId);
                if (original != null)
                    strings = new Vector<String>(original);
            }
            if (strings == null)
                strings = new Vector<String>();
            if (index < strings.size())
                strings.set(index, sValue);
            else
                strings.add(sValue);
            // The field is marked only after the list is built, so the getObject call above still
            // read the original list rather than the empty staged column.
            markFieldModified(fieldId);
            newRowSet.updateObject(column, strings);
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected void setBooleanField(int fieldId, boolean value)
    throws PhoenixException
    {
        try
        {

            if (!valuesEqual(fieldId,value) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                // Stored as Y or N; getBoolean and getOriginalValue both read these back
                // correctly.
                newRowSet.updateString(column, value ? "Y" : "N");
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setInt(int fieldId, int value)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,value) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                newRowSet.updateInt(column, value);
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected void setIntAt(int fieldId, int arrayIndex, int value)
    throws PhoenixException
    {
    	throw new PhoenixException("server side BusinessObject.setInt doesn't support array yet!");
    }
        
    public void setDouble(int fieldId, double value)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,value) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                newRowSet.updateDouble(column, value);
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected void setLongField(int fieldId, long value)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,value) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                newRowSet.updateLong(column, value);
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    protected void setBytesField(int fieldId, byte[] value)
    throws PhoenixException
    {
        try
        {
            // Staged without the equality check, so every call marks the field changed even when
            // the bytes match the original.
            markFieldModified(fieldId);
            int column = getOrCreateColumn(fieldId);
            newRowSet.updateBytes(column, value);
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    protected void setMapField(int fieldId, Map<?, ?> value)
    throws PhoenixException
    {
        try
        {
            // valuesEqual falls back to equals for maps, so a map with the same entries as the
            // original counts as unchanged.
            if (!valuesEqual(fieldId,value) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                newRowSet.updateObject(column, value);
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    public void setSearchTemplate(int fieldId, SearchTemplate st)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,st) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                newRowSet.updateObject(column, st);
             }
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }        
    }
    
    /**
     * This indexed variant starts from a copy of the current array, staged or original, and
     * writes the updated array to the staged row.
     */
    public void setSearchTemplate(int fieldId, int index, SearchTemplate st)
    throws PhoenixException
    {
        try
        {
           // The current array is read through getObject before the bit is set below, so an
           // unstaged field yields the original array. With neither a staged value nor an original
           // column, a new array is started.
           int column = getOrCreateColumn(fieldId);           
           SearchTemplate[] templates = (isFieldChanged(fieldId) || fieldExists(getFieldName(fieldId)))
               ? (SearchTemplate[])getObject(fieldId) : null;
           if (templates != null)
           {
               // Cloned so that writing the index does not alter the array that getObject
               // returned.
               templates = templates.clone();
               if (templates.length > index)
               {
                   templates[index] = st;
                   newRowSet.updateObject(column, templates);
               }
               else
               {
                    // grow the array to hold the new index
                    SearchTemplate[] largeTemplates = new SearchTemplate[index+1];
                    // Grows the array to index + 1 and copies the old entries. For example, length
                    // 2 and index 4 give length 5, with slots 2 and 3 null.
                    System.arraycopy(templates, 0, largeTemplates, 0, templates.length);
                    largeTemplates[index] = st;
                    newRowSet.updateObject(column, largeTemplates);
               }
            }
            else
            {
                // No array yet, so every slot before index stays null.
                templates = new SearchTemplate[index+1];
                templates[index] = st;
                newRowSet.updateObject(column, templates);
            }
            // Marked last so that the getObject read above saw the unstaged value.
            markFieldModified(fieldId);
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    public void setProjectReportJobRef(int fieldId, ProjectReportJobRef PrmObj)
    throws PhoenixException
    {    	
    	try
    	{
    		if (!valuesEqual(fieldId,PrmObj) || isFieldChanged(fieldId))
    		{
    			markFieldModified(fieldId);
    			int column = getOrCreateColumn(fieldId);
    			newRowSet.updateObject(column, PrmObj);
    		}
    	}
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setSpread(int fieldId, Spread sp)
    throws PhoenixException
    {
        try
        {
            if (!valuesEqual(fieldId,sp) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
                int column = getOrCreateColumn(fieldId);
                newRowSet.updateObject(column, sp);
             }
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }        
    }
    
    protected void setBaseSpreadField(int fieldId, BaseSpread baseSpread)
    throws PhoenixException
    {
        try
        {
            // Staged without the equality check, so the field is marked changed on every call.
            markFieldModified(fieldId);
            int column = getOrCreateColumn(fieldId);
            newRowSet.updateObject(column, baseSpread);
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }        
    }
    
    public void setFilter(int fieldId, Filter filter)
        throws PhoenixException
    {
        try
        {            			
            if (!valuesEqual(fieldId, filter) || isFieldChanged(fieldId))
            {
                markFieldModified(fieldId);
			    newRowSet.updateObject(getOrCreateColumn(fieldId), filter);
			}
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }    

    public boolean equals(Object obj)
    {
        // Two objects are equal when they have the same BO name and every key field has the same
        // int value through getInt, which reads staged keys first. A key read that throws makes
        // them unequal. Other fields are not compared.
        if (obj instanceof BusinessObject)
        {
            BusinessObject bo = (BusinessObject)obj;
            if (this.boDef.getBOName().equals(bo.boDef.getBOName()))
            {
                int[] iKeyFieldIds = boDef.getKeyFieldIds();
                for (int iKeyFieldId : iKeyFieldIds)
                {
                    try
                    {
                        if (this.getInt(iKeyFieldId) != bo.getInt(iKeyFieldId))
                        {
                            return false;
                        }
                    }
                    catch (Exception e)
                    {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;            
    }

    public int hashCode()
    {
        // XOR of the int key values, which agrees with equals because both read the same key
        // fields through getInt. For example, keys 5 and 3 give 6. A failing read is logged and
        // left out of the hash.
        int hashCode = 0;
        int[] iKeyFieldIds = boDef.getKeyFieldIds();
        for (int iKeyFieldId : iKeyFieldIds)
        {
            try
            {
                int keyValue = getInt(iKeyFieldId);
                hashCode ^= keyValue;
            }
            catch (Exception e)
            {
            	LogFactory.getLogger(BusinessObject.class)
            	    .error("BusinessObject.hashCode(): Bad field id for "+this.getBOName()+ " object:"+iKeyFieldId , e);            	
            }
        }
        return hashCode;
    }
    
    private int getOrCreateUdfColumn(String fieldName, int udfType)
    throws PhoenixException
    {
    	 // Creates the UDF row set on first use. A findColumn that throws leaves column at 0,
    	 // which is taken below as "not present".
    	 int column=0;
         try
         {
 	    	if (udfRowSet == null)
	        {
	        	udfRowSet = new PrmRowSet();
	        }
	    	column = udfRowSet.findColumn(fieldName);	    	
         }
         catch (Exception e)
         {
         
	     }
     
         try
         {
            if (column == 0)
            {
                // New columns are flagged as user-defined in the metadata. The first column also
                // adds the single row that values are written to.
                column = udfRowSet.appendField(fieldName, udfType);
                ((PrmRowSetMetaData)udfRowSet.getMetaData()).setColumnIsUDF(column, true);

                if (udfRowSet.size() == 0)
                {
                    udfRowSet.addNew();
                }                        
            }
            return column;
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }
    
    private int getOrCreateColumn(int fieldId)
    throws PhoenixException
    {
        // Same shape as getOrCreateUdfColumn: the staged row set is created on first use, a failed
        // lookup counts as missing, and an appended column takes the field's SQL type from the
        // definition.
        int column = 0;
        String fieldName = getFieldName(fieldId);
        try
        {
        if (newRowSet == null)
        {
        	newRowSet = new PrmRowSet();
        }
        column = newRowSet.findColumn(fieldName);
        }
        catch (Exception e)
        {
            
        }
        
        try
        {
            if (column == 0)
            {
                column = newRowSet.appendField(fieldName, getFieldSQLType(fieldId));

                if (newRowSet.size() == 0)
                {
                    newRowSet.addNew();
                }                        
            }
            return column;
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void resetField(int fieldId)
        throws PhoenixException
    {         
        // Drops both the bit and the staged column, so later reads fall back to the original row.
        // An unstaged field is left as it is.
        if (isFieldChanged(fieldId))
        {
            this.clearModifiedField(fieldId);                
            String fieldName = this.getFieldName(fieldId);
            newRowSet.removeColumn(fieldName);
        }         
    }

    public Object getValue(int fieldId)
    throws PhoenixException
    {
        // Returns the field in the wrapper type that matches its field type, taken from the staged
        // value when there is one. Boolean, int, long and double fields come back boxed.
        String fieldName = boDef.getFieldName(fieldId);
        Object retVal = null;
        try 
        {
            int fieldType = boDef.getFieldType(fieldId);
            // A type of 0 is logged as a failed type lookup. The raw object is then returned, with
            // a Timestamp turned into a java.sql.Date to match what getDate gives.
            if(fieldType == 0)
            {
            	LogFactory.getLogger(BusinessObject.class)
            	    .error("BusinessObject.getValue - error finding the fieldtype for field: " + fieldName);

            	if (isFieldChanged(fieldId))
            	{
            		retVal = newRowSet.getObject(fieldName);
            	}
			    else
			    {
                    currentRowSet.absolute(rowIndex);                	
			    	retVal = currentRowSet.getObject(fieldName);
			    }
            	if (retVal instanceof Timestamp)
            	{
            		Timestamp ts = (Timestamp) retVal;
            		retVal = new java.sql.Date(ts.getTime());
            	}
				return retVal;            	
            }
            switch (fieldType)
            {
            case 4010 : // FLD_TYPE_STRING
                retVal = getString(fieldId);
                break;
            case 4001 : // FLD_TYPE_DATE
                retVal = getDate(fieldId);
                break;
            case 4017 :	// FLD_TYPE_YESNO
                retVal = getYesNo(fieldId);
                break;
            case 4005 : // FLD_TYPE_DOUBLE
                retVal = getDouble(fieldId);
                break;
	        case 4002 : // FLD_TYPE_COST
	            retVal = getCost(fieldId);
	            break;
	        case 4004 : // FLD_TYPE_DURATION
	            retVal = getDuration(fieldId);
	            break;     
           case 4003 : // FLD_TYPE_UNIT
	            retVal = getUnit(fieldId);
	            break;
	        case 4013 : // FLD_TYPE_UNITS_PER_TIME
	            retVal = getUnitsPerTime(fieldId);
	            break;        
	        case 4014 : // FLD_TYPE_STR_COST_PER_UNIT
	            retVal = getStrCostPerUnit(fieldId);
	            break;        	            
	        case 4011 : // FLD_TYPE_CODEVALUES
	        {
	            // The code text is turned into the enum object by getEnumValue, which gives null
	            // when the lookup fails.
	            String sEnumValue = getString(fieldId);
	            retVal = getEnumValue(fieldName, sEnumValue);
	            break;
	        }            
	        case 4015 : // FLD_TYPE_BEGIN_DATE
	            retVal = getBeginDate(fieldId);
	            break;
	        case 4016 : // FLD_TYPE_END_DATE
	            retVal = getEndDate(fieldId);
	            break;        
	        case 4012 : // FLD_TYPE_PERCENT
	            retVal = getPercent(fieldId);
	            break;
	        case 4006 : // FLD_TYPE_ID
	            retVal = getId(fieldId);
	            break;
	        case 4008 : // FLD_TYPE_LONG
	            retVal = getLong(fieldId);
	            break;
	        case 4007 : // FLD_TYPE_INT
	            retVal = getInt(fieldId);
	            break;
	        case 4009 : // FLD_TYPE_BOOLEAN
	            retVal = getBoolean(fieldId);
	            break;
	        case 4018 : // FLD_TYPE_LONG_STRING
	            retVal = getLongString(fieldId);
	        	break;
	        case 4019 : // FLD_TYPE_SPREAD
	        	retVal = getSpread(fieldId);
	        	break;
	        case 4022 : // FLD_TYPE_BASE_SPREAD
	        	retVal = getBaseSpread(fieldId);
	        	break;
	        case 4023 : // FLD_TYPE_FILTER
	        	retVal = getFilterValue(fieldId);
	        	break;
	        case 4027 : 
	        	retVal = getBytes(fieldId);
	        	break;
	        // Types with no case here return the untyped object from getObject.
	        default :
				retVal = getObject(fieldId);
            
            }
        }
        catch(SQLException sqle)
        {
            // The SQLException comes from absolute on the original row set in the type-0 branch.
            throw new PhoenixException(sqle.getMessage(), sqle);
        }
        
        return retVal;
    }

    public Object getValue(String fieldName)
        throws PhoenixException
    {
        return getValue(boDef.getFieldId(fieldName));
    }

    public Object getOriginalValue(String fieldName)
    throws PhoenixException
    {
        int fieldId = boDef.getFieldId(fieldName);
        return getOriginalValue(fieldId);
    }
    
    public Object getOriginalValue(int fieldId)
    throws PhoenixException
    {
    	// Always reads the original row at rowIndex, ignoring staged values, and wraps the value
    	// by field type. Types missing from the switch, such as long strings and spreads, return
    	// the untyped object.
    	String fieldName = boDef.getFieldName(fieldId);
        
    	try
    	{
    		currentRowSet.absolute(rowIndex);    		
            int fieldType = 0;
        	try
        	{
        		// If the type lookup throws, the untyped original object is returned after
        		// logging.
        		fieldType = boDef.getFieldType(fieldId);
        	} 
            catch (Exception e)
            {
            	LogFactory.getLogger(BusinessObject.class)
            	    .error("BusinessObject.getValue - error finding the fieldtype for field: " + fieldName, e);        		
            	
    			return (currentRowSet.getObject(fieldName));		// at worst, just return the object
            }        		
    	    int fieldIndex;
    	    fieldIndex = currentRowSet.getColumnIndex(fieldName);
    	    
    	    // A field with no column in the original row set gives null.
    	    if (fieldIndex < 1) return null;
    	    Object retVal = null;    	    
        	switch (fieldType)
        	{
        		case 4010 : // FLD_TYPE_STRING
        			retVal = currentRowSet.getString(fieldIndex);
        			break;
        		case 4001 : // FLD_TYPE_DATE
        		{
        			Date date = (Date)currentRowSet.getObject(fieldIndex);
        			if (date != null)
        			{
        				retVal = new java.sql.Date(date.getTime());
        			}
        			break;
        		}
        		case 4017 : // FLD_TYPE_YESNO
        			// A YesNo column that is not a String gives YesNo.NO here, but a NULL column
        			// still ends as null through the wasNull check at the end.
        			retVal =
        				currentRowSet.getObject(fieldIndex);
        			
        			try
        			{
        				if (retVal instanceof String)
        				{
        					retVal = YesNo.getYesNo((String)retVal);
        				}
        				else
        				{
        					retVal = YesNo.NO;
        				}
        			}
        			catch(InvalidYesNoException e)
        			{
        				throw new PhoenixException("Invalid YesNo value", e);
        			}
        			break;                        
        		case 4005 : // FLD_TYPE_DOUBLE
        			retVal = (double)currentRowSet.getDouble(fieldIndex);
        			break;
        		case 4002 : // FLD_TYPE_COST
        			retVal = new Cost(currentRowSet.getDouble(fieldIndex));
        			break;
        		case 4004 : // FLD_TYPE_DURATION
        			retVal = new Duration(currentRowSet.getDouble(fieldIndex));
        			break;           
        		case 4003 : // FLD_TYPE_UNIT
        			retVal = new Unit(currentRowSet.getDouble(fieldIndex));
        			break;
        		case 4013 : // FLD_TYPE_UNITS_PER_TIME
        			retVal = new UnitsPerTime(currentRowSet.getDouble(fieldIndex));
        			break;            		
        		case 4011 : // FLD_TYPE_CODEVALUES
        			String sEnumValue = currentRowSet.getString(fieldIndex);
        			retVal = getEnumValue(fieldName, sEnumValue);
        			break;            		
        		case 4015 : // FLD_TYPE_BEGIN_DATE
        		{
        			java.util.Date d = (Date)currentRowSet.getObject(fieldIndex);            
        			if (d != null)
        			{
        				retVal = new BeginDate(d.getTime());
        			}
                     
        			break;
        		}
        		case 4016 : // FLD_TYPE_END_DATE
        		{
        			java.util.Date d = (Date)currentRowSet.getObject(fieldIndex);            
        			if (d != null)
        			{
        				retVal = new EndDate(d.getTime());
        			}
        			         
        			break;
        		}
        		case 4012 : // FLD_TYPE_PERCENT
        			retVal = new Percent(currentRowSet.getDouble(fieldIndex));
        			break;
        		case 4006 : // FLD_TYPE_ID
        			retVal = new ObjectId(currentRowSet.getInt(fieldIndex));
        			break;
        		case 4008 : // FLD_TYPE_LONG
        			retVal = currentRowSet.getLong(fieldIndex);
        			break;
        		case 4007 : // FLD_TYPE_INT
        			retVal = currentRowSet.getInt(fieldIndex);
        			break;
        		case 4009 : // FLD_TYPE_BOOLEAN
        		{
        			String s = currentRowSet.getString(fieldIndex);
        			// Accepts only Y or true, ignoring case, while getBoolean accepts any text
        			// that starts with Y.
        			retVal = (s != null) && (s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("true"));
        			break;
        		}
        		// Code values, dates and the other listed types are handled above; everything else
        		// is returned as stored.
        		default :
        			retVal = currentRowSet.getObject(fieldIndex);
        		
        	}

    		// wasNull reflects the last read in the chosen case, so a NULL column gives null even
    		// when a wrapper was built. For example, a NULL cost column reads as 0.0 and builds
    		// Cost(0.0), but null is returned.
    		if (!currentRowSet.wasNull())
    	    {
    	    	return retVal;
    		}
    		else
    		{
    	    	return null;
    		}        	
    	}
    	catch (PrmRowSetException prse)
    	{
    		throw new PhoenixException(prse.getMessage(), prse);
    	}    	
    }
    
    public boolean equalsToOriginalValue(int fieldId)
    throws PhoenixException
    {
        // An unstaged field matches its original by definition. A staged field with no staged row
        // set cannot be compared and counts as different.
        if (!this.isFieldChanged(fieldId))
        {
            return true;
        }
        if (newRowSet == null)
        {
            return false;
        }
        // getValue gives the staged value in the same typed form that getOriginalValue gives for
        // the original, so valuesEqual compares like with like.
        Object newValue = this.getValue(fieldId);
        return (this.valuesEqual(fieldId, newValue));
    }    
    
    private boolean valuesEqual(int fieldId, Object newValue)
        throws PhoenixException
    {
        // With no original row set nothing can match, so the typed setters always stage and
        // setValue never resets.
        boolean bEqual = false;
    	if (currentRowSet == null)    	
        {
            return false;
        }
    	
    	String fieldName = this.getFieldName(fieldId);
    	int columnIndex = 0;
    	try
    	{
    		// A failed column lookup is logged and leaves columnIndex at 0, which counts as not
    		// equal.
    		columnIndex = currentRowSet.getColumnIndex(fieldName);
    	}
        catch (Exception e)
        {
        	LogFactory.getLogger(BusinessObject.class)
        	    .error("BusinessObject.equalsToOriginalValue(): Bad field name for "+this.getBOName()+ " object:"+fieldName , e);            	
        }
    	if (currentRowSet != null && columnIndex > 0)
        {
    		Object oldValue = getOriginalValue(fieldId);
            // When both values are present, date SQL types compare through
            // PrmDateUtil.compareTwoDates, DOUBLE compares through DoubleType.EQ, and every other
            // type uses equals on the original. The new value must therefore be of the class
            // getOriginalValue produces, for example a Cost for a cost field.
            if (newValue != null && oldValue != null)
            {
            	int type = getFieldSQLType(fieldId);
                switch (type)
                {
                	case java.sql.Types.DATE :
                	case java.sql.Types.TIME :
                	case java.sql.Types.TIMESTAMP :
                		bEqual = (PrmDateUtil
                				.compareTwoDates((Date)newValue,(Date)oldValue)     	        				
                				== 0);
        				break;
	              default:
                	if (type == java.sql.Types.DOUBLE)
                	{
                		// Both values must be Number instances for these casts to succeed.
                		double oldVal = ((Number)oldValue).doubleValue();
                		double newVal = ((Number)newValue).doubleValue();

                		if (DoubleType.EQ(oldVal,newVal))
                		{
                			bEqual = true;
                		}
                	}
                	else
                	{
                		bEqual = oldValue.equals(newValue);
                	}
                    break;            
                }
            }
            else
            {
            	// When one value or both are null, string fields treat null and the empty string
            	// as equal, so staging "" over a NULL original counts as no change, while "x" over
            	// NULL does not. Other types match only when both are null.
            	if (boDef.getFieldType(fieldId) == 4010) // FLD_TYPE_STRING
            	{
            		bEqual = ((newValue == oldValue) ||
            		            (newValue != null && ("".equals(newValue))) || 
								(oldValue != null && ("".equals(oldValue))));        
            	}
            	else
            	{
            		bEqual = (newValue == oldValue);
            	}
            } 
        }
        return bEqual;
    }
    
    // update fields from another businessObject
    public void setValues(BusinessObject bo)
    throws PhoenixException
    {
        // Copies every column of the source's chosen row set, with keepNewValue off.
        setValues(bo, false, false);
    }

    public void setChangedValues(BusinessObject bo)
    throws PhoenixException
    {
        // Copies only the fields the source has staged, with keepNewValue off.
        setValues(bo, true, false);
    }
    
    public void setValues(BusinessObject bo, boolean bSetOnlyModified, boolean keepNewValue)
    throws PhoenixException
    {
        try
        {
	            // Columns come from bo's staged row set when it has one, otherwise from its
	            // original row set, and nothing happens when it has neither. With a staged row
	            // set, only the staged columns are visited.
	            ResultSetMetaData rsmd = null;
	            
	            PrmRowSet currentRowData = null;
	            
	            if(bo.newRowSet != null)
	            {
	            	currentRowData = bo.newRowSet;
	            }
	            else if(bo.currentRowSet != null)
	            {
	            	currentRowData = bo.currentRowSet;
	            }
	            else    
	                return;
	            
	            rsmd = currentRowData.getMetaData();
	            
	            //check if there are udf field Values in the row
	            //if they exist, we will make udf values and set them in udf prmrowset and udf field defs array in BODef
	            
	            if( rsmd != null)
	            {
	            	boolean needUDFFieldDefsinBODef = false;
	                int fieldId;
	                String fieldName;
	                for(int i =1; i<= rsmd.getColumnCount(); i++)
	                {
	                    fieldName = rsmd.getColumnName(i);
	                    // A column goes to the user-defined set when its metadata flags it or its
	                    // whole name matches one of the prefix forms. For example, UDF:12,
	                    // ActivityCodeTypeId_7 and RiskScoreType:3 all match.
	                    if((((PrmRowSetMetaData)rsmd).getColumnIsUDF(i)) ||
	                       // field name may be prefixed by UDF: or UDF_
	                       (fieldName.startsWith("UDF:")||fieldName.startsWith("UDF_")) ||
	                       // Field names such as ActivityCodeTypeId:[id] or ActivityCodeTypeId_[id]
	                       (fieldName.matches("\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+")) ||
	                       (fieldName.matches(projCodePrefixPattern)) ||
	                       (fieldName.matches("(RiskScoreType)(Id)?[:_][0-9]+")) ||
	                       (fieldName.matches("(ResourceCodeType)(Id)?[:_][0-9]+")) ||
	                       (fieldName.matches("(RoleCodeType)(Id)?[:_][0-9]+")) ||
	                       (fieldName.matches("(AssignmentCodeType)(Id)?[:_][0-9]+"))
	                      )
	                    {
	                        Object object = null;
	                        
	                        // Read by column position from the same row set the metadata came
	                        // from.
	                        if(bo.newRowSet != null)
	                        {
	                            object = bo.newRowSet.getObject(i);
	                        }
	                        else 
	                        {
	                            object = bo.currentRowSet.getObject(i);
	                        }
	                        // Stored with the source column's SQL and logical types. These values
	                        // are not recorded in modifiedFields.
	                        setUDFValue(fieldName, object, rsmd.getColumnType(i), ((PrmRowSetMetaData)rsmd).getColumnLogicalType(i));
	                        needUDFFieldDefsinBODef = true;
	                    }
	                    else
	                    {
	                        // Columns whose id comes back negative are not regular fields of this
	                        // definition and are skipped; shouldKeepValue is still asked, but its
	                        // result goes unused for them.
	                        fieldId = boDef.safeGetFieldId(fieldName);
	                        boolean keepNew = shouldKeepValue(keepNewValue, fieldId);
	                            
	                        if (bSetOnlyModified)
	                        {
	                            // With bSetOnlyModified, only fields the source has staged are
	                            // copied.
	                            if (fieldId >= 0 && bo.isFieldChanged(fieldId))
	                            {

	                                // These two named fields are copied as untyped objects through
	                                // getObject rather than in getValue's typed form.
	                                if (!(fieldName.equals(UserDefinedValueUpdateDef.FLD_PendingUdfInteger)
	                                    || fieldName.equals(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger)))
	                                {
	                                    setValue(fieldId, bo.getValue(fieldName), keepNew);
	                                }
	                                else
	                                {
	                                    setValue(fieldId, bo.getObject(fieldName), keepNew);
	                                }   
	                            }
	                        }
	                        else
	                        {
	                        	if (fieldId >= 0)
	                        	{
	                                if (!(fieldName.equals(UserDefinedValueUpdateDef.FLD_PendingUdfInteger)
		                                    || fieldName.equals(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger)))
		                                {
		                                    setValue(fieldId, bo.getValue(fieldName), keepNew);
		                                }
		                                else
		                                {
		                                    setValue(fieldId, bo.getObject(fieldName), keepNew);
		                                }   
	                            }
	                        		
	                        }
	                    }
	                }
	                
	                // After any user-defined value, the definition for this BO name is fetched
	                // from BODefFactory, the source row set's UDF field definitions are imported
	                // into it, and it replaces boDef.
	                if (needUDFFieldDefsinBODef)
	                {
	                	BusinessObjectDef currentBoDef = BODefFactory.getBODef(getBOName());
	                	currentBoDef.importUDFFieldDefs(currentRowData.getUDFFieldDefs());
	                    setBODef(currentBoDef);
	                }
	            }
        }
        catch (SQLException e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }        
    }
    
    //returns true if keepNewValue is set and the field is unknown,
    //or if keepNewValue is set, the field is not a primary key
    //and it is of a date or numeric type
    //else returns false
    private boolean shouldKeepValue(boolean keepNewValue, int fieldId)
    {        	
    	// The result drives setValue: true makes it stage the value even when it equals the
    	// original, instead of resetting the field.
    	if (!keepNewValue) return false;
    	if (fieldId < 0) return true;
    	
    	int[] keyFieldIds = boDef.getKeyFieldIds();
        // Key fields never keep, so a key equal to its original is still reset.
        for (int keyFieldId : keyFieldIds)
        {
        	if (keyFieldId == fieldId)
            {
        		return false;
            }
        }    	 
        
    	int fieldType = boDef.getFieldType(fieldId);            	   	
        switch (fieldType)
        {
        	case 4015: // FLD_TYPE_BEGIN_DATE
        	case 4002: // FLD_TYPE_COST
        	case 4001: // FLD_TYPE_DATE
        	case 4005: // FLD_TYPE_DOUBLE
        	case 4004: // FLD_TYPE_DURATION
        	case 4016: // FLD_TYPE_END_DATE
        	case 4007: // FLD_TYPE_INT
        	case 4008: // FLD_TYPE_LONG
        	case 4012: // FLD_TYPE_PERCENT
        	case 4014: // FLD_TYPE_STR_COST_PER_UNIT
        	case 4003: // FLD_TYPE_UNIT
        	case 4013: // FLD_TYPE_UNITS_PER_TIME
        			return true;
        }
        
        return false;
    }

    public void setValue(int fieldId, Object obj)
    throws PhoenixException
    {
        setValue(fieldId, obj, false);
    }
    public void setValue(int fieldId, Object obj, boolean keepNewValue)
    throws PhoenixException
    {
        try
        {
            // Unless keepNewValue is set, a value equal to the original resets the field and drops
            // any staged value. Otherwise the value is staged after being converted to the form
            // the row set stores.
            if (!keepNewValue && valuesEqual(fieldId, obj))
            {    
               resetField(fieldId);
            }
            else
            {
                markFieldModified(fieldId);            
                int column = getOrCreateColumn(fieldId);
                if (obj != null)
                {
                    Object newVal = null;
                    

                    int fieldType = boDef.getFieldType(fieldId);            	   	
		            switch (fieldType)
		            {
                        case 4010 : // FLD_TYPE_STRING
                        case 4018 : // FLD_TYPE_LONG_STRING
						case 4019 : // FLD_TYPE_SPREAD
		                	newVal = obj;
		                    break;
						case 4011 : // FLD_TYPE_CODEVALUES
		                	// Code values are staged as their interned string form, so equal codes
		                	// share one String instance.
		                	newVal = obj.toString();
		                	if (newVal != null)
		                	{
		                		newVal = ((String) newVal).intern();
		                	}
		                    break;
						case 4001 : // FLD_TYPE_DATE
                        case 4015 : // FLD_TYPE_BEGIN_DATE
                        case 4016 : // FLD_TYPE_END_DATE
		                    // All three date types are staged as a Timestamp, so obj must be a
		                    // java.util.Date.
		                    newVal = new Timestamp(((Date) obj).getTime());
		                    break;
                        case 4009 : // FLD_TYPE_BOOLEAN
		                    // Booleans become Y or N, the text getBoolean reads back.
		                    newVal = ((Boolean)obj).booleanValue() ?
		                    	"Y" : "N";
		                    break;
                        case 4006 : // FLD_TYPE_ID
                        	// Any class other than Integer must be an ObjectId, which is staged as
                        	// the int parsed from its string form.
                        	if (obj instanceof Integer)
                            {    
                               //obj is constructed from getPrimaryKeyObjects 
                               //no need to convert to String, then parse it again
                               newVal = obj;
                            }
                            else
                            {
                            	newVal = Integer.valueOf(((ObjectId) obj).toString());
                            }
		                    break;                            
                        case 4002 : // FLD_TYPE_COST
		                    // Numeric wrappers are staged as their double value. For example, a
		                    // Cost of 12.5 is stored as the Double 12.5.
		                    newVal =
		                        ((Cost) obj).doubleValue();
		                    break;
                        case 4004 : // FLD_TYPE_DURATION
		                    newVal =
		                        ((Duration) obj).doubleValue();
		                    break;
		                case 4003 : // FLD_TYPE_UNIT
		                    newVal = ((Unit) obj).doubleValue();
		                    break;
		                case 4013 : // FLD_TYPE_UNITS_PER_TIME
		                    newVal =
		                        ((UnitsPerTime) obj).doubleValue();
		                    break;                            
		                case 4012 : // FLD_TYPE_PERCENT
		                    newVal =
		                        ((Percent) obj).doubleValue();
		                    break;                            
		                default :   
		                	newVal = obj;
		                    break;
		            }
		            
                    newRowSet.updateObject(column, newVal);
                }
                else
                {
                    // Null is staged as an explicit NULL, which is not the same as a reset:
                    // getters then return null rather than the original value.
                    newRowSet.updateObject(column,null);
                }               
            }
        }
        catch(PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    public void setValue(String fieldName, Object obj)
    throws PhoenixException
    {
        setValue(boDef.getFieldId(fieldName), obj);
    }
    
    public void setUDFValue(String fieldName, Object obj, int udfType, int udfLogicType)
    throws PhoenixException
    {    	        
        try
        {                               
           // Stores the value as is in the UDF row set and records its logical type on the column.
           // modifiedFields is not touched, so isChanged does not see user-defined values.
           int column = getOrCreateUdfColumn(fieldName, udfType);
           ((PrmRowSetMetaData)udfRowSet.getMetaData()).setColumnLogicalType(column , udfLogicType);
           udfRowSet.updateObject(column, obj);          
        }
        catch (PrmRowSetException prse)
        {
        	throw new PhoenixException(prse.getMessage(), prse);
        }
    }

        
    public void setDefaultValue(int fieldId,String sValue)
    throws PhoenixException
    {
        // Parses the text according to the field's type and stages it through the matching typed
        // setter, so the usual rule applies: a value equal to the original on an unstaged field is
        // not staged. Unknown types throw.
        int iType = this.getBODef().getFieldType(fieldId);
        
        switch (iType)
        {
            case 4010: // FLD_TYPE_STRING
                setStringField(fieldId,sValue);                
                break;
            case 4011 : // FLD_TYPE_CODEVALUES
            {
        		// A code that getEnumValue cannot resolve is staged as null.
        		Object obj = this.getEnumValue(getBODef().getFieldName(fieldId), sValue);               		
        		String val = (obj == null) ? null : obj.toString();        		
        		if (val != null) val = val.intern(); 
        		setStringField(fieldId,val);
                break;               
            }
            case 4009: // FLD_TYPE_BOOLEAN
            {
                // YES and Y in any case become true; other text goes to Boolean.parseBoolean,
                // which gives true only for "true" ignoring case. For example, "no" and "1" give
                // false.
                if ("YES".equalsIgnoreCase(sValue)||"Y".equalsIgnoreCase(sValue))
                {
                    sValue = "true";
                }
                setBooleanField(fieldId, Boolean.parseBoolean(sValue));
                break;
            }
            case 4017: // FLD_TYPE_YESNO
            {
                try
                {                              		
                    YesNo yesno = YesNo.getYesNo(sValue);
                    setYesNo(fieldId, yesno);                    
                }
                catch(InvalidYesNoException e)
                {
                    throw new PhoenixException("Invalid YesNo value: " + sValue, e);
                }
                break;                
            }
            case 4001: // FLD_TYPE_DATE
            {                
                // java.sql.Date.valueOf expects yyyy-[m]m-[d]d and throws IllegalArgumentException
                // otherwise, which is not wrapped in a PhoenixException.
                java.sql.Date date = java.sql.Date.valueOf(sValue);
                setDate(fieldId, date);
                break;
            }
            case 4002: // FLD_TYPE_COST
            {                
                // Numeric texts are parsed with Double.valueOf, so malformed text raises a
                // NumberFormatException that is not wrapped.
                Cost cost = new Cost(Double.valueOf(sValue));
                setCost(fieldId, cost);
                break;
            }
            case 4003: // FLD_TYPE_UNIT
            {                
                Unit unit = new Unit(Double.valueOf(sValue));
                setUnit(fieldId, unit);
                break;
            }
            case 4006: // FLD_TYPE_ID
            {                
                ObjectId oid = new ObjectId(Integer.parseInt(sValue));
                setIdField(fieldId, oid);
                break;
            }
            case 4008: // FLD_TYPE_LONG
            {                
                setLongField(fieldId, Long.parseLong(sValue));
                break;
            }
            case 4007: // FLD_TYPE_INT
            {                
                setInt(fieldId, Integer.parseInt(sValue));
                break;
            }
            case 4018: // FLD_TYPE_LONG_STRING
            {                
                LongString lstr = new LongString(sValue);
                setLongString(fieldId, lstr);
                break;
            }
            case 4012: // FLD_TYPE_PERCENT
            {                
                Percent pct = new Percent(Double.valueOf(sValue));
                setPercent(fieldId, pct);
                break;
            }
            case 4004: // FLD_TYPE_DURATION
            {                
                Duration drtn = new Duration(Double.valueOf(sValue));
                setDuration(fieldId, drtn);
                break;
            }
            case 4005: // FLD_TYPE_DOUBLE
            // The type the code labels as float is staged as a double in the same way.
            case 4020: // FLD_TYPE_FLOAT
            {                
                setDouble(fieldId, Double.parseDouble(sValue));
                break;
            }
            case 4013: // FLD_TYPE_UNITS_PER_TIME
            {                
                UnitsPerTime unitpertime = new UnitsPerTime(Double.valueOf(sValue));
                setUnitsPerTime(fieldId, unitpertime);                
                break;
            }
            case 4016: // FLD_TYPE_END_DATE
            {                
                // Begin and end dates are parsed like plain dates and then wrapped before staging.
                EndDate edate = new EndDate(java.sql.Date.valueOf(sValue));                
                setEndDate(fieldId, edate);                
                break;   
            }
            case 4015: // FLD_TYPE_BEGIN_DATE
            {                
                BeginDate bdate = new BeginDate(java.sql.Date.valueOf(sValue));  
                setBeginDate(fieldId, bdate);
                break;
            }
            case 4014: // FLD_TYPE_STR_COST_PER_UNIT
            {                   
               StrCostPerUnit scpu = new StrCostPerUnit(sValue);   
               setStrCostPerUnit(fieldId,scpu);
                break;
            }
            case 4023 : // FLD_TYPE_FILTER
            {
                setFilter(fieldId, new Filter(sValue));              	
                break;                
            }
            default:
                // Only the types listed above can take a default from text.
                throw new PhoenixException("BusinessObject.setValue: Unknown field type encountered for fieldId: " +fieldId+", type: "+iType);
        }
    }

    /**
     * The enum class is looked up by reflection in com.pelsavia.enm, using the field's declared
     * enum type, and its static "get" + type name method is called. Any failure, including a field
     * with no enum type, gives null.
     */
    protected Object getEnumValue(String sFieldName, String sEnumValue)
    {        
    	try{
    		FieldDef fieldDef = boDef.findField(sFieldName);
    		String sEnumType = fieldDef.getEnumType();
    		
    		Class<?> cl = Class.forName("com.pelsavia.enm."+sEnumType);
    		
    		String sMethodName = "get"+sEnumType;
    		Class<?> paramTypes[] = new Class<?>[1];
    		paramTypes[0] = java.lang.String.class;
    		
    		Object[] paramValues = new Object[1];
    		paramValues[0] = sEnumValue;
    		
    		Method method = cl.getMethod(sMethodName, paramTypes);
    		// The looked-up method is static, so it is invoked with a null receiver.
    		return method.invoke(null, paramValues);
    	}
    	catch (Exception e)
    	{
    		return null;
    	}
    }
    
    public boolean fieldExists(String fieldName)
    {
    	// Checks the original row set only; staged columns do not count, and with no original row
    	// set the answer is false.
    	if (currentRowSet != null)
    	{
    		return currentRowSet.columnExists(fieldName);
    	}
    	return false;
    }
    
    public void intern()
    {
    	// Replaces each code string in the original row with its interned copy, so equal codes
    	// share one String instance. Fields without an enum type are left alone, and a row set
    	// error ends the pass silently.
    	if (currentRowSet != null)
    	{
    		try
    		{ 
    			currentRowSet.absolute(rowIndex);
    			PrmRowSetMetaData metaData = (PrmRowSetMetaData)currentRowSet.getMetaData();
    			int numColumns = metaData.getColumnCount(); 
    			String name;
    			String value;
    			FieldDef fd;
    			for (int i=1; i <= numColumns; i++)
    			{
    				name = metaData.getColumnName(i);
    				fd = boDef.findField(name);
    				// A field counts as a code field when its definition names an enum type.
    				if (fd != null && fd.getEnumType() != null)
    				{
    					value = currentRowSet.getString(i);
    					if (value != null)
    					{
    						currentRowSet.setColumnValue(i, rowIndex, value.intern());
    					}
    				}    				
    			}    	
    		}
    		catch (PrmRowSetException e)
    		{
    		}
    	}
    }
}
