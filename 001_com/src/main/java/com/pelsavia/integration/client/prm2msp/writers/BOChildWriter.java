package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;

/**
 * Base class for writers that write the children of a given business object.
 */
public abstract class BOChildWriter {
	/**
	 * Writes the children of a parent object.
	 * 
	 * @param ps
	 *            The <code>PrintStream</code> for output
	 * @param parent
	 *            The parent <code>BusinessObject</code>.
	 * @param spacingMultiple
	 *            The amount of spacing to be used in order to indent the
	 *            element vertically.
	 * @throws ServerException
	 * @throws NetworkException
	 * @throws BusinessObjectException
	 */
	abstract void writeChildren(PrintStream ps, BusinessObject parent,
			int spacingMultiple) throws ServerException, NetworkException,
			BusinessObjectException;
}
