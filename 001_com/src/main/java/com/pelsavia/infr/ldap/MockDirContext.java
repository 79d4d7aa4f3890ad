package com.pelsavia.infr.ldap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Test search context that connects to no server: a search answers with an enumeration over the
 * fake results of its MockLDAPDetails.
 */
final class MockDirContext extends InitialDirContext {
	private final MockLDAPDetails details;

	MockDirContext(final MockLDAPDetails details) throws NamingException {
		// lazy: no environment is read and no server is contacted
		super(true);
		this.details = details;
	}

	@Override
	public NamingEnumeration<SearchResult> search(final String name, final String filter, final SearchControls cons) {
		// Name, filter and controls are ignored. Every search returns a new enumeration over the
		// same details, so results never depend on the query.
		MockNamingEnumeration<SearchResult> results = new MockNamingEnumeration<>();
		results.setDetails(details);
		return results;
	}
}
