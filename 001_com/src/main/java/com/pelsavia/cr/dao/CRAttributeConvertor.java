/*
 * Maps server-side schema rows into content-repository value objects. A stored attribute
 * definition becomes an AttributeMaster, and a per-content attribute value becomes a CRAttribute
 * whose master is looked up by store id in a map the caller supplies.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.AttributeStore;
import com.pelsavia.bo.schema.server.DataModelAttribute;
import com.pelsavia.infr.srvcs.cr.AttributeMaster;
import com.pelsavia.infr.srvcs.cr.CRAttribute;

import java.util.Map;

/**
 * 
 * Implements convertor class for Unifier Content Repository.
 * 
 */
public class CRAttributeConvertor {

	private static CRAttributeConvertor instance = null;

	/**
	 * Lazily creates the one shared instance. The method is synchronized, so two threads making
	 * the first call at the same time cannot build two instances.
	 */
	public static synchronized CRAttributeConvertor getSingletonInstance() {

		if (instance == null) {
			instance = new CRAttributeConvertor();
		}

		return instance;

	}

	public AttributeMaster toAttributeMaster(final AttributeStore attr) throws PhoenixException {

		AttributeMaster am = null;

		if (attr != null) {

			am = new AttributeMaster();
			am.setId(attr.getAttributeStoreId().toInteger());
			am.setAttributeName(attr.getAttributeName());
			am.setAttributeType(attr.getAttributeType());
		}

		return am;

	}

	public CRAttribute toCRAttribute(final DataModelAttribute da, final Map<Integer, AttributeMaster> ma) throws PhoenixException {

		CRAttribute cra = null;

		if (da != null) {

			cra = new CRAttribute();
			cra.setId(da.getDataModelAttributeId().toInteger());
			cra.setGuid(da.getGuid());
			cra.setAttributeValue(da.getAttributeValue());
			// The row's store id, as an Integer, is the map key. If the map lacks that id, the
			// attribute's master stays null; a null map throws.
			cra.setAttribute(ma.get(da.getAttributeStoreId().toInteger()));
		}

		return cra;
	}

}
