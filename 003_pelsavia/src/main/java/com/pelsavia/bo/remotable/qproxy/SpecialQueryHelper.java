/*
 * Forwards helper operations to the server class com.pelsavia.bo.remotable.SpecialQueryHelper,
 * choosing a path on every call. Each static method asks the shared factory m_QPOF whether it is
 * in process. If so, it calls the same-named server method directly. Otherwise it fills a fresh
 * QProxyObject with the arguments and their declared types, invokes the server method by name, and
 * reads back the outcome. Each method declaring PhoenixException rethrows it and RuntimeExceptions
 * and wraps other exceptions. Two others wrap all non-runtime exceptions, and the rest read back
 * only the result, if any. The constructor and finalize instead drive the per-instance proxy
 * m_QPO.
 */
package com.pelsavia.bo.remotable.qproxy;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.util.sql.CommCenterQueryParam;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.q.QProxyObjectFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to provide additional database functions at the server side
 *
 */
public class SpecialQueryHelper
{
    /**
     * Fully qualified name of the server-side class. It is the target of every executeStaticMethod
     * call and of executeConstructor, and it prefixes the message of each
     * UndeclaredThrowableException built below. It must name the same class the in-process
     * branches call directly; otherwise the two paths would reach different code.
     */
    private static final String SERVERSIDE_CLASS = "com.pelsavia.bo.remotable.SpecialQueryHelper" ;

    /**
     * Obtained once when the class is initialised and shared by every method. Its isInProcess
     * answer picks the branch on each call, and it creates the per-call proxies for the static
     * methods and the per-instance proxy below.
     */
    private static QProxyObjectFactory m_QPOF
        = QProxyObjectFactory.getFactory();

    /**
     * Per-instance proxy, created by this field initializer before the constructor body runs, so
     * it is already set when the constructor uses it. Only the constructor and finalize touch it;
     * the static methods cannot reach an instance field and create their own proxies.
     */
    private QProxyObject m_QPO = m_QPOF.createQProxyObject();

    /**
     * Value denoting a read-only client/server connection
     */
    public final static int CLIENTSERVER_READONLY = -1;

    /**
     * Constant for the resource context id
     */
    public static final int RS_CONTEXT_ID = 888;

    /**
     * Maximum number of search results
     */
    public static final int MAX_SEARCH_RESULT = 100;

    /**
     * Constant for wbs memo table 
     */
    public static final String WBSMEMO_TABLE_NAME = "wbsmemo";
    /**
     * Constant for task memo table 
     */
    public static final String TASKMEMO_TABLE_NAME = "taskmemo";

    /**
     * Util method to check if Financial Period table has gaps
     */
    public static boolean hasFinancialPeriodGaps(
        PRequest req
    )
        throws PhoenixException
    {
        // Every method in this class starts with this test, read afresh on each call. On the
        // in-process branch the server method's return value and exceptions pass straight through,
        // with no casting or wrapping. The name is written out in full because the server class
        // shares this class's simple name, and an unqualified call here would recurse into this
        // very method.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                         hasFinancialPeriodGaps(req);
        }
        else
        {
            // A new proxy object is requested for every call, so arguments added here cannot mix
            // with those of another call made through a different proxy.
            QProxyObject qpo = m_QPOF.createQProxyObject();

            // Each argument is paired with the declared parameter type, here PRequest.class,
            // rather than its runtime class. The addParm calls follow the same argument order as
            // the direct call above, so the two paths stay in step only if both are changed
            // together.
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // The server method is named by a string on this path. A renamed or retyped server
            // method is caught by the compiler on the in-process branch but not here.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "hasFinancialPeriodGaps") ;

            // The exception is read before the result, so when the call failed the method throws
            // and never reaches the cast at the end.
            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                // PhoenixException is in this method's throws clause, so it is rethrown with its
                // own type and callers' catch blocks for it still match.
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    // Unchecked exceptions need no declaration and are rethrown as they came back
                    // from the proxy.
                    throw (RuntimeException)_ex;
                }
                else
                {
                    // Any other checked exception cannot be thrown from this signature, so it is
                    // wrapped. The message names the server method, for example
                    // "com.pelsavia.bo.remotable.SpecialQueryHelper.hasFinancialPeriodGaps".
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".hasFinancialPeriodGaps");
                }
            }

            // Reached only when no exception came back. The result is unboxed from Boolean:
            // Boolean.TRUE yields true, a null result throws NullPointerException and a result of
            // another type throws ClassCastException.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }
    /**
     * Checks if any of the financial periods have been used
     */
    public static boolean isFinancialPeriodInUse(
        PRequest req,
        Set<String> ids
    )
    {
        // This method declares no checked exception, so the direct call compiles only if the
        // server method declares none either.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                         isFinancialPeriodInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // Set does not extend Serializable, so this cast is checked at run time. A
            // java.util.HashSet passes, but a key-set view from a HashMap does not and fails here
            // with ClassCastException before any remote call. The value travels with Set.class as
            // its declared type.
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isFinancialPeriodInUse") ;


            // Only the result is read back after the call. The unboxing throws
            // NullPointerException if the result is null.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * @return list of projects id
     * @throws com.pelsavia.PhoenixException
     */
    public static List<Integer> hasPendingUpdates(
        PRequest req,
        ObjectId[] projIds
    )
        throws PhoenixException
    {
        // Returns a List of Integer, which the javadoc calls project ids. On the in-process branch
        // the server's list object is returned as it is.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                             hasPendingUpdates(req, projIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // The array is described by ObjectId[].class, the declared array type, so the
            // parameter type matches the direct call's projIds argument.
            qpo.addParm(projIds, com.pelsavia.common.value.ObjectId[].class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "hasPendingUpdates") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".hasPendingUpdates");
                }
            }

            // The cast checks only that the result is a List; the Integer element type is erased.
            // For example, a list holding Long values passes here and fails with
            // ClassCastException only where an element is later read as an Integer.
            return (List<Integer>)qpo.getResult();
        }
    }

    /**
     * @return boolean indicating if a project has pending updates (to WBS tables)
     */
    public static boolean hasPendingWbsUpdates(
        PRequest req,
        ObjectId[] wbsIds
    )
        throws PhoenixException
    {
        // Uses the same dispatch and arguments as hasPendingUpdates, but the server answers with a
        // single boolean for the whole array instead of a list of ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                              hasPendingWbsUpdates(req, wbsIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // wbsIds is the second argument on both paths and is sent with ObjectId[].class.
            qpo.addParm(wbsIds, com.pelsavia.common.value.ObjectId[].class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "hasPendingWbsUpdates") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".hasPendingWbsUpdates");
                }
            }

            // Reached only when no exception came back; the Boolean result is unboxed, so null
            // would throw NullPointerException.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Returns a PrmRowSet for a project id and a project code type id. Both are passed as Strings,
     * so swapping them would still compile on both paths; only their position tells them apart,
     * projId first and pctId second.
     */
    public static PrmRowSet getProjectProjectCodeForProjectTypeCode(
        PRequest req,
        String projId,
        String pctId
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                             getProjectProjectCodeForProjectTypeCode(req, projId, pctId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projId, java.lang.String.class);
            qpo.addParm(pctId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getProjectProjectCodeForProjectTypeCode") ;


            // Only the result is read back. Casting null to PrmRowSet succeeds, so an empty answer
            // would reach the caller as null rather than as an exception.
            return (PrmRowSet)qpo.getResult();
        }
    }

    /**
     * Void call on a project id given as a String. On the proxy path the only outcome a caller
     * sees is the exception handling below, since nothing else is read back.
     */
    public static void updateWBSReviewer(
        PRequest req,
        String projectId
    )
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                updateWBSReviewer(req,projectId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projectId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "updateWBSReviewer") ;

            Exception _ex = qpo.getException();

            // Testing RuntimeException first is safe when no exception came back, because
            // instanceof is false for null. The null check that follows then lets a successful
            // call return normally.
            if (_ex instanceof RuntimeException)
            {
                throw (RuntimeException)_ex;
            }
            else if (_ex != null)
            {
                // This method declares no PhoenixException, so every non-null exception that is
                // not a RuntimeException, including a checked PhoenixException, is wrapped here
                // with the qualified server method name.
                throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                    SERVERSIDE_CLASS + ".updateWBSReviewer");
            }

        }
    }

    /**
     * Returns a PrmRowSet for arrays of WBS ids and project code ids. Both arrays are String[], so
     * as with the strings of getProjectProjectCodeForProjectTypeCode only their position, wbsIds
     * first, distinguishes them.
     */
    public static PrmRowSet getProjectCodeValues(
        PRequest req,
        String[] wbsIds,
        String[] pcodeIds
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                getProjectCodeValues(req, wbsIds, pcodeIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // Both arrays go with String[].class, in the same order as the direct call.
            qpo.addParm(wbsIds, java.lang.String[].class);
            qpo.addParm(pcodeIds, java.lang.String[].class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getProjectCodeValues") ;


            // Only the result is read back; a null result is passed to the caller as null.
            return (PrmRowSet)qpo.getResult();
        }
    }

    /**
     * Void call taking a session id, a flag, a user id, a timesheet period id and a delegate user
     * id. The four ids are Integer objects and may be null, while isPM is a primitive and cannot
     * be.
     */
    public static void populateUPKForTSA(
        PRequest req,
        Integer sessionId,
        boolean isPM,
        Integer userId,
        Integer timesheetPeriodId,
        Integer delegateUserId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                 populateUPKForTSA(req,sessionId,isPM,userId,timesheetPeriodId,delegateUserId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(sessionId, java.lang.Integer.class);
            // The primitive isPM is paired with boolean.class, while the Integer ids around it are
            // paired with Integer.class, so each argument keeps the type it has in the signature.
            qpo.addParm(isPM, boolean.class);
            qpo.addParm(userId, java.lang.Integer.class);
            qpo.addParm(timesheetPeriodId, java.lang.Integer.class);
            qpo.addParm(delegateUserId, java.lang.Integer.class);
            // No result is read for this void method; the exception checks below are the only
            // feedback from the proxy path.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "populateUPKForTSA") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".populateUPKForTSA");
                }
            }

        }
    }

    /**
     * Returns an int from the server, given the project to copy, a destination WBS id, a copy flag
     * string and a session id. On the proxy path the int is unboxed from the Integer result.
     */
    public static int createTemplateFromProject(
        PRequest req,
        Integer projectToCopyId,
        Integer destWbsId,
        String copyBit,
        Integer sessionId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                             createTemplateFromProject(req,projectToCopyId,destWbsId,copyBit, sessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projectToCopyId, java.lang.Integer.class);
            qpo.addParm(destWbsId, java.lang.Integer.class);
            // copyBit is the only String among the ids and sits between destWbsId and sessionId,
            // exactly as in the direct call.
            qpo.addParm(copyBit, java.lang.String.class);
            qpo.addParm(sessionId, java.lang.Integer.class);

            qpo.executeStaticMethod(SERVERSIDE_CLASS, "createTemplateFromProject") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".createTemplateFromProject");
                }
            }


            // Reached only after the exception check. A null Integer result would throw
            // NullPointerException when unboxed to int.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Uses the argument shape of createTemplateFromProject plus an isWbs string before copyBit.
     * Both are Strings, so neither compiler check catches them being swapped; the order isWbs then
     * copyBit must hold on both paths.
     */
    public static int createProjectFromTemplate(
        PRequest req,
        Integer projectToCopyId,
        Integer destWbsId,
        String isWbs,
        String copyBit,
        Integer sessionId

    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                              createProjectFromTemplate(req,projectToCopyId,destWbsId,isWbs,copyBit,sessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projectToCopyId, java.lang.Integer.class);
            qpo.addParm(destWbsId, java.lang.Integer.class);
            // Six parameters are added in total, isWbs before copyBit, mirroring the signature.
            qpo.addParm(isWbs, java.lang.String.class);
            qpo.addParm(copyBit, java.lang.String.class);
            qpo.addParm(sessionId, java.lang.Integer.class);

            qpo.executeStaticMethod(SERVERSIDE_CLASS, "createProjectFromTemplate") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".createProjectFromTemplate");
                }
            }

            // Unboxed after the exception check; a null result would throw NullPointerException.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Has the same parameter list and proxy steps as createProjectFromTemplate. On the proxy path
     * the two differ only in the method name string passed to executeStaticMethod.
     */
    public static int createProjectFromProject(
        PRequest req,
        Integer projectToCopyId,
        Integer destWbsId,
        String isWbs,
        String copyBit,
        Integer sessionId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                  createProjectFromProject(req,projectToCopyId,destWbsId,isWbs,copyBit,sessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projectToCopyId, java.lang.Integer.class);
            qpo.addParm(destWbsId, java.lang.Integer.class);
            qpo.addParm(isWbs, java.lang.String.class);
            qpo.addParm(copyBit, java.lang.String.class);
            qpo.addParm(sessionId, java.lang.Integer.class);

            // This string is the only thing on the proxy path that sends the call to
            // createProjectFromProject rather than createProjectFromTemplate.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "createProjectFromProject") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".createProjectFromProject");
                }
            }

            // Unboxed only after the exception check; a null Integer would throw
            // NullPointerException.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Populates the uaccess table for the current user
     */
    public static void populateUAccessForUser(
        PRequest req
    )
        throws PhoenixException
    {
        // The request is the only argument on both paths; nothing else identifies the user to the
        // server method.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              populateUAccessForUser(req);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // No result is read for this void method; only the exception handling below reports
            // the outcome.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "populateUAccessForUser") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".populateUAccessForUser");
                }
            }

        }
    }

    /**
     * This method will publish a project's data.
     * @param req PRequest
     * @param projId Integer
     * @return int
     */
    public static int publishProject(
        PRequest req,
        Integer projId
    )
        throws PhoenixException
    {
        // Returns an int for one project id. projId is an Integer and may be null; it is forwarded
        // unchanged on both paths.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                              publishProject(req,projId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projId, java.lang.Integer.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "publishProject") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".publishProject");
                }
            }
            // Reached only when no exception came back; the Integer is unboxed, so null would
            // throw NullPointerException.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * This method will clear the opened projects of a user session.
     * @param req PRequest
     * @param usessionId ObjectId
     */
    public static void clearOpenedProjects(
        PRequest req,
        ObjectId usessionId
    )
        throws PhoenixException
    {
        // The session is identified here by an ObjectId, while userHasOpenedProjects and
        // userHasNotDeletedOpenedProject below take a plain int.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                           clearOpenedProjects(req,usessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // usessionId is sent with ObjectId.class, its declared type.
            qpo.addParm(usessionId, com.pelsavia.common.value.ObjectId.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "clearOpenedProjects") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".clearOpenedProjects");
                }
            }

        }
    }

    /**
     * Boolean query for a session given as a primitive int, so a null session cannot be passed on
     * either path.
     */
    public static boolean userHasOpenedProjects(PRequest req, int usessionId)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                              userHasOpenedProjects(req, usessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // The int argument is paired with int.class, keeping the primitive parameter type of
            // the signature.
            qpo.addParm(usessionId, int.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasOpenedProjects") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".userHasOpenedProjects");
                }
            }

            // Unboxed after the exception check; null would throw NullPointerException.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * This static Class method will determine if a User session has opened a Project Id
     * which has not been deleted.
     * @param req PRequest
     * @param user_open_id int
     * @return boolean
     */
    public static boolean userHasNotDeletedOpenedProject(PRequest req, int user_open_id)
        throws PhoenixException
    {
        // Has the same shape as userHasOpenedProjects, but the int argument is user_open_id
        // instead of a session id.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                              userHasNotDeletedOpenedProject(req, user_open_id);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // Sent with int.class, matching the primitive parameter.
            qpo.addParm(user_open_id, int.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasNotDeletedOpenedProject") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".userHasNotDeletedOpenedProject");
                }
            }

            // Reached only when no exception came back; the Boolean is unboxed to the primitive
            // return.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Returns an int for a table name. Because the proxy result is unboxed, this path cannot hand
     * back a null id without throwing NullPointerException.
     */
    public static int getTableId(PRequest req, String tableName)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                  getTableId(req, tableName);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(tableName, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getTableId") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getTableId");
                }
            }

            // Unboxing happens only after the exception check has passed.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Void call with four Strings after the request: table, column, logical type and physical
     * type. Since all four share a type, neither path's compiler checks their order; it must line
     * up with the server method's parameters.
     */
    public static void createUdfDefinition(PRequest req, String tableName,
        String columnName, String logicalDataType, String physicalDataType)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                           createUdfDefinition(req, tableName, columnName, logicalDataType, physicalDataType);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(tableName, java.lang.String.class);
            qpo.addParm(columnName, java.lang.String.class);
            qpo.addParm(logicalDataType, java.lang.String.class);
            qpo.addParm(physicalDataType, java.lang.String.class);
            // Five arguments in all are added, in the same order as the direct call.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "createUdfDefinition") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".createUdfDefinition");
                }
            }

        }
    }

    /**
     * Void call on a table name. Only the exception handling below reports the outcome on the
     * proxy path.
     */
    public static void deleteUdfFields(PRequest req, String tableName)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              deleteUdfFields(req, tableName);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(tableName, java.lang.String.class);
            // The method name string is what separates this call from syncUdfFields, which takes
            // the same two arguments.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteUdfFields") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".deleteUdfFields");
                }
            }

        }
    }

    /**
     * Has the same arguments and proxy steps as deleteUdfFields; only the server method name
     * differs.
     */
    public static void syncUdfFields(PRequest req, String tableName)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              syncUdfFields(req, tableName);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(tableName, java.lang.String.class);
            // The server method is picked by this string alone on the proxy path.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "syncUdfFields") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".syncUdfFields");
                }
            }

        }
    }

    /**
     * Takes two primitive int ids and a boolean after the request. Unlike openProjects it carries
     * no access level argument.
     */
    public static void openProjectsAsReadOnly(PRequest req, int userOpenId, int sessionId, boolean loadTemplates)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              openProjectsAsReadOnly(req, userOpenId, sessionId, loadTemplates);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // Each primitive is paired with its primitive class literal, int.class or
            // boolean.class, in signature order.
            qpo.addParm(userOpenId, int.class);
            qpo.addParm(sessionId, int.class);
            qpo.addParm(loadTemplates, boolean.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "openProjectsAsReadOnly") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".openProjectsAsReadOnly");
                }
            }

        }
    }

    /**
     * Adds a ProjectAccessLevel as a fifth argument; otherwise the argument list matches
     * openProjectsAsReadOnly.
     */
    public static void openProjects(PRequest req, int userOpenId, int sessionId, boolean loadTemplates, ProjectAccessLevel accessLevel)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              openProjects(req, userOpenId, sessionId, loadTemplates, accessLevel);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(userOpenId, int.class);
            qpo.addParm(sessionId, int.class);
            qpo.addParm(loadTemplates, boolean.class);
            // The enum value is sent with its own class as the declared type.
            qpo.addParm(accessLevel, com.pelsavia.enm.ProjectAccessLevel.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "openProjects") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".openProjects");
                }
            }

        }
    }

    /**
     * Here the collection comes first and the request second, the reverse of most methods in this
     * class. The proxy sequence keeps that same order.
     */
    public static Map<String, Set<String>> getOpenedProjectUserInfo(Collection<String> projectWbsIds, PRequest request)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                           getOpenedProjectUserInfo(projectWbsIds, request);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            // Collection does not extend Serializable, so a collection type that is not
            // Serializable fails this cast with ClassCastException before any remote call.
            qpo.addParm((Serializable)projectWbsIds, java.util.Collection.class);
            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getOpenedProjectUserInfo") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getOpenedProjectUserInfo");
                }
            }

            // The cast checks only that the result is a Map. The String keys and Set values are
            // unchecked and fail later, where an entry is read, if the server returned other
            // types.
            return (Map<String, Set<String>>)qpo.getResult();
        }
    }

    /**
     * Returns a String for a project id, with the request second. This access level is a String,
     * whereas openProjects takes a ProjectAccessLevel and markProjectAsOpenedForImport an int.
     */
    public static String getOpenedProjectAccessLevel(String projectId, PRequest request)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                           getOpenedProjectAccessLevel(projectId, request);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(projectId, java.lang.String.class);
            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getOpenedProjectAccessLevel") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getOpenedProjectAccessLevel");
                }
            }

            // Casting null to String succeeds, so a null result reaches the caller as null.
            return ((String)qpo.getResult());
        }
    }

    /**
     * Void call that names both the table and its id column at run time. Both are Strings after
     * the ObjectId, so their order is not type-checked on either path.
     */
    public static void removeFlexRow(PRequest req, ObjectId id, String tableName, String idColumnName)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              removeFlexRow(req, id, tableName, idColumnName);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(id, com.pelsavia.common.value.ObjectId.class);
            qpo.addParm(tableName, java.lang.String.class);
            qpo.addParm(idColumnName, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "removeFlexRow") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".removeFlexRow");
                }
            }

        }
    }

    /**
     * Void call that also names a data column and carries a value declared only as Object. The
     * table and column names are all Strings, so their order is checked by position only.
     */
    public static void createOrUpdateFlexField(PRequest req, ObjectId id, String tableName, String idColumnName, String columnName, Object data)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                            createOrUpdateFlexField(req, id, tableName, idColumnName, columnName, data);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(id, com.pelsavia.common.value.ObjectId.class);
            qpo.addParm(tableName, java.lang.String.class);
            qpo.addParm(idColumnName, java.lang.String.class);
            qpo.addParm(columnName, java.lang.String.class);
            // data is declared Object, so this cast is checked at run time. A non-Serializable
            // value throws ClassCastException here, while a null value passes the cast and is
            // added as null.
            qpo.addParm((Serializable)data, java.lang.Object.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "createOrUpdateFlexField") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".createOrUpdateFlexField");
                }
            }

        }
    }

    /**
     * The access level is a primitive int here and is paired with int.class below.
     */
    public static void markProjectAsOpenedForImport(PRequest req , ObjectId projectId, int accessLevel)
        throws PhoenixException
    {
        if ( m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                      markProjectAsOpenedForImport(req, projectId, accessLevel);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req,com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(projectId, com.pelsavia.common.value.ObjectId.class);
            qpo.addParm(accessLevel, int.class);
            // Three arguments are added, in the same order as the direct call.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "markProjectAsOpenedForImport");

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    // Wraps any checked exception other than PhoenixException under the qualified
                    // server method name.
                    throw new
                    java.lang.reflect.UndeclaredThrowableException
                    (_ex, SERVERSIDE_CLASS +
                    ".markProjectAsOpenedForImport");
                }
            }
        }
    }

   /**
    * Called by the garbage collector when an instance is reclaimed, with no set timing. In
    * process, it removes this instance's entry, keyed by m_QPO's ID, from the remote Q manager's
    * proxy object state. Otherwise it asks the proxy to run its finalizer. super.finalize is
    * called last on both branches.
    */
   protected void finalize() throws Throwable
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.infr.q.RemoteQManagerFactory.getRemoteQManager().getQProxyObjectState().remove(m_QPO.getID());
        }
        else
        {
            m_QPO.executeFinalizer();
        }

        super.finalize();
    }

    /**
     * Asks the per-instance proxy to run a constructor of the server class. Unlike the static
     * methods, this does not test isInProcess, so it runs the same way on both paths. finalize
     * later cleans up along whichever branch isInProcess reports then.
     */
    public SpecialQueryHelper()
    {
        m_QPO.executeConstructor(SERVERSIDE_CLASS);
    }

    /**
     * Returns a PrmRowSet built from a CommCenterQueryParam. On the proxy path the parameter
     * object is sent with its class, and only the result is read back.
     */
    public static PrmRowSet getProjectsAndTeamsForCommCenterNew(PRequest req, CommCenterQueryParam commCenterqueryParam)
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getProjectsAndTeamsForCommCenterNew(req, commCenterqueryParam);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(commCenterqueryParam, com.pelsavia.bo.base.util.sql.CommCenterQueryParam.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getProjectsAndTeamsForCommCenterNew");
            // Casting null succeeds, so an empty answer would reach the caller as null.
            return (PrmRowSet)qpo.getResult();
        }
    }

    /**
     * Takes a filter String and returns a PrmRowSet; only the result is read back on the proxy
     * path.
     */
    public static PrmRowSet getUserMappedProjectCodeTypes(PRequest req, String filter)
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUserMappedProjectCodeTypes(req, filter);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(filter, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserMappedProjectCodeTypes");
            return (PrmRowSet)qpo.getResult();
        }
    }

    /**
     * Has the same arguments and steps as getUserMappedProjectCodeTypes; only the server method
     * name differs.
     */
    public static PrmRowSet getUserMappedProjectCodeValues(PRequest req, String filter)
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.getUserMappedProjectCodeValues(req, filter);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(filter, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getUserMappedProjectCodeValues");
            return (PrmRowSet)qpo.getResult();
        }
    }

    /**
     * This method will populate the resources list for the current uaccess
     * @param req PRequest
     * @param usessionId Integer
     */

    public static void populateResourceListForUser(PRequest req, Integer usessionId)
    throws PhoenixException
    {
        // usessionId is an Integer here, so unlike userHasOpenedProjects it may be null when
        // forwarded.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.populateResourceListForUser(req,usessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(usessionId, java.lang.Integer.class);

            // No result is read for this void method; only the exception handling reports the
            // outcome.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "populateResourceListForUser") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".populateResourceListForUser");
                }
            }
        }
    }

    /**
     * This method will return a row set of existence of resource in the user's source ID's for the specified user.
     * @param req PRequest
     * @param rsrcId Integer
     * @return PrmRowSet
     */

    public static PrmRowSet userHasResourceAccess( PRequest req, Integer rsrcId)
    throws PhoenixException
    {
        // The answer comes back as a PrmRowSet rather than a boolean, and it is cast only after
        // the exception check.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.userHasResourceAccess(req,rsrcId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(rsrcId, java.lang.Integer.class);

            qpo.executeStaticMethod(SERVERSIDE_CLASS, "userHasResourceAccess") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".userHasResourceAccess");
                }
            }

            // A null result is returned as null, since the cast accepts it.
            return (PrmRowSet)qpo.getResult();
        }
    }

    /**
     * Checks if the project/WBS has timesheet actuals.
     */
    public static boolean projWbsHasTimesheetActuals(
        PRequest req,
        Integer wbsId
    )
        throws PhoenixException
    {
        // The WBS id is an Integer, unlike the String WBS ids taken by epsHasProjectChildren and
        // getAllWBS.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                projWbsHasTimesheetActuals(req,wbsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(wbsId, java.lang.Integer.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "projWbsHasTimesheetActuals") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".projWbsHasTimesheetActuals");
                }
            }

            // Unboxed after the exception check; null would throw NullPointerException.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }
    /**
     * Checks if the funding is in use
     */
    public static boolean isFundingInUse(
        PRequest req,
        String fundingId
    )
    {
        // Boolean query on a single funding id String. The method declares no checked exception on
        // either path.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isFundingInUse(req,fundingId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(fundingId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isFundingInUse") ;


            // Only the result is read back and unboxed, so a null result would throw
            // NullPointerException here.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Checks if any of the resource curve have been used
     */
    public static boolean isResourceCurveInUse(
        PRequest req,
        Set<String> resourceCurveId
    )
    {
        // Takes a set of resource curve ids, despite the singular parameter name, and returns one
        // boolean for the whole set.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isResourceCurveInUse(req,resourceCurveId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // A Set that is not Serializable fails this cast with ClassCastException before the
            // remote call.
            qpo.addParm((Serializable)resourceCurveId, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isResourceCurveInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Checks if any of the Cost accounts have been used
     */
    public static boolean isCostAccountInUse(
        PRequest req,
        Set<String> costAccountIds
    )
    {
        // Set-based query like isResourceCurveInUse, returning one boolean for all the cost
        // account ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isCostAccountInUse(req,costAccountIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // Sent with Set.class, the declared type, not the caller's concrete set class.
            qpo.addParm((Serializable)costAccountIds, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isCostAccountInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * method to see if the overhead code has been used
     */
    public static boolean isOverheadCodeInUse (
        PRequest req,
        String overheadCodeId
    )
    {
        // Takes a single overhead code id String; only the Boolean result is read back.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isOverheadCodeInUse(req,overheadCodeId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(overheadCodeId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isOverheadCodeInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
      * method to see if the unit of measure has been used
      */
    public static boolean isUnitMeasureInUse (
         PRequest req,
         String unitId
    )
    {
         // Single-id form of the unit check; areUnitsMeasureInUse below takes a set instead.
         if (m_QPOF.isInProcess())
         {
             return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                 isUnitMeasureInUse(req,unitId);
         }
         else
         {
             QProxyObject qpo = m_QPOF.createQProxyObject();

             qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
             qpo.addParm(unitId, java.lang.String.class);
             qpo.executeStaticMethod(SERVERSIDE_CLASS, "isUnitMeasureInUse") ;


             // Unboxing throws NullPointerException if the proxy result is null.
             return ((Boolean)qpo.getResult()).booleanValue();
         }
     }

    /**
     * method to see if any of the units of measure have been used
     */
    public static boolean areUnitsMeasureInUse (
        PRequest req,
        Set<String> unitIds
    )
    {
        // Set form of isUnitMeasureInUse. A single answer comes back for all the ids, so the
        // caller cannot tell from it which unit matched.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                areUnitsMeasureInUse(req,unitIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // A Set that is not Serializable fails this cast before any remote call.
            qpo.addParm((Serializable)unitIds, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "areUnitsMeasureInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }

    }

    /**
     * method to see if any WBS objects uses this notebook topic
     */
    public static boolean isNotebookTopicAssignedToWBS(
        PRequest req,
        String filter
    )
    {
        // The String parameter is called filter and is forwarded unchanged on both paths; how it
        // is interpreted is left to the server method.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isNotebookTopicAssignedToWBS(req,filter);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(filter, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isNotebookTopicAssignedToWBS") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * method to see if any activities use this notebook topic
     */
    public static boolean isNotebookTopicAssignedToActivity(
        PRequest req,
        String filter
    )
    {
        // Has the same argument types as isNotebookTopicAssignedToWBS; only the server method name
        // differs.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isNotebookTopicAssignedToActivity(req,filter);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(filter, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isNotebookTopicAssignedToActivity") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * method to check if Threshold is being associated with any of the activity(ies)
     */
    public static boolean isThresholdInUse(
        PRequest request,
        Set<String> ids
    )
    {
        // The request parameter is named request here instead of req; the argument order is still
        // request then ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isThresholdInUse(request,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isThresholdInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Boolean query over a set of ids, with request first; only the Boolean result is read back on
     * the proxy path.
     */
    public static boolean projectHasRisks(
        PRequest request,
        Set<String> ids
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.projectHasRisks(request,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            // Set implementations that are not Serializable fail here with ClassCastException.
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "projectHasRisks") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }
    /**
     * This methods will delete the Sys_login_id from the DB
     * @param request PRequest
     * @param sessionId int
     */
    public static void deleteSysLoginId(PRequest request, int sessionId)
    {
        // Void call on a primitive int session id. Nothing at all is read back after the remote
        // call.
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.deleteSysLoginId(request,sessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject() ;

            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(sessionId, int.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteSysLoginId");
        }
    }

    /**
     * Checks if any one of the project calendars/global calender have used the calendar
     */
    public static boolean isCalendarInUse(
        PRequest request,
        String calendarId,
        CalendarType calendarType
    )
    {
        // The CalendarType enum is passed third and sent with its own class on the proxy path.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isCalendarInUse(request, calendarId, calendarType);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(calendarId, java.lang.String.class);
            qpo.addParm(calendarType, com.pelsavia.enm.CalendarType.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isCalendarInUse") ;


            // Only the result is read back; null would throw NullPointerException when unboxed.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Void call on a collection of Integer project ids. It declares no checked exception, so
     * failures surface only as unchecked exceptions.
     */
    public static void deleteSummaryDataForProjId(
        PRequest request,
        Collection<Integer> projIds
    )
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                                deleteSummaryDataForProjId(request, projIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            // The Collection must be Serializable at run time, or this cast throws
            // ClassCastException before the call.
            qpo.addParm((Serializable)projIds, java.util.Collection.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "deleteSummaryDataForProjId");

            Exception _ex = qpo.getException();

            // As in updateWBSReviewer, the RuntimeException test comes first and is false for
            // null; every other non-null exception is wrapped below.
            if (_ex instanceof RuntimeException)
            {
                throw (RuntimeException)_ex;
            }
            else if (_ex != null)
            {
                throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                    SERVERSIDE_CLASS + ".deleteSummaryDataForProjId");
            }
        }
    }

    /**
     * Boolean query on a String WBS id, with full exception mapping since PhoenixException is
     * declared.
     */
    public static boolean epsHasProjectChildren(
        PRequest req,
        String wbsId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                               epsHasProjectChildren(req,wbsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(wbsId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "epsHasProjectChildren") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".epsHasProjectChildren");
                }
            }

            // Unboxed only after the exception check.
            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Returns a Set of String ids for a String WBS id. On the in-process branch the server's set
     * is returned as is.
     */
    public static Set<String> getAllEPSChildren(
        PRequest req,
        String wbsId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                getAllEPSChildren(req,wbsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(wbsId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getAllEPSChildren") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getAllEPSChildren");
                }
            }

            // The cast checks only Set; non-String elements would fail later, where an element is
            // read.
            return (Set<String>)qpo.getResult();
        }
    }

    /**
     * Has the same signature and proxy steps as getAllEPSChildren; only the server method name
     * string differs.
     */
    public static Set<String> getAllChildrenOfEPS(
        PRequest req,
        String wbsId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                              getAllChildrenOfEPS(req,wbsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(wbsId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getAllChildrenOfEPS") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getAllChildrenOfEPS");
                }
            }

            // Element types are unchecked by this cast, as in getAllEPSChildren.
            return (Set<String>)qpo.getResult();
        }
    }

    /**
     * Returns a Set of String ids for a role id, with the request named request.
     */
    public static Set<String> getAllChildrenOfRole(
        PRequest request,
        String roleId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                getAllChildrenOfRole(request,roleId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(request, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(roleId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getAllChildrenOfRole") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getAllChildrenOfRole");
                }
            }

            // The cast checks only that the result is a Set.
            return (Set<String>)qpo.getResult();
        }
    }

    /**
     * Unlike the EPS and role variants, the parent id and the returned ids here are Integers.
     */
    public static Set<Integer> getAllChildrenOfOBS(
        PRequest req,
        Integer parentObsId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                getAllChildrenOfOBS(req,parentObsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(parentObsId, java.lang.Integer.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getAllChildrenOfOBS") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getAllChildrenOfOBS");
                }
            }

            // Set<Integer> is unchecked; a set of other number types would pass and fail later,
            // where an element is read as Integer.
            return (Set<Integer>)qpo.getResult();
        }
    }

    /**
     * Returns a List of String WBS ids for a String WBS id, so order is kept as the server builds
     * it.
     */
    public static List<String> getAllWBS(
        PRequest req,
        String wbsId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                getAllWBS(req,wbsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(wbsId, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getAllWBS") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getAllWBS");
                }
            }

            // Only List is checked by the cast; the String element type is not.
            return (List<String>)qpo.getResult();
        }
    }

    /**
     * Takes four ObjectIds after the request: session, source project, base project and target
     * project. All four share one type, so only their position keeps them apart on both paths.
     */
    public static int copyBaseline(
        PRequest req,
        ObjectId sessionId,
        ObjectId srcProjId,
        ObjectId baseProjId,
        ObjectId ptargetProjId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.copyBaseline(req,sessionId,srcProjId,baseProjId,ptargetProjId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(sessionId, com.pelsavia.common.value.ObjectId.class);
            qpo.addParm(srcProjId, com.pelsavia.common.value.ObjectId.class);
            qpo.addParm(baseProjId, com.pelsavia.common.value.ObjectId.class);
            qpo.addParm(ptargetProjId, com.pelsavia.common.value.ObjectId.class);
            // The four ObjectIds are added in the order sessionId, srcProjId, baseProjId,
            // ptargetProjId, as in the direct call.
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "copyBaseline") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".copyBaseline");
                }
            }

            // Unboxed after the exception check; a null Integer would throw NullPointerException.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Void call on an Integer obs id; the outcome is reported only through exceptions.
     */
    public static void mergeObs(
        PRequest req,
        Integer obsId
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.mergeObs(req,obsId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(obsId, java.lang.Integer.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "mergeObs") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".mergeObs");
                }
            }

        }
    }

    /**
     * Returns a map from BusinessObject subclasses to Integer lists for a search text. Both levels
     * of generics are unchecked on the proxy path.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceCodeValue(
        PRequest req,
        String searchText
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                               findResourceCodeValue(req,searchText);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findResourceCodeValue") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findResourceCodeValue");
                }
            }

            // The cast checks only Map; the Class keys and the List values are not verified here.
            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }

    /**
     * Has the same shape as findResourceCodeValue; only the server method name differs.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectCodeValue(
        PRequest req,
        String searchText
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                findProjectCodeValue(req,searchText);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findProjectCodeValue") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findProjectCodeValue");
                }
            }

            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }

    /**
     * Also passes a BusinessObjectDef and a field name before the search text. The two Strings,
     * fieldName and searchText, are ordered by position only.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findResourceOrRoleValue(
        PRequest req,
        BusinessObjectDef boDef,
        String fieldName,
        String searchText
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                findResourceOrRoleValue(req,boDef,fieldName,searchText);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // The BusinessObjectDef is sent with its own class literal as the declared type.
            qpo.addParm(boDef, com.pelsavia.bo.defs.BusinessObjectDef.class);
            qpo.addParm(fieldName, java.lang.String.class);
            qpo.addParm(searchText, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findResourceOrRoleValue") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findResourceOrRoleValue");
                }
            }

            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }

    /**
     * Returns one primitive boolean array for a collection of Integer ids.
     */
    public static boolean[] areObsInUse(
        PRequest req,
        Collection<Integer> searchList
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                areObsInUse(req,searchList);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // The Collection must be Serializable at run time, or this cast fails before the call.
            qpo.addParm((Serializable)searchList, java.util.Collection.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "areObsInUse") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".areObsInUse");
                }
            }

            // The array cast checks the array type; a result of another type throws
            // ClassCastException.
            return (boolean[])qpo.getResult();
        }
    }

    /**
     * Returns a List of Integer ids for a search text.
     */
    public static List<Integer> findObs(
        PRequest req,
        String searchText
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                findObs(req,searchText);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findObs") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findObs");
                }
            }

            // Element type Integer is unchecked by the cast.
            return (List<Integer>)qpo.getResult();
        }
    }

    /**
     * Returns a String; the request is the third argument here. It declares no checked exception
     * and reads back only the result.
     */
    public static String copyWbsToWbs(String wbsToCopy, String destinationWbs, PRequest req, boolean resetDates)
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.copyWbsToWbs(wbsToCopy,destinationWbs,req,resetDates);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(wbsToCopy, java.lang.String.class) ;
            qpo.addParm(destinationWbs, java.lang.String.class) ;
            // PRequest.class is the imported com.pelsavia.bo.common.PRequest, the same class the
            // other methods name in full.
            qpo.addParm(req, PRequest.class) ;
            qpo.addParm(resetDates, boolean.class) ;
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "copyWbsToWbs");
            return (String)qpo.getResult();
        }
    }

    /**
     * The only method here without a PRequest: it passes a PSessionCommands instead, plus a
     * primitive int maxWbsChild.
     */
    public static String importWBSToProject(
    String wbsToImport,
    String destWbs,
    int maxWbsChild,
    PSessionCommands psession
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.importWBSToProject(wbsToImport,destWbs,maxWbsChild,psession);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(wbsToImport, java.lang.String.class) ;
            qpo.addParm(destWbs, java.lang.String.class) ;
            qpo.addParm(maxWbsChild, int.class) ;
            // PSessionCommands is sent with its own class literal as the declared parameter type.
            qpo.addParm(psession, com.pelsavia.bo.base.PSessionCommands.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "importWBSToProject");
            return (String)qpo.getResult();
        }
    }

    /**
     * Returns a map from String to Object for a set of resource ids; searchChildren is a primitive
     * boolean sent with boolean.class.
     */
    public static Map<String, Object> isResourceInUse(PRequest req, Set<String> resourceIds, boolean searchChildren)
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isResourceInUse(req,resourceIds, searchChildren);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject() ;
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class) ;
            qpo.addParm((Serializable)resourceIds, java.util.Set.class) ;
            qpo.addParm(searchChildren, boolean.class) ;
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isResourceInUse") ;
            // Only Map is checked by this cast, not its key or value types.
            return (Map<String, Object>)qpo.getResult() ;
        }
    }

    /**
     * Set-based Boolean query on timesheet ids; only the result is read back.
     */
    public static boolean isTimesheetInUse(
    PRequest req,
    Set<String> tsIds
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                isTimesheetInUse(req,tsIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject() ;
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class) ;
            qpo.addParm((Serializable)tsIds, java.util.Set.class) ;
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isTimesheetInUse");

            // Unboxing throws NullPointerException if the result is null.
            return ((Boolean)qpo.getResult()).booleanValue() ;
        }
    }

    /**
     * Takes a List of String ids and returns a List of Integer ids.
     */
    public static List<Integer> getResourceIdList(
    PRequest req,
    List<String> selectedRsrcIdList
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                            getResourceIdList(req,selectedRsrcIdList);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject() ;
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class) ;
            // List does not extend Serializable, so a List implementation that is not Serializable
            // fails this cast with ClassCastException.
            qpo.addParm((Serializable)selectedRsrcIdList, java.util.List.class) ;
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getResourceIdList") ;

            // The cast checks only List; the Integer elements are not verified.
            return (List<Integer>)qpo.getResult() ;
        }
    }

    /**
     * Has the same shape as findResourceCodeValue, taking a search text and returning a map keyed
     * by BusinessObject subclasses.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findRiskCategory(
        PRequest req,
        String searchText
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                   findRiskCategory(req,searchText);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findRiskCategory") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findRiskCategory");
                }
            }

            // Neither the key nor the value type is checked at run time.
            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }


    /**
     * Boolean query over a set of risk category ids; only the result is read back.
     */
    public static boolean isAnyRiskCategoryInUse(
        PRequest req,
        Set<String> ids
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                             isAnyRiskCategoryInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            // A Set that is not Serializable fails here before the remote call.
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyRiskCategoryInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Takes only a search text; the project and EPS variants below add a set of ids to narrow the
     * search.
     */
    public static Map<Class<? extends BusinessObject>,List<Integer>> findGlobalActivityCodeValue(
    PRequest req,
    String searchText
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                findGlobalActivityCodeValue(req,searchText);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);

            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findGlobalActivityCodeValue") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findGlobalActivityCodeValue");
                }
            }

            // Unchecked generic cast, as in the other find methods.
            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }

    /**
     * Adds a Set of project ids as a third argument, cast to Serializable on the proxy path.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findProjectActivityCodeValue(
    PRequest req,
    String searchText,
    Set<String> projIds
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                findProjectActivityCodeValue(req,searchText, projIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);
            // Set implementations that are not Serializable fail this cast.
            qpo.addParm((Serializable)projIds, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findProjectActivityCodeValue") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findProjectActivityCodeValue");
                }
            }

            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }

    /**
     * Has the same shape as findProjectActivityCodeValue, with a set of EPS ids in place of
     * project ids.
     */
    public static Map<Class<? extends BusinessObject>, List<Integer>> findEpsActivityCodeValue(
    PRequest req,
    String searchText,
    Set<String> epsIds
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                findEpsActivityCodeValue(req,searchText, epsIds);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(searchText, java.lang.String.class);
            // A non-Serializable Set fails this cast before the call.
            qpo.addParm((Serializable)epsIds, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "findEpsActivityCodeValue") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".findEpsActivityCodeValue");
                }
            }

            return (Map<Class<? extends BusinessObject>, List<Integer>>)qpo.getResult();
        }
    }


    /**
     * Passes two sets of ids and a start and end Date, and gets back a map from Integer to
     * BaseSpread.
     */
    public static Map<Integer, BaseSpread> loadResourceAllocationAcrossAllProjects(
    PRequest req,
    Set<String> resourceIds,
    Set<String> projectIds,
    Date startDate,
    Date endDate
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                loadResourceAllocationAcrossAllProjects(req,resourceIds, projectIds,startDate,endDate);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)resourceIds, java.util.Set.class);
            qpo.addParm((Serializable)projectIds, java.util.Set.class);
            // java.util.Date is sent with Date.class for both bounds, start before end, as in the
            // direct call.
            qpo.addParm(startDate, java.util.Date.class);
            qpo.addParm(endDate, java.util.Date.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "loadResourceAllocationAcrossAllProjects") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".loadResourceAllocationAcrossAllProjects");
                }
            }

            // Only Map is checked; the Integer keys and BaseSpread values are not.
            return (Map<Integer, BaseSpread>)qpo.getResult();
        }
    }
    /**
     * This method will determine if currentUserSession has exclusive projects opened.
     * Returns the ids of any such projects.
     * @param req PRequest
     * @param sessionId Integer
     * @return Set<Integer>
     */
    public static Set<Integer> currentUserSessionHasExclusiveProjects(PRequest req, Integer sessionId)
        throws PhoenixException
    {
        // The session id is an Integer here; the result is a Set of Integer project ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.currentUserSessionHasExclusiveProjects(req,sessionId);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(sessionId, java.lang.Integer.class);

            qpo.executeStaticMethod(SERVERSIDE_CLASS, "currentUserSessionHasExclusiveProjects") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".currentUserSessionHasExclusiveProjects");
                }
            }

            // Set<Integer> is unchecked by the cast.
            return (Set<Integer>)qpo.getResult();
        }
    }

    /**
     * Void call with a project id and a flag value, both Strings, so their order is positional
     * only; nothing is read back afterwards.
     */
    public static void pushDownReviewRequiredFlag(
    PRequest req,
    String projectId,
    String flagValue
    )
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                pushDownReviewRequiredFlag(req,projectId,flagValue);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject() ;
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class) ;
            qpo.addParm(projectId, java.lang.String.class) ;
            qpo.addParm(flagValue, java.lang.String.class) ;
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "pushDownReviewRequiredFlag");
        }
    }

    /**
     * The primitive int session id comes first and the request second.
     */
    public static int getOpenProjectCount(int sessionId, PRequest req)
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                                   getOpenProjectCount(sessionId,req);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(sessionId, int.class);
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);

            qpo.executeStaticMethod(SERVERSIDE_CLASS, "getOpenProjectCount") ;

            Exception _ex = qpo.getException();

            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".getOpenProjectCount");
                }
            }

            // Unboxed to int only after the exception check; null would throw
            // NullPointerException.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Takes a type name String, the original and baseline project ObjectIds, and a collection of
     * parent activity ids, and returns an int from the server.
     */
    public static int removeDeletedObjectsFromBaseline(
        PRequest req,
        String boTypeName,
        ObjectId origProjId,
        ObjectId blProjId,
        Collection<String> parentActivityIdsToConsider
    )
        throws PhoenixException
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                           removeDeletedObjectsFromBaseline(req,boTypeName,origProjId,blProjId,parentActivityIdsToConsider);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm(boTypeName, java.lang.String.class);
            qpo.addParm(origProjId,com.pelsavia.common.value.ObjectId.class) ;
            qpo.addParm(blProjId,com.pelsavia.common.value.ObjectId.class) ;
            // A Collection that is not Serializable fails this cast with ClassCastException.
            qpo.addParm((Serializable)parentActivityIdsToConsider, java.util.Collection.class);
    
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "removeDeletedObjectsFromBaseline") ;
    
            Exception _ex = qpo.getException();
    
            if (_ex != null)
            {
                if (_ex instanceof com.pelsavia.PhoenixException)
                {
                    throw (com.pelsavia.PhoenixException)_ex;
                }
                else if (_ex instanceof RuntimeException)
                {
                    throw (RuntimeException)_ex;
                }
                else
                {
                    throw new java.lang.reflect.UndeclaredThrowableException(_ex,
                        SERVERSIDE_CLASS + ".removeDeletedObjectsFromBaseline");
                }
            }
    
            // Unboxed after the exception check.
            return ((Integer)qpo.getResult()).intValue();
        }
    }

    /**
     * Void call carrying a primitive boolean; nothing is read back on the proxy path.
     */
    public static void setProjectDeleteBypassFlag( PRequest req,  boolean flag)
    {
        if (m_QPOF.isInProcess())
        {
            com.pelsavia.bo.remotable.SpecialQueryHelper.
                              setProjectDeleteBypassFlag(req,flag);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject() ;
            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class) ;
            qpo.addParm(flag, boolean.class) ;
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "setProjectDeleteBypassFlag");
        }
    }

    /**
     * Boolean query over a set of WBS category ids; only the result is read back.
     */
    public static boolean isAnyWBSCategoryInUse(
    PRequest req,
    Set<String> ids
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                             isAnyWBSCategoryInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyWBSCategoryInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    /**
     * Has the same shape as isAnyWBSCategoryInUse for expense category ids.
     */
    public static boolean isAnyExpenseCategoryInUse(
    PRequest req,
    Set<String> ids
    )
    {
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                             isAnyExpenseCategoryInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyExpenseCategoryInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }
    /**
     * method to see if any one of the baseline type have been used
     */
    public static boolean isAnyBaselineTypeInUse(PRequest req, Set<String> ids)
    {
        // Set-based Boolean query on baseline type ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                               isAnyBaselineTypeInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyBaselineTypeInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    public static boolean isAnyActivityCodeTypeInUse(PRequest req, Set<String> ids)
    {
        // Set-based Boolean query on activity code type ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                               isAnyActivityCodeTypeInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyActivityCodeTypeInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    public static boolean isAnyActivityCodeInUse(PRequest req, Set<String> ids)
    {
        // Set-based Boolean query on activity code ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                isAnyActivityCodeInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyActivityCodeInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    public static boolean isAnyResourceCodeTypeInUse(PRequest req, Set<String> ids)
    {
        // Set-based Boolean query on resource code type ids.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                isAnyResourceCodeTypeInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyResourceCodeTypeInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }

    public static boolean isAnyResourceCodeInUse(PRequest req, Set<String> ids)
    {
        // Set-based Boolean query on resource code ids; as in the other isAny methods, a
        // non-Serializable set fails the cast and a null result fails the unboxing.
        if (m_QPOF.isInProcess())
        {
            return com.pelsavia.bo.remotable.SpecialQueryHelper.
                isAnyResourceCodeInUse(req,ids);
        }
        else
        {
            QProxyObject qpo = m_QPOF.createQProxyObject();

            qpo.addParm(req, com.pelsavia.bo.common.PRequest.class);
            qpo.addParm((Serializable)ids, java.util.Set.class);
            qpo.executeStaticMethod(SERVERSIDE_CLASS, "isAnyResourceCodeInUse") ;


            return ((Boolean)qpo.getResult()).booleanValue();
        }
    }
}
