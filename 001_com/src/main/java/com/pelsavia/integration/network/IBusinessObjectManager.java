package com.pelsavia.integration.network;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * The IBusinessObjectManager interface declares a set of methods for
 * remote invocations on business objects.
 */
public interface IBusinessObjectManager extends Remote
{
    /**
     * Loads rows of the specified business object type
     * according to the specified filter and columns.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boName The unique name of the business object.
     * @param columns The array of field columns for loading.
     * @param boWhereClause The BO where clause for filtering the data.
     * @param boOrderByClause The BO order by clause for ordering the data.
     * @param boRequestOptions The BRE request options.
     * @param tx An optional transaction that scopes this method.
     * @return PrmRowSet of business objects of the boName type.
     *
     * @throws RemoteException  if a problem occurs
     *                        during the remote method invocation.
     * @throws ServerException if a problem occurs on the server.
     */
    PrmRowSet load(String sessionId, String boName,
            String[] columns,
            String boWhereClause,
            String boOrderByClause,
            PRequestOptions boRequestOptions,
            RemoteTXId tx)
            throws RemoteException, ServerException;

    /**
     * Creates the specified business objects.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boName The unique name of the business object.
     * @param boRowSet The rowset of business objects to be inserted.
     * @param boRequestOptions The BRE request options.
     * @param tx An optional object that represents a transaction that scopes this method.
     * @return ObjectId[], The object id(s) of the newly created business object(s).
     *
     * @throws RemoteException  if a problem occurs
     *                        during the remote method invocation.
     * @throws ServerException if a problem occurs on the server.
     */
    ObjectId[] create(String sessionId, String boName, PrmRowSet boRowSet,
                      PRequestOptions boRequestOptions, RemoteTXId tx)
            throws RemoteException, ServerException;

    /**
     * Updates the specified business objects.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boName The unique name of the business object.
     * @param boRows The PrmRowSet of business objects which the client wants to apply updates upon. 
     * @param boRequestOptions The BRE request options.
     * @param tx A transaction.
     *
     * @throws RemoteException  if a problem occurs
     *                        during the remote method invocation.
     * @throws ServerException if a problem occurs on the server.
     */
    void update(String sessionId, String boName, PrmRowSet boRows,
                PRequestOptions boRequestOptions, RemoteTXId tx)
            throws RemoteException, ServerException;

    /**
     * Deletes a single business object.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boName The unique name of the business object.
     * @param boObjectId The object id of the business object to be deleted.
     * @param versioningBOObjectId The object id of the versioning business object.
     * @param boRequestOptions The BRE request options.
     * @param txId An optional transaction id.
     *
     * @throws RemoteException  if a problem occurs
     *                        during the remote method invocation.
     * @throws ServerException if a problem occurs on the server.
     */
    void delete(String sessionId, String boName, ObjectId boObjectId, ObjectId versioningBOObjectId,
                PRequestOptions boRequestOptions, RemoteTXId txId)
            throws RemoteException, ServerException;

    /**
     * Deletes the specified business objects.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boName The unique name of the business object.
     * @param boObjectIds The array of object ids of the business objects to be deleted.
     * @param versioningBOObjectId The object id of the versioning business object.
     * @param boRequestOptions The BRE request options.
     * @param txId An optional transaction id.
     *
     * @throws RemoteException  if a problem occurs
     *                        during the remote method invocation.
     * @throws ServerException if a problem occurs on the server.
     */
    void delete(String sessionId, String boName, ObjectId[] boObjectIds, ObjectId versioningBOObjectId, 
                PRequestOptions boRequestOptions, RemoteTXId txId)
            throws RemoteException, ServerException; 

    /**
     * Get all the activities which have activity code changes in a project since the given baseline date.
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boObjectId a project object id
     * @param baselineDate a project's last baseline date
     * @return An array of activity object ids.
     * @throws RemoteException
     * @throws ServerException
     */
    ObjectId[] getActivitiesWithCodeChanges(String sessionId, ObjectId boObjectId, Date baselineDate)
            throws ServerException, RemoteException;

    /**
     * Get all the activities which have UDF value changes in a project since the given baseline date.
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param boObjectId a project object id
     * @param baselineDate a project's last baseline date
     * @return An array of activity object ids.
     * @throws RemoteException
     * @throws ServerException
     */
    ObjectId[] getActivitiesWithUDFChanges(String sessionId, ObjectId boObjectId, Date baselineDate)
            throws ServerException, RemoteException;

    /**
     * Set the project access level for this client.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param projectObjectId the primary key value of the project
     * @param projectAccessLevel an indicator that specifies the access level
     * @return a result code.
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    int setProjectAccessLevel(String sessionId, ObjectId projectObjectId, ProjectAccessLevel projectAccessLevel)
        throws ServerException, RemoteException;

    /**
     * Return true if the project is locked.
     *
     * @param sessionId the unique id assigned to this client connection by the server.
     * @param projectObjectId the project object id
     * @param forUpdate whether the lock check is for an update.
     * @return Boolean
     * @exception com.pelsavia.ServerException
     * @exception java.rmi.RemoteException
     */
    boolean isProjectLocked(String sessionId, ObjectId projectObjectId, boolean forUpdate)
        throws ServerException, RemoteException;

    /**
     * Returns an int result; every method here takes the session id first, as the documented
     * methods do.
     */
    int removeDeletedObjectsFromBaseline(String sessionId, String baselineBOInterface, ObjectId projectObjectId, 
            ObjectId activityVersionedToObjectId, Collection<String> objectKeyPropIDs)
            throws ServerException, RemoteException;

    /**
     * The transaction id scopes the work, as it does for create and update.
     */
    int populateUPKLIST(String sessionId, ObjectId versionObjectId, RemoteTXId txId)
            throws ServerException, RemoteException;

    /**
     * Returns a map keyed by template for the given configuration version and type.
     */
    public Map<Object, Object> getTemplateMap(String sessionId, String configVersion, String cfgType)
            throws ServerException, RemoteException;

    /**
     * Looks up the admin setting set of the given class; the caller casts the result.
     */
    Object getAdminConfigSetting(String sessionId, Class settingSetType)
            throws ServerException, RemoteException;


}
