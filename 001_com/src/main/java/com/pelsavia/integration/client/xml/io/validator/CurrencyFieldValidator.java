/*
 * Describes the leaf children of a Currency element: ten names, each registered with Currency as
 * its parent. No composite children are registered, so isChildComposite is always false.
 */
package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class define the field level validation on display currency
 *
 */
public class CurrencyFieldValidator extends BaseFieldValidator
{
    public CurrencyFieldValidator()
    {
        leafParents.put("DecimalPlaces", "Currency");
        leafParents.put("DecimalSymbol", "Currency");
        leafParents.put("DigitGroupingSymbol", "Currency");
        leafParents.put("ExchangeRate", "Currency");
        leafParents.put("Id", "Currency");
        leafParents.put("Name", "Currency");
        leafParents.put("NegativeSymbol", "Currency");
        leafParents.put("ObjectId", "Currency");
        leafParents.put("PositiveSymbol", "Currency");
        leafParents.put("Symbol", "Currency");
    }

    @Override
    public boolean isChildLeaf(String nodeName, String parentName)
    {
        // These ten names count as leaves whatever parentName is, so ("Id", "Anything") returns
        // true. Every other name falls through to the map lookup, which finds no entry and returns
        // false.
        switch (nodeName)
        {
            case "DecimalPlaces":
            case "DecimalSymbol":
            case "DigitGroupingSymbol":
            case "ExchangeRate":
            case "Id":
            case "Name":
            case "NegativeSymbol":
            case "ObjectId":
            case "PositiveSymbol":
            case "Symbol":
                return true;
        }

        return super.isChildLeaf(nodeName, parentName);
    }
}
