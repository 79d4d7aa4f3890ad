/*
 * Loads the notebook topic rows whose TopicId matches m_topicId and whose availability column,
 * named by m_availableForField, is 'Y', and puts them in a remote data store. load pairs the
 * filter text from getFilter with exactly one INTEGER bind parameter holding the topic id, so
 * subclasses that override getFilter must keep to that. Only the topic id and topic name are
 * requested, and the same field list is recorded on the store as its loaded fields.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.NotebookTopic;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

/**
 * Loads the notebook topic BO
 * 
 */
public class NotebookTopicDataLoader extends AbstractRemoteDataLoader
{
    /**
     * Constructor
     * 
     * @param topicId
     * @param session
     * @param availableForField
     */
    public NotebookTopicDataLoader(String topicId, PSessionCommands session, String availableForField)
    {
        m_topicId = topicId;
        m_session = session;
        m_availableForField = availableForField;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        try
        {
            // This one CSV is used both as the DAO field list and as the store's loaded-field
            // record, so the two stay in step.
            String fields = StrUtil.toCSV(NotebookTopicDef.FLD_TopicId, NotebookTopicDef.FLD_NotebookTopic);

            // To avoid SQL injection issues, the topicId is filtered with a bind variable and added to the PRequestOptions object
            String filter = getFilter();
            PRequestOptions options = new PRequestOptions();
            // Clears any bind parameters before the single INTEGER is added, so the parameter list
            // lines up one-to-one with the one ? in the filter.
            options.removeBindParams();
            // m_topicId must parse as a decimal int: "12" binds 12. A non-numeric id makes
            // Integer.valueOf throw NumberFormatException, which is unchecked and passes through
            // the PhoenixException catch below.
            options.addBindParam(Types.INTEGER, Integer.valueOf(m_topicId));

            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);

            NotebookTopic[] topics = ClientDAOFactory.getInstance().getDAO(NotebookTopic.class)
                    .load(m_session, fields, filter, options, null);

            ds.addBusinessObjects(topics);
            ds.setLoadedFields(NotebookTopic.class, fields);

            return ds;

        }
        catch (PhoenixException pe)
        {
            // DAO failures are wrapped so callers only deal with RemoteDataException.
            throw new RemoteDataException("Error in loading Notebook Topics", pe);
        }
    }

    /**
     * Allows for loader classes to override this method to change the filter.
     */
    protected String getFilter()
    {
        // With m_availableForField set to "F" this returns "F = 'Y' AND TopicId = ?". An override
        // must keep exactly one placeholder, because load always binds one value.
        return m_availableForField + " = 'Y' AND TopicId = ?";
    }

    private final String m_topicId;
    private final String m_availableForField;
    @Deprecated
    private final PSessionCommands m_session;

    private static final long serialVersionUID = 86775454447820801L;
}
