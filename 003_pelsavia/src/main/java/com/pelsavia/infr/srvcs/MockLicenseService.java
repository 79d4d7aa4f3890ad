/*
 * Stands in for the license service: getLicensedProducts answers from a map injected through
 * setLicensedProductsMap, keyed by user ID, and returns null for a user with no entry.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

import java.util.Map;
import java.util.Set;

public class MockLicenseService extends LicenseServiceImpl {
    private Map<Integer, Set<LicenseType>> m_licensedProductsMap;
    
    @Override
    public Set<LicenseType> getLicensedProducts(int userID) throws PhoenixException {
        return m_licensedProductsMap.get(Integer.valueOf(userID));
    }
    
    public void setLicensedProductsMap(Map<Integer, Set<LicenseType>> licensedProductsMap) {
        m_licensedProductsMap = licensedProductsMap;
    }

}
