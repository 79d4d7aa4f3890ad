package com.pelsavia.guisupport.util;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

/**
 * Reads objects that a server serializes, gzipped, as the answer to a URL request.
 */
public final class SerializeUtil
{
    private SerializeUtil()
    {
    }

    /**
     * Opens the URL and reads one gzipped serialized object of the given type from the answer.
     *
     * @param type the type the object is expected to have
     * @param url  the URL to read from
     * @return the object read
     * @throws IOException            if the URL cannot be read
     * @throws ClassNotFoundException if the class of the object read is unknown
     * @throws ClassCastException     if the object read is not of the given type
     */
    public static <T> T deserializeFromUrl(Class<T> type, String url) throws IOException, ClassNotFoundException
    {
        HttpURLConnection connection = null;
        ObjectInputStream in = null;
        try
        {
            // The cast means a URL whose connection is not HTTP fails here with
            // ClassCastException.
            connection = (HttpURLConnection)new URL( url ).openConnection();
            connection.setDoInput( true );
            in = new ObjectInputStream( new BufferedInputStream( new GZIPInputStream( connection.getInputStream() ) ) );
            // The answer is read as gzip first, so an answer that is not gzipped fails with an
            // IOException before any object is read. type.cast lets null through and throws
            // ClassCastException for any other wrong type.
            return type.cast( in.readObject() );
        }
        finally
        {
            // Closing the object stream also closes the buffered, gzip and connection streams
            // under it. disconnect runs even when the stream was never opened.
            IOCloserUtils.close( in );
            if ( connection != null )
            {
                connection.disconnect();
            }
        }
    }
}
