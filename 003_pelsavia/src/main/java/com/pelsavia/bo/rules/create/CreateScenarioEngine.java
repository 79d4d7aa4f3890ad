/*
 * Creates a scenario and then its child rows, which are project links and role links. When the
 * scenario names an original scenario, the listed project IDs are linked as they are. Otherwise
 * each listed project is copied through the copy-project API, the copies are linked, and the
 * scenario's project and selected-project CSVs are rewritten to the copy IDs. Role links are
 * written in both cases. The helpers read the scenario ID and CSV fields from the object passed to
 * create, after super.create has run.
 */
package com.pelsavia.bo.rules.create;

import com.oracle.pgbu.copy.binding.CopyOptions;
import com.oracle.pgbu.copy.to.OverrideIntegerValue;
import com.oracle.pgbu.copy.to.OverrideStringValue;
import com.oracle.pgbu.copy.to.OverrideValue;
import com.oracle.pgbu.core.ApplicationEntryPoint;
import com.oracle.pgbu.core.CopyStepsAdapter;
import com.oracle.pgbu.core.se.ServiceExecutorImpl;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.UpdateEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ScenarioProjectDef;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.schema.server.ScenarioProject;
import com.pelsavia.bo.schema.server.ScenarioRole;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Scenario create engine.
 */
public class CreateScenarioEngine extends CreateEngineImpl {

	/**
	 * Constructs a create engine.
	 * 
	 * @param pTran
	 *            the transaction to run the engine against.
	 */
	public CreateScenarioEngine(PTransaction pTran) {
		super(pTran);
	}
	
	/** {@inheritDoc} */
	public void create(BusinessObject newBO) throws PhoenixException {
		// Runs the inherited create before any child rows are written; the helpers below then read
		// getScenarioId() from the same object.
		super.create(newBO);
		
		Scenario scenario = (Scenario) newBO;
		String originalScenarioId = scenario.getOriginalScenarioId();
		// A null or empty original scenario ID means the projects must be copied; any other value
		// links the given project IDs directly. Example: original ID "7" with projects "10,20"
		// links 10 and 20, while no original ID copies 10 and 20 and links the copies.
		if (originalScenarioId != null && !"".equals(originalScenarioId)) {
			reuseScenarioProjects(scenario);
		}
		else {
			createScenarioProjects(scenario);
		}
		createScenarioRoles(scenario);
	}
	
	/**
	 * Writes one ScenarioRole row per ID in getRoleIds, flagged YES when the same string appears
	 * in getSelectedRoleIds and NO otherwise. Each ID must parse as an int or
	 * NumberFormatException escapes. Example: roles "3,4" with selected "4" gives 3 as NO and 4 as
	 * YES.
	 */
	private void createScenarioRoles (Scenario scenario) throws PhoenixException {
		ObjectId scenarioId = scenario.getScenarioId();
		List<String> roleIds = StrUtil.csvToList(scenario.getRoleIds());
		List<String> selectedRoleIds = StrUtil.csvToList(scenario.getSelectedRoleIds());
		ScenarioRole scenarioRole = null;
		
		for(String roleId : roleIds) {
			scenarioRole = new ScenarioRole();
			scenarioRole.setScenarioId(scenarioId);
			scenarioRole.setRoleId(new ObjectId(Integer.parseInt(roleId)));
			if (selectedRoleIds.contains(roleId)) {
				scenarioRole.setSelectedFlag(YesNo.YES);
			} else {
				scenarioRole.setSelectedFlag(YesNo.NO);
			}
			ServerDAOFactory.getInstance().getDAO(ScenarioRole.class).create(getPTransaction(), scenarioRole);
		}
	}

	/**
	 * Links existing projects without copying them: one ScenarioProject per ID in getProjectIds,
	 * with the selected flag set by string match against getSelectedProjectIds.
	 */
	private void reuseScenarioProjects(Scenario scenario) throws PhoenixException {
		ObjectId scenarioId = scenario.getScenarioId();
		List<String> projectIds = StrUtil.csvToList(scenario.getProjectIds());
		List<String> selectedProjectIds = StrUtil.csvToList(scenario.getSelectedProjectIds());
		ScenarioProject scenarioProj = null;
		
		for(String projId : projectIds) {
			scenarioProj = new ScenarioProject();
			scenarioProj.setScenarioId(scenarioId);
			scenarioProj.setProjectId(new ObjectId(Integer.parseInt(projId)));
			if (selectedProjectIds.contains(projId)) {
				scenarioProj.setSelectedFlag(YesNo.YES);
			} else {
				scenarioProj.setSelectedFlag(YesNo.NO);
			}
			ServerDAOFactory.getInstance().getDAO(ScenarioProject.class).create(getPTransaction(), scenarioProj);
		}		
	}

	/**
	 * Copies each listed project and links each copy to the scenario.
	 * StrUtil.splitNumberofCharacters breaks the CSV into pieces with a 3000 limit, and each piece
	 * is split on commas and handled in its own LDB transaction. That transaction commits only
	 * after every project in the piece has been copied and its SCENPROJ insert queued. New IDs are
	 * appended to newProjectIdCSV in source order across all pieces, which reconcileProjectIds
	 * relies on to map positions.
	 */
	private void createScenarioProjects(Scenario scenario) throws PhoenixException {
		ObjectId scenarioId = scenario.getScenarioId();
		String projectIds = scenario.getProjectIds();
		String[] chunksOfProjectIds = StrUtil.splitNumberofCharacters(projectIds, ",", 3000);
		StringBuilder newProjectIdCSV = new StringBuilder();
		
		for(String chunksOfProjectId:chunksOfProjectIds){
		try {
			// Overrides are rebuilt for each piece; the same parentId object stays in the map, and
			// its value is changed before each copy.
			Map<String, OverrideValue>  overrides = new HashMap<String, OverrideValue>();
			OverrideValue overrideValue = new OverrideStringValue();
			List<String> projIds = Arrays.asList(chunksOfProjectId.split(","));
			CopyStepsAdapter adapter = new CopyStepsAdapter();

			// Copied projects get NODE_TYPE "SCENARIO" instead of "PROJECT"
			overrideValue.setColumnName("NODE_TYPE");
			overrideValue.setTableName("CO_PROJECT_WBS");
			overrideValue.setColumnValue("DECODE(NODE_TYPE,'PROJECT','SCENARIO',NODE_TYPE)");
			overrideValue.setExpression(true);
			overrides.put("NODE_TYPE",overrideValue);
			OverrideIntegerValue parentId = new OverrideIntegerValue();
			parentId.setTableName("CO_PROJECT_WBS");
			// ORIG_PROJ_ID on the copied CO_PROJECT_WBS rows is given as a literal (setExpression
			// false), set to the source project ID just before each copy.
			parentId.setColumnName("ORIG_PROJ_ID");
			parentId.setExpression(false);
			overrides.put("ORIG_PROJ_ID",parentId);
			adapter.setOverrideValues(overrides);
			//Get current datasource from system
			adapter.setDataSource(SystemFacadeFactory.getSystemFacade().getDataSource());
			// Every CopyOptions value is enabled for the copy.
			adapter.addAll(Arrays.asList(CopyOptions.values()));
			adapter.setServiceExecutor(new ServiceExecutorImpl());
			adapter.setXMLPath("/resources/createscenario.xml");
			adapter.setEstimationRequired(false);
			adapter.setCopyBits("0000010000000000001100101");

			//SQL to insert record in SCENPROJ table
			String scenarioProjsql = "insert into SCENPROJ (SCENPROJ_ID, SCENARIO_ID,PROJ_ID) values(SCENPROJ_SEQ.nextval,?,?)";
			// The scenario ID bind is shared by every insert in this piece; only the project ID
			// bind changes. The insert leaves the selected flag unset, so selection is applied
			// later by selectProjects.
			PrmBindParam ScenarioId = new PrmBindParam(Types.INTEGER, scenarioId);
			LDBEngine engine = null;
			engine = BOEngineFactory.createLDBEngine(getPTransaction());
			engine.leaseConnection(true);
			// Inserts queued by addDMLSQLToTransaction are written when commitTransaction runs
			// after the inner loop; an exception thrown inside the loop skips that commit.
			engine.beginTransaction();
			for (String projId : projIds) {
				adapter.setSourceId(Integer.parseInt(projId));
				parentId.setColumnValue(adapter.getSourceId());
				// Each copy gets a fresh ServiceExecutorImpl.
				adapter.setServiceExecutor(new ServiceExecutorImpl());
				
				//Call copy project api
				Integer newProjId = ApplicationEntryPoint.copyProject(adapter).getRootStepId();
				// Only a non-null, non-negative root step ID counts as the new project ID.
				// Anything else raises PhoenixException naming the source ID, which ends the whole
				// create.
				if (newProjId != null && newProjId >= 0) {
				    PrmBindParam projectId = new PrmBindParam(Types.INTEGER, newProjId);					
					engine.addDMLSQLToTransaction(scenarioProjsql, ScenarioId,projectId);
					// A comma goes only between entries; for example, 101 then 102 gives
					// "101,102".
					if (newProjectIdCSV.length() > 0) {
						newProjectIdCSV.append(',');
					}
					newProjectIdCSV.append(newProjId);
				} else {
					throw new PhoenixException("Error occured while creating scenario for project Id"+adapter.getSourceId());
				}
				
			}
			engine.commitTransaction();
		} catch (Exception ex) {
			// PhoenixException passes through unchanged; any other exception, such as
			// NumberFormatException from a bad ID, is wrapped with its message.
			if (ex instanceof PhoenixException) {
				throw (PhoenixException) ex;
			}
			throw new PhoenixException(ex.getMessage(),ex);
		}
		}
		// projectIds still holds the source CSV here, so both the source and the new lists are
		// available to remap the selection.
		String newProjectIds = newProjectIdCSV.toString();
		scenario.setProjectIds(newProjectIds);
		String newSelectedProjectIds = setSelectedProjects(projectIds, newProjectIds, scenario.getSelectedProjectIds());
		scenario.setSelectedProjectIds(newSelectedProjectIds);
	}

	/**
	 * Remaps the selected source IDs to their copies, sets the selected flag on the matching rows,
	 * and returns the remapped IDs as CSV for the scenario.
	 */
	private String setSelectedProjects(String originalProjectIds, String newProjectIds, String selectedProjectIds) throws PhoenixException {
		List<String> newSelectedProjects = reconcileProjectIds(originalProjectIds, newProjectIds, selectedProjectIds);
		selectProjects(newSelectedProjects);
		return StrUtil.collectionToCSV(newSelectedProjects);
	}
	
	/** Here we re-map the original selected project Ids to new projectIds */
	private List<String> reconcileProjectIds(String originalProjectIds, String newProjectIds, String selectedProjectIds) {
		// Works by position: each selected source ID is looked up in the full source list, and the
		// new ID at the same index is taken. Example: sources "10,20,30", new "101,102,103" and
		// selected "30,10" give indexes 2 and 0, so the result is ["103","101"].
		List<String> originalIds = StrUtil.csvToList(originalProjectIds);
		List<String> newIds = StrUtil.csvToList(newProjectIds);
		List<String> originalSelectedIds = StrUtil.csvToList(selectedProjectIds);
		List<String> newSelectedProjects = new ArrayList<String>();
		for (String originalProjectId : originalSelectedIds) {
			int indexInFullList = originalIds.indexOf(originalProjectId);
			newSelectedProjects.add(newIds.get(indexInFullList));
		}
		return newSelectedProjects;
	}
	
	private void selectProjects(List<String> selectedProjectIds) throws PhoenixException {
		// An empty list returns before a filter or transaction is built, so no load or update
		// runs.
		if (selectedProjectIds.isEmpty()) {
			return;
		}

		// The filter ORs together one ProjectId match per selected ID, and the load requests only
		// the four listed ScenarioProject fields.
		String filter = SQLStatementUtil.getKeyORClause(
							ScenarioProjectDef.FLD_ProjectId, selectedProjectIds);
		
		// The load and update run in a new PTransaction built from the current request, not in
		// getPTransaction() itself.
		PTransaction trans = PTransactionFactory.createPTransaction(getPTransaction().getRequest(), false);
		ScenarioProject[] scenarioProjects = ServerDAOFactory.getInstance().getDAO(ScenarioProject.class).
				load(trans, StrUtil.toCSV(ScenarioProjectDef.FLD_ScenarioProjectId, 
						ScenarioProjectDef.FLD_ScenarioId, ScenarioProjectDef.FLD_ProjectId, 
						ScenarioProjectDef.FLD_SelectedFlag), 
						filter);
		
		for (ScenarioProject scenarioProject : scenarioProjects) {
			scenarioProject.setSelectedFlag(YesNo.YES);
		}
		
		// All loaded rows are saved as one batch inside their own begin and commit pair.
		UpdateEngine updateEngine = BOEngineFactory.createUpdateEngine(trans, ScenarioProjectDef.SCENARIOPROJECT_DEF); 
		updateEngine.beginTransaction();
		updateEngine.performUpdateBatch(scenarioProjects);
		updateEngine.commitTransaction();
	}
}
