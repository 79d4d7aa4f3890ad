/*
 * Loads the items of one activity step template, in sequence-number order, into a remote data
 * store for the client. The constructor only stores the template id and session. load() runs one
 * DAO query whose single bind parameter is the id parsed as an integer. It wraps the returned
 * items in a DefaultRemoteDataStore bound to the same session and records which fields were
 * fetched, and platform failures surface as RemoteDataException.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityStepTemplateItem;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.sql.Types;

public class StepTemplateDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = 86775454447820801L;
    
    private final String               m_templateId;
	private final PSessionCommands     m_session; 
	
	/**
	 * @param templateId
	 *            the id of the step template whose items are loaded
	 * @param session
	 *            the session used for loading
	 */
    public StepTemplateDataLoader(String templateId, PSessionCommands session) 
    {
    	m_templateId = templateId;
    	m_session = session;
    }

    /*******************************************************************************
    *
    * PUBLIC METHODS
    *
    *******************************************************************************/
    
    /**
    * @see com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader#load()
    */
	@Override
    public RemoteDataStore load() throws RemoteDataException
    {
    	try
    	{
			// Only these five fields are fetched, and the same CSV string is recorded on the store
			// below, so the two always describe the same set.
			String fields = StrUtil.toCSV(ActivityStepTemplateItemDef.FLD_Id,
			        ActivityStepTemplateItemDef.FLD_Name,
			        ActivityStepTemplateItemDef.FLD_SequenceNumber, 
			        ActivityStepTemplateItemDef.FLD_Weight,
			        ActivityStepTemplateItemDef.FLD_Description
					);

			// The template id binds to GroupId, so all items of that template are returned, lowest
			// SequenceNumber first.
			String filter = "GroupId = ? order by SequenceNumber";

			PRequestOptions options = new PRequestOptions();
			// Clearing first makes sure the single ? in the filter lines up with the one parameter
			// added next.
			options.removeBindParams();
			// The template id must be numeric: "12" binds as 12, while a null or non-numeric id
			// throws NumberFormatException, which the PhoenixException handler does not catch.
			options.addBindParam(Types.INTEGER, Integer.valueOf(m_templateId));

			DefaultRemoteDataStore ds = new DefaultRemoteDataStore(
					m_session);
			
			ActivityStepTemplateItem[] stepTempItems 
			= ClientDAOFactory
			.getInstance()
			.getDAO(ActivityStepTemplateItem.class)
			.load(m_session, fields, filter, options, null);

			ds.addBusinessObjects(stepTempItems);
			ds.setLoadedFields(ActivityStepTemplateItem.class, fields);

			return ds;
		}
		catch (PhoenixException pe)
		{
			throw new RemoteDataException("Error in loading Steps", pe);
		}
    }

}
