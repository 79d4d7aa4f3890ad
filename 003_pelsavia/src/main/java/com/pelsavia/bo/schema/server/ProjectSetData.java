package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectSetDataDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectSetDataType;

/**
 * One entry of a project set. It records which set (field 1), what kind of entry (field 2), and
 * the key that entry points to (field 3).
 */
public class ProjectSetData extends BusinessObject
{
    public ProjectSetData() throws PhoenixException
    {
        super(ProjectSetDataDef.PROJECTSETDATA_DEF, null);
    }
    
    public ProjectSetData(ObjectId objID) throws PhoenixException
    {
        super(ProjectSetDataDef.PROJECTSETDATA_DEF, objID);
    }


    
    /**
      * <p>Description: Contains the ID.</p>
      *
      */
    public void setProjectSetDataId(ObjectId projectSetDataId)
            throws PhoenixException
    {
        setObjectId(0, projectSetDataId);
    }
    /**
      * <p>Description: Contains the ID.</p>
      *
      */
    public void setProjectSetId(ObjectId projectSetId)
            throws PhoenixException
    {
        setObjectId(1, projectSetId);
    }
    /**
      * <p>Description: Defines the project set data type.</p>
      *
      */
    public void setProjectSetDataType(ProjectSetDataType projectSetDataType)
            throws PhoenixException
    {
        // Both a Java null and ProjectSetDataType.NULL are refused before anything is written, so
        // this method never sets field 2 to either.
        if (projectSetDataType == null ||
            projectSetDataType == ProjectSetDataType.NULL   )
        {
            throw new PhoenixException("ProjectSetDataType cannot be null.");
        }
        // Stored as text and decoded by ProjectSetDataType.getProjectSetDataType in the getter, so
        // toString and that lookup have to round-trip.
        setString(2, projectSetDataType.toString());
    }
    /**
      * <p>Description: Defines the corresponding object key (WBS ID) for the project set data type.</p>
      *
      */
    public void setProjectSetDataKey(ObjectId projectSetDataKey)
            throws PhoenixException
    {
        // The key is stored as given. Its meaning depends on the type in field 2, and no check
        // here ties the two together.
        setObjectId(3, projectSetDataKey);
    }

    /**
      * <p>Description: Contains the ID.</p>
      *
      */
    public ObjectId getProjectSetDataId()
            throws PhoenixException
    {
        return getObjectId(0);
    }
    /**
      * <p>Description: Contains the ID.</p>
      *
      */
    public ObjectId getProjectSetId()
            throws PhoenixException
    {
        return getObjectId(1);
    }
    /**
      * <p>Description: Defines the project set data type.</p>
      *
      */
    public ProjectSetDataType getProjectSetDataType()
            throws PhoenixException
    {
        String sType;
        sType = getString(2);
        
        return ProjectSetDataType.getProjectSetDataType(sType);
    }
    /**
      * <p>Description: Defines the corresponding object key (WBS ID) for the project set data type.</p>
      *
      */
    public ObjectId getProjectSetDataKey()
            throws PhoenixException
    {
        return getObjectId(3);
    }
}
