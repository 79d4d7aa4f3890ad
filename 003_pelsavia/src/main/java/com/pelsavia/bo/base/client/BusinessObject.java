package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BODefaults;
import com.pelsavia.bo.base.FieldFormatter;
import com.pelsavia.bo.base.FieldFormatterImpl;
import com.pelsavia.bo.base.BusinessObjectIconHelper;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ProjectReportJobRef;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.slf4j.LoggerFactory;

/**
 * Base class for business objects. Holds the raw field values keyed by
 * case-insensitive field name and tracks which fields have been modified.
 */

public abstract class BusinessObject implements Cloneable, Serializable, Externalizable
{
	private static final long serialVersionUID = 4606001543641529582L;

	/** Makes business objects by type name for code that has only the name. */
	private static BusinessObjectFactory s_businessObjectFactory = new NullBusinessObjectFactory();

	public static BusinessObjectFactory getBusinessObjectFactory()
	{
		return s_businessObjectFactory;
	}

	public static void setBusinessObjectFactory(BusinessObjectFactory factory)
	{
		s_businessObjectFactory = factory;
	}
	protected ObjectId m_wbsContextId;

    private BitSet m_modifiedFields;
    private BusinessObjectDef m_boDef;
    protected transient FieldFormatter m_fieldFormatter;
    protected transient PSessionCommands m_session;
    /**
     * Keys compare case-insensitively, so "Name" and "NAME" are one entry. Keys are stored after
     * costified-name mapping and with ':' replaced by '_', as done in addValueToMap.
     */
    protected Map<String, Object> m_valuesMap = new TreeMap<String, Object>(new BOFieldNameComparator());
    private UDFFieldDefs	m_uDFFieldDefs;

    /**
     * Construct the business object without a predefined field formatter.
     * 
     * @param session
     *            The session context for the object
     */
    public BusinessObject(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId) throws PhoenixException
    {
        this(session, boDef, (FieldFormatter)null, objId);
    }

    /**
     * Construct the business object with predefined field formatter.
     * 
     * @param session
     *            The session context for the object
     * @param formatter
     *            Field formatter responsible for converting values to/from DB
     *            format to the format used locally.
     */
    public BusinessObject(PSessionCommands session, BusinessObjectDef boDef, FieldFormatter formatter, ObjectId objId) throws PhoenixException
    {
        // The definition is set before setObjectId, which looks up the key field id through it.
        m_boDef = boDef;
        m_modifiedFields = new BitSet();
        // The formatter is set before setObjectId because setValue converts the key through it.
        m_fieldFormatter = formatter;
        if (m_fieldFormatter == null)
        {
            m_fieldFormatter = new FieldFormatterImpl(session, this);
        }
        m_session = session;
        setObjectId(objId);
        
        // The key value is set against the definition as passed in; only afterwards is that
        // definition wrapped in a DynamicBusinessObjectDef when UDFs or a calendar apply.
        if(boDef.getCanHaveUDF() || boDef.getRequiresCalendar()) {
        	setBODef(new DynamicBusinessObjectDef(boDef));
        }
    }

    /**
     * Required by Externalizable for readExternal; every field other than the values map stays
     * null until readExternal or a setter fills it.
     */
    public BusinessObject()
    {
        // no-arg constructor allowed
    }

    public Map<String, Object> getValuesMap()
    {
        // Returns the live map; changes made through it skip name translation and modified flags.
        return m_valuesMap;
    }

    public void replaceValues(Map<String, Object> newValues)
    {
        // Merges into the current values: keys not in newValues remain, keys are not translated
        // and no field is marked modified.
        m_valuesMap.putAll(newValues);
    }    
    
    /**
     * Clone this object
     * 
     * @return A clone of this object
     */
    @Override
    public BusinessObject clone()
    {
    	BusinessObject bo;
        try
        {
        	// super.clone is shallow; the fields replaced below keep flags, formatter and values
        	// map from being shared with this object.
        	bo = (BusinessObject) super.clone();
            bo.m_modifiedFields = (BitSet) bo.m_modifiedFields.clone();
            // no need to clone m_boDef. It never changes
            bo.m_fieldFormatter = new FieldFormatterImpl(m_fieldFormatter.getSession(), bo);
            // The map is copied but its values are not, so lists and arrays changed in place by
            // setString or setSearchTemplate are seen by both objects.
            bo.m_valuesMap = new TreeMap<String, Object>(new BOFieldNameComparator());
            bo.m_valuesMap.putAll(m_valuesMap);
            //No need to clone m_session because it should be fine to share the
            //same one if needed.
            return bo;
        }
        catch (CloneNotSupportedException cnse)
        {
            throw new Error("INTERNAL ERROR: Clone not supported for BusinessObject", cnse);
        }
    }

    public void setBODef(BusinessObjectDef def) {
    	m_boDef = def;
    }
    
    /**
     * Put all of the current values of this object into another BusinessObject.
     * This will only transfer raw, unformatted values, although the field names
     * should be logical consitent names. This will set the raw values and will
     * circumvent the usual logic that formats the values set.
     * 
     * @param dest
     *            The destination of the copied values.
     */
    public void copyValues(BusinessObject dest) throws PhoenixException
    {
        for (Map.Entry<String, Object> entry: m_valuesMap.entrySet())
        {
            Object value = entry.getValue();
            // A null of field type 4010 is copied as an empty string; other nulls are copied as
            // null.
            if (value == null && m_boDef.getFieldType(entry.getKey()) == 4010)
            {
                value = "";
            }
            // setRawValue as defined here marks each non-read-only field as modified on the
            // destination.
            dest.setRawValue(entry.getKey(), value);
        }
    }
    
    /**
     * Set the user object on this business object.
     * 
     * @param user
     *            User object to set on the object.
     */
    public void setUserObject(User user)
    {
        getFieldFormatter().setUser(user);
    }
    
	/**
	 * Retrieve the UDFFieldDefs from this business object.
	 * 
	 * @return UDFFiedlDef object.
	 */
    public UDFFieldDefs getUDFFieldDefs()
    {
        return m_uDFFieldDefs;
    }

    /**
     * Set the UDF Field definitions
     * 
     * @param defs
     *            UDF field defintions to be set into this object.
     */
    public void setUDFFieldDefs(UDFFieldDefs defs)
    {
        m_uDFFieldDefs = defs;
    }

    /**
     * Retrieve the business object definition.
     * 
     * @return The business object definition.
     */
    public BusinessObjectDef getBODef()
    {
        return m_boDef;
    }

    /**
     * Get the Formatter associated with this object.
     * 
     * @return A Formatter object.
     */
    public Formatter getFormatter()
    {
        return getFieldFormatter().getFormatter(this);
    }

    /**
     * Get the Cost Formatter object associated with this object.
     * 
     * @return A Formatter object pertinent to any cost objects.
     */
    public Formatter getCostFormatter()
    {
        return getFieldFormatter().getCostFormatter(this, null);
    }

    /**
     * Get the hours per period from the field formatter.
     */
    public HoursPerPeriod getHoursPerPeriod()
    {
        return getFieldFormatter().getHoursPerPeriod(this);
    }

    /**
     * Set the hours per period on the field formatter.
     */
    public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod) throws PhoenixException
    {
        getFieldFormatter().setHoursPerPeriod(hrsPerPeriod, this);
    }

    /**
     * Set the formatter for this object.
     * 
     * @param formatter
     *            Formatter to be used for operations involving this object.
     */
    public void setFormatter(Formatter formatter)
    {
        getFieldFormatter().setFormatter(formatter);
    }
    
    /**
     * Field formatter to be used for this object
     * 
     * @param formatter
     *            Field formatter to be used by this object
     */
    public void setFieldFormatter(FieldFormatter formatter)
    {
        m_fieldFormatter = formatter;
    }

    /**
     * Get the object name.
     * 
     * @return The object name.
     */
    public String getBOName()
    {
        return m_boDef.getBOName();
    }

    /**
     * Get the value of the key field of this object.
     * 
     * @return ObjectId of the object, null if the key field has no value
     * @exception PhoenixException
     *                Could not find the key field in metadata document object.
     */
    public ObjectId getObjectId() throws PhoenixException
    {
        int iKeyFieldId = m_boDef.getKeyFieldId();
        String fieldName = m_boDef.getFieldName(iKeyFieldId);
        Object keyVal = getValueFromMap(fieldName);
        if (keyVal == null)
        {
            return null;
        }

        // The stored key must be a Number; any other class fails the cast.
        return new ObjectId((Number) keyVal);
    }

    /**
     * Set the value of the object's key field.
     * 
     * @param objId
     *            ObjectId object representing the ObjectId.
     * @exception PhoenixException
     *                Could not find the key field in metadata document object.
     */
    public final void setObjectId(ObjectId objId) throws PhoenixException
    {
        // A null id leaves any existing key value unchanged.
        if (objId != null)
        {
            int iKeyFieldId = m_boDef.getKeyFieldId();
            setValue(iKeyFieldId, objId.toString());
        }
    }

    public void clearReadOnlyFields()
    {
        // Clear readonly fields.
        Set<String> fields = getAllFields();
        for (String fieldName: fields)
        {
            int fieldId = m_boDef.safeGetFieldId(fieldName);
            if (fieldId >= 0)
            {
                // The key field is kept even when read-only.
                if (!m_boDef.isKeyFieldName(fieldName) && m_boDef.isReadOnlyField(fieldName))
                {
                    setRawValue(fieldId, null);
                    // setRawValue leaves read-only fields unflagged but does not clear a flag set
                    // earlier, so it is cleared here.
                    clearModifiedField(fieldId);
                }
            }
        }
    }    

    /**
     * Removes the calendar hours field values if the object requires a calendar.
     * 
     */
    public void removeCalendarHourFields()
    {
        if (getBODef().getRequiresCalendar())
        {
            // Entries are removed directly, so modified flags for these fields stay as they are.
            m_valuesMap.remove(BOCalendarDef.FLD_HoursPerDay);
            m_valuesMap.remove(BOCalendarDef.FLD_HoursPerWeek);
            m_valuesMap.remove(BOCalendarDef.FLD_HoursPerMonth);
            m_valuesMap.remove(BOCalendarDef.FLD_HoursPerYear);            
        }
    }
    
    /**
     * Get a copy of the BitSet that contains the indices of the modified fields.
     * 
     * @return BitSet containing indexed referenced to the indices of modified
     *         fields.
     */
    public BitSet getModifiedFieldsIds()
    {
        BitSet mods = new BitSet();
        // A copy, so callers cannot change this object's flags through it.
        mods.or(m_modifiedFields);

        return mods;
    }

    /**
     * Set the bit fields for the fields modified. This method allows you to
     * rebuild the internal object data for modified fields. This must be called
     * before any <code>set</code> methods are called or else the bit fields
     * for modified values will be overwritten. This method clears the internal
     * list of modified values before setting the ones passed in from the
     * argument.
     * 
     * @param fields
     *            Bit set of fields that have been modified.
     */
    public void setModifiedFieldIds(BitSet fields)
    {
        // The argument is copied, so later changes to it do not affect this object.
        m_modifiedFields.clear();
        m_modifiedFields.or(fields);
    }

    /**
     * Sets a field as modified in the bit set.
     * 
     * @param field
     *            Use one of the fields defined for this object.
     */
    public void setModifiedField(int field)
    {
        // The field may map to a costified field name, whose id is the one to mark.
        int fieldId = m_boDef.getFieldId(getFieldFormatter().getCostifiedFieldName(this, m_boDef.getFieldName(field)));
        // The bit is set at the costified field's id, which may differ from the id passed in;
        // clearModifiedField(int) uses its index as given.
        FieldDef fieldDef = m_boDef.findField(fieldId);
        // Only defined fields that are not read-only are marked as modified.
        if( fieldDef != null && !fieldDef.isReadOnly() ) 
        {
            m_modifiedFields.set(fieldId);
        }    	
    }

    /**
     * Clears a field as modified in the bit set.
     * 
     * @param field
     *            Use one of the fields defined for this object.
     */
    public void clearModifiedField(int field)
    {
        // The index is used as given, with no costified-name mapping.
        m_modifiedFields.clear(field);
    }

    /**
     * Clears a field as modified in the bit set.
     * 
     * @param fieldName
     *            Use the raw field name for this object
     */
    public void clearModifiedField(String fieldName)
    {
        int fieldId = m_boDef.getFieldId(adjustNameForUDF(fieldName));
        clearModifiedField(fieldId);
    }

    /**
     * Checks whether the field is modified in this object.
     * 
     * @param fieldName
     *            Use one of the fields defined by the object.
     * @return <tt>true</tt> if the field is dirty, <tt>false</tt> otherwise.
     */
    public boolean isModified(String fieldName)
    {
        int fieldId = m_boDef.safeGetFieldId(adjustNameForUDF(fieldName));
        // Names not in the definition read as unmodified rather than throwing.
        return fieldId >= 0 && m_modifiedFields.get(fieldId);    	
    }

    /**
     * Adjust the field name to a UDF name, if it is.
     */
    protected String adjustNameForUDF(String fieldName)
    {
        // Replaces every ':', so "a:b:c" becomes "a_b_c".
        return fieldName.replace(':', '_');
    }


    /**
     * Set to null any fields that are not marked as modified.
     */
    public void clearUnmodifiedFields()
    {
        // getAllFields returns a copy, so the map can change while iterating.
        Set<String> fields = getAllFields();
        for (String fieldName: fields)
        {
            int fieldId = m_boDef.safeGetFieldId(fieldName);
            if (fieldId < 0 || m_modifiedFields.get(fieldId))
            {
                continue;
            }
            
            // The key stays in the map with a null value.
            setRawValue(fieldId, null);
        }
    }

    
    /**
     * Get the raw field names that exist and are defined in the BO def.
     */
    public Set<String> getAllFields()
    {
        // A separate TreeSet, so callers may change the values map while iterating over it; it
        // sorts case-sensitively, unlike the map.
        Set<String> fields = new TreeSet<String>();
        fields.addAll(m_valuesMap.keySet());
        
        Iterator<String> it = fields.iterator();
        while (it.hasNext()) {
            String fieldName = it.next();
            int fieldId = m_boDef.safeGetFieldId(fieldName);
            if (fieldId < 0)
            {
                // Keys the definition does not know are left out, so callers never get a negative
                // field id for the names returned.
                it.remove();
            }
        }
        return fields;
    }    
    
    /**
     * Retains all fields provided within the retainFieldSet, removing all
     * other field values from the BusinessObject.
     * 
     * @param retainFieldSet
     *            <code>Set</code> of Strings containing fields to be retained
     *            by the BusinessObject.
     * @throws PhoenixException
     */    
    public void retainFields(Set<String> retainFieldSet) throws PhoenixException  
    {

        Set<String> fields = getAllFields();
        BusinessObjectDef boDef = getBODef();
        for (String field: fields)
            if (!retainFieldSet.contains(field))
            {
                // Names come from getAllFields, so getFieldId finds each one. The lookup in
                // retainFieldSet follows that set's own matching, which for a HashSet is
                // case-sensitive.
                m_modifiedFields.clear(boDef.getFieldId(field));
                m_valuesMap.remove(field);
            }
        
    }

    /**
     * Removes all the fields from the object that are unmodified and not key fields.
     * 
     * @param financialFieldsOnly flag indicating if only financial fields are required to be removed.
     * @throws PhoenixException
     */
    public void removeAllUnmodifiedFields(boolean financialFieldsOnly) throws PhoenixException 
    {    	
        Set<String> fields = getAllFields();
        for (String fieldName: fields)
        {
            int fieldId = m_boDef.safeGetFieldId(adjustNameForUDF(fieldName));
            if (fieldId < 0 || m_modifiedFields.get(fieldId)) 
            {
                continue;
            }

            // Key fields are always kept, modified or not.
            if ( !m_boDef.isKeyFieldName( fieldName ) )
            {
                if (financialFieldsOnly)
                {
                    int fieldType = m_boDef.getFieldType(fieldId);
                    // With financialFieldsOnly, only field types 4002 and 4014 are removed.
                    if (fieldType == 4002 || 
                    	fieldType == 4014)
                    {
                        m_valuesMap.remove(fieldName);
                    }
                }
                else
                {
                    m_valuesMap.remove(fieldName);
                }
            }
        }
    }

    /**
     * This method is dangerous and should only be used if you are absolutely
     * certain of what you are attempting to do. This method will clear all of
     * the modified flags of this object.
     */
    public void clearAllModifiedFlags()
    {
        m_modifiedFields.clear();
    }
    
    /**
     * Injects the default values (used in the database) into the null field
     * values of the object
     * 
     * @param brand
     *            Brand name for the default values
     */
    public void injectDefaultValues(String brand) throws PhoenixException
    {
        Set<String> fields = getAllFields();
        for (String field: fields)
        {
            // Only fields already present with a null value get defaults; absent fields are not
            // added.
            if (getRawValue(field) == null)
            {
                // setRawValue marks each non-read-only field as modified.
                setRawValue(field, BODefaults.getDBDefaultValue(getBODef(), brand, field));
            }
        }
    }

    /**
     * Retrieves the raw data value of the field name as a boolean. Checks
     * whether the first character of the raw data value string begins with
     * either "Y" or "T".
     * 
     * @param fieldName
     *            The name of the field to retrieve
     * @return <tt>true</tt> if, and only if, the first character of the raw
     *         value string is either "Y" or "T". Otherwise, <tt>false</tt>.
     */
    public boolean getRawBoolean(String fieldName)
    {
        Object sValue = getValueFromMap(fieldName);
        String result = null;
        if ( sValue != null )
        {
            // Case-insensitive: "yes", "True" and "t" give true; "N", an empty string and null
            // give false.
            result = sValue.toString().toUpperCase();
        }
        return ( result != null && ( result.startsWith("Y") || result.startsWith("T") ) );
    }

	/**
	 * Retrieve a field's value from the map.
	 * 
	 * @param fieldName Field name to retrieve
	 * @return Object retrieved from the current BusinessObject's raw data values table.
	 */
	protected Object getValueFromMap(String fieldName) {
		// Same name translation as addValueToMap, in the same order, so reads find what writes
		// stored.
		fieldName = getFieldFormatter().getCostifiedFieldName(this, fieldName);

	    fieldName = adjustNameForUDF( fieldName );
	    
	    Object value = m_valuesMap.get( fieldName );
	    if ( value != null && m_boDef.findField( fieldName ) != null )
	    {
	        // A zero value of this field type is treated as no value.
	        if ( getLogicalFieldType( fieldName ) == 4006 )
	        {
	            // Values of this type must be Numbers; any other class fails the cast.
	            Number num = (Number)value;
	            return ( num.intValue() == 0 ) ? null : value;
	        }
	        else
	        {
	            return value;
	        }
	    }
	    else 
	    {
	        return value;
	    }
	}

    /**
     * Retrieve the raw data value of the field index, as the int type that was set on the client
     * @param fieldId The index to the field to retrieve
     * @return The value as an int
     */
    public int getRawInt(int fieldId)
    {
        return getRawInt(m_boDef.getFieldName(fieldId));
    }

    /**
     * Retrieve the raw data value of the field name, as the int type that was set on the client
     * @param fieldName The name of the field to retrieve
     * @return The value as an int
     */
    public int getRawInt(String fieldName)
    {
        Object o = getValueFromMap(fieldName);
        // Null, an empty string and a zero value of field type 4006 all read as 0.
        if ( o == null || StrUtil.isEmpty(o.toString()) )
        {
            return 0;
        }
        else
        {
            if (o instanceof String)
            {
                // A non-numeric string throws NumberFormatException.
                return Integer.parseInt((String)o);
            }
            else
            {
                // Fractions are truncated, so 2.7 gives 2.
                return ((Number)o).intValue();
            }
        }
    }

    /**
     * Retrieve the raw data value of the field name, as the double type that was set on the client
     * @param fieldName The name of the field to retrieve
     * @return The value as a double
     */
    public double getRawDouble(String fieldName)
    {
        Object o = getValueFromMap(fieldName);
        if ( o == null || StrUtil.isEmpty(o.toString() ) )
        {
            return 0.0;
        }
        else
        {
            if (o instanceof String)
            {
                // A non-numeric string throws NumberFormatException.
                return Double.parseDouble((String)o);
            }
            else
            {
                return ((Number)o).doubleValue();
            }
        }
    }

    /**
     * Retrieve the raw data value of the field name, as the String type that was set on the client
     * @param fieldName The name of the field to retrieve
     * @return The value as a String
     */
    public String getRawString(String fieldName)
    {
        Object value = getValueFromMap(fieldName);
        if (value == null) return null;

        if (value instanceof String)
        {
            return (String) value;
        }
        else if (value instanceof Object[])
        {
            // Elements are joined with ", ", so {"a", null} gives "a, null". A List is not an
            // Object[] and uses its own toString.
            StringBuilder sb = new StringBuilder(64);
            String comma = "";
            Object[] objArr = (Object[]) value;

            for (Object obj : objArr)
            {
                sb.append(comma);
                sb.append(obj);
                comma = ", ";
            }

            value = sb;
        }

        return value.toString();
    }

    /**
     * This exposes the SQL type of a field.
     * @param fieldName The field for which to retrieve the SQL type
     * @return the SQL type of the field
     */
    public int getFieldType(String fieldName)
    {
    	return m_boDef.getFieldSQLType(fieldName);
    }

    /**
     * Used to determine if there are any fields that have been modified.  Modifications
     * are determined by seeing if any field bits are set.
     * @return <code>true</code> if modified.
     */
    public boolean isModified()
    {
        return !m_modifiedFields.isEmpty();
    }
    
    /**
     * Used to determine if this object is new and not persisted in the database.
     * @return true if it is new
     */
    public boolean isNew()
    {
    	try
    	{
    		// An object with no modified fields never counts as new, even without a key.
    		if (!isModified())
    			return false;

			ObjectId oid = getObjectId();
			
			// No key, or a negative key, marks an object not yet saved.
			return oid == null || (oid.toInteger() != null && oid.toInteger().intValue() < 0);
		}
    	catch (PhoenixException e)
    	{
    		//can't process it, log the message as error but mark it as NOT new.
    		LoggerFactory.getLogger(BusinessObject.class).error("Failed determining if object is new of type: " + getBOName() + " values: " + toString(), e);
    		// Any failure reading the key reports the object as not new.
    		return false;
    	}
    }

    /**
     * Gets a field type from the BO def
     * @param fieldName the field to get the type for
     * @return the internal field type from the BO def
     */
    public int getLogicalFieldType(String fieldName)
    {
        return m_boDef.getFieldType(m_boDef.getFieldId(fieldName));
    }

    /**
     * Gets an object representation of a field in the BO
     * @param fieldId the index of the field to get
     * @return Object representing the field requested
     */
    public Object getRawValue(int fieldId)
    {
        String fieldName = m_boDef.getFieldName(fieldId);
        return getRawValue(fieldName);
    }

    /**
     * Gets an object representation of a field in the BO
     * @param fieldName the field name to get
     * @return Object representing the field requested
     */
    public Object getRawValue(String fieldName)
    {
        return getValueFromMap( fieldName );
    }

    /**
     * Get the formatted value of a field.
     * @param fieldId server side id of field.
     * @return String representing the executing user's regional settings.
     * @exception PhoenixException
     *                Field was not found or could not get value.
     */
    public String getValue(int fieldId) throws PhoenixException
    {
        return getValue(m_boDef.getFieldName(fieldId));
    }

    public String getRawFormattedValue(String fieldName) throws PhoenixException
    {
    	return getValue(fieldName, true);
    }

    /**
     * Get the formatted value of a field.
     * 
     * @param field
     *            Field to get its value.
     * @return String representing the executing user's regional settings.
     * @exception PhoenixException
     *                Field was not found or could not get value.
     */
    public String getValue(String field) throws PhoenixException
    {
    	return getValue(field, false);
    }

    public String getValue(String field, boolean doNotShowLabels) throws PhoenixException
    {
        return getFieldFormatter().getValue(field, doNotShowLabels, this);
    }

    /**
     * Sets the value of the field index
     * @param fieldId the field index to set the value for
     * @param value value to set
     * @exception PhoenixException
     *                could not find field
     */
    public void setValue(int fieldId, String value) throws PhoenixException
    {
        // The field id must be defined; the value goes through the formatter, which converts it
        // from the display format.
        String fieldName = getBODef().findField(fieldId).getName();
        getFieldFormatter().setValue(fieldName, value, this);
    }

    /**
     * Sets the field to the value given.
     * 
     * @param field
     *            Field to set.
     * @param value
     *            Object to set the field to
     * @exception PhoenixException
     *                could not find field, or could not set the value
     */
    public void setValue(String field, String value) throws PhoenixException
    {
        int fieldId = m_boDef.getFieldId(field);
        setValue(fieldId, value);
    }

    /**
     * Sets the field to the value given. This method also ensures the object is
     * marked as dirty.
     * 
     * @param fieldId
     *            Field to set.
     * @param value
     *            Object to set the field to
     */
    public void setValue(int fieldId, BaseSpread value)
    {
        // These typed setters store the object as is, without the formatter.
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }
    
    /**
     * Sets the field to the value given. This method also ensures the object is
     * marked as dirty.
     * 
     * @param fieldId
     *            Field to set.
     * @param value
     *            Object to set the field to
     */
    public void setValue(int fieldId, SearchTemplate value)
    {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }

    /**
     * Sets the field to the value given. This method also ensures the object is
     * marked as dirty.
     * 
     * @param fieldId
     *            Field to set.
     * @param value
     *            Object to set the field to
     */
    public void setValue(int fieldId, ProjectReportJobRef value)
    {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }
    
    /**
     * Sets the field to the value given. This method also ensures the object is
     * marked as dirty.
     * 
     * @param fieldId
     *            Field to set.
     * @param value
     *            Object to set the field to
     */
    public void setValue(int fieldId, Spread value)
    {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }

    /**
     * Gets the unit abbreviation. Returns null unless overridden.
     * @return A short String that indicates the units type for the object
     * @exception PhoenixException could not access the field to get its value
     */
    public String getUnitAbbrev() throws PhoenixException
    {
        return null;
    }

    /**
     * Adds to a list of object field names all of the hidden icon field names, if they exist.
     * @param boDef the business object definition for the object in question
     * @param s the field names of the raw retrieval
     * @return the modified string with the added names
     */
    public static String addIconFieldNames(BusinessObjectDef boDef, String s) throws PhoenixException
    {
    	return BusinessObjectIconHelper.resolveIconFieldNames(boDef, s);
    }

    /**
     * Checks to see whether or not a field is truly a UDF. Returns false unless overridden.
     * @param scriptName The raw script field name to check
     * @return <code>true</code> if it is a UDF
     */
    public boolean getIsFieldUDF(String scriptName) throws PhoenixException
    {
    	return false;
    }

    /**
     * Retrieves an indexed String value of a list field.
     * 
     * @param fieldId
     *            Field to get.
     * @param index
     *            Index value to get the value.
     * @return The value at the index, or null.
     */
    public String getString(int fieldId, int index)
    {
    	String fieldName = m_boDef.getFieldName(fieldId);
        List<String> strings = (List<String>) getValueFromMap(fieldName);
        if (strings != null)
            if (index < strings.size())
            {
                // Indexes at or past the end give null; a negative index throws.
                return strings.get(index);
            }
        return null;
    }

    /**
     * Retrieves a String[] value.
     * 
     * @param fieldId
     *            Field to get.
     * @return The String[].
     */
    public String[] getStringArray(int fieldId)
    {
    	String fieldName = m_boDef.getFieldName(fieldId);
        return (String[]) getValueFromMap(fieldName);
    }

    /**
     * Retrieves a SearchTemplate value.
     * 
     * @param fieldName
     *            Field to get.
     * @return The SearchTemplate.
     */
    public SearchTemplate getSearchTemplate(String fieldName)
    {
        return (SearchTemplate)getValueFromMap(fieldName);
    }
    
    /**
     * Retrieves an indexed SearchTemplate value.
     * 
     * @param fieldId
     *            Field to get.
     * @param index
     *            Index value to get the value.
     * @return The SearchTemplate at the index, or null.
     */
    public SearchTemplate getSearchTemplate(int fieldId, int index)
    {
    	String fieldName = m_boDef.getFieldName(fieldId);
        SearchTemplate[] s = (SearchTemplate[]) getValueFromMap(fieldName);
        if (s != null)
        {            
            if (index < s.length)
            {
                return s[index];
            }
        }
        return null;
    }

    /**
     * Retrieves a SearchTemplate[] value.
     * 
     * @param fieldId
     *            Field to get.
     * @return The SearchTemplate[].
     */
    protected SearchTemplate[] getSearchTemplateArray(int fieldId)
    {
    	String fieldName = m_boDef.getFieldName(fieldId);
        return (SearchTemplate []) getValueFromMap(fieldName);
    }

    /**
     * Retrieves a formatted Spread value.
     * 
     * @param fieldName
     *            Field to get.
     * @return The Spread.
     */
    public FormattedSpread getSpread(String fieldName)
    {
        return getFieldFormatter().getSpread(fieldName, this);
    }
    
    /**
     * Retrieves a BaseSpread value.
     * 
     * @param fieldName
     *            Field to get.
     * @return The BaseSpread.
     */
    public BaseSpread getBaseSpread(String fieldName)
    {
        return (BaseSpread)getValueFromMap(fieldName);
    }
    
    /**
     * Retrieves an indexed BaseSpread value.
     * 
     * @param fieldId
     *            Field to get.
     * @param index
     *            Index value to get the value.
     * @return The BaseSpread at the index, or null.
     */
    protected BaseSpread getBaseSpread(int fieldId, int index)
    {
    	String fieldName = m_boDef.getFieldName(fieldId);
        BaseSpread[] s = (BaseSpread[]) getValueFromMap(fieldName);
        if (s != null)
        {
            if (index < s.length)
            {
                return s[index];
            }
        }
        return null;
    }

    /**
     * Returns a BaseSpread array
     * @param fieldId
     * @return the BaseSpread array
     */
    protected BaseSpread[] getBaseSpreadArray(int fieldId)
    {
    	String fieldName = m_boDef.getFieldName(fieldId);
    	return (BaseSpread[]) getValueFromMap(fieldName);
    }
 
    /**
     * Retrieves a ProjectReportJobRef value.
     * 
     * @param fieldName
     *            Field to get.
     * @return The ProjectReportJobRef.
     */
    protected ProjectReportJobRef getProjectReportJobRef(String fieldName)
    {
        return (ProjectReportJobRef)getValueFromMap(fieldName);
    }

    /**
     * Sets the internal object to the field specified. This sets the underlying raw
     * data.
     * 
     * @param fieldId
     *            Field to set.
     * @param value
     *            Object to set the field to
     */
    public void setRawValue(int fieldId, Object value)
    {
    	// An id of -1 stores nothing at all.
    	if (fieldId != -1)
        {
        	String fieldName = m_boDef.getFieldName(fieldId);
        	// Read-only fields are stored but never flagged as modified.
        	if (!m_boDef.isReadOnlyField(fieldName))
        	{
        		setModifiedField(fieldId);
        	}
        	addValueToMap(fieldName, value);                	
        }
    }

    /**
     * Sets the internal object to the field specified. This sets the underlying raw
     * data.
     * 
     * @param fieldName
     *            Field to set.
     * @param value
     *            Object to set the field to
     */
    public void setRawValue(String fieldName, Object value)
    {
    	int fieldId = m_boDef.safeGetFieldId(adjustNameForUDF(fieldName));
        // Unlike the id version, an unknown name is still stored in the map, just not flagged.
        if (fieldId != -1 && !m_boDef.isReadOnlyField(fieldName))
        {
        	setModifiedField(fieldId);
        }
        addValueToMap(fieldName, value);
    }

    /**
     * Convert the Object and put it in the map with the field name.
     * 
     * @param fieldName
     *            Field name
     * @param o
     *            Object value to add to the values map
     */
    protected void addValueToMap(String fieldName, Object o)
    {
        // The costified name is applied before the ':' to '_' replacement; getValueFromMap must
        // translate in the same order.
        fieldName = getFieldFormatter().getCostifiedFieldName(this, fieldName);

        // Store all of the fieldnames with the :'s translated as _'s internally.
        m_valuesMap.put(adjustNameForUDF(fieldName), o);
    }

    /**
     * Get the field formatter.  It is created lazily from the session when not set, e.g. after deserialization.
     */
    public FieldFormatter getFieldFormatter() {
    	// Both formatter and session are transient, so after deserialization the formatter is
    	// rebuilt here from the session given to setSession.
    	if (m_fieldFormatter == null) {
    		if (m_session == null) {
    			throw new RuntimeException("Session has not been set on the business object.  Likely caused by Session not being reset after serialization.");
    		}
    		m_fieldFormatter = new FieldFormatterImpl(m_session, this);
    	}
    	return m_fieldFormatter;
    }

    /**
     * Sets an indexed String value of a list field. If the index is past the
     * end of the list, the value is appended.
     * 
     * @param fieldId
     *            Field to set.
     * @param index
     *            Index value to set the value at.
     * @param sValue
     *            String with which to set the given field
     */
    protected void setString(int fieldId, int index, String sValue)
    {
        List<String> strings = (List<String>) getRawValue(fieldId);
        if (strings == null)
        {
            strings = new ArrayList<String>();
        }
        if (index < strings.size())
        {
            // The list is changed in place, so any other holder of the same list sees the change.
            strings.set(index, sValue);
        }
        else
        {
            // Any index at or past the end appends, so index 5 on a two-element list lands at 2.
            strings.add(sValue);
        }
        setRawValue(fieldId, strings);
    }

    /**
     * Sets a String[].
     * 
     * @param fieldId
     *            Field to set.
     * @param sValue
     *            Value with which to set the field
     */
    protected void setStringArray(int fieldId, String[] sValue)
    {
        setModifiedField(fieldId);
        setRawValue(fieldId, sValue);
    }
 
    /**
     * Sets an indexed SearchTemplate value. The array is enlarged if needed,
     * leaving null values before the index.
     * 
     * @param fieldId
     *            Field to set.
     * @param index
     *            Index value to set the value at.
     * @param st
     *            SearchTemplate with which to set the given field
     */
    public void setSearchTemplate(int fieldId, int index, SearchTemplate st)
    {
        setModifiedField(fieldId);
        
        SearchTemplate[] s = (SearchTemplate[]) getRawValue(fieldId);
        if (s != null)
        {
            if (s.length > index)
            {
                // The existing array is changed in place.
                s[index] = st;
                setRawValue(fieldId, s);
            }
            else
            {
            	// Grows to index + 1: length 2 and index 4 give length 5, with slots 2 and 3 null.
            	SearchTemplate[] largeS = new SearchTemplate[index + 1];
                System.arraycopy(s, 0, largeS, 0, s.length);  
                largeS[index] = st;
                setRawValue(fieldId, largeS);
            }
        }
        else
        {
        	s = new SearchTemplate[index + 1];
            s[index] = st;
            setRawValue(fieldId, s);
        }
    }
    
    /**
     * Sets a SearchTemplate[].
     * 
     * @param fieldId
     *            Field to set.
     * @param st
     *            Value with which to set the field
     */
    public void setSearchTemplateArray(int fieldId, SearchTemplate[] st)
    {
        setModifiedField(fieldId);
        setRawValue(fieldId, st);    	
    }

    // The accessor names the client objects of both parts call. The typed names all read or write
    // through the field formatter, which formats or parses by the field's own type; the indexed and
    // spread names are the other part's names of the accessors above.
    protected String getStringAt(int fieldId, int index) { return getString(fieldId, index); }
    protected void setStringAt(int fieldId, int index, String sValue) { setString(fieldId, index, sValue); }
    protected FormattedSpread getFormattedSpread(String fieldName) { return getSpread(fieldName); }
    protected BaseSpread getBaseSpreadAt(int fieldId, int index) { return getBaseSpread(fieldId, index); }
    protected BaseSpread[] getBaseSpreads(int fieldId) { return getBaseSpreadArray(fieldId); }
    protected String getArrayValue(int fieldId, int index) { return getString(fieldId, index); }
    protected String[] getArrayValues(int fieldId) { return getStringArray(fieldId); }
    protected void setArrayValue(int fieldId, int index, String sValue) { setString(fieldId, index, sValue); }
    protected void setArrayValues(int fieldId, String[] sValue) { setStringArray(fieldId, sValue); }
    protected void setObjectId(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }

    /** The stored value as plain text (no formatting), null when unset. */
    protected String formatText(int fieldId)
    {
        Object value = getRawValue(fieldId);
        return value == null ? null : value.toString();
    }

    /** The stored value as plain text (no formatting), "" when unset. */
    protected String getStringOrEmpty(String fieldName)
    {
        Object value = getRawValue(fieldName);
        return value == null ? "" : value.toString();
    }

    protected String formatText(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatId2(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatInt(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatDouble(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatPercent(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatDate(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatYesNo(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatFlag(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatBoolean(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatEnum(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatUnitsPerTime(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String getFieldName(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String getFieldSQLType(String fieldName) throws PhoenixException { return getValue(fieldName); }
    protected String formatCost(String fieldName, boolean doNotShowLabels) throws PhoenixException
    {
        return getValue(fieldName, doNotShowLabels);
    }

    protected void setStringValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setIntValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setNonNegativeValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setDateValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setBeginDateValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setYesNoValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setBooleanValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setCostValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setStrCostPerUnitValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }
    protected void setUnitsPerTimeValue(int fieldId, String value) throws PhoenixException { setValue(fieldId, value); }

    /**
     * Generates the said object as an XML representation of the object values.
     * 
     * @return The string representation of the object's values as XML.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(100);
        // An object with no values gives an empty string.
        if (!m_valuesMap.isEmpty())
        {
            // Any failure returns the text built up to that point.
            try
            {
                sb.append("<?xml version=\"1.0\"?>\n");
                String boName = getBOName();
                sb.append('<').append(boName).append(">\n");
                sb.append("  <").append(m_boDef.getTableName());
                Set<String> fields = getAllFields();
                for (String field: fields)
                {
                    // Values are the formatted ones from getValue and are not escaped.
                    sb.append(' ').append(field).append('=').append('"').append(getValue(field)).append('"');
                }
                sb.append("/>\n");
                sb.append("</").append(getBOName()).append(">\n");
            }
            catch (Exception exp)
            {
            }
        }
        return sb.toString();
    }

    /**
     * Set the WBS context id.
     * 
     * @param id
     *            id of the WBS to set
     */
    public void setWbsContextId(ObjectId id)
    {
        m_wbsContextId = id;
    }

    /**
     * Get the WBS context id for the business object, if one exists.
     * @return id for the WBS, if set.
     */
    public ObjectId getWbsContextId()
    {
        return m_wbsContextId;
    }

    /**
     * Checks to see if a field has an entry in the values map.
     * 
     * @param fieldName
     *            Field to query for; case-insensitive.
     * @return <code>true</code> if the field has an entry.
     */
    public boolean fieldExists(String fieldName)
    {
        // The name is matched only ignoring case, without ':' to '_' or costified-name
        // translation.
        return m_valuesMap.containsKey(fieldName);
    }
    
	/**
	 * Remove the primary key fromt he record.  Useful for situations where
	 * you want to clone the business object, modify some fields, and you
	 * want the server to generate a new primary key.
	 */
	public void clearPrimaryKey() {
		String keyField = getBODef().getKeyFieldName();
		// The key entry stays in the map with a null value, and is flagged unless the key field is
		// read-only.
		setRawValue(keyField, null);
	}

    /**
     * Removes the single field value.
     */
    public void removeField(String field)
    {
        // The map key is translated as on write; the field id is looked up with the name as given.
        m_valuesMap.remove(adjustNameForUDF(field));
        
    	int fieldId = getBODef().safeGetFieldId(field);
    	if (fieldId != -1)
    	{
    		if (m_modifiedFields.get(fieldId))
    		{
    			m_modifiedFields.clear(fieldId);
    		}
    	}
    }

    /**
     * Removes field values
     */
    public void removeFields(List<String> fields)
    {
        for (String field: fields)
        {
            // Names are removed as given, without ':' to '_' translation.
            m_valuesMap.remove(field);
            
        	int fieldId = getBODef().safeGetFieldId(field);
        	if (fieldId != -1)
        	{
        		if (m_modifiedFields.get(fieldId))
        		{
        			m_modifiedFields.clear(fieldId);
        		}
        	}
        }
    }

    /**
     * Set session context.
     * 
     * @param session
     *            Session context to set
     */
    public void setSession(PSessionCommands session)
    {
        // The session must be assigned before getFieldFormatter, which builds a missing formatter
        // from it.
        m_session = session;
        getFieldFormatter().setSession(session);
    }
    
    @Override
    public void writeExternal(ObjectOutput out) throws IOException
    {
    	// The order written here must match readExternal field for field.
    	out.writeInt(m_valuesMap.size());
    	// The per-thread cache swaps each key and value for an equal instance already seen, so the
    	// stream writes a back reference instead of another copy. Entries stay in the cache until
    	// clear() is called on that thread.
    	BusinessObjectValueCache cache = BusinessObjectValueCache.getInstance();
		for (Map.Entry<String, Object> entry : m_valuesMap.entrySet())
		{
    		// writeUTF limits the encoded key to 65535 bytes.
    		out.writeUTF((String)cache.getFromCache(entry.getKey()));
    		out.writeObject(cache.getFromCache(entry.getValue()));
    	}	
    	
    	out.writeObject(m_modifiedFields);
    	out.writeObject(m_boDef);
    	out.writeObject(m_uDFFieldDefs);
    	out.writeObject(m_wbsContextId);
    }

    /**
     * Reads in exactly the order writeExternal writes: entry count, key and value pairs, then
     * modified bits, definition, UDF definitions and WBS context id. Formatter and session are
     * transient and stay null until setSession is called.
     */
    @Override
	public void readExternal(ObjectInput in) throws IOException ,ClassNotFoundException
    {
        int mapSize = in.readInt();
        m_valuesMap = new TreeMap<String, Object>(new BOFieldNameComparator());
        for (int i = 0; i < mapSize; i++) {
            String key = in.readUTF();
            Object value = in.readObject();
			// Equal values were written as one shared instance through the value cache, so a
			// mutable Date is cloned to keep objects read from the same stream from sharing it.
			if (value instanceof Date){
				value = ((Date)value).clone();
			}
            m_valuesMap.put(key, value);
        }

        m_modifiedFields = (BitSet) in.readObject();
        m_boDef = (BusinessObjectDef) in.readObject();
        m_uDFFieldDefs = (UDFFieldDefs) in.readObject();
        m_wbsContextId = (ObjectId)in.readObject();        
    }
    
    /**
     * Serializable so the map can be serialized together with its comparator.
     */
    static class BOFieldNameComparator implements Comparator<String>, Serializable
    {
		private static final long serialVersionUID = 5060898467810251555L;

		@Override
		public int compare(String o1, String o2)
		{
			if ( o1 == null ) {
				// Nulls sort after every non-null name.
				return o2 == null ? 0 : 1;
			} else if ( o2 == null ) {
				return -1;
			} else {
				return o1.compareToIgnoreCase(o2);
			}
		}
    }
}
