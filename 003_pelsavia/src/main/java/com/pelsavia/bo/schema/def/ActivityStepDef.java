/*
 * Declares the schema of the ActivityStep business object as one immutable instance. The object is
 * a row of the taskproc table plus columns read through two joins: to task on task_id, and to
 * co_project_wbs on proj_id. Each field has an int ID and a string name, and its FieldDef holds
 * the SQL expression, length or value range, default and integration attributes. The two name maps
 * are built from that same array. Static fields initialise in textual order, so every array and
 * map is ready when the private constructor hands them to StaticBusinessObjectDef and then adds
 * the sequence and unique-constraint rules. A final static block registers the object for flex
 * fields under both its uppercased name and its UDF type key.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance exists, because the constructor is private and ACTIVITYSTEP_DEF is handed out
 * through getInstance.
 */
public class ActivityStepDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -110411275L;

	/**
	 * The plain, server and integration names are all "ActivityStep"; the plain name is also the
	 * key used in the flex registration and the text shown by toString.
	 */
	public static final String ACTIVITYSTEP_BO_NAME = "ActivityStep";
	public static final String ACTIVITYSTEP_SERVER_BO_NAME = "ActivityStep";
	public static final String ACTIVITYSTEP_INTEGRATION_BO_NAME = "ActivityStep";

	/**
	 * Expressions on the object's own fields are written as taskproc.<column>, so renaming the
	 * table here means changing every such FieldDef expression as well.
	 */
	private static final String ACTIVITYSTEP_TABLE_NAME = "taskproc";

	private static final String ACTIVITYSTEP_ODS_ATTR = null;
	private static final boolean ACTIVITYSTEP_CAN_HAVE_UDF = true;
	private static final boolean ACTIVITYSTEP_SUPPORTS_EVENTS = true;
	private static final String ACTIVITYSTEP_EVENT_GROUP = "Activity";
	private static final boolean ACTIVITYSTEP_REQUIRES_CALENDAR = false;
	/**
	 * False here, while ActivityStepFlexCostDef passes true for the same constructor argument.
	 */
	private static final boolean ACTIVITYSTEP_USE_NEW_UPDATE_RULES = false;

	/**
	* List field definition constants for ActivityStep
	*/
	public static final int ID_ActivityStepId = 0;  // PK
	/**
	 * Each ID_ value is the position of its FieldDef in ACTIVITYSTEP_FIELDS_DEF, running 0 to 21
	 * with no gaps; a new field needs a new ID, a FLD_ name and a FieldDef placed at that same
	 * position.
	 */
	public static final String FLD_ActivityStepId = "ActivityStepId";
	public static final int ID_ActivityId = 1;
	public static final String FLD_ActivityId = "ActivityId";
	/**
	 * ActivityCode, ActivityName, WbsId and ReviewRequired read task columns, so they get values
	 * only through the join on taskproc.task_id=task.task_id; ActivityCode is limited to 20
	 * characters and ActivityName to 120.
	 */
	public static final int ID_ActivityCode = 2;
	public static final String FLD_ActivityCode = "ActivityCode";
	public static final int ID_ProjectId = 3;
	public static final String FLD_ProjectId = "ProjectId";
	/**
	 * ProjectShortName and the fields from IsBaseline to ProjectCurrencyId read co_project_wbs
	 * through the join on taskproc.proj_id; ProjectShortName takes wbs_code, up to 20 characters.
	 */
	public static final int ID_ProjectShortName = 4;
	public static final String FLD_ProjectShortName = "ProjectShortName";
	public static final int ID_ActivityStepName = 5;
	public static final String FLD_ActivityStepName = "ActivityStepName";
	public static final int ID_CompleteFlag = 6;
	public static final String FLD_CompleteFlag = "CompleteFlag";
	public static final int ID_Weight = 7;
	public static final String FLD_Weight = "Weight";
	public static final int ID_Description = 8;
	public static final String FLD_Description = "Description";
	/**
	 * Together with ActivityId this field forms the SequenceNumberDef set up in the constructor.
	 */
	public static final int ID_SequenceNum = 9;  // sequence number
	public static final String FLD_SequenceNum = "SequenceNum";
	public static final int ID_PercentComplete = 10;
	public static final String FLD_PercentComplete = "PercentComplete";
	public static final int ID_ActivityName = 11;
	public static final String FLD_ActivityName = "ActivityName";
	public static final int ID_WbsId = 12;
	public static final String FLD_WbsId = "WbsId";
	public static final int ID_StepPercent = 13;
	public static final String FLD_StepPercent = "StepPercent";
	public static final int ID_ReviewRequired = 14;  // read from task.control_updates_flag; not stored on ActivityStep
	public static final String FLD_ReviewRequired = "ReviewRequired";

	/**
	 * The four audit fields are ReadOnly and read the taskproc create and update date and user
	 * columns; the two user fields allow up to 255 characters.
	 */
	public static final int ID_CreateDate = 15;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 16;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 17;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 18;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	public static final int ID_IsBaseline = 19;
	public static final String FLD_IsBaseline = "IsBaseline";
	/**
	 * Its decode yields 'Y' only when co_project_wbs.wbs_status equals 'WS_Template' and 'N' in
	 * every other case, a null status included; unlike IsBaseline, its access is ServerOnly.
	 */
	public static final int ID_IsTemplate = 20;
	public static final String FLD_IsTemplate = "IsTemplate";
	public static final int ID_ProjectCurrencyId = 21;
	public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";

	/**
	* Internal field defintion constants for ActivityStep
	*/
	private static final int ACTIVITYSTEP_PK_FIELD = ID_ActivityStepId;
	/**
	 * Parent, project and foreign key are all -1, which matches no field ID since IDs start at 0;
	 * only the primary key names a real field.
	 */
	private static final int ACTIVITYSTEP_PARENTKEY_FIELD = -1;
	private static final int ACTIVITYSTEP_PROJECT_KEY = -1;
	private static final int ACTIVITYSTEP_FOREIGN_KEY = -1;

	/**
	* fields given on create by user for ActivityStep
	*/
	private static final String[] ACTIVITYSTEP_REQ_FOR_CREATE =
	{
		FLD_ActivityStepName,
		FLD_ActivityId
	};

	/**
	* ActivityStep Filter "additional onclause" for getting the BO
	*/
	private static final String ACTIVITYSTEP_BOFILTER =
		null;

	/**
	* Definition of joins and joined fields for ActivityStep
	*/
	private static final JoinedObjectDef[] ACTIVITYSTEP_JOINEDOBJECTS_DEF =
        {
    		new JoinedObjectDef(null, // BO for secondary table
    				new String[] { "taskproc.task_id=task.task_id"}, // string list of comparisons for Join in
    				ACTIVITYSTEP_BO_NAME,
    				ID_ActivityId,  // FK used to join to Activity
    				"Activity",
    				0,
    				DeleteMethod.Nothing,
    			    false,
    				"1"),

    		new JoinedObjectDef("Project", // BO for secondary table
    				new String[] { "taskproc.proj_id=co_project_wbs.wbs_id"}, // string list of comparisons for Join in
    				ACTIVITYSTEP_BO_NAME,
    				ID_ProjectId, // FK used to join to project data
    				"Projwbs",
    				39,
    				DeleteMethod.Nothing,
    			    false,
    				"1")
        };

    /**
     * Definitions of all of the fields in the ActivityStep object.
     */
	private static final FieldDef[] ACTIVITYSTEP_FIELDS_DEF =
	{
		// Field Indecies correspond to ID_<FLD_NAME> constants for readibility

		new FieldDef(ID_ActivityStepId, FLD_ActivityStepId, "=taskproc.proc_id",
			4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

		new FieldDef(ID_ActivityId, FLD_ActivityId, "=taskproc.task_id",
			4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),

		new FieldDef(ID_ActivityCode, FLD_ActivityCode, "=task.task_code",
			4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),

		new FieldDef(ID_ProjectId, FLD_ProjectId, "=taskproc.proj_id",
			4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),

		new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code",
			4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true|sourceSchema,Project"),

		new FieldDef(ID_ActivityStepName, FLD_ActivityStepName, "=taskproc.proc_name",
			4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),

		new FieldDef(ID_CompleteFlag, FLD_CompleteFlag, "=taskproc.complete_flag",
			4009, FieldAccess.None, false, true, null, null).setDefaultValue("false", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsCompleted"),

		new FieldDef(ID_Weight, FLD_Weight, "=taskproc.proc_wt",
			4020, FieldAccess.None, false, false, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,Weight"),

		new FieldDef(ID_Description, FLD_Description, "=taskproc.proc_descr",
			4018, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,Description"),

		new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=taskproc.seq_num",
			4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),

		new FieldDef(ID_PercentComplete, FLD_PercentComplete, "=taskproc.complete_pct",
			4012, FieldAccess.None, false, false,
			"false", null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")).setIntegrationAttributes("filterable,true|orderable,true|name,PercentComplete|max,1"),

		new FieldDef(ID_ActivityName, FLD_ActivityName, "=task.task_name",
			4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),

		new FieldDef(ID_WbsId, FLD_WbsId, "=task.wbs_id",
			4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly"),

		// computed from Weight and ActivityId
		new FieldDef(ID_StepPercent, FLD_StepPercent, "Weight,ActivityId",
				4012, FieldAccess.None, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|name,WeightPercent|access,ReadOnly"),

        	new FieldDef(ID_ReviewRequired,
					FLD_ReviewRequired,
	    			"=task.control_updates_flag",
	    			4009,
	    			FieldAccess.ReadOnly,
	    			false,
	    			false,
	    			null,
	    			null).setLengthRanges(null, 1),

	    new FieldDef(ID_CreateDate, FLD_CreateDate,
	    		"=taskproc.create_date",
	    		4001,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
	    		"=taskproc.update_date",
	    		4001,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef(ID_CreateUser, FLD_CreateUser,
	    		"=taskproc.create_user",
	    		4010,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

	    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
	    		"=taskproc.update_user",
	    		4010,
	    		FieldAccess.ReadOnly,
	    		false,
	    		false,
	    		null,
	    		null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),

	    // 'Y' when the project has an original project, i.e. is a baseline
	    new FieldDef(ID_IsBaseline, FLD_IsBaseline,
	    		"=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
				4017,
				FieldAccess.None,
				false,
				true,
				null,
				null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),


        new FieldDef( ID_IsTemplate, FLD_IsTemplate,
				"=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
				4017,
				FieldAccess.ServerOnly,
				false,
				true,
				null,
				null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),

		new FieldDef(ID_ProjectCurrencyId,
					FLD_ProjectCurrencyId,
					"=co_project_wbs.project_curr_id",
					4006,
					FieldAccess.ReadOnly,
					false,
					false,
					null,
					null)
	}; // end field declares for ActivityStepDef

	/**
	 * Built here, below ACTIVITYSTEP_FIELDS_DEF, because static initialisers run in textual order;
	 * placed above it, the builder would be passed null.
	 */
	private static final Map<String, Integer> ACTIVITYSTEP_FIELD_MAP =
			buildFieldNameToIndexMap(ACTIVITYSTEP_FIELDS_DEF);

	/**
	 * Built from the same array as the plain-name map; the FieldDefs also carry an integration
	 * name through setIntegrationAttributes, such as ObjectId for ActivityStepId.
	 */
	private static final Map<String, Integer> ACTIVITYSTEP_INTEGRATION_FIELD_MAP =
			buildIntegrationFieldNameToIndexMap(ACTIVITYSTEP_FIELDS_DEF);

	/**
	 * The static block adds nothing before wrapping the set, so getCostFields returns an empty set
	 * that callers cannot modify.
	 */
	private static final Set<String> ACTIVITYSTEP_COST_FIELDS;
	static
	{
		// The initial capacity of 22 equals the number of fields, although no field is added.
		Set<String> cfs = new HashSet<String>(22);
		ACTIVITYSTEP_COST_FIELDS=Collections.unmodifiableSet(cfs);
	}

	/**
	 * Created after every array, map and cost set above it has been assigned, so the constructor
	 * reads filled values; moving this line higher would pass nulls to the superclass. The flex
	 * static block at the end runs after this instance exists.
	 */
	public static final ActivityStepDef ACTIVITYSTEP_DEF = new ActivityStepDef();

	public static ActivityStepDef getInstance()
	{
		return ACTIVITYSTEP_DEF;
	}

	@Override
    public Set<String> getCostFields()
	{
		return ACTIVITYSTEP_COST_FIELDS;
	}

	/**
	 * The default constructor for ActivityStep
	 */
	private ActivityStepDef()
	{
        // Arguments are positional and must follow the superclass constructor's parameter order;
        // four ints and four booleans sit among them, so swapping two of the same type still
        // compiles.
        super(ACTIVITYSTEP_BO_NAME,
        		ACTIVITYSTEP_SERVER_BO_NAME,
        		ACTIVITYSTEP_INTEGRATION_BO_NAME,
        		ACTIVITYSTEP_TABLE_NAME,
        		ACTIVITYSTEP_CAN_HAVE_UDF,
        		ACTIVITYSTEP_SUPPORTS_EVENTS,
        		ACTIVITYSTEP_PK_FIELD,
        		ACTIVITYSTEP_PARENTKEY_FIELD,
        		ACTIVITYSTEP_PROJECT_KEY,
        		ACTIVITYSTEP_FOREIGN_KEY,
                ACTIVITYSTEP_FIELDS_DEF,
                ACTIVITYSTEP_FIELD_MAP,
                ACTIVITYSTEP_INTEGRATION_FIELD_MAP,
                ACTIVITYSTEP_JOINEDOBJECTS_DEF,
        		ACTIVITYSTEP_REQ_FOR_CREATE,
        		ACTIVITYSTEP_BOFILTER,
        		ACTIVITYSTEP_REQUIRES_CALENDAR,
        		ACTIVITYSTEP_EVENT_GROUP,
        		ACTIVITYSTEP_ODS_ATTR,
        		ACTIVITYSTEP_USE_NEW_UPDATE_RULES);


		// Set after super returns, since it needs this; it pairs ActivityId with SequenceNum, the
		// fields with IDs 1 and 9.
		m_sequenceNumber = new SequenceNumberDef(this, new int[] { ID_ActivityId, ID_SequenceNum });

		// A single UniqueConstraintDef covers the pair ActivityId and ActivityStepName, the same
		// two fields that are required on create.
		m_uniqueConstraints =
			new UniqueConstraintDef[]
			{ new UniqueConstraintDef(this, new int[] { ID_ActivityId, ID_ActivityStepName }, "null") };
	}

	@Override
    public String toString()
	{
		// Yields "BusinessObjectDef[ActivityStep]".
		return "BusinessObjectDef[" + ACTIVITYSTEP_BO_NAME + ']';
	}

    static
    {
    	FLEX_FIELD_BOS.add(ACTIVITYSTEP_BO_NAME);
        // Registers the uppercased name "ACTIVITYSTEP" against the prefix "TASKPROC", which is the
        // table name in upper case.
        FLEX_TABLE_NAME_PREFIX.put(ACTIVITYSTEP_BO_NAME.toUpperCase(), "TASKPROC");
        FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.ACTIVITY_STEP.toString(),  "TASKPROC");
        // The flex table map is built only once, under the UDF type key.
        FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.ACTIVITY_STEP.toString(),
        		buildFlexTableMap(UDFBusinessObjectType.ACTIVITY_STEP.toString()));
        // Stores the value just put under the UDF type key, so this line must stay after that put;
        // otherwise get would return whatever was stored there before.
        FLEX_TABLE_NAME_MAP.put(ACTIVITYSTEP_BO_NAME.toUpperCase(),
        		FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.ACTIVITY_STEP.toString()));
    }
}
