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
 * Contains the static metadata for the business object RelateItem.
 *
 * @see com.pelsavia.bo.defs.StaticBusinessObjectDef
 *
 */
public class RelateItemDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -605292052L;

    /**
     * The name of the RelateItem business object.
     */
    public static final String RELATEITEM_BO_NAME;

    /**
     * The server business object name of the RelateItem business object.
     */
    public static final String RELATEITEM_SERVER_BO_NAME;

    /**
     * The integration API business object name of the RelateItem business object.
     */
    public static final String RELATEITEM_INTEGRATION_BO_NAME;

    /**
     * Every column expression in RELATEITEM_FIELDS_DEF starts with this table name, and no joins
     * are declared, so all six fields read from this one table.
     */
    private static final String RELATEITEM_TABLE_NAME = "relitems";

    private static final String RELATEITEM_ODS_ATTR = null;

    private static final boolean RELATEITEM_CAN_HAVE_UDF = false;

    private static final boolean RELATEITEM_SUPPORTS_EVENTS = false;

    private static final String RELATEITEM_EVENT_GROUP = null;

    private static final boolean RELATEITEM_REQUIRES_CALENDAR = false;

    private static final boolean RELATEITEM_USE_NEW_UPDATE_RULES = false;

    // Field ordinals for all fields that can be selected in a query *or* any
    // join paths traversed (this includes join path fields not returned
    // explicitly).
    /**
     * The RelateItemId field ordinal.
     */
    public static final int ID_RelateItemId = 0;

    /**
     * The ProjectId field ordinal.
     */
    public static final int ID_ProjectId = 1;

    /**
     * The SouceItemTypeId field ordinal.
     */
    public static final int ID_SouceItemTypeId = 2;

    /**
     * The SourceId field ordinal.
     */
    public static final int ID_SourceId = 3;

    /**
     * The RelatedItemTypeId field ordinal.
     */
    public static final int ID_RelatedItemTypeId = 4;

    /**
     * The RelatedItemId field ordinal.
     */
    public static final int ID_RelatedItemId = 5;

    // Field names
    /**
     * The RelateItemId field name.
     */
    public static final String FLD_RelateItemId = "RelateItemId";

    /**
     * The ProjectId field name.
     */
    public static final String FLD_ProjectId = "ProjectId";

    /**
     * The SouceItemTypeId field name.
     */
    public static final String FLD_SouceItemTypeId = "SouceItemTypeId";

    /**
     * The SourceId field name.
     */
    public static final String FLD_SourceId = "SourceId";

    /**
     * The RelatedItemTypeId field name.
     */
    public static final String FLD_RelatedItemTypeId = "RelatedItemTypeId";

    /**
     * The RelatedItemId field name.
     */
    public static final String FLD_RelatedItemId = "RelatedItemId";

    /**
     * Ordinal 0 is RelateItemId. The -1 values below lie outside the ordinal range 0 to 5, so no
     * parent, project or foreign key field is named, even though ProjectId sits at ordinal 1.
     */
    private static final int RELATEITEM_PK_FIELD = 0;

    private static final int RELATEITEM_PARENTKEY_FIELD = -1;

    private static final int RELATEITEM_PROJECT_KEY = -1;

    private static final int RELATEITEM_FOREIGN_KEY = -1;

    // Required fields for create()
    private static final String [] RELATEITEM_REQ_FOR_CREATE = {
        FLD_SouceItemTypeId,
        FLD_SourceId,
        FLD_RelatedItemTypeId,
        FLD_RelatedItemId
    };

    // Query BOFILTER
    private static final String RELATEITEM_BOFILTER = null;

    /**
     * This is empty, so queries never reach another table. A field mapped to a column of another
     * table would need a join declared here.
     */
    private static final JoinedObjectDef [] RELATEITEM_JOINEDOBJECTS_DEF = {
    };

    // Metadata for all static non-udf fields.
    private static final FieldDef [] RELATEITEM_FIELDS_DEF = {
        new FieldDef(
            ID_RelateItemId,
            FLD_RelateItemId,
            "=relitems.relitems_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ),
        new FieldDef(
            ID_ProjectId,
            FLD_ProjectId,
            "=relitems.proj_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_SouceItemTypeId,
            FLD_SouceItemTypeId,
            "=relitems.item_type_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_SourceId,
            FLD_SourceId,
            "=relitems.fk_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_RelatedItemTypeId,
            FLD_RelatedItemTypeId,
            "=relitems.related_item_type_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ),
        new FieldDef(
            ID_RelatedItemId,
            FLD_RelatedItemId,
            "=relitems.related_fk_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        )
    };

    // Internal field name to field index map.  Setup after RELATEITEM_FIELDS_DEF
    // is declared.
    private static final Map<String, Integer> RELATEITEM_FIELD_MAP = buildFieldNameToIndexMap(RELATEITEM_FIELDS_DEF);

    // Map of Integration API field names to field indexes.
    private static final Map<String, Integer> RELATEITEM_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RELATEITEM_FIELDS_DEF);

    private static final Set<String> RELATEITEM_COST_FIELDS;

    /**
     * The names are assigned here rather than inline, so they are not compile-time constants, and
     * other classes that read them trigger initialization of this class. This block runs after the
     * field array and maps above and before RELATEITEM_DEF below. Moving RELATEITEM_DEF above it
     * would pass null names to the superclass constructor.
     */
    static
    {
        RELATEITEM_BO_NAME = "RelateItem";
        RELATEITEM_INTEGRATION_BO_NAME = "";
        // The server name always equals the business object name.
        RELATEITEM_SERVER_BO_NAME = RELATEITEM_BO_NAME;

        // The set is sized for the six fields but never filled, so the cost-field set is always
        // empty.
        Set<String> cfs = new HashSet<String>(6);
        // The wrapper stops callers of getCostFields from adding to the shared set.
        RELATEITEM_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * The {@link com.pelsavia.bo.schema.def.RelateItemDef RelateItemDef} instance.
     */
    public static final RelateItemDef RELATEITEM_DEF = new RelateItemDef();

    /**
     * Returns the instance of the RelateItemDef class.
     * @return the instance of the RelateItemDef class.
     */
    public static RelateItemDef getInstance()
    {
        // This always returns the same instance. The constructor is private and is called only by
        // the RELATEITEM_DEF initializer.
        return RELATEITEM_DEF;
    }

    @Override
    public Set<String> getCostFields()
    {
        return RELATEITEM_COST_FIELDS;
    }

    private RelateItemDef()
    {
        // The arguments are positional, and several neighbours share a type (four ints, several
        // booleans and Strings). A swapped pair still compiles, so keep the order the superclass
        // expects.
        super(
            RELATEITEM_BO_NAME,
            RELATEITEM_SERVER_BO_NAME,
            RELATEITEM_INTEGRATION_BO_NAME,
            RELATEITEM_TABLE_NAME,
            RELATEITEM_CAN_HAVE_UDF,
            RELATEITEM_SUPPORTS_EVENTS,
            RELATEITEM_PK_FIELD,
            RELATEITEM_PARENTKEY_FIELD,
            RELATEITEM_PROJECT_KEY,
            RELATEITEM_FOREIGN_KEY,
            RELATEITEM_FIELDS_DEF,
            RELATEITEM_FIELD_MAP,
            RELATEITEM_INTEGRATION_FIELD_MAP,
            RELATEITEM_JOINEDOBJECTS_DEF,
            RELATEITEM_REQ_FOR_CREATE,
            RELATEITEM_BOFILTER,
            RELATEITEM_REQUIRES_CALENDAR,
            RELATEITEM_EVENT_GROUP,
            RELATEITEM_ODS_ATTR,
            RELATEITEM_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + RELATEITEM_BO_NAME + "]";
    }
}
