/*
 * SearchResult subclass whose constructor passes name, bound object and attributes straight to
 * SearchResult.
 */
package com.pelsavia.infr.ldap;

import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

class MockSearchResult extends SearchResult {
	private static final long serialVersionUID = 1L;

	MockSearchResult(final String name, final Object obj, final Attributes attrs) {
		super(name, obj, attrs);
	}
}
