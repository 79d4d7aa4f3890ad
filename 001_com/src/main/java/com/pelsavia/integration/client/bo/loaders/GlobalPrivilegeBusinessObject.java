package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.GlobalPrivilege;
import com.pelsavia.integration.common.PrivilegeHelper;

import java.util.StringTokenizer;

/**
 * Global privileges of a profile. Field 4 holds the current privilege numbers, comma separated;
 * field 5 collects the numbers to grant and field 6 those to revoke, as for project privileges.
 */
public class GlobalPrivilegeBusinessObject extends BusinessObject
{
    protected GlobalPrivilegeBusinessObject(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected GlobalPrivilegeBusinessObject(Session session, BusinessObjectDef boDef, ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected GlobalPrivilegeBusinessObject(Session session, BusinessObjectDef boDef, PrmRowSet rowSet, int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    protected boolean hasPrivilege(GlobalPrivilege priv) throws BusinessObjectException
    {
        // This is validated before the loaded check, so a null or unknown privilege throws even
        // when field 4 is not loaded.
        String sPriv = privnum(priv);
        // An unloaded field 4 reads as not granted instead of raising an error.
        if (!isFieldLoaded(4))
            return false;
        return hasListValue(4, sPriv);
    }

    protected void setPrivilege(GlobalPrivilege priv, boolean bOn) throws BusinessObjectException
    {
        String sPriv = privnum(priv);
        // Adding to one list and removing from the other makes the last call win. For example, on
        // then off leaves the number only in field 6.
        addListValue(bOn ? 5 : 6, sPriv);
        removeListValue(bOn ? 6 : 5, sPriv);
    }

    protected GlobalPrivilege[] getPrivileges() throws BusinessObjectException
    {
        if (!isFieldLoaded(4))
            return new GlobalPrivilege[0];
        String sIds = getString(4);
        if (sIds == null)
            return new GlobalPrivilege[0];
        // StringTokenizer skips empty tokens, so "3,,7" sizes the array at 2. An empty string
        // gives an empty array, and each token is trimmed before lookup.
        StringTokenizer st = new StringTokenizer(sIds, ",");
        GlobalPrivilege[] privs = new GlobalPrivilege[st.countTokens()];
        for (int i = 0; st.hasMoreTokens(); )
        {
            privs[i++] = PrivilegeHelper.getGlobalPrivilegeByPrivnum(st.nextToken().trim());
        }
        return privs;
    }

    private static String privnum(GlobalPrivilege priv) throws BusinessObjectException
    {
        if (priv == null)
            throw new BusinessObjectException("Privilege parameter may not be null.");
        String sPriv = PrivilegeHelper.getGlobalPrivilegePrivnum(priv);
        if (sPriv == null)
            throw new BusinessObjectException("Invalid privilege.");
        return sPriv;
    }
}
