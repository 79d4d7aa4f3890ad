/*
 * Builds the folder path, as a list of folder names, under which a repository content item is
 * filed. The path starts at a fixed application folder and takes its branch from the item's custom
 * properties, read through CRAttribManager. getFolderPath and getFolderPathByProjectName use the
 * same order of precedence: review attachments first, then per-user folders, then nested project,
 * workgroup and activity folders. Only getFolderPath adds one more flag-only branch and a trailing
 * pair of folders built from the item's title. getRoot gives a fixed default name while no root
 * has been set.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRSchema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Folder layout implementation of {@link UCRSchema}.
 */
public class PVSchema implements UCRSchema {

    /**
     * Stays null until setRoot is called, and getRoot replaces null with a fixed default, so
     * passing null to setRoot brings the default back.
     */
    private String root;

    public String getRoot() {
        return root == null ? "OraclePrimavera" : root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getApplicationHome() {
        return "PrimaveraP6";
    }

    public String getProjectsHome() {
        return "Projects";
    }

    /**
     * The first branch that applies wins. For example, an item with UserId "7" and ProjectName
     * "P1" yields the application folder, the users folder and "7", and the project is ignored.
     */
    public List<String> getFolderPath(UCRContent content) {
        List<String> folderPath = new ArrayList<String>();

        folderPath.add("PrimaveraP6");
        // Get custom properties
        Map<String, String> props = CRAttribManager.getProperties(content);
        String userId = props.get("UserId");
        String projectId = props.get("ProjectName");
        String workgroupId = props.get("WorkgroupId");
        String activityId = props.get("ActivityId");
        // Boolean.parseBoolean returns false for a missing key or for any text other than "true"
        // in any case, so an absent flag lets control fall through to the later branches.
        boolean isRecentDocument = Boolean.parseBoolean(props.get("IsRecentDocument"));
        boolean isReviewAttachment = Boolean.parseBoolean(props.get("IsReviewAttachment"));
        boolean isAutovueProperty = Boolean.parseBoolean(props.get("IsAutovueProperty"));
        boolean isOutsideInProperty = Boolean.parseBoolean(props.get("IsOutsideInProperty"));
        // Computed on every call even when the flag below is false; an item with no title gives
        // "".
        String outsideInFolder = getTitleFolderName(content);

        if (isReviewAttachment) {
            folderPath.add("ReviewAttachments");
        } else if (userId != null && !"".equals(userId)) {
            folderPath.add("P6Users");
            folderPath.add(userId);
            if (isRecentDocument) {
                folderPath.add("RecentDocuments");
            }
        } else if (projectId != null && !"".equals(projectId)) {
            folderPath.add("Projects");
            folderPath.add(projectId);
            // A workgroup is nested only under a project, and an activity only under a workgroup.
            // ProjectName "P1" with an empty WorkgroupId and ActivityId "9" gives just the
            // projects folder and "P1".
            if (workgroupId != null && !"".equals(workgroupId)) {
                folderPath.add("Workgroups");
                folderPath.add(workgroupId);
                if (activityId != null && !"".equals(activityId)) {
                    folderPath.add("Activities");
                    folderPath.add(activityId);
                }
            }
        } else if (isAutovueProperty) {
            folderPath.add("AutovueProperties");
        }
        // Checked apart from the chain above, so this pair is appended after whichever branch was
        // taken. A title "plan_v2.pdf" adds "plan"; an untitled item adds "".
        if (isOutsideInProperty) {
            folderPath.add("OutsideInFiles");
            folderPath.add(outsideInFolder);
        }
        return folderPath;
    }

    /**
     * Same precedence as getFolderPath but without its flag-only branch and title suffix, so the
     * two results differ only for items that carry those flags.
     */
    public List<String> getFolderPathByProjectName(UCRContent content) {
        List<String> folderPath = new ArrayList<String>();
        folderPath.add("PrimaveraP6");

        // Get custom properties
        Map<String, String> props = CRAttribManager.getProperties(content);
        String userId = props.get("UserId");
        String projectName = props.get("ProjectName");
        String workgroupId = props.get("WorkgroupId");
        String activityId = props.get("ActivityId");
        boolean isRecentDocument = Boolean.parseBoolean(props.get("IsRecentDocument"));
        boolean isReviewAttachment = Boolean.parseBoolean(props.get("IsReviewAttachment"));

        if (isReviewAttachment) {
            folderPath.add("ReviewAttachments");
        } else if (userId != null && !"".equals(userId)) {
            folderPath.add("P6Users");
            folderPath.add(userId);
            if (isRecentDocument) {
                folderPath.add("RecentDocuments");
            }
        } else if (projectName != null && !"".equals(projectName)) {
            folderPath.add("Projects");
            folderPath.add(projectName);
            if (workgroupId != null && !"".equals(workgroupId)) {
                folderPath.add("Workgroups");
                folderPath.add(workgroupId);
                if (activityId != null && !"".equals(activityId)) {
                    folderPath.add("Activities");
                    folderPath.add(activityId);
                }
            }
        }
        return folderPath;
    }

    /**
     * Drops the text after the last underscore of the title, so "a_b_c" gives "a_b"; a title with
     * no underscore comes back whole.
     */
    private String getTitleFolderName(UCRContent content) {
        if (!StringUtils.isEmpty(content.getTitle())) {
            return substringBeforeLast(content.getTitle(), "_");
        } else {
            return "";
        }
    }

    /**
     * Returns str unchanged when it is null or empty, when separator is null or empty, or when
     * separator does not occur in str; otherwise returns the text before its last occurrence, so
     * "x_y" with "_" gives "x".
     */
    public static String substringBeforeLast(String str, String separator) {
        if (StringUtils.isEmpty(str) || StringUtils.isEmpty(separator)) {
            return str;
        }
        int pos = str.lastIndexOf(separator);
        if (pos == -1) {
            return str;
        }
        return str.substring(0, pos);
    }
}
