/*
 * Lists the kinds of background process that events report, each with a display description and a
 * category that groups it. Static lookups turn a JobType, a publication JobType or a stored string
 * into a constant. Each lookup returns null when nothing matches instead of throwing, apart from
 * the null-string case in valueFrom. The nested Category enum supplies the group names.
 */
package com.pelsavia.infr.events;

import com.pelsavia.enm.JobType;

/**
 * See also:
 * 
 * - com.pelsavia.enm.JobType
 */
public enum ProcessType {
    
    /**
     * Constants in the job service group. fromJobType returns all of them except COPYPROJECT and
     * XML_IMPORT, which no JobType leads to.
     */
    APPLY_ACTUALS("Apply Actuals",Category.JOB_SERVICE),
    SCHEDULE("Schedule",Category.JOB_SERVICE),
    STORE_PERIOD_PERFORMANCE("Store Period Performance",Category.JOB_SERVICE),
    SUMMARIZE("Summarize",Category.JOB_SERVICE),
    LEVEL("Level",Category.JOB_SERVICE),
    RECALCULATE_ASSIGNMENT_COSTS("Recalculate Assignment Costs",Category.JOB_SERVICE),
    COPYPROJECT("Copy Project",Category.JOB_SERVICE),
    COPYCREATEBASELINE("Copy or Create Baseline",Category.JOB_SERVICE),
    GLOBALREPLACE("Global Search & Replace",Category.JOB_SERVICE),
    XML_IMPORT("XML Import",Category.JOB_SERVICE),    
    XML_EXPORT("XML Export",Category.JOB_SERVICE),
    UPDATE_BASELINE("Update Baseline",Category.JOB_SERVICE),    
    
    /**
     * Publication service constants, reached only through fromPxJobType.
     */
    PUBLISH_PROJECT("Publish Project",Category.PX_SERVICE),
    PUBLISH_ENTERPRISE_DATA("Publish Enterprise Data",Category.PX_SERVICE),
    PUBLISH_ENTERPRISE_SUMMARIES("Publish Enterprise Summaries",Category.PX_SERVICE),
    PUBLISH_RESOURCE_MANAGEMENT("Publish Resource Management",Category.PX_SERVICE),
    PUBLISH_SECURITY("Publish Security",Category.PX_SERVICE),
    PUBLISH_RSRCROLE_ASGN_SPREAD("Publish Resource Role Assignment Spread",Category.PX_SERVICE),
    AUDITDATA("Publish Audit Data",Category.PX_SERVICE),
    
    /**
     * Content repository constants. No lookup here maps to them, so they are reached only by name
     * through valueFrom or valueOf.
     */
    CR_ADDDOCUMENT("Add Document",Category.CR),
    CR_ADDFOLDER("Add Folder", Category.CR),
    CR_CHECKIN("Check In",Category.CR),
    
    /**
     * Stored procedure constants. Like the content repository group, they have no JobType mapping.
     */
    SP_CREATEPROJECTFROMTEMPLATE("Create Project From Template",Category.SP),
    SP_CREATECOPYASTEMPLATE("Create Template From Project", Category.SP),
    SP_RESTOREBASELINEPROJECT("Restore Baseline Project",Category.SP),
    SP_CONVERTPROJECTTOBASELINE("Convert Project To Baseline",Category.SP);
        
    /**
     * Text for display. valueFrom does not match against it, so "Schedule" finds nothing while
     * "SCHEDULE" finds SCHEDULE.
     */
    private final String description;
    private final Category category;
    
    ProcessType(String description,Category category) {
        this.description = description;
        this.category = category;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public Category getCategory() {
        return this.category;
    }
    
    /**
     * Compares by identity against job JobTypes and returns null for any other value, including
     * null and every publication JobType. Some names differ between the two enums: for example,
     * CREATEBASELINESERVICE gives COPYCREATEBASELINE and EXPORTPROJECT gives XML_EXPORT.
     */
    public static ProcessType fromJobType(final JobType jt) {
        if (jt == JobType.APPLY_ACTUALS)
            return APPLY_ACTUALS;
        else if (jt == JobType.SCHEDULE)
            return SCHEDULE;
        else if (jt == JobType.STOREPERIODPERFORMANCE)
            return STORE_PERIOD_PERFORMANCE;
        else if (jt == JobType.SUMMARIZE)
            return SUMMARIZE;
        else if (jt == JobType.LEVEL)
            return LEVEL;
        else if (jt == JobType.RECALC_ASSIGNMENT_COST)
            return RECALCULATE_ASSIGNMENT_COSTS;
        else if (jt == JobType.CREATEBASELINESERVICE)
            return COPYCREATEBASELINE;
        else if (jt == JobType.GLOBALREPLACE)
            return GLOBALREPLACE;
        else if (jt == JobType.EXPORTPROJECT)
            return XML_EXPORT;
        else if (jt == JobType.UPDATE_BASELINE)
            return UPDATE_BASELINE;
        else
            return null;
    }
    
    /**
     * The publication counterpart of fromJobType. It handles only the seven service JobTypes and
     * returns null for job JobTypes and for null.
     */
    public static ProcessType fromPxJobType(final JobType jt) {
        if (jt == JobType.PROJECTSERVICE)
            return PUBLISH_PROJECT;
        else if (jt == JobType.ENTERPRISEDATASERVICE)
            return PUBLISH_ENTERPRISE_DATA;
        else if (jt == JobType.ENTERPRISESUMMARYSERVICE)
            return PUBLISH_ENTERPRISE_SUMMARIES;
        else if (jt == JobType.RESOURCEMANAGEMENTSERVICE)
            return PUBLISH_RESOURCE_MANAGEMENT;
        else if (jt == JobType.SECURITYSERVICE)
            return PUBLISH_SECURITY;
        else if (jt == JobType.RSRCROLEASSIGNMENTSPREADSERVICE)
            return PUBLISH_RSRCROLE_ASGN_SPREAD;
        else if (jt == JobType.AUDITDATASERVICE)
            return AUDITDATA;
        else
            return null;
    }
    
    /**
     * Look up the corresponding ProcessType for a String ID, possibly like you would get from
     * calling <code>name()</code> on a ProcessType value, or an older String constant
     * identifying a process type.
     * 
     * @param name A String value that may match either one of the ProcessType names, or
     * an older process type constant.
     * @return Returns the proper ProcessType when there is a match found. Returns null
     * when there is no match possible.
     */
    public static ProcessType valueFrom(final String name) {
        // valueOf throws NullPointerException for a null name, and that is not caught here. Only
        // the IllegalArgumentException for an unknown name falls through to the legacy check. For
        // example, "STOREPERIODPERFORMANCE" yields STORE_PERIOD_PERFORMANCE, and "Summarize"
        // yields null.
        try {
            // First: assume the string matches the name() of an enumerated value.
            return ProcessType.valueOf(name);
        } catch (IllegalArgumentException e) {
            // Assume not, so try comparing with older constant values.
            if ("STOREPERIODPERFORMANCE".equals(name))
                return ProcessType.STORE_PERIOD_PERFORMANCE;
            else
                return null;
        }
    }
    
    /**
     * Groups process types for display. Every ProcessType constant is given exactly one of these
     * four categories.
     */
    public enum Category {
        JOB_SERVICE("Job Service"),
        PX_SERVICE("Publication Service"),
        CR("Content Repository"),
        SP("Stored Procedures");
        
        private final String description;
        
        Category(String desc) {
            this.description = desc;
        }
        
        public String getDescription() {
            return this.description;
        }
    }    
}
