package com.pelsavia.infr.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.PhoenixException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

/**
 * A directory search asks every reachable server and merges what they find; with no server to
 * ask it fails.
 */
public class LDAPSearchTest
{
    @Test
    public void mergesTheEntriesOfEveryReachableServer() throws Exception
    {
        MockLDAPServiceImpl service = new MockLDAPServiceImpl();
        // Two servers share bob. The iterator is used up by one search, so each test needs a new
        // one.
        service.detailsIterator = Arrays.<LDAPDetails>asList(
            new MockLDAPDetails().addFakeSearchResults("uid", "bob"),
            new MockLDAPDetails().addFakeSearchResults("uid", "bob").addFakeSearchResults("uid", "ann")).iterator();

        Collection<Map<String, String>> found = service.getLDAPSearchResult("admin", "secret", "(uid=*)");

        // bob is on both servers and counts once
        assertEquals(2, found.size());
        assertTrue(found.contains(Collections.singletonMap("uid", "ann")));
    }

    @Test(expected = PhoenixException.class)
    public void failsWhenNoServerCanBeReached() throws Exception
    {
        MockLDAPServiceImpl service = new MockLDAPServiceImpl();
        // An empty iterator means no server to ask, and the search must throw PhoenixException.
        service.detailsIterator = Collections.<LDAPDetails>emptyIterator();
        service.getLDAPSearchResult("admin", "secret", "(uid=*)");
    }
}
