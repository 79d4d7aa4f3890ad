package com.pelsavia.bo.defs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A base class for business object definitions.
 */
public abstract class BusinessObjectDef implements FieldFinder, Serializable
{
  /**
   * Defines serial version UID of all business object definition classes.
   * Do not change this value.
   */
  private static final long serialVersionUID = -4692868038802071831L;

  /**
   *  UDF -> FLEXFIELD CONVERTER CODE
   */

  public static final Map<UDFDataType, String> FLEX_TABLE_TYPE_SUFFIX = new HashMap<UDFDataType, String>();
  /**
   * Fills one table suffix per data type. NULL is the fallback used when a data type has no suffix
   * of its own.
   */
  static
  {
    FLEX_TABLE_TYPE_SUFFIX.put(UDFDataType.TEXT, "_FT");
    FLEX_TABLE_TYPE_SUFFIX.put(UDFDataType.COST, "_FC");
    FLEX_TABLE_TYPE_SUFFIX.put(UDFDataType.NULL, "_FO"); //Other is default
  }

  protected static final Map<String, String> FLEX_TABLE_NAME_PREFIX = new HashMap<String, String>();
  protected static final Map<String, Map<String, String>> FLEX_TABLE_NAME_MAP = new HashMap<String, Map<String, String>>();
  protected static final String MAP_OVERRIDE_KEY = "_override";

  protected static final Set<String> FLEX_FIELD_BOS = new HashSet<String>();
  /**
   * Static blocks run in textual order, so prefixes must be put before buildFlexTableMap reads
   * them.
   */
  static
  {
    // With prefix "RISK", PROJECTRISK maps to RISK_FT, RISK_FC and RISK_FO.
    FLEX_TABLE_NAME_PREFIX.put("PROJECTRISK", "RISK");

    FLEX_TABLE_NAME_MAP.put(
        "PROJECTRISK",
        buildFlexTableMap(
            "PROJECTRISK"));

    // Entries keyed with MAP_OVERRIDE_KEY are checked before the plain key in getFlexTableNames.
    FLEX_TABLE_NAME_MAP.put(
        "ASSIGNMENT" + MAP_OVERRIDE_KEY,
        buildFlexTableMap(
            UDFBusinessObjectType.ASSIGNMENT.toString(),
            UDFBusinessObjectType.RESOURCE.toString()));
  }

  /**
   * Legacy name, rewritten to the PROJWBS B/O name before any prefix lookup.
   */
  private static final String OLD_WBS = "WBS";

  private static Map<String, String[]> s_UDFTableNameMap;

  private static Map<String, String[]> s_UDFTableKeyMap;

  /**
   * Converts a basename to a list of flex table names.
   * @param basename the base table name
   * @return the flex table names, one per data type suffix
   */
  public static List<String> convertTableNameToFlexTables(String basename)
  {
    // One name per suffix. For "PROJWBS" the result is PROJWBS_FT, PROJWBS_FC and PROJWBS_FO, in
    // HashMap iteration order, which is not fixed.
    List<String> tables = new ArrayList<String>();
    for (String extension : FLEX_TABLE_TYPE_SUFFIX.values())
    {
      tables.add(basename + extension);
    }
    return tables;
  }

  /**
   * Both patterns are case-insensitive. Group 1 keeps the original spelling and leading whitespace
   * of "tablename". Group 2 holds either a parenthesised list or one quoted name.
   */
  protected static Pattern[] s_tablePattern = new Pattern[] {
      Pattern.compile("(?i)(\\s*tablename) in \\(([^)]*)\\)"),
      Pattern.compile("(?i)(\\s*tablename) = ('[^']*')")
  };

  public static final Map<String, String> UDF_TO_FLEX_REPLACEMENTS = new HashMap<String, String>();

  static
  {
    // Plain substring replacements, applied in HashMap order to the whole filter text, including
    // inside quoted literals.
    UDF_TO_FLEX_REPLACEMENTS.put(UserDefinedFieldTypeDef.FLD_UDFTypeLabel, ColumnDefinitionDef.FLD_ColumnLabel);
    UDF_TO_FLEX_REPLACEMENTS.put(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType, ColumnDefinitionDef.FLD_TableName);
    UDF_TO_FLEX_REPLACEMENTS.put(UserDefinedFieldTypeDef.FLD_UDFTypeName, ColumnDefinitionDef.FLD_ColumnName);
    UDF_TO_FLEX_REPLACEMENTS.put(UserDefinedFieldTypeDef.FLD_UDFDataType, ColumnDefinitionDef.FLD_LogicalDataType);
    UDF_TO_FLEX_REPLACEMENTS.put(UserDefinedFieldTypeDef.FLD_UDFTypeId, ColumnDefinitionDef.FLD_ColumnDefinitionId);
    UDF_TO_FLEX_REPLACEMENTS.put(UserDefinedFieldTypeDef.FLD_Formula, ColumnDefinitionDef.FLD_CalculatedFormula);
    // Quoted B/O names become quoted flex base names here, so the table patterns below expand
    // them, e.g. 'PROJWBS' becomes 'CO_PROJECT_WBS' and then its three suffixed tables.
    UDF_TO_FLEX_REPLACEMENTS.put("'PROJWBS'", "'CO_PROJECT_WBS'");
    UDF_TO_FLEX_REPLACEMENTS.put("'PROJECT'", "'CO_PROJECT_WBS_PE'");
  }

  /**
   * Converts major UDFType aspects (condition) to
   * ColumnDefinition conditions.
   *
   * @param oldFilter an UDFTYpe condition
   * @return new ColumnDefinition condition
   */
  public static String convertUdfFilterToFlexFilter(String oldFilter)
  {
    // A null filter is returned as null, without the ColumnType clause.
    if (oldFilter != null)
    {
      for (Map.Entry<String, String> replacementEntry : UDF_TO_FLEX_REPLACEMENTS.entrySet())
      {
        oldFilter = oldFilter.replace(
            replacementEntry.getKey(),
            replacementEntry.getValue());
      }
      for (Pattern pattern : s_tablePattern)
      {
        Matcher matcher = pattern.matcher(oldFilter);
        StringBuffer result = new StringBuffer();
        while (matcher.find())
        {
          // Quotes are dropped and names split on commas, so "('A', 'B')" gives A and B.
          String[] mainTables = matcher.group(2).replaceAll("'", "").split(", *");
          List<String> newTables = new ArrayList<String>();
          for (String table : mainTables)
          {
            newTables.addAll(convertTableNameToFlexTables(table));
          }
          // The "=" form is rewritten into an "in" list too. For example, tablename = 'A' becomes
          // tablename in ('A_FT', 'A_FC', 'A_FO') in suffix-iteration order.
          matcher.appendReplacement(result, //
              "$1 in (" + StrUtil.join(newTables, ", ", "'", "'") + ")");
        }
        matcher.appendTail(result);
        // appendTail copies the remainder, so result is the whole filter and is empty only when
        // the filter is empty.
        if (result.length() > 0)
        {
          oldFilter = result.toString();
        }
      }
      // Appended whenever the filter is non-null, even when it is empty.
      oldFilter += " and ColumnType = 'Data'";
      // ! is the escape character for _
      oldFilter = oldFilter.replaceAll("(?i)(tablename like )'([^%]*[^_%])%'", "$1'$2!_F_' escape '!'");
    }
    return oldFilter;
  }

  /**
   * Returns the business object name for this business object.
   *
   * @return the business object name for this definition.
   */
  public String toString()
  {
    // Diagnostics and string concatenation therefore show the B/O name.
    return getBOName();
  }

  /**
   * Returns the ODS Attributes for this B/O.
   *
   * @return the ODS attributes for this B/O.
   */
  public abstract Map<String, String> getOdsAttributes();

  /**
   * Indicates whether the B/O corresponding to this definition
   * supports UDF fields.
   *
   * @return <code>true</code> if this B/O definition can have
   *         UDF fields.
   */
  public abstract boolean getCanHaveUDF();

  /**
   * Returns the Integration B/O name for this B/O.
   *
   * @return the Integration B/O name for this B/O.
   */
  public abstract String getIntegrationBOName();

  /**
   * Indicates whether this Business Object definition supports events.
   *
   * @return <code>true</code> if this B/O definition supports events.
   */
  public abstract boolean getSupportsEvents();

  /**
   * Returns the event group name for this business object.
   */
  public abstract String getEventGroupName();

  /**
   * Indicates whether this Business Object type requires a calendar.
   *
   * @return <code>true</code> if this B/O definition requires a calendar.
   */
  public abstract boolean getRequiresCalendar();

  /**
   * Indicates whether this Business Object definition should use the new
   * update rules.
   *
   * @return <code>true</code> if this B/O definition should use the new
   *         update rules.
   */
  public abstract boolean getUseNewUpdateRules();

  /**
   * Returns the database table name for this business object.
   *
   * @return the table name for this B/O definition.
   */
  public abstract String getTableName();

  /**
   * Returns the field ID for the "object ID" field of this business
   * object.<p>
   *
   * The "object ID" field corresponds to this B/O's database primary
   * key value.
   *
   * @return the "object ID" field ID for this B/O definition.
   */
  public abstract int getKeyFieldId();


  /**
   * Returns the names of the fields that are required when creating a
   * business object.
   *
   * @return the field names required for creation.
   */
  public abstract String[] getRequiredForCreate();


  /**
   * Returns the BO filter (if any) that is central to this bo def.
   *
   * @return the B/O filter.
   */
  public abstract String getBOFilter();

  /**
   * Returns the key field name for this business object.
   *
   * @return the key field name for this B/O definition.
   */
  public abstract String getKeyFieldName();

  /**
   * Returns the physical table field corresponding to the
   * field returned by <code>getKeyFieldName</code>.
   *
   * @return the physical field corresponding to the key field for this B/O definition.
   */
  public abstract String getKeyPhysicalFieldName();

  /**
   * Returns the ids of the key fields; the key of a B/O definition is its one "object ID" field.
   *
   * @return the key field ids, in key order.
   */
  public int[] getKeyFieldIds()
  {
    return new int[] { getKeyFieldId() };
  }

  /**
   * Returns the names of the key fields, in the order of <code>getKeyFieldIds</code>.
   *
   * @return the key field names.
   */
  public String[] getKeyFieldNames()
  {
    return new String[] { getKeyFieldName() };
  }

  /**
   * Returns the physical table fields of the key fields, in the order of <code>getKeyFieldIds</code>.
   *
   * @return the physical key fields.
   */
  public String[] getKeyPhysicalFieldNames()
  {
    return new String[] { getKeyPhysicalFieldName() };
  }

  /**
   * Returns the names of the parent key fields; a B/O definition has at most one parent key field.
   *
   * @return the parent key field names.
   */
  public String[] getParentKeyFieldNames()
  {
    return new String[] { getParentKeyFieldName() };
  }


  /**
   * Returns the name of this business object.
   *
   * @return the name of this B/O definition.
   */
  public abstract String getBOName();

  /**
   * Returns the server-side name of this business object.
   *
   * @return the server B/O name.
   */
  public abstract String getServerBOName();

  /**
   * Returns whether the specified field name is equal to the
   * key field name.
   *
   * @param fieldName field name.
   *
   * @return <code>true</code> if the specified field name is
   *         equal to the key field name.
   */
  public abstract boolean isKeyFieldName(String fieldName);

  /**
   * Returns whether the specified field name is a key physical field name.
   *
   * @param fieldName field name.
   *
   * @return <code>true</code> if the specified field name
   *         is a key physical field name.
   */
  public abstract boolean isKeyPhysicalFieldName(String fieldName);

  /**
   * Returns whether this type of business object supports
   * hierarchies.
   *
   * @return <code>true</code> if this type of "business object"
   *         supports hierarchies.
   */
  public abstract boolean isHierarchical();

  /**
   * Returns the field ID for the parent key field for this
   * business object.
   *
   * @return field ID for the parent key field.
   */
  public abstract int getParentKeyFieldId();

  /**
   * Returns the field name for the parent key field for this
   * business object.
   *
   * @return the field name for the parent key field.
   */
  public abstract String getParentKeyFieldName();

  /**
   * Returns the field ID for the project key field for this
   * business object.
   *
   * @return field ID for the project key field.
   */
  public abstract int getProjectKeyFieldId();

  /**
   * Returns the field name for the project key field for this
   * business object.
   *
   * @return the field name for the project key field.
   */
  public abstract String getProjectKeyFieldName();

  /**
   * Returns the Foreign Key field ID, if one is defined.
   *
   * @return the Foreign Key field ID.
   */
  public abstract int getForeignKeyFieldId();

  /**
   * Returns the Foreign Key field name, if one is defined.
   *
   * @return the Foreign Key field name.
   */
  public abstract String getForeignKeyFieldName();

  /**
   * Returns the field names that should be queried for this business
   * object.
   *
   * @return the queryable field names for the business object.
   */
  public abstract String getQueryFields();

  /**
   * Returns the field names of this B/O, excluding those fields specified
   * in the varargs parameter.
   *
   * @param exceptFields fields names to exclude from the returned list.
   *
   * @return all other field names.
   */
  public abstract String getAllFieldsExcept(String ... exceptFields);

  /**
   * Returns the physical field names of this B/O.
   *
   * @return all physical field names of this B/O.
   */
  public abstract String getAllPhysicalFields();

  /**
   * Returns the field name based on the specified field ID.
   *
   * @param fieldId field ID.
   *
   * @return the corresponding field name.
   */
  public abstract String getFieldName(int fieldId);

  /**
   * Returns the physical field name for the specified field ID.
   *
   * @param fieldId field ID.
   *
   * @return the physical name for the field.
   */
  public abstract String getPhysicalFieldName(int fieldId);

  /**
   * Returns the alternate "integration name" for the specified field
   * ID.
   *
   * @param fieldId field ID.
   *
   * @return the "integration name" for the field.
   */
  public abstract String getIntegrationFieldName(int fieldId);

  /**
   * Returns the field type for the specified field ID.
   *
   * @param fieldId field ID based on this field's definition.
   *
   * @return the field type for the specified field.
   */
  public abstract int getFieldType(int fieldId);

  /**
   * Returns the SQL type for the specified field ID.
   *
   * @param fieldId field ID based on this field's definition.
   *
   * @return the SQL type for the specified field.
   */
  public abstract int getFieldSQLType(int fieldId);

  /**
   * Returns the business object field definitions.
   *
   * @return the field definitions.
   */
  public abstract FieldDef[] getFieldDef();

  /**
   * Returns the joined object definitions of this B/O.
   *
   * @return the joined object definitions.
   */
  public abstract JoinedObjectDef[] getJoinedObjectDef();

  /**
   * Return the {@link JoinedObjectDef} corresponding to the
   * specified joined object name.
   *
   * @param joinedObjectName name of the joined object to return.
   *
   * @return the def for the specified joined object.
   *
   * @see #getJoinedObjectDef()
   */
  public abstract JoinedObjectDef getJoinedObjectDef(String joinedObjectName);

  /**
   * Returns the field ID of the specified business object field name.
   *
   * @param fieldName name of field for which to return it's field ID.
   *
   * @return an ID for the specified field.
   */
  public abstract int getFieldId(String fieldName);

  /**
   * Returns the field ID of the specified business object field name.
   * Similar to the method {@link #getFieldId(String)}, for fields that may
   * not exist.
   *
   * @param fieldName name of field for which to return it's field ID.
   *
   * @return an ID for the specified field.
   */
  public abstract int safeGetFieldId(String fieldName);

  /**
   * Returns the integration field ID for the specified business object
   * field name.
   *
   * @param fieldName name of field for which to return it's field ID.
   *
   * @return an Integration ID for the specified field.
   */
  public abstract int getIntegrationFieldId(String fieldName);

  /**
   * Returns the field type for the specified field name.
   *
   * @param fieldName name of field for which to return the field type.
   *
   * @return the field type for the specified field.
   */
  public abstract int getFieldType(String fieldName);

  /**
   * Returns the field type for the specified field name, for fields that
   * may not exist.
   *
   * @param fieldName name of field for which to return the field type.
   *
   * @return the field type for the specified field.
   */
  public abstract int safeGetFieldType(String fieldName);

  /**
   * Returns the SQL type for the specified field name.
   *
   * @param fieldName name of field for which to return the field type.
   *
   * @return the SQL type for the specified field.
   */
  public abstract int getFieldSQLType(String fieldName);

  /**
   * Return the database-specific field name corresponding to a business
   * object field.
   *
   * @param fieldName name of field to return.
   *
   * @return the database-specific field name.
   *
   * @throws PhoenixException if an error occurs obtaining
   *         the physical field name.
   */
  public abstract String getPhysicalFieldName(String fieldName)
      throws PhoenixException;

  /**
   * Finds a {@link FieldDef} based on the provided field name.
   *
   * @param fieldName name of the field definition to find.
   *
   * @return the {@link FieldDef} with the provided field name.
   */
  public abstract FieldDef findField(String fieldName);

  /**
   * Finds a {@link FieldDef} based on the provided field ID.
   *
   * @param fieldId field ID of the field definition to find.
   *
   * @return the {@link FieldDef} with the provided field ID.
   */
  public abstract FieldDef findField(int fieldId);

  /**
   * Return the List of table specifications needed to use a field. Leave
   * out the Primary Key Table for the given business object.
   * @param fieldName
   * @return List of Strings of table specifications
   */
  public abstract List<String> findJoin(String fieldName);

  /**
   * Converts an object ID to its integration string form.
   */
  public abstract String objectIdToIntegrationString(ObjectId objectId) throws PhoenixException;

  /**
   * Converts an object ID to a condition string, collecting bind parameters.
   */
  public abstract String objectIdToString(ObjectId objectId, List<PrmBindParam> bindParams) throws PhoenixException;

  /**
   * Converts object IDs to a condition string.
   */
  public abstract String objectIdsToString(ObjectId[] objectIds) throws PhoenixException;

  /**
   * Converts an object ID to a condition string for the given table.
   */
  public abstract String objectIdToString(String tableName, ObjectId objectId) throws PhoenixException;

  /**
   * Converts an object ID to a condition string for the given B/O definition.
   */
  public abstract String objectIdToString(BusinessObjectDef boDef, ObjectId objectId) throws PhoenixException;

  /**
   * Returns the project ID columns of this B/O.
   */
  public abstract String getProjIdCols();

  /**
   * Returns the unique constraints of this B/O.
   */
  public abstract UniqueConstraintDef[] getUniqueConstraints();

  /**
   * Returns the sequence number definition of this B/O.
   */
  public abstract SequenceNumberDef getSequenceNumber();

  /**
   * Returns the tables required for the specified fields.
   */
  public abstract String getRequiredTables(String fields);

  /**
   * Finds a field definition by its client/server physical field name.
   */
  public abstract FieldDef findClientServerPhysicalField(String physicalFieldName);

  /**
   * Returns the original B/O definition.
   */
  public abstract BusinessObjectDef getOriginalBODef();

  /**
   * Returns <code>true</code> if the specified field name is for a UDF
   * field.
   *
   * @param fieldName name of field to return.
   *
   * @return see description above.
   */
  public boolean isFieldUDF(String fieldName)
  {
    // Base defs have no UDF fields; dynamic defs override these UDF methods.
    return false;
  }

  /**
   * Returns <code>true</code> if the specified field name is for a UDF
   * field.
   *
   * @param fieldId id of field to return.
   *
   * @return see description above.
   */
  public boolean isFieldUDF(int fieldId)
  {
    return false;
  }

  /**
   * Finds a {@link FieldDef} based on the provided UDF field name.
   *
   * @param name name of the field definition to find.
   *
   * @return the {@link FieldDef} with the provided
   *         field name, or <code>null</code> if no such field definition
   *         exists.
   */
  public FieldDef findUDFField(String name)
  {
    return null;
  }

  /**
   * Export UDF information from a business object definition.
   *
   * @return the UDF field definitions, or <code>null</code>.
   */
  public UDFFieldDefs exportUDFFieldDefs()
  {
    // Null means there is nothing to export from a non-dynamic def.
    return null;
  }

  /**
   * Returns list of current dynamic fields on B/O Def.
   *
   * @return the fields or <code>null,</code> if the B/O Def is not dynamic
   */
  public List<FieldDef> getDynamicFieldList()
  {
    return null;
  }

  /**
   * Imports the specified UDF information into a business object definition.
   *
   * @param udfDefs The defs that will be put into the business object definition.
   */
  public void importUDFFieldDefs(UDFFieldDefs udfDefs)
  {
    //This method has no definition here since it must be provided by
    //the Dynamic definition.
  }

  /**
   * Returns <code>true</code> if this B/O is configured for flexible fields.
   *
   * @return flex field support for this B/O
   */
  public boolean getIsFlex()
  {
    // Overridden by defs that support flexible fields.
    return false;
  }

  /**
   * Returns <code>true</code> if this B/O has flex fields
   *
   * @param boDef
   *
   * @return boolean that indicated whether is B/O have flex fields
   */
  public static boolean boHasFlexFields(BusinessObjectDef boDef)
  {
    // Exact, case-sensitive match on getBOName().
    return FLEX_FIELD_BOS.contains(boDef.getBOName());
  }

  /**
   * Returns the Table name based on object type and data type
   * @param udfTypeSpec documented object type
   * @param typeStr data type of a field (text, cost, etc)
   * @param loadWbsFlexFields Indicates whether flexible fields are loaded for WBS.
   *
   * @return the table
   */
  public static String getUDFTableForType(String udfTypeSpec, String typeStr, boolean loadWbsFlexFields)
  {
    // udfTypeSpec must have entries in FLEX_TABLE_NAME_PREFIX and FLEX_TABLE_NAME_MAP;
    // getFlexTableMapKey dereferences the prefix directly.
    Map<String, String> tables = getFlexTableNames(udfTypeSpec, loadWbsFlexFields);
    String result = tables.get(getFlexTableMapKey(udfTypeSpec, typeStr));
    // An unknown data type falls back to the NULL entry, i.e. the "_FO" table.
    return result == null ? tables.get(getFlexTableMapKey(udfTypeSpec, UDFDataType.NULL.toString())) : result;
  }

  /**
   * Retrieve all flexible field tables for the specified B/O, inclusive of wbsFlexFields=true and
   * wbsFlexFields=false
   *
   * @param boDef the B/O to return flexible field tables for
   *
   * @return set of table names
   *
   * @throws PhoenixException
   */
  public static Set<String> getAllFlexTableNames(BusinessObjectDef boDef) throws PhoenixException
  {
    // Both WBS modes are queried and merged; the set removes tables the two modes share, and a
    // null map adds nothing.
    Map<String, String> tablesTrue = getFlexTableNames(boDef, true);
    Map<String, String> tablesFalse = getFlexTableNames(boDef, false);
    Set<String> result = new HashSet<String>();
    if (tablesTrue != null)
    {
      result.addAll(tablesTrue.values());
    }
    if (tablesFalse != null)
    {
      result.addAll(tablesFalse.values());
    }
    return result;
  }

  /**
   * Return the table names for a given object type.
   *
   * @param udfTypeSpec WBS, ACTIVITY, PROJECT,etc.
   *
   * @return the underlying flex tables
   */
  public static Map<String, String> getFlexTableNames(String udfTypeSpec)
  {
    return getFlexTableNames(udfTypeSpec, false);
  }

  /**
   * Return the table names for a given object type.
   *
   * @param udfTypeSpec WBS, ACTIVITY, PROJECT, etc.
   * @param loadWbsFlexFields Indicates whether flexible fields are loaded for WBS.
   *
   * @return the underlying flex tables.
   */
  public static Map<String, String> getFlexTableNames(String udfTypeSpec, boolean loadWbsFlexFields)
  {
    // Order matters. The legacy name is rewritten first, then the WBS check runs on the unstripped
    // name, and only then are spaces removed and case normalised.
    if (OLD_WBS.equalsIgnoreCase(udfTypeSpec))
    {
      udfTypeSpec = ProjwbsDef.PROJWBS_BO_NAME.toUpperCase();
    }
    // Unless WBS flex fields are requested, WBS resolves to the PROJECT tables.
    if (UDFBusinessObjectType.WBS.toString().equalsIgnoreCase(udfTypeSpec) && !loadWbsFlexFields)
    {
      udfTypeSpec = UDFBusinessObjectType.PROJECT.toString();
    }
    udfTypeSpec = udfTypeSpec.replace(" ", "").toUpperCase();
    // An override entry wins over the plain entry for the same type.
    Map<String, String> result = FLEX_TABLE_NAME_MAP.get(udfTypeSpec + MAP_OVERRIDE_KEY);
    return result != null ? result : FLEX_TABLE_NAME_MAP.get(udfTypeSpec);
  }

  /**
   * Builds a mapping of flextable name and data type combinations to their respective table names.
   *
   * @param udfTypeSpecs The flex-enabled udf types for which to generate a map.
   *
   * @return A mapping of combinations of the udf types and data types to their respective flex table names.
   */
  protected static Map<String, String> buildFlexTableMap(String... udfTypeSpecs)
  {
    // Keys combine the type's prefix with the data type name, e.g. "RISK_" plus the TEXT name maps
    // to "RISK_FT".
    Map<String, String> result = new HashMap<String, String>();
    for (String udfTypeSpec : udfTypeSpecs)
    {
      String prefix = FLEX_TABLE_NAME_PREFIX.get(udfTypeSpec);
      // A single type without a prefix makes the whole map null, discarding entries already built
      // for earlier types.
      if (prefix == null)
      {
        return null;
      }
      for (Map.Entry<UDFDataType, String> entry : FLEX_TABLE_TYPE_SUFFIX.entrySet())
      {
        result.put(getFlexTableMapKey(udfTypeSpec, entry.getKey().toString()), prefix + entry.getValue());

      }
    }
    return result;
  }

  /**
   * Keys are built from the prefix, not the type name, so types sharing a prefix share keys. A
   * type with no prefix throws NullPointerException.
   */
  protected static String getFlexTableMapKey(String udfTypeSpec, String type)
  {
    if (OLD_WBS.equalsIgnoreCase(udfTypeSpec))
    {
      udfTypeSpec = ProjwbsDef.PROJWBS_BO_NAME.toUpperCase();
    }
    return (FLEX_TABLE_NAME_PREFIX.get(udfTypeSpec.replace(" ", "").toUpperCase()).toUpperCase() + "_" + type);
  }

  /**
   * Returns the flex table names for a given B/O.
   *
   * @param boDef the B/O to return flex table names for
   *
   * @return the flex tables
   */
  public static Map<String, String> getFlexTableNames(BusinessObjectDef boDef)
  {
    return getFlexTableNames(boDef, false);
  }

  /**
   * Returns the flex table names for a given B/O.
   *
   * @param boDef the B/O to return flex table names for
   * @param loadWbsFlexFields Indicates whether flexible fields are loaded for WBS.
   *
   * @return the flex tables
   */
  public static Map<String, String> getFlexTableNames(BusinessObjectDef boDef, boolean loadWbsFlexFields)
  {
    return getFlexTableNames(boDef.getBOName(), loadWbsFlexFields);
  }

  /**
   * Get a table's key field name.
   * @param tableName
   *
   * @return the table's primary key name
   */
  public static String getTableKeyName(String tableName) throws PhoenixException
  {
    BusinessObjectDef boDef = getBoDefByTableName(tableName);
    if (boDef == null)
    {
      return null;
    }

    // The physical name may be "table.column"; the part after the last dot is kept, e.g.
    // "TASK.task_id" gives "task_id".
    String[] tableAndField = boDef.getPhysicalFieldName(boDef.getKeyFieldName()).split("\\.");
    return tableAndField.length == 0 ? null : tableAndField[tableAndField.length - 1];
  }

  private static Map<String, BusinessObjectDef> s_boDefLookup;

  public static BusinessObjectDef getBoDefByTableName(String tableName)
  {
    // Built once on first use. Keys are upper-cased table names, so lookups ignore case, and a
    // later def with the same table replaces an earlier one.
    if (s_boDefLookup == null)
    {
      s_boDefLookup = new HashMap<String, BusinessObjectDef>();
      for (BusinessObjectDef def : BOManifest.getBODefs())
      {
        s_boDefLookup.put(def.getTableName().toUpperCase(), def);
      }
    }
    return s_boDefLookup.get(tableName.toUpperCase());
  }

  /**
   * Get the db table name that contains this data
   * @param boDef
   *
   * @return table name
   */
  public static String[] getUDFTableNames(BusinessObjectDef boDef)
  {
    // Built once on first use. These B/Os span two tables; any other B/O uses its own table name
    // upper-cased.
    if (s_UDFTableNameMap == null)
    {
      s_UDFTableNameMap = new HashMap<String, String[]>();
      s_UDFTableNameMap.put("PROJWBS", new String[] {"PROJWBS", "PROJECT"});
      s_UDFTableNameMap.put("ASSIGNMENT", new String[] {"TASKRSRC", "RSRC"});
      s_UDFTableNameMap.put("ACTIVITY", new String[] {"ACTIVITY", "TASK_F"});
    }

    // The stored array itself is returned, so changes by a caller alter later results.
    String[] tables = s_UDFTableNameMap.get(boDef.getBOName().toUpperCase());
    if (tables == null)
    {
      tables = new String[] {boDef.getTableName().toUpperCase()};
    }
    return tables;
  }

  /**
   * Get the key column names of the UDF tables for a given BO
   * @param boDef  Business object
   * @return array of key column names
   * @throws PhoenixException
   */
  public static String[] getUDFKeyNames(BusinessObjectDef boDef) throws PhoenixException
  {
    if (s_UDFTableKeyMap == null)
    {
      s_UDFTableKeyMap = new HashMap<String, String[]>();
      s_UDFTableKeyMap.put("PROJWBS", new String[] {"wbs_id", "proj_id"});
      s_UDFTableKeyMap.put("ASSIGNMENT", new String[] {"taskrsrc_id", "rsrc_id"});
      s_UDFTableKeyMap.put("ACTIVITY", new String[] {"activity_id", "task_id"});
    }

    // As for table names, only the listed B/Os have two keys; the stored array itself is returned.
    String[] keys = s_UDFTableKeyMap.get(boDef.getBOName().toUpperCase());
    if (keys == null)
    {
      String keyName = boDef.getPhysicalFieldName(boDef.getKeyFieldName());
      // Strips the "table." prefix; a name without a dot is kept whole because indexOf returns -1.
      keys = new String[] {keyName.substring(keyName.indexOf('.') + 1)};
    }
    return keys;
  }

  /**
   * Adds the rollup dependencies of fieldName, transitively, to depFieldSet.
   */
  public void filloutAllRollupDependentDependentFields(String fieldName, Set<String> depFieldSet)
  {
    findRequiredFields(fieldName, depFieldSet);
  }

  /**
   * This recursively calls the ROLLUP CALCULATED dependent fields that might be part of the selected data.
   * @param fieldName field name to get the dependent fields ...
   * @param requiredFields dependent field list as a set.
   */
  protected void findRequiredFields(String fieldName, Set<String> requiredFields)
  {
    // fieldName must resolve to a field, since the result is dereferenced without a null check.
    FieldDef fieldDef = findField(fieldName);
    String requiredFieldNamesCSV = fieldDef.getRollupDependentFieldNames();

    if (requiredFieldNamesCSV != null)
    {
      // Comma-separated and trimmed, so "A, B" yields A and B. Names that don't resolve are
      // skipped.
      String[] requiredFieldNames = requiredFieldNamesCSV.split(",");
      for (String requiredField : requiredFieldNames)
      {
        requiredField = requiredField.trim();
        fieldDef = findField(requiredField);
        if (null != fieldDef)
        {
          requiredFields.add(requiredField);
          //find fields for the req field ... add them to the list
          if (fieldDef.isRollupCalc())
          {
            // Recursion does not check whether the field is already in the set, so rollup
            // dependencies must not form a cycle.
            findRequiredFields(requiredField, requiredFields);
          }
        }
      }
    }
  }

  /**
   * Returns an Array of Fields used to define the spread behavior on different BO's.
   * @return SpreadFields
   */
  public abstract String[] getSpreadFields();

  /**
   * Returns a Field used to define the spread behavior on different BO's for the given category.
   * @param cat
   * @return the name of the spread field
   */
  public abstract String getSpreadField(SpreadCategory cat);


  /**
   * Convenience method that checks if a field is a CALCULATED field.
   * @param fieldName field name
   * @return {@code true} if the field is CALCULATED
   */
  public boolean isCalculatedField(String fieldName)
  {
    // The field must exist, since findField's result is dereferenced directly; the same holds for
    // isReadOnlyField.
    FieldDef fieldDef = findField(fieldName);
    return fieldDef.isCalculated();
  }

  /**
   * Convenience method that checks if a field is a READONLY field.
   * @param fieldName field name
   * @return {@code true} if the field is READONLY
   */
  public boolean isReadOnlyField(String fieldName)
  {
    FieldDef fieldDef = findField(fieldName);
    return fieldDef.isReadOnly();
  }

  /**
   * Return the bitset of Actual fields for this BO.
   * @return the bitset with a bit set for each actual field
   */
  public BitSet getTemplateProjectActualBitSet()
  {
    BitSet bitSet = new BitSet();

    for (FieldDef fd : getFieldDef())
    {
      if (fd.isActual())
      {
        // The bit index is the FieldDef's hashCode(); BitSet.set throws IndexOutOfBoundsException
        // for a negative index.
        bitSet.set(fd.hashCode());
      }
    }
    return bitSet;
  }

  /**
   * Returns the names of the cost fields for the BO.
   *
   * @return a set that contains the names of cost fields
   */
  public abstract Set<String> getCostFields();
}
