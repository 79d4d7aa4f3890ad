/*
 * Implements SQLConnectionPoolMgr by returning whatever DataSources were set on it, with no
 * connection or query of its own. The regular and transactional sources are held apart, so a
 * caller that sets only one gets null from the other getter. Encoding and table owner are always
 * null.
 */
package com.pelsavia.infr.db;

import javax.sql.DataSource;

public class MockSQLConnectionPoolMgr implements SQLConnectionPoolMgr
{
    private DataSource m_dataSource;
    private DataSource m_trDataSource;

    public void setDataSource(DataSource ds)
    {
        m_dataSource = ds;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.db.SQLConnectionPoolMgr#getDataSource()
     */
    @Override
    public DataSource getDataSource()
    {
        return m_dataSource;
    }

    public void setTransactionDataSource(DataSource ds)
    {
        m_trDataSource = ds;
    }


    /* (non-Javadoc)
     * @see com.pelsavia.infr.db.SQLConnectionPoolMgr#getTransactionalDataSource()
     */
    @Override
    public DataSource getTransactionalDataSource()
    {
        // Stays null unless setTransactionDataSource was called; it does not fall back to
        // m_dataSource.
        return m_trDataSource;
    }


    /* (non-Javadoc)
     * @see com.pelsavia.infr.db.SQLConnectionPoolMgr#getEncoding()
     */
    @Override
    public String getEncoding()
    {
        return null;
    }


    /* (non-Javadoc)
     * @see com.pelsavia.infr.db.SQLConnectionPoolMgr#getTableOwner()
     */
    @Override
    public String getTableOwner()
    {
        return null;
    }

}
