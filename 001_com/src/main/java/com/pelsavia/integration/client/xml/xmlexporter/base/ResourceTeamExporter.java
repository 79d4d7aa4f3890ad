/*
 * Exports resource teams as XML to a PrintStream. exportByWhereClause forwards to
 * exportResourceTeams, which validates the inherited session and the stream and resolves the field
 * names. It loads the matching teams through the enterprise load manager, then writes the root
 * header, the teams and the root footer before a flush on every exit. writeChildren is overridden
 * so that, for each team handed to it, the team's member resources are loaded and written as
 * MemberResource elements.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceTeam;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class ResourceTeamExporter extends BusinessObjectXmlExporter
{
    protected ResourceTeamExporter(Session session, ExportContext spacingCache)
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
        // All four arguments pass through unchanged.
        exportResourceTeams(ps, fields, sWhereClause, sOrderBy);
    }

    private void exportResourceTeams(PrintStream ps,
                                     String[] fields,
                                     String sWhereClause,
                                     String sOrderBy) throws ServerException,
                                                             NetworkException,
                                                             BusinessObjectException
    {
        // Checked before the header, so nothing is written when either is null.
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
                                             ResourceTeam.getWritableFields(),
                                             false,
                                             false);

        // Get an array for the API
        fields = hsFields.toArray(new String[hsFields.size()]);

        // Export root header
        try
        {
            // The header comes first, so a failure during loading or writing skips the footer.
            writeRootHeader(ps);

            // Export all objects qualifying by the where clause and order by clause.

            BOIterator<ResourceTeam> boi = session.getEnterpriseLoadManager().
                                                          loadResourceTeams(fields,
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
    protected void writeChildren(PrintStream ps,
                                      BusinessObject bo,
                                      Set<String> fields,
                                      int iSpacingMultiple) throws ServerException,
                                                                   NetworkException,
                                                                   BusinessObjectException
    {
        // The cast throws ClassCastException if bo is not a ResourceTeam.
        ResourceTeam resourceTeam = (ResourceTeam)bo;

        // Grab the list of the resources in the team
        String sPadding = indent(iSpacingMultiple + 1);

        // Only ObjectId, Id and Name are requested, the three fields read below, so a getter added
        // to the loop needs its field added to this array. Null where and order-by clauses leave
        // the choice and order of members to loadResources, and each team makes its own load call.
        BOIterator<Resource> boiResources = resourceTeam.loadResources(new String[] {"ObjectId", "Id", "Name"},
                                                                       null,
                                                                       null);
        // A team with no members writes no MemberResource elements at all.
        while (boiResources.hasNext())
        {
            Resource resource = boiResources.next();

            // MemberResource tags sit at the team's spacing multiple, and their child elements one
            // level deeper through sPadding.
            writeOpenTag(ps, iSpacingMultiple, "MemberResource");
            // Id and Name go through writeElementOrNil, while ObjectId uses writeElement.
            writeElementOrNil(ps, sPadding, "Id", resource.getId(), lineSeparator);
            writeElementOrNil(ps, sPadding, "Name", resource.getName(), lineSeparator);
            writeElement(ps, sPadding, "ObjectId", resource.getObjectId(), lineSeparator);
            writeCloseTag(ps, iSpacingMultiple, "MemberResource");
        }
    }


}
