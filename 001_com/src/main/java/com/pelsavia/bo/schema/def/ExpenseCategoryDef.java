package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Definition of the global ExpenseCategory business object over table costtype. It is keyed by
 * ExpenseCategoryId, with ExpenseCategoryName as its user-defined key. Its SequenceNumber field is
 * managed by a sequence definition, and names must be unique.
 */
public class ExpenseCategoryDef extends StaticBusinessObjectDef {
/**
 * Serialization stamp for this definition. Changing it breaks previously serialized forms.
 */
private final static long serialVersionUID = 40978320L;

public final static String EXPENSECATEGORY_BO_NAME		= "ExpenseCategory";
public final static String EXPENSECATEGORY_SERVER_BO_NAME 		= "ExpenseCategory";
public final static String EXPENSECATEGORY_INTEGRATION_BO_NAME = "ExpenseCategory";

	/**
	 * Table name of the business object
	 */
	private final static String tableName = "costtype";
	/**
	 * Database schema name of the business object
	 */
	private final static String schemaName = "PMDB";
	
	/**
	 * Custom option to define specific filter in the SQL Query
	 */
	private static final String customFilter = null;

	/**
	 * Custom option to define specific order in the SQL query
	 */
	private static final String customOrder = null;
	
	// All Generated Field Identifiers and Names

	/**
	 * Identifier of the field ExpenseCategoryId
	 */
	public static final int	ID_ExpenseCategoryId = 0;
	
	/**
	 * FieldName of the field ExpenseCategoryId 
	 */
	public static final String FLD_ExpenseCategoryId = "ExpenseCategoryId";
	
	/**
	 * Identifier of the field ExpenseCategoryName
	 */
	public static final int	ID_ExpenseCategoryName = 1;
	
	/**
	 * FieldName of the field ExpenseCategoryName 
	 */
	public static final String FLD_ExpenseCategoryName = "ExpenseCategoryName";
	
	/**
	 * Identifier of the field SequenceNumber
	 */
	public static final int	ID_SequenceNumber = 2;
	
	/**
	 * FieldName of the field SequenceNumber 
	 */
	public static final String FLD_SequenceNumber = "SequenceNumber";
	
	/**
	 * Identifier of the field CreateDate
	 */
	public static final int	ID_CreateDate = 3;
	
	/**
	 * FieldName of the field CreateDate 
	 */
	public static final String FLD_CreateDate = "CreateDate";
	
	/**
	 * Identifier of the field LastUpdateDate
	 */
	public static final int	ID_LastUpdateDate = 4;
	
	/**
	 * FieldName of the field LastUpdateDate 
	 */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	/**
	 * Identifier of the field CreateUser
	 */
	public static final int	ID_CreateUser = 5;
	
	/**
	 * FieldName of the field CreateUser 
	 */
	public static final String FLD_CreateUser = "CreateUser";
	
	/**
	 * Identifier of the field LastUpdateUser
	 */
	public static final int	ID_LastUpdateUser = 6;
	
	/**
	 * FieldName of the field LastUpdateUser 
	 */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	/**
	 * Array of "Identifiers" of the fields forming the Primary Key of the BO. See ID_* fields
	 */
	private final static int[] primaryKeyIds = { ID_ExpenseCategoryId };
	
	/**
	 * Array of "Identifiers" of the fields forming the Secondary Key of the BO. See ID_* fields
	 */
	private final static int[] secondaryKeyIds = { };

	/**
	 * Array of "FieldNames" of the fields forming the user defined key of the BO. See FLD_* fields
	 */
	private final static String[] keyFieldNames = { FLD_ExpenseCategoryName };

	/**
	 * A User defined key name
	 */
	private final static String keyName = null;

	/**
	 * Array of Joined Objects of the BO
	 */
	private final static JoinedObjectDef[] joinedObjects = {
	};

	/**
	 * Array of Fields of the BO. 
	 */
	private final static FieldDef[] fieldDefs = {
			new FieldDef(ID_ExpenseCategoryId, FLD_ExpenseCategoryId, "=costtype.cost_type_id", 4006, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
			new FieldDef(ID_ExpenseCategoryName, FLD_ExpenseCategoryName, "=costtype.cost_type", 4010, FieldAccess.None, false, true, null, null)
				.setLengthRanges(null, 36)
				.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
			new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, "=costtype.seq_num", 4007, FieldAccess.None, false, true, null, null)
				.setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=costtype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=costtype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
				.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=costtype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=costtype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
				.setLengthRanges(null, 255)
				.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
	};

	/**
	 * Must stay after fieldDefs. Static initializers run in text order, so fieldDefs has to be
	 * assigned before it is mapped.
	 */
	private static final Map<String,Integer> fieldIdsByName = mapByName(fieldDefs);
	private static final Map<String, Integer> fieldIdsByColumn = mapByColumn(fieldDefs);

	/**
	 * Search definition for the BO: indexed, displayed and stored fields
	 */
	private static String[] searchIndices = new String[0];
	private static String searchDisplayField = null;
	/**
	 * The instance below is created after these statics because its constructor reads them.
	 */
	private static String[] searchStoredFields = new String[0];

	// The definition 
	public final static ExpenseCategoryDef EXPENSECATEGORY_DEF = new ExpenseCategoryDef();

	/**
	 * Always true. The object is reported as global rather than tied to one project.
	 */
	@Override
	public boolean isGlobal()
	{
		return true;
	}

	/**
	 * Returns the single instance, created when the class is initialized.
	 */
	public static ExpenseCategoryDef getInstance()
	{
		return EXPENSECATEGORY_DEF; 
	}
	
	/**
	 * Sets the sequence and unique constraint definitions only after super returns. Anything the
	 * super constructor does cannot see them yet. The unique constraint on ExpenseCategoryName
	 * matches the user-defined key, and the sequence works on ID_SequenceNumber.
	 */
	private ExpenseCategoryDef() {
		super(
			EXPENSECATEGORY_BO_NAME,
			EXPENSECATEGORY_SERVER_BO_NAME,
			EXPENSECATEGORY_INTEGRATION_BO_NAME,
			tableName,
			schemaName,
			false,
			false,
			primaryKeyIds,
			secondaryKeyIds,
			-1,
			-1,
			fieldDefs,
			fieldIdsByName,
			fieldIdsByColumn,
			joinedObjects,
			keyFieldNames,
			keyName,
			false,
			customOrder,
			customFilter);
		
		// Sequence defintion
		this.sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_SequenceNumber });

		// UC defintions
		this.uniqueConstraintDefs = new UniqueConstraintDef[] {
		new UniqueConstraintDef(this, new int[] { ID_ExpenseCategoryName }, "null") 
		};
	}
	
	@Override
	public String toString() {
		return "BusinessObjectDef[ExpenseCategory]";
	}
	
	/**
	 * Always false, even though a sequence and a unique constraint are defined for this object.
	 */
	@Override
	public boolean canCreate() {
		return false;
	}			

	/**
	 * Returns the shared static array, not a copy. It is empty.
	 */
	@Override
	public String[] getSearchIndices()
	{
		return ExpenseCategoryDef.searchIndices;
	}	

	@Override
	public String getSearchDisplayField()
	{
		return ExpenseCategoryDef.searchDisplayField;
	}	

	@Override
	public String[] getSearchStoredFields()
	{
		return ExpenseCategoryDef.searchStoredFields;
	}	
}
