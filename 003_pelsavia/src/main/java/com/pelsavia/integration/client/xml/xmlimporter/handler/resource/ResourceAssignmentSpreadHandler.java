package com.pelsavia.integration.client.xml.xmlimporter.handler.resource;

import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ImportContext;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.NodeLabels;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.RecordHandler;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * Imports resource assignment spread rows, skipping those with nothing actual to record.
 */
public class ResourceAssignmentSpreadHandler  extends RecordHandler {

	// Fields checked for non-zero values
	private static final String[]
	valueFields = {"ActualCost", "ActualUnits"}; //$NON-NLS-1$ //$NON-NLS-2$
	
	public ResourceAssignmentSpreadHandler ( ImportContext context ) throws XMLImporterException {
		super( context );
		// A spread row matches by its assignment and financial period together.
		setMatchRule( "<MatchRule><And><Field>" //$NON-NLS-1$
		       + "ResourceAssignmentObjectId" //$NON-NLS-1$
		       + "</Field><Field>"  //$NON-NLS-1$
		       + "FinancialPeriodObjectId" //$NON-NLS-1$
		       + "</Field></And></MatchRule>" ); //$NON-NLS-1$
	}

	@Override
	public String getDescription( Node node ) throws XMLImporterException {
		// Resolve ResourceAssignmentObjectId
		resolveObjectId( node, "ResourceAssignment", "ResourceAssignmentObjectId" ); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Resolve FinancialPeriodObjectId
		resolveObjectId( node, "FinancialPeriod", "FinancialPeriodObjectId" ); //$NON-NLS-1$ //$NON-NLS-2$
		
		return "ProjectObjectId = " + context.getProjectObjectId(); //$NON-NLS-1$
	}

	/*
	 * (1) Do not include a spread record if the corresponding ResourceAssignment 
	 * record corresponds to an activity that has not started. (2) If the Actual Cost and the Actual Units
	 * values are both 0 or empty for this spread, then no need to import the spread data.
	 */
	@Override
	public ImportOption resolveImportOption( ImportOption importOption, Node node ) throws XMLImporterException, XMLProcessingException {

		importOption = super.resolveImportOption( importOption, node );
		
		if ( ImportOption.DO_NOT_IMPORT == importOption )
			return importOption; 	
			
		// Get reference ResourceAssignment
		String raOid = node.getValue( "ResourceAssignmentObjectId" ); 
		// The assignment and its activity are assumed to be present; a missing one fails here with
		// a null reference.
		Node raNode = context.getObjectIdMap().getFileNode( "ResourceAssignment", ObjectId.fromString( raOid ) ); 
		
		// Check that the Activity status is not NOT_STARTED
		String actOid = raNode.getValue( "ActivityObjectId" );  
		Node actNode = context.getObjectIdMap().getNode( "Activity", ObjectId.fromString( actOid ) );  
		String sStatus = actNode.getValue( "Status" );  
		ActivityStatus status = ActivityStatus.getActivityStatus( sStatus );
		if ( status == ActivityStatus.NOT_STARTED ) {
			String msg = MessageFormat.format( "{0}: import option modified to \"Do Not Import\" as activity is not started.", new Object[] { NodeLabels.describe( node, context.getObjectType() ) } ); //$NON-NLS-1$
			logger.log( Level.INFO, msg );
			return ( ImportOption.DO_NOT_IMPORT );
		}
			
		// The first field holding a non-zero number keeps the import; empty, zero or unparseable
		// values count as zero.
		for ( String field : valueFields ) {
			String value = (String)node.getValue( field );
			if ( value == null )
				continue;

			try {
				value = value.trim();
				if ( value.isEmpty() )
					continue;

				double dValue = Double.parseDouble( value );
				// Zero is compared through DoubleType.EQ rather than with ==.
				if ( DoubleType.EQ(0.0, dValue) )
					continue;
				
				// Return if non-zero value in this field
				return ( importOption );

			} catch ( NumberFormatException exc ) {
				// Carry on
			}
		}

		String msg = MessageFormat.format("{0} import option modified to \"Do Not Import\" as all fields have zero values", new Object[] { NodeLabels.describe( node, context.getObjectType() ) } ); //$NON-NLS-1$
		logger.log( Level.INFO, msg );
		return ( ImportOption.DO_NOT_IMPORT );
	}
 }
