package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of FormProject over the formproj table. Fields 3 to 8 come from the joined
 * co_project_wbs and formtmpl rows.
 */
public class FormProjectDef extends StaticBusinessObjectDef
{
	// Explicit version UID
	private static final long serialVersionUID = -147310682L;


	public static final String FORMPROJECT_BO_NAME = "FormProject";
	
	public static final String FORMPROJECT_SERVER_BO_NAME = FORMPROJECT_BO_NAME;
	
	public static final String FORMPROJECT_INTEGRATION_BO_NAME = "";
	
	/**
	 * Name of the table
	 */
	private static final String FORMPROJECT_TABLE_NAME = "formproj";
	
	/**
	 * ODS persistence attribute
	 */
	private static final String FORMPROJECT_ODS_ATTR = null;
	
	/**
	 * Whether this BO can have UDFs.
	 */
	private static final boolean FORMPROJECT_CAN_HAVE_UDF	= false;
	
	/**
	 * Whether this BO supports user events.
	 */
	private static final boolean FORMPROJECT_SUPPORTS_EVENTS = false;
	
	/**
	 * Default group for BO events.
	 */
	private static final String FORMPROJECT_EVENT_GROUP = null;
	
	/**
	 * Whether this BO requires the calendar parent.
	 */
	private static final boolean FORMPROJECT_REQUIRES_CALENDAR = false;
	
	/**
	 * Whether to always use the new update rules for this BO.
	 */
	private static final boolean FORMPROJECT_USE_NEW_UPDATE_RULES = false;
	
	/**
	 * Field index FormProjectId.
	 * This is the index of the PK field
	 */
	public static final int ID_FormProjectId = 0;
	
	public static final String FLD_FormProjectId = "FormProjectId";
	
	/**
	 * Field index ProjectId
	 */
	public static final int ID_ProjectId = 1;
	
	/**
	 * Required for create. It is the join key matched against co_project_wbs.wbs_id.
	 */
	public static final String FLD_ProjectId = "ProjectId";
	
	/**
	 * Field index TemplateId
	 */
	public static final int ID_TemplateId = 2;
	
	/**
	 * Required for create. It is the join key matched against formtmpl.form_tmpl_id.
	 */
	public static final String FLD_TemplateId = "TemplateId";
	
	/**
	 * Field index WbsId
	 */
	public static final int ID_WbsId = 3;
	
	/**
	 * WbsId and the fields that follow, up to ProjectOriginalId, are ReadOnly values taken from
	 * the joined rows.
	 */
	public static final String FLD_WbsId = "WbsId";
	
	/**
	 * Field index ProjectName
	 */
	public static final int ID_ProjectName = 4;
	
	public static final String FLD_ProjectName = "ProjectName";
	
	/**
	 * Field index TemplateName
	 */
	public static final int ID_TemplateName = 5;
	
	public static final String FLD_TemplateName = "TemplateName";
	
	/**
	 * Field index TemplateNameLower
	 */
	public static final int ID_TemplateNameLower = 6;
	
	/**
	 * Computed in SQL as LOWER of the template name, so it always follows TemplateName and cannot
	 * be written.
	 */
	public static final String FLD_TemplateNameLower = "TemplateNameLower";
	
	/**
	 * Field index StatusCode
	 */
	public static final int ID_StatusCode = 7;
	
	public static final String FLD_StatusCode = "StatusCode";
	
	/**
	 * Field index ProjectType
	 */
	public static final int ID_ProjectType = 8;
	
	public static final String FLD_ProjectType = "ProjectType";
	
	/**
	 * Field index ProjectOriginalId
	 */
	public static final int ID_ProjectOriginalId = 9;
	
	public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
	public static final String FLD_ProjectFlag = "ProjectFlag";
	public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
	public static final String FLD_ProjectSumOnlyFlag = "ProjectSumOnlyFlag";
	
	
	// internal BO def parameters
	private static final int FORMPROJECT_PK_FIELD = ID_FormProjectId;
	
	/**
	 * -1 is not a valid field index, so no field is taken as parent key.
	 */
	private static final int FORMPROJECT_PARENTKEY_FIELD = -1;
	
	/**
	 * As above, no field is taken as project key.
	 */
	private static final int FORMPROJECT_PROJECT_KEY = -1;
	
	/**
	 * As above, no field is taken as foreign key.
	 */
	private static final int FORMPROJECT_FOREIGN_KEY = -1;
	
	/**
	 * Field names required for create
	 */
	private static final String[] FORMPROJECT_REQ_FOR_CREATE = new String[] { FLD_ProjectId, FLD_TemplateId };
	
	/**
	 * BO filter
	 */
	private static final String FORMPROJECT_BOFILTER = null;
	
	/**
	 * Joined object defs.
	 */
	private static final JoinedObjectDef[] FORMPROJECT_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
	{
		// Project
		new JoinedObjectDef
		(
			"Project", new String[] { "formproj.proj_id=co_project_wbs.wbs_id" },
			FORMPROJECT_BO_NAME, 1, "Projwbs", 4,
			DeleteMethod.Nothing, false, "1"
		),
		
		// FormTemplate
		new JoinedObjectDef
		(
			"FormTemplate", new String[] { "formproj.form_tmpl_id=formtmpl.form_tmpl_id" },
			FORMPROJECT_BO_NAME, 2, "FormTemplate", 0, 
			DeleteMethod.Nothing, false, "1"
		)
	};

	/**
	 * Field defs, in index order.
	 */
	private static final FieldDef[] FORMPROJECT_FIELDS_DEF = new FieldDef[]
	{
		// 0
		new FieldDef
		(
			ID_FormProjectId, FLD_FormProjectId, "=formproj.formproj_id", 4006, FieldAccess.None,
			false, true, null, null
		),

		// 1
		new FieldDef
		(
			ID_ProjectId, FLD_ProjectId, "=formproj.proj_id", 4006, FieldAccess.None,
			false, false, null, null
		),

		// 2
		new FieldDef
		(
			ID_TemplateId, FLD_TemplateId, "=formproj.form_tmpl_id", 4006, FieldAccess.None,
			false, false, null, null
		),

		// 3
		new FieldDef
		(
			ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id", 4010, FieldAccess.ReadOnly,
			false, false, null, null
		),

		// 4
		new FieldDef
		(
			ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly,
			false, false, null, null
		),

		// 5
		new FieldDef
		(
			ID_TemplateName, FLD_TemplateName, "=formtmpl.form_tmpl_name", 4010, FieldAccess.ReadOnly,
			false, false, null, null
		),

		// 6
		new FieldDef
		(
			ID_TemplateNameLower, FLD_TemplateNameLower, "=LOWER(formtmpl.form_tmpl_name)", 4010, FieldAccess.ReadOnly,
			false, false, null, null
		),

		// 7
		new FieldDef
		(
			ID_StatusCode, FLD_StatusCode, "=co_project_wbs.wbs_status", 4010, FieldAccess.ReadOnly,
			false, false, null, null
		),

		// 8
		new FieldDef
		(
			ID_ProjectType, FLD_ProjectType, "=co_project_wbs.node_type", 4011, FieldAccess.ReadOnly,
			false, false, null, "ProjectType"
		),

		// 9
		new FieldDef
		(
			ID_ProjectOriginalId, FLD_ProjectOriginalId, "=co_project_wbs.orig_proj_id", 4006, FieldAccess.ReadOnly,
			false, false, null, null
		)
	};

	/**
	 * Field name to index map.
	 */
	private static final Map<String, Integer> FORMPROJECT_FIELD_MAP = buildFieldNameToIndexMap(FORMPROJECT_FIELDS_DEF);

	/**
	 * Integration name to index map.
	 */
	private static final Map<String, Integer> FORMPROJECT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(FORMPROJECT_FIELDS_DEF);

	/**
	 * Cost fields
	 */
	private static final Set<String> FORMPROJECT_COST_FIELDS;
	/**
	 * The set stays empty, so no cost fields. The block must precede FORMPROJECT_DEF, because
	 * static initializers run in order.
	 */
	static
	{
		// Capacity 10 matches the field count, but nothing is added.
		Set<String> cfs = new HashSet<String>(10);

		// Callers of getCostFields cannot change the shared set.
		FORMPROJECT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}
	
	/**
	 * Prebuilt instance of this def; see {@link #getInstance()}
	 */
	public static final FormProjectDef FORMPROJECT_DEF = new FormProjectDef();

	
	/**
	 * Get singleton instance of the def.
	 */
	public static FormProjectDef getInstance()
	{
		// Returns the one prebuilt instance.
		return FORMPROJECT_DEF;
	}

	
	/**
	 * Get cost fields.
	 */
	@Override
	public Set<String> getCostFields()
	{
		// Every call returns the same unmodifiable, empty set.
		return FORMPROJECT_COST_FIELDS;
	}

	
	/**
	 * Private BO def constructor.
	 */
	private FormProjectDef()
	{
		// Unlike the other defs, no unique constraints are set after this call.
		super
		(
    		FORMPROJECT_BO_NAME, FORMPROJECT_SERVER_BO_NAME, FORMPROJECT_INTEGRATION_BO_NAME,
    		FORMPROJECT_TABLE_NAME, false, false, FORMPROJECT_PK_FIELD, FORMPROJECT_PARENTKEY_FIELD, 
    		FORMPROJECT_PROJECT_KEY, FORMPROJECT_FOREIGN_KEY, FORMPROJECT_FIELDS_DEF, 
    		FORMPROJECT_FIELD_MAP, FORMPROJECT_INTEGRATION_FIELD_MAP, FORMPROJECT_JOINEDOBJECTS_DEF, 
    		FORMPROJECT_REQ_FOR_CREATE, FORMPROJECT_BOFILTER, false, FORMPROJECT_EVENT_GROUP, 
    		FORMPROJECT_ODS_ATTR, FORMPROJECT_USE_NEW_UPDATE_RULES
		);
    }
	
	@Override
	public String toString()
	{
		// Gives "BusinessObjectDef[FormProject]".
		return "BusinessObjectDef[" + FORMPROJECT_BO_NAME + ']';
	}
}
