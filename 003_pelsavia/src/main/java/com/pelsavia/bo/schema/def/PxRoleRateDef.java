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
 * Business object defintion for PxRoleRate
 * </p>
 * 
 * @see com.pelsavia.bo.defs.StaticBusinessObjectDef
 */
@SuppressWarnings("all")
public class PxRoleRateDef extends StaticBusinessObjectDef
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -1543056730L;

  /**
   * The client business object name
   */
  public static final String PXROLERATE_BO_NAME = "PxRoleRate";
  /**
   * The server business object name
   */
  public static final String PXROLERATE_SERVER_BO_NAME = "PxRoleRate";

  /**
   * The integration business object name
   */
  public static final String PXROLERATE_INTEGRATION_BO_NAME = "";

  /**
   * The main table name for this business object
   */
  private static final String PXROLERATE_TABLE_NAME = "roleratex";
  

  /**
   * The ODS input tag for analytics data
   */
  private static final String PXROLERATE_ODS_ATTR = null;

  /**
   * Indicates whether this business object can have UDF values
   */
  private static final boolean PXROLERATE_CAN_HAVE_UDF = false;

  /**
   * Indicates whether this business object can have EVENT fields
   */
  private static final boolean PXROLERATE_SUPPORTS_EVENTS = false;

  /**
   * group name for the event fields of this object shall be same as the object
   * name if this object supports events.
   */
  private static final String PXROLERATE_EVENT_GROUP = null;
  
 
  /**
   * Indicates whether a Calendar is required for this object.
   */
  private static final boolean PXROLERATE_REQUIRES_CALENDAR = false;

  /**
   * Indicates whether this object uses new update rules.
   */
  private static final boolean PXROLERATE_USE_NEW_UPDATE_RULES = false;

  /**
   * Field name static constants and field IDs
   */
  

  /**
   * Role Rate Id
   */
  public static final int ID_RoleRateId = 0;
  /** Field identifier */
  public static final String FLD_RoleRateId = "RoleRateId";


  /**
   * Role Name
   */
  public static final int ID_RoleName= 1;
  /** Field identifier */
  public static final String FLD_RoleName= "RoleName";


  /**
   * Role ID
   */
  public static final int ID_RoleShortName= 2;
  /** Field identifier */
  public static final String FLD_RoleShortName= "RoleShortName";


  /**
   * Create Date
   */
  public static final int ID_CreateDate= 3;
  /** Field identifier */
  public static final String FLD_CreateDate= "CreateDate";


  /**
   * Last Update Date
   */
  public static final int ID_LastUpdateDate= 4;
  /** Field identifier */
  public static final String FLD_LastUpdateDate= "LastUpdateDate";


  /**
   * The primary key field used by this field set.
   */
  private static final int PXROLERATE_PK_FIELD = 0;

  /**
   * The parent key field used by this field set.
   */
  private static final int PXROLERATE_PARENTKEY_FIELD = -1;

  /**
   * The fieldId of the project object's primary key.
   */
  private static final int PXROLERATE_PROJECT_KEY = -1;

  /**
   * The fieldId of the foreign key in this business object.
   */
  private static final int PXROLERATE_FOREIGN_KEY = -1;

  /**
   * required fields that must be set on a create make this defaulted to null
   */
  private static final String[] PXROLERATE_REQ_FOR_CREATE = null; 

  /**
   * specifies bo-level filters for the object.
   *
   */
  private static final String PXROLERATE_BOFILTER = null;
 
  /**
   * JoinedObjectDefs that are "joined" in to this StaticBusinessObjectDef.
   */
  private static final JoinedObjectDef[] PXROLERATE_JOINEDOBJECTS_DEF =
       new JoinedObjectDef[0];

  /**
   * Field definitions for StaticBusinessObjectDef.
   */
  private static final FieldDef[] PXROLERATE_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(
        ID_RoleRateId,
        FLD_RoleRateId,
        "=roleratex.role_rate_id",
        0x00000FA6,
        FieldAccess.None,
        false, false,
        null,
        null
        ),			
            
    new FieldDef(
        ID_RoleName,
        FLD_RoleName,
        "=roleratex.rolename",
        0x00000FAA,
        FieldAccess.None,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_RoleShortName,
        FLD_RoleShortName,
        "=roleratex.roleid",
        0x00000FAA,
        FieldAccess.None,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_CreateDate,
        FLD_CreateDate,
        "=roleratex.create_date",
        0x00000FA1,
        FieldAccess.ReadOnly,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_LastUpdateDate,
        FLD_LastUpdateDate,
        "=roleratex.update_date",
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
  private static final Map<String, Integer> PXROLERATE_FIELD_MAP =
       buildFieldNameToIndexMap(PXROLERATE_FIELDS_DEF);

  /**
   * Map of integration field names to field indices.
   */
  private static final Map<String, Integer>
       PXROLERATE_INTEGRATION_FIELD_MAP =
       buildIntegrationFieldNameToIndexMap(PXROLERATE_FIELDS_DEF);  

    /**
     * Indicates which fields represent currency or budget values (i.e.: those
     * values that can be changed or reset by changing the project currency).
     */
    private static final Set<String> PXROLERATE_COST_FIELDS;
    /**
     * Static initializers run in textual order, so this block completes before PXROLERATE_DEF is
     * constructed further down.
     */
    static
    {
        // Nothing is added, so the set stays empty and no field of this object is treated as a
        // cost field. The capacity of 5 only sizes the backing table.
        final HashSet<String> cfs = new HashSet<String>(5);
        // The wrapper rejects add and remove with UnsupportedOperationException. The raw set is
        // not reachable anywhere else, so the contents cannot change after class initialization.
        PXROLERATE_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same shared empty set on every call, never null. Callers must copy it before
        // modifying.
        return PXROLERATE_COST_FIELDS;
    }
    
  /**
   * Returns the global read-only definition
   */
  public static PxRoleRateDef getInstance()
  {
    // Every call returns the same instance. This relies on PXROLERATE_DEF being declared after all
    // the arrays and maps its constructor reads.
    return PXROLERATE_DEF;
  }
  
  /**
   * Creates the definition for the PxRoleRate object. The
   * constructor is private; only the shared instance is created.
   */
  private PxRoleRateDef()
  {
    // Arguments are positional, and several neighbours share a type (the booleans and the four key
    // ints), so a swap still compiles. Keep this order matching the superclass constructor. PK
    // field 0 is ID_RoleRateId. The parent, project and foreign keys are -1, which matches no
    // field ID here, since IDs run 0 to 4 and equal their positions in the field array.
    // FIELDS_DEF, FIELD_MAP, INTEGRATION_FIELD_MAP and JOINEDOBJECTS_DEF are not compile-time
    // constants. If PXROLERATE_DEF were declared above them, they would still be null when this
    // call runs.
    super(PXROLERATE_BO_NAME,
          PXROLERATE_SERVER_BO_NAME,
          PXROLERATE_INTEGRATION_BO_NAME,
          PXROLERATE_TABLE_NAME,
          PXROLERATE_CAN_HAVE_UDF,
          PXROLERATE_SUPPORTS_EVENTS,
          PXROLERATE_PK_FIELD,
          PXROLERATE_PARENTKEY_FIELD,
          PXROLERATE_PROJECT_KEY,
          PXROLERATE_FOREIGN_KEY,
          PXROLERATE_FIELDS_DEF,
          PXROLERATE_FIELD_MAP,
          PXROLERATE_INTEGRATION_FIELD_MAP,
          PXROLERATE_JOINEDOBJECTS_DEF,
          PXROLERATE_REQ_FOR_CREATE,
          PXROLERATE_BOFILTER, PXROLERATE_REQUIRES_CALENDAR,
          PXROLERATE_EVENT_GROUP, PXROLERATE_ODS_ATTR,
          PXROLERATE_USE_NEW_UPDATE_RULES
      );
  }

  /**
   * The shared global read-only definition.
   */
  public static final PxRoleRateDef PXROLERATE_DEF =
       new PxRoleRateDef();

  /**
   * @return a String that represents the value of this object.
   */
  public String toString()
  {
    // Uses the client name only, giving "BusinessObjectDef[PxRoleRate]".
    return "BusinessObjectDef[" + PXROLERATE_BO_NAME + "]";
  }
}
