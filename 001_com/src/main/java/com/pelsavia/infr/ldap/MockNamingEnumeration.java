/*
 * NamingEnumeration driven by the fake rows of a MockLDAPDetails. setDetails must be called first,
 * because hasMoreElements reads the iterator it creates, and nextElement advances that iterator
 * but returns null.
 */
package com.pelsavia.infr.ldap;

import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingEnumeration;

final class MockNamingEnumeration<SearchResult> implements NamingEnumeration<SearchResult> {
	MockLDAPDetails details;
	Iterator<Map<String,String>> entryIterator;
		
	void setDetails(final MockLDAPDetails details) {
		this.details = details;
		entryIterator = this.details.fakeSearchResults.iterator();
	}
	
	@Override
	public void close() {
	}

	@Override
	public boolean hasMoreElements() {
		return entryIterator.hasNext();
	}

	@Override
	public SearchResult nextElement() {
		entryIterator.next();
		return null;
	}

	@Override
	public boolean hasMore() {
		// hasMore and next do not look at the rows.
		return true;
	}

	@Override
	public SearchResult next() {
		return null;
	}
}
