/*
 * Describes the RPSummaryByProjByWeek business object as a fixed definition: three fields mapped
 * to columns of table wbsrsrc_assgn_by_proj_by_week, with no joined objects, every key index set
 * to -1 and an empty cost-field set. All metadata sits in static constants that the private
 * constructor passes to StaticBusinessObjectDef in one positional call. Java runs static
 * initializers in textual order, so the field array, both name maps and the cost set exist before
 * the single shared instance is built, and getInstance returns that instance.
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

/**
 * bo class for bo "RPSummaryByProjByWeek"
 */
public class RPSummaryByProjByWeekDef extends StaticBusinessObjectDef
{
    /**
     * Serialization version for this class; changing it stops instances serialized under the old
     * value from deserializing.
     */
    private static final long serialVersionUID = 202569201L;

    /**
     * The business-object name and the server name hold the same text, and the bo name is also
     * used by toString.
     */
    public static final String RPSUMMARYBYPROJBYWEEK_BO_NAME               ="RPSummaryByProjByWeek";
    public static final String RPSUMMARYBYPROJBYWEEK_SERVER_BO_NAME        ="RPSummaryByProjByWeek";
    public static final String RPSUMMARYBYPROJBYWEEK_INTEGRATION_BO_NAME   ="";
    /**
     * Every field expression below is prefixed with this table name, so renaming the table means
     * editing each FieldDef as well.
     */
    private static final String RPSUMMARYBYPROJBYWEEK_TABLE_NAME            ="wbsrsrc_assgn_by_proj_by_week";
    private static final String RPSUMMARYBYPROJBYWEEK_ODS_ATTR              =null;
    private static final boolean  RPSUMMARYBYPROJBYWEEK_CAN_HAVE_UDF        =false;
    private static final boolean  RPSUMMARYBYPROJBYWEEK_SUPPORTS_EVENTS     =false;
    private static final String RPSUMMARYBYPROJBYWEEK_EVENT_GROUP           =null;
    private static final boolean  RPSUMMARYBYPROJBYWEEK_REQUIRES_CALENDAR   =false;
    /**
     * Like the other flags above, this is false; all five booleans are passed positionally to
     * super, so swapping two of them still compiles.
     */
    private static final boolean  RPSUMMARYBYPROJBYWEEK_USE_NEW_UPDATE_RULES=false;

    //FIELDS
    public static final int ID_ProjectId       =0;
    /**
     * Each ID constant equals the position of its FieldDef in the array below (0, 1, 2), which the
     * trailing index comments there repeat.
     */
    public static final String FLD_ProjectId       ="ProjectId";
    public static final int ID_WeekStart       =1;
    public static final String FLD_WeekStart       ="WeekStart";
    public static final int ID_Quantity        =2;
    public static final String FLD_Quantity        ="Quantity";

    //OTHER BUSINESSOBJECT SPECIFIC CONSTANTS
    private static final int RPSUMMARYBYPROJBYWEEK_PK_FIELD        =-1;
    /**
     * Together with the primary-key constant above, all four key indices are -1, which lies
     * outside the field indices 0 to 2.
     */
    private static final int RPSUMMARYBYPROJBYWEEK_PARENTKEY_FIELD =-1;
    private static final int RPSUMMARYBYPROJBYWEEK_PROJECT_KEY     =-1;
    private static final int RPSUMMARYBYPROJBYWEEK_FOREIGN_KEY     =-1;
    private static final String[]  RPSUMMARYBYPROJBYWEEK_REQ_FOR_CREATE     =null;
    private static final String    RPSUMMARYBYPROJBYWEEK_BOFILTER           =null;

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    //PRIVATE DATA FIELDS FOR THE CLASS
    private static final JoinedObjectDef[] RPSUMMARYBYPROJBYWEEK_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]{
         };

    /**
     * Order matters: entry i carries ID i, and the maps below are built from this array. The three
     * entries use distinct type codes and all have FieldAccess.None.
     */
    private static final FieldDef[] RPSUMMARYBYPROJBYWEEK_FIELDS_DEF =
        {
          new FieldDef(ID_ProjectId, FLD_ProjectId,"=wbsrsrc_assgn_by_proj_by_week.proj_id", 4006, FieldAccess.None,false,false,null,null),   //0   ProjectId
          new FieldDef(ID_WeekStart, FLD_WeekStart,"=wbsrsrc_assgn_by_proj_by_week.week_start", 4001, FieldAccess.None,false,false,null,null), //1   WeekStart
          new FieldDef(ID_Quantity , FLD_Quantity ,"=wbsrsrc_assgn_by_proj_by_week.project_summ_qty", 4003, FieldAccess.None,false,false,null,null),   //2   Quantity
        };

    /**
     * Declared after the field array, so the helper receives the filled array rather than null;
     * moving this above it would break that.
     */
    private static final Map<String, Integer> RPSUMMARYBYPROJBYWEEK_FIELD_MAP =
            buildFieldNameToIndexMap(RPSUMMARYBYPROJBYWEEK_FIELDS_DEF);
    private static final Map<String, Integer> RPSUMMARYBYPROJBYWEEK_INTEGRATION_FIELD_MAP =
              buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJBYWEEK_FIELDS_DEF);
    /**
     * Assigned once in the static block below, which runs before the shared instance is created
     * further down.
     */
    private static final Set<String> RPSUMMARYBYPROJBYWEEK_COST_FIELDS;

    static
    {
        // Sized for the three fields, but nothing is added, so the unmodifiable wrapper exposes an
        // empty set that callers cannot change.
        Set<String> cfs = new HashSet<String>(3);
        RPSUMMARYBYPROJBYWEEK_COST_FIELDS =
            Collections.unmodifiableSet(cfs);
    }



    /**
     * Returns the shared definition instance.
     */
    public static RPSummaryByProjByWeekDef getInstance()
    {
        // Returns the one instance built during class initialization; each call gives the same
        // object.
        return RPSUMMARYBYPROJBYWEEK_DEF;
    }


    /**
     * Declared after every array, map and the static block, so the constructor sees them already
     * initialized; moving it higher would hand super null values.
     */
    public static final RPSummaryByProjByWeekDef RPSUMMARYBYPROJBYWEEK_DEF =
        new RPSummaryByProjByWeekDef();

    /**
     * Return the names of the fields that are cost fields.
     * The returned set cannot be modified.
     *
     * @return Collection of Strings containing the names of the fields that are cost fields
     */
    @Override
    public Set<String> getCostFields()
    {
        // Always the same empty, unmodifiable set; adding to it throws
        // UnsupportedOperationException.
        return RPSUMMARYBYPROJBYWEEK_COST_FIELDS;
    }

    /**
     * Private, so the shared instance below is the only one this class creates.
     */
    private RPSummaryByProjByWeekDef()
    {
        // Arguments are positional and their order differs from the declaration order above (for
        // example, REQUIRES_CALENDAR follows BOFILTER); keep this sequence when editing.
        super(RPSUMMARYBYPROJBYWEEK_BO_NAME,
              RPSUMMARYBYPROJBYWEEK_SERVER_BO_NAME,
              RPSUMMARYBYPROJBYWEEK_INTEGRATION_BO_NAME,
              RPSUMMARYBYPROJBYWEEK_TABLE_NAME,
              RPSUMMARYBYPROJBYWEEK_CAN_HAVE_UDF,
              RPSUMMARYBYPROJBYWEEK_SUPPORTS_EVENTS,
              RPSUMMARYBYPROJBYWEEK_PK_FIELD,
              RPSUMMARYBYPROJBYWEEK_PARENTKEY_FIELD,
              RPSUMMARYBYPROJBYWEEK_PROJECT_KEY,
              RPSUMMARYBYPROJBYWEEK_FOREIGN_KEY,
              RPSUMMARYBYPROJBYWEEK_FIELDS_DEF,
              RPSUMMARYBYPROJBYWEEK_FIELD_MAP,
              RPSUMMARYBYPROJBYWEEK_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYPROJBYWEEK_JOINEDOBJECTS_DEF,
              RPSUMMARYBYPROJBYWEEK_REQ_FOR_CREATE,
              RPSUMMARYBYPROJBYWEEK_BOFILTER,
              RPSUMMARYBYPROJBYWEEK_REQUIRES_CALENDAR,
              RPSUMMARYBYPROJBYWEEK_EVENT_GROUP,
              RPSUMMARYBYPROJBYWEEK_ODS_ATTR,
              RPSUMMARYBYPROJBYWEEK_USE_NEW_UPDATE_RULES);
    }


    @Override
    public String toString()
    {
        // Yields "BusinessObjectDef[RPSummaryByProjByWeek]".
        return "BusinessObjectDef[" + RPSUMMARYBYPROJBYWEEK_BO_NAME + "]";
    }


}
