/*
 * Represents three statuses, PENDING, APPROVED and NOT_APPROVED, under the labels "BC_Pending",
 * "BC_Approved" and "BC_NotApproved", plus NULL for no match. Labels are indexed by each
 * constant's code for display and localization. They are looked up lower-cased when parsing text.
 * The CSV helpers bypass them and use constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum BudgetChangeStatus
{

  PENDING(0),
  APPROVED(1),
  NOT_APPROVED(2),
  NULL(-1);

  /**
   * Index into labels, set only for codes 0 to 2. NULL keeps -1, and every label read is guarded
   * by code >= 0.
   */
  private int code = -1;
  private static final String[] labels = new String[]{
         "BC_Pending"
        ,"BC_Approved"
        ,"BC_NotApproved"
  };

  private static Map<String, BudgetChangeStatus> lookup =
        new HashMap<String, BudgetChangeStatus>();

  static {
        // The label "BC_NotApproved" has no inner space, so its key has no underscore between the
        // words.
        lookup.put("bc_pending", PENDING);
        lookup.put("bc_approved", APPROVED);
        lookup.put("bc_notapproved", NOT_APPROVED);
  }

  private BudgetChangeStatus(int type)
  {
    if ((type >= 0) && (type <= 2))
    {
      this.code = type;
    }
  }

  public String toString()
  {
    if (code >= 0)
      return labels[code];
    else
      return null;
  }

  public String getDescription(StringLocalizer sl)
  {
    if (code >= 0)
      return sl.getLocalString("enm.BudgetChangeStatus." + labels[code].replace(' ', '_') );
    else
      return "";
  }

  public static BudgetChangeStatus getBudgetChangeStatus(String budgetChangeStatusEnumeration)
  {
    BudgetChangeStatus type = null;

    if (budgetChangeStatusEnumeration != null)
    {
      // Example: "BC Not Approved" becomes "bc_not_approved", which is not a key, so NULL is
      // returned. "bc notapproved" becomes "bc_notapproved" and gives NOT_APPROVED.
      budgetChangeStatusEnumeration = budgetChangeStatusEnumeration.replace(' ', '_');
      type = lookup.get(budgetChangeStatusEnumeration.toLowerCase(Locale.ENGLISH));
    }

    if (type == null)
      type = BudgetChangeStatus.NULL;

    return type;
  }
  
  
  public int rawValue()
  {
    return this.code;
  }

  
  /**
   * Returns a new array of the labels in code order: "BC_Pending", "BC_Approved",
   * "BC_NotApproved". NULL has no entry.
   */
  public static String[] getEnumValues()
  {
    String[] fields = new String[labels.length];
    System.arraycopy(labels, 0, fields, 0, labels.length);

    return fields;
  }

  
  public static String[] getEnumDescriptions(StringLocalizer sl)
  {
    String[] fields = new String[labels.length];
    for (int i = 0; i < labels.length; i++)
    {
      fields[i] = sl.getLocalString("enm.BudgetChangeStatus." + labels[i].replace(' ', '_') );
    }
    return fields;
  }

  
  public static BudgetChangeStatus[] csvToBudgetChangeStatusArray (String csv)
  {

    String types[] = csv.split(",");

    BudgetChangeStatus budgetChangeStatuss[] = new BudgetChangeStatus[types.length];

    for (int t = 0; t < types.length; t++)
    {

      try
      {
        // Names are matched exactly, so "NOT_APPROVED" works while "BC_NotApproved" or "pending"
        // yield NULL.
        budgetChangeStatuss[t] = Enum.valueOf(BudgetChangeStatus.class, types[t]);
      }
      catch (IllegalArgumentException iae)
      {
        budgetChangeStatuss[t] = BudgetChangeStatus.NULL;
      }
    }
    return budgetChangeStatuss;
  }

  
  public static String budgetChangeStatusArrayToCsv (BudgetChangeStatus... enms)
  {

    StringBuilder csv = new StringBuilder(enms.length * 10);

    String comma = "";

    for (BudgetChangeStatus budgetChangeStatus : enms)
    {

      csv.append(comma);

      csv.append(budgetChangeStatus.name());

      comma = ",";

    }

    return csv.toString();

  }
}
