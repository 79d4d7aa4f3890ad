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
 *
 * Class to provide implementation specific meta-data for the 
 * ResourceFlexCost business object.
 *
 */ 
public class ResourceFlexCostDef extends StaticBusinessObjectDef
{
    //
    // BO Def Serial verison id
    //
	private static final long serialVersionUID = 127025L;
    //
    // BO Names
    //
	/** BO Name for ResourceFlexCost business object */ 
    public static final String RESOURCEFLEXCOST_BO_NAME = "ResourceFlexCost";
    /** Server BO Name for ResourceFlexCost business object */
    public static final String RESOURCEFLEXCOST_SERVER_BO_NAME = "ResourceFlexCost";
    /** Integration BO Name for ResourceFlexCost business object */
    public static final String RESOURCEFLEXCOST_INTEGRATION_BO_NAME = "";
    //
    // BO Table Name
    //
    private static final String RESOURCEFLEXCOST_TABLE_NAME = "rsrc_fc";
    private static final String RESOURCEFLEXCOST_ODS_ATTR = null;
    //
    // Specific Flags
    //
    private static final boolean RESOURCEFLEXCOST_CAN_HAVE_UDF = true;
    private static final boolean RESOURCEFLEXCOST_SUPPORTS_EVENTS = false;
    private static final String RESOURCEFLEXCOST_EVENT_GROUP = null;
    private static final boolean RESOURCEFLEXCOST_REQUIRES_CALENDAR = false;
    private static final boolean RESOURCEFLEXCOST_USE_NEW_UPDATE_RULES = true;
    //
    // All Field index and name constants
    //
    /** Index constant of field in BO */ 
    public static final int ID_Id                 = 0;

    /** Field name constant of field in BO */ 
    public static final String FLD_Id             = "Id";

    /** Index constant of field in BO */ 
    public static final int ID_CreateDate         = 1;

    /** Field name constant of field in BO */ 
    public static final String FLD_CreateDate     = "CreateDate";

    /** Index constant of field in BO */ 
    public static final int ID_LastUpdateDate     = 2;

    /** Field name constant of field in BO */ 
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /** Index constant of field in BO */ 
    public static final int ID_CreateUser         = 3;

    /** Field name constant of field in BO */ 
    public static final String FLD_CreateUser     = "CreateUser";

    /** Index constant of field in BO */ 
    public static final int ID_LastUpdateUser     = 4;

    /** Field name constant of field in BO */ 
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    /**
     * Index 0 is ID_Id, the primary key. The -1 on the next three lines matches no field index, so
     * there is no parent, project or foreign key field.
     */
    private static final int RESOURCEFLEXCOST_PK_FIELD = 0;
    private static final int RESOURCEFLEXCOST_PARENTKEY_FIELD = -1;
    private static final int RESOURCEFLEXCOST_PROJECT_KEY = -1;
    private static final int RESOURCEFLEXCOST_FOREIGN_KEY = -1;
    /**
     * Id must be supplied on create. It is the primary key and is read from rsrc_fc.rsrc_id.
     */
    private static final String [] RESOURCEFLEXCOST_REQ_FOR_CREATE = {FLD_Id};
    private static final String RESOURCEFLEXCOST_BOFILTER = null;

    /**
     * This is an empty array rather than null; the object declares no joined objects.
     */
    private static final JoinedObjectDef [] RESOURCEFLEXCOST_JOINEDOBJECTS_DEF = {
     
    };

    /**
     * Entries follow ID_ order, so each one sits at the index its ID_ constant names. Id reads
     * rsrc_fc.rsrc_id. The four audit fields are read-only, and the two user names are capped at
     * 255 characters.
     */
    private static final FieldDef [] RESOURCEFLEXCOST_FIELDS_DEF = {            
        new FieldDef (ID_Id, 
					   FLD_Id, 
					   "=rsrc_fc.rsrc_id", 
					   4006, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_CreateDate, 
					   FLD_CreateDate, 
					   "=rsrc_fc.create_ts", 
					   4001, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_LastUpdateDate, 
					   FLD_LastUpdateDate, 
					   "=rsrc_fc.update_ts", 
					   4001, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null),
        (new FieldDef (ID_CreateUser, 
					   FLD_CreateUser, 
					   "=rsrc_fc.create_user", 
					   4010, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setLengthRanges(null, 255),
        (new FieldDef (ID_LastUpdateUser, 
					   FLD_LastUpdateUser, 
					   "=rsrc_fc.update_user", 
					   4010, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setLengthRanges(null, 255)
    };

    private static final Map<String, Integer> RESOURCEFLEXCOST_FIELD_MAP = buildFieldNameToIndexMap(RESOURCEFLEXCOST_FIELDS_DEF);
    private static final Map<String, Integer> RESOURCEFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCEFLEXCOST_FIELDS_DEF);

    private static final Set<String>          RESOURCEFLEXCOST_COST_FIELDS;
    
    public static ResourceFlexCostDef getInstance() { return RESOURCEFLEXCOST_DEF; }
    @Override
    public Set<String> getCostFields() { return RESOURCEFLEXCOST_COST_FIELDS; }
    
    static {
        // No field is added, so getCostFields returns an empty, unmodifiable set.
        Set<String> cfs = new HashSet<String>(5);


        RESOURCEFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Constructor
     */
    private ResourceFlexCostDef()
    {
        // Runs from the RESOURCEFLEXCOST_DEF initializer at the end of the class. The field array,
        // maps and cost-field set passed here must stay declared above that initializer, or they
        // would still be null at this point.
        super( RESOURCEFLEXCOST_BO_NAME,
               RESOURCEFLEXCOST_SERVER_BO_NAME,
               RESOURCEFLEXCOST_INTEGRATION_BO_NAME,
               RESOURCEFLEXCOST_TABLE_NAME,
               RESOURCEFLEXCOST_CAN_HAVE_UDF,
               RESOURCEFLEXCOST_SUPPORTS_EVENTS,
               RESOURCEFLEXCOST_PK_FIELD,
               RESOURCEFLEXCOST_PARENTKEY_FIELD,
               RESOURCEFLEXCOST_PROJECT_KEY,
               RESOURCEFLEXCOST_FOREIGN_KEY,
               RESOURCEFLEXCOST_FIELDS_DEF,
               RESOURCEFLEXCOST_FIELD_MAP,
               RESOURCEFLEXCOST_INTEGRATION_FIELD_MAP,
               RESOURCEFLEXCOST_JOINEDOBJECTS_DEF,
               RESOURCEFLEXCOST_REQ_FOR_CREATE,
               RESOURCEFLEXCOST_BOFILTER,
               RESOURCEFLEXCOST_REQUIRES_CALENDAR,
               RESOURCEFLEXCOST_EVENT_GROUP,
               RESOURCEFLEXCOST_ODS_ATTR,
               true);

    }

    /**
     * Always returns true for this definition.
     */
    @Override
    public boolean getIsFlex() { return true; }

    /**
     * For example, this gives "BusinessObjectDef[ResourceFlexCost]".
     */
    public String toString()
    {
        return "BusinessObjectDef[" + RESOURCEFLEXCOST_BO_NAME + "]";
    }

    /**
     * singleton instance
     */
    public static final ResourceFlexCostDef RESOURCEFLEXCOST_DEF = new ResourceFlexCostDef();

}
