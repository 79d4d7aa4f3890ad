package com.pelsavia.testdb;

import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;

/**
 * A new application database with a bootstrap file for it, as the README writes one (the public
 * user's password in the password cipher's plain form), named by primavera.bootstrap.home; the
 * seeded configuration "Default" points at the new database.
 */
public final class ServerDatabase
{
    private ServerDatabase()
    {
    }

    public static String create(String name) throws Exception
    {
        String url = ProductDatabase.create(name);
        // The bootstrap file is written before the configuration is read through it.
        ProductBootstrap.bootstrap(url, "Default");
        CfgAccessMgr access = new CfgAccessMgr(new MetaCfg());
        try
        {
            // If the seeded URL text ever differs, replace changes nothing and "Default" still
            // points at pmdb.
            access.updateConfiguration("Default",
                access.readConfig("Default").replace("jdbc:oracle:thin:@127.0.0.1:1521:pmdb", url), "21.1200");
        }
        finally
        {
            // Released even when the update fails.
            access.release();
        }
        return url;
    }
}
