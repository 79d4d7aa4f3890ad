/*
 * Validates ProjectRisk against a fixed set of seven names rather than a helper's metadata.
 * Membership in that set alone decides both isField and isWritableField, so every listed name,
 * including ObjectId, counts as writable. The Risk helper is installed as boHelper.
 */
package com.pelsavia.integration.client.xml.io.validator;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

import java.util.HashSet;
import java.util.Set;

/**
 * This implementation validates the fields for ProjectRisk using the Risk BO helper.
 *
 */
public class ProjectRiskClassValidator extends DefaultClassValidator
{
    private static Set<String> riskFields = new HashSet<>();

    static
    {
        riskFields.add("ObjectId");
        riskFields.add("Name");
        riskFields.add("Description");
        riskFields.add("Status");
        riskFields.add("RiskTypeObjectId");
        riskFields.add("RiskControlPlan");
        riskFields.add("UDF");
    }

    public ProjectRiskClassValidator(String className)
    {
        this.className = className;

        this.boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("Risk");
    }

    @Override
    public boolean isField(String nodeName)
    {
        return riskFields.contains(nodeName);
    }

    @Override
    public boolean isWritableField(String nodeName)
    {
        return riskFields.contains(nodeName);
    }

    @Override
    public boolean isCompositeField(String nodeName)
    {
        // Only UDF is composite, so the inherited getCompositeFieldValidator returns the shared
        // UdfFieldValidator for it and null for everything else.
        return ("UDF".equals(nodeName));
    }
}
