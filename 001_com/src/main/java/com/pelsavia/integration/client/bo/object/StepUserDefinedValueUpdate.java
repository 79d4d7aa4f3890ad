package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.StepUserDefinedValueUpdateDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ApprovalStatus;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFIndicator;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.StepUserDefinedValueUpdateWriter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Business object for one logged change to a user defined value, holding paired Pending and
 * Override values per data type (text, indicator, start and end dates, code, number, integer,
 * cost). The Pending value is applied on approval and the Override value is reapplied on
 * cancellation. Each accessor reads or writes a numbered slot, and that number must match the one
 * noted beside the field name in the static name lists below.
 */
public class StepUserDefinedValueUpdate extends BusinessObject
{



    /**
     * 
     * Returns the value of the ChangeSetObjectId field.
     * Indicates the object ID of the change set in which the steps were edited.
     *
     * @return The value of the ChangeSetObjectId field or null if not set.
     * @throws BusinessObjectException
     */
    public ObjectId getChangeSetObjectId() throws BusinessObjectException {
        return getObjectIdField(0);
    }
    /**
     * Sets the value of the ChangeSetObjectId field.
     * Indicates the object ID of the change set in which the steps were edited.
     *
     * @param ChangeSetObjectId -  The value of the ChangeSetObjectId field; may not be null.
     * @throws BusinessObjectException
     */
    public void setChangeSetObjectId(ObjectId ChangeSetObjectId) throws BusinessObjectException {
        // This field is required for create, so null is refused at set time instead of failing
        // later.
        if (ChangeSetObjectId == null)
            throw new InvalidValueException("Field \"ChangeSetObjectId\" in StepUserDefinedValueUpdate may not be set to null.");
        setObjectIdField(0, ChangeSetObjectId);
    }


    /**
     *
     * Returns the value of the UDFTypeObjectId field.
     * Indicates the object ID of the user defined field that contains the pending value.
     *
     * @return The value of the UDFTypeObjectId field or null if not set.
     * @throws BusinessObjectException
     */
    public ObjectId getUDFTypeObjectId() throws BusinessObjectException {
        return getObjectIdField(1);
    }
    /**
     * Sets the value of the UDFTypeObjectId field.
     * Indicates the object ID of the user defined field that contains the pending value.
     *
     * @param UDFTypeObjectId -  The value of the UDFTypeObjectId field; may not be null.
     * @throws BusinessObjectException
     */
    public void setUDFTypeObjectId(ObjectId UDFTypeObjectId) throws BusinessObjectException {
        // This field is required for create, so null is refused at set time instead of failing
        // later.
        if (UDFTypeObjectId == null)
            throw new InvalidValueException("Field \"UDFTypeObjectId\" in StepUserDefinedValueUpdate may not be set to null.");
        setObjectIdField(1, UDFTypeObjectId);
    }


    /**
     *
     * Returns the value of the ForeignObjectId field.
     * Indicates the object ID of the object to which the pending user defined value refers.
     *
     * @return The value of the ForeignObjectId field or null if not set.
     * @throws BusinessObjectException
     */
    public ObjectId getForeignObjectId() throws BusinessObjectException {
        return getObjectIdField(2);
    }
    /**
     * Sets the value of the ForeignObjectId field.
     * Indicates the object ID of the object to which the pending user defined value refers.
     *
     * @param ForeignObjectId -  The value of the ForeignObjectId field; may not be null.
     * @throws BusinessObjectException
     */
    public void setForeignObjectId(ObjectId ForeignObjectId) throws BusinessObjectException {
        // This field is required for create, so null is refused at set time instead of failing
        // later.
        if (ForeignObjectId == null)
            throw new InvalidValueException("Field \"ForeignObjectId\" in StepUserDefinedValueUpdate may not be set to null.");
        setObjectIdField(2, ForeignObjectId);
    }


    /**
     *
     * Returns the value of the UDFDataType field.
     * Indicates the data type of the user defined field.
     *
     * @return The value of the UDFDataType field or null if not set.
     * @throws BusinessObjectException
     */
    public UDFDataType getUDFDataType() throws BusinessObjectException {
        // There is no setter for this slot and UDFDataType is absent from the writable list, so
        // the value only arrives through loading.
        String value = getStringField(4);
        // Whatever getUDFDataType returns for an unset or unknown string is passed through
        // unchanged.
        UDFDataType udfdataType = UDFDataType.getUDFDataType(value);

        return udfdataType;
    }

    /**
     *
     * Returns the value of the ProjectObjectId field.
     * Indicates the object ID of the project to which the user defined value refers.
     *
     * @return The value of the ProjectObjectId field or null if not set.
     * @throws BusinessObjectException
     */
    public ObjectId getProjectObjectId() throws BusinessObjectException {
        return getObjectIdField(7);
    }
    /**
     * Sets the value of the ProjectObjectId field.
     * Indicates the object ID of the project to which the user defined value refers.
     *
     * @param ProjectObjectId -  The value of the ProjectObjectId field; may not be null.
     * @throws BusinessObjectException
     */
    public void setProjectObjectId(ObjectId ProjectObjectId) throws BusinessObjectException {
        // ProjectObjectId is not a required create field, but once set it cannot be cleared to
        // null through this setter.
        if (ProjectObjectId == null)
            throw new InvalidValueException("Field \"ProjectObjectId\" in StepUserDefinedValueUpdate may not be set to null.");
        setObjectIdField(7, ProjectObjectId);
    }


    /**
     *
     * Returns the value of the Date field.
     * Indicates the date on which the update was logged.
     *
     * @return The value of the Date field or null if not set.
     * @throws BusinessObjectException
     */
    public Date getDate() throws BusinessObjectException {
        // Date is read-only here: it has no setter and does not appear in writableFieldNames.
        return getDateField(9);
    }

    /**
     *
     * Returns the value of the Status field.
     * Indicates the current approval status of the update.
     *
     * @return The value of the Status field, or PENDING if not set.
     * @throws BusinessObjectException
     */
    public ApprovalStatus getStatus() throws BusinessObjectException {
        String value = getStringField(10);
        ApprovalStatus approvalStatus = ApprovalStatus.getApprovalStatus(value);
        // An unset status is reported as PENDING.
        if( (approvalStatus == null) || approvalStatus.equals(ApprovalStatus.NULL) )
            approvalStatus = ApprovalStatus.getApprovalStatus( "PENDING" );
        return approvalStatus;
    }
    /**
     * Sets the value of the Status field.
     * Indicates the current approval status of the update.
     *
     * @param Status -  The value of the Status field; may not be null or NULL.
     * @throws BusinessObjectException
     */
    public void setStatus(ApprovalStatus Status) throws BusinessObjectException {
        // NULL is rejected alongside a Java null, so the only way back to the pending state is to
        // pass PENDING explicitly.
        if( (Status == null) || (Status == ApprovalStatus.NULL) )
            throw new InvalidValueException("Field \"Status\" in StepUserDefinedValueUpdate may not be set to null.");

        // The enum's string value is stored rather than the enum itself, and getStatus converts it
        // back through getApprovalStatus.
        setStringField(10, Status.getValue());
    }


    /**
     *
     * Returns the value of the OverrideUdfText field.
     * If the update is canceled, this value is reapplied to the user defined text field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfText field or null if not set.
     * @throws BusinessObjectException
     */
    public String getOverrideUdfText() throws BusinessObjectException {
        return getStringField(11);
    }
    /**
     * Sets the value of the OverrideUdfText field.
     * If the update is canceled, this value is reapplied to the user defined text field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfText -  The value of the OverrideUdfText field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfText(String OverrideUdfText) throws BusinessObjectException {
        if (OverrideUdfText != null)
        {
            // The limit counts Java chars, so 255 is accepted and 256 throws. A null value skips
            // the check and unsets the field.
            if (OverrideUdfText.length() > 255)
                throw new InvalidValueException("Field \"OverrideUdfText\" in StepUserDefinedValueUpdate may not contain more than 255 characters.");
        }
        setStringField(11, OverrideUdfText);
    }


    /**
     *
     * Returns the value of the OverrideUDFRAGType field.
     *
     * @return The value of the OverrideUDFRAGType field or null if not set.
     * @throws BusinessObjectException
     */
    public UDFIndicator getOverrideUDFRAGType() throws BusinessObjectException {
        String value = getStringField(12);
        UDFIndicator udfIndicator = UDFIndicator.getUDFIndicator(value);

        return udfIndicator;
    }
    /**
     * Sets the value of the OverrideUDFRAGType field.
     *
     * @param OverrideUDFRAGType -  The value of the OverrideUDFRAGType field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setOverrideUDFRAGType(UDFIndicator OverrideUDFRAGType) throws BusinessObjectException {
        // A null indicator is stored as a null string, which unsets the field.
        setStringField(12, OverrideUDFRAGType == null ? null : OverrideUDFRAGType.getValue());
    }


    /**
     *
     * Returns the value of the PendingUdfText field.
     * This value is written to the user defined text field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfText field or null if not set.
     * @throws BusinessObjectException
     */
    public String getPendingUdfText() throws BusinessObjectException {
        return getStringField(13);
    }
    /**
     * Sets the value of the PendingUdfText field.
     * This value is written to the user defined text field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfText -  The value of the PendingUdfText field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setPendingUdfText(String PendingUdfText) throws BusinessObjectException {
        if (PendingUdfText != null)
        {
            // The limit counts Java chars, so 255 is accepted and 256 throws. A null value skips
            // the check and unsets the field.
            if (PendingUdfText.length() > 255)
                throw new InvalidValueException("Field \"PendingUdfText\" in StepUserDefinedValueUpdate may not contain more than 255 characters.");
        }
        setStringField(13, PendingUdfText);
    }


    /**
     *
     * Returns the value of the PendingUDFRAGType field.
     *
     * @return The value of the PendingUDFRAGType field or null if not set.
     * @throws BusinessObjectException
     */
    public UDFIndicator getPendingUDFRAGType() throws BusinessObjectException {
        String value = getStringField(14);
        UDFIndicator udfIndicator = UDFIndicator.getUDFIndicator(value);

        return udfIndicator;
    }
    /**
     * Sets the value of the PendingUDFRAGType field.
     *
     * @param PendingUDFRAGType -  The value of the PendingUDFRAGType field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setPendingUDFRAGType(UDFIndicator PendingUDFRAGType) throws BusinessObjectException {
        // A null indicator is stored as a null string, which unsets the field.
        setStringField(14, PendingUDFRAGType == null ? null : PendingUDFRAGType.getValue());
    }


    /**
     *
     * Returns the value of the OverrideUdfStartDate field.
     * If the update is canceled, this value is reapplied to the user defined start date field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfStartDate field or null if not set.
     * @throws BusinessObjectException
     */
    public BeginDate getOverrideUdfStartDate() throws BusinessObjectException {
        return getBeginDateField(15);
    }
    /**
     * Sets the value of the OverrideUdfStartDate field.
     * If the update is canceled, this value is reapplied to the user defined start date field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfStartDate -  The value of the OverrideUdfStartDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfStartDate(BeginDate OverrideUdfStartDate) throws BusinessObjectException {
        setBeginDateField(15, OverrideUdfStartDate);
    }


    /**
     *
     * Returns the value of the PendingUdfStartDate field.
     * This value is written to the user defined start date field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfStartDate field or null if not set.
     * @throws BusinessObjectException
     */
    public BeginDate getPendingUdfStartDate() throws BusinessObjectException {
        return getBeginDateField(16);
    }
    /**
     * Sets the value of the PendingUdfStartDate field.
     * This value is written to the user defined start date field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfStartDate -  The value of the PendingUdfStartDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setPendingUdfStartDate(BeginDate PendingUdfStartDate) throws BusinessObjectException {
        setBeginDateField(16, PendingUdfStartDate);
    }


    /**
     *
     * Returns the value of the OverrideUdfEndDate field.
     * If the update is canceled, this value is reapplied to the user defined finish date field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfEndDate field or null if not set.
     * @throws BusinessObjectException
     */
    public EndDate getOverrideUdfEndDate() throws BusinessObjectException {
        return getEndDateField(17);
    }
    /**
     * Sets the value of the OverrideUdfEndDate field.
     * If the update is canceled, this value is reapplied to the user defined finish date field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfEndDate -  The value of the OverrideUdfEndDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfEndDate(EndDate OverrideUdfEndDate) throws BusinessObjectException {
        setEndDateField(17, OverrideUdfEndDate);
    }


    /**
     *
     * Returns the value of the PendingUdfEndDate field.
     * This value is written to the user defined finish date field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfEndDate field or null if not set.
     * @throws BusinessObjectException
     */
    public EndDate getPendingUdfEndDate() throws BusinessObjectException {
        return getEndDateField(18);
    }
    /**
     * Sets the value of the PendingUdfEndDate field.
     * This value is written to the user defined finish date field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfEndDate -  The value of the PendingUdfEndDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setPendingUdfEndDate(EndDate PendingUdfEndDate) throws BusinessObjectException {
        setEndDateField(18, PendingUdfEndDate);
    }


    /**
     *
     * Returns the value of the OverrideUdfCodeId field.
     * If the update is canceled, this value is reapplied to the user defined value field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfCodeId field or null if not set.
     * @throws BusinessObjectException
     */
    public Unit getOverrideUdfCodeId() throws BusinessObjectException {
        return getUnitField(19);
    }
    /**
     * Sets the value of the OverrideUdfCodeId field.
     * If the update is canceled, this value is reapplied to the user defined value field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfCodeId -  The value of the OverrideUdfCodeId field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfCodeId(Unit OverrideUdfCodeId) throws BusinessObjectException {
        if (OverrideUdfCodeId != null)
        {
            // Only negative values are refused, so 0 is allowed. A null value skips the check and
            // unsets the field.
            if (OverrideUdfCodeId.doubleValue() < (double)0)
                throw new InvalidValueException("Value for field \"OverrideUdfCodeId\" in StepUserDefinedValueUpdate may not be set to less than 0.");
        }
        setUnitField(19, OverrideUdfCodeId);
    }


    /**
     *
     * Returns the value of the PendingUdfCodeId field.
     * This value is written to the user defined value field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfCodeId field or null if not set.
     * @throws BusinessObjectException
     */
    public Unit getPendingUdfCodeId() throws BusinessObjectException {
        return getUnitField(20);
    }
    /**
     * Sets the value of the PendingUdfCodeId field.
     * This value is written to the user defined value field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfCodeId -  The value of the PendingUdfCodeId field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setPendingUdfCodeId(Unit PendingUdfCodeId) throws BusinessObjectException {
        if (PendingUdfCodeId != null)
        {
            // Only negative values are refused, so 0 is allowed. A null value skips the check and
            // unsets the field.
            if (PendingUdfCodeId.doubleValue() < (double)0)
                throw new InvalidValueException("Value for field \"PendingUdfCodeId\" in StepUserDefinedValueUpdate may not be set to less than 0.");
        }
        setUnitField(20, PendingUdfCodeId);
    }


    /**
     *
     * Returns the value of the OverrideUdfNumber field.
     * If the update is canceled, this value is reapplied to the user defined value field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfNumber field or 0 if not set.
     * @throws BusinessObjectException
     */
    public double getOverrideUdfNumber() throws BusinessObjectException {
        FormattedDouble val = getFormattedDoubleField(21);
        // An unset field reads as 0.0, which cannot be told apart from a stored zero.
        return ( (val == null) ? 0.0D : val.doubleValue());
    }
    /**
     * Sets the value of the OverrideUdfNumber field.
     * If the update is canceled, this value is reapplied to the user defined value field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfNumber -  The value of the OverrideUdfNumber field.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfNumber(double OverrideUdfNumber) throws BusinessObjectException {
        // The bounds are inclusive, so exactly -1.0E12 and 1.0E12 are accepted. NaN fails both
        // comparisons and is therefore not rejected by these checks.
        if (OverrideUdfNumber < -1e12d)
            throw new InvalidValueException("Value for field \"OverrideUdfNumber\" in StepUserDefinedValueUpdate may not be set to less than -1.0E12.");
        if (OverrideUdfNumber > 1e12d)
            throw new InvalidValueException("Value for field \"OverrideUdfNumber\" in StepUserDefinedValueUpdate may not be set to greater than 1.0E12.");

        setFormattedDoubleField(21, new com.pelsavia.common.value.FormattedDouble(OverrideUdfNumber));
    }


    /**
     *
     * Returns the value of the PendingUdfNumber field.
     * This value is written to the user defined value field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfNumber field or 0 if not set.
     * @throws BusinessObjectException
     */
    public double getPendingUdfNumber() throws BusinessObjectException {
        FormattedDouble val = getFormattedDoubleField(22);
        // An unset field reads as 0.0, which cannot be told apart from a stored zero.
        return ( (val == null) ? 0.0D : val.doubleValue());
    }
    /**
     * Sets the value of the PendingUdfNumber field.
     * This value is written to the user defined value field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfNumber -  The value of the PendingUdfNumber field.
     * @throws BusinessObjectException
     */
    public void setPendingUdfNumber(double PendingUdfNumber) throws BusinessObjectException {
        // The bounds are inclusive, so exactly -1.0E12 and 1.0E12 are accepted. NaN fails both
        // comparisons and is therefore not rejected by these checks.
        if (PendingUdfNumber < -1e12d)
            throw new InvalidValueException("Value for field \"PendingUdfNumber\" in StepUserDefinedValueUpdate may not be set to less than -1.0E12.");
        if (PendingUdfNumber > 1e12d)
            throw new InvalidValueException("Value for field \"PendingUdfNumber\" in StepUserDefinedValueUpdate may not be set to greater than 1.0E12.");

        setFormattedDoubleField(22, new com.pelsavia.common.value.FormattedDouble(PendingUdfNumber));
    }


    /**
     *
     * Returns the value of the OverrideUdfInteger field.
     * If the update is canceled, this value is reapplied to the user defined indicator field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfInteger field or 0 if not set.
     * @throws BusinessObjectException
     */
    public int getOverrideUdfInteger() throws BusinessObjectException {
        // Unset reads as 0, the same as a stored zero.
        return getIntField(23);
    }
    /**
     * Sets the value of the OverrideUdfInteger field.
     * If the update is canceled, this value is reapplied to the user defined indicator field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfInteger -  The value of the OverrideUdfInteger field.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfInteger(int OverrideUdfInteger) throws BusinessObjectException {
        setIntField(23, OverrideUdfInteger);
    }


    /**
     *
     * Returns the value of the PendingUdfInteger field.
     * This value is written to the user defined indicator field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfInteger field or 0 if not set.
     * @throws BusinessObjectException
     */
    public int getPendingUdfInteger() throws BusinessObjectException {
        return getIntField(24);
    }
    /**
     * Sets the value of the PendingUdfInteger field.
     * This value is written to the user defined indicator field in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfInteger -  The value of the PendingUdfInteger field.
     * @throws BusinessObjectException
     */
    public void setPendingUdfInteger(int PendingUdfInteger) throws BusinessObjectException {
        setIntField(24, PendingUdfInteger);
    }


    /**
     *
     * Returns the value of the OverrideUdfCost field.
     * If the update is canceled, this value is reapplied to the user defined cost field in the matching task, or impending nonlabor resource or equipment.
     *
     * @return The value of the OverrideUdfCost field or null if not set.
     * @throws BusinessObjectException
     */
    public Cost getOverrideUdfCost() throws BusinessObjectException {
        return getCostField(25);
    }
    /**
     * Sets the value of the OverrideUdfCost field.
     * If the update is canceled, this value is reapplied to the user defined cost field in the matching task, or impending nonlabor resource or equipment.
     *
     * @param OverrideUdfCost -  The value of the OverrideUdfCost field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setOverrideUdfCost(Cost OverrideUdfCost) throws BusinessObjectException {
        setCostField(25, OverrideUdfCost);
    }


    /**
     *
     * Returns the value of the PendingUdfCost field.
     * This value is written to the user defined value field cost in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @return The value of the PendingUdfCost field or null if not set.
     * @throws BusinessObjectException
     */
    public Cost getPendingUdfCost() throws BusinessObjectException {
        return getCostField(26);
    }
    /**
     * Sets the value of the PendingUdfCost field.
     * This value is written to the user defined value field cost in the matching task, or impending nonlabor resource or equipment if the update is approved.
     *
     * @param PendingUdfCost -  The value of the PendingUdfCost field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setPendingUdfCost(Cost PendingUdfCost) throws BusinessObjectException {
        setCostField(26, PendingUdfCost);
    }


    /**
     *
     * Returns the value of the RequestUserObjectId field.
     * Indicates the object ID of the user who logged the update.
     *
     * @return The value of the RequestUserObjectId field or null if not set.
     * @throws BusinessObjectException
     */
    public ObjectId getRequestUserObjectId() throws BusinessObjectException {
        // RequestUserObjectId is read-only: it has no setter and is not in writableFieldNames,
        // although it can be filtered and exported.
        return getObjectIdField(27);
    }

    /**
     *
     * Returns the value of the ApprovalUserObjectId field.
     * Indicates the object ID of the user who approved the update.
     *
     * @return The value of the ApprovalUserObjectId field or null if not set.
     * @throws BusinessObjectException
     */
    public ObjectId getApprovalUserObjectId() throws BusinessObjectException {
        return getObjectIdField(31);
    }
    /**
     * Sets the value of the ApprovalUserObjectId field.
     * Indicates the object ID of the user who approved the update.
     *
     * @param ApprovalUserObjectId -  The value of the ApprovalUserObjectId field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setApprovalUserObjectId(ObjectId ApprovalUserObjectId) throws BusinessObjectException {
        setObjectIdField(31, ApprovalUserObjectId);
    }


    /**
     *
     * Returns the value of the ApprovalUserName field.
     * Indicates the name of the user who approved the update.
     *
     * @return The value of the ApprovalUserName field or null if not set.
     * @throws BusinessObjectException
     */
    public String getApprovalUserName() throws BusinessObjectException {
        return getStringField(32);
    }
    /**
     * Sets the value of the ApprovalUserName field.
     * Indicates the name of the user who approved the update.
     *
     * @param ApprovalUserName -  The value of the ApprovalUserName field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setApprovalUserName(String ApprovalUserName) throws BusinessObjectException {
        if (ApprovalUserName != null)
        {
            // The limit counts Java chars, so 255 is accepted and 256 throws.
            if (ApprovalUserName.length() > 255)
                throw new InvalidValueException("Field \"ApprovalUserName\" in StepUserDefinedValueUpdate may not contain more than 255 characters.");
        }
        setStringField(32, ApprovalUserName);
    }


    /**
     *
     * Returns the value of the ApprovalDate field.
     * Indicates the date on which the update was approved.
     *
     * @return The value of the ApprovalDate field or null if not set.
     * @throws BusinessObjectException
     */
    public Date getApprovalDate() throws BusinessObjectException {
        return getDateField(34);
    }
    /**
     * Sets the value of the ApprovalDate field.
     * Indicates the date on which the update was approved.
     *
     * @param ApprovalDate -  The value of the ApprovalDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setApprovalDate(Date ApprovalDate) throws BusinessObjectException {
        setDateField(34, ApprovalDate);
    }


    /**
     *
     * Returns the value of the HeldDate field.
     * Indicates the date on which the update was held.
     *
     * @return The value of the HeldDate field or null if not set.
     * @throws BusinessObjectException
     */
    public Date getHeldDate() throws BusinessObjectException {
        return getDateField(35);
    }
    /**
     * Sets the value of the HeldDate field.
     * Indicates the date on which the update was held.
     *
     * @param HeldDate -  The value of the HeldDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setHeldDate(Date HeldDate) throws BusinessObjectException {
        setDateField(35, HeldDate);
    }


    /**
     *
     * Returns the value of the RejectedBy field.
     * Indicates the name of the user who rejected the update.
     *
     * @return The value of the RejectedBy field or null if not set.
     * @throws BusinessObjectException
     */
    public String getRejectedBy() throws BusinessObjectException {
        return getStringField(36);
    }
    /**
     * Sets the value of the RejectedBy field.
     * Indicates the name of the user who rejected the update.
     *
     * @param RejectedBy -  The value of the RejectedBy field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setRejectedBy(String RejectedBy) throws BusinessObjectException {
        if (RejectedBy != null)
        {
            // The limit counts Java chars, so 255 is accepted and 256 throws.
            if (RejectedBy.length() > 255)
                throw new InvalidValueException("Field \"RejectedBy\" in StepUserDefinedValueUpdate may not contain more than 255 characters.");
        }
        setStringField(36, RejectedBy);
    }


    /**
     *
     * Returns the value of the ResubmittedBy field.
     * Indicates the name of the user who resubmitted the update.
     *
     * @return The value of the ResubmittedBy field or null if not set.
     * @throws BusinessObjectException
     */
    public String getResubmittedBy() throws BusinessObjectException {
        return getStringField(37);
    }
    /**
     * Sets the value of the ResubmittedBy field.
     * Indicates the name of the user who resubmitted the update.
     *
     * @param ResubmittedBy -  The value of the ResubmittedBy field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setResubmittedBy(String ResubmittedBy) throws BusinessObjectException {
        if (ResubmittedBy != null)
        {
            // The limit counts Java chars, so 255 is accepted and 256 throws.
            if (ResubmittedBy.length() > 255)
                throw new InvalidValueException("Field \"ResubmittedBy\" in StepUserDefinedValueUpdate may not contain more than 255 characters.");
        }
        setStringField(37, ResubmittedBy);
    }


    /**
     *
     * Returns the value of the CreateUser field.
     * Indicates the name of the user who logged the update.
     *
     * @return The value of the CreateUser field or null if not set.
     * @throws BusinessObjectException
     */
    public String getCreateUser() throws BusinessObjectException {
        return getStringField(38);
    }
    /**
     * Sets the value of the CreateUser field.
     * Indicates the name of the user who logged the update.
     *
     * @param CreateUser -  The value of the CreateUser field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setCreateUser(String CreateUser) throws BusinessObjectException {
        if (CreateUser != null)
        {
            // The limit counts Java chars, so 255 is accepted and 256 throws.
            if (CreateUser.length() > 255)
                throw new InvalidValueException("Field \"CreateUser\" in StepUserDefinedValueUpdate may not contain more than 255 characters.");
        }
        setStringField(38, CreateUser);
    }


    /**
     *
     * Returns the value of the RejectedDate field.
     * Indicates the date on which the update was rejected.
     *
     * @return The value of the RejectedDate field or null if not set.
     * @throws BusinessObjectException
     */
    public Date getRejectedDate() throws BusinessObjectException {
        return getDateField(39);
    }
    /**
     * Sets the value of the RejectedDate field.
     * Indicates the date on which the update was rejected.
     *
     * @param RejectedDate -  The value of the RejectedDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setRejectedDate(Date RejectedDate) throws BusinessObjectException {
        setDateField(39, RejectedDate);
    }


    /**
     *
     * Returns the value of the ResubmittedDate field.
     * Indicates the date on which the update was resubmitted.
     *
     * @return The value of the ResubmittedDate field or null if not set.
     * @throws BusinessObjectException
     */
    public Date getResubmittedDate() throws BusinessObjectException {
        return getDateField(40);
    }
    /**
     * Sets the value of the ResubmittedDate field.
     * Indicates the date on which the update was resubmitted.
     *
     * @param ResubmittedDate -  The value of the ResubmittedDate field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setResubmittedDate(Date ResubmittedDate) throws BusinessObjectException {
        setDateField(40, ResubmittedDate);
    }


    /**
     *
     * Returns the value of the AllData field.
     *
     * @return The value of the AllData field or null if not set.
     * @throws BusinessObjectException
     */
    public String getAllData() throws BusinessObjectException {
        LongString val = getLongStringField(41);
        // The wrapper is unwrapped with toString, and null is returned only when the slot holds no
        // LongString at all.
        return (val == null) ? null : val.toString();
    }
    /**
     * Sets the value of the AllData field.
     *
     * @param AllData -  The value of the AllData field, or null to unset the value.
     * @throws BusinessObjectException
     */
    public void setAllData(String AllData) throws BusinessObjectException {
        // The argument is always wrapped in a LongString, even when it is null, so the stored
        // value is the wrapper and not a plain null.
        setLongStringField(41, new com.pelsavia.common.value.LongString(AllData));
    }


    /**
     *
     * Returns the value of the Offset field.
     *
     * @return The value of the Offset field or 0 if not set.
     * @throws BusinessObjectException
     */
    public int getOffset() throws BusinessObjectException {
        // Unset reads as 0, the same as a stored zero.
        return getIntField(42);
    }
    /**
     * Sets the value of the Offset field.
     *
     * @param Offset -  The value of the Offset field.
     * @throws BusinessObjectException
     */
    public void setOffset(int Offset) throws BusinessObjectException {
        setIntField(42, Offset);
    }


    /**
    The names of all fields that are required to create a StepUserDefinedValueUpdate object.
    This list includes all fields which must be set before the create() method is invoked.
    @see BusinessObject#create()
    @return A String array of the field names.
    **/
    private static final String [] requiredCreateFieldNames = {

        "ChangeSetObjectId",     // 0
        "ForeignObjectId",     // 2
        "UDFTypeObjectId"     // 1
    };

    /**
     * A fresh copy is returned so that callers cannot change the static list. The order is
     * ChangeSetObjectId, ForeignObjectId, UDFTypeObjectId, which is alphabetical and not slot
     * order.
     */
    public static String [] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(requiredCreateFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
    The names of all fields that can be used to filter a StepUserDefinedValueUpdate object.
    @return A String array of the field names.
    **/
    private static final String [] filterableFieldNames = {

        "AllData",     // 41
        "ApprovalDate",     // 34
        "ApprovalUserName",     // 32
        "ApprovalUserObjectId",     // 31
        "ChangeSetObjectId",     // 0
        "CreateUser",     // 38
        "Date",     // 9
        "ForeignObjectId",     // 2
        "HeldDate",     // 35
        "Offset",     // 42
        "OverrideUDFRAGType",     // 12
        "OverrideUdfCodeId",     // 19
        "OverrideUdfCost",     // 25
        "OverrideUdfEndDate",     // 17
        "OverrideUdfInteger",     // 23
        "OverrideUdfNumber",     // 21
        "OverrideUdfStartDate",     // 15
        "OverrideUdfText",     // 11
        "PendingUDFRAGType",     // 14
        "PendingUdfCodeId",     // 20
        "PendingUdfCost",     // 26
        "PendingUdfEndDate",     // 18
        "PendingUdfInteger",     // 24
        "PendingUdfNumber",     // 22
        "PendingUdfStartDate",     // 16
        "PendingUdfText",     // 13
        "ProjectObjectId",     // 7
        "RejectedBy",     // 36
        "RejectedDate",     // 39
        "RequestUserObjectId",     // 27
        "ResubmittedBy",     // 37
        "ResubmittedDate",     // 40
        "Status",     // 10
        "UDFDataType",     // 4
        "UDFTypeObjectId"     // 1
    };

    /**
     * A fresh copy is returned, so edits to the result do not affect the static list.
     */
    public static String [] getFilterableFields()
    {
        int iNumFields = filterableFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(filterableFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
    The names of all fields that are automatically loaded whenever an
    StepUserDefinedValueUpdate object is loaded.
    @return A String array of the field names.
    **/
    private static final String [] internalDefaultLoadFieldNames = {

        "ApprovalUserObjectId",
        "ChangeSetObjectId",
        "ForeignObjectId",
        "ProjectObjectId",
        "UDFTypeObjectId"
    };
    /**
     * These object-id fields are added to whatever fields a caller asks load to fetch, and the
     * list matches the minimum XML export list.
     */
    public static String [] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(internalDefaultLoadFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
    The names of all fields that can be retrieved from a StepUserDefinedValueUpdate object.
    @return A String array of the field names.
    **/
    private static final String [] allFieldNames = {

        "AllData",     // 41
        "ApprovalDate",     // 34
        "ApprovalUserName",     // 32
        "ApprovalUserObjectId",     // 31
        "ChangeSetObjectId",     // 0
        "CreateUser",     // 38
        "Date",     // 9
        "ForeignObjectId",     // 2
        "HeldDate",     // 35
        "Offset",     // 42
        "OverrideUDFRAGType",     // 12
        "OverrideUdfCodeId",     // 19
        "OverrideUdfCost",     // 25
        "OverrideUdfEndDate",     // 17
        "OverrideUdfInteger",     // 23
        "OverrideUdfNumber",     // 21
        "OverrideUdfStartDate",     // 15
        "OverrideUdfText",     // 11
        "PendingUDFRAGType",     // 14
        "PendingUdfCodeId",     // 20
        "PendingUdfCost",     // 26
        "PendingUdfEndDate",     // 18
        "PendingUdfInteger",     // 24
        "PendingUdfNumber",     // 22
        "PendingUdfStartDate",     // 16
        "PendingUdfText",     // 13
        "ProjectObjectId",     // 7
        "RejectedBy",     // 36
        "RejectedDate",     // 39
        "RequestUserObjectId",     // 27
        "ResubmittedBy",     // 37
        "ResubmittedDate",     // 40
        "Status",     // 10
        "UDFDataType",     // 4
        "UDFTypeObjectId"     // 1
    };

    /**
     * A fresh copy is returned. The list has 35 names, which is every field that has an accessor.
     */
    public static String [] getAllFields()
    {
        int iNumFields = allFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(allFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }


    /**
     * Set of all the fields that can be retrieved from a StepUserDefinedValueUpdate object
     */
    private static final Set<String> allFieldNameSet =  new HashSet<String>();

    // Initialize allFieldNameSet from allFieldNames.
    static {
        // This static block must follow the declaration of allFieldNames. Static initialisers run
        // in textual order, so moving it earlier would read a null array.
        for(int i=0; i < allFieldNames.length; i++)
            allFieldNameSet.add(allFieldNames[i]);
    }

    /**
     * Returns the set of all the fields that can be retrieved from a StepUserDefinedValueUpdate object.
     * @exclude Do not produce public API documentation for this method.
     */
    protected static Set<String> getAllFieldNameSet()
    {
        // Unlike the array getters, this returns the shared set itself and not a copy.
        return allFieldNameSet;
    }

    /**
     * Returns a string array of all the fields that can be retrieved from a StepUserDefinedValueUpdate object.
     * @exclude Do not produce public API documentation for this method.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }

    /**
     * Returns the set of all the fields that can be retrieved from a StepUserDefinedValueUpdate object.
     * @exclude Do not produce public API documentation for this method.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldNameSet();
    }

    /**
    The names of all fields that can be changed in an StepUserDefinedValueUpdate object.
    @return A String array of the field names.
    **/
    private static final String [] writableFieldNames = {

        "AllData",     // 41
        "ApprovalDate",     // 34
        "ApprovalUserName",     // 32
        "ApprovalUserObjectId",     // 31
        "ChangeSetObjectId",     // 0
        "CreateUser",     // 38
        "ForeignObjectId",     // 2
        "HeldDate",     // 35
        "Offset",     // 42
        "OverrideUDFRAGType",     // 12
        "OverrideUdfCodeId",     // 19
        "OverrideUdfCost",     // 25
        "OverrideUdfEndDate",     // 17
        "OverrideUdfInteger",     // 23
        "OverrideUdfNumber",     // 21
        "OverrideUdfStartDate",     // 15
        "OverrideUdfText",     // 11
        "PendingUDFRAGType",     // 14
        "PendingUdfCodeId",     // 20
        "PendingUdfCost",     // 26
        "PendingUdfEndDate",     // 18
        "PendingUdfInteger",     // 24
        "PendingUdfNumber",     // 22
        "PendingUdfStartDate",     // 16
        "PendingUdfText",     // 13
        "ProjectObjectId",     // 7
        "RejectedBy",     // 36
        "RejectedDate",     // 39
        "ResubmittedBy",     // 37
        "ResubmittedDate",     // 40
        "Status",     // 10
        "UDFTypeObjectId"     // 1
    };

    /**
     * Date, RequestUserObjectId and UDFDataType are left out, which matches the getters that have
     * no setter.
     */
    public static String [] getWritableFields()
    {
        int iNumFields = writableFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(writableFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
    The names of all fields that are written out by default whenever an
    StepUserDefinedValueUpdate object is exported to XML.
    **/
    private static final String [] defaultXmlExportFieldNames = {

        "AllData",     // 41
        "ApprovalDate",     // 34
        "ApprovalUserName",     // 32
        "ApprovalUserObjectId",     // 31
        "ChangeSetObjectId",     // 0
        "CreateUser",     // 38
        "Date",     // 9
        "ForeignObjectId",     // 2
        "HeldDate",     // 35
        "Offset",     // 42
        "OverrideUDFRAGType",     // 12
        "OverrideUdfCodeId",     // 19
        "OverrideUdfCost",     // 25
        "OverrideUdfEndDate",     // 17
        "OverrideUdfInteger",     // 23
        "OverrideUdfNumber",     // 21
        "OverrideUdfStartDate",     // 15
        "OverrideUdfText",     // 11
        "PendingUDFRAGType",     // 14
        "PendingUdfCodeId",     // 20
        "PendingUdfCost",     // 26
        "PendingUdfEndDate",     // 18
        "PendingUdfInteger",     // 24
        "PendingUdfNumber",     // 22
        "PendingUdfStartDate",     // 16
        "PendingUdfText",     // 13
        "ProjectObjectId",     // 7
        "RejectedBy",     // 36
        "RejectedDate",     // 39
        "RequestUserObjectId",     // 27
        "ResubmittedBy",     // 37
        "ResubmittedDate",     // 40
        "Status",     // 10
        "UDFDataType",     // 4
        "UDFTypeObjectId"     // 1
    };

    /**
     * This keeps the same content as allFieldNames, so every readable field is exported by
     * default.
     */
    @Deprecated
    public static String [] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(defaultXmlExportFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
    The names of all fields that are written out minimum whenever an
    StepUserDefinedValueUpdate object is exported to XML.
    @return A String array of the field names.
    **/
    private static final String [] minimumXmlExportFieldNames = {
        "ApprovalUserObjectId",
        "ChangeSetObjectId",
        "ForeignObjectId",
        "ProjectObjectId",
        "UDFTypeObjectId"
    };

    /**
     * A fresh copy is returned. The list is identical to internalDefaultLoadFieldNames.
     */
    public static String [] getMinimumXMLExportFields()
    {
        int iNumFields = minimumXmlExportFieldNames.length;
        String [] fields = new String [iNumFields];
        System.arraycopy(minimumXmlExportFieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Returns the loaded fields of this object as XML text.
     */
    @Override
	public String toString()
    {
        String newline = System.getProperty("line.separator");      
        String tab = "\t";
        String encoding = "UTF-8";
        StringWriter sw = new StringWriter(); 
        PrintWriter pw = new PrintWriter(sw);      
        StepUserDefinedValueUpdateWriter stepuserdefinedvalueupdateExporter;   
        stepuserdefinedvalueupdateExporter= new StepUserDefinedValueUpdateWriter(session, new ExportContext(tab,newline,encoding));
        Set<String> hsFields = new HashSet<String>();
        // Only fields currently loaded on this object are written, so an object with few loaded
        // fields gives short XML.
        String fields[] = getLoadedFields();        
        for (int i = 0; i < fields.length; i++) {
            hsFields.add (fields[i]);
        }                  
        try   
        {
            stepuserdefinedvalueupdateExporter.writeDocument(pw, this, hsFields);
        }
        catch(Exception e){}              
        // The flush must come before reading the StringWriter, or output still buffered in the
        // PrintWriter would be missing.
        pw.flush();
        return sw.toString();
    }
    
    /**
    This constructor signature takes a Session object and creates a new, unsaved
    instance of StepUserDefinedValueUpdate.
    @param session A Session object.
    @see Session
    **/
    public StepUserDefinedValueUpdate(Session session)
    {
        // A new unsaved object. It has no ObjectId until create succeeds.
        super(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF);
    }
    /**
    This constructor signature takes a Session object and ObjectId and is used to load an existing
    instance of StepUserDefinedValueUpdate from the Primavera database.  Users should not construct an instance
    of StepUserDefinedValueUpdate directly.  Rather, use one of the provided StepUserDefinedValueUpdate.load(...) methods.

    This constructor is meant mostly for reflexive usage.
    @param session A Session object.
    @param objId An ObjectId for an existing instance of StepUserDefinedValueUpdate in the Primavera database
    @see Session
    @see ObjectId
    @see #load(Session, String[], ObjectId)
    @exclude
    **/
    public StepUserDefinedValueUpdate(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, objId);
    }
    /**
    This constructor signature is used internally by the API to create instances of
    this object from data in a PrmRowSet.  To access data from the Primavera
    database, use one of the provided StepUserDefinedValueUpdate.load(...) methods.
    @see #load(Session, String[], ObjectId)
    @exclude
    **/
    public StepUserDefinedValueUpdate(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        super(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF, rowSet, iIndex);
    }


    /* --------------------- CREATE METHOD --------------------- */
    /**
     Creates a StepUserDefinedValueUpdate in the Primavera database.
     <p><b>Required create fields:</b>
     <br>"ChangeSetObjectId"
     <br>"ForeignObjectId"
     <br>"UDFTypeObjectId"
     @see BusinessObject#create()
     @return The ObjectId of the newly created object.
     @throws ServerException
     @throws NetworkException
     @throws BusinessObjectException
    **/
    public ObjectId create() throws ServerException, NetworkException, BusinessObjectException
    {
        // The required-field names are passed so that creation can check that ChangeSetObjectId,
        // ForeignObjectId and UDFTypeObjectId have been set.
        return super.createObject(getRequiredCreateFields());
    }
    /**
     Creates multiple StepUserDefinedValueUpdate objects in one call.
     <p><b>Required create fields:</b>
     <br>"ChangeSetObjectId"
     <br>"ForeignObjectId"
     <br>"UDFTypeObjectId"
     @see Session
     @throws ServerException
     @throws NetworkException
     @throws BusinessObjectException
     @return The ObjectIds of the newly created objects.
     **/
    public static ObjectId[] create(Session session, StepUserDefinedValueUpdate[] objects) throws ServerException, NetworkException, BusinessObjectException
    {
        // Every object in the array is checked against the same required-field list.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), objects);
    }


    /* --------------------- LOAD METHODS --------------------- */

    /**
     * Loads an instance of StepUserDefinedValueUpdate from the Primavera database into memory using an ObjectId.
     @see ObjectId
     @see Session
     @param session - The session to load with
     @param fields - Fields to load
     @param objectId - Object id of the StepUserDefinedValueUpdate to load
     @throws ServerException
     @throws NetworkException
     @throws BusinessObjectException
     @return The loaded object.
    **/
    public static StepUserDefinedValueUpdate load(Session session,
                                                  String[] fields,
                                                  ObjectId objectId
                                                  ) throws ServerException, NetworkException, BusinessObjectException
    {
        // The default-load fields are merged with the requested ones, and the all-field set bounds
        // which names may be asked for.
        return (StepUserDefinedValueUpdate) BusinessObject.loadObject(session, StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF,
                                                                  getInternalDefaultLoadFields(), fields, objectId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads an iterator containing multiple StepUserDefinedValueUpdate objects
     * from the Primavera database into memory using an array of ObjectIds.
     @see ObjectId
     @see Session
     @param session - The session to load with
     @param fields - Fields to load
     @param objectIds - Object ids of the StepUserDefinedValueUpdate objects to load
     @throws ServerException
     @throws NetworkException
     @throws BusinessObjectException
     @return An iterator over the loaded objects.
    **/    
    
    public static BOIterator<StepUserDefinedValueUpdate> load (
                                                                               Session session,
                                                                               String[] fields,
                                                                               ObjectId[] objectIds
                                                                               ) throws ServerException, NetworkException, BusinessObjectException
    {
        // Same field rules as the single-object load, applied to every id in the array.
        return  BusinessObject.loadObjects(session,
                StepUserDefinedValueUpdateDef.STEPUSERDEFINEDVALUEUPDATE_DEF,
                getInternalDefaultLoadFields(),
                fields,
                objectIds, getInternalAllFieldsSet(), null, null);
    }

    /* --------------------- UPDATE METHODS --------------------- */
    /**
    Updates the database with the values from the object's data fields.
    <p><b>Updatable fields:</b>
    <br>"AllData"
    <br>"ApprovalDate"
    <br>"ApprovalUserName"
    <br>"ApprovalUserObjectId"
    <br>"ChangeSetObjectId"
    <br>"CreateUser"
    <br>"ForeignObjectId"
    <br>"HeldDate"
    <br>"Offset"
    <br>"OverrideUDFRAGType"
    <br>"OverrideUdfCodeId"
    <br>"OverrideUdfCost"
    <br>"OverrideUdfEndDate"
    <br>"OverrideUdfInteger"
    <br>"OverrideUdfNumber"
    <br>"OverrideUdfStartDate"
    <br>"OverrideUdfText"
    <br>"PendingUDFRAGType"
    <br>"PendingUdfCodeId"
    <br>"PendingUdfCost"
    <br>"PendingUdfEndDate"
    <br>"PendingUdfInteger"
    <br>"PendingUdfNumber"
    <br>"PendingUdfStartDate"
    <br>"PendingUdfText"
    <br>"ProjectObjectId"
    <br>"RejectedBy"
    <br>"RejectedDate"
    <br>"ResubmittedBy"
    <br>"ResubmittedDate"
    <br>"Status"
    <br>"UDFTypeObjectId"
    @throws ServerException
    @throws NetworkException
    @throws BusinessObjectException
    **/
    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }
    /**
     * Updates the database with values from multiple StepUserDefinedValueUpdate objects.
     * All objects within the array must have the same updatable fields.
     <p><b>Updatable fields:</b>
     <br>"AllData"
     <br>"ApprovalDate"
     <br>"ApprovalUserName"
     <br>"ApprovalUserObjectId"
     <br>"ChangeSetObjectId"
     <br>"CreateUser"
     <br>"ForeignObjectId"
     <br>"HeldDate"
     <br>"Offset"
     <br>"OverrideUDFRAGType"
     <br>"OverrideUdfCodeId"
     <br>"OverrideUdfCost"
     <br>"OverrideUdfEndDate"
     <br>"OverrideUdfInteger"
     <br>"OverrideUdfNumber"
     <br>"OverrideUdfStartDate"
     <br>"OverrideUdfText"
     <br>"PendingUDFRAGType"
     <br>"PendingUdfCodeId"
     <br>"PendingUdfCost"
     <br>"PendingUdfEndDate"
     <br>"PendingUdfInteger"
     <br>"PendingUdfNumber"
     <br>"PendingUdfStartDate"
     <br>"PendingUdfText"
     <br>"ProjectObjectId"
     <br>"RejectedBy"
     <br>"RejectedDate"
     <br>"ResubmittedBy"
     <br>"ResubmittedDate"
     <br>"Status"
     <br>"UDFTypeObjectId"
     @see Session
     @throws ServerException
     @throws NetworkException
     @throws BusinessObjectException
     **/
    public static void update(Session session, StepUserDefinedValueUpdate[] objects) throws ServerException, NetworkException, BusinessObjectException
    {
        // All objects in the array must carry the same set of updatable fields.
        BusinessObject.updateObjects(session, objects);
    }

    /* --------------------- DELETE METHODS --------------------- */
    /**
    Deletes the object from the database.
    @throws ServerException
    @throws NetworkException
    @throws BusinessObjectException
    **/
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }
    /**
     * Deletes multiple StepUserDefinedValueUpdate objects in one call.
     @see Session
     @throws ServerException
     @throws NetworkException
     @throws BusinessObjectException
     **/
    public static void delete(Session session, StepUserDefinedValueUpdate[] objects) throws ServerException, NetworkException, BusinessObjectException
    {
        // This passes null for the final argument of deleteObjects.
        BusinessObject.deleteObjects(session, objects, null);
    }


}
