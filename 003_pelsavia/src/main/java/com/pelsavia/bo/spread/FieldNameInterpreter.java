package com.pelsavia.bo.spread;

/**
 * Callers use interpret in both directions: original names to requested names, and requested names
 * back to original ones. A name that is mapped out must map back to the same original.
 */
public interface FieldNameInterpreter
{
  /**
   * On usage encounters
   *  1) reqSpreadFieldNames = interpret(origSpreadFieldNames)
   *  2) origSpreadFieldNames = interpret(reqSpreadFieldNames)
   *
   * @param fieldName in original query
   * @return another field name supported in the query
   */
  public String interpret(String fieldName);

  /**
   * On usage encounters
   *  1) reqSpreadFieldNames = interpret(origSpreadFieldNames)
   *  2) origSpreadFieldNames = interpret(reqSpreadFieldNames)
   *
   * @param fieldNames in original query
   * @return a list of the other field names supported in the query
   */
  public String[] interpret(String[] fieldNames);
}
