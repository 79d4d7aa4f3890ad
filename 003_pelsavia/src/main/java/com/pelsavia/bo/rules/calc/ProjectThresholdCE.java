/*
 * Fills a date column on each row of a row set by resolving the matching date-expression column
 * against that row's project, using ProjectThresholdUE inside the engine's current transaction.
 * Field calculation requests are forwarded by dispatch to ProjectThresholdCEDispatch. The FromDate
 * and ToDate methods differ only in which date and expression columns they pass to the shared
 * calcDate loop. Any expression that parses as a number is cleared once the row has been
 * processed, while other expressions are kept on the row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.rules.update.ProjectThresholdUE;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.dispatch.ProjectThresholdCEDispatch;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Calculation engine for ProjectThreshold business object.
 */
public class ProjectThresholdCE extends CalculateEngineImpl
{
   static
   {
      // Registers this object's field definitions once, when the class loads, so they exist before
      // any instance runs a calculation.
      CalculateEngineImpl.initFields(ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of ProjectThreshold
    */
   public ProjectThresholdCE(LDBEngine engine)
   {
      // Binds the base engine to the ProjectThreshold definition that findColumn resolves field
      // names against.
      super(engine, ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
   }

   /**
    * @see CalculateEngineImpl#dispatch
    */
   @Override
   public void dispatch(String fieldName, PrmRowSet prs,
         Map<String, Integer> fieldColMap) throws IOException,
         PhoenixException, SQLException
   {
      ProjectThresholdCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
   }

   /**
    * Calculation method for FromDate.
    */
   public void calc_FromDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {
      // The project id column is needed because each row's expression is resolved relative to its
      // own project.
      int iProjIdCol = findColumn(ProjectThresholdDef.FLD_ProjectId, fieldColMap);
      int iFromDateCol = findColumn(ProjectThresholdDef.FLD_FromDate, fieldColMap);
      int iFromDateExpressionCol = findColumn(ProjectThresholdDef.FLD_FromDateExpression, fieldColMap);

      // Writes resolved dates into the FromDate column and may blank FromDateExpression.
      calcDate(prs, iProjIdCol, iFromDateCol, iFromDateExpressionCol); 
   }

   /**
    * Calculation method for ToDate.
    */
   public void calc_ToDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException
   {

      int iProjIdCol = findColumn(ProjectThresholdDef.FLD_ProjectId, fieldColMap);
      int iToDateCol = findColumn(ProjectThresholdDef.FLD_ToDate, fieldColMap);
      int iToDateExpressionCol = findColumn(ProjectThresholdDef.FLD_ToDateExpression, fieldColMap);

      // Same loop as for FromDate, but it writes ToDate and may clear ToDateExpression.
      calcDate(prs, iProjIdCol, iToDateCol, iToDateExpressionCol);
   }

   /**
    * Calculate the date based on the expression.
    */
   private void calcDate(PrmRowSet prs, int iProjIdCol, int iDateCol, int iDateExpressionCol)
         throws SQLException, PrmRowSetException
   {
      // Rewinds the cursor so every row is visited, even if an earlier calculation left it further
      // along.
      prs.beforeFirst();
      while (prs.next())
      {
         String sDateExpression = prs.getString(iDateExpressionCol);
         // A null or blank expression leaves that row's date as it is and skips the clearing step.
         if (sDateExpression != null && sDateExpression.trim().length() > 0)
         {
            try
            {
               // The project id is read as an int and wrapped in an ObjectId, so each row resolves
               // against its own project.
               Date newDate = ProjectThresholdUE.getDateFromExpression(
                     m_dBEngine.getPTransaction(),
                     new ObjectId(prs.getInt(iProjIdCol)), sDateExpression,
                     true);
               prs.updateObject(iDateCol, newDate);                  
            }
            catch (Exception ex)
            {
               // A resolution failure on one row is only logged, so the rows after it are still
               // processed.
               LoggerFactory.getLogger(ProjectThresholdCE.class).error(
                              "Failed calculating Project Threshold date", ex);
            }
            
            // If a numeric expression was set, clear it, since we have now
            // assigned the actual date.
            try
            {
               // An expression such as "10" parses as a double and is replaced with an empty
               // string. Text that fails to parse throws, and the empty catch keeps it as entered.
               Double.parseDouble(sDateExpression);
               prs.updateObject(iDateExpressionCol, "");
            }
            catch (Exception ex)
            {
               // If a date expression is entered, don't care about the exception;
               // we want the date expression to remain as is.
            }
         }
      }
   
   }
}
