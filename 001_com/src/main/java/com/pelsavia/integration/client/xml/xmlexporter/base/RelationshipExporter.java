/*
 * Exports the relationships that link a subject project to other projects as XML Project elements
 * marked external="true", each listing the far-side activities. writeObjects, and
 * writeFilteredRelationships, which also excludes projects named in an id list, first drain the
 * whole iterator. They file each relationship under the external project at its far end and note
 * the first one per project. They also record in the inherited dateValues the latest Aref per
 * successor activity and the earliest Arls per predecessor activity. Then one Project element is
 * written per collected project, with writeBody driven by the static field sets so that only that
 * side's key elements appear.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectWriter2;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RelationshipExporter extends BusinessObjectXmlExporter
{

    /**
     * Relationships grouped by the ObjectId of the external project at their far end, in iterator
     * order, and feeding the Activity elements under that project's element. Both maps are only
     * ever added to in this class, so entries from an earlier call are written again by a later
     * one.
     */
    Map<ObjectId, List<RelationshipInfo>> relationshipsByProject = new HashMap<>();
    /**
     * First relationship seen for each external project; its side picks the fields for the Project
     * header. Being a HashMap, it yields Project elements in hash order, not in the order the
     * iterator supplied them.
     */
    Map<ObjectId, RelationshipInfo> firstInfoByProject = new HashMap<>();

    /**
     * Field names handed out by getExportFields. Arls and Aref also appear in both activity field
     * sets, but writeBody has no branch for them, so requesting them produces no element.
     */
    private static final String[] allFieldNames =
    {
        "PredecessorProjectObjectId", "PredecessorProjectId",
        "PredecessorActivityObjectId", "PredecessorActivityId", "PredecessorActivityName",
        "SuccessorProjectObjectId", "SuccessorProjectId",
        "SuccessorActivityObjectId", "SuccessorActivityId", "SuccessorActivityName",
        "Arls", "Aref"
    };

    /**
     * Passing this set to writeBody emits the predecessor project's Id and then its ObjectId; used
     * when the external project is on the predecessor side.
     */
    private static final Set<String> predecessorProjectFields = new HashSet<>();

    static
    {
        predecessorProjectFields.add("PredecessorProjectObjectId");
        predecessorProjectFields.add("PredecessorProjectId");
    }
    
    /**
     * Counterpart of predecessorProjectFields for an external project on the successor side.
     */
    private static final Set<String> successorProjectFields = new HashSet<>();

    static
    {
        successorProjectFields.add("SuccessorProjectObjectId");
        successorProjectFields.add("SuccessorProjectId");
    }
    
    /**
     * Fields for an external predecessor activity; writeBody emits them as Id, Name, ObjectId,
     * Type in its own fixed order, whatever the set's iteration order.
     */
    private static final Set<String> predecessorActivityFields = new HashSet<>();

    static
    {
        predecessorActivityFields.add("PredecessorActivityObjectId");
        predecessorActivityFields.add("PredecessorActivityId");
        predecessorActivityFields.add("PredecessorActivityName");
        predecessorActivityFields.add("PredecessorActivityType");
        predecessorActivityFields.add("Arls");
        predecessorActivityFields.add("Aref");
    }

    /**
     * Counterpart of predecessorActivityFields for an external successor activity.
     */
    private static final Set<String> successorActivityFields = new HashSet<>();

    static
    {
        successorActivityFields.add("SuccessorActivityObjectId");
        successorActivityFields.add("SuccessorActivityId");
        successorActivityFields.add("SuccessorActivityName");
        successorActivityFields.add("SuccessorActivityType");
        successorActivityFields.add("Arls");
        successorActivityFields.add("Aref");
    }

    /**
     * Returned by getIgnoredFields, so every call hands back this same empty instance.
     */
    private final String[] noSubElements = new String[0];

    /**
     * Subject project; its ObjectId is compared against both ends of every relationship, so it
     * must be non-null before either writer runs.
     */
    private BusinessObject project;

    /**
     * Pairs a relationship with the end that lies in the external project, so the writers know
     * which project and activity fields to emit for it.
     */
    private static final class RelationshipInfo
    {
        private Relationship relationship;

        private Side side;

        private RelationshipInfo(Relationship relationship, Side side)
        {
            super();
            this.relationship = relationship;
            this.side = side;
        }

        private Relationship getRelationship()
        {
            return this.relationship;
        }

        private Side getSide()
        {
            return this.side;
        }

    }

    /**
     * PREDECESSOR means the predecessor end is the external one; SUCCESSOR means the successor end
     * is.
     */
    private enum Side { PREDECESSOR, SUCCESSOR };

    
    /**
     * The project is kept as given and not checked here; a null only fails later, when a writer
     * calls getObjectId on it.
     */
    public RelationshipExporter(Session session, ExportContext spacingCache, BusinessObject project)
    {
        super(session, spacingCache);
        this.project = project;
    }

    /**
     * Writes one child element per recognised name in the given set, in the order of the tests
     * below, not the set's order. Predecessor and successor variants share the element names Id,
     * ObjectId, Name and Type, so callers select a side by passing a side-specific set; names
     * without a branch here are ignored.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // Any object other than a Relationship fails this cast with ClassCastException.
        Relationship relationship = (Relationship) bo;
        if (fields.contains("PredecessorProjectId"))
            writeElementOrNil(ps, strPadding, "Id", relationship.getPredecessorProjectId(), lineSeparator);

        if (fields.contains("PredecessorProjectObjectId"))
        {
            // ObjectId fields are tested with isNull and written as an explicit nil element, while
            // Id and Name fields go through writeElementOrNil.
            if (relationship.isNull("PredecessorProjectObjectId"))
                writeNilElement(ps, strPadding, "ObjectId", lineSeparator);
            else
                writeElement(ps, strPadding, "ObjectId",
                        relationship.getPredecessorProjectObjectId(), lineSeparator);
        }

        if (fields.contains("SuccessorProjectId"))
            writeElementOrNil(ps, strPadding, "Id", relationship.getSuccessorProjectId(), lineSeparator);

        if (fields.contains("SuccessorProjectObjectId"))
        {
            if (relationship.isNull("SuccessorProjectObjectId"))
                writeNilElement(ps, strPadding, "ObjectId", lineSeparator);
            else
                writeElement(ps, strPadding, "ObjectId",
                        relationship.getSuccessorProjectObjectId(), lineSeparator);
        }

        if (fields.contains("PredecessorActivityId"))
            writeElementOrNil(ps, strPadding, "Id", relationship.getPredecessorActivityId(), lineSeparator);

        if (fields.contains("PredecessorActivityName"))
            writeElementOrNil(ps, strPadding, "Name", relationship.getPredecessorActivityName(), lineSeparator);

        if (fields.contains("PredecessorActivityObjectId"))
        {
            if (relationship.isNull("PredecessorActivityObjectId"))
                writeNilElement(ps, strPadding, "ObjectId", lineSeparator);
            else
                writeElement(ps, strPadding, "ObjectId",
                        relationship.getPredecessorActivityObjectId(), lineSeparator);
        }

        if (fields.contains("PredecessorActivityType"))
            writeElement(ps, strPadding, "Type", relationship.getPredecessorActivityType().getDescription(), lineSeparator);

        if (fields.contains("SuccessorActivityId"))
            writeElementOrNil(ps, strPadding, "Id", relationship.getSuccessorActivityId(), lineSeparator);

        if (fields.contains("SuccessorActivityName"))
            writeElementOrNil(ps, strPadding, "Name", relationship.getSuccessorActivityName(), lineSeparator);

        if (fields.contains("SuccessorActivityObjectId"))
        {
            if (relationship.isNull("SuccessorActivityObjectId"))
                writeNilElement(ps, strPadding, "ObjectId", lineSeparator);
            else
                writeElement(ps, strPadding, "ObjectId",
                        relationship.getSuccessorActivityObjectId(), lineSeparator);
        }

        if (fields.contains("SuccessorActivityType"))
            writeElement(ps, strPadding, "Type", relationship.getSuccessorActivityType().getDescription(), lineSeparator);
    }

    /**
     * Same collect-then-write scheme as writeObjects, but a far-end project only counts as
     * external when it is not the subject and is also absent from projectObjectIdSet. If
     * projectObjectIdSet is null, neither branch test can pass, so this call collects nothing and
     * writes only what earlier calls left in the maps.
     */
    public void writeFilteredRelationships(PrintStream ps, Iterator<? extends BusinessObject> boi,
            int iSpacingMultiple, Set<String> hsFields, BusinessObjectWriter2 boExporter, List<ObjectId> projectObjectIdSet)
            throws ServerException, NetworkException, BusinessObjectException
    {
     // read entire BOI first before outputting.
        while (boi.hasNext())
        {
            // Every element must be a Relationship, or the cast throws.
            Relationship relationship = (Relationship) boi.next();

            // The predecessor project ObjectId must be non-null, since equals is called on it
            // below; the successor one is dereferenced too whenever the first test fails.
            ObjectId predecessorProjectObjectId = relationship.getPredecessorProjectObjectId();
            ObjectId successorProjectObjectId = relationship.getSuccessorProjectObjectId();

            // if the pred project is not the subject project and is not in the project list,
            // the predecessor side is external; keep the latest Aref for the successor activity
            if (!predecessorProjectObjectId.equals(project.getObjectId()) && projectObjectIdSet != null && !projectObjectIdSet.contains(predecessorProjectObjectId))
            {
                RelationshipInfo info = new RelationshipInfo(relationship, Side.PREDECESSOR);

                // dateValues keys are activity ObjectIds as strings; the "Pred" and "Succ" dates
                // share one map per activity, so an activity with external links on both sides
                // gets both entries.
                String successorActivityId = relationship.getSuccessorActivityObjectId().toString();
                Map<String, Date> tmp = dateValues.get(successorActivityId);

                if (tmp == null)
                {
                    tmp = new HashMap<>();
                    tmp.put("Pred", relationship.getAref());
                    dateValues.put(successorActivityId, tmp);
                }
                else
                {
                    Date newRef = relationship.getAref();
                    Date existRef = tmp.get("Pred");

                    // A null Aref never replaces a recorded date, while a recorded null gives way
                    // to the first non-null one. Example: Arefs of null, 1000 ms and then 3000 ms,
                    // then 2000 ms arrive; the entry goes null, 1000, 3000 and stays at 3000.
                    if ((existRef == null) && (newRef != null))
                        tmp.put("Pred", newRef);
                    else if (newRef != null && existRef != null && 
                             newRef.getTime() > existRef.getTime())
                    {
                        tmp.put("Pred", newRef);
                    }
                }

                // Only the first relationship per external project is kept here; later ones for
                // the same project only join its list below.
                if (!firstInfoByProject.containsKey(predecessorProjectObjectId))
                    firstInfoByProject.put(predecessorProjectObjectId, info);

                if (!relationshipsByProject.containsKey(predecessorProjectObjectId))
                    relationshipsByProject.put(predecessorProjectObjectId, new ArrayList<RelationshipInfo>());

                List<RelationshipInfo> relationships = relationshipsByProject.get(predecessorProjectObjectId);
                relationships.add(info);
            }
            else if (!successorProjectObjectId.equals(project.getObjectId()) && projectObjectIdSet != null && !projectObjectIdSet.contains(successorProjectObjectId))
            {
                RelationshipInfo info = new RelationshipInfo(relationship, Side.SUCCESSOR);

                String predecessorActivityId = relationship.getPredecessorActivityObjectId().toString();
                Map<String, Date> tmp = dateValues.get(predecessorActivityId);

                // Keyed by the predecessor activity, and "Succ" keeps the earliest Arls, the
                // opposite direction of the Aref rule above.
                if (tmp == null)
                {
                    tmp = new HashMap<>();
                    tmp.put("Succ", relationship.getArls());
                    dateValues.put(predecessorActivityId, tmp);
                }
                else
                {
                    Date newRls = relationship.getArls();
                    Date existRls = tmp.get("Succ");

                    // Example: Arls values of 5000, 3000 and 4000 ms in that order leave 3000; a
                    // later null would not change it.
                    if ((existRls == null) && (newRls != null))
                        tmp.put("Succ", newRls);
                    else if (newRls != null && existRls != null && 
                             newRls.getTime() < existRls.getTime())
                    {
                        tmp.put("Succ", newRls);
                    }
                }

                if (!firstInfoByProject.containsKey(successorProjectObjectId))
                    firstInfoByProject.put(successorProjectObjectId, info);

                if (!relationshipsByProject.containsKey(successorProjectObjectId))
                    relationshipsByProject.put(successorProjectObjectId, new ArrayList<RelationshipInfo>());

                List<RelationshipInfo> relationships = relationshipsByProject.get(successorProjectObjectId);
                relationships.add(info);
            }
        }

        // now write out, using the contents of the maps.
        Iterator<Map.Entry<ObjectId, RelationshipInfo>> iterator = firstInfoByProject.entrySet().iterator();

        // Nesting example: with iSpacingMultiple 2, the Project element sits at level 1, its key
        // fields and Activity elements at level 2, and activity fields at level 3.
        while (iterator.hasNext())
        {
            Map.Entry<ObjectId, RelationshipInfo> entry = iterator.next();

            RelationshipInfo info = entry.getValue();

            // first print the relationship info for the project - this will be a set of fk columns going to
            // either the PredecessorProject or SuccessorProject Id depending on the side of this relationship.
            // also we want to write the external="true" attribute
            // to the Project element.
            writeOpenTag(ps, iSpacingMultiple - 1, "Project", "external=\"true\"");

            // The header comes from the first relationship only. The list below may mix sides,
            // since one external project can be predecessor in one relationship and successor in
            // another, and each entry is handled by its own side.
            if (info.getSide() == Side.PREDECESSOR)
                writeBody(ps, info.getRelationship(), predecessorProjectFields, indent(iSpacingMultiple));
            else
                writeBody(ps, info.getRelationship(), successorProjectFields, indent(iSpacingMultiple));

            // Activity ObjectIds already written under this Project element, so an external
            // activity linked to several subject activities is written once per project.
            Set<ObjectId> matched = new HashSet<>();

            // Every key in firstInfoByProject was added to relationshipsByProject in the same
            // step, so this lookup never returns null.
            Iterator<RelationshipInfo> infoIterator = relationshipsByProject.get(entry.getKey()).iterator();

            while (infoIterator.hasNext())
            {
                RelationshipInfo relationshipInfo = infoIterator.next();

                Relationship relationship = relationshipInfo.getRelationship();

                if (relationshipInfo.getSide() == Side.PREDECESSOR)
                {
                    // Example: relationships from external activity A to subject activities X and
                    // Y both land here; the first writes A's Activity element, and the second
                    // finds A in matched and writes nothing.
                    if (!matched.contains(relationship.getPredecessorActivityObjectId()))
                    {
                        matched.add(relationship.getPredecessorActivityObjectId());

                        // write the predecessor activity fk details
                        writeOpenTag(ps, iSpacingMultiple, "Activity");
                        writeBody(ps, relationship, predecessorActivityFields, indent(iSpacingMultiple+1));
                        writeCloseTag(ps, iSpacingMultiple, "Activity");
                    }
                }
                else
                {
                    if (!matched.contains(relationship.getSuccessorActivityObjectId()))
                    {
                        matched.add(relationship.getSuccessorActivityObjectId());

                        // write the successor actvity fk details
                        writeOpenTag(ps, iSpacingMultiple, "Activity");
                        writeBody(ps, relationship, successorActivityFields, indent(iSpacingMultiple+1));
                        writeCloseTag(ps, iSpacingMultiple, "Activity");
                    }
                }

                if (!matched.contains(relationship.getPredecessorProjectObjectId()))
                    matched.add(relationship.getPredecessorProjectObjectId());
            }

            writeCloseTag(ps, iSpacingMultiple - 1, "Project");

        }
    }

    /**
     * Replaces the inherited writer: rather than one element per relationship, it drains boi
     * completely, grouping by external project, then writes the Project and Activity tree. Here
     * any project other than the subject counts as external, with no list to consult.
     */
    @Override
    public void writeObjects(PrintStream ps, Iterator<? extends BusinessObject> boi,
            int iSpacingMultiple, Set<String> hsFields, BusinessObjectWriter2 boExporter)
            throws ServerException, NetworkException, BusinessObjectException
    {
     // read entire BOI first before outputting.
        while (boi.hasNext())
        {
            Relationship relationship = (Relationship) boi.next();

            ObjectId predecessorProjectObjectId = relationship.getPredecessorProjectObjectId();
            ObjectId successorProjectObjectId = relationship.getSuccessorProjectObjectId();

            // if the pred project is not the subject project, the predecessor side is external;
            // keep the latest Aref for the successor activity
            if (!predecessorProjectObjectId.equals(project.getObjectId()) )
            {
                RelationshipInfo info = new RelationshipInfo(relationship, Side.PREDECESSOR);

                String successorActivityId = relationship.getSuccessorActivityObjectId().toString();
                Map<String, Date> tmp = dateValues.get(successorActivityId);

                if (tmp == null)
                {
                    tmp = new HashMap<>();
                    tmp.put("Pred", relationship.getAref());
                    dateValues.put(successorActivityId, tmp);
                }
                else
                {
                    Date newRef = relationship.getAref();
                    Date existRef = tmp.get("Pred");

                    // A null Aref keeps the recorded date and a later time overwrites an earlier
                    // one, exactly as in writeFilteredRelationships.
                    if ((existRef == null) && (newRef != null))
                        tmp.put("Pred", newRef);
                    else if (newRef != null && existRef != null && 
                             newRef.getTime() > existRef.getTime())
                    {
                        tmp.put("Pred", newRef);
                    }
                }

                if (!firstInfoByProject.containsKey(predecessorProjectObjectId))
                    firstInfoByProject.put(predecessorProjectObjectId, info);

                if (!relationshipsByProject.containsKey(predecessorProjectObjectId))
                    relationshipsByProject.put(predecessorProjectObjectId, new ArrayList<RelationshipInfo>());

                List<RelationshipInfo> relationships = relationshipsByProject.get(predecessorProjectObjectId);
                relationships.add(info);
            }
            else if (!successorProjectObjectId.equals(project.getObjectId()))  // pred is the subject project, so the successor side is treated as external
            {
                // A relationship with both ends in the subject project is skipped.
                RelationshipInfo info = new RelationshipInfo(relationship, Side.SUCCESSOR);

                String predecessorActivityId = relationship.getPredecessorActivityObjectId().toString();
                Map<String, Date> tmp = dateValues.get(predecessorActivityId);

                if (tmp == null)
                {
                    tmp = new HashMap<>();
                    tmp.put("Succ", relationship.getArls());
                    dateValues.put(predecessorActivityId, tmp);
                }
                else
                {
                    Date newRls = relationship.getArls();
                    Date existRls = tmp.get("Succ");

                    // The earliest non-null Arls wins, mirroring the rule in
                    // writeFilteredRelationships.
                    if ((existRls == null) && (newRls != null))
                        tmp.put("Succ", newRls);
                    else if (newRls != null && existRls != null && 
                             newRls.getTime() < existRls.getTime())
                    {
                        tmp.put("Succ", newRls);
                    }
                }

                if (!firstInfoByProject.containsKey(successorProjectObjectId))
                    firstInfoByProject.put(successorProjectObjectId, info);

                if (!relationshipsByProject.containsKey(successorProjectObjectId))
                    relationshipsByProject.put(successorProjectObjectId, new ArrayList<RelationshipInfo>());

                List<RelationshipInfo> relationships = relationshipsByProject.get(successorProjectObjectId);
                relationships.add(info);
            }
        }

        // now write out, using the contents of the maps.
        Iterator<Map.Entry<ObjectId, RelationshipInfo>> iterator = firstInfoByProject.entrySet().iterator();

        while (iterator.hasNext())
        {
            Map.Entry<ObjectId, RelationshipInfo> entry = iterator.next();

            RelationshipInfo info = entry.getValue();

            // first print the relationship info for the project - this will be a set of fk columns going to
            // either the PredecessorProject or SuccessorProject Id depending on the side of this relationship.
            // also we want to write the external="true" attribute
            // to the Project element.
            writeOpenTag(ps, iSpacingMultiple - 1, "Project", "external=\"true\"");

            if (info.getSide() == Side.PREDECESSOR)
                writeBody(ps, info.getRelationship(), predecessorProjectFields, indent(iSpacingMultiple));
            else
                writeBody(ps, info.getRelationship(), successorProjectFields, indent(iSpacingMultiple));

            Set<ObjectId> matched = new HashSet<>();

            // The lookup cannot be null, because both maps gain a key in the same branch.
            Iterator<RelationshipInfo> infoIterator = relationshipsByProject.get(entry.getKey()).iterator();

            while (infoIterator.hasNext())
            {
                RelationshipInfo relationshipInfo = infoIterator.next();

                Relationship relationship = relationshipInfo.getRelationship();

                if (relationshipInfo.getSide() == Side.PREDECESSOR)
                {
                    if (!matched.contains(relationship.getPredecessorActivityObjectId()))
                    {
                        matched.add(relationship.getPredecessorActivityObjectId());

                        // write the predecessor activity fk details
                        writeOpenTag(ps, iSpacingMultiple, "Activity");
                        writeBody(ps, relationship, predecessorActivityFields, indent(iSpacingMultiple+1));
                        writeCloseTag(ps, iSpacingMultiple, "Activity");
                    }
                }
                else
                {
                    // Successor-side entries deduplicate on the successor activity, which is the
                    // end inside the external project.
                    if (!matched.contains(relationship.getSuccessorActivityObjectId()))
                    {
                        matched.add(relationship.getSuccessorActivityObjectId());

                        // write the successor actvity fk details
                        writeOpenTag(ps, iSpacingMultiple, "Activity");
                        writeBody(ps, relationship, successorActivityFields, indent(iSpacingMultiple+1));
                        writeCloseTag(ps, iSpacingMultiple, "Activity");
                    }
                }


                if (!matched.contains(relationship.getPredecessorProjectObjectId()))
                    matched.add(relationship.getPredecessorProjectObjectId());
            }

            writeCloseTag(ps, iSpacingMultiple - 1, "Project");

        }
    }

    /**
     * Matches the wrapper element that both writers emit for each external project.
     */
    @Override
    protected String getElementName()
    {
        return "Project";
    }

    /**
     * Builds a new set on every call from the twelve names in allFieldNames, so callers may change
     * it without affecting the array.
     */
    @Override
    protected Set<String> getExportFields() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<>();
        
        int length = allFieldNames.length;
        
        for (int i=0; i<length; i++)
            hs.add(allFieldNames[i]);

        return hs;
    }

    /**
     * No field names are reported as ignored.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return noSubElements;
    }

}
