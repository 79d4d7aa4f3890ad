/*
 * Writes every ActivityComment held in a data store back through the DAO, creating new comments
 * and updating existing ones, with one call per comment and no shared transaction in this code.
 * Refreshing a store after a save is not offered, because updateStore always throws.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataSaver;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityComment;

import java.util.Set;

/**
 * Data saver class for ActivityComments..
 */
public class ActivityCommentDataSaver implements RemoteDataSaver {

    /** <code>serialVersionUID</code>*/
    private static final long serialVersionUID = -8109697273127217837L;

    /* (non-Javadoc)
     * @see com.pelsavia.bo.remoting.RemoteDataSaver#save(com.pelsavia.bo.remoting.RemoteDataStore)
     */
    public void save(RemoteDataStore dataStore) throws RemoteDataException {
        Set<ActivityComment> comments = dataStore.getBusinessObjects(ActivityComment.class);
        PSessionCommands session = dataStore.getSession();
        for (ActivityComment comment : comments) {
            try {
                // A negative object id marks a comment made on the client that has not been stored
                // yet; its key is cleared so the create call can assign a new one, while an id of
                // zero or above is treated as existing and updated.
                if (comment.getObjectId().toInteger() < 0) {
                        comment.clearPrimaryKey();
                        ClientDAOFactory.getInstance().getDAO(ActivityComment.class).create(session, comment);
                }
                else {
                    ClientDAOFactory.getInstance().getDAO(ActivityComment.class).update(session, comment);
                }
            }
            catch (PhoenixException e) {
                // The first failure ends the loop, so comments after it in the set are not
                // attempted.
                throw new RemoteDataException("Failed to add comment ", e);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.bo.remoting.RemoteDataSaver#updateStore(com.pelsavia.bo.remoting.RemoteDataStore)
     */
    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore) throws RemoteDataException {
        throw new RemoteDataException("Method not supported");
    }
    
}
