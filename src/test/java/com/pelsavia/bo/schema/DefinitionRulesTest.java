package com.pelsavia.bo.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.rules.calc.ActivityCE;
import com.pelsavia.bo.rules.calc.UNCEFACTTemplateCE;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.def.PersonalWorkspaceDef;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectLWFViewDef;
import com.pelsavia.bo.schema.def.PxTimesheetDef;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.client.PxTimesheet;
import com.pelsavia.bo.schema.dispatch.ActivityCEDispatch;
import com.pelsavia.bo.schema.fieldcalc.UNCEFACTTemplateFieldCalc;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Rules the business-object definitions carry: keys and joins, field numbering, defaults, and the
 * routing of calculated fields. (That every join resolves on both ends is covered by
 * BOManifestToXmlTest, which follows each join.)
 */
public class DefinitionRulesTest
{
    /** Server and client objects address fields by position, and the name lookup must agree. */
    @Test
    public void everyFieldIdIsItsPositionAndItsNameFindsIt()
    {
        for (BusinessObjectDef def : BOManifest.getBODefs())
        {
            FieldDef[] fields = def.getFieldDef();
            for (int i = 0; i < fields.length; i++)
            {
                assertEquals(def.getBOName() + "." + fields[i].getName(), i, fields[i].getID());
                assertEquals(def.getBOName() + "." + fields[i].getName(), i, def.getFieldId(fields[i].getName()));
            }
        }
    }

    @Test
    public void accountTreeKeysAndDeleteRules()
    {
        AccountDef account = AccountDef.getInstance();
        assertEquals("AccountId", account.getKeyFieldName());
        assertTrue(account.isHierarchical());
        assertEquals("ParentAccountId", account.getParentKeyFieldName());
        // children go with their parent, assignments only lose the reference
        assertEquals(DeleteMethod.DeleteRow, account.getJoinedObjectDef("AccountChild").getDeleteMethod());
        assertEquals(DeleteMethod.UpdateToNull, account.getJoinedObjectDef("Assignment").getDeleteMethod());
        assertNotNull(account.getSequenceNumber());
    }

    /** A summary row's Projwbs join reaches its own WBS, not every WBS of its project. */
    @Test
    public void assignmentSummaryJoinReachesItsOwnWbs() throws Exception
    {
        AssignmentSummaryDef def = AssignmentSummaryDef.getInstance();
        assertEquals(AssignmentSummaryDef.ID_WbsId, def.getJoinedObjectDef("Projwbs").getSourceJoinFieldId());
        assertEquals("co_project_wbs.wbs_id=7", def.objectIdToString("Projwbs", new ObjectId(7)));
    }

    /** The integration name ObjectId must reach a data model attribute's own key. */
    @Test
    public void dataModelAttributeObjectIdIsItsKey()
    {
        DataModelAttributeDef def = DataModelAttributeDef.getInstance();
        assertEquals(def.getKeyFieldId(), def.getIntegrationFieldId("ObjectId"));
    }

    /** ProviderName is read from GatewayProvider, so the query must find the join to that table. */
    @Test
    public void deploymentReachesItsProviderThroughTheJoin()
    {
        GatewayDeploymentDef def = GatewayDeploymentDef.getInstance();
        assertEquals("GatewayProvider.PROVIDER_NAME", def.findField(GatewayDeploymentDef.FLD_ProviderName).getPhysicalName());
        List<String> join = def.findJoin("GatewayProvider");
        assertNotNull(join);
        assertEquals("GatewayDeployment.PROVIDER_ID=GatewayProvider.PROVIDER_ID", join.get(0));
    }

    /** WbsId is read from a table the query joins, so loading an initiation's WbsId can run. */
    @Test
    public void initiationWbsIdIsReadThroughAJoin()
    {
        String column = InitiationDef.INITIATION_DEF.findField(InitiationDef.FLD_WbsId).getPhysicalName();
        assertNotNull(column, InitiationDef.INITIATION_DEF.findJoin(column.substring(0, column.indexOf('.'))));
    }

    /** The portal settings keep their WBS under its own name, so reading it by name finds it. */
    @Test
    public void portalWbsIdsAreFoundByName()
    {
        assertEquals(PersonalWorkspaceDef.ID_PortalWbsId, PersonalWorkspaceDef.getInstance().getFieldId("PortalWbsId"));
        assertEquals(ProjPortalSettingsDef.ID_WbsId, ProjPortalSettingsDef.getInstance().getFieldId("WbsId"));
    }

    /** A timesheet's ids are fields of their own: set and read back by name, the resource name kept. */
    @Test
    public void timesheetIdsAreFoundByName() throws Exception
    {
        assertTrue(PxTimesheetDef.FLD_TimeSheetId, PxTimesheetDef.PXTIMESHEET_DEF.safeGetFieldId(PxTimesheetDef.FLD_TimeSheetId) >= 0);
        assertTrue(PxTimesheetDef.FLD_ResourceId, PxTimesheetDef.PXTIMESHEET_DEF.safeGetFieldId(PxTimesheetDef.FLD_ResourceId) >= 0);
        PxTimesheet timesheet = new PxTimesheet((PSessionCommands) null);
        timesheet.setResourceName("Ann");
        timesheet.setResourceShortName("ANN");
        timesheet.setTimeSheetId("7");
        timesheet.setResourceId("9");
        assertEquals(Arrays.asList("7", "9", "Ann", "ANN"), Arrays.asList(timesheet.getTimeSheetId(),
            timesheet.getResourceId(), timesheet.getResourceName(), timesheet.getResourceShortName()));
    }

    /** The high labor-units estimate needs the labor-units SPI, so every input it names must exist. */
    @Test
    public void highLaborUnitsEstimateNamesOnlyDeclaredFields()
    {
        for (BusinessObjectDef def : new BusinessObjectDef[] {EPSDef.EPS_DEF, WBSDef.WBS_DEF, ProjectDef.PROJECT_DEF})
        {
            String inputs = def.findField("EstimateAtCompletionLaborUnitsHigh").getDependentFieldNames();
            for (String name : inputs.split(","))
                assertNotNull(def.getBOName() + "." + name.trim(), def.findField(name.trim()));
        }
    }

    /** A view row created without a type must still be found by the definition's own filter. */
    @Test
    public void viewTypeDefaultsMatchTheFilters()
    {
        assertTypeDefaultInFilter(UIViewDef.UIVIEW_DEF, UIViewDef.FLD_UIViewType);
        assertTypeDefaultInFilter(MSPTemplateDef.MSPTEMPLATE_DEF, MSPTemplateDef.FLD_MSPTemplateType);
        assertTypeDefaultInFilter(UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF, UNCEFACTTemplateDef.FLD_UNCEFACTTemplateType);
    }

    /** An import options template or a project view saved without a type must be found again by its definition's filter. */
    @Test
    public void importTemplateAndProjectViewTypeDefaultsMatchTheirFilters()
    {
        assertTypeDefaultInFilter(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, ImportOptionsTemplateDef.FLD_ImportOptionsTemplateType);
        assertTypeDefaultInFilter(ProjectLWFViewDef.PROJECTLWFVIEW_DEF, ProjectLWFViewDef.FLD_ProjectViewType);
    }

    /** Template options live inside ViewData: they are filled by GroupCalc, not read as columns. */
    @Test
    public void templateOptionsAreGroupCalculatedFromViewData()
    {
        for (BusinessObjectDef def : new BusinessObjectDef[] {MSPTemplateDef.MSPTEMPLATE_DEF, UNCEFACTTemplateDef.UNCEFACTTEMPLATE_DEF})
        {
            FieldDef groupCalc = def.findField("GroupCalc");
            assertEquals("ViewData", groupCalc.getDependentFieldNames());
            assertFalse(groupCalc.isGroupCalc());
            FieldDef[] fields = def.getFieldDef();
            for (int i = groupCalc.getID() + 1; i < fields.length; i++)
            {
                assertTrue(fields[i].getName(), fields[i].isGroupCalc());
                assertEquals(fields[i].getName(), "GroupCalc", fields[i].getDependentFieldNames());
            }
        }
    }

    /** The field calculator routes GroupCalc, and only GroupCalc, to the engine. */
    @Test
    public void fieldCalculatorRoutesOnlyGroupCalc() throws Exception
    {
        final List<String> calls = new ArrayList<String>();
        UNCEFACTTemplateCE ce = new UNCEFACTTemplateCE(null)
        {
            @Override
            public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
            {
                calls.add("GroupCalc");
            }
        };
        UNCEFACTTemplateFieldCalc.calcField(ce, UNCEFACTTemplateDef.FLD_ContractorName, null, null);
        assertTrue(calls.isEmpty());
        UNCEFACTTemplateFieldCalc.calcField(ce, UNCEFACTTemplateDef.FLD_GroupCalc, null, null);
        assertEquals(1, calls.size());
    }

    /**
     * The Activity dispatcher switches on the definition's ids: each calculated name, project and
     * detail currency twins included, must reach its own calc method.
     */
    @Test
    public void activityCalculationsReachTheirOwnFields() throws Exception
    {
        final List<String> calls = new ArrayList<String>();
        ActivityCE ce = new ActivityCE(null)
        {
            @Override
            public void calc_DataDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
            {
                calls.add("DataDate");
            }

            @Override
            public void calc_CostVarianceP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            {
                calls.add("CostVarianceP");
            }

            @Override
            public void calc_HasPastPeriodActuals(PrmRowSet prs, Map<String, Integer> fieldColMap)
            {
                calls.add("HasPastPeriodActuals");
            }
        };
        for (String name : new String[] {"DataDate", "CostVarianceP", "HasPastPeriodActuals"})
            ActivityCEDispatch.dispatch(ce, name, null, null);
        assertEquals(Arrays.asList("DataDate", "CostVarianceP", "HasPastPeriodActuals"), calls);
        assertEquals(CostType.Project, ActivityDef.ACTIVITY_DEF.findField("CostVarianceP").getCostType());
    }

    private static void assertTypeDefaultInFilter(BusinessObjectDef def, String typeField)
    {
        String type = def.findField(typeField).getDefaultValue();
        assertNotNull(def.getBOName(), type);
        assertTrue(def.getBOFilter(), def.getBOFilter().endsWith("='" + type + "'"));
    }
}
