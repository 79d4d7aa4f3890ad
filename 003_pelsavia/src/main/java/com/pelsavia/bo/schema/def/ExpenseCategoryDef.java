package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This definition contains all data used by the server framework
 * to communicate with the database.
 */
public class ExpenseCategoryDef extends StaticBusinessObjectDef 
{

	/**
	 * Keep this value unchanged while serialized instances may still be read back.
	 */
	private static final long serialVersionUID = 40978320L;
	
    /**
     * business object name - ExpenseCategory
     */
    public static final String EXPENSECATEGORY_BO_NAME = "ExpenseCategory";
    
    /**
     * integration business object object name - ExpenseCategory
     */
    public static final String EXPENSECATEGORY_INTEGRATION_BO_NAME = "ExpenseCategory";
    
    /**
     * server object name - ExpenseCategory
     */
    public static final String EXPENSECATEGORY_SERVER_BO_NAME = "ExpenseCategory";

    // access to the table
    private static final String EXPENSECATEGORY_TABLE_NAME = "costtype";

    // Multi org permission attribute
    private static final String EXPENSECATEGORY_ODS_ATTR = null;
    
    // UDFs not allowed in this object
    private static final boolean EXPENSECATEGORY_CAN_HAVE_UDF = false;
    
    // Event management integration
    private static final boolean EXPENSECATEGORY_SUPPORTS_EVENTS = false;   
    
    // Event provider group id
    private static final String EXPENSECATEGORY_EVENT_GROUP = null;
    
    // Calendars not allowed
    private static final boolean EXPENSECATEGORY_REQUIRES_CALENDAR = false;
    
    // Update rules
    private static final boolean EXPENSECATEGORY_USE_NEW_UPDATE_RULES = false;
    
    // field IDs
    
    public static final int ID_ExpenseCategoryId = 0;
    /**
     * Each ID must equal the position of its FieldDef in EXPENSECATEGORY_FIELDS_DEF. The primary
     * key index 0, the sequence number's {2} and the unique constraint's {1} refer to these
     * numbers directly. The integration name of the key is ObjectId.
     */
    public static final String FLD_ExpenseCategoryId = "ExpenseCategoryId";
    public static final int ID_ExpenseCategoryName = 1;
    /**
     * The only field required for create, limited to 1 to 36 characters, and unique on its own, so
     * two categories cannot share a name.
     */
    public static final String FLD_ExpenseCategoryName = "ExpenseCategoryName";
    public static final int ID_SequenceNumber = 2;
    /**
     * Field 2 drives m_sequenceNumber in the constructor.
     */
    public static final String FLD_SequenceNumber = "SequenceNumber";
    /**
     * The four audit fields are read-only and exposed to integration as ReadOnly.
     */
    public static final int ID_CreateDate = 3;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 4;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 5;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 6;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    // indexes

    // primary key field index  
    private static final int EXPENSECATEGORY_PK_FIELD = 0;  
    
    // parent key field index. -1 if this object is not a sub-object or there is no parent key
    private static final int EXPENSECATEGORY_PARENTKEY_FIELD = -1;
    
    // project key field index. -1 if this object is not project specific or there is no project key
    private static final int EXPENSECATEGORY_PROJECT_KEY = -1;
    
    // foreign key field index. -1 if this object is not dependent on another object or there is no foreign key
    private static final int EXPENSECATEGORY_FOREIGN_KEY = -1;
    
    // the minimum set of fields required for creating an object
    private static final String[] EXPENSECATEGORY_REQ_FOR_CREATE = new String[] 
    { 
      FLD_ExpenseCategoryName
    };
        
    // system-defined filter. null if this object is not filtered
    private static final String EXPENSECATEGORY_BOFILTER = null;
        
    // joined BO definitions
    private static final JoinedObjectDef[] EXPENSECATEGORY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    // field definitions
    private static final FieldDef[] EXPENSECATEGORY_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef(ID_ExpenseCategoryId, FLD_ExpenseCategoryId, "=costtype.cost_type_id", 4006, FieldAccess.None, false, true, null, null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(ID_ExpenseCategoryName, FLD_ExpenseCategoryName, "=costtype.cost_type", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(1, 36)
             .setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true"),
        new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, "=costtype.seq_num", 4007, FieldAccess.None, false, true, null, null)
             .setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=costtype.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
             .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=costtype.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
             .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=costtype.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
             .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=costtype.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
             .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
             
    };
      
    // get the static map of field IDs to indices
    private static final Map<String, Integer>  EXPENSECATEGORY_FIELD_MAP = buildFieldNameToIndexMap(EXPENSECATEGORY_FIELDS_DEF);

    // get the static map of field integration names to indices
    private static final Map<String, Integer>  EXPENSECATEGORY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EXPENSECATEGORY_FIELDS_DEF);
    
    // cost fields
    private static final Set<String> EXPENSECATEGORY_COST_FIELDS;

    static {
      // Capacity matches the 7 fields, but nothing is added, so no cost fields are reported.
      Set<String> cfs = new HashSet<String>(7);
      // Read-only view, so the shared static set cannot be changed by callers.
      EXPENSECATEGORY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // singleton instance
    public static final ExpenseCategoryDef EXPENSECATEGORY_DEF = new ExpenseCategoryDef(); 

    /**
     * Get singleton instance of this object def
     * @return ExpenseCategoryDef instance
     */
    public static ExpenseCategoryDef getInstance()
    {
      // The only instance, because the constructor is private.
      return EXPENSECATEGORY_DEF;
    }

    /**
     * Get the set of fields in the BO that contain cost/currency values
     * @return Set containing String id's of the fields with cost values
     */
    @Override
    public Set<String> getCostFields()
    {
      // Always an empty set; adding to it throws UnsupportedOperationException.
      return EXPENSECATEGORY_COST_FIELDS;
    }

    /**
     * Constructor
     */
    private ExpenseCategoryDef() 
    {
		// Runs from the EXPENSECATEGORY_DEF initializer, so every static passed here must be
		// declared above that field. Arguments are positional, and same-typed ones can be swapped
		// without a compile error.
		super(EXPENSECATEGORY_BO_NAME,
				EXPENSECATEGORY_SERVER_BO_NAME,
				EXPENSECATEGORY_INTEGRATION_BO_NAME,
				EXPENSECATEGORY_TABLE_NAME,
				EXPENSECATEGORY_CAN_HAVE_UDF,
				EXPENSECATEGORY_SUPPORTS_EVENTS,
				EXPENSECATEGORY_PK_FIELD,
				EXPENSECATEGORY_PARENTKEY_FIELD,
				EXPENSECATEGORY_PROJECT_KEY,
				EXPENSECATEGORY_FOREIGN_KEY,
				EXPENSECATEGORY_FIELDS_DEF,
				EXPENSECATEGORY_FIELD_MAP,
				EXPENSECATEGORY_INTEGRATION_FIELD_MAP,
				EXPENSECATEGORY_JOINEDOBJECTS_DEF,
				EXPENSECATEGORY_REQ_FOR_CREATE,
				EXPENSECATEGORY_BOFILTER,
				EXPENSECATEGORY_REQUIRES_CALENDAR,
				EXPENSECATEGORY_EVENT_GROUP,
				EXPENSECATEGORY_ODS_ATTR,
				EXPENSECATEGORY_USE_NEW_UPDATE_RULES);
		
		// Assigned after super because it needs this. Index 2 is ID_SequenceNumber, and it must be
		// updated if that ID changes.
		m_sequenceNumber = new SequenceNumberDef(this, 
		new int[] {
			2
		});
		
		// Index 1 is ID_ExpenseCategoryName, making the name alone the unique key.
		m_uniqueConstraints = new UniqueConstraintDef[] { 
		 	new UniqueConstraintDef(this, 
		 	new int[] {
			1
		 	}, "null") };
		
	}
    
    @Override
    public String toString()
    {
       // A fixed label that does not depend on instance state.
       return "BusinessObjectDef[ExpenseCategory]";
    }
}
