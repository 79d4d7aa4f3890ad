package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static schema definition of the usercol table: ten fields addressed by their ID_ constants,
 * keyed on UserColumnId alone, with no joins, and flagged global.
 */
public class UserColumnDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = -2072231872L;
	/**
		Business object name.
	 */
	public static final String USERCOLUMN_BO_NAME = "UserColumn";
	
	/**
		Integration business object name.
	 */
	public static final String USERCOLUMN_INTEGRATION_BO_NAME = "UserFieldTitle";
	
	/**
		Server business object name.
	 */
	public static final String USERCOLUMN_SERVER_BO_NAME = "UserColumn";
	
	/**
		Base table name.
	 */
	private static final String tableName = "usercol";
	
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
	public static final int ID_UserColumnId = 0;
	/**
		Property name.
	 */
	public static final String FLD_UserColumnId = "UserColumnId";
	/**
		Property id.
	 */
	public static final int ID_UserTableName = 1;
	/**
		Property name.
	 */
	public static final String FLD_UserTableName = "UserTableName";
	/**
		Property id.
	 */
	public static final int ID_LogicalDataType = 2;
	/**
		Property name.
	 */
	public static final String FLD_LogicalDataType = "LogicalDataType";
	/**
		Property id.
	 */
	public static final int ID_UserColumnName = 3;
	/**
		Property name.
	 */
	public static final String FLD_UserColumnName = "UserColumnName";
	/**
		Property id.
	 */
	public static final int ID_ObjectName = 4;
	/**
		Property name.
	 */
	public static final String FLD_ObjectName = "ObjectName";
	/**
		Property id.
	 */
	public static final int ID_UserColumnLabel = 5;
	/**
		Property name.
	 */
	public static final String FLD_UserColumnLabel = "UserColumnLabel";
	/**
		Property id.
	 */
	public static final int ID_CreateDate = 6;
	/**
		Property name.
	 */
	public static final String FLD_CreateDate = "CreateDate";
	/**
		Property id.
	 */
	public static final int ID_LastUpdateDate = 7;
	/**
		Property name.
	 */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	/**
		Property id.
	 */
	public static final int ID_CreateUser = 8;
	/**
		Property name.
	 */
	public static final String FLD_CreateUser = "CreateUser";
	/**
		Property id.
	 */
	public static final int ID_LastUpdateUser = 9;
	/**
		Property name.
	 */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/**
		Primary key property ids.
	 */
	private static final int[] primaryKeyIds = new int[] {
		0	 // 0:[UserColumnId]
	};
	
	/**
		Alternate key property ids.
	 */
	private static final int[] alternateKeyIds = new int[] {};
	
	/**
		Standard business object key field names.
	 */
	private static final String[] keyFieldNames = null;
	
	/**
		Sql table alias name.
	 */
	private static final String aliasName = null;
	
	/**
		Joined objects.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
	};
	
	/**
		Field definitions.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
//0:[integer] UserColumnId
		new FieldDef(ID_UserColumnId, FLD_UserColumnId, "=usercol.user_col_id", 4006, FieldAccess.None, false, true, null, null).
			setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ObjectId"),
//1:[string,16] UserTableName
		new FieldDef(ID_UserTableName, FLD_UserTableName, "=usercol.table_name", 4010, FieldAccess.None, false, true, null, null).
			setLengthRanges(null, 16).
			setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,UserTableName"),
//2:[string,20] LogicalDataType
		new FieldDef(ID_LogicalDataType, FLD_LogicalDataType, "=usercol.logical_data_type", 4010, FieldAccess.None, false, true, null, null).
			setLengthRanges(null, 20),
//3:[string,32] UserColumnName
		new FieldDef(ID_UserColumnName, FLD_UserColumnName, "=usercol.user_col_name", 4010, FieldAccess.None, false, true, null, null).
			setLengthRanges(null, 32).
			setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,DefaultTitle"),
//4:[computed,string] ObjectName
		new FieldDef(ID_ObjectName, FLD_ObjectName, "UserTableName", 4010, FieldAccess.None, false, false, null, null).
			setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,ObjectName"),
//5:[string,40] UserColumnLabel
		new FieldDef(ID_UserColumnLabel, FLD_UserColumnLabel, "=usercol.user_col_label", 4010, FieldAccess.None, false, true, null, null).
			setLengthRanges(null, 40).
			setIntegrationAttributes("filterable,true|orderable,true|name,UserDefinedTitle"),
//6:[readonly,date,] CreateDate
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=usercol.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).
			setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
//7:[readonly,date,] LastUpdateDate
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=usercol.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).
			setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
//8:[readonly,string,255] CreateUser
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=usercol.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).
			setLengthRanges(null, 255).
			setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
//9:[readonly,string,255] LastUpdateUser
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=usercol.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).
			setLengthRanges(null, 255).
			setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
	};
	
	/**
		Properties index map.
	 */
	private static final Map<String,Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
	/**
	 * Both maps are built from fieldDefs, so fieldDefs must be fully initialized before these
	 * lines run; the static initializers run in textual order.
	 */
	private static final Map<String,Integer> fieldIndexByColumn = buildFieldIndexByColumn(fieldDefs);
	
	/**
	 * These search settings are empty arrays and a null display field, so the getters below hand
	 * back no search indices and no display field for this object.
	 */
	private static String[] searchIndexValues = new String[0];
	private static String searchDisplayFieldName = null;
	private static String[]  searchStoredFieldNames = new String[0];
	
	/**
		Business object.
	 */
	public static final UserColumnDef USERCOLUMN_DEF = new UserColumnDef();
	
	/**
	 * Marked global, unlike UserConsentDef, which does not override this method.
	 */
	@Override
	public boolean isGlobal() { return true; }
	
	/**
		Returns singleton instance.
		@return <code>BusinessObjectDef</code>
	 */
	public static UserColumnDef getInstance() {
		// The one shared instance, created during class initialization after every static table
		// above it is filled.
		return USERCOLUMN_DEF;
	}
	
	/**
		Private constructor.
		@see #getInstance()
	 */
	private UserColumnDef() {
		// The argument order must match the superclass constructor exactly; the two -1 values and
		// the false flags are passed as they stand, and baseOrder and baseFilter are both null, so
		// no extra ordering or filter is supplied here.
		super(
			USERCOLUMN_BO_NAME,
			USERCOLUMN_SERVER_BO_NAME,
			USERCOLUMN_INTEGRATION_BO_NAME,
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
	}
	
	/**
		Returns a displayable string representation.
		@return <code>String</code>
	 */
	@Override
	public String toString() {
		return "BusinessObjectDef[UserColumn]";
	}
	
	/**
		Indicates whether objects of this type can be created.
		@return <code>true</code> or <code>false</code>
	 */
	@Override
	public boolean canCreate() {
		// Objects of this type cannot be created through this definition; UserConsentDef and
		// UserDefinedCodeDef both return true here.
		return false;
	}
	
	/**
	 * Returns the shared static array itself, so a caller that writes into it changes what every
	 * later caller sees.
	 */
	@Override
	public String[] getSearchIndices() {
		return searchIndexValues;
	}
	
	@Override
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}
	
	@Override
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}
	
}
