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
 * Definition for the PxResourceRole business object.
 *
 *
 */
@SuppressWarnings({"deprecation", "PMD.SignatureDeclareThrowsException",
    "PMD.TooManyFields", "PMD.ClassWithOnlyPrivateConstructorsShouldBeFinal"})
public class PxResourceRoleDef extends StaticBusinessObjectDef {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1498539716L;

    /**
     * The name of the business object.
     *
     *
     */
    public static final String PXRESOURCEROLE_BO_NAME = "PxResourceRole";

    /**
     * The messaging business object.
     *
     *
     */
    public static final String PXRESOURCEROLE_SERVER_BO_NAME = "PxResourceRole";

    /**
     * The integration business object name.
     *
     *
     */
    public static final String PXRESOURCEROLE_INTEGRATION_BO_NAME = "";

    /**
     * The table name.
     *
     *
     */
    private static final String PXRESOURCEROLE_TABLE_NAME = "rsrcrolex";

    /**
     * The ODS attribute.
     *
     *
     */
    private static final String PXRESOURCEROLE_ODS_ATTR = null;

    /**
     * Whether the bo can have UDF.
     *
     *
     */
    private static final boolean PXRESOURCEROLE_CAN_HAVE_UDF = false;

    /**
     * Whether the bo supports events.
     *
     *
     */
    private static final boolean PXRESOURCEROLE_SUPPORTS_EVENTS = false;

    /**
     * The bo's event group.
     *
     *
     */
    private static final String PXRESOURCEROLE_EVENT_GROUP = null;

    /**
     * Whether the bo requires its calendar.
     *
     *
     */
    private static final boolean PXRESOURCEROLE_REQUIRES_CALENDAR = false;

    /**
     * Whether to use new update rules.
     *
     *
     */
    private static final boolean PXRESOURCEROLE_USE_NEW_UPDATE_RULES = false;

    /**
     * The integer field ID for field "ResourceRoleId".
     *
     *
     */
    public static final int ID_ResourceRoleId = 0;

    /**
     * The field name for field "ResourceRoleId".
     *
     *
     */
    public static final String FLD_ResourceRoleId = "ResourceRoleId";
    /**
     * The integer field ID for field "RoleName".
     *
     *
     */
    public static final int ID_RoleName = 1;

    /**
     * The field name for field "RoleName".
     *
     *
     */
    public static final String FLD_RoleName = "RoleName";
    /**
     * The integer field ID for field "SkillLevelEnum".
     *
     *
     */
    public static final int ID_SkillLevelEnum = 2;

    /**
     * The field name for field "SkillLevelEnum".
     *
     *
     */
    public static final String FLD_SkillLevelEnum = "SkillLevelEnum";
    /**
     * The integer field ID for field "ResourceName".
     *
     *
     */
    public static final int ID_ResourceName = 3;

    /**
     * The field name for field "ResourceName".
     *
     *
     */
    public static final String FLD_ResourceName = "ResourceName";
    /**
     * The integer field ID for field "RoleShortName".
     *
     *
     */
    public static final int ID_RoleShortName = 4;

    /**
     * The field name for field "RoleShortName".
     *
     *
     */
    public static final String FLD_RoleShortName = "RoleShortName";
    /**
     * The integer field ID for field "ResourceShortName".
     *
     *
     */
    public static final int ID_ResourceShortName = 5;

    /**
     * The field name for field "ResourceShortName".
     *
     *
     */
    public static final String FLD_ResourceShortName = "ResourceShortName";
    /**
     * The integer field ID for field "CreateDate".
     *
     *
     */
    public static final int ID_CreateDate = 6;

    /**
     * The field name for field "CreateDate".
     *
     *
     */
    public static final String FLD_CreateDate = "CreateDate";
    /**
     * The integer field ID for field "LastUpdateDate".
     *
     *
     */
    public static final int ID_LastUpdateDate = 7;

    /**
     * The field name for field "LastUpdateDate".
     *
     *
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * The index of the primary key field.
     *
     *
     */
    private static final int PXRESOURCEROLE_PK_FIELD = 0;

    /**
     * The index of the parent key field.
     *
     *
     */
    private static final int PXRESOURCEROLE_PARENTKEY_FIELD = -1;

    /**
     * The index of the project key field.
     *
     *
     */
    private static final int PXRESOURCEROLE_PROJECT_KEY = -1;

    /**
     * The index of the foreign key field.
     *
     *
     */
    private static final int PXRESOURCEROLE_FOREIGN_KEY = -1;

    /**
     * The names of the fields required for object creation.
     *
     *
     */
    private static final String[] PXRESOURCEROLE_REQ_FOR_CREATE = null;

    /**
     * The base BO filter for the business object, if any.
     *
     *
     */
    private static final String PXRESOURCEROLE_BOFILTER = null;

    /**
     * The joined objects definitions for the business object, if
     * any.
     *
     *
     */
    private static final JoinedObjectDef[] PXRESOURCEROLE_JOINEDOBJECTS_DEF
        = new JoinedObjectDef[0];

    /**
     * The field definitions for the business object.
     *
     *
     */
    private static final FieldDef[] PXRESOURCEROLE_FIELDS_DEF
        = new FieldDef[] {
            new FieldDef(0, FLD_ResourceRoleId, "=rsrcrolex.rsrcrole_id", 4006, FieldAccess.None,
                false, true, null, null),
            new FieldDef(1, FLD_RoleName, "=rsrcrolex.rolename", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(2, FLD_SkillLevelEnum, "=rsrcrolex.proficiency", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(3, FLD_ResourceName, "=rsrcrolex.resourcename", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(4, FLD_RoleShortName, "=rsrcrolex.roleid", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(5, FLD_ResourceShortName, "=rsrcrolex.resourceid", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(6, FLD_CreateDate, "=rsrcrolex.create_date", 4001, FieldAccess.ReadOnly,
                false, false, null, null),
            new FieldDef(7, FLD_LastUpdateDate, "=rsrcrolex.update_date", 4001, FieldAccess.ReadOnly,
                false, false, null, null)
        };

    /**
     * Mapping between field names and field indices.
     *
     *
     */
    private static final Map<String,Integer> PXRESOURCEROLE_FIELD_MAP
        = buildFieldNameToIndexMap(PXRESOURCEROLE_FIELDS_DEF);

    /**
     * Mapping between integration field names and field indices.
     *
     *
     */
    private static final Map<String,Integer> PXRESOURCEROLE_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(PXRESOURCEROLE_FIELDS_DEF);

    /**
     * The cost fields for this def.
     */
    private static final Set<String> PXRESOURCEROLE_COST_FIELDS;

    static {
        // Starts empty because this business object declares no cost fields. The capacity of 8
        // equals the field count and only sizes the table; it adds no entries.
        final Set<String> cfs = new HashSet<String>(8);
        // cfs is local and never escapes, so this read-only view is the only reference to it. The
        // set cannot change after class initialization, and any add or remove through the view
        // throws UnsupportedOperationException.
        PXRESOURCEROLE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The one and only metadata instance for this business
     * object.
     *
     *
     */
    public static final PxResourceRoleDef PXRESOURCEROLE_DEF
        = new PxResourceRoleDef();

    /**
     * Static factory method.
     *
     * @return the singleton instance for this def
     */
    public static PxResourceRoleDef getInstance() {
        // Always returns the same instance, created once during class initialization. The
        // constructor is private, so this class builds no other instance.
        return PXRESOURCEROLE_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getCostFields() {
        // Returns the shared read-only set, which is empty here; a caller that needs to change it
        // must copy it first.
        return PXRESOURCEROLE_COST_FIELDS;
    }

    // Private so that PXRESOURCEROLE_DEF stays the one instance. It runs during class
    // initialization, when PXRESOURCEROLE_DEF is assigned. Static fields initialize in textual
    // order, so the field array, both field maps and the joined objects array must stay declared
    // above that assignment. If they were moved below it, they would still be null here, while the
    // inlined constant strings, ints and booleans would not.
    private PxResourceRoleDef() {
        // Arguments are positional, and many share a type: the four key indexes are ints, the
        // flags are booleans and the names are strings. A swap still compiles, so keep this order
        // matched to the superclass constructor. PXRESOURCEROLE_PK_FIELD is 0, the position of
        // ResourceRoleId in the field array, while -1 lies outside the array and names no field.
        // In that array, each entry's position, its FieldDef's first argument and its ID_ constant
        // agree (0 to 7); keep them aligned when adding a field.
        super(PXRESOURCEROLE_BO_NAME,
            PXRESOURCEROLE_SERVER_BO_NAME,
            PXRESOURCEROLE_INTEGRATION_BO_NAME,
            PXRESOURCEROLE_TABLE_NAME,
            PXRESOURCEROLE_CAN_HAVE_UDF,
            PXRESOURCEROLE_SUPPORTS_EVENTS,
            PXRESOURCEROLE_PK_FIELD,
            PXRESOURCEROLE_PARENTKEY_FIELD,
            PXRESOURCEROLE_PROJECT_KEY,
            PXRESOURCEROLE_FOREIGN_KEY,
            PXRESOURCEROLE_FIELDS_DEF,
            PXRESOURCEROLE_FIELD_MAP,
            PXRESOURCEROLE_INTEGRATION_FIELD_MAP,
            PXRESOURCEROLE_JOINEDOBJECTS_DEF,
            PXRESOURCEROLE_REQ_FOR_CREATE,
            PXRESOURCEROLE_BOFILTER,
            PXRESOURCEROLE_REQUIRES_CALENDAR,
            PXRESOURCEROLE_EVENT_GROUP,
            PXRESOURCEROLE_ODS_ATTR,
            PXRESOURCEROLE_USE_NEW_UPDATE_RULES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The name is written out here, not built from PXRESOURCEROLE_BO_NAME, so a rename must
        // change both.
        return "BusinessObjectDef[PxResourceRole]";
    }
}
