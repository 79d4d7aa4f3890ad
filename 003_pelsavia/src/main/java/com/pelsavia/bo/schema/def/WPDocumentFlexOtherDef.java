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
 * This class defines the Business Object, WPDocumentFlexOther.
 * It contains details of the database table the business object corresponds
 * to.
 */

public class WPDocumentFlexOtherDef extends StaticBusinessObjectDef
{
    /**
     * The superclass has a field of the same name, which this one hides, hence the suppressed
     * warning. The Cost and Text definitions use the same value.
     */
    @SuppressWarnings("hiding")
    private static final long serialVersionUID = 127025L;

    /**
     * toString repeats this name as a literal, so a rename must update that text as well.
     */
    public static final String WPDOCUMENTFLEXOTHER_BO_NAME = "WPDocumentFlexOther";
    public static final String WPDOCUMENTFLEXOTHER_SERVER_BO_NAME = WPDOCUMENTFLEXOTHER_BO_NAME;
    public static final String WPDOCUMENTFLEXOTHER_INTEGRATION_BO_NAME = "";
    
    // Table Name

    private static final String WPDOCUMENTFLEXOTHER_TABLE_NAME = "document_fo";

    // ODS attributes

    private static final String WPDOCUMENTFLEXOTHER_ODS_ATTR = null;

    // Capabilities

    private static final boolean WPDOCUMENTFLEXOTHER_CAN_HAVE_UDF = true;
    /**
     * Events are off, so no event group is given below.
     */
    private static final boolean WPDOCUMENTFLEXOTHER_SUPPORTS_EVENTS = false;
    private static final String WPDOCUMENTFLEXOTHER_EVENT_GROUP = null;
    private static final boolean WPDOCUMENTFLEXOTHER_REQUIRES_CALENDAR = false;
    private static final boolean WPDOCUMENTFLEXOTHER_USE_NEW_UPDATE_RULES = true;
    
    // Field IDs

    public static final int ID_Id = 0;
    /**
     * Each ID equals the position of its field in the fields array. The key field sits at position
     * 0 to match the primary key index below. Adding or reordering fields means renumbering these.
     */
    public static final int ID_CreateDate = 1;
    public static final int ID_LastUpdateDate = 2;
    public static final int ID_CreateUser = 3;
    public static final int ID_LastUpdateUser = 4;
    
    // Field Names

    public static final String FLD_Id = "Id";
    /**
     * These names become the keys of the name-to-index map, so each must be unique within this
     * class. With a duplicate, only one of the two fields could be found by name.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final String FLD_CreateUser = "CreateUser";
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    
    // For use in find operations
    private static final int WPDOCUMENTFLEXOTHER_PK_FIELD = 0;
    /**
     * -1 names no entry of the fields array. No parent, project or foreign key field is defined
     * for this object.
     */
    private static final int WPDOCUMENTFLEXOTHER_PARENTKEY_FIELD = -1;
    private static final int WPDOCUMENTFLEXOTHER_PROJECT_KEY = -1;
    private static final int WPDOCUMENTFLEXOTHER_FOREIGN_KEY = -1;
    
    // required for create operations
    private static final String[] WPDOCUMENTFLEXOTHER_REQ_FOR_CREATE = {FLD_Id};
    
    // Any BO level filter to record when finding data
    private static final String WPDOCUMENTFLEXOTHER_BOFILTER = null;
    
    // Any joins to be specified -- there are none
    private static final JoinedObjectDef[] WPDOCUMENTFLEXOTHER_JOINEDOBJECTS_DEF = 
    {
    };
    
    // Now define the fields belonging to this Business Object
    // NOTE: The key field must be the first field in the array.

    private static final FieldDef[] WPDOCUMENTFLEXOTHER_FIELDS_DEF = 
    {
        // The primary key field - The key field MUST be the first Field in the array

        new FieldDef(ID_Id ,
                     FLD_Id,
                     "=" + WPDOCUMENTFLEXOTHER_TABLE_NAME + ".doc_id",
                     4006,
                     FieldAccess.None,
                     false,
                     false,
                     null,
                     null),

        new FieldDef(ID_CreateDate ,
                     FLD_CreateDate,
                     "=" + WPDOCUMENTFLEXOTHER_TABLE_NAME + ".create_ts",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),

        new FieldDef(ID_LastUpdateDate ,
                     FLD_LastUpdateDate,
                     "=" + WPDOCUMENTFLEXOTHER_TABLE_NAME + ".update_ts",
                     4001,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null),

        new FieldDef(ID_CreateUser ,
                     FLD_CreateUser,
                     "=" + WPDOCUMENTFLEXOTHER_TABLE_NAME + ".create_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setLengthRanges( null, 255 ),

        new FieldDef(ID_LastUpdateUser ,
                     FLD_LastUpdateUser,
                     "=" + WPDOCUMENTFLEXOTHER_TABLE_NAME + ".update_user",
                     4010,
                     FieldAccess.ReadOnly,
                     false,
                     false,
                     null,
                     null).setLengthRanges( null, 255 )

    };
    
    // Now create indices into the Fields: by name and by integration name
    // NOTE:  Update indexes, if fields added/removed or key index moves.

    private static final Map<String, Integer> WPDOCUMENTFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(WPDOCUMENTFLEXOTHER_FIELDS_DEF);
    /**
     * Both maps are built from the fields array, which must already be set. Static fields
     * initialise in textual order, so these have to stay below it.
     */
    private static final Map<String, Integer> WPDOCUMENTFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(WPDOCUMENTFLEXOTHER_FIELDS_DEF);
    
    // Now we need the cost field names for this BO def.

    private static final Set<String> WPDOCUMENTFLEXOTHER_COST_FIELDS;
    static{
        // Nothing is added, so this object reports no cost fields. The capacity of 5 has no effect
        // on an empty set.
        Set<String> cfs = new HashSet<String>(5);
        // Only this unmodifiable view leaves the block, so the set stays empty and callers cannot
        // add to it.
        WPDOCUMENTFLEXOTHER_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }
    
    // Now create our singleton instance that describes this Business Object
     
    public static final WPDocumentFlexOtherDef WPDOCUMENTFLEXOTHER_DEF = new WPDocumentFlexOtherDef();
      
    /**
     * Return the singleton instance of this definition.
     */
     public static WPDocumentFlexOtherDef getInstance() { return WPDOCUMENTFLEXOTHER_DEF; }
        
     @Override
     public Set<String> getCostFields() {
         // Returns the same shared empty set on every call. Adding to it throws
         // UnsupportedOperationException.
         return WPDOCUMENTFLEXOTHER_COST_FIELDS;
     }
         
    /**
     * Create the singleton BO Definition that represents this class
     */
    private WPDocumentFlexOtherDef()
    {
        // The singleton is created after every other static field, so each array, map and set
        // passed here is already built. If the singleton moved above them, the superclass would
        // receive nulls.
        super(WPDOCUMENTFLEXOTHER_BO_NAME,
     		  WPDOCUMENTFLEXOTHER_SERVER_BO_NAME,
     		  WPDOCUMENTFLEXOTHER_INTEGRATION_BO_NAME,
              WPDOCUMENTFLEXOTHER_TABLE_NAME,
              WPDOCUMENTFLEXOTHER_CAN_HAVE_UDF,
              WPDOCUMENTFLEXOTHER_SUPPORTS_EVENTS,
              WPDOCUMENTFLEXOTHER_PK_FIELD,
              WPDOCUMENTFLEXOTHER_PARENTKEY_FIELD,
              WPDOCUMENTFLEXOTHER_PROJECT_KEY,
              WPDOCUMENTFLEXOTHER_FOREIGN_KEY,
              WPDOCUMENTFLEXOTHER_FIELDS_DEF,
              WPDOCUMENTFLEXOTHER_FIELD_MAP,
              WPDOCUMENTFLEXOTHER_INTEGRATION_FIELD_MAP, 
              WPDOCUMENTFLEXOTHER_JOINEDOBJECTS_DEF,
              WPDOCUMENTFLEXOTHER_REQ_FOR_CREATE,
              WPDOCUMENTFLEXOTHER_BOFILTER,
              WPDOCUMENTFLEXOTHER_REQUIRES_CALENDAR,
              WPDOCUMENTFLEXOTHER_EVENT_GROUP,
              WPDOCUMENTFLEXOTHER_ODS_ATTR,
              WPDOCUMENTFLEXOTHER_USE_NEW_UPDATE_RULES);
    }
    

    @Override
	public boolean getIsFlex()
    {
        // Every instance of this definition reports itself as a flex object.
        return true;
    }
    
    /**
     * Return object string indicating the type of object we are 
     */
    @Override
	public String toString()
    {
        // This is fixed text and does not read the name constant.
        return "BusinessObjectDef[WPDocumentFlexOther]";
    }
}
