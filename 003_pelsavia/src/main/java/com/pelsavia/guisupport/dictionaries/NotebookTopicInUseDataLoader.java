/*
 * Checks whether any of a set of notebook topic ids is assigned, either to activities or to WBS
 * elements depending on the field name given at construction. A positive result is reported as a
 * flag property on an otherwise empty data store. Each load opens its own session from the stored
 * properties and runs one query.
 */
package com.pelsavia.guisupport.dictionaries;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.def.NotebookTopicDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;

import java.util.Properties;
import java.util.Set;

import org.slf4j.LoggerFactory;

public class NotebookTopicInUseDataLoader implements RemoteDataLoader{

    private static final long serialVersionUID = -1793168507545914696L;

    /** 
     * The name of the NoteBook Topic in Use property.
     */
    public static final String NOTEBOOK_TOPIC_IN_USE = "notebookTopicInUse";
    
    /**
     * Column the topic ids are matched against in the OR clause that load builds.
     */
    private static final String MEMO_TYPE_ID_FIELD = "memo_type_id";
    
    /**
     * The topic ids to search on.
     */
    private final Set<String> m_accountIds;
    
    /**
     * The properties we're using.
     */
    protected final Properties m_properties;
    
    /**
     * The field name we're searching for.
     */
    private final String m_fieldName;
    
    public NotebookTopicInUseDataLoader(Properties properties, Set<String> topicIds, String fieldName){
        m_accountIds = topicIds;
        m_properties = properties;
        m_fieldName = fieldName;
    }

    @Override
    @Deprecated
    public RemoteDataStore load() throws RemoteDataException {
	RemoteDataStore datastore = new DefaultRemoteDataStore();
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);
        try
	{
            // The ids are joined into one OR clause over memo_type_id, and both queries take that
            // clause as their filter.
            String filter = SQLStatementUtil.getKeyORClause(MEMO_TYPE_ID_FIELD, m_accountIds);
            boolean isAssigned;
            // m_fieldName must be non-null. FLD_AvailableForActivity selects the activity query,
            // and any other value falls through to the WBS query.
            if (m_fieldName.equals(NotebookTopicDef.FLD_AvailableForActivity))
            {
        	isAssigned = SpecialQueryHelper.isNotebookTopicAssignedToActivity(session.getRequest(), filter);
            } else {
        	isAssigned = SpecialQueryHelper.isNotebookTopicAssignedToWBS(session.getRequest(), filter);
            }
            // Only set when in use; the property is left out otherwise
            if(isAssigned)
            {
                datastore.setProperty(NOTEBOOK_TOPIC_IN_USE, Boolean.TRUE);
            }
	} catch (PhoenixException e)
	{
	    // Only PhoenixException is logged and wrapped; a null m_fieldName or any other runtime
	    // failure propagates unchanged.
	    LoggerFactory.getLogger(NotebookTopicInUseDataLoader.class).error("", e);
	    throw new RemoteDataException("error loading ", e);
	}
        return datastore;
    }
}
