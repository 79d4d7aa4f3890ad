package com.pelsavia.common.unifier.client;

import com.pelsavia.guisupport.common.CBSCode;

import java.util.List;
import java.util.Map;

/**
 * The Unifier calls of a client that has already signed in (the REST client holds its token).
 */
public interface UnifierWebService
{
    /**
     * Unlike UnifierWebserviceClient, no call here takes the short name or authentication code.
     */
    List<UnifierProjectInfo> getProjectShellList() throws Exception;

    List<String> getScheduleSheetList(String projectId) throws Exception;

    List<String> getScheduleSheetDataMaps(String projectId, String sheetName) throws Exception;

    List<CBSCode> getWBSCodes(String projectnumber, String options) throws Exception;

    Map<?, ?> updateScheduleActivitiesFromFileV2(String projectnumber, String sheetName, String jsonString) throws Exception;
}
