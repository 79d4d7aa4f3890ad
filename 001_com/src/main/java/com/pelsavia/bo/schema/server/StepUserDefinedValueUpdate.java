package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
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

// Fields are addressed by their index in StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF.
public class StepUserDefinedValueUpdate extends BusinessObject
{
    /**
     * Construct an empty StepUserDefinedValueUpdate object.
     */
    public StepUserDefinedValueUpdate() throws PhoenixException
    {
        // A null ObjectId makes this a new object that has no primary key yet. The field layout
        // comes entirely from STEPUSERDEFINEDVALUEUPDATE_DEF, and every index in this class points
        // into that definition.
        super( StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, null );
    }

    /**
     * Construct an existing StepUserDefinedValueUpdate object.
     * @param objID the primary key of an existing StepUserDefinedValueUpdate object
     */
    public StepUserDefinedValueUpdate(ObjectId objID)
        throws PhoenixException
    {
        // Binds to an existing record through objID. Field reads then go through the same
        // definition indices as for a new object.
        super( StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, objID );
    }

    /**
     * Set the transactionId field for this object.
     * @param transactionId the field value
     */
    public void setTransactionId(ObjectId transactionId)
        throws PhoenixException
    {
        setIdField(0, transactionId);
    }

    /**
     * Set the UDFTypeId field for this object.
     * @param uDFTypeId the field value
     */
    public void setUDFTypeId(ObjectId uDFTypeId)
        throws PhoenixException
    {
        setIdField(1, uDFTypeId);
    }

    /**
     * Set the ForeignKeyId field for this object.
     * @param foreignKeyId the field value
     */
    public void setForeignKeyId(ObjectId foreignKeyId)
        throws PhoenixException
    {
        setIdField(2, foreignKeyId);
    }

    /**
     * Set the UDFDataType field for this object.
     * @param uDFDataType the field value
     */
    public void setUDFDataType(UDFDataType uDFDataType)
        throws PhoenixException
    {
        // Field 4 has to carry a concrete data type, so a null reference or the NULL enum constant
        // is rejected here before anything is written. The value is stored as the enum's string
        // form, and getUDFDataType turns it back with UDFDataType.getUDFDataType, so both sides
        // must keep using the same text.
        if ((uDFDataType == null) || (uDFDataType == UDFDataType.NULL))
            throw new PhoenixException("UDFDataType cannot be null.");

        // Only after the check above can toString() be called without risk of a
        // NullPointerException.
        setStringField(4, uDFDataType.toString());
    }

    /**
     * Set the ProjectId field for this object.
     * @param projectId the field value
     */
    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setIdField(7, projectId);
    }

    /**
     * Set the ApprovalStatus field for this object.
     * @param approvalStatus the field value
     */
    public void setApprovalStatus(ApprovalStatus approvalStatus)
        throws PhoenixException
    {
        // ApprovalStatus, like UDFDataType, refuses both a null reference and the NULL constant.
        // The check comes before setStringField, so a rejected value leaves field 10 as it was
        // instead of partly writing it.
        if ((approvalStatus == null) || (approvalStatus == ApprovalStatus.NULL))
            throw new PhoenixException("ApprovalStatus cannot be null.");

        // Field 10 holds the status as the enum's string form, which getApprovalStatus reads back.
        setStringField(10, approvalStatus.toString());
    }

    /**
     * Set the OverrideUdfText field for this object.
     * @param overrideUdfText the field value
     */
    public void setOverrideUdfText(String overrideUdfText)
        throws PhoenixException
    {
        setStringField(11, overrideUdfText);
    }

    /**
     * Set the OverrideUDFRAGType field for this object.
     * @param overrideUDFRAGType the field value
     */
    public void setOverrideUDFRAGType(UDF_RAGType overrideUDFRAGType)
        throws PhoenixException
    {
        // Unlike the data type and approval status setters, this one has no null guard. A null
        // argument fails on toString() with a NullPointerException rather than a PhoenixException,
        // so callers must pass a constant such as UDF_RAGType.NULL instead of null. The same holds
        // for setPendingUDFRAGType and setUDFRAGType.
        setStringField(12, overrideUDFRAGType.toString());
    }

    /**
     * Set the PendingUdfText field for this object.
     * @param pendingUdfText the field value
     */
    public void setPendingUdfText(String pendingUdfText)
        throws PhoenixException
    {
        setStringField(13, pendingUdfText);
    }

    /**
     * Set the PendingUDFRAGType field for this object.
     * @param pendingUDFRAGType the field value
     */
    public void setPendingUDFRAGType(UDF_RAGType pendingUDFRAGType)
        throws PhoenixException
    {
        setStringField(14, pendingUDFRAGType.toString());
    }

    /**
     * Set the OverrideUdfStartDate field for this object.
     * @param overrideUdfStartDate the field value
     */
    public void setOverrideUdfStartDate(BeginDate overrideUdfStartDate)
        throws PhoenixException
    {
        setBeginDate(15, overrideUdfStartDate);
    }

    /**
     * Set the PendingUdfStartDate field for this object.
     * @param pendingUdfStartDate the field value
     */
    public void setPendingUdfStartDate(BeginDate pendingUdfStartDate)
        throws PhoenixException
    {
        setBeginDate(16, pendingUdfStartDate);
    }

    /**
     * Set the OverrideUdfEndDate field for this object.
     * @param overrideUdfEndDate the field value
     */
    public void setOverrideUdfEndDate(EndDate overrideUdfEndDate)
        throws PhoenixException
    {
        setEndDate(17, overrideUdfEndDate);
    }

    /**
     * Set the PendingUdfEndDate field for this object.
     * @param pendingUdfEndDate the field value
     */
    public void setPendingUdfEndDate(EndDate pendingUdfEndDate)
        throws PhoenixException
    {
        setEndDate(18, pendingUdfEndDate);
    }

    /**
     * Set the OverrideUdfCodeId field for this object.
     * @param overrideUdfCodeId the field value
     */
    public void setOverrideUdfCodeId(Unit overrideUdfCodeId)
        throws PhoenixException
    {
        // The override code id is typed as Unit and stored with setUnit, while the current value
        // at field 51 is an ObjectId stored with setIdField. The two are written and read in
        // different ways.
        setUnit(19, overrideUdfCodeId);
    }

    /**
     * Set the PendingUdfCodeId field for this object.
     * @param pendingUdfCodeId the field value
     */
    public void setPendingUdfCodeId(Unit pendingUdfCodeId)
        throws PhoenixException
    {
        // The pending code id uses Unit and setUnit, matching field 19 and not field 51.
        setUnit(20, pendingUdfCodeId);
    }

    /**
     * Set the OverrideUdfNumber field for this object.
     * @param overrideUdfNumber the field value
     */
    public void setOverrideUdfNumber(FormattedDouble overrideUdfNumber)
        throws PhoenixException
    {
        setFormattedDouble(21, overrideUdfNumber);
    }

    /**
     * Set the PendingUdfNumber field for this object.
     * @param pendingUdfNumber the field value
     */
    public void setPendingUdfNumber(FormattedDouble pendingUdfNumber)
        throws PhoenixException
    {
        setFormattedDouble(22, pendingUdfNumber);
    }

    /**
     * Set the OverrideUdfInteger field for this object.
     * @param overrideUdfInteger the field value
     */
    public void setOverrideUdfInteger(int overrideUdfInteger)
        throws PhoenixException
    {
        // The override and pending values come in pairs at neighbouring indices (21/22, 23/24,
        // 25/26), with the override first. Moving one means moving its partner and its getter as
        // well.
        setInt(23, overrideUdfInteger);
    }

    /**
     * Set the PendingUdfInteger field for this object.
     * @param pendingUdfInteger the field value
     */
    public void setPendingUdfInteger(int pendingUdfInteger)
        throws PhoenixException
    {
        setInt(24, pendingUdfInteger);
    }

    /**
     * Set the OverrideUdfCost field for this object.
     * @param overrideUdfCost the field value
     */
    public void setOverrideUdfCost(Cost overrideUdfCost)
        throws PhoenixException
    {
        setCost(25, overrideUdfCost);
    }

    /**
     * Set the PendingUdfCost field for this object.
     * @param pendingUdfCost the field value
     */
    public void setPendingUdfCost(Cost pendingUdfCost)
        throws PhoenixException
    {
        setCost(26, pendingUdfCost);
    }

    /**
     * Set the ApprovalUserId field for this object.
     * @param approvalUserId the field value
     */
    public void setApprovalUserId(ObjectId approvalUserId)
        throws PhoenixException
    {
        // The fields between 27 and 30 (request user id, name, actual name, email) have getters
        // only. Setters skip from 26 to 31 here.
        setIdField(31, approvalUserId);
    }

    /**
     * Set the ApprovalUserName field for this object.
     * @param approvalUserName the field value
     */
    public void setApprovalUserName(String approvalUserName)
        throws PhoenixException
    {
        setStringField(32, approvalUserName);
    }

    /**
     * Set the ApprovalDate field for this object.
     * @param approvalDate the field value
     */
    public void setApprovalDate(Date approvalDate)
        throws PhoenixException
    {
        // ApprovalDate is a java.sql.Date stored with setDate. This is a different kind of value
        // from the BeginDate and EndDate fields.
        setDate(34, approvalDate);
    }

    /**
     * Set the HeldDate field for this object.
     * @param heldDate the field value
     */
    public void setHeldDate(Date heldDate)
        throws PhoenixException
    {
        setDate(35, heldDate);
    }

    /**
     * Set the RejectedBy field for this object.
     * @param rejectedBy the field value
     */
    public void setRejectedBy(String rejectedBy)
        throws PhoenixException
    {
        setStringField(36, rejectedBy);
    }

    /**
     * Set the ResubmittedBy field for this object.
     * @param resubmittedBy the field value
     */
    public void setResubmittedBy(String resubmittedBy)
        throws PhoenixException
    {
        setStringField(37, resubmittedBy);
    }

    /**
     * Set the CreateUser field for this object.
     * @param createUser the field value
     */
    public void setCreateUser(String createUser)
        throws PhoenixException
    {
        setStringField(38, createUser);
    }

    /**
     * Set the RejectedDate field for this object.
     * @param rejectedDate the field value
     */
    public void setRejectedDate(Date rejectedDate)
        throws PhoenixException
    {
        setDate(39, rejectedDate);
    }

    /**
     * Set the ResubmittedDate field for this object.
     * @param resubmittedDate the field value
     */
    public void setResubmittedDate(Date resubmittedDate)
        throws PhoenixException
    {
        setDate(40, resubmittedDate);
    }

    /**
     * Set the AllData field for this object.
     * @param allData the field value
     */
    public void setAllData(LongString allData)
        throws PhoenixException
    {
        setLongString(41, allData);
    }

    /**
     * Set the Offset field for this object.
     * @param offset the field value
     */
    public void setOffset(int offset)
        throws PhoenixException
    {
        // Index 43, UpdatedSinceHeld, has no setter. The setters continue at 44 after this one.
        setInt(42, offset);
    }

    /**
     * Set the UDFText field for this object.
     * @param uDFText the field value
     */
    public void setUDFText(String uDFText)
        throws PhoenixException
    {
        // Fields 44 to 51 hold the current UDF value by data type, next to the override (odd) and
        // pending (even) copies at 11 to 26.
        setStringField(44, uDFText);
    }

    /**
     * Set the UDFRAGType field for this object.
     * @param uDFRAGType the field value
     */
    public void setUDFRAGType(UDF_RAGType uDFRAGType)
        throws PhoenixException
    {
        setStringField(45, uDFRAGType.toString());
    }

    /**
     * Set the UDFNumber field for this object.
     * @param uDFNumber the field value
     */
    public void setUDFNumber(FormattedDouble uDFNumber)
        throws PhoenixException
    {
        setFormattedDouble(46, uDFNumber);
    }

    /**
     * Set the UDFInteger field for this object.
     * @param uDFInteger the field value
     */
    public void setUDFInteger(int uDFInteger)
        throws PhoenixException
    {
        setInt(47, uDFInteger);
    }

    /**
     * Set the UDFCost field for this object.
     * @param uDFCost the field value
     */
    public void setUDFCost(Cost uDFCost)
        throws PhoenixException
    {
        setCost(48, uDFCost);
    }

    /**
     * Set the UDFStartDate field for this object.
     * @param uDFStartDate the field value
     */
    public void setUDFStartDate(BeginDate uDFStartDate)
        throws PhoenixException
    {
        setBeginDate(49, uDFStartDate);
    }

    /**
     * Set the UDFEndDate field for this object.
     * @param uDFEndDate the field value
     */
    public void setUDFEndDate(EndDate uDFEndDate)
        throws PhoenixException
    {
        setEndDate(50, uDFEndDate);
    }

    /**
     * Set the UDFCodeId field for this object.
     * @param uDFCodeId the field value
     */
    public void setUDFCodeId(ObjectId uDFCodeId)
        throws PhoenixException
    {
        // The current code id is an ObjectId at index 51. The override and pending code ids at 19
        // and 20 are Unit values.
        setIdField(51, uDFCodeId);
    }

    /**
     * Get the TransactionId field for this object.
     * @return the field value
     */
    public ObjectId getTransactionId()
        throws PhoenixException
    {
        return getIdField(0);
    }

    /**
     * Get the UDFTypeId field for this object.
     * @return the field value
     */
    public ObjectId getUDFTypeId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    /**
     * Get the ForeignKeyId field for this object.
     * @return the field value
     */
    public ObjectId getForeignKeyId()
        throws PhoenixException
    {
        return getIdField(2);
    }

    /**
     * Get the UDFTypeLabel field for this object.
     * @return the field value
     */
    public String getUDFTypeLabel()
        throws PhoenixException
    {
        // Index 3, the type label, is only read, so this class never sets it.
        return getString(3);
    }

    /**
     * Get the UDFDataType field for this object.
     * @return the field value
     */
    public UDFDataType getUDFDataType()
        throws PhoenixException
    {
        // The field keeps the type as text, and UDFDataType.getUDFDataType turns it back into the
        // enum. Whatever string setUDFDataType stored through toString() has to be one this lookup
        // recognises.
        String sType = getString(4);
        return UDFDataType.getUDFDataType(sType);
    }

    /**
     * Get the ActivityId field for this object.
     * @return the field value
     */
    public ObjectId getActivityId()
        throws PhoenixException
    {
        // Indices 5, 6, 8 and 9 (activity, step name, WBS, transaction date) have getters here but
        // no setters.
        return getIdField(5);
    }

    /**
     * Get the StepName field for this object.
     * @return the field value
     */
    public String getStepName()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Get the ProjectId field for this object.
     * @return the field value
     */
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(7);
    }

    /**
     * Get the WbsId field for this object.
     * @return the field value
     */
    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getIdField(8);
    }

    /**
     * Get the TransactionDate field for this object.
     * @return the field value
     */
    public Date getTransactionDate()
        throws PhoenixException
    {
        return getDate(9);
    }

    /**
     * Get the ApprovalStatus field for this object.
     * @return the field value
     */
    public ApprovalStatus getApprovalStatus()
        throws PhoenixException
    {
        // Status is stored as text in field 10 and turned back into the enum here. It round-trips
        // only because setApprovalStatus wrote approvalStatus.toString().
        String sType = getString(10);
        return ApprovalStatus.getApprovalStatus(sType);
    }

    /**
     * Get the OverrideUdfText field for this object.
     * @return the field value
     */
    public String getOverrideUdfText()
        throws PhoenixException
    {
        return getString(11);
    }

    /**
     * Get the OverrideUDFRAGType field for this object.
     * @return the field value
     */
    public UDF_RAGType getOverrideUDFRAGType()
        throws PhoenixException
    {
        // The RAG type text in field 12 is turned back into a UDF_RAGType with the same lookup
        // used for fields 14 and 45.
        String sType = getString(12);
        return UDF_RAGType.getUDF_RAGType(sType);
    }

    /**
     * Get the PendingUdfText field for this object.
     * @return the field value
     */
    public String getPendingUdfText()
        throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Get the PendingUDFRAGType field for this object.
     * @return the field value
     */
    public UDF_RAGType getPendingUDFRAGType()
        throws PhoenixException
    {
        String sType = getString(14);
        return UDF_RAGType.getUDF_RAGType(sType);
    }

    /**
     * Get the OverrideUdfStartDate field for this object.
     * @return the field value
     */
    public BeginDate getOverrideUdfStartDate()
        throws PhoenixException
    {
        return getBeginDate(15);
    }

    /**
     * Get the PendingUdfStartDate field for this object.
     * @return the field value
     */
    public BeginDate getPendingUdfStartDate()
        throws PhoenixException
    {
        return getBeginDate(16);
    }

    /**
     * Get the OverrideUdfEndDate field for this object.
     * @return the field value
     */
    public EndDate getOverrideUdfEndDate()
        throws PhoenixException
    {
        return getEndDate(17);
    }

    /**
     * Get the PendingUdfEndDate field for this object.
     * @return the field value
     */
    public EndDate getPendingUdfEndDate()
        throws PhoenixException
    {
        return getEndDate(18);
    }

    /**
     * Get the OverrideUdfCodeId field for this object.
     * @return the field value
     */
    public Unit getOverrideUdfCodeId()
        throws PhoenixException
    {
        return getUnit(19);
    }

    /**
     * Get the PendingUdfCodeId field for this object.
     * @return the field value
     */
    public Unit getPendingUdfCodeId()
        throws PhoenixException
    {
        return getUnit(20);
    }

    /**
     * Get the OverrideUdfNumber field for this object.
     * @return the field value
     */
    public FormattedDouble getOverrideUdfNumber()
        throws PhoenixException
    {
        return getFormattedDouble(21);
    }

    /**
     * Get the PendingUdfNumber field for this object.
     * @return the field value
     */
    public FormattedDouble getPendingUdfNumber()
        throws PhoenixException
    {
        return getFormattedDouble(22);
    }

    /**
     * Get the OverrideUdfInteger field for this object.
     * @return the field value
     */
    public int getOverrideUdfInteger()
        throws PhoenixException
    {
        // getInt returns a primitive, so an unset integer field cannot come back as null through
        // this method.
        return getInt(23);
    }

    /**
     * Get the PendingUdfInteger field for this object.
     * @return the field value
     */
    public int getPendingUdfInteger()
        throws PhoenixException
    {
        return getInt(24);
    }

    /**
     * Get the OverrideUdfCost field for this object.
     * @return the field value
     */
    public Cost getOverrideUdfCost()
        throws PhoenixException
    {
        return getCost(25);
    }

    /**
     * Get the PendingUdfCost field for this object.
     * @return the field value
     */
    public Cost getPendingUdfCost()
        throws PhoenixException
    {
        return getCost(26);
    }

    /**
     * Get the RequestUserId field for this object.
     * @return the field value
     */
    public ObjectId getRequestUserId()
        throws PhoenixException
    {
        return getIdField(27);
    }

    /**
     * Get the RequestUserName field for this object.
     * @return the field value
     */
    public String getRequestUserName()
        throws PhoenixException
    {
        return getString(28);
    }

    /**
     * Get the RequestUserActualName field for this object.
     * @return the field value
     */
    public String getRequestUserActualName()
        throws PhoenixException
    {
        return getString(29);
    }

    /**
     * Get the RequestUserEmail field for this object.
     * @return the field value
     */
    public String getRequestUserEmail()
        throws PhoenixException
    {
        return getString(30);
    }

    /**
     * Get the ApprovalUserId field for this object.
     * @return the field value
     */
    public ObjectId getApprovalUserId()
        throws PhoenixException
    {
        return getIdField(31);
    }

    /**
     * Get the ApprovalUserName field for this object.
     * @return the field value
     */
    public String getApprovalUserName()
        throws PhoenixException
    {
        return getString(32);
    }

    /**
     * Get the ApprovalUserActualName field for this object.
     * @return the field value
     */
    public String getApprovalUserActualName()
        throws PhoenixException
    {
        return getString(33);
    }

    /**
     * Get the ApprovalDate field for this object.
     * @return the field value
     */
    public Date getApprovalDate()
        throws PhoenixException
    {
        return getDate(34);
    }

    /**
     * Get the HeldDate field for this object.
     * @return the field value
     */
    public Date getHeldDate()
        throws PhoenixException
    {
        return getDate(35);
    }

    /**
     * Get the RejectedBy field for this object.
     * @return the field value
     */
    public String getRejectedBy()
        throws PhoenixException
    {
        return getString(36);
    }

    /**
     * Get the ResubmittedBy field for this object.
     * @return the field value
     */
    public String getResubmittedBy()
        throws PhoenixException
    {
        return getString(37);
    }

    /**
     * Get the CreateUser field for this object.
     * @return the field value
     */
    public String getCreateUser()
        throws PhoenixException
    {
        return getString(38);
    }

    /**
     * Get the RejectedDate field for this object.
     * @return the field value
     */
    public Date getRejectedDate()
        throws PhoenixException
    {
        return getDate(39);
    }

    /**
     * Get the ResubmittedDate field for this object.
     * @return the field value
     */
    public Date getResubmittedDate()
        throws PhoenixException
    {
        return getDate(40);
    }

    /**
     * Get the AllData field for this object.
     * @return the field value
     */
    public LongString getAllData()
        throws PhoenixException
    {
        return getLongString(41);
    }

    /**
     * Get the Offset field for this object.
     * @return the field value
     */
    public int getOffset()
        throws PhoenixException
    {
        return getInt(42);
    }

    /**
     * Get the UpdatedSinceHeld field for this object.
     * @return the field value
     */
    public boolean getUpdatedSinceHeld()
        throws PhoenixException
    {
        // UpdatedSinceHeld is read as a primitive boolean and this class gives no way to set it.
        return getBoolean(43);
    }

    /**
     * Get the UDFText field for this object.
     * @return the field value
     */
    public String getUDFText()
        throws PhoenixException
    {
        return getString(44);
    }

    /**
     * Get the UDFRAGType field for this object.
     * @return the field value
     */
    public UDF_RAGType getUDFRAGType()
        throws PhoenixException
    {
        // Field 45 is decoded back into UDF_RAGType the same way as fields 12 and 14.
        String sType = getString(45);
        return UDF_RAGType.getUDF_RAGType(sType);
    }

    /**
     * Get the UDFNumber field for this object.
     * @return the field value
     */
    public FormattedDouble getUDFNumber()
        throws PhoenixException
    {
        return getFormattedDouble(46);
    }

    /**
     * Get the UDFInteger field for this object.
     * @return the field value
     */
    public int getUDFInteger()
        throws PhoenixException
    {
        return getInt(47);
    }

    /**
     * Get the UDFCost field for this object.
     * @return the field value
     */
    public Cost getUDFCost()
        throws PhoenixException
    {
        return getCost(48);
    }

    /**
     * Get the UDFStartDate field for this object.
     * @return the field value
     */
    public BeginDate getUDFStartDate()
        throws PhoenixException
    {
        return getBeginDate(49);
    }

    /**
     * Get the UDFEndDate field for this object.
     * @return the field value
     */
    public EndDate getUDFEndDate()
        throws PhoenixException
    {
        return getEndDate(50);
    }

    /**
     * Get the UDFCodeId field for this object.
     * @return the field value
     */
    public ObjectId getUDFCodeId()
        throws PhoenixException
    {
        return getIdField(51);
    }

}
