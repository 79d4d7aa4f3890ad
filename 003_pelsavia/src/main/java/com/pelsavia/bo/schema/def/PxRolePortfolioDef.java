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
 * <p>
 * Business object defintion for PxRolePortfolio
 * </p>
 * 
 * @see com.pelsavia.bo.defs.StaticBusinessObjectDef
 */
@SuppressWarnings("all")
public class PxRolePortfolioDef extends StaticBusinessObjectDef
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -409313038L;

  /**
   * The client business object name
   */
  public static final String PXROLEPORTFOLIO_BO_NAME = "PxRolePortfolio";
  /**
   * The server business object name
   */
  public static final String PXROLEPORTFOLIO_SERVER_BO_NAME = "PxRolePortfolio";

  /**
   * The integration business object name
   */
  public static final String PXROLEPORTFOLIO_INTEGRATION_BO_NAME = "";

  /**
   * The main table name for this business object
   */
  private static final String PXROLEPORTFOLIO_TABLE_NAME = "rlfoliox";
  

  /**
   * The ODS input tag for analytics data
   */
  private static final String PXROLEPORTFOLIO_ODS_ATTR = null;

  /**
   * Indicates whether this business object can have UDF values
   */
  private static final boolean PXROLEPORTFOLIO_CAN_HAVE_UDF = false;

  /**
   * Indicates whether this business object can have EVENT fields
   */
  private static final boolean PXROLEPORTFOLIO_SUPPORTS_EVENTS = false;

  /**
   * group name for the event fields of this object shall be same as the object
   * name if this object supports events.
   */
  private static final String PXROLEPORTFOLIO_EVENT_GROUP = null;
  
 
  /**
   * Indicates whether a Calendar is required for this object.
   */
  private static final boolean PXROLEPORTFOLIO_REQUIRES_CALENDAR = false;

  /**
   * Indicates whether this object uses new update rules.
   */
  private static final boolean PXROLEPORTFOLIO_USE_NEW_UPDATE_RULES = false;

  /**
   * Field name static constants and field IDs
   */
  

  /**
   * Portfolio Id
   */
  public static final int ID_PortfolioId = 0;
  /** Field identifier */
  public static final String FLD_PortfolioId = "PortfolioId";


  /**
   * User Name
   */
  public static final int ID_UserName= 1;
  /** Field identifier */
  public static final String FLD_UserName= "UserName";


  /**
   * Create Date
   */
  public static final int ID_CreateDate= 2;
  /** Field identifier */
  public static final String FLD_CreateDate= "CreateDate";


  /**
   * Last Update Date
   */
  public static final int ID_LastUpdateDate= 3;
  /** Field identifier */
  public static final String FLD_LastUpdateDate= "LastUpdateDate";


  /**
   * The primary key field used by this field set.
   */
  private static final int PXROLEPORTFOLIO_PK_FIELD = 0;

  /**
   * The parent key field used by this field set.
   */
  private static final int PXROLEPORTFOLIO_PARENTKEY_FIELD = -1;

  /**
   * The fieldId of the project object's primary key.
   */
  private static final int PXROLEPORTFOLIO_PROJECT_KEY = -1;

  /**
   * The fieldId of the foreign key in this business object.
   */
  private static final int PXROLEPORTFOLIO_FOREIGN_KEY = -1;

  /**
   * required fields that must be set on a create make this defaulted to null
   */
  private static final String[] PXROLEPORTFOLIO_REQ_FOR_CREATE = null; 

  /**
   * specifies bo-level filters for the object.
   *
   */
  private static final String PXROLEPORTFOLIO_BOFILTER = null;
 
  /**
   * JoinedObjectDefs that are "joined" in to this StaticBusinessObjectDef.
   */
  private static final JoinedObjectDef[] PXROLEPORTFOLIO_JOINEDOBJECTS_DEF =
       new JoinedObjectDef[0];

  /**
   * Field definitions for StaticBusinessObjectDef.
   */
  private static final FieldDef[] PXROLEPORTFOLIO_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(
        ID_PortfolioId,
        FLD_PortfolioId,
        "=rlfoliox.rlfolio_id",
        0x00000FA6,
        FieldAccess.None,
        false, false,
        null,
        null
        ),			
            
    new FieldDef(
        ID_UserName,
        FLD_UserName,
        "=rlfoliox.username",
        0x00000FAA,
        FieldAccess.None,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_CreateDate,
        FLD_CreateDate,
        "=rlfoliox.create_date",
        0x00000FA1,
        FieldAccess.ReadOnly,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_LastUpdateDate,
        FLD_LastUpdateDate,
        "=rlfoliox.update_date",
        0x00000FA1,
        FieldAccess.ReadOnly,
        false, false,
        null,
        null
        )
  };

  /**
   * Map of field names to field indices.
   */
  private static final Map<String, Integer> PXROLEPORTFOLIO_FIELD_MAP =
       buildFieldNameToIndexMap(PXROLEPORTFOLIO_FIELDS_DEF);

  /**
   * Map of integration field names to field indices.
   */
  private static final Map<String, Integer>
       PXROLEPORTFOLIO_INTEGRATION_FIELD_MAP =
       buildIntegrationFieldNameToIndexMap(PXROLEPORTFOLIO_FIELDS_DEF);  

    /**
     * Indicates which fields represent currency or budget values (i.e.: those
     * values that can be changed or reset by changing the project currency).
     */
    private static final Set<String> PXROLEPORTFOLIO_COST_FIELDS;
    /**
     * Static initializers run in textual order, so this block completes before PXROLEPORTFOLIO_DEF
     * is constructed further down.
     */
    static
    {
        // Nothing is added, so the set stays empty and no field of this object is treated as a
        // cost field. The capacity only sizes the backing table.
        final HashSet<String> cfs = new HashSet<String>(4);
        // The wrapper rejects add and remove with UnsupportedOperationException. The raw set is
        // not reachable anywhere else, so the contents cannot change after class initialization.
        PXROLEPORTFOLIO_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same shared empty set on every call, never null. Callers must copy it before
        // modifying.
        return PXROLEPORTFOLIO_COST_FIELDS;
    }
    
  /**
   * Returns the global read-only definition
   */
  public static PxRolePortfolioDef getInstance()
  {
    // Every call returns the same instance. This relies on PXROLEPORTFOLIO_DEF being declared
    // after all the arrays and maps its constructor reads.
    return PXROLEPORTFOLIO_DEF;
  }
  
  /**
   * Creates the definition for the PxRolePortfolio object. The
   * constructor is private; only the shared instance is created.
   */
  private PxRolePortfolioDef()
  {
    // Arguments are positional, and several neighbours share a type (the booleans and the four key
    // ints), so a swap still compiles. Keep this order matching the superclass constructor. PK
    // field 0 is ID_PortfolioId. The other three keys are -1, which matches no field ID here,
    // since IDs run 0 to 3 and equal their positions in the field array. FIELDS_DEF, FIELD_MAP,
    // INTEGRATION_FIELD_MAP and JOINEDOBJECTS_DEF are not compile-time constants. If
    // PXROLEPORTFOLIO_DEF were declared above them, they would still be null when this call runs.
    super(PXROLEPORTFOLIO_BO_NAME,
          PXROLEPORTFOLIO_SERVER_BO_NAME,
          PXROLEPORTFOLIO_INTEGRATION_BO_NAME,
          PXROLEPORTFOLIO_TABLE_NAME,
          PXROLEPORTFOLIO_CAN_HAVE_UDF,
          PXROLEPORTFOLIO_SUPPORTS_EVENTS,
          PXROLEPORTFOLIO_PK_FIELD,
          PXROLEPORTFOLIO_PARENTKEY_FIELD,
          PXROLEPORTFOLIO_PROJECT_KEY,
          PXROLEPORTFOLIO_FOREIGN_KEY,
          PXROLEPORTFOLIO_FIELDS_DEF,
          PXROLEPORTFOLIO_FIELD_MAP,
          PXROLEPORTFOLIO_INTEGRATION_FIELD_MAP,
          PXROLEPORTFOLIO_JOINEDOBJECTS_DEF,
          PXROLEPORTFOLIO_REQ_FOR_CREATE,
          PXROLEPORTFOLIO_BOFILTER, PXROLEPORTFOLIO_REQUIRES_CALENDAR,
          PXROLEPORTFOLIO_EVENT_GROUP, PXROLEPORTFOLIO_ODS_ATTR,
          PXROLEPORTFOLIO_USE_NEW_UPDATE_RULES
      );
  }

  /**
   * The shared global read-only definition.
   */
  public static final PxRolePortfolioDef PXROLEPORTFOLIO_DEF =
       new PxRolePortfolioDef();

  /**
   * @return a String that represents the value of this object.
   */
  public String toString()
  {
    // Uses the client name only, giving "BusinessObjectDef[PxRolePortfolio]".
    return "BusinessObjectDef[" + PXROLEPORTFOLIO_BO_NAME + "]";
  }
}
