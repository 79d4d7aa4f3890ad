/*
 * Checks that ProjwbsFieldType.determineProjectWBSFieldType, starting from type 0, returns 4 when
 * common and project fields are flagged and 2 when only project fields are.
 */
package com.pelsavia.bo.common;

import junit.framework.TestCase;

public class ProjwbsFieldTypeTest extends TestCase
{
  /*
   * Test for int determineProjectWBSFieldType(int, boolean, boolean, boolean, boolean, boolean)
   */
  public void testDetermineProjectWBSFieldTypeHasCommon()
  {
    int type = 0;
    boolean hasCommonField = true;
    boolean hasWbsField = false;
    boolean hasProjectField = true;
    boolean hasProjectUDFField = false;
    boolean hasWbsUDFField = false;
    
    type = ProjwbsFieldType.determineProjectWBSFieldType(
        type, 
        hasCommonField, 
        hasWbsUDFField,
        hasProjectUDFField,
        hasWbsField, 
        hasProjectField);
    
    assertEquals(4, type);
    
  }
  /*
   * Test for int determineProjectWBSFieldType(int, boolean, boolean, boolean, boolean, boolean)
   */
  public void testDetermineProjectWBSFieldTypeHasProject()
  {
    int type = 0;
    boolean hasCommonField = false;
    boolean hasWbsField = false;
    boolean hasProjectField = true;
    boolean hasProjectUDFField = false;
    boolean hasWbsUDFField = false;
    
    // Arguments are passed as common, WBS UDF, project UDF, WBS, project, which is not the order
    // the locals are declared in.
    type = ProjwbsFieldType.determineProjectWBSFieldType(
        type, 
        hasCommonField, 
        hasWbsUDFField,
        hasProjectUDFField,
        hasWbsField, 
        hasProjectField);
    
    assertEquals(2, type);
    
  }
  
}
