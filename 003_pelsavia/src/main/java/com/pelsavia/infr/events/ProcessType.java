package com.pelsavia.infr.events;

import com.pelsavia.enm.JobType;

/**
 * The types of asynchronous processes supported in the system.
 *                        
 */
public enum ProcessType {

    /**
     * Apply actuals.
     */
    APPLY_ACTUALS("Apply Actuals", Category.JOB_SERVICE),
    /**
     * Schedule.
     */
    SCHEDULE("Schedule", Category.JOB_SERVICE), 
    /**
     * Period performance.
     */
    STORE_PERIOD_PERFORMANCE("Store Period Performance", Category.JOB_SERVICE),
    /**
     * Summarize.
     */
    SUMMARIZE("Summarize", Category.JOB_SERVICE),  
    /**
     * Leveling.
     */
    LEVEL("Level", Category.JOB_SERVICE),
    /**
     * Recalculate assignment costs.
     */
    RECALCULATE_ASSIGNMENT_COSTS("Recalculate Assignment Costs", Category.JOB_SERVICE),
    /**
     * Publish project.
     */
    PUBLISH_PROJECT("Publish Project", Category.PX_SERVICE), 
    /**
     * Publish enterprise data.
     */
    PUBLISH_ENTERPRISE_DATA("Publish Enterprise Data", Category.PX_SERVICE),                           
    /**
     * Publish enterprise summaries.
     */
    PUBLISH_ENTERPRISE_SUMMARIES("Publish Enterprise Summaries", Category.PX_SERVICE),         
    /**
     * Publish resource management.
     */
    PUBLISH_RESOURCE_MANAGEMENT("Publish Resource Management", Category.PX_SERVICE),           
    /**
     * Publish security.
     */
    PUBLISH_SECURITY("Publish Security", Category.PX_SERVICE),                                    
    /**
     * XMLImport process done through Web Services API
     */
    XML_IMPORT("XML Import", Category.API),
    
    /**
     * Content Repository Add Document
     */
    CR_ADDDOCUMENT("Add Document", Category.CR),
    /**
     * Content Repository Add Folder
     */
    CR_ADDFOLDER("Add Folder", Category.CR),
    /**
     * Content Repository Check In
     */
    CR_CHECKIN("Check In", Category.CR),
    
    /**
     * Copy project Stored Procedure
     */
    SP_COPYPROJECT("Copy Project", Category.SP),
    /**
     * Copy project as baseline Stored Procedure
     */
    SP_COPYPROJECTASBASELINE("Copy Project As Baseline", Category.SP),
    /**
     * Create project from template Stored Procedure
     */
    SP_CREATEPROJECTFROMTEMPLATE("Create Project From Template", Category.SP),
    /**
     * Create copy as template Stored Procedure
     */
    SP_CREATECOPYASTEMPLATE("Create Copy As Template", Category.SP),
    /**
     * Copy Baseline project Stored Procedure
     */
    SP_COPYBASELINEPROJECT("Copy Baseline Project", Category.SP),
    /**
     * Restore Baseline project Stored Procedure
     */
    SP_RESTOREBASELINEPROJECT("Restore Baseline Project", Category.SP),
    /**
     * Convert project to baseline Stored Procedure
     */
    SP_CONVERTPROJECTTOBASELINE("Convert Project To Baseline", Category.SP),
    /**
     * XMLExport process done through the API.
     */
    XML_EXPORT("XML Export", Category.API);
    
    
    /**
     * Groups process types by the service that runs them. getDescription returns a display label,
     * not the constant name.
     */
    public enum Category {
        JOB_SERVICE("Job Service"),
        PX_SERVICE("Publication Service"),
        API("API"),
        CR("Content Repository"),
        SP("Stored Procedures");
        
        private final String description;
        private Category(String desc)
        {
            description = desc;
        }
        
        public String getDescription()
        {
            return description;
        }
    }

    /**
     * @param desc The process description (name);
     * @param cat  The process category.
     */
    private ProcessType(String desc, Category cat)
    {
        m_description = desc;
        m_category = cat;
    }

    /**
     * @return The process description (name).
     */
    public String getDescription()
    {
        return m_description;
    }
    
    /**
     * @return The process category.
     */
    public Category getCategory()
    {
        return m_category;
    }
    
    /**
     * @param jt the associated JobType;
     * @return The process class.
     */
    public static ProcessType fromJobType(JobType jt)
    {
        // Only the six job-service JobTypes map here; any other value, including null, returns
        // null, so callers must check the result.
        if (jt == JobType.APPLY_ACTUALS)
        {
            return APPLY_ACTUALS;
        }
        else if (jt == JobType.SCHEDULE)
        {
            return SCHEDULE;
        }
        else if (jt == JobType.STOREPERIODPERFORMANCE)
        {
            return STORE_PERIOD_PERFORMANCE;
        }
        else if (jt == JobType.SUMMARIZE)
        {
            return SUMMARIZE;
        }
        else if (jt == JobType.LEVEL)
        {
            return LEVEL;
        }
        else if (jt == JobType.RECALC_ASSIGNMENT_COST)
        {
            return RECALCULATE_ASSIGNMENT_COSTS;
        }
        else
        {
            return null;
        }
    }

    /**
     * @param jt The one of the px Job ID (job type);
     * @return The process class.
     */
    public static ProcessType fromPxJobType(JobType jt)
    {
        // Only the five publication JobTypes map here; anything else, including the job-service
        // types and null, returns null.
        if (jt == JobType.PROJECTSERVICE)
        {
            return PUBLISH_PROJECT;
        }
        else if (jt == JobType.ENTERPRISEDATASERVICE)
        {
            return PUBLISH_ENTERPRISE_DATA;
        }
        else if (jt == JobType.ENTERPRISESUMMARYSERVICE)
        {
            return PUBLISH_ENTERPRISE_SUMMARIES;
        }
        else if (jt == JobType.RESOURCEMANAGEMENTSERVICE)
        {
            return PUBLISH_RESOURCE_MANAGEMENT;
        }
        else if (jt == JobType.SECURITYSERVICE)
        {
            return PUBLISH_SECURITY;
        }
        else
        {
            return null;
        }
    }

    /**
     * Return the enum associated with the String name.
     * 
     * @param name The name of the enum entry.
     * @return ProcessType or null if none could be found.
     */
    public static ProcessType valueFrom(String name)
    {
        try
        {
            // valueOf matches the exact, case-sensitive constant name, not the description. For
            // example, "SCHEDULE" resolves but "Schedule" does not. A null name makes valueOf
            // throw NullPointerException, which is not caught here.
            return valueOf(name);
        }
        catch (IllegalArgumentException e)
        {
            // Need to handle enum names that are different from enum
            // descriptions.
            if ("STOREPERIODPERFORMANCE".equals(name))
            {
                // This spelling matches the JobType constant name STOREPERIODPERFORMANCE, which
                // has no underscores, unlike the name of this enum's constant.
                return STORE_PERIOD_PERFORMANCE;
            }

            // Any other unmatched name returns null instead of throwing, so callers must handle
            // null.
            return null;
        }
    }

    private final String m_description;
    private final Category m_category;
}
