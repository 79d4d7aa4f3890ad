/*
 * Client-side record of actual units and cost for an assignment within a financial period, bound
 * to the AssignmentPeriodActual definition. Constructors attach that definition to a session and,
 * optionally, an existing ObjectId. Setters write by numeric position through setValue, and
 * getters read through FLD_ constants of the definition. Resource type and the create and update
 * audit fields have getters but no setters, so they can only be read through this class. All
 * accessors are deprecated and pass values, including costs and dates, as Strings.
 */
package com.pelsavia.bo.schema.client;

public class AssignmentPeriodActual extends com.pelsavia.bo.base.client.BusinessObject implements java.io.Serializable
{
  /**
   * Fixed stream version for java.io.Serializable. Altering it stops older serialized instances
   * from deserializing.
   */
  private static final long serialVersionUID = -98141515604910L;

  /* Construction */

  public AssignmentPeriodActual(com.pelsavia.bo.base.PSessionCommands session) throws com.pelsavia.PhoenixException
  {
    // Null object id, where the two-argument constructor supplies one; both bind the same
    // definition.
    super(session, com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, null);
  }

  public AssignmentPeriodActual()
  {
    // Passes nothing to the superclass, so no session or definition is bound by this constructor.
    super();
  }

  public AssignmentPeriodActual(com.pelsavia.bo.base.PSessionCommands session, com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException
  {
    super(session, com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, objID);
  }

  public static String addIconFieldNames(String fields) throws com.pelsavia.PhoenixException
  {
    // Delegates to the shared BusinessObject helper with this class's definition and returns its
    // result.
    return com.pelsavia.bo.base.client.BusinessObject.addIconFieldNames(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, fields);
  }

  /* Setter Methods */

  @Deprecated
  public void setFinancialPeriodId(String financialPeriodId) throws com.pelsavia.PhoenixException
  {
    // Numeric positions here and the FLD_ constants in the getters must both match the definition
    // for a set value to read back.
    setValue(0, financialPeriodId);
  }

  @Deprecated
  public void setAssignmentId(String assignmentId) throws com.pelsavia.PhoenixException
  {
    setValue(1, assignmentId);
  }

  @Deprecated
  public void setActivityId(String activityId) throws com.pelsavia.PhoenixException
  {
    setValue(2, activityId);
  }

  @Deprecated
  public void setFinancialPeriodStartDate(String financialPeriodStartDate) throws com.pelsavia.PhoenixException
  {
    // Start and end dates of the period are separate text fields, and their order is not checked
    // here.
    setValue(3, financialPeriodStartDate);
  }

  @Deprecated
  public void setFinancialPeriodEndDate(String financialPeriodEndDate) throws com.pelsavia.PhoenixException
  {
    setValue(4, financialPeriodEndDate);
  }

  @Deprecated
  public void setFinancialPeriodTemplateId(String financialPeriodTemplateId) throws com.pelsavia.PhoenixException
  {
    setValue(5, financialPeriodTemplateId);
  }

  @Deprecated
  public void setProjectId(String projectId) throws com.pelsavia.PhoenixException
  {
    setValue(6, projectId);
  }

  @Deprecated
  public void setWbsId(String wbsId) throws com.pelsavia.PhoenixException
  {
    setValue(7, wbsId);
  }

  @Deprecated
  public void setActualUnits(String actualUnits) throws com.pelsavia.PhoenixException
  {
    // Skips position 8; no setter in this class writes it.
    setValue(9, actualUnits);
  }

  @Deprecated
  public void setActualCost(String actualCost) throws com.pelsavia.PhoenixException
  {
    // Cost is passed as text such as "125.50", with no rounding or currency handling here.
    setValue(10, actualCost);
  }

  @Deprecated
  public void setIsBaseline(String isBaseline) throws com.pelsavia.PhoenixException
  {
    // Positions 11 to 14 are skipped; 15 is the highest written.
    setValue(15, isBaseline);
  }



  /* Getter Methods */

  @Deprecated
  public String getFinancialPeriodId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_FinancialPeriodId);
  }

  @Deprecated
  public String getAssignmentId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_AssignmentId);
  }

  @Deprecated
  public String getActivityId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_ActivityId);
  }

  @Deprecated
  public String getFinancialPeriodStartDate() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_FinancialPeriodStartDate);
  }

  @Deprecated
  public String getFinancialPeriodEndDate() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_FinancialPeriodEndDate);
  }

  @Deprecated
  public String getFinancialPeriodTemplateId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_FinancialPeriodTemplateId);
  }

  @Deprecated
  public String getProjectId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_ProjectId);
  }

  @Deprecated
  public String getWbsId() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_WbsId);
  }

  @Deprecated
  public String getResourceType() throws com.pelsavia.PhoenixException
  {
    // Read-only through this class: there is no setResourceType.
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_ResourceType);
  }

  @Deprecated
  public String getActualUnits() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_ActualUnits);
  }

  @Deprecated
  public String getActualCost() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_ActualCost);
  }

  @Deprecated
  public String getCreateDate() throws com.pelsavia.PhoenixException
  {
    // This getter and the three audit getters after it have no setters here, so these values come
    // only from the object's existing data.
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_CreateDate);
  }

  @Deprecated
  public String getLastUpdateDate() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser() throws com.pelsavia.PhoenixException
  {
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_LastUpdateUser);
  }

  @Deprecated
  public String getIsBaseline() throws com.pelsavia.PhoenixException
  {
    // Returns the flag as stored text, the same String that setIsBaseline wrote.
    return getValue(com.pelsavia.bo.schema.def.AssignmentPeriodActualDef.FLD_IsBaseline);
  }



}
