/*
 * Declares one type that joins many service interfaces with a set of extra operations, so that a
 * single object can offer all of them; SubSystemFacadeFactory stores and hands out such objects by
 * database id. Every method here is abstract, and the implementing class supplies all behaviour. A
 * class implementing it must provide every method of every extended interface as well as those
 * declared here.
 */
package com.pelsavia.bre;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.srvcs.AlertNotificationService;
import com.pelsavia.infr.srvcs.AlertTO;
import com.pelsavia.infr.srvcs.AnnouncementService;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.TimestampService;
import com.pelsavia.infr.srvcs.asap.AsapApplyActuals;
import com.pelsavia.infr.srvcs.asap.AsapAuditData;
import com.pelsavia.infr.srvcs.asap.AsapCheckInEnterpriseData;
import com.pelsavia.infr.srvcs.asap.AsapCheckOutEnterpriseData;
import com.pelsavia.infr.srvcs.asap.AsapCopyWbs;
import com.pelsavia.infr.srvcs.asap.AsapCreateBaselines;
import com.pelsavia.infr.srvcs.asap.AsapDeletePublishedData;
import com.pelsavia.infr.srvcs.asap.AsapDocumentScan;
import com.pelsavia.infr.srvcs.asap.AsapEnterpriseData;
import com.pelsavia.infr.srvcs.asap.AsapEnterpriseSummaries;
import com.pelsavia.infr.srvcs.asap.AsapExportExcel;
import com.pelsavia.infr.srvcs.asap.AsapExportProject;
import com.pelsavia.infr.srvcs.asap.AsapGlobalReplace;
import com.pelsavia.infr.srvcs.asap.AsapImportProject;
import com.pelsavia.infr.srvcs.asap.AsapPrinting;
import com.pelsavia.infr.srvcs.asap.AsapPrvwUpdtBaseline;
import com.pelsavia.infr.srvcs.asap.AsapRecalcCost;
import com.pelsavia.infr.srvcs.asap.AsapRenameDocumentFolder;
import com.pelsavia.infr.srvcs.asap.AsapResourceManagement;
import com.pelsavia.infr.srvcs.asap.AsapScheduleCheck;
import com.pelsavia.infr.srvcs.asap.AsapScheduler;
import com.pelsavia.infr.srvcs.asap.AsapSecurity;
import com.pelsavia.infr.srvcs.asap.AsapSendToUnifier;
import com.pelsavia.infr.srvcs.asap.AsapSummarizer;
import com.pelsavia.infr.srvcs.asap.AsapUpdateBaseline;
import com.pelsavia.infr.srvcs.bpm.BPMConnector2;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.geo.GeoCoderService;
import com.pelsavia.infr.srvcs.impexp.ImportEnterpriseDataService;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;
import com.pelsavia.infr.srvcs.impexp.ReportsJobService;
import com.pelsavia.infr.srvcs.outsidein.OutsideInService;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description: Gives a common place to access functionalities each sub system offers.
 */
public interface SubSystemFacade extends
              AIAService,
              BusinessEventPublisher, EventingService,
              AlertNotificationService, AnnouncementService,
              LicenseService, NextKeyService, TimestampService,
              AsapApplyActuals, AsapAuditData, AsapCheckInEnterpriseData, AsapCheckOutEnterpriseData, AsapCopyWbs,  AsapCreateBaselines, AsapDeletePublishedData,
              AsapDocumentScan, AsapEnterpriseData, AsapEnterpriseSummaries, AsapExportExcel, AsapExportProject, AsapGlobalReplace,
              AsapImportProject, AsapPrinting, AsapPrvwUpdtBaseline,  AsapRecalcCost, AsapRenameDocumentFolder, AsapResourceManagement,
              AsapScheduleCheck, AsapScheduler, AsapSecurity,AsapSendToUnifier, AsapSummarizer,AsapUpdateBaseline,
              BPMConnector2, ContentRepositoryService,
              GeoCoderService,
              ImportEnterpriseDataService,  ImportExportService,
              ReportsJobService,  OutsideInService
{

     /**
      * Both authentication methods take a session id and a database id and return a String; what
      * that String holds is left to the implementing class.
      */
     String authenticate(final String fmsSessionId, final String dataBaseId);
     String authenticateUsingIDCS(final String sessionId, final String dataBaseId);
     boolean isIDCSServiceAvailable();

     /**
      * In this LDAP group, getLDAPSearchResult and searchLDAPRepository declare PhoenixException
      * and saveLDAPSearches declares any Exception, so callers must handle those checked failures.
      */
     Map<String,String> getFieldMaps();
     Collection<Map<String,String>> getLDAPSearchResult(String searchText, String dname, String dbInstanceId) throws PhoenixException;
     Map<String,String> getSavedLDAPSearches();
     boolean isLDAPUserPasswordPromptRequired();
     void saveLDAPSearches(Map<String,String> mapFieldLDAPAttributes, String savedLDAPSearchDNs, String baseDN) throws Exception;
     String searchLDAPRepository(String asapId, String userId) throws PhoenixException;


     @Override
     LinkedHashMap<AlertTO,JSONObject> notifications(int lastNDays);
     @Override
     void markAnnouncementsAsRead(List<Integer> arrayOfAnnouncementsIds, int appId);
     @Override
     void markAnnouncementsAsIgnore(List<Integer> arrayOfAnnouncementsIds, int appId);

     boolean isLDAPServerConfigured();

     /**
      * Both token methods declare Exception, so any checked failure from an implementation can
      * reach the caller.
      */
     String validateAccessToken(String token) throws Exception;
     String requestOAuthToken(String code, String path, int dbId) throws Exception;
}
