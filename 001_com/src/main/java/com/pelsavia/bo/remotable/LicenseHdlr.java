/*
 * Static helpers that send license queries for one user to the subsystem facade of the given
 * database. getLicensedProducts and updateLicense catch failures and return an empty set or null.
 * getPermanentLicense and resolveRealID let failures reach the caller. isUserTeamMemberOnly builds
 * on getLicensedProducts, so it inherits that method's empty-set-on-failure behaviour.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseType;

import java.util.HashSet;
import java.util.Set;

public class LicenseHdlr {

    public static Set<LicenseType> getLicensedProducts(String dbID, int userId){
        try {
            // The facade lookup is inside the try, so a failure to obtain the facade is caught and
            // logged just like a failure of the query.
            return SubSystemFacadeFactory.getSubSystemFacade(dbID).getLicensedProducts(userId);
        } catch (Exception e) {
            LogFactory.getLogger(LicenseHdlr.class).error("Failed getting licensed products for user: " + userId + " in database: " + dbID, e);
            // A fresh empty set on failure means callers cannot tell a failed lookup from a user
            // with no licenses.
            return new HashSet<LicenseType>();
        }
    }

    public static License getPermanentLicense(String dbID, int userId,
                                                LicenseType licenseProductType, String hd_code) throws PhoenixException {
        return SubSystemFacadeFactory.getSubSystemFacade(dbID).getPermanentLicense(userId, hd_code, licenseProductType);
    }

    public static License updateLicense(String dbID, License l, int userId,
                                            LicenseType licenseProductType, String hd_code, boolean optimistic) {
        try {
            return SubSystemFacadeFactory.getSubSystemFacade(dbID).refreshLicense(l, userId, hd_code, licenseProductType, optimistic);
        } catch (Exception e) {
            // Every exception is swallowed without logging; null is the only sign of failure, so
            // callers must check for it.
            return null;
        }
    }
    
    public static boolean resolveRealID(String dbID, License l){
    	return (SubSystemFacadeFactory.getSubSystemFacade(dbID)).resolveRealID(l);
    }

	public static boolean isUserTeamMemberOnly(String dbID, int userId) {
		Set<LicenseType> licenses = getLicensedProducts(dbID, userId);
		// True only when the set holds exactly one entry and that entry is the timesheet license.
		// For example, {TIMESHEET_LICENSE} gives true, while {TIMESHEET_LICENSE, another type} or
		// an empty set (including the failure case) gives false.
		return (licenses.size() == 1) && licenses.contains(LicenseType.TIMESHEET_LICENSE);
	}
}
