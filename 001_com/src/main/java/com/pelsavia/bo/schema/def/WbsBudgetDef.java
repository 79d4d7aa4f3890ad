/*
 * Describes the WbsBudget business object, exposed to integration as ProjectSpendingPlan. Its rows
 * hold spend_cost and benefit_cost amounts for a start date, project id and WBS id under the table
 * alias wbsbudg. Several fields read columns of project, projwbs and alias_projwbs, which reach
 * each row through the three joined objects declared here. Three Y/N flags are computed in SQL
 * with decode. As with WPDocumentStatusDef, the static tables are built in textual order before
 * the WBSBUDGET_DEF singleton, and its constructor passes them to StaticBusinessObjectDef.
 * canCreate answers false, and no sequence-number or unique-constraint definitions are attached.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class WbsBudgetDef extends StaticBusinessObjectDef {


    public static final String WBSBUDGET_BO_NAME = "WbsBudget";
    public static final String WBSBUDGET_SERVER_BO_NAME = "WbsBudget";
    /**
     * Matches the "name,ProjectSpendingPlan" value in integrationAttributes, so changing one
     * without the other leaves them disagreeing.
     */
    public static final String WBSBUDGET_INTEGRATION_BO_NAME = "ProjectSpendingPlan";

    private static final long serialVersionUID = 986423496L;

    /**
     * Prefix of every own-column expression and of the left side of each join condition, for
     * example "wbsbudg.proj_id=project.proj_id".
     */
    private static final String tableAlias = "wbsbudg";
    private static final String databaseName = "PMDB";
    /**
     * Unlike WPDocumentStatusDef, which passes null, this def carries a class-level integration
     * attribute string.
     */
    private static final String integrationAttributes = "name,ProjectSpendingPlan";
    private static final String serverAttributes = null;

    /**
     * Returns the singleton built during class initialization; the private constructor allows no
     * other instance.
     */
    public static WbsBudgetDef getInstance() {
        return WBSBUDGET_DEF;
    }

    // Field IDs
    public static final int ID_ProjectProjectFlag = 0;
    /**
     * Each ID equals the index of its FieldDef in fields, from ProjectProjectFlag at 0 to
     * IsScenario at 16. The joins refer to ProjectId and WbsId by the literals 2 and 3, so
     * renumbering must also update the joinedObjects arrays. ProjectProjectFlag itself is hidden
     * and read from the joined project row.
     */
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";

    public static final int ID_WbsBudgetId = 1;
    /**
     * The key is ID 1, not 0, because the hidden ProjectProjectFlag takes position 0; keyIds uses
     * the constant, so it follows any renumbering.
     */
    public static final String FLD_WbsBudgetId = "WbsBudgetId";

    public static final int ID_ProjectId = 2;
    /**
     * Source column of both the Project join and the ProjwbsTemplate join, each of which names it
     * as the literal 2.
     */
    public static final String FLD_ProjectId = "ProjectId";

    public static final int ID_WbsId = 3;
    /**
     * Source column of the Projwbs join, named there as the literal 3; that join supplies
     * WbsShortName and WbsName.
     */
    public static final String FLD_WbsId = "WbsId";

    public static final int ID_PeriodStartDate = 4;
    public static final String FLD_PeriodStartDate = "PeriodStartDate";

    public static final int ID_SpendingPlan = 5;
    /**
     * SpendingPlan and BenefitPlan are both given the value range -99999999999999.00 to
     * 99999999999999.00, parsed by FieldDef.parseNumber from string literals.
     */
    public static final String FLD_SpendingPlan = "SpendingPlan";

    public static final int ID_BenefitPlan = 6;
    public static final String FLD_BenefitPlan = "BenefitPlan";

    public static final int ID_WbsShortName = 7;
    /**
     * WbsShortName, WbsName and ProjectShortName come from the joined projwbs and project rows.
     * They are capped at 40, 100 and 40 characters, and their integration attributes mark them
     * ReadOnly.
     */
    public static final String FLD_WbsShortName = "WbsShortName";

    public static final int ID_WbsName = 8;
    public static final String FLD_WbsName = "WbsName";

    public static final int ID_ProjectShortName = 9;
    public static final String FLD_ProjectShortName = "ProjectShortName";

    public static final int ID_CreateDate = 10;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 11;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 12;
    /**
     * CreateUser and LastUpdateUser are limited to 255 characters, and all four audit fields use
     * FieldAccess.ReadOnly.
     */
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 13;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    public static final int ID_IsBaseline = 14;
    /**
     * decode yields 'Y' whenever project.orig_proj_id is non-null, so an orig_proj_id of 42 gives
     * 'Y' and null gives 'N'.
     */
    public static final String FLD_IsBaseline = "IsBaseline";

    public static final int ID_IsTemplate = 15;
    /**
     * Reads alias_projwbs, the alias introduced by the ProjwbsTemplate join, which matches projwbs
     * rows of the same project that have proj_node_flag 'Y'. The flag is 'Y' only when that row's
     * status_code is 'WS_Template'. Its FieldAccess is ServerOnly, unlike the other two flags.
     */
    public static final String FLD_IsTemplate = "IsTemplate";

    public static final int ID_IsScenario = 16;
    /**
     * Yields 'Y' when orig_proj_id equals proj_id. With both 42 the row counts as a scenario and
     * also as a baseline; with orig_proj_id 42 and proj_id 57 it is a baseline only; with
     * orig_proj_id null both flags are 'N'.
     */
    public static final String FLD_IsScenario = "IsScenario";

    // Key
    private static final int[] keyIds = { ID_WbsBudgetId };

    // Secondary indexes
    private static final int [] indexIds = { };

    // Name fields
    private static final String[] nameFields = null;

    // Sort order
    private static final String sortOrder = null;

    // Joined Objects
    private static final JoinedObjectDef[] joinedObjects = {
        new JoinedObjectDef("Project", 
                          new String[] {"wbsbudg.proj_id=project.proj_id"}, 
                          "WbsBudget", 
                          new int[] {2}, 
                          "Projwbs", 
                          new int[] {36}, 
                          DeleteMethod.Nothing, 
                          false, 
                          "1"),
        new JoinedObjectDef("Projwbs", 
                          new String[] {"wbsbudg.wbs_id=projwbs.wbs_id"}, 
                          "WbsBudget", 
                          new int[] {3}, 
                          "Projwbs", 
                          new int[] {0}, 
                          DeleteMethod.Nothing, 
                          false, 
                          "1"),
        new JoinedObjectDef("ProjwbsTemplate",
                          new String[] {"wbsbudg.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"}, 
                          "WbsBudget", 
                          new int[] {2}, 
                          "Projwbs", 
                          new int[] {5}, 
                          DeleteMethod.Nothing, 
                          false, 
                          "1"),
    };
    // FieldDefs
    private static final FieldDef[] fields = {
        new FieldDef(
            ID_ProjectProjectFlag,
            FLD_ProjectProjectFlag,
            "=project.project_flag",
            4009,
            FieldAccess.None,
            false,
            false,
            null,
            null).setHidden(true),
        new FieldDef(
            ID_WbsBudgetId,
            FLD_WbsBudgetId,
            "=wbsbudg.wbs_budg_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(
            ID_ProjectId,
            FLD_ProjectId,
            "=wbsbudg.proj_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project"),
        new FieldDef(
            ID_WbsId,
            FLD_WbsId,
            "=wbsbudg.wbs_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS"),
        new FieldDef(
            ID_PeriodStartDate,
            FLD_PeriodStartDate,
            "=wbsbudg.start_date",
            4001,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,Date").setODS("name,SpendingPlanDate"),
        new FieldDef(
            ID_SpendingPlan,
            FLD_SpendingPlan,
            "=wbsbudg.spend_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00")).setIntegrationAttributes("filterable,true|orderable,true|name,SpendingPlan"),
        new FieldDef(
            ID_BenefitPlan,
            FLD_BenefitPlan,
            "=wbsbudg.benefit_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setValueRanges(FieldDef.parseNumber("-99999999999999.00"), FieldDef.parseNumber("99999999999999.00")).setIntegrationAttributes("filterable,true|orderable,true|name,BenefitPlan"),
        new FieldDef(
            ID_WbsShortName,
            FLD_WbsShortName,
            "=projwbs.wbs_short_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 40).setIntegrationAttributes("name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_WbsName,
            FLD_WbsName,
            "=projwbs.wbs_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
        new FieldDef(
            ID_ProjectShortName,
            FLD_ProjectShortName,
            "=project.proj_short_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 40).setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=wbsbudg.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly").setODS("name,SpendingPlanDate"),
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=wbsbudg.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=wbsbudg.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=wbsbudg.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_IsBaseline,
            FLD_IsBaseline,
            "=decode(project.orig_proj_id, null, 'N', 'Y')",
            4017,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_IsTemplate,
            FLD_IsTemplate,
            "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')",
            4017,
            FieldAccess.ServerOnly,
            false,
            true,
            null,
            null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_IsScenario,
            FLD_IsScenario,
            "=decode(project.orig_proj_id, project.proj_id, 'Y', 'N')",
            4017,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            null),

    };

    // Indexers
    private static final Map<String, Integer> idsByFieldName = buildIdsByFieldName(fields);
    /**
     * Both maps are built from fields, so they must remain declared after it, since static
     * initialization runs top to bottom.
     */
    private static final Map<String, Integer> fieldsByName = buildFieldsByName(fields);

    // Search index-related metadata
    private static String[] searchIndices = {};
    /**
     * Nothing is configured for search, so the three search getters return an empty array, null
     * and an empty array.
     */
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = {};

    /**
     * Create the singleton def
     */
    public static final WbsBudgetDef WBSBUDGET_DEF = new WbsBudgetDef();

    /**
     * Constructs this def object.  The constructor is private so only the
     * WBSBUDGET_DEF singleton is returned as a WbsBudgetDef.
     */
    private WbsBudgetDef() {
        // Receives nameFields as null, unlike WPDocumentStatusDef; every static passed is already
        // initialized because it is declared above WBSBUDGET_DEF.
        super(
            WBSBUDGET_BO_NAME,
            WBSBUDGET_SERVER_BO_NAME,
            WBSBUDGET_INTEGRATION_BO_NAME,
            tableAlias,
            databaseName,
            false,
            false,
            keyIds,
            indexIds,
            -1,
            -1,
            fields,
            idsByFieldName,
            fieldsByName,
            joinedObjects,
            nameFields,
            sortOrder,
            false,
            serverAttributes,
            integrationAttributes);
    }

    /**
     * Returns a string describing this def.
     *
     * @return a description of this def
     */
    public String toString() {
        // Fixed text naming the def only; no field data is included.
        return "BusinessObjectDef[WbsBudget]";
    }

    /**
     * Returns <code>true</code> if a BO of this type can be created.
     *
     * @return <code>true</code> if a BO of this type can be created
     */
    public boolean canCreate() {
        // Returns false unconditionally, whereas WPDocumentStatusDef answers true.
        return false;
    }

    /**
     * Returns the list of searchable indices for this BO def.
     *
     * @return a string array of the index names
     */
    public String[] getSearchIndices() {
        return searchIndices;
    }

    /**
     * Returns the display field for the search indices
     * 
     * @return the name of the search display field
     */
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    /**
     * Returns the names of the fields that should be stored in the search index
     * 
     * @return a string array of the names of stored fields
     */
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
}
