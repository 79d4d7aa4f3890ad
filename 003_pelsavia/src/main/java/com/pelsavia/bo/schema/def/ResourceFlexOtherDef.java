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
 * ResourceFlexOther business object.
 *
 */ 
public class ResourceFlexOtherDef extends StaticBusinessObjectDef
{
    //
    // BO Def Serial verison id
    //
	private static final long serialVersionUID = 127025L;
    //
    // BO Names
    //
	/** BO Name for ResourceFlexOther business object */ 
    public static final String RESOURCEFLEXOTHER_BO_NAME = "ResourceFlexOther";
    /** Server BO Name for ResourceFlexOther business object */
    public static final String RESOURCEFLEXOTHER_SERVER_BO_NAME = "ResourceFlexOther";
    /** Integration BO Name for ResourceFlexOther business object */
    public static final String RESOURCEFLEXOTHER_INTEGRATION_BO_NAME = "";
    //
    // BO Table Name
    //
    private static final String RESOURCEFLEXOTHER_TABLE_NAME = "rsrc_fo";
    private static final String RESOURCEFLEXOTHER_ODS_ATTR = null;
    //
    // Specific Flags
    //
    private static final boolean RESOURCEFLEXOTHER_CAN_HAVE_UDF = true;
    private static final boolean RESOURCEFLEXOTHER_SUPPORTS_EVENTS = false;
    private static final String RESOURCEFLEXOTHER_EVENT_GROUP = null;
    private static final boolean RESOURCEFLEXOTHER_REQUIRES_CALENDAR = false;
    private static final boolean RESOURCEFLEXOTHER_USE_NEW_UPDATE_RULES = true;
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
    private static final int RESOURCEFLEXOTHER_PK_FIELD = 0;
    private static final int RESOURCEFLEXOTHER_PARENTKEY_FIELD = -1;
    private static final int RESOURCEFLEXOTHER_PROJECT_KEY = -1;
    private static final int RESOURCEFLEXOTHER_FOREIGN_KEY = -1;
    /**
     * Id must be supplied on create. It is the primary key and is read from rsrc_fo.rsrc_id.
     */
    private static final String [] RESOURCEFLEXOTHER_REQ_FOR_CREATE = {FLD_Id};
    private static final String RESOURCEFLEXOTHER_BOFILTER = null;

    /**
     * This is an empty array rather than null; the object declares no joined objects.
     */
    private static final JoinedObjectDef [] RESOURCEFLEXOTHER_JOINEDOBJECTS_DEF = {
     
    };

    /**
     * Entries follow ID_ order, so each one sits at the index its ID_ constant names. Id reads
     * rsrc_fo.rsrc_id. The four audit fields are read-only, and the two user names are capped at
     * 255 characters.
     */
    private static final FieldDef [] RESOURCEFLEXOTHER_FIELDS_DEF = {            
        new FieldDef (ID_Id, 
					   FLD_Id, 
					   "=rsrc_fo.rsrc_id", 
					   4006, 
					   FieldAccess.None, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_CreateDate, 
					   FLD_CreateDate, 
					   "=rsrc_fo.create_ts", 
					   4001, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null),
        new FieldDef (ID_LastUpdateDate, 
					   FLD_LastUpdateDate, 
					   "=rsrc_fo.update_ts", 
					   4001, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null),
        (new FieldDef (ID_CreateUser, 
					   FLD_CreateUser, 
					   "=rsrc_fo.create_user", 
					   4010, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setLengthRanges(null, 255),
        (new FieldDef (ID_LastUpdateUser, 
					   FLD_LastUpdateUser, 
					   "=rsrc_fo.update_user", 
					   4010, 
					   FieldAccess.ReadOnly, 
					   false, 
					   false, 
					   null,
					   null)).setLengthRanges(null, 255)
    };

    private static final Map<String, Integer> RESOURCEFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(RESOURCEFLEXOTHER_FIELDS_DEF);
    private static final Map<String, Integer> RESOURCEFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCEFLEXOTHER_FIELDS_DEF);

    private static final Set<String>          RESOURCEFLEXOTHER_COST_FIELDS;
    
    public static ResourceFlexOtherDef getInstance() { return RESOURCEFLEXOTHER_DEF; }
    @Override
    public Set<String> getCostFields() { return RESOURCEFLEXOTHER_COST_FIELDS; }
    
    static {
        // No field is added, so getCostFields returns an empty, unmodifiable set.
        Set<String> cfs = new HashSet<String>(5);


        RESOURCEFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Constructor
     */
    private ResourceFlexOtherDef()
    {
        // Runs from the RESOURCEFLEXOTHER_DEF initializer at the end of the class. The field
        // array, maps and cost-field set passed here must stay declared above that initializer, or
        // they would still be null at this point.
        super( RESOURCEFLEXOTHER_BO_NAME,
               RESOURCEFLEXOTHER_SERVER_BO_NAME,
               RESOURCEFLEXOTHER_INTEGRATION_BO_NAME,
               RESOURCEFLEXOTHER_TABLE_NAME,
               RESOURCEFLEXOTHER_CAN_HAVE_UDF,
               RESOURCEFLEXOTHER_SUPPORTS_EVENTS,
               RESOURCEFLEXOTHER_PK_FIELD,
               RESOURCEFLEXOTHER_PARENTKEY_FIELD,
               RESOURCEFLEXOTHER_PROJECT_KEY,
               RESOURCEFLEXOTHER_FOREIGN_KEY,
               RESOURCEFLEXOTHER_FIELDS_DEF,
               RESOURCEFLEXOTHER_FIELD_MAP,
               RESOURCEFLEXOTHER_INTEGRATION_FIELD_MAP,
               RESOURCEFLEXOTHER_JOINEDOBJECTS_DEF,
               RESOURCEFLEXOTHER_REQ_FOR_CREATE,
               RESOURCEFLEXOTHER_BOFILTER,
               RESOURCEFLEXOTHER_REQUIRES_CALENDAR,
               RESOURCEFLEXOTHER_EVENT_GROUP,
               RESOURCEFLEXOTHER_ODS_ATTR,
               true);

    }

    /**
     * Always returns true for this definition.
     */
    @Override
    public boolean getIsFlex() { return true; }

    /**
     * For example, this gives "BusinessObjectDef[ResourceFlexOther]".
     */
    public String toString()
    {
        return "BusinessObjectDef[" + RESOURCEFLEXOTHER_BO_NAME + "]";
    }

    /**
     * singleton instance
     */
    public static final ResourceFlexOtherDef RESOURCEFLEXOTHER_DEF = new ResourceFlexOtherDef();

}
