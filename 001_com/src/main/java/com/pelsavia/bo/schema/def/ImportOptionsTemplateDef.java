package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Business Object Definition: ImportOptionsTemplate
 */
public class ImportOptionsTemplateDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 826125190L;

	// BO names.
    public static final String IMPORTOPTIONSTEMPLATE_BO_NAME = "ImportOptionsTemplate";
    /**
     * Unlike ImageData, the integration name is set, which goes with the integration attributes on
     * each field below.
     */
    public static final String IMPORTOPTIONSTEMPLATE_INTEGRATION_BO_NAME = "ImportOptionsTemplate";
    public static final String IMPORTOPTIONSTEMPLATE_SERVER_BO_NAME = "ImportOptionsTemplate";

    // Table name & database.
    private static final String tableName = "viewprop";
    /**
     * This BO reads the shared viewprop table, so rows of other view types sit in the same table.
     */
    private static final String databaseName = "PMDB";

    // Access roles for groups/fields.
    private static final String accessRoleName = null;
    private static final String accessGroupName = null;

    // field names.
    public static final String FLD_ImportTemplateId = "ImportTemplateId";
    public static final String FLD_ImportOptionsTemplateName = "ImportOptionsTemplateName";
    public static final String FLD_ViewData = "ViewData";
    public static final String FLD_ImportOptionsTemplateType = "ImportOptionsTemplateType";

    // Field IDs.
    public static final int ID_ImportTemplateId = 0;
    public static final int ID_ImportOptionsTemplateName = 1;
    public static final int ID_ViewData = 2;
    /**
     * IDs must keep matching array positions in fieldDefs, as the name and column maps are built
     * by position.
     */
    public static final int ID_ImportOptionsTemplateType = 3;

    // Unique indices.
    private static final int uniqueIndices[] = {0};
	/**
	 * Only the view id at index 0 is unique; the name is a key field but is not a unique index.
	 */
	private static final int extraIndices[] = {};

    // LOB field names.
    private static final String lobFieldNames[] =
    null

    ;

    // Filter clause.
    private static final String filterClause =
    "viewprop.view_type='VP_XML_IMP_DET_OPT'";

    // Joined objects.
    private static final JoinedObjectDef[] joinedObjects =
    {
    };

    // Field definitions.
    private static final FieldDef[] fieldDefs =
    {
        //	Is	          Field         Column         Field   Access    null    key   Access
        //	id,	          name,	        db name,       type,	type,     OK?,    field? Groups 		  Roles
        new FieldDef(0,	  FLD_ImportTemplateId,      "=viewprop.view_id",          4006,	FieldAccess.None, false,  true,  null,        null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
        new FieldDef(1,   FLD_ImportOptionsTemplateName,         "=viewprop.view_name",        4010,	FieldAccess.None, false,  true,  null,        null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Name|access,ReadOnly"),
        new FieldDef(2,   FLD_ViewData,"=viewprop.view_data",        4018,	FieldAccess.None, false,  true,  null,        null)
            .setIntegrationAttributes("filterable,false|orderable,false|name,ViewData|access,ReadOnly"),
        new FieldDef(3,   FLD_ImportOptionsTemplateType,"=viewprop.view_type",        4010,	FieldAccess.None, false,  true,  null,        null)
            .setDefaultValue("VP_XML_IMP_DET_OPT", null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ImportOptionsTemplateType|access,ReadOnly")
    };

    // Search indices.
    private static String[] searchIndices = {};

    // Search display field.
    private static String searchDisplayField =
    null;

    // Search stored fields.
    private static String[] searchStoredFields = {};

    // Mapping of names to field indices.
    private static final Map<String, Integer> fieldIndexByName = indexByName(fieldDefs);

    // Mapping of columns to field indices.
    private static final Map<String, Integer> fieldIndexByColumn = indexByColumn(fieldDefs);

    // singleton instance.
    public static final ImportOptionsTemplateDef IMPORTOPTIONSTEMPLATE_DEF = new ImportOptionsTemplateDef();

    /**
     * Always a global BO.
     * @return always true
     */
    @Override
    public boolean isGlobal()
    {
        // Overridden to always return true, so templates are not scoped to one project or user.
        return true;
    }

    /**
     * Gets singleton instance
     * @return singleton instance
     */
    public static ImportOptionsTemplateDef getInstance()
    {
        // Returns the instance built at class initialization after all static tables above.
        return IMPORTOPTIONSTEMPLATE_DEF;
    }

    /**
     * Private constructor.
     */
    private ImportOptionsTemplateDef()
    {
        // Argument order differs from the field declaration order: server name comes before
        // integration name here.
        super(IMPORTOPTIONSTEMPLATE_BO_NAME, IMPORTOPTIONSTEMPLATE_SERVER_BO_NAME, IMPORTOPTIONSTEMPLATE_INTEGRATION_BO_NAME, tableName, databaseName, false, false, uniqueIndices, extraIndices, -1, -1, fieldDefs, fieldIndexByName, fieldIndexByColumn, joinedObjects, lobFieldNames, filterClause, false, accessGroupName, accessRoleName);
    }

    /**
     * Returns a String representation of this object.
     * @return text that represents this object
     */
    @Override
    public String toString()
    {
        // Fixed text; keep it in step with the BO name by hand.
        return "BusinessObjectDef[ImportOptionsTemplate]";
    }

    /**
     * Indicates if BOs of this type can be created.
     * @return true, if BOs of this type can be created
     */
    @Override
    public boolean canCreate()
    {
        // True, so templates can be created; new rows take the ImportOptionsTemplateType default
        // of VP_XML_IMP_DET_OPT.
        return true;
    }

    /**
     * Returns the names of the indexed fields.
     * @return the names of the indexed fields
     */
    @Override
    public String[] getSearchIndices()
    {
        // Empty, so no fields are indexed for search.
        return searchIndices;
    }

    /**
     * Returns the Search display field.
     * @return the name of the search display field
     */
    @Override
    public String getSearchDisplayField()
    {
        // Null, so there is no search display field.
        return searchDisplayField;
    }

    /**
     * Returns the names of the other stored fields (non-contents).
     * @return the names of the other stored fields
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // Shared static array returned directly, not copied.
        return searchStoredFields;
    }
}
