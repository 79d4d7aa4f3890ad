/*
 * Defines the ActivityFilter business object as one shared definition: rows of the viewpref table,
 * limited by a SQL condition on view_pref_type and joined to users through user_id. It exposes
 * twelve fields, and the ID_ constants give their positions in the field array. Class
 * initialisation runs top to bottom. It builds the field array, the two name-to-position maps and
 * an empty cost-field set, then creates the single instance. That instance's private constructor
 * hands everything to StaticBusinessObjectDef and then adds a uniqueness rule on the id. Four
 * fields map viewpref columns and one maps users.user_name. The other seven name another field
 * instead of a column, forming a chain from ActivityFilterId through AssociatedUsers and
 * GroupCalc.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The constructor is private and ACTIVITYFILTER_DEF is the only instance, so every caller that
 * uses getInstance() or that field shares the same arrays, maps and constraint list.
 */
public class ActivityFilterDef
    extends StaticBusinessObjectDef
{
////////////////////////////////////////////////////////////////
// Constants
////////////////////////////////////////////////////////////////

    public static final String ACTIVITYFILTER_BO_NAME 
        = "ActivityFilter";
    /**
     * Holds the same text as the BO name, but the two are passed to the superclass as separate
     * arguments, so changing one leaves the other as it is.
     */
    public static final String ACTIVITYFILTER_SERVER_BO_NAME
        = "ActivityFilter";
    public static final String ACTIVITYFILTER_INTEGRATION_BO_NAME
        = "";
    /**
     * Every column-mapped SQL string below, the BO filter and the User join spell this table name
     * out literally, so renaming the table means editing all of them, not just this constant.
     */
    private static final String ACTIVITYFILTER_TABLE_NAME
        = "viewpref";
    private static final String ACTIVITYFILTER_ODS_ATTR
        = null;
    private static final boolean ACTIVITYFILTER_CAN_HAVE_UDF = false;
    private static final boolean ACTIVITYFILTER_SUPPORTS_EVENTS = false;
    private static final String ACTIVITYFILTER_EVENT_GROUP = null;
    private static final boolean ACTIVITYFILTER_REQUIRES_CALENDAR = false;
        
    private static final boolean ACTIVITYFILTER_USE_NEW_UPDATE_RULES
        = false;

    //
    // for convenience
    // 
    // these are positions in the Field Defs
    public static final int     ID_ActivityFilterId         = 0;
    /**
     * Each ID_/FLD_ pair must match the FieldDef at that array position, because the FieldDef
     * receives both values and the ID_ value is its index. Inserting a field in the middle shifts
     * every later ID_.
     */
    public static final String  FLD_ActivityFilterId
        = "ActivityFilterId";
    /**
     * ActivityFilterName is the only field listed in REQ_FOR_CREATE. Its FieldDef passes null as
     * the lower length limit and 255 as the upper.
     */
    public static final int     ID_ActivityFilterName       = 1;
    public static final String  FLD_ActivityFilterName
        = "ActivityFilterName";
    /**
     * UserName reads users.user_name, which is reachable only through the User join. With the
     * legacy '*=' outer-join form, a filter whose user_id has no users row is still returned, just
     * without a user name.
     */
    public static final int     ID_UserName                 = 2;
    public static final String  FLD_UserName                = "UserName";
    /**
     * UserId maps viewpref.user_id, the column on the left of the join condition. Its position is
     * the field index passed to the User JoinedObjectDef.
     */
    public static final int     ID_UserId                   = 3;
    public static final String  FLD_UserId                  = "UserId";
    /**
     * AssociatedUsers is ServerOnly. Its SQL string has no '=' prefix and equals the
     * ActivityFilterId field name rather than a column, and the two user arrays below both name
     * AssociatedUsers in turn.
     */
    public static final int     ID_AssociatedUsers          = 4;
    public static final String  FLD_AssociatedUsers         = "AssociatedUsers";
    /**
     * The user-id and user-name arrays are identical apart from name and position: both are
     * arrays, use type code 4026 and take AssociatedUsers as their source string.
     */
    public static final int     ID_ActivityFilterUserIdArray = 5;
    public static final String  FLD_ActivityFilterUserIdArray
        = "ActivityFilterUserIdArray";
    public static final int     ID_ActivityFilterUserNameArray = 6;
    public static final String  FLD_ActivityFilterUserNameArray
        = "ActivityFilterUserNameArray";
    /**
     * GroupCalc is also ServerOnly and names ActivityFilterId. FilterCriteria, ShowInToolbar and
     * AccessLevel all take GroupCalc as their source string and are all flagged as arrays.
     */
    public static final int     ID_GroupCalc                = 7;
    public static final String  FLD_GroupCalc               = "GroupCalc";
    public static final int     ID_FilterCriteria           = 8;
    public static final String  FLD_FilterCriteria          = "FilterCriteria";
    /**
     * FilterType maps view_pref_type and defaults to VT_FILTER. That value appears in
     * ACTIVITYFILTER_BOFILTER, so a filter created without an explicit type still falls inside the
     * rows this object reads.
     */
    public static final int     ID_FilterType               = 9;
    public static final String  FLD_FilterType              = "FilterType";
    public static final int     ID_ShowInToolbar            = 10;
    public static final String  FLD_ShowInToolbar           = "ShowInToolbar";
    /**
     * AccessLevel is the last position, 11, which makes the field array twelve entries long.
     */
    public static final int     ID_AccessLevel            = 11;
    public static final String  FLD_AccessLevel              = "AccessLevel";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_FilterCriteriaConfig = "FilterCriteriaConfig";
    public static final String FLD_FilterGroup = "FilterGroup";


////////////////////////////////////////////////////////////////
// Private Static Constants
////////////////////////////////////////////////////////////////

    private static final int ACTIVITYFILTER_PK_FIELD
        = ID_ActivityFilterId;
    /**
     * -1 lies outside positions 0–11, so no field is given the parent-key role. The project key
     * and foreign key below use the same value, leaving ActivityFilterId as the only key passed by
     * position.
     */
    private static final int ACTIVITYFILTER_PARENTKEY_FIELD
        = -1;
    private static final int ACTIVITYFILTER_PROJECT_KEY
        = -1;
    private static final int ACTIVITYFILTER_FOREIGN_KEY
        = -1;
    /**
     * Lists field names, not ID_ positions. FilterType is absent from the list but has a default
     * value.
     */
    private static final String[] ACTIVITYFILTER_REQ_FOR_CREATE =
        new String[]
        {
            FLD_ActivityFilterName,
        };
    /**
     * A SQL condition on viewpref.view_pref_type that limits which viewpref rows belong to this
     * object, so other preference types in the same table are excluded. Keep FilterType's default,
     * VT_FILTER, in this list.
     */
    private static final String ACTIVITYFILTER_BOFILTER =
         "viewpref.view_pref_type in ('VT_RISK', 'VT_FILTER', 'VT_TMUSER_FILTER','VT_FILTER_STANDARD', 'VT_ASSIGNS_FILTER', 'VT_PROJECTS_FILTER', 'VT_PROJ_FILTER_STAND', 'VT_ASSIGNS_FILTER', 'VT_ASSGN_FILT_STAND')";

//
// Joined Object Defs
//
    private static final JoinedObjectDef[] ACTIVITYFILTER_JOINEDOBJECTS_DEF =
        new JoinedObjectDef[]
        {
            new JoinedObjectDef("User", 
                                new String[]
                                {
                                    "viewpref.user_id*=users.user_id",
                                }, 
                                ACTIVITYFILTER_BO_NAME, 
                                ID_UserId, 
                                "User", 
                                1, 
                                DeleteMethod.Nothing, 
                                false, 
                                "1"), 
        };
//
// Field Defs
//
    private static final FieldDef[] ACTIVITYFILTER_FIELDS_DEF =
        new FieldDef[]
        {
            new FieldDef(
                ID_ActivityFilterId,                     // field index
                FLD_ActivityFilterId,                    // field's name
                "=viewpref.view_pref_id",                // SQL String
                4006,                                    // property type
                FieldAccess.None,                        // access to field
                false,                                   // is array
                true,                                    // is key field
                null,                                    // custom tag
                null                                     // DMR
                ),

            new FieldDef(                                                   
                ID_ActivityFilterName,                  
                FLD_ActivityFilterName,                 
                "=viewpref.view_pref_name",             
                4010,                    
                FieldAccess.None,                
                false,                                   // is array
                true,                                    // is key field
                null,                                    // custom tag
                null                                    // DMR
                )
            .setLengthRanges(null, 255),
            new FieldDef(
                ID_UserName,                    // field index
                FLD_UserName,                   // field's name
                "=users.user_name",             // SQL String
                4010,                           // property type
                FieldAccess.None,               // access to field
                false,                          // is array
                true,                          // is key field
                null,                           // custom tag
                null                            // DMR
                ),

            new FieldDef(
                ID_UserId,                      // field index
                FLD_UserId,                     // field's name
                "=viewpref.user_id",            // SQL String
                4006,                           // property type
                FieldAccess.None,               // access to field
                false,                          // is array
                false,                           // is key field
                null,                           // custom tag
                null                            // DMR
                ),

            new FieldDef(
                ID_AssociatedUsers,                  // field index
                FLD_AssociatedUsers,                 // field's name
                "ActivityFilterId", 				   // SQL String
                4007,                                // property type
                FieldAccess.ServerOnly,              // access to field
                false,                               // is array
                false,                                // is key field
                null,                                // custom tag
                null                                 // DMR
                ),

            new FieldDef(
                ID_ActivityFilterUserIdArray,    		// field index
                FLD_ActivityFilterUserIdArray,   		// field's name
                "AssociatedUsers",		   		// SQL String
                4026,                                	// property type
                FieldAccess.None,                    	// access to field
                true,                                	// is array
                false,                                   // is key field
                null,                                	// custom tag
                null                                 	// DMR
                ),

            new FieldDef(
                ID_ActivityFilterUserNameArray,    		// field index
                FLD_ActivityFilterUserNameArray,   		// field's name
                "AssociatedUsers",		   		// SQL String
                4026,                                	// property type
                FieldAccess.None,                    	// access to field
                true,                                	// is array
                false,                                   // is key field
                null,                               	// custom tag
                null                                 	// DMR
                ),

            new FieldDef(
                ID_GroupCalc,                   // field index
                FLD_GroupCalc,                  // field's name
                "ActivityFilterId",      		// SQL String
                4010,                           // property type
                FieldAccess.ServerOnly,         // access to field
                false,                          // is array
                false,                          // is key field
                null,                           // custom tag
                null                            // DMR
                ),

            new FieldDef(
                ID_FilterCriteria,                   // field index
                FLD_FilterCriteria,                  // field's name
                "GroupCalc",              // SQL String
                4010,                                // property type
                FieldAccess.None,                    // access to field
                true,                                // is array
                false,                               // is key field
                null,                                // custom tag
                null                                 // DMR
                ),

            new FieldDef(
                ID_FilterType,                  // field index
                FLD_FilterType,                 // field's name
                "=viewpref.view_pref_type",        // SQL String
                4010,                          	// property type
                FieldAccess.None,         	// access to field
                false,                          // is array
                true,                          // is key field
                null,                           // custom tag
                null                            // DMR
                )
                .setDefaultValue("VT_FILTER",null),
            new FieldDef(
                ID_ShowInToolbar,                  // field index
                FLD_ShowInToolbar,                  // field's name
                "GroupCalc",                // SQL String
                4009,                                // property type
                FieldAccess.None,                    // access to field
                true,                                // is array
                false,                               // is key field
                null,                                // custom tag
                null                                 // DMR
                ),
            new FieldDef(
                ID_AccessLevel,                  // field index
				FLD_AccessLevel,            // field's name
                "GroupCalc",                // SQL String
                4010,                       	// property type
                FieldAccess.None,         	// access to field
                true,                        // is array
                false,                        // is key field
                null,                        // custom tag
                null                        // DMR
			)
		};

////////////////////////////////////////////////////////////////
// Field Name to Definition Index Map
////////////////////////////////////////////////////////////////
    private static final Map<String, Integer> ACTIVITYFILTER_FIELD_MAP 
        = buildFieldNameToIndexMap(ACTIVITYFILTER_FIELDS_DEF);
    /**
     * Built from the same field array as the name map above. Both maps must be initialised before
     * ACTIVITYFILTER_DEF, because the constructor passes them to the superclass.
     */
    private static final Map<String, Integer> ACTIVITYFILTER_INTEGRATION_FIELD_MAP
        = buildIntegrationFieldNameToIndexMap(ACTIVITYFILTER_FIELDS_DEF);
    

////////////////////////////////////////////////////////////////
// Public Static Constants
////////////////////////////////////////////////////////////////

    private static final Set<String> ACTIVITYFILTER_COST_FIELDS;
    /**
     * Builds an empty set with initial capacity 12, the field count, and wraps it as unmodifiable,
     * so callers of getCostFields() cannot add entries.
     */
    static
    {
        // this object has no cost fields
        Set<String> cfs = new HashSet<String>(12);
        ACTIVITYFILTER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    /**
     * Must stay below the field array, both maps and the cost set. Static fields initialise in
     * textual order, and the constructor called here would receive null for any of them declared
     * further down.
     */
    public static final ActivityFilterDef ACTIVITYFILTER_DEF 
        = new ActivityFilterDef();

    /**
     * Returns the same instance on every call; nothing is built per call.
     */
    public static ActivityFilterDef getInstance()
    {
        return ACTIVITYFILTER_DEF;
    }

    /**
     * Returns the empty unmodifiable set from the static block, so every caller gets the same
     * object.
     */
    @Override
	public Set<String> getCostFields()
    {
        return ACTIVITYFILTER_COST_FIELDS;
    }
////////////////////////////////////////////////////////////////
// Constructor
////////////////////////////////////////////////////////////////
    private ActivityFilterDef()
    {
        // Arguments follow the superclass constructor's order. Neighbours share types: three -1
        // ints, three name strings and several booleans. Swapping two of them would still compile
        // but would change their meaning.
        super(
            ACTIVITYFILTER_BO_NAME,
            ACTIVITYFILTER_SERVER_BO_NAME,
            ACTIVITYFILTER_INTEGRATION_BO_NAME,
            ACTIVITYFILTER_TABLE_NAME,
            ACTIVITYFILTER_CAN_HAVE_UDF,
            ACTIVITYFILTER_SUPPORTS_EVENTS,
            ACTIVITYFILTER_PK_FIELD,
            ACTIVITYFILTER_PARENTKEY_FIELD,
            ACTIVITYFILTER_PROJECT_KEY,
            ACTIVITYFILTER_FOREIGN_KEY,
            ACTIVITYFILTER_FIELDS_DEF,
            ACTIVITYFILTER_FIELD_MAP,
            ACTIVITYFILTER_INTEGRATION_FIELD_MAP,
            ACTIVITYFILTER_JOINEDOBJECTS_DEF,
            ACTIVITYFILTER_REQ_FOR_CREATE,
            ACTIVITYFILTER_BOFILTER,
            ACTIVITYFILTER_REQUIRES_CALENDAR,
            ACTIVITYFILTER_EVENT_GROUP,
            ACTIVITYFILTER_ODS_ATTR,
            ACTIVITYFILTER_USE_NEW_UPDATE_RULES
        );
        
        // Assigned after super() returns, so it replaces whatever the superclass constructor left
        // in m_uniqueConstraints. It declares ActivityFilterId, position 0, as a single-field
        // unique constraint.
        m_uniqueConstraints = 
            new UniqueConstraintDef[] 
            {
                new UniqueConstraintDef(
                    this, new int[] { ID_ActivityFilterId}, 
                    "null")
            };
        
    } // constructor
    
////////////////////////////////////////////////////////////////
// Serialization
////////////////////////////////////////////////////////////////

    private static final long serialVersionUID = 950308474L;

////////////////////////////////////////////////////////////////
// Static Business Object Definition
////////////////////////////////////////////////////////////////
    
    @Override
	public String toString()
    {
        // Prints only the BO name, for example BusinessObjectDef[ActivityFilter].
        return "BusinessObjectDef[" + ACTIVITYFILTER_BO_NAME + "]";
    }

}// end class ActivityFilterDef
