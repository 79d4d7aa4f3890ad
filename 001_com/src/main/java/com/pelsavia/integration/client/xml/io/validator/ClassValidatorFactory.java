package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class is a factory of the class validators.
 *
 */
public class ClassValidatorFactory
{
    /**
     * This method creates the ClassValidatable object according to the name.
     * RiskType, ProjectRisk and DisplayCurrency get their own validators,
     * all other objects get the default class validator.
     * @param objectName
     *            The name of the BO object
     * @return
     *         The class validator for the given BO object
     */
    public static ClassValidatable getValidator(String objectName)
    {
        // Names match exactly and case-sensitively. Any other name, including null, gets a
        // DefaultClassValidator.
        if ("RiskType".equals(objectName))
        {
            return new RiskTypeClassValidator(objectName);
        }
        else if ("ProjectRisk".equals(objectName))
        {
            return new ProjectRiskClassValidator(objectName);
        }
        else if ("DisplayCurrency".equals(objectName))
        {
            return new CurrencyClassValidator(objectName);
        }

        return new DefaultClassValidator(objectName);
    }
}
