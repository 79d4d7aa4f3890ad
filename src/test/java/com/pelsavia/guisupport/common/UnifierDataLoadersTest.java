package com.pelsavia.guisupport.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.base.client.MockClientDAO;
import com.pelsavia.bo.base.client.MockClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Unifier pickers ask the Unifier main service named in the global preferences (here a SOAP
 * endpoint on 127.0.0.1) and turn its List_Wrapper answers into Projwbs rows.
 */
public class UnifierDataLoadersTest
{
    /**
     * Each request body is appended in arrival order, so index 0 is the first load of a test and
     * index 1 the second.
     */
    private HttpServer m_server;
    private final List<String> m_requests = new ArrayList<String>();
    /**
     * Volatile because the handler reads it on the server's thread for every request, after the
     * test thread has set it.
     */
    private volatile String m_reply;

    @Before
    public void startUnifier() throws Exception
    {
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default. The
        // real port is read back once the server is running.
        m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        m_server.createContext("/mainservice", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody())
            {
                in.transferTo(body);
            }
            m_requests.add(body.toString(StandardCharsets.UTF_8));
            // The reply is read per request, so a test may change the answer between two loads.
            byte[] reply = m_reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // A reply holding "Fault>" goes out as HTTP 500, as SOAP 1.1 faults are sent. The
            // length is the UTF-8 byte count, not the character count.
            exchange.sendResponseHeaders(m_reply.contains("Fault>") ? 500 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(reply);
            }
        });
        m_server.start();

        // Built after start because the port is only known then. It is final so the anonymous DAO
        // can capture it.
        final String url = "http://127.0.0.1:" + m_server.getAddress().getPort() + "/mainservice";
        MockClientDAOFactory daos = new MockClientDAOFactory();
        // The loaders take the Unifier company short name, auth code and service URL from the
        // global preferences. This DAO returns the same single row whatever the filter.
        daos.setDAO(GlobalPreferences.class, new MockClientDAO<GlobalPreferences>()
        {
            @Override
            public GlobalPreferences[] load(PSessionCommands session, String fields, String filter,
                LoadStatistics stats) throws PhoenixException
            {
                GlobalPreferences prefs = new GlobalPreferences(session, new ObjectId(1));
                prefs.setValue(GlobalPreferencesDef.FLD_UnifierCompanyShortName, "ACME");
                prefs.setValue(GlobalPreferencesDef.FLD_UnifierAuthCode, "secret-code");
                prefs.setValue(GlobalPreferencesDef.FLD_UnifierWebServiceURL, url);
                return new GlobalPreferences[] { prefs };
            }
        });
        // The factory is process-wide, so every later load in this JVM goes through these mocks.
        ClientDAOFactory.setInstance(daos);
    }

    @After
    public void stopUnifier()
    {
        m_server.stop(0);
    }

    private static Properties props()
    {
        Properties props = new Properties();
        props.setProperty("UserId", "1");
        props.setProperty("Language", "en");
        return props;
    }

    /**
     * Wraps the list as escaped text inside xmlcontents, so the loader must unescape it once.
     * Example: "Bridge &amp; Road" goes on the wire as "Bridge &amp;amp; Road" and must come back
     * as "Bridge & Road".
     */
    private static String answer(String operation, String listWrapper)
    {
        // "&" is replaced first. Otherwise the "&" of each "&lt;" and "&gt;" would be escaped a
        // second time.
        String escaped = listWrapper.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
            + "<ns:" + operation + "Response xmlns:ns=\"urn:unifier:mainservice\"><return>"
            + "<xmlcontents>" + escaped + "</xmlcontents></return></ns:" + operation + "Response>"
            + "</S:Body></S:Envelope>";
    }

    @Test(timeout = 10000)
    public void projectShellsBecomePickerRows() throws Exception
    {
        m_reply = answer("getProjectShellList", "<List_Wrapper>"
            + "<shell><projectnumber>P-100</projectnumber><projectname>Bridge &amp; Road</projectname></shell>"
            + "<shell><projectnumber>P-200</projectnumber><projectname>Tunnel</projectname></shell>"
            + "</List_Wrapper>");

        String[] fields = { ProjwbsDef.FLD_UnifierProjectName };
        RemoteDataStore ds = new UnifierProjectDataLoader(props(), Projwbs.class, null, fields, null, null).load();

        assertEquals(2, ds.getCountOfBusinessObjects(Projwbs.class));
        // Rows get ids 1, 2, … in the order of the shell elements in the answer.
        Projwbs first = ds.getBusinessObject(Projwbs.class, new ObjectId(1));
        assertEquals("Bridge & Road", first.getRawString(ProjwbsDef.FLD_UnifierProjectName));
        assertEquals("P-100", first.getRawString(ProjwbsDef.FLD_UnifierProjectNumber));
        assertEquals("P-200", ds.getBusinessObject(Projwbs.class, new ObjectId(2))
            .getRawString(ProjwbsDef.FLD_UnifierProjectNumber));
        // The request must name the operation and carry both credentials from the preferences.
        String request = m_requests.get(0);
        assertTrue(request, request.contains("getProjectShellList"));
        assertTrue(request, request.contains("<shortname>ACME</shortname>"));
        assertTrue(request, request.contains("<authcode>secret-code</authcode>"));
    }

    @Test(timeout = 10000)
    public void scheduleSheetsAndDataMappingsAreAskedForTheChosenProjectAndSheet() throws Exception
    {
        String[] fields = { ProjwbsDef.FLD_UnifierScheduleSheetName };
        m_reply = answer("getScheduleSheetList", "<List_Wrapper><schedulesheet><name>Master</name></schedulesheet>"
            + "<schedulesheet><name>Lookahead</name></schedulesheet></List_Wrapper>");
        RemoteDataStore sheets = new UnifierScheduleDataLoader(props(), Projwbs.class, null, fields, null, null, null,
            "P-100").load();

        assertEquals(2, sheets.getCountOfBusinessObjects(Projwbs.class));
        assertEquals("Lookahead", sheets.getBusinessObject(Projwbs.class, new ObjectId(2))
            .getRawString(ProjwbsDef.FLD_UnifierScheduleSheetName));
        assertTrue(m_requests.get(0), m_requests.get(0).contains("<projectNumber>P-100</projectNumber>"));

        // The reply is swapped before the second load, so this request is m_requests index 1.
        m_reply = answer("getScheduleSheetDataMaps", "<List_Wrapper><datamapping><name>Default map</name></datamapping>"
            + "</List_Wrapper>");
        RemoteDataStore maps = new UnifierDataMappingDataLoader(props(), Projwbs.class, null, fields, null, null, null,
            "P-100", "Master").load();

        assertEquals("Default map", maps.getFirstBusinessObject(Projwbs.class)
            .getRawString(ProjwbsDef.FLD_UnifierDataMappingName));
        assertTrue(m_requests.get(1), m_requests.get(1).contains("<sheetName>Master</sheetName>"));
    }

    @Test(timeout = 10000)
    public void aFaultFromUnifierIsReportedAsALoadError() throws Exception
    {
        m_reply = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><S:Fault>"
            + "<faultcode>S:Server</faultcode><faultstring>Invalid auth code</faultstring></S:Fault></S:Body></S:Envelope>";
        String[] fields = { ProjwbsDef.FLD_UnifierScheduleSheetName };
        try
        {
            new UnifierScheduleDataLoader(props(), Projwbs.class, null, fields, null, null, null, "P-100").load();
            // A load that returned an empty store here would hide the fault from the user.
            fail("a fault must not give an empty picker");
        }
        catch (RemoteDataException e)
        {
            // The faultstring must survive as the cause of the load error.
            assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains("Invalid auth code"));
        }
    }
}
