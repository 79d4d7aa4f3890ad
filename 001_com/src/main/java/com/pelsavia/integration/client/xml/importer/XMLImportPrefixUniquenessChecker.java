package com.pelsavia.integration.client.xml.importer;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.xml.importer.context.ImportContext;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Uniqueness checker that loads candidates by the lower-cased prefix
 * of a field value.
 */
public class XMLImportPrefixUniquenessChecker<T extends BusinessObject> extends XMLImportUniquenessChecker<T> {
	
	/**
	 * Candidate loading is bucketed by the first 3 characters, lower-cased.
	 */
	private static final int prefixLength = 3;

	private String fieldName;
	/**
	 * Prefixes already queried. Each prefix is loaded at most once per checker, and results
	 * accumulate in matches.
	 */
	private Set<String> seenPrefixes = new HashSet<String>();

	/**
	 * Creates the checker.
	 */
	public XMLImportPrefixUniquenessChecker(ImportContext resolver,
			InternalBOHelper boHelper, Session s, String[] loadFields, String fieldName) 
      throws BusinessObjectException {

		// The null projectId and objectId mean the base scope filters and the WBS exclusion do not
		// apply.
		super(resolver, boHelper, s, loadFields, null, null);

		this.fieldName = fieldName;
	}

	private String prefixOf(ImportNode node) {
		String s = node.getAttribute(fieldName);

		if (s == null)
			return null;

		// A value of 3 characters or fewer is its own prefix. "Abcdef" gives "abc", and "Ab" gives
		// "ab".
		if (s.length() <= prefixLength) 
			return s.toLowerCase();
		else
			return s.substring(0, prefixLength).toLowerCase();
	}

	/**
	 * Loads the objects whose field value starts with the node's prefix,
	 * once per prefix.
	 * 
	 * @param node The node being imported.
	 * @param id The TX ID for the operation.
	 * @throws BusinessObjectException
	 * @throws NetworkException
	 * @throws ServerException
	 */
	@Override
	protected void loadCandidates(ImportNode node, RemoteTXId id) 
      throws BusinessObjectException, ServerException, NetworkException {

		String prefix = prefixOf(node);
	
		if (prefix == null)
			return;

		if (seenPrefixes.contains(prefix))
			return;

		if (matches == null)
			matches = new LinkedList<BusinessObject>();

		String query;
		// quotes in the prefix are doubled so the value stays a literal
		String literal = prefix.replace("'", "''");

		// A full-length prefix loads every value that starts with it. A shorter prefix is the
		// whole value, so an exact match is enough.
		if (prefix.length() >= prefixLength) 
			query = "LOWER("+fieldName+") like '"+literal+"%'";
		else 
			query = "LOWER("+fieldName+") = '"+literal+"'";

		PRequestOptions options = new PRequestOptions(
			PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);

		BOIterator<T> i = boHelper.load(session, loadFields, query, null, options, id);
		while (i.hasNext()) 
			matches.add(i.next());

		// Recorded only after the load finishes, so a failed load is retried on the next call.
		seenPrefixes.add(prefix);
	}
}
