/*
 * Describes the Account object as one shared definition: field ids and names, the account-table
 * column behind each field, a parent and child join of account onto itself, joins to the Project,
 * Assignment and ActivityExpense objects, and the integration attributes of each field. Static
 * initializers run in a fixed order. They fill the arrays, build the name and column maps from the
 * fields, and then create the instance. Its constructor hands everything to
 * StaticBusinessObjectDef and then adds a sequence-number definition and two unique constraints.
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
 * Provides static access to the metadata of the Account business object.
 */
public class AccountDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = -1707875845L;

	/**
	 * The business-object name and the server name are both "Account". Integration uses
	 * "CostAccount" instead, in line with the integration names set on each field below.
	 */
	public static final String ACCOUNT_BO_NAME = "Account";
	public static final String ACCOUNT_SERVER_BO_NAME = "Account";
	public static final String ACCOUNT_INTEGRATION_BO_NAME = "CostAccount";

	/**
	 * Rows come from the account table of the PMDB database. No auxiliary or root object is set,
	 * so both reach the superclass as null.
	 */
	private static final String tableName = "account";
	private static final String databaseName = "PMDB";
	private static final String auxiliaryName = null;
	private static final String rootObjectName = null;

	/**
	 * Each ID_ constant equals the position of its field in the fields array, from 0 to 9, and is
	 * paired with a FLD_ name. The key arrays, joins, sequence definition and constraints refer to
	 * fields by these ids.
	 */
	public static final int ID_AccountId = 0;
	public static final String FLD_AccountId = "AccountId";

	public static final int ID_ParentAccountId = 1;
	public static final String FLD_ParentAccountId = "ParentAccountId";

	public static final int ID_AccountCode = 2;
	public static final String FLD_AccountCode = "AccountCode";

	public static final int ID_AccountName = 3;
	public static final String FLD_AccountName = "AccountName";

	public static final int ID_AccountDescription = 4;
	public static final String FLD_AccountDescription = "AccountDescription";

	public static final int ID_SequenceNumber = 5;
	public static final String FLD_SequenceNumber = "SequenceNumber";

	public static final int ID_CreateDate = 6;
	public static final String FLD_CreateDate = "CreateDate";

	public static final int ID_LastUpdateDate = 7;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	public static final int ID_CreateUser = 8;
	public static final String FLD_CreateUser = "CreateUser";

	public static final int ID_LastUpdateUser = 9;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * AccountId alone is the primary key. ParentAccountId is the parent key, and the AccountParent
	 * and AccountChild joins link account rows to other rows of the same table through it.
	 */
	private static final int[] primaryKeyIds = new int[] {
		ID_AccountId,
	};

	private static final int[] parentKeyIds = new int[] {
		ID_ParentAccountId,
	};

	/**
	 * AccountCode and AccountName are listed as unique fields. The constraints added in the
	 * constructor pair each of them with ParentAccountId.
	 */
	private static final String[] uniqueFieldNames = new String[] {
		FLD_AccountCode,
		FLD_AccountName,
	};

	private static final String orderByClause = null;
	
	/**
	 * The parent link goes from ParentAccountId to the target's AccountId, with
	 * DeleteMethod.Nothing and "1". The child link swaps the columns and uses DeleteRow and "n".
	 * The Project, Assignment and ActivityExpense links match this account's AccountId to their
	 * own acct_id column, with UpdateToNull, the flag true, and the target field id written as a
	 * literal. Every condition here uses *= where the ActivityActivityCode joins mostly use plain
	 * =.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef(
			"AccountParent",
			new String[] {
				"account.parent_acct_id*=account.acct_id",
			},
			ACCOUNT_BO_NAME, new int[] { ID_ParentAccountId },
			"Account", new int[] { ID_AccountId }, DeleteMethod.Nothing,
			false, "1"
		),
		
		new JoinedObjectDef(
			"AccountChild",
			new String[] {
				"account.acct_id*=account.parent_acct_id",
			},
			ACCOUNT_BO_NAME, new int[] { ID_AccountId },
			"Account", new int[] { ID_ParentAccountId }, DeleteMethod.DeleteRow,
			false, "n"
		),
		
		new JoinedObjectDef(
			"Project",
			new String[] {
				"account.acct_id*=project.acct_id",
			},
			ACCOUNT_BO_NAME, new int[] { ID_AccountId },
			"Project", new int[] { 35 }, DeleteMethod.UpdateToNull,
			true, "n"
		),
		
		new JoinedObjectDef(
			"Assignment",
			new String[] {
				"account.acct_id*=taskrsrc.acct_id",
			},
			ACCOUNT_BO_NAME, new int[] { ID_AccountId },
			"Assignment", new int[] { 129 }, DeleteMethod.UpdateToNull,
			true, "n"
		),
		
		new JoinedObjectDef(
			"ActivityExpense",
			new String[] {
				"account.acct_id*=projcost.acct_id",
			},
			ACCOUNT_BO_NAME, new int[] { ID_AccountId },
			"ActivityExpense", new int[] { 6 }, DeleteMethod.UpdateToNull,
			true, "n"
		),
		
	};

	/**
	 * Each field gives a column expression of the form "=table.column", a numeric code, an access
	 * level and two flags; the second flag is true only for AccountId, AccountCode, AccountName
	 * and SequenceNumber. Integration attributes are pipe-separated key,value pairs. For example,
	 * AccountId is exposed as ObjectId, and AccountCode as Id with notEmpty and a length limit
	 * named MaxCostAccountLength, alongside the 40-character range set here. The four audit fields
	 * at the end are ReadOnly both as FieldAccess and in their integration access. The user fields
	 * allow 255 characters.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_AccountId, FLD_AccountId,
			"=account.acct_id",
			4006,
			FieldAccess.None,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ObjectId"
			),
		
		new FieldDef(ID_ParentAccountId, FLD_ParentAccountId,
			"=account.parent_acct_id",
			4006,
			FieldAccess.None,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ParentObjectId"
			),
		
		new FieldDef(ID_AccountCode, FLD_AccountCode,
			"=account.acct_short_name",
			4010,
			FieldAccess.None,
			false, true, null, null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,Id" +
					"|lengthConstraint,MaxCostAccountLength" +
					"|notEmpty,true"
			),
		
		new FieldDef(ID_AccountName, FLD_AccountName,
			"=account.acct_name",
			4010,
			FieldAccess.None,
			false, true, null, null)
			.setLengthRanges(null, 100)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,Name" +
					"|notEmpty,true"
			),
		
		new FieldDef(ID_AccountDescription, FLD_AccountDescription,
			"=account.acct_descr",
			4018,
			FieldAccess.None,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"filterable,false" +
					"|orderable,false" +
					"|name,Description"
			),
		
		new FieldDef(ID_SequenceNumber, FLD_SequenceNumber,
			"=account.acct_seq_num",
			4007,
			FieldAccess.None,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,SequenceNumber"
			),
		
		new FieldDef(ID_CreateDate, FLD_CreateDate,
			"=account.create_date",
			4001,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"name,CreateDate" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
			"=account.update_date",
			4001,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"name,LastUpdateDate" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_CreateUser, FLD_CreateUser,
			"=account.create_user",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes(
					"name,CreateUser" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
			"=account.update_user",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes(
					"name,LastUpdateUser" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
	};
	/**
	 * No search indices or display field are defined, and stored fields is an empty array. The
	 * getters at the end return these values.
	 */
	private static String[]searchIndices=new String[]{
	};
	private static String searchDisplayField=null;
	private static String[] searchStoredFields = new String[0];
	
	/**
	 * These map a field name and a column expression to a field id. Both are derived once from the
	 * fields array.
	 */
	private static final Map<String, Integer> fieldIdsByName;
	private static final Map<String, Integer> fieldIdsByColumn;

	static {
		// Static initializers run in textual order, so fields is already filled at this point. The
		// maps must also be built before the instance below is created, because its constructor
		// passes them to the superclass and would otherwise pass null.
		fieldIdsByName = buildFieldIdsByName(fields);
		fieldIdsByColumn = buildFieldIdsByColumn(fields);
	}

	public static final AccountDef ACCOUNT_DEF;
	static {
		// The sole instance is created last, so every static table it hands over is already
		// initialized.
		ACCOUNT_DEF = new AccountDef();
	}

	@Override
	public boolean isGlobal() {
		return true;
	}

	/**
	 * Retrieves the sole instance of the singleton.
	 **/
	public static AccountDef getInstance() {
		return ACCOUNT_DEF;
	}

	/**
	 * Only the static initializer creates the sole instance.
	 **/
	private AccountDef() {
		// The names, table, database, key arrays, field array, lookup maps, joins, unique fields
		// and order clause go to the superclass by position. The two -1 values and the boolean
		// flags are fixed for this object. orderByClause, rootObjectName and auxiliaryName are all
		// null.
		super(
			ACCOUNT_BO_NAME,
			ACCOUNT_SERVER_BO_NAME,
			ACCOUNT_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			false,
			primaryKeyIds, parentKeyIds,
			-1,
			-1,
			fields,
			fieldIdsByName,
			fieldIdsByColumn,
			joinedObjects,
			uniqueFieldNames,
			orderByClause,
			false,
			rootObjectName,
			auxiliaryName
		);
		// This is assigned after super returns because `this` cannot be used as an argument to the
		// super call. The sequence definition pairs ParentAccountId with SequenceNumber.
		sequenceNumberDef = new SequenceNumberDef(this, new int[]{ ID_ParentAccountId , ID_SequenceNumber });
		// Each constraint pairs ParentAccountId with either AccountCode or AccountName, matching
		// uniqueFieldNames above. The third argument is the string "null", not a null reference.
		uniqueConstraintDefs = new UniqueConstraintDef[] {
			new UniqueConstraintDef(this, new int[] { ID_ParentAccountId , ID_AccountCode }, "null"),
			new UniqueConstraintDef(this, new int[] { ID_ParentAccountId , ID_AccountName }, "null"),
		};
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[Account]";
	}

	/**
	 * Answers false unconditionally, whereas ActivityActivityCodeDef answers true.
	 */
	@Override
	public boolean canCreate() {
		return false;
	}
	
	@Override
	public String[] getSearchIndices(){
		return searchIndices;
	}

	@Override
	public String getSearchDisplayField(){
		return searchDisplayField;
	}
	@Override
	public String[] getSearchStoredFields(){
		return searchStoredFields;
	}
	
}
