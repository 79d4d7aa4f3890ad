package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defined the field name validation for MemberResource field of the ResourceTeam object.
 *
 */
public class MemberResourceFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the MemberResource fields
     */
    public MemberResourceFieldValidator()
    {
        // Three leaves directly under MemberResource, and no composite children.
        this.leafParents.put("Id", "MemberResource");
        this.leafParents.put("Name", "MemberResource");
        this.leafParents.put("ObjectId", "MemberResource");
    }
}
