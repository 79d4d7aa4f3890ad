package com.pelsavia.guisupport.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.pelsavia.bo.MockSettingsProvider;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.infr.client.SettingsProvider;

import org.junit.Test;

public class JAXWSReportServiceWrapper11gr1Test
{
    /**
     * A scheduled job's delivery XML and report parameter JSON, as the schedule service returns
     * them, are read back into the schedule data.
     */
    @Test
    public void readsEmailDeliveryAndReportParametersOfAJob()
    {
        // The settings provider is process-wide. It is saved here and restored in finally so other
        // tests keep theirs.
        SettingsProvider previous = SettingsProviderFactory.getSettingsProvider();
        try
        {
            // No server configured: the wrapper is built but not initialized.
            SettingsProviderFactory.setSettingsProvider(new MockSettingsProvider());
            JAXWSReportServiceWrapper11gr1 wrapper = new JAXWSReportServiceWrapper11gr1();
            assertFalse(wrapper.initialized());

            ReportData data = new ReportData();
            // PARAMETER1 to PARAMETER4 map to to, cc, reply-to and subject, and TEMPLATE under
            // CUSTOM_ATTRIBUTES becomes the selected template. PARAMETER5 is not checked.
            wrapper.parseEmailXMLParameters(data, "deliveryParam={<DEL_CHANNELS><DEL_CHANNEL>EMAIL</DEL_CHANNEL>"
                + "<PARAMETERS><PARAMETER1>to@mail.example</PARAMETER1><PARAMETER2>cc@mail.example</PARAMETER2>"
                + "<PARAMETER3>reply@mail.example</PARAMETER3><PARAMETER4>Weekly</PARAMETER4><PARAMETER5>Body</PARAMETER5>"
                + "</PARAMETERS><CUSTOM_ATTRIBUTES><TEMPLATE>TD_FORMAT</TEMPLATE></CUSTOM_ATTRIBUTES></DEL_CHANNEL></DEL_CHANNELS>}");
            // Each entry of report_params becomes a parameter value under its key, kept as text.
            wrapper.parseReportParameters(data, "{\"rep_name\":\"Report\",\"report_params\":"
                + "{\"p_project_id\":\"200193\",\"p_sort_by\":\"PN\"}}");

            assertEquals("to@mail.example", data.getEmailOptions().get(ReportData.EMAILTO));
            assertEquals("cc@mail.example", data.getEmailOptions().get(ReportData.EMAILCC));
            assertEquals("reply@mail.example", data.getEmailOptions().get(ReportData.EMAILREPLYTO));
            assertEquals("Weekly", data.getEmailOptions().get(ReportData.EMAILSUBJECT));
            assertEquals("TD_FORMAT", data.getSelectedTemplate());
            assertEquals("200193", data.getParameterValue("p_project_id"));
            assertEquals("PN", data.getParameterValue("p_sort_by"));
        }
        finally
        {
            SettingsProviderFactory.setSettingsProvider(previous);
        }
    }

    /**
     * Scheduling an email-delivered report when the delivery settings could not be loaded is
     * refused with no schedule.
     */
    @Test
    public void schedulingEmailReportWithoutDeliverySettingsGivesNoSchedule()
    {
        SettingsProvider previous = SettingsProviderFactory.getSettingsProvider();
        try
        {
            SettingsProviderFactory.setSettingsProvider(new MockSettingsProvider());
            JAXWSReportServiceWrapper11gr1 wrapper = new JAXWSReportServiceWrapper11gr1();

            PrimaveraReport report = new PrimaveraReport("Report", "/folder/Report.xdo");
            // With no delivery settings the wrapper answers null rather than throwing.
            assertNull(wrapper.scheduleReport("user", report, null));
        }
        finally
        {
            SettingsProviderFactory.setSettingsProvider(previous);
        }
    }
}
