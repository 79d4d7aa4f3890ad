/*
 * Describes the RiskMitigationImpact business object as static schema metadata: the riskmitimp
 * table, nineteen fields with SQL expressions and integration attributes, four joins to related
 * tables, the fields required on create and one unique constraint. Static initializers build the
 * field array first, then two name-to-index maps from it, and only then the single shared
 * instance. That instance's private constructor hands every piece to the StaticBusinessObjectDef
 * superclass. Each field is identified twice, by an ID_ index and an FLD_ name, and the joins, key
 * slots and unique constraint refer to fields by index.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RiskMitigationImpactDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
	private static final long serialVersionUID = 836063985L;
	public static final String RISKMITIGATIONIMPACT_BO_NAME = "RiskMitigationImpact";
	/**
	 * The server name reuses the business object name, while the integration name differs. Fields
	 * get their own integration-side names through the name key in setIntegrationAttributes.
	 */
	public static final String RISKMITIGATIONIMPACT_SERVER_BO_NAME = RISKMITIGATIONIMPACT_BO_NAME;
	public static final String RISKMITIGATIONIMPACT_INTEGRATION_BO_NAME = "RiskResponseActionImpact";
	private static final String RISKMITIGATIONIMPACT_TABLE_NAME = "riskmitimp";
	private static final String RISKMITIGATIONIMPACT_ODS_ATTR = null;
	private static final boolean RISKMITIGATIONIMPACT_CAN_HAVE_UDF = false;
	/**
	 * Turns eventing on for this object. The event group below is passed to the superclass
	 * alongside it, and several fields mark supportsEventing in their integration attributes.
	 */
	private static final boolean RISKMITIGATIONIMPACT_SUPPORTS_EVENTS = true;


	private static final String RISKMITIGATIONIMPACT_EVENT_GROUP = "Risk";

        private static final boolean RISKMITIGATIONIMPACT_REQUIRES_CALENDAR = false;
        private static final boolean RISKMITIGATIONIMPACT_USE_NEW_UPDATE_RULES = false;


	/**
	 * Each ID_ value equals the position of its FieldDef in RISKMITIGATIONIMPACT_FIELDS_DEF, from
	 * 0 to 18, and is also passed to that FieldDef. A new field needs its ID_, its FLD_ and its
	 * array slot kept in step.
	 */
	public static final int ID_RiskMitigationImpactId = 0;

	public static final String FLD_RiskMitigationImpactId = "RiskMitigationImpactId";
	public static final int ID_MitigationId = 1;

	public static final String FLD_MitigationId = "MitigationId";
	public static final int ID_MitigationName = 2;

	public static final String FLD_MitigationName = "MitigationName";
	public static final int ID_MitigationDescription = 3;

	public static final String FLD_MitigationDescription = "MitigationDescription";
	public static final int ID_ProjectId = 4;

	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_ProjectShortName = 5;

	public static final String FLD_ProjectShortName = "ProjectShortName";
	public static final int ID_ProjectName = 6;

	public static final String FLD_ProjectName = "ProjectName";
	public static final int ID_WbsId = 7;

	public static final String FLD_WbsId = "WbsId";
	public static final int ID_ScoreTypeId = 8;

	public static final String FLD_ScoreTypeId = "ScoreTypeId";
	public static final int ID_ScoreTypeName = 9;

	public static final String FLD_ScoreTypeName = "ScoreTypeName";
	public static final int ID_ThresholdId = 10;

	public static final String FLD_ThresholdId = "ThresholdId";
	public static final int ID_ThresholdShortName = 11;

	public static final String FLD_ThresholdShortName = "ThresholdShortName";
	public static final int ID_ThresholdFullName = 12;

	public static final String FLD_ThresholdFullName = "ThresholdFullName";
	public static final int ID_CreateDate = 13;

	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 14;

	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 15;

	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 16;

	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	public static final int ID_IsBaseline = 17;

	public static final String FLD_IsBaseline = "IsBaseline";
	public static final int ID_IsTemplate = 18;

	public static final String FLD_IsTemplate = "IsTemplate";
	/**
	 * The primary key is field 0, RiskMitigationImpactId. The parent, project and foreign key
	 * slots hold -1, which lies outside the 0 to 18 field index range.
	 */
	private static final int RISKMITIGATIONIMPACT_PK_FIELD = 0;
	private static final int RISKMITIGATIONIMPACT_PARENTKEY_FIELD = -1;
	private static final int RISKMITIGATIONIMPACT_PROJECT_KEY = -1;
	private static final int RISKMITIGATIONIMPACT_FOREIGN_KEY = -1;

	/**
	 * Lists field names, not indices, so only MitigationId and ThresholdId are demanded on create.
	 * ScoreTypeId and ProjectId are absent here even though their integration attributes say
	 * notNull.
	 */
	private static final String[] RISKMITIGATIONIMPACT_REQ_FOR_CREATE = new String[] { FLD_MitigationId, FLD_ThresholdId };
	private static final String RISKMITIGATIONIMPACT_BOFILTER = null;

	/**
	 * Each entry gives the joined object, its SQL condition from riskmitimp, this object's name
	 * and the local field index holding the key, for example ID_MitigationId with
	 * riskmitimp.mitigation_id=riskmit.mitigation_id. The RiskThreshold entry keys on
	 * ID_ScoreTypeId and reaches riskscrtyp, while RiskThresholdLevel keys on ID_ThresholdId and
	 * reaches riskscrthr.
	 */
	private static final JoinedObjectDef[] RISKMITIGATIONIMPACT_JOINEDOBJECTS_DEF = {
		new JoinedObjectDef("Projwbs", new String[]{ "riskmitimp.proj_id=co_project_wbs.wbs_id" }, RISKMITIGATIONIMPACT_BO_NAME, ID_ProjectId, "Projwbs", 4, DeleteMethod.Nothing, false,"1"),
		new JoinedObjectDef("RiskMitigation", new String[]{ "riskmitimp.mitigation_id=riskmit.mitigation_id" }, RISKMITIGATIONIMPACT_BO_NAME, ID_MitigationId, "RiskMitigation", 2, DeleteMethod.Nothing, false,"1"),
		new JoinedObjectDef("RiskThreshold", new String[]{ "riskmitimp.scoretype_id=riskscrtyp.scoretype_id" }, RISKMITIGATIONIMPACT_BO_NAME, ID_ScoreTypeId, "RiskScoreType", 0, DeleteMethod.Nothing, false,"1"),
		new JoinedObjectDef("RiskThresholdLevel", new String[]{ "riskmitimp.threshold_id=riskscrthr.threshold_id" }, RISKMITIGATIONIMPACT_BO_NAME, ID_ThresholdId, "RiskScoreThreshold", 0, DeleteMethod.Nothing, false,"1")};

	/**
	 * Array order must match the ID_ constants. Expressions on riskmitimp read the object's own
	 * columns, while the read-only lookups read riskmit, co_project_wbs, riskscrtyp and
	 * riskscrthr, which depend on the joins above. Integration attributes are pipe-separated
	 * key,value pairs, so MitigationId is published as RiskResponseActionObjectId. IsBaseline uses
	 * SQL DECODE, giving 'N' when orig_proj_id is null and 'Y' otherwise. IsTemplate gives 'Y'
	 * only for wbs_status 'WS_Template' and is the one ServerOnly field.
	 */
	private static final FieldDef[] RISKMITIGATIONIMPACT_FIELDS_DEF = {
		new FieldDef(ID_RiskMitigationImpactId, FLD_RiskMitigationImpactId, "=riskmitimp.riskmitimp_id", 4006, FieldAccess.None, false, true, null,null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
		new FieldDef(ID_MitigationId, FLD_MitigationId, "=riskmitimp.mitigation_id", 4006, FieldAccess.None, false, true, null,null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskResponseActionObjectId|notNull,true|supportsEventing,true"),
		new FieldDef(ID_MitigationName, FLD_MitigationName, "=riskmit.id", 4010, FieldAccess.ReadOnly, false, true, null,null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskResponseActionId|notNull,true").setODS("exposed,false"),
		new FieldDef(ID_MitigationDescription, FLD_MitigationDescription, "=riskmit.name", 4010, FieldAccess.ReadOnly, false, false, null,null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskResponseActionName").setODS("exposed,false"),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=riskmitimp.proj_id", 4006, FieldAccess.None, false, true, null,null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|refersTo,Project|notNull,true|supportsEventing,true"),
		new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null,null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectId").setODS("exposed,false"),
		new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null,null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectName|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.ReadOnly, false, true, null,null),
		new FieldDef(ID_ScoreTypeId, FLD_ScoreTypeId, "=riskmitimp.scoretype_id", 4006, FieldAccess.None, false, true, null,null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskThresholdObjectId|notNull,true|supportsEventing,true"),
		new FieldDef(ID_ScoreTypeName, FLD_ScoreTypeName, "=riskscrtyp.name", 4010, FieldAccess.ReadOnly, false, false, null,null).setIntegrationAttributes("filterable,true|orderable,true|name,RiskThresholdName|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_ThresholdId, FLD_ThresholdId, "=riskmitimp.threshold_id", 4006, FieldAccess.None, false, true, null,null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskThresholdLevelObjectId|notNull,true|supportsEventing,true"),
		new FieldDef(ID_ThresholdShortName, FLD_ThresholdShortName, "=riskscrthr.short_name", 4010, FieldAccess.ReadOnly, false, true, null,null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskThresholdLevelCode").setODS("exposed,false"),
		new FieldDef(ID_ThresholdFullName, FLD_ThresholdFullName, "=riskscrthr.full_name", 4010, FieldAccess.ReadOnly, false, true, null,null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskThresholdLevelName").setODS("exposed,false"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=riskmitimp.create_date", 4001, FieldAccess.ReadOnly, false, false, null,null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=riskmitimp.update_date", 4001, FieldAccess.ReadOnly, false, false, null,null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=riskmitimp.create_user", 4010, FieldAccess.ReadOnly, false, false, null,null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=riskmitimp.update_user", 4010, FieldAccess.ReadOnly, false, false, null,null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null,null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
		new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null,null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")};
	/**
	 * Built by inherited helpers from the finished field array. Static fields initialize top to
	 * bottom, so these maps must stay below RISKMITIGATIONIMPACT_FIELDS_DEF, or they would be
	 * built from null.
	 */
	private static final Map<String, Integer> RISKMITIGATIONIMPACT_FIELD_MAP = buildFieldNameToIndexMap(RISKMITIGATIONIMPACT_FIELDS_DEF);
        private static final Map<String, Integer> RISKMITIGATIONIMPACT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISKMITIGATIONIMPACT_FIELDS_DEF);
	/**
	 * Always empty, since 19 is only the initial capacity of the HashSet. The unmodifiable wrapper
	 * makes any add or remove throw UnsupportedOperationException.
	 */
	private static final Set<String> RISKMITIGATIONIMPACT_COST_FIELDS = Collections.unmodifiableSet(new HashSet<String>(19));

	/**
	 * Declared after every array and map the constructor uses, because the constructor runs during
	 * static initialization and would see null for any static reference field declared below this
	 * line. With the constructor private, this is the only instance.
	 */
	public static final RiskMitigationImpactDef RISKMITIGATIONIMPACT_DEF = new RiskMitigationImpactDef();

	/**
	 * Returns the same shared definition on every call, so callers never build their own.
	 */
	public static RiskMitigationImpactDef getInstance()
	{
		return RISKMITIGATIONIMPACT_DEF;
	}

	/**
	 * Hands back the shared empty set, so this object reports no cost fields and callers cannot
	 * add any.
	 */
	public Set<String> getCostFields()
	{
		return RISKMITIGATIONIMPACT_COST_FIELDS;
	}

	/**
	 * Arguments go to the superclass in the positional order its signature expects. Swapping two
	 * of the same type, such as the four key indices or the boolean flags, would still compile but
	 * describe a different object.
	 */
	private RiskMitigationImpactDef()
	{
		super(RISKMITIGATIONIMPACT_BO_NAME, RISKMITIGATIONIMPACT_SERVER_BO_NAME, 
               RISKMITIGATIONIMPACT_INTEGRATION_BO_NAME,RISKMITIGATIONIMPACT_TABLE_NAME,
			   RISKMITIGATIONIMPACT_CAN_HAVE_UDF, RISKMITIGATIONIMPACT_SUPPORTS_EVENTS,
			   RISKMITIGATIONIMPACT_PK_FIELD, RISKMITIGATIONIMPACT_PARENTKEY_FIELD,
			   RISKMITIGATIONIMPACT_PROJECT_KEY, RISKMITIGATIONIMPACT_FOREIGN_KEY,
			   RISKMITIGATIONIMPACT_FIELDS_DEF, RISKMITIGATIONIMPACT_FIELD_MAP,RISKMITIGATIONIMPACT_INTEGRATION_FIELD_MAP,
			   RISKMITIGATIONIMPACT_JOINEDOBJECTS_DEF, RISKMITIGATIONIMPACT_REQ_FOR_CREATE,
			   RISKMITIGATIONIMPACT_BOFILTER, RISKMITIGATIONIMPACT_REQUIRES_CALENDAR,
			   RISKMITIGATIONIMPACT_EVENT_GROUP, RISKMITIGATIONIMPACT_ODS_ATTR,
			   RISKMITIGATIONIMPACT_USE_NEW_UPDATE_RULES);
	// Assigned after super returns, so the inherited field exists by then. The single constraint
	// covers field indices 1 and 8, ID_MitigationId and ID_ScoreTypeId.
	m_uniqueConstraints = (new UniqueConstraintDef[] { 
	           new UniqueConstraintDef(this, new int[]{1,8}, "null" ) });
        }

	/**
	 * Fixed text naming the object, with no field values or state included.
	 */
	public String toString()
	{
		return "BusinessObjectDef[RiskMitigationImpact]";
	}

}
