/*
 * Describes the RPSummaryByProjByYear business object as a fixed definition: three fields mapped
 * to columns of table wbsrsrc_assgn_by_proj_by_year, with no joined objects, every key index set
 * to -1 and an empty cost-field set. The private constructor passes all static constants to
 * StaticBusinessObjectDef in one positional call. Because Java initializes statics top to bottom,
 * the field array, name maps and cost set are ready before the single shared instance is
 * constructed, and getInstance hands out that instance.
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
 * bo class for bo "RPSummaryByProjByYear"
 */
public class RPSummaryByProjByYearDef extends StaticBusinessObjectDef
{
    /**
     * Serialization version; altering it makes previously serialized instances of this class fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1351560358L;

    /**
     * Same text as the server name on the next line, and also what toString prints.
     */
    public static final String RPSUMMARYBYPROJBYYEAR_BO_NAME               ="RPSummaryByProjByYear";
    public static final String RPSUMMARYBYPROJBYYEAR_SERVER_BO_NAME        ="RPSummaryByProjByYear";
    public static final String RPSUMMARYBYPROJBYYEAR_INTEGRATION_BO_NAME   ="";
    /**
     * Each field expression below names this table explicitly, so a rename has to be repeated
     * there.
     */
    private static final String RPSUMMARYBYPROJBYYEAR_TABLE_NAME            ="wbsrsrc_assgn_by_proj_by_year";
    private static final String RPSUMMARYBYPROJBYYEAR_ODS_ATTR              =null;
    private static final boolean  RPSUMMARYBYPROJBYYEAR_CAN_HAVE_UDF        =false;
    private static final boolean  RPSUMMARYBYPROJBYYEAR_SUPPORTS_EVENTS     =false;
    private static final String RPSUMMARYBYPROJBYYEAR_EVENT_GROUP           =null;
    private static final boolean  RPSUMMARYBYPROJBYYEAR_REQUIRES_CALENDAR   =false;
    /**
     * All five flags here are booleans passed by position to super, so a mix-up between them would
     * still compile.
     */
    private static final boolean  RPSUMMARYBYPROJBYYEAR_USE_NEW_UPDATE_RULES=false;

    //FIELDS
    public static final int ID_ProjectId       =0;
    /**
     * IDs match array positions in the field definitions below: ProjectId 0, YearStart 1, Quantity
     * 2.
     */
    public static final String FLD_ProjectId       ="ProjectId";
    public static final int ID_YearStart       =1;
    public static final String FLD_YearStart       ="YearStart";
    public static final int ID_Quantity        =2;
    public static final String FLD_Quantity        ="Quantity";

    //OTHER BUSINESSOBJECT SPECIFIC CONSTANTS
    private static final int RPSUMMARYBYPROJBYYEAR_PK_FIELD        =-1;
    /**
     * With the primary-key constant above, all four key indices are -1, outside the valid field
     * indices 0 to 2.
     */
    private static final int RPSUMMARYBYPROJBYYEAR_PARENTKEY_FIELD =-1;
    private static final int RPSUMMARYBYPROJBYYEAR_PROJECT_KEY     =-1;
    private static final int RPSUMMARYBYPROJBYYEAR_FOREIGN_KEY     =-1;
    private static final String[]  RPSUMMARYBYPROJBYYEAR_REQ_FOR_CREATE     =null;
    private static final String    RPSUMMARYBYPROJBYYEAR_BOFILTER           =null;

    //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////
    //PRIVATE DATA FIELDS FOR THE CLASS
    private static final JoinedObjectDef[] RPSUMMARYBYPROJBYYEAR_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]{
         };

    /**
     * Entry i holds ID i; the name maps below are derived from this array. YearStart reads the
     * column year, not a date column, though its type code matches WeekStart's in the weekly
     * definition.
     */
    private static final FieldDef[] RPSUMMARYBYPROJBYYEAR_FIELDS_DEF =
        {
          new FieldDef(ID_ProjectId, FLD_ProjectId,"=wbsrsrc_assgn_by_proj_by_year.proj_id", 4006, FieldAccess.None,false,false,null,null),   //0   ProjectId
          new FieldDef(ID_YearStart, FLD_YearStart,"=wbsrsrc_assgn_by_proj_by_year.year", 4001, FieldAccess.None,false,false,null,null), //1   YearStart
          new FieldDef(ID_Quantity , FLD_Quantity ,"=wbsrsrc_assgn_by_proj_by_year.project_summ_qty", 4003, FieldAccess.None,false,false,null,null),   //2   Quantity
        };

    /**
     * Must stay below the field array: static initialization is textual, so placed earlier it
     * would receive null.
     */
    private static final Map<String, Integer> RPSUMMARYBYPROJBYYEAR_FIELD_MAP =
            buildFieldNameToIndexMap(RPSUMMARYBYPROJBYYEAR_FIELDS_DEF);
    private static final Map<String, Integer> RPSUMMARYBYPROJBYYEAR_INTEGRATION_FIELD_MAP =
              buildIntegrationFieldNameToIndexMap(RPSUMMARYBYPROJBYYEAR_FIELDS_DEF);
    /**
     * Final but assigned in the static block that follows, before the shared instance further down
     * is built.
     */
    private static final Set<String> RPSUMMARYBYPROJBYYEAR_COST_FIELDS;

    static
    {
        // Capacity 3 matches the field count, yet no name is added, so the exposed set stays
        // empty.
        Set<String> cfs = new HashSet<String>(3);
        RPSUMMARYBYPROJBYYEAR_COST_FIELDS =
            Collections.unmodifiableSet(cfs);
    }



    /**
     * Returns the shared definition instance.
     */
    public static RPSummaryByProjByYearDef getInstance()
    {
        // Returns the instance created once at class load; repeated calls give the same object.
        return RPSUMMARYBYPROJBYYEAR_DEF;
    }


    /**
     * Placed after all metadata and the static block so the constructor reads initialized values;
     * moved upward, super would get nulls.
     */
    public static final RPSummaryByProjByYearDef RPSUMMARYBYPROJBYYEAR_DEF =
        new RPSummaryByProjByYearDef();

    /**
     * Return the names of the fields that are cost fields.
     * The returned set cannot be modified.
     *
     * @return Collection of Strings containing the names of the fields that are cost fields
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared empty set, which rejects modification with
        // UnsupportedOperationException.
        return RPSUMMARYBYPROJBYYEAR_COST_FIELDS;
    }

    /**
     * Private constructor, so this class only ever creates the one instance above.
     */
    private RPSummaryByProjByYearDef()
    {
        // Positional arguments in an order that differs from the declarations; for example,
        // EVENT_GROUP comes after REQUIRES_CALENDAR. Preserve it when editing.
        super(RPSUMMARYBYPROJBYYEAR_BO_NAME,
              RPSUMMARYBYPROJBYYEAR_SERVER_BO_NAME,
              RPSUMMARYBYPROJBYYEAR_INTEGRATION_BO_NAME,
              RPSUMMARYBYPROJBYYEAR_TABLE_NAME,
              RPSUMMARYBYPROJBYYEAR_CAN_HAVE_UDF,
              RPSUMMARYBYPROJBYYEAR_SUPPORTS_EVENTS,
              RPSUMMARYBYPROJBYYEAR_PK_FIELD,
              RPSUMMARYBYPROJBYYEAR_PARENTKEY_FIELD,
              RPSUMMARYBYPROJBYYEAR_PROJECT_KEY,
              RPSUMMARYBYPROJBYYEAR_FOREIGN_KEY,
              RPSUMMARYBYPROJBYYEAR_FIELDS_DEF,
              RPSUMMARYBYPROJBYYEAR_FIELD_MAP,
              RPSUMMARYBYPROJBYYEAR_INTEGRATION_FIELD_MAP,
              RPSUMMARYBYPROJBYYEAR_JOINEDOBJECTS_DEF,
              RPSUMMARYBYPROJBYYEAR_REQ_FOR_CREATE,
              RPSUMMARYBYPROJBYYEAR_BOFILTER,
              RPSUMMARYBYPROJBYYEAR_REQUIRES_CALENDAR,
              RPSUMMARYBYPROJBYYEAR_EVENT_GROUP,
              RPSUMMARYBYPROJBYYEAR_ODS_ATTR,
              RPSUMMARYBYPROJBYYEAR_USE_NEW_UPDATE_RULES);
    }


    @Override
    public String toString()
    {
        // Produces "BusinessObjectDef[RPSummaryByProjByYear]".
        return "BusinessObjectDef[" + RPSUMMARYBYPROJBYYEAR_BO_NAME + "]";
    }


}
