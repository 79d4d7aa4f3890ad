package com.pelsavia.px.writer.sql;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import com.pelsavia.bo.schema.def.PxActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * The taskx writer of the PX export: every placeholder of both statements gets one value, in
 * column order, with the activity id as the task_id key.
 */
public class PxActivitySqlProviderTest
{
    private static int placeholders(String sql)
    {
        // Counts every '?' in the text, so a '?' inside a literal would count as a placeholder
        // too.
        return sql.length() - sql.replace("?", "").length();
    }

    @Test
    public void bindsOneValuePerPlaceholderWithTheKeyLast() throws Exception
    {
        final Map<Integer, Object> bound = new TreeMap<Integer, Object>();
        final int[] batches = new int[1];
        PreparedStatement pstmt = (PreparedStatement) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {PreparedStatement.class},
            (proxy, method, args) -> {
                if (method.getName().startsWith("set"))
                {
                    // setNull records null, not the SQL type it is given, so a null bind still
                    // takes its index; a later set on the same index overwrites the earlier value.
                    bound.put((Integer) args[0], method.getName().equals("setNull") ? null : args[1]);
                }
                else if (method.getName().equals("addBatch"))
                {
                    batches[0]++;
                }
                return null;
            });

        // An activity as loaded: one row holding the PX fields, all empty, then two of them set.
        Activity activity = new Activity(new ObjectId(7));
        PrmRowSet row = new PrmRowSet();
        PxActivityDef pxDef = PxActivityDef.getInstance();
        // Builds one column per PX field, from 1 through ID_OwnerId, and types each column from
        // the Activity definition of the same name.
        for (int f = 1; f <= PxActivityDef.ID_OwnerId; f++)
        {
            String name = pxDef.getFieldName(f);
            row.appendField(name, activity.getFieldSQLType(activity.getBODef().getFieldId(name)));
        }
        row.addNew();
        // Loading row 1 makes these the stored values, so the two setters below change the
        // activity on top of them.
        activity.setBOValue(row, 1);
        activity.setCritical(true);
        activity.setPercentComplete(new Percent(0.25));

        PxActivitySqlProvider provider = new PxActivitySqlProvider();
        provider.addBusinessObjectToBatch(activity, pstmt, true);

        String insert = provider.getInsertStatement(DBType.Oracle);
        String update = provider.getUpdateStatement(DBType.SqlServer);
        assertEquals(bound.size(), placeholders(insert));
        assertEquals(bound.size(), placeholders(update));
        assertEquals(1, batches[0]);
        // Keys run from 1 upward in a TreeMap, so index bound.size() is the last placeholder, the
        // task_id key. This holds only while the indexes are contiguous.
        assertEquals(7, bound.get(bound.size()));
        assertEquals("Y", bound.get(13));
        // A Percent of 0.25 binds as 25.0.
        assertEquals(25.0, (Double) bound.get(49), 1e-9);
        assertEquals(true, update.endsWith("update_date=getDate() WHERE task_id=?"));
        assertEquals(true, insert.contains("iscritical,") && insert.endsWith("?,sysdate,sysdate)"));
    }
}
