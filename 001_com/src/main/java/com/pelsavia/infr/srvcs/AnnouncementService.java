/*
 * Declares per-user announcement operations: listing, counting all or by viewed state, marking as
 * read or ignored, and deleting an announcement by id.
 */
package com.pelsavia.infr.srvcs;

import java.util.List;

public interface AnnouncementService {

    public List<AnnouncementTO> getAnnouncementsForUser(int userId);

    public Number getAllAnnouncementCountForUser(int userId);

    public Number getAnnouncementCountForUser(int userId, boolean viewedFlag);

    public void markAnnouncementsAsRead(List<Integer> announcementIds, int userId);

    public void markAnnouncementsAsIgnore(List<Integer> announcementIds, int userId);
    
    public boolean deleteAnnouncement(int announcementId);
}
