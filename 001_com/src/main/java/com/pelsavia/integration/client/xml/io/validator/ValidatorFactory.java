package com.pelsavia.integration.client.xml.io.validator;

/**
 * Creates a validator for the object passed to the create method.
 *
 */

public class ValidatorFactory
{
    /**
     * Creates a validator for the object named by objectName
     * @param objectName
     * @return a validator based on the object type.
     */
    public static ClassValidatable create(String objectName)
    {
        // These four names get their own validator subclasses. Every other name falls through to
        // DefaultClassValidator, which looks up a helper under that same name.
        if ("RiskType".equals(objectName))
        {
            return new RiskTypeClassValidator(objectName);
        }
        if ("ProjectRisk".equals(objectName))
        {
            return new ProjectRiskClassValidator(objectName);
        }
        if ("DisplayCurrency".equals(objectName))
        {
            return new CurrencyClassValidator(objectName);
        }
        if ("UDF".equals(objectName))
        {
           return new UdfClassValidator(objectName);
        }
        return new DefaultClassValidator(objectName);
    }

}
