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
 * Static business object definition of PxWbsResource, backed by table
 * <code>wbsrsrcx</code>.
 */
public class PxWbsResourceDef extends StaticBusinessObjectDef
{
    /**
     * Keep this value fixed. Java serialization compares it when reading a stored instance, and a
     * changed value stops older serialized forms from loading.
     */
    private static final long serialVersionUID = -1334623055L;

    /**
     * The BO name and the server BO name hold the same text. Each is passed to the base
     * constructor in its own position, so a rename has to update both.
     */
    public static final String PXWBSRESOURCE_BO_NAME = "PxWbsResource";
    public static final String PXWBSRESOURCE_SERVER_BO_NAME = "PxWbsResource";
    public static final String PXWBSRESOURCE_INTEGRATION_BO_NAME = "";

    // Private constants
    private static final String PXWBSRESOURCE_TABLE_NAME = "wbsrsrcx";
    /**
     * Everything from here to the last flag reaches the base class only through the positional
     * constructor call, so its slot there, not its name, decides its meaning.
     */
    private static final String PXWBSRESOURCE_ODS_ATTR = null;
    private static final boolean PXWBSRESOURCE_CAN_HAVE_UDF = false;
    private static final boolean PXWBSRESOURCE_SUPPORTS_EVENTS = false;
    private static final String PXWBSRESOURCE_EVENT_GROUP = null;
    private static final boolean PXWBSRESOURCE_REQUIRES_CALENDAR = false;
    private static final boolean PXWBSRESOURCE_USE_NEW_UPDATE_RULES = false;

    /**
     * ID value of FLD_WbsResourceId
     * <p>
     * Mapped to column <code>WBSRSRC_ID (PK)</code>
     *
     * @see #FLD_WbsResourceId
     */
    public static final int ID_WbsResourceId = 0;

    /**
     * Tag name value of ID_WbsResourceId
     * <p>
     * Mapped to column <code>WBSRSRC_ID (PK)</code>
     *
     * @see #ID_WbsResourceId
     */
    public static final String FLD_WbsResourceId = "WbsResourceId";

    /**
     * ID value of FLD_StatusCode
     * <p>
     * Mapped to column <code>STATUS</code>
     *
     * @see #FLD_StatusCode
     */
    public static final int ID_StatusCode = 1;

    /**
     * Tag name value of ID_StatusCode
     * <p>
     * Mapped to column <code>STATUS</code>
     *
     * @see #ID_StatusCode
     */
    public static final String FLD_StatusCode = "StatusCode";

    /**
     * ID value of FLD_RoleName
     * <p>
     * Mapped to column <code>ROLENAME</code>
     *
     * @see #FLD_RoleName
     */
    public static final int ID_RoleName = 2;

    /**
     * Tag name value of ID_RoleName
     * <p>
     * Mapped to column <code>ROLENAME</code>
     *
     * @see #ID_RoleName
     */
    public static final String FLD_RoleName = "RoleName";

    /**
     * ID value of FLD_ResourceName
     * <p>
     * Mapped to column <code>RESOURCENAME</code>
     *
     * @see #FLD_ResourceName
     */
    public static final int ID_ResourceName = 3;

    /**
     * Tag name value of ID_ResourceName
     * <p>
     * Mapped to column <code>RESOURCENAME</code>
     *
     * @see #ID_ResourceName
     */
    public static final String FLD_ResourceName = "ResourceName";

    /**
     * ID value of FLD_WbsShortName
     * <p>
     * Mapped to column <code>WBSCODE</code>
     *
     * @see #FLD_WbsShortName
     */
    public static final int ID_WbsShortName = 4;

    /**
     * Tag name value of ID_WbsShortName
     * <p>
     * Mapped to column <code>WBSCODE</code>
     *
     * @see #ID_WbsShortName
     */
    public static final String FLD_WbsShortName = "WbsShortName";

    /**
     * ID value of FLD_ProjectShortName
     * <p>
     * Mapped to column <code>PROJECTID</code>
     *
     * @see #FLD_ProjectShortName
     */
    public static final int ID_ProjectShortName = 5;

    /**
     * Tag name value of ID_ProjectShortName
     * <p>
     * Mapped to column <code>PROJECTID</code>
     *
     * @see #ID_ProjectShortName
     */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    /**
     * ID value of FLD_RoleId
     * <p>
     * Mapped to column <code>ROLEOBJECTID</code>
     *
     * @see #FLD_RoleId
     */
    public static final int ID_RoleId = 6;

    /**
     * Tag name value of ID_RoleId
     * <p>
     * Mapped to column <code>ROLEOBJECTID</code>
     *
     * @see #ID_RoleId
     */
    public static final String FLD_RoleId = "RoleId";

    /**
     * ID value of FLD_CreateDate
     * <p>
     * Mapped to column <code>CREATE_DATE</code>
     *
     * @see #FLD_CreateDate
     */
    public static final int ID_CreateDate = 7;

    /**
     * Tag name value of ID_CreateDate
     * <p>
     * Mapped to column <code>CREATE_DATE</code>
     *
     * @see #ID_CreateDate
     */
    public static final String FLD_CreateDate = "CreateDate";

    /**
     * ID value of FLD_LastUpdateDate
     * <p>
     * Mapped to column <code>UPDATE_DATE</code>
     *
     * @see #FLD_LastUpdateDate
     */
    public static final int ID_LastUpdateDate = 8;

    /**
     * Tag name value of ID_LastUpdateDate
     * <p>
     * Mapped to column <code>UPDATE_DATE</code>
     *
     * @see #ID_LastUpdateDate
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";


     // Private constants
    private static final int PXWBSRESOURCE_PK_FIELD = 0;
    /**
     * The primary key index 0 points at ID_WbsResourceId, the first of the nine entries in
     * PXWBSRESOURCE_FIELDS_DEF. IDs 0..8 follow array order. -1 is outside that range, so no field
     * is given the parent, project or foreign key role. That includes RoleId and ProjectShortName.
     */
    private static final int PXWBSRESOURCE_PARENTKEY_FIELD = -1;
    private static final int PXWBSRESOURCE_PROJECT_KEY = -1;
    private static final int PXWBSRESOURCE_FOREIGN_KEY = -1;

    // Required for Create List
    private static final String[] PXWBSRESOURCE_REQ_FOR_CREATE = null;

    private static final String PXWBSRESOURCE_BOFILTER = null;

    // JoinedObject STATIC Definition
    private static final JoinedObjectDef[] PXWBSRESOURCE_JOINEDOBJECTS_DEF = {
        // nothing
    };

    // Field Definitions (the fourth argument is the numeric field type code)
    private static final FieldDef[] PXWBSRESOURCE_FIELDS_DEF = {
        new FieldDef(
            ID_WbsResourceId,
            FLD_WbsResourceId,
            "=wbsrsrcx.wbsrsrc_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_StatusCode,
            FLD_StatusCode,
            "=wbsrsrcx.status",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_RoleName,
            FLD_RoleName,
            "=wbsrsrcx.rolename",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_ResourceName,
            FLD_ResourceName,
            "=wbsrsrcx.resourcename",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_WbsShortName,
            FLD_WbsShortName,
            "=wbsrsrcx.wbscode",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_ProjectShortName,
            FLD_ProjectShortName,
            "=wbsrsrcx.projectid",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_RoleId,
            FLD_RoleId,
            "=wbsrsrcx.roleobjectid",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=wbsrsrcx.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=wbsrsrcx.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)

    };

    // field name -> field index map
    private static final Map<String, Integer> PXWBSRESOURCE_FIELD_MAP =
        buildFieldNameToIndexMap(PXWBSRESOURCE_FIELDS_DEF);

    // integration field name -> field index map
    private static final Map<String, Integer> PXWBSRESOURCE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXWBSRESOURCE_FIELDS_DEF);

    // Cost reference fields
    private static final Set<String> PXWBSRESOURCE_COST_FIELDS;
    /**
     * This block has to stay above the PXWBSRESOURCE_DEF declaration. Static initializers run top
     * to bottom, and the set must be assigned before the shared instance is built.
     */
    static
    {
        // The capacity of 9 equals the nine field definitions. No name is added, so the set
        // remains empty.
        Set<String> cfs = new HashSet<String>(9);

        // The unmodifiable wrapper keeps callers of getCostFields from adding entries to the one
        // set they all share.
        PXWBSRESOURCE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Retrieves the single, shared, <code>PxWbsResourceDef</code> instance
     *
     * @return PxWbsResourceDef
     */
    public static PxWbsResourceDef getInstance()
    {
        // Hands back the object built when the class initialized. Repeated calls return the same
        // instance.
        return PXWBSRESOURCE_DEF;
    }

    // Single, shared instance.
    public static final PxWbsResourceDef PXWBSRESOURCE_DEF =
        new PxWbsResourceDef();

    /**
     * Returns the cost reference fields of this business object; the set is
     * empty and unmodifiable.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Returns the same empty set on every call. Any attempt to modify it throws
        // UnsupportedOperationException.
        return PXWBSRESOURCE_COST_FIELDS;
    }

    /**
     * Private constructor preventing anyone else from creating instances of
     * this class.  Use {@link #getInstance} to obtain an instance of this
     * class.
     */
    private PxWbsResourceDef()
    {
        // This call runs during class initialization, when the PXWBSRESOURCE_DEF declaration is
        // reached. The fields array, both maps and the joined object array are declared above that
        // point; placing the declaration higher would give null to the base class. Arguments are
        // matched by position, and adjacent ones often share a type, so a swap compiles silently.
        super(
            PXWBSRESOURCE_BO_NAME,
            PXWBSRESOURCE_SERVER_BO_NAME,
            PXWBSRESOURCE_INTEGRATION_BO_NAME,
            PXWBSRESOURCE_TABLE_NAME,
            PXWBSRESOURCE_CAN_HAVE_UDF,
            PXWBSRESOURCE_SUPPORTS_EVENTS,
            PXWBSRESOURCE_PK_FIELD,
            PXWBSRESOURCE_PARENTKEY_FIELD,
            PXWBSRESOURCE_PROJECT_KEY,
            PXWBSRESOURCE_FOREIGN_KEY,
            PXWBSRESOURCE_FIELDS_DEF,
            PXWBSRESOURCE_FIELD_MAP,
            PXWBSRESOURCE_INTEGRATION_FIELD_MAP,
            PXWBSRESOURCE_JOINEDOBJECTS_DEF,
            PXWBSRESOURCE_REQ_FOR_CREATE,
            PXWBSRESOURCE_BOFILTER,
            PXWBSRESOURCE_REQUIRES_CALENDAR,
            PXWBSRESOURCE_EVENT_GROUP,
            PXWBSRESOURCE_ODS_ATTR,
            PXWBSRESOURCE_USE_NEW_UPDATE_RULES);
    }
    /**
     * The object name is spelled out here rather than taken from PXWBSRESOURCE_BO_NAME, so
     * renaming must update this string too.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[PxWbsResource]";
    }
}
