/*
 * Builds, once when the class is initialized, a table that maps each business-object name to the
 * set of fields to load for that object, and hands those sets out by name. The static block
 * registers every supported object by calling buildLoadFields, which starts from the object's
 * internal default load fields (kept only where its helper confirms they are real fields) and then
 * adds a per-object list of extra fields. getLoadFields is a plain lookup into that table. Callers
 * get back the same LoadFields instance that sits in the table, so anything one caller adds to it
 * through addField or setUDFType is seen by every later caller for that object name. If any
 * registered name is unknown to BOHelperMap, buildLoadFields throws inside the static initializer,
 * and the whole class then fails to initialize rather than just that one entry.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler;

import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates fields to load Client objects upon which to evaluate values.
 */
public class LoadFieldHelper {
    /**
     * Keyed by object name, and each key is the same string passed to buildLoadFields as the
     * objectName of its value, so a lookup by name returns a LoadFields whose getObjectName
     * matches. The shown code writes to this HashMap only inside the static initializer and
     * afterwards only reads it. Registering the same name twice would replace the earlier entry,
     * because put overwrites.
     */
    private final static Map<String, LoadFields> loadFieldsByName =
                    new HashMap<String, LoadFields>();

    static {
        // Activity
        loadFieldsByName.put("Activity",
                             buildLoadFields("Activity",
                                             new String[] {
                    "ProjectObjectId",
                    "Id",
                    "Status",
                    "Type",
                    "PercentCompleteType"
                }));

        // ActivityCode
        loadFieldsByName.put("ActivityCode", buildLoadFields("ActivityCode",
                                                             null));

        // ActivityCodeType
        loadFieldsByName.put("ActivityCodeType",
                             buildLoadFields("ActivityCodeType",
                                             new String[] {
                    "EPSObjectId",
                    "ProjectObjectId",
                    "Name",
                    "IsSecureCode",
                    "Scope",
                    "Length"
                }));

        // A null extra-field array means the entry holds only the helper's default load fields. An
        // entry with an array, such as Currency with Id and Name, gets the defaults plus those two
        // names. A name that is both a default and an extra is stored once, since LoadFields keeps
        // its fields in a set.
        loadFieldsByName.put("ActivityExpense",
                             buildLoadFields("ActivityExpense", null));

        // ActivityNote
        loadFieldsByName.put("ActivityNote", buildLoadFields("ActivityNote",
                                                             null));

        // ActivityPeriodActual
        loadFieldsByName.put("ActivityPeriodActual",
                             buildLoadFields("ActivityPeriodActual", null));

        // ActivityRisk
        loadFieldsByName.put("ActivityRisk", buildLoadFields("ActivityRisk",
                                                             null));

        // ActivityStep
        loadFieldsByName.put("ActivityStep", buildLoadFields("ActivityStep",
                                                             null));

        // LeanTask
        loadFieldsByName.put("LeanTask", buildLoadFields("LeanTask", null));

        // BaselineProject
        loadFieldsByName.put("BaselineProject",
                             buildLoadFields("BaselineProject",
                                             new String[] {
                                                 "Id",
                                                 "Name",
                                                 "ParentEPSObjectId",
                                                 "WBSObjectId",
                                                 "Status",
                                                 "CheckOutStatus",
                                                 "ActivityPercentCompleteBasedOnActivitySteps",
                                                 "LinkPlannedAndAtCompletionFlag",
                                                 "LinkPercentCompleteWithActual",
                                                 "CostQuantityRecalculateFlag",
                                                 "ActivityDefaultPricePerUnit"
                                             }));

        // BaselineType
        loadFieldsByName.put("BaselineType",
                             buildLoadFields("BaselineType", null));

        // Calendar
        loadFieldsByName.put("Calendar", buildLoadFields("Calendar", null));

        // CostAccount
        loadFieldsByName.put("CostAccount",
                             buildLoadFields("CostAccount", null));

        // Currency
        loadFieldsByName.put("Currency",
                             buildLoadFields("Currency",
                                             new String[] { "Id", "Name" }));

        // EPS
        loadFieldsByName.put("EPS", buildLoadFields("EPS", null));

        // ExpenseCategory
        loadFieldsByName.put("ExpenseCategory",
                             buildLoadFields("ExpenseCategory", null));

        // FinancialPeriod
        loadFieldsByName.put("FinancialPeriod",
                             buildLoadFields("FinancialPeriod",
                                             new String[] {
                    "StartDate",
                    "EndDate",
                    "Name",
                    "FinancialPeriodTemplateId"
                }));

        // FundingSource
        loadFieldsByName.put("FundingSource",
                             buildLoadFields("FundingSource", null));

        // NotebookTopic
        loadFieldsByName.put("NotebookTopic",
                             buildLoadFields("NotebookTopic",
                                             new String[] {
                    "Name",
                    "AvailableForEPS",
                    "AvailableForProject",
                    "AvailableForWBS",
                    "AvailableForActivity"
                }));

        // OBS
        loadFieldsByName.put("OBS", buildLoadFields("OBS", null));

        // Project
        loadFieldsByName.put("Project",
                             buildLoadFields("Project",
                                             new String[] {
                    "Id",
                    "Name",
                    "ParentEPSObjectId",
                    "WBSObjectId",
                    "Status",
                    "CheckOutStatus",
                    "ActivityPercentCompleteBasedOnActivitySteps",
                    "LinkPlannedAndAtCompletionFlag",
                    "LinkPercentCompleteWithActual",
                    "CostQuantityRecalculateFlag",
                    "ActivityDefaultPricePerUnit",
                    "FinancialPeriodTemplateId"
                }));
        
        // ProjectBudgetChangeLog
        loadFieldsByName.put("ProjectBudgetChangeLog",
                             buildLoadFields("ProjectBudgetChangeLog", null));

        // ProjectCode
        loadFieldsByName.put("ProjectCode",
                             buildLoadFields("ProjectCode", null));

        // ProjectCodeType
        loadFieldsByName.put("ProjectCodeType",
                             buildLoadFields("ProjectCodeType",
                                             new String[] {
                    "Name", "IsSecureCode", "Length"
                }));

        // ProjectFunding
        loadFieldsByName.put("ProjectFunding",
                             buildLoadFields("ProjectFunding",
                                             new String[] {
                    "ProjectObjectId", "FundingSourceObjectId"
                }));

        // ProjectIssue
        loadFieldsByName.put("ProjectIssue",
                             buildLoadFields("ProjectIssue",
                                             new String[] {
                    "ProjectObjectId",
                    "WBSObjectId",
                    "ActivityObjectId",
                    "Name",
                    "ProjectThresholdObjectId"
                }));

        // ProjectNote
        loadFieldsByName.put("ProjectNote",
                             buildLoadFields("ProjectNote", null));

        // ProjectResource
        loadFieldsByName.put("ProjectResource",
                             buildLoadFields("ProjectResource",
                                             new String[] {
                    "ProjectObjectId",
                    "WBSObjectId",
                    "ResourceObjectId",
                    "RoleObjectId"
                }));

        // ProjectResourceQuantity
        loadFieldsByName.put("ProjectResourceQuantity",
                             buildLoadFields("ProjectResourceQuantity",
                                             new String[] {
                    "ProjectResourceObjectId",
                    "WeekStartDate",
                    "MonthStartDate"
                }));

        // ProjectResourceCategory
        loadFieldsByName.put("ProjectResourceCategory",
                             buildLoadFields("ProjectResourceCategory", null));

        // ProjectSpendingPlan
        loadFieldsByName.put("ProjectSpendingPlan",
                             buildLoadFields("ProjectSpendingPlan", null));
                                             
        // ProjectThreshold
        loadFieldsByName.put("ProjectThreshold",
                             buildLoadFields("ProjectThreshold",
                                             new String[] {
                    "WBSObjectId",
                    "ProjectObjectId",
                    "ThresholdParameterObjectId",
                    "DetailToMonitor",
                    "LowerThreshold",
                    "UpperThreshold"
                }));
        
        // Relationship
        loadFieldsByName.put("Relationship",
                             buildLoadFields("Relationship", null));
                                             
        // Resource
        loadFieldsByName.put("Resource",
                             buildLoadFields("Resource",
                                             new String[] {
                                                 "Id",
                                                 "ResourceType",
                                                 "ShiftObjectId"
                                             }));

        // ResourceAssignment
        loadFieldsByName.put("ResourceAssignment",
                             buildLoadFields("ResourceAssignment",
                                             new String[] {
                    "ResourceType"
                }));

        // ResourceAssignmentPeriodActual
        loadFieldsByName.put("ResourceAssignmentPeriodActual",
                             buildLoadFields("ResourceAssignmentPeriodActual",
                                             new String[] {
                    "FinancialPeriodObjectId", "ResourceAssignmentObjectId"
                }));

        // ResourceCode
        loadFieldsByName.put("ResourceCode",
                             buildLoadFields("ResourceCode", null));

        // ResourceCodeType
        loadFieldsByName.put("ResourceCodeType",
                             buildLoadFields("ResourceCodeType",
                                             new String[] {
                    "Name", "IsSecureCode", "Length"
                }));

        // ResourceCurve
        loadFieldsByName.put("ResourceCurve",
                             buildLoadFields("ResourceCurve",
                                             new String[] {
                    "Name", "IsDefault"
                }));

        // ResourceRate
        loadFieldsByName.put("ResourceRate",
                             buildLoadFields("ResourceRate", null));

        // ResourceRole
        loadFieldsByName.put("ResourceRole",
                             buildLoadFields("ResourceRole", null));

        // Risk
        loadFieldsByName.put("Risk",
                             buildLoadFields("Risk",
                                             new String[] {
                    "Id"
                }));

        // RiskCategory
        loadFieldsByName.put("RiskCategory",
                             buildLoadFields("RiskCategory", null));

        // RiskImpact
        loadFieldsByName.put("RiskImpact",
                             buildLoadFields("RiskImpact", null));

        // RiskMatrixScore
        loadFieldsByName.put("RiskMatrixScore",
                             buildLoadFields("RiskMatrixScore",
                                             new String[] {
                    "ProbabilityThresholdLevel"
                }));

        // RiskMatrixThreshold
        loadFieldsByName.put("RiskMatrixThreshold",
                             buildLoadFields("RiskMatrixThreshold", null));

        // RiskResponseAction
        loadFieldsByName.put("RiskResponseAction",
                             buildLoadFields("RiskResponseAction",
                                             new String[] {
                    "Id"
                }));

        // RiskResponseActionImpact
        loadFieldsByName.put("RiskResponseActionImpact",
                             buildLoadFields("RiskResponseActionImpact", null));

        // RiskResponsePlan
        loadFieldsByName.put("RiskResponsePlan",
                             buildLoadFields("RiskResponsePlan",
                                             new String[] {
                    "Id"
                }));

        // RiskMatrix
        loadFieldsByName.put("RiskMatrix",
                             buildLoadFields("RiskMatrix",
                                             new String[] {
                    "Name"
                }));

        // RiskThreshold
        loadFieldsByName.put("RiskThreshold",
                             buildLoadFields("RiskThreshold",
                                             new String[] {
                    "Name"
                }));

        // RiskThresholdLevel
        loadFieldsByName.put("RiskThresholdLevel",
                             buildLoadFields("RiskThresholdLevel",
                                             new String[] {
                    "Code"
                }));

        // Role
        loadFieldsByName.put("Role", buildLoadFields("Role", null));

        // RoleCode
        loadFieldsByName.put("RoleCode", buildLoadFields("RoleCode", null));

        // RoleCodeType
        loadFieldsByName.put("RoleCodeType",
                             buildLoadFields("RoleCodeType",
                                             new String[] {
                    "Name", "IsSecureCode", "Length"
                }));

        // ResourceAssignmentCode
        loadFieldsByName.put("ResourceAssignmentCode",
                             buildLoadFields("ResourceAssignmentCode", null));

        // ResourceAssignmentCodeType
        loadFieldsByName.put("ResourceAssignmentCodeType",
                             buildLoadFields("ResourceAssignmentCodeType",
                                             new String[] {
                    "Name", "IsSecureCode", "Length"
                }));

        // RoleLimit
        loadFieldsByName.put("RoleLimit", buildLoadFields("RoleLimit", null));

        // RoleRate
        loadFieldsByName.put("RoleRate", buildLoadFields("RoleRate", null));

        // Shift
        loadFieldsByName.put("Shift", buildLoadFields("Shift", null));

        // ShiftPeriod
        loadFieldsByName.put("ShiftPeriod",
                             buildLoadFields("ShiftPeriod",
                                             new String[] { "ShiftObjectId" }));

        // ThresholdParameter
        loadFieldsByName.put("ThresholdParameter",
                             buildLoadFields("ThresholdParameter",
                                             new String[] { "Type" }));

        // UDFType
        loadFieldsByName.put("UDFType",
                             buildLoadFields("UDFType",
                                             new String[] {
                    "Title",
                    "IsSecureCode",
                    "DataType",
                    "SubjectArea"
                }));

        // UDFCode
        loadFieldsByName.put("UDFCode", buildLoadFields("UDFCode", null));

        // UnitOfMeasure
        loadFieldsByName.put("UnitOfMeasure",
                             buildLoadFields("UnitOfMeasure", null));

        // WBS
        loadFieldsByName.put("WBS",
                             buildLoadFields("WBS",
                                             new String[] {
                                                 "ParentObjectId",
                                                 "ProjectObjectId",
                                                 "Code",
                                                 "Name",
                                                 "Status"
                                             }));

        // WBSCategory
        loadFieldsByName.put("WBSCategory",
                             buildLoadFields("WBSCategory",null));

        // WBSMilestone
        loadFieldsByName.put("WBSMilestone", buildLoadFields("WBSMilestone", null));

        // Location
        loadFieldsByName.put("Location", buildLoadFields("Location", null));

        // ScheduleOptions
        loadFieldsByName.put("ScheduleOptions", buildLoadFields("ScheduleOptions", null));

        // FinancialPeriodTemplate
        loadFieldsByName.put("FinancialPeriodTemplate", 
                             buildLoadFields("FinancialPeriodTemplate", new String[] {
                                "ObjectId", "FinancialPeriodTemplateName"                                             
                             }));
    }

    /**
     * Returns null for any name not registered in the static block, including names BOHelperMap
     * would recognize, so callers must handle a missing entry. No copy is made: the returned
     * LoadFields is the shared table entry, and changing it changes what every later lookup for
     * that name sees.
     */
    public static LoadFields getLoadFields(String objectName) {
        // This is a plain map lookup; it builds nothing new and never checks the name against
        // BOHelperMap.
        return loadFieldsByName.get(objectName);
    }

    // Combines the default load fields with the additional fields.
    private static LoadFields buildLoadFields(String objectName,
                                              String[] moreFields) {
        // The cast is checked at run time only against InternalBOHelper, not against the generic
        // argument. If BOHelperMap returned a helper of another class, a ClassCastException would
        // be thrown here during class initialization.
        InternalBOHelper<? extends BusinessObject> boHelper =
            (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper(objectName);

        // Because this runs from the static initializer, throwing here makes the first use of
        // LoadFieldHelper fail with ExceptionInInitializerError. Every later use in the same class
        // loader then fails with NoClassDefFoundError, so one unrecognized name blocks lookups for
        // all objects.
        if (boHelper == null)
            throw new RuntimeException("Object " + objectName +
                                       " not recognized.");

        // The new LoadFields carries the object name and starts with an empty field set. Defaults
        // are added to it first, then the extras.
        LoadFields loadFields = new LoadFields(objectName);

        // The helper may report no defaults at all (null). In that case the entry ends up holding
        // only the extra fields, or nothing when the extras are null too.
        String[] defaultLoadFields = boHelper.getInternalDefaultLoadFields();

        // The null check keeps the for-each loop from throwing a NullPointerException when the
        // helper has no default list.
        if (defaultLoadFields != null) {
            // Each default name is handled on its own. A default that fails the isField test is
            // skipped without stopping the remaining defaults from being added.
            for (String field : defaultLoadFields) {
                // Only defaults that the helper confirms as fields of this object are kept. The
                // extra names added below get no such check, so a misspelled extra goes into the
                // set unchanged.
                if (boHelper.isField(field))
                    loadFields.addField(field);
            }
        }

        // addFields returns at once for null, so entries registered with null extras keep exactly
        // the filtered defaults. Adding to the HashSet drops duplicates. For example, if a
        // helper's defaults already contained Id, Resource would still hold Id only once along
        // with ResourceType and ShiftObjectId. The set does not keep the order in which names were
        // added.
        loadFields.addFields(moreFields);

        // The caller in the static block stores this instance in loadFieldsByName, and from then
        // on it is the object getLoadFields returns.
        return loadFields;
    }
}
