/*
 * Defines the business object RPSummaryByProjRoleByWeek over table wbsrsrc_assgn_by_projrole_week.
 * Its four fields read the project id, the role id, the week start and the project_summ_qty
 * column. The private constructor passes every constant below to StaticBusinessObjectDef, which
 * holds the working definition. Class initialization runs in textual order, creating the field
 * array, then its two name-to-index maps and the empty cost-field set. It then creates the single
 * instance returned by getInstance.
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

public class RPSummaryByProjRoleByWeekDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1641101920;

    /**
     * The server name below and the toString label repeat this text, so a rename means editing all
     * three.
     */
    public static final String  RPSUMMARYBYPROJROLEBYWEEK_BO_NAME = "RPSummaryByProjRoleByWeek";

    public static final String  RPSUMMARYBYPROJROLEBYWEEK_INTEGRATION_BO_NAME = "";

    public static final String  RPSUMMARYBYPROJROLEBYWEEK_SERVER_BO_NAME = "RPSummaryByProjRoleByWeek";

    private static final String RPSUMMARYBYPROJROLEBYWEEK_TABLE_NAME  = "wbsrsrc_assgn_by_projrole_week";

    private static final String RPSUMMARYBYPROJROLEBYWEEK_ODS_ATTR = null;
    private static final boolean RPSUMMARYBYPROJROLEBYWEEK_CAN_HAVE_UDF = false;
    private static final boolean RPSUMMARYBYPROJROLEBYWEEK_SUPPORTS_EVENTS = false;
    private static final String RPSUMMARYBYPROJROLEBYWEEK_EVENT_GROUP = null;
    private static final boolean RPSUMMARYBYPROJROLEBYWEEK_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYPROJROLEBYWEEK_USE_NEW_UPDATE_RULES = false;

    public static final int     ID_ProjectId = 0;
    public static final String  FLD_ProjectId = "ProjectId";

    public static final int     ID_RoleId = 1;
    public static final String  FLD_RoleId = "RoleId";

    public static final int     ID_WeekStart = 2;
    public static final String  FLD_WeekStart = "WeekStart";

    public static final int     ID_Quantity = 3;
    public static final String  FLD_Quantity = "Quantity";

    /**
     * Setting all four to -1, outside the field indices 0 to 3, leaves the object with no field
     * marked as primary, parent, project or foreign key.
     */
    private static final int RPSUMMARYBYPROJROLEBYWEEK_PK_FIELD = -1;
    private static final int RPSUMMARYBYPROJROLEBYWEEK_PARENTKEY_FIELD = -1;
    private static final int RPSUMMARYBYPROJROLEBYWEEK_PROJECT_KEY = -1;
    private static final int RPSUMMARYBYPROJROLEBYWEEK_FOREIGN_KEY = -1;

    private static final String[] RPSUMMARYBYPROJROLEBYWEEK_REQ_FOR_CREATE = null;

    private static final String RPSUMMARYBYPROJROLEBYWEEK_BOFILTER = null;

    private static final JoinedObjectDef[] RPSUMMARYBYPROJROLEBYWEEK_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[0];

    /**
     * Each FieldDef binds an ID and public name to a column of the table above through an
     * "=table.column" expression. Quantity comes from project_summ_qty, and the two id fields
     * share a type code.
     */
    private static final FieldDef[] RPSUMMARYBYPROJROLEBYWEEK_FIELDS_DEF =
    {
/*0*/ new FieldDef( ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrole_week.proj_id" , 4006, FieldAccess.None, false, false, null, null),
/*1*/ new FieldDef( ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_by_projrole_week.role_id" , 4006, FieldAccess.None, false, false, null, null),
/*2*/ new FieldDef( ID_WeekStart, FLD_WeekStart, "=wbsrsrc_assgn_by_projrole_week.week_start" , 4001, FieldAccess.None, false, false, null, null),
/*3*/ new FieldDef( ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrole_week.project_summ_qty" , 4003, FieldAccess.None, false, false, null, null)
    };

    /**
     * Derived from the array above, and Java rejects this initializer as an illegal forward
     * reference if it is moved before that array.
     */
    private static final Map<String,Integer> RPSUMMARYBYPROJROLEBYWEEK_FIELD_MAP =
        buildFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYWEEK_FIELDS_DEF);

    private static final Map<String,Integer> RPSUMMARYBYPROJROLEBYWEEK_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYWEEK_FIELDS_DEF);

    private static final Set<String> RPSUMMARYBYPROJROLEBYWEEK_COST_FIELDS;

    static
    {
   	  Set<String> cfs = new HashSet<String>(4);
      // Wrapping the still-empty set as unmodifiable means getCostFields returns no names and any
      // add or remove attempt throws UnsupportedOperationException.
      RPSUMMARYBYPROJROLEBYWEEK_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Creating the instance here, after the arrays, maps and cost set, ensures the constructor
     * reads initialized values rather than nulls.
     */
    public static final RPSummaryByProjRoleByWeekDef RPSUMMARYBYPROJROLEBYWEEK_DEF = new RPSummaryByProjRoleByWeekDef();

    public static RPSummaryByProjRoleByWeekDef getInstance()
    {
        // Always returns the one instance created at class initialization, and no other can be
        // made because the constructor is private.
        return RPSUMMARYBYPROJROLEBYWEEK_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
      return RPSUMMARYBYPROJROLEBYWEEK_COST_FIELDS;
    }

    private RPSummaryByProjRoleByWeekDef()
    {
        // Values are matched to the superclass constructor by position alone, so reordering
        // arguments of the same type, such as the -1 keys, the nulls or the two false flags, would
        // still compile.
        super(RPSUMMARYBYPROJROLEBYWEEK_BO_NAME,
              RPSUMMARYBYPROJROLEBYWEEK_SERVER_BO_NAME,
              RPSUMMARYBYPROJROLEBYWEEK_INTEGRATION_BO_NAME,
              RPSUMMARYBYPROJROLEBYWEEK_TABLE_NAME,
              false,
              false,
              RPSUMMARYBYPROJROLEBYWEEK_PK_FIELD,
              RPSUMMARYBYPROJROLEBYWEEK_PARENTKEY_FIELD,
              RPSUMMARYBYPROJROLEBYWEEK_PROJECT_KEY,
              RPSUMMARYBYPROJROLEBYWEEK_FOREIGN_KEY,
              RPSUMMARYBYPROJROLEBYWEEK_FIELDS_DEF,
              RPSUMMARYBYPROJROLEBYWEEK_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYWEEK_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYWEEK_JOINEDOBJECTS_DEF,
              RPSUMMARYBYPROJROLEBYWEEK_REQ_FOR_CREATE,
              RPSUMMARYBYPROJROLEBYWEEK_BOFILTER,
              RPSUMMARYBYPROJROLEBYWEEK_CAN_HAVE_UDF,
              RPSUMMARYBYPROJROLEBYWEEK_EVENT_GROUP,
              RPSUMMARYBYPROJROLEBYWEEK_ODS_ATTR,
              RPSUMMARYBYPROJROLEBYWEEK_USE_NEW_UPDATE_RULES
              );
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjRoleByWeek]";
    }
}
