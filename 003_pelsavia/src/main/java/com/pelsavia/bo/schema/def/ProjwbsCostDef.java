/*
 * Defines the ProjwbsCost business object, a two-field record on table co_project_wbs_cost that
 * pairs a WBS ID with a project ID. Static data is built top to bottom: the field array, the two
 * maps derived from it, an empty cost-field set, then the singleton. The private constructor
 * passes these to StaticBusinessObjectDef. It then adds a unique constraint over the project and
 * WBS fields, so the pair is declared unique, not just the WBS ID that serves as primary key.
 */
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

public class ProjwbsCostDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1189368791L;


    //
    // Initialize static variables
    //

    public static final String PROJWBSCOST_BO_NAME = "ProjwbsCost";
    public static final String PROJWBSCOST_SERVER_BO_NAME = "ProjwbsCost";
    public static final String PROJWBSCOST_INTEGRATION_BO_NAME = "";

    private static final String PROJWBSCOST_TABLE_NAME = "co_project_wbs_cost";
    private static final String PROJWBSCOST_ODS_ATTR = null;

    private static final boolean PROJWBSCOST_CAN_HAVE_UDF = false;
    private static final boolean PROJWBSCOST_SUPPORTS_EVENTS = false;
    private static final String PROJWBSCOST_EVENT_GROUP = null;

    private static final boolean PROJWBSCOST_REQUIRES_CALENDAR = false;
    private static final boolean PROJWBSCOST_USE_NEW_UPDATE_RULES = false;

    /**
     * ID_WbsId (0) and ID_ProjectId (1) match the array positions of their FieldDefs. The
     * primary-key index and the unique constraint both refer to fields by these numbers.
     */
    public static final int ID_WbsId = 0;
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_ProjectId = 1;
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * Index 0 makes WbsId the primary-key field. The -1 in the next three names no field, as the
     * only valid indexes are 0 and 1.
     */
    private static final int PROJWBSCOST_PK_FIELD = 0;
    private static final int PROJWBSCOST_PARENTKEY_FIELD = -1;
    private static final int PROJWBSCOST_PROJECT_KEY = -1;
    private static final int PROJWBSCOST_FOREIGN_KEY = -1;

    /**
     * Both fields must be supplied on create; they are listed by name, project first.
     */
    private static final String[] PROJWBSCOST_REQ_FOR_CREATE = {
        FLD_ProjectId, FLD_WbsId
    };

    private static final String PROJWBSCOST_BOFILTER = null;
    private static final JoinedObjectDef[] PROJWBSCOST_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Each entry maps a field to a column of co_project_wbs_cost, and its position must equal its
     * ID_ constant.
     */
    private static final FieldDef[] PROJWBSCOST_FIELDS_DEF = new FieldDef[] {
        // 0
        new FieldDef(ID_WbsId, FLD_WbsId, "=co_project_wbs_cost.wbs_id",
             4006, FieldAccess.None, false, true, null, null),

        // 1
        new FieldDef(ID_ProjectId, FLD_ProjectId, "=co_project_wbs_cost.proj_id",
             4006, FieldAccess.None, false, true, null, null),

    };

    private static final Map<String, Integer> PROJWBSCOST_FIELD_MAP
        = buildFieldNameToIndexMap(PROJWBSCOST_FIELDS_DEF);

    private static final Map<String, Integer> PROJWBSCOST_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(PROJWBSCOST_FIELDS_DEF);

    private static final Set<String> PROJWBSCOST_COST_FIELDS;

    static
    {
        // A capacity of 2 is only a hint. The set stays empty and is then wrapped read-only.
        Set<String> cfs = new HashSet<String>(2);

        PROJWBSCOST_COST_FIELDS =
            Collections.unmodifiableSet(cfs);
    }

    // Static instantiation of BoDef Singleton
    public static final ProjwbsCostDef PROJWBSCOST_DEF = new ProjwbsCostDef();

    //
    // Accessors
    //

    public static ProjwbsCostDef getInstance()
    {
        // Returns the single instance, which is created only after the static fields above it
        // exist.
        return PROJWBSCOST_DEF;
    }

    public Set<String> getCostFields()
    {
        return PROJWBSCOST_COST_FIELDS;
    }

    //
    // Constructor and helper definition methods
    //

    /* @override */
    public String toString()
    {
        return "BusinessObjectDef[ProjwbsCost]";
    }

    private ProjwbsCostDef()
    {
        // A call to super must be the constructor's first statement, so the unique constraint can
        // only be set after it returns.
        super(
            PROJWBSCOST_BO_NAME,
            PROJWBSCOST_SERVER_BO_NAME,
            PROJWBSCOST_INTEGRATION_BO_NAME,
            PROJWBSCOST_TABLE_NAME,
            PROJWBSCOST_CAN_HAVE_UDF,
            false,
            PROJWBSCOST_PK_FIELD,
            PROJWBSCOST_PARENTKEY_FIELD,
            PROJWBSCOST_PROJECT_KEY,
            PROJWBSCOST_FOREIGN_KEY,
            PROJWBSCOST_FIELDS_DEF,
            PROJWBSCOST_FIELD_MAP,
            PROJWBSCOST_INTEGRATION_FIELD_MAP,
            PROJWBSCOST_JOINEDOBJECTS_DEF,
            PROJWBSCOST_REQ_FOR_CREATE,
            PROJWBSCOST_BOFILTER,
            PROJWBSCOST_REQUIRES_CALENDAR,
            PROJWBSCOST_EVENT_GROUP,
            PROJWBSCOST_ODS_ATTR,
            PROJWBSCOST_USE_NEW_UPDATE_RULES);

        // Replaces the inherited m_uniqueConstraints with one constraint listing ProjectId then
        // WbsId by index. Passing this ties the constraint to the definition under construction,
        // whose fields super has already set.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(this, new int[] {
                ProjwbsCostDef.ID_ProjectId,
                ProjwbsCostDef.ID_WbsId
            }, "null"),
        };

    }
}
