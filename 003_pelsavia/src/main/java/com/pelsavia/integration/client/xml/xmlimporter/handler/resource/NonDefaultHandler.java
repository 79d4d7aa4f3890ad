/*
 * Matches each file record to a database record by its Name field alone, but keeps records flagged
 * IsDefault out of matching and updating. isValidMatch runs the base rule first and then rejects a
 * match on a default database node. canUpdate refuses a default database node before the base rule
 * is consulted.
 */
package com.pelsavia.integration.client.xml.xmlimporter.handler.resource;

import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.ImportContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.RecordHandler;
import com.pelsavia.integration.client.xml.xmlimporter.match.MatchResult;

//Don't match default record, and don't update default record

public class NonDefaultHandler  extends RecordHandler {

	public NonDefaultHandler ( ImportContext context ) throws XMLImporterException {
		super( context );
		setMatchRule( "<MatchRule><Field>" //$NON-NLS-1$
				+ "Name" //$NON-NLS-1$
				+ "</Field></MatchRule>" //$NON-NLS-1$
		); 
	}

	@Override
	public String getDescription( Node node ) throws XMLImporterException {
		return "";  //$NON-NLS-1$
	}
	
	@Override
	public boolean isValidMatch( Node fileNode, MatchResult match )  throws XMLImporterException, XMLProcessingException {
		
		if ( !super.isValidMatch( fileNode, match ) )
			return ( false );
		
		// A null match passes this check, so the result then rests only on the base rule's
		// verdict.
		if ( match != null && isTrue(match.getDbNode().getValue( "IsDefault" )) ) //$NON-NLS-1$
			return ( false );

		return ( true );
	}
	
	@Override
	public boolean canUpdate( Node fileNode, Node dbNode ) throws XMLImporterException, XMLProcessingException {
		
		// This check runs before the base call, so a default database node is refused whatever the
		// base rule would decide.
		if ( dbNode != null && isTrue(dbNode.getValue( "IsDefault" )) ) //$NON-NLS-1$
			return ( false );
		
		return ( super.canUpdate( fileNode, dbNode ) );
	}
}
