/*
 * Holds the field-id lists that define project and WBS dimension records and turns them into
 * column lists.
 */
package com.pelsavia.px.writer;

import com.pelsavia.bo.schema.def.ProjwbsDef;

public class PxDimensionFieldProvider
{
  private static int[] PROJECT_FIELD_IDS = { 56, 52, 1, 272, 274, 241, 80, 81, 275, 150, 76, 57 };

  private static int[] WBS_FIELD_IDS = { 56, 3, 54, 52, 58, 78, 76, 72, 71, 67, 409, 411, 408, 407, 69, 70, 55, 65, 4, 1 };

  /**
   * Returns the shared static array itself, so callers must not modify it; null or unrecognised
   * names get a new empty array.
   */
  public static int[] getFieldIds(String name)
  {
    if (name == null) {
      return new int[0];
    }
    if (name.equals("projectx")) {
      return PROJECT_FIELD_IDS;
    }
    if (name.equals("projwbsx")) {
      return WBS_FIELD_IDS;
    }
    return new int[0];
  }

  /**
   * Appends a comma and each field's ProjwbsDef name to pxFields; PxEPS reuses the project list,
   * unknown names return pxFields unchanged, and boName must be non-null.
   */
  public static String addSCDFields(String boName, String pxFields)
  {
    StringBuilder sbuf = new StringBuilder(pxFields);

    ProjwbsDef projwbsDefInstance = ProjwbsDef.getInstance();
    if (boName.equals("PxProject")) {
      for (int fldId : PROJECT_FIELD_IDS) {
        sbuf.append(",").append(projwbsDefInstance.getFieldName(fldId));
      }
      return sbuf.toString();
    }
    if (boName.equals("PxProjwbs")) {
      for (int fldId : WBS_FIELD_IDS) {
        sbuf.append(",").append(projwbsDefInstance.getFieldName(fldId));
      }
      return sbuf.toString();
    }
    if (boName.equals("PxEPS")) {
      for (int fldId : PROJECT_FIELD_IDS) {
        sbuf.append(",").append(projwbsDefInstance.getFieldName(fldId));
      }
      return sbuf.toString();
    }
    return pxFields;
  }
}
