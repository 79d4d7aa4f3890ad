package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.ScoreType;

import java.util.Map;

/**
 * Static schema definition for the RiskScoreType business object, mapped to table riskscrtyp in
 * PMDB. It is global, cannot be created, and is published to integration clients under a different
 * name. Only one instance exists (RISKSCORETYPE_DEF), so all per-object data lives in static
 * fields.
 */
public class RiskScoreTypeDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1142791724;

	/**
	 * Public name of the Business Object.
	 */
	public static final String RISKSCORETYPE_BO_NAME = "RiskScoreType";
	public static final String RISKSCORETYPE_SERVER_BO_NAME = "RiskScoreType";
	/**
	 * Integration clients see this object as RiskThreshold, not RiskScoreType. Renaming either
	 * constant changes a different public surface, so they must be kept apart.
	 */
	public static final String RISKSCORETYPE_INTEGRATION_BO_NAME = "RiskThreshold";
	
	/**
	 * Name of database table to which this Business Object is mapped.
	 */
	private static final String tableName = "riskscrtyp";
	
	/**
	 * Name of database schema that contains the database table.
	 */
	private static final String schemaName = "PMDB";
	
	/**
	 * Passed to the superclass as its last argument. It pairs the column "name" with this object's
	 * name and must stay in this "column,ObjectName" form.
	 */
	private static final String nameKeyFields = "name,RiskScoreType";
	

	/**
	 * FieldDef index of field ScoreTypeId.
	 */
	public static final int ID_ScoreTypeId = 0;
	/**
	 * Every ID_ constant must equal the position of its FieldDef in fieldDefs. Field 0 is
	 * ScoreTypeId, which is also the sole primary key index. Adding or reordering a field means
	 * renumbering the IDs and every int[] index that refers to them, including the join arrays.
	 */
	public static final String FLD_ScoreTypeId = "ScoreTypeId";

	/**
	 * FieldDef index of field Name.
	 */
	public static final int ID_Name = 1;
	public static final String FLD_Name = "Name";

	/**
	 * FieldDef index of field ScoreType.
	 */
	public static final int ID_ScoreType = 2;
	public static final String FLD_ScoreType = "ScoreType";

	/**
	 * FieldDef index of field ImpactLevel.
	 */
	public static final int ID_ImpactLevel = 3;
	public static final String FLD_ImpactLevel = "ImpactLevel";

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

	// Primary key field indexes, in order.
	private static final int[] primaryKeyIndices = {0};

	// Secondary key field indexes, in order. E.g. parent object ID fields.
	private static final int[] secondaryKeyIndices = {};
	
	// Array of field names that comprise the logical key of this object.
	private static final	String[]	logicalKeyNames =
		new String[]{
			FLD_Name,
		};

	// Default sort order for this object, if any.
	private static final String sortOrder = null;
	


	// Joined object definitions of this class.
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[]
	{
		new JoinedObjectDef("RiskMatrixThreshold", new String[]{"riskscrtyp.scoretype_id" + "=" + "mtxscrtyp.scoretype_id"},
				RISKSCORETYPE_BO_NAME, new int[]{0}, "RiskMatrixScoreType", new int[]{1}, DeleteMethod.DeleteRow, false, "n"),
		new JoinedObjectDef("RiskThresholdLevel", new String[]{"riskscrtyp.scoretype_id" + "=" + "riskscrthr.scoretype_id"},
				RISKSCORETYPE_BO_NAME, new int[]{0}, "RiskScoreThreshold", new int[]{1}, DeleteMethod.DeleteRow, false, "n"),
		new JoinedObjectDef("RiskImpact", new String[]{"riskscrtyp.scoretype_id" + "=" + "riskimpact.scoretype_id"},
				RISKSCORETYPE_BO_NAME, new int[]{0}, "RiskImpact", new int[]{7}, DeleteMethod.DeleteRow, false, "n"),
		new JoinedObjectDef("RiskMitigationImpact", new String[]{"riskscrtyp.scoretype_id" + "=" + "riskmitimp.scoretype_id"},
				RISKSCORETYPE_BO_NAME, new int[]{0}, "RiskMitigationImpact", new int[]{9}, DeleteMethod.DeleteRow, false, "n")
	};


	// Field definitions of this class.
	private static final FieldDef[] fieldDefs = new FieldDef[]
	{
		new FieldDef(ID_ScoreTypeId, FLD_ScoreTypeId,
				"=" + tableName + ".scoretype_id",
				4006, FieldAccess.None,
				false, true,
				null, null).setIntegrationAttributes(
					"exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"
				),
		new FieldDef(ID_Name, FLD_Name,
				"=" + tableName + ".name",
				4010, FieldAccess.None,
				false, true,
				null, null).setLengthRanges(null, 40).setIntegrationAttributes(
					"filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"
				),
		new FieldDef(ID_ScoreType, FLD_ScoreType,
				"=" + tableName + ".type",
				4011, FieldAccess.None,
				false, true,
				null, "ScoreType").setDefaultValue(ScoreType.getScoreType("st_prob").toString(), null).setLengthRanges(null, 10).setIntegrationAttributes(
					"filterable,true|orderable,true|name,ThresholdType|enumType,ThresholdType"
				),
		new FieldDef(ID_ImpactLevel, FLD_ImpactLevel,
				"ScoreTypeId",
				4007, FieldAccess.None,
				false, false,
				null, null).setIntegrationAttributes(
					"name,Level|access,ReadOnly"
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
	public	static	final	RiskScoreTypeDef RISKSCORETYPE_DEF =
			new RiskScoreTypeDef();

	// This object is global.
	@Override
	public boolean isGlobal()
	{
		// Being global, rows are not scoped to a parent. That matches the empty
		// secondaryKeyIndices.
		return true;
	}

	/**
	 * Obtain the singleton instance of this class.
	 * 
	 * @return the singleton BusinessObjectDef.
	 */
	public static RiskScoreTypeDef getInstance()
	{
		// Returns the instance built during class initialization. Callers share it, so it must not
		// hold per-request state.
		return RISKSCORETYPE_DEF;
	}
	
	/**
	 * Private constructor.
	 */
	private RiskScoreTypeDef()
	{		    
	    // Runs from the RISKSCORETYPE_DEF initializer. fieldDefs, fieldIndexByName and
	    // fieldIndexByAltName are declared above that initializer, so they are already built when
	    // passed in. Moving the singleton declaration above them would pass null maps.
	    super(RISKSCORETYPE_BO_NAME, RISKSCORETYPE_SERVER_BO_NAME, RISKSCORETYPE_INTEGRATION_BO_NAME,
				tableName, schemaName, false, true,
				primaryKeyIndices, secondaryKeyIndices, -1, -1,
				fieldDefs, fieldIndexByName, fieldIndexByAltName,
				joinedObjectDefs, logicalKeyNames, sortOrder, false, 
				"Risk", nameKeyFields);

	    // Assigned after super() because the constraint needs this. It enforces unique names: no
	    // two rows may share ID_Name, which is also the logical key.
	    this.uniqueConstraintDefs = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[]{ID_Name}, "null"),
        };
	    
	}

	@Override
	public String toString()
	{
		// The name is fixed at compile time, so every call returns the same text.
		return "BusinessObjectDef[" + RISKSCORETYPE_BO_NAME + "]";
	}

	/**
	 * Indicates whether the business object can be created.
	 */
	@Override
	public boolean canCreate()
	{
		// New RiskScoreType rows cannot be created through this definition. The four joined
		// objects, each deleted with DeleteRow, hang off existing rows only.
		return false;
	}

	// Return the collection of index names to use for this BO.
	@Override
	public String[] getSearchIndices()
	{
		// Returns the shared static array itself, not a copy. Writing to the result changes it for
		// every caller.
		return searchIndexNames;
	}

	// Return the field to display in a result list.
	@Override
	public String getSearchDisplayField()
	{
		// Always null, because this object sets no display field.
		return searchDisplayFieldName;
	}

	// Return the collection of stored fields to use for each query.
	@Override
	public String[] getSearchStoredFields()
	{
		// Returns the shared, empty static array; the same sharing as getSearchIndices applies.
		return searchStoredFieldNames;
	}

}
