/*
 * Builds a JAX-WS client for the ScheduleService endpoint. A static block resolves a default WSDL
 * URL once at class load, the no-argument constructor hands it with the service QName to Service,
 * and both getters return a proxy typed to the ScheduleService interface.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebServiceClient(name = "ScheduleService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", wsdlLocation = "file:/")
public class ScheduleService_Service
	extends Service {

	private final static URL SCHEDULESERVICE_WSDL_LOCATION;
	private static final Logger LOGGER = LoggerFactory.getLogger(ScheduleService_Service.class);

	static {
		// Stays null if URL construction throws, which leaves SCHEDULESERVICE_WSDL_LOCATION null.
		URL url = null;
		try {
			URL baseUrl;
			baseUrl = ScheduleService_Service.class.getResource(".");
			// The spec "file:" is resolved against the base URL that getResource(".") returns for
			// this class.
			url = new URL(baseUrl, "file:");
		} catch (MalformedURLException e) {
			// The failure is only logged, and class loading continues.
			LOGGER.warn("Failed to create URL for the wsdl Location: 'file:/', retrying as a local file");
			LOGGER.warn(e.getMessage());
		}
		SCHEDULESERVICE_WSDL_LOCATION = url;
	}

	public ScheduleService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ScheduleService_Service() {
		super(SCHEDULESERVICE_WSDL_LOCATION, new QName("http://xmlns.oracle.com/oxp/service/v2", "ScheduleService"));
	}

	/**
	 * @return returns ScheduleService
	 */
	@WebEndpoint(name = "v2/ScheduleService")
	public ScheduleService getV2_002fScheduleService() {
		// Looks up the port by this QName, which matches the @WebEndpoint name.
		return super.getPort(new QName("http://xmlns.oracle.com/oxp/service/v2", "v2/ScheduleService"), ScheduleService.class);
	}

	/**
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns ScheduleService
	 */
	@WebEndpoint(name = "v2/ScheduleService")
	public ScheduleService getV2_002fScheduleService(WebServiceFeature... features) {
		// Same port lookup, with the given features applied to the returned proxy.
		return super.getPort(new QName("http://xmlns.oracle.com/oxp/service/v2", "v2/ScheduleService"), ScheduleService.class, features);
	}

}
