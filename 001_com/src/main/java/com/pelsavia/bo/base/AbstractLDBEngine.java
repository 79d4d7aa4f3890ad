/*
 * Implements every LDBEngine method by throwing UnsupportedOperationException, so a subclass
 * overrides only the operations it needs, and any operation it leaves alone fails when it is
 * called rather than at compile time. No method reads or writes state, and no method calls
 * another, so overriding one never makes another work. UnsupportedOperationException is unchecked,
 * so it is not among the declared exceptions and passes straight through callers that catch only
 * PhoenixException, SQLException or IOException.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PrmRowSet;
import com.pelsavia.bo.common.PrmRowSetException;
import com.pelsavia.common.value.ObjectId;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * The class is not declared abstract, so it can be instantiated directly, but such an instance
 * throws on every method, including the tracing methods and the simple getters.
 */
public class AbstractLDBEngine
    implements LDBEngine
{

    public void addDMLSQLToTransaction(String s)
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public String clientServerPhysicalToLogical(BusinessObjectDef businessobjectdef, String s, String s1)
        throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public int copyProject(ObjectId objectid, ObjectId objectid1, String s, int i)
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * getAncestorIdList and both getAncestorIds overloads throw independently, so a subclass must
     * override each form that its callers use.
     */
    public List<String> getAncestorIdList(String s, Object obj)
        throws SQLException, PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public String getAncestorIds(String s, Object obj)
        throws SQLException, PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public String getAncestorIds(String s, String s1, String s2, String s3)
        throws SQLException, PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * This getter and setCalledByCreateEngine below both throw, so overriding only the setter
     * still leaves every read of the flag failing.
     */
    public boolean getCalledByCreateEngine()
    {
        throw new UnsupportedOperationException();
    }

    public String getProjPropValue(String s, String s1)
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public Timestamp getSafetyDate()
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet selectObjects(String s, PrmBindParam aprmbindparam[], PrmRowSet prmrowset, int i, int j, boolean flag)
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public void setCalledByCreateEngine(boolean flag)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The trace methods throw as well, so a subclass whose own code calls TRACEMSG or TRACESQL
     * must override them, even with empty bodies, or the tracing call will abort the work being
     * traced.
     */
    public void TRACEMSG(String s)
    {
        throw new UnsupportedOperationException();
    }

    public void TRACESQL(String s)
    {
        throw new UnsupportedOperationException();
    }

    public void TRACESQL(String s, String s1)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * beginTransaction and commitTransaction throw separately, so a subclass that opens
     * transactions must also override commitTransaction, or work begun through this type cannot be
     * committed through it.
     */
    public boolean beginTransaction()
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public void commitTransaction()
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public ResultSet executeQuery(PreparedStatement preparedstatement)
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Each of the five executeSelect overloads throws on its own rather than forwarding to another
     * overload, so overriding one does not cover the others.
     */
    public PrmRowSet executeSelect(String s)
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet executeSelect(String s, String s1, String s2)
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet executeSelect(String s, PrmBindParam aprmbindparam[])
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet executeSelect(String s, int i, Object obj)
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public PrmRowSet executeSelect(String s, PrmBindParam aprmbindparam[], PrmRowSet prmrowset, int i, int j, boolean flag, boolean flag1)
        throws PhoenixException, IOException
    {
        throw new UnsupportedOperationException();
    }

    public void executeStatement(String s, PrmStoredProcParam aprmstoredprocparam[])
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public String fixupSQLForDBType(String s)
    {
        throw new UnsupportedOperationException();
    }

    public String getDBID()
    {
        throw new UnsupportedOperationException();
    }

    public int getDBType()
    {
        throw new UnsupportedOperationException();
    }

    public String getEncoding()
    {
        throw new UnsupportedOperationException();
    }

    public PTransaction getPTransaction()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * leaseConnection, leaseMMConnection and releaseConnection are separate overrides, so
     * overriding a lease method without releaseConnection makes the matching release call throw.
     */
    public boolean leaseConnection(boolean flag)
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public boolean leaseMMConnection()
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public CallableStatement prepareCall(String s)
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public PreparedStatement prepareStatement(String s)
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

    public void releaseConnection()
        throws PhoenixException
    {
        throw new UnsupportedOperationException();
    }

	@Override
	public void addUDFsToBODef(DynamicBusinessObjectDef dynamicbusinessobjectdef, IdAccumulator idaccumulator, Set<String> set, int i)
			throws PhoenixException {
		throw new UnsupportedOperationException();
	}
}
