package com.pelsavia.bo.remoting;

import java.io.Serializable;

/**
 * Name: RemoteDataSaver<br>
 * @description
 * <p/>
 * A saver built on the client, sent to the server and run there by
 * RemoteRequest.storeData / updateData; it writes the changes a RemoteDataStore holds.<br>
 */
public interface RemoteDataSaver extends Serializable
{
    /**
     * @name save
     * @description
     *   Saves the changes held by the store.
     * @param dataStore the store sent by the client
     * @throws RemoteDataException when the data cannot be saved
     */
    public void save(RemoteDataStore dataStore) throws RemoteDataException;

    /**
     * @name updateStore
     * @description
     *   Saves the changes held by the store and hands back the store the client continues with.
     * @param dataStore the store sent by the client
     * @return the store for the client
     * @throws RemoteDataException when the data cannot be saved
     */
    public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException;
}
