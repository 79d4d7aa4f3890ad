/*
 * Describes a two-level tree under ResourceRequest: its own leaf fields plus a nested
 * ResourceRequestCriterion composite carrying three leaves. ResourceRequestsFieldValidator extends
 * it by placing ResourceRequest under ResourceRequests.
 */
package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the ResourceRequest fields
 *
 */
public class ResourceRequestFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the ResourceRequest field
     */
    public ResourceRequestFieldValidator()
    {
        this.leafParents.put("FinishDate", "ResourceRequest");
        this.leafParents.put("MatchAllCriteria", "ResourceRequest");
        this.leafParents.put("Name", "ResourceRequest");
        this.leafParents.put("RequestedUnits", "ResourceRequest");
        this.leafParents.put("SequenceNumber", "ResourceRequest");
        this.leafParents.put("ShowOnlyLaborResources", "ResourceRequest");
        this.leafParents.put("ShowOverallocatedResources", "ResourceRequest");
        this.leafParents.put("SortResultsByAvailability", "ResourceRequest");
        this.leafParents.put("StartDate", "ResourceRequest");
        this.leafParents.put("UseActivityDates", "ResourceRequest");
        // The maps are keyed by child name, so each name has one permitted parent. ValueObjectId
        // is therefore a leaf only under ResourceRequestCriterion, and ("ValueObjectId",
        // "ResourceRequest") is false.
        this.leafParents.put("CriterionType", "ResourceRequestCriterion");
        this.leafParents.put("Proficiency", "ResourceRequestCriterion");
        this.leafParents.put("ValueObjectId", "ResourceRequestCriterion");

        this.compositeParents.put("ResourceRequestCriterion", "ResourceRequest");
    }
}
