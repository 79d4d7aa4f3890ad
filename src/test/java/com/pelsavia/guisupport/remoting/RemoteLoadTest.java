package com.pelsavia.guisupport.remoting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.base.client.MockClientDAO;
import com.pelsavia.bo.base.client.MockClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remotable.qproxy.RemoteRequest;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataLoader;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.dictionaries.SearchProjectDataLoader;
import com.pelsavia.guisupport.projects.ProjectUtils;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.RemoteQManagerFactory;
import com.pelsavia.infr.q.RemoteQManagerImpl;
import com.pelsavia.infr.q.SerializedQProxyObjectFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

/**
 * A loader sent through the queue proxy (serialized there and back, as over the wire) runs on the
 * "server", reaches its DAO and returns the rows it found in the store.
 */
public class RemoteLoadTest
{
    @Before
    public void useSerializedQueue() throws Exception
    {
        // Requests and replies are serialized through this factory. A loader and its result must
        // survive a full round trip even within one JVM.
        QProxyObjectFactory qpof = new SerializedQProxyObjectFactory();
        qpof.init(true);
        QProxyObjectFactory.setFactory(qpof);
        RemoteQManagerFactory.setRemoteQManager(new RemoteQManagerImpl());
    }

    @Test(timeout = 10000)
    public void searchLoaderComesBackThroughTheQueueWithItsRows() throws Exception
    {
        final List<String> filters = new ArrayList<String>();
        MockClientDAOFactory daos = new MockClientDAOFactory();
        daos.setDAO(Projwbs.class, new MockClientDAO<Projwbs>()
        {
            @Override
            public Projwbs[] load(PSessionCommands session, String fields, String filter,
                PRequestOptions options, LoadStatistics stats) throws PhoenixException
            {
                // The copied loader still reaches this mock because the DAO factory is static in
                // the same JVM.
                filters.add(filter);
                Projwbs bridge = new Projwbs(session, new ObjectId(7));
                bridge.setValue(ProjwbsDef.FLD_ProjectShortName, "BRIDGE-01");
                return new Projwbs[] { bridge };
            }
        });
        ClientDAOFactory.setInstance(daos);

        Properties props = new Properties();
        props.setProperty("UserId", "1");
        props.setProperty("Language", "en");
        String[] fields = { ProjwbsDef.FLD_ProjectShortName };
        // Both the loader and the returned store are copies, so the assertions check rows that
        // were deserialized.
        RemoteDataStore ds = RemoteRequest.loadData(new SearchProjectDataLoader(props, fields, fields, "Bri"));

        assertEquals(1, ds.getCountOfBusinessObjects(Projwbs.class));
        Projwbs row = ds.getFirstBusinessObject(Projwbs.class);
        assertEquals(new ObjectId(7), row.getObjectId());
        assertEquals("BRIDGE-01", row.getRawString(ProjwbsDef.FLD_ProjectShortName));
        // the search is case-blind and kept to projects
        assertTrue(filters.get(0), filters.get(0).contains("(LOWER(" + ProjwbsDef.FLD_ProjectShortName + ") like '%bri%')"));
        // The search must keep the project restriction and the SequenceNum order at its end.
        assertTrue(filters.get(0), filters.get(0).endsWith(" and (" + ProjectUtils.PROJECT_FILTER + ") order by SequenceNum"));
    }

    /** A loader that fails on the server. */
    static class FailingLoader implements RemoteDataLoader
    {
        private static final long serialVersionUID = 1L;

        @Override
        public RemoteDataStore load() throws RemoteDataException
        {
            throw new RemoteDataException("no such project");
        }
    }

    @Test(timeout = 10000)
    public void aLoaderFailureOnTheServerIsThrownAtTheCaller()
    {
        try
        {
            RemoteRequest.loadData(new FailingLoader());
            fail("the failure must come back");
        }
        catch (RemoteDataException e)
        {
            // The server-side message must arrive unchanged at the caller.
            assertEquals("no such project", e.getMessage());
        }
    }

    /** A loader that adds a new, not yet saved row to its store. */
    static class NewRowLoader implements RemoteDataLoader
    {
        private static final long serialVersionUID = 1L;

        @Override
        public RemoteDataStore load() throws RemoteDataException
        {
            // A new store issues negative ids for unsaved rows, starting at -1.
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(null);
            try
            {
                ds.addBusinessObject(new Projwbs(null, ds.getNewObjectId()));
            }
            catch (PhoenixException e)
            {
                throw new RemoteDataException(e.getMessage(), e);
            }
            return ds;
        }
    }

    @Test(timeout = 10000)
    public void aStoreThatCameBackGivesANewRowAnIdNotYetUsed() throws Exception
    {
        DefaultRemoteDataStore ds = (DefaultRemoteDataStore) RemoteRequest.loadData(new NewRowLoader());

        ObjectId used = ds.getFirstBusinessObject(Projwbs.class).getObjectId();
        // After the round trip the store keeps counting down: -1 is taken, so the next id is -2. A
        // reset counter would hand out -1 again for a second row.
        assertEquals(new ObjectId(-1), used);
        assertEquals(new ObjectId(-2), ds.getNewObjectId());
    }

    /** A value that cannot be sent back over the wire. */
    static class Unsendable implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private void writeObject(ObjectOutputStream out) throws IOException
        {
            // Throwing here makes any stream holding this value fail to write.
            throw new NotSerializableException("unsendable");
        }
    }

    /** A loader whose result cannot be copied back to the caller. */
    static class UnsendableResultLoader implements RemoteDataLoader
    {
        private static final long serialVersionUID = 1L;

        @Override
        public RemoteDataStore load()
        {
            DefaultRemoteDataStore ds = new DefaultRemoteDataStore(null);
            // A property the reply cannot serialize, so the failure happens after the load has
            // succeeded.
            ds.setProperty("value", new Unsendable());
            return ds;
        }
    }

    @Test(timeout = 10000)
    public void aReplyThatCannotComeBackIsAnErrorNotAHang()
    {
        try
        {
            RemoteRequest.loadData(new UnsendableResultLoader());
            fail("the lost reply must be reported");
        }
        catch (RemoteDataException e)
        {
            // The lost reply must not be passed off as a load error. The timeout guards against
            // waiting forever.
            fail(e.toString());
        }
        catch (UndeclaredThrowableException e)
        {
            // The write failure arrives as an UndeclaredThrowableException whose cause is the
            // IOException.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof IOException);
        }
    }

    @Test(timeout = 10000)
    public void aStoreThatCannotBeWrittenFailsTheWriteNotTheReader() throws Exception
    {
        ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream());
        try
        {
            // The store's own write must throw with the NotSerializableException as cause. A store
            // that wrote a partial stream would only fail later, at the reader.
            out.writeObject(new UnsendableResultLoader().load());
            fail("a store cut short passed for written");
        }
        catch (IOException e)
        {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof NotSerializableException);
        }
    }
}
