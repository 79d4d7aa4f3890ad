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
import com.pelsavia.bo.schema.dispatch.UserDefinedFieldValueCEDispatch;
import com.pelsavia.common.StrUtil;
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

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * UDF Value calculate engine.
 * 
 * This handles the following calculations:
 *  - Conditional Indicator 
 *
 */
public class UserDefinedFieldValueCE extends CalculateEngineImpl
{
  /**
   * Class initialization block.
   */
  static
  {
    // Runs once when the class loads, so the UDF value fields are set up before any engine
    // instance is built.
    initFields( UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF );
  }

  /**
   * Class constructor.
   */
  public UserDefinedFieldValueCE( LDBEngine engine )
  {
    super( engine, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF );
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap )
       throws IOException, PhoenixException, SQLException
  {
    // Passes the field name to the dispatch class, which selects the calculation to run for it.
    UserDefinedFieldValueCEDispatch.dispatch( this, fieldName, prs, fieldColMap );
  }

  /**
   * Check if the UDF Indicator Expression references a field.

   * @param theListOfIndicatorExpressions
   * @return true if there is a field, else false. 
   */
  private boolean conditionalExpressionHasField(
     List<UDFIndicatorExpression> theListOfIndicatorExpressions )
  {
    // Checking to see if any conditionalIndicator expression
    // contains a field. If so we cannot make the call on common code because the 
    // project indicator value uses different units from the time-sheet.  
    for ( Iterator<UDFIndicatorExpression> theIterator
       = theListOfIndicatorExpressions.iterator();
       theIterator.hasNext(); )
    {
      UDFIndicatorExpression theUDFIndicatorExpression = theIterator.next();
      // first check the first value
      String theMinFieldName
         = theUDFIndicatorExpression.getIndicatorMinField();

      // A blank min field name is treated like null, meaning the expression has no field
      // reference.
      if ( theMinFieldName != null
         && !"".equals( theMinFieldName ) )
      {
        return true;
      }

      // Now check the second value
      if ( !theUDFIndicatorExpression.getIndicatorOperator().endsWith( "btwn" ) )
      {
        // Only operators ending in "btwn" use a max value, so the max field of any other operator
        // is ignored even if it is set. For an empty list, the method returns false.
        continue;
      }

      String theMaxFieldName
         = theUDFIndicatorExpression.getIndicatorMaxField();

      if ( theMaxFieldName != null
         && !"".equals( theMaxFieldName ) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Calculates and sets the Conditional Indicator field.
   *
   * @param prs  the rowset to calculate values against and update values for.
   * @param fieldColMap  maps field names to column indices in the rowset.
   *
   * @throws SQLException  if an error occurs communicating with the database.
   * @throws PrmRowSetException  if an error occurs.
   * @throws PhoenixException  if an error occurs.
   */
  public void calc_ConditionalIndicator( PrmRowSet prs,
                                         Map<String,Integer> fieldColMap )
      throws SQLException, PrmRowSetException, PhoenixException
  {
    // Column indexes are looked up once here and reused for every row in both passes.
    int colConditionalIndicator = findColumn(
       UserDefinedFieldValueDef.FLD_ConditionalIndicator, fieldColMap );
    int colUDFTypeId = findColumn(
      UserDefinedFieldValueDef.FLD_UDFTypeId, fieldColMap );
    int colConditionalExpression = findColumn(
       UserDefinedFieldValueDef.FLD_ConditionalExpression, fieldColMap );
    int colDisplayIndicatorFlag = findColumn(
       UserDefinedFieldValueDef.FLD_DisplayIndicatorFlag, fieldColMap );
    int colUDFBusinessObjectType = findColumn(
       UserDefinedFieldValueDef.FLD_UDFBusinessObjectType, fieldColMap );
    int colForeignKeyId = findColumn(
      UserDefinedFieldValueDef.FLD_ForeignKeyId, fieldColMap );
    // Finds all the projects for which the indicator expressions
    // contain a reference to a field.  We then process these after.
    Set<Integer> projIds = new HashSet<Integer>();
    // Finds all the uDFTypeIds for the above projects
    Set<Integer> udfTypeIds = new HashSet<Integer>();
    // First pass. Rows whose expression references a field are only collected here. All other
    // qualifying rows get their indicator right away.
    prs.beforeFirst();
    // grab it once and not per row.
    HoursPerPeriod hrs = getHoursPerPeriodBasedOnPref();
    //We will use indicatorExpressionParser to get the valid expressions only:
    IndicatorExpressionParser theIEParser = new IndicatorExpressionParser();

    while ( prs.next() )
    {
      try
      {
        // If the flag is missing or null, the indicator stays hidden and the row is left
        // unchanged.
        YesNo displayIndicator = YesNo.NO;
        String dispIndicator
           = prs.getString( colDisplayIndicatorFlag );

        if ( dispIndicator != null
           && !prs.wasNull() )
        {
          // An unrecognised flag throws InvalidYesNoException. The catch below logs it and moves
          // on to the next row.
          displayIndicator = YesNo.getYesNo( dispIndicator );
        }

        UDFBusinessObjectType boType
           = UDFBusinessObjectType.getUDFBusinessObjectType( 
              prs.getString( colUDFBusinessObjectType ) );
        String conditionalExpression
           = prs.getString( colConditionalExpression );

        // wasNull refers to the expression just read, so a null expression skips the row. Only
        // displayed indicators on project UDFs are evaluated.
        if ( !prs.wasNull()
          && YesNo.YES == displayIndicator
          && UDFBusinessObjectType.PROJECT == boType )
        {
          List<UDFIndicatorExpression> theListOfIndicatorExpressions
              = theIEParser.parsefromString( conditionalExpression );
          
          if ( conditionalExpressionHasField( theListOfIndicatorExpressions ) )
          {
            // The second pass updates every row whose foreign key matches one of these projects,
            // not just the rows deferred here.
            projIds.add( prs.getInt( colForeignKeyId ) );
            udfTypeIds.add( prs.getInt( colUDFTypeId ) );
            continue; // defer to process later
          }

          // Create a "fake" UDF FieldDef so we can use the UDF APIs to get
          // the expression:
          FieldDef fieldDef = new FieldDef( -1,
              UserDefinedFieldValueDef.FLD_UDFNumber, null, 4020,
              theListOfIndicatorExpressions,
              null, null, null );
          // The hours-per-period value fetched before the loop is shared by every row's provider.
          DataProvider dp = new DataProvider( prs,
             UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, hrs );

          IndicatorInfo indicator
             = UDFCalculations.evaluateOneUDFIndicatorExpression( fieldDef,
                                                                  prs,
                                                                  dp,
                                                                  false );

          int indIndex = indicator.getIndicatorIcon();

          // An icon index of 0 or less leaves the row's current indicator untouched.
          if ( indIndex > 0 )
          {
            prs.updateInt( colConditionalIndicator, indIndex );
          }
        }
      }
      catch ( InvalidYesNoException ex )
      {
        // just ignore, log message
        LoggerFactory.getLogger( UserDefinedFieldValueCE.class ).warn( ex.getMessage(), ex );
      }
    }

    // Both sets are filled together, so either one being empty means no row was deferred and no
    // project query is needed.
    if ( projIds.isEmpty()
      || udfTypeIds.isEmpty() )
    {
      return;
    }

    // There is one or more project[s] that contain a reference to a 
    // field.  Get the field information for those project[s]. 
    // The indicator value on the wbs uses different units of time
    // than the value on the time sheet, so we get this info separately. 

    StringBuilder fields = new StringBuilder(
       StrUtil.toCSV( ProjwbsDef.FLD_ProjectId,
                      ProjwbsDef.FLD_ProjectProjectId,
                      ProjwbsDef.FLD_ProjwbsType ) );

    for ( Integer udfTypeId : udfTypeIds )
    {
      // Adds one UDF column per collected type id. For example, type 12 requests UDF_12, and its
      // indicator is read back as UDF_12-IND.
      fields.append( ',' ).append( "UDF_" ).append( udfTypeId );// NOI18N
    }

    // Only the top project node row is fetched, so each project id maps to a single row in the
    // result.
    StringBuilder filter = new StringBuilder(
       // add a filter to get only the top node records 
       " ProjwbsType='Project' and " );// NOI18N
    filter.append( SQLStatementUtil.getKeyORClause(
          ProjwbsDef.FLD_ProjectId, projIds ) );

    PrmRowSet wbsRowSet;

    try
    {
      // A separate project WBS engine on the same transaction reads the project-level indicator
      // values.
      CalculateEngine engine
        = BOEngineFactory.createCalculateEngine( BOEngineFactory.createLDBEngine(
           m_dBEngine.getPTransaction() ), ProjwbsDef.PROJWBS_BO_NAME );

      wbsRowSet = engine.getObjects( ProjwbsDef.PROJWBS_BO_NAME,
                                     fields.toString(),
                                     filter.toString() );
    }
    catch ( IOException ioe )
    {
      // The IOException is wrapped so callers only see PhoenixException, with the original kept as
      // the cause.
      throw new PhoenixException( ioe.getMessage(), ioe );
    }

    // Create an index, keyed by project id
    PrmRowSetKeyColumn keyColumn
      = new PrmRowSetKeyColumn( wbsRowSet );

    // Index the project rows by project id so each UDF row can find its project without a scan.
    keyColumn.setKeyColumn( ProjwbsDef.FLD_ProjectId );

    // now redo this row set again.
    prs.beforeFirst();

    while ( prs.next() )
    {
      // lookup the project info in the wbs rowset.
      int row = keyColumn.findRowByKey( prs.getInt( colForeignKeyId ) );

      // Rows whose project was not returned are skipped. Any row number outside 1..size counts as
      // not found.
      if ( row <= 0
        || row > wbsRowSet.size() )
      {
        continue;  // shouldn't get here.
      }

      wbsRowSet.absolute( row );
      // Updates the indicator field with the value from the project
      int iIndicatorCol = wbsRowSet.getColumnIndex( "UDF_"// NOI18N
         + prs.getInt( colUDFTypeId ) + "-IND" );// NOI18N

      // When the indicator column is absent, the row keeps whatever value the first pass gave it.
      if ( iIndicatorCol > 0 )
      {
        // Updates the indicator value to that of the projects.
        prs.updateObject( colConditionalIndicator,
                          wbsRowSet.getObject( iIndicatorCol ) );
      }
    }
  }

  /**
   * Calculates and sets the common task update spec fields.
   *
   * @param prs  the rowset to calculate values against and update values for.
   * @param fieldColMap  maps field names to column indices in the rowset.
   *
   * @throws SQLException  if an error occurs communicating with the database.
   * @throws IOException if an error occurs.
   * @throws PrmRowSetException  if an error occurs.
   * @throws PhoenixException  if an error occurs.
   */
  public void calc_TaskCommon(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException,
           IOException,
           PrmRowSetException,
           PhoenixException
  {
    // Only a rowset with exactly one row is handled. For any other size, the review and WBS fields
    // are left unchanged.
    if (prs.size() == 1)
    {
       int fkIdCol = prs.findColumn(UserDefinedFieldValueDef.FLD_ForeignKeyId);
       prs.beforeFirst();
       int fkId = -1;
       while (prs.next())
       {
         fkId = prs.getInt(fkIdCol);
       }

       // fkId stays -1 only if no row was read, and in that case no query is run.
       if (fkId != -1)
       {
          // This query is expected to match one task. If it returns several distinct rows, the
          // last one wins.
          String sql = "select distinct task.control_updates_flag, " +
                       "task.wbs_id from task, udfvalue where " +
                       "udfvalue.table_name like 'TASK' and " +
                       "udfvalue.fk_id=task.task_id and udfvalue.fk_id = " + fkId;

          PrmRowSet resultSet = m_dBEngine.executeSelect(sql.toString());
          // When no task matches, the row gets an empty review flag and WBS id 0.
          String reviewRequired = "";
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
            // Each field is written only if the rowset carries its column.
            if (prs.columnExists(UserDefinedFieldValueDef.FLD_ReviewRequired))
               prs.updateString(UserDefinedFieldValueDef.FLD_ReviewRequired, 
                                reviewRequired );
            if (prs.columnExists(UserDefinedFieldValueDef.FLD_WbsId))
               prs.updateInt(UserDefinedFieldValueDef.FLD_WbsId, wbsId);
          } 
       }
    }
  }
}
