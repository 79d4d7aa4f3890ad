/*
 * Builds the schedule-check report by loading an XSL stylesheet from the classpath and setting its
 * parameters. Every entry of the processor's check-data map becomes a parameter first, followed by
 * one "selected" parameter per check, seventeen in all, taken from the processor's
 * ScheduleCheckOptions2. The ScheduleAccess passed in must be a ScheduleCheckProcessor, or the
 * casts throw ClassCastException.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.common.util.XslDocument;
import com.pelsavia.scheduler.ScheduleAccess;
import com.pelsavia.scheduler.XslServiceState;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.TransformerConfigurationException;

public class ScheduleCheckReport2 extends XslServiceState {
	@Override
	protected XslDocument createReportDocument ( ScheduleAccess si ) throws TransformerConfigurationException, IOException {
		// The stylesheet path is absolute on the classpath, so the file must be packaged under
		// this exact location.
		XslDocument dxml = XslDocument.fromStylesheet ( getClass().getResource ( "/com/pelsavia/schedulecheck/schedulecheckreport.xsl" ) );

		// Map keys become stylesheet parameter names verbatim, so they must match the parameter
		// names declared in the stylesheet to have any effect.
		java.util.Map<String, String> checkdata = ( ( ScheduleCheckProcessor )si ).getCheckData();
		java.util.Set<Map.Entry<String, String>> entrySet = checkdata.entrySet();
		Iterator<Map.Entry<String, String>> it = entrySet.iterator();

		// Parameters are set in the map iterator's order, and all of them are set before the fixed
		// selected parameters below.
		while ( it.hasNext() ) {
			Map.Entry<String, String> entry = it.next();
			dxml.setParameter ( entry.getKey(), entry.getValue() );
		}

		// The option getters return values already loaded when the options object was built, so
		// this step does no further database access here.
		ScheduleCheckOptions2 scheduleCheckData = ((ScheduleCheckProcessor)si).getCheckOptions();

		dxml.setParameter( "logicselected", scheduleCheckData.getLogicSelected() );

		dxml.setParameter( "neglagselected", scheduleCheckData.getNegativeLagSelected() );

		dxml.setParameter( "lagselected", scheduleCheckData.getLagSelected() );

		dxml.setParameter( "longlagsselected", scheduleCheckData.getLongLagsSelected() );

		dxml.setParameter( "relationshipselected", scheduleCheckData.getRelationshipSelected() );

		dxml.setParameter( "hardconselected", scheduleCheckData.getHardConstraintSelected() );

		dxml.setParameter( "softconselected", scheduleCheckData.getSoftConstraintSelected() );

		dxml.setParameter( "largefloatselected", scheduleCheckData.getLargeFloatSelected() );

		dxml.setParameter( "negfloatselected", scheduleCheckData.getNegativeFloatSelected() );

		dxml.setParameter( "largedurselected", scheduleCheckData.getLargeDurationSelected() );

		dxml.setParameter( "progressdateselected", scheduleCheckData.getProgressDateSelected() );

		dxml.setParameter( "resourceselected", scheduleCheckData.getResourceSelected() );

		dxml.setParameter( "lateactsselected", scheduleCheckData.getLateActivitiesSelected() );

		dxml.setParameter( "cptselected", scheduleCheckData.getCptSelected() );

		dxml.setParameter( "cpliselected", scheduleCheckData.getCpliSelected() );

		dxml.setParameter( "beiselected", scheduleCheckData.getBeiSelected() );

		dxml.setParameter( "closedprojectsselected", scheduleCheckData.getClosedProjectsSelected() );

		return dxml;
	}
}
