package com.pelsavia.infr.blobutils;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Blobby
{
   public static final String DB_DRV_USER = "user";
   public static final String DB_DRV_PASSWORD = "password";
   public static final String BLOBBY_DIR = ".blobby";
   public static final String[] PROPNAMES = new String[] { "dbType", "ip", "port", "sid", "database", "username", "password", "encoding", "allqueries", "query" };

   public static void main(String[] args)
   {
      try
      {
         // Saved values are loaded before anything else and replace -D values of the same names.
         readBlobbyProps();
         // Any argument opens the GUI. With none, usage() checks the properties and then build()
         // runs.
         if (args.length > 0)
         {
            BlobbyGui bg = new BlobbyGui();
            bg.setVisible(true);
         }
         else
         {
            usage();
            build();
         }
      }
      catch (Exception e)
      {
         Logger logger = LoggerFactory.getLogger(Blobby.class);
         logger.error("", e);
      }
   }

   public static void readBlobbyProps()
   {
      InputStream is = null;
      try
      {
         File f = buildOutputDirectory();
         f = new File(f, "blobby.blobviewer.prop");
         // A missing file leaves the properties unchanged, and read errors are ignored too.
         if (f.exists() == false || f.isFile() == false)
         {
            return;
         }
         is = new BufferedInputStream(new FileInputStream(f));
         Properties p = new Properties();
         p.load(is);
         for (String element : PROPNAMES)
         {
            String val = p.getProperty(element);
            if (val != null)
            {
               System.setProperty(element, val);
            }
         }
      }
      catch (Exception e)
      {
         return;
      }
      finally
      {
         IOCloserUtils.close(is);
      }
   }

   public static void writeBlobbyProps()
   {
      OutputStream os = null;
      try
      {
         File f = buildOutputDirectory();
         f = new File(f, "blobby.blobviewer.prop");
         os = new BufferedOutputStream(new FileOutputStream(f));
         Properties p = new Properties();
         for (String element : PROPNAMES)
         {
            // Only properties currently set are stored, so readBlobbyProps can restore them on the
            // next start.
            String val = System.getProperty(element);
            if (val != null)
            {
               p.setProperty(element, val);
            }
         }
         p.store(os, "Blobby Properties");
         os.flush();
      }
      catch (Exception e)
      {
         return;
      }
      finally
      {
         IOCloserUtils.close(os);
      }
   }

   public static void build() throws Exception
   {
      Connection c = null;
      Statement s = null;
      ResultSet rs = null;
      try
      {
         c = getConnection();
         // There is no null check here; usage() ensures query is set on the command-line path.
         String query = System.getProperty("query").trim();
         s = c.createStatement();

         // A query starting with "desc" lists the named table's columns from the metadata.
         // Anything else not starting with "select" runs as an update and only its row count is
         // shown. Both tests ignore case.
         if (query.toLowerCase().startsWith("desc"))
         {
            DatabaseMetaData dmd = c.getMetaData();
            String tableName = query.substring("desc".length()).trim();
            // Oracle stores unquoted names in upper case, so the name is upper-cased for
            // getColumns there. "racle" matches either case of the first letter.
            if (dmd.getDatabaseProductName().contains("racle"))
            {
               tableName = tableName.toUpperCase();
            }

            rs = dmd.getColumns(null, null, tableName, null);
            showResultSet(rs);
         }
         else if (query.toLowerCase().startsWith("select") == false)
         {
            int cnt = s.executeUpdate(query);
            showCountResult(cnt);
         }
         else
         {
            rs = s.executeQuery(query);
            showResultSet(rs);
         }
      }
      catch (Exception e)
      {
         Logger logger = LoggerFactory.getLogger(Blobby.class);
         logger.error("", e);
         throw e;
      }
      finally
      {
         // Closed in reverse order of opening.
         DBCloserUtils.close(rs);
         DBCloserUtils.close(s);
         DBCloserUtils.close(c);
      }
   }

   public static void showResultSet(ResultSet rs) throws Exception
   {
      PrintWriter main = null;
      PrintWriter meta = null;
      try
      {
         ResultSetMetaData rsmd = rs.getMetaData();
         File dir = buildOutputDirectory();
         main = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(new File(dir, "index.html"))), "UTF-8"));
         // The header opens the results table and its header row, and writeMainFooter closes it.
         // metadata.html is written only after all rows.
         writeMainHeader(main, rsmd);
         int id = 1;
         while (rs.next())
         {
            id = writeLine(main, rs, rsmd, dir, id);
         }
         writeMainFooter(main);
         meta = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(new File(dir, "metadata.html"))), "UTF-8"));
         writeMeta(meta, rsmd);
      }
      finally
      {
         IOCloserUtils.close(main);
         IOCloserUtils.close(meta);
      }
   }

   public static void showCountResult(int cnt) throws Exception
   {
      PrintWriter main = null;
      try
      {
         File dir = buildOutputDirectory();
         main = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(new File(dir, "index.html"))), "UTF-8"));
         // With null metadata the header writes no results table, so the page is closed here
         // without writeMainFooter.
         writeMainHeader(main, null);
         main.println("\t\t<p>" + cnt + " rows affected</p>");
         main.println("\t</body>");
         main.println("</html>");
      }
      finally
      {
         IOCloserUtils.close(main);
      }
   }

   public static void usage() throws Exception
   {
      // A missing dbType defaults to "oracle", which selects the sid branch below.
      String dbType = System.getProperty("dbType");
      if (dbType == null)
      {
         dbType = "oracle";
         System.setProperty("dbType", dbType);
      }

      String ip = System.getProperty("ip");
      if (ip == null)
      {
         System.out.println("-Dip={ip-address} not specified");
         throw new Exception("-Dip={ip-address} not specified");
      }

      if ("oracle".equalsIgnoreCase(dbType))
      {
         String port = System.getProperty("port");
         if (port == null)
         {
            System.out.println("-Dport={port} not specified");
            System.out.println("port 1521 assumed");
            // Only port gets a default; the other required values throw.
            System.setProperty("port", "1521");
         }

         String sid = System.getProperty("sid");
         if (sid == null)
         {
            System.out.println("-Dsid={sid} not specified");
            throw new Exception("-Dsid={sid} not specified");
         }
      }
      else
      {
         String port = System.getProperty("port");
         if (port == null)
         {
            System.out.println("-Dport={port} not specified");
            System.out.println("port 1435 assumed");
            System.setProperty("port", "1435");
         }

         String database = System.getProperty("database");
         if (database == null)
         {
            System.out.println("-Ddatabase={database} not specified");
            throw new Exception("-Ddatabase={database} not specified");
         }
      }

      String username = System.getProperty("username");
      if (username == null)
      {
         System.out.println("-Dusername={username} not specified");
         throw new Exception("-Dusername={username} not specified");
      }

      String password = System.getProperty("password");
      if (password == null)
      {
         System.out.println("-Dpassword={password} not specified");
         throw new Exception("-Dpassword={password} not specified");
      }

      // Encoding is only announced here, not set; writeBlobFile applies the UTF-8 default itself.
      String encoding = System.getProperty("encoding");
      if (encoding == null)
      {
         System.out.println("-Dencoding={encoding} not specified");
         System.out.println("-Dencoding=\"UTF-8\" assumed");
      }

      String query = System.getProperty("query");
      if (query == null)
      {
         System.out.println("-Dquery=\"select...\" not specified");
         throw new Exception("-Dquery=\"select...\" not specified");
      }
   }

   public static Connection getConnection() throws Exception
   {
      String ip = System.getProperty("ip");
      String port = System.getProperty("port");

      String user = System.getProperty("username");
      String pass = System.getProperty("password");

      // setup host, port, sid
      String url = null;
      try
      {
         String sid = System.getProperty("sid");
         // The URL is an Oracle thin descriptor built from ip, port and sid.
         url = "jdbc:oracle:thin:@(" +
            "DESCRIPTION =" + "(ADDRESS_LIST =" + "(ADDRESS = (PROTOCOL = TCP)(HOST =" + ip + ")(PORT=" + port + ")))" + "(CONNECT_DATA =" +
            "(SID=" + sid + ")))";

         // Loading the driver class registers it with DriverManager. A missing driver is reported
         // and rethrown.
         Class.forName("oracle.jdbc.driver.OracleDriver");
      }
      catch (ClassNotFoundException cnfe1)
      {
         System.out.println("Error: Sql Driver not found");
         throw cnfe1;
      }

      Properties properties = new Properties();
      properties.setProperty(DB_DRV_USER, user);
      properties.setProperty(DB_DRV_PASSWORD, pass);

      return DriverManager.getConnection(url, properties);
   }

   public static final Set<String> blobPropertyListFields = new HashSet<String>();
   static
   {
      blobPropertyListFields.add("license_data");
   }

   public static File buildOutputDirectory() throws Exception
   {
      // Output goes under ~/.blobby. The result of mkdirs is not checked, so isDirectory covers
      // both a new and an existing directory, and anything else throws.
      File f = new File(System.getProperty("user.home"), BLOBBY_DIR);
      f.mkdirs();
      if (f.isDirectory())
      {
         return f;
      }
      throw new FileNotFoundException(f.getPath());
   }

   public static void writeMainHeader(PrintWriter pw, ResultSetMetaData rsmd) throws Exception
   {
      pw.println("<html>");
      pw.println("\t<head>");
      pw.println("\t\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />");
      pw.println("\t</head>");
      pw.println("\t<body>");
      pw.println("\t\t<table border=\"1\" width=\"70%\">");

      String dbType = System.getProperty("dbType");
      pw.println("\t\t\t\t<tr><td bgcolor=\"#C0C0C0\" width=\"15%\">Database</td><td bgcolor=\"#E0E0E0\">" + dbType + "</td></tr>");
      pw.println("\t\t\t\t<tr><td bgcolor=\"#C0C0C0\" width=\"15%\">Address</td><td bgcolor=\"#E0E0E0\">" + System.getProperty("ip") + ":" +
         System.getProperty("port") + "</td></tr>");
      String dbId;
      if ("oracle".equalsIgnoreCase(dbType))
      {
         dbId = System.getProperty("sid");
      }
      else
      {
         dbId = System.getProperty("database");
      }
      pw.println("\t\t\t\t<tr><td bgcolor=\"#C0C0C0\" width=\"15%\">Identifier</td><td bgcolor=\"#E0E0E0\">" + dbId + "</td></tr>");
      pw.println("\t\t\t\t<tr><td bgcolor=\"#C0C0C0\" width=\"15%\">Query</td><td bgcolor=\"#E0E0E0\">" + System.getProperty("query") +
         "</td></tr>");
      pw.println("\t\t</table>");

      if (rsmd != null)
      {

         // The link points to the metadata.html that showResultSet writes after the rows.
         pw.println("\t\t<a href=\"metadata.html\">Show Meta Data</a>");
         pw.println("\t\t<h1/>");
         pw.println("\t\t<hr/>");
         pw.println("\t\t<h1/>");
         pw.println("\t\t<table width=\"100%\" border=\"1\">");
         pw.println("\t\t\t<tr bgcolor=\"#C0C0C0\">");
         int numCols = rsmd.getColumnCount();
         for (int c = 1; c <= numCols; c++)
         {
            pw.println("\t\t\t\t<th>" + rsmd.getColumnName(c) + "</th>");
         }
         pw.println("\t\t\t</tr>");
      }
   }

   public static int writeLine(PrintWriter pw, ResultSet rs, ResultSetMetaData rsmd, File dir, int nextBlobID) throws Exception
   {
      pw.println("\t\t\t<tr bgcolor=\"#E0E0E0\">");
      int numCols = rsmd.getColumnCount();
      for (int c = 1; c <= numCols; c++)
      {
         int colType = rsmd.getColumnType(c);
         String field = rsmd.getColumnName(c).toLowerCase(); 
         // Column names are lower-cased before lookup, so blobPropertyListFields must hold
         // lower-case names.
         boolean isBPL = blobPropertyListFields.contains(field);

         if (colType == Types.BLOB)
         {
            Blob b = rs.getBlob(c);
            if (b == null)
            {
               pw.println("\t\t\t\t<td>null</td>");
            }
            else
            {
               pw.println("\t\t\t\t<td><a href=\"blob_" + nextBlobID + ".html\">view...</a></td>");
               writeBlobFile(b, isBPL, dir, nextBlobID);
               // nextBlobID is shared by BLOB and LONGVARCHAR cells and returned to the caller, so
               // every file across rows and columns gets its own blob_N.html.
               nextBlobID++;
            }
         }
         else if (colType == Types.LONGVARCHAR)
         {
            final String s = rs.getString(c);
            // The LONGVARCHAR text is wrapped in a Clob so writeClobFile serves both kinds. Only
            // length() and getCharacterStream() are used there; the other methods are
            // placeholders.
            Clob cl = s == null ? null : new Clob()
            {
               private String m_data = s;

               @Override
               public Reader getCharacterStream()
               {
                  return new StringReader(m_data);
               }

               @Override
               public InputStream getAsciiStream()
               {
                  try
                  {
                     return new ByteArrayInputStream(m_data.getBytes("UTF-8"));
                  }
                  catch (Exception e)
                  {
                     return null;
                  }
               }

               @Override
               public String getSubString(long pos, int length)
               {
                  return m_data.substring((int) pos, (int) (pos + length));
               }

               @Override
               public long length()
               {
                  return m_data.length();
               }

               @Override
               public long position(Clob searchstr, long start)
               {
                  return -1;
               }

               @Override
               public long position(String searchstr, long start)
               {
                  return m_data.indexOf(searchstr, (int) start);
               }

               @Override
               public OutputStream setAsciiStream(long pos)
               {
                  return null;
               }

               @Override
               public Writer setCharacterStream(long pos)
               {
                  return null;
               }

               @Override
               public int setString(long pos, String str)
               {
                  return 0;
               }

               @Override
               public int setString(long pos, String str, int offset, int len)
               {
                  return 0;
               }

               @Override
               public void truncate(long len)
               {
                  m_data = m_data.substring(0, (int) len);
               }

               @Override
               public void free()
               {
               }

               @Override
               public Reader getCharacterStream(long pos, long length)
               {
                  return null;
               }
            };
            if (cl == null)
            {
               pw.println("\t\t\t\t<td>null</td>");
            }
            else
            {
               pw.println("\t\t\t\t<td><a href=\"blob_" + nextBlobID + ".html\">view...</a></td>");
               writeClobFile(cl, isBPL, dir, nextBlobID);
               nextBlobID++;
            }
         }
         else
         {
            // Other column types are printed as getString returns them, with a SQL NULL showing as
            // "null".
            pw.println("\t\t\t\t<td>" + rs.getString(c) + "</td>");
         }

      }
      pw.println("\t\t\t</tr>");

      return nextBlobID;
   }

   public static void presentLobData(String rawChars, boolean isBPL, File dir, int id, int length) throws Exception
   {
      PrintWriter pw = null; // regular Blobby display
      PrintWriter pwHtmlXML = null; // HTML or XML display.

      try
      {
         String chars = "";
         String htmlContent = null;

         // Checks run in order: spread header, XML, HTML, isBPL, then a general property-list
         // attempt. The first match decides the extra section.
         if ((rawChars != null) && (rawChars.startsWith(DATEMGR_PACK_HEADER)))
         {
            // present as spread
            htmlContent = getSpreadHtml(rawChars);
         }
         else if ((rawChars != null) && (rawChars.startsWith("<?xml ")))
         {
            File xmlFile = new File(dir, "blob_" + id + ".xml");
            htmlContent = "<a href=\"" + xmlFile.getName() + "\">View in XML format</a>";
            // The XML and HTML copies get the raw text without escaping and use the platform
            // default charset, while blob_N.html is UTF-8.
            pwHtmlXML = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(xmlFile))));
         }
         else if ((rawChars != null) && (rawChars.length() > 10) && ("<html>".equalsIgnoreCase(rawChars.substring(0, "<html>".length()))))
         {
            // Requiring more than 10 characters also makes the six-character "<html>" comparison
            // safe.
            File htmlFile = new File(dir, "blob_" + id + "inHTML.html");
            htmlContent = "<a href=\"" + htmlFile.getName() + "\">View in HTML format</a>";
            pwHtmlXML = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(htmlFile))));
         }
         else if (isBPL)
         {
            BlobPropertyList bpl = new BlobPropertyList(rawChars);
            htmlContent = bpl.toString();
         }
         else
         {
            // present as general property list
            htmlContent = getBlobPropertListHtml(rawChars);
         }

         // The raw text is always shown escaped below the extra section, so any markup in it
         // displays as text.
         chars = encode(rawChars);

         pw = new PrintWriter(new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(new File(dir, "blob_" + id + ".html"))),
            "UTF-8"));
         pw.println("<html>");
         pw.println("\t<head>");
         pw.println("\t\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />");
         pw.println("\t</head>");
         pw.println("\t<body>");
         // length is the byte count for a BLOB and the char count for a CLOB.
         pw.println("\t\t<b>Blob&nbsp;size = " + length + "</b>");
         pw.println("<hr/>");
         if (htmlContent != null)
         {
            pw.println(htmlContent);
            pw.println("<hr/>");
         }
         pw.println(chars);
         pw.println("\t</body>");
         pw.println("</html>");

         if (pwHtmlXML != null)
         {
            // The raw copy is written only after the main page; both writers are closed in
            // finally.
            pwHtmlXML.print(rawChars);
         }
      }
      finally
      {
         IOCloserUtils.close(pw);
         IOCloserUtils.close(pwHtmlXML);
      }

      return;

   }

   public static void writeBlobFile(Blob b, boolean isBPL, File dir, int blobId) throws Exception
   {
      BufferedInputStream bis = null;
      try
      {
         String encoding = System.getProperty("encoding");
         // Without an encoding property the bytes are read as UTF-8. A given name is upper-cased
         // first.
         if (encoding == null)
         {
            encoding = "UTF-8";
         }
         else
         {
            encoding = encoding.toUpperCase();
         }
         // The length is cast to int, and the whole blob is read into one array.
         int length = (int) b.length();
         byte[] data = new byte[length];
         int read = 0;

         bis = new BufferedInputStream(b.getBinaryStream());
         // A read may return fewer bytes than asked, so this loops until the array is full.
         while (read < length)
         {
            read += bis.read(data, read, length - read);
         }
         String rawChars = new String(data, encoding);

         presentLobData(rawChars, isBPL, dir, blobId, length);
      }
      finally
      {
         IOCloserUtils.close(bis);
      }

   }

   /**
    * "#.##" keeps at most two decimals and drops trailing zeros: 3.14159 becomes "3.14" and 2.0
    * becomes "2".
    */
   public static final DecimalFormat m_doubleFormat = new DecimalFormat("#.##");
   public static final SimpleDateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd");
   /**
    * GregorianCalendar months start at 0, so 11 is December. The base is local midnight in the
    * default time zone.
    */
   public static final java.util.Calendar s_DelphiBaseTimeCalendar = new java.util.GregorianCalendar(1899, 11, 30);
   public static long s_DelphiBaseTimeForJavaDate = 0;
   static
   {
      s_DelphiBaseTimeForJavaDate = s_DelphiBaseTimeCalendar.getTime().getTime();
   }

   static public Date convertDoubleToDate(double dDate)
   {
      Calendar cal = Calendar.getInstance();
      // The double counts days, fraction included, from the base date. For example, 1.5 gives 1.5
      // × 86,400,000 = 129,600,000 ms, noon of the day after the base, before the DST step.
      cal.setTime(new Date(Math.round(dDate * 1000 * 60 * 60 * 24) + s_DelphiBaseTimeForJavaDate));

      // may need to adjust for DST
      return new Date(cal.getTime().getTime() - cal.get(Calendar.DST_OFFSET));
   }

   /**
    * Read BPL data from a raw String and return a HTML presentation of the data, or null if it is not a valid BPL or has no properties.
    */
   public static String getBlobPropertListHtml(String rawChars)
   {
      if (rawChars == null)
      {
         return null;
      }
      try
      {

         StringBuilder sb = new StringBuilder();
         sb.append("<table style=\"font-size: 12;\" border=\"1\"><tr align=center bgcolor=\"#C0C0C0\">");

         sb.append("<td>&nbsp;&nbsp;Prefix&nbsp;&nbsp;</td>"); // include *ALL* folders... that is, for *ALL* levels of sub-folders
         sb.append("<td>&nbsp;&nbsp;Property&nbsp;&nbsp;</td>");
         sb.append("<td>&nbsp;&nbsp;Value&nbsp;&nbsp;</td>\n");
         sb.append("</tr>");

         boolean bCellDefaultBackgroud = true;
         boolean bPrefixUseDefaultBackgroud = true;
         BlobPropertyListForBlobby blobPropertList = new BlobPropertyListForBlobby(rawChars);

         Properties allProp = blobPropertList.getAllProperties();
         String[] sAllProp = allProp.keySet().toArray(new String[allProp.size()]);
         // Sorting puts keys of the same folder next to each other, which the rowspan counting
         // below relies on.
         Arrays.sort(sAllProp);

         String sPrevPrefix = null;
         String sPrefixbackgroud = "";
         for (int i = 0; i < sAllProp.length; i++)
         {

            String sValue = allProp.getProperty(sAllProp[i]);
            int iIndex = sAllProp[i].lastIndexOf('/');

            String sPropName = sAllProp[i];
            String sPropFolderName = "&nbsp;";

            // handle odd/even row background color
            if (bCellDefaultBackgroud)
            {
               sb.append("<tr align=left bgcolor=\"#FFFFFF\">\n");
            }
            else
            {
               sb.append("<tr align=left bgcolor=\"#E0E0E0\">\n");
            }

            // combined prefix cell should use same background color for same prefix
            if (bPrefixUseDefaultBackgroud)
            {
               sPrefixbackgroud = "#FFFFFF";
            }
            else
            {
               sPrefixbackgroud = "#E0E0E0";
            }

            // Keys from getAllProperties start with "/" + root name + "/", so the last '/' lies
            // past index 0 even when the root name is empty.
            if (iIndex > 0)
            {
               sPropName = sAllProp[i].substring(iIndex + 1);
               sPropFolderName = sAllProp[i].substring(0, iIndex);

               if (sPropFolderName.equals(sPrevPrefix) == false)
               {
                  sPrevPrefix = sPropFolderName;
                  // The prefix colour flips only when the folder changes, while the row colour
                  // flips on every row.
                  bPrefixUseDefaultBackgroud = !bPrefixUseDefaultBackgroud;

                  // count the following rows directly under the same prefix
                  int iPrefixCount = 1;
                  // Counts only the consecutive keys directly inside this folder, so a deeper key
                  // ends the span. For example, sorted "/r/a/a", "/r/a/b/z", "/r/a/c" give "/r/a"
                  // a span of 1, then "/r/a/b", then a new "/r/a" cell for "/r/a/c".
                  for (int j = i + 1; j < sAllProp.length; j++)
                  {
                     if (sAllProp[j].startsWith(sPrevPrefix + "/") && sAllProp[j].substring(sPrevPrefix.length() + 1).indexOf('/') < 0)
                     {
                        iPrefixCount++;
                     }
                     else
                     {
                        break;
                     }
                  }

                  sb.append("<td rowspan=").append(iPrefixCount).append(" bgcolor=\"").append(sPrefixbackgroud).append("\">")
                     .append(sPropFolderName).append("</td>");
               }
               else
               {
                  // A repeated folder gets no cell, because the rowspan of its first row already
                  // covers it.
                  sPropFolderName = "";
               }
            }

            sb.append("<td><b>").append(sPropName).append("</b></td>");
            sb.append("<td>").append(sValue).append("</td>");

            sb.append("</tr>\n");

            bCellDefaultBackgroud = !bCellDefaultBackgroud;
         }

         // If zero rows, don't display table
         if (sAllProp.length <= 0)
         {
            // This check runs after the loop, so an empty list still builds the header but returns
            // null.
            return null;
         }
         sb.append("</table>");
         return sb.toString();
      }
      catch (Exception e)
      {
         // probably not a valid BPL, just ignore it and not generate HTML for the BLOB data.
         return null;
      }
   }

   /**
    * Read spread data from a raw String and return a HTML presentation of the data.
    */
   public static String getSpreadHtml(String blob)
   {
      // More than the header length is needed, because the header alone carries no fields.
      if ((blob == null) || (blob.length() <= DATEMGR_PACK_HEADER.length()))
      {
         return null;
      }

      StringBuilder sb = new StringBuilder();

      int iFieldCount = 0;
      BlobReader reader = new BlobReader(blob.toCharArray());
      String str = reader.ReadString();
      if (str.equals(DATEMGR_PACK_HEADER) == false)
      {
         // Without the header the blob is returned unchanged and shown as the extra section as is.
         return blob;
      }

      sb.append("<table border=\"1\"><tr bgcolor=\"#C0C0C0\">");

      sb.append("<td>&nbsp;&nbsp;Start_Date&nbsp;&nbsp;</td>\n");

      while (true)
      {
         String strFieldName = reader.ReadString();
         // A null or empty name ends the header row; iFieldCount is then the number of value
         // columns.
         if ((strFieldName == null) || (strFieldName.length() <= 0))
         {
            break;
         }

         sb.append("<td>").append(strFieldName).append("</td>\n");

         iFieldCount++;
      }

      sb.append("</tr>");

      boolean bUseDefaultBackgroud = true;
      while (true)
      {
         double date = reader.ReadDoubleValue();
         // A date below 0.01 ends the rows.
         if (date < 0.01)
         {
            break;
         }

         if (bUseDefaultBackgroud)
         {
            sb.append("<tr align=right bgcolor=\"#FFFFFF\">\n");
         }
         else
         {
            sb.append("<tr align=right bgcolor=\"#E0E0E0\">\n");
         }

         bUseDefaultBackgroud = !bUseDefaultBackgroud;

         // Slot 0 holds the date and slots 1..iFieldCount hold the values by field number. For
         // example, 3 fields give 4 slots. Fields never sent stay 0.
         double dFieldValues[] = new double[iFieldCount + 1];

         dFieldValues[0] = date;

         while (true)
         {
            char lField = reader.ReadChar();
            // A field number of 0 or the '|' delimiter ends the row.
            if ((lField == 0) || (lField == DATAMGR_PACK_DELIM))
            {
               break;
            }

            double dVal = reader.ReadDoubleValue();

            // Field numbers beyond the header's count are read but dropped.
            if (lField < dFieldValues.length)
            {
               dFieldValues[lField] = dVal;
            }
         }

         Date startDate = convertDoubleToDate(dFieldValues[0]);

         sb.append("<td>").append(m_dateFormat.format(startDate)).append("</td>\n");

         for (int i = 1; i < dFieldValues.length; i++)
         {
            sb.append("<td>").append(m_doubleFormat.format(dFieldValues[i])).append("</td>\n");
         }

         sb.append("</tr>\n");
      }

      sb.append("</table>");

      return sb.toString();
   }

   public static final char DATAMGR_PACK_DELIM = '|';

   public static final String DATEMGR_PACK_HEADER = "DATEMGRDATA";

   public static void writeClobFile(Clob c, boolean isBPL, File dir, int blobId) throws Exception
   {
      BufferedReader br = null;

      try
      {
         int read = 0;
         int length = (int) c.length();
         char[] data = new char[length];

         // An empty CLOB skips the reader and presents an empty string.
         if (length > 0)
         {
            br = new BufferedReader(c.getCharacterStream());
            while (read < length)
            {
               read += br.read(data, read, length - read);
            }
         }

         String chars = new String(data);

         presentLobData(chars, isBPL, dir, blobId, length);
      }
      finally
      {
         IOCloserUtils.close(br);
      }

   }

   public static String encode(String input)
   {
      String badChars = "<>\"'&";

      StringBuilder b = new StringBuilder();

      // With returnDelims true, each special character comes back as its own one-character token.
      StringTokenizer st = new StringTokenizer(input, badChars, true);
      while (st.hasMoreTokens())
      {
         String token = st.nextToken();
         if (token.length() == 1 && badChars.indexOf(token) >= 0)
         {
            int numeric = token.charAt(0);
            // For example, '<' (0x3C) becomes "&#x3c;", with lower-case hex digits.
            b.append("&#x");
            b.append(Integer.toHexString(numeric));
            b.append(";");
         }
         else
         {
            b.append(token);
         }
      }
      return b.toString();

   }

   public static void writeMainFooter(PrintWriter pw)
   {
      pw.println("\t\t</table>");
      pw.println("\t</body>");
      pw.println("</html>");
   }

   public static String getNullableString(ResultSetMetaData rsmd, int column) throws Exception
   {
      int nullVal = rsmd.isNullable(column);
      switch (nullVal)
      {
         case ResultSetMetaData.columnNullable:
            return "nullable";
         case ResultSetMetaData.columnNoNulls:
            // columnNoNulls shows as "---"; columnNullableUnknown and any other value show as
            // "unknown".
            return "---";
         default:
            return "unknown";
      }
   }

   public static String getPrecisionString(ResultSetMetaData rsmd, int column) throws Exception
   {
      try
      {
         // An exception becomes an empty cell, so one column cannot stop the page.
         int precision = rsmd.getPrecision(column);
         return String.valueOf(precision);
      }
      catch (Exception e)
      {
         return "";
      }
   }

   public static String getScaleString(ResultSetMetaData rsmd, int column) throws Exception
   {
      try
      {
         int scale = rsmd.getScale(column);
         return String.valueOf(scale);
      }
      catch (Exception e)
      {
         return "";
      }
   }

   public static void writeMeta(PrintWriter pw, ResultSetMetaData rsmd) throws Exception
   {
      pw.println("<html>");
      pw.println("\t<head>");
      pw.println("\t\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />");
      pw.println("\t</head>");
      pw.println("\t<body>");
      pw.println("\t\t<table border=\"1\" bgcolor=\"#E0E0E0\">");
      pw.println("\t\t\t<tr>");
      pw.println("\t\t\t\t<th bgcolor=\"#C0C0C0\">Name</th>");
      pw.println("\t\t\t\t<th bgcolor=\"#C0C0C0\">Type</th>");
      pw.println("\t\t\t\t<th bgcolor=\"#C0C0C0\">Size</th>");
      pw.println("\t\t\t\t<th bgcolor=\"#C0C0C0\">Precision</th>");
      pw.println("\t\t\t\t<th bgcolor=\"#C0C0C0\">Scale</th>");
      pw.println("\t\t\t\t<th bgcolor=\"#C0C0C0\">Nullable</th>");
      pw.println("\t\t\t</tr>");
      int numCols = rsmd.getColumnCount();
      for (int i = 1; i <= numCols; i++)
      {
         pw.println("\t\t\t<tr>");
         pw.println("\t\t\t\t<td>" + rsmd.getColumnName(i) + "</th>");
         pw.println("\t\t\t\t<td>" + rsmd.getColumnTypeName(i) + "</th>");
         pw.println("\t\t\t\t<td>" + rsmd.getColumnDisplaySize(i) + "</th>");
         pw.println("\t\t\t\t<td>" + getPrecisionString(rsmd, i) + "</th>");
         pw.println("\t\t\t\t<td>" + getScaleString(rsmd, i) + "</th>");
         pw.println("\t\t\t\t<td>" + getNullableString(rsmd, i) + "</th>");
         pw.println("\t\t\t</tr>");
      }
      pw.println("\t\t</table>");
      pw.println("\t</body>");
      pw.println("</html>");
   }

   /**
    * Iterator to traverse a blob property list in character array format.
    */
   static class BlobIteratorForBlobby implements BlobConstants
   {

      // Exception strings.
      public final String EXC_BLOB_INVALIDBLOB = "The blob to be decoded is in an invalid format.";

      /**
       * Decoded buffer of the blob.
       */
      private final char[] m_blob;

      /**
       * Current position in the decoded buffer.
       */
      private int m_pos;

      /**
       * Length of the decoded buffer.
       */
      private final int m_length;

      /**
       * String buffer used to build tokens.
       */
      private final StringBuilder m_tokenBuffer = new StringBuilder(50);

      /**
       * Construct a BlobIterator.
       * 
       * @param decodedBuffer The decoded buffer for the BLOB. The iterator assumes ownership of this buffer and will not clone it - so do
       *           not modify the contents once passed in.
       * @param len Number of valid characters in the buffer.
       */
      public BlobIteratorForBlobby(char[] decodedBuffer, int len)
      {
         // The buffer is kept, not copied, and only the first len chars are read.
         m_blob = decodedBuffer;
         m_pos = 0;
         m_length = len;
      }

      /**
       * Consumes and returns the current token. After the call, m_pos will point to the token immediately after.
       * 
       * @param type The type of token to consume, as specified by a token type constant of BlobConstants.
       * @param allowParens Flag indicating if parentheses can be allowed in the token. Only valid if type==STRING. Otherwise value is
       *           ignored.
       * @return The consumed token, or an empty string if a string was requested but the next token is not a string and parentheses are
       *         not allowed. Notes on the return value: - If the requested type was BEGIN or END, the return value will simply
       *         contain the appropriate parenthesis, and m_pos will only be advanced by 1 character. - If the requested type was STRING,
       *         the value of allowParens determines if parentheses embedded within the string are acceptable. - If the requested type was
       *         STRING and we encounter a delimiter, m_pos will move back by one so that the delimiter can be consumed the next go
       *         around.
       * @exception Exception if an invalid token is found.
       */
      public String consumeToken(int type, boolean allowParens) throws Exception
      {
         int nextType = getNextTokenType();

         // A STRING request facing a delimiter, ')', the end of the buffer, or '(' without
         // allowParens returns "" and consumes nothing. That is how empty fields such as "a||b"
         // are read.
         if (type != nextType)
         {
            // If the next type is a parenthesis and the requested type is a string, allow the parentheses
            // to be put into the string...
            if (type != STRING)
            {
               // Only STRING requests tolerate a mismatch; BEGIN, END and DELIMITER must match the
               // next token exactly.
               throw new Exception("Invalid Blob Header!");
            }
            else if (!allowParens || (nextType != BEGIN))
            {
               // If parentheses are not allowed, don't collect a string token.
               return "";
            }
         }

         switch (type)
         {
            case BEGIN:
               m_pos++;
               return "(";

            case END:
               m_pos++;
               return ")";

            case STRING:
               // Calculate the initial state of the parentheses count. If we are starting on a left parentheses, we need
               // to set the count to 1 upfront since we won't be looking at that first token.
               int parenCount = 0;

               // State where we are collecting a string token.
               m_tokenBuffer.setLength(0);
               // A string that starts on '(' keeps that paren and starts the depth at 1. Its
               // matching ')' is kept too, and only an unmatched ')' ends the token.
               if (nextType == BEGIN)
               {
                  parenCount++;
                  m_tokenBuffer.append(m_blob[m_pos]);
                  m_pos++;
               }

               // If the buffer runs out inside a string, the loop falls through to the break and
               // the method throws. A string token must end on a delimiter or a paren.
               while (m_pos < m_length)
               {
                  char ch = m_blob[m_pos++];
                  if (ch == DELIMITER_CHAR)
                  {
                     // Don't advance the position; allow the delimiter to be consumed the next time through.
                     m_pos--;
                     return m_tokenBuffer.toString();
                  }
                  else if (ch == ENCODING_CHAR)
                  {
                     // After m_pos++ the two hex digits sit at m_pos and m_pos+1, so both must lie
                     // below m_length. For example, "\7C" yields '|' (0x7C).
                     if (((m_pos + 1) >= m_length))
                     {
                        // Reached end of blob unexpectedly. Invalid format.
                        throw new Exception(EXC_BLOB_INVALIDBLOB);
                     }

                     // Escaped characters are stored as two hex digits.
                     String s = new String(m_blob, m_pos, 2);
                     m_pos += 2;
                     m_tokenBuffer.append((char) Integer.parseInt(s, 16));
                     // continue skips the paren and delimiter checks, so an escaped '|', '(' or
                     // ')' lands in the token without ending it or changing parenCount.
                     continue;
                  }
                  else if (ch == BEGIN_CHAR)
                  {
                     // Check... if parentheses are not allowed, bail here.
                     if (!allowParens)
                     {
                        // Don't advance the position; allow to be consumed in the next iteration.
                        m_pos--;
                        return m_tokenBuffer.toString();
                     }

                     // Keep track of the number of parentheses...
                     parenCount++;
                  }
                  else if (ch == END_CHAR)
                  {
                     // If the parentheses count gets negative, then bail here.
                     parenCount--;
                     if (parenCount < 0)
                     {
                        // Don't advance the position; allow to be consumed in the next iteration.
                        m_pos--;
                        return m_tokenBuffer.toString();
                     }
                  }

                  m_tokenBuffer.append(ch);
               }
               break;

            case DELIMITER:
               m_pos++;
               return DELIMITER_STR;
         }
         throw new Exception(EXC_BLOB_INVALIDBLOB);
      }

      /**
       * Get the next token type.
       * 
       * @return The next token type, as specified by the token type constants of BlobConstants.
       */
      public final int getNextTokenType()
      {
         // Returns EOB once the position reaches len, even if the array is longer.
         if (m_pos >= m_length)
         {
            return EOB;
         }
         switch (m_blob[m_pos])
         {
            case END_CHAR:
               return END;
            case BEGIN_CHAR:
               return BEGIN;
            case DELIMITER_CHAR:
               return DELIMITER;
            default:
               return STRING;
         }
      }
   }

   /**
    * <code>BlobNodeForBlobby</code> holds the properties of one node of a blob and its child nodes, forming the hierarchy of a blob.
    */
   static class BlobNodeForBlobby implements BlobConstants
   {
      // Exception strings.
      public final String EXC_BLOB_INVALIDBLOB = "Invalid Blob Header!";

      /**
       * Holds the subnodes of this node. May be null if none are present.
       */
      List<BlobNodeForBlobby> m_subNodes = null;

      /**
       * Map of node names to m_subNodes index.
       */
      Map<String, Integer> m_nameIndexMap = null;

      /**
       * Version of this node.
       */
      String m_version;

      /**
       * Class name of this node.
       */
      String m_className;

      /**
       * Name of this node.
       */
      String m_name;

      /**
       * Map property names to values.
       */
      Map<String, String> m_properties = null;

      /**
       * Construct a blob node.
       * 
       * @param version - Version number
       * @param className - name of the class for this node
       * @param name - node name
       */
      public BlobNodeForBlobby(String version, String className, String name)
      {
         m_version = version;
         m_className = className;
         m_name = name;
      }

      /** Construct a empty blob node */
      public BlobNodeForBlobby()
      {
         // An empty node uses version "0", the same default as a parsed empty version.
         m_version = "0";
         m_className = "";
         m_name = "";
      }

      /**
       * Construct a blob node. Reads the blob for this node and all subnodes and properties.
       * 
       * @param blobIt Iterator into the blob.
       */
      public BlobNodeForBlobby(BlobIteratorForBlobby blobIt) throws Exception
      {
         blobIt.consumeToken(BEGIN, false);

         // Read version.
         String sVersion = blobIt.consumeToken(STRING, false);
         // An empty version field becomes "0", the same default the no-argument constructor uses.
         if (sVersion == null || sVersion.length() == 0)
         {
            sVersion = "0";
         }
         setVersion(sVersion);
         blobIt.consumeToken(DELIMITER, false);

         // Read class name.
         setClassName(blobIt.consumeToken(STRING, false));
         blobIt.consumeToken(DELIMITER, false);
         // Read name.
         setName(blobIt.consumeToken(STRING, false));
         blobIt.consumeToken(BEGIN, false);

         String name = null;
         boolean hasName = false;

         // Read properties. Properties are formatted as follows:
         // {Name | Value ( | {Name | Value})}
         boolean gotDelim = false;
         int tokenType = BEGIN; // we set it to BEGIN so we definitely enter
         // the loop
         while (tokenType != END)
         {
            tokenType = blobIt.getNextTokenType();
            // A name or value that begins with '(' is read as one string with its nested parens,
            // not as a BEGIN token.
            if (tokenType == BEGIN)
            {
               tokenType = STRING;
            }
            String token = blobIt.consumeToken(tokenType, (tokenType == STRING));
            // The ')' of the property list is consumed inside this loop and ends it, so the next
            // token must open the child list.
            switch (tokenType)
            {
               case STRING:
                  gotDelim = false;
                  if (hasName)
                  {
                     setProperty(name, token);
                     hasName = false;
                  }
                  else
                  {
                     name = token;
                     hasName = true;
                  }
                  break;
               case END:
               case DELIMITER:
                  // Two delimiters in a row, or a delimiter followed by ')', give the pending name
                  // an empty value. For example, "(a||b|c)" yields a="" and b="c".
                  if (gotDelim)
                  {
                     setProperty(name, "");
                     gotDelim = false;
                     hasName = false;
                  }
                  else
                  {
                     gotDelim = true;
                  }
                  break;
               default:
                  throw new Exception(EXC_BLOB_INVALIDBLOB);
            }
         }
         // Children follow as "(" node* ")". The whole node reads
         // "(version|class|name(props)(children))".
         blobIt.consumeToken(BEGIN, false);

         // Read subnodes. Subnodes are formatted as follows:
         // {Node}
         while (true)
         {
            // Consume the RPAREN_OR_NODE token.
            blobIt.consumeToken(STRING, false);

            // The STRING read just before consumes any text between child nodes. Anything other
            // than '(' or ')' after it is rejected.
            tokenType = blobIt.getNextTokenType();
            if (tokenType == END)
            {
               blobIt.consumeToken(tokenType, false); // always an RPAREN
               // here
               break;
            }
            else if (tokenType == BEGIN)
            {
               // Found another sub-node. Parse the following node and add it as a subnode.
               BlobNodeForBlobby subNode = new BlobNodeForBlobby(blobIt);
               addNode(subNode);
            }
            else
            {
               throw new Exception(EXC_BLOB_INVALIDBLOB);
            }
         }

         // This ')' closes the node itself, matching the '(' consumed at the start.
         blobIt.consumeToken(END, false); // get another RPAREN
      }

      /**
       * Builds and returns a blob representation for this node and children.
       * 
       * @return An blob equivalent representation of this node.
       */
      @Override
      public String toString()
      {
         StringBuilder blob = new StringBuilder();

         // Append version, class name and node name.
         blob.append(BEGIN_CHAR);
         blob.append(escape(m_version));
         blob.append(DELIMITER_CHAR);
         blob.append(escape(m_className));
         blob.append(DELIMITER_CHAR);
         blob.append(escape(m_name));

         // Append the properties.
         blob.append(BEGIN_CHAR);
         if (m_properties != null)
         {
            Iterator<String> it = m_properties.keySet().iterator();
            String sepStr = "";
            while (it.hasNext())
            {
               // Property order follows HashMap iteration, so the output order need not match the
               // parsed input.
               String propName = escape(it.next());
               String value = escape(m_properties.get(propName));
               blob.append(sepStr + propName + DELIMITER_STR + ((value != null) ? value : ""));
               sepStr = "|";
            }
         }

         blob.append(END_CHAR);

         // Append the child nodes.
         blob.append(BEGIN_CHAR);
         if (m_subNodes != null)
         {
            Iterator<BlobNodeForBlobby> it = m_subNodes.iterator();
            while (it.hasNext())
            {
               BlobNodeForBlobby bNode = it.next();
               blob.append(bNode);
            }
         }
         blob.append(END_CHAR);

         blob.append(END_CHAR);
         return blob.toString();
      }

      /**
       * Sets the version associated to the node.
       * 
       * @param version String representing the version of the node.
       */
      public void setVersion(String version)
      {
         m_version = version;
      }

      /**
       * Sets the class name of the node.
       * 
       * @param className Class name for this node.
       */
      public void setClassName(String className)
      {
         m_className = className;
      }

      /**
       * Sets the name of the node.
       * 
       * @param name Name of this node.
       */
      public void setName(String name)
      {
         m_name = name;
      }

      /**
       * Returns the name of this node.
       * 
       * @return The name of this node.
       */
      public String getName()
      {
         return m_name;
      }

      /**
       * Returns a list of the child nodes of this node.
       * 
       * @return A List containing children of this node.
       */
      public List<BlobNodeForBlobby> getChildNodes()
      {
         // Returns a new list, so callers can add or remove entries without touching m_subNodes.
         List<BlobNodeForBlobby> children = new ArrayList<BlobNodeForBlobby>();
         if (m_subNodes != null)
         {
            Iterator<BlobNodeForBlobby> it = m_subNodes.iterator();
            while (it.hasNext())
            {
               children.add(it.next());
            }
         }
         return children;
      }

      /**
       * Adds a subnode to this node.
       * 
       * @param subNode Subnode to add to this node.
       */
      public void addNode(BlobNodeForBlobby subNode)
      {
         if (m_subNodes == null)
         {
            m_subNodes = new ArrayList<BlobNodeForBlobby>();
            m_nameIndexMap = new HashMap<String, Integer>();
         }

         m_subNodes.add(subNode);
         // The index map keeps the last position per name, so with duplicate child names getNode
         // returns the one added most recently.
         m_nameIndexMap.put(subNode.getName(), m_subNodes.size() - 1);
      }

      /**
       * Returns the node with the given name that is a subnode of this node.
       * 
       * @param name Name of the subnode to return.
       * @return The subnode, or null if not found.
       */
      public BlobNodeForBlobby getNode(String name)
      {
         if (m_subNodes == null)
         {
            return null;
         }

         Integer index = m_nameIndexMap.get(name);
         if (index == null)
         {
            return null;
         }
         else
         {
            return m_subNodes.get(index);
         }
      }

      /**
       * Remove all child nodes.
       */
      public void removeChildNodes()
      {
         if (m_subNodes == null)
         {
            return;
         }
         m_subNodes.clear();
         m_nameIndexMap.clear();
      }

      /**
       * Removes the subnode with the given name.
       * 
       * @param name Name of the subnode to delete.
       */
      public void removeChildNode(String name)
      {
         if (m_subNodes == null)
         {
            return;
         }

         Integer index = m_nameIndexMap.get(name);
         if (index == null)
         {
            return;
         }

         m_subNodes.remove(index.intValue());
         m_nameIndexMap.remove(name);
      }

      /**
       * Sets a property on this node.
       * 
       * @param name Name of the property to set.
       * @param value Value of the property to set.
       */
      public void setProperty(String name, String value)
      {
         if (m_properties == null)
         {
            m_properties = new HashMap<String, String>();
         }
         m_properties.put(name, value);
      }

      /**
       * Returns the value of the property set on this node.
       * 
       * @param name Name of the property to get the value of.
       * @return The value of the property, or null if not found.
       */
      public String getProperty(String name)
      {
         if (m_properties == null)
         {
            return null;
         }

         return m_properties.get(name);
      }

      /**
       * Remove a property value from this node.
       * 
       * @param name Name of the property to remove.
       * @return The value of the removed property, or null if not found.
       */
      public String removeProperty(String name)
      {
         if (m_properties == null)
         {
            return null;
         }

         return m_properties.remove(name);
      }

      /**
       * getAllProperties - return all properties contained in the node and its children
       */
      public Properties getAllProperties(String prefix)
      // prefix includes current path
      {
         Properties prop = new Properties();

         if (m_properties != null)
         {
            Iterator<String> it = m_properties.keySet().iterator();
            while (it.hasNext())
            {
               String propName = it.next();
               // Keys are prefix + node name + "/" + property. For example, from prefix "/", a
               // root "cfg" with a child "db" holding "port" yields "/cfg/db/port".
               prop.setProperty(prefix + m_name + '/' + propName, m_properties.get(propName));
            }
         }

         if (m_subNodes != null)
         {
            Iterator<BlobNodeForBlobby> it = m_subNodes.iterator();
            while (it.hasNext())
            {
               BlobNodeForBlobby bNode = it.next();
               // putAll lets a later child overwrite an earlier sibling's keys when both share a
               // name.
               prop.putAll(bNode.getAllProperties(prefix + m_name + '/'));
            }
         }

         return prop;
      }

      /**
       * Escapes the delimiter, escape and parenthesis characters of the string as a backslash followed by two hex digits.
       */
      private String escape(String v)
      {
         if (v == null)
         {
            return v;
         }

         StringBuilder sb = new StringBuilder();
         for (int i = 0; i < v.length(); i++)
         {
            char c = v.charAt(i);
            if (c == '|' || c == '\\' || c == '(' || c == ')')
            {
               sb.append('\\');
               // Only the low byte is written as two hex digits, which covers the four ASCII
               // characters escaped here. For example, '(' (0x28) becomes "\28" and '|' becomes
               // "\7C".
               sb.append(Integer.toHexString((c >> 4) & 0x000F).toUpperCase());
               sb.append(Integer.toHexString(c & 0x000F).toUpperCase());

            }
            else
            {
               sb.append(c);
            }
         }
         return sb.toString();
      }
   }

   static class BlobPropertyListForBlobby implements BlobConstants
   {
      /**
       * Path separator character.
       */
      public static final String PathSeparator = String.valueOf('/');

      /**
       * The root node for this BPL.
       */
      protected BlobNodeForBlobby m_rootNode = null;

      /**
       * Flag indicating if the blob is encrypted.
       */
      protected boolean m_passwordEncrypted;

      /**
       * Encryption key. This key is set in the decode method.
       */
      protected int m_key = 0;

      /**
       * Construct an empty blob property list.
       */
      public BlobPropertyListForBlobby()
      {
      }

      /**
       * Reconstruct a blob property list from a blob string.
       * 
       * @param blob The blob data as a string.
       * @exception Exception if the blob is empty, encrypted or has an invalid schema.
       */
      public BlobPropertyListForBlobby(String blob) throws Exception
      {
         if (blob == null || blob.length() == 0)
         {
            throw new Exception("Invalid Blob Header!");
         }

         // Translate blob string to the blob iterator and parse it
         m_passwordEncrypted = isEncrypted(blob);

         // A blob that starts with neither the encoding prefix nor "(" counts as encrypted and is
         // refused here, before any decoding.
         if (m_passwordEncrypted)
         {
            throw new Exception("Encrypted Blob");
         }

         String password = blob;
         int[] len = new int[1];
         char[] decodedBuffer;
         decodedBuffer = decode(password, len);
         // With a decoded length of 0, m_rootNode stays null. getAllProperties then throws, which
         // getBlobPropertListHtml turns into a null result.
         if (len[0] > 0)
         {
            m_rootNode = parse(decodedBuffer, len[0]);
         }
      }

      // get property value
      public String getPropertyValue(String name)
      {
         if (name == null)
         {
            return null;
         }

         String path = name;

         int pos = path.lastIndexOf('/');
         if (pos < 0)
         {
            return null; // not a path
         }

         // Splits at the last '/'. For example, "/cfg/db/port" reads property "port" of node
         // "/cfg/db".
         String propName = path.substring(pos + 1);
         path = path.substring(0, pos);

         // map "path" to BlobNode
         BlobNodeForBlobby bNode = findNode(path);
         if (bNode != null)
         {
            return bNode.getProperty(propName);
         }

         return null;
      }

      // set property value
      public void setPropertyValue(String name, String value)
      {
         if ((name == null) || (value == null))
         {
            return;
         }

         int pos = name.lastIndexOf('/');
         if (pos < 0)
         {
            return;
         }

         String propName = name.substring(pos + 1);
         String path = name.substring(0, pos);

         BlobNodeForBlobby bNode = findNode(path);
         if (bNode == null)
         {
            return;
         }

         bNode.setProperty(propName, value);
      }

      // getAllProperties - returns an instance of Properties class which
      // contains all the properties in the BLOB
      public Properties getAllProperties()
      {
         // PathSeparator gives every key a leading "/".
         return m_rootNode.getAllProperties(PathSeparator);
      }

      // return the list of children assoc.
      // with a given path
      public String[] getChildren(String name)
      {
         if (name == null)
         {
            return new String[0];
         }

         String path = name;

         int pos = path.lastIndexOf('/');
         if (pos < 0)
         {
            return new String[0];
         }

         // map "path" to BlobNode
         BlobNodeForBlobby bNode = findNode(path);

         if (bNode == null)
         {
            return new String[0];
         }

         // get all children under a given path

         List<BlobNodeForBlobby> children = bNode.getChildNodes();
         int size = children.size();
         String[] kids = new String[size];

         for (int i = 0; i < size; i++)
         {
            BlobNodeForBlobby child = children.get(i);
            kids[i] = child.getName();
         }

         return kids;
      }

      // Add to the children of a given path
      // Assumes that the node exists (will not add a node).
      public void addChildren(String name, String[] children)
      {
         if ((name == null) || (children == null) || (children.length == 0))
         {
            return;
         }

         // map "path" to BlobNode
         BlobNodeForBlobby bNode = findNode(name);
         if (bNode == null)
         {
            // Only name "" with an empty first child creates a root, and only when none exists.
            // Any other unknown path adds nothing.
            if ("".equals(name) && children[0].equals(""))
            {
               // special case: add root node.
               if (m_rootNode == null)
               {
                  m_rootNode = new BlobNodeForBlobby("0", "", "");
               }
            }
            return;
         }

         // add the list of children to bNode

         for (String child : children)
         {
            // first strip first parenthesis and last parenthesis.
            int startPos = 0;
            int endPos = child.length();
            // Each child is "(version|class|name)" with optional outer parens. Entries lacking
            // either delimiter are skipped, and no unescaping is done.
            if (child.startsWith(BEGIN_STR))
            {
               startPos += 1;
            }
            if (child.endsWith(END_STR))
            {
               endPos -= 1;
            }
            child = child.substring(startPos, endPos);

            endPos = child.indexOf(DELIMITER_CHAR);
            if (endPos < 0)
            {
               continue;
            }
            String version = child.substring(0, endPos);
            if (version == null || "".equals(version))
            {
               version = "0";
            }

            startPos = endPos + 1;
            endPos = child.indexOf(DELIMITER_CHAR, startPos);
            if (endPos < 0)
            {
               continue;
            }
            String className = child.substring(startPos, endPos);

            startPos = endPos + 1;
            String nodeName = child.substring(startPos);

            BlobNodeForBlobby newNode = new BlobNodeForBlobby(version, className, nodeName);
            bNode.addNode(newNode);
         }
      }

      // Replace the (children of a given path)
      // Assumes that the node exists (will not add a node).
      public void replaceChildren(String name, String[] children)
      {
         if ((name == null) || (children == null) || (children.length == 0))
         {
            return;
         }

         // map "path" to BlobNode
         BlobNodeForBlobby bNode = findNode(name);
         if (bNode == null)
         {
            return;
         }

         // remove all (old) children under given path
         bNode.removeChildNodes();

         // add the list of children
         addChildren(name, children);
      }

      /**
       * Returns a blob representation of the blob property list.
       * 
       * @return A blob representation of the BPL.
       */
      public String generateBlob() throws Exception
      {
         if (m_rootNode == null)
         {
            return null;
         }

         String decodedStr = m_rootNode.toString();
         String encodedPassword = encode(decodedStr);
         // encode returns its input, so the blob comes out unencoded.
         return encodedPassword;
      }

      /**
       * Decode the blob.
       * 
       * @param password The encrypted password to be decoded.
       * @param decodeLen Length of the decoded string is stored in the 0th element of this array on return. This parameter must be
       *           non-null.
       */
      protected char[] decode(String password, int[] decodeLen)
      {
         // If the string does not start with the encode key, then it's not encoded. Return it unchanged.
         if (!password.startsWith(PROPTREE_ENCODING_PREFIX))
         {
            // Input without the prefix passes through untouched, with its full length.
            decodeLen[0] = password.length();
            return password.toCharArray();
         }

         char out;
         char[] decodeBuffer;
         int lastEnc;
         int pwdLen = password.length();

         decodeBuffer = new char[pwdLen];

         // Skip the version key.
         int pos = PROPTREE_ENCODING_PREFIX.length();

         // Decode.
         int insPos = 0;
         if (pos < pwdLen)
         {
            // The first character after the prefix only supplies the key. m_key is its code minus
            // 32, it also seeds lastEnc, and it never reaches the output.
            lastEnc = password.charAt(pos++);
            m_key = lastEnc - 32;

            int strLen = password.length();

            for (; pos < strLen; ++pos)
            {
               int enc = password.charAt(pos);
               // Characters outside 32..126 produce no output but still become lastEnc, so they
               // change how the next character decodes. insPos therefore ends at or below the
               // input length.
               if ((enc < 32) || (enc >= 127))
               {
                  // Invalid character! Continue to the next.
                  lastEnc = enc;
                  continue;
               }
               // Each printable character (32 to 126) is decoded from itself, the previous raw
               // character and m_key, and "% 95 + 32" folds the result back into 32..126. Adding
               // 950, which is ten times 95, leaves the remainder unchanged but lifts the usual
               // sums above zero, since Java's % keeps the sign of the left operand.
               out = (char) ((enc - 32 - lastEnc - (2 | lastEnc) - m_key + 950) % 95 + 32);
               decodeBuffer[insPos++] = out;
               lastEnc = enc;
            }
         }
         else
         {
            // Set the key to be the current time. This is an unencrypted string.
            m_key = ((int) System.currentTimeMillis() & 0x7F) % 95;
         }

         // When nothing follows the prefix the decoded length is 0, so the constructor leaves
         // m_rootNode null.
         decodeLen[0] = insPos;
         return decodeBuffer;
      }

      /**
       * Returns the string unchanged; the blob is not encrypted on output.
       * 
       * @param decodeString String to be encoded.
       * @return The same string.
       */
      protected String encode(String decodeString)
      {
         return decodeString;
      }

      /**
       * Parse the decoded buffer.
       * 
       * @exception Exception if invalid schema is found.
       */
      protected BlobNodeForBlobby parse(char[] decodedBuffer, int len) throws Exception
      {
         // Parsing starts at the root's "(" and reads the whole tree recursively.
         return new BlobNodeForBlobby(new BlobIteratorForBlobby(decodedBuffer, len));
      }

      /**
       * Determines if the given blob is encrypted. Returns true if the BLOB is encrypted, false otherwise.
       * 
       * @param blob Blob to check for.
       * @return true if the blob is encrypted.
       */
      protected boolean isEncrypted(String blob)
      {
         // An unencrypted BLOB starts with the version key or a parenthesis.
         return !blob.startsWith(PROPTREE_ENCODING_PREFIX) && !blob.startsWith(BEGIN_STR);
      }

      /**
       * Finds the node with the given path, and returns it. A path is constructed like this: <BLOB_ROOT_NODE>/[{<BLOB_NODE>/}...]
       * 
       * @param path Path for the node.
       * @return The node contained in the given path, or null if not found.
       */
      public BlobNodeForBlobby findNode(String path)
      {
         if (m_rootNode == null)
         {
            return null;
         }

         BlobNodeForBlobby bNode = m_rootNode;
         String subPath = "";

         // The character at index 0 is skipped without being checked. The first segment names the
         // root and is matched ignoring case; later segments are looked up by exact name. For
         // example, "/cfg/db" means root "cfg", then child "db".
         int pos = path.indexOf('/', 1);
         if (pos >= 0)
         {
            subPath = path.substring(1, pos);
            path = path.substring(pos);
         }
         else
         {
            subPath = path.substring(1);
            path = "";
         }

         if (m_rootNode.getName().compareToIgnoreCase(subPath) != 0) // not
         // against
         // root
         // node
         {
            return null;
         }

         // path keeps its leading '/', so a length of 1 or less means no segment remains.
         while (path.length() > 1) // not end
         {
            pos = path.indexOf('/', 1);
            if (pos >= 0)
            {
               subPath = path.substring(1, pos);
               path = path.substring(pos);
            }
            else
            {
               subPath = path.substring(1);
               path = "";
            }

            bNode = bNode.getNode(subPath);

            if (bNode == null)
            {
               return null;
            }
         }

         return bNode;
      }

      /**
       * Adds node of a given path, and returns it. A path is constructed like this: <BLOB_ROOT_NODE>/[{<BLOB_NODE>/}...]
       * 
       * @param path Path for the node.
       * @return The node contained in the given path.
       */
      public BlobNodeForBlobby addNode(String path)
      {
         String subPath = "";

         int pos = path.indexOf('/', 1);
         if (pos >= 0)
         {
            subPath = path.substring(1, pos);
            path = path.substring(pos);
         }
         else
         {
            subPath = path.substring(1);
            path = "";
         }

         if (m_rootNode == null) // no root node yet, create new root node
         {
            m_rootNode = new BlobNodeForBlobby("0", "", subPath);
         }
         else if (m_rootNode.getName().compareToIgnoreCase(subPath) != 0) // not
         // against
         // root
         // node
         {
            // A differing first segment renames the existing root instead of adding a second one.
            m_rootNode.setName(subPath);
         }

         BlobNodeForBlobby bNode = m_rootNode;
         BlobNodeForBlobby newNode;
         while (path.length() > 1) // not end
         {
            pos = path.indexOf('/', 1);
            if (pos >= 0)
            {
               subPath = path.substring(1, pos);
               path = path.substring(pos);
            }
            else
            {
               subPath = path.substring(1);
               path = "";
            }

            newNode = bNode.getNode(subPath);

            if (newNode == null)
            {
               // Missing nodes along the path are created with version "0" and an empty class
               // name.
               newNode = new BlobNodeForBlobby("0", "", subPath);
               bNode.addNode(newNode);
            }

            bNode = newNode;
         }

         return bNode;
      } // end of addNode

      /**
       * Delegates the string request to the root node.
       */
      @Override
      public String toString()
      {
         if (m_rootNode != null)
         {
            return m_rootNode.toString();
         }
         else
         {
            return (null);
         }
      }

      /**
       * Method to set property value with Prefix Path (e.g., Monday/08:00:00/value)
       */
      public void setPropertyValueWithPath(String name, String value)
      {
         if ((name == null) || (value == null))
         {
            return;
         }

         int pos = name.lastIndexOf('/');
         if (pos < 0)
         {
            return;
         }

         String propName = name.substring(pos + 1);
         String path = name.substring(0, pos);

         BlobNodeForBlobby bNode = findNode(path);
         if (bNode == null)
         {
            // Unlike setPropertyValue, this creates any missing nodes on the path.
            bNode = addNode(path);
         }

         bNode.setProperty(propName, value);
      }

      public void setProperties(String propertiesStr) throws Exception
      {
         try
         {
            Properties props = new Properties();
            props.load(new ByteArrayInputStream(propertiesStr.getBytes()));
            setProperties(props);
         }
         catch (Exception ex)
         {
            throw new Exception(ex.getMessage(), ex);
         }
      }

      public void setProperties(Properties props) throws Exception
      {

         try
         {
            Enumeration<?> keys = props.keys();
            while (keys.hasMoreElements())
            {
               String key = (String) keys.nextElement();
               setPropertyValueWithPath(key, props.getProperty(key));
            }
         }
         catch (Exception ex)
         {
            throw new Exception(ex.getMessage(), ex);
         }

      }
   } // end of BlobPropertyListForBlobby

}
