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
 * Schema definition of PxUserObs over table userobsx. A single shared instance is returned by
 * getInstance().
 */
public class PxUserObsDef extends StaticBusinessObjectDef
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1669010878;

    public static final String PXUSEROBS_BO_NAME = "PxUserObs";

    public static final String PXUSEROBS_SERVER_BO_NAME = "PxUserObs";

    public static final String PXUSEROBS_INTEGRATION_BO_NAME = "";

    /**
     * Every column expression in the fields array names this table, so a rename must touch each
     * one.
     */
    private static final String PXUSEROBS_TABLE_NAME = "userobsx";

    private static final boolean PXUSEROBS_CAN_HAVE_UDF = false;

    private static final String PXUSEROBS_ODS_ATTR = null;

    private static final boolean PXUSEROBS_SUPPORTS_EVENTS = false;

    private static final String PXUSEROBS_EVENT_GROUP = null;

    private static final boolean PXUSEROBS_REQUIRES_CALENDAR = false;

    private static final boolean PXUSEROBS_USE_NEW_UPDATE_RULES = false;

    /** field position of the pk field 'UserObsId' in the fields array.  */
    public static final int ID_UserObsId = 0;

    /** constant String fieldname of the field 'UserObsId' */
    public static final String FLD_UserObsId = "UserObsId";

    /** field position of the field 'ProfileName' in the fields array.  */
    public static final int ID_ProfileName = 1;

    /** constant String fieldname of the field 'ProfileName' */
    public static final String FLD_ProfileName = "ProfileName";

    /** field position of the field 'UserName' in the fields array.  */
    public static final int ID_UserName = 2;

    /** constant String fieldname of the field 'UserName' */
    public static final String FLD_UserName = "UserName";

    /** field position of the field 'ObsName' in the fields array.  */
    public static final int ID_ObsName = 3;

    /** constant String fieldname of the field 'ObsName' */
    public static final String FLD_ObsName = "ObsName";

    /** field position of the field 'CreateDate' in the fields array.  */
    public static final int ID_CreateDate = 4;

    /** constant String fieldname of the field 'CreateDate' */
    public static final String FLD_CreateDate = "CreateDate";

    /** field position of the field 'LastUpdateDate' in the fields array.  */
    public static final int ID_LastUpdateDate = 5;

    /** constant String fieldname of the field 'LastUpdateDate' */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Index 0 is ID_UserObsId, the first entry of the fields array.
     */
    private static final int PXUSEROBS_PK_FIELD = 0;

    private static final int PXUSEROBS_PARENTKEY_FIELD = -1;

    /** array index of the project or global field, -1 if no such field exists for this bo */
    private static final int PXUSEROBS_PROJECT_KEY = -1;

    /** array index of the foreign key field, -1 if no such field exists for this bo */
    private static final int PXUSEROBS_FOREIGN_KEY = -1;

    private static final String[] PXUSEROBS_REQ_FOR_CREATE = null;

    private static final String PXUSEROBS_BOFILTER = null;

    private static final JoinedObjectDef[] PXUSEROBS_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];

    /**
     * Each entry's ID_ constant must equal its position, 0 to 5; append new fields with ID 6.
     * UserObsId is the only entry passing true as its second boolean, so that flag must stay on it
     * if entries are reordered.
     */
    private static final FieldDef[] PXUSEROBS_FIELDS_DEF = new FieldDef[]
    {
        new FieldDef( ID_UserObsId, FLD_UserObsId, "=userobsx.userobs_id", 
            4006, FieldAccess.None, false, true, null, null),
        new FieldDef( ID_ProfileName, FLD_ProfileName, "=userobsx.profilename", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_UserName, FLD_UserName, "=userobsx.username", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_ObsName, FLD_ObsName, "=userobsx.obsname", 
            4010, FieldAccess.None, false, false, null, null),
        new FieldDef( ID_CreateDate, FLD_CreateDate, "=userobsx.create_date", 
            4001, FieldAccess.ReadOnly, false, false, null, null),
        new FieldDef( ID_LastUpdateDate, FLD_LastUpdateDate, "=userobsx.update_date", 
            4001, FieldAccess.ReadOnly, false, false, null, null)
    };

    /** map from field names to array index in the fields array */
    private static final Map<String,Integer> PXUSEROBS_FIELD_MAP = StaticBusinessObjectDef.buildFieldNameToIndexMap( PXUSEROBS_FIELDS_DEF);

    /** map from integration field names to array index in the fields array */
    private static final Map<String,Integer> PXUSEROBS_INTEGRATION_FIELD_MAP = StaticBusinessObjectDef.buildIntegrationFieldNameToIndexMap( PXUSEROBS_FIELDS_DEF);

    private static final Set<String> PXUSEROBS_COST_FIELDS;
    static
    {
        // The capacity of 6 matches the six fields. The set stays empty, so getCostFields()
        // reports none.
        Set<String> cfs = new HashSet<String>( 6);
        // The set is unmodifiable so callers of getCostFields() cannot alter the shared set.
        PXUSEROBS_COST_FIELDS = Collections.unmodifiableSet( cfs);
    }

    /**
     * This must follow the fields array, the maps and the joined-object array. Statics initialize
     * in textual order, and an earlier declaration would pass nulls to the constructor.
     */
    public static final PxUserObsDef PXUSEROBS_DEF = new PxUserObsDef();

    public static PxUserObsDef getInstance() {
        return PXUSEROBS_DEF;
    }

    @Override public Set<String> getCostFields() {
        return PXUSEROBS_COST_FIELDS;
    }


    /**
     * The constructor is private so PXUSEROBS_DEF stays the only instance this class creates.
     */
    private PxUserObsDef()
    {
        super( PXUSEROBS_BO_NAME, PXUSEROBS_SERVER_BO_NAME, PXUSEROBS_INTEGRATION_BO_NAME, PXUSEROBS_TABLE_NAME, PXUSEROBS_CAN_HAVE_UDF,
            PXUSEROBS_USE_NEW_UPDATE_RULES, PXUSEROBS_PK_FIELD, PXUSEROBS_PARENTKEY_FIELD, PXUSEROBS_PROJECT_KEY, PXUSEROBS_FOREIGN_KEY, 
            PXUSEROBS_FIELDS_DEF, PXUSEROBS_FIELD_MAP, PXUSEROBS_INTEGRATION_FIELD_MAP, PXUSEROBS_JOINEDOBJECTS_DEF, 
            PXUSEROBS_REQ_FOR_CREATE, PXUSEROBS_BOFILTER, PXUSEROBS_REQUIRES_CALENDAR, PXUSEROBS_EVENT_GROUP, PXUSEROBS_ODS_ATTR, 
            PXUSEROBS_SUPPORTS_EVENTS);
    }

    @Override
    public String toString()
    {
        // Prints "BusinessObjectDef[PxUserObs]".
        return "BusinessObjectDef[" + PXUSEROBS_BO_NAME + "]";
    }

}
