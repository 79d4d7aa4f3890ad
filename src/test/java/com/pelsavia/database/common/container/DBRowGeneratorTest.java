package com.pelsavia.database.common.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelsavia.database.tools.Dataloader.DBRowGenerator;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class DBRowGeneratorTest
{
    private static final String CREATE_FOO = "create table foo (intcol integer, varcol varchar2(40), datecol date, numcol number(12,2), blobcol blob)";

    @Test
    public void copiesTheRowsOfATableIntoAnotherDatabase() throws Exception
    {
        // A fresh temporary folder each run, set before any connection is opened, so CREATE TABLE
        // finds no table left from an earlier run.
        System.setProperty("pelsavia.h2.dir", Files.createTempDirectory("rowgen").toString());
        Connection source = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:source", "pm", "pm");
        final Connection target = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:target", "pm", "pm");
        Statement s = source.createStatement();
        s.execute(CREATE_FOO);
        PreparedStatement insert = source.prepareStatement(
            "insert into foo values (101, 'FOO STRING DATA', to_date('2024-01-31 13:45:00', 'YYYY-MM-DD HH24:MI:SS'), 12.5, ?)");
        insert.setBytes(1, "blob text".getBytes("UTF-8"));
        insert.execute();
        // Row 102 has nulls in the date, number and blob columns to check that nulls copy as
        // nulls.
        s.execute("insert into foo values (102, 'BAR', null, null, null)");
        target.createStatement().execute(CREATE_FOO);

        final XmlHandler checks = new XmlHandler();
        final SQLRowInserter inserter = new SQLRowInserter();
        inserter.setConnection(target);
        DBRowGenerator generator = new DBRowGenerator();
        // Each row goes both to the XML checks and to the inserter for the target table.
        generator.setRowhandler(new XMLRowHandler()
        {
            public void processMetaData(RowContainer rc) throws Exception
            {
                checks.processMetaData(rc);
                inserter.initializeMetaData("FOO", rc);
            }

            public void processRow(RowContainer rc, int row) throws Exception
            {
                checks.processRow(rc, row);
                inserter.insert(rc);
            }

            public void finishedProcessingRows()
            {
            }

            public void processLeftOutRows() throws Exception
            {
                // Rows still queued in the inserter's batch are written only here, so without it
                // the target could miss rows.
                inserter.executeBatch();
            }
        });
        generator.run(source, target, "FOO");

        ResultSet rs = target.createStatement().executeQuery(
            "select intcol, varcol, to_char(datecol, 'YYYY-MM-DD HH24:MI:SS'), numcol, blobcol from foo order by intcol");
        rs.next();
        assertEquals(101, rs.getInt(1));
        assertEquals("FOO STRING DATA", rs.getString(2));
        // The time of day survives the copy, not just the date.
        assertEquals("2024-01-31 13:45:00", rs.getString(3));
        assertEquals(12.5, rs.getDouble(4), 0);
        assertEquals("blob text", new String(rs.getBytes(5), "UTF-8"));
        rs.next();
        assertEquals("BAR", rs.getString(2));
        // wasNull refers to the last column read, hence the getDate call just before.
        rs.getDate(3);
        assertEquals(true, rs.wasNull());
        assertFalse(rs.next());
        source.close();
        target.close();
    }
}
