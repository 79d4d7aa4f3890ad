/*
 * Describes the budget change log business object as static metadata: the table and database that
 * hold it, its fields, the column each field reads, and how each field is named and flagged for
 * integration. Field IDs, name constants and the fieldDefs array are kept in step, and the two
 * lookup maps are built from that array while the class initialises. One instance is created after
 * all static data is ready and is handed out by getInstance. The private constructor passes
 * everything to StaticBusinessObjectDef by position. Creation through this definition is refused,
 * and search is left unconfigured.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * 
 * Meta-data for EPSBudgetChangeLog BO
 * 
 */
public class EPSBudgetChangeLogDef extends StaticBusinessObjectDef {
    private static final long serialVersionUID = 1414033850L;
    public static final String EPSBUDGETCHANGELOG_BO_NAME = "EPSBudgetChangeLog";
    public static final String EPSBUDGETCHANGELOG_SERVER_BO_NAME = "EPSBudgetChangeLog";
    public static final String EPSBUDGETCHANGELOG_INTEGRATION_BO_NAME = "EPSBudgetChangeLog";
    /**
     * Most field expressions below start with '=budgchng.' and so match this table; WbsName reads
     * projwbs and ProjectShortName reads project instead.
     */
    private static final String tableName = "budgchng";
    private static final String databaseName = "PMDB";
    /**
     * Uses the same comma-separated key,value form as each pair in the integration attribute
     * strings, here with key name and value EPSBudgetChangeLog.
     */
    private static final String nameSpec = "name,EPSBudgetChangeLog";

    /**
     * Each ID_ value is the index of its FieldDef in fieldDefs, from Responsible at 0 to
     * LastUpdateUser at 14, and each FLD_ string is the name that FieldDef is given; a new field
     * needs its ID_, its FLD_ and its array entry added at the same position.
     */
    public static final int ID_Responsible = 0;
    public static final String FLD_Responsible = "Responsible";
    public static final int ID_Amount = 1;
    public static final String FLD_Amount = "Amount";
    /**
     * ChangeDate is the only field that also chains setODS.
     */
    public static final int ID_ChangeDate = 2;
    public static final String FLD_ChangeDate = "ChangeDate";
    public static final int ID_Reason = 3;
    public static final String FLD_Reason = "Reason";
    public static final int ID_ChangeNumber = 4;
    public static final String FLD_ChangeNumber = "ChangeNumber";
    /**
     * BudgetChangeStatus is the only field whose last constructor argument is not null; it passes
     * BudgetChangeStatus, which its integration attributes repeat as enumType.
     */
    public static final int ID_BudgetChangeStatus = 5;
    public static final String FLD_BudgetChangeStatus = "BudgetChangeStatus";
    public static final int ID_BudgetChangeId = 6;
    public static final String FLD_BudgetChangeId = "BudgetChangeId";
    /**
     * ProjectId is the only field whose integration attributes include exposed,false.
     */
    public static final int ID_ProjectId = 7;
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_WbsId = 8;
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_WbsName = 9;
    public static final String FLD_WbsName = "WbsName";
    public static final int ID_ProjectShortName = 10;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * Only the four audit fields, IDs 11 to 14, use FieldAccess.ReadOnly; WbsName and
     * ProjectShortName show access,ReadOnly only in their integration attributes.
     */
    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 13;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 14;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The key is the single field with ID 6, BudgetChangeId, which reads budgchng.budg_chng_id and
     * is named ObjectId for integration.
     */
    private static final int[] primaryKeyIds = { ID_BudgetChangeId };
    /**
     * There is no alternate key, sort order or filter expression, so the constructor gets an empty
     * key array and two nulls for these.
     */
    private static final int[] alternateKeyIds = {};
    private static final String[] sortFieldNames = null;
    private static final String filterExpression = null;

    private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[0];

    /**
     * Each entry passes the field's ID and FLD_ name, a source expression '=table.column', a
     * numeric type code, a FieldAccess level and further flags, then chains setters:
     * setLengthRanges with null first and a length second (255, 130, 32, 30, 100 or 40),
     * setValueRanges on Amount with a lower bound parsed from "-100000000000000.0" and null as the
     * upper, and setIntegrationAttributes with '|'-separated key,value pairs. Integration names
     * can differ: ChangeDate is Date, BudgetChangeStatus is Status, BudgetChangeId is ObjectId,
     * WbsId is EPSObjectId, WbsName is EPSName, ProjectShortName is EPSId.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[] { new FieldDef(
            ID_Responsible, FLD_Responsible, "=budgchng.chng_by_name",
            4010, FieldAccess.None, false, false, null,
            null).setLengthRanges(null,
            255).setIntegrationAttributes("filterable,true|orderable,true|name,Responsible|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_Amount,
                    FLD_Amount,
                    "=budgchng.chng_cost",
                    4002,
                    FieldAccess.None,
                    false,
                    false,
                    null,
                    null).setValueRanges(FieldDef.parseNumber("-100000000000000.0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,Amount|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_ChangeDate,
                    FLD_ChangeDate,
                    "=budgchng.chng_date",
                    4001,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null).setIntegrationAttributes("filterable,true|orderable,true|name,Date|sourceSchema,BudgetChangeLog").setODS("name,EPSBudgetChangeLogDate"),
            new FieldDef(
                    ID_Reason,
                    FLD_Reason,
                    "=budgchng.chng_descr",
                    4010,
                    FieldAccess.None,
                    false,
                    false,
                    null,
                    null).setLengthRanges(null,
            130).setIntegrationAttributes("filterable,true|orderable,true|name,Reason|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_ChangeNumber,
                    FLD_ChangeNumber,
                    "=budgchng.chng_short_name",
                    4010,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeNumber|sourceSchema,BudgetChangeLog|supportsEventing,true"),
            new FieldDef(
                    ID_BudgetChangeStatus,
                    FLD_BudgetChangeStatus,
                    "=budgchng.status_code",
                    4011,
                    FieldAccess.None,
                    false,
                    false,
                    null,
                    "BudgetChangeStatus").setLengthRanges(
            null, 30).setIntegrationAttributes("filterable,true|orderable,true|name,Status|enumType,BudgetChangeStatus|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_BudgetChangeId,
                    FLD_BudgetChangeId,
                    "=budgchng.budg_chng_id",
                    4006,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,BudgetChangeLog|supportsEventing,true"),
            new FieldDef(
                    ID_ProjectId,
                    FLD_ProjectId,
                    "=budgchng.proj_id",
                    4006,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null).setIntegrationAttributes("exposed,false|name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_WbsId,
                    FLD_WbsId,
                    "=budgchng.wbs_id",
                    4006,
                    FieldAccess.None,
                    false,
                    true,
                    null,
                    null).setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|sourceSchema,BudgetChangeLog|supportsEventing,true"),
            new FieldDef(
                    ID_WbsName,
                    FLD_WbsName,
                    "=projwbs.wbs_name",
                    4010,
                    FieldAccess.None,
                    false,
                    false,
                    null,
                    null).setLengthRanges(null,
            100).setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_ProjectShortName,
                    FLD_ProjectShortName, "=project.proj_short_name", 4010,
                    FieldAccess.None, false, false, null, null).setLengthRanges(
                    null, 40).setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,BudgetChangeLog"),
            new FieldDef(
                    ID_CreateDate,
                    FLD_CreateDate,
                    "=budgchng.create_date",
                    4001,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly"),
            new FieldDef(
                    ID_LastUpdateDate,
                    FLD_LastUpdateDate,
                    "=budgchng.update_date",
                    4001,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly"),
            new FieldDef(
                    ID_CreateUser,
                    FLD_CreateUser,
                    "=budgchng.create_user",
                    4010,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null).setLengthRanges(null,
            255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly"),
            new FieldDef(
                    ID_LastUpdateUser,
                    FLD_LastUpdateUser,
                    "=budgchng.update_user",
                    4010,
                    FieldAccess.ReadOnly,
                    false,
                    false,
                    null,
                    null).setLengthRanges(null,
            255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly") };

    /**
     * The three search getters below return these empty arrays and the null display field.
     */
    private static String[] searchIndexFields = new String[0];

    private static String searchDisplayFieldName = null;

    private static String[] searchStoredFieldNames = new String[0];

    /**
     * Both maps are built from fieldDefs, so they must stay declared after it; static fields
     * initialise in source order, and a map declared earlier would read fieldDefs while it is
     * still null.
     */
    private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
    private static final Map<String, Integer> fieldIndexByKey = buildFieldIndexByKey(fieldDefs);

    /**
     * Declared after every static field the constructor reads, for the same ordering reason;
     * moving this line above fieldDefs or the maps would pass nulls to the superclass.
     */
    public static final EPSBudgetChangeLogDef EPSBUDGETCHANGELOG_DEF = new EPSBudgetChangeLogDef();

    /**
     * Returns the one shared instance; the constructor is private, so code outside this class
     * cannot create another.
     */
    public static EPSBudgetChangeLogDef getInstance() {
        return EPSBUDGETCHANGELOG_DEF;
    }

    /**
     * Constructor.
     */
    private EPSBudgetChangeLogDef() {
        // Arguments are positional and must follow the superclass constructor's order; the literal
        // "EPS" sits in the slot where EPSFilterDef passes its scopeName field.
        super(EPSBUDGETCHANGELOG_BO_NAME, EPSBUDGETCHANGELOG_SERVER_BO_NAME, EPSBUDGETCHANGELOG_INTEGRATION_BO_NAME,
                tableName, databaseName, false, true, primaryKeyIds,
                alternateKeyIds, -1, -1, fieldDefs, fieldIndexByName,
                fieldIndexByKey, joinedObjects, sortFieldNames, filterExpression,
                false, "EPS", nameSpec);

    }

    @Override
    public String toString() {
        return "BusinessObjectDef[EPSBudgetChangeLog]";
    }

    @Override
    public boolean canCreate() {
        // Always false, so this definition reports that log entries cannot be created through it,
        // unlike EPSFilterDef.
        return false;
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndexFields;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayFieldName;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFieldNames;
    }

}
