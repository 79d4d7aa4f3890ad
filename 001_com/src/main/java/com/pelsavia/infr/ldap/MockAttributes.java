package com.pelsavia.infr.ldap;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import org.junit.Assert;

/**
 * Test attributes whose returned Attribute fails the test if toString() is called, which enforces
 * the get().toString() rule used by getAttributeValue.
 */
class MockAttributes extends BasicAttributes {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	@Override
	public Attribute get(String attrID) {
		final Attribute att = super.get(attrID);
		// An absent attribute stays null, matching how getAttributeValue detects a missing
		// attribute.
		if (att == null) return null;
		
		try {
			// Only the first value is copied into the wrapper.
			return new BasicAttribute(att.getID(), att.get()) {
				private static final long serialVersionUID = 1L;
				
				//used to verify we are not using toString(), which returns a weird array type value when cast to String
				//have to use get().toString() instead
				@Override
				public String toString() { //checkstyle:ignore
					Assert.fail("Attribute.toString() should not be used! Please use Attribute.get().toString() in order to get the value.");
					return "FAIL!";
				}
			};
		} catch (NamingException e) {
			Assert.fail(e.toString());
			return null;
		}
	}	
}
