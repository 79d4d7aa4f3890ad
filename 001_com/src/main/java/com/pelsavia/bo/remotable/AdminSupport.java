/*
 * Static helpers that pass administration queries to the system facade. They list databases, name
 * the current local configuration, report a database's authentication mode, check a login against
 * the privileged user from the meta configuration, and build the localized admin password prompt.
 * Each method fetches the facade again, so no state is kept between calls.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.common.DatabaseNameUtil;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.log.LogFactory;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public class AdminSupport
{

  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private AdminSupport()
  {
  }

  public static Collection<Map<String,String>> getDBList()
  {
    return SystemFacadeFactory.getSystemFacade().getDBList();
  }

  public static String getCurrentLocalCfgName()
    throws PhoenixException
  {
    return SystemFacadeFactory.getSystemFacade().getMetaConfig().getCurrentLocalCfgName();
  }

  /**
   * Returns true only when both strings equal the privileged user and password, which the resolver
   * reads through the meta JDBC settings. Any exception makes the method return false instead of
   * propagating.
   */
  public static boolean verifyLogin(String strUser, String strPassword)
  {
    try
    {
      MetaCfg mcfg = SystemFacadeFactory.getSystemFacade().getMetaConfig();
      PrivUserResolver resolver = new PrivUserResolver(mcfg.getMetaJDBCURL(),
            mcfg.getMetaJDBCUser(), mcfg.getMetaJDBCPasswd(), mcfg.getMetaJDBCGroupId(),
            mcfg.getMetaJDBCDriver());
      // The arguments are the receivers of equals, so a null user or password throws inside the
      // try and the result is false.
      return strUser.equals(resolver.getPriviledgedUser()) &&
            strPassword.equals(resolver.getPriviledgedPassword());
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Builds the admin password prompt. If a database name can be taken from the meta JDBC URL, the
   * formatted prompt includes that name; otherwise the generic prompt is used.
   */
  public static String getDBLoginLabelText()
  {
    String strDbName = null;
    try
    {
      strDbName = DatabaseNameUtil.getDatabaseName(SystemFacadeFactory.getSystemFacade().
            getMetaConfig().getMetaJDBCURL());
    }
    catch (PhoenixException e)
    {
      // A failure here is logged and leaves strDbName null, which selects the generic prompt
      // below.
      LogFactory.getLogger(AdminSupport.class).error("", e);
    }
    String strRet = null;
    StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
    if (strDbName != null)
    {
      strRet = localizer.getFormattedLocalString("services.adminpassword_db.prompt", strDbName);
    }

    // This also catches a formatted lookup that returned null.
    if (strRet == null)
    {
      strRet = localizer.getLocalString("services.adminpassword.prompt");
    }
    return strRet;
  }
  
  public static String getAuthenticationMode(String dbID)
  {
    return SystemFacadeFactory.getSystemFacade().getAuthenticationMode(dbID);
  }

}
