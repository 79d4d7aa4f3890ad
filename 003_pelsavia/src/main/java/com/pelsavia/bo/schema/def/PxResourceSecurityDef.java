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
 * Definition for the PxResourceSecurity business object.
 *
 *
 */
@SuppressWarnings({"deprecation", "PMD.SignatureDeclareThrowsException",
    "PMD.TooManyFields", "PMD.ClassWithOnlyPrivateConstructorsShouldBeFinal"})
public class PxResourceSecurityDef extends StaticBusinessObjectDef {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -480814952L;

    /**
     * The name of the business object.
     *
     *
     */
    public static final String PXRESOURCESECURITY_BO_NAME = "PxResourceSecurity";

    /**
     * The messaging business object.
     *
     *
     */
    public static final String PXRESOURCESECURITY_SERVER_BO_NAME = "PxResourceSecurity";

    /**
     * The integration business object name.
     *
     *
     */
    public static final String PXRESOURCESECURITY_INTEGRATION_BO_NAME = "";

    /**
     * The table name.
     *
     *
     */
    private static final String PXRESOURCESECURITY_TABLE_NAME = "rsrcsecx";

    /**
     * The ODS attribute.
     *
     *
     */
    private static final String PXRESOURCESECURITY_ODS_ATTR = null;

    /**
     * Whether the bo can have UDF.
     *
     *
     */
    private static final boolean PXRESOURCESECURITY_CAN_HAVE_UDF = false;

    /**
     * Whether the bo supports events.
     *
     *
     */
    private static final boolean PXRESOURCESECURITY_SUPPORTS_EVENTS = false;

    /**
     * The bo's event group.
     *
     *
     */
    private static final String PXRESOURCESECURITY_EVENT_GROUP = null;

    /**
     * Whether the bo requires its calendar.
     *
     *
     */
    private static final boolean PXRESOURCESECURITY_REQUIRES_CALENDAR = false;

    /**
     * Whether to use new update rules.
     *
     *
     */
    private static final boolean PXRESOURCESECURITY_USE_NEW_UPDATE_RULES = false;

    /**
     * The integer field ID for field "ResourceSecurityId".
     *
     *
     */
    public static final int ID_ResourceSecurityId = 0;

    /**
     * The field name for field "ResourceSecurityId".
     *
     *
     */
    public static final String FLD_ResourceSecurityId = "ResourceSecurityId";
    /**
     * The integer field ID for field "UserName".
     *
     *
     */
    public static final int ID_UserName = 1;

    /**
     * The field name for field "UserName".
     *
     *
     */
    public static final String FLD_UserName = "UserName";
    /**
     * The integer field ID for field "ResourceName".
     *
     *
     */
    public static final int ID_ResourceName = 2;

    /**
     * The field name for field "ResourceName".
     *
     *
     */
    public static final String FLD_ResourceName = "ResourceName";
    /**
     * The integer field ID for field "ResourceShortName".
     *
     *
     */
    public static final int ID_ResourceShortName = 3;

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
    public static final int ID_CreateDate = 4;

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
    public static final int ID_LastUpdateDate = 5;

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
    private static final int PXRESOURCESECURITY_PK_FIELD = 0;

    /**
     * The index of the parent key field.
     *
     *
     */
    private static final int PXRESOURCESECURITY_PARENTKEY_FIELD = -1;

    /**
     * The index of the project key field.
     *
     *
     */
    private static final int PXRESOURCESECURITY_PROJECT_KEY = -1;

    /**
     * The index of the foreign key field.
     *
     *
     */
    private static final int PXRESOURCESECURITY_FOREIGN_KEY = -1;

    /**
     * The names of the fields required for object creation.
     *
     *
     */
    private static final String[] PXRESOURCESECURITY_REQ_FOR_CREATE = null;

    /**
     * The base BO filter for the business object, if any.
     *
     *
     */
    private static final String PXRESOURCESECURITY_BOFILTER = null;

    /**
     * The joined objects definitions for the business object, if
     * any.
     *
     *
     */
    private static final JoinedObjectDef[] PXRESOURCESECURITY_JOINEDOBJECTS_DEF
        = new JoinedObjectDef[0];

    /**
     * The field definitions for the business object.
     *
     *
     */
    private static final FieldDef[] PXRESOURCESECURITY_FIELDS_DEF
        = new FieldDef[] {
            new FieldDef(0, FLD_ResourceSecurityId, "=rsrcsecx.rsrcsec_id", 4006, FieldAccess.None,
                false, true, null, null),
            new FieldDef(1, FLD_UserName, "=rsrcsecx.username", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(2, FLD_ResourceName, "=rsrcsecx.resourcename", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(3, FLD_ResourceShortName, "=rsrcsecx.resourceid", 4010, FieldAccess.None,
                false, false, null, null),
            new FieldDef(4, FLD_CreateDate, "=rsrcsecx.create_date", 4001, FieldAccess.ReadOnly,
                false, false, null, null),
            new FieldDef(5, FLD_LastUpdateDate, "=rsrcsecx.update_date", 4001, FieldAccess.ReadOnly,
                false, false, null, null)
        };

    /**
     * Mapping between field names and field indices.
     *
     *
     */
    private static final Map<String,Integer> PXRESOURCESECURITY_FIELD_MAP
        = buildFieldNameToIndexMap(PXRESOURCESECURITY_FIELDS_DEF);

    /**
     * Mapping between integration field names and field indices.
     *
     *
     */
    private static final Map<String,Integer> PXRESOURCESECURITY_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(PXRESOURCESECURITY_FIELDS_DEF);

    /**
     * The cost fields for this def.
     */
    private static final Set<String> PXRESOURCESECURITY_COST_FIELDS;

    static {
        // Starts empty because this business object declares no cost fields. The capacity of 6
        // equals the field count and adds no entries.
        final Set<String> cfs = new HashSet<String>(6);
        // The local set never escapes, so the unmodifiable view fixes its contents for good once
        // class initialization ends. Attempts to change it through the view throw
        // UnsupportedOperationException.
        PXRESOURCESECURITY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The one and only metadata instance for this business
     * object.
     *
     *
     */
    public static final PxResourceSecurityDef PXRESOURCESECURITY_DEF
        = new PxResourceSecurityDef();

    /**
     * Static factory method.
     *
     * @return the singleton instance for this def
     */
    public static PxResourceSecurityDef getInstance() {
        // Every call returns the instance built during class initialization; the private
        // constructor prevents this class from making another.
        return PXRESOURCESECURITY_DEF;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getCostFields() {
        // Returns the shared, empty, read-only set; callers must not expect to add entries to it.
        return PXRESOURCESECURITY_COST_FIELDS;
    }

    // Private to keep PXRESOURCESECURITY_DEF the only instance. It runs while
    // PXRESOURCESECURITY_DEF is being assigned, so the non-constant statics it reads (the field
    // array, both field maps and the joined objects array) must be declared above that assignment;
    // otherwise they would still be null here.
    private PxResourceSecurityDef() {
        // Order is positional and must match the superclass constructor. The four key indexes are
        // all ints and the flags are all booleans, so swapping two of them compiles without
        // warning. PXRESOURCESECURITY_PK_FIELD is 0, the position of ResourceSecurityId; -1 lies
        // outside the array and points at no field. Field positions, FieldDef first arguments and
        // ID_ constants agree from 0 to 5 and must stay aligned.
        super(PXRESOURCESECURITY_BO_NAME,
            PXRESOURCESECURITY_SERVER_BO_NAME,
            PXRESOURCESECURITY_INTEGRATION_BO_NAME,
            PXRESOURCESECURITY_TABLE_NAME,
            PXRESOURCESECURITY_CAN_HAVE_UDF,
            PXRESOURCESECURITY_SUPPORTS_EVENTS,
            PXRESOURCESECURITY_PK_FIELD,
            PXRESOURCESECURITY_PARENTKEY_FIELD,
            PXRESOURCESECURITY_PROJECT_KEY,
            PXRESOURCESECURITY_FOREIGN_KEY,
            PXRESOURCESECURITY_FIELDS_DEF,
            PXRESOURCESECURITY_FIELD_MAP,
            PXRESOURCESECURITY_INTEGRATION_FIELD_MAP,
            PXRESOURCESECURITY_JOINEDOBJECTS_DEF,
            PXRESOURCESECURITY_REQ_FOR_CREATE,
            PXRESOURCESECURITY_BOFILTER,
            PXRESOURCESECURITY_REQUIRES_CALENDAR,
            PXRESOURCESECURITY_EVENT_GROUP,
            PXRESOURCESECURITY_ODS_ATTR,
            PXRESOURCESECURITY_USE_NEW_UPDATE_RULES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Fixed text, not derived from PXRESOURCESECURITY_BO_NAME; keep the two in step on a
        // rename.
        return "BusinessObjectDef[PxResourceSecurity]";
    }
}
