package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the leaf field name validation on the UDF
 *
 */
public class UdfFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the UDF fields
     */
    public UdfFieldValidator()
    {
        // All leaves sit directly under UDF. TypeObjectId also appears in the Code validator, but
        // the maps are separate, so they do not clash.
        this.leafParents.put("TypeTitle", "UDF");
        this.leafParents.put("TypeObjectId", "UDF");
        this.leafParents.put("CodeObjectId", "UDF");
        this.leafParents.put("CostValue", "UDF");
        this.leafParents.put("IntegerValue", "UDF");

        this.leafParents.put("IndicatorValue", "UDF");
        this.leafParents.put("DoubleValue", "UDF");
        this.leafParents.put("TextValue", "UDF");
        this.leafParents.put("StartDateValue", "UDF");
        this.leafParents.put("FinishDateValue", "UDF");
    }
}
