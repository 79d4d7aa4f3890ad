package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ThresholdParameter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exports ThresholdParameter objects as XML, one element per requested field, using the same nil
 * rules as the other writers.
 */
public class ThresholdParameterWriter extends AbstractPlainExporter {

    /**
     * Construct a ThresholdParameter writer.
     *
     * @param session the session
     * @param exportCtx the export context
     */
    public ThresholdParameterWriter(Session session, ExportContext exportCtx)
    {
        super(session, exportCtx);
    }


    /**
     * Get the name of the BO type this writer handles.
     */
    @Override
    protected String getElementName()
    {
        return "ThresholdParameter";
    }


    /**
     * Write all the fields for the given business object.
     *
     * @param out the print stream to which to write
     * @param obj the object whose fields are being written
     * @param fieldNames the set of field names to be written
     * @param padding the String to use for padding each line of the output
     * @throws ServerException if a server error occurs
     * @throws NetworkException if a network error occurs
     * @throws BusinessObjectException if an error is reported by the BO
     */
    @Override
    protected void writeBody(PrintStream out,
                               BusinessObject obj,
                               Set<String> fieldNames,
                               String padding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The object must be a ThresholdParameter; any other type fails with a ClassCastException
        // before output starts.
        ThresholdParameter parm = (ThresholdParameter)obj;

        // Fields are emitted in this method's fixed order whatever order the requested set
        // iterates in.
        if (fieldNames.contains("CreateDate"))
        {
            // Null dates become explicit nil elements so formatDate never receives a missing
            // value.
            if (parm.isNull("CreateDate"))
            {
                writeNilElement(out, padding, "CreateDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "CreateDate",
                                  formatDate(parm.getCreateDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("CreateUser"))
        {
            writeElementOrNil(out,
                              padding,
                              "CreateUser",
                              parm.getCreateUser(),
                              lineSeparator);
        }

        if (fieldNames.contains("LastUpdateDate"))
        {
            if (parm.isNull("LastUpdateDate"))
            {
                writeNilElement(out, padding, "LastUpdateDate",
                                lineSeparator);
            }
            else
            {
                writeElementOrNil(out,
                                  padding,
                                  "LastUpdateDate",
                                  formatDate(parm.getLastUpdateDate()),
                                  lineSeparator);
            }
        }

        if (fieldNames.contains("LastUpdateUser"))
        {
            writeElementOrNil(out,
                              padding,
                              "LastUpdateUser",
                              parm.getLastUpdateUser(),
                              lineSeparator);
        }

        if (fieldNames.contains("Name"))
        {
            writeElementOrNil(out,
                              padding,
                              "Name",
                              parm.getName(),
                              lineSeparator);
        }

        if (fieldNames.contains("ObjectId"))
        {
            // ObjectId goes through isNull because writeElement alone has no nil handling.
            if (parm.isNull("ObjectId"))
            {
                writeNilElement(out, padding, "ObjectId",
                                lineSeparator);
            }
            else
            {
                writeElement(out,
                             padding,
                             "ObjectId",
                             parm.getObjectId(),
                             lineSeparator);
            }
        }

        if (fieldNames.contains("Type"))
        {
            // Type is exported by its description text, and getDescription is called without a
            // null test.
            writeElement(out,
                         padding,
                         "Type",
                         parm.getType().getDescription(),
                         lineSeparator);
        }
    }


    /** The list of fields supported by this writer. */
    private static final String fieldNames[] = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "Type",
    };


    /**
     * Get a set of this writer's field names.
     *
     * @return the set of all fields supported by this writer
     * @throws BusinessObjectException if an error is reported by the BO
     */
    @Override
    public Set<String> getExportFields()
        throws BusinessObjectException
    {
        // Each call returns a new set copied from the static array, so the array itself is never
        // exposed to callers.
        Set<String> names = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
        {
            names.add(fieldNames[i]);
        }

        return names;
    }


    /**
     * No expanded (nested) fields supported.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[0];
    }
}
