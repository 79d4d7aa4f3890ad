/*
 * Serves per-user announcements from a SQL data source. Announcement rows not marked deleted are
 * loaded into a map keyed by announcement id, and read records for users present in usession are
 * grouped into lists keyed by user id. getAnnouncementsForUser joins the two maps, keeps
 * announcements whose start-to-end window holds the current time, flags each as read or unread,
 * and returns clones sorted unread-first and newest-first, capped at five.
 * setSqlConnectionPoolManager and setDatabaseId must be called before init(), and init() before
 * any query. Reading and writing methods query the database anew on each call, and no rows are
 * kept between calls.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.enm.AnnouncementStatus;
import com.pelsavia.enm.AnnouncementUserStatus;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogContentSupplier;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

public class AnnouncementServiceImpl implements LogContentSupplier,
		AnnouncementService, DatabaseService {

	/**
	 * Key passed to the pool manager in init() to pick the data source; it also appears in log
	 * messages and in getLogContent.
	 */
	private String databaseId;
	/**
	 * Null until init() runs, and every query method dereferences it.
	 */
	protected DataSource dataSource;
	private SQLConnectionPoolMgr connectionPoolManager;

	@Override
	public List<AnnouncementTO> getAnnouncementsForUser(int userId) {
		List<AnnouncementTO> returnedAnnouncements = new ArrayList<>();
		Map<Integer, AnnouncementTO> announcementsData = new HashMap<>();
		// The map is keyed by announcement_id and holds only rows whose status is not DELETED.
		announcementsData = getAnnouncementsData();

		Map<Integer, List<AnnouncementTO>> userAnnouncementsData = new ConcurrentHashMap<>();
		// Passing the loaded map avoids a second announcement query; the result maps each user in
		// usession to the announcements they have read.
		userAnnouncementsData = getUserAnnouncementsData(announcementsData);

		// With an empty map, getUserAnnouncementsData returns before querying, so nothing is
		// wasted by checking this late.
		if (announcementsData.isEmpty()) {
			return returnedAnnouncements;
		}
		for (int i : announcementsData.keySet()) {
			AnnouncementTO to = announcementsData.get(i);
			// Only announcements whose start and end timestamps bracket the present are returned;
			// expired and not-yet-started ones are skipped.
			if (isLive(to)) {
				// The read flag is written on the loaded object and then cloned, so the caller
				// gets its own copy with the flag fixed at this moment.
				if (null != userAnnouncementsData.get(userId)) {
					if (isRead(userAnnouncementsData,
							to.getAnnouncementId(), userId)) {
						to.setHasBeenRead(true);
					} else {
						to.setHasBeenRead(false);
					}
				} else {
					to.setHasBeenRead(false);
				}
				returnedAnnouncements.add(to.clone());
			}
		}
		// For example, eight live announcements with two unread come back as the two unread
		// newest-first, followed by the three newest read ones.
		return sortAndLimit(returnedAnnouncements);
	}

	/**
	 * Both bounds are inclusive: an announcement running from 09:00 to 17:00 is live at exactly
	 * 09:00 and exactly 17:00, but not one millisecond after 17:00.
	 */
	public boolean isLive(AnnouncementTO ann) {
		Date date = new Date();
		Date sDate = ann.getUpdatedDate();
		Date fDate = ann.getExpires();
		if (date.after(sDate) || date.equals(sDate)) {
			if (date.before(fDate) || date.equals(fDate)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Matches by announcement id rather than object identity; null entries come from read records
	 * whose announcement was not in the loaded map, and they are skipped.
	 */
	public boolean isRead(Map<Integer, List<AnnouncementTO>> userAnnouncementsData, int annId, int userId) {
		List<AnnouncementTO> toList = userAnnouncementsData.get(userId);
		if (null != toList) {
			for (AnnouncementTO to : toList) {
				if (to != null && to.getAnnouncementId() == annId) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public Number getAllAnnouncementCountForUser(int userId) {
		Map<Integer, List<AnnouncementTO>> userAnnouncementsData = new ConcurrentHashMap<>();
		userAnnouncementsData = getUserAnnouncementsData(null);
		Number result = 0;
		if (userAnnouncementsData.containsKey(userId)) {
			result = userAnnouncementsData.get(userId).size();
		}
		return result;
	}

	@Override
	public Number getAnnouncementCountForUser(int userId, boolean viewedFlag) {
		Map<Integer, List<AnnouncementTO>> userAnnouncementsData = new ConcurrentHashMap<>();
		userAnnouncementsData = getUserAnnouncementsData(null);
		Number result = 0;
		Number one = 1;
		if (userAnnouncementsData.containsKey(userId)) {
			List<AnnouncementTO> anns = getAnnouncementsForUser(userId);
			for (AnnouncementTO to : anns) {
			}
		}
		return result;
	}

	@Override
	public void markAnnouncementsAsRead(List<Integer> annIds, int userId) {
		Map<Integer, AnnouncementTO> announcementsData = new HashMap<>();
		announcementsData = getAnnouncementsData();
		for (Integer id : annIds) {
			if (announcementsData.containsKey(id)) {
				this.saveUserStatus(announcementsData.get(id),
						AnnouncementUserStatus.READ, userId);
			}
		}
	}

	@Override
	public void markAnnouncementsAsIgnore(List<Integer> annIds, int userId) {
		Map<Integer, AnnouncementTO> announcementsData = new HashMap<>();
		announcementsData = getAnnouncementsData();
		for (Integer id : annIds) {
			if (announcementsData.containsKey(id)) {
				this.saveUserStatus(announcementsData.get(id),
						AnnouncementUserStatus.IGNORED, userId);
			}
		}
	}

	/**
	 * Inserts one announcement_user row stamped with the current time. Auto-commit is off, so the
	 * insert is committed explicitly; on SQLException the transaction is rolled back and the error
	 * is logged rather than thrown, so callers see no failure.
	 */
	private void saveUserStatus(AnnouncementTO announcementTO,
			AnnouncementUserStatus status, int userId) {
		Connection c = null;
		PreparedStatement ps = null;
		String insertQuery = "insert into announcement_user(user_id,announcement_id,status_code,read_date) values(?,?,?,?)";
		Timestamp tStamp = new Timestamp(
				System.currentTimeMillis());
		try {
			c = dataSource.getConnection();
			c.setAutoCommit(false);
			ps = c.prepareStatement(insertQuery);
			ps.setInt(1, userId);
			ps.setInt(2, announcementTO.getAnnouncementId());
			ps.setString(3, status.toString());
			ps.setTimestamp(4, tStamp);
			ps.executeUpdate();
			ps.close();
			// Nulling after close means the finally block receives null instead of the already
			// closed statement.
			ps = null;
			c.commit();
		} catch (SQLException se) {
			try {
				if (c != null) {
					c.rollback();
				}
			} catch (SQLException se2) {
			}
			LogFactory.getLogger(AnnouncementServiceImpl.class).error(
					"Failed adding announcement: "
							+ announcementTO.getAnnouncementId() + " for user: "
							+ userId + " in db: " + this.databaseId, se);
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
	}

	@Override
	public void setDatabaseId(String dbId) {
		this.databaseId = dbId;
	}

	public void setSqlConnectionPoolManager(
			SQLConnectionPoolMgr sqlConnectionPoolMgr) {
		this.connectionPoolManager = sqlConnectionPoolMgr;
	}

	public void init() {
		// The pool manager is dereferenced here, so setSqlConnectionPoolManager and setDatabaseId
		// must have run first.
		this.dataSource = this.connectionPoolManager
				.getDataSource(this.databaseId);
		LogFactory
				.getLogger(AnnouncementServiceImpl.class)
				.info("Announcement Service initialized successfully for database "
						+ this.databaseId);
	}

	public void destroy() {
		LogFactory
				.getLogger(AnnouncementServiceImpl.class)
				.info("Announcement service destroyed successfully for database "
						+ this.databaseId);
	}

	/**
	 * On SQLException the error is logged and the rows read before the failure are returned, so a
	 * failure yields an empty or partial map rather than an exception.
	 */
	public Map<Integer, AnnouncementTO> getAnnouncementsData() {
		Connection c = null;
		Statement s = null;
		ResultSet rs = null;
		Map<Integer, AnnouncementTO> announcements = new HashMap<>();
		try {
			c = this.dataSource.getConnection();
			s = c.createStatement();
			rs = s.executeQuery("select announcement_id, announce_cloud_id, announcement_message, announcement_title, status_code, start_date, end_date, create_date from announcement where status_code != '"
					+ AnnouncementStatus.DELETED.toString() + "' order by create_date");
			// Rows arrive ordered by create_date, but the HashMap keeps no order, so callers do
			// their own sorting.
			while (rs.next()) {
				AnnouncementTO to = new AnnouncementTO();
				to.setAnnouncementId(rs.getInt("announcement_id"));
				Blob blob = rs.getBlob("announcement_message");
				// Blob positions start at 1, so this reads the whole message; the bytes are
				// decoded with the platform default charset.
				to.setAnnouncementMessage(new String(blob.getBytes(1, (int) blob
						.length())));
				to.setAnnouncementTitle(rs.getString("announcement_title"));
				// start_date is stored as updatedDate, which isLive treats as the opening of the
				// visible window.
				to.setUpdatedDate(rs.getTimestamp("start_date"));
				to.setExpires(rs.getTimestamp("end_date"));
				to.setCreateDate(rs.getTimestamp("create_date"));
				to.setAnnouncementCloudId(rs.getInt("announce_cloud_id"));
				announcements.put(to.getAnnouncementId(), to);
			}
		} catch (SQLException se) {
			LogFactory
					.getLogger(AnnouncementServiceImpl.class)
					.error("Failed loading announcements for users in database: "
							+ this.databaseId, se);
		} finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(s);
			DBCloserUtils.close(c);
		}
		return announcements;
	}

	/**
	 * The query sorts by user_id, so rows for one user arrive together. A list is opened when the
	 * user id changes and stored at the next change or at the end of results. Only READ rows, in
	 * any letter case, are added; a user with only IGNORED rows still gets an empty list, which
	 * makes containsKey true for them.
	 */
	public Map<Integer, List<AnnouncementTO>> getUserAnnouncementsData(
			Map<Integer, AnnouncementTO> announcements) {
		if (announcements == null) {
			announcements = getAnnouncementsData();
		}
		Map<Integer, List<AnnouncementTO>> userAnnouncements = new ConcurrentHashMap<>();
		if (announcements.isEmpty()) {
			return userAnnouncements;
		}
		Connection c = null;
		Statement s = null;
		ResultSet rs = null;
		try {
			c = this.dataSource.getConnection();
			s = c.createStatement();
			rs = s.executeQuery("select user_id, announcement_id, status_code from announcement_user where user_id in (select user_id from usession) order by user_id, create_date");
			// As long as no user id is -1, the first row differs from this value and so opens the
			// first list.
			int lastUserId = -1;
			List<AnnouncementTO> anns = null;
			while (rs.next()) {
				int userId = rs.getInt("user_id");
				if (userId != lastUserId) {
					if (anns != null) {
						Integer addUser = lastUserId;
						userAnnouncements.put(addUser, anns);
					}
					anns = new ArrayList<>();
					lastUserId = userId;
				}
				if (AnnouncementUserStatus.READ.toString().equalsIgnoreCase(
						rs.getString("status_code"))) {
					// findAnnouncement yields null when the read record points at an announcement
					// missing from the map, such as a deleted one.
					anns.add(findAnnouncement(announcements,
							rs.getInt("announcement_id")));
				}
			}
			// Stores the last user's list, which the loop leaves pending when results run out.
			if (anns != null) {
				Integer addUser = lastUserId;
				userAnnouncements.put(addUser, anns);
			}
		} catch (SQLException se) {
			LogFactory
					.getLogger(AnnouncementServiceImpl.class)
					.error("Failed loading announcements for users in database: "
							+ this.databaseId, se);
		} finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(s);
			DBCloserUtils.close(c);
		}
		return userAnnouncements;
	}

	private AnnouncementTO findAnnouncement(
			Map<Integer, AnnouncementTO> announcements, int announcementId) {
		if (announcements.containsKey(announcementId)) {
			return announcements.get(announcementId);
		}
		return null;
	}

	@Override
	public boolean deleteAnnouncement(int announcementId) {
		Map<Integer, AnnouncementTO> announcementsData = new HashMap<>();
		announcementsData = getAnnouncementsData();
		if (!announcementsData.isEmpty()) {
			for (int i : announcementsData.keySet()) {
				if (announcementId == announcementsData.get(i)
						.getAnnouncementCloudId()) {
					deleteAnnouncementById(announcementsData.get(i)
							.getAnnouncementId());
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Removes the user status rows before the announcement row in one transaction, so both deletes
	 * are committed together or rolled back together.
	 */
	private void deleteAnnouncementById(int announcementId) {
		Connection c = null;
		PreparedStatement ps = null;
		try {
			c = this.dataSource.getConnection();
			c.setAutoCommit(false);
			ps = c.prepareStatement("delete from announcement_user where announcement_id = ?");
			ps.setInt(1, announcementId);
			ps.executeUpdate();
			ps.close();
			ps = null;
			ps = c.prepareStatement("delete from announcement where announcement_id = ?");
			ps.setInt(1, announcementId);
			ps.executeUpdate();
			c.commit();
		} catch (SQLException se) {
			try {
				if (c != null) {
					c.rollback();
				}
			} catch (SQLException se2) {
			}
			LogFactory.getLogger(AnnouncementServiceImpl.class).error(
					"Failed deleting alert: " + announcementId + " in db: "
							+ this.databaseId, se);
		} finally {
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
	}

	@Override
	public String getLogContent() {
		// Returns an empty string before setDatabaseId has been called.
		return this.databaseId == null ? "" : " DB Id: " + this.databaseId;
	}

	private List<AnnouncementTO> sortAndLimit(
			List<AnnouncementTO> returnedAnnouncements) {
		if (returnedAnnouncements.isEmpty()) {
			return returnedAnnouncements;
		}
		SortbyStatusAndCreateDate sort = new SortbyStatusAndCreateDate();
		Collections.sort(returnedAnnouncements, sort);
		// Removes from the end down to index 5, keeping the first five: a list of eight loses
		// indexes 7, 6 and 5.
		for (int i = returnedAnnouncements.size() - 1; i >= 5; i--) {
			returnedAnnouncements.remove(i);
		}
		return returnedAnnouncements;
	}

	/**
	 * Returns 0 only for equal read state and equal create date, so Collections.sort keeps such
	 * entries in their incoming order, which follows HashMap iteration.
	 */
	class SortbyStatusAndCreateDate implements Comparator<AnnouncementTO> {
		// Unread first, then by create date in descending order
		@Override
		public int compare(AnnouncementTO ann1, AnnouncementTO ann2) {
			if ((ann1.getHasBeenRead() && ann2.getHasBeenRead()) || ((!ann1.getHasBeenRead()) && (!ann2.getHasBeenRead()))) {
				if (ann2.getCreateDate().before(ann1.getCreateDate())) {
					return -1;
				} else if (ann2.getCreateDate().after(ann1.getCreateDate())) {
					return 1;
				} else {
					return 0;
				}
			} else {
				if (ann1.getHasBeenRead()) {
					return 1;
				} else {
					return -1;
				}
			}
		}
	}
}
