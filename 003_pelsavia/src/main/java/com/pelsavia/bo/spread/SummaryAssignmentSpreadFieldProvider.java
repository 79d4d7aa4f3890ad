/*
 * Builds the spread field definitions for the summary assignment schema definition, adding a Limit
 * field after the base constructor and taking the physical names of unprefixed fields from their
 * Staffed fields.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;

public class SummaryAssignmentSpreadFieldProvider 
  extends SpreadFieldDefProvider 
{
  public static final String LIMIT_FIELD = "Limit";

  public SummaryAssignmentSpreadFieldProvider()
  {
    super(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF);
    addSpreadFieldDef(new SpreadFieldDef(LIMIT_FIELD, LIMIT_FIELD, 4003));
  }
  
  @Override
  protected void addFieldDef(String logicalName, int logicalType,
                             String physicalName)
  {
    // Fields without a Staffed, Unstaffed or Period prefix take the physical
    // name of their 'Staffed' counterpart, without the part up to the first '_'.
    if(!logicalName.startsWith("Staffed") && !logicalName.startsWith("Unstaffed") && !logicalName.startsWith("Period")) 
    {
      // A matching Staffed field must exist in the schema definition, or an
      // IllegalArgumentException stops the registration.
      FieldDef def = m_boDef.findField("Staffed" + logicalName);
      if(def == null) 
      {
        throw new IllegalArgumentException("Failed finding field: " + "Staffed"+logicalName + " for BO: " + m_boDef.getBOName());
      }
      String staffedPhysicalName = def.getPhysicalName();
      // For example a Staffed physical name of A_B_C gives B_C; a name without '_' is kept whole,
      // because indexOf returns -1 and the substring starts at 0.
      super.addFieldDef(
        logicalName, 
        logicalType, 
        staffedPhysicalName.substring(staffedPhysicalName.indexOf('_')+1));
    } 
    else 
    {
      super.addFieldDef(logicalName, logicalType, physicalName);
    }
  }
}
