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
 * Static definition of the ProjProp business object.
 */
public class ProjPropDef extends StaticBusinessObjectDef
{
    /**
     * Serialization identifier for this definition class. Changing it makes instances serialized
     * under the current value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 403247917L;

    /**
    * ProjProp business object name.
    */
    public static final String PROJPROP_BO_NAME = "ProjProp";

    /**
     * ProjProp business object name (server).
     */
    public static final String PROJPROP_SERVER_BO_NAME = "ProjProp";

    /**
     * ProjProp business object name (integration).
     */
    public static final String PROJPROP_INTEGRATION_BO_NAME = "";

    /**
    * Database table backing this business object.
    */
    private static final String PROJPROP_TABLE_NAME = "projprop";

    /**
    * Used to identify a mapping from this business object for use in ODS.
    */
    private static final String PROJPROP_ODS_ATTR = null;

    /**
    * Used to indicate whether this business object has any custom columns.
    */
    private static final boolean PROJPROP_CAN_HAVE_UDF = false;

    /**
    * Indicates whether this supports its own business object events.
    */
    private static final boolean PROJPROP_SUPPORTS_EVENTS = false;

    /**
    * Indicates whether 'use new update rules' mode applies to fields of this business object.
    */
    private static final boolean PROJPROP_USE_NEW_UPDATE_RULES = false;

    /**
    * Specifies the event group associated with this business object.
    */
    private static final String PROJPROP_EVENT_GROUP = null;

    /**
    * Indicates if this object requires a calendar field.
    */
    private static final boolean PROJPROP_REQUIRES_CALENDAR = false;

    /**
    * Field index for ProjPropId property.
    */
    public static final int ID_ProjPropId = 0;

    /**
    * ProjPropId field.
    */
    public static final String FLD_ProjPropId = "ProjPropId";

    /**
    * Field index for ProjectId property.
    */
    public static final int ID_ProjectId = 1;

    /**
    * ProjectId field.
    */
    public static final String FLD_ProjectId = "ProjectId";

    /**
    * Field index for ProjPropTypeInt property.
    */
    public static final int ID_ProjPropTypeInt = 2;

    /**
    * ProjPropTypeInt field.
    */
    public static final String FLD_ProjPropTypeInt = "ProjPropTypeInt";

    /**
    * Field index for ProjPropType property.
    */
    public static final int ID_ProjPropType = 3;

    /**
    * ProjPropType field.
    */
    public static final String FLD_ProjPropType = "ProjPropType";

    /**
    * Field index for PropValue property.
    */
    public static final int ID_PropValue = 4;

    /**
    * PropValue field.
    */
    public static final String FLD_PropValue = "PropValue";

    /**
    * Field index for PropertyList property.
    */
    public static final int ID_PropertyList = 5;

    /**
    * PropertyList field.
    */
    public static final String FLD_PropertyList = "PropertyList";

    /**
    * Field index for RespectDurationType property.
    */
    public static final int ID_RespectDurationType = 6;

    /**
    * RespectDurationType field.
    */
    public static final String FLD_RespectDurationType = "RespectDurationType";

    /**
    * Field index for PropertiesData property.
    */
    public static final int ID_PropertiesData = 7;

    /**
    * PropertiesData field.
    */
    public static final String FLD_PropertiesData = "PropertiesData";

    /**
    * Field index for PropertiesCalc property.
    */
    public static final int ID_PropertiesCalc = 8;

    /**
    * PropertiesCalc field.
    */
    public static final String FLD_PropertiesCalc = "PropertiesCalc";

    /**
    * Field index for PropertiesList property.
    */
    public static final int ID_PropertiesList = 9;

    /**
    * PropertiesList field.
    */
    public static final String FLD_PropertiesList = "PropertiesList";

    /**
    * Field index for PropertiesToBeUpdated property.
    */
    public static final int ID_PropertiesToBeUpdated = 10;

    /**
    * PropertiesToBeUpdated field.
    */
    public static final String FLD_PropertiesToBeUpdated = "PropertiesToBeUpdated";

    /**
    * Field index for LevelOuterAssignPriority property.
    */
    public static final int ID_LevelOuterAssignPriority = 11;

    /**
    * LevelOuterAssignPriority field.
    */
    public static final String FLD_LevelOuterAssignPriority = "LevelOuterAssignPriority";



    /**
    * Primary key field.
    */
    private static final int PROJPROP_PK_FIELD = ID_ProjPropId;

    /**
    * Parent key field.
    */
    private static final int PROJPROP_PARENTKEY_FIELD = -1;

    /**
    * Project key field.
    */
    private static final int PROJPROP_PROJECT_KEY = -1;

    /**
    * Foreign Key field.
    */
    private static final int PROJPROP_FOREIGN_KEY = -1;

    /**
    * Fields required before creating a new ProjProp.
    */
    private static final String[] PROJPROP_REQ_FOR_CREATE = new String[] {
        FLD_ProjectId,
        FLD_ProjPropType
    };

    /**
    * Filter applied to this business object.
    */
    private static final String PROJPROP_BOFILTER = null;

    /**
     * JoinedObjects
     */
    private static final JoinedObjectDef[]
        PROJPROP_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    };

    /**
     * Field definitions strictly for the ProjProp business object.
     *
     * @see com.pelsavia.bo.defs.FieldDef
     */
    private static final FieldDef[] PROJPROP_FIELDS_DEF=new FieldDef[]{
        new FieldDef( ID_ProjPropId,
                         FLD_ProjPropId,
                         "=projprop.projprop_id",
                         4006,
                         FieldAccess.None,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_ProjectId,
                         FLD_ProjectId,
                         "=projprop.proj_id",
                         4006,
                         FieldAccess.None,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_ProjPropTypeInt,
                         FLD_ProjPropTypeInt,
                         "ProjPropType",
                         4007,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_ProjPropType,
                         FLD_ProjPropType,
                         "=projprop.prop_name",
                         4011,
                         FieldAccess.None,
                         false,
                         true,
                         null,
                         "ProjPropType")
                         .setLengthRanges(null, 32),
        new FieldDef( ID_PropValue,
                         FLD_PropValue,
                         "=projprop.prop_value",
                         4018,
                         FieldAccess.ServerOnly,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_PropertyList,
                         FLD_PropertyList,
                         "ProjPropType,PropValue",
                         4010,
                         FieldAccess.None,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_RespectDurationType,
                         FLD_RespectDurationType,
                         "PropertyList",
                         4009,
                         FieldAccess.None,
                         true,
                         false,
                         null,
                         null)
                         .setDefaultValue("false", null),
        new FieldDef( ID_PropertiesData,
                         FLD_PropertiesData,
                         "=projprop.prop_value",
                         4018,
                         FieldAccess.ServerOnly,
                         true,
                         false,
                         null,
                         null),
        new FieldDef( ID_PropertiesCalc,
                         FLD_PropertiesCalc,
                         "PropertiesData",
                         4010,
                         FieldAccess.None,
                         true,
                         false,
                         null,
                         null),
        new FieldDef( ID_PropertiesList,
                         FLD_PropertiesList,
                         "PropertiesCalc",
                         4010,
                         FieldAccess.None,
                         true,
                         false,
                         null,
                         null)
                         .setPropertyPath("/"),
        new FieldDef( ID_PropertiesToBeUpdated,
                         FLD_PropertiesToBeUpdated,
                         "PropertiesCalc",
                         4010,
                         FieldAccess.None,
                         true,
                         false,
                         null,
                         null)
                         .setPropertyPath("/"),
        new FieldDef( ID_LevelOuterAssignPriority,
                         FLD_LevelOuterAssignPriority,
                         "PropertiesCalc",
                         4010,
                         FieldAccess.None,
                         true,
                         false,
                         null,
                         null)
                         .setPropertyPath("//level_outer_assign_priority")
    };


    /** fieldId by fieldName map  */
    private static final Map<String, Integer> PROJPROP_FIELD_MAP
        = buildFieldNameToIndexMap(PROJPROP_FIELDS_DEF);


    /** fieldId by integration fieldName map  */
    private static final Map<String, Integer>
        PROJPROP_INTEGRATION_FIELD_MAP
            = buildIntegrationFieldNameToIndexMap(PROJPROP_FIELDS_DEF);


    /** Cost Fields set */
    private static final Set<String> PROJPROP_COST_FIELDS
            = Collections.unmodifiableSet(new HashSet<String>(12));


    /** Singleton instance */
    public static final ProjPropDef PROJPROP_DEF
        = new ProjPropDef();


    /**
     * Gets the singleton instance of the ProjPropDef.
     *
     * @return ProjPropDef instance
     */
    public static ProjPropDef getInstance()
    {
        // Returns the instance built once during class initialization. It is the same object as
        // PROJPROP_DEF, and the private constructor allows no other.
        return PROJPROP_DEF;
    }


    /** {@inheritDoc} */
    @Override
    public Set<String> getCostFields()
    {
        // This is always the same empty, unmodifiable set, since no ProjProp field is a cost
        // field. The capacity of 12 matches the field count only. Adding to the returned set
        // throws UnsupportedOperationException.
        return PROJPROP_COST_FIELDS;
    }


    /**
    * Default constructor.
    */
    private ProjPropDef()
    {
        // All arrays and maps passed here are static fields declared before the singleton. Static
        // initializers run in textual order, so moving the singleton above them would hand null to
        // the superclass. Several field sources name other fields by string literal rather than
        // through the FLD_ constants. ProjPropTypeInt reads ProjPropType, and PropertyList
        // combines ProjPropType and PropValue. RespectDurationType reads PropertyList,
        // PropertiesCalc reads PropertiesData, and three fields read PropertiesCalc. Renaming one
        // of those FLD_ constants leaves the literals pointing at the old name, so both must
        // change together. PropValue and PropertiesData both map projprop.prop_value, giving two
        // views of one column. ProjectId and ProjPropType must be set before a create, and
        // ProjPropType is limited to 32 characters. Each ID_ constant, 0 through 11, equals the
        // position of its FieldDef in the fields array.
        super(PROJPROP_BO_NAME,
                PROJPROP_SERVER_BO_NAME,
                PROJPROP_INTEGRATION_BO_NAME,
                PROJPROP_TABLE_NAME,
                false,
				false,
                PROJPROP_PK_FIELD,
                PROJPROP_PARENTKEY_FIELD,
                PROJPROP_PROJECT_KEY,
                PROJPROP_FOREIGN_KEY,
                PROJPROP_FIELDS_DEF,
                PROJPROP_FIELD_MAP,
                PROJPROP_INTEGRATION_FIELD_MAP,
                PROJPROP_JOINEDOBJECTS_DEF,
                PROJPROP_REQ_FOR_CREATE,
                PROJPROP_BOFILTER,
                PROJPROP_CAN_HAVE_UDF,
                PROJPROP_EVENT_GROUP,
                PROJPROP_ODS_ATTR,
                PROJPROP_REQUIRES_CALENDAR);

    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Yields the business object name in brackets, for example BusinessObjectDef[ProjProp].
        return "BusinessObjectDef[" + PROJPROP_BO_NAME + "]";
    }

}
