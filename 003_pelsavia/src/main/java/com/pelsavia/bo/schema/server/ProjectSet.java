package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.common.value.ObjectId;

/**
 * A named project set tied to a user id (field 2). Fields 0 to 2 each have a setter and a getter
 * on the same index. ProjectSetData refers to a set through its own field 1.
 */
public class ProjectSet extends BusinessObject
{
    public ProjectSet() throws PhoenixException
    {
        super(ProjectSetDef.PROJECTSET_DEF, null);
    }
    
    public ProjectSet(ObjectId objID) throws PhoenixException
    {
        super(ProjectSetDef.PROJECTSET_DEF, objID);
    }


    
    /**
      * <p>Description: Contains the ID.</p>
      *
      */
    public void setProjectSetId(ObjectId projectSetId)
            throws PhoenixException
    {
        setObjectId(0, projectSetId);
    }
    /**
      * <p>Description: Defines the project set name.</p>
      *
      */
    public void setProjectSetName(String projectSetName)
            throws PhoenixException
    {
        setString(1, projectSetName);
    }
    /**
      * <p>Description: User ID assigned to the project set.</p>
      *
      */
    public void setUserId(ObjectId userId)
            throws PhoenixException
    {
        setObjectId(2, userId);
    }

    /**
      * <p>Description: Contains the ID.</p>
      *
      */
    public ObjectId getProjectSetId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: Defines the project set name.</p>
      *
      */
    public String getProjectSetName()
            throws PhoenixException
    {
        return getString(1);
    }
    /**
      * <p>Description: User ID assigned to the project set.</p>
      *
      */
    public ObjectId getUserId()
            throws PhoenixException
    {
        return getObjectId(2);
    }
}
