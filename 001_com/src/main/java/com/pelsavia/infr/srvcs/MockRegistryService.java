/*
 * Test RegistryService whose database list is whatever setDBList last stored, null until then;
 * begin and end do nothing.
 */
package com.pelsavia.infr.srvcs;

import java.util.Collection;
import java.util.Map;

public class MockRegistryService 
    implements RegistryService
{
    private Collection<Map<String, String>> databaseList;

    
    public void begin()
    {
        // nop

    }

    public void end()
    {
        // nop
    }

    
    @Override
    public Collection<Map<String, String>> getDBList()
    {
        return this.databaseList;
    }

    @Override
    public boolean remove(String databaseName)
    {
        // Reports success for any name without changing the stored list.
        return true;
    }
    
    
    public void setDBList(Collection<Map<String, String>> databaseList)
    {
        this.databaseList = databaseList;
    }

}
