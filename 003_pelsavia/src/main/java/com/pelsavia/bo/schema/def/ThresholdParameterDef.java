/*
 * Defines the schema for the ThresholdParameter business object, stored in table thrsparm, and
 * exposes it as one shared instance. The schema has thirteen fields with their columns, length
 * limits and integration attributes, plus key indexes and name-to-index maps. The static constants
 * initialize in declaration order, and the private constructor passes them to
 * StaticBusinessObjectDef. It then marks SequenceNumber as the object's sequence field. All
 * thirteen fields are ReadOnly, no required-for-create list is given, and the cost field set is
 * empty.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ThresholdParameterDef extends StaticBusinessObjectDef
{
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * of this def fail to deserialize.
     */
    private static final long serialVersionUID = -1965024229L;

    //
    // If you add/remove a new field, the following must be changed:
    //     THRESHOLDPARAMETER_PK_FIELD
    //     THRESHOLDPARAMETER_PARENTKEY_FIELD
    //     THRESHOLDPARAMETER_PROJECT_KEY
    //     THRESHOLDPARAMETER_FOREIGN_KEY
    //

    public static final String THRESHOLDPARAMETER_BO_NAME =
        "ThresholdParameter";

    /**
     * Here the integration name is set to the same value as the business object and server names,
     * and several fields below carry integration attributes.
     */
    public static final String THRESHOLDPARAMETER_INTEGRATION_BO_NAME =
        "ThresholdParameter";

    public static final String THRESHOLDPARAMETER_SERVER_BO_NAME =
        "ThresholdParameter";

    private static final String THRESHOLDPARAMETER_TABLE_NAME = "thrsparm";

    private static final String THRESHOLDPARAMETER_ODS_ATTR = null;

    /**
     * User-defined fields are turned off for this object, unlike TaskResourceFlexText.
     */
    private static final boolean THRESHOLDPARAMETER_CAN_HAVE_UDF = false;

    private static final boolean THRESHOLDPARAMETER_SUPPORTS_EVENTS = false;

    private static final String THRESHOLDPARAMETER_EVENT_GROUP = null;

    private static final boolean THRESHOLDPARAMETER_REQUIRES_CALENDAR = false;

    // by default we do not use the new update rules
    private static final boolean THRESHOLDPARAMETER_USE_NEW_UPDATE_RULES = false;
    
    //
    // Field indexes, names, and defn array
    //

    public static final int ID_ThresholdParameterId = 0;
    /**
     * Each ID_ constant is the field's position in THRESHOLDPARAMETER_FIELDS_DEF, from 0 to 12,
     * and the FLD_ partner is its name.
     */
    public static final String FLD_ThresholdParameterId = "ThresholdParameterId";

    public static final int ID_SequenceNumber = 1;
    public static final String FLD_SequenceNumber = "SequenceNumber";

    public static final int ID_WbsFlag = 2;
    public static final String FLD_WbsFlag = "WbsFlag";

    public static final int ID_ActivityFlag =  3;
    public static final String FLD_ActivityFlag =  "ActivityFlag";

    public static final int ID_ResourceFlag = 4;
    public static final String FLD_ResourceFlag = "ResourceFlag";

    public static final int ID_ThresholdParameterType = 5;
    public static final String FLD_ThresholdParameterType = "ThresholdParameterType";

    public static final int ID_ThresholdParameterName = 6;
    public static final String FLD_ThresholdParameterName = "ThresholdParameterName";

    public static final int ID_ThresholdFieldName = 7;
    public static final String FLD_ThresholdFieldName = "ThresholdFieldName";

    public static final int ID_ThresholdShortName = 8;
    public static final String FLD_ThresholdShortName = "ThresholdShortName";

    public static final int ID_CreateDate = 9;
    public static final String FLD_CreateDate = "CreateDate";

    public static final int ID_LastUpdateDate = 10;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    public static final int ID_CreateUser = 11;
    public static final String FLD_CreateUser = "CreateUser";

    public static final int ID_LastUpdateUser = 12;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * The primary key index 0 points at ThresholdParameterId, the first array entry; the parent,
     * project and foreign keys are -1 rather than any field index.
     */
    private static final int THRESHOLDPARAMETER_PK_FIELD = 0;
    private static final int THRESHOLDPARAMETER_PARENTKEY_FIELD = -1;
    private static final int THRESHOLDPARAMETER_PROJECT_KEY = -1;
    private static final int THRESHOLDPARAMETER_FOREIGN_KEY = -1;

    private static final String THRESHOLDPARAMETER_BOFILTER = null;

    /**
     * This is null instead of a list like the one in TaskResourceFlexTextDef, so no field is named
     * as required for create.
     */
    private static final String[] THRESHOLDPARAMETER_REQ_FOR_CREATE = null;

    private static final JoinedObjectDef[] THRESHOLDPARAMETER_JOINEDOBJECTS_DEF =
    {
    };

    /**
     * Integration attributes are pipe-separated key,value pairs; for example, ThresholdParameterId
     * is exposed as ObjectId and ThresholdFieldName as Type. SequenceNumber, the three flags,
     * ThresholdParameterType and ThresholdShortName have no integration attributes. Length caps
     * are 12 for the type, 80 for the name and short name, 40 for the field name and 255 for both
     * user fields. ThresholdFieldName is the only entry whose last argument is set, and it names
     * the ThresholdParameterType field.
     */
    private static final FieldDef[] THRESHOLDPARAMETER_FIELDS_DEF =
    {
        new FieldDef(ID_ThresholdParameterId, FLD_ThresholdParameterId,
            "=thrsparm.thresh_parm_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|access,ReadOnly"),

        new FieldDef(ID_SequenceNumber, FLD_SequenceNumber,
            "=thrsparm.seq_num", 4007, FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(ID_WbsFlag, FLD_WbsFlag,
            "=thrsparm.wbs_flag", 4017, FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(ID_ActivityFlag, FLD_ActivityFlag,
            "=thrsparm.task_flag", 4017, FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(ID_ResourceFlag, FLD_ResourceFlag,
            "=thrsparm.rsrc_flag", 4017, FieldAccess.ReadOnly, false, false, null, null),

        new FieldDef(ID_ThresholdParameterType, FLD_ThresholdParameterType,
            "=thrsparm.thresh_parm_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,12),

        new FieldDef(ID_ThresholdParameterName, FLD_ThresholdParameterName,
            "=thrsparm.thresh_parm_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,80)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Name|access,ReadOnly"),

        new FieldDef(ID_ThresholdFieldName, FLD_ThresholdFieldName,
            "=thrsparm.thresh_field_name", 4011, FieldAccess.ReadOnly, false, false, null, "ThresholdParameterType").setLengthRanges(null,40)
            .setIntegrationAttributes("filterable,true|orderable,true|name,Type|access,ReadOnly"),

        new FieldDef(ID_ThresholdShortName, FLD_ThresholdShortName,
            "=thrsparm.thresh_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,80),

        new FieldDef(ID_CreateDate, FLD_CreateDate,
            "=thrsparm.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),

        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate,
            "=thrsparm.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),

        new FieldDef(ID_CreateUser, FLD_CreateUser,
            "=thrsparm.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255)
            .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),

        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser,
            "=thrsparm.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null,255)
            .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")
    };

    /**
     * Built from the finished field array; it must stay below that array, because static fields
     * initialize in textual order.
     */
    private static final Map<String,Integer> THRESHOLDPARAMETER_FIELD_MAP =
        buildFieldNameToIndexMap(THRESHOLDPARAMETER_FIELDS_DEF);

    /**
     * The integration lookup is derived from the same array, so it picks up the integration
     * attributes set on the entries above.
     */
    private static final Map<String,Integer> 
        THRESHOLDPARAMETER_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(THRESHOLDPARAMETER_FIELDS_DEF);

    private static final Set<String> THRESHOLDPARAMETER_COST_FIELDS;
    static {
       // The capacity of 13 equals the field count, but nothing is added, so the set stays empty
       // and is wrapped unmodifiable for getCostFields callers.
       Set<String> cfs = new HashSet<String>(13);

       THRESHOLDPARAMETER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The singleton is created after all arrays and maps, so the constructor receives built values
     * rather than nulls.
     */
    public static final ThresholdParameterDef THRESHOLDPARAMETER_DEF =
        new ThresholdParameterDef();

    public static ThresholdParameterDef getInstance()
    {
        return THRESHOLDPARAMETER_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
       return THRESHOLDPARAMETER_COST_FIELDS;
    }

    /**
     * Private so that THRESHOLDPARAMETER_DEF stays the only instance; the super call must come
     * first, before the sequence number setup below.
     */
    private ThresholdParameterDef()
    {
        super
        (
            THRESHOLDPARAMETER_BO_NAME,
            THRESHOLDPARAMETER_SERVER_BO_NAME,
            THRESHOLDPARAMETER_INTEGRATION_BO_NAME,
            THRESHOLDPARAMETER_TABLE_NAME,
            THRESHOLDPARAMETER_CAN_HAVE_UDF,
            THRESHOLDPARAMETER_SUPPORTS_EVENTS,
            THRESHOLDPARAMETER_PK_FIELD,
            THRESHOLDPARAMETER_PARENTKEY_FIELD,
            THRESHOLDPARAMETER_PROJECT_KEY,
            THRESHOLDPARAMETER_FOREIGN_KEY,
            THRESHOLDPARAMETER_FIELDS_DEF,
            THRESHOLDPARAMETER_FIELD_MAP,
            THRESHOLDPARAMETER_INTEGRATION_FIELD_MAP,
            THRESHOLDPARAMETER_JOINEDOBJECTS_DEF,
            THRESHOLDPARAMETER_REQ_FOR_CREATE,
            THRESHOLDPARAMETER_BOFILTER,
            THRESHOLDPARAMETER_REQUIRES_CALENDAR,
            THRESHOLDPARAMETER_EVENT_GROUP,
            THRESHOLDPARAMETER_ODS_ATTR,
            THRESHOLDPARAMETER_USE_NEW_UPDATE_RULES
        );

        // The inherited m_sequenceNumber is bound to this instance and to an array holding index
        // 1, the SequenceNumber field. It is set here rather than in a static initializer because
        // it needs the this reference.
        m_sequenceNumber = new SequenceNumberDef(this, 
            new int[] {ID_SequenceNumber});
    }

    @Override
    public String toString()
    {
        // A fixed label that does not depend on any field value.
        return "BusinessObjectDef[ThresholdParameter]";
    }

}
