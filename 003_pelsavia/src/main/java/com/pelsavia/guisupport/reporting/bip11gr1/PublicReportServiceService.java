package com.pelsavia.guisupport.reporting.bip11gr1;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Client of the public report service. The service description is read from the URL given to
 * the constructor, so the caller's configured server decides where every call goes.
 */
@WebServiceClient(name = "PublicReportServiceService", targetNamespace = "http://xmlns.oracle.com/oxp/service/PublicReportService")
public class PublicReportServiceService
	extends Service {

	/**
	 * There is no default constructor. The caller must pass both the description URL and the
	 * service QName, and the QName has to name a service in that description.
	 */
	public PublicReportServiceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
	 * @return returns PublicReportService
	 */
	@WebEndpoint(name = "PublicReportService")
	public PublicReportService getPublicReportService(WebServiceFeature... features) {
		// This port QName must match a port in the loaded description, or the proxy cannot be
		// created.
		return super.getPort(new QName("http://xmlns.oracle.com/oxp/service/PublicReportService", "PublicReportService"), PublicReportService.class, features);
	}

}
