package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.base.util.SequenceNumberHelper;
import com.pelsavia.bo.base.util.UniqueValueHelper;
import com.pelsavia.bo.common.EnumInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.JVMParam;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.enm.UDF_RAGType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

abstract public class BOUpdateProcessor extends DBEngine2 implements BusinessObjectEngine
{
  /**
   * Defaults to true when the JVM parameter is absent; when set, each written BO records its last
   * update so a second pass over the same object skips the database write.
   */
  protected static boolean optimizeUpdates = JVMParam.P6OPTIMIZEUPDATES.getBooleanValue(true);

  private SequenceNumberHelper sequenceNumberHelper;

  public BOUpdateProcessor(PTransaction pTran)
  {
    super(pTran);
  }

  public void update( BusinessObject[] BOs ) throws PhoenixException
  {
    if (BOs == null || BOs.length == 0)
    {
      return; // nothing to do
    }

    // Old values are merged before the transaction begins, so the array passed in is replaced
    // element by element with the loaded objects; callers holding the original references will not
    // see the merged state.
    mergeOldValues( BOs );

    boolean beganTransaction = false;
    try
    {
      // beginTransaction reports whether this call opened the transaction; only then are commit
      // and rollback done here, so nested calls leave both to the outer caller.
      beganTransaction = beginTransaction(); // begin transaction
      prepare( BOs );

      // A minimum forced update skips field validation and sequence numbering and writes the rows
      // as given.
      if (!isMinimumForcedUpdate())
      {
        performFieldValidationRow( BOs );
        processSequenceNumber( BOs );
      }
      performUpdateBatch( BOs );

      commitAndPostCommit( BOs, beganTransaction );
    }
    catch ( PhoenixException e )
    {
      // something bad happened, rollback if we started the transaction
      if ( beganTransaction )
      {
        try
        {
          rollbackTransaction();
        }
        catch ( Exception ne )
        {
          LogFactory.getLogger( BOUpdateProcessor.class )
            .error( "Failed to roll back transaction.", ne );
        }
      }
      // The original exception is rethrown even when the rollback itself fails; the rollback
      // failure is only logged.
      throw e;
    }
  } // update


  @Override
  public void update(BusinessObject bo) throws PhoenixException
  {
    // process required fields - fix up PRS
    bo = processRequiredFields( bo );

    boolean beganTransaction = false;
    try
    {
      beganTransaction = beginTransaction();

      // call update batch with an array of one.
      BusinessObject[] BOs = new BusinessObject[] {bo};
      prepare( BOs );

      if (!isMinimumForcedUpdate())
      {
        performFieldValidationRow( BOs );
        // Unlike the batch path, this uses the single-object sequence number overload.
        processSequenceNumber( bo );
      }

      performUpdateBatch( BOs );

      commitAndPostCommit( BOs, beganTransaction );
    }
    catch ( PhoenixException e )
    {
      LogFactory.getLogger( BOUpdateProcessor.class ).error( 
      		"Error updating Business Object of type " + bo.getBOName() + " with ID: " +
      		bo.getObjectId(), 
      		e);
      if ( beganTransaction )
      {
        try
        {
          rollbackTransaction();
        }
        catch ( Exception ne )
        {
          LogFactory.getLogger( BOUpdateProcessor.class ).error( "Failed to roll back transaction.",
            ne );
        } // try/catch
      } // if

      throw e;
    } // try/catch
  } // update


  /**
   * Loads old values of required fields when fields needed for validation are
   * not included in the super PRS.
   */
  public BusinessObject processRequiredFields( BusinessObject bo )
    throws PhoenixException
  {
    // All the dependent fields need to be loaded before processing update.
    String sFields = getFieldsToLoad( bo );
    // An empty field list means nothing is needed for validation, so the caller's BO is used
    // unchanged.
    if ( sFields == null || sFields.length() <= 0 )
    {
      return bo;
    }

    SystemFacadeFactory.getSystemFacade().traceMsg( "Loading " + bo.getBOName() + " for update",
      4 );

    BusinessObject boFromDB = ServerDAOFactory.getInstance().getDAO(
    	bo.getClass()).load( transaction, sFields, bo.getObjectId() );

    // A null load means the row was deleted after the caller read it; this is reported as not
    // found and not as a silent no-op.
    if ( boFromDB == null )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString( 
        "err.InstanceHasBeenDeletedWhenUpdate" );
      throw new BONotFoundException( bo.getBODef(), sError );
    }

    // set the changed values in the original BO (new PRS)
    boFromDB.setChangedValues( bo );
    bo = boFromDB;

    return bo;
  } // processRequiredFields


  /**
   * Empty text UDF values are cleared from the UDF row set so they are not kept as empty strings;
   * read errors on one column are logged and the loop moves on to the next column.
   */
  public void handleEmptyTextUdf(BusinessObject bo) {
    if (bo.getUDFPrmRowSet() != null) {
        Set<String> udfFields = bo.getUDFPrmRowSet().getColumnNames();

        for (String field : udfFields) {
            try {
                if (StrUtil.isEmpty(bo.getUDFPrmRowSet().getString(field))) {
                    bo.getUDFPrmRowSet().clearField(field);
                }
            }
            catch (PrmRowSetException e) {
              LogFactory.getLogger(BOUpdateProcessor.class).error("Error while updating UDF value", e);
            }

        }
    }
  }

  @Override
  public void updateBatch( PTransaction pTransaction, String BOName, PrmRowSet prs )
    throws PhoenixException
  {
    BusinessObjectDef boDef = BODefFactory.getBODef( BOName );
    // UDF field definitions are imported into the shared BO def only for types that require a
    // calendar.
    if ( boDef.getRequiresCalendar() )
    {
      // set the UDF field defs into the BO def
      // if the bo def specifically needs them
      boDef.importUDFFieldDefs( prs.getUDFFieldDefs() );
    } // if

    // create objectids and new BOs
    String[] keyFields = boDef.getKeyFieldNames();
    try
    {
      int[] keyColumnIndexes = new int[keyFields.length];

      for ( int i = 0; i < keyFields.length; i++ )
      {
        keyColumnIndexes[i] = prs.findColumn( keyFields[i] );
      } // for

      // Each row's ObjectId is built from the key columns in the order of getKeyFieldNames, so a
      // composite key keeps its field order.
      ObjectId[] objIds = new ObjectId[prs.size()];
      PrmRowSetMetaData metaData = (PrmRowSetMetaData)prs.getMetaData();

      BusinessObject[] newBOs = new BusinessObject[prs.size()];
      for ( int i = 0; i < prs.size(); i++ )
      {
        // get object id for current item in prs
        prs.absolute( i + 1 ); // move to record #i on result set (1..n)
        Object[] keyValues = new Object[keyColumnIndexes.length];
        for ( int keyIndex = 0; keyIndex < keyColumnIndexes.length; keyIndex++ )
        {
          keyValues[keyIndex] = prs.getObject( keyColumnIndexes[keyIndex] );
        } // for

        objIds[i] = new ObjectId( keyValues );

        // create the PRS for the newBO from prs
        PrmRowSet newValuePRS = new PrmRowSet( prs, false );
        PrmRowSetMetaData newPrsmd = (PrmRowSetMetaData)newValuePRS.getMetaData();
        newValuePRS.addNew();
        BitSet bsModifiedFields = new BitSet();
        // Columns are visited from last to first because removeColumn shifts later indexes; going
        // backwards keeps the column numbers still to be visited valid in both row sets.
        for ( int col = metaData.getColumnCount(); col > 0; col-- )
        {
          // get object regardless of type
          Object obj = prs.getObject( col );

          // A Java null means the column was not supplied, so it is dropped; PrmNull.NULL means an
          // explicit null and is written as null and marked modified.
          if ( obj == null )
          {
            newValuePRS.removeColumn( col );
          } // if
          else
          {
            if ( obj == PrmNull.NULL )
            {
              obj = null;
            }
            newValuePRS.updateObject( col, obj );

            // Only non-UDF columns set a modified-field bit; UDF columns carry their logical type
            // so updateUDFFields can check the data type later.
            if ( !metaData.getColumnIsUDF( col ) )
            {
              // set modified bit for the field they asked us to update
              bsModifiedFields.set( boDef.getFieldId( metaData.getColumnName( col ) ) );
            }
            else
            {
              // tag the column as a UDF column with its logical type
              newPrsmd.setColumnIsUDF( col, true );
              newPrsmd.setColumnLogicalType( col, metaData.getColumnLogicalType( col ) );
            } // if..else

          } // if..else
        } // for

        // just make a generic BO w/ the bs and prs and the boclass
        newBOs[i] = ServerBOCreator.createBusinessObject( ServerBOManifest
          .getBOClassForName( BOName ), objIds[i], newValuePRS, bsModifiedFields );
      } // for

      // This goes through the full batch update, including the merge with old values, validation
      // and commit handling.
      update( newBOs );
    }
    catch ( PrmRowSetException prse )
    {
      throw new PhoenixException( prse.getMessage(), prse );
    }
    catch ( SQLException sqle )
    {
      throw new PhoenixException( sqle.getMessage(), sqle );
    }
    catch ( IOException ioe )
    {
      throw new PhoenixException( ioe.getMessage(), ioe );
    } // try/catch
  } // updateBatch


  /**
   * Precondition: BOs is not empty and all entries share one BO type, since BOs[0] supplies the
   * class and def for every row.
   */
  protected void mergeOldValues( BusinessObject[] BOs ) throws PhoenixException
  {
    // create a temp bo from the union of all modified fields so far
    BitSet bs = new BitSet();
    // Fields to load are taken from the union of the modified bits, so each loaded row carries
    // every field changed on any row in the batch.
    for ( BusinessObject bo : BOs )
    {
      bs.or( bo.getModifiedFields() );
    }

    // this is just for create the sFields
    BusinessObject tmpBO = ServerBOCreator.createBusinessObject(
      ServerBOManifest.getBOClassForName( BOs[0].getBOName() ), null, null, bs );

    String sFields = getFieldsToLoad( tmpBO );
    // Only null skips the load; getFieldsToLoad never returns an empty string, it returns null
    // when no field applies.
    if ( sFields == null )
    {
      // skip if no need to load old values
      return;
    }

    BusinessObject[] oldBOs = loadBOsForUpdate( BOs, sFields );

    if ( oldBOs == null )
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString( 
        "err.InstanceHasBeenDeletedWhenUpdate" );
      throw new BONotFoundException( BOs[0].getBODef(), sError );
    }

    // match the loaded BOs to the new BOs by objectid
    Map<ObjectId, BusinessObject> keyToOldBOMap = new HashMap<ObjectId, BusinessObject>();
    for ( BusinessObject oldBO : oldBOs )
    {
      ObjectId objId = oldBO.getObjectId();
      keyToOldBOMap.put( objId, oldBO );
    } // for

    // For API, service and minimum forced updates, new values from the caller take priority over
    // the loaded values as setValues applies them.
    boolean keepNewValue = isMinimumForcedUpdate() || isApiRequest() || isServiceUpdate();

    for ( int i = 0; i < BOs.length; i++ )
    {
      ObjectId objId = BOs[i].getObjectId();
      // A BO whose id was not loaded back is treated as deleted by another session, and the whole
      // batch fails.
      if ( !keyToOldBOMap.containsKey( objId ) )
      {
        String sError = getPTransaction().getStringLocalizer().getLocalString( 
          "err.InstanceHasBeenDeletedWhenUpdate" );
        throw new BONotFoundException( BOs[i].getBODef(), sError );
      }

      BusinessObject oldBO = keyToOldBOMap.get( objId );

      // set new values on top of old ones (as allowed)
      oldBO.setValues( BOs[i], false, keepNewValue ); // apply new values

      // The loaded BO, now holding both the old and the new values, replaces the caller's entry.
      BOs[i] = oldBO; // switch out
    } // for
  } // mergeOldValues


  @Override
  public void performUpdateBatch( BusinessObject[] BOs ) throws PhoenixException
  {
    for ( BusinessObject bo : BOs )
    {
      // Null entries are skipped here and in post-commit, but the whole array, nulls included, is
      // still passed to performBizRuleBatch.
      if ( bo != null )
      {
        performUpdate( bo );

        // reset() is called after each row so that per-row state in subclasses does not leak into
        // the next row.
        reset();
      }
    }

    List<? extends BusinessObject> list = performBizRuleBatch( BOs );
    updateRelatedObjects( list );
  } // performUpdateBatch



  public void performUpdate(BusinessObject bo) throws PhoenixException
  {
    // check for business rules, get bos if so
    List<? extends BusinessObject> list;
    // Business rules are skipped on a minimum forced update, so no related objects are produced.
    if ( isMinimumForcedUpdate() )
    {
    	// business rules are not executed on a minimum forced update
    	list = new ArrayList<BusinessObject>();
    }
    else
    {
    	list = performBizRule( bo );
    }

    // The business rules run before the row write, so changes they make to this BO are written in
    // the same update.
    if ( needsDbUpdate( bo ) )
    {
      // get prs from bo
      PrmRowSet prs = bo.getPrmRowSet();
      updateObjects( bo.getBODef(), prs, bo.getCurrentPrmRowSet() );
      if ( optimizeUpdates )
        bo.storeLastUpdate();
      // cache the BO in a cache that is read when .getBo() is requested
      transaction.cacheBusinessObject( bo );
    } // if

    // do related objects, if any
    if ( !isMinimumForcedUpdate() )
    {
    	updateRelatedObjects(list);
    	
    	// do updates in the UDF table
    	updateUDFFields(bo);
    	
    	// UDF values and related-table updates are written after the main row, inside the same
    	// transaction.
    	performUpdatesWithinTransaction(bo); // do updates in related tables
    }
  } // performUpdate


  protected void commitAndPostCommit( BusinessObject[] BOs, boolean beganTransaction )
    throws PhoenixException
  {
    // If the transaction belongs to an outer caller, post-commit hooks are not run here, since
    // nothing has been committed yet.
    if ( beganTransaction )
    {
      commitTransaction(); // commit transaction

      // The batch post-commit hook runs before the per-object hooks.
      doPostCommitBatch(BOs);
      for ( BusinessObject bo : BOs )
      {
        if ( bo != null )
        {
          doPostCommit( bo );
        }
      }
    }
    
  } // commitAndPostCommit
  
  @Override
  public void updateUDFFields( BusinessObject bo ) throws PhoenixException
  {
		try
		{
			PrmRowSet prsUDF = bo.getUDFPrmRowSet();
			// The method returns early when there is no UDF row set, no rows or no columns, or
			// when no UDF type ids can be taken from the columns.
			if (prsUDF == null || prsUDF.size() == 0 || prsUDF.getMetaData().getColumnCount() == 0)
	    {
	      return; // nothing to do UDF-wise if no modified UDF fields
	    }
	
			PrmRowSetMetaData prsmd = (PrmRowSetMetaData)prsUDF.getMetaData();
			
	    String sUDFTypeIds = BusinessObjectHelper.getUdfIdList(prsUDF);
	    if ( sUDFTypeIds == null || sUDFTypeIds.length() == 0 )
	    {
	      return; // nothing to do UDF-wise if no modified UDF fields
	    }

	    ObjectId fkId = bo.getObjectId();
	    String sTypesFilter = "UDFTypeId in (" + sUDFTypeIds + ")";

      SystemFacadeFactory.getSystemFacade().traceMsg( "Loading UserDefinedFieldType for update",
        4 );

      UserDefinedFieldType[] UDFTypeBOs = ServerDAOFactory.getInstance().getDAO(
      	UserDefinedFieldType.class).load(
        transaction, "UDFTypeId, UDFTypeName, UDFDataType, UDFBusinessObjectType, Formula " +
        ", UDFTypeLabel",
        sTypesFilter );

      String sBoName = bo.getBOName();
      
      // For WBS rows the row's own type name replaces the BO name when UDF types are validated; if
      // reading the type fails, the BO name is kept.
      if (bo instanceof Projwbs)
      {
      	try
      	{
      		sBoName = ((Projwbs)bo).getProjwbsType().toString();
      	}
      	catch (Exception e)
      	{
      	}
      }
      
	    Map<ObjectId, UserDefinedFieldType> hmUDFTypeBOs = new HashMap<ObjectId, UserDefinedFieldType>();
      Set<String> calcUDFSet = new HashSet<String>();
      if ( UDFTypeBOs != null && UDFTypeBOs.length > 0 )
      {
      	for( UserDefinedFieldType udfType: UDFTypeBOs)
      	{
      		    BusinessObjectHelper.validateUdfBoType(sBoName, udfType.getUDFBusinessObjectType() );
              String formula = udfType.getFormula();
                        
              // formula UDFs are calculated, so their values are not stored here
              if(formula != null && formula.trim().length() != 0)
              {
              	calcUDFSet.add(udfType.getObjectId().toString() );
              }
              else
              {
                  hmUDFTypeBOs.put( udfType.getObjectId(), udfType );
              }
      	}
        // When the first loaded type belongs to projects, values are keyed by the project id and
        // not by the row id; this cast assumes the BO is a Projwbs.
        if( UDFTypeBOs[0].getUDFBusinessObjectType() == UDFBusinessObjectType.PROJECT )
        {
          fkId = ((Projwbs) bo).getProjectId();
        }
      }

	    String sValuesFilter = "ForeignKeyId = " + fkId + " AND UDFTypeId in (" + sUDFTypeIds + ")";

      SystemFacadeFactory.getSystemFacade().traceMsg( "Loading UserDefinedFieldValue for update",
        4 );

      UserDefinedFieldValue[] UDFValueBOs = ServerDAOFactory.getInstance().getDAO(
    		  UserDefinedFieldValue.class).load(
        transaction, "UDFTypeId, ForeignKeyId, ProjectId, UDFText, UDFRAGType, UDFNumber, UDFInteger, " + 
          "UDFCost, UDFStartDate, UDFEndDate, UDFCodeId", sValuesFilter );

      Map<ObjectId, UserDefinedFieldValue> hmUDFValueBOs = new HashMap<ObjectId, UserDefinedFieldValue>();
      if ( UDFValueBOs != null && UDFValueBOs.length > 0 )
      {
      	for( UserDefinedFieldValue udfValueBO : UDFValueBOs )
      	{
          hmUDFValueBOs.put( udfValueBO.getObjectId(), udfValueBO );
      	}
      }

      // loop through udfs checking if present on existing object
      for ( int column = 1; column <= prsmd.getColumnCount(); column++ )
      {
        String columnName = prsmd.getColumnName( column );

        // don't process any UDF indicator values
        if ( !columnName.endsWith( "-IND" ) )
        {
          String udfTypeId = BusinessObjectHelper.getUdfIdFromFieldName( columnName );
          if (((udfTypeId != null) && !calcUDFSet.contains(udfTypeId))) // formula UDFs are skipped
          {
	          UserDefinedFieldType udfTypeBo = null;
	          
	          try
	          {
	          	udfTypeBo = (UserDefinedFieldType)hmUDFTypeBOs.get( new ObjectId( Integer
					          .parseInt( udfTypeId )) ); 
	          }
	          catch (NumberFormatException nfe)
	          {	          	
	          }

	         
	          if ( udfTypeBo != null )
	          {
	          	ObjectId udfValueId = null;
	          	
	          	// The value id joins the type id with the foreign key id, which matches the ids
	          	// used when loading existing values.
	          	udfValueId = new ObjectId( Integer.parseInt( udfTypeId ), 
                                           Integer.parseInt( fkId.toString() ) );
	            Object udfValue = prsUDF.getObject( column );
	            UserDefinedFieldValue existingUDFValue = (UserDefinedFieldValue)hmUDFValueBOs.get( udfValueId );

	            // An explicit null removes any stored value; a new value row is never written for
	            // null.
	            if ( udfValue == null )
	            {
	              // if the object value is null, just delete the old one
	              if ( existingUDFValue != null )
	              {
	                ServerDAOFactory.getInstance().getDAO(
	                	UserDefinedFieldValue.class).delete( transaction, udfValueId );
	              }
	              
	              // no need to check further, go to next field
	              continue;
	            }

	            UserDefinedFieldValue newUDfValue = new UserDefinedFieldValue( udfValueId );
	                                                                    
	            // get project id to which the bo belongs
	            ObjectId projId = null;
	            try
	            {
	              // The project id is copied only when the BO def has that field; a failure here
	              // just leaves the value without a project.
	              int fldProjId = bo.getBODef().safeGetFieldId( ProjwbsDef.FLD_ProjectId );
	              if ( fldProjId >= 0 )
	              {
	                projId = (ObjectId)bo.getValue( ProjwbsDef.FLD_ProjectId );
	              } // if
	            }
	            catch(Exception e)
	            {
	            	// the bo may have no project id field
	            }

	            if(projId != null)
	            {
	              newUDfValue.setProjectId( projId );	  
	            }
	  	          
	            newUDfValue.setUDFBusinessObjectType2( udfTypeBo.getUDFBusinessObjectType() );
	            UDFDataType udfDataType = udfTypeBo.getUDFDataType();
	            int iColumnType = prsmd.getColumnLogicalType( column );
	            try
	            {
		            if ( udfDataType == UDFDataType.COST ) 
		            {
		              BusinessObjectHelper.validateUdfDataType( iColumnType, 4002 );
	
		              Cost cost = null;
		              
		              // The value is parsed as a double to catch NaN, which is kept as a NaN cost
		              // and not cast directly.
		              if(udfValue != null && Double.isNaN(Double.parseDouble(udfValue.toString()))) // Check if the JDBC sets double value as NaN.
		              {
		                	cost = new Cost(Double.NaN);
		              }
		              else
		              {
		                	cost = new Cost( ((Number)udfValue).doubleValue() );
		              }
		                
		              // Each typed branch skips the write when the new value equals the stored
		              // one, so unchanged UDFs cause no update.
		              if ( existingUDFValue != null && cost.compareTo( existingUDFValue.getUDFCost() ) == 0 )
		              {
		                continue; // no change to this field
		              }

		              newUDfValue.setUDFCost( cost );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.START_DATE ) 
		            {
		              BusinessObjectHelper.validateUdfDataType( iColumnType, 4015 );
	
		              BeginDate beginDate = new BeginDate( ((Date)udfValue).getTime() );
	
		              if ( existingUDFValue != null
		                && beginDate.compareTo( existingUDFValue.getUDFStartDate() ) == 0 )
		              {
		                continue; // no change to this field
		              }
	
		              newUDfValue.setUDFStartDate( beginDate );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.END_DATE ) 
		            {
		              BusinessObjectHelper.validateUdfDataType( iColumnType, 4016 );
	
		              EndDate endDate = new EndDate( ((Date)udfValue).getTime() );
	
		              if ( existingUDFValue != null
		                && endDate.compareTo( existingUDFValue.getUDFEndDate() ) == 0 )
		              {
		                continue; // no change to this field
		              }
	
		              newUDfValue.setUDFEndDate( endDate );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.INDICATOR ) 
		            {
		              // the object should be the RAG type (red, yellow, green)
		              BusinessObjectHelper.validateUdfDataType( iColumnType,
		                4011 );
	
		              String s = udfValue.toString();
		              // An empty indicator or text value deletes the stored row; when there is no
		              // stored row, the empty value goes on to be stored.
		              if ( s.length() == 0 && existingUDFValue != null )
		              {
		                ServerDAOFactory.getInstance().getDAO(
		                	UserDefinedFieldValue.class).delete( transaction, udfValueId );
		                
		                continue;
		              }

		              UDF_RAGType ragType = UDF_RAGType.getUDF_RAGType( (String)udfValue );
		              if ( existingUDFValue != null && ragType == existingUDFValue.getUDFRAGType() )
		              {
		                continue; // no change to this field
		              }
		              newUDfValue.setUDFRAGType( ragType );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.INTEGER ) 
		            {
		              BusinessObjectHelper.validateUdfDataType( iColumnType, 4007 );
	
		              int n = ((Number)udfValue).intValue();
		              if ( existingUDFValue != null && n == existingUDFValue.getUDFInteger() )
		              {
		                continue; // no change to this field
		              }
		              newUDfValue.setUDFInteger( n );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.NUMBER ) 
		            {
		              BusinessObjectHelper.validateUdfDataType( iColumnType, 4020 );
	
		              FormattedDouble formattedDouble = new FormattedDouble( ((Number)udfValue).doubleValue() );
		              if ( existingUDFValue != null
		                && formattedDouble.compareTo( existingUDFValue.getUDFNumber() ) == 0 )
		              {
		                continue; // no change to this field
		              }
		              newUDfValue.setUDFNumber( formattedDouble );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.TEXT ) 
		            {
		              BusinessObjectHelper.validateUdfDataType( iColumnType, 4010 );
	
		              String s = udfValue.toString();
		              if ( s.length() == 0 && existingUDFValue != null )
		              {
		                ServerDAOFactory.getInstance().getDAO(
		                	UserDefinedFieldValue.class).delete( transaction, udfValueId );
		                continue;
		              }
	
		              if ( existingUDFValue != null && s.equals( (String)existingUDFValue.getUDFText() ) )
		              {
		                continue; // no change to this field
		              }
	
		              newUDfValue.setUDFText( s );
		            } 
		            else 
		            if ( udfDataType == UDFDataType.CODE )
		            {
		                BusinessObjectHelper.validateUdfDataType( iColumnType, 4006 );
		
		                ObjectId newId = ObjectId.fromString( udfValue.toString() );
		                ObjectId typeId = ObjectId.fromString( udfTypeId );
		
		                // A code value must belong to its UDF type before it is stored.
		                BusinessObjectHelper.validateUdfCodeBelongsToType( getPTransaction(), typeId, newId );
		
		                if ( existingUDFValue != null && newId.equals( existingUDFValue.getUDFCodeId() ) )
		                {
		                  continue; // no change to this field
		                }
		                newUDfValue.setUDFCodeId( newId );
		            }              
	            }
	            catch(BusinessRuleException bre)
	            {
	            	String error = bre.getMessage();
	            	// The data-type mismatch message is matched by its text and replaced with a
	            	// localized invalid-value message that names the UDF label.
	            	if(error != null && !error.isEmpty() && error.contains("Mismatched UDF data type. ColumnType:"))
	            	{
	            	  String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("error.invalid_value", udfTypeBo.getUDFTypeLabel() );
	                throw new BusinessRuleException( sError );
	            	}
	            	else
	            	{
	            		throw bre;
	            	}
	            }

	            // A missing stored value is inserted; otherwise only the changed value is written
	            // as an update.
	            if ( existingUDFValue == null )
	            {
	              insertObjects( UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, 
	              	newUDfValue.getPrmRowSet( true ) );
	            }
	            else
	            {
	              updateObjects( UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, 
	              	newUDfValue.getPrmRowSet( true ), existingUDFValue.getCurrentPrmRowSet());
	            }
	          }
          }
        }
      } // for each udf
		}
		catch (Exception e)
		{
		  LogFactory.getLogger( BOUpdateProcessor.class ).error( "", e );
		  
		  // Every other failure is wrapped as a BusinessRuleException, so callers see a single
		  // exception type.
		  if(e instanceof BusinessRuleException)
		  {
		  	throw (BusinessRuleException)e;
		  }
		  
		  throw new BusinessRuleException(e.getMessage(), e);
		}
  } // updateUDFFields

  @Override
  public void updateRelatedObjects( List<? extends BusinessObject> list ) throws PhoenixException
  {
    // Subclasses with no business rules return null, which is treated as having no related
    // objects.
    if ( list == null )
    {
      return;
    }
    for ( BusinessObject businessObject : list )
    {
      if ( needsDbUpdate( businessObject ) )
      {
        // similar to above
        updateObjects( businessObject.getBODef(), businessObject.getPrmRowSet(),
          businessObject.getCurrentPrmRowSet() );

        if ( optimizeUpdates )
          businessObject.storeLastUpdate();

        // cache the BO in a cache that is read when .getBo() is requested
        transaction.cacheBusinessObject( businessObject );
      } // if
    }// for
  } // updateRelatedObjects


  /**
   * returns fields to be retrieved for the given BO as required by field
   * validation, particularly by looking at the uniqueness of changed field
   */
  protected String getFieldsToLoad( BusinessObject bo ) throws PhoenixException 
  {
    Set<String> fieldSet = new TreeSet<String>();
    boolean forceUpdate = isMinimumForcedUpdate();
    
    // A forced update loads no fields at all, so the method returns null.
    if (!forceUpdate)
    {
    // add changed fields to the list of fields to retrieve
    BitSet bs = bo.getModifiedFields();
    // Field ids can have gaps, so a failed name lookup for a set bit is ignored.
    for ( int i = 0; i < bs.length(); i++ )
    {
      try
      { // try/catch because some BO defs have gaps in field ids
        if ( bs.get( i ) )
        {
          fieldSet.add( bo.getFieldName( i ) );
        }
      }
      catch ( IndexOutOfBoundsException e )
      {
        // ignore
      }
    }
    // add extra fields...

    addEventingFields( bo, fieldSet );
    addExtraFields( bo, fieldSet );

    // add uniqueness fields...
    UniqueConstraintDef[] ucs = BusinessObjectHelper.getUniqueConstraints2( bo );
    if ( ucs != null )
    {
      for ( UniqueConstraintDef uc : ucs )
      {
        // Uniqueness fields are loaded only when one of their fields changed, so unchanged rows
        // add no extra columns.
        if ( isUniqueValueChanged( uc, bo, false ) )
        {
          int[] fieldIds = uc.getFieldIds();
          for ( int fieldId : fieldIds )
          {
            fieldSet.add( bo.getFieldName( fieldId ) );
          } // for
        } // if
      } // for
    } // if

    // add sequence number fields...
    SequenceNumberDef snDef = bo.getBODef().getSequenceNumber();
    if ( snDef != null && BusinessObjectHelper.isSequenceFieldChanged( snDef, bo ) )
    {
      int[] fieldIds = snDef.getFieldIds();
      for ( int fieldId : fieldIds )
      {
        fieldSet.add( bo.getFieldName( fieldId ) );
      }
    }
    
    } // not force update
    
    StringBuilder sb = null;

    // convert to comma separated list
    if ( !fieldSet.isEmpty() )
    {
      sb = new StringBuilder( 128 );
      boolean bFirst = true;
      Iterator<String> it = fieldSet.iterator();
      while ( it.hasNext() )
      {
        String field = it.next();
        // Any field whose name contains FPType is left out of the load list.
        if (null != field && field.contains("FPType")) {
          // FPType fields are not loaded
          continue;
        }
        if ( !bFirst )
        {
          sb.append( ',' );
        }
        sb.append( field );
        bFirst = false;
      }
    }
    // Null is returned whenever there are no fields; mergeOldValues relies on this to skip the
    // load.
    return sb == null ? null : sb.toString();
  } // getFieldsToLoad


  /**
   * Adds fields in addition to changed fields that need to be loaded from the database.
   * By default, no extra fields are added. Subclasses should override this method to add extra fields.
   * @param bo the BusinessObject being updated.
   * @param fieldSet a set which contains field names that need to be loaded.
   * @throws PhoenixException
   */
  protected void addExtraFields( BusinessObject bo, Set<String> fieldSet ) throws PhoenixException
  {
  }


  protected void addEventingFields( BusinessObject bo, Set<String> fieldSet )
  	throws PhoenixException
  {
    BusinessObjectDef boDef = bo.getBODef();
    FieldDef[] fieldDefs = boDef.getFieldDef();

    for ( FieldDef fd : fieldDefs )
    {
      if ( fd.supportsEventing() )
      {
        fieldSet.add( fd.getName() );
      } // if
    } // for
  } // addEventingFields

  /**
   * performs any required preparation on the given bo before field validation
   * in import mode.
   * Subclasses should override.
   * @param bo the BO to be prepared
   * @throws PhoenixException
   */
  protected void prepareRow( BusinessObject bo ) throws PhoenixException
  {
  }


  /**
   * Prepares for batch validation in a create or update.
   * Should be called before performFieldValidationRow(BO)
   * @param bos the BOs to be validated
   * @throws PhoenixException
   */
  protected BOFieldException initBatchFieldErrors( BusinessObject[] bos, BOFieldException bfe )
  	throws PhoenixException
  {
    return bfe; // do nothing by default
  }


  /**
   * validates the given BO as part of fld validation on create and update.
   * @param bo the BO to be validated.
   * @param bUserChanged - whether or not the user specifically modified the field
   * @param bfe - the current chain of field exceptions
   * @return - the possibly updated field exception
   * @throws PhoenixException
   */
  protected BOFieldException performFieldValidationRow( BusinessObject bo, boolean bUserChanged,
    BOFieldException bfe ) throws PhoenixException
  {
    BusinessObjectDef boDef = bo.getBODef();
    FieldDef[] fieldDefs = boDef.getFieldDef();
    PTransaction transaction = getPTransaction();
    StringLocalizer localizer = transaction.getStringLocalizer();

    for ( int i = 0; i < fieldDefs.length; i++ )
    {
      int fieldId = boDef.getFieldId( fieldDefs[i].getName() );
      if ( bo.isFieldChanged( fieldId ) )
      {
        // if min/max values are defined
        if ( fieldDefs[i].getMinValue() != null || fieldDefs[i].getMaxValue() != null )
        {
          Number numberValue = null;

          // string and cost-per-unit values are converted to numbers first
          if ( fieldDefs[i].getLogicalType() == 4010 )
          {
            // Text fields with a min or max are parsed as doubles; a non-numeric string throws
            // NumberFormatException here instead of adding a field error.
            numberValue = bo.getValue( fieldId ) == null ? null : Double.valueOf( (String)bo.getValue( fieldId ) );
          } //if..else
          else
          {
            if ( fieldDefs[i].getLogicalType() == 4014 )
            {
              Object o = bo.getObject( fieldId );
              numberValue = (o == null ? null : Double.valueOf( ((StrCostPerUnit)bo
                .getValue( fieldId )).getPricePerHour() ));
            } //if..else
            else
            {
              Object o = bo.getObject( fieldId );
              numberValue = (o == null ? null : (Number)bo.getValue( fieldId ));
            } 
          } 

          // if less than min
          if ( numberValue != null )
          {
            if ( fieldDefs[i].getMinValue() != null )
            {
              if ( numberValue.doubleValue() < fieldDefs[i].getMinValue().doubleValue() )
              {
                String sFname = BusinessObjectHelper.getLocalizedBoFieldName( transaction, bo, i );
                bfe = BOFieldException.addFieldError( bfe, fieldDefs[i].getName(), localizer
                  .getFormattedLocalString( "err.greaterthanorequalto", fieldDefs[i].getName(),
                    fieldDefs[i].getMinValue().toString() ), localizer.getFormattedLocalString(
                  "err.user.greaterthan", sFname, fieldDefs[i].getMinValue().toString() ) );
              } // if
            } // if
            // if greater than max
            if ( fieldDefs[i].getMaxValue() != null )
            {
              if ( numberValue.doubleValue() > fieldDefs[i].getMaxValue().doubleValue() )
              {
                String sFname = BusinessObjectHelper.getLocalizedBoFieldName( transaction, bo, i );
                bfe = BOFieldException.addFieldError( bfe, fieldDefs[i].getName(), localizer
                  .getFormattedLocalString( "err.lessthanorequalto", fieldDefs[i].getName(),
                    fieldDefs[i].getMaxValue().toString() ), localizer.getFormattedLocalString(
                  "err.user.lessthan", sFname, fieldDefs[i].getMaxValue().toString() ) );
              } // if
            } // if
          } // if numberValue not null
        } // if
        // required field must have a value
        if ( fieldDefs[i].isNotNull() )
        {
          if ( bo.getValue( fieldId ) == null )
          {
            String sFname = BusinessObjectHelper.getLocalizedBoFieldName( transaction, bo, i );
            bfe = BOFieldException.addFieldError( bfe, fieldDefs[i].getName(), localizer
              .getFormattedLocalString( "err.nonull", fieldDefs[i].getName() ), localizer
              .getFormattedLocalString( "err.user.nonull", sFname ) );
          } // if
        } // if

        if ( fieldDefs[i].getMinLength() != null )
        {
          if ( bo.getString( fieldId ) != null
            && bo.getString( fieldId ).length() < fieldDefs[i].getMinLength()
            .intValue() )
          {
            String sFname = BusinessObjectHelper.getLocalizedBoFieldName( transaction, bo, i );
            bfe = BOFieldException.addFieldError( bfe, fieldDefs[i].getName(), localizer
              .getFormattedLocalString( "err.minLength", fieldDefs[i].getName(), fieldDefs[i]
                .getMinLength().toString() ),
              localizer.getFormattedLocalString( "err.user.minLength", sFname, fieldDefs[i]
                .getMinLength().toString() ) );
          } // if
        } // if
        if ( fieldDefs[i].getMaxLength() != null )
        {
          if ( bo.getString( fieldId ) != null
            && bo.getString( fieldId ).length() > fieldDefs[i].getMaxLength()
            .intValue() )
          {
            String sFname = BusinessObjectHelper.getLocalizedBoFieldName( transaction, bo, i );
            bfe = BOFieldException.addFieldError( bfe, fieldDefs[i].getName(), localizer
              .getFormattedLocalString( "errors.maxlength", fieldDefs[i].getName(), fieldDefs[i]
                .getMaxLength().toString() ), localizer.getFormattedLocalString( "err.maxlength",
              sFname, fieldDefs[i].getMaxLength().toString() ) );
          } // if
        } // if
        if ( fieldDefs[i].getEnumType() != null )
        {
          // A changed enum field may hold null; otherwise its string form is matched
          // exactly against the enum's values.
          String value = bo.getValue( fieldId ) == null ? null : bo.getValue( fieldId ).toString();
          
          String[] enumValues = EnumInfo.getEnumValues( fieldDefs[i].getEnumType() );
          int j = 0;
          for ( ; j < enumValues.length; j++ )
          {
            if ( enumValues[j].equals( value ) )
            {
              break;
            }
          }
          if ( j >= enumValues.length )
          {
            // An unknown enum value is an error if the field is required or the value is
            // non-empty.
            if ( fieldDefs[i].isNotNull() || (value != null && value.length() > 0) )
            {
              String sFname = BusinessObjectHelper.getLocalizedBoFieldName( transaction, bo, i );
              bfe = BOFieldException.addFieldError( bfe, fieldDefs[i].getName(),
                localizer.getFormattedLocalString( "err.invalidvalue", fieldDefs[i].getName(),
                  value ), localizer.getFormattedLocalString( "err.user.invalidvalue", sFname,
                  value ) );
            } 
          }
        } 
      } 
    } 

    return bfe; // return whatever bfe chain we have now
  } // performFieldValidationRow


  /**
   * Completes batch field validation after the per-row and uniqueness checks.
   * Called by either create or update
   * @param bos the business objects being validated
   * @throws PhoenixException
   */
  protected BOFieldException finishBatchFieldErrors( BusinessObject[] bos, BOFieldException bfe )
    throws PhoenixException
  {
    return bfe; // do nothing by default
  }


  @Override
  protected boolean isImportMode()
  {
    String sImportOption = getPTransaction().getImportOption();
    return ("CREATE_NEW".equals( sImportOption ) || "UPDATE_EXISTING".equals( sImportOption ));
  }
  
  protected boolean resolveDataSource() 
  {
    String sProjectImportAction = getPTransaction().getProjectImportAction();
    if (sProjectImportAction != null)
    {
      return "CREATE_NEW".equals( sProjectImportAction );
    }
    else
    {
      return false;
    }
  }
  
	/**
	 * Performs field validation for a batch of BOs
	 * @param bos the BOs to validate
	 * @throws PhoenixException
	 */
	@Override
	public void performFieldValidationRow(BusinessObject[] bos)
		throws PhoenixException
	{
		if (bos == null || bos.length == 0)
		{
			return;
		}

		// Import rows are prepared in a separate pass so that every row is prepared before any row
		// is validated.
		if (isImportMode())
		{
			for (BusinessObject bo: bos)
			{
				// import needs to prepare the incoming row
				prepareRow(bo);
				reset();
			} // for
		} // if

		BOFieldException bfe = null;
		bfe = initBatchFieldErrors(bos, bfe);

		for (BusinessObject bo: bos)
		{
			bfe = performFieldValidationRow(bo, true, bfe);
      reset();
		}

		// uniqueness checking can be skipped by request option
		if (!isSkipUniquenessChecking())
    {
      // check uniqueness for batch if we have unique constraints to deal with
      UniqueConstraintDef[] ucs = BusinessObjectHelper.getUniqueConstraints2(bos[0]);
      if (ucs != null)
      {
        for (UniqueConstraintDef uc: ucs)
        {
          bfe = checkUniqueBatch(uc, bos, bfe);
        }
      }
    }
		bfe = finishBatchFieldErrors(bos, bfe);

		// Errors are collected over all rows and constraints and thrown once, so the caller sees
		// them all together.
		if ((bfe != null) && !bfe.getFieldErrors().isEmpty())
		{
			throw bfe;
		}
	} // performFieldValidationRow



	@Override
	public void prepare(BusinessObject[] BOs) throws PhoenixException
	{
	  // do nothing by default
	}


  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    // should be implemented by subclass, if needed.
    return null;
  }


  @Override
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
    throws PhoenixException
  {
  	// should be implemented by subclass, if needed.
		return null;
  }


	/**
	 * Performs any necessary updates on related tables (outside of normal object update).
	 * This method is used to allow subclasses to update related tables within the existing
	 * transaction (outside the normal update/updateBatch methods).
	 * Tables can be the same as the object's, but related to it somehow.
	 */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    // do nothing by default
  } // performUpdatesWithinTransaction


  @Override
  public void doPostCommitBatch(BusinessObject[] bos) throws PhoenixException
  {
    // do nothing by default
  }

  @Override
  public void doPostCommit(BusinessObject bo) throws PhoenixException
  {
    // do nothing by default
  }


  @Override
  public void reset()
  {
    //do nothing
  }



	/**
	 * Runs the given query and returns the values of its first column,
	 * or null if the query returns no rows.
	 */
	protected Set<String> convertIsnull(String sSql) throws PhoenixException
	{
		// Null, and not an empty set, means no rows; checkUniqueBatch tests for null to find
		// duplicates.
		Set<String> hs = null;

		try
		{
			ResultSet rs = executeSelect(sSql, false);
			if (rs == null)
			{
				return null;
			}
			while (rs.next())
			{
				String str = rs.getString(1);
			  if ( hs == null )
				{
			    hs = new HashSet<String>();
				}
			  hs.add(str);
			}
		}
		catch (SQLException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			throw new PhoenixException(ioe.getMessage(), ioe);
		}
    return hs;
	} // convertIsnull


	/**
	 * Returns true if this unique constraint has fields
	 * and the field has been changed, or is exempted (i.e. defaulted on create).
	 * Otherwise returns false.
	 */
	protected boolean isUniqueValueChanged(UniqueConstraintDef uc, BusinessObject bo, boolean bCheckValue)
		throws PhoenixException
  {
    // When called by the create engine, every constraint counts as changed, so it is always
    // checked.
    if ( getCalledByCreateEngine() )
    {
      return true; // on create the check is always needed
    } // if

    int[] fieldIds = uc.getFieldIds();
    BusinessObjectDef boDef = uc.getBODef();

    for ( int i = 0; i < fieldIds.length; i++ )
    {
      if ( !bo.equalsToOriginalValue( fieldIds[i] ) )
      {
        if ( !bCheckValue )
        {
					// fine, as long as one of the unique fields changed
          return true;
        } // if

        int iUniqueFieldType = boDef.getFieldType( fieldIds[i] );
        // For these two field types a change in letter case alone does not count as changed, so
        // "ABC" to "abc" skips the uniqueness check.
        if ( iUniqueFieldType == 4010 || iUniqueFieldType == 4011 )
        {
          Object v1 = bo.getValue( fieldIds[i] );
          Object v2 = bo.getOriginalValue( fieldIds[i] );

          if ( v1 == null )
          {
            if ( v2 != null )
            {
              // if new value null and old value is not null then it is changed
              return true;
            }
          } // if
          else
          {
            if ( v2 == null || !v1.toString().equalsIgnoreCase( v2.toString() ) )
            {
              return true;
            } // if..else
          } // if..else
        } // if
        else
        {
          return true; // other field types are not compared case-insensitively
        } // if..else
      } // if
    } // for
    return false;
  } // isUniqueValueChanged


  protected BusinessObject[] filterUniqueCheckBOs(UniqueConstraintDef uc, BusinessObject[] bos)
    throws PhoenixException
  {
    if (bos == null || bos.length == 0)
    {
      return null;
    }

	  List<BusinessObject> al = null;

    for ( BusinessObject bo: bos )
    {
      if ( isUniqueValueChanged( uc, bo, true ) )
      {
        if ( al == null )
        {
          al = new ArrayList<BusinessObject>();
        }
        al.add( bo );
      } // if
    } // for

    if ( al == null || al.isEmpty() )
    {
      return null;
    }
    return (BusinessObject[])al.toArray( new BusinessObject[al.size()] );
  } // filterUniqueCheckBOs


  protected BOFieldException checkUniqueBatch( UniqueConstraintDef uc,
    BusinessObject[] bos, BOFieldException bfe ) throws PhoenixException
  {
    return checkUniqueBatch( uc, uc, bos, bfe );
  } // checkUniqueBatch


  protected BOFieldException checkUniqueBatch(UniqueConstraintDef uc, UniqueConstraintDef uc2,
    BusinessObject[] bos, BOFieldException bfe) throws PhoenixException
  {
    return checkUniqueBatch( uc, uc2, bos, bfe, true ); // filter out unchanged BOs
  } // checkUniqueBatch


  protected BOFieldException checkUniqueBatch(UniqueConstraintDef uc, UniqueConstraintDef uc2,
    BusinessObject[] bos, BOFieldException bfe, boolean bFilteroutBOS) throws PhoenixException
  {
    if ( bFilteroutBOS )
    {
      // keep only the BOs whose unique values changed; null if none did
      bos = filterUniqueCheckBOs( uc, bos );
    } // if

    if ( bos == null || bos.length == 0 )
    {
      return bfe;
    }

    PTransaction transaction = getPTransaction();
    StringLocalizer localizer = transaction.getStringLocalizer();

    // check uniqueness within the batch itself
    for ( int i = 1; i < bos.length; i++ )
    {
      for ( int j = 0; j < i; j++ )
      {
        if ( !BusinessObjectHelper.isUniqueValueChanged( uc, bos[i], bos[j] ) )
        {
          String sValue = bos[i].getString( uc.getUniqueFieldId() );
          String userFieldTitle = BusinessObjectHelper.getLocalizedBoFieldName( transaction,
            bos[i], uc.getUniqueFieldId() );
          String sFieldTitle = BusinessObjectHelper.getLocalizedFieldName( transaction, uc
            .getBODef(), uc.getUniqueFieldId() );

          String sFieldList = BusinessObjectHelper.getLocalizedUniqueConstraintFields( transaction,
            uc );
          String sErrStr = localizer.getFormattedLocalString( "err.FieldNotUniqueWithinBatch",
            sFieldList, sValue, sFieldTitle );
          String sUserErrStr = localizer.getFormattedLocalString(
            "err.user.FieldNotUniqueWithinBatch", sValue, userFieldTitle );
          return BOFieldException.addFieldError( bfe, sFieldList, sErrStr, sUserErrStr,
            11L );
        } // if
      } // for
    } // for

    // now check for uniqueness in the DB, in chunks of 512
    int iStartIndex = 0;
    // The database is checked in blocks of at most 512 rows; for example 1100 rows are checked as
    // 0–512, 512–1024 and 1024–1100.
    int iEndIndex = (bos.length > 512 ? 512 : bos.length);

    while ( iStartIndex < bos.length )
    {
      String sSql = BusinessObjectHelper.buildUniqueCheckSql( uc, uc2, bos, iStartIndex, iEndIndex,
      	getDBType() );

      Set<String> set = convertIsnull( sSql ); // get back the set of elements

      if ( set != null ) // if there are non-unique values
      {
        String sFieldTitle = BusinessObjectHelper.getLocalizedFieldName( transaction, uc
          .getBODef(), uc.getUniqueFieldId() );

        // raise one error per non-unique value
        for ( Iterator<String> iter = set.iterator(); iter.hasNext(); )
        {
          String nonUniqueVal = (String)iter.next();

          String sErrStr = localizer.getFormattedLocalString( "err.FieldNotUniqueBatch",
            BusinessObjectHelper.getLocalizedUniqueConstraintFields( transaction, uc ),
            nonUniqueVal, sFieldTitle );
          String sUserErrStr = localizer.getFormattedLocalString( "err.user.FieldNotUniqueBatch",
            nonUniqueVal,
            BusinessObjectHelper.getLocalizedBoFieldName( transaction, bos[0], uc
              .getUniqueFieldId() ) );

          bfe = BOFieldException.addFieldError( bfe, sFieldTitle, sErrStr, sUserErrStr,
            11L );
        } // for
      } // if found non-unique
      // go to the next range, capping max if needed
      iStartIndex = iEndIndex;
      iEndIndex += 512;
      if ( iEndIndex > bos.length )
      {
        iEndIndex = bos.length;
      } // if
    } // while
    return bfe;
  } // checkUniqueBatch


	/**
	 * Check uniqueness of a field within the context of optional scope.
	 * @param uc the unique constraint being checked
	 * @throws PhoenixException
	 */
  protected BOFieldException checkUniqueField(UniqueConstraintDef uc, BusinessObject bo,
    BOFieldException bfe) throws PhoenixException
  {
    if ( !isUniqueValueChanged( uc, bo, true ) )
    {
      return bfe;
    }

    int fieldId = uc.getUniqueFieldId();
    String fieldValue = bo.getString( fieldId );
    int[] scopeFieldIds = uc.getScopeFieldIds();

    if ( scopeFieldIds == null )
    {
      return checkUniqueValue( bo, fieldId, fieldValue, bfe );
    }
    else if ( scopeFieldIds.length == 1 )
    {
      return checkUniqueValue( bo, fieldId, fieldValue, scopeFieldIds[0], bo
        .getObject( scopeFieldIds[0] ), bfe );
    }

    Object[] scopeValues = new Object[scopeFieldIds.length];
    for ( int i = 0; i < scopeFieldIds.length; i++ )
    {
      scopeValues[i] = bo.getObject( scopeFieldIds[i] );
    }

    return checkUniqueValue( bo, fieldId, fieldValue, scopeFieldIds, scopeValues, bfe );
  } // checkUniqueField


	/**
	 * Check uniqueness of a field.
	 * @param bo the business object being checked
	 * @param fieldId the id of the field being checked
	 * @param fieldValue the initial value of the field being checked
	 * @throws PhoenixException
	 */
  protected BOFieldException checkUniqueValue(BusinessObject bo, int fieldId, String fieldValue,
    BOFieldException bfe) throws PhoenixException
  {
    return checkUniqueValue( bo, fieldId, fieldValue, -1, null, bfe );
  }

  protected BOFieldException checkUniqueValue(BusinessObject bo, int fieldId, String fieldValue,
    int scopeFieldId, Object scopeValue, BOFieldException bfe ) throws PhoenixException
  {
	  String sUniqueValue = UniqueValueHelper.getUniqueValue( this, bo.getBODef(), fieldId,
      fieldValue, scopeFieldId, scopeValue );

    // getUniqueValue returns a different value when the given one is taken; any difference is
    // reported as not unique.
    if ( !fieldValue.equals( sUniqueValue ) )
    {
      PTransaction transaction = getPTransaction();
      StringLocalizer localizer = transaction.getStringLocalizer();
      String sFieldTitle = BusinessObjectHelper.getLocalizedFieldName( transaction, bo.getBODef(),
        fieldId );
      String sUserFieldTitle = BusinessObjectHelper
        .getLocalizedBoFieldName( transaction, bo, fieldId );
      String sErrStr = localizer.getFormattedLocalString( "err.FieldNotUnique", sFieldTitle,
        sUniqueValue );
      String sUserErrStr = localizer.getFormattedLocalString( "err.user.FieldNotUnique",
        sUserFieldTitle, sUniqueValue );

      bfe = BOFieldException.addFieldError( bfe, sFieldTitle, sErrStr, sUserErrStr );
    } // if

    return bfe;
  } // checkUniqueValue


  protected BOFieldException checkUniqueValue(BusinessObject bo, int fieldId, String fieldValue,
    int[] scopeFieldIds, Object[] scopeValues, BOFieldException bfe) throws PhoenixException
  {
    String sUniqueValue = UniqueValueHelper.getUniqueValue( this, bo.getBODef(), fieldId,
      fieldValue, scopeFieldIds, scopeValues );

    if ( !fieldValue.equals( sUniqueValue ) )
    {
      PTransaction transaction = getPTransaction();
      StringLocalizer localizer = transaction.getStringLocalizer();
      String sFieldTitle = BusinessObjectHelper.getLocalizedFieldName( transaction, bo.getBODef(),
        fieldId );
      String sUserFieldTitle = BusinessObjectHelper
        .getLocalizedBoFieldName( transaction, bo, fieldId );
      String sErrStr = localizer.getFormattedLocalString( "err.FieldNotUnique", sFieldTitle,
        sUniqueValue );
      String sUserErrStr = localizer.getFormattedLocalString( "err.user.FieldNotUnique",
        sUserFieldTitle, sUniqueValue );

      bfe = BOFieldException.addFieldError( bfe, sFieldTitle, sErrStr, sUserErrStr );
    }

    return bfe;
  }


  /**
   * Assigns sequence numbers to the given BO if its definition has a sequence number.
   */
  @Override
  public void processSequenceNumber(BusinessObject bo) throws PhoenixException
  {
    SequenceNumberDef snDef = bo.getBODef().getSequenceNumber();
    if (snDef == null)
    {
      return;
    }

    // The helper is created once from the first def it sees and reused, so one processor instance
    // must handle only one BO type.
    if (sequenceNumberHelper == null)
    {
      sequenceNumberHelper = new SequenceNumberHelper( snDef, this );
    }
    sequenceNumberHelper.processSequenceNumber( bo );
  } // processSequenceNumber


  @Override
  public void processSequenceNumber(BusinessObject[] bos) throws PhoenixException
  {
    if (bos == null || bos.length == 0)
    {
      return;
    }

    SequenceNumberDef snDef = bos[0].getBODef().getSequenceNumber();
    if (snDef == null)
    {
      return;
    }

    if (sequenceNumberHelper == null)
    {
      sequenceNumberHelper = new SequenceNumberHelper( snDef, this );
    }
    sequenceNumberHelper.processSequenceNumber( bos );
  } // processSequenceNumber


  protected void insertRowIfMissing(String tableName, String keyField, ObjectId keyValue, ObjectId projectId)
    throws PhoenixException
  {
    StringBuffer query = new StringBuffer( "select count(*) from " ).append( tableName ).append(
      " where " ).append( keyField ).append( " = ?" );
    try
    {
      // The count query binds the key as a parameter; the table and key names are joined into the
      // SQL text as given.
      PrmRowSet rs = executeSelect( query.toString(), 4, keyValue );
      rs.first();
      // A row holding only the key and the project id is inserted when none exists; running it
      // twice does not add a second row.
      if ( rs.getInt( 1 ) == 0 )
      {
        PreparedStatement pstmt = null;
        try
        {
          pstmt = prepareDML( new DMLSQLClause( new StringBuffer( "insert into " ).append(
            tableName ).append( '(' ).append( keyField ).append( ",proj_id) values(?,?)" )
            .toString(), new int[] {
            4, 4}, new Object[] {keyValue, projectId} ) );
          executeUpdate( pstmt );
        }
        finally
        {
          DBCloserUtils.close( pstmt );
        } // try/finally
      } // if
    }
    catch ( SQLException e )
    {
      throw new PhoenixException( "error in check&InsertNewRow:" + e.getMessage(), e );
    }
    catch ( IOException ioe )
    {
      throw new PhoenixException( "error in check&InsertNewRow:" + ioe.getMessage(), ioe );
    } // try/catch
  } // insertRowIfMissing


  protected boolean isBatchProcessAllRecords()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if ( options != null )
    {
      Object opt = options.getOption( PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS );
      if ( opt != null && opt instanceof Boolean )
      {
        return ((Boolean)opt).booleanValue();
      }
    }
    return false;
  }


  protected boolean isSkipUniquenessChecking()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if ( options != null )
    {
      Object opt = options.getOption( PRequestOptionItem.SKIP_UNIQUENESS_CHECKING );
      if ( opt != null && opt instanceof Boolean )
      {
        return ((Boolean)opt).booleanValue();
      }
    }
    return false;
  }


  @Override
  protected boolean isDuplicatingObject()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if ( options == null )
    {
      return false;
    }
    Object obj = options.getOption( PRequestOptionItem.DUPLICATING_OBJECT );
    if ( obj == null )
    {
      return false;
    }
    // Only a Boolean TRUE option counts; any other value means the object is not being duplicated.
    return Boolean.TRUE.equals( obj );
  } // isDuplicatingObject


  protected BusinessObject[] loadBOsForUpdate(BusinessObject[] BOs, String sFields)
    throws PhoenixException
  {
    // filter on the object ids of the given BOs
    String sFilter = BusinessObjectHelper.buildObjectIdList( BOs );

    SystemFacadeFactory.getSystemFacade().traceMsg( "Loading " + BOs[0].getBOName() + " for update",
      4 );

    return ServerDAOFactory.getInstance().getDAO(
    	ServerBOManifest.getBOClassForName( BOs[0].getBOName() ) )
      .load( transaction, sFields, sFilter );
  } // loadBOsForUpdate


  protected void checkResourceAccess(ObjectId rsrcObjectId, ObjectId projObjectId) throws PhoenixException
  {
    // access is validated only for API requests that are not initiated from TM
    if (isApiRequest() && !isFromTm()) {
      // With no resource id there is nothing to check, so access is allowed.
      if (rsrcObjectId == null)
        return;

      try {
        if (!hasProjectResourceAccess(rsrcObjectId, projObjectId)) {
          throw new PhoenixException(" You do not have access to the resource.");
        }
      } catch (Exception ex) {
        throw new PhoenixException(ex.getMessage(), ex);
      }
    }
  } // checkResourceAccess

  private boolean hasProjectResourceAccess(ObjectId rsrcObjectId, ObjectId projObjectId) throws Exception {
    int[] ids = null;
    if (projObjectId != null)
      ids = new int[] {projObjectId.getPrimaryKeyValue()};

    return hasResourceAccess(rsrcObjectId, ids);
  }

  private boolean hasResourceAccess(ObjectId rsrcObjectId, int[] projIds) throws PhoenixException {
    // Direct resource access is checked first; the project's resources are loaded only when that
    // check fails and a project id was given.
    if (SecurityHelper2.canUserAccessResource(getPTransaction().getRequest(), rsrcObjectId.toString()))
      return true;
    if (projIds != null)
    {
      String sResourceQuery = SecurityHelper2.buildProjectResourceClause(projIds, true);
      BusinessObject[] boArray = ServerDAOFactory.getInstance().getDAO(
      	ServerBOManifest.getBOClassForName(ResourceDef.getInstance().getBOName())).load(transaction,
          ResourceDef.FLD_ResourceId, sResourceQuery);
      if (boArray != null && boArray.length > 0) {
        for (BusinessObject obj : boArray) {
          if (obj.getObjectId().equals(rsrcObjectId)) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  /**
   * An object is written only when it has changes and, under optimized updates, that exact state
   * has not already been written by an earlier pass in this transaction.
   */
  private boolean needsDbUpdate(BusinessObject bo)
  {
    return bo.isChanged() &&
      ( !optimizeUpdates || !bo.isUpdatePerformedOnDB() );
  } // needsDbUpdate
  
} // BOUpdateProcessor
