/*
 * Sets create-time defaults on a new document, but only for fields the caller did not supply. The
 * revision date becomes the current time, and the parent document and project are cleared to null.
 * These values go onto the user's object, not the default object.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.WPDocument;

import java.sql.Date;

/**
 * Business rules for CreateWPDocument.
 * 
 * 
 * 
 */
public
class CreateWPDocumentEngine extends CreateEngineImpl
{
	public
	CreateWPDocumentEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	protected	void
	setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO )
	throws PhoenixException
	{
		WPDocument newDocument = (WPDocument)newBO;

		// The current time in milliseconds is wrapped in a java.sql.Date.
		if ( ! newDocument.isFieldChanged( WPDocumentDef.ID_RevisionDate ) )
			newDocument.setRevisionDate( new Date( new java.util.Date().getTime() ));
		if ( ! newDocument.isFieldChanged( WPDocumentDef.ID_ParentDocumentId ) )
			newDocument.setParentDocumentId( null );
		if ( ! newDocument.isFieldChanged( WPDocumentDef.ID_ProjectId ) )
			newDocument.setProjectId( null );
	}
}
