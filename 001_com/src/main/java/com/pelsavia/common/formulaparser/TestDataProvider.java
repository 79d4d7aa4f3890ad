package com.pelsavia.common.formulaparser;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data provider of the ErrorHighLighting sample: holds the variables and time units added to it.
 */
public class TestDataProvider implements IDataProvider {

  /**
   * Both maps keep insertion order, so display lists variables in the order they were first added.
   */
  private Map<String, Object> values = new LinkedHashMap<String, Object>();
  private Map<String, Integer> types = new LinkedHashMap<String, Integer>();

  /**
   * Add a variable by name and value; its type follows the value (number 4005, date 4001,
   * text 4010). An int is converted to double.
   */
  public void addObject(String name, Object value) {
    // A value that is neither number, date nor text keeps type 4000.
    int type = 4000;
    if (value instanceof Number) {
      // Every Number, not just int, is stored as a Double, so getObjectValue never returns an
      // Integer or Long.
      value = ((Number) value).doubleValue();
      type = 4005;
    }
    else if (value instanceof Date)
      type = 4001;
    else if (value instanceof String)
      type = 4010;
    values.put(name, value);
    types.put(name, type);
  }

  /**
   * Add a variable by name, type and value. A null value keeps the value given before. For a
   * time unit (4003) the value is its number of hours.
   */
  public void addObject(String name, int type, Double value) {
    // The type is replaced even when the value is null, so the old value stays under the new type.
    types.put(name, type);
    if (value != null)
      values.put(name, value);
  }

  /**
   * Print the variables
   */
  public void display() {
    for (Map.Entry<String, Integer> entry : types.entrySet())
      System.out.println(entry.getKey() + " (" + entry.getValue() + ") = " + values.get(entry.getKey()));
  }

  public Object getObjectValue(String varname) {
    return values.get(varname);
  }

  public int getObjectType(String varname) {
    Integer type = types.get(varname);
    // -1 marks a name never added.
    return type == null ? -1 : type;
  }

  public int getUnitType(String varname) {
    return getObjectType(varname) == 4003 ? 4003 : 4000;
  }

  /**
   * The hours of a time unit; a unit added without hours is the hour itself.
   */
  public double getUnitFactor(String varname) {
    if (getUnitType(varname) != 4003)
      return 0;
    Object hours = values.get(varname);
    // Example: a unit added with 24.0 gives 24; a unit added only with a null value gives 1.
    return hours == null ? 1.0 : ((Number) hours).doubleValue();
  }

  public String getDecimalSeparator() {
    return ".";
  }

  public String getGroupingSeparator() {
    return ",";
  }
}
