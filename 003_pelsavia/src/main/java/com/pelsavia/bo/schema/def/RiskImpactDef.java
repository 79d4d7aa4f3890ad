/*
 * Describes the RiskImpact business object over table riskimpact. Nineteen field definitions map
 * names to column expressions, some on riskimpact itself and some on tables reached through four
 * joined-object definitions: project WBS, risk, score type and score threshold. Name-to-index maps
 * are derived from the field array, and everything is passed once to the StaticBusinessObjectDef
 * constructor, after which a unique constraint over RiskId and ScoreTypeId is attached. Static
 * fields initialise in textual order, so RISKIMPACT_DEF must stay below every array, map and set
 * it reads. getInstance returns that one object.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Schema definition for the RiskImpact business object.
 *
 * @exclude 
 */
public class RiskImpactDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -2016152449L;

	/**
	 * Field name "RiskImpactId"
     */
	public static final int ID_RiskImpactId = 0;
	/**
	 * The ID constants give each FieldDef's position in RISKIMPACT_FIELDS_DEF, from 0 for
	 * RiskImpactId to 18 for IsTemplate. The numbering must stay contiguous and in array order,
	 * because the joins and the unique constraint refer to fields by these numbers.
	 */
	public static final String FLD_RiskImpactId = "RiskImpactId";

	/**
	 * Field name "RiskId"
     */
	public static final int ID_RiskId = 1;
	public static final String FLD_RiskId = "RiskId";

	/**
	 * Field name "RiskName"
     */
	public static final int ID_RiskName = 2;
	/**
	 * RiskName reads risk.id and is exposed to integration as RiskId, while RiskTitle reads
	 * risk.name and is exposed as RiskName, so internal and integration names do not line up for
	 * these two fields.
	 */
	public static final String FLD_RiskName = "RiskName";

	/**
	 * Field name "RiskTitle"
     */
	public static final int ID_RiskTitle = 3;
	public static final String FLD_RiskTitle = "RiskTitle";

	/**
	 * Field name "ProjectId"
     */
	public static final int ID_ProjectId = 4;
	public static final String FLD_ProjectId = "ProjectId";

	/**
	 * Field name "ProjectShortName"
     */
	public static final int ID_ProjectShortName = 5;
	public static final String FLD_ProjectShortName = "ProjectShortName";

	/**
	 * Field name "ProjectName"
     */
	public static final int ID_ProjectName = 6;
	public static final String FLD_ProjectName = "ProjectName";

	/**
     * Field name "WbsId"
     */
	public static final int ID_WbsId = 7;
	/**
	 * WbsId reads co_project_wbs.wbs_id, the column that the Projwbs join sets equal to
	 * riskimpact.proj_id. When that join finds a row, WbsId therefore carries the same value as
	 * ProjectId.
	 */
	public static final String FLD_WbsId = "WbsId";

	/**
	 * Field name "ScoreTypeId"
     */
	public static final int ID_ScoreTypeId = 8;
	public static final String FLD_ScoreTypeId = "ScoreTypeId";

	/**
	 * Field name "ScoreTypeName"
     */
	public static final int ID_ScoreTypeName = 9;
	public static final String FLD_ScoreTypeName = "ScoreTypeName";

	/**
	 * Field name "PreThresholdId"
     */
	public static final int ID_PreThresholdId = 10;
	public static final String FLD_PreThresholdId = "PreThresholdId";

	/**
	 * Field name "ThresholdShortName"
     */
	public static final int ID_ThresholdShortName = 11;
	public static final String FLD_ThresholdShortName = "ThresholdShortName";

	/**
	 * Field name "ThresholdFullName"
     */
	public static final int ID_ThresholdFullName = 12;
	public static final String FLD_ThresholdFullName = "ThresholdFullName";

	/**
     * Field name "CreateDate".
     */
	public static final int ID_CreateDate = 13;
	public static final String FLD_CreateDate = "CreateDate";

	/**
     * Field name "LastUpdateDate".
     */
	public static final int ID_LastUpdateDate = 14;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	/**
     * Field name "CreateUser".
     */
	public static final int ID_CreateUser = 15;
	public static final String FLD_CreateUser = "CreateUser";

	/**
     * Field name "LastUpdateUser".
     */
	public static final int ID_LastUpdateUser = 16;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * Field name "IsBaseline"
     */
	public static final int ID_IsBaseline = 17;
	public static final String FLD_IsBaseline = "IsBaseline";

	/**
	 * Field name "IsTemplate"
     */
	public static final int ID_IsTemplate = 18;
	public static final String FLD_IsTemplate = "IsTemplate";

	public static final String RISKIMPACT_BO_NAME = "RiskImpact";

	public static final String RISKIMPACT_INTEGRATION_BO_NAME = "RiskImpact";

    public static final String RISKIMPACT_SERVER_BO_NAME = "RiskImpact";

    private static final String RISKIMPACT_TABLE_NAME = "riskimpact";

    private static final String RISKIMPACT_ODS_ATTR = null;

    private static final boolean RISKIMPACT_CAN_HAVE_UDF = false;
    /**
     * Events are raised under group "Risk"; the fields whose integration attributes set
     * supportsEventing are RiskId, ProjectId, ScoreTypeId and PreThresholdId.
     */
    private static final boolean RISKIMPACT_SUPPORTS_EVENTS = true;
    private static final String  RISKIMPACT_EVENT_GROUP = "Risk"; 

	private static final boolean RISKIMPACT_REQUIRES_CALENDAR = false;

	private static final boolean RISKIMPACT_USE_NEW_UPDATE_RULES = false;

	/**
	 * The primary key is field index 0 (RiskImpactId); parent, project and foreign keys are -1,
	 * which is no index in the field array.
	 */
	private static final int RISKIMPACT_PK_FIELD = ID_RiskImpactId;

	private static final int RISKIMPACT_PARENTKEY_FIELD = -1;
	private static final int RISKIMPACT_PROJECT_KEY = -1;
	private static final int RISKIMPACT_FOREIGN_KEY =  -1;

	/**
	 * Creating a RiskImpact needs RiskId and PreThresholdId, the latter read from
	 * riskimpact.threshold_id.
	 */
	private static final String[] RISKIMPACT_REQ_FOR_CREATE =
		{
		FLD_RiskId,
		FLD_PreThresholdId,
		};

	private static final String RISKIMPACT_BOFILTER =
		null;

	/**
	 * Each join gives a name, an SQL condition from riskimpact to another table, this object's
	 * name, and, as the fourth argument, the ID of the riskimpact field in that condition. For
	 * example, Projwbs uses 4 (ProjectId, riskimpact.proj_id) and RiskThresholdLevel uses 10
	 * (PreThresholdId, riskimpact.threshold_id). The join names differ from the target object
	 * names: RiskThreshold targets RiskScoreType.
	 */
	private static final JoinedObjectDef[] RISKIMPACT_JOINEDOBJECTS_DEF =
		{
		    new JoinedObjectDef("Projwbs", new String[] {"riskimpact.proj_id=co_project_wbs.wbs_id"},
					RISKIMPACT_BO_NAME, 4, "Projwbs", 4,DeleteMethod.Nothing, false, "1"),
		    new JoinedObjectDef("Risk", new String[] {"riskimpact.risk_id=risk.risk_id"},
					RISKIMPACT_BO_NAME, 1, "Risk", 0,DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("RiskThreshold", new String[] {"riskimpact.scoretype_id=riskscrtyp.scoretype_id"},
			RISKIMPACT_BO_NAME, 8, "RiskScoreType", 0,DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef("RiskThresholdLevel", new String[] {"riskimpact.threshold_id=riskscrthr.threshold_id"},
			RISKIMPACT_BO_NAME, 10, "RiskScoreThreshold", 0,DeleteMethod.Nothing, false, "1"),
		};

	/**
	 * Expressions starting with "=" read riskimpact columns or columns of the joined tables, so
	 * fields such as ProjectShortName depend on the Projwbs join. Integration attributes are
	 * pipe-separated key,value pairs; for example, RiskImpactId is exposed as ObjectId and marked
	 * notNull. IsBaseline and IsTemplate are computed with decode: IsBaseline is 'N' when
	 * orig_proj_id is null and 'Y' otherwise, and IsTemplate is 'Y' only when wbs_status is
	 * 'WS_Template'.
	 */
	private static final FieldDef[] RISKIMPACT_FIELDS_DEF =
		{
			new FieldDef(ID_RiskImpactId, FLD_RiskImpactId, "=riskimpact.riskimpact_id", 4006, FieldAccess.None, false, true, null, null)
					.setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true"),
			new FieldDef(ID_RiskId, FLD_RiskId, "=riskimpact.risk_id", 4006, FieldAccess.None, false, true, null, null)
					.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskObjectId|notNull,true|supportsEventing,true"),
			new FieldDef(ID_RiskName, FLD_RiskName, "=risk.id", 4010, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RiskId|access,ReadOnly|notNull,true").setODS("exposed,false"),
			new FieldDef(ID_RiskTitle, FLD_RiskTitle, "=risk.name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RiskName|access,ReadOnly").setODS("exposed,false"),
			new FieldDef(ID_ProjectId, FLD_ProjectId, "=riskimpact.proj_id", 4006, FieldAccess.None, false, true, null, null)
					.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|notNull,true|supportsEventing,true"),
			new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectId").setODS("exposed,false"),
			new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectName|access,ReadOnly").setODS("exposed,false"),
			new FieldDef(ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.ReadOnly, false, true, null, null),
			new FieldDef(ID_ScoreTypeId, FLD_ScoreTypeId, "=riskimpact.scoretype_id", 4006, FieldAccess.None, false, true, null, null)
					.setIntegrationAttributes("access,ReadOnly|exposed,true|filterable,true|orderable,true|name,RiskThresholdObjectId|notNull,true|supportsEventing,true"),
			new FieldDef(ID_ScoreTypeName, FLD_ScoreTypeName, "=riskscrtyp.name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,RiskThresholdName|access,ReadOnly").setODS("exposed,false"),
			new FieldDef(ID_PreThresholdId, FLD_PreThresholdId, "=riskimpact.threshold_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskThresholdLevelObjectId|supportsEventing,true"),
			new FieldDef(ID_ThresholdShortName, FLD_ThresholdShortName, "=riskscrthr.short_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskThresholdLevelCode").setODS("exposed,false"),
			new FieldDef(ID_ThresholdFullName, FLD_ThresholdFullName, "=riskscrthr.full_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,RiskThresholdLevelName").setODS("exposed,false"),
			new FieldDef(ID_CreateDate, FLD_CreateDate, "=riskimpact.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=riskimpact.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_CreateUser, FLD_CreateUser, "=riskimpact.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=riskimpact.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
		};

	/**
	 * Built from the same array passed to the constructor, so the map must stay declared after it
	 * to see a non-null array.
	 */
	private static final Map<String, Integer> RISKIMPACT_FIELD_MAP =
		buildFieldNameToIndexMap(RISKIMPACT_FIELDS_DEF);

	private static final Map<String,Integer> RISKIMPACT_INTEGRATION_FIELD_MAP =
		buildIntegrationFieldNameToIndexMap(RISKIMPACT_FIELDS_DEF);

	private static final Set<String> RISKIMPACT_COST_FIELDS;
	
	static
	{
		// The capacity 19 equals the field count, but no names are added. getCostFields therefore
		// returns an empty set that callers cannot modify.
		Set<String> cfs = new HashSet<String>(19);
		
		RISKIMPACT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Declared after every static it depends on, so all constructor arguments are already
	 * initialised when this runs.
	 */
	public static final RiskImpactDef RISKIMPACT_DEF =
		new RiskImpactDef();

	/**
	 * @return an instance of the RiskImpact BusinessObjectDef 
	 */
	public static RiskImpactDef getInstance()
	{ return RISKIMPACT_DEF; }

	/**
 	 * Get cost fields.
 	 *
 	 * @return  the cost fields 
 	 */
	public Set<String> getCostFields()
	{	return RISKIMPACT_COST_FIELDS; }

	/**
	 * Private, so RISKIMPACT_DEF is the only instance. Several adjacent int and boolean arguments
	 * share a type, so the order must match the superclass parameters; a swap would still compile.
	 */
	private RiskImpactDef()
	{
		super(RISKIMPACT_BO_NAME,
			RISKIMPACT_SERVER_BO_NAME,
			RISKIMPACT_INTEGRATION_BO_NAME,
			RISKIMPACT_TABLE_NAME, RISKIMPACT_CAN_HAVE_UDF,
			RISKIMPACT_SUPPORTS_EVENTS,
			RISKIMPACT_PK_FIELD,
			RISKIMPACT_PARENTKEY_FIELD,
			RISKIMPACT_PROJECT_KEY,
			RISKIMPACT_FOREIGN_KEY,
			RISKIMPACT_FIELDS_DEF,
			RISKIMPACT_FIELD_MAP,
			RISKIMPACT_INTEGRATION_FIELD_MAP,
			RISKIMPACT_JOINEDOBJECTS_DEF,
			RISKIMPACT_REQ_FOR_CREATE,
			RISKIMPACT_BOFILTER,
			RISKIMPACT_REQUIRES_CALENDAR,
			RISKIMPACT_EVENT_GROUP,
			RISKIMPACT_ODS_ATTR,
			RISKIMPACT_USE_NEW_UPDATE_RULES);

		// The constraint needs this, which cannot be referenced in the super() arguments, so it is
		// assigned only after the superclass constructor returns. It covers field IDs 1 and 8, the
		// pair RiskId and ScoreTypeId.
		m_uniqueConstraints = new UniqueConstraintDef[] {
			new UniqueConstraintDef(this, new int[] {ID_RiskId, ID_ScoreTypeId}, "null")
		};
	};

	/**
	 * Yields "BusinessObjectDef[RiskImpact]", using the BO name rather than the table name.
	 */
	public String toString()
	{
		return "BusinessObjectDef[" + RISKIMPACT_BO_NAME + "]";
	}
}
