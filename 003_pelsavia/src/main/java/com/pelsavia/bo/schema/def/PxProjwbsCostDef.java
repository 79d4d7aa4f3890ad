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
 * This is the static schema-specific implementation of the definition of the
 * <code>com.pelsavia.bo.schema.PxProjwbsCost</code> business object.
 * You can use the classes in the <code>com.pelsavia.bo.schema</code> package
 * to directly access <code>PxProjwbsCost</code> business object instances.
 */
public class PxProjwbsCostDef
    extends StaticBusinessObjectDef
{
    /**
     * Deserializing an instance written under a different serialVersionUID fails with
     * InvalidClassException, so changing this value breaks any stored or transmitted serialized
     * form of this definition.
     */
    private static final long serialVersionUID = 1189368791L;
        
    /**
     * This is the business object name that
     * <code>com.pelsavia.bo.schema.PxProjwbsCost</code>
     * implements.
     */
     public static final String PXPROJWBSCOST_BO_NAME = "PxProjwbsCost";
        
    /**
     * This is the business object name of the class that the server
     * uses to implement the <code>com.pelsavia.bo.schema.PxProjwbsCost</code>
     * readers and writers.
     */
    public static final String PXPROJWBSCOST_SERVER_BO_NAME =
        "PxProjwbsCost";

    /**
     * This is the business object name of the class that the Integration API
     * exposes as its readers and writers for the
     * <code>com.pelsavia.bo.schema.PxProjwbsCost</code> business object.
     */
    public static final String PXPROJWBSCOST_INTEGRATION_BO_NAME =
        "";
        
    /**
     * This is the name of the database table that
     * <code>com.pelsavia.bo.schema.PxProjwbsCost</code> is based on.
     */
    private static final String PXPROJWBSCOST_TABLE_NAME =
        "co_project_wbs_costx";
        
    /**
     * This is the ODS schema attribute for
     * <code>com.pelsavia.bo.schema.PxProjwbsCost</code>.
     */
    private static final String PXPROJWBSCOST_ODS_ATTR =
        null;
        
    /**
     * This determines if the object can have user-defined fields.
     */
    private static final boolean PXPROJWBSCOST_CAN_HAVE_UDF =
        false;

    /**
     * This determines if the object is used in event notifications.
     */
    private static final boolean PXPROJWBSCOST_SUPPORTS_EVENTS =
        false;

    /**
     * This is the event group that this object belongs to in event
     * notifications.
     */
    private static final String PXPROJWBSCOST_EVENT_GROUP =
        null;
        
    /**
     * This determines if the object requires a calendar.
     */
    private static final boolean PXPROJWBSCOST_REQUIRES_CALENDAR =
        false;

    /**
     * This determines if the new optimized rules for updating attributes
     * will be used for <code>PxProjwbsCost</code> to support auto-computes.
     */
    private static final boolean PXPROJWBSCOST_USE_NEW_UPDATE_RULES =
        false;

    /**
     * The index of the <code>WbsId</code> field (the 
     * primary key field).
     */
    public static final int ID_WbsId =
        0;

    /**
     * The name of the <code>WbsId</code> field.
     */
    public static final String FLD_WbsId =
        "WbsId";

    /**
     * The index of the <code>ProjectId</code> field.
     */
    public static final int ID_ProjectId =
        1;

    /**
     * The name of the <code>ProjectId</code> field.
     */
    public static final String FLD_ProjectId =
        "ProjectId";

    /**
     * An array of short field names required to create a new
     * <code>PxProjwbsCost</code>.  If there are no required fields,
     * this array will be null.
     */
    private static final String[] PXPROJWBSCOST_REQ_FOR_CREATE =
        null;

    /**
     * The default optimizer filter for the BO.
     */
    private static final String PXPROJWBSCOST_BOFILTER =
        null;

    /**
     * The joined business objects.
     */
    private static final JoinedObjectDef[] PXPROJWBSCOST_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]{};
    /**
     * The field definitions.
     */
    private static final FieldDef[] PXPROJWBSCOST_FIELDS_DEF =
        new FieldDef[]
        {
            new FieldDef(
                0,
                FLD_WbsId,
                "=co_project_wbs_costx.wbs_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
            new FieldDef(
                1,
                FLD_ProjectId,
                "=co_project_wbs_costx.proj_id",
                4006,
                FieldAccess.None,
                false,
                false,
                null,
                null),
        };

    /**
     * The map of field names to indices.
     */
    private static final Map<String,Integer> PXPROJWBSCOST_FIELD_MAP =
        buildFieldNameToIndexMap(PXPROJWBSCOST_FIELDS_DEF);

    /**
     * The map of integration field names to indices.
     */
    private static final Map<String,Integer>
        PXPROJWBSCOST_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXPROJWBSCOST_FIELDS_DEF);
        
    /**
     * The fields that are considered cost fields for this business object.
     */
    private static final Set<String> PXPROJWBSCOST_COST_FIELDS =
        Collections.unmodifiableSet(
            new HashSet<String>(2));


    /**
     * The primary key field index.
     */
    private static final int PXPROJWBSCOST_PK_FIELD =
        0;

        
    /**
     * The parent key field index.
     */
    private static final int PXPROJWBSCOST_PARENTKEY_FIELD =
        -1;

    /**
     * The project key field index.
     */
    private static final int PXPROJWBSCOST_PROJECT_KEY =
        -1;

    /**
     * The foreign key index.
     */
    private static final int PXPROJWBSCOST_FOREIGN_KEY =
        -1;

    /**
     * The object containing the static BO definition.
     */
    public static final PxProjwbsCostDef PXPROJWBSCOST_DEF =
        new PxProjwbsCostDef();

    /**
     * Return the singleton instance of this {@link BusinessObjectDef}.
     */
    public static PxProjwbsCostDef getInstance()
    {
        // PXPROJWBSCOST_DEF is built during class initialization, and Java runs static
        // initializers in textual order. Its declaration therefore has to stay below the field
        // array, the two maps and the cost set. If it moved above them, the constructor would
        // receive null for those. Every call returns that same instance.
        return PXPROJWBSCOST_DEF;
    }
    
    /**
     * Return the set of field names that are considered for the cost fields.
     */
    public Set<String> getCostFields()
    {
        // The set is always empty, since nothing is ever added to the HashSet (2 is only its
        // initial capacity). It is also unmodifiable, so a caller that tries to add to it gets
        // UnsupportedOperationException. The same instance is returned on every call.
        return PXPROJWBSCOST_COST_FIELDS;
    }

    /**
     * Construct the <code>BusinessObjectDef</code>.
     */
    private PxProjwbsCostDef()
    {
        // The arguments are positional, and several neighbours share a type: the booleans, the
        // four key indices and the two maps. Swapping two of them still compiles but changes the
        // definition. The primary key index 0 has to match ID_WbsId and the first FieldDef, whose
        // own index is also 0. The parent, project and foreign key values of -1 match no entry in
        // the two-field array, whose indices are 0 and 1.
        super(
            PXPROJWBSCOST_BO_NAME,
            PXPROJWBSCOST_SERVER_BO_NAME,
            PXPROJWBSCOST_INTEGRATION_BO_NAME,
            PXPROJWBSCOST_TABLE_NAME,
            PXPROJWBSCOST_CAN_HAVE_UDF,
            PXPROJWBSCOST_REQUIRES_CALENDAR,
            PXPROJWBSCOST_PK_FIELD,
            PXPROJWBSCOST_PARENTKEY_FIELD,
            PXPROJWBSCOST_PROJECT_KEY,
            PXPROJWBSCOST_FOREIGN_KEY,
            PXPROJWBSCOST_FIELDS_DEF,
            PXPROJWBSCOST_FIELD_MAP,
            PXPROJWBSCOST_INTEGRATION_FIELD_MAP,
            PXPROJWBSCOST_JOINEDOBJECTS_DEF,
            PXPROJWBSCOST_REQ_FOR_CREATE,
            PXPROJWBSCOST_BOFILTER,
            PXPROJWBSCOST_SUPPORTS_EVENTS,
            PXPROJWBSCOST_EVENT_GROUP,
            PXPROJWBSCOST_ODS_ATTR,
            PXPROJWBSCOST_USE_NEW_UPDATE_RULES);
    }
    
    /**
     * Implements <code>Object.toString</code>.
     */
    public String toString()
    {
        // This literal is not built from PXPROJWBSCOST_BO_NAME, so renaming the business object
        // leaves it unchanged.
        return "BusinessObjectDef[PxProjwbsCost]";
    }
}
