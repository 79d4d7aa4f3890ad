package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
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
import com.pelsavia.bo.keys.UserDefinedFieldValueId;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.bo.schema.server.UserDefinedFieldValue;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bre.SystemFacadeFactory;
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
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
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

import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: UpdateEngineImpl
 * </p>
 * <p>
 * Description: Base update engine for business objects
 * </p>
 */
@Deprecated
public abstract class UpdateEngineImpl extends LDBEngineImpl implements UpdateEngine
{
  protected static final boolean TRACE_LOADS_FOR_UPDATE = true;

  /**
   * create the update engine
   */
  public UpdateEngineImpl(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * updates the BO
   */
  @Override
  public void update(BusinessObject[] BOs) throws PhoenixException
  {
    if (BOs == null || BOs.length == 0)
    {
      return;
    }
    // first load original values
    loadOriginalValues(BOs);

    boolean beganTransaction = false;

    try
    {
      // This method commits (in performFinalization) or rolls back only when beginTransaction
      // reports that this call began the transaction. Otherwise both are left to whoever began it.
      beganTransaction = beginTransaction();

      // prepare the update
      prepare(BOs);
      // field validation
      if (!isMinimalForcedUpdate())
      {
        performFieldValidationRow(BOs); // will throw exception on error
        
        processSequenceNumber(BOs);
      }

      performUpdateBatch(BOs);
      performFinalization(BOs, beganTransaction);
    }
    catch (PhoenixException e)
    {
      // Only a PhoenixException triggers the rollback, and it is rethrown unchanged afterwards. A
      // failed rollback is only logged, so it does not hide the original error.
      if (beganTransaction)
      {
        try
        {
          rollbackTransaction();
        }
        catch (Exception ne)
        {
          LoggerFactory.getLogger(UpdateEngineImpl.class).error("Failed to roll back transaction.", ne);
        }
      }
      throw e;
    }
  }

  /**
   * updates the BO
   */
  @Override
  public void update(BusinessObject bo) throws PhoenixException
  {
    boolean beganTransaction = false;
    try
    {
      
      beganTransaction = beginTransaction();
      // processRequiredFields may return a different instance: the row loaded from the database
      // with the changes applied. bo is reassigned, and every later step must use the returned
      // object. Unlike the array form, this load runs inside the transaction.
      bo = processRequiredFields(bo);  
      // prepare the update
      BusinessObject[] BOs = new BusinessObject[] { bo };
      prepare(BOs);
      // field validation
      if (!isMinimalForcedUpdate())
      {
        performFieldValidationRow(BOs); // will throw exception on error
        processSequenceNumber(bo);
      }
      performUpdateBatch(BOs);
      performFinalization(BOs, beganTransaction);
    }
    catch (PhoenixException e)
    {
		  LoggerFactory.getLogger(UpdateEngineImpl.class).error("Error updating Business Object of type " + bo.getBOName()
          + " with ID: " + bo.getObjectId(),e);
      if (beganTransaction)
      {
        try
        {
          rollbackTransaction();
        }
        catch (Exception ne)
        {
        	LoggerFactory.getLogger(UpdateEngineImpl.class).error("Failed to roll back transaction.", ne);
        }
      }
      throw e;
    }
  }

  @Override
  public BusinessObject processRequiredFields(BusinessObject bo) throws PhoenixException {
    // When nothing is required (null or empty list), the passed-in BO is returned unchanged and no
    // load is done.
    String sFields = getRequiredFields(bo);
    if (sFields != null && sFields.length() > 0)
    {

      // load original values from db first, and compare values to figure out
      // what fields have really been changed
      SystemFacadeFactory.getSystemFacade().traceMsg("Loading " + bo.getBOName() + " for update", 4);

      BusinessObject boFromDB = ServerDAOFactory.getInstance().getDAO(bo.getClass()).load(m_pTransaction,
              sFields, bo.getObjectId());
      // A null load result means the row no longer exists, and the update is refused with the
      // localized not-found message.
      if (boFromDB == null){
          String sError = getPTransaction().getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
          throw new BONotFoundException(bo.getBODef(), sError);
      }
      // The changed values of the caller's BO are copied onto the freshly loaded one, so the
      // result carries both the database originals and the new values.
      boFromDB.setChangedValues(bo);
      bo = boFromDB;      
     
    }
    
    return bo;
  }
    
  @Override
  public void updateBatch(PTransaction pTransaction, String BOName, PrmRowSet prs) throws PhoenixException
  {
    BusinessObjectDef boDef = BODefFactory.getBODef(BOName);
    if (boDef.getRequiresCalendar())
    {
      boDef.importUDFFieldDefs(prs.getUDFFieldDefs());
    }
    String keyField = boDef.getKeyFieldName();

    try
    {
      int keyColumnIndex = prs.findColumn(keyField);
      ObjectId[] objIds = new ObjectId[prs.size()];

      PrmRowSetMetaData metaData = prs.getMetaData();
      BusinessObject[] newBOs = new BusinessObject[prs.size()];
      String encoding = SystemFacadeFactory.getSystemFacade().getEncoding();

      for (int i = 0; i < prs.size(); i++)
      {
        // PrmRowSet rows are 1-based, so array slot i belongs to row i + 1.
        prs.absolute(i + 1);

        objIds[i] = new ObjectId((Number) prs.getObject(keyColumnIndex));
        PrmRowSet newValuePRS = new PrmRowSet(prs, false, encoding);
        PrmRowSetMetaData newPrsmd = newValuePRS.getMetaData();
        newValuePRS.addNew();
        BitSet bsModifiedFields = new BitSet();

        // Columns are visited from last to first because removeColumn shifts the positions of the
        // columns after it. Going backwards keeps the index of every column not yet visited valid
        // in both row sets.
        for (int col = metaData.getColumnCount(); col > 0; col--)
        {
          Object obj = prs.getObject(col);
          // A null cell means the field was not supplied, so its column is dropped from the new
          // row. PrmNull.NULL means an explicit null, which is written as a real null and counted
          // as a modified field.
          if (obj == null)
          {
            newValuePRS.removeColumn(col);
          }
          else
          {
            if (obj == PrmNull.NULL)
            {
              obj = null;
            }
            newValuePRS.updateObject(col, obj);
            // Only ordinary fields go into the modified-field bit set. A UDF column is kept by
            // flagging it as UDF, with its logical type, on the copied metadata instead.
            if (!metaData.getColumnIsUDF(col))
            {
              bsModifiedFields.set(boDef.getFieldId(metaData.getColumnName(col)));
            }
            else
            {
              newPrsmd.setColumnIsUDF(col, true);
              newPrsmd.setColumnLogicalType(col, metaData.getColumnLogicalType(col));
            }
          }
        }

        newBOs[i] = ServerBOCreator.createBusinessObject(ServerBOManifest.getBOClassForName(BOName), objIds[i],
            newValuePRS, bsModifiedFields);
      }
      update(newBOs);
    }
    catch (SQLException | IOException prse)
    {
      throw new PhoenixException(prse.getMessage(), prse);
    }    
  }

  /**
   * this is called by update to get initial original values,
   * it calls setValues() on the passed BO, so that the original values can be gotten from BO
   */
  protected void loadOriginalValues(BusinessObject[] BOs) throws PhoenixException
  {
    // The modified fields of every BO are merged so that one load returns every field any of them
    // needs. tmpBO has no id and exists only to feed getRequiredFields. For example, if one BO
    // changes fields 2 and 5 and another changes field 3, the load covers 2, 3 and 5 plus whatever
    // getRequiredFields adds.
    BitSet bs = new BitSet();
    for (BusinessObject bo : BOs) {
        bs.or(bo.getModifiedFields());
    }
    // The class of the first BO is used for all of them, so the array must hold a single BO type.
    BusinessObject tmpBO = ServerBOCreator.createBusinessObject(ServerBOManifest.getBOClassForName(BOs[0].getBOName()),
        null, null, bs);
    String sFields = getRequiredFields(tmpBO);
    // A null field list means nothing has to be read from the database, and the passed-in BOs are
    // used as they are.
    if (sFields == null)
    {
      return;
    }

    BusinessObject[] oldBOs = loadOriginalObjects(BOs, sFields);

    if (oldBOs == null)
    {
        String sError = this.getPTransaction().getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
        throw new BONotFoundException(BOs[0].getBODef(), sError);
    }
    
    Map<ObjectId,BusinessObject> keyToOldBOMap = new HashMap<>(oldBOs.length); 
    for (BusinessObject oldBO : oldBOs)
    {
      ObjectId objId = oldBO.getObjectId();
      keyToOldBOMap.put(objId, oldBO);
    }

    // we need to keep the newValue when bo is called from API,isFromAPI()
    boolean keepNewValue = isMinimalForcedUpdate() || isFromAPI() || isServiceRequest();
    for (int i = 0; i < BOs.length; i++)
    {
	    ObjectId objId = BOs[i].getObjectId();
	    // Every passed-in id must come back from the load. A single missing row fails the whole
	    // batch with BONotFoundException before anything is written.
	    if (!keyToOldBOMap.containsKey(objId)) {
	    	String sError = getPTransaction().getStringLocalizer().getLocalString("err.InstanceHasBeenDeletedWhenUpdate");
	        throw new BONotFoundException(BOs[i].getBODef(), sError);
	    } else {
	    	BusinessObject oldBO = keyToOldBOMap.get(objId);
		    // we don't want to completely swap BO, as this may mess up some cached reference to the BO
		    // but here we need to keep the newly passed in bo, so we don't lose the new value
		    oldBO.setValues(BOs[i], false, keepNewValue);
		    // The caller's array is changed in place. Each slot now holds the loaded instance
		    // carrying the new values, and every later step works on those instances.
		    BOs[i] = oldBO;	    	
	    }
    }
  }

  /**
   * Updates each business object in turn, then runs the batch business rules and updates the related objects
   * they return.
   */
  @Override
  public void performUpdateBatch(BusinessObject[] BOs) throws PhoenixException
  {
    // Null entries are skipped. reset() runs after each object so per-object state in a subclass
    // does not carry over to the next one.
    for (BusinessObject bo : BOs) {
        if (bo != null) {
            performUpdate(bo);
            reset();
        }
    }
    
    // Batch business rules run only after every object has been written, and the related objects
    // they return are written after that.
    List<? extends BusinessObject> list = performBizRuleBatch(BOs);
    updateRelatedObjects(list);
  }

  @Override
  public void performUpdate(BusinessObject bo) throws PhoenixException
  {
    // For a minimal forced update no business rules run, and an empty list stands in so that
    // nothing related is written.
    List<? extends BusinessObject> list = isMinimalForcedUpdate() ? new ArrayList<BusinessObject>() : performBizRule(bo);
    // Only a BO with changes is written and cached in the transaction. Related objects, UDFs and
    // in-transaction updates still run for an unchanged BO unless the update is a minimal forced
    // one.
    if (bo.isChanged())
    {
      PrmRowSet prs = bo.getPrmRowSet();
      updateObjects(bo.getBODef(), prs, bo.getCurrentPrmRowSet());
      m_pTransaction.cacheBusinessObject(bo);
    }
    if (!isMinimalForcedUpdate())
    {
      updateRelatedObjects(list);
      updateUDFFields(bo);
      performUpdatesWithinTransaction(bo);
    }
  }

  protected void performFinalization(BusinessObject[] BOs, boolean beganTransaction) throws PhoenixException
  {
    // end the transaction
    if (beganTransaction)
    {
      // Commit comes first. Post-commit callbacks run only after it returns, the batch callback
      // before the per-object ones, and only when this engine began the transaction.
      commitTransaction();

      // postcommit method, callback routines
      doPostCommitBatch(BOs);
      for (BusinessObject bo : BOs) {
          if (bo != null) {
              doPostCommit(bo);
          } 
      }
    }
  }

  /**
   * update the UDF fields
   */
  @Override
  public void updateUDFFields(BusinessObject bo) throws PhoenixException
  {
    try
    {
      // check if there is UDF field values present
      PrmRowSet prsUDF = bo.getUDFPrmRowSet();
      // Nothing is done when the BO has no UDF row set, no rows or no columns, or when no UDF type
      // ids can be derived from it.
      if (prsUDF == null || prsUDF.size() == 0 || prsUDF.getMetaData().getColumnCount() == 0)
      {
        return;
      }
      PrmRowSetMetaData prsmd = prsUDF.getMetaData();
      BusinessObjectDef boDef = bo.getBODef();
      boolean isFlex = BusinessObjectDef.boHasFlexFields(boDef);
      // get the list of UDFTypeIds from the UDF field values
      String sUDFTypeIds = EngineUtils.getUDFTypeIdList(prsUDF, boDef, isFlex);
      if (sUDFTypeIds == null || sUDFTypeIds.length() == 0)
      {
        return;
      }
      
      // BOs with flex fields keep their UDF values as columns of separate UDF tables, one row per
      // table keyed by the BO's object id. The other BOs keep one UserDefinedFieldValue row per
      // UDF type and foreign key.
      if (isFlex)
      {
        
        BusinessObjectDef udfBoDef = null;
        
        Set<String> saTables = EngineUtils.getUsedUdfTableNames(prsUDF, boDef);
        if (saTables.isEmpty())
          return;
        
        for (String tableName : saTables)
        {
          tableName = tableName.toUpperCase();
          udfBoDef = BusinessObjectDef.getBoDefByTableName(tableName);
          Class boClass = ServerBOManifest.getBOClassForName(udfBoDef.getBOName());
          ServerDAO<? extends BusinessObject> dao = ServerDAOFactory.getInstance().getDAO(boClass);
          
          BusinessObject udfBO = null;
          boolean creating = false;
          
          List<String> tableUdfs = new ArrayList<>();
          // Each type id is prefixed with its table name, and the text before the first dot picks
          // the ids of the table being handled. For table T1, "T1.A, T2.B, T1.C" yields T1.A and
          // T1.C. Tables with no ids are skipped.
          for (String udfTypeId : sUDFTypeIds.split(",\\s*"))
          {
            if (tableName.equalsIgnoreCase(udfTypeId.split("\\.")[0]))
              tableUdfs.add(udfTypeId);
          }
          if (tableUdfs.size() == 0)
            continue;
          
          // Any PhoenixException from this load is taken to mean that no UDF row exists yet for
          // this BO, and the row is created instead of updated.
          try
          {
            // Try to load the UDF BO matching the current udfBoDef. If successful, we'll update.
            // Otherwise, we'll create a new udf BO.
            udfBO = dao.load(m_pTransaction, udfBoDef.getKeyPhysicalFieldName() + " " + udfBoDef.getKeyFieldName()
                + ',' + StrUtil.join(tableUdfs, ","), bo.getObjectId());
            udfBO.setValues(bo, true, true, true);
            // Remove all fields from the prs that are not part of the udfBoDef
            PrmRowSet rowSet = udfBO.getUDFPrmRowSet();
            // The loaded row set may hold columns of other UDF tables. Only columns whose physical
            // name starts with this table's name are kept for the update.
            for (String column : rowSet.getColumnNames())
            {
              FieldDef columnDef = boDef.findField(column);
              if (! columnDef.getPhysicalName().split("\\.")[0].equalsIgnoreCase(tableName))
                rowSet.removeColumn(column);
            }
          }
          catch (PhoenixException pe)
          {
            creating = true;
            // Instead of using the BO loaded from the db, create a BO based on the UDF values passed in
            PrmRowSet creatingRowSet = bo.getUDFPrmRowSet();
            if (creatingRowSet !=null){
              udfBO = ServerBOCreator.createBusinessObject(boClass, creatingRowSet, 1);
            }
            else if (bo.getNewRowSet()==null){
              udfBO = ServerBOCreator.createBusinessObject(boClass, bo.getCurrentPrmRowSet(), 1);
            }
            else {
              udfBO = ServerBOCreator.createBusinessObject(boClass, bo.getNewRowSet(), 1);
            }
          }
          
          PrmRowSet udfRowSet = creating ? udfBO.getCurrentPrmRowSet() : udfBO.getUDFPrmRowSet();
          BusinessObjectDef udfDef = udfBO.getBODef();
          // The SQL type of the BO's own key column is reused as the type of the UDF table's key
          // parameter.
          int idType = bo.getCurrentPrmRowSet().getMetaData().getColumnType(
              bo.getCurrentPrmRowSet().findColumn(boDef.getKeyFieldName()));
          
          // When creating, keep only the UDF columns and insert them into the UDF table
          if (creating)
          {
            for (String column : udfRowSet.getColumnNames())
            {
              if (! EngineUtils.isFieldUdf(column))
                udfRowSet.removeColumn(column);
            }
            
            if (udfRowSet.getColumnNames().size() > 0)
            {
              // get a list of the udf fields
              List<String> udfFields = EngineUtils.getUdfFieldNames(udfRowSet);

              // prepare an SQL to insert them
              ResultSetMetaData rowSetMetaData = udfRowSet.getMetaData();
              StringBuilder query = new StringBuilder();
              List<Integer> types = new ArrayList<>();
              List<Object> values = new ArrayList<>();
              // counter counts bind parameters, starting at 1 for the key. For example, two UDF
              // fields of this table give "insert into T (KEY, A, B) values (?, ?, ?)" with
              // counter 3.
              int counter = 1;
              query.append("insert into ");
              query.append(tableName);
              query.append(" (");
              query.append(udfDef.getKeyPhysicalFieldName());
              types.add(idType);
              values.add(bo.getObjectId());
              for (String udfField : udfFields)
              {
                FieldDef columnDef = boDef.findField(udfField);
                if (columnDef.getPhysicalName().split("\\.")[0].equalsIgnoreCase(tableName))
                {
                  query.append(", ");
                  query.append(bo.getBODef().findField(udfField).getPhysicalName());
                  types.add(rowSetMetaData.getColumnType(udfRowSet.getColumnIndex(udfField)));
                  values.add(udfRowSet.getObject(udfField));
                  counter++;
                }
              }
              query.append(") values (?");
              for (int i = 0; i < counter-1; i++)
                query.append(", ?");
              query.append(')');
              // The insert is queued only when at least one UDF column belongs to this table, so a
              // row holding only the key is never inserted.
              if (counter > 1)
              {
                // finally execute the SQL
                int[] typeArray = new int[types.size()];
                for (int i = 0; i < typeArray.length; i++)
                  typeArray[i] = types.get(i);
                addDMLSQLToTransaction(query.toString(), typeArray, values.toArray());
              }
            }
          }
          else
          {
            String keyField = udfDef.getKeyFieldName();
            // The key field is appended so that updateObjects can locate the UDF row by the BO's
            // object id.
            udfRowSet.appendField(keyField, idType);
            udfRowSet.setColumnValue(keyField, 1, bo.getObjectId());
            updateObjects(udfDef, udfRowSet, udfBO.getCurrentPrmRowSet());
          }
        }
      }
      else
      {
        ObjectId fkId = bo.getObjectId();
        // get a list of the existing UDF values for this object and for
        // this list of UDF types
        String sTypesFilter = "UDFTypeId in (" + sUDFTypeIds + ")";
        SystemFacadeFactory.getSystemFacade().traceMsg("Loading UserDefinedFieldType for update", 4);

        UserDefinedFieldType[] UDFTypeBOs = ServerDAOFactory.getInstance().getDAO(
            UserDefinedFieldType.class).load(
            m_pTransaction,
            StrUtil.toCSV(UserDefinedFieldTypeDef.FLD_UDFTypeId, UserDefinedFieldTypeDef.FLD_UDFTypeName,
                UserDefinedFieldTypeDef.FLD_UDFDataType, UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType,
                UserDefinedFieldTypeDef.FLD_Formula, UserDefinedFieldTypeDef.FLD_UDFTypeLabel), sTypesFilter);

        String sBoName = bo.getBOName();
        if (bo instanceof Projwbs)
        {
          try
          {
            // in case of projwbs, the is WBS, is project or is baseline
            sBoName = ((Projwbs) bo).getProjwbsType().toString();
          }
          catch (Exception ex)
          {
            // no-op
          }
        }

        // Types with a non-empty formula are calculated and only collected in calcUDFSet, so their
        // columns are never written. Only the other types go into hmUDFTypeBOs.
        Map<ObjectId, UserDefinedFieldType> hmUDFTypeBOs = new HashMap<>();
        // Set of calculated UDF's
        Set<String> calcUDFSet = new HashSet<>();

        if (UDFTypeBOs != null && UDFTypeBOs.length > 0)
        {
          UserDefinedFieldType udfType = null;
          // fill the hashtable and validate the UDF for the CommonBO
          for (int i = 0; i < UDFTypeBOs.length; i++)
          {
            udfType = UDFTypeBOs[i];
            // Every loaded type is checked against sBoName, which for a Projwbs is its Projwbs
            // type rather than the BO name.
            EngineUtils.checkUDFBOType(sBoName, udfType.getUDFBusinessObjectType());
            String formula = StrUtil.trim(udfType.getFormula());
            if (StrUtil.isEmpty(formula))
            {
              hmUDFTypeBOs.put(udfType.getObjectId(), udfType);
            }
            else
            {
              calcUDFSet.add(udfType.getObjectId().toString());
            }
          }

          // Only the first loaded type decides the key. If it is a project UDF, values are keyed
          // by the project id instead of the BO's own id, which requires bo to be a Projwbs.
          if (UDFTypeBOs[0].getUDFBusinessObjectType() == UDFBusinessObjectType.PROJECT)
          {
            fkId = ((Projwbs) bo).getProjectId();
          }
        }

        String sValuesFilter = "ForeignKeyId = " + fkId + " AND " + "UDFTypeId in (" + sUDFTypeIds + ")";
        SystemFacadeFactory.getSystemFacade().traceMsg("Loading UserDefinedFieldValue for update", 4);

        UserDefinedFieldValue[] UDFValueBOs = ServerDAOFactory.getInstance().getDAO(
            UserDefinedFieldValue.class).load(
            m_pTransaction,
            StrUtil.toCSV(UserDefinedFieldValueDef.FLD_UserDefinedFieldValueId,
                UserDefinedFieldValueDef.FLD_UDFTypeId, UserDefinedFieldValueDef.FLD_ForeignKeyId,
                UserDefinedFieldValueDef.FLD_ProjectId, UserDefinedFieldValueDef.FLD_UDFText,
                UserDefinedFieldValueDef.FLD_UDFRAGType, UserDefinedFieldValueDef.FLD_UDFNumber,
                UserDefinedFieldValueDef.FLD_UDFInteger, UserDefinedFieldValueDef.FLD_UDFCost,
                UserDefinedFieldValueDef.FLD_UDFStartDate, UserDefinedFieldValueDef.FLD_UDFEndDate,
                UserDefinedFieldValueDef.FLD_UDFCodeId), sValuesFilter);

        Map<UserDefinedFieldValueId, UserDefinedFieldValue> hmUDFValueBOs = new HashMap<>();
        if (UDFValueBOs != null && UDFValueBOs.length > 0)
        {
          for (int i = 0; i < UDFValueBOs.length; i++)
          {
            UserDefinedFieldValue udfValueBO = UDFValueBOs[i];
            // All values were loaded for the same foreign key, so this map in effect finds the
            // existing value of each UDF type.
            hmUDFValueBOs.put(new UserDefinedFieldValueId(udfValueBO.getUDFTypeId().toInteger(), udfValueBO
                .getForeignKeyId().toInteger()), udfValueBO);
          }
        }

        String columnName;
        String udfTypeId;

        for (int column = 1; column <= prsmd.getColumnCount(); column++)
        {
          columnName = prsmd.getColumnName(column);
          // For indicator field (-IND), ignore it.
          if (columnName.endsWith("-IND"))
          {
            continue;
          }

          // if the column is not a valid UDF type value, ignore it
          udfTypeId = EngineUtils.getUDFTypeId(columnName);
          // Columns without a UDF type id, calculated UDFs, and types that were not loaded
          // (including ids that are not integers) are skipped without error.
          if (udfTypeId == null || calcUDFSet.contains(udfTypeId))
          {
            continue;
          }

          // also check if the UDF type field is present, check the hashtable
          UserDefinedFieldType udfTypeBo = null;
          try
          {
            udfTypeBo = hmUDFTypeBOs.get(new ObjectId(Integer.parseInt(udfTypeId)));
          }
          catch (NumberFormatException nfe)
          {
          }
          if (udfTypeBo == null)
          {
            continue;
          }
          // INSERT, UPDATE, DELETE of UDF value
          UserDefinedFieldValueId udfValueId = new UserDefinedFieldValueId(Integer.parseInt(udfTypeId), fkId
              .toInteger());
          Object udfValue = prsUDF.getObject(column);
          UserDefinedFieldValue existingUDFValue = hmUDFValueBOs.get(udfValueId);
          // if the value is given null, delete the UDF value
          if (udfValue == null)
          {
            if (existingUDFValue != null)
            {
              ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).delete(m_pTransaction,
                  existingUDFValue.getObjectId());
            }
            continue;
          }
          UserDefinedFieldValue newUDfValue;
          // An existing value keeps its object id, so the write below is an update. Otherwise a
          // new id is allocated and the value is inserted.
          if (existingUDFValue != null)
          {
            newUDfValue = new UserDefinedFieldValue(existingUDFValue.getObjectId());
          }
          else
          {
            newUDfValue = new UserDefinedFieldValue(EngineUtils
                .getNewObjectId(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF));
          }
          newUDfValue.setValue(UserDefinedFieldValueDef.FLD_UDFTypeId, new ObjectId(Integer.parseInt(udfTypeId)));
          newUDfValue.setValue(UserDefinedFieldValueDef.FLD_ForeignKeyId, fkId);
          // Copy the project id onto the UDF value when the BO has one
		  ObjectId projId = null;
		  try
		  {
			  // The project id is copied only when the BO's definition has a ProjectId field, in
			  // which case safeGetFieldId is non-negative. Any failure while reading it is
			  // ignored, and the value is written without a project id.
			  int fldProjId = bo.getBODef().safeGetFieldId(ProjwbsDef.FLD_ProjectId);
			  if (fldProjId >= 0)
				  projId = (ObjectId) bo.getValue(ProjwbsDef.FLD_ProjectId);
		  }
		  catch (Exception e)
		  {
		    //no op
		  }
		  if (projId != null)
		    newUDfValue.setProjectId(projId);

          newUDfValue.setUDFBusinessObjectType2(udfTypeBo.getUDFBusinessObjectType());

          UDFDataType udfDataType = udfTypeBo.getUDFDataType();

          // Check the UDF data type against the column type of the value being updated
          int iColumnType = prsmd.getColumnLogicalType(column);
          try
          {
            if (udfDataType == UDFDataType.COST)
            {
              // checking UDF data type with supplied column type
              EngineUtils.checkUDFDataType(iColumnType, 4002);
              Cost cost = new Cost(((Number) udfValue).doubleValue());
              // When the new value equals the stored one, the column is skipped, so unchanged UDFs
              // cause no write. The same applies to every branch below.
              if (existingUDFValue != null && cost.compareTo(existingUDFValue.getUDFCost()) == 0)
              {
                continue;
              }
              newUDfValue.setUDFCost(cost);
            }
            else if (udfDataType == UDFDataType.START_DATE)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4015);

              BeginDate beginDate = new BeginDate(((Date) udfValue).getTime());
              if (existingUDFValue != null && beginDate.compareTo(existingUDFValue.getUDFStartDate()) == 0)
              {
                continue;
              }

              newUDfValue.setUDFStartDate(beginDate);
            }
            else if (udfDataType == UDFDataType.END_DATE)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4016);

              EndDate endDate = new EndDate(((Date) udfValue).getTime());
              if (existingUDFValue != null && endDate.compareTo(existingUDFValue.getUDFEndDate()) == 0)
              {
                continue;
              }

              newUDfValue.setUDFEndDate(endDate);
            }
            else if (udfDataType == UDFDataType.INDICATOR)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4011);

              // if the value is a zero length string, delete the UDF value
              String s = udfValue.toString();
              // An empty string deletes an existing indicator value, just as null does.
              if (s.length() == 0 && existingUDFValue != null)
              {
                ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).delete(m_pTransaction,
                    existingUDFValue.getObjectId());
                continue;
              }
              UDF_RAGType ragType = UDF_RAGType.getUDF_RAGType((String) udfValue);
              if (existingUDFValue != null && ragType == existingUDFValue.getUDFRAGType())
              {
                continue;
              }

              newUDfValue.setUDFRAGType(ragType);
            }
            else if (udfDataType == UDFDataType.INTEGER)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4007);
              int n = ((Number) udfValue).intValue();
              if (existingUDFValue != null && n == existingUDFValue.getUDFInteger())
              {
                continue;
              }

              newUDfValue.setUDFInteger(n);
            }
            else if (udfDataType == UDFDataType.NUMBER)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4020);
              FormattedDouble formattedDouble = new FormattedDouble(((Number) udfValue).doubleValue());
              if (existingUDFValue != null && formattedDouble.compareTo(existingUDFValue.getUDFNumber()) == 0)
              {
                continue;
              }

              newUDfValue.setUDFNumber(formattedDouble);
            }
            else if (udfDataType == UDFDataType.TEXT)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4010);
              // if the value is a zero length string, delete the UDF value
              String s = udfValue.toString();
              // An empty string likewise removes existing text.
              if (s.length() == 0 && existingUDFValue != null)
              {
                ServerDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).delete(m_pTransaction,
                    existingUDFValue.getObjectId());
                continue;
              }
              if (existingUDFValue != null && s.equals(existingUDFValue.getUDFText()))
              {
                continue;
              }

              newUDfValue.setUDFText(s);
            }
            else if (udfDataType == UDFDataType.CODE)
            {
              EngineUtils.checkUDFDataType(iColumnType, 4006);

              ObjectId newId = new ObjectId(Integer.parseInt(udfValue.toString()));
              ObjectId typeId = new ObjectId(Integer.parseInt(udfTypeId));

              // check if exists UDFCodeValue relationship between codes and types
              EngineUtils.checkUDFCode(getPTransaction(), typeId, newId);
              if (existingUDFValue != null && newId.equals(existingUDFValue.getUDFCodeId()))
              {
                continue;
              }

              newUDfValue.setUDFCodeId(newId);
            }
          }
          catch (BusinessRuleException bre)
          {
            // A data type mismatch reported by EngineUtils.checkUDFDataType is replaced
            // by a more user friendly message naming the UDF type
            String error = bre.getMessage();

            // Only the data type mismatch message is replaced with one naming the UDF label. Every
            // other BusinessRuleException is rethrown as it is.
            if (!StrUtil.isEmpty(error) && error.contains("Mismatched UDF data type. ColumnType:"))
            {
              String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
                  "error.invalid_value", udfTypeBo.getUDFTypeLabel());
              throw new BusinessRuleException(sError);
            }
            else
            {
              throw bre;
            }
          }

          if (existingUDFValue == null)
          {
            insertObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, newUDfValue.getPrmRowSet(true));
          }
          else
          {
            updateObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, newUDfValue.getPrmRowSet(true),
                existingUDFValue.getCurrentPrmRowSet());
          }
        }
      }
    }

    catch (Exception e)
    {
      LoggerFactory.getLogger(UpdateEngineImpl.class).error("", e);
      // Every failure in this method is logged and reaches the caller as a BusinessRuleException.
      // Other exceptions are wrapped, keeping their message and cause.
      if ( e instanceof BusinessRuleException)
       {
    	 throw (BusinessRuleException)e;  
       }
       throw new BusinessRuleException(e.getMessage(), e);      
    }
  }

  @Override
  public void updateRelatedObjects(List<? extends BusinessObject> list) throws PhoenixException
  {
    // A null list, as returned by the default business rule hooks, means there is nothing to
    // write. Unchanged objects in the list are skipped.
    if (list == null)
    {
      return;
    }
    for (BusinessObject businessObject : list)
    {
      if (businessObject.isChanged())
      {
        updateObjects(businessObject.getBODef(), businessObject.getPrmRowSet(), businessObject
            .getCurrentPrmRowSet());
        m_pTransaction.cacheBusinessObject(businessObject);
      }
    }
  }

  ////////////////////////////////////////////////////////
  // Helper functions
  ////////////////////////////////////////////////////////

  /**
   * Returns a collection of field names that needs to be loaded from DB for the passed-in Business Object
   */
  protected String getRequiredFields(BusinessObject bo) throws PhoenixException
  {
    // A TreeSet keeps the names sorted and free of duplicates, so a field added by several rules
    // appears once. For example, a modified Name, an eventing Status and a unique constraint on
    // Name and ProjectId give "Name,ProjectId,Status".
    Set<String> fieldSet = new TreeSet<>();
    // For a minimal forced update the set stays empty and null is returned, so no original values
    // are loaded.
    boolean forceUpdate = isMinimalForcedUpdate();    
    if (!forceUpdate)
    {  
        BitSet bs = bo.getModifiedFields();      
        for (int i=0; i < bs.length(); i++)
        {       
            try
            {
                if (bs.get(i))
                {
                    fieldSet.add(bo.getFieldName(i));
                }
            }
            catch(IndexOutOfBoundsException ie)
            {
                // fields without a name are skipped
            }
        }
    
        // Add any fields that should raise events to the list of required fields to
        // be loaded.
        addEventingFields(bo, fieldSet);
    
        // add whatever engine want to add
        addRequiredFields(bo, fieldSet);
    
        // check uniqueness constraints, the fields used in unique constraint will need to be loaded from DB to verify
        // uniqueness
        UniqueConstraintDef[] ucs = bo.getBODef().getUniqueConstraints();
        if (ucs != null)
        {
            for (UniqueConstraintDef uc : ucs)
            {
                // bCheckValue is false here, so a constraint's fields are loaded whenever any of
                // them differs from its original value, even if only by letter case.
                if (needUniquenessCheck(uc, bo, false))
                {
                    // need to get the other fields value as well, so we can see if the unique constraint has been
                    // satisfied

                    int[] fieldIds = uc.getFieldIds();
                    for (int fieldId : fieldIds)
                    {
                        fieldSet.add(bo.getFieldName(fieldId));
                    }
                }
            }        
        }
    
        // check sequence number
        SequenceNumberDef snDef = bo.getBODef().getSequenceNumber();
        if (snDef != null && EngineUtils.needSeqNoCheck(snDef, bo))
        {
            int[] fieldIds = snDef.getFieldIds();
            for (int fieldId : fieldIds)
            {
                fieldSet.add(bo.getFieldName(fieldId));
            }       
        }
    }
    
    // generate the result fields
    StringBuilder sb = null;

    if (!fieldSet.isEmpty())
    {
      sb = new StringBuilder(128);

      boolean bFirst = true;
      Iterator<String> it = fieldSet.iterator();
      while (it.hasNext())
      {
        if (!bFirst)
        {
          sb.append(',');
        }
        sb.append(it.next());
        bFirst = false;
      }
    }
    
    // null, not an empty string, is returned when no field is needed, and callers test for null.
    return sb == null ? null : sb.toString();
  }

  /**
   * This is where different engines can add different required fields to the list that they need
   */
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
  // no-op, subclasses can override it to add whatever required fields they need
  }

  /**
   * Adds the fields that support eventing to a set of fields that will be retrieved from the database.
   */
  protected void addEventingFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    BusinessObjectDef boDef = bo.getBODef();
    FieldDef[] fieldDefs = boDef.getFieldDef();

    for (FieldDef fd : fieldDefs)
    {
      if (fd.supportsEventing())
      {
        fieldSet.add(fd.getName());
      }
    }
  }

  /**
   * Cleans up any dirty data from the import process
   */
  protected void performImportCleaning(BusinessObject bo) throws PhoenixException
  {
    // no op, subclasses may choose to override it to do additional cleaning
  }

  ////////////////////////////////////////////////////////
  // Method to be overriden by subclasses
  ////////////////////////////////////////////////////////

  /**
   * perform field validation in a batch, will be called for all passed-in business objects
   * 
   * @param bfe
   *          contains all the previously caught field errors, perform batch validation
   * @return the field exception holding the field errors so far
   */
  protected BOFieldException performFieldValidationBatch(BusinessObject[] bos, BOFieldException bfe)
      throws PhoenixException
  {
    return bfe;
  }

  /**
   * Returns the field exception with any new field errors added, null if there are no field errors
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
      BOFieldException bfe) throws PhoenixException
  {
    BusinessObjectDef boDef = bo.getBODef();
    FieldDef[] fieldDefs = boDef.getFieldDef();
    PTransaction transaction = getPTransaction();
    StringLocalizer localizer = transaction.getStringLocalizer();

    for (int i = 0; i < fieldDefs.length; i++)
    {
      int fieldId = boDef.getFieldId(fieldDefs[i].getName());
      // Only changed fields are validated. A value left as it was is never rejected, even when it
      // breaks a rule.
      if (!bo.isFieldChanged(fieldId))
      {
        continue;
      }
      if (fieldDefs[i].getMinValue() != null || fieldDefs[i].getMaxValue() != null)
      {
        Number numberValue = null;
        // For this logical type the value is held as a String and is parsed as a double before the
        // range check.
        if (fieldDefs[i].getLogicalType() == 4010)
        {
          String s = (String) bo.getValue(fieldId);
          numberValue = s == null ? null : Double.valueOf(s);
        }
        else if (fieldDefs[i].getLogicalType() == 4014)
        {
          Object o = bo.getObject(fieldId);
          numberValue = o == null ? null : Double.valueOf(((StrCostPerUnit) bo.getValue(fieldId))
              .getPricePerHour());
        }
        else
        {
          Object o = bo.getObject(fieldId);
          numberValue = o == null ? null : (Number) bo.getValue(fieldId);
        }

        // A null value is not range checked; the not-null rule below covers it.
        if (numberValue != null)
        {
          // Both bounds are inclusive: a value equal to the minimum or maximum passes.
          if (fieldDefs[i].getMinValue() != null
              && numberValue.doubleValue() < fieldDefs[i].getMinValue().doubleValue())
          {
            String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);
            // Errors are collected rather than thrown, so every broken rule of every BO is
            // reported together. The result of addFieldError replaces bfe, which may start as
            // null.
            bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString(
                "err.greaterthanorequalto", fieldDefs[i].getName(),
                fieldDefs[i].getMinValue().toString()), localizer.getFormattedLocalString(
                "err.user.greaterthan", sFname, fieldDefs[i].getMinValue().toString()));
          }
          if (fieldDefs[i].getMaxValue() != null
              && numberValue.doubleValue() > fieldDefs[i].getMaxValue().doubleValue())
          {
            String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);
            bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString(
                "err.lessthanorequalto", fieldDefs[i].getName(), fieldDefs[i].getMaxValue().toString()),
                localizer.getFormattedLocalString("err.user.lessthan", sFname, fieldDefs[i].getMaxValue()
                    .toString()));
          }
        }
      }
      if (fieldDefs[i].isNotNull() && bo.getValue(fieldId) == null)
      {
        String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);
        bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString(
            "err.nonull", fieldDefs[i].getName()), localizer.getFormattedLocalString("err.user.nonull",
            sFname));
      }

      if (fieldDefs[i].getMinLength() != null && bo.getString(fieldId) != null
          && bo.getString(fieldId).length() < fieldDefs[i].getMinLength().intValue())
      {
        // Use user friendly name when applicable in error message
        String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);
        bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString(
            "err.minLength", fieldDefs[i].getName(), fieldDefs[i].getMinLength().toString()), localizer
            .getFormattedLocalString("err.user.minLength", sFname, fieldDefs[i].getMinLength().toString()));
      }
      if (fieldDefs[i].getMaxLength() != null && bo.getString(fieldId) != null
          && bo.getString(fieldId).length() > fieldDefs[i].getMaxLength().intValue())
      {
        // Use user friendly name when applicable in error message
        String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i);
        bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(), localizer.getFormattedLocalString(
            "errors.maxlength", fieldDefs[i].getName(), fieldDefs[i].getMaxLength().toString()),
            localizer.getFormattedLocalString("err.maxlength", sFname, fieldDefs[i].getMaxLength()
                .toString()));
      }
      // Enum check
      if (fieldDefs[i].getEnumType() != null)
      {
        Object enumValue = bo.getValue(fieldId);
        String value = enumValue == null ? null : enumValue.toString();

        String[] enumValues = EnumInfo.getEnumValues(fieldDefs[i].getEnumType());

        int j;

        // A value is valid only if it matches one of the enum values exactly, with case
        // significant. A null or empty value is accepted only for fields that allow null.
        for (j = 0; j < enumValues.length; j++)
        {
          if (enumValues[j].equals(value))
          {
            break;
          }
        }

	      // only when this property value has been changed, we need to check.
	     
	      if (j >= enumValues.length && (fieldDefs[i].isNotNull() || (value != null && value.length() > 0)))
        {          
          String sFname = EngineUtils.getUserFieldTitle(transaction, bo, i );
          bfe = BOFieldException.addFieldError(bfe, fieldDefs[i].getName(),
              localizer.getFormattedLocalString("err.invalidvalue", fieldDefs[i].getName() , value),
              localizer.getFormattedLocalString("err.user.invalidvalue", sFname , value));
        }
      }
    }
    return bfe;
  }

  /**
   * Performs a batch check to see if the objects conform to any unique constraints. This method is called by
   * performFieldValidationRow() after the unique constraint checks of the business object definition.
   * 
   * @param bos
   *          the businessobjects to check
   * @param bfe
   *          BOFieldException that records any field errors users may have
   */
  protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos, BOFieldException bfe)
      throws PhoenixException
  {
    return bfe;
  }

  protected boolean isFromAPIImport()
  {
    String sImportOption = getPTransaction().getImportOption();
    // Only the two import options CREATE_NEW and UPDATE_EXISTING count as an API import. Any other
    // option, including null, does not.
    return (("CREATE_NEW".equals(sImportOption)) || ("UPDATE_EXISTING"
        .equals(sImportOption)));
  }

  /**
   * perform field validation, check for unique constraint validation as well
   */
  @Override
  public void performFieldValidationRow(BusinessObject[] bos) throws PhoenixException
  {
    if (bos == null || bos.length == 0)
    {
      return;
    }

    // clean up any dirty data first
    if (isFromAPIImport())
    {
      for (BusinessObject bo : bos) {
          performImportCleaning(bo);
          reset();          
      }
    }
    
    // The order is batch validation, row validation, the definition's unique constraints, then the
    // subclass check. Errors from all of these steps are gathered and thrown once at the end.
    BOFieldException bfe = performFieldValidationBatch(bos, null);
   
    for (BusinessObject bo : bos) {
        bfe = performFieldValidationRow(bo, true, bfe);
        reset();
    }

    // if we are not to skip uniqueness checking
    if (!skipUniquenessChecking())
    {
      // now check for unique constraint
      UniqueConstraintDef[] ucs = bos[0].getBODef().getUniqueConstraints();
      if (ucs != null)
      {
        for (UniqueConstraintDef uc : ucs) {
            bfe = checkUniqueness(uc, bos, bfe);
        }
      }
    }
    
    bfe = performUniqueConstraintCheck(bos, bfe);

    // A bfe whose error list is empty does not fail the update.
    if (bfe != null && !bfe.getFieldErrors().isEmpty())
    {
      throw bfe;
    }
  }

  // ////////////////////////////////////////////////////////
  // Empty functions that need to be overriden by subclasses
  // ////////////////////////////////////////////////////////

  @Override
  public void prepare(BusinessObject[] BOs) throws PhoenixException
  {
  }

  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
  {
    // null here means no related objects, which updateRelatedObjects accepts.
    return null;
  }

  @Override
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException
  {
    return null;
  }

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
  {
  }

  @Override
  public void doPostCommitBatch(BusinessObject[] bos) throws PhoenixException
  {
  }

  @Override
  public void doPostCommit(BusinessObject bo) throws PhoenixException
  {
  }

  @Override
  public void reset()
  {
  }

  ////////////////////////////////////////////////////////
  // Uniqueness constraint checking Code
  ////////////////////////////////////////////////////////

  /**
   * return a list of values that are not unique
   */
  protected Set<String> getNonuniqueValues(String sSql) throws PhoenixException
  {
    // Returns null rather than an empty set when no value is duplicated or the select yields no
    // result set. Only the first column of each row is read.
    Set<String> hs = null;
    try
    {
      // we know now that the 1st field is the field we are checking
      ResultSet rs = executeSelect(sSql, false);
      if (rs == null)
      {
        return null;
      }
      while (rs.next())
      {
        String str = rs.getString(1);
        if (hs == null)
        {
          hs = new HashSet<>();
        }
        hs.add(str);
      }
      return hs;
    }
    catch (SQLException | IOException e)
    {
      throw new PhoenixException(e.getMessage(), e);
    }
  }

  /**
   * do we need to check uniqueness for this unique constraint? only need to check uniqueness if there is
   * something changed
   * 
   * @param bCheckValue
   *          when set to true, will check if value has been changed
   */
  protected boolean needUniquenessCheck(UniqueConstraintDef uc, BusinessObject bo, boolean bCheckValue)
      throws PhoenixException
  {
    // Objects being created are always checked.
    if (getCalledByCreateEngine())
    {
      return true;
    }
    int[] fieldIds = uc.getFieldIds();
    BusinessObjectDef boDef = uc.getBODef();
    for (int i = 0; i < fieldIds.length; i++)
    {
      // first check whether value was equal
      if (bo.equalsToOriginalValue(fieldIds[i]))
      {
        continue;
      }

      if (!bCheckValue)
      {
        return true;
      }

      // for text and indicator, we check the case
      int iUniqueFieldType = boDef.getFieldType(fieldIds[i]);
      // For these two logical types, with bCheckValue true, a change of letter case alone needs no
      // check. For example, "abc" changed to "ABC" returns false if nothing else changed. Any
      // change to a field of another type returns true.
      if (iUniqueFieldType != 4010
          && iUniqueFieldType != 4011)
      {
        return true;
      }
      // now check case
      Object v1 = bo.getValue(fieldIds[i]);
      Object v2 = bo.getOriginalValue(fieldIds[i]);
      if (v1 == null)
      {
        if (v2 != null)
        {
          return true;
        }
      }
      else if (v2 == null || !v1.toString().equalsIgnoreCase(v2.toString()))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * do we need to check uniqueness for this unique constraint? only need to check uniqueness if there is
   * something changed
   */
  protected BusinessObject[] needUniquenessCheck(UniqueConstraintDef uc, BusinessObject[] bos)
      throws PhoenixException
  {
    if (bos == null || bos.length == 0)
    {
      return null;
    }

    // see if any of the objects have changed
    List<BusinessObject> al = null;
    for (BusinessObject bo : bos) {
        if (needUniquenessCheck(uc, bo, true)) {
            if (al == null) {
                al = new ArrayList<>();
            }
            al.add(bo);
        }      
    }
    
    // Returns null rather than an empty array when no object needs checking.
    if (al == null || al.isEmpty()) {
        return null;
    } else {
        return al.toArray(new BusinessObject[al.size()]);
    }
  }

  /**
   * checks the uniqueness of non unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(UniqueConstraintDef uc, BusinessObject[] bos, BOFieldException bfe)
      throws PhoenixException
  {
    return checkUniqueness(uc, uc, bos, bfe);
  }

  /**
   * checks the uniqueness of non unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(UniqueConstraintDef uc, UniqueConstraintDef uc2,
      BusinessObject[] bos, BOFieldException bfe) throws PhoenixException
  {
    return checkUniqueness(uc, uc2, bos, bfe, true);
  }

  /**
   * checks the uniqueness of non unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(UniqueConstraintDef uc, UniqueConstraintDef uc2,
      BusinessObject[] bos, BOFieldException bfe, boolean bFilteroutBOS) throws PhoenixException
  {
    final int MAX_UNIQUENESS_CHECKING_COUNT = 512;

    // we may already have filtered these out, if we have filtered it, don't filter it twice
    if (bFilteroutBOS)
    {
      // Pass false for bFilteroutBOS when bos have already been reduced by needUniquenessCheck.
      bos = needUniquenessCheck(uc, bos);
    }

    if (bos == null || bos.length == 0)
    {
      return bfe;
    }

    PTransaction transaction = getPTransaction();
    StringLocalizer localizer = transaction.getStringLocalizer();

    // In case it's a batch update, make sure the values within the batch are not the same
    for (int i = 1; i < bos.length; i++)
    {
      for (int j = 0; j < i; j++)
      {
        if (!EngineUtils.isUnique(uc, bos[i], bos[j]))
        {
          String sValue = bos[i].getString(uc.getUniqueFieldId());
          String userFieldTitle = EngineUtils.getUserFieldTitle(transaction, bos[i], uc.getUniqueFieldId());

          String sFieldTitle = EngineUtils.getFieldTitle(transaction, uc.getBODef(), uc.getUniqueFieldId());

          String sFieldList = EngineUtils.getUniqueConstraintFieldTitles(transaction, uc);
          String sErrStr = localizer.getFormattedLocalString("err.FieldNotUniqueWithinBatch", sFieldList,
              sValue, sFieldTitle);

          String sUserErrStr = localizer.getFormattedLocalString("err.user.FieldNotUniqueWithinBatch",
              sValue, userFieldTitle);

          // tell the client about the uniqueness constraint this belongs to
          return BOFieldException.addFieldError(bfe, sFieldList, sErrStr, sUserErrStr,
              11L);
          
        }
      }
    }

    // check the values against the database, in chunks of at most MAX_UNIQUENESS_CHECKING_COUNT objects
    int iStartIndex = 0;
    // The database check runs in chunks of at most 512 objects. For example, 1100 objects give the
    // ranges 0–512, 512–1024 and 1024–1100.
    int iEndIndex = (bos.length > MAX_UNIQUENESS_CHECKING_COUNT) ? MAX_UNIQUENESS_CHECKING_COUNT : bos.length;
    while (iStartIndex < bos.length) 
    {
      String sSql = EngineUtils.getCheckUniqueSQL(this, uc, uc2, bos, iStartIndex, iEndIndex);
      Set<String> set = getNonuniqueValues(sSql);
      if (set != null)
      {
        String sFieldTitle = EngineUtils.getFieldTitle(transaction, uc.getBODef(), uc.getUniqueFieldId());
        Iterator<String> iter = set.iterator();
        while (iter.hasNext())
        {
          String nonUniqueVal = iter.next();
          String sErrStr = localizer.getFormattedLocalString("err.FieldNotUniqueBatch",
              EngineUtils.getUniqueConstraintFieldTitles(transaction, uc), nonUniqueVal, sFieldTitle);
          String sUserErrStr = localizer.getFormattedLocalString("err.user.FieldNotUniqueBatch", nonUniqueVal,
          EngineUtils.getUserFieldTitle(transaction, bos[0], uc.getUniqueFieldId())); 
          bfe = BOFieldException.addFieldError(bfe, sFieldTitle, sErrStr, sUserErrStr, 11L);
        }
      }
      iStartIndex = iEndIndex;
      iEndIndex += MAX_UNIQUENESS_CHECKING_COUNT;
      if (iEndIndex > bos.length)
        iEndIndex = bos.length;
    }
    
    return bfe;
  }

  /**
   * checks the uniqueness of non unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(UniqueConstraintDef uc, BusinessObject bo, BOFieldException fe)
      throws PhoenixException
  {
    if (!needUniquenessCheck(uc, bo, true))
    {
      return fe;
    }
    int fieldId = uc.getUniqueFieldId();
    String fieldValue = bo.getString(fieldId);
    int[] scopeFieldIds = uc.getScopeFieldIds();
    // Without scope fields the value is checked unscoped. One scope field uses the single-value
    // overload, and more than one uses the array form.
    if (scopeFieldIds == null)
    {
      return checkUniqueness(bo, fieldId, fieldValue, fe);
    }
    if (scopeFieldIds.length == 1)
    {
      return checkUniqueness(bo, fieldId, fieldValue, scopeFieldIds[0], bo.getObject(scopeFieldIds[0]), fe);
    }
    Object[] scopeValues = new Object[scopeFieldIds.length];
    for (int i = 0; i < scopeFieldIds.length; i++)
    {
      scopeValues[i] = bo.getObject(scopeFieldIds[i]);
    }
    return checkUniqueness(bo, fieldId, fieldValue, scopeFieldIds, scopeValues, fe);
  }

  /**
   * checks the uniqueness of non-unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(BusinessObject bo, int fieldId, String fieldValue,
      BOFieldException fe) throws PhoenixException
  {
    // A scope field id of -1 with a null scope value means the check has no scope.
    return checkUniqueness(bo, fieldId, fieldValue, -1, null, fe);
  }

  /**
   * checks the uniqueness of non-unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(BusinessObject bo, int fieldId, String fieldValue,
      int scopeFieldId, Object scopeValue, BOFieldException fe) throws PhoenixException
  {
    // The helper returns a value that is unique, ignoring case, within the scope. If that value
    // differs from fieldValue, fieldValue is already taken, and the error message names the
    // helper's value.
    String sUniqueValue = UniqueValueHelper.getUniqueFieldValueCaseInsensitive(this, bo.getBODef(),
        fieldId, fieldValue, scopeFieldId, scopeValue);
    if (!fieldValue.equals(sUniqueValue))
    {
      PTransaction transaction = getPTransaction();
      StringLocalizer localizer = transaction.getStringLocalizer();

      String sFieldTitle = EngineUtils.getFieldTitle(transaction, bo.getBODef(), fieldId);
      String sUserFieldTitle = EngineUtils.getUserFieldTitle(transaction, bo, fieldId);

      String sErrStr = localizer.getFormattedLocalString("err.FieldNotUnique", sFieldTitle, sUniqueValue);
      String sUserErrStr = localizer.getFormattedLocalString("err.user.FieldNotUnique", sUserFieldTitle,
          sUniqueValue);

      // tell the client about the uniqueness constraint this belongs to
      fe = BOFieldException.addFieldError(fe, sFieldTitle, sErrStr, sUserErrStr);
    }
    return fe;
  }

  /**
   * checks the uniqueness of non-unique fields for the batch of BOs set correct error message in the errorMessage list
   * of this instance
   */
  protected BOFieldException checkUniqueness(BusinessObject bo, int fieldId, String fieldValue,
      int[] scopeFieldIds, Object[] scopeValues, BOFieldException fe) throws PhoenixException
  {
    String sUniqueValue = UniqueValueHelper.getUniqueFieldValueCaseInsensitive(this, bo.getBODef(),
        fieldId, fieldValue, scopeFieldIds, scopeValues);
    if (!fieldValue.equals(sUniqueValue))
    {
      PTransaction transaction = getPTransaction();
      StringLocalizer localizer = transaction.getStringLocalizer();

      String sFieldTitle = EngineUtils.getFieldTitle(transaction, bo.getBODef(), fieldId);
      String sUserFieldTitle = EngineUtils.getUserFieldTitle(transaction, bo, fieldId);

      String sErrStr = localizer.getFormattedLocalString("err.FieldNotUnique", sFieldTitle, sUniqueValue);
      String sUserErrStr = localizer.getFormattedLocalString("err.user.FieldNotUnique", sUserFieldTitle,
          sUniqueValue);

      // tell the client about the uniqueness constraint this belongs to
      fe = BOFieldException.addFieldError(fe, sFieldTitle, sErrStr, sUserErrStr);
    }
    return fe;
  }

  ////////////////////////////////////////////////////////
  // Sequence Number code
  ////////////////////////////////////////////////////////

  private SequenceNumberHelper m_seqNoHelper;

  /**
   * processes the sequence number of the BO, if its definition has one
   * 
   * @exception com.pelsavia.PhoenixException
   *              validation error
   */
  @Override
  public void processSequenceNumber(BusinessObject bo) throws PhoenixException
  {
    SequenceNumberDef snDef = bo.getBODef().getSequenceNumber();

    // if there is no sequence number constraint, just return
    if (snDef == null)
    {
      return;
    }

    // The helper is built once, from the first sequence number definition seen, and is reused for
    // every later call on this engine.
    if (m_seqNoHelper == null)
    {
      m_seqNoHelper = new SequenceNumberHelper(snDef, this);
    }
    m_seqNoHelper.processSequenceNumber(bo);
  }

  /**
   * processes the sequence numbers of the BOs, if their definition has one
   * 
   * @exception com.pelsavia.PhoenixException
   *              validation error
   */
  @Override
  public void processSequenceNumber(BusinessObject[] bos) throws PhoenixException
  {
    if (bos == null || bos.length == 0)
    {
      return;
    }

    // if there is no sequence number constraint, just return
    SequenceNumberDef snDef = bos[0].getBODef().getSequenceNumber();

    if (snDef == null)
    {
      return;
    }

    if (m_seqNoHelper == null)
    {
      m_seqNoHelper = new SequenceNumberHelper(snDef, this);
    }
    m_seqNoHelper.processSequenceNumber(bos);
  }

  ///////////////////////////////////////////////////////////////////////////
  // inserts a row with the key and project id into the table if no row
  // exists for the key
  ///////////////////////////////////////////////////////////////////////////
  protected void checkAndInsertNewRow(String tableName, String keyField, ObjectId keyValue,
      ObjectId projectId) throws PhoenixException
  {
    StringBuffer query = new StringBuffer("select count(*) from ").append(tableName).append(" where ")
        .append(keyField).append(" = ?");

    PrmRowSet rs;
    try
    {
      rs = executeSelect(query.toString(), Types.INTEGER, keyValue);

      rs.first();
      // Only a missing row is inserted, with just the key and proj_id set. An existing row is left
      // unchanged.
      if (rs.getInt(1) == 0)
      {
        // no row
        addDMLSQLToTransaction(new StringBuffer("insert into ").append(tableName).append('(')
            .append(keyField).append(",proj_id) values(?,?)").toString(), new int[] { Types.INTEGER,
            Types.INTEGER }, new Object[] { keyValue, projectId });
      }
    }
    catch (SQLException | IOException e)
    {
      throw new PhoenixException("error in check&InsertNewRow:" + e.getMessage(), e);
    }
  }

  /**
   * Should it support batch exception, i.e. get all batch exceptions, and which records caused the exceptions.
   */
  protected boolean shouldSupportBatchException()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      Object opt = options.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
      // Only a Boolean option is honoured; a missing option or any other value counts as false.
      if (opt instanceof Boolean)
      {
        return ((Boolean) opt).booleanValue();
      }
    }
    return false;
  }
  
  /**
   * Skip uniqueness checking, when the request option is set
   */
  protected boolean skipUniquenessChecking()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if (options != null)
    {
      // As above, only a Boolean option can turn the skip on.
      Object opt = options.getOption(PRequestOptionItem.SKIP_UNIQUENESS_CHECKING);
      if (opt instanceof Boolean)
      {
        return ((Boolean) opt).booleanValue();
      }
    }
    return false;
  }  

  protected boolean isFromSyncService()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if (options == null)
    {
      return false;
    }
    Object obj = options.getOption(PRequestOptionItem.SYNC_SERVICE);
    if (obj == null)
    {
      return false;
    }
    // Boolean.TRUE.equals is also false for non-Boolean values, so the null check only returns
    // early.
    return Boolean.TRUE.equals(obj);
  }
  
  protected boolean isDuplicatingObject()
  {
    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    if (options == null)
    {
      return false;
    }
    Object obj = options.getOption(PRequestOptionItem.DUPLICATING_OBJECT);
    if (obj == null)
    {
      return false;
    }
    return Boolean.TRUE.equals(obj);
  }  
  
  /**
   * Given the set of fields that we need for update operation, load and return the same from the DB.
   */
  protected BusinessObject[] loadOriginalObjects(BusinessObject[] BOs, String sFields)
      throws PhoenixException
  {
    // One filter covers the ids of all BOs, so the batch is read in a single load of the first
    // BO's class.
    String sFilter = EngineUtils.generateObjectIdFilter(BOs);

    SystemFacadeFactory.getSystemFacade().traceMsg("Loading " + BOs[0].getBOName() + " for update", 4);

    return ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(BOs[0].getBOName())).load(m_pTransaction,
        sFields, sFilter);
  }

  protected void checkUserCanAssignResource(ObjectId rsrcObjectId, ObjectId projObjectId)
      throws PhoenixException
  {
    // If we are comming from API then only check
    if (!isFromAPI())
    {
      return;
    }

    // If resource id is null then we don't have to do anything here.
    if (rsrcObjectId == null)
    {
      return;
    }

    // The check applies only to API calls that carry a resource id. A denial and any failure of
    // the check itself both reach the caller as a PhoenixException carrying the original message.
    try
    {
      // Now check if you have access to assign resource
      if (!userHaveResourceAccess(rsrcObjectId, projObjectId))
      {
        throw new PhoenixException(" You do not have access to the resource.");
      }
    }
    catch (Exception ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
  }

  private boolean userHaveResourceAccess(ObjectId rsrcObjectId, ObjectId projObjectId) throws Exception
  {
    int[] ids = null;
    if (projObjectId != null)
    {
      ids = new int[] { projObjectId.intValue() };
    }

    return userHaveResourceAccess(rsrcObjectId, ids);
  }

  private boolean userHaveResourceAccess(ObjectId rsrcObjectId, int[] projIds) throws PhoenixException
  {
    // A resource the user may see can always be assigned. Otherwise it must be among the resources
    // available to the given projects, and without a project id only the first test applies.
    if (SecurityHelper.canUserSeeResource(getPTransaction().getRequest(), rsrcObjectId.toString()))

    {
      return true;
    }

    // Otherwise the resource must be one of those available to the given projects
    if (projIds != null)
    {
      String sResourceQuery = SecurityHelper.getProjectResourceQuery(projIds, true);

      // load resource objects which could be assigned
      BusinessObject[] boArray = ServerDAOFactory.getInstance().
              getDAO(ServerBOManifest.getBOClassForName(ResourceDef.getInstance().getBOName())).
              load(m_pTransaction, ResourceDef.FLD_ResourceId, sResourceQuery);

      if (boArray != null && boArray.length > 0)
      {
        for (BusinessObject obj : boArray)
        {
          if (obj.getObjectId().equals(rsrcObjectId))
            return true;
        }
      }
    }

    return false;
  }
}
