/*
 * Accepts exactly twenty-one leaf names under Values, Value0 through Value100 in steps of five. No
 * composite children are registered, so isChildComposite is always false.
 */
package com.pelsavia.integration.client.xml.io.validator;

/**
 * This class defines the validation API for the Values field of ResourceCurve object
 *
 */
public class ValuesFieldValidator extends BaseFieldValidator
{
    /**
     * Initializes the valid parents of the Values fields
     */
    public ValuesFieldValidator()
    {
        // A name between the steps, such as Value3, has no entry and is rejected by isChildLeaf
        // and isChildField. A listed name under another parent, such as ("Value50", "Period"),
        // fails the parent comparison and is rejected as well.
        this.leafParents.put("Value0", "Values");
        this.leafParents.put("Value5", "Values");
        this.leafParents.put("Value10", "Values");
        this.leafParents.put("Value15", "Values");
        this.leafParents.put("Value20", "Values");
        this.leafParents.put("Value25", "Values");
        this.leafParents.put("Value30", "Values");
        this.leafParents.put("Value35", "Values");
        this.leafParents.put("Value40", "Values");
        this.leafParents.put("Value45", "Values");
        this.leafParents.put("Value50", "Values");
        this.leafParents.put("Value55", "Values");
        this.leafParents.put("Value60", "Values");
        this.leafParents.put("Value65", "Values");
        this.leafParents.put("Value70", "Values");
        this.leafParents.put("Value75", "Values");
        this.leafParents.put("Value80", "Values");
        this.leafParents.put("Value85", "Values");
        this.leafParents.put("Value90", "Values");
        this.leafParents.put("Value95", "Values");
        this.leafParents.put("Value100", "Values");
    }
}
