/*
 * Turns a finished schedule-check run into an XML log. The check results held by the run's info
 * object are copied as parameters, followed by one flag for each check option showing whether that
 * check was selected. The schedule-check worker creates one of these per run and merges the
 * returned XML into the job result.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.common.util.DynaXml;
import com.pelsavia.common.util.LightweightDynaXML;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.SchedulerLogCreator;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ScheduleCheckLogCreator extends SchedulerLogCreator {

	/**
	 * Create the XML log for the schedule check run.
	 * 
	 * @param si
	 *            SchedulerInfo
	 */
	@Override
	public DynaXml createXML(SchedulerInfo si) throws Exception {

		LightweightDynaXML dxml = new LightweightDynaXML();

		// The cast requires the info to be a ScheduleCheckInfoImpl; any other SchedulerInfo raises
		// ClassCastException before any parameter is set.
		Map<String, String> checkdata = ((ScheduleCheckInfoImpl)si).getCheckData();

		Set<Map.Entry<String, String>> entrySet = checkdata.entrySet();

		Iterator<Map.Entry<String, String>> it = entrySet.iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> entry = it.next();
			// Each check-data entry becomes one parameter named by its map key, added in the map's
			// iteration order.
			dxml.setParameter(entry.getKey(), entry.getValue());
		}
		
		ScCheckOptions scheduleCheckData = ((ScheduleCheckInfoImpl)si).getScCheckOptions();
		// The option flags use fixed parameter names, each ending in selected, one for each option
		// getter on ScCheckOptions.
		dxml.setParameter("logicselected", scheduleCheckData.includeLogic());
		dxml.setParameter("neglagselected", scheduleCheckData.includeNegativeLags());
		dxml.setParameter("lagselected", scheduleCheckData.includeLags());
		dxml.setParameter("longlagsselected", scheduleCheckData.includeLongLags());
		dxml.setParameter("relationshipselected", scheduleCheckData.includeRelationship());
		dxml.setParameter("hardconselected", scheduleCheckData.includeHardConstrints());
		dxml.setParameter("softconselected", scheduleCheckData.includeSoftConstrints());
		dxml.setParameter("largefloatselected", scheduleCheckData.includeLargeFloat());
		dxml.setParameter("negfloatselected", scheduleCheckData.includeNegativeFloat());
		dxml.setParameter("largedurselected", scheduleCheckData.includeLargeDuration());
		dxml.setParameter("progressdateselected", scheduleCheckData.includeProgressDate());
		dxml.setParameter("resourceselected", scheduleCheckData.includeResource());
		dxml.setParameter("lateactsselected", scheduleCheckData.includeLateActivities());
		dxml.setParameter("cptselected", scheduleCheckData.includeCPT());
		dxml.setParameter("cpliselected", scheduleCheckData.includeCPLI());
		dxml.setParameter("beiselected", scheduleCheckData.includeBEI());
		dxml.setParameter("closedprojectsselected", scheduleCheckData.includeClosedProjectLinks());
		
		return dxml;
	}

}
