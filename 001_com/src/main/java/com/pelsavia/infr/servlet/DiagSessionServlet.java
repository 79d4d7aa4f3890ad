package com.pelsavia.infr.servlet;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Handles the diagnostic login: issues an encrypted token and marks the session as a diagnostic
 * session once the matching token is submitted. The page is rendered by the JSP configured in the
 * "JSPFile" init parameter.
 */
public class DiagSessionServlet extends HttpServlet 
{
    private static final long serialVersionUID = 18937472983759L;
    private String jspFile=null;

    @Override
    public void init(ServletConfig config) throws ServletException
    {
        jspFile = config.getInitParameter("JSPFile");
        // Request dispatcher paths are treated as relative to the context root, so a leading slash
        // is added when it is missing.
        if (jspFile != null && !jspFile.startsWith("/"))
            jspFile = "/" + jspFile;
        super.init(config);

    }
    
    /**
     * GET is handled exactly like POST, so a plain visit issues a new token.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException 
    {
        doPost(req,resp);
    }    

    /**
     * If this session has verified that the initiator has access, return true.
     * @param req The http request
     * @return true if this was verified, false otherwise
     */
    public static boolean inDiagSession(HttpServletRequest req)
    {
        // getSession(false) avoids creating a session just to run the check; having no session
        // means not verified.
        HttpSession session = req.getSession(false);
        return (session != null && session.getAttribute("IN_DIAG_SESSION") != null);
    }
    
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException 
    {
        String action = req.getParameter("action");
        // Unlike the check above, this creates the session when needed, because the issued token
        // is stored there.
        HttpSession session = req.getSession();
        req.setAttribute("hostname", localHostname());
        if ("submittoken".equals(action)) {
            boolean bValidHash = DiagnosticLoginSupport.isTokenValid(req, resp, session);
            // A failed submission clears the flag, so a wrong key ends any diagnostic session that
            // was already verified.
            session.setAttribute("IN_DIAG_SESSION", bValidHash ? Boolean.TRUE : null);
            if (!bValidHash) {
                req.setAttribute("errormsg", "Invalid or empty Login Key, please try again");
                // After a failure a fresh token replaces the old one, so each issued token can be
                // matched at most once before being reissued.
                DiagnosticLoginSupport.issueDiagToken(req, resp, session);
            }
        } else {
            DiagnosticLoginSupport.issueDiagToken(req, resp, session);
        }
        req.getRequestDispatcher(jspFile).forward(req, resp);
    }

    private String localHostname() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "<UnknownHostname>";
        }
    }
}
