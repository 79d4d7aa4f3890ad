package com.pelsavia.database.tools;

/**
 * Failure of a database tool, carrying the server's error code and SQL state when a statement
 * failed, and the SQL that was running.
 */
public class DatabaseToolException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * These stay 0 and null unless the constructor taking the error code and SQL state is used.
     */
    private int m_errorCode = 0;
    private String m_sqlState = null;
    /**
     * Set only through setSql; no constructor sets it.
     */
    private String m_sql = null;

    public DatabaseToolException(String message)
    {
        super(message);
    }

    public DatabaseToolException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DatabaseToolException(String message, int errorCode, String sqlState, Throwable cause)
    {
        super(message, cause);
        m_errorCode = errorCode;
        m_sqlState = sqlState;
    }

    public int getErrorCode()
    {
        return m_errorCode;
    }

    public String getSQLState()
    {
        return m_sqlState;
    }

    public String getSql()
    {
        return m_sql;
    }

    public void setSql(String sql)
    {
        m_sql = sql;
    }
}
