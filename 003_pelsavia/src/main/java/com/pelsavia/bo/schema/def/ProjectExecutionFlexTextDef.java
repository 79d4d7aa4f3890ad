/*
 * Declares the fixed schema of one business object stored in table co_project_wbs_pe_ft. It holds
 * the object's names, flags, key positions and five column-backed fields, and hands them all once
 * to the StaticBusinessObjectDef constructor. Java runs static initializers in textual order, so
 * the field array must be built first, then the two name-to-index maps derived from it, and only
 * then the singleton that receives them. Callers reach the single instance through getInstance.
 * The object reports itself as flex and declares no cost fields.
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

public class ProjectExecutionFlexTextDef extends StaticBusinessObjectDef
{
    // Version serial ID
    private static final long serialVersionUID = 127025L;

    // Object names
    public static final String PROJECTEXECUTIONFLEXTEXT_BO_NAME = "ProjectExecutionFlexText";
    public static final String PROJECTEXECUTIONFLEXTEXT_SERVER_BO_NAME = "ProjectExecutionFlexText";
    public static final String PROJECTEXECUTIONFLEXTEXT_INTEGRATION_BO_NAME = "";
    private static final String PROJECTEXECUTIONFLEXTEXT_TABLE_NAME = "co_project_wbs_pe_ft";

    private static final String PROJECTEXECUTIONFLEXTEXT_ODS_ATTR = null;

    private static final boolean PROJECTEXECUTIONFLEXTEXT_CAN_HAVE_UDF = true;
    private static final boolean PROJECTEXECUTIONFLEXTEXT_SUPPORTS_EVENTS = false;
    private static final String PROJECTEXECUTIONFLEXTEXT_EVENT_GROUP = null;
    private static final boolean PROJECTEXECUTIONFLEXTEXT_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTEXECUTIONFLEXTEXT_USE_NEW_UPDATE_RULES = true;

    // Field Ids
    public static final int ID_Id = 0;
    /**
     * Each ID_ value equals the position of its FieldDef in PROJECTEXECUTIONFLEXTEXT_FIELDS_DEF,
     * running 0 to 4 in order, and the positional constants below refer to fields by these
     * numbers.
     */
    public static final String FLD_Id = "Id";

    public static final int ID_CreateDate = 1;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 3;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // Positional information
    private static final int PROJECTEXECUTIONFLEXTEXT_PK_FIELD = ID_Id;
    /**
     * -1 matches no field id, because ids start at 0. Here it is used for the parent, project and
     * foreign key positions, which this object leaves unset.
     */
    private static final int PROJECTEXECUTIONFLEXTEXT_PARENTKEY_FIELD = -1;
    private static final int PROJECTEXECUTIONFLEXTEXT_PROJECT_KEY = -1;
    private static final int PROJECTEXECUTIONFLEXTEXT_FOREIGN_KEY = -1;

    /**
     * Only the Id field is listed as required when creating this object.
     */
    private static final String[] PROJECTEXECUTIONFLEXTEXT_REQ_FOR_CREATE = new String[]{FLD_Id};

    private static final String PROJECTEXECUTIONFLEXTEXT_BOFILTER = null;

    private static final JoinedObjectDef[] PROJECTEXECUTIONFLEXTEXT_JOINEDOBJECTS_DEF = new JoinedObjectDef[]{
    };

    /**
     * Each column expression is "=" plus the table name plus a column, so the first entry reads
     * "=co_project_wbs_pe_ft.wbs_id". Id has access None, while the four create and update columns
     * are ReadOnly. The two user columns pass only an upper length value of 255 and a null lower
     * value.
     */
    private static final FieldDef[] PROJECTEXECUTIONFLEXTEXT_FIELDS_DEF = new FieldDef[]{
            new FieldDef(ID_Id, FLD_Id, "=" + PROJECTEXECUTIONFLEXTEXT_TABLE_NAME + ".wbs_id", 4006,
                    FieldAccess.None, false, false, null, (String)null),

           new FieldDef(ID_CreateDate, FLD_CreateDate, "=" + PROJECTEXECUTIONFLEXTEXT_TABLE_NAME + ".create_ts", 4001,
                    FieldAccess.ReadOnly, false, false, null, (String)null),

           new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=" + PROJECTEXECUTIONFLEXTEXT_TABLE_NAME + ".update_ts", 4001,
                    FieldAccess.ReadOnly, false, false, null, (String)null),

           new FieldDef(ID_CreateUser, FLD_CreateUser, "=" + PROJECTEXECUTIONFLEXTEXT_TABLE_NAME + ".create_user", 4010,
                    FieldAccess.ReadOnly, false, false, null, (String)null).setLengthRanges(null, Integer.valueOf(255)),

           new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=" + PROJECTEXECUTIONFLEXTEXT_TABLE_NAME + ".update_user", 4010,
                    FieldAccess.ReadOnly, false, false, null, (String)null).setLengthRanges(null, Integer.valueOf(255))
    };

    /**
     * This map is built from PROJECTEXECUTIONFLEXTEXT_FIELDS_DEF during static initialization. If
     * it were declared above the array, it would read the array while the array is still null.
     */
    private static final Map<String,Integer> PROJECTEXECUTIONFLEXTEXT_FIELD_MAP =
        buildFieldNameToIndexMap(PROJECTEXECUTIONFLEXTEXT_FIELDS_DEF);

    private static final Map<String,Integer> PROJECTEXECUTIONFLEXTEXT_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PROJECTEXECUTIONFLEXTEXT_FIELDS_DEF);

    /**
     * An empty, unmodifiable set is returned by getCostFields. Any attempt to add to it throws
     * UnsupportedOperationException. The capacity of 5 has no effect on its contents.
     */
    private static final Set<String> PROJECTEXECUTIONFLEXTEXT_COST_FIELDS =
        Collections.unmodifiableSet(new HashSet<String>(5));

    // The definition is a static singleton
    public static final ProjectExecutionFlexTextDef PROJECTEXECUTIONFLEXTEXT_DEF =
        new ProjectExecutionFlexTextDef();

    /**
     * Returns the one instance created during class initialization. The constructor is private, so
     * no other instance can exist.
     */
    public static ProjectExecutionFlexTextDef getInstance() { return PROJECTEXECUTIONFLEXTEXT_DEF; }

    @Override
    public Set<String> getCostFields() { return PROJECTEXECUTIONFLEXTEXT_COST_FIELDS; }

    /**
     * Private so that PROJECTEXECUTIONFLEXTEXT_DEF stays the only instance.
     */
    private ProjectExecutionFlexTextDef()
    {
        // The arguments are positional. Their order has to match the superclass constructor's
        // parameter order, and because several neighbouring values share a type (such as the int
        // key positions or the boolean flags), swapping two of them would still compile.
        super(PROJECTEXECUTIONFLEXTEXT_BO_NAME,
              PROJECTEXECUTIONFLEXTEXT_SERVER_BO_NAME,
              PROJECTEXECUTIONFLEXTEXT_INTEGRATION_BO_NAME,
              PROJECTEXECUTIONFLEXTEXT_TABLE_NAME,
              PROJECTEXECUTIONFLEXTEXT_CAN_HAVE_UDF,
              PROJECTEXECUTIONFLEXTEXT_SUPPORTS_EVENTS,
              PROJECTEXECUTIONFLEXTEXT_PK_FIELD,
              PROJECTEXECUTIONFLEXTEXT_PARENTKEY_FIELD,
              PROJECTEXECUTIONFLEXTEXT_PROJECT_KEY,
              PROJECTEXECUTIONFLEXTEXT_FOREIGN_KEY,
              PROJECTEXECUTIONFLEXTEXT_FIELDS_DEF,
              PROJECTEXECUTIONFLEXTEXT_FIELD_MAP,
              PROJECTEXECUTIONFLEXTEXT_INTEGRATION_FIELD_MAP,
              PROJECTEXECUTIONFLEXTEXT_JOINEDOBJECTS_DEF,
              PROJECTEXECUTIONFLEXTEXT_REQ_FOR_CREATE,
              PROJECTEXECUTIONFLEXTEXT_BOFILTER,
              PROJECTEXECUTIONFLEXTEXT_REQUIRES_CALENDAR,
              PROJECTEXECUTIONFLEXTEXT_EVENT_GROUP,
              PROJECTEXECUTIONFLEXTEXT_ODS_ATTR,
              PROJECTEXECUTIONFLEXTEXT_USE_NEW_UPDATE_RULES);
    }

    /**
     * Overrides the base definition to mark this object as flex.
     */
    @Override
    public boolean getIsFlex()
    {
        return true;
    }

    @Override
    public String toString()
    {
        // Returns a fixed label naming the object, not a dump of its field values.
        return "BusinessObjectDef[ProjectExecutionFlexText]";
    }
}
