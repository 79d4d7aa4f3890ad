package com.pelsavia.bo.spread;

import com.pelsavia.bo.schema.def.PxRsrcAssignmentCBSSpreadDef;

/**
 * Provides spread field and numbered spread field definitions for a
 * ResourceAssignmentCBSSpread field.
 *
 */
public class ResourceAssignmentCBSSpreadFieldProvider extends
        SpreadFieldDefProvider {
    /**
     * Constructor.
     */
    public ResourceAssignmentCBSSpreadFieldProvider() {
        // All field definitions come from the PxRsrcAssignmentCBSSpread schema definition.
        super(PxRsrcAssignmentCBSSpreadDef.PXRSRCASSIGNMENTCBSSPREAD_DEF);
    }
}
