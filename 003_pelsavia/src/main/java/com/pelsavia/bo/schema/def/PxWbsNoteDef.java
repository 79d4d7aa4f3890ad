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
 * Static business object definition of PxWbsNote, backed by table
 * <code>wbsmemox</code>.
 */
public class PxWbsNoteDef extends StaticBusinessObjectDef
{
    /**
     * Keep this value fixed. Java serialization checks it when a stored instance is read back, and
     * a changed value makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = -1902757000L;

    /**
     * The BO name and the server BO name are the same string. Both go to the base constructor in
     * separate positions, so a rename must change both.
     */
    public static final String PXWBSNOTE_BO_NAME = "PxWbsNote";
    public static final String PXWBSNOTE_SERVER_BO_NAME = "PxWbsNote";
    public static final String PXWBSNOTE_INTEGRATION_BO_NAME = "";

    // Private constants
    private static final String PXWBSNOTE_TABLE_NAME = "wbsmemox";
    /**
     * These flags and names reach the base class only through the positional constructor call
     * below, so their place in that call decides what each one means.
     */
    private static final String PXWBSNOTE_ODS_ATTR = null;
    private static final boolean PXWBSNOTE_CAN_HAVE_UDF = false;
    private static final boolean PXWBSNOTE_SUPPORTS_EVENTS = false;
    private static final String PXWBSNOTE_EVENT_GROUP = null;
    private static final boolean PXWBSNOTE_REQUIRES_CALENDAR = false;
    private static final boolean PXWBSNOTE_USE_NEW_UPDATE_RULES = false;

    /**
     * ID value of FLD_WbsNoteId
     * <p>
     * Mapped to column <code>WBS_MEMO_ID (PK)</code>
     *
     * @see #FLD_WbsNoteId
     */
    public static final int ID_WbsNoteId = 0;
     
    /**
     * Tag name value of ID_WbsNoteId
     * <p>
     * Mapped to column <code>WBS_MEMO_ID (PK)</code>
     *
     * @see #ID_WbsNoteId
     */
    public static final String FLD_WbsNoteId = "WbsNoteId";

    /**
     * ID value of FLD_RawTextNote
     * <p>
     * Mapped to column <code>rawtextnote</code>
     *
     * @see #FLD_RawTextNote
     */
    public static final int ID_RawTextNote = 1;

    /**
     * Tag name value of ID_RawTextNote
     * <p>
     * Mapped to column <code>rawtextnote</code>
     *
     * @see #ID_RawTextNote
     */
    public static final String FLD_RawTextNote = "RawTextNote";

    /**
     * ID value of FLD_Topic
     * <p>
     * Mapped to column <code>NOTEBOOKTOPICNAME</code>
     *
     * @see #FLD_Topic
     */
    public static final int ID_Topic = 2;

    /**
     * Tag name value of ID_Topic
     * <p>
     * Mapped to column <code>NOTEBOOKTOPICNAME</code>
     *
     * @see #ID_Topic
     */
    public static final String FLD_Topic = "Topic";

    /**
     * ID value of FLD_WbsName
     * <p>
     * Mapped to column <code>WBSNAME</code>
     *
     * @see #FLD_WbsName
     */
    public static final int ID_WbsName = 3;

    /**
     * Tag name value of ID_WbsName
     * <p>
     * Mapped to column <code>WBSNAME</code>
     *
     * @see #ID_WbsName
     */
    public static final String FLD_WbsName = "WbsName";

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
     * ID value of FLD_CreateDate
     * <p>
     * Mapped to column <code>CREATE_DATE</code>
     *
     * @see #FLD_CreateDate
     */
    public static final int ID_CreateDate = 6;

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
    public static final int ID_LastUpdateDate = 7;

    /**
     * Tag name value of ID_LastUpdateDate
     * <p>
     * Mapped to column <code>UPDATE_DATE</code>
     *
     * @see #ID_LastUpdateDate
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";


     // Private constants
    private static final int PXWBSNOTE_PK_FIELD = 0;
    /**
     * The primary key index 0 is ID_WbsNoteId, the first entry of PXWBSNOTE_FIELDS_DEF. IDs 0..7
     * follow the array order. -1 lies outside that range, so no field takes the parent, project or
     * foreign key role.
     */
    private static final int PXWBSNOTE_PARENTKEY_FIELD = -1;
    private static final int PXWBSNOTE_PROJECT_KEY = -1;
    private static final int PXWBSNOTE_FOREIGN_KEY = -1;

    // Required for Create List
    private static final String[] PXWBSNOTE_REQ_FOR_CREATE = null;

    private static final String PXWBSNOTE_BOFILTER = null;

    // JoinedObject STATIC Definition
    private static final JoinedObjectDef[] PXWBSNOTE_JOINEDOBJECTS_DEF = {
        // nothing
    };

    // Field Definitions (the fourth argument is the numeric field type code)
    private static final FieldDef[] PXWBSNOTE_FIELDS_DEF = {
        new FieldDef(
            ID_WbsNoteId,
            FLD_WbsNoteId,
            "=wbsmemox.wbs_memo_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_RawTextNote,
            FLD_RawTextNote,
            "=wbsmemox.rawtextnote",
            4018,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_Topic,
            FLD_Topic,
            "=wbsmemox.notebooktopicname",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_WbsName,
            FLD_WbsName,
            "=wbsmemox.wbsname",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_WbsShortName,
            FLD_WbsShortName,
            "=wbsmemox.wbscode",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_ProjectShortName,
            FLD_ProjectShortName,
            "=wbsmemox.projectid",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=wbsmemox.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=wbsmemox.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)

    };

    // field name -> field index map
    private static final Map<String, Integer> PXWBSNOTE_FIELD_MAP =
        buildFieldNameToIndexMap(PXWBSNOTE_FIELDS_DEF);

    // integration field name -> field index map
    private static final Map<String, Integer> PXWBSNOTE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXWBSNOTE_FIELDS_DEF);

    // Cost reference fields
    private static final Set<String> PXWBSNOTE_COST_FIELDS;
    /**
     * This block must stay above the PXWBSNOTE_DEF declaration. Static initializers run in text
     * order, so the set is assigned before the shared instance exists.
     */
    static
    {
        // The capacity of 8 matches the eight field definitions, but nothing is added, so the set
        // stays empty.
        Set<String> cfs = new HashSet<String>(8);

        // Wrapped because every caller of getCostFields shares this one set, and none of them may
        // add to it.
        PXWBSNOTE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Retrieves the single, shared, <code>PxWbsNoteDef</code> instance
     *
     * @return PxWbsNoteDef
     */
    public static PxWbsNoteDef getInstance()
    {
        // Returns the object created during class initialization; every call returns the same
        // instance.
        return PXWBSNOTE_DEF;
    }

    // Single, shared instance.
    public static final PxWbsNoteDef PXWBSNOTE_DEF =
        new PxWbsNoteDef();

    /**
     * Returns the cost reference fields of this business object; the set is
     * empty and unmodifiable.
     */
    @Override
    public Set<String> getCostFields()
    {
        // The same empty set comes back on every call. Trying to change it throws
        // UnsupportedOperationException.
        return PXWBSNOTE_COST_FIELDS;
    }

    /**
     * Private constructor preventing anyone else from creating instances of
     * this class.  Use {@link #getInstance} to obtain an instance of this
     * class.
     */
    private PxWbsNoteDef()
    {
        // This runs during class initialization, from the PXWBSNOTE_DEF declaration. The arrays
        // and maps it reads are declared above that line; moving the declaration higher would pass
        // null for them. Arguments match by position only, and several neighbours share a type, so
        // swapping two still compiles.
        super(
            PXWBSNOTE_BO_NAME,
            PXWBSNOTE_SERVER_BO_NAME,
            PXWBSNOTE_INTEGRATION_BO_NAME,
            PXWBSNOTE_TABLE_NAME,
            PXWBSNOTE_CAN_HAVE_UDF,
            PXWBSNOTE_SUPPORTS_EVENTS,
            PXWBSNOTE_PK_FIELD,
            PXWBSNOTE_PARENTKEY_FIELD,
            PXWBSNOTE_PROJECT_KEY,
            PXWBSNOTE_FOREIGN_KEY,
            PXWBSNOTE_FIELDS_DEF,
            PXWBSNOTE_FIELD_MAP,
            PXWBSNOTE_INTEGRATION_FIELD_MAP,
            PXWBSNOTE_JOINEDOBJECTS_DEF,
            PXWBSNOTE_REQ_FOR_CREATE,
            PXWBSNOTE_BOFILTER,
            PXWBSNOTE_REQUIRES_CALENDAR,
            PXWBSNOTE_EVENT_GROUP,
            PXWBSNOTE_ODS_ATTR,
            PXWBSNOTE_USE_NEW_UPDATE_RULES);
    }
    
    /**
     * The name is written out here rather than read from PXWBSNOTE_BO_NAME, so a rename must
     * change this string as well.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[PxWbsNote]";
    }
}
