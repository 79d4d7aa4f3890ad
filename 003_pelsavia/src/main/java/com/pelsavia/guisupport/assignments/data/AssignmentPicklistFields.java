/*
 * Maps each assignment display field chosen through a picklist to the id field that holds the
 * choice. Account code and name map to the account id, resource name and short name to the
 * resource id, and both role names to the role id; curve and currency names map to their own ids.
 * The map is built once in a static block, and the private constructor keeps the class from being
 * instantiated.
 */
package com.pelsavia.guisupport.assignments.data;

import com.pelsavia.bo.schema.def.AssignmentDef;

import java.util.HashMap;
import java.util.Map;

public class AssignmentPicklistFields
{
    private final static Map<String, String> PICKLIST_CONTROLLED_FIELDS;
    static
    {
        PICKLIST_CONTROLLED_FIELDS = new HashMap<String, String>();
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_AccountCode, AssignmentDef.FLD_AccountId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_AccountName, AssignmentDef.FLD_AccountId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_CurveName, AssignmentDef.FLD_CurveId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_CurrName, AssignmentDef.FLD_CurrencyId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_ResourceName, AssignmentDef.FLD_ResourceId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_ResourceShortName, AssignmentDef.FLD_ResourceId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_RoleName, AssignmentDef.FLD_RoleId);
        PICKLIST_CONTROLLED_FIELDS.put(AssignmentDef.FLD_RoleShortName, AssignmentDef.FLD_RoleId);
    }

    private AssignmentPicklistFields()
    {
    }

    public final static Map<String, String> getPicklistFields()
    {
        return PICKLIST_CONTROLLED_FIELDS;
    }
}
