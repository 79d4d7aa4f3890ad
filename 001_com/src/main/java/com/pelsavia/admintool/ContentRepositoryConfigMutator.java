package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/** 
 * Renames the /MyPrimavera/Database/Instance/ContentRepository/Oracle node
 * to OracleWCCC and changes a ContentRepository Type of Oracle to OracleWCCC.
 */

public class ContentRepositoryConfigMutator implements ConfigMutator
{
  public ContentRepositoryConfigMutator()
  {
  }

  /**
   * Any exception leaves the document partly or wholly unchanged and is not reported, so a failed
   * rename never stops the upgrade.
   */
  @Override
  public void mutate(Document xml) throws PhoenixException
  {
    try
    {
      //get provider ( previously defined as Oracle, now OracleWCCC
      XPath xPath = XPathFactory.newInstance().newXPath();
      String targetXpathDriver = "/MyPrimavera/Database/Instance/ContentRepository/Oracle";
      // Every matching Oracle element is renamed, not only the first; the same xPath object is
      // reused for the second query.
      NodeList listOracleNode = ( NodeList )xPath.evaluate( targetXpathDriver, xml.getDocumentElement(), XPathConstants.NODESET );

      if( listOracleNode != null )
      {
        for ( int i = 0; i < listOracleNode.getLength(); i++ )
        {
          //rename multiple occurrences of /MyPrimavera/Database/Instance/ContentRepository/Oracle to OracleWCCC
          xml.renameNode( listOracleNode.item( i ), null, "OracleWCCC" );
        }
      }
      //the element value "Oracle" of the content repository type needs to be changed to OracleWCCC
      String targetXpathType = "/MyPrimavera/Database/Instance/ContentRepository/Type";
      NodeList listContentRepoType = ( NodeList )xPath.evaluate( targetXpathType, xml.getDocumentElement(), XPathConstants.NODESET );
      
      if( listContentRepoType != null )
      {
        for ( int i = 0; i < listContentRepoType.getLength(); i++ )
        {
          // The text match ignores case, so "oracle" and "ORACLE" are also rewritten, always to
          // the exact text OracleWCCC.
          if( listContentRepoType.item( i ).getTextContent().equalsIgnoreCase( "Oracle" ) )
          {
            listContentRepoType.item( i ).setTextContent( "OracleWCCC" );
          }
        }
      }
    }
    catch ( Exception e )
    {
      //errors are ignored and the document is left as it is
    }
  }
}
