/*
 * Describes the ImportOptionsTemplate business object as static metadata over the viewprop table,
 * limited by a filter string to rows whose view_type is VP_XML_IMP_DET_OPT. Four FieldDef entries
 * cover id, name, view data and type; each is marked required, with FieldAccess.None. The type
 * field's default value is the same literal the filter uses. Static initialization builds the
 * field array, then the maps and the empty cost-field set from it, then the single instance, whose
 * constructor passes everything to StaticBusinessObjectDef.
 */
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
 * One instance exists, created by the HOLIDAY-style singleton pattern: a private constructor
 * called only from the IMPORTOPTIONSTEMPLATE_DEF initializer.
 */
public class ImportOptionsTemplateDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = 826125190L;

    // --- Public constants -----------------------------------------------

    public static final String IMPORTOPTIONSTEMPLATE_BO_NAME = "ImportOptionsTemplate";
    /**
     * Same text as IMPORTOPTIONSTEMPLATE_BO_NAME, but supplied as its own superclass argument.
     */
    public static final String IMPORTOPTIONSTEMPLATE_SERVER_BO_NAME = "ImportOptionsTemplate";
    public static final String IMPORTOPTIONSTEMPLATE_INTEGRATION_BO_NAME = "";

    // --- Other internal constants ---------------------------------------

    private static final String IMPORTOPTIONSTEMPLATE_TABLE_NAME = "viewprop";
    /**
     * None of these null or false settings is used again in this class; they are only forwarded
     * through super().
     */
    private static final String IMPORTOPTIONSTEMPLATE_ODS_ATTR = null;
    private static final boolean IMPORTOPTIONSTEMPLATE_CAN_HAVE_UDF = false;
    private static final boolean IMPORTOPTIONSTEMPLATE_SUPPORTS_EVENTS = false;
    private static final String IMPORTOPTIONSTEMPLATE_EVENT_GROUP = null;
    private static final boolean IMPORTOPTIONSTEMPLATE_REQUIRES_CALENDAR = false;
    private static final boolean IMPORTOPTIONSTEMPLATE_USE_NEW_UPDATE_RULES = false;

    // --- Public Field constants ---------------------------------------------
    public static final int ID_ImportTemplateId = 0;
    /**
     * ID_ values are the indexes of the FieldDef entries in IMPORTOPTIONSTEMPLATE_FIELDS_DEF (0 to
     * 3). Keep them in step with the array order.
     */
    public static final String FLD_ImportTemplateId = "ImportTemplateId";
    public static final int ID_ImportOptionsTemplateName = 1;
    public static final String FLD_ImportOptionsTemplateName = "ImportOptionsTemplateName";
    public static final int ID_ViewData = 2;
    public static final String FLD_ViewData = "ViewData";
    public static final int ID_ImportOptionsTemplateType = 3;
    /**
     * ImportOptionsTemplateType receives the default value VP_XML_IMP_DET_OPT through
     * setDefaultValue.
     */
    public static final String FLD_ImportOptionsTemplateType = "ImportOptionsTemplateType";


    // --- Other internal constants used in BODef ------------------------------

    // -1 means not applicable

    private static final int IMPORTOPTIONSTEMPLATE_PK_FIELD         = 0;

    /**
     * Only the primary key (position 0, ImportTemplateId, reading viewprop.view_id) is set; the
     * other key slots carry -1.
     */
    private static final int IMPORTOPTIONSTEMPLATE_PARENTKEY_FIELD  = -1;
    private static final int IMPORTOPTIONSTEMPLATE_PROJECT_KEY      = -1;
    private static final int IMPORTOPTIONSTEMPLATE_FOREIGN_KEY      = -1;

    /**
     * Passed as null rather than an array, even though all four FieldDef entries set their
     * required flag to true.
     */
    private static final String[] IMPORTOPTIONSTEMPLATE_REQ_FOR_CREATE = null;
    /**
     * Holds the same literal that the type field receives through setDefaultValue. Changing one
     * without the other would leave the filter and the default out of step.
     */
    private static final String IMPORTOPTIONSTEMPLATE_BOFILTER = "viewprop.view_type='VP_XML_IMP_DET_OPT'"; 

    // No dependants:

    private static final JoinedObjectDef[] IMPORTOPTIONSTEMPLATE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    // --- Field definitions --------------------------------------------------

    @SuppressWarnings("boxing")
    private static final FieldDef[] IMPORTOPTIONSTEMPLATE_FIELDS_DEF = new FieldDef[]

    {
        new FieldDef(ID_ImportTemplateId, FLD_ImportTemplateId, // id, name
                "=viewprop.view_id" // sql
                , 4006 // dt
                , FieldAccess.None // access
                , false // readonly
                , true // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_ImportOptionsTemplateName, FLD_ImportOptionsTemplateName, // id, name
                "=viewprop.view_name" // sql
                , 4010 // dt
                , FieldAccess.None // access
                , false // readonly
                , true // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_ViewData, FLD_ViewData, // id, name
                "=viewprop.view_data" // sql
                , 4018 // dt
                , FieldAccess.None // access
                , false // readonly
                , true // required
                , null  // default value
                , null), // sql default

        new FieldDef(ID_ImportOptionsTemplateType, FLD_ImportOptionsTemplateType, // id, name
                "=viewprop.view_type" // sql
                , 4010 // dt
                , FieldAccess.None // access
                , false // readonly
                , true // required
                , null  // default value
                , null) // sql default
                .setDefaultValue("VP_XML_IMP_DET_OPT", null),

     };

	/**
	 * Relies on IMPORTOPTIONSTEMPLATE_FIELDS_DEF already being initialized, which textual order
	 * guarantees only while this line stays below the array.
	 */
	private static final Map<String, Integer> IMPORTOPTIONSTEMPLATE_FIELD_MAP = buildFieldNameToIndexMap(IMPORTOPTIONSTEMPLATE_FIELDS_DEF);
	/**
	 * Derived from the same four-entry array via the integration builder.
	 */
	private static final Map<String, Integer> IMPORTOPTIONSTEMPLATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(IMPORTOPTIONSTEMPLATE_FIELDS_DEF);

    private static final Set<String> IMPORTOPTIONSTEMPLATE_COST_FIELDS;
    static {
        // Capacity 4 equals the field count, but no names are added, so the resulting set is
        // empty.
        Set<String> cfs = new HashSet<String>(4);
        // The unmodifiable view throws UnsupportedOperationException on any attempt to change the
        // shared set.
        IMPORTOPTIONSTEMPLATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    @Override
    public Set<String> getCostFields() {
    	// The same empty, read-only set is returned on each call.
    	return IMPORTOPTIONSTEMPLATE_COST_FIELDS;
    }

    // Singleton instance:

    public static final ImportOptionsTemplateDef IMPORTOPTIONSTEMPLATE_DEF = new ImportOptionsTemplateDef();

    public static ImportOptionsTemplateDef getInstance()
    {
        // Always returns the instance created during class initialization.
        return IMPORTOPTIONSTEMPLATE_DEF;
    }

    // Singleton constructor:

    private ImportOptionsTemplateDef()
    {
        // The four int key constants must sit in the superclass parameter order (primary, project,
        // foreign, parent), which differs from their declaration order above. A swap would still
        // compile.
        super(IMPORTOPTIONSTEMPLATE_BO_NAME, IMPORTOPTIONSTEMPLATE_SERVER_BO_NAME, IMPORTOPTIONSTEMPLATE_INTEGRATION_BO_NAME, IMPORTOPTIONSTEMPLATE_TABLE_NAME, IMPORTOPTIONSTEMPLATE_CAN_HAVE_UDF, IMPORTOPTIONSTEMPLATE_SUPPORTS_EVENTS, IMPORTOPTIONSTEMPLATE_PK_FIELD, IMPORTOPTIONSTEMPLATE_PROJECT_KEY, IMPORTOPTIONSTEMPLATE_FOREIGN_KEY, IMPORTOPTIONSTEMPLATE_PARENTKEY_FIELD, IMPORTOPTIONSTEMPLATE_FIELDS_DEF, IMPORTOPTIONSTEMPLATE_FIELD_MAP, IMPORTOPTIONSTEMPLATE_INTEGRATION_FIELD_MAP, IMPORTOPTIONSTEMPLATE_JOINEDOBJECTS_DEF, IMPORTOPTIONSTEMPLATE_REQ_FOR_CREATE, IMPORTOPTIONSTEMPLATE_BOFILTER, IMPORTOPTIONSTEMPLATE_REQUIRES_CALENDAR, IMPORTOPTIONSTEMPLATE_EVENT_GROUP, IMPORTOPTIONSTEMPLATE_ODS_ATTR, IMPORTOPTIONSTEMPLATE_USE_NEW_UPDATE_RULES);
  
    }

    @Override
    public String toString()
    {
        // Returns a constant label regardless of state.
        return "BusinessObjectDef[ImportOptionsTemplate]";
    }

}
