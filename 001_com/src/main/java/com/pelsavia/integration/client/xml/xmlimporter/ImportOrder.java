package com.pelsavia.integration.client.xml.xmlimporter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to specify order in which reference data and objects will
 * be imported.
 * 
 */
public class ImportOrder
{
    /**
     * @return primary objects (not children of other objects) in the order in
     * which they will be imported. Includes both reference data (can truly
     * exist without parent object) and primary business objects.
     */
    public static String[] getPrimaryImportOrder()
    {
        // The same array instance is returned on every call, so a caller that writes into it
        // changes the import order for everyone.
        return primaryImportOrder;
    }

    /**
     * @return child data object types in the order in which they will be
     * imported. Entries ending in <code>'/'</code> mark object types that are
     * imported as part of their parent entry; they are left out of
     * {@link #getChildImportList()}.
     */
    public static String[] getChildImportOrder()
    {
        return childImportOrder;
    }

    /**
     * @return the entries of {@link #getPrimaryImportOrder()} that do not end
     * in <code>'/'</code>, in the same order.
     */
    public static List<String> getPrimaryImportList()
    {
        // This returns the shared mutable list, so adding to it changes what isImportedObject
        // reports.
        return primaryImportList;
    }

    /**
     * @return A list of child objects directly imported to the database. The
     * import order is specified in the {@link #getChildImportOrder()}.
     */
    public static List<String> getChildImportList()
    {
        return childImportList;
    }

    /**
     * @param sObjectName business object type to search for
     * @return <code>true</code> if specified business object is a primary
     * import object, a <code>Project</code> or a <code>BaselineProject</code>.
     */
    public static boolean isImportedObject(String sObjectName)
    {
        // "Project" and "BaselineProject" count as imported objects even though neither appears in
        // the primary list.
        return primaryImportList.contains(sObjectName)
                || "Project".equals(sObjectName)
                || "BaselineProject".equals(sObjectName);
    }

    /**
     * @param sObjectName business object type to search for
     * @return <code>true</code> if specified business object is in the child
     * import list.
     */
    public static boolean isChildObject(String sObjectName)
    {
        return childImportList.contains(sObjectName);
    }

    private static List<String> toImportList(String[] importOrder)
    {
        List<String> importList = new ArrayList<>();
        // we need to ignore tree depth delimiters
        for (String name : importOrder)
        {
            // Entries ending in '/' are imported together with their parent entry, so they are
            // left out of the lists used for direct imports. For example, "ProjectCode/" is
            // dropped here while "Calendar" is kept.
            if (!name.endsWith("/"))
            {
                importList.add(name);
            }
        }
        return importList;
    }

    /**
     * Reference types come before the types that use them. For example, "ShiftPeriod" and "Shift"
     * come before "Calendar", and each code type comes before its codes.
     */
    private static final String[] primaryImportOrder = {
            "ProjectResourceCategory",
            "UnitOfMeasure",
            "CostAccount",
            "Currency",
            "UDFType",
            "Location",
            "UDFCode",
            "ExpenseCategory",
            "NotebookTopic",
            "RiskType",
            "WBSCategory",
            "FundingSource",
            "ThresholdParameter",
            "OBS",

            // calendar objects
            "ShiftPeriod",
            "Shift",
            "Calendar",
            "CalendarRsrc",

            "ProjectCodeType",
            "ProjectCode",

            "ResourceCodeType",
            "ResourceCode",

            "RoleCodeType",
            "RoleCode",

            "ResourceCurve",

            "Role",
            "RoleRateNew",
            "RoleRate",
            "RoleLimit",

            "Resource",
            "ResourceRate",

            "ActivityCodeType",
            "ActivityCodeTypeEPS",
            "ActivityCode",

            "ResourceAssignmentCodeType",
            "ResourceAssignmentCode",

            "FinancialPeriodTemplate",
            "FinancialPeriod",

            "ResourceRole",

            "RiskCategory",
            "RiskThreshold",
            "RiskThresholdLevel",
            "RiskMatrix",
            "RiskMatrixScore",
            "RiskMatrixThreshold",
            "BaselineType"
    };

    /**
     * Order matters: each type comes after the types it refers to. For example, "Activity" comes
     * before "Relationship" and "ActivityExpense", and "Risk" comes before "RiskImpact".
     */
    private static final String[] childImportOrder =
            {
                    // Each entry ending in '/' indicates an object to be
                    // imported as part of the parent entry

                    // Project tree
                    "ProjectCodeType/",
                    "ProjectCode/",
                    "Calendar",
                    "WBS",
                    "ProjectResource",
                    "ProjectResourceQuantity",
                    "ProjectBudgetChangeLog",
                    "ProjectRisk",
                    "WBSMilestone",
                    "ProjectNote",
                    "ProjectThreshold",
                    "ProjectSpendingPlan",
                    "ProjectFunding",

                    "ActivityCodeType",
                    "ActivityCode",
                    "Activity",
                    "ResourceAssignment",

                    // Activity tree
                    "ActivityCodeType/",
                    "ActivityCode/",
                    "ActivityExpense",
                    "ActivityNote",
                    "ActivityStep",
                    "LeanTask",
                    "Relationship",
                    "ExtRelationship",
                    "ActivityPeriodActual",

                    "ResourceCodeType/",
                    "ResourceCode/",
                    "RoleCodeType/",
                    "RoleCode/",

                    "ProjectIssue",

                    "ResourceAssignmentCodeType/",
                    "ResourceAssignmentCode/",

                    "ResourceAssignmentPeriodActual",

                    // Risk Hierarchy
                    "Risk",
                    "ActivityRisk",
                    "RiskImpact",
                    "RiskResponsePlan",
                    "RiskResponseAction",
                    "RiskResponseActionImpact",
                    "ScheduleOptions"
            };

    /**
     * These lists are built from the arrays during static initialization, so the arrays must be
     * declared above them; otherwise toImportList would receive null and fail while the class
     * loads.
     */
    private static final List<String> primaryImportList = toImportList(primaryImportOrder);
    private static final List<String> childImportList = toImportList(childImportOrder);
}
