package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the ProjectSetData business object. Each row of table usropnval holds a
 * project set ID, a data type and a key. It has no joins and lists no fields required for create.
 */
@SuppressWarnings("all")
public class ProjectSetDataDef extends StaticBusinessObjectDef {
  /**
   * Kept fixed so that serialized instances stay compatible; changing it breaks reading forms
   * written earlier.
   */
  private static final long serialVersionUID = 468324203L;
  
  /**
    *  Business Object name.
    */
  public static final String PROJECTSETDATA_BO_NAME = "ProjectSetData";

  /**
    *  Server Business Object name.
    */
  public static final String PROJECTSETDATA_SERVER_BO_NAME = "ProjectSetData";
  
  /**
   * The integration bo name.
   */
  public static final String PROJECTSETDATA_INTEGRATION_BO_NAME = "";
  
  //Table name.
  private static final String PROJECTSETDATA_TABLE_NAME = "usropnval";

  /**
    *  ODS attribute name.
    */
  private static final String PROJECTSETDATA_ODS_ATTR = null;

  /**
    *  Whether objects of this BO can have UDFs.
    */
  private static final boolean PROJECTSETDATA_CAN_HAVE_UDF = false;

  /**
    *  Whether objects of this BO experience events.
    */
  private static final boolean PROJECTSETDATA_SUPPORTS_EVENTS = false;

  /**
    *  Events group name.
    */
  private static final String PROJECTSETDATA_EVENT_GROUP = null;
  
  /**
   * Whether objects of this BO require a calendar.
   */
  private static final boolean PROJECTSETDATA_REQUIRES_CALENDAR = false;
  
  /**
   * Whether objects of this BO use the new update rules.
   */
  private static final boolean PROJECTSETDATA_USE_NEW_UPDATE_RULES = false;
  
  //Implied fields in this class.
  public static final int ID_ProjectSetDataId = 0;
  public static final String FLD_ProjectSetDataId = "ProjectSetDataId";
  /**
   * Indexes 1 to 3 together make up the unique constraint built in the constructor, so renumbering
   * them requires changing that array too.
   */
  public static final int ID_ProjectSetId = 1;
  public static final String FLD_ProjectSetId = "ProjectSetId";
  public static final int ID_ProjectSetDataType = 2;
  /**
   * ProjectSetDataType maps to usropnval.usropn_type with a length range of at most 20. It is the
   * only field here whose last FieldDef argument is set.
   */
  public static final String FLD_ProjectSetDataType = "ProjectSetDataType";
  public static final int ID_ProjectSetDataKey = 3;
  public static final String FLD_ProjectSetDataKey = "ProjectSetDataKey";

  /** primary key field index */
  private static final int PROJECTSETDATA_PK_FIELD = 0;
    
  /** parent key field index */
  private static final int PROJECTSETDATA_PARENTKEY_FIELD = -1;

  /** project key field index */
  private static final int PROJECTSETDATA_PROJECT_KEY = -1;

  /** foreign key field index */
  private static final int PROJECTSETDATA_FOREIGN_KEY = -1;

  //required field names.
  private static final String[] PROJECTSETDATA_REQ_FOR_CREATE = null;

  private static final String PROJECTSETDATA_BOFILTER = null;

  //Joined BOs
  private static final JoinedObjectDef[] PROJECTSETDATA_JOINEDOBJECTS_DEF = {
  };

  //Field definitions.
  private static final FieldDef[] PROJECTSETDATA_FIELDS_DEF = {
      new FieldDef( 0, FLD_ProjectSetDataId, "=usropnval.usropnval_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 1, FLD_ProjectSetId, "=usropnval.user_open_id", 4006,
              FieldAccess.None, false, true, null, null),
      new FieldDef( 2, FLD_ProjectSetDataType, "=usropnval.usropn_type", 4011,
              FieldAccess.None, false, true, null, "ProjectSetDataType").setLengthRanges(null,20),
      new FieldDef( 3, FLD_ProjectSetDataKey, "=usropnval.pk_id", 4006,
              FieldAccess.None, false, true, null, null),
  };

  //The Field Name to Index map.
  private static final Map<String,Integer> PROJECTSETDATA_FIELD_MAP
          = buildFieldNameToIndexMap(PROJECTSETDATA_FIELDS_DEF);

  //The Integration Name to Index map.
  private static final Map<String,Integer> PROJECTSETDATA_INTEGRATION_FIELD_MAP = 
      buildIntegrationFieldNameToIndexMap(PROJECTSETDATA_FIELDS_DEF);

  //The Cost fields set.
  private static final Set<String> PROJECTSETDATA_COST_FIELDS;

  static {
    // Sized for four fields but never filled, so the cost field set is always empty.
    Set<String> cfs = new HashSet<String>(4);
    PROJECTSETDATA_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }
  
  /** Single instance of this class. */
  public static final ProjectSetDataDef PROJECTSETDATA_DEF
          = new ProjectSetDataDef();

  /** Use this instead of the constructor. */
  public static ProjectSetDataDef getInstance() { return PROJECTSETDATA_DEF; }
  
  /**
   * Return the set of fields representing currency.
   * @return unmodifiable set of fields representing currency
   */
  @Override
  public Set<String> getCostFields() {
      return PROJECTSETDATA_COST_FIELDS;
  }

private ProjectSetDataDef() {
    // REQ_FOR_CREATE is passed as null rather than an empty array, and the join array is empty.
    // All constants are already set because DEF is declared after them.
    super(PROJECTSETDATA_BO_NAME, PROJECTSETDATA_SERVER_BO_NAME, PROJECTSETDATA_INTEGRATION_BO_NAME, PROJECTSETDATA_TABLE_NAME,
             false,
             false,
     PROJECTSETDATA_PK_FIELD, 
     PROJECTSETDATA_PARENTKEY_FIELD,
     PROJECTSETDATA_PROJECT_KEY,
     PROJECTSETDATA_FOREIGN_KEY, 
     PROJECTSETDATA_FIELDS_DEF, 
     PROJECTSETDATA_FIELD_MAP, 
     PROJECTSETDATA_INTEGRATION_FIELD_MAP, 
     PROJECTSETDATA_JOINEDOBJECTS_DEF, 
     PROJECTSETDATA_REQ_FOR_CREATE,
     PROJECTSETDATA_BOFILTER,
     false,
     PROJECTSETDATA_EVENT_GROUP,
     PROJECTSETDATA_ODS_ATTR,
     false
      );
   
    //Constraint definitions.
    m_uniqueConstraints = new UniqueConstraintDef[1];

      // ProjectSetId, ProjectSetDataType and ProjectSetDataKey (indexes 1, 2, 3) are declared
      // unique together. The primary key at index 0 is not part of it.
      m_uniqueConstraints[0] = new UniqueConstraintDef (this, new int[] {
        1,
        2,
        3,
      }, "null"
      );

}

@Override
public String toString() { return "BusinessObjectDef[ProjectSetData]"; }
  
}
