/*
 * Calculates derived fields for rows of user-defined field values, reached through the generated
 * dispatcher. calc_ConditionalIndicator fills the conditional indicator for displayed
 * project-level values. Expressions that compare only against constants are evaluated row by row.
 * Those that reference another field are collected and resolved in a second pass from Projwbs rows
 * loaded through a separate calculate engine sharing the current transaction. calc_TaskCommon
 * fills ReviewRequired and WbsId for a single task-level value from its task, and both methods
 * rewind the rowset before each pass.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CalculateEngine;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.UDFCalculations;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.fieldcalc.UserDefinedFieldValueCalcDispatcher;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.indicators.IndicatorExpressionParser;
import com.pelsavia.common.indicators.IndicatorInfo;
import com.pelsavia.common.indicators.UDFIndicatorExpression;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class that implements CalculateEngine functionality for
 * the UserDefinedFieldValue business object.
 */
public class UserDefinedFieldValueCE extends CalculateEngineImpl
{
    // Lock down the fields this BO calculates.
    static
    {
        // Runs once when the class loads, so the field definitions are prepared before any engine
        // instance is constructed.
        prepareFields(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF);
    }

    /**
     * Class constructor.
     *
     * @param dbEngine
     *                   The DB engine to use.
     */
    public UserDefinedFieldValueCE(LDBEngine dbEngine)
    {
        // Prepare the engine to handle our metadata
        super(dbEngine, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF);
    }

    /**
     * Dispatch the field calculation.
     *
     * @param fieldName
     *                   The name of the field.
     * @param prs
     *                   The rowset containing the rows needing calculation.
     * @param fieldColMap
     *                   The field column map.
     */
    @Override
    public void dispatch(String fieldName,
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
        throws IOException,
               PhoenixException,
               SQLException
    {
        // Routing by field name is left to the dispatcher, which is handed this engine together
        // with the rowset and column map.
        UserDefinedFieldValueCalcDispatcher.calculateField(this,
                                                           fieldName,
                                                           prs,
                                                           fieldColMap);
    }


    /*
      * Check to see if the list of indicator expressions has one or more that references a field value.
      */
    private boolean hasIndicatorField(List<UDFIndicatorExpression> theListOfIndicatorExpressions)
    {
        // An expression references a field when it names a minimum field, or when its operator
        // ends in "btwn" and it names a maximum field; an empty list returns false.
        Iterator<UDFIndicatorExpression> theIterator = theListOfIndicatorExpressions.iterator();
        while (theIterator.hasNext())
        {
            UDFIndicatorExpression theUDFIndicatorExpression = theIterator.next();
            String theMinFieldName = theUDFIndicatorExpression.getIndicatorMinField();
            // check for a field name... if there is one, return true
            if (theMinFieldName != null && !"".equals(theMinFieldName))
            {
                return true;
            }
            // Only between-style operators have a maximum bound, so the max field of any other
            // operator is ignored.
            if (!theUDFIndicatorExpression.getIndicatorOperator().endsWith("btwn"))
            {
                continue;
            }
            String theMaxFieldName = theUDFIndicatorExpression.getIndicatorMaxField();
            if (theMaxFieldName != null && !"".equals(theMaxFieldName))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculate the Conditional Indicator of UserDefinedFieldValue.
     *
     * @param prs
     *                   The rowset to which the calculation should be applied.
     * @param fieldColMap
     *            The mapping of field names to rowset columns
     */
    public void calc_ConditionalIndicator(PrmRowSet prs,
                                          Map<String, Integer> fieldColMap)
        throws SQLException,
               PrmRowSetException,
               PhoenixException
    {
        // Retrieve the values we require from the rule resources
        int colConditionalIndicator =
            findColumnIndex(UserDefinedFieldValueDef.FLD_ConditionalIndicator, fieldColMap);
        int colUDFTypeId =
            findColumnIndex(UserDefinedFieldValueDef.FLD_UDFTypeId, fieldColMap);
        int colConditionalExpression =
            findColumnIndex(UserDefinedFieldValueDef.FLD_ConditionalExpression, fieldColMap);
        int colDisplayIndicatorFlag =
            findColumnIndex(UserDefinedFieldValueDef.FLD_DisplayIndicatorFlag, fieldColMap);
        int colUDFBusinessObjectType =
            findColumnIndex(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType, fieldColMap);
        int colForeignKeyId =
            findColumnIndex(UserDefinedFieldValueDef.FLD_ForeignKeyId, fieldColMap);

        /*
          *  Iterate over the list of possible indicators.
          *  Set the column value to the index of the bad or good indicators.
          *  Project-level UDF indicators that reference a field in the Projwbs/WBS row are skipped here;
          *  their values are looked up in the Projwbs/WBS row loaded later in this calculation.
          */
        Set<Integer> projIds = new HashSet<Integer>();
        // The two sets are filled independently, so the later Projwbs load fetches every collected
        // type's column for every collected project.
        Set<Integer> udfTypeIds = new HashSet<Integer>();
        prs.beforeFirst();
        //Get the hours per period.
        HoursPerPeriod hrs = getHoursPerPeriod();

        IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();
        while (prs.next())
        {
            try
            {
                // A missing display flag counts as NO, so that row is skipped.
                YesNo displayIndicator = YesNo.NO;
                String dispIndicator = prs.getString(colDisplayIndicatorFlag);
                if (dispIndicator != null && !prs.wasNull())
                {
                    displayIndicator = YesNo.getYesNo(dispIndicator);
                }

                UDFBusinessObjectType boType =
                    UDFBusinessObjectType.getUDFBusinessObjectType(
                        prs.getString(colUDFBusinessObjectType));

                String conditionalExpression =
                    prs.getString(colConditionalExpression);
                // wasNull refers to the last read, the conditional expression, so rows with a null
                // expression are skipped; only displayed project-type values go further.
                if (!prs.wasNull() && YesNo.YES == displayIndicator)
                {
                    if (UDFBusinessObjectType.PROJECT == boType)
                    {
                        List<UDFIndicatorExpression> theListOfIndicatorExpressions =
                            theIEParser.parsefromString(conditionalExpression);

                        if (hasIndicatorField(theListOfIndicatorExpressions))
                        {
                            // For project-level values the foreign key is the project id used to
                            // find the Projwbs row in the second pass.
                            projIds.add(prs.getInt(colForeignKeyId));
                            udfTypeIds.add(prs.getInt(colUDFTypeId));
                        }
                        else
                        {
                            //Create a FieldDef object to hold the indicator expression.
                            FieldDef fieldDef =
                                new FieldDef(-1,
                                             UserDefinedFieldValueDef.FLD_UDFNumber,
                                             null, 4020,
                                             theListOfIndicatorExpressions,
                                             null, null, null);
                            //create a RowSetDataProvider
                            RowSetDataProvider dataProvider =
                                new RowSetDataProvider(prs,
                                                       UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                                                       hrs);
                            //evaluate the indicator
                            IndicatorInfo indicator =
                                UDFCalculations.evaluateOneUDFIndicatorExpression(fieldDef,
                                                                                  prs,
                                                                                  dataProvider, false);
                            int indIndex = indicator.getIndicatorIcon();
                            // An icon of 0 or less leaves the indicator column as loaded.
                            if (indIndex > 0)
                            {
                                prs.updateInt(colConditionalIndicator, indIndex);
                            }
                        }
                    }
                }
            }
            catch (InvalidYesNoException ex)
            {
                // An invalid display flag is logged as a warning and only that row is skipped; the
                // loop carries on.
                LogFactory.getLogger(UserDefinedFieldValueCE.class).
                    warn(ex.getMessage(), ex);
            }
        }

        /*
          *  Poplate Project-level UDF indicators referrencing a field in the Projwbs/WBS row.
          */
        if (!projIds.isEmpty() && !udfTypeIds.isEmpty())
        {
            // Example: types 12 and 15 request "ProjectId,ProjectProjectId,UDF_12,UDF_15".
            StringBuilder fields = new StringBuilder("ProjectId,ProjectProjectId");
            for (Integer udfTypeId : udfTypeIds)
            {
                fields.append(",").append("UDF_").append(udfTypeId);
            }
            // ProjectFlag = 'Y' limits the load to project rows, and the OR clause restricts it to
            // the collected project ids.
            StringBuilder filter = new StringBuilder("ProjectFlag = 'Y' and ");
            filter.append(SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId,
                                                          projIds));

            PrmRowSet wbsRowSet;
            try
            {
                // A fresh LDB engine is built on dbEngine's transaction to read Projwbs objects.
                CalculateEngine engine =
                    BOEngineFactory.createCalculateEngine(BOEngineFactory.createLDBEngine(dbEngine.getPTransaction()),
                                                          ProjwbsDef.PROJWBS_BO_NAME);
                wbsRowSet = engine.getObjects(ProjwbsDef.PROJWBS_BO_NAME, fields.toString(),
                                                                filter.toString());
            }
            catch (IOException ioe)
            {
                // I/O failures are rethrown as PhoenixException, matching the method's declared
                // exceptions.
                throw new PhoenixException(ioe.getMessage(), ioe);
            }

            // Keys the loaded rows by ProjectId so each value row can look up its project by
            // foreign key id.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(wbsRowSet);
            keyColumn.setKeyColumn(ProjwbsDef.FLD_ProjectId);

            prs.beforeFirst();

            // Walks every row, not only the collected ones: any row whose foreign key matches a
            // loaded project and whose type has an indicator column is overwritten, including rows
            // set in the first pass.
            while (prs.next())
            {
                int row = keyColumn.findRowByKey(prs.getInt(colForeignKeyId));
                // Only a 1-based position inside the loaded rowset is used; a failed lookup leaves
                // the row as is.
                if (row > 0 && row <= wbsRowSet.size())
                {
                    wbsRowSet.absolute(row);
                    // Indicator values come from a column named UDF_<type id>-IND, such as
                    // UDF_12-IND; if the column is absent the index is 0 or less and nothing is
                    // copied.
                    int iIndicatorCol =
                        wbsRowSet.getColumnIndex("UDF_"+prs.getInt(colUDFTypeId)+"-IND");
                    if (iIndicatorCol > 0)
                    {
                        prs.updateObject(colConditionalIndicator,wbsRowSet.getObject(iIndicatorCol));
                    }

                }
            }
        }
    }

    /**
     * Calculate the ReviewRequired and WbsId fields of a new UserDefinedFieldValue for Task.
     *
     * @param prs
     *             The rowset to which the calculation should be applied.
     * @param fieldColMap
     *            The mapping of field names to rowset columns
     */
    public void calc_TaskCommon(PrmRowSet prs,
                                Map<String, Integer> fieldColMap)
        throws SQLException,
               IOException,
               PrmRowSetException,
               PhoenixException
    {
        // Runs only when exactly one value is being calculated; larger rowsets are left untouched.
        if (prs.size() == 1)
        {
            int fkIdCol = prs.findColumn(UserDefinedFieldValueDef.FLD_ForeignKeyId);
            prs.beforeFirst();
            // -1 marks that no id was read; with one row, the loop reads that row's foreign key.
            int fkId = -1;
            while (prs.next())
            {
                fkId = prs.getInt(fkIdCol);
            }

            if (fkId != -1)
            {
                StringBuilder sql = new StringBuilder();
                sql.append("select distinct task.control_updates_flag, task.wbs_id ");
                sql.append("from task, udfvalue ");
                // Matches values whose own table name is TASK, or whose table name is null and
                // whose type's table is TASK; the foreign key is the task id.
                sql.append("where (udfvalue.table_name = 'TASK' or (udfvalue.table_name IS NULL AND 'TASK' = ");
                sql.append("(Select table_name from udftype where udf_type_id = udfvalue.udf_type_id)) ) and udfvalue.fk_id=task.task_id and udfvalue.fk_id =" + fkId);
                PrmRowSet resultSet = dbEngine.executeSelect(sql.toString());
                String reviewRequired = "";
                // The empty text and 0 defaults remain when no task matches; with several result
                // rows the last one wins.
                int wbsId = 0;
                while (resultSet.next())
                {
                    reviewRequired = resultSet.getString(1);
                    wbsId = resultSet.getInt(2);
                }
                resultSet.close();

                prs.beforeFirst();
                while (prs.next())
                {
                    // Each target column is written only if the rowset carries it.
                    if (prs.columnExists(UserDefinedFieldValueDef.FLD_ReviewRequired))
                    {
                        prs.updateString(UserDefinedFieldValueDef.FLD_ReviewRequired, reviewRequired);
                    }

                    if (prs.columnExists(UserDefinedFieldValueDef.FLD_WbsId))
                    {
                        prs.updateInt(UserDefinedFieldValueDef.FLD_WbsId, wbsId);
                    }
                }
            }
        }
    }
}
