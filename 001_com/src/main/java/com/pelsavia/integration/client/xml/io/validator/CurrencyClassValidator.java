/*
 * Restricts DisplayCurrency to one field, Currency, which counts as a field, as writable and as
 * composite. The Currency business object helper is installed in place of a DisplayCurrency one.
 */
package com.pelsavia.integration.client.xml.io.validator;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

import java.util.HashSet;
import java.util.Set;

/**
 * This class validates the fields of the DisplayCurrency object,
 * which only has the composite Currency field.
 *
 */
public class CurrencyClassValidator extends DefaultClassValidator
{
    private static Set<String> currencyFields = new HashSet<>();

    static
    {
        currencyFields.add("Currency");
    }

    public CurrencyClassValidator(String className)
    {
        this.className = className;

        this.boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("Currency");
    }

    @Override
    public boolean isField(String nodeName)
    {
        return currencyFields.contains(nodeName);
    }

    @Override
    public boolean isWritableField(String nodeName)
    {
        return currencyFields.contains(nodeName);
    }

    @Override
    public boolean isCompositeField(String nodeName)
    {
        // Through the inherited getCompositeFieldValidator, this yields the shared
        // CurrencyFieldValidator for "Currency" and null for any other name.
        return ("Currency".equals(nodeName));
    }
}
