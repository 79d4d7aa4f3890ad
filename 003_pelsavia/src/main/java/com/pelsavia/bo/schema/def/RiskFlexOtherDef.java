/*
 * Describes RiskFlexOther as static metadata over the risk_fo table, mirroring RiskFlexCostDef
 * field for field: an id plus creation and update stamps, with name lookup maps derived from them.
 * Constants initialise in textual order and feed a private constructor, whose single instance is
 * shared through RISKFLEXOTHER_DEF and getInstance. getIsFlex reports the object as flex, and no
 * cost fields are defined.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RiskFlexOtherDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 127025L;
  
  public static final String RISKFLEXOTHER_BO_NAME = "RiskFlexOther";
  public static final String RISKFLEXOTHER_SERVER_BO_NAME = "RiskFlexOther";
  public static final String RISKFLEXOTHER_INTEGRATION_BO_NAME = "";
  private static final String RISKFLEXOTHER_TABLE_NAME = "risk_fo";
  private static final String RISKFLEXOTHER_ODS_ATTR = null;
  private static final boolean RISKFLEXOTHER_CAN_HAVE_UDF = true;
  private static final boolean RISKFLEXOTHER_SUPPORTS_EVENTS = false;
  private static final String RISKFLEXOTHER_EVENT_GROUP = null;
  private static final boolean RISKFLEXOTHER_REQUIRES_CALENDAR = false;
  private static final boolean RISKFLEXOTHER_USE_NEW_UPDATE_RULES = true;
  
  public static final int ID_Id = 0;
  public static final String FLD_Id = "Id";
  
  public static final int ID_CreateDate = 1;
  public static final String FLD_CreateDate = "CreateDate";
  
  public static final int ID_LastUpdateDate = 2;
  public static final String FLD_LastUpdateDate = "LastUpdateDate";
  
  public static final int ID_CreateUser = 3;
  public static final String FLD_CreateUser = "CreateUser";
  
  public static final int ID_LastUpdateUser = 4;
  public static final String FLD_LastUpdateUser = "LastUpdateUser";
  
  private static final int RISKFLEXOTHER_PK_FIELD = ID_Id;
  
  private static final int RISKFLEXOTHER_PARENTKEY_FIELD = -1;
  private static final int RISKFLEXOTHER_PROJECT_KEY = -1;
  private static final int RISKFLEXOTHER_FOREIGN_KEY = -1;
  /**
   * Lists Id as the sole field name required for create; the constructor hands this array to the
   * superclass.
   */
  private static final String[] RISKFLEXOTHER_REQ_FOR_CREATE = { FLD_Id };
  


















  private static final String RISKFLEXOTHER_BOFILTER = null;
  
  private static final JoinedObjectDef[] RISKFLEXOTHER_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  


  /**
   * Listed in ID order 0 to 4, so each ID_ constant is its entry's index here; only Id uses
   * FieldAccess.None. setLengthRanges is chained onto the two user fields with null and 255, and
   * its return value is what the array holds, so it must yield the FieldDef.
   */
  private static final FieldDef[] RISKFLEXOTHER_FIELDS_DEF = {
    new FieldDef(ID_Id, FLD_Id, "=risk_fo.risk_id", 
      4006, FieldAccess.None, false, false, null, null), 
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=risk_fo.create_ts", 
      4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=risk_fo.update_ts", 
      4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=risk_fo.create_user", 
      4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, Integer.valueOf(255)), 
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=risk_fo.update_user", 
      4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, Integer.valueOf(255)) };
  

  /**
   * Derived from the field array above; declaring these first would pass null into the builders
   * during class initialisation.
   */
  private static final Map<String, Integer> RISKFLEXOTHER_FIELD_MAP = buildFieldNameToIndexMap(RISKFLEXOTHER_FIELDS_DEF);
  private static final Map<String, Integer> RISKFLEXOTHER_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISKFLEXOTHER_FIELDS_DEF);
  
  private static final Set<String> RISKFLEXOTHER_COST_FIELDS;
  static
  {
    // An immutable empty set, so getCostFields always returns no names and rejects additions.
    RISKFLEXOTHER_COST_FIELDS = Collections.<String>emptySet();
  }
  




  /**
   * Must come after the arrays, maps and cost-field set, since the constructor passes them on and
   * they would otherwise still be null.
   */
  public static final RiskFlexOtherDef RISKFLEXOTHER_DEF = new RiskFlexOtherDef();
  
  public static RiskFlexOtherDef getInstance()
  {
    return RISKFLEXOTHER_DEF;
  }
  
  public Set<String> getCostFields()
  {
    return RISKFLEXOTHER_COST_FIELDS;
  }
  
  /**
   * Private, so RISKFLEXOTHER_DEF remains the only instance; ID_Id is given as the key field with
   * the field array and its two maps.
   */
  private RiskFlexOtherDef()
  {
    super(RISKFLEXOTHER_BO_NAME, RISKFLEXOTHER_SERVER_BO_NAME, RISKFLEXOTHER_INTEGRATION_BO_NAME, RISKFLEXOTHER_TABLE_NAME, 
      true, 
      false, 
      ID_Id, 
      -1, 
      -1, 
      -1, 
      RISKFLEXOTHER_FIELDS_DEF, 
      RISKFLEXOTHER_FIELD_MAP, 
      RISKFLEXOTHER_INTEGRATION_FIELD_MAP, 
      RISKFLEXOTHER_JOINEDOBJECTS_DEF, 
      RISKFLEXOTHER_REQ_FOR_CREATE, 
      RISKFLEXOTHER_BOFILTER, 
      false, 
      RISKFLEXOTHER_EVENT_GROUP, 
      RISKFLEXOTHER_ODS_ATTR, 
      true);
  }
  



  /**
   * Returns true for every call, independent of fields or state.
   */
  public boolean getIsFlex()
  {
    return true;
  }
  
  /**
   * Fixed label naming the object type, the same on every call.
   */
  public String toString()
  {
    return "BusinessObjectDef[RiskFlexOther]";
  }
}
