/*
 * Implements PrivilegeHdlr by passing each call, with its arguments in the same order, to the
 * static method of the same name on the qproxy PrivilegeHdlr class. The result comes back
 * untouched. The class has no fields, so instances keep no state and any instance gives the same
 * answers. The privilege strings, the caches and the hierarchy lookups are all handled by the
 * proxy. No method here checks its arguments, so null or empty ids and privilege names reach the
 * proxy exactly as given, and no method catches anything the proxy throws.
 */
package com.pelsavia.bo;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.UserPrivsCacheData;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <code>PrivilegeHdlr</code> privilege handler
 * that delegates every privilege check to the queue proxy
 */
public class DBPrivilegeHdlr implements PrivilegeHdlr {

  @Override
  public boolean userHasProjectPrivilege(PRequest mPRequest, String mPrivilege)
  {
    // The proxy class is named by its full path because the simple name PrivilegeHdlr means the
    // interface in this package. Its methods are instance methods, which this class overrides, so
    // a bare static call through that name would not compile.
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasProjectPrivilege(mPRequest, mPrivilege);
  }
  @Override
  public boolean canUserSeeWbs(PRequest mPRequest, String mWbsId)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.canUserSeeWbs(mPRequest, mWbsId);
  }
  @Override
  public UserPrivsCacheData flushUserPrivsCache(String mDBId, boolean isHardFlush)
  {
    // This takes only the database id and no request, so the cache to flush is chosen by database
    // id alone. isHardFlush is not read here and is simply passed on, and the cache data the proxy
    // returns is handed back as is.
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.flushUserPrivsCache(mDBId, isHardFlush);
  }
  @Override
  public Collection<String> getUserPrivOnWbs(PRequest mPReq, String mWbsId)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.getUserPrivOnWbs(mPReq, mWbsId);
  }
  @Override
  public boolean userHasAnyObsAccess(PRequest mPRequest)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasAnyObsAccess(mPRequest);
  }
  @Override
  public boolean userHasGlobalPriv(PRequest mPRequest,String mPrivilege)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasGlobalPriv(mPRequest, mPrivilege);
  }
  @Override
  public boolean userHasObsAccess(PRequest mPRequest, String mWbsId)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasObsAccess(mPRequest, mWbsId);
  }
  @Override
  public boolean userHasPrivOnProject(PRequest mPRequest, String doc_wbsId, String mPrivilege)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivOnProject(mPRequest, doc_wbsId, mPrivilege);
  }
  @Override
  public boolean userHasPrivOnWbs(PRequest mPRequest, String wbsId, String mPrivilege)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivOnWbs(mPRequest, wbsId, mPrivilege);
  }
  @Override
  public Set<String> getUserPrivilegeSetForWbs(PRequest mPRequest, String objWbsId,
                                            Collection<String> privilegeSet)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.getUserPrivilegeSetForWbs(mPRequest, objWbsId, privilegeSet);
  }
  @Override
  public Map<String, Boolean> userHasPrivOnWbsList(PRequest mPReq, List<String> wbsIds, List<String> mPrivileges)
  {
    // Both lists go to the proxy as the same references, and the map comes back as built there.
    // This layer does not compare list lengths and does not handle empty lists itself.
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivOnWbsList(mPReq, wbsIds, mPrivileges);
  }
  @Override
  public boolean userHasPrivilegesOnWbs(PRequest mPRequest, String wbsId, List<String> privilege)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivilegesOnWbs(mPRequest, wbsId, privilege);
  }
  @Override
  public boolean userHasCodePriv(PRequest mPRequest, String mPrivilege, Class<? extends BusinessObject> mBoWithReferenceClass, ObjectId mPkValue)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasCodePriv(mPRequest, mPrivilege, mBoWithReferenceClass, mPkValue);
  }
  @Override
  public boolean isUserSuperUser(PRequest mPRequest)
  {
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.isUserSuperUser(mPRequest);
  }
  @Override
  public Collection<String> getRootWbsIdsForUser(PRequest mPRequest)
  {   
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.getRootWbsIdsForUser(mPRequest);
  }
  @Override
  public String filterWbsIdList(PRequest mPRequest, String wbsIds, boolean[] showFinancial)
  {
    // wbsIds is one String rather than a list. showFinancial is passed as the same array reference
    // the caller supplied, and this method neither sizes, fills nor reads it.
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.filterWbsIdList(mPRequest, wbsIds, showFinancial);
  }
  @Override
  public boolean userIsProjectSuperUser(PRequest mPRequest, Integer userId, String wbsId)
  {
    // This takes userId before wbsId, the reverse of DBReqMgr.isProjectSuperUser, which takes
    // wbsId first. Because one is an Integer and the other a String, swapping them at a call site
    // is caught by the compiler.
    return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userIsProjectSuperUser(mPRequest, userId, wbsId);
  }
}
