/*
 * Saves Gantt view objects of one configured class and then points each user's stored view id at
 * the id the view received on saving. The user updates run in one session transaction, which is
 * rolled back and reported as a RemoteDataException if it fails. updateStore then reloads the
 * saved views by their new ids into a fresh store that also carries the old-to-new id map.
 */
package com.pelsavia.guisupport.gantt.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.ViewBO;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @exclude
 * A saver to save configuration data of the Gantt chart
 */
public class GanttViewDataSaver extends AbstractUserUpdateRemoteDataSaver
{
  private static final long                                      serialVersionUID = -5964421182536404366L;

  /**
   * The view business object class that is saved and reloaded.
   */
  private final Class<? extends ViewBO> m_ganttViewClass;
  /**
   * The name of the User field that holds a view id as a numeric string.
   */
  private final String m_idFieldName;

  public GanttViewDataSaver(Class<? extends ViewBO> ganttViewClass, String idFieldName)
  {
    m_ganttViewClass = ganttViewClass;
    m_idFieldName = idFieldName;
  }

  @Override
  protected void copyUserProperties(User user, User newUser)
                                                            throws PhoenixException
  {
    // Only the view id field is carried over to the new user object, copied as its raw string.
    newUser.setValue(m_idFieldName, user.getRawString(m_idFieldName));
  }

  /**
   * Saves the view objects and points the users' view ids at the newly assigned ids.
   */
  public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore store) throws RemoteDataException
  {
    // The map for the view class is treated as new id to previous id; updateStore reloads by its
    // keys.
    Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> newObjectIds = saveBOwithType(store, m_ganttViewClass);

    if (newObjectIds != null)
    {
      Map<ObjectId, ObjectId> objectIdsMap = newObjectIds.get(m_ganttViewClass);

      if (objectIdsMap != null)
      {
        // Inverting the map lets a user's current id find the new one; for example, {501 -> 7}
        // becomes {7 -> 501}, so a user holding "7" is set to "501".
        Map<ObjectId, ObjectId> reverseObjectIdsMap = new HashMap<ObjectId, ObjectId>();

        for (Map.Entry<ObjectId, ObjectId> entry : objectIdsMap.entrySet())
        {
          reverseObjectIdsMap.put(entry.getValue(), entry.getKey());
        }

        Set<User> users = store.getBusinessObjects(User.class);

        if (users != null)
        {
          RemoteTXId txId = null;
          PSessionCommands session = store.getSession();
          try
          {
            // txId stays null if beginTransaction fails, which is why the rollback below checks
            // it.
            txId = session.beginTransaction();

            for (User user : users)
            {
              try
              {
                String viewId = user.getRawString(m_idFieldName);
                // A null or non-numeric view id makes parseInt throw, and the rethrow below then
                // ends the loop before updateUser and the commit.
                ObjectId oIdViewId = new ObjectId(Integer.parseInt(viewId));
                ObjectId updateId = reverseObjectIdsMap.get(oIdViewId);
                // Users whose view was not among the saved ids keep their value.
                if (updateId != null)
                {
                  user.setRawValue(m_idFieldName, updateId.toInteger().toString());
                }
              }
              catch (Exception e)
              {
                final Logger logger = LoggerFactory.getLogger(getClass());

                logger.error("Failed updating user's view id: " + user, e);
                
                throw new RemoteDataException(e.getLocalizedMessage(), e);
              }
            }
            // The user updates are written inside the same transaction and are committed only
            // after all of them succeed.
            updateUser(store, txId);

            session.commitTransaction(txId);
          }
          catch (PhoenixException e)
          {
            final Logger logger = LoggerFactory.getLogger(getClass());

            logger.error("Failed updating users", e);
            
            try
            {
              if (txId != null)
              {
                session.rollbackTransaction(txId);
              }
            }
            catch (Exception e2)
            {
              // ignore user rollback failed
            }

            throw new RemoteDataException("Error while saving User data: " + e.getMessage(), e); //$NON-NLS-1$
          }

        }
      }
    }

    // This is null when saveBOwithType returned null, and in that case no users are touched.
    return newObjectIds;
  }
  
  @Override
  public RemoteDataStore updateStore(RemoteDataStore store) throws RemoteDataException
  {
    // Save the business objects
    final Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> updatedBOsMap = saveStore(store);
    final PSessionCommands session = store.getSession();
    
    // Create a new data store to store the updated business objects
    DefaultRemoteDataStore newDataStore = new DefaultRemoteDataStore(session);
    
    String fields = store.getLoadedFields(m_ganttViewClass);
    // This requires saveStore to return a map that holds the view class; otherwise the call throws
    // a NullPointerException.
    Collection<ObjectId> oids = updatedBOsMap.get(m_ganttViewClass).keySet();
    ObjectId[] keyArray = oids.toArray(new ObjectId[oids.size()]);
    // The filter matches any of the new key ids, so only the objects just saved are reloaded.
    String filter = SQLStatementUtil.getKeyORClause(BODefFactory.getBODef(
      m_ganttViewClass).getKeyFieldName(), keyArray);
    // The new store records the same loaded field list that is used for the reload, so the
    // returned objects carry the fields the client asked for.
    newDataStore.setLoadedFields(m_ganttViewClass, fields);

    // Retrieve the updated business objects from the server and copy them to
    // the data store to be returned to the client.
    BusinessObject[] bos;
    try
    {
      bos = ClientDAOFactory.getInstance().getDAO(m_ganttViewClass).load(
        session, fields, filter,
        store.getProperty(PRequestOptions.class, "request_options"),
        null);
    }
    catch (PhoenixException e)
    {
      throw new RemoteDataException("Failed reloading activity data!", e);
    }
    newDataStore.addBusinessObjects(bos);
    // The id map goes back with the store so that the receiver can match its old ids to the
    // reloaded objects.
    newDataStore.setUpdatedObjectIdMap(m_ganttViewClass, updatedBOsMap.get(m_ganttViewClass));
    return newDataStore;
  }
}
