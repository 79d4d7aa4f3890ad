package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class define the field level validation on the composite MemberRole of RoleTeam object
 *
 */
public class MemberRoleFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the MemberRole field
     */
    public MemberRoleFieldValidator()
    {
        // Three leaves directly under MemberRole, and no composite children.
        this.leafParents.put("Id", "MemberRole");
        this.leafParents.put("Name", "MemberRole");
        this.leafParents.put("ObjectId", "MemberRole");
    }
}
