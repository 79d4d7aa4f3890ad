/*
 * Fills the derived columns of schedule-check option rows in a PrmRowSet from a property document
 * stored as text in each row, falling back to fixed defaults. The framework calls dispatch with a
 * field name, and dispatch hands it, together with this engine, to
 * ScheduleCheckOptionsFieldCalc.applyFieldCalc. Each calc_ method looks up its column indexes
 * through findColumnIndex, then moves the shared row set cursor back to the start with beforeFirst
 * and writes values into every row with update calls. The private getters read one named property
 * from a blob node and turn a missing node or property into the caller's default, so absent
 * settings never stop a row from being filled.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.bo.schema.fieldcalc.ScheduleCheckOptionsFieldCalc;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine bound to the schedule-check options definition; every value it produces is
 * written straight into the row set it is given rather than returned.
 */
public class ScheduleCheckOptionsCE extends CalculateEngineImpl
{
  /**
   * Runs once when the class is loaded, so the definition's fields are prepared before any
   * instance exists or any dispatch call runs.
   */
  static
  {
    CalculateEngineImpl.prepareFields(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
  }
  
  /**
   * Passes the same definition used in the static block to the base class, so instance lookups and
   * field preparation refer to one schema.
   */
  public ScheduleCheckOptionsCE(LDBEngine engine)
  {
    super(engine, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
  }
  
  /**
   * Adds no logic of its own; which calc_ method, if any, a field name reaches is decided inside
   * applyFieldCalc.
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ScheduleCheckOptionsFieldCalc.applyFieldCalc(this, fieldName, prs, fieldColMap);
  }
  
  /**
   * Builds each row's id by joining text, not by adding numbers: a project id of 12 and a raw
   * value of 7 give the text "127" and the id 127. The joined text must parse as an int, or
   * Integer.valueOf throws NumberFormatException and the rest of the rows are left unchanged.
   */
  public void calc_ScheduleCheckOptionsId(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colScheduleCheckId = findColumnIndex(ScheduleCheckOptionsDef.FLD_ScheduleCheckOptionsId, fieldColMap);
    int colProjectId = findColumnIndex(ScheduleCheckOptionsDef.FLD_ProjectId, fieldColMap);
    
    // Calling beforeFirst first makes the loop visit every row even if another calc method left
    // the cursor elsewhere.
    for (prs.beforeFirst(); prs.next();)
    {
        ProjPropType ppt = ProjPropType.SCHEDULECHECK; 
        
        int i = ppt.rawValue(); 
        
        // prs.getString returns text, so + appends the digits of i to the project id instead of
        // summing them.
        String oIdString = prs.getString(colProjectId) + i;
              
        prs.updateObject(colScheduleCheckId, Integer.valueOf(oIdString));
    }
  }
  
  /**
   * Reads each row's PropValue text into a BlobDocument, takes its root node, and writes one
   * output column per setting that is present in the row set. Flags default to "Y", targets and
   * criteria to fixed numbers, and the source text is copied to ScheduleCheckData.
   */
  public void calc_ScheduleCheckData(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, PhoenixException
  {      
    // Column indexes are resolved once, before the loop; an index of -1 means the row set has no
    // such column, and the matching step below is skipped for every row.
    int colPropValue = findColumnIndex(ScheduleCheckOptionsDef.FLD_PropValue, fieldColMap);
    int colScheduleCheckData = findColumnIndex(ScheduleCheckOptionsDef.FLD_ScheduleCheckData, fieldColMap);
    int colProjPropTypeInt = findColumnIndex(ScheduleCheckOptionsDef.FLD_ProjPropTypeInt, fieldColMap);
    
    int colCheckLogicType = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckLogic, fieldColMap);
    int colCheckLag = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckLags, fieldColMap);
    int colCheckNegLag = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckNegativeLags, fieldColMap);
    int colCheckRelationship = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckRelationShips, fieldColMap);
    
    int colCheckHardConstraint = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckHardConstraints, fieldColMap);
    int colCheckSoftConstraint = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckSoftConstraints, fieldColMap);
    int colCheckLargeFloat = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckLargeFloat, fieldColMap);
    int colCheckNegativeFloat = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckNegativeFloat, fieldColMap);
    int colCheckLargeDuration = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckLargeDurations, fieldColMap);
    int colCheckProgressDate = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckInvalidProgress, fieldColMap);
    
    int colCheckResources = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckResources, fieldColMap);
    int colCheckLateActivities = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckLateActivities, fieldColMap);
    int colCheckCritPathTest = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckCritPathTest, fieldColMap);
    int colCheckCPLI = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckCPLITripwire, fieldColMap);
    int colCheckBEI = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckBEITripwire, fieldColMap);
    int colChecklongLags = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckLongLags, fieldColMap);
    int colCheckLinksToClosedProjects = findColumnIndex(ScheduleCheckOptionsDef.FLD_CheckClosedProjectLinks, fieldColMap);
    
    int colLogicTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_LogicTarget, fieldColMap);
    int colLagTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_LagsTarget, fieldColMap);
    int colNegLagTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_NegativeLagsTarget, fieldColMap);
    int colRelationshipTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_RelationshipTarget, fieldColMap);
    
    int colHardConstraintTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_HardConstraintTarget, fieldColMap);
    int colSoftConstraintTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_SoftConstraintTarget, fieldColMap);
    int colLargeFloatTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_LargeFloatTarget, fieldColMap);
    int colNegativeFloatTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_NegativeFloatTarget, fieldColMap);
    
    int colLargeDurationTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_LargeDurationTarget, fieldColMap);
    int colProgressDateTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_ProgressDateTarget, fieldColMap);
    int colResourcesTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_ResourcesTarget, fieldColMap);
    int colLateActivitiesTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_LateActivitiesTarget, fieldColMap);
    
    int colCritPathTestTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_CriticalPathTestTarget, fieldColMap);
    int colCPLITarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_CPLITripwireTarget, fieldColMap);
    int colBEITarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_BEITripwireTarget, fieldColMap);
    int colLongLagsTarget = findColumnIndex(ScheduleCheckOptionsDef.FLD_LongLagsTarget, fieldColMap);

    int colLargeFloatCriteria = findColumnIndex(ScheduleCheckOptionsDef.FLD_LargeFloatCriteria, fieldColMap);
    int colLargeDurationCriteria = findColumnIndex(ScheduleCheckOptionsDef.FLD_LargeDurationCriteria, fieldColMap);
    int colLongLagsCriteria = findColumnIndex(ScheduleCheckOptionsDef.FLD_LongLagsCriteria, fieldColMap);
    int colCPTCriteria = findColumnIndex(ScheduleCheckOptionsDef.FLD_CPTCriteria, fieldColMap);

    
    for (prs.beforeFirst(); prs.next();)
    {          
      // Writes the fixed value 2 into every row that carries the property-type column, whatever
      // the blob holds.
      if (colProjPropTypeInt != -1)
      {
        prs.updateInt(colProjPropTypeInt, 2);
      }
     
      // blob stays null when the PropValue column is absent or its value is null; an empty
      // BlobDocument is then used, so every setting below gets its default.
      String blob = null;     
      if (colPropValue != -1)
      {
        blob = prs.getString(colPropValue); 
      }      
      
      BlobDocument bpl = blob != null ? new BlobDocument(blob) : new BlobDocument();
      
      BlobNode projSCONode = null;                   
        
      try
      {
         projSCONode = bpl.getNode("/");        
      }      
      catch (Exception e)
      {      
          // The root node could not be read; reset it and read it again
          bpl.removeNode("/");
          // This second read is outside the try, so if it fails too the exception leaves the
          // method and the remaining rows are not processed.
          projSCONode = bpl.getNode("/");
           
      }
        
      // Flag values are copied as stored, with no check that they are "Y" or "N"; only a missing
      // node or property produces the "Y" default.
      if (colCheckLogicType != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_logic", "Y");
        prs.updateObject(colCheckLogicType, sValue);
      }      
      
      if (colCheckLag != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_lag", "Y");
        prs.updateObject(colCheckLag, sValue);
      }
      
      if (colCheckNegLag != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_negative_lag", "Y");
        prs.updateObject(colCheckNegLag, sValue);
      }
      
      if (colCheckRelationship != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_relationships", "Y");
        prs.updateObject(colCheckRelationship, sValue);
      }
      
      if (colCheckHardConstraint != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_hard_constraints", "Y");
        prs.updateObject(colCheckHardConstraint, sValue);
      }
      
      if (colCheckSoftConstraint != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_soft_constraints", "Y");
        prs.updateObject(colCheckSoftConstraint, sValue);
      }
      
      if (colCheckLargeFloat != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_large_float", "Y");
        prs.updateObject(colCheckLargeFloat, sValue);
      }
      
      if (colCheckNegativeFloat != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_negative_float", "Y");
        prs.updateObject(colCheckNegativeFloat, sValue);
      }
      
      if (colCheckLargeDuration != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_large_duration", "Y");
        prs.updateObject(colCheckLargeDuration, sValue);
      }
      
      if (colCheckProgressDate != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_progress_duration", "Y");
        prs.updateObject(colCheckProgressDate, sValue);
      }
      
      if (colCheckResources != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_resources", "Y");
        prs.updateObject(colCheckResources, sValue);
      }
      
      if (colCheckLateActivities != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_late_activities", "Y");
        prs.updateObject(colCheckLateActivities, sValue);
      }
      
      if (colCheckCritPathTest != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_cpt", "Y");
        prs.updateObject(colCheckCritPathTest, sValue);
      }
      
      if (colCheckCPLI != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_cpli", "Y");
        prs.updateObject(colCheckCPLI, sValue);
      }
      
      if (colCheckBEI != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_bei", "Y");
        prs.updateObject(colCheckBEI, sValue);
      }
      
      if (colChecklongLags != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_long_lags", "Y");
        prs.updateObject(colChecklongLags, sValue);
      }     
      
      if (colCheckLinksToClosedProjects != -1)
      {
        String sValue = getStringProperty(projSCONode, "check_links_to_closed_projects", "Y");
        prs.updateObject(colCheckLinksToClosedProjects, sValue);
      } 
             
      // A stored value that cannot be decoded becomes -1 rather than the default; only an absent
      // property yields 95 here or 5 in the target steps that follow.
      if (colLogicTarget != -1)
      {
        int i = getIntProperty(projSCONode, "logic_target", 95);       
        prs.updateInt(colLogicTarget, i);
      }
      
      if (colLagTarget != -1)
      {
        int i = getIntProperty(projSCONode, "lag_target", 5);        
        prs.updateInt(colLagTarget, i);
      }
     
      if (colNegLagTarget != -1)
      {
        int i = getIntProperty(projSCONode, "negative_lag_target", 5);        
        prs.updateInt(colNegLagTarget, i);
      }
      
      if (colRelationshipTarget != -1)
      {
        int i = getIntProperty(projSCONode, "relationship_target", 5);       
        prs.updateInt(colRelationshipTarget, i);
      }
      
      if (colHardConstraintTarget != -1)
      {
        int i = getIntProperty(projSCONode, "hard_constraint_target", 5);       
        prs.updateInt(colHardConstraintTarget, i);
      }
      
      if (colSoftConstraintTarget != -1)
      {
        int i = getIntProperty(projSCONode, "soft_constraint_target", 5);       
        prs.updateInt(colSoftConstraintTarget, i);
      }
      
      if (colLargeFloatTarget != -1)
      {
        int i = getIntProperty(projSCONode, "large_float_target", 5);       
        prs.updateInt(colLargeFloatTarget, i);
      }
      
      if (colNegativeFloatTarget != -1)
      {
        int i = getIntProperty(projSCONode, "negative_float_target", 5);       
        prs.updateInt(colNegativeFloatTarget, i);
      }
      
      if (colLargeDurationTarget != -1)
      {
        int i = getIntProperty(projSCONode, "large_duration_target", 5);       
        prs.updateInt(colLargeDurationTarget, i);
      }
      
      if (colProgressDateTarget != -1)
      {
        int i = getIntProperty(projSCONode, "progress_date_target", 5);       
        prs.updateInt(colProgressDateTarget, i);
      }
      
      if (colResourcesTarget != -1)
      {
        // Properties are matched by exact key, so this string has to stay as spelled for values
        // already stored under it to be found.
        int i = getIntProperty(projSCONode, "resouces_target", 5);        
        prs.updateInt(colResourcesTarget, i);
      }
      
      if (colLateActivitiesTarget != -1)
      {
        int i = getIntProperty(projSCONode, "late_activities_target", 5);        
        prs.updateInt(colLateActivitiesTarget, i);
      }
      
      if (colCritPathTestTarget != -1)
      {
        int i = getIntProperty(projSCONode, "cpt_target", 5);        
        prs.updateInt(colCritPathTestTarget, i);
      }
      
      if (colCPLITarget != -1)
      {
        int i = getIntProperty(projSCONode, "cpli_target", 5);        
        prs.updateInt(colCPLITarget, i);
      }
      
      if (colBEITarget != -1)
      {
        // This is the only setting read as a double: a stored "0.9" gives 0.9, an absent one gives
        // 0.95, and unparseable text gives -1.0.
        double d = getDoubleProperty(projSCONode, "bei_target", 0.95);        
        prs.updateDouble(colBEITarget, d);
      }
      
      if (colLongLagsTarget != -1)
      {
        int i = getIntProperty(projSCONode, "long_lags_target", 5);        
        prs.updateInt(colLongLagsTarget, i);
      }
      
      // Criteria columns follow the same integer rules as the targets; all default to 5 except the
      // critical path test criterion, which defaults to 1.
      if (colLargeFloatCriteria != -1)
      {
        int i = getIntProperty(projSCONode, "large_float_constraint", 5);        
        prs.updateInt(colLargeFloatCriteria, i);
      }
      
      if (colLargeDurationCriteria != -1)
      {
        int i = getIntProperty(projSCONode, "large_durations_constraint", 5);        
        prs.updateInt(colLargeDurationCriteria, i);
      }
      
      if (colLongLagsCriteria != -1)
      {
        int i = getIntProperty(projSCONode, "long_lags_constraint", 5);        
        prs.updateInt(colLongLagsCriteria, i);
      }
      
      if (colCPTCriteria != -1)
      {
        int i = getIntProperty(projSCONode, "cpt_constraint", 1);        
        prs.updateInt(colCPTCriteria, i);
      }
     
      // Writes back the text exactly as read, which may be null; changes made to the BlobDocument,
      // such as removing the root in the catch above, never reach this column.
      if (colScheduleCheckData != -1)
      {
        prs.updateString(colScheduleCheckData, blob);
      }              
    }     
  }  
    
  /**
   * Returns sDefault when the node is null or has no such property; any other value, including one
   * that is not a valid flag or number, is returned unchanged.
   */
  private String getStringProperty(BlobNode node, String sPropertyName, String sDefault)
  {
     if (node == null)
     {
       return sDefault;
     }
     else                                           
     {
        String sValue = node.getProperty(sPropertyName);
        if (sValue == null)
          return sDefault;
        else 
          return sValue;
     }            	
   }
    
    private int getIntProperty(BlobNode node, String propertyName, int defVal)
    {
        // Passing null as the default lets an absent property be told apart from a present one, so
        // only absence maps to defVal.
        String propValue = getStringProperty(node, propertyName, null);
        if (propValue == null)
            return defVal;

        int value;
        try
        {
            // Integer.decode also accepts hex and octal forms: "0x10" and "#10" give 16, "010"
            // gives 8, "-3" gives -3, and "abc" falls to the catch below.
            value = Integer.decode(propValue).intValue();
        } 
        catch (NumberFormatException nfe)
        {
           // Any unparseable text maps to -1, so callers cannot tell a stored -1 apart from bad
           // text.
           value = -1;
        }

        return value;
    }

    private double getDoubleProperty(BlobNode node, String propertyName, double defVal)
    {
        // Same lookup as getIntProperty: absence returns defVal, and only text that is present
        // reaches the parse.
        String propValue = getStringProperty(node, propertyName, null);
        if (propValue == null)
            return defVal;

        double value;
        try
        {
            value = Double.parseDouble(propValue);
        }
        catch (NumberFormatException nfe)
        {
            // Bad text such as "n/a" yields -1.0, matching the integer getter's failure value
            // rather than defVal.
            value = -1;
        }

        return value;
    } 
}
