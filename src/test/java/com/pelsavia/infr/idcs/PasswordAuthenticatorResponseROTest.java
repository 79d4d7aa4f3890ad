package com.pelsavia.infr.idcs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Parsing the password authenticator's reply.
 */
public class PasswordAuthenticatorResponseROTest
{
    @Test
    public void readsTheGroupsAndAppRolesOfAReplyWithMemberships()
    {
        PasswordAuthenticatorResponseRO reply = JsonUtil.convertJsonToObject("{\"id\":\"u1\","
            + "\"groups\":[{\"value\":\"g1\",\"display\":\"Planners\"},{\"value\":\"g2\",\"display\":\"Admins\"}],"
            + "\"appRoles\":[{\"value\":\"r1\",\"display\":\"User\"}]}", PasswordAuthenticatorResponseRO.TYPE_REF);
        assertEquals("Admins", reply.getGroups()[1].getDisplay());
        assertEquals("r1", reply.getAppRoles()[0].getValue());
    }
}
