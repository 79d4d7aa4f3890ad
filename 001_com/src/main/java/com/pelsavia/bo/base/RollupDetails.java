/*
 * Plain mutable holder of rollup query settings: each setter stores the given reference and each
 * getter returns it, without validation or copying, so every field stays null until set.
 */
package com.pelsavia.bo.base;

import java.util.Set;

public class RollupDetails
{
    private String queryFields;
    private String[] fieldNames;
    private int[] rollupTypes;
    private String[] maxFieldNames;
    private Set<String> fromTableSet;

    public RollupDetails()
    {
    }

    /**
     * The array returned is the one held here, so changing its elements changes this object.
     */
    public String[] getFieldNames()
    {
        return fieldNames;
    }

    public void setFieldNames(String[] fieldNames)
    {
        this.fieldNames = fieldNames;
    }

    public Set<String> getFromTableSet()
    {
        return fromTableSet;
    }

    /**
     * The set is kept by reference; later additions or removals by the caller show through
     * getFromTableSet.
     */
    public void setFromTableSet(Set<String> fromTableSet)
    {
        this.fromTableSet = fromTableSet;
    }

    public String[] getMaxFieldNames()
    {
        return maxFieldNames;
    }

    public void setMaxFieldNames(String[] maxFieldNames)
    {
        this.maxFieldNames = maxFieldNames;
    }

    public String getQueryFields()
    {
        return queryFields;
    }

    public void setQueryFields(String queryFields)
    {
        this.queryFields = queryFields;
    }

    public int[] getRollupTypes()
    {
        return rollupTypes;
    }

    public void setRollupTypes(int[] rollupTypes)
    {
        this.rollupTypes = rollupTypes;
    }
}
