package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Used to access schema information about the bo.
 */
public class LeanTaskDef extends StaticBusinessObjectDef {

	/**
	 * Fixed serial version for this definition; changing it breaks deserialization of instances
	 * written with the current value.
	 */
	private static final long serialVersionUID = -489414349;

	/**
	 * The bo, integration and server names are all "LeanTask".
	 */
	public static final String LEANTASK_BO_NAME = "LeanTask";

	public static final String LEANTASK_INTEGRATION_BO_NAME = "LeanTask";

	public static final String LEANTASK_SERVER_BO_NAME = "LeanTask";

	/**
	 * Base table. Fields prefixed task., project. or alias_projwbs. come from the joins below.
	 */
	private static final String tableName = "leantask";

	private static final String databaseName = "PMDB";

	private static final String sourceSchemaName = null;

	/** Index to the LeanTaskDef.LeanTaskId field. */
	public static final int ID_LeanTaskId = 0;
	/** String constant for the LeanTaskId field. */
	public static final String FLD_LeanTaskId = "LeanTaskId";

	/** Index to the LeanTaskDef.ActivityId field. */
	public static final int ID_ActivityId = 1;
	/** String constant for the ActivityId field. */
	public static final String FLD_ActivityId = "ActivityId";

	/** Index to the LeanTaskDef.ActivityCode field. */
	public static final int ID_ActivityCode = 2;
	/** String constant for the ActivityCode field. */
	public static final String FLD_ActivityCode = "ActivityCode";

	/** Index to the LeanTaskDef.ProjectId field. */
	public static final int ID_ProjectId = 3;
	/** String constant for the ProjectId field. */
	public static final String FLD_ProjectId = "ProjectId";

	/** Index to the LeanTaskDef.ProjectShortName field. */
	public static final int ID_ProjectShortName = 4;
	/** String constant for the ProjectShortName field. */
	public static final String FLD_ProjectShortName = "ProjectShortName";

	/** Index to the LeanTaskDef.LeanTaskName field. */
	public static final int ID_LeanTaskName = 5;
	/** String constant for the LeanTaskName field. */
	public static final String FLD_LeanTaskName = "LeanTaskName";

	/** Index to the LeanTaskDef.LeanTaskShortName field. */
	public static final int ID_LeanTaskShortName = 6;
	/** String constant for the LeanTaskShortName field. */
	public static final String FLD_LeanTaskShortName = "LeanTaskShortName";

	/** Index to the LeanTaskDef.SequenceNum field. */
	public static final int ID_SequenceNum = 7;
	/** String constant for the SequenceNum field. */
	public static final String FLD_SequenceNum = "SequenceNum";

	/** Index to the LeanTaskDef.ActivityName field. */
	public static final int ID_ActivityName = 8;
	/** String constant for the ActivityName field. */
	public static final String FLD_ActivityName = "ActivityName";

	/** Index to the LeanTaskDef.WbsId field. */
	public static final int ID_WbsId = 9;
	/** String constant for the WbsId field. */
	public static final String FLD_WbsId = "WbsId";

	/** Index to the LeanTaskDef.ReviewRequired field. */
	public static final int ID_ReviewRequired = 10;
	/** String constant for the ReviewRequired field. */
	public static final String FLD_ReviewRequired = "ReviewRequired";

	/** Index to the LeanTaskDef.StartDate field. */
	public static final int ID_StartDate = 11;
	/** String constant for the StartDate field. */
	public static final String FLD_StartDate = "StartDate";

	/** Index to the LeanTaskDef.UseOnlyWorkDays field. */
	public static final int ID_UseOnlyWorkDays = 12;
	/** String constant for the UseOnlyWorkDays field. */
	public static final String FLD_UseOnlyWorkDays = "UseOnlyWorkDays";

	/** Index to the LeanTaskDef.CompletedDate field. */
	public static final int ID_CompletedDate = 13;
	/** String constant for the CompletedDate field. */
	public static final String FLD_CompletedDate = "CompletedDate";

	/** Index to the LeanTaskDef.DueDate field. */
	public static final int ID_DueDate = 14;
	/** String constant for the DueDate field. */
	public static final String FLD_DueDate = "DueDate";

	/** Index to the LeanTaskDef.Duration field. */
	public static final int ID_Duration = 15;
	/** String constant for the Duration field. */
	public static final String FLD_Duration = "Duration";

	/** Index to the LeanTaskDef.Company field. */
	public static final int ID_Company = 16;
	/** String constant for the Company field. */
	public static final String FLD_Company = "Company";

	/** Index to the LeanTaskDef.Overdue field. */
	public static final int ID_Overdue = 17;
	/** String constant for the Overdue field. */
	public static final String FLD_Overdue = "Overdue";

	/** Index to the LeanTaskDef.Flag field. */
	public static final int ID_Flag = 18;
	/** String constant for the Flag field. */
	public static final String FLD_Flag = "Flag";

	/** Index to the LeanTaskDef.Status field. */
	public static final int ID_Status = 19;
	/** String constant for the Status field. */
	public static final String FLD_Status = "Status";

	/** Index to the LeanTaskDef.StatusCompletion field. */
	public static final int ID_StatusCompletion = 20;
	/** String constant for the StatusCompletion field. */
	public static final String FLD_StatusCompletion = "StatusCompletion";

	/** Index to the LeanTaskDef.TaskType field. */
	public static final int ID_TaskType = 21;
	/** String constant for the TaskType field. */
	public static final String FLD_TaskType = "TaskType";

	/** Index to the LeanTaskDef.StatusDates field. */
	public static final int ID_StatusDates = 22;
	/** String constant for the StatusDates field. */
	public static final String FLD_StatusDates = "StatusDates";

	/** Index to the LeanTaskDef.CreateDate field. */
	public static final int ID_CreateDate = 23;
	/** String constant for the CreateDate field. */
	public static final String FLD_CreateDate = "CreateDate";

	/** Index to the LeanTaskDef.ProposedDueDate field. */
	public static final int ID_ProposedDueDate = 24;
	/** String constant for the ProposedDueDate field. */
	public static final String FLD_ProposedDueDate = "ProposedDueDate";

	/** Index to the LeanTaskDef.LastUpdateDate field. */
	public static final int ID_LastUpdateDate = 25;
	/** String constant for the LastUpdateDate field. */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/** Index to the LeanTaskDef.CreateUser field. */
	public static final int ID_CreateUser = 26;
	/** String constant for the CreateUser field. */
	public static final String FLD_CreateUser = "CreateUser";

	/** Index to the LeanTaskDef.LastUpdateUser field. */
	public static final int ID_LastUpdateUser = 27;
	/** String constant for the LastUpdateUser field. */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/** Index to the LeanTaskDef.IsBaseline field. */
	public static final int ID_IsBaseline = 28;
	/** String constant for the IsBaseline field. */
	public static final String FLD_IsBaseline = "IsBaseline";

	/** Index to the LeanTaskDef.IsTemplate field. */
	public static final int ID_IsTemplate = 29;
	/** String constant for the IsTemplate field. */
	public static final String FLD_IsTemplate = "IsTemplate";

	/**
	 * The primary key is the single LeanTaskId field.
	 */
	private static final int[] primaryKeyIndices = new int[] {
		ID_LeanTaskId
	};

	/**
	 * No alternate key is defined.
	 */
	private static final int[] alternateKeyIndices = new int[] {
	};

	/**
	 * Names must match the FLD_ constants. The same pair, ActivityId and LeanTaskShortName, also
	 * forms the unique constraint set in the constructor.
	 */
	private static final String[] uniqueFieldNames = new String[] {
		FLD_LeanTaskShortName,
		FLD_ActivityId
	};

	/**
	 * No lookup field is defined.
	 */
	private static final String lookupFieldName = null;

	/**
	 * Each join maps one source field index to one target field index by position, so the two
	 * arrays must keep the same length. The first join supplies the task. columns (ActivityCode,
	 * ActivityName, WbsId and ReviewRequired), and the second supplies project. for
	 * ProjectShortName and IsBaseline. The third join alias is the only source of alias_projwbs,
	 * which IsTemplate reads, and it matches only rows where proj_node_flag is 'Y'. Deleting a
	 * lean task takes no action on the joined objects.
	 */
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {
		new JoinedObjectDef(
			null, // ReferenceFieldName
			new String[] { // Relations
				"leantask.task_id=task.task_id"
			}, 
			LEANTASK_BO_NAME, // SourceBOName
			ID_ActivityId, 
			"Activity", // TargetBOName
			3,
			DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"Project", // ReferenceFieldName
			new String[] { // Relations
				"leantask.proj_id=project.proj_id"
			}, 
			LEANTASK_BO_NAME, // SourceBOName
			ID_ProjectId, 
			"Projwbs", // TargetBOName
			36,
			DeleteMethod.Nothing,
			false,
			"1"
		),
		new JoinedObjectDef(
			"ProjwbsTemplate", // ReferenceFieldName
			new String[] { // Relations
				"leantask.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"
			}, 
			LEANTASK_BO_NAME, // SourceBOName
			ID_ProjectId, 
			"Projwbs", // TargetBOName
			5,
			DeleteMethod.Nothing,
			false,
			"1"
		)
	};

	/**
	 * Entries follow ID order 0 to 29, so each one sits at the position of its ID constant.
	 * setIntegrationAttributes takes pipe-separated key,value pairs, and "name" gives the
	 * integration field name, for example LeanTaskId is exposed as ObjectId. Fields read from
	 * joined tables are ReadOnly either here or in their integration access. Duration has a
	 * minimum of 0 and no maximum. UseOnlyWorkDays, Overdue and Flag default to "false" and have a
	 * length of 1. IsBaseline is 'Y' when project.orig_proj_id is not null. IsTemplate is 'Y' only
	 * when the alias status is 'WS_Template', and it is ServerOnly.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
		new FieldDef(
			ID_LeanTaskId,
			FLD_LeanTaskId,
			"=leantask.lean_task_id",
			4006,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
			new FieldDef(ID_ActivityId,
			FLD_ActivityId,
			"=leantask.task_id",
			4006,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
			new FieldDef(ID_ActivityCode,
			FLD_ActivityCode,
			"=task.task_code",
			4010,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
			new FieldDef(ID_ProjectId,
			FLD_ProjectId,
			"=leantask.proj_id",
			4006,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),
			new FieldDef(ID_ProjectShortName,
			FLD_ProjectShortName,
			"=project.proj_short_name",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true|sourceSchema,Project"),
			new FieldDef(ID_LeanTaskName,
			FLD_LeanTaskName,
			"=leantask.lean_task_name",
			4010,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setLengthRanges(null, 120)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
			new FieldDef(ID_LeanTaskShortName,
			FLD_LeanTaskShortName,
			"=leantask.lean_task_short_name",
			4010,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setLengthRanges(null, 120)
			.setIntegrationAttributes("filterable,true|orderable,true|name,LeanTaskId|notEmpty,true|supportsEventing,true"),
			new FieldDef(ID_SequenceNum,
			FLD_SequenceNum,
			"=leantask.seq_num",
			4007,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
			new FieldDef(ID_ActivityName,
			FLD_ActivityName,
			"=task.task_name",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 120)
			.setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
			new FieldDef(ID_WbsId,
			FLD_WbsId,
			"=task.wbs_id",
			4006,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|access,ReadOnly"),
			new FieldDef(ID_ReviewRequired,
			FLD_ReviewRequired,
			"=task.control_updates_flag",
			4009,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 1),
			new FieldDef(ID_StartDate,
			FLD_StartDate,
			"=leantask.start_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("name,StartDate|filterable,true|orderable,true"),
			new FieldDef(ID_UseOnlyWorkDays,
			FLD_UseOnlyWorkDays,
			"=leantask.use_only_work_days",
			4009,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setDefaultValue("false", null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes("filterable,true|orderable,true|name,IsUseOnlyWorkDays"),
			new FieldDef(ID_CompletedDate,
			FLD_CompletedDate,
			"=leantask.completed_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("name,CompletedDate|filterable,true|orderable,true"),
			new FieldDef(ID_DueDate,
			FLD_DueDate,
			"=leantask.due_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("name,DueDate|filterable,true|orderable,true"),
			new FieldDef(ID_Duration,
			FLD_Duration,
			"=leantask.duration",
			4005,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setValueRanges(FieldDef.parseNumber("0"), null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Duration"),
			new FieldDef(ID_Company,
			FLD_Company,
			"=leantask.company",
			4010,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Company"),
			new FieldDef(ID_Overdue,
			FLD_Overdue,
			"=leantask.overdue",
			4009,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setDefaultValue("false", null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes("filterable,true|orderable,true|name,IsOverdue"),
			new FieldDef(ID_Flag,
			FLD_Flag,
			"=leantask.imp_tsk_flag",
			4009,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setDefaultValue("false", null)
			.setLengthRanges(null, 1)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Flag"),
			new FieldDef(ID_Status,
			FLD_Status,
			"=leantask.status",
			4011,
			FieldAccess.None,
			false,
			false,
			null,
			"Status")
			.setLengthRanges(null, 100)
			.setIntegrationAttributes("filterable,true|orderable,true|name,Status"),
			new FieldDef(ID_StatusCompletion,
			FLD_StatusCompletion,
			"=leantask.status_cmpl",
			4011,
			FieldAccess.None,
			false,
			false,
			null,
			"StatusCompletion")
			.setLengthRanges(null, 100)
			.setIntegrationAttributes("filterable,true|orderable,true|name,StatusCompletion"),
			new FieldDef(ID_TaskType,
			FLD_TaskType,
			"=leantask.task_type",
			4011,
			FieldAccess.None,
			false,
			false,
			null,
			"TaskType")
			.setLengthRanges(null, 20)
			.setIntegrationAttributes("filterable,true|orderable,true|name,TaskType"),
			new FieldDef(ID_StatusDates,
			FLD_StatusDates,
			"=leantask.status_dts",
			4011,
			FieldAccess.None,
			false,
			false,
			null,
			"StatusDates")
			.setLengthRanges(null, 100)
			.setIntegrationAttributes("filterable,true|orderable,true|name,StatusDates"),
			new FieldDef(ID_CreateDate,
			FLD_CreateDate,
			"=leantask.create_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_ProposedDueDate,
			FLD_ProposedDueDate,
			"=leantask.proposed_due_date",
			4001,
			FieldAccess.None,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("name,ProposedDueDate|filterable,true|orderable,true"),
			new FieldDef(ID_LastUpdateDate,
			FLD_LastUpdateDate,
			"=leantask.update_date",
			4001,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null)
			.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser,
			FLD_CreateUser,
			"=leantask.create_user",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser,
			FLD_LastUpdateUser,
			"=leantask.update_user",
			4010,
			FieldAccess.ReadOnly,
			false,
			false,
			null,
			null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_IsBaseline,
			FLD_IsBaseline,
			"=decode(project.orig_proj_id, null, 'N', 'Y')",
			4017,
			FieldAccess.None,
			false,
			true,
			null,
			null)
			.setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_IsTemplate,
			FLD_IsTemplate,
			"=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
			4017,
			FieldAccess.ServerOnly,
			false,
			true,
			null,
			null)
			.setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
	};

	/**
	 * Empty, so this object declares no search indices.
	 */
	private static String[] searchIndices = new String[]{
			};	

	/**
	 * No search display field is set.
	 */
	private static String searchDisplayField = null;

	/**
	 * Empty, so no fields are stored for search.
	 */
	private static String[] searchStoredFields = new String[]{
			};	

	/**
	 * These maps are built from fieldDefs and passed to the constructor.
	 */
	private static final Map<String, Integer> fieldIndexByName;
	private static final Map<String, Integer> fieldIndexByColumn;
	static {
		// This static block must stay above LEANTASK_DEF; otherwise the constructor would see null
		// maps.
		fieldIndexByName   = buildFieldNameToIndexMap(fieldDefs);
		fieldIndexByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
	}


	/** The singleton LeanTaskDef. */
	public static final LeanTaskDef LEANTASK_DEF = new LeanTaskDef();

	/**
	 * Always returns the one instance created at class load.
	 */
	public static LeanTaskDef getInstance() {
		return LEANTASK_DEF;
	}

	/**
	 * Private so that LEANTASK_DEF stays the only instance.
	 */
	private LeanTaskDef() {
		// Unlike JobRunDef, this object is cached and tracked in history, and "Activity" is passed
		// as its parent bo name.
		super(
		    LEANTASK_BO_NAME,
		    LEANTASK_SERVER_BO_NAME,
		    LEANTASK_INTEGRATION_BO_NAME,
		    tableName,
		    true,
		    true,
		    primaryKeyIndices[0],
		    alternateKeyIndices.length > 0 ? alternateKeyIndices[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIndexByName,
		    fieldIndexByColumn,
		    joinedObjectDefs,
		    uniqueFieldNames,
		    lookupFieldName,
		    false,
		    "Activity",
		    null,
		    false);
		// Sequence numbers are kept in SequenceNum and scoped by ActivityId. This runs after
		// super, so the superclass constructor does not see it.
		this.m_sequenceNumber = new SequenceNumberDef(this,
			new int[] { ID_ActivityId, ID_SequenceNum } );
		// Within one activity, LeanTaskShortName must be unique.
		this.m_uniqueConstraints = new UniqueConstraintDef[] {
			new UniqueConstraintDef(this,
			new int[] { ID_ActivityId, ID_LeanTaskShortName }, "null" )
		};

	}

	/**
	 * Fixed label naming the bo, used when the definition is printed.
	 */
	@Override
	public String toString() {
		return "BusinessObjectDef[LeanTask]";
	}

	/**
	 * Always allows creation of this object.
	 */
	public boolean canCreate() {
        return true;
    }

    /**
     * Returns the shared empty array declared above.
     */
    public String[] getSearchIndices() {
        return searchIndices;
    }

	/**
	 * Always null for this object.
	 */
	public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns the shared empty array declared above.
     */
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (com.pelsavia.bo.defs.FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}
