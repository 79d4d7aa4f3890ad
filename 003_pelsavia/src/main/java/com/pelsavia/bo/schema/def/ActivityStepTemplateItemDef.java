/*
 * Describes the "procitem" table as a static business object of ten fields, with user-defined
 * fields allowed, a sequence number on SequenceNumber and a uniqueness rule on the pair GroupId
 * and Name. Static initializers build the FieldDef array first, then the two name-to-index maps
 * from it and an empty cost-field set. Finally they create the singleton, whose private
 * constructor passes all of them to StaticBusinessObjectDef; this top-to-bottom order is required,
 * or super would receive nulls. GroupId maps to procitem.proc_group_id, the same column name the
 * group definition uses for its Id.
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

public class ActivityStepTemplateItemDef extends StaticBusinessObjectDef
{
    private static final long serialVersionUID = 1638637198L;

    // BO names
    public static final String ACTIVITYSTEPTEMPLATEITEM_BO_NAME              = "ActivityStepTemplateItem";
    /**
     * These names are declared in a different order than super expects; the constructor passes
     * them as BO, server, integration, so that call decides the order.
     */
    public static final String ACTIVITYSTEPTEMPLATEITEM_INTEGRATION_BO_NAME  = "ActivityStepTemplateItem";
    public static final String ACTIVITYSTEPTEMPLATEITEM_SERVER_BO_NAME       = "ActivityStepTemplateItem";

    // Parameters for BusinessObjectDef constructor call
    private static final String ACTIVITYSTEPTEMPLATEITEM_TABLE_NAME = "procitem";
    private static final String ACTIVITYSTEPTEMPLATEITEM_ODS_ATTR = null;
    /**
     * Unlike the group definition, items allow user-defined fields; the other flags match it.
     */
    private static final boolean ACTIVITYSTEPTEMPLATEITEM_CAN_HAVE_UDF = true;
    private static final boolean ACTIVITYSTEPTEMPLATEITEM_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYSTEPTEMPLATEITEM_EVENT_GROUP = null;
    private static final boolean ACTIVITYSTEPTEMPLATEITEM_REQUIRES_CALENDAR = false;
    private static final boolean ACTIVITYSTEPTEMPLATEITEM_USE_NEW_UPDATE_RULES = false;

    /**
     * ID_ values are positions in the field array and feed the sequence and unique-constraint
     * definitions, so renumber them together with the array when fields change.
     */
    public static final int ID_Id = 0;
    public static final String FLD_Id  = "Id";
    /**
     * GroupId is exposed to integration as ActivityStepTemplateObjectId, yet the foreign and
     * parent key arguments stay -1, so this definition declares no key link to the group table.
     */
    public static final int ID_GroupId = 1;
    public static final String FLD_GroupId  = "GroupId";
    public static final int ID_SequenceNumber = 2;
    public static final String FLD_SequenceNumber  = "SequenceNumber";
    /**
     * Name must be 1 to 120 characters and is the only field required for create; a zero-length
     * name falls outside the range, unlike the group Name, whose minimum is null.
     */
    public static final int ID_Name = 3;
    public static final String FLD_Name  = "Name";
    /**
     * Weight defaults to "1", accepts values from 0 to 999999, and has decimal precision set to 1;
     * for example, 2.5 lies inside the range, while -1 and 1000000 fall outside it.
     */
    public static final int ID_Weight = 4;
    public static final String FLD_Weight  = "Weight";
    /**
     * Description uses type code 4018 rather than the 4010 of the length-limited text fields,
     * carries no length range, and is neither filterable nor orderable.
     */
    public static final int ID_Description = 5;
    public static final String FLD_Description  = "Description";
    public static final int ID_CreateDate = 6;
    public static final String FLD_CreateDate  = "CreateDate";
    public static final int ID_LastUpdateDate = 7;
    public static final String FLD_LastUpdateDate  = "LastUpdateDate";
    public static final int ID_CreateUser = 8;
    public static final String FLD_CreateUser  = "CreateUser";
    public static final int ID_LastUpdateUser = 9;
    public static final String FLD_LastUpdateUser  = "LastUpdateUser";

    //
    // Definitions used for BusinessObjectDef constructor call.  These are
    // defined before the istantiation of the static singleton instance
    // since Java requires static members to be defined before their usage
    // in static initialization code.
    //

    private static final int    ACTIVITYSTEPTEMPLATEITEM_PK_FIELD               = 0;
    /**
     * -1 is outside the field array, so no parent, project or foreign key field is set, only the
     * primary key at position 0 (Id).
     */
    private static final int    ACTIVITYSTEPTEMPLATEITEM_PARENTKEY_FIELD        = -1;

    private static final int    ACTIVITYSTEPTEMPLATEITEM_PROJECT_KEY            = -1;
    private static final int    ACTIVITYSTEPTEMPLATEITEM_FOREIGN_KEY            = -1;

    private static final String[] ACTIVITYSTEPTEMPLATEITEM_REQ_FOR_CREATE       = new String[]{ FLD_Name };
    /**
     * No BO filter applies, and the joined-object array below is empty.
     */
    private static final String   ACTIVITYSTEPTEMPLATEITEM_BOFILTER = null;
    private static final JoinedObjectDef[] ACTIVITYSTEPTEMPLATEITEM_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {        
    };

    // The fourth argument is the numeric field type code
    private static final FieldDef[] ACTIVITYSTEPTEMPLATEITEM_FIELDS_DEF = new FieldDef[] {
        new FieldDef(
          ID_Id,
          FLD_Id,
          "=procitem.proc_item_id",
          4006,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),
        new FieldDef(
          ID_GroupId,
          FLD_GroupId,
          "=procitem.proc_group_id",
          4006,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityStepTemplateObjectId|access,ReadOnly"),
        new FieldDef(
          ID_SequenceNumber,
          FLD_SequenceNumber,
          "=procitem.seq_num",
          4007,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber|access,ReadOnly"),
        new FieldDef(
          ID_Name,
          FLD_Name,
          "=procitem.proc_name",
          4010,
          FieldAccess.None,
          false, 
          true,
          null,
          null).setLengthRanges(1, 120).setIntegrationAttributes("filterable,true|orderable,true|name,Name|access,ReadOnly"),
        new FieldDef(
          ID_Weight,
          FLD_Weight,
          "=procitem.proc_wt",
          4020,
          FieldAccess.None,
          false, 
          false,
          null,
          null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("999999")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,Weight|access,ReadOnly"),
        new FieldDef(
          ID_Description,
          FLD_Description,
          "=procitem.proc_descr",
          4018,
          FieldAccess.None,
          false, 
          false,
          null,
          null).setIntegrationAttributes("filterable,false|orderable,false|name,Description|access,ReadOnly"),
        new FieldDef(
          ID_CreateDate,
          FLD_CreateDate,
          "=procitem.create_date",
          4001,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
          ID_LastUpdateDate,
          FLD_LastUpdateDate,
          "=procitem.update_date",
          4001,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
          ID_CreateUser,
          FLD_CreateUser,
          "=procitem.create_user",
          4010,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
          ID_LastUpdateUser,
          FLD_LastUpdateUser,
          "=procitem.update_user",
          4010,
          FieldAccess.ReadOnly,
          false, 
          false,
          null,
          null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
 };

    /**
     * Both maps are built from the finished field array, so they must stay declared after it.
     */
    private static final Map<String, Integer> ACTIVITYSTEPTEMPLATEITEM_FIELD_MAP             = buildFieldNameToIndexMap(ACTIVITYSTEPTEMPLATEITEM_FIELDS_DEF);
    private static final Map<String, Integer> ACTIVITYSTEPTEMPLATEITEM_INTEGRATION_FIELD_MAP= buildIntegrationFieldNameToIndexMap(ACTIVITYSTEPTEMPLATEITEM_FIELDS_DEF);
    private static final Set<String> ACTIVITYSTEPTEMPLATEITEM_COST_FIELDS;
    /**
     * The set stays empty and unmodifiable, so getCostFields always returns an empty set and
     * adding to it throws UnsupportedOperationException; the capacity 10 only sizes the backing
     * HashSet.
     */
    static
    {
        Set<String> cfs = new HashSet<String>(10);
        ACTIVITYSTEPTEMPLATEITEM_COST_FIELDS = Collections.unmodifiableSet(cfs); 
    }

    // The singleton instance.
    public static final ActivityStepTemplateItemDef ACTIVITYSTEPTEMPLATEITEM_DEF = new ActivityStepTemplateItemDef();

    /**
     * Returns the instance built eagerly at class initialization; every call yields the same
     * object.
     */
    public static ActivityStepTemplateItemDef getInstance()
    {
        return ACTIVITYSTEPTEMPLATEITEM_DEF;
    }
    

    /**
     * Callers share one empty read-only set.
     */
    @Override
    public Set<String> getCostFields() {
        return ACTIVITYSTEPTEMPLATEITEM_COST_FIELDS;
    }
    
    /**
     * Private so only the static singleton field constructs it. The super arguments are positional
     * and neighbours share types (four ints, adjacent Strings and booleans), so a swap still
     * compiles; keep the order aligned with the superclass signature.
     */
    private ActivityStepTemplateItemDef()
    {
        super(
              ACTIVITYSTEPTEMPLATEITEM_BO_NAME, 
              ACTIVITYSTEPTEMPLATEITEM_SERVER_BO_NAME, 
              ACTIVITYSTEPTEMPLATEITEM_INTEGRATION_BO_NAME, 
              ACTIVITYSTEPTEMPLATEITEM_TABLE_NAME, 
              ACTIVITYSTEPTEMPLATEITEM_CAN_HAVE_UDF, 
              ACTIVITYSTEPTEMPLATEITEM_SUPPORTS_EVENTS, 
              ACTIVITYSTEPTEMPLATEITEM_PK_FIELD, 
              ACTIVITYSTEPTEMPLATEITEM_PARENTKEY_FIELD, 
              ACTIVITYSTEPTEMPLATEITEM_PROJECT_KEY, 
              ACTIVITYSTEPTEMPLATEITEM_FOREIGN_KEY, 
              ACTIVITYSTEPTEMPLATEITEM_FIELDS_DEF,
              ACTIVITYSTEPTEMPLATEITEM_FIELD_MAP,
              ACTIVITYSTEPTEMPLATEITEM_INTEGRATION_FIELD_MAP,
              ACTIVITYSTEPTEMPLATEITEM_JOINEDOBJECTS_DEF, 
              ACTIVITYSTEPTEMPLATEITEM_REQ_FOR_CREATE,
              ACTIVITYSTEPTEMPLATEITEM_BOFILTER, 
              ACTIVITYSTEPTEMPLATEITEM_REQUIRES_CALENDAR,
              ACTIVITYSTEPTEMPLATEITEM_EVENT_GROUP, 
              ACTIVITYSTEPTEMPLATEITEM_ODS_ATTR,
              ACTIVITYSTEPTEMPLATEITEM_USE_NEW_UPDATE_RULES); 
        // Sequence numbering uses position 2, SequenceNumber.
        m_sequenceNumber = new SequenceNumberDef(this, new int[] {ID_SequenceNumber});
        // The pair GroupId and Name must be unique, so a name may repeat across groups but not
        // within one. With group ids 5 and 6, each may hold one item named "Review", but a second
        // "Review" under 5 conflicts. The third argument is the string "null", not a null
        // reference.
        m_uniqueConstraints = new UniqueConstraintDef[] {
                new UniqueConstraintDef(this, new int[] {ID_GroupId, ID_Name}, "null"),
            };
        }

    /**
     * String rep of this singleton def
     */
    @Override
    public String toString()
    {
        // Fixed text naming the definition; it includes no field values.
        return "BusinessObjectDef[ActivityStepTemplateItem]";
    }
}
