/*
 * Creates a scenario and then fills its project and role link rows. After the base create, a null
 * or empty original scenario id sends the listed projects through the copy framework, one database
 * transaction per chunk of ids. The scenario's project list and selected-project list are then
 * rewritten to the copied ids, and the selected copies are flagged by a batch update in a separate
 * transaction. Otherwise the listed projects are linked as they are, each flagged by whether it is
 * selected. Roles are linked in both cases, after the projects.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.DBEngine2;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ScenarioProjectDef;
import com.pelsavia.bo.schema.server.Scenario;
import com.pelsavia.bo.schema.server.ScenarioProject;
import com.pelsavia.bo.schema.server.ScenarioRole;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.dbcrud.copy.binding.CopyOptions;
import com.pelsavia.infr.dbcrud.copy.to.OverrideValue;
import com.pelsavia.infr.dbcrud.core.ApplicationEntryPoint;
import com.pelsavia.infr.dbcrud.core.CopyStepsAdapter;
import com.pelsavia.infr.dbcrud.core.CrudStatus;
import com.pelsavia.infr.dbcrud.core.ProcessType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create rules for the Scenario business object.
 * 
 */
public class CreateScenarioEngine extends CreateEngineImpl {

    public CreateScenarioEngine(PTransaction pTran) {
        super(pTran);
    }

    /**
     * Create scenario rule is triggered while creating new scenario
     * 
     */
    @Override
    public void create(BusinessObject newBO) throws PhoenixException {
        // The base create runs first; everything below reads the scenario's id and CSV lists from
        // the same object.
        super.create(newBO);
        Scenario scenario = (Scenario) newBO;
        String originalScenarioId = scenario.getOriginalScenarioId();
        // Both null and an empty string count as having no original scenario.
        if (originalScenarioId == null || "".equals(originalScenarioId)) {
            // copy the ORIGINAL set of projects and map them to the new scenario
            copyProjects(scenario);

        } else {
            // map the ORIGINAL set of projects in the new scenario
            addProjects(scenario);
        }
        // add the ORIGINAL set of Roles
        addRoles(scenario);
    }

    /**
     * Add each role in the list of role ids to the ScenarioRole table,
     * flagging the ones in the list of selected role ids
     */
    private void addRoles(Scenario scenario) throws PhoenixException {
        ObjectId scenarioId = scenario.getScenarioId();
        // Ids are compared as strings, so an id must be written the same way in both CSV values to
        // count as selected. Role ids "3,5,9" with selected "5" give three rows, and only the row
        // for 5 is flagged YES.
        List<String> roleIds = StrUtil.csvToList(scenario.getRoleIds());
        List<String> selectedRoleIds = StrUtil.csvToList(scenario.getSelectedRoleIds());
        for (String roleId : roleIds) {
            ScenarioRole scenarioRole = new ScenarioRole();
            scenarioRole.setScenarioId(scenarioId);
            scenarioRole.setRoleId(ObjectId.fromString(roleId));
            if (selectedRoleIds.contains(roleId)) {
                scenarioRole.setSelectedFlag(YesNo.YES);
            } else {
                scenarioRole.setSelectedFlag(YesNo.NO);
            }
            ServerDAOFactory.getInstance().getDAO(ScenarioRole.class).create(getPTransaction(), scenarioRole);
        }
    }

    /**
     * Add each project in the list of project ids to the ScenarioProject table
     */
    private void addProjects(Scenario scenario) throws PhoenixException {

        ObjectId scenarioId = scenario.getScenarioId();
        List<String> projectIds = StrUtil.csvToList(scenario.getProjectIds());
        List<String> selectedProjectIds = StrUtil.csvToList(scenario.getSelectedProjectIds());

        // Same pattern as addRoles, applied to ScenarioProject rows: one row per listed id,
        // flagged YES or NO by membership in the selected list.
        for (String projId : projectIds) {
            ScenarioProject scenarioProj = new ScenarioProject();
            scenarioProj.setScenarioId(scenarioId);
            scenarioProj.setProjectId(ObjectId.fromString(projId));
            if (selectedProjectIds.contains(projId))
                scenarioProj.setSelectedFlag(YesNo.YES);
            else
                scenarioProj.setSelectedFlag(YesNo.NO);

            ServerDAOFactory.getInstance().getDAO(ScenarioProject.class).create(getPTransaction(), scenarioProj);
        }
    }

    /**
     * Copies each listed project, links every copy to the scenario, and then points the scenario's
     * project lists at the copies. Projects are processed in chunks produced by
     * StrUtil.splitNumberofCharaters with a limit of 3000. Each chunk gets its own adapter, engine
     * connection and transaction, which is committed only after every project in the chunk has
     * been copied and linked.
     */
    private void copyProjects(Scenario scenario) throws PhoenixException {
        ObjectId scenarioId = scenario.getScenarioId();
        String projectIds = scenario.getProjectIds();
        String[] chunksOfProjectIds = StrUtil.splitNumberofCharaters(projectIds, ",", 3000); //copy the projects chunk by chunk
        StringBuilder newProjectIdCSV = new StringBuilder();
        for (String chunksOfProjectId : chunksOfProjectIds) {
            DBEngine2 engine = null;
            try {
                CopyStepsAdapter adapter = null;
                // No override values are added; the empty map is still passed to the adapter.
                Map<String, OverrideValue> overrides = new HashMap<String, OverrideValue>();

                List<String> projIds = Arrays.asList(chunksOfProjectId.split(","));

                // The adapter is configured once per chunk and reused for every project in it;
                // only the source id and tracer are set per project.
                adapter = new CopyStepsAdapter(); 
                adapter.setDataSource(SystemFacadeFactory.getSystemFacade()
                        .getLongRunningDataSource(getDBID()));
                adapter.setProcesType(ProcessType.SCENARIO);
                adapter.setOverrideValues(overrides);
                adapter.setNextKeyService(SubSystemFacadeFactory.getSubSystemFacade(getDBID()).getNextKeyService());
                adapter.addAll(Arrays.asList((CopyOptions.values())));
                adapter.setXMLPath("/resources/createscenario82.xml");
                adapter.setCopyBits("0000010000000000001100101");

                // The connection is leased and a transaction begun before any project is copied,
                // so the createScenario calls for the whole chunk fall between beginTransaction
                // and commitTransaction.
                engine = (DBEngine2) BOEngineFactory.createLDBEngine(getPTransaction());
                engine.leaseConnection(true);
                engine.beginTransaction();
                for (String projId : projIds) {
                    CrudStatus crudStatus = null;
                    // A non-numeric id makes parseInt throw NumberFormatException, which the catch
                    // below wraps as PhoenixException.
                    adapter.setSourceId(Integer.parseInt(projId));
                    adapter.setTracer(SystemFacadeFactory.getSystemFacade());
                    crudStatus = ApplicationEntryPoint.copyProject(adapter);

                    // The copy's root step id is used as the new project's id. A null or negative
                    // value ends the whole create with a PhoenixException that names the source
                    // id.
                    Integer newProjectId = crudStatus.getRootStepId();

                    if (newProjectId != null && newProjectId >= 0) {
                        engine.createScenario(scenarioId, newProjectId);
                        // A comma goes only between entries, so copies 101 and then 102 give
                        // "101,102".
                        if (newProjectIdCSV.length() > 0)
                            newProjectIdCSV.append(',');
                        newProjectIdCSV.append(newProjectId);
                    } else {
                        throw new PhoenixException("Error occured while creating scenario for project Id"
                                + adapter.getSourceId());
                    }
                }

                // Reached only when every project in the chunk succeeded.
                engine.commitTransaction();
            } catch (Exception ex) {
                // A PhoenixException passes through unchanged, keeping its message. Any other
                // exception is wrapped with its message and cause.
                if (ex instanceof PhoenixException) {
                    throw (PhoenixException) ex;
                } else {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
            } finally {
                // The connection is released whether the chunk committed or threw. A
                // PhoenixException raised by the release itself is ignored.
                try {
                    if (engine != null) {
                        engine.releaseConnection();
                    }
                } catch (PhoenixException ex) {
                    ;
                }
            }

        }
        String newProjectIds = newProjectIdCSV.toString();
        //the scenario now refers to the copied project ids
        scenario.setProjectIds(newProjectIds);
        // Uses the original CSV captured before setProjectIds replaced the scenario's list, so old
        // selected ids can still be mapped to the new ones.
        String newSelectedProjectIds = remapSelectedProjectIds(projectIds, newProjectIds, scenario.getSelectedProjectIds());
        scenario.setSelectedProjectIds(newSelectedProjectIds);
    }

    /**
     * Converts the selected ids from original projects to their copies, flags the matching
     * ScenarioProject rows, and returns the new selection as CSV for the scenario.
     */
    private String remapSelectedProjectIds(String originalProjectIds, String newProjectIds, String selectedProjectIds)
            throws PhoenixException {

        List<String> newSelectedProjects = mapSelectedProjectIds(originalProjectIds, newProjectIds, selectedProjectIds);

        recordRelatedTableNames(newSelectedProjects);

        return StrUtil.collectionToCSV(newSelectedProjects);
    }

    //map list of originalSelectedProjectIds with old list of ProjectIds against new list of ProjectIds and return the new list of SelectedProjectIds
    private List<String> mapSelectedProjectIds(String originalProjectIds, String newProjectIds, String selectedProjectIds) {
        List<String> originalIds = StrUtil.csvToList(originalProjectIds);
        List<String> newIds = StrUtil.csvToList(newProjectIds);
        List<String> originalSelectedIds = StrUtil.csvToList(selectedProjectIds);

        List<String> newSelectedProjects = new ArrayList<String>();
        for (String originalProjectId : originalSelectedIds) {
            // Maps by position. With originals "10,20,30", copies "101,102,103" and selection
            // "30,10", the indexes are 2 and 0, giving "103,101". This depends on the copies being
            // listed in the same order as the originals.
            int indexInFullList = originalIds.indexOf(originalProjectId);
            newSelectedProjects.add(newIds.get(indexInFullList));
        }

        return newSelectedProjects;
    }

    /**
     * Loads ScenarioId, ProjectId and SelectedFlag for every ScenarioProject whose project id is
     * in the list, sets each flag to YES, and saves them all in one batch update.
     */
    private void recordRelatedTableNames(List<String> selectedProjectIds) throws PhoenixException {

        // An empty selection returns before any transaction is created or query is run.
        if (selectedProjectIds.isEmpty())
            return;

        //load all that match selected project ids and then flag them as selected in a commit
        String filter = SQLStatementUtil.getKeyORClause(ScenarioProjectDef.FLD_ProjectId, selectedProjectIds);

        // A separate PTransaction, built from the same request, carries both the load and the
        // update.
        PTransaction trans = PTransactionFactory.createPTransaction(getPTransaction().getRequest(), false, false);

        ScenarioProject[] scenarioProjects = (ScenarioProject[]) ServerDAOFactory.getInstance()
                .getDAO(ScenarioProject.class)
                .load(trans, "ScenarioId,ProjectId,SelectedFlag", filter);

        // The flags change only in memory until performUpdateBatch below.
        for (ScenarioProject scenarioProject : scenarioProjects) {
            scenarioProject.setSelectedFlag(YesNo.YES);
        }

        // The update engine begins a transaction, runs the batch, commits and releases its
        // connection, in that order.
        BusinessObjectEngine updateEngine = BOEngineFactory.createUpdateEngine(trans, ScenarioProjectDef.SCENARIOPROJECT_DEF);
        updateEngine.beginTransaction();
        updateEngine.performUpdateBatch(scenarioProjects);
        updateEngine.commitTransaction();
        updateEngine.releaseConnection();
    }
}
