/*
 * Defines the business object RPSummaryByProjRoleByQtr over table wbsrsrc_assgn_by_projrole_qtr.
 * Its four fields read the project id, the role id, the quarter column and the project_summ_qty
 * column. Every static constant here is passed through the private constructor to
 * StaticBusinessObjectDef. During class initialization the field array comes first, then the two
 * name-to-index maps built from it and the empty cost-field set, and last the single instance
 * reached through getInstance.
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

public class RPSummaryByProjRoleByQtrDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = -1386956744;

    /**
     * This text is repeated as the server name below and inside the toString label, so all three
     * change together.
     */
    public static final String  RPSUMMARYBYPROJROLEBYQTR_BO_NAME = "RPSummaryByProjRoleByQtr";

    public static final String  RPSUMMARYBYPROJROLEBYQTR_INTEGRATION_BO_NAME = "";

    public static final String  RPSUMMARYBYPROJROLEBYQTR_SERVER_BO_NAME = "RPSummaryByProjRoleByQtr";

    private static final String RPSUMMARYBYPROJROLEBYQTR_TABLE_NAME  = "wbsrsrc_assgn_by_projrole_qtr";

    private static final String RPSUMMARYBYPROJROLEBYQTR_ODS_ATTR = null;
    private static final boolean RPSUMMARYBYPROJROLEBYQTR_CAN_HAVE_UDF = false;
    private static final boolean RPSUMMARYBYPROJROLEBYQTR_SUPPORTS_EVENTS = false;
    private static final String RPSUMMARYBYPROJROLEBYQTR_EVENT_GROUP = null;
    private static final boolean RPSUMMARYBYPROJROLEBYQTR_REQUIRES_CALENDAR = false;
    private static final boolean RPSUMMARYBYPROJROLEBYQTR_USE_NEW_UPDATE_RULES = false;

    public static final int     ID_ProjectId = 0;
    public static final String  FLD_ProjectId = "ProjectId";

    public static final int     ID_RoleId = 1;
    public static final String  FLD_RoleId = "RoleId";

    public static final int     ID_QuarterStart = 2;
    public static final String  FLD_QuarterStart = "QuarterStart";

    public static final int     ID_Quantity = 3;
    public static final String  FLD_Quantity = "Quantity";

    /**
     * Every key position is -1, outside the valid indices 0 to 3, so no field is named as primary,
     * parent, project or foreign key.
     */
    private static final int RPSUMMARYBYPROJROLEBYQTR_PK_FIELD = -1;
    private static final int RPSUMMARYBYPROJROLEBYQTR_PARENTKEY_FIELD = -1;
    private static final int RPSUMMARYBYPROJROLEBYQTR_PROJECT_KEY = -1;
    private static final int RPSUMMARYBYPROJROLEBYQTR_FOREIGN_KEY = -1;

    private static final String[] RPSUMMARYBYPROJROLEBYQTR_REQ_FOR_CREATE = null;

    private static final String RPSUMMARYBYPROJROLEBYQTR_BOFILTER = null;

    private static final JoinedObjectDef[] RPSUMMARYBYPROJROLEBYQTR_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[0];

    /**
     * QuarterStart is read from a column named qtr, so the public field name and the column name
     * differ. All four expressions use the "=table.column" form on the table above.
     */
    private static final FieldDef[] RPSUMMARYBYPROJROLEBYQTR_FIELDS_DEF =
    {
/*0*/ new FieldDef( ID_ProjectId, FLD_ProjectId, "=wbsrsrc_assgn_by_projrole_qtr.proj_id" , 4006, FieldAccess.None, false, false, null, null),
/*1*/ new FieldDef( ID_RoleId, FLD_RoleId, "=wbsrsrc_assgn_by_projrole_qtr.role_id" , 4006, FieldAccess.None, false, false, null, null),
/*2*/ new FieldDef( ID_QuarterStart, FLD_QuarterStart, "=wbsrsrc_assgn_by_projrole_qtr.qtr" , 4001, FieldAccess.None, false, false, null, null),
/*3*/ new FieldDef( ID_Quantity, FLD_Quantity, "=wbsrsrc_assgn_by_projrole_qtr.project_summ_qty" , 4003, FieldAccess.None, false, false, null, null)
    };

    /**
     * Built from the field array, and this declaration has to stay below the array or Java reports
     * an illegal forward reference.
     */
    private static final Map<String,Integer> RPSUMMARYBYPROJROLEBYQTR_FIELD_MAP =
        buildFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYQTR_FIELDS_DEF);

    private static final Map<String,Integer> RPSUMMARYBYPROJROLEBYQTR_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYQTR_FIELDS_DEF);

    private static final Set<String> RPSUMMARYBYPROJROLEBYQTR_COST_FIELDS;

    static
    {
   	  Set<String> cfs = new HashSet<String>(4);
      // The set is left empty, and because it is wrapped as unmodifiable, any caller that tries to
      // add a cost field gets UnsupportedOperationException.
      RPSUMMARYBYPROJROLEBYQTR_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * This declaration sits after the arrays, maps and cost set on purpose, because the
     * constructor reads them and would see null if the instance were built first.
     */
    public static final RPSummaryByProjRoleByQtrDef RPSUMMARYBYPROJROLEBYQTR_DEF = new RPSummaryByProjRoleByQtrDef();

    public static RPSummaryByProjRoleByQtrDef getInstance()
    {
        // Each call returns the one instance made during class initialization, and the private
        // constructor prevents any other instance from being made.
        return RPSUMMARYBYPROJROLEBYQTR_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
      return RPSUMMARYBYPROJROLEBYQTR_COST_FIELDS;
    }

    private RPSummaryByProjRoleByQtrDef()
    {
        // The superclass receives these values purely by position, so swapping two arguments of
        // the same type, such as the four -1 keys or the nulls, would go unnoticed by the
        // compiler.
        super(RPSUMMARYBYPROJROLEBYQTR_BO_NAME,
              RPSUMMARYBYPROJROLEBYQTR_SERVER_BO_NAME,
              RPSUMMARYBYPROJROLEBYQTR_INTEGRATION_BO_NAME,
              RPSUMMARYBYPROJROLEBYQTR_TABLE_NAME,
              false,
              false,
              RPSUMMARYBYPROJROLEBYQTR_PK_FIELD,
              RPSUMMARYBYPROJROLEBYQTR_PARENTKEY_FIELD,
              RPSUMMARYBYPROJROLEBYQTR_PROJECT_KEY,
              RPSUMMARYBYPROJROLEBYQTR_FOREIGN_KEY,
              RPSUMMARYBYPROJROLEBYQTR_FIELDS_DEF,
              RPSUMMARYBYPROJROLEBYQTR_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYQTR_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYQTR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYPROJROLEBYQTR_REQ_FOR_CREATE,
              RPSUMMARYBYPROJROLEBYQTR_BOFILTER,
              RPSUMMARYBYPROJROLEBYQTR_CAN_HAVE_UDF,
              RPSUMMARYBYPROJROLEBYQTR_EVENT_GROUP,
              RPSUMMARYBYPROJROLEBYQTR_ODS_ATTR,
              RPSUMMARYBYPROJROLEBYQTR_USE_NEW_UPDATE_RULES
              );
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[RPSummaryByProjRoleByQtr]";
    }
}
