package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * <pre>
 * UserDefinedValueUpdate BusinessObject
 * </pre>
 */
public class UserDefinedValueUpdate extends BusinessObject
    implements Serializable {

  /**
   * Changing this value makes instances serialized under the current value unreadable by the new
   * class, and the reverse.
   */
  private static final long serialVersionUID = 8429809255818951709L;

  /**
   * Object constructor.
   *
   * @param session The project session
   * @exception PhoenixException
   */
  public UserDefinedValueUpdate(PSessionCommands session)
      throws PhoenixException {
    // A null object id makes this a new business object with no stored record behind it yet.
    super(session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, null);
  }

  /**
   * This builds the object with no session and no definition, so it has nothing to read from or
   * write to until the superclass state is filled in some other way.
   */
  public UserDefinedValueUpdate() {
    super();
  }

  /**
   * Binds the object to the record with the given object id under this definition. Pass the same
   * session the id was obtained from.
   */
  public UserDefinedValueUpdate(PSessionCommands session, ObjectId objID)
      throws PhoenixException {
    super(session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, objID);
  }

  /**
   * Allows adding icon field names to the cols input string.
   *
   * @param cols specifying which fields to set.
   * @return cols final column string.
   */
  public static String addIconFieldNames(String cols)
       throws PhoenixException {
    // The icon columns are resolved from this class's definition, so a column list built for
    // another business object will not pick up its icons here.
    return BusinessObject.addIconFieldNames(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, cols);
  }

  /**
   * Set method for the field TransactionId.
   * @param TransactionId     The String value to be
   * set.
   *
   * @deprecated BO UserDefinedValueUpdate is deprecated
   * @see com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef#FLD_TransactionId
   */
  @Deprecated
  public  void setTransactionId(String TransactionId) throws PhoenixException {
    // Setters address fields by position in the definition, while getters use the FLD_ constants.
    // Each setter index must equal the position of the same field in UserDefinedValueUpdateDef, or
    // a set followed by a get returns a different field. Here TransactionId is taken to be
    // position 0.
    this.setValue(0, TransactionId);
  }

  /**
   * Set method for the field UDFTypeId.
   * @param UDFTypeId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFTypeId(String UDFTypeId) throws PhoenixException {
    // Position 1. Position 2 is skipped because WbsId has only a getter in this class.
    this.setValue(1, UDFTypeId);
  }

  /**
   * Set method for the field ForeignKeyId.
   * @param ForeignKeyId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setForeignKeyId(String ForeignKeyId) throws PhoenixException {
    // Position 3. Position 4 is skipped because UDFTypeLabel has only a getter.
    this.setValue(3, ForeignKeyId);
  }

  /**
   * Set method for the field UDFDataType.
   * @param UDFDataType     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFDataType(String UDFDataType) throws PhoenixException {
    // Position 5 comes straight after the read-only UDFTypeLabel.
    this.setValue(5, UDFDataType);
  }

  /**
   * Set method for the field ProjectId.
   * @param ProjectId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setProjectId(String ProjectId) throws PhoenixException {
    // Position 6. Position 7 is skipped because TransactionDate has only a getter.
    this.setValue(6, ProjectId);
  }

  /**
   * Set method for the field ApprovalStatus.
   * @param ApprovalStatus     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setApprovalStatus(String ApprovalStatus) throws PhoenixException {
    // Position 8. From here the Override and Pending pairs run in consecutive positions 9 through
    // 24, so adding a field inside that run shifts every index after it.
    this.setValue(8, ApprovalStatus);
  }

  /**
   * Set method for the field OverrideUdfText.
   * @param OverrideUdfText     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfText(String OverrideUdfText) throws PhoenixException {
    // Override and Pending values alternate, with Override on odd positions and Pending on even
    // ones, up to position 24.
    this.setValue(9, OverrideUdfText);
  }

  /**
   * Set method for the field OverrideUDFRAGType.
   * @param OverrideUDFRAGType     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUDFRAGType(String OverrideUDFRAGType) throws PhoenixException {
    // Position 10 pairs with PendingUDFRAGType at 12, with PendingUdfText at 11 between them.
    this.setValue(10, OverrideUDFRAGType);
  }

  /**
   * Set method for the field PendingUdfText.
   * @param PendingUdfText     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfText(String PendingUdfText) throws PhoenixException {
    // Position 11.
    this.setValue(11, PendingUdfText);
  }

  /**
   * Set method for the field PendingUDFRAGType.
   * @param PendingUDFRAGType     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUDFRAGType(String PendingUDFRAGType) throws PhoenixException {
    // Position 12.
    this.setValue(12, PendingUDFRAGType);
  }

  /**
   * Set method for the field OverrideUdfStartDate.
   * @param OverrideUdfStartDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfStartDate(String OverrideUdfStartDate) throws PhoenixException {
    // Position 13 starts the start-date pair. Its Pending partner is at 14.
    this.setValue(13, OverrideUdfStartDate);
  }

  /**
   * Set method for the field PendingUdfStartDate.
   * @param PendingUdfStartDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfStartDate(String PendingUdfStartDate) throws PhoenixException {
    // Position 14.
    this.setValue(14, PendingUdfStartDate);
  }

  /**
   * Set method for the field OverrideUdfEndDate.
   * @param OverrideUdfEndDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfEndDate(String OverrideUdfEndDate) throws PhoenixException {
    // Position 15 starts the end-date pair. Its Pending partner is at 16.
    this.setValue(15, OverrideUdfEndDate);
  }

  /**
   * Set method for the field PendingUdfEndDate.
   * @param PendingUdfEndDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfEndDate(String PendingUdfEndDate) throws PhoenixException {
    // Position 16.
    this.setValue(16, PendingUdfEndDate);
  }

  /**
   * Set method for the field OverrideUdfCodeId.
   * @param OverrideUdfCodeId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfCodeId(String OverrideUdfCodeId) throws PhoenixException {
    // Position 17 starts the code id pair. Its Pending partner is at 18.
    this.setValue(17, OverrideUdfCodeId);
  }

  /**
   * Set method for the field PendingUdfCodeId.
   * @param PendingUdfCodeId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfCodeId(String PendingUdfCodeId) throws PhoenixException {
    // Position 18.
    this.setValue(18, PendingUdfCodeId);
  }

  /**
   * Set method for the field OverrideUdfNumber.
   * @param OverrideUdfNumber     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfNumber(String OverrideUdfNumber) throws PhoenixException {
    // Position 19 starts the number pair. Its Pending partner is at 20.
    this.setValue(19, OverrideUdfNumber);
  }

  /**
   * Set method for the field PendingUdfNumber.
   * @param PendingUdfNumber     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfNumber(String PendingUdfNumber) throws PhoenixException {
    // Position 20.
    this.setValue(20, PendingUdfNumber);
  }

  /**
   * Set method for the field OverrideUdfInteger.
   * @param OverrideUdfInteger     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfInteger(String OverrideUdfInteger) throws PhoenixException {
    // Position 21 starts the integer pair. Its Pending partner is at 22.
    this.setValue(21, OverrideUdfInteger);
  }

  /**
   * Set method for the field PendingUdfInteger.
   * @param PendingUdfInteger     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfInteger(String PendingUdfInteger) throws PhoenixException {
    // Position 22.
    this.setValue(22, PendingUdfInteger);
  }

  /**
   * Set method for the field OverrideUdfCost.
   * @param OverrideUdfCost     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOverrideUdfCost(String OverrideUdfCost) throws PhoenixException {
    // Position 23 starts the cost pair. Its Pending partner is at 24.
    this.setValue(23, OverrideUdfCost);
  }

  /**
   * Set method for the field PendingUdfCost.
   * @param PendingUdfCost     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setPendingUdfCost(String PendingUdfCost) throws PhoenixException {
    // Position 24 is the last settable field before the request user block.
    this.setValue(24, PendingUdfCost);
  }

  /**
   * Set method for the field ApprovalUserId.
   * @param ApprovalUserId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setApprovalUserId(String ApprovalUserId) throws PhoenixException {
    // Position 29. Positions 25 to 28 are the RequestUser fields, which have only getters here.
    this.setValue(29, ApprovalUserId);
  }

  /**
   * Set method for the field ApprovalUserName.
   * @param ApprovalUserName     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setApprovalUserName(String ApprovalUserName) throws PhoenixException {
    // Position 30. Position 31 is skipped because ApprovalUserActualName has only a getter.
    this.setValue(30, ApprovalUserName);
  }

  /**
   * Set method for the field ApprovalDate.
   * @param ApprovalDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setApprovalDate(String ApprovalDate) throws PhoenixException {
    // Position 32.
    this.setValue(32, ApprovalDate);
  }

  /**
   * Set method for the field HeldDate.
   * @param HeldDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setHeldDate(String HeldDate) throws PhoenixException {
    // Position 33.
    this.setValue(33, HeldDate);
  }

  /**
   * Set method for the field RejectedBy.
   * @param RejectedBy     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setRejectedBy(String RejectedBy) throws PhoenixException {
    // Position 34.
    this.setValue(34, RejectedBy);
  }

  /**
   * Set method for the field ResubmittedBy.
   * @param ResubmittedBy     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setResubmittedBy(String ResubmittedBy) throws PhoenixException {
    // Position 35.
    this.setValue(35, ResubmittedBy);
  }

  /**
   * Set method for the field CreateUser.
   * @param CreateUser     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setCreateUser(String CreateUser) throws PhoenixException {
    // Position 36.
    this.setValue(36, CreateUser);
  }

  /**
   * Set method for the field RejectedDate.
   * @param RejectedDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setRejectedDate(String RejectedDate) throws PhoenixException {
    // Position 37.
    this.setValue(37, RejectedDate);
  }

  /**
   * Set method for the field ResubmittedDate.
   * @param ResubmittedDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setResubmittedDate(String ResubmittedDate) throws PhoenixException {
    // Position 38.
    this.setValue(38, ResubmittedDate);
  }

  /**
   * Set method for the field AllData.
   * @param AllData     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setAllData(String AllData) throws PhoenixException {
    // Position 39.
    this.setValue(39, AllData);
  }

  /**
   * Set method for the field Offset.
   * @param Offset     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setOffset(String Offset) throws PhoenixException {
    // Position 40. Position 41 is skipped because UpdatedSinceHeld has only a getter.
    this.setValue(40, Offset);
  }

  /**
   * Set method for the field UDFText.
   * @param UDFText     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFText(String UDFText) throws PhoenixException {
    // Position 42. From here the current UDF values run consecutively up to position 49.
    this.setValue(42, UDFText);
  }

  /**
   * Set method for the field UDFRAGType.
   * @param UDFRAGType     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFRAGType(String UDFRAGType) throws PhoenixException {
    // Position 43.
    this.setValue(43, UDFRAGType);
  }

  /**
   * Set method for the field UDFNumber.
   * @param UDFNumber     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFNumber(String UDFNumber) throws PhoenixException {
    // Position 44.
    this.setValue(44, UDFNumber);
  }

  /**
   * Set method for the field UDFInteger.
   * @param UDFInteger     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFInteger(String UDFInteger) throws PhoenixException {
    // Position 45.
    this.setValue(45, UDFInteger);
  }

  /**
   * Set method for the field UDFCost.
   * @param UDFCost     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFCost(String UDFCost) throws PhoenixException {
    // Position 46.
    this.setValue(46, UDFCost);
  }

  /**
   * Set method for the field UDFStartDate.
   * @param UDFStartDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFStartDate(String UDFStartDate) throws PhoenixException {
    // Position 47.
    this.setValue(47, UDFStartDate);
  }

  /**
   * Set method for the field UDFEndDate.
   * @param UDFEndDate     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFEndDate(String UDFEndDate) throws PhoenixException {
    // Position 48.
    this.setValue(48, UDFEndDate);
  }

  /**
   * Set method for the field UDFCodeId.
   * @param UDFCodeId     The String value to be
   * set.
   *
   */
  @Deprecated
  public  void setUDFCodeId(String UDFCodeId) throws PhoenixException {
    // Position 49 is the highest index set by this class.
    this.setValue(49, UDFCodeId);
  }

  /**
   * Get method for the field TransactionId.
   * @return  TransactionId     The   value.
   *
   * @deprecated BO UserDefinedValueUpdate is deprecated
   * @see com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef#FLD_TransactionId
   */
  @Deprecated
  public   String getTransactionId() throws PhoenixException {
    // The getters read by field constant rather than position, so they keep working if positions
    // move. Only the setters above would need their indices changed.
    return this.getValue(UserDefinedValueUpdateDef.FLD_TransactionId);
  }

  /**
   * Get method for the field UDFTypeId.
   * @return  UDFTypeId     The   value.
   *
   */
  @Deprecated
  public   String getUDFTypeId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFTypeId);
  }

  /**
   * Get method for the field WbsId.
   * @return  WbsId     The   value.
   *
   */
  @Deprecated
  public   String getWbsId() throws PhoenixException {
    // There is no matching setter, so this field can only be filled by the layer that loads the
    // object.
    return this.getValue(UserDefinedValueUpdateDef.FLD_WbsId);
  }

  /**
   * Get method for the field ForeignKeyId.
   * @return  ForeignKeyId     The   value.
   *
   */
  @Deprecated
  public   String getForeignKeyId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ForeignKeyId);
  }

  /**
   * Get method for the field UDFTypeLabel.
   * @return  UDFTypeLabel     The   value.
   *
   */
  @Deprecated
  public   String getUDFTypeLabel() throws PhoenixException {
    // This value can be read but not set through this class.
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFTypeLabel);
  }

  /**
   * Get method for the field UDFDataType.
   * @return  UDFDataType     The   value.
   *
   */
  @Deprecated
  public   String getUDFDataType() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFDataType);
  }

  /**
   * Get method for the field ProjectId.
   * @return  ProjectId     The   value.
   *
   */
  @Deprecated
  public   String getProjectId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ProjectId);
  }

  /**
   * Get method for the field TransactionDate.
   * @return  TransactionDate     The   value.
   *
   */
  @Deprecated
  public   String getTransactionDate() throws PhoenixException {
    // This value can be read but not set through this class.
    return this.getValue(UserDefinedValueUpdateDef.FLD_TransactionDate);
  }

  /**
   * Get method for the field ApprovalStatus.
   * @return  ApprovalStatus     The   value.
   *
   */
  @Deprecated
  public   String getApprovalStatus() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ApprovalStatus);
  }

  /**
   * Get method for the field OverrideUdfText.
   * @return  OverrideUdfText     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfText() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfText);
  }

  /**
   * Get method for the field OverrideUDFRAGType.
   * @return  OverrideUDFRAGType     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUDFRAGType() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUDFRAGType);
  }

  /**
   * Get method for the field PendingUdfText.
   * @return  PendingUdfText     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfText() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfText);
  }

  /**
   * Get method for the field PendingUDFRAGType.
   * @return  PendingUDFRAGType     The   value.
   *
   */
  @Deprecated
  public   String getPendingUDFRAGType() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUDFRAGType);
  }

  /**
   * Get method for the field OverrideUdfStartDate.
   * @return  OverrideUdfStartDate     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfStartDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfStartDate);
  }

  /**
   * Get method for the field PendingUdfStartDate.
   * @return  PendingUdfStartDate     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfStartDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfStartDate);
  }

  /**
   * Get method for the field OverrideUdfEndDate.
   * @return  OverrideUdfEndDate     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfEndDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfEndDate);
  }

  /**
   * Get method for the field PendingUdfEndDate.
   * @return  PendingUdfEndDate     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfEndDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfEndDate);
  }

  /**
   * Get method for the field OverrideUdfCodeId.
   * @return  OverrideUdfCodeId     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfCodeId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfCodeId);
  }

  /**
   * Get method for the field PendingUdfCodeId.
   * @return  PendingUdfCodeId     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfCodeId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfCodeId);
  }

  /**
   * Get method for the field OverrideUdfNumber.
   * @return  OverrideUdfNumber     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfNumber() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfNumber);
  }

  /**
   * Get method for the field PendingUdfNumber.
   * @return  PendingUdfNumber     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfNumber() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfNumber);
  }

  /**
   * Get method for the field OverrideUdfInteger.
   * @return  OverrideUdfInteger     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfInteger() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfInteger);
  }

  /**
   * Get method for the field PendingUdfInteger.
   * @return  PendingUdfInteger     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfInteger() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfInteger);
  }

  /**
   * Get method for the field OverrideUdfCost.
   * @return  OverrideUdfCost     The   value.
   *
   */
  @Deprecated
  public   String getOverrideUdfCost() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_OverrideUdfCost);
  }

  /**
   * Get method for the field PendingUdfCost.
   * @return  PendingUdfCost     The   value.
   *
   */
  @Deprecated
  public   String getPendingUdfCost() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_PendingUdfCost);
  }

  /**
   * Get method for the field RequestUserId.
   * @return  RequestUserId     The   value.
   *
   */
  @Deprecated
  public   String getRequestUserId() throws PhoenixException {
    // The RequestUser fields, at positions 25 to 28, can be read here but have no setters in this
    // class.
    return this.getValue(UserDefinedValueUpdateDef.FLD_RequestUserId);
  }

  /**
   * Get method for the field RequestUserName.
   * @return  RequestUserName     The   value.
   *
   */
  @Deprecated
  public   String getRequestUserName() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_RequestUserName);
  }

  /**
   * Get method for the field RequestUserActualName.
   * @return  RequestUserActualName     The   value.
   *
   */
  @Deprecated
  public   String getRequestUserActualName() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_RequestUserActualName);
  }

  /**
   * Get method for the field RequestUserEmail.
   * @return  RequestUserEmail     The   value.
   *
   */
  @Deprecated
  public   String getRequestUserEmail() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_RequestUserEmail);
  }

  /**
   * Get method for the field ApprovalUserId.
   * @return  ApprovalUserId     The   value.
   *
   */
  @Deprecated
  public   String getApprovalUserId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ApprovalUserId);
  }

  /**
   * Get method for the field ApprovalUserName.
   * @return  ApprovalUserName     The   value.
   *
   */
  @Deprecated
  public   String getApprovalUserName() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ApprovalUserName);
  }

  /**
   * Get method for the field ApprovalUserActualName.
   * @return  ApprovalUserActualName     The   value.
   *
   */
  @Deprecated
  public   String getApprovalUserActualName() throws PhoenixException {
    // This value can be read but not set through this class.
    return this.getValue(UserDefinedValueUpdateDef.FLD_ApprovalUserActualName);
  }

  /**
   * Get method for the field ApprovalDate.
   * @return  ApprovalDate     The   value.
   *
   */
  @Deprecated
  public   String getApprovalDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ApprovalDate);
  }

  /**
   * Get method for the field HeldDate.
   * @return  HeldDate     The   value.
   *
   */
  @Deprecated
  public   String getHeldDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_HeldDate);
  }

  /**
   * Get method for the field RejectedBy.
   * @return  RejectedBy     The   value.
   *
   */
  @Deprecated
  public   String getRejectedBy() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_RejectedBy);
  }

  /**
   * Get method for the field ResubmittedBy.
   * @return  ResubmittedBy     The   value.
   *
   */
  @Deprecated
  public   String getResubmittedBy() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ResubmittedBy);
  }

  /**
   * Get method for the field CreateUser.
   * @return  CreateUser     The   value.
   *
   */
  @Deprecated
  public   String getCreateUser() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_CreateUser);
  }

  /**
   * Get method for the field RejectedDate.
   * @return  RejectedDate     The   value.
   *
   */
  @Deprecated
  public   String getRejectedDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_RejectedDate);
  }

  /**
   * Get method for the field ResubmittedDate.
   * @return  ResubmittedDate     The   value.
   *
   */
  @Deprecated
  public   String getResubmittedDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_ResubmittedDate);
  }

  /**
   * Get method for the field AllData.
   * @return  AllData     The   value.
   *
   */
  @Deprecated
  public   String getAllData() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_AllData);
  }

  /**
   * Get method for the field Offset.
   * @return  Offset     The   value.
   *
   */
  @Deprecated
  public   String getOffset() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_Offset);
  }

  /**
   * Get method for the field UpdatedSinceHeld.
   * @return  UpdatedSinceHeld     The   value.
   *
   */
  @Deprecated
  public   String getUpdatedSinceHeld() throws PhoenixException {
    // This value can be read but not set through this class.
    return this.getValue(UserDefinedValueUpdateDef.FLD_UpdatedSinceHeld);
  }

  /**
   * Get method for the field UDFText.
   * @return  UDFText     The   value.
   *
   */
  @Deprecated
  public   String getUDFText() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFText);
  }

  /**
   * Get method for the field UDFRAGType.
   * @return  UDFRAGType     The   value.
   *
   */
  @Deprecated
  public   String getUDFRAGType() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFRAGType);
  }

  /**
   * Get method for the field UDFNumber.
   * @return  UDFNumber     The   value.
   *
   */
  @Deprecated
  public   String getUDFNumber() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFNumber);
  }

  /**
   * Get method for the field UDFInteger.
   * @return  UDFInteger     The   value.
   *
   */
  @Deprecated
  public   String getUDFInteger() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFInteger);
  }

  /**
   * Get method for the field UDFCost.
   * @return  UDFCost     The   value.
   *
   */
  @Deprecated
  public   String getUDFCost() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFCost);
  }

  /**
   * Get method for the field UDFStartDate.
   * @return  UDFStartDate     The   value.
   *
   */
  @Deprecated
  public   String getUDFStartDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFStartDate);
  }

  /**
   * Get method for the field UDFEndDate.
   * @return  UDFEndDate     The   value.
   *
   */
  @Deprecated
  public   String getUDFEndDate() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFEndDate);
  }

  /**
   * Get method for the field UDFCodeId.
   * @return  UDFCodeId     The   value.
   *
   */
  @Deprecated
  public   String getUDFCodeId() throws PhoenixException {
    return this.getValue(UserDefinedValueUpdateDef.FLD_UDFCodeId);
  }

}
