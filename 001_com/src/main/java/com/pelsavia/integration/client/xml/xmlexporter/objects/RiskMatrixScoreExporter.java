/*
 * Writes a RiskMatrixScore business object as a sequence of XML child elements, one for each field
 * name the caller asks for, by overriding the hooks of its base exporter. writeBody casts the
 * object and then runs a fixed chain of field tests, so the output order is set by the code and
 * not by the order of the fields set. Names the chain does not test are skipped without output.
 * getExportFields offers the 26 names in FIELD_NAMES, and getIgnoredFields excludes none of them.
 * Values that can be null are checked with isNull and written as nil elements, while the object
 * ids and the threshold level have no nil branch.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.RiskMatrixScore;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of exporter for the RiskMatrixScore business object.
 */
public class RiskMatrixScoreExporter
    extends com.pelsavia.integration.client.xml.xmlexporter.base.RiskMatrixScoreExporter
{
    /**
     * Constructor
     * @param session the session object
     * @param xmlExportHelper the export helper object
     */
    public RiskMatrixScoreExporter(
        Session session,
        ExportContext xmlExportHelper)
    {
        // The exporter keeps no state of its own; writeBody depends on the inherited lineSeparator
        // and write helpers that this base class supplies.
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
        // A fixed string that matches the business object type cast in writeBody.
        return "RiskMatrixScore";  //NON-NLS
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
        // Passing any other BusinessObject subtype makes this cast throw ClassCastException before
        // a single element is written.
        RiskMatrixScore riskmatrixscore = (RiskMatrixScore) bo;

        // Output follows the order of these tests and not the iteration order of fields. For
        // example, fields {"Severity2", "CreateUser"} writes CreateUser first and then Severity2.
        // An empty set writes nothing.
        if (fields.contains("CreateDate"))
        {
            // isNull is tested first so that formatDate is only ever given a present date; a
            // missing date becomes a nil element instead.
            if (riskmatrixscore.isNull("CreateDate"))
                writeNilElement(ps, strPadding,
                            "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "CreateDate",
                            formatDate(riskmatrixscore.getCreateDate()), lineSeparator);
        }
        // Text fields skip the isNull test and pass the value straight to writeElementOrNil.
        if (fields.contains("CreateUser"))
            writeElementOrNil(ps, strPadding,
                            "CreateUser",
                            riskmatrixscore.getCreateUser(), lineSeparator);
        // Handled the same way as CreateDate: a nil element when null, otherwise the formatted
        // date.
        if (fields.contains("LastUpdateDate"))
        {
            if (riskmatrixscore.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding,
                            "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding,
                            "LastUpdateDate",
                            formatDate(riskmatrixscore.getLastUpdateDate()), lineSeparator);
        }
        if (fields.contains("LastUpdateUser"))
            writeElementOrNil(ps, strPadding,
                            "LastUpdateUser",
                            riskmatrixscore.getLastUpdateUser(), lineSeparator);
        // This identifier goes through writeElement with no isNull branch, unlike the severity
        // values below.
        if (fields.contains("ObjectId"))
            writeElement(ps, strPadding,
                            "ObjectId",
                            riskmatrixscore.getObjectId(), lineSeparator);
        // Like ObjectId, it is written unconditionally with writeElement.
        if (fields.contains("ProbabilityThresholdLevel"))
            writeElement(ps, strPadding,
                            "ProbabilityThresholdLevel",
                            riskmatrixscore.getProbabilityThresholdLevel(), lineSeparator);
        // The name of the owning matrix is text, so it goes to writeElementOrNil without an isNull
        // test.
        if (fields.contains("RiskMatrixName"))
            writeElementOrNil(ps, strPadding,
                            "RiskMatrixName",
                            riskmatrixscore.getRiskMatrixName(), lineSeparator);
        // The owning matrix's id has no nil branch, the same as ObjectId.
        if (fields.contains("RiskMatrixObjectId"))
            writeElement(ps, strPadding,
                            "RiskMatrixObjectId",
                            riskmatrixscore.getRiskMatrixObjectId(), lineSeparator);
        // Severity1 through Severity9 all repeat one pattern: isNull chooses between a nil element
        // and writeElement of the value, and each level is followed by its label. Adding a level
        // needs both a block here and an entry in FIELD_NAMES, or it will not be offered or
        // written.
        if (fields.contains("Severity1"))
        {
            if (riskmatrixscore.isNull("Severity1"))
                writeNilElement(ps, strPadding,
                            "Severity1", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity1",
                            riskmatrixscore.getSeverity1(), lineSeparator);
        }
        // Labels are text and use writeElementOrNil with no isNull test, as CreateUser does.
        if (fields.contains("Severity1Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity1Label",
                            riskmatrixscore.getSeverity1Label(), lineSeparator);
        if (fields.contains("Severity2"))
        {
            if (riskmatrixscore.isNull("Severity2"))
                writeNilElement(ps, strPadding,
                            "Severity2", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity2",
                            riskmatrixscore.getSeverity2(), lineSeparator);
        }
        if (fields.contains("Severity2Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity2Label",
                            riskmatrixscore.getSeverity2Label(), lineSeparator);
        if (fields.contains("Severity3"))
        {
            if (riskmatrixscore.isNull("Severity3"))
                writeNilElement(ps, strPadding,
                            "Severity3", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity3",
                            riskmatrixscore.getSeverity3(), lineSeparator);
        }
        if (fields.contains("Severity3Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity3Label",
                            riskmatrixscore.getSeverity3Label(), lineSeparator);
        if (fields.contains("Severity4"))
        {
            if (riskmatrixscore.isNull("Severity4"))
                writeNilElement(ps, strPadding,
                            "Severity4", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity4",
                            riskmatrixscore.getSeverity4(), lineSeparator);
        }
        if (fields.contains("Severity4Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity4Label",
                            riskmatrixscore.getSeverity4Label(), lineSeparator);
        if (fields.contains("Severity5"))
        {
            if (riskmatrixscore.isNull("Severity5"))
                writeNilElement(ps, strPadding,
                            "Severity5", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity5",
                            riskmatrixscore.getSeverity5(), lineSeparator);
        }
        if (fields.contains("Severity5Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity5Label",
                            riskmatrixscore.getSeverity5Label(), lineSeparator);
        if (fields.contains("Severity6"))
        {
            if (riskmatrixscore.isNull("Severity6"))
                writeNilElement(ps, strPadding,
                            "Severity6", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity6",
                            riskmatrixscore.getSeverity6(), lineSeparator);
        }
        if (fields.contains("Severity6Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity6Label",
                            riskmatrixscore.getSeverity6Label(), lineSeparator);
        if (fields.contains("Severity7"))
        {
            if (riskmatrixscore.isNull("Severity7"))
                writeNilElement(ps, strPadding,
                            "Severity7", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity7",
                            riskmatrixscore.getSeverity7(), lineSeparator);
        }
        if (fields.contains("Severity7Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity7Label",
                            riskmatrixscore.getSeverity7Label(), lineSeparator);
        if (fields.contains("Severity8"))
        {
            if (riskmatrixscore.isNull("Severity8"))
                writeNilElement(ps, strPadding,
                            "Severity8", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity8",
                            riskmatrixscore.getSeverity8(), lineSeparator);
        }
        if (fields.contains("Severity8Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity8Label",
                            riskmatrixscore.getSeverity8Label(), lineSeparator);
        if (fields.contains("Severity9"))
        {
            if (riskmatrixscore.isNull("Severity9"))
                writeNilElement(ps, strPadding,
                            "Severity9", lineSeparator);
            else
                writeElement(ps, strPadding,
                            "Severity9",
                            riskmatrixscore.getSeverity9(), lineSeparator);
        }
        // The final test in the chain, so Severity9Label is always the last element written when
        // it is requested.
        if (fields.contains("Severity9Label"))
            writeElementOrNil(ps, strPadding,
                            "Severity9Label",
                            riskmatrixscore.getSeverity9Label(), lineSeparator);
    }

    /**
     * Names of the fields this exporter can write.
     */
    private static final String [] FIELD_NAMES = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ProbabilityThresholdLevel",
        "RiskMatrixName",
        "RiskMatrixObjectId",
        "Severity1",
        "Severity1Label",
        "Severity2",
        "Severity2Label",
        "Severity3",
        "Severity3Label",
        "Severity4",
        "Severity4Label",
        "Severity5",
        "Severity5Label",
        "Severity6",
        "Severity6Label",
        "Severity7",
        "Severity7Label",
        "Severity8",
        "Severity8Label",
        "Severity9",
        "Severity9Label"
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
        // A new HashSet is built on each call, so a caller can add or remove names without
        // changing FIELD_NAMES or another caller's set.
        Set<String> hs = new HashSet<String>();
        // FIELD_NAMES contains no duplicates, so the resulting set holds all 26 names.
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
        // An empty array means no exportable field is excluded, and a fresh array is returned on
        // each call.
        return new String[]
        {
        };
    }

}
