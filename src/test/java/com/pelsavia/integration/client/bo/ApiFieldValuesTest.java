package com.pelsavia.integration.client.bo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.LocalSession;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.enm.AlertType;
import com.pelsavia.integration.client.bo.enm.BudgetChangeStatus;
import com.pelsavia.integration.client.bo.enm.CBSStatus;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.ResourceType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.Alert;
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.bo.object.ProjectBudgetChangeLog;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.User;

/**
 * Values an API job sets on business objects in memory and reads back: through the object's own
 * accessors, by field name (what the helpers, exporters and the server read) and as text through
 * the object's helper. Each field must land in the column the built definition gives its name.
 */
public class ApiFieldValuesTest
{
    /**
     * Every object here is built on this session and only set and read in memory.
     */
    private final Session session = new LocalSession();

    @Test(timeout = 20000)
    public void datesCostsAndIdsOfABudgetChangeReadBackByName() throws Exception
    {
        ProjectBudgetChangeLog log = new ProjectBudgetChangeLog(session);
        Date day = new Date(1700000040000L);
        log.setDate(day);
        log.setAmount(new Cost(1250.5));
        log.setProjectObjectId(new ObjectId(7));
        log.setChangeNumber("CN-1");

        // The accessor and the read by field name must give the same instant to the millisecond.
        assertEquals(day.getTime(), log.getDate().getTime());
        assertEquals(day.getTime(), ((Date) log.getValue("Date")).getTime());
        // Costs and ids compare by value, so a fresh instance must equal what was stored.
        assertEquals(new Cost(1250.5), log.getValue("Amount"));
        assertEquals(new ObjectId(7), log.getValue("ProjectObjectId"));
        assertEquals("CN-1", log.getValue("ChangeNumber"));
    }

    @Test(timeout = 20000)
    public void enumsSetAsTextThroughTheHelperReadBack() throws Exception
    {
        ProjectBudgetChangeLog log = new ProjectBudgetChangeLog(session);
        // The helper is looked up per class. It sets and reads fields by name, with values as
        // text.
        BOHelper<ProjectBudgetChangeLog> logs = BOHelperMap.getBOHelper(ProjectBudgetChangeLog.class);
        log.setStatus(BudgetChangeStatus.APPROVED);
        // Read as an object, the field gives the enum constant, not its text.
        assertEquals(BudgetChangeStatus.APPROVED, logs.getValueAsObject(log, "Status"));

        CBS cbs = new CBS(session);
        BOHelper<CBS> cbsHelper = BOHelperMap.getBOHelper(CBS.class);
        // The enum's text value is set through the helper, and the object's accessor must map it
        // back to the constant.
        cbsHelper.setValue(cbs, "CBSStatus", CBSStatus.IN_ACTIVE.getValue());
        assertEquals(CBSStatus.IN_ACTIVE, cbs.getCBSStatus());

        Alert alert = new Alert(session);
        BOHelper<Alert> alerts = BOHelperMap.getBOHelper(Alert.class);
        alerts.setValue(alert, "AlertType", AlertType.STATUSUPDATE.getValue());
        assertEquals(AlertType.STATUSUPDATE, alert.getAlertType());
    }

    @Test(timeout = 20000)
    public void flagsAndCostsOfResourcesAssignmentsAndActivitiesReadBackByName() throws Exception
    {
        Resource resource = new Resource(session);
        BOHelper<Resource> resources = BOHelperMap.getBOHelper(Resource.class);
        resource.setIsActive(true);
        resource.setResourceType(ResourceType.MATERIAL);
        // A field set in memory counts as loaded, so it is read back without a load.
        assertTrue(resource.isFieldLoadedByName("IsActive"));
        assertEquals(ResourceType.MATERIAL, resources.getValueAsObject(resource, "ResourceType"));

        ResourceAssignment assignment = new ResourceAssignment(session);
        assignment.setActualCost(new Cost(80));
        assignment.setActivityObjectId(new ObjectId(12));
        assertEquals(new Cost(80), assignment.getValue("ActualCost"));
        assertEquals(new ObjectId(12), assignment.getValue("ActivityObjectId"));

        Activity activity = new Activity(session);
        activity.setEstimatedWeight(2.5);
        // A delta of 0.0 is fine because 2.5 is exact in binary.
        assertEquals(2.5, ((Number) activity.getValue("EstimatedWeight")).doubleValue(), 0.0);
    }

    @Test(timeout = 20000)
    public void anOwnerArrayReadAsTextParsesBackToTheSameIds() throws Exception
    {
        Activity activity = new Activity(session);
        BOHelper<Activity> activities = BOHelperMap.getBOHelper(Activity.class);
        activity.setOwnerIDArray(new String[] { "12", "34" });
        // As text, the array reads "[12, 34]". As an object, the helper parses it back to a
        // String[] with the same ids.
        assertEquals("[12, 34]", activities.getValue(activity, "OwnerIDArray"));
        assertArrayEquals(new String[] { "12", "34" }, (String[]) activities.getValueAsObject(activity, "OwnerIDArray"));
    }

    @Test(timeout = 20000)
    public void anAssignmentReadsTheStatusOfItsProjectFromTheStatusColumn() throws Exception
    {
        AssignmentDef def = AssignmentDef.ASSIGNMENT_DEF;
        int id = def.getIntegrationFieldId("ProjectStatusCode");
        // The row holds just the one column the definition names for ProjectStatusCode. If the
        // assignment read any other column, the status would not come from this row.
        PrmRowSet row = new PrmRowSet();
        row.appendField(def.getFieldName(id), def.getFieldSQLType(id));
        row.addNew();
        // Columns are numbered from 1, as in JDBC row sets.
        row.updateObject(1, "WS_Closed");

        // The stored text "WS_Closed" reads back as ProjectStatus.INACTIVE.
        assertEquals(ProjectStatus.INACTIVE, new ResourceAssignment(session, row, 1).getStatusCode());
    }

    @Test(timeout = 20000)
    public void aClearedBaselineOfAUserReadsBackAsCleared() throws Exception
    {
        User user = new User(session);
        ObjectId project = new ObjectId(7);
        user.setSecondaryBaselineProject(project, new ObjectId(9));
        assertEquals(new ObjectId(9), user.getSecondaryBaselineProject(project));

        // A secondary baseline cleared with null reads back as null.
        user.setSecondaryBaselineProject(project, null);
        assertNull(user.getSecondaryBaselineProject(project));
        // A primary baseline cleared with null reads back as the project itself, not null.
        user.setPrimaryBaselineProject(project, null);
        assertEquals(project, user.getPrimaryBaselineProject(project));
    }
}
