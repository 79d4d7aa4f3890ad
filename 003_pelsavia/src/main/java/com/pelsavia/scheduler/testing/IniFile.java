package com.pelsavia.scheduler.testing;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * The IniFile class loads and parses out a standard .ini file.  This will return
 * the Map associated with a group name.
 */
public class IniFile
{
  /**
   * Constructs an empty IniFile object
   */
  public IniFile()
  {
  }

  /**
   * Constructs an IniFile object for the specified file name.
   * @param fileName Ini file
   */
  public IniFile(String fileName) throws IOException
  {
    // Delegates to the File constructor, so the same parsing rules and IOExceptions apply.
    this(new File(fileName));
  }

  /**
   * Constructs an IniFile object for the specified File.
   * @param f Ini file File.
   */
  public IniFile(File f) throws IOException
  {
    BufferedReader br = null;
    Map<String,String>curGroup = null;
    int lineNo = 0;
    try
    {
      // Reads with the platform default charset.
      br = new BufferedReader(new InputStreamReader(new FileInputStream(f)));
      String line;

      while ((line = br.readLine()) != null)
      {
        lineNo++;
        line = line.trim();
        // Lines are trimmed first, so indented blank lines and indented ';' comments are skipped
        // too.
        if (line.length() == 0 ||
            line.startsWith(";"))
        {
          continue;
        }
        // A repeated section name replaces the earlier map, so keys from the first occurrence are
        // lost.
        if (line.startsWith("[") && line.endsWith("]"))
        {
          curGroup = new HashMap<String,String>();
          String group = line.substring(1,line.length()-1);
          m_groups.put(group,curGroup);
          continue;
        }
        // A key line before any [section] header is rejected.
        if (curGroup == null)
        {
          throw new IOException("Invalid Ini file format [Line: " + lineNo + "] " + line);
        }
        // Splits at the first '=', so values may contain '='; a repeated key in a group keeps the
        // last value.
        int equalPos = line.indexOf('=');
        if (equalPos < 0)
        {
          throw new IOException("Invalid Ini file format [Line: " + lineNo + "] " + line);
        }
        String name = line.substring(0,equalPos).trim();
        String value = line.substring(equalPos+1).trim();
        curGroup.put(name,value);
      }
    }
    finally
    {
      // Runs even when a format error is thrown, so the reader is always closed.
      IOCloserUtils.close(br);
    }
  }

  /**
   * The getGroup method will return the Map associated with the specified group
   * name.
   * @param groupName Name of group.
   * @return Name/Value map of the group, or null if there is no such group
   */
  public Map<String,String> getGroup(String groupName)
  {
    return m_groups.get(groupName);
  }

  public static void main(String[] args)
  {
    try
    {
      IniFile i = new IniFile(args[0]);
      // A missing Scheduler group makes m null; the exception is caught and logged below.
      Map<String,String>m = i.getGroup("Scheduler");
      System.out.println(m.get("DebugOutputDirectory"));
    }
    catch (Exception e)
    {
      LoggerFactory.getLogger(IniFile.class).error("",e);
    }
  }


  private Map<String,Map<String,String>> m_groups = new HashMap<String,Map<String,String>>();
}
