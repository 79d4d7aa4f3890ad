/*
 * Holds one user-defined value update record as a BusinessObject laid out by
 * UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, and reads and writes its numbered slots
 * through typed base-class calls. Most value kinds appear three times: an override slot, a pending
 * slot and a current value. The override and pending slots sit at nearby indices: 9/11 for text,
 * 10/12 for RAG type, then 13/14, 15/16, 17/18, 19/20, 21/22 and 23/24 for start date, end date,
 * code, number, integer and cost. The current values are in slots 42 to 49. Approval and audit
 * data fill slots 25 to 38, an AllData long string and an offset take 39 and 40, and enum fields
 * are kept as toString text and decoded on read by each enum's static lookup.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;

import java.sql.Date;

/**
 * Slots run from 0 to 49. Slots 2, 4, 7, 25 to 28, 31 and 41 have getters only in this class: the
 * WBS id, type label, transaction date, requesting user details, approver's actual name and
 * updated-since-held flag.
 */
public class UserDefinedValueUpdate extends BusinessObject
{
  /**
   * Both constructors pass the same def to the base class. This form passes a null id, while the
   * ObjectId form below passes the caller's id through.
   */
  public UserDefinedValueUpdate() throws PhoenixException
  {
    super(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, null);
  }

  public UserDefinedValueUpdate(ObjectId objID) throws PhoenixException
  {
    super(UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, objID);
  }

  public void setTransactionId(ObjectId transactionId) throws PhoenixException
  {
    setIdField(0, transactionId);
  }

  public void setUDFTypeId(ObjectId uDFTypeId) throws PhoenixException
  {
    setIdField(1, uDFTypeId);
  }

  public void setForeignKeyId(ObjectId foreignKeyId) throws PhoenixException
  {
    setIdField(3, foreignKeyId);
  }

  /**
   * Uses the same guard as setUDFDataType on UserDefinedFieldValue. Null or UDFDataType.NULL
   * throws a PhoenixException before slot 5 is written, so a rejected call leaves the stored type
   * unchanged.
   */
  public void setUDFDataType(UDFDataType uDFDataType) throws PhoenixException
  {
    if ( (uDFDataType == null) || (uDFDataType == UDFDataType.NULL) )
      throw new PhoenixException("UDFDataType cannot be null.");

    setStringField(5, uDFDataType.toString());
  }

  public void setProjectId(ObjectId projectId) throws PhoenixException
  {
    setIdField(6, projectId);
  }

  /**
   * Applies the same guard to the approval state. Null or ApprovalStatus.NULL throws
   * "ApprovalStatus cannot be null." and slot 8 keeps its old text. Any other constant is stored
   * via toString and read back through ApprovalStatus.getApprovalStatus.
   */
  public void setApprovalStatus(ApprovalStatus approvalStatus) throws PhoenixException
  {
    if ( (approvalStatus == null) || (approvalStatus == ApprovalStatus.NULL) )
      throw new PhoenixException("ApprovalStatus cannot be null.");

    setStringField(8, approvalStatus.toString());
  }

  /**
   * Text and RAG type interleave: override text is in 9, override RAG in 10, pending text in 11
   * and pending RAG in 12. A setter pointing one slot off would write text where
   * getOverrideUDFRAGType or getPendingUDFRAGType decodes an enum.
   */
  public void setOverrideUdfText(String overrideUdfText) throws PhoenixException
  {
    setStringField(9, overrideUdfText);
  }

  public void setOverrideUDFRAGType(UDF_RAGType overrideUDFRAGType) throws PhoenixException
  {
    setStringField(10, overrideUDFRAGType.toString());
  }

  public void setPendingUdfText(String pendingUdfText) throws PhoenixException
  {
    setStringField(11, pendingUdfText);
  }

  public void setPendingUDFRAGType(UDF_RAGType pendingUDFRAGType) throws PhoenixException
  {
    setStringField(12, pendingUDFRAGType.toString());
  }

  /**
   * From here on, each value kind takes an override slot followed directly by its pending slot,
   * for example start date in 13 then 14 and cost in 23 then 24.
   */
  public void setOverrideUdfStartDate(BeginDate overrideUdfStartDate) throws PhoenixException
  {
    setBeginDate(13, overrideUdfStartDate);
  }

  public void setPendingUdfStartDate(BeginDate pendingUdfStartDate) throws PhoenixException
  {
    setBeginDate(14, pendingUdfStartDate);
  }

  public void setOverrideUdfEndDate(EndDate overrideUdfEndDate) throws PhoenixException
  {
    setEndDate(15, overrideUdfEndDate);
  }

  public void setPendingUdfEndDate(EndDate pendingUdfEndDate) throws PhoenixException
  {
    setEndDate(16, pendingUdfEndDate);
  }

  /**
   * Both code slots, 17 and 18, are written and read as Unit through setUnit/getUnit, while the
   * current code id in slot 49 uses setIdField/getIdField with an ObjectId. A change to either
   * side of 17 or 18 must keep its setter and getter on the same Unit pair.
   */
  public void setOverrideUdfCodeId(Unit overrideUdfCodeId) throws PhoenixException
  {
    setUnit(17, overrideUdfCodeId);
  }

  public void setPendingUdfCodeId(Unit pendingUdfCodeId) throws PhoenixException
  {
    setUnit(18, pendingUdfCodeId);
  }

  public void setOverrideUdfNumber(FormattedDouble overrideUdfNumber) throws PhoenixException
  {
    setFormattedDouble(19, overrideUdfNumber);
  }

  public void setPendingUdfNumber(FormattedDouble pendingUdfNumber) throws PhoenixException
  {
    setFormattedDouble(20, pendingUdfNumber);
  }

  public void setOverrideUdfInteger(int overrideUdfInteger) throws PhoenixException
  {
    setInt(21, overrideUdfInteger);
  }

  public void setPendingUdfInteger(int pendingUdfInteger) throws PhoenixException
  {
    setInt(22, pendingUdfInteger);
  }

  public void setOverrideUdfCost(Cost overrideUdfCost) throws PhoenixException
  {
    setCost(23, overrideUdfCost);
  }

  public void setPendingUdfCost(Cost pendingUdfCost) throws PhoenixException
  {
    setCost(24, pendingUdfCost);
  }

  /**
   * Slots 29 to 38 carry approval, hold, rejection and resubmission data as ids, names and
   * java.sql.Date values. Each date has its own slot (32, 33, 37, 38) and is set independently,
   * and this class does not check any of them against the approval status in slot 8.
   */
  public void setApprovalUserId(ObjectId approvalUserId) throws PhoenixException
  {
    setIdField(29, approvalUserId);
  }

  public void setApprovalUserName(String approvalUserName) throws PhoenixException
  {
    setStringField(30, approvalUserName);
  }

  public void setApprovalDate(Date approvalDate) throws PhoenixException
  {
    setDate(32, approvalDate);
  }

  public void setHeldDate(Date heldDate) throws PhoenixException
  {
    setDate(33, heldDate);
  }

  public void setRejectedBy(String rejectedBy) throws PhoenixException
  {
    setStringField(34, rejectedBy);
  }

  public void setResubmittedBy(String resubmittedBy) throws PhoenixException
  {
    setStringField(35, resubmittedBy);
  }

  public void setCreateUser(String createUser) throws PhoenixException
  {
    setStringField(36, createUser);
  }

  public void setRejectedDate(Date rejectedDate) throws PhoenixException
  {
    setDate(37, rejectedDate);
  }

  public void setResubmittedDate(Date resubmittedDate) throws PhoenixException
  {
    setDate(38, resubmittedDate);
  }

  /**
   * Slot 39 is the only LongString slot and uses setLongString/getLongString. Slot 40 beside it is
   * a plain int written with setInt and read with getInt.
   */
  public void setAllData(LongString allData) throws PhoenixException
  {
    setLongString(39, allData);
  }

  public void setOffset(int offset) throws PhoenixException
  {
    setInt(40, offset);
  }

  /**
   * Slots 42 to 48 hold the current value in the same order as UserDefinedFieldValue slots 3 to 9:
   * text, RAG type, number, integer, cost, start date and end date. Slot 49 then holds the code
   * id, which that class keeps in slot 15.
   */
  public void setUDFText(String uDFText) throws PhoenixException
  {
    setStringField(42, uDFText);
  }

  /**
   * Stored as toString text in slot 43 and decoded by getUDFRAGType through
   * UDF_RAGType.getUDF_RAGType. The round trip works only while that lookup accepts what toString
   * produces.
   */
  public void setUDFRAGType(UDF_RAGType uDFRAGType) throws PhoenixException
  {
    setStringField(43, uDFRAGType.toString());
  }

  public void setUDFNumber(FormattedDouble uDFNumber) throws PhoenixException
  {
    setFormattedDouble(44, uDFNumber);
  }

  public void setUDFInteger(int uDFInteger) throws PhoenixException
  {
    setInt(45, uDFInteger);
  }

  public void setUDFCost(Cost uDFCost) throws PhoenixException
  {
    setCost(46, uDFCost);
  }

  public void setUDFStartDate(BeginDate uDFStartDate) throws PhoenixException
  {
    setBeginDate(47, uDFStartDate);
  }

  public void setUDFEndDate(EndDate uDFEndDate) throws PhoenixException
  {
    setEndDate(48, uDFEndDate);
  }

  public void setUDFCodeId(ObjectId uDFCodeId) throws PhoenixException
  {
    setIdField(49, uDFCodeId);
  }

  public ObjectId getTransactionId() throws PhoenixException
  {
    return getIdField(0);
  }

  public ObjectId getUDFTypeId() throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getWbsId() throws PhoenixException
  {
    return getIdField(2);
  }

  public ObjectId getForeignKeyId() throws PhoenixException
  {
    return getIdField(3);
  }

  public String getUDFTypeLabel() throws PhoenixException
  {
    return getString(4);
  }

  public UDFDataType getUDFDataType() throws PhoenixException
  {
    String sType = getString(5);
    return UDFDataType.getUDFDataType(sType);
  }

  public ObjectId getProjectId() throws PhoenixException
  {
    return getIdField(6);
  }

  public Date getTransactionDate() throws PhoenixException
  {
    return getDate(7);
  }

  public ApprovalStatus getApprovalStatus() throws PhoenixException
  {
    String sType = getString(8);
    return ApprovalStatus.getApprovalStatus(sType);
  }

  public String getOverrideUdfText() throws PhoenixException
  {
    return getString(9);
  }

  /**
   * The override and pending RAG types decode through the same UDF_RAGType lookup as the current
   * one in slot 43.
   */
  public UDF_RAGType getOverrideUDFRAGType() throws PhoenixException
  {
    String sType = getString(10);
    return UDF_RAGType.getUDF_RAGType(sType);
  }

  public String getPendingUdfText() throws PhoenixException
  {
    return getString(11);
  }

  public UDF_RAGType getPendingUDFRAGType() throws PhoenixException
  {
    String sType = getString(12);
    return UDF_RAGType.getUDF_RAGType(sType);
  }

  public BeginDate getOverrideUdfStartDate() throws PhoenixException
  {
    return getBeginDate(13);
  }

  public BeginDate getPendingUdfStartDate() throws PhoenixException
  {
    return getBeginDate(14);
  }

  public EndDate getOverrideUdfEndDate() throws PhoenixException
  {
    return getEndDate(15);
  }

  public EndDate getPendingUdfEndDate() throws PhoenixException
  {
    return getEndDate(16);
  }

  public Unit getOverrideUdfCodeId() throws PhoenixException
  {
    return getUnit(17);
  }

  public Unit getPendingUdfCodeId() throws PhoenixException
  {
    return getUnit(18);
  }

  public FormattedDouble getOverrideUdfNumber() throws PhoenixException
  {
    return getFormattedDouble(19);
  }

  public FormattedDouble getPendingUdfNumber() throws PhoenixException
  {
    return getFormattedDouble(20);
  }

  public int getOverrideUdfInteger() throws PhoenixException
  {
    return getInt(21);
  }

  public int getPendingUdfInteger() throws PhoenixException
  {
    return getInt(22);
  }

  public Cost getOverrideUdfCost() throws PhoenixException
  {
    return getCost(23);
  }

  public Cost getPendingUdfCost() throws PhoenixException
  {
    return getCost(24);
  }

  public ObjectId getRequestUserId() throws PhoenixException
  {
    return getIdField(25);
  }

  public String getRequestUserName() throws PhoenixException
  {
    return getString(26);
  }

  public String getRequestUserActualName() throws PhoenixException
  {
    return getString(27);
  }

  public String getRequestUserEmail() throws PhoenixException
  {
    return getString(28);
  }

  public ObjectId getApprovalUserId() throws PhoenixException
  {
    return getIdField(29);
  }

  public String getApprovalUserName() throws PhoenixException
  {
    return getString(30);
  }

  public String getApprovalUserActualName() throws PhoenixException
  {
    return getString(31);
  }

  public Date getApprovalDate() throws PhoenixException
  {
    return getDate(32);
  }

  public Date getHeldDate() throws PhoenixException
  {
    return getDate(33);
  }

  public String getRejectedBy() throws PhoenixException
  {
    return getString(34);
  }

  public String getResubmittedBy() throws PhoenixException
  {
    return getString(35);
  }

  public String getCreateUser() throws PhoenixException
  {
    return getString(36);
  }

  public Date getRejectedDate() throws PhoenixException
  {
    return getDate(37);
  }

  public Date getResubmittedDate() throws PhoenixException
  {
    return getDate(38);
  }

  public LongString getAllData() throws PhoenixException
  {
    return getLongString(39);
  }

  public int getOffset() throws PhoenixException
  {
    return getInt(40);
  }

  public boolean getUpdatedSinceHeld() throws PhoenixException
  {
    return getBoolean(41);
  }

  public String getUDFText() throws PhoenixException
  {
    return getString(42);
  }

  public UDF_RAGType getUDFRAGType() throws PhoenixException
  {
    String sType = getString(43);
    return UDF_RAGType.getUDF_RAGType(sType);
  }

  public FormattedDouble getUDFNumber() throws PhoenixException
  {
    return getFormattedDouble(44);
  }

  public int getUDFInteger() throws PhoenixException
  {
    return getInt(45);
  }

  public Cost getUDFCost() throws PhoenixException
  {
    return getCost(46);
  }

  public BeginDate getUDFStartDate() throws PhoenixException
  {
    return getBeginDate(47);
  }

  public EndDate getUDFEndDate() throws PhoenixException
  {
    return getEndDate(48);
  }

  public ObjectId getUDFCodeId() throws PhoenixException
  {
    return getIdField(49);
  }
}
