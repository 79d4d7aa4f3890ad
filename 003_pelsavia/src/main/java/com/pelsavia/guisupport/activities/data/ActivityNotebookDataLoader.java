/*
 * Loads the notes of one activity through the client DAO and wraps them in a remote data store
 * built on the caller's session. The activity id and session are fixed at construction. Each
 * load() call runs a fresh query with the same field list, filter and bound id, then records that
 * field list on the store it returns.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityNote;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

/**
 * Data loader for notebooks.
 */
public class ActivityNotebookDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -3492653426406856539L;

    private final String m_activityId;
    
    private final PSessionCommands m_session;

    public ActivityNotebookDataLoader(String activityId, PSessionCommands session)
    {
        m_activityId = activityId;
        m_session = session;
    }

    /**
     * Loads the notes of the activity, ordered by last update date.
     */
    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            String fields = StrUtil.toCSV(
                ActivityNoteDef.FLD_ActivityId,
                ActivityNoteDef.FLD_ActivityNoteId,
                ActivityNoteDef.FLD_Note,
                ActivityNoteDef.FLD_RawTextNote, 
                ActivityNoteDef.FLD_TopicId,
                ActivityNoteDef.FLD_Topic,
                ActivityNoteDef.FLD_CreateDate, 
                ActivityNoteDef.FLD_LastUpdateDate, 
                ActivityNoteDef.FLD_CreateUser, 
                ActivityNoteDef.FLD_LastUpdateUser);
            
            String filter = "ActivityId = ? order by LastUpdateDate ASC";
            
            PRequestOptions options = new PRequestOptions();
            // Clears the bind parameters so the filter's single ? receives only the activity id
            // added next.
            options.removeBindParams();
            // The id is parsed here, so a null or non-numeric id throws NumberFormatException. The
            // catch below does not wrap that exception, so it reaches the caller unchanged.
            options.addBindParam(Types.INTEGER,
                                 Integer.valueOf(m_activityId));
            
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            ActivityNote[] notes = ClientDAOFactory.getInstance().getDAO(
                ActivityNote.class).load(m_session,
                                                                              fields,
                                                                              filter,
                                                                              options,
                                                                              null);

            ds.addBusinessObjects(notes);
            // Passes the same fields string the query used, so the store's record of loaded
            // ActivityNote fields matches exactly what was fetched.
            ds.setLoadedFields(ActivityNote.class, fields);
            return ds;
        }
        catch (PhoenixException pe)
        {
            // Only PhoenixException is turned into RemoteDataException here, and the message does
            // not include the activity id.
            throw new RemoteDataException("Error in loading Notebooks", pe);
        }
    }
}
