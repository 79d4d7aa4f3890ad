package com.pelsavia.infr.srvcs.unifier;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsavia.common.unifier.client.UnifierProjectInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The REST client signs in to Unifier (here on 127.0.0.1) and lists the project shells with the
 * token it got, leaving out generic shells; schedule data it uploads arrives unchanged.
 */
public class UnifierWebserviceRestClientTest
{
    private static void answer(HttpServer server, String path, String json)
    {
        server.createContext(path, exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // Only the projectshell path checks the token; without "Bearer tok-1" it answers
            // status 401 in the body, with HTTP 200.
            String body = path.endsWith("projectshell") && !"Bearer tok-1".equals(auth)
                ? "{\"status\":401,\"message\":[\"not signed in\"],\"data\":[]}" : json;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
    }

    @Test(timeout = 10000)
    public void projectShellsAreListedWithTheSignInToken() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The client asks the sign-in type first and then logs in; the token tok-1 from the login
        // must be sent on later calls.
        answer(server, "/ws/rest/service/v1/authtype", "{\"data\":\"forms\"}");
        answer(server, "/ws/rest/service/v1/login", "{\"token\":\"tok-1\"}");
        answer(server, "/ws/rest/service/v1/admin/projectshell", "{\"status\":200,\"message\":[],\"data\":["
            + "{\"projectname\":\"Bridge\",\"projectnumber\":\"P-100\",\"type\":\"project\"},"
            + "{\"projectname\":\"Company\",\"projectnumber\":\"G-1\",\"type\":\"Generic_Shell\"}]}");
        server.start();
        try
        {
            UnifierWebserviceRestClient client = new UnifierWebserviceRestClient(
                "http://127.0.0.1:" + server.getAddress().getPort(), "integration", "pw");
            List<UnifierProjectInfo> shells = client.getProjectShellList();

            // The Generic_Shell entry is left out, so only one shell remains.
            assertEquals(1, shells.size());
            assertEquals("Bridge", shells.get(0).getProjName());
            assertEquals("P-100", shells.get(0).getProjNumber());
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test(timeout = 10000)
    public void scheduleDataKeepsCharactersOutsideLatin1() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer(server, "/ws/rest/service/v1/authtype", "{\"data\":\"forms\"}");
        answer(server, "/ws/rest/service/v1/login", "{\"token\":\"tok-1\"}");
        // Answers with the body it got, read as UTF-8, in the message list.
        server.createContext("/ws/rest/service/v1/schedule/file/", exchange -> {
            String got = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = new ObjectMapper().writeValueAsBytes(
                Map.of("status", 200, "message", List.of(got)));
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        try
        {
            UnifierWebserviceRestClient client = new UnifierWebserviceRestClient(
                "http://127.0.0.1:" + server.getAddress().getPort(), "integration", "pw");
            // The echo reads the body as UTF-8, so the message equals the sheet only if the client
            // sends UTF-8.
            String sheet = "[{\"activity\":\"A1000\",\"name\":\"\u017buraw \u0141\u00f3d\u017a\"}]";
            Map<?, ?> result = client.updateScheduleActivitiesFromFileV2("P-100", "Schedule", sheet);

            // The message list of one entry comes back as that string.
            assertEquals(sheet, result.get("message"));
        }
        finally
        {
            server.stop(0);
        }
    }
}
