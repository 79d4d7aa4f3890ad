/*
 * Holds the fixed metadata of one business object (names, table, field definitions, key field
 * positions and joins) and answers lookups and SQL fragment requests from it. The constructor
 * stores the supplied arrays and maps, then derives a name-to-field map, a
 * foreign-table-to-join-clauses map and the ODS attribute map. Static builders let subclasses
 * prepare the lowercase name indexes they pass in. Field ids are positions in the field array, so
 * the key, parent, project and foreign key ids index it directly, with -1 meaning no parent. The
 * client/server physical name map is built lazily on first lookup.
 */
package com.pelsavia.bo.defs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class StaticBusinessObjectDef
        extends BusinessObjectDef
{

	private static final long serialVersionUID = -6221544070802440403L;
	/**
     * constructor for BODef class
     */
    protected StaticBusinessObjectDef(
            String boName, String serverBoName, String integrationBoName, String tableName,
            boolean canHaveUDF, boolean supportsEvents, 
            int keyFieldId, int parentKeyFieldId, int projectKeyFieldId, int foreignKeyFieldId,
            FieldDef[] logicalFields,
            Map<String, Integer> fieldNameToIndex,
            Map<String, Integer> integrationFieldNameToIndex, 
            JoinedObjectDef[] joinedObjects,
            String[] reqForCreate, String boFilter, boolean requiresCalendar, String eventGroupName,
            String odsAttributes, boolean useNewUpdateRules)
    {
        // Arrays and maps are kept by reference, not copied, so the name indexes and key ids
        // passed in must refer to positions in this same field array.
        m_boName = boName;
        m_serverBoName = serverBoName;
        m_integrationBOName = integrationBoName;
        m_tableName = tableName;
        m_canHaveUDF = canHaveUDF;
        m_supportsEvents = supportsEvents;
        m_eventGroupName = eventGroupName;
        m_keyFieldId = keyFieldId;
        m_parentKeyFieldId = parentKeyFieldId;
        m_projectKeyFieldId = projectKeyFieldId;
        m_foreignKeyFieldId = foreignKeyFieldId;
        m_fields = logicalFields;
        m_fieldNameToIndex = fieldNameToIndex;
        m_integrationFieldNameToIndex = integrationFieldNameToIndex;
        m_joinedObjects = joinedObjects;
        m_reqForCreate = reqForCreate;
        m_boFilter = boFilter;
        m_requiresCalendar = requiresCalendar;
        m_useNewUpdateRules = useNewUpdateRules;

        // These run last because they read m_joinedObjects, m_fields and the attribute string
        // assigned above; the maps they fill already exist, since field initializers run before
        // the constructor body.
        initJoinMap();
        initFieldMap();
        mapOdsAttributes(odsAttributes);
    }

    /**
     * Builds a Map of field (BO) names, lower-cased, to field indices.
     *
     * @param fields Field definitions.
     * @return Mapping of field names to indices.
     */
    protected static Map<String, Integer> buildFieldNameToIndexMap(FieldDef[] fields)
    {
        // Keys are lowercased, so a lookup that lowercases its argument ignores case; two names
        // differing only in case keep the later index, e.g. "Name" at 2 and "NAME" at 5 leave
        // "name" mapped to 5.
        Map<String, Integer> fieldNameToIndex = new HashMap<>(fields.length);

        for (int i = 0; i < fields.length; i++)
            fieldNameToIndex.put(fields[i].getName().toLowerCase(), i);

        return fieldNameToIndex;
    }

    /**
     * Builds a Map of integration field names, lower-cased, to field indices, for fields whose
     * integration name differs from their BO name.
     *
     * @param fields Field definitions.
     * @return Mapping of integration field names to indices.
     */
    protected static Map<String, Integer> buildIntegrationFieldNameToIndexMap(FieldDef[] fields)
    {
        Map<String, Integer> fieldNameToIndex = new HashMap<>();

        for (int i = 0; i < fields.length; i++)
        {
            String sName = fields[i].getIntegrationName();
            // The comparison is case-sensitive, so an integration name differing only in case
            // still gets an entry; names equal to the BO name are left to the fallback in
            // getIntegrationFieldId.
            if (!sName.equals(fields[i].getName()))
                fieldNameToIndex.put(sName.toLowerCase(), i);
        }

        return fieldNameToIndex;
    }

    /**
     * Builds the unmodifiable set of the names of the fields of type Cost (4002).
     *
     * @param fields Field definitions.
     * @return the cost field names.
     */
    protected static Set<String> buildCostFieldSet(FieldDef[] fields)
    {
        // Names keep their original case, unlike the index maps, and the returned set cannot be
        // modified by callers.
        Set<String> costFields = new HashSet<>();

        for (FieldDef field : fields)
            if (field.getLogicalType() == 4002)
                costFields.add(field.getName());

        return Collections.unmodifiableSet(costFields);
    }

    private void initJoinMap()
    {
        // Each joined object contributes one entry, keyed by the table named in its first join
        // clause.
        for (JoinedObjectDef object : m_joinedObjects)
            addJoinToMap(object.getJoinClauses());
    }


    private void addJoinToMap(List<String> joinClauses)
    {
        // Only the first clause chooses the key, though the whole clause list is copied into the
        // map; the list must be non-empty.
        String sJoin = joinClauses.get(0);

        int i = sJoin.indexOf('=');
        if (i == -1)
            return;

        // Splitting on '=', '*' and space drops operators and padding; the first token is the left
        // column and the second the right, e.g. "a.x *= b.y" gives "a.x" then "b.y", so the key is
        // "b". The right column must contain a '.', else substring(0, -1) throws.
        StringTokenizer st = new StringTokenizer(sJoin, "=* ");    // NON-NLS
        st.nextToken();
        String sRightTableKey = st.nextToken();
        String sForeignTableKey = sRightTableKey;
        int iEnd = sForeignTableKey.lastIndexOf('.');
        String foreignTable = sForeignTableKey.substring(0, iEnd);
        List<String> joins = new ArrayList<>(joinClauses);
        // A later join whose first clause names the same table replaces the earlier entry.
        m_joinMap.put(foreignTable, joins);
    }

    private void initFieldMap()
    {
        // Keys keep the exact field name, so findField(String) and the query-field methods are
        // case-sensitive; a repeated name keeps the last definition.
        for (FieldDef m_field : m_fields)
            m_fieldMap.put(m_field.getName(), m_field);
    }

    public String getIntegrationBOName()
    {
        return m_integrationBOName;
    }

    public String getBOName()
    {
        return m_boName;
    }

    public String getServerBOName()
    {
        return m_serverBoName;
    }

    public String getTableName()
    {
        return m_tableName;
    }

    public boolean getCanHaveUDF()
    {
        return m_canHaveUDF;
    }

    public boolean getSupportsEvents()
    {
        return m_supportsEvents;
    }

    public String getEventGroupName()
    {
        return m_eventGroupName;    // may be null
    }

    public boolean getRequiresCalendar()
    {
        return m_requiresCalendar;
    }

    public int getKeyFieldId()
    {
        return m_keyFieldId;
    }

    public boolean getUseNewUpdateRules()
    {
        return m_useNewUpdateRules;
    }
    
    public String[] getRequiredForCreate()
    {
        // A copy is returned so callers cannot alter the stored array; null passes through when
        // none was given.
        if (m_reqForCreate != null)
        {
            String[] temp = new String[m_reqForCreate.length];
            System.arraycopy(m_reqForCreate, 0, temp, 0, m_reqForCreate.length);
            return temp;
        }
        else
            return null;
    }

    public String getBOFilter()
    {
        return m_boFilter;
    }
    
    public String[] getSpreadFields()
    {
        List<String> spreadFields = new ArrayList<>();
        // Names come back in field array order.
        for (FieldDef fd : m_fields)
        {
	    	if (fd.getSpreadtype() != SpreadType.None)
	    	{
	    		spreadFields.add(fd.getName());
	    	}
        }
    	return spreadFields.toArray(new String[spreadFields.size()]);
    }
    
    public String getSpreadField(final SpreadCategory category)
    {
        // Returns the first spread field of the category in array order, or null when none
        // matches.
        for (FieldDef fd : m_fields)
            if (fd.getSpreadtype() != SpreadType.None && fd.getSpreadCategory() == category) 
                return fd.getName();
        
        return null;
    }

    public String getKeyFieldName()
    {
        // m_keyFieldId is a position in m_fields, so an out-of-range id throws
        // ArrayIndexOutOfBoundsException.
        return m_fields[m_keyFieldId].getName();
    }
    
    public String getKeyPhysicalFieldName()
    {
    	return m_fields[m_keyFieldId].getPhysicalName();
    }
    
    public boolean isKeyFieldName(String fieldName)
    {
    	// Exact, case-sensitive comparison, unlike getFieldId.
    	return fieldName.equals(m_fields[m_keyFieldId].getName());
    }
    
    public boolean isKeyPhysicalFieldName(String physicalFieldName)
    {
    	return physicalFieldName.equals(m_fields[m_keyFieldId].getPhysicalName());
    }
    
    public boolean isHierarchical()
    {
        return m_parentKeyFieldId != -1;
    }

    public int getParentKeyFieldId()
    {
        return m_parentKeyFieldId;
    }

    public String getParentKeyFieldName()
    {
    	if (m_parentKeyFieldId == -1)
    	{
    		return null;
    	}

        return m_fields[m_parentKeyFieldId].getName();
    }

    public int getProjectKeyFieldId()
    {
        return m_projectKeyFieldId;
    }

    public String getProjectKeyFieldName()
    {
        // Unlike getParentKeyFieldName there is no -1 check, so this may only be called when a
        // project key field exists.
        return m_fields[m_projectKeyFieldId].getName();
    }

    public int getForeignKeyFieldId()
    {
        return m_foreignKeyFieldId;
    }

    public String getForeignKeyFieldName()
    {
        // Same precondition as getProjectKeyFieldName: the id must be a valid position in
        // m_fields.
        return m_fields[m_foreignKeyFieldId].getName();
    }
    
    public String getQueryFields()
    {
    	String queryFields = "";

    	// m_fieldMap is always created at construction, so an empty map gives ""; names come in
    	// HashMap iteration order, not field array order.
    	if (m_fieldMap != null && m_fieldMap.size() > 0)
    	{
    		queryFields = StrUtil.collectionToCSV(m_fieldMap.keySet());
    	}
    	
    	return queryFields;
    }
    
    public String[] getQueryFieldsArray()
    {
    	// Order is the map's iteration order and may differ from getFieldDef's.
    	return m_fieldMap.keySet().toArray(new String[m_fieldMap.keySet().size()]);
    }
    
    public String getAllFieldsExcept(String... fieldsToExclude)
    {
    	if (fieldsToExclude == null || fieldsToExclude.length == 0)
    	{
    		return getQueryFields();
    	}
    	    	 
        List<String> fieldList = new ArrayList<>(m_fieldMap.keySet());
        
        for (String element : fieldsToExclude)
        {
        	// Each exclusion is trimmed and matched case-sensitively; names that are not fields
        	// are ignored, e.g. excluding " Guid" removes Guid.
        	fieldList.remove(element.trim());
        }
        
        return StrUtil.collectionToCSV(fieldList);
    }
    
    public String getAllPhysicalFields()
    {
        List<String> fieldList = new ArrayList<>();
        for (Iterator<Map.Entry<String, FieldDef>> it = m_fieldMap.entrySet().iterator();  it.hasNext(); )
        {
            Map.Entry<String, FieldDef> entry = it.next();
            FieldDef fd = entry.getValue();
            String depFields = fd.getDependentFieldNames().trim(); 
            final String rawPattern = getTableName() + '.';
            // Keeps fields whose dependent names start with the table name and a dot, e.g. for
            // table t the value "t.col" is kept and "u.col" dropped.
            if (depFields.startsWith(rawPattern))
                fieldList.add(entry.getKey());
        }

        // Audit and identity fields are then removed by exact name, even if they passed the table
        // test.
        fieldList.remove("CreateDate");
        fieldList.remove("UpdateDate");
        fieldList.remove("CreateUser");
        fieldList.remove("UpdateUser");
        fieldList.remove("LastUpdateDate");
        fieldList.remove("LastUpdateUser");
        fieldList.remove("Guid");

        return StrUtil.collectionToCSV(fieldList);
    }
    
    public String getFieldName(int fieldId)
    {
        // Field ids are positions in m_fields, as returned by getFieldId.
        return m_fields[fieldId].getName();
    }

    public String getPhysicalFieldName(int fieldId)
    {
        return m_fields[fieldId].getPhysicalName();
    }

    public String getIntegrationFieldName(int fieldId)
    {    	
    	return m_fields[fieldId].getIntegrationName();
    }

    public int getFieldType(int fieldId)
    {
        return m_fields[fieldId].getLogicalType();
    }

    public int getFieldSQLType(int fieldId)
    {
        return m_fields[fieldId].getSQLType();
    }

    public FieldDef[] getFieldDef()
    {
        // The stored array itself is returned, so changes made by a caller affect this definition.
        return m_fields;
    }

    public JoinedObjectDef[] getJoinedObjectDef()
    {
        return m_joinedObjects;
    }

    public JoinedObjectDef getJoinedObjectDef(String sJoinName)
    {
        int i;
        // first try by join name
        for (i = 0; i < m_joinedObjects.length; i++)
        {
            if (m_joinedObjects[i].getJoinName().equalsIgnoreCase(sJoinName))
                return m_joinedObjects[i];
        }

        // join name not found, so try by target object
        for (i = 0; i < m_joinedObjects.length; i++)
        {
            if (m_joinedObjects[i].getTargetBOName().equalsIgnoreCase(sJoinName))
                return m_joinedObjects[i];
        }

        return null;
    }

    public int getFieldId(String fieldName)
    {
        // Lowercasing matches the lowercased keys; an unknown name throws
        // IllegalArgumentException, whereas safeGetFieldId returns -1.
        Integer idx = m_fieldNameToIndex.get(fieldName.toLowerCase());
        if (idx == null)
            throw new IllegalArgumentException("Invalid field "   
                    + fieldName + " for " + getBOName());
        return idx;
    }
    
    public int safeGetFieldId(String fieldName)
    {
        Object index = m_fieldNameToIndex.get(fieldName.toLowerCase());
        if (index == null)
            return -1;
        
        return (Integer) index;
    }

    public int getIntegrationFieldId(String integrationFieldName)
    {
        String sName = integrationFieldName.toLowerCase();
        // Integration names that differ from the BO name are tried first, then the BO name itself,
        // e.g. a field "Name" with integration name "Title" is found by both "title" and "name".
        Integer fieldIndex = m_integrationFieldNameToIndex.get(sName);
        if (fieldIndex != null)
            return fieldIndex;
        
        // before returning -1, lets check client fields
        fieldIndex = m_fieldNameToIndex.get(sName);
        if (fieldIndex != null)
            return fieldIndex;
        
        return -1;
        
    }
    
    public int getFieldType(String fieldName)
    {
        return getFieldType(getFieldId(fieldName));
    }
    
    public int safeGetFieldType(String fieldName)
    {
        int fieldId = safeGetFieldId(fieldName);
        if (fieldId == -1)
            // if the fieldId is not listed a default field type is returned
            return 4000;
        
        return getFieldType(fieldId);
    }

    public int getFieldSQLType(String fieldName)
    {
        return getFieldSQLType(getFieldId(fieldName));
    }

    public String getPhysicalFieldName(String fieldName)
    {
        return getPhysicalFieldName(getFieldId(fieldName));
    }

    /**
     * This method returns the fieldDef object based on
     * the fieldName
     */
    public FieldDef findField(String name)
    {
        // Exact-name lookup in m_fieldMap; returns null rather than throwing for an unknown or
        // differently cased name.
        return m_fieldMap.get(name);
    }


    /**
     * This method returns the fieldDef object based on
     * the field id
     */
    public FieldDef findField(int fieldId)
    {
        return m_fields[fieldId];
    }

    public List<String> findJoin(String foreignTable)
    {
        // The key is the table prefix taken from a join's first clause by addJoinToMap; null if no
        // join uses that table. The list returned is the one held in the map.
        return m_joinMap.get(foreignTable);
    }

    public String objectIdToIntegrationString(ObjectId objectId) throws PhoenixException
    {
        // Builds the key's integration name, '=' and the id with no spaces, e.g. integration name
        // K and id 42 give "K=42".
        Integer idValue = objectId.toInteger();
        StringBuilder strB = new StringBuilder(64);
        strB.append(m_fields[m_keyFieldId].getIntegrationName());
        strB.append('=');
        strB.append(idValue);

        return strB.toString();
    }

    public String objectIdToString(ObjectId objectId, List<PrmBindParam> bindParams) throws PhoenixException
    {
        Integer idValue = objectId.toInteger();
        StringBuilder whereClause = new StringBuilder();
        String keyVal = null;
        // With a bind list the id becomes an INTEGER parameter and a '?' placeholder, so the
        // caller must keep the list in placeholder order; without one the id is written inline,
        // e.g. "col = 42".
        if (bindParams != null)
            bindParams.add(new PrmBindParam(java.sql.Types.INTEGER, idValue));
        else
            keyVal = idValue.toString();

        whereClause.append(m_fields[m_keyFieldId].getPhysicalName());

        whereClause.append(" = ");

        if (keyVal == null)
            whereClause.append('?');
        else
            whereClause.append(keyVal);

        return whereClause.toString();
    }
    
    public String objectIdsToString(ObjectId[] objectIds) throws PhoenixException
    {
        // An empty array gives null rather than an empty condition.
        if (objectIds.length == 0)
            return null;

        StringBuilder sb = new StringBuilder();

        sb.append('(');

        // Ids are inlined, not bound; e.g. ids 1 and 2 give "((col = 1) OR (col = 2))".
        for (int iIndex = 0; iIndex < objectIds.length; iIndex++)
        {
            Integer idValue = objectIds[iIndex].toInteger();

            if (iIndex > 0)
                sb.append(" OR ");

            sb.append('(');
            sb.append(m_fields[m_keyFieldId].getPhysicalName());
            sb.append(" = ");
            sb.append(idValue);
            sb.append(')');
        }

        sb.append(')');

        return sb.toString();
    }

    public String objectIdToString(String sJoinName, ObjectId objectId) throws PhoenixException
    {
        BusinessObjectDef targetBODef = null;
        int targetFieldId;

        // A join name equal to this object's name, ignoring case, targets this object's own key.
        // Otherwise the join, found by join name and then by target name, supplies the target
        // definition from BODefFactory and the target's join field. An unknown join name leaves
        // joDef null and the call fails.
        if (m_boName.equalsIgnoreCase(sJoinName))
        {
            targetBODef = this;
            targetFieldId = getKeyFieldId();
        }
        else
        {
            JoinedObjectDef joDef = getJoinedObjectDef(sJoinName);
            targetBODef = BODefFactory.getBODef(joDef.getTargetBOName());
            targetFieldId = joDef.getTargetJoinFieldId();
        }

        // A null objectId yields "col=?" for a later bind; otherwise the id is inlined, as in
        // "col=42".
        Integer idValue = (objectId == null) ? null : objectId.toInteger();
        StringBuilder strB = new StringBuilder(64);
        strB.append(targetBODef.getPhysicalFieldName(targetFieldId));
        strB.append('=');

        if (idValue == null)
        {
            strB.append('?');
        }
        else
        {
            strB.append(idValue);
        }

        return strB.toString();

    }
    
    public String objectIdToString(BusinessObjectDef targetBODef, ObjectId objectId) throws PhoenixException
    {
    	int targetFieldId;
    	
    	// Identity comparison: only this exact instance uses its own key, and any other definition
    	// is resolved through getJoinedObjectDef by its BO name.
    	if (this == targetBODef)
    	{
    		targetFieldId = getKeyFieldId();
    	}
    	else
    	{
    		JoinedObjectDef joDef = getJoinedObjectDef(targetBODef.getBOName());
    		targetFieldId = joDef.getTargetJoinFieldId();
    	}
    	
        Integer idValue = (objectId == null) ? null : objectId.toInteger();
        StringBuilder strB = new StringBuilder(64);
        // The column name comes from the target definition, while the field id came from this
        // object's join.
        String physicalFieldName = targetBODef.getPhysicalFieldName(targetFieldId);
        strB.append(physicalFieldName);
        strB.append('=');

        if (idValue == null)
        {
            strB.append('?');
        }
        else
        {
            strB.append(idValue);
        }

        return strB.toString();

    }

	public String getProjIdCols()
	{		
		// Only clauses containing this exact text contribute a column.
		String sProjId = "project.proj_id";
		
		StringBuilder sCols = new StringBuilder(64);	
		boolean bAppend = false;
	
		for (JoinedObjectDef object : m_joinedObjects)
    	{
    		for (String joinClause : object.getJoinClauses())
    		{
				if (joinClause.indexOf(sProjId) != -1)
				{
					if (bAppend)
						sCols.append(',');

					// Takes the left-hand column of the clause, drops its table prefix and any
					// '*', e.g. "t.proj_id *= project.proj_id" gives "t.proj_id *", then "proj_id
					// *", then "proj_id". Each matching clause must contain '='.
					String sTmp = joinClause.substring(0, joinClause.indexOf('='));
					sTmp = sTmp.substring(sTmp.indexOf('.') + 1);
					if (sTmp.indexOf('*') != -1)
					{
						sTmp = sTmp.replace('*', ' ');
						sTmp = sTmp.trim();
					}
					sCols.append(sTmp);
					bAppend = true;
				}
			}
		}

		return sCols.toString();
	}

    public UniqueConstraintDef[] getUniqueConstraints()
    {
        return m_uniqueConstraints;
    }

    public SequenceNumberDef getSequenceNumber()
    {
        return m_sequenceNumber;
    }
    
    public BusinessObjectDef getOriginalBODef()
    {
        // A static definition is its own original.
        return this;
    }

    public String getRequiredTables(String tableName)
    {
        return  m_requiredTables.get(tableName);
    }

    // lazily builds the map of non-spread fields by client/server physical name
    public FieldDef findClientServerPhysicalField(String clientServerPhysicalFieldName)
    {
        // Built once on the first call and reused; spread fields and fields without a
        // client/server name are left out, and a repeated name keeps the last field.
        if (m_clientServerPhysicalFieldMap == null)
        {
            m_clientServerPhysicalFieldMap = new HashMap<>();       
            
            for (int i = 0 ; i < m_fields.length; i++)
            {
                if (!m_fields[i].isSpread())
                {
                   String currentClientServerPhysicalFieldName =  m_fields[i].getClientServerPhysicalName();
                   if (currentClientServerPhysicalFieldName != null)
                   {
                       m_clientServerPhysicalFieldMap.put(currentClientServerPhysicalFieldName, m_fields[i]);
                   }
                }                
            }            
        }
        
        return m_clientServerPhysicalFieldMap.get(clientServerPhysicalFieldName);
    }
    
    // calculated fields whose dependent field names equal the given field name
    public String[] getDirectDependentFields(String fieldName)
    {
        // A null name gives an empty array, not null.
        if (fieldName == null)
            return new String[0];
        
        List<String> depFields = new ArrayList<>();
        FieldDef fdef;

        for (Iterator<FieldDef> it = m_fieldMap.values().iterator();  it.hasNext(); )
        {
            fdef = it.next();

            if (fdef.isCalculated())
            {
                // Exact string equality, so only calculated fields whose whole dependent-name
                // string is this one name match; results follow HashMap order.
                if (fieldName.equals(fdef.getDependentFieldNames()))
                    depFields.add(fdef.getName());
            }
        }
        return depFields.toArray(new String[depFields.size()]);
    }
 
    // Process ODS for attributes
    private void mapOdsAttributes(String sAttributes)
    {
        // Null or empty input leaves any earlier map in place, so setODS with an empty string does
        // not clear it.
        if (sAttributes == null || "".equals(sAttributes))
            return;
                
        m_odsAttributeMap = new HashMap<>();
        
        // Pairs are separated by '|', and each pair splits at its first comma with both halves
        // trimmed, e.g. "a, 1|b,x,y" gives a=1 and b="x,y". A pair without a comma throws, and a
        // repeated name keeps the last value.
        StringTokenizer st = new StringTokenizer(sAttributes,"|");    // NON-NLS
        
        while (st.hasMoreTokens())
        {
            String sToken = st.nextToken();
            int iIndex = sToken.indexOf(',');
            String sName, sValue;
            
            sName = sToken.substring(0, iIndex);
            sValue = sToken.substring(iIndex + 1);
            
            m_odsAttributeMap.put(sName.trim(), sValue.trim());
        }
    }
    
    public void setODS(String odsAttributes)
    {
    	// A non-empty string replaces the whole map rather than merging into it.
    	mapOdsAttributes(odsAttributes);
    }
    
    public Map<String, String> getOdsAttributes()
    {
        // Null until a non-empty attribute string has been mapped; the live map is returned.
        return m_odsAttributeMap;
    }
    
    /**
     * Null until the first findClientServerPhysicalField call.
     */
    private Map<String, FieldDef> m_clientServerPhysicalFieldMap = null;   
	
    private final Map<String, FieldDef> m_fieldMap = new HashMap<>();
    /**
     * Lookups lowercase the name first, so the keys passed in are expected in lowercase.
     */
    private final Map<String, Integer> m_fieldNameToIndex;
    private final Map<String, Integer> m_integrationFieldNameToIndex;
    /**
     * Maps a foreign table name to the copied clauses of the join whose first clause names that
     * table.
     */
    private final Map<String, List<String>> m_joinMap = new HashMap<>();
    /**
     * Protected and not assigned in this class, so this and m_sequenceNumber stay null unless a
     * subclass sets them.
     */
    protected UniqueConstraintDef m_uniqueConstraints[];
    protected SequenceNumberDef m_sequenceNumber;
    private final Map<String, String> m_requiredTables = new HashMap<>();
    
    private final String m_boName;
    private final String m_serverBoName;
    private final String m_integrationBOName;
    private final String m_tableName;
    private final FieldDef[] m_fields;
    private final JoinedObjectDef[] m_joinedObjects;
    /**
     * Key ids are positions in m_fields; the parent id is -1 when there is no parent.
     */
    private final int m_keyFieldId;
    private final int m_parentKeyFieldId;
    private final String[] m_reqForCreate;
    private final boolean m_canHaveUDF;
    private final boolean m_supportsEvents;
    private final String m_eventGroupName;
    private final int m_projectKeyFieldId;
    private final int m_foreignKeyFieldId;
    private final String m_boFilter;
    private final boolean m_requiresCalendar;
    private final boolean m_useNewUpdateRules;
    
    private Map<String, String> m_odsAttributeMap = null;



}
