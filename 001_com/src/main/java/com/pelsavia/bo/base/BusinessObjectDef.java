package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.util.SequenceNumberDef;
import com.pelsavia.bo.base.util.UniqueConstraintDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base for business object definitions. Subclasses supply table, key and field metadata; the
 * static helpers and the UDF and rollup logic here build on those abstract accessors.
 */
public abstract class BusinessObjectDef implements Serializable
{
    /**
     * Lazily filled on first use and shared by all definitions. Keys are upper-cased BO names,
     * values the UDF table names in order.
     */
    private static Map<String, String[]> s_UDFTableNameMap;
    /**
     * Parallel to s_UDFTableNameMap: same upper-cased BO name keys, values the key column names
     * for those tables.
     */
    private static Map<String, String[]> s_UDFTableKeyMap;
    //--------------------------------------------------------------------------
    /** Builds a Map of field (BO) names to Field indices.
     *
     * @param fields Field definitions.
     *
     * @return Mapping of field names to indices.
     */
    protected static Map<String, Integer> buildFieldNameToIndexMap(FieldDef[] fields)
    {
        // Sized to the field count because every field gets an entry.
        Map<String, Integer> fieldNameToIndex = new HashMap<String, Integer>(fields.length);

        for(int i=0; i < fields.length; i++)
        {
            // Keys are lower-cased so lookups can ignore case. If two names differ only by case,
            // the later index overwrites the earlier one.
            fieldNameToIndex.put(fields[i].getName().toLowerCase(), i);
        }

        return (fieldNameToIndex);
    }
    //--------------------------------------------------------------------------
    /** Builds a Map of integration field names to Field indices, for fields whose
     * integration name differs from their BO name.
     *
     * @param fields Field definitions.
     *
     * @return Mapping of field names to indices.
     */
    protected static Map<String, Integer> buildIntegrationFieldNameToIndexMap(FieldDef[] fields)
    {
        // Only fields whose integration name differs from the BO name go in, so this map is often
        // empty. Callers fall back to the BO name map when a name is absent.
        Map<String, Integer> fieldNameToIndex = new HashMap<String, Integer>();

        for(int i=0; i < fields.length; i++)
        {
            String sName = fields[i].getIntegrationName();
            // The comparison is case-sensitive, so a name that differs only by case still gets an
            // entry, stored lower-cased.
            if( !sName.equals(fields[i].getName()))
            {
                fieldNameToIndex.put(sName.toLowerCase(), i);
            }
        }

        return( fieldNameToIndex);
    }
    //--------------------------------------------------------------------------
    
    /** Returns the BO name.
     * 
     * @return The BO name.
     */
    @Override
    public String toString()
    {
        return getBOName();
    }

    //--------------------------------------------------------------------------
    abstract public String getTableName();

    abstract public String getSourceDB();
    abstract public boolean getCanHaveUDF();

    //--------------------------------------------------------------------------
    abstract public int[] getKeyFieldIds();
    abstract public String[] getRequiredForCreate();
    abstract public String getBOFilter();
    abstract public String[] getKeyFieldNames();

    //--------------------------------------------------------------------------
    abstract public String[] getKeyPhysicalFieldNames();

    //--------------------------------------------------------------------------
    abstract public String getBOName();

    //--------------------------------------------------------------------------
    abstract public boolean isKeyFieldName(String name);

    //--------------------------------------------------------------------------
    abstract public boolean isKeyPhysicalFieldName(String fieldName);

    //--------------------------------------------------------------------------
    /** Returns true if hierarchical.
     *
     * @return true if hierarchical.
     */
    abstract public boolean isHierarchical();
    
    //--------------------------------------------------------------------------
    /** Gets hierarchical parent key field ids
     * 
     * @return hierarchical parent key field ids
     */
    abstract public int[] getParentKeyFieldIds();

    /** Gets hierarchical parent key field names
     * 
     * @return hierarchical parent key field names
     */
    abstract public String[] getParentKeyFieldNames();
    
    /** Returns a key id if this BO has one; otherwise, returns -1.
     * <p>
     * This is only applied to project-level BOs (BOs that have a Project object id as a key).
     * This does NOT return the key id for a Project BO.
     *
     * @return projectIdKey id if this BusinessObject has one; otherwise, -1.
     */
    abstract public int getProjectKeyFieldId();

    /** Returns the project key field name of this BO.
     *
     *@return the project key field name.
     */
    abstract public String getProjectKeyFieldName();
    
    //--------------------------------------------------------------------------
    abstract public int getForeignKeyFieldId();
    abstract public String getForeignKeyFieldName();

    //--------------------------------------------------------------------------
    /** Returns  ", t.field1, t.field2, t.field3, ... ". Excludes special BO fields.
     *
     * @return ", t.field1, t.field2, t.field3, ... "
     */
    abstract public String getQueryFields();

    /** Returns "t.field1, t.field2, t.field3, ... ". Excludes special BO fields.
     *
     * @return "t.field1, t.field2, t.field3, ... "
     */
    abstract public String getAllFieldsExcept(String fieldName);

    /** Returns "t.field1, t.field2, t.field3, ... ". Excludes only fields
     *   which are BO references. Does not add ", " to start string since
     *   this is more generally useful.
     *
     * @return "t.field1, t.field2, t.field3, ... "
     */
    abstract public String getAllPhysicalFields();

    abstract public String getFieldName(int id);

    /** Returns the physical name of the field (ex.: "ProjectID" -> "ProjectObjectID").
     * This is simply the name of the field in the database.
     *
     * @param id Field index.
     *
     * @return The physical field name.
     */
    abstract public String getPhysicalFieldName(int id);
    //--------------------------------------------------------------------------
    /** Returns the integration name of the field.
     *
     * @param fieldid Field index.
     *
     * @return The integration field name.
     */
    abstract public String getIntegrationFieldName(int fieldid);
    //--------------------------------------------------------------------------
    abstract public int getFieldType(int id);
    abstract public int getFieldSQLType(int fieldId);
    abstract public FieldDef[] getFieldDef();
    abstract public JoinedObjectDef[] getJoinedObjectDef();
    abstract public JoinedObjectDef getJoinedObjectDef(String boName);

    abstract public int getFieldId(String boName);
    abstract public int safeGetFieldId(String boName);

    /**
     *
     * @param fieldName s/b the integration name
     */
    abstract public int getIntegrationFieldId(String fieldName);

    abstract public int getFieldType(String boName);

    /** Returns the type of the specified field.
     *
     * @param boName The BO name (e.g.: "ProjectID").
     *
     * @return The type of the specified field.
     */
    abstract public int safeGetFieldType(String boName);

    abstract public int getFieldSQLType(String fieldName);

    /** Returns the physical name of the field (e.g.: "ProjectID" -> "ProjectObjectID").
     * This is simply the name of the field in the database.
     *
     * @param boName The BO name (e.g.: "ProjectID").
     *
     * @return The physical field name.
     */
    abstract public String getPhysicalFieldName(String boName)
        throws PhoenixException;

    /** Finds the field definition for the given BO name.
     * @param boName
     */
    abstract public FieldDef findField(String boName);

    abstract public FieldDef findField(int id);

    //--------------------------------------------------------------------------
    /** If this is a foreign key field, return the foreign key.
     * <p>
     * NOTE: Does not check for "xxxCodeObjectID" or "xxxCategoryID"
     * @param boName
     * @return the foreign key field name.
     */
    abstract public String findJoin(String boName);

    abstract public String objectIdToIntegrationString(ObjectId i_Id) throws PhoenixException;
    abstract public String objectIdToString(ObjectId Id) throws PhoenixException;
    abstract public String objectIdsToString(ObjectId[] rows) throws PhoenixException;

    abstract public String objectIdToString(String boName, ObjectId Id) throws PhoenixException;

    abstract public String objectIdToString(BusinessObjectDef boDef, ObjectId localId, int rowId) throws PhoenixException;

    //--------------------------------------------------------------------------
    abstract public String objectIdToString(BusinessObjectDef boDef, ObjectId objId) throws PhoenixException;


    /** Returns a comma separated list of project object id fields.
     *
     * @return List of project object id fields. Never returns null.
     */
    abstract public String getProjIdCols();

    //--------------------------------------------------------------------------
    abstract public UniqueConstraintDef[] getUniqueConstraints();

    //--------------------------------------------------------------------------
    /**
     * Determine if this field is a part of any unique constraints associated with
     * the BOs table
     *
     * @param fieldId
     */
    public boolean isMemberOfUniqueContraint(int fieldId)
    {
        // A null result means the definition has no unique constraints, and the method returns
        // false.
        UniqueConstraintDef[] constraints = getUniqueConstraints();
        if(constraints != null)
        {
            for(int i = 0; i < constraints.length; i++)
            {
                if(constraints[i].hasField(fieldId))
                {
                    return true;
                }
            }
        }
        return false;
    }
    //--------------------------------------------------------------------------
    abstract public SequenceNumberDef getSequenceNumber();
    //--------------------------------------------------------------------------
    abstract public boolean canCreate();
    //--------------------------------------------------------------------------
    abstract public String getRequiredTables(String keyList);
    //--------------------------------------------------------------------------
    abstract public FieldDef findClientServerPhysicalField(String bOFieldName);
    //--------------------------------------------------------------------------
    abstract public BusinessObjectDef getOriginalBODef();
    //--------------------------------------------------------------------------
    /**
     * Return true if the field at the given index is a User Defined Field
     * 
     * @param fieldId
     *    The index of the field in question
     */
    public boolean isFieldUDF( int fieldId)
    {
        // Default for definitions without UDF support; subclasses that have UDFs override this.
        return false;
    }
    //--------------------------------------------------------------------------
    /**
     * Determine if the field with the given BO name is a UDF
     *
     * @param fieldName
     */
    public boolean isFieldUDF( String fieldName)
    {
        return false;
    }
    //--------------------------------------------------------------------------
    /**
     * Determine if the field with the given BO name is a dynamic (hashed) Column on the client layout
     * 
     * @param fieldName
     */
    public boolean isFieldDynamic( String fieldName)
    {
        return false;
    }
    //--------------------------------------------------------------------------
    public FieldDef findUDFField( String bOName)
    {
        // Null means no UDF field by that name; the base class never has any.
        return null;
    }
    //--------------------------------------------------------------------------
    public UDFFieldDefs exportUDFFieldDefs()
    {
        // The base class has no UDF definitions to export and returns null, so callers must handle
        // null.
        return null;
    }
    //--------------------------------------------------------------------------
    public List<FieldDef> getDynamicFieldList()
    {
        // Null rather than an empty list, so callers must check before iterating.
        return null;
    }

    //--------------------------------------------------------------------------
    public void importUDFFieldDefs( UDFFieldDefs fieldDefs)
    {
    }

    //--------------------------------------------------------------------------

    public static String[] getUDFTableNames( BusinessObjectDef boDef)
    {
        // Lazy initialisation without synchronisation. Concurrent first calls may each build a
        // map, but every map built has the same contents.
        if( s_UDFTableNameMap == null)
        {
            s_UDFTableNameMap = new HashMap<>();
            // A PROJWBS BO spans two UDF tables. The order here must match the key order in
            // s_UDFTableKeyMap.
            s_UDFTableNameMap.put("PROJWBS", new String[]{"PROJECT", "PROJWBS"});
        }
        String[] tables = s_UDFTableNameMap.get( boDef.getBOName().toUpperCase());
        if( tables == null)
        {
            // By default the only UDF table is the BO's own table, upper-cased to match the
            // upper-cased map entries.
            tables = new String[]{boDef.getTableName().toUpperCase()};
        }

        return( tables);
    }

    public static String[] getUDFKeyNames( BusinessObjectDef boDef) throws PhoenixException
    {
        if( s_UDFTableKeyMap == null)
        {
            s_UDFTableKeyMap = new HashMap<>();
            // Key columns for the two PROJWBS tables, position for position: proj_id for PROJECT,
            // wbs_id for PROJWBS.
            s_UDFTableKeyMap.put("PROJWBS", new String[]{"proj_id", "wbs_id"});
        }
        String[] keys = s_UDFTableKeyMap.get( boDef.getBOName().toUpperCase());
        if( keys == null)
        {
            // Only the first key field is used, so BOs with composite keys need an explicit entry
            // in the map above.
            String keyName = boDef.getPhysicalFieldName( boDef.getKeyFieldNames()[0]);
            // Drops any table qualifier, for example "t.task_id" becomes "task_id". If there is no
            // '.', indexOf returns -1 and the whole name is kept.
            keys = new String[]{keyName.substring(keyName.indexOf('.') + 1)};
        }

        return( keys);
    }
    
    //--------------------------------------------------------------------------

	public void filloutAllRollupDependentDependentFields( String fieldName,
                                                          Set<String> depFieldSet) 
	{	
		// Adds every field that feeds the rollup of fieldName, including indirect ones, to
		// depFieldSet. The set is never cleared, so results accumulate across calls.
		findRequiredFields(fieldName, depFieldSet); // record any fields that may be in use to compute the field
	}
	
	protected void findRequiredFields( String fieldName,
                                       Set<String> hashSet) 
	{		
	    // Assumes the starting field exists; an unknown fieldName throws a NullPointerException on
	    // the next line.
	    FieldDef fieldDef = this.findField( fieldName);
		String topFieldNameCsv = fieldDef.getRollupDependentFieldNames();
		if (topFieldNameCsv != null) {
			// The dependency list is comma-separated, for example "A, B" gives "A" and "B" after
			// trimming.
			String[] tempFieldNames = topFieldNameCsv.split(",");
			for (String tempFieldName : tempFieldNames) {
				tempFieldName = tempFieldName.trim();
				fieldDef = this.findField(tempFieldName);
				// Unknown names in the dependency list are silently skipped.
				if( fieldDef != null) {
					hashSet.add(tempFieldName); // record that this field name is used to generate the parent
					// Recurses only into fields that are themselves rollup calculations. The set
					// does not stop recursion, so a cycle of rollup dependencies would recurse
					// without end.
					if (fieldDef.isRollupCalc()) {
						findRequiredFields(tempFieldName, hashSet);
					}
				}
			}
		}
	}
	
	//--------------------------------------------------------------------------
	public boolean isCalculatedField( String fieldName)
	{
	    // Throws a NullPointerException if the field is unknown; no null check is made.
	    return( this.findField( fieldName).isCalculated());
	}
	//--------------------------------------------------------------------------
	public boolean isReadOnlyField( String fieldName)
	{
	    return( this.findField( fieldName).isReadOnly());
	}
	//--------------------------------------------------------------------------
}
