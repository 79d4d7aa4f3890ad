/*
 * Carries a server's ID, group list, host name and port as an Externalizable message with a
 * hand-written wire format: three UTF strings followed by an int. writeExternal and readExternal
 * must keep the same field order. The public no-argument constructor is required for
 * Externalizable deserialization, which then overwrites these defaults through readExternal.
 */
package com.pelsavia.infr.q.primeq;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MulticastAnnounce implements Externalizable
{
    /**
     * Default constructor.
     */
    public MulticastAnnounce()
    {
        // Empty strings rather than null, because writeUTF rejects null.
        m_iD = "";
        m_group = "";
        m_host = "";
        m_port = 9876;
    } // MulticastAnnounce

    /**
     * Constructs a Multicast Announcement object
     *
     * @param id    Multicast ID
     * @param group Multicast Group
     * @param host  Multicast host name
     * @param port  Multicast port
     */
    public MulticastAnnounce(String id, String group, String host, int port)
    {
        m_iD = id;
        m_group = group;
        m_host = host;
        m_port = port;
    } // MulticastAnnounce

    @Override
    public String toString()
    {
        return "[MCA| ID=" + m_iD + ", Group=" + m_group +
               ", Host=" + m_host + ", Port=" + m_port + "]";
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException
    {
        m_iD = objectInput.readUTF();
        m_group = objectInput.readUTF();
        m_host = objectInput.readUTF();
        m_port = objectInput.readInt();
    } // readExternal

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException
    {
        // Fields are written in the order readExternal reads them; a null string here throws, so
        // the four-argument constructor needs non-null values.
        objectOutput.writeUTF(m_iD);
        objectOutput.writeUTF(m_group);
        objectOutput.writeUTF(m_host);
        objectOutput.writeInt(m_port);
    } // writeExternal

    public String m_iD;
    public String m_group;
    public String m_host;
    public int m_port;

    private static final long serialVersionUID = 2769995401314138675L;
}
