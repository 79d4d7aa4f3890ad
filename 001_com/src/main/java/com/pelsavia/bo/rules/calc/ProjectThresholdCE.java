package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.rules.update.ProjectThresholdUE;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

/**
 * The calculate engine for the ProjectThreshold BO class.  
 * 
 * 
 * @see ProjectThresholdDef
 */
public class ProjectThresholdCE extends CalculateEngineImpl
{    
    
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
    }


    public ProjectThresholdCE(LDBEngine dbEngine)
    {
        super(dbEngine, ProjectThresholdDef.PROJECTTHRESHOLD_DEF);
    }
    
    
    /**
     * Calculates the given field of this BO.
     * @param fldID the field id as defined in the corresponding BO class.
     * @param toUpdate the row set to update.
     * @param colMap for each field ID (given as the map key), contains the corresponding column index in the rowset that can be updated.
     */
    @Override
    public void dispatch(String fldID, PrmRowSet toUpdate, Map<String, Integer> colMap) throws IOException, PhoenixException, SQLException {
                // Routes a field ID to its calc_ method through the generated field-calc table.
                com.pelsavia.bo.schema.fieldcalc.ProjectThresholdFieldCalc.calcField(this, fldID, toUpdate, colMap);
    }
    
            
    /**
     * From date of the project threshold 
     */
    public void calc_FromDate(PrmRowSet toUpdate, Map<String, Integer> colMap)
        throws SQLException, PrmRowSetException
    {
        int iProjIdCol          = findColumnIndex(ProjectThresholdDef.FLD_ProjectId, colMap);
        int iFromDateCol        = findColumnIndex(ProjectThresholdDef.FLD_FromDate, colMap);
        int iFromDateExpressionCol = findColumnIndex(ProjectThresholdDef.FLD_FromDateExpression, colMap);

        // The same helper serves FromDate and ToDate, and only the column indexes differ.
        updateDates(toUpdate, iProjIdCol, iFromDateCol, iFromDateExpressionCol);
    }
    
    
    /**
     * To date of the project threshold
     */
    public void calc_ToDate(PrmRowSet toUpdate, Map<String, Integer> colMap)
        throws SQLException, PrmRowSetException
    {
        int iProjIdCol         = findColumnIndex(ProjectThresholdDef.FLD_ProjectId, colMap);
        int iToDateCol         = findColumnIndex(ProjectThresholdDef.FLD_ToDate, colMap);
        int iToDateExpressionCol = findColumnIndex(ProjectThresholdDef.FLD_ToDateExpression, colMap);

        // Uses the ToDate columns with the same rules as FromDate.
        updateDates(toUpdate, iProjIdCol, iToDateCol, iToDateExpressionCol);
    }
    
    /**
     * Updates the value for the FromDate and ToDate fields.  NOTE: This is a helper
     * method and not a calculation of a specific BO field.
     */
    private void updateDates(
            PrmRowSet toUpdate,
            int iProjIdCol, 
            int iDateCol,
            int iDateExpressionCol)
            throws SQLException, PrmRowSetException
    {
        toUpdate.beforeFirst();
        while(toUpdate.next())
        {
            // Rows with a null or blank expression are skipped, so their stored date stays as it
            // is.
            String sDateExpression  = toUpdate.getString(iDateExpressionCol);
            if (sDateExpression != null &&  sDateExpression.trim().length() > 0)
            {
                try
                {
                    // The project ID is read as an int and wrapped in an ObjectId, so the
                    // expression is worked out for that row's own project.
                    Date newDate = ProjectThresholdUE.getDateFromExpression(dbEngine.getPTransaction(), new ObjectId(toUpdate.getInt(iProjIdCol)),sDateExpression, true);
                    // If the date cannot be worked out, the error is logged, the date is left
                    // unchanged, and the loop goes on to the next row.
                    toUpdate.updateObject(iDateCol, newDate);
                }
                catch (Exception ex)
                {   
                    // Just log the exception.
                    LogFactory.getLogger(ProjectThresholdCE.class).error(
                        "Failed calculating Project Threshold date", ex);
                }
                
                // This step runs even when the date step failed, so the expression check and the
                // date update are independent.
                try
                {
                    // A numeric expression is a raw value. Clear the expression field
                    Double.parseDouble(sDateExpression);
                    // A numeric text such as "5" or "2.5" is cleared to an empty string; any other
                    // text is kept as entered.
                    toUpdate.updateObject(iDateExpressionCol, "");
                }
                catch (Exception ex)
                {
                    // Not a raw value. Keep the expression field as it is.
                }
            }
        }
    }

}
