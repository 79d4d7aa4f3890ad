package com.pelsavia.collaboration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.imanage.cms.api.workteam.Folder;
import com.imanage.cms.api.workteam.Library;
import com.imanage.cms.api.workteam.LibrarySession;
import com.pelsavia.collaboration.api.CollaborationListener;
import com.pelsavia.collaboration.api.CollaborationServices;
import com.pelsavia.collaboration.cal.CollaborationConnectionException;
import com.pelsavia.collaboration.cal.CollaborationDocument;
import com.pelsavia.collaboration.cal.CollaborationException;
import com.pelsavia.collaboration.cal.CollaborationFolder;
import com.pelsavia.collaboration.cal.CollaborationSession;
import com.pelsavia.collaboration.cal.CollaborationSessionManager;
import com.pelsavia.collaboration.cal.CollaborationVersion;
import com.pelsavia.collaboration.services.CollabServiceRegistry;

/**
 * The collaboration layer on the in-memory iManage server: sessions opened from the registered
 * settings, documents written and read back through folders, and versions checked in and out.
 */
public class CollaborationLayerTest
{
    /**
     * Static so each test gets a new server name, and library contents left by an earlier test
     * stay on that test's server.
     */
    private static int serverCount;

    private final List<CollaborationListener> listeners = new ArrayList<CollaborationListener>();
    private String server;
    /**
     * Kept apart from server so a test can blank the setting while the library already created
     * stays reachable.
     */
    private String serverSetting;
    private Library library;
    private CollaborationSession session;

    /**
     * The settings the layer reads. Listeners are collected so a test can fire settingsChanged
     * itself.
     */
    private final CollaborationServices services = new CollaborationServices()
    {
        public void addSettingListener(CollaborationListener l) { listeners.add(l); }
        public String getServerName() { return serverSetting; }
        public String getLibraryName() { return "Projects"; }
        public String getConnectionPoolUserName() { return "pool"; }
        public String getConnectionPoolUserPassword() { return "secret"; }
        public void error(String s, Exception e) { }
    };

    @Before
    public void connect() throws Exception
    {
        // The library and workspaces must exist on the server before the registry is initialised
        // and the session opened for "DOM".
        server = "collab" + (++serverCount);
        serverSetting = server;
        library = LibrarySession.logon(server, "admin", "x").getLibraryByName("Projects");
        CollabServiceRegistry.initialize(services);
        session = CollaborationSessionManager.getInstance().getSession("DOM");
    }

    @After
    public void close()
    {
        session.close();
    }

    private CollaborationFolder folder(Folder f) throws Exception
    {
        // Looks the folder up by id through the session's library, so reads go through the layer
        // rather than the iManage objects.
        return session.getLibrary().getFolder(f.getId());
    }

    private static String read(CollaborationVersion v) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        v.writeTo(out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void documentPutInAFolderIsReadBackThroughTheLayer() throws Exception
    {
        Folder space = library.createWorkspace("Collab").createFolder();
        space.createDocument();

        Collection<CollaborationDocument> documents = folder(space).getDocuments();
        assertEquals(1, documents.size());
        byte[] text = "minutes of the kickoff".getBytes(StandardCharsets.UTF_8);
        // The byte count passed must match the stream's length.
        documents.iterator().next().setInitialVersion(new ByteArrayInputStream(text), text.length);

        // Fetched anew through the folder, so the assertion reads what was stored rather than the
        // object that wrote it.
        CollaborationDocument again = folder(space).getDocuments().iterator().next();
        assertEquals("minutes of the kickoff", read(again.getLatestVersion()));
        // An unknown folder id gives null, not an exception.
        assertNull(session.getLibrary().getFolder("no such id"));
    }

    @Test
    public void newVersionBecomesFinalAndCheckOutIsExclusive() throws Exception
    {
        Folder space = library.createWorkspace("Collab").createFolder();
        space.createDocument();
        CollaborationDocument doc = folder(space).getDocuments().iterator().next();
        byte[] first = "v1".getBytes(StandardCharsets.UTF_8);
        CollaborationVersion v1 = doc.setInitialVersion(new ByteArrayInputStream(first), first.length);

        byte[] second = "v2!".getBytes(StandardCharsets.UTF_8);
        // true makes the new version final. The earlier version stops being final but keeps its
        // own content.
        CollaborationVersion v2 = v1.addStream(new ByteArrayInputStream(second), second.length,
            CollaborationVersion.Type.NEW_VERSION, true);
        assertEquals(2, v2.getVersionNumber());
        assertTrue(v2.isFinal());
        assertFalse(v1.isFinal());
        assertEquals("v1", read(v1));
        // The size is in bytes: "v2!" is 3.
        assertEquals(3, v2.getSize());

        v2.checkOut();
        assertTrue(doc.getLatestVersion().isLocked());
        try
        {
            // A second check-out of a locked version fails with DOCUMENT_CHECKED_OUT, and a second
            // check-in fails with DOCUMENT_NOT_CHECKED_OUT.
            v2.checkOut();
            fail("a checked-out version was checked out again");
        }
        catch (CollaborationException e)
        {
            assertEquals(CollaborationException.DOCUMENT_CHECKED_OUT, e.getErrorCode());
        }
        v2.checkIn();
        assertFalse(v2.isCheckedOut());
        try
        {
            v2.checkIn();
            fail("a version not checked out was checked in");
        }
        catch (CollaborationException e)
        {
            assertEquals(CollaborationException.DOCUMENT_NOT_CHECKED_OUT, e.getErrorCode());
        }
    }

    @Test
    public void sessionsNeedServerAndLibrarySettings() throws Exception
    {
        // An empty server name, once the listeners are told, leaves the registry uninitialised, so
        // no new session can be opened.
        serverSetting = "";
        for (CollaborationListener l : listeners)
            l.settingsChanged();
        assertFalse(CollabServiceRegistry.isInitialized());
        try
        {
            CollaborationSessionManager.getInstance().getSession("DOM").close();
            fail("a session was opened without a collaboration server");
        }
        catch (CollaborationConnectionException expected)
        {
        }
    }
}
