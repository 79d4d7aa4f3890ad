package com.pelsavia.integration.client.xml.importer;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StatTracker
{
    private Map<String, Statistics> statistics = new HashMap<String, Statistics>();
    /**
     * This logs under XMLImporter's logger name, so the output appears together with the
     * importer's messages.
     */
    private static final Logger logger = 
        Logger.getLogger(XMLImporter.class.getName());
    /**
     * These totals are kept alongside the per-class counts, so a caller that changes a Statistics
     * object directly leaves them out of step.
     */
    private int totalCreated;
    private int totalUpdated;
    private int totalMatched;
    private int totalDeleted;
    private int totalNotImported;
    private int totalUnreferencedDeleted;

    /**
     * The constructor.
     */
    public StatTracker()
    {
        
    }


    /**
     * Increase the created count for the given class.
     * @param className the class name.
     * @param num the number to count.
     */
    public void addCreated(String className, int num)
    {
        getStatistics(className).addCreated(num);
        totalCreated+=num;
    }


    /**
     * Increase the updated count for the given class.
     * @param className the class name.
     * @param num the number to count.
     */
    public void addUpdated(String className, int num)
    {
        getStatistics(className).addUpdated(num);
        totalUpdated+=num;
    }


    /**
     * Increase the match count for the given class.
     * @param className the class name.
     * @param num the number to count.
     */
    public void addMatched(String className, int num)
    {
        getStatistics(className).addMatched(num);
        totalMatched+=num;
    }


    public void addDeleted(String className, int num)
    {
        getStatistics(className).addDeleted(num);
        totalDeleted+=num;
    }


    public void addUnreferencedDeleted(String className, int num)
    {
        getStatistics(className).addUnreferencedDeleted(num);
        totalUnreferencedDeleted+=num;
    }


    public void addNotImported(String className, int num)
    {
        getStatistics(className).addNotImported(num);
        totalNotImported+=num;
    }


    /**
     * Returns the statistics for the given class, creating them if needed.
     * @param className the class name.
     * @return the statistics object.
     */
    public Statistics getStatistics(String className)
    {
        // This creates the entry the first time a class is seen, so any add call for an unknown
        // class starts it at zero.
        Statistics s = statistics.get(className);
        if (s == null)
        {
            s = new Statistics(className);
            statistics.put(className, s);
        }
        return s;
    }


    /**
     * Log statistics.
     */
    public void logStatistics()
    {
        // HashMap iteration order is not fixed, so the classes may be logged in any order.
        Iterator<Map.Entry<String, Statistics>> i = 
            statistics.entrySet().iterator();
        while (i.hasNext())
        {
            Map.Entry<String, Statistics> entry = i.next();
            Statistics s = entry.getValue();
            logger.log(Level.INFO, s.toString());
        }
        logger.log(Level.INFO, "In total:");
        logger.log(Level.INFO, MessageFormat.format(
            "\t {0} objects created.", new Object[]{totalCreated}));
        logger.log(Level.INFO, MessageFormat.format(
            "\t {0} objects updated.", new Object[]{totalUpdated}));
        logger.log(Level.INFO, MessageFormat.format(
            "\t {0} objects matched.", new Object[]{totalMatched}));
        logger.log(Level.INFO, MessageFormat.format(
            "\t {0} objects not imported.",
            new Object[]{totalNotImported}));

        if (totalDeleted > 0)
        {
            logger.log(Level.INFO, MessageFormat.format(
                "\t {0} objects deleted in the database.",
                new Object[]{totalDeleted}));
        }
        if (totalUnreferencedDeleted > 0)
        {
            logger.log(Level.INFO, MessageFormat.format(
                "\t {0} unreferenced objects deleted in the database.",
                new Object[]{totalUnreferencedDeleted}));
        }
        // The processed total leaves out objects not imported, while deleted and unreferenced
        // deleted objects are counted.
        logger.log(Level.INFO, MessageFormat.format(
            "\t {0} objects processed.", new Object[]{
                totalCreated+totalUpdated+totalMatched+
                totalDeleted+totalUnreferencedDeleted}));
    }


    /**
     * Class for counting statistics.
     */
    class Statistics
    {
        private String name;
        private int created = 0;
        private int updated = 0;
        private int deleted = 0;
        private int matched = 0;
        private int notImported = 0;
        private int unreferencedDeleted = 0;

        /**
         * Constructor. 
         * @param className the name.
         */
        Statistics(String className)
        {
            name = className;
        }


        /**
         * @return the number created.
         */
        int getCreated()
        {
            return created;
        }


        /**
         * Increases the created count.
         * @param i increase by this number.
         */
        void addCreated(int i)
        {
            created+=i;
        }


        /**
         * @return the number deleted.
         */
        int getDeleted()
        {
            return deleted;
        }


        /**
         * Increases the deleted count.
         * @param i increase by this number.
         */
        void addDeleted(int i)
        {
            deleted+=i;
        }


        /**
         * @return the number unreferenced deleted.
         */
        int getUnreferencedDeleted()
        {
            return unreferencedDeleted;
        }


        /**
         * Increases the unreferenced deleted count.
         * @param i increase by this number.
         */
        void addUnreferencedDeleted(int i)
        {
            unreferencedDeleted += i;
        }


        /**
         * @return the number matched.
         */
        int getMatched()
        {
            return matched;
        }


        /**
         * Increases the matched count.
         * @param i increase by this number.
         */
        void addMatched(int i)
        {
            matched+=i;
        }


        /**
         * @return the number updated.
         */
        int getUpdated()
        {
            return updated;
        }


        /**
         * Increases the updated count.
         * @param i increase by this number.
         */
        void addUpdated(int i)
        {
            updated += i;
        }


        /**
         * @return the number not imported.
         */
        int getNotImported()
        {
            return notImported;
        }


        /**
         * Increases the not imported count.
         * @param i increase by this number.
         */
        void addNotImported(int i)
        {
            notImported += i;
        }


        /**
         * Format the message.
         * @return the message.
         */
        public String toString()
        {
            // This tracks whether to put a comma before the next part. With every count at zero,
            // the output is just the name followed by ": .".
            boolean printed = false;
            StringBuilder sb = new StringBuilder("\t");
            sb.append(name).append(": ");
            if (created > 0)
            {
                sb.append ((printed) ? ", " : "");
                sb.append(created).append(" created");
                printed = true;
            }
            if (matched > 0)
            {
                sb.append((printed)? ", " : "");
                sb.append(matched).append(" matched");
                printed = true;
            }
            if (updated > 0)
            {
                sb.append((printed)? ", " : "");
                sb.append(updated).append(" updated");
                printed = true;
            }
            if (deleted > 0)
            {
                sb.append((printed)? ", " : "");
                sb.append(deleted).append(" deleted");
                printed = true;
            }
            if (unreferencedDeleted > 0)
            {
                sb.append((printed)? ", " : "");
                sb.append(unreferencedDeleted).append(
                    " unreferenced deleted");
                printed = true;
            }
            if (notImported > 0)
            {
                sb.append((printed)? ", " : "");
                sb.append(notImported).append(" not imported");
                printed = true;
            }
            sb.append(".");
            return sb.toString();
        }
    }
}
