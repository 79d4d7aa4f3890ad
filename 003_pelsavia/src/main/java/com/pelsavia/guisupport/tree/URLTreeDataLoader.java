/*
 * Loads tree nodes over HTTP by building query-string URLs and passing each to
 * SerializeUtil.deserializeFromUrl with List.class, returning its result as the node list. Child
 * loads go to the data URL and searches to the search URL; both can be replaced through setters
 * after construction. Any Exception from building the URL or reading the reply is wrapped in a
 * TreeException whose message names the parent node or the search.
 */
package com.pelsavia.guisupport.tree;

import com.pelsavia.common.util.QueryStringUtil;
import com.pelsavia.guisupport.util.SerializeUtil;
import com.pelsavia.to.tree.TreeNodeTO;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Loads tree data from the server via URL connection
 *
 */
public class URLTreeDataLoader implements TreeDataLoader
{
    public static final String SEARCH_URL = "SEARCH_URL";
    public static final String DATA_URL = "DATA_URL";

    private URL m_dataUrl;
    private URL m_searchUrl;

    /**
     * Constructor to create a data loader where the search and data calls can go to two differnet services
     *
     * @param dataUrl      url to get data for tree nodes
     * @param searchUrl    url to search
     */
    public URLTreeDataLoader(URL dataUrl, URL searchUrl)
    {
        m_dataUrl = dataUrl;
        m_searchUrl = searchUrl;
    }

    @Override
    public List<TreeNodeTO> loadChildren(TreeViewConfig viewConfig, TreeNodeTO parentNode) throws TreeException
    {
        try
        {
            return SerializeUtil.deserializeFromUrl( List.class,
                                                     getLoadChildrenURL( viewConfig.getName(), parentNode ) );
        }
        catch ( Exception e )
        {
            throw new TreeException( "Error loading children for: " + parentNode.getNodeName(), e );
        }
    }

    /**
     * Every request carries the view name. A non-root node also adds its type and id: for view
     * "org" and a node of type "dept" with id "42", the parameters are view=org,
     * parentObjectType=dept and parentId=42. The root adds only view.
     */
    protected String getLoadChildrenURL(String viewName, TreeNodeTO node )
    {
        final StringBuilder url = new StringBuilder( m_dataUrl.toString() );
        QueryStringUtil.addParameter( url, "view", viewName );
        if ( !this.isRootNode( node ) )
        {
            QueryStringUtil.addParameter( url, "parentObjectType", node.getObjectType());
            QueryStringUtil.addParameter( url, "parentId", node.getNodeId() );
        }
        return url.toString();
    }
    
    /**
     * The root is recognised only by the exact node id "ROOT_NODE". Because equals is called on
     * the literal, a null id counts as non-root.
     */
    protected boolean isRootNode(TreeNodeTO node)
    {
        return "ROOT_NODE".equals(node.getNodeId());
    }
    

    @Override
    public List<TreeNodeTO> search(TreeViewConfig viewConfig, String searchName, String searchString,
                                   boolean caseSensitive, boolean matchAnywhere) throws TreeException
    {
        try
        {
            return SerializeUtil.deserializeFromUrl( List.class,
                                                     getSearchURL( viewConfig, searchName, searchString, caseSensitive, matchAnywhere ) );
        }
        catch ( Exception e )
        {
            throw new TreeException( "Error loading search results, field:" + searchName + " search string: " + searchString, e );
        }
    }

    protected String getSearchURL(TreeViewConfig viewConfig, String searchName, String searchString,
                                  boolean caseSensitive, boolean matchAnywhere) throws UnsupportedEncodingException
    {
        // searchName must match a key of the search configurations, which addSearchConfiguration
        // fills by each config's name. For an unknown name the next lines throw
        // NullPointerException, which search() wraps in TreeException.
        final TreeSearchConfig searchConfig = viewConfig.getSearchConfigurations().get( searchName );
        final StringBuilder url = new StringBuilder( m_searchUrl.toString() );
        QueryStringUtil.addParameter( url, "view",
                                      viewConfig.getName() );
        QueryStringUtil.addParameter( url, "objectType", searchConfig.getObjectType());
        QueryStringUtil.addParameter( url, "searchField", searchConfig.getFieldName());
        // The search string is percent-encoded as UTF-8 before being added, so "a b&c" becomes
        // "a+b%26c". This call is the source of the declared UnsupportedEncodingException.
        QueryStringUtil.addParameter( url, "searchStr", URLEncoder.encode(searchString, "UTF-8"));
        // Both flags are sent as the strings "true" or "false".
        QueryStringUtil.addParameter( url, "caseSensitive", Boolean.toString( caseSensitive) );
        QueryStringUtil.addParameter( url, "matchAnywhere", Boolean.toString( matchAnywhere) );
        return url.toString();
    }

    public final URL getDataUrl()
    {
        return m_dataUrl;
    }

    /**
     * The loaders read the URL fields on every call, so a new URL takes effect from the next
     * request.
     */
    public final void setDataUrl( URL dataUrl )
    {
        m_dataUrl = dataUrl;
    }

    public final URL getSearchUrl()
    {
        return m_searchUrl;
    }

    public final void setSearchUrl( URL searchUrl )
    {
        m_searchUrl = searchUrl;
    }
}
