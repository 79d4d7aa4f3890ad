package com.pelsavia.bo;

import java.util.Collection;
import java.util.Map;

/**
 * Stateless AdminSupport that forwards every call to the static methods of
 * com.pelsavia.bo.remotable.qproxy.AdminSupport.
 */
public class DBAdminSupport implements AdminSupport
{
    public Collection<Map<String, String>> getDBList()
    {
        // Fully qualified because that class has the same simple name, AdminSupport, as the
        // interface.
        return com.pelsavia.bo.remotable.qproxy.AdminSupport.getDBList();
    }
}
