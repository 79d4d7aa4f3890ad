/*
 * Calls a REST endpoint on a fixed base URL, first logging in with form credentials when both a
 * user name and a password were given. callRestSvc posts the credentials and requires a 302 reply.
 * It then copies the session id from the first Set-Cookie header onto the caller's URL and issues
 * a JSON GET with the same HttpClient. It returns the body only on status 200. executeMonteCarlo
 * runs that call and discards the response.
 */
package com.pelsavia.infr.srvcs.scheduler;

import com.pelsavia.PhoenixException;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;

public class ApacheRestHelper {

    private static String serverUrlBase = "http://localhost:7001/primavera/rest";
    String m_userName;
    String m_password;

    public ApacheRestHelper(String userName, String password) {
        this.m_userName = userName;
        this.m_password = password;
    }

    public void executeMonteCarlo(StringBuilder monteCarloUrl) {
        try {
            callRestSvc(monteCarloUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String callRestSvc(StringBuilder monteCarloUrl) throws IOException, HttpException,
            PhoenixException {

        HttpClient httpClient = new HttpClient();
        if(m_userName!=null && m_password!=null){
            String jsessionId = null;
            // Both values are URL-encoded as UTF-8 so characters such as & or = cannot split the
            // query string.
            String url = serverUrlBase + "/j_security_check?j_username=" + URLEncoder.encode(m_userName, "UTF-8")
                    + "&j_password=" + URLEncoder.encode(m_password, "UTF-8");
            PostMethod pm = new PostMethod(url);
            httpClient.executeMethod(pm);
            int statusCode = pm.getStatusCode();
            if(statusCode != 302){
                throw new PhoenixException("Failed to login to server: " + serverUrlBase+ "  Please check your username and password or run in local mode");
            }
            jsessionId = pm.getResponseHeaders("Set-Cookie")[0].getElements()[0].getValue();
            // Appends to the builder passed in, so the caller's URL is changed. Because the text
            // starts with "&", the URL is expected to already have a query part.
            monteCarloUrl.append("&JSESSIONID=");
            monteCarloUrl.append(jsessionId);
        }

        GetMethod get = new GetMethod(monteCarloUrl.toString());
        get.addRequestHeader("accept", "application/json");

        httpClient.executeMethod(get);
        String response = null;

        // Any status other than 200 returns null rather than throwing.
        if (get.getStatusCode() == 200) {
            response = get.getResponseBodyAsString();
        }

        return response;
    }

}
