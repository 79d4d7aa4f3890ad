/*
 * Maps a resource role field name to its ResourceRoleDef id and runs the skill level or primary
 * role calculation on the supplied ResourceRoleCE.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ResourceRoleCE;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ResourceRoleCalcDispatch
{
  public ResourceRoleCalcDispatch() {}
  
  public static void dispatchCalc(ResourceRoleCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    int fieldId = ResourceRoleDef.RESOURCEROLE_DEF.getFieldId(fieldName);
    

    // The break after id 3 stops calc_PrimaryRoleFlag from also running for the skill level field;
    // ids other than 3 and 15 do nothing.
    switch (fieldId)
    {
    case 3: 
      ce.calc_SkillLevelEnum(prs, fieldColMap);
      break;
    case 15: 
      ce.calc_PrimaryRoleFlag(prs, fieldColMap);
    }
  }
}
