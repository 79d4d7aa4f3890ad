/*
 * Adjusts the choices of a content-repository type combo to match the database URL stored beside
 * it. prevalidate climbs from the node to the enclosing Instance folder, then goes down to its
 * Driver folder and that folder's URL folder. It parses the URL and adds or removes the two
 * choices that are offered only for Oracle URLs. A URL that fails to parse counts as non-Oracle,
 * which also resets the value to None.
 */
package com.pelsavia.admintool;

import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.admin.NodePrevalidator;
import com.pelsavia.infr.admin.common.AdminNode;
import com.pelsavia.infr.admin.common.AdminNodeChoice;
import com.pelsavia.infr.admin.common.AdminNodeFolder;

import java.util.List;

/**
 * Combo pre-validator for ContentRepository Type 
 * making it conditional on Oracle Database for URL 
 */
public class ContentRepositoryTypePrevalidator implements NodePrevalidator
{
    private static final long serialVersionUID = -5726037315793249451L;

    public ContentRepositoryTypePrevalidator()
    {
    }
    // logic for use of conditional on oracle database URL
    @Override
    public void prevalidate( AdminNode node )
    {
      // Precondition: the node must sit below an Instance folder that has a Driver child folder
      // with a URL child folder. Otherwise one of these lookups yields null and the next step
      // dereferences it.
      AdminNodeFolder myFolder = findInstanceFolder( node );
      AdminNodeFolder driverFolder = findChildFolder( myFolder, "Driver" );
      AdminNodeFolder urlFolder = findChildFolder( driverFolder, "URL" );

      String url = urlFolder.getValueOnly();

      // The node is cast to AdminNodeChoice, so the type choices are read from its list, edited in
      // place and written back at the end.
      AdminNodeChoice combo = ( AdminNodeChoice )node;
      List<String> list = combo.getChoices();

      boolean bIsOracle;

      try
      {
        DatabaseURLParser parser = new DatabaseURLParser( url );
        bIsOracle = parser.isOracle();
      }
      catch ( Exception e )
      {
        bIsOracle = false;
      }

      if ( bIsOracle )
      {
        // The contains checks stop repeated prevalidation from adding the same choice twice.
        if ( ! list.contains( "OracleDatabase" ) )
        {
          list.add( "OracleDatabase" );
        }
        if ( ! list.contains( "ObjectStorage" ) )
        {
          list.add( "ObjectStorage" );
        }
      }
      else
      {
        // if disabled, then we also have to set it to None
        node.setActualValue( "None" );
        list.remove( "OracleDatabase" );
        list.remove( "ObjectStorage" );
      }
      combo.setChoices( list );
    }
    
    /**
     * Walks up the parent chain recursively. A null node fails the instanceof test and then
     * returns null, so calling this on a tree root without an Instance ancestor ends with null.
     */
    private AdminNodeFolder findInstanceFolder( AdminNode node )
    {
      if ( node instanceof AdminNodeFolder )
      {
        AdminNodeFolder folder = ( AdminNodeFolder ) node;
        if ( "Instance".equals( folder.getActualValue() ) )
          return folder;
      }

      if (node == null)
        return null;

      return findInstanceFolder( node.getParent() );
    }


    /**
     * Searches only the direct children, skips anything that is not a folder, and returns the
     * first folder whose actual value equals key, or null when none does.
     */
    private AdminNodeFolder findChildFolder( AdminNodeFolder folder, String key )
    {
      int childCount = folder.getChildCount();
      for ( int i = 0; i < childCount; ++i )
      {
        AdminNode node = folder.getChildAt( i );
        if ( node instanceof AdminNodeFolder )
        {
          if ( node.getActualValue().equals( key ) )
            return ( AdminNodeFolder ) node;
        }
      }
      return null;
    }

}
