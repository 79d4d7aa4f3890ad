package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the UnitMeasure business object, mapped to table umeasure and exposed to
 * integration as UnitOfMeasure. UnitId (index 0) is the primary key. UnitName and UnitAbbrev are
 * each unique and indexed, and SequenceNumber orders the units. One joined definition ties this
 * object to Resource through umeasure.unit_id=rsrc.unit_id, with DeleteMethod.UpdateToNull.
 */
public class UnitMeasureDef extends StaticBusinessObjectDef
{
	/** The serial version UID. */
	private static final long serialVersionUID = -817102986L;
	
	/** Business object name for UnitMeasure */
	public static final String UNITMEASURE_BO_NAME =
		"UnitMeasure";
	
	/** Business object name on server side, for UnitMeasure */
	public static final String UNITMEASURE_SERVER_BO_NAME =
		"UnitMeasure";
	
	/** Integration API name for UnitMeasure */
	public static final String UNITMEASURE_INTEGRATION_BO_NAME =
		"UnitOfMeasure";
	
	/** Table name for UnitMeasure */
	private static final String tableName =
		"umeasure";
	
	/** Database to which this business object maps. */
	private static final String databaseName = "PMDB";
	
	/** The schema to which this business object maps. */
	private static final String schemaName = null;
	
	/** The catalog to which this business object maps. */
	private static final String catalogName = null;
	
	/** UnitId field ID */
	public static final int ID_UnitId = 0;
	
	/** UnitId field name */
	public static final String FLD_UnitId = "UnitId";
	
	/** UnitName field ID */
	public static final int ID_UnitName = 1;
	
	/** UnitName field name */
	public static final String FLD_UnitName = "UnitName";
	
	/** UnitAbbrev field ID */
	public static final int ID_UnitAbbrev = 2;
	
	/** UnitAbbrev field name */
	public static final String FLD_UnitAbbrev = "UnitAbbrev";
	
	/** SequenceNumber field ID */
	public static final int ID_SequenceNumber = 3;
	
	/** SequenceNumber field name */
	public static final String FLD_SequenceNumber = "SequenceNumber";
	
	/** CreateDate field ID */
	public static final int ID_CreateDate = 4;
	
	/** CreateDate field name */
	public static final String FLD_CreateDate = "CreateDate";
	
	/** LastUpdateDate field ID */
	public static final int ID_LastUpdateDate = 5;
	
	/** LastUpdateDate field name */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	/** CreateUser field ID */
	public static final int ID_CreateUser = 6;
	
	/** CreateUser field name */
	public static final String FLD_CreateUser = "CreateUser";
	
	/** LastUpdateUser field ID */
	public static final int ID_LastUpdateUser = 7;
	
	/** LastUpdateUser field name */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/** Indices of fields making up the primary key for this business object. */
	private static final int[] keyIndices = new int[]  { 0 };
	
	/** Alternate key field indices. */
	private static final int[] altKeyIndices = new int[]  {  };
	
	/** Indexed field names. */
	private static final String[] indexFieldNames = new String[]  { FLD_UnitAbbrev, FLD_UnitName };
	
	/** Sort field name. */
	private static final String sortFieldName = null;
	
	/** Joined object definitions. */
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] 
	{
		new JoinedObjectDef(
            "Resource",
            new String[] {"umeasure.unit_id=rsrc.unit_id"},
			UNITMEASURE_BO_NAME,
			new int [] { 0 },
            "Resource",
            new int [] { 16 },
            DeleteMethod.UpdateToNull,
            false,
			"n")
	};
	
	/** Field definitions. */
	private static final FieldDef[] fieldDefs = new FieldDef[]  
	{
		//	0
		new FieldDef (
			ID_UnitId,
			FLD_UnitId,
			"=umeasure.unit_id",
			4006,
			FieldAccess.None,
			false,
			false,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
		//	1
		new FieldDef (
			ID_UnitName,
			FLD_UnitName,
			"=umeasure.unit_name",
			4010,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null)
		.setLengthRanges((String)null,100)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
		//	2
		new FieldDef (
			ID_UnitAbbrev,
			FLD_UnitAbbrev,
			"=umeasure.unit_abbrev",
			4010,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null)
		.setLengthRanges((String)null,16)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Abbreviation"),
		//	3
		new FieldDef (
			ID_SequenceNumber,
			FLD_SequenceNumber,
			"=umeasure.seq_num",
			4007,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
		//	4
		new FieldDef (
			ID_CreateDate,
			FLD_CreateDate,
			"=umeasure.create_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		//	5
		new FieldDef (
			ID_LastUpdateDate,
			FLD_LastUpdateDate,
			"=umeasure.update_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		//	6
		new FieldDef (
			ID_CreateUser,
			FLD_CreateUser,
			"=umeasure.create_user",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setLengthRanges((String)null,255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		//	7
		new FieldDef (
			ID_LastUpdateUser,
			FLD_LastUpdateUser,
			"=umeasure.update_user",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null)
		.setLengthRanges((String)null,255)
			.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};
	
	/**
	 * No search indices or stored search fields are defined, and the display field is null.
	 */
	private static String[] searchIndexList = new String [0];
	
	private static String searchDisplayField = null;
	
	private static String[] searchStoredFieldList = new String [0];
	
	/** Lookup table, field names. */
	private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
	
	/** Lookup table, field aliases. */
	private static final Map<String, Integer> fieldIdsByAlias = indexByAlias(fieldDefs);
	
	/**
	 * Declared after fieldDefs, joinedObjectDefs and the lookup maps on purpose. Static
	 * initializers run top to bottom, so moving this line up would hand null values to super.
	 */
	public static final UnitMeasureDef UNITMEASURE_DEF = new UnitMeasureDef();
	
	/**
	 * Is this a global business object?
	 */
	@Override
	public boolean isGlobal()
	{
		// Reports UnitMeasure as global.
		return true;
	}
	
	/**
	 * Return singleton instance.
	 */
	public static UnitMeasureDef getInstance()
	{
		// Returns the single instance created at class load.
		return UNITMEASURE_DEF;
	}
	
	/**
	 * Construct the business object definition.
	 */
	private UnitMeasureDef()
	{
		// Arguments are positional. keyIndices { 0 } is UnitId, and joinedObjectDefs carries the
		// Resource join.
		super(
			UNITMEASURE_BO_NAME,
			UNITMEASURE_SERVER_BO_NAME,
			UNITMEASURE_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			false,
			keyIndices,
			altKeyIndices,
			-1,
			-1,
			fieldDefs,
			fieldIdsByName,
			fieldIdsByAlias,
			joinedObjectDefs,
			indexFieldNames,
			sortFieldName,
			false,
			catalogName,
			schemaName);
		
		// Assigned after super returns. It names field 3 (SequenceNumber) as the sequence field,
		// so changing the field order would also require changing this index.
		sequenceNumberDef = new SequenceNumberDef(this, new int[] { 3 });
		
		// Two separate constraints, not one combined one. UnitAbbrev (index 2) must be unique by
		// itself and UnitName (index 1) by itself, so two units can share neither a name nor an
		// abbreviation.
		uniqueConstraintDefs = new UniqueConstraintDef []  
		{
			new UniqueConstraintDef(this, new int []  {2}, "null" ),
			new UniqueConstraintDef(this, new int []  {1}, "null" )
		};
	}
	
	/**
	 * String representation.
	 */
	@Override
	public String toString()
	{
		// Fixed text naming the business object.
		return "BusinessObjectDef[UnitMeasure]";
	}
	
	/**
	 * Can create new objects?
	 */
	@Override
	public boolean canCreate()
	{
		// New units of measure may be created, subject to the two unique constraints above.
		return true;
	}
	
	/**
	 * Return search index field names.
	 */
	@Override
	public String[] getSearchIndices()
	{
		// Returns the shared static array, not a copy. Callers must not write into it.
		return searchIndexList;
	}
	
	/**
	 * Return name of display field.
	 */
	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}
	
	/**
	 * Return stored search field names.
	 */
	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFieldList;
	}
	
}
