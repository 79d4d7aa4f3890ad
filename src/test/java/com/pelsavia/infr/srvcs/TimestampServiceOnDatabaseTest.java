package com.pelsavia.infr.srvcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.integration.client.ApiDatabase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The timestamp service of the integration API's in-process server on the seeded database: a
 * watched table with a row written and a row deleted since the last check reaches its listener as
 * updated and deleted, with the deleted row's project; rows deleted from two projects of one table
 * reach its listener for each project.
 */
public class TimestampServiceOnDatabaseTest
{
    @Test(timeout = 180000)
    public void aWrittenAndADeletedRowReachTheTablesListener() throws Exception
    {
        ApiDatabase.plannerSession();
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        final List<String> changes = new ArrayList<String>();
        // Each call reports as "table:project:type"; only the last report is checked.
        facade.addTimestampListener("users", new TimestampListener()
        {
            public void timestampChanged(String tableName, Integer projectId, int timestampType, Timestamp refreshStartPoint)
            {
                changes.add(tableName + ":" + projectId + ":" + timestampType);
            }
        });
        // The connection is committed explicitly below, so the rows are visible to invokeListeners
        // only after that commit.
        try (Connection c = facade.getDataSource("1").getConnection();
            PreparedStatement write = c.prepareStatement("update users set update_date = sysdate + 1 where user_id = ?");
            PreparedStatement delete = c.prepareStatement("insert into refrdel (table_name, pk1, proj_id, delete_date) values (?, ?, ?, sysdate + 1)"))
        {
            write.setInt(1, 1000);
            write.executeUpdate();
            delete.setString(1, "USERS");
            delete.setString(2, "4711");
            delete.setInt(3, 1000);
            delete.executeUpdate();
            c.commit();
        }

        facade.invokeListeners();

        // A write and a delete in one check arrive as one TIMESTAMP_TYPE_ALL report with the
        // deleted row's project.
        assertEquals("USERS:1000:" + TimestampListener.TIMESTAMP_TYPE_ALL, changes.get(changes.size() - 1));
    }

    @Test(timeout = 180000)
    public void rowsDeletedFromTwoProjectsOfOneTableReachTheListenerEach() throws Exception
    {
        ApiDatabase.plannerSession();
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        final List<String> changes = new ArrayList<String>();
        facade.addTimestampListener("task", new TimestampListener()
        {
            public void timestampChanged(String tableName, Integer projectId, int timestampType, Timestamp refreshStartPoint)
            {
                changes.add(tableName + ":" + projectId);
            }
        });
        try (Connection c = facade.getDataSource("1").getConnection();
            PreparedStatement delete = c.prepareStatement("insert into refrdel (table_name, pk1, proj_id, delete_date) values (?, ?, ?, sysdate + 1)"))
        {
            for (int projectId : new int[] { 4001, 4002 })
            {
                delete.setString(1, "TASK");
                // Distinct keys per project: "474001" and "474002".
                delete.setString(2, "47" + projectId);
                delete.setInt(3, projectId);
                delete.executeUpdate();
            }
            c.commit();
        }

        facade.invokeListeners();

        // Both projects must be reported; the order is not checked.
        assertTrue(changes.toString(), changes.contains("TASK:4001") && changes.contains("TASK:4002"));
    }
}
