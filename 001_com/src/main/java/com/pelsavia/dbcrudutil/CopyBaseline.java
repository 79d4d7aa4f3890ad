/*
 * Copies a baseline project under a parent project with the dbcrud copy engine and returns the
 * root step id reported by the copy. A CopyStepsAdapter is filled with the data source, key
 * service, copy bits, source and destination, copy options, the BASELINE process type, the mapping
 * XML and an empty override map. The adapter is then passed to ApplicationEntryPoint.copyProject.
 */
package com.pelsavia.dbcrudutil;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.ApplicationEntryPoint;
import com.pelsavia.infr.dbcrud.core.CopyStepsAdapter;
import com.pelsavia.infr.dbcrud.core.CrudStatus;
import com.pelsavia.infr.dbcrud.core.ProcessType;
import com.pelsavia.infr.dbcrud.core.se.ServiceExecutorAdaptor;
import com.pelsavia.infr.dbcrud.core.se.ServiceExecutorImpl;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.HashMap;
import java.util.Map;

public class CopyBaseline {

	/**
	 * One executor instance is shared by every call in the process.
	 */
	private static ServiceExecutorAdaptor serviceExecutor = new ServiceExecutorImpl();
	/**
	 * Logs under the CreateBaselineJobService category rather than this class.
	 */
	private static final PrimLogger logger = LogFactory.getLogger(CreateBaselineJobService.class);

	@SuppressWarnings("deprecation")
	public static int  copyBaseline(PRequest req,PSessionCommands session, ObjectId baselineProjId, ObjectId parentProjId) throws PhoenixException {
			
			String m_databaseId= req.getDBID();
			
			try {
				CopyStepsAdapter adapter = new CopyStepsAdapter();
				adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(m_databaseId));
				adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(m_databaseId).getNextKeyService());
				
				adapter.setServiceExecutor(serviceExecutor);
				// The bit string is passed as is; it differs from the one in CopyBaselineExecutor
				// only in its last two positions.
				adapter.setCopyBits("11111111111111111100110011");
				// The destination is the parent project id, and the source is the baseline project
				// to copy.
				adapter.setDestinationId(parentProjId.toInteger());
				adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(m_databaseId));
				adapter.setSourceId(baselineProjId.toInteger());
				adapter.addCopyOption(CopyOptions.COPY_WBS);
				adapter.addCopyOption(CopyOptions.COPY_WBSBUDG);
				adapter.addCopyOption(CopyOptions.COPY_BUDGCHNG);
				adapter.setServiceExecutor(serviceExecutor);
				
				adapter.setProcesType(ProcessType.BASELINE);
				adapter.setXMLPath("/resources/CopyBaseline8.2.xml");   
				adapter.addCopyOption(CopyOptions.CREATE_BASELINE);
				adapter.addCopyOption(CopyOptions.COPY_TASKRISK);
				Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();
				// Overrides start empty here, unlike CopyBaselineExecutor, which takes them from
				// its caller.
				adapter.setOverrideValues(overrides);
				
				adapter.setTracer(SystemFacadeFactory.getSystemFacade());
				CrudStatus status = ApplicationEntryPoint.copyProject(adapter);
				return status.getRootStepId();
			} catch ( Throwable e) {
				logger.error("Error while running Copy Baseline dbcrubutil:" + e.getMessage());
				throw new PhoenixException(e.getMessage());	
			}		
		}
}
