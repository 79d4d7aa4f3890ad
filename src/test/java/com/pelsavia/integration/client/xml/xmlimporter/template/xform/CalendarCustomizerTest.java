package com.pelsavia.integration.client.xml.xmlimporter.template.xform;

import static org.junit.Assert.assertEquals;

import com.pelsavia.common.importtemplate.CalendarCustomization;
import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.xml.xpath.XPathConstants;

import org.junit.Test;

public class CalendarCustomizerTest
{
    /** Demoting a calendar in a file of global data only leaves the calendar where and as it is. */
    @Test
    public void demoteWithoutProjectLeavesTheCalendar() throws Exception
    {
        String xml = "<APIBusinessObjects>"
            + "<Calendar><ObjectId>7</ObjectId><Name>Standard</Name><Type>Global</Type></Calendar>"
            + "</APIBusinessObjects>";
        XPathReaderWriter reader = new XPathReaderWriter(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        CalendarCustomization demote = new CalendarCustomization();
        demote.setName("Standard");
        demote.setAction(ImportCustomAction.DEMOTE);

        new CalendarCustomizer(reader).doCustomization(Collections.singletonList(demote));

        assertEquals("Global", reader.read("/APIBusinessObjects/Calendar[Name='Standard']/Type", XPathConstants.STRING));
    }
}
