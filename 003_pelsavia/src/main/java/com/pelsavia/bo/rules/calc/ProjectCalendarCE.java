/*
 * Binds the calculate engine base to the project calendar definition, registering that
 * definition's fields once at class load and passing the same definition to each instance.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjectCalendarDef;

/**
 * Calculate engine for <code>ProjectCalendarDef</code>.  Used when setting
 * or retrieving ProjectCalendarBOs.
 */
public class ProjectCalendarCE extends CalculateEngineImpl
{
    static
    {
         initFields(ProjectCalendarDef.PROJECTCALENDAR_DEF);
    }

    public ProjectCalendarCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ProjectCalendarDef.PROJECTCALENDAR_DEF);
    }
}
