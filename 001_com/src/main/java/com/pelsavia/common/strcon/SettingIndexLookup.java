/*
 * Translates setting names such as SET_LOG into int slots of the string-constant table, and builds
 * a name-to-text map from those slots. A static block fills one shared HashMap with 257 fixed
 * name-to-slot pairs when the class loads. getStringConstantIndex then resolves a single name.
 * getDescriptionMap walks every name and reads its text from the StringConstants that
 * StringConstantsFactory picks for the default locale. The slots run from 150 to 406, inside the
 * 407-entry array of StringConstants, and no method here writes the map after loading.
 */
package com.pelsavia.common.strcon;

import com.pelsavia.PhoenixException;

import java.util.HashMap;
import java.util.Map;

public class SettingIndexLookup implements ConnectionStringProvider {
    
	/**
	 * Shared name-to-slot table, filled once in the static block below. An initial capacity of 258
	 * with load factor 1.0 is above the 257 entries put, so HashMap never has to grow its table
	 * while the class loads. Lookups are exact and case-sensitive: "set_log" finds nothing.
	 */
	private static Map<String, Integer> indexByName = 
			new HashMap<String, Integer> (258, 1.0f);
    
	static {
		// Will auto box the ints into Integers as there is no "Map interface version for int keys implementation
		indexByName.put("SET_ALLOW_CALC_LIMIT", 150);
		// Each put takes the next slot up from the one before it, so the list is a contiguous run
		// from 150. A second put with an existing name silently replaces that name's slot. A new
		// name needs a value no other name uses, or two names would read the same string.
		indexByName.put("SET_API_SESSION_TIME_OUT", 151);
		indexByName.put("SET_APPLET_COMPRESSED_COMMUNICATION", 152);
		indexByName.put("SET_APPLICATION", 153);
		indexByName.put("SET_APPLICATION_LOGOUTURL", 154);
		indexByName.put("SET_ASYNCH_JOBS", 155);
		indexByName.put("SET_ASYNCH_JOBS_GRACE_TIME", 156);
		indexByName.put("SET_ASYNCH_JOBS_PURGE_INTERVAL", 157);
		indexByName.put("SET_AUTHENTICATION", 158);
		indexByName.put("SET_AUTHENTICATION_MODE", 159);
		indexByName.put("SET_AUTOMATIC", 160);
		indexByName.put("SET_AUTO_SUMMARIZE", 161);
		indexByName.put("SET_BLOWFISH_ENCRYPTION_KEY", 162);
		indexByName.put("SET_CALENDAR", 163);
		indexByName.put("SET_CALENDAR_TYPE", 164);
		indexByName.put("SET_COALESCE", 165);
		indexByName.put("SET_COALESCE_BUSYCLIENTTHRESHOLD", 166);
		indexByName.put("SET_COALESCE_MAXPENLIFETIME", 167);
		indexByName.put("SET_COALESCE_MAXPENSIZE", 168);
		indexByName.put("SET_COLLABORATION", 169);
		indexByName.put("SET_COLLABORATIONRECYCLERSERVICE", 170);
		indexByName.put("SET_COLLABORATIONRECYCLERSERVICE_RECYCLEINTERVAL", 171);
		indexByName.put("SET_COLLABORATIONSYNCSERVICE", 172);
		indexByName.put("SET_COLLABORATIONSYNCSERVICE_SYNCINTERVAL", 173);
		indexByName.put("SET_COLLABORATION_SERVER_ADMIN_PASSWORD", 174);
		indexByName.put("SET_COLLABORATION_SERVER_ADMIN_USERNAME", 175);
		indexByName.put("SET_COLLABORATION_SERVER_APP_NAME", 176);
		indexByName.put("SET_COLLABORATION_SERVER_CACHE_LIMIT", 177);
		indexByName.put("SET_COLLABORATION_SERVER_CACHE_PASSWORD", 178);
		indexByName.put("SET_COLLABORATION_SERVER_CACHE_USERNAME", 179);
		indexByName.put("SET_COLLABORATION_SERVER_DOMAIN_NAME", 180);
		indexByName.put("SET_COLLABORATION_SERVER_LIBRARY_NAME", 181);
		indexByName.put("SET_COLLABORATION_SERVER_NAME", 182);
		indexByName.put("SET_COLLABORATION_SERVER_POOL_SIZE", 183);
		indexByName.put("SET_COLLABORATION_SERVER_POOL_USERNAME", 184);
		indexByName.put("SET_COLLABORATION_SERVER_POOL_USERPASSWORD", 185);
		indexByName.put("SET_COLLABORATION_SERVER_STRICT_VERSIONING", 186);
		indexByName.put("SET_COLLABORATION_SERVER_WORKSPACE_NAME", 187);
		// This name differs from SET_COLLABORATION_SERVER_DOMAIN_NAME (slot 180) only by a doubled
		// underscore, yet it is a distinct key with its own slot, so callers must pass the exact
		// spelling.
		indexByName.put("SET_COLLABORATION_SERVER__DOMAIN_NAME", 188);
		indexByName.put("SET_COMPRESSIONSERVER", 189);
		indexByName.put("SET_COMPRESSIONSERVER_COMPRESSIONBUFFERSIZE", 190);
		indexByName.put("SET_COMPRESSIONSERVER_DEFAULTJOBDELAY", 191);
		indexByName.put("SET_COMPRESSIONSERVER_DEFAULTPORT", 192);
		indexByName.put("SET_COMPRESSIONSERVER_FETCHSIZE", 193);
		indexByName.put("SET_COMPRESSIONSERVER_IPBUFFERSIZE", 194);
		indexByName.put("SET_COMPRESSIONSERVER_JOBMAXTIME", 195);
		indexByName.put("SET_COMPRESSIONSERVER_SESSIONMAXINACTIVEINTERVAL", 196);
		indexByName.put("SET_COMPRESSIONSERVER_SOCKETLINGERTIME", 197);
		indexByName.put("SET_COMPRESSIONSERVER_TASKMAXTIME", 198);
		indexByName.put("SET_COMPRESSIONSERVER_TRANSACTIONMAXINACTIVEINTERVAL", 199);
		indexByName.put("SET_COMPRESSIONSERVER_USETHREADPOOLFORREQUESTS", 200);
		indexByName.put("SET_COMPRESSIONSERVER_USETHREADPOOLFORRESPONSES", 201);
		indexByName.put("SET_COMPRESSION_SERVICE_PORT", 202);
		indexByName.put("SET_COMPRESS_HTML_CONTENT", 203);
		indexByName.put("SET_CONNECTION_POOL_CONNECTIONPOOLRESIZERATE", 204);
		indexByName.put("SET_CONNECTION_POOL_FETCHSIZE", 205);
		indexByName.put("SET_CONNECTION_POOL_LEASEREQUESTWAITTIMEOUT", 206);
		indexByName.put("SET_CONNECTION_POOL_MAINTENANCE_FREQUENCY", 207);
		indexByName.put("SET_CONNECTION_POOL_MAXCONNECTIONS", 208);
		indexByName.put("SET_CONNECTION_POOL_MAXLEASEDURATION", 209);
		indexByName.put("SET_CONNECTION_POOL_RENEWABLELEASES", 210);
		indexByName.put("SET_CONNECTION_POOL_RENEWABLELEASES_FREE_LIMIT", 211);
		indexByName.put("SET_CONNECTION_POOL_TRACESQL", 212);
		indexByName.put("SET_DATABASE", 213);
		indexByName.put("SET_DATABASE_CONNECTIONPOOLRESIZERATE", 214);
		indexByName.put("SET_DATABASE_DBALIAS", 215);
		indexByName.put("SET_DATABASE_DESCRIPTION", 216);
		indexByName.put("SET_DATABASE_DRIVERODBC", 217);
		indexByName.put("SET_DATABASE_DRIVERTYPE", 218);
		indexByName.put("SET_DATABASE_FETCHSIZE", 219);
		indexByName.put("SET_DATABASE_INSTANCE", 220);
		indexByName.put("SET_DATABASE_LEASEREQUESTWAITTIMEOUT", 221);
		indexByName.put("SET_DATABASE_LONGRUNNING_MAXLEASEDURATION", 222);
		indexByName.put("SET_DATABASE_MAINTENANCEFREQUENCY", 223);
		indexByName.put("SET_DATABASE_MAXCOMPSVRCONNECTIONS", 224);
		indexByName.put("SET_DATABASE_MAXCONNECTIONS", 225);
		indexByName.put("SET_DATABASE_MAXLEASEDURATION", 226);
		indexByName.put("SET_DATABASE_NAME", 227);
		indexByName.put("SET_DATABASE_PASSWORD", 228);
		indexByName.put("SET_DATABASE_TRACESQL", 229);
		indexByName.put("SET_DATABASE_URL", 230);
		indexByName.put("SET_DATABASE_USERNAME", 231);
		indexByName.put("SET_DBDROPDOWNKEYWORD", 232);
		indexByName.put("SET_DB_CBO_SETTINGS", 233);
		indexByName.put("SET_DB_CBO_SETTINGS_DUMPMATCHINGSQL", 234);
		indexByName.put("SET_DB_CBO_SETTINGS_ENABLECBO", 235);
		indexByName.put("SET_DB_CBO_SETTINGS_LOGFILENAME", 236);
		indexByName.put("SET_DB_METHODOLOGYMANAGEMENT", 237);
		// SET_DB_SESSION_SETTING and SET_DB_SESSION_SETTINGS are separate keys mapping to 238 and
		// 239; the trailing S selects a different string.
		indexByName.put("SET_DB_SESSION_SETTING", 238);
		indexByName.put("SET_DB_SESSION_SETTINGS", 239);
		indexByName.put("SET_ENCRYPT_CUSTOM_PORTLET_USER_INFO", 240);
		indexByName.put("SET_EXCEL_IMPORT_FILE_MAX_SIZE", 241);
		indexByName.put("SET_EXCEL_IMPORT_MAX_TRANSACTIONS", 242);
		indexByName.put("SET_GENERAL", 243);
		indexByName.put("SET_GENERAL_SHOWCONSOLE", 244);
		indexByName.put("SET_GROUPSERVER", 245);
		indexByName.put("SET_GROUPSERVER_PORT", 246);
		indexByName.put("SET_GROUPSERVER_PROTOCOL", 247);
		indexByName.put("SET_GROUPSERVER_SERVER", 248);
		indexByName.put("SET_GROUPSERVER_URL", 249);
		indexByName.put("SET_HTTPS_SERVICE_PORT", 250);
		indexByName.put("SET_HTTP_SERVICE_PORT", 251);
		indexByName.put("SET_IGNOREDAYLIGHTSAVINGS", 252);
		indexByName.put("SET_INITIATION_ENGINE", 253);
		indexByName.put("SET_INITIATION_ENGINE_DEFAULT_WORKSPACE", 254);
		indexByName.put("SET_INITIATION_ENGINE_INITIATOR_USER_NAME", 255);
		indexByName.put("SET_INITIATION_ENGINE_INITIATOR_USER_PASSWORD", 256);
		indexByName.put("SET_INTEGRATION_SERVER", 257);
		indexByName.put("SET_JAVA_PLUGIN_URL_IE", 258);
		indexByName.put("SET_JAVA_PLUGIN_URL_NS", 259);
		indexByName.put("SET_JAVA_PLUGIN_VERID_IE", 260);
		indexByName.put("SET_JAVA_PLUGIN_VERID_NS", 261);
		indexByName.put("SET_LDAP", 262);
		indexByName.put("SET_LDAP_SSLCERTIFICATESTORE", 263);
		indexByName.put("SET_LDAP_SSLSTOREPASSWORD", 264);
		indexByName.put("SET_LICENSESERVICE", 265);
		indexByName.put("SET_LICENSESERVICE_BYPASS", 266);
		indexByName.put("SET_LICENSESERVICE_CALCRATE", 267);
		indexByName.put("SET_LICENSESERVICE_EXPIRATIONCHECKRATE", 268);
		indexByName.put("SET_LICENSESERVICE_UPDATERATE", 269);
		indexByName.put("SET_LOCALIZATION", 270);
		indexByName.put("SET_LOCALIZATION_CHARACTERENCODING", 271);
		indexByName.put("SET_LOCALIZATION_SYSTEMCOUNTRY", 272);
		indexByName.put("SET_LOCALIZATION_SYSTEMLANGUAGE", 273);
		indexByName.put("SET_LOG", 274);
		indexByName.put("SET_LOG_ARCHIVENUMBER", 275);
		indexByName.put("SET_LOG_ARCHIVESIZE", 276);
		indexByName.put("SET_LOG_CONSOLELOGGER", 277);
		indexByName.put("SET_LOG_EMAILLOGGER", 278);
		indexByName.put("SET_LOG_EMAIL_ADDRESS", 279);
		indexByName.put("SET_LOG_ENABLED", 280);
		indexByName.put("SET_LOG_HTMLLOGGER", 281);
		// Three severity names differ only in underscores and map to three separate slots (282,
		// 283 and 284), so each reads its own entry of the table.
		indexByName.put("SET_LOG_SEVERITY", 282);
		indexByName.put("SET_LOG_SEVERITYLEVEL", 283);
		indexByName.put("SET_LOG_SEVERITY_LEVEL", 284);
		indexByName.put("SET_LOG_SYNCSYSOUTLOGGER", 285);
		indexByName.put("SET_LOG_WRITEFREQUENCY", 286);
		indexByName.put("SET_LONGRUNNING_CONNECTION_POOL", 287);
		indexByName.put("SET_MAIL_SERVICE", 288);
		indexByName.put("SET_MAIL_SERVICE_AUTHORIZED_PASSWORD", 289);
		indexByName.put("SET_MAIL_SERVICE_AUTHORIZED_USER", 290);
		indexByName.put("SET_MAIL_SERVICE_MAX_QUEUE_LENGTH", 291);
		indexByName.put("SET_MAIL_SERVICE_SEND_INTERVAL", 292);
		indexByName.put("SET_MAIL_SMTP_PORT", 293);
		indexByName.put("SET_MAX_ACTIVITIES_PER_ACTIVITY_VIEW", 294);
		indexByName.put("SET_MAX_MRU_LIST_ITEMS", 295);
		indexByName.put("SET_MAX_PORTLETS_PER_DASHBOARD", 296);
		indexByName.put("SET_MAX_PROJECTS_IN_PORTFOLIO", 297);
		indexByName.put("SET_MAX_PROJECTS_PER_PORTFOLIO_VIEW", 298);
		indexByName.put("SET_MAX_RPSS_PORTFOLIO_PROJECTS_LOADED", 299);
		indexByName.put("SET_MESSAGE_TOPIC", 300);
		indexByName.put("SET_NEXTKEYSERVICE", 301);
		indexByName.put("SET_NEXTKEYSERVICE_MAXCACHEDKEYS", 302);
		indexByName.put("SET_NEXTKEYSERVICE_REFRESHRATE", 303);
		indexByName.put("SET_NOMENCLATURE", 304);
		indexByName.put("SET_NOMENCLATURE_TYPE", 305);
		indexByName.put("SET_NOTIFICATIONS", 306);
		indexByName.put("SET_NOTIFICATIONS_ENABLEEVENT", 307);
		indexByName.put("SET_NOTIFICATIONS_ENABLEINITIATION", 308);
		indexByName.put("SET_NOTIFICATIONS_ENABLEINVITATION", 309);
		indexByName.put("SET_NOTIFICATIONS_ENABLEISSUE", 310);
		indexByName.put("SET_NOTIFICATIONS_FROMEMAIL", 311);
		indexByName.put("SET_NOTIFICATIONS_FROMEMAILOVERRIDE", 312);
		indexByName.put("SET_NOTIFICATION_ACTIVE", 313);
		indexByName.put("SET_NOTIFICATION_DB_NAME", 314);
		indexByName.put("SET_NOTIFICATION_QUEUE_CONFIG", 315);
		indexByName.put("SET_NOTIFICATION_REFRESH_RATE", 316);
		indexByName.put("SET_NOTIFICATION_SERVICE_PARAMS", 317);
		indexByName.put("SET_NOTIFICATION_SOURCE", 318);
		indexByName.put("SET_PERFORMANCE", 319);
		indexByName.put("SET_PERFORMANCE_ENABLED", 320);
		indexByName.put("SET_PERFORMANCE_MAXSUMMARYNODECOUNT", 321);
		indexByName.put("SET_PERFORMANCE_MONITORHOST", 322);
		indexByName.put("SET_PERFORMANCE_MONITORPORT", 323);
		indexByName.put("SET_PERFORMANCE_UPDATEINTERVAL", 324);
		indexByName.put("SET_PERFORMANCE_USEENTERPRISESUMMARY", 325);
		indexByName.put("SET_PERIODPERFORMANCE", 326);
		indexByName.put("SET_PERIODPERFORMANCE_CONCURRENTTHREADS", 327);
		indexByName.put("SET_PERIODPERFORMANCE_ENABLED", 328);
		indexByName.put("SET_PERIODPERFORMANCE_EXECUTIONINTERVAL", 329);
		indexByName.put("SET_PHOENIX", 330);
		indexByName.put("SET_PROJHIER_CACHE", 331);
		indexByName.put("SET_PROJHIER_CACHE_LIMIT", 332);
		indexByName.put("SET_PROJHIER_CACHE_MAINTENANCE_FREQUENCY", 333);
		indexByName.put("SET_PROJHIER_CACHE_POLICY", 334);
		indexByName.put("SET_PROTOTYPE_USER", 335);
		indexByName.put("SET_PUBLIC_GROUP_ID", 336);
		indexByName.put("SET_QUEUE", 337);
		indexByName.put("SET_QUEUE_BREMSGTTL", 338);
		indexByName.put("SET_QUEUE_BRERECONNECTTIME", 339);
		indexByName.put("SET_QUEUE_CLIENTMSGTTL", 340);
		indexByName.put("SET_QUEUE_GROUP", 341);
		indexByName.put("SET_QUEUE_LOCATOR", 342);
		indexByName.put("SET_QUEUE_QCLIENTHOST", 343);
		indexByName.put("SET_QUEUE_QPEEKALIVEPERIOD", 344);
		indexByName.put("SET_QUEUE_QPROXYANSWERNAME", 345);
		indexByName.put("SET_QUEUE_QPROXYASKNAME", 346);
		indexByName.put("SET_QUEUE_QPROXYOBJECTCLASS", 347);
		indexByName.put("SET_QUEUE_QSERVERHOST", 348);
		indexByName.put("SET_QUEUE_QSERVERTYPE", 349);
		indexByName.put("SET_REGISTRYSERVICE", 350);
		indexByName.put("SET_REGISTRYSERVICE_PORT", 351);
		indexByName.put("SET_REGISTRYSERVICE_REFRESHRATE", 352);
		indexByName.put("SET_REGISTRYSERVICE_STALEPERIOD", 353);
		indexByName.put("SET_REQ_MGR_PERF", 354);
		indexByName.put("SET_REQ_MGR_PERF_ENABLED", 355);
		indexByName.put("SET_RMI", 356);
		// The key is matched exactly as spelled here, SET_RMI_COMRESSION_ENABLE; a lookup spelled
		// any other way throws from getStringConstantIndex.
		indexByName.put("SET_RMI_COMRESSION_ENABLE", 357);
		indexByName.put("SET_RMI_ENABLE", 358);
		indexByName.put("SET_RMI_HTTPS_ENABLE", 359);
		indexByName.put("SET_RMI_HTTP_ENABLE", 360);
		indexByName.put("SET_RMI_REGISTRY_PORT", 361);
		indexByName.put("SET_RMI_SSL_ENABLE", 362);
		indexByName.put("SET_RMI_STANDARD_ENABLE", 363);
		indexByName.put("SET_SQLSERVER_2000_ISOLATION_LEVEL", 364);
		indexByName.put("SET_SSL_SERVICE_PORT", 365);
		indexByName.put("SET_STANDARD_CONNECTION_POOL", 366);
		indexByName.put("SET_STANDARD_SERVICE_PORT", 367);
		indexByName.put("SET_SYNCACTUALTHISPERIOD", 368);
		indexByName.put("SET_SYNCACTUALTHISPERIOD_CONCURRENTTHREADS", 369);
		indexByName.put("SET_SYNCACTUALTHISPERIOD_ENABLED", 370);
		indexByName.put("SET_SYNCACTUALTHISPERIOD_EXECUTIONINTERVAL", 371);
		indexByName.put("SET_TABLESYNCSERVICE", 372);
		indexByName.put("SET_TABLESYNCSERVICE_REFRESHRATE", 373);
		indexByName.put("SET_TELEMETRY_PASSWORD", 374);
		indexByName.put("SET_TELEMETRY_USERNAME", 375);
		indexByName.put("SET_THREADPOOL", 376);
		indexByName.put("SET_THREADPOOL_MAINTENANCEFREQUENCY", 377);
		indexByName.put("SET_THREADPOOL_MAXTASKDURATION", 378);
		indexByName.put("SET_THREADPOOL_MAXTASKDURATION_LONGRUNNING", 379);
		indexByName.put("SET_THREADPOOL_NUMTHREADS", 380);
		indexByName.put("SET_TIMESHEETAPPROVAL_EMAILSRV", 381);
		indexByName.put("SET_TIMESHEET_APP_URL", 382);
		indexByName.put("SET_TIMESHEET_CODEBASE", 383);
		indexByName.put("SET_TIMESTAMPSERVICE", 384);
		indexByName.put("SET_TIMESTAMPSERVICE_REFRESHRATE", 385);
		indexByName.put("SET_TRACER", 386);
		indexByName.put("SET_TRACER_ENABLED", 387);
		indexByName.put("SET_TRACER_SERVERNAME", 388);
		indexByName.put("SET_TRACER_SOCKETPORT", 389);
		indexByName.put("SET_TRACER_USEBACKGRNDSENDTHREAD", 390);
		indexByName.put("SET_TRANSACTIONAL_CONNECTION_POOL", 391);
		indexByName.put("SET_TRANSACTIONMONITOR_EXECUTIONINTERVAL", 392);
		indexByName.put("SET_WEBSCHEDULER", 393);
		indexByName.put("SET_WEBSCHEDULER_ACTIVESCHEDULERMODE", 394);
		indexByName.put("SET_WEBSCHEDULER_ASAPCLEANUPRATE", 395);
		indexByName.put("SET_WEBSCHEDULER_CONCURRENTSCHEDULERS", 396);
		indexByName.put("SET_WEBSCHEDULER_ENABLED", 397);
		indexByName.put("SET_WEBSCHEDULER_SCHEDULINGINTERVAL", 398);
		indexByName.put("SET_WEBSSO", 399);
		indexByName.put("SET_WEBSSO_CONTEXTPATHOVERRIDE", 400);
		indexByName.put("SET_WEBSSO_SERVERANDPORTOVERRIDE", 401);
		indexByName.put("SET_WEBSSO_USERNAMEHEADERKEY", 402);
		indexByName.put("SET_XMLSERVER", 403);
		indexByName.put("SET_XMLSERVER_DEFAULT_DB", 404);
		indexByName.put("SET_XMLSERVER_PERSIST_TIME", 405);
		// 406 is the highest slot and the last valid index of the 407-element
		// StringConstants.m_Constants. A name mapped to 407 or above would make getString throw
		// ArrayIndexOutOfBoundsException, both on a direct lookup and on every getDescriptionMap
		// call.
		indexByName.put("SET_XMLSERVER_TIMEOUT", 406);
	}

	/**
	 * Maps a setting name to its slot in StringConstants.m_Constants. The map is written only in the
	 * static block, so concurrent reads need no lock.
	 */
	public static final int getStringConstantIndex(String constantName)
		throws PhoenixException
	{ 
		// HashMap.get returns null both for an unknown name and for a null argument, since no put
		// stores a null key; either case ends in the exception below.
		Integer index = indexByName.get(constantName);
		 		
	  	// Checking for null before unboxing matters: calling intValue on a missing entry would
	  	// raise NullPointerException instead of the domain exception.
	  	if(index == null) {
	  		// The unknown name travels inside the PhoenixException, so the failure names the
	  		// setting. For example, getStringConstantIndex("SET_LOGS") throws here, while
	  		// "SET_LOG" returns 274.
	  		throw new PhoenixException(76, constantName); 
	  	}
	  	
		// For every name in the map the result lies within 150..406, a valid index into
		// StringConstants.getString.
		return index.intValue();
	}

	/**
	 * Builds a fresh map from each setting name to its text in the system string constants. The
	 * caller owns the returned map, and changing it never touches indexByName.
	 */
	public static Map<String, String> getDescriptionMap() {
		Map<String, String> descriptionMap = new HashMap<String, String>();
		
		// HashMap key order is unspecified. That has no effect here, because the result is itself
		// an unordered map keyed by the same names.
		for (String descriptionKey : indexByName.keySet()) {
			
			Integer stringIndex = indexByName.get(descriptionKey);
			// No put above stores a null value, so with the current table this branch is not
			// taken. It stops a null Integer from being unboxed into getString's int parameter.
			if(stringIndex == null) {
				continue;
			}
				
			// getSystemStringConstants resolves Locale.getDefault() through StringConstantsFactory
			// and falls back to English. The same name can therefore yield different text when the
			// JVM default locale differs. The factory caches each loaded table per resolved
			// locale.
			String description = StringConstantsFactory.getSystemStringConstants().getString(stringIndex);
			// Slots the locale's table left unfilled read as null from the array. Those names are
			// left out, so the result can hold fewer than 257 entries.
			if(description == null) {
				continue;
			}
				
			// Keyed by setting name: "SET_LOG" maps to whatever string sits at slot 274 of the
			// chosen table.
			descriptionMap.put(descriptionKey, description);
		}
		
		return descriptionMap;

	}
}
