/*
 * Defines the ResourceLocation business object as a single shared definition. It pairs a resource
 * id with longitude and latitude on table rsrcloc. Each of its eight FieldDefs carries integration
 * attributes that give the field an external name, such as ObjectId for the key, and mark it
 * filterable and orderable. The constructor passes the static constants to StaticBusinessObjectDef
 * and then adds a unique constraint on ResourceId. All constants sit above RESOURCELOCATION_DEF
 * because static initializers run top to bottom.
 */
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
 *  Business object definition for
 *  <code>
 *    ResourceLocation
 *  </code>.
 */
public class ResourceLocationDef extends StaticBusinessObjectDef
{
    private static final long    serialVersionUID                    = -117592162L;

    /**
     *  The name of this business object.
     */
    public static final String   RESOURCELOCATION_BO_NAME              = "ResourceLocation";

    public static final String   RESOURCELOCATION_SERVER_BO_NAME       = "ResourceLocation";

    public static final String   RESOURCELOCATION_INTEGRATION_BO_NAME  = "ResourceLocation";

    private static final String  RESOURCELOCATION_TABLE_NAME           = "rsrcloc";

    private static final String  RESOURCELOCATION_ODS_ATTR             = null;

    private static final boolean RESOURCELOCATION_CAN_HAVE_UDF         = false;

    private static final boolean RESOURCELOCATION_SUPPORTS_EVENTS      = false;

    private static final String  RESOURCELOCATION_EVENT_GROUP          = null;

    private static final boolean RESOURCELOCATION_REQUIRES_CALENDAR    = false;
    
    private static final boolean RESOURCELOCATION_USE_NEW_UPDATE_RULES = false;

    /**
     * The IDs 0 to 7 follow the order of RESOURCELOCATION_FIELDS_DEF and are also passed as each
     * FieldDef's first argument. ID_ResourceId (1) is the index the unique constraint uses, so
     * renumbering would change which field that constraint covers.
     */
    public static final int      ID_ResourceLocationId                 = 0;

    public static final String   FLD_ResourceLocationId                = "ResourceLocationId";

    public static final int      ID_ResourceId                         = 1;

    public static final String   FLD_ResourceId                        = "ResourceId";

    public static final int      ID_Longitude                          = 2;

    public static final String   FLD_Longitude                         = "Longitude";

    public static final int      ID_Latitude                           = 3;

    public static final String   FLD_Latitude                          = "Latitude";

    public static final int      ID_CreateDate                         = 4;

    public static final String   FLD_CreateDate                        = "CreateDate";

    public static final int      ID_LastUpdateDate                     = 5;

    public static final String   FLD_LastUpdateDate                    = "LastUpdateDate";

    public static final int      ID_CreateUser                         = 6;

    public static final String   FLD_CreateUser                        = "CreateUser";

    public static final int      ID_LastUpdateUser                     = 7;

    public static final String   FLD_LastUpdateUser                    = "LastUpdateUser";

    /**
     * The primary key 0 is ResourceLocationId; the -1 values lie outside the field index range 0
     * to 7.
     */
    private static final int     RESOURCELOCATION_PK_FIELD             = 0;

    private static final int     RESOURCELOCATION_PARENTKEY_FIELD      = -1;

    private static final int     RESOURCELOCATION_PROJECT_KEY          = -1;

    private static final int     RESOURCELOCATION_FOREIGN_KEY          = -1;

    /**
     * ResourceLocationId, the primary key, is not listed, unlike ResourceFlexTextDef, which
     * requires its Id. A new location must supply the resource and both coordinates.
     */
    private static final String[] RESOURCELOCATION_REQ_FOR_CREATE      = {
        FLD_ResourceId, FLD_Latitude, FLD_Longitude, 
    };

    private static final String  RESOURCELOCATION_BOFILTER             = null;

    private static final JoinedObjectDef[] RESOURCELOCATION_JOINEDOBJECTS_DEF = {
    // No Joined Objects for this object
    };

    /**
     * Each integration attribute string is a list of key,value pairs separated by pipes. For
     * example, the ResourceId entry gives filterable=true, orderable=true, name=ResourceObjectId
     * and supportsEventing=true; it is the only entry that sets supportsEventing. Longitude and
     * Latitude share type code 4005, which differs from the 4006 used by both id fields.
     */
    private static final FieldDef[] RESOURCELOCATION_FIELDS_DEF        = {
        new FieldDef(
             ID_ResourceLocationId,
             FLD_ResourceLocationId,
             "=rsrcloc.rsrc_loc_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes(
                         "filterable,true|orderable,true|name,ObjectId"),
        new FieldDef(
             ID_ResourceId,
             FLD_ResourceId,
             "=rsrcloc.rsrc_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes(
                         "filterable,true|orderable,true|name,ResourceObjectId|supportsEventing,true"),
        new FieldDef(
             ID_Longitude,
             FLD_Longitude,
             "=rsrcloc.longitude",
             4005,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes(
                                  "filterable,true|orderable,true|name,Longitude"),
        new FieldDef(
             ID_Latitude,
             FLD_Latitude,
             "=rsrcloc.latitude",
             4005,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes(
                                  "filterable,true|orderable,true|name,Latitude"),
        new FieldDef(
             ID_CreateDate,
             FLD_CreateDate,
             "=rsrcloc.create_date",
             4001,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setIntegrationAttributes(
                               "filterable,true|orderable,true|name,CreateDate"),
        new FieldDef(
             ID_LastUpdateDate,
             FLD_LastUpdateDate,
             "=rsrcloc.update_date",
             4001,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setIntegrationAttributes(
                           "filterable,true|orderable,true|name,LastUpdateDate"),
        new FieldDef(
             ID_CreateUser,
             FLD_CreateUser,
             "=rsrcloc.create_user",
             4010,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setLengthRanges(null, 255).setIntegrationAttributes(
                                "filterable,true|orderable,true|name,CreateUser"),
        new FieldDef(
             ID_LastUpdateUser,
             FLD_LastUpdateUser,
             "=rsrcloc.update_user",
             4010,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setLengthRanges(null, 255).setIntegrationAttributes(
                            "filterable,true|orderable,true|name,LastUpdateUser"),
    };

    /**
     * Both maps read the completed field array, so they must stay below it. The integration map
     * comes from a separate builder over the same array.
     */
    private static final Map<String, Integer> RESOURCELOCATION_FIELD_MAP = buildFieldNameToIndexMap(RESOURCELOCATION_FIELDS_DEF);
    private static final Map<String, Integer> RESOURCELOCATION_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCELOCATION_FIELDS_DEF);

    // Fields that are currency/unit type
    private static final Set<String> RESOURCELOCATION_COST_FIELDS      = Collections.<String> unmodifiableSet(new HashSet<String>(
                                                                                    8));

    /**
     * This relies on every static array and map above it already being initialized when the
     * constructor runs.
     */
    public static final ResourceLocationDef RESOURCELOCATION_DEF       = new ResourceLocationDef();

    /**
     * This returns the same object as the public RESOURCELOCATION_DEF field; the private
     * constructor prevents any other instance.
     */
    public static ResourceLocationDef getInstance()
    {
        return RESOURCELOCATION_DEF;
    }

    /**
     * The backing HashSet is created empty (8 is only its starting capacity) and wrapped as
     * unmodifiable, so this returns an empty set that callers cannot add to.
     */
    public Set<String> getCostFields()
    {
        return RESOURCELOCATION_COST_FIELDS;
    }

    private ResourceLocationDef()
    {
        // Arguments are positional and must follow the superclass parameter order; several
        // booleans and ints sit side by side, so a swap would compile unnoticed.
        super(
             RESOURCELOCATION_BO_NAME,
             RESOURCELOCATION_SERVER_BO_NAME,
             RESOURCELOCATION_INTEGRATION_BO_NAME,
             RESOURCELOCATION_TABLE_NAME,
             RESOURCELOCATION_CAN_HAVE_UDF,
             RESOURCELOCATION_REQUIRES_CALENDAR,
             RESOURCELOCATION_PK_FIELD,
             RESOURCELOCATION_PARENTKEY_FIELD,
             RESOURCELOCATION_PROJECT_KEY,
             RESOURCELOCATION_FOREIGN_KEY,
             RESOURCELOCATION_FIELDS_DEF,
             RESOURCELOCATION_FIELD_MAP,
             RESOURCELOCATION_INTEGRATION_FIELD_MAP,
             RESOURCELOCATION_JOINEDOBJECTS_DEF,
             RESOURCELOCATION_REQ_FOR_CREATE,
             RESOURCELOCATION_BOFILTER,
             RESOURCELOCATION_SUPPORTS_EVENTS,
             RESOURCELOCATION_EVENT_GROUP,
             RESOURCELOCATION_ODS_ATTR,
             RESOURCELOCATION_USE_NEW_UPDATE_RULES);

        // This is assigned in the constructor body after super has run, and it passes this so the
        // constraint refers back to this definition. The int array holds field indexes, here only
        // ID_ResourceId (1), so the constraint covers that one field.
        m_uniqueConstraints = new UniqueConstraintDef[] { new UniqueConstraintDef(
                                   this,
                                   new int[] { ID_ResourceId },
                                   "null") };
    }

    /**
     * The label is fixed and ignores all field values.
     */
    public String toString()
    {
        return "BusinessObjectDef[ResourceLocation]";
    }
}
