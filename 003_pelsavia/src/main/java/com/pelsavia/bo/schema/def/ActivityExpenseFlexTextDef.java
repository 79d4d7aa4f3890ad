/*
 * Defines the schema of the ActivityExpenseFlexText business object, stored in table projcost_ft,
 * as one shared static instance. The schema has five fields: an Id key plus timestamps and users
 * for creation and last update, each with a column, type code and access level. Static setup fills
 * in the field array, derives the name-to-index and integration maps from it, wraps an empty
 * cost-field set, and finally constructs the singleton. Its private constructor supplies them all
 * to StaticBusinessObjectDef. Code elsewhere gets the instance through getInstance or the public
 * constant and names fields with the ID_ and FLD_ constants.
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

public class ActivityExpenseFlexTextDef extends StaticBusinessObjectDef
{
	private static final long	serialVersionUID										= 127025L;

	/** Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXTEXT_BO_NAME							= "ActivityExpenseFlexText";
	/** Server Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXTEXT_SERVER_BO_NAME					= "ActivityExpenseFlexText";
	/** Integration Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXTEXT_INTEGRATION_BO_NAME				= "";


	private static final String	ACTIVITYEXPENSEFLEXTEXT_TABLE_NAME						= "projcost_ft";
	private static final String	ACTIVITYEXPENSEFLEXTEXT_ODS_ATTR						= null;

	private static final boolean ACTIVITYEXPENSEFLEXTEXT_CAN_HAVE_UDF					= true;
	private static final boolean ACTIVITYEXPENSEFLEXTEXT_SUPPORTS_EVENTS				= false;
	
	private static final String 		   ACTIVITYEXPENSEFLEXTEXT_EVENT_GROUP				= null; 
	private static final boolean ACTIVITYEXPENSEFLEXTEXT_REQUIRES_CALENDAR				= false;
	private static final boolean ACTIVITYEXPENSEFLEXTEXT_USE_NEW_UPDATE_RULES			= true;

	
	 
    /**
     * Each ID_ constant is the position of its field in ACTIVITYEXPENSEFLEXTEXT_FIELDS_DEF, 0
     * through 4; changing the array order without renumbering these would break that match.
     */
    public static final int ID_Id = 0;
	
    /**
     * NAME: Id
     * DESC: Activity Expense Flex Text ID
     */
    public static final String FLD_Id = "Id";	
	
	public static final int ID_CreateDate = 1;
	
    /**
     * NAME: CreateDate
     * DESC: Activity Expense Flex Text Created Date
     */
    public static final String FLD_CreateDate = "CreateDate";
	
	public static final int ID_LastUpdateDate = 2;
	
    /**
     * NAME: LastUpdateDate
     * DESC: Activity Expense Flex Text Last Updated Date
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	public static final int ID_CreateUser = 3;
	
    /**
     * NAME: CreateUser
     * DESC: Activity Expense Flex Text Created By
     */
    public static final String FLD_CreateUser = "CreateUser";
	
	public static final int ID_LastUpdateUser = 4;
	
    /**
     * NAME: LastUpdateUser
     * DESC: Activity Expense Flex Text Last Updated By
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	

    /**
     * Parent, project and foreign key indexes of -1 mean not applicable, per the constructor's
     * comments; Id at index 0 is the key.
     */
    private static final int	ACTIVITYEXPENSEFLEXTEXT_PK_FIELD						= ID_Id;
    private static final int	ACTIVITYEXPENSEFLEXTEXT_PARENTKEY_FIELD					= -1;
    private static final int	ACTIVITYEXPENSEFLEXTEXT_PROJECT_KEY						= -1;
    private static final int	ACTIVITYEXPENSEFLEXTEXT_FOREIGN_KEY		             	= -1;

	/**
	 * Id is the sole field required at creation.
	 */
	private static final String[] ACTIVITYEXPENSEFLEXTEXT_REQ_FOR_CREATE 				= {FLD_Id};

	private static final String ACTIVITYEXPENSEFLEXTEXT_BOFILTER						= null;

	/**
	 * No joined objects are defined; the array is empty instead of null.
	 */
	private static final JoinedObjectDef[] ACTIVITYEXPENSEFLEXTEXT_JOINEDOBJECTS_DEF = { };


    /**
     * The order of entries sets each field's index. SQLNames are "=" plus projcost_ft and a
     * column, so a table rename must update them and ACTIVITYEXPENSEFLEXTEXT_TABLE_NAME together.
     * Id is FieldAccess.None while the audit fields are ReadOnly. The two user fields get a length
     * range through setLengthRanges, lower bound null and upper bound 255, and the returned
     * FieldDef is what gets stored.
     */
    private static final FieldDef[] ACTIVITYEXPENSEFLEXTEXT_FIELDS_DEF =
    {
		
		new FieldDef(
			ID_Id,
			FLD_Id,
			"=projcost_ft.cost_item_id",   // SQLName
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
			"=projcost_ft.create_ts",   // SQLName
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
			"=projcost_ft.update_ts",   // SQLName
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
			"=projcost_ft.create_user",   // SQLName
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
			"=projcost_ft.update_user",   // SQLName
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
	 * Built from the full field array, so these maps must stay below it; static initializers run
	 * in text order and would otherwise receive null.
	 */
	private static final Map<String, Integer> ACTIVITYEXPENSEFLEXTEXT_FIELD_MAP		= buildFieldNameToIndexMap( ACTIVITYEXPENSEFLEXTEXT_FIELDS_DEF );

	private static final Map<String, Integer> ACTIVITYEXPENSEFLEXTEXT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( ACTIVITYEXPENSEFLEXTEXT_FIELDS_DEF );

	private static final Set<String>          ACTIVITYEXPENSEFLEXTEXT_COST_FIELDS;

	/**
	 * No names are added, so the wrapped cost-field set is empty, and callers trying to add to it
	 * get UnsupportedOperationException.
	 */
	static 
	{
        Set<String> cfs = new HashSet<String>(5);
	
        
		ACTIVITYEXPENSEFLEXTEXT_COST_FIELDS = Collections.unmodifiableSet(cfs); 
	}

	/**
	 * Returns the one shared empty set on every call.
	 */
	@Override
	public Set<String> getCostFields() 
	{ 
	    return ACTIVITYEXPENSEFLEXTEXT_COST_FIELDS; 
	}


	/**
	 * Placed after everything its constructor reads; if declared earlier, the field array, maps
	 * and cost set would still be null when it is built.
	 */
	public static final ActivityExpenseFlexTextDef ACTIVITYEXPENSEFLEXTEXT_DEF = new ActivityExpenseFlexTextDef();


    /**
     * Returns the single instance created at class load; only code inside this class can call the
     * private constructor.
     */
    public static ActivityExpenseFlexTextDef getInstance()
    {
        return ACTIVITYEXPENSEFLEXTEXT_DEF;
    }


	/**
	 * Supplies the static settings to the superclass strictly by position, with an unnamed false
	 * after the UDF flag. Two swapped arguments of the same type would compile but bind to the
	 * wrong settings.
	 */
	private ActivityExpenseFlexTextDef()
	{
		super(
				ACTIVITYEXPENSEFLEXTEXT_BO_NAME,
				ACTIVITYEXPENSEFLEXTEXT_SERVER_BO_NAME,
				ACTIVITYEXPENSEFLEXTEXT_INTEGRATION_BO_NAME,
				ACTIVITYEXPENSEFLEXTEXT_TABLE_NAME,
				ACTIVITYEXPENSEFLEXTEXT_CAN_HAVE_UDF,
				false,
				ID_Id,
				ACTIVITYEXPENSEFLEXTEXT_PARENTKEY_FIELD, // Index of ParentKey Field
				ACTIVITYEXPENSEFLEXTEXT_PROJECT_KEY, // Index of Project Key, -1 if not applicable
				ACTIVITYEXPENSEFLEXTEXT_FOREIGN_KEY, // Index of ForeignKey Field
				ACTIVITYEXPENSEFLEXTEXT_FIELDS_DEF,
				ACTIVITYEXPENSEFLEXTEXT_FIELD_MAP,
				ACTIVITYEXPENSEFLEXTEXT_INTEGRATION_FIELD_MAP,
				ACTIVITYEXPENSEFLEXTEXT_JOINEDOBJECTS_DEF,
				ACTIVITYEXPENSEFLEXTEXT_REQ_FOR_CREATE,
				ACTIVITYEXPENSEFLEXTEXT_BOFILTER,
				ACTIVITYEXPENSEFLEXTEXT_SUPPORTS_EVENTS,
				ACTIVITYEXPENSEFLEXTEXT_EVENT_GROUP,
				ACTIVITYEXPENSEFLEXTEXT_ODS_ATTR,
				ACTIVITYEXPENSEFLEXTEXT_USE_NEW_UPDATE_RULES
		);
	} 


    /**
     * Always returns true for this definition.
     */
    @Override
    public boolean getIsFlex ()
    {
          return true;
    }

    /**
     * Fixed text naming the business object, unchanged across calls.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ActivityExpenseFlexText]";
    }
}
