/*
 * Gives every ServerDAO method shown here a body that throws a PhoenixException with the same
 * message, so the class is a complete ServerDAO and a subclass overrides only the operations it
 * supports. Nothing is stored and no transaction is touched. A caller that reaches one of these
 * bodies gets the exception instead of a count or loaded objects.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.common.value.ObjectId;

public
class AbstractServerDAO
    implements ServerDAO
{
    /**
     * Delete by a single id. A subclass must override it, because this body throws before the
     * transaction or class argument is read.
     */
    public
    int delete(
            PTransaction _trans,
            Class<? extends BusinessObject> _class,
            ObjectId _id)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    /**
     * Fails the same way as the single-id delete; this overload also takes a base scope id
     * alongside the id.
     */
    public
    int delete(
            PTransaction _trans,
            Class<? extends BusinessObject> _class,
            ObjectId _baseScope,
            ObjectId _id)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    /**
     * Array form of delete; it throws for any array, including an empty or null one.
     */
    public
    int delete(
            PTransaction _trans,
            Class<? extends BusinessObject> _class,
            ObjectId[] _ids)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    /**
     * Rollup load; every argument, the explicit flag included, is ignored and the exception is
     * thrown.
     */
    public
    <T extends BusinessObject> T loadRollup(
            PTransaction _trans,
            Class<T> _class,
            String _rollupRelation,
            String _selectString,
            Object _currentScopeValue,
            String _rollupPredicate,
            boolean _explicit)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    /**
     * Validation also throws for any object, so code that expects a silent pass on valid input
     * must call an overriding subclass.
     */
    public
    <T extends BusinessObject> void validate(
            T _bo,
            Class<T> _class)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    public
    <T extends BusinessObject> T[] load(
            PTransaction _trans,
            Class<T> _class,
            String _whereClause,
            String _groupBy,
            PrmBindParam[] _params)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    public
    <T extends BusinessObject> T[] load(
            PTransaction _trans,
            Class<T> _class,
            String _whereClause,
            String _groupBy,
            PrmBindParam[] _params,
            SpreadParam _options)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    public
    <T extends BusinessObject> T load(
            PTransaction _trans,
            Class<T> _class,
            String _relName,
            ObjectId _currentScopeValue)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    /**
     * The load overloads differ only by the optional SpreadParam and PagingParam arguments, and
     * every one of them throws here.
     */
    public
    <T extends BusinessObject> T[] load(
            PTransaction _trans,
            Class<T> _class,
            String _whereClause,
            String _groupBy,
            PrmBindParam[] _params,
            SpreadParam _options,
            PagingParam _pagingParam)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }


    public
    <T extends BusinessObject> T[] load(
            PTransaction _trans,
            Class<T> _class,
            String _whereClause,
            String _groupBy)
    throws PhoenixException
    {
        throw new PhoenixException("Method unimplemented");
    }
}
