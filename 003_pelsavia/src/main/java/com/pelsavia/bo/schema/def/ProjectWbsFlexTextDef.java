/*
 * Describes the ProjectWbsFlexText business object as one shared definition: five fields mapped
 * onto columns of table co_project_wbs_ft, with an ID column as primary key and audit date and
 * user columns marked read-only. Static fields are set up in textual order. The field array comes
 * first, then the two name-to-index maps built from it, then an empty cost-field set, and only
 * then the singleton. Its private constructor hands all of these to StaticBusinessObjectDef, and
 * getInstance returns that one instance.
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

public class ProjectWbsFlexTextDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 127025L;


    //
    // Initialize static variables
    //

    public static final String PROJECTWBSFLEXTEXT_BO_NAME = "ProjectWbsFlexText";
    public static final String PROJECTWBSFLEXTEXT_SERVER_BO_NAME = "ProjectWbsFlexText";
    public static final String PROJECTWBSFLEXTEXT_INTEGRATION_BO_NAME = "";

    private static final String PROJECTWBSFLEXTEXT_TABLE_NAME = "co_project_wbs_ft";
    private static final String PROJECTWBSFLEXTEXT_ODS_ATTR = null;

    private static final boolean PROJECTWBSFLEXTEXT_CAN_HAVE_UDF = true;
    private static final boolean PROJECTWBSFLEXTEXT_SUPPORTS_EVENTS = false;
    private static final String PROJECTWBSFLEXTEXT_EVENT_GROUP = null;

    private static final boolean PROJECTWBSFLEXTEXT_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTWBSFLEXTEXT_USE_NEW_UPDATE_RULES = true;

    /**
     * Each ID_ constant equals the position of its FieldDef in PROJECTWBSFLEXTEXT_FIELDS_DEF (0
     * through 4), and each FLD_ constant is that field's name. Adding or reordering fields means
     * keeping both, and the index comments in the array, in step.
     */
    public static final int ID_Id = 0;
    public static final String FLD_Id = "Id";
    public static final int ID_CreateDate = 1;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 3;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Index 0 selects the Id field as primary key. The three -1 values below name no field, since
     * valid indexes here run from 0 to 4.
     */
    private static final int PROJECTWBSFLEXTEXT_PK_FIELD = 0;
    private static final int PROJECTWBSFLEXTEXT_PARENTKEY_FIELD = -1;
    private static final int PROJECTWBSFLEXTEXT_PROJECT_KEY = -1;
    private static final int PROJECTWBSFLEXTEXT_FOREIGN_KEY = -1;

    /**
     * Only Id is listed as needed on create; the four audit fields are read-only and are not
     * listed.
     */
    private static final String[] PROJECTWBSFLEXTEXT_REQ_FOR_CREATE = {
        FLD_Id
    };

    private static final String PROJECTWBSFLEXTEXT_BOFILTER = null;
    private static final JoinedObjectDef[] PROJECTWBSFLEXTEXT_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Each entry pairs an ID, a name and a "=table.column" expression on co_project_wbs_ft. The
     * two user fields chain setLengthRanges(null, 255), so that call's return value is what sits
     * in the array and must be a FieldDef.
     */
    private static final FieldDef[] PROJECTWBSFLEXTEXT_FIELDS_DEF = new FieldDef[] {
        // 0
        new FieldDef(ID_Id, FLD_Id, "=co_project_wbs_ft.wbs_id",
             4006, FieldAccess.None, false, false, null, null),

        // 1
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=co_project_wbs_ft.create_ts",
             4001, FieldAccess.ReadOnly, false, false, null, null),

        // 2
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=co_project_wbs_ft.update_ts",
             4001, FieldAccess.ReadOnly, false, false, null, null),

        // 3
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=co_project_wbs_ft.create_user",
             4010, FieldAccess.ReadOnly, false, false, null, null)
             .setLengthRanges(null, new Integer(255)),

        // 4
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=co_project_wbs_ft.update_user",
             4010, FieldAccess.ReadOnly, false, false, null, null)
             .setLengthRanges(null, new Integer(255)),

    };

    /**
     * Both maps are derived from the finished field array, so they must be declared after it.
     * Static initializers run top to bottom, and an earlier declaration would pass null.
     */
    private static final Map<String, Integer> PROJECTWBSFLEXTEXT_FIELD_MAP
        = buildFieldNameToIndexMap(PROJECTWBSFLEXTEXT_FIELDS_DEF);

    private static final Map<String, Integer> PROJECTWBSFLEXTEXT_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(PROJECTWBSFLEXTEXT_FIELDS_DEF);

    private static final Set<String> PROJECTWBSFLEXTEXT_COST_FIELDS;

    static
    {
        // The capacity of 5 is only a sizing hint for HashSet; nothing is added, so the cost-field
        // set is always empty.
        Set<String> cfs = new HashSet<String>(5);

        // The wrapper makes the set read-only, so a caller of getCostFields that tries to add to
        // it gets UnsupportedOperationException.
        PROJECTWBSFLEXTEXT_COST_FIELDS =
            Collections.unmodifiableSet(cfs);
    }

    // Static instantiation of BoDef Singleton
    public static final ProjectWbsFlexTextDef PROJECTWBSFLEXTEXT_DEF = new ProjectWbsFlexTextDef();

    //
    // Accessors
    //

    public static ProjectWbsFlexTextDef getInstance()
    {
        // Returns the singleton created during class initialization, after every static definition
        // field above it was set. The constructor is private, so no other instance can be made
        // outside this class.
        return PROJECTWBSFLEXTEXT_DEF;
    }

    public Set<String> getCostFields()
    {
        return PROJECTWBSFLEXTEXT_COST_FIELDS;
    }

    //
    // BoBaseDef methods
    //

    /* @override */
    public boolean getIsFlex()
    {
        return true;
    }
    // Constructor and helper definition methods
    //

    /* @override */
    public String toString()
    {
        return "BusinessObjectDef[ProjectWbsFlexText]";
    }

    private ProjectWbsFlexTextDef()
    {
        // Arguments are positional: the literal false sits between the UDF flag and the
        // primary-key index, and swapping two arguments of the same type would still compile.
        super(
            PROJECTWBSFLEXTEXT_BO_NAME,
            PROJECTWBSFLEXTEXT_SERVER_BO_NAME,
            PROJECTWBSFLEXTEXT_INTEGRATION_BO_NAME,
            PROJECTWBSFLEXTEXT_TABLE_NAME,
            PROJECTWBSFLEXTEXT_CAN_HAVE_UDF,
            false,
            PROJECTWBSFLEXTEXT_PK_FIELD,
            PROJECTWBSFLEXTEXT_PARENTKEY_FIELD,
            PROJECTWBSFLEXTEXT_PROJECT_KEY,
            PROJECTWBSFLEXTEXT_FOREIGN_KEY,
            PROJECTWBSFLEXTEXT_FIELDS_DEF,
            PROJECTWBSFLEXTEXT_FIELD_MAP,
            PROJECTWBSFLEXTEXT_INTEGRATION_FIELD_MAP,
            PROJECTWBSFLEXTEXT_JOINEDOBJECTS_DEF,
            PROJECTWBSFLEXTEXT_REQ_FOR_CREATE,
            PROJECTWBSFLEXTEXT_BOFILTER,
            PROJECTWBSFLEXTEXT_REQUIRES_CALENDAR,
            PROJECTWBSFLEXTEXT_EVENT_GROUP,
            PROJECTWBSFLEXTEXT_ODS_ATTR,
            PROJECTWBSFLEXTEXT_USE_NEW_UPDATE_RULES);

    }
}
