package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserDefinedValueUpdateExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

public class UserDefinedValueUpdate extends BusinessObject {
    // Field ids in the built UserDefinedValueUpdateDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_AllData = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("AllData");
    private static final int COL_CreateUser = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("CreateUser");
    private static final int COL_Offset = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("Offset");
    private static final int COL_RejectedBy = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("RejectedBy");
    private static final int COL_RejectedDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("RejectedDate");
    private static final int COL_ResubmittedBy = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("ResubmittedBy");
    private static final int COL_ResubmittedDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.safeGetFieldId("ResubmittedDate");
    private static final int FLD_ApprovalDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("ApprovalDate");
    private static final int FLD_ApprovalUserName = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("ApprovalUserName");
    private static final int FLD_ApprovalUserObjectId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("ApprovalUserObjectId");
    private static final int FLD_ChangeSetObjectId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("ChangeSetObjectId");
    private static final int FLD_Date = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("Date");
    private static final int FLD_ForeignObjectId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("ForeignObjectId");
    private static final int FLD_HeldDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("HeldDate");
    private static final int FLD_OverrideUDFRAGType = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUDFRAGType");
    private static final int FLD_OverrideUdfCodeId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfCodeId");
    private static final int FLD_OverrideUdfCost = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfCost");
    private static final int FLD_OverrideUdfEndDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfEndDate");
    private static final int FLD_OverrideUdfInteger = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfInteger");
    private static final int FLD_OverrideUdfNumber = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfNumber");
    private static final int FLD_OverrideUdfStartDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfStartDate");
    private static final int FLD_OverrideUdfText = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("OverrideUdfText");
    private static final int FLD_PendingUDFRAGType = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUDFRAGType");
    private static final int FLD_PendingUdfCodeId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfCodeId");
    private static final int FLD_PendingUdfCost = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfCost");
    private static final int FLD_PendingUdfEndDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfEndDate");
    private static final int FLD_PendingUdfInteger = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfInteger");
    private static final int FLD_PendingUdfNumber = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfNumber");
    private static final int FLD_PendingUdfStartDate = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfStartDate");
    private static final int FLD_PendingUdfText = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("PendingUdfText");
    private static final int FLD_ProjectObjectId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RequestUserObjectId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("RequestUserObjectId");
    private static final int FLD_Status = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("Status");
    private static final int FLD_UDFDataType = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("UDFDataType");
    private static final int FLD_UDFTypeObjectId = UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF.getIntegrationFieldId("UDFTypeObjectId");


  /**
   * A link to the ChangeSetObjectId.
   *
   * @return ChangeSetObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getChangeSetObjectId()               throws BusinessObjectException  { return getObjectIdField(FLD_ChangeSetObjectId); }

  /**
   * A link to the ChangeSetObjectId.
   *
   * @param paramValue ChangeSetObjectId
   * @throws BusinessObjectException
   */
  public void setChangeSetObjectId(ObjectId paramValue) throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue == null){
      // Null is refused because ChangeSetObjectId is one of the required create fields passed to
      // create().
      throw new InvalidValueException("Field \"ChangeSetObjectId\" in UserDefinedValueUpdate may not be set to null.");
    }

    setObjectIdField(FLD_ChangeSetObjectId, paramValue);
  }

  /**
   * A link to the UDFTypeObjectId.
   *
   * @return UDFTypeObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getUDFTypeObjectId()               throws BusinessObjectException  { return getObjectIdField(FLD_UDFTypeObjectId); }

  /**
   * A link to the UDFTypeObjectId.
   *
   * @param paramValue UDFTypeObjectId
   * @throws BusinessObjectException
   */
  public void setUDFTypeObjectId(ObjectId paramValue) throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue == null){
      // Null is refused because UDFTypeObjectId is a required create field.
      throw new InvalidValueException("Field \"UDFTypeObjectId\" in UserDefinedValueUpdate may not be set to null.");
    }

    setObjectIdField(FLD_UDFTypeObjectId, paramValue);
  }

  /**
   * The ForeignObjectId.
   *
   * @return ForeignObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getForeignObjectId()               throws BusinessObjectException  { return getObjectIdField(FLD_ForeignObjectId); }

  /**
   * The ForeignObjectId.
   *
   * @param paramValue ForeignObjectId
   * @throws BusinessObjectException
   */
  public void setForeignObjectId(ObjectId paramValue) throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue == null){
      // Null is refused because ForeignObjectId is a required create field.
      throw new InvalidValueException("Field \"ForeignObjectId\" in UserDefinedValueUpdate may not be set to null.");
    }

    setObjectIdField(FLD_ForeignObjectId, paramValue);
  }

  /**
   * The UDF type.
   *
   * @return UDFDataType
   * @throws BusinessObjectException
   */
  public com.pelsavia.integration.client.bo.enm.UDFDataType getUDFDataType()  throws BusinessObjectException  { String paramValue = getStringField(FLD_UDFDataType);
           // Unlike getStatus, this returns whatever the lookup gives for the stored string, with
           // no default applied.
           com.pelsavia.integration.client.bo.enm.UDFDataType retValue = com.pelsavia.integration.client.bo.enm.UDFDataType.getUDFDataType(paramValue);
           return retValue; }

  /**
   * A link to the ProjectObjectId.
   *
   * @return ProjectObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getProjectObjectId()               throws BusinessObjectException  { return getObjectIdField(FLD_ProjectObjectId); }

  /**
   * The Date on which the UDF value was set.
   *
   * @return Date
   * @throws BusinessObjectException
   */
  public java.util.Date getDate()                                  throws BusinessObjectException  { return getDateField(FLD_Date); }

  /**
   * The Approval Status.
   *
   * @return Status
   * @throws BusinessObjectException
   */
  public com.pelsavia.integration.client.bo.enm.ApprovalStatus getStatus()  throws BusinessObjectException  { String paramValue = getStringField(FLD_Status);
           // A stored status that is missing or maps to NULL reads back as PENDING. Callers
           // therefore never see null or NULL, even for rows loaded without a status.
           com.pelsavia.integration.client.bo.enm.ApprovalStatus retValue = com.pelsavia.integration.client.bo.enm.ApprovalStatus.getApprovalStatus(paramValue);

           //Default value if null or NULL is returned.
           if(retValue == null || retValue.equals(com.pelsavia.integration.client.bo.enm.ApprovalStatus.NULL))
	     retValue = com.pelsavia.integration.client.bo.enm.ApprovalStatus.getApprovalStatus("PENDING");

           return retValue; }

  /**
   * The Approval Status.
   *
   * @param paramValue Status
   * @throws BusinessObjectException
   */
  public void setStatus(com.pelsavia.integration.client.bo.enm.ApprovalStatus paramValue) throws BusinessObjectException {
    // Per Parameter Value for pre-validation
    if(paramValue == null || paramValue == com.pelsavia.integration.client.bo.enm.ApprovalStatus.NULL){
      // NULL is rejected here as well as null. Because of this, the PENDING default in getStatus
      // can only come from stored data, never from this setter.
      throw new InvalidValueException("Field \"Status\" in UserDefinedValueUpdate may not be set to null.");
    }

    // The enum's string value is stored at index 8. getStatus reads the same index and maps it
    // back, so both methods must keep using index 8.
    setStringField(FLD_Status, paramValue.getValue());
  }

  /**
   * The user defined text landing in field.
   *
   * @return OverrideUdfText
   * @throws BusinessObjectException
   */
  public String getOverrideUdfText()                                 throws BusinessObjectException  { return getStringField(FLD_OverrideUdfText); }

  /**
   * The user defined text landing in field.
   *
   * @param paramValue OverrideUdfText
   * @throws BusinessObjectException
   */
  public void setOverrideUdfText(String paramValue)                    throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue != null && paramValue.length() > 255){
      // The limit is 255 chars by String.length(), so exactly 255 is accepted. Null skips the
      // check and clears the field.
      throw new InvalidValueException("Field \"OverrideUdfText\" in UserDefinedValueUpdate may not contain more than 255 characters.");
    }

    setStringField(FLD_OverrideUdfText, paramValue);
  }

  /**
   * Controls how the changes to the user defined text is processed.
   *
   * @return OverrideUDFRAGType
   * @throws BusinessObjectException
   */
  public com.pelsavia.integration.client.bo.enm.UDFIndicator getOverrideUDFRAGType()  throws BusinessObjectException  { String paramValue = getStringField(FLD_OverrideUDFRAGType);
           // There is no default here. Whatever getUDFIndicator returns for the stored string,
           // including for a null field, is passed straight through.
           com.pelsavia.integration.client.bo.enm.UDFIndicator retValue = com.pelsavia.integration.client.bo.enm.UDFIndicator.getUDFIndicator(paramValue);
           return retValue; }

  /**
   * Controls how the changes to the user defined text is processed.
   *
   * @param paramValue OverrideUDFRAGType
   * @throws BusinessObjectException
   */
  public void setOverrideUDFRAGType(com.pelsavia.integration.client.bo.enm.UDFIndicator paramValue)     throws BusinessObjectException  { setStringField(FLD_OverrideUDFRAGType, (paramValue == null? null : paramValue.getValue())); }

  /**
   * The pending user defined text landing in field.
   *
   * @return PendingUdfText
   * @throws BusinessObjectException
   */
  public String getPendingUdfText()                                  throws BusinessObjectException  { return getStringField(FLD_PendingUdfText); }

  /**
   * The pending user defined text landing in field.
   *
   * @param paramValue PendingUdfText
   * @throws BusinessObjectException
   */
  public void setPendingUdfText(String paramValue)                    throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue != null && paramValue.length() > 255){
      // The 255-character limit applies; null is allowed and clears the field.
      throw new InvalidValueException("Field \"PendingUdfText\" in UserDefinedValueUpdate may not contain more than 255 characters.");
    }

    setStringField(FLD_PendingUdfText, paramValue);
  }

  /**
   * Controls how the changes to the pending user defined text is processed.
   *
   * @return PendingUDFRAGType
   * @throws BusinessObjectException
   */
  public com.pelsavia.integration.client.bo.enm.UDFIndicator getPendingUDFRAGType()  throws BusinessObjectException  { String paramValue = getStringField(FLD_PendingUDFRAGType);
           // This mirrors getOverrideUDFRAGType on index 12, with no default applied.
           com.pelsavia.integration.client.bo.enm.UDFIndicator retValue = com.pelsavia.integration.client.bo.enm.UDFIndicator.getUDFIndicator(paramValue);
           return retValue; }

  /**
   * Controls how the changes to the pending user defined text is processed.
   *
   * @param paramValue PendingUDFRAGType
   * @throws BusinessObjectException
   */
  public void setPendingUDFRAGType(com.pelsavia.integration.client.bo.enm.UDFIndicator paramValue)     throws BusinessObjectException  { setStringField(FLD_PendingUDFRAGType, (paramValue == null? null : paramValue.getValue())); }

  /**
   * The user defined text landing in start date field.
   *
   * @return OverrideUdfStartDate
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.BeginDate getOverrideUdfStartDate()             throws BusinessObjectException  { return getBeginDateField(FLD_OverrideUdfStartDate); }

  /**
   * The user defined text landing in start date field.
   *
   * @param paramValue OverrideUdfStartDate
   * @throws BusinessObjectException
   */
  public void setOverrideUdfStartDate(com.pelsavia.common.value.BeginDate paramValue)    throws BusinessObjectException  { setBeginDateField(FLD_OverrideUdfStartDate, paramValue); }

  /**
   * The pending user defined text landing in start date field.
   *
   * @return PendingUdfStartDate
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.BeginDate getPendingUdfStartDate()             throws BusinessObjectException  { return getBeginDateField(FLD_PendingUdfStartDate); }

  /**
   * The pending user defined text landing in start date field.
   *
   * @param paramValue PendingUdfStartDate
   * @throws BusinessObjectException
   */
  public void setPendingUdfStartDate(com.pelsavia.common.value.BeginDate paramValue)    throws BusinessObjectException  { setBeginDateField(FLD_PendingUdfStartDate, paramValue); }

  /**
   * The user defined text landing in finish date field.
   *
   * @return OverrideUdfEndDate
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.EndDate getOverrideUdfEndDate()                throws BusinessObjectException  { return getEndDateField(FLD_OverrideUdfEndDate); }

  /**
   * The user defined text landing in finish date field.
   *
   * @param paramValue OverrideUdfEndDate
   * @throws BusinessObjectException
   */
  public void setOverrideUdfEndDate(com.pelsavia.common.value.EndDate paramValue)       throws BusinessObjectException  { setEndDateField(FLD_OverrideUdfEndDate, paramValue); }

  /**
   * The pending user defined text landing in finish date field.
   *
   * @return PendingUdfEndDate
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.EndDate getPendingUdfEndDate()                throws BusinessObjectException  { return getEndDateField(FLD_PendingUdfEndDate); }

  /**
   * The pending user defined text landing in finish date field.
   *
   * @param paramValue PendingUdfEndDate
   * @throws BusinessObjectException
   */
  public void setPendingUdfEndDate(com.pelsavia.common.value.EndDate paramValue)       throws BusinessObjectException  { setEndDateField(FLD_PendingUdfEndDate, paramValue); }

  /**
   * The user defined text landing in activity code field.
   *
   * @return OverrideUdfCodeId
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.Unit getOverrideUdfCodeId()                 throws BusinessObjectException  { return getUnitField(FLD_OverrideUdfCodeId); }

  /**
   * The user defined text landing in activity code field.
   *
   * @param paramValue OverrideUdfCodeId
   * @throws BusinessObjectException
   */
  public void setOverrideUdfCodeId(com.pelsavia.common.value.Unit paramValue)        throws BusinessObjectException  {


    // Per Parameter Value for pre-validation
    if(paramValue != null &&  paramValue.doubleValue() < 0d){
      // Only negative values are rejected. Zero is allowed, and null passes through to clear the
      // field.
      throw new InvalidValueException("Value for field \"OverrideUdfCodeId\" in UserDefinedValueUpdate may not be set to less than 0.");
    }
    setUnitField(FLD_OverrideUdfCodeId, paramValue); }

  /**
   * The pending user defined text landing in activity code field.
   *
   * @return PendingUdfCodeId
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.Unit getPendingUdfCodeId()                 throws BusinessObjectException  { return getUnitField(FLD_PendingUdfCodeId); }

  /**
   * The pending user defined text landing in activity code field.
   *
   * @param paramValue PendingUdfCodeId
   * @throws BusinessObjectException
   */
  public void setPendingUdfCodeId(com.pelsavia.common.value.Unit paramValue)        throws BusinessObjectException  {


    // Per Parameter Value for pre-validation
    if(paramValue != null &&  paramValue.doubleValue() < 0d){
      // As with the override code id, zero is allowed and null clears the field.
      throw new InvalidValueException("Value for field \"PendingUdfCodeId\" in UserDefinedValueUpdate may not be set to less than 0.");
    }
    setUnitField(FLD_PendingUdfCodeId, paramValue); }

  /**
   * The user defined text landing in number field.
   *
   * @return OverrideUdfNumber
   * @throws BusinessObjectException
   */
  public double getOverrideUdfNumber()             throws BusinessObjectException {
// An unset field reads as 0, so a caller cannot tell "never set" from an explicit 0.
FormattedDouble paramValue = getFormattedDoubleField(FLD_OverrideUdfNumber); return (paramValue == null ? (double)0 : paramValue.doubleValue()); }

  /**
   * The user defined text landing in number field.
   *
   * @param doubleValue OverrideUdfNumber
   * @throws BusinessObjectException
   */
  public void setOverrideUdfNumber(double doubleValue)    throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(doubleValue < (double)-1000000000000L){
      // The bounds are inclusive. For example, -1000000000000 is accepted and -1000000000001 is
      // rejected.
      throw new InvalidValueException("Value for field \"OverrideUdfNumber\" in UserDefinedValueUpdate may not be set to less than " + (double)-1000000000000L + ".");
    }
    // Per Parameter Value for pre-validation
    if(doubleValue > (double)1000000000000L){
      // The upper bound is likewise inclusive. 1000000000000 is stored and 1000000000000.5 is
      // rejected.
      throw new InvalidValueException("Value for field \"OverrideUdfNumber\" in UserDefinedValueUpdate may not be set to greater than " + (double)1000000000000L + ".");
    }

    setFormattedDoubleField(FLD_OverrideUdfNumber, new FormattedDouble(doubleValue)); }

  /**
   * The pending user defined text landing in number field.
   *
   * @return PendingUdfNumber
   * @throws BusinessObjectException
   */
  public double getPendingUdfNumber()             throws BusinessObjectException {
// As with the override number, an unset field reads as 0.
FormattedDouble paramValue = getFormattedDoubleField(FLD_PendingUdfNumber); return (paramValue == null ? (double)0 : paramValue.doubleValue()); }

  /**
   * The pending user defined text landing in number field.
   *
   * @param doubleValue PendingUdfNumber
   * @throws BusinessObjectException
   */
  public void setPendingUdfNumber(double doubleValue)    throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(doubleValue < (double)-1000000000000L){
      // The inclusive lower bound is the same as for OverrideUdfNumber.
      throw new InvalidValueException("Value for field \"PendingUdfNumber\" in UserDefinedValueUpdate may not be set to less than " + (double)-1000000000000L + ".");
    }
    // Per Parameter Value for pre-validation
    if(doubleValue > (double)1000000000000L){
      // The inclusive upper bound is the same as for OverrideUdfNumber.
      throw new InvalidValueException("Value for field \"PendingUdfNumber\" in UserDefinedValueUpdate may not be set to greater than " + (double)1000000000000L + ".");
    }

    setFormattedDoubleField(FLD_PendingUdfNumber, new FormattedDouble(doubleValue)); }

  /**
   * The user defined text landing in integer field.
   *
   * @return OverrideUdfInteger
   * @throws BusinessObjectException
   */
  public int getOverrideUdfInteger()                        throws BusinessObjectException  { return getIntField(FLD_OverrideUdfInteger); }

  /**
   * The user defined text landing in integer field.
   *
   * @param paramValue OverrideUdfInteger
   * @throws BusinessObjectException
   */
  public void setOverrideUdfInteger(int paramValue)             throws BusinessObjectException  { setIntField(FLD_OverrideUdfInteger, paramValue); }

  /**
   * The pending user defined text landing in integer field.
   *
   * @return PendingUdfInteger
   * @throws BusinessObjectException
   */
  public int getPendingUdfInteger()                        throws BusinessObjectException  { return getIntField(FLD_PendingUdfInteger); }

  /**
   * The pending user defined text landing in integer field.
   *
   * @param paramValue PendingUdfInteger
   * @throws BusinessObjectException
   */
  public void setPendingUdfInteger(int paramValue)             throws BusinessObjectException  { setIntField(FLD_PendingUdfInteger, paramValue); }

  /**
   * The user defined text landing in cost field.
   *
   * @return OverrideUdfCost
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.Cost getOverrideUdfCost()                  throws BusinessObjectException  { return getCostField(FLD_OverrideUdfCost); }

  /**
   * The user defined text landing in cost field.
   *
   * @param paramValue OverrideUdfCost
   * @throws BusinessObjectException
   */
  public void setOverrideUdfCost(com.pelsavia.common.value.Cost paramValue)         throws BusinessObjectException  { setCostField(FLD_OverrideUdfCost, paramValue); }

  /**
   * The pending user defined text landing in cost field.
   *
   * @return PendingUdfCost
   * @throws BusinessObjectException
   */
  public com.pelsavia.common.value.Cost getPendingUdfCost()                  throws BusinessObjectException  { return getCostField(FLD_PendingUdfCost); }

  /**
   * The pending user defined text landing in cost field.
   *
   * @param paramValue PendingUdfCost
   * @throws BusinessObjectException
   */
  public void setPendingUdfCost(com.pelsavia.common.value.Cost paramValue)         throws BusinessObjectException  { setCostField(FLD_PendingUdfCost, paramValue); }

  /**
   * A link to the RequestUserObjectId.
   *
   * @return RequestUserObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getRequestUserObjectId()               throws BusinessObjectException  { return getObjectIdField(FLD_RequestUserObjectId); }

  /**
   * A link to the ApprovalUserObjectId.
   *
   * @return ApprovalUserObjectId
   * @throws BusinessObjectException
   */
  public ObjectId getApprovalUserObjectId()               throws BusinessObjectException  { return getObjectIdField(FLD_ApprovalUserObjectId); }

  /**
   * A link to the ApprovalUserObjectId.
   *
   * @param paramValue ApprovalUserObjectId
   * @throws BusinessObjectException
   */
  public void setApprovalUserObjectId(ObjectId paramValue) throws BusinessObjectException  { setObjectIdField(FLD_ApprovalUserObjectId, paramValue); }

  /**
   * The name of the user that approved the user defined text change.
   *
   * @return ApprovalUserName
   * @throws BusinessObjectException
   */
  public String getApprovalUserName()                                 throws BusinessObjectException  { return getStringField(FLD_ApprovalUserName); }

  /**
   * The name of the user that approved the user defined text change.
   *
   * @param paramValue ApprovalUserName
   * @throws BusinessObjectException
   */
  public void setApprovalUserName(String paramValue)                    throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue != null && paramValue.length() > 255){
      // The 255-character limit applies; null is allowed.
      throw new InvalidValueException("Field \"ApprovalUserName\" in UserDefinedValueUpdate may not contain more than 255 characters.");
    }

    setStringField(FLD_ApprovalUserName, paramValue);
  }

  /**
   * The date the user defined text changed was approved.
   *
   * @return ApprovalDate
   * @throws BusinessObjectException
   */
  public java.util.Date getApprovalDate()                           throws BusinessObjectException  { return getDateField(FLD_ApprovalDate); }

  /**
   * The date the user defined text changed was approved.
   *
   * @param paramValue ApprovalDate
   * @throws BusinessObjectException
   */
  public void setApprovalDate(java.util.Date paramValue)                throws BusinessObjectException  { setDateField(FLD_ApprovalDate, paramValue); }

  /**
   * The date the user defined text changed was held.
   *
   * @return HeldDate
   * @throws BusinessObjectException
   */
  public java.util.Date getHeldDate()                               throws BusinessObjectException  { return getDateField(FLD_HeldDate); }

  /**
   * The date the user defined text changed was held.
   *
   * @param paramValue HeldDate
   * @throws BusinessObjectException
   */
  public void setHeldDate(java.util.Date paramValue)                    throws BusinessObjectException  { setDateField(FLD_HeldDate, paramValue); }

  /**
   * The name of the user that rejected the user defined text changes.
   *
   * @return RejectedBy
   * @throws BusinessObjectException
   */
  public String getRejectedBy()                                       throws BusinessObjectException  { return getStringField(COL_RejectedBy); }

  /**
   * The name of the user that rejected the user defined text changes.
   *
   * @param paramValue RejectedBy
   * @throws BusinessObjectException
   */
  public void setRejectedBy(String paramValue)                          throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue != null && paramValue.length() > 255){
      // The 255-character limit applies; null is allowed.
      throw new InvalidValueException("Field \"RejectedBy\" in UserDefinedValueUpdate may not contain more than 255 characters.");
    }

    setStringField(COL_RejectedBy, paramValue);
  }

  /**
   * The name of the user that re-submitted the user defined text change.
   *
   * @return ResubmittedBy
   * @throws BusinessObjectException
   */
  public String getResubmittedBy()                                throws BusinessObjectException  { return getStringField(COL_ResubmittedBy); }

  /**
   * The name of the user that re-submitted the user defined text change.
   *
   * @param paramValue ResubmittedBy
   * @throws BusinessObjectException
   */
  public void setResubmittedBy(String paramValue)                   throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue != null && paramValue.length() > 255){
      // The 255-character limit applies; null is allowed.
      throw new InvalidValueException("Field \"ResubmittedBy\" in UserDefinedValueUpdate may not contain more than 255 characters.");
    }

    setStringField(COL_ResubmittedBy, paramValue);
  }

  /**
   * Name of person who created the object.
   *
   * @return CreateUser
   * @throws BusinessObjectException
   */
  public String getCreateUser()                 throws BusinessObjectException  { return getStringField(COL_CreateUser); }

  /**
   * Name of person who created the object.
   *
   * @param paramValue CreateUser
   * @throws BusinessObjectException
   */
  public void setCreateUser(String paramValue)    throws BusinessObjectException {

    // Per Parameter Value for pre-validation
    if(paramValue != null && paramValue.length() > 255){
      // The 255-character limit applies; null is allowed.
      throw new InvalidValueException("Field \"CreateUser\" in UserDefinedValueUpdate may not contain more than 255 characters.");
    }

    setStringField(COL_CreateUser, paramValue);
  }

  /**
   * The date the user defined text changed was rejected.
   *
   * @return RejectedDate
   * @throws BusinessObjectException
   */
  public java.util.Date getRejectedDate()                             throws BusinessObjectException  { return getDateField(COL_RejectedDate); }

  /**
   * The date the user defined text changed was rejected.
   *
   * @param paramValue RejectedDate
   * @throws BusinessObjectException
   */
  public void setRejectedDate(java.util.Date paramValue)                  throws BusinessObjectException  { setDateField(COL_RejectedDate, paramValue); }

  /**
   * The date the user defined text changed was re-submitted.
   *
   * @return ResubmittedDate
   * @throws BusinessObjectException
   */
  public java.util.Date getResubmittedDate()                          throws BusinessObjectException  { return getDateField(COL_ResubmittedDate); }

  /**
   * The date the user defined text changed was re-submitted.
   *
   * @param paramValue ResubmittedDate
   * @throws BusinessObjectException
   */
  public void setResubmittedDate(java.util.Date paramValue)               throws BusinessObjectException  { setDateField(COL_ResubmittedDate, paramValue); }

  /**
   * AllData
   *
   * @return AllData
   * @throws BusinessObjectException
   */
  public String getAllData()                                 throws BusinessObjectException  {
    // A missing long-string field comes back as null rather than as text.
    LongString paramValue = getLongStringField(COL_AllData); return (paramValue == null ? null : paramValue.toString()); }

  /**
   * AllData
   *
   * @param paramValue AllData
   * @throws BusinessObjectException
   */
  public void setAllData(String paramValue)                    throws BusinessObjectException  { setLongStringField(COL_AllData, new LongString(paramValue)); }

  /**
   * Internal use only.
   *
   * @return Offset
   * @throws BusinessObjectException
   */
  public int getOffset()         throws BusinessObjectException  { return getIntField(COL_Offset); }

  /**
   * Internal use only.
   *
   * @param paramValue Offset
   * @throws BusinessObjectException
   */
  public void setOffset(int paramValue)            throws BusinessObjectException  { setIntField(COL_Offset, paramValue); }

  /**
   * These are the fields whose setters refuse null. Both create methods pass this list, so the
   * three must be set before creating.
   */
  private static final String[] requiredCreateFields = {"ChangeSetObjectId",
                                                        "ForeignObjectId",
                                                        "UDFTypeObjectId"};

  /**
   * Returns a String array that contains all the fields that are required when creating this object.
   *
   * @return  A String array that contains all the fields that are required when creating this object.
   */
  public static String[] getRequiredCreateFields(){
    // A copy is returned so callers cannot change the shared static array.
    int len = UserDefinedValueUpdate.requiredCreateFields.length;
    String[] requiredCreateCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.requiredCreateFields, 0, requiredCreateCopy, 0, len);
    return requiredCreateCopy;
  }

  /**
   * Filterable fields match allFields, including read-only ones such as Date and UDFDataType.
   */
  private static final String[] filterableFields = {"AllData",
                                                    "ApprovalDate",
                                                    "ApprovalUserName",
                                                    "ApprovalUserObjectId",
                                                    "ChangeSetObjectId",
                                                    "CreateUser",
                                                    "Date",
                                                    "ForeignObjectId",
                                                    "HeldDate",
                                                    "Offset",
                                                    "OverrideUDFRAGType",
                                                    "OverrideUdfCodeId",
                                                    "OverrideUdfCost",
                                                    "OverrideUdfEndDate",
                                                    "OverrideUdfInteger",
                                                    "OverrideUdfNumber",
                                                    "OverrideUdfStartDate",
                                                    "OverrideUdfText",
                                                    "PendingUDFRAGType",
                                                    "PendingUdfCodeId",
                                                    "PendingUdfCost",
                                                    "PendingUdfEndDate",
                                                    "PendingUdfInteger",
                                                    "PendingUdfNumber",
                                                    "PendingUdfStartDate",
                                                    "PendingUdfText",
                                                    "ProjectObjectId",
                                                    "RejectedBy",
                                                    "RejectedDate",
                                                    "RequestUserObjectId",
                                                    "ResubmittedBy",
                                                    "ResubmittedDate",
                                                    "Status",
                                                    "UDFDataType",
                                                    "UDFTypeObjectId"};

  /**
   * Returns a String array that contains all the fields that are filterable.
   *
   * @return  A String array that contains all the fields that are filterable.
   */
  public static String[] getFilterableFields(){
    // A copy is returned so the static list stays unchanged.
    int len = UserDefinedValueUpdate.filterableFields.length;
    String[] filterableFieldsCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.filterableFields, 0, filterableFieldsCopy, 0, len);
    return filterableFieldsCopy;
  }

  /**
   * These are always loaded by both load methods in addition to the fields the caller asks for.
   * They are the ObjectId links.
   */
  private static final String[] internalDefaultLoadFields = {"ApprovalUserObjectId",
                                                             "ChangeSetObjectId",
                                                             "ForeignObjectId",
                                                             "ProjectObjectId",
                                                             "UDFTypeObjectId"};

  /**
   * Internal use only.
   *
   * @return Internal use only.
   */
  public static String[] getInternalDefaultLoadFields() {
    // A copy is returned so the load defaults cannot be altered by callers.
    int len = UserDefinedValueUpdate.internalDefaultLoadFields.length;
    String[] internalDefaultLoadFieldsCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.internalDefaultLoadFields, 0, internalDefaultLoadFieldsCopy, 0, len);
    return internalDefaultLoadFieldsCopy;
  }

  /**
   * This is the full field list. It seeds allFieldSet and is the set load accepts for requested
   * fields.
   */
  private static final String[] allFields = {"AllData",
                                             "ApprovalDate",
                                             "ApprovalUserName",
                                             "ApprovalUserObjectId",
                                             "ChangeSetObjectId",
                                             "CreateUser",
                                             "Date",
                                             "ForeignObjectId",
                                             "HeldDate",
                                             "Offset",
                                             "OverrideUDFRAGType",
                                             "OverrideUdfCodeId",
                                             "OverrideUdfCost",
                                             "OverrideUdfEndDate",
                                             "OverrideUdfInteger",
                                             "OverrideUdfNumber",
                                             "OverrideUdfStartDate",
                                             "OverrideUdfText",
                                             "PendingUDFRAGType",
                                             "PendingUdfCodeId",
                                             "PendingUdfCost",
                                             "PendingUdfEndDate",
                                             "PendingUdfInteger",
                                             "PendingUdfNumber",
                                             "PendingUdfStartDate",
                                             "PendingUdfText",
                                             "ProjectObjectId",
                                             "RejectedBy",
                                             "RejectedDate",
                                             "RequestUserObjectId",
                                             "ResubmittedBy",
                                             "ResubmittedDate",
                                             "Status",
                                             "UDFDataType",
                                             "UDFTypeObjectId"};

  /**
   * Returns a String array that contains all the fields that are part of this class.
   *
   * @return  A String array that contains all the fields that are part of this class.
   */
  public static String[] getAllFields(){
    // A copy is returned so the master list stays unchanged.
    int len = UserDefinedValueUpdate.allFields.length;
    String[] allFieldsCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.allFields, 0, allFieldsCopy, 0, len);
    return allFieldsCopy;
  }

  /**
   * This is built once from allFields during class initialisation. A field added to allFields is
   * picked up automatically.
   */
  private static final java.util.Set<String > allFieldSet = new java.util.HashSet<String>();

  static{
   for (int i=0; i< UserDefinedValueUpdate.allFields.length; i++){
     allFieldSet.add(UserDefinedValueUpdate.allFields[i]);
   }
  }

  /**
   * This returns the shared set itself, not a copy. Changing it would affect every later load.
   */
  protected static java.util.Set<String> getAllFieldSet() { return allFieldSet; }

  /**
   * Internal use only.
   * @return  A String array that contains all the fields that are part of this class.
   */
  public static String[] getInternalAllFields(){
    // This is a copy of allFields, via getAllFields.
    return UserDefinedValueUpdate.getAllFields();
  }

  /**
   * Internal use only.
   *
   * @return  The set of all the fields that are part of this class.
   */
  public static java.util.Set<String> getInternalAllFieldsSet(){
    // This is the same shared instance as getAllFieldSet, so it is not a copy.
    return allFieldSet;
  }

  /**
   * Date, ProjectObjectId, RequestUserObjectId and UDFDataType are left out. They only have
   * getters here.
   */
  private static final String[] writableFields = {"AllData",
                                                  "ApprovalDate",
                                                  "ApprovalUserName",
                                                  "ApprovalUserObjectId",
                                                  "ChangeSetObjectId",
                                                  "CreateUser",
                                                  "ForeignObjectId",
                                                  "HeldDate",
                                                  "Offset",
                                                  "OverrideUDFRAGType",
                                                  "OverrideUdfCodeId",
                                                  "OverrideUdfCost",
                                                  "OverrideUdfEndDate",
                                                  "OverrideUdfInteger",
                                                  "OverrideUdfNumber",
                                                  "OverrideUdfStartDate",
                                                  "OverrideUdfText",
                                                  "PendingUDFRAGType",
                                                  "PendingUdfCodeId",
                                                  "PendingUdfCost",
                                                  "PendingUdfEndDate",
                                                  "PendingUdfInteger",
                                                  "PendingUdfNumber",
                                                  "PendingUdfStartDate",
                                                  "PendingUdfText",
                                                  "RejectedBy",
                                                  "RejectedDate",
                                                  "ResubmittedBy",
                                                  "ResubmittedDate",
                                                  "Status",
                                                  "UDFTypeObjectId"};

  /**
   * Returns a String array that contains all the fields that are writable.
   *
   * @return  A String array that contains all the fields that are writable.
   */
  public static String[] getWritableFields(){
    // A copy is returned so the static list stays unchanged.
    int len = UserDefinedValueUpdate.writableFields.length;
    String[] writableFieldsCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.writableFields, 0, writableFieldsCopy, 0, len);
    return writableFieldsCopy;
  }

  /**
   * This holds the same entries as allFields.
   */
  private static final String[] defaultXmlExportFields = {"AllData",
                                                          "ApprovalDate",
                                                          "ApprovalUserName",
                                                          "ApprovalUserObjectId",
                                                          "ChangeSetObjectId",
                                                          "CreateUser",
                                                          "Date",
                                                          "ForeignObjectId",
                                                          "HeldDate",
                                                          "Offset",
                                                          "OverrideUDFRAGType",
                                                          "OverrideUdfCodeId",
                                                          "OverrideUdfCost",
                                                          "OverrideUdfEndDate",
                                                          "OverrideUdfInteger",
                                                          "OverrideUdfNumber",
                                                          "OverrideUdfStartDate",
                                                          "OverrideUdfText",
                                                          "PendingUDFRAGType",
                                                          "PendingUdfCodeId",
                                                          "PendingUdfCost",
                                                          "PendingUdfEndDate",
                                                          "PendingUdfInteger",
                                                          "PendingUdfNumber",
                                                          "PendingUdfStartDate",
                                                          "PendingUdfText",
                                                          "ProjectObjectId",
                                                          "RejectedBy",
                                                          "RejectedDate",
                                                          "RequestUserObjectId",
                                                          "ResubmittedBy",
                                                          "ResubmittedDate",
                                                          "Status",
                                                          "UDFDataType",
                                                          "UDFTypeObjectId"};

  /**
   * Returns a String array that contains all the fields that are used in XML export.
   *
   * @return  A String array that contains all the fields that are used in XML export.
   */
  @Deprecated public static String[] getDefaultXMLExportFields(){
    int len = UserDefinedValueUpdate.defaultXmlExportFields.length;
    String[] defaultXmlExportFieldsCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.defaultXmlExportFields, 0, defaultXmlExportFieldsCopy, 0, len);
    return defaultXmlExportFieldsCopy;
  }

  /**
   * This holds the same entries as internalDefaultLoadFields.
   */
  private static final String[] minimumXmlExportFields = {"ApprovalUserObjectId",
                                                          "ChangeSetObjectId",
                                                          "ForeignObjectId",
                                                          "ProjectObjectId",
                                                          "UDFTypeObjectId"};

  /**
   * Returns a String array that contains the minimum fields that are used in XML export.
   *
   * @return  A String array that contains the minimum fields that are used in XML export.
   */
  public static String[] getMinimumXMLExportFields(){
    int len = UserDefinedValueUpdate.minimumXmlExportFields.length;
    String[] minimumXmlExportFieldsCopy = new String[len];
    System.arraycopy(UserDefinedValueUpdate.minimumXmlExportFields, 0, minimumXmlExportFieldsCopy, 0, len);
    return minimumXmlExportFieldsCopy;
  }

  /**
  * Returns a String which contains the XML information for the fields of this object.
  *
  * @return <code>String</code> containing the XML information.
  */
  @Override
  public String toString(){
   // The output uses the platform line separator, tab indentation and a declared UTF-8 encoding.
   final String endLine = System.getProperty("line.separator");
   final String indentation = "\t";
   final String encoding = "UTF-8";
   StringWriter strWriter = new StringWriter();
   PrintWriter writer = new PrintWriter(strWriter);
   UserDefinedValueUpdateExporter exporter = new UserDefinedValueUpdateExporter(session, new ExportContext(indentation, endLine, encoding));
   Set<String> hsFields = new HashSet<String>();
   // Only fields already loaded on this object are written. Nothing is fetched to fill the gaps.
   String [] fields = getLoadedFields();
   for(int i=0;i<fields.length;i++)
     hsFields.add(fields[i]);
   try {
     // Any exception during export is discarded. The result may then be empty or hold only what
     // was written before the failure.
     exporter.writeDocument(writer, this, hsFields);
   }catch(Exception ex){

   }
   // The flush pushes buffered output into strWriter before its contents are read.
   writer.flush();
   return strWriter.toString();
  }

  public UserDefinedValueUpdate (Session session){
    // This creates a new object with no ObjectId, for use with create().
    super (session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF);
  }

  public UserDefinedValueUpdate (Session session,
                                 ObjectId objId)
                         throws BusinessObjectException{
    // This binds the object to an existing ObjectId.
    super (session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, objId);
  }

  public UserDefinedValueUpdate(Session session,
                                com.pelsavia.infr.db.PrmRowSet rowset,
                                int offset)
                         throws BusinessObjectException{
    // This builds the object from a row of a loaded rowset at the given offset.
    super (session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, rowset, offset);
  }

  /**
   * Creates the <code>UserDefinedValueUpdate</code> in the Database.
   *
   * @return  <code>ObjectId</code> which represents unique ID used to identify the object just created.
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  public ObjectId create() throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    // The required create fields are checked against what this object has set.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Creates an array of <code>UserDefinedValueUpdate</code>s in the Database.
   *
   * @param session  <code>Session</code>.
   * @param uDFValueUpdates  An array of <code>UserDefinedValueUpdate</code>s to create in the database.
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   * @throws  BusinessObjectException
   */
  public static ObjectId [] create(Session session, UserDefinedValueUpdate[] uDFValueUpdates) throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    // Every element in the array is checked against the same required create fields.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), uDFValueUpdates);
  }

  /**
   * Loads the <code>UserDefinedValueUpdate</code> in the Database with the specified ObjectId.
   *
   * @return  <code>UserDefinedValueUpdate</code> which represents the object just loaded.
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  public static UserDefinedValueUpdate load(Session session, String[] fields, ObjectId objId) throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    // The default load fields are merged with the requested fields. Requested names are checked
    // against the full field set.
    return (UserDefinedValueUpdate)com.pelsavia.integration.client.bo.BusinessObject.loadObject(session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Loads the <code>UserDefinedValueUpdate</code> in the Database with the specified ObjectIds.
   *
   * @return  <code>BOIterator<UserDefinedValueUpdate></code> which represents the object just loaded.
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  public static BOIterator<UserDefinedValueUpdate> load(Session session, String[] fields, ObjectId[] objIds) throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    // This is the same as the single load, but returns an iterator over the given ids.
    return com.pelsavia.integration.client.bo.BusinessObject.loadObjects(session, UserDefinedValueUpdateDef.USERDEFINEDVALUEUPDATE_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Updates the <code>UserDefinedValueUpdate</code> in the Database.
   *
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  @Override
  public void update() throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    super.update();
  }

  /**
   * Updates a <code>UserDefinedValueUpdate</code> array in the Database.
   *
   * @param session <code>Session</code>.
   * @param uDFValueUpdates An array of <code>UserDefinedValueUpdate</code> to update in the Database.
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  public static void update(Session session, UserDefinedValueUpdate[] uDFValueUpdates) throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    // All objects in the array are updated through one call with the given session.
    BusinessObject.updateObjects(session, uDFValueUpdates);
  }

  /**
   * Deletes the <code>UserDefinedValueUpdate</code> in the Database.
   *
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  @Override
  public void delete() throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    super.delete();
  }

  /**
   * Deletes a <code>UserDefinedValueUpdate</code> array in the Database.
   *
   * @param session <code>Session</code>.
   * @param uDFValueUpdates An array of <code>UserDefinedValueUpdate</code> to delete in the Database.
   * @throws  com.pelsavia.ServerException
   * @throws  com.pelsavia.integration.network.NetworkException
   */
  public static void delete(Session session, UserDefinedValueUpdate[] uDFValueUpdates) throws com.pelsavia.ServerException, NetworkException, BusinessObjectException{
    // Null is passed as the third argument, as the shown code does for every delete.
    BusinessObject.deleteObjects(session, uDFValueUpdates, null);
  }
}
