package com.pelsavia.infr.q;

import java.io.Serializable;

/**
 * Identifies the target server of a qproxy call.
 *
 *
 */
public class QProxyTarget implements QProxyTargetable, Serializable {
    private static final long serialVersionUID = -8942553717959175312L;

    private String m_strServerID;

    /**
     * Construct a QProxy Target
     */
    public QProxyTarget() {
    }

    /**
     * Construct a QProxy Target
     *
     * @param strServerID server id to use
     */
    public QProxyTarget(String strServerID) {
        // When this object is the first parameter of a constructor or static call, this ID becomes
        // that request's server ID.
        m_strServerID = strServerID;
    }

    /** {@inheritDoc}*/
    @Override
    public String getTargetServerID() {
        return m_strServerID;
    }

    /**
     * Set the target server id
     *
     * @param strServerID server id to use
     */
    public void setTargetServerID(String strServerID) {
        m_strServerID = strServerID;
    }
}
