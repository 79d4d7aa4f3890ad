/*
 * Describes the PxResourceRate business object as five fields on table rsrcratex, keyed by
 * ResourceRateId, and passes the description to StaticBusinessObjectDef. As with the other
 * definitions, static initialization first builds the field array, then derives the lookup maps
 * from it, then creates an empty cost-field set and finally one shared instance. Callers reach
 * that instance through PXRESOURCERATE_DEF or getInstance and address fields by the ID_ index or
 * the FLD_ name.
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

/**
 * Static business object definition for PxResourceRate, mapped to table rsrcratex.
 */
public class PxResourceRateDef extends StaticBusinessObjectDef {
	
    /**
     * Fixed serialization identifier; a stored instance written under a different value is
     * rejected when read back.
     */
    private static final long serialVersionUID = -1104364242L;

    public static final String PXRESOURCERATE_BO_NAME = "PxResourceRate";
    public static final String PXRESOURCERATE_SERVER_BO_NAME = PXRESOURCERATE_BO_NAME;
    public static final String PXRESOURCERATE_INTEGRATION_BO_NAME = "";
    private static final String PXRESOURCERATE_TABLE_NAME = "rsrcratex";
    private static final String PXRESOURCERATE_ODS_ATTR = null;
    private static final boolean PXRESOURCERATE_CAN_HAVE_UDF = false;
    private static final boolean PXRESOURCERATE_SUPPORTS_EVENTS = false;
    private static final String PXRESOURCERATE_EVENT_GROUP = null;
    private static final boolean PXRESOURCERATE_REQUIRES_CALENDAR = false;
    private static final boolean PXRESOURCERATE_USE_NEW_UPDATE_RULES = false;


    public static final int ID_ResourceRateId = 0; // DB Field Alias: Rsrc_Rate_Id
    public static final String FLD_ResourceRateId = "ResourceRateId";
    /**
     * ResourceName and ResourceShortName have no alias note here; their columns appear only in the
     * field array, where ResourceShortName reads column resourceid, not a column named after the
     * field.
     */
    public static final int ID_ResourceName = 1; 
    public static final String FLD_ResourceName = "ResourceName";    
    public static final int ID_ResourceShortName = 2; 
    public static final String FLD_ResourceShortName = "ResourceShortName";   
    public static final int ID_CreateDate = 3;    // DB Field Alias: Create_Date
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 4;    // DB Field Alias: Update_Date
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
     * Primary key is field index 0, the ResourceRateId entry; the three -1 values below match no
     * field index.
     */
    private static final int PXRESOURCERATE_PK_FIELD = ID_ResourceRateId;
    private static final int PXRESOURCERATE_PARENTKEY_FIELD = -1;
    private static final int PXRESOURCERATE_PROJECT_KEY = -1;
    private static final int PXRESOURCERATE_FOREIGN_KEY = -1;

    private static final String[] PXRESOURCERATE_REQ_FOR_CREATE = null;
    private static final String PXRESOURCERATE_BOFILTER = null;
    private static final JoinedObjectDef[] PXRESOURCERATE_JOINEDOBJECTS_DEF = {
    }; 

    /**
     * Entry order must match the ID_ values 0 to 4. For example, the third entry is
     * ID_ResourceShortName = 2 with alias "=rsrcratex.resourceid". Only CreateDate and
     * LastUpdateDate are FieldAccess.ReadOnly.
     */
    private static final FieldDef[] PXRESOURCERATE_FIELDS_DEF = {
                new FieldDef(ID_ResourceRateId,  // Field DB Mapping
                		FLD_ResourceRateId,
                        "=" + PXRESOURCERATE_TABLE_NAME + ".rsrc_rate_id", // Field Alias
                        4006,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceName,
                        FLD_ResourceName,
                        "=" + PXRESOURCERATE_TABLE_NAME + ".resourcename", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_ResourceShortName,
                        FLD_ResourceShortName,
                        "=" + PXRESOURCERATE_TABLE_NAME + ".resourceid", // Field Alias
                        4010,
                        FieldAccess.None,false,false,null,null),
                new FieldDef(ID_CreateDate,
                        FLD_CreateDate,
                        "=" + PXRESOURCERATE_TABLE_NAME + ".create_date", // Field Alias
                        4001,
                        FieldAccess.ReadOnly,false,false,null,null),
                new FieldDef(ID_LastUpdateDate,
                        FLD_LastUpdateDate,               
                        "=" + PXRESOURCERATE_TABLE_NAME + ".update_date", // Field Alias
                        4001,
                        FieldAccess.ReadOnly,false,false,null,null),
    };

    /**
     * Declared after the field array because it is computed from that array at class
     * initialization; reordering would hand the builder a null array.
     */
    private static final Map<String,Integer> PXRESOURCERATE_FIELD_MAP =
        buildFieldNameToIndexMap(PXRESOURCERATE_FIELDS_DEF);

    private static final Map<String,Integer> PXRESOURCERATE_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(PXRESOURCERATE_FIELDS_DEF);

    private static final Set<String> PXRESOURCERATE_COST_FIELDS;
    static {
        // Left empty, so the unmodifiable wrapper yields an empty set whose mutators throw
        // UnsupportedOperationException; the capacity argument 5 does not limit its size.
        Set<String> cfs = new HashSet<String>(5);
        // Prevent modification of the returned set from this static method.
        PXRESOURCERATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Must come after every static it passes to the constructor, because a static field declared
     * later would still be null when this runs.
     */
    public static final PxResourceRateDef PXRESOURCERATE_DEF = new PxResourceRateDef();

    /**
     * Always returns the one instance created during class initialization; the private constructor
     * means no other class can call new on this type.
     */
    public static PxResourceRateDef getInstance() {
        return PXRESOURCERATE_DEF;
    }

    @Override
    public Set<String> getCostFields() {
        return PXRESOURCERATE_COST_FIELDS;
    }

    /**
     * Parameters are matched by position: SUPPORTS_EVENTS precedes CAN_HAVE_UDF, and
     * REQUIRES_CALENDAR, EVENT_GROUP and ODS_ATTR close the list, so reordering constants here
     * would silently change meaning.
     */
    private PxResourceRateDef() {
        super(PXRESOURCERATE_BO_NAME, 
              PXRESOURCERATE_SERVER_BO_NAME, 
              PXRESOURCERATE_INTEGRATION_BO_NAME, 
              PXRESOURCERATE_TABLE_NAME,
              PXRESOURCERATE_SUPPORTS_EVENTS,
              PXRESOURCERATE_CAN_HAVE_UDF, 
              PXRESOURCERATE_PK_FIELD,
              PXRESOURCERATE_PARENTKEY_FIELD,
              PXRESOURCERATE_PROJECT_KEY,
              PXRESOURCERATE_FOREIGN_KEY,
              PXRESOURCERATE_FIELDS_DEF,              
              PXRESOURCERATE_FIELD_MAP,              
              PXRESOURCERATE_INTEGRATION_FIELD_MAP,
              PXRESOURCERATE_JOINEDOBJECTS_DEF,
              PXRESOURCERATE_REQ_FOR_CREATE,
              PXRESOURCERATE_BOFILTER, 
              PXRESOURCERATE_REQUIRES_CALENDAR, 
              PXRESOURCERATE_EVENT_GROUP, 
              PXRESOURCERATE_ODS_ATTR,
              PXRESOURCERATE_USE_NEW_UPDATE_RULES);
    }

    @Override
    public String toString() {
        // Yields "BusinessObjectDef[PxResourceRate]" regardless of state.
        return "BusinessObjectDef[" + PXRESOURCERATE_BO_NAME + "]";
    }

}
