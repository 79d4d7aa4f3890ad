package com.pelsavia.bo.spread;

import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;

/**
 * Provides spread field and numbered spread field definitions for a ResourceRoleAssignmentSpreadField.
 *
 */
public class ResourceRoleSpreadFieldProvider extends SpreadFieldDefProvider {
    /**
     * Name of the role spread's "Limit" field.
     */
    public static final String LIMIT_FIELD = "Limit";
    /**
     * Constructor
     */
    public ResourceRoleSpreadFieldProvider() {
        // LIMIT_FIELD names a field of this definition that callers look up by name.
        super(ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF);
    }
}
