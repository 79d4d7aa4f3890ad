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
 * Static definition of the TaskFlexCost flex business object over task_fc. A single shared
 * instance is built at class load.
 */
public class TaskFlexCostDef extends StaticBusinessObjectDef
{
    /**
     * serialVersionUID is per class, so sharing this value with TaskFlexOtherDef causes no clash.
     * Changing it breaks deserialization of earlier serialized forms.
     */
    private static final long serialVersionUID = 127025;

    public static final String TASKFLEXCOST_BO_NAME               = "TaskFlexCost";
    public static final String TASKFLEXCOST_INTEGRATION_BO_NAME   = "";
    public static final String TASKFLEXCOST_SERVER_BO_NAME        = "TaskFlexCost";

    private static final String TASKFLEXCOST_TABLE_NAME               = "task_fc";
    /*
     * The following attribute is used to enable selective Ondemand Scheduling of entities.
     */
    private static final String TASKFLEXCOST_ODS_ATTR                 = null;
    private static final boolean TASKFLEXCOST_CAN_HAVE_UDF            = true;
    private static final boolean TASKFLEXCOST_SUPPORTS_EVENTS         = false;
    private static final String TASKFLEXCOST_EVENT_GROUP              = null;
    private static final boolean TASKFLEXCOST_REQUIRES_CALENDAR       = false;
	private static final boolean TASKFLEXCOST_USE_NEW_UPDATE_RULES    = true;
    /*
     * Field indices; each must match the position of its entry in the field definitions.
     */
    public static final int ID_Id                      = 0;
    public static final String FLD_Id                  = "Id";
    public static final int ID_CreateDate              = 1;
    public static final String FLD_CreateDate          = "CreateDate";
    public static final int ID_LastUpdateDate          = 2;
    public static final String FLD_LastUpdateDate      = "LastUpdateDate";
    public static final int ID_CreateUser              = 3;
    public static final String FLD_CreateUser          = "CreateUser";
    public static final int ID_LastUpdateUser          = 4;
    public static final String FLD_LastUpdateUser      = "LastUpdateUser";
    
    /**
     * Id, index 0, is the primary key and also the only field required for implicit creates.
     */
    private static final int TASKFLEXCOST_PK_FIELD = ID_Id;	

	/*
	 * The following indices show the field used to obtain the Project/Foreign keys,
	 * from the query result.
	 */
    private static final int TASKFLEXCOST_PARENTKEY_FIELD	= -1;    	
    /**
     * -1 lies outside the field index range 0 to 4, so no field supplies a project or foreign key.
     */
    private static final int TASKFLEXCOST_PROJECT_KEY		= -1;
    private static final int TASKFLEXCOST_FOREIGN_KEY		= -1;

    /*
     * The following attribute is used to identify mandatory 
     * fields that needs to be set by users for implicit creates. 
     */
    private static final String[] TASKFLEXCOST_REQ_FOR_CREATE = new String[]{ FLD_Id };
    private static final String TASKFLEXCOST_BOFILTER         = null;

    // If we have no joins, then allocate a zero-length array
    private static final JoinedObjectDef[] TASKFLEXCOST_JOINEDOBJECTS_DEF       = new JoinedObjectDef[0];

    /*
     * Define the BO's fields.
     */
    private static final FieldDef[] TASKFLEXCOST_FIELDS_DEF = new FieldDef[]
    {
    	new FieldDef(ID_Id, FLD_Id, "=task_fc.task_id", 4006, FieldAccess.None, false, false, null, null)
    	, new FieldDef(ID_CreateDate, FLD_CreateDate, "=task_fc.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	, new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=task_fc.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	, new FieldDef(ID_CreateUser, FLD_CreateUser, "=task_fc.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
    	, new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=task_fc.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)

    };

    /**
     * Must follow the field definitions it is derived from, or the array would still be null here.
     */
    private static final Map<String, Integer> TASKFLEXCOST_FIELD_MAP = buildFieldNameToIndexMap(TASKFLEXCOST_FIELDS_DEF);
    private static final Map<String, Integer> TASKFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TASKFLEXCOST_FIELDS_DEF);
    private static final Set<String> TASKFLEXCOST_COST_FIELDS;
    static
    {
        // Left empty before wrapping, so getCostFields always returns an empty read-only set.
        Set<String> cfs = new HashSet<String>(5);
        TASKFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Keep this below the fields array, the maps and the joined-object array. Static initializers
     * run in textual order, so moving it up would pass null for those to super.
     */
    public static final TaskFlexCostDef TASKFLEXCOST_DEF   = new TaskFlexCostDef();

    /**
     * 
     * @return The TaskFlexCost StaticBoDef
     */
    public static TaskFlexCostDef getInstance()
    {
        return TASKFLEXCOST_DEF;
    }

    public Set<String> getCostFields() { return TASKFLEXCOST_COST_FIELDS; }

    /**
     * Method to check if this business object is flex BO
     * @return true, as this is a flex bo
     */
	public boolean getIsFlex(){
		// This is unconditional: every TaskFlexCost definition reports itself as flex.
		return true;
	}

    private TaskFlexCostDef()
    {
		// as the BO has single key passed -1
        super(TASKFLEXCOST_BO_NAME, TASKFLEXCOST_SERVER_BO_NAME, TASKFLEXCOST_INTEGRATION_BO_NAME,
                TASKFLEXCOST_TABLE_NAME, true, false,
				TASKFLEXCOST_PK_FIELD,TASKFLEXCOST_PARENTKEY_FIELD, 
				TASKFLEXCOST_PROJECT_KEY, TASKFLEXCOST_FOREIGN_KEY,
                TASKFLEXCOST_FIELDS_DEF, TASKFLEXCOST_FIELD_MAP,
                TASKFLEXCOST_INTEGRATION_FIELD_MAP, TASKFLEXCOST_JOINEDOBJECTS_DEF,TASKFLEXCOST_REQ_FOR_CREATE,
                TASKFLEXCOST_BOFILTER, false,TASKFLEXCOST_EVENT_GROUP,TASKFLEXCOST_ODS_ATTR,TASKFLEXCOST_USE_NEW_UPDATE_RULES);
    }

    public String toString()
    {
        return "BusinessObjectDef[" + TASKFLEXCOST_BO_NAME + "]";
    }
}
