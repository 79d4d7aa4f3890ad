package com.pelsavia.bo.remoting;

import java.io.Serializable;

/**
 * Name: RemoteDataLoader<br>
 * @description
 * <p/>
 * A loader built on the client, sent to the server and run there by
 * RemoteRequest.loadData; it reads what a view needs into a RemoteDataStore.<br>
 */
public interface RemoteDataLoader extends Serializable
{
    /**
     * @name load
     * @description
     *   Loads the data on the server.
     * @return the store holding the loaded data
     * @throws RemoteDataException when the data cannot be loaded
     */
    public RemoteDataStore load() throws RemoteDataException;
}
