/*
 * Servlet whose POST handler rejects every request by throwing UnsupportedOperationException; the
 * other HTTP methods keep the HttpServlet defaults.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class XMLFileUploadServlet extends HttpServlet {

    private static final long serialVersionUID = -12854749201025400L;

    /**
     * The container receives an unchecked exception rather than a response.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {
		throw new UnsupportedOperationException();
    }

}
