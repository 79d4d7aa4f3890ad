/*
 * Loads every comment of one activity, newest first, into a new data store tied to the given
 * session. One fixed CSV field list is both requested from the DAO and recorded on the store as
 * its loaded fields, so the store knows exactly which values it holds.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityComment;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

/**
 * Data loader class for ActivityComments..
 */
public class ActivityCommentDataLoader extends AbstractRemoteDataLoader {

    //
    // Constants
    //

    /** <code>serialVersionUID</code>*/
    private static final long serialVersionUID = -3492653426406856539L;
    
    /** Comment fields*/
    public static final String COMMENT_FIELDS = StrUtil.toCSV(
            ActivityCommentDef.FLD_CommentId,
            ActivityCommentDef.FLD_ActivityId,
            ActivityCommentDef.FLD_UserId,
            ActivityCommentDef.FLD_UserActualName,
            ActivityCommentDef.FLD_CommentDate,
            ActivityCommentDef.FLD_CommentText,
            ActivityCommentDef.FLD_ReadFlag,
            ActivityCommentDef.FLD_TimeDiff,
            ActivityCommentDef.FLD_CreateDate,
            ActivityCommentDef.FLD_LastUpdateDate,
            ActivityCommentDef.FLD_CreateUser,
            ActivityCommentDef.FLD_LastUpdateUser);
    
    //
    // Instance data.
    //
    
    private final String m_activityId;
    private final PSessionCommands m_session;
    
    public ActivityCommentDataLoader(String activityId, PSessionCommands session) {
        m_activityId = activityId;
        m_session = session;
    }

    /*
     * (non-Javadoc)
     * @see com.pelsavia.guisupport.remoting.RemoteDataLoader#load()
     */
    public RemoteDataStore load() throws RemoteDataException {
        try {
            // The sort clause follows the single bind placeholder inside the filter, so sorting by
            // CommentDate descending puts the latest comment first.
            String filter = "ActivityId = ? order by CommentDate desc"; //$NON-NLS-1$
            PRequestOptions options = new PRequestOptions();
            // The id string is parsed to an integer here; a non-numeric id throws
            // NumberFormatException, which is not a PhoenixException and so is not wrapped below.
            options.addBindParam(Types.INTEGER,Integer.valueOf(m_activityId));
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            // Load the fields specified above
            ActivityComment[] comments = ClientDAOFactory.getInstance().getDAO(ActivityComment.class).load(m_session,COMMENT_FIELDS, filter, options, null);
            // The loaded-field list is recorded afterwards, whatever number of comments came back.
            ds.addBusinessObjects(comments);
            // Set the loaded fields
            ds.setLoadedFields(ActivityComment.class, COMMENT_FIELDS);
            return ds;
        }
        catch (PhoenixException pe) {
            // Only a PhoenixException from the DAO is turned into the RemoteDataException that
            // callers handle.
            throw new RemoteDataException ("Error in loading Discussions",pe);
        }
    }
}
