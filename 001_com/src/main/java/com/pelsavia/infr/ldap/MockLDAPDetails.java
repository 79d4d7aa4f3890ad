/*
 * Subclass of LDAPDetails whose overrides give an empty field map, a MockDirContext built around
 * itself and a close that does nothing. Tests add result rows with addFakeSearchResults, and the
 * helper in MockLDAPServiceImpl copies those rows straight into the search results.
 */
package com.pelsavia.infr.ldap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

final class MockLDAPDetails extends LDAPDetails {
	Collection<Map<String,String>> fakeSearchResults = new ArrayList<>();
	
	public MockLDAPDetails() throws NamingException {
		// All nine superclass constructor arguments are null.
		super(null, null, null, null, null, null, null, null, null);
	}
	
	/**
	 * Each call adds one single-entry map and returns this, so calls can be chained.
	 */
	public MockLDAPDetails addFakeSearchResults(String attrName, String attrValue) {
		Map<String,String> entry = new HashMap<>();
		entry.put(attrName, attrValue);
		fakeSearchResults.add(entry);
		return this;
	}
	
	@Override
	public void closeSearchContext(final DirContext ctx) {
	}
	
	@Override
	public Map<String, String> getLDAPAttributes() {
		return new HashMap<>();
	}
	
	@Override
	public DirContext getSearchContext() throws NamingException {
		return new MockDirContext(this);
	}
}
