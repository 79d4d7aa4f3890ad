/*
 * Sends this request object to a server over HTTP as a zip archive with one entry named "Object"
 * holding its Java serialization, marked by a "Compressed: true" header. It then reads a zipped
 * serialized copy back and takes its result and exception. enqueue must come first on the same
 * instance, since dequeue reads from the transient connection that enqueue leaves. A failure in
 * enqueue is held and reported by dequeue. initQ sets the static server URL for all instances.
 */
package com.pelsavia.infr.q.zippedhttpq;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.util.ValidatedObjectInputStream;
import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZippedHttpQProxyObject extends AbstractQProxyObject
{
    private static final long serialVersionUID = -2359120076418838228L;
    private static URL serverUrl;
    private transient HttpURLConnection connection;
    private transient Exception failure;

    @Override
    public void enqueue()
    {
        ObjectOutputStream oos = null;
        failure = null;

        try
        {
            connection = (HttpURLConnection)serverUrl.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("Compressed", "true");

            // Compress Http output.
            ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(connection.getOutputStream()));
            zos.setLevel(Deflater.BEST_COMPRESSION);
            // An entry must be opened before any data can be written to a ZipOutputStream.
            zos.putNextEntry(new ZipEntry("Object"));

            oos = new ObjectOutputStream(zos);
            oos.writeObject(this);
            oos.flush();

            connection.connect();
        }
        catch (Exception x)
        {
            failure = x;
            if (connection != null)
                connection.disconnect();
            connection = null;
        }
        finally
        {
            // Closing the object stream closes the zip stream, which finishes the entry and writes
            // the archive's closing records before the request body ends.
            IOCloserUtils.close(oos);
        }
    }

    @Override
    public void dequeue()
    {
        if (failure != null)
        {
            setResult(null);
            setException(failure);
            return;
        }

        ValidatedObjectInputStream ois = null;

        try
        {
            // Decompress Http output.
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(connection.getInputStream()));
            // Moves to the first entry so that reads return its data. The entry's name is not
            // checked.
            zis.getNextEntry();
            ois = new ValidatedObjectInputStream(zis);

            // Only the result and exception of the reply are copied. Any error here becomes this
            // object's exception.
            ZippedHttpQProxyObject qpo = (ZippedHttpQProxyObject) ois.safeReadObject(ZippedHttpQProxyObject.class);
            setResult(qpo.getResult());
            setException(qpo.getException());
        }
        catch (Exception x)
        {
            setResult(null);
            setException(x);
        }
        finally
        {
            IOCloserUtils.close(ois);
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    public void qpush(QProxyObject qpo)
    {
        // NOP
    }

    @Override
    public boolean start()
    {
        return false; // no asnychronous processing
    }

    @Override
    public boolean stop()
    {
        return false;
    }

    @Override
    public void initQ(Object initData)
    {
        serverUrl = (URL)initData;
    }
}
