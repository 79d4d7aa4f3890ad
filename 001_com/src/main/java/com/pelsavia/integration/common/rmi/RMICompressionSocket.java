package com.pelsavia.integration.common.rmi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A socket whose data is deflated on the way out and inflated on the way in. Each write is
 * flushed through the deflater, so a call's request and answer are not held back.
 */
public class RMICompressionSocket extends Socket
{
    private InputStream in;
    private OutputStream out;

    /**
     * An unconnected socket, connected by ServerSocket.implAccept on the server side.
     */
    public RMICompressionSocket()
    {
    }

    public RMICompressionSocket(String sHost, int iPort) throws IOException
    {
        super(sHost, iPort);
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException
    {
        // Wrapped once and cached, so every reader goes through the same inflater and its buffered
        // input.
        if (in == null)
            in = new InflaterInputStream(super.getInputStream());
        return in;
    }

    @Override
    public synchronized OutputStream getOutputStream() throws IOException
    {
        if (out == null)
            out = new DeflaterOutputStream(super.getOutputStream(), true);
        return out;
    }

    @Override
    public synchronized void close() throws IOException
    {
        // Sends any deflated bytes still held before the socket closes.
        if (out != null)
            out.flush();
        super.close();
    }
}
