package com.pelsavia.bo.security;

import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.common.StrUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * This class determines which properties should be added to a user's
 * filter on an object so we can apply security checking on it.
 */
public class SecurityFields
{
    /** Map of BOs to the fields that identify them on the Access Query. */
    // Some of these fields are not security related; they are added because
    // they are required for hierarchical nodes and we need them for tree
    // construction.
    private static final Map<String, String[]> SECURITY_FIELDS =
        new HashMap<String, String[]>();
    /**
     * The map is filled only here and afterwards only read through get.
     */
    static
    {
        SECURITY_FIELDS.put(ProjwbsDef.PROJWBS_BO_NAME, new String[]
            {ProjwbsDef.FLD_WbsId,
             ProjwbsDef.FLD_ProjwbsType});

        // These nodes don't need the hierarchical fields: they
        // won't be used in tree construction.  We only add in
        // all security fields relevant to security:
        SECURITY_FIELDS.put(ResourceHourDef.RESOURCEHOUR_BO_NAME,
            new String[]{ResourceHourDef.FLD_ProjectId});
        // A dependency carries only its predecessor's project id, so a security check on it sees
        // that project alone.
        SECURITY_FIELDS.put(DependencyDef.DEPENDENCY_BO_NAME,
            new String[]{DependencyDef.FLD_PredecessorProjectId});
        SECURITY_FIELDS.put(ActivityDef.ACTIVITY_BO_NAME,
            new String[]{ActivityDef.FLD_WbsId});
        SECURITY_FIELDS.put(AssignmentDef.ASSIGNMENT_BO_NAME,
            new String[]{AssignmentDef.FLD_WbsId});
        SECURITY_FIELDS.put(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME,
            new String[]{ActivityExpenseDef.FLD_WbsId});
        SECURITY_FIELDS.put(RiskDef.RISK_BO_NAME,
            new String[]{RiskDef.FLD_WbsId});
        SECURITY_FIELDS.put(RiskMitigationDef.RISKMITIGATION_BO_NAME,
            new String[]{RiskMitigationDef.FLD_WbsId});
        SECURITY_FIELDS.put(RiskResponsePlanDef.RISKRESPONSEPLAN_BO_NAME,
            new String[]{RiskResponsePlanDef.FLD_WbsId});
        SECURITY_FIELDS.put(SpwDef.SPW_BO_NAME,
            new String[]{SpwDef.FLD_WbsId});
        SECURITY_FIELDS.put(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME,
            new String[]{
                ActivityCodeTypeDef.FLD_ProjectId,
                ActivityCodeTypeDef.FLD_ActivityCodeTypeScope});
        SECURITY_FIELDS.put(ActivityCodeDef.ACTIVITYCODE_BO_NAME,
            new String[]{
                ActivityCodeDef.FLD_ProjectId,
                ActivityCodeDef.FLD_ActivityCodeTypeScope});
        SECURITY_FIELDS.put(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_BO_NAME,
            new String[]{
                ActivityActivityCodeDef.FLD_ProjectId,
                ActivityActivityCodeDef.FLD_ActivityCodeTypeScope});
    }

    private SecurityFields() {}

    /**
     * Appends appropriate security fields to the input fieldList, if needed.
     *
     * @param boName Name of base BO (column to append security fields on)
     * @param fieldList Original field list to append security fields to
     * @return Field list specified originally, decorated with required
     *         security fields
     */
    public static String addSecurityFieldsToFieldList(String boName, String fieldList) 
    {
        // Every branch prepends a comma, so fieldList is expected to hold at least one field.
        // Nothing is de-duplicated: a field the caller already listed is appended again. A mapped
        // entry with an empty array counts as unmapped and falls through to the lookup below.
        String[] securityFields = SECURITY_FIELDS.get(boName);
        if (securityFields != null && securityFields.length != 0)
        {
            // This includes the hierarchical fields (if defined):
            fieldList += ("," + StrUtil.toCSV(securityFields));
        }
        else
        {
            // Only add security fields if we're not a program node:
            if (SecurityHelper.isProjectRelated(boName))
            {
                BusinessObjectDef bo = BODefFactory.getBODef(boName);

                if (bo != null)
                {
                    // WbsId is preferred over ProjectId. The lookup uses the Projwbs field names
                    // on another BO, so it relies on that BO naming its fields the same way. A
                    // negative id is treated as absent. If neither field is found, bo is null, or
                    // the BO is not project related, fieldList is returned unchanged. For example,
                    // "Name" on a project-related BO with a WbsId field becomes "Name,WbsId".
                    int fld = bo.safeGetFieldId(ProjwbsDef.FLD_WbsId);
                    if (fld >= 0)
                    {
                        fieldList += ",WbsId";
                    }
                    else
                    {
                        fld = bo.safeGetFieldId(ProjwbsDef.FLD_ProjectId);
                        if (fld >= 0)
                        {
                            fieldList += ",ProjectId";
                        }
                        else
                        {
                            fld = bo.safeGetFieldId(ProjwbsDef.FLD_ProjectId);
                            if (fld >= 0)
                            {
                                fieldList += ",ProjectId";
                            }
                        }
                    }
                }
            }
        }
        return fieldList;
    }
}
