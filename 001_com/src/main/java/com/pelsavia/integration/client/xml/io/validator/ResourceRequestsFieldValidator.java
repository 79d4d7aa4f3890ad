package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the ResourceRequests field.
 *
 */
public class ResourceRequestsFieldValidator extends ResourceRequestFieldValidator
{
    public ResourceRequestsFieldValidator()
    {
        // Adds one level above the inherited tree: ResourceRequests > ResourceRequest >
        // ResourceRequestCriterion.
        this.compositeParents.put("ResourceRequest", "ResourceRequests");
    }
}
