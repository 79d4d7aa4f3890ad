/*
 * Keeps a dashboard's user assignments and its portlet settings in step with the dashboard
 * business object. performUpdatesWithinTransaction runs only when field 14 has changed. It adds a
 * delete of every dashuser row for the dashboard to the transaction, then one insert per
 * comma-separated user id. performBizRule runs only when the dashboard's portlet data flag is set.
 * It builds a flat JDOM document with one child element per settings field, serializes it to a
 * string and stores that string in the dashboard's long-string field 7.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.server.Dashboard;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.List;

import org.jdom.Content;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class DashboardUE extends UpdateEngineImpl
{
    /**
     * Update Engine to handle user assignments.
     * @param pTran
     */
    public DashboardUE(PTransaction pTran)
    {
        // The transaction is handed to the base class; this class declares no fields of its own.
        super(pTran);
    }

    /**
     * @see com.pelsavia.bo.base.UpdateEngine#performUpdatesWithinTransaction(com.pelsavia.bo.base.server.BusinessObject)
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)throws PhoenixException
    {
        // The cast assumes the engine is only given Dashboard objects; any other type fails here
        // with a ClassCastException.
        Dashboard dashboard = (Dashboard) bo;
        //Field 14 holds the assigned users
        if (dashboard.isFieldChanged(14))
        {
            // Delete must come before create, because the delete removes every row for this
            // dashboard and would also wipe out rows inserted just before it. The result is a full
            // replace: an old list "1,2" and a new list "2,3" leave rows for users 2 and 3.
            deleteDashboardUsers(dashboard);
            createDashboardUsers(dashboard);
        }
    }

    /**
     * Delete previous assignments of users for this dashboard.
     * @param dashboard
     */
    private void deleteDashboardUsers(Dashboard dashboard) throws PhoenixException
    {
        // Removes every assignment of the dashboard, including users that stay in the new list;
        // the dashboard's ObjectId is bound as an INTEGER parameter.
        addDMLSQLToTransaction("delete dashuser where dashboard_id = ?", new int[]{Types.INTEGER}, new Object[]{dashboard.getDashboardId()});
    }

    /**
     * Create users one by one based on the string passed in.
     * @param dashboard
     */
    private void createDashboardUsers(Dashboard dashboard) throws PhoenixException
    {
        // Expected as a comma-separated list of user ids, for example "12,15,20".
        String userIds = dashboard.getUsers();

        //If there is no users to add, we have deleted them in the previous steps
        if(userIds == null || "".equals(userIds))
            return;

        // Read once and shared by every insert in the loop below.
        ObjectId dashboardId = dashboard.getDashboardId();

        //Separate ids one by one and insert into dashuser table.
        String[] userArray = userIds.split(",");
        // For "12,15,20" the split gives three entries and so three inserts; String.split drops
        // trailing empty entries, so "12,15," also gives two.
        for(int i=0, n=userArray.length;i<n;i++)
        {
            //Add user to transaction
            addDMLSQLToTransaction("insert into dashuser(dashuser_id, dashboard_id, user_id) values(dashuser_seq.nextval,?,?)",
                    new int[]{Types.INTEGER, Types.INTEGER},
                    new Object[]{dashboardId, userArray[i]});
        }
    }

    /**
     * Build the portlet settings XML and store it in the dashboard's portlet settings field.
     * @param bo Business object for Dashboard update
     * @return always null.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        // Same cast assumption as in performUpdatesWithinTransaction.
        Dashboard dashboard = (Dashboard) bo;

        //Build the xml
        Document doc = new Document();

        // Every settings element is added directly under this single root, so the XML has no
        // nesting below the root.
        Element root = new Element(DashboardDef.FLD_PortletSettingsData); //root element
        doc.addContent(root);

        // When the flag is false, the document is built but thrown away, and field 7 keeps its
        // previous content.
        if (dashboard.getPortletData())
        {
            // The order of these calls fixes the order of the child elements in the stored XML.
            setPerfPortletData(root, dashboard);
            setWorkflowPortletData(root, dashboard);
            setResourcePortletData(root, dashboard);
            setPortfolioViewData(root, dashboard);
            setPersonalPortletData(root, dashboard);
            setCostWorksheetPortletData(root, dashboard);
            setExternalPortletData(root, dashboard);

            // Serialized only after every group has been appended, so the stored string holds all
            // of them.
            String portletSettings = getDocumentAsXML(doc);

            // Overwrites field 7 with the new XML string wrapped in a LongString.
            dashboard.setLongString(7, new LongString(portletSettings));
        }

        // The method returns null on both paths, since it returns no further business objects.
        return null;
    }

    /**
     * Adds the personal portlet settings: projects, workgroups, activities, risks, issues,
     * communication center, events and calendar. Only the risks and issues column-info fields go
     * through createEncodedElement; every other field is written as a plain value.
     */
    private void setPersonalPortletData(Element root, Dashboard dashboard) throws PhoenixException
    {
        root.addContent(createElement(DashboardDef.FLD_MyProjectsIfAccessRights, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyProjectsIfAssignedRes, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyProjectsIfProjOwner, dashboard));

        root.addContent(createElement(DashboardDef.FLD_MyWorkgroupsShowWorkflowWorkgroups, dashboard));

        root.addContent(createElement(DashboardDef.FLD_MyActivitiesShowNextNDays, dashboard));

        // Column info may arrive in the "Default;..." form, which createEncodedElement turns into
        // column markup.
        root.addContent(createEncodedElement(DashboardDef.FLD_DashboardRisksColumnInfo, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyRisksDisplay, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyRisksByWbs, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyRisksByResource, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyRisksByProjectTeamMember, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyRisksByProjectOwner, dashboard));

        root.addContent(createEncodedElement(DashboardDef.FLD_MyIssuesColumnInfo, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesSortBy, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesSortOrder, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesDisplay, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesFilter, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesFilterDescription, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesHideBandIfEmpty, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesShowChartView, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesColorTheme, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesChartType, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesGroups, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesIfProjAccessRights, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesIfProjOwner, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesIfIssueAccessRights, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesIfIssueOwner, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesIfAssignedRes, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesShowCodeDesc, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesShowCodeValue, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesShowRollups, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyIssuesShowTitle, dashboard));

        root.addContent(createElement(DashboardDef.FLD_CommCenterFilter, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CommCenterIfAssignedRes, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CommCenterIfAccessRights, dashboard));

        root.addContent(createElement(DashboardDef.FLD_MyEventsShowProjEvents, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyEventsProjEventsIfAccessRights, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyEventsProjEventsIfAssignedRes, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyEventsProjEventsIfProjOwner, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyEventsActivityEvents, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyEventsShowPreviousNDays, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyEventsShowNextNDays, dashboard));

        root.addContent(createElement(DashboardDef.FLD_MyCalShowProjEvents, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyCalProjEventsIfProjAccessRights, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyCalProjEventsIfAssignedRes, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyCalProjEventsIfProjOwner, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyCalShowActivityEvents, dashboard));
        root.addContent(createElement(DashboardDef.FLD_MyCalShowActivities, dashboard));
    }

    /**
     * Adds the performance and statistics settings; ProjStatisticsColumnInfo is written as a plain
     * value here, not through createEncodedElement.
     */
    private void setPerfPortletData(Element root, Dashboard dashboard) throws PhoenixException
    {
        //Project Performance Settings
        root.addContent(createElement(DashboardDef.FLD_SchedPerfToDateValues, dashboard));
        root.addContent(createElement(DashboardDef.FLD_SchedPerfForecastAtCompletion, dashboard));
        root.addContent(createElement(DashboardDef.FLD_EVPerfToDateValues, dashboard));
        root.addContent(createElement(DashboardDef.FLD_EVPerfForecastAtCompletion, dashboard));
        root.addContent(createElement(DashboardDef.FLD_IndexPerfSchedule, dashboard));
        root.addContent(createElement(DashboardDef.FLD_IndexPerfCost, dashboard));
        root.addContent(createElement(DashboardDef.FLD_IndexPerfToComplete, dashboard));

        //Project Statistics Settings
        root.addContent(createElement(DashboardDef.FLD_ProjStatisticsColumnInfo, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ProjStatisticsGroupingInfo, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ProjStatisticsSortBy, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ProjStatisticsSortOrder, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ProjStatisticsShowFieldTitle, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ProjStatisticsShowFieldRollups, dashboard));
    }

    /**
     * Adds the single portfolio view assignments setting.
     */
    private void setPortfolioViewData(Element root, Dashboard dashboard) throws PhoenixException
    {
        root.addContent(createElement(DashboardDef.FLD_PortfolioViewAssignments, dashboard));
    }

    /**
     * Adds the resource team, resource request and resource analysis settings, one element per
     * field.
     */
    private void setResourcePortletData(Element root, Dashboard dashboard) throws PhoenixException
    {
        //Resource portlets
        root.addContent(createElement(DashboardDef.FLD_ResTeamSummaryResTeam, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResReqFilter, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResReqOrganizeBy, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResReqRoleTeam, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResReqProjCode, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisChartType, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisShowUnits, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisShowLimit, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisShowAllocationLimit, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisShowNextNWeeks, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisShowPreviousNWeeks, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisColorTheme, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisGroupByType, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisGroupById, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisSelectedResType, dashboard));
        root.addContent(createElement(DashboardDef.FLD_ResAnalysisSelectedResId, dashboard));
    }

    /**
     * Adds the workflow filter settings, one element per field.
     */
    private void setWorkflowPortletData(Element root, Dashboard dashboard) throws PhoenixException
    {
        root.addContent(createElement(DashboardDef.FLD_WorkflowIfAccessRights, dashboard));
        root.addContent(createElement(DashboardDef.FLD_WorkflowIfReviewer, dashboard));
        root.addContent(createElement(DashboardDef.FLD_WorkflowIfProjInitiator, dashboard));
        root.addContent(createElement(DashboardDef.FLD_WorkflowIfProjOwner, dashboard));
        root.addContent(createElement(DashboardDef.FLD_WorkflowIfProjInitiatedBefore, dashboard));
        root.addContent(createElement(DashboardDef.FLD_WorkflowIfDocsInitiatedBefore, dashboard));
    }

    /**
     * Adds the cost worksheet grouping, column and sort settings.
     */
    private void setCostWorksheetPortletData(Element root, Dashboard dashboard) throws PhoenixException
    {
        //Cost Worksheet
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetDBGroup, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetColumns, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetGroupBandColor, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetGroupBandTitle, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetGroupField, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetGroupOrder, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetGroupTextColor, dashboard));
        root.addContent(createElement(DashboardDef.FLD_CostWorksheetSort, dashboard));
    }

    /**
     * Adds the single external portlet data setting.
     */
    private void setExternalPortletData(Element root, Dashboard dashboard) throws PhoenixException
    {
        root.addContent(createElement(DashboardDef.FLD_ExternalPortletData, dashboard));
    }

    /** Convert an XML Document to a String object.
     * @param doc   a converted JDOM Document instance
     * @return  a <code>String</code> object representing the XML Document.
     */
    public String getDocumentAsXML(Document doc) {
        // With no Format given, JDOM writes the document in its default raw format, which includes
        // the XML declaration.
        XMLOutputter outputter =
                new XMLOutputter();
        return outputter.outputString(doc);
    }

    private Element createElement(String fieldName, Dashboard bo) throws PhoenixException
    {
        // The element is named after the field, giving for example <FieldName value="..."/>.
        Element element = new Element(fieldName);

        // The value is looked up by the same field name used for the element.
        Object value = bo.getValue(fieldName);

        if(value instanceof ObjectId)
        {
            // An ObjectId is written as its integer form, for example an id of 42 becomes
            // value="42".
            element.setAttribute("value", String.valueOf(((ObjectId) value).toInteger()));
        }
        else
        {
            // Every other value is written with toString; a null value throws a
            // NullPointerException here, whereas createEncodedElement turns null into an empty
            // string.
            element.setAttribute("value", value.toString());
        }

        return element;
    }

    private Content createEncodedElement(String fieldName, Dashboard bo) throws PhoenixException
    {
        Element element = new Element(fieldName);

        // A null value becomes "", so the startsWith check below never sees null.
        String value = (bo.getValue(fieldName) == null ? "" : bo.getValue(fieldName).toString());
        // Only values that start with "Default" are rewritten; any other value, including a plain
        // empty string, is stored unchanged.
        if(value.startsWith("Default"))
        {
            // Index 0 holds the "Default" marker and is skipped. For "Default;Name;Start" the loop
            // emits <column LogicalName="Name" /><column LogicalName="Start" />, and a bare
            // "Default" yields an empty value.
            String[] values = value.split(";");
            StringBuilder buffer = new StringBuilder();
            for(int i=1;i<values.length;i++)
            {
                // The markup is kept as text in an attribute, so XMLOutputter escapes its angle
                // brackets and quotes when the document is serialized.
                buffer.append("<column LogicalName=\"").append(values[i]).append("\" />");
            }
            value = buffer.toString();
        }

        // The same "value" attribute name is used as in createElement, so every child element has
        // one uniform shape.
        element.setAttribute("value",value);

        return element;
    }
}
