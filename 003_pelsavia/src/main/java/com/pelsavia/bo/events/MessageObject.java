/*
 * Reads one row of a PrmRowSet through a business object definition that maps integer field ids to
 * column names and type codes. Each typed getter checks that a row set exists, moves the cursor to
 * the stored row with absolute, checks that the column is present, and reads the raw object. Java
 * null or PrmNull.NULL becomes null, 0, false or zero cost, depending on the getter; any other
 * value is re-read and wrapped in a value type. getValue picks one of these getters from the
 * field's type code. Enumerated fields are turned into descriptions through reflection, using the
 * integration definition chosen in the constructor. Each field read repositions the cursor first,
 * so where other code left it does not matter; row set failures are rethrown as
 * MessageObjectException.
 */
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
import com.pelsavia.common.value.NullableCost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.ValueObjectException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;

public class MessageObject
{
    private final String m_boName;
    private final BusinessObjectDef m_boDef;
    /**
     * Integration definition used to look up enum types. It is non-null only when m_boDef is the
     * projwbs definition and m_boName matches one of four names; getIntegrationBODef falls back to
     * m_boDef otherwise.
     */
    private final BusinessObjectDef m_intgBODef;
    private final PrmRowSet m_prmRowSet;
    /**
     * Row number handed to absolute before every field read, so the shared cursor always lands on
     * this object's row.
     */
    private final int m_prmRowSetIndex;

    /**
     * boDef must be non-null because its BO name is read at once. rowSet may be null: the typed
     * getters then throw FieldNotLoadedException, while getObjectId(), getLoadedFields and
     * isFieldLoaded return null, an empty array or false.
     */
    protected MessageObject(final String boName, final BusinessObjectDef boDef, final PrmRowSet rowSet, final int iIndex)
    {
        m_boName = boName;
        m_boDef = boDef;
        m_prmRowSet = rowSet;
        m_prmRowSetIndex = iIndex;

        // Only a projwbs definition gets an integration definition, and boName picks which one.
        // For example, the projwbs definition with boName equal to WBSDef.WBS_BO_NAME yields
        // WBSDef.WBS_DEF, and with the EPS name yields EPSDef.EPS_DEF.
        if (!ProjwbsDef.PROJWBS_BO_NAME.equals(boDef.getBOName()))
        {
            m_intgBODef = null;
        }
        else if (ProjectDef.PROJECT_BO_NAME.equals(m_boName))
        {
            m_intgBODef = ProjectDef.PROJECT_DEF;
        }
        else if (BaselineProjectDef.BASELINEPROJECT_BO_NAME.equals(m_boName))
        {
            m_intgBODef = BaselineProjectDef.BASELINEPROJECT_DEF;
        }
        else if (WBSDef.WBS_BO_NAME.equals(m_boName))
        {
            m_intgBODef = WBSDef.WBS_DEF;
        }
        else if (EPSDef.EPS_BO_NAME.equals(m_boName))
        {
            m_intgBODef = EPSDef.EPS_DEF;
        }
        else
        {
            // A projwbs definition whose boName matches none of the four names also ends here, so
            // enum lookups use the projwbs definition itself.
            m_intgBODef = null;
        }
    }

    /**
     * Column names in metadata order. Metadata indexes start at 1, so a set of 3 columns fills
     * columns[0..2] from indexes 1 to 3. A missing row set, or one with no columns, gives an empty
     * array.
     */
    public String[] getLoadedFields()
        throws MessageObjectException
    {
        try
        {
            if (m_prmRowSet == null)
            {
                return new String[0];
            }

            final PrmRowSetMetaData prmRowSetMetaData = m_prmRowSet.getMetaData();

            final int count = prmRowSetMetaData.getColumnCount();
            final String[] columns = new String[count];

            for (int i = 1; i <= count; i++)
            {
                columns[i - 1] = prmRowSetMetaData.getColumnName(i);
            }

            return columns;
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Throws FieldNotLoadedException when there is no row set, and otherwise when the column is
     * absent, except in the short-circuit case below.
     */
    public boolean isNull(final int fieldId)
        throws FieldNotLoadedException, InvalidFieldException, MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final FieldDef fldDef = m_boDef.findField(fieldId);

            // a not-null enumerated field (type 4011) is never reported as null
            if (fldDef.isNotNull() && (m_boDef.getFieldType(fieldId) == 4011))
            {
                return false;
            }

            final String fieldName = getFieldName(fieldId);

            // Positioning must come before the read; without it the value would come from whatever
            // row the cursor was last left on.
            m_prmRowSet.absolute(m_prmRowSetIndex);
            verifyColumnExists(fieldId);

            final Object obj = m_prmRowSet.getObject(fieldName);

            // Both a Java null and the PrmNull.NULL sentinel count as a null field.
            return (obj == null || obj == PrmNull.NULL);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected BusinessObjectDef getBODef()
    {
        return m_boDef;
    }

    /**
     * Used by getEnumDescription, which needs the field definition that carries the integration
     * enum type.
     */
    protected BusinessObjectDef getIntegrationBODef()
    {
        if (m_intgBODef != null)
        {
            return m_intgBODef;
        }
        else
        {
            return m_boDef;
        }
    }

    protected String getBOName()
    {
        return m_boName;
    }

    protected String getFieldName(final int fieldId)
    {
        return m_boDef.getFieldName(fieldId);
    }

    /**
     * Unlike the typed getters, this never throws for a missing row set or a missing key column;
     * both cases give null. It reads the key by column index, with 0 treated as absent.
     */
    public ObjectId getObjectId()
        throws MessageObjectException
    {
        try
        {
            ObjectId objectId = null;

            if (m_prmRowSet == null)
            {
                return objectId;
            }

            m_prmRowSet.absolute(m_prmRowSetIndex);

            final int iKeyFieldId = m_boDef.getKeyFieldId();
            final String fieldName = getFieldName(iKeyFieldId);

            final int iColumnIndex = m_prmRowSet.getColumnIndex(fieldName);

            if (iColumnIndex > 0)
            {
                objectId = new ObjectId(m_prmRowSet.getInt(iColumnIndex));
                return objectId;
            }
            else
            {
                return null;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * A column index of 0 means the column is not in the row set; present columns have indexes
     * from 1.
     */
    public boolean isFieldLoaded(final String sFieldName)
    {
        if (m_prmRowSet == null)
        {
            return false;
        }

        if (m_prmRowSet.getColumnIndex(sFieldName) == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Same test as the string overload, after mapping the field id to its column name through
     * m_boDef.
     */
    public boolean isFieldLoaded(final int fieldId)
    {
        if (m_prmRowSet == null)
        {
            return false;
        }

        final String fieldName = getFieldName(fieldId);
        if (m_prmRowSet.getColumnIndex(fieldName) == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * The message names the field by its integration field name, while the string overload names
     * the raw column.
     */
    private void verifyColumnExists(final int fieldId)
        throws MessageObjectException
    {
        if (!isColumnInPrmRowSet(fieldId))
        {
            throw new FieldNotLoadedException("Field " + m_boDef.getIntegrationFieldName(fieldId) + " has not been " + "loaded or set.");
        }
    }

    private void verifyColumnExists(final String fieldName)
        throws MessageObjectException
    {
        if (!isColumnInPrmRowSet(fieldName))
        {
            throw new FieldNotLoadedException("Field " + fieldName + " has not been " + "loaded or set.");
        }
    }

    private boolean isColumnInPrmRowSet(final int fieldId)
    {
        return isColumnInPrmRowSet(getFieldName(fieldId));
    }

    /**
     * A null row set counts as "column absent", so the verifyColumnExists methods throw
     * FieldNotLoadedException instead of failing on null.
     */
    private boolean isColumnInPrmRowSet(final String fieldName)
    {
        if (m_prmRowSet == null)
        {
            return false;
        }

        if (m_prmRowSet.getColumnIndex(fieldName) == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Two objects are equal only when they hold the same definition instance (a reference compare)
     * and their key fields read as the same int. Any failure to read a key, such as a missing row
     * set or key column, gives false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof MessageObject))
        {
            return false;
        }

        MessageObject bo = (MessageObject) obj;

        if (m_boDef != bo.m_boDef)
        {
            return false;
        }

        final int iKeyFieldId = m_boDef.getKeyFieldId();

        try
        {
            // getInt turns a null key into 0, so keys 17 and 17 compare equal, and two null keys
            // (0 and 0) also compare equal.
            if (getInt(iKeyFieldId) == bo.getInt(iKeyFieldId))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Uses the key's int value, so objects that are equal by equals hash alike. If reading the key
     * raises MessageObjectException, the hash of the BO name is used instead.
     */
    @Override
    public int hashCode()
    {
            try
            {
                return getInt(m_boDef.getKeyFieldId());

            } catch (MessageObjectException e)
            {
                return getBOName().hashCode();
            }
    }

    /**
     * Milliseconds since the epoch. Callers check for null first, because a null date would fail
     * here.
     */
    private long dateToTime(final Date d)
    {
        return d.getTime();
    }

    protected UnitsPerTime getUnitsPerTime(final int fieldId)
        throws MessageObjectException
    {
        return getUnitsPerTime(getFieldName(fieldId));
    }

    /**
     * Template for the typed getters. It checks the row set, then getFieldObject positions and
     * verifies the column. Missing values return null, and anything else is re-read with the
     * matching typed accessor.
     */
    protected UnitsPerTime getUnitsPerTime(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return new UnitsPerTime(m_prmRowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Date getDate(final int fieldId)
        throws MessageObjectException
    {
        return getDate(getFieldName(fieldId));
    }

    /**
     * Returns the stored object cast to Date, so a Timestamp comes back unchanged. A non-Date
     * value raises ClassCastException, which is not wrapped here; getValue does wrap it.
     */
    protected Date getDate(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return (Date)obj;
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected BeginDate getBeginDate(final int fieldId)
        throws MessageObjectException
    {
        return getBeginDate(getFieldName(fieldId));
    }

    protected BeginDate getBeginDate(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            // The BeginDate is built from the stored date's millisecond time.
            return new BeginDate(dateToTime((Date)obj));
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected EndDate getEndDate(final int fieldId)
        throws MessageObjectException
    {
        return getEndDate(getFieldName(fieldId));
    }

    protected EndDate getEndDate(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            EndDate date = null;
            // Re-reads the column through getObject and casts it, rather than reusing obj from the
            // check above.
            final Date d = (Date)m_prmRowSet.getObject(fieldName);
            if (d != null)
            {
                date = new EndDate(dateToTime(d));
            }

            return date;
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Boolean getYesNo(final int fieldId)
        throws MessageObjectException
    {
        return getYesNo(getFieldName(fieldId));
    }

    /**
     * Gives three results: null when the value is missing, FALSE when YesNo.getYesNo recognizes no
     * value in the string, and otherwise that YesNo's boolean.
     */
    protected Boolean getYesNo(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            final YesNo yesNo = YesNo.getYesNo(m_prmRowSet.getString(fieldName));
            if (yesNo == null)
                return Boolean.FALSE;
            else
                return yesNo.getBoolean();
        }
        catch (PrmRowSetException | ValueObjectException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Duration getDuration(final int fieldId)
        throws MessageObjectException
    {
        return getDuration(getFieldName(fieldId));
    }

    protected Duration getDuration(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return new Duration(m_prmRowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Unit getUnit(final int fieldId)
        throws MessageObjectException
    {
        return getUnit(getFieldName(fieldId));
    }

    protected Unit getUnit(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return new Unit(m_prmRowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Cost getCost(final int fieldId)
        throws MessageObjectException
    {
        return getCost(getFieldName(fieldId));
    }

    /**
     * Never returns null. A missing value, the PrmNull sentinel or NaN each become Cost.ZERO_COST;
     * any other value is the NullableCost itself, used as a Cost.
     */
    protected Cost getCost(final String fieldName)
        throws MessageObjectException
    {
        Cost cost = getNullableCost(fieldName);
        if (cost == null)
            cost = Cost.ZERO_COST;

        return cost;
    }

    protected NullableCost getNullableCost(final int fieldId)
        throws MessageObjectException
    {
        return getNullableCost(getFieldName(fieldId));
    }

    protected NullableCost getNullableCost(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            final double dCost = m_prmRowSet.getDouble(fieldName);
            // NaN also counts as missing. A NaN column gives null here, and therefore zero cost
            // through getCost.
            if (Double.isNaN(dCost))
                return null;

            return new NullableCost(dCost);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Percent getPercent(final int fieldId)
        throws MessageObjectException
    {
        return getPercent(getFieldName(fieldId));
    }

    protected Percent getPercent(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return new Percent(m_prmRowSet.getDouble(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected Double getFormattedDouble(final int fieldId)
        throws MessageObjectException
    {
        return getFormattedDouble(getFieldName(fieldId));
    }

    /**
     * Boxed result: a missing value gives null, while getDouble gives 0 for the same field.
     */
    protected Double getFormattedDouble(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return m_prmRowSet.getDouble(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected ObjectId getObjectId(final int fieldId)
        throws MessageObjectException
    {
        return getObjectId(getFieldName(fieldId));
    }

    protected ObjectId getObjectId(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return new ObjectId(m_prmRowSet.getInt(fieldName));
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected String getString(final int fieldId)
        throws MessageObjectException
    {
        return getString(getFieldName(fieldId));
    }

    protected String getString(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return null;
            }

            return m_prmRowSet.getString(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected boolean getBoolean(final int fieldId)
        throws MessageObjectException
    {
        return getBoolean(getFieldName(fieldId));
    }

    /**
     * A missing value or null string gives false. Otherwise the value is true when, ignoring case,
     * it starts with Y or T: "Y", "yes" and "true" are true, and "N", "" and "1" are false.
     */
    protected boolean getBoolean(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return false;
            }

            final String sValue = m_prmRowSet.getString(fieldName);

            if (sValue == null)
            {
                return false;
            }

            if (sValue.toUpperCase().startsWith("Y") || sValue.equalsIgnoreCase("true") || sValue.toUpperCase().startsWith("T"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected int getInt(final int fieldId)
        throws MessageObjectException
    {
        return getInt(getFieldName(fieldId));
    }

    /**
     * A missing value gives 0, which cannot be told apart from a stored 0 without isNull.
     */
    protected int getInt(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return 0;
            }

            return m_prmRowSet.getInt(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected double getDouble(final int fieldId)
        throws MessageObjectException
    {
        return getDouble(getFieldName(fieldId));
    }

    /**
     * Like getInt, a missing value gives 0, which a caller cannot tell from a stored 0 without
     * isNull.
     */
    protected double getDouble(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return 0;
            }

            return m_prmRowSet.getDouble(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    protected long getLong(final int fieldId)
        throws MessageObjectException
    {
        return getLong(getFieldName(fieldId));
    }

    protected long getLong(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final Object obj = getFieldObject(fieldName);
            if (obj == null || obj == PrmNull.NULL)
            {
                return 0;
            }

            return m_prmRowSet.getLong(fieldName);
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Runs before any cursor move, because every later step dereferences m_prmRowSet.
     */
    private void checkRowSetNotNull()
        throws FieldNotLoadedException
    {
        if (m_prmRowSet == null)
        {
            throw new FieldNotLoadedException("No fields have been loaded or set in this business object.");
        }
    }

    /**
     * Order matters here: position on this object's row, then check the column (throwing
     * FieldNotLoadedException that names the column), then read the raw object.
     */
    private Object getFieldObject(final String fieldName)
        throws PrmRowSetException, MessageObjectException
    {
        m_prmRowSet.absolute(m_prmRowSetIndex);

        verifyColumnExists(fieldName);

        return m_prmRowSet.getObject(fieldName);
    }

    /**
     * Turns the field's type code into a call to one typed getter. Primitive results are boxed, so
     * a missing int field comes back as Integer 0 but a missing ObjectId as null. Every exception,
     * including reflection failures from the enum path and ClassCastException, is wrapped in
     * MessageObjectException.
     */
    protected Object getValue(final int fieldId)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        Object retVal = null;
        try
        {
            final int fieldType = m_boDef.getFieldType(fieldId);

            // Type code 0 skips the typed getters and returns the raw column object.
            if (fieldType == 0)
            {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                verifyColumnExists(fieldId);
                final String fieldName = m_boDef.getFieldName(fieldId);
                retVal = m_prmRowSet.getObject(fieldName);
                // Only the sentinel is mapped to null here; a Java null passes through as null
                // anyway.
                if (retVal == PrmNull.NULL)
                {
                    return null;
                }

                // Timestamps are returned as java.sql.Date
                if (retVal instanceof Timestamp)
                {
                    Timestamp ts = (Timestamp)retVal;
                    // getTime keeps whole milliseconds, so any precision finer than a millisecond
                    // in the Timestamp is lost.
                    retVal = new java.sql.Date(ts.getTime());
                }

                return retVal;
            }

            // dispatch on the field type code
            switch (fieldType)
            {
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
                    retVal = getInt(fieldId);
                    break;
                case 4008:
                    retVal = getLong(fieldId);
                    break;
                case 4009:
                    retVal = getBoolean(fieldId);
                    break;
                case 4010:
                    retVal = getString(fieldId);
                    break;
                case 4011:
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
                    retVal = getYesNo(fieldId);
                    break;
                // Code 4018 is read as a plain string, the same as 4010.
                case 4018:
                    retVal = getString(fieldId);
                    break;
                // Unlike 4002, a missing or NaN value gives null here rather than zero cost.
                case 4027:
                    retVal = getNullableCost(fieldId);
                    break;
                // Any unlisted code, 4014 included, falls back to the raw object with column
                // verification.
                default:
                    retVal = getObject(fieldId);
                    break;

            }
            return retVal;
        }
        catch (Exception sqle)
        {
            throw new MessageObjectException(sqle.getMessage(), sqle);
        }
    }

    /**
     * Finds the enum type through the integration definition. The field's column name is taken
     * from m_boDef and then looked up by name in the integration definition. The class is loaded
     * by appending the enum type name to the fixed package prefix, and it must have a static
     * fromString(String) and an instance getDescription().
     */
    private String getEnumDescription(final int fieldId)
        throws ClassNotFoundException, NoSuchMethodException,
        IllegalAccessException, InvocationTargetException,
        MessageObjectException
    {
        final String fieldName = m_boDef.getFieldName(fieldId);

        final BusinessObjectDef intgBODef = getIntegrationBODef();
        final int intgFieldId = intgBODef.getFieldId(fieldName);
        final FieldDef fieldDef = intgBODef.findField(intgFieldId);
        final String enumType = fieldDef.getIntegrationEnumType();

        final String fullName = "com.pelsavia.bo.events.enm." + enumType;

        final Class<?> cls = Class.forName(fullName);
        final Method fromString = cls.getMethod("fromString", String.class);

        // The null receiver works only because fromString is static. A missing value reaches it as
        // a null argument through getString.
        Object enumObj = fromString.invoke(null, getString(fieldId));

        final Method getDescription = cls.getMethod("getDescription");

        if (enumObj != null)
        {
            return (String)getDescription.invoke(enumObj);
        }
        else
        {
            // Check for default value if field is not nullable
            if (fieldDef.isNotNull() && !StrUtil.isEmpty(fieldDef.getDefaultValue()))
            {
                enumObj = fromString.invoke(null, fieldDef.getDefaultValue());
                if (enumObj != null)
                {
                    return (String)getDescription.invoke(enumObj);
                }
            }

            return null;
        }
    }

    /**
     * Unlike the int overload, this does not verify that the column exists. What an absent column
     * returns depends on PrmRowSet.getObject.
     */
    protected Object getObject(final String fieldName)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            m_prmRowSet.absolute(m_prmRowSetIndex);
            final Object obj = m_prmRowSet.getObject(fieldName);
            if (obj != PrmNull.NULL)
            {
                return obj;
            }
            else
            {
                return null;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Verifies the column first, so an unloaded field raises FieldNotLoadedException instead of
     * reaching the row set read.
     */
    protected Object getObject(final int fieldId)
        throws MessageObjectException
    {
        checkRowSetNotNull();

        try
        {
            final String fieldName = getFieldName(fieldId);

            m_prmRowSet.absolute(m_prmRowSetIndex);

            verifyColumnExists(fieldId);

            final Object obj = m_prmRowSet.getObject(fieldName);
            if (obj != PrmNull.NULL)
            {
                return obj;
            }
            else
            {
                return null;
            }
        }
        catch (PrmRowSetException prse)
        {
            throw new MessageObjectException(prse.getMessage(), prse);
        }
    }

    /**
     * Returns the held row set. Any field read through this class moves its cursor to
     * m_prmRowSetIndex.
     */
    public PrmRowSet getPrmRowSet()
    {
        return m_prmRowSet;
    }

    public int getPrmRowSetIndex()
    {
        return m_prmRowSetIndex;
    }
}
