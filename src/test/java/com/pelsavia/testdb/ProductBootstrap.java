package com.pelsavia.testdb;

import com.pelsavia.integration.admincfg.InitializeAdminConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A database made by {@link ProductDatabase} with the configuration "MyConfig" written into it by
 * InitializeAdminConfig (as the README does), and a bootstrap folder naming both, set as
 * primavera.bootstrap.home: what the tools that start the system read first.
 */
public final class ProductBootstrap
{
    private ProductBootstrap()
    {
    }

    /** @return the database's URL */
    public static String create(String name) throws Exception
    {
        String url = ProductDatabase.create(name);
        InitializeAdminConfig.main(new String[] { url, "pubuser", "\\pubuser", "1", name.toUpperCase(), "", "MyConfig",
            "template.properties", "oracle.jdbc.OracleDriver" });
        File home = Files.createTempDirectory("bootstrap-" + name).toFile();
        Files.write(new File(home, "BREBootStrap.xml").toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root>"
            + "<Database><URL>" + url + "</URL><UserName>pubuser</UserName><Password>\\pubuser</Password>"
            + "<PublicGroupId>1</PublicGroupId></Database><Configurations><BRE name=\"MyConfig\" logDir=\""
            + home.getAbsolutePath() + "\"/></Configurations></root>\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("primavera.bootstrap.home", home.getAbsolutePath());
        return url;
    }
}
