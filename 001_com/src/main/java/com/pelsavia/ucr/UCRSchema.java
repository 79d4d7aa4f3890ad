package com.pelsavia.ucr;

import java.util.List;

/**
 * Where the application keeps its content in the repository: the folder names of the tree and the
 * folder path of an item, worked out from its properties.
 */
public interface UCRSchema {
    String getApplicationHome();

    String getProjectsHome();

    List<String> getFolderPath(UCRContent content);

    /**
     * Like getFolderPath, but the path is worked out from the project name.
     */
    List<String> getFolderPathByProjectName(UCRContent content);
}
