/*
 * Loads an XML admin configuration into a DOM, rejects it if its root version attribute is below
 * DefaultCfg.MIN_CFG_VERSION, and records a dotted path key for every element marked
 * encrypt="true". Settings are then read by path through DomUtils, and each result is memoised in
 * one of two maps. A plain lookup, an attribute lookup, a list and a child-text match go in cache;
 * attribute-matched subtree lookups go in subtreeCache. The constructors must finish load() before
 * any getter runs, because every lookup starts from root. All DOM access runs under one lock,
 * while cache reads and writes happen outside it.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.RWSimpleHashMap;
import com.pelsavia.infr.log.LogFactory;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AdminXmlConfig
{

  /**
   * Guards every DomUtils walk over root, and the updateSettings call, so that only one thread
   * touches the DOM at a time.
   */
  private final Object lock = new Object();

  private Document document;

  private Element root;

  /**
   * Results of getSetting (keyed by name), getSettingAttribute (name@attr), getSettingList (#name)
   * and findSetting (name#key#value#subname); evictSetting removes entries from this map only.
   */
  private final Map<String, Object> cache = new RWSimpleHashMap<String, Object>();

  /**
   * Results of findSettingByAttribute and findNestedSetting, kept apart from cache so evictSetting
   * never removes them.
   */
  private final Map<String, Object> subtreeCache = new RWSimpleHashMap<String, Object>();

  /**
   * Filled once by load() with one path key per encrypted element; getEncryptedKeys hands out this
   * same set, not a copy.
   */
  private final Set<String> encryptedKeys = new HashSet<String>();

  public AdminXmlConfig(final InputStream input)
    throws PhoenixException
  {
    try
    {
      // A parse failure is only logged here, so load() still runs against whatever document holds.
      document = DomUtils.parseDocument(input);
    }
    catch (Exception ex)
    {
      LogFactory.getLogger(AdminXmlConfig.class).error(
        "can not parse xml",
        ex);
    }
    // load() sets root, which every lookup method depends on.
    load();
  }

  public AdminXmlConfig(final String xml)
    throws PhoenixException
  {
    try
    {
      document = DomUtils.parseDocument(xml);
    }
    catch (Exception ex)
    {
      LogFactory.getLogger(AdminXmlConfig.class).error(
        "can not parse xml",
        ex);
    }
    load();
  }

  /**
   * Package-private access to the parsed DOM for code in this package.
   */
  Document getDocument()
  {
    return document;
  }

  private void load()
    throws PhoenixException
  {
    // An absent version attribute reads as an empty string, which BigDecimal rejects with a
    // NumberFormatException that escapes the constructor.
    root = document.getDocumentElement();

    // The version attribute is read as a decimal and compared with the minimum as a decimal.
    BigDecimal actualVersion = new BigDecimal(root.getAttribute("version"));

    if (actualVersion.compareTo(DefaultCfg.MIN_CFG_VERSION) < 0)
    {
      throw new PhoenixException("Configuration does not meet the minimum version"
        + " requirement, please upgrade the configuration");
    }
    // Builds keys by walking from each encrypted element up to, but not including, root,
    // prepending names and ids. Example: root > Database id="1" > Password encrypt="true" yields
    // "Database.#1.Password", while an encrypted leaf with id="x" yields "Password#x". Any XPath
    // or DOM exception is swallowed, leaving the keys gathered so far.
    try
    {
      XPathFactory xpf = XPathFactory.newInstance();
      XPath xp = xpf.newXPath();
      NodeList nl = (NodeList) xp.evaluate(
        "//*[@encrypt=\"true\"]",
        root,
        XPathConstants.NODESET);
      for (int i = 0; i < nl.getLength(); i++)
      {
        StringBuilder key = new StringBuilder(50);
        Node n = nl.item(i);
        // Empty for the starting element, so its own id is joined with no dot; it becomes "." for
        // every ancestor.
        String dot = "";
        while (n != null && !n.equals(root))
        {
          key.insert(0, dot);
          Node node = n.getAttributes().getNamedItem("id");
          if (node != null)
          {
            String id = node.getNodeValue();
            if (id != null && id.length() > 0)
            {
              key.insert(0, id);
              key.insert(0, '#');
              key.insert(0, dot);
            }
          }
          dot = ".";
          key.insert(0, n.getNodeName());
          n = n.getParentNode();
        }
        encryptedKeys.add(key.toString());
      }
    }
    catch (Exception ignored)
    {
    }
  }

  public Set<String> getEncryptedKeys()
  {
    return encryptedKeys;
  }

  /**
   * On a cache miss, reads the text at the path under the lock and stores it. Any exception is
   * logged and yields an empty string.
   */
  public String getSetting(final String name)
  {
    try
    {
      String value = (String) cache.get(name);
      if (value == null)
      {
        synchronized (lock)
        {
          value = DomUtils.getTextByPath(
            root,
            name);
        }
        cache.put(
          name,
          value);
      }
      return value;
    }
    catch (Exception ex)
    {
      LogFactory.getLogger(AdminXmlConfig.class).error(
        "Error getting setting: " + name + " " + ex.getMessage());
      return "";
    }
  }

  /**
   * Works like the one-argument form, but returns strDefault only when the lookup throws. A lookup
   * that succeeds with null returns null.
   */
  public String getSetting(
    final String name,
    final String strDefault)
  {
    try
    {
      String value = (String) cache.get(name);
      if (value == null)
      {
        synchronized (lock)
        {
          value = DomUtils.getTextByPath(
            root,
            name);
        }
        cache.put(
          name,
          value);
      }
      return value;
    }
    catch (Exception ex)
    {
      return strDefault;
    }
  }

  public String getSettingAttribute(final String name,
    String attrName)
  {
    try
    {
      // The "@" joins path and attribute, so the same path with different attributes gets separate
      // cache entries.
      String key = name + "@" + attrName;
      String value = (String) cache.get(key);
      if (value == null)
      {
        synchronized (lock)
        {
          value = DomUtils.getAttributeByPath(
            root,
            name,
            attrName);
        }
        cache.put(
          key,
          value);
      }
      return value;
    }
    catch (Exception nsfe)
    {
      // Any failure is logged and yields null rather than an empty string.
      LogFactory.getLogger(AdminXmlConfig.class).error("Invalid setting name: "
        + name, nsfe);
      return null;
    }
  }

  /**
   * Returns one map per element matched by the path, built from its child texts plus its id
   * attribute. The collection itself is cached and returned to every caller, so changes made by
   * one caller are seen by the others. NoSuchFieldException from DomUtils yields null.
   */
  @SuppressWarnings("unchecked")
  public Collection<Map<String, String>> getSettingList(final String name)
  {
    try
    {
      // The "#" prefix keeps list entries apart from getSetting entries for the same path.
      String key = "#" + name;
      Collection<Map<String, String>> col = (Collection<Map<String, String>>) cache.get(key);
      if (col == null)
      {
        col = new ArrayList<Map<String, String>>();
        synchronized (lock)
        {
          NodeList nl = DomUtils.getElementsByPath(
            root,
            name);
          for (int i = 0; i < nl.getLength(); ++i)
          {
            Element e = (Element) nl.item(i);
            Map<String, String> m = DomUtils.getChildTextMap(e);

            String id = e.getAttribute("id");
            m.put("id", id);
            // A Driver child with no URL entry means the connection details sit one level deeper.
            // The Driver element's child texts are merged in, and on equal keys they overwrite the
            // outer values.
            if (m.containsKey("Driver") && !m.containsKey("URL"))
            {
              // merge in the settings of the nested Driver element
              Element e2 = DomUtils.getElementByPath(
                e,
                "Driver");
              Map<String, String> m2 = DomUtils.getChildTextMap(e2);
              m.putAll(m2);
            }
            col.add(m);

          }
        }
        cache.put(
          key,
          col);
      }
      return col;

    }
    catch (NoSuchFieldException nse)
    {
      return null;
    }
  }

  /**
   * Scans the elements at name for the first whose child text under key equals value, ignoring
   * case. It returns the child-text map of that element's subname child. Only hits are cached; a
   * miss returns null and is searched again on the next call.
   */
  public Map<String, String> findSetting(final String name,
    final String key,
    final String value,
    final String subname)
  {
    try
    {
      String cacheKey = new StringBuilder(35).append(name).append(
        '#').append(key).append('#').append(value).append('#').append(subname).toString();
      Map<String, String> settings = (Map<String, String>) cache.get(cacheKey);
      if (settings == null)
      {
        synchronized (lock)
        {
          NodeList nl = DomUtils.getElementsByPath(
            root,
            name);
          for (int i = 0; i < nl.getLength(); ++i)
          {
            Element e = (Element) nl.item(i);
            Map<String, String> m = DomUtils.getChildTextMap(e);
            String regValue = m.get(key);
            if (regValue != null && regValue.equalsIgnoreCase(value))
            {
              Element e2 = DomUtils.getElementByPath(
                e,
                subname);
              settings = DomUtils.getChildTextMap(e2);
              cache.put(
                cacheKey,
                settings);
              return settings;
            }
          }
          return null;
        }
      }
      else
      {
        return settings;
      }
    }
    catch (NoSuchFieldException nse)
    {
      return null;
    }
  }

  /**
   * Same search as findSetting, but it matches on an attribute of each element instead of a child
   * text, and it caches hits in subtreeCache.
   */
  public Map<String, String> findSettingByAttribute(final String name,
    final String key,
    final String value,
    final String subname)
  {
    try
    {
      String cacheKey = new StringBuilder(35).append(name).append(
        '#').append(key).append('#').append(value).append('#').append(subname).toString();
      Map<String, String> settings = (Map<String, String>) subtreeCache.get(cacheKey);
      if (settings == null)
      {
        synchronized (lock)
        {
          NodeList nl = DomUtils.getElementsByPath(
            root,
            name);

          for (int i = 0; i < nl.getLength(); ++i)
          {
            Element e = (Element) nl.item(i);
            String regValue = e.getAttribute(key);
            if (regValue != null && regValue.equalsIgnoreCase(value))
            {
              Element e2 = DomUtils.getElementByPath(
                e,
                subname);
              settings = DomUtils.getChildTextMap(e2);
              subtreeCache.put(
                cacheKey,
                settings);
              return settings;
            }
          }
          return null;
        }
      }
      else
      {
        return settings;
      }
    }
    catch (NoSuchFieldException nse)
    {
      return null;
    }
  }

  /**
   * Two-level search by attribute: the first element at name whose baseKey attribute matches
   * baseValue is searched for a nestedName element whose nestedKey matches nestedValue, both
   * ignoring case. Later base elements are tried when an earlier one has no nested match. Only a
   * found subtree is cached.
   */
  public Map<String, String> findNestedSetting(final String name,
    final String baseKey,
    final String baseValue,
    final String nestedName,
    final String nestedKey,
    final String nestedValue)
  {
    try
    {
      String cacheKey = new StringBuilder(35).append(name).append(
        '#').append(baseKey).append('#').append(baseValue).append(
          '#').append(nestedName).append('#').append(nestedKey).append(
            '#').append(nestedValue).toString();
      Map<String, String> subTreeMap = (Map<String, String>) subtreeCache.get(cacheKey);
      if (subTreeMap != null)
      {
        return subTreeMap;
      }

      synchronized (lock)
      {
        NodeList nl = DomUtils.getElementsByPath(
          root,
          name);

        for (int i = 0; i < nl.getLength(); ++i)
        {
          Element e = (Element) nl.item(i);
          String regValue = e.getAttribute(baseKey);
          if (regValue != null && regValue.equalsIgnoreCase(baseValue))
          {
            NodeList nestednl = DomUtils.getElementsByPath(
              e,
              nestedName);
            for (int j = 0; j < nestednl.getLength(); ++j)
            {
              Element nestedEl = (Element) nestednl.item(j);
              String regNestedValue = nestedEl.getAttribute(nestedKey);

              if (regNestedValue != null && regNestedValue.equalsIgnoreCase(nestedValue))
              {
                subTreeMap = DomUtils.getChildTextMap(nestedEl);

                this.subtreeCache.put(
                  cacheKey,
                  subTreeMap);

                return subTreeMap;
              }
            }
          }
        }

        return null;
      }
    }
    catch (NoSuchFieldException nse)
    {
      return null;
    }
  }

  /**
   * Hands root and both maps to DomUtils.collectSettings under the lock; neither cache is touched
   * here.
   */
  public void updateSettings(Map<String, String> singleMap,
    Map<String, String> duplicatedMap)
  {
    synchronized (lock)
    {
      DomUtils.collectSettings(
        root,
        singleMap,
        duplicatedMap);
    }
  }

  /**
   * Only entries keyed by the bare name, as stored by getSetting, can be removed this way.
   */
  protected void evictSetting(String name)
  {
    cache.remove(name);
  }
}
