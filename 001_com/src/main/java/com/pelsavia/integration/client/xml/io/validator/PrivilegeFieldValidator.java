package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the Privilege field of ProjectProfile, GlobalProfile
 *
 */
public class PrivilegeFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the Privilege field
     */
    public PrivilegeFieldValidator()
    {
        // Both leaves sit directly under Privilege, with no nested composites.
        this.leafParents.put("Name", "Privilege");
        this.leafParents.put("Has", "Privilege");
    }
}
