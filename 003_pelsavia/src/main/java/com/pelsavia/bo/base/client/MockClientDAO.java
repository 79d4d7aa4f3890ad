/*
 * Implements ClientDAO<T> without doing any work: every create, delete, load, update and
 * SQL-generation method, and setClass, throws UnsupportedOperationException with the message "not
 * implemented", and validate returns without inspecting its argument. No state is kept, so
 * instances share nothing and calls can come in any order. A subclass can override just the
 * operations it relies on; any other call fails at once instead of reaching a request manager or
 * database. The exception is unchecked, so it is not caught by callers that catch only
 * PhoenixException.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.GroupInfo;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Declares no fields and no constructor, so the default constructor is the only way to create it
 * and every instance behaves identically.
 */
public class MockClientDAO<T extends BusinessObject> implements ClientDAO<T> {

    /**
     * Throws rather than recording the class, so this type never learns which business object it
     * serves beyond its type parameter.
     */
    public void setClass(Class<T> cls) {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * The three create variants fail the same way whether or not options or a transaction id are
     * supplied; none returns an ObjectId.
     */
    public ObjectId create(PSessionCommands session, BusinessObject bo) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public ObjectId createWithOptions(PSessionCommands session, BusinessObject bo, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public ObjectId createWithTransactionAndOptions(PSessionCommands session, BusinessObject bo, RemoteTXId txId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Both batchCreate overloads throw before looking at the array, so even an empty or null array
     * raises the exception.
     */
    public ObjectId[] batchCreate(PSessionCommands session, BusinessObject[] bos) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public ObjectId[] batchCreate(PSessionCommands session, BusinessObject[] bos, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * All delete overloads, whether given a single id, a replacement id or an id array, throw
     * regardless of argument values and never return a count.
     */
    public int delete(PSessionCommands session, ObjectId objID) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public int delete(PSessionCommands session, ObjectId objID, ObjectId newid) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public int delete(PSessionCommands session, ObjectId[] rowIds) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public int deleteWithOptions(PSessionCommands session, ObjectId objectId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public int deleteWithTransactionAndOptions(PSessionCommands session, ObjectId[] rowIds, RemoteTXId txId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * The WBS-context deletes behave identically to the plain ones here; the context id is
     * ignored.
     */
    public int deleteWithWbsContext(PSessionCommands session, ObjectId[] rowIds, ObjectId wbsContextId) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public int deleteWithWbsContextAndOptions(PSessionCommands session, ObjectId[] rowIds, ObjectId newId, ObjectId wbsContextId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public int deleteWithWbsContextAndOptions(PSessionCommands session, ObjectId objectId, ObjectId wbsContextId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * The asynchronous variants throw at once instead of starting work or waiting on the timeout,
     * so no ObjectId handle is ever produced.
     */
    public ObjectId asyncDeleteWithWbsContext(PSessionCommands session, ObjectId objectId, ObjectId newId, ObjectId wbsContextId, long timeout) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public ObjectId asyncDeleteWithWbsContextAndOptions(PSessionCommands session, ObjectId objectId, ObjectId newId, ObjectId wbsContextId, long timeout, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T load(PSessionCommands session, String fields, ObjectId objId) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T load(PSessionCommands session, String fields, ObjectId objId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * A LoadStatistics passed to the list loads is left untouched: its paging constraints,
     * hasMoreData flag and counts keep whatever values they had.
     */
    public T[] load(PSessionCommands session, String fields, String filter, LoadStatistics loadStats) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T[] load(PSessionCommands session, String fields, String filter, PRequestOptions options, LoadStatistics loadStats) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Both loadRollup overloads throw; bRecurveRollup and the band-by value are never examined.
     */
    public T loadRollup(PSessionCommands session, String sFields, String sBandByFieldName, Object bandByFieldValue, String sFilter, boolean bRecurveRollup) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * The only member that returns normally: it reports every object as valid, including null,
     * because it never reads the argument.
     */
    public void validate(T bo) throws PhoenixException {
        // do nothing
    }

    public T loadRollup(PSessionCommands session, String sFields, String sBandByFieldName, Object bandByFieldValue, String sFilter, boolean bRecurveRollup, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Grouped and joined loads fail like the rest, so group info and UDF definitions passed in are
     * not filled.
     */
    public T[][] loadGroups(PSessionCommands session, GroupSortDef gsDef, GroupInfo[] tgInfo, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T[] loadJoinedObjects(BusinessObject bo, String sJoinName, String sFields, PSessionCommands session) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T[] loadGroupedObjects(PSessionCommands session, GroupSortDef gsDef, PRequestOptions options, LoadStatistics loadStats) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * The update variants throw without reading modified fields or the key, so no change is sent
     * anywhere.
     */
    public void update(PSessionCommands psession, BusinessObject o) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public void updateWithOptions(PSessionCommands psession, BusinessObject bo, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public void updateWithTransactionAndOptions(PSessionCommands psession, BusinessObject bo, RemoteTXId trId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T[] loadGroupedObjects(PSessionCommands session, GroupSortDef gsDef, PRequestOptions options, UDFFieldDefs out, LoadStatistics loadStats) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T[] load(PSessionCommands session, String fields, String filter, PRequestOptions options, RemoteTXId txId, LoadStatistics loadStats) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    public T load(PSessionCommands session, String fields, ObjectId objId, PRequestOptions options, RemoteTXId txId) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Even the security-bypassing update throws, so no path through this class skips or applies
     * security checks.
     */
    public void updateWithTransactionAndOptionsByPassSecurity(PSessionCommands session, BusinessObject bo, RemoteTXId trId, PRequestOptions options) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }

    /**
     * Throws instead of returning SQL text, so callers get no query for the logical query string.
     */
    public String generateSQL(PSessionCommands session, BusinessObjectDef def, String logicalQuery) throws PhoenixException {
        throw new UnsupportedOperationException("not implemented");
    }
}
