package com.pelsavia.database.tools.ScriptRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsavia.database.common.connection.DatabaseConnection;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class ScriptRunnerTest
{
    @Test
    public void runsEachStatementWithItsTokensReplaced() throws Exception
    {
        // The directory is set before the connection below is built and is new to each run.
        System.setProperty("pelsavia.h2.dir", Files.createTempDirectory("scriptrunner").toString());
        DatabaseConnection dbconn = new DatabaseConnection("pm/pm@oracle:localhost:1521:scripts");
        Properties properties = new Properties();
        properties.setProperty("table.prefix", "APP");
        final List<String> completed = new ArrayList<String>();

        ScriptRunner runner = new ScriptRunner();
        runner.setExtendedProperties(properties);
        runner.setDbconn(dbconn);
        runner.setScriptUrl(getClass().getResource("/database/scriptrunner_test.sql"));
        runner.addListener(new RunScriptListener()
        {
            @Override
            public void statementComplete(ScriptEvent event)
            {
                completed.add(event.getScriptStatement().getObjectName());
            }
        });
        runner.run();

        // The table statement comes first, with its object name built from table.prefix "APP",
        // then the two statements in script order.
        assertEquals("[APP_ITEM, FIRST, SECOND]", completed.toString());
        // Read after run returns, through the same connection the runner used.
        ResultSet rs = dbconn.getConnection().createStatement()
            .executeQuery("select item_name from app_item order by item_id");
        rs.next();
        assertEquals("first", rs.getString(1));
        rs.next();
        assertEquals("second", rs.getString(1));
        dbconn.close();
    }

    /**
     * A wrapped body has no terminator of its own, so reading it could go on waiting past the last
     * line; the timeout turns that into a failure.
     */
    @Test(timeout = 10000)
    public void wrappedStatementEndsAtEndOfFile() throws Exception
    {
        final byte[] script = ("--METADATA NAME:PKG TYPE:PACKAGE\n"
            + "CREATE OR REPLACE PACKAGE BODY pkg WRAPPED\n"
            + "a000000\n").getBytes(StandardCharsets.UTF_8);
        ScriptFile file = new ScriptFile(new ScriptFile.InputStreamFactory()
        {
            public String getLocation()
            {
                return "pkg.sql";
            }

            public InputStream createInputStream()
            {
                return new ByteArrayInputStream(script);
            }
        });
        // The wrapped statement, ended only by end of file, comes back whole with a count of 2;
        // the next call gives null rather than an empty statement.
        assertEquals(2, file.getNext().getCount());
        assertNull(file.getNext());
    }
}
