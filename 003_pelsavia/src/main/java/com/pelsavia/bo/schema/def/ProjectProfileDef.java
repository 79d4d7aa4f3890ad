/*
 * Defines the fixed schema of the ProjectProfile business object, stored in the profile table,
 * built once as a shared instance and passed to the StaticBusinessObjectDef base class. Eleven
 * fields are described in a static array, with name-to-index maps derived from it; there are no
 * joins, no events and no cost fields. The id, flag, name and audit fields map to profile columns.
 * The three privilege fields name ProfileId as their source and are marked as not exposed for
 * integration. Public ID_ and FLD_ constants give callers each field's array index and name.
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
 * The constructor adds no unique constraint, so no uniqueness rule over profile fields is declared
 * here.
 */
public class ProjectProfileDef extends StaticBusinessObjectDef
{
    
    private static final long serialVersionUID = 1603531010L;
    
    // business object name

    /** The object name for this definition */
    public static final String PROJECTPROFILE_BO_NAME = "ProjectProfile";
    /** The server response name for this definition */
    public static final String PROJECTPROFILE_SERVER_BO_NAME = "ProjectProfile";
    /** The integration name for this definition */
    public static final String PROJECTPROFILE_INTEGRATION_BO_NAME = "ProjectProfile";

    // database table name
    private static final String PROJECTPROFILE_TABLE_NAME = "profile";

    // ODS table name attributes
    private static final String PROJECTPROFILE_ODS_ATTR = null;
    
    // schema object capabilities
    private static final boolean PROJECTPROFILE_CAN_HAVE_UDF = false;
    /**
     * Events are off and the event group is null, and no field lists supportsEventing among its
     * integration attributes.
     */
    private static final boolean PROJECTPROFILE_SUPPORTS_EVENTS = false;
    private static final String PROJECTPROFILE_EVENT_GROUP = null;
    private static final boolean PROJECTPROFILE_REQUIRES_CALENDAR = false;
    private static final boolean PROJECTPROFILE_USE_NEW_UPDATE_RULES = false;

    // field names
    public static final int ID_ProfileId =                   0;
    /**
     * Each ID_ value equals its FieldDef's first argument and its array position; PK_FIELD 0
     * relies on ProfileId staying at slot 0.
     */
    public static final String FLD_ProfileId =               "ProfileId";
    public static final int ID_DefaultFlag =                 1;
    /**
     * DefaultFlag is writable, has a length range up to 1, and is named IsDefault for integration.
     */
    public static final String FLD_DefaultFlag =             "DefaultFlag";
    public static final int ID_SuperUserFlag =               2;
    /**
     * SuperUserFlag is read-only both in FieldAccess and in its integration attributes, where it
     * is named IsSuperUser.
     */
    public static final String FLD_SuperUserFlag =           "SuperUserFlag";
    public static final int ID_ProfileName =                 3;
    /**
     * ProfileName is the only field required for create, has a length range up to 100, and is
     * marked notEmpty for integration.
     */
    public static final String FLD_ProfileName =             "ProfileName";
    public static final int ID_Privileges =                  4;
    /**
     * Privileges and the ToAdd and ToRemove fields name ProfileId as their source instead of a
     * profile column, and are marked exposed,false for integration.
     */
    public static final String FLD_Privileges =              "Privileges";
    public static final int ID_PrivilegesToAdd =             5;
    public static final String FLD_PrivilegesToAdd =         "PrivilegesToAdd";
    public static final int ID_PrivilegesToRemove =          6;
    public static final String FLD_PrivilegesToRemove =      "PrivilegesToRemove";

    /**
     * Audit fields 7 to 10 are all read-only and map to the create and update columns of profile;
     * each lists Profile as its sourceSchema.
     */
    public static final int ID_CreateDate =                        7;
    public static final String FLD_CreateDate =                    "CreateDate";
    public static final int ID_LastUpdateDate =                    8;
    public static final String FLD_LastUpdateDate =                "LastUpdateDate";
    public static final int ID_CreateUser =                        9;
    public static final String FLD_CreateUser =                    "CreateUser";
    public static final int ID_LastUpdateUser =                    10;
    public static final String FLD_LastUpdateUser =                "LastUpdateUser";

    // special field indicies
    private static final int PROJECTPROFILE_PK_FIELD = 0;
    /**
     * -1 lies outside the field indexes 0 to 10, so no parent key, project key or foreign key
     * field is named.
     */
    private static final int PROJECTPROFILE_PARENTKEY_FIELD = -1;
    private static final int PROJECTPROFILE_PROJECT_KEY = -1;
    private static final int PROJECTPROFILE_FOREIGN_KEY = -1;

    // other definitions
    private static final String[] PROJECTPROFILE_REQ_FOR_CREATE = {FLD_ProfileName};
    /**
     * No object filter is set, and the joined object array below is empty, so every column
     * expression refers to the profile table alone.
     */
    private static final String PROJECTPROFILE_BOFILTER = null;

    // definitions of joined business object types
    private static final JoinedObjectDef[] PROJECTPROFILE_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    };
    
    // definitions of fields inside this business object

    private static final FieldDef[] PROJECTPROFILE_FIELDS_DEF =
    {
        new FieldDef(
            0,
            FLD_ProfileId,
            "=profile.prof_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Profile|notNull,true"),       
        new FieldDef(
            1,
            FLD_DefaultFlag,
            "=profile.default_flag",
            4009,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsDefault|filterable,true|orderable,true|sourceSchema,Profile"),
        new FieldDef(
            2,
            FLD_SuperUserFlag,
            "=profile.superuser_flag",
            4009,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 1).setIntegrationAttributes("name,IsSuperUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"),
        new FieldDef(
            3,
            FLD_ProfileName,
            "=profile.prof_name",
            4010,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null, 100).setIntegrationAttributes("name,Name|filterable,true|orderable,true|sourceSchema,Profile|notEmpty,true"),
        new FieldDef(
            4,
            FLD_Privileges,
            "ProfileId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("exposed,false|sourceSchema,Profile"),
        new FieldDef(
            5,
            FLD_PrivilegesToAdd,
            "ProfileId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("exposed,false|sourceSchema,Profile"),
        new FieldDef(
            6,
            FLD_PrivilegesToRemove,
            "ProfileId",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("exposed,false|sourceSchema,Profile"),
        new FieldDef(
                7,
                FLD_CreateDate,
                "=profile.create_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"),
	new FieldDef(
                8,
                FLD_LastUpdateDate,
                "=profile.update_date",
                4001,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"),
        new FieldDef(
                9,
                FLD_CreateUser,
                "=profile.create_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"),
        new FieldDef(
                10,
                FLD_LastUpdateUser,
                "=profile.update_user",
                4010,
                FieldAccess.ReadOnly,
                false,
                false,
                null,
                null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Profile|access,ReadOnly"),
        };
    
    /**
     * Declared after the field array, so static initialization, which runs in source order, hands
     * the builder a filled array rather than null.
     */
    private static final Map<String, Integer> PROJECTPROFILE_FIELD_MAP =
	buildFieldNameToIndexMap(PROJECTPROFILE_FIELDS_DEF);

    /**
     * Built from the same array, using integration names such as ObjectId for ProfileId and
     * IsDefault for DefaultFlag.
     */
    private static final Map<String, Integer> PROJECTPROFILE_INTEGRATION_FIELD_MAP =
	buildIntegrationFieldNameToIndexMap(PROJECTPROFILE_FIELDS_DEF);

    /**
     * Empty and unmodifiable: the capacity of 11 matches the field count, but nothing is ever
     * added, so no profile field counts as cost-based.
     */
    private static final Set<String> PROJECTPROFILE_COST_FIELDS = Collections.unmodifiableSet(
	new HashSet<String>(11));

    /**
     * Singleton instance object
     */
    public static final ProjectProfileDef PROJECTPROFILE_DEF = new ProjectProfileDef();
    
    /**
     *  Returns the static instance of this business object definition
     *
     *@return    The definition for this business object
     */
    public static ProjectProfileDef getInstance()
    {
        // Returns the same instance on every call; it is created during class loading, after all
        // the statics it needs.
        return PROJECTPROFILE_DEF;
    }
    
    /**
     *  Returns a Set of the names of fields in this BusinessObjectDef that
     *  are cost-based.
     *
     *  @return    A Set&lt;String&gt; of cost-based fields
     */
    @Override
    public Set<String> getCostFields()
    {
	// Returns the shared empty set on every call.
	return PROJECTPROFILE_COST_FIELDS;
    }

    /**
     *  Private constructor for the singleton instance
     *
     */
    private ProjectProfileDef()
    {
        // All arguments are static fields initialized before the singleton field, so only those
        // declared as null (the object filter, the event group and the ODS attribute) reach the
        // base class as null.
        super(PROJECTPROFILE_BO_NAME,
            PROJECTPROFILE_SERVER_BO_NAME,
            PROJECTPROFILE_INTEGRATION_BO_NAME,
            PROJECTPROFILE_TABLE_NAME,
            PROJECTPROFILE_CAN_HAVE_UDF,
            PROJECTPROFILE_SUPPORTS_EVENTS,
            PROJECTPROFILE_PK_FIELD,
            PROJECTPROFILE_PARENTKEY_FIELD,
            PROJECTPROFILE_PROJECT_KEY,
            PROJECTPROFILE_FOREIGN_KEY,
            PROJECTPROFILE_FIELDS_DEF,
            PROJECTPROFILE_FIELD_MAP,
	    PROJECTPROFILE_INTEGRATION_FIELD_MAP,
            PROJECTPROFILE_JOINEDOBJECTS_DEF,
            PROJECTPROFILE_REQ_FOR_CREATE,
            PROJECTPROFILE_BOFILTER,
            PROJECTPROFILE_REQUIRES_CALENDAR,
            PROJECTPROFILE_EVENT_GROUP,
            PROJECTPROFILE_ODS_ATTR,
	PROJECTPROFILE_USE_NEW_UPDATE_RULES);
          
    }

    @Override  
    public String toString()
    {
        // Yields BusinessObjectDef[ProjectProfile].
        return "BusinessObjectDef["+PROJECTPROFILE_BO_NAME+']';
    }
}
