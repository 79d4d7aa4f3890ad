package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static schema definition for RiskType, mapped to table risktype in PMDB and published to
 * integration clients as RiskCategory. Types form a tree through ParentRiskTypeId, which is the
 * secondary key. Unlike RiskScoreType, new rows may be created.
 */
public class RiskTypeDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 1655870708;

	/**
	 * Public name of the Business Object.
	 */
	public static final String RISKTYPE_BO_NAME = "RiskType";
	public static final String RISKTYPE_SERVER_BO_NAME = "RiskType";
	/**
	 * Integration clients see this object as RiskCategory. The BO and server names stay RiskType.
	 */
	public static final String RISKTYPE_INTEGRATION_BO_NAME = "RiskCategory";
	
	/**
	 * Name of database table to which this Business Object is mapped.
	 */
	private static final String tableName = "risktype";
	
	/**
	 * Name of database schema that contains the database table.
	 */
	private static final String schemaName = "PMDB";
	
	/**
	 * Pairs column "name" with this object's name for the superclass, in the same
	 * "column,ObjectName" form as other definitions.
	 */
	private static final String nameKeyFields = "name,RiskType";
	

	/**
	 * FieldDef index of field RiskTypeId.
	 */
	public static final int ID_RiskTypeId = 0;
	/**
	 * Each ID_ constant must equal the position of its FieldDef in fieldDefs. primaryKeyIndices
	 * {0}, secondaryKeyIndices {3} and the SequenceNumberDef all index by these numbers.
	 * Reordering fields without updating them breaks key and sequence handling.
	 */
	public static final String FLD_RiskTypeId = "RiskTypeId";

	/**
	 * FieldDef index of field SequenceNumber.
	 */
	public static final int ID_SequenceNumber = 1;
	public static final String FLD_SequenceNumber = "SequenceNumber";

	/**
	 * FieldDef index of field RiskTypeName.
	 */
	public static final int ID_RiskTypeName = 2;
	public static final String FLD_RiskTypeName = "RiskTypeName";

	/**
	 * FieldDef index of field ParentRiskTypeId.
	 */
	public static final int ID_ParentRiskTypeId = 3;
	/**
	 * Index 3 is the secondary key. Its FieldDef marks notNull false for integration, so a type
	 * may have no parent, as at the top of the tree.
	 */
	public static final String FLD_ParentRiskTypeId = "ParentRiskTypeId";

	/**
	 * FieldDef index of field CreateDate.
	 */
	public static final int ID_CreateDate = 4;
	public static final String FLD_CreateDate = "CreateDate";

	/**
	 * FieldDef index of field LastUpdateDate.
	 */
	public static final int ID_LastUpdateDate = 5;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/**
	 * FieldDef index of field CreateUser.
	 */
	public static final int ID_CreateUser = 6;
	public static final String FLD_CreateUser = "CreateUser";

	/**
	 * FieldDef index of field LastUpdateUser.
	 */
	public static final int ID_LastUpdateUser = 7;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * FieldDef index of field EnterpriseDataUsage.
	 */
	public static final int ID_EnterpriseDataUsage = 8;
	/**
	 * Fields 8 to 13 use a source string without the leading "=", so they are not column
	 * expressions on risktype. EnterpriseDataUsage names RiskTypeId, and the next five name
	 * EnterpriseDataUsage. All but SelectColumn are ServerOnly.
	 */
	public static final String FLD_EnterpriseDataUsage = "EnterpriseDataUsage";

	/**
	 * FieldDef index of field Used.
	 */
	public static final int ID_Used = 9;
	public static final String FLD_Used = "Used";

	/**
	 * FieldDef index of field CurrentProjectCount.
	 */
	public static final int ID_CurrentProjectCount = 10;
	public static final String FLD_CurrentProjectCount = "CurrentProjectCount";

	/**
	 * FieldDef index of field OldProjectCount.
	 */
	public static final int ID_OldProjectCount = 11;
	public static final String FLD_OldProjectCount = "OldProjectCount";

	/**
	 * FieldDef index of field LastUsedDate.
	 */
	public static final int ID_LastUsedDate = 12;
	public static final String FLD_LastUsedDate = "LastUsedDate";

	/**
	 * FieldDef index of field SelectColumn.
	 */
	public static final int ID_SelectColumn = 13;
	/**
	 * SelectColumn defaults to "N" and, unlike its neighbours, is not ServerOnly.
	 */
	public static final String FLD_SelectColumn = "SelectColumn";

	// Primary key field indexes, in order.
	private static final int[] primaryKeyIndices = {0};

	// Secondary key field indexes, in order. E.g. parent object ID fields.
	private static final int[] secondaryKeyIndices = {3};
	
	// Array of field names that comprise the logical key of this object.
	private static final	String[]	logicalKeyNames =
		new String[]{
			FLD_RiskTypeName,
		};

	// Default sort order for this object, if any.
	private static final String sortOrder = null;
	


	// Joined object definitions of this class.
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
	{
	};


	// Field definitions of this class.
	private static final FieldDef[] fieldDefs = new FieldDef[]
	{
		new FieldDef(ID_RiskTypeId, FLD_RiskTypeId,
				"=" + tableName + ".risk_type_id",
				4006, FieldAccess.None,
				false, false,
				null, null).setIntegrationAttributes(
					"filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"
				),
		new FieldDef(ID_SequenceNumber, FLD_SequenceNumber,
				"=" + tableName + ".seq_num",
				4007, FieldAccess.None,
				false, true,
				null, null).setIntegrationAttributes(
					"filterable,true|orderable,true|name,SequenceNumber"
				),
		new FieldDef(ID_RiskTypeName, FLD_RiskTypeName,
				"=" + tableName + ".risk_type",
				4010, FieldAccess.None,
				false, true,
				null, null).setLengthRanges(null, 40).setIntegrationAttributes(
					"filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"
				),
		new FieldDef(ID_ParentRiskTypeId, FLD_ParentRiskTypeId,
				"=" + tableName + ".parent_risk_type_id",
				4006, FieldAccess.None,
				false, false,
				null, null).setIntegrationAttributes(
					"filterable,true|orderable,true|name,ParentObjectId|notNull,false|supportsEventing,true"
				),
		new FieldDef(ID_CreateDate, FLD_CreateDate,
				"=" + tableName + ".create_date",
				4001, FieldAccess.ReadOnly,
				false, false,
				null, null).setIntegrationAttributes(
					"name,CreateDate|filterable,true|orderable,true|access,ReadOnly"
				),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
				"=" + tableName + ".update_date",
				4001, FieldAccess.ReadOnly,
				false, false,
				null, null).setIntegrationAttributes(
					"name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"
				),
		new FieldDef(ID_CreateUser, FLD_CreateUser,
				"=" + tableName + ".create_user",
				4010, FieldAccess.ReadOnly,
				false, false,
				null, null).setLengthRanges(null, 255).setIntegrationAttributes(
					"name,CreateUser|filterable,true|orderable,true|access,ReadOnly"
				),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
				"=" + tableName + ".update_user",
				4010, FieldAccess.ReadOnly,
				false, false,
				null, null).setLengthRanges(null, 255).setIntegrationAttributes(
					"name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"
				),
		new FieldDef(ID_EnterpriseDataUsage, FLD_EnterpriseDataUsage,
				"RiskTypeId",
				4007, FieldAccess.ServerOnly,
				false, false,
				null, null),
		new FieldDef(ID_Used, FLD_Used,
				"EnterpriseDataUsage",
				4010, FieldAccess.ServerOnly,
				true, false,
				null, null),
		new FieldDef(ID_CurrentProjectCount, FLD_CurrentProjectCount,
				"EnterpriseDataUsage",
				4010, FieldAccess.ServerOnly,
				true, false,
				null, null),
		new FieldDef(ID_OldProjectCount, FLD_OldProjectCount,
				"EnterpriseDataUsage",
				4010, FieldAccess.ServerOnly,
				true, false,
				null, null),
		new FieldDef(ID_LastUsedDate, FLD_LastUsedDate,
				"EnterpriseDataUsage",
				4001, FieldAccess.ServerOnly,
				true, false,
				null, null),
		new FieldDef(ID_SelectColumn, FLD_SelectColumn,
				"EnterpriseDataUsage",
				4009, FieldAccess.None,
				true, false,
				null, null).setDefaultValue("N", null),
	};

	// Declare search fields

	// Set the names to return for each secondary index.
	private static String[] searchIndexNames = new String[0];

	// Set the field to return for display in a result list.
	private static String searchDisplayFieldName = null;

	// Set the stored field names to return for each query.
	private static String[] searchStoredFieldNames = new String[0];

	

	/**
	 * Index of FieldDef objects by name.
	 */
	private static final Map<String, Integer> fieldIndexByName =
			indexByName(fieldDefs);
		
	// Index of FieldDefs by alternative name.
	private static final Map<String, Integer> fieldIndexByAltName =
			indexByAltName(fieldDefs);


	/**
	 * Singleton BusinessObjectDef.
	 */
	public	static	final	RiskTypeDef RISKTYPE_DEF =
			new RiskTypeDef();

	// This object is global.
	@Override
	public boolean isGlobal()
	{
		// Global, so the type tree is shared rather than stored per project.
		return true;
	}

	/**
	 * Obtain the singleton instance of this class.
	 * 
	 * @return the singleton BusinessObjectDef.
	 */
	public static RiskTypeDef getInstance()
	{
		// Returns the instance built during class initialization. It is shared by all callers.
		return RISKTYPE_DEF;
	}
	
	/**
	 * Private constructor.
	 */
	private RiskTypeDef()
	{		    
	    // Runs from the RISKTYPE_DEF initializer. The field arrays and name maps are declared
	    // above it and are already set. Moving the singleton declaration earlier would pass them
	    // as null.
	    super(RISKTYPE_BO_NAME, RISKTYPE_SERVER_BO_NAME, RISKTYPE_INTEGRATION_BO_NAME,
				tableName, schemaName, false, true,
				primaryKeyIndices, secondaryKeyIndices, -1, -1,
				fieldDefs, fieldIndexByName, fieldIndexByAltName,
				joinedObjectDefs, logicalKeyNames, sortOrder, false, 
				"Risk", nameKeyFields);

            // Assigned after super() because it needs this. The index order puts the parent first
            // and the sequence second, so sequence numbers are kept within each parent's children
            // rather than across all types. Swapping the two would change that grouping.
            this.sequenceNumberDef =  new SequenceNumberDef(this, new int[]{ID_ParentRiskTypeId, ID_SequenceNumber});
	    // Names must be unique across all risk types, not just among siblings, since only
	    // ID_RiskTypeName is listed. This matches the logical key.
	    this.uniqueConstraintDefs = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[]{ID_RiskTypeName}, "null"),
        };
	    
	}

	@Override
	public String toString()
	{
		// The text is built from a constant, so it is the same for every call.
		return "BusinessObjectDef[" + RISKTYPE_BO_NAME + "]";
	}

	/**
	 * Indicates whether the business object can be created.
	 */
	@Override
	public boolean canCreate()
	{
		// Creation is allowed. Integration marks RiskTypeName as notEmpty, and the unique
		// constraint rejects a name already in use.
		return true;
	}

	// Return the collection of index names to use for this BO.
	@Override
	public String[] getSearchIndices()
	{
		// Returns the shared static array, not a copy. Changing its contents affects every caller.
		return searchIndexNames;
	}

	// Return the field to display in a result list.
	@Override
	public String getSearchDisplayField()
	{
		// Always null, because no display field is set for this object.
		return searchDisplayFieldName;
	}

	// Return the collection of stored fields to use for each query.
	@Override
	public String[] getSearchStoredFields()
	{
		// Returns the shared, empty static array; callers must not write to it.
		return searchStoredFieldNames;
	}

}
