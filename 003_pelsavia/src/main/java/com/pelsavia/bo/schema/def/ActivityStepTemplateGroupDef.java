/*
 * Describes the "procgroup" table as a static business object. It has eight fields, each with a
 * column expression, type code, access and integration attributes, plus a sequence-number field
 * and a unique constraint on Name. Static initializers build the FieldDef array first, then
 * name-to-index maps from it, then an empty cost-field set. Only after that do they create the
 * single instance, whose private constructor hands all of these to StaticBusinessObjectDef. Java
 * runs static initializers top to bottom, so moving the singleton above any of them would pass
 * nulls to super.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityStepTemplateGroupDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1247301229L;

    // BO names
    public static final String ACTIVITYSTEPTEMPLATEGROUP_BO_NAME              = "ActivityStepTemplateGroup";
    public static final String ACTIVITYSTEPTEMPLATEGROUP_SERVER_BO_NAME       = "ActivityStepTemplateGroup";
    /**
     * Unlike the BO and server names, the integration name drops the "Group" suffix; it reaches
     * super as the third argument.
     */
    public static final String ACTIVITYSTEPTEMPLATEGROUP_INTEGRATION_BO_NAME  = "ActivityStepTemplate";

    // Parameters for BusinessObjectDef constructor call
    private static final String ACTIVITYSTEPTEMPLATEGROUP_TABLE_NAME = "procgroup";
    /**
     * These null and false settings are read only in the super call below.
     */
    private static final String ACTIVITYSTEPTEMPLATEGROUP_ODS_ATTR = null;
    private static final boolean ACTIVITYSTEPTEMPLATEGROUP_CAN_HAVE_UDF = false;
    private static final boolean ACTIVITYSTEPTEMPLATEGROUP_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYSTEPTEMPLATEGROUP_EVENT_GROUP = null;
    private static final boolean ACTIVITYSTEPTEMPLATEGROUP_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYSTEPTEMPLATEGROUP_USE_NEW_UPDATE_RULES = false;

    /**
     * Each ID_ value equals the position of its FieldDef in the field array, and the primary key,
     * sequence and unique-constraint indexes refer to those positions, so reordering fields means
     * renumbering all of them together.
     */
    public static final int ID_Id = 0;
    public static final String FLD_Id  = "Id";
    /**
     * Name is the only field required for create, is capped at 120 characters with no minimum, and
     * must be unique across all groups through the constraint built in the constructor.
     */
    public static final int ID_Name = 1;
    public static final String FLD_Name  = "Name";
    public static final int ID_SequenceNumber = 2;
    public static final String FLD_SequenceNumber  = "SequenceNumber";
    /**
     * StepCount's FieldDef uses FLD_Id as its expression instead of a procgroup column, is
     * ReadOnly, and its integration attributes mark it neither filterable nor orderable.
     */
    public static final int ID_StepCount = 3;
    public static final String FLD_StepCount  = "StepCount";
    public static final int ID_CreateDate = 4;
    public static final String FLD_CreateDate  = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate  = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser  = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser  = "LastUpdateUser";

    //
    // Definitions used for BusinessObjectDef constructor call.  These are
    // defined before the istantiation of the static singleton instance
    // since Java requires static members to be defined before their usage
    // in static initialization code.
    //

    private static final int    ACTIVITYSTEPTEMPLATEGROUP_PK_FIELD               = 0;
    /**
     * -1 is not a valid position in the field array, so the parent, project and foreign key
     * arguments point at no field; only the primary key, position 0 (Id), is set.
     */
    private static final int    ACTIVITYSTEPTEMPLATEGROUP_PARENTKEY_FIELD        = -1;

    private static final int    ACTIVITYSTEPTEMPLATEGROUP_PROJECT_KEY            = -1;
    private static final int    ACTIVITYSTEPTEMPLATEGROUP_FOREIGN_KEY            = -1;

    private static final String[] ACTIVITYSTEPTEMPLATEGROUP_REQ_FOR_CREATE       = new String[]{ FLD_Name };
    /**
     * The BO filter is null, and the joined-object array declared on this same line is empty.
     */
    private static final String   ACTIVITYSTEPTEMPLATEGROUP_BOFILTER                            = null;    private static final JoinedObjectDef[] ACTIVITYSTEPTEMPLATEGROUP_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {        
    };

    // The fourth argument is the numeric field type code
    private static final FieldDef[] ACTIVITYSTEPTEMPLATEGROUP_FIELDS_DEF = new FieldDef[] {
        new FieldDef(
          ID_Id,
          FLD_Id,
          "=procgroup.proc_group_id",
          4006,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
        new FieldDef(
          ID_Name,
          FLD_Name,
          "=procgroup.proc_group_name",
          4010,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|name,Name|access,ReadOnly"),
        new FieldDef(
          ID_SequenceNumber,
          FLD_SequenceNumber,
          "=procgroup.seq_num",
          4007,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber|access,ReadOnly"),
          new FieldDef(
            ID_StepCount,
            FLD_StepCount,
            FLD_Id,
            4007,
            FieldAccess.ReadOnly,
            false, 
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,StepCount|access,ReadOnly"),
        new FieldDef(
          ID_CreateDate,
          FLD_CreateDate,
          "=procgroup.create_date",
          4001,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
          ID_LastUpdateDate,
          FLD_LastUpdateDate,
          "=procgroup.update_date",
          4001,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
          ID_CreateUser,
          FLD_CreateUser,
          "=procgroup.create_user",
          4010,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
          ID_LastUpdateUser,
          FLD_LastUpdateUser,
          "=procgroup.update_user",
          4010,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
 };

    /**
     * Both maps are built from the finished field array, so they must stay declared below it.
     */
    private static final Map<String, Integer> ACTIVITYSTEPTEMPLATEGROUP_FIELD_MAP             = buildFieldNameToIndexMap(ACTIVITYSTEPTEMPLATEGROUP_FIELDS_DEF);
    private static final Map<String, Integer> ACTIVITYSTEPTEMPLATEGROUP_INTEGRATION_FIELD_MAP= buildIntegrationFieldNameToIndexMap(ACTIVITYSTEPTEMPLATEGROUP_FIELDS_DEF);
    private static final Set<String> ACTIVITYSTEPTEMPLATEGROUP_COST_FIELDS;
    /**
     * The set is left empty and wrapped unmodifiable, so adding to it throws
     * UnsupportedOperationException; the capacity 8 only sizes the backing HashSet.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(8);
        ACTIVITYSTEPTEMPLATEGROUP_COST_FIELDS = Collections.unmodifiableSet(cfs); 
    }

    // The singleton instance.
    public static final ActivityStepTemplateGroupDef ACTIVITYSTEPTEMPLATEGROUP_DEF = new ActivityStepTemplateGroupDef();

    /**
     * Returns the instance created eagerly during class initialization, with no lazy creation or
     * locking; every call gets the same object.
     */
    public static ActivityStepTemplateGroupDef getInstance()
    {
        return ACTIVITYSTEPTEMPLATEGROUP_DEF;
    }
    

    /**
     * Every caller shares this one empty read-only set.
     */
    @Override
    public Set<String> getCostFields() {
        return ACTIVITYSTEPTEMPLATEGROUP_COST_FIELDS;
    }
    
    /**
     * Private so only the static field above creates an instance. The super arguments are
     * positional, and neighbours share types (four ints, adjacent Strings and booleans). Swapping
     * two of them still compiles but mislabels the definition, so keep this order aligned with the
     * superclass signature.
     */
    private ActivityStepTemplateGroupDef()
    {
        super(
              ACTIVITYSTEPTEMPLATEGROUP_BO_NAME, 
              ACTIVITYSTEPTEMPLATEGROUP_SERVER_BO_NAME, 
              ACTIVITYSTEPTEMPLATEGROUP_INTEGRATION_BO_NAME, 
              ACTIVITYSTEPTEMPLATEGROUP_TABLE_NAME, 
              ACTIVITYSTEPTEMPLATEGROUP_CAN_HAVE_UDF, 
              ACTIVITYSTEPTEMPLATEGROUP_SUPPORTS_EVENTS, 
              ACTIVITYSTEPTEMPLATEGROUP_PK_FIELD, 
              ACTIVITYSTEPTEMPLATEGROUP_PARENTKEY_FIELD, 
              ACTIVITYSTEPTEMPLATEGROUP_PROJECT_KEY, 
              ACTIVITYSTEPTEMPLATEGROUP_FOREIGN_KEY, 
              ACTIVITYSTEPTEMPLATEGROUP_FIELDS_DEF,
              ACTIVITYSTEPTEMPLATEGROUP_FIELD_MAP,
              ACTIVITYSTEPTEMPLATEGROUP_INTEGRATION_FIELD_MAP,
              ACTIVITYSTEPTEMPLATEGROUP_JOINEDOBJECTS_DEF, 
              ACTIVITYSTEPTEMPLATEGROUP_REQ_FOR_CREATE,
              ACTIVITYSTEPTEMPLATEGROUP_BOFILTER, 
              ACTIVITYSTEPTEMPLATEGROUP_REQUIRES_CALENDAR,
              ACTIVITYSTEPTEMPLATEGROUP_EVENT_GROUP, 
              ACTIVITYSTEPTEMPLATEGROUP_ODS_ATTR,
              ACTIVITYSTEPTEMPLATEGROUP_USE_NEW_UPDATE_RULES); 
        // Sequence numbering is driven by position 2 (SequenceNumber); the int array allows
        // several positions, but only one is given.
        m_sequenceNumber = new SequenceNumberDef(this, new int[] {ID_SequenceNumber});
        // The constraint covers Name alone, so two groups with the same name conflict; the third
        // argument is the four-letter string "null", not a null reference.
        m_uniqueConstraints = new UniqueConstraintDef[] {
                new UniqueConstraintDef(this, new int[] {ID_Name}, "null"),
            };
    }

    /**
     * String rep of this singleton def
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[ActivityStepTemplateGroup]";
    }
}
