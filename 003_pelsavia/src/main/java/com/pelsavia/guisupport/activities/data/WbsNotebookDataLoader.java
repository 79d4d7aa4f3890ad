/*
 * Fetches the notes attached to one WBS element, oldest update first, and returns them in a
 * DefaultRemoteDataStore together with the list of requested fields. The id is bound as an integer
 * parameter, and DAO failures surface as RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.WbsNote;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

/**
 * Holds only the WBS id and session, and each load() call builds a fresh query and store from
 * them.
 */
public class WbsNotebookDataLoader extends AbstractRemoteDataLoader
{

    /** serialVersionUID. */
    private static final long serialVersionUID = 6320020386930705367L;

    /** Wbs id. */
    private final String m_wbsId;
    
    /** The session. */
    private final PSessionCommands m_session;

    /**
     * @param wbsId
     *            the wbs id
     * @param session
     *            the session
     */
    public WbsNotebookDataLoader(String wbsId, PSessionCommands session)
    {
        m_wbsId = wbsId;
        m_session = session;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            // The field list is built inline on each call rather than from a constant, and it
            // requests both the Note and RawTextNote fields.
            String fields = StrUtil.toCSV(WbsNoteDef.FLD_WbsId, WbsNoteDef.FLD_WbsNoteId, WbsNoteDef.FLD_Note,
                    WbsNoteDef.FLD_RawTextNote, WbsNoteDef.FLD_TopicId, WbsNoteDef.FLD_Topic,
                    WbsNoteDef.FLD_CreateDate, WbsNoteDef.FLD_LastUpdateDate, WbsNoteDef.FLD_CreateUser,
                    WbsNoteDef.FLD_LastUpdateUser);

            // Sorting by LastUpdateDate ascending puts the most recently edited note last.
            String filter = "WbsId = ? order by LastUpdateDate ASC";
            PRequestOptions options = new PRequestOptions();
            options.removeBindParams();
            // The id is parsed with Integer.valueOf, so it must be a non-null decimal integer
            // string; otherwise a NumberFormatException escapes without being wrapped.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_wbsId));
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);
            WbsNote[] notes = ClientDAOFactory.getInstance().getDAO(WbsNote.class).load(m_session, fields, filter,
                options, null);

            ds.addBusinessObjects(notes);
            ds.setLoadedFields(WbsNote.class, fields);
            return ds;
        }
        catch (PhoenixException pe)
        {
            throw new RemoteDataException("Error in loading Notebooks", pe);
        }
    }
}
