/*
 * Defines the fixed set of copy option codes that the XML binding reads and writes as plain
 * strings, pairing each Java constant with its exact schema token. JAXB maps tokens to constants
 * through the @XmlEnumValue annotations, while value() and fromValue give the same mapping to
 * plain Java code through the xmlValue field. For that reason the annotation and the constructor
 * argument must stay identical on every constant. fromValue scans the constants in declaration
 * order and throws IllegalArgumentException for any token it does not know.
 */
package com.oracle.pgbu.copy.binding;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CopyOptions.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * 
 * <pre>
 * &lt;simpleType name="CopyOptions">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="copy_project"/>
 *     &lt;enumeration value="copy_wbs"/>
 *     &lt;enumeration value="copy_activities"/>
 *     &lt;enumeration value="copy_project_codes"/>
 *     &lt;enumeration value="copy_project_scenarios"/>
 *     &lt;enumeration value="copy_project_risks"/>
 *     &lt;enumeration value="copy_project_only_risks_mitigation"/>
 *     &lt;enumeration value="copy_project_all_risks_mitigation"/>
 *     &lt;enumeration value="copy_riskimpact"/>
 *     &lt;enumeration value="copy_formproj"/>
 *     &lt;enumeration value="copy_projfund"/>
 *     &lt;enumeration value="copy_rpt"/>
 *     &lt;enumeration value="copy_projpcat"/>
 *     &lt;enumeration value="copy_projprop"/>
 *     &lt;enumeration value="copy_viewprop"/>
 *     &lt;enumeration value="copy_project_issuehist"/>
 *     &lt;enumeration value="copy_project_document"/>
 *     &lt;enumeration value="copy_co_project_calendar"/>
 *     &lt;enumeration value="copy_project_risks_response"/>
 *     &lt;enumeration value="copy_project_activity_codes"/>
 *     &lt;enumeration value="copy_assignments"/>
 *     &lt;enumeration value="copy_taskfin"/>
 *     &lt;enumeration value="copy_taskuser"/>
 *     &lt;enumeration value="copy_projcost"/>
 *     &lt;enumeration value="copy_taskmemo"/>
 *     &lt;enumeration value="copy_taskrisk"/>
 *     &lt;enumeration value="copy_riskmitimp_all"/>
 *     &lt;enumeration value="copy_riskmitimp_proj_only"/>
 *     &lt;enumeration value="copy_taskpred"/>
 *     &lt;enumeration value="copy_taskproc"/>
 *     &lt;enumeration value="copy_proj_issue_all"/>
 *     &lt;enumeration value="copy_proj_issue_proj_only"/>
 *     &lt;enumeration value="copy_threshold"/>
 *     &lt;enumeration value="copy_wbsstep"/>
 *     &lt;enumeration value="copy_budgchng"/>
 *     &lt;enumeration value="copy_wbsbudg"/>
 *     &lt;enumeration value="copy_wbsrsrc"/>
 *     &lt;enumeration value="copy_sumtask"/>
 *     &lt;enumeration value="copy_sumtaskspread"/>
 *     &lt;enumeration value="copy_sumtrsrc"/>
 *     &lt;enumeration value="copy_wbsrsrc_qty"/>
 *     &lt;enumeration value="copy_wbsmemo"/>
 *     &lt;enumeration value="copy_taskdoc"/>
 *     &lt;enumeration value="copy_trsrcfin"/>
 *     &lt;enumeration value="copy_project_activity_codes_assgnmt"/>
 *     &lt;enumeration value="copy_eps_activity_codes_type"/>
 *     &lt;enumeration value="copy_tasknote"/>
 *     &lt;enumeration value="copy_project_settings"/>
 *     &lt;enumeration value="create_baseline"/>
 *     &lt;enumeration value="copy_taskcost"/>
 *     &lt;enumeration value="copy_project_wbscost"/>
 *     &lt;enumeration value="copy_udfvalues_issues"/>
 *     &lt;enumeration value="copy_udfvalues_issues_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_wbs"/>
 *     &lt;enumeration value="copy_udfvalues_wbs_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_task"/>
 *     &lt;enumeration value="copy_udfvalues_task_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_proj"/>
 *     &lt;enumeration value="copy_udfvalues_proj_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_risk"/>
 *     &lt;enumeration value="copy_udfvalues_risk_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_doc"/>
 *     &lt;enumeration value="copy_udfvalues_doc_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_expense"/>
 *     &lt;enumeration value="copy_udfvalues_expense_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_activitystep"/>
 *     &lt;enumeration value="copy_udfvalues_activitystep_lookup"/>
 *     &lt;enumeration value="copy_udfvalues_assignments"/>
 *     &lt;enumeration value="copy_udfvalues_assignments_lookup"/>
 *     &lt;enumeration value="step1"/>
 *     &lt;enumeration value="step2"/>
 *     &lt;enumeration value="step3"/>
 *     &lt;enumeration value="step4"/>
 *     &lt;enumeration value="step5"/>
 *     &lt;enumeration value="step6"/>
 *     &lt;enumeration value="step7"/>
 *     &lt;enumeration value="step8"/>
 *     &lt;enumeration value="step9"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CopyOptions", namespace = "")
@XmlEnum
public enum CopyOptions {

    /**
     * Each constant states its token twice: once in the annotation for JAXB and once in the
     * constructor for value() and fromValue. If the two differ, XML read by JAXB and strings
     * passed to fromValue resolve differently. For example, editing only this annotation would
     * leave fromValue("copy_project") still returning COPY_PROJECT, while JAXB would no longer
     * accept "copy_project".
     */
    @XmlEnumValue("copy_project")
    COPY_PROJECT("copy_project"),
    @XmlEnumValue("copy_wbs")
    COPY_WBS("copy_wbs"),
    @XmlEnumValue("copy_activities")
    COPY_ACTIVITIES("copy_activities"),
    @XmlEnumValue("copy_project_codes")
    COPY_PROJECT_CODES("copy_project_codes"),
    @XmlEnumValue("copy_project_scenarios")
    COPY_PROJECT_SCENARIOS("copy_project_scenarios"),
    /**
     * "copy_project_risks" is the leading part of other tokens such as
     * "copy_project_risks_response". fromValue compares whole strings with equals, so each token
     * matches only its own constant and never a longer one that starts the same way.
     */
    @XmlEnumValue("copy_project_risks")
    COPY_PROJECT_RISKS("copy_project_risks"),
    /**
     * The "only" and "all" variants here, like the riskmitimp and proj_issue pairs below, are
     * separate tokens and separate constants. Neither is treated as a default for the other.
     */
    @XmlEnumValue("copy_project_only_risks_mitigation")
    COPY_PROJECT_ONLY_RISKS_MITIGATION("copy_project_only_risks_mitigation"),
    @XmlEnumValue("copy_project_all_risks_mitigation")
    COPY_PROJECT_ALL_RISKS_MITIGATION("copy_project_all_risks_mitigation"),
    @XmlEnumValue("copy_riskimpact")
    COPY_RISKIMPACT("copy_riskimpact"),
    @XmlEnumValue("copy_formproj")
    COPY_FORMPROJ("copy_formproj"),
    @XmlEnumValue("copy_projfund")
    COPY_PROJFUND("copy_projfund"),
    @XmlEnumValue("copy_rpt")
    COPY_RPT("copy_rpt"),
    @XmlEnumValue("copy_projpcat")
    COPY_PROJPCAT("copy_projpcat"),
    @XmlEnumValue("copy_projprop")
    COPY_PROJPROP("copy_projprop"),
    @XmlEnumValue("copy_viewprop")
    COPY_VIEWPROP("copy_viewprop"),
    @XmlEnumValue("copy_project_issuehist")
    COPY_PROJECT_ISSUEHIST("copy_project_issuehist"),
    @XmlEnumValue("copy_project_document")
    COPY_PROJECT_DOCUMENT("copy_project_document"),
    @XmlEnumValue("copy_co_project_calendar")
    COPY_CO_PROJECT_CALENDAR("copy_co_project_calendar"),
    @XmlEnumValue("copy_project_risks_response")
    COPY_PROJECT_RISKS_RESPONSE("copy_project_risks_response"),
    @XmlEnumValue("copy_project_activity_codes")
    COPY_PROJECT_ACTIVITY_CODES("copy_project_activity_codes"),
    @XmlEnumValue("copy_assignments")
    COPY_ASSIGNMENTS("copy_assignments"),
    @XmlEnumValue("copy_taskfin")
    COPY_TASKFIN("copy_taskfin"),
    @XmlEnumValue("copy_taskuser")
    COPY_TASKUSER("copy_taskuser"),
    @XmlEnumValue("copy_projcost")
    COPY_PROJCOST("copy_projcost"),
    @XmlEnumValue("copy_taskmemo")
    COPY_TASKMEMO("copy_taskmemo"),
    @XmlEnumValue("copy_taskrisk")
    COPY_TASKRISK("copy_taskrisk"),
    @XmlEnumValue("copy_riskmitimp_all")
    COPY_RISKMITIMP_ALL("copy_riskmitimp_all"),
    @XmlEnumValue("copy_riskmitimp_proj_only")
    COPY_RISKMITIMP_PROJ_ONLY("copy_riskmitimp_proj_only"),
    @XmlEnumValue("copy_taskpred")
    COPY_TASKPRED("copy_taskpred"),
    @XmlEnumValue("copy_taskproc")
    COPY_TASKPROC("copy_taskproc"),
    @XmlEnumValue("copy_proj_issue_all")
    COPY_PROJ_ISSUE_ALL("copy_proj_issue_all"),
    @XmlEnumValue("copy_proj_issue_proj_only")
    COPY_PROJ_ISSUE_PROJ_ONLY("copy_proj_issue_proj_only"),
    @XmlEnumValue("copy_threshold")
    COPY_THRESHOLD("copy_threshold"),
    @XmlEnumValue("copy_wbsstep")
    COPY_WBSSTEP("copy_wbsstep"),
    @XmlEnumValue("copy_budgchng")
    COPY_BUDGCHNG("copy_budgchng"),
    @XmlEnumValue("copy_wbsbudg")
    COPY_WBSBUDG("copy_wbsbudg"),
    /**
     * "copy_wbsrsrc" and "copy_wbsrsrc_qty" are distinct exact tokens, so
     * fromValue("copy_wbsrsrc_qty") returns COPY_WBSRSRC_QTY, not COPY_WBSRSRC.
     */
    @XmlEnumValue("copy_wbsrsrc")
    COPY_WBSRSRC("copy_wbsrsrc"),
    @XmlEnumValue("copy_sumtask")
    COPY_SUMTASK("copy_sumtask"),
    @XmlEnumValue("copy_sumtaskspread")
    COPY_SUMTASKSPREAD("copy_sumtaskspread"),
    @XmlEnumValue("copy_sumtrsrc")
    COPY_SUMTRSRC("copy_sumtrsrc"),
    @XmlEnumValue("copy_wbsrsrc_qty")
    COPY_WBSRSRC_QTY("copy_wbsrsrc_qty"),

    /*
     * -------------------------------------------------------------------------
     * WBS Memo
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("copy_wbsmemo")
    COPY_WBSMEMO("copy_wbsmemo"),
    @XmlEnumValue("copy_taskdoc")
    COPY_TASKDOC("copy_taskdoc"),
    @XmlEnumValue("copy_trsrcfin")
    COPY_TRSRCFIN("copy_trsrcfin"),

    /*
     * -------------------------------------------------------------------------
     * Activity Code Usage
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("copy_project_activity_codes_assgnmt")
    COPY_PROJECT_ACTIVITY_CODES_ASSGNMT("copy_project_activity_codes_assgnmt"),
    /**
     * The token begins with copy_eps_ rather than copy_project_, so code that filters options by a
     * copy_project_ prefix will not see this constant.
     */
    @XmlEnumValue("copy_eps_activity_codes_type")
    COPY_EPS_ACTIVITY_CODES_TYPE("copy_eps_activity_codes_type"),

    /*
     * -------------------------------------------------------------------------
     * Activity Note
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("copy_tasknote")
    COPY_TASKNOTE("copy_tasknote"),

    /*
     * -------------------------------------------------------------------------
     * Project Settings
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("copy_project_settings")
    COPY_PROJECT_SETTINGS("copy_project_settings"),

    /*
     * -------------------------------------------------------------------------
     * Create Baseline
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("create_baseline")
    CREATE_BASELINE("create_baseline"),

    /*
     * -------------------------------------------------------------------------
     * Task Cost
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("copy_taskcost")
    COPY_TASKCOST("copy_taskcost"),
    @XmlEnumValue("copy_project_wbscost")
    COPY_PROJECT_WBSCOST("copy_project_wbscost"),

    /*
     * -------------------------------------------------------------------------
     * UDF
     * -------------------------------------------------------------------------
     */
    @XmlEnumValue("copy_udfvalues_issues")
    COPY_UDFVALUES_ISSUES("copy_udfvalues_issues"),
    /**
     * The copy_udfvalues_ tokens come in pairs: a plain token and the same token with _lookup
     * appended. Each pair is two independent constants that fromValue treats as unrelated strings.
     */
    @XmlEnumValue("copy_udfvalues_issues_lookup")
    COPY_UDFVALUES_ISSUES_LOOKUP("copy_udfvalues_issues_lookup"),
    @XmlEnumValue("copy_udfvalues_wbs")
    COPY_UDFVALUES_WBS("copy_udfvalues_wbs"),
    @XmlEnumValue("copy_udfvalues_wbs_lookup")
    COPY_UDFVALUES_WBS_LOOKUP("copy_udfvalues_wbs_lookup"),
    @XmlEnumValue("copy_udfvalues_task")
    COPY_UDFVALUES_TASK("copy_udfvalues_task"),
    @XmlEnumValue("copy_udfvalues_task_lookup")
    COPY_UDFVALUES_TASK_LOOKUP("copy_udfvalues_task_lookup"),
    @XmlEnumValue("copy_udfvalues_proj")
    COPY_UDFVALUES_PROJ("copy_udfvalues_proj"),
    @XmlEnumValue("copy_udfvalues_proj_lookup")
    COPY_UDFVALUES_PROJ_LOOKUP("copy_udfvalues_proj_lookup"),
    @XmlEnumValue("copy_udfvalues_risk")
    COPY_UDFVALUES_RISK("copy_udfvalues_risk"),
    @XmlEnumValue("copy_udfvalues_risk_lookup")
    COPY_UDFVALUES_RISK_LOOKUP("copy_udfvalues_risk_lookup"),
    @XmlEnumValue("copy_udfvalues_doc")
    COPY_UDFVALUES_DOC("copy_udfvalues_doc"),
    @XmlEnumValue("copy_udfvalues_doc_lookup")
    COPY_UDFVALUES_DOC_LOOKUP("copy_udfvalues_doc_lookup"),
    @XmlEnumValue("copy_udfvalues_expense")
    COPY_UDFVALUES_EXPENSE("copy_udfvalues_expense"),
    @XmlEnumValue("copy_udfvalues_expense_lookup")
    COPY_UDFVALUES_EXPENSE_LOOKUP("copy_udfvalues_expense_lookup"),
    @XmlEnumValue("copy_udfvalues_activitystep")
    COPY_UDFVALUES_ACTIVITYSTEP("copy_udfvalues_activitystep"),
    @XmlEnumValue("copy_udfvalues_activitystep_lookup")
    COPY_UDFVALUES_ACTIVITYSTEP_LOOKUP("copy_udfvalues_activitystep_lookup"),
    @XmlEnumValue("copy_udfvalues_assignments")
    COPY_UDFVALUES_ASSIGNMENTS("copy_udfvalues_assignments"),
    @XmlEnumValue("copy_udfvalues_assignments_lookup")
    COPY_UDFVALUES_ASSIGNMENTS_LOOKUP("copy_udfvalues_assignments_lookup"),
    /**
     * The stepN tokens have no underscore, while the constant names do. STEP_1 serialises as
     * "step1", so a token built with name().toLowerCase() would be "step_1" and would fail in
     * fromValue. Use value() to get the token instead.
     */
    @XmlEnumValue("step1")
    STEP_1("step1"),
    @XmlEnumValue("step2")
    STEP_2("step2"),
    @XmlEnumValue("step3")
    STEP_3("step3"),
    @XmlEnumValue("step4")
    STEP_4("step4"),
    @XmlEnumValue("step5")
    STEP_5("step5"),
    @XmlEnumValue("step6")
    STEP_6("step6"),
    @XmlEnumValue("step7")
    STEP_7("step7"),
    @XmlEnumValue("step8")
    STEP_8("step8"),
    /**
     * The comma before the semicolon is legal Java and ends the constant list. New constants
     * belong before the semicolon. Their position sets their ordinal and their place in the
     * fromValue scan.
     */
    @XmlEnumValue("step9")
    STEP_9("step9"),;
    /**
     * Holds the schema token passed to the constructor. It is final and set once per constant, so
     * value() returns the same string for a given constant for the life of the program.
     */
    private final String xmlValue;

    /**
     * Enum constructors are implicitly private. This one runs once per constant, during class
     * initialisation, with the string written next to that constant.
     */
    CopyOptions(String v) {
        this.xmlValue = v;
    }

    /**
     * Returns the schema token, not name(). For STEP_3, value() is "step3" while name() is
     * "STEP_3". For CREATE_BASELINE, value() is "create_baseline" while name() is upper case, so
     * write value() wherever XML or stored strings are expected.
     */
    public String value() {
        return this.xmlValue;
    }

    /**
     * Reverses value() by a linear search over values(), which returns a fresh array on each call.
     * A lookup therefore costs one comparison per constant in the worst case. Matching is exact
     * and case-sensitive: "Copy_wbs", or "copy_wbs" with surrounding spaces, finds no constant.
     */
    public static CopyOptions fromValue(String v) {
        for (CopyOptions c : CopyOptions.values()) {
            // equals is called on the stored token rather than on v. A null argument therefore
            // gives no match instead of a NullPointerException and falls through to the exception
            // below.
            if (c.xmlValue.equals(v)) {
                // The tokens are distinct, so the first match is the only match. If two constants
                // ever shared a token, the one declared earlier would be returned here.
                return c;
            }
        }
        // Reached only when no constant's token equals v, including when v is null. The message is
        // the rejected input: fromValue("copy_x") throws with message copy_x, and null gives a
        // null message.
        throw new IllegalArgumentException(v);
    }

}
