package com.oracle.pgbu.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashSet;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The copy process reads the old-to-new id pairs of the root table from PC_KEY_XREF and hands
 * them back in its status, where a copied project is looked up by its source id.
 */
public class RootIdMapTest
{
    @Test
    public void copiedRootIdsAreFoundBySourceId()
    {
        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between JdbcTemplate calls.
        // Otherwise it would vanish when each call's connection closes.
        ds.setURL("jdbc:h2:mem:rootidmap;DB_CLOSE_DELAY=-1");
        JdbcTemplate jdbc = new JdbcTemplate(ds);
        jdbc.execute("create table PC_KEY_XREF(EXECUTION_ID int, REF_TABLE varchar(30), SOURCE_ID int, NEW_ID int)");
        jdbc.update("insert into PC_KEY_XREF values (?,?,?,?)", 5, "PROJECT", 4501, 9001);
        jdbc.update("insert into PC_KEY_XREF values (?,?,?,?)", 5, "PROJECT", 4502, 9002);
        // Same source id as a project row but another table; the REF_TABLE filter keeps it out of
        // the map.
        jdbc.update("insert into PC_KEY_XREF values (?,?,?,?)", 5, "PROJWBS", 4501, 7777);

        CopyStepsAdapter adapter = new CopyStepsAdapter();
        adapter.setDataSource(ds);
        JdbcTemplateDAO dao = new JdbcTemplateDAO(adapter);
        dao.getRootStepId("select SOURCE_ID, NEW_ID from PC_KEY_XREF where REF_TABLE = 'PROJECT'"
            + " and SOURCE_ID in (:listOfValues) order by SOURCE_ID",
            new HashSet<Integer>(Arrays.asList(4501, 4502)));

        CrudStatus status = new CrudStatus();
        status.setRootIdMap(dao.getIdMap());
        // The root step id is 9001, the new id paired with source 4501.
        assertEquals(Integer.valueOf(9001), status.getRootStepId());
        assertEquals(Integer.valueOf(9002), status.getIdMap(4502).getNewId());
        // A source id with no pair gives null rather than an exception.
        assertNull(status.getIdMap(4503));
    }
}
