/*
 * Holds one business object's field values in two row sets: the original row read from the
 * database, and a single row of pending new values, with a BitSet marking which field ids have
 * pending values. Each typed getter looks up the field name in the BusinessObjectDef. It reads the
 * pending row when the field's bit is set; otherwise it moves the original row set to this
 * object's row index and reads from there. Most setters compare the value with the original
 * through equalsToOriginalValue, set the bit, and write into a column that findColumnInNewValues
 * adds on first use. User-defined and code columns go to a third row set. setValues copies fields
 * between objects and, when such columns are present, installs a definition extended with their
 * UDF field definitions.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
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
import com.pelsavia.common.value.NullableCost;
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

import java.lang.reflect.Method;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.BitSet;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BusinessObject
{
    private final static Logger LOG = LoggerFactory.getLogger(BusinessObject.class);

    /**
     * Matched against whole column names in setValues to send activity code columns to the UDF row
     * set. For example "ActivityCodeType_12" and "ProjectActivityCodeTypeId:7" both match, since
     * an optional "Id" may follow the type name and either a colon or an underscore comes before
     * the digits.
     */
    private static final String ACTVCODE_PREFIXES = "\\b((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?[:_][0-9]+";

    /**
     * Same shape as the activity code pattern, for risk score types and resource code types.
     * "RiskScoreTypeId_3" matches, but a name with text after the digits does not, because
     * String.matches needs the whole name to match.
     */
    private static final String RISK_PREFIXES = "(RiskScoreType)(Id)?[:_][0-9]+";
    private static final String RSRCCODE_PREFIXES = "(ResourceCodeType)(Id)?[:_][0-9]+";
    /**
     * The project code pattern is reused from CalculateEngineImpl as a string, so that setValues
     * can pass it to String.matches beside the patterns above.
     */
    private static final String PROJCODE_PREFIXES = CalculateEngineImpl.PROJCODE_PREFIXES.pattern();

    /**
     * Bit n set means field id n has a pending value in m_prsNewValues, and getters use it to
     * choose which row set to read. It stays null after the no-argument constructor until
     * setBOValue(PrmRowSet, BitSet) supplies one.
     */
    private BitSet m_modifiedFields = null;

    private BusinessObjectDef m_boDef = null;
    /**
     * Original database values, possibly in several rows. m_prmRowSetIndex picks this object's
     * row, and every read calls absolute with it first, so the cursor is never assumed to stay put
     * between calls.
     */
    private PrmRowSet m_prmRowSet = null;
    /**
     * Pending values, kept in a single row that findColumnInNewValues creates lazily, with one
     * column per field written. Getters read it by name without moving its cursor, so the cursor
     * must stay on that row.
     */
    private PrmRowSet m_prsNewValues = null;
    /**
     * Row set for user-defined and code columns. setUDFValue fills it, and setValues reads it from
     * the source object when processingUdf is true.
     */
    private PrmRowSet m_prsUDF = null;
    /**
     * 1-based row number in m_prmRowSet, the form that absolute positioning expects.
     */
    private int m_prmRowSetIndex = 1;
    /**
     * Text form of m_prsNewValues captured by storeLastUpdate. It is null until then, or when
     * there were no pending values.
     */
    private String m_lastUpdateSnapshot = null;


    /**
     * The BitSet must exist before setObjectId runs, because setObjectId goes through setValue,
     * which marks the key field modified. With no original row set, equalsToOriginalValue returns
     * false, so a non-null id is written into a new-values row set that is created at this point.
     */
    public BusinessObject(BusinessObjectDef boDef, ObjectId objId)
        throws PhoenixException
    {
        m_boDef = boDef;
        m_modifiedFields = new BitSet();
        setObjectId(objId);
    }

    /**
     * Leaves the definition, the row sets and the BitSet unset. setBODef and setBOValue(PrmRowSet,
     * BitSet) must be called before any getter or setter, because those use both.
     */
    protected BusinessObject()
    {
    }


    /**
     * Replaces the definition used to turn field ids into names and types. setValues calls it
     * after importing UDF field definitions.
     */
    public void setBODef(BusinessObjectDef boDef)
    {
        m_boDef = boDef;
    }

    /**
     * Binds the original row and moves the cursor there at once, so a bad rowId shows up here as a
     * PhoenixException wrapping the SQLException, not on a later read. The pending values and
     * modified bits are left unchanged.
     */
    public void setBOValue(PrmRowSet prmRowSet, int rowId)
        throws PhoenixException
    {
        try {
            m_prmRowSet        = prmRowSet;
            m_prmRowSetIndex    = rowId;
            m_prmRowSet.absolute(m_prmRowSetIndex);
        } catch (SQLException sqle) {
            throw new PhoenixException(sqle.getMessage(), sqle);
        }
    }

    /**
     * Installs pending values together with their modified bits, and the caller must keep the two
     * consistent: any set bit sends reads of that field to this row set by field name. The
     * original row is not touched.
     */
    public void setBOValue(PrmRowSet prmRowSet, BitSet modifiedFields)
    {
        m_prsNewValues         = prmRowSet;
        m_modifiedFields     = modifiedFields;
    }


    public String getBOName()
    {
        return m_boDef.getBOName();
    }

    public String getFieldName(int fieldId)
    {
        return m_boDef.getFieldName(fieldId);
    }

    public int getFieldType(int fieldId)
    {
        return m_boDef.getFieldType(fieldId);
    }

    /**
     * This SQL type is used when a column is added to the pending values, and it selects the
     * comparison made in equalsToOriginalValue.
     */
    public int getFieldSQLType(int fieldId)
    {
        return m_boDef.getFieldSQLType(fieldId);
    }


    public BusinessObjectDef getBODef()
    {
        return m_boDef;
    }

    /**
     * Returns the pending row set held by this object, so writes made through it do not set any
     * modified bit.
     */
    public PrmRowSet getNewRowSet()
    {
        return m_prsNewValues;
    }

  /**
   *    Return a copy of the new values holding the key field
  **/
    public PrmRowSet getPrmRowSet()
        throws PhoenixException
    {
        return getPrmRowSet(false);
    }


  /**
   *    Return the row index in the internal PrmRowSet
  **/
    public int getPrmRowSetIndex()
    {
        return m_prmRowSetIndex;
    }


  /**
   *    Return the internal UDF PrmRowSet
  **/
    public PrmRowSet getUDFPrmRowSet()
    {
        return m_prsUDF;
    }


  /**
   *    Return a rowset merging the internal m_prmRowSet with the row in
   *    m_prsNewValues at row index 1.  If bReturnAllColumns is false, only
   *    the key field is added to the new values.
  **/
    public PrmRowSet getPrmRowSet(boolean bReturnAllColumns)
        throws PhoenixException
    {
        PrmRowSet prs = null;
        try {
            // The copy is taken with the cursor before the first row. Afterwards the held row set
            // is put back on row 1, because getters read changed fields from it by name without
            // moving its cursor.
            if(m_prsNewValues != null) {
                m_prsNewValues.beforeFirst();
                prs = new PrmRowSet(m_prsNewValues);
                m_prsNewValues.absolute(1);
            }
            else {
                prs = new PrmRowSet();
            }
            // Key path: the current object id is written into the key column, which is appended as
            // INTEGER when the copy lacks it. Example: with no pending values the copy is empty,
            // so the key becomes column 1. The column count is then 1, so addNew creates the row,
            // and row 1 receives the key.
            if(!bReturnAllColumns) {
                ObjectId objectId = getObjectId();
                Integer keyObject = objectId.toInteger();
                String sKeyName = m_boDef.getKeyFieldName();
                int iKeyColumn = prs.getColumnIndex(sKeyName);
                if (iKeyColumn <= 0) {
                    int sqlType = java.sql.Types.INTEGER;
                    iKeyColumn = prs.appendField(sKeyName, sqlType);
                    if(prs.getMetaData().getColumnCount() == 1)
                        prs.addNew();
                }
                prs.absolute(1);
                prs.updateObject(iKeyColumn, keyObject);
            }
            else {
                // All-columns path: each original column that the copy lacks is appended and
                // filled from this object's row. A pending value therefore takes precedence over
                // an original column with the same name.
                if (m_prmRowSet != null) {
                    m_prmRowSet.absolute(m_prmRowSetIndex);
                    ResultSetMetaData rsmd = m_prmRowSet.getMetaData();
                    int column = 0;
                    for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                        String columnName = rsmd.getColumnName(i);
                        column = prs.getColumnIndex(columnName);
                        if(column <= 0) {
                            column = prs.appendField(columnName, rsmd.getColumnType(i));
                            // addNew runs only when the appended column is the first one, which
                            // gives the copy its single row. Later columns are written into that
                            // same row.
                            if(prs.getMetaData().getColumnCount() == 1)
                                prs.addNew();
                            prs.absolute(1);
                            prs.updateObject(column, m_prmRowSet.getObject(i));
                        }   // end of if column <= 0
                    } // end of for
                } // end of if m_prmRowSet is not null
            } // end of if true == bReturnAllColumns
        }
        catch (Exception e) {
            // Any failure, including one while reading the key, is wrapped in a PhoenixException
            // that names the object.
            throw new PhoenixException("Error in get PrmRowSet from " + getBOName(), e);
        }

        return prs;
    }


  /**
   *    Return a reference to the internal PrmRowSet
  **/
    public PrmRowSet getCurrentPrmRowSet()
    {
        return m_prmRowSet;
    }


    /**
     * True when at least one bit is set, since BitSet.length() is zero only for an empty set.
     */
    public boolean isChanged()
    {
        return (m_modifiedFields.length() > 0);
    }

    public boolean isFieldChanged(int field)
    {
        return m_modifiedFields.get(field);
    }

    /**
     * True when any field in set has a pending value, which lets callers test a group of field ids
     * in one call.
     */
    public boolean isFieldChanged(BitSet set)
    {
        return m_modifiedFields.intersects(set);
    }

    /**
     * Reads the key through getObject, so a pending key is seen first. If the key field's type is
     * 4006, a stored zero comes back from getObject as null before the cast to Number.
     */
    public ObjectId getObjectId()
        throws PhoenixException
    {
        int iKeyFieldId = m_boDef.getKeyFieldId();
        return new ObjectId((Number)getObject(iKeyFieldId));
    }

    /**
     * A null id leaves the key untouched. Otherwise the id goes through setValue, which drops the
     * key's pending value instead when the id equals the original.
     */
    public final void setObjectId(final ObjectId objId) throws PhoenixException
    {
        if (null != objId) {
            int iKeyFieldId = m_boDef.getKeyFieldId();
            setValue(iKeyFieldId, objId.toInteger());
        }
    }

    /**
     * Only sets the bit. The caller must also write a value into m_prsNewValues; otherwise getters
     * for the field would read a pending column that may not exist.
     */
    protected void setModifiedField(int field)
    {
        m_modifiedFields.set(field);
    }


  /**
   *    Clear the modified bit for a field
  **/
    public void clearModifiedField(int field)
    {
        m_modifiedFields.clear(field);
    }


  /**
   *    Returns all fields modified
  **/
    public BitSet getModifiedFields()
    {
        // Returns the BitSet held by this object, so changing it changes which row set the getters
        // read.
        return m_modifiedFields;
    }


  /**
   *    Return an XML representation of the original values fetched from
   *    the database.
  **/
    @Override
    public String toString()
    {
        // Builds one element named after the table, with each original column as an attribute
        // holding its string value, wrapped in an element named after the object. Pending values
        // are left out. With no original row set the result is an empty string, and a failure
        // partway through returns whatever had been appended by then.
        StringBuilder buf = new StringBuilder(100);
        if(m_prmRowSet != null) {
            try {
                String boName = getBOName();
                buf.append("<?xml version=\"1.0\"?>\n");
                buf.append('<').append(boName).append(">\n");
                buf.append("  <").append(m_boDef.getTableName());
                ResultSetMetaData rsmd = m_prmRowSet.getMetaData();
                m_prmRowSet.absolute(m_prmRowSetIndex);
                for(int column = 1; column <= rsmd.getColumnCount(); column++) {
                    buf.append(' ');
                    buf.append(rsmd.getColumnName(column));
                    buf.append('=');
                    buf.append('"');
                    buf.append(m_prmRowSet.getString(column));
                    buf.append('"');
                }
                buf.append("/>\n");
                buf.append("</").append(boName).append(">\n");
            }
            catch(Exception e) {
                // Ignore
            }
        }
        return buf.toString();
    }

    // --------------------------------
    // get methods
    // --------------------------------


  /**
   *    Returns an UnitsPerTime value for a particular field
  **/
    public UnitsPerTime getUnitsPerTime(int fieldId)
        throws PhoenixException
    {
        // Returns null when the chosen row holds SQL NULL. wasNull must be checked right after
        // getDouble, because getDouble returns 0.0 for NULL. The same null test drives the other
        // wrapper getters below.
        UnitsPerTime upt = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                double d = m_prsNewValues.getDouble(fieldName);
                if(!m_prsNewValues.wasNull())
                    upt = new UnitsPerTime(d);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                double d = m_prmRowSet.getDouble(fieldName);
                if(!m_prmRowSet.wasNull())
                    upt = new UnitsPerTime(d);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return upt;
    }


  /**
   *    Returns an StrCostPerUnit value for a particular field
  **/
    public StrCostPerUnit getStrCostPerUnit(int fieldId)
        throws PhoenixException
    {
        // The value is kept as text, so it is read with getString and wrapped as it is. Returns
        // null for SQL NULL.
        StrCostPerUnit scpu = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                String str = m_prsNewValues.getString(fieldName);
                if(!m_prsNewValues.wasNull())
                    scpu = new StrCostPerUnit(str);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                String str = m_prmRowSet.getString(fieldName);
                if(!m_prmRowSet.wasNull())
                    scpu = new StrCostPerUnit(str);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return scpu;
    }


  /**
   *    Return a BeginDate value for a particular field
  **/
    public BeginDate getBeginDate(int fieldId)
        throws PhoenixException
    {
        // The column value is cast to java.util.Date, a cast that java.sql.Date and Timestamp
        // values also pass. Both wasNull and a null check guard the conversion, and the result
        // keeps the stored value's millisecond time.
        BeginDate date = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                Date d = (Date)m_prsNewValues.getObject(fieldName);
                if(!m_prsNewValues.wasNull() && d != null)
                    date = new BeginDate(dateToTime(d));
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                Date d = (Date)m_prmRowSet.getObject(fieldName);
                if(!m_prmRowSet.wasNull() && d != null)
                    date = new BeginDate(dateToTime(d));
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return date;
    }


  /**
   *    Return an EndDate value for a particular field
  **/
    public EndDate getEndDate(int fieldId)
        throws PhoenixException
    {
        EndDate date = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                Date d = (Date)m_prsNewValues.getObject(fieldName);
                if(!m_prsNewValues.wasNull() && d != null)
                    date = new EndDate(dateToTime(d));
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                Date d = (Date)m_prmRowSet.getObject(fieldName);
                if(!m_prmRowSet.wasNull() && d != null)
                    date = new EndDate(dateToTime(d));
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return date;
    }


  /**
   *    Return a YesNo value for a particular field
  **/
    public YesNo getYesNo(int fieldId)
        throws PhoenixException
    {
        // str is declared outside the try so that the exception message can quote the text
        // YesNo.getYesNo rejected.
        YesNo yn = null;
        String str = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                str = m_prsNewValues.getString(fieldName);
                if(!m_prsNewValues.wasNull())
                    yn = YesNo.getYesNo(str);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                str = m_prmRowSet.getString(fieldName);
                if(!m_prmRowSet.wasNull())
                    yn = YesNo.getYesNo(str);
            }
        }
        catch(InvalidYesNoException e) {
            throw new PhoenixException("Invalid YesNo value: " + str, e);
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return yn;
    }


  /**
   *    Return a LongString value for a particular field
  **/
    public LongString getLongString(int fieldId)
        throws PhoenixException
    {
        // Returns null for SQL NULL; otherwise wraps the text as it is.
        LongString ls = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                String str = m_prsNewValues.getString(fieldName);
                if(!m_prsNewValues.wasNull())
                    ls = new LongString(str);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                String str = m_prmRowSet.getString(fieldName);
                if(!m_prmRowSet.wasNull())
                    ls = new LongString(str);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return ls;
    }

  /**
   *    Return a Duration value for a particular field
  **/
    public Duration getDuration(int fieldId)
        throws PhoenixException
    {
        // Returns null for SQL NULL in either row set; otherwise wraps the double.
        Duration duration = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                double d = m_prsNewValues.getDouble(fieldName);
                if(!m_prsNewValues.wasNull())
                    duration = new Duration(d);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                double d = m_prmRowSet.getDouble(fieldName);
                if(!m_prmRowSet.wasNull())
                    duration = new Duration(d);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return duration;
    }


  /**
   *    Return a Unit value for a particular field
  **/
    public Unit getUnit(int fieldId)
        throws PhoenixException
    {
        // Starts at Unit.ZERO_UNIT, so a NULL original reads as zero, while a NULL pending value
        // is returned as null. Example: an untouched field holding NULL gives ZERO_UNIT, but a
        // field holding 5 that setUnit then sets to null reads as null.
        Unit unit = Unit.ZERO_UNIT;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                double d = m_prsNewValues.getDouble(fieldName);
                if(!m_prsNewValues.wasNull())
                    unit = new Unit(d);
                else
                    unit = null;
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                double d = m_prmRowSet.getDouble(fieldName);
                if(!m_prmRowSet.wasNull())
                    unit = new Unit(d);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return unit;
    }


    /**
     * Milliseconds since the epoch. Every date getter here converts through this value.
     */
    private long dateToTime(Date d)
    {
        return d.getTime();
    }


  /**
   *    Return a Date value for a particular field
  **/
    public java.sql.Date getDate(int fieldId)
        throws PhoenixException
    {
        // Returns a java.sql.Date at the same instant as the stored value. A Timestamp's
        // nanoseconds below the millisecond are lost in the conversion.
        java.sql.Date date = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                Date d = (Date)m_prsNewValues.getObject(fieldName);
                if(!m_prsNewValues.wasNull() && d != null)
                    date = new java.sql.Date(dateToTime(d));
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                Date d = (Date)m_prmRowSet.getObject(fieldName);
                if(!m_prmRowSet.wasNull() && d != null)
                    date = new java.sql.Date(dateToTime(d));
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return date;
    }


  /**
   *    Return a NullableCost value for a particular field
  **/
    public NullableCost getNullableCost(int fieldId)
        throws PhoenixException
    {
        // Returns null for SQL NULL. getCost builds on this and substitutes zero.
        NullableCost cost = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                double d = m_prsNewValues.getDouble(fieldName);
                if(!m_prsNewValues.wasNull())
                    cost = new NullableCost(d);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                double d = m_prmRowSet.getDouble(fieldName);
                if(!m_prmRowSet.wasNull())
                    cost = new NullableCost(d);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return cost;
    }


  /**
   *    Return a Cost value for a particular field
  **/
    public Cost getCost(int fieldId)
        throws PhoenixException
    {
        // The NullableCost result is assigned to a Cost variable, so it is a Cost. A null becomes
        // Cost.ZERO_COST, which means this getter never returns null.
        Cost cost = getNullableCost(fieldId);
        if (cost == null) {
            cost = Cost.ZERO_COST;
        }
        return cost;
    }


  /**
   *    Return a Percent value for a particular field
  **/
    public Percent getPercent(int fieldId)
        throws PhoenixException
    {
        Percent percent = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                double d = m_prsNewValues.getDouble(fieldName);
                if(!m_prsNewValues.wasNull())
                    percent = new Percent(d);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                double d = m_prmRowSet.getDouble(fieldName);
                if(!m_prmRowSet.wasNull())
                    percent = new Percent(d);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return percent;
    }


  /**
   *    Return a FormattedDouble value for a particular field
  **/
    public FormattedDouble getFormattedDouble(int fieldId)
        throws PhoenixException
    {
        // Defaults to 0.0 for NULL in either row set, so this getter never returns null.
        FormattedDouble fd = new FormattedDouble(0.0);
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                double d = m_prsNewValues.getDouble(fieldName);
                if(!m_prsNewValues.wasNull())
                    fd = new FormattedDouble(d);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                double d = m_prmRowSet.getDouble(fieldName);
                if(!m_prmRowSet.wasNull())
                    fd = new FormattedDouble(d);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
        return fd;
    }


  /**
   *    Return Id for a particular field
  **/
    public ObjectId getId(int fieldId)
        throws PhoenixException
    {
        // Reads with getInt and maps 0 to null, so a stored 0 and SQL NULL both come back as null.
        ObjectId objId = null;
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                int id = m_prsNewValues.getInt(fieldName);
                if(!m_prsNewValues.wasNull())
                    objId = new ObjectId(id);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                int id = m_prmRowSet.getInt(fieldName);
                if(!m_prmRowSet.wasNull())
                    objId = new ObjectId(id);
            }

            // an id of 0 is returned as null
            if (objId == null || objId.intValue() != 0) {
                return objId;
            }
            else {
                return null;
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Protected version of getId.
   */
    protected ObjectId getObjectId(final int fieldId)
        throws PhoenixException
    {
        return getId(fieldId);
    }


  /**
   *    Return String for a particular field
  **/
    public String getString(int fieldId)
        throws PhoenixException
    {
        // Returns the raw string, which is null for SQL NULL. There is no wrapper and no mapping
        // of empty strings.
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return m_prsNewValues.getString(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return m_prmRowSet.getString(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * Protected method to get a String array field value
     * @param fieldId field id
     * @param index index in the array
     */
    protected String getString(int fieldId, int index)
        throws PhoenixException
    {
        // The column must hold a List<String>. A null list, or an index at or past its size, gives
        // null. Example: with ["a","b"], index 1 gives "b" and index 2 gives null.
        try {
            String fieldName = getFieldName(fieldId);
            List<String> strings = null;

            if(isFieldChanged(fieldId))
            {
                strings = (List<String>) m_prsNewValues.getObject(fieldName);
            }
            else
            {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                strings = (List<String>) m_prmRowSet.getObject(fieldName);
            }

            if (strings == null || index >= strings.size()) {
              return null;
            }

            return strings.get(index);
          }
          catch(PrmRowSetException prse)
          {
              throw new PhoenixException(prse.getMessage(), prse);
          }
      }


  /**
   * Protected method to return a boolean value for a particular field
   */
    protected boolean getBoolean(int fieldId)
        throws PhoenixException
    {
        // Any text starting with Y in either case, or "true" in any case, is true; everything
        // else, NULL included, is false. Example: "yes" and "TRUE" give true, while "N" and "1"
        // give false.
        try {
            String sValue = null;
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
            {
                sValue = m_prsNewValues.getString(fieldName);
            }
            else
            {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                sValue =  m_prmRowSet.getString(fieldName);
            }

            if (sValue != null && (sValue.toUpperCase().startsWith("Y") || sValue.equalsIgnoreCase("true")))
                return true;
            else
                return false;
        }
        catch(PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return Integer for a particular field
  **/
    public int getInt(int fieldId)
        throws PhoenixException
    {
        // There is no wasNull check, so SQL NULL reads as 0.
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return m_prsNewValues.getInt(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return m_prmRowSet.getInt(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

  /**
   * Protected method to return an Integer of the specified array field
   * value for a particular field.
   * @param fieldId field id
   * @param arrayIndex index in the array
  **/
    protected int getInt(int fieldId, int arrayIndex)
        throws PhoenixException
    {
        // The stored object must be a non-null int[] with arrayIndex inside it; this getter
        // returns no default value.
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId)) {
                int[] array = (int[])m_prsNewValues.getObject(fieldName);
                return array[arrayIndex];
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                int[] array = (int[])m_prmRowSet.getObject(fieldName);
                return array[arrayIndex];
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return Double for a particular field
  **/
    public double getDouble(int fieldId)
        throws PhoenixException
    {
        // There is no wasNull check, so SQL NULL reads as 0.0.
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return m_prsNewValues.getDouble(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return m_prmRowSet.getDouble(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Protected method to return a long value for a particular field
  **/
    protected long getLong(int fieldId)
        throws PhoenixException
    {
        // There is no wasNull check, so SQL NULL reads as 0.
        try {
            String fieldName = getFieldName(fieldId);
            if (isFieldChanged(fieldId)) {
                return m_prsNewValues.getLong(fieldName);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return m_prmRowSet.getLong(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

  /**
   * Protected method to return a Map for a particular field
  **/
    @SuppressWarnings("unchecked")
    protected Map<String, String> getMap(int fieldId)
        throws PhoenixException
    {
        // The cast is unchecked: the stored object is assumed to be a Map with String keys and
        // values.
        try {
            String fieldName = getFieldName(fieldId);
            if (isFieldChanged(fieldId)) {
                return (Map<String, String>)m_prsNewValues.getObject(fieldName);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return (Map<String, String>)m_prmRowSet.getObject(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Protected method to return SearchTemplate for a particular field
  **/
    protected SearchTemplate getSearchTemplate(int fieldId)
        throws PhoenixException
    {
        // Casts whatever is stored; returns null when nothing is stored.
        try {
            String fieldName = getFieldName(fieldId);
            if (isFieldChanged(fieldId)) {
                return (SearchTemplate)m_prsNewValues.getObject(fieldName);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return (SearchTemplate)m_prmRowSet.getObject(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Protected method to return the specified array field value
   * of a SearchTemplate at index
  **/
    protected SearchTemplate getSearchTemplate(int fieldId, int index)
        throws PhoenixException
    {
        // A null array, or an index at or past its length, gives null. Example: with length 2,
        // index 1 returns the second template and index 2 returns null.
        try {
            String fieldName = getFieldName(fieldId);
            SearchTemplate[] templates;

            if (isFieldChanged(fieldId)){
                templates = (SearchTemplate[])m_prsNewValues.getObject(fieldName);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                templates = (SearchTemplate[])m_prmRowSet.getObject(fieldName);
            }

            if (templates == null || index >= templates.length)
              return null;

            return templates[index];
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return Spread for a particular field
  **/
    protected Spread getSpread(int fieldId)
        throws PhoenixException
    {
        // Casts the stored object to Spread without conversion; null when nothing is stored.
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return (Spread)m_prsNewValues.getObject(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return (Spread)m_prmRowSet.getObject(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return BaseSpread for a particular field
  **/
    protected BaseSpread getBaseSpread(int fieldId)
        throws PhoenixException
    {
        // Casts the stored object to BaseSpread without conversion; null when nothing is stored.
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return (BaseSpread)m_prsNewValues.getObject(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return (BaseSpread)m_prmRowSet.getObject(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return BaseSpread for a particular field and index
  **/
    protected BaseSpread getBaseSpread(int fieldId, int index)
        throws PhoenixException
    {
        // A null array, or an index at or past its length, gives null, as in the SearchTemplate
        // array getter.
        try {
            String fieldName = getFieldName(fieldId);
            BaseSpread[] templates;

            if (isFieldChanged(fieldId)){
                templates = (BaseSpread[])m_prsNewValues.getObject(fieldName);
            }
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                templates = (BaseSpread[])m_prmRowSet.getObject(fieldName);
            }

            if (templates == null || index >= templates.length)
              return null;

            return templates[index];
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return ProjectReportJobRef
  **/
    protected ProjectReportJobRef getProjectReportJobRef(int fieldId)
        throws PhoenixException
    {
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return (ProjectReportJobRef)m_prsNewValues.getObject(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return (ProjectReportJobRef)m_prmRowSet.getObject(fieldName);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Return a generic object for a particular field
  **/
    public Object getObject(int fieldId)
        throws PhoenixException
    {
        // Values of types other than 4006 come back as stored; in particular a Timestamp stays a
        // Timestamp, whereas getValue turns one into java.sql.Date for fields with no type.
        try {
            String fieldName = getFieldName(fieldId);
            Object value = null;
            if(isFieldChanged(fieldId))
                value = m_prsNewValues.getObject(fieldName);
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                value = m_prmRowSet.getObject(fieldName);
            }

          /* an id field (type 4006) holding 0 is returned as null
          */
            if (value != null) {
              if (getFieldType(fieldId) == 4006) {
                if (((Number)value).intValue() == 0)
                  value = null;
              }
            }

            return value;
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * The name is turned into an id through the definition, and the value then takes the same path
     * as getObject(int).
     */
    public Object getObject(String fieldName) throws PhoenixException
    {
      int fieldId = m_boDef.getFieldId(fieldName);
      return getObject(fieldId);
    }

  /**
  * Return a Filter value for a particular field
  **/
    protected Filter getFilter(int fieldId)
        throws PhoenixException
    {
        // Casts the stored object to Filter; null when nothing is stored.
        try {
            if(isFieldChanged(fieldId))
                return (Filter)m_prsNewValues.getObject(getFieldName(fieldId));
            else {
                m_prmRowSet.absolute(m_prmRowSetIndex);
                return (Filter)m_prmRowSet.getObject(getFieldName(fieldId));
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


    // --------------------------------
    // set methods
    // --------------------------------
  /**
   *    Set a UnitsPerTime value for a particular field
  **/
    public void setUnitsPerTime(int fieldId, UnitsPerTime upt)
        throws PhoenixException
    {
        // Writes when the value differs from the original or the field already has a pending
        // value. The second test lets a field be set back to its original value, which would
        // otherwise leave the earlier pending value in place. Example: with original 5, setting 7
        // and then 5 leaves 5 pending and the bit still set. The same test guards the other
        // comparing setters.
        try {
            if (!equalsToOriginalValue(fieldId, upt) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(upt != null)
                m_prsNewValues.updateDouble(column, upt.doubleValue());
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a StrCostPerUnit value for a particular field
  **/
    public void setStrCostPerUnit(int fieldId, StrCostPerUnit scpu)
        throws PhoenixException
    {
        // Stored as the wrapper's toString text; null is written through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, scpu) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(scpu != null)
                m_prsNewValues.updateString(column, scpu.toString());
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Set BeginDate value as SQL Date for a particular field
  **/
    public void setBeginDate(int fieldId, BeginDate date)
        throws PhoenixException
    {
        // Goes through setDate, so the value is stored as a Timestamp with the same millisecond
        // time.
        setDate(fieldId, date);
    }


  /**
   * Set EndDate value as SQL Date for a particular field
  **/
    public void setEndDate(int fieldId, EndDate date)
        throws PhoenixException
    {
        setDate(fieldId, date);
    }


  /**
   *    Set a YesNo value a particular field
  **/
    public void setYesNo(int fieldId, YesNo yn)
        throws PhoenixException
    {
        // Stored as the YesNo's toString text.
        try {
            if (!equalsToOriginalValue(fieldId, yn) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(yn != null)
                m_prsNewValues.updateString(column, yn.toString());
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a LongString value for a particular field
  **/
    public void setLongString(int fieldId, LongString ls)
        throws PhoenixException
    {
        // Stored as the LongString's toString text; null is written through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, ls) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(ls != null)
                m_prsNewValues.updateString(column, ls.toString());
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a Duration value for a particular field
  **/
    public void setDuration(int fieldId, Duration duration)
        throws PhoenixException
    {
        // Stored as the duration's double value; null is written through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, duration) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(duration != null)
                  m_prsNewValues.updateDouble(column, duration.doubleValue());
              else
                  m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a Unit value for a particular field
  **/
    public void setUnit(int fieldId, Unit unit)
        throws PhoenixException
    {
        // Stored as the unit's double value. Because a NULL original compares equal to null,
        // setting null on an untouched NULL field writes nothing.
        try {
            if (!equalsToOriginalValue(fieldId, unit) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(unit != null)
                  m_prsNewValues.updateDouble(column, unit.doubleValue());
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a Date value for a particular field
  **/
    public void setDate(int fieldId, java.util.Date date)
        throws PhoenixException
    {
        // The comparison uses PrmDateUtil.compareTwoDates when the field's SQL type is a date or
        // time type. The value is stored as a Timestamp, and null is written as a null Timestamp
        // rather than through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, date) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              Timestamp timestamp = null;
              if(date != null)
                  timestamp = new Timestamp(date.getTime());
              m_prsNewValues.updateTimestamp(column, timestamp);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a Cost value for a particular field
  **/
    public void setCost(int fieldId, Cost cost)
        throws PhoenixException
    {
        // Stored as the cost's double value; null is written through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, cost) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(cost != null)
                  m_prsNewValues.updateDouble(column, cost.doubleValue());
              else
                  m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a NullableCost value for a particular field
  **/
    public void setNullableCost(int fieldId, NullableCost cost)
        throws PhoenixException
    {
       // Delegates to setCost, so the same comparison and storage apply.
       setCost(fieldId, cost);
    }


  /**
   *    Set a Percent value for a particular field
  **/
    public void setPercent(int fieldId, Percent percent)
        throws PhoenixException
    {
        // Stored as the percent's double value; null is written through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, percent) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(percent != null)
                  m_prsNewValues.updateDouble(column, percent.doubleValue());
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a FormattedDouble value for a particular field
  **/
    public void setFormattedDouble(int fieldId, FormattedDouble fd)
        throws PhoenixException
    {
        // Stored as the FormattedDouble's double value; null is written through updateObject.
        try {
            if (!equalsToOriginalValue(fieldId, fd) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(fd != null)
                  m_prsNewValues.updateDouble(column, fd.doubleValue());
              else
                  m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set an Id for a particular field
  **/
    protected void setId(int fieldId, ObjectId objId)
        throws PhoenixException
    {
        // The id is stored as an int parsed from objId.toString(), so that text must be a decimal
        // int, or the NumberFormatException from Integer.parseInt passes up uncaught.
        try {
            if (!equalsToOriginalValue(fieldId, objId) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(objId != null)
                  m_prsNewValues.updateInt(column, Integer.parseInt(objId.toString()));
              else
                m_prsNewValues.updateObject(column, null);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

  /**
   * Protected version of setId.
   */
    protected void setObjectId(final int fieldId, final ObjectId objId)
        throws PhoenixException
    {
        setId(fieldId, objId);
    }


  /**
   *    Set a String value for a particular field
  **/
    protected void setString(int fieldId, String sValue)
        throws PhoenixException
    {
        // Written even when null. equalsToOriginalValue treats null and "" as equal for type 4010
        // fields, so setting "" on a field whose original is NULL writes nothing unless the field
        // already has a pending value.
        try {
            if (!equalsToOriginalValue(fieldId, sValue) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateString(column, sValue);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Protected method to set a String value of the specified array field of an array at index
  **/
    protected void setString(int fieldId, int index, String sValue)
        throws PhoenixException
    {
        try {
            // A field with no new value starts from a copy of the original list, and the field is
            // always marked modified. An index at or past the end appends instead, so with two
            // entries, index 5 lands at position 2.
            int column = findColumnInNewValues(fieldId);
            List<String> strings = (List<String>)m_prsNewValues.getObject(column);
            // When the field already has a pending value of null, the original is not consulted,
            // so the list starts empty.
            if (strings == null && !isFieldChanged(fieldId) && fieldExists(getFieldName(fieldId)))
            {
              List<String> original = (List<String>)getObject(fieldId);
              if (original != null)
                strings = new Vector<String>(original);
            }
            if (strings == null)
            {
              strings = new Vector<String>();
            }
            if (index < strings.size())
            {
              strings.set(index, sValue);
            }
            else
            {
              strings.add(sValue);
            }
            setModifiedField(fieldId);
            m_prsNewValues.updateObject(column, strings);
          }
          catch(PrmRowSetException prse)
          {
              throw new PhoenixException(prse.getMessage(), prse);
          }
      }


  /**
   *    Set a boolean value for a particular field
  **/
    protected void setBoolean(int fieldId, boolean value)
        throws PhoenixException
    {
        // A Boolean is compared with getOriginalValue, which for type 4009 fields maps "Y" or
        // "true" to Boolean.TRUE. The value is stored as the text "Y" or "N".
        try {
            if (!equalsToOriginalValue(fieldId, Boolean.valueOf(value)) || isFieldChanged(fieldId)) {
                setModifiedField(fieldId);
                int column = findColumnInNewValues(fieldId);
                m_prsNewValues.updateString(column, value ? "Y": "N");
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set an Integer value for a particular field
  **/
    public void setInt(int fieldId, int value)
        throws PhoenixException
    {
        // The int is boxed for the comparison, which uses equals against the original Integer
        // unless the field's SQL type is DOUBLE.
        try {
            if (!equalsToOriginalValue(fieldId, Integer.valueOf(value)) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateInt(column, value);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

  /**
   *    Set an Integer value for a particular array field
   * @param fieldId field id
   * @param arrayIndex index in the array
   * @param value value
  **/
    @SuppressWarnings("unused")
    protected void setInt(int fieldId, int arrayIndex, int value)
        throws PhoenixException
    {
        throw new PhoenixException("server side BusinessObject.setInt doesn't support array yet!");
    }


  /**
   *    Set a Double value for a particular field
  **/
    public void setDouble(int fieldId, double value)
        throws PhoenixException
    {
        // Compared through DoubleType.EQ when the field's SQL type is DOUBLE; otherwise compared
        // with equals.
        try {
            if (!equalsToOriginalValue(fieldId, Double.valueOf(value)) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateDouble(column, value);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a Long value for a particular field
  **/
    protected void setLong(int fieldId, long value)
        throws PhoenixException
    {
        // The long is boxed and compared with equals against the original Long unless the field's
        // SQL type is DOUBLE.
        try {
            if (!equalsToOriginalValue(fieldId, Long.valueOf(value)) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateLong(column, value);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   * Protected method to set a Map value for a particular field
  **/
    protected void setMap(int fieldId, Map<?, ?> value)
        throws PhoenixException
    {
        // Compared with equals against the original object and stored as given.
        try {
            if (!equalsToOriginalValue(fieldId, value) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateObject(column, value);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a SearchTemplate value for a particular field
  **/
    public void setSearchTemplate(int fieldId, SearchTemplate st)
        throws PhoenixException
    {
        // Compared with equals against the original object and stored as given.
        try
        {
            if (!equalsToOriginalValue(fieldId, st) || isFieldChanged(fieldId))
            {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateObject(column, st);
            }
        }
        catch(PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a SearchTemplate value as the specified array field of an array at index
  **/
    public void setSearchTemplate(int fieldId, int index, SearchTemplate st)
        throws PhoenixException
    {
        try
        {
            int column = findColumnInNewValues(fieldId);
            // Starts from a copy of the current array, new or original, and writes into the
            // new-values array. A short or missing array is replaced by one
            // of length index + 1, with the gap left null. Example: length 2 and index 4 give
            // length 5, with slots 2 and 3 null. The field is always marked modified.
            SearchTemplate[] templates = (isFieldChanged(fieldId) || fieldExists(getFieldName(fieldId)))
                ? (SearchTemplate[])getObject(fieldId) : null;
            // The clone keeps the array returned from the row set from being changed in place; the
            // new array is then stored through updateObject.
            if (templates != null)
            {
              templates = templates.clone();
              if (templates.length > index)
              {
                templates[index] = st;
                m_prsNewValues.updateObject(column, templates);
              }
              else
              {
                SearchTemplate[] largeTemplates = new SearchTemplate[index + 1];
                System.arraycopy(templates, 0, largeTemplates, 0, templates.length);
                largeTemplates[index] = st;
                m_prsNewValues.updateObject(column, largeTemplates);
              }
            }
            else
            {
              templates = new SearchTemplate[index + 1];
              templates[index] = st;
              m_prsNewValues.updateObject(column, templates);
            }
            setModifiedField(fieldId);
          }
          catch(PrmRowSetException prse)
          {
              throw new PhoenixException(prse.getMessage(), prse);
          }
      }


  /**
   *    Set ProjectReportJobRef for a particular field
  **/
    public void setProjectReportJobRef(int fieldId, ProjectReportJobRef PrmObj)
        throws PhoenixException
    {
        try
        {
            // Compared with equals against the original object and stored as given.
            if (!equalsToOriginalValue(fieldId, PrmObj) || isFieldChanged(fieldId))
            {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateObject(column, PrmObj);
            }
        }
        catch(PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a Spread value for a particular field
  **/
    public void setSpread(int fieldId, Spread sp)
        throws PhoenixException
    {
        try
        {
            // Compared with equals against the original object and stored as given.
            if (!equalsToOriginalValue(fieldId, sp) || isFieldChanged(fieldId))
            {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateObject(column, sp);
            }
        }
        catch(PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set a BaseSpread value for a particular field
  **/
    protected void setBaseSpread(int fieldId, BaseSpread baseSpread)
        throws PhoenixException
    {
        // Always marks the field modified and writes the value, with no comparison against the
        // original.
        try
        {
                setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
                m_prsNewValues.updateObject(column, baseSpread);
        }
        catch(PrmRowSetException prse)
        {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
    * Set a Filter value for a particular field
    **/
    public void setFilter(int fieldId, Filter filter)
        throws PhoenixException
    {
        // Compared with equals against the original object and stored as given.
        try {
            if (!equalsToOriginalValue(fieldId, filter) || isFieldChanged(fieldId)) {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              m_prsNewValues.updateObject(column, filter);
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

  /**
  *   Returns true if two business objects are equal
  **/
    @Override
    public boolean equals(Object obj)
    {
        // Equal when both objects have the same BO name and the same key int; an exception while
        // reading either key gives false. Subclasses are not told apart, so two different
        // subclasses with the same name and key compare equal.
        if(obj instanceof BusinessObject) {
            BusinessObject bo = (BusinessObject) obj;
            if(m_boDef.getBOName().equals(bo.m_boDef.getBOName())) {
                int iKeyFieldId = m_boDef.getKeyFieldId();
                try {
                    return ((getInt(iKeyFieldId)
                            == bo.getInt(iKeyFieldId))
                                ? true : false);
                }
                catch(Exception e) {
                    // treated as not equal
                }
            }
        }
        return false;
    }


  /**
   *    Returns hash code
  **/
    @Override
    public int hashCode()
    {
        // Uses the key int, so objects that equals reports as equal get the same hash. On failure
        // it logs and returns 0.
        int iKeyFieldId = m_boDef.getKeyFieldId();
        try {
            return getInt(iKeyFieldId);
        }
        catch(Exception e) {
            LOG.error("BusinessObject.hashCode(): Bad field id for " + getBOName() + " object:" + iKeyFieldId, e);
            return 0;
        }
    }


    // ================================
    // private methods
    // ================================
    private int addUDFColumn(String fieldName, int udfType)
        throws PhoenixException
    {
        // findColumn is expected to throw when the name is absent. That exception is swallowed and
        // column stays 0, which leads to the append below. The first appended column also creates
        // the single row that setUDFValue writes into.
        int column = 0;
        try {
            if (m_prsUDF == null) {
                m_prsUDF = new PrmRowSet();
            }

            column = m_prsUDF.findColumn(fieldName);
        }
        catch(Exception e) {
            // Ignore
        }

        try {
            if (column == 0) {
                column = m_prsUDF.appendField(fieldName, udfType);
                m_prsUDF.getMetaData().setColumnIsUDF(column, true);

                if(m_prsUDF.size() == 0) {
                    m_prsUDF.addNew();
                }
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }

        return column;
    }

    private int findColumnInNewValues(int fieldId)
        throws PhoenixException
    {
        // Same lookup-or-append scheme for pending values, with the column's SQL type taken from
        // the definition. Example: the first setter call on a new object creates the row set,
        // appends column 1 and adds its row; a second field becomes column 2 in that same row.
        int column = 0;
        String fieldName = getFieldName(fieldId);
        try {
            if (m_prsNewValues == null) {
                m_prsNewValues = new PrmRowSet();
            }

            column = m_prsNewValues.findColumn(fieldName);
        }
        catch(Exception e) {
          // Ignore
        }

        try {
            if (column == 0) {
                column = m_prsNewValues.appendField(fieldName, getFieldSQLType(fieldId));

                if(m_prsNewValues.size() == 0) {
                    m_prsNewValues.addNew();
                }
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }

        return column;
    }

    /**
     * Drops a pending value by clearing its bit and removing its column, so reads return to the
     * original row. Does nothing for a field with no pending value.
     */
    public void resetField(int fieldId)
    {
        if (isFieldChanged(fieldId)) {
            clearModifiedField(fieldId);
            String fieldName = getFieldName(fieldId);
            m_prsNewValues.removeColumn(fieldName);
        }
    }

  /**
   *    Return Object for a particular field
  **/
    public Object getValue(int fieldId)
        throws PhoenixException
    {
        // Returns the typed getter's result for the field's type code. Type 0 means the definition
        // gave no type: the raw value is read, and a Timestamp is turned into java.sql.Date. The
        // catch covers the SQLException that absolute can raise.
        String fieldName = m_boDef.getFieldName(fieldId);
        Object retVal = null;
        try {
            int fieldType = m_boDef.getFieldType(fieldId);
            if (fieldType == 0) {
                LOG.error("BusinessObject.getValue - error finding the fieldtype for field: " + fieldName);
                if(isFieldChanged(fieldId))
                    retVal = m_prsNewValues.getObject(fieldName);
                else {
                    m_prmRowSet.absolute(m_prmRowSetIndex);
                    retVal = m_prmRowSet.getObject(fieldName);
                }
                if (retVal instanceof Timestamp) {
                    Timestamp ts = (Timestamp)retVal;
                    retVal = new java.sql.Date(ts.getTime());
                }
                return retVal;
            } else {
                // Codes not listed here fall through to getObject. For 4007 the int is autoboxed
                // to Integer, and getUnit may return ZERO_UNIT where other wrapper getters return
                // null.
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
                    retVal = Double.valueOf(getDouble(fieldId));
                    break;
                case 4006:
                    retVal = getId(fieldId);
                    break;
                case 4007:
                    retVal = getInt(fieldId);
                    break;
                case 4008:
                    retVal = Long.valueOf(getLong(fieldId));
                    break;
                case 4009:
                    retVal = Boolean.valueOf(getBoolean(fieldId));
                    break;
                case 4010:
                    retVal = getString(fieldId);
                    break;
                case 4011:
                    // The stored text is turned into an enum object by reflection, giving null
                    // when that fails.
                    String sEnumValue = getString(fieldId);
                    retVal = getEnumObject(fieldName, sEnumValue);
                    break;
                case 4012:
                    retVal = getPercent(fieldId);
                    break;
                case 4013:
                    retVal = getUnitsPerTime(fieldId);
                    break;
                case 4023:
                    retVal = getFilter(fieldId);
                    break;
                case 4014:
                    retVal = getStrCostPerUnit(fieldId);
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
                case 4018:
                    retVal = getLongString(fieldId);
                    break;
                case 4019:
                    retVal = getSpread(fieldId);
                    break;
                case 4022:
                    retVal = getBaseSpread(fieldId);
                    break;
                case 4027:
                    retVal = getNullableCost(fieldId);
                    break;
                default:
                    retVal = getObject(fieldId);
                    break;
                }

                return retVal;
            }
        }
        catch(SQLException sqle) {
            throw new PhoenixException(sqle.getMessage(), sqle);
        }
    }


  /**
   *    Return value for a particular field
  **/
    public Object getValue(String fieldName)
        throws PhoenixException
    {
        return getValue(m_boDef.getFieldId(fieldName));
    }


  /**
   *    Return original remotable value for a particular field
  **/
    public Object getOriginalValue(String fieldName)
        throws PhoenixException
    {
        int fieldId = m_boDef.getFieldId(fieldName);
        return getOriginalValue(fieldId);
    }

  /**
   *    Return original remotable value for a particular field
  **/
    public Object getOriginalValue(int fieldId)
        throws PhoenixException
    {
        // Reads only the original row, ignoring pending values, and builds the same wrappers as
        // getValue for most types. Type 4027 yields a Cost here, not a NullableCost.
        String fieldName = m_boDef.getFieldName(fieldId);
        try {
            m_prmRowSet.absolute(m_prmRowSetIndex);
            int fieldType = 0;
            // If the type lookup throws, the raw column value is returned without any wrapper.
            try {
              fieldType = m_boDef.getFieldType(fieldId);
            } catch (Exception e) {
              LOG.error("BusinessObject.getValue - error finding the fieldtype for field: " + fieldName, e);
              return m_prmRowSet.getObject(fieldName);
            }

            int fieldIndex = m_prmRowSet.getColumnIndex(fieldName);
            // the row set has no column for this field, so there is no value
            if (fieldIndex < 1)
            {
              return null;
            }

            Object retVal = null;
            switch (fieldType)
            {
              case 4001:
                Date date = (Date)m_prmRowSet.getObject(fieldIndex);
                if(date != null)
                    retVal = new java.sql.Date(date.getTime());
              break;
              case 4002:
              case 4027:
                  retVal = new Cost(m_prmRowSet.getDouble(fieldIndex));
              break;
              case 4003:
                  retVal = new Unit(m_prmRowSet.getDouble(fieldIndex));
              break;
              case 4004:
                  retVal = new Duration(m_prmRowSet.getDouble(fieldIndex));
              break;
              case 4005:
                  retVal = Double.valueOf(m_prmRowSet.getDouble(fieldIndex));
              break;
              case 4006:
                retVal = new ObjectId(m_prmRowSet.getInt(fieldIndex));
                break;
              case 4007:
                  retVal = Integer.valueOf(m_prmRowSet.getInt(fieldIndex));
              break;
              case 4008:
                  retVal = Long.valueOf(m_prmRowSet.getLong(fieldIndex));
              break;
              case 4009:
                  // Stricter than getBoolean: only "Y" or "true" in any case count. So "yes" is
                  // false here but true in getBoolean.
                  String s = m_prmRowSet.getString(fieldIndex);
                  retVal = Boolean.valueOf(s != null
                          && (s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("true")));
              break;
              case 4010:
                  retVal = m_prmRowSet.getString(fieldIndex);
                  break;
              case 4011:
                  String sEnumValue = m_prmRowSet.getString(fieldIndex);
                  retVal = getEnumObject(fieldName, sEnumValue);
                  break;
              case 4012:
                  retVal = new Percent(m_prmRowSet.getDouble(fieldIndex));
                break;
              case 4013:
                  retVal = new UnitsPerTime(m_prmRowSet.getDouble(fieldIndex));
                break;
              case 4015:
                date = (Date)m_prmRowSet.getObject(fieldIndex);
                if(date != null)
                    retVal = new BeginDate(date.getTime());
                break;
              case 4016:
                date = (Date)m_prmRowSet.getObject(fieldIndex);
                if(date != null)
                    retVal = new EndDate(date.getTime());
                break;
              case 4017:
                // A non-String value becomes YesNo.NO, but a NULL column is then turned into null
                // by the wasNull test below.
                retVal = m_prmRowSet.getObject(fieldIndex);
                try {
                  if (retVal instanceof String)
                  {
                      String pval = (String)retVal;
                       retVal = YesNo.getYesNo(pval);
                  }
                  else
                  {
                     retVal = YesNo.NO;
                  }
                } catch (InvalidYesNoException e) {
                    throw new PhoenixException("Invalid YesNo value", e);
                }
                break;
              default:
                retVal = m_prmRowSet.getObject(fieldIndex);
              break;
            }
            // wasNull refers to the last read in the switch, so a NULL column gives null even
            // though a wrapper such as Cost(0.0) was built. A NULL date column is already null
            // through the date checks above.
            if (!m_prmRowSet.wasNull()) {
              return retVal;
            } else {
              return null;
            }
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


    /**
     * A field with no pending value counts as equal, and a changed field with no pending row set
     * counts as different. Otherwise the pending value from getValue is compared with the
     * original, so a default that a getter substitutes, such as ZERO_COST, is what gets compared.
     */
    public boolean equalsToOriginalValue(int fieldId)
        throws PhoenixException
    {
        if (!isFieldChanged(fieldId)) {
          return true;
        } else if (m_prsNewValues == null) {
          return false;
        }

      Object newValue = getValue(fieldId);
      return equalsToOriginalValue(fieldId, newValue);
    }

    /*
     * Compare a new value with the value stored in the database.
     *
     * @param fieldId column number
     * @param newValue value to be compared
     * @return true if they are the same, false otherwise
     */
    private boolean equalsToOriginalValue(int fieldId, Object newValue)
        throws PhoenixException
    {
        // With no original row, or no column for the field, the result is not equal, so setters
        // always write in those cases. A failed column lookup is logged and handled the same way.
        boolean bEqual = false;
        if (m_prmRowSet == null) {
            return false;
        }

        String fieldName = getFieldName(fieldId);
        int columnIndex = 0;
        try {
            columnIndex = m_prmRowSet.getColumnIndex(fieldName);
        }
        catch(Exception e) {
            LOG.error("BusinessObject.equalsToOriginalValue(): Bad field name for " + getBOName() + " object:"
                    + fieldName, e);
        }

        if (m_prmRowSet != null && columnIndex > 0) {
            Object oldValue = getOriginalValue(fieldId);
            // When both values are present, the SQL type picks the test. DOUBLE compares numeric
            // values through DoubleType.EQ, so both must be Numbers. Time, date and timestamp
            // types go through PrmDateUtil.compareTwoDates. Any other type uses equals on the
            // original value.
            if (newValue != null && oldValue != null) {
                int type = getFieldSQLType(fieldId);
                switch (type) {
                case java.sql.Types.DOUBLE:
                    bEqual = DoubleType.EQ(
                            ((Number)oldValue).doubleValue(),
                                ((Number)newValue).doubleValue());
                    break;
                case java.sql.Types.TIME:
                case java.sql.Types.DATE:
                case java.sql.Types.TIMESTAMP:
                    bEqual = (PrmDateUtil.compareTwoDates(
                               (Date)newValue, (Date)oldValue) == 0) ? true : false;
                    break;
                default:
                    bEqual = oldValue.equals(newValue);
                    break;
                }
            } else {
                if (m_boDef.getFieldType(fieldId) == 4010)
                {
                    // For string fields a null value and an empty string
                    // are treated as equal.
                    bEqual = (newValue == oldValue) ||
                               (newValue != null && "".equals(newValue)) ||
                               (oldValue != null && "".equals(oldValue));
                }
                else
                {
                   // One side is null here, so for these types the values are equal only when both
                   // are null, and a value compared against NULL counts as a change.
                   bEqual = newValue == oldValue;
                }
            }
        }
        return bEqual;
    }

    /**
     * Set the values in this object to be those in the given object -- only
     * for fields changed in bo
     */
    public void setChangedValues(BusinessObject bo)
        throws PhoenixException
    {
        // Copies only the fields that have pending values in bo, with no forced keeps. UDF and
        // code columns in bo's chosen row set are copied whatever the flag says.
        setValues(bo, true, false);
    }

    /**
     * Set the values in this object to be those in the given object. The
     * setOnlyModified switch will set field values that have been added or
     * changed to true.
     */
    public void setValues(BusinessObject bo, boolean bSetOnlyModified, boolean keepNewValue)
        throws PhoenixException
    {
        setValues(bo, bSetOnlyModified, keepNewValue, false);
    }

    /**
     * Set the values in this object to be those in the given object. The
     * setOnlyModified switch will set field values that have been added or
     * changed to true.
     */
    public void setValues(BusinessObject bo, boolean bSetOnlyModified, boolean keepNewValue, final boolean processingUdf)
        throws PhoenixException
    {
        // Chooses bo's source in this order: its UDF row set when processingUdf is true and one
        // exists, then its pending values, then its original row. With none of these there is
        // nothing to copy.
        try {
            ResultSetMetaData rsmd = null;
            PrmRowSet currentRowData = null;
            boolean usingNewValues = false;
            if (processingUdf && bo.m_prsUDF != null) {
                currentRowData = bo.m_prsUDF;
                usingNewValues = true;
            } else if (bo.m_prsNewValues != null) {
                currentRowData = bo.m_prsNewValues;
                usingNewValues = true;
            } else if (bo.m_prmRowSet != null) {
                currentRowData = bo.m_prmRowSet;
            } else {
                return;
            }

            rsmd = currentRowData.getMetaData();

            if(rsmd != null) {
                boolean needUDFFieldDefsinBODef = false;
                for(int i = 1; i <= rsmd.getColumnCount(); i++) {
                    String fieldName = rsmd.getColumnName(i);


                    // A column goes to the UDF row set when its metadata flags it as UDF, or its
                    // name has a UDF prefix or matches a code pattern. Example: "UDF_Cost" and
                    // "ResourceCodeType_4" both go to setUDFValue with their SQL and logical
                    // types.
                    if( true == ((PrmRowSetMetaData)rsmd).getColumnIsUDF(i) ||
                        fieldName.startsWith("UDF:") ||
                        fieldName.startsWith("UDF_") ||
                        fieldName.startsWith("USER_FIELD_")||
                        fieldName.matches(ACTVCODE_PREFIXES) || fieldName.matches(PROJCODE_PREFIXES)||
                        fieldName.matches(RISK_PREFIXES) ||
                        fieldName.matches(RSRCCODE_PREFIXES)) {

                        Object object = null;
                            object = currentRowData.getObject(i);
                            setUDFValue(fieldName,
                                        object,
                                        rsmd.getColumnType(i),
                                        ((PrmRowSetMetaData)rsmd).getColumnLogicalType(i));

                            needUDFFieldDefsinBODef = true;
                    } else {
                        // Other columns are matched to this object's definition by name. A
                        // negative id means the field is unknown, and the column is skipped.
                        int fieldId = m_boDef.safeGetFieldId(fieldName);
                        boolean keepNew = shouldKeepNew(keepNewValue, fieldId);
                        if (bSetOnlyModified) {
                            if (fieldId >= 0 && bo.isFieldChanged(fieldId)) {
                                // The pending and override UDF integer fields are copied with
                                // getObject, which passes the stored value without a typed
                                // wrapper. All other fields go through getValue and back through
                                // the conversions in setValue.
                                if(fieldName.equals(UserDefinedValueUpdateDef.FLD_PendingUdfInteger) ||
                                        fieldName.equals(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger)){
                                    setValue(fieldId, bo.getObject(fieldName), keepNew);
                                }else {
                                    setValue(fieldId, bo.getValue(fieldName), keepNew);
                                }
                            }
                        } else if (fieldId >= 0) {
                            if(fieldName.equals(UserDefinedValueUpdateDef.FLD_PendingUdfInteger) ||
                                    fieldName.equals(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger)){
                                setValue(fieldId, bo.getObject(fieldName), keepNew);
                            }else {
                                setValue(fieldId, bo.getValue(fieldName), keepNew);
                            }
                        }
                    }
                }

                // When any UDF column was copied, the definition is fetched fresh from
                // BODefFactory by name, extended with the UDF field definitions, and installed on
                // this object.
                if(needUDFFieldDefsinBODef) {
                    BusinessObjectDef currentBoDef = BODefFactory.getBODef(getBOName());

                    // Use the UDFFieldDefs of the source row set, falling back to those of
                    // the source's original row set when the new values carry none
                    UDFFieldDefs udfFieldDefs = currentRowData.getUDFFieldDefs();
                    currentBoDef.importUDFFieldDefs(udfFieldDefs == null && usingNewValues && bo.m_prmRowSet != null ? bo.m_prmRowSet.getUDFFieldDefs() : udfFieldDefs);
                    setBODef(currentBoDef);
                }
            }
        } catch(SQLException e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Decide if a new value should be kept even when it equals the
     * original value. Fields unknown to the definition keep it, the
     * key field never does, and numeric and date fields do.
     *
     * @param keepNewValue flag indicating if new values should be kept
     * @param fieldId column number
     * @return true if the new value should be kept, false otherwise
     */
    private boolean shouldKeepNew(boolean keepNewValue, int fieldId)
    {
        if (!keepNewValue)
            return false;

        // field not found in the definition
        if (fieldId < 0)
            return true;

        // Example: with keepNewValue true, the key field still gives false, so a key equal to the
        // original is dropped rather than kept.
        int keyFieldId = m_boDef.getKeyFieldId();
        // for objectid
        if (keyFieldId == fieldId)
            return false;

        // The codes listed here keep the value; 4006, 4009, 4010, 4011 and any codes not listed do
        // not.
        int fieldType = m_boDef.getFieldType(fieldId);
        switch (fieldType)
        {
          case 4001:
          case 4002:
          case 4003:
          case 4004:
          case 4005:
          case 4007:
          case 4008:
          case 4012:
          case 4013:
          case 4014:
          case 4015:
          case 4016:
          case 4027:
              return true;
          default:
              return false;
        }
    }

  /**
   *    Set value for a particular field
  **/
    public void setValue(int fieldId, Object obj)
        throws PhoenixException
    {
        // Without keep, a value equal to the original clears any pending value for the field.
        setValue(fieldId, obj, false);
    }

    /**
     * Set Value for a particular field.
     *
     * @param fieldId column number
     * @param obj value to be set
     * @param keepNewValue flag indicating if new values should be kept
     */
    public void setValue(int fieldId, Object obj, boolean keepNewValue)
        throws PhoenixException
    {
        try {
            // keep the new value if it is not equal to the original value,
            // otherwise drop any pending change
            if (keepNewValue || !equalsToOriginalValue(fieldId, obj))
            {
              setModifiedField(fieldId);
              int column = findColumnInNewValues(fieldId);
              if(obj != null) {
                Object newVal = null;
                int fieldType = m_boDef.getFieldType(fieldId);
                // Converts the given object into the form the row set stores, and obj must be of
                // the class each case casts to. Types 4001, 4015 and 4016 become Timestamps; the
                // cost, unit, duration, percent and units-per-time wrappers become Doubles; 4006
                // becomes an Integer; 4009 becomes "Y" or "N"; and 4011 becomes its interned
                // string form. Example: an ObjectId whose text is "42" is stored as Integer 42.
                switch (fieldType) {
                case 4001:
                case 4015:
                case 4016:
                  newVal = new Timestamp(((Date)obj).getTime());
                  break;
                case 4002:
                case 4027:
                  newVal = Double.valueOf(((Cost)obj).doubleValue());
                  break;
                case 4003:
                  newVal = Double.valueOf(((Unit)obj).doubleValue());
                  break;
                case 4004:
                  newVal = Double.valueOf(((Duration)obj).doubleValue());
                  break;
                case 4012:
                  newVal = Double.valueOf(((Percent)obj).doubleValue());
                  break;
                case 4013:
                  newVal = Double.valueOf(((UnitsPerTime)obj).doubleValue());
                  break;
                case 4006:
                  if (obj instanceof Integer) {
                    newVal = obj;
                  } else {
                    newVal = Integer.valueOf(((ObjectId)obj).toString());
                  }
                  break;
                case 4009:
                  newVal = ((Boolean) obj).booleanValue() ? "Y" : "N";
                  break;
                case 4011:
                  newVal = obj.toString();
                  if (newVal != null)
                    newVal = ((String)newVal).intern();
                  break;
                default:
                  newVal = obj;
                }
                m_prsNewValues.updateObject(column, newVal);
              } else
                m_prsNewValues.updateObject(column, null);
            }
            else
            {
              // The value is equal to the original and not kept, so the field goes back to its
              // original value by dropping its pending column and bit.
              resetField(fieldId);
            }
        } catch (PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

  /**
   *    Set value for a particular field
  **/
    public void setValue(String fieldName, Object obj)
        throws PhoenixException
    {
      // The name is turned into an id through the definition; the value then takes the same path
      // as setValue(int, Object).
      int fieldId = m_boDef.getFieldId(fieldName);
      setValue(fieldId, obj);
    }

  /**
   *    Set UDF value for a particular field
  **/
    public void setUDFValue(String fieldName, Object obj, int udfType, int udfLogicType)
        throws PhoenixException
    {
        // Writes into the current row of the UDF row set and records the logical type on the
        // column. No modified bit is set, so the typed getters never read UDF values.
        try {
            int     column = addUDFColumn(fieldName, udfType);

            m_prsUDF.getMetaData().setColumnLogicalType(column,udfLogicType);
            m_prsUDF.updateObject(column, obj);
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }


  /**
   *    Set default value for a particular field
  **/
    public void setDefaultValue(int fieldId, String sValue)
        throws PhoenixException
    {
        // Parses the text according to the field type and hands it to the matching typed setter,
        // so the usual comparison with the original applies. Numbers follow Double.valueOf,
        // Integer.parseInt and Long.parseLong, and dates need the yyyy-[m]m-[d]d form of
        // java.sql.Date.valueOf. Text those parsers reject throws their unchecked exceptions.
        int iType = getBODef().getFieldType(fieldId);
        switch (iType) {
        case 4001:
            java.sql.Date date = java.sql.Date.valueOf(sValue);
            setDate(fieldId, date);
            break;
        case 4002:
            Cost cost = new Cost(Double.valueOf(sValue).doubleValue());
            setCost(fieldId, cost);
            break;
        case 4003:
            Unit unit = new Unit(Double.valueOf(sValue).doubleValue());
            setUnit(fieldId, unit);
            break;
        case 4004:
            Duration drtn = new Duration(Double.valueOf(sValue).doubleValue());
            setDuration(fieldId, drtn);
            break;
        case 4005:
        case 4020:
            setDouble(fieldId, Double.parseDouble(sValue));
            break;
        case 4006:
            ObjectId oid = new ObjectId(Integer.parseInt(sValue));
            setObjectId(fieldId, oid);
            break;
        case 4007:
            setInt(fieldId, Integer.parseInt(sValue));
            break;
        case 4008:
            setLong(fieldId, Long.parseLong(sValue));
            break;
        case 4009:
            // "YES" or "Y" in any case become true. Other text goes to Boolean.parseBoolean, where
            // only "true" in any case gives true. Example: "y" gives true, while "N" and "1" give
            // false.
            if ("YES".equalsIgnoreCase(sValue)
                  || "Y".equalsIgnoreCase(sValue))
               sValue = "true";
            setBoolean(fieldId, Boolean.parseBoolean(sValue));
            break;
       case 4010:
           setString(fieldId, sValue);
           break;
       case 4011:
    	   // The text is resolved through the enum lookup and stored as the enum's string form; a
    	   // value that cannot be resolved stores null.
    	   Object obj = getEnumObject(getBODef().getFieldName(fieldId), sValue);
    	   String val = (obj == null) ? null : obj.toString();
    	   if (val != null)
    		   val = val.intern();
           setString(fieldId, val);
           break;
       case 4012:
           Percent pct = new Percent(Double.valueOf(sValue).doubleValue());
           setPercent(fieldId, pct);
           break;
       case 4013:
           UnitsPerTime unitpertime = new UnitsPerTime(Double.valueOf(sValue).doubleValue());
           setUnitsPerTime(fieldId, unitpertime);
           break;
       case 4014:
           StrCostPerUnit scpu = new StrCostPerUnit(sValue);
           setStrCostPerUnit(fieldId, scpu);
           break;
       case 4015:
           BeginDate bdate = new BeginDate(java.sql.Date.valueOf(sValue));
           setBeginDate(fieldId, bdate);
           break;
       case 4016:
           EndDate edate = new EndDate(java.sql.Date.valueOf(sValue));
           setEndDate(fieldId, edate);
           break;
        case 4017:
             try {
                 YesNo yesno = YesNo.getYesNo(sValue);
                 setYesNo(fieldId, yesno);
             } catch (InvalidYesNoException e) {
                 throw new PhoenixException("Invalid YesNo value: " + sValue, e);
             }
             break;
        case 4018:
             LongString lstr = new LongString(sValue);
             setLongString(fieldId, lstr);
             break;
        case 4023:
            setFilter(fieldId, new Filter(sValue));
            break;
        case 4027:
            // Type 4027 accepts null text and stores a null cost, whereas the other numeric cases
            // pass the text to Double.valueOf, which throws on null.
            Cost ncost = null;
            if (sValue != null)
                ncost = new Cost(Double.valueOf(sValue).doubleValue());
            setCost(fieldId, ncost);
            break;
        default:
            // Codes not listed, such as 4019 and 4022, raise a PhoenixException.
            throw new PhoenixException("BusinessObject.setValue: Unknown field type encountered for fieldId: " + 
                fieldId + ", type: " + iType);
        }
   }



    protected Object getEnumObject(String sFieldName, String sEnumValue)
    {
        try
        {
            // Reflection loads the class com.pelsavia.enm.<EnumType> and calls its static
            // get<EnumType>(String). Example: an enum type Foo calls
            // com.pelsavia.enm.Foo.getFoo(value).
            FieldDef fieldDef = m_boDef.findField(sFieldName);
            String sEnumType = fieldDef.getEnumType();
            Class<?> cl = Class.forName("com.pelsavia.enm." + sEnumType);

            String sMethodName = "get" + sEnumType;
            Class<?>[] paramTypes = {String.class};
            Object[] paramValues = {sEnumValue};
            Method method = cl.getMethod(sMethodName, paramTypes);
            return method.invoke(null, paramValues);
        }
        catch(Exception e)
        {
            // Ignore
        }

        // Any failure ends here with null, for example an unknown field, a missing class or
        // method, or an exception thrown by the method.
        return null;
    }


    /**
     * Returns true if field has value associated to it, false otherwise.
     *
     * @param fieldName the field name
     * @return true if field exists, false otherwise
     */
    public boolean fieldExists(String fieldName) {
        // Checks only the columns of the original row set, not pending values, and returns false
        // when no original row set is bound.
        if (m_prmRowSet != null) {
            return m_prmRowSet.columnExists(fieldName);
        }

        return false;
    }

    // The server objects of the other part call the field accessors under these names.
    protected ObjectId getIdField(int fieldId) throws PhoenixException { return getObjectId(fieldId); }
    /**
     * Each of these aliases forwards unchanged to the method named in its body, so it follows that
     * method's rules.
     */
    protected ObjectId getObjectIdField(int fieldId) throws PhoenixException { return getObjectId(fieldId); }
    protected ObjectId getObjectIdValue(int fieldId) throws PhoenixException { return getObjectId(fieldId); }
    protected void setIdField(int fieldId, ObjectId objId) throws PhoenixException { setId(fieldId, objId); }
    protected void setObjectIdField(int fieldId, ObjectId objId) throws PhoenixException { setId(fieldId, objId); }
    protected void setObjectIdValue(int fieldId, ObjectId objId) throws PhoenixException { setId(fieldId, objId); }
    protected void setStringField(int fieldId, String sValue) throws PhoenixException { setString(fieldId, sValue); }
    protected void setStringValue(int fieldId, String sValue) throws PhoenixException { setString(fieldId, sValue); }
    protected boolean getBooleanField(int fieldId) throws PhoenixException { return getBoolean(fieldId); }
    protected boolean getBooleanValue(int fieldId) throws PhoenixException { return getBoolean(fieldId); }
    protected void setBooleanField(int fieldId, boolean value) throws PhoenixException { setBoolean(fieldId, value); }
    protected void setBooleanValue(int fieldId, boolean value) throws PhoenixException { setBoolean(fieldId, value); }
    protected void setLongField(int fieldId, long value) throws PhoenixException { setLong(fieldId, value); }
    protected BaseSpread getBaseSpreadAt(int fieldId, int index) throws PhoenixException { return getBaseSpread(fieldId, index); }
    protected String getStringListItem(int fieldId, int index) throws PhoenixException { return getString(fieldId, index); }
    protected String getArrayString(int fieldId, int index) throws PhoenixException { return getString(fieldId, index); }
    protected String getStringArrayElement(int fieldId, int index) throws PhoenixException { return getString(fieldId, index); }
    protected void setStringAt(int fieldId, int index, String sValue) throws PhoenixException { setString(fieldId, index, sValue); }
    protected void setArrayString(int fieldId, int index, String sValue) throws PhoenixException { setString(fieldId, index, sValue); }
    protected void setStringArrayElement(int fieldId, int index, String sValue) throws PhoenixException { setString(fieldId, index, sValue); }

    public String getTableName() throws PhoenixException
    {
        return m_boDef.getTableName();
    }

    /**
     * Uses the same row set choice as the other getters: pending bytes when the field's bit is
     * set, otherwise this object's original row.
     */
    protected byte[] getBytes(int fieldId)
        throws PhoenixException
    {
        try {
            String fieldName = getFieldName(fieldId);
            if(isFieldChanged(fieldId))
                return m_prsNewValues.getBytes(fieldName);
            m_prmRowSet.absolute(m_prmRowSetIndex);
            return m_prmRowSet.getBytes(fieldName);
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * Writes without comparing with the original, so the field is always marked modified, even for
     * identical bytes.
     */
    protected void setBytesField(int fieldId, byte[] value)
        throws PhoenixException
    {
        try {
            int column = findColumnInNewValues(fieldId);
            setModifiedField(fieldId);
            m_prsNewValues.updateBytes(column, value);
        }
        catch(PrmRowSetException prse) {
            throw new PhoenixException(prse.getMessage(), prse);
        }
    }

    /**
     * Takes a snapshot of the new values right after the object is written to the database.
     */
    public void storeLastUpdate()
    {
        // Records the text form of the pending values, or null when there are none.
        m_lastUpdateSnapshot = (m_prsNewValues == null) ? null : m_prsNewValues.toString();
    }

    /**
     * True if the new values are still those written by the last database update (see storeLastUpdate).
     */
    public boolean isUpdatePerformedOnDB()
    {
        // Needs both a snapshot and pending values. The test rests on PrmRowSet.toString: text
        // equal to the snapshot counts as unchanged since the last update.
        return m_lastUpdateSnapshot != null && m_prsNewValues != null
            && m_lastUpdateSnapshot.equals(m_prsNewValues.toString());
    }
}
