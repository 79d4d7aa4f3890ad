/*
 * Servlet start-up hook that boots the RMI services inside a web container. It first copies
 * context parameters named "-D<name>" into JVM system properties. It then obtains the shared
 * RMIServiceManager, applies an optional hostname init parameter and starts the manager when
 * settings enable RMI. The properties must be set first, because the manager's constructor reads
 * the bootstrap home property.
 */
package com.pelsavia.integration.server;

import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class RMISetupServlet extends HttpServlet {
    static RMIServiceManager serviceManager = null;

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);

        try {
            Enumeration enm = config.getServletContext().getInitParameterNames();

            // Context parameters named "-Dxxx" become JVM system properties unless already set
            while(enm.hasMoreElements()) {
                try {
                    String sParam = (String)enm.nextElement();
                    // For a parameter "-Dx.y", the property "x.y" is set only if it does not exist
                    // yet, so JVM command-line values take precedence. A failure on one parameter
                    // skips only that parameter.
                    if (sParam.startsWith("-D") && System.getProperty(sParam.substring(2)) == null) {
                        String sValue = config.getServletContext().getInitParameter(sParam);
                        if (sValue != null) {
                            System.setProperty(sParam.substring(2), sValue);
                            System.out.println("Set JVM System Property: " + sParam.substring(2) + "=" + sValue);
                        }
                    }
                } catch (Exception e) {
                }
            }

            serviceManager = RMIServiceManager.getInstance();
            if (serviceManager == null) {
                serviceManager = new RMIServiceManager();
            }

            String sHostName = this.getInitParameter("java.rmi.server.hostname");
            if (sHostName != null) {
                // The hostname must be set before start(), which reads it to choose the RMI server
                // host name.
                serviceManager.hostname = sHostName;
            }

            if (serviceManager.isEnabled()) {
                serviceManager.start();
            }
        } catch (Exception ex) {
            // Any failure is only printed, so servlet initialisation still succeeds without RMI.
            ex.printStackTrace();
        }

    }
}
