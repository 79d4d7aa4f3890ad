package com.pelsavia.bo.base;

import com.pelsavia.bo.support.FieldRollupType;

import java.util.Set;

/**
 *  This class contains information needed internally for rollups to be used in queries
*/
public class RollupQueryInfo
  {

  private String queryFields; // field list used when rolling up
  /**
   * Parallel to the fields in queryFields: the index of a rollup type matches the position of its
   * field in that string.
   */
  private FieldRollupType[] rollupTypes; // the rollup type for the corresponding field in the query fields string
  private String[] maxNullFieldNames; // array of max nullable field names
  /**
   * Tables the rollup query selects from; it may be null until set.
   */
  private Set<String> fromTableSet; 
  
  public Set<String> getFromTableSet()
    {
    return fromTableSet;
    }

  public void setFromTableSet(Set<String> fromTableSet)
    {
    this.fromTableSet = fromTableSet;
    }

  public String[] getMaxNullFieldNames()
    {
    return maxNullFieldNames;
    }

  public void setMaxNullFieldNames(String[] maxNullFieldNames)
    {
    this.maxNullFieldNames = maxNullFieldNames;
    }
  
  public String getQueryFields()
    {
    return queryFields;
    }

  public void setQueryFields(String queryFields)
    {
    this.queryFields = queryFields;
    }

  public FieldRollupType[] getRollupTypes()
    {
    return rollupTypes;
    }

  public void setRollupTypes(FieldRollupType[] rollupTypes)
    {
    this.rollupTypes = rollupTypes;
    }
  
  }
