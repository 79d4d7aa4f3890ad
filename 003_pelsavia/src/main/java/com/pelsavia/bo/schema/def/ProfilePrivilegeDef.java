package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the ProfilePrivilege business object.
 */
public class ProfilePrivilegeDef extends StaticBusinessObjectDef
{
    /**
     * Serialization identifier for this definition class. Changing it makes instances serialized
     * under the current value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1037763981L;

    /**
    * ProfilePrivilege business object name.
    */
    public static final String PROFILEPRIVILEGE_BO_NAME = "ProfilePrivilege";

    /**
     * ProfilePrivilege business object name (server).
     */
    public static final String PROFILEPRIVILEGE_SERVER_BO_NAME = "ProfilePrivilege";

    /**
     * ProfilePrivilege business object name (integration).
     */
    public static final String PROFILEPRIVILEGE_INTEGRATION_BO_NAME = "";

    /**
    * Database table backing this business object.
    */
    private static final String PROFILEPRIVILEGE_TABLE_NAME = "profpriv";

    /**
    * Used to identify a mapping from this business object for use in ODS.
    */
    private static final String PROFILEPRIVILEGE_ODS_ATTR = null;

    /**
    * Used to indicate whether this business object has any custom columns.
    */
    private static final boolean PROFILEPRIVILEGE_CAN_HAVE_UDF = false;

    /**
    * Indicates whether this supports its own business object events.
    */
    private static final boolean PROFILEPRIVILEGE_SUPPORTS_EVENTS = false;

    /**
    * Indicates whether 'use new update rules' mode applies to fields of this business object.
    */
    private static final boolean PROFILEPRIVILEGE_USE_NEW_UPDATE_RULES = false;

    /**
    * Specifies the event group associated with this business object.
    */
    private static final String PROFILEPRIVILEGE_EVENT_GROUP = null;

    /**
    * Indicates if this object requires a calendar field.
    */
    private static final boolean PROFILEPRIVILEGE_REQUIRES_CALENDAR = false;

    /**
    * Field index for ProfilePrivilegeId property.
    */
    public static final int ID_ProfilePrivilegeId = 0;

    /**
    * ProfilePrivilegeId field.
    */
    public static final String FLD_ProfilePrivilegeId = "ProfilePrivilegeId";

    /**
    * Field index for ProfileId property.
    */
    public static final int ID_ProfileId = 1;

    /**
    * ProfileId field.
    */
    public static final String FLD_ProfileId = "ProfileId";

    /**
    * Field index for PrivilegeNumber property.
    */
    public static final int ID_PrivilegeNumber = 2;

    /**
    * PrivilegeNumber field.
    */
    public static final String FLD_PrivilegeNumber = "PrivilegeNumber";

    /**
    * Field index for Privilege property.
    */
    public static final int ID_Privilege = 3;

    /**
    * Privilege field.
    */
    public static final String FLD_Privilege = "Privilege";

    /**
    * Field index for AllowFlag property.
    */
    public static final int ID_AllowFlag = 4;

    /**
    * AllowFlag field.
    */
    public static final String FLD_AllowFlag = "AllowFlag";

    /**
    * Field index for CreateDate property.
    */
    public static final int ID_CreateDate = 5;

    /**
    * CreateDate field.
    */
    public static final String FLD_CreateDate = "CreateDate";

    /**
    * Field index for LastUpdateDate property.
    */
    public static final int ID_LastUpdateDate = 6;

    /**
    * LastUpdateDate field.
    */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
    * Field index for CreateUser property.
    */
    public static final int ID_CreateUser = 7;

    /**
    * CreateUser field.
    */
    public static final String FLD_CreateUser = "CreateUser";

    /**
    * Field index for LastUpdateUser property.
    */
    public static final int ID_LastUpdateUser = 8;

    /**
    * LastUpdateUser field.
    */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";



    /**
    * Primary key field.
    */
    private static final int PROFILEPRIVILEGE_PK_FIELD = ID_ProfilePrivilegeId;

    /**
    * Parent key field.
    */
    private static final int PROFILEPRIVILEGE_PARENTKEY_FIELD = -1;

    /**
    * Project key field.
    */
    private static final int PROFILEPRIVILEGE_PROJECT_KEY = -1;

    /**
    * Foreign Key field.
    */
    private static final int PROFILEPRIVILEGE_FOREIGN_KEY = -1;

    /**
    * Fields required before creating a new ProfilePrivilege.
    */
    private static final String[] PROFILEPRIVILEGE_REQ_FOR_CREATE = new String[] {
        FLD_ProfileId,
        FLD_PrivilegeNumber
    };

    /**
    * Filter applied to this business object.
    */
    private static final String PROFILEPRIVILEGE_BOFILTER = null;

    /**
     * JoinedObjects
     */
    private static final JoinedObjectDef[]
        PROFILEPRIVILEGE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    };

    /**
     * Field definitions strictly for the ProfilePrivilege business object.
     *
     * @see com.pelsavia.bo.defs.FieldDef
     */
    private static final FieldDef[] PROFILEPRIVILEGE_FIELDS_DEF=new FieldDef[]{
        new FieldDef( ID_ProfilePrivilegeId,
                         FLD_ProfilePrivilegeId,
                         "=profpriv.profpriv_id",
                         4006,
                         FieldAccess.None,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_ProfileId,
                         FLD_ProfileId,
                         "=profpriv.prof_id",
                         4006,
                         FieldAccess.None,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_PrivilegeNumber,
                         FLD_PrivilegeNumber,
                         "=profpriv.priv_num",
                         4006,
                         FieldAccess.None,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_Privilege,
                         FLD_Privilege,
                         "=(profpriv.priv_num)",
                         4011,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         "Privilege"),
        new FieldDef( ID_AllowFlag,
                         FLD_AllowFlag,
                         "=profpriv.allow_flag",
                         4009,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null)
                         .setLengthRanges(null, 1),
        new FieldDef( ID_CreateDate,
                         FLD_CreateDate,
                         "=profpriv.create_date",
                         4001,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_LastUpdateDate,
                         FLD_LastUpdateDate,
                         "=profpriv.update_date",
                         4001,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_CreateUser,
                         FLD_CreateUser,
                         "=profpriv.create_user",
                         4010,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null)
                         .setLengthRanges(null, 255),
        new FieldDef( ID_LastUpdateUser,
                         FLD_LastUpdateUser,
                         "=profpriv.update_user",
                         4010,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null)
                         .setLengthRanges(null, 255)
    };


    /** fieldId by fieldName map  */
    private static final Map<String, Integer> PROFILEPRIVILEGE_FIELD_MAP
        = buildFieldNameToIndexMap(PROFILEPRIVILEGE_FIELDS_DEF);


    /** fieldId by integration fieldName map  */
    private static final Map<String, Integer>
        PROFILEPRIVILEGE_INTEGRATION_FIELD_MAP
            = buildIntegrationFieldNameToIndexMap(PROFILEPRIVILEGE_FIELDS_DEF);


    /** Cost Fields set */
    private static final Set<String> PROFILEPRIVILEGE_COST_FIELDS
            = Collections.unmodifiableSet(new HashSet<String>(9));


    /** Singleton instance */
    public static final ProfilePrivilegeDef PROFILEPRIVILEGE_DEF
        = new ProfilePrivilegeDef();


    /**
     * Gets the singleton instance of the ProfilePrivilegeDef.
     *
     * @return ProfilePrivilegeDef instance
     */
    public static ProfilePrivilegeDef getInstance()
    {
        // Returns the instance built once during class initialization. It is the same object as
        // PROFILEPRIVILEGE_DEF, and the private constructor allows no other.
        return PROFILEPRIVILEGE_DEF;
    }


    /** {@inheritDoc} */
    @Override
    public Set<String> getCostFields()
    {
        // This is always the same empty, unmodifiable set, since no ProfilePrivilege field is a
        // cost field. The capacity of 9 matches the field count but adds no entries. Any attempt
        // to add to the returned set throws UnsupportedOperationException.
        return PROFILEPRIVILEGE_COST_FIELDS;
    }


    /**
    * Default constructor.
    */
    private ProfilePrivilegeDef()
    {
        // Every array and map passed here is a static field declared above the singleton below.
        // Static initializers run in textual order, so the singleton must stay after them. If it
        // moved higher, this constructor would pass null for the field definitions and both maps.
        // The primary key is ProfilePrivilegeId at index 0, and -1 marks the parent, project and
        // foreign key as absent. Each ID_ constant, 0 through 8, equals the position of its
        // FieldDef in the fields array. Adding or moving a field must keep the array order and the
        // constants in step.
        super(PROFILEPRIVILEGE_BO_NAME,
                PROFILEPRIVILEGE_SERVER_BO_NAME,
                PROFILEPRIVILEGE_INTEGRATION_BO_NAME,
                PROFILEPRIVILEGE_TABLE_NAME,
                false,
				false,
                PROFILEPRIVILEGE_PK_FIELD,
                PROFILEPRIVILEGE_PARENTKEY_FIELD,
                PROFILEPRIVILEGE_PROJECT_KEY,
                PROFILEPRIVILEGE_FOREIGN_KEY,
                PROFILEPRIVILEGE_FIELDS_DEF,
                PROFILEPRIVILEGE_FIELD_MAP,
                PROFILEPRIVILEGE_INTEGRATION_FIELD_MAP,
                PROFILEPRIVILEGE_JOINEDOBJECTS_DEF,
                PROFILEPRIVILEGE_REQ_FOR_CREATE,
                PROFILEPRIVILEGE_BOFILTER,
                PROFILEPRIVILEGE_CAN_HAVE_UDF,
                PROFILEPRIVILEGE_EVENT_GROUP,
                PROFILEPRIVILEGE_ODS_ATTR,
                PROFILEPRIVILEGE_REQUIRES_CALENDAR);

        // This is assigned after super returns because the constraint needs this. It makes the
        // pair ProfileId plus PrivilegeNumber unique, the same two fields that must be set before
        // a create. So one profile holds at most one row per privilege number. The constraint
        // lists field indexes rather than names, so it depends on the ID_ constants keeping their
        // values.
        m_uniqueConstraints = new UniqueConstraintDef[] {
            new UniqueConstraintDef(
                this,
                new int[]{
                    ID_ProfileId,
                    ID_PrivilegeNumber},
                    "null")
        };
    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Yields the business object name in brackets, for example
        // BusinessObjectDef[ProfilePrivilege].
        return "BusinessObjectDef[" + PROFILEPRIVILEGE_BO_NAME + "]";
    }

}
