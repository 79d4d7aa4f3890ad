package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.ThresholdMonitorDetail;
import com.pelsavia.enm.ThresholdStatus;

import java.sql.Date;

/**
 * A threshold assigned to a project, an OBS and a threshold parameter. Status, issue priority and
 * detail level are required enums. Fields 18 to 21 are audit values with getters only, which is
 * why the baseline and template flags sit at 22 and 23.
 */
public class ProjectThreshold extends BusinessObject
{
    public ProjectThreshold() throws PhoenixException
    {
        super(ProjectThresholdDef.PROJECTTHRESHOLD_DEF, null);
    }
    
    public ProjectThreshold(ObjectId objID) throws PhoenixException
    {
        super(ProjectThresholdDef.PROJECTTHRESHOLD_DEF, objID);
    }


    
    /**
      * <p>Description: Unique identifier for a project threshold.</p>
      *
      */
    public void setThresholdId(ObjectId thresholdId)
            throws PhoenixException
    {
        setObjectId(0, thresholdId);
    }
    /**
      * <p>Description: Unique identifier for project to which the project threshold is assigned.</p>
      *
      */
    public void setProjectId(ObjectId projectId)
            throws PhoenixException
    {
        setObjectId(1, projectId);
    }
    /**
      * <p>Description: Unique identifier for the OBS to which the project threshold is assigned.</p>
      *
      */
    public void setObsId(ObjectId obsId)
            throws PhoenixException
    {
        setObjectId(2, obsId);
    }
    /**
      * <p>Description: Unique identifier for the Threshold Parameter that defines the Threshold.</p>
      *
      */
    public void setThresholdParameterId(ObjectId thresholdParameterId)
            throws PhoenixException
    {
        setObjectId(3, thresholdParameterId);
    }
    /**
      * <p>Description: Status of the project threshold.</p>
      *
      */
    public void setStatus(ThresholdStatus status)
            throws PhoenixException
    {
        // A Java null and ThresholdStatus.NULL are both refused with a PhoenixException before
        // field 4 is touched.
        if (status == null ||
            status == ThresholdStatus.NULL   )
        {
            throw new PhoenixException("Status cannot be null.");
        }
        // Text form of the enum; getStatus decodes it with ThresholdStatus.getThresholdStatus, so
        // the two have to round-trip.
        setString(4, status.toString());
    }
    /**
      * <p>Description: Priority of any issue related to the project threshold.</p>
      *
      */
    public void setIssuePriority(IssuePriority issuePriority)
            throws PhoenixException
    {
        // Same guard as the status: null and IssuePriority.NULL throw, leaving field 5 unchanged.
        if (issuePriority == null ||
            issuePriority == IssuePriority.NULL   )
        {
            throw new PhoenixException("IssuePriority cannot be null.");
        }
        // Decoded again by IssuePriority.getIssuePriority in getIssuePriority.
        setString(5, issuePriority.toString());
    }
    /**
      * <p>Description: Identifies the level of detail for monitoring the project threshold.</p>
      *
      */
    public void setDetailToMonitor(ThresholdMonitorDetail detailToMonitor)
            throws PhoenixException
    {
        // Null or ThresholdMonitorDetail.NULL throws, so the detail level cannot be cleared
        // through this setter.
        if (detailToMonitor == null ||
            detailToMonitor == ThresholdMonitorDetail.NULL   )
        {
            throw new PhoenixException("DetailToMonitor cannot be null.");
        }
        setString(6, detailToMonitor.toString());
    }
    /**
      * <p>Description: Unique identifier for WBS that the project threshold monitors.</p>
      *
      */
    public void setWbsId(ObjectId wbsId)
            throws PhoenixException
    {
        // WBS (7) and track view (8) are independent. Setting one neither clears nor checks the
        // other.
        setObjectId(7, wbsId);
    }
    /**
      * <p>Description: Unique identifier for user-specific project WBS layout for activities that the project threshold monitors.</p>
      *
      */
    public void setTrackViewId(ObjectId trackViewId)
            throws PhoenixException
    {
        setObjectId(8, trackViewId);
    }
    /**
      * <p>Description: Lower threshold to monitor and flag if the value is crossed.</p>
      *
      */
    public void setLowerThreshold(double lowerThreshold)
            throws PhoenixException
    {
        // The thresholds are primitive doubles, so they cannot be null. No ordering between lower
        // and upper is enforced here.
        setDouble(9, lowerThreshold);
    }
    /**
      * <p>Description: Upper threshold to monitor and flag if the value is crossed.</p>
      *
      */
    public void setUpperThreshold(double upperThreshold)
            throws PhoenixException
    {
        setDouble(10, upperThreshold);
    }
    /**
      * <p>Description: Earliest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public void setFromDate(Date fromDate)
            throws PhoenixException
    {
        // A date and its expression (11 with 13, 12 with 14) are separate fields. Setting one does
        // not recompute or clear the other in this class.
        setDate(11, fromDate);
    }
    /**
      * <p>Description: Latest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public void setToDate(Date toDate)
            throws PhoenixException
    {
        setDate(12, toDate);
    }
    /**
      * <p>Description: Evaluated expression for Earliest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public void setFromDateExpression(String fromDateExpression)
            throws PhoenixException
    {
        setString(13, fromDateExpression);
    }
    /**
      * <p>Description: Evaluated expression for Latest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public void setToDateExpression(String toDateExpression)
            throws PhoenixException
    {
        setString(14, toDateExpression);
    }
    /**
      * <p>Description: Derived short name of the WBS for the project threshold that monitors the project.</p>
      *
      */
    public void setWbsShortName(String wbsShortName)
            throws PhoenixException
    {
        // Written as given; nothing in this class checks these names against wbsId or projectId.
        setString(15, wbsShortName);
    }
    /**
      * <p>Description: Derived name of the WBS node for the project threshold that monitors the project.</p>
      *
      */
    public void setWbsName(String wbsName)
            throws PhoenixException
    {
        setString(16, wbsName);
    }
    /**
      * <p>Description: Derived short name of the project for the project threshold that monitors the project.</p>
      *
      */
    public void setProjectShortName(String projectShortName)
            throws PhoenixException
    {
        setString(17, projectShortName);
    }


    /**
      * <p>Description: Set to Y if this project is a baseline.</p>
      *
      */
    public void setIsBaseline(YesNo isBaseline)
            throws PhoenixException
    {
        // Positions 18 to 21 are skipped because they are read-only audit values.
        setYesNo(22, isBaseline);
    }
    /**
      * <p>Description: Set to Y if this project is a template.</p>
      *
      */
    public void setIsTemplate(YesNo isTemplate)
            throws PhoenixException
    {
        setYesNo(23, isTemplate);
    }

    /**
      * <p>Description: Unique identifier for a project threshold.</p>
      *
      */
    public ObjectId getThresholdId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: Unique identifier for project to which the project threshold is assigned.</p>
      *
      */
    public ObjectId getProjectId()
            throws PhoenixException
    {
        return getObjectId(1);
    }
    /**
      * <p>Description: Unique identifier for the OBS to which the project threshold is assigned.</p>
      *
      */
    public ObjectId getObsId()
            throws PhoenixException
    {
        return getObjectId(2);
    }
    /**
      * <p>Description: Unique identifier for the Threshold Parameter that defines the Threshold.</p>
      *
      */
    public ObjectId getThresholdParameterId()
            throws PhoenixException
    {
        return getObjectId(3);
    }
    /**
      * <p>Description: Status of the project threshold.</p>
      *
      */
    public ThresholdStatus getStatus()
            throws PhoenixException
    {
        String sType;
        sType = getString(4);
        
        // Null or unknown text is handled entirely by ThresholdStatus.getThresholdStatus, and its
        // result is returned unchanged.
        return ThresholdStatus.getThresholdStatus(sType);
    }
    /**
      * <p>Description: Priority of any issue related to the project threshold.</p>
      *
      */
    public IssuePriority getIssuePriority()
            throws PhoenixException
    {
        String sType;
        sType = getString(5);
        
        // Same decoding pattern as getStatus, here through IssuePriority.getIssuePriority.
        return IssuePriority.getIssuePriority(sType);
    }
    /**
      * <p>Description: Identifies the level of detail for monitoring the project threshold.</p>
      *
      */
    public ThresholdMonitorDetail getDetailToMonitor()
            throws PhoenixException
    {
        String sType;
        sType = getString(6);
        
        // Decoded through ThresholdMonitorDetail.getThresholdMonitorDetail; a value refused by the
        // setter can still come back from this lookup.
        return ThresholdMonitorDetail.getThresholdMonitorDetail(sType);
    }
    /**
      * <p>Description: Unique identifier for WBS that the project threshold monitors.</p>
      *
      */
    public ObjectId getWbsId()
            throws PhoenixException
    {
        return getObjectId(7);
    }
    /**
      * <p>Description: Unique identifier for user-specific project WBS layout for activities that the project threshold monitors.</p>
      *
      */
    public ObjectId getTrackViewId()
            throws PhoenixException
    {
        return getObjectId(8);
    }
    /**
      * <p>Description: Lower threshold to monitor and flag if the value is crossed.</p>
      *
      */
    public double getLowerThreshold()
            throws PhoenixException
    {
        return getDouble(9);
    }
    /**
      * <p>Description: Upper threshold to monitor and flag if the value is crossed.</p>
      *
      */
    public double getUpperThreshold()
            throws PhoenixException
    {
        return getDouble(10);
    }
    /**
      * <p>Description: Earliest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public Date getFromDate()
            throws PhoenixException
    {
        return getDate(11);
    }
    /**
      * <p>Description: Latest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public Date getToDate()
            throws PhoenixException
    {
        return getDate(12);
    }
    /**
      * <p>Description: Evaluated expression for Earliest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public String getFromDateExpression()
            throws PhoenixException
    {
        return getString(13);
    }
    /**
      * <p>Description: Evaluated expression for Latest date from which to select activities/resources that the project threshold monitors.</p>
      *
      */
    public String getToDateExpression()
            throws PhoenixException
    {
        return getString(14);
    }
    /**
      * <p>Description: Derived short name of the WBS for the project threshold that monitors the project.</p>
      *
      */
    public String getWbsShortName()
            throws PhoenixException
    {
        return getString(15);
    }
    /**
      * <p>Description: Derived name of the WBS node for the project threshold that monitors the project.</p>
      *
      */
    public String getWbsName()
            throws PhoenixException
    {
        return getString(16);
    }
    /**
      * <p>Description: Derived short name of the project for the project threshold that monitors the project.</p>
      *
      */
    public String getProjectShortName()
            throws PhoenixException
    {
        return getString(17);
    }
    /**
      * <p>Description: The date when this record was created.</p>
      *
      */
    public Date getCreateDate()
            throws PhoenixException
    {
        // Audit fields 18 to 21 have no setters in this class.
        return getDate(18);
    }
    /**
      * <p>Description: The date when this record was last updated.</p>
      *
      */
    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(19);
    }
    /**
      * <p>Description: The user who created this row.</p>
      *
      */
    public String getCreateUser()
            throws PhoenixException
    {
        return getString(20);
    }
    /**
      * <p>Description: The user who last updated this row.</p>
      *
      */
    public String getLastUpdateUser()
            throws PhoenixException
    {
        return getString(21);
    }
    

    /**
      * <p>Description: Set to Y if this project is a baseline.</p>
      *
      */
    public YesNo getIsBaseline()
            throws PhoenixException
    {
        // The baseline and template flags follow the audit fields, at 22 and 23.
        return getYesNo(22);
    }
    /**
      * <p>Description: Set to Y if this project is a template.</p>
      *
      */
    public YesNo getIsTemplate()
            throws PhoenixException
    {
        return getYesNo(23);
    }
    
}
