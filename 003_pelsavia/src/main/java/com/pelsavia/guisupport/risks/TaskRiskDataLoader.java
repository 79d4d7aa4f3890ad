/*
 * Loads the ActivityRisk rows that belong to one risk into a remote data store. load builds a
 * store whose loaded fields are the configured ActivityRisk field list joined as CSV. When the
 * parent id is not negative, it then queries ActivityRisk by risk id, ordered by task id, and adds
 * the results. Any PhoenixException is logged and rethrown as RemoteDataException with the same
 * message.
 */
package com.pelsavia.guisupport.risks;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityRisk;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.Properties;

import org.slf4j.LoggerFactory;

/**
 * Loads ActivityRisk.
 *
 */
public class  TaskRiskDataLoader 
              extends RiskRegisterDataLoader {

	private static final long serialVersionUID = 897381988418881983L;
    
	/**
	 * Id of the risk whose task rows are loaded; a negative integer value yields a store with no
	 * rows.
	 */
	private final  ObjectId  m_parentObjectId;
	
    public TaskRiskDataLoader(Properties prop, ObjectId parentObjectId)
    {
        super(prop);
        m_parentObjectId = parentObjectId;
    }
    
    @Override
    public RemoteDataStore load()
        throws RemoteDataException
    {
        try
        {
            DefaultRemoteDataStore  dataStore        = createDefaultRemoteDataStore();
            // The same field CSV is set on the store and passed to the DAO query, so the store's
            // declared fields match the columns fetched.
            String                  taskRiskLoadFields = StrUtil.collectionToCSV(
                                                            m_boFieldList.get(ActivityRisk.class));
            dataStore.setLoadedFields(ActivityRisk.class, taskRiskLoadFields);
            
            // A negative id such as -1 skips the query, and the store is returned with its fields
            // set but empty.
            if (m_parentObjectId.toInteger().intValue() > -1)
            {
            	PRequestOptions options     = new PRequestOptions();
                options.addBindParam(Types.INTEGER, m_parentObjectId.toInteger());
                // The risk id is the only bound parameter; the ORDER BY is appended to the filter
                // text, so rows come back sorted by task id.
                String                filter      = ActivityRiskDef.FLD_RiskId + " = ?" + " ORDER BY taskrisk.task_id ASC" ;
                
                ActivityRisk[]        taskRiskBOs = ClientDAOFactory.getInstance().getDAO(ActivityRisk.class)
                                                        .load(m_session, taskRiskLoadFields, filter, options, null);
                // A null result leaves the store empty instead of failing.
                if (taskRiskBOs != null)
                {
                     dataStore.addBusinessObjects(taskRiskBOs);
                }
                        
            }
            
            return dataStore;
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(TaskRiskDataLoader.class).error("", e); 
            throw new RemoteDataException(e.getMessage(), e);
        }
    }
}
