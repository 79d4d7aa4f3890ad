/*
 * Gives client code static privilege checks that run the same-named static methods of the
 * server-side PrivilegeHdlr class. Each method first asks the shared factory whether it is in
 * process. If so, it calls the server-side class directly with its own arguments. Otherwise it
 * builds a fresh QProxyObject, adds each argument with a type, invokes the method by class name
 * and method-name string, and casts the result. Calls share no proxy state, only the static
 * factory, while the instance field and finalizer tie one proxy object to one constructed
 * server-side instance.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrivilegeHdlr
{
    /**
     * Fully qualified name of the server-side class, named by every executeStaticMethod and
     * executeConstructor call here. It must stay in step with the class that the in-process
     * branches reference directly by the same package and name.
     */
    private static final String SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.PrivilegeHdlr" ;

    /**
     * One factory for the whole class. Static initialisation sets it before any instance field is
     * initialised, so the initialiser of m_QPO below can rely on it.
     */
    private static QProxyObjectFactory m_QPOF = QProxyObjectFactory.getFactory();
    /**
     * Per-instance proxy whose ID is what finalize releases; it is created before the constructor
     * body runs.
     */
    private QProxyObject m_QPO = m_QPOF.createQProxyObject();

    private PrivilegeHdlr()
    {
        // Creates the matching server-side instance for this proxy. The constructor is private, so
        // only code inside this class can make one.
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }

    public static void flushUserPrivsCache(boolean bAlways)
    {
        // In process no proxy is built: the server-side static method is called directly, so its
        // result and any exception it throws reach the caller unchanged.
        if (m_QPOF.isInProcess())
            com.pelsavia.bo.remotable.PrivilegeHdlr.flushUserPrivsCache(bAlways);
        else {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            // The class passed with each value is the declared parameter type of this proxy
            // method, here the primitive boolean.class rather than the boxed class of the value.
            qpo.addParm(bAlways, boolean.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "flushUserPrivsCache");
        }
    }

    public static boolean userHasGlobalPriv(PRequest req, String privId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasGlobalPriv(req, privId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(privId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasGlobalPriv");
        // The cast and unboxing require the result to be a non-null Boolean; anything else throws
        // ClassCastException or NullPointerException here in the caller.
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean userHasPrivOnWbs(PRequest req, String wbsId, String privId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivOnWbs(req, wbsId, privId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.addParm(privId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasPrivOnWbs");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static Set<String> getUserPrivilegeSetForWbs(PRequest req, String wbsId, Collection<String> requiredUserProjectPrivSet)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.getUserPrivilegeSetForWbs(req, wbsId, requiredUserProjectPrivSet);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        // The Serializable cast happens at the call site, so a collection that does not implement
        // Serializable fails here with ClassCastException before it is added. Collection.class,
        // the declared type, goes with it, not the runtime class such as HashSet.
        qpo.addParm((Serializable) requiredUserProjectPrivSet, Collection.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserPrivilegeSetForWbs");
        // Raw cast: only that the result is a Set is checked, not that its elements are Strings,
        // so a wrong element type surfaces later where an element is read.
        return (Set) qpo.getResult();
    }

    public static boolean userHasPrivilegesOnWbs(PRequest req, String wbsId, List<String> privIdList)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivilegesOnWbs(req, wbsId, privIdList);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.addParm((Serializable) privIdList, List.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasPrivilegesOnWbs");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    /**
     * Overload of the method above with an explicit userId. Both send the same method-name string,
     * so only the number and types of the added parameters differ between the two calls.
     */
    public static boolean userHasPrivilegesOnWbs(PRequest req, String wbsId, Integer userId, List<String> privIdList)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivilegesOnWbs(req, wbsId, userId, privIdList);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.addParm(userId, Integer.class);
        qpo.addParm((Serializable) privIdList, List.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasPrivilegesOnWbs");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static Map<String, Boolean> userHasPrivOnWbsList(PRequest req, List<String> wbsList, List<String> privIdList)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivOnWbsList(req, wbsList, privIdList);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) wbsList, List.class);
        qpo.addParm((Serializable) privIdList, List.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasPrivOnWbsList");
        // Unchecked cast: neither key nor value types are checked here, only that the result is a
        // Map.
        return (Map<String, Boolean>) qpo.getResult();
    }

    public static boolean userHasPrivOnProject(PRequest req, String wbsId, String privId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasPrivOnProject(req, wbsId, privId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.addParm(privId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasPrivOnProject");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean userHasProjectPrivilege(PRequest req, String privId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasProjectPrivilege(req, privId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(privId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasProjectPrivilege");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean canUserSeeWbs(PRequest req, String wbsId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.canUserSeeWbs(req, wbsId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "canUserSeeWbs");
        return ((Boolean) qpo.getResult()).booleanValue();
    }
    
    public static boolean userHasObsAccess(PRequest req, String wbsId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasObsAccess(req, wbsId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasObsAccess");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean userHasAnyObsAccess(PRequest req)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasAnyObsAccess(req);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasAnyObsAccess");
        return ((Boolean) qpo.getResult()).booleanValue();
    }
    public static Collection<String> getUserPrivOnWbs(PRequest req, String wbsId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.getUserPrivOnWbs(req, wbsId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserPrivOnWbs");
        return (Collection<String>) qpo.getResult();
    }

    public static boolean userHasCodePriv(PRequest req, String privilege, Class<? extends BusinessObject> codeClass, ObjectId codeObjId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userHasCodePriv(req, privilege, codeClass, codeObjId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(privilege, String.class);
        // codeClass is added as a value with Class.class as its type; its bound to BusinessObject
        // is enforced only by the compiler at this call.
        qpo.addParm(codeClass, Class.class);
        qpo.addParm(codeObjId, ObjectId.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasCodePriv");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean userIsProjectSuperUser(PRequest req, Integer userId, String wbsId)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.userIsProjectSuperUser(req, userId, wbsId);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(userId, Integer.class);
        qpo.addParm(wbsId, String.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "userIsProjectSuperUser");
        return ((Boolean) qpo.getResult()).booleanValue();
    }

    public static boolean isUserSuperUser(PRequest req)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.isUserSuperUser(req);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "isUserSuperUser");
        return ((Boolean) qpo.getResult()).booleanValue();
    }
    
    public static Collection<String> getRootWbsIdsForUser(PRequest request)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.getRootWbsIdsForUser(request);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "getRootWbsIdsForUser");
        return (Collection<String>) qpo.getResult();
    }
    
    /**
     * In process the callee receives the caller's own showFinancial array, so writes to its
     * elements are seen by the caller directly. The proxy branch adds the array as a boolean[]
     * parameter and returns only the String result.
     */
    public static String filterWbsIdList(PRequest request, String wbsIds, boolean[] showFinancial)
    {
        if (m_QPOF.isInProcess())
            return com.pelsavia.bo.remotable.PrivilegeHdlr.filterWbsIdList(request, wbsIds, showFinancial);
        QProxyObject qpo = m_QPOF.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(wbsIds, String.class);
        qpo.addParm(showFinancial, boolean[].class);
        qpo.executeStaticMethod(SERVERSIDE_CLASS, "filterWbsIdList");
        return (String) qpo.getResult();
    }
    
    protected void finalize() throws Throwable
    {
        // In process, the entry kept under this proxy's ID in the remote manager's proxy-object
        // state is removed directly; otherwise the finalizer is run through the proxy.
        // super.finalize runs last in both cases.
        if (m_QPOF.isInProcess())
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
        else
            m_QPO.executeFinalizer();
        super.finalize();
    }

}
