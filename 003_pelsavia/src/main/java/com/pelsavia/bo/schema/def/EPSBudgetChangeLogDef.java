/*
 * Describes the EPSBudgetChangeLog business object as static metadata over table budgchng, with 15
 * indexed fields and no joins. Each field carries a column expression, optional length or value
 * limits, and a pipe-separated list of comma-joined integration key/value pairs. Name-to-index
 * maps are built from the field array. The static initializer then fills a cost-field set holding
 * only Amount and builds the one shared instance that getInstance returns. Events are enabled
 * under group "EPS".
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

public class EPSBudgetChangeLogDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 1414033850L;
    public static final String EPSBUDGETCHANGELOG_BO_NAME = "EPSBudgetChangeLog";
    public static final String EPSBUDGETCHANGELOG_SERVER_BO_NAME = "EPSBudgetChangeLog";

    public static final String EPSBUDGETCHANGELOG_INTEGRATION_BO_NAME = "EPSBudgetChangeLog";

    private static final String EPSBUDGETCHANGELOG_TABLE_NAME = "budgchng"; 
    private static final String EPSBUDGETCHANGELOG_ODS_ATTR = "name,EPSBudgetChangeLog";

    private static final boolean EPSBUDGETCHANGELOG_CAN_HAVE_UDF = false;

    private static final boolean EPSBUDGETCHANGELOG_SUPPORTS_EVENTS = true;

    private static final String EPSBUDGETCHANGELOG_EVENT_GROUP = "EPS";

    private static final boolean EPSBUDGETCHANGELOG_REQUIRES_CALENDAR = false;
    private static final boolean EPSBUDGETCHANGELOG_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value equals its FieldDef's first argument and array position. FLD_ names differ
     * from integration names in several places: for example, FLD_ChangeDate is exposed as "Date"
     * and FLD_BudgetChangeId as "ObjectId".
     */
    public static final int ID_Responsible = 0;
    public static final String FLD_Responsible = "Responsible";

    public static final int ID_Amount = 1;
    public static final String FLD_Amount = "Amount";

    public static final int ID_ChangeDate = 2;
    public static final String FLD_ChangeDate = "ChangeDate";

    public static final int ID_Reason = 3;
    public static final String FLD_Reason = "Reason";

    public static final int ID_ChangeNumber = 4;
    public static final String FLD_ChangeNumber = "ChangeNumber";

    public static final int ID_BudgetChangeStatus = 5;
    public static final String FLD_BudgetChangeStatus = "BudgetChangeStatus";

    public static final int ID_BudgetChangeId = 6;
    public static final String FLD_BudgetChangeId = "BudgetChangeId";

    public static final int ID_ProjectId = 7;
    public static final String FLD_ProjectId = "ProjectId";

    public static final int ID_WbsId = 8;
    public static final String FLD_WbsId = "WbsId";

    public static final int ID_WbsName = 9;
    public static final String FLD_WbsName = "WbsName";

    public static final int ID_ProjectShortName = 10;
    public static final String FLD_ProjectShortName = "ProjectShortName";

    public static final int ID_CreateDate = 11;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 12;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 13;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 14;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Index 6 is BudgetChangeId. The constructor passes the literal 6 instead of this constant, so
     * both must change together.
     */
    private static final int EPSBUDGETCHANGELOG_PK_FIELD = 6;

    private static final int EPSBUDGETCHANGELOG_PARENTKEY_FIELD = -1;

    private static final int EPSBUDGETCHANGELOG_PROJECT_KEY = -1;

    private static final int EPSBUDGETCHANGELOG_FOREIGN_KEY = -1;

    private static final String[] EPSBUDGETCHANGELOG_REQ_FOR_CREATE = null;

    private static final String EPSBUDGETCHANGELOG_BOFILTER = null;

    /**
     * The array is empty rather than null, but fields 9 and 10 still read co_project_wbs columns
     * rather than budgchng.
     */
    private static final JoinedObjectDef[] EPSBUDGETCHANGELOG_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Attributes use a format such as "name,Amount|filterable,true". Amount has a lower bound of
     * -100000000000000.0 and no upper bound. BudgetChangeStatus names the enum type
     * BudgetChangeStatus both as its last constructor argument and in its attributes. ProjectId is
     * marked exposed,false under the name ProjectObjectId. ChangeNumber, BudgetChangeId and WbsId
     * set supportsEventing. Fields 11 to 14 are ReadOnly both in FieldAccess and in their
     * attributes, while 9 and 10 are ReadOnly only in their attributes.
     */
    private static final FieldDef[] EPSBUDGETCHANGELOG_FIELDS_DEF = {
        new FieldDef(0, FLD_Responsible, "=budgchng.chng_by_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 30).setIntegrationAttributes("filterable,true|orderable,true|name,Responsible|sourceSchema,BudgetChangeLog"), 
        new FieldDef(1, FLD_Amount, "=budgchng.chng_cost", 4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("-100000000000000.0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,Amount|sourceSchema,BudgetChangeLog"), 
        new FieldDef(2, FLD_ChangeDate, "=budgchng.chng_date", 4001, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,Date|sourceSchema,BudgetChangeLog").setODS("name,EPSBudgetChangeLogDate"), 
        new FieldDef(3, FLD_Reason, "=budgchng.chng_descr", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 130).setIntegrationAttributes("filterable,true|orderable,true|name,Reason|sourceSchema,BudgetChangeLog"), 
        new FieldDef(4, FLD_ChangeNumber, "=budgchng.chng_short_name", 4010, FieldAccess.None, false, true, null, null).setLengthRanges(null, 32).setIntegrationAttributes("filterable,true|orderable,true|name,ChangeNumber|sourceSchema,BudgetChangeLog|supportsEventing,true"), 
        new FieldDef(5, FLD_BudgetChangeStatus, "=budgchng.status_code", 4011, FieldAccess.None, false, false, null, "BudgetChangeStatus").setLengthRanges(null, 30).setIntegrationAttributes("filterable,true|orderable,true|name,Status|enumType,BudgetChangeStatus|sourceSchema,BudgetChangeLog"), 
        new FieldDef(6, FLD_BudgetChangeId, "=budgchng.budg_chng_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|sourceSchema,BudgetChangeLog|supportsEventing,true"), 
        new FieldDef(7, FLD_ProjectId, "=budgchng.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,false|name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,BudgetChangeLog"), 
        new FieldDef(8, FLD_WbsId, "=budgchng.wbs_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,EPSObjectId|sourceSchema,BudgetChangeLog|supportsEventing,true"), 
        new FieldDef(9, FLD_WbsName, "=co_project_wbs.wbs_name", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,EPSName|access,ReadOnly|sourceSchema,BudgetChangeLog"), 
        new FieldDef(10, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None, false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes("name,EPSId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,BudgetChangeLog"), 
        new FieldDef(11, FLD_CreateDate, "=budgchng.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly"), 
        new FieldDef(12, FLD_LastUpdateDate, "=budgchng.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly"), 
        new FieldDef(13, FLD_CreateUser, "=budgchng.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly"), 
        new FieldDef(14, FLD_LastUpdateUser, "=budgchng.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,BudgetChangeLog|access,ReadOnly")
    };

    /**
     * Both maps must stay after the array they read. Because of textual static initialization
     * order, declaring them earlier would give the builders null.
     */
    private static final Map<String, Integer> EPSBUDGETCHANGELOG_FIELD_MAP = buildFieldNameToIndexMap(EPSBUDGETCHANGELOG_FIELDS_DEF);

    private static final Map<String, Integer> EPSBUDGETCHANGELOG_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EPSBUDGETCHANGELOG_FIELDS_DEF);

    /**
     * This is final but unset here. The static block assigns it, holding only FLD_Amount, before
     * the shared instance exists.
     */
    private static final Set<String> EPSBUDGETCHANGELOG_COST_FIELDS;

    public static EPSBudgetChangeLogDef getInstance() {
        return EPSBUDGETCHANGELOG_DEF;
    }

    public Set<String> getCostFields() {
        return EPSBUDGETCHANGELOG_COST_FIELDS;
    }

    public static final EPSBudgetChangeLogDef EPSBUDGETCHANGELOG_DEF;

    /**
     * The literals false, true, 6, -1, -1, -1 are passed directly. Their values match
     * CAN_HAVE_UDF, SUPPORTS_EVENTS and the four key constants in declaration order, but those
     * constants are not read. The event group and ODS attribute are passed by name.
     */
    private EPSBudgetChangeLogDef() {
        super(EPSBUDGETCHANGELOG_BO_NAME, EPSBUDGETCHANGELOG_SERVER_BO_NAME, EPSBUDGETCHANGELOG_INTEGRATION_BO_NAME, EPSBUDGETCHANGELOG_TABLE_NAME, false, true, 6, -1, -1, -1, EPSBUDGETCHANGELOG_FIELDS_DEF, EPSBUDGETCHANGELOG_FIELD_MAP, EPSBUDGETCHANGELOG_INTEGRATION_FIELD_MAP, EPSBUDGETCHANGELOG_JOINEDOBJECTS_DEF, EPSBUDGETCHANGELOG_REQ_FOR_CREATE, EPSBUDGETCHANGELOG_BOFILTER, false, EPSBUDGETCHANGELOG_EVENT_GROUP, EPSBUDGETCHANGELOG_ODS_ATTR, false);
    }

    public String toString() {
        return "BusinessObjectDef[EPSBudgetChangeLog]";
    }

    static  {
        // The capacity of 15 matches the field count. Amount, from budgchng.chng_cost, is the only
        // cost field. The set is wrapped as unmodifiable, so getCostFields callers cannot change
        // it.
        Set<String> cfs = new HashSet<String>(15);
        cfs.add(FLD_Amount);
        EPSBUDGETCHANGELOG_COST_FIELDS = Collections.unmodifiableSet(cfs);
        // This runs last, so the constructor sees the filled field array, both maps and the empty
        // joins array. Moving it above any of those declarations would build the instance from
        // null values.
        EPSBUDGETCHANGELOG_DEF = new EPSBudgetChangeLogDef();
    }
}
