/*
 * Fetches a TreeViewConfig for a view name over HTTP and reads the reply as a gzip-compressed,
 * Java-serialized object. Results go into a static map keyed only by view name. Later calls for
 * the same name, even through a loader built with a different base URL, return the cached object
 * without any request.
 */
package com.pelsavia.guisupport.tree;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedInputStream;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Loads view configurations from a URL and caches them by view name.
 *
 */
public class URLTreeConfigLoader implements TreeConfigLoader
{
    public static final String CONFIG_URL = "CONFIG_URL";
    private static final String VIEW_DEFINITION = "viewDefinition";

    private static final Map<String,TreeViewConfig> VIEW_CACHE = new HashMap<String,TreeViewConfig>();

    private URL m_configURL;

    public URLTreeConfigLoader(URL configURL)
    {
        m_configURL = configURL;
    }

    @Override
    public TreeViewConfig loadView(String viewName) throws TreeException
    {
        TreeViewConfig config = VIEW_CACHE.get( viewName );
        if ( config == null )
        {
            // not cached load from server
            HttpURLConnection connection = null;
            ObjectInputStream in = null;
            try
            {
                // The request URL is the base URL followed by "?viewDefinition=" and the view
                // name, with the name appended as given.
                URL url = new URL( m_configURL.toString() + "?" + VIEW_DEFINITION + '=' +viewName );
                connection = (HttpURLConnection)url.openConnection();
                connection.setDoInput( true );
                connection.setDoOutput( true );
                in = new ObjectInputStream( new BufferedInputStream( new GZIPInputStream( connection.getInputStream()) ) );
                config = (TreeViewConfig)in.readObject();
            }
            catch ( Throwable t )
            {
                // Any failure, including a reply that is not a TreeViewConfig, becomes a
                // TreeException; nothing is cached, so the next call retries.
                throw new TreeException(t.getMessage(), t );
            }
            finally
            {
                IOCloserUtils.close( in );
                if ( connection != null )
                {
                    connection.disconnect();
                }
            }

            // This is reached only on success. A null object read from the stream is stored, but
            // the next get still sees null and reloads.
            VIEW_CACHE.put( viewName, config );
        }

        return config;
    }
}
