package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;

import java.util.Map;

public class ScheduleOptionDef extends
		com.pelsavia.bo.defs.StaticBusinessObjectDef {

	private static final long serialVersionUID = -671921689L;

	public static final String SCHEDULEOPTION_BO_NAME = "ScheduleOption";
	public static final String SCHEDULEOPTION_SERVER_BO_NAME = "ScheduleOption";
	public static final String SCHEDULEOPTION_INTEGRATION_BO_NAME = "ScheduleOptions";

	private static final String dbType = "users";
	private static final String schemaName = "PMDB";
	private static final String sequenceName = null;
	private static final String synonymName = null;

	public static final int ID_UserId = 0;
	public static final String FLD_UserId = "UserId";

	public static final int ID_ProjectId = 1;
	public static final String FLD_ProjectId = "ProjectId";

	public static final int ID_UserName = 2;
	public static final String FLD_UserName = "UserName";

	public static final int ID_ProjectShortName = 3;
	public static final String FLD_ProjectShortName = "ProjectShortName";

	public static final int ID_ProjPropData = 4;
	public static final String FLD_ProjPropData = "ProjPropData";

	public static final int ID_UserData = 5;
	public static final String FLD_UserData = "UserData";

	public static final int ID_PriorityList = 6;
	public static final String FLD_PriorityList = "PriorityList";

	public static final int ID_ScheduleLevelAuto = 7;
	public static final String FLD_ScheduleLevelAuto = "ScheduleLevelAuto";

	public static final int ID_ScheduleSyncResourcePrices = 8;
	public static final String FLD_ScheduleSyncResourcePrices = "ScheduleSyncResourcePrices";

	public static final int ID_ScheduleIgnoreOuterDepend = 9;
	public static final String FLD_ScheduleIgnoreOuterDepend = "ScheduleIgnoreOuterDepend";

	public static final int ID_SchedProgActType = 10;
	public static final String FLD_SchedProgActType = "SchedProgActType";

	public static final int ID_ScheduleOpenCritical = 11;
	public static final String FLD_ScheduleOpenCritical = "ScheduleOpenCritical";

	public static final int ID_ScheduleUseExpectedFinish = 12;
	public static final String FLD_ScheduleUseExpectedFinish = "ScheduleUseExpectedFinish";

	public static final int ID_ScheduleLagEarlyStart = 13;
	public static final String FLD_ScheduleLagEarlyStart = "ScheduleLagEarlyStart";

	public static final int ID_CriticalActivityFloatThreshold = 14;
	public static final String FLD_CriticalActivityFloatThreshold = "CriticalActivityFloatThreshold";

	public static final int ID_CriticalFloatThreshold = 15;
	public static final String FLD_CriticalFloatThreshold = "CriticalFloatThreshold";

	public static final int ID_ScheduleFloatType = 16;
	public static final String FLD_ScheduleFloatType = "ScheduleFloatType";

	public static final int ID_ScheduleRelationshipLagCalendar = 17;
	public static final String FLD_ScheduleRelationshipLagCalendar = "ScheduleRelationshipLagCalendar";

	public static final int ID_CriticalActivityPathType = 18;
	public static final String FLD_CriticalActivityPathType = "CriticalActivityPathType";

	public static final int ID_EnableMultipleFloatPaths = 19;
	public static final String FLD_EnableMultipleFloatPaths = "EnableMultipleFloatPaths";

	public static final int ID_UseTotalFloatForMultipleFloatPaths = 20;
	public static final String FLD_UseTotalFloatForMultipleFloatPaths = "UseTotalFloatForMultipleFloatPaths";

	public static final int ID_MultipleFloatPathsKeyActivityId = 21;
	public static final String FLD_MultipleFloatPathsKeyActivityId = "MultipleFloatPathsKeyActivityId";

	public static final int ID_MultipleFloatPathsKeyActivityShortName = 22;
	public static final String FLD_MultipleFloatPathsKeyActivityShortName = "MultipleFloatPathsKeyActivityShortName";

	public static final int ID_MultipleFloatPathsKeyActivityName = 23;
	public static final String FLD_MultipleFloatPathsKeyActivityName = "MultipleFloatPathsKeyActivityName";

	public static final int ID_LimitMultipleFloatPaths = 24;
	public static final String FLD_LimitMultipleFloatPaths = "LimitMultipleFloatPaths";

	public static final int ID_MaximumMultipleFloatPaths = 25;
	public static final String FLD_MaximumMultipleFloatPaths = "MaximumMultipleFloatPaths";

	public static final int ID_CriticalPathType = 26;
	public static final String FLD_CriticalPathType = "CriticalPathType";

	public static final int ID_UseProjectEndDateForFloat = 27;
	public static final String FLD_UseProjectEndDateForFloat = "UseProjectEndDateForFloat";

	public static final int ID_ResourceList = 28;
	public static final String FLD_ResourceList = "ResourceList";

	public static final int ID_PreserveScheduledEarlyAndLateDates = 29;
	public static final String FLD_PreserveScheduledEarlyAndLateDates = "PreserveScheduledEarlyAndLateDates";
	
	public static final int ID_LevelWithinFloat = 30;
	public static final String FLD_LevelWithinFloat = "LevelWithinFloat";
	
	public static final int ID_MinFloatToPreserve = 31;
	public static final String FLD_MinFloatToPreserve = "MinFloatToPreserve";
	
	public static final int ID_OverAllocationPercentage = 32;
	public static final String FLD_OverAllocationPercentage = "OverAllocationPercentage";
	
	public static final int ID_LevelAllResources = 33;
	public static final String FLD_LevelAllResources = "LevelAllResources";

	public static final int ID_IncludeExternalResAss = 34;
	public static final String FLD_IncludeExternalResAss = "IncludeExternalResAss";

	public static final int ID_ExternalProjectPriorityLimit = 35;
	public static final String FLD_ExternalProjectPriorityLimit = "ExternalProjectPriorityLimit";

	public static final int ID_CreateDate = 36;
	public static final String FLD_CreateDate = "CreateDate";

	public static final int ID_LastUpdateDate = 37;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	public static final int ID_CreateUser = 38;
	public static final String FLD_CreateUser = "CreateUser";

	public static final int ID_LastUpdateUser = 39;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	private static final int[] primaryKeyIds = new int[] { ID_UserId,
			ID_ProjectId };

	private static final int[] alternateKeyIds = new int[] {};

	private static final String[] uniqueKeyNames = null;

	private static final String defaultOrder = null;

	// outer join from users to their pm_settings user data
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] { new JoinedObjectDef(
			"UserDataJoin", new String[] {
					"users.user_id*=userdata.user_id and userdata.topic_name = 'pm_settings'" },
			SCHEDULEOPTION_BO_NAME, new int[] { ID_UserId }, "User",
			new int[] { 1 }, DeleteMethod.Nothing, false, "1") };

	private static final FieldDef[] fieldDefs;
	static {
		String UserProps = "ProjPropData";
		String CritThreshDef = "=project.critical_drtn_hr_cnt";
		String CriticalPathType = "=project.critical_path_type";

		fieldDefs = new FieldDef[] {
				new FieldDef(
						ID_UserId,
						FLD_UserId,
						"=users.user_id",
						4006, FieldAccess.None, false, false,
						null, null)
						.setIntegrationAttributes("name,UserObjectId|access,ReadOnly|filterable,true|orderable,false"),
				new FieldDef(
						ID_ProjectId,
						FLD_ProjectId,
						"=project.proj_id",
						4006, FieldAccess.None, false, false,
						null, null)
						.setIntegrationAttributes("name,ProjectObjectId|access,ReadOnly|filterable,true|orderable,false"),
				new FieldDef(ID_UserName, FLD_UserName,
						"=users.user_name", 4010,
						FieldAccess.None, false, false, null, null)
						.setLengthRanges(null, 255)
						.setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,UserName"),
				new FieldDef(ID_ProjectShortName, FLD_ProjectShortName,
						"=project.proj_short_name", 4010,
						FieldAccess.None, false, false, null, null)
						.setLengthRanges(null, 40)
						.setIntegrationAttributes("name,ProjectId|filterable,false|orderable,false|access,ReadOnly"),

				new FieldDef(ID_ProjPropData, FLD_ProjPropData,
						"UserId, ProjectId", 4010, FieldAccess.ServerOnly,
						false, false, null, null),
				new FieldDef(
						ID_UserData,
						FLD_UserData,
						"UserId, ProjectId",
						4010, FieldAccess.ServerOnly, false, false,
						null, null),

				new FieldDef(ID_PriorityList, FLD_PriorityList, UserProps,
						4026, FieldAccess.None, true, false,
						null,
						null)
						.setIntegrationAttributes("name,PriorityList|filterable,false|orderable,false"),
				new FieldDef(ID_ScheduleLevelAuto,
						FLD_ScheduleLevelAuto, "UserData",
						4009, FieldAccess.None, true, false,
						null, null).setDefaultValue("N", null),
				new FieldDef(ID_ScheduleSyncResourcePrices,
						FLD_ScheduleSyncResourcePrices, "UserData",
						4009, FieldAccess.None, true, false,
						null, null).setDefaultValue("N", null),
				new FieldDef(
						ID_ScheduleIgnoreOuterDepend,
						FLD_ScheduleIgnoreOuterDepend, UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setDefaultValue("N", null)
					.setIntegrationAttributes("name,IgnoreOtherProjectRelationships|filterable,false|orderable,false"),
				new FieldDef(
						ID_SchedProgActType,
						FLD_SchedProgActType,
						UserProps,
						4011,
						FieldAccess.None, true, false, null,
						"SchedProgActType").setDefaultValue(
						SchedProgActType.getSchedProgActType("3").toString(),
						null)
					.setIntegrationAttributes("name,OutOfSequenceScheduleType|enumType,OutOfSequenceScheduleType|filterable,false|orderable,false"),
				new FieldDef(ID_ScheduleOpenCritical,
						FLD_ScheduleOpenCritical, UserProps,
						4009, FieldAccess.None, true, false,
						null, null).setDefaultValue("N", null)
				.setIntegrationAttributes("name,MakeOpenEndedActivitiesCritical|filterable,false|orderable,false"),
				new FieldDef(ID_ScheduleUseExpectedFinish,
						FLD_ScheduleUseExpectedFinish, UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setIntegrationAttributes("name,UseExpectedFinishDates|filterable,false|orderable,false"),
				new FieldDef(
						ID_ScheduleLagEarlyStart,
						FLD_ScheduleLagEarlyStart,
						UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setDefaultValue("Y", null)
					.setIntegrationAttributes("name,StartToStartLagCalculationType|filterable,false|orderable,false"),
				new FieldDef(
						ID_CriticalActivityFloatThreshold,
						FLD_CriticalActivityFloatThreshold,
						"CriticalFloatThreshold",
						4004,
						FieldAccess.None, true, false, null,
						null).setDefaultValue("0", null)
					.setIntegrationAttributes("filterable,false|orderable,false|name,CriticalActivityFloatThreshold"),
				new FieldDef(
						ID_CriticalFloatThreshold,
						FLD_CriticalFloatThreshold,
						CritThreshDef,
						4005,
						FieldAccess.None, false, false, null,
						null),
				new FieldDef(
						ID_ScheduleFloatType,
						FLD_ScheduleFloatType,
						UserProps,
						4011,
						FieldAccess.None, true, true, null,
						"ScheduleFloatType").setDefaultValue(
						ScheduleFloatType.getScheduleFloatType("ft_ff")
								.toString(), null)
					.setIntegrationAttributes("name,ComputeTotalFloatType|filterable,false|orderable,false"),
				new FieldDef(
						ID_ScheduleRelationshipLagCalendar,
						FLD_ScheduleRelationshipLagCalendar,
						UserProps,
						4011,
						FieldAccess.None, true, true, null,
						"ScheduleRelationshipLagCalendar")
						.setDefaultValue(
								ScheduleRelationshipLagCalendar
										.getScheduleRelationshipLagCalendar(
												"rcal_predecessor").toString(),
								"p3ec\u0001rcal_Predecessor")
					.setIntegrationAttributes("name,RelationshipLagCalendar|filterable,false|orderable,false"),

				new FieldDef(ID_CriticalActivityPathType,
						FLD_CriticalActivityPathType, "CriticalPathType",
						4011, FieldAccess.None, true, true, null,
						"CriticalActivityPathType")
						.setDefaultValue(
								CriticalActivityPathType
										.getCriticalActivityPathType(
												"ct_totfloat").toString(), null)
					.setIntegrationAttributes("filterable,false|orderable,false|name,CriticalActivityPathType"),
				new FieldDef(ID_EnableMultipleFloatPaths,
						FLD_EnableMultipleFloatPaths, UserProps,
						4009, FieldAccess.None, true, false,
						null, null).setIntegrationAttributes("name,MultipleFloatPathsEnabled|filterable,false|orderable,false"),
				new FieldDef(ID_UseTotalFloatForMultipleFloatPaths,
						FLD_UseTotalFloatForMultipleFloatPaths, UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setIntegrationAttributes("name,MultipleFloatPathsUseTotalFloat|filterable,false|orderable,false"),
				new FieldDef(ID_MultipleFloatPathsKeyActivityId,
						FLD_MultipleFloatPathsKeyActivityId, UserProps,
						4006,
						FieldAccess.None, true, false, null,
						null)
					.setIntegrationAttributes("name,MultipleFloatPathsEndingActivityObjectId|filterable,false|orderable,false"),
					
				new FieldDef(
						ID_MultipleFloatPathsKeyActivityShortName,
						FLD_MultipleFloatPathsKeyActivityShortName,
						UserProps,
						4010,
						FieldAccess.None, true, false, null,
						null)
					.setIntegrationAttributes("name,MultipleFloatPathsEndingActivityShortName|filterable,false|orderable,false"),
				new FieldDef(
						ID_MultipleFloatPathsKeyActivityName,
						FLD_MultipleFloatPathsKeyActivityName,
						"ProjPropData, MultipleFloatPathsKeyActivityId",
						4010,
						FieldAccess.ReadOnly, false, false, null, null),
				new FieldDef(ID_LimitMultipleFloatPaths,
						FLD_LimitMultipleFloatPaths, UserProps,
						4009, FieldAccess.None, true, false,
						null, null),
				new FieldDef(
						ID_MaximumMultipleFloatPaths,
						FLD_MaximumMultipleFloatPaths,
						UserProps + ",LimitMultipleFloatPaths",
						4007,
						FieldAccess.None, true, false, null,
						null).setValueRanges(
				// min
						FieldDef.parseNumber("0"),
						// max
						FieldDef.parseNumber("1000"))
					.setIntegrationAttributes("name,MaximumMultipleFloatPaths|filterable,false|orderable,false"),
							
				new FieldDef(ID_CriticalPathType, FLD_CriticalPathType,
						CriticalPathType, 4010,
						FieldAccess.None, false, true, null, null)
						.setLengthRanges(null, 12),
				new FieldDef(
						ID_UseProjectEndDateForFloat,
						FLD_UseProjectEndDateForFloat,
						UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setDefaultValue("Y", null)
					.setIntegrationAttributes("name,CalculateFloatBasedOnFinishDate|filterable,false|orderable,false"),
				new FieldDef(ID_ResourceList,
						FLD_ResourceList, UserProps,
						4026, FieldAccess.None , true, false,
						null, null).setIntegrationAttributes("name,ResourceList|filterable,false|orderable,false"),
						
				new FieldDef(ID_PreserveScheduledEarlyAndLateDates,
						FLD_PreserveScheduledEarlyAndLateDates, UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setDefaultValue("Y", null)
					.setIntegrationAttributes("name,PreserveScheduledEarlyAndLateDates|filterable,false|orderable,false"),
						
				new FieldDef(ID_LevelWithinFloat,
						FLD_LevelWithinFloat, UserProps,
						4009, FieldAccess.None, true, false,
						null, null)
						.setDefaultValue("Y", null)
						.setIntegrationAttributes("name,LevelWithinFloat|filterable,false|orderable,false"),
						
				new FieldDef(ID_MinFloatToPreserve,
								FLD_MinFloatToPreserve, UserProps,
								4007, FieldAccess.None, true, false,
								null, null)
								.setDefaultValue("0", null)
							.setIntegrationAttributes("name,MinFloatToPreserve|filterable,false|orderable,false"),
				new FieldDef(ID_OverAllocationPercentage,
									FLD_OverAllocationPercentage, UserProps,
									4005, FieldAccess.None, true, false,
									null, null)
									.setDefaultValue("25", null)
								.setIntegrationAttributes("name,OverAllocationPercentage|filterable,false|orderable,false"),
				new FieldDef(ID_LevelAllResources,
									FLD_LevelAllResources, UserProps,
									4009, FieldAccess.None, true, false,
									null, null)
									.setDefaultValue("Y", null)
								.setIntegrationAttributes("name,LevelAllResources|filterable,false|orderable,false"),
				new FieldDef(ID_IncludeExternalResAss,
									FLD_IncludeExternalResAss, UserProps,
									4009, FieldAccess.None, true, false,
									null, null)
									.setDefaultValue("Y", null)
								.setIntegrationAttributes("name,IncludeExternalResAss|filterable,false|orderable,false"),
				new FieldDef(ID_ExternalProjectPriorityLimit,
									FLD_ExternalProjectPriorityLimit, UserProps,
									4007, FieldAccess.None, true, false,
									null, null)
									.setDefaultValue("5", null)
								.setIntegrationAttributes("name,ExternalProjectPriorityLimit|filterable,false|orderable,false"),

				new FieldDef(ID_CreateDate, FLD_CreateDate, "=userdata.create_date",
					4001, FieldAccess.ReadOnly, false, false, null, null)
						.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
				new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=userdata.update_date",
						4001, FieldAccess.ReadOnly, false, false, null, null)
						.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
				new FieldDef(ID_CreateUser, FLD_CreateUser, "=userdata.create_user",
								4010, FieldAccess.ReadOnly, false, false, null, null)
								.setLengthRanges(null, 255)
							.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
				new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=userdata.update_user",
								4010, FieldAccess.ReadOnly, false, false, null, null)
								.setLengthRanges(null, 255)
							.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") };

	}
	
	private static String[] searchIndices = {};

	private static String searchDisplayField = null;

	private static String[] searchStoredFields = {};

	private static final Map<String, Integer> fieldIdsByName = buildFieldIdsByName(fieldDefs);

	private static final Map<String, Integer> fieldIdsByAlias = buildFieldIdsByAlias(fieldDefs);

	public static final ScheduleOptionDef SCHEDULEOPTION_DEF = new ScheduleOptionDef();

	public static ScheduleOptionDef getInstance() {
		return SCHEDULEOPTION_DEF;
	}

	private ScheduleOptionDef() {

		super(SCHEDULEOPTION_BO_NAME, SCHEDULEOPTION_SERVER_BO_NAME,
				SCHEDULEOPTION_INTEGRATION_BO_NAME, dbType, schemaName, false,
				false, primaryKeyIds, alternateKeyIds,
				-1, -1, fieldDefs, fieldIdsByName,
				fieldIdsByAlias, joinedObjects, uniqueKeyNames, defaultOrder,
				false, synonymName, sequenceName);
	}

	@Override
	public String toString() {

		return "BusinessObjectDef[ScheduleOption]";
	}


	@Override
	public boolean canCreate() {

		return false;
	}

	@Override
	public String[] getSearchIndices() {
		return searchIndices;
	}

	@Override
	public String getSearchDisplayField() {
		return searchDisplayField;
	}

	@Override
	public String[] getSearchStoredFields() {
		return searchStoredFields;
	}

}
