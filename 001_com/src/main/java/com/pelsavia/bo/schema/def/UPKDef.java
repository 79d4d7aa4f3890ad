package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the UPK business object, mapped to table upklist. All four fields are
 * ReadOnly, and canCreate returns false. The primary key is SessionId plus ContextId (indices 0
 * and 1), while PrimaryKey1 and PrimaryKey2 are ordinary fields. indexFieldNames is null here
 * rather than an empty array.
 */
public class UPKDef extends StaticBusinessObjectDef
{
	/** The serial version UID. */
	private static final long serialVersionUID = -996216518L;
	
	/** Business object name for UPK */
	public static final String UPK_BO_NAME =
		"UPK";
	
	/** Business object name on server side, for UPK */
	public static final String UPK_SERVER_BO_NAME =
		"UPK";
	
	/** Integration API name for UPK */
	public static final String UPK_INTEGRATION_BO_NAME =
		"";
	
	/** Table name for UPK */
	private static final String tableName =
		"upklist";
	
	/** Database to which this business object maps. */
	private static final String databaseName = "PMDB";
	
	/** The schema to which this business object maps. */
	private static final String schemaName = null;
	
	/** The catalog to which this business object maps. */
	private static final String catalogName = null;
	
	/** SessionId field ID */
	public static final int ID_SessionId = 0;
	
	/** SessionId field name */
	public static final String FLD_SessionId = "SessionId";
	
	/** ContextId field ID */
	public static final int ID_ContextId = 1;
	
	/** ContextId field name */
	public static final String FLD_ContextId = "ContextId";
	
	/** PrimaryKey1 field ID */
	public static final int ID_PrimaryKey1 = 2;
	
	/** PrimaryKey1 field name */
	public static final String FLD_PrimaryKey1 = "PrimaryKey1";
	
	/** PrimaryKey2 field ID */
	public static final int ID_PrimaryKey2 = 3;
	
	/** PrimaryKey2 field name */
	public static final String FLD_PrimaryKey2 = "PrimaryKey2";
	
	/** Indices of fields making up the primary key for this business object. */
	private static final int[] keyIndices = new int[]  { 0, 1 };
	
	/** Alternate key field indices. */
	private static final int[] altKeyIndices = new int[]  {  };
	
	/** Indexed field names. */
	private static final String[] indexFieldNames = null;
	
	/** Sort field name. */
	private static final String sortFieldName = null;
	
	/** Joined object definitions. */
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
	
	/** Field definitions. */
	private static final FieldDef[] fieldDefs = new FieldDef[]  
	{
		//	0
		new FieldDef (
			ID_SessionId,
			FLD_SessionId,
			"=upklist.session_id",
			4006,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null),
		//	1
		new FieldDef (
			ID_ContextId,
			FLD_ContextId,
			"=upklist.context_id",
			4006,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null),
		//	2
		new FieldDef (
			ID_PrimaryKey1,
			FLD_PrimaryKey1,
			"=upklist.pk_id",
			4006,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null),
		//	3
		new FieldDef (
			ID_PrimaryKey2,
			FLD_PrimaryKey2,
			"=upklist.pk2_id",
			4006,
			FieldAccess.ReadOnly,
			false,
			false,
			(String[])null,
			(String)null),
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
	 * Must stay after fieldDefs and the two lookup maps, because static initialization follows
	 * source order and the constructor reads them.
	 */
	public static final UPKDef UPK_DEF = new UPKDef();
	
	/**
	 * Return singleton instance.
	 */
	public static UPKDef getInstance()
	{
		// Returns the single instance built when the class loads.
		return UPK_DEF;
	}
	
	/**
	 * Construct the business object definition.
	 */
	private UPKDef()
	{
		// Arguments are positional. indexFieldNames is passed as null, so the superclass receives
		// null rather than an empty list.
		super(
			UPK_BO_NAME,
			UPK_SERVER_BO_NAME,
			UPK_INTEGRATION_BO_NAME,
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
		
	}
	
	/**
	 * String representation.
	 */
	@Override
	public String toString()
	{
		// Fixed text naming the business object.
		return "BusinessObjectDef[UPK]";
	}
	
	/**
	 * Can create new objects?
	 */
	@Override
	public boolean canCreate()
	{
		// Objects of this type may not be created through this definition. This matches every
		// field being ReadOnly.
		return false;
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
