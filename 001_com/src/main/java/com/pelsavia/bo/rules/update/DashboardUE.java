/*
 * Keeps a dashboard's stored data in step with its fields, in two independent hooks. Inside the
 * transaction, when field index 14 is flagged as changed, it deletes every dashuser row for the
 * dashboard id and then inserts one row per comma-separated entry from getUsers. In
 * performBizRule, it reads many portlet setting fields one by one and builds a single DOM
 * document: a PortletSettingsData root with one empty child element per field, whose value
 * attribute holds that field's text. The document is serialized with an identity transform and
 * written to long string index 7. Helpers share only the Document and root passed down; XML setup
 * failures are logged and swallowed.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.rules.calc.DashboardCE;
import com.pelsavia.bo.schema.def.DashboardDef;
import com.pelsavia.bo.schema.server.Dashboard;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;

import java.io.StringWriter;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds no fields of its own; each hook works only from the business object it receives and the
 * transaction given to the constructor.
 */
public class DashboardUE extends BOUpdateProcessor {

    /**
     * The transaction is only handed to the superclass; the statements below run later through the
     * inherited executeStatement.
     */
    public DashboardUE(PTransaction pTran) {
        super(pTran);
    }

    /**
     * When the dashboard's user list has changed, replaces the dashuser rows
     * of the dashboard with the current list of users.
     */
    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
            throws PhoenixException {
        // Any object that is not a Dashboard fails here with ClassCastException, before any
        // statement runs.
        Dashboard dashboard = (Dashboard)bo;

        // Without a change flag on field index 14, no SQL runs at all. The delete must come before
        // the insert: reversed, it would also remove the rows just inserted. Together they replace
        // the set of rows instead of adding duplicates beside the old ones.
        if(dashboard.isFieldChanged(14)) {
            deleteDashboardUsers(dashboard);
            insertDashboardUsers(dashboard);
        }
    }

    private void deleteDashboardUsers(Dashboard dashboard) throws PhoenixException {
        String statement = "delete dashuser where dashboard_id = ?";

        // One type code per placeholder, matched by position with the params array.
        int[] dTypes = { 4 };
        Object[] params = { dashboard.getDashboardId() };

        // This removes the dashboard's rows whatever the insert step does next, so an empty user
        // list ends with no rows.
        executeStatement(statement, dTypes, params);
    }

    private void insertDashboardUsers(Dashboard dashboard) throws PhoenixException {
        String userIds = dashboard.getUsers();

        // A null or empty list returns here after the delete has already run, so the dashboard is
        // left with no user rows.
        if(userIds == null || "".equals(userIds)) {
            return;
        }

        ObjectId dashboardId = dashboard.getDashboardId();
        // Worked example: "12,34" splits into ["12","34"] and gives two inserts. String.split
        // drops trailing empty entries, so "12,34," also gives two. "12,,34" yields an empty
        // middle entry that is passed on like any other, and spaces around entries are not
        // trimmed.
        String[] userArray = userIds.split(",");
        for(int i = 0; i < userArray.length; i++) {
            String statement = "insert into dashuser(dashboard_id, user_id) values(?,?)";
            int[] dTypes = {4, 4};
            // Each entry runs as its own statement, pairing the same dashboard id with one user id
            // string.
            Object[] params = {dashboardId, userArray[i]};
            executeStatement(statement, dTypes, params);
        }
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
        // Same cast rule as the transaction hook: a non-Dashboard argument throws here.
        Dashboard dashboard = (Dashboard)bo;

        Document doc;
        Element root;

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // business rule is to store all portlet related data in single document
            // which is stored in the long string field (FLD_PortletData)
            DocumentBuilder builder = dbf.newDocumentBuilder();
            // A fresh empty document on every call, so the stored XML is rebuilt wholly from
            // current field values and never merged with an earlier one.
            doc = builder.newDocument();

            // create the root element
            root = doc.createElement("PortletSettingsData");
            // The root must be attached before any children are added, because every append helper
            // adds its elements under it.
            doc.appendChild(root);

            // When getPortletData is false, the document is built and then dropped, and the long
            // string is left untouched.
            if(dashboard.getPortletData()) {
                // add project statistics portlet data
                appendProjectStatisticsSettings(root, dashboard, doc);
    
                // add workflow related portlet data
                appendWorkflowSettings(root, dashboard, doc);
    
                // add resource related portlet data
                appendResourceSettings(root, dashboard, doc);
    
                // add portfolio view related portlet data
                appendPortfolioViewSettings(root, dashboard, doc);
    
                //add print options related portlet data
                appendPrintOptionsSettings(root, dashboard, doc);
    
                // add my portlets related portlet data
                appendMyPortletSettings(root, dashboard, doc);
    
                // append the cost worksheet
                appendCostWorksheetSettings(root, dashboard, doc);
    
                // add external portlets settings data
                appendExternalPortletSettings(root, dashboard, doc);
    
                // Serialization happens only after every append helper has run, since the order of
                // those calls fixes the order of elements in the output.
                String portletSettings = getDocumentAsXML(doc);
                // The whole XML text replaces whatever long string index 7 held before.
                dashboard.setLongString(7, new LongString(portletSettings));
            }
        } catch (ParserConfigurationException e) {
            // Catch order matters: TransformerConfigurationException is a subclass of
            // TransformerException, so its catch has to come first. Each catch only logs, and
            // setLongString is skipped, so the old value stays. PhoenixException from getValue is
            // not caught here and propagates to the caller.
            LogFactory.getLogger(DashboardCE.class).error("Failure creating Document builder object", e);
        } catch (TransformerConfigurationException e) {
            LogFactory.getLogger(DashboardCE.class).error("Failure generating xml document for dashboard document", e);
        } catch (TransformerException e) {
            LogFactory.getLogger(DashboardCE.class).error("Failure generating xml document for dashboard document", e);
        }

        // The result is null on every path, including after a logged failure.
        return null;
    }

    /**
     * Each append helper adds one child per field constant, in the order listed; this one adds 27
     * elements, all through createFieldElement.
     */
    private void appendProjectStatisticsSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_SchedPerfToDateValues, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_SchedPerfForecastAtCompletion, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_EVPerfToDateValues, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_EVPerfForecastAtCompletion, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_IndexPerfSchedule, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_IndexPerfCost, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_IndexPerfToComplete, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsColumnInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesColumnInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsAssignmentsColumnInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsGroupingInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesGroupingInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsSortBy, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesSortBy, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsAssignmentsSortBy, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsSortOrder, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsShowFieldTitle, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesShowFieldTitle, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsShowFieldRollups, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesShowFieldRollups, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsHideBandIfEmpty, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesHideBandIfEmpty, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsShowCodeDesc, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsShowCodeValue, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsWidthInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsActivitiesWidthInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjStatisticsAssignmentsWidthInfo, dashboard, doc));
    }

    /**
     * Six workflow filter fields, each copied as plain attribute text.
     */
    private void appendWorkflowSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_WorkflowIfAccessRights, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_WorkflowIfReviewer, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_WorkflowIfProjInitiator, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_WorkflowIfProjOwner, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_WorkflowIfProjInitiatedBefore, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_WorkflowIfDocsInitiatedBefore, dashboard, doc));
    }

    /**
     * Sixteen resource fields, each copied as plain attribute text.
     */
    private void appendResourceSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_ResTeamSummaryResTeam, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResReqFilter, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResReqOrganizeBy, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResReqRoleTeam, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResReqProjCode, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisChartType, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisShowUnits, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisShowLimit, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisShowAllocationLimit, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisShowNextNWeeks, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisShowPreviousNWeeks, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisColorTheme, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisGroupByType, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisGroupById, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisSelectedResType, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ResAnalysisSelectedResId, dashboard, doc));
    }

    /**
     * One field only; kept as its own helper so the call order in performBizRule reads by portlet.
     */
    private void appendPortfolioViewSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_PortfolioViewAssignments, dashboard, doc));
    }

    /**
     * Three print option fields, each copied as plain attribute text.
     */
    private void appendPrintOptionsSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesPrintOptionsViewConfig, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjectStatisticsPrintOptionsViewConfig, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_ProjectStatisticsActivitiesPrintOptionsViewConfig, dashboard, doc));
    }

    /**
     * Most fields here go through createFieldElement; only the two column-info fields use
     * createColumnInfoElement and may have their value rewritten.
     */
    private void appendMyPortletSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        // My Projects
        root.appendChild(createFieldElement(DashboardDef.FLD_MyProjectsIfAccessRights, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyProjectsIfAssignedRes, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyProjectsIfProjOwner, dashboard, doc));

        // My Activities
        root.appendChild(createFieldElement(DashboardDef.FLD_MyActivitiesShowNextNDays, dashboard, doc));

        // My Risks
        root.appendChild(createColumnInfoElement(DashboardDef.FLD_DashboardRisksColumnInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyRisksDisplay, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyRisksByWbs, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyRisksByResource, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyRisksByProjectTeamMember, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyRisksByProjectOwner, dashboard, doc));

        // My Issues
        root.appendChild(createColumnInfoElement(DashboardDef.FLD_MyIssuesColumnInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesWidthInfo, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesSortBy, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesSortOrder, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesDisplay, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesFilter, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesFilterLWF, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesFilterDescription, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesHideBandIfEmpty, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesShowChartView, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesColorTheme, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesChartType, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesGroups, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesIfProjAccessRights, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesIfProjOwner, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesIfIssueAccessRights, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesIfIssueOwner, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesIfAssignedRes, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesShowCodeDesc, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesShowCodeValue, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesShowRollups, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyIssuesShowTitle, dashboard, doc));

        // Communication Center portlet
        root.appendChild(createFieldElement(DashboardDef.FLD_CommCenterFilter, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CommCenterIfAssignedRes, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CommCenterIfAccessRights, dashboard, doc));

        // My Events portlet
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsShowProjEvents, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsProjEventsIfAccessRights, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsProjEventsIfAssignedRes, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsProjEventsIfProjOwner, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsActivityEvents, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsShowPreviousNDays, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyEventsShowNextNDays, dashboard, doc));

        // Calendar portlet data
        root.appendChild(createFieldElement(DashboardDef.FLD_MyCalShowProjEvents, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyCalProjEventsIfProjAccessRights, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyCalProjEventsIfAssignedRes, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyCalProjEventsIfProjOwner, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyCalShowActivityEvents, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_MyCalShowActivities, dashboard, doc));
    }

    /**
     * Eight cost worksheet fields, each copied as plain attribute text.
     */
    private void appendCostWorksheetSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetDBGroup, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetColumns, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetGroupBandColor, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetGroupBandTitle, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetGroupField, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetGroupOrder, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetGroupTextColor, dashboard, doc));
        root.appendChild(createFieldElement(DashboardDef.FLD_CostWorksheetSort, dashboard, doc));
    }

    /**
     * A single field, copied as text even if it holds markup; the serializer escapes it.
     */
    private void appendExternalPortletSettings(Element root, Dashboard dashboard, Document doc) throws PhoenixException {
        root.appendChild(createFieldElement(DashboardDef.FLD_ExternalPortletData, dashboard, doc));
    }

    /**
     * Returns the contents of a Document as String.
     *
     * @param doc Document to convert to String
     * @return String representation of the Document.
     */
    public String getDocumentAsXML(Document doc)
            throws TransformerConfigurationException, TransformerException {
        // newTransformer with no stylesheet gives an identity transform, which copies the DOM
        // unchanged into the writer. A new factory is made on every call.
        TransformerFactory tf = TransformerFactory.newInstance();
        StringWriter writer = new StringWriter();
        tf.newTransformer().transform(new DOMSource(doc), new StreamResult(writer));
        // The full XML is held in memory as one string before it is returned.
        return writer.getBuffer().toString();
    }

    /**
     * Returns an Element with a name being the passed in field name and the value
     * being the field's value from the passed in Dashboard BO. 
     */
    private Element createFieldElement(String fieldName, Dashboard bo, Document doc)
            throws PhoenixException {
        // The field name becomes the tag name, so it must be a legal XML name; otherwise
        // createElement throws DOMException, which is unchecked and not caught by performBizRule.
        Element element = doc.createElement(fieldName);
        Object value = bo.getValue(fieldName);

        // ObjectId values are written as their integer form. For example, an id whose toInteger
        // returns 42 gives value="42".
        if(value instanceof ObjectId) {
            element.setAttribute("value",
                    String.valueOf(((ObjectId)value).toInteger()));
        } else if(null == value) {
            // Null is written as an empty value, so a missing field and an empty string read back
            // the same way.
            element.setAttribute("value", "");
        } else {
            // Every other type relies on toString. For example, Boolean true becomes "true".
            element.setAttribute("value", value.toString());
        }

        return element;
    }

    /**
     * Like createFieldElement, but a value starting with "Default" is a
     * ';'-separated list whose entries after the first become column tags.
     */
    private Element createColumnInfoElement(String fieldName, Dashboard bo, Document doc)
            throws PhoenixException {
        Element element = doc.createElement(fieldName);

        // Null becomes an empty string; getValue is called twice on the non-null path.
        String value = bo.getValue(fieldName) == null ? "" : bo.getValue(fieldName).toString();
        // Worked example: "Default;Name;Start" splits into ["Default","Name","Start"]. That
        // produces <column LogicalName="Name" /><column LogicalName="Start" />. Values not
        // starting with "Default" pass through unchanged.
        if(value.startsWith("Default")) {
            String[] values = value.split(";");
            StringBuilder buffer = new StringBuilder();
            // Starting at 1 skips the "Default" marker itself, so the value "Default" alone
            // becomes an empty string.
            for(int i = 1; i < values.length; i++)
                buffer.append("<column LogicalName=\"").append(values[i]).append("\" />");
            value = buffer.toString();
        }

        // The generated markup is stored as attribute text, not as child elements; serialization
        // escapes characters such as < and ".
        element.setAttribute("value", value);

        return element;
    }

}
