/*
 * When an instance is constructed, puts ten node names into the inherited fieldTypes map, each
 * with the type label "UDF": the UDF value fields plus TypeTitle and CodeObjectId.
 */
package com.pelsavia.integration.client.xml.io.validator;

public class UdfFieldTypeMap extends FieldTypeMapValidator
{
    public UdfFieldTypeMap()
    {
        fieldTypes.put("TypeTitle", "UDF");
        fieldTypes.put("TypeObjectId", "UDF");
        fieldTypes.put("CodeObjectId", "UDF");
        fieldTypes.put("CostValue", "UDF");
        fieldTypes.put("IntegerValue", "UDF");
        fieldTypes.put("IndicatorValue", "UDF");
        fieldTypes.put("DoubleValue", "UDF");
        fieldTypes.put("TextValue", "UDF");
        fieldTypes.put("StartDateValue", "UDF");
        fieldTypes.put("FinishDateValue", "UDF");
    }
}
