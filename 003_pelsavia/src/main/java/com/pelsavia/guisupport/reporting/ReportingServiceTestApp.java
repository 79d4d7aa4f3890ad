/*
 * Exercises a ReportWebServiceWrapper against a live report server by installing a
 * MockSettingsProvider with the server address, folder path, admin credentials and version, then
 * creating a JAXWSReportServiceWrapper11gr1. Both constructors go through init, which replaces the
 * global settings provider before the wrapper exists. The test methods build, run, save and
 * schedule reports through that one wrapper. Running to disk needs setSaveLocation to have been
 * called first.
 */
package com.pelsavia.guisupport.reporting;

import com.pelsavia.bo.MockSettingsProvider;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.guisupport.reporting.enums.ReportDeliveryType;

/**
 * Application for testing interactions with webservices whose
 * interfaces are defines in the package.
 * 
 */
public class ReportingServiceTestApp
{
    /**
     * Passed unchanged as the security context id to every run and schedule call.
     */
    private static final String SECURITY_CONTEXT = "0";

    private ReportWebServiceWrapper m_wrapper;
    private String m_saveLocation;
    
    private String m_user;
    
    public void setSaveLocation(String location)
    {
        m_saveLocation = location;
    }
    
    public ReportingServiceTestApp(String user, String serverURL)
    {
        // Uses fixed admin credentials with impersonation off; the user to act as is stored only
        // after init returns.
        init("admin", "admin", false, serverURL);
        m_user = user;
    }
    
    public ReportingServiceTestApp(String adminUser, String adminPass, String serverURL)
    {
        // Impersonation is on here, but m_user is never set, so every test call passes a null user
        // to the wrapper.
        init(adminUser, adminPass, true, serverURL);
    }
    
    private void init(String adminUser, String adminPass, 
                     boolean impersonate, String serverURL)
    {
        // Uses a mock settings provider to configure the reporting service for testing.
        MockSettingsProvider provider = new MockSettingsProvider();
        provider.setSetting("Integrations.BIPublisher.BIPublisherServer", serverURL);
        provider.setSetting("Integrations.BIPublisher.FolderPath", "/TestFolder;");
        provider.setSetting("Integrations.BIPublisher.UserName", adminUser);
        provider.setSetting("Integrations.BIPublisher.Password", adminPass);
        provider.setSetting("Integrations.BIPublisher.BIPublisherVersion", 
                            "11.1.1.4");
        
        // The provider is installed globally before the wrapper is constructed, so any settings
        // read from that point on come from this mock.
        SettingsProviderFactory.setSettingsProvider(provider);
        m_wrapper = new JAXWSReportServiceWrapper11gr1(impersonate);
    }
    
    public boolean testRunReport(String reportLocation)
    {
        // With no save location, the run is skipped and false is returned without contacting the
        // server.
        if (m_saveLocation == null)
        {
            return false;
        }
        
        PrimaveraReport report;
        report = m_wrapper.buildReport(m_user, reportLocation);
        return m_wrapper.runReport(m_user, report, m_saveLocation, SECURITY_CONTEXT);
    }
    
    public boolean testRunReport(PrimaveraReport report)
    {
        if (m_saveLocation == null)
        {
            return false;
        }

        return m_wrapper.runReport(m_user, report, m_saveLocation, SECURITY_CONTEXT);
    }
    
    public PrimaveraReport testBuildReport(String reportLocation)
    {
        return m_wrapper.buildReport(m_user, reportLocation);
    }
    
    public void testScheduleReport(PrimaveraReport report)
    {
         // Builds public email delivery data with bursting off and attaches it to the report
         // before scheduling. The returned ScheduledReport is ignored.
         ReportData sd = new ReportData();
         sd.setDeliveryType(ReportDeliveryType.EMAIL);
         sd.setEmailDelivery("tester@example.com", null, null, 
                                "tester@example.com", 
                                "subject", "body");
         sd.setPublicReport(true);
         sd.setScheduleBursting(false);
         sd.setNotificationEmail("tester@example.com");
         report.setScheduleData(sd);

         m_wrapper.scheduleReport(m_user, report, SECURITY_CONTEXT);
    }

    public void testSomething()
    {
      
    }
    /**
     * @param args Arguments.
     */
    public static void main(String[] args)
    {
        // Makes the JAX-WS HTTP client transport print the raw SOAP requests and responses, so the
        // traffic can be inspected.
        System.setProperty("com.sun.xml.ws.transport.http.client.HttpTransportPipe.dump", "true");

        // The report server address is a setting (system property reporting.serverURL); by default
        // this machine.
        String serverURL = System.getProperty("reporting.serverURL",
            "http://127.0.0.1:7001/xmlpserver/services/PublicReportService");
        ReportingServiceTestApp serviceTest = new ReportingServiceTestApp("tester", serverURL);
        
        serviceTest.setSaveLocation("/home/tester/documents/publisher/");
        // This is the only test that main invokes.
        serviceTest.testSomething();
    }
}
