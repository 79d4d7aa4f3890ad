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
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.manifest.ServerBOManifest;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.events.BusinessEvent;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

public class BOTransaction
    implements PTransaction
{
  /**
   * Lives only as long as this transaction. BOs cached here may be handed out again by later
   * lookups within it.
   */
  private PrmCache transactionCache = null;

  private Connection connection = null;
  private PRequest request = null;

  private GlobalCache globalCache = null;

  private boolean longRunning = false;

  private boolean userTransaction = false;

  /**
   * Starts as "no transaction" until setStatus is called.
   */
  private PTStatus status = PTStatus.STATUS_NO_TRANSACTION;

  /**
   * Collected in the order they are added. getBatchedUpdates returns a copy as an array, and
   * clearBatchUpdates empties the list.
   */
  private final List<DMLSQLClause> batchUpdates = new ArrayList<DMLSQLClause>();

  private StringLocalizer stringLocalizer = null;
  private final List<BusinessEvent> events = new ArrayList<BusinessEvent>();
  /**
   * Creates a new transaction for the given request.
   */
  BOTransaction(PRequest req)
  {
    // Create an empty cache for this transaction
    transactionCache = new MapPrmCache();

    // If a request was not passed, we need to create one
    request = req;
    if (request == null)
    {
      // Fallback request with null DBID and user but the override session id, so the getters below
      // never dereference a null request.
      request = new PRequest(null, null, ObjectId.USESSION_OVERRIDE_ID);
    }
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(80);
    sb.append("PTransaction[Request=").append(request.toString());
    sb.append(" Updates=").append(batchUpdates).append(']');
    return sb.toString();
  }

  public boolean isLongRunning()
  {
    return longRunning;
  }

  public void setLongRunning(boolean longRunning)
  {
    this.longRunning = longRunning;
  }

  /**
   * Get the ID of the database for this transaction.
   */
  public String getDBID()
  {
    return request.getDBID();
  }
  public ObjectId getUserId()
  {
    return request.getUserId();
  }

  public String getBrand()
  {
    return request.getBrand();
  }

  /**
   * @return The PRequest for this transaction.
   */
  public PRequest getRequest()
  {
    return request;
  }

  /**
   * Get the Connection for this transaction.
   */
  public Connection getConnection()
  {
    return connection;
  }

  /**
   * Set the Connection for this transaction.
   */
  public void setConnection(Connection c)
  {
    connection = c;
  } 
 
  /**
   * Is this a user transaction.
   */
  public boolean isUserTransaction()
  {
    return userTransaction;
  }

  /**
   * Set the user transaction flag
   */
  public void setUserTransaction(boolean userTransaction)
  {
    this.userTransaction = userTransaction;
  }

  /**
   * Get this transaction's local BO cache.
   */
  public PrmCache getTransactionCache()
  {
    return transactionCache;
  }

  /**
   * This routine is used to get a BO from this transaction's local "cache". If
   * the BO is not cached yet, it is loaded and cached.
   */
  public BusinessObject getCachedBusinessObject(String sBOName,
      String fieldList, ObjectId objId)
      throws PhoenixException
  {
    // A null id means there is nothing to load, so null is returned without going to the database.
    if (objId == null)
    {
      return null;
    }
    // Check if this bo has already been loaded into the transaction cache
    // If so, return it
    BusinessObject bo = transactionCache.getBusinessObject(sBOName, objId);

    if (bo != null)
    {
      return bo;
    }

    // If not, load the BO within this transaction
    bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(
        sBOName)).load(this, fieldList, objId);
    // A load that finds nothing is not cached, so the next call with the same id queries the
    // database again.
    if (bo != null)
    {
      // Store the BO into this PTransaction's cache
      transactionCache.cacheBusinessObject(bo);
    }
    return bo;
  }

  /**
   * This routine is used to get a BO from this transaction's local BO cache. If
   * the BO is not cached yet, it is loaded and cached.
   * <p>
   * This differs from getCachedBusinessObject in that the fieldList is considered part of
   * the cache key.  If a bo is loaded with a 'narrow' field list, we don't want to fulfill
   * a request that asks for a wider field list with that bo.
   */
  public BusinessObject getCachedBusinessObjectWithFields(String sBOName,
      String fieldList, ObjectId objId)
      throws PhoenixException
  {
    if (objId == null)
    {
      return null;
    }

    // Example: "Activity::1234::Id,Name". The field list string is part of the key, so the same
    // fields in another order make a separate entry.
    String key = sBOName + "::" + objId.toString() + "::" + fieldList;

    // Check if this bo has already been loaded into the transaction cache
    // If so, return it
    Object cached = transactionCache.getObjects(key);
    // The instanceof check also rejects entries stored under this key that are not a single BO.
    if(cached instanceof BusinessObject)
    {
        return (BusinessObject)cached;
    }
    BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(
        sBOName)).load(this, fieldList, objId);
    if (bo != null)
    {
      // Store the BO into this PTransaction's cache
      transactionCache.cacheObjects(key, bo);
    }
    return bo;
  }

  /**
   * This routine is used to get a collection of same kind of BOs from this
   * transaction's local BO cache, keyed by BO name and where clause. If they
   * are not cached yet, they are loaded and cached.
   */
  public BusinessObject[] getCachedBusinessObjects(String sBOName,
      String fieldList, String whereClause)
      throws PhoenixException
  {
    // The field list is not part of this key. A second call with the same where clause gets the
    // first call's BOs, whatever fields they were loaded with.
    String key = sBOName + "::" + whereClause;
    // Assumes nothing else caches a non-array value under a "name::where" key; otherwise this cast
    // fails.
    BusinessObject[] bos = (BusinessObject[])transactionCache.getObjects(
        key);
    if (bos != null)
    {
      return bos;
    }
    bos = ServerDAOFactory.getInstance().getDAO(ServerBOManifest.getBOClassForName(
        sBOName)).load(this, fieldList, whereClause);
    if (bos != null)
    {
      transactionCache.cacheObjects(key, bos);
    }
    return bos;
  }

  /**
   * Caches a BO in this PTransaction's local BO cache. Once put in the cache,
   * other methods of this class may return this cached BO for the duration of
   * the transaction.
   */
  public void cacheBusinessObject(BusinessObject bo)
  {
    transactionCache.cacheBusinessObject(bo);
  }
  
  public GlobalCache getGlobalCache()
  {
    // Looked up lazily and kept for this transaction.
    if (globalCache == null)
    {
        globalCache = GlobalCacheContainer.getGlobalCache();
    }
    
    return globalCache;
  }

  public String getUserName() throws PhoenixException
  {
    ObjectId userId = getUserId();
    if (userId == null)
    {
      return null;
    }
    User user = (User) getCachedBusinessObject(UserDef.USER_BO_NAME, UserDef.FLD_UserName, userId);
    return (user == null) ? null : user.getUserName();
  }

  public CalendarFacade getDefaultCalendar() throws PhoenixException
  {
      return getGlobalCache().getDefaultCalendar(this);
  }

  public CalendarFacade getCalendar(int iCalendarId) throws PhoenixException
  {
      return getGlobalCache().getCalendar(iCalendarId, this);
  }

  public CalendarFacade getCalendar(int iCalendarId, PTransaction pTran) throws PhoenixException
  {
      return getGlobalCache().getCalendar(iCalendarId, pTran);
  }

  public CalendarFacade getDefaultProjectCalendar(int projectId, PTransaction pTran) throws PhoenixException
  {
      return getGlobalCache().getProjectDefaultCalendar(projectId, pTran);
  }

  public StringLocalizer getStringLocalizer()
  {
      // Built once from the request's language, country and variant, then reused for every title
      // lookup.
      if (stringLocalizer == null)
      {
          String lang = request.getLanguage();
          String country = request.getCountry();
          String variant = request.getVariant();
          stringLocalizer = StringLocalizerFactory.getStringLocalizer(lang,
                  country, variant);
      }
      return stringLocalizer;
  }

  /**
   * Returns <code>String</code> titles used for field/property values.
   */
  public String getFieldTitle(String sObjectName, String sFieldName)
  {
    // Example: object "Activity" and field "Name" give the key "fld.Activity.Name".
    String sKey = "fld." + sObjectName + '.' + sFieldName;
    return getStringLocalizer().getLocalString(sKey);
  }


  /**
   * Returns <code>String</code> titles used for BO/object values.
   */
  public String getObjectTitle(String sObjectName)
  {
    String sKey = "obj." + sObjectName;
    return getStringLocalizer().getLocalString(sKey);
  }

  public void addBatchUpdate(DMLSQLClause updateSQLInfo)
  {
    batchUpdates.add(updateSQLInfo);
  }

  public void clearBatchUpdates()
  {
    batchUpdates.clear();
  }

  public DMLSQLClause[] getBatchedUpdates()
  {
    return batchUpdates.toArray(new DMLSQLClause[batchUpdates.size()]);
  }

  public PTStatus getStatus()
  {
    return status;
  }

  public void setStatus(PTStatus status)
  {
    this.status = status;
  }
  
  public boolean doingImport()
  {
    PRequestOptions options = request.getRequestOptions();
    if (options == null)
    {
      return false;
    }
    // Any non-null value for the option counts as an import, whatever its content.
    return null != options.getOption(PRequestOptionItem.IMPORT_OPTION);
  }
  
  public String getImportOption()
  {
    PRequestOptions options = request.getRequestOptions();
    if (options == null)
    {
      return null;
    }
    return (String) options.getOption(PRequestOptionItem.IMPORT_OPTION); 
  }

  public void addEvent(BusinessEvent event)
  {
      events.add(event);
  }

  public List<BusinessEvent> getEvents()
  {
      // Returns the live list, not a copy, so changes made by the caller affect this transaction.
      return events;
  }

  /**
   * Clears events
   */
  public void clearEvents()
  {
      events.clear();
  }

}
