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
 * Business object defintion for PxTimesheet
 * </p>
 * 
 * @see com.pelsavia.bo.defs.StaticBusinessObjectDef
 */
@SuppressWarnings("all")
public class PxTimesheetDef extends StaticBusinessObjectDef
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -1876025137L;

  /**
   * The client business object name
   */
  public static final String PXTIMESHEET_BO_NAME = "PxTimesheet";
  /**
   * The server business object name
   */
  public static final String PXTIMESHEET_SERVER_BO_NAME = "PxTimesheet";

  /**
   * The integration business object name
   */
  public static final String PXTIMESHEET_INTEGRATION_BO_NAME = "";

  /**
   * The main table name for this business object
   */
  private static final String PXTIMESHEET_TABLE_NAME = "timeshtx";
  

  /**
   * The ODS input tag for analytics data
   */
  private static final String PXTIMESHEET_ODS_ATTR = null;

  /**
   * Indicates whether this business object can have UDF values
   */
  private static final boolean PXTIMESHEET_CAN_HAVE_UDF = false;

  /**
   * Indicates whether this business object can have EVENT fields
   */
  private static final boolean PXTIMESHEET_SUPPORTS_EVENTS = false;

  /**
   * group name for the event fields of this object shall be same as the object
   * name if this object supports events.
   */
  private static final String PXTIMESHEET_EVENT_GROUP = null;
  
 
  /**
   * Indicates whether a Calendar is required for this object.
   */
  private static final boolean PXTIMESHEET_REQUIRES_CALENDAR = false;

  /**
   * Indicates whether this object uses new update rules.
   */
  private static final boolean PXTIMESHEET_USE_NEW_UPDATE_RULES = false;

  /**
   * Field name static constants and field IDs
   */
  

  /**
   * Timesheet PK Id
   */
  public static final int ID_TimesheetPKId = 0;
  /** Field identifier */
  public static final String FLD_TimesheetPKId = "TimesheetPKId";


  /**
   * Resource Name
   */
  public static final int ID_ResourceName= 1;
  /** Field identifier */
  public static final String FLD_ResourceName= "ResourceName";


  /**
   * Resource ID
   */
  public static final int ID_ResourceShortName= 2;
  /** Field identifier */
  public static final String FLD_ResourceShortName= "ResourceShortName";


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
  // Timesheet and resource ids, the key columns the timesheet writer binds.
  public static final int ID_ResourceId = 5;
  public static final String FLD_ResourceId = "ResourceId";
  public static final int ID_TimeSheetId = 6;
  public static final String FLD_TimeSheetId = "TimeSheetId";


  /**
   * The primary key field used by this field set.
   */
  private static final int PXTIMESHEET_PK_FIELD = 0;

  /**
   * The parent key field used by this field set.
   */
  private static final int PXTIMESHEET_PARENTKEY_FIELD = -1;

  /**
   * The fieldId of the project object's primary key.
   */
  private static final int PXTIMESHEET_PROJECT_KEY = -1;

  /**
   * The fieldId of the foreign key in this business object.
   */
  private static final int PXTIMESHEET_FOREIGN_KEY = -1;

  /**
   * required fields that must be set on a create make this defaulted to null
   */
  private static final String[] PXTIMESHEET_REQ_FOR_CREATE = null; 

  /**
   * specifies bo-level filters for the object.
   *
   */
  private static final String PXTIMESHEET_BOFILTER = null;
 
  /**
   * JoinedObjectDefs that are "joined" in to this StaticBusinessObjectDef.
   */
  private static final JoinedObjectDef[] PXTIMESHEET_JOINEDOBJECTS_DEF =
       new JoinedObjectDef[0];

  /**
   * Field definitions for StaticBusinessObjectDef.
   */
  private static final FieldDef[] PXTIMESHEET_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(
        ID_TimesheetPKId,
        FLD_TimesheetPKId,
        "=timeshtx.timesht_id",
        0x00000FA6,
        FieldAccess.None,
        false, true,
        null,
        null
        ),			
            
    new FieldDef(
        ID_ResourceName,
        FLD_ResourceName,
        "=timeshtx.resourcename",
        0x00000FAA,
        FieldAccess.None,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_ResourceShortName,
        FLD_ResourceShortName,
        "=timeshtx.resourceid",
        0x00000FAA,
        FieldAccess.None,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_CreateDate,
        FLD_CreateDate,
        "=timeshtx.create_date",
        0x00000FA1,
        FieldAccess.ReadOnly,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_LastUpdateDate,
        FLD_LastUpdateDate,
        "=timeshtx.update_date",
        0x00000FA1,
        FieldAccess.ReadOnly,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_ResourceId,
        FLD_ResourceId,
        "=timeshtx.rsrc_id",
        0x00000FA6,
        FieldAccess.None,
        false, false,
        null,
        null
        ),

    new FieldDef(
        ID_TimeSheetId,
        FLD_TimeSheetId,
        "=timeshtx.ts_id",
        0x00000FA6,
        FieldAccess.None,
        false, false,
        null,
        null
        )
  };

  /**
   * Map of field names to field indices.
   */
  private static final Map<String, Integer> PXTIMESHEET_FIELD_MAP =
       buildFieldNameToIndexMap(PXTIMESHEET_FIELDS_DEF);

  /**
   * Map of integration field names to field indices.
   */
  private static final Map<String, Integer>
       PXTIMESHEET_INTEGRATION_FIELD_MAP =
       buildIntegrationFieldNameToIndexMap(PXTIMESHEET_FIELDS_DEF);  

    /**
     * Indicates which fields represent currency or budget values (i.e.: those
     * values that can be changed or reset by changing the project currency).
     */
    private static final Set<String> PXTIMESHEET_COST_FIELDS;
    /**
     * Static initializers run in textual order, so this block completes before PXTIMESHEET_DEF is
     * constructed further down.
     */
    static
    {
        // Nothing is added, so the set stays empty and no field of this object is treated as a
        // cost field. The capacity of 5 only sizes the backing table.
        final HashSet<String> cfs = new HashSet<String>(5);
        // The wrapper rejects add and remove with UnsupportedOperationException. The raw set is
        // not reachable anywhere else, so the contents cannot change after class initialization.
        PXTIMESHEET_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the same shared empty set on every call, never null. Callers must copy it before
        // modifying.
        return PXTIMESHEET_COST_FIELDS;
    }
    
  /**
   * Returns the global read-only definition
   */
  public static PxTimesheetDef getInstance()
  {
    // Every call returns the same instance. This relies on PXTIMESHEET_DEF being declared after
    // all the arrays and maps its constructor reads.
    return PXTIMESHEET_DEF;
  }
  
  /**
   * Creates the definition for the PxTimesheet object. The
   * constructor is private; only the shared instance is created.
   */
  private PxTimesheetDef()
  {
    // Arguments are positional, and several neighbours share a type (the booleans and the four key
    // ints), so a swap still compiles. Keep this order matching the superclass constructor. PK
    // field 0 is ID_TimesheetPKId. The parent, project and foreign keys are -1, which matches no
    // field ID here, since IDs run 0 to 6 and equal their positions in the field array.
    // FIELDS_DEF, FIELD_MAP, INTEGRATION_FIELD_MAP and JOINEDOBJECTS_DEF are not compile-time
    // constants. If PXTIMESHEET_DEF were declared above them, they would still be null when this
    // call runs.
    super(PXTIMESHEET_BO_NAME,
          PXTIMESHEET_SERVER_BO_NAME,
          PXTIMESHEET_INTEGRATION_BO_NAME,
          PXTIMESHEET_TABLE_NAME,
          PXTIMESHEET_CAN_HAVE_UDF,
          PXTIMESHEET_SUPPORTS_EVENTS,
          PXTIMESHEET_PK_FIELD,
          PXTIMESHEET_PARENTKEY_FIELD,
          PXTIMESHEET_PROJECT_KEY,
          PXTIMESHEET_FOREIGN_KEY,
          PXTIMESHEET_FIELDS_DEF,
          PXTIMESHEET_FIELD_MAP,
          PXTIMESHEET_INTEGRATION_FIELD_MAP,
          PXTIMESHEET_JOINEDOBJECTS_DEF,
          PXTIMESHEET_REQ_FOR_CREATE,
          PXTIMESHEET_BOFILTER, PXTIMESHEET_REQUIRES_CALENDAR,
          PXTIMESHEET_EVENT_GROUP, PXTIMESHEET_ODS_ATTR,
          PXTIMESHEET_USE_NEW_UPDATE_RULES
      );
  }

  /**
   * The shared global read-only definition.
   */
  public static final PxTimesheetDef PXTIMESHEET_DEF =
       new PxTimesheetDef();

  /**
   * @return a String that represents the value of this object.
   */
  public String toString()
  {
    // Uses the client name only, giving "BusinessObjectDef[PxTimesheet]".
    return "BusinessObjectDef[" + PXTIMESHEET_BO_NAME + "]";
  }
}
