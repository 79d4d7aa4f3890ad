/*
 * Defines the PxProjectFunding business object as static constants: names, the projfundx table,
 * five column-mapped fields and a set of flags. Class initialization builds the field array,
 * derives the field-name and integration maps from it and fills an empty cost-field set. Only then
 * does it create the single instance, whose private constructor passes all of them to
 * StaticBusinessObjectDef. Callers use getInstance or PXPROJECTFUNDING_DEF and address fields by
 * the ID_ index and FLD_ name pairs.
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
 * Adds only a cost-field accessor and a fixed toString; the rest is data given to the superclass.
 */
public class PxProjectFundingDef extends StaticBusinessObjectDef
{

    private static final long serialVersionUID = -1453461633L;

    public static final String PXPROJECTFUNDING_BO_NAME
        = "PxProjectFunding";
    public static final String PXPROJECTFUNDING_SERVER_BO_NAME
        = "PxProjectFunding";
    public static final String PXPROJECTFUNDING_INTEGRATION_BO_NAME
        = "";

    private final static String PXPROJECTFUNDING_TABLE_NAME
        = "projfundx";
    private final static String PXPROJECTFUNDING_ODS_ATTR
        = null;

    private final static boolean PXPROJECTFUNDING_CAN_HAVE_UDF
        = false;
    private final static boolean PXPROJECTFUNDING_SUPPORTS_EVENTS
        = false;
    private final static String PXPROJECTFUNDING_EVENT_GROUP
        = null;

    private final static boolean PXPROJECTFUNDING_REQUIRES_CALENDAR
        = false;

    private final static boolean PXPROJECTFUNDING_USE_NEW_UPDATE_RULES
        = false;

    /**
     * ID_ values 0 through 4 equal the positions of the entries in PXPROJECTFUNDING_FIELDS_DEF;
     * keep each FLD_ name and index aligned with its entry.
     */
    public static final int ID_ProjectFundingId = 0;
    public static final String FLD_ProjectFundingId
        = "ProjectFundingId";

    /**
     * Reads the column projectid and uses type code 4010, not 4006 as the two id-named fields do.
     */
    public static final int ID_ProjectName = 1;
    public static final String FLD_ProjectName
        = "ProjectName";

    /**
     * Reads the column epsobjectid.
     */
    public static final int ID_WbsId = 2;
    public static final String FLD_WbsId
        = "WbsId";

    public static final int ID_CreateDate = 3;
    public static final String FLD_CreateDate
        = "CreateDate";

    public static final int ID_LastUpdateDate = 4;
    public static final String FLD_LastUpdateDate
        = "LastUpdateDate";

    /**
     * Index 0, the ProjectFundingId entry.
     */
    private final static int PXPROJECTFUNDING_PK_FIELD
        = ID_ProjectFundingId;

    /**
     * -1 is outside the five valid positions; the project and foreign keys below use the same
     * value.
     */
    private final static int PXPROJECTFUNDING_PARENTKEY_FIELD
        = -1;

    private final static int PXPROJECTFUNDING_PROJECT_KEY
        = -1;

    private final static int PXPROJECTFUNDING_FOREIGN_KEY
        = -1;

    private final static String[] PXPROJECTFUNDING_REQ_FOR_CREATE
        = null;

    private final static String PXPROJECTFUNDING_BOFILTER
        = null;

    private final static JoinedObjectDef[]
        PXPROJECTFUNDING_JOINEDOBJECTS_DEF =
    {

    };

    /**
     * The two date entries are ReadOnly and the other three None; all five pass false for both
     * boolean arguments.
     */
    private final static FieldDef[]
        PXPROJECTFUNDING_FIELDS_DEF =
    {
            new FieldDef( ID_ProjectFundingId,
                FLD_ProjectFundingId,
                "=projfundx.proj_fund_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_ProjectName,
                FLD_ProjectName,
                "=projfundx.projectid",
                4010,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_WbsId,
                FLD_WbsId,
                "=projfundx.epsobjectid",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),

            new FieldDef( ID_CreateDate,
                FLD_CreateDate,
                "=projfundx.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null),

            new FieldDef( ID_LastUpdateDate,
                FLD_LastUpdateDate,
                "=projfundx.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null)
    } ;

    /**
     * Both maps are derived from the field array and must stay declared after it, since static
     * fields initialize in textual order.
     */
    private final static Map<String, Integer>
        PXPROJECTFUNDING_FIELD_MAP =
            buildFieldNameToIndexMap(PXPROJECTFUNDING_FIELDS_DEF);

    private final static Map<String, Integer>
        PXPROJECTFUNDING_INTEGRATION_FIELD_MAP =
            buildIntegrationFieldNameToIndexMap(PXPROJECTFUNDING_FIELDS_DEF);

    private final static Set<String> PXPROJECTFUNDING_COST_FIELDS;

    /**
     * Nothing is added, so the cost-field set is empty; capacity 5 matches the field count, and
     * the wrapper rejects changes with UnsupportedOperationException.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(5);


        PXPROJECTFUNDING_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Created after everything it reads, so the constructor receives built values rather than
     * nulls.
     */
    public final static PxProjectFundingDef PXPROJECTFUNDING_DEF =
        new PxProjectFundingDef();

    /**
     * Same instance every call; the constructor is private.
     */
    public static PxProjectFundingDef getInstance()
    {
        return PXPROJECTFUNDING_DEF;
    }

    public Set<String> getCostFields()
    {
        return PXPROJECTFUNDING_COST_FIELDS;
    }

    /**
     * Positional arguments: swapping two int keys or two booleans would compile yet describe a
     * different object.
     */
    private PxProjectFundingDef()
    {
        super(PXPROJECTFUNDING_BO_NAME,
            PXPROJECTFUNDING_SERVER_BO_NAME,
            PXPROJECTFUNDING_INTEGRATION_BO_NAME,
            PXPROJECTFUNDING_TABLE_NAME,
            PXPROJECTFUNDING_CAN_HAVE_UDF,
            PXPROJECTFUNDING_SUPPORTS_EVENTS,
            PXPROJECTFUNDING_PK_FIELD,
            PXPROJECTFUNDING_PARENTKEY_FIELD,
            PXPROJECTFUNDING_PROJECT_KEY,
            PXPROJECTFUNDING_FOREIGN_KEY,
            PXPROJECTFUNDING_FIELDS_DEF,
            PXPROJECTFUNDING_FIELD_MAP,
            PXPROJECTFUNDING_INTEGRATION_FIELD_MAP,
            PXPROJECTFUNDING_JOINEDOBJECTS_DEF,
            PXPROJECTFUNDING_REQ_FOR_CREATE,
            PXPROJECTFUNDING_BOFILTER,
            PXPROJECTFUNDING_REQUIRES_CALENDAR,
            PXPROJECTFUNDING_EVENT_GROUP,
            PXPROJECTFUNDING_ODS_ATTR,
            PXPROJECTFUNDING_USE_NEW_UPDATE_RULES);
    }

    /**
     * Fixed label, independent of any state.
     */
    public String toString()
    {
        return "BusinessObjectDef[PxProjectFunding]";
    }
}
