/*
 * Holds the per-request transaction state: the PRequest, the JDBC connection, a transaction-scoped
 * object cache, pending DML clauses, business events, per-object batch managers and per-ObjectId
 * batches. The cached lookup methods first consult the PrmCache. Only on a miss do they load
 * through the DAO that ServerDAOFactory returns for the class ServerBOManifest maps the name to,
 * and then they store the result under a string key. The global cache and string localizer are
 * resolved lazily from the request and kept for the life of the instance. The import and export
 * flags are read from the request options on each call.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.events.BusinessEvent;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default PTransaction implementation. Holds the request, the connection,
 * a transaction level object cache, batched updates and business events.
 */
public class PTransactionImpl implements PTransaction
  {
	/**
	 * Each instance gets its own cache, so cached objects never cross transactions. Keys take the
	 * forms "name::id", "name::id::fields" and "name::where", each written by a different lookup
	 * method.
	 */
	private PrmCache transactionCache = null;
    /**
     * Stays null until setConnection is called, and getConnection returns whatever was last set.
     */
    private Connection connection = null;
    private PRequest request;
    private GlobalCache globalCache = null;
    private boolean longRunning = false;
    private boolean userTransaction = false;
    /**
     * Starts as STATUS_NO_TRANSACTION and changes only through setStatus.
     */
    private PTStatus status = PTStatus.STATUS_NO_TRANSACTION;
    private final List<DMLSQLClause> batchUpdates = new ArrayList<DMLSQLClause>();
    private StringLocalizer stringLocalizer = null;
    private final List<BusinessEvent> events = new ArrayList<BusinessEvent>();
    /**
     * Created on the first addBatchManager call. While it is null, getBatchManager and
     * closeAndRemoveBatchManager both return null.
     */
    private Map<String, SQLBatchManager> batchManagers = null;

    /**
     * setTableNames replaces this reference, so clearTableNames empties whichever list the caller
     * last passed in.
     */
    private List<String> tableNames = new ArrayList<String>();
    private boolean parallelTransaction = false;
    /**
     * Maps each ObjectId to its own ordered list of clauses. A list is created on the first add
     * for an id.
     */
    private Map<ObjectId, List<DMLSQLClause>> batchUpdatesPP = new HashMap<ObjectId, List<DMLSQLClause>>();
    private Map<ObjectId, List<BusinessObject>> cacheBusinessObjectsPP = new HashMap<ObjectId, List<BusinessObject>>();

    PTransactionImpl(PRequest req)
      {
      // The request can still be null here, so the cache is set up before the null check.
      transactionCache = new PrmCacheImpl();  
      request = req;
      if (request == null)
        {
        // This is a special case default PRequest 
        // It assumes id user session override is turned on
        request = new PRequest( null, null, ObjectId.USESSION_OVERRIDE_ID); 
        }
      }

    @Override
    public String toString()
      {
      // 80 is only an initial capacity hint; the builder grows as needed.
      StringBuilder sb = new StringBuilder(80);
      sb.append("PTransaction[Request="); //$NON-NLS-1$
      sb.append(request);
      sb.append(" Updates="); //$NON-NLS-1$
      sb.append(batchUpdates);
      sb.append(']');
      return sb.toString();
      }

    @Override
    public boolean isLongRunning()
      {
      return longRunning;
      }

    @Override
    public void setLongRunning(boolean longRunning)
      {
      this.longRunning = longRunning;
      }

    @Override
    public String getDBID()
      {
      // The constructor makes request non-null, so these delegations do not need a null check.
      return request.getDBID();
      }

    @Override
    public ObjectId getUserId()
      {
      return request.getUserId();
      }

    @Override
    public String getBrand()
      {
      return request.getBrand();
      }

    @Override
    public PRequest getRequest()
      {
      return request;
      }

    @Override
    public Connection getConnection() 
      {
      return connection;
      }

    @Override
    public void setConnection(Connection conn) 
      {
      connection = conn;
      }

    @Override
    public boolean isUserTransaction()
      {
      return userTransaction;
      }

    @Override
    public void setUserTransaction(boolean userTransaction)
      {
      this.userTransaction = userTransaction;
      }

    @Override
    public PrmCache getTransactionCache()
      {
      return transactionCache;
      }

    @Override
    public BusinessObject getCachedBusinessObject(String sBOName, String sFieldList, ObjectId objId) throws PhoenixException
      {
      // A null id returns null without touching the cache or the DAO.
      if (objId == null)
        {
        return null;
        }

      // check if the object is in the cache
      BusinessObject bo = transactionCache.getBusinessObject(sBOName, objId);
      // The key holds only the name and id, not sFieldList. A later call asking for different
      // fields therefore gets the object loaded with the first field list.
      if (bo != null)
        {
        // found the object in the cache, return it
        return bo;
        }

      // Object not found in cache, load the object
      bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(sBOName)).
                load(this, sFieldList, objId);

      // A null load result is not cached, so the next call for the same id tries the DAO again.
      if (bo != null)
        {
        // Cache the loaded business object
        //  {boname}::{id}
        transactionCache.cacheBusinessObject(bo);
        }
      return bo;
      }

    @Override
    public BusinessObject getCachedBusinessObjectWithFields(String sBOName, String sFieldList, ObjectId objId) throws PhoenixException
      {
      if (objId == null)
        {
        return null;
        }
      // check if the object is in the cache
      String key = sBOName + "::" + objId + "::" + sFieldList;
      // The key includes the field list. For name "Project", id X and fields "A,B" it is
      // "Project::X::A,B", so the same object requested with another field list is loaded and
      // cached separately from the name::id entries.
      Object o = transactionCache.getObjects(key);
      if (o != null && o instanceof BusinessObject)
        {
        return (BusinessObject) o;
        }
      BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(sBOName)).
              load(this, sFieldList, objId);
      if (bo != null)
        {
        // cache the object for use within the transaction
        transactionCache.cacheObjects(key, bo);
        }
      return bo;
      }

    @Override
    public BusinessObject[] getCachedBusinessObjects(String sBOName, String sFieldList, String sWhereClause) throws PhoenixException
      {
      // The key ignores sFieldList, so two calls with the same where clause share the first
      // result. A returned empty array is non-null and is cached, while null is not.
      String key = sBOName + "::" + sWhereClause;
      BusinessObject[] bos = (BusinessObject[]) transactionCache.getObjects(key);
      if (bos != null)
        {
        return bos;
        }
 
 
      bos = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(sBOName)).
                load(this, sFieldList, sWhereClause);
      if (bos != null)
        {
        // cache list of  objects for use within the transaction
        transactionCache.cacheObjects(key, bos);
        }
      return bos;        
      }

    @Override
    public void cacheBusinessObject(BusinessObject bo)
      {
        // Goes into the same name::id entries that getCachedBusinessObject reads, so later lookups
        // for this object skip the DAO.
        transactionCache.cacheBusinessObject(bo);
      }
    
    @Override
    public GlobalCache getGlobalCache()
      {
      // The cache is bound to the request's DBID on the first call and reused afterwards.
      if (globalCache == null)
        {
        globalCache = GlobalCacheContainer.getGlobalCache(request.getDBID());
        }
      return globalCache;
      }

    @Override
    public CalendarFacade getDefaultCalendar() throws PhoenixException
      {
      return getGlobalCache().getDefaultCalendar(this);
      }

    @Override
    public CalendarFacade getCalendar(int iCalendarId) throws PhoenixException
      {
      return getGlobalCache().getCalendar(this, iCalendarId);
      }

    /**
     * Returns language specific string localizer that corresponds
     * to this PTransaction's request. Caches reference to the string
     * localizer. 
     * @return Language specific string localizer
     */
    @Override
    public StringLocalizer getStringLocalizer()
      {
      // Built once from the request's language, country and variant. Later locale changes on the
      // request are not picked up.
      if (stringLocalizer == null)
        {
        String lang = request.getLanguage();
        String country = request.getCountry();
        String variant = request.getVariant();
        stringLocalizer = StringLocalizerFactory.getStringLocalizer(lang, country, variant);
        }
      return stringLocalizer;
      }

    /**
     * Gets a localized string representation for a specific field within an object.
     * @param sObjectName The name of the object. E.g. "Project".
     * @param sFieldName The name of the field. E.g. "ProjectId".
     * @return A translated field title within an object. E.g. "Project ID".
     */
    @Override
    public String getFieldTitle(String sObjectName, String sFieldName)
      {
      // For "Project" and "ProjectId" the key is "fld.Project.ProjectId".
      String sKey = "fld." + sObjectName + "." + sFieldName; //$NON-NLS-1$ //$NON-NLS-2$
      return getStringLocalizer().getLocalString(sKey);
      }

    /**
     * Gets a localized string representation for an object.
     * @param sObjectName The name of the object. E.g. "Project".
     * @return A translated name of an object, e.g. "Project".
     */
    @Override
    public String getObjectTitle(String sObjectName)
      {
      // For "Project" the key is "obj.Project".
      String sKey = "obj." + sObjectName; //$NON-NLS-1$
      return getStringLocalizer().getLocalString(sKey);
      }

    @Override
    public void addBatchUpdate(DMLSQLClause updateSQLInfo)
      {
      batchUpdates.add(updateSQLInfo);
      }

    @Override
    public void clearBatchUpdates()
      {
      batchUpdates.clear();
      }

    @Override
    public DMLSQLClause[] getBatchedUpdates()
      {
      // Returns a snapshot array, so clauses added afterwards do not appear in it.
      return batchUpdates.toArray(new DMLSQLClause[batchUpdates.size()]);
      }

    @Override
    public PTStatus getStatus()
      {
      return status;
      }

    @Override
    public void setStatus(PTStatus status)
      {
      this.status = status;
      }

    @Override
    public boolean doingImport()
      {
      PRequestOptions options = request.getRequestOptions();
      if (options == null)
        {
        return false;
        }
      // True whenever IMPORT_OPTION has any non-null value, whatever that value is.
      return (null != options.getOption(PRequestOptionItem.IMPORT_OPTION));
      }

    @Override
    public String getImportOption()
      {
      PRequestOptions options = request.getRequestOptions();
      if (options == null)
        {
        return null;
        }
      // The option value is cast to String, and null is returned when no options are set.
      return (String) options.getOption(PRequestOptionItem.IMPORT_OPTION);
      }
    
    @Override
    public void addEvent(BusinessEvent event)
      {
      events.add(event);
      }
    
    @Override
    public List<BusinessEvent> getEvents()
      {
      // Returns the live list rather than a copy, so changes by the caller affect the pending
      // events.
      return events;
      }

    @Override
    public void clearEvents()
      {
      events.clear();
      }
    
    @Override
    public void addBatchManager(SQLBatchManager batchManager)
      {
      if (batchManagers == null)
        {
        batchManagers = new HashMap<String, SQLBatchManager>();
        }
      // Managers are keyed by BO name. A second manager with the same name replaces the first in
      // the map without closing it.
      batchManagers.put(batchManager.getBusinessObjectDef().getBOName(), batchManager);
      }
    
    @Override
    public SQLBatchManager getBatchManager(BusinessObjectDef boDef)
      {
      if (batchManagers == null)
        {
        return null;
        }
      return batchManagers.get(boDef.getBOName());
      }

    @Override
    public SQLBatchManager closeAndRemoveBatchManager(BusinessObjectDef boDef)
      {
      if (batchManagers == null)
        {
        return null;
        }
      // The manager is removed before it is closed. The closed instance is returned, or null if
      // none was registered for that name.
      SQLBatchManager batchManager = batchManagers.remove(boDef.getBOName());
      if (batchManager != null)
        {
        batchManager.close();
        }
      return batchManager;
      }

    @Override
    public void setTableNames(List<String> tableNames)
      {
      this.tableNames = tableNames;
      }

    @Override
    public List<String> getTableNames()
      {
      return tableNames;
      }

    @Override
    public void clearTableNames()
      {
      tableNames.clear();
      }

    @Override
    public boolean isParallelTransaction()
      {
      return parallelTransaction;
      }

    @Override
    public void setParallelTransaction(boolean parallelTransaction)
      {
      this.parallelTransaction = parallelTransaction;
      }

    @Override
    public void addBatchUpdatePP(ObjectId objectId, DMLSQLClause updateSQLInfo)
      {
      // Appends to the existing list for the id, or starts a new one. Clauses keep their insertion
      // order per id.
      if (batchUpdatesPP.get(objectId) != null)
        {
        batchUpdatesPP.get(objectId).add(updateSQLInfo);
        }
      else
        {
        List<DMLSQLClause> dMLSQLClauses = new ArrayList<DMLSQLClause>();
        dMLSQLClauses.add(updateSQLInfo);
        batchUpdatesPP.put(objectId, dMLSQLClauses);
        }
      }

    @Override
    public DMLSQLClause[] getBatchedUpdatesPP(ObjectId objectId)
      {
      List<DMLSQLClause> dMLSQLClauses = batchUpdatesPP.get(objectId);
      if (dMLSQLClauses == null)
        {
        // An unknown id yields an empty array, not null.
        return new DMLSQLClause[0];
        }
      return dMLSQLClauses.toArray(new DMLSQLClause[dMLSQLClauses.size()]);
      }

    @Override
    public void clearBatchUpdatesPP(ObjectId objectId)
      {
      // After clearing, getBatchedUpdatesPP returns an empty array for this id.
      if (batchUpdatesPP.containsKey(objectId))
        {
        batchUpdatesPP.remove(objectId);
        }
      }

    @Override
    public List<BusinessObject> getCacheBusinessObjectsPP(ObjectId objectId)
      {
      List<BusinessObject> bos = cacheBusinessObjectsPP.get(objectId);
      if (bos == null)
        {
        // The fresh list for an unknown id is not stored in the map, so adding to it caches
        // nothing; cacheBusinessObjectPP must be used instead.
        return new ArrayList<BusinessObject>();
        }
      // Returns the stored live list for the id.
      return bos;
      }

    @Override
    public void clearCacheBusinessObjectsPP(ObjectId objectId)
      {
      if (cacheBusinessObjectsPP.containsKey(objectId))
        {
        cacheBusinessObjectsPP.remove(objectId);
        }
      }

    @Override
    public void cacheBusinessObjectPP(ObjectId objectId, BusinessObject bo)
      {
        // Same append-or-create pattern as addBatchUpdatePP, keyed by the caller's ObjectId.
        if (cacheBusinessObjectsPP.get(objectId) != null)
          {
          cacheBusinessObjectsPP.get(objectId).add(bo);
          }
        else
          {
          List<BusinessObject> bos = new ArrayList<BusinessObject>();
          bos.add(bo);
          cacheBusinessObjectsPP.put(objectId, bos);
          }
      }

    @Override
    public boolean doingExport()
      {
      PRequestOptions options = request.getRequestOptions();
      if (options == null)
        {
        return false;
        }
      // True whenever EXPORT_OPTION has any non-null value.
      return (null != options.getOption(PRequestOptionItem.EXPORT_OPTION));
      }
    
    @Override
    public String getProjectImportAction()
    {
    PRequestOptions options = request.getRequestOptions();
    if (options == null)
      {
      return null;
      }
    // Returns null when the request has no options; otherwise the option value is cast to String.
    return (String) options.getOption(PRequestOptionItem.PROJECT_IMPORT_ACTION);
    }
  
}
