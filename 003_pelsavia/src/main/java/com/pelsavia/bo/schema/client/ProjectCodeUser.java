package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectCodeUserDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to a ProjectCodeUser entry.*/
public class ProjectCodeUser extends BusinessObject
    implements Serializable 
{
    /**
     * Must stay fixed, or ProjectCodeUser instances serialized with it fail to deserialize.
     */
    private static final long serialVersionUID = -630973900395L;

    /**Creates an association to a new ProjectCodeUser entry in the remote database.*/
    public ProjectCodeUser(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null instead of an ObjectId is what separates this from the constructor that
        // takes an ID.
        super(session, ProjectCodeUserDef.PROJECTCODEUSER_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectCodeUser()
    {}

    /**
     * Creates an association to a ProjectCodeUser entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectCodeUser(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectCodeUserDef.PROJECTCODEUSER_DEF, objID);
    }

    /**
     * Callers need no cast; this cast depends on super.clone() preserving the runtime class.
     */
    @Override
    public ProjectCodeUser clone()
    {
        return (ProjectCodeUser)super.clone();
    }

    /**
     * Adds to a field name string the icon-related field names that this
     * business object requires.
     *
     * @param fieldNames the field names to extend
     *
     * @return the field names combined with the icon-related field names.
     */
    public static String addIconFieldNames(String fieldNames)
        throws PhoenixException
    {
        // The two-argument call goes to the inherited overload rather than recursing.
        return addIconFieldNames(ProjectCodeUserDef.PROJECTCODEUSER_DEF, fieldNames);
    }


  public String getProjectCodeId() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_ProjectCodeId);
  }

  public String getUserId() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_UserId);
  }

  public String getUserName() throws PhoenixException
  {
    return getValue(ProjectCodeUserDef.FLD_UserName);
  }

  public void setUserId(String val) throws PhoenixException
  {
    setValue(3, val);
  }

  public void setUserName(String val) throws PhoenixException
  {
    setValue(6, val);
  }
}
