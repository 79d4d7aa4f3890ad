package com.pelsavia.announcements;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AnnouncementStatus;
import com.pelsavia.infr.admin.ConfigManipulator;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.AnnouncementService;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.threadpool.ThreadPoolImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.LongDeserializer;
import org.apache.kafka.common.serialization.StringDeserializer;

/**
 * The <code>AnnouncementsConsumerService</code> class consumes the
 * notifications channel (Kafka pipeline) for new and deleted announcements and
 * creates new or deletes existing announcements.
 *
 */
public class AnnouncementsConsumerService implements LogContentSupplier, DatabaseService, Executable<Object> {

	private SettingsManager settingsManager;
	private ThreadPool threadPool;
	private SQLConnectionPoolMgr sqlConnectionPoolManager;
	private long jobTimeout;
	private DataSource dataSource;
	private String databaseId;
	private Consumer<Long, String> consumer;
	private volatile boolean destroyed;
	private AnnouncementService announcementService;
	/**
	 * Dates are parsed with no time zone in the pattern, so the JVM default zone applies before
	 * the raw offset is added in saveAnnouncement.
	 */
	private final String dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss";

	/**
	 * Creates the Kafka consumer and schedules this service on the thread pool.
	 */
	public void init() {
		try {
			// Uses the long-running data source because the scheduled job blocks in poll for up to
			// an hour.
			dataSource = sqlConnectionPoolManager.getLongRunningDataSource(databaseId);
			if (dataSource == null) {
				throw new PhoenixException("Datasource: " + databaseId + " is not available.");
			}
			consumer = createConsumer();
			// A null consumer means the settings are blank or the connection test failed; the
			// service then stays unscheduled and polls nothing.
			if (null == consumer) {
				LogFactory.getLogger(AnnouncementsConsumerService.class)
						.info("Kafka Server is NOT configured for database " + databaseId);
				return;
			}

			// Scheduled once; reschedule returns true, so after execute returns the pool runs it
			// again after jobTimeout.
			threadPool.schedule(this, jobTimeout);
			LogFactory.getLogger(AnnouncementsConsumerService.class)
					.info("Announcements Consumer Service initialized successfully for database " + databaseId);
		} catch (Exception e) {
			LogFactory.getLogger(AnnouncementsConsumerService.class)
					.error("Failure initializing Announcements Consumer service for database " + databaseId, e);
		}
	}

	/**
	 * Set the SettingsManager
	 *
	 * @param settingsManager
	 *            a <code>SettingsManager</code> value
	 */
	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	/**
	 * Set the SQLConnectionPoolManager
	 * 
	 * @param sqlConnectionPoolMgr
	 *            a <code>SQLConnectionPoolMgr</code> value
	 */
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
		this.sqlConnectionPoolManager = sqlConnectionPoolMgr;
	}

	/**
	 * Set the JobTimeout
	 * 
	 * @param jobTimeout
	 *            a <code>long</code> value
	 */
	public void setJobTimeout(long jobTimeout) {
		this.jobTimeout = jobTimeout;
	}

	/**
	 * Set the ThreadPool
	 * 
	 * @param threadPool
	 *            a <code>ThreadPool</code> value
	 */
	public void setThreadPool(ThreadPool threadPool) {
		this.threadPool = threadPool;
	}

	/**
	 * Set the AnnouncementService
	 *
	 * @param announcementService
	 */
	public void setAnnouncementService(AnnouncementService announcementService) {
		this.announcementService = announcementService;
	}

	/*
	 * Release resources on shutdown of tenant.
	 */
	public void destroy() {
		if (consumer != null) {
			destroyed = true;
			try {
				consumer.close();
			} catch (ConcurrentModificationException e) {
				// the job thread is in poll: woken up, it closes the consumer itself
				consumer.wakeup();
			}
		}
		LogFactory.getLogger(AnnouncementsConsumerService.class).info("AnnouncementsConsumerService destroyed successfully");
	}

	@Override
	public Object execute() {
		// Any exception out of the polling loop is logged and swallowed so the job can be
		// rescheduled.
		try {
			consumeRecords();
		} catch (Exception e) {
			LogFactory.getLogger(AnnouncementsConsumerService.class).error(e.getMessage(), e);
		} finally {
			if (destroyed) {
				consumer.close();
			}
		}
		return null;
	}

	@Override
	public boolean reschedule() {
		return !destroyed;
	}

	@Override
	public long delay() {
		return jobTimeout;
	}

	/**
	 * Returns data to be added to the beginning of all log statements.
	 * 
	 * @return the data, or the empty string if none
	 */
	@Override
	public String getLogContent() {
		return (databaseId == null) ? "" : (" DB Id: " + databaseId);
	}

	/**
	 * This method sets the database id context.
	 * 
	 * @param databaseId
	 *            database id
	 */
	@Override
	public void setDatabaseId(final String databaseId) {
		this.databaseId = databaseId;
	}

	/**
	 * This method is responsible for creating Kafka Consumer. It pulls all the
	 * required settings from the SettingsManager.
	 * 
	 * @return Consumer<Long, String>
	 */
	private Consumer<Long, String> createConsumer() {
		// The returned value is discarded.
		settingsManager.getStringSetting("Log.FileLogger.SeverityLevel");
		final String TOPIC = settingsManager.getStringSetting("Application.Notifications.CloudNotification.KafkaTopicName");

		final String BOOTSTRAP_SERVERS = settingsManager
				.getStringSetting("Application.Notifications.CloudNotification.BootstrapServer");

		final String GROUP_ID = settingsManager
				.getStringSetting("Application.Notifications.CloudNotification.ConsumerGroupId");

		HashMap<String, String> kafkaConfig = new HashMap<>();
		kafkaConfig.put("BootstrapServers", BOOTSTRAP_SERVERS);
		kafkaConfig.put("TopicNames", TOPIC);

		// Minimum required properties are not configured or left blank
		if (TOPIC.isEmpty() || BOOTSTRAP_SERVERS.isEmpty() || GROUP_ID.isEmpty()) {
			return null;
		}
		boolean isKafkaConnectionSuccessful = false;
		try {
			(new ConfigManipulator()).testKafkaConnection(kafkaConfig);
			isKafkaConnectionSuccessful = true;
		} catch (PhoenixException e) {
			LogFactory.getLogger(AnnouncementsConsumerService.class).error("Kafka Server Configuration is incorrect!",
					e);
		}

		if (!isKafkaConnectionSuccessful) {
			return null;
		}

		// Required properties (min) for creating the Consumer are mentioned below.
		Properties props = new Properties();
		props.put("bootstrap.servers", BOOTSTRAP_SERVERS);
		props.put("group.id", GROUP_ID);
		// Keys are read as longs, so messages whose key is not an 8-byte long fail in poll rather
		// than per record.
		props.put("key.deserializer", LongDeserializer.class.getName());
		props.put("value.deserializer", StringDeserializer.class.getName());

		Consumer<Long, String> consumer = new KafkaConsumer<>(props);
		consumer.subscribe(Collections.singletonList(TOPIC));

		return consumer;
	}

	/**
	 * This method keeps polling for records from the notification channel (a.k.a
	 * Kafka topic), waiting up to one hour per poll, and creates new/deletes
	 * existing announcements.
	 */

	void consumeRecords() {
		Announcement announcementRaw;
		// The loop never ends normally; it only leaves through an exception, for instance after
		// destroy wakes the consumer.
		while (true) {
			// Waits up to 3,600,000 ms (one hour) when the topic is empty.
			final ConsumerRecords<Long, String> consumerRecords = consumer.poll(3600000L);
			for (Iterator<ConsumerRecord<Long, String>> iterator = consumerRecords.iterator(); iterator.hasNext();) {
				final ConsumerRecord<Long, String> record = iterator.next();

				ObjectMapper mapper = new ObjectMapper();
				// Each record is handled on its own, so one bad message is logged and skipped
				// without blocking the batch.
				try {
					announcementRaw = mapper.readValue(record.value().toString(), Announcement.class);
					saveAnnouncement(announcementRaw);

				} catch (UnrecognizedPropertyException e) {
					LogFactory.getLogger(AnnouncementsConsumerService.class)
							.error("Announcement with invalid key is sent from the Publisher", e);
				} catch (JsonParseException e) {
					LogFactory.getLogger(AnnouncementsConsumerService.class).error("Invalid JSON is received from the Publisher", e);
				} catch (Exception e) {
					LogFactory.getLogger(AnnouncementsConsumerService.class).error("Unknown exception", e);
				}
			}
			// Offsets are committed after the whole batch, including records that failed, so
			// failed messages are not redelivered.
			consumer.commitAsync();
		}
	}

	/**
	 * This method does two important things: 1.) Creates new Announcement based on
	 * the raw json received from the Publisher after validating the data elements
	 * known to be most important. 2.) Deletes any existing Announcements.
	 *
	 * @param announcementRaw
	 */
	private void saveAnnouncement(Announcement announcementRaw) {
		com.pelsavia.bo.schema.server.Announcement announcementBO = null;
		boolean valid = false;

		// Reading the status, title or message throws NullPointerException when that key is
		// missing from the JSON; the caller logs it as an unknown exception.
		if (announcementRaw.getId() != 0 && !announcementRaw.getStatus().isEmpty()) {
			if ("deleted".equalsIgnoreCase(announcementRaw.getStatus())) {
				valid = announcementService.deleteAnnouncement(announcementRaw.getId());
			} else if (!(announcementRaw.getTitle().isEmpty()) || !(announcementRaw.getMessage().isEmpty())) {
				try {
					announcementBO = new com.pelsavia.bo.schema.server.Announcement();
					announcementBO.setAnnouncementTitle(announcementRaw.getTitle());
					announcementBO.setAnnouncementMessage(new LongString(announcementRaw.getMessage()));

					Date dateGMT = new SimpleDateFormat(dateFormatPattern).parse(announcementRaw.getStartDate());
					// Adds the original zone's raw offset with no daylight saving; for example, at
					// UTC+5:30, 10:00 becomes 15:30 in the stored date.
					int offset = ThreadPoolImpl.getOrigTimeZone().getRawOffset();
					java.sql.Date sqlDate = new java.sql.Date(dateGMT.getTime() + offset);
					announcementBO.setStartDate(sqlDate);

					dateGMT = new SimpleDateFormat(dateFormatPattern).parse(announcementRaw.getEndDate());
					sqlDate = new java.sql.Date(dateGMT.getTime() + offset);
					announcementBO.setEndDate(sqlDate);

					// Any status other than active or deleted leaves the status unset on the new
					// object.
					if ("active".equalsIgnoreCase(announcementRaw.getStatus())) {
						announcementBO.setAnnouncementStatus(AnnouncementStatus.LIVE);
					}
					ObjectId announceCloudId = new ObjectId(announcementRaw.getId());
					announcementBO.setAnnouncementCloudId(announceCloudId);

				} catch (PhoenixException e) {
					// Clearing the object skips persistence and falls through to the error log
					// below.
					announcementBO = null;
					LogFactory.getLogger(AnnouncementsConsumerService.class).error("Invalid Announcement Data received", e);
				} catch (ParseException e) {
					announcementBO = null;
					LogFactory.getLogger(AnnouncementsConsumerService.class).error("Invalid Announcement Data received", e);
				}
			}
		}
		// For any announcement other than deletion, if the info is valid, we can
		// proceed and persist it in DB.
		if (null != announcementBO) {
			try {
				// The transaction uses -1 for both ids in the request, so the create does not run
				// as any particular user.
				PTransaction transaction = PTransactionFactory.createPTransaction(
						new PRequest(databaseId, ObjectId.fromString("-1"), ObjectId.fromString("-1")), true, false);
				ServerDAOFactory.getInstance()
						.getDAO(com.pelsavia.bo.schema.server.Announcement.class).create(transaction, announcementBO);
			} catch (PhoenixException e) {
				LogFactory.getLogger(AnnouncementsConsumerService.class).error("Issue in creating new announcement with Announcement Cloud Id:" + announcementRaw.getId());
			}
		} else {
			// If deletion is unsuccessful or the data was invalid, log the below error.
			if (!valid) {
				LogFactory.getLogger(AnnouncementsConsumerService.class).error("Invalid Announcement Data received for deletion");
			}
		}
	}

}
