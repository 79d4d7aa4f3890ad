package com.pelsavia.infr.db;

import static org.junit.Assert.assertEquals;

import com.pelsavia.infr.admin.MockPerformanceManager;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Savepoint;
import java.sql.Statement;

import org.junit.Test;

/**
 * A leased connection given back with its transaction still open rolls that transaction back.
 */
public class PConnectionTest
{
    @Test
    public void workBeforeASavepointIsRolledBackWhenTheConnectionIsGivenBack() throws Exception
    {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database for the life of the JVM, so closing the
        // pooled connection does not drop it.
        String url = "jdbc:h2:mem:pconnection;DB_CLOSE_DELAY=-1";
        try (Connection check = DriverManager.getConnection(url))
        {
            check.createStatement().execute("create table t (n int)");

            // Every property comes back as 0, false, "1" or null, chosen by the method's return
            // type.
            ConnectionPropertyProvider props = (ConnectionPropertyProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { ConnectionPropertyProvider.class },
                (p, m, a) -> m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : m.getReturnType() == String.class ? "1" : null);
            // Every boolean question to the listener is answered true, and every other call
            // returns null.
            ConnectionLeaseListener pool = (ConnectionLeaseListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { ConnectionLeaseListener.class },
                (p, m, a) -> m.getReturnType() == boolean.class ? true : null);
            SQLPerfMonitor.register("1", "1", new SQLPerfMonitor("1", "1", new MockPerformanceManager()));
            PConnection con = new PConnection(props,
                new PoolableConnection(props, pool, DriverManager.getConnection(url), 1, 1), 1, 1);

            con.setAutoCommit(false);
            Statement st = con.createStatement();
            st.executeUpdate("insert into t values (1)");
            Savepoint sp = con.setSavepoint();
            st.executeUpdate("insert into t values (2)");
            // Rolling back to the savepoint undoes only the second insert. The first is still
            // uncommitted when close() is called.
            con.rollback(sp);
            con.close();

            ResultSet rs = check.createStatement().executeQuery("select count(*) from t");
            rs.next();
            // 0 rows means close() rolled back the first insert too; a commit on close would leave
            // 1.
            assertEquals(0, rs.getInt(1));
        }
    }
}
