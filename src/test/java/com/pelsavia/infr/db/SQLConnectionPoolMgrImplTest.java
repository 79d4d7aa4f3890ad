package com.pelsavia.infr.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.MockSettingsManager;
import com.pelsavia.testdb.ProductDatabase;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SQLConnectionPoolMgrImplTest
{
    /** A database whose public group resolves to no private user is left without pools, as an invalid database. */
    @Test
    public void aDatabaseWhosePublicGroupHasNoPrivateUserGetsNoPools() throws Exception
    {
        final Map<String, String> instance = new HashMap<String, String>();
        instance.put("id", "1");
        instance.put("Name", "pool15");
        instance.put("URL", ProductDatabase.create("pool15"));
        instance.put("Class", "oracle.jdbc.OracleDriver");
        instance.put("UserName", "pubuser");
        instance.put("Password", "\\pubuser");
        instance.put("PublicGroupId", "2");
        SQLConnectionPoolMgrImpl manager = new SQLConnectionPoolMgrImpl();
        // Any tag returns this one map, so init() sees exactly one database.
        manager.setSettingsManager(new MockSettingsManager()
        {
            @Override
            public Collection<Map<String, String>> getDuplicatedSettingMap(String tag)
            {
                return Collections.singletonList(instance);
            }
        });

        manager.init();

        // Neither a pool for id 1 nor a transactional data source exists, because the only
        // database was rejected.
        assertNull(manager.getDataSource("1"));
        assertNull(manager.getTransactionalDataSource());
        assertEquals(SQLConnectionPoolMgr.AUTH_UNKNOWN_INVALID_DB, manager.getAuthenticationMode("1"));
        // A rejected database keeps the Uninitialized type.
        assertEquals(DBType.Uninitialized, manager.getDBType("1"));
    }
}
