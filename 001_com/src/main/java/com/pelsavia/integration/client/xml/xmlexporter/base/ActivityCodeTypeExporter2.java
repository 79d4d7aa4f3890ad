package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.BusinessObjectXmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;

/**
 * Abstract exporter base that adds nothing beyond the common exporter constructor.
 */
public abstract class ActivityCodeTypeExporter2 extends BusinessObjectXmlExporter
{

	/**
	 * @param session      valid Session object that is logged in to the server.
	 * @param exportContext Export context
	 */
	protected ActivityCodeTypeExporter2( Session session, ExportContext exportContext )
	{
		super( session, exportContext );
	}

}
