/*
 * Bundles a caller's user and session IDs, locale parts, brand, request options and transaction ID
 * into one serializable value object. Both constructors take the two IDs. The six-argument form
 * also sets language, country, variant and brand. The two-argument form keeps the field defaults:
 * "en", with an empty country, variant and brand. Options and transaction ID start null and are
 * filled in later through their setters.
 */
package com.pelsavia.bo.common;

import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class is used to encapsulate the user, locale, and options for the request.
 */
public class PRequest implements Serializable
{
	private static final long serialVersionUID = 3799236458856482468L;
    ObjectId m_userId;
    ObjectId m_usessionId;
    PRequestOptions m_pRequestOptions = null;
    /**
     * These defaults hold only through the two-argument constructor; the six-argument one
     * overwrites language, country, variant and brand with whatever it is given, null included.
     */
    String m_lang = "en"; // $NON-NLS-1$
    String m_country = ""; // $NON-NLS-1$
    String m_variant = ""; // $NON-NLS-1$

    String m_sBrand = ""; // $NON-NLS-1$
    RemoteTXId m_txId;
    
    public PRequest(ObjectId userId, ObjectId usessionId)
    {
        m_userId = userId;
        m_usessionId = usessionId;
    }

    public PRequest(ObjectId userId, ObjectId usessionId, String language, String country, String variant, String sBrand)
    {
        m_userId = userId;
        m_lang = language;
        m_country = country;
        m_variant = variant;
        m_sBrand = sBrand;
        m_usessionId = usessionId;
    }
    
    @Override
    public String toString()
    {
        // Only the user ID and options are printed; the session ID, locale, brand and transaction
        // ID are left out.
        StringBuilder sb = new StringBuilder(32);
        sb.append("PRequest["); //$NON-NLS-1$
        sb.append("UserId="); //$NON-NLS-1$
        sb.append(m_userId);
        sb.append(' ');
        sb.append(m_pRequestOptions);
        sb.append(']');
        return sb.toString();
    }
    public ObjectId getUserId()
    {
        return m_userId;
    }

    public String getLanguage()
    {
        return m_lang;
    }

    public String getCountry()
    {
        return m_country;
    }

    public String getVariant()
    {
        return m_variant;
    }

    /**
     * Replaces all three locale parts together and leaves the brand unchanged.
     */
    public void setLanguage(String lang, String country, String variant)
    {
        m_lang = lang;
        m_country = country;
        m_variant = variant;
    }

    public ObjectId getUSessionId()
    {
        return m_usessionId;
    }

    public String getBrand()
    {
        return m_sBrand;
    }
    
    public void setRequestOptions(PRequestOptions pRequestOptions)
    {
        m_pRequestOptions = pRequestOptions;
    }
    
    public PRequestOptions getRequestOptions()
    {
        return m_pRequestOptions;
    }

    public void setTransactionId(RemoteTXId remoteTXId)
    {
        m_txId = remoteTXId;
    }

    public RemoteTXId getTransactionId()
    {
        return m_txId;
    }
}
