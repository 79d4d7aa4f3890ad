/*
 * Defines the ActivityFlexCost business object over the pe_activity_fc table. It has five fields:
 * an Id read from pe_activity_id and four ReadOnly audit fields for creation and last-update time
 * and user. Static initialisation builds the field array, its two name-to-position maps and an
 * empty cost-field set, in textual order. It then creates the single instance, whose private
 * constructor passes them all to StaticBusinessObjectDef. Compared with ActivityFilterDef, it
 * allows user-defined fields, uses the new update rules, has no joins and no row filter, and
 * reports itself as flex.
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

/*
Business Object Flex Field Defs
Business Object Activity Flex Cost
*/
public class ActivityFlexCostDef
    extends StaticBusinessObjectDef
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

    public static final String ACTIVITYFLEXCOST_BO_NAME 
        = "ActivityFlexCost";
    public static final String ACTIVITYFLEXCOST_SERVER_BO_NAME
        = "ActivityFlexCost";
    public static final String ACTIVITYFLEXCOST_INTEGRATION_BO_NAME
        = "";
    /**
     * The four audit SQL strings and the Id string each repeat this table name literally, so
     * renaming the table means editing them too.
     */
    private static final String ACTIVITYFLEXCOST_TABLE_NAME
        = "pe_activity_fc";
    private static final String ACTIVITYFLEXCOST_ODS_ATTR
        = null;
    /**
     * true here and in ActivityFlexOtherDef, but false in ActivityFilterDef. It is the fifth
     * argument to the superclass constructor.
     */
    private static final boolean ACTIVITYFLEXCOST_CAN_HAVE_UDF = true;
    private static final boolean ACTIVITYFLEXCOST_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYFLEXCOST_EVENT_GROUP = null;
    private static final boolean ACTIVITYFLEXCOST_REQUIRES_CALENDAR = false;
        
    /**
     * Passed as the last superclass argument. It is true here, as in ActivityFlexOtherDef, while
     * ActivityFilterDef passes false.
     */
    private static final boolean ACTIVITYFLEXCOST_USE_NEW_UPDATE_RULES
        = true;

    //
    // for convenience
    // these are positions in the Field Defs
    public static final int     ID_Id = 0;
    /**
     * ID_ values 0 to 4 are positions in ACTIVITYFLEXCOST_FIELDS_DEF and must follow its order.
     * Adding a field in the middle shifts the later IDs.
     */
    public static final String FLD_Id                   = "Id";
    public static final int     ID_CreateDate = 1;
    /**
     * CreateDate maps create_ts and LastUpdateDate maps update_ts. Both use type code 4001, and
     * every audit field is ReadOnly, which leaves Id as the only field with access None.
     */
    public static final String FLD_CreateDate           = "CreateDate";
    public static final int     ID_LastUpdateDate = 2;
    public static final String FLD_LastUpdateDate       = "LastUpdateDate";
    public static final int     ID_CreateUser = 3;
    /**
     * CreateUser and LastUpdateUser both pass null as the lower length limit and 255 as the upper,
     * while the date fields set no length range.
     */
    public static final String FLD_CreateUser           = "CreateUser";
    public static final int     ID_LastUpdateUser = 4;
    public static final String FLD_LastUpdateUser       = "LastUpdateUser";


////////////////////////////////////////////////////////////////
// Private Static Constants
////////////////////////////////////////////////////////////////

    private static final int ACTIVITYFLEXCOST_PK_FIELD
        = ID_Id;
    /**
     * -1 lies outside positions 0–4, so no field takes the parent, project or foreign key role.
     * Only Id, at position 0, is passed as primary key.
     */
    private static final int ACTIVITYFLEXCOST_PARENTKEY_FIELD
        = -1;
    private static final int ACTIVITYFLEXCOST_PROJECT_KEY
        = -1;
    private static final int ACTIVITYFLEXCOST_FOREIGN_KEY
        = -1;
    /**
     * Id is the only required field. All four audit fields are ReadOnly and none of them is
     * listed.
     */
    private static final String[] ACTIVITYFLEXCOST_REQ_FOR_CREATE =
        new String[]
        {
            FLD_Id
        };
    /**
     * null, whereas ActivityFilterDef passes a view_pref_type condition at this point.
     */
    private static final String ACTIVITYFLEXCOST_BOFILTER = null;
//
// Joined Object Defs
//
    private static final JoinedObjectDef[] ACTIVITYFLEXCOST_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]
        {
        };
//
// Field Defs
//
    private static final FieldDef[] ACTIVITYFLEXCOST_FIELDS_DEF =
        new FieldDef[]
        {
            new FieldDef(
                ID_Id,                  // field index
                FLD_Id,                 // field's name
                "=pe_activity_fc.pe_activity_id",   // SQL String
                4006,                           // property type
                FieldAccess.None,               // access to field
                false,                          // is array
                false,                           // is key field
                null,                           // custom tag
                null                            // DMR
                ),

            new FieldDef(                                                   
                ID_CreateDate,                  
                FLD_CreateDate,                 
                "=pe_activity_fc.create_ts",           
                4001,                    
                FieldAccess.ReadOnly,          
                false,                       
                false,                            
                null,                             
                null                            
                ),
            new FieldDef(                                                   
                ID_LastUpdateDate,                
                FLD_LastUpdateDate,               
                "=pe_activity_fc.update_ts",           
                4001,                    
                FieldAccess.ReadOnly,           
                false,                       
                false,                            
                null,                             
                null                              
                ),
            new FieldDef(                                                   
                ID_CreateUser,                 
                FLD_CreateUser,                
                "=pe_activity_fc.create_user",           
                4010,                    
                FieldAccess.ReadOnly,         
                false,                        
                false,                            
                null,                             
                null                           
                )
                .setLengthRanges(null, 255),
            new FieldDef(                                                   
                ID_LastUpdateUser,               
                FLD_LastUpdateUser,              
                "=pe_activity_fc.update_user",           
                4010,                    
                FieldAccess.ReadOnly,          
                false,                        
                false,                            
                null,                             
                null
                ).setLengthRanges(null, 255),
        };

////////////////////////////////////////////////////////////////
// Field Name to Definition Index Map
////////////////////////////////////////////////////////////////
    private static final Map<String, Integer> ACTIVITYFLEXCOST_FIELD_MAP 
        = buildFieldNameToIndexMap(ACTIVITYFLEXCOST_FIELDS_DEF);
    /**
     * Built from the same five-entry field array as the name map above. Both maps must exist
     * before ACTIVITYFLEXCOST_DEF is created, because the constructor passes them on.
     */
    private static final Map<String, Integer> ACTIVITYFLEXCOST_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(ACTIVITYFLEXCOST_FIELDS_DEF);
    
////////////////////////////////////////////////////////////////
// Public Static Constants
////////////////////////////////////////////////////////////////

    private static final Set<String> ACTIVITYFLEXCOST_COST_FIELDS;
    static
    {
        // this object has no cost fields
        Set<String> cfs = new HashSet<String>(5);
        // Empty set with initial capacity 5, the field count, wrapped as unmodifiable so callers
        // of getCostFields() cannot add to it.
        ACTIVITYFLEXCOST_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Must stay after the field array, maps and cost set. Static fields initialise top to bottom,
     * so moving this line up would hand nulls to the constructor.
     */
    public static final ActivityFlexCostDef ACTIVITYFLEXCOST_DEF 
        = new ActivityFlexCostDef();

    /**
     * Returns the one shared instance built during class initialisation.
     */
    public static ActivityFlexCostDef getInstance()
    {
        return ACTIVITYFLEXCOST_DEF;
    }

    @Override
	public Set<String> getCostFields()
    {
        return ACTIVITYFLEXCOST_COST_FIELDS;
    }
////////////////////////////////////////////////////////////////
// Constructor
////////////////////////////////////////////////////////////////
    private ActivityFlexCostDef()
    {
        // Arguments follow the superclass order. The three -1 key ints and the neighbouring
        // boolean flags share types, so a swap would compile without complaint.
        super(
            ACTIVITYFLEXCOST_BO_NAME,
            ACTIVITYFLEXCOST_SERVER_BO_NAME,
            ACTIVITYFLEXCOST_INTEGRATION_BO_NAME,
            ACTIVITYFLEXCOST_TABLE_NAME,
            ACTIVITYFLEXCOST_CAN_HAVE_UDF,
            ACTIVITYFLEXCOST_SUPPORTS_EVENTS,
            ACTIVITYFLEXCOST_PK_FIELD,
            ACTIVITYFLEXCOST_PARENTKEY_FIELD,
            ACTIVITYFLEXCOST_PROJECT_KEY,
            ACTIVITYFLEXCOST_FOREIGN_KEY,
            ACTIVITYFLEXCOST_FIELDS_DEF,
            ACTIVITYFLEXCOST_FIELD_MAP,
            ACTIVITYFLEXCOST_INTEGRATION_FIELD_MAP,
            ACTIVITYFLEXCOST_JOINEDOBJECTS_DEF,
            ACTIVITYFLEXCOST_REQ_FOR_CREATE,
            ACTIVITYFLEXCOST_BOFILTER,
            ACTIVITYFLEXCOST_REQUIRES_CALENDAR,
            ACTIVITYFLEXCOST_EVENT_GROUP,
            ACTIVITYFLEXCOST_ODS_ATTR,
            ACTIVITYFLEXCOST_USE_NEW_UPDATE_RULES
        );
    } // constructor
    
////////////////////////////////////////////////////////////////
// Serialization
////////////////////////////////////////////////////////////////

    private static final long serialVersionUID = 127025;

////////////////////////////////////////////////////////////////
// Static Business Object Definition
////////////////////////////////////////////////////////////////
    @Override
    public boolean getIsFlex()
    {
        // Always true. The same override appears in ActivityFlexOtherDef, while ActivityFilterDef
        // does not override it.
        return true;
    }
    
    @Override
	public String toString()
    {
        // Prints only the BO name, for example BusinessObjectDef[ActivityFlexCost].
        return "BusinessObjectDef[" + ACTIVITYFLEXCOST_BO_NAME + "]";
    }

}// end class ActivityFlexCostDef
