package com.pelsavia.guisupport.reporting.prsv11;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Client of the v11 public report service. The service description is read from the URL given
 * to the constructor, so the caller's configured server decides where every call goes.
 */
@WebServiceClient(name = "PublicReportServiceService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
public class PublicReportServiceService
	extends Service
{
	public PublicReportServiceService(URL wsdlLocation, QName serviceName)
	{
		// The WSDL is read from wsdlLocation when the service is built. A wrong or unreachable URL
		// fails here with a WebServiceException, not at the first call.
		super(wsdlLocation, serviceName);
	}

	/**
	 * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.
	 * @return returns PublicReportService
	 */
	@WebEndpoint(name = "PublicReportServiceV11")
	public PublicReportService getPublicReportServiceV11(WebServiceFeature... features)
	{
		// This QName must match a port of the WSDL, or getPort throws WebServiceException.
		return super.getPort(new QName("http://xmlns.oracle.com/oxp/service/v11/PublicReportService", "PublicReportServiceV11"), PublicReportService.class, features);
	}
}
