package com.pelsavia.common.bo;

/**
 * The database vendor a connection works with. The names are the values of the database "Type"
 * setting.
 */
public enum DBType
{
    /**
     * The empty vendor name matches no "Type" setting value.
     */
    Uninitialized(""),
    Oracle("Oracle"),
    /**
     * The setting value is "SQLServer", which differs in case from the constant name.
     */
    SqlServer("SQLServer");

    private final String m_vendor;

    DBType(String vendor)
    {
        m_vendor = vendor;
    }

    /**
     * @return the vendor name shown for the type ("" while uninitialized)
     */
    public String getDbVenderString()
    {
        return m_vendor;
    }
}
