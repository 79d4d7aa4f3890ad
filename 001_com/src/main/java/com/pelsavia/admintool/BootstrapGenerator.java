package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.util.TransformingDynaXML;
import com.pelsavia.infr.admin.DefaultCfg;

import java.io.BufferedWriter;
import java.io.File;
import java.io.Writer;

import javax.xml.transform.stream.StreamResult;

/**
 * Basic generator which encapsulates the creation of a bootstrap.xml file from a xsl template.
 * All information for creating the bootstrap.xml is supplied through an instance of
 * {@link BootstrapContentProvider}
 *
 */
public class BootstrapGenerator
{
  /**
   * Generates the text for a bootstrap.xml file as per the configuration
   * supplied by the {@link BootstrapContentProvider}. The generated text is written
   * to the specified {@link Writer}
   *
   * @param writer The {@link Writer} to use to write the bootstrap.
   * @param contentProvider The {@link BootstrapContentProvider} that contains all the configuration
   *                        the generated bootstrap file will need
   *
   * @exception PhoenixException when an error occurs preventing the bootstrap.xml file
   *                             from being built
   */
  public void buildBootStrapXML(Writer writer,
    BootstrapContentProvider contentProvider) throws PhoenixException
  {
    // A null log directory falls back to the user's home directory, so the logdir parameter is
    // always an absolute path.
    File logDir = contentProvider.getLogDirectory();

    if( logDir == null )
    {
      logDir = new File(System.getProperty("user.home"));
    } // end if

    try
    {
      DatabaseConnectionInfo dbConfigParam = contentProvider
          .getDBConfigParam(contentProvider.getDriverType());
      // The template is loaded from the classpath; any failure here or in build is wrapped as a
      // PhoenixException by the catch below.
      TransformingDynaXML xml = TransformingDynaXML.getDynaXML(getClass().
        getResource("/com/pelsavia/admintool/blob/bootstrap.xsl"));

      xml.setParameter("url", contentProvider.getDBUrl(dbConfigParam));
      xml.setParameter("username", dbConfigParam.user);

      // The password is held as characters and is turned into a String only so it can be passed to
      // the AES encryption; only the encrypted form reaches the template.
      String passwd = new String(dbConfigParam.password);
      xml.setParameter("password", PasswordCipher.encryptWithAes(passwd));
      xml.setParameter("driver", dbConfigParam.driverClass);
      xml.setParameter("groupid", dbConfigParam.group);
      xml.setParameter("version", DefaultCfg.getVersion());
      xml.setParameter("name", ConfigNameFormatter.escapeXml(contentProvider.getConfigurationName()));
      xml.setParameter("logdir", logDir.getAbsolutePath());

      // The writer is wrapped in a BufferedWriter; the caller keeps ownership of the writer passed
      // in.
      xml.build(new StreamResult(new BufferedWriter(writer)));
    } // end try
    catch( Exception e )
    {
      // Every failure, including a missing template or a bad driver type, surfaces as this one
      // exception, with the cause kept.
      throw new PhoenixException("Unable to generate bootstrap file", e);
    } // end catch
  } // end buildBootStrapXML()
}// end class BootstrapGenerator
