package com.pelsavia.bo;

public class AdminSupportFactory
{
    /**
     * Package-private and not final, so code in com.pelsavia.bo can replace the shared instance.
     */
    static AdminSupport s_adminSupport = new DBAdminSupport();

    private AdminSupportFactory()
    {
    }

    public static AdminSupport getInstance()
    {
        return s_adminSupport;
    }
}
