/*
 * Test version of LicenseService that answers from values injected through setters: a
 * copy-protection flag, a count per license type and a set of licensed products per user serial
 * number.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

import java.util.Map;
import java.util.Set;

public class MockLicenseService 
    extends LicenseService
{

    private Map<LicenseType, Integer> licenseCountMap;
    
    private boolean copyProtectionAdherence;
    
    private Map<Integer, Set<LicenseType>> licensedProductsMap;
    
    public MockLicenseService(String tag)
    {
        super(tag);
    }

    @Override
    public boolean getCopyProtectionAdherence()
    {
        return this.copyProtectionAdherence;
    }

    @Override
    public int getLicenseCount(LicenseType type)
    {
        // The count map must be set first; a type missing from it yields null, and unboxing that
        // null to int throws NullPointerException.
        return this.licenseCountMap.get(type);
    }

    @Override
    public Set<LicenseType> getLicensedProducts(int userSerialNumber)
            throws PhoenixException
    {
        // Returns null for a serial number not in the map, and the map must be set before this is
        // called.
        return this.licensedProductsMap.get(userSerialNumber);
    }

    public void setCopyProtectionAdherence(boolean copyProtectionAdherence)
    {
        this.copyProtectionAdherence = copyProtectionAdherence;
    }

    public void setLicenseCountMap(Map<LicenseType, Integer> licenseCountMap)
    {
        this.licenseCountMap = licenseCountMap;
    }

    public void setLicensedProductsMap(
            Map<Integer, Set<LicenseType>> licensedProductsMap)
    {
        this.licensedProductsMap = licensedProductsMap;
    }


}
