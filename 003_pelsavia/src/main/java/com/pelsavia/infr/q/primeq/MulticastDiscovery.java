/*
 * A one-field Externalizable request that names the multicast group a discovery is for, written as
 * a single UTF string.
 */
package com.pelsavia.infr.q.primeq;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MulticastDiscovery implements Externalizable
{
    /**
     * Default constructor.
     */
    public MulticastDiscovery()
    {
        // An empty default is used because readExternal replaces it and writeUTF cannot write
        // null.
        m_group = "";
    }

    /**
     * Constructor
     *
     * @param group Multicast Group name
     */
    public MulticastDiscovery(String group)
    {
        m_group = group;
    } // MulticastDiscovery

    @Override
    public String toString()
    {
        return "[MCD| Group=" + m_group + "]";
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException
    {
        // Must mirror writeExternal exactly: one UTF string and nothing else.
        m_group = objectInput.readUTF();
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        objectOutput.writeUTF(m_group);
    }

    public String m_group;

    private static final long serialVersionUID = 6837884806414144275L;
}
