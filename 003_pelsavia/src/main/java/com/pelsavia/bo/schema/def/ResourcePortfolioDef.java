package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.enm.PortfolioType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
  * Business object definition for ResourcePortfolio.
  *
  * The Resource Team business object represents a user-defined portfolio of resources.
  */
public class ResourcePortfolioDef extends StaticBusinessObjectDef
{
  /** specifies the serialVersionUID */
  private static final long serialVersionUID = 34890846L; 

  /** identifies standard property set ResourcePortfolio. */
  public static final String RESOURCEPORTFOLIO_BO_NAME = "ResourcePortfolio";
  /**
   * Integration callers see this object as ResourceTeam, while the business object and server
   * names stay ResourcePortfolio.
   */
  public static final String RESOURCEPORTFOLIO_INTEGRATION_BO_NAME = "ResourceTeam";
  public static final String RESOURCEPORTFOLIO_SERVER_BO_NAME = "ResourcePortfolio";
  
  /** table name. */
  private static final String RESOURCEPORTFOLIO_TABLE_NAME = "rfolio";
  
  /** primary ODS name. */
  private static final String RESOURCEPORTFOLIO_ODS_ATTR = null;

  /** field names. */
  public static final String FLD_PortfolioId        = "PortfolioId";
  /**
   * This is the owner of the portfolio, joined to users.user_id. Together with PortfolioName it
   * forms the unique key set in the constructor.
   */
  public static final String FLD_UserId             = "UserId";
  /**
   * This is the only field required for create. It is limited to 40 characters, and integration
   * callers see it as Name and may not send it empty.
   */
  public static final String FLD_PortfolioName      = "PortfolioName";
  public static final String FLD_PortfolioType      = "PortfolioType";
  public static final String FLD_PortfolioDescription     = "PortfolioDescription";
  /**
   * This field is server-only, so it is not offered to clients or integration.
   */
  public static final String FLD_PortfolioData            = "PortfolioData";
  /**
   * This value comes from the joined users table through the User join, not from rfolio, so it is
   * read-only.
   */
  public static final String FLD_UserName                 = "UserName";
  public static final String FLD_AvailabilityType         = "AvailabilityType";
  /**
   * Unlike the column-mapped fields, this field and the next two give a field name rather than an
   * "=table.column" expression as their source.
   */
  public static final String FLD_ResourceList             = "ResourceList";
  public static final String FLD_ResourcePortfolioList    = "ResourcePortfolioList";
  /**
   * This is computed as upper(rfolio_name) and is read-only, so it changes only when PortfolioName
   * changes.
   */
  public static final String FLD_UpperPortfolioName       = "UpperPortfolioName";
  public static final String FLD_CreateDate               = "CreateDate";
  public static final String FLD_LastUpdateDate           = "LastUpdateDate";
  public static final String FLD_CreateUser               = "CreateUser";
  public static final String FLD_LastUpdateUser           = "LastUpdateUser";
       
 /** identifies the index of each field.  Starts with keys. */
  public static final int ID_PortfolioId        = 0;
  /**
   * Each entry in the field array passes its own ID and is listed in this same order, 0 through
   * 14. Keep the IDs, the array and the field names in step when adding or removing a field.
   */
  public static final int ID_UserId             = 1;
  public static final int ID_PortfolioName      = 2;
  public static final int ID_PortfolioType      = 3;
  public static final int ID_PortfolioDescription     = 4;
  public static final int ID_PortfolioData            = 5;
  public static final int ID_UserName                 = 6;
  public static final int ID_AvailabilityType         = 7;
  public static final int ID_ResourceList             = 8;
  public static final int ID_ResourcePortfolioList    = 9;
  public static final int ID_UpperPortfolioName       = 10;
  public static final int ID_CreateDate               = 11;
  public static final int ID_LastUpdateDate           = 12;
  public static final int ID_CreateUser               = 13;
  public static final int ID_LastUpdateUser           = 14;
      
  /** defines whether this object supports UDF. */
  private static final boolean RESOURCEPORTFOLIO_CAN_HAVE_UDF = false;

  /** defines whether this object supports integration events. */
  private static final boolean RESOURCEPORTFOLIO_SUPPORTS_EVENTS = true;

  /** defines the integration group that will be configured to use this object for eventing. */
  private static final String RESOURCEPORTFOLIO_EVENT_GROUP = "Resource";

  /** defines whether this object requires a calendar. */
  private static final boolean RESOURCEPORTFOLIO_REQUIRES_CALENDAR = false;

  /** defines if this object should use the new update rules. */
  private static final boolean RESOURCEPORTFOLIO_USE_NEW_UPDATE_RULES = false;
  
  /** identifies the designated primary key field. */
  private static final int RESOURCEPORTFOLIO_PK_FIELD = ID_PortfolioId;

  /** identifies the designated parent key field. */
  private static final int RESOURCEPORTFOLIO_PARENTKEY_FIELD = -1; // no parent

  /** The index of the project foreign key field, if applicable */
  private static final int RESOURCEPORTFOLIO_PROJECT_KEY = -1;

  /** The index of the foreign key field, if applicable */
  private static final int RESOURCEPORTFOLIO_FOREIGN_KEY = -1;   
 
  /** contains required fields for create. */
  private final static String[] RESOURCEPORTFOLIO_REQ_FOR_CREATE = { FLD_PortfolioName};

  /**
   * No business-object filter is passed to the base definition.
   */
  private final static String RESOURCEPORTFOLIO_BOFILTER = null;

  /** defines object dependencies. */
  private final static JoinedObjectDef[] RESOURCEPORTFOLIO_JOINEDOBJECTS_DEF = new JoinedObjectDef[] { 
    new JoinedObjectDef(null, new String[] {"rfolio.rfolio_id*=rsrfolio.rfolio_id"}, 
      RESOURCEPORTFOLIO_BO_NAME, ID_PortfolioId, "ResourceResourcePortfolio",
      1,
      DeleteMethod.DeleteRow, false, "n"),
    new JoinedObjectDef("User", new String[] {"rfolio.user_id*=users.user_id"}, 
      RESOURCEPORTFOLIO_BO_NAME, ID_UserId, "User", 
      1, DeleteMethod.Nothing, false, "1")
    
  };
   
  /** defines fields for this object. */
  private final static FieldDef RESOURCEPORTFOLIO_FIELDS_DEF[] = {
      
    new FieldDef(ID_PortfolioId, FLD_PortfolioId, "=rfolio.rfolio_id",
          4006, FieldAccess.None, false, true, 
          null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|supportsEventing,true"),
    new FieldDef(ID_UserId, FLD_UserId, "=rfolio.user_id",
          4006, FieldAccess.None, false, false, 
          null, null).setIntegrationAttributes("name,UserObjectId|filterable,true|orderable,true|supportsEventing,true"), 
    new FieldDef(ID_PortfolioName, FLD_PortfolioName, "=rfolio.rfolio_name",
          4010, FieldAccess.None, false, true, 
          null, null)
          .setLengthRanges(null, 40)
          .setIntegrationAttributes("exposed,true|filterable,true|orderable,true"
                                        + "|name,Name|notEmpty,true|supportsEventing,true"),
    new FieldDef(ID_PortfolioType, FLD_PortfolioType, "=rfolio.rfolio_type",
          4011, FieldAccess.None, false, true,
          null, "PortfolioType")
          .setDefaultValue(PortfolioType.getPortfolioType("pt_man").toString(), null)
          .setLengthRanges(null, 20),      
    new FieldDef(ID_PortfolioDescription, FLD_PortfolioDescription, "=rfolio.rfolio_descr",
          4010, FieldAccess.None, false, false,
          null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("filterable,true|orderable,true|name,Description"),
    new FieldDef(ID_PortfolioData, FLD_PortfolioData, "=rfolio.rfolio_data",
          4018, FieldAccess.ServerOnly, false, false,
          null, null),
    new FieldDef(ID_UserName, FLD_UserName, "=users.user_name",
          4010, FieldAccess.ReadOnly, false, false, 
          null, null)
          .setLengthRanges(null, 255)
          .setIntegrationAttributes("filterable,true|orderable,true|name,UserName|access,ReadOnly"),
    new FieldDef(ID_AvailabilityType, FLD_AvailabilityType, "UserId",
          4011, FieldAccess.ReadOnly, false, false, 
          null, "AvailabilityType"),
    new FieldDef(ID_ResourceList, FLD_ResourceList, "PortfolioId",
          4010, FieldAccess.None, false, false, 
          null, null),
    new FieldDef(ID_ResourcePortfolioList, FLD_ResourcePortfolioList, "PortfolioId",
          4010, FieldAccess.ReadOnly, false, false, 
          null, null),
    new FieldDef(ID_UpperPortfolioName, FLD_UpperPortfolioName, "=upper(rfolio.rfolio_name)",
          4010, FieldAccess.ReadOnly, false, false, 
          null, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=rfolio.create_date",
          4001, FieldAccess.ReadOnly, false, false, 
          null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=rfolio.update_date",
          4001, FieldAccess.ReadOnly, false, false,
          null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),  
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=rfolio.create_user",
          4010, FieldAccess.ReadOnly, false, false, 
          null, null).setLengthRanges(null, 255)
          .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=rfolio.update_user",
          4010, FieldAccess.ReadOnly, false, false,
          null, null).setLengthRanges(null, 255)
          .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly")    
  };

  /** holds mapping of field names to index position. */
  private static final Map<String, Integer> RESOURCEPORTFOLIO_FIELD_MAP = buildFieldNameToIndexMap(RESOURCEPORTFOLIO_FIELDS_DEF);
  
  /** holds mapping of integration field names to index position. */
  private static final Map<String, Integer> RESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RESOURCEPORTFOLIO_FIELDS_DEF);

  /**
   * This set stays empty for this object, so no field is treated as a cost field.
   */
  private static final Set<String> RESOURCEPORTFOLIO_COST_FIELDS;
  
  static 
  {
    Set<String> costFields = new HashSet<String>(15);         
    // The set is wrapped as unmodifiable, so callers of getCostFields cannot add to it.
    RESOURCEPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet(costFields);
  }

  /** reference to singleton object. */
  public final static ResourcePortfolioDef RESOURCEPORTFOLIO_DEF = new ResourcePortfolioDef();

  /**
   * Get a reference to the singleton.
   *
   * @return  reference to the def object.
   */
  public static ResourcePortfolioDef getInstance()
  {
    // The constructor is private, so this is the only instance.
    return RESOURCEPORTFOLIO_DEF;
  }

  /*
   * (non-Javadoc)
   * @see com.pelsavia.bo.defs.StaticBusinessObjectDef#getCostFields()
   */
  @Override
  public Set<String> getCostFields() {
    
    // This always returns the same empty, unmodifiable set.
    return RESOURCEPORTFOLIO_COST_FIELDS;
  }
  
  /**
   * Constructs a business object definition.
   */
  private ResourcePortfolioDef()
  {
    // Static fields initialise in source order, so the field array, both maps and the cost-field
    // set are already built when this constructor runs for the singleton declared above. Moving
    // the singleton above any of them would hand null to this call. The unique constraint set
    // after it means one user cannot hold two portfolios with the same PortfolioName.
    super(RESOURCEPORTFOLIO_BO_NAME,  // the name of the bo
          RESOURCEPORTFOLIO_SERVER_BO_NAME, 
          RESOURCEPORTFOLIO_INTEGRATION_BO_NAME,
          RESOURCEPORTFOLIO_TABLE_NAME, // the main table
          RESOURCEPORTFOLIO_USE_NEW_UPDATE_RULES,
          RESOURCEPORTFOLIO_SUPPORTS_EVENTS,
          RESOURCEPORTFOLIO_PK_FIELD, // Identifies primary key bo field index
          RESOURCEPORTFOLIO_PARENTKEY_FIELD, // Identifies parent key bo field index
          RESOURCEPORTFOLIO_PROJECT_KEY, 
          RESOURCEPORTFOLIO_FOREIGN_KEY,                          
          RESOURCEPORTFOLIO_FIELDS_DEF, // the field definitions
          RESOURCEPORTFOLIO_FIELD_MAP, // default field name to field index map
          RESOURCEPORTFOLIO_INTEGRATION_FIELD_MAP, // field name to field index map
          RESOURCEPORTFOLIO_JOINEDOBJECTS_DEF, // the joined bo definitions
          RESOURCEPORTFOLIO_REQ_FOR_CREATE, // required fields for create
          RESOURCEPORTFOLIO_BOFILTER, 
          RESOURCEPORTFOLIO_REQUIRES_CALENDAR,
          RESOURCEPORTFOLIO_EVENT_GROUP,
          RESOURCEPORTFOLIO_ODS_ATTR,
          RESOURCEPORTFOLIO_CAN_HAVE_UDF);
           //col 1 is the LH side of the unique constraint.  col2 is the "exceptions"
          //column list, expressed as a space delimited list of column names, e.g.
          //"Foo Goo Zoo FooGoo".
          m_uniqueConstraints = new UniqueConstraintDef[] {
             new UniqueConstraintDef(this, new int[] {ID_UserId, ID_PortfolioName},"null")
          };        
      
  }

  /**
   * Gets the name of this object.
   *
   * @return  the business object definition name.
   */
  @Override
  public String toString()
  {
    // Only the business object name is included, so every call returns the same text.
    return "BusinessObjectDef[" + RESOURCEPORTFOLIO_BO_NAME + "]";
  }

}
