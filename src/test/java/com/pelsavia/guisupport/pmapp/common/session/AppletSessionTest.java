package com.pelsavia.guisupport.pmapp.common.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * A session is written and read back through its external form.
 */
public class AppletSessionTest
{
    @Test
    public void aSessionWithoutAUserSessionIdIsWrittenAndReadBack() throws Exception
    {
        AppletSession session = new AppletSession("7", null, "en", "US", null, "PM", null);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(session);
        }
        AppletSession restored;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            restored = (AppletSession) in.readObject();
        }

        assertEquals(7, restored.getUserId());
        assertNull(restored.getUSessionIdForPM());
    }
}
