package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseType;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Class which handles all interactions with the authorisation module and the web.
 */
public class LicenseHdlr {
	/**
	 * Returns a Set of the licensed products for this user.
	 * 
	 * @param userID
	 *            the user's id
	 * @return A Set of LicenseType values for the licenses this user holds;
	 *         empty if they could not be retrieved
	 */
	public static Set<LicenseType> getLicensedProducts(int userID) {
		try {
			// Any exception is logged and replaced by an empty set, so callers see no licenses
			// rather than an error.
			return SystemFacadeFactory.getSystemFacade().getLicensedProducts(userID);
		} catch (Exception e) {
			LoggerFactory.getLogger(LicenseHdlr.class).error("Failed getting licensed products for user: "+userID, e);
			// empty set
			return new HashSet<>(1);
		}
	}

	/**
	 * Retrieves a permanent license for userID of the given type.
	 * 
	 * @param userID
	 *            the user requesting the permanent license.
	 * @param licenseType
	 *            the desired license type
	 * @param hd_code
	 *            The hardcode being used to identify the local machine.
	 * @throws PhoenixException
	 *             Upon auth server error
	 */
	public static License getPermanentLicense(int userID, LicenseType licenseType, String hd_code)
			throws PhoenixException {
		// The facade takes hd_code before licenseType, the reverse of this method's parameter
		// order.
		return SystemFacadeFactory.getSystemFacade().getPermanentLicense(userID, hd_code, licenseType);
	}

	/**
	 * Returns an in-memory license with an updated cookie, if permitted.
	 * 
	 * @param l
	 *            the in-memory license which needs a new cookie
	 * @param userID
	 *            the user requesting the update
	 * @param licenseType
	 *            the license type
	 * @param hd_code
	 *            the hard code for this machine
	 * @param forceUpdate
	 *            whether to force the refresh
	 * @return updated license, or null if the refresh failed
	 */
	public static License updateLicense(License l, int userID, LicenseType licenseType, String hd_code,
			boolean forceUpdate) {
		try {
			// Every exception is swallowed and null returned, so callers must check for null and
			// cannot tell why the refresh failed.
			return SystemFacadeFactory.getSystemFacade().refreshLicense(l, userID, hd_code, licenseType, forceUpdate);
		} catch (Exception e) {
			// if license refresh failed, return null
			return null;
		}
	}

	/**
	 * Convenience method to resolve Real Server ID
	 */
	public static boolean resolveRealID(License l) {
		// The result comes straight from the facade.
		return SystemFacadeFactory.getSystemFacade().resolveRealID(l);
	}

	/**
	 * Returns true if the user has a license for the timesheet module and no
	 * other licenses
	 */
	public static boolean isUserTeamMemberOnly(int userID) {
		// A failed lookup yields an empty set, so a user whose licenses cannot be read is not
		// counted as team member only. Exactly one license, TIMESHEET_LICENSE, is required;
		// timesheet plus any other license gives false.
		Set<LicenseType> licenses = getLicensedProducts(userID);

		// i.e. only one product license and timesheets is one of them
		return ((licenses.size() == 1) && licenses.contains(LicenseType.TIMESHEET_LICENSE));
	}
}
