package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.events.BusinessEvent;

import java.sql.Connection;
import java.util.List;

/**
 * The interface that allows externalizable objects to communicate with the
 * active database transaction.
 */
public interface PTransaction
{
  /**
   * Long-running is set by PTransactionFactory from its flag or a request option.
   */
  public boolean isLongRunning();

  public void setLongRunning(boolean longRunning);

  /**
   * Returns the database ID.
   */
  public String getDBID();

  /**
   * Returns the ID of the business object user.
   */
  public ObjectId getUserId();

  /**
   * Name of the user of the request (null without a user).
   */
  public String getUserName() throws PhoenixException;

  /**
   * Returns the brand used by the current application.
   */
  public String getBrand();

  /**
   * Returns the request that is being processed for the transaction.
   */
  public PRequest getRequest();

  /**
   * Returns the current connection wrapped by this transaction object.
   */
  public Connection getConnection();

  /**
   * Sets the JDBC connection.
   */
  public void setConnection(Connection connection);

  /**
   * Returns true if the active transaction is a user transaction.
   */
  public boolean isUserTransaction();

  /**
   * Sets whether or not the active transaction is a user transaction.
   */
  public void setUserTransaction(boolean userTransaction);

  /**
   * Gets the PrmCache for this transaction.
   */
  public PrmCache getTransactionCache();

  /**
   * Returns a business object with the given name, field, and field value.
   */
  public BusinessObject getCachedBusinessObject(String boName, String fieldName,
      ObjectId value) throws PhoenixException;

  /**
   * Returns a business object with the given name, field, and field value,
   * making sure its fields are loaded.
   */
  public BusinessObject getCachedBusinessObjectWithFields(String boName,
      String fieldName, ObjectId value) throws PhoenixException;

  /**
   * Returns every cached object of the type whose named field holds the given string value.
   */
  public BusinessObject[] getCachedBusinessObjects(String boName,
      String fieldName, String value) throws PhoenixException;

  /**
   * Places the given business object in the transaction cache.
   * 
   * @param bo
   *          the business object to cache.
   */
  public void cacheBusinessObject(BusinessObject bo);

  /**
   * Gets a reference to the global data cache.
   * 
   * @return the global cache
   */
  public GlobalCache getGlobalCache();

  /**
   * Gets the default calendar object.
   */
  public CalendarFacade getDefaultCalendar() throws PhoenixException;

  /**
   * Gets the calendar object by calendarId.
   */
  public CalendarFacade getCalendar(int calId) throws PhoenixException;

  /**
   * Gets the calendar object by calendarId, loading it through the given transaction.
   */
  public CalendarFacade getCalendar(int calId, PTransaction pTran) throws PhoenixException;

  /**
   * Gets the default calendar of the project, loading it through the given transaction.
   */
  public CalendarFacade getDefaultProjectCalendar(int projectId, PTransaction pTran) throws PhoenixException;

  /**
   * Returns the string localizer.
   * 
   * @return a StringLocalizer instance
   */
  public StringLocalizer getStringLocalizer();

  /**
   * Returns the field title for the given field of the given BO type.
   * 
   * @param boName
   *          A BO type name
   * @param fieldName
   *          A BO field name
   * 
   * @return the field title
   */
  public String getFieldTitle(String boName, String fieldName);

  /**
   * Returns the business object title for the given BO type.
   * 
   * @param boName
   *          A BO type name
   * 
   * @return the business object title
   */
  public String getObjectTitle(String boName);

  /**
   * Adds the given database update to the list of batched updates.
   * 
   * @param update
   *          a DMLSQLClause object to be added to the list.
   */
  public void addBatchUpdate(DMLSQLClause update);

  /**
   * Empties the list that addBatchUpdate appends to and getBatchedUpdates returns.
   */
  public void clearBatchUpdates();

  /**
   * Retrieves the list of batched SQL update objects associated with this
   * PTransaction.
   * 
   * @return array of extant update objects
   */
  public DMLSQLClause[] getBatchedUpdates();

  /**
   * get status
   */
  public PTStatus getStatus();

  /**
   * set status
   */
  public void setStatus(PTStatus status);

  /**
   * check to see if doing an import
   * 
   * @return true if doing import
   */
  public boolean doingImport();

  /**
   * getter -- returns the value of the importOption
   * 
   * @return String the importOption
   */
  public String getImportOption();

  /**
   * adds an event to the transaction
   */
  public void addEvent(BusinessEvent event);

  /**
   * returns a list of events attached to the transaction
   */
  public List<BusinessEvent> getEvents();

  /**
   * clears all the events from the transaction
   */
  public void clearEvents();
}
