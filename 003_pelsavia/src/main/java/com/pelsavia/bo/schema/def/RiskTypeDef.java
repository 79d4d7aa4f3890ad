/*
 * Describes the RiskType business object as static metadata: its table, eight fields with columns
 * and integration attributes, keys, and the rules for creating rows. The constants feed
 * RISKTYPE_FIELDS_DEF, and the name map and integration-name map are both built from that array.
 * All of it goes to the StaticBusinessObjectDef constructor when the single shared instance is
 * built during class initialization. After that call the constructor adds a sequence-number
 * definition over the parent key and sequence fields, and a unique constraint on the name. Callers
 * reach the definition through getInstance or RISKTYPE_DEF and address fields by the public ID and
 * FLD constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  BO definition class for the RiskType BO.
 */
public class RiskTypeDef
    extends StaticBusinessObjectDef
  {
     // Version Id
    private static final long serialVersionUID = 1815853246L;
    
    //-------------------------------------------------------------------------
    // General Static Data
    //-------------------------------------------------------------------------
    public static final String RISKTYPE_BO_NAME = "RiskType";
    /**
     * The server name equals the BO name, but the integration name differs, so integration callers
     * see this object as RiskCategory and its fields under the integration names set in the field
     * array, such as Name for RiskTypeName.
     */
    public static final String RISKTYPE_SERVER_BO_NAME = "RiskType";
    public static final String RISKTYPE_INTEGRATION_BO_NAME = "RiskCategory";
    private static final String RISKTYPE_TABLE_NAME = "risktype";
    /**
     * Uses the same comma-separated key,value form as each part of the fields' integration
     * attribute strings.
     */
    private static final String RISKTYPE_ODS_ATTR = "name,RiskType";
    private static final boolean RISKTYPE_CAN_HAVE_UDF = false;
    /**
     * Events are switched on for this object, and three fields, RiskTypeId, RiskTypeName and
     * ParentRiskTypeId, carry supportsEventing,true in their integration attributes.
     */
    private static final boolean RISKTYPE_SUPPORTS_EVENTS = true;
    private static final String RISKTYPE_EVENT_GROUP = "Risk";
    private static final boolean RISKTYPE_REQUIRES_CALENDAR = false;
    private static final boolean RISKTYPE_USE_NEW_UPDATE_RULES = false;
    
    //-------------------------------------------------------------------------
    // Field IDs and Names
    //-------------------------------------------------------------------------
    public static final int ID_RiskTypeId = 0;
    /**
     * Each ID equals the position of its FieldDef in RISKTYPE_FIELDS_DEF, 0 through 7, so changing
     * an ID means reordering that array to match. RiskTypeId reads column risktype.risk_type_id
     * and is exposed to integration as ObjectId with notNull true.
     */
    public static final String FLD_RiskTypeId = "RiskTypeId";
    public static final int ID_SequenceNumber = 1;
    /**
     * Read from risktype.seq_num. The constructor pairs this field with ParentRiskTypeId in the
     * SequenceNumberDef.
     */
    public static final String FLD_SequenceNumber = "SequenceNumber";
    public static final int ID_RiskTypeName = 2;
    /**
     * Read from risktype.risk_type, with setLengthRanges(1, 40) and notEmpty,true. It is the only
     * field required on create and the only field in the unique constraint set in the constructor.
     */
    public static final String FLD_RiskTypeName = "RiskTypeName";
    public static final int ID_ParentRiskTypeId = 3;
    /**
     * Exposed to integration as ParentObjectId with notNull,false, so a row need not have a
     * parent.
     */
    public static final String FLD_ParentRiskTypeId = "ParentRiskTypeId";
    public static final int ID_CreateDate = 4;
    /**
     * This field and the three after it are ReadOnly both as FieldAccess and in their integration
     * access attribute. The two user fields get setLengthRanges(null, 255): no lower bound is
     * given, and the upper bound is 255.
     */
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 5;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 6;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 7;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CurrentProjectCount = "CurrentProjectCount";
    /**
     * None of these names has an ID constant or an entry in RISKTYPE_FIELDS_DEF, and both field
     * maps are built from that array.
     */
    public static final String FLD_LastUsedDate = "LastUsedDate";
    public static final String FLD_OldProjectCount = "OldProjectCount";
    public static final String FLD_SelectColumn = "SelectColumn";
    public static final String FLD_Used = "Used";
    
    //-------------------------------------------------------------------------
    // Relationship Constants
    //-------------------------------------------------------------------------
    // Key Fields.
    private static final int RISKTYPE_PK_FIELD = ID_RiskTypeId;
    
    /**
     * The parent key is a column of this same risktype table, so a risk type's parent is another
     * risk type.
     */
    private static final int RISKTYPE_PARENTKEY_FIELD = ID_ParentRiskTypeId;
    
    // This is not Project managed
    private static final int RISKTYPE_PROJECT_KEY = -1;
    /**
     * Field IDs start at 0, so -1 matches no field and marks this key as unused.
     */
    private static final int RISKTYPE_FOREIGN_KEY = -1;
    
    //-------------------------------------------------------------------------
    // Bo Creation requirements and filter
    //-------------------------------------------------------------------------
    // Required fields for creating the BO.
    private static final String[] RISKTYPE_REQ_FOR_CREATE = {
         
        FLD_RiskTypeName,
    };
    
    private static final String RISKTYPE_BOFILTER = null;
    //-------------------------------------------------------------------------
    // Joined Objects 
    //-------------------------------------------------------------------------
    
    private static final JoinedObjectDef[] RISKTYPE_JOINEDOBJECTS_DEF = 
    {
    };
    
    
    //-------------------------------------------------------------------------
    // Array of Field Definitions (order is significant).
    //-------------------------------------------------------------------------
    private static final FieldDef[] RISKTYPE_FIELDS_DEF = 
    {
           
         new FieldDef(ID_RiskTypeId, FLD_RiskTypeId, 
                      "=risktype.risk_type_id",
                       4006, 
                       FieldAccess.None, 
                       false,
                       false
                           , null
                           , null
                           ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|notNull,true|supportsEventing,true"),
          
         new FieldDef(ID_SequenceNumber, FLD_SequenceNumber, 
                      "=risktype.seq_num",
                       4007, 
                       FieldAccess.None, 
                       false,
                       true
                           , null
                           , null
                           ).setIntegrationAttributes("filterable,true|orderable,true|name,SequenceNumber"),
          
         new FieldDef(ID_RiskTypeName, FLD_RiskTypeName, 
                      "=risktype.risk_type",
                       4010, 
                       FieldAccess.None, 
                       false,
                       true
                           , null
                           , null
                           ).setLengthRanges(1, 40).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
          
         new FieldDef(ID_ParentRiskTypeId, FLD_ParentRiskTypeId, 
                      "=risktype.parent_risk_type_id",
                       4006, 
                       FieldAccess.None, 
                       false,
                       false
                           , null
                           , null
                           ).setIntegrationAttributes("filterable,true|orderable,true|name,ParentObjectId|notNull,false|supportsEventing,true"),
          
         new FieldDef(ID_CreateDate, FLD_CreateDate, 
                      "=risktype.create_date",
                       4001, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
          
         new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, 
                      "=risktype.update_date",
                       4001, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
          
         new FieldDef(ID_CreateUser, FLD_CreateUser, 
                      "=risktype.create_user",
                       4010, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
          
         new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, 
                      "=risktype.update_user",
                       4010, 
                       FieldAccess.ReadOnly, 
                       false,
                       false
                           , null
                           , null
                           ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    };
 
    //-------------------------------------------------------------------------
    // Map from field name to field ID.
    //-------------------------------------------------------------------------
    private static final Map<String, Integer> RISKTYPE_FIELD_MAP = 
        buildFieldNameToIndexMap(RISKTYPE_FIELDS_DEF);

   //-------------------------------------------------------------------------
    // Map from integration attribute field name to field ID.
    //-------------------------------------------------------------------------
    private static final Map<String, Integer> RISKTYPE_INTEGRATION_FIELD_MAP = 
    buildIntegrationFieldNameToIndexMap(RISKTYPE_FIELDS_DEF);
    
    /**
     * Assigned only in the static block below. Static initializers run in textual order, so that
     * block runs after RISKTYPE_DEF has been constructed.
     */
    private static final Set<String> RISKTYPE_COST_FIELDS;
    
    /**
     * Declared after the field array and both maps, so they are already set when the constructor
     * passes them on. Moving this line above them would hand the constructor nulls, because static
     * fields are initialized in textual order.
     */
    public static final RiskTypeDef RISKTYPE_DEF = new RiskTypeDef();
    
    /**
     * Fills no entries, so the set that is wrapped is empty. Any cost field would have to be added
     * to cfs before it is wrapped.
     */
    static
    {
        // this BO has no cost fields
        Set<String> cfs = new HashSet<String>(8);
                
        // The unmodifiable wrapper lets getCostFields return the shared set directly, since
        // callers cannot change it.
        RISKTYPE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }       
        
    /**
     * Private, so RISKTYPE_DEF stays the only instance; it is built once, during class
     * initialization.
     */
    private RiskTypeDef() 
    {
        // The argument order must match the base constructor's parameters. Several neighbours
        // share a type (the int keys, the booleans, the Strings), so a swapped pair would still
        // compile.
        super(
            RISKTYPE_BO_NAME, 
            RISKTYPE_SERVER_BO_NAME, 
            RISKTYPE_INTEGRATION_BO_NAME, 
            RISKTYPE_TABLE_NAME,
            RISKTYPE_CAN_HAVE_UDF,
            RISKTYPE_SUPPORTS_EVENTS,
            RISKTYPE_PK_FIELD,
            RISKTYPE_PARENTKEY_FIELD,
            RISKTYPE_PROJECT_KEY,
            RISKTYPE_FOREIGN_KEY,
            RISKTYPE_FIELDS_DEF,
            RISKTYPE_FIELD_MAP,
            RISKTYPE_INTEGRATION_FIELD_MAP,
            RISKTYPE_JOINEDOBJECTS_DEF,
            RISKTYPE_REQ_FOR_CREATE,
            RISKTYPE_BOFILTER,
            RISKTYPE_REQUIRES_CALENDAR,
            RISKTYPE_EVENT_GROUP,
            RISKTYPE_ODS_ATTR,
            RISKTYPE_USE_NEW_UPDATE_RULES);
        // Set after super returns, so the base constructor runs without it. The array lists
        // ParentRiskTypeId (3) first and SequenceNumber (1) second.
        m_sequenceNumber = new SequenceNumberDef(this, new int[] {ID_ParentRiskTypeId, ID_SequenceNumber} );
        // One constraint, covering RiskTypeName alone.
        m_uniqueConstraints = new UniqueConstraintDef[]
            {
                new UniqueConstraintDef(this,
                                        new int[] {
                                      ID_RiskTypeName}, 
                                      "null")
            };         
    }

    /**
     * Returns the same object as RISKTYPE_DEF, built when the class is initialized.
     */
    public static RiskTypeDef getInstance() { return RISKTYPE_DEF; }
    
    //-------------------------------------------------------------------------
    // BusinessObjectDef implementation/override
    //-------------------------------------------------------------------------
    public String toString() { return "BusinessObjectDef[RiskType]"; }
    /**
     * Returns the shared unmodifiable set without copying it; it is empty for this object.
     */
    public Set<String> getCostFields() { return RISKTYPE_COST_FIELDS; }   
  }
