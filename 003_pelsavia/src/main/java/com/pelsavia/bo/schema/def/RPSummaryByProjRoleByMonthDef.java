/*
 * Defines the business object RPSummaryByProjRoleByMonth over table wbsrsrc_assgn_by_projrole_mon.
 * Its four fields read the project id, the role id, the month start and the project_summ_qty
 * column. The static constants below all feed the private constructor, which hands them to
 * StaticBusinessObjectDef. Class initialization builds the field array, derives two name-to-index
 * maps from it and fixes an empty cost-field set. Only after that does it create the single
 * instance that getInstance returns.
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

public class RPSummaryByProjRoleByMonthDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1920333036;

    /**
     * The same text serves as the server name below and appears inside the toString label, so a
     * rename has to touch all three.
     */
    public static final String  RPSUMMARYBYPROJROLEBYMONTH_BO_NAME = "RPSummaryByProjRoleByMonth";

    public static final String  RPSUMMARYBYPROJROLEBYMONTH_INTEGRATION_BO_NAME = "";

    public static final String  RPSUMMARYBYPROJROLEBYMONTH_SERVER_BO_NAME = "RPSummaryByProjRoleByMonth";

    private static final String RPSUMMARYBYPROJROLEBYMONTH_TABLE_NAME  = "wbsrsrc_assgn_by_projrole_mon";

    private static final String RPSUMMARYBYPROJROLEBYMONTH_ODS_ATTR = null;
    private static final boolean RPSUMMARYBYPROJROLEBYMONTH_CAN_HAVE_UDF = false;
    private static final boolean RPSUMMARYBYPROJROLEBYMONTH_SUPPORTS_EVENTS = false;
    private static final String RPSUMMARYBYPROJROLEBYMONTH_EVENT_GROUP = null;
    private static final boolean RPSUMMARYBYPROJROLEBYMONTH_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYPROJROLEBYMONTH_USE_NEW_UPDATE_RULES = false;

    public static final int     ID_ProjectId = 0;
    public static final String  FLD_ProjectId = "ProjectId";

    public static final int     ID_RoleId = 1;
    public static final String  FLD_RoleId = "RoleId";

    public static final int     ID_MonthStart = 2;
    public static final String  FLD_MonthStart = "MonthStart";

    public static final int     ID_Quantity = 3;
    public static final String  FLD_Quantity = "Quantity";

    /**
     * All four key positions are -1, which lies outside the field indices 0 to 3, so none of the
     * four fields is marked as primary, parent, project or foreign key.
     */
    private static final int RPSUMMARYBYPROJROLEBYMONTH_PK_FIELD = -1;
    private static final int RPSUMMARYBYPROJROLEBYMONTH_PARENTKEY_FIELD = -1;
    private static final int RPSUMMARYBYPROJROLEBYMONTH_PROJECT_KEY = -1;
    private static final int RPSUMMARYBYPROJROLEBYMONTH_FOREIGN_KEY = -1;

    private static final String[] RPSUMMARYBYPROJROLEBYMONTH_REQ_FOR_CREATE = null;

    private static final String RPSUMMARYBYPROJROLEBYMONTH_BOFILTER = null;

    private static final JoinedObjectDef[] RPSUMMARYBYPROJROLEBYMONTH_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[0];

    /**
     * Each entry pairs an ID and public name with an "=table.column" expression on the table
     * above. ProjectId and RoleId share one type code, while MonthStart and Quantity each have
     * their own.
     */
    private static final FieldDef[] RPSUMMARYBYPROJROLEBYMONTH_FIELDS_DEF =
    {
/*0*/ new FieldDef( ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrole_mon.proj_id" , 4006, FieldAccess.None, false, false, null, null),
/*1*/ new FieldDef( ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_by_projrole_mon.role_id" , 4006, FieldAccess.None, false, false, null, null),
/*2*/ new FieldDef( ID_MonthStart, FLD_MonthStart, "=wbsrsrc_assgn_by_projrole_mon.month_start" , 4001, FieldAccess.None, false, false, null, null),
/*3*/ new FieldDef( ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrole_mon.project_summ_qty" , 4003, FieldAccess.None, false, false, null, null)
    };

    /**
     * This map is derived from the field array, and Java rejects this initializer as an illegal
     * forward reference if it is moved above the array.
     */
    private static final Map<String,Integer> RPSUMMARYBYPROJROLEBYMONTH_FIELD_MAP =
        buildFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYMONTH_FIELDS_DEF);

    private static final Map<String,Integer> RPSUMMARYBYPROJROLEBYMONTH_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYMONTH_FIELDS_DEF);

    private static final Set<String> RPSUMMARYBYPROJROLEBYMONTH_COST_FIELDS;

    static
    {
   	  Set<String> cfs = new HashSet<String>(4);
      // Nothing is added, so the set is empty, and the unmodifiable wrapper makes add or remove
      // calls on it throw UnsupportedOperationException.
      RPSUMMARYBYPROJROLEBYMONTH_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Declared after every array, map and set the constructor reads, because if it were placed
     * earlier the constructor would run while those fields were still null.
     */
    public static final RPSummaryByProjRoleByMonthDef RPSUMMARYBYPROJROLEBYMONTH_DEF = new RPSummaryByProjRoleByMonthDef();

    public static RPSummaryByProjRoleByMonthDef getInstance()
    {
        return RPSUMMARYBYPROJROLEBYMONTH_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
      // Returns the same empty set on every call, never null.
      return RPSUMMARYBYPROJROLEBYMONTH_COST_FIELDS;
    }

    private RPSummaryByProjRoleByMonthDef()
    {
        // Argument order must match the superclass constructor, because the four -1 keys, the
        // nulls and the two false flags would still compile if swapped with other values of the
        // same type.
        super(RPSUMMARYBYPROJROLEBYMONTH_BO_NAME,
              RPSUMMARYBYPROJROLEBYMONTH_SERVER_BO_NAME,
              RPSUMMARYBYPROJROLEBYMONTH_INTEGRATION_BO_NAME,
              RPSUMMARYBYPROJROLEBYMONTH_TABLE_NAME,
              false,false,
              RPSUMMARYBYPROJROLEBYMONTH_PK_FIELD,
              RPSUMMARYBYPROJROLEBYMONTH_PARENTKEY_FIELD,
              RPSUMMARYBYPROJROLEBYMONTH_PROJECT_KEY,
              RPSUMMARYBYPROJROLEBYMONTH_FOREIGN_KEY,
              RPSUMMARYBYPROJROLEBYMONTH_FIELDS_DEF,
              RPSUMMARYBYPROJROLEBYMONTH_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYMONTH_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYMONTH_JOINEDOBJECTS_DEF,
              RPSUMMARYBYPROJROLEBYMONTH_REQ_FOR_CREATE,
              RPSUMMARYBYPROJROLEBYMONTH_BOFILTER,
              RPSUMMARYBYPROJROLEBYMONTH_CAN_HAVE_UDF,
              RPSUMMARYBYPROJROLEBYMONTH_EVENT_GROUP,
              RPSUMMARYBYPROJROLEBYMONTH_ODS_ATTR,
              RPSUMMARYBYPROJROLEBYMONTH_USE_NEW_UPDATE_RULES
              );
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjRoleByMonth]";
    }
}
