package com.pelsavia.bo.defs;

import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.indicators.UDFIndicatorExpression;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Types;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Describes one field of a business object: logical and SQL type, dependencies, physical column,
 * rollup and spread info, validation ranges and integration attributes. Equality and hashing use
 * only the sequence number, while ordering uses the name.
 */
public class FieldDef implements Comparable<FieldDef>, Serializable
{
    /**
     * Instances are serialized, so changing this value makes previously serialized definitions
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2183425731640241268L;

    /**
     * Per-key default overrides filled by setDefaultValue, with keys and values stored trimmed.
     * Stays null when no exceptions were given.
     */
    Map<String, String>        m_defValueExceptionMap = null;
    Map<String, String>        m_integrationAttributeMap = null;
    Map<String, String>        m_odsAttributeMap = null;
    Set<String>                m_joinedTableSet = null;
    /**
     * Method is not Serializable, so this must stay transient; it is null after deserialization.
     */
    transient Method           m_oCalcFunc = null;
    
    Number                     m_maxLength = null;
    Number                     m_minLength = null;
    Number                     m_maxValue = null;
    Number                     m_minValue = null;

    String                     m_clientServerPhysicalName = null;
    String                     m_propertyPath = null;
    String                     m_rollupDepFields = null;
    String                     m_sAllowNegative = null;
    String                     m_sDBName = null;
    String                     m_sDefValue = null;
    String                     m_sDepFields = null;
    String                     m_auxTables = null;
    String                     m_sEnumType = null;
    String                     m_sName = null;
    String                     m_udfType = null;
	
    FieldAccess                m_access = null;

    boolean m_bCalculated      = true;
    /**
     * Derived as (calculated or CALC rollup) and not group calc. It must be recomputed wherever
     * any of those inputs changes.
     */
    boolean m_calculatesSelf   = true;
    boolean m_bIsSpread        = false;
    boolean m_bNotNull         = false;
    boolean m_bGroupCalc       = false;
    boolean m_bSynonym         = false;
    boolean m_bHidden          = false;

    String  m_sSynonymDepends  = "";

    int m_decimalPrecision     = 2;
    int m_iSQLType             = Types.OTHER;
    int m_iSeqNo               = 0;
    int m_iSpreadFieldType     = Types.OTHER;
    int m_iType                = 4000;

    SpreadType          m_spreadType        = SpreadType.None;
    SpreadCategory      m_spreadCategory    = SpreadCategory.None;
    CostType            m_costType          = CostType.None;
    FieldRollupType     m_rollupType        = FieldRollupType.NONE;

    List <UDFIndicatorExpression>    m_indicatorExpressions        = null;
    List <UDFIndicatorExpression>    m_summaryIndicatorExpressions = null;
    boolean                          m_display_indicator_flag     = false;
    /**
     * Defaults to true, but the indicator-list constructor overwrites it from its argument, so a
     * null there turns it off.
     */
    boolean                          m_display_value_flag         = true;
    String                           m_formula                    = null;
    String                           m_updateGroup  = "";

    /**
     * Constructor: initialise object using logical name, dependencies, and
     * logical type.
     *
     * @param   sLogicalName        [in] logical name of field.
     * @param   sDepFields          [in] dependent field names; a leading "="
     * marks a non-calculated field.
     * @param   type                [in] defines field data type
     */
    public FieldDef(String sLogicalName, String sDepFields, int type)
    {
        // Sequence number -1 means every field built this way is equal to every other and shares
        // one hash code.
        this(-1, sLogicalName, sDepFields, type, null, false, false, null, null);
    }

    /**
     * Constructor: initialise object using logical name, dependencies, and
     * logical type.
     *
     * @param   seqNo               [in] ID to uniquely identify field.
     * @param   sLogicalName        [in] logical name of field.
     * @param   sDepFields          [in] dependent field names; a leading "="
     * marks a non-calculated field.
     * @param   type                [in] defines field data type
     */
    public FieldDef(int seqNo, String sLogicalName, String sDepFields, int type)
    {
        this(seqNo, sLogicalName, sDepFields, type, null, false, false, null, null);
    }
      
    public FieldDef(int seqNo,
                    String sLogicalName,
                    String sDepFields,
                    int type,
                    List<UDFIndicatorExpression> indicatorExpressions,
                    List<UDFIndicatorExpression> summaryIndicatorExpressions,
                    String showIndicator,
                    String showValue)
    {
      // Delegates with null access, no group calc, nullable and no enum type. The expression lists
      // are kept by reference.
      this(seqNo, sLogicalName, sDepFields, type);
      m_indicatorExpressions = indicatorExpressions;      
      m_summaryIndicatorExpressions = summaryIndicatorExpressions;      
      setDisplayIndicatorFlag(showIndicator);
      // Only "Y" in any case enables either flag, so null or any other value clears the value flag
      // that otherwise defaults to true.
      setDisplayValueFlag(showValue);                        
    }

    /**
     * Constructor: initialise object using logical name, dependencies, and
     * logical type.
     *
     * @param   seqNo               [in] ID to uniquely identify field.
     * @param   sLogicalName        [in] logical name of field.
     * @param   sDepFields          [in] dependent field names; a leading "="
     * marks a non-calculated field.
     * @param   type                [in] defines field data type
     * @param   access              [in] Describes the read/write access of the field
     * @param   groupCalc           [in] is this a group calculation field
     * @param   bNotNull            [in] is this field required to be non-null
     * @param   sAllowNegative      [in] allow negative values
     * @param   sEnumType           [in] type of enum, null means not enumerated
     */
    public FieldDef(int seqNo, String sLogicalName, String sDepFields, int type, FieldAccess access, boolean groupCalc, boolean bNotNull,
                    String sAllowNegative, String sEnumType)
    {
        m_iSeqNo = seqNo;
        m_sName = sLogicalName;
        m_sDepFields = sDepFields;
        m_iType = type;
        m_access = access;
        // SQL type is derived once here from the logical type.
        m_iSQLType = FieldType.getSQLType(type);
        m_bNotNull = bNotNull;
        m_sAllowNegative = sAllowNegative;
        m_sEnumType = sEnumType;
        m_bGroupCalc = groupCalc;

        // A leading "=" marks a stored, non-calculated field and is stripped from the kept
        // dependency string. Example: "=TASK.task_name" keeps "TASK.task_name" and sets
        // m_bCalculated false.
        if (sDepFields != null && sDepFields.startsWith("="))
        {
            m_sDepFields = m_sDepFields.substring(1);
            m_bCalculated = false;
        }
        else
        {
            m_bCalculated = true;
        }

        // Rollup type is still NONE here, so this reduces to "calculated and not group calc" until
        // setRollupInfo or setFieldRollupType recomputes it.
        m_calculatesSelf = (m_bCalculated || isRollupCalc()) && !groupCalc;

        // for non-calculated fields with a single table.column, use it as the physical name:

        if ((sDepFields != null) && (sDepFields.startsWith("=")) && (sDepFields.indexOf('.') == sDepFields.lastIndexOf('.')))
        {
            m_sDBName = sDepFields.substring(1);
        }
    }

    /**
     * Constructor: the long form, giving every attribute at once.
     *
     * @param   seqNo               [in] ID to uniquely identify field.
     * @param   sLogicalName        [in] logical name of field.
     * @param   sDepFields          [in] dependent field names; a leading "="
     * marks a non-calculated field.
     * @param   sSynonymDepends     [in] dependent string of a synonym
     * @param   sAuxTables          [in] the auxiliary tables
     * @param   type                [in] defines field data type
     * @param   access              [in] Describes the read/write access of the field
     * @param   sDefaultValue       [in] default value expressed as a string
     * @param   defaultValueExceptions [in] "\001"-delimited key/value overrides of the default value
     * @param   rollupType          [in] the type of roll up
     * @param   sRollupDepFields    [in] the dependent fields of a CALC rollup
     * @param   sSpreadDepFields    [in] the table.column from which to obtain spreads
     * @param   spreadFieldType     [in] the type of the spread field (see java.sql.Types)
     * @param   propertyPath        [in] field name within the property mapping
     * @param   groupCalc           [in] is this a group calculation field
     * @param   synonym             [in] is this a synonym
     * @param   bNotNull            [in] is this field required to be non-null
     * @param   hidden              [in] is this field hidden
     * @param   sAllowNegative      [in] allow negative values
     * @param   minValue            [in] the minimum value
     * @param   maxValue            [in] the maximum value
     * @param   sEnumType           [in] type of enum, null means not enumerated
     * @param   maxLength           [in] the maximum length of a string
     * @param   minLength           [in] the minimum length of a string
     * @param   clientServerPhysicalName [in] the client server physical name
     * @param   integrationAttributes [in] pipe-delimited integration attributes
     * @param   spreadType          [in] what kind of spread
     * @param   spreadCategory      [in] what kind of value does it represent
     */
    public FieldDef(int seqNo, String sLogicalName, String sDepFields, String sSynonymDepends, String sAuxTables, int type,
                    FieldAccess access, String sDefaultValue, String defaultValueExceptions, FieldRollupType rollupType,
                    String sRollupDepFields, String sSpreadDepFields, int spreadFieldType, String propertyPath,
                    boolean groupCalc, boolean synonym, boolean bNotNull, boolean hidden, String sAllowNegative,
                    Number minValue, Number maxValue, String sEnumType, Number maxLength, Number minLength,
                    String clientServerPhysicalName, String integrationAttributes, SpreadType spreadType,
                    SpreadCategory spreadCategory)
    {
        this(seqNo, sLogicalName, sDepFields, type, access, groupCalc, bNotNull, sAllowNegative, sEnumType);
        m_bSynonym = synonym;
        m_sSynonymDepends = sSynonymDepends;
        m_auxTables = sAuxTables;
        m_bHidden = hidden;
        m_propertyPath = propertyPath;
        m_clientServerPhysicalName = clientServerPhysicalName;
        setDefaultValue(sDefaultValue, defaultValueExceptions);
        setRollupInfo(rollupType, sRollupDepFields);
        setSpreadFieldInfo(sSpreadDepFields, spreadFieldType);
        setValueRanges(minValue, maxValue);
        setLengthRanges(minLength, maxLength);
        setIntegrationAttributes(integrationAttributes);
        setSpreadInfo(spreadType, spreadCategory);
    }

    /**
     * Marks the field as hidden.
     *
     * @param   hidden  [in] true to hide the field
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setHidden(boolean hidden)
    {
        m_bHidden = hidden;
        return this;
    }

    /**
     * Indicate that this is a synonym which identifies an field in some other
     * BusinessObjectDef or a field which is an alternate value of another field.
     *
     * @param sSynonymDepends   [in] (optional) dependent string
     * @return                  <code>FieldDef</code> reference (allows method
     * chaining).
     */
    public final FieldDef setSynonym(String sSynonymDepends)
    {
        m_bSynonym = true;
        m_sSynonymDepends = sSynonymDepends;

        return this;
    }

    /**
     * Sets the auxiliary tables.
     *
     * @param   sAuxTables     [in] the auxiliary tables.
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setAuxTables(String sAuxTables)
    {
        m_auxTables = sAuxTables;
        return this;
    }

    /**
     * Sets the default value.
     *
     * @param   sDefaultValue           [in] default value expressed as a string.
     * @param   defaultValueExceptions  [in] "\001"-delimited sequence of key/value
     * pairs overriding the default value per key.
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setDefaultValue(String sDefaultValue, String defaultValueExceptions)
    {
        m_sDefValue = sDefaultValue;

        // A null or empty string keeps any map built by an earlier call.
        if (!StrUtil.isEmpty(defaultValueExceptions))
        {
            // handle all entries of the default value exceptions map

            m_defValueExceptionMap = new HashMap<String,String>();

            String sKey;
            String sVal;

            // Tokens alternate key and value and must come in pairs; an odd count makes the second
            // nextToken throw NoSuchElementException. StringTokenizer collapses adjacent
            // delimiters, so an empty key or value shifts the pairing.
            StringTokenizer st = new StringTokenizer(defaultValueExceptions, "\001");

            while( st.hasMoreTokens() )
            {
                sKey = st.nextToken();
                sVal = st.nextToken();

                // Both sides are trimmed, so lookups in getDefaultValue(String) must use the
                // trimmed key.
                m_defValueExceptionMap.put(sKey.trim(), sVal.trim());
            }
        }

        return this;
    }

    /**
     * Sets the min and max value range.
     *
     * @param   minValue     [in] the minimum value
     * @param   maxValue     [in] the maximum value
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setValueRanges(Number minValue, Number maxValue)
    {
        m_minValue = minValue;
        m_maxValue = maxValue;
        return this;
    }

    /**
     * Sets the min and max length range.
     *
     * @param   minLength     [in] the minimum length of a string
     * @param   maxLength     [in] the maximum length of a string
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setLengthRanges(Number minLength, Number maxLength)
    {
        m_minLength = minLength;
        m_maxLength = maxLength;
        return this;
    }

    /**
     * Set the decimal precision.
     *
     * @param   decimalPrecision     [in] the decimal precision
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setDecimalPrecision(int decimalPrecision)
    {
        m_decimalPrecision = decimalPrecision;
        return this;
    }

    /**
     * Sets several field attributes
     *
     * @param   spreadType          [in] what kind of spread
     * @param   spreadCategory      [in] what kind of value does it represent
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setSpreadInfo(SpreadType spreadType, SpreadCategory spreadCategory)
    {
        m_spreadType = spreadType;
        m_spreadCategory = spreadCategory;
        return this;
    }
    
    /**
     * Set the cost type.
     *
     * @param   costType            [in] the cost type of a resource assignment
     * @return   <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setCostType(CostType costType)
    {
        m_costType = costType;
        return this;
    }

    /**
     * Sets the alternate client server physical name.
     *
     * @param   clientServerPhysicalName     [in] the client server physical name.
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setClientServerName(String clientServerPhysicalName)
    {
        m_clientServerPhysicalName = clientServerPhysicalName;
        return this;
    }

    /**
     * Sets the table.column from which to obtain spreads.
     *
     * @param   sSpreadDepFields    [in] the table.column from which to obtain
     * spreads.
     * @param   spreadFieldType     [in] the type of the spread field (see java.sql.Types)
     * @return  <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setSpreadFieldInfo(String sSpreadDepFields, int spreadFieldType)
    {
        // Null leaves the field unchanged and not a spread. Otherwise the first character is
        // dropped, as the constructor drops the leading "=", and the result replaces any physical
        // name the constructor set.
        if(sSpreadDepFields != null)
        {
            m_iSpreadFieldType = spreadFieldType;
            m_bIsSpread = true;
            m_sDBName = sSpreadDepFields.substring(1);
        }
        return this;
    }
    
    public final FieldDef setUpdateGroup(String updateGroup) {
      m_updateGroup = updateGroup;
      return this;
    }
    
    public String getUpdateGroup() {
      return m_updateGroup;
    }

    /**
     * Sets the roll up info.
     *
     * @param   rollupType          [in] the type of roll up, with CALC indicating
     * the table depends on other fields.
     * @param   sRollupDepFields    [in] the dependent fields of this rollup, if
     * the type is CALC.
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public final FieldDef setRollupInfo(FieldRollupType rollupType, String sRollupDepFields)
    {
        m_rollupType = rollupType;
        m_rollupDepFields = sRollupDepFields;
        // Recomputed because calculatesSelf depends on the rollup type. A CALC rollup makes even a
        // stored field calculate itself unless it is a group calculation.
        m_calculatesSelf = (m_bCalculated || isRollupCalc()) && !isGroupCalc();
        return this;
    }

    /**
     * Sets additional mapping info for ODS.
     *
     * @param  odsAttributes
     *             Pipe-delimited list of comma-separated key-value pairs.
     *
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public FieldDef setODS(String odsAttributes)
    {
        // Each call replaces the whole map; null or empty input sets it to null.
        m_odsAttributeMap = mapAttributes(odsAttributes);
        return this;
    }

    /**
     * Sets additional mapping info for integration and web proxy component
     *
     * @param   newPath     [in] field name within the property mapping
     * @return <code>FieldDef</code> reference (allows method chaining).
     */
    public FieldDef setPropertyPath(String newPath)
    {
        m_propertyPath = newPath;
        return this;
    }

    /**
     * Parses with English symbols regardless of the default locale: "1,234.5" gives 1234.5 as a
     * Double and "42" gives a Long. Only the leading number is read, so "12abc" gives 12.
     * Unparseable input returns null rather than throwing.
     */
    public static Number parseNumber(String s)
    {
        Number num = null;
        try
        {
            num = NumberFormat.getInstance(Locale.ENGLISH).parse(s);
        }
        catch (ParseException e)
        {}
        return num;
    }

  /**
   * Sets integration information used by the web proxy component.
     * @param   integrationAttributes     pipe-delimited list of comma-separated key-value pairs.  Keys may be:
     *
     *           name
     *           sourceSchema
     *           enumType
     *           access=ReadOnly
     *           exposed=true|false|yes|no|t|f|y|n
     *           filterable=true|false|yes|no|t|f|y|n
     *           orderable=true|false|yes|no|t|f|y|n
     *           notNull=true|false|yes|no|t|f|y|n
     *           xsdNillable=true|false|yes|no|t|f|y|n
     *           isActual=true|false|yes|no|t|f|y|n
     *           bypassFieldCheckingForEvent=true|false|yes|no|t|f|y|n
     *           supportsEventing=true|false
     * @return <code>FieldDef</code> reference (allows method chaining).    
     */
    public FieldDef setIntegrationAttributes(String integrationAttributes)
    {   
        // Replaces any earlier attributes. Null or empty input clears them, so every integration
        // getter falls back to its default.
        m_integrationAttributeMap = mapAttributes(integrationAttributes);
        return this;
    }
    
    /**
     * Test equality.
     * 
     * @param   obj     [in] right hand side object.
     * @return          true if equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        // Only the sequence number is compared, in step with hashCode. A null or non-FieldDef
        // argument throws inside the cast or dereference and yields false.
        try
        {
            return ((FieldDef)obj).m_iSeqNo == m_iSeqNo;
        }
        catch (Exception ex)
        {
            return false ; // null, or wrong classType
        }
    }

    /**
     * Sets the access.
     *
     * @param   access  [in] the access
     */
    public void setAccess(FieldAccess access)
    {
        this.m_access = access;
    }

    /**
     * Override hashcode, so that this can be used in a hash table keyed on <code>FieldDef</code> objects.
     * 
     * @return  int - the hash code.
     */
    @Override
    public int hashCode()
    {
        // Must stay consistent with equals, which compares only the sequence number.
        return m_iSeqNo;
    }

    public int getID()
    {
        return m_iSeqNo;
    }

    @Override
    public String toString()
    {
        return m_sName;
    }

    /**
     * Returns logical name of field.
     *
     * @return    logical name of field.
     */
    public String getName()
    {
        return m_sName;
    }

    /**
     * Returns database field name to which to map this field if it can be found in the database.
     *
     * @return    database field name to which to map this field if it can be found in the database, or <code>null</code> 
     * if this field cannot be found as is in the database.
     */
    public String getPhysicalName()
    {
        return m_sDBName;
    }

    /**
     *  The name of the enumerator type that is associated with this FieldDefinition.  Map selected enum field ordinal values to
     * localized strings.
     *
     * @return    enum type name, or <code>null</code> if not enumerated.
     */
    public String getEnumType()
    {
        return m_sEnumType;
    }

    /**
     * Returns logical type of field.
     *
     * @return    logical type code of field.
     */
    public int getLogicalType()
    {
        return m_iType;
    }

    /**
     * Returns spread category.
     *
     * @return    spread category
     */
    public SpreadCategory getSpreadCategory()
    {
        return m_spreadCategory;
    }

    /**
     * Returns spreadType
     *
     * @return    spreadType
     */
    public SpreadType getSpreadtype()
    {
        return m_spreadType;
    }

    /**
     * Returns SQL type of field.
     *
     * @return    SQL type code of field.
     */
    public int getSQLType()
    {
        return m_iSQLType;
    }

    /**
     * Returns dependent fields for calculated fields.
     *
     * @return    dependent fields for calculated fields.
     */
    public String getDependentFieldNames()
    {
        return m_sDepFields;
    }

    /**
     * Returns auxiliary tables.
     *
     * @return    auxiliary tables.
     */
    public String getAuxTables()
    {
        return m_auxTables;
    }
    
    public void setJoinedTables(Set<String> joinedTableSet)
    {
        m_joinedTableSet = joinedTableSet;
    }

    public Set<String> getJoinedTables()
    {
        return m_joinedTableSet;
    }    

    /**
     * Returns true if field is calculated.
     *
     * @return    true if field is calculated.
     */
    public boolean isCalculated()
    {
        return m_bCalculated;
    }

    /**
     * Returns true if field is read only.
     *
     * @return    true if field is read only
     */
    public boolean isReadOnly()
    {
        return FieldAccess.ReadOnly == m_access;
    }

    /**
     * Returns true if field is updated by some calculation.
     *
     * @return    true if field is updated by some calculation.
     */
    public boolean calculatesSelf()
    {
        return m_calculatesSelf;
    }

    /**
     * Returns dependent table/fields for rollups.
     *
     * @return    dependent table/fields for rollups.
     */
    public String getRollupDependentFieldNames()
    {
        return m_rollupDepFields;
    }

    public void setFieldRollupType(FieldRollupType rollupType)
    {
        m_rollupType = rollupType;
        m_calculatesSelf = (m_bCalculated || isRollupCalc()) && !isGroupCalc();
    }

    /**
     * Returns rollup type.
     *
     * @return    rollup type.
     */
    public FieldRollupType getFieldRollupType()
    {
        return m_rollupType;
    }

    /**
     * Returns String representation of rollup type.
     *
     * @return    rollup type.
     */
    public String getFieldRollupTypeString()
    {
        return m_rollupType.name();
    }

    /**
     * Returns default value expressed as a string.
     *
     * @return default value.
     */
    public String getDefaultValue()
    {
        return m_sDefValue;
    }

    public String getDefaultValue(String innerXmlTag)
    {
        // Always get the default value from m_defValueExceptionMap UNLESS
        // the map does not contain the innerXmlTag key or the key exists
        // and the value associated with that key is null.

        if ( m_defValueExceptionMap != null )
        {
            // Keys were trimmed when stored, so an untrimmed tag finds no exception and falls
            // through to the plain default.
            String sDefVal = m_defValueExceptionMap.get(innerXmlTag);

            if ( sDefVal != null )
            {
                return sDefVal;
            }
        }

        return m_sDefValue;
    }

    /**
     * Returns true if this field is rolled up.
     *
     * @return    true if the rollup type is not NONE.
     */
    public boolean isRollup()
    {
        return m_rollupType != FieldRollupType.NONE;
    }

    /**
     * Returns true if this rollup type is to be calculated at the application tier.
     *
     * @return    true if this rollup type is to be calculated at the application tier.
     */
    public final boolean isRollupCalc()
    {
        return m_rollupType == FieldRollupType.CALC;
    }


   /** Compares this <code>FieldDef</code> to the specified one by field name.
    * @param  fd - <code>FieldDef</code> to compare
    * @return 0 if the names are the same, otherwise the result of comparing the field names; -1 if <code>fd</code> is null.
   */
    public int compareTo(FieldDef fd)
    {
        if(fd == null)
        return -1;

        // Orders by name while equals uses the sequence number, so two defs can compare as 0 yet
        // be unequal, or the reverse.
        return m_sName.compareTo(fd.m_sName);
    }

   /**
    * Returns True if this field is contained in a spread column <code>false</code> otherwise.
    */
    public boolean isSpread()
    {
        return m_bIsSpread;
    }

    /**
     * Returns the spread field type (needed to parse the encoded spread field).
     *
     * @return    spread field type
     */
    public int getSpreadFieldType()
    {
        return m_iSpreadFieldType;
    }

    public String allowNegative ()
    {
        return m_sAllowNegative;
    }
    
    public boolean isNotNull ()
    {
        return m_bNotNull;
    }

    public Number getMinValue()
    {
        return m_minValue;
    }
    
    public Number getMaxValue()
    {
        return m_maxValue;
    }
    
    public Number getMaxLength()
    {
        return m_maxLength;
    }

    public Number getMinLength()
    {
        return m_minLength;
    }
    
    /**
     * Returns property name within the integration api.
     *
     * @return property name within the integration api
     */
    public String getPropertyPath()
    {
        return m_propertyPath;
    }
    
    public String getClientServerPhysicalName()
    {
        // An explicit client-server name wins. Otherwise the table prefix is stripped from the
        // physical name, so "TASK.task_name" gives "task_name". With no dot, indexOf returns -1
        // and the whole name is returned.
        if (m_clientServerPhysicalName != null)
            return m_clientServerPhysicalName;
        else if (m_sDBName != null)
            return m_sDBName.substring(m_sDBName.indexOf('.') + 1, m_sDBName.length());
        else
            return null;
    }
    
    /**
     * Maps a pipe-delimited list of comma-separated name/value pairs into a HashMap.
     * @param sAttributes
     * @return HashMap, or <code>null</code> if the list is empty
     */
    private Map<String,String> mapAttributes(String sAttributes)
    {
        Map<String, String> map;
        
        if (StrUtil.isEmpty(sAttributes))
            return null;

        map = new HashMap<String, String>(8);
        
        String sToken, sName, sValue;
        int iIndex;
        
        // Example: "name,Cost|exposed, y" maps name to "Cost" and exposed to "y". Only the first
        // comma splits, so values may contain commas.
        StringTokenizer st = new StringTokenizer(sAttributes, "|");
        
        while (st.hasMoreTokens())
        {
            sToken = st.nextToken();
            // Every token must contain a comma; without one iIndex is -1 and substring(0, -1)
            // throws StringIndexOutOfBoundsException. A repeated name keeps its last value.
            iIndex = sToken.indexOf(',');
            sName = sToken.substring(0, iIndex);
            sValue = sToken.substring(iIndex+1);            
            map.put(sName.trim(), sValue.trim());            
        }        
        
        return map;
    }
    
    /**
     * Returns a map of additional info for ODS.
     * 
     * @return map of additional info for ODS or <code>null</code>.
     */
    public Map<String, String> getOdsAttributes()
    {
        return m_odsAttributeMap;
    }
    
    private boolean getIntegrationBooleanValue(String sName, boolean bDefault)
    {
        // No attribute map, a missing key or an empty value all give the caller's default.
        if(m_integrationAttributeMap == null)
            return bDefault;
        
        String sValue = m_integrationAttributeMap.get(sName);
        
        if (sValue == null || "".equals(sValue))
            return bDefault;
        
        // Only true, t, yes and y in any case count as true. Every other non-empty value gives
        // false rather than the default.
        if ("true".equalsIgnoreCase(sValue) || "t".equalsIgnoreCase(sValue) || "yes".equalsIgnoreCase(sValue) || "y".equalsIgnoreCase(sValue))
            return true;
        else
            return false;
    }
    
    public boolean getIntegrationExposed()
    {
        // Without any integration attributes the field is hidden. Once attributes exist it is
        // exposed unless "exposed" says otherwise.
        if(m_integrationAttributeMap == null)
            return false;
        return getIntegrationBooleanValue("exposed", true);
    }

    public boolean getIntegrationReadOnly()
    {
        // Field-level read-only access always wins; the attribute can only add read-only, never
        // remove it.
        if (isReadOnly())
            return true;
        if (m_integrationAttributeMap == null)
            return false;
        String sValue = m_integrationAttributeMap.get("access");
        return "ReadOnly".equalsIgnoreCase(sValue) ? true : false;
    }
    
    public boolean getIntegrationFilterable()
    {        
        return getIntegrationBooleanValue("filterable", false);
    }
    
    public boolean getIntegrationOrderable()
    {        
        return getIntegrationBooleanValue("orderable", false);
    }
    
    public boolean getIntegrationNotNull()
    {        
        // Defaults to the field's own not-null flag rather than false.
        return getIntegrationBooleanValue("notNull", m_bNotNull);
    }    
    
    public boolean getIntegrationXSDNillable()
    {        
        return getIntegrationBooleanValue("xsdNillable", false);
    }
    
    public boolean supportsEventing()
    {
        if (m_integrationAttributeMap == null)
            return false;

        // Unlike the other flags this uses Boolean.parseBoolean, so only "true" in any case
        // enables it, and "yes" or "y" give false.
        String value = m_integrationAttributeMap.get("supportsEventing");
        
        if (value != null && value.length() > 0)
            return Boolean.parseBoolean(value);
                
        return false;
    }

    public boolean isActual()
    {
        return getIntegrationBooleanValue("isActual", false);
    }

    public boolean bypassFieldCheckingForEvent()
    {
        return getIntegrationBooleanValue("bypassFieldCheckingForEvent", false);
    }
    
    public String getIntegrationName()
    {
        if(m_integrationAttributeMap == null)
            return m_sName;
        String sValue = m_integrationAttributeMap.get("name");
    	// An empty name falls back to the logical name, just like a missing one.
    	if (sValue == null || "".equals(sValue))
    		return m_sName;
    	return sValue;
    }
    
    public String getIntegrationSourceSchema()
    {
        if(m_integrationAttributeMap == null)
        {
            return null;
        }

        String sValue = m_integrationAttributeMap.get("sourceSchema");

        if (sValue == null || "".equals(sValue))
        {
            return null;
        }

        return sValue;
    }
    
    public String getIntegrationEnumType()
    {
        if (m_integrationAttributeMap != null)
        {
            // Only a null value falls back here; an empty enumType is returned as given. The
            // fallback order is attribute, then enum type, then logical name.
            String enumType = m_integrationAttributeMap.get("enumType");
        
            if (enumType != null)
                return enumType;
        }

        if (m_sEnumType != null)
            return m_sEnumType;

        return m_sName;
    }
    
    /**
     * Returns true if this field is part of a group calculation
     * 
     * @return True if this field is part of a group calculation
     */
    public boolean isGroupCalc()
    {
        return m_bGroupCalc;
    }

    /**
     * Returns true if this is a synonym which identifies an field in some other IBusinessObject or a field 
     * which is an alternate value of another field.
     *
     * @return  true if this is a synonym which identifies an field in some other IBusinessObject or a field 
     * which is an alternate value of another field.
     */
    public boolean isSynonym()
    {
        return m_bSynonym;
    }
    
    public String getSynonymDepends()
    {
        return m_sSynonymDepends;
    }

    public boolean getDisplayIndicatorFlag()
    {
      return m_display_indicator_flag;
    }
    
    public boolean getDisplayValueFlag()
    {
      return m_display_value_flag;
    }
    
    //Returns the list of indicator expressions for fieldDef.
    public List<UDFIndicatorExpression> getIndicatorExpression ( boolean isRollup )
    {
      // A null list yields a fresh empty list on each call, so additions to it are not kept. A
      // non-null list is returned itself, so changes reach this definition.
      if (isRollup)
        return m_summaryIndicatorExpressions == null ? new ArrayList<UDFIndicatorExpression>(1) : m_summaryIndicatorExpressions;  
      else
        return m_indicatorExpressions == null ? new ArrayList<UDFIndicatorExpression>(1) : m_indicatorExpressions;
    }
    
    final protected void setDisplayIndicatorFlag(String showIndicator)
    {
      // Only "Y" in any case sets the flag; null gives false.
      m_display_indicator_flag = ("Y".equalsIgnoreCase(showIndicator));  
    }

    final protected void setDisplayValueFlag(String showValue)
    {
      m_display_value_flag = ("Y".equalsIgnoreCase(showValue));
    }

    
    
    public String getFormula()
    {
        return m_formula;
    }
    
    public void setFormula(String formula)
    {
        m_formula = formula;
    }
    
    /**
     * Returns the decimal precision of this float/double field
     * @return the decimal precision
     */
    public int getDecimalPrecision()
    {
        return m_decimalPrecision;
    }
    
    public String getUdfType()
    {
        return m_udfType;
    }

    public void setUdfType(String udfType)
    {
        m_udfType = udfType;
    }
    
    public CostType getCostType()
    {
        return m_costType;
    }

}
