/*
 * Turns the state of a finished schedule check into a LightweightDynaXML parameter set that
 * becomes the job's log. It first copies each entry of the report's check-data map under its own
 * key. It then adds one boolean per check option under a fixed name ending in "selected". Both
 * sources are read from the same SchedulerInfo, which must be a ScheduleCheckReport2.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.ScheduleSummaryReport;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builds the schedule check log xml from the collected check data and the
 * selected schedule check options.
 */
public class ScheduleCheckDynaXml extends ScheduleSummaryReport
{

    public ScheduleCheckDynaXml()
    {

    }

    @Override
    public DynaXml buildXml(SchedulerInfo si) throws Exception
    {
        LightweightDynaXML dxml = new LightweightDynaXML();

        // The SchedulerInfo must be a ScheduleCheckReport2: any other subtype throws
        // ClassCastException here before any parameter is set, and a null one fails on the getter
        // call.
        Map<String, String> checkdata = ((ScheduleCheckReport2) si).getCheckData();

        Set<Map.Entry<String, String>> entrySet = checkdata.entrySet();
        Iterator<Map.Entry<String, String>> it = entrySet.iterator();

        // Keys and values are passed through as they are, so which check-data parameters exist
        // depends only on what the report collected; an empty map adds none.
        while (it.hasNext())
        {
            Map.Entry<String, String> entry = it.next();
            dxml.setParameter(entry.getKey(), entry.getValue());
        }


        ScheduleCheckOptions2 scheduleCheckData = ((ScheduleCheckReport2) si).getSettings();

        // Option flags are set after the check data, and each name maps to the getter on the same
        // line; for example, progressdateselected comes from isCheckProgressDuration.
        dxml.setParameter("logicselected", scheduleCheckData.isCheckLogic());
        dxml.setParameter("neglagselected", scheduleCheckData.isCheckNegativeLag());
        dxml.setParameter("lagselected", scheduleCheckData.isCheckLag());
        dxml.setParameter("longlagsselected", scheduleCheckData.isCheckLongLags());
        dxml.setParameter("relationshipselected", scheduleCheckData.isCheckRelationships());
        dxml.setParameter("hardconselected", scheduleCheckData.isCheckHardConstraints());
        dxml.setParameter("softconselected", scheduleCheckData.isCheckSoftConstraints());
        dxml.setParameter("largefloatselected", scheduleCheckData.isCheckLargeFloat());
        dxml.setParameter("negfloatselected", scheduleCheckData.isCheckNegativeFloat());
        dxml.setParameter("largedurselected", scheduleCheckData.isCheckLargeDuration());
        dxml.setParameter("progressdateselected", scheduleCheckData.isCheckProgressDuration());
        dxml.setParameter("resourceselected", scheduleCheckData.isCheckResources());
        dxml.setParameter("lateactsselected", scheduleCheckData.isCheckLateActivities());
        dxml.setParameter("cptselected", scheduleCheckData.isCheckCpt());
        dxml.setParameter("cpliselected", scheduleCheckData.isCheckCpli());
        dxml.setParameter("beiselected", scheduleCheckData.isCheckBei());
        dxml.setParameter("closedprojectsselected", scheduleCheckData.isCheckLinksToClosedProjects());

    return dxml;
    }

}
