/*
 * Classifies Projwbs records as project, WBS node or EPS node, and supplies SQL filter fragments
 * for the same types. Each predicate prefers the ProjwbsType field and falls back to ProjectType
 * when only that field was loaded. With neither field loaded, it logs an error and returns false,
 * so a record can then answer false to all three.
 */
package com.pelsavia.guisupport.projects;

import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ProjwbsType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProjectUtils {

    static final Logger LOGGER = LoggerFactory.getLogger(ProjectUtils.class);

    /**
     * Fragment of the form ProjwbsType field = 'PROJECT value', meant to be joined with "and" into
     * a larger where clause, as the copy saver does after "ProjectId = ?".
     */
    public static final String PROJECT_FILTER = ProjwbsDef.FLD_ProjwbsType + " = '"
            + ProjwbsType.PROJECT.toString() + "'";

    public static final String EPS_FILTER = ProjwbsDef.FLD_ProjectType + " = '" + ProjectType.EPS.toString() + "'";

    /**
     * Ends with a trailing space, unlike the other two filters.
     */
    public static final String WBS_FILTER = ProjwbsDef.FLD_ProjwbsType + " = '" + ProjwbsType.WBS.toString() + "' ";

    private ProjectUtils() {
    }

    /**
     * In the ProjectType fallback, any value other than EPS or WBS counts as a project, so this
     * test is broader than isWbs and isEps, which each match a single value.
     */
    public static final boolean isProject(Projwbs project) {
        if (project.fieldExists(ProjwbsDef.FLD_ProjwbsType)) {
            ProjwbsType type = ProjwbsType.getProjwbsType(project
                    .getRawString(ProjwbsDef.FLD_ProjwbsType));

            return (type == ProjwbsType.PROJECT);
        } else if (project.fieldExists(ProjwbsDef.FLD_ProjectType)) {
            ProjectType type = ProjectType.getProjectType(project
                    .getRawString(ProjwbsDef.FLD_ProjectType));

            return (type != ProjectType.EPS && type != ProjectType.WBS);
        } else {
            LOGGER.error("Projwbs object doesn't have either ProjwbsType or ProjectType loaded.  "
                    + "Type of object cannot be determined");
        }

        return false;
    }

    public static final boolean isWbs(Projwbs project) {
        if (project.fieldExists(ProjwbsDef.FLD_ProjwbsType)) {
            ProjwbsType type = ProjwbsType.getProjwbsType(project
                    .getRawString(ProjwbsDef.FLD_ProjwbsType));

            return (type == ProjwbsType.WBS);
        } else if (project.fieldExists(ProjwbsDef.FLD_ProjectType)) {
            ProjectType type = ProjectType.getProjectType(project
                    .getRawString(ProjwbsDef.FLD_ProjectType));

            return (type == ProjectType.WBS);
        } else {
            LOGGER.error("Projwbs object doesn't have either ProjwbsType or ProjectType loaded.  "
                    + "Type of object cannot be determined");
        }

        return false;
    }

    public static final boolean isEps(Projwbs project) {
        if (project.fieldExists(ProjwbsDef.FLD_ProjwbsType)) {
            ProjwbsType type = ProjwbsType.getProjwbsType(project
                    .getRawString(ProjwbsDef.FLD_ProjwbsType));

            return (type == ProjwbsType.EPS);
        } else if (project.fieldExists(ProjwbsDef.FLD_ProjectType)) {
            ProjectType type = ProjectType.getProjectType(project
                    .getRawString(ProjwbsDef.FLD_ProjectType));

            return (type == ProjectType.EPS);
        } else {
            LOGGER.error("Projwbs object doesn't have either ProjwbsType or ProjectType loaded.  "
                    + "Type of object cannot be determined");
        }

        return false;
    }

}
