/*
 * Defines the schema of the ActivityExpenseFlexOther business object, stored in table projcost_fo,
 * as one shared static instance. The schema has five fields: an Id key plus created and updated
 * timestamps and users, each mapped to a column with a type code and access level. Class loading
 * builds the field array, then the name-to-index and integration maps and an empty cost-field set,
 * and last of all the singleton. Its private constructor passes everything to
 * StaticBusinessObjectDef. Other code uses getInstance or the public constant, addressing fields
 * through the ID_ positions or FLD_ names.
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

public class ActivityExpenseFlexOtherDef extends StaticBusinessObjectDef
{
	private static final long	serialVersionUID										= 127025L;

	/** Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXOTHER_BO_NAME							= "ActivityExpenseFlexOther";
	/** Server Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXOTHER_SERVER_BO_NAME					= "ActivityExpenseFlexOther";
	/** Integration Business Object Name */
	public static final String	ACTIVITYEXPENSEFLEXOTHER_INTEGRATION_BO_NAME				= "";


	private static final String	ACTIVITYEXPENSEFLEXOTHER_TABLE_NAME						= "projcost_fo";
	private static final String	ACTIVITYEXPENSEFLEXOTHER_ODS_ATTR						= null;

	private static final boolean ACTIVITYEXPENSEFLEXOTHER_CAN_HAVE_UDF					= true;
	private static final boolean ACTIVITYEXPENSEFLEXOTHER_SUPPORTS_EVENTS				= false;
	
	private static final String 		   ACTIVITYEXPENSEFLEXOTHER_EVENT_GROUP				= null; 
	private static final boolean ACTIVITYEXPENSEFLEXOTHER_REQUIRES_CALENDAR				= false;
	private static final boolean ACTIVITYEXPENSEFLEXOTHER_USE_NEW_UPDATE_RULES			= true;

	
	 
    /**
     * The ID_ values must equal each field's position in ACTIVITYEXPENSEFLEXOTHER_FIELDS_DEF, 0 to
     * 4; keep them in step whenever a field is added, removed or moved.
     */
    public static final int ID_Id = 0;
	
    /**
     * NAME: Id
     * DESC: Activity Expense Flex Other ID
     */
    public static final String FLD_Id = "Id";	
	
	public static final int ID_CreateDate = 1;
	
    /**
     * NAME: CreateDate
     * DESC: Activity Expense Flex Other Created Date
     */
    public static final String FLD_CreateDate = "CreateDate";
	
	public static final int ID_LastUpdateDate = 2;
	
    /**
     * NAME: LastUpdateDate
     * DESC: Activity Expense Flex Other Last Updated Date
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	public static final int ID_CreateUser = 3;
	
    /**
     * NAME: CreateUser
     * DESC: Activity Expense Flex Other Created By
     */
    public static final String FLD_CreateUser = "CreateUser";
	
	public static final int ID_LastUpdateUser = 4;
	
    /**
     * NAME: LastUpdateUser
     * DESC: Activity Expense Flex Other Last Updated By
     */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	

    /**
     * A value of -1 for the parent, project and foreign key indexes means no such field, as the
     * constructor's comments state; the key field is Id, at index 0.
     */
    private static final int	ACTIVITYEXPENSEFLEXOTHER_PK_FIELD						= ID_Id;
    private static final int	ACTIVITYEXPENSEFLEXOTHER_PARENTKEY_FIELD					= -1;
    private static final int	ACTIVITYEXPENSEFLEXOTHER_PROJECT_KEY						= -1;
    private static final int	ACTIVITYEXPENSEFLEXOTHER_FOREIGN_KEY		             	= -1;

	/**
	 * Only Id is listed as required for creating an object.
	 */
	private static final String[] ACTIVITYEXPENSEFLEXOTHER_REQ_FOR_CREATE 				= {FLD_Id};

	private static final String ACTIVITYEXPENSEFLEXOTHER_BOFILTER						= null;

	/**
	 * This object has no joined objects; the array is empty, not null.
	 */
	private static final JoinedObjectDef[] ACTIVITYEXPENSEFLEXOTHER_JOINEDOBJECTS_DEF = { };


    /**
     * A field's place in this array is its index. Each SQLName is "=" plus projcost_fo and a
     * column, so the table name appears both here and in ACTIVITYEXPENSEFLEXOTHER_TABLE_NAME and
     * must change in both. Id has FieldAccess.None and the audit fields are ReadOnly. The two user
     * fields are chained through setLengthRanges with a null lower bound and 255 as the upper
     * bound, and the array keeps the FieldDef that call returns.
     */
    private static final FieldDef[] ACTIVITYEXPENSEFLEXOTHER_FIELDS_DEF =
    {
		
		new FieldDef(
			ID_Id,
			FLD_Id,
			"=projcost_fo.cost_item_id",   // SQLName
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
			"=projcost_fo.create_ts",   // SQLName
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
			"=projcost_fo.update_ts",   // SQLName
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
			"=projcost_fo.create_user",   // SQLName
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
			"=projcost_fo.update_user",   // SQLName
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
	 * These maps read the completed field array, so they must come after it in the text, since
	 * static initializers run top to bottom and an earlier position would see null.
	 */
	private static final Map<String, Integer> ACTIVITYEXPENSEFLEXOTHER_FIELD_MAP		= buildFieldNameToIndexMap( ACTIVITYEXPENSEFLEXOTHER_FIELDS_DEF );

	private static final Map<String, Integer> ACTIVITYEXPENSEFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( ACTIVITYEXPENSEFLEXOTHER_FIELDS_DEF );

	private static final Set<String>          ACTIVITYEXPENSEFLEXOTHER_COST_FIELDS;

	/**
	 * The set is wrapped while still empty, so getCostFields yields no names, and an add on the
	 * wrapper throws UnsupportedOperationException.
	 */
	static 
	{
        Set<String> cfs = new HashSet<String>(5);
	
        
		ACTIVITYEXPENSEFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs); 
	}

	/**
	 * Hands back the same shared, empty, read-only set every time.
	 */
	@Override
	public Set<String> getCostFields() 
	{ 
	    return ACTIVITYEXPENSEFLEXOTHER_COST_FIELDS; 
	}


	/**
	 * Must follow all the statics its constructor reads; Java initializes them in text order, so
	 * an earlier declaration would pass nulls to the superclass.
	 */
	public static final ActivityExpenseFlexOtherDef ACTIVITYEXPENSEFLEXOTHER_DEF = new ActivityExpenseFlexOtherDef();


    /**
     * Returns the single instance made at class load; the constructor is private, so code outside
     * this class cannot build another.
     */
    public static ActivityExpenseFlexOtherDef getInstance()
    {
        return ACTIVITYEXPENSEFLEXOTHER_DEF;
    }


	/**
	 * Forwards the static settings positionally to the superclass, including a bare false after
	 * the UDF flag. Reordering arguments of matching types would compile silently but assign them
	 * to the wrong settings.
	 */
	private ActivityExpenseFlexOtherDef()
	{
		super(
				ACTIVITYEXPENSEFLEXOTHER_BO_NAME,
				ACTIVITYEXPENSEFLEXOTHER_SERVER_BO_NAME,
				ACTIVITYEXPENSEFLEXOTHER_INTEGRATION_BO_NAME,
				ACTIVITYEXPENSEFLEXOTHER_TABLE_NAME,
				ACTIVITYEXPENSEFLEXOTHER_CAN_HAVE_UDF,
				false,
				ID_Id,
				ACTIVITYEXPENSEFLEXOTHER_PARENTKEY_FIELD, // Index of ParentKey Field
				ACTIVITYEXPENSEFLEXOTHER_PROJECT_KEY, // Index of Project Key, -1 if not applicable
				ACTIVITYEXPENSEFLEXOTHER_FOREIGN_KEY, // Index of ForeignKey Field
				ACTIVITYEXPENSEFLEXOTHER_FIELDS_DEF,
				ACTIVITYEXPENSEFLEXOTHER_FIELD_MAP,
				ACTIVITYEXPENSEFLEXOTHER_INTEGRATION_FIELD_MAP,
				ACTIVITYEXPENSEFLEXOTHER_JOINEDOBJECTS_DEF,
				ACTIVITYEXPENSEFLEXOTHER_REQ_FOR_CREATE,
				ACTIVITYEXPENSEFLEXOTHER_BOFILTER,
				ACTIVITYEXPENSEFLEXOTHER_SUPPORTS_EVENTS,
				ACTIVITYEXPENSEFLEXOTHER_EVENT_GROUP,
				ACTIVITYEXPENSEFLEXOTHER_ODS_ATTR,
				ACTIVITYEXPENSEFLEXOTHER_USE_NEW_UPDATE_RULES
		);
	} 


    /**
     * Always reports true for this definition.
     */
    @Override
    public boolean getIsFlex ()
    {
          return true;
    }

    /**
     * Constant text naming the business object, identical on every call.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ActivityExpenseFlexOther]";
    }
}
