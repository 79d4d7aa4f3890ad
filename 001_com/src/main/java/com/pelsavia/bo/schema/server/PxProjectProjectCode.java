/*
 * Server-side typed wrapper over a business object bound to PxProjectProjectCodeDef, exposing
 * eight positional fields: two ids (0 and 1), four strings (2 to 5) and two dates (6 and 7) that
 * have getters only. Each named method forwards to an inherited indexed accessor with a fixed
 * position. The getter and setter for a field share that position, so renumbering one without the
 * other would read a different field than was written.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * BusinessObject "PxProjectProjectCode" (PXPROJECTPROJECTCODE); server side.
 */
public class PxProjectProjectCode extends BusinessObject
{
    /**
     * PhoenixConstructors
     */
    public PxProjectProjectCode()
        throws PhoenixException
    {
        super(PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, null);
    }

    public PxProjectProjectCode(ObjectId objID)
        throws PhoenixException
    {
        // Uses the same definition as the no-argument constructor, but with the caller's id in
        // place of null.
        super(PxProjectProjectCodeDef.PXPROJECTPROJECTCODE_DEF, objID);
    }

    /**
     * Set field methods.
     */

    public void setProjectId(ObjectId ProjectId)
            throws PhoenixException
    {
        setIdField(0, ProjectId);
    }

    public void setProjectCodeTypeId(ObjectId ProjectCodeTypeId)
            throws PhoenixException
    {
        // The type id at position 1 is an id field, separate from the type name string stored at
        // position 3.
        setIdField(1, ProjectCodeTypeId);
    }

    public void setProjectName(String ProjectName)
            throws PhoenixException
    {
        setStringField(2, ProjectName);
    }

    public void setProjectCodeType(String ProjectCodeType)
            throws PhoenixException
    {
        setStringField(3, ProjectCodeType);
    }

    public void setProjectCodeName(String ProjectCodeName)
            throws PhoenixException
    {
        setStringField(4, ProjectCodeName);
    }

    public void setShortName(String ShortName)
            throws PhoenixException
    {
        // Position 5 is the last field this class can set.
        setStringField(5, ShortName);
    }

    /**
     * Get field methods.
     */

    public ObjectId getProjectId()
            throws PhoenixException
    {
        return getIdField(0);
    }

    public ObjectId getProjectCodeTypeId()
            throws PhoenixException
    {
        return getIdField(1);
    }

    public String getProjectName()
            throws PhoenixException
    {
        return getString(2);
    }

    public String getProjectCodeType()
            throws PhoenixException
    {
        return getString(3);
    }

    public String getProjectCodeName()
            throws PhoenixException
    {
        return getString(4);
    }

    public String getShortName()
            throws PhoenixException
    {
        return getString(5);
    }

    public Date getCreateDate()
            throws PhoenixException
    {
        // Positions 6 and 7 are read-only here; no setter in this class writes them.
        return getDate(6);
    }

    public Date getLastUpdateDate()
            throws PhoenixException
    {
        return getDate(7);
    }

}
