/*
 * Answers BlobPropertySource lookups from a map given at construction, so a key absent from that
 * map yields null.
 */
package com.pelsavia.infr.blobutils;

import java.util.Map;

public class MockBlobPropertyList extends BlobPropertySource {
	
	private Map<String, String> propertiesMock;

	public MockBlobPropertyList(Map<String, String> map) {
		super();
		propertiesMock = map;
	}

	@Override
	public String getPropertyValue(String key) {
		return propertiesMock.get(key);
	}

}
