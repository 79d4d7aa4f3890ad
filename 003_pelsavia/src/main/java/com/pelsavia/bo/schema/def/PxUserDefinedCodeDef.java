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
 * Schema definition of PxUserDefinedCode over table udfcodex. A single shared instance is returned
 * by getInstance().
 */
public class PxUserDefinedCodeDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -917785125;

    public static final String PXUSERDEFINEDCODE_BO_NAME = "PxUserDefinedCode";

    public static final String PXUSERDEFINEDCODE_SERVER_BO_NAME = "PxUserDefinedCode";

    public static final String PXUSERDEFINEDCODE_INTEGRATION_BO_NAME = "";

    /**
     * Each column expression in the fields array names this table; keep them in step.
     */
    private static final String PXUSERDEFINEDCODE_TABLE_NAME = "udfcodex";

    private static final boolean PXUSERDEFINEDCODE_CAN_HAVE_UDF = false;

    private static final String PXUSERDEFINEDCODE_ODS_ATTR = null;

    private static final boolean PXUSERDEFINEDCODE_SUPPORTS_EVENTS = false;

    private static final String PXUSERDEFINEDCODE_EVENT_GROUP = null;

    private static final boolean PXUSERDEFINEDCODE_REQUIRES_CALENDAR = false;

    private static final boolean PXUSERDEFINEDCODE_USE_NEW_UPDATE_RULES = false;

    /** field position of the pk field 'UDFCodeId' in the fields array.  */
    public static final int ID_UDFCodeId = 0;

    /** constant String fieldname of the field 'UDFCodeId' */
    public static final String FLD_UDFCodeId = "UDFCodeId";

    /** field position of the field 'UDFTypeLabel' in the fields array.  */
    public static final int ID_UDFTypeLabel = 1;

    /** constant String fieldname of the field 'UDFTypeLabel' */
    public static final String FLD_UDFTypeLabel = "UDFTypeLabel";

    /** field position of the field 'CreateDate' in the fields array.  */
    public static final int ID_CreateDate = 2;

    /** constant String fieldname of the field 'CreateDate' */
    public static final String FLD_CreateDate = "CreateDate";

    /** field position of the field 'LastUpdateDate' in the fields array.  */
    public static final int ID_LastUpdateDate = 3;

    /** constant String fieldname of the field 'LastUpdateDate' */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Index 0 is ID_UDFCodeId, the first entry of the fields array.
     */
    private static final int PXUSERDEFINEDCODE_PK_FIELD = 0;

    private static final int PXUSERDEFINEDCODE_PARENTKEY_FIELD = -1;

    /** array index of the project or global field, -1 if no such field exists for this bo */
    private static final int PXUSERDEFINEDCODE_PROJECT_KEY = -1;

    /** array index of the foreign key field, -1 if no such field exists for this bo */
    private static final int PXUSERDEFINEDCODE_FOREIGN_KEY = -1;

    private static final String[] PXUSERDEFINEDCODE_REQ_FOR_CREATE = null;

    private static final String PXUSERDEFINEDCODE_BOFILTER = null;

    private static final JoinedObjectDef[] PXUSERDEFINEDCODE_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Each entry's ID_ constant must equal its position, 0 to 3; append new fields with ID 4.
     * UDFTypeLabel reads column codetypetitle, because field names and column names are set
     * independently.
     */
    private static final FieldDef[] PXUSERDEFINEDCODE_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef( ID_UDFCodeId, FLD_UDFCodeId, "=udfcodex.udf_code_id", 
            4006, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_UDFTypeLabel, FLD_UDFTypeLabel, "=udfcodex.codetypetitle", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CreateDate, FLD_CreateDate, "=udfcodex.create_date", 
            4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=udfcodex.update_date", 
            4001, FieldAccess.ReadOnly, false, false, null, null)
    };

    /** map from field names to array index in the fields array */
    private static final Map<String,Integer> PXUSERDEFINEDCODE_FIELD_MAP = StaticBusinessObjectDef.buildFieldNameToIndexMap( PXUSERDEFINEDCODE_FIELDS_DEF);

    /** map from integration field names to array index in the fields array */
    private static final Map<String,Integer> PXUSERDEFINEDCODE_INTEGRATION_FIELD_MAP = StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap( PXUSERDEFINEDCODE_FIELDS_DEF);

    private static final Set<String> PXUSERDEFINEDCODE_COST_FIELDS;
    static
    {
        // The capacity of 4 matches the four fields. The set stays empty, so no field counts as a
        // cost field.
        Set<String> cfs = new HashSet<String>( 4);
        // The set is unmodifiable so callers of getCostFields() cannot change the shared set.
        PXUSERDEFINEDCODE_COST_FIELDS = Collections.unmodifiableSet( cfs);
    }

    /**
     * This is declared after the fields array, the maps and the joined-object array because
     * statics initialize in textual order. If it were declared earlier, the constructor would
     * receive nulls for them.
     */
    public static final PxUserDefinedCodeDef PXUSERDEFINEDCODE_DEF = new PxUserDefinedCodeDef();

    public static PxUserDefinedCodeDef getInstance() {
        return PXUSERDEFINEDCODE_DEF;
    }

    @Override public Set<String> getCostFields() {
        return PXUSERDEFINEDCODE_COST_FIELDS;
    }


    /**
     * The constructor is private so PXUSERDEFINEDCODE_DEF is the only instance this class creates.
     */
    private PxUserDefinedCodeDef()
    {
        super( PXUSERDEFINEDCODE_BO_NAME, PXUSERDEFINEDCODE_SERVER_BO_NAME, PXUSERDEFINEDCODE_INTEGRATION_BO_NAME, PXUSERDEFINEDCODE_TABLE_NAME, PXUSERDEFINEDCODE_CAN_HAVE_UDF,
            PXUSERDEFINEDCODE_USE_NEW_UPDATE_RULES, PXUSERDEFINEDCODE_PK_FIELD, PXUSERDEFINEDCODE_PARENTKEY_FIELD, PXUSERDEFINEDCODE_PROJECT_KEY, PXUSERDEFINEDCODE_FOREIGN_KEY, 
            PXUSERDEFINEDCODE_FIELDS_DEF, PXUSERDEFINEDCODE_FIELD_MAP, PXUSERDEFINEDCODE_INTEGRATION_FIELD_MAP, PXUSERDEFINEDCODE_JOINEDOBJECTS_DEF, 
            PXUSERDEFINEDCODE_REQ_FOR_CREATE, PXUSERDEFINEDCODE_BOFILTER, PXUSERDEFINEDCODE_REQUIRES_CALENDAR, PXUSERDEFINEDCODE_EVENT_GROUP, PXUSERDEFINEDCODE_ODS_ATTR, 
            PXUSERDEFINEDCODE_SUPPORTS_EVENTS);
    }

    @Override
    public String toString()
    {
        // Prints "BusinessObjectDef[PxUserDefinedCode]".
        return "BusinessObjectDef[" + PXUSERDEFINEDCODE_BO_NAME + "]";
    }

}
