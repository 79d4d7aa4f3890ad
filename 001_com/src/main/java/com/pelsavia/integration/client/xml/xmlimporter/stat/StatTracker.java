/*
 * Keeps per-name counts of created, updated, matched, deleted, unreferenced-deleted and skipped
 * objects, plus running totals, and writes them to a logger. Each update method fetches or creates
 * the named Statistics entry through getStatistics, then adds the amount to both that entry and
 * the matching total. printStatistics logs one line per entry and then the totals. clearStatistics
 * resets both the totals and the entries.
 */
package com.pelsavia.integration.client.xml.xmlimporter.stat;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StatTracker
{
  /**
   * A LinkedHashMap keeps names in first-use order, so printStatistics logs entries in the order
   * they were first recorded.
   */
  private Map<String, Statistics> statisticsByName = new LinkedHashMap<String, Statistics>();

  /**
   * The totals stay in step with the per-name entries only through the update methods; adding to
   * an entry returned by getStatistics leaves these totals unchanged.
   */
  private int totalCreated;
  private int totalUpdated;
  private int totalMatched;
  private int totalDeleted;
  private int totalSkipped;
  private int totalUnreferencedDeleted;

  private Logger logger;

  public StatTracker(Logger logger)
  {
    this.logger = logger;
  }

  public void updateCreateStat(String name, int created)
  {
    Statistics stats = getStatistics(name);
    stats.addCreated(created);

    totalCreated += created;
  }

  public void updateUpdateStat(String name, int updated)
  {
    Statistics stats = getStatistics(name);
    stats.addUpdated(updated);

    totalUpdated += updated;
  }

  public void updateMatchStat(String name, int matched)
  {
    Statistics stats = getStatistics(name);
    stats.addMatched(matched);

    totalMatched += matched;
  }

  public void updateDeleteStat(String name, int deleted)
  {
    Statistics stats = getStatistics(name);
    stats.addDeleted(deleted);

    totalDeleted += deleted;
  }

  public void updateDeleteUnreferencedStat(String name, int deleted)
  {
    Statistics stats = getStatistics(name);
    stats.addUnreferencedDeleted(deleted);

    totalUnreferencedDeleted += deleted;
  }

  public void updateSkippedStat(String name, int skipped)
  {
    Statistics stats = getStatistics(name);
    stats.addSkipped(skipped);

    totalSkipped += skipped;
  }

  /**
   * Creates and stores an empty entry the first time a name is seen, so a later update for the
   * same name adds to that entry and no duplicate appears.
   */
  public Statistics getStatistics(String name)
  {
    Statistics statistics = statisticsByName.get(name);

    if (statistics == null)
    {
      statistics = new Statistics(name);
      statisticsByName.put(name, statistics);
    }

    return statistics;
  }

  /**
   * Resets the totals and drops every entry, so the next printStatistics logs only the totals
   * header and zero counts.
   */
  public void clearStatistics()
  {
    totalCreated = 0;
    totalUpdated = 0;
    totalMatched = 0;
    totalDeleted = 0;
    totalSkipped = 0;
    totalUnreferencedDeleted = 0;
    statisticsByName.clear();
  }

  public void printStatistics()
  {
    Set<Map.Entry<String, Statistics>> entries = statisticsByName.entrySet();

    for (Map.Entry<String, Statistics> entry : entries)
    {
      Statistics stats = entry.getValue();
      logger.log(Level.INFO, stats.toString());
    }

    //add in the totals
    logger.log(Level.INFO, "In total:");
    // MessageFormat formats the integer with the default locale's number format, so 1234 may be
    // logged as "1,234".
    logger.log(Level.INFO, MessageFormat.format("\t {0} objects created.", totalCreated));
    logger.log(Level.INFO, MessageFormat.format("\t {0} objects updated.", totalUpdated));
    logger.log(Level.INFO, MessageFormat.format("\t {0} objects matched.", totalMatched));
    logger.log(Level.INFO, MessageFormat.format("\t {0} objects not imported.", totalSkipped));
    // Deleted and unreferenced-deleted totals are logged only when nonzero, while the other totals
    // are always logged.
    if (totalDeleted > 0)
    {
      logger.log(Level.INFO, MessageFormat.format("\t {0} objects deleted in the database.", totalDeleted));
    }
    if (totalUnreferencedDeleted > 0)
    {
      logger.log(Level.INFO, MessageFormat.format("\t {0} unreferenced objects deleted in the database.", totalUnreferencedDeleted));
    }
    // Skipped objects are left out of the processed sum; for example, 2 created, 1 updated and 3
    // skipped logs "3 objects processed."
    logger.log(Level.INFO, MessageFormat.format("\t {0} objects processed.", totalCreated + totalUpdated + totalMatched + totalDeleted + totalUnreferencedDeleted));
  }

  /**
   * Holds one name's counters, each starting at zero, and renders them as a single log line.
   */
  class Statistics
  {
    private String name;
    private int created = 0;
    private int updated = 0;
    private int deleted = 0;
    private int matched = 0;
    private int skipped = 0;
    private int unreferencedDeleted = 0;

    Statistics(String name)
    {
      this.name = name;
    }

    void addCreated(int created)
    {
      this.created += created;
    }

    void addDeleted(int deleted)
    {
      this.deleted += deleted;
    }

    void addUnreferencedDeleted(int deleted)
    {
      this.unreferencedDeleted += deleted;
    }

    void addMatched(int matched)
    {
      this.matched += matched;
    }

    void addUpdated(int updated)
    {
      this.updated += updated;
    }

    void addSkipped(int skipped)
    {
      this.skipped += skipped;
    }

    @Override
    public String toString()
    {
      // bComma adds a separator only between parts that are printed, and zero counts are omitted.
      // For example, created=2 and skipped=1 gives "\tTask: 2 created, 1 not imported.", and
      // all-zero counts give "\tTask: .".
      boolean bComma = false;

      StringBuilder buffer = new StringBuilder("\t");
      buffer.append(name).append(": ");
      if (created > 0)
      {
        if (bComma) buffer.append(", ");

        buffer.append(created).append(" created");
        bComma = true;
      }
      if (matched > 0)
      {
        if (bComma) buffer.append(", ");

        buffer.append(matched).append(" matched");
        bComma = true;
      }
      if (updated > 0)
      {
        if (bComma) buffer.append(", ");

        buffer.append(updated).append(" updated");
        bComma = true;
      }
      if (deleted > 0)
      {
        if (bComma) buffer.append(", ");

        buffer.append(deleted).append(" deleted");
        bComma = true;
      }
      if (unreferencedDeleted > 0)
      {
        if (bComma) buffer.append(", ");

        buffer.append(unreferencedDeleted).append(" unreferenced deleted");
        bComma = true;
      }
      if (skipped > 0)
      {
        if (bComma) buffer.append(", ");

        buffer.append(skipped).append(" not imported");
        bComma = true;
      }
      buffer.append(".");
      return buffer.toString();
    }
  }
}
