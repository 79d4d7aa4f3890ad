/*
 * Runs one baseline copy as a Callable so it can be submitted to an executor. The constructor
 * captures the request, source baseline, target project, target parent WBS and override map in
 * final fields. call builds a CopyStepsAdapter much as CopyBaseline does, but with the request's
 * user id, the WBS as destination, the what-if flag and the caller's overrides. It then runs
 * ApplicationEntryPoint.copyProject and fills a BaselineProcessorResult from the outcome.
 */
package com.pelsavia.dbcrudutil;

import com.pelsavia.PhoenixException;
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

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 
 * CopyBaselineExecutor uses dbcrudutil to copy baseline.
 * It copies one source baseline under the target WBS
 * and reports the source and destination ids.
 * 
 */
public class CopyBaselineExecutor implements Callable<BaselineProcessorResult>{
	/**
	 * Shared by every executor instance, so concurrent calls use the same service executor.
	 */
	private static ServiceExecutorAdaptor serviceExecutor = new ServiceExecutorImpl();
	private static final PrimLogger logger = LogFactory.getLogger(CreateBaselineJobService.class);
	private final PRequest request;
	private final ObjectId srcBaselineId;
	private final ObjectId targetProjId;
	/**
	 * Destination passed to the copy engine; the target project id is used only to label the
	 * result.
	 */
	private final Integer targetParentWbsId;
	private final Map<String, OverrideValue> overrides;
	
	public CopyBaselineExecutor(PRequest req, ObjectId srcBaselineId,ObjectId targetProjId
			,Integer targetParentWbsId,Map<String, OverrideValue> overrides){
		this.request=req;
		this.srcBaselineId=srcBaselineId;
		this.targetProjId=targetProjId;
		this.targetParentWbsId=targetParentWbsId;
		this.overrides=overrides;
	}
	
	@Override
	public BaselineProcessorResult call() throws Exception {
		String m_databaseId= request.getDBID();
		BaselineProcessorResult result= new BaselineProcessorResult();
		try {
			CopyStepsAdapter adapter = new CopyStepsAdapter();
			adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(m_databaseId));
			adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(m_databaseId).getNextKeyService());
			// The copy runs as the user in the request.
			adapter.setUserId(request.getUserId().toInteger());
			adapter.setCopyBits("11111111111111111100110000");
			adapter.setDestinationId(targetParentWbsId);
			adapter.setSourceId(srcBaselineId.toInteger());
			adapter.addCopyOption(CopyOptions.COPY_WBS);
			adapter.addCopyOption(CopyOptions.COPY_WBSBUDG);
			adapter.addCopyOption(CopyOptions.COPY_BUDGCHNG);

			adapter.setServiceExecutor(serviceExecutor);
			adapter.setWhatIfProjectCopyBaseline(true);
			adapter.setProcesType(ProcessType.BASELINE);
			adapter.setXMLPath("/resources/CopyBaseline8.2.xml");   
			adapter.addCopyOption(CopyOptions.CREATE_BASELINE);
			adapter.addCopyOption(CopyOptions.COPY_TASKRISK);
			adapter.setOverrideValues(overrides);

			adapter.setTracer(SystemFacadeFactory.getSystemFacade());

			CrudStatus status = ApplicationEntryPoint.copyProject(adapter);
			//Update Copy Baseline status
			result.setDestBaselineId(status.getRootStepId());
			result.setSrcBaselineId(srcBaselineId.toInteger());
			result.setDestProjId(this.targetProjId.toInteger());

		} catch ( Throwable e) {
			logger.error("Error while running Copy Baseline dbcrudutil:", e);
			result.copyStatus=Boolean.FALSE;
			throw new PhoenixException(e.getMessage());
		}
		return result;
	}
}
