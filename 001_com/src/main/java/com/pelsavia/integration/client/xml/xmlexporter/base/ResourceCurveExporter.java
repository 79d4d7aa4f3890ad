/*
 * Exports resource curves as XML to a PrintStream. exportByWhereClause forwards to
 * exportResourceCurves, which checks the inherited session and the stream, resolves the field
 * names, and loads the matching curves through the enterprise load manager with that field array.
 * It then writes the root header, the curves and the root footer, and flushes on every exit.
 * writeExtras is overridden to add, for the object it is given, a Values element listing the
 * curve's values, each under a tag derived from its index.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ResourceCurveExporter extends BusinessObjectXmlExporter
{
    protected ResourceCurveExporter(Session session, ExportContext spacingCache)
    {
        super(session, spacingCache);
    }

    @Override
    public void exportByWhereClause(PrintStream ps,
                                    String[] fields,
                                    String sWhereClause,
                                    String sOrderBy) throws ServerException,
                                                            NetworkException,
                                                            BusinessObjectException
    {
        // The clauses and fields pass through unchanged.
        exportResourceCurves(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportResourceCurves(PrintStream ps,
                                      String[] fields,
                                      String sWhereClause,
                                      String sOrderBy) throws ServerException,
                                                              NetworkException,
                                                              BusinessObjectException
    {
        // Both checks come before the header, so a null argument writes nothing.
        if (session == null)
        {
            throw new IllegalArgumentException("Session may not be null.");
        }

        if (ps == null)
        {
            throw new IllegalArgumentException("PrintStream may not be null.");
        }

        // Get a set version for search later
        Set<String> hsFields = resolveFields(fields,
                                             getExportFields(),
                                             ResourceCurve.getWritableFields(),
                                             false,
                                             false);

        // Get an array for the API
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Export root header
        try
        {
            // The header precedes the load, so an exception from loading or writing leaves it
            // without a footer.
            writeRootHeader(ps);

            // Export all objects qualifying by the where clause and order by clause.

            BOIterator<ResourceCurve> boi = session.getEnterpriseLoadManager().
                                                          loadResourceCurves(fields,
                                                                       sWhereClause,
                                                                       sOrderBy);
            writeObjects(ps, boi, 1, hsFields, null);

            // Export root footer
            writeRootFooter(ps);
        }
        finally
        {
            ps.flush();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void writeExtras(PrintStream ps,
                               BusinessObject bo,
                               Set<String> fields,
                               int iSpacingMultiple) throws ServerException,
                                                            NetworkException,
                                                            BusinessObjectException
    {
        // The cast throws ClassCastException if bo is not a ResourceCurve.
        ResourceCurve resourcecurve = (ResourceCurve)bo;

        // Grab the list of curve values
        try
        {
            // Reading the values can throw FieldNotLoadedException. The catch below then writes no
            // Values element, and the method returns normally.
            double[] curveValues = resourcecurve.getCurveValues();
            // An empty array also writes nothing, not even an empty Values pair.
            if (curveValues.length > 0)
            {
                writeOpenTag(ps, iSpacingMultiple, "Values");

                // The value elements sit one indent level deeper than the Values tags, which are
                // written at iSpacingMultiple.
                String sPadding = indent(iSpacingMultiple + 1);

                // Write each value under a tag keyed by five times its index, such as "Value0",
                // "Value5", "Value10".
                for (int i = 0; i < curveValues.length; i++)
                {
                    // For an array of 21 values the last tag is Value100, since index 20 times 5
                    // is 100.
                    String sTag = "Value" + (i * 5);
                    writeElement(ps, sPadding, sTag, curveValues[i], lineSeparator);
                }

                // Closes at the same spacing as the open tag, so the block nests evenly.
                writeCloseTag(ps, iSpacingMultiple, "Values");
            }
        }
        catch (FieldNotLoadedException ex)
        {
            // Curve values were not loaded; nothing to write.
        }
    }
}
