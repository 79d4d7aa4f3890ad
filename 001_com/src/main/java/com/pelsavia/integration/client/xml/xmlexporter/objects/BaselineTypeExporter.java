package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exporter for the <code>BaselineType</code> object.
 *
 */
public class BaselineTypeExporter extends
    com.pelsavia.integration.client.xml.xmlexporter.base.BaselineTypeExporter
{
    /**
     * Constructs an instance of the doxclet.
     *
     * @param session  the <code>Session</code> used to retrieve the objects
     * @param sc       the <code>ExportContext</code> to export
     */
    public BaselineTypeExporter(Session session, ExportContext sc)
    {
        // Passes both arguments straight to the base exporter, which keeps the session and context
        // used later by writeBody.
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
        // This string becomes the XML element name, so changing it changes the exported document.
        return "BaselineType";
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
        // The cast assumes only BaselineType objects reach this exporter; anything else throws
        // ClassCastException before output.
        BaselineType baselinetype = (BaselineType)bo;
        
        // A field missing from fields is skipped entirely, while a requested null date is written
        // as a nil element after the isNull check, keeping formatDate away from a null value.
        if(fields.contains("CreateDate"))
        {
            if (baselinetype.isNull("CreateDate"))
            {
                writeNilElement(ps, strPadding, "CreateDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "CreateDate",
                  formatDate(baselinetype.getCreateDate()), lineSeparator);
            }
        }
        if(fields.contains("CreateUser"))
        {
            // String values go through writeElementOrNil, which handles a null value itself.
            writeElementOrNil(ps, strPadding, "CreateUser",
                  baselinetype.getCreateUser(), lineSeparator);
        }
        if(fields.contains("LastUpdateDate"))
        {
            if (baselinetype.isNull("LastUpdateDate"))
            {
                writeNilElement(ps, strPadding, "LastUpdateDate",
                  lineSeparator);
            }
            else 
            {
                writeElementOrNil(ps, strPadding, "LastUpdateDate",
                  formatDate(baselinetype.getLastUpdateDate()), lineSeparator);
            }
        }
        if(fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser",
                  baselinetype.getLastUpdateUser(), lineSeparator);
        }
        if(fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name",
                  baselinetype.getName(), lineSeparator);
        }
        if(fields.contains("ObjectId"))
        {
            // ObjectId and SequenceNumber are written with no null check, so they are treated as
            // always set when requested.
            writeElement(ps, strPadding, "ObjectId",
                  baselinetype.getObjectId(), lineSeparator);
        }
        if(fields.contains("SequenceNumber"))
        {
            writeElement(ps, strPadding, "SequenceNumber",
                  baselinetype.getSequenceNumber(), lineSeparator);
        }
    }

    /**
     * Defined fields.
     */
    private final static String[] fieldNames = {
                                          "CreateDate",
                                          "CreateUser",
                                          "LastUpdateDate",
                                          "LastUpdateUser",
                                          "Name",
                                          "ObjectId",
                                          "SequenceNumber",
                                       
                                       };
    
    /**
     * Simple method returns the names of all the fields defined for this
     * object exporter.
     * 
     * @return the <code>Set</code> of unique fields
     */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
       // A fresh set per call keeps fieldNames unchanged by callers; names here need matching
       // blocks in writeBody to be exported.
       Set<String> hs = new HashSet<String>();
       for(int i=0; i<fieldNames.length; i++) hs.add(fieldNames[i]);
       return hs;
    }
    
    @Override
    protected String[] getIgnoredFields()
    {
    	// Returns an empty array, so no fields are excluded for this object.
    	String[] _ignoredFields = {
    	};
        return _ignoredFields;
    }
}
