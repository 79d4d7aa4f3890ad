/*
 * Wraps an existing BusinessObjectDef and adds field definitions and joins at runtime, mainly for
 * user-defined fields (UDFs) and code lookups. Field IDs below the wrapped definition's field
 * count, taken at construction, go to that definition; higher IDs index into m_dynamicFieldList at
 * an offset of m_staticFieldCount. Name lookups try the wrapped definition first, then search the
 * dynamic list ignoring case, after ':' has been replaced with '_'. The process* methods build
 * join clauses as strings and register them as joins before creating FieldDefs, which
 * addDynamicFieldDef adds unless the name is already present. Most other overrides forward to the
 * wrapped definition unchanged.
 */
package com.pelsavia.bo.defs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * BO def class that represents a Business Object that is dynamically generated.
 * Essentially, this class will take an existing business object definition and
 * add extra properties at runtime, such as new fields and joins.
 */
public class DynamicBusinessObjectDef extends BusinessObjectDef
{
    /**
	 * Used for serialization.
	 */
	private static final long serialVersionUID = -27831560469643310L;
	/**
	 * Every getter that does not depend on dynamic fields forwards to this object, and
	 * getOriginalBODef hands it out.
	 */
	private final BusinessObjectDef m_boDef; // supplies the base definition
    /**
     * Position i in this list is field ID m_staticFieldCount + i, so the order of insertion fixes
     * each dynamic field's ID. Entries added through addDynamicFieldDef have names that are unique
     * when case is ignored. importUDFFieldDefs replaces the contents without that check.
     */
    private final List<FieldDef> m_dynamicFieldList = new ArrayList<FieldDef>(); // the list of new dynamic fields
    /**
     * getJoinedObjectDef() returns these after the wrapped definition's joins. findJoin and
     * findJoinDef search this list by target table name.
     */
    private final List<JoinedObjectDef> m_dynamicJoinList = new ArrayList<JoinedObjectDef>(); // the list of new dynamic joins
    /**
     * Maps a join's target table name to its value-join value. The process methods set that value
     * to the UDF id, for example "uv37" mapped to "37". It is filled only by
     * addUDFJoinedObjectDef, and hasJoinedUdf and processUDFCodeInfo search its values to tell
     * whether a UDF's value table is already joined.
     */
    private final Map<String, String> m_udfValueJoinMap = new HashMap<String, String>();

    /**
     * This count is fixed when the object is built, so the boundary between static and dynamic IDs
     * does not move as dynamic fields are added. For example, with 10 base fields, ID 12 is
     * dynamic list index 2.
     */
    private final int m_staticFieldCount; // the number of fields defined in the decorated BO def object.

    /**
     * Built lazily by the first call to getUDFDataType and then shared by every instance for the
     * rest of the run.
     */
    protected static Map<String, Integer> s_udfDataTypes = null;

    /**
     * isFieldUDF treats a dynamic field as a UDF when its name starts with this prefix or with
     * NEW_UDF_PREFIX. processUDFInfo and processUDFCodeInfo treat a prefix equal to either one as
     * the value field rather than a code name or description.
     */
    public static final String UDF_PREFIX = "UDF";
    public static final String NEW_UDF_PREFIX = "USER_FIELD";
    /**
     * codePhysicalFieldForFieldName maps this prefix to the code table's short_name column and
     * UDF_CODE_DESC_PREFIX to udf_code_name.
     */
    public static final String UDF_CODE_NAME_PREFIX = "CODENAME";
    public static final String UDF_CODE_DESC_PREFIX = "CODEDESC";
    
    /**
     * Creates a new dynamic BO def object, using the specified business object definition as the initial state.
     */
    public DynamicBusinessObjectDef
    (BusinessObjectDef decoratedBODef)
    {
        // Set the decorated business object. This will be the base def when building the dynamic state.
        m_boDef = decoratedBODef;
        // Set the static field count (the number of fields originally defined)
        m_staticFieldCount = m_boDef.getFieldDef().length;
    }
    
    /**
     * This getter and those that follow, up to getParentKeyFieldName, read only the wrapped
     * definition, so dynamic fields never change the table, key, event or calendar settings
     * reported here.
     */
    @Override
    public String getIntegrationBOName()
    {
    	return m_boDef.getIntegrationBOName();
    }

    @Override
    public String getTableName()
    {
    	return m_boDef.getTableName();
    }

    @Override
    public boolean getCanHaveUDF()
    {
        return m_boDef.getCanHaveUDF();
    }
    
    @Override
    public boolean getUseNewUpdateRules()
    {
        return m_boDef.getUseNewUpdateRules();
    }

    @Override
    public boolean getSupportsEvents()
    {
        return m_boDef.getSupportsEvents();
    }
    
    @Override
    public String getEventGroupName()
    {
        return m_boDef.getEventGroupName();
    }

    @Override
    public boolean getRequiresCalendar()
    {
        return m_boDef.getRequiresCalendar();
    }
    @Override
    public int getKeyFieldId()
    {
        return m_boDef.getKeyFieldId();
    }

    @Override
    public String[] getRequiredForCreate()
    {
        return m_boDef.getRequiredForCreate();
    }

    @Override
    public String getBOFilter()
    {
        return m_boDef.getBOFilter();
    }

    @Override
    public String getKeyFieldName()
    {
        return m_boDef.getKeyFieldName();
    }

    @Override
    public String getKeyPhysicalFieldName()
    {
        return m_boDef.getKeyPhysicalFieldName();
    }

    @Override
    public String getBOName()
    {
        return m_boDef.getBOName();
    }
         
    @Override
    public String getServerBOName()
    {
        return m_boDef.getServerBOName();
    }

    /**
     * Key checks consult only the wrapped definition, so a dynamic field is never reported as a
     * key field here.
     */
    @Override
    public boolean isKeyFieldName(String fieldName)
    {
        return m_boDef.isKeyFieldName(fieldName);
    }

    @Override
    public boolean isKeyPhysicalFieldName(String physicalFieldName)
    {
        return m_boDef.isKeyPhysicalFieldName(physicalFieldName);
    }

    @Override
    public boolean isHierarchical()
    {
        return m_boDef.isHierarchical();
    }

    @Override
    public int getParentKeyFieldId()
    {
        return m_boDef.getParentKeyFieldId();
    }

    @Override
    public String getParentKeyFieldName()
    {
        return m_boDef.getParentKeyFieldName();
    }

    /**
     * Returns the wrapped definition's list unchanged when there are no dynamic fields.
     */
    @Override
    public String getQueryFields()
    {
        // Get the query fields for the decorated BO def.
        StringBuilder sbuf = new StringBuilder(m_boDef.getQueryFields());
        // Append the dynamic fields
        for ( Object dynamicField : m_dynamicFieldList.toArray() )
        {
            // Each dynamic field is appended in the string form of its FieldDef, in list order. A
            // base of "a,b" with two dynamic fields gives "a,b," followed by the two fields'
            // strings, separated by a comma.
            sbuf.append(',').append(dynamicField);
        }

        return sbuf.toString();
    }

    /**
     * The exclusions reach only the wrapped definition. Dynamic fields are appended whether or not
     * they are named in sExcludeFields.
     */
    @Override
    public String getAllFieldsExcept
    (String... sExcludeFields)
    {
        // Get all the fields for the decorated BO def.
        StringBuilder sbuf = new StringBuilder(m_boDef.getAllFieldsExcept(sExcludeFields));
        // Append the dynamic fields
        for ( Object dynamicField : m_dynamicFieldList.toArray() )
        {
            sbuf.append(',').append(dynamicField);
        }

        return sbuf.toString();
    }

    /**
     * Physical fields come only from the wrapped definition, and dynamic mappings are not
     * included.
     */
    @Override
    public String getAllPhysicalFields()
    {
        return m_boDef.getAllPhysicalFields();
    }

    /**
     * With 10 static fields, ID 9 goes to the wrapped definition and ID 10 reads dynamic index 0.
     * A negative ID is also passed to the wrapped definition. An ID past the end of the dynamic
     * list throws IndexOutOfBoundsException from List.get.
     */
    @Override
    public String getFieldName
    (int fieldId)
    {
        // Get the field name for static or dynmaic fields, base on ID.
        return (fieldId < m_staticFieldCount)
               ? m_boDef.getFieldName(fieldId)
               : m_dynamicFieldList.get(fieldId-m_staticFieldCount).getName();
    }

    @Override
    public String getPhysicalFieldName
    (int fieldId)
    {
        // Get the field name for static or dynmaic fields, base on ID.
        return (fieldId < m_staticFieldCount)
               ? m_boDef.getPhysicalFieldName(fieldId)
               : m_dynamicFieldList.get(fieldId-m_staticFieldCount).getPhysicalName();
    }

    /**
     * All IDs, including dynamic ones, are passed to the wrapped definition.
     */
    @Override
    public String getIntegrationFieldName
    (int fieldId)
    {
            return m_boDef.getIntegrationFieldName(fieldId);
    }
    
    @Override
    public int getFieldType (int fieldId)
    {
        // Get the field type for static or dynmaic fields, base on ID.
        if ( fieldId < m_staticFieldCount )
        {
            return m_boDef.getFieldType(fieldId);
        }
        // For dynamic fields
        try
        {
            // If the dynamic index lies past the list end, the catch below turns the exception
            // into 4000. This is the same value that getUDFDataType gives for an unknown type and
            // safeGetFieldType gives for an unknown name.
            return m_dynamicFieldList.get(fieldId-m_staticFieldCount).getLogicalType();
        }
        catch ( IndexOutOfBoundsException ex )
        {
            // This is a bad ID.
            return 4000;
        }
    }

    /**
     * Unlike getFieldType(int), there is no catch here, so an out-of-range dynamic ID throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int getFieldSQLType(int fieldId)
    {
        // Get the field type for static or dynmaic fields, base on ID.
        if ( fieldId < m_staticFieldCount ) {
            return m_boDef.getFieldSQLType(fieldId);
        } else {
        	return m_dynamicFieldList.get(fieldId-m_staticFieldCount).getSQLType();
        }
    }

    /**
     * Without dynamic fields, the wrapped definition's array is returned itself, not a copy.
     * Otherwise a new array is built in which each index equals the field ID, with static fields
     * first and dynamic fields after them.
     */
    @Override
    public FieldDef[] getFieldDef()
    {
        FieldDef[] staticFieldDefs = m_boDef.getFieldDef();
        int dynamicListSize = m_dynamicFieldList.size();

        if ( dynamicListSize == 0 )
        {
            return staticFieldDefs;
        }

        // Allocate space for all field defs.
        FieldDef[] allFieldDefs = new FieldDef[m_staticFieldCount + dynamicListSize];

        // copy the static list into the new list
        System.arraycopy(staticFieldDefs, 0, allFieldDefs, 0, m_staticFieldCount);

        // Copy the dynamic list into the new lise after the static items.
        System.arraycopy(m_dynamicFieldList.toArray( new FieldDef[dynamicListSize] ), 
        		         0, 
        		         allFieldDefs, 
        		         m_staticFieldCount, 
        		         dynamicListSize);
        
        return allFieldDefs;
    }

    /**
     * When no dynamic joins exist, the wrapped definition's array is returned as is. Otherwise a
     * new array holds the base joins followed by the dynamic joins in insertion order.
     */
    @Override
    public JoinedObjectDef[] getJoinedObjectDef()
    {
        if ( m_dynamicJoinList.isEmpty() ) {
            return m_boDef.getJoinedObjectDef();
        }

        List<JoinedObjectDef> fdList = new ArrayList<JoinedObjectDef>(Arrays.asList(m_boDef.getJoinedObjectDef()));
        JoinedObjectDef[] fdArray = m_dynamicJoinList.toArray(new JoinedObjectDef[m_dynamicJoinList.size()]);

        for ( JoinedObjectDef element : fdArray)
        {
            fdList.add(element);
        }

        return fdList.toArray(new JoinedObjectDef[fdList.size()]);
    }

    /**
     * The named lookup searches only the wrapped definition's joins, not m_dynamicJoinList.
     */
    @Override
    public JoinedObjectDef getJoinedObjectDef
    (String sJoinName)
    {
        return m_boDef.getJoinedObjectDef(sJoinName);
    }

    @Override
    public int getFieldId
    (String fieldName)
    {        
        // Dynamic names are built as prefix + "_" + id, so "UDF:37" becomes "UDF_37" and can
        // match. The wrapped definition also receives the replaced name.
        fieldName = fieldName.replace(':','_');
        // check mBO 1st        
        int idx = m_boDef.safeGetFieldId(fieldName);
        if (idx < 0)
        {
            // not mBO, check udf/dynamic list
            idx = findUDFFieldId(fieldName);
            if ( idx < 0 ) {
                // When neither source knows the name, the result comes from the wrapped
                // definition's getFieldId, so its handling of an unknown name applies.
                return m_boDef.getFieldId(fieldName);
            } else {
            	// findUDFFieldId returns a list index, and adding the static count turns it into a
            	// field ID.
            	return m_staticFieldCount + idx;
            }
        }
        return idx;
    }

    /**
     * Uses the same search order as getFieldId, but an unknown name yields -1 from findUDFFieldId
     * instead of falling through to the wrapped getFieldId.
     */
    @Override
    public int safeGetFieldId(String fieldName)
    {
        fieldName = fieldName.replace(':','_');
        int idx = m_boDef.safeGetFieldId(fieldName);
        if (idx>=0)
        {
            return idx;
        }

        idx = findUDFFieldId(fieldName);
        return (idx<0) ? idx:(m_staticFieldCount+idx);
    }

    @Override
    public int getIntegrationFieldId(String integrationFieldName)
    {
        return m_boDef.getIntegrationFieldId(integrationFieldName);
    }
    
    
    /**
     * Any name containing "-IND" returns 4007 without a field lookup. 4007 is the type that
     * getUDFDataType gives for FT_INT and LDT_INTEGER.
     */
    @Override
    public int getFieldType
    (String fieldName)
    {
        // Hack udf indicator support
        if (fieldName.lastIndexOf("-IND") > -1)
            return 4007;

        int idx = getFieldId(fieldName);
        return getFieldType(idx);
    }

    /**
     * An unknown name gives 4000 here, while getFieldType(String) would defer to the wrapped
     * definition's getFieldId.
     */
    @Override
    public int safeGetFieldType(String fieldName)
    {
        int idx = safeGetFieldId(fieldName);
        return (idx < 0) ? 4000:getFieldType(idx);
    }

    /**
     * Goes through getFieldId, so the ':' replacement and the fallback to the wrapped definition
     * both apply, and an invalid dynamic ID throws.
     */
    @Override
    public int getFieldSQLType
    (String fieldName)
    {
        return getFieldSQLType(getFieldId(fieldName));
    }

    /**
     * Resolves the name to an ID first, so ':' in the name is handled and a dynamic field yields
     * its own physical mapping.
     */
    @Override
    public String getPhysicalFieldName
    (String fieldName)
    {
        return getPhysicalFieldName(getFieldId(fieldName));
    }

    /**
     * The wrapped definition gets the raw name, without ':' replacement, and wins whenever both it
     * and the dynamic list hold the same name.
     */
    @Override
    public FieldDef findField(String name)
    {
        // look 1st in original bo def.
        FieldDef fdef = m_boDef.findField(name);
        if (fdef != null)
        {
            return fdef;
        }
        // then through the udf/dynamic fields
        return findUDFField(name);
    }

    @Override
    public FieldDef findUDFField(String name)
    {
        // Matches the "prefix_id" form that the process methods use for names.
        name = name.replace(':','_');

        for ( FieldDef fdef : m_dynamicFieldList )
        {
            // The comparison ignores case, and the first match in list order is returned.
            if ( name.equalsIgnoreCase( fdef.getName() ) ) {
                return fdef;
            }
        }

        return null;
    }
    
    /**
     * No bounds check is made, so a dynamic ID past the list end throws IndexOutOfBoundsException.
     */
    @Override
    public FieldDef findField(int fieldId)
    {
        // look at original fields or dynamic ones?
        if ( fieldId < m_staticFieldCount ){
            return m_boDef.findField(fieldId);
        } else {
            return m_dynamicFieldList.get(fieldId - m_staticFieldCount);
        }
    }

    /**
     * The wrapped definition's answer wins if it is non-null.
     */
    @Override
    public List<String> findJoin(String foreignTable)
    {
        // look 1st in original bo def.
        List<String> join = m_boDef.findJoin(foreignTable);

        if (join != null)
        {
            return join;
        }

        // then through the udf joins
        Iterator<JoinedObjectDef> it = m_dynamicJoinList.iterator();
        while (it.hasNext())
        {
            JoinedObjectDef joDef = it.next();

            // Target tables are compared with equals, so case matters here, and the first matching
            // dynamic join's clauses are returned.
            if (foreignTable.equals(joDef.getTargetTableName()))
            {
                return joDef.getJoinClauses();
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        return m_boDef.toString();
    }

    @Override
    public String objectIdToIntegrationString(ObjectId objectId) throws PhoenixException
    {
        return m_boDef.objectIdToIntegrationString(objectId);
    }
    
    @Override
    public String objectIdToString(ObjectId objectId, List<PrmBindParam> bindParams)
        throws PhoenixException
    {
        return m_boDef.objectIdToString(objectId, bindParams);
    }

    @Override
    public String objectIdsToString(ObjectId[] objectIds)
    throws PhoenixException
    {
        return m_boDef.objectIdsToString(objectIds);
    }

    @Override
    public String objectIdToString(String sJoinName, ObjectId objectId)
    throws PhoenixException
    {
        return m_boDef.objectIdToString(sJoinName, objectId);
    }

    /**
     * When the target is this wrapper itself, the wrapped definition is passed as both receiver
     * and target, so the wrapped definition sees a lookup against its own definition rather than
     * against this decorator.
     */
    @Override
    public String objectIdToString
    (BusinessObjectDef targetBODef, ObjectId objectId)
    throws PhoenixException
    {
        if (this.equals(targetBODef)) {
            return m_boDef.objectIdToString(m_boDef, objectId);
        }

        return m_boDef.objectIdToString(targetBODef, objectId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueConstraintDef[] getUniqueConstraints()
    {
    	return m_boDef.getUniqueConstraints();
    }
    
    /**
     * {@inheritDoc} 
     */
	@Override
	public SequenceNumberDef getSequenceNumber() 
	{
		return m_boDef.getSequenceNumber();
	}
	
	@Override
	public String getProjIdCols()
	{
		return m_boDef.getProjIdCols();
	}
	
	
    /**
     * {@inheritDoc}
     */
	@Override
	public String getRequiredTables(String tableNames)
	{
		return m_boDef.getRequiredTables(tableNames);
	}

   /**
     * {@inheritDoc}
     * <p>
     * Not that each implementation of BusinessObjectDef
     * can implement a slightly different covention for
     * client-server-only fields.  Refer to your implementation
     * for details.
     * 
     */
    @Override
	public FieldDef findClientServerPhysicalField(String clientServerPhysicalFieldName)
    {
    	return m_boDef.findClientServerPhysicalField(clientServerPhysicalFieldName);
    }

    /**
     * The join is always appended. The UDF-id bookkeeping used by hasJoinedUdf happens only when
     * the join carries a value-join value, as set by processUDFInfo and processUDFCodeInfo.
     */
    public void addUDFJoinedObjectDef(
        JoinedObjectDef joinedObjectDef)
    {
        m_dynamicJoinList.add(joinedObjectDef);
        String valueJoinValue = joinedObjectDef.getValueJoinValue();

        if (valueJoinValue != null)
        {
            // Keyed by target table, so a second value join to the same table replaces the earlier
            // entry in the map, although both joins stay in the list.
            m_udfValueJoinMap.put(joinedObjectDef.getTargetTableName(), joinedObjectDef.getValueJoinValue());
        }
    }
    
    /**
     * Names are compared ignoring case but without ':' replacement. The first definition added
     * under a name is kept, and later ones are silently dropped along with their IDs and mappings.
     */
    public void addDynamicFieldDef(
            FieldDef udfFieldDef)
        {
            String dynFieldName = udfFieldDef.getName();

            // Simple check for dup field name - we ignore.
            if ( findUDFFieldId(dynFieldName) > -1 ) {
                return;
            }

            m_dynamicFieldList.add(udfFieldDef);
        }

    /**
     * The export is built from the dynamic fields only. Dynamic joins and the value-join map are
     * not part of it.
     */
    @Override
    public UDFFieldDefs exportUDFFieldDefs()
    {
        // Create a container that can marshal the data from this dyanmic def.
        return new UDFFieldDefs(m_dynamicFieldList);
    }
    
    /**
     * Returns the live list itself, so changes made by a caller shift the field IDs that the
     * ID-based methods resolve.
     */
    @Override
    public List<FieldDef> getDynamicFieldList()
    {
    	return m_dynamicFieldList;
    }
    
    /**
     * A null argument leaves the current fields unchanged.
     */
    @Override
    public void importUDFFieldDefs(
        UDFFieldDefs udfFieldList)
    {
        if (udfFieldList == null)
        {
            return;
        }

        // Replaces all dynamic fields, so the IDs are derived again from the imported order.
        // Dynamic joins and m_udfValueJoinMap are left as they were.
        m_dynamicFieldList.clear();

        // Initialize the dynamic definition with the data from
        // the fields used to construct the cached UDF defintion
        m_dynamicFieldList.addAll(Arrays.asList(udfFieldList.getFieldDefs()));
    }

    /**
     * Returns a list index, not a field ID, or -1 when absent. Callers add m_staticFieldCount
     * themselves.
     */
    private int findUDFFieldId(String fieldName)
    {
        // Simple linear search over the dynamic fields, ignoring case.
        int idx = -1;

        int udfSize = m_dynamicFieldList.size();
        for (int i=0; i<udfSize; i++)
        {
            // The caller must pass the name already normalized, because no ':' replacement happens
            // here.
            if (fieldName.equalsIgnoreCase(m_dynamicFieldList.get(i).getName()))
            {
                idx = i;
                break;
            }
        }

        return idx;
    }


    /**
     * Static IDs return false without touching the list, and a dynamic ID past the list end
     * throws. The prefix test is case-sensitive: "UDF_37" and "USER_FIELD_37" are UDFs, but
     * "CODENAME_37" is not.
     */
    @Override
    public boolean isFieldUDF(int fieldId)
    {
        return ( fieldId >= m_staticFieldCount )
            && (m_dynamicFieldList.get(fieldId - m_staticFieldCount).getName().startsWith(UDF_PREFIX)
            || m_dynamicFieldList.get(fieldId - m_staticFieldCount).getName().startsWith(NEW_UDF_PREFIX));
    }

    /**
     * Only dynamic fields are examined, so a field of the wrapped definition with a UDF-like name
     * still returns false.
     */
    @Override
    public boolean isFieldUDF(String fieldName)
    {
        FieldDef fdef = findUDFField(fieldName);
        if (fdef != null)
        {
            return fdef.getName().startsWith(UDF_PREFIX) || fdef.getName().startsWith(NEW_UDF_PREFIX);
        }

        return false;
    }    
    
    /**
     * Processes dynamic field information for the given UDF data.
     * @param staticFieldCount
     * @param udfData
     */
    public void processUdfs(
    		int staticFieldCount,
    		List<UdfData> udfData)
    {
        int udfNumber = 0;
        int typeId = 0;
        JoinedObjectDef joinedObject;
        FieldDef fieldDef;
        String joinClause;
        String summaryMethod;
        String formula;
    	// This set is created once before the loop and keeps growing with each datum's udfTable.
    	// The same set object is handed to every field built in this call.
    	Set<String> joinedTables = new HashSet<String>();
        for (UdfData datum : udfData) {
        	
			// An unrecognized or null type string becomes 4000, which takes the plain FieldDef
			// branch below.
			typeId = getUDFDataType(datum.udfType);
			joinedTables.add(datum.udfTable);
			// Joins this BO's key physical field to the UDF table's key column. For example, key
			// "task_id", table "ut" and key field "fk_id" give "task_id*=ut.fk_id".
			joinClause =  getKeyPhysicalFieldName() + "*=" + datum.udfTable + "." + datum.keyField;
			joinedObject =  new UDFJoinedObjectDef(joinClause, datum.udfTable);
						
			// One join is added per datum, even when several data share a table. No value-join
			// value is set, so hasJoinedUdf is not affected by these joins.
			addUDFJoinedObjectDef(joinedObject);
			// 4011 is the type that FT_STATICTYPE and LDT_ENUM map to. Such fields become a
			// RagFieldDef, which reports the "UDF_RAGType" enum type and receives no indicator
			// expressions or display flags.
			if ((typeId == 4011)) {
				fieldDef = new RagFieldDef((staticFieldCount + udfNumber),
						datum.fieldNames.iterator().next() + "_" + datum.udfId,
						"=" + datum.udfTable + "." + datum.udfColumnName,
						typeId);					
			} else {				
				fieldDef = new FieldDef((staticFieldCount + udfNumber),
						datum.fieldNames.iterator().next() + "_" + datum.udfId,
						"=" + datum.udfTable + "." + datum.udfColumnName,
						typeId,
						datum.indicatorExpressions, 
						datum.summaryIndicatorExpressions,
						datum.displayIndicatorFlag,
						datum.displayDataFlag);					
			}
            // Both strings are trimmed before use. A formula that passes StrUtil.isEmpty marks the
            // field as calculated.
            formula = StrUtil.trim(datum.calculatedFormula);
            summaryMethod = StrUtil.trim(datum.summaryMethod);

			if (!StrUtil.isEmpty(formula)) {
				fieldDef.m_bCalculated = true;
				fieldDef.setFormula(formula);
			}

			// An explicit summary method takes precedence. Otherwise setFieldTypeInfo chooses SUM,
			// MIN, MAX or NONE from the logical type.
			if (!StrUtil.isEmpty(summaryMethod)) {
				fieldDef.setFieldRollupType(FieldRollupType.getFieldRollupType(summaryMethod));
			} else {
				// Use a heuristic for summary type based on actual type.
				setFieldTypeInfo(fieldDef, typeId);
			}
	        // The UDF type recorded here is the table name itself.
	        fieldDef.setUdfType(datum.udfTable);
	        fieldDef.setJoinedTables(joinedTables);
      	 	// If the name already exists, the field is dropped, but the join added for this datum
      	 	// stays.
      	 	addDynamicFieldDef(fieldDef);
		}

    }    

    /**
     * Processes dynamic UDF field information.
     * 
     * @param udfNumber
     * @param staticFieldCount
     * @param udfId
     * @param fieldNames
     * @param udfType
     * @param udfTable
     * @param physicalKeyField
     * @param indicatorExpressions
     * @param summaryIndicatorExpressions
     * @param showIndicator
     * @param showValue
     * @param udfFormula
     * @param summaryMethod
     * @throws PhoenixException
     * @see UDFIndicatorExpression
     */
    public void processUDFInfo(
        int udfNumber,
        int staticFieldCount,
        String udfId,
        Set<String> fieldNames,
        String udfType,
        String udfTable,
        String physicalKeyField,
        List<UDFIndicatorExpression> indicatorExpressions,
        List<UDFIndicatorExpression> summaryIndicatorExpressions,
        String showIndicator,
        String showValue,
        String udfFormula,
        String summaryMethod)
        throws PhoenixException
    {
        int typeId = getUDFDataType(udfType);
        String physicalUdfTable;
        String physicalUdfField;
        Set<String> udfFieldNames = fieldNames;

        // The comparison ignores case. The replaced table name is then used in the join clause and
        // in setUdfType for every field built by this call.
        if (udfTable.equalsIgnoreCase("PROJECT") || 
        	udfTable.equalsIgnoreCase("PROJWBS"))
        {
            udfTable = "co_project_wbs";
        }

        // 4006 is the type that FT_CODE maps to. Its names are split: "UDF" and "USER_FIELD" stay
        // here as value fields, and any other prefix, such as "CODENAME", goes to
        // processUDFCodeInfo.
        if (typeId == 4006)
        {
            Set<String> codeFieldNames = new HashSet<String>();
            // A fresh set is used so that the caller's fieldNames is not modified.
            udfFieldNames = new HashSet<String>();
            Iterator<String> iter = fieldNames.iterator();
            String fieldNamePrefix;

            // Treat the special ".UDF" and ".USER_FIELD" field as code value - these need to be shown by themselves at the end
            // so they have to be handled in the join with the value table.
            while (iter.hasNext())
            {
                fieldNamePrefix = iter.next();
                if (!UDF_PREFIX.equals(fieldNamePrefix) && !NEW_UDF_PREFIX.equals(fieldNamePrefix))
                {
                    codeFieldNames.add(fieldNamePrefix);
                }
                else
                {
                    udfFieldNames.add(fieldNamePrefix);
                }
            }

            if (codeFieldNames.size() > 0)
            {
                // Runs before this method adds its own value join below, so the check inside
                // processUDFCodeInfo sees only joins from earlier calls. An unknown code prefix
                // throws from there.
                processUDFCodeInfo(udfNumber, staticFieldCount, udfId, codeFieldNames, udfTable, physicalKeyField);
            }
        }

        // For non-code types this is the caller's set. An empty set returns before any join or
        // field is added, and so does a code type that had only code-name prefixes.
        if (udfFieldNames == null || udfFieldNames.isEmpty())
        {
            return;
        }

        // Each UDF has its own value table name, for example "uv37" for udfId "37".
        physicalUdfTable = "uv" + udfId;

        // Picks the value column from the logical type. Types absent from the switch throw,
        // including 4000 for unknown strings and the codes that LDT_BOOLEAN, LDT_DATE, LDT_DOUBLE,
        // LDT_DURATION, LDT_LONG and LDT_UNIT map to. When that happens, no join or field has yet
        // been added by this part.
        switch (typeId)
        {
        case 4006:
            physicalUdfField = "udf_code_id";
            break;

        case 4002:
        case 4007:
        case 4020:
            physicalUdfField = "udf_number";
            break;

        case 4015:
        case 4016:
            physicalUdfField = "udf_date";
            break;

        case 4010:
        case 4011:
        case 4024:
            physicalUdfField = "udf_text";
            break;

        default:
            throw new PhoenixException("Invalid UDF type");
        }

        // For udfTable "co_project_wbs", physicalKeyField "proj_id" and udfId "37", this gives
        // "co_project_wbs.proj_id*=uv37.fk_id AND 37*=uv37.udf_type_id".
        String joinClause = udfTable + "." + physicalKeyField + "*=" + physicalUdfTable + "." +
            "fk_id" + " AND " + udfId + "*=" + physicalUdfTable + "." + "udf_type_id";

        JoinedObjectDef joinedObject = new UDFJoinedObjectDef(joinClause, physicalUdfTable);
        // Setting the value-join value makes addUDFJoinedObjectDef record "uv37" mapped to "37",
        // which later lets hasJoinedUdf return true and makes processUDFCodeInfo skip that UDF.
        joinedObject.setValueJoinValue(udfId);
        addUDFJoinedObjectDef(joinedObject);
        Iterator<String> it = udfFieldNames.iterator();
        FieldDef fieldDef;
        String fieldPrefix;
        // One set containing only the value table is shared by all fields built in this call.
        Set<String> joinedTables = new HashSet<String>();

        joinedTables.add(physicalUdfTable);
        while (it.hasNext())
        {
            fieldPrefix = it.next();

			// For the 4011 type, only setFieldTypeInfo runs, which gives NONE. The formula,
			// summary method, indicator expressions and display flags are not applied.
			if ((typeId == 4011))
			{
				fieldDef = new RagFieldDef((staticFieldCount + udfNumber),
						fieldPrefix + "_" + udfId,
						"=" + physicalUdfTable + "." + physicalUdfField,
						typeId);				
                setFieldTypeInfo(fieldDef, typeId);
			}
			else
			{

            // Every prefix in this call gets ID staticFieldCount + udfNumber and the name prefix +
            // "_" + udfId. For example, "UDF" with "37" gives "UDF_37", mapped to
            // "=uv37.udf_number" for a 4007 type.
            fieldDef = new FieldDef((staticFieldCount + udfNumber),
                                fieldPrefix + "_" + udfId,
                                "=" + physicalUdfTable + "." + physicalUdfField,
                                typeId ,
                                indicatorExpressions, 
                                summaryIndicatorExpressions, 
                                showIndicator, 
                                showValue);
            
            // A blank formula is ignored. A non-blank one is stored as passed, without trimming.
            if (udfFormula != null && udfFormula.trim().length() > 0)
            {
                fieldDef.m_bCalculated = true;
                fieldDef.setFormula(udfFormula);
            }            

            if (summaryMethod != null && summaryMethod.trim().length() > 0)
            {
                fieldDef.setFieldRollupType(FieldRollupType.getFieldRollupType(summaryMethod));
            }
            else
            {
                // Use a heuristic for summary type based on actual type.
                setFieldTypeInfo(fieldDef, typeId);                
            }
			}

            fieldDef.setUdfType(udfTable);
            fieldDef.setJoinedTables(joinedTables);
            addDynamicFieldDef(fieldDef);
        }
    }

    /**
     * Searches the map's values, which are UDF ids, not table names.
     */
    public boolean hasJoinedUdf(
        String udfId)
    {
        return m_udfValueJoinMap.containsValue(udfId);
    }

    /**
     * Removes only from the dynamic list. Any entry in m_udfValueJoinMap for the join's table
     * stays.
     */
    public void removeDyanamicJoin(
        JoinedObjectDef joinDef)
    {
        m_dynamicJoinList.remove(joinDef);
    }

    /**
     * Unlike addUDFJoinedObjectDef, this neither records a value join nor checks for an existing
     * join to the same target.
     */
    public void addJoinedObjectDef(
        JoinedObjectDef joinDef)
    {
        m_dynamicJoinList.add(joinDef);
    }

    /**
     * Add a dynamic join to the business object definition. If a join already exists for the specified
     * target table name, that existing join will be removed before adding the new one.
     *
     * @param srcTableName source table in the join (or null if the source table is the same as the source BO)
     * @param tgtTableName target table in the join
     * @param join table join in the where clause format, such as "p.proj_id=tgt.proj_id"
     * @param srcBOName source BO name for the join, or null if the join is in the same table as this BO
     * @param srcId source FieldId of the join
     * @param tgtBOName target BO name for the join, or null if the join is in the same table as this BO
     * @param tgtId target FieldId of the join
     */
    public void addDynamicJoin
    (String srcTableName, String tgtTableName, String join, String srcBOName, int srcId, String tgtBOName, int tgtId)
    {
        // First check if the table is already joined in this query.
        JoinedObjectDef joinDef = findJoinDef(tgtTableName);
        // Only dynamic joins are searched, and the target name must match exactly, so a join in
        // the wrapped definition is never replaced here.
        if (joinDef != null)
        {
            removeDyanamicJoin(joinDef);
        }

        // A null srcTableName makes getSourceTableName fall back to the superclass value.
        joinDef = new DynamicJoinedObjectDef(srcTableName, tgtTableName, join, srcBOName, srcId, tgtBOName, tgtId);

        // Add the join to the list.
        m_dynamicJoinList.add(joinDef);
    }


    /**
     * Adds one field named "UDF_" + udfId with an empty mapping and no join. Its rollup comes from
     * setFieldTypeInfo, and a second call with the same udfId is ignored as a duplicate.
     */
    public void processUDFClientInfo(
        int udfNumber, 
        int staticFieldCount, 
        String udfId, 
        int typeId)
    {
    	FieldDef fieldDef = new FieldDef((staticFieldCount + udfNumber), 
												"UDF_" + udfId, 
												"", 
												typeId);
    				
        setFieldTypeInfo(fieldDef, typeId);

        addDynamicFieldDef(fieldDef);
    }

    /**
     * The ID passed is the current total plus one: with 10 static and 2 dynamic fields, the
     * FieldDef is built with 13. The definition is returned even when addDynamicFieldDef drops it
     * as a duplicate.
     */
    public FieldDef addDynamicField(String fieldName, String mapTo, int fieldType, String tableName)
    {
        FieldDef def = new FieldDef(getFieldCount() + 1, fieldName, mapTo, fieldType);
        Set<String> joinedTables = new HashSet<String>();
        joinedTables.add(tableName);
        def.setJoinedTables(joinedTables);
        addDynamicFieldDef(def);
        return def;
    }

  /**
   * Processes the dynamic field information from a dynamic lookup operation on a static field.
   * @param codeTypeId
   * @param fieldPrefixes
   * @param codeBOName
   * @param joinedBOName
   * @param sourceFieldId
   * @param codeFieldId
   * @param codeNameFieldId
   * @param joinedFieldId
   * @param codeTypeFieldId
   * @param suffix - An optional suffix. The physical table to join is formed by
   * concatenating: table name + type_id + suffix. Can be passed as null.
   * 
   */
   public  void processCodeFieldInfo(String codeTypeId,
                              Set<String> fieldPrefixes,
                              String codeBOName,
                              String joinedBOName,
                              int sourceFieldId,
                              int codeFieldId,
                              int codeNameFieldId,
                              int joinedFieldId,
                              int codeTypeFieldId,
                              String suffix,
                              String additionalFilter)
    {
        // The self join uses the lookup's own source field.
        processCodeFieldInfo(codeTypeId, 
        					 fieldPrefixes, 
        					 codeBOName, 
        					 joinedBOName, 
        					 sourceFieldId, 
        					 codeFieldId, 
        					 codeNameFieldId, 
        					 joinedFieldId, 
        					 codeTypeFieldId, 
        					 suffix, 
        					 additionalFilter, 
        					 sourceFieldId);    	
    }
    
    /**
     * This method is similar to the other processCodeFieldInfo(), except for selfJoinSourceFieldId
     * which is used as the source field id of the self join.
     * Processes the UD[C|T|M]OCV fields in one shot
     *
     * If the join source field is from a table other than the static fields's table - then it must
     * be a physical field of that table.
     * @param codeTypeId 
     * @param fieldPrefixes
     * @param codeBOName
     * @param joinedBOName
     * @param sourceFieldId
     * @param codeFieldId
     * @param codeNameFieldId
     * @param joinedFieldId
     * @param codeTypeFieldId
     * @param suffix
     * @param additionalFilter
     * @param selfJoinSourceFieldId
     */
    public  void processCodeFieldInfo(String codeTypeId,
                              Set<String> fieldPrefixes,
                              String codeBOName,
                              String joinedBOName,
                              int sourceFieldId,
                              int codeFieldId,
                              int codeNameFieldId,
                              int joinedFieldId,
                              int codeTypeFieldId,
                              String suffix,
                              String additionalFilter,
                              int selfJoinSourceFieldId)
    {
        // Normalized so that string concatenation does not produce "null" in table names.
        if (suffix == null)
            suffix = "";

        BusinessObjectDef codeBODef = BODefFactory.getBODef(codeBOName);
        BusinessObjectDef joinedBODef = BODefFactory.getBODef(joinedBOName);

        // The lookup fields in the UD[T|C]OCV tables do not use the formal names used for the BO fields.
        // So strip off the table names after saving.
        String sourceField = stripTableName(getPhysicalFieldName(sourceFieldId));
        // stripTableName keeps the part after the first dot, so "uc.code_id" becomes "code_id".
        // The lookup tables are then addressed by these bare column names.
        String codeField = stripTableName(codeBODef.getPhysicalFieldName(codeFieldId));
        String codeNameField = stripTableName(codeBODef.getPhysicalFieldName(codeNameFieldId));
        // Every field generated below takes the type of the code BO's name field.
        int codeNameFieldType = codeBODef.getFieldType(codeNameFieldId);
        String joinedField = stripTableName(joinedBODef.getPhysicalFieldName(joinedFieldId));
        String codeTypeField = stripTableName(joinedBODef.getPhysicalFieldName(codeTypeFieldId));

        String codeTable = codeBODef.getTableName();
        String joinedTable = joinedBODef.getTableName();

        JoinedObjectDef joinDef;
        JoinedObjectDef codeJoinDef;

        StringBuilder joinClause = new StringBuilder(50);
        StringBuilder codeJoinClause = null;

        String sourceTable;
        
        // When this BO's table is "co_project_wbs", that table is used directly as the source.
        // Otherwise the source is the table name plus codeTypeId plus the suffix: table "task",
        // codeTypeId "5" and suffix "" give "task5".
        if ("co_project_wbs".equalsIgnoreCase(getTableName()))
        {
            sourceTable = getTableName(); // use original UD[T|C|M]OCV bo def - this will eliminate the need for self join as well.
        }
        else
        {
            sourceTable = getTableName() + codeTypeId + suffix;
        }
        // The code and joined tables get the same codeTypeId and suffix tail as the source table.
        String physicalCodeTable = codeTable + codeTypeId + suffix;
        String physicalJoinedTable = joinedTable + codeTypeId + suffix;

        // For a suffixed source, the base table is first joined to it on the self-join field, for
        // example "task.task_id=task5.task_id AND ". This clause uses '=' while the lookup clauses
        // below use '*='.
        if (!"co_project_wbs".equalsIgnoreCase(sourceTable))
        {
	        // self join from the original table to the suffixed source table
	        String selfJoinSourceField = stripTableName(getPhysicalFieldName(selfJoinSourceFieldId));
	
	        joinClause.append(getTableName()).append('.').append(selfJoinSourceField).append('=').
	            append(sourceTable).append('.').append(selfJoinSourceField).append(" AND ");
        }
        
        // Continuing the example, this gives "task5.src*=joined5.src AND 5*=joined5.type_col",
        // which filters the joined table by the code type ID.
        joinClause.
            append(sourceTable).append('.').append(sourceField).append("*=").append(physicalJoinedTable).append('.').
                append(sourceField).append(" AND ").append(codeTypeId).append("*=").
                append(physicalJoinedTable).append('.').append(codeTypeField);
        
        // Links the joined table to the code table, for example "joined5.jf*=code5.cf". Any
        // non-empty additionalFilter is appended after " AND ".
        codeJoinClause = new StringBuilder(physicalJoinedTable).append('.').append(joinedField).append
                ("*=").append(physicalCodeTable).append('.').append(codeField);
        
        if ((additionalFilter != null) && (additionalFilter.length() > 0))
        {
            codeJoinClause.append(" AND ").append(additionalFilter);
        }                        

        // The first join runs from the source table to the joined table, and the second from the
        // joined table to the code table. Both are added below through addJoinedObjectDef.
        joinDef = new DynamicJoinedObjectDef(sourceTable,
                physicalJoinedTable, 
                joinClause.toString(),
                getBOName(), 
                sourceFieldId, 
                joinedBOName, 
                sourceFieldId);

        codeJoinDef = new DynamicJoinedObjectDef(physicalJoinedTable,
                physicalCodeTable,
                (codeJoinClause!=null) ? codeJoinClause.toString():null,
                joinedBOName, 
                sourceFieldId, 
                codeBOName, 
                joinedFieldId);


        // Existing joins to the same targets are not removed, and no value join is recorded,
        // unlike in addDynamicJoin and addUDFJoinedObjectDef.
        addJoinedObjectDef(joinDef);
        addJoinedObjectDef(codeJoinDef);

        Set<String> joinedTables = new HashSet<String>();

        // Add the join table to the joined tables collection.
        joinedTables.add(physicalJoinedTable);
        // When the source table is "co_project_wbs", it is left out of this set because it is the
        // BO's own table.
        if (!"co_project_wbs".equalsIgnoreCase(sourceTable))
        	joinedTables.add(sourceTable);
        joinedTables.add(physicalCodeTable);

        FieldDef def;

        // One field is generated per prefix, named prefix + "_" + codeTypeId, for example "UDC_5".
        // Without prefixes, a single field takes the code BO's name-field name.
        if (fieldPrefixes != null)
        {
            Iterator<String> it = fieldPrefixes.iterator();
            while (it.hasNext())
            {
                String fieldPrefix = it.next();
                // getFieldCount() is evaluated on each pass, so the ID grows as earlier fields are
                // accepted.
                def = new FieldDef(getFieldCount() + 1, fieldPrefix + "_" + codeTypeId, "=" + physicalCodeTable +
                        "." + codeNameField, codeNameFieldType);
                def.setJoinedTables(joinedTables);
                addDynamicFieldDef(def);
            }
        }
        else
        {
            def = new FieldDef(getFieldCount() + 1, codeBODef.getFieldName(codeNameFieldId), "=" + physicalCodeTable +
                    "." + codeNameField, codeNameFieldType);
            def.setJoinedTables(joinedTables);
            addDynamicFieldDef(def);
        }
    }

    public void processUDFCodeInfo(
        int udfNumber,
        int staticFieldCount,
        String udfId,
        Set<String> fieldNames,
        String udfTable,
        String physicalKeyField)
        throws PhoenixException
    {
        // If a value join for this udfId is already recorded, the method adds nothing at all: no
        // joins and no fields.
        if (!m_udfValueJoinMap.containsValue(udfId))
        {
            // Value rows sit in "uv" + id and code rows in "uc" + id, for example "uv37" and
            // "uc37".
            String physicalValueTable = "uv" + udfId;
            String physicalCodeTable = "uc" + udfId;

            // Join code types to codes
            String valueJoinClause = udfTable + "." + physicalKeyField + "*=" + physicalValueTable + "." +
                "fk_id" + " AND " + udfId + "*=" + physicalValueTable + "." + "udf_type_id";

            // Join code values to code names
            String codeJoinClause = physicalValueTable + "." + "udf_code_id" + "*=" + physicalCodeTable + "." +
                "udf_code_id";

            // The code join runs from the value table to the code table. The two-argument form
            // used for the value join leaves the source table to the superclass.
            JoinedObjectDef joinedCodeObject = new UDFJoinedObjectDef(codeJoinClause, physicalValueTable,
                    physicalCodeTable);
            JoinedObjectDef joinedValueObject = new UDFJoinedObjectDef(valueJoinClause, physicalValueTable);
            // Recording the udfId makes later calls for the same UDF skip this block, and makes
            // hasJoinedUdf return true.
            joinedValueObject.setValueJoinValue(udfId);
            FieldDef fieldDef;
            Set<String> joinedTables = new HashSet<String>();

            // Add the joined tables to the joined tables collection.
            joinedTables.add(physicalCodeTable);
            joinedTables.add(physicalValueTable);
            Iterator<String> it = fieldNames.iterator();

            while (it.hasNext())
            {
                String fieldPrefix = it.next();
                // An unknown prefix throws at this point. Fields from earlier passes of the loop
                // have already been added, while the two joins, added after the loop, have not.
                String physicalCodeField = codePhysicalFieldForFieldName(fieldPrefix);
                //create field def then set joined tables
                int iNewFieldType = 4010;
                if ( UDF_PREFIX.equals(fieldPrefix) || NEW_UDF_PREFIX.equals(fieldPrefix))
                {
                    iNewFieldType = 4006;
                }
                fieldDef = new FieldDef((staticFieldCount + udfNumber),
                                        fieldPrefix + "_" + udfId,
                                        "=" + physicalCodeTable + "." + physicalCodeField,
                                        iNewFieldType);
                fieldDef.setJoinedTables(joinedTables);
                addDynamicFieldDef(fieldDef);
            }            
			// The joins are added only after all fields were built, and only the value join
			// carries the udfId.
			addUDFJoinedObjectDef(joinedCodeObject);
			addUDFJoinedObjectDef(joinedValueObject);
        }
    }

   /**
    * Matching is case-sensitive and exact: "UDF" and "USER_FIELD" map to udf_code_id, "CODENAME"
    * maps to short_name, "CODEDESC" maps to udf_code_name, and anything else throws.
    */
   protected String codePhysicalFieldForFieldName(String fieldName)
            throws PhoenixException
    {
        if (DynamicBusinessObjectDef.UDF_PREFIX.equals(fieldName) || DynamicBusinessObjectDef.NEW_UDF_PREFIX.equals(fieldName))
        {
            return "udf_code_id";
        }
        else if (DynamicBusinessObjectDef.UDF_CODE_NAME_PREFIX.equals(fieldName))
        {
            return "short_name";
        }
        else if (DynamicBusinessObjectDef.UDF_CODE_DESC_PREFIX.equals(fieldName))
        {
            return "udf_code_name";
        }

        throw new PhoenixException("Unknown Code Field: \"" + fieldName + "\"");
    }

    protected void setFieldTypeInfo(FieldDef fDef,
    								int logicalType)
    {
		// Always overwrites any rollup already set on fDef.
		switch (logicalType) {

		// 4002 (FT_MONEY, LDT_COST), 4007 (FT_INT, LDT_INTEGER), 4020 (FT_FLOAT_2_DECIMALS) and
		// 4027 are summed.
		case 4002:
		case 4007:
		case 4020:
		case 4027:
			fDef.setFieldRollupType(FieldRollupType.SUM);
			break;

		// Start dates (4015) roll up to the earliest value and finish dates (4016) to the latest.
		// Every other type, including text, codes and 4011, gets NONE.
		case 4015:
			fDef.setFieldRollupType(FieldRollupType.MIN);
			break;

		case 4016:
			fDef.setFieldRollupType(FieldRollupType.MAX);
			break;

		default:
			fDef.setFieldRollupType(FieldRollupType.NONE);
			break;

		}
    }
    
    
    /**
     * Keys are matched case-sensitively. A null or unknown string returns 4000. Several keys share
     * a code, for example FT_MONEY and LDT_COST both give 4002.
     */
    public static int getUDFDataType(String udfDataType)
    {
        if (udfDataType == null)
            return 4000;

        // The table is filled only on the first call and reused afterwards.
        if (s_udfDataTypes == null)
        {
            s_udfDataTypes = new HashMap<String,Integer>();
            s_udfDataTypes.put("FT_START_DATE" , 4015);
            s_udfDataTypes.put("FT_END_DATE"   , 4016);
            s_udfDataTypes.put("FT_TEXT"       , 4010);
            s_udfDataTypes.put("FT_FLOAT_2_DECIMALS", 4020);
            s_udfDataTypes.put("FT_INT"        , 4007);
            s_udfDataTypes.put("FT_MONEY"      , 4002);
            s_udfDataTypes.put("FT_CODE"       , 4006);
            s_udfDataTypes.put("FT_STATICTYPE", 4011);
            s_udfDataTypes.put("LDT_BOOLEAN"   , 4009);
            s_udfDataTypes.put("LDT_COST"      , 4002);
            s_udfDataTypes.put("LDT_DATE"      , 4001);
            s_udfDataTypes.put("LDT_DOUBLE"    , 4005);
            s_udfDataTypes.put("LDT_DURATION"  , 4004);
            s_udfDataTypes.put("LDT_ENUM"      , 4011);
            s_udfDataTypes.put("LDT_FINISH_DATE",4016);
            s_udfDataTypes.put("LDT_INTEGER"   , 4007);
            s_udfDataTypes.put("LDT_LONG"      , 4008);
            s_udfDataTypes.put("LDT_START_DATE", 4015);
            s_udfDataTypes.put("LDT_STRING"    , 4010);
            s_udfDataTypes.put("LDT_UNIT"      , 4003);
        }

        Integer newType = s_udfDataTypes.get(udfDataType);
        return (newType == null) ? 4000
                                 : newType.intValue();
    }

    /**
     * Counts the dynamic fields as they stand now, so the result grows as fields are added.
     */
    private int getFieldCount()
    {
    	return m_staticFieldCount + m_dynamicFieldList.size();
    }

    /**
     * Strips only up to the first dot, so "a.b.c" becomes "b.c". A null, empty or undotted name is
     * returned unchanged.
     */
    private String stripTableName
    (String physicalName)
    {
        if (physicalName == null || physicalName.length() == 0 ||
            physicalName.indexOf('.') == -1)
            return physicalName;

        return physicalName.substring(physicalName.indexOf('.') + 1);
    }

    /**
     * Only dynamic joins are searched, by exact case-sensitive equality. A null targetTable throws
     * NullPointerException at equals.
     */
    public JoinedObjectDef findJoinDef(
        String targetTable)
    {
        Iterator<JoinedObjectDef> it = m_dynamicJoinList.iterator();
        while (it.hasNext())
        {
            JoinedObjectDef joinDef = it.next();

            if (targetTable.equals(joinDef.getTargetTableName()))
            {
                return joinDef;
            }
        }
        return null;
    }
    
    // A join added at runtime with explicit source and target table names.
    private static class DynamicJoinedObjectDef
    extends JoinedObjectDef
    {
        /**
		 * Used for serialization.
		 */
		private static final long serialVersionUID = -2158750362196219307L;
		/**
		 * The target table is fixed by the caller rather than taken from the superclass. The
		 * source table may be null, in which case the superclass value is used.
		 */
		private final String m_targetTableName;
        private final String m_sourceTableName;

        public DynamicJoinedObjectDef(
           String srcTableName,            
           String tgtTableName,
           String joinClause,
           String srcBOName, 
           int srcId,            
           String targetBOName, 
           int tgtId)
        {
            // Wraps the single join clause in a one-element array. The other constructor values
            // are passed through to JoinedObjectDef unchanged.
            super(null,
                new String[]{joinClause}, 
                srcBOName,
                srcId,                
                targetBOName,
                tgtId,
                DeleteMethod.Nothing,
                false,
                "n");
            m_sourceTableName = srcTableName;
            m_targetTableName = tgtTableName;
        }

        @Override
        public String getTargetTableName()
        {
            return m_targetTableName;
        }

        @Override
        public String getSourceTableName()
        {
            if ( m_sourceTableName == null ) {
                return super.getSourceTableName();
            }

            return m_sourceTableName;
        }
    }
    
    /**
     * Every instance passes the same fixed BO names and field IDs, "UserDefinedCode" 0 and
     * "UserDefinedFieldValue" 2, to the superclass, whatever tables it joins.
     */
    private static class UDFJoinedObjectDef
    extends JoinedObjectDef
    {
        /**
		 * Used for serialization.
		 */
		private static final long serialVersionUID = 4975513943269212517L;
		private final String m_targetTableName;
        /**
         * Not final because the two-argument constructor leaves it null, and getSourceTableName
         * then defers to the superclass.
         */
        private String m_sourceTableName;

        public UDFJoinedObjectDef(String joinClause,
                                  String targetTableName)
        {
            super(null, new String[]{joinClause}, "UserDefinedCode", 0, 
                    "UserDefinedFieldValue", 2, DeleteMethod.Nothing, false,"n");
            m_targetTableName = targetTableName;
        }

        public UDFJoinedObjectDef(String joinClause,
                                  String sourceTableName,
                                  String targetTableName)
        {
            super(null, new String[]{joinClause}, "UserDefinedCode", 0, 
                    "UserDefinedFieldValue", 2, DeleteMethod.Nothing, false,"n");
            
            m_sourceTableName = sourceTableName;
            m_targetTableName = targetTableName;
        }

        @Override
        public String getTargetTableName()
        {
            return m_targetTableName;
        }
        
        @Override
        public String getSourceTableName()
        {
            if ( m_sourceTableName == null ) {
                return super.getSourceTableName();
            }

            return m_sourceTableName;
        }
    }

    /**
     * Differs from FieldDef only in the enum type it reports. It is used for logical type 4011.
     */
    private static class RagFieldDef extends FieldDef
    {
        
		private static final long serialVersionUID = -3291896112490664816L;

		public RagFieldDef(int id, String logicalName, String depFields, int fieldType)
        {
            super(id, logicalName, depFields, fieldType);
        }
        
        @Override        
        public String getEnumType()
        {
            return "UDF_RAGType";
        }
        
    }
    /**
     * Gives callers the undecorated definition that was passed to the constructor.
     */
    @Override
    public BusinessObjectDef getOriginalBODef()
    {
    	return m_boDef;
    }

    /**
     * Carries the inputs for one UDF to processUdfs. The last six fields have package access, so
     * only code in this package reads them.
     */
    public static class UdfData {
    	public UdfData(int udfNumber,
				String udfId,
				String udfType,
				String udfTable,
				String udfColumnName,
				Set<String> fieldNames,
				String keyField,
				List<UDFIndicatorExpression> indicatorExpressions,
				List<UDFIndicatorExpression> summaryIndicatorExpressions,
				String displayIndicatorFlag,
				String displayDataFlag,
				String calculatedFormula,
				String summaryMethod) {
			super();
			this.udfNumber = udfNumber;
			this.udfId = udfId;
			this.udfType = udfType;
			this.udfTable = udfTable;
			this.udfColumnName = udfColumnName;
			this.fieldNames = fieldNames;
			this.keyField = keyField;
			this.indicatorExpressions = indicatorExpressions;
			this.summaryIndicatorExpressions = summaryIndicatorExpressions;
			this.displayIndicatorFlag = displayIndicatorFlag;
			this.displayDataFlag = displayDataFlag;
			this.calculatedFormula = calculatedFormula;
			this.summaryMethod = summaryMethod;
		}
	    public int udfNumber;                  
	    public String udfId;                  
	    public String udfType;                
	    public String udfTable;               
	    public String udfColumnName;          
	    public Set<String> fieldNames;        
	    public String keyField;               
	    List<UDFIndicatorExpression> indicatorExpressions; 
	    List<UDFIndicatorExpression> summaryIndicatorExpressions;
	    String       displayIndicatorFlag;  
	    String       displayDataFlag;       
	    String       calculatedFormula;     
	    String       summaryMethod;         
	    
	    @Override
	    public String toString() {
	    	return "UdfData={" + 
	    		", udfNumber=" + udfNumber + 
	    		", udfId=" + udfId + 
	    		", udfType=" + udfType + 
	    		", udfTable=" + udfTable + 
	    		", udfColumnName=" + udfColumnName + 
	    		", fieldNames=" + fieldNames + 
	    		", keyField=" + keyField + 
	    		", indicatorExpressions=" + indicatorExpressions + 
	    		", summaryIndicatorExpressions=" + summaryIndicatorExpressions + 
	    		", displayIndicatorFlag=" + displayIndicatorFlag + 
	    		", displayDataFlag=" + displayDataFlag + 
	    		", calculatedFormula=" + calculatedFormula + 
	    		", summaryMethod=" + summaryMethod + "}";
	    }
    }

	/**
	 * These remaining getters forward to the wrapped definition, so foreign-key, project-key,
	 * spread, ODS, cost and flex settings are never affected by dynamic fields or joins.
	 */
	@Override
	public int getForeignKeyFieldId() {
		return m_boDef.getForeignKeyFieldId();
	}

	@Override
	public String getForeignKeyFieldName() {
		return m_boDef.getForeignKeyFieldName();
	}

	@Override
	public int getProjectKeyFieldId() {
		return m_boDef.getProjectKeyFieldId();
	}

	@Override
	public String getProjectKeyFieldName() {
		return m_boDef.getProjectKeyFieldName();
	}

	@Override
	public String getSpreadField(
			SpreadCategory category) 
	{
		return m_boDef.getSpreadField(category);
	}

	@Override
	public String[] getSpreadFields()
	{
		return m_boDef.getSpreadFields();
	}
	
    @Override
    public Map<String,String> getOdsAttributes()
    {
    	return m_boDef.getOdsAttributes();
    }

    @Override
    public Set<String> getCostFields()
    {
    	return m_boDef.getCostFields();
    }

    @Override
    public boolean getIsFlex()
    {
    	return m_boDef.getIsFlex();
    }
}
