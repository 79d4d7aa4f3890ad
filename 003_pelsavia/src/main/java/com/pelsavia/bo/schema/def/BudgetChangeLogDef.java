package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static schema definition of the BudgetChangeLog business object, stored in table budgchng and
 * exposed to integration as ProjectBudgetChangeLog. Its fields come from budgchng and from two
 * joins to co_project_wbs: the unaliased one through ProjectId and the alias# one through WbsId.
 */
public class BudgetChangeLogDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -334822918L;

    /** The "public" BO name of this business object. */
    public static final String BUDGETCHANGELOG_BO_NAME =
        "BudgetChangeLog";

    /** Server BO name of this business object. */
    public static final String BUDGETCHANGELOG_SERVER_BO_NAME =
        "BudgetChangeLog";

    /** Integration BO name of this business object. */
    public static final String BUDGETCHANGELOG_INTEGRATION_BO_NAME =
        "ProjectBudgetChangeLog";

    /** The name of the table that stores instances of this business object. */
    private static final String BUDGETCHANGELOG_TABLE_NAME =
        "budgchng";

    /** Value to be used for the data source name */
    private static final String BUDGETCHANGELOG_ODS_ATTR =
        "name," + BUDGETCHANGELOG_INTEGRATION_BO_NAME;

    /** True if BO supports udfs. */
    private static final boolean BUDGETCHANGELOG_CAN_HAVE_UDF =
        false;

    /** True if business object supports eventing */
    private static final boolean BUDGETCHANGELOG_SUPPORTS_EVENTS =
        true;

    /**
     * If business object supports eventing, this constant
     * indicates the event group it belongs to.
     */
    private static final String BUDGETCHANGELOG_EVENT_GROUP =
        "Project";

    /** True if changes to certain fields require new calendar calculations. */
    private static final boolean BUDGETCHANGELOG_REQUIRES_CALENDAR =
        false;

	/** If true, use the new update rules */
	private static final boolean BUDGETCHANGELOG_USE_NEW_UPDATE_RULES =
		false;

    /** The ID of the field: FLD_Responsible */
    public static final int ID_Responsible =
        0;
    /**
     * Field IDs run from 0 to 21 in the same order as the entries of BUDGETCHANGELOG_FIELDS_DEF,
     * and both name maps are built from that array. A new field therefore goes at the end with the
     * next ID, and existing IDs keep their numbers. Responsible is free text of up to 255
     * characters.
     */
    public static final String FLD_Responsible =
        "Responsible";
    /** The ID of the field: FLD_Amount */
    public static final int ID_Amount =
        1;
    /**
     * Amount is the base-currency cost (CostType.Base), bounded to plus or minus
     * 999999999999999.00.
     */
    public static final String FLD_Amount =
        "Amount";
    /** The ID of the field: FLD_AmountP */
    public static final int ID_AmountP =
        2;
    /**
     * AmountP is typed CostType.Project with the same bounds as Amount, but it is given no
     * integration attributes.
     */
    public static final String FLD_AmountP =
        "AmountP";
    /** The ID of the field: FLD_ChangeDate */
    public static final int ID_ChangeDate =
        3;
    /**
     * ChangeDate is exposed to integration under the name Date rather than its field name, and its
     * data source name is ProjectBudgetChangeLogDate.
     */
    public static final String FLD_ChangeDate =
        "ChangeDate";
    /** The ID of the field: FLD_Reason */
    public static final int ID_Reason =
        4;
    public static final String FLD_Reason =
        "Reason";
    /** The ID of the field: FLD_ChangeNumber */
    public static final int ID_ChangeNumber =
        5;
    /**
     * ChangeNumber is required on create and limited to 32 characters.
     */
    public static final String FLD_ChangeNumber =
        "ChangeNumber";
    /** The ID of the field: FLD_BudgetChangeStatus */
    public static final int ID_BudgetChangeStatus =
        6;
    /**
     * Values come from the BudgetChangeStatus enum type, stored in status_code with up to 30
     * characters; integration sees the field as Status.
     */
    public static final String FLD_BudgetChangeStatus =
        "BudgetChangeStatus";
    /** The ID of the field: FLD_BudgetChangeId */
    public static final int ID_BudgetChangeId =
        7;
    /**
     * Primary key field, exposed to integration as ObjectId.
     */
    public static final String FLD_BudgetChangeId =
        "BudgetChangeId";
    /** The ID of the field: FLD_ProjectId */
    public static final int ID_ProjectId =
        8;
    /**
     * ProjectId drives the Project join (budgchng.proj_id to co_project_wbs.wbs_id). That
     * unaliased row supplies ProjectCurrencyId, ProjectShortName, IsScenario, IsBaseline and
     * IsTemplate.
     */
    public static final String FLD_ProjectId =
        "ProjectId";
    /** The ID of the field: FLD_IsScenario */
    public static final int ID_IsScenario =
        9;
    /**
     * Computed and read-only: 'Y' when the joined project row's orig_proj_id equals its proj_id,
     * otherwise 'N'. It is given no integration attributes.
     */
    public static final String FLD_IsScenario =
        "IsScenario";
    /** The ID of the field: FLD_WbsId */
    public static final int ID_WbsId =
        10;
    /**
     * WbsId is required on create and drives the Projwbs join through the alias# table, which
     * supplies WbsShortName, WbsName and ProjectType.
     */
    public static final String FLD_WbsId =
        "WbsId";
    /** The ID of the field: FLD_ProjectCurrencyId */
    public static final int ID_ProjectCurrencyId =
        11;
    public static final String FLD_ProjectCurrencyId =
        "ProjectCurrencyId";
    /** The ID of the field: FLD_ProjectShortName */
    public static final int ID_ProjectShortName =
        12;
    /**
     * Read from the Project join, not the WBS join, and exposed to integration as ProjectId. The
     * project key itself goes out as ProjectObjectId, so the two integration names do not collide.
     */
    public static final String FLD_ProjectShortName =
        "ProjectShortName";
    /** The ID of the field: FLD_WbsShortName */
    public static final int ID_WbsShortName =
        13;
    public static final String FLD_WbsShortName =
        "WbsShortName";
    /** The ID of the field: FLD_WbsName */
    public static final int ID_WbsName =
        14;
    public static final String FLD_WbsName =
        "WbsName";
    /** The ID of the field: FLD_CreateDate */
    public static final int ID_CreateDate =
        15;
    public static final String FLD_CreateDate =
        "CreateDate";
    /** The ID of the field: FLD_LastUpdateDate */
    public static final int ID_LastUpdateDate =
        16;
    public static final String FLD_LastUpdateDate =
        "LastUpdateDate";
    /** The ID of the field: FLD_CreateUser */
    public static final int ID_CreateUser =
        17;
    public static final String FLD_CreateUser =
        "CreateUser";
    /** The ID of the field: FLD_LastUpdateUser */
    public static final int ID_LastUpdateUser =
        18;
    public static final String FLD_LastUpdateUser =
        "LastUpdateUser";
    /** The ID of the field: FLD_IsBaseline */
    public static final int ID_IsBaseline =
        19;
    /**
     * 'N' only when orig_proj_id is null; any value there yields 'Y'.
     */
    public static final String FLD_IsBaseline =
        "IsBaseline";
    /** The ID of the field: FLD_ProjectType */
    public static final int ID_ProjectType =
        20;
    /**
     * Taken from the alias# (WBS) row rather than the project row, and limited to 20 characters of
     * the ProjectType enum type.
     */
    public static final String FLD_ProjectType =
        "ProjectType";
    /** The ID of the field: FLD_IsTemplate */
    public static final int ID_IsTemplate =
        21;
    /**
     * Has ServerOnly field access. The value is 'Y' only when the project row's wbs_status is
     * exactly 'WS_Template'.
     */
    public static final String FLD_IsTemplate =
        "IsTemplate";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_ProjectFlag = "ProjectFlag";
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";

    /**
     * The ID of the field that identifies a business object.
     * The field can be used in other business objects to make
     * references to this business object.
     */
    private static final int BUDGETCHANGELOG_PK_FIELD =
        ID_BudgetChangeId;

    /**
     * The ID of the field used to determine the parent object,
     * or -1 if there is none.
     */
    private static final int BUDGETCHANGELOG_PARENTKEY_FIELD =
        -1;

    /**
     * The field ID of the project ID field, or -1 if there is none.
     */
    private static final int BUDGETCHANGELOG_PROJECT_KEY =
        -1;

    /**
     * The ID of the foreign key field, or -1 if there is none.
     */
    private static final int BUDGETCHANGELOG_FOREIGN_KEY =
        -1;

    /**
     * String having filter needed to select objects of this type
     */
    private static final String BUDGETCHANGELOG_BOFILTER =
        null;

    /** The fields that a user must provide upon creation of object. */
    private static final String[] BUDGETCHANGELOG_REQ_FOR_CREATE = {
        FLD_WbsId,
        FLD_ChangeNumber
    };

    /** The joined objects of this business object. */
    private static final JoinedObjectDef[] BUDGETCHANGELOG_JOINEDOBJECTS_DEF =
    {
        new JoinedObjectDef(
            "Project",
            new String[]
            {
                "budgchng.proj_id=co_project_wbs.wbs_id"
            },
            BUDGETCHANGELOG_BO_NAME,
            ID_ProjectId,
            "Projwbs",
            39,
            DeleteMethod.Nothing,
            false,
            "1"),
        new JoinedObjectDef(
            "Projwbs",
            new String[]
            {
                "budgchng.wbs_id=alias#co_project_wbs.wbs_id"
            },
            BUDGETCHANGELOG_BO_NAME,
            ID_WbsId,
            "Projwbs",
            0,
            DeleteMethod.Nothing,
            false,
            "1")
    };

    /** The field definitions of this business object. */
    private static final FieldDef[] BUDGETCHANGELOG_FIELDS_DEF =
        new FieldDef[]
    {
        new FieldDef(
            ID_Responsible,
            FLD_Responsible,
            "=budgchng.chng_by_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 255)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,"+ FLD_Responsible),
        new FieldDef(
            ID_Amount,
            FLD_Amount,
            "=budgchng.chng_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setValueRanges(
                FieldDef.parseNumber("-999999999999999.00"),
                FieldDef.parseNumber("999999999999999.00"))
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,"+ FLD_Amount)
            .setCostType(CostType.Base),
        new FieldDef(
            ID_AmountP,
            FLD_AmountP,
            "=budgchng.chng_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setValueRanges(
                FieldDef.parseNumber("-999999999999999.00"),
                FieldDef.parseNumber("999999999999999.00"))
            .setCostType(CostType.Project),
        new FieldDef(
            ID_ChangeDate,
            FLD_ChangeDate,
            "=budgchng.chng_date",
            4001,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,Date")
            .setODS("name," + BUDGETCHANGELOG_INTEGRATION_BO_NAME + "Date"),
        new FieldDef(
            ID_Reason,
            FLD_Reason,
            "=budgchng.chng_descr",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 130)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,"+ FLD_Reason),
        new FieldDef(
            ID_ChangeNumber,
            FLD_ChangeNumber,
            "=budgchng.chng_short_name",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null, 32)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,ChangeNumber|supportsEventing,true"),
        new FieldDef(
            ID_BudgetChangeStatus,
            FLD_BudgetChangeStatus,
            "=budgchng.status_code",
            4011,
            FieldAccess.None,
            false,
            false,
            null,
            "BudgetChangeStatus").setLengthRanges(null, 30)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,Status|enumType,BudgetChangeStatus"),
        new FieldDef(
            ID_BudgetChangeId,
            FLD_BudgetChangeId,
            "=budgchng.budg_chng_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
        new FieldDef(
            ID_ProjectId,
            FLD_ProjectId,
            "=budgchng.proj_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"),
        new FieldDef(
            ID_IsScenario,
            FLD_IsScenario,
            "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')",
            4017,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_WbsId,
            FLD_WbsId,
            "=budgchng.wbs_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,WBSObjectId|refersTo,WBS|supportsEventing,true"),
        new FieldDef(
            ID_ProjectCurrencyId,
            FLD_ProjectCurrencyId,
            "=co_project_wbs.project_curr_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_ProjectShortName,
            FLD_ProjectShortName,
            "=co_project_wbs.wbs_code",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 20)
            .setIntegrationAttributes(
                "name,ProjectId|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_WbsShortName,
            FLD_WbsShortName,
            "=alias#co_project_wbs.wbs_code",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 20)
            .setIntegrationAttributes(
                "name,WBSCode|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_WbsName,
            FLD_WbsName,
            "=alias#co_project_wbs.wbs_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 100)
            .setIntegrationAttributes(
                "filterable,true|orderable,true|name,WBSName|access,ReadOnly"),
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=budgchng.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
                "name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=budgchng.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)
            .setIntegrationAttributes(
                "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=budgchng.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255)
            .setIntegrationAttributes(
                "name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=budgchng.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255)
            .setIntegrationAttributes(
                "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_IsBaseline,
            FLD_IsBaseline,
            "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
            4017,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes(
                "name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_ProjectType,
            FLD_ProjectType,
            "=alias#co_project_wbs.node_type",
            4011,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            "ProjectType").setLengthRanges(null, 20),
        new FieldDef(
            ID_IsTemplate,
            FLD_IsTemplate,
            "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
            4017,
            FieldAccess.ServerOnly,
            false,
            true,
            null,
            null).setIntegrationAttributes(
                "name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
    };

    /** The field name &lt;--&gt; field key map. */
    private static final Map<String, Integer> BUDGETCHANGELOG_FIELD_MAP =
        buildFieldNameToIndexMap(BUDGETCHANGELOG_FIELDS_DEF);

    /** The integration field name map. */
    private static final Map<String, Integer> BUDGETCHANGELOG_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(BUDGETCHANGELOG_FIELDS_DEF);

    /** The cost fields of this BO. */
    private static final Set<String> BUDGETCHANGELOG_COST_FIELDS;

    /**
     * Static initializers run in textual order, so this block and the field arrays and maps above
     * must stay ahead of BUDGETCHANGELOG_DEF. If they were moved below it, the constructor would
     * receive null field definitions and maps. The initial capacity of 22 matches the field count,
     * though only two entries are added.
     */
    static
    {
        // The set is made unmodifiable so the cost fields cannot be changed elsewhere.
        Set<String> costFields = new HashSet<>(22);
        // Amount and AmountP are the only fields given a CostType, so they make up the whole cost
        // field set.
        costFields.add(FLD_Amount);
        costFields.add(FLD_AmountP);
        BUDGETCHANGELOG_COST_FIELDS = Collections.unmodifiableSet(costFields);
    }

    /** Singleton instance of this business object. */
    public static final BudgetChangeLogDef BUDGETCHANGELOG_DEF =
        new BudgetChangeLogDef();

    /** @return  The singleton instance of this class. */
    public static BudgetChangeLogDef getInstance()
    {
        // Always the same instance, created once during class initialization.
        return BUDGETCHANGELOG_DEF;
    }

    /**
     * Returns the shared unmodifiable set; callers that add or remove entries get
     * UnsupportedOperationException.
     */
    @Override
    public Set<String> getCostFields()
    {
        return BUDGETCHANGELOG_COST_FIELDS;
    }

    /** private constructor, only called once from the BUDGETCHANGELOG_DEF static initializer */
    private BudgetChangeLogDef()
    {
        // Arguments are positional and must follow the superclass parameter order. Several of them
        // are ints or booleans, so a swapped pair still compiles.
        super(
            BUDGETCHANGELOG_BO_NAME,
            BUDGETCHANGELOG_SERVER_BO_NAME,
            BUDGETCHANGELOG_INTEGRATION_BO_NAME,
            BUDGETCHANGELOG_TABLE_NAME,
            false,
            true,
            BUDGETCHANGELOG_PK_FIELD,
            BUDGETCHANGELOG_PARENTKEY_FIELD,
            BUDGETCHANGELOG_PROJECT_KEY,
            BUDGETCHANGELOG_FOREIGN_KEY,
            BUDGETCHANGELOG_FIELDS_DEF,
            BUDGETCHANGELOG_FIELD_MAP,
            BUDGETCHANGELOG_INTEGRATION_FIELD_MAP,
            BUDGETCHANGELOG_JOINEDOBJECTS_DEF,
            BUDGETCHANGELOG_REQ_FOR_CREATE,
            BUDGETCHANGELOG_BOFILTER,
            BUDGETCHANGELOG_REQUIRES_CALENDAR,
            BUDGETCHANGELOG_EVENT_GROUP,
	        BUDGETCHANGELOG_ODS_ATTR,
            BUDGETCHANGELOG_USE_NEW_UPDATE_RULES);

        // Assigned after super returns because each constraint takes this. The pair WbsId and
        // ChangeNumber must be unique, so two entries on one WBS cannot share a change number;
        // both fields are required on create.
        this.m_uniqueConstraints = new UniqueConstraintDef[]
        {
            new UniqueConstraintDef(
                this,
                new int[]
                {
                    ID_WbsId,
                    ID_ChangeNumber
                },
                "null")
        };
    }

    @Override
	public String toString()
    {
        // Fixed text that includes no field values.
        return ("BusinessObjectDef[BudgetChangeLog]");
    }
}
