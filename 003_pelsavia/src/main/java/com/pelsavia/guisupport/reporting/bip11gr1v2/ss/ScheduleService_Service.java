/*
 * Builds JAX-WS proxies for the schedule service port. A static initializer resolves the WSDL
 * location once, when the class loads. The no-argument constructor passes that location and the
 * fixed service name to Service, while the other constructor takes both from the caller. Each
 * getter then asks Service for a port typed as ScheduleService, under the same namespace and port
 * name.
 */
package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JAX-WS client for the ScheduleService web service.
 * 
 */
@WebServiceClient(name = "ScheduleService",
                  targetNamespace = "http://xmlns.oracle.com/oxp/service/v2",
                  wsdlLocation = "file:/home/builduser/downloads/ScheduleService.wsdl")
public class ScheduleService_Service extends Service {
    private static final Logger              logger                   = LoggerFactory.getLogger(ScheduleService_Service.class);

    /**
     * Set once by the static block, and null when the URL could not be built.
     */
    private final static URL SCHEDULESERVICE_WSDL_LOCATION;

    static {
        URL url = null;
        try {
            URL baseUrl = ScheduleService_Service.class.getResource(".");
            url = new URL(baseUrl,
                          "file:/home/builduser/downloads/ScheduleService.wsdl");
        }
        catch (MalformedURLException e) {
            // On failure only these warnings are written, so url stays null and becomes the
            // default location.
            logger.warn("Failed to create URL for the wsdl Location: 'file:/home/builduser/downloads/ScheduleService.wsdl', retrying as a local file");
            logger.warn(e.getMessage());
        }

        // Assigned after the try so that the final field gets exactly one value on both paths.
        SCHEDULESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply another WSDL location or service name instead of the resolved default.
     */
    public ScheduleService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ScheduleService_Service() {
        // Uses the location resolved at class load, which may be null.
        super(SCHEDULESERVICE_WSDL_LOCATION,
              new QName("http://xmlns.oracle.com/oxp/service/v2",
                        "ScheduleService"));
    }

    /**
     * 
     * @return returns ScheduleService
     */
    @WebEndpoint(name = "ScheduleService")
    public ScheduleService getScheduleService() {
        return super.getPort(new QName("http://xmlns.oracle.com/oxp/service/v2",
                                       "ScheduleService"),
                             ScheduleService.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default
     *            values.
     * @return returns ScheduleService
     */
    @WebEndpoint(name = "ScheduleService")
    public ScheduleService getScheduleService(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.oracle.com/oxp/service/v2",
                                       "ScheduleService"),
                             ScheduleService.class,
                             features);
    }

}
