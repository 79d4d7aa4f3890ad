package com.pelsavia.testdb;

import com.pelsavia.common.BootstrapHome;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        File home = Files.createTempDirectory("bootstrap").toFile();
        String bootstrap = "<BREBootStrap><Database><URL>" + url + "</URL><Driver>oracle.jdbc.OracleDriver</Driver>"
            + "<UserName>pubuser</UserName><Password>\\pubuser</Password><PublicGroupId>1</PublicGroupId></Database>"
            + "<Configurations><BRE name=\"Default\" logDir=\"" + home.getPath() + "\"/></Configurations></BREBootStrap>";
        Files.write(new File(home, "BREBootStrap.xml").toPath(), bootstrap.getBytes(StandardCharsets.UTF_8));
        System.setProperty(BootstrapHome.PROPERTY, home.getPath());
        CfgAccessMgr access = new CfgAccessMgr(new MetaCfg());
        try
        {
            access.updateConfiguration("Default",
                access.readConfig("Default").replace("jdbc:oracle:thin:@127.0.0.1:1521:pmdb", url), "21.1200");
        }
        finally
        {
            access.release();
        }
        return url;
    }
}
