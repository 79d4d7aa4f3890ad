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
 * Static definition of the TaskFlexOther flex business object over task_fo. A single shared
 * instance is created at class load.
 */
public class TaskFlexOtherDef extends StaticBusinessObjectDef
{
    /**
     * Each class has its own serialVersionUID, so matching TaskFlexCostDef's value is harmless.
     * Changing it stops earlier serialized forms from deserializing.
     */
    private static final long serialVersionUID = 127025;

    public static final String TASKFLEXOTHER_BO_NAME               = "TaskFlexOther";
    public static final String TASKFLEXOTHER_INTEGRATION_BO_NAME   = "";
    public static final String TASKFLEXOTHER_SERVER_BO_NAME        = "TaskFlexOther";

    private static final String TASKFLEXOTHER_TABLE_NAME               = "task_fo";
    /*
     * The following attribute is used to enable selective Ondemand Scheduling of entities.
     */
    private static final String TASKFLEXOTHER_ODS_ATTR                 = null;
    private static final boolean TASKFLEXOTHER_CAN_HAVE_UDF            = true;
    private static final boolean TASKFLEXOTHER_SUPPORTS_EVENTS         = false;
    private static final String TASKFLEXOTHER_EVENT_GROUP              = null;
    private static final boolean TASKFLEXOTHER_REQUIRES_CALENDAR       = false;
	private static final boolean TASKFLEXOTHER_USE_NEW_UPDATE_RULES    = true;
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
     * Id, index 0, is the primary key and the only field listed as required for implicit creates.
     */
    private static final int TASKFLEXOTHER_PK_FIELD = ID_Id;	

	/*
	 * The following indices show the field used to obtain the Project/Foreign keys,
	 * from the query result.
	 */
    private static final int TASKFLEXOTHER_PARENTKEY_FIELD	= -1;    	
    /**
     * -1 falls outside the field index range 0 to 4, so no field is read for a project or foreign
     * key.
     */
    private static final int TASKFLEXOTHER_PROJECT_KEY		= -1;
    private static final int TASKFLEXOTHER_FOREIGN_KEY		= -1;

    /*
     * The following attribute is used to identify mandatory 
     * fields that needs to be set by users for implicit creates. 
     */
    private static final String[] TASKFLEXOTHER_REQ_FOR_CREATE = new String[]{ FLD_Id };
    private static final String TASKFLEXOTHER_BOFILTER         = null;

    // If we have no joins, then allocate a zero-length array
    private static final JoinedObjectDef[] TASKFLEXOTHER_JOINEDOBJECTS_DEF       = new JoinedObjectDef[0];

    /*
     * Define the BO's fields.
     */
    private static final FieldDef[] TASKFLEXOTHER_FIELDS_DEF = new FieldDef[]
    {
    	new FieldDef(ID_Id, FLD_Id, "=task_fo.task_id", 4006, FieldAccess.None, false, false, null, null)
    	, new FieldDef(ID_CreateDate, FLD_CreateDate, "=task_fo.create_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	, new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=task_fo.update_ts", 4001, FieldAccess.ReadOnly, false, false, null, null)
    	, new FieldDef(ID_CreateUser, FLD_CreateUser, "=task_fo.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
    	, new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=task_fo.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)

    };

    /**
     * Built from the field definitions above. Declaring it before them would run this while the
     * array is still null.
     */
    private static final Map<String, Integer> TASKFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(TASKFLEXOTHER_FIELDS_DEF);
    private static final Map<String, Integer> TASKFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(TASKFLEXOTHER_FIELDS_DEF);
    private static final Set<String> TASKFLEXOTHER_COST_FIELDS;
    static
    {
        // Nothing is added before wrapping, so the set returned by getCostFields is always empty
        // and read-only.
        Set<String> cfs = new HashSet<String>(5);
        TASKFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Has to come after the fields array, the two maps and the joined-object array. Static
     * initializers run top to bottom, so an earlier position would give super null for them.
     */
    public static final TaskFlexOtherDef TASKFLEXOTHER_DEF   = new TaskFlexOtherDef();

    /**
     * 
     * @return The TaskFlexOther StaticBoDef
     */
    public static TaskFlexOtherDef getInstance()
    {
        return TASKFLEXOTHER_DEF;
    }

    public Set<String> getCostFields() { return TASKFLEXOTHER_COST_FIELDS; }

    /**
     * Method to check if this business object is flex BO
     * @return true, as this is a flex bo
     */
	public boolean getIsFlex(){
		// Always true, whatever the instance state.
		return true;
	}

    private TaskFlexOtherDef()
    {
		// as the BO has single key passed -1
        super(TASKFLEXOTHER_BO_NAME, TASKFLEXOTHER_SERVER_BO_NAME, TASKFLEXOTHER_INTEGRATION_BO_NAME,
                TASKFLEXOTHER_TABLE_NAME, true, false,
				TASKFLEXOTHER_PK_FIELD,TASKFLEXOTHER_PARENTKEY_FIELD, 
				TASKFLEXOTHER_PROJECT_KEY, TASKFLEXOTHER_FOREIGN_KEY,
                TASKFLEXOTHER_FIELDS_DEF, TASKFLEXOTHER_FIELD_MAP,
                TASKFLEXOTHER_INTEGRATION_FIELD_MAP, TASKFLEXOTHER_JOINEDOBJECTS_DEF,TASKFLEXOTHER_REQ_FOR_CREATE,
                TASKFLEXOTHER_BOFILTER, false,TASKFLEXOTHER_EVENT_GROUP,TASKFLEXOTHER_ODS_ATTR,TASKFLEXOTHER_USE_NEW_UPDATE_RULES);
    }

    public String toString()
    {
        return "BusinessObjectDef[" + TASKFLEXOTHER_BO_NAME + "]";
    }
}
