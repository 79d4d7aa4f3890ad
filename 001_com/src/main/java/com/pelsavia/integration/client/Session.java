/*
 * Serves as the client-side session base: it picks a local or a remote implementation class by
 * reflection, logs in through that class's static login, and then carries every load, query and
 * write of business objects. Loads build a where clause from key fields or from a caller filter,
 * then put paging, export and spread settings on a PRequestOptions. They pass everything to the
 * subclass's fetchRowSet and wrap the row set it returns in a business object, a BOIterator or a
 * BOPagingImpl. Writes flatten business objects into PrmRowSet rows through toRowSet and
 * toBatchRowSet. Where and order-by text is rewritten from integration names into internal names
 * or EXISTS subqueries by the inner WhereClauseTranslator. Batch size, bind limit, export flags,
 * the attributes map and cached global preferences are session state that every call shares.
 */
package com.pelsavia.integration.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.sqlparser.ColTranslator;
import com.pelsavia.common.sqlparser.Filter;
import com.pelsavia.common.sqlparser.PrimaSimpleNode;
import com.pelsavia.common.sqlparser.SQLUnaryExprNode;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.integration.apiapps.ImportExportProjectsInput;
import com.pelsavia.integration.apiapps.ImportExportProjectsOutput;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BOPaging;
import com.pelsavia.integration.client.bo.BOPagingImpl;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.OrderByFieldException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.WhereClauseException;
import com.pelsavia.integration.client.bo.WhereClauseFieldException;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.JobStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.GlobalPreferences;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.common.DatabaseInstance;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.common.PasswordCipher;
import com.pelsavia.integration.common.UDFHelper;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.WhereClauseHelper;
import com.pelsavia.integration.util.XSDHelper;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Represents a client session with a Primavera server.
 *
 */
public abstract class Session implements Closeable
{
  /*----------------------------------------------------------------
   *
   * Constants
   *
   ----------------------------------------------------------------*/
    
  /**
   * Default batch size for local sessions.
   */
  public static final int DEFAULT_LOCAL_BATCH_SIZE = 1024;
  
  /**
   * Default batch size for remote sessions.
   */
  public static final int DEFAULT_REMOTE_BATCH_SIZE = 1024;
  
  /**
   * Largest allowable batch size.
   */
  public static final int MAX_BUSINESS_OBJECT_BATCH_SIZE = 4096;
  
  /**
   * Smallest allowable batch size.
   */
  public static final int MIN_BUSINESS_OBJECT_BATCH_SIZE = 8;
  
  /**
   * Largest allowable bind parameter limit for ObjectId-based loads.
   */
  public static final int MAX_BIND_PARAM_LIMIT_ON_LOAD = 128;
  
  /**
   * Smallest allowable bind parameter limit for ObjectId-based loads.
   */
  public static final int MIN_BIND_PARAM_LIMIT_ON_LOAD = 4;
  
  /**
   * Default bind parameter limit for ObjectId-based loads.
   */
  public static final int DEFAULT_BIND_PARAM_LIMIT_ON_LOAD = 32;

  /*-----------------------------------------------------------
   * 
   * Members
   *
-----------------------------------------------------------*/
   
  private final GlobalObjectManager globalObjectManager = new GlobalObjectManager(this);
  /**
   * These managers are built during field initialization and given this session, so they exist
   * before any constructor body runs and before login has set loggedIn.
   */
  private final EnterpriseLoadManager enterpriseLoadManager = new EnterpriseLoadManager(this);
  private final JobManager jobManager = new JobManager(this);
  /**
   * The single monitor for the lazy load in getGlobalPreferenceValue and the reset in
   * clearGlobalPreferences, so a load and a clear never interleave inside their blocks.
   */
  private final Object preferencesLock = new Object();
  /**
   * Chooses BlindPagingParam over PagingParam in queryBusinessObjects, pagingLoad and
   * queryUDFValueBusinessObjects; nothing in this class assigns it after initialization, so the
   * blind variant is the one built.
   */
  private boolean useBlindPaging = true;

  /**
   * Null means not yet loaded; getGlobalPreferenceValue fills it on first use and
   * clearGlobalPreferences sets it back to null so the next read reloads it.
   */
  GlobalPreferences globalPreferences;
  String sessionId;
  /**
   * When non-null it is copied into the request options as EXPORT_OPTION by the single-object,
   * first-object, iterator and query loads; pagingLoad and the UDF value query do not apply it.
   */
  String exportOption;
  /**
   * Sent as LOAD_EVM_FIELDS on id loads and queries; in queryBusinessObjects a true value also
   * requests a long-running transaction and, for ActivityDef only, asks that cost fields not be
   * loaded.
   */
  Boolean ipmDarExport = false;
  
  /**
   * Holds connection details under the keys "DBID", "USERNAME", "DBURL", "DBNAME", "DBTYPE" and
   * "DBENCODING" that the public getters read; a key that was never set reads back as null.
   */
  Map<String, Object> attributes = new HashMap<String, Object>();
  /**
   * Starts at the minimum of 8, not at DEFAULT_LOCAL_BATCH_SIZE. It is the page size for queries
   * and the window size for ObjectId-based iterator loads.
   */
  int businessObjectBatchSize = MIN_BUSINESS_OBJECT_BATCH_SIZE;
  /**
   * Starts at the minimum of 4; an ObjectId load with this many ids or fewer uses bind parameters,
   * and a larger one uses literal key values.
   */
  int bindParameterLimitOnLoad = MIN_BIND_PARAM_LIMIT_ON_LOAD;
  /**
   * Set by doLogin after a successful reflective login and cleared by markLoggedOut; finalize
   * calls logout only while it is true.
   */
  boolean loggedIn = false;
  /**
   * True leaves batch request options untouched in applyBatchOptions; false makes the server
   * process every record of a batch instead of stopping at the first failure.
   */
  boolean batchFailOnFirst = true;

  /*-----------------------------------------------------------
   * 
   * Constructors
   *
-----------------------------------------------------------*/

  Session(String sSessionId)
  {
    // Subclasses that already know their server session id use this constructor; the public
    // no-argument one below leaves sessionId null.
    sessionId = sSessionId;
  }

  public Session() {}
  
  
  /*-----------------------------------------------------------
   * 
   * Static Methods
   *
   -----------------------------------------------------------*/
    
  private static Class<Session> getSessionClass(String sUrl) throws ClientException
  {
    Class<Session> c = null;
    // The remote class is chosen only when a URL is given and either no proxy factory exists or
    // the factory reports in-process; otherwise the local class is used, even if a URL was
    // supplied. Example: a null URL always yields LocalSession.
    if(sUrl != null && (QProxyObjectFactory.getFactory() == null || QProxyObjectFactory.getFactory().isInProcess()))
    {
      // Null is the signal for local mode, so a blank or whitespace-only URL is rejected here
      // instead of being treated as either mode.
      if(sUrl.trim().length() == 0)
        throw new ClientException("The URL parameter may not be empty.  Set this parameter to null for Local Mode, or specify a valid URL for Remote Mode.");
      c = loadSessionClass("com.pelsavia.integration.client.DistributedSession");
    } 
    else 
    {
      c = loadSessionClass("com.pelsavia.integration.client.LocalSession");
    }
    return c;
  }
  
  @SuppressWarnings("unchecked")
  private static Class<Session> loadSessionClass(String className) throws ClientException
  {
    Class<Session> c = null;
    try
    {
      // Class.forName both loads and initializes the class, so the chosen implementation's static
      // initializers run here; the cast is unchecked because the class is found by name.
      c = (Class<Session>) Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // A missing class is reported per mode so the caller knows which jar is absent; any other
      // name gets the generic message.
      if("com.pelsavia.integration.client.LocalSession".equals(className))
        throw new ClientException("Local mode is not available. Please check your classpath.");
      if("com.pelsavia.integration.client.DistributedSession".equals(className))
        throw new ClientException("Remote mode is not available. Please check your classpath.");
      throw new ClientException("Unable to find appropriate session; class not found.");
    }
    catch(Error er)
    {
      // Errors raised while loading or initializing the class, such as linkage failures, are
      // turned into the same ClientException, so callers never see a raw Error from mode
      // selection.
      throw new ClientException("Unable to find appropriate session; class not found.");
    }
    return c;
  }
  
  /**
   * Determines whether or not local mode is available.
   * @return true if local mode is available, false otherwise
   */
  public static boolean isLocalModeAvailable()
  {
    try
    {
      // Availability is judged only by whether the class can be loaded and initialized; no
      // connection is attempted.
      loadSessionClass("com.pelsavia.integration.client.LocalSession");
      return true;
    }
    catch(Exception ex)
    {
      return false;
    }
  }

  /**
   * Determines whether or not remote mode is available.
   * @return true if remote mode is available, false otherwise
   */
  public static boolean isRemoteModeAvailable()
  {
    try
    {
      // Remote mode is reported available only when the local class cannot be loaded, so with both
      // classes on the classpath this returns false.
      if(isLocalModeAvailable())
        return false;
      loadSessionClass("com.pelsavia.integration.client.DistributedSession");
      return true;
    }
    catch(Exception ex)
    {
      return false;
    }
  }

  /**
   * Gets available database instances.
   * @param sUrl    The administrator service URL
   * @return  An array of available database instances
   * @throws ServerException    A server-side exception was encountered
   * @throws NetworkException   A network exception was encountered
   * @throws ClientException    A client-side exception was encountered
   */
  public static DatabaseInstance[] getDatabaseInstances(String sUrl) throws ServerException, NetworkException, ClientException
  {
    // The class is chosen by the same URL rule as login; its static getDatabaseInstances(String)
    // is then invoked reflectively with a null receiver.
    Class<Session> c = getSessionClass(sUrl);
    try
    {
      Method method = c.getMethod("getDatabaseInstances", new Class[] {String.class});
      return (DatabaseInstance[]) method.invoke(null, new Object[] {sUrl});
    }
    catch(InvocationTargetException e)
    {
      // The reflective wrapper is unwrapped so callers see the declared checked exceptions
      // directly; any other cause is wrapped in a ClientException that keeps it as the cause.
      if(e.getCause() instanceof NetworkException)
        throw (NetworkException) e.getCause();
      if(e.getCause() instanceof ServerException)
        throw (ServerException) e.getCause();
      if(e.getCause() instanceof ClientException)
        throw (ClientException) e.getCause();
      if(e.getCause() != null)
        throw new ClientException("Unable to get database instances.", e.getCause());
      throw new ClientException("Unable to get database instances.", e);
    }
    catch(Exception e)
    {
      // This covers reflection failures such as a missing method or denied access, which all
      // become a ClientException.
      throw new ClientException("Unable to get database instances.", e);
    }
  }
  
  /**
   * Creates a new Session and logs the specified user in to the indicated primavera DBInstance.
   * @param sUrl    The JM server URL.  Set to null to operate in local mode
   * @param sDbId    The Database Instance Id
   * @param sUserName The PRIMAVERA username to be used
   * @param sPassword The password to be used.
   * @return A Session object
   * @throws ServerException    A server-side exception was encountered
   * @throws NetworkException   A network exception was encountered
   * @throws ClientException    A client-side exception was encountered or the return value was invalid
   */
  public static Session login(String sUrl, String sDbId, String sUserName, String sPassword) throws ServerException, NetworkException, ClientException
  {
    // Only the user name is checked up front, because a null URL selects local mode and a null
    // password or database id is left for the implementation to judge.
    if(sUserName == null)
      throw new java.lang.IllegalArgumentException("User name parameter may not be null.");
    return doLogin(sUrl, sDbId, sUserName, sPassword);
  }

  private static Session doLogin(String sUrl, String sDbId, String sUserName, String sPassword) throws ServerException, NetworkException, ClientException
  {
    try
    {
      Class<Session> c = getSessionClass(sUrl);
      Method method = c.getMethod("login", new Class[] 
        {String.class, String.class, String.class, String.class});
      // Invokes the implementation's static login(String, String, String, String) and casts the
      // result; a ClassCastException from a wrong return type is not caught here.
      Session retval = (Session) method.invoke(null, new Object[] {sUrl, sDbId, sUserName, sPassword});
      // The flag is set here, after the implementation returns, so finalize will log out any
      // session this factory created.
      retval.loggedIn = true;
      return retval;
    }
    catch(NoSuchMethodException e)
    {
      throw new ClientException("Fatal error: Login method not found.", e);
    }
    catch(IllegalAccessException e)
    {
      throw new ClientException("Fatal error: " + e.getMessage(), e);
    } 
    catch(InvocationTargetException e)
    {
      // Cause unwrapping mirrors getDatabaseInstances: network, server and client exceptions pass
      // through unchanged, and other causes are wrapped with their message.
      if (e.getCause() instanceof NetworkException)
        throw (NetworkException) e.getCause();
    if (e.getCause() instanceof ServerException)
      throw (ServerException) e.getCause();
    if (e.getCause() instanceof ClientException)
      throw (ClientException) e.getCause();
    if (e.getCause() != null)
        throw new ClientException("Fatal error: " + e.getCause().getMessage(), e.getCause());
    throw new ClientException("Fatal error: " + e.getMessage(), e);
    }
  }

  /*-----------------------------------------------------------
   * 
   * Abstract Package-private Methods
   *
-----------------------------------------------------------*/

  abstract RemoteTXId beginTransaction() throws ServerException, NetworkException;
  abstract int getAccessLevel(ObjectId projectObjId, ProjectAccessLevel access) 
    throws ServerException, NetworkException;
  abstract boolean setObjectFlag(ObjectId objectId, boolean flag)
    throws ServerException, NetworkException;
  abstract boolean isProcessEnabled(ProcessType process)
    throws ServerException, NetworkException;
  abstract void fireEvent(BusinessEvent event)
    throws ServerException, NetworkException;
  /**
   * Transaction control is left to the subclass; the RemoteTXId from beginTransaction is what the
   * load and write methods below pass through to fetchRowSet and the object writers.
   */
  abstract void commitTransaction(RemoteTXId txId) throws ServerException, NetworkException;
  abstract void rollbackTransaction(RemoteTXId txId) throws ServerException, NetworkException;
  abstract boolean isTransactionValid(RemoteTXId txId) 
    throws ServerException, NetworkException;
  abstract boolean sendTransactionCommand(RemoteTXId txId, String command) 
    throws ServerException, NetworkException;
  
  /*-----------------------------------------------------------
   * 
   * Abstract Methods
   *
-----------------------------------------------------------*/

  /**
   * Logs this session out.
   */
  public abstract void logout();

  /**
   * Determines whether or not the session is still valid.
   * @return True if the session is valid, false otherwise
   * @throws  NetworkException    A network error occurred
   */
  public abstract boolean isValid() throws NetworkException;

  /**
   * Marks the session as logged out.
   */
  protected void markLoggedOut()
  {
    // Clearing the flag stops finalize from calling logout a second time on a session already
    // logged out.
    loggedIn = false;
  }
  
  /**
   * Returns the object ID of the user that the session is associated with.
   * @return  An object ID
   * @throws ServerException    A server-side exception was encountered
   * @throws NetworkException   A network exception was encountered
   */
  public abstract ObjectId getUserObjectId() throws ServerException, NetworkException;

  /**
   * Determines whether or not the session has access to the indicated object.
   * @param objectId		The object Id to check
   * @return  True if the session has access to the object, false otherwise
   * @throws ServerException    A server-side exception was encountered.
   * @throws NetworkException   A network exception was encountered
   */
  abstract boolean hasObjectAccess(ObjectId objectId)
      throws ServerException, NetworkException;
  
  /*-----------------------------------------------------------
   * 
   * Public Methods
   *
   -----------------------------------------------------------*/

  /**
   * Gets this session's <b>GlobalObjectManager</b> instance.
   * @return  This session's global object manager instance
   */
  public GlobalObjectManager getGlobalObjectManager()
  {
    return globalObjectManager;
  }

  /**
   * Gets this session's <b>EnterpriseLoadManager</b> instance.
   * @return  This session's enterprise load manager instance
   */
  public EnterpriseLoadManager getEnterpriseLoadManager()
  {
    return enterpriseLoadManager;
  }

  /**
   * Gets this session's <b>JobManager</b> instance.
   * @return  This session's job manager instance
   */
  public JobManager getJobManager()
  {
    return jobManager;
  }

  /**
   * Internal method to retrieve an attribute.
   * @param sAttributeName    The name of the attribute
   * @return The attribute value
   */
  Object getAttribute(String sAttributeName)
  {
    return attributes.get(sAttributeName);
  }

  /**
   * Internal method to set an attribute.
   * @param sAttributeName    The name of the attribute
   * @param objAttrVal    The value of the attribute
   */
  void setAttribute(String sAttributeName, Object objAttrVal)
  {
    attributes.put(sAttributeName, objAttrVal);
  }

  /**
   * Returns the database instance ID associated with the session.
   * @return The database instance ID.
   */
  public String getDatabaseInstanceId()
  {
    return (String) getAttribute("DBID");
  }

  /**
   * Returns the username used to create the session.
   * @return The username.
   */
  public String getUserName()
  {
    return (String) getAttribute("USERNAME");
  }

  /**
   * Returns the URL of the database that this session is connected to.
   * @return The URL of the database.
   */
  public String getDatabaseUrl()
  {
    return (String) getAttribute("DBURL");
  }

  /**
   * Returns the name of the database that this session is connected to.
   * @return The name of the database.
   */
  public String getDatabaseName()
  {
    return (String) getAttribute("DBNAME");
  }

  /**
   * Gets the type of the database that this session is connected to.  
   * @return The database type.  0 = Oracle; 1 = SQL Server; -1 = unknown
   */
  public int getDatabaseType()
  {
    // The stored DBType is compared by reference to the two known constants; a missing attribute
    // or any other type maps to -1.
    DBType dbType = (DBType)getAttribute("DBTYPE");
    if(dbType == DBType.Oracle)
      return 0;
    if(dbType == DBType.SqlServer)
      return 1;
    return -1;
  }

  /**
   * Gets the type of the database that this session is connected to.  
   * @return The database type.
   */
  public DBType getDatabaseTypeEnum()
  {
    return (DBType)getAttribute("DBTYPE");
  }

  /**
   * Gets the encoding of the database that this session is connected to.
   * @return The database encoding
   */
  public String getDatabaseEncoding() 
  {
    return (String) getAttribute("DBENCODING");
  }

  /**
   * Gets the maximum number of business objects that should be sent with
   * each iteration to the BOIterator.
   * @return The batch size for this session.
   */
  public int getBusinessObjectBatchSize()
  {
    return businessObjectBatchSize;
  }

  /**
   * Sets the maximum number of business objects that should be sent with
   * each iteration to the BOIterator.
   * <p>
   * Larger batches sizes can improve performance but will require longer
   * network transmission times, while smaller batch sizes can improve memory
   * efficiency but will increase the number of network requests.
   * <p>
   *
   * @param iBatchSize - The new batch size.  Must be equal to or larger than the minimum value defined by <b>MIN_BUSINESS_OBJECT_BATCH_SIZE</b>; must be less than or equal to the maximum value defined by <b>MAX_BUSINESS_OBJECT_BATCH_SIZE</b>.
   * @exception ClientException - An exception has occured.
   */
  public void setBusinessObjectBatchSize(int iBatchSize)
      throws ClientException
  {
    // Any value of the system property batch.override, even an empty one, lifts the upper bound.
    // Example: 10000 is accepted with the property set and rejected without it; 7 is rejected
    // either way.
    if(System.getProperty("batch.override") != null)
    {
      // If an override is set, only make sure the minimum criteria is satisfied.
      if(iBatchSize < MIN_BUSINESS_OBJECT_BATCH_SIZE)
      {
        throw new ClientException("The new batch size cannot be less than " + MIN_BUSINESS_OBJECT_BATCH_SIZE + ".");
      }
      businessObjectBatchSize = iBatchSize;
    }
    else
    {
      if(iBatchSize < MIN_BUSINESS_OBJECT_BATCH_SIZE ||
          iBatchSize > MAX_BUSINESS_OBJECT_BATCH_SIZE)
      {
        throw new ClientException("The new batch size should be between " + MIN_BUSINESS_OBJECT_BATCH_SIZE + " and " + MAX_BUSINESS_OBJECT_BATCH_SIZE + ".");
      }
      businessObjectBatchSize = iBatchSize;
    }
  }

  /**
   * Gets the maximum number of bind parameters for ObjectId-based loads.  If more
   * ObjectIds are specified than this value, an optimization strategy other than bind
   * parameters will be used.
   * @return The bind parameter limit for this session
   */
  public int getBindParameterLimitOnLoad()
  {
    return bindParameterLimitOnLoad;
  }

  /**
   * Checks a bind parameter limit for ObjectId-based loads.  The limit must lie
   * between <b>MIN_BIND_PARAM_LIMIT_ON_LOAD</b> and <b>MAX_BIND_PARAM_LIMIT_ON_LOAD</b>;
   * the session's current limit is left unchanged.
   * @param iBindParameterLimit - The new bind parameter limit.
   * @exception ClientException - The limit is out of range.
   */
  public void setBindParameterLimitOnLoad(int iBindParameterLimit)
      throws ClientException
  {

    // Example: 3 and 129 are rejected while 4 through 128 pass.
    if(iBindParameterLimit < MIN_BIND_PARAM_LIMIT_ON_LOAD ||
        iBindParameterLimit > MAX_BIND_PARAM_LIMIT_ON_LOAD)
      throw new ClientException("The new bind paramter limit should be between " + MIN_BIND_PARAM_LIMIT_ON_LOAD + " and " + MAX_BIND_PARAM_LIMIT_ON_LOAD + ".");
  }

  /**
   * Gets the object id for the user session.
   * @return  The object ID of the user session
   * @throws ServerException
   * @throws NetworkException
   */
  public abstract ObjectId getUSessionId() throws ServerException, NetworkException;
  
  
  /*----------------------------------------------------------------
   *
   * Package-private (Friendly) Methods
   * 
   ----------------------------------------------------------------*/

  abstract ObjectId insertObject(BusinessObjectBase bo, String[] requiredCreateFields, PRequestOptions opts,
      RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException;

  abstract ObjectId[] insertObjects(BusinessObjectBase[] bos, String[] requiredCreateFields, PRequestOptions opts,
      RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException;

  @SuppressWarnings("unchecked")
  <T extends BusinessObject> T loadBusinessObjectById(BusinessObjectDef boDef, String[] aIntgFieldName, ObjectId objId,
      PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    // Checks run in this order: a null definition, then a null or empty field list, then a null
    // ObjectId, so the first failing argument decides which exception is thrown.
    if(boDef == null)
    {
      throw new java.lang.IllegalArgumentException("Business object definition parameter may not be null.");
    }
    validateFieldNames(aIntgFieldName);
    if(objId == null)
    {
      throw new java.lang.IllegalArgumentException("ObjectId parameter may not be null.");
    }

    if(opts != null)
    {
      // A key lookup is sent without paging. The caller's options object is changed in place and
      // not copied, so the removal and the options set below stay on it after the call.
      opts.removeOption(PRequestOptionItem.PAGING_PARAM);
    }
    else
    {
      opts = new PRequestOptions();
    }

    if (exportOption != null)
    {
      opts.setOption(PRequestOptionItem.EXPORT_OPTION, exportOption);
    }
    opts.setOption(PRequestOptionItem.LOAD_EVM_FIELDS, ipmDarExport);
    // The where clause and bind parameters are built in the same key-field order. Example: a
    // two-key definition gives "A = ? AND B = ?" and two bind parameters taken from the ObjectId's
    // primary-key parts, in that order.
    String sWhereClause = buildKeyWhereClause(boDef);
    addKeyBindParams(boDef, objId, opts);

    PrmRowSet rs = fetchRowSet(boDef, aIntgFieldName, sWhereClause, null, opts, txId);
    // Bind parameters are dropped once the fetch returns, so a later call that reuses this options
    // object does not carry stale key values.
    opts.removeOption(PRequestOptionItem.BIND_PARAM);

    try
    {
      // Not found is reported as null in three cases: no records, no columns, or an empty first
      // column. An SQLException while checking is also treated as not found.
      if(rs.getRecordCount() == 0 ||
          rs.getMetaData().getColumnCount() == 0 ||
          rs.getColumnValues(1).size() == 0)
      {
        return null;
      }
    }
    catch(SQLException e)
    {
      return null;
    }
    // The helper is looked up by the definition's internal name; a missing helper is an error. The
    // object is built from row 1, because row-set rows are numbered from 1.
    InternalBOHelper<T> boHelper = (InternalBOHelper)BOHelperMap.getBOHelperFromInternalName(boDef.getBOName());
    if(boHelper == null)
      throw new BusinessObjectException("BOHelper class not found for " + boDef.getBOName() + ".");

    return boHelper.newBusinessObject(this, rs, 1);
  }

  private String buildKeyWhereClause(BusinessObjectDef boDef)
  {
    // Example: key fields named A and B produce "A = ? AND B = ?"; a definition with no key fields
    // yields an empty string.
    StringBuilder whereClause = new StringBuilder();
    int[] keyFields = boDef.getKeyFieldIds();

    for(int i = 0; i < keyFields.length; i++)
    {
      whereClause.append(boDef.getIntegrationFieldName(keyFields[i])).append(" = ?");
      if(i != (keyFields.length - 1))
        whereClause.append(" AND ");
    }
    return whereClause.toString();
  }

  private void addKeyBindParams(BusinessObjectDef boDef, ObjectId objectId, PRequestOptions options)
  {
    // The i-th key field is paired with the i-th part of the ObjectId, so the ObjectId must carry
    // at least as many parts as the definition has key fields.
    int[] keyFields = boDef.getKeyFieldIds();
    for(int i = 0; i < keyFields.length; i++)
    {
      options.addBindParam(boDef.getFieldSQLType(keyFields[i]), objectId.getPrimaryKeyObjects().get(i));
    }
  }

  void addKeyBindParamsBatch(BusinessObjectDef boDef, ObjectId[] objectIds, PRequestOptions options, int iStartIndex, int iSize)
  {
    // The loop is bounded by both the window and the array end. Example: start 0, size 1024 and 3
    // ids add exactly 3 sets of key parameters.
    for(int i = iStartIndex; i < iStartIndex + iSize && i < objectIds.length; i++)
    {
      addKeyBindParams(boDef, objectIds[i], options);
    }
  }

  private String[] addSpreadFields(BusinessObjectDef boDef, String[] aIntgFieldName, SpreadOptions so, PRequestOptions opts)
      throws BusinessObjectException
  {
    return addSpreadFieldArray(boDef, aIntgFieldName, new SpreadOptions[] {so}, opts);
  }
  
  /**
   * Puts all spread requests into one SpreadSettings stored as SPREAD_OPTIONS and returns the
   * field list extended by one spread field name per spread produced. For Assignment, each options
   * entry's fields are split: names in ResourceAssignment's base spread list go to the
   * period-performance spread, and all others to the resource-assignment spread.
   */
  private String[] addSpreadFieldArray(BusinessObjectDef boDef, String[] aIntgFieldName, SpreadOptions[] sos, PRequestOptions opts)
      throws BusinessObjectException
  {  
    SpreadSettings spreadSettings = new SpreadSettings();
    // One slot is reserved per options entry. An Assignment entry that produces two spreads grows
    // the array by one, so its length always equals the number of spreads built.
    String[] spreadFields = new String[sos.length];
    String sBOName = boDef.getBOName();
    
    if(sBOName.equals("Assignment"))
    {       
      List<String> rasFields = new ArrayList<String>();
      List<String> ppsFields = new ArrayList<String>();
      List<String> baseSpreads = Arrays.asList(ResourceAssignment.getBaseSpreadFields());
      // The slot index advances separately from the entry index because one entry can fill two
      // slots. Example: two entries, the first mixed and not DAY, fill slots 0 and 1 (the array
      // grows to 3), and the second fills slot 2.
      int iSlot = 0;
      
      for(int i=0; i<sos.length; i++)
      {
        SpreadOptions so = sos[i];
        
        rasFields.clear();
        ppsFields.clear();
        for(String str: so.getSpreadFields())
        {
          // If the base spread list is null, every requested field is treated as a
          // resource-assignment spread field.
          if(baseSpreads != null)
          {
            if(baseSpreads.contains(str))
              ppsFields.add(str);
            else
              rasFields.add(str);
          }
          else
            rasFields.add(str);
        }
        
        if(rasFields.size()>0)
        {
          // The entry is split into two spreads only when both kinds of field are present and the
          // period type is not DAY; a DAY entry with mixed fields is sent as one spread under the
          // entry's own primary field.
          if((ppsFields.size() > 0) && !(SpreadPeriodType.DAY.equals(so.getPeriodType())))
          {
            spreadFields = Arrays.copyOf(spreadFields, spreadFields.length + 1);
            
            //SETUP RAS SPREAD
            SpreadParam rParams = new SpreadParam(rasFields.toArray(new String[rasFields.size()]), 
                                                  so.getSpreadParam(boDef).m_bucketType,
                                                  so.getSpreadParam(boDef).m_cumulative,
                                                  so.getSpreadParam(boDef).m_startDate,
                                                  so.getSpreadParam(boDef).m_endDate,
                                                  null);
            spreadSettings.setSpreadParams(AssignmentDef.FLD_ResourceAssignmentSpread, rParams);
            spreadFields[iSlot++] = AssignmentDef.FLD_ResourceAssignmentSpread;
            //SETUP PPS SPREAD
            SpreadParam pParams = new SpreadParam(ppsFields.toArray(new String[ppsFields.size()]), 
                                                  so.getSpreadParam(boDef).m_bucketType,
                                                  so.getSpreadParam(boDef).m_cumulative,
                                                  so.getSpreadParam(boDef).m_startDate,
                                                  so.getSpreadParam(boDef).m_endDate,
                                                  null);
            spreadSettings.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, pParams);
            spreadFields[iSlot++] = AssignmentDef.FLD_PeriodPerformanceSpread;
          }
          else
          {
            SpreadParam sp = so.getSpreadParam(boDef);
            spreadSettings.setSpreadParams(so.getSpreadPrimaryField(boDef), sp);
            spreadFields[iSlot++] = so.getSpreadPrimaryField(boDef);
          }
        }
        else if((ppsFields.size() > 0) && !(SpreadPeriodType.DAY.equals(so.getPeriodType())))
        {
          SpreadParam params = new SpreadParam(ppsFields.toArray(new String[ppsFields.size()]), 
                                               so.getSpreadParam(boDef).m_bucketType,
                                               so.getSpreadParam(boDef).m_cumulative,
                                               so.getSpreadParam(boDef).m_startDate,
                                               so.getSpreadParam(boDef).m_endDate,
                                               null);
          spreadSettings.setSpreadParams(AssignmentDef.FLD_PeriodPerformanceSpread, params);
          spreadFields[iSlot++] = AssignmentDef.FLD_PeriodPerformanceSpread;
        }
        else
        {
          SpreadParam sp = so.getSpreadParam(boDef);
          spreadSettings.setSpreadParams(so.getSpreadPrimaryField(boDef), sp);
          spreadFields[iSlot++] = so.getSpreadPrimaryField(boDef);
        }
      }
    }
    else
    {
      // All other object types map each options entry straight to its primary spread field, one
      // slot per entry.
      for(int i=0; i<sos.length; i++)
      {
        SpreadOptions so = sos[i];
        SpreadParam sp = so.getSpreadParam(boDef);
        spreadSettings.setSpreadParams(so.getSpreadPrimaryField(boDef), sp);
        spreadFields[i] = so.getSpreadPrimaryField(boDef);
      }
    }
    
    opts.setOption(PRequestOptionItem.SPREAD_OPTIONS, spreadSettings);

    String[] aNewIntgFields = null;
    // The spread names are appended after the caller's fields. Example: fields {A, B} plus one
    // spread S give {A, B, S}; the validated callers never pass null, so the null branch returns
    // the spread names alone.
    if(aIntgFieldName == null)
    {
      aNewIntgFields = spreadFields;
    }
    else
    {
      aNewIntgFields = new String[aIntgFieldName.length + spreadFields.length];
      System.arraycopy(aIntgFieldName, 0, aNewIntgFields, 0, aIntgFieldName.length);
      System.arraycopy(spreadFields, 0, aNewIntgFields, aIntgFieldName.length, spreadFields.length);
    }
    return aNewIntgFields;
  }

  <T extends BusinessObject> T loadBusinessObjectWithSpread(BusinessObjectDef boDef, String[] aIntgFieldName, ObjectId objId,
      SpreadOptions sso, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
    {
      opts = new PRequestOptions();
    }

    // The spread settings are placed on the options before delegating, so the key lookup in
    // loadBusinessObjectById sends them with the fetch.
    String[] aNewIntgFields = addSpreadFields(boDef, aIntgFieldName, sso, opts);
    return loadBusinessObjectById(boDef, aNewIntgFields, objId, opts, txId);
  }

  <T extends BusinessObject> T loadBusinessObjectWithSpreads(BusinessObjectDef boDef, String[] aIntgFieldName, ObjectId objId,
      SpreadOptions[] sos, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
    {
      opts = new PRequestOptions();
    }

    String[] aNewIntgFields = addSpreadFieldArray(boDef, aIntgFieldName, sos, opts);
    return loadBusinessObjectById(boDef, aNewIntgFields, objId, opts, txId);
  }

  @SuppressWarnings("unchecked")
  <T extends BusinessObject> T loadFirstBusinessObject(BusinessObjectDef boDef, String[] aIntgFieldName, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {

    // Unlike the id load, a null options object is passed through as is. The where clause is empty
    // and the record count is not checked; the helper is asked for row 1 of whatever the fetch
    // returned.
    if(opts != null)
    {
      opts.removeOption(PRequestOptionItem.PAGING_PARAM);
    }
    if (exportOption != null && opts != null)
    {
      opts.setOption(PRequestOptionItem.EXPORT_OPTION, exportOption);
    }
    if( opts != null && ipmDarExport != null )
    {
      opts.setOption(PRequestOptionItem.LOAD_EVM_FIELDS, ipmDarExport);
    }
    String sWhereClause = "";
    PrmRowSet rs = fetchRowSet(boDef, aIntgFieldName, sWhereClause, null, opts, txId);
    InternalBOHelper<T> boHelper = (InternalBOHelper)BOHelperMap.getBOHelperFromInternalName(boDef.getBOName());
    if(boHelper == null)
      throw new BusinessObjectException("BOHelper class not found for " + boDef.getBOName() + ".");

    return boHelper.newBusinessObject(this, rs, 1);
  }

  String buildBatchWhereClause(BusinessObjectDef boDef, int objectCount, int iStartIndex, int iSize)
      throws PhoenixException
  {
    // Repeats the key clause once per id in the window, so its placeholder count matches
    // addKeyBindParamsBatch called with the same start and size. Example: key "K = ?", start 0,
    // size 1024 and 3 ids give "((K = ?) OR (K = ?) OR (K = ?))".
    String whereClause = buildKeyWhereClause(boDef);
    StringBuilder sb = new StringBuilder();
    sb.append('(');
    sb.append('(');
    sb.append(whereClause);
    sb.append(')');
    for(int i = iStartIndex + 1; i < iStartIndex + iSize && i < objectCount; i++)
    {
      sb.append(" OR (");
      sb.append(whereClause);
      sb.append(')');
    }
    sb.append(')');
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  <T extends BusinessObject> BOIterator<T> loadBusinessObjectIterator(BusinessObjectDef boDef, String[] aIntgFieldName, ObjectId[] objIds,
      PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);
    validateObjectIds(objIds);

    if(opts != null)
    {
      opts.removeOption(PRequestOptionItem.PAGING_PARAM);
    }
    else
    {
      opts = new PRequestOptions();
    }

    if (exportOption != null)
    {
      opts.setOption(PRequestOptionItem.EXPORT_OPTION, exportOption);
    }
    PrmRowSet rs = null;
    // Only the first businessObjectBatchSize ids are fetched here; BOIterator gets the full id
    // array and the batch size to fetch the rest. Example: limit 4, batch 8 and 20 ids take the
    // literal path, with an OR clause over ids 0 to 7.
    if(objIds.length <= bindParameterLimitOnLoad) // small loads use bind parameters
    {
      String sFilter = buildBatchWhereClause(boDef, objIds.length, 0, businessObjectBatchSize);
      addKeyBindParamsBatch(boDef, objIds, opts, 0, businessObjectBatchSize);
      rs = fetchRowSet(boDef, aIntgFieldName, sFilter, null, opts, txId);
      // Bind parameters are dropped before the options are handed to the iterator, so later
      // batches it fetches do not reuse this batch's keys.
      opts.removeOption(PRequestOptionItem.BIND_PARAM);
    }
    else
    {
      String sFilter = buildKeyOrClause(boDef, objIds, 0, businessObjectBatchSize);
      rs = fetchRowSet(boDef, aIntgFieldName, sFilter, null, opts, txId);
    }

    return new BOIterator(this, boDef, rs, aIntgFieldName, objIds, businessObjectBatchSize, opts, txId);
  }

  static String buildKeyOrClause(BusinessObjectDef boDef, ObjectId[] objIds, int iStartIndex, int iLimit)
      throws PhoenixException
  {
    StringBuilder sb = new StringBuilder();
    int[] keyIds = boDef.getKeyFieldIds();
    
    // Composite keys get a parenthesized OR of per-id clauses. A single key is handed to
    // SQLStatementUtil with just the slice of ids for this window.
    if(keyIds.length > 1)  
    {
      sb.append('(');
      sb.append('(');
      sb.append(objectIdToWhereClause(boDef, objIds[iStartIndex]));
      sb.append(')');
      for(int i = iStartIndex + 1; i < iStartIndex + iLimit && i < objIds.length; i++)
      {
        sb.append(" OR (");
        sb.append(objectIdToWhereClause(boDef, objIds[i]));
        sb.append(')');
      }
      sb.append(')');
    }
    else
    {
      // The window is clipped at the array end. Example: start 8, limit 8 and 12 ids copy only 4
      // ids into the slice.
      int iCount = iLimit;
      if(iStartIndex + iLimit > objIds.length)
        iCount = objIds.length - iStartIndex;
      
      ObjectId[] ids = new ObjectId[iCount];
      System.arraycopy(objIds, iStartIndex, ids, 0, iCount);
      sb.append(SQLStatementUtil.getKeyORClause(boDef.getIntegrationFieldName(keyIds[0]), ids));
    }
    return sb.toString();
  }
  
  private static String objectIdToWhereClause(BusinessObjectDef boDef, ObjectId objId) 
    throws PhoenixException
  {
    // ScheduleOptions is matched on ProjectObjectId using the ObjectId's string form, not the
    // definition's own key conversion.
    if (boDef.getBOName().equals("ScheduleOptions"))
      return "ProjectObjectId = " + objId.toString();
    
    return boDef.objectIdToIntegrationString(objId);
  }

  <T extends BusinessObject> BOIterator<T> loadBusinessObjectIteratorWithSpread(BusinessObjectDef boDef,
      String[] aIntgFieldName, ObjectId[] objIds, SpreadOptions so,
      PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);
    validateObjectIds(objIds);

    if(opts == null)
    {
      opts = new PRequestOptions();
    }

    String[] aNewIntgFields = addSpreadFields(boDef, aIntgFieldName, so, opts);
    return loadBusinessObjectIterator(boDef, aNewIntgFields, objIds, opts, txId);
  }

  <T extends BusinessObject> BOIterator<T> loadBusinessObjectIteratorWithSpreads(BusinessObjectDef boDef,
      String[] aIntgFieldName, ObjectId[] objIds, SpreadOptions[] sos,
      PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);
    validateObjectIds(objIds);

    if(opts == null)
    {
      opts = new PRequestOptions();
    }

    String[] aNewIntgFields = addSpreadFieldArray(boDef, aIntgFieldName, sos, opts);
    return loadBusinessObjectIterator(boDef, aNewIntgFields, objIds, opts, txId);
  }

  private void validateObjectIds(ObjectId[] objIds)
      throws BusinessObjectException
  {
    // A null array is an argument error, while an empty array or a null element is a
    // BusinessObjectException.
    if(objIds == null)
    {
      throw new java.lang.IllegalArgumentException("ObjectId array parameter may not be null.");
    }
    if(objIds.length == 0)
    {
      throw new BusinessObjectException("No ObjectIds were specified to be loaded.");
    }
    for (ObjectId objId : objIds)
    {
      if(objId == null)
        throw new BusinessObjectException("ObjectIds specified in ObjectId array may not be null.");
    }
  }

  @SuppressWarnings("unchecked")
  <T extends BusinessObject> BOIterator<T> queryBusinessObjects(BusinessObjectDef boDef, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
      opts = new PRequestOptions();
    if (exportOption != null)
    {
      opts.setOption(PRequestOptionItem.EXPORT_OPTION, exportOption);
    }
    opts.setOption(PRequestOptionItem.LOAD_EVM_FIELDS, ipmDarExport);
    // The EVM export flag is unboxed here; when it is true it also sets the
    // long-running-transaction option and, for activity queries, the option that skips cost
    // fields.
    if (ipmDarExport)
    {
        opts.setOption(PRequestOptionItem.USE_LONG_RUNNING_TRANSACTION, true);
        if (boDef instanceof ActivityDef)
        {
            opts.setOption(PRequestOptionItem.DO_NOT_LOAD_COST_FIELDS, true);
        }
    }

    // The page size is the session batch size. The order-by is translated into internal names for
    // the paging parameter, while the caller's raw order-by still goes to fetchRowSet and to the
    // iterator.
    PagingParam pagingParam = (useBlindPaging) ? 
        new BlindPagingParam((String) null, businessObjectBatchSize, true, translateOrderBy(boDef, sOrderBy) ) :
        new PagingParam((String) null, businessObjectBatchSize, true, translateOrderBy(boDef, sOrderBy) );
    opts.setOption(PRequestOptionItem.PAGING_PARAM, pagingParam);
    
    PrmRowSet rs = fetchRowSet(boDef, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
    // The iterator keeps the where clause, the order-by and the options holding the paging
    // parameter so it can request the following pages itself.
    return new BOIterator(this, boDef, rs, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
  }


  @SuppressWarnings("unchecked")
  public <T extends BusinessObject> BOPaging<T> pagingLoad(BusinessObjectDef boDef, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId, String pageKey)
        throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
      opts = new PRequestOptions();

    // The page size is 2000 unless the system property syncpaging.pagesize is non-empty; a
    // non-numeric value makes Integer.parseInt throw NumberFormatException.
    int brePageSize = 2000;
    String strPageSize = System.getProperty("syncpaging.pagesize");
    if(strPageSize != null && strPageSize.length() > 0)
    {
      brePageSize = Integer.parseInt(strPageSize);
    }

    PagingParam pagingParam = (useBlindPaging) ? 
        new BlindPagingParam((String) null, brePageSize, true, translateOrderBy(boDef, sOrderBy)) :
        new PagingParam((String) null, brePageSize, true, translateOrderBy(boDef, sOrderBy));
    // A non-null page key sets the paging start values, so the fetch resumes after that key
    // instead of at the first row.
    if(pageKey != null) // If pagekey is not null, then we are given some start value, else go with default start value
    {
      pagingParam.setStartValues(pageKey);
    }
    opts.setOption(PRequestOptionItem.PAGING_PARAM, pagingParam);

    PrmRowSet rs = fetchRowSet(boDef, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
    return new BOPagingImpl(this, boDef, rs, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
  }

  @SuppressWarnings("unchecked")
  <T extends BusinessObject> BOIterator<T> queryUDFValueBusinessObjects(BusinessObjectDef boDef, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
      opts = new PRequestOptions();

    PagingParam pagingParam = (useBlindPaging) ? 
        new BlindPagingParam((String) null, businessObjectBatchSize, true, translateOrderBy(boDef, sOrderBy)) :
        new PagingParam((String) null, businessObjectBatchSize, true, translateOrderBy(boDef, sOrderBy));
    opts.setOption(PRequestOptionItem.PAGING_PARAM, pagingParam);

    // Rows are fetched for the caller's object type and then turned into user-defined-field value
    // rows by UDFHelper, so the iterator is built over the UDF value definition and yields UDF
    // value objects.
    PrmRowSet rs = UDFHelper.extractUDFValueBusinessObjects(
      fetchRowSet(boDef, aIntgFieldName, sWhereClause, sOrderBy, opts, txId), boDef);

    // Remember, business object is UDF Value
    return new BOIterator<T>(this, UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        rs, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
  }

  <T extends BusinessObject> BOIterator<T> queryBusinessObjectsWithSpread(BusinessObjectDef boDef, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, SpreadOptions sso, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
    {
      opts = new PRequestOptions();
    }

    // Spread settings are placed on the options and the spread field names appended before the
    // normal paged query runs.
    String[] aNewIntgFields = addSpreadFields(boDef, aIntgFieldName, sso, opts);
    return queryBusinessObjects(boDef, aNewIntgFields, sWhereClause, sOrderBy, opts, txId);
  }

  <T extends BusinessObject> BOIterator<T> queryBusinessObjectsWithSpreads(BusinessObjectDef boDef, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, SpreadOptions[] sos, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    validateFieldNames(aIntgFieldName);

    if(opts == null)
    {
      opts = new PRequestOptions();
    }

    String[] aNewIntgFields = addSpreadFieldArray(boDef, aIntgFieldName, sos, opts);
    return queryBusinessObjects(boDef, aNewIntgFields, sWhereClause, sOrderBy, opts, txId);
  }

  private void validateFieldNames(String[] aIntgFieldName)
      throws InvalidFieldException
  {
    // A null field list is an argument error, while an empty one is an InvalidFieldException, so
    // callers can tell a programming mistake from an empty selection.
    if(aIntgFieldName == null)
    {
      throw new IllegalArgumentException("Field array may not be null.");
    }
    if(aIntgFieldName.length == 0)
    {
      throw new InvalidFieldException("No fields were specified to be loaded.");
    }
  }

  /**
   * Every read in this class ends here; the subclass runs the fetch with the given where clause,
   * order-by and request options (paging, bind, spread, export) inside the given transaction.
   */
  abstract PrmRowSet fetchRowSet(BusinessObjectDef boDef, String[] aIntgFieldName,
      String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException;

  abstract void removeObject(BusinessObjectBase bo, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException;

  abstract void removeObjects(BusinessObjectBase[] bos, PRequestOptions opts, RemoteTXId txId) 
      throws ServerException, BusinessObjectException, NetworkException;

  abstract void updateObjectKey(BusinessObjectDef boDef, ObjectId objectIdOld, ObjectId objectIdNew, PRequestOptions bindParams,
      RemoteTXId txId)
      throws ServerException, NetworkException;

  abstract void updateObjectKeys(BusinessObjectDef boDef, ObjectId[] allOldObjectIds, ObjectId objectIdNew, PRequestOptions bindParams,
      RemoteTXId txId)
    throws ServerException, NetworkException, BusinessObjectException;

  // The business objects save and delete themselves under these names: removeObject(s) sends the
  // changed fields, updateObjectKey(s) deletes (with an optional replacement parent).
  void updateObject(BusinessObjectBase bo, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    removeObject(bo, opts, txId);
  }

  void updateObjects(BusinessObjectBase[] bos, PRequestOptions opts, RemoteTXId txId)
      throws ServerException, BusinessObjectException, NetworkException
  {
    removeObjects(bos, opts, txId);
  }

  void deleteBusinessObject(BusinessObjectDef boDef, ObjectId objId, ObjectId replacementId, PRequestOptions opts,
      RemoteTXId txId)
      throws ServerException, NetworkException
  {
    updateObjectKey(boDef, objId, replacementId, opts, txId);
  }

  void deleteBusinessObjects(BusinessObjectDef boDef, ObjectId[] objIds, ObjectId replacementId, PRequestOptions opts,
      RemoteTXId txId)
      throws ServerException, NetworkException, BusinessObjectException
  {
    updateObjectKeys(boDef, objIds, replacementId, opts, txId);
  }
  
  abstract Object runJob(JobProperties jobProps)
    throws ServerException, NetworkException;
  
  abstract JobId scheduleJob(JobProperties jobProps)
    throws ServerException, NetworkException;
  
  abstract JobStatus getJobStatus(JobId jobId)
    throws ServerException, NetworkException;
  
  abstract JobStatus getJobState(JobId jobId)
    throws ServerException, NetworkException;

  abstract String getJobMessage(JobId jobId)
    throws ServerException, NetworkException;

  abstract JobInfo[] getCurrentJobs()
    throws ServerException, NetworkException;
  
  /**
   * Removes all objects from a given baseline that have been deleted in the original schedule.
   * <p>
   * This method is only supported in local sessions.
   * @param boTypeName    The type of business object
   * @param origProjectId   The object ID of the original project
   * @param blProjectId   The object ID of the baseline project
   * @param parentActivityIdsToConsider List of parent Activity ids
   * @return  The number of records removed
   * @throws  ServerException   Always thrown by this implementation
   */
  public int removeDeletedObjectsFromBaseline(String boTypeName, ObjectId origProjectId, ObjectId blProjectId,
      Collection<String> parentActivityIdsToConsider)
  throws ServerException
  {
    // Always throws here; only an implementation that overrides it can remove baseline objects.
    throw new ServerException("This operation is only supported in local sessions.");
  }

  /**
   * Internal method.  Validates a business object array to determine if it's a valid batch.
   * 
   * @param businessObjects an array of business objects
   * @return true if the array holds at least one object and all objects are of the same type;
   *      false if there are no objects
   * @throws BusinessObjectException
   */
  boolean validateBatch(BusinessObjectBase[] businessObjects) throws BusinessObjectException
  {
    String sObjectType=null;

    // A null array is an argument error, but an empty one returns false so callers can skip the
    // request.
    if(businessObjects == null)
      throw new IllegalArgumentException("Business object array may not be null.");
    if(businessObjects.length == 0)
      return false;
    // More than 1000 objects are refused unless the batch.override property is set. Example: 1001
    // objects throw, and 1000 pass.
    if(businessObjects.length > 1000 && System.getProperty("batch.override") == null)
      throw new BusinessObjectException("You cannot create/update/delete more than 1000 objects in one batch.");
    for(int i=0;i<businessObjects.length;i++)
    {
      if(businessObjects[i] == null)
      {
        throw new IllegalArgumentException("Business object at index " + i + " in array may not be null.");
      }
      if(i==0)
      {
        // The type of element 0 is the reference; a later element with a different BO name, or a
        // null element at any index, stops validation.
        sObjectType=businessObjects[0].getBOName();
      }
      else
      {
        if(!businessObjects[i].getBOName().equals(sObjectType))
          throw new BusinessObjectException("Business objects in the array must all be of the same type.");
      }
    }
    return true;
  }

  private PrmRowSet appendFieldValue(BusinessObjectBase bo, int iFieldId, PrmRowSet rs, boolean bNewRow, boolean bObjectId) 
    throws BusinessObjectException
  {
    try
    {
      int fldIndex;
      // The first call creates the row set with this one column and its first row. Later calls add
      // a row only when asked, and add a column when the name is missing; an index of 0 or less
      // means absent, because indexes start at 1.
      if(rs == null)
      {
        rs = new PrmRowSet(); 
        fldIndex = rs.appendField(bo.getFieldName(iFieldId), bo.getBusinessObjectDef().getFieldSQLType(iFieldId));
        rs.addNew();
      }
      else
      {
        if(bNewRow)
           rs.addNew();
        
        fldIndex = rs.getColumnIndex(bo.getFieldName(iFieldId));
        if (fldIndex <= 0)
          fldIndex = rs.appendField(bo.getFieldName(iFieldId), bo.getBusinessObjectDef().getFieldSQLType(iFieldId));
      }
      
      Object obj = bo.getRawValue(iFieldId);
      if (obj == null)
      {
        // A missing key value is an error, but any other unset field is written as PrmNull.NULL so
        // the column still has a value for this row.
        if(bObjectId)
          throw new BusinessObjectException("Missing object id.");
        obj = PrmNull.NULL;
      }
      rs.updateObject(fldIndex, obj);

      return rs;
    }
    catch(PrmRowSetException e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }


  private PrmRowSet appendNamedFieldValue(BusinessObjectBase bo, String sFieldName, int iFieldType, PrmRowSet rs, boolean bNewRow)
    throws BusinessObjectException
  {
    try
    {
      int fldIndex;
      if(rs == null)
      {
        rs = new PrmRowSet(); 
        fldIndex = rs.appendField(sFieldName, iFieldType);
        rs.addNew();
      }
      else
      {
        if(bNewRow)
           rs.addNew();
        
        fldIndex = rs.getColumnIndex(sFieldName);
        if (fldIndex <= 0)
          fldIndex = rs.appendField(sFieldName, iFieldType);
      }
      
      // Named fields are read by name and written as PrmNull.NULL when unset; unlike the key path,
      // a null here never throws.
      Object obj = bo.getFieldValue(sFieldName);
      if (obj == null)
      {
        obj = PrmNull.NULL;
      }
      rs.updateObject(fldIndex, obj);

      return rs;
    }
    catch(PrmRowSetException e)
    {
      throw new BusinessObjectException(e.getMessage(), e);
    }
  }

  private PrmRowSet buildRowSet(BusinessObjectBase bo, int[] iKeyFieldIds, PrmRowSet rs, boolean bNeedKey) 
    throws BusinessObjectException
  {
  String sBOName = bo.getBOName();
    // Special case to handle ResourceRate object: if the resource field is loaded,
    // assign the resource object id to the BO again so that it is provided for the
    // related key field.

    if (sBOName.equals(ResourceRateDef.RESOURCERATE_INTEGRATION_BO_NAME))
    {
        ResourceRate rsrcRate = (ResourceRate)bo;
        Boolean updateFlag = false;
        updateFlag = bo.isFieldLoaded(ResourceRateDef.ID_ResourceId);
        if( updateFlag == true )
            rsrcRate.setResourceObjectId(rsrcRate.getResourceObjectId());
    }

    BitSet bs = bo.getLoadedFieldSet();
    
    // The first value appended for this object starts its row, and every later value goes into
    // that same row. If no field is loaded, the flag stays true and the first code or UDF value
    // starts the row instead.
    boolean bNewRow = true;
    for(int i=0;i<bs.length();++i)
    {
      if(bs.get(i))
      {
        rs = appendFieldValue(bo, i, rs, bNewRow, false);
        bNewRow = false;
      }
    }
    
    // Only these four object types carry code values as fields named with the "CodeId$" prefix,
    // each written as a named column.
    if (sBOName.equals("Activity") || sBOName.equals("Resource") || 
      sBOName.equals("Project") || sBOName.equals("BaselineProject"))
    {
      String[] aCodeFieldNames = bo.getFieldNames();
      if(aCodeFieldNames.length > 0)  
      {
        for(int i = 0; i < aCodeFieldNames.length; ++i)
        {
          if(aCodeFieldNames[i].startsWith("CodeId$"))
          {
            rs = appendNamedFieldValue(bo, aCodeFieldNames[i], FieldType.getSQLType(4006), rs, bNewRow);
            bNewRow = false;
          }
        }
      }
    }
    
    if (UDFHelper.supportsUDF(sBOName))
    {
      // Only modified names starting with "UDF" are written, each with the SQL type derived from
      // the UDF type encoded in its field name.
      String[] aUDFFieldNames = bo.getModifiedFieldNames();
      if(aUDFFieldNames.length > 0)  
      {
        for(int i = 0; i < aUDFFieldNames.length; ++i)
        {
          if(aUDFFieldNames[i].startsWith("UDF"))
          {
            String sUDFType = UDFHelper.getUDFTypeFromFieldName(aUDFFieldNames[i]);          
            rs = appendNamedFieldValue(bo, aUDFFieldNames[i], UDFHelper.getSQLType(sUDFType), rs, bNewRow);
            bNewRow = false;
          }
        }
      }
    }

    
    // Keys are appended only when this object produced a row. An object with no values adds no row
    // and no keys, and the row set comes back unchanged (null if none existed yet).
    if(bNeedKey && !bNewRow)
    {
      for(int keyFieldId : iKeyFieldIds)
        rs = appendFieldValue(bo, keyFieldId, rs, false, true);
      return rs;
    }
    else 
      return rs;
  }
  
  PrmRowSet toRowSet(BusinessObjectBase bo, boolean bNeedKey) throws BusinessObjectException
  {
    BusinessObjectDef boDef = bo.getBusinessObjectDef();

    int[] iKeyFieldIds = boDef.getKeyFieldIds();

    if(bNeedKey)
    {
      // For updates every key field must have been explicitly set; a loaded but unmodified key is
      // rejected.
      for(int i=0;i<iKeyFieldIds.length;i++)
      {
        if(!bo.isFieldModified(iKeyFieldIds[i]))
          throw new BusinessObjectException("ObjectId field was not set.  This field must be provided to be able to update a business object.");
      }
    }
    return buildRowSet(bo, iKeyFieldIds, null, bNeedKey);
  }

  PrmRowSet toBatchRowSet(BusinessObjectBase[] bos, boolean bNeedKey) throws BusinessObjectException
  {
    // Null or empty input yields null, not an empty row set.
    if(bos==null || bos.length == 0)
      return null;

    // Key fields come from the first object's definition, which relies on validateBatch having
    // confirmed that all objects share one type.
    BusinessObjectDef boDef = bos[0].getBusinessObjectDef();
    int[] iKeyFieldIds = boDef.getKeyFieldIds();

    if(bNeedKey)
    {
      for(int index=0;index<bos.length;index++)
      {
        for(int i=0;i<iKeyFieldIds.length;i++)
        {
          if(!bos[index].isFieldModified(iKeyFieldIds[i]))
            throw new BusinessObjectException("ObjectId field was not set.  This field must be provided to be able to update a business object.");
        }
      }
    }
    PrmRowSet rs = null;
    // One shared row set collects a row per object that has values; columns first seen on a later
    // object are added when that object is written.
    for (BusinessObjectBase bo : bos)
      rs = buildRowSet(bo, iKeyFieldIds, rs, bNeedKey);

    return rs;
  }

  void checkRequiredFields(BusinessObjectDef boDef, String[] requiredCreateFields, BusinessObjectBase[] bos) throws BusinessObjectException
  {
    // With no required fields, the objects are not touched at all, so afterLoad below is skipped
    // too.
    if (requiredCreateFields == null || requiredCreateFields.length == 0)
      return;

    for (BusinessObjectBase bo : bos)
    {        
      // afterLoad runs on each object before the check, so this validation has that side effect
      // even when it throws.
      bo.afterLoad();
      BitSet setFields = bo.getLoadedFieldSet();
          
      for(String strField : requiredCreateFields)
      {
        if(strField.indexOf('|') == -1)           
        {
          int iFieldId = boDef.getIntegrationFieldId(strField);
          if(iFieldId == -1)
            throw new BusinessObjectException("Field " + strField + " in required for creation array is not a valid field for business object " + boDef.getBOName() + ".");
          
          // A required field counts as set only when it is both modified and in the loaded set;
          // the error names the object's simple class name.
          if (!bo.isFieldModified(iFieldId) || !setFields.get(iFieldId))
          {
            String strBOName = bo.getClass().getName();
            int iP = strBOName.lastIndexOf('.');
            if(iP != -1 && iP < (strBOName.length() - 1))
              strBOName = strBOName.substring(iP + 1);
            throw new BusinessObjectException("Field not set:" + strField + " when creating "+strBOName+".");
          }
        }
        else
        {
          //This is an OR'd group of fields
          List<String> orFields = new ArrayList<String>();
          StringTokenizer st = new StringTokenizer(strField, "|");
          boolean bFound = false;
          
          // A group such as "A|B" is satisfied by the first member that is set. Members after the
          // match are not checked for validity, and unknown names before it throw.
          while(st.hasMoreTokens() && !bFound)
          {
            String strToken = st.nextToken().trim();
            int iFieldId = boDef.getIntegrationFieldId(strToken);
            if(iFieldId == -1)
              throw new BusinessObjectException("Field " + strToken + " in required for creation array is not a valid field for business object " + boDef.getBOName() + ".");
            if(bo.isFieldModified(iFieldId) && setFields.get(iFieldId))
              bFound = true;
            else
              orFields.add(strToken);
          }
          
          // Now, if not found, throw error
          if(!bFound)
          {
            // Example: group "A|B" with neither set on a Project gives "A or B must be set when
            // creating Project objects."
            StringBuilder sb = new StringBuilder();
            for(int k=0;k<orFields.size();k++)
            {
              if(k!=0)
                sb.append(" or ");
              sb.append(orFields.get(k));
            }
            sb.append(" must be set when creating ");
            String strBOName = bo.getClass().getName();
            int iP = strBOName.lastIndexOf('.');
            if(iP != -1 && iP < (strBOName.length() - 1))
              sb.append(strBOName.substring(iP + 1));
            else
              sb.append(strBOName);
            sb.append(" objects.");
            throw new BusinessObjectException(sb.toString());
          }
        }
      }
    }
  }

  String buildCodeExpression(BusinessObjectDef boDef, String fieldName, String codeTypeId, String remainingSQL)
    throws BusinessObjectException
  {
    if(!fieldName.equals("CodeId") && !fieldName.equals("CodeValue"))
      throw new BusinessObjectException("Code expression " + fieldName + " not supported.");
    // The type id is concatenated into the SQL, so it must be digits only before any text is
    // built.
    checkTypeId(codeTypeId);
    
    boolean searchOnValue = fieldName.equals("CodeValue");
    String sBOName = boDef.getBOName();
    
    String tableName = null;
    String baseWhereClause = null;
    

    // Each supported object type joins its base table to its code assignment table. CodeValue also
    // joins the value table and compares the short name, and CodeId compares the code id. Example:
    // Activity, CodeId, type 12 and " = 5" give " exists (select 'x' from taskactv where
    // task.task_id = taskactv.task_id and taskactv.actv_code_type_id = 12 and
    // taskactv.actv_code_id  = 5)".
    if(sBOName.equals("Activity"))
    {
      tableName = "taskactv";
      baseWhereClause = "task.task_id = taskactv.task_id and taskactv.actv_code_type_id = " + codeTypeId;
      if(searchOnValue)
      {
        tableName += ",actvcode";
        baseWhereClause += " and taskactv.actv_code_type_id = actvcode.actv_code_type_id " +
          " and taskactv.actv_code_id = actvcode.actv_code_id and actvcode.short_name ";
      }
      else
        baseWhereClause += " and taskactv.actv_code_id ";
    }
    else if(sBOName.equals("Project"))
    {
      tableName = "projpcat";
      baseWhereClause = "project.proj_id = projpcat.proj_id " +
          " and projpcat.proj_catg_type_id = " + codeTypeId;
      if(searchOnValue)
      {
        tableName += ",pcatval";
        baseWhereClause += " and projpcat.proj_catg_type_id = pcatval.proj_catg_type_id " +
          " and projpcat.proj_catg_id = pcatval.proj_catg_id and pcatval.proj_catg_short_name ";
      }
      else
        baseWhereClause += " and projpcat.proj_catg_id ";
    }
    else if(sBOName.equals("Resource"))
    {
      tableName = "rsrcrcat";
      baseWhereClause = "rsrc.rsrc_id = rsrcrcat.rsrc_id and rsrcrcat.rsrc_catg_type_id = " + codeTypeId;
      if(searchOnValue)
      {
        tableName += ",rcatval";
        baseWhereClause += " and rsrcrcat.rsrc_catg_type_id = rcatval.rsrc_catg_type_id " +
          " and rsrcrcat.rsrc_catg_id = rcatval.rsrc_catg_id and rcatval.rsrc_catg_short_name ";
      }
      else
        baseWhereClause += " and rsrcrcat.rsrc_catg_id ";
    }
    
    // Object types other than Activity, Project and Resource leave the table unset and reach the
    // exception below.
    if(tableName != null && baseWhereClause != null)
      return " exists (select 'x' from " + tableName + " where " + baseWhereClause + remainingSQL + ")";
    
    throw new BusinessObjectException("Code expression " + fieldName + " not supported.");
  }


  private String buildUDFExpression(BusinessObjectDef boDef, String fieldName, String udfTypeId, String remainingSQL)
    throws BusinessObjectException
  {
    if(!fieldName.startsWith("UDF"))
      throw new BusinessObjectException("UDF expression " + fieldName + " not supported.");
    checkTypeId(udfTypeId);

    String udfValColName = null;
    try
    {
      // The field must map to one of the three value columns; a translation failure is wrapped and
      // an unknown type throws below.
      udfValColName = getUDFPhysicalColumn(fieldName); 
    }
    catch(PhoenixException e)
    {
      throw new WhereClauseException("Cannot translate UDF field to Physical name.", e);
    }
    
    if(udfValColName == null)
      throw new WhereClauseException("Unrecognized UDF type:  " + fieldName);

    String retval = null;
    String sBOName = boDef.getBOName();
 
    // we cannot search for udf fields on BO's that do not support udfs
    if (!boDef.getCanHaveUDF())
      throw new WhereClauseException("Business Object does not support UDFs:  " + sBOName);

    // The subquery joins udfvalue.fk_id to the object's single key column, so exactly one key
    // field is required.
    int [] keyFields = boDef.getKeyFieldIds();
    if (keyFields.length > 1 )
      throw new WhereClauseException("Business Object has more than one key field; cannot create UDF where clause");
    
    if (keyFields.length == 0)
      throw new WhereClauseException("Business Object has no key fields; cannot create UDF where clause");
    
    String joinColumn = boDef.getPhysicalFieldName(keyFields[0]);
    if(joinColumn == null)
      throw new WhereClauseException("Unrecognized Business Object type for UDFs:  " + sBOName);
    
    // Example: key column K, type id 7 and remaining SQL " > 3" give an EXISTS over udfvalue and
    // udftype with "udfvalue.fk_id = K", "udfvalue.udf_type_id = 7" and the value column followed
    // by " > 3".
    retval = " exists (select 'x' from udfvalue, udftype" +
               " where udfvalue.udf_type_id = udftype.udf_type_id" +
               " and udfvalue.fk_id = " + joinColumn +
               " and udfvalue.udf_type_id = " + udfTypeId +
               " and " + udfValColName + remainingSQL + ")";

    return retval;
  }
  
  private static void checkTypeId(String typeId) throws WhereClauseException
  {
    if(typeId == null || typeId.length() == 0)
      throw new WhereClauseException("Missing type id in column expression.");
    // Only ASCII digits pass. Example: "12" is accepted, while "12a", "-1" and "" are rejected.
    for(int i = 0; i < typeId.length(); i++)
    {
      char c = typeId.charAt(i);
      if(c < '0' || c > '9')
        throw new WhereClauseException("Invalid type id in column expression: " + typeId);
    }
  }

  private String getUDFPhysicalColumn(String fieldName)
    throws PhoenixException
  {
    String retval = null;
    // Two names are aliased before the lookup. The result is null for an unknown field or for any
    // column other than the number, text and date value columns.
    if(fieldName.equals("UDFDouble"))
      fieldName = "UDFNumber";
    else if(fieldName.equals("UDFIndicator"))
      fieldName = "UDFRAGType";
    
    BusinessObjectDef udfdef = UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF;
    FieldDef fd = udfdef.findField(fieldName);
    if(fd == null)
      return null;

    retval = udfdef.getPhysicalFieldName(fd.getName());
    if(!retval.equalsIgnoreCase("udfvalue.udf_number") &&
       !retval.equalsIgnoreCase("udfvalue.udf_text") &&
       !retval.equalsIgnoreCase("udfvalue.udf_date"))
       return null;
    
    return retval;
  }


  
  // Returns the SQL join expression for the custom "Name$" field syntax.
String getCustomExpression(BusinessObjectDef boDef, String fieldName) throws BusinessObjectException
{
  // Maps a column written as "Name$" to a join fragment that ends with the column being compared,
  // so the caller's remaining SQL completes the condition. Only the listed pairs of object type
  // and name are supported; all others throw.
  String sBOName = boDef.getBOName();
  if(sBOName.equals("Activity"))
  {
    if(fieldName.equals("ResourceId"))
      return "task.task_id = taskrsrc.task_id and taskrsrc.rsrc_id ";
    if(fieldName.equals("ActivityCodeId"))
      return "task.task_id = taskactv.task_id and taskactv.actv_code_id ";
  }
  else if(sBOName.equals("Project"))
  {
    if(fieldName.equals("ProjectCodeId"))
      return "project.proj_id = projpcat.proj_id and projpcat.proj_catg_id ";
  }
  else if(sBOName.equals("Resource"))
  {
    if(fieldName.equals("ResourceCodeId"))
      return "rsrc.rsrc_id = rsrcrcat.rsrc_id and rsrcrcat.rsrc_catg_id ";
  }
  else if(sBOName.equals("Role"))
  {
    if(fieldName.equals("RoleCodeId"))
      return "roles.role_id = rolercat.role_id and rolercat.role_catg_id ";
  }
  else if(sBOName.equals("ResourceAssignment"))
  {
    if(fieldName.equals("ResourceAssignmentCodeId"))
      return "assignments.taskrsrc_id = asgnmntacat.taskrsrc_id and asgnmntacat.asgnmnt_catg_id ";
  }

  throw new BusinessObjectException("Custom expression " + fieldName + " not supported.");
}
  
  /*
   * This function checks for special "integration" field names. These 
   * field names are passed along as-is.
   */
  boolean isSpecialField(BusinessObjectDef boDef, String fieldName)
  {
    // "datetime" matches in any case; PortfolioId is special only for the three listed object
    // names.
    if(fieldName.equalsIgnoreCase("datetime"))
      return true;
    if(fieldName.equals("PortfolioId"))
    {
      String boName = boDef.getBOName();
      if(boName.equals("Resource") || boName.equals("Roles") || boName.equals("Project"))
        return true;
    }

    return false;
  }
  
  /**
   * Translates column names specified in the integration layer to the Phoenix
   * names contained in generated Apps code.
   * @param boDef automatically provided by generated Apps
   * @param intgColName the column name passed from the integration client
   * @param bWhereClause true if translating for the where clause; otherwise, this is for an order by column
   * @return the column name to be used by Apps
   * @throws BusinessObjectException if the column passed is not recognized or supported.
   */
  String translateColName(BusinessObjectDef boDef, String intgColName, boolean bWhereClause) throws BusinessObjectException
  {
    int pos;
    
    // Only a '$' after the first character marks the extended syntax. A trailing '$' is a custom
    // join; any other '$' column is a code or UDF form that only the node path can build.
    if( (pos = intgColName.indexOf( '$' )) > 0)
    {
      // this is "fancier" syntax (in the DBColumn tag)
      String extractedName = intgColName.substring(0,pos);
      if(intgColName.endsWith("$"))
      {
        // For custom expressions, just handle immediately
        return getCustomExpression(boDef, extractedName);
      }
      
      // Code and UDF columns cannot be translated as plain names.
      if(bWhereClause)
        throw new WhereClauseFieldException(intgColName + " cannot be translated this way; use translateColName(PrimaSimpleNode) instead.");
      else
        throw new OrderByFieldException(intgColName + " cannot be translated this way; use translateColName(PrimaSimpleNode) instead.");
    }
    
    if(isSpecialField(boDef, intgColName))
      return intgColName;
    
    // The name must resolve to a field and match its canonical integration name exactly. It must
    // also be flagged filterable for where clauses or orderable for order-by, and the result is
    // the internal field name.
    int colFieldId = boDef.getIntegrationFieldId(intgColName);
    if(colFieldId >= 0 && intgColName.equals(boDef.getIntegrationFieldName(colFieldId)))
    {
      FieldDef fldDef = boDef.findField( boDef.getFieldName(colFieldId) );
      if(bWhereClause)
      {
        if(!fldDef.getIntegrationFilterable())
          throw new WhereClauseFieldException("Field " + intgColName + " is not allowed in a where clause.");
      }
      else
      {
        if(!fldDef.getIntegrationOrderable())
          throw new OrderByFieldException("Field " + intgColName + " is not allowed in an order by clause.");
      }
      return fldDef.getName();
    }

    if(bWhereClause)
      throw new WhereClauseFieldException(intgColName + " is not a valid field.");
    else
      throw new OrderByFieldException(intgColName + " is not a valid field.");
  }

  /**
   * Translates code, UDF and custom expression column nodes specified in the integration
   * layer to the SQL used by generated Apps code.
   * @param boDef automatically provided by generated Apps
   * @param intgNode the column node passed from the integration client
   * @param bWhereClause true if translating for the where clause; otherwise, this is for an order by column
   * @return the node to be used by Apps
   * @throws BusinessObjectException if the column passed is not recognized or supported.
   */
  PrimaSimpleNode translateColNode(BusinessObjectDef boDef, PrimaSimpleNode intgNode, boolean bWhereClause) 
    throws BusinessObjectException
  {
    // The first child holds the column name, and any further children hold the rest of the
    // condition that follows it.
    int count = intgNode.jjtGetNumChildren();
    if(count <= 0)
      throw new WhereClauseException("Expecting a node with at least one child");
    String intgColName = ((PrimaSimpleNode)intgNode.jjtGetChild(0)).getValue();
    
    int pos;
    if( (pos = intgColName.indexOf( '$' )) > 0)
    {
      // this is "fancier" syntax (in the DBColumn tag)
      String extractedName = intgColName.substring(0,pos);
      if(intgColName.endsWith("$"))
      {
        // For custom expressions, just handle immediately
        String val = getCustomExpression(boDef, extractedName);
        // A custom join replaces this node's value in place and keeps its children.
        intgNode.setValue(val);
        return intgNode;
      }
      
      // A code or UDF column becomes one complete EXISTS expression, so the whole condition is
      // replaced by a new unary node with the same id.
      String theValue = translateCodeOrUdfNode(boDef, intgNode);

      PrimaSimpleNode retval = new SQLUnaryExprNode(intgNode.getId());
      retval.setValue(theValue);
      return retval;
    }
    
    // Special and plain fields are not handled on the node path; they are checked and then refused
    // so the string path translates them.
    if(isSpecialField(boDef, intgColName))
    {
      if(bWhereClause)
        throw new WhereClauseFieldException(intgColName + " cannot be handled this way.");
      else
        throw new OrderByFieldException(intgColName + " cannot be handled this way.");
    }
    
    int colFieldId = boDef.getIntegrationFieldId(intgColName);
    if(colFieldId >= 0 && intgColName.equals(boDef.getIntegrationFieldName(colFieldId)))
    {
      FieldDef fldDef = boDef.findField( boDef.getFieldName(colFieldId) );
      if(bWhereClause)
      {
        if(!fldDef.getIntegrationFilterable())
          throw new WhereClauseFieldException("Field " + intgColName + " is not allowed in a where clause.");
      }
      else
      {
        if(!fldDef.getIntegrationOrderable())
          throw new OrderByFieldException("Field " + intgColName + " is not allowed in an order by clause.");
      }

      throw new BusinessObjectException("cannot handle input... use String version of translateColName instead.");
    }

    if(bWhereClause)
      throw new WhereClauseFieldException(intgColName + " is not a valid field.");
    else
      throw new OrderByFieldException(intgColName + " is not a valid field.");
  }

  private String translateCodeOrUdfNode(BusinessObjectDef boDef, PrimaSimpleNode intgNode)
    throws BusinessObjectException
  {
    String intgColName = ((PrimaSimpleNode)intgNode.jjtGetChild(0)).getValue();
    // Example: "CodeValue$12" splits into the name "CodeValue" and the type id "12".
    int pos = intgColName.indexOf('$'); // we know it's there
    String extractedName = intgColName.substring(0,pos);
    String afterSign = intgColName.substring(pos + 1);
    int count = intgNode.jjtGetNumChildren();
    if(count <= 0)
      throw new WhereClauseException("Contract violated:  expecting children in the intgNode " + intgNode.toString(" "));
    
    // now get the remainder of SQL
    StringBuilder sb = new StringBuilder();
    // The remaining children are rendered back to SQL and concatenated; the result is appended
    // after the code or UDF column in the subquery.
    for(int index=1;index<count;index++)
    {
      PrimaSimpleNode currNode = (PrimaSimpleNode) intgNode.jjtGetChild(index);
      sb.append(currNode.toSQL());
    }
    String sqlAfterPrimaCol = sb.toString();

    // if we have a first word that is anything but Code or UDF,
    // we aren't sure what to do with it
    String retval = null;
    if(extractedName.startsWith("Code"))
    {
      retval = buildCodeExpression(boDef, extractedName, afterSign, sqlAfterPrimaCol);
    }
    else if(extractedName.startsWith("UDF"))
    {
      retval = buildUDFExpression(boDef, extractedName, afterSign, sqlAfterPrimaCol);
    }
    else
    {
      throw new WhereClauseException("Untranslateable column:  " + extractedName);
    }
    
    return retval;
  }
  /**
    * Checks for valid integration layer column names, and fixes
    * any columns that use special integration layer syntax (e.g. codes)
   * @param boDef automatically provided by generated Apps
   * @param whereClause the where clause input from the integration client
   * @return the where clause to be used by Apps
   * @throws WhereClauseException if the column passed is not recognized or supported.
   */
  public String fixupWhereClause(BusinessObjectDef boDef, String whereClause) throws WhereClauseException
  {
    // Null or empty input yields "". Otherwise Filter parses the clause and calls back a new
    // translator for each column, and parser errors are rethrown as WhereClauseException.
    if(whereClause == null || whereClause.length() <= 0)
      return "";

    try
    {
      return Filter.fixupColumnNames(whereClause, this.new WhereClauseTranslator(boDef));
    }
    catch(PrimaveraException pe)
    {
      throw new WhereClauseException(pe.getMessage(), pe);
    }
  }

  
  /**
   * Checks for valid integration layer column names.
   * @param boDef automatically provided by generated Apps
   * @param orderBy the orderBy string input from the integration client
   * @return the orderBy string to be used by Apps
   * @throws BusinessObjectException if the column passed is not recognized or supported.
   */
  String translateOrderBy(BusinessObjectDef boDef, String orderBy) throws BusinessObjectException
  {
    StringTokenizer tk;

    if(orderBy == null || orderBy.length() <= 0)
      return "";

    // Each comma-separated entry is split on whitespace: the first word is translated as an
    // order-by column, the second is kept as the direction, and any further words are dropped.
    // Every entry is prefixed with a space, so "A desc,B" becomes " a' desc, b'", where a' and b'
    // are the internal names.
    tk = new StringTokenizer(orderBy, ",");
    StringBuilder sb = new StringBuilder();
    boolean isFirst = true;
    while(tk.hasMoreTokens())
    {
      if(isFirst)
        isFirst = false;
      else
        sb.append(",");

      StringTokenizer innerTk = new StringTokenizer(tk.nextToken(), " \t\n");
      String colName = innerTk.nextToken();
      sb.append(" ");
      sb.append(translateColName(boDef, colName, false));
      if(innerTk.hasMoreTokens())
      {
        // sort direction; just leave as is
        String order = innerTk.nextToken();
        sb.append(" ");
        sb.append(order);
      }
    }
    return sb.toString();
  }

  /**
   * Binds one object definition to the parser's callbacks. The BO helper is looked up once at
   * construction, so an unknown object type fails before any column is translated.
   */
  private class WhereClauseTranslator implements ColTranslator
  {
    BusinessObjectDef boDef;
    InternalBOHelper<?> boHelper;

    public WhereClauseTranslator(BusinessObjectDef boDef) throws BusinessObjectException
    {
      this.boDef = boDef;
      boHelper = (InternalBOHelper)BOHelperMap.getBOHelperFromInternalName( this.boDef.getBOName() );
      if(boHelper == null)
        throw new BusinessObjectException("BOHelper class not found for " + boDef.getBOName() + ".");
    }
    
    @Override
    public String translate(String s) throws BusinessObjectException
    {
      return Session.this.translateColName(boDef, s, true);
    }
    
    @Override
    public PrimaSimpleNode translate(PrimaSimpleNode n) throws PrimaveraException
    {
      return Session.this.translateColNode(boDef, n, true);
    }

    @Override
    public boolean isEnumField(String fieldName) throws PrimaveraException
    {
      if( ! boHelper.isField(fieldName))
        return false;
      
      int fieldType = boHelper.getFieldType(fieldName);
      // A field counts as an enum when its type code is 100 or higher; names the helper does not
      // know are never enums.
      return (fieldType >= 100);
    }

    @Override
    public String translateEnumValue(String fieldName, String enumValue) throws PrimaveraException
    {
      // Only single-quoted literals are mapped. The quoted text is looked up as an enum value and
      // replaced by that enum's value; unknown values and unquoted input are returned unchanged.
      if(!enumValue.startsWith("'") || !enumValue.endsWith("'"))
        return enumValue;
      
      String value = enumValue.substring(1, enumValue.length() - 1);
      
      EnumType enumType = boHelper.getEnumObject(fieldName, value);
      if(enumType != null)
        value = enumType.getValue();
      
      return "'" + value + "'";
    }
    
    @Override
    public boolean isDateField(String fieldName) throws PrimaveraException
    {
      if( ! boHelper.isField(fieldName))
        return false;
      
      int fieldType = boHelper.getFieldType(fieldName);
      // Only these three field type codes are treated as dates, and unknown field names are never
      // dates.
      return fieldType == 1 || fieldType == 4 ||  fieldType == 7; 
    }

    @Override
    public String translateDateValue(String fieldName, String dateValue) throws PrimaveraException
    {
      try
      {
        if(dateValue == null)
          return null;
        String trimmedDateValue = dateValue.trim();
        // Only a quoted literal is converted: its content is parsed as an XSD date and reformatted
        // for this session. Unquoted text, and text that fails to parse, is returned unchanged.
        if(!trimmedDateValue.startsWith("'") || !trimmedDateValue.endsWith("'"))  
          return dateValue;
        
        String value = trimmedDateValue.substring(1, trimmedDateValue.length() - 1);
        Date date = XSDHelper.getDateFromString(value);
        return WhereClauseHelper.formatDate(Session.this,date);
      }
      catch(InvalidValueException ex)
      {
        // If there is any issue translating date value, do nothing here so that
        // it won't give much hassle to the user
        return dateValue;
      }
    }
  }

  // Loads the global preferences once and reads the requested limit from them.
  protected int getGlobalPreferenceValue(String limitTypeName) throws BusinessObjectException
  {
      try
      {
          // The preferences are loaded at most once between clears, with every field requested.
          // Business exceptions pass through, and other failures are wrapped.
          synchronized (preferencesLock)
          {
              if(globalPreferences == null)
                globalPreferences = getGlobalObjectManager().loadGlobalPreferences(GlobalPreferences.getAllFields());
          }
      }
      catch(BusinessObjectException e)
      {
        throw e;
      }
      catch(Exception e)
      {
        throw new BusinessObjectException("Unable to load the GlobalPreferences object.",e);
      }
      // The value is read outside the lock and cast to Integer, so the named preference must hold
      // an Integer.
      return (Integer) globalPreferences.getValue(limitTypeName);
  }
  
  protected void clearGlobalPreferences()
  {
    synchronized(preferencesLock)
    {
      globalPreferences = null;
    }
  }
  
  @Override
  protected void finalize() throws Throwable
  {
    super.finalize();
    // Logs out a session that was still marked logged in when it was collected, then clears the
    // flag.
    if(loggedIn)
    {
      logout();
      loggedIn = false;
    }
  }

  public abstract Timestamp loadSafetyDate()
      throws ServerException, NetworkException;

  public abstract byte[] getUCMDocument(String fileName, String fileExtension)
      throws ServerException, RemoteException, Exception;
  
  public abstract DocumentVersion[] getUCMVersionHistory(String dDocName)
      throws ServerException, RemoteException, Exception;
  
  public abstract DocumentDetail[] getUCMDocumentsRecentVersion(List<String> projObjectIds)
      throws Exception;
  
  public abstract DocumentDetail getUCMDocumentDetail(String dDocName)
      throws Exception;
  
  protected Timestamp safetyDate = null;

  public void setBatchFailOnFirstFlag(boolean fail)
  {
    this.batchFailOnFirst = fail;
  }
  
  public void setExportOption(String exportOption)
  {
    this.exportOption = exportOption;
  }
  
  public void setIpmDarExportOption(Boolean ipmdarExport)
  {
    this.ipmDarExport = ipmdarExport;
  }
  
  public boolean getBatchFailOnFirstFlag()
  {
    return this.batchFailOnFirst;
  }

  protected PRequestOptions applyBatchOptions(PRequestOptions opts)
  {
    // With fail-on-first, the options are returned as given, even when null. Otherwise a null is
    // replaced by new options and BATCH_PROCESS_ALL_RECORDS is set to true.
    if(this.batchFailOnFirst)
      return opts;
    
    if(opts == null)
      opts = new PRequestOptions();
    
    opts.setOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS, true);
    return opts;
  }

  static String encryptPassword(String sPassword)
  {
    return PasswordCipher.encrypt(sPassword);
  }

  /**
   * @param input
   * @exclude
   * @throws Exception 
   */
  public ImportExportProjectsOutput importProjects(ImportExportProjectsInput input) throws Exception
  {
    return null;
  }
  
  /**
   * @param input
   * @exclude
   * @throws Exception 
   */
  public ImportExportProjectsOutput exportProjects(ImportExportProjectsInput input) throws Exception
  {
    return null;
  }
  
  /**
   * Logs the session out; supports the Closeable interface.
   * @exclude
   */
  @Override
  public void close()
  {
    // Implementing Closeable lets try-with-resources end the session through logout.
    logout();
  }
  public abstract int populateUPKLIST(ObjectId serviceObjId)
    throws ServerException, NetworkException;

  public abstract Map<Object, Object> getTemplateMap(String relType, String recordKey)
    throws ServerException, NetworkException;
  
  public abstract Object getAdminConfigSetting(String settingName, Class returnType)
    throws ServerException, NetworkException;

}
