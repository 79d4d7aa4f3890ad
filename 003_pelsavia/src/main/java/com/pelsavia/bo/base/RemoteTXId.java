package com.pelsavia.bo.base;

import java.io.Serializable;

/**
 * Identifies a remote transaction that RemoteTransactionManager began.
 * Clients hand it back with each call of the transaction; the manager
 * keeps its connections in a map keyed by it, so two ids with the same
 * number are equal.
 */
public class RemoteTXId implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final long m_id;

    public RemoteTXId(long id)
    {
        m_id = id;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null, so equals(null) is false without an explicit check.
        return obj instanceof RemoteTXId && ((RemoteTXId) obj).m_id == m_id;
    }

    @Override
    public int hashCode()
    {
        // Folds the high 32 bits into the low, like Long.hashCode. Id 1 gives 1, and so does 2^32
        // + 1.
        return (int) (m_id ^ (m_id >>> 32));
    }

    @Override
    public String toString()
    {
        return "RemoteTXId(" + m_id + ")";
    }
}
