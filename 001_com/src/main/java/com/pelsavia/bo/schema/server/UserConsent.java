package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserConsentDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Slots 0 to 3 are writable. Slots 4 to 7 have getters only, so they are filled by the definition
 * USERCONSENT_DEF rather than by callers of this class.
 */
public class UserConsent extends BusinessObject {

    public UserConsent() throws PhoenixException {
        // A null id marks the object as a new consent record.
        super(UserConsentDef.USERCONSENT_DEF, null);
    }

    public UserConsent(ObjectId objID) throws PhoenixException {
        super(UserConsentDef.USERCONSENT_DEF, objID);
    }

    // setters

    /**
     * Sets User Id. User Profile Id
     */
    public void setUserId(ObjectId userId) throws PhoenixException {
        setIdField(0, userId);
    }

    /**
     * Sets Consent Type. Consent Type 
     */
    public void setConsentType(int consentType) throws PhoenixException {
        // The consent type is a raw int, and no range or enum check is made here.
        setInt(1, consentType);
    }

    /**
     * Sets Consent Acceptance Status. Consent Acceptance Status
     */
    public void setConsentAcceptanceStatus(int consentAcceptanceStatus) throws PhoenixException {
        // The status is a raw int as well, and it is not validated against the type in slot 1.
        setInt(2, consentAcceptanceStatus);
    }

    /**
     * Sets Consent Acceptance Date. Consent Acceptance Date
     */
    public void setConsentAcceptanceDate(Date consentAcceptanceDate) throws PhoenixException {
        // Uses java.sql.Date, which carries no time-of-day part.
        setDate(3, consentAcceptanceDate);
    }

// getters

    /**
     * Gets User Id. User Profile Id
     */
    public ObjectId getUserId() throws PhoenixException {
        return getIdField(0);
    }

    /**
     * Gets Consent Type. Consent Type 
     */
    public int getConsentType() throws PhoenixException {
        return getInt(1);
    }

    /**
     * Gets Consent Acceptance Status. Consent Acceptance Status
     */
    public int getConsentAcceptanceStatus() throws PhoenixException {
        return getInt(2);
    }

    /**
     * Gets Consent Acceptance Date. Consent Acceptance Date
     */
    public Date getConsentAcceptanceDate() throws PhoenixException {
        return getDate(3);
    }

    /**
     * Gets User Profile Actual User Name
     */
    public String getActualName() throws PhoenixException {
        // Read-only. There is no setter for slots 4 to 7 in this class.
        return getString(4);
    }

    /**
     * Gets User Profile E-Mail Address
     */
    public String getEmailAddress() throws PhoenixException {
        return getString(5);
    }

    /**
     * Gets User Profile Office Phone Number
     */
    public String getOfficePhone() throws PhoenixException {
        return getString(6);
    }

    /**
     * Gets User Profile Id
     */
    public ObjectId getProfileId() throws PhoenixException {
        // Slot 7 is a second ObjectId that is read-only. It is separate from the writable user id
        // in slot 0.
        return getIdField(7);
    }

}
