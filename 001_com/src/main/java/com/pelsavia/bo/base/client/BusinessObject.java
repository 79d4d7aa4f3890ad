package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldDefaults;
import com.pelsavia.bo.base.FieldFormatter;
import com.pelsavia.bo.base.IconFieldRegistry;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.infr.log.LogFactory;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Business object storage class
 */
public abstract class BusinessObject implements Externalizable, Serializable, Cloneable {

    private static final long serialVersionUID = 4606001543641529582L;
    protected ObjectId wbsContextId;  // WBS context of this object

    private BitSet             modifiedFields;
    private BusinessObjectDef  boDef;
    protected transient FieldFormatter fieldFormatter;

    /**
     * NOTE: this is not a thread safe object.  So BusinessObject is not intended to be thread safe.
     * Generally, each business object should assume to only be owned by a single thread.
     */
    protected Map<String, Object> values = new TreeMap<String, Object>(new BOFieldNameComparator());
    private UDFFieldDefs       udfFieldDefs;

    transient protected PSessionCommands session;

    private String             prevPageConstraints                = null;
    private boolean            hasMoreData                        = false;

    private boolean            lastValueWasNull                   = false;

    private int                fetchSize                          = 100;
    private int                startRow                           = 0;
    private int                totalRecordCount                   = 0;

    private DBType             dbType                             = DBType.Uninitialized;

    private String             nextPageConstraints                = null;

    /**
     * Map for everyone to store information with a BusinessObject instance
     */
    private Map<String, Set<Object>> additionalInfo = new HashMap<String, Set<Object>>();

    /**
     * Outer constructor
     *
     * @param boDef  Business object definition
     * @param objId Object id
     * @throws PhoenixException
     */
    public BusinessObject(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId) throws PhoenixException {
        this.boDef = boDef;
        this.modifiedFields = new BitSet();
        this.fieldFormatter = new FieldFormatter(session, this);
        this.session = session;

        // Key values are written through setValue and the formatter, so the formatter and session
        // must already be assigned above.
        setObjectId(objId);
        // Objects that can carry UDFs or need a calendar get a dynamic definition wrapping the
        // shared one. This happens after setObjectId, so key fields are resolved against the
        // shared definition.
        if(boDef.getCanHaveUDF() || boDef.getRequiresCalendar()) // use a dynamic definition for objects with UDFs or calendars
            setBODef(new DynamicBusinessObjectDef(boDef));
    }

    /**
     * Default constructor needed for Externalizable
     */
    public BusinessObject() {}

    public DBType getDbType() {
        return dbType;
    }

    public void setDbType(DBType dbType) {
        this.dbType = dbType;
    }

    /**
     * Returns the business object's raw backing field value map
     * @return
     */
    public Map<String,Object> getValuesMap() {
        return values;
    }

    public void replaceValues(Map<String,Object> newValues) {
        values.putAll(newValues);
    }

    /**
     * Copy shares the session, definition, UDF definitions and additionalInfo map with the source,
     * but gets its own modified bits and value map. The values themselves are not copied, so
     * mutable ones such as arrays and lists are shared between both objects.
     */
    public BusinessObject clone() {
        try {
            BusinessObject bo = (BusinessObject)super.clone();

            bo.modifiedFields = (BitSet)modifiedFields.clone();
            // The formatter is rebuilt because it holds a back reference to its business object;
            // reusing it would make the clone format the source's values. This assumes the source
            // already has a formatter and throws otherwise.
            bo.fieldFormatter = new FieldFormatter(this.fieldFormatter.getSession(), bo); // gotta make a new formatter because it retains a reference to the old BO
            // The map must keep the case-insensitive comparator so field lookups behave the same
            // on the clone.
            bo.values = new TreeMap<String,Object>(new BOFieldNameComparator());
            bo.values.putAll(this.values);

            return bo;
        }
        catch(CloneNotSupportedException cnse) {
            throw new Error("INTERNAL ERROR: Clone not supported for BusinessObject", cnse);
        }
    }

    public void setBODef(BusinessObjectDef def) {
        this.boDef = def;
    }

    /**
     * Performs shallow copy of bo to new dest bo
     *
     * @param dest  Object to have values copied in to
     */
    public void copyValues(BusinessObject dest) throws PhoenixException {

        for(Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();

            // Null values of field type 4010 are copied as empty strings; every other null is
            // copied as null. Copying goes through setRawValue, so dest marks the writable fields
            // it receives as modified.
            if(value == null && boDef.getFieldType(entry.getKey()) == 4010) {
                value = "";
            }

            dest.setRawValue(entry.getKey(), value);
        }

    }

    public void setUserObject(User user) {
        getFieldFormatter().setUser(user);
    }

    public void setStartRow(int iStart) {
        startRow = iStart;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getFetchSize() {
        return fetchSize;
    }

    public void setFetchSize(int rows) {
        fetchSize = rows;
    }

    public int getRecordCount() {
        return totalRecordCount;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setTotalRecordCount(int count) {
        totalRecordCount = count;
    }

    public boolean lastValueNull() {
        return lastValueWasNull;
    }

    public UDFFieldDefs getUDFFieldDefs() {
        return udfFieldDefs;
    }


    public int getColumnCount() {
        return values.size();
    }

    public void setUDFFieldDefs(UDFFieldDefs defs) {
        udfFieldDefs = defs;
    }


    /**
     * Decorator method -- get the business object definition
     *
     * @return BusinessObjectDef
     */
    public BusinessObjectDef getBODef() {
        return boDef;
    }

    /**
     * Get formatter for object.
     *
     * @return
     */
    public Formatter getFormatter() {
        return getFieldFormatter().getFormatter();
    }

    /**
     * Get hours per period -- used for only some objects
     * @return
     */
    public HoursPerPeriod getHoursPerPeriod() {
        return getFieldFormatter().getHoursPerPeriod();
    }

    /**
     * Set hours per period. Useful when creating a new object
     * @param hrsPerPeriod
     */
    public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod) throws PhoenixException {
        getFieldFormatter().setHoursPerPeriod(hrsPerPeriod);
    }

    /**
     * Set the formatter.
     * @param formatter
     */
    public void setFormatter(Formatter formatter) {
        getFieldFormatter().setFormatter(formatter);
    }

    // ****************************************************************
    // Methods related to keys and object ids.
    // ****************************************************************

    /**
     * Get the logical name of the object
     * @return The name of the object
     */
    public String getBOName() {
        return boDef.getBOName();
    }

    /**
     * Returns the ObjectId of the object.
     *
     * @return The object id of this object, or null if a key field is empty.
     *
     * @see ObjectId
     */
    public ObjectId getObjectId() throws PhoenixException {
        // Key values are collected in definition key-field order; this order must match what
        // setObjectId and ObjectId expect. Any missing key value yields null rather than a partial
        // id, which isNew reads as a new object.
        int[] iKeyFieldId = boDef.getKeyFieldIds();
        List<Object> keyValues = new ArrayList<Object>();
        Object keyVal;

        for (int element : iKeyFieldId) {
            String fieldName = boDef.getFieldName(element);

            keyVal = getStoredValue(fieldName);
            if (keyVal == null)
                return null;

            switch (boDef.getFieldSQLType(element)) {
                case Types.INTEGER:
                    keyValues.add(keyVal);
                    break;
                case Types.DATE:
                case Types.TIMESTAMP:
                    // we need to change a java.util.Date to a java.sql.Date
                    keyVal = new Date(((java.util.Date) keyVal).getTime()); // we cannot just "cast". That would result in class cast exception!
                    keyValues.add(keyVal);
                    break;
                // Only INTEGER, DATE and TIMESTAMP keys are supported; any other key type throws.
                default:
                    throw new PhoenixException("unsupported primary key type found. fieldId: " + element +
                                               " FieldSQLType: " + boDef.getFieldSQLType(element) + " boName: " + boDef.getBOName());
            }

        }

        return new ObjectId(keyValues);
    }

    /**
     * Set the key values of the object to those of
     * objId passed in.
     *
     * @see ObjectId
     */
    public final void setObjectId(ObjectId objId) throws PhoenixException {
        if (objId != null) {
            List<Object> iKeyValues = objId.getPrimaryKeyObjects();
            int[] iKeyFieldId = boDef.getKeyFieldIds();
            // The id must supply exactly one value per key field, otherwise this throws before any
            // field is set.
            if (iKeyFieldId.length != iKeyValues.size()) {
                throw new PhoenixException("Number of key fields and key values mismatch.");
            }

//          convert number to string as expected by setValue
            Object obj;
            String strValue;
            for (int i = 0; i < iKeyFieldId.length; i++) {
                // key values have to be converted to a string before
                // setting the value
                obj = iKeyValues.get(i);
                // Each key is converted to a string for setValue. Integers become their decimal
                // text, dates become epoch milliseconds, so a Date at 1500 ms becomes "1500". Any
                // other type is set as an empty string.
                strValue = "";
                if (obj instanceof Integer) {
                    strValue = obj.toString();
                } else if (obj instanceof java.util.Date) {
                    strValue = String.valueOf(((java.util.Date) obj).getTime());  // dates are passed as milliseconds
                }
                setValue(iKeyFieldId[i], strValue);
            }
        }
    }

    public void clearReadOnlyFields() {
        Set<String> fields = getAllFields();
        for(String fieldName : fields) {
            int fieldId = boDef.safeGetFieldId(fieldName);

            // Key fields are kept so the object id survives.
            if(fieldId >= 0  &&  !boDef.isKeyFieldName(fieldName)) {
                if(boDef.isReadOnlyField(fieldName)) {
                    // setRawValue does not flag read-only fields, but the modified bit is cleared
                    // explicitly in case it was set earlier through setModifiedFieldIds.
                    setRawValue(fieldId, null);
                    clearModifiedField(fieldId);
                }
            }
        }
    }

    /**
     * Removes the calendar hour field values from objects that require a calendar.
     */
    public void removeCalendarHourFields() {
        if(this.getBODef().getRequiresCalendar()) {
            values.remove(BOCalendarDef.FLD_HoursPerDay);
            values.remove(BOCalendarDef.FLD_HoursPerWeek);
            values.remove(BOCalendarDef.FLD_HoursPerMonth);
            values.remove(BOCalendarDef.FLD_HoursPerYear);
        }
    }

    /**
     * Returns a copy of the set of fields which have been
     * modified.
     *
     * @return Modified fields
     * @see #setModifiedFieldIds
     */
    public BitSet getModifiedFieldsIds() {
        // Returns a copy, so changes to the result do not touch this object.
        BitSet mods = new BitSet();
        mods.or(modifiedFields);
        return mods;
    }

    /**
     * Sets the modified field list in the object directly.
     *
     * @see #getModifiedFieldsIds
     */
    public void setModifiedFieldIds(BitSet fields) {
        // Copies the caller's bits instead of keeping its BitSet, so later changes on either side
        // stay apart.
        modifiedFields.clear();
        modifiedFields.or(fields);
    }

    /**
     * Marks a field as modified unless it is read-only.
     * @param field
     */
    public void setModifiedField(int field) {
        FieldDef fieldDef = boDef.findField(field);

        if(fieldDef != null  &&  !fieldDef.isReadOnly()) {
            modifiedFields.set(field);
        }
    }

    /**
     * Clears the modified flag of a field.
     * @param field
     */
    public void clearModifiedField(int field) {
        modifiedFields.clear(field);
    }

    public void clearModifiedField(String fieldName) {
        int fieldId = boDef.getFieldId(normalizeFieldName(fieldName));
        clearModifiedField(fieldId);
    }

    /**
     * Return true if the given field has been marked as modified.
     * @param fieldName name of field
     * @return true if the field is modified.
     */
    public boolean isModified(String fieldName) {
        int fieldId = boDef.safeGetFieldId(normalizeFieldName(fieldName));
        return fieldId >= 0  &&  modifiedFields.get(fieldId);
    }

    /**
     * Stored keys replace ':' with '_'; every lookup and store goes through this so the two
     * spellings name the same entry.
     */
    protected String normalizeFieldName(String fieldName) {
        return fieldName.replace(':', '_');
    }

    /**
     * Clear the values of all fields which haven't been modified.
     */
    public void clearUnmodifiedFields() {
        Set<String> fields = getAllFields();

        for(String fieldName : fields) {
            int fieldId = boDef.safeGetFieldId(fieldName);

            if(fieldId >= 0) {
                // Values are set to null but stay in the map, so they still count toward
                // getColumnCount and are still listed by getAllFields.
                if(!modifiedFields.get(fieldId))
                    setRawValue(fieldId, null);
            }
        }
    }

    /**
     * Return a new set of the fields that this BO instance holds actual field data for.
     *
     * @return
     */
    public Set<String> getAllFields() {
        // Returns a sorted copy, so callers may remove values while iterating it. Names the
        // definition does not know are dropped, so such values are invisible to callers that rely
        // on this set.
        Set<String> fields = new TreeSet<String>();
        fields.addAll(values.keySet());

        // prune invalid fields -- this shouldn't occur in theory, but it might
        for(Iterator<String> it = fields.iterator(); it.hasNext();) {
            int fieldId = boDef.safeGetFieldId(it.next());
            if(fieldId < 0)
                it.remove();
        }

        return fields;
    }

    /**
     * Removes all fields of the object that are not in the retainFieldSet.
     * @param retainFieldSet Set<String> the fields to keep.
     */
    public void retainFields(Set<String> retainFieldSet) throws PhoenixException {
        Set<String> fields = getAllFields();
        BusinessObjectDef boDef = getBODef();

        for(String field : fields) {
            if(!retainFieldSet.contains(field)) {
                // getFieldId is used here rather than safeGetFieldId; this is fine because
                // getAllFields only returns names the definition knows.
                modifiedFields.clear(boDef.getFieldId(field));
                values.remove(field);
            }
        }
    }

    public void removeAllUnmodifiedFields(boolean financialFieldsOnly) throws PhoenixException {
        Set<String> fields = getAllFields();

        for(String fieldName : fields) {
            int fieldId = boDef.safeGetFieldId(normalizeFieldName(fieldName));

            if(fieldId >= 0) {
                // Key fields are always kept. With financialFieldsOnly set, only unmodified fields
                // of type 4002 or 4014 are removed.
                if(!modifiedFields.get(fieldId)  &&  !boDef.isKeyFieldName(fieldName)) {
                    if(financialFieldsOnly) {
                        int fieldType = boDef.getFieldType(fieldId);

                        if(fieldType == 4002  ||
                           fieldType == 4014)
                        {
                            values.remove(fieldName);
                        }
                    }
                    else {
                        values.remove(fieldName);
                    }
                }
            }
        }
    }

    /**
     * Clears all field modified flags so it appears none of the fields were
     * actually manipulated.
     *
     */
    public void clearAllModifiedFlags() {
        modifiedFields.clear();
    }

    /**
     * This helper method injects default values for fields
     * whose value is null
     */
    public void injectDefaultValues(String brand) throws PhoenixException
    {
        Set<String> fields = getAllFields();
        for (String field : fields) {
            // Only fields already present with a null value get a default; absent fields are not
            // added. setRawValue also marks each defaulted writable field as modified.
            if(getRawValue(field) == null)
                setRawValue(field, FieldDefaults.getDefaultValue(getBODef(), brand, field));
        }
    }

    /**
    * Returns the fields held by this object as a comma separated list.
    *
    * @return List of fields.
    */
    public String getExistingFields() {
        Set<String> fields = getAllFields();

        return StrUtil.collectionToCSV(fields);
    }

    /**
     * Get raw boolean field value
     *
     * @param fieldName Field name
     * @return true for Y/Yes/T/True, else false
     */
    public boolean getRawBoolean(String fieldName) {
        // Case-insensitive prefix check: "yes", "Y", "t" and "TRUE" all give true; null, empty and
        // anything else give false.
        Object sValue = getStoredValue(fieldName);

        String result = null;
        if (sValue != null)
            result = sValue.toString().toUpperCase();
        return result != null &&
               (result.startsWith("Y") || // yes
                result.startsWith("T")); // true
    }

    // ****************************************************************
    // Get and set methods for all the fields in the bo
    // ****************************************************************

    /**
     * Gets the stored value of the given field for a business object.
     * @param   fieldName  The name of the field
     * @return  Stored value
     */
    protected Object getStoredValue(String fieldName) {
        return values.get(normalizeFieldName(fieldName));
    }

    public int getRawInt(int fieldId) {
        return getRawInt(boDef.getFieldName(fieldId));
    }

    /**
     * Get a raw integer value for a field.
     * @param  fieldName  The fieldname of the field
     * @return integer value, default value is 0
     */
    public int getRawInt(String fieldName) {
        Object o = getStoredValue(fieldName);
        // Null or empty text gives 0. Non-numeric strings throw NumberFormatException, and
        // non-Number objects throw ClassCastException.
        if (o == null || StrUtil.isEmpty(o.toString())) {
            return 0;
        }
        if (o instanceof String) {
            return Integer.parseInt((String)o);
        } else {
            return ((Number)o).intValue();
        }
    }

    /**
     * Get a raw floating point value for a field.
     *
     * @param  fieldName  The fieldname of the field
     * @return float value, default value is 0
     */
    public double getRawDouble(String fieldName) {
        Object o = getStoredValue(fieldName);
        // Same rules as getRawInt: null or empty gives 0.0, bad text throws.
        if (o == null || StrUtil.isEmpty(o.toString())) {
            return 0.0;
        }
        if (o instanceof String) {
            return Double.parseDouble((String)o);
        } else {
            return ((Number)o).doubleValue();
        }
    }

    /**
     * Get raw String field value
     *
     * @param fieldName Field name
     * @return Field value
     */
    public String getRawString(String fieldName) {
        Object value = getStoredValue(fieldName);

        if(value == null) {
            return null;
        }
        else if(value instanceof String) {
            return (String) value;
        }
        else {
            // Object arrays are joined with ", ", so {1, 2} becomes "1, 2". Other values use their
            // toString.
            if(value instanceof Object[]) {
                StringBuilder sb = new StringBuilder(64);
                String comma = "";

                for(Object o : (Object[]) value) {
                    sb.append(comma);
                    sb.append(o);
                    comma = ", ";
                }

                value = sb;
            }
        }

        return value.toString();
    }


    /**
     * Returns the data type of a field.
     *
     * @param fieldName Field name.
     * @return Data type for field.
     * @throws PhoenixException
     */
    public int getFieldType(String fieldName) throws PhoenixException {
        return boDef.getFieldSQLType(fieldName);
    }

    /**
     * Returns a flag indicating whether the business object was modified
     */
    public boolean isModified() {
        return !modifiedFields.isEmpty();
    }

    /**
     * Indicates if the object is new.
     * @return - True only if the object is modified and has no object id or a negative integer id.
     */
    public boolean isNew() {
        try {
             if(isModified()) {
                ObjectId oid = getObjectId();

                 // New means modified and either lacking a complete key or holding a negative
                 // integer key. An unmodified object is never reported as new, even without a key.
                 return oid == null  ||  (oid.toInteger() != null  &&  oid.toInteger() < 0);
             }

        }
        catch(PhoenixException pe) {
            // A failure while building the id is logged and treated as not new instead of being
            // rethrown.
            LogFactory.getLogger(BusinessObject.class).error("Failed determining if object is new of type: " + getBOName() + " values: " + this, pe);
        }

        return false;
    }

    // ****************************************************************
    // Object value methods to work logical API
    // ****************************************************************

    public int getLogicalFieldType(String fieldName) {
        return boDef.getFieldType(boDef.getFieldId(fieldName));
    }

    /**
     * Gets the raw value of the given field for a business object.
     * @param   fieldId  The Field ID of the field
     * @return  Stored value
     */
    public Object getRawValue(int fieldId) {
        String fieldName = boDef.getFieldName(fieldId);
        return getRawValue(fieldName);
    }

    public Object getRawValue(String fieldName) {
        return getStoredValue(fieldName);
    }


    /**
     * Gets the user field value for this object.
     * <p>
     * @param fieldIndex Field id of the field to retrieve value from.
     * @return String formatted value
     * @throws PhoenixException
     */
    public String getValue(int fieldIndex) throws PhoenixException {
        return getValue(boDef.getFieldName(fieldIndex));
    }

    /**
     * Gets the value of a field name. Returns the empty string if the value cannot be obtained.
     * @deprecated use getValue
     */
    @Deprecated
    public String getFieldValue(String sFieldName) {
        String sRet = "";

        try {
            sRet = getValue(sFieldName);
        } catch (PhoenixException e) {
            sRet = "";
        }
        return sRet;
    }

    /**
     * Gets the raw formatted value for a field.
     * @param fieldName Field to get formatted value for
     * @return String formatted value
     * @throws PhoenixException
     */
    public String getRawFormattedValue(String fieldName) throws PhoenixException {
        return getValue(fieldName, true);
    }


    /**
     * Gets the formatted value for a field.
     * @param fieldName Field to get formatted value for.
     * @return String formatted value
     * @throws PhoenixException
     */
    public String getValue(String fieldName) throws PhoenixException {
        return getValue(fieldName, false);
    }

    /**
     * Gets the formatted value for a field.
     * @param  fieldName The name of the field
     * @param  doNotShowLabels boolean do not show labels
     * @return String formatted value
     **/
    public String getValue(String fieldName, boolean doNotShowLabels) throws PhoenixException {
        return getFieldFormatter().getValue(fieldName, doNotShowLabels);
    }

    public void setValue(int fieldId, String value) throws PhoenixException {
        String fieldName = getBODef().findField(fieldId).getName();
        getFieldFormatter().setValue(fieldName, value);
    }

    /**
     * Set a field value for a business object.<BR>
     *
     * @param fieldName Field name.
     * @param value New value to be set.
     */
    public void setValue(String fieldName, String value) throws PhoenixException {
        int fieldId = boDef.getFieldId(fieldName);

        setValue(fieldId, value);
    }

    public void setValue(int fieldId, BaseSpread value) {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }

    public void setValue(int fieldId, SearchTemplate value) {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }

    public void setValue(int fieldId, com.pelsavia.common.value.TypedValue value) {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }

    public void setValue(int fieldId, Spread value) {
        setModifiedField(fieldId);
        setRawValue(fieldId, value);
    }

    public String getUnitAbbrev() throws PhoenixException {
        return null;
    }

    /**
     * Returns local unit abbreviation associated with a business object.
     * @return  Local unit abbreviation
     * @throws PhoenixException
     */
    public String getLocalUnitAbbrev() throws PhoenixException {
        try {
            return getUnitAbbrev();
        } catch (Exception e) {
            throw new PhoenixException("BusObjectLocalUnitAbbrev: " + e.getMessage(), e);
        }
    }

    /**
     * Returns the given comma delimited list of column names with the icon field names added.
     *
     * @param boDef  Business object definition
     * @param columns Comma delimited column names
     * @return Column names
     * @throws PhoenixException
     */
    public static String addIconFieldNames(BusinessObjectDef boDef, String columns) throws PhoenixException {
        return IconFieldRegistry.resolveIconFieldNames(boDef, columns);
    }

    /**
     * Returns if a field is a UDF field. The base implementation always returns false.
     *
     * @param  fieldName Name of field
     * @return true if it is a UDF
     */
    public boolean getIsFieldUDF(String fieldName) throws PhoenixException {
        return false;
    }

    @SuppressWarnings("unchecked")
    protected String getStringAt(int fieldId, int index) {
        String fieldName = boDef.getFieldName(fieldId);
        List<String> strings = (List<String>)getStoredValue(fieldName);

        // Reading past the end gives null rather than throwing. A negative index still throws.
        if(strings != null  &&  index < strings.size())
            return strings.get(index);
        else
            return null;
    }

    protected String[] getStringArray(int fieldId) {
        String fieldName = boDef.getFieldName(fieldId);
        return (String[])getStoredValue(fieldName);
    }

    protected SearchTemplate getSearchTemplate2(String fieldName) {
        return (SearchTemplate)getStoredValue(fieldName);
    }

    /**
     * Return search template associated with a given field and index.
     *
     * @param fieldId
     * @param index
     * @return
     */
    protected SearchTemplate getSearchTemplateAt(int fieldId, int index) {
        String fieldName = boDef.getFieldName(fieldId);
        SearchTemplate[] templates = (SearchTemplate[])getStoredValue(fieldName);
        if (templates != null && index < templates.length) {
            return templates[index];
        } else
            return null;
    }

    protected SearchTemplate[] getSearchTemplates(int fieldId) {
        String fieldName = boDef.getFieldName(fieldId);
        return (SearchTemplate[])getStoredValue(fieldName);
    }

    protected FormattedSpread getFormattedSpread(String fieldName) {
        return getFieldFormatter().getSpread(fieldName);

    }

    protected BaseSpread getBaseSpread(String fieldName) {
        return (BaseSpread)getStoredValue(fieldName);
    }

    /**
     * Return spread associated with a given field and index.
     *
     * @param fieldId
     * @param index
     * @return
     */
    protected BaseSpread getBaseSpreadAt(int fieldId, int index) {
        String fieldName = boDef.getFieldName(fieldId);
        BaseSpread[] baseSpreads = (BaseSpread[])getStoredValue(fieldName);
        if (baseSpreads != null && index < baseSpreads.length) {
            return baseSpreads[index];
        } else
            return null;
    }

    protected BaseSpread[] getBaseSpreads(int fieldId) {
        String fieldName = boDef.getFieldName(fieldId);
        return (BaseSpread[])getStoredValue(fieldName);
    }

    protected com.pelsavia.common.value.TypedValue getTypedValue(String fieldName) {
        return (com.pelsavia.common.value.TypedValue)getStoredValue(fieldName);
    }

    /**
     * An id of -1 is ignored. Read-only fields still get stored but are never flagged as modified.
     */
    public void setRawValue(int fieldId, Object value) {
        if(fieldId != -1) {
            String fieldName = boDef.getFieldName(fieldId);
            if (!boDef.isReadOnlyField(fieldName))
                setModifiedField(fieldId);
            putStoredValue(fieldName, value);
        }
    }

    /**
     * Set an object value for a field.
     *
     * <b>Note:</b> The field name is normalized by replacing any colons with underscores.
     *
     * @param fieldName Field name
     * @param value Object value
     */
    public void setRawValue(String fieldName, Object value) {
        // An unknown name still stores the value; it is only left out of the modified bits. Note
        // that the read-only check uses the name before normalization.
        int fieldId = boDef.safeGetFieldId(normalizeFieldName(fieldName));

        if (fieldId != -1 && !boDef.isReadOnlyField(fieldName))
            setModifiedField(fieldId);
        putStoredValue(fieldName, value);
    }


    protected void putStoredValue(String fieldName, Object o) {
        values.put(normalizeFieldName(fieldName), o);
    }

    /**
     * Return an object's formatter, creating it from the session if needed.
     * 
     * @return FieldFormatter formatter for object
     */
    public FieldFormatter getFieldFormatter() {
        // The formatter is lazily rebuilt after deserialization, but only once a session has been
        // restored.
        if(fieldFormatter == null) {
            if(session == null)
                throw new RuntimeException("Session has not been set on the business object.  Likely caused by Session not be reset after serialization");

            fieldFormatter = new FieldFormatter(session, this);
        }

        return fieldFormatter;
    }

    @SuppressWarnings("unchecked")
    protected void setStringAt(int fieldId, int index, String sValue)  {
        // The stored list is changed in place and then stored again to flag the field as modified.
        // An index past the end appends instead of padding, so the value may land at a lower
        // position than asked.
        List<String> strings = (List<String>)getRawValue(fieldId);
        if(strings == null)
            strings = new ArrayList<String>();
        
        if(index < strings.size())
            strings.set(index, sValue);
        else
            strings.add(sValue);

        setRawValue(fieldId, strings);
    }

    protected void setStringArray(int fieldId, String[] sValue) {
        setModifiedField(fieldId);
        setRawValue(fieldId, sValue);
    }

    protected void setSearchTemplateAt(int fieldId, int index, SearchTemplate st) {
        setModifiedField(fieldId);

        SearchTemplate[] templates = (SearchTemplate[])getRawValue(fieldId);

        // An array too short is copied into one of length index+1; any gap slots stay null. For
        // example, length 2 and index 4 gives length 5 with slots 2 and 3 null.
        if (templates != null) {
            // Extend array if necessary
            if (templates.length > index) {
                templates[index] = st;
                setRawValue(fieldId, templates);
            } else {
                SearchTemplate[] largeTemplates = new SearchTemplate[index+1];
                System.arraycopy(templates, 0, largeTemplates, 0, templates.length);
                largeTemplates[index] = st;
                setRawValue(fieldId, largeTemplates);
            }
        } else {
            templates = new SearchTemplate[index+1];
            templates[index] = st;
            setRawValue(fieldId, templates);
        }
    }

    protected void setSearchTemplates(int fieldId, SearchTemplate[] st) {
        setModifiedField(fieldId);
        setRawValue(fieldId, st);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(100);

        if(!values.isEmpty()) {
            try {
                sb.append("<?xml version=\"1.0\"?>\n");
                sb.append('<').append(getBOName()).append(">\n");
                sb.append("  <").append(boDef.getTableName());

                Set<String> fields = getAllFields();
                // Each attribute uses the formatted value. If any field fails, the exception is
                // swallowed and the partial XML built so far is returned.
                for(String field : fields) {
                    sb.append(' ').append(field).append('=').append('"').append(getValue(field)).append('"');
                }

                sb.append("/>\n");
                sb.append("</").append(getBOName()).append(">\n");
            }
            catch (Exception e) {
                // just return it
            }
        }

        return sb.toString();
    }

    /**
     * Gets the previous page constraints
     * @return Start Values of the records
     *
     */
    public String getPrevPageStartValues() {
        return prevPageConstraints;
    }

    /**
     * Sets the previous page constraints
     * @param constraints The constraints
     */
    public void setPrevPageConstraints(String constraints) {
        this.prevPageConstraints = constraints;
    }

    public void setNextPageConstraints(String constraints) {
        this.nextPageConstraints = constraints;
    }

    public String getNextPageStartValues() {
        return nextPageConstraints;
    }

    /**
     * Indicates if there is more data to return to the current paging support
     * @return boolean
     */
    public boolean hasMoreData() {
        return hasMoreData;
    }

    /**
     * Sets whether there is more data to return for the current paging operation.
     * @param hasMoreData Indicates if there are more data to return
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void setWbsContextId(ObjectId id) {
        wbsContextId = id;

    }

    public ObjectId getWbsContextId() {
        return wbsContextId;
    }

    public PSessionCommands getPSessionCommands() {
        return getFieldFormatter().getSession();
    }

    public boolean fieldExists(String fieldName) {
        // This is the raw key check: no colon normalization here, though the comparator ignores
        // case.
        return values.containsKey(fieldName);
    }

    public void clearPrimaryKey() {
        String[] keyFields = getBODef().getKeyFieldNames();

        // Goes through setRawValue, so writable key fields get flagged as modified while being
        // cleared to null.
        for(String s : keyFields)
            setRawValue(s, null);
    }

    public void removeField(String field) {
        values.remove(normalizeFieldName(field));
        int fieldId = getBODef().safeGetFieldId(field);
        if(fieldId != -1)
            modifiedFields.clear(fieldId);
    }

    public void removeFields(List<String> fields) {
        for(String field : fields) {
            // Unlike removeField, names are not normalized here, so a name containing ':' will not
            // remove its stored value.
            values.remove(field);
            int fieldId = getBODef().safeGetFieldId(field);
            if(fieldId != -1)
                modifiedFields.clear(fieldId);
        }
    }

    public void setSession(PSessionCommands session) {
        this.session = session;
        // Also creates the formatter if it is missing, so this is the step that makes a
        // deserialized object usable again.
        getFieldFormatter().setSession(session);
    }

    public int getDecimalPrecision(String fieldName) {
        return getFieldFormatter().getDecimalPrecision(fieldName);
    }

    /**
     * Stream layout is: entry count, then key/value pairs, then modified bits, definition, paging
     * ints and flags, page constraints, UDF definitions and WBS context. readExternal depends on
     * this exact order. The session, formatter, dbType and additionalInfo are not written.
     */
    public void writeExternal(ObjectOutput out) throws IOException {

        out.writeInt(values.size());

        BusinessObjectValueCache cache = BusinessObjectValueCache.getInstance();

        for(Map.Entry<String, Object> entry : values.entrySet()) {
            // Keys and values pass through the shared value cache before writing; the key cast
            // assumes the cache hands a String back for a String key.
            String key = (String)cache.getFromCache(entry.getKey());
            out.writeUTF(key);
            
            out.writeObject(cache.getFromCache(entry.getValue()));
        }

        out.writeObject(modifiedFields);
        out.writeObject(boDef);
        out.writeInt(fetchSize);
        out.writeInt(startRow);
        out.writeInt(totalRecordCount);
        out.writeBoolean(hasMoreData);
        out.writeBoolean(lastValueWasNull);
        out.writeObject(prevPageConstraints);
        out.writeObject(nextPageConstraints);
        out.writeObject(udfFieldDefs);
        out.writeObject(wbsContextId);
    }

    /**
     * Reads fields in exactly the order writeExternal wrote them; the two methods must change
     * together. Transient session and fieldFormatter are not restored, so setSession must be
     * called before any formatted access or getFieldFormatter throws. additionalInfo, dbType and
     * the hours per period are not part of the stream and come back as their defaults.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        int mapSize = in.readInt();
        // Rebuilt with the case-insensitive comparator; a plain TreeMap here would make lookups
        // case sensitive again.
        values = new TreeMap<String,Object>(new BOFieldNameComparator());
        for(int i=0;i<mapSize;i++) {
            String key = in.readUTF();
            Object value = in.readObject();
            
            // Deserialized Date values are cloned before storing, so this object holds its own
            // Date instance.
            if(value instanceof java.util.Date) {
                value = ((java.util.Date)value).clone();
            }

            values.put(key, value);
        }

        modifiedFields = (BitSet)in.readObject();
        boDef = (BusinessObjectDef)in.readObject();
        fetchSize = in.readInt();
        startRow = in.readInt();
        totalRecordCount = in.readInt();
        hasMoreData = in.readBoolean();
        lastValueWasNull = in.readBoolean();
        prevPageConstraints = (String)in.readObject();
        nextPageConstraints = (String)in.readObject();
        udfFieldDefs = (UDFFieldDefs)in.readObject();
        wbsContextId = (ObjectId)in.readObject();
    }

    static class BOFieldNameComparator implements Serializable, Comparator<String> {
        private static final long serialVersionUID = 5060898467810251555L;

        /**
         * Nulls sort after all names. Otherwise names compare ignoring case, so "Name" and "NAME"
         * are the same key.
         */
        public int compare(String o1, String o2) {
            if(o1 == null) {
                return o2 == null ? 0 : 1;
            }
            else if(o2 == null)
                return -1;

            return o1.compareToIgnoreCase(o2);
        }
    }

    /**<p>
     * This is where additional information about the BusinessObject can be stored.
     * The map is initialized to an empty map so that callers do not have to worry
     * about initializing it themselves.</p>
     *
     * @return the map of additional information.
     */
    public Map<String, Set<Object>> getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Set the additional information map.
     *
     * @param additionalInfo The map of additional information to set for this BusinessObject.
     * Note that the map itself is not cloned.
     */
    public void setAdditionalInfo(Map<String, Set<Object>> additionalInfo) {
        // The map is kept by reference, and a null argument is stored as null.
        this.additionalInfo = additionalInfo;
    }
}
