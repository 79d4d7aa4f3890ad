package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the leaf field name validation on the MemberProject
 *
 */
public class MemberProjectFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the MemberProject fields
     */
    public MemberProjectFieldValidator()
    {
        // Three leaves directly under MemberProject, and no composite children.
        this.leafParents.put("Id", "MemberProject");
        this.leafParents.put("Name", "MemberProject");
        this.leafParents.put("ObjectId", "MemberProject");
    }
}
