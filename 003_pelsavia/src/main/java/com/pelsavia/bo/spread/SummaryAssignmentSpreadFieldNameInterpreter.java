/*
 * Maps spread field names to business object field names, passing every name through unchanged
 * except the Limit field, which maps to null; the private constructor leaves one shared instance
 * for all callers.
 */
package com.pelsavia.bo.spread;

public class SummaryAssignmentSpreadFieldNameInterpreter 
implements FieldNameInterpreter
{
  private static final SummaryAssignmentSpreadFieldNameInterpreter INSTANCE =
    new SummaryAssignmentSpreadFieldNameInterpreter();
  
  // There is no need to create multiple instances
  private SummaryAssignmentSpreadFieldNameInterpreter ()
  {
  }
  
  public static SummaryAssignmentSpreadFieldNameInterpreter getInstance ()
  {
    return INSTANCE;
  }

  @Override
  public String interpret(String fieldName) {
    if(SummaryAssignmentSpreadFieldProvider.LIMIT_FIELD.equals(fieldName))
    {
        return null;
    }
    return fieldName;
  }  
  
  @Override
  public String[] interpret( String[] fieldNames)
  {
    // The result keeps the input's length and order, with null in each slot that held the Limit
    // field.
    String[] boFieldNames = new String[fieldNames.length];
    for (int i = 0; i < fieldNames.length; i++ )
      boFieldNames[i] = interpret (fieldNames[i]);    
  	return boFieldNames;
  }
}
