/*
 * Replaces ServerUserPrivsCache's privilege sources with in-memory stores so a test can set
 * outcomes directly. Tests switch WBS and project privileges with setWBSPrivilege, secure code
 * checks with setSecureCodeFlag, and grant or revoke a user's global privileges with
 * setPrivilegeFoUser, which writes into the user global privilege store of the privilege cache.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.impl.CacheStoreWrapper;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.Collection;

public class MockServerUserPrivsCache extends ServerUserPrivsCache
{
    private boolean m_wBSPrivilege = false;
    private boolean m_secureCodeFlag = false;

    /**
     * The userId argument is not used; the superclass gets a MockServerPrivsCache backed by mock
     * stores.
     */
    public MockServerUserPrivsCache(Integer userId)
    {
        super(new MockServerPrivsCache());
    }

    /**
     * Request and wbsId are ignored: the result is false while the WBS flag is false, otherwise
     * whatever userHasGlobalPriv returns for userId and privId.
     */
    @Override
    public boolean userHasPrivOnWbs(PRequest request,
                                    Integer userId,
                                    String wbsId,
                                    String privId)
    {
        return m_wBSPrivilege && userHasGlobalPriv(userId, privId);
    }

    /**
     * Project checks follow the same flag-and-global rule as the WBS check.
     */
    @Override
    public boolean userHasPrivOnProject(PRequest request,
                                        Integer userId,
                                        String projectId,
                                        String privId)
    {
        return m_wBSPrivilege && userHasGlobalPriv(userId, privId);
    }

    public void setWBSPrivilege(boolean b) {
        m_wBSPrivilege = b;
    }

    /**
     * userId must be a decimal integer string or Integer.valueOf throws NumberFormatException. A
     * user with no collection gets an empty ArrayList stored first. Duplicates are kept: granting
     * the same privilege twice and revoking it once leaves one copy.
     */
    public void setPrivilegeFoUser(String userId, String privConstId, boolean enabled) {
        Integer uId = Integer.valueOf(userId);
        Collection<String> c = m_privilegeCache.getUserGlobalPrivilegeCache().load(uId);
        if (c==null) {
            c = new ArrayList<String>();
            m_privilegeCache.getUserGlobalPrivilegeCache().store(uId, c);
        }
        if (enabled) {
            c.add(privConstId);
        } else {
            c.remove(privConstId);
        }
    }

    @Override
    public PrivilegeCache getPrivilegeCache(){
        return m_privilegeCache;
    }

    /**
     * A global privilege wins; otherwise access is granted unless the secure code flag is set.
     * codeClassName and codeObjId are ignored.
     */
    @Override
    public boolean userHasCodePriv(PRequest req, String privilege, String codeClassName, ObjectId codeObjId) {
        if (userHasGlobalPriv(req.getUserId().toInteger(), privilege)){
            return true;
        }

        return (m_secureCodeFlag==false);
    }

    public void setSecureCodeFlag(boolean b) {
        m_secureCodeFlag = b;
    }

    /**
     * Installs integer-keyed mock stores for user global privileges and resource nodes; their
     * loadInternal gives null for every key.
     */
    static class MockServerPrivsCache extends ServerPrivilegeCache
    {
        public MockServerPrivsCache()
        {
            setUserGlobalPrivilegeCache(new MockCachedStoreIntCol());
            setUserResourceNodeCache(new MockCachedStoreIntCol());
        }
    }

    /**
     * loadInternal yields null for every key, as in the two store classes below.
     */
    static class MockCachedStore extends CacheStoreWrapper<Integer, String>
    {
        protected MockCachedStore()
        {
            super("Mock");
        }

        @Override
        protected String loadInternal(Integer key) throws Exception
        {
            return null;
        }
    }

    static class MockCachedStoreColl extends CacheStoreWrapper<String, Collection<String>>
    {

        protected MockCachedStoreColl()
        {
            super("Mock");
        }

        @Override
        protected Collection<String> loadInternal(String key) throws Exception
        {
            return null;
        }
    }

    static class MockCachedStoreIntCol extends CacheStoreWrapper<Integer, Collection<String>>
    {
        protected MockCachedStoreIntCol()
        {
            super("Mock");
        }

        @Override
        protected Collection<String> loadInternal(Integer key) throws Exception
        {
            return null;
        }
    }
}
