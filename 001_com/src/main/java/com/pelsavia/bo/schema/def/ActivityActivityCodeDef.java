/*
 * Links an activity (taskactv.task_id) to one code value (actv_code_id) of an activity code type,
 * and shares that description as one instance. Its fields combine taskactv's own columns with
 * columns read from task, project, actvtype, actvcode and an aliased projwbs row through the joins
 * declared here. It also has two Y/N decode expressions and two fields built from lists of other
 * field names. Static initializers fill the arrays, build the name and column maps, and then
 * create the instance. Its constructor passes all of this to StaticBusinessObjectDef with
 * "Activity" as the root object and adds one unique constraint.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ActivityActivityCodeDef extends StaticBusinessObjectDef {
	private static final long serialVersionUID = 288939469L;

	/**
	 * The object is named ActivityActivityCode internally and on the server, but
	 * ActivityCodeAssignment for integration.
	 */
	public static final String ACTIVITYACTIVITYCODE_BO_NAME = "ActivityActivityCode";
	public static final String ACTIVITYACTIVITYCODE_SERVER_BO_NAME = "ActivityActivityCode";
	public static final String ACTIVITYACTIVITYCODE_INTEGRATION_BO_NAME = "ActivityCodeAssignment";

	/**
	 * Rows come from the taskactv table of PMDB, with no auxiliary object. There is no
	 * rootObjectName field; the root name "Activity" is passed as a literal in the constructor.
	 */
	private static final String tableName = "taskactv";
	private static final String databaseName = "PMDB";
	private static final String auxiliaryName = null;

	/**
	 * Ids 0 to 25 follow the order of the fields array. Only fields 0, 4, 6, 7 and 17 to 20 read
	 * taskactv columns; the rest come from joined tables or expressions.
	 */
	public static final int ID_ActivityId = 0;
	public static final String FLD_ActivityId = "ActivityId";

	/**
	 * Integration names shift one step from these names. ActivityId is exposed as ActivityObjectId
	 * and ActivityCode as ActivityId, and likewise ProjectId as ProjectObjectId and
	 * ProjectShortName as ProjectId.
	 */
	public static final int ID_ActivityCode = 1;
	public static final String FLD_ActivityCode = "ActivityCode";

	public static final int ID_WbsId = 2;
	public static final String FLD_WbsId = "WbsId";

	public static final int ID_ActivityName = 3;
	public static final String FLD_ActivityName = "ActivityName";

	public static final int ID_ProjectId = 4;
	public static final String FLD_ProjectId = "ProjectId";

	public static final int ID_ProjectShortName = 5;
	public static final String FLD_ProjectShortName = "ProjectShortName";

	public static final int ID_ActivityCodeTypeId = 6;
	public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";

	public static final int ID_ActivityCodeId = 7;
	public static final String FLD_ActivityCodeId = "ActivityCodeId";

	public static final int ID_ActivityCodeType = 8;
	public static final String FLD_ActivityCodeType = "ActivityCodeType";

	public static final int ID_ActivityCodeTypeProjectId = 9;
	public static final String FLD_ActivityCodeTypeProjectId = "ActivityCodeTypeProjectId";

	public static final int ID_ActivityCodeName = 10;
	public static final String FLD_ActivityCodeName = "ActivityCodeName";

	public static final int ID_ShortName = 11;
	public static final String FLD_ShortName = "ShortName";

	public static final int ID_SequenceNum = 12;
	public static final String FLD_SequenceNum = "SequenceNum";

	public static final int ID_ParentActivityCodeId = 13;
	public static final String FLD_ParentActivityCodeId = "ParentActivityCodeId";

	public static final int ID_MaxCodeLength = 14;
	public static final String FLD_MaxCodeLength = "MaxCodeLength";

	public static final int ID_SecureCodeFlag = 15;
	public static final String FLD_SecureCodeFlag = "SecureCodeFlag";

	/**
	 * ActivityCodeTypeScope is the only field whose last FieldDef argument is set, to the string
	 * "ActivityCodeTypeScope". It is limited to 10 characters.
	 */
	public static final int ID_ActivityCodeTypeScope = 16;
	public static final String FLD_ActivityCodeTypeScope = "ActivityCodeTypeScope";

	public static final int ID_CreateDate = 17;
	public static final String FLD_CreateDate = "CreateDate";

	public static final int ID_LastUpdateDate = 18;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	public static final int ID_CreateUser = 19;
	public static final String FLD_CreateUser = "CreateUser";

	public static final int ID_LastUpdateUser = 20;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * IsBaseline and IsTemplate are computed Y/N values rather than stored columns. Only
	 * IsTemplate has FieldAccess.ServerOnly.
	 */
	public static final int ID_IsBaseline = 21;
	public static final String FLD_IsBaseline = "IsBaseline";

	public static final int ID_IsTemplate = 22;
	public static final String FLD_IsTemplate = "IsTemplate";

	/**
	 * ActivityCodeConcatName and EPSCodeTypeHierarchy are the only fields whose source string has
	 * no leading "=". Instead it names two other fields of this definition: ParentActivityCodeId
	 * with ShortName, and ActivityCodeTypeScope with ActivityCodeId.
	 */
	public static final int ID_ActivityCodeConcatName = 23;
	public static final String FLD_ActivityCodeConcatName = "ActivityCodeConcatName";

	public static final int ID_EPSCodeTypeHierarchy = 24;
	public static final String FLD_EPSCodeTypeHierarchy = "EPSCodeTypeHierarchy";

	public static final int ID_ReviewRequired = 25;
	public static final String FLD_ReviewRequired = "ReviewRequired";

	/**
	 * A row is keyed by activity and code type together, so it is identified by ActivityId plus
	 * ActivityCodeTypeId rather than by the code value. There is no parent key.
	 */
	private static final int[] primaryKeyIds = new int[] {
		ID_ActivityId,
		ID_ActivityCodeTypeId,
	};

	private static final int[] parentKeyIds = new int[] {
	};

	/**
	 * The unique field names pair ActivityId with ActivityCodeId. The constraint set in the
	 * constructor instead covers ActivityId with ActivityCodeTypeId, the same pair as the primary
	 * key.
	 */
	private static final String[] uniqueFieldNames = new String[] {
		FLD_ActivityId,
		FLD_ActivityCodeId,
	};

	private static final String orderByClause = null;
	
	/**
	 * All five joins use "1", DeleteMethod.Nothing and the flag false. The ActivityCode join is
	 * the only one with a null name. ProjwbsTemplate alone uses *= and reaches projwbs through the
	 * alias alias_projwbs, admitting rows whose proj_node_flag is 'Y' or NULL. IsTemplate reads
	 * status_code through that alias: decode gives 'Y' when it equals 'WS_Template' and 'N' for
	 * any other value, null included.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef(
			"Project",
			new String[] {
				"taskactv.proj_id=project.proj_id",
			},
			ACTIVITYACTIVITYCODE_BO_NAME, new int[] { ID_ProjectId },
			"Projwbs", new int[] { 36 }, DeleteMethod.Nothing,
			false, "1"
		),
		
		new JoinedObjectDef(
			"Activity",
			new String[] {
				"taskactv.task_id=task.task_id",
			},
			ACTIVITYACTIVITYCODE_BO_NAME, new int[] { ID_ActivityId },
			"Activity", new int[] { 3 }, DeleteMethod.Nothing,
			false, "1"
		),
		
		new JoinedObjectDef(
			null,
			new String[] {
				"taskactv.actv_code_id=actvcode.actv_code_id",
			},
			ACTIVITYACTIVITYCODE_BO_NAME, new int[] { ID_ActivityCodeId },
			"ActivityCode", new int[] { 0 }, DeleteMethod.Nothing,
			false, "1"
		),
		
		new JoinedObjectDef(
			"ActivityCodeType",
			new String[] {
				"taskactv.actv_code_type_id=actvtype.actv_code_type_id",
			},
			ACTIVITYACTIVITYCODE_BO_NAME, new int[] { ID_ActivityCodeTypeId },
			"ActivityCodeType", new int[] { 0 }, DeleteMethod.Nothing,
			false, "1"
		),
		
		new JoinedObjectDef(
			"ProjwbsTemplate",
			new String[] {
				"taskactv.proj_id*=alias_projwbs.proj_id and (alias_projwbs.proj_node_flag='Y' or alias_projwbs.proj_node_flag IS NULL )",
			},
			ACTIVITYACTIVITYCODE_BO_NAME, new int[] { ID_ProjectId },
			"Projwbs", new int[] { 5 }, DeleteMethod.Nothing,
			false, "1"
		),
		
	};

	/**
	 * Columns qualified by task, project, actvtype, actvcode or alias_projwbs are read through the
	 * joins above. Some fields with FieldAccess.None, such as ActivityCode and ActivityName, are
	 * still marked access,ReadOnly for integration. supportsEventing is set on ActivityId,
	 * ProjectId, ActivityCodeTypeId and ActivityCodeId. setODS("exposed,false") is applied to
	 * WbsId, ProjectShortName, IsBaseline and IsTemplate. For IsBaseline,
	 * decode(project.orig_proj_id, null, 'N', 'Y') gives 'N' when orig_proj_id is null and 'Y'
	 * when it has any value.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_ActivityId, FLD_ActivityId,
			"=taskactv.task_id",
			4006,
			FieldAccess.None,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ActivityObjectId"+
					"|supportsEventing,true"
			),
		
		new FieldDef(ID_ActivityCode, FLD_ActivityCode,
			"=task.task_code",
			4010,
			FieldAccess.None,
			false, true, null, null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly" +
					"|name,ActivityId"
			),
		
		new FieldDef(ID_WbsId, FLD_WbsId,
			"=task.wbs_id",
			4006,
			FieldAccess.None,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly" +
					"|name,WBSObjectId"
					)
					.setODS("exposed,false"),
		
		new FieldDef(ID_ActivityName, FLD_ActivityName,
			"=task.task_name",
			4010,
			FieldAccess.None,
			false, false, null, null)
			.setLengthRanges(null, 120)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly" +
					"|name,ActivityName"
			),
		
		new FieldDef(ID_ProjectId, FLD_ProjectId,
			"=taskactv.proj_id",
			4006,
			FieldAccess.ClientReadOnly,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly" +
					"|name,ProjectObjectId"+
					"|supportsEventing,true"
			),
		
		new FieldDef(ID_ProjectShortName, FLD_ProjectShortName,
			"=project.proj_short_name",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"access,ReadOnly" +
					"|filterable,true" +
					"|orderable,true" +
					"|name,ProjectId"
			)
			.setODS("exposed,false"),
		
		new FieldDef(ID_ActivityCodeTypeId, FLD_ActivityCodeTypeId,
			"=taskactv.actv_code_type_id",
			4006,
			FieldAccess.ClientReadOnly,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ActivityCodeTypeObjectId" +
					"|access,ReadOnly"+
					"|supportsEventing,true"
			),
		
		new FieldDef(ID_ActivityCodeId, FLD_ActivityCodeId,
			"=taskactv.actv_code_id",
			4006,
			FieldAccess.None,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ActivityCodeObjectId"+
					"|supportsEventing,true"
			),
		
		new FieldDef(ID_ActivityCodeType, FLD_ActivityCodeType,
			"=actvtype.actv_code_type",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly" +
					"|name,ActivityCodeTypeName"
			),
		
		new FieldDef(ID_ActivityCodeTypeProjectId, FLD_ActivityCodeTypeProjectId,
			"=actvtype.proj_id",
			4006,
			FieldAccess.None,
			false, false, null, null)
			
			,
		
		new FieldDef(ID_ActivityCodeName, FLD_ActivityCodeName,
			"=actvcode.actv_code_name",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 120)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ActivityCodeDescription"+
					         "|access,ReadOnly"
			),
		
		new FieldDef(ID_ShortName, FLD_ShortName,
			"=actvcode.short_name",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 60)
			.setIntegrationAttributes(
					"filterable,true" +
					"|orderable,true" +
					"|name,ActivityCodeValue" +
					         "|access,ReadOnly"
			),
		
		new FieldDef(ID_SequenceNum, FLD_SequenceNum,
			"=actvtype.seq_num",
			4007,
			FieldAccess.None,
			false, false, null, null)
			
			,
		
		new FieldDef(ID_ParentActivityCodeId, FLD_ParentActivityCodeId,
			"=actvcode.parent_actv_code_id",
			4006,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			,
		
		new FieldDef(ID_MaxCodeLength, FLD_MaxCodeLength,
			"=actvtype.actv_short_len",
			4007,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			,
		
		new FieldDef(ID_SecureCodeFlag, FLD_SecureCodeFlag,
			"=actvtype.super_flag",
			4017,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 1)
			,
		
		new FieldDef(ID_ActivityCodeTypeScope, FLD_ActivityCodeTypeScope,
			"=actvtype.actv_code_type_scope",
			4011,
			FieldAccess.ReadOnly,
			false, false, null, "ActivityCodeTypeScope")
			.setLengthRanges(null, 10)
			.setIntegrationAttributes(
					"name,ActivityCodeTypeScope" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_CreateDate, FLD_CreateDate,
			"=taskactv.create_date",
			4001,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"name,CreateDate" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
			"=taskactv.update_date",
			4001,
			FieldAccess.ReadOnly,
			false, false, null, null)
			
			.setIntegrationAttributes(
					"name,LastUpdateDate" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_CreateUser, FLD_CreateUser,
			"=taskactv.create_user",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes(
					"name,CreateUser" +
					"|filterable,true" +
					"|orderable,true" +
					"|access,ReadOnly"
			),
		
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
			"=taskactv.update_user",
			4010,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 255)
			.setIntegrationAttributes(
					"name,LastUpdateUser" +
					"|filterable,true" +
					"|orderable,true" +
					         "|access,ReadOnly"
			),
		
		new FieldDef(ID_IsBaseline, FLD_IsBaseline,
			"=decode(project.orig_proj_id, null, 'N', 'Y')",
			4017,
			FieldAccess.None,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"name,IsBaseline" +
					"|filterable,true" +
					"|orderable,true" +
					         "|access,ReadOnly"
			)
			.setODS("exposed,false"),
		
		new FieldDef(ID_IsTemplate, FLD_IsTemplate,
			"=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
			4017,
			FieldAccess.ServerOnly,
			false, true, null, null)
			
			.setIntegrationAttributes(
					"name,IsTemplate" +
					"|filterable,true" +
					"|orderable,true" +
					                         "|access,ReadOnly"
			)
			.setODS("exposed,false"),
		
		new FieldDef(ID_ActivityCodeConcatName, FLD_ActivityCodeConcatName,
			"ParentActivityCodeId,ShortName",
			4010,
			FieldAccess.None,
			false, true, null, null),
		
		new FieldDef(ID_EPSCodeTypeHierarchy, FLD_EPSCodeTypeHierarchy,
			"ActivityCodeTypeScope,ActivityCodeId",
			4010,
			FieldAccess.None,
			false, false, null, null),
		
		new FieldDef(ID_ReviewRequired, FLD_ReviewRequired,
			"=task.control_updates_flag",
			4009,
			FieldAccess.ReadOnly,
			false, false, null, null)
			.setLengthRanges(null, 1)
			
	};
	/**
	 * As in AccountDef, no search indices or display field are set, and stored fields is an empty
	 * array.
	 */
	private static String[]searchIndices=new String[]{
	};
	private static String searchDisplayField=null;
	private static String[] searchStoredFields = new String[0];
	
	private static final Map<String, Integer> fieldIdsByName;
	private static final Map<String, Integer> fieldIdsByColumn;
	static {
		// These maps are built after fields in textual order and before the instance is created
		// below, so the constructor receives filled maps rather than null.
		fieldIdsByName = buildFieldIdsByName(fields);
		fieldIdsByColumn = buildFieldIdsByColumn(fields);
	}
	
	public static final ActivityActivityCodeDef ACTIVITYACTIVITYCODE_DEF;
	static {
		// The sole instance is created last, so every static table it hands over is already
		// initialized.
		ACTIVITYACTIVITYCODE_DEF = new ActivityActivityCodeDef();
	}
	
	/**
	 * Retrieves the sole instance of the singleton.
	 **/
	public static ActivityActivityCodeDef getInstance() {
		return ACTIVITYACTIVITYCODE_DEF;
	}
	
	/**
	 * Only the static initializer creates the sole instance.
	 **/
	private ActivityActivityCodeDef() {
		// The arguments follow the same positional layout as AccountDef's super call. The
		// differences are that the seventh argument is true instead of false and the root object
		// name is "Activity" instead of null.
		super(
				ACTIVITYACTIVITYCODE_BO_NAME,
				ACTIVITYACTIVITYCODE_SERVER_BO_NAME,
				ACTIVITYACTIVITYCODE_INTEGRATION_BO_NAME,
				tableName,
				databaseName,
				false,
				true,
				primaryKeyIds, parentKeyIds,
				-1,
				-1,
				fields,
				fieldIdsByName,
				fieldIdsByColumn,
				joinedObjects,
				uniqueFieldNames,
				orderByClause,
				false,
				"Activity",
				auxiliaryName
		);
		// This is assigned after super returns because `this` cannot be used as an argument to the
		// super call. The single constraint repeats the primary-key pair and passes the same
		// "null" string as AccountDef does.
		uniqueConstraintDefs = new UniqueConstraintDef[] {
				new UniqueConstraintDef(this, new int[] { ID_ActivityId , ID_ActivityCodeTypeId }, "null"),
		};
	}
	
	@Override
	public String toString() {
		return "BusinessObjectDef[ActivityActivityCode]";
	}
	
	/**
	 * Answers true, unlike AccountDef. This class also leaves isGlobal to the superclass rather
	 * than overriding it.
	 */
	@Override
	public boolean canCreate() {
		return true;
	}
	
	@Override
	public String[] getSearchIndices(){
		return searchIndices;
	}
	
	@Override
	public String getSearchDisplayField(){
		return searchDisplayField;
	}
	@Override
	public String[] getSearchStoredFields(){
		return searchStoredFields;
	}
	
}
