package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object backed by the STEPUSERDEFINEDVALUEUPDATE definition.
 */
public class StepUserDefinedValueUpdate extends BusinessObject implements Serializable
{
  /**
   * Changing this value makes previously serialized instances fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 6532835038556552221L;

  /**
   * Instantiates a new business object without an ObjectId.
   *
   * @param session a PSessionCommands object
   */
  public StepUserDefinedValueUpdate(PSessionCommands session) throws PhoenixException
  {
    // Passing a null ObjectId produces an object with no database row behind it. Use the
    // two-argument constructor to bind to an existing row.
    super(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, null);

  }

  /**
   * empty constructor
   */
  public StepUserDefinedValueUpdate()
  {
  }

  /**
   * Instantiates a business object for the database table row identified by the specified ObjectId.
   *
   * @param session a PSessionCommands object
   * @param objID   An ObjectID object corresponding to the ID of a database table row
   */
  public StepUserDefinedValueUpdate(PSessionCommands session, ObjectId objID) throws
    PhoenixException
  {
    // objID picks the row this object represents. The definition constant is the same one used by
    // every other constructor and by addIconFieldNames, so all instances share one field layout.
    super(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, objID);

  }

  /**
   * Calls the BusinessObject method of the same name with the STEPUSERDEFINEDVALUEUPDATE_DEF definition.
   *
   * @param selectClause the field names to extend with icon field names
   * @return the field names returned by BusinessObject.addIconFieldNames for this definition
   */
  public static String addIconFieldNames(String selectClause) throws PhoenixException
  {
    // Static, so no session or instance is needed. The definition is fixed to this class's, which
    // keeps callers from pairing a select clause with another business object's fields.
    return BusinessObject.addIconFieldNames(StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF,
                                            selectClause);
  }

  /**
   * Sets the value of the TransactionId field
   */
  @Deprecated
  public void setTransactionId(String value) throws PhoenixException
  {
    // Setters address fields by position in the definition, while getters use the FLD_ constants.
    // Each index must stay in step with the field order in StepUserDefinedValueUpdateDef, or a
    // setter will silently write into a different field.
    this.setValue(0, value);
  }

  /**
   * Sets the value of the UDFTypeId field
   */
  @Deprecated
  public void setUDFTypeId(String value) throws PhoenixException
  {
    // Index 1 sits next to TransactionId at 0. Inserting a field into the definition ahead of this
    // position shifts every later setter index.
    this.setValue(1, value);
  }

  /**
   * Sets the value of the ForeignKeyId field
   */
  @Deprecated
  public void setForeignKeyId(String value) throws PhoenixException
  {
    this.setValue(2, value);
  }

  /**
   * Sets the value of the UDFDataType field
   */
  @Deprecated
  public void setUDFDataType(String value) throws PhoenixException
  {
    // Index 3 is skipped here. Nothing in this class sets that position, and the same holds for
    // the other gaps in the sequence.
    this.setValue(4, value);
  }

  /**
   * Sets the value of the ProjectId field
   */
  @Deprecated
  public void setProjectId(String value) throws PhoenixException
  {
    // The jump from 4 to 7 leaves positions 5 and 6 without setters. ActivityId and StepName
    // appear here only as getters.
    this.setValue(7, value);
  }

  /**
   * Sets the value of the ApprovalStatus field
   */
  @Deprecated
  public void setApprovalStatus(String value) throws PhoenixException
  {
    // Positions 8 and 9 have no setter. WbsId and TransactionDate have getters only.
    this.setValue(10, value);
  }

  /**
   * Sets the value of the OverrideUdfText field
   */
  @Deprecated
  public void setOverrideUdfText(String value) throws PhoenixException
  {
    this.setValue(11, value);
  }

  /**
   * Sets the value of the OverrideUDFRAGType field
   */
  @Deprecated
  public void setOverrideUDFRAGType(String value) throws PhoenixException
  {
    this.setValue(12, value);
  }

  /**
   * Sets the value of the PendingUdfText field
   */
  @Deprecated
  public void setPendingUdfText(String value) throws PhoenixException
  {
    this.setValue(13, value);
  }

  /**
   * Sets the value of the PendingUDFRAGType field
   */
  @Deprecated
  public void setPendingUDFRAGType(String value) throws PhoenixException
  {
    this.setValue(14, value);
  }

  /**
   * Sets the value of the OverrideUdfStartDate field
   */
  @Deprecated
  public void setOverrideUdfStartDate(String value) throws PhoenixException
  {
    // Date fields are passed as Strings. Any format rules are applied by setValue, not here.
    this.setValue(15, value);
  }

  /**
   * Sets the value of the PendingUdfStartDate field
   */
  @Deprecated
  public void setPendingUdfStartDate(String value) throws PhoenixException
  {
    this.setValue(16, value);
  }

  /**
   * Sets the value of the OverrideUdfEndDate field
   */
  @Deprecated
  public void setOverrideUdfEndDate(String value) throws PhoenixException
  {
    this.setValue(17, value);
  }

  /**
   * Sets the value of the PendingUdfEndDate field
   */
  @Deprecated
  public void setPendingUdfEndDate(String value) throws PhoenixException
  {
    this.setValue(18, value);
  }

  /**
   * Sets the value of the OverrideUdfCodeId field
   */
  @Deprecated
  public void setOverrideUdfCodeId(String value) throws PhoenixException
  {
    this.setValue(19, value);
  }

  /**
   * Sets the value of the PendingUdfCodeId field
   */
  @Deprecated
  public void setPendingUdfCodeId(String value) throws PhoenixException
  {
    this.setValue(20, value);
  }

  /**
   * Sets the value of the OverrideUdfNumber field
   */
  @Deprecated
  public void setOverrideUdfNumber(String value) throws PhoenixException
  {
    this.setValue(21, value);
  }

  /**
   * Sets the value of the PendingUdfNumber field
   */
  @Deprecated
  public void setPendingUdfNumber(String value) throws PhoenixException
  {
    // Number, integer and cost values are passed as Strings. Conversion happens in setValue, not
    // in this class.
    this.setValue(22, value);
  }

  /**
   * Sets the value of the OverrideUdfInteger field
   */
  @Deprecated
  public void setOverrideUdfInteger(String value) throws PhoenixException
  {
    this.setValue(23, value);
  }

  /**
   * Sets the value of the PendingUdfInteger field
   */
  @Deprecated
  public void setPendingUdfInteger(String value) throws PhoenixException
  {
    this.setValue(24, value);
  }

  /**
   * Sets the value of the OverrideUdfCost field
   */
  @Deprecated
  public void setOverrideUdfCost(String value) throws PhoenixException
  {
    this.setValue(25, value);
  }

  /**
   * Sets the value of the PendingUdfCost field
   */
  @Deprecated
  public void setPendingUdfCost(String value) throws PhoenixException
  {
    this.setValue(26, value);
  }

  /**
   * Sets the value of the ApprovalUserId field
   */
  @Deprecated
  public void setApprovalUserId(String value) throws PhoenixException
  {
    // The jump from 26 to 31 leaves four positions without setters. The RequestUser fields are
    // exposed only through getters.
    this.setValue(31, value);
  }

  /**
   * Sets the value of the ApprovalUserName field
   */
  @Deprecated
  public void setApprovalUserName(String value) throws PhoenixException
  {
    this.setValue(32, value);
  }

  /**
   * Sets the value of the ApprovalDate field
   */
  @Deprecated
  public void setApprovalDate(String value) throws PhoenixException
  {
    // Position 33 is skipped. ApprovalUserActualName has a getter but no setter.
    this.setValue(34, value);
  }

  /**
   * Sets the value of the HeldDate field
   */
  @Deprecated
  public void setHeldDate(String value) throws PhoenixException
  {
    this.setValue(35, value);
  }

  /**
   * Sets the value of the RejectedBy field
   */
  @Deprecated
  public void setRejectedBy(String value) throws PhoenixException
  {
    this.setValue(36, value);
  }

  /**
   * Sets the value of the ResubmittedBy field
   */
  @Deprecated
  public void setResubmittedBy(String value) throws PhoenixException
  {
    this.setValue(37, value);
  }

  /**
   * Sets the value of the CreateUser field
   */
  @Deprecated
  public void setCreateUser(String value) throws PhoenixException
  {
    this.setValue(38, value);
  }

  /**
   * Sets the value of the RejectedDate field
   */
  @Deprecated
  public void setRejectedDate(String value) throws PhoenixException
  {
    this.setValue(39, value);
  }

  /**
   * Sets the value of the ResubmittedDate field
   */
  @Deprecated
  public void setResubmittedDate(String value) throws PhoenixException
  {
    this.setValue(40, value);
  }

  /**
   * Sets the value of the AllData field
   */
  @Deprecated
  public void setAllData(String value) throws PhoenixException
  {
    this.setValue(41, value);
  }

  /**
   * Sets the value of the Offset field
   */
  @Deprecated
  public void setOffset(String value) throws PhoenixException
  {
    this.setValue(42, value);
  }

  /**
   * Sets the value of the UDFText field
   */
  @Deprecated
  public void setUDFText(String value) throws PhoenixException
  {
    // Position 43 is skipped between Offset at 42 and UDFText at 44. UpdatedSinceHeld is read-only
    // in this class.
    this.setValue(44, value);
  }

  /**
   * Sets the value of the UDFRAGType field
   */
  @Deprecated
  public void setUDFRAGType(String value) throws PhoenixException
  {
    this.setValue(45, value);
  }

  /**
   * Sets the value of the UDFNumber field
   */
  @Deprecated
  public void setUDFNumber(String value) throws PhoenixException
  {
    this.setValue(46, value);
  }

  /**
   * Sets the value of the UDFInteger field
   */
  @Deprecated
  public void setUDFInteger(String value) throws PhoenixException
  {
    this.setValue(47, value);
  }

  /**
   * Sets the value of the UDFCost field
   */
  @Deprecated
  public void setUDFCost(String value) throws PhoenixException
  {
    this.setValue(48, value);
  }

  /**
   * Sets the value of the UDFStartDate field
   */
  @Deprecated
  public void setUDFStartDate(String value) throws PhoenixException
  {
    this.setValue(49, value);
  }

  /**
   * Sets the value of the UDFEndDate field
   */
  @Deprecated
  public void setUDFEndDate(String value) throws PhoenixException
  {
    this.setValue(50, value);
  }

  /**
   * Sets the value of the UDFCodeId field
   */
  @Deprecated
  public void setUDFCodeId(String value) throws PhoenixException
  {
    this.setValue(51, value);
  }

  /**
   * Returns the value of the TransactionId field
   */
  @Deprecated
  public String getTransactionId() throws PhoenixException
  {
    // Every getter returns the field as a String, whatever its stored type. Callers must parse
    // numeric and date values themselves, and any failure surfaces as PhoenixException.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_TransactionId);
  }

  /**
   * Returns the value of the UDFTypeId field
   */
  @Deprecated
  public String getUDFTypeId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFTypeId);
  }

  /**
   * Returns the value of the ForeignKeyId field
   */
  @Deprecated
  public String getForeignKeyId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ForeignKeyId);
  }

  /**
   * Returns the value of the UDFTypeLabel field
   */
  @Deprecated
  public String getUDFTypeLabel() throws PhoenixException
  {
    // UDFTypeLabel has no matching setter, so it can be read through this class but never written.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFTypeLabel);
  }

  /**
   * Returns the value of the UDFDataType field
   */
  @Deprecated
  public String getUDFDataType() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFDataType);
  }

  /**
   * Returns the value of the ActivityId field
   */
  @Deprecated
  public String getActivityId() throws PhoenixException
  {
    // ActivityId has a getter only. It cannot be changed through this object.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ActivityId);
  }

  /**
   * Returns the value of the StepName field
   */
  @Deprecated
  public String getStepName() throws PhoenixException
  {
    // StepName has a getter only. It cannot be changed through this object.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_StepName);
  }

  /**
   * Returns the value of the ProjectId field
   */
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ProjectId);
  }

  /**
   * Returns the value of the WbsId field
   */
  @Deprecated
  public String getWbsId() throws PhoenixException
  {
    // WbsId has a getter only. It cannot be changed through this object.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_WbsId);
  }

  /**
   * Returns the value of the TransactionDate field
   */
  @Deprecated
  public String getTransactionDate() throws PhoenixException
  {
    // TransactionDate has a getter only. Unlike TransactionId, it cannot be set here.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_TransactionDate);
  }

  /**
   * Returns the value of the ApprovalStatus field
   */
  @Deprecated
  public String getApprovalStatus() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ApprovalStatus);
  }

  /**
   * Returns the value of the OverrideUdfText field
   */
  @Deprecated
  public String getOverrideUdfText() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfText);
  }

  /**
   * Returns the value of the OverrideUDFRAGType field
   */
  @Deprecated
  public String getOverrideUDFRAGType() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);
  }

  /**
   * Returns the value of the PendingUdfText field
   */
  @Deprecated
  public String getPendingUdfText() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfText);
  }

  /**
   * Returns the value of the PendingUDFRAGType field
   */
  @Deprecated
  public String getPendingUDFRAGType() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
  }

  /**
   * Returns the value of the OverrideUdfStartDate field
   */
  @Deprecated
  public String getOverrideUdfStartDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
  }

  /**
   * Returns the value of the PendingUdfStartDate field
   */
  @Deprecated
  public String getPendingUdfStartDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
  }

  /**
   * Returns the value of the OverrideUdfEndDate field
   */
  @Deprecated
  public String getOverrideUdfEndDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
  }

  /**
   * Returns the value of the PendingUdfEndDate field
   */
  @Deprecated
  public String getPendingUdfEndDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
  }

  /**
   * Returns the value of the OverrideUdfCodeId field
   */
  @Deprecated
  public String getOverrideUdfCodeId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
  }

  /**
   * Returns the value of the PendingUdfCodeId field
   */
  @Deprecated
  public String getPendingUdfCodeId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
  }

  /**
   * Returns the value of the OverrideUdfNumber field
   */
  @Deprecated
  public String getOverrideUdfNumber() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
  }

  /**
   * Returns the value of the PendingUdfNumber field
   */
  @Deprecated
  public String getPendingUdfNumber() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfNumber);
  }

  /**
   * Returns the value of the OverrideUdfInteger field
   */
  @Deprecated
  public String getOverrideUdfInteger() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
  }

  /**
   * Returns the value of the PendingUdfInteger field
   */
  @Deprecated
  public String getPendingUdfInteger() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfInteger);
  }

  /**
   * Returns the value of the OverrideUdfCost field
   */
  @Deprecated
  public String getOverrideUdfCost() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_OverrideUdfCost);
  }

  /**
   * Returns the value of the PendingUdfCost field
   */
  @Deprecated
  public String getPendingUdfCost() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_PendingUdfCost);
  }

  /**
   * Returns the value of the RequestUserId field
   */
  @Deprecated
  public String getRequestUserId() throws PhoenixException
  {
    // The RequestUser fields, from here through RequestUserEmail, are read-only in this class.
    // Only the ApprovalUser id and name can be set.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_RequestUserId);
  }

  /**
   * Returns the value of the RequestUserName field
   */
  @Deprecated
  public String getRequestUserName() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_RequestUserName);
  }

  /**
   * Returns the value of the RequestUserActualName field
   */
  @Deprecated
  public String getRequestUserActualName() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_RequestUserActualName);
  }

  /**
   * Returns the value of the RequestUserEmail field
   */
  @Deprecated
  public String getRequestUserEmail() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_RequestUserEmail);
  }

  /**
   * Returns the value of the ApprovalUserId field
   */
  @Deprecated
  public String getApprovalUserId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ApprovalUserId);
  }

  /**
   * Returns the value of the ApprovalUserName field
   */
  @Deprecated
  public String getApprovalUserName() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ApprovalUserName);
  }

  /**
   * Returns the value of the ApprovalUserActualName field
   */
  @Deprecated
  public String getApprovalUserActualName() throws PhoenixException
  {
    // ApprovalUserActualName has no setter, unlike ApprovalUserId and ApprovalUserName.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ApprovalUserActualName);
  }

  /**
   * Returns the value of the ApprovalDate field
   */
  @Deprecated
  public String getApprovalDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ApprovalDate);
  }

  /**
   * Returns the value of the HeldDate field
   */
  @Deprecated
  public String getHeldDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_HeldDate);
  }

  /**
   * Returns the value of the RejectedBy field
   */
  @Deprecated
  public String getRejectedBy() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_RejectedBy);
  }

  /**
   * Returns the value of the ResubmittedBy field
   */
  @Deprecated
  public String getResubmittedBy() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ResubmittedBy);
  }

  /**
   * Returns the value of the CreateUser field
   */
  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_CreateUser);
  }

  /**
   * Returns the value of the RejectedDate field
   */
  @Deprecated
  public String getRejectedDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_RejectedDate);
  }

  /**
   * Returns the value of the ResubmittedDate field
   */
  @Deprecated
  public String getResubmittedDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_ResubmittedDate);
  }

  /**
   * Returns the value of the AllData field
   */
  @Deprecated
  public String getAllData() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_AllData);
  }

  /**
   * Returns the value of the Offset field
   */
  @Deprecated
  public String getOffset() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_Offset);
  }

  /**
   * Returns the value of the UpdatedSinceHeld field
   */
  @Deprecated
  public String getUpdatedSinceHeld() throws PhoenixException
  {
    // UpdatedSinceHeld has no setter, unlike HeldDate.
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UpdatedSinceHeld);
  }

  /**
   * Returns the value of the UDFText field
   */
  @Deprecated
  public String getUDFText() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFText);
  }

  /**
   * Returns the value of the UDFRAGType field
   */
  @Deprecated
  public String getUDFRAGType() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFRAGType);
  }

  /**
   * Returns the value of the UDFNumber field
   */
  @Deprecated
  public String getUDFNumber() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFNumber);
  }

  /**
   * Returns the value of the UDFInteger field
   */
  @Deprecated
  public String getUDFInteger() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFInteger);
  }

  /**
   * Returns the value of the UDFCost field
   */
  @Deprecated
  public String getUDFCost() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFCost);
  }

  /**
   * Returns the value of the UDFStartDate field
   */
  @Deprecated
  public String getUDFStartDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFStartDate);
  }

  /**
   * Returns the value of the UDFEndDate field
   */
  @Deprecated
  public String getUDFEndDate() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFEndDate);
  }

  /**
   * Returns the value of the UDFCodeId field
   */
  @Deprecated
  public String getUDFCodeId() throws PhoenixException
  {
    return this.getValue(StepUserDefinedValueUpdateDef.FLD_UDFCodeId);
  }
}
