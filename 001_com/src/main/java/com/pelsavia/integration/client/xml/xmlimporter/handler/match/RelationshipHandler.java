package com.pelsavia.integration.client.xml.xmlimporter.handler.match;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.BaseNodeImporter;
import com.pelsavia.integration.client.xml.xmlimporter.session.ImportSession;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Imports relationship nodes, matching them on successor, predecessor and type, and rewriting
 * types that milestone rules forbid before they are written.
 */
public class RelationshipHandler extends BaseNodeImporter
{
    public RelationshipHandler(XMLImporterContext context) throws XMLImporterException
    {
        super(context);

        // A relationship matches only when both endpoint activities and the type are all equal, so
        // the same pair with a different type is treated as a separate relationship.
        createMatcher("<MatchRule>" +
              "<And><Field>SuccessorActivityObjectId</Field><Field>PredecessorActivityObjectId</Field><Field>Type</Field></And>" +
              "</MatchRule>");
    }

    /**
     * Both activity references must be resolved before the filter is built, because matching
     * compares the resolved object ids.
     */
    @Override
    public String getNodeLabel(Node node) throws XMLImporterException
    {
        // Resolve the successor activity reference
        resolveParentObjectId(node, "Activity", "SuccessorActivityObjectId");

        // Resolve the predecessor activity reference
        resolveParentObjectId(node, "Activity", "PredecessorActivityObjectId");

        return getProjectObjectIdFilter();
    }

    /**
     * Either endpoint may lie in the current project, so relationships to or from other projects
     * are also found.
     */
    @Override
    protected String getProjectObjectIdFilter()
    {
        // Matches relationships where either the predecessor or the successor lies in the current project
        return "PredecessorProjectObjectId" + " = " + context.getProjectObjectId() + " or " +
        "SuccessorProjectObjectId" + " = " + context.getProjectObjectId();
    }

    /**
     * Adjusts the relationship type of the provided {@link Node} for the finish milestone and milestone rules.
     * 
     * @param relationship
     *    The node that contains the relationship type that needs to be adjusted.
     * @param successorActivityType
     *    The type of successor Activity.
     * @param type
     *    The relationship type as left by the predecessor check.
     */
    private void adjustForSuccessor(Node relationship, ActivityType successorActivityType, RelationshipType type) 
    {
        // An unset type is treated as finish to start, so a node with no type is never rewritten
        // here.
        RelationshipType relationshipType = type.equals(RelationshipType.NULL) ? RelationshipType.FINISH_TO_START :
            type;

        // Finish milestones are not allowed to be a successor of start to start
        if (ActivityType.FINISH_MILESTONE.equals(successorActivityType))
        {
            // Adjust the relationship to become the equivalent Start to Finish relationship when
            // the successor activity is a finish milestone and the relationship type is start to start.
            if (RelationshipType.START_TO_START.equals(relationshipType))
            {
                relationship.setValue("Type", RelationshipType.START_TO_FINISH.getDescription());
            }
        }

        // This check is not an else branch, but a finish milestone and a milestone are distinct
        // types, so at most one rewrite applies.
        if (ActivityType.MILESTONE.equals(successorActivityType))
        {
            // Milestones are not allowed to be a successor of start to finish or finish to
            // finish
            if (RelationshipType.START_TO_FINISH.equals(relationshipType))
                relationship.setValue("Type", RelationshipType.START_TO_START.getDescription());
            else if (RelationshipType.FINISH_TO_FINISH.equals(relationshipType))
                relationship.setValue("Type", RelationshipType.FINISH_TO_START.getDescription());
        }
    }

    /**
     * Reads the relationship type of the provided {@link Node}, given either as a numeric code or as a description.
     * 
     * @param relationship
     *    The node that contains the relationship type.
     * @return the relationship type, or {@link RelationshipType#NULL} if none is set.
     */
    private RelationshipType resolveUdfDataType(Node relationship)
    {
        // The type may arrive as a single digit code or as a description; both are read into the
        // same enum.
        String relType = relationship.getValue("Type");
        if (relType != null && relType.length() > 0)
        {
            // Only one digit counts as a code, so "12" is looked up as a description.
            if (relType.matches("\\d"))
                return RelationshipType.getRelationshipType(Integer.parseInt(relType));
            else
                return RelationshipType.getRelationshipType(relType);
        }

        return RelationshipType.NULL;
    }

    /**
     * Adjusts the relationship type of the provided {@link Node} for the finish milestone and milestone rules.
     * 
     * @param relationship
     *    The node that contains the relationship type that needs to be adjusted.
     * @param predecessorActivityType
     *    The type of predecessor Activity.
     * @param type
     *    The original relationship type.
     */
    private void adjustForPredecessor(Node relationship, ActivityType predecessorActivityType, RelationshipType type) 
    {
        // An unset type is treated as finish to start, as in the successor check.
        RelationshipType relationshipType = type.equals(RelationshipType.NULL) ? RelationshipType.FINISH_TO_START :
            type;

        // Milestones are not allowed to be a predecessor of finish to finish
        if (ActivityType.MILESTONE.equals(predecessorActivityType))
        {
            // Adjust the relationship to become the equivalent Start to Finish relationship.
            if (RelationshipType.FINISH_TO_FINISH.equals(relationshipType))
                relationship.setValue("Type", RelationshipType.START_TO_FINISH.getDescription());
        }

        if (ActivityType.FINISH_MILESTONE.equals(predecessorActivityType))
        {
            // Finish milestones are not allowed to be a predecessor of start to finish or start to
            // start
            if (RelationshipType.START_TO_FINISH.equals(relationshipType))
                relationship.setValue("Type", RelationshipType.FINISH_TO_FINISH.getDescription());
            else if (RelationshipType.START_TO_START.equals(relationshipType))
                relationship.setValue("Type", RelationshipType.FINISH_TO_START.getDescription());
        }
    }
    
    /**
     * Order matters here: links are recorded even when the relationship is not imported, and the
     * type rules run only after that.
     */
    @Override
    public void resolveRelationship(ImportOption importOption, Node relationship)
        throws XMLImporterException, XMLProcessingException
    {
        super.resolveRelationship(importOption, relationship);

        // Record the matched activities of relationships to or from matched external projects
        linkMatchedActivities(relationship);

        if (ImportOption.DO_NOT_IMPORT == importOption)
            return;

        // Verify that the types of relationships created are valid for finish milestone and milestone rules.

        ImportSession importSession = this.context.getDatabaseAccess();

        // These lookups only test whether both endpoints resolve; the referenced nodes are read
        // afterwards.
        ObjectId predObjectId = importSession.getOriginalObjectId("Activity", ObjectId.fromString(relationship.getValue("PredecessorActivityObjectId")));
        ObjectId succObjectId = importSession.getOriginalObjectId("Activity", ObjectId.fromString(relationship.getValue("SuccessorActivityObjectId")));
        
        // If either of the activities can't be resolved, then there's nothing to adjust.
        if(predObjectId == null || succObjectId == null)
            return;
        
        ActivityType predecessorActivityType = getActivityType(importSession.getReferencedNode("Activity",
            ObjectId.fromString(relationship.getValue("PredecessorActivityObjectId"))));
        ActivityType successorActivityType = getActivityType(importSession.getReferencedNode("Activity",
            ObjectId.fromString(relationship.getValue("SuccessorActivityObjectId"))));
        
        RelationshipType type = resolveUdfDataType(relationship);
        // The type is written back as a description, so a numeric code in the file is normalised
        // even when no rule changes it.
        relationship.setValue("Type", type.getDescription());
        // When both ends are the same milestone kind a single combined rule applies, because
        // running the predecessor and successor checks in turn could rewrite the type twice.
        if (ActivityType.MILESTONE.equals(predecessorActivityType) && ActivityType.MILESTONE.equals(successorActivityType))
        {
            RelationshipType relationshipType = type.equals(RelationshipType.NULL) ? RelationshipType.FINISH_TO_START :
                type;

            // Milestones are not allowed to be a successor of start to finish and finish to finish
            if (RelationshipType.FINISH_TO_FINISH.equals(relationshipType) || RelationshipType.START_TO_FINISH.equals(
                    relationshipType))
            {
                // Between two milestones the relationship is changed to start to start.
                relationship.setValue("Type", RelationshipType.START_TO_START.getDescription());
            }
        }
        else
        {
            if (ActivityType.FINISH_MILESTONE.equals(predecessorActivityType) && ActivityType.FINISH_MILESTONE.equals(
                    successorActivityType))
            {
                RelationshipType relationshipType = type.equals(RelationshipType.NULL) ? RelationshipType.FINISH_TO_START :
                    type;

                // Finish milestones are not allowed in start to finish or start to start relationships
                if (RelationshipType.START_TO_FINISH.equals(relationshipType) || RelationshipType.START_TO_START.equals(relationshipType))
                {
                    // Between two finish milestones the relationship is changed to finish to finish.
                    relationship.setValue("Type", RelationshipType.FINISH_TO_FINISH.getDescription());
                }
            }
            else 
            {
                // The successor check receives the value the predecessor check may have written.
                // For example, finish to finish from a milestone to a finish milestone is set to
                // start to finish, and the successor check leaves it.
                adjustForPredecessor(relationship, predecessorActivityType, type);
                adjustForSuccessor(relationship, successorActivityType, resolveUdfDataType(relationship));
            }
        }
    }

    /**
     * Records which activities in matched external projects are linked, keyed by the activity id
     * as written on the other end of the relationship.
     */
    private void linkMatchedActivities(Node relationship)
    {
        ImportSession importSession = this.context.getDatabaseAccess();
        // No project list means nothing is linked.
        List<ObjectId> matchedExtProjList = this.context.getProjectIds(); // might be null

        ObjectId predProjId = ObjectId.fromString(relationship.getValue("PredecessorProjectObjectId"));
        ObjectId succProjId = ObjectId.fromString(relationship.getValue("SuccessorProjectObjectId"));

        if (matchedExtProjList != null && matchedExtProjList.contains(predProjId))
        {
            // identify the matched activity...
            ObjectId predActivityId = importSession.getOriginalObjectId("Activity", ObjectId.fromString(relationship.getValue("PredecessorActivityObjectId")));
            if (predActivityId != null)
                context.addPredecessorId(relationship.getValue("SuccessorActivityObjectId"), predActivityId);
        }
        if (matchedExtProjList != null && matchedExtProjList.contains(succProjId))
        {
            // add to mappings for successor/predecessor linked activities
            ObjectId succActivityId = importSession.getOriginalObjectId("Activity", ObjectId.fromString(relationship.getValue("SuccessorActivityObjectId")));
            if (succActivityId != null)
                context.addSuccessorId(relationship.getValue("PredecessorActivityObjectId"), succActivityId);
        }
    }

    @Override
    public ImportOption chooseImportOption(ImportOption importOption, Node fileNode)
        throws XMLImporterException, XMLProcessingException
    {
        // Relationships between different projects use the import option of ExtRelationship
        if (!fileNode.getValue("PredecessorProjectObjectId").equals(fileNode.getValue("SuccessorProjectObjectId")))
            return super.chooseImportOption(context.getImportParameters().getImportOption("ExtRelationship", true), fileNode);

        return super.chooseImportOption(importOption, fileNode);
    }

    @Override
    public void finishImport() throws XMLImporterException, XMLProcessingException
    {
        // Unmatched relationships chosen below are deleted within the current transaction when the
        // import finishes.
        boWriter.deleteObjects(this.context.getTransactionId(), getUnreferencedObjectIds());
    }

    /**
     * Each unmatched node is judged by the delete-unmatched setting of its own kind. Cross-project
     * nodes use ExtRelationship, and same-project nodes use the current class name.
     */
    @Override
    public Set<ObjectId> getUnreferencedObjectIds() throws XMLProcessingException
    {
        // Default behavior needs to be overridden to maintain the relationship between Relationship and ExtRelationship for delete unmatched
        Set<ObjectId> deleteUnreferencedSet = new HashSet<ObjectId>();

        Map<String, List<Node>> unmatchedBOs = this.dbNodeCache.getUnmatchedNodes();

        for (List<Node> nodeList : unmatchedBOs.values())
        {
            for (Node node : nodeList)
            {
                if (context.getImportParameters().isDeleteUnmatched("ExtRelationship") && 
                    !node.getValue("PredecessorProjectObjectId").equals(node.getValue("SuccessorProjectObjectId")))
                {
                    deleteUnreferencedSet.add(node.getObjectIdObject(context.getCurrentHelper()));
                }
                else if (context.getImportParameters().isDeleteUnmatched((context.getCurrentHelper().getClassName()))  && 
                         node.getValue("PredecessorProjectObjectId").equals(node.getValue("SuccessorProjectObjectId")))
                {
                    deleteUnreferencedSet.add(node.getObjectIdObject(context.getCurrentHelper()));
                }
            }
        }

        return deleteUnreferencedSet;
    }
}
