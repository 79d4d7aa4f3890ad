/*
 * Holds the settings for an XML import: import options, match rules and delete-unreferenced flags,
 * kept apart for global and project-specific scope, plus flags for ignoring GUIDs and sequence
 * numbers. getImportOption resolves an option from an explicit per-object entry first, then from
 * the scope default, bending the default for keep-only, project-specific and Location objects.
 * setImportOption checks the name against ImportOrder and the static lists, refuses direct
 * settings on secondary objects and copies a primary's option to its secondaries. copy and clone
 * give an instance with its own maps, and toString renders a table using getImportOption for each
 * object in ImportOrder's lists.
 */
package com.pelsavia.integration.client.xml.xmlimporter.settings;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.ImportOrder;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ImportSettings
  implements Cloneable
{
  /**
   * Setting an option on a key here also writes it to each listed secondary; for example Activity
   * carries ResourceAssignment along.
   */
  private static final Map<String, String[]> secondaryObjects = new HashMap<String, String[]>();

  static
  {
    secondaryObjects.put("Activity", new String[] {"ResourceAssignment"});
  }

  /**
   * The static block above runs before this initializer because it appears first, so the inversion
   * sees the Activity entry and maps ResourceAssignment back to Activity.
   */
  private static final Map<String, String> primaryObjects = invertGroups(secondaryObjects);

  private Logger logger = Logger
      .getLogger(ImportSettings.class.getName());

  private ImportOption defaultGlobalOption = ImportOption.KEEP_EXISTING;
  private ImportOption defaultProjectOption = ImportOption.UPDATE_EXISTING;
  /**
   * A missing entry reads as false in isDeleteUnreferenced.
   */
  private Map<String, Boolean> deleteUnreferencedMap = new HashMap<String, Boolean>();

  private Map<String, ImportOption> globalOptions = new HashMap<String, ImportOption>();
  private Map<String, ImportOption> projectOptions = new HashMap<String, ImportOption>();
  private Map<String, MatchRule> globalMatchRules =
                                         new HashMap<String, MatchRule>();
  private Map<String, MatchRule> projectMatchRules =
                                         new HashMap<String, MatchRule>();

  // default is to ignore all IDs
  private boolean ignoreGuid = true;
  private boolean ignoreSeqNo = true;

  public ImportSettings copy()
  {
    try
    {
      // super.clone alone would share every map with this object; the fresh maps below are then
      // refilled from this object's maps.
      ImportSettings copy = (ImportSettings) super.clone();

      // give the copy its own maps so that changing it leaves this object alone
      copy.deleteUnreferencedMap = new HashMap<String, Boolean>();
      copy.globalOptions = new HashMap<String, ImportOption>();
      copy.projectOptions = new HashMap<String, ImportOption>();
      copy.globalMatchRules = new HashMap<String, MatchRule>();
      copy.projectMatchRules = new HashMap<String, MatchRule>();

      copy.setIgnoreSeqNo(isIgnoreSeqNo());
      copy.setIgnoreGuid(isIgnoreGuid());

      copy.setDefaultProjectOption(getDefaultProjectOption());
      copy.setDefaultGlobalOption(getDefaultGlobalOption());
      // applyOptions uses putAll, not setImportOption, so entries are copied as they are, without
      // validation or secondary propagation; option values and MatchRule instances are shared by
      // reference.
      copy.applyOptions(projectOptions, true);
      copy.applyOptions(globalOptions, false);
      copy.applyMatchRules(projectMatchRules, true);
      copy.applyMatchRules(globalMatchRules, false);
      copy.logger = this.logger;

      // When this object has no delete-unreferenced entries, only the copy gets LeanTask=true;
      // this object is left unchanged.
      if (deleteUnreferencedMap.isEmpty()) {
        copy.deleteUnreferencedMap.put("LeanTask", true);
      }
      Iterator<String> it = deleteUnreferencedMap.keySet().iterator();
      while (it.hasNext())
      {
        String sObjectName = it.next();
        // Entries go back through the setter, which rechecks true values against the allowed list;
        // every entry here got in through that same setter, so none is rejected.
        copy.setDeleteUnreferenced(sObjectName, this.isDeleteUnreferenced(sObjectName));
      }

      return copy;
    }
    catch (CloneNotSupportedException ex)
    {
      // shouldn't happen
      throw new Error("Clone not supported");
    }
  }

  public void setLogger(Logger logger)
  {
    this.logger = logger;
  }

  public Logger getLogger()
  {
    return this.logger;
  }

  /**
   * Validation runs before any lookup, so an unknown name throws even for a read. Some unset
   * cases: with global default CREATE_NEW, FinancialPeriod (keep-only) yields KEEP_EXISTING and
   * Relationship (project-specific) yields UPDATE_EXISTING; with global default KEEP_EXISTING,
   * Location yields DO_NOT_IMPORT. An explicit entry always wins over these rules.
   */
  public ImportOption getImportOption(String sObjectName, boolean bProjectSpecific)
      throws XMLImporterException
  {
    if (bProjectSpecific && !ImportOrder.isChildObject(sObjectName))
      throw new XMLImporterException("Project specific ImportOption is not defined for "
          + sObjectName + ".");
    else if (!bProjectSpecific && !ImportOrder.isImportedObject(sObjectName))
      throw new XMLImporterException("Global ImportOption is not defined for "
          + sObjectName + ".");

    if (bProjectSpecific)
    {
      ImportOption opt = projectOptions.get(sObjectName);

      if (opt != null)
        return opt;

      // defaultProjectOption could have Create New option in it, which is
      // fine
      // for global setting. if this is the case, we don't
      // do Create new for project specific objects, instead, we do Update
      // Existing.
      if (defaultProjectOption == ImportOption.CREATE_NEW
          && isProjectSpecific(sObjectName))
        return ImportOption.UPDATE_EXISTING;
      return defaultProjectOption;
    }
    else
    {
      ImportOption opt = globalOptions.get(sObjectName);

      if (opt != null)
        return opt;
      else if (isKeepOnly(sObjectName)
          && defaultGlobalOption != ImportOption.KEEP_EXISTING
          && defaultGlobalOption != ImportOption.DO_NOT_IMPORT)
        return ImportOption.KEEP_EXISTING;

      // if object can be either global or project specific, then
      // Create New option can only be applied to global level data, not the
      // ones in a project.
      if (defaultGlobalOption == ImportOption.CREATE_NEW
          && isProjectSpecific(sObjectName))
        return ImportOption.UPDATE_EXISTING;

      // Location is not imported when the default global option is
      // Keep Existing.
      if (sObjectName.equalsIgnoreCase("Location"))
      {
        if (defaultGlobalOption == ImportOption.KEEP_EXISTING)
          return ImportOption.DO_NOT_IMPORT;
      }

      return defaultGlobalOption;
    }
  }

  /**
   * Checks run in order: scope, keep-only, Create New on project-specific objects, then the
   * secondary redirect, which only logs and returns, unlike the earlier checks that throw. Setting
   * Activity at project scope to UPDATE_EXISTING also stores UPDATE_EXISTING for
   * ResourceAssignment.
   */
  public void setImportOption(String sObjectName, boolean bProjectSpecific, ImportOption opt)
      throws XMLImporterException
  {
    if (bProjectSpecific && !ImportOrder.isChildObject(sObjectName))
      throw new XMLImporterException(
          "You are not allowed to set project specific ImportOption for " + sObjectName
              + ".");
    else if (!bProjectSpecific
        && (!ImportOrder.isImportedObject(sObjectName) || "ShiftPeriod".equals(sObjectName)))
      throw new XMLImporterException(
          "You are not allowed to set global ImportOption for " + sObjectName + ".");

    // reject update settings for objects that are 'keep only'
    if (isKeepOnly(sObjectName) && opt != ImportOption.KEEP_EXISTING
        && opt != ImportOption.DO_NOT_IMPORT)
      throw new XMLImporterException("Create New and Update Existing import options are not supported with "
              + sObjectName + " object.");

    // This applies whatever bProjectSpecific is, so a global Create New on a project-specific
    // object is refused too.
    if (opt == ImportOption.CREATE_NEW && isProjectSpecific(sObjectName))
      throw new XMLImporterException(
          "You are not allowed to set Create New import option for " + sObjectName
              + ".");

    String mainObject = primaryObjects.get(sObjectName);
    if (mainObject != null)
    {
      // do not allow to set directly
      logger
          .log(Level.INFO, "You are not allowed to set import option directly on "
              + sObjectName + ". You should set import option on " + mainObject
              + " instead.");
      // Nothing is stored, and the caller gets no exception.
      return;
    }

    if (bProjectSpecific)
      projectOptions.put(sObjectName, opt);
    else
      globalOptions.put(sObjectName, opt);

    String[] secondaries = secondaryObjects.get(sObjectName);
    if (secondaries != null)
    {
      for (String secondary : secondaries)
      {
        if (bProjectSpecific)
          projectOptions.put(secondary, opt);
        else
          globalOptions.put(secondary, opt);
      }
    }
  }

  public ImportOption getDefaultGlobalOption()
  {
    return defaultGlobalOption;
  }

  public void setDefaultGlobalOption(ImportOption defaultGlobalImportOption)
  {
    this.defaultGlobalOption = defaultGlobalImportOption;
  }

  public ImportOption getDefaultProjectOption()
  {
    return this.defaultProjectOption;
  }

  public void setDefaultProjectOption(ImportOption defaultProjectImportOption)
  {
    this.defaultProjectOption = defaultProjectImportOption;
  }

  /**
   * Returns null when no rule was set for that name and scope; names are not validated here.
   */
  public MatchRule getMatchRule(String sObjectName, boolean bProjectSpecific)
  {
    if (bProjectSpecific)
      return projectMatchRules.get(sObjectName);
    else
      return globalMatchRules.get(sObjectName);
  }

  public void setMatchRule(String sObjectName, boolean bProjectSpecific,
      MatchRule matchRule)
  {
    if (bProjectSpecific)
      projectMatchRules.put(sObjectName, matchRule);
    else
      globalMatchRules.put(sObjectName, matchRule);
  }

  public boolean isDeleteUnreferenced(String sObjectName)
  {
    Boolean bVal = deleteUnreferencedMap.get(sObjectName);
    if (bVal != null)
      return bVal.booleanValue();

    return false;
  }

  public void setDeleteUnreferenced(String sObjectName, boolean bValue)
  {
    if (bValue)
    {
      // Both the list and the name are wrapped in commas so only whole names match: "WBS" finds
      // ",WBS," while "Task" does not match inside ",LeanTask,". False values skip this check and
      // are stored for any name.
      int iIndex =
          ",Activity,Relationship,ExtRelationship,ResourceAssignment,ProjectThreshold,WBS,LeanTask,"
              .indexOf("," + sObjectName + ",");
      if (iIndex < 0)
        throw new IllegalArgumentException("Cannot set DeteleUnreference option for "
            + sObjectName + ".");
    }

    deleteUnreferencedMap.put(sObjectName, bValue);
  }

  public boolean isIgnoreGuid()
  {
    return this.ignoreGuid;
  }

  public void setIgnoreGuid(boolean bIgnoreGUID)
  {
    this.ignoreGuid = bIgnoreGUID;
  }

  public boolean isIgnoreSeqNo()
  {
    return this.ignoreSeqNo;
  }

  public void setIgnoreSeqNo(boolean bIgnoreSeqNo)
  {
    this.ignoreSeqNo = bIgnoreSeqNo;
  }

  /**
   * Uses the same comma-wrapped whole-name match as setDeleteUnreferenced.
   */
  public static boolean isProjectSpecific(String sObjectName)
  {
    return (",ActivityNote,ActivityPeriodActual,FinancialPeriod,ProjectFunding,ProjectThreshold,"
        + "ProjectResource,ProjectResourceQuantity,Relationship,ExtRelationship,"
        + "ResourceAssignmentPeriodActual,ResourceRate,ResourceRole,RoleLimit,RoleRate,"
        + "ShiftPeriod,ProjectNote,EPSNote,").indexOf("," + sObjectName + ",") >= 0;
  }

  public static boolean isKeepOnly(String sObjectName)
  {
    return ",FinancialPeriod,ThresholdParameter,FinancialPeriodTemplate,"
        .indexOf("," + sObjectName + ",") >= 0;
  }

  /**
   * Global rows always show an empty delete-unreferenced column; project rows show the stored
   * flag, and ResourceAssignment falls back to Activity's flag when it has none of its own. If
   * getImportOption throws for any listed name, the whole result is an empty string.
   */
  public String toString()
  {
    try
    {
      String deleteUnreferenced = "";
      StringBuilder msg = new StringBuilder();
      msg.append(String
          .format("%n================================================================================================================"));
      msg.append(String.format("%n%-30s%-30s%-20s%-30s%n", "Business Object",
          "Import Option", "Specific", "Delete Unreferenced"));
      msg.append("================================================================================================================");
      msg.append(String.format("%n"));
      for (String name : ImportOrder.getPrimaryImportList())
      {
        // shift period should be ignored
        if ("ShiftPeriod".equals(name))
          continue;

        msg.append(String.format("%-30s%-30s%-20s%-30s%n", name, getImportOption(
            name, false), "Global", deleteUnreferenced));
      }
      for (String name : ImportOrder.getChildImportList())
      {
        deleteUnreferenced = "";
        if (deleteUnreferencedMap.containsKey(name)
            && ",Activity,Relationship,ExtRelationship,ResourceAssignment,ProjectThreshold,WBS,LeanTask,"
                .indexOf("," + name + ",") >= 0)
        {
          deleteUnreferenced = deleteUnreferencedMap.get(name).toString();
        }
        else
        {
          if ("ResourceAssignment".equals(name)
              && deleteUnreferencedMap.containsKey("Activity"))
            deleteUnreferenced = deleteUnreferencedMap.get("Activity").toString();
        }
        msg.append(String.format("%-30s%-30s%-20s%-30s%n", name, getImportOption(
            name, true), "Project", deleteUnreferenced));
      }
      msg.append("================================================================================================================");
      return msg.toString();
    }
    catch (XMLImporterException ex)
    {
      return "";
    }
  }

  /**
   * Builds secondary-to-primary lookups; if one secondary were listed under two primaries, the one
   * visited last in HashMap order would win.
   */
  private static Map<String, String> invertGroups(final Map<String, String[]> groupsMap)
  {
    final Map<String, String> reverseMap = new HashMap<String, String>();
    for (final Map.Entry<String, String[]> entry : groupsMap.entrySet())
    {
      for (final String secondary : entry.getValue())
      {
        reverseMap.put(secondary, entry.getKey());
      }
    }
    return reverseMap;
  }

  /**
   * putAll overwrites keys already present in the target map and leaves others in place.
   */
  private void applyOptions(final Map<String, ImportOption> optMap,
      final boolean projectOption)
  {
    // just copy
    Map<String, ImportOption> targetMap = projectOption ? projectOptions : globalOptions;
    targetMap.putAll(optMap);
  }

  private void applyMatchRules(final Map<String, MatchRule> optMap,
      final boolean projectOption)
  {
    Map<String, MatchRule> targetMap =
                               projectOption ? projectMatchRules : globalMatchRules;
    targetMap.putAll(optMap);
  }

  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Delegates to copy, so clone also returns an instance with its own maps rather than a shallow
    // copy.
    return copy();
  }

}
