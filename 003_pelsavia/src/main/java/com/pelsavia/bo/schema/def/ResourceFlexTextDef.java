/*
 * Defines the ResourceFlexText business object over table rsrc_ft as one shared, unchangeable
 * definition with five fields: an id and four audit columns. Static constants feed the private
 * constructor, which hands all of them to StaticBusinessObjectDef. The field array is the single
 * input from which both name-to-index maps are built. Java runs static initializers in textual
 * order, so every constant sits above RESOURCEFLEXTEXT_DEF, the only instance, which getInstance
 * also returns.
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

public class ResourceFlexTextDef extends StaticBusinessObjectDef
{
    private static final long    serialVersionUID = 127025L;

    public static final String   RESOURCEFLEXTEXT_BO_NAME                = "ResourceFlexText";
    public static final String   RESOURCEFLEXTEXT_SERVER_BO_NAME         = "ResourceFlexText";
    public static final String   RESOURCEFLEXTEXT_INTEGRATION_BO_NAME    = "";

    private static final String  RESOURCEFLEXTEXT_TABLE_NAME             = "rsrc_ft";
    private static final String  RESOURCEFLEXTEXT_ODS_ATTR               = null;

    private static final boolean RESOURCEFLEXTEXT_CAN_HAVE_UDF           = true;
    private static final boolean RESOURCEFLEXTEXT_SUPPORTS_EVENTS        = false;
    private static final String  RESOURCEFLEXTEXT_EVENT_GROUP            = null;
    private static final boolean RESOURCEFLEXTEXT_REQUIRES_CALENDAR      = false;
    private static final boolean RESOURCEFLEXTEXT_USE_NEW_UPDATE_RULES   = true;

    /**
     * The IDs run 0 to 4 in the same order as the entries of RESOURCEFLEXTEXT_FIELDS_DEF, and each
     * is also passed as the first FieldDef argument; for example, CreateUser is ID 3 and the
     * fourth entry. Keep the two in step when adding or reordering fields.
     */
    public static final int      ID_Id                                   = 0;
    public static final String   FLD_Id                                  = "Id";
    public static final int      ID_CreateDate                           = 1;
    public static final String   FLD_CreateDate                          = "CreateDate";
    public static final int      ID_LastUpdateDate                       = 2;
    public static final String   FLD_LastUpdateDate                      = "LastUpdateDate";
    public static final int      ID_CreateUser                           = 3;
    public static final String   FLD_CreateUser                          = "CreateUser";
    public static final int      ID_LastUpdateUser                       = 4;
    public static final String   FLD_LastUpdateUser                      = "LastUpdateUser";

    /**
     * The primary key 0 points at ID_Id; the -1 values match no field index in the range 0 to 4.
     */
    private static final int     RESOURCEFLEXTEXT_PK_FIELD               = 0;
    private static final int     RESOURCEFLEXTEXT_PARENTKEY_FIELD        = -1;
    private static final int     RESOURCEFLEXTEXT_PROJECT_KEY            = -1;
    private static final int     RESOURCEFLEXTEXT_FOREIGN_KEY            = -1;

    /**
     * Only Id is listed here; the four audit fields are ReadOnly in the field array and are not
     * required.
     */
    private static final String[] RESOURCEFLEXTEXT_REQ_FOR_CREATE        = {
            FLD_Id,
    };

    private static final String  RESOURCEFLEXTEXT_BOFILTER               = null;

    private static final JoinedObjectDef[] RESOURCEFLEXTEXT_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
// No Joined Objects for this object
    };

    /**
     * Each column expression is '=' followed by rsrc_ft.column, on the same table as
     * RESOURCEFLEXTEXT_TABLE_NAME. setLengthRanges is chained inside the array initializer, so the
     * value it returns is what gets stored in the array.
     */
    private static final FieldDef[] RESOURCEFLEXTEXT_FIELDS_DEF              = new FieldDef[] {
        new FieldDef(ID_Id, FLD_Id, "=rsrc_ft.rsrc_id", 4006,
                     FieldAccess.None, false, false, null, null),
        new FieldDef(ID_CreateDate, FLD_CreateDate, "=rsrc_ft.create_ts",
                     4001, FieldAccess.ReadOnly, false, false,
                     null, null),
        new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rsrc_ft.update_ts",
                     4001, FieldAccess.ReadOnly, false, false,
                     null, null),
        new FieldDef(ID_CreateUser, FLD_CreateUser, "=rsrc_ft.create_user",
        			 4010, FieldAccess.ReadOnly, false, false,
                     null, null).setLengthRanges(null, 255),
        new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rsrc_ft.update_user",
        			 4010, FieldAccess.ReadOnly, false, false,
                     null, null).setLengthRanges(null, 255),
    };
    /**
     * Both maps read the finished field array and so must stay below it, because a static
     * initializer that reads a later static field sees null.
     */
    private static final Map<String, Integer> RESOURCEFLEXTEXT_FIELD_MAP     = buildFieldNameToIndexMap(RESOURCEFLEXTEXT_FIELDS_DEF);
    private static final Map<String, Integer> RESOURCEFLEXTEXT_INTEGRATION_FIELD_MAP     = buildIntegrationFieldNameToIndexMap(RESOURCEFLEXTEXT_FIELDS_DEF);
    // Fields that are currency/unit type
    private static final Set<String> RESOURCEFLEXTEXT_COST_FIELDS        = Collections.<String>unmodifiableSet(new HashSet<String>(5));

    /**
     * This is declared after every constant it reads. If it were moved above them, the constructor
     * would receive null arrays and maps.
     */
    public static final ResourceFlexTextDef RESOURCEFLEXTEXT_DEF        = new ResourceFlexTextDef();

    /**
     * This returns the same object as the public RESOURCEFLEXTEXT_DEF field, and the private
     * constructor keeps it the only instance.
     */
    public static ResourceFlexTextDef getInstance()
    {
        return RESOURCEFLEXTEXT_DEF;
    }

    /**
     * The set behind this was created empty (5 is only the HashSet's starting capacity) and
     * wrapped as unmodifiable. Callers therefore get an empty set, and any add throws
     * UnsupportedOperationException.
     */
    public Set<String> getCostFields()
    {
        return RESOURCEFLEXTEXT_COST_FIELDS;
    }

    private ResourceFlexTextDef()
    {
        // Arguments are positional and several share a type, so the order must match the
        // superclass parameters; swapping two booleans or two ints would still compile.
        super(
             RESOURCEFLEXTEXT_BO_NAME,
             RESOURCEFLEXTEXT_SERVER_BO_NAME,
             RESOURCEFLEXTEXT_INTEGRATION_BO_NAME,
             RESOURCEFLEXTEXT_TABLE_NAME,
             RESOURCEFLEXTEXT_CAN_HAVE_UDF,
             false,
             RESOURCEFLEXTEXT_PK_FIELD,
             RESOURCEFLEXTEXT_PARENTKEY_FIELD,
             RESOURCEFLEXTEXT_PROJECT_KEY,
             RESOURCEFLEXTEXT_FOREIGN_KEY,
             RESOURCEFLEXTEXT_FIELDS_DEF,
             RESOURCEFLEXTEXT_FIELD_MAP,
             RESOURCEFLEXTEXT_INTEGRATION_FIELD_MAP,
             RESOURCEFLEXTEXT_JOINEDOBJECTS_DEF,
             RESOURCEFLEXTEXT_REQ_FOR_CREATE,
             RESOURCEFLEXTEXT_BOFILTER,
             RESOURCEFLEXTEXT_SUPPORTS_EVENTS,
             RESOURCEFLEXTEXT_EVENT_GROUP,
             RESOURCEFLEXTEXT_ODS_ATTR,
             RESOURCEFLEXTEXT_USE_NEW_UPDATE_RULES
        );
    }

    /**
     * This returns true on every call, independent of any field.
     */
    public boolean getIsFlex()
    {
        return true;
    }

    /**
     * The label is fixed and does not reflect any field values.
     */
    public String toString()
    {
        return "BusinessObjectDef[ResourceFlexText]";
    }
}
