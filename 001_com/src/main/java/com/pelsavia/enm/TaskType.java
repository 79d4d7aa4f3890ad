/*
 * Maps task-type constants to their stored codes such as "TT_TASK" and to localized descriptions.
 * Each real constant carries an index into names, which drives toString, getDescription and
 * getEnumDescriptions. getTaskType goes the other way through the lower-cased byName table. NULL
 * stands for an unknown or missing value, so that lookup never returns null, and the CSV helpers
 * use the Java constant names rather than the codes.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum TaskType {

  TASK (0), TASK_MILESTONE (1), NULL (-1);


  /**
   * Stays -1 for NULL because its constructor argument fails the 0..1 range check; for the other
   * constants it must equal the position of their code in names.
   */
  private int value = -1;
  private static final String[] names =
  {
    "TT_TASK", "TT_TASK_MILESTONE"
  };
  private static Map<String,TaskType> byName = new HashMap<String,TaskType>();
  static
  {
    byName.put("tt_task", TASK);
    byName.put("tt_task_milestone", TASK_MILESTONE);
  }

  private TaskType(int type)
  {
    if ((type >= 0) && (type <= 1))
      this.value = type;
  }

  public String toString()
  {
    if (value >= 0)
      return names[value];
    return null;
  }
  public String getDescription(StringLocalizer sl)
  {
    if (value >= 0)
    {
      // For TASK_MILESTONE this requests the key "enm.TaskType.TT_TASK_MILESTONE"; NULL skips the
      // localizer and gets an empty string.
      return sl.getLocalString(
        "enm."+"TaskType"+"."+names[value].replace(' ', '_'));
    }
    return "";
  }

  public static TaskType getTaskType(String taskTypeEnumeration)
  {
    TaskType type = null;
    if (taskTypeEnumeration != null)
    {
      taskTypeEnumeration =
        taskTypeEnumeration.replace(' ', '_');
      // Input "tt task" becomes "tt_task" and matches TASK; a null or unmatched string falls
      // through to NULL below.
      type = byName.get(
        taskTypeEnumeration.toLowerCase(Locale.ENGLISH));
    }
    if (type == null)
      type = NULL;
    return type;
  }

  public int rawValue()
  {
    return this.value;
  }

  public static String[] getEnumValues()
  {
    String[] fields = new String[names.length];
    System.arraycopy(names, 0, fields, 0, names.length);
    return fields;
  }
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[names.length];
    for (int i=0; i<names.length; i++)
    {
      fields[i] = sl.getLocalString(
        "enm."+"TaskType"+"."+names[i].replace(' ', '_'));
    }
    return fields;
  }
  /**
   * Given a String of comma-delimited enum names, returns a TaskType Array
   * @param csv string containing the enum names
   * @return array of TaskType enums
   */
  public static TaskType[] csvToTaskTypeArray(String csv)
  {
    String[] types = csv.split(",");
    TaskType[] taskTypes = new TaskType[types.length];
    for (int t = 0;t < types.length;t++)
    {
      try
      {
        // Matches constant names such as "TASK_MILESTONE", case-sensitive and untrimmed, so
        // "TT_TASK" or " TASK" become NULL.
        taskTypes[t] = Enum.valueOf(TaskType.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        taskTypes[t] = TaskType.NULL;
      }
    }
    return taskTypes;
  }

  /**
   * Returns a string containing the comma-delimited names
   * of the TaskType[].
   * @param enms the {@link TaskType} enums
   * @return string of comma-delimited enums
   */
  public static String taskTypeArrayToCsv(TaskType... enms)
  {
    StringBuilder csv = new StringBuilder(enms.length * 10);
    String comma = "";
    for (TaskType taskType : enms)
    {
      csv.append(comma);
      // Uses name() because toString returns the code, which csvToTaskTypeArray would not accept.
      csv.append(taskType.name());
      comma = ",";
    }
    return csv.toString();
  }
}
