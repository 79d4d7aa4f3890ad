package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskMatrixThreshold;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of exporter for the RiskMatrixThreshold business object.
 */
public class RiskMatrixThresholdExporter
    extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskMatrixThresholdExporter
{
    /**
     * Constructor
     * @param session the session object
     * @param xmlExportHelper the export helper object
     */
    public RiskMatrixThresholdExporter(
        Session session,
        ExportContext xmlExportHelper)
    {
        super(session, xmlExportHelper);
    }

    /**
     * Gets the name of the element.
     *
     * @return  Returns the name.
     */
    @Override
    protected String getElementName()
    {
        return "RiskMatrixThreshold";  //NON-NLS
    }

    /**
     * Write the body of the element, the list of attributes.
     * @param ps    the print stream
     * @param bo    the business object
     * @param fields  the fields to write
     * @param strPadding  the XML padding characters
     *
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    protected void writeBody(
        PrintStream ps,
        BusinessObject bo,
        Set<String> fields,
        String strPadding)
         throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes only RiskMatrixThreshold objects reach this exporter; any other type
        // fails with a ClassCastException before output starts.
        RiskMatrixThreshold riskmatrixthreshold = (RiskMatrixThreshold) bo;

        if (fields.contains("CreateDate"))
        {
            // Dates are checked with isNull first so a missing date becomes an explicit nil
            // element and formatDate is only called on a set value.
            if (riskmatrixthreshold.isNull("CreateDate"))
                writeNilElement(ps, strPadding,
                            "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "CreateDate",
                            formatDate(riskmatrixthreshold.getCreateDate()), lineSeparator);
        }
        if (fields.contains("CreateUser"))
            writeElementOrNil(ps, strPadding,
                            "CreateUser",
                            riskmatrixthreshold.getCreateUser(), lineSeparator);
        if (fields.contains("LastUpdateDate"))
        {
            if (riskmatrixthreshold.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding,
                            "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "LastUpdateDate",
                            formatDate(riskmatrixthreshold.getLastUpdateDate()), lineSeparator);
        }
        if (fields.contains("LastUpdateUser"))
            writeElementOrNil(ps, strPadding,
                            "LastUpdateUser",
                            riskmatrixthreshold.getLastUpdateUser(), lineSeparator);
        if (fields.contains("RiskMatrixName"))
            writeElementOrNil(ps, strPadding,
                            "RiskMatrixName",
                            riskmatrixthreshold.getRiskMatrixName(), lineSeparator);
        // The two ObjectId links are written with writeElement and no nil check, so they are
        // expected to be set whenever they are requested.
        if (fields.contains("RiskMatrixObjectId"))
            writeElement(ps, strPadding,
                            "RiskMatrixObjectId",
                            riskmatrixthreshold.getRiskMatrixObjectId(), lineSeparator);
        // Name fields use writeElementOrNil, which handles a missing string by writing a nil
        // element.
        if (fields.contains("RiskThresholdName"))
            writeElementOrNil(ps, strPadding,
                            "RiskThresholdName",
                            riskmatrixthreshold.getRiskThresholdName(), lineSeparator);
        if (fields.contains("RiskThresholdObjectId"))
            writeElement(ps, strPadding,
                            "RiskThresholdObjectId",
                            riskmatrixthreshold.getRiskThresholdObjectId(), lineSeparator);
    }

    /**
     * Names of the fields this exporter can write.
     */
    private static final String [] FIELD_NAMES = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "RiskMatrixName",
        "RiskMatrixObjectId",
        "RiskThresholdName",
        "RiskThresholdObjectId"
    };

    /**
     * Get a list of supported fields.
     *
     * @return the fields which it supports
     * @throws BusinessObjectException 
     */
    @Override
    public Set<String> getExportFields()
            throws BusinessObjectException
    {
        // A new set is built on every call so a caller can change it freely; FIELD_NAMES must
        // match the fields handled in writeBody.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < FIELD_NAMES.length; i++)
        {
            hs.add(FIELD_NAMES[i]);
        }
        return hs;
    }

    /**
     * Returns the fields to be ignored while the objects are exported.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // An empty array means none of the supported fields is skipped.
        return new String[]
        {
        };
    }

}
