/*
 * Defines the DashboardUser business object, rows of the dashuser table that pair a dashboard_id
 * with a user_id. Its five fields, its one join to the dashboard table, its create requirements
 * and its empty cost-field set are static constants built in declaration order. The last of them
 * is the single shared DashboardUserDef that getInstance returns. The private constructor passes
 * these to StaticBusinessObjectDef and then declares a unique constraint over the dashboard and
 * user IDs together.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DashboardUserDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -434073816L;
	
    public static final String DASHBOARDUSER_BO_NAME = "DashboardUser";
    public static final String DASHBOARDUSER_SERVER_BO_NAME = "DashboardUser";
    public static final String DASHBOARDUSER_INTEGRATION_BO_NAME = "";   // not transferrable for integration
    private static final String DASHBOARDUSER_TABLE_NAME = "dashuser";
    private static final String DASHBOARDUSER_ODS_ATTR = null;
    private static final boolean DASHBOARDUSER_CAN_HAVE_UDF = false;
    private static final boolean DASHBOARDUSER_SUPPORTS_EVENTS = false;
    private static final String DASHBOARDUSER_EVENT_GROUP = null;
    private static final boolean DASHBOARDUSER_REQUIRES_CALENDAR = false;
    private static final boolean DASHBOARDUSER_USE_NEW_UPDATE_RULES = false;

    /**
     * IDs 0 to 4 equal the positions of their FieldDefs in DASHBOARDUSER_FIELDS_DEF; field 0,
     * DashboardUserKey, is the primary key.
     */
    public static final int ID_DashboardUserKey = 0;
    public static final String FLD_DashboardUserKey = "DashboardUserKey";

    public static final int ID_DashboardId = 1;
    public static final String FLD_DashboardId = "DashboardId";

    public static final int ID_UserId = 2;
    public static final String FLD_UserId = "UserId";

    /**
     * Fields 3 and 4 read the dashboard table through the Dashboard join rather than dashuser.
     * DashboardUserId is dashboard.user_id, a different column from UserId's dashuser.user_id.
     */
    public static final int ID_DashboardDashboardId = 3;
    public static final String FLD_DashboardDashboardId = "DashboardDashboardId";

    public static final int ID_DashboardUserId = 4;
    public static final String FLD_DashboardUserId = "DashboardUserId";

    private static final int DASHBOARDUSER_PK_FIELD = 0;
    private static final int DASHBOARDUSER_PARENTKEY_FIELD = -1;
    private static final int DASHBOARDUSER_PROJECT_KEY = -1;
    private static final int DASHBOARDUSER_FOREIGN_KEY = -1;
    /**
     * Lists field names, not IDs; the same two fields make up the unique constraint set in the
     * constructor.
     */
    private static final String[] DASHBOARDUSER_REQ_FOR_CREATE = {  FLD_DashboardId, FLD_UserId };
    private static final String DASHBOARDUSER_BOFILTER = null;
    /**
     * Matches dashuser.dashboard_id to dashboard.dashboard_id through field ID_DashboardId, which
     * lets fields 3 and 4 read dashboard columns.
     */
    private static final JoinedObjectDef[] DASHBOARDUSER_JOINEDOBJECTS_DEF = {
        new JoinedObjectDef("Dashboard", new String[] { "dashuser.dashboard_id=dashboard.dashboard_id" }, DASHBOARDUSER_BO_NAME,
                                ID_DashboardId, "Dashboard", 0, DeleteMethod.Nothing, false, "1")};
    private static final FieldDef[] DASHBOARDUSER_FIELDS_DEF = {
        new FieldDef(ID_DashboardUserKey, FLD_DashboardUserKey, "=dashuser.dashuser_id", 4006, FieldAccess.None, false, true, null,null), 
        new FieldDef(ID_DashboardId, FLD_DashboardId, "=dashuser.dashboard_id", 4006, FieldAccess.None, false, true, null,null), 
        new FieldDef(ID_UserId, FLD_UserId, "=dashuser.user_id", 4006, FieldAccess.None, false, true, null,null), 
        new FieldDef(ID_DashboardDashboardId, FLD_DashboardDashboardId, "=dashboard.dashboard_id", 4006, FieldAccess.None, false, true, null,null), 
        new FieldDef(ID_DashboardUserId, FLD_DashboardUserId, "=dashboard.user_id", 4006, FieldAccess.None, false, true, null,null)};
    /**
     * Derived from the finished field array, so these maps must stay below it in static
     * initialization order.
     */
    private static final Map<String, Integer> DASHBOARDUSER_FIELD_MAP = buildFieldNameToIndexMap(DASHBOARDUSER_FIELDS_DEF);
    private static final Map<String, Integer> DASHBOARDUSER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(DASHBOARDUSER_FIELDS_DEF);

    private static final Set<String> DASHBOARDUSER_COST_FIELDS;
    static
    {
        // Nothing is added, so getCostFields always returns an empty, unmodifiable set.
        Set<String> cfs = new HashSet<String>(5);

        DASHBOARDUSER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This line must follow every static the constructor reads, or those statics would still be
     * null when it runs.
     */
    public static final DashboardUserDef DASHBOARDUSER_DEF = new DashboardUserDef();

    public static DashboardUserDef getInstance()
    {
        return DASHBOARDUSER_DEF;
    }

    @SuppressWarnings("boxing")
    public Set<String> getCostFields()
    {
        return DASHBOARDUSER_COST_FIELDS;
    }

    private DashboardUserDef()
    {
        super(DASHBOARDUSER_BO_NAME, DASHBOARDUSER_SERVER_BO_NAME, DASHBOARDUSER_INTEGRATION_BO_NAME, DASHBOARDUSER_TABLE_NAME, false, false,
              DASHBOARDUSER_PK_FIELD, DASHBOARDUSER_PROJECT_KEY, DASHBOARDUSER_FOREIGN_KEY, DASHBOARDUSER_PARENTKEY_FIELD, DASHBOARDUSER_FIELDS_DEF,
              DASHBOARDUSER_FIELD_MAP, DASHBOARDUSER_INTEGRATION_FIELD_MAP, DASHBOARDUSER_JOINEDOBJECTS_DEF, DASHBOARDUSER_REQ_FOR_CREATE,
              DASHBOARDUSER_BOFILTER, false, DASHBOARDUSER_EVENT_GROUP, DASHBOARDUSER_ODS_ATTR,false);
        // This assignment follows super because it needs this. The constraint spans ID_DashboardId
        // and ID_UserId together, so it concerns the pair rather than either ID alone.
        m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(this, new int[] {ID_DashboardId, ID_UserId}, "null")};
    }

    public String toString()
    {
        // Yields "BusinessObjectDef[DashboardUser]" from the BO name constant alone.
        return "BusinessObjectDef[" + DASHBOARDUSER_BO_NAME + "]";
    }
}
