/*
 * Validates RiskType through the RiskCategory helper. Since compositeFieldNames has no RiskType
 * entry, the inherited isCompositeField is always false and getCompositeFieldValidator returns
 * null.
 */
package com.pelsavia.integration.client.xml.io.validator;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

/**
 * Validates the RiskType object.
 * isField and isWritableField are delegated to the RiskCategory BO helper.
 *
 */
public class RiskTypeClassValidator extends DefaultClassValidator
{
    public RiskTypeClassValidator(String className)
    {
        this.className = className;

        this.boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("RiskCategory");
    }

    @Override
    public boolean isField(String nodeName)
    {
        if (boHelper.isField(nodeName))
        {
            return true;
        }

        return false;
    }

    @Override
    public boolean isWritableField(String nodeName)
    {
        // Unlike the inherited version, this skips the composite and extra-writable checks: a key
        // field is writable, and otherwise the helper decides.
        String[] keyFields = boHelper.getKeyFields();
        for (String field : keyFields)
        {
            if (field.equals(nodeName))
            {
                return true;
            }
        }

        return boHelper.isWritableField(nodeName);
    }
}
