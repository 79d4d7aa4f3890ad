/*
 * Declares the fixed schema of the project funding business object, stored in table projfund. Its
 * eighteen fields mix projfund columns, columns from the fundsrc and co_project_wbs tables named
 * in its two join definitions, and three decode expressions over co_project_wbs. The static fields
 * build in textual order: the field array first, then the two name-to-index maps and the
 * cost-field set derived from it, and finally the singleton that the private constructor passes to
 * StaticBusinessObjectDef. The object supports events in the "Project" event group. FundingExpense
 * is its only cost field.
 */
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

public class ProjectFundingDef extends StaticBusinessObjectDef
{
    // Version serial ID
    private static final long serialVersionUID = -1033887801L;

    // Object names
    public static final String PROJECTFUNDING_BO_NAME = "ProjectFunding";
    public static final String PROJECTFUNDING_INTEGRATION_BO_NAME = "ProjectFunding";
    public static final String PROJECTFUNDING_SERVER_BO_NAME = "ProjectFunding";
    /**
     * Local column expressions and join clauses are built by prefixing this name. For example, the
     * funding id field reads "=projfund.fund_id".
     */
    private static final String PROJECTFUNDING_TABLE_NAME = "projfund";

    private static final String PROJECTFUNDING_ODS_ATTR = null;

    /**
     * Unlike the flex text definition, this object can't have UDF, supports events and uses the
     * older update rules.
     */
    private static final boolean PROJECTFUNDING_CAN_HAVE_UDF = false;
    private static final boolean PROJECTFUNDING_SUPPORTS_EVENTS = true;
    private static final String PROJECTFUNDING_EVENT_GROUP = "Project";
    private static final boolean PROJECTFUNDING_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTFUNDING_USE_NEW_UPDATE_RULES = false;

    // Field Ids
    public static final int ID_ProjectFundingId = 0;
    /**
     * This is the primary key, as PROJECTFUNDING_PK_FIELD shows. Its integration attributes name
     * it ObjectId and mark it as supporting eventing.
     */
    public static final String FLD_ProjectFundingId = "ProjectFundingId";

    /**
     * Stored in projfund.fund_cost with a default value of "0", and exposed under the integration
     * name Amount. It is the only name placed in PROJECTFUNDING_COST_FIELDS.
     */
    public static final int ID_FundingExpense = 1;
    public static final String FLD_FundingExpense = "FundingExpense";

    /**
     * Stored in projfund.fund_wt with a default value of "0". Its integration attributes name it
     * FundShare and set max to unbounded.
     */
    public static final int ID_FundingWeight = 2;
    public static final String FLD_FundingWeight = "FundingWeight";

    /**
     * Together with ProjectId, this field is required for create. It is also the local field of
     * the FundingSource join, whose clause matches projfund.fund_id against fundsrc.fund_id.
     */
    public static final int ID_FundingId = 3;
    public static final String FLD_FundingId = "FundingId";

    /**
     * Read-only. It reads fundsrc.fund_name, a table this object reaches only through the
     * FundingSource join, and passes an upper length value of 100.
     */
    public static final int ID_FundingSourceName = 4;
    public static final String FLD_FundingSourceName = "FundingSourceName";

    /**
     * Required for create, and the local field of the Project join, whose clause matches
     * projfund.proj_id against co_project_wbs.wbs_id.
     */
    public static final int ID_ProjectId = 5;
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * Reads co_project_wbs.wbs_id read-only, and its integration attributes set exposed to false
     * under the name EPSObjectId.
     */
    public static final int ID_WbsId = 6;
    public static final String FLD_WbsId = "WbsId";

    public static final int ID_WbsName = 7;
    public static final String FLD_WbsName = "WbsName";

    public static final int ID_ProjectType = 8;
    public static final String FLD_ProjectType = "ProjectType";

    public static final int ID_ProjectCurrencyId = 9;
    public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";

    /**
     * Despite its name, this field reads co_project_wbs.wbs_code, not wbs_name, with an upper
     * length value of 20, and its integration name is ProjectId.
     */
    public static final int ID_ProjectName = 10;
    public static final String FLD_ProjectName = "ProjectName";

    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 13;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 14;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Computed with decode(co_project_wbs.orig_proj_id, null, 'N', 'Y'). A null orig_proj_id gives
     * 'N', and any other value gives 'Y'.
     */
    public static final int ID_IsBaseline = 15;
    public static final String FLD_IsBaseline = "IsBaseline";

    /**
     * Computed with decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N'), so only that exact
     * status yields 'Y'. Its field access is ServerOnly, while its integration attributes say
     * ReadOnly.
     */
    public static final int ID_IsTemplate = 16;
    public static final String FLD_IsTemplate = "IsTemplate";

    /**
     * Computed with decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N'). For
     * example, orig_proj_id 7 with proj_id 7 gives 'Y', and 7 with 9 gives 'N'. This is the last
     * entry, at index 17.
     */
    public static final int ID_IsScenario = 17;
    public static final String FLD_IsScenario = "IsScenario";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";


    // Positional information
    private static final int PROJECTFUNDING_PK_FIELD = ID_ProjectFundingId;
    private static final int PROJECTFUNDING_PARENTKEY_FIELD = -1;
    private static final int PROJECTFUNDING_PROJECT_KEY = -1;
    /**
     * -1 matches no field id, because ids start at 0. So parent, project and foreign key positions
     * are all left unset, even though ProjectId links to a project through a join.
     */
    private static final int PROJECTFUNDING_FOREIGN_KEY = -1;

    /**
     * Creation lists FundingId and ProjectId as required. These are the local fields of the two
     * joins below.
     */
    private static final String[] PROJECTFUNDING_REQ_FOR_CREATE = new String[]{FLD_FundingId, FLD_ProjectId};

    private static final String PROJECTFUNDING_BOFILTER = null;

    /**
     * Each join gives a name, a clause over projfund and the joined table, the owning object, the
     * local field id, a target name, a number, DeleteMethod.Nothing, a flag and "1". The
     * co_project_wbs and fundsrc columns used by the fields below come from the tables these
     * clauses name.
     */
    private static final JoinedObjectDef[] PROJECTFUNDING_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{
          new JoinedObjectDef("FundingSource", new String[]{PROJECTFUNDING_TABLE_NAME + ".fund_id=fundsrc.fund_id"},
                             PROJECTFUNDING_BO_NAME, ID_FundingId, "FundingSource", 1,
                             DeleteMethod.Nothing, false, "1"),
          new JoinedObjectDef("Project", new String[]{PROJECTFUNDING_TABLE_NAME + ".proj_id=co_project_wbs.wbs_id"},
                             PROJECTFUNDING_BO_NAME, ID_ProjectId, "Projwbs", 39,
                             DeleteMethod.Nothing, false, "1")
    };

    /**
     * Integration attributes are '|'-separated key,value pairs. For example,
     * "filterable,true|orderable,true|name,Amount" holds three pairs. Five fields (WbsName,
     * ProjectType, ProjectCurrencyId, FundingSourceName and IsScenario) set none.
     */
    private static final FieldDef[] PROJECTFUNDING_FIELDS_DEF = new FieldDef[]{
           new FieldDef(ID_ProjectFundingId, FLD_ProjectFundingId, "=" + PROJECTFUNDING_TABLE_NAME + ".proj_fund_id", 4006,
                    FieldAccess.None, false, true, null, (String)null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),

           new FieldDef(ID_FundingExpense, FLD_FundingExpense, "=" + PROJECTFUNDING_TABLE_NAME + ".fund_cost", 4002,
                    FieldAccess.None, false, false, null, (String)null).setDefaultValue("0", null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,Amount"),

           new FieldDef(ID_FundingWeight, FLD_FundingWeight, "=" + PROJECTFUNDING_TABLE_NAME + ".fund_wt", 4012,
                    FieldAccess.None, false, false, null, (String)null).setDefaultValue("0", null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,FundShare|max,unbounded"),

           new FieldDef(ID_FundingId, FLD_FundingId, "=" + PROJECTFUNDING_TABLE_NAME + ".fund_id", 4006,
                    FieldAccess.None, false, true, null, (String)null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,FundingSourceObjectId|refersTo,"+
                                                  "FundingSource|supportsEventing,true"),

           new FieldDef(ID_FundingSourceName, FLD_FundingSourceName, "=fundsrc.fund_name", 4010,
                    FieldAccess.ReadOnly, false, true, null, (String)null).setLengthRanges(null, Integer.valueOf(100)),

           new FieldDef(ID_ProjectId, FLD_ProjectId, "=" + PROJECTFUNDING_TABLE_NAME + ".proj_id", 4006,
                    FieldAccess.None, false, true, null, (String)null)
                       .setIntegrationAttributes("filterable,true|orderable,true|name,ProjectObjectId|refersTo,"+
                                                 "Project|supportsEventing,true"),

           new FieldDef(ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id", 4006,
                    FieldAccess.ReadOnly, false, true, null, (String)null)
                       .setIntegrationAttributes("exposed,false|name,EPSObjectId|access,Full"),

           new FieldDef(ID_WbsName, FLD_WbsName, "=co_project_wbs.wbs_name", 4010,
                    FieldAccess.None, false, false, null, (String)null).setLengthRanges(null, Integer.valueOf(100)),

           new FieldDef(ID_ProjectType, FLD_ProjectType, "=co_project_wbs.node_type", 4011,
                    FieldAccess.ReadOnly, false, false, null, "ProjectType").setLengthRanges(null, Integer.valueOf(20)),

           new FieldDef(ID_ProjectCurrencyId, FLD_ProjectCurrencyId, "=co_project_wbs.project_curr_id", 4006,
                    FieldAccess.ReadOnly, false, false, null, (String)null),

           new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_code", 4010,
                    FieldAccess.None, false, true, null, (String)null).setLengthRanges(null, Integer.valueOf(20))
                       .setIntegrationAttributes("name,ProjectId|filterable,true|access,ReadOnly|orderable,true"),

           new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + PROJECTFUNDING_TABLE_NAME + ".create_date", 4001,
                    FieldAccess.ReadOnly, false, false, null, (String)null)
                       .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

           new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + PROJECTFUNDING_TABLE_NAME + ".update_date", 4001,
                    FieldAccess.ReadOnly, false, false, null, (String)null)
                       .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|"+
                                                 "access,ReadOnly"),

           new FieldDef(ID_CreateUser, FLD_CreateUser, "=" + PROJECTFUNDING_TABLE_NAME + ".create_user", 4010,
                    FieldAccess.ReadOnly, false, false, null, (String)null).setLengthRanges(null, Integer.valueOf(255))
                       .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

           new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=" + PROJECTFUNDING_TABLE_NAME + ".update_user", 4010,
                    FieldAccess.ReadOnly, false, false, null, (String)null).setLengthRanges(null, Integer.valueOf(255))
                       .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|"+
                                                 "access,ReadOnly"),

           new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017,
                    FieldAccess.None, false, true, null, (String)null)
                       .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),

           new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017,
                    FieldAccess.ServerOnly, false, true, null, (String)null)
                       .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),

                   new FieldDef(ID_IsScenario, FLD_IsScenario, "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')", 4017,
                    FieldAccess.ReadOnly, false, false, null, (String)null)
    };

    /**
     * Both maps are built from PROJECTFUNDING_FIELDS_DEF and must stay below it in the file.
     * Otherwise static initialization would read the array before it is assigned.
     */
    private static final Map<String,Integer> PROJECTFUNDING_FIELD_MAP = buildFieldNameToIndexMap(PROJECTFUNDING_FIELDS_DEF);

    private static final Map<String,Integer> PROJECTFUNDING_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECTFUNDING_FIELDS_DEF);

    /**
     * Assigned once in the static block below, after the field name constants it uses already hold
     * their values.
     */
    private static final Set<String> PROJECTFUNDING_COST_FIELDS;
    static {
        Set<String> cfs = new HashSet<String>(18);
        // FundingExpense is the only cost field. The capacity of 18 doesn't limit or fill the set.
        cfs.add(FLD_FundingExpense);

        // Wrapped as unmodifiable, so a caller of getCostFields that tries to add or remove a name
        // gets UnsupportedOperationException.
        PROJECTFUNDING_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // The definition is a static singleton
    public static final ProjectFundingDef PROJECTFUNDING_DEF = new ProjectFundingDef();

    /**
     * Returns the single instance built during class initialization, after every static field
     * above it has been set.
     */
    public static ProjectFundingDef getInstance() { return PROJECTFUNDING_DEF; }

    @Override
    public Set<String> getCostFields() { return PROJECTFUNDING_COST_FIELDS; }

    /**
     * Private, so PROJECTFUNDING_DEF remains the only instance.
     */
    private ProjectFundingDef()
    {
        // The arguments are positional and follow the same order as in the other definitions of
        // this package. Swapping two values of the same type, such as two int key positions, would
        // still compile but change the schema.
        super(PROJECTFUNDING_BO_NAME,
              PROJECTFUNDING_SERVER_BO_NAME,
              PROJECTFUNDING_INTEGRATION_BO_NAME,
              PROJECTFUNDING_TABLE_NAME,
              PROJECTFUNDING_CAN_HAVE_UDF,
              PROJECTFUNDING_SUPPORTS_EVENTS,
              PROJECTFUNDING_PK_FIELD,
              PROJECTFUNDING_PARENTKEY_FIELD,
              PROJECTFUNDING_PROJECT_KEY,
              PROJECTFUNDING_FOREIGN_KEY,
              PROJECTFUNDING_FIELDS_DEF,
              PROJECTFUNDING_FIELD_MAP,
              PROJECTFUNDING_INTEGRATION_FIELD_MAP,
              PROJECTFUNDING_JOINEDOBJECTS_DEF,
              PROJECTFUNDING_REQ_FOR_CREATE,
              PROJECTFUNDING_BOFILTER,
              PROJECTFUNDING_REQUIRES_CALENDAR,
              PROJECTFUNDING_EVENT_GROUP,
              PROJECTFUNDING_ODS_ATTR,
              PROJECTFUNDING_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        // Returns a fixed label naming the object, with no field values.
        return "BusinessObjectDef[ProjectFunding]";
    }
}
