package com.pelsavia.infr.aia;

import static org.junit.Assert.assertTrue;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsManager;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.sql.DataSource;

import oracle.jms.AQjmsFactory;

import org.h2.jdbcx.JdbcDataSource;
import oracle.jms.AQjmsSession;

import org.junit.Test;

/**
 * Sending a project sync request: the service builds the message from the settings' system ids
 * and puts it on the queue named in the settings, found through the JNDI data source.
 */
public class AIAServiceTest
{
    /**
     * Shared by the naming service and the queue reader, so the message is read from the same
     * store the service wrote to.
     */
    static final DataSource DATA_SOURCE = new JdbcDataSource();

    /** The naming service of the test: it knows only the AIA data source. */
    public static class Jndi implements InitialContextFactory
    {
        @Override
        public Context getInitialContext(Hashtable<?, ?> env)
        {
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class },
                (p, m, a) -> m.getName().equals("lookup") && "jdbc/aia".equals(a[0]) ? DATA_SOURCE : null);
        }
    }

    @Test(timeout = 10000)
    public void sendsTheProjectSyncMessageToTheQueue() throws Exception
    {
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("Integrations.AIA.Enabled", true);
        settings.put("Integrations.AIA.UserName", "aiauser");
        settings.put("Integrations.AIA.ContextFactory", Jndi.class.getName());
        settings.put("Integrations.AIA.DataSource", "jdbc/aia");
        settings.put("Integrations.AIA.QueueName", "p6_sync_q");
        settings.put("Integrations.AIA.SystemId", "P6");
        settings.put("Integrations.AIA.TargetSystemId", "ERP");

        AIAServiceImpl service = new AIAServiceImpl();
        service.setSettingsManager((SettingsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { SettingsManager.class }, (p, m, a) -> settings.getOrDefault(a[0], a[1])));
        service.setAdminManager((AdminMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { AdminMgr.class }, (p, m, a) -> null));
        service.init();
        assertTrue(service.isAIAEnabled());

        // The three flags fill SyncProject, SyncProjectBudget and SyncProjectTime in that order.
        // The last id becomes TimePeriodObjectId.
        service.syncProjectsForAIA(Arrays.asList(new ObjectId(4501), new ObjectId(4502)), true, false, true,
            new ObjectId(12));

        AQjmsSession session = (AQjmsSession) AQjmsFactory.getQueueConnectionFactory(DATA_SOURCE)
            .createConnection().createSession(false, Session.AUTO_ACKNOWLEDGE);
        // The queue is looked up under the UserName setting as its owner.
        MessageConsumer consumer = session.createConsumer(session.getQueue("aiauser", "p6_sync_q"));
        // Waits at most 2 seconds. If nothing was sent, receive gives null and the test fails
        // instead of hanging.
        String xml = ((TextMessage) consumer.receive(2000)).getText();
        assertTrue(xml, xml.contains("<SyncProjectListABM><ProjectObjectId>4501</ProjectObjectId>"
            + "<ProjectObjectId>4502</ProjectObjectId><SyncProject>true</SyncProject>"
            + "<SyncProjectBudget>false</SyncProjectBudget><SyncProjectTime>true</SyncProjectTime>"
            + "<SenderSystemID>P6</SenderSystemID><TargetSystemID>ERP</TargetSystemID>"
            + "<TimePeriodObjectId>12</TimePeriodObjectId></SyncProjectListABM>"));
    }
}
