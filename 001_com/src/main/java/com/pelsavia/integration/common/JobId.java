package com.pelsavia.integration.common;

import com.pelsavia.common.value.ObjectId;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Represents a unique identifier for a job.
 */

public class JobId extends ObjectId
{

    private static final long serialVersionUID = 7836754361550811007L;
    private int m_iJobType;

    /**
     * Constructs an empty JobId instance.
     */
    public JobId()
    {
        super();
    }

    /**
     * Constructs a JobId instance.
     * <P>
     * 
     * @param objId
     *            Job object id, uniquely identifies a job
     * @param iJobType
     *            Job type
     * 
     */
    public JobId(
        ObjectId objId,
        int iJobType)
    {
        // Only the primary key objects are taken from the given id; the type is stored here.
        super(objId.getPrimaryKeyObjects());
        m_iJobType = iJobType;
    }

    /**
     * Retrieves the job type.
     * <P>
     * 
     * @return the job type
     */

    public int getJobType()
    {
        return m_iJobType;
    }

    /**
     * Serializes this object.
     * <P>
     * 
     * @param oos
     *            the stream to write the object to
     * @throws IOException
     *             standard error if an I/O error occurs
     */
    @Override
    public void writeExternal(
        ObjectOutput oos)
        throws IOException
    {
        // The job type is written after the parent's data, so readExternal must read it in that
        // same order.
        super.writeExternal(oos);
        oos.writeInt(m_iJobType);
    }

    /**
     * Deserializes this object.
     * <P>
     * 
     * @param ois
     *            the stream to read the object from
     * @throws IOException
     *             standard error if an I/O error occurs
     * @throws ClassNotFoundException
     *             standard error if the class for the serialised od is not found
     */
    @Override
    public void readExternal(
        ObjectInput ois)
        throws ClassNotFoundException,
        IOException
    {
        super.readExternal(ois);
        m_iJobType = ois.readInt();
    }

}
