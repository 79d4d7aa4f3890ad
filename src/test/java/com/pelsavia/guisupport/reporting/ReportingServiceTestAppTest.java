package com.pelsavia.guisupport.reporting;

import static org.junit.Assert.assertTrue;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.infr.client.SettingsProvider;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class ReportingServiceTestAppTest
{
    /**
     * A JVM-wide property. It is cleared afterwards so it cannot carry into later tests.
     */
    private static final String DUMP = "com.sun.xml.ws.transport.http.client.HttpTransportPipe.dump";

    /**
     * main takes the report server from reporting.serverURL and asks that server for the service
     * description; a server without the report service makes the wrapper give up cleanly.
     */
    @Test
    public void mainAsksTheConfiguredLocalServerAndFailsCleanly() throws Exception
    {
        List<String> requests = new CopyOnWriteArrayList<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            // 404 with length -1 sends no body. Every path fails, so the wrapper finds no service
            // description.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        SettingsProvider previous = SettingsProviderFactory.getSettingsProvider();
        try
        {
            System.setProperty("reporting.serverURL", "http://127.0.0.1:" + server.getAddress().getPort()
                + "/xmlpserver/services/PublicReportService");

            ReportingServiceTestApp.main(new String[0]);

            // Only method and path are recorded, so a query string such as "?wsdl" still matches.
            assertTrue(requests.toString(), requests.contains("GET /xmlpserver/services/PublicReportService"));
        }
        finally
        {
            server.stop(0);
            // System properties are JVM-wide and must not leak into other tests.
            System.clearProperty("reporting.serverURL");
            System.clearProperty(DUMP);
            SettingsProviderFactory.setSettingsProvider(previous);
        }
    }
}
