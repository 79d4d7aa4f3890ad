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
 * Static business object definition of PxWbsResourceQty, backed by table
 * <code>wbsrsrc_qtyx</code>.
 */
public class PxWbsResourceQtyDef extends StaticBusinessObjectDef
{
    /**
     * Leave this value unchanged. Java serialization checks it on reading, and a different value
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -403933154L;

    /**
     * The BO name and the server BO name are identical. They occupy separate constructor
     * positions, so a rename must change both.
     */
    public static final String PXWBSRESOURCEQTY_BO_NAME = "PxWbsResourceQty";
    public static final String PXWBSRESOURCEQTY_SERVER_BO_NAME = "PxWbsResourceQty";
    public static final String PXWBSRESOURCEQTY_INTEGRATION_BO_NAME = "";

    // Private constants
    private static final String PXWBSRESOURCEQTY_TABLE_NAME = "wbsrsrc_qtyx";
    /**
     * These settings reach the base class only by their position in the constructor call, which
     * fixes what each one means.
     */
    private static final String PXWBSRESOURCEQTY_ODS_ATTR = null;
    private static final boolean PXWBSRESOURCEQTY_CAN_HAVE_UDF = false;
    private static final boolean PXWBSRESOURCEQTY_SUPPORTS_EVENTS = false;
    private static final String PXWBSRESOURCEQTY_EVENT_GROUP = null;
    private static final boolean PXWBSRESOURCEQTY_REQUIRES_CALENDAR = false;
    private static final boolean PXWBSRESOURCEQTY_USE_NEW_UPDATE_RULES = false;

    /**
     * ID value of FLD_WbsResourceQtyId
     * <p>
     * Mapped to column <code>WBSRSRC_QTY_ID (PK)</code>
     *
     * @see #FLD_WbsResourceQtyId
     */
    public static final int ID_WbsResourceQtyId = 0;

    /**
     * Tag name value of ID_WbsResourceQtyId
     * <p>
     * Mapped to column <code>WBSRSRC_QTY_ID (PK)</code>
     *
     * @see #ID_WbsResourceQtyId
     */
    public static final String FLD_WbsResourceQtyId = "WbsResourceQtyId";

    /**
     * ID value of FLD_Committed
     * <p>
     * Mapped to column <code>COMMITTEDFLAG</code>
     *
     * @see #FLD_Committed
     */
    public static final int ID_Committed = 1;

    /**
     * Tag name value of ID_Committed
     * <p>
     * Mapped to column <code>COMMITTEDFLAG</code>
     *
     * @see #ID_Committed
     */
    public static final String FLD_Committed = "Committed";

    /**
     * ID value of FLD_ResourceId
     * <p>
     * Mapped to column <code>RESOURCEOBJECTID</code>
     *
     * @see #FLD_ResourceId
     */
    public static final int ID_ResourceId = 2;

    /**
     * Tag name value of ID_ResourceId
     * <p>
     * Mapped to column <code>RESOURCEOBJECTID</code>
     *
     * @see #ID_ResourceId
     */
    public static final String FLD_ResourceId = "ResourceId";

    /**
     * ID value of FLD_WbsId
     * <p>
     * Mapped to column <code>WBSOBJECTID</code>
     *
     * @see #FLD_WbsId
     */
    public static final int ID_WbsId = 3;

    /**
     * Tag name value of ID_WbsId
     * <p>
     * Mapped to column <code>WBSOBJECTID</code>
     *
     * @see #ID_WbsId
     */
    public static final String FLD_WbsId = "WbsId";

    /**
     * ID value of FLD_ProjectId
     * <p>
     * Mapped to column <code>PROJECTOBJECTID</code>
     *
     * @see #FLD_ProjectId
     */
    public static final int ID_ProjectId = 4;

    /**
     * Tag name value of ID_ProjectId
     * <p>
     * Mapped to column <code>PROJECTOBJECTID</code>
     *
     * @see #ID_ProjectId
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * ID value of FLD_CreateDate
     * <p>
     * Mapped to column <code>CREATE_DATE</code>
     *
     * @see #FLD_CreateDate
     */
    public static final int ID_CreateDate = 5;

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
    public static final int ID_LastUpdateDate = 6;

    /**
     * Tag name value of ID_LastUpdateDate
     * <p>
     * Mapped to column <code>UPDATE_DATE</code>
     *
     * @see #ID_LastUpdateDate
     */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";


     // Private constants
    private static final int PXWBSRESOURCEQTY_PK_FIELD = 0;
    /**
     * The primary key index 0 is ID_WbsResourceQtyId, the first of seven entries; IDs 0..6 follow
     * array order. WbsId (3) and ProjectId (4) stay ordinary fields: -1 lies outside the range, so
     * no field is set as parent, project or foreign key.
     */
    private static final int PXWBSRESOURCEQTY_PARENTKEY_FIELD = -1;
    private static final int PXWBSRESOURCEQTY_PROJECT_KEY = -1;
    private static final int PXWBSRESOURCEQTY_FOREIGN_KEY = -1;

    // Required for Create List
    private static final String[] PXWBSRESOURCEQTY_REQ_FOR_CREATE = null;

    private static final String PXWBSRESOURCEQTY_BOFILTER = null;

    // JoinedObject STATIC Definition
    private static final JoinedObjectDef[] PXWBSRESOURCEQTY_JOINEDOBJECTS_DEF = {
        // nothing
    };

    // Field Definitions (the fourth argument is the numeric field type code)
    private static final FieldDef[] PXWBSRESOURCEQTY_FIELDS_DEF = {
        new FieldDef(
            ID_WbsResourceQtyId,
            FLD_WbsResourceQtyId,
            "=wbsrsrc_qtyx.wbsrsrc_qty_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),

        new FieldDef(
            ID_Committed,
            FLD_Committed,
            "=wbsrsrc_qtyx.committedflag",
            4009,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_ResourceId,
            FLD_ResourceId,
            "=wbsrsrc_qtyx.resourceobjectid",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_WbsId,
            FLD_WbsId,
            "=wbsrsrc_qtyx.wbsobjectid",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_ProjectId,
            FLD_ProjectId,
            "=wbsrsrc_qtyx.projectobjectid",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=wbsrsrc_qtyx.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),

        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=wbsrsrc_qtyx.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null)

    };

    // field name -> field index map
    private static final Map<String, Integer> PXWBSRESOURCEQTY_FIELD_MAP =
        buildFieldNameToIndexMap(PXWBSRESOURCEQTY_FIELDS_DEF);

    // integration field name -> field index map
    private static final Map<String, Integer> PXWBSRESOURCEQTY_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXWBSRESOURCEQTY_FIELDS_DEF);

    // Cost reference fields
    private static final Set<String> PXWBSRESOURCEQTY_COST_FIELDS;
    /**
     * Must remain above the PXWBSRESOURCEQTY_DEF declaration. Static initializers run in text
     * order, and the set has to exist before the shared instance is created.
     */
    static
    {
        // The capacity of 7 matches the seven field definitions. Nothing is added, so the set
        // stays empty.
        Set<String> cfs = new HashSet<String>(7);

        // Wrapped so that callers of getCostFields cannot add to the single set they all receive.
        PXWBSRESOURCEQTY_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Retrieves the single, shared, <code>PxWbsResourceQtyDef</code> instance
     *
     * @return PxWbsResourceQtyDef
     */
    public static PxWbsResourceQtyDef getInstance()
    {
        // Returns the instance made at class initialization. All calls get that same object.
        return PXWBSRESOURCEQTY_DEF;
    }

    // Single, shared instance.
    public static final PxWbsResourceQtyDef PXWBSRESOURCEQTY_DEF =
        new PxWbsResourceQtyDef();

    /**
     * Returns the cost reference fields of this business object; the set is
     * empty and unmodifiable.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Gives the same empty set each time. Modifying it throws UnsupportedOperationException.
        return PXWBSRESOURCEQTY_COST_FIELDS;
    }

    /**
     * Private constructor preventing anyone else from creating instances of
     * this class.  Use {@link #getInstance} to obtain an instance of this
     * class.
     */
    private PxWbsResourceQtyDef()
    {
        // This runs during class initialization, at the PXWBSRESOURCEQTY_DEF declaration. The
        // arrays and maps passed here are declared above it; moving that declaration up would pass
        // null for them. Matching is by position alone, and neighbouring arguments share types, so
        // a swap still compiles.
        super(
            PXWBSRESOURCEQTY_BO_NAME,
            PXWBSRESOURCEQTY_SERVER_BO_NAME,
            PXWBSRESOURCEQTY_INTEGRATION_BO_NAME,
            PXWBSRESOURCEQTY_TABLE_NAME,
            PXWBSRESOURCEQTY_CAN_HAVE_UDF,
            PXWBSRESOURCEQTY_SUPPORTS_EVENTS,
            PXWBSRESOURCEQTY_PK_FIELD,
            PXWBSRESOURCEQTY_PARENTKEY_FIELD,
            PXWBSRESOURCEQTY_PROJECT_KEY,
            PXWBSRESOURCEQTY_FOREIGN_KEY,
            PXWBSRESOURCEQTY_FIELDS_DEF,
            PXWBSRESOURCEQTY_FIELD_MAP,
            PXWBSRESOURCEQTY_INTEGRATION_FIELD_MAP,
            PXWBSRESOURCEQTY_JOINEDOBJECTS_DEF,
            PXWBSRESOURCEQTY_REQ_FOR_CREATE,
            PXWBSRESOURCEQTY_BOFILTER,
            PXWBSRESOURCEQTY_REQUIRES_CALENDAR,
            PXWBSRESOURCEQTY_EVENT_GROUP,
            PXWBSRESOURCEQTY_ODS_ATTR,
            PXWBSRESOURCEQTY_USE_NEW_UPDATE_RULES);
    }
    /**
     * The object name is written literally rather than read from PXWBSRESOURCEQTY_BO_NAME, so a
     * rename must change it here as well.
     */
    @Override
    public String toString()
    {
        return "BusinessObjectDef[PxWbsResourceQty]";
    }
}
