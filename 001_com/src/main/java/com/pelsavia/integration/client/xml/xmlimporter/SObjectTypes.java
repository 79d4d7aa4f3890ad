/*
 * Holds two fixed, ordered arrays of XML object names, one for global data and one for project
 * data, and builds from each a list without the names that end in '/'. Callers can read the raw
 * arrays or the filtered lists, and can test a name for membership against the filtered lists.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import java.util.ArrayList;
import java.util.List;

public class SObjectTypes {

    private static final String[] globalObjectNames = new String[]{
            "ProjectResourceCategory", "UnitOfMeasure", "CostAccount",
            "Currency", "UDFType", "Location", "UDFCode", "ExpenseCategory",
            "NotebookTopic", "RiskType", "WBSCategory", "FundingSource",
            "ThresholdParameter", "OBS", "ShiftPeriod", "Shift", "Calendar",
            "CalendarRsrc", "ProjectCodeType", "ProjectCode",
            "ResourceCodeType", "ResourceCode", "RoleCodeType", "RoleCode",
            "ResourceCurve", "Role", "RoleRateNew", "RoleRate", "RoleLimit",
            "Resource", "ResourceRate", "ActivityCodeType",
            "ActivityCodeTypeEPS", "ActivityCode", "ResourceAssignmentCodeType",
            "ResourceAssignmentCode", "FinancialPeriodTemplate",
            "FinancialPeriod", "ResourceRole", "DocumentCategory",
            "DocumentStatusCode", "RiskCategory", "RiskThreshold",
            "RiskThresholdLevel", "RiskMatrix", "RiskMatrixScore",
            "RiskMatrixThreshold", "BaselineType"
    };


    /**
     * Some names appear both plain and with a trailing '/', such as "ActivityCodeType" and
     * "ActivityCodeType/"; only the plain form reaches projectTypeList.
     */
    private static final String[] projectObjectNames = new String[]{
            "ProjectCodeType/", "ProjectCode/", "Calendar", "UDF", "WBS",
            "ProjectResource", "ProjectResourceQuantity",
            "ProjectBudgetChangeLog", "ProjectRisk", "WBSMilestone",
            "ProjectNote", "ProjectThreshold", "ProjectSpendingPlan",
            "ProjectFunding", "ActivityCodeType", "ActivityCode", "Activity",
            "ResourceAssignment", "ActivityCodeType/", "ActivityCode/",
            "ActivityExpense", "ActivityNote", "ActivityStep", "LeanTask",
            "Relationship", "ExtRelationship", "ActivityPeriodActual",
            "ResourceCodeType/", "ResourceCode/", "RoleCodeType/", "RoleCode/",
            "ProjectIssue", "ResourceAssignmentCodeType/",
            "ResourceAssignmentCode/", "ResourceAssignmentPeriodActual",
            "Document", "ProjectDocument", "Risk", "ActivityRisk",
            "RiskImpact", "RiskResponsePlan", "RiskResponseAction",
            "RiskResponseActionImpact", "ScheduleOptions"
    };

    /**
     * These fields must stay below the arrays, because static fields are set in textual order and
     * toImportList would otherwise get a null array and throw NullPointerException.
     */
    private static final List<String> globalTypeList = toImportList(globalObjectNames);

    private static final List<String> projectTypeList = toImportList(projectObjectNames);

    public static String[] getGlobalObjectNames() {
        return globalObjectNames;
    }

    public static String[] getProjectObjectNames() {
        return projectObjectNames;
    }

    public static List<String> getGlobalTypeList() {
        return globalTypeList;
    }

    public static List<String> getProjectTypeList() {
        return projectTypeList;
    }

    /**
     * "Project" and "BaselineProject" count as global without being in the array. "Calendar" is in
     * both arrays, so both this method and isProjectObject return true for it.
     */
    public static boolean isGlobalObject(String sObjectName) {
        return globalTypeList.contains(sObjectName) ||
                "Project".equals(sObjectName) ||
                "BaselineProject".equals(sObjectName);
    }

    public static boolean isProjectObject(String sObjectName) {
        // Names with a trailing '/' return false here even though they appear in
        // projectObjectNames, e.g. "ProjectCode/".
        return projectTypeList.contains(sObjectName);
    }

    // Names ending in '/' mark child tables and are left out of the type lists
    private static List<String> toImportList(String[] importOrder) {
        List<String> importList = new ArrayList<String>();

        // Order is kept. For example, {"UDF", "ProjectCode/", "WBS"} gives ["UDF", "WBS"].
        for (String anImportOrder : importOrder) {
            if (!anImportOrder.endsWith("/")) {
                importList.add(anImportOrder);
            }
        }

        return importList;

    }

}
