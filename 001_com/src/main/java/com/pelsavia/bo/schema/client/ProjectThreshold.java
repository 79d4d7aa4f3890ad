package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class defines a Project Threshold business object.
 */
public class ProjectThreshold
    extends BusinessObject
    implements Serializable
{
    /**
     * Changing this value makes previously serialized ProjectThreshold instances fail to
     * deserialize, because Java serialization compares it with the stored stream.
     */
    private static final long serialVersionUID = -9287980647695214L;

    /**
     * Creates a ProjectThreshold object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * 
     * @throws PhoenixException
     * 
     */
    public ProjectThreshold(PSessionCommands session)
        throws PhoenixException
    {
        // A null ObjectId tells the base class that no existing record is given, so this instance
        // starts as a new ProjectThreshold bound to the session.
        super(session, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, null);
    }

    /**
     * Creates a ProjectThreshold object without a session.
     */
    public ProjectThreshold()
    {
    }

    /**
     * Creates a ProjectThreshold object.
     * 
     * @param session
     *            PSessionCommands object used for the connection.
     * @param objectID
     *            The ObjectId of the object to be returned.
     * 
     * @throws PhoenixException
     */
    public ProjectThreshold(PSessionCommands session, ObjectId objectID)
        throws PhoenixException
    {
        // The session and ObjectId go to the base class together with the ProjectThreshold
        // definition, which decides which fields and indices are valid.
        super(session, ProjectThresholdDef.PROJECTTHRESHOLD_DEF, objectID);
    }

    /**
     * Adds the icon field names of this business object to the given field names.
     * 
     * @param fieldNames
     *            the field names to add icon field names to.
     * @return the field names including the icon field names.
     * @throws PhoenixException
     * 
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The ProjectThreshold definition is passed through so the icon fields added to the list
        // are those of this business object, not of another.
        return BusinessObject.addIconFieldNames(
            ProjectThresholdDef.PROJECTTHRESHOLD_DEF, fieldNames);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ThresholdId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setThresholdId(String thresholdId)
        throws PhoenixException
    {
        // Setters address fields by position while getters use the FLD_ constants, so each literal
        // index must stay in step with the field order of ProjectThresholdDef; reordering the
        // definition silently redirects these writes.
        setValue(0, thresholdId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ProjectId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        // Position 1 is the field that getProjectId reads through FLD_ProjectId; both must refer
        // to the same slot.
        setValue(1, projectId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ObsId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setObsId(String obsId)
        throws PhoenixException
    {
        setValue(2, obsId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ThresholdParameterId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setThresholdParameterId(String thresholdParameterId)
        throws PhoenixException
    {
        setValue(3, thresholdParameterId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_Status}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setStatus(String status)
        throws PhoenixException
    {
        // Status, like every field here, is passed through as a String; any conversion or
        // validation happens in setValue, not in this wrapper.
        setValue(4, status);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_IssuePriority}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setIssuePriority(String issuePriority)
        throws PhoenixException
    {
        setValue(5, issuePriority);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_DetailToMonitor}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setDetailToMonitor(String detailToMonitor)
        throws PhoenixException
    {
        setValue(6, detailToMonitor);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_WbsId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setWbsId(String wbsId)
        throws PhoenixException
    {
        setValue(7, wbsId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_TrackViewId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setTrackViewId(String trackViewId)
        throws PhoenixException
    {
        setValue(8, trackViewId);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_LowerThreshold}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setLowerThreshold(String lowerThreshold)
        throws PhoenixException
    {
        // Lower and upper thresholds are stored as two separate Strings; nothing in this class
        // checks that the lower value does not exceed the upper one.
        setValue(9, lowerThreshold);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_UpperThreshold}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setUpperThreshold(String upperThreshold)
        throws PhoenixException
    {
        setValue(10, upperThreshold);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_FromDate}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setFromDate(String fromDate)
        throws PhoenixException
    {
        // From and to dates are also independent fields here; their ordering is not enforced in
        // this wrapper.
        setValue(11, fromDate);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ToDate}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setToDate(String toDate)
        throws PhoenixException
    {
        setValue(12, toDate);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_FromDateExpression}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setFromDateExpression(String fromDateExpression)
        throws PhoenixException
    {
        // The date expression fields sit at their own positions, separate from the plain from and
        // to dates, so a setter for one does not change the other.
        setValue(13, fromDateExpression);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ToDateExpression}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setToDateExpression(String toDateExpression)
        throws PhoenixException
    {
        setValue(14, toDateExpression);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_WbsShortName}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setWbsShortName(String wbsShortName)
        throws PhoenixException
    {
        setValue(15, wbsShortName);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_WbsName}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setWbsName(String wbsName)
        throws PhoenixException
    {
        setValue(16, wbsName);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ProjectShortName}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setProjectShortName(String projectShortName)
        throws PhoenixException
    {
        setValue(17, projectShortName);
    }

    /**
     * @deprecated Use
     *             {@link #setValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_IsBaseline}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline)
        throws PhoenixException
    {
        // The index jumps from 17 to 22. No setter in this class writes positions 18 to 21, and
        // the create and update date and user fields have getters only, so they cannot be set
        // through these deprecated methods.
        setValue(22, isBaseline);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ThresholdId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getThresholdId()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ThresholdId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ProjectId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ProjectId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ObsId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getObsId()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ObsId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ThresholdParameterId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getThresholdParameterId()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ThresholdParameterId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_Status}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getStatus()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_Status);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_IssuePriority}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getIssuePriority()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_IssuePriority);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_DetailToMonitor}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getDetailToMonitor()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_DetailToMonitor);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_WbsId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getWbsId()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_WbsId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_TrackViewId}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getTrackViewId()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_TrackViewId);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_LowerThreshold}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getLowerThreshold()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_LowerThreshold);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_UpperThreshold}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getUpperThreshold()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_UpperThreshold);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_FromDate}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getFromDate()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_FromDate);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ToDate}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getToDate()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ToDate);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_FromDateExpression}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getFromDateExpression()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_FromDateExpression);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ToDateExpression}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getToDateExpression()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ToDateExpression);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_WbsShortName}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getWbsShortName()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_WbsShortName);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_WbsName}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getWbsName()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_WbsName);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_ProjectShortName}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getProjectShortName()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_ProjectShortName);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_CreateDate}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getCreateDate()
        throws PhoenixException
    {
        // CreateDate, LastUpdateDate, CreateUser and LastUpdateUser are read-only from this
        // class's point of view, because no matching setter exists.
        return getValue(ProjectThresholdDef.FLD_CreateDate);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_LastUpdateDate}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getLastUpdateDate()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_LastUpdateDate);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_CreateUser}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getCreateUser()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_CreateUser);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_LastUpdateUser}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getLastUpdateUser()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_LastUpdateUser);
    }

    /**
     * @deprecated Use
     *             {@link #getValue}
     *             with
     *             {@link ProjectThresholdDef#FLD_IsBaseline}
     *             for the <code>fieldId</code> parameter.
     */
    @Deprecated
    public String getIsBaseline()
        throws PhoenixException
    {
        return getValue(ProjectThresholdDef.FLD_IsBaseline);
    }

}
