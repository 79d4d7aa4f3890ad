/*
 * Declares the schema of ActivityStepFlexCost as a single business object over the taskproc_fc
 * table, with no joins, no events and an empty cost-field set. Its five fields are the key proc_id
 * and four ReadOnly audit columns, listed in ID order 0 to 4. The two name maps are built from
 * that array before the instance is created. Unlike ActivityStepDef, it reports itself as flex
 * through getIsFlex and passes true for the new update rules argument.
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

/**
 * Only one instance exists, through the private constructor and getInstance.
 */
public class ActivityStepFlexCostDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 127025L;

	public static final String ACTIVITYSTEPFLEXCOST_BO_NAME = "ActivityStepFlexCost";
	public static final String ACTIVITYSTEPFLEXCOST_SERVER_BO_NAME = "ActivityStepFlexCost";
	public static final String ACTIVITYSTEPFLEXCOST_INTEGRATION_BO_NAME = "";

	/**
	 * Every field expression reads taskproc_fc.<column>, so renaming the table means changing
	 * those expressions too.
	 */
	private static final String ACTIVITYSTEPFLEXCOST_TABLE_NAME = "taskproc_fc";

	private static final String ACTIVITYSTEPFLEXCOST_ODS_ATTR = null;
	private static final boolean ACTIVITYSTEPFLEXCOST_CAN_HAVE_UDF = true;
	/**
	 * Events are off, and the event group below is null to match.
	 */
	private static final boolean ACTIVITYSTEPFLEXCOST_SUPPORTS_EVENTS = false;
	private static final String ACTIVITYSTEPFLEXCOST_EVENT_GROUP = null;
	private static final boolean ACTIVITYSTEPFLEXCOST_REQUIRES_CALENDAR = false;
	private static final boolean ACTIVITYSTEPFLEXCOST_USE_NEW_UPDATE_RULES = true;

	/**
	* List field definition constants for ActivityStepFlexCost
	*/
	public static final int ID_Id = 0;
	/**
	 * Id is both the primary key and the only field required on create, so a caller must supply
	 * it; it reads taskproc_fc.proc_id, the same column name ActivityStep uses for its key on
	 * taskproc.
	 */
	public static final String FLD_Id = "Id";

	/**
	 * These audit dates read create_ts and update_ts, not the create_date and update_date columns
	 * used by ActivityStepDef.
	 */
	public static final int ID_CreateDate = 1;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 2;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 3;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 4;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	* Internal field defintion constants for ActivityStepFlexCost
	*/
	private static final int ACTIVITYSTEPFLEXCOST_PK_FIELD = ID_Id;
	/**
	 * -1 matches no field ID, since IDs start at 0; only the primary key names a real field.
	 */
	private static final int ACTIVITYSTEPFLEXCOST_PARENTKEY_FIELD = -1;
	private static final int ACTIVITYSTEPFLEXCOST_PROJECT_KEY = -1;
	private static final int ACTIVITYSTEPFLEXCOST_FOREIGN_KEY = -1;

	/**
	* fields given on create by user for ActivityStepFlexCost
	*/
	private static final String[] ACTIVITYSTEPFLEXCOST_REQ_FOR_CREATE =
	{
		FLD_Id
	};

	/**
	* ActivityStepFlexCost Filter "additional onclause" for getting the BO
	*/
	private static final String ACTIVITYSTEPFLEXCOST_BOFILTER =
		null;

	/**
	* Definition of joins and joined fields for ActivityStepFlexCost
	*/
	private static final JoinedObjectDef[] ACTIVITYSTEPFLEXCOST_JOINEDOBJECTS_DEF =
        {
        };

    /**
     * Definitions of all of the fields in the ActivityStepFlexCost object.
     */
	private static final FieldDef[] ACTIVITYSTEPFLEXCOST_FIELDS_DEF =
	{
		// Field Indecies correspond to ID_<FLD_NAME> constants for readibility

		new FieldDef(ID_Id, FLD_Id, "=taskproc_fc.proc_id",
			4006, FieldAccess.None, false, false, null, null),


		new FieldDef(ID_CreateDate, FLD_CreateDate,
	    		"=taskproc_fc.create_ts",
	    		4001,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null),

	    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
	    		"=taskproc_fc.update_ts",
	    		4001,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null),

	    new FieldDef(ID_CreateUser, FLD_CreateUser,
	    		"=taskproc_fc.create_user",
	    		4010,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null).setLengthRanges(null, 255),

	    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
	    		"=taskproc_fc.update_user",
	    		4010,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null).setLengthRanges(null, 255)
	}; // end field declares for ActivityStepFlexCostDef

	/**
	 * Declared below the field array so that the array is already assigned when the maps are
	 * built, because static initialisers run in textual order.
	 */
	private static final Map<String, Integer> ACTIVITYSTEPFLEXCOST_FIELD_MAP =
			buildFieldNameToIndexMap(ACTIVITYSTEPFLEXCOST_FIELDS_DEF);

	private static final Map<String, Integer> ACTIVITYSTEPFLEXCOST_INTEGRATION_FIELD_MAP =
			buildIntegrationFieldNameToIndexMap(ACTIVITYSTEPFLEXCOST_FIELDS_DEF);

	private static final Set<String> ACTIVITYSTEPFLEXCOST_COST_FIELDS;
	static
	{
		// The capacity of 5 equals the field count, but nothing is added, so getCostFields returns
		// an empty unmodifiable set.
		Set<String> cfs = new HashSet<String>(5);
		ACTIVITYSTEPFLEXCOST_COST_FIELDS=Collections.unmodifiableSet(cfs);
	}

	/**
	 * Must stay after the maps and the cost set above; placed earlier, the constructor would pass
	 * nulls to the superclass.
	 */
	public static final ActivityStepFlexCostDef ACTIVITYSTEPFLEXCOST_DEF = new ActivityStepFlexCostDef();

	public static ActivityStepFlexCostDef getInstance()
	{
		return ACTIVITYSTEPFLEXCOST_DEF;
	}

	@Override
    public Set<String> getCostFields()
	{
		return ACTIVITYSTEPFLEXCOST_COST_FIELDS;
	}

	/**
	 * The default constructor for ActivityStepFlexCost
	 */
	private ActivityStepFlexCostDef()
	{
        // This constructor sets nothing after super, so unlike ActivityStepDef it defines no
        // sequence number or unique constraint.
        super(ACTIVITYSTEPFLEXCOST_BO_NAME,
        		ACTIVITYSTEPFLEXCOST_SERVER_BO_NAME,
        		ACTIVITYSTEPFLEXCOST_INTEGRATION_BO_NAME,
        		ACTIVITYSTEPFLEXCOST_TABLE_NAME,
        		ACTIVITYSTEPFLEXCOST_CAN_HAVE_UDF,
        		ACTIVITYSTEPFLEXCOST_SUPPORTS_EVENTS,
        		ACTIVITYSTEPFLEXCOST_PK_FIELD,
        		ACTIVITYSTEPFLEXCOST_PARENTKEY_FIELD,
        		ACTIVITYSTEPFLEXCOST_PROJECT_KEY,
        		ACTIVITYSTEPFLEXCOST_FOREIGN_KEY,
                ACTIVITYSTEPFLEXCOST_FIELDS_DEF,
                ACTIVITYSTEPFLEXCOST_FIELD_MAP,
                ACTIVITYSTEPFLEXCOST_INTEGRATION_FIELD_MAP,
                ACTIVITYSTEPFLEXCOST_JOINEDOBJECTS_DEF,
        		ACTIVITYSTEPFLEXCOST_REQ_FOR_CREATE,
        		ACTIVITYSTEPFLEXCOST_BOFILTER,
        		ACTIVITYSTEPFLEXCOST_REQUIRES_CALENDAR,
        		ACTIVITYSTEPFLEXCOST_EVENT_GROUP,
        		ACTIVITYSTEPFLEXCOST_ODS_ATTR,
        		ACTIVITYSTEPFLEXCOST_USE_NEW_UPDATE_RULES);

	}

	/**
	 * Returns true for the single instance, marking this object as flex.
	 */
	@Override
    public boolean getIsFlex()
    {
    	return true;
    }

	@Override
    public String toString()
	{
		// Yields "BusinessObjectDef[ActivityStepFlexCost]".
		return "BusinessObjectDef[" + ACTIVITYSTEPFLEXCOST_BO_NAME + ']';
	}
}
