package com.pelsavia.infr.srvcs.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.util.ReflectionTestUtils.getField;
import static org.springframework.test.util.ReflectionTestUtils.setField;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.GeoCoderSvcHandler;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SubSystemFacadeImpl;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Geocoding a resource's address through the request handler, the database's facade and the
 * geocoder service, against a geocoder server on this machine.
 */
public class GeoCoderServiceTest
{
    private HttpServer server;

    @Before
    public void startServer() throws Exception
    {
        // Port 0 picks a free port; a backlog of 0 leaves it at the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/geo", this::answer);
        server.start();
    }

    @After
    public void stopServer()
    {
        // The factory holds facades statically, so the one added by the test is removed before
        // another test runs.
        SubSystemFacadeFactory.removeSubSystemFacade("GEO");
        server.stop(0);
    }

    /** A ping gets "ok"; a lookup gets one match built from the address lines it sent. */
    private void answer(HttpExchange ex) throws java.io.IOException
    {
        String reply = "ok";
        if ("POST".equals(ex.getRequestMethod()))
        {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // 12 is the length of "xml_request="; the value runs to the end of the body, so it
            // must be the last form field.
            String xml = URLDecoder.decode(body.substring(body.indexOf("xml_request=") + 12), "UTF-8");
            try
            {
                NodeList lines = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagName("address_line");
                // The first address_line is the street and the second the city; "1 Main St" splits
                // at the first space into "1" and "Main St".
                String street = ((Element) lines.item(0)).getAttribute("value").trim();
                String city = ((Element) lines.item(1)).getAttribute("value").trim();
                reply = "<geocode_response><geocode id=\"1\"><match latitude=\"42.3601\" longitude=\"-71.0589\">"
                    + "<output_address house_number=\"" + street.substring(0, street.indexOf(' '))
                    + "\" street=\"" + street.substring(street.indexOf(' ') + 1) + "\" builtup_area=\"" + city
                    + "\" order1_area=\"MA\" postal_code=\"02108\" country=\"US\"/></match></geocode></geocode_response>";
            }
            catch (Exception e)
            {
                // Still sent with status 200, so a bad request shows up in the test's assertions
                // rather than as an HTTP error.
                reply = "bad request: " + e;
            }
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        // The length is known in advance, so the response is sent with a fixed length.
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody())
        {
            os.write(out);
        }
    }

    @Test(timeout = 20000)
    public void geocodesAResourceAddress() throws Exception
    {
        Map<String, String> settings = new HashMap<String, String>();
        settings.put("GeoCodeProvider.GeoProvider", GeoCoderServiceFactory.GeoProvider.ORACLE_GEOCODER.name());
        settings.put("GeoCodeProvider.GeoCoderProviderUrl",
            "http://127.0.0.1:" + server.getAddress().getPort() + "/geo");
        GeoCoderServiceFacade service = new GeoCoderServiceFacade();
        service.setSettingsManager((SettingsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { SettingsManager.class }, (p, m, a) -> {
                String v = settings.get(a[0]);
                return v != null || a.length == 1 ? v : a[1];
            }));
        service.setAdminManager((AdminMgr) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { AdminMgr.class }, (p, m, a) -> null));
        service.init();
        SubSystemFacadeImpl facade = new SubSystemFacadeImpl();
        facade.setGeoCoderService(service);
        SubSystemFacadeFactory.addSubSystemFacade("GEO", facade);

        GeoLocationTO address = new GeoLocationTO();
        setField(address, "locationFormType", GeoLocationTO.LocationForm.UNFORMATTED);
        setField(address, "singleBoxAddress", "1 Main St, Boston");
        setField(address, "countryCode", "US");
        PRequest req = new PRequest("GEO", null, null);

        assertTrue(GeoCoderSvcHandler.isInitialized(req));
        List<ResolvedGeoLocationTO> found = GeoCoderSvcHandler.geoCodeLocation(req, address);
        assertEquals(1, found.size());
        // The name joins street, city, "MA 02108" and "US" with commas: "1 Main St,Boston,MA
        // 02108,US".
        assertEquals("1 Main St,Boston,MA 02108,US", getField(found.get(0), "locationName"));
        assertEquals("42.3601", getField(found.get(0), "latitude"));
        assertEquals("-71.0589", getField(found.get(0), "longitude"));
    }
}
