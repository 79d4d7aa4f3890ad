package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**Retrieves a business object reference to the ProjectPortfolio entry
 * that represents a set of associated project. */
public class ProjectPortfolio extends BusinessObject
    implements Serializable 
{
    /**
     * Keep this value fixed, or ProjectPortfolio instances serialized under it stop deserializing.
     */
    private static final long serialVersionUID = 1133958907141397L;

    /**Creates an association to a new ProjectPortfolio entry in the remote database.*/
    public ProjectPortfolio(PSessionCommands session)
        throws PhoenixException
    {
        // Passing null rather than an ObjectId is the only difference from the two-argument
        // constructor.
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, null);
    }

    /**Creates an instance that is not associated with a session.*/
    public ProjectPortfolio()
    {}

    /**
     * Creates an association to a ProjectPortfolio entry in the
     * remote database by providing the ID of the object.
     */
    public ProjectPortfolio(PSessionCommands session, 
        ObjectId objID)
        throws PhoenixException
    {
        super(session, ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, objID);
    }

    /**
     * The covariant return spares callers a cast; this cast holds only while super.clone() keeps
     * the runtime class.
     */
    @Override
    public ProjectPortfolio clone()
    {
        return (ProjectPortfolio)super.clone();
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
        // The two-argument call resolves to the inherited overload and never recurses into this
        // method.
        return addIconFieldNames(ProjectPortfolioDef.PROJECTPORTFOLIO_DEF, fieldNames);
    }

    //SPECIALIZED ACCESSORS

    /**
     * Sets the ProjectId at the specified index.
     *
     * @param index Index of the ProjectId array
     * @param projectIdArray Changes the ProjectId array to this new value  
     */
    public void setProjectIdArray(int index, String projectIdArray)
    {
        // All four ProjectId accessors address slot 11; changing one without the others would make
        // reads and writes disagree.
        setString(11, index, projectIdArray);
    }

    /**
     * Sets the ProjectId array.
     *
     * @param projectIdArray The array of ProjectId
     */
    public void setProjectIdArray(String projectIdArray[])
    {
        // Replaces the whole array in slot 11, the slot the single-element accessors use.
        setStringArray(11, projectIdArray);
    }

    /**
     * Return the ProjectId.
     *
     * @param index Index of the ProjectId
     */
    public String getProjectIdArray(int index)
    {
        // Reads slot 11, the same slot the setters write.
        return getString(11, index);
    }

    /**
     * Return the ProjectId array.
     *
     * @return The ProjectId array
     */
    public String[] getProjectIdArray()
    {
        // Must use the same slot, 11, as setStringArray above, so that a written array reads back.
        return getStringArray(11);
    }


    public String getUserId() throws PhoenixException
    {
        return getValue(ProjectPortfolioDef.FLD_UserId);
    }

    public void setUserId(String userId) throws PhoenixException
    {
        this.setValue(1, userId);
    }
}
