/*
 * Creates a Start Menu folder holding script-path files and .url shortcuts, as one wizard task.
 * execute picks the folder from the Windows version reported by the wizard page and recreates it.
 * It then writes two .bat files that each contain only the absolute path of the matching start or
 * stop script. Shortcuts follow, one for each application whose install flag or port is set. It
 * returns 0 on success, or 1 after setting errorMessage.
 */
package com.pelsavia.admintool.install.wizard;

import com.pelsavia.admintool.installer.SetupWizardHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class StartMenuTask extends Task {
  private EPPMWizardPage wizardPage;

  public StartMenuTask(EPPMWizardPage page) {
    this.wizardPage = page;
  }

  @Override
  String getDescription() {
    return EPPMWizard.messages.getString("MSG_CREATING_START_MENU_ITEMS");
  }

  @Override
  int execute() {
    // The scripts directory is resolved against the parent of the process working directory, so
    // the written paths depend on where the installer was started.
    File workDir = new File("..", "scripts");
    File stopScript = new File(workDir, "stop_Primavera.bat");
    File startScript = new File(workDir, "start_Primavera.bat");
    File startMenuDir = null;
    // Windows 2003 walks up from the user home to the All Users profile, and Windows 2008 and 7
    // use the allusersprofile environment variable. Any other platform returns 1 before anything
    // is written.
    if (wizardPage.isWindows2003())
      startMenuDir =
          new File(System.getProperty("user.home") + "\\..\\All Users\\Start Menu\\Programs\\P6 EPPM");
    else if (wizardPage.isWindows2008() || wizardPage.isWindows7())
      startMenuDir =
          new File(System.getenv("allusersprofile") + "\\Microsoft\\Windows\\Start Menu\\Programs\\P6 EPPM");
    else {
      errorMessage = EPPMWizard.messages.getString("ERR_CREATE_START_MENU_ITEMS_PLATFORM");
      return 1;
    }

    // The result of mkdir is not checked, so a folder that could not be created shows up as an
    // IOException when the first file is written.
    if (startMenuDir.exists())
      startMenuDir.delete();
    startMenuDir.mkdir();

    File startMenuStopScript = new File(startMenuDir, "stop_Primavera.bat");
    File startMenuStartScript = new File(startMenuDir, "start_Primavera.bat");
    // Any IOException from the script files or shortcuts is reported with the permissions message,
    // and files already written stay in place.
    try {
      writeScriptPathFile(stopScript, startMenuStopScript);
      writeScriptPathFile(startScript, startMenuStartScript);

      createShortcuts(startMenuDir);
    }
    catch (IOException e) {
      errorMessage = EPPMWizard.messages.getString("ERR_CREATE_START_MENU_ITEMS_PERMISSIONS");
      return 1;
    }
    return 0;
  }

  /**
   * Creates Windows shortcuts (.url files) for Primavera web applications.
   */
  private void createShortcuts(File startMenuDir) throws IOException {
    addP6Shortcuts(startMenuDir);
    addWebServicesShortcut(startMenuDir);
    addTeamMemberShortcut(startMenuDir);
  }

  private void addTeamMemberShortcut(File startMenuDir) throws IOException {
    // check if P6 Team Member Web was installed
    if (Boolean.parseBoolean(
          SetupWizardHelper.loadProductsProperties().getProperty("tm_install")))
      writeUrlShortcut(startMenuDir,
                       "http://localhost:8207/p6tmweb",
                       EPPMWizard.messages.getString("LBL_APP_NAME_TEAM_MEMBER"));
  }

  private void addWebServicesShortcut(File startMenuDir) throws IOException {
    // check if Web Services was installed
    if (Boolean.parseBoolean(
          SetupWizardHelper.loadProductsProperties().getProperty("ws_install")))
      writeUrlShortcut(startMenuDir,
                       "http://localhost:8206/p6ws/services",
                       EPPMWizard.messages.getString("LBL_APP_NAME_WEB_SERVICES"));
  }

  /**
   * The console shortcut depends on the wizard properties, while the two application shortcuts
   * depend on the p6_install flag; a missing flag parses as false.
   */
  protected void addP6Shortcuts(File startMenuDir) throws IOException {
    // create shortcut for WebLogic Server console when its admin port is known
    if (EPPMWizard.properties.getProperty("weblogicAdminServerListenPort") != null) {
      writeUrlShortcut(startMenuDir,
                       "http://localhost:"
                         + EPPMWizard.properties.getProperty("weblogicAdminServerListenPort")
                         + "/console",
                       EPPMWizard.messages.getString("LBL_APP_NAME_WEBLOGIC_ADMIN"));
    }
    if (Boolean.parseBoolean(
          SetupWizardHelper.loadProductsProperties().getProperty("p6_install"))) {
      writeUrlShortcut(startMenuDir,
                       "http://localhost:8203/p6",
                       EPPMWizard.messages.getString("LBL_APP_NAME_P6"));
      writeUrlShortcut(startMenuDir,
                       "http://localhost:8203/p6/action/adminconfig",
                       EPPMWizard.messages.getString("LBL_APP_NAME_P6_ADMIN"));
    }
  }

  /**
   * The file name is the localized label plus .url, so a shortcut with the same label is
   * overwritten. The content is an InternetShortcut section with a URL line and an empty IDList
   * line, separated by newline characters.
   */
  private void writeUrlShortcut(File dir, String url, String text) throws IOException {
    File shortcut = new File(dir, text + ".url");
    if (!shortcut.exists())
      shortcut.createNewFile();

    FileWriter writer = new FileWriter(shortcut);
    StringBuilder content = new StringBuilder("[InternetShortcut]");
    content.append("\n").append("URL=").append(url).append("\n").append("IDList=").append("\n");
    writer.write(String.valueOf(content));
    writer.flush();
    writer.close();
  }

  /**
   * FileWriter truncates the target, leaving just the original script's absolute path with no
   * trailing newline.
   */
  protected void writeScriptPathFile(File originalScript, File targetScript) throws IOException {
    if (!targetScript.exists())
      targetScript.createNewFile();

    FileWriter writer = new FileWriter(targetScript);
    writer.write(originalScript.getAbsolutePath());
    writer.flush();
    writer.close();

  }

  @Override
  boolean isImportant() {
    // Returns false, which also feeds into Task.equals and hashCode.
    return false;
  }

}
