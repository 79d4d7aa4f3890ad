package com.pelsavia.bre;

import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.srvcs.IndexerService;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.SearchService;
import com.pelsavia.infr.srvcs.TimestampService;
import com.pelsavia.infr.srvcs.asap.AsapApplyActuals;
import com.pelsavia.infr.srvcs.asap.AsapRecalcCost;
import com.pelsavia.infr.srvcs.asap.AsapScheduleCheck;
import com.pelsavia.infr.srvcs.asap.AsapScheduler;
import com.pelsavia.infr.srvcs.asap.AsapSummarizer;
import com.pelsavia.infr.srvcs.bpm.BPMSubSystemService;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;

/**
 * This Facade simply combines all the Services offered by all the Subsystems, <code>Infrastructure</code>,
 * <code>BPM</code> and others into one Service interface.
 */
public interface SubSystemFacade
        extends AIAService, BusinessEventPublisher, EventingService, LDAPService, IndexerService, LicenseService, NextKeyService,
        SearchService, TimestampService, AsapApplyActuals, AsapRecalcCost, AsapScheduleCheck, AsapScheduler, AsapSummarizer, BPMSubSystemService,
        ContentRepositoryService, ImportExportService

{
}
