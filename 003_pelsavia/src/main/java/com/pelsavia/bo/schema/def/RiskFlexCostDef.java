/*
 * Describes RiskFlexCost as static metadata over the risk_fc table: five fields, an id plus
 * creation and update stamps, with name lookup maps built from them. The constants are initialised
 * in textual order and passed to a private constructor whose single instance is shared via
 * RISKFLEXCOST_DEF and getInstance. getIsFlex reports the object as flex, and its cost-field set
 * is empty.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RiskFlexCostDef
  extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = 127025L;
  
  public static final String RISKFLEXCOST_BO_NAME = "RiskFlexCost";
  public static final String RISKFLEXCOST_SERVER_BO_NAME = "RiskFlexCost";
  public static final String RISKFLEXCOST_INTEGRATION_BO_NAME = "";
  private static final String RISKFLEXCOST_TABLE_NAME = "risk_fc";
  private static final String RISKFLEXCOST_ODS_ATTR = null;
  private static final boolean RISKFLEXCOST_CAN_HAVE_UDF = true;
  private static final boolean RISKFLEXCOST_SUPPORTS_EVENTS = false;
  private static final String RISKFLEXCOST_EVENT_GROUP = null;
  private static final boolean RISKFLEXCOST_REQUIRES_CALENDAR = false;
  private static final boolean RISKFLEXCOST_USE_NEW_UPDATE_RULES = true;
  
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
  
  private static final int RISKFLEXCOST_PK_FIELD = ID_Id;
  
  private static final int RISKFLEXCOST_PARENTKEY_FIELD = -1;
  private static final int RISKFLEXCOST_PROJECT_KEY = -1;
  private static final int RISKFLEXCOST_FOREIGN_KEY = -1;
  /**
   * Id is the only field name listed as required for create; the array reaches the superclass
   * through the constructor.
   */
  private static final String[] RISKFLEXCOST_REQ_FOR_CREATE = { FLD_Id };
  


















  private static final String RISKFLEXCOST_BOFILTER = null;
  
  private static final JoinedObjectDef[] RISKFLEXCOST_JOINEDOBJECTS_DEF = new JoinedObjectDef[0];
  


  /**
   * Entries run in ID order 0 to 4, so each ID_ constant equals its entry's index; Id is the only
   * field with FieldAccess.None. The chained setLengthRanges call must return a FieldDef, because
   * its result is what the array stores, and it gives both user fields the range null and 255.
   */
  private static final FieldDef[] RISKFLEXCOST_FIELDS_DEF = {
    new FieldDef(ID_Id, FLD_Id, "=risk_fc.risk_id", 
      4006, FieldAccess.None, false, false, null, null), 
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=risk_fc.create_ts", 
      4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=risk_fc.update_ts", 
      4001, FieldAccess.ReadOnly, false, false, null, null), 
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=risk_fc.create_user", 
      4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, Integer.valueOf(255)), 
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=risk_fc.update_user", 
      4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, Integer.valueOf(255)) };
  

  /**
   * Built from the field array declared just above; this order must be kept so the maps see a
   * filled array rather than null.
   */
  private static final Map<String, Integer> RISKFLEXCOST_FIELD_MAP = buildFieldNameToIndexMap(RISKFLEXCOST_FIELDS_DEF);
  private static final Map<String, Integer> RISKFLEXCOST_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(RISKFLEXCOST_FIELDS_DEF);
  
  private static final Set<String> RISKFLEXCOST_COST_FIELDS;
  static
  {
    // Immutable and empty, so getCostFields never yields a cost field and callers cannot change
    // the set.
    RISKFLEXCOST_COST_FIELDS = Collections.<String>emptySet();
  }
  




  /**
   * Declared after the arrays, maps and cost-field set so all of them are assigned when the
   * constructor reads them.
   */
  public static final RiskFlexCostDef RISKFLEXCOST_DEF = new RiskFlexCostDef();
  
  public static RiskFlexCostDef getInstance()
  {
    return RISKFLEXCOST_DEF;
  }
  
  public Set<String> getCostFields()
  {
    return RISKFLEXCOST_COST_FIELDS;
  }
  
  /**
   * Private, leaving RISKFLEXCOST_DEF as the only instance; ID_Id is passed as the key field
   * alongside the array that requires Id for create.
   */
  private RiskFlexCostDef()
  {
    super(RISKFLEXCOST_BO_NAME, RISKFLEXCOST_SERVER_BO_NAME, RISKFLEXCOST_INTEGRATION_BO_NAME, RISKFLEXCOST_TABLE_NAME, 
      true, 
      false, 
      ID_Id, 
      -1, 
      -1, 
      -1, 
      RISKFLEXCOST_FIELDS_DEF, 
      RISKFLEXCOST_FIELD_MAP, 
      RISKFLEXCOST_INTEGRATION_FIELD_MAP, 
      RISKFLEXCOST_JOINEDOBJECTS_DEF, 
      RISKFLEXCOST_REQ_FOR_CREATE, 
      RISKFLEXCOST_BOFILTER, 
      false, 
      RISKFLEXCOST_EVENT_GROUP, 
      RISKFLEXCOST_ODS_ATTR, 
      true);
  }
  



  /**
   * Returns true for this definition regardless of any field or constructor argument.
   */
  public boolean getIsFlex()
  {
    return true;
  }
  
  /**
   * Fixed label naming the object type, independent of any state.
   */
  public String toString()
  {
    return "BusinessObjectDef[RiskFlexCost]";
  }
}
