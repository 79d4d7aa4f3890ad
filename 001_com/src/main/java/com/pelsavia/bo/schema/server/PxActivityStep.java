/*
 * Wraps one activity-step record as a BusinessObject built on
 * PxActivityStepDef.PXACTIVITYSTEP_DEF, using typed setters and getters that share fixed slot
 * numbers. Slots 0 to 5 can be both written and read. Slots 6 and 7 hold dates that are only read
 * through this class.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityStepDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;

import java.sql.Date;

public class PxActivityStep extends BusinessObject
{
    public PxActivityStep() throws PhoenixException
    {
        super(PxActivityStepDef.PXACTIVITYSTEP_DEF, null);
    }
    
    public PxActivityStep(ObjectId objID) throws PhoenixException
    {
        // Passes objID to the base class along with the definition; the no-argument constructor
        // passes null instead.
        super(PxActivityStepDef.PXACTIVITYSTEP_DEF, objID);
    }

    // Specific user callable setters

    public void setActivityStepId(ObjectId activityStepId) throws PhoenixException
    {
        setIdField(0, activityStepId);
    }

    public void setActivityCode(String activityCode) throws PhoenixException
    {
        setStringField(1, activityCode);
    }

    public void setProjectShortName(String projectShortName) throws PhoenixException
    {
        setStringField(2, projectShortName);
    }

    public void setWbsId(ObjectId wbsId) throws PhoenixException
    {
        // Slot 3 is an id slot like slot 0 and is written with setIdField.
        setIdField(3, wbsId);
    }

    public void setActivityName(String activityName) throws PhoenixException
    {
        setStringField(4, activityName);
    }

    public void setStepPercent(Percent stepPercent) throws PhoenixException
    {
        // Slot 5 holds a Percent, written with setPercent and read back with getPercent.
        setPercent(5, stepPercent);
    }

    // Specific user callable getters

    public ObjectId getActivityStepId() throws PhoenixException
    {
        return getIdField(0);
    }

    public String getActivityCode() throws PhoenixException
    {
        return getString(1);
    }

    public String getProjectShortName() throws PhoenixException
    {
        return getString(2);
    }

    public ObjectId getWbsId() throws PhoenixException
    {
        return getIdField(3);
    }

    public String getActivityName() throws PhoenixException
    {
        return getString(4);
    }

    public Percent getStepPercent() throws PhoenixException
    {
        return getPercent(5);
    }

    public Date getCreateDate() throws PhoenixException
    {
        // Slots 6 and 7 have getters but no setters, so no method in this class writes them.
        return getDate(6);
    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(7);
    }
}
