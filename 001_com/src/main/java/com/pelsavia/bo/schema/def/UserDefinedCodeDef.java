/*
 * Static schema definition for the "UserDefinedCode" object, stored in table udfcode of database
 * PMDB and exposed to integration as "UDFCode". Each FieldDef binds a property id to an SQL
 * expression. Fields 2 to 6 read udftype columns, which are reached through the single join on
 * udf_type_id. Java runs static initializers in textual order, so every table the constructor
 * reads is built before USERDEFINEDCODE_DEF is created. The private constructor hands those tables
 * to the superclass and then attaches a sequence-number rule and a unique constraint. Callers
 * share the one instance through getInstance.
 */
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
 * Each ID_ constant must equal the position of its FieldDef in fieldDefs. Key, join, sequence and
 * constraint arrays refer to fields by these ids, for example 1 for UDFTypeId and 8 for ShortName,
 * so reordering fieldDefs silently retargets them.
 */
public class UserDefinedCodeDef extends StaticBusinessObjectDef {
	/**
	 * This value only matters under Java serialization. There, changing it makes instances
	 * serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -875994558L;
	/**
		Business object name.
	 */
	public static final String USERDEFINEDCODE_BO_NAME = "UserDefinedCode";
	
	/**
		Integration business object name.
	 */
	public static final String USERDEFINEDCODE_INTEGRATION_BO_NAME = "UDFCode";
	
	/**
		Server business object name.
	 */
	public static final String USERDEFINEDCODE_SERVER_BO_NAME = "UserDefinedCode";
	
	/**
		Base table name.
	 */
	private static final String tableName = "udfcode";
	
	/**
		Database name.
	 */
	private static final String databaseName = "PMDB";
	
	/**
		Base from/where clause.
	 */
	private static final String baseFilter = null;
	
	/**
		Base order by clause.
	 */
	private static final String baseOrder = null;
	
	/**
		Property id.
	 */
	public static final int ID_UDFCodeId = 0;
	/**
		Property name.
	 */
	public static final String FLD_UDFCodeId = "UDFCodeId";
	/**
		Property id.
	 */
	public static final int ID_UDFTypeId = 1;
	/**
		Property name.
	 */
	public static final String FLD_UDFTypeId = "UDFTypeId";
	/**
		Property id.
	 */
	public static final int ID_UDFTypeName = 2;
	/**
		Property name.
	 */
	public static final String FLD_UDFTypeName = "UDFTypeName";
	/**
		Property id.
	 */
	public static final int ID_UDFTypeLabel = 3;
	/**
		Property name.
	 */
	public static final String FLD_UDFTypeLabel = "UDFTypeLabel";
	/**
		Property id.
	 */
	public static final int ID_SecureCodeFlag = 4;
	/**
		Property name.
	 */
	public static final String FLD_SecureCodeFlag = "SecureCodeFlag";
	/**
		Property id.
	 */
	public static final int ID_UDFShortNameLen = 5;
	/**
		Property name.
	 */
	public static final String FLD_UDFShortNameLen = "UDFShortNameLen";
	/**
		Property id.
	 */
	public static final int ID_BusinessObjectType = 6;
	/**
		Property name.
	 */
	public static final String FLD_BusinessObjectType = "BusinessObjectType";
	/**
		Property id.
	 */
	public static final int ID_SequenceNum = 7;
	/**
		Property name.
	 */
	public static final String FLD_SequenceNum = "SequenceNum";
	/**
		Property id.
	 */
	public static final int ID_ShortName = 8;
	/**
		Property name.
	 */
	public static final String FLD_ShortName = "ShortName";
	/**
		Property id.
	 */
	public static final int ID_UDFCodeName = 9;
	/**
		Property name.
	 */
	public static final String FLD_UDFCodeName = "UDFCodeName";
	/**
		Property id.
	 */
	public static final int ID_UpperShortName = 10;
	/**
		Property name.
	 */
	public static final String FLD_UpperShortName = "UpperShortName";
	/**
		Property id.
	 */
	public static final int ID_CreateDate = 11;
	/**
		Property name.
	 */
	public static final String FLD_CreateDate = "CreateDate";
	/**
		Property id.
	 */
	public static final int ID_LastUpdateDate = 12;
	/**
		Property name.
	 */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
		Property id.
	 */
	public static final int ID_CreateUser = 13;
	/**
		Property name.
	 */
	public static final String FLD_CreateUser = "CreateUser";
	/**
		Property id.
	 */
	public static final int ID_LastUpdateUser = 14;
	/**
		Property name.
	 */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/**
		Primary key property ids.
	 */
	private static final int[] primaryKeyIds = new int[] {
		0	 // 0:[UDFCodeId]
	};
	
	/**
		Alternate key property ids.
	 */
	private static final int[] alternateKeyIds = new int[] {};
	
	/**
		Standard business object key field names.
	 */
	private static final String[] keyFieldNames = new String[] {
		FLD_ShortName
	};
	
	/**
		Sql table alias name.
	 */
	private static final String aliasName = null;
	
	/**
		Joined objects.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		//
		// UserDefinedFieldType
		// udfcode.udf_type_id = udftype.udf_type_id
		//
		new JoinedObjectDef(
			"UserDefinedFieldType", 
			new String[] {
				"udfcode.udf_type_id=udftype.udf_type_id"
			},
			USERDEFINEDCODE_BO_NAME, 
			new int[] {
				1,
			},
			"UserDefinedFieldType",
			new int[] {
				0,
			},
			DeleteMethod.Nothing,
			false,
			"1"
		)
	};
	
	/**
		Field definitions.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
//0:[integer] UDFCodeId
		new FieldDef(ID_UDFCodeId, FLD_UDFCodeId, "=udfcode.udf_code_id", 4006, FieldAccess.None, false, true, null, null).
			setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
//1:[code type id,] UDFTypeId
		new FieldDef(ID_UDFTypeId, FLD_UDFTypeId, "=udfcode.udf_type_id", 4006, FieldAccess.None, false, true, null, null).
			setIntegrationAttributes("filterable,true|orderable,true|name,CodeTypeObjectId|className,UDFType|refersTo,UDFType"),
//2:[computed,string] UDFTypeName
		new FieldDef(ID_UDFTypeName, FLD_UDFTypeName, "=udftype.udf_type_name", 4010, FieldAccess.None, false, true, null, null),
//3:[computed,string] UDFTypeLabel
		new FieldDef(ID_UDFTypeLabel, FLD_UDFTypeLabel, "=udftype.udf_type_label", 4010, FieldAccess.None, false, true, null, null).
			setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CodeTypeTitle"),
//4:[computed] SecureCodeFlag
		new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag, "=udftype.super_flag", 4009, FieldAccess.ReadOnly, false, false, null, null),
//5:[computed,integer] UDFShortNameLen
		new FieldDef(ID_UDFShortNameLen, FLD_UDFShortNameLen, "=udftype.udf_code_short_len", 4006, FieldAccess.None, false, true, null, null),
//6:[computed,string] BusinessObjectType
		new FieldDef(ID_BusinessObjectType, FLD_BusinessObjectType, "=udftype.logical_data_type", 4010, FieldAccess.ReadOnly, false, false, null, null),
//7:[integer] SequenceNum
		new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=udfcode.seq_num", 4007, FieldAccess.None, false, true, null, null).
			setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
//8:[string,60] ShortName
		new FieldDef(ID_ShortName, FLD_ShortName, "=udfcode.short_name", 4010, FieldAccess.None, false, true, null, null).
			setLengthRanges(null, 60).
			setIntegrationAttributes("filterable,true|orderable,true|name,CodeValue|notEmpty,true"),
//9:[string,120] UDFCodeName
		new FieldDef(ID_UDFCodeName, FLD_UDFCodeName, "=udfcode.udf_code_name", 4010, FieldAccess.None, false, true, null, null).
			setLengthRanges(null, 120).
			setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
//10:[readonly,string] UpperShortName
		new FieldDef(ID_UpperShortName, FLD_UpperShortName, "=upper(udfcode.short_name)", 4010, FieldAccess.ReadOnly, false, false, null, null),
//11:[readonly,date,] CreateDate
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=udfcode.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).
			setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
//12:[readonly,date,] LastUpdateDate
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=udfcode.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).
			setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
//13:[readonly,string,255] CreateUser
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=udfcode.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).
			setLengthRanges(null, 255).
			setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
//14:[readonly,string,255] LastUpdateUser
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=udfcode.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).
			setLengthRanges(null, 255).
			setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
	};
	
	/**
		Properties index map.
	 */
	private static final Map<String,Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
	/**
	 * Both index maps are derived from fieldDefs, so they must stay declared after it. Moved above
	 * it, they would be built from a null array during class initialization.
	 */
	private static final Map<String,Integer> fieldIndexByColumn = buildFieldIndexByColumn(fieldDefs);
	
	/**
	 * Together with the two fields below, this defines no search configuration: no indices, no
	 * display field and no stored fields. The fields are static but not final, so anything
	 * reassigning them changes the answer for every caller.
	 */
	private static String[] searchIndexValues = new String[0];
	private static String searchDisplayFieldName = null;
	private static String[]  searchStoredFieldNames = new String[0];
	
	/**
		Business object.
	 */
	public static final UserDefinedCodeDef USERDEFINEDCODE_DEF = new UserDefinedCodeDef();
	
	/**
	 * Returns true unconditionally; nothing in this class makes it depend on instance state.
	 */
	@Override
	public boolean isGlobal() { return true; }
	
	/**
		Returns singleton instance.
		@return <code>BusinessObjectDef</code>
	 */
	public static UserDefinedCodeDef getInstance() {
		// Returns the instance built during class initialization. That instance is declared below
		// every static table the constructor reads, so each table is already filled when it runs.
		// Declaring it earlier would pass nulls to the superclass.
		return USERDEFINEDCODE_DEF;
	}
	
	/**
		Private constructor.
		@see #getInstance()
	 */
	private UserDefinedCodeDef() {
		// The primary key is field 0 (UDFCodeId), but keyFieldNames lists only ShortName (field
		// 8), so the two describe different fields. The alias, base filter and base order are all
		// null. The two false flags and the two -1 values are passed through unchanged.
		super(
			USERDEFINEDCODE_BO_NAME,
			USERDEFINEDCODE_SERVER_BO_NAME,
			USERDEFINEDCODE_INTEGRATION_BO_NAME,
			tableName, 
			databaseName,
			false,
			false,
			primaryKeyIds, 
			alternateKeyIds,
			-1,
			-1,
			fieldDefs, 
			fieldIndexByName, 
			fieldIndexByColumn,
			joinedObjects, 
			keyFieldNames, 
			aliasName,
			false,
			baseOrder, 
			baseFilter
		);
		// This runs after super because it takes this, which cannot appear in the super call's
		// arguments. It receives field ids 1 (UDFTypeId) and 7 (SequenceNum).
		this.sequenceNumberDef = new SequenceNumberDef(
			this, 
			new int[] { 
				1, 
				7,
			}
		);
		// The constraint names field ids 1 (UDFTypeId) and 8 (ShortName). Its last argument is the
		// four-character string "null", not a null reference.
		this.uniqueConstraintDefs = new UniqueConstraintDef[] {
			new UniqueConstraintDef(
				this, 
				new int[] { 
					1, 
					8,
				},
				"null"
			)
		};
	}

	/**
		Returns a displayable string representation.
		@return <code>String</code>
	 */
	@Override
	public String toString() {
		// The text is fixed and includes no field values, so every call returns the same string.
		return "BusinessObjectDef[UserDefinedCode]";
	}
	
	/**
		Indicates whether objects of this type can be created.
		@return <code>true</code> or <code>false</code>
	 */
	@Override
	public boolean canCreate() {
		// Returns true, so this definition reports that new objects of this type can be created.
		return true;
	}
	
	/**
	 * Returns the shared empty array, never null.
	 */
	@Override
	public String[] getSearchIndices() {
		return searchIndexValues;
	}
	
	/**
	 * Returns null because no display field is configured, so callers must handle a null result.
	 */
	@Override
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}
	
	/**
	 * Returns the shared empty array, so callers see zero stored fields rather than null.
	 */
	@Override
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}
	
}
