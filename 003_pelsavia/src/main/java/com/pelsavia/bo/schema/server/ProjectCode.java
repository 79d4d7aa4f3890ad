package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for ProjectCode, laid out by ProjectCodeDef.PROJECTCODE_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class ProjectCode extends BusinessObject
{
    public ProjectCode()
        throws PhoenixException
    {
        super(ProjectCodeDef.PROJECTCODE_DEF, null);
    }

    /**
     * Forwards the caller's id unchanged; this class makes no null check before the superclass
     * call.
     */
    public ProjectCode(ObjectId objID)
        throws PhoenixException
    {
        super(ProjectCodeDef.PROJECTCODE_DEF, objID);
    }

    public ObjectId getProjectCodeId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public String getProjectCodeType()
        throws PhoenixException
    {
        return getString(4);
    }

    /**
     * The parent id at position 1 has only a setter, so it cannot be read back through this class.
     */
    public void setParentProjectCodeId(ObjectId parentProjectCodeId)
        throws PhoenixException
    {
        setObjectId(1, parentProjectCodeId);
    }

}
