/*
 * Subclass of LDAPServiceImpl that hands out LDAPDetails from its own detailsIterator and uses an
 * LDAPHelper whose addSearchResults ignores the enumeration and copies the fake rows of a
 * MockLDAPDetails.
 */
package com.pelsavia.infr.ldap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchResult;

final class MockLDAPServiceImpl extends LDAPServiceImpl {
	/**
	 * Must be set before findReachableDetails runs, or hasNext throws NullPointerException.
	 */
	Iterator<LDAPDetails> detailsIterator = null;
	
	@Override
	protected LDAPDetails findReachableDetails(final Iterator<LDAPDetails> it, final String ldapUser, final String ldapPass) {
		// The iterator and credentials passed in are ignored. Each call takes the next element, or
		// returns null once detailsIterator is exhausted.
		if (detailsIterator.hasNext()) return detailsIterator.next();
		return null;
	}
	
	@Override
	protected LDAPHelper createHelper() {
		return new LDAPHelper() {
			@Override
			void addSearchResults(final NamingEnumeration<SearchResult> searchResult, final LDAPDetails details,
					final Collection<Map<String, String>> results) {
				// The details passed in must be a MockLDAPDetails, or this cast throws
				// ClassCastException.
				MockLDAPDetails mdetails = (MockLDAPDetails)details;
				results.addAll(mdetails.fakeSearchResults);
			}
		};
	}
}
