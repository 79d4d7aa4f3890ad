/*
 * Lists the option and step keywords that copy configuration XML may carry, binding each XML
 * literal to one constant through JAXB. Each constant also stores the same literal in its value
 * field, so value() turns a constant back into its XML text and fromValue turns text into a
 * constant by checking every constant in order. Lookup is exact and case-sensitive, and text that
 * matches no constant raises IllegalArgumentException.
 */
package com.pelsavia.infr.dbcrud.copy.binding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty namespace binds this enum's schema type with no XML namespace, so its literals are
 * read and written unqualified.
 */
@XmlType(name = "CopyOptions", namespace = "")
@XmlEnum
public enum CopyOptions {

    /**
     * Each XmlEnumValue literal is what JAXB reads and writes, while the constructor argument is
     * what value() and fromValue use; the two strings must stay identical or XML binding and
     * fromValue will map the same text differently. Because name() is upper case, Enum.valueOf
     * cannot parse these literals: valueOf("copy_wbs") throws, while fromValue("copy_wbs") returns
     * COPY_WBS.
     */
    @XmlEnumValue("copy_project") COPY_PROJECT("copy_project"),
    @XmlEnumValue("copy_wbs") COPY_WBS("copy_wbs"),
    @XmlEnumValue("assign_unique_task_code") ASSIGN_UNIQUE_TASK_CODE("assign_unique_task_code"),
    @XmlEnumValue("copy_activities") COPY_ACTIVITIES("copy_activities"),
    @XmlEnumValue("copy_project_codes") COPY_PROJECT_CODES("copy_project_codes"),
    @XmlEnumValue("copy_project_scenarios") COPY_PROJECT_SCENARIOS("copy_project_scenarios"),
    @XmlEnumValue("copy_project_risks") COPY_PROJECT_RISKS("copy_project_risks"),
    @XmlEnumValue("copy_project_only_risks_mitigation") COPY_PROJECT_ONLY_RISKS_MITIGATION("copy_project_only_risks_mitigation"),
    @XmlEnumValue("copy_project_all_risks_mitigation") COPY_PROJECT_ALL_RISKS_MITIGATION("copy_project_all_risks_mitigation"),
    @XmlEnumValue("copy_riskimpact") COPY_RISKIMPACT("copy_riskimpact"),
    @XmlEnumValue("copy_formproj") COPY_FORMPROJ("copy_formproj"),
    @XmlEnumValue("copy_projfund") COPY_PROJFUND("copy_projfund"),
    @XmlEnumValue("copy_rpt") COPY_RPT("copy_rpt"),
    @XmlEnumValue("copy_projpcat") COPY_PROJPCAT("copy_projpcat"),
    @XmlEnumValue("copy_projprop") COPY_PROJPROP("copy_projprop"),
    @XmlEnumValue("copy_viewprop") COPY_VIEWPROP("copy_viewprop"),
    @XmlEnumValue("copy_project_issuehist") COPY_PROJECT_ISSUEHIST("copy_project_issuehist"),
    @XmlEnumValue("copy_project_issuehist_all") COPY_PROJECT_ISSUEHIST_ALL("copy_project_issuehist_all"),
    @XmlEnumValue("copy_project_issuehist_activity") COPY_PROJECT_ISSUEHIST_ACTIVITY("copy_project_issuehist_activity"),
    @XmlEnumValue("copy_project_document") COPY_PROJECT_DOCUMENT("copy_project_document"),
    @XmlEnumValue("copy_co_project_calendar") COPY_CO_PROJECT_CALENDAR("copy_co_project_calendar"),
    @XmlEnumValue("copy_project_risks_response") COPY_PROJECT_RISKS_RESPONSE("copy_project_risks_response"),
    @XmlEnumValue("copy_project_activity_codes") COPY_PROJECT_ACTIVITY_CODES("copy_project_activity_codes"),
    @XmlEnumValue("copy_assignments") COPY_ASSIGNMENTS("copy_assignments"),
    @XmlEnumValue("copy_assignments_code") COPY_ASSIGNMENTS_CODE("copy_assignments_code"),
    @XmlEnumValue("copy_taskfin") COPY_TASKFIN("copy_taskfin"),
    @XmlEnumValue("copy_taskuser") COPY_TASKUSER("copy_taskuser"),
    @XmlEnumValue("copy_projcost") COPY_PROJCOST("copy_projcost"),
    @XmlEnumValue("copy_taskmemo") COPY_TASKMEMO("copy_taskmemo"),
    @XmlEnumValue("copy_taskrisk") COPY_TASKRISK("copy_taskrisk"),
    @XmlEnumValue("copy_riskmitimp_all") COPY_RISKMITIMP_ALL("copy_riskmitimp_all"),
    @XmlEnumValue("copy_riskmitimp_proj_only") COPY_RISKMITIMP_PROJ_ONLY("copy_riskmitimp_proj_only"),
    @XmlEnumValue("copy_taskpred") COPY_TASKPRED("copy_taskpred"),
    @XmlEnumValue("copy_taskpred_copied_activities_only") COPY_TASKPRED_COPIED_ACTIVITIES_ONLY("copy_taskpred_copied_activities_only"),
    @XmlEnumValue("copy_taskproc") COPY_TASKPROC("copy_taskproc"),
    @XmlEnumValue("copy_proj_issue_all") COPY_PROJ_ISSUE_ALL("copy_proj_issue_all"),
    @XmlEnumValue("copy_proj_issue_proj_only") COPY_PROJ_ISSUE_PROJ_ONLY("copy_proj_issue_proj_only"),
    @XmlEnumValue("copy_proj_issue_activity") COPY_PROJ_ISSUE_ACTIVITY("copy_proj_issue_activity"),
    @XmlEnumValue("copy_threshold") COPY_THRESHOLD("copy_threshold"),
    @XmlEnumValue("copy_wbsstep") COPY_WBSSTEP("copy_wbsstep"),
    @XmlEnumValue("copy_budgchng") COPY_BUDGCHNG("copy_budgchng"),
    @XmlEnumValue("copy_wbsbudg") COPY_WBSBUDG("copy_wbsbudg"),
    @XmlEnumValue("copy_wbsrsrc") COPY_WBSRSRC("copy_wbsrsrc"),
    @XmlEnumValue("copy_sumtask") COPY_SUMTASK("copy_sumtask"),
    @XmlEnumValue("copy_sumtaskspread") COPY_SUMTASKSPREAD("copy_sumtaskspread"),
    @XmlEnumValue("copy_sumtrsrc") COPY_SUMTRSRC("copy_sumtrsrc"),
    @XmlEnumValue("copy_wbsrsrc_qty") COPY_WBSRSRC_QTY("copy_wbsrsrc_qty"),
    @XmlEnumValue("copy_wbsmemo") COPY_WBSMEMO("copy_wbsmemo"),
    @XmlEnumValue("copy_taskdoc") COPY_TASKDOC("copy_taskdoc"),
    @XmlEnumValue("copy_taskdoc_activity") COPY_TASKDOC_ACTIVITY("copy_taskdoc_activity"),
    @XmlEnumValue("copy_taskdoc_all") COPY_TASKDOC_ALL("copy_taskdoc_all"),
    @XmlEnumValue("copy_trsrcfin") COPY_TRSRCFIN("copy_trsrcfin"),
    @XmlEnumValue("copy_project_activity_codes_assgnmt") COPY_PROJECT_ACTIVITY_CODES_ASSGNMT("copy_project_activity_codes_assgnmt"),
    @XmlEnumValue("copy_eps_activity_codes_type") COPY_EPS_ACTIVITY_CODES_TYPE("copy_eps_activity_codes_type"),
    @XmlEnumValue("copy_tasknote") COPY_TASKNOTE("copy_tasknote"),
    @XmlEnumValue("copy_project_settings") COPY_PROJECT_SETTINGS("copy_project_settings"),
    @XmlEnumValue("create_baseline") CREATE_BASELINE("create_baseline"),
    @XmlEnumValue("copy_taskcost") COPY_TASKCOST("copy_taskcost"),
    @XmlEnumValue("copy_project_wbscost") COPY_PROJECT_WBSCOST("copy_project_wbscost"),
    @XmlEnumValue("copy_udfvalues_issues") COPY_UDFVALUES_ISSUES("copy_udfvalues_issues"),
    @XmlEnumValue("copy_udfvalues_issues_all") COPY_UDFVALUES_ISSUES_ALL("copy_udfvalues_issues_all"),
    @XmlEnumValue("copy_udfvalues_issues_activity") COPY_UDFVALUES_ISSUES_ACTIVITY("copy_udfvalues_issues_activity"),
    @XmlEnumValue("copy_udfvalues_issues_lookup") COPY_UDFVALUES_ISSUES_LOOKUP("copy_udfvalues_issues_lookup"),
    @XmlEnumValue("copy_udfvalues_wbs") COPY_UDFVALUES_WBS("copy_udfvalues_wbs"),
    @XmlEnumValue("copy_udfvalues_wbs_lookup") COPY_UDFVALUES_WBS_LOOKUP("copy_udfvalues_wbs_lookup"),
    @XmlEnumValue("copy_udfvalues_task") COPY_UDFVALUES_TASK("copy_udfvalues_task"),
    @XmlEnumValue("copy_udfvalues_task_lookup") COPY_UDFVALUES_TASK_LOOKUP("copy_udfvalues_task_lookup"),
    @XmlEnumValue("copy_udfvalues_proj") COPY_UDFVALUES_PROJ("copy_udfvalues_proj"),
    @XmlEnumValue("copy_udfvalues_proj_lookup") COPY_UDFVALUES_PROJ_LOOKUP("copy_udfvalues_proj_lookup"),
    @XmlEnumValue("copy_udfvalues_risk") COPY_UDFVALUES_RISK("copy_udfvalues_risk"),
    @XmlEnumValue("copy_udfvalues_risk_lookup") COPY_UDFVALUES_RISK_LOOKUP("copy_udfvalues_risk_lookup"),
    @XmlEnumValue("copy_udfvalues_doc") COPY_UDFVALUES_DOC("copy_udfvalues_doc"),
    @XmlEnumValue("copy_udfvalues_doc_lookup") COPY_UDFVALUES_DOC_LOOKUP("copy_udfvalues_doc_lookup"),
    @XmlEnumValue("copy_udfvalues_expense") COPY_UDFVALUES_EXPENSE("copy_udfvalues_expense"),
    @XmlEnumValue("copy_udfvalues_expense_lookup") COPY_UDFVALUES_EXPENSE_LOOKUP("copy_udfvalues_expense_lookup"),
    @XmlEnumValue("copy_udfvalues_activitystep") COPY_UDFVALUES_ACTIVITYSTEP("copy_udfvalues_activitystep"),
    @XmlEnumValue("copy_udfvalues_activitystep_lookup") COPY_UDFVALUES_ACTIVITYSTEP_LOOKUP("copy_udfvalues_activitystep_lookup"),
    @XmlEnumValue("copy_udfvalues_assignments") COPY_UDFVALUES_ASSIGNMENTS("copy_udfvalues_assignments"),
    @XmlEnumValue("copy_udfvalues_assignments_lookup") COPY_UDFVALUES_ASSIGNMENTS_LOOKUP("copy_udfvalues_assignments_lookup"),
    /**
     * The step literals carry no underscore while the constant names do, so "step1" maps to STEP_1
     * and name() differs from value() in more than letter case.
     */
    @XmlEnumValue("step1") STEP_1("step1"),
    @XmlEnumValue("step2") STEP_2("step2"),
    @XmlEnumValue("step3") STEP_3("step3"),
    @XmlEnumValue("step4") STEP_4("step4"),
    @XmlEnumValue("step5") STEP_5("step5"),
    @XmlEnumValue("step6") STEP_6("step6"),
    @XmlEnumValue("step7") STEP_7("step7"),
    @XmlEnumValue("step8") STEP_8("step8"),
    /**
     * The semicolon ends the constant list, so new constants go before it; inserting one in the
     * middle shifts ordinal() for every later constant, while adding at the end leaves existing
     * ordinals unchanged.
     */
    @XmlEnumValue("step9") STEP_9("step9");
    /**
     * Holds the XML literal for this constant; it is final and set once by the constructor, so it
     * never changes after class initialisation.
     */
    private final String value;

    /**
     * Called once per constant with the literal written in its declaration, such as
     * "copy_taskpred" for COPY_TASKPRED.
     */
    CopyOptions(String v) {
        value = v;
    }

    /**
     * Returns the stored literal, for example "step3" for STEP_3, which is the inverse of
     * fromValue for every constant.
     */
    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose literal equals v.
     * Tracing fromValue("copy_wbs"): COPY_PROJECT's "copy_project" fails, then COPY_WBS's
     * "copy_wbs" matches and is returned. The cost grows with the number of constants, and
     * values() builds a fresh array on each call.
     */
    public static CopyOptions fromValue(String v) {
        for (CopyOptions c: CopyOptions.values()) {
            // The non-null field is on the left, so a null argument compares false against every
            // constant instead of throwing NullPointerException here. Matching is exact:
            // "COPY_WBS" or " copy_wbs" finds nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached only when no constant matches, for example "step10", an empty string or null;
        // the rejected text becomes the exception message, which is null when v is null.
        throw new IllegalArgumentException(v);
    }
}
