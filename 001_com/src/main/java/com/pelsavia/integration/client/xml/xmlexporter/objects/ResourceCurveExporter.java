package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Exports object information as XML.
 */
public class ResourceCurveExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ResourceCurveExporter
{
    /**
     * Constructs an instance of this class with the specified Session.
     */
    public ResourceCurveExporter(Session s, ExportContext c)
    {
        super(s, c);
    }

    /**
     * Overrides base class method.
     * This method specifies the name to use for the class element in the XML document.
     */
    @Override
    protected String getElementName()
    {
        return "ResourceCurve";
    }

    /**
     * Overrides base class method.
     * This method gets the XML document content for the object.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast assumes the caller passes only ResourceCurve objects; any other BusinessObject
        // type fails here with a ClassCastException before anything is written.
        ResourceCurve resourcecurve = (ResourceCurve)bo;
        // CreateDate
        if (fields.contains("CreateDate"))
        {
            // Dates are checked with isNull first so that a null date is written as a nil element
            // and formatDate is never given a null value.
            if (resourcecurve.isNull("CreateDate"))
                writeNilElement(ps, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "CreateDate", formatDate(resourcecurve.getCreateDate()), lineSeparator);
        }


        // CreateUser
        if (fields.contains("CreateUser"))
        {
            // String fields skip the isNull check and leave a null value to writeElementOrNil.
            writeElementOrNil(ps, strPadding, "CreateUser", resourcecurve.getCreateUser(), lineSeparator);
        }

        // IsDefault
        if (fields.contains("IsDefault"))
        {

            // Boolean flags and ObjectId are written with writeElement and no nil branch, so this
            // exporter never writes them as nil.
            writeElement(ps, strPadding, "IsDefault", resourcecurve.getIsDefault(), lineSeparator);

        }

        // LastUpdateDate
        if (fields.contains("LastUpdateDate"))
        {
            if (resourcecurve.isNull("LastUpdateDate"))
                writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(resourcecurve.getLastUpdateDate()), lineSeparator);
        }


        // LastUpdateUser
        if (fields.contains("LastUpdateUser"))
        {
            writeElementOrNil(ps, strPadding, "LastUpdateUser", resourcecurve.getLastUpdateUser(), lineSeparator);
        }

        // Name
        if (fields.contains("Name"))
        {
            writeElementOrNil(ps, strPadding, "Name", resourcecurve.getName(), lineSeparator);
        }

        // ObjectId
        if (fields.contains("ObjectId"))
        {

            writeElement(ps, strPadding, "ObjectId", resourcecurve.getObjectId(), lineSeparator);

        }


        return;
    }
    /**
     * Fields are written in the order of the checks in writeBody, not in the order of this array.
     * A new field needs both an entry here and a branch in writeBody, or it is never exported.
     */
    private static final String[] fieldNames = new String[] {"CreateDate", "CreateUser", "IsDefault", "LastUpdateDate", "LastUpdateUser", "Name", "ObjectId"};

    /**
     * Returns a set of fields containing the list of all fields, so that all fields can be exported as XML.
     */
    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // A new set is built on each call, so callers can add or remove entries without changing
        // fieldNames. For example, this class returns a set of 7 names.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
            hs.add(fieldNames[i]);
        return hs;
    }

    /**
     * Overrides base class method.
     * This method returns the list of fields that should never be exported.
     */
    @Override
    protected String[] getIgnoredFields()
    {

        // An empty array means that no field of this type is excluded from export.
        String[] strings = new String[]{};

        return strings;

    }
}
