/*
 * Holds the console text shown while migrating applet views to HTML views. Templates with %s and
 * %d expect a view name followed by a numeric ID. Messages ending in ": " are meant to have the
 * failure detail appended after them.
 */
package com.pelsavia.admintool.lwfviewmigration.constants;

public class Messages {
	public static String MIGRATE_SHARED_VIEWS = "Would you like to migrate all shared views as global views? (Entering N will migrate ONLY user views.) [Y]/n:";
	public static String CREATED_VIEW = "Created HTML view %s with new ID %d.";
	public static String VIEW_CONVERSION_FAILED = "Conversion of Applet view %s with ID %d failed due to: ";
	public static String CREATING_VIEW = "Migrating applet view %s with ID %d...";
	public static String FATAL_NO_ACTIVITIES = "A fatal exception occured. No activities could be found.";
	public static String START_MIGRATION = "STARTING TASK: Migrate views";
	public static String STOP_MIGRATION = "Migration process stopped due to exception: ";
	public static String FINISH_MIGRATION = "Migration Process is finished.";
	public static String INIT_MESSAGE = "Starting migration process...";
	public static String GETTING_ACTIVITY_DATA = "Querying for activity view data...";
	public static String GENERIC_ERROR = "An error occured : ";
}
