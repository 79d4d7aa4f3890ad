/*
 * Answers two questions about import object types: whether a field must always be imported for a
 * type, looked up in a fixed per-type table, and whether a name counts as an object type at all.
 */
package com.pelsavia.integration.client.xml.xmlimporter.reader;

import com.pelsavia.integration.client.xml.xmlimporter.ImportOrder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectTypes
{
  // Fields to keep, per object type
  private static final Map<String, List<String>> fieldsByObject = new HashMap<String, List<String>>();
  static {

    fieldsByObject.put("ProjectIssue", Arrays.asList("ProjectThresholdObjectId"));
    fieldsByObject.put("ResourceAssignment", Arrays.asList("ActualCurve", "RemainingCurve", "PlannedCurve"));
    fieldsByObject.put("ThresholdParameter", Arrays.asList("ObjectId", "Type", "Name"));
  }

  public static boolean isAlwaysImportedField(String objectType, String fieldName) {
    List<String> fieldList = fieldsByObject.get(objectType);
    // Types missing from the table force no fields, e.g. isAlwaysImportedField("Project", "Name")
    // is false.
    if (fieldList == null) {
      return false;
    }

    return fieldList.contains(fieldName);
  }

  public static boolean isObjectType(String objectType) {
    // DisplayCurrency is accepted here even when ImportOrder lists it neither as imported nor as
    // child.
    return (ImportOrder.isImportedObject(objectType) ||
            ImportOrder.isChildObject(objectType) || "DisplayCurrency".equals(objectType));
  }
}
