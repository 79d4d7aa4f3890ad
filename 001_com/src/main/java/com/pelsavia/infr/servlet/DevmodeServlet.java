package com.pelsavia.infr.servlet;

import com.pelsavia.common.ApplicationProperties;
import com.pelsavia.common.DevmodeInfoCollector;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves a diagnostics page that shows server info and headers once the session carries the
 * devmode flag, which is set by presenting the build changeset.
 */
public class DevmodeServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private String changeset;
    private static final Pattern changesetPattern = Pattern.compile(".*?([0-9a-fA-F]{12}).*");

    @Override
    public void init() throws ServletException {
        // The first run of 12 hex digits is kept, found by the non-greedy prefix; a value without
        // one is compared in full.
        changeset = ApplicationProperties.getInstance().getProperty("build.changeset");
        Matcher matcher = changesetPattern.matcher(changeset);
        // Reduce the changeset to its 12-digit hex id when one is present; otherwise keep it as configured
        if (matcher.matches() && (matcher.groupCount() == 1)) {
            changeset = matcher.group(1);
        }

        super.init();
    }

    @SuppressWarnings("unchecked")
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        if (isDevmodeEnabled(req)) {
            DevmodeInfoCollector collector = new DevmodeInfoCollector(req, 0);
            Map<String, String> serverInfo = collector.collect();
            req.setAttribute("serverInfo", serverInfo);
            req.setAttribute("headers", collector.getHeaders());
            req.setAttribute("devmode", true);
        } else {
            // Unlocking by URI only sets the session flag; this response still renders without
            // server info, and the next request shows it.
            if (req.getRequestURI().contains(changeset)) {
                enableDevmode(req);
            } else {
                req.setAttribute("editText", "Unauthorized");
            }
        }

        String path = getDispatchPath(req, resp);

        req.getRequestDispatcher(path).forward(req, resp); // Go to JSP or whatever came out of getDispatchPath.
    }

    /**
     * Get the dispatch path.  Subclasses that want to do some extra work and still deliver a page can override
     * this method while still calling super.doGet.
     * 
     * @param req servlet request
     * @param resp servlet response
     * @return path to dispatch to
     */
    public String getDispatchPath(HttpServletRequest req, HttpServletResponse resp) {
        return "/WEB-INF/jsp/devmode.jsp";
    }

    /**
     * Handle input sent by the user.
     */
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String value;
        if ((value = req.getParameter("submit")) != null) {
            String editText = value;
            // The flag is set before doGet runs below, so this same response already shows the
            // devmode content.
            if (value.equals(changeset)) {
                enableDevmode(req);
                editText = "";
            } else if (isDevmodeEnabled(req) && (value.contains(":type=") || value.startsWith("mbean:"))) {
                String mbeanInfo = ApplicationProperties.getInstance().getMBeanAttributeValues(value);
                req.setAttribute("additionalContent", mbeanInfo.replaceAll("\n", "<br>\n"));
            }

            req.setAttribute("editText", editText);
        }

        doGet(req, resp);
    }

    /**
     * The flag lives in the session, so it lasts until the session ends, and getSession creates
     * one if needed.
     */
    void enableDevmode(HttpServletRequest req) {
        req.getSession().setAttribute("devmode_enabled", "1");
    }

    boolean isDevmodeEnabled(HttpServletRequest req) {
        return req.getSession().getAttribute("devmode_enabled") != null;
    }

}
