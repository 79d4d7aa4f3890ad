package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Alert;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * Exporter for the <code>Alert</code> object.
 *
 */
public class AlertExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.NoOpExporter
{
    /**
     * Constructs an instance of the doxclet.
     *
     * @param session  the <code>Session</code> used to retrieve the objects
     * @param sc       the <code>ExportContext</code> to export
     */
    public AlertExporter(Session session, ExportContext sc)
    {
        // Passes both arguments to the no-op base exporter unchanged.
        super(session, sc);
    }

    /**
     * Simple method that returns the name of the XML element being exported.
     *
     * @return the name of the XML element being exported
     */
    @Override
    protected String getElementName()
    {
        // Alert objects still export under this element name even though writeBody writes no child
        // elements.
        return "Alert";
    }
    
    /**
     * Method that writes the
     * <code>BusinessObject</code> to XML.
     *
     * @param ps             the <code>PrintStream</code> used to write the
     *                       doxlet
     * @param bo             the <code>BusinessObject</code> used to
     *                       create the doxlet
     * @param fields         the <code>Set</code> of fields to export (it is
     *                       important to note that these fields may not
     *                       necessarily contain all the fields of the
     *                       <code>BusinessObject</code>)
     * @param strPadding     the formatting string to pad the XML
     * @exception ServerException if a server error has occurred
     * @exception NetworkException if a communications error has occurred
     * @exception BusinessObjectException if an error has occurred with the
     *                                    retrieved value
     */
    @Override
    protected void writeBody(PrintStream ps,
                             BusinessObject bo,
                             Set<String> fields,
                             String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast still fails with ClassCastException for a non-Alert object, even though the
        // body writes nothing, so each Alert element is exported with an empty body regardless of
        // the requested fields.
        Alert alert = (Alert)bo;
        
    }

    @Override
    protected String[] getIgnoredFields()
    {
    	// Returns an empty array, so no fields are excluded for Alert.
    	String[] _ignoredFields = {
    	};
        return _ignoredFields;
    }
}
