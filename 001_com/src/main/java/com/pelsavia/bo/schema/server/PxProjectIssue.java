/*
 * Server-side typed wrapper over a generic business object bound to the PxProjectIssueDef
 * definition, exposing its twelve fields through named accessors. Every accessor forwards to an
 * inherited indexed method (setIdField, setLongString, setStringField, getIdField, getLongString,
 * getString or getDate) with a fixed position from 0 to 11. The getter and setter for one field
 * always use the same number, so changing a position in one place without the other would read a
 * different field than was written. Positions 10 and 11 hold the creation and last-update dates
 * and have getters only here. Failures from the base class surface as PhoenixException.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectIssueDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * BusinessObject "PxProjectIssue" (PXPROJECTISSUE); server side.
 */
public class PxProjectIssue extends BusinessObject
{
    /**
     * PhoenixConstructors
     */
    public PxProjectIssue()
        throws PhoenixException
    {
        // Passes null as the object id, where the other constructor passes a caller-supplied id;
        // both bind the same definition.
        super(PxProjectIssueDef.PXPROJECTISSUE_DEF, null);
    }

    public PxProjectIssue(ObjectId objID)
        throws PhoenixException
    {
        super(PxProjectIssueDef.PXPROJECTISSUE_DEF, objID);
    }

    /**
     * Set field methods.
     */
    public void setIssueId(ObjectId IssueId)
            throws PhoenixException
    {
        // Position 0 is the issue id and goes through the id-specific setter rather than the
        // string one.
        setIdField(0, IssueId);
    }

    public void setRawTextNote(LongString RawTextNote)
            throws PhoenixException
    {
        // The note at position 1 uses the long-string setter, matching getRawTextNote, which reads
        // the same position with getLongString.
        setLongString(1, RawTextNote);
    }

    public void setResponsibleManager(String ResponsibleManager)
            throws PhoenixException
    {
        setStringField(2, ResponsibleManager);
    }

    public void setActivityCode(String ActivityCode)
            throws PhoenixException
    {
        setStringField(3, ActivityCode);
    }

    public void setWbsName(String WbsName)
            throws PhoenixException
    {
        setStringField(4, WbsName);
    }

    public void setResourceName(String ResourceName)
            throws PhoenixException
    {
        setStringField(5, ResourceName);
    }

    public void setWbsShortName(String WbsShortName)
            throws PhoenixException
    {
        setStringField(6, WbsShortName);
    }

    public void setProjectShortName(String ProjectShortName)
            throws PhoenixException
    {
        setStringField(7, ProjectShortName);
    }

    public void setActivityName(String ActivityName)
            throws PhoenixException
    {
        setStringField(8, ActivityName);
    }

    public void setResourceShortName(String ResourceShortName)
            throws PhoenixException
    {
        // Position 9 is the last field this class can set; the positions above it are the
        // read-only dates.
        setStringField(9, ResourceShortName);
    }

    /**
     * Get field methods.
     */

    public ObjectId getIssueId()
            throws PhoenixException
    {
        return getIdField(0);
    }

    public LongString getRawTextNote()
            throws PhoenixException
    {
        return getLongString(1);
    }

    public String getResponsibleManager()
            throws PhoenixException
    {
        return getString(2);
    }

    public String getActivityCode()
            throws PhoenixException
    {
        return getString(3);
    }

    public String getWbsName()
            throws PhoenixException
    {
        return getString(4);
    }

    public String getResourceName()
            throws PhoenixException
    {
        return getString(5);
    }

    public String getWbsShortName()
            throws PhoenixException
    {
        return getString(6);
    }

    public String getProjectShortName()
            throws PhoenixException
    {
        return getString(7);
    }

    public String getActivityName()
            throws PhoenixException
    {
        return getString(8);
    }

    public String getResourceShortName()
            throws PhoenixException
    {
        return getString(9);
    }

    public Date getCreateDate()
            throws PhoenixException
    {
        // The create date at position 10 has no setter in this class, so it can only be read
        // through this wrapper.
        return getDate(10);
    }

    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(11);
    }


}
