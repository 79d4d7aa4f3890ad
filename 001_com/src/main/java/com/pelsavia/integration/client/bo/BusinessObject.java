/*
 * Keeps one business object's field values in one row of a PrmRowSet whose columns are named after
 * the fields a BusinessObjectDef describes, and converts them to and from typed values. Each
 * setter marks the field id, lets ensureColumn create the row set or append a missing column, and
 * then writes the value, mostly storing nulls as the PrmNull.NULL sentinel. Each getter first
 * moves the shared cursor to rowIndex, requires the column, and maps Java null and the sentinel to
 * null or a zero default. getValue picks a getter by numeric type code. Other helpers keep UDF
 * columns, comma-separated id lists and key-based equality, and many aliases forward to these
 * accessors.
 */
package com.pelsavia.integration.client.bo;

import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.ValueObjectException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.util.GUIDConverter;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class BusinessObject extends BusinessObjectBase
{
	/**
	 * Field catalogue for this kind of object: it maps field ids to column names, SQL types, type
	 * codes and integration names, and lists the key field ids. equals compares it by identity, so
	 * two objects can be equal only if they share this exact instance.
	 */
	protected BusinessObjectDef boDef;

    /**
     * Row storage for the field values. It stays null until the object is built over an existing
     * row set or the first setter creates one, and every reader throws FieldNotLoadedException
     * while it is null. The constructor that takes a row set lets objects share one set with
     * different indexes, so each access repositions the cursor instead of trusting where it is.
     */
    protected PrmRowSet rowSet;

    /**
     * The 1-based row of rowSet that belongs to this object. It is -1 until a row exists, is set
     * to 1 when ensureColumn or setUDFColumn creates a fresh one-row set, and is taken from the
     * caller when the object is built over an existing set.
     */
    protected int rowIndex;

    /**
     * Field ids written through a setter since construction. markLoaded sets the bits and
     * getLoadedFieldSet hands the set out, but the readers in this class decide whether a field is
     * loaded from column presence, not from these bits.
     */
    private BitSet loadedFields = new BitSet();

    /**
     * Creates an empty object with no row set; the first setter call builds the row.
     */
    protected BusinessObject(Session session, BusinessObjectDef boDef)
    {
        super(session);
        this.boDef = boDef;
        this.rowIndex = -1;
    }

    /**
     * Creates an empty object and writes the key parts of objId into the key columns through
     * setObjectId, which creates the row set. A part count that differs from the definition's key
     * count throws before anything is written.
     */
    protected BusinessObject(Session session, BusinessObjectDef boDef,
            ObjectId objId) throws BusinessObjectException
    {
        super(session);
        this.boDef = boDef;
        this.rowIndex = -1;

        setObjectId(objId);
    }
	
    /**
     * Writes one value per key field, in the order of getKeyFieldIds. An ObjectId is stored as its
     * primary key integer, and a Date goes through setDate, so it is cut to a whole minute. A null
     * leaves that key column unwritten, except for ScheduleOption, whose null key is filled with
     * the session user's object id. Example: key fields [a, b] with values [ObjectId 7, null]
     * write 7 into a and leave b absent, so a later read of b throws FieldNotLoadedException.
     */
    protected void setKeyValues(List<Object> keys) throws BusinessObjectException
    {
        final int[] iKeyFieldId = this.boDef.getKeyFieldIds();
        if(iKeyFieldId.length != keys.size())
            throw new BusinessObjectException("Number of key fields and key values mismatch.");

        try
        {
            Object o = null;
            for (int i=0; i<iKeyFieldId.length; i++)
            {
                o = keys.get(i);
                // The substitution happens before the null test below, so the session value then
                // goes through the same type dispatch as a value the caller supplied.
                if (null == o &&
                     boDef.getBOName().equals("ScheduleOption"))
                	o = session.getUserObjectId();
            
                if (null != o)
                {
	                if (o instanceof ObjectId)
	                    setInt(iKeyFieldId[i], ((ObjectId) o).getPrimaryKeyValue());
	                else if (o instanceof Date)
	                    setDate(iKeyFieldId[i], (Date) o);
	                else
	                    throw new BusinessObjectException("Invalid type for multi-part key: "
	                        + o.getClass().getName());
                }
            }
        }
        catch (MultipartObjectIdException e)
        {
            // A failure while reducing an ObjectId key to a single primary key integer is reported
            // as an invalid id. Other checked failures from the setters are wrapped below as a key
            // initialization failure.
            throw new BusinessObjectException("Invalid object id.", e);
        }
        catch (PrimaveraException e)
        {
            throw new BusinessObjectException("Unable to initialize keys.", e);
        }
    }

    /**
     * Binds the object to row iIndex of an existing row set without copying it, so values written
     * through this object change that row of the shared set.
     */
    protected BusinessObject(Session session, BusinessObjectDef boDef, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
    {
        super(session);
        this.boDef = boDef;
        this.rowSet = rowSet;
        this.rowIndex = iIndex;
    }

    /**
     * Reports whether a field holds no value, treating both Java null and the PrmNull.NULL
     * sentinel as null. Unlike the typed getters, it first validates the name against the
     * integration field catalogue. An unknown name throws InvalidFieldException, a known field
     * without a column throws FieldNotLoadedException, and a null name throws
     * IllegalArgumentException.
     */
    public boolean isNull(String sFieldName) throws FieldNotLoadedException,
            InvalidFieldException, BusinessObjectException
    {
        // This check runs before the name is examined, so on an object with no row set even a null
        // or invalid name produces FieldNotLoadedException.
        if (null == rowSet)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        if (null == sFieldName)
        {
            throw new IllegalArgumentException(
                    "Field name parameter may not be null.");
        }

        try
        {
            // getIntegrationFieldId answers a negative id for names outside the integration view.
            final int fieldId 				= boDef.getIntegrationFieldId(sFieldName);
            if (fieldId < 0)
            {
                throw new InvalidFieldException("Invalid field name: "
                        + sFieldName);
            }

            // The id is turned back into its column name to find the FieldDef, so a field that has
            // an id but no definition is also reported as invalid.
            final FieldDef fldDef			= boDef.findField(this.getFieldName(fieldId));
            if(fldDef == null)
                throw new InvalidFieldException("Invalid field name: "
                        + sFieldName);
            
            // a not-null field of field type 4011 is never reported as null
            if (fldDef.isNotNull() && boDef.getFieldType(fieldId) == 4011)
                return false;
            
            final String fieldName = this.getFieldName(fieldId);

            // Positions the cursor on this object's row before the loaded check and the read,
            // because another object sharing the row set may have moved it.
            rowSet.absolute(rowIndex);

            requireLoaded(fieldId);
            
            final Object obj = rowSet.getObject(fieldName);
            return (null == obj || PrmNull.NULL == obj);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Stores the PrmNull.NULL sentinel in a field, creating the row set or column if needed, so
     * the field then counts as loaded and reads back as null. Validation mirrors isNull. A field
     * flagged integration-not-null is refused with InvalidValueException before anything is marked
     * or written, so a rejected call leaves the row and the loaded bits unchanged.
     */
    public void setNull(String sFieldName) throws BusinessObjectException
    {
        if (null == sFieldName)
        {
            throw new IllegalArgumentException(
                    "Field name parameter may not be null.");
        }

        try
        {
            final int fieldId = boDef.getIntegrationFieldId(sFieldName);
            if (fieldId < 0)
            {
                throw new InvalidFieldException("Invalid field name: "
                        + sFieldName);
            }
            final FieldDef fldDef = boDef.findField(this.getFieldName(fieldId));
            if(fldDef == null)
                throw new InvalidFieldException("Invalid field name: "
                        + sFieldName);
            
            // cant null key and required fields
            if(fldDef.getIntegrationNotNull())
                throw new InvalidValueException("Field " + sFieldName + " may not be set to null.");
            
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            // Storing the sentinel rather than Java null lets isFieldModified, which only tests
            // for a non-null object, still see an explicit null as a set value.
            rowSet.updateObject(column, PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    //
    // just set the value to null
    //
    @Override
    protected void clearField(int fieldId) throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            rowSet.updateObject(column, PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    @Override
    public BusinessObjectDef getBusinessObjectDef()
    {
    	return boDef;
    }
    
    @Override
    protected String getBOName()
    {
        return this.boDef.getBOName();
    }

    @Override
    protected String getFieldName(int fieldId)
    {
        return this.boDef.getFieldName(fieldId);
    }

    /**
     * This is the java.sql.Types code that ensureColumn passes to appendField when it adds a
     * column for the field.
     */
    protected int getFieldSqlType(int fieldId)
    {
        return this.boDef.getFieldSQLType(fieldId);
    }

    /**
     * Rebuilds the object id from this object's key columns, in the order of getKeyFieldIds. Each
     * key is read as an Integer for INTEGER columns or as a Date for DATE and TIMESTAMP columns.
     * It returns null when there is no row set or when any key column is absent, so callers must
     * handle null. Example: keys (project, date) holding 12 and a timestamp give new ObjectId([12,
     * that date]).
     */
    @Override
    public ObjectId getObjectId() throws BusinessObjectException
    {
        try
        {
            ObjectId objectId = null;
            
            if (rowSet != null)
            {
                rowSet.absolute(rowIndex);

                int[] iKeyFieldId = this.boDef.getKeyFieldIds();
                final List<Object> keyValues = new ArrayList<Object>();
                for(int i=0; i < iKeyFieldId.length; i++) {
                    final String fieldName = getFieldName(iKeyFieldId[i]);
                    int iColumnIndex = rowSet.getColumnIndex(fieldName);
                    // getColumnIndex is 1-based like JDBC and answers 0 for an unknown column. One
                    // missing key yields no id at all rather than a partial id.
                    if(iColumnIndex <= 0)
                        return null;
                    switch(this.boDef.getFieldSQLType(iKeyFieldId[i]))
                    {
                        case Types.INTEGER:
                        {
                            keyValues.add(Integer.valueOf(rowSet.getInt(iColumnIndex)));
                            break;
                        }
                        case Types.DATE:
                        case Types.TIMESTAMP:
                        {
                            keyValues.add(rowSet.getDate(iColumnIndex));
                            break;
                        }
                        default:
                            //should never happen unless key field has unsupported type
                            throw new BusinessObjectException("unsupported primary key type found. fieldId: " + iKeyFieldId[i] + " FieldSQLType: " + this.boDef.getFieldSQLType(iKeyFieldId[i]) + " boName: " + boDef.getBOName());
                    }
                }
                objectId = new ObjectId(keyValues);
            }
            
            return objectId;
        }
        catch(PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Copies each part of objId into the matching key column, in key order. Integer parts go
     * through setInt and Date parts through setDate, with minute truncation; parts of any other
     * type are not written. A null objId does nothing, and a part count that differs from the key
     * count throws before any column is written.
     */
    public void setObjectId(ObjectId objId) throws BusinessObjectException
    {
        if(objId != null)
        {
            final List<Object> iKeyValues = objId.getPrimaryKeyObjects();
            final int[] iKeyFieldId = this.boDef.getKeyFieldIds();
            if(iKeyFieldId.length != iKeyValues.size())
                throw new BusinessObjectException("Number of key fields and key values mismatch.");
            for(int i = 0; i < iKeyFieldId.length; i++)
            {
            	final Object obj = iKeyValues.get(i);
                if(obj instanceof Integer) {
                	setInt(iKeyFieldId[i], ((Integer)obj).intValue());
                }
                else if(obj instanceof Date) {
                	setDate(iKeyFieldId[i], ((Date)obj));
                }
            }
        }
    }

    protected void markLoaded(int field)
    {
        this.loadedFields.set(field);
    }

    @Override
    protected BitSet getLoadedFieldSet()
    {
        return this.loadedFields;
    }

    /**
     * Reads the field as an int through its column name, so a null or sentinel value reads as 0.
     */
    @Override
    protected int getIntField(int fieldId) throws BusinessObjectException
    {
        return getInt(this.boDef.getFieldName(fieldId));
    }

    @Override
    public boolean isFieldNull(String sFieldName)
                                    throws BusinessObjectException
    {
        if(sFieldName == null)
           throw new IllegalArgumentException("Field name parameter may not be null.");
        final int fieldId = this.boDef.getIntegrationFieldId(sFieldName);
        if(fieldId < 0)
           throw new InvalidFieldException("Invalid field name: " + sFieldName);
        
        return isFieldLoaded(fieldId);
    }
    
    /**
     * A field counts as loaded when the row set exists and has a column of that name, whatever
     * value it holds. This check does not move the cursor and does not consult the loadedFields
     * bits.
     */
    @Override
    protected boolean isFieldLoaded(int fieldId) throws BusinessObjectException
    {
        if (null == rowSet)
            return false;

        String fieldName = this.getFieldName(fieldId);
        if (rowSet.getColumnIndex(fieldName) == 0)
            return false;

        return true;
    }
    
    @Override
    public boolean isFieldLoadedByName(String sFieldName)
    throws InvalidFieldException, BusinessObjectException
    {
        if(sFieldName == null)
           throw new IllegalArgumentException("Field name parameter may not be null.");
        final int fieldId = this.boDef.getIntegrationFieldId(sFieldName);
        if(fieldId < 0)
           throw new InvalidFieldException("Invalid field name: " + sFieldName);
        
        return isFieldModified(fieldId);
    }
    
    /**
     * Answers true when the column exists and this row holds a non-null object there. setNull and
     * the null-storing setters write PrmNull.NULL, which is a non-null object, so an explicitly
     * nulled field counts as modified. A column whose value on this row is Java null does not.
     */
    @Override
    protected boolean isFieldModified(int fieldId) throws BusinessObjectException
    {
        if (null == rowSet) return false;

        final String fieldName = this.getFieldName(fieldId);

        try
        {
            if (0 == rowSet.getColumnIndex(fieldName))
            {
                return false;
            }
        
            // The column lookup needs no cursor, but the read does, so the cursor is moved only
            // after the column is known to exist.
            rowSet.absolute(rowIndex);
            return (null != rowSet.getObject(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    /**
     * Throws FieldNotLoadedException naming the field by its integration name when its column is
     * absent. It is the id-based twin of requireLoadedByName, which builds its message through
     * describeField instead.
     */
    private void requireLoaded(int fieldId) throws BusinessObjectException
    {
        if (!isFieldLoaded2(fieldId))
        {
            throw new FieldNotLoadedException("Field "
                    + this.boDef.getIntegrationFieldName(fieldId)
                    + " has not been loaded or set.");
        }
    }
    
    private void requireLoadedByName(String fieldName)
    throws BusinessObjectException
    {
        if(isColumnLoaded(fieldName) == false)
            throw new FieldNotLoadedException(describeField(fieldName) + " has not been loaded or set.");
    }
    
    /**
     * Builds a readable label for an error message from a column name. A name without '$' is
     * looked up as a field and shown by its integration name, or as given when getFieldId answers
     * -1. A prefixed name becomes a sentence ending in the text after the prefix: "UDFText$42"
     * gives "UDF text field for UDF type with ObjectId of 42". Any other name containing '$' is
     * returned unchanged.
     */
    private String describeField(String sFieldName)
    {
        if (sFieldName == null)
            throw new IllegalArgumentException("Field name may not be null.");

        String sDesc = null;

        //
        // basic field
        //
        if (sFieldName.indexOf('$') == -1)
        {
        	final int fieldId = this.boDef.getFieldId(sFieldName);
        	if(fieldId == -1)
        		sDesc = "Field " + sFieldName;
        	else
        		sDesc = "Field " + this.boDef.getIntegrationFieldName(fieldId);
        }
        //
        // code value, udf, etc
        //
        else
        {
            if (sFieldName.startsWith("CodeValue$"))
            {
                sDesc = "Code value field for code type with ObjectId of "
                        + sFieldName.substring("CodeValue$".length());
            }
            else if (sFieldName.startsWith("CodeId$"))
            {
                sDesc = "Code ObjectId field for code type with ObjectId of "
                        + sFieldName.substring("CodeId$".length());
            }
            else if (sFieldName.startsWith("UDFCost$"))
            {
                sDesc = "UDF cost field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFCost$".length());
            }
            else if (sFieldName.startsWith("UDFCode$"))
            {
                sDesc = "UDF code field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFCode$".length());
            }
            else if (sFieldName.startsWith("UDFInteger$"))
            {
                sDesc = "UDF integer field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFInteger$".length());
            }
            else if (sFieldName.startsWith("UDFIndicator$"))
            {
                sDesc = "UDF indicator field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFIndicator$".length());
            }
            else if (sFieldName.startsWith("UDFNumber$"))
            {
                sDesc = "UDF double field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFNumber$".length());
            }
            else if (sFieldName.startsWith("UDFText$"))
            {
                sDesc = "UDF text field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFText$".length());
            }
            else if (sFieldName.startsWith("UDFStartDate$"))
            {
                sDesc = "UDF start date field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFStartDate$".length());
            }
            else if (sFieldName.startsWith("UDFEndDate$"))
            {
                sDesc = "UDF finish date field for UDF type with ObjectId of "
                        + sFieldName.substring("UDFEndDate$".length());
            }
            else
                sDesc = sFieldName;
        }

        return sDesc;
    }
    
    /**
     * Gives the same answer as isFieldLoaded, but goes through isColumnLoaded so that the id-based
     * and name-based checks share one rule.
     */
    protected boolean isFieldLoaded2(int fieldId) throws BusinessObjectException
    {
        return isColumnLoaded(this.getFieldName(fieldId));
    }
    
    /**
     * Accepts any column name, including UDF and code columns that have no field id in the
     * definition.
     */
    protected boolean isColumnLoaded(String fieldName) throws BusinessObjectException
    {
        if (null == rowSet)
            return false;

        if (rowSet.getColumnIndex(fieldName) == 0)
            return false;

        return true;
    }
    
    /**
     * Returns the 1-based column for a field and leaves the cursor on this object's row, creating
     * whatever is missing. With no row set, it builds a new set with this single column, sets
     * rowIndex to 1 and adds the row. Otherwise it appends the column when getColumnIndex answers
     * 0. Every setter calls this after markLoaded and then writes into the returned column, so a
     * setter never fails merely because the field was absent. Example: the first setInt on a fresh
     * object gives a one-row set, column 1 and rowIndex 1.
     */
    private int ensureColumn(int fieldId)
            throws BusinessObjectException
    {
        int column = 0;

        String fieldName = this.getFieldName(fieldId);

        try
        {
            if (null == rowSet)
            {
                rowSet = new PrmRowSet();

                // Index 1 matches the only row, which addNew creates once the first column exists.
                rowIndex = 1;

                column = rowSet.appendField(fieldName, getFieldSqlType(fieldId));

                rowSet.addNew();
            }
            else
            {
                //
                // find the column for the field if it exists
                //
                column = rowSet.getColumnIndex(fieldName);

                //
                // field doesn't exist
                //
                if (column == 0)
                {
                    //
                    // add the field
                    //
                    column = rowSet.appendField(fieldName,
                            getFieldSqlType(fieldId));
                }

                // Repositions before returning so the caller's update lands on this object's row
                // even if an object sharing the set moved the cursor.
                rowSet.absolute(rowIndex);
            }

            return column;
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Lists the fields the row currently holds. A column defined in boDef is reported by its
     * integration name. An unknown column is kept under its raw name only if it is a code column
     * ("CodeValue$", "CodeId$") or a UDF column (a "UDF" start plus a '$'); other unknown columns
     * are left out. With no row set the result is empty, and an exception during the walk ends it,
     * returning the names gathered so far.
     */
    protected String[] checkSession()
    {
        List<String> al = new ArrayList<String>();

        if (rowSet == null) return new String[0];

        try
        {
            ResultSetMetaData rsmd = rowSet.getMetaData();
            rowSet.absolute(rowIndex);

            for (int column = 1; column <= rsmd.getColumnCount(); column++)
            {
                String sColumnName = rsmd.getColumnName(column);

                // Column names are looked up directly in the definition, so a field column is
                // reported by its integration name, which may differ from the column name.
                FieldDef fldDef = boDef.findField(sColumnName);

                if (fldDef == null)
                {
                    if (sColumnName.startsWith("CodeValue$")
                            || sColumnName.startsWith("CodeId$"))
                    {
                        al.add(sColumnName);
                    }
                    else if (sColumnName.startsWith("UDF")
                            && sColumnName.indexOf('$') != -1)
                    {
                        al.add(sColumnName);
                    }
                }
                else
                {
                    al.add(fldDef.getIntegrationName());
                }
            }
        }
        catch (Exception e)
        {
            ;
        }

        return al.toArray(new String[al.size()]);
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * <p>
     * This method uses the key fields for a given business object definition to
     * determine equality.
     *
     * @param obj the reference object with which to compare.
     * @return 	  true if this object is the same as the obj argument; false
     *            otherwise.
     * @see java.lang.Object#hashCode()
     */
	@Override
    public boolean equals(Object obj)
    {
        if (obj == null) return false;

        if (!(obj instanceof BusinessObject)) return false;

        BusinessObject bo = (BusinessObject) obj;

        //
        // validate that the reference can be made
        //
        if (this.boDef != bo.boDef) return false;

        // Compares, key by key, the int value each object reads from its own key column through
        // translateFieldId. A null or sentinel key reads as 0, so two objects whose keys are both
        // null match. Example: two objects of the same definition whose single key column holds 17
        // are equal, whatever their other fields hold.
        int[] iKeyFieldIds = this.boDef.getKeyFieldIds();

        if (iKeyFieldIds.length != bo.boDef.getKeyFieldIds().length)
        {
            return false;
        }

        for (int i = 0; i < iKeyFieldIds.length; i++)
        {
            try
            {
				final int fieldId = this.translateFieldId(iKeyFieldIds[i]);
				final int objFieldId = bo.translateFieldId(iKeyFieldIds[i]);
                
                if (fieldId != objFieldId)
                    return false;
            }
            catch (Exception e)
            {
                // Any failure while reading a key, such as a key column that is absent from either
                // object, makes the objects unequal instead of propagating.
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a hash code value for this object.
     * <p>
     * This method uses the key fields for a given business object definition to
     * produce a hash code.
     * 
     * @return 	a hash code value for this object.
     * @see 	java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public int hashCode()
    {
        // XORs the int value of every key column, the same values that equals compares, so equal
        // objects hash alike. Example: keys 5 and 3 give 5 ^ 3 = 6, and a single key 17 gives 17.
        // If reading any key fails with BusinessObjectException, the hash of the object type's
        // name is used instead, so all objects of one type without their keys share a hash.
        int hCode = 0;

        int[] iKeyFieldIds;
        try
        {
            iKeyFieldIds = this.boDef.getKeyFieldIds();
            for (int i = 0; i < iKeyFieldIds.length; i++)
                hCode = hCode ^ translateFieldId(iKeyFieldIds[i]);
        }
        catch (BusinessObjectException e)
        {
            hCode = getBOName().hashCode();
        }

        return hCode;
    }
    
    /**
     * Gives the stored date in epoch milliseconds, which is used to build BeginDate and EndDate
     * values.
     */
    private long toMillis(Date d)
    {
        return d.getTime();
    }

    /**
     * This id-based form resolves the column name and delegates to the name-based reader, as do
     * the other one-line id getters below.
     */
    protected UnitsPerTime getUnitsPerTime(int fieldId)
            throws BusinessObjectException
    {
        return getUnitsPerTime(getFieldName(fieldId));
    }

    /**
     * Reads a double column as UnitsPerTime. Like every name-based getter here, it throws
     * FieldNotLoadedException when there is no row set or no such column, moves the cursor to this
     * object's row first, and returns null for Java null or PrmNull.NULL.
     */
    @SuppressWarnings("boxing")
	protected UnitsPerTime getUnitsPerTime(String fieldName)
                            throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            return (null == obj || PrmNull.NULL == obj)?null : new UnitsPerTime(rowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Rejects null with IllegalArgumentException instead of storing a null, and rejects values
     * above UnitsPerTime.MAX_UNITSPERTIME with InvalidValueException. Both checks run before
     * markLoaded, so a refused value leaves the object untouched. The value is stored as a plain
     * double.
     */
    @Override
    protected void setUnitsPerTime(int fieldId, UnitsPerTime upt)
        throws BusinessObjectException
    {
        if (null == upt)
        {
            throw new IllegalArgumentException(
                    "Units per time parameter may not be null.");
        }

        if (upt.compareTo(UnitsPerTime.MAX_UNITSPERTIME) > 0)
        {
            throw new InvalidValueException(
                    "UnitsPerTime value " + upt +
                    " is out of range.  The maximum allowed value is " +
                    UnitsPerTime.MAX_UNITSPERTIME + ".");
        }

        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateDouble(column, upt.doubleValue());
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected Date getDate2(int fieldId) throws BusinessObjectException
    {
    	return getDate3(getFieldName(fieldId));
    }
    
    /**
     * Returns the stored object itself cast to Date; a stored value of another type throws
     * ClassCastException.
     */
    @SuppressWarnings("boxing")
	protected Date getDate3(String fieldName)
            throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
        	rowSet.absolute(rowIndex);

        	requireLoadedByName(fieldName);

        	Object obj = rowSet.getObject(fieldName);

        	return (null == obj || PrmNull.NULL == obj)?null:(Date)obj;
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    /**
     * Stores a date cut down to a whole minute as a Timestamp, or the PrmNull.NULL sentinel for
     * null. setBeginDate, setEndDate, setEarlyDate and the date key setters all store through
     * here.
     */
    @Override
    protected void setDate(int fieldId, Date date)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            if (null != date)
            {
            	// truncate to whole minutes
            	final long lTime = date.getTime();
                // Java's remainder keeps the sign of the dividend. So 125,500 ms gives lim 5,500
                // and stores 120,000, while -5,500 ms gives lim -5,500 and stores 0. Dates after
                // the epoch move back to the minute boundary, and dates before it move forward.
                final long lim    = lTime%60000L;
                final Timestamp timestamp = new Timestamp((lTime-lim));
                
                this.rowSet.updateTimestamp(column, timestamp);
            }
            else
                this.rowSet.updateObject(column, PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected BeginDate getBeginDate(int fieldId)
    throws BusinessObjectException
    {
    	return getBeginDate(this.getFieldName(fieldId));
    }
    
    /**
     * Wraps the stored date's epoch milliseconds in a new BeginDate. The cast expects a
     * java.util.Date, which the Timestamp written by setDate is.
     */
    @SuppressWarnings("boxing")
	protected BeginDate getBeginDate(String fieldName)
            throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            return (null == obj || PrmNull.NULL == obj)?null:new BeginDate(toMillis((Date)obj));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * The BeginDate is passed straight to setDate, so it is stored minute-truncated, and a null
     * BeginDate stores the sentinel.
     */
    @Override
    protected void setBeginDate(int fieldId, BeginDate date)
            throws BusinessObjectException
    {
        setDate(fieldId, date);
    }

    protected EndDate getEndDate(int fieldId) throws BusinessObjectException
    {
    	return getEndDate(this.getFieldName(fieldId));
    }
    
    /**
     * Follows the same pattern as getBeginDate, building an EndDate from the stored date's
     * milliseconds; null and the sentinel give null.
     */
    @SuppressWarnings("boxing")
	protected EndDate getEndDate(String fieldName)
                throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            if (null == obj || PrmNull.NULL == obj)
                return null;
            
            EndDate date2 = null;
            Date d =  (Date)rowSet.getObject(fieldName);
            if(d != null)
                date2 = new EndDate(toMillis(d));

            return date2;
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    @Override
    protected void setEndDate(int fieldId, EndDate date)
            throws BusinessObjectException
    {
        setDate(fieldId, date);
    }
    
    protected YesNo getYesNo(int fieldId) throws BusinessObjectException
    {
    	return getYesNo(this.getFieldName(fieldId));
    }
    
    /**
     * Parses the stored string with YesNo.getYesNo. A string it does not accept surfaces as a
     * BusinessObjectException wrapping the ValueObjectException.
     */
    @SuppressWarnings("boxing")
	protected YesNo getYesNo(String fieldName) throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);
            
            return (null == obj || PrmNull.NULL == obj)?null:YesNo.getYesNo(rowSet.getString(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
        catch (ValueObjectException e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }
    }

    /**
     * Stores yn.toString(), the string form that getYesNo parses back, or the sentinel for null.
     */
    @Override
    protected void setYesNo(int fieldId, YesNo yn)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            if (null != yn)
                this.rowSet.updateString(column, yn.toString());
            else
                this.rowSet.updateObject(column, PrmNull.NULL);
                
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected LongString getLongString(int fieldId) throws BusinessObjectException
    {
    	return getLongString(this.getFieldName(fieldId));
    }
    
    /**
     * Wraps the column's string in a LongString; null and the sentinel give null.
     */
    @SuppressWarnings("boxing")
	protected LongString getLongString(String fieldName)
                        throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            return (null == obj || PrmNull.NULL == obj)?null:new LongString(rowSet.getString(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Unlike the numeric setters, this accepts null and stores the sentinel for it. No length
     * limit is applied here; per-field limits are available through getMaxFieldLength.
     */
    @Override
    protected void setLongString(int fieldId, LongString ls)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            if (null != ls)
                this.rowSet.updateString(column, ls.toString());
            else
                this.rowSet.updateObject(column, PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected Duration getDuration(int fieldId) throws BusinessObjectException
    {
    	return getDuration(this.getFieldName(fieldId));
    }
    
    @SuppressWarnings("boxing")
	protected Duration getDuration(String fieldName)
                        throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            return (null == obj || PrmNull.NULL == obj)?null:new Duration(rowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Uses the same guards as setUnitsPerTime, against Duration.MAX_DURATION. compareTo above zero
     * means strictly greater, so the maximum itself is accepted.
     */
    @Override
    protected void setDuration(int fieldId, Duration duration)
            throws BusinessObjectException
    {
        if (null == duration)
        {
            throw new IllegalArgumentException(
                    "Duration parameter may not be null.");
        }

        if (duration.compareTo(Duration.MAX_DURATION) > 0)
        {
            throw new InvalidValueException(
                    "Duration value " + duration +
                    " is out of range.  The maximum allowed value is " +
                    Duration.MAX_DURATION + ".");
        }

        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateDouble(column, duration.doubleValue());
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected Unit getUnit(int fieldId) throws BusinessObjectException
    {
    	return getUnit(this.getFieldName(fieldId));
    }
    
    @SuppressWarnings("boxing")
	protected Unit getUnit(String fieldName)
            				throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);
            
            Object obj = rowSet.getObject(fieldName);
            
            return (null == obj || PrmNull.NULL == obj)?null:new Unit(rowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Bounded by Unit.MAX_UNIT with the same strictly-greater rule. Only the upper bound is
     * checked, so negative units are stored.
     */
    @Override
    protected void setUnit(int fieldId, Unit unit)
            throws BusinessObjectException
    {
        if (null == unit)
        {
            throw new IllegalArgumentException(
                    "Unit parameter may not be null.");
        }
        
        if(unit.compareTo(Unit.MAX_UNIT) > 0)
            throw new InvalidValueException(
                    "Unit value " + unit +
                    " is out of range.  The maximum allowed value is " +
                    Unit.MAX_UNIT +
                    ".");

        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateDouble(column, unit.doubleValue());
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected Cost getCost(int fieldId) throws BusinessObjectException
    {
    	return getCost(this.getFieldName(fieldId));
    }
    
    /**
     * Besides null and the sentinel, a stored NaN also reads as null, so a value that is not a
     * number never reaches the Cost constructor.
     */
    @SuppressWarnings("boxing")
	protected Cost getCost(String fieldName)
                    throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);
            
            Object obj = rowSet.getObject(fieldName);
            
            if (null == obj || PrmNull.NULL == obj)
            	return null;
            
            final double dCost = rowSet.getDouble(fieldName);
            if (Double.isNaN(dCost))
            	return(null);

            return new Cost(dCost);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Rejects null and any value above Cost.MAX_COST. There is no lower bound, so negative costs
     * are stored as given.
     */
    @Override
    protected void setCost(int fieldId, Cost cost)
            throws BusinessObjectException
    {
        if (null == cost)
        {
            throw new IllegalArgumentException(
                    "Cost parameter may not be null.");
        }
        
        if(cost.compareTo(Cost.MAX_COST) > 0)
            throw new InvalidValueException(
            		"Cost value " + cost +
                    " is out of range.  The maximum allowed value is " +
                    Cost.MAX_COST +
                    ".");
        
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateDouble(column, cost.doubleValue());
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    protected Percent getPercent(int fieldId) throws BusinessObjectException
    {
    	return getPercent(this.getFieldName(fieldId));
    }
    
    @SuppressWarnings("boxing")
	protected Percent getPercent(String fieldName)
                    throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            return (null == obj || PrmNull.NULL == obj)?null:new Percent(rowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Rejects null but applies no range check, so a percent of any size or sign is stored
     * unchanged as a double.
     */
    @Override
    protected void setPercent(int fieldId, Percent percent)
            throws BusinessObjectException
    {
        if (null == percent)
        {
            throw new IllegalArgumentException(
                    "Percent parameter may not be null.");
        }
         
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateDouble(column, percent.doubleValue());
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected FormattedDouble getFormattedDouble(int fieldId) throws BusinessObjectException
    {
    	return getFormattedDouble(this.getFieldName(fieldId));
    }
    
    @SuppressWarnings("boxing")
	protected FormattedDouble getFormattedDouble(String fieldName)
                            throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);

            return (null == obj || PrmNull.NULL == obj)?null:new FormattedDouble(rowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Unlike setCost or setUnit, this allows null and stores the sentinel for it, and no maximum
     * applies.
     */
    @Override
    protected void setFormattedDouble(int fieldId, FormattedDouble fd)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            if (null != fd)
            	this.rowSet.updateDouble(column, fd.doubleValue());
            else
            	this.rowSet.updateObject(column, PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected ObjectId getObjectId2(int fieldId) throws BusinessObjectException
    {
    	return getObjectId3(getFieldName(fieldId));
    }
    
    /**
     * Reads the column as an int and wraps it in an ObjectId; null and the sentinel give null.
     */
    @SuppressWarnings("boxing")
	protected ObjectId getObjectId3(String fieldName)
                    throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);
            
            return (null == obj || PrmNull.NULL == obj)?null:new ObjectId(rowSet.getInt(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Stores the id as an int parsed from its string form, so only ids whose toString is a decimal
     * integer fit. Anything else makes Integer.parseInt throw NumberFormatException, which is not
     * wrapped in BusinessObjectException. A null id stores the sentinel.
     */
    @Override
    protected void setObjectId(int fieldId, ObjectId objId)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            if (null != objId)
                this.rowSet.updateInt(column,
                        Integer.parseInt(objId.toString()));
            else
                this.rowSet.updateObject(column, PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    @Override
    protected String getFieldValueString(int fieldId) throws BusinessObjectException
    {
    	return getFieldValueAsString(getFieldName(fieldId));
    }
    
    /**
     * Returns the column through getString, so numbers and dates come back in the row set's string
     * form; null and the sentinel give null. The id-list and GUID helpers read through this
     * method.
     */
    @SuppressWarnings("boxing")
	@Override
    protected String getFieldValueAsString(String fieldName) throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);
            
            return (null == obj || PrmNull.NULL == obj)?null:rowSet.getString(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Writes the string as given. A Java null goes through updateString rather than becoming
     * PrmNull.NULL, and the readers treat both as null.
     */
    @Override
    protected void setStringField(int fieldId, String sValue)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateString(column, sValue);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected boolean getBoolean2(int fieldId) throws BusinessObjectException
    {
    	return getBoolean3(this.getFieldName(fieldId));
    }
    
    /**
     * Returns false for null and the sentinel, so a caller cannot tell an unset flag from false
     * without isNull.
     */
    @SuppressWarnings("boxing")
	protected boolean getBoolean3(String fieldName)
                            throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);
            
            if (null == obj || PrmNull.NULL == obj)
            	return(false);

            // In practice only the first letter decides: "Y", "yes", "TRUE" and "t" read as true,
            // while "N", "false", "1" and "" read as false.
            String sValue = rowSet.getString(fieldName);

            if (sValue != null)
            {
                // accepts both "y/n" and "true/false" style values
                if (sValue.toUpperCase().startsWith("Y") ||
                    sValue.equalsIgnoreCase("true") ||
                    sValue.toUpperCase().startsWith("T") )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Writes "Y" or "N", which getBoolean3 reads back as true and false.
     */
    @Override
    protected void setBoolean(int fieldId, boolean value)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateString(column, (value ? "Y" : "N"));
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    /**
     * Reads the field's int value. equals, hashCode, getValue for type code 4007 and getIntValue
     * all rely on it, so a null key reads as 0 for all of them.
     */
    @Override
    protected int translateFieldId(int fieldId) throws BusinessObjectException
    {
    	return getInt(this.getFieldName(fieldId));
    }

    /**
     * Null and the sentinel read as 0, which cannot be told apart from a stored 0 without isNull.
     */
    @SuppressWarnings("boxing")
	protected int getInt(String fieldName)
                    throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }
        try
        {
            rowSet.absolute(rowIndex);
            
            requireLoadedByName(fieldName);

            Object obj = rowSet.getObject(fieldName);
            
            return (null == obj || PrmNull.NULL == obj)?0:rowSet.getInt(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * setKeyValues and setObjectId use this for integer keys. Any int is accepted, with no range
     * check.
     */
    @Override
    public void setInt(int fieldId, int value) throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateInt(column, value);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected double getDouble(int fieldId) throws BusinessObjectException
    {
    	return getDouble(this.getFieldName(fieldId));
    }
    
    /**
     * Null and the sentinel read as 0.0.
     */
    @SuppressWarnings("boxing")
	protected double getDouble(String fieldName)
                        throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }
        try
        {
            rowSet.absolute(rowIndex);

            requireLoadedByName(fieldName);
            
            Object obj = rowSet.getObject(fieldName);
            
            return (null == obj || PrmNull.NULL == obj)?0.0:rowSet.getDouble(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Applies no range check, unlike the Cost, Unit and Duration setters, which also store
     * doubles.
     */
    @Override
    protected void setDouble(int fieldId, double value)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateDouble(column, value);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected long getLong(int fieldId) throws BusinessObjectException
    {
    	return getLong(this.getFieldName(fieldId));
    }
    
    /**
     * Null and the sentinel read as 0.
     */
    @SuppressWarnings("boxing")
	protected long getLong(String fieldName)
    throws BusinessObjectException
    {
	    if (rowSet == null)
	    {
	        throw new FieldNotLoadedException(
                  "No fields have been loaded or set in this business object.");
    }
    try
    {
        rowSet.absolute(rowIndex);
        
        requireLoadedByName(fieldName);
        
        Object obj = rowSet.getObject(fieldName);
        
        return  (null == obj || PrmNull.NULL == obj)?0:rowSet.getLong(fieldName);
    }
    catch (PrmRowSetException prse)
    {
        throw new BusinessObjectException(prse.getMessage(), prse);
    }
    }

    @Override
    protected void setLong(int fieldId, long value)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateLong(column, value);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Returns the object setMap stored, cast to a raw Map; a value of another type throws
     * ClassCastException. It checks loading by id through requireLoaded, so the error message
     * names the integration field.
     */
    protected Map getMap(int fieldId) throws BusinessObjectException
    {
        if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                    "No fields have been loaded or set in this business object.");
        }

        try
        {
            String fieldName = getFieldName(fieldId);

            rowSet.absolute(rowIndex);

            requireLoaded(fieldId);

            Object obj = rowSet.getObject(fieldName);
            
            if (null == obj || PrmNull.NULL == obj)
                return null;

            return (Map) obj;
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Stores the map as the column's object. A null map is stored as Java null rather than the
     * sentinel, and getMap returns null either way.
     */
    @Override
    protected void setMap(int fieldId, Map value)
            throws BusinessObjectException
    {
        try
        {
            //
            // table exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateObject(column, value);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    /**
     * Follows the getMap pattern with a cast to Spread; getValue uses it for type code 4019.
     */
    protected Spread getSpread(int fieldId) throws BusinessObjectException
    {
    	 if (rowSet == null)
         {
             throw new FieldNotLoadedException(
                 "No fields have been loaded or set in this business object.");
         }
         try
         {
             String fieldName = getFieldName(fieldId);
             rowSet.absolute(rowIndex);

             requireLoaded(fieldId);

             Object obj = rowSet.getObject(fieldName);
             
             if (null == obj || PrmNull.NULL == obj)
                 return null;

             return (Spread) obj;
         }
         catch (PrmRowSetException prse)
         {
             throw new BusinessObjectException(prse.getMessage(), prse);
         }
    }
    
    /**
     * Same as getSpread but casts to BaseSpread. The spread aliases further down read through this
     * method.
     */
    protected BaseSpread getBaseSpread(int fieldId) throws BusinessObjectException
    {
    	if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                  "No fields have been loaded or set in this business object.");
        }
    	try
        {
            String fieldName = getFieldName(fieldId);
            rowSet.absolute(rowIndex);

            requireLoaded(fieldId);

            Object obj = rowSet.getObject(fieldName);
            
            if (null == obj || PrmNull.NULL == obj)
                return null;

            return (BaseSpread) obj;
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    /**
     * The object-valued readers from here on follow the getMap pattern: null and the sentinel give
     * null, and otherwise the stored object is cast to the declared array or value type.
     */
    protected String[] getStringArray(int fieldId) throws BusinessObjectException
    {
   	 if (rowSet == null)
        {
            throw new FieldNotLoadedException(
                "No fields have been loaded or set in this business object.");
        }
        try
        {
            String fieldName = getFieldName(fieldId);
            rowSet.absolute(rowIndex);

            requireLoaded(fieldId);

            Object obj = rowSet.getObject(fieldName);
            
            if (null == obj || PrmNull.NULL == obj)
                return null;

            return (String[]) obj;
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
   }
    
   protected BaseSpread[] getBaseSpreadArray(int fieldId) throws BusinessObjectException
   {
	   if (rowSet == null)
       {
           throw new FieldNotLoadedException(
               "No fields have been loaded or set in this business object.");
       }
       try
       {
           String fieldName = getFieldName(fieldId);
           rowSet.absolute(rowIndex);

           requireLoaded(fieldId);

           Object obj = rowSet.getObject(fieldName);
           
           if (null == obj || PrmNull.NULL == obj)
               return null;

           return (BaseSpread[]) obj;
       }
       catch (PrmRowSetException prse)
       {
           throw new BusinessObjectException(prse.getMessage(), prse);
       } 
   }
   
   protected ResourceRequest getResourceRequest(int fieldId) throws BusinessObjectException
   {
	   if (rowSet == null)
       {
           throw new FieldNotLoadedException(
               "No fields have been loaded or set in this business object.");
       }
       try
       {
           String fieldName = getFieldName(fieldId);
           rowSet.absolute(rowIndex);

           requireLoaded(fieldId);

           Object obj = rowSet.getObject(fieldName);
           
           if (null == obj || PrmNull.NULL == obj)
               return null;

           return (ResourceRequest) obj;
       }
       catch (PrmRowSetException prse)
       {
           throw new BusinessObjectException(prse.getMessage(), prse);
       }
   }
   
   /**
    * Stores the request object as given; a null request is stored as Java null, not the sentinel.
    */
   protected void setResourceRequest(int fieldId, ResourceRequest rr) throws BusinessObjectException
   {
	   try
       {
           //
           // table exists but field was not loaded
           //
           markLoaded(fieldId);

           int column = ensureColumn(fieldId);

           this.rowSet.updateObject(column, rr);
       }
       catch (PrmRowSetException prse)
       {
           throw new BusinessObjectException(prse.getMessage(), prse);
       }
   }

   protected ResourceRequest[] getResourceRequestArray(int fieldId) throws BusinessObjectException
   {
       if (rowSet == null)
       {
           throw new FieldNotLoadedException(
               "No fields have been loaded or set in this business object.");
       }
       try
       {
           String fieldName = getFieldName(fieldId);
           rowSet.absolute(rowIndex);

           requireLoaded(fieldId);

           Object obj = rowSet.getObject(fieldName);
          
           if (null == obj || PrmNull.NULL == obj)
               return null;

           return (ResourceRequest[]) obj;
       }
       catch (PrmRowSetException prse)
       {
           throw new BusinessObjectException(prse.getMessage(), prse);
       } 
   }

   protected void setResourceRequestArray(int fieldId, ResourceRequest[] rr) throws BusinessObjectException
   {
       try
       {
           //
           // table exists but field was not loaded
           //
           markLoaded(fieldId);

           int column = ensureColumn(fieldId);

           this.rowSet.updateObject(column, rr);
       }
       catch (PrmRowSetException prse)
       {
           throw new BusinessObjectException(prse.getMessage(), prse);
       }
   }
   
    /**
     * {@inheritDoc}
     */
    @Override
    public Object getValue(String sFieldName) throws BusinessObjectException
    {
       // Resolves the integration name to an id and hands it to the id-based form.
       return getValue(boDef.getIntegrationFieldId(sFieldName));
    }

    /**
     * Get the value of a field given its fieldId. This method is
     * useful when the caller only knows the fieldId.
     * 
     * @param fieldId The fieldId.
     * 
     * @return The value of the field.
     */
     
    public Object getValue(int fieldId) throws BusinessObjectException
    {
    	if (null == this.rowSet) {
    		throw new FieldNotLoadedException("No fields have been loaded or set in this business object.");
    	}
    	
    	Object retVal = null;
    	try {
	        // Type code 0 is returned as the raw column object, with the sentinel turned into null
	        // and a Timestamp turned into a java.sql.Date. Any other code selects a typed getter,
	        // and unlisted codes fall back to getRawValue. Example: code 4002 holding 12.5 comes
	        // back as a Cost, 4005 as a boxed Double, 4009 as a Boolean, and 4007 as an Integer
	        // that is 0 when the field is null.
	        final int fieldType = boDef.getFieldType(fieldId);
	        
	        if (fieldType == 0) {
	        	// Code 0 reads the column directly, skipping the typed conversions but still
	        	// requiring the column to exist.
	        	this.rowSet.absolute(this.rowIndex);
	        	requireLoaded(fieldId);
        
	    		final String fieldName = this.boDef.getFieldName(fieldId);
	    		retVal =  this.rowSet.getObject(fieldName);
	    		if (retVal == PrmNull.NULL) {
	    			retVal = null;
	    		}
	    		else if (retVal instanceof java.sql.Timestamp) {
	    			java.sql.Timestamp ts = (java.sql.Timestamp)retVal;
	    			// java.sql.Date keeps the full millisecond value, so getTime still includes
	    			// the time of day even though toString shows only the date.
	    			retVal = new java.sql.Date(ts.getTime());
	    		}
	    		return retVal;
	    	}
	           
	        switch(fieldType)
	        {
	            case 4017:
	                retVal =  getYesNo(fieldId);
	                break;
                
	            case 4015:
	            	retVal = getBeginDate(fieldId);
	            	break;
	                
	            case 4001:
	            	retVal = getDate2(fieldId);
	            	break;
	            case 4016:
	                retVal = getEndDate(fieldId);
	            	break;
	            case 4009:
	            	retVal = getBoolean2(fieldId);
	            	break;
	            case 4002:
	                retVal = getCost(fieldId);
	                break;
	                
	            case 4003:
	            	retVal = getUnit(fieldId);
	            	break;
	                
	            case 4004:
	            	retVal = getDuration(fieldId);
	            	break;
	             
	            case 4005:
	                retVal = new Double(getDouble(fieldId));
	                break;
	                
	            case 4013:
	            	retVal = getUnitsPerTime(fieldId);
	            	break;
	                
	            case 4018:
	                retVal = getLongString(fieldId);
	                break;
	                
	            case 4012:
	            	retVal = getPercent(fieldId);
	            	break;

	            case 4006:
	            	retVal =  getObjectId2(fieldId);
	            	break;
	            
	            case 4007:
	            	retVal = translateFieldId(fieldId);
	            	break;
	            	
	            case 4008:
	            	retVal = getLong(fieldId);
	            	break;
	            	
	            case 4010:
	            	retVal = getFieldValueString(fieldId);
	            	
	            	break;
                case 4019:
                    retVal = getSpread(fieldId);
                    break;

	            // Codes with no case here, 4011 among them, come back raw through getRawValue.
	            default:
	            	retVal = getRawValue(fieldId);
	                break;
	        }
    	}
    	catch(SQLException sqle) {
    		throw new BusinessObjectException(sqle.getMessage(), sqle);
    	}
    	
        return retVal;
    }
     
     /**
      * Get a value for the field, identified by a field name, without
      * checking whether the field has been loaded.
      *
      * @param fieldName The name of the field.
      * @return The value of the field, or null if it is null.
      */
     @Override
     protected Object getFieldValue(String fieldName)
     throws BusinessObjectException
     {
     	if (null == this.rowSet) {
     		throw new FieldNotLoadedException("No fields have been loaded or set in this business object.");
     	}

     	try {
     		// Unlike the typed getters, this does not check for the column. The UDF getters call
     		// requireLoadedByName themselves before using it.
     		this.rowSet.absolute(rowIndex);

     		Object retVal = this.rowSet.getObject(fieldName);

     		// The sentinel becomes null and Java null is returned as is, so both read as null.
     		if (retVal != PrmNull.NULL)
     			return retVal;
     		return null;
     	}
     	catch (PrmRowSetException prse) {
     		throw new BusinessObjectException(prse.getMessage(), prse);
     	}
     }
     

    /**
     * Returns the raw value for the field.
     * @param fieldId The fieldId.
     * @return The raw value of the field, or null if it is null.
     */
    @Override
    protected Object getRawValue(int fieldId) throws BusinessObjectException
    {
    	if (null == this.rowSet) {
    		throw new FieldNotLoadedException(
    				"No fields have been loaded or set in this business object.");
    	}
    	
    	try {
    		final String fieldName = getFieldName(fieldId);
    		
    		this.rowSet.absolute(rowIndex);
    		
    		// Unlike getFieldValue, this requires the column, so an absent field throws
    		// FieldNotLoadedException before getObject is reached.
    		requireLoaded(fieldId);
    		
    		Object retVal = this.rowSet.getObject(fieldName);
    		
    		if (retVal != PrmNull.NULL)
    			return retVal;
    		return null;
    	}
    	catch (PrmRowSetException prse) {
    		throw new BusinessObjectException(prse.getMessage(), prse);
    	}
    }
    
    /**
     * Parses the field's comma-separated string into a set of trimmed tokens. An absent column, a
     * null value or the sentinel gives an empty but mutable set, so the add and remove helpers can
     * start from nothing. Example: " 12, 7,12" gives {"12", "7"}, because tokens are trimmed and
     * duplicates collapse. StringTokenizer drops empty tokens, so "4,,9" gives {"4", "9"}.
     */
    private Set<String> getIdSet(int fieldId) throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();

        if (!isFieldLoaded2(fieldId))
        {
            return hs;
        }

        String sIds = getFieldValueString(fieldId);

        if (sIds == null)
        {
            return hs;
        }

        StringTokenizer st = new StringTokenizer(sIds, ",");
        while (st.hasMoreTokens())
        {
            String sId = st.nextToken();
            hs.add(sId.trim());
        }

        return hs;
    }

    /**
     * Joins the set with bare commas and stores the result through setStringField; an empty set
     * stores "" rather than null. A HashSet has no defined order, so {"7", "12"} may be written as
     * "7,12" or "12,7", and the stored order should not be relied on.
     */
    private void setIdSet(int fieldId, Set<String> hs)
            throws BusinessObjectException
    {
        if (hs == null)
        {
            throw new IllegalArgumentException(
                    "Set parameter may not be null.");
        }

        Iterator<String> it = hs.iterator();
        StringBuilder sb = null;

        while (it.hasNext())
        {
            String sId = (String)it.next();
            if (sb == null)
            {
                sb = new StringBuilder();
            }
            else
            {
                sb.append(',');
            }
            sb.append(sId);
        }
        if(sb == null)
            setStringField(fieldId, "");
        else
            setStringField(fieldId, sb.toString());
    }

    /**
     * Reads the whole list, changes it and writes it back. Adding an id that is already present
     * keeps the same members, although the stored order may change.
     */
    protected void addId(int fieldId, String sId)
            throws BusinessObjectException
    {
        Set<String> hs = getIdSet(fieldId);
        hs.add(sId);
        setIdSet(fieldId, hs);
    }

    /**
     * Adds the ids to those already stored instead of replacing them, using each id's string form;
     * ids already present are not duplicated. Example: a stored "3" plus [3, 8] leaves the members
     * 3 and 8.
     */
    protected void setObjectIds(int fieldId, ObjectId[] ids)
            throws BusinessObjectException
    {
        if (ids == null)
        {
            throw new IllegalArgumentException(
                    "ObjectId array may not be null.");
        }

        Set<String> hs = getIdSet(fieldId);

        for (int i = 0; i < ids.length; i++)
        {
            hs.add(ids[i].toString());
        }

        setIdSet(fieldId, hs);
    }

    /**
     * Adds the key ids of the given objects to the list. Each object needs a row set with its key
     * columns, because getObjectId returns null otherwise and the toString call on that null
     * fails.
     */
    protected void setBusinessObjects(int fieldId, BusinessObject[] objs)
            throws BusinessObjectException
    {
        if (objs == null)
        {
            throw new IllegalArgumentException(
                    "Business object array parameter may not be null.");
        }

        Set<String> hs = getIdSet(fieldId);

        for (int i = 0; i < objs.length; i++)
        {
            hs.add(objs[i].getObjectId().toString());
        }

        setIdSet(fieldId, hs);
    }

    /**
     * The id is matched by its exact string form against the trimmed stored tokens. Removing an id
     * that is not in the list rewrites the same members.
     */
    protected void removeId(int fieldId, ObjectId id)
            throws BusinessObjectException
    {
        Set<String> hs = getIdSet(fieldId);
        hs.remove(id.toString());
        setIdSet(fieldId, hs);
    }

    /**
     * sId is matched as given, without trimming, so " 5" does not remove a stored "5".
     */
    protected void removeIdString(int fieldId, String sId)
            throws BusinessObjectException
    {
        Set<String> hs = getIdSet(fieldId);
        hs.remove(sId);
        setIdSet(fieldId, hs);
    }

    /**
     * Has the same key requirement as setBusinessObjects; ids are removed by their string form.
     */
    protected void removeBusinessObjects(int fieldId, BusinessObject[] objs)
            throws BusinessObjectException
    {
        if (objs == null)
        {
            throw new IllegalArgumentException(
                    "Business object array parameter may not be null.");
        }

        Set<String> hs = getIdSet(fieldId);

        for (int i = 0; i < objs.length; i++)
        {
            hs.remove(objs[i].getObjectId().toString());
        }

        setIdSet(fieldId, hs);
    }

    protected void removeObjectIds(int fieldId, ObjectId[] ids)
            throws BusinessObjectException
    {
        if (ids == null)
        {
            throw new IllegalArgumentException(
                    "ObjectId array parameter may not be null.");
        }

        Set<String> hs = getIdSet(fieldId);

        for (int i = 0; i < ids.length; i++)
        {
            hs.remove(ids[i].toString());
        }

        setIdSet(fieldId, hs);
    }

    /**
     * Checks membership by string form; an absent or null list answers false.
     */
    protected boolean containsId(int fieldId, ObjectId id)
            throws BusinessObjectException
    {
        Set<String> hs = getIdSet(fieldId);
        return hs.contains(id.toString());
    }

    protected boolean containsIdString(int fieldId, String sId)
            throws BusinessObjectException
    {
        Set<String> hs = getIdSet(fieldId);
        return hs.contains(sId);
    }

    /**
     * Unlike getIdSet, this keeps token order and duplicates, and sizes the array from countTokens
     * before the loop. Example: "4, 9,4" gives three ids, 4, 9 and 4, while an absent column, a
     * null value or "" gives an empty array. ObjectId.fromString decides how each trimmed token is
     * parsed.
     */
    protected ObjectId[] getObjectIds(int fieldId)
            throws BusinessObjectException
    {

        if (!isFieldLoaded2(fieldId))
        {
            return new ObjectId[0];
        }

        String sIds = getFieldValueString(fieldId);

        if (sIds == null)
        {
            return new ObjectId[0];
        }

        StringTokenizer st = new StringTokenizer(sIds, ",");
        ObjectId[] ids = new ObjectId[st.countTokens()];

        int iIndex = 0;

        while (st.hasMoreTokens())
        {
            String sId = st.nextToken();
            ids[iIndex++] = ObjectId.fromString(sId.trim());
        }

        return ids;
    }

    /**
     * Although it walks every column, it returns only code columns, meaning names that start with
     * "CodeId$" or "CodeValue$", in column order; with no row set the result is empty.
     */
    @Override
    protected String[] getFieldNames() throws BusinessObjectException
    {
        if (rowSet == null)
        {
            return new String[0];
        }

        List<String> al = new ArrayList<String>();

        try
        {
            ResultSetMetaData rsmd = rowSet.getMetaData();

            for (int column = 1; column <= rsmd.getColumnCount(); column++)
            {
                String sFieldName = rsmd.getColumnName(column);

                if (sFieldName == null)
                    continue;

                if (!sFieldName.startsWith("CodeId$")
                        && !sFieldName.startsWith("CodeValue$"))
                {
                    continue;
                }
                
                al.add(sFieldName);
            }
        }
        catch (SQLException e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }

        return al.toArray(new String[al.size()]);

    }

    /**
     * Returns the UDF value columns in column order: names that start with one of the eight
     * prefixes from "UDFCost$" to "UDFEndDate$". A name that does not start with "UDF" is skipped
     * before the prefix list is tried, and other UDF names such as "UDFTypesAssigned" are
     * excluded.
     */
    @Override
    protected String[] getModifiedFieldNames() throws BusinessObjectException
    {
        if (rowSet == null)
        {
            return new String[0];
        }

        List<String> al = new ArrayList<String>();

        try
        {
            ResultSetMetaData rsmd = rowSet.getMetaData();

            for (int column = 1; column <= rsmd.getColumnCount(); column++)
            {
                String sFieldName = rsmd.getColumnName(column);

                if (sFieldName == null)
                    continue;

                // is UDF field ?
                if (!sFieldName.startsWith("UDF"))
                {
                    continue;
                }

                if (!sFieldName.startsWith("UDFCost$")
                        && !sFieldName.startsWith("UDFInteger$")
                        && !sFieldName.startsWith("UDFIndicator$")
                        && !sFieldName.startsWith("UDFNumber$")
                        && !sFieldName.startsWith("UDFText$")
                        && !sFieldName.startsWith("UDFCode$")
                        && !sFieldName.startsWith("UDFStartDate$")
                        && !sFieldName.startsWith("UDFEndDate$"))
                {
                    continue;
                }

                al.add(sFieldName);
            }
        }
        catch (SQLException e)
        {
            throw new BusinessObjectException(e.getMessage(), e);
        }

        return al.toArray(new String[al.size()]);
    }
    
    /**
     * Takes a GUID in standard text form and stores it in GUIDConverter's internal form. getGuid
     * converts it back, while reading the column through getFieldValueAsString gives the internal
     * form.
     */
    @Override
    protected void setString(int fieldId, String hexGuid)
    throws BusinessObjectException
    {
        setStringField(fieldId, GUIDConverter.convertStandardGUIDToInternalFormat(hexGuid));
    }

    protected String getGuid(int fieldId)
    throws BusinessObjectException
    {
        return GUIDConverter.convertInternalGUIDToStandardFormat(getFieldValueString(fieldId));
    }
    
    /**
     * Stores the spread object itself; getBaseSpread and getSpread read it back with a cast.
     */
    protected void setBaseSpread(int fieldId, BaseSpread bs)
    throws BusinessObjectException
    {
        try
        {
            //
            // this.rowSet exists but field was not loaded
            //
            markLoaded(fieldId);

            int column = ensureColumn(fieldId);

            this.rowSet.updateObject(column, bs);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }
    
    protected void setStringArray(int fieldId, String[] bs)
    throws BusinessObjectException
   {
       try
       {
           //
           // this.rowSet exists but field was not loaded
           //
           markLoaded(fieldId);

           int column = ensureColumn(fieldId);

           this.rowSet.updateObject(column, bs);
       }
       catch (PrmRowSetException prse)
       {
           throw new BusinessObjectException(prse.getMessage(), prse);
       }
   }

    /**
     * Looks up a field's length limit in the map supplied by the helper registered under this
     * object type's name, using the session passed in rather than the object's own. A name with no
     * entry throws FieldNotLoadedException. The unchecked cast expects the registered helper to be
     * an InternalBOHelper.
     */
    public Integer getMaxFieldLength(Session session, String sfieldName)
    throws BusinessObjectException
    {
        final String sBoName = boDef.getBOName();
        @SuppressWarnings("unchecked")
		final InternalBOHelper<? extends BusinessObject> boHelper =
            (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelperFromInternalName(sBoName);
        Integer limit=0;
        
        final Map<String, Integer> maxFldLnMap = boHelper.getMaxFieldLengthMap(session);
        
        limit = maxFldLnMap.get(sfieldName);
        
        if (limit == null)
        {
            throw new FieldNotLoadedException("Provided field name "+sfieldName+" is not supported or does not exist.");
        }
        
        return limit;
    }
    
    /**
     * Delegates to setDate, so the date is also cut to a whole minute and a null stores the
     * sentinel.
     */
    public void setEarlyDate(int fieldId, Date date)
    throws BusinessObjectException
    {
    	setDate(fieldId,date);
    }

    // Accessors under the other names the business object classes call them by; each reads or
    // writes the field through the typed accessor above.
    protected String getStringField(int fieldId) throws BusinessObjectException { return getFieldValueString(fieldId); }
    protected String getStringValue(int fieldId) throws BusinessObjectException { return getFieldValueString(fieldId); }
    protected String getStringAt(int fieldId) throws BusinessObjectException { return getFieldValueString(fieldId); }
    protected String getStringFieldValue(int fieldId) throws BusinessObjectException { return getFieldValueString(fieldId); }
    protected ObjectId getObjectIdField(int fieldId) throws BusinessObjectException { return getObjectId2(fieldId); }
    protected ObjectId getObjectIdValue(int fieldId) throws BusinessObjectException { return getObjectId2(fieldId); }
    protected ObjectId getObjectIdAt(int fieldId) throws BusinessObjectException { return getObjectId2(fieldId); }
    protected ObjectId getObjectIdFieldValue(int fieldId) throws BusinessObjectException { return getObjectId2(fieldId); }
    protected Date getDateField(int fieldId) throws BusinessObjectException { return getDate2(fieldId); }
    protected Date getDateValue(int fieldId) throws BusinessObjectException { return getDate2(fieldId); }
    protected Date getDateAt(int fieldId) throws BusinessObjectException { return getDate2(fieldId); }
    protected Date getDateFieldValue(int fieldId) throws BusinessObjectException { return getDate2(fieldId); }
    protected boolean getBooleanField(int fieldId) throws BusinessObjectException { return getBoolean2(fieldId); }
    protected boolean getBooleanValue(int fieldId) throws BusinessObjectException { return getBoolean2(fieldId); }
    protected boolean getBooleanAt(int fieldId) throws BusinessObjectException { return getBoolean2(fieldId); }
    protected boolean getBooleanFieldValue(int fieldId) throws BusinessObjectException { return getBoolean2(fieldId); }
    protected Cost getCostField(int fieldId) throws BusinessObjectException { return getCost(fieldId); }
    protected Cost getCostValue(int fieldId) throws BusinessObjectException { return getCost(fieldId); }
    protected Cost getCostAt(int fieldId) throws BusinessObjectException { return getCost(fieldId); }
    protected Cost getCostFieldValue(int fieldId) throws BusinessObjectException { return getCost(fieldId); }
    protected Unit getUnitField(int fieldId) throws BusinessObjectException { return getUnit(fieldId); }
    protected Unit getUnitValue(int fieldId) throws BusinessObjectException { return getUnit(fieldId); }
    /**
     * Reads through translateFieldId, the same int path as getInt, so null reads as 0.
     */
    protected int getIntValue(int fieldId) throws BusinessObjectException { return translateFieldId(fieldId); }
    protected BeginDate getBeginDateField(int fieldId) throws BusinessObjectException { return getBeginDate(fieldId); }
    protected BeginDate getBeginDateValue(int fieldId) throws BusinessObjectException { return getBeginDate(fieldId); }
    protected EndDate getEndDateField(int fieldId) throws BusinessObjectException { return getEndDate(fieldId); }
    protected EndDate getEndDateValue(int fieldId) throws BusinessObjectException { return getEndDate(fieldId); }
    protected Percent getPercentField(int fieldId) throws BusinessObjectException { return getPercent(fieldId); }
    protected Percent getPercentValue(int fieldId) throws BusinessObjectException { return getPercent(fieldId); }
    protected Percent getPercentFieldValue(int fieldId) throws BusinessObjectException { return getPercent(fieldId); }
    protected Duration getDurationField(int fieldId) throws BusinessObjectException { return getDuration(fieldId); }
    protected Duration getDurationValue(int fieldId) throws BusinessObjectException { return getDuration(fieldId); }
    protected double getDoubleField(int fieldId) throws BusinessObjectException { return getDouble(fieldId); }
    protected double getDoubleValue(int fieldId) throws BusinessObjectException { return getDouble(fieldId); }
    protected FormattedDouble getFormattedDoubleField(int fieldId) throws BusinessObjectException { return getFormattedDouble(fieldId); }
    protected FormattedDouble getFormattedDoubleValue(int fieldId) throws BusinessObjectException { return getFormattedDouble(fieldId); }
    protected FormattedDouble getFormattedDoubleFieldValue(int fieldId) throws BusinessObjectException { return getFormattedDouble(fieldId); }
    protected LongString getLongStringField(int fieldId) throws BusinessObjectException { return getLongString(fieldId); }
    protected LongString getLongStringValue(int fieldId) throws BusinessObjectException { return getLongString(fieldId); }
    protected LongString getLongStringAt(int fieldId) throws BusinessObjectException { return getLongString(fieldId); }
    protected LongString getLongStringFieldValue(int fieldId) throws BusinessObjectException { return getLongString(fieldId); }
    protected YesNo getYesNoField(int fieldId) throws BusinessObjectException { return getYesNo(fieldId); }
    protected YesNo getYesNoValue(int fieldId) throws BusinessObjectException { return getYesNo(fieldId); }
    protected UnitsPerTime getUnitsPerTimeField(int fieldId) throws BusinessObjectException { return getUnitsPerTime(fieldId); }
    protected UnitsPerTime getUnitsPerTimeValue(int fieldId) throws BusinessObjectException { return getUnitsPerTime(fieldId); }
    protected ResourceRequest getResourceRequestField(int fieldId) throws BusinessObjectException { return getResourceRequest(fieldId); }
    protected String[] getStringArrayField(int fieldId) throws BusinessObjectException { return getStringArray(fieldId); }
    protected String[] getStringArrayValue(int fieldId) throws BusinessObjectException { return getStringArray(fieldId); }
    protected String getGuidField(int fieldId) throws BusinessObjectException { return getGuid(fieldId); }
    protected String getGuidValue(int fieldId) throws BusinessObjectException { return getGuid(fieldId); }
    protected Map getMapFieldValue(int fieldId) throws BusinessObjectException { return getMap(fieldId); }
    protected BaseSpread getSpreadField(int fieldId) throws BusinessObjectException { return getBaseSpread(fieldId); }
    protected BaseSpread getSpreadValue(int fieldId) throws BusinessObjectException { return getBaseSpread(fieldId); }
    protected BaseSpread[] getSpreadArrayField(int fieldId) throws BusinessObjectException { return getBaseSpreadArray(fieldId); }
    protected void setStringValue(int fieldId, String value) throws BusinessObjectException { setStringField(fieldId, value); }
    protected void setStringFieldValue(int fieldId, String value) throws BusinessObjectException { setStringField(fieldId, value); }
    protected void setObjectIdField(int fieldId, ObjectId value) throws BusinessObjectException { setObjectId(fieldId, value); }
    protected void setObjectIdValue(int fieldId, ObjectId value) throws BusinessObjectException { setObjectId(fieldId, value); }
    /**
     * setField and setFieldValue are overloaded by value type, so the compile-time type of the
     * argument picks the setter. setField(id, 5) goes to setInt and setField(id, 5.0) to
     * setDouble. A long such as 5L widens to double and also reaches setDouble, because there is
     * no long overload.
     */
    protected void setField(int fieldId, ObjectId value) throws BusinessObjectException { setObjectId(fieldId, value); }
    protected void setFieldValue(int fieldId, ObjectId value) throws BusinessObjectException { setObjectId(fieldId, value); }
    protected void setDateField(int fieldId, Date value) throws BusinessObjectException { setDate(fieldId, value); }
    protected void setDateValue(int fieldId, Date value) throws BusinessObjectException { setDate(fieldId, value); }
    protected void setField(int fieldId, Date value) throws BusinessObjectException { setDate(fieldId, value); }
    protected void setBooleanField(int fieldId, boolean value) throws BusinessObjectException { setBoolean(fieldId, value); }
    protected void setBooleanValue(int fieldId, boolean value) throws BusinessObjectException { setBoolean(fieldId, value); }
    protected void setFieldValue(int fieldId, boolean value) throws BusinessObjectException { setBoolean(fieldId, value); }
    protected void setCostField(int fieldId, Cost value) throws BusinessObjectException { setCost(fieldId, value); }
    protected void setCostValue(int fieldId, Cost value) throws BusinessObjectException { setCost(fieldId, value); }
    protected void setFieldValue(int fieldId, Cost value) throws BusinessObjectException { setCost(fieldId, value); }
    protected void setUnitField(int fieldId, Unit value) throws BusinessObjectException { setUnit(fieldId, value); }
    protected void setUnitValue(int fieldId, Unit value) throws BusinessObjectException { setUnit(fieldId, value); }
    protected void setField(int fieldId, Unit value) throws BusinessObjectException { setUnit(fieldId, value); }
    protected void setIntField(int fieldId, int value) throws BusinessObjectException { setInt(fieldId, value); }
    protected void setIntValue(int fieldId, int value) throws BusinessObjectException { setInt(fieldId, value); }
    protected void setField(int fieldId, int value) throws BusinessObjectException { setInt(fieldId, value); }
    protected void setBeginDateField(int fieldId, BeginDate value) throws BusinessObjectException { setBeginDate(fieldId, value); }
    protected void setBeginDateValue(int fieldId, BeginDate value) throws BusinessObjectException { setBeginDate(fieldId, value); }
    protected void setField(int fieldId, BeginDate value) throws BusinessObjectException { setBeginDate(fieldId, value); }
    protected void setEndDateField(int fieldId, EndDate value) throws BusinessObjectException { setEndDate(fieldId, value); }
    protected void setEndDateValue(int fieldId, EndDate value) throws BusinessObjectException { setEndDate(fieldId, value); }
    protected void setField(int fieldId, EndDate value) throws BusinessObjectException { setEndDate(fieldId, value); }
    protected void setPercentField(int fieldId, Percent value) throws BusinessObjectException { setPercent(fieldId, value); }
    protected void setPercentValue(int fieldId, Percent value) throws BusinessObjectException { setPercent(fieldId, value); }
    protected void setField(int fieldId, Percent value) throws BusinessObjectException { setPercent(fieldId, value); }
    protected void setFieldValue(int fieldId, Percent value) throws BusinessObjectException { setPercent(fieldId, value); }
    protected void setDurationField(int fieldId, Duration value) throws BusinessObjectException { setDuration(fieldId, value); }
    protected void setDurationValue(int fieldId, Duration value) throws BusinessObjectException { setDuration(fieldId, value); }
    protected void setField(int fieldId, Duration value) throws BusinessObjectException { setDuration(fieldId, value); }
    protected void setDoubleField(int fieldId, double value) throws BusinessObjectException { setDouble(fieldId, value); }
    protected void setDoubleValue(int fieldId, double value) throws BusinessObjectException { setDouble(fieldId, value); }
    protected void setField(int fieldId, double value) throws BusinessObjectException { setDouble(fieldId, value); }
    protected void setFormattedDoubleField(int fieldId, FormattedDouble value) throws BusinessObjectException { setFormattedDouble(fieldId, value); }
    protected void setFormattedDoubleValue(int fieldId, FormattedDouble value) throws BusinessObjectException { setFormattedDouble(fieldId, value); }
    /**
     * This overload is the one that can clear the field: setDoubleField(id, null) resolves here,
     * because null cannot bind to double, and the sentinel is stored.
     */
    protected void setDoubleField(int fieldId, FormattedDouble value) throws BusinessObjectException { setFormattedDouble(fieldId, value); }
    protected void setDoubleValue(int fieldId, FormattedDouble value) throws BusinessObjectException { setFormattedDouble(fieldId, value); }
    protected void setFieldValue(int fieldId, FormattedDouble value) throws BusinessObjectException { setFormattedDouble(fieldId, value); }
    protected void setLongStringField(int fieldId, LongString value) throws BusinessObjectException { setLongString(fieldId, value); }
    protected void setLongStringValue(int fieldId, LongString value) throws BusinessObjectException { setLongString(fieldId, value); }
    protected void setField(int fieldId, LongString value) throws BusinessObjectException { setLongString(fieldId, value); }
    protected void setFieldValue(int fieldId, LongString value) throws BusinessObjectException { setLongString(fieldId, value); }
    protected void setYesNoField(int fieldId, YesNo value) throws BusinessObjectException { setYesNo(fieldId, value); }
    protected void setYesNoValue(int fieldId, YesNo value) throws BusinessObjectException { setYesNo(fieldId, value); }
    protected void setField(int fieldId, YesNo value) throws BusinessObjectException { setYesNo(fieldId, value); }
    protected void setUnitsPerTimeField(int fieldId, UnitsPerTime value) throws BusinessObjectException { setUnitsPerTime(fieldId, value); }
    protected void setUnitsPerTimeValue(int fieldId, UnitsPerTime value) throws BusinessObjectException { setUnitsPerTime(fieldId, value); }
    protected void setResourceRequestField(int fieldId, ResourceRequest value) throws BusinessObjectException { setResourceRequest(fieldId, value); }
    protected void setStringArrayField(int fieldId, String[] value) throws BusinessObjectException { setStringArray(fieldId, value); }
    protected void setStringArrayValue(int fieldId, String[] value) throws BusinessObjectException { setStringArray(fieldId, value); }
    protected void setGuidField(int fieldId, String value) throws BusinessObjectException { setString(fieldId, value); }
    protected void setGuidValue(int fieldId, String value) throws BusinessObjectException { setString(fieldId, value); }
    protected void setFieldValue(int fieldId, Map value) throws BusinessObjectException { setMap(fieldId, value); }
    protected void setSpreadField(int fieldId, BaseSpread value) throws BusinessObjectException { setBaseSpread(fieldId, value); }
    // Comma-separated list fields, under the names the privilege loaders use.
    protected boolean hasListValue(int fieldId, String sValue) throws BusinessObjectException { return containsIdString(fieldId, sValue); }
    /**
     * The value is stored untrimmed but read back trimmed by getIdSet, so " 5" becomes "5" on the
     * next read.
     */
    protected void addListValue(int fieldId, String sValue) throws BusinessObjectException { addId(fieldId, sValue); }
    protected void removeListValue(int fieldId, String sValue) throws BusinessObjectException { removeIdString(fieldId, sValue); }
    /**
     * This is a plain string read. setString, despite the matching name, converts a GUID on write,
     * so the two are not inverses.
     */
    protected String getString(int fieldId) throws BusinessObjectException { return getFieldValueString(fieldId); }
    // Yes/no fields and indexed setters, under the names the business object classes use.
    protected YesNo getFieldValue(int fieldId) throws BusinessObjectException { return getYesNo(fieldId); }
    /**
     * The getFieldValue overload just above reads a YesNo for an int id, while getFieldValue with
     * a String returns the raw column object. The argument type alone decides which runs, so a
     * field id and a column name are not interchangeable there.
     */
    protected YesNo getValueField(int fieldId) throws BusinessObjectException { return getYesNo(fieldId); }
    protected YesNo getField(int fieldId) throws BusinessObjectException { return getYesNo(fieldId); }
    protected YesNo getFieldAt(int fieldId) throws BusinessObjectException { return getYesNo(fieldId); }
    /**
     * Id-based overload of getInt(String); both reach the same read and give 0 for null.
     */
    protected int getInt(int fieldId) throws BusinessObjectException { return getIntField(fieldId); }
    protected void setValueAt(int fieldId, ObjectId value) throws BusinessObjectException { setObjectId(fieldId, value); }
    protected void setValueAt(int fieldId, LongString value) throws BusinessObjectException { setLongString(fieldId, value); }
    protected void setStringAt(int fieldId, String value) throws BusinessObjectException { setStringField(fieldId, value); }
    protected void setObjectIdAt(int fieldId, ObjectId value) throws BusinessObjectException { setObjectId(fieldId, value); }
    protected void setCostAt(int fieldId, Cost value) throws BusinessObjectException { setCost(fieldId, value); }
    protected void setDateAt(int fieldId, Date value) throws BusinessObjectException { setDate(fieldId, value); }
    protected void setInteger(int fieldId, int value) throws BusinessObjectException { setInt(fieldId, value); }
    // Id-list fields and keys, under the names the portfolio and assignment classes use.
    protected void addObjectIds(int fieldId, ObjectId[] ids) throws BusinessObjectException { setObjectIds(fieldId, ids); }
    /**
     * These add aliases merge into the stored list, as setObjectIds does, rather than replacing
     * it.
     */
    protected void addObjectIds(int fieldId, BusinessObject[] objs) throws BusinessObjectException { setBusinessObjects(fieldId, objs); }
    protected void addObjects(int fieldId, BusinessObject[] objs) throws BusinessObjectException { setBusinessObjects(fieldId, objs); }
    protected void addLinkedObjects(int fieldId, BusinessObject[] objs) throws BusinessObjectException { setBusinessObjects(fieldId, objs); }
    protected void addLinkedObjectIds(int fieldId, ObjectId[] ids) throws BusinessObjectException { setObjectIds(fieldId, ids); }
    protected boolean containsObjectId(int fieldId, ObjectId id) throws BusinessObjectException { return containsId(fieldId, id); }
    protected boolean containsLinkedObjectId(int fieldId, ObjectId id) throws BusinessObjectException { return containsId(fieldId, id); }
    protected void removeObjectId(int fieldId, ObjectId id) throws BusinessObjectException { removeId(fieldId, id); }
    protected void removeLinkedObjectId(int fieldId, ObjectId id) throws BusinessObjectException { removeId(fieldId, id); }
    protected void removeLinkedObjectIds(int fieldId, ObjectId[] ids) throws BusinessObjectException { removeObjectIds(fieldId, ids); }
    protected void removeObjects(int fieldId, BusinessObject[] objs) throws BusinessObjectException { removeBusinessObjects(fieldId, objs); }
    protected void removeLinkedObjects(int fieldId, BusinessObject[] objs) throws BusinessObjectException { removeBusinessObjects(fieldId, objs); }
    protected ObjectId[] getLinkedObjectIds(int fieldId) throws BusinessObjectException { return getObjectIds(fieldId); }
    protected ObjectId[] getObjectIdArrayField(int fieldId) throws BusinessObjectException { return getObjectIds(fieldId); }
    /**
     * Every key alias reaches setKeyValues, so all share its ScheduleOption rule and its rejection
     * of key types other than ObjectId and Date.
     */
    protected void setKeys(List<Object> keys) throws BusinessObjectException { setKeyValues(keys); }
    protected void setPrimaryKeys(List<Object> keys) throws BusinessObjectException { setKeyValues(keys); }
    protected void setObjectIdKeys(List<Object> keys) throws BusinessObjectException { setKeyValues(keys); }
    protected void setKeyParts(List<Object> keys) throws BusinessObjectException { setKeyValues(keys); }
    /**
     * Answers column presence only; a column holding null still counts.
     */
    protected boolean hasFieldValue(String fieldName) throws BusinessObjectException { return isColumnLoaded(fieldName); }
    protected ObjectId getFieldObjectId(String fieldName) throws BusinessObjectException { return getObjectId3(fieldName); }
    /**
     * All three return checkSession's list: integration names of defined fields plus the code and
     * UDF columns.
     */
    protected String[] getExportFieldNames() { return getExportFields(); }
    protected String[] getToStringFields() { return getExportFields(); }
    protected String[] getPopulatedFields() { return getExportFields(); }
    protected void setEnumValue(int fieldId, String value) throws BusinessObjectException { setStringField(fieldId, value); }
    protected void initKeys(List<Object> keys) throws BusinessObjectException { setKeyValues(keys); }
    protected void removeObjectIds(int fieldId, BusinessObject[] objs) throws BusinessObjectException { removeBusinessObjects(fieldId, objs); }

    // User defined field values by UDF type: the row holds them in the columns "UDFCost$<type id>",
    // "UDFNumber$<id>", "UDFInteger$<id>", "UDFIndicator$<id>", "UDFText$<id>", "UDFStartDate$<id>"
    // and "UDFEndDate$<id>" (see describeField); "UDFTypesAssigned" lists the types with a value.

    protected ObjectId[] getUDFTypesAssigned() throws BusinessObjectException
    {
        // The column is required first, because getFieldValue does not check for it. The stored
        // object must be an ObjectId array, and a null or sentinel value comes back as null.
        requireLoadedByName("UDFTypesAssigned");
        return (ObjectId[]) getFieldValue("UDFTypesAssigned");
    }

    protected Cost getUDFCostValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        // Reads through getCost by column name, so NaN also reads as null and an absent column
        // throws. The column name is the prefix followed by udfTypeId's string form.
        return getCost("UDFCost$" + udfTypeId);
    }

    protected Double getUDFDoubleValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        requireLoadedByName("UDFNumber$" + udfTypeId);
        Object value = getFieldValue("UDFNumber$" + udfTypeId);
        // Any Number is accepted and converted to double; a value that is not a Number throws
        // ClassCastException.
        return value == null ? null : Double.valueOf(((Number) value).doubleValue());
    }

    protected Integer getUDFIntegerValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        requireLoadedByName("UDFInteger$" + udfTypeId);
        Object value = getFieldValue("UDFInteger$" + udfTypeId);
        // Number.intValue truncates, so a stored 3.9 reads as 3.
        return value == null ? null : Integer.valueOf(((Number) value).intValue());
    }

    protected UDFIndicator getUDFIndicatorValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        requireLoadedByName("UDFIndicator$" + udfTypeId);
        Object value = getFieldValue("UDFIndicator$" + udfTypeId);
        // The stored value's string form is handed to UDFIndicator.getUDFIndicator, and
        // setUDFIndicatorValue stores the indicator's getValue() in that column.
        return value == null ? null : UDFIndicator.getUDFIndicator(value.toString());
    }

    protected String getUDFTextValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        requireLoadedByName("UDFText$" + udfTypeId);
        Object value = getFieldValue("UDFText$" + udfTypeId);
        return value == null ? null : value.toString();
    }

    protected BeginDate getUDFStartDateValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        // The start and finish UDF dates reuse the BeginDate and EndDate readers, so a missing
        // column throws and null reads as null.
        return getBeginDate("UDFStartDate$" + udfTypeId);
    }

    protected EndDate getUDFFinishDateValue(ObjectId udfTypeId) throws BusinessObjectException
    {
        return getEndDate("UDFEndDate$" + udfTypeId);
    }

    protected void setUDFCostValue(ObjectId udfTypeId, Cost value) throws BusinessObjectException
    {
        // The cost is stored as a plain Double with no MAX_COST check, unlike setCost.
        setUDFColumn("UDFCost$" + udfTypeId, Types.DOUBLE, value == null ? null : Double.valueOf(value.doubleValue()));
    }

    protected void setUDFDoubleValue(ObjectId udfTypeId, Double value) throws BusinessObjectException
    {
        setUDFColumn("UDFNumber$" + udfTypeId, Types.DOUBLE, value);
    }

    protected void setUDFIntegerValue(ObjectId udfTypeId, Integer value) throws BusinessObjectException
    {
        setUDFColumn("UDFInteger$" + udfTypeId, Types.INTEGER, value);
    }

    protected void setUDFIndicatorValue(ObjectId udfTypeId, UDFIndicator value) throws BusinessObjectException
    {
        setUDFColumn("UDFIndicator$" + udfTypeId, Types.VARCHAR, value == null ? null : value.getValue());
    }

    protected void setUDFTextValue(ObjectId udfTypeId, String value) throws BusinessObjectException
    {
        setUDFColumn("UDFText$" + udfTypeId, Types.VARCHAR, value);
    }

    protected void setUDFStartDateValue(ObjectId udfTypeId, BeginDate value) throws BusinessObjectException
    {
        // The date is stored as given, without the minute truncation that setDate applies.
        setUDFColumn("UDFStartDate$" + udfTypeId, Types.TIMESTAMP, value);
    }

    protected void setUDFFinishDateValue(ObjectId udfTypeId, EndDate value) throws BusinessObjectException
    {
        setUDFColumn("UDFEndDate$" + udfTypeId, Types.TIMESTAMP, value);
    }

    /** Writes a UDF column of this object's row, adding the column (or the row set) when absent; null clears it. */
    private void setUDFColumn(String columnName, int sqlType, Object value) throws BusinessObjectException
    {
        try
        {
            // Mirrors ensureColumn but works by column name, because UDF columns have no field id
            // in the definition; for the same reason no loadedFields bit is set. With no row set,
            // a one-row set is created and rowIndex becomes 1, as in ensureColumn.
            int column;
            if (null == rowSet)
            {
                rowSet = new PrmRowSet();
                rowIndex = 1;
                column = rowSet.appendField(columnName, sqlType);
                rowSet.addNew();
            }
            else
            {
                column = rowSet.getColumnIndex(columnName);
                if (column == 0)
                    column = rowSet.appendField(columnName, sqlType);
                rowSet.absolute(rowIndex);
            }
            // A null goes through updateNull rather than the PrmNull.NULL sentinel that the typed
            // setters store.
            if (value == null)
                rowSet.updateNull(column);
            else
                rowSet.updateObject(column, value);
        }
        catch (PrmRowSetException prse)
        {
            throw new BusinessObjectException(prse.getMessage(), prse);
        }
    }

    // The fields this object holds (see checkSession): what toString hands the exporters.
    @Override
    protected String[] getLoadedFields() { return checkSession(); }
    /**
     * All three report the same checkSession list, rebuilt on every call.
     */
    @Override
    protected String[] getLoadedFieldNames() { return checkSession(); }
    @Override
    protected String[] getExportFields() { return checkSession(); }
}
