package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

/**
 * Utility class for creating default configuration strings, given a set of parameters.
 */
public class DefaultCfg {
  /** Bitflag to keep multibox configuration */
  public static final int SHOW_MULTIBOX = 0x0001;

  /** Bitflag to keep coalescing configuration */
  public static final int SHOW_COALESCE = 0x0002;
  
  /** Bitflag to apply the integration server settings */
  public static final int SHOW_INTGSRVR = 0x0040;

  /**
   * Written into the root "version" attribute of every generated document.
   */
  public static final String CFG_VERSION = "17.700";

  /** XML Schema version corresponding to minimum version */
  public static final double MIN_CFG_VERSION = 7.0004;

  /**
   * These three flags are set only by the first constructor. The no-argument constructor leaves
   * them false, so the BRE output drops General, Queue and Coalesce.
   */
  private boolean showMultibox = false;

  private boolean showCoalesce = false;
  
  private boolean showIntgsrvr = false;

  private final String url;

  private final String groupId;

  private final String userName;

  private String password;

  private final String dbName;

  private final String dbDescription;

  /**
   * Raw flag bits as passed in. The no-argument constructor leaves this at 0.
   */
  private int showFlags;

  /**
   * Constructor
   *
   * @param strURL
   *          The db url to use
   * @param strUser
   *          User name for security verification
   * @param strPassword
   *          Password for security validation
   * @param strGroupId
   *          The foreign group id
   * @param strDBName
   *          The name of this database
   * @param strDBDesc
   *          The description of this database
   * @param iShowFlags
   *          Variable to determine what values are shown in the default configuration.
   */
  public DefaultCfg(String strURL, String strUser, String strPassword, String strGroupId, String strDBName,
      String strDBDesc, int iShowFlags) {
    this.url = strURL;
    this.userName = strUser;
    this.groupId = strGroupId;
    this.dbName = strDBName;
    this.dbDescription = strDBDesc;
    this.showFlags = iShowFlags;

    try {
      // The password is stored encrypted. If encryption fails, the field stays null.
      this.password = PasswordCipher.encrypt(strPassword);
    } catch (PhoenixException e) {
      // this should never happen but to be safe, encrypted password will be null
      // so you won't have to re-enter it
      e.printStackTrace();
    }

    // Each bit is tested on its own. For example, 0x0041 sets multibox and intgsrvr but not
    // coalesce.
    if ((iShowFlags & SHOW_MULTIBOX) == SHOW_MULTIBOX) {
      this.showMultibox = true;
    }
    if ((iShowFlags & SHOW_COALESCE) == SHOW_COALESCE) {
      this.showCoalesce = true;
    }
    
    if ((iShowFlags & SHOW_INTGSRVR) == SHOW_INTGSRVR) {
        this.showIntgsrvr = true;
    }
  }

  /**
   * Constructor
   *
   */
  public DefaultCfg() throws PhoenixException {
    // Unlike the other constructor, an encryption failure here propagates to the caller.
    MetaCfg metaCfg = new MetaCfg();
    this.url = metaCfg.getMetaJDBCURL();
    this.userName = metaCfg.getMetaJDBCUser();

    this.password = PasswordCipher.encrypt(metaCfg.getMetaJDBCPasswd());

    this.groupId = metaCfg.getMetaJDBCGroupId();

    // set the db name and description to something generic
    this.dbName = "Default DB";
    this.dbDescription = "Default Database Instance";
  }

  /**
   * Get a string version of the default configuration
   **
   * @exception PhoenixException
   *              with unexpected errors. Otherwise, returns a zero-length
   *              string
   */
  public String toBREString() throws PhoenixException {
    java.io.BufferedInputStream bis = null;

    try {
      // Obtain a URL to the default configuration file (.xml)
      java.net.URL u = DefaultCfg.class.getClassLoader().getResource("com/pelsavia/infr/admin/configs/BRE.xml");
      // This PhoenixException is rethrown by the PhoenixException catch below. Parse and transform
      // errors are logged instead, and "" is returned.
      if (u == null)
        throw new PhoenixException("Error: BRE.xml missing from prm-infr.jar file");

      javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      javax.xml.parsers.DocumentBuilder db = dbf.newDocumentBuilder();

      bis = new java.io.BufferedInputStream(u.openStream());

      org.w3c.dom.Document d = db.parse(bis);

      // We have the default configuration XML document. The following section
      // will alter this document in accordance with the desired settings.
      applyDatabaseSettings(d);

      /*
       * Certain aspects of the default configuration may be disabled...
       */

      // Given a desired GUI design, the "General" element may be
      // removed (applies to Queue and Scheduling sections)
      if (!this.showMultibox) {
        removeElement(d, "General");
        removeElement(d, "Queue");
      }

      // Similarly, the entirety of the "Coalesce" section may be
      // removed:
      if (!this.showCoalesce) {
        removeElement(d, "Coalesce");
      }
            
      // initialize some items needed by developers
      if (this.showIntgsrvr) {
        // setElementText searches all descendants of the root and changes only the first element
        // with each name.
        org.w3c.dom.Element rootEl = d.getDocumentElement();
        
        setElementText(d, rootEl, "ConnectionPoolResizeRate", "240000");
        setElementText(d, rootEl, "MaintenanceFrequency", "60000");
        setElementText(d, rootEl, "MaxLeaseDuration", "120000");
        setElementText(d, rootEl, "LongRunningMaxLeaseDuration", "600000");
        setElementText(d, rootEl, "MaxTaskDuration", "36000000");
        // This overwrites the value set above, so MaintenanceFrequency ends up as 120000.
        setElementText(d, rootEl, "MaintenanceFrequency", "120000");
        setElementText(d, rootEl, "RefreshRate", "3600000");
      }

      // We now have default .xml file, altered to the desired liking.
      // Translate the whole XML document to a string here for return:
      javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();

      javax.xml.transform.Transformer t = tf.newTransformer();

      java.io.StringWriter sw = new java.io.StringWriter(5000);

      t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(sw));

      return (sw.toString());
    } catch (PhoenixException pex) {
      throw pex;
    } catch (Exception e) {
      LogFactory.getLogger(DefaultCfg.class).error("Error building default configuration", e);
      return "";
    } finally {
      IOCloserUtils.close(bis);
    }
  }

  /**
   * Get a string version of the COMPSVR configuration. Errors are logged and a zero-length string is returned.
   */
  public String toCOMPSVRString() {
    java.io.BufferedInputStream bis = null;

    try {
      // Obtain a URL to the default configuration file (.xml)
      java.net.URL u = DefaultCfg.class.getClassLoader()
          .getResource("com/pelsavia/infr/admin/configs/COMPSVR.xml");
      // This method catches every exception, so a missing COMPSVR template is also logged and ""
      // is returned.
      if (u == null) {
        throw new PhoenixException("Error: COMPSVR.xml missing from prm-infr.jar file");
      }

      javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      javax.xml.parsers.DocumentBuilder db = dbf.newDocumentBuilder();

      bis = new java.io.BufferedInputStream(u.openStream());
      org.w3c.dom.Document d = db.parse(bis);

      // We have the default configuration XML document. The following section
      // will alter this document according to the desired settings.
      applyDatabaseSettings(d);

      // We now have default .xml file, altered to the desired liking.
      // Translate the whole XML document to a string here for return:
      javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();
      javax.xml.transform.Transformer t = tf.newTransformer();
      java.io.StringWriter sw = new java.io.StringWriter(5000);

      t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(sw));

      return (sw.toString());
    } catch (Exception e) {
      LogFactory.getLogger(DefaultCfg.class).error("Error building default configuration", e);
      return "";
    } finally {
      IOCloserUtils.close(bis);
    }
  }

  /**
   * Get a string version of the default configuration
   **
   * @exception PhoenixException
   *              with unexpected errors. Otherwise, returns a zero-length
   *              string
   */
  public String toTSAPPROVALString() throws PhoenixException {
    java.io.BufferedInputStream bis = null;

    try {
      // Obtain a URL to the default configuration file (.xml)
      java.net.URL u = DefaultCfg.class.getClassLoader().getResource(
          "com/pelsavia/infr/admin/configs/TSAPPROVAL.xml");
      if (u == null) {
        throw new PhoenixException("Error: TSAPPROVAL.xml missing from prm-infr.jar file");
      }

      javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      javax.xml.parsers.DocumentBuilder db = dbf.newDocumentBuilder();

      bis = new java.io.BufferedInputStream(u.openStream());

      org.w3c.dom.Document d = db.parse(bis);

      // We have the default configuration XML document. The following section
      // will alter this document in accordance with the desired settings.
      applyDatabaseSettings(d);

      /*
       * Certain aspects of the default configuration may be disabled...
       */
      // Given a desired GUI design, the "Queue" element may be removed

      if (!this.showMultibox) {
        // Only Queue is removed here. General is kept, unlike in the BRE template.
        removeElement(d, "Queue");
      }

      // We now have default .xml file, altered to the desired liking.
      // Translate the whole XML document to a string here for return:
      javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();

      javax.xml.transform.Transformer t = tf.newTransformer();

      java.io.StringWriter sw = new java.io.StringWriter(5000);

      t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(sw));

      return (sw.toString());
    } catch (PhoenixException pex) {
      throw pex;
    } catch (Exception e) {
      LogFactory.getLogger(DefaultCfg.class).error("Error building default configuration", e);
      return "";
    } finally {
      IOCloserUtils.close(bis);
    }
  }

  /**
   * Return the string version of the configuration. If an exception occurs, it's displayed to the console but
   * zero-length data will be returned.
   */
  @Override
  public String toString() {
    try {
      // Any exception is reduced to a console message and "".
      return (this.toXMLString());
    } catch (Exception e) {
      // Since we can't throw exceptions from this function, we'll dump the error and return a zero-length
      // data block
      System.out.println("Error generating Configuration: " + e.getMessage());

      return ("");
    }
  }

  /**
   * Helper method: find the DB information element, and record database information in the document
   *
   * @param d         The Document
   */
  private void applyDatabaseSettings(org.w3c.dom.Document d) {
    org.w3c.dom.Element rootElem = d.getDocumentElement();

    // Always set the version to the latest version number
    rootElem.setAttribute("version", DefaultCfg.CFG_VERSION);

    // The template must contain a Database element. Only the first one is filled.
    org.w3c.dom.Element dbElem = (org.w3c.dom.Element) rootElem.getElementsByTagName("Database").item(0);

    setElementText(d, dbElem, "Name", this.dbName);
    setElementText(d, dbElem, "Description", this.dbDescription);
    setElementText(d, dbElem, "UserName", this.userName);
    setElementCdata(d, dbElem, "Password", this.password);

    setElementText(d, dbElem, "URL", this.url);

    // set foreign group Id
    setElementText(d, dbElem, "PublicGroupId", this.groupId);

    // Always set the sequerra/MSSQL transaction isolation level to READ_UNCOMMITTED
    setElementText(d, dbElem, "SQLServer2000TransactionIsolationLevel", "TRANSACTION_READ_UNCOMMITTED");
  }

  /**
   * Helper method: find and remove an element from a document
   *
   * @param d               The Document
   * @param elementName  The name of the element to remove
   */
  private void removeElement(org.w3c.dom.Document d, String elementName) {
    // Only the first matching element anywhere in the document is removed. A missing element is
    // ignored.
    org.w3c.dom.Element removeEl = (org.w3c.dom.Element) d.getElementsByTagName(elementName).item(0);

    if (removeEl != null) {
      removeEl.getParentNode().removeChild(removeEl);
    }
  }

  /**
   * Helper method: set the text node content of a given XML element to the specified value. All existing child
   * nodes of the element are replaced by a single text node.
   *
   * @param d
   * @param root
   * @param elementName
   * @param textNode
   */
  private void setElementText(org.w3c.dom.Document d, org.w3c.dom.Element root, String elementName, String textNode) {
    org.w3c.dom.Element elem = (org.w3c.dom.Element) root.getElementsByTagName(elementName).item(0);

    if (elem != null) {
      // Delete all existing content for this element:
      org.w3c.dom.Node child;
      org.w3c.dom.Node next;

      // Walks backward from the last child. The previous sibling is read before removal, because a
      // removed node no longer has siblings.
      for (child = elem.getLastChild(); child != null; child = next) {
        next = child.getPreviousSibling();
        elem.removeChild(child);
      }

      // Regenerate a new text node with the new content:
      org.w3c.dom.Text tn = d.createTextNode(textNode);

      // The element ends with exactly one text child.
      elem.appendChild(tn);
    }
  }

  /**
   * Helper method: set the content of a given XML element to a CDATA section holding the specified value. All
   * existing child nodes of the element are replaced.
   *
   * @param d
   * @param root
   * @param elementName
   * @param cdata        The data we are going to stick inside the cdata
   */
  private void setElementCdata(org.w3c.dom.Document d, org.w3c.dom.Element root, String elementName, String cdata) {
    org.w3c.dom.Element elem = (org.w3c.dom.Element) root.getElementsByTagName(elementName).item(0);

    if (elem != null) {
      // Delete all existing content for this element:
      org.w3c.dom.Node child;
      org.w3c.dom.Node next;

      // Same backward removal as in setElementText.
      for (child = elem.getLastChild(); child != null; child = next) {
        next = child.getPreviousSibling();
        elem.removeChild(child);
      }

      // Regenerate a new CDATA node with the new content:
      org.w3c.dom.CDATASection sn = d.createCDATASection(cdata);

      elem.appendChild(sn);
    }
  }

  /**
   * Get a string version of the default configuration
   **
   * @exception PhoenixException
   *              with unexpected errors. Otherwise, returns a zero-length string.
   */
  public String toXMLString() throws PhoenixException {
    // The admin.type system property chooses the template. An absent or unrecognized value falls
    // back to BRE.
    String configType = System.getProperty("admin.type");
    if (configType != null) {
      if ("BRE".equals(configType))
        return toBREString();
      else if ("COMPSVR".equals(configType))
        return toCOMPSVRString();
      else if ("TSAPPROVAL".equals(configType))
        return toTSAPPROVALString();
    }
    return toBREString();
  }

  /**
   * Returns the version this default configuration was written for
   *
   * @return String version
   */
  public static String getVersion() {
    return DefaultCfg.CFG_VERSION;
  }

  public int getShowFlags() {
    return showFlags;
  }
}
