package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the Code field
 *
 */
public class CodeFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the Code field
     */
    public CodeFieldValidator()
    {
        // Code has only leaf children, all directly under Code, and no composite children.
        leafParents.put("TypeObjectId", "Code");
        leafParents.put("ValueObjectId", "Code");
        leafParents.put("ValueName", "Code");
    }
}
