/*
 * Gives client code one static entry point per server-side query or update routine, each matching
 * the signature of the same-named static method on com.pelsavia.bo.remotable.SpecialQueryHelper.
 * Every wrapper first asks the shared QProxyObjectFactory whether it runs in process; if so it
 * calls that target directly and returns its result unchanged. Otherwise it builds a fresh
 * QProxyObject, adds each argument with its declared class in parameter order, runs the target by
 * class and method name strings, and casts the proxy's result back to the declared return type.
 * Most wrappers then turn a stored exception back into a throw: the declared checked type and
 * runtime exceptions pass through as they are, and anything else is wrapped in
 * UndeclaredThrowableException. The instance side is small: the constructor and finalize forward
 * lifecycle calls through one per-instance proxy.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.util.sql.CommCenterQueryParam;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The static methods share nothing but proxyFactory. Each call makes its own QProxyObject, so two
 * calls in this class never share parameters or results. Only the constructor and finalize use the
 * instance field proxy, and they are the only members that need an object of this class at all.
 */
public class SpecialQueryHelper {

    /**
     * Obtained once when the class is initialized. Every method reads its isInProcess answer on
     * each call instead of caching it in a field here, and uses the same factory to create the
     * per-call proxies.
     */
    private static QProxyObjectFactory proxyFactory = QProxyObjectFactory.getFactory();

    /**
     * Field initializers run before the constructor body, so this proxy exists by the time the
     * constructor forwards its call through it; finalize later uses the same proxy and its ID.
     */
    private QProxyObject proxy = proxyFactory.createQProxyObject();

    public static final int CLIENTSERVER_READONLY = -1;
    public static final int RS_CONTEXT_ID = 888;
    public static final int MAX_SEARCH_RESULT = 100;

    public static final String WBSMEMO_TABLE_NAME = "wbsmemo";
    public static final String TASKMEMO_TABLE_NAME = "taskmemo";

	/**
	 * Void wrapper with eight parameters whose call is made only for its side effects. The
	 * identifiers are boxed Integer values sent with Integer.class, which mirrors this signature
	 * and lets null be passed. Compare deleteHQueryResults, which takes int values and sends
	 * int.class; each class token must keep matching its own method's parameter type.
	 */
	public static void populateHQuery(
            PRequest req, Integer sessionId, Integer contextId, 
            String tableName, String idField, String displayField, 
            String filter, Integer levels)
    throws PhoenixException
    {
        // In process, the remotable class's method runs directly on this thread and any exception
        // it throws propagates unchanged; the early return skips the proxy path entirely.
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateHQuery(req, sessionId, contextId, tableName, idField, displayField, filter, levels);
            return;
        }

        // A new proxy per call keeps one call's parameters and result apart from every other
        // call's. The addParm calls follow this method's own parameter order, which is also the
        // target's order, so reordering them would misalign the values.
        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sessionId, Integer.class);
        qpo.addParm(contextId, Integer.class);
        qpo.addParm(tableName, String.class);
        qpo.addParm(idField, String.class);
        qpo.addParm(displayField, String.class);
        qpo.addParm(filter, String.class);
        qpo.addParm(levels, Integer.class);

        // The target is named by two strings, the fully qualified class name and the method name,
        // so renaming the remotable method is caught only at run time, never by the compiler.
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "populateHQuery");

        // On the remote path a failure comes back as a stored exception rather than a throw.
        // PhoenixException and RuntimeException are rethrown as they are, so callers see the same
        // types as in process; any other checked exception is wrapped in
        // UndeclaredThrowableException, because this method can declare only PhoenixException.
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Both identifiers are primitive ints sent with int.class; they are boxed when handed to
     * addParm, and the token keeps the primitive type. Unlike populateHQuery, this wrapper
     * declares no checked exception, does not read getException, and returns as soon as
     * executeStaticMethod returns.
     */
    public static void deleteHQueryResults(PRequest req, int usessionId, int contextId)
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteHQueryResults(req, usessionId, contextId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(usessionId, int.class);
        qpo.addParm(contextId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "deleteHQueryResults");
        return;
    }

    /**
     * Returns an int obtained by casting the proxy result to Integer and unboxing it. The remote
     * target must therefore yield an Integer: another type raises ClassCastException at the cast,
     * and a null result raises NullPointerException during unboxing.
     */
    public static int checkLastSumDate(PRequest req, Integer projectId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.checkLastSumDate(req, projectId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "checkLastSumDate");

        // Every wrapper that declares PhoenixException uses this same three-step order. The
        // PhoenixException test comes first so that this checked type keeps its identity; the
        // RuntimeException test comes next; only what is left gets wrapped.
        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * One of two overloads that share the remote name hasFinancialPeriodGaps. The method-name
     * string is identical in both, so only the parameter list built here, a request followed by a
     * String, tells this call apart from the single-argument overload below.
     */
    public static boolean hasFinancialPeriodGaps(PRequest req, String FPTemplateId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasFinancialPeriodGaps(req, FPTemplateId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(FPTemplateId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasFinancialPeriodGaps");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        // The Boolean result is unboxed to the primitive return type, so the target must return a
        // Boolean value; null would fail during unboxing.
        return (Boolean) qpo.getResult();
    }

    /**
     * Single-argument overload: only the request is added, giving a one-element parameter list
     * that differs from the two-element list sent by the overload above.
     */
    public static boolean hasFinancialPeriodGaps(PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasFinancialPeriodGaps(req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasFinancialPeriodGaps");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * Takes the ids as one ObjectId[] value sent with ObjectId[].class and returns a
     * List<Integer>. The array goes through as a single parameter, not element by element, so an
     * empty array is still one parameter.
     */
    public static List<Integer> hasPendingUpdates(PRequest req, ObjectId[] projIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasPendingUpdates(req, projIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projIds, ObjectId[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasPendingUpdates");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        // Generic type arguments are erased at run time, so this cast checks only that the result
        // is a List; a wrong element type would surface later, when a caller reads an element as
        // Integer.
        return (List<Integer>) qpo.getResult();
    }

    /**
     * Accepts a Set<String> and returns a map from Integer keys to lists of Integers. The set is
     * registered under the interface type Set.class, not under its concrete class, matching the
     * target's declared parameter.
     */
    public static Map<Integer, List<Integer>> hasPendingUpdatesForStatusUpdatesGrid(PRequest req, Set<String> projIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasPendingUpdatesForStatusUpdatesGrid(req, projIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        // The cast to Serializable runs only on the remote path. A caller that passes a Set
        // implementation that does not implement Serializable gets a ClassCastException here,
        // before any call is made, while the same argument would be accepted in process.
        qpo.addParm((Serializable) projIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasPendingUpdatesForStatusUpdatesGrid");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        // An unchecked cast: only the Map type itself is verified, so a mismatch in key or value
        // types would show up only when the entries are used.
        return (Map<Integer, List<Integer>>) qpo.getResult();
    }

    /**
     * Same shape as the grid variant above, but it returns a single List<Integer> instead of a
     * map. The Serializable cast on wbsIds has the same remote-only failure rule.
     */
    public static List<Integer> hasPendingUpdatesForStatusUpdatesGridWBS(PRequest req, Set<String> wbsIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasPendingUpdatesForStatusUpdatesGridWBS(req, wbsIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) wbsIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasPendingUpdatesForStatusUpdatesGridWBS");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<Integer>) qpo.getResult();
    }

    /**
     * Takes a List<Integer>, cast to Serializable and registered as List.class. The Integer
     * elements are serializable, but the list class itself must be as well, or the cast fails
     * before the proxy call.
     */
    public static List<Integer> getSummarizedRsrcIds(PRequest req, List<Integer> projIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getSummarizedRsrcIds(req, projIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) projIds, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getSummarizedRsrcIds");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<Integer>) qpo.getResult();
    }

    /**
     * Parameter and result handling are identical to getSummarizedRsrcIds; only the remote method
     * name differs. If either target signature changes, the two wrappers must be updated
     * separately.
     */
    public static List<Integer> getSummarizedRoleIds(PRequest req, List<Integer> projIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getSummarizedRoleIds(req, projIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) projIds, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getSummarizedRoleIds");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<Integer>) qpo.getResult();
    }

    /**
     * Sends the ObjectId array as one ObjectId[] parameter and unboxes a Boolean result. Compare
     * hasPendingUpdates, which takes the same array type but returns a list.
     */
    public static boolean hasPendingWbsUpdates(PRequest req, ObjectId[] wbsIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasPendingWbsUpdates(req, wbsIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsIds, ObjectId[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasPendingWbsUpdates");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * Declares no checked exception and reads the result straight after the forwarded call,
     * without consulting getException; the PrmRowSet cast is the only check applied to what comes
     * back.
     */
    public static PrmRowSet  getProjectProjectCodeForProjectTypeCode(PRequest req, String projId, String pctId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectProjectCodeForProjectTypeCode(req, projId, pctId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projId, String.class);
        qpo.addParm(pctId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectProjectCodeForProjectTypeCode");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Seven parameters; base and step are boxed Integers sent with Integer.class, so null is
     * representable on the remote path. Unlike the PrmRowSet wrappers next to it, this one
     * declares PhoenixException and rethrows the stored exception before reading the result.
     */
    public static PrmRowSet getNextID(PRequest req,String tableName,String fieldName,
                                           String prefix,String filter,Integer base,Integer step)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getNextID(req, tableName, fieldName, prefix, filter, base, step);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(tableName, String.class);
        qpo.addParm(fieldName, String.class);
        qpo.addParm(prefix, String.class);
        qpo.addParm(filter, String.class);
        qpo.addParm(base, Integer.class);
        qpo.addParm(step, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getNextID");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (PrmRowSet) qpo.getResult();
    }

    /**
     * PrmRowSet wrapper with no declared exception. The table name, column name and filter go as
     * three separate String parameters in signature order, and the raw result is cast to
     * PrmRowSet.
     */
    public static PrmRowSet getColumnMaxValue(PRequest req,String tableName,String columnName, String filter)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getColumnMaxValue(req, tableName,columnName,filter);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(tableName, String.class);
        qpo.addParm(columnName, String.class);
        qpo.addParm(filter, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getColumnMaxValue");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Returns the target's PrmRowSet rather than a boolean, so any yes or no reading of the rows
     * is left to the caller. The project and user ids travel as Strings.
     */
    public static PrmRowSet hasOBSAccessOnProject(PRequest req,String projectId,String userId)
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.hasOBSAccessOnProject(req,projectId,userId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, String.class);
        qpo.addParm(userId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasOBSAccessOnProject");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Same parameter shape as hasOBSAccessOnProject (request, projectId, userId), forwarded to
     * getUserIsProjectOwner; the row set is also returned as it comes back.
     */
    public static PrmRowSet getUserIsProjectOwner(PRequest req,String projectId,String userId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUserIsProjectOwner(req, projectId, userId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, String.class);
        qpo.addParm(userId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getUserIsProjectOwner");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Void update wrapper that takes wbsIds as one String, not a collection, and forwards it
     * unparsed. It returns as soon as the forwarded call returns, without reading the proxy's
     * stored exception.
     */
    public static void updateWBSReviewStatusWithNewId(PRequest req,String wbsIds,String replaceWbsId,String reviewerId) {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateWBSReviewStatusWithNewId(req,wbsIds,replaceWbsId,reviewerId);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsIds, String.class);
        qpo.addParm(replaceWbsId, String.class);
        qpo.addParm(reviewerId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateWBSReviewStatusWithNewId");

        return ;
    }

    /**
     * The two String arrays are sent as separate String[] parameters, in the order wbsIds then
     * pcodeIds. Neither array is checked or compared here, so any pairing between their elements
     * is up to the target.
     */
    public static PrmRowSet getProjectCodeValues(PRequest req, String[] wbsIds, String[] pcodeIds)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectCodeValues(req,wbsIds,pcodeIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsIds, String[].class);
        qpo.addParm(pcodeIds, String[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectCodeValues");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Takes the same arguments as getProjectCodeValues but forwards to getProjectCodeValueName. It
     * declares PhoenixException and rethrows the stored exception before casting the result.
     */
    public static PrmRowSet getProjectCodeValueName(PRequest req, String[] wbsIds, String[] pcodeIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectCodeValueName(req,wbsIds,pcodeIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsIds, String[].class);
        qpo.addParm(pcodeIds, String[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectCodeValueName");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Forwards a SQL string, a field name, a collection of values and an int size. maxInClauseSize
     * is sent with int.class, and the collection is registered as Collection.class after a
     * Serializable cast that fails for non-serializable implementations on the remote path only.
     */
    public static PrmRowSet executeBigInClause(PRequest req, String sSQL, String sField, Collection<String> list, int maxInClauseSize)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.executeBigInClause(req, sSQL, sField, list, maxInClauseSize);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sSQL, String.class);
        qpo.addParm(sField, String.class);
        qpo.addParm((Serializable) list, Collection.class);
        qpo.addParm(maxInClauseSize, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "executeBigInClause");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Declares no checked exception, so the check below rethrows RuntimeException and wraps every
     * other stored exception, a PhoenixException included, in UndeclaredThrowableException. The
     * bind parameters go as one PrmBindParam[] value.
     */
    public static PrmRowSet executeSQL(PRequest req, String sql, PrmBindParam [] bindParams)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.executeSQL(req, sql, bindParams);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sql, String.class);
        qpo.addParm(bindParams, PrmBindParam[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "executeSQL");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Six parameters, where isPM is a primitive boolean sent with boolean.class and the other ids
     * are boxed Integers sent with Integer.class. The tokens mirror this signature exactly, so
     * changing a parameter between primitive and boxed means changing its token too.
     */
    public static void populateUPKForTSA(PRequest req, Integer sessionId, boolean isPM, Integer userId, Integer timesheetPeriodId, Integer delegateUserId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateUPKForTSA(req, sessionId, isPM, userId, timesheetPeriodId, delegateUserId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sessionId, Integer.class);
        qpo.addParm(isPM, boolean.class);
        qpo.addParm(userId, Integer.class);
        qpo.addParm(timesheetPeriodId, Integer.class);
        qpo.addParm(delegateUserId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "populateUPKForTSA");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Differs from populateUPKForTSA only in its fifth parameter: timesheetPeriodIds is a single
     * String, forwarded unparsed, where the other method takes one Integer period id. Everything
     * else, including the exception handling, is the same.
     */
    public static void populateUPKForLwfTSA(PRequest req, Integer sessionId, boolean isPM, Integer userId, String timesheetPeriodIds, Integer delegateUserId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateUPKForLwfTSA(req, sessionId, isPM, userId, timesheetPeriodIds, delegateUserId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sessionId, Integer.class);
        qpo.addParm(isPM, boolean.class);
        qpo.addParm(userId, Integer.class);
        qpo.addParm(timesheetPeriodIds, String.class);
        qpo.addParm(delegateUserId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "populateUPKForLwfTSA");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Sends the int array as one int[] parameter. An empty or null array is passed through
     * unchecked, and the void return means the only outcome visible to callers is a thrown
     * exception.
     */
    public static void populateGTTPKList(PRequest req, int[] ids)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateGTTPKList(req, ids);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(ids, int[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "populateGTTPKList");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Returns an int unboxed from the proxy's Integer result, so a non-Integer or null result
     * fails at the cast or at unboxing. copyBit is a String forwarded unchanged, and the boxed
     * sessionId is added last.
     */
    public static int createTemplateFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String copyBit, Integer sessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.createTemplateFromProject(req,projectToCopyId,destWbsId,copyBit,sessionId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectToCopyId, Integer.class);
        qpo.addParm(destWbsId, Integer.class);
        qpo.addParm(copyBit, String.class);
        qpo.addParm(sessionId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "createTemplateFromProject");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Adds isWbs as a String between destWbsId and copyBit, giving six parameters. The addParm
     * order must stay aligned with the target's parameter list; otherwise the two String values
     * would be swapped with no compile-time error.
     */
    public static int createProjectFromTemplate(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit, Integer sessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.createProjectFromTemplate(req,projectToCopyId,destWbsId,isWbs,copyBit,sessionId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectToCopyId, Integer.class);
        qpo.addParm(destWbsId, Integer.class);
        qpo.addParm(isWbs, String.class);
        qpo.addParm(copyBit, String.class);
        qpo.addParm(sessionId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "createProjectFromTemplate");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * The only createProjectFromProject overload that sends a PSessionCommands in place of a
     * PRequest and adds two collection parameters. The other overload shares the remote method
     * name, so the first parameter's class token and the longer list are what separate them.
     */
    public static int createProjectFromProject(PSessionCommands session, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit, Integer sessionId,
                                               Map<String, Set<String>> projIdBaselineIds, List<String> copiedProjectIds) throws PhoenixException
    {

        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.createProjectFromProject(session, projectToCopyId, destWbsId, isWbs, copyBit, sessionId, projIdBaselineIds, copiedProjectIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(session, PSessionCommands.class);
        qpo.addParm(projectToCopyId, Integer.class);
        qpo.addParm(destWbsId, Integer.class);
        qpo.addParm(isWbs, String.class);
        qpo.addParm(copyBit, String.class);
        qpo.addParm(sessionId, Integer.class);
        // Both collections are cast to Serializable before being added; a Map or List
        // implementation that is not Serializable fails here with ClassCastException, on the
        // remote path only.
        qpo.addParm((Serializable) projIdBaselineIds, Map.class);
        qpo.addParm((Serializable) copiedProjectIds, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "createProjectFromProject");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }

        return (Integer) qpo.getResult();
    }

    /**
     * Six-parameter overload keyed by a PRequest. Apart from the missing collections and the
     * request type, its flow and error handling match the session-based overload above.
     */
    public static int createProjectFromProject(PRequest req, Integer projectToCopyId, Integer destWbsId, String isWbs, String copyBit, Integer sessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.createProjectFromProject(req, projectToCopyId, destWbsId, isWbs, copyBit, sessionId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectToCopyId, Integer.class);
        qpo.addParm(destWbsId, Integer.class);
        qpo.addParm(isWbs, String.class);
        qpo.addParm(copyBit, String.class);
        qpo.addParm(sessionId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "createProjectFromProject");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Only the request is forwarded, so whatever the target works on must come from the request
     * itself. Void, with the standard three-way exception rethrow.
     */
    public static void populateUAccessForUser(PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateUAccessForUser(req);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "populateUAccessForUser");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Forwards one boxed project id and returns an int by unboxing the proxy's Integer result,
     * after the stored exception has been rethrown if present.
     */
    public static int publishProject(PRequest req, Integer projId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.publishProject(req, projId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "publishProject");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * staleJobInterval is sent as a boxed Integer. The result is cast without any element check to
     * List<String>, so element types are trusted as they arrive.
     */
    public static List<String> getLongPendingAsapJobs(PRequest req, Integer staleJobInterval)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getLongPendingAsapJobs(req, staleJobInterval);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(staleJobInterval, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getLongPendingAsapJobs");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<String>) qpo.getResult();
    }

    /**
     * Request-only query returning a List<Integer>. getOpenedProjectsIdsForSession below is the
     * variant that takes an explicit int session id as well.
     */
    public static List<Integer>  getOpenedProjectsIds(PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getOpenedProjectsIds(req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getOpenedProjectsIds");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<Integer>) qpo.getResult();
    }

    /**
     * Adds the session id as a primitive int with int.class after the request; the result handling
     * is identical to getOpenedProjectsIds.
     */
    public static List<Integer>  getOpenedProjectsIdsForSession(PRequest req, int usessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getOpenedProjectsIdsForSession(req, usessionId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(usessionId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getOpenedProjectsIdsForSession");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<Integer>) qpo.getResult();
    }

    /**
     * Takes the session id as an ObjectId sent with ObjectId.class, unlike the int session ids
     * used by the surrounding opened-project methods; callers holding an int must wrap it first.
     */
    public static void clearOpenedProjects(PRequest req, ObjectId usessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.clearOpenedProjects(req, usessionId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(usessionId, ObjectId.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "clearOpenedProjects");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Forwards the int session id and unboxes a Boolean result; a null result would throw
     * NullPointerException during unboxing.
     */
    public static boolean userHasOpenedProjects(PRequest req, int usessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.userHasOpenedProjects(req, usessionId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(usessionId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "userHasOpenedProjects");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * Set<Integer> in, Map<String, String> out. The set is cast to Serializable and registered as
     * Set.class, and the map cast is unchecked beyond the Map type itself.
     */
    public static Map<String, String> getlistOfProjectEPSNames(PRequest req, Set<Integer> projEPSIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getlistOfProjectEPSNames(req, projEPSIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) projEPSIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getlistOfProjectEPSNames");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, String>) qpo.getResult();
    }

    /**
     * Forwards one primitive int, user_open_id, with int.class and unboxes the Boolean result
     * after the standard exception check.
     */
    public static boolean userHasNotDeletedOpenedProject(PRequest req, int user_open_id)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.userHasNotDeletedOpenedProject(req, user_open_id);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(user_open_id, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "userHasNotDeletedOpenedProject");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * Four parameters: two ints sent with int.class and a boolean sent with boolean.class, after
     * the request. Void, so success is signalled only by the absence of a thrown exception.
     */
    public static void openProjectsAsReadOnly(PRequest req, int userOpenId, int sessionId, boolean loadTemplates)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.openProjectsAsReadOnly(req, userOpenId, sessionId, loadTemplates);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(userOpenId, int.class);
        qpo.addParm(sessionId, int.class);
        qpo.addParm(loadTemplates, boolean.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "openProjectsAsReadOnly");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Adds a ProjectAccessLevel enum after the same four arguments as openProjectsAsReadOnly; the
     * enum is sent with ProjectAccessLevel.class. Both wrappers target different remote methods.
     */
    public static void openProjects(PRequest req, int userOpenId, int sessionId, boolean loadTemplates, ProjectAccessLevel accessLevel)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.openProjects(req, userOpenId, sessionId, loadTemplates, accessLevel);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(userOpenId, int.class);
        qpo.addParm(sessionId, int.class);
        qpo.addParm(loadTemplates, boolean.class);
        qpo.addParm(accessLevel, ProjectAccessLevel.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "openProjects");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Parameter order is reversed from most wrappers: the collection comes first and the request
     * second, and the addParm calls follow that order. The collection must be Serializable on the
     * remote path.
     */
    public static Map<String, Set<String>> getOpenedProjectUserInfo(Collection<String> projectWbsIds, PRequest request)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getOpenedProjectUserInfo(projectWbsIds, request);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm((Serializable) projectWbsIds, Collection.class);
        qpo.addParm(request, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getOpenedProjectUserInfo");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, Set<String>>) qpo.getResult();
    }

    /**
     * The Set parameter is named ObjectId; it is cast to Serializable and registered as Set.class
     * like the other set parameters. The result is an unchecked Map<String, Set<String>>.
     */
    public static Map<String, Set<String>> getOpenedProjectsUsers(Set<ObjectId> ObjectId, PRequest request)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getOpenedProjectsUsers(ObjectId, request);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm((Serializable) ObjectId, Set.class);
        qpo.addParm(request, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getOpenedProjectsUsers");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, Set<String>>) qpo.getResult();
    }

    /**
     * Returns the access level as a String, not as a ProjectAccessLevel, so callers that need the
     * enum must convert. As in getOpenedProjectUserInfo, the request comes after the other
     * argument.
     */
    public static String getOpenedProjectAccessLevel(String projectId, PRequest request)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getOpenedProjectAccessLevel(projectId, request);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(projectId, String.class);
        qpo.addParm(request, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getOpenedProjectAccessLevel");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (String) qpo.getResult();
    }

    /**
     * Both identifiers are ObjectIds sent with ObjectId.class. Void, with the standard rethrow of
     * the stored exception.
     */
    public static void openProjectAsReadOnly(PRequest req, ObjectId wbsId, ObjectId usessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.openProjectAsReadOnly(req,wbsId,usessionId);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, ObjectId.class);
        qpo.addParm(usessionId, ObjectId.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "openProjectAsReadOnly");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return ;
    }

    /**
     * Adds a ProjectAccessLevel enum after the two ObjectIds and returns an int unboxed from the
     * proxy's Integer result.
     */
    public static int markProjectAsOpened(PRequest req, ObjectId wbsId, ObjectId usessionId, ProjectAccessLevel accessLevel)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.markProjectAsOpened(req,wbsId,usessionId,accessLevel);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, ObjectId.class);
        qpo.addParm(usessionId, ObjectId.class);
        qpo.addParm(accessLevel, ProjectAccessLevel.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "markProjectAsOpened");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * accessLevel here is a plain int sent with int.class, not the ProjectAccessLevel enum that
     * markProjectAsOpened takes; the two forms are not interchangeable at the proxy.
     */
    public static void markProjectAsOpenedForImport(PRequest req, ObjectId projectId, int accessLevel)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.markProjectAsOpenedForImport(req, projectId, accessLevel);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, ObjectId.class);
        qpo.addParm(accessLevel, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "markProjectAsOpenedForImport");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return ;
    }

    /**
     * All query inputs except the request are bundled in one CommCenterQueryParam sent with its
     * own class token, so adding a query input changes that class rather than this parameter list.
     */
    public static PrmRowSet getProjectsAndTeamsForCommCenterNew(PRequest req, CommCenterQueryParam commCenterqueryParam)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectsAndTeamsForCommCenterNew(req, commCenterqueryParam);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(commCenterqueryParam, CommCenterQueryParam.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectsAndTeamsForCommCenterNew");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Forwards the filter string unchanged and returns the target's row set. No exception is
     * declared and the stored exception is not read.
     */
    public static PrmRowSet getUserMappedProjectCodeTypes(PRequest req, String filter)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUserMappedProjectCodeTypes(req, filter);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(filter, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getUserMappedProjectCodeTypes");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Same shape as getUserMappedProjectCodeTypes, forwarded to getUserMappedProjectCodeValues.
     */
    public static PrmRowSet getUserMappedProjectCodeValues(PRequest req, String filter)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUserMappedProjectCodeValues(req, filter);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(filter, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getUserMappedProjectCodeValues");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * usessionId is a boxed Integer here, sent with Integer.class, unlike the int session ids in
     * deleteHQueryResults or getOpenedProjectsIdsForSession.
     */
    public static void populateResourceListForUser(PRequest req, Integer usessionId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateResourceListForUser(req, usessionId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(usessionId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "populateResourceListForUser");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Returns a PrmRowSet rather than a boolean, and unlike most row-set wrappers it declares
     * PhoenixException and checks the stored exception first.
     */
    public static PrmRowSet userHasResourceAccess(PRequest req, Integer rsrcId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.userHasResourceAccess(req,rsrcId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(rsrcId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "userHasResourceAccess");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (PrmRowSet) qpo.getResult();
    }

    /**
     * currentUserResourceList is a single String, forwarded unparsed. The result is cast to
     * Collection<String>, which checks only that it is a Collection.
     */
    public static Collection<String> getAllResourceHierarchy(PRequest req, String currentUserResourceList)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllResourceHierarchy(req,currentUserResourceList);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(currentUserResourceList, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllResourceHierarchy");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Collection<String>) qpo.getResult();
    }

    /**
     * Takes resIds as one String and returns a Map<Integer, Integer> through an unchecked cast; a
     * null result is returned as null, since nothing is unboxed here.
     */
    public static Map<Integer, Integer> getRootParent(PRequest req, String resIds)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getRootParent(req, resIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(resIds, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getRootParent");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Integer, Integer>) qpo.getResult();
    }

    /**
     * Adds searchStr after the resource list, both as Strings, and returns the target's row set
     * after the standard exception check.
     */
    public static PrmRowSet getSearchedResourceHierarchy(PRequest req, String currentUserResourceList, String searchStr)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getSearchedResourceHierarchy(req, currentUserResourceList, searchStr);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(currentUserResourceList, String.class);
        qpo.addParm(searchStr, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getSearchedResourceHierarchy");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Forwards one boxed Integer wbsId and unboxes a Boolean result. projWbsesHaveTimesheetActuals
     * below takes many ids at once and returns a set instead of a flag.
     */
    public static boolean projWbsHasTimesheetActuals(PRequest req, Integer wbsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.projWbsHasTimesheetActuals(req, wbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "projWbsHasTimesheetActuals");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * The collection of String ids is cast to Serializable and registered as Collection.class; the
     * result comes back as an unchecked Set<String>.
     */
    public static Set<String> projWbsesHaveTimesheetActuals(PRequest req, Collection<String> sWbsIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.projWbsesHaveTimesheetActuals(req, sWbsIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) sWbsIds, Collection.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "projWbsesHaveTimesheetActuals");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Returns an int by unboxing the Integer result, with no exception check before it, so a
     * missing or non-Integer result fails here at the cast or at unboxing.
     */
    public static int getChildEPSCount(PRequest req, String parentWbsId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getChildEPSCount(req, parentWbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(parentWbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getChildEPSCount");

        return (Integer) qpo.getResult();
    }

    /**
     * Boolean wrapper with no declared exception and no read of getException; the single String id
     * goes as one parameter.
     */
    public static boolean isFundingInUse(PRequest req, String fundingId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isFundingInUse(req, fundingId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(fundingId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isFundingInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * The Set of ids is cast to Serializable and registered as Set.class. The primitive boolean
     * return unboxes the proxy result directly after the call.
     */
    public static boolean isResourceCurveInUse(PRequest req, Set<String> resourceCurveId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isResourceCurveInUse(req,resourceCurveId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) resourceCurveId, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isResourceCurveInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Same pattern as isResourceCurveInUse for a set of ids, forwarded to isCostAccountInUse.
     */
    public static boolean isCostAccountInUse(PRequest req, Set<String> costAccountIds)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isCostAccountInUse(req,costAccountIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) costAccountIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isCostAccountInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Single String id forwarded unchanged, with the Boolean result unboxed after the call.
     */
    public static boolean isOverheadCodeInUse(PRequest req, String overheadCodeId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isOverheadCodeInUse(req,overheadCodeId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(overheadCodeId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isOverheadCodeInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Same pattern as isOverheadCodeInUse, forwarded to isUnitMeasureInUse.
     */
    public static boolean isUnitMeasureInUse(PRequest req, String unitId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isUnitMeasureInUse(req,unitId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(unitId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isUnitMeasureInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Three-parameter overload that adds a ProjwbsType enum after the filter. The two-parameter
     * overload below targets the same remote name, so the parameter list alone tells them apart.
     */
    public static boolean isNotebookTopicAssignedToWBS(PRequest req, String filter, ProjwbsType projwbsType)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isNotebookTopicAssignedToWBS(req, filter, projwbsType);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(filter, String.class);
        qpo.addParm(projwbsType, ProjwbsType.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isNotebookTopicAssignedToWBS");

        return (Boolean) qpo.getResult();
    }

    /**
     * Two-parameter overload: the request and the filter string only.
     */
    public static boolean isNotebookTopicAssignedToWBS(PRequest req, String filter)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isNotebookTopicAssignedToWBS(req, filter);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(filter, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isNotebookTopicAssignedToWBS");

        return (Boolean) qpo.getResult();
    }

    /**
     * Same two-parameter shape as isNotebookTopicAssignedToWBS, forwarded to
     * isNotebookTopicAssignedToActivity.
     */
    public static boolean isNotebookTopicAssignedToActivity(PRequest req, String filter)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isNotebookTopicAssignedToActivity(req, filter);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(filter, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isNotebookTopicAssignedToActivity");

        return (Boolean) qpo.getResult();
    }

    /**
     * Set of ids, cast to Serializable, with a Boolean result unboxed after the call;
     * isThresholdInUse and isCurrencyInUse below follow the identical shape.
     */
    public static boolean isCategoryInUse(PRequest request, Set<String> ids)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isCategoryInUse(request, ids);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm((Serializable) ids, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isCategoryInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Identical to isCategoryInUse apart from the remote method name.
     */
    public static boolean isThresholdInUse(PRequest request, Set<String> ids)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isThresholdInUse(request, ids);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm((Serializable) ids, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isThresholdInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Identical to isCategoryInUse apart from the remote method name.
     */
    public static boolean isCurrencyInUse(PRequest request, Set<String> ids)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isCurrencyInUse(request, ids);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm((Serializable) ids, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isCurrencyInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Set of ids in, Boolean out; the same remote-only Serializable cast rule applies to the set.
     */
    public static boolean projectHasRisks(PRequest request, Set<String> ids)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.projectHasRisks(request, ids);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm((Serializable) ids, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "projectHasRisks");

        return (Boolean) qpo.getResult();
    }

    /**
     * Returns an unchecked Map<Integer, Integer>; since nothing is unboxed, a null result passes
     * through to the caller as null.
     */
    public static Map<Integer, Integer> getProbabilityLevelCount(PRequest request, Set<String> scoretypeIds)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProbabilityLevelCount(request,scoretypeIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm((Serializable) scoretypeIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProbabilityLevelCount");

        return (Map<Integer, Integer>) qpo.getResult();
    }

    /**
     * The parameter is a wildcard List<?>, so any element type compiles; on the remote path the
     * list and, through serialization, its elements must be serializable.
     */
    public static PrmRowSet getEPSChildrenCounts(PRequest req, List<?> parentWbsIds)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getEPSChildrenCounts(req, parentWbsIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) parentWbsIds, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getEPSChildrenCounts");

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Void wrapper taking the user id as a String; it returns when the forwarded call returns and
     * does not read the stored exception.
     */
    public static void deleteUserUsession(PRequest request, String userId)
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteUserUsession(request, userId);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(userId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "deleteUserUsession");

        return ;
    }

    /**
     * The only method here with logic of its own. It asks calendarInUseRowSet for the rows and
     * reports use when at least one row exists: null gives false without calling size, zero rows
     * give false, and one or more rows give true.
     */
    public static boolean isCalendarInUse(PRequest request, String calendarId, CalendarType calendarType) throws PhoenixException
    {
        PrmRowSet prs = calendarInUseRowSet(request, calendarId, calendarType);
        try {
            return prs != null && prs.size() > 0;
        } catch (PrmRowSetException e) {
            // size can throw the checked PrmRowSetException, which is rewrapped as
            // PhoenixException with the same message and the original as its cause, so callers
            // handle only the type this method declares.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Declares no checked exception, so a stored PhoenixException would reach callers wrapped in
     * UndeclaredThrowableException. isCalendarInUse relies on the row set this method returns.
     */
    public static PrmRowSet calendarInUseRowSet(PRequest request, String calendarId, CalendarType calendarType)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.calendarInUseRowSet(request, calendarId, calendarType);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(calendarId, String.class);
        qpo.addParm(calendarType, CalendarType.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "calendarInUseRowSet");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }

        return (PrmRowSet) qpo.getResult();
    }

    /**
     * Void and without a declared checked exception, yet it still reads getException: runtime
     * exceptions are rethrown and every other stored exception is wrapped in
     * UndeclaredThrowableException. The id collection must be Serializable remotely.
     */
    public static void deleteSummaryDataForProjId(PRequest request, Collection<Integer> projIds)
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteSummaryDataForProjId(request, projIds);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm((Serializable) projIds, Collection.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "deleteSummaryDataForProjId");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }

        return ;
    }

    /**
     * Three Strings after the request, one of them a query string, are forwarded unchanged. It
     * returns when the forwarded call returns.
     */
    public static void deleteWbsReviewers(PRequest request, String wbsIds, String statusReviewerIds, String query)
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteWbsReviewers(request, wbsIds, statusReviewerIds, query);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(wbsIds, String.class);
        qpo.addParm(statusReviewerIds, String.class);
        qpo.addParm(query, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "deleteWbsReviewers");

        return ;
    }

    /**
     * The SQL string comes before the request in this signature, and the addParm order follows it.
     */
    public static void deleteWbsReviewerStatus(String sql, PRequest req)
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteWbsReviewerStatus(sql, req);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(sql, String.class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "deleteWbsReviewerStatus");

        return ;
    }

    /**
     * sql is sent before the request. Returns an unchecked Map<Integer, Integer> after the
     * standard three-way exception handling.
     */
    public static Map<Integer, Integer> loadApprovedReviewersData(String sql, PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.loadApprovedReviewersData(sql, req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(sql, String.class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "loadApprovedReviewersData");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Integer, Integer>) qpo.getResult();
    }

    /**
     * Sends the SQL string, the bind parameters as one PrmBindParam[] value, and the request, in
     * that order; the int result is unboxed from the proxy's Integer.
     */
    public static int reviewersCount(String sql, PrmBindParam[] params, PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.reviewersCount(sql, params, req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(sql, String.class);
        qpo.addParm(params, PrmBindParam[].class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "reviewersCount");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Two String ids after the request; the Boolean result is unboxed right after the call,
     * without an exception check.
     */
    public static boolean isCalendarAssignedInAnyActivities(PRequest req, String wbsId, String calendarId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isCalendarAssignedInAnyActivities(req, wbsId, calendarId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);
        qpo.addParm(calendarId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isCalendarAssignedInAnyActivities");

        return (Boolean) qpo.getResult();
    }

    /**
     * One String wbsId in, Boolean out, with the stored exception rethrown first.
     */
    public static boolean epsHasProjectChildren(PRequest req, String wbsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.epsHasProjectChildren(req, wbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "epsHasProjectChildren");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * getAllEPSChildren and getAllChildrenOfEPS below have identical signatures but target
     * different remote names; the method-name string is the only difference between them.
     */
    public static Set<String> getAllEPSChildren(PRequest req, String wbsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllEPSChildren(req, wbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllEPSChildren");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * See getAllEPSChildren: same parameters and result type, different remote method name.
     */
    public static Set<String> getAllChildrenOfEPS(PRequest req, String wbsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllChildrenOfEPS(req, wbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllChildrenOfEPS");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Takes a String role id and returns an unchecked Set<String>; getAllChildrenOfResource below
     * has the same shape for a resource id.
     */
    public static Set<String> getAllChildrenOfRole(PRequest request, String roleId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllChildrenOfRole(request, roleId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(roleId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllChildrenOfRole");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Same shape as getAllChildrenOfRole, forwarded to getAllChildrenOfResource.
     */
    public static Set<String> getAllChildrenOfResource(PRequest request, String rsrcId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllChildrenOfResource(request, rsrcId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(rsrcId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllChildrenOfResource");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Returns a map whose values are ProjwbsType enums; the cast checks only the Map type, not the
     * entries.
     */
    public static Map<String, ProjwbsType> getAllWbsChildrenOfEps(PRequest req, String wbsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllWbsChildrenOfEps(req, wbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllWbsChildrenOfEps");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, ProjwbsType>) qpo.getResult();
    }

    /**
     * Integer parent id in, Set<Integer> out. The id is boxed and sent with Integer.class, so null
     * is representable remotely.
     */
    public static Set<Integer> getAllChildrenOfOBS(PRequest req, Integer parentObsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllChildrenOfOBS(req, parentObsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(parentObsId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllChildrenOfOBS");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<Integer>) qpo.getResult();
    }

    /**
     * Returns List<String> through an unchecked cast after the standard exception check.
     */
    public static List<String> getAllWBS(PRequest req, String wbsId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getAllWBS(req, wbsId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(wbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getAllWBS");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<String>) qpo.getResult();
    }

    /**
     * Four ObjectId parameters follow the request, each sent with ObjectId.class in signature
     * order; the ids differ only by position, so the order must stay aligned with the target's.
     * The int result is unboxed from Integer.
     */
    public static int copyBaseline(PRequest req, ObjectId sessionId, ObjectId srcProjId, ObjectId baseProjId, ObjectId ptargetProjId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.copyBaseline(req,sessionId,srcProjId,baseProjId,ptargetProjId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sessionId, ObjectId.class);
        qpo.addParm(srcProjId, ObjectId.class);
        qpo.addParm(baseProjId, ObjectId.class);
        qpo.addParm(ptargetProjId, ObjectId.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "copyBaseline");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Void wrapper for one boxed Integer id, with the standard three-way exception handling.
     */
    public static void mergeObs(PRequest req, Integer obsId)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.mergeObs(req, obsId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(obsId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "mergeObs");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * The result map is keyed by Class objects. java.lang.Class implements Serializable, so such
     * keys can be carried by the proxy result. The cast checks only the Map type.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceCodeValue(PRequest req, String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findResourceCodeValue(req,searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findResourceCodeValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Same parameters and result type as findResourceCodeValue, forwarded to findRoleCodeValue.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findRoleCodeValue(PRequest req, String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findRoleCodeValue(req,searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findRoleCodeValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Same parameters and result type as findResourceCodeValue, forwarded to findProjectCodeValue.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectCodeValue(PRequest req, String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findProjectCodeValue(req,searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findProjectCodeValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Adds a BusinessObjectDef and a field name before the search text, giving four parameters in
     * total; the BusinessObjectDef is sent with its own class token.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceOrRoleValue(PRequest req, BusinessObjectDef boDef, String fieldName, String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findResourceOrRoleValue(req, boDef, fieldName, searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(boDef, BusinessObjectDef.class);
        qpo.addParm(fieldName, String.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findResourceOrRoleValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Returns a primitive boolean array. Array casts are checked in full at run time, so unlike
     * the generic casts elsewhere a wrong array type fails right here.
     */
    public static boolean[] areObsInUse(PRequest req, Collection<Integer> searchList)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.areObsInUse(req,searchList);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) searchList, Collection.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "areObsInUse");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (boolean[]) qpo.getResult();
    }

    /**
     * Search text in, List<Integer> out, with the standard exception handling before the unchecked
     * cast.
     */
    public static List<Integer> findObs(PRequest req , String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findObs(req,searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findObs");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<Integer>) qpo.getResult();
    }

    /**
     * The ids come first and the request last, and this overload has no exception check. Another
     * importWBSToProject overload below takes a PSessionCommands and an int in place of the
     * request.
     */
    public static String importWBSToProject(String wbsToImport, String destWbs, PRequest req)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.importWBSToProject(wbsToImport, destWbs, req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(wbsToImport, String.class);
        qpo.addParm(destWbs, String.class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "importWBSToProject");

        return (String) qpo.getResult();
    }

    /**
     * Same parameter shape as the three-argument importWBSToProject, forwarded to
     * importWBSToProjectAndTemplates; the String result is cast after the call.
     */
    public static String importWBSToProjectAndTemplates(String wbsToImport, String destWbs, PRequest req)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.importWBSToProjectAndTemplates(wbsToImport, destWbs, req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(wbsToImport, String.class);
        qpo.addParm(destWbs, String.class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "importWBSToProjectAndTemplates");

        return (String) qpo.getResult();
    }

    /**
     * Adds resetDates as a primitive boolean after the request; four parameters in total.
     */
    public static String copyWbsToWbs(String wbsToCopy, String destinationWbs, PRequest req, boolean resetDates)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.copyWbsToWbs(wbsToCopy, destinationWbs, req, resetDates);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(wbsToCopy, String.class);
        qpo.addParm(destinationWbs, String.class);
        qpo.addParm(req, PRequest.class);
        qpo.addParm(resetDates, boolean.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "copyWbsToWbs");

        return (String) qpo.getResult();
    }

    /**
     * Overload of importWBSToProject that sends an int maxWbsChild and a PSessionCommands. The
     * remote method name matches the three-argument overload, so the differing parameter list is
     * what separates them.
     */
    public static String importWBSToProject(String wbsToImport, String destWbs, int maxWbsChild, PSessionCommands psession)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.importWBSToProject(wbsToImport, destWbs, maxWbsChild, psession);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(wbsToImport, String.class);
        qpo.addParm(destWbs, String.class);
        qpo.addParm(maxWbsChild, int.class);

        qpo.addParm(psession, PSessionCommands.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "importWBSToProject");

        return (String) qpo.getResult();
    }

    /**
     * Returns a Map<String, Object> whose value types are not fixed by this signature.
     * searchChildren is sent with boolean.class after the Serializable-cast set.
     */
    public static Map<String, Object> isResourceInUse(PRequest req, Set<String> resourceIds, boolean searchChildren)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isResourceInUse(req,resourceIds,searchChildren);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) resourceIds, Set.class);
        qpo.addParm(searchChildren, boolean.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isResourceInUse");

        return (Map<String, Object>) qpo.getResult();
    }

    /**
     * Set of ids in, Boolean out, with no exception check before unboxing.
     */
    public static boolean isTimesheetInUse(PRequest req, Set<String> tsIds)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isTimesheetInUse(req,tsIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) tsIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isTimesheetInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * Two Strings after the request; the int result is unboxed from Integer right after the call.
     */
    public static int getActivityCount(PRequest request, String projectId, String activityStatus)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getActivityCount(request, projectId, activityStatus);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(request, PRequest.class);
        qpo.addParm(projectId, String.class);
        qpo.addParm(activityStatus, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getActivityCount");

        return (Integer) qpo.getResult();
    }

    /**
     * List<String> in, List<Integer> out; getResourceIdListForORA and getResourceIdListForSQL
     * below share this exact shape under different remote names.
     */
    public static List<Integer> getResourceIdList(PRequest req, List<String> selectedRsrcIdList) {

        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getResourceIdList(req, selectedRsrcIdList);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) selectedRsrcIdList, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getResourceIdList");

        return (List<Integer>) qpo.getResult();
    }

    /**
     * Same shape as findResourceCodeValue, with the standard exception check, forwarded to
     * findRiskCategory.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findRiskCategory(PRequest req, String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findRiskCategory(req,searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findRiskCategory");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Set of ids in, Boolean out, with no exception check.
     */
    public static boolean isAnyRiskCategoryInUse(PRequest req, Set<String> ids)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isAnyRiskCategoryInUse(req,ids);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) ids, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isAnyRiskCategoryInUse");

        return (Boolean) qpo.getResult();
    }

    /**
     * See getResourceIdList; only the remote method name differs.
     */
    public static List<Integer> getResourceIdListForORA(PRequest req, List<String> selectedRsrcIdList) {

        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getResourceIdListForORA(req, selectedRsrcIdList);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) selectedRsrcIdList, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getResourceIdListForORA");

        return (List<Integer>) qpo.getResult();
    }

    /**
     * See getResourceIdList; only the remote method name differs.
     */
    public static List<Integer> getResourceIdListForSQL(PRequest req, List<String> selectedRsrcIdList) {

        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getResourceIdListForSQL(req, selectedRsrcIdList);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) selectedRsrcIdList, List.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getResourceIdListForSQL");

        return (List<Integer>) qpo.getResult();
    }

    /**
     * Search text only; the project and EPS variants below add a Set<String> of scope ids.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findGlobalActivityCodeValue(PRequest req, String searchText)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findGlobalActivityCodeValue(req,searchText);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findGlobalActivityCodeValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Adds a Set<String> of project ids, cast to Serializable, after the search text.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectActivityCodeValue(PRequest req, String searchText, Set<String> projIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findProjectActivityCodeValue(req,searchText,projIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);
        qpo.addParm((Serializable) projIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findProjectActivityCodeValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Like findProjectActivityCodeValue, but the Set<String> holds EPS ids and is forwarded to
     * findEpsActivityCodeValue.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findEpsActivityCodeValue(PRequest req, String searchText, Set<String> epsIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findEpsActivityCodeValue(req,searchText,epsIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(searchText, String.class);
        qpo.addParm((Serializable) epsIds, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findEpsActivityCodeValue");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Class<? extends BusinessObject>, List<Integer>>) qpo.getResult();
    }

    /**
     * Seven-parameter form that the five-parameter overload below delegates to. Both Date values
     * are sent with Date.class, the SpreadBucketType with its own class, and m_finTmplId may be
     * null, as the overload below shows. Both sets are cast to Serializable.
     */
    public static Map<Integer, BaseSpread> loadResourceAllocationAcrossAllProjects(PRequest req,
                                                                                   Set<String> resourceIds,Set<String> projectIds,
                                                                                   Date startDate, Date endDate,
                                                                                   SpreadBucketType spreadBucketType, String m_finTmplId)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.loadResourceAllocationAcrossAllProjects(req,resourceIds,projectIds,startDate,endDate,spreadBucketType,m_finTmplId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) resourceIds, Set.class);
        qpo.addParm((Serializable) projectIds, Set.class);
        qpo.addParm(startDate, Date.class);
        qpo.addParm(endDate, Date.class);
        qpo.addParm(spreadBucketType, SpreadBucketType.class);
        qpo.addParm(m_finTmplId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "loadResourceAllocationAcrossAllProjects");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<Integer, BaseSpread>) qpo.getResult();
    }

    /**
     * Weekly unit spreads, without a financial period template.
     */
    public static Map<Integer, BaseSpread> loadResourceAllocationAcrossAllProjects(PRequest req,
                                                                                   Set<String> resourceIds, Set<String> projectIds,
                                                                                   Date startDate, Date endDate)
            throws PhoenixException
    {
        // Delegates to the seven-argument overload, so the in-process test and the remote
        // forwarding both happen there; a weekly bucket type and a null template id are supplied.
        return loadResourceAllocationAcrossAllProjects(req, resourceIds, projectIds, startDate, endDate, SpreadBucketType.SBT_WEEK, null);
    }

    /**
     * Two boxed ids in; the result is cast to int[], an array cast that is checked in full at run
     * time.
     */
    public static int[] validateCPPTemplate(PRequest req, Integer projId, Integer baselineProjId)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.validateCPPTemplate(req, projId, baselineProjId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projId, Integer.class);
        qpo.addParm(baselineProjId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "validateCPPTemplate");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (int[]) qpo.getResult();
    }

    /**
     * Takes a boxed Integer session id and returns an unchecked Set<Integer> after the standard
     * exception check.
     */
    public static Set<Integer> currentUserSessionHasExclusiveProjects(PRequest req, Integer sessionId)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.currentUserSessionHasExclusiveProjects(req, sessionId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sessionId, Integer.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "currentUserSessionHasExclusiveProjects");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<Integer>) qpo.getResult();
    }

    /**
     * Returns a String, not a boolean, so callers must interpret the text themselves; no exception
     * check precedes the cast.
     */
    public static String isProject(PRequest req, String projectId)
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.isProject(req, projectId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "isProject");

        return (String) qpo.getResult();
    }

    /**
     * Void wrapper that forwards two Strings after the request and returns when the call returns.
     */
    public static void pushDownReviewRequiredFlag(PRequest req, String projectId, String flagValue)
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.pushDownReviewRequiredFlag(req, projectId, flagValue);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, String.class);
        qpo.addParm(flagValue, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "pushDownReviewRequiredFlag");

        return;
    }

    /**
     * The List<String> is cast to Serializable and registered as List.class; status follows it as
     * a String.
     */
    public static void updateActivityForReviewAndReject(PRequest req, List<String> actFinishList, String status)
    {
        if (proxyFactory.isInProcess()) {
             com.pelsavia.bo.remotable.SpecialQueryHelper.updateActivityForReviewAndReject(req,actFinishList,status);
             return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) actFinishList, List.class);
        qpo.addParm(status, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateActivityForReviewAndReject");

        return ;
    }

    /**
     * Void wrapper for one String id with no exception check.
     */
    public static void removeUsageSpreadData(PRequest req, String projectId)
    {
        if (proxyFactory.isInProcess()) {
             com.pelsavia.bo.remotable.SpecialQueryHelper.removeUsageSpreadData(req,projectId) ;
             return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projectId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "removeUsageSpreadData");

        return;
    }

    /**
     * The int session id comes before the request here, the reverse of most wrappers, and addParm
     * follows that order; the int result is unboxed from Integer.
     */
    public static int getOpenProjectCount(int sessionId, PRequest req)
        throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getOpenProjectCount(sessionId, req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(sessionId, int.class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getOpenProjectCount");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Five parameters, including two ObjectIds and a Serializable-cast Collection<String>. The int
     * result is unboxed after the standard exception check.
     */
    public static int removeDeletedObjectsFromBaseline(PRequest req, String boTypeName,ObjectId origProjId, ObjectId blProjId,Collection<String> parentActivityIdsToConsider)
        throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.removeDeletedObjectsFromBaseline(req, boTypeName, origProjId, blProjId, parentActivityIdsToConsider);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(boTypeName, String.class);
        qpo.addParm(origProjId, ObjectId.class);
        qpo.addParm(blProjId, ObjectId.class);
        qpo.addParm((Serializable) parentActivityIdsToConsider, Collection.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "removeDeletedObjectsFromBaseline");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Sends one primitive boolean with boolean.class; void, with no exception check.
     */
    public static void setProjectDeleteBypassFlag(PRequest req, boolean flag)
    {
        if (proxyFactory.isInProcess()) {
             com.pelsavia.bo.remotable.SpecialQueryHelper.setProjectDeleteBypassFlag(req,flag) ;
             return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(flag, boolean.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "setProjectDeleteBypassFlag");

        return;
    }

    /**
     * Returns the boxed Boolean without unboxing, so a null result reaches the caller as null
     * rather than throwing here.
     */
    public static Boolean checkIfAssignmentPeriodPerformanceRecordsExistForProject(PRequest req, int projId)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.checkIfAssignmentPeriodPerformanceRecordsExistForProject(req,projId) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "checkIfAssignmentPeriodPerformanceRecordsExistForProject");

        return (Boolean) qpo.getResult();
    }

    /**
     * Same as checkIfAssignmentPeriodPerformanceRecordsExistForProject, forwarded to the activity
     * variant; the boxed Boolean passes through as it is.
     */
    public static Boolean checkIfActivityPeriodPerformanceRecordsExistForProject(PRequest req, int projId)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.checkIfActivityPeriodPerformanceRecordsExistForProject(req,projId) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "checkIfActivityPeriodPerformanceRecordsExistForProject");

        return (Boolean) qpo.getResult();
    }

    /**
     * The long value is sent with long.class and boxed on the way into addParm. The result is an
     * unchecked Map<String, String>.
     */
    public static Map<String, String> getActiveUsersFromLast(PRequest req, long minutes)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.getActiveUsersFromLast(req,minutes) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(minutes, long.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getActiveUsersFromLast");

        return (Map<String, String>) qpo.getResult();
    }

    /**
     * Forwards the filter String and casts the result back to String; nothing is appended or
     * changed here.
     */
    public static String getResourceCalendarFilterString(PRequest req, String calFilter)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.getResourceCalendarFilterString(req,calFilter) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(calFilter, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getResourceCalendarFilterString");

        return (String) qpo.getResult();
    }

    /**
     * ObjectId[] in, int out by unboxing; the two variants below take resource ids and role ids in
     * the same array form.
     */
    public static int hasSpreadForResources(PRequest req, ObjectId[] projIds)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.hasSpreadForResources(req,projIds) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projIds, ObjectId[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasSpreadForResources");

        return (Integer) qpo.getResult();
    }

    /**
     * Same shape as hasSpreadForResources; only the remote method name and the meaning of the ids
     * differ.
     */
    public static int hasSpreadForResourcesByResourceIds(PRequest req, ObjectId[] rsrcIds)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.hasSpreadForResourcesByResourceIds(req,rsrcIds) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(rsrcIds, ObjectId[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasSpreadForResourcesByResourceIds");

        return (Integer) qpo.getResult();
    }

    /**
     * Same shape as hasSpreadForResources; only the remote method name and the meaning of the ids
     * differ.
     */
    public static int hasSpreadForResourcesByRoleIds(PRequest req, ObjectId[] roleIds)
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.hasSpreadForResourcesByRoleIds(req,roleIds) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(roleIds, ObjectId[].class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "hasSpreadForResourcesByRoleIds");

        return (Integer) qpo.getResult();
    }

    /**
     * One String id in, Set<String> out, after the standard exception check;
     * getDistinctProjectSpreadForRole has the same shape.
     */
    public static Set<String> getDistinctProjectSpreadForResource(PRequest req, String rsrcId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getDistinctProjectSpreadForResource(req, rsrcId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(rsrcId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getDistinctProjectSpreadForResource");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Same shape as getDistinctProjectSpreadForResource, forwarded to
     * getDistinctProjectSpreadForRole.
     */
    public static Set<String> getDistinctProjectSpreadForRole(PRequest req, String roleId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getDistinctProjectSpreadForRole(req, roleId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(roleId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getDistinctProjectSpreadForRole");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Sends three Strings and an int, in signature order, after the request, and returns an int
     * unboxed from Integer.
     */
    public static int getTreeLevel(PRequest req, String tableName, String id, String parentId, int value)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.getTreeLevel(req,tableName,id,parentId, value) ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(tableName, String.class);
        qpo.addParm(id, String.class);
        qpo.addParm(parentId, String.class);
        qpo.addParm(value, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getTreeLevel");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Integer) qpo.getResult();
    }

    /**
     * Returns a Date cast from the proxy result; since nothing is unboxed, null passes through to
     * the caller.
     */
    public static Date getLastRunDateOfCheckResourceOverallocation(PRequest req, String userId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.getLastRunDateOfCheckResourceOverallocation(req,userId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(userId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getLastRunDateOfCheckResourceOverallocation");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Date) qpo.getResult();
    }

    /**
     * int user id in, String out, with the standard three-way exception handling.
     */
    public static String getFirstAvailableProject(PRequest req, int userId) throws PhoenixException {

        if (proxyFactory.isInProcess()) {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.getFirstAvailableProject(req, userId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(req, PRequest.class);
        qpo.addParm(userId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getFirstAvailableProject");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (String) qpo.getResult();
    }

    /**
     * Void wrapper forwarding one String after the request; it does not read the stored exception.
     */
    public static void updateUserConsent(PRequest req, String consentType) {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateUserConsent(req, consentType);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(req, PRequest.class);
        qpo.addParm(consentType, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateUserConsent");

        return ;
    }

    /**
     * Request-only void wrapper; nothing else is sent.
     */
    public static void updateUserConsentPerUser(PRequest req) {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateUserConsentPerUser(req);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateUserConsentPerUser");

        return ;
    }

    /**
     * The Set<String> field list is cast to Serializable and registered as Set.class after two
     * String ids.
     */
    public static void updateActivityEmptyFields(PRequest req, String trnxId, String taskID, Set<String> fieldList) {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateActivityEmptyFields(req, trnxId, taskID, fieldList);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(req, PRequest.class);
        qpo.addParm(trnxId, String.class);
        qpo.addParm(taskID, String.class);
        qpo.addParm((Serializable) fieldList, Set.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateActivityEmptyFields");

        return ;
    }

    /**
     * Void wrapper with two String ids after the request.
     */
    public static void updateUdfEmptyFields(PRequest req, String trnxId, String UdfTypeID) {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateUdfEmptyFields(req, trnxId, UdfTypeID);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(req, PRequest.class);
        qpo.addParm(trnxId, String.class);
        qpo.addParm(UdfTypeID, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateUdfEmptyFields");

        return ;
    }

    /**
     * Three String ids after the request, forwarded in signature order; void, with no exception
     * check.
     */
    public static void updateEmptyCodeFields(PRequest req, String trnxId, String ActivityId, String ActivityCodeTypeId) {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateEmptyCodeFields(req, trnxId, ActivityId, ActivityCodeTypeId);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(req, PRequest.class);
        qpo.addParm(trnxId, String.class);
        qpo.addParm(ActivityId, String.class);
        qpo.addParm(ActivityCodeTypeId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateEmptyCodeFields");

        return ;
    }

    /**
     * Same parameter order as reviewersCount (SQL, bind parameters, request), but the result is
     * cast to String.
     */
    public static String getUpdateHistoryBlob(String sql, PrmBindParam[] params, PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUpdateHistoryBlob(sql, params, req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();

        qpo.addParm(sql, String.class);
        qpo.addParm(params, PrmBindParam[].class);
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getUpdateHistoryBlob");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (String) qpo.getResult();
    }

    /**
     * Request-only query returning an unchecked Map<String, List<String>>.
     */
    public static Map<String, List<String>> getLoggedInUsers(PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getLoggedInUsers(req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getLoggedInUsers");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, List<String>>) qpo.getResult();
    }

    /**
     * Two Strings after the request; void, with the standard exception rethrow.
     */
    public static void resetUser(PRequest req, String appName, String sessionIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.resetUser(req, appName, sessionIds);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(appName, String.class);
        qpo.addParm(sessionIds, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "resetUser");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * sessionIds is one String forwarded unparsed; void, with the standard exception rethrow.
     */
    public static void deleteProjSharOnReset(PRequest req, String sessionIds)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteProjSharOnReset(req, sessionIds);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(sessionIds, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "deleteProjSharOnReset");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return;
    }

    /**
     * Request-only query with the same result type as getLoggedInUsers, forwarded to
     * loadNeverLoggedInUsers.
     */
    public static Map<String, List<String>> loadNeverLoggedInUsers(PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.loadNeverLoggedInUsers(req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "loadNeverLoggedInUsers");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, List<String>>) qpo.getResult();
    }

    /**
     * Gets all project IDs which associated with given financial period template ID.
     * @param req - PRequest
     * @param finTmplId - finanical period template ID
     * @param projectId
     * @return IDs of all associated projects.
     */
    public static Map<String, Object> findAssociatedProjectsForFinPeriodTmpl(PRequest req, String finTmplId, String projectId)
    throws PhoenixException
    {
        // The declared return type is Map<String, Object>, so the proxy result is cast to a map
        // whose value types this signature does not fix. finTmplId is added before projectId.
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findAssociatedProjectsForFinPeriodTmpl(req, finTmplId, projectId);
        }
        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(finTmplId, String.class);
        qpo.addParm(projectId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findAssociatedProjectsForFinPeriodTmpl");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String, Object>) qpo.getResult();
    }

    /**
     * Void wrapper forwarding two template ids as Strings; nothing is checked after the call.
     */
    public static void updateProjectFinTmplId(PRequest req, String delFinTmplId, String changeFinTmplId)
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateProjectFinTmplId(req, delFinTmplId, changeFinTmplId);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(delFinTmplId, String.class);
        qpo.addParm(changeFinTmplId, String.class);
        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateProjectFinTmplId");

        return;
    }

    /**
     * The boolean comes first, before the request, and addParm follows that order with
     * boolean.class.
     */
    public static void updateOBSId(boolean isProject, PRequest req, String parentWBSId, String wbsId)
    {
        if (proxyFactory.isInProcess()) {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateOBSId(isProject, req, parentWBSId, wbsId);
            return ;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(isProject, boolean.class);
        qpo.addParm(req, PRequest.class);
        qpo.addParm(parentWBSId, String.class);
        qpo.addParm(wbsId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateOBSId");

        return ;
    }

    /**
     * The declared checked type here is PrmRowSetException, not PhoenixException, so the first
     * test keeps that type and a stored PhoenixException would be wrapped in
     * UndeclaredThrowableException.
     */
    public static String findProjectIdByFinTmplId(PRequest req, String projId)
    throws PrmRowSetException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.findProjectIdByFinTmplId(req, projId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "findProjectIdByFinTmplId");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PrmRowSetException)
                throw (PrmRowSetException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (String) qpo.getResult();
    }

    /**
     * The Map<String, String> is cast to Serializable and registered as Map.class; void, with no
     * exception check.
     */
    public static void updateActivityActuals(PRequest req, Map<String, String> upMap)
    {
        if (proxyFactory.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.updateActivityActuals(req, upMap);
            return;
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm((Serializable) upMap, Map.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "updateActivityActuals");

        return;
    }

    /**
     * Like findProjectIdByFinTmplId, it rethrows PrmRowSetException as its checked type; the
     * result is an unchecked Map<String, String>.
     */
    public static Map<String,String> getFinancialPeriodTemplateIds(PRequest req, String projIds)
    throws PrmRowSetException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getFinancialPeriodTemplateIds(req, projIds);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projIds, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getFinancialPeriodTemplateIds");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PrmRowSetException)
                throw (PrmRowSetException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String,String>) qpo.getResult();
    }

    /**
     * Two Strings after the request, PrmRowSetException as the checked type, and an unchecked
     * Set<String> result.
     */
    public static Set<String> getProjectIdsByFinTemplId(PRequest req, String projIds, String finTmplId)
    throws PrmRowSetException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectIdsByFinTemplId(req, projIds, finTmplId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(projIds, String.class);
        qpo.addParm(finTmplId, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectIdsByFinTemplId");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PrmRowSetException)
                throw (PrmRowSetException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Sends a stored procedure name, a table name, an int[] of ids and a code, in that order. The
     * result values are String arrays, and the map cast checks only the Map type.
     */
    public static Map<String,String[]> getHierarchyLevels(
                            PRequest req,
                            String storedProcName,
                            String tableName,
                            int [] idArray,
                            String code)
            throws PhoenixException
    {
        if (proxyFactory.isInProcess()) {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getHierarchyLevels(req, storedProcName, tableName, idArray, code);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(storedProcName, String.class);
        qpo.addParm(tableName, String.class);
        qpo.addParm(idArray, int[].class);
        qpo.addParm(code, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getHierarchyLevels");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Map<String,String[]>) qpo.getResult();
    }

    /**
     * Forwards an int user id and unboxes a Boolean result after the standard exception check.
     */
    public static boolean checkIsUserStatusReviewer (PRequest req, int userId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.checkIsUserStatusReviewer(req, userId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(userId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "checkIsUserStatusReviewer");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Boolean) qpo.getResult();
    }

    /**
     * Request-only query returning List<String> through an unchecked cast.
     */
    public static List<String> getUsersWithPendingReview(PRequest req)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUsersWithPendingReview(req);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getUsersWithPendingReview");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (List<String>) qpo.getResult();
    }

    /**
     * int user id in, Set<String> out, with the standard exception handling.
     */
    public static Set<String> getProjectSuperUserWbsIds(PRequest req, int userId)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectSuperUserWbsIds(req, userId);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(userId, int.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectSuperUserWbsIds");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Two Strings after the request, Set<String> out, with the standard three-way exception
     * handling.
     */
    public static Set<String> getProjectList(PRequest req, String catgType, String id)
    throws PhoenixException
    {
        if (proxyFactory.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectList(req, catgType, id);
        }

        QProxyObject qpo = proxyFactory.createQProxyObject();
        qpo.addParm(req, PRequest.class);
        qpo.addParm(catgType, String.class);
        qpo.addParm(id, String.class);

        qpo.executeStaticMethod("com.pelsavia.bo.remotable.SpecialQueryHelper", "getProjectList");

        Exception e = qpo.getException();
        if (e != null)
        {
            if (e instanceof PhoenixException)
                throw (PhoenixException) e;
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;

            throw new UndeclaredThrowableException(e);
        }
        return (Set<String>) qpo.getResult();
    }

    /**
     * Emulates the default constructor.
     */
    public SpecialQueryHelper() {
            // Runs on every construction, in process included, forwarding a constructor call for
            // the remotable class through the instance proxy that the field initializer created.
            proxy.executeConstructor("com.pelsavia.bo.remotable.SpecialQueryHelper");
    }

    /**
     * On finalization the instance proxy is dealt with by mode: in process, the entry keyed by the
     * proxy's ID is removed from the remote Q manager's state; otherwise the finalizer is
     * forwarded through the proxy.
     */
    @Override
    protected void finalize()
            throws Throwable
    {
        if (proxyFactory.isInProcess()) {
            RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(proxy.getID());
        }
        else {
            proxy.executeFinalizer();
        }

        // Runs after either branch returns normally, so Object's finalizer still executes; an
        // exception from either branch skips it.
        super.finalize();
    }

} // end class
