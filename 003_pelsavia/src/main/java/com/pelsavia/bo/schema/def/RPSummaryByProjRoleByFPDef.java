/*
 * Describes the RPSummaryByProjRoleByFP business object as a fixed definition over table
 * wbsrsrc_assn_by_projrole_by_fp: five fields, one joined object called FinancialPeriod, every key
 * index set to -1 and an empty cost-field set. The join links this table's fin_dates_id to
 * findates, which is where the read-only start-date field gets its value. The private constructor
 * passes every static constant to StaticBusinessObjectDef positionally. Static initialization runs
 * top to bottom, so the join array, field array, maps and cost set are ready before the single
 * shared instance is created and returned by getInstance.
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

/**
 * bo class for bo "RPSummaryByProjRoleByFP"
 */
public class RPSummaryByProjRoleByFPDef extends StaticBusinessObjectDef
{
    /**
     * Serialization version; a different value makes older serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 911730061L;

    /**
     * Shared with the server name and used both by toString and as an argument of the
     * joined-object definition below.
     */
    public static final String RPSUMMARYBYPROJROLEBYFP_BO_NAME               ="RPSummaryByProjRoleByFP";
    public static final String RPSUMMARYBYPROJROLEBYFP_SERVER_BO_NAME        ="RPSummaryByProjRoleByFP";
    public static final String RPSUMMARYBYPROJROLEBYFP_INTEGRATION_BO_NAME   ="";
    /**
     * Field expressions name this table directly, except the start date, which reads from the
     * joined findates table.
     */
    private static final String RPSUMMARYBYPROJROLEBYFP_TABLE_NAME            ="wbsrsrc_assn_by_projrole_by_fp";
    private static final String RPSUMMARYBYPROJROLEBYFP_ODS_ATTR              =null;
    private static final boolean  RPSUMMARYBYPROJROLEBYFP_CAN_HAVE_UDF        =false;
    private static final boolean  RPSUMMARYBYPROJROLEBYFP_SUPPORTS_EVENTS     =false;
    private static final String RPSUMMARYBYPROJROLEBYFP_EVENT_GROUP           =null;
    private static final boolean  RPSUMMARYBYPROJROLEBYFP_REQUIRES_CALENDAR   =false;
    /**
     * One of five booleans handed to super by position, so swapping them would compile silently.
     */
    private static final boolean  RPSUMMARYBYPROJROLEBYFP_USE_NEW_UPDATE_RULES=false;

    //FIELDS
    public static final int ID_ProjectId       =0;
    /**
     * IDs follow array order: ProjectId 0, RoleId 1, FinancialPeriodId 2, FinancialPeriodStartDate
     * 3, Quantity 4.
     */
    public static final String FLD_ProjectId       ="ProjectId";
    public static final int ID_RoleId          =1;
    public static final String FLD_RoleId          ="RoleId";
    public static final int ID_FinancialPeriodId=2;
    public static final String FLD_FinancialPeriodId="FinancialPeriodId";
    public static final int ID_FinancialPeriodStartDate=3;
    public static final String FLD_FinancialPeriodStartDate="FinancialPeriodStartDate";
    public static final int ID_Quantity        =4;
    public static final String FLD_Quantity        ="Quantity";

    //OTHER BUSINESSOBJECT SPECIFIC CONSTANTS
    private static final int RPSUMMARYBYPROJROLEBYFP_PK_FIELD        =-1;
    /**
     * Along with the primary-key constant above, all key indices are -1, outside the field range 0
     * to 4.
     */
    private static final int RPSUMMARYBYPROJROLEBYFP_PARENTKEY_FIELD =-1;
    private static final int RPSUMMARYBYPROJROLEBYFP_PROJECT_KEY     =-1;
    private static final int RPSUMMARYBYPROJROLEBYFP_FOREIGN_KEY     =-1;
    private static final String[]  RPSUMMARYBYPROJROLEBYFP_REQ_FOR_CREATE     =null;
    private static final String    RPSUMMARYBYPROJROLEBYFP_BOFILTER           =null;

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    //PRIVATE DATA FIELDS FOR THE CLASS
    private static final JoinedObjectDef[] RPSUMMARYBYPROJROLEBYFP_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]{
          new JoinedObjectDef("FinancialPeriod",
                            new String[]{"wbsrsrc_assn_by_projrole_by_fp.fin_dates_id=findates.fin_dates_id"},
                            RPSUMMARYBYPROJROLEBYFP_BO_NAME,
                            2,
                            "FinancialPeriod",
                            0,
                            DeleteMethod.Nothing,
                            false,
                            "1"
                           )
         };

    /**
     * Entry i carries ID i, and the maps below are derived from this array. ProjectId, RoleId and
     * FinancialPeriodId share one type code; FinancialPeriodStartDate alone is
     * FieldAccess.ReadOnly and takes findates.start_date, which is reachable only through the join
     * above.
     */
    private static final FieldDef[] RPSUMMARYBYPROJROLEBYFP_FIELDS_DEF =
        {
          new FieldDef(ID_ProjectId, FLD_ProjectId,"=wbsrsrc_assn_by_projrole_by_fp.proj_id", 4006, FieldAccess.None,false,false,null,null),   //0   ProjectId
          new FieldDef(ID_RoleId, FLD_RoleId,"=wbsrsrc_assn_by_projrole_by_fp.role_id", 4006, FieldAccess.None,false,false,null,null), //1   RoleId
          new FieldDef(ID_FinancialPeriodId, FLD_FinancialPeriodId,"=wbsrsrc_assn_by_projrole_by_fp.fin_dates_id", 4006, FieldAccess.None,false,false,null,null), //2   FinancialPeriodId
          new FieldDef(ID_FinancialPeriodStartDate, FLD_FinancialPeriodStartDate,"=findates.start_date", 4001, FieldAccess.ReadOnly,false,false,null,null), //3   FinancialPeriodStartDate
          new FieldDef(ID_Quantity , FLD_Quantity ,"=wbsrsrc_assn_by_projrole_by_fp.proj_summ_qty", 4003, FieldAccess.None,false,false,null,null),   //4   Quantity
        };

    /**
     * Must follow the field array; in textual static initialization an earlier position would pass
     * null to the helper.
     */
    private static final Map<String, Integer> RPSUMMARYBYPROJROLEBYFP_FIELD_MAP =
            buildFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYFP_FIELDS_DEF);
    private static final Map<String, Integer> RPSUMMARYBYPROJROLEBYFP_INTEGRATION_FIELD_MAP =
              buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJROLEBYFP_FIELDS_DEF);
    /**
     * Assigned in the static block below, before the shared instance is constructed.
     */
    private static final Set<String> RPSUMMARYBYPROJROLEBYFP_COST_FIELDS;

    static
    {
        // Capacity 5 equals the field count, but nothing is inserted, so the resulting set is
        // empty.
        Set<String> cfs = new HashSet<String>(5);
        RPSUMMARYBYPROJROLEBYFP_COST_FIELDS =
            Collections.unmodifiableSet(cfs);
    }



    /**
     * Returns the shared definition instance.
     */
    public static RPSummaryByProjRoleByFPDef getInstance()
    {
        // Gives back the instance built at class load; every call returns that same object.
        return RPSUMMARYBYPROJROLEBYFP_DEF;
    }


    /**
     * Declared last among the statics so the constructor receives the initialized join array,
     * field array, maps and cost set, not nulls.
     */
    public static final RPSummaryByProjRoleByFPDef RPSUMMARYBYPROJROLEBYFP_DEF =
        new RPSummaryByProjRoleByFPDef();

    /**
     * Return the names of the fields that are cost fields.
     * The returned set cannot be modified.
     *
     * @return Collection of Strings containing the names of the fields that are cost fields
     */
    @Override
    public Set<String> getCostFields()
    {
        // The same empty set each time; attempts to modify it throw UnsupportedOperationException.
        return RPSUMMARYBYPROJROLEBYFP_COST_FIELDS;
    }

    /**
     * Private, leaving the shared instance above as the only one this class makes.
     */
    private RPSummaryByProjRoleByFPDef()
    {
        // The joined-object array travels in this positional list right after the two maps; the
        // argument order differs from the declaration order, so keep this sequence when editing.
        super(RPSUMMARYBYPROJROLEBYFP_BO_NAME,
              RPSUMMARYBYPROJROLEBYFP_SERVER_BO_NAME,
              RPSUMMARYBYPROJROLEBYFP_INTEGRATION_BO_NAME,
              RPSUMMARYBYPROJROLEBYFP_TABLE_NAME,
              RPSUMMARYBYPROJROLEBYFP_CAN_HAVE_UDF,
              RPSUMMARYBYPROJROLEBYFP_SUPPORTS_EVENTS,
              RPSUMMARYBYPROJROLEBYFP_PK_FIELD,
              RPSUMMARYBYPROJROLEBYFP_PARENTKEY_FIELD,
              RPSUMMARYBYPROJROLEBYFP_PROJECT_KEY,
              RPSUMMARYBYPROJROLEBYFP_FOREIGN_KEY,
              RPSUMMARYBYPROJROLEBYFP_FIELDS_DEF,
              RPSUMMARYBYPROJROLEBYFP_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYFP_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYPROJROLEBYFP_JOINEDOBJECTS_DEF,
              RPSUMMARYBYPROJROLEBYFP_REQ_FOR_CREATE,
              RPSUMMARYBYPROJROLEBYFP_BOFILTER,
              RPSUMMARYBYPROJROLEBYFP_REQUIRES_CALENDAR,
              RPSUMMARYBYPROJROLEBYFP_EVENT_GROUP,
              RPSUMMARYBYPROJROLEBYFP_ODS_ATTR,
              RPSUMMARYBYPROJROLEBYFP_USE_NEW_UPDATE_RULES);
    }


    @Override
    public String toString()
    {
        // Returns "BusinessObjectDef[RPSummaryByProjRoleByFP]".
        return "BusinessObjectDef[" + RPSUMMARYBYPROJROLEBYFP_BO_NAME + "]";
    }


}
