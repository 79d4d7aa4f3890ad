package com.pelsavia.bo.events;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.ValueObjectException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Class representing a single row of <code>Business Object</code> data.
 */
public class BusinessObjectRow {
    /**
     * Constructor
     */
    protected BusinessObjectRow(
        final String boName,
        final BusinessObjectDef boDef,
        final PrmRowSet rowSet,
        final int iIndex) {
        // The row holds no data of its own; every getter reads through the shared row set at this
        // index, so the row set's content must stay stable while this object is in use.
        this.boName = boName;
        this.boDef = boDef;
        this.rowSet = rowSet;
        this.rowIndex = iIndex;
        
        //
        // For PROJWBS rows, pick the integration BO def by the raw BO name,
        // since PROJWBS rows may represent a project, baseline project,
        // WBS or EPS.
        //
        if (!ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName())) {
            // For every non-PROJWBS definition, integrationDef stays null and getIntegrationDef
            // falls back to boDef.
            integrationDef = null;
        } else if (ProjectDef.PROJECT_BO_NAME.equals(boName)) {
            integrationDef = ProjectDef.PROJECT_DEF;
        } else if (BaselineProjectDef.BASELINEPROJECT_BO_NAME.equals(boName)) {
            integrationDef = BaselineProjectDef.BASELINEPROJECT_DEF;
        } else if (WBSDef.WBS_BO_NAME.equals(boName)) {
            integrationDef = WBSDef.WBS_DEF;
        } else if (EPSDef.EPS_BO_NAME.equals(boName)) {
            integrationDef = EPSDef.EPS_DEF;
        } else {
            // A PROJWBS row with any other BO name also falls back to boDef.
            integrationDef = null;
        }
    }

    /**
     * Method to determine if a field is "null".
     *
     * @param fieldId
     *            field to test
     * @return boolean indicating if the field is null
     * @exception MessageEventException
     * @exception PlainEventException
     * @exception BusinessObjectException2
     */
    public boolean isNull(int fieldId) throws MessageEventException,
                                              PlainEventException,
                                              BusinessObjectException2 {
        // Runs before any row set access, so a row with no row set fails with a message instead of
        // a NullPointerException.
        checkLoaded();
        try {
          FieldDef fldDef = boDef.findField(fieldId);
            // Type 4011 is the type that getValue routes to getEnumDescription. A NOT NULL field
            // of that type reports false without reading the row set, because getEnumDescription
            // can fall back to the field's default value.
            if (fldDef.isNotNull() && 
                boDef.getFieldType(fieldId) == 4011) {
                // A NOT NULL enum field is never reported as null.
                return false;
            }
            String fieldName = getFieldName(fieldId);
            // The row set is shared between rows, so the cursor must be moved to this row before
            // every read.
            rowSet.absolute(rowIndex);
            checkFieldLoaded(fieldId);
            Object obj = rowSet.getObject(fieldName);
            // Both a Java null and the PrmNull.NULL marker count as null.
            return ((obj == null) || (obj == PrmNull.NULL));
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * @return business object definition.
     */
    protected BusinessObjectDef getBusinessObjectDef() {
        return boDef;
    }

    /**
     * @return Integration business object definition. 
     */
    protected BusinessObjectDef getIntegrationDef() {
        // Returns the PROJWBS-specific definition when one was chosen in the constructor,
        // otherwise the row's own definition.
        if (integrationDef != null) {
            return integrationDef;
        } else {
            return boDef;
        }
    }

    /**
     * @return business object's name
     */
    protected String getBOName() {
        return boName;
    }

    /**
     * Return the field name associated with the given field id.
     *
     * @param fieldId
     *            field id to fetch the name for
     * @return field name
     */
    protected String getFieldName(final int fieldId) {
        return boDef.getFieldName(fieldId);
    }

    /**
     * Returns a flag indicating if the row set has a column with the given name
     * in it.
     * 
     * @param sFieldName
     *            column name to locate in the row set.
     * 
     * @return boolean
     */
    public boolean hasColumn(final String sFieldName) {
        if (rowSet == null) {
            return false;
        } else if (rowSet.getColumnIndex(sFieldName) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns a flag indicating if the field is in the row set.
     * 
     * @param fieldId
     *            field definition identifier.
     * 
     * @return boolean
     */
    public boolean hasField(final int fieldId) {
        if (rowSet == null) {
            return false;
        } else {
            String fieldName = getFieldName(fieldId);

            // Same rule as hasColumn, applied to the column name mapped from the field id.
            if (rowSet.getColumnIndex(fieldName) == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Throws exception if the given field is not loaded.
     * 
     * @param fieldId
     *            field id representing the column.
     * 
     * @exception BusinessObjectException2
     */
    private void checkFieldLoaded(final int fieldId)
        throws BusinessObjectException2 {
        // The message uses the integration field name, not the column name, so callers see the
        // name they asked for.
        if (!isFieldLoaded(fieldId)) {
            throw new MessageEventException("Field " +
                                            boDef.getIntegrationFieldName(
                                                fieldId) +
                                            " has not been loaded or set.");
        }
    }

    /**
     * Throws exception if the given column is not loaded.
     * 
     * @param fieldName
     *            column name.
     * 
     * @exception BusinessObjectException2
     */
    private void checkColumnLoaded(final String fieldName)
        throws BusinessObjectException2 {
        // This variant is used when only a column name is known, so the message shows the raw
        // column name.
        if (!isColumnLoaded(fieldName)) {
            throw new MessageEventException("Field " + fieldName +
                                            " has not been loaded or set.");
        }
    }

    /**
     * Returns a flag indicating if the field column is loaded.
     * 
     * @param fieldId
     *            field definition identifier.
     * 
     * @return boolean
     */
    private boolean isFieldLoaded(final int fieldId) {
        return isColumnLoaded(getFieldName(fieldId));
    }

    /**
     * Returns a flag indicating if the column is loaded.
     * 
     * @param fieldName
     *            column name.
     * 
     * @return boolean
     */
    private boolean isColumnLoaded(final String fieldName) {
        // A column counts as loaded only if it is present in the row set, whether or not its value
        // is null.
        if (rowSet == null) {
            return false;
        } else if (rowSet.getColumnIndex(fieldName) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /** @see java.lang.Object#equals */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof BusinessObjectRow)) {
            return false;
        }

        BusinessObjectRow bo = (BusinessObjectRow) obj;

        // Rows are equal only when they share the same definition instance; definitions are
        // compared by reference, not by equals.
        if (boDef != bo.boDef) {
            return false;
        }

        int[] iKeyFieldIds = boDef.getKeyFieldIds();

        if (iKeyFieldIds.length != bo.boDef.getKeyFieldIds().length) {
            return false;
        }

        // Key fields are compared as ints, and a null key reads as 0. A null key therefore matches
        // a key of 0 on the other row.
        for (int iX = 0; iX < iKeyFieldIds.length; iX++) {
            try {
                if (getInt(iKeyFieldIds[iX]) != bo.getInt(iKeyFieldIds[iX])) {
                    return false;
                }
            } catch (Exception ex) {
                return false;
            }
        }

        return true;
    }

    /** @see java.lang.Object#hashCode */
    public int hashCode() {
        // The key values are XORed together, so equal rows always hash the same. Two keys of 7 and
        // 7 XOR to 0, just like two keys of 0.
        int hCode = 0;

        try {
            int[] iKeyFieldIds = boDef.getKeyFieldIds();

            for (int iX = 0; iX < iKeyFieldIds.length; iX++) {
                hCode ^= getInt(iKeyFieldIds[iX]);
            }
        } catch (BusinessObjectException2 ex) {
            // Use the BO Name.
            hCode = getBOName().hashCode();
        }

        return hCode;
    }

    /**
     * Method to convert a date to milliseconds.
     *
     * @return a long containing the number of ms
     *
     * @param date
     *            a date value
     */
    private long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * Returns a fields value as a <code>UnitsPerTime</code> value object.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected UnitsPerTime getUnitsPerTime(final int fieldId)
        throws BusinessObjectException2 {
        return getUnitsPerTime(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>UnitsPerTime</code> value object.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected UnitsPerTime getUnitsPerTime(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();
        try {
            Object obj = getValue(fieldName);
            // Every typed getter first reads through getValue. That call positions the cursor and
            // checks the column before any typed read.
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                // This typed read relies on the cursor set by getValue just above.
                return new UnitsPerTime(rowSet.getDouble(fieldName));
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>Date</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected Date getDate(final int fieldId) throws BusinessObjectException2 {
        return getDate(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>Date</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected Date getDate(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                // The raw object is returned as is; the cast fails if the column does not hold a
                // java.util.Date.
                return (Date) obj;
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>BeginDate</code> value.
     *
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected BeginDate getBeginDate(final int fieldId)
        throws BusinessObjectException2 {
        return getBeginDate(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>BeginDate</code> value.
     *
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected BeginDate getBeginDate(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                // The Date is copied by its millisecond value into a new BeginDate.
                return new BeginDate(toMillis((Date) obj));
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>EndDate</code> value.
     *
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected EndDate getEndDate(final int fieldId)
        throws BusinessObjectException2 {
        return getEndDate(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>EndDate</code> value.
     *
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected EndDate getEndDate(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                EndDate date = null;
                // The value is read a second time from the row set. A null from that read returns
                // null instead of an EndDate.
                Date rawDate = (Date) rowSet.getObject(fieldName);
                if (rawDate != null) {
                    date = new EndDate(toMillis(rawDate));
                }
                return date;
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>Boolean</code>.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected Boolean getBoolean(final int fieldId)
        throws BusinessObjectException2 {
        return getBoolean(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>Boolean</code>.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected Boolean getBoolean(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                // A string that YesNo does not recognize is reported as FALSE rather than null.
                // Only a missing value gives null.
                YesNo yesNo = YesNo.getYesNo(rowSet.getString(fieldName));
                if (yesNo == null) {
                    return Boolean.FALSE;
                } else {
                    return yesNo.getBoolean();
                }
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        } catch (ValueObjectException ex) {
            throw new BusinessObjectException2(ex.getMessage(),
                                               ex);
        }
    }

    /**
     * Returns a fields value as a <code>Duration</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected Duration getDuration(final int fieldId)
        throws BusinessObjectException2 {
        return getDuration(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>Duration</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected Duration getDuration(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                return new Duration(rowSet.getDouble(fieldName));
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>Unit</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected Unit getUnit(final int fieldId) throws BusinessObjectException2 {
        return getUnit(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>Unit</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected Unit getUnit(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                return new Unit(rowSet.getDouble(fieldName));
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>Cost</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected Cost getCost(final int fieldId) throws BusinessObjectException2 {
        return getCost(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>Cost</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected Cost getCost(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                // COST comes back from the row set as a double
                // which could be NaN.
                double dCost = rowSet.getDouble(fieldName);
                if (Double.isNaN(dCost)) {
                    return null;
                }

                return new Cost(dCost);
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>Percent</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected Percent getPercent(final int fieldId)
        throws BusinessObjectException2 {
        return getPercent(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>Percent</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected Percent getPercent(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                return new Percent(rowSet.getDouble(fieldName));
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>ObjectId</code> value.
     * 
     * @param fieldId
     *            field to locate and return as an <code>ObjectId</code> value.
     * @exception BusinessObjectException2
     */
    protected ObjectId getObjectId(final int fieldId)
        throws BusinessObjectException2 {
        return getObjectId(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>ObjectId</code> value.
     * 
     * @param fieldName
     *            field to locate and return as an <code>ObjectId</code> value.
     * @exception BusinessObjectException2
     */
    protected ObjectId getObjectId(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                // The column is read as an int, so the ObjectId is limited to int range.
                return new ObjectId(rowSet.getInt(fieldName));
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>String</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected String getString(final int fieldId)
        throws BusinessObjectException2 {
        return getString(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>String</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected String getString(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                return null;
            } else {
                return rowSet.getString(fieldName);
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>boolean</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected boolean getFlag(final int fieldId) throws BusinessObjectException2 {
        return getFlag(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>boolean</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected boolean getFlag(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                // Unlike getBoolean, a null value gives false here, so callers cannot tell null
                // from false.
                return false;
            } else {
                String sValue = rowSet.getString(fieldName);

                // Accepts any value starting with Y or T, ignoring case, such as "Y", "yes", "T"
                // or "true". Everything else, including an empty string, is false.
                if ((sValue != null) &&
                    ((sValue.toUpperCase().startsWith("Y")) ||
                     (sValue.equalsIgnoreCase("true")) ||
                     (sValue.toUpperCase().startsWith("T")))) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>int</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected int getInt(final int fieldId) throws BusinessObjectException2 {
        return getInt(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>int</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected int getInt(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                // Null reads as 0, which cannot be told apart from a stored 0. Use isNull when the
                // difference matters.
                return 0;
            } else {
                return rowSet.getInt(fieldName);
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>double</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected double getDouble(final int fieldId) throws BusinessObjectException2 {
        return getDouble(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>double</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected double getDouble(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                // Null reads as 0.0, in the same way getInt returns 0.
                return 0.0;
            } else {
                return rowSet.getDouble(fieldName);
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Returns a fields value as a <code>long</code> value.
     * 
     * @param fieldId
     *            integration field identifier
     * @exception BusinessObjectException2
     */
    protected long getLong(final int fieldId) throws BusinessObjectException2 {
        return getLong(getFieldName(fieldId));
    }

    /**
     * Returns a fields value as a <code>long</code> value.
     * 
     * @param fieldName
     *            integration field name
     * @exception BusinessObjectException2
     */
    protected long getLong(final String fieldName)
        throws BusinessObjectException2 {
        checkLoaded();

        try {
            Object obj = getValue(fieldName);
            if ((obj == null) || (obj == PrmNull.NULL)) {
                // Null reads as 0L.
                return 0L;
            } else {
                return rowSet.getLong(fieldName);
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * Throws exception if no fields are loaded.
     * 
     * @exception MessageEventException
     */
    private void checkLoaded() throws MessageEventException {
        // The row set is final, so this check gives the same answer for the whole life of the row.
        if (rowSet == null) {
            throw new MessageEventException("No fields have been loaded or set in this business object.");
        }
    }

    /**
     * Set the row cursor on the <code>PrmRowSet</code> and obtain the value of
     * the given column from the row set.
     *
     * @param fieldName
     *            field name to obtain
     *
     * @throws BusinessObjectException2
     */
    private Object getValue(final String fieldName)
        throws PrmRowSetException, BusinessObjectException2 {
        // The cursor must be moved before the loaded check and the read. Any other row may have
        // moved it since.
        rowSet.absolute(rowIndex);
        checkColumnLoaded(fieldName);
        return rowSet.getObject(fieldName);
    }

    /**
     * Obtains the value of the given field, converted according to the field
     * type from the business object definition.
     * 
     * @param fieldId
     *            field identifier to retrieve the value for
     * 
     * @return a value object representing the field value (with the exception
     *         of enumerations, which will be returned as a <code>java.lang.String</code>)
     * @throws BusinessObjectException2
     */
    protected Object getValue(int fieldId) throws BusinessObjectException2 {
        // Each typed branch also calls checkLoaded, so this first check just fails early.
        checkLoaded();  // Verifies there is a RowSet to use to retrieve values

        Object retVal = null;  // Default to null

        try {
            // Determine the field type from the BO definition
            int fieldType = boDef.getFieldType(fieldId);

            // Type 0 means the field has no value type and the JDBC object is returned, with only
            // two normalizations.
            if (fieldType == 0) {
                // Get a direct JDBC type.
                rowSet.absolute(rowIndex);
                checkFieldLoaded(fieldId);
                String fieldName = boDef.getFieldName(fieldId);
                retVal = rowSet.getObject(fieldName);

                if (retVal == PrmNull.NULL) {
                    retVal = null;
                } else if (retVal instanceof Timestamp) {
                    Timestamp ts = (Timestamp) retVal;
                    retVal = new java.sql.Date(ts.getTime());
                }
            } else {
                // Given the field type, call on the specific data type method
                switch (fieldType) {
                case 4001:
                    retVal = getDate(fieldId);
    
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
                    retVal = getDouble(fieldId);
    
                    break;
    
                case 4006:
                    retVal = getObjectId(fieldId);
    
                    break;
    
                case 4007:
                    // Primitive results such as int, long, double and boolean are autoboxed. Null
                    // therefore comes back as 0 or false, never as null.
                    retVal = getInt(fieldId);
    
                    break;
    
                case 4008:
                    retVal = getLong(fieldId);
    
                    break;
    
                case 4009:
                    retVal = getFlag(fieldId);
    
                    break;
    
                case 4010:
                    retVal = getString(fieldId);
    
                    break;
    
                case 4011:
                    // Enum fields come back as their description String, not as an enum object.
                    retVal = getEnumDescription(fieldId);
    
                    break;
    
                case 4012:
                    retVal = getPercent(fieldId);
    
                    break;
    
                case 4013:
                    retVal = getUnitsPerTime(fieldId);
    
                    break;
                    
                case 4015:
                    retVal = getBeginDate(fieldId);
                    
                    break;
                case 4016:
                	retVal = getEndDate(fieldId);
                	
                	break;
                case 4017:
                    retVal = getBoolean(fieldId);
                    
                    break;
                case 4018:
                	retVal = getString(fieldId);
                	
                	break;
                // Any type not listed, including 4014, falls through to the raw row set value.
                default:
                    // Unknown attribute type; just get the raw JDBC object
                    retVal = getRawValue(fieldId);
    
                    break;
                }
            }
        } catch (Exception sqle) {
            throw new BusinessObjectException2(sqle.getMessage(),
                                               sqle);
        }

        return retVal;
    }

    /**
     * @return the enum description contained in the image.
     * 
     * @param fieldId
     *            field identifier of the enum to fetch.
     */
    @SuppressWarnings("unchecked")
    private String getEnumDescription(final int fieldId)
        throws ClassNotFoundException, NoSuchMethodException,
               IllegalAccessException, InvocationTargetException,
               BusinessObjectException2 {
        // Look the field up by name in the integration BO definition.
        String fieldName = boDef.getFieldName(fieldId);
        // The integration definition is used because the enum type is defined on it. For PROJWBS
        // rows this is the project, baseline, WBS or EPS definition, not boDef.
        BusinessObjectDef intgBODef = this.getIntegrationDef();
        // The field is found by name, because field ids may differ between boDef and the
        // integration definition.
        int intgFieldId = intgBODef.getFieldId(fieldName);

        // Grab the enum type class name.
        FieldDef fieldDef = intgBODef.findField(intgFieldId);
        String enumType = fieldDef.getIntegrationEnumType();

        // The enum class must live in the events enm package and must have a static
        // fromString(String) method and a getDescription() method.
        String fullName = "com.pelsavia.bo.events.enm." +
                          enumType;
        Class cls = Class.forName(fullName);

        // Get the enum 'fromString' method.
        Method fromString = cls.getMethod("fromString",
                                          new Class[] { String.class });
        // fromString is static, so invoke is given a null target. The stored string value is
        // converted to an enum constant.
        Object enumObj = fromString.invoke(null,
                                           new Object[] { getString(fieldId) });

        // Use the fetched enum description.
        Method getDescription = cls.getMethod("getDescription", new Class[0]);
        // A value that fromString does not recognize, including null, gives null here and moves on
        // to the default-value fallback.
        if (enumObj != null) {
            return (String) getDescription.invoke(enumObj,
                                                  new Object[0]);
        }

        // Fall back to the default value of a NOT NULL field.
        if (fieldDef.isNotNull() &&
            (!StrUtil.isEmpty(fieldDef.getDefaultValue()))) {
            // Only NOT NULL fields with a non-empty default are resolved through the default. This
            // keeps isNull and this method consistent for type 4011.
            enumObj = fromString.invoke(null,
                                        new Object[] { fieldDef.getDefaultValue() });

            if (enumObj != null) {
                return (String) getDescription.invoke(enumObj,
                                                      new Object[0]);
            }
        }

        // A nullable field with no matching value reports no description.
        return null;
    }

    /**
     * Obtains the raw value of the given field from the
     * <code>PrmRowSet</code>, returning null for <code>PrmNull.NULL</code>.
     *
     * @param fieldId
     *            field identifier
     *
     * @return value contained in the row 
     * @throws BusinessObjectException2
     */
    protected Object getRawValue(final int fieldId) throws BusinessObjectException2 {
        checkLoaded();
        try {
            String fieldName = getFieldName(fieldId);
            rowSet.absolute(rowIndex);
            checkFieldLoaded(fieldId);
            Object obj = rowSet.getObject(fieldName);
            // Unlike getValue for type 0, a Timestamp is returned unconverted here.
            if (obj == PrmNull.NULL) {
                return null;
            } else {
                return obj;
            }
        } catch (PrmRowSetException prse) {
            throw new BusinessObjectException2(prse.getMessage(),
                                               prse);
        }
    }

    /**
     * @return the <code>PrmRowSet</code> that this will extract data from
     */
    public PrmRowSet getRowSet() {
        return rowSet;
    }
    
    /**
     * @return the row index
     */
    public int getRowIndex() {
        return rowIndex;
    }
    
    /** The <code>PrmRowSet</code> to extract data from */
    private final PrmRowSet rowSet;

    /** Business object definition. */
    private final BusinessObjectDef boDef;

    /**
     * The integration BO Def, set only for PROJWBS rows whose BO name is
     * PROJECT, BASELINEPROJECT, WBS or EPS.
     */
    private final BusinessObjectDef integrationDef;

    /** Business object name. */
    private final String boName;

    /** Row index. */
    private final int rowIndex;
}
