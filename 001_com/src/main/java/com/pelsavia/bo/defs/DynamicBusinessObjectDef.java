package com.pelsavia.bo.defs;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds dynamic fields (UDF, ActCode, etc.) and joins to a base fixed
 * BusinessObject.
 */
public class DynamicBusinessObjectDef extends BusinessObjectDef
{
	private static final long serialVersionUID = -27831560469643310L;
	/**
	 * Read once when the class loads, so changing the JVM parameter later has no effect on this
	 * process.
	 */
	private static boolean optimizeActCodes =
		JVMParam.OPTIMIZE_ACTCODES.getBooleanValue(true);

	private final BusinessObjectDef originalBODef;
	private final List<FieldDef> dynamicFields = new ArrayList<FieldDef>();
	private final List<JoinedObjectDef> joinedObjectDefs =
		new ArrayList<JoinedObjectDef>();
	private final Map<String, String> valueJoinValues = new HashMap<String, String>();
	/**
	 * Fixed at construction from the original definition. Every id below this count is resolved by
	 * the original definition, and every id at or above it indexes into dynamicFields at (id -
	 * originalFieldCount). Fields later added to the original definition would break this split.
	 */
	private final int originalFieldCount;

	public DynamicBusinessObjectDef(final BusinessObjectDef original)
	{
		originalBODef = original;
		originalFieldCount = originalBODef.getFieldDef().length;
	}

	@Override
	public String getIntegrationBOName()
	{
		return originalBODef.getIntegrationBOName();
	}

	/*
	 * -----------------------------
	 * BusinessObjectDef access
	 * -----------------------------
	 */
	@Override
	public String getTableName()
	{
		return originalBODef.getTableName();
	}

	@Override
	public String getSourceDB()
	{
		return originalBODef.getSourceDB();
	}

	@Override
	public boolean getCanHaveUDF()
	{
		return originalBODef.getCanHaveUDF();
	}

	@Override
	public boolean getSupportsEvents()
	{
		return originalBODef.getSupportsEvents();
	}

	@Override
	public String getEventGroupName()
	{
		return originalBODef.getEventGroupName();
	}

	@Override
	public boolean getRequiresCalendar()
	{
		return originalBODef.getRequiresCalendar();
	}

	@Override
	public int[] getKeyFieldIds()
	{
		return originalBODef.getKeyFieldIds();
	}

	@Override
	public String[] getRequiredForCreate()
	{
		return originalBODef.getRequiredForCreate();
	}

	@Override
	public String getBOFilter()
	{
		return originalBODef.getBOFilter();
	}

	/*
	 * -----------------------------
	 * Keys
	 * -----------------------------
	 */
	@Override
	public String[] getKeyFieldNames()
	{
		return originalBODef.getKeyFieldNames();
	}

	@Override
	public String[] getKeyPhysicalFieldNames()
	{
		return originalBODef.getKeyPhysicalFieldNames();
	}

	@Override
	public String getBOName()
	{
		return originalBODef.getBOName();
	}

	@Override
	public String getServerBOName()
	{
		return originalBODef.getServerBOName();
	}

	@Override
	public boolean isKeyFieldName(String fieldName)
	{
		return originalBODef.isKeyFieldName(fieldName);
	}

	@Override
	public boolean isKeyPhysicalFieldName(String fName)
	{
		return originalBODef.isKeyPhysicalFieldName(fName);
	}

	@Override
	public boolean isHierarchical()
	{
		return originalBODef.isHierarchical();
	}

	@Override
	public int[] getParentKeyFieldIds()
	{
		return originalBODef.getParentKeyFieldIds();
	}

	@Override
	public String[] getParentKeyFieldNames()
	{
		return originalBODef.getParentKeyFieldNames();
	}

	/*
	 * -----------------------------
	 * Fields
	 * -----------------------------
	 */
	@Override
	public String getQueryFields()
	{
		// Dynamic fields are appended after the original query fields through their string form,
		// separated by commas.
		StringBuilder sb = new StringBuilder(originalBODef.getQueryFields());
		Object[] fields = dynamicFields.toArray();
		for(int i = 0; i < fields.length; ++i)
			sb.append(',').append(fields[i]);
		return sb.toString();
	}

	@Override
	public String getAllFieldsExcept(String fieldName)
	{
		StringBuilder sb = new StringBuilder(
			originalBODef.getAllFieldsExcept(fieldName));
		Object[] fields = dynamicFields.toArray();
		for(int i = 0; i < fields.length; ++i)
			sb.append(',').append(fields[i]);
		return sb.toString();
	}

	@Override
	public String getAllPhysicalFields()
	{
		return originalBODef.getAllPhysicalFields();
	}

	@Override
	public String getFieldName(int index)
	{
		String result;
		// If we've asked for a field from the original BO, get it from the
		// original BO.
		if(index < originalFieldCount)
			result = originalBODef.getFieldName(index);
		else
			result = dynamicFields.get(index - originalFieldCount).getName();
		return result;
	}

	@Override
	public String getPhysicalFieldName(int index)
	{
		String result;
		// If we've asked for a field from the original BO, get it from the
		// original BO. Otherwise, the field was added dynamically.
		if(index < originalFieldCount)
			result = originalBODef.getPhysicalFieldName(index);
		else
			result = dynamicFields.get(index - originalFieldCount).getPhysicalName();
		return result;
	}

	@Override
	public String getIntegrationFieldName(int index)
	{
		return originalBODef.getIntegrationFieldName(index);
	}

	@Override
	public int getFieldType(final int index)
	{
		int result;
		// If we've asked for a field from the original BO, get it from the
		// original BO.
		if(index < originalFieldCount)
			result = originalBODef.getFieldType(index);
		else
		{
			// Unknown dynamic field ids fall back to a default type.
			try
			{
				result = dynamicFields.get(index - originalFieldCount).getLogicalType();
			}
			catch(IndexOutOfBoundsException ignored)
			{
				result = 4000;
			}
		}
		return result;
	}

	@Override
	public int getFieldSQLType(int index)
	{
		int result;
		if(index < originalFieldCount)
			result = originalBODef.getFieldSQLType(index);
		else
			result = dynamicFields.get(index - originalFieldCount).getSQLType();
		return result;
	}

	@Override
	public FieldDef[] getFieldDef()
	{
		final FieldDef[] originalArray = originalBODef.getFieldDef();
		// Without dynamic fields the original array is returned as is.
		final int udfCount = dynamicFields.size();
		// With no dynamic fields, callers get the original definition's array instead of a copy.
		if(udfCount == 0)
			return originalArray;

		// Builds a new array each call: original fields first, then dynamic fields in insertion
		// order, so each entry's position matches its field id.
		final FieldDef[] fields =
			new FieldDef[originalFieldCount + udfCount];
		java.lang.System.arraycopy(
			originalArray, 0, fields, 0, originalFieldCount);
		java.lang.System.arraycopy(dynamicFields.toArray(new FieldDef[udfCount]),
			0, fields, originalFieldCount, udfCount);
		return fields;
	}

	/*
	 * -----------------------------
	 * Joins
	 * -----------------------------
	 */
	@Override
	public JoinedObjectDef[] getJoinedObjectDef()
	{
		// Without dynamic joins the original joins are returned as is.
		if(joinedObjectDefs.isEmpty())
			return originalBODef.getJoinedObjectDef();

		// Original joins come first, then dynamic joins in the order they were added. A new array
		// is built on every call.
		List<JoinedObjectDef> joins =
			new ArrayList<JoinedObjectDef>(
				Arrays.asList(originalBODef.getJoinedObjectDef()));

		JoinedObjectDef[] udfJoins = joinedObjectDefs.toArray(
			new JoinedObjectDef[joinedObjectDefs.size()]);
		for(int i = 0; i < udfJoins.length; ++i)
			joins.add(udfJoins[i]);
		return joins.toArray(new JoinedObjectDef[joins.size()]);
	}

	/**
	 * Only the original definition is searched here, so dynamic joins are not returned by table
	 * name. Use findJoin or findJoinDef for those.
	 */
	@Override
	public JoinedObjectDef getJoinedObjectDef(String tableName)
	{
		return originalBODef.getJoinedObjectDef(tableName);
	}

	/*
	 * -----------------------------
	 * Field/join lookups
	 * -----------------------------
	 */
	@Override
	public int getFieldId(String name)
	{
		// Colons in field names map to underscores in dynamic field names.
		name = name.replace(':', '_');
		int id;
		// Original fields take precedence. A dynamic field sharing a name with an original field
		// can never be found by name.
		if((id = originalBODef.safeGetFieldId(name)) < 0)
		{
			if((id = findDynamicFieldIndex(name)) < 0)
				// Let the original definition handle the unknown field.
				id = originalBODef.getFieldId(name);
			else
				id += originalFieldCount;
		}
		return id;
	}

	@Override
	public int safeGetFieldId(String name)
	{
		// Colons in field names map to underscores in dynamic field names.
		name = name.replace(':', '_');
		int id;
		if((id = originalBODef.safeGetFieldId(name)) < 0)
		{
			// Returns a negative value when neither definition knows the name.
			if((id = findDynamicFieldIndex(name)) >= 0)
				id += originalFieldCount;
		}
		return id;
	}

	@Override
	public int getIntegrationFieldId(String name)
	{
		return originalBODef.getIntegrationFieldId(name);
	}

	@Override
	public int getFieldType(String fieldName)
	{
		final int result;
		// Any name containing "-IND" anywhere gets type 4007 without a field lookup, even if no
		// such field exists.
		if(fieldName.lastIndexOf("-IND") > -1)
			result = 4007;
		else
			result = getFieldType(getFieldId(fieldName));
		return result;
	}

	@Override
	public int safeGetFieldType(String name)
	{
		int id = safeGetFieldId(name);
		// Unknown names yield 4000 instead of failing.
		return id < 0 ? 4000 :
			getFieldType(id);
	}

	@Override
	public int getFieldSQLType(String fieldName)
	{
		return getFieldSQLType(getFieldId(fieldName));
	}

	@Override
	public String getPhysicalFieldName(String fieldName)
	{
		return getPhysicalFieldName(getFieldId(fieldName));
	}

	@Override
	public FieldDef findField(final String fieldName)
	{
		FieldDef field = originalBODef.findField(fieldName);
		if(field == null)
			field = findUDFField(fieldName);
		return field;
	}

	@Override
	public FieldDef findUDFField(final String fieldName)
	{
		// Colons in field names map to underscores in dynamic field names.
		String name = fieldName.replace(':', '_');
		for(FieldDef def : dynamicFields)
		{
			if(name.equalsIgnoreCase(def.getName()))
				return def;
		}
		return null;
	}

	@Override
	public FieldDef findField(int fieldId)
	{
		if(fieldId < originalFieldCount)
			return originalBODef.findField(fieldId);

		return dynamicFields.get(fieldId - originalFieldCount);
	}

	@Override
	public List<String> findJoin(String targetTableName)
	{
		// The original definition is checked first. Dynamic joins match on the exact,
		// case-sensitive target table name, and the first match is returned.
		List<String> joinClauses = originalBODef.findJoin(targetTableName);
		if(joinClauses != null)
			return joinClauses;

		for(JoinedObjectDef def : joinedObjectDefs)
		{
			if(targetTableName.equals(def.getTargetTableName()))
				return def.getJoinClauses();
		}
		return null;
	}

	/*
	 * -----------------------------
	 * Misc
	 * -----------------------------
	 */
	@Override
	public String toString()
	{
		return originalBODef.toString();
	}

	@Override
	public String objectIdToIntegrationString(ObjectId objId)
		throws PhoenixException
	{
		return originalBODef.objectIdToIntegrationString(objId);
	}

	@Override
	public String objectIdToString(ObjectId objId, List<PrmBindParam> params)
		throws PhoenixException
	{
		return originalBODef.objectIdToString(objId, params);
	}

	@Override
	public String objectIdsToString(ObjectId[] objId)
		throws PhoenixException
	{
		return originalBODef.objectIdsToString(objId);
	}

	@Override
	public String objectIdToString(String alias, ObjectId objId)
		throws PhoenixException
	{
		return originalBODef.objectIdToString(alias, objId);
	}

	@Override
	public String objectIdToString(BusinessObjectDef other, ObjectId objId,
			DBType dbType) throws PhoenixException
	{
		// If the caller passed our instance in for the "other" bo def, we'll
		// pass our original instance to BODef for comparison (otherwise
		// the equality check will fail, since originalBODef.equals(this) will
		// be false)
		if(this.equals(other))
			return originalBODef.objectIdToString(originalBODef, objId, dbType);
		else
			return originalBODef.objectIdToString(other, objId, dbType);
	}

	@Override
	public String objectIdToString(BusinessObjectDef other, ObjectId objId)
		throws PhoenixException
	{
		// Always pass the orginal bo def to keep the equality check sane.
		return originalBODef.objectIdToString(other.getOriginalBODef(), objId);
	}

	@Override
	public String getProjIdCols()
	{
		return originalBODef.getProjIdCols();
	}

	@Override
	public UniqueConstraintDef[] getUniqueConstraints()
	{
		return originalBODef.getUniqueConstraints();
	}

	@Override
	public SequenceNumberDef getSequenceNumber()
	{
		return originalBODef.getSequenceNumber();
	}

	@Override
	public boolean canCreate()
	{
		return originalBODef.canCreate();
	}

	@Override
	public String getRequiredTables(String datatype)
	{
		return originalBODef.getRequiredTables(datatype);
	}

	@Override
	public FieldDef findClientServerPhysicalField(String pName)
	{
		return originalBODef.findClientServerPhysicalField(pName);
	}

	/* ---------------------------------------------------------
	 * Builders
	 * --------------------------------------------------------
	 */

	public void addUDFJoinedObjectDef(JoinedObjectDef joinedObjDef)
	{
		// The join is always added. Only joins with a value join value are recorded in
		// valueJoinValues, keyed by target table, so a later join with the same target overwrites
		// the earlier entry.
		joinedObjectDefs.add(joinedObjDef);
		if(joinedObjDef.getValueJoinValue() == null)
			return;
		valueJoinValues.put(
			joinedObjDef.getTargetTableName(), joinedObjDef.getValueJoinValue());
	}

	/**
	 * Names are compared case-insensitively, and the first definition added under a name wins. A
	 * later field with the same name is dropped silently, so its id and joins are never
	 * registered.
	 */
	public void addDynamicFieldDef(FieldDef def)
	{
		// If a field with the same name was added already, we just ignore it.
		if(findDynamicFieldIndex(def.getName()) > -1)
			return;
		dynamicFields.add(def);
	}

	@Override
	public UDFFieldDefs exportUDFFieldDefs()
	{
		return (new UDFFieldDefs(dynamicFields));
	}

	/**
	 * This is the live list. Adding or removing entries through it shifts the ids of every later
	 * dynamic field.
	 */
	@Override
	public List<FieldDef> getDynamicFieldList()
	{
		return dynamicFields;
	}

	/**
	 * A null argument leaves the current fields unchanged. Otherwise they are replaced wholesale,
	 * without the duplicate-name check of addDynamicFieldDef.
	 */
	@Override
	public void importUDFFieldDefs(UDFFieldDefs udfFieldDefs)
	{
		if(udfFieldDefs == null)
			return;

		dynamicFields.clear();

		dynamicFields.addAll(
			Arrays.asList(udfFieldDefs.getFieldDefs()));
	}

	private int findDynamicFieldIndex(String name)
	{
		final int count = dynamicFields.size();
		for(int i = 0; i < count; ++i)
		{
			if(name.equalsIgnoreCase(dynamicFields.get(i).getName()))
				return i;
		}
		return -1;
	}

	@Override
	public boolean isFieldUDF(int fieldId)
	{
		// Original fields are never UDFs. For dynamic fields only names starting with "UDF" count,
		// so code fields such as "CODENAME_12" do not.
		if(fieldId < originalFieldCount)
			return false;

		String name = dynamicFields.get(fieldId - originalFieldCount).getName();
		return name.startsWith(UDF_PREFIX);
	}

	@Override
	public boolean isFieldUDF(String fieldName)
	{
		final FieldDef def = findUDFField(fieldName);
		if(def == null)
			return false;
		String name = def.getName();
		return name.startsWith(UDF_PREFIX);
	}

	@Override
	public boolean isFieldDynamic(String fieldName)
	{
		// Unknown names are resolved by getFieldId, which defers to the original definition's
		// handling.
		return getFieldId(fieldName) >= originalFieldCount;
	}

	public static final String UDF_PREFIX = "UDF";
	public static final String UDF_CODE_NAME_PREFIX = "CODENAME";
	public static final String UDF_CODE_DESC_PREFIX = "CODEDESC";

	/****************************************************************************
	 *
	 * Adds the value fields and the value join for one user defined field type.
	 * Code fields of code UDFs are handed to processUDFCodeInfo.
	 *
	 * @param idOffset - Added to beginSequence to form the field ID.
	 * @param beginSequence - Sequence number at which UDF fields should start.
	 * @param udfTypeId - UDF Type ID.
	 * @param codeFields - Names of the fields to add.
	 * @param udfDataTypeName - Name of UDF datatype.
	 * @param udfTargetTable - UDF target table name.
	 * @param udfTargetKeyField - UDF target key field.
	 * @param whereClauses - Where clauses to add to.
	 * @param dbType - Database type.
	 * @param indicatorFields - List of UDF indicator expressions.
	 * @param otherIndicatorFields - Second list of UDF indicator expressions.
	 * @param udfLabel - Label of the UDF.
	 * @param udfDescription - Description of the UDF.
	 * @param udfSummStmt - Summary statement as defined by user (if applicable)
	 * @param udfSummField - Rollup type as defined by user (if applicable).
	 * @throws PhoenixException if the UDF or database type is not supported
	 */
	public void processUDFInfo(int idOffset, int beginSequence,
			String udfTypeId, Set<String> codeFields,
			String udfDataTypeName, String udfTargetTable,
			String udfTargetKeyField, Set<String> whereClauses,
			DBType dbType, List<UDFIndicatorExpression> indicatorFields,
			List<UDFIndicatorExpression> otherIndicatorFields,
			String udfLabel, String udfDescription,
			String udfSummStmt, String udfSummField)
		throws PhoenixException
	{
		final int udfDataType = getUDFDataType(udfDataTypeName);

		// If the UDF datatype is allowed to have codes...
		Set<String> collectionName = codeFields;
		// For code UDFs, only the exact name "UDF" stays in the value-field set, and it reads
		// udf_code_id from udfvalue. Every other code field, such as the code name or description,
		// needs the extra udfcode join, so it is handed to processUDFCodeInfo first.
		if(udfDataType == 4006)
		{
			// Split the code fields into UDF and non-UDF fields...
			Set<String> nonUDFCodeFields = new HashSet<String>();
			collectionName = new HashSet<String>();
			for(String code : codeFields)
			{
				if(UDF_PREFIX.equals(code))
					collectionName.add(code);
				else
					nonUDFCodeFields.add(code);
			}
			// ...and process the non-UDF fields, first, if there are any
			// left...
			if(nonUDFCodeFields.size() > 0)
			{
				processUDFCodeInfo(idOffset, beginSequence, udfTypeId,
					nonUDFCodeFields, udfTargetTable, udfTargetKeyField,
					whereClauses, dbType);
			}
		}
		// If there are no UDF fields to add, return now.
		if(collectionName.isEmpty())
			return;

		// Otherwise, add the fields now as usual...

		String aliasPrefix = "uv" + udfTypeId;
		String valueColumn;
		switch(udfDataType)
		{
			case 4010:
			case 4011:
			case 4024:
				valueColumn = "udf_text";
				break;

			case 4002:
			case 4007:
			case 4020:
				valueColumn = "udf_number";
				break;

			case 4015:
			case 4016:
				valueColumn = "udf_date";
				break;

			case 4006:
				valueColumn = "udf_code_id";
				break;
			default:
				throw new PhoenixException("Invalid UDF type");
		}

		String join;
		// Oracle uses the "*=" outer-join form inside the where clause. SQL Server instead builds
		// a LEFT OUTER JOIN from a second alias "uf" + type id of the target table. That alias
		// must be tied back to the base table through whereClauses, or the query would pair every
		// row with every other row.
		switch(dbType)
		{
			case Oracle:
			{
				join = udfTargetTable + '.' + udfTargetKeyField +
					"*=" + aliasPrefix + ".fk_id" +
					" AND " + udfTypeId + "*=" + aliasPrefix +".udf_type_id";
				break;
			}
			case SqlServer:
			{
				join = udfTargetTable + " uf" + udfTypeId +
					" LEFT OUTER JOIN udfvalue " + aliasPrefix +
					" ON (uf" + udfTypeId + '.' + udfTargetKeyField +
						"=" + aliasPrefix + ".fk_id" +
						" AND " + aliasPrefix + ".udf_type_id=" + udfTypeId +
						")";
				// Include the target table in the list of where clauses
				whereClauses.add(
					"uf" + udfTypeId + '.' + udfTargetKeyField +
						'=' + udfTargetTable + '.' + udfTargetKeyField);
				break;
			}
			default:
				throw new PhoenixException("Invalid UDF type");
		}

		JoinedObjectDef jod = new UDFJoinedObjectDef(join, aliasPrefix);
		// Record the UDF type id so an existing value join for it can be
		// detected.
		jod.setValueJoinValue(udfTypeId);
		// Stores the type id under the alias "uv" + type id. Adding another UDF join with the same
		// target alias replaces the earlier map entry.
		addUDFJoinedObjectDef(jod);

		Set<String> joinedTables = new HashSet<String>();
		joinedTables.add(aliasPrefix);

		// All fields from one call share the id beginSequence + idOffset and the same joinedTables
		// set instance. The field name is the code field plus "_" plus the type id, so "UDF" with
		// type "12" becomes "UDF_12", read from "uv12" plus the value column.
		for(String codeField : collectionName)
		{
			// If the UDF type is a static list field, make it a RAG field.
			FieldDef fd;
			// Static list UDFs become RAG fields, which report the "UDF_RAGType" enum type and
			// always use the data-type rollup, ignoring the user's summary settings.
			if(udfDataType == 4011)
			{
				fd = new RagFieldDef(
					beginSequence + idOffset, codeField + "_" + udfTypeId,
					'=' + aliasPrefix + '.' + valueColumn,
					udfDataType);
				setRollupByDataType(fd, udfDataType);
			}
			else
			{
				fd = new FieldDef(
					beginSequence + idOffset,
					codeField + '_' + udfTypeId,
					'=' + aliasPrefix + '.' + valueColumn, udfDataType, 
					indicatorFields, otherIndicatorFields,
					udfLabel, udfDescription);
				
				// A custom summary expression becomes the field's formula.
				if(udfSummStmt != null && udfSummStmt.trim().length() > 0)
				{
					fd.hasFormula = true;
					fd.setFormula(udfSummStmt);
				}
				
				// If the user specified rollup rules, use them.
				if(udfSummField != null && udfSummField.trim().length() > 0)
					fd.setFieldRollupType(FieldRollupType.getFieldRollupType(udfSummField));
				else
					setRollupByDataType(fd, udfDataType); 
			}
			// UDF Type
			fd.setUdfType(udfTargetTable);
			// Tables this field needs joined.
			fd.setJoinedTables(joinedTables);			
			
			addDynamicFieldDef(fd);			
		}
	}

	/**
	 * Matches on the recorded type ids, not on table names.
	 */
	public boolean hasJoinedUdf(String udfTypeId)
	{
		return valueJoinValues.containsValue(udfTypeId);
	}

	public void removeDyanamicJoin(JoinedObjectDef joinedObjectDef)
	{
		joinedObjectDefs.remove(joinedObjectDef);
	}

	public void addJoinedObjectDef(JoinedObjectDef joinedObjectDef)
	{
		joinedObjectDefs.add(joinedObjectDef);
	}

	/**
	 * Only the first existing join with the same target table is removed before the new one is
	 * appended, so the replacement moves to the end of the join list.
	 */
	public void addDynamicJoin(final String sourceTable,
		final String targetTable, final String joinClause,
		final String sourceBoName, final int[] sourceKeyFields,
		final String destBoName, final int[] destKeyFields)
	{
		// We allow the dynamic join to replace an existing one.
		JoinedObjectDef jod = findJoinDef(targetTable);

		if(jod != null) 
		{
			removeDyanamicJoin(jod);
		}

		DynamicJoinedObjectDef djo =
			new DynamicJoinedObjectDef(
				sourceTable, targetTable, joinClause,
				sourceBoName, sourceKeyFields, destBoName, destKeyFields);
		joinedObjectDefs.add(djo);
	}

	public void processUDFClientInfo(int idOffset, int beginSequence,
	        String udfTargetTable, int udfDataType)
	{
		// The field has an empty expression and is named "UDF_" plus the target table, so a second
		// call for the same table is ignored.
		FieldDef fd = new FieldDef(beginSequence + idOffset,
				UDF_PREFIX + '_' + udfTargetTable, "", udfDataType);		
		setRollupByDataType(fd, udfDataType); 
		addDynamicFieldDef(fd);
	}

	/**
	 * Finds a dynamic join whose target table has the given name.
	 * @param targetTableName Target table in join
	 * @return The JoinedObjectdef or null
	 */
	public JoinedObjectDef findJoinDef(String targetTableName)
	{
		JoinedObjectDef jod = null;

		for(JoinedObjectDef def : joinedObjectDefs)
		{
			if(targetTableName.equals(def.getTargetTableName()))
			{
				jod = def;
				break;
			}
		}

		return jod;
	}

	/* ---------------------------------------------------------------------
	 ---
	 --- Extended field processing (Act Codes, RSRC Codes, AssignmentCodes,
	 --- and Role Codes.)...
	 ---
	 --- ---------------------------------------------------------------------
	 */
	public FieldDef addDynamicField(
		final String name, final String physical, final int type,
		final String joinedTable)
	{
		// The FieldDef id is one past the index the field will occupy. With 10 original and 2
		// dynamic fields, the new field sits at index 12 but is created with id 13. Lookups by id
		// in this class use the list position, not this value.
		FieldDef fd = new FieldDef(nextFieldId() + 1, name, physical,
				type);
		final Set<String> joinedTables = new HashSet<String>();
		joinedTables.add(joinedTable);
		// Tables this field needs joined.
		fd.setJoinedTables(joinedTables);
		addDynamicFieldDef(fd);
		return fd;
	}

	private int nextFieldId()
	{
		// Dynamic field ids follow the original fields, so the next free index equals the original
		// field count plus the dynamic fields added so far. With 10 original fields and 2 dynamic
		// ones this returns 12.
		return originalFieldCount + dynamicFields.size();
	}

	// Strips a leading table qualifier from a physical field name.
	private String stripTablePrefix(final String physicalName)
	{
		if((physicalName == null) || (physicalName.length() == 0) ||
				(physicalName.indexOf('.') == -1))
			return physicalName;
		return physicalName.substring(physicalName.indexOf('.') + 1);
	}

	/**
	 * Adds code fields joined through a code value table, using the target
	 * key field as the join key field.
	 * @param uniqueId Code type ID, also used in the table aliases.
	 * @param codeFields Code fields to add, or null for the code value field.
	 * @param codeBoName Code table BO name.
	 * @param targetTableBoName Code value table BO name.
	 * @param targetKeyFieldId Key field ID of this object.
	 * @param codeKeyFieldId Key field ID of the code table.
	 * @param codeValueFieldId Value field ID of the code table.
	 * @param valueCodeFieldId Code field ID of the code value table.
	 * @param valueTypeFieldId Code type field ID of the code value table.
	 * @param whereClauses Where clauses for the object.
	 * @param dbType Database type.
	 * @param joinTableAlias Suffix for the table aliases; may be null.
	 * @param whereClause Additional join condition; may be null.
	 * @throws com.pelsavia.PhoenixException
	 */
	public void processCodeFieldInfo(
		String uniqueId, Set<String> codeFields,
		String codeBoName, String targetTableBoName,
		int targetKeyFieldId, int codeKeyFieldId, int codeValueFieldId,
		int valueCodeFieldId, int valueTypeFieldId,
		Set<String> whereClauses, DBType dbType,
		String joinTableAlias, String whereClause)
		throws PhoenixException
	{
		processCodeFieldInfo(uniqueId, codeFields, codeBoName, targetTableBoName,
				 targetKeyFieldId, codeKeyFieldId, codeValueFieldId, valueCodeFieldId,
				 valueTypeFieldId, whereClauses, dbType, joinTableAlias, whereClause,
				 targetKeyFieldId);
	}

	public void processCodeFieldInfo(
		String uniqueId, Set<String> codeFields,
		String codeBoName, String targetTableBoName,
		int targetKeyFieldId, int codeKeyFieldId, int codeValueFieldId,
		int valueCodeFieldId, int valueTypeFieldId,
		Set<String> whereClauses, DBType dbType,
		String joinTableAlias, String whereClause,
		int joinKeyFieldId)
		throws PhoenixException
	{
		if(joinTableAlias == null)
			joinTableAlias = "";
		Boolean isSpecialCase = false;

		BusinessObjectDef codeTableDef = BODefFactory.getBODef(codeBoName);
		BusinessObjectDef targetTableDef = BODefFactory.getBODef(targetTableBoName);

		String targetKeyField = stripTablePrefix(getPhysicalFieldName(targetKeyFieldId));
		String targetFieldName = stripTablePrefix(getPhysicalFieldName(joinKeyFieldId));
		String codeKeyField = stripTablePrefix(codeTableDef.getPhysicalFieldName(codeKeyFieldId));
		String codeValueField = stripTablePrefix(codeTableDef.getPhysicalFieldName(codeValueFieldId));
		int codeFieldType = codeTableDef.getFieldType(codeValueFieldId);
		String valueCodeField = stripTablePrefix(targetTableDef.getPhysicalFieldName(valueCodeFieldId));
		String valueTypeField = stripTablePrefix(targetTableDef.getPhysicalFieldName(valueTypeFieldId));

		String codeTargetTableName = codeTableDef.getTableName();
		String targetTableName = targetTableDef.getTableName();

		StringBuilder colJoin = new StringBuilder(50);
		StringBuilder valJoin = null;

		String targetTableAlias;
		// On Oracle the projwbs table is referenced directly rather than through a per-code alias.
		// The self-join clause below is then skipped, because the alias equals the table name.
		if("projwbs".equalsIgnoreCase(getTableName()) &&
			DBType.Oracle == dbType)
		{
			targetTableAlias = getTableName();
		}
		else
		{
			// With table "task", uniqueId "7" and an empty joinTableAlias, the alias is "task7".
			// The code and value tables get the same suffix, for example "actvcode7".
			targetTableAlias = getTableName() + uniqueId + joinTableAlias;
		}
		// Role and assignment codes on task use the taskrsrc table as source
		// and not task.
		if((codeBoName.equals("RoleCode") || codeBoName.equals("AssignmentCode")) &&
			getTableName().equalsIgnoreCase("task"))
		{
			targetTableAlias = "taskrsrc" + uniqueId + joinTableAlias;
			isSpecialCase = true;
		}

		String codeTableAlias = codeTargetTableName + uniqueId + joinTableAlias;
		String targetValueTableAlias = targetTableName + uniqueId + joinTableAlias;

		switch(dbType)
		{
			case Oracle:
			{
				if(!"projwbs".equalsIgnoreCase(targetTableAlias))
				{
					colJoin.append(getTableName());
					colJoin.append('.').append(targetFieldName).append('=');
					colJoin.append(targetTableAlias).append('.');
					colJoin.append(targetFieldName).append(" AND ");
				}

				// Assignment codes on task join through taskrsrc_id.
				if(codeBoName.equals("AssignmentCode") &&
				   getTableName().equalsIgnoreCase("task"))
				{
					targetKeyField = "taskrsrc_id";
				}

				colJoin.append(targetTableAlias).append('.').append(targetKeyField).append("*=");
				colJoin.append(targetValueTableAlias).append('.').append(targetKeyField).append(" AND ");
				colJoin.append(uniqueId).append("*=");
				colJoin.append(targetValueTableAlias).append('.').append(valueTypeField);

				// The extra proj_id conditions apply only when the OPTIMIZE_ACTCODES JVM parameter
				// is on (default true) and the code is an activity code on task. They limit the
				// code value rows to the activity's project.
				if(optimizeActCodes &&
				   codeBoName.equals("ActivityCode") &&
				   getTableName().equalsIgnoreCase("task"))
				{
					colJoin.append(" AND ").append(targetTableAlias).append(".proj_id*=");
					colJoin.append(targetValueTableAlias).append(".").append("proj_id");
					colJoin.append(" AND ").append(targetTableAlias).append(".proj_id=task.proj_id");
				}

				valJoin = new StringBuilder(targetValueTableAlias).append('.').append(valueCodeField).append("*=");
				valJoin.append(codeTableAlias).append('.').append(codeKeyField);

				// Optional additional join condition.
				if(whereClause != null && whereClause.length() > 0)
				{
					valJoin.append(" AND ").append(whereClause);
				}

				break;
			}
			case SqlServer:
			{
				if(isSpecialCase)
				{
					// Assignment codes on task join through taskrsrc_id.
					if(codeBoName.equals("AssignmentCode") && getTableName().equalsIgnoreCase("task"))
					{
						targetKeyField = "taskrsrc_id";
					}
					colJoin.append("taskrsrc").append(' ').append(targetTableAlias);
					colJoin.append(" LEFT OUTER JOIN ").append(targetTableName).append(' ').append(targetValueTableAlias);
				}
				else
				{
					colJoin.append(getTableName()).append(' ').append(targetTableAlias);
					colJoin.append(" LEFT OUTER JOIN ").append(targetTableName).append(' ').append(targetValueTableAlias);
				}

				colJoin.append(" ON ").append(targetTableAlias).append('.').append(targetKeyField);
				colJoin.append('=').append(targetValueTableAlias).append('.').append(targetKeyField);

				if(optimizeActCodes &&
				   codeBoName.equals("ActivityCode") &&
				   getTableName().equalsIgnoreCase("task"))
				{
					colJoin.append(" AND ").append(targetTableAlias).append(".proj_id=");
					colJoin.append(targetValueTableAlias).append(".").append("proj_id");
				}

				colJoin.append(" AND ").append(targetValueTableAlias).append('.').append(valueTypeField).append('=');
				colJoin.append(uniqueId).append(" LEFT OUTER JOIN ");
				colJoin.append(codeTargetTableName).append(' ').append(codeTableAlias).append(" ON ");
				colJoin.append(targetValueTableAlias).append('.').append(valueCodeField).append('=');
				colJoin.append(codeTableAlias).append('.').append(codeKeyField);

				// Optional additional join condition.
				if(whereClause != null && whereClause.length() > 0)
				{
					colJoin.append(" AND ").append(whereClause);
				}

				// Include the target table to prevent a "cross-join" situation
				whereClauses.add(
					getTableName() + '.' + targetFieldName + '=' +
					targetTableAlias + '.' + targetFieldName);
				if("projwbs".equalsIgnoreCase(getTableName()))
				{
					whereClauses.add("projwbs.wbs_id=" + targetTableAlias + ".wbs_id");
				}
				else if(optimizeActCodes && codeBoName.equals("ActivityCode") && getTableName().equalsIgnoreCase("task"))
				{
					whereClauses.add(targetTableAlias + ".proj_id=task.proj_id");
				}
				break;
			}
			default:
				throw new PhoenixException("Unkown Database Type: " + dbType);
		}

		// Oracle keeps the two links as separate joins, base to value table and value table to
		// code table, because each carries its own "*=" clause. SQL Server has one join whose
		// string already chains both LEFT OUTER JOINs.
		if(dbType == DBType.Oracle)
		{
			DynamicJoinedObjectDef di1 =
				new DynamicJoinedObjectDef(
					targetTableAlias, targetValueTableAlias, colJoin.toString(),
					getBOName(), new int[]{targetKeyFieldId}, 
					targetTableBoName, new int[]{targetKeyFieldId});

			DynamicJoinedObjectDef di2 =
				new DynamicJoinedObjectDef(
					targetValueTableAlias, codeTableAlias, (valJoin != null) ? valJoin.toString() : null,
					targetTableBoName, new int[]{targetKeyFieldId},
					codeBoName, new int[]{valueCodeFieldId});
			addJoinedObjectDef(di1);
			addJoinedObjectDef(di2);
		}
		else
		{
			DynamicJoinedObjectDef di =
				new DynamicJoinedObjectDef(
					targetTableAlias, codeTableAlias, colJoin.toString(),
					getBOName(), new int[]{targetKeyFieldId},
					codeBoName, new int[]{codeKeyFieldId});
			addJoinedObjectDef(di);
		}

		// On Oracle the fields need both the value table alias and the target alias, except where
		// the target is projwbs itself. On SQL Server only the code table alias is listed, since
		// its join string brings in the rest.
		Set<String> joinedTables = new HashSet<String>();
		// Tables the fields need joined.
		if(dbType == DBType.Oracle)
		{
			joinedTables.add(targetValueTableAlias);
			if(!"projwbs".equalsIgnoreCase(targetTableAlias))
			{
				joinedTables.add(targetTableAlias);
			}
		}

		joinedTables.add(codeTableAlias);

		// With a null codeFields a single field is added, named after the code table's value
		// field, instead of one field per code field.
		if(codeFields != null)
		{
			for(String codeField : codeFields)
			{
				// The field name is the code field plus "_" plus uniqueId, and its expression
				// reads the code value column from the code table alias.
				FieldDef fd = new FieldDef(nextFieldId() + 1, codeField + '_' + uniqueId,
						'=' + codeTableAlias + '.' + codeValueField,
						codeFieldType);
				fd.setJoinedTables(joinedTables);
				addDynamicFieldDef(fd);
			}
		}
		else
		{
			FieldDef fd = new FieldDef(nextFieldId() + 1,
				codeTableDef.getFieldName(codeValueFieldId),
				'=' + codeTableAlias + '.' + codeValueField,
				codeFieldType);
			fd.setJoinedTables(joinedTables);
			addDynamicFieldDef(fd);
		}
	}

	/**
	 * Adds a cost or unit field whose value is joined from another table by
	 * its fin_dates_id.
	 * @throws com.pelsavia.PhoenixException
	 */
	public void processFPValuesFieldInfo(
		String uniqueId, String projectBoName, int keyFieldId, int valueFieldId,
		Set<String> fixedPeriodFields, DBType dbType,
		int targetTable, String fieldName)
		throws PhoenixException
	{
		BusinessObjectDef projectTableDef = BODefFactory.getBODef(projectBoName);
		String keyField = stripTablePrefix(getPhysicalFieldName(keyFieldId));
		String possibleValField = stripTablePrefix(projectTableDef.getPhysicalFieldName(valueFieldId));
		String projectTable = projectTableDef.getTableName();

		StringBuilder colJoin = new StringBuilder(50);

		String targetTableAlias = getTableName() + uniqueId;

		String projectTableAlias = projectTable + uniqueId;

		switch(dbType)
		{
			case Oracle:
			{
				// The target alias is the table name plus uniqueId, so this holds unless both are
				// empty and the table is projwbs.
				if(!"projwbs".equalsIgnoreCase(targetTableAlias))
				{
					colJoin.append(getTableName());
					colJoin.append('.').append(keyField).append('=');
					colJoin.append(targetTableAlias).append('.');
					colJoin.append(keyField).append(" AND ");
				}
				colJoin.append(targetTableAlias).append('.').append(keyField).append("*=");
				colJoin.append(projectTableAlias).append('.').append(keyField);
				colJoin.append(" AND ").append(uniqueId).append("*=");
				colJoin.append(projectTableAlias).append('.').append("fin_dates_id");

				break;
			}
			case SqlServer:
			{
				colJoin.append(getTableName()).append(' ').append(targetTableAlias);
				colJoin.append(" LEFT OUTER JOIN ").append(projectTable).append(' ').append(projectTableAlias);

				colJoin.append(" ON ").append(targetTableAlias).append('.').append(keyField);
				colJoin.append('=').append(projectTableAlias).append('.').append(keyField);

				// On SQL Server with task as the base table, value rows are also matched on
				// proj_id.
				if(getTableName().equalsIgnoreCase("task"))
				{
					colJoin.append(" AND ").append(targetTableAlias).append(".proj_id=");
					colJoin.append(projectTableAlias).append(".proj_id");
				}

				colJoin.append(" AND ").append(projectTableAlias).append('.').append("fin_dates_id").append('=');
				colJoin.append(uniqueId);

				// Include the target table in the where clauses, the set the callers hand in as
				// fixedPeriodFields, to prevent a "cross-join" situation
				fixedPeriodFields.add(
					getTableName() + '.' + keyField + '=' +
					targetTableAlias + '.' + keyField);
				break;
			}
			default:
				throw new PhoenixException("Unkown Database Type: " + dbType);
		}

		// The Oracle join names keyFieldId on both sides, while the SQL Server join names
		// valueFieldId as the project-side key.
		if(dbType == DBType.Oracle)
		{
			DynamicJoinedObjectDef di1 =
				new DynamicJoinedObjectDef(
					targetTableAlias, projectTableAlias, colJoin.toString(),
					getBOName(), new int[]{keyFieldId}, 
					projectTableAlias, new int[]{keyFieldId});
			addJoinedObjectDef(di1);
		}
		else
		{
			DynamicJoinedObjectDef di1 =
				new DynamicJoinedObjectDef(
					targetTableAlias, projectTableAlias, colJoin.toString(),
					getBOName(), new int[]{keyFieldId}, 
					projectTableAlias, new int[]{valueFieldId});
			addJoinedObjectDef(di1);
		}

		Set<String> joinedTables = new HashSet<String>();
		if(dbType == DBType.Oracle)
		{
			if(!"projwbs".equalsIgnoreCase(targetTableAlias))
			{
				joinedTables.add(targetTableAlias);
			}
		}
		joinedTables.add(projectTableAlias);

		// "Cost" is tested before "Unit", so a name containing both becomes 4002. A name
		// containing neither still leaves the join added above, but no field is added.
		if(fieldName.contains("Cost"))
		{
			FieldDef fd = new FieldDef(nextFieldId() + 1, fieldName,
					'=' + projectTableAlias + '.' + possibleValField,
					4002);
			fd.setJoinedTables(joinedTables);
			addDynamicFieldDef(fd);
		}
		else if(fieldName.contains("Unit"))
		{
			FieldDef fd = new FieldDef(nextFieldId() + 1, fieldName,
					'=' + projectTableAlias + '.' + possibleValField,
					4003);
			fd.setJoinedTables(joinedTables);
			addDynamicFieldDef(fd);
		}
	}

	/**
	 * Adds the fields of a code UDF, joined through the udfvalue and udfcode
	 * tables.
	 * @param globalOffset Added to beginningSequence to form the field ID.
	 * @param beginningSequence Sequence number of the fields.
	 * @param uniqueId UDF type ID, also used in the table aliases.
	 * @param codeFields Code fields to add.
	 * @param udfTargetTable UDF target table name.
	 * @param udfTargetKeyField UDF target key field.
	 * @param whereClauses Where clauses to add to.
	 * @param dbType Database type.
	 * @throws com.pelsavia.PhoenixException
	 */
	public void processUDFCodeInfo(
		int globalOffset, int beginningSequence, String uniqueId,
		Set<String> codeFields, String udfTargetTable, String udfTargetKeyField,
		Set<String> whereClauses, DBType dbType)
		throws PhoenixException
	{
		// We don't support a case where the same exact type ID is joined twice:
		if(valueJoinValues.containsValue(uniqueId))
			return;
		String alias = "uv" + uniqueId;
		String joinAlias = "uc" + uniqueId;

		String join;
		String valJoin;
		switch(dbType)
		{
			case Oracle:
			{
				join = udfTargetTable + '.' + udfTargetKeyField +
					"*=" + alias + ".fk_id" +
					" AND " + uniqueId + "*=" + alias +
					".udf_type_id";
				valJoin = alias + ".udf_code_id*=" +
					joinAlias + ".udf_code_id";
				break;
			}
			case SqlServer:
			{
				join = udfTargetTable + " uf" + uniqueId +
					" LEFT OUTER JOIN udfvalue " + alias +
					" ON (uf" + uniqueId + '.' + udfTargetKeyField +
						"=" + alias + ".fk_id" +
						" AND " + alias + ".udf_type_id=" + uniqueId + ") " +
					"LEFT OUTER JOIN udfcode " + joinAlias +
					" ON " + alias + ".udf_code_id=" + joinAlias +
						".udf_code_id";
				valJoin = null;
				whereClauses.add(
					"uf" + uniqueId + '.' + udfTargetKeyField +
						'=' + udfTargetTable + '.' + udfTargetKeyField);
				break;
			}
			default:
				throw new PhoenixException("Unkown Database Type: " + dbType);
		}

		// On SQL Server valJoin is null, because udfcode is already joined inside the main join
		// string. This header join carries no value join value, so it never enters
		// valueJoinValues.
		UDFJoinedObjectDef headerJod = new UDFJoinedObjectDef(valJoin, alias, joinAlias);
		// Only this join records the type id, which is what the duplicate check above and
		// hasJoinedUdf look for.
		JoinedObjectDef codeJod = new UDFJoinedObjectDef(join, alias);
		codeJod.setValueJoinValue(uniqueId);

		Set<String> joinedTables = new HashSet<String>();
		// Tables the fields need joined.
		joinedTables.add(joinAlias);
		joinedTables.add(alias);

		// Every field from one call gets the same id, beginningSequence + globalOffset. With a
		// sequence of 100 and an offset of 5, all fields are created with id 105, and field names
		// become, for example, "CODENAME_12" for type id "12".
		for(String codeField : codeFields)
		{
			String codeAlias = getCodeFieldColumn(codeField);
			int fieldType = 4010;

			if(UDF_PREFIX.equals(codeField))
			{
				fieldType = 4006;
			}
			FieldDef fd = new FieldDef(beginningSequence + globalOffset, codeField + '_' + uniqueId,
				'=' + joinAlias + '.' + codeAlias, fieldType);
			fd.setJoinedTables(joinedTables);
			addDynamicFieldDef(fd);
		}
		// The header join is added before the code join, so it comes first among the dynamic joins
		// of getJoinedObjectDef.
		addUDFJoinedObjectDef(headerJod);
		addUDFJoinedObjectDef(codeJod);
	}

	/**
	 * Maps the three code field names to udfcode columns. Any other name throws, which aborts
	 * processUDFCodeInfo before its joins are added.
	 */
	protected String getCodeFieldColumn(String codeName)
		throws PhoenixException
	{
		String result;
		if(UDF_PREFIX.equals(codeName))
			result = "udf_code_id";
		else
		if(UDF_CODE_NAME_PREFIX.equals(codeName))
			result = "short_name";
		else
		if(UDF_CODE_DESC_PREFIX.equals(codeName))
			result = "udf_code_name";
		else
			throw new PhoenixException("Unknown Code Field: \"" + codeName + '"');
		return result;
	}

	/**
	 * Number types sum, start dates take the minimum and end dates the maximum. Everything else,
	 * including static type, does not roll up.
	 */
	protected void setRollupByDataType(FieldDef fd, int dataType)
	{
		// Figure out the rollup type based on the default rules.
		switch(dataType)
		{
			case 4002:
			case 4007:
			case 4020:
				fd.setFieldRollupType(FieldRollupType.SUM);
				break;
			
			case 4015:
				fd.setFieldRollupType(FieldRollupType.MIN);
				break;

			case 4016:
				fd.setFieldRollupType(FieldRollupType.MAX);
				break;
				
			case 4011:
				// Static type UDF fields are RAG fields and don't roll up.
				fd.setFieldRollupType(FieldRollupType.NONE);
				break;
			
			default:
				fd.setFieldRollupType(FieldRollupType.NONE);
				break;
		}
	}
	
	/**
	 * The comparison ignores case. A null or unrecognised name gives 4000, which processUDFInfo
	 * rejects as an invalid UDF type.
	 */
	public static int getUDFDataType(String udfTypeName)
	{
		int udfDataType = 4000;
		if(udfTypeName != null)
		{
			if ("FT_START_DATE".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4015;
			}
			else if ("FT_END_DATE".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4016;
			}
			else if ("FT_TEXT".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4010;
			}
			else if ("FT_FLOAT_2_DECIMALS".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4020;
			}
			else if ("FT_INT".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4007;
			}
			else if ("FT_MONEY".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4002;
			}
			else if ("FT_CODE".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4006;
			}
			else if ("FT_STATICTYPE".equalsIgnoreCase(udfTypeName))
			{
				udfDataType = 4011;
			}
		}
		return udfDataType;
	}

	// Field for static type (RAG) UDFs.
	private static class RagFieldDef extends FieldDef
	{
		private static final long serialVersionUID = -3291896112490664816L;
		public RagFieldDef(int id, String name, String def, int type)
		{
			super(id, name, def, type);
		}

		@Override
		public String getEnumType()
		{
			return "UDF_RAGType";
		}
	}

	/**
	 * A join to a UDF table alias. Its source table falls back to the base join's source when no
	 * source alias is given.
	 */
	private static class UDFJoinedObjectDef extends JoinedObjectDef
	{
		private static final long serialVersionUID = 4975513943269212517L;
		private final String targetTable;
		private String sourceTable;

		public UDFJoinedObjectDef(String joins, String tableAlias)
		{
			super(null, new String[]{joins},
				"UserDefinedCode", new int[]{0},
				"UserDefinedFieldValue", new int[]{1},
				DeleteMethod.Nothing, false, "n");
			targetTable = tableAlias;
		}

		public UDFJoinedObjectDef(String joins, String sourceTableAlias,
				String tableAlias)
		{
			super(null, new String[]{joins},
				"UserDefinedCode", new int[]{0},
				"UserDefinedFieldValue", new int[]{1},
				DeleteMethod.Nothing, false, "n");
			sourceTable = sourceTableAlias;
			targetTable = tableAlias;
		}

		@Override
		public String getTargetTableName()
		{
			return targetTable;
		}

		@Override
		public String getSourceTableName()
		{
			return sourceTable == null ?
				super.getSourceTableName() : sourceTable;
		}
	}

	/**
	 * A join between explicit source and target aliases.
	 */
	private static class DynamicJoinedObjectDef extends JoinedObjectDef
	{
		private static final long serialVersionUID = -2158750362196219307L;
		private final String targetTable;
		private final String sourceTable;

		public DynamicJoinedObjectDef(final String sourceTable,
				final String targetTable,
				final String joinExpression,
				final String destBoName, final int[] destKeyFields,
				final String srcBoName, final int[] srcKeyFields)
		{
			super(null, new String[]{joinExpression},
				destBoName, destKeyFields, srcBoName, srcKeyFields, 
				DeleteMethod.Nothing, false, "n");
			this.sourceTable = sourceTable;
			this.targetTable = targetTable;
		}

		@Override
		public String getTargetTableName()
		{
			return targetTable;
		}
		
		@Override
		public String getSourceTableName()
		{
			return sourceTable == null ?
				super.getSourceTableName() : sourceTable;
		}		
	}
	
	@Override
	public BusinessObjectDef getOriginalBODef() 
	{
		return originalBODef;
	}

	@Override
	public int getForeignKeyFieldId() 
	{
		return originalBODef.getForeignKeyFieldId();
	}

	@Override
	public String getForeignKeyFieldName() 
	{
		return originalBODef.getForeignKeyFieldName();
	}

	@Override
	public int getProjectKeyFieldId() 
	{
		return originalBODef.getProjectKeyFieldId();
	}

	@Override
	public String getProjectKeyFieldName() 
	{
		return originalBODef.getProjectKeyFieldName();
	}

	@Override
	public String	getSpreadField( SpreadCategory category )
	{
		return(originalBODef.getSpreadField( category ));
	}

	@Override
	public String	[] getSpreadFields()
	{
		return(originalBODef.getSpreadFields());
	}

	@Override
	public Map<String,String>	getOdsAttributes() 
	    
	{
		return(originalBODef.getOdsAttributes());
	}

}
