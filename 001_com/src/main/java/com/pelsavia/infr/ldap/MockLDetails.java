/*
 * LDAPDetails subclass with a fixed field map: USER_NAME to uid, ACTUAL_NAME to name, EMAIL_ADDR
 * to email and OFFICE_PHONE to phone. Its search context is null and its close does nothing.
 */
package com.pelsavia.infr.ldap;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

final class MockLDetails extends LDAPDetails {
	public MockLDetails() throws NamingException {
		super(null, null, null, null, null, null, null, null, null);
	}
	
	@Override
	public void closeSearchContext(final DirContext ctx) {
	}

	@Override
	public Map<String, String> getLDAPAttributes() {
		// A new map is built on each call, so a caller's changes are not seen by the next call.
		Map<String, String> ldapAttributesMap = new HashMap<>();
		ldapAttributesMap.put(LDAPHelper.USER_NAME, "uid");
		ldapAttributesMap.put(LDAPHelper.ACTUAL_NAME, "name");
		ldapAttributesMap.put(LDAPHelper.EMAIL_ADDR, "email");
		ldapAttributesMap.put(LDAPHelper.OFFICE_PHONE, "phone");
		return ldapAttributesMap;
	}
	
	@Override
	public DirContext getSearchContext() {
		return null;
	}
}
