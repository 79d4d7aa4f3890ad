/*
 * Builds, once per class load, the single definition of the OBSDictionaryView business object over
 * the viewpref table. A SQL row filter limits this object to preference rows of type
 * OBS_DICTIONARY. The static block fills the names, the required-field list, the joined-object
 * list, the field array, the two lookup maps and the cost set in that order. Only after all of
 * that does it create the instance. The private constructor hands these values to
 * StaticBusinessObjectDef and adds a unique constraint on ViewPrefId. Callers reach the instance
 * through getInstance or the public constant, and getCostFields returns an empty set.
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

public class OBSDictionaryViewDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -267356762L;
  
  //
  // Constant BO Definition related information
  //
  public static final String OBSDICTIONARYVIEW_BO_NAME;
  public static final String OBSDICTIONARYVIEW_SERVER_BO_NAME;
  public static final String OBSDICTIONARYVIEW_INTEGRATION_BO_NAME;
  private static final String OBSDICTIONARYVIEW_TABLE_NAME;
  private static final String OBSDICTIONARYVIEW_ODS_ATTR;
  private static final boolean OBSDICTIONARYVIEW_CAN_HAVE_UDF = false;
  
  private static final boolean OBSDICTIONARYVIEW_SUPPORTS_EVENTS = false;
  private static final String OBSDICTIONARYVIEW_EVENT_GROUP;

  private static final boolean OBSDICTIONARYVIEW_REQUIRES_CALENDAR = false;
  
  private static final boolean OBSDICTIONARYVIEW_USE_NEW_UPDATE_RULES = false;
  
  /**
   * The field's ordinal position for FLD_ViewPrefId.
   */
  public static final int ID_ViewPrefId = 0;
  /**
   * The field name for ViewPrefId.
   */
  public static final String FLD_ViewPrefId;
  /**
   * The field's ordinal position for FLD_OBSDictionaryViewName.
   */
  public static final int ID_OBSDictionaryViewName = 1;
  /**
   * The field name for OBSDictionaryViewName.
   */
  public static final String FLD_OBSDictionaryViewName;
  /**
   * The field's ordinal position for FLD_OBSDictionaryColumns.
   */
  public static final int ID_OBSDictionaryColumns = 2;
  /**
   * The field name for OBSDictionaryColumns.
   */
  public static final String FLD_OBSDictionaryColumns;
  /**
   * The field's ordinal position for FLD_ViewPrefType.
   */
  public static final int ID_ViewPrefType = 3;
  /**
   * The field name for ViewPrefType.
   */
  public static final String FLD_ViewPrefType;
  /**
   * The field's ordinal position for FLD_UserId.
   */
  public static final int ID_UserId = 4;
  /**
   * The field name for UserId.
   */
  public static final String FLD_UserId;
  
  /**
   * The primary key is field 0, ViewPrefId. The three keys set to -1 point at no field, since the
   * valid field indexes here run from 0 to 4.
   */
  private static final int OBSDICTIONARYVIEW_PK_FIELD                = ID_ViewPrefId;
  private static final int OBSDICTIONARYVIEW_PARENTKEY_FIELD         = -1;
  private static final int OBSDICTIONARYVIEW_PROJECT_KEY             = -1;
  private static final int OBSDICTIONARYVIEW_FOREIGN_KEY             = -1;

  private static final String[] OBSDICTIONARYVIEW_REQ_FOR_CREATE;

  /**
   * This is a raw SQL condition on the viewpref table. Its literal matches the ViewPrefType
   * default set in the field array, so a record left at that default satisfies the filter.
   */
  private static final String OBSDICTIONARYVIEW_BOFILTER = "viewpref.view_pref_type='OBS_DICTIONARY'";

  private static final JoinedObjectDef[] OBSDICTIONARYVIEW_JOINEDOBJECTS_DEF;

  private static final FieldDef[] OBSDICTIONARYVIEW_FIELDS_DEF;
  
  private static final Map<String, Integer> OBSDICTIONARYVIEW_FIELD_MAP;

  private static final Map<String, Integer> OBSDICTIONARYVIEW_INTEGRATION_FIELD_MAP;

  private static final Set<String> OBSDICTIONARYVIEW_COST_FIELDS;
  
  
  
  /**
   * Cached instance.
   */
  public static final OBSDictionaryViewDef OBSDICTIONARYVIEW_DEF;

  // ********************************************************************
  // Initialize class.
  // ********************************************************************
  static
  {
    //
    // Initialize Constant Information

    //
    OBSDICTIONARYVIEW_BO_NAME = "OBSDictionaryView";
    
    OBSDICTIONARYVIEW_INTEGRATION_BO_NAME = "";
    
    // The server-side name reuses the business object name, OBSDictionaryView.
    OBSDICTIONARYVIEW_SERVER_BO_NAME = OBSDICTIONARYVIEW_BO_NAME;

    OBSDICTIONARYVIEW_TABLE_NAME = "viewpref";
    
    OBSDICTIONARYVIEW_ODS_ATTR = null;
    
    OBSDICTIONARYVIEW_EVENT_GROUP = null;

    //
    // Static field name initialization.
    //
    FLD_ViewPrefId = "ViewPrefId";
    FLD_OBSDictionaryViewName = "OBSDictionaryViewName";
    FLD_OBSDictionaryColumns = "OBSDictionaryColumns";
    FLD_ViewPrefType = "ViewPrefType";
    FLD_UserId = "UserId";

    // UserId is the only field listed as required on create.
    OBSDICTIONARYVIEW_REQ_FOR_CREATE = new String[]
      { FLD_UserId };

    // The single join, named OBSDictionary, pairs viewpref.view_pref_id with
    // vwprefuser.view_pref_id. It is tied to this object's field ID_ViewPrefId and is given
    // DeleteMethod.Nothing.
    OBSDICTIONARYVIEW_JOINEDOBJECTS_DEF =
      new JoinedObjectDef[]
      {
        new JoinedObjectDef( "OBSDictionary", new String[]
          { "viewpref.view_pref_id*=vwprefuser.view_pref_id" },
          OBSDICTIONARYVIEW_BO_NAME, 0, 
          "OBSDictionaryView", 
          ID_ViewPrefId,
          DeleteMethod.Nothing, false, 
          "n")
      };

    // Entries appear in ID order 0 to 4, so each ID_ constant equals its element's position in
    // this array. Both maps below are built from this finished array. OBSDictionaryColumns names
    // the field ViewPrefId as its expression instead of a viewpref column.
    OBSDICTIONARYVIEW_FIELDS_DEF = new FieldDef[]
    {
      new FieldDef( ID_ViewPrefId, FLD_ViewPrefId,
        "=viewpref.view_pref_id", 
        4006, FieldAccess.None, false, true,
        null, null),
      
      new FieldDef( ID_OBSDictionaryViewName, FLD_OBSDictionaryViewName,
        "=viewpref.view_pref_name", 
        4010, FieldAccess.None, false, true,
        null, null).setDefaultValue(
        "OBSDictionaryView_Default", null),
      
      new FieldDef( ID_OBSDictionaryColumns, FLD_OBSDictionaryColumns,
        "ViewPrefId", 
        4010, FieldAccess.None, false, false,
        null, null),
      
      new FieldDef( ID_ViewPrefType, FLD_ViewPrefType,
        "=viewpref.view_pref_type", 
        4010, FieldAccess.None, false, true,
        null, null).setDefaultValue(
        "OBS_DICTIONARY", null),
      
      new FieldDef( ID_UserId, FLD_UserId,
        "=viewpref.user_id", 
        4006, FieldAccess.None, false, false,
        null, null),
      
    };

    // This map is built only after every FieldDef is in the array. The integration map on the next
    // statement reads the same array.
    OBSDICTIONARYVIEW_FIELD_MAP =
      buildFieldNameToIndexMap(OBSDICTIONARYVIEW_FIELDS_DEF);

    OBSDICTIONARYVIEW_INTEGRATION_FIELD_MAP =
      buildIntegrationFieldNameToIndexMap(OBSDICTIONARYVIEW_FIELDS_DEF);
    
    // No field is ever added, so getCostFields returns an empty, unmodifiable set. The capacity of
    // 5 only sizes the backing HashSet.
    Set<String> cfs = new HashSet<String>(5);
    OBSDICTIONARYVIEW_COST_FIELDS = Collections.unmodifiableSet(cfs);

    //
    // The instance.
    //
    OBSDICTIONARYVIEW_DEF = new OBSDictionaryViewDef();
  }
  
  // ********************************************************************
  // Constructor.
  // ********************************************************************
  private OBSDictionaryViewDef()
  {
    // Arguments follow the superclass constructor's parameter order. Every static value passed
    // here is already set, because the static block creates the instance only after assigning all
    // of them.
    super(

    OBSDICTIONARYVIEW_BO_NAME,

    OBSDICTIONARYVIEW_SERVER_BO_NAME,

    OBSDICTIONARYVIEW_INTEGRATION_BO_NAME,

    OBSDICTIONARYVIEW_TABLE_NAME,

    // boolean canHaveUDF
    OBSDICTIONARYVIEW_CAN_HAVE_UDF,

    // boolean supportsEvents
    OBSDICTIONARYVIEW_SUPPORTS_EVENTS,

    OBSDICTIONARYVIEW_PK_FIELD,

    OBSDICTIONARYVIEW_PARENTKEY_FIELD,

    OBSDICTIONARYVIEW_PROJECT_KEY,

    OBSDICTIONARYVIEW_FOREIGN_KEY,

    OBSDICTIONARYVIEW_FIELDS_DEF,

    OBSDICTIONARYVIEW_FIELD_MAP,

    OBSDICTIONARYVIEW_INTEGRATION_FIELD_MAP,
    
    OBSDICTIONARYVIEW_JOINEDOBJECTS_DEF,

    OBSDICTIONARYVIEW_REQ_FOR_CREATE,

    OBSDICTIONARYVIEW_BOFILTER,

    // boolean requires calendar
    OBSDICTIONARYVIEW_REQUIRES_CALENDAR,

    // String event group
    OBSDICTIONARYVIEW_EVENT_GROUP,
    
    // String ods attribute
    OBSDICTIONARYVIEW_ODS_ATTR,
    
    // boolean use new update rules
    OBSDICTIONARYVIEW_USE_NEW_UPDATE_RULES);

    //
    // Unique Constraints
    //
    m_uniqueConstraints = new UniqueConstraintDef[] {
      new UniqueConstraintDef(this, new int[] { ID_ViewPrefId }, "null")};

  }// Constructor

  /**
   * Public accessor method.
   * 
   * @return The singleton
   */
  public static OBSDictionaryViewDef getInstance()
  {
    // Returns the one instance created at the end of the static block. Outside code cannot call
    // the private constructor directly.
    return OBSDICTIONARYVIEW_DEF;
  }
  
  /**
   * Returns the set of fields that represent costs.
   */
  @Override
  public Set<String> getCostFields() 
  {
    return OBSDICTIONARYVIEW_COST_FIELDS;
  }

  @Override
  public String toString()
  {
    // For example, this yields BusinessObjectDef[OBSDictionaryView].
    return "BusinessObjectDef[" + OBSDICTIONARYVIEW_BO_NAME + "]";
  }
}
