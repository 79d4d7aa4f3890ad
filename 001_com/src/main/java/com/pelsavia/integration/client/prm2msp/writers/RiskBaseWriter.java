/*
 * Exports risks as a complete XML document. It checks that the session and stream are present,
 * then narrows the requested fields by validateFields against the subclass's getFieldsSet and
 * Risk's writable fields. It then writes the header, loads risks through the enterprise load
 * manager, writes each one at spacing level 1, and closes the document. Subclasses supply the
 * field set. writeSubElements adds each risk's UDF values beneath it.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

public abstract class RiskBaseWriter extends BusinessObjectWriter
{
	protected RiskBaseWriter(ProjectExportFacilitator pef)
	{
		super(pef);
	}

	/** The main method that does the work of writing the Risk information
	to the <code>PrintStream</code> in the appropriate XML format. */
	@Override
	public void exportByWhereClause(PrintStream ps, 
		String[] fields, 
		String sWhereClause, 
		String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		exportRisks(ps, fields, sWhereClause, sOrderBy);
	}
	
	private void exportRisks(PrintStream ps, 
		String[] fields, 
		String sWhereClause, 
		String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Both checks run before anything is written, so a failure leaves the stream untouched.
		if (session == null)
			throw new IllegalArgumentException("Session may not be null.");

		if (ps == null)
			throw new IllegalArgumentException("PrintStream may not be null.");

		Set<String> hsFields = validateFields(fields, getFieldsSet(), Risk.getWritableFields(), false, true);
		// The validated set replaces the caller's array, so only approved fields are loaded.
		fields = hsFields.toArray(new String[hsFields.size()]);

		try
		{
			writeXmlHeader(ps);

			BOIterator<Risk> boi = 
				session.getEnterpriseLoadManager().loadRisks(fields, sWhereClause, sOrderBy);

			exportBusinessObjectCollection(ps, boi, 1, hsFields, null);

			writeProjectClose(ps);
		}
		finally
		{
			// Flushes even when loading or writing throws, so partial output reaches the stream.
			ps.flush();
		}
	}

	@Override
	protected void writeSubElements(PrintStream ps, 
		BusinessObject bo, 
		Set<String> hsFields, 
		int iSpacingMultiple) 
		throws ServerException, NetworkException, BusinessObjectException
	{
		// Risks carry no nested elements other than their UDF values.
		writeUDFValues(ps, bo, iSpacingMultiple);
	}
}
