package com.pelsavia.bo.spread;

/**
 * The information for the different spread fields. It 
 * is used to map a given spread field to 
 * a physical field (spreadFieldPhysicalNames) 
 * and knowing its type (spreadFieldTypes). 
 */
public class SpreadFieldsInfo
{
   /** The spread field names. */
   public String[] spreadFieldNames;
   
   /** 
    * The spread physical field names. 
    */
   public String[] spreadFieldPhysicalNames;
   
   /** The field types. */
   public int[] spreadFieldTypes;
}
