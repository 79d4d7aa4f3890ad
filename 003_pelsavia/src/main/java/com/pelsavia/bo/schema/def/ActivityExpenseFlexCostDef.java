/*
 * Defines the schema of the ActivityExpenseFlexCost business object, stored in table projcost_fc,
 * as one shared static instance. The schema has five fields: an Id key plus created and updated
 * timestamps and users, each with its SQL column, type code and access level. Static
 * initialization builds the field array, then the two name-to-index maps and an empty cost-field
 * set, and only then creates the singleton. Its private constructor hands all of these to
 * StaticBusinessObjectDef. Callers reach it through getInstance or the public constant, and use
 * the ID_ and FLD_ constants to address a field by position or by name.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityExpenseFlexCostDef extends StaticBusinessObjectDef
{
	private static final long	serialVersionUID										= 127025L;

	/** Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXCOST_BO_NAME							= "ActivityExpenseFlexCost";
	/** Server Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXCOST_SERVER_BO_NAME					= "ActivityExpenseFlexCost";
	/** Integration Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXCOST_INTEGRATION_BO_NAME				= "";


	private static final String	ACTIVITYEXPENSEFLEXCOST_TABLE_NAME						= "projcost_fc";
	private static final String	ACTIVITYEXPENSEFLEXCOST_ODS_ATTR						= null;

	private static final boolean ACTIVITYEXPENSEFLEXCOST_CAN_HAVE_UDF					= true;
	private static final boolean ACTIVITYEXPENSEFLEXCOST_SUPPORTS_EVENTS				= false;
	
	private static final String 		   ACTIVITYEXPENSEFLEXCOST_EVENT_GROUP				= null; 
	private static final boolean ACTIVITYEXPENSEFLEXCOST_REQUIRES_CALENDAR				= false;
	private static final boolean ACTIVITYEXPENSEFLEXCOST_USE_NEW_UPDATE_RULES			= true;

	
	 
    /**
     * Each ID_ constant equals the position of its FieldDef in ACTIVITYEXPENSEFLEXCOST_FIELDS_DEF,
     * running 0 through 4, so adding or reordering a field means renumbering these to match.
     */
    public static final int ID_Id = 0;
	
    /**
     * NAME: Id
     * DESC: Activity Expense Flex Cost ID
     */
    public static final String FLD_Id = "Id";	
	
	public static final int ID_CreateDate = 1;
	
    /**
     * NAME: CreateDate
     * DESC: Activity Expense Flex Cost Created Date
     */
    public static final String FLD_CreateDate = "CreateDate";
	
	public static final int ID_LastUpdateDate = 2;
	
    /**
     * NAME: LastUpdateDate
     * DESC: Activity Expense Flex Cost Last Updated Date
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	public static final int ID_CreateUser = 3;
	
    /**
     * NAME: CreateUser
     * DESC: Activity Expense Flex Cost Created By
     */
    public static final String FLD_CreateUser = "CreateUser";
	
	public static final int ID_LastUpdateUser = 4;
	
    /**
     * NAME: LastUpdateUser
     * DESC: Activity Expense Flex Cost Last Updated By
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	

    /**
     * The parent, project and foreign key indexes are -1, which the constructor's own comments
     * mark as not applicable. The primary key is Id at index 0.
     */
    private static final int	ACTIVITYEXPENSEFLEXCOST_PK_FIELD						= ID_Id;
    private static final int	ACTIVITYEXPENSEFLEXCOST_PARENTKEY_FIELD					= -1;
    private static final int	ACTIVITYEXPENSEFLEXCOST_PROJECT_KEY						= -1;
    private static final int	ACTIVITYEXPENSEFLEXCOST_FOREIGN_KEY		             	= -1;

	/**
	 * Id is the only field listed as required when an object is created.
	 */
	private static final String[] ACTIVITYEXPENSEFLEXCOST_REQ_FOR_CREATE 				= {FLD_Id};

	private static final String ACTIVITYEXPENSEFLEXCOST_BOFILTER						= null;

	/**
	 * This object has no joined objects; the array is empty rather than null.
	 */
	private static final JoinedObjectDef[] ACTIVITYEXPENSEFLEXCOST_JOINEDOBJECTS_DEF = { };


    /**
     * Array order fixes each field's index. Every SQLName is "=" followed by projcost_fc and a
     * column, so renaming the table means changing these strings together with
     * ACTIVITYEXPENSEFLEXCOST_TABLE_NAME. Id carries FieldAccess.None while the four audit fields
     * are ReadOnly. The two user fields get a length range with no lower bound and an upper bound
     * of 255, and the FieldDef returned by setLengthRanges is what the array stores.
     */
    private static final FieldDef[] ACTIVITYEXPENSEFLEXCOST_FIELDS_DEF =
    {
		
		new FieldDef(
			ID_Id,
			FLD_Id,
			"=projcost_fc.cost_item_id",   // SQLName
			4006, // data type
			FieldAccess.None, // security
			false, // considerBlank
			false //considerSpace
			,null
		    ,null
		)
		,
		new FieldDef(
			ID_CreateDate,
			FLD_CreateDate,
			"=projcost_fc.create_ts",   // SQLName
			4001, // data type
			FieldAccess.ReadOnly, // security
			false, // considerBlank
			false //considerSpace
			,null
		    ,null
		)
		,
		new FieldDef(
			ID_LastUpdateDate,
			FLD_LastUpdateDate,
			"=projcost_fc.update_ts",   // SQLName
			4001, // data type
			FieldAccess.ReadOnly, // security
			false, // considerBlank
			false //considerSpace
			,null
		    ,null
		)
		,
		new FieldDef(
			ID_CreateUser,
			FLD_CreateUser,
			"=projcost_fc.create_user",   // SQLName
			4010, // data type
			FieldAccess.ReadOnly, // security
			false, // considerBlank
			false //considerSpace
			,null
		    ,null
		).setLengthRanges(null, 255)
		,
		new FieldDef(
			ID_LastUpdateUser,
			FLD_LastUpdateUser,
			"=projcost_fc.update_user",   // SQLName
			4010, // data type
			FieldAccess.ReadOnly, // security
			false, // considerBlank
			false //considerSpace
			,null
		    ,null
		).setLengthRanges(null, 255)
		,
    };


	/**
	 * Both maps are built from the finished field array, so they must stay declared after it: Java
	 * runs static initializers in text order, and declaring them earlier would hand null to the
	 * builders.
	 */
	private static final Map<String, Integer> ACTIVITYEXPENSEFLEXCOST_FIELD_MAP		= buildFieldNameToIndexMap( ACTIVITYEXPENSEFLEXCOST_FIELDS_DEF );

	private static final Map<String, Integer> ACTIVITYEXPENSEFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( ACTIVITYEXPENSEFLEXCOST_FIELDS_DEF );

	private static final Set<String>          ACTIVITYEXPENSEFLEXCOST_COST_FIELDS;

	/**
	 * Nothing is added before wrapping, so the cost-field set is empty, and the unmodifiable
	 * wrapper makes any add by a caller throw UnsupportedOperationException.
	 */
	static 
	{
        Set<String> cfs = new HashSet<String>(5);
	
        
		ACTIVITYEXPENSEFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs); 
	}

	/**
	 * Returns the same shared empty set on every call.
	 */
	@Override
	public Set<String> getCostFields() 
	{ 
	    return ACTIVITYEXPENSEFLEXCOST_COST_FIELDS; 
	}


	/**
	 * Declared after every static the constructor reads (field array, maps, cost set); placed
	 * earlier, those would still be null when the constructor runs.
	 */
	public static final ActivityExpenseFlexCostDef ACTIVITYEXPENSEFLEXCOST_DEF = new ActivityExpenseFlexCostDef();


    /**
     * Returns the one instance built at class load; the private constructor keeps code outside
     * this class from making another.
     */
    public static ActivityExpenseFlexCostDef getInstance()
    {
        return ACTIVITYEXPENSEFLEXCOST_DEF;
    }


	/**
	 * Passes the static settings to the superclass in a fixed positional order, with an unnamed
	 * false between the UDF flag and ID_Id. Swapping two arguments of the same type would still
	 * compile but change their meaning.
	 */
	private ActivityExpenseFlexCostDef()
	{
		super(
				ACTIVITYEXPENSEFLEXCOST_BO_NAME,
				ACTIVITYEXPENSEFLEXCOST_SERVER_BO_NAME,
				ACTIVITYEXPENSEFLEXCOST_INTEGRATION_BO_NAME,
				ACTIVITYEXPENSEFLEXCOST_TABLE_NAME,
				ACTIVITYEXPENSEFLEXCOST_CAN_HAVE_UDF,
				false,
				ID_Id,
				ACTIVITYEXPENSEFLEXCOST_PARENTKEY_FIELD, // Index of ParentKey Field
				ACTIVITYEXPENSEFLEXCOST_PROJECT_KEY, // Index of Project Key, -1 if not applicable
				ACTIVITYEXPENSEFLEXCOST_FOREIGN_KEY, // Index of ForeignKey Field
				ACTIVITYEXPENSEFLEXCOST_FIELDS_DEF,
				ACTIVITYEXPENSEFLEXCOST_FIELD_MAP,
				ACTIVITYEXPENSEFLEXCOST_INTEGRATION_FIELD_MAP,
				ACTIVITYEXPENSEFLEXCOST_JOINEDOBJECTS_DEF,
				ACTIVITYEXPENSEFLEXCOST_REQ_FOR_CREATE,
				ACTIVITYEXPENSEFLEXCOST_BOFILTER,
				ACTIVITYEXPENSEFLEXCOST_SUPPORTS_EVENTS,
				ACTIVITYEXPENSEFLEXCOST_EVENT_GROUP,
				ACTIVITYEXPENSEFLEXCOST_ODS_ATTR,
				ACTIVITYEXPENSEFLEXCOST_USE_NEW_UPDATE_RULES
		);
	} 


    /**
     * Always true, for every instance of this definition.
     */
    @Override
    public boolean getIsFlex ()
    {
          return true;
    }

    /**
     * Fixed text naming the business object, the same on every call.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ActivityExpenseFlexCost]";
    }
}
