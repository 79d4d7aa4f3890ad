/*
 * Decides which XML node names count as UDF fields by checking them against one fixed set, and
 * uses the business-object helper registered under "UDFValue". The same set answers both whether a
 * name is a field and whether it is writable.
 */
package com.pelsavia.integration.client.xml.io.validator;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

import java.util.HashSet;
import java.util.Set;

public class UdfClassValidator extends DefaultClassValidator
{
    private static Set<String> udfValueFields = new HashSet<String>();
    static
    {
        udfValueFields.add("TypeObjectId");
        udfValueFields.add("CostValue");
        udfValueFields.add("IntegerValue");
        udfValueFields.add("IndicatorValue");
        udfValueFields.add("DoubleValue");
        udfValueFields.add("TextValue");
        udfValueFields.add("StartDateValue");
        udfValueFields.add("FinishDateValue");
    }
    
    public UdfClassValidator(String className)
    {
        this.className = className;
        // The lookup key is fixed at "UDFValue", not taken from className, so every instance uses
        // the UDF value helper.
        boHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("UDFValue");
    }
    
    @Override
    public boolean isField(String nodeName)
    {
        return udfValueFields.contains(nodeName);
    }
    
    @Override
    public boolean isWritableField(String nodeName)
    {
        // A name outside the set, such as "TypeTitle", is neither a field nor writable.
        return udfValueFields.contains(nodeName);
    }
}
