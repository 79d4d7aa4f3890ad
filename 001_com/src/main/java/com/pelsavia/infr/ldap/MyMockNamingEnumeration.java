/*
 * Hands out one fixed search result. Each nextElement call reads four entries of sampleData as two
 * key/value attribute pairs and moves position on by four. hasMoreElements and hasMore report
 * whether unread entries remain. close and next throw OperationNotSupportedException, so callers
 * must iterate with hasMoreElements and nextElement.
 */
package com.pelsavia.infr.ldap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

class MyMockNamingEnumeration implements NamingEnumeration<SearchResult> {
    
    int position = 0;
    static final String[] sampleData = {"uid", "bob", "email", "bob@mail.example"};

    public boolean hasMoreElements() {
        return position < sampleData.length;
    }
    
    public SearchResult nextElement() {
        Attributes atts = new MockAttributes();
        atts.put(sampleData[position++], sampleData[position++]);
        atts.put(sampleData[position++], sampleData[position++]);
        
        return new MockSearchResult("", null, atts);
    }

    public void close() throws NamingException {
        throw new OperationNotSupportedException();
    }

    public boolean hasMore() throws NamingException {
        return position < sampleData.length; 
    }

    public SearchResult next() throws NamingException {
        throw new OperationNotSupportedException();
    }
}
