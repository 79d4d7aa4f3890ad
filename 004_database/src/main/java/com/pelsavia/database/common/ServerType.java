package com.pelsavia.database.common;

/**
 * The database servers the tools connect to, each with the port its listener uses when a connect
 * string names none.
 */
public enum ServerType
{
    ORACLE(1521),
    SQLSERVER(1433);

    private final int m_defaultPortNumber;

    /**
     * The port is fixed per constant: 1521 for ORACLE, 1433 for SQLSERVER.
     */
    private ServerType(int defaultPortNumber)
    {
        m_defaultPortNumber = defaultPortNumber;
    }

    public int getDefaultPortNumber()
    {
        return m_defaultPortNumber;
    }
}
