package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of FormTemplateCategory over the formcatg table: two fields and no joined
 * objects.
 */
public class FormTemplateCategoryDef extends StaticBusinessObjectDef
{
	// Explicit version UID
	private static final long serialVersionUID = -1161201520L;


	public static final String FORMTEMPLATECATEGORY_BO_NAME = "FormTemplateCategory";
	
	public static final String FORMTEMPLATECATEGORY_SERVER_BO_NAME = FORMTEMPLATECATEGORY_BO_NAME;
	
	public static final String FORMTEMPLATECATEGORY_INTEGRATION_BO_NAME = "";
	
	/**
	 * Name of the table
	 */
	private static final String FORMTEMPLATECATEGORY_TABLE_NAME = "formcatg";
	
	/**
	 * ODS persistence attribute
	 */
	private static final String FORMTEMPLATECATEGORY_ODS_ATTR = null;
	
	/**
	 * Whether this BO can have UDFs.
	 */
	private static final boolean FORMTEMPLATECATEGORY_CAN_HAVE_UDF	= false;
	
	/**
	 * Whether this BO supports user events.
	 */
	private static final boolean FORMTEMPLATECATEGORY_SUPPORTS_EVENTS = false;
	
	/**
	 * Default group for BO events.
	 */
	private static final String FORMTEMPLATECATEGORY_EVENT_GROUP = null;
	
	/**
	 * Whether this BO requires the calendar parent.
	 */
	private static final boolean FORMTEMPLATECATEGORY_REQUIRES_CALENDAR = false;
	
	/**
	 * Whether to always use the new update rules for this BO.
	 */
	private static final boolean FORMTEMPLATECATEGORY_USE_NEW_UPDATE_RULES = false;
	
	/**
	 * Field index TemplateCategoryId.
	 * This is the index of the PK field
	 */
	public static final int ID_TemplateCategoryId = 0;
	
	/**
	 * Primary key field, at index 0 of FORMTEMPLATECATEGORY_FIELDS_DEF.
	 */
	public static final String FLD_TemplateCategoryId = "TemplateCategoryId";
	
	/**
	 * Field index TemplateCategoryName
	 */
	public static final int ID_TemplateCategoryName = 1;
	
	/**
	 * The only field required for create, and the unique constraint covers it.
	 */
	public static final String FLD_TemplateCategoryName = "TemplateCategoryName";
	
	
	// internal BO def parameters
	private static final int FORMTEMPLATECATEGORY_PK_FIELD = ID_TemplateCategoryId;
	
	/**
	 * -1 is not a valid field index, so no field is taken as parent key.
	 */
	private static final int FORMTEMPLATECATEGORY_PARENTKEY_FIELD = -1;
	
	/**
	 * As above, no field is taken as project key.
	 */
	private static final int FORMTEMPLATECATEGORY_PROJECT_KEY = -1;
	
	/**
	 * As above, no field is taken as foreign key.
	 */
	private static final int FORMTEMPLATECATEGORY_FOREIGN_KEY = -1;
	
	/**
	 * Field names required for create
	 */
	private static final String[] FORMTEMPLATECATEGORY_REQ_FOR_CREATE = new String[] { FLD_TemplateCategoryName };
	
	/**
	 * BO filter
	 */
	private static final String FORMTEMPLATECATEGORY_BOFILTER = null;
	
	/**
	 * Joined object defs.
	 */
	private static final JoinedObjectDef[] FORMTEMPLATECATEGORY_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
	
	/**
	 * Field defs, in index order.
	 */
	private static final FieldDef[] FORMTEMPLATECATEGORY_FIELDS_DEF = new FieldDef[]
	{
		// 0
		new FieldDef
		(
			ID_TemplateCategoryId, FLD_TemplateCategoryId, "=formcatg.form_catg_id", 4006,
			FieldAccess.None, false, false, null, null
		),

		// 1
		new FieldDef
		(
			ID_TemplateCategoryName, FLD_TemplateCategoryName, "=formcatg.form_catg_name", 4010,
			FieldAccess.None, false, true, null, null
		)
	};

	/**
	 * Field name to index map.
	 */
	private static final Map<String, Integer> FORMTEMPLATECATEGORY_FIELD_MAP = buildFieldNameToIndexMap(FORMTEMPLATECATEGORY_FIELDS_DEF);

	/**
	 * Integration name to index map.
	 */
	private static final Map<String, Integer> FORMTEMPLATECATEGORY_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(FORMTEMPLATECATEGORY_FIELDS_DEF);

	/**
	 * Cost fields
	 */
	private static final Set<String> FORMTEMPLATECATEGORY_COST_FIELDS;
	/**
	 * Leaves the cost field set empty. Must stay above FORMTEMPLATECATEGORY_DEF, since static
	 * initializers run in textual order.
	 */
	static
	{
		// Capacity 2 matches the field count; the set gets no entries.
		Set<String> cfs = new HashSet<String>(2);

		// Read-only wrapper over the shared set.
		FORMTEMPLATECATEGORY_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}
	
	/**
	 * Prebuilt instance of this def; see {@link #getInstance()}
	 */
	public static final FormTemplateCategoryDef FORMTEMPLATECATEGORY_DEF = new FormTemplateCategoryDef();

	
	/**
	 * Get singleton instance of the def.
	 */
	public static FormTemplateCategoryDef getInstance()
	{
		// Always the same prebuilt instance.
		return FORMTEMPLATECATEGORY_DEF;
	}

	
	/**
	 * Get cost fields.
	 */
	@Override
	public Set<String> getCostFields()
	{
		// Every call returns the same unmodifiable, empty set.
		return FORMTEMPLATECATEGORY_COST_FIELDS;
	}

	
	/**
	 * Private BO def constructor.
	 */
	private FormTemplateCategoryDef()
	{
		// The field maps passed here come from FORMTEMPLATECATEGORY_FIELDS_DEF, whose order must
		// match the ID_ constants.
		super
		(
    		FORMTEMPLATECATEGORY_BO_NAME, FORMTEMPLATECATEGORY_SERVER_BO_NAME, FORMTEMPLATECATEGORY_INTEGRATION_BO_NAME,
    		FORMTEMPLATECATEGORY_TABLE_NAME, false, false, FORMTEMPLATECATEGORY_PK_FIELD, FORMTEMPLATECATEGORY_PARENTKEY_FIELD, 
    		FORMTEMPLATECATEGORY_PROJECT_KEY, FORMTEMPLATECATEGORY_FOREIGN_KEY, FORMTEMPLATECATEGORY_FIELDS_DEF, 
    		FORMTEMPLATECATEGORY_FIELD_MAP, FORMTEMPLATECATEGORY_INTEGRATION_FIELD_MAP, FORMTEMPLATECATEGORY_JOINEDOBJECTS_DEF, 
    		FORMTEMPLATECATEGORY_REQ_FOR_CREATE, FORMTEMPLATECATEGORY_BOFILTER, false, FORMTEMPLATECATEGORY_EVENT_GROUP, 
    		FORMTEMPLATECATEGORY_ODS_ATTR, FORMTEMPLATECATEGORY_USE_NEW_UPDATE_RULES
		);

		// Set after super because it refers to this. Category names must be unique.
		m_uniqueConstraints = new UniqueConstraintDef[]
		{
			new UniqueConstraintDef(this, new int[] { ID_TemplateCategoryName }, "null")
		};
    }
	
	@Override
	public String toString()
	{
		// Gives "BusinessObjectDef[FormTemplateCategory]".
		return "BusinessObjectDef[" + FORMTEMPLATECATEGORY_BO_NAME + ']';
	}
}
