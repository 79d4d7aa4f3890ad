/*
 * Polls a database for result rows not yet flagged as sent and hands each result id to registered
 * handlers, keeping one service per database id in a static registry. A static ConfigManager,
 * built and loaded when the class initializes, maps each XMLServer.NotificationService.Source
 * setting index to a registry database id and schedules the matching service at its poll rate.
 * Each run calls execute, which loads pending ids and then notifies handlers; reschedule reports
 * the active flag, which removeInstance clears.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public class TriggerService implements SchedulableJob,ConnectionStringProvider{

	/**
	 * Services keyed by the string given to getInstance, which ConfigManager supplies as a
	 * registry database id; every access synchronizes on this map.
	 */
	private static Map<String,TriggerService> instances = new HashMap<String,TriggerService>();
	
	private String databaseName;
	private DataSource dataSource;
	
	private List<ObjectId> pendingResults = new ArrayList<ObjectId>();
	private Set<TriggerListener> listeners = new HashSet<TriggerListener>();
	private int pollRate;
	boolean active;

	static AdminMgr adminMgr = SystemFacadeFactory.getSystemFacade();
	/**
	 * Static initializers run in textual order, so adminMgr must stay above this field, whose
	 * constructor registers with it; loadSettings then runs once, so first use of the class starts
	 * every configured source.
	 */
	private static ConfigManager configManager = new ConfigManager();
	static{
		configManager.loadSettings();
	}


	/**
	 * Throws when no data source exists for the name, so no service without one is ever cached;
	 * new services start active.
	 */
	private TriggerService(String databaseName) throws PhoenixException{
	    this.databaseName = databaseName;        
	    this.dataSource = SysServicesFactory.getSysServices().getDataSource(this.databaseName);
	    if (this.dataSource == null)
	    	throw new PhoenixException("Invalid Database "+databaseName);        
	        
	    this.active = true;
	}
	
	/**
	 * Lookup and creation share one lock, so concurrent callers for the same name get the same
	 * service; a failed construction puts nothing in the map.
	 */
	public static TriggerService getInstance(String databaseName) throws PhoenixException {
		
		TriggerService service = null;
		
		synchronized(instances) {
			service = instances.get(databaseName);
			if (service == null){
				try{
					service = new TriggerService(databaseName);
				}catch(PhoenixException e){
					throw e;
				}
				instances.put(databaseName, service);
			}
		}
		return service;
	}

	/**
	 * Removes under the lock and deactivates outside it; an unknown or null name finds nothing and
	 * does nothing.
	 */
	public static void removeInstance(String databaseName) {
		TriggerService service = null;
		synchronized(instances) {
			service = instances.remove(databaseName);
		}
		if(service!=null){
			service.setActive(false);
			service=null;
		}
	}

	public void setPollRate(int pollRate) {
		this.pollRate = pollRate;
	}
	
	/**
	 * Added through a raw Set because the field is typed for TriggerListener; notifyListeners
	 * casts every element back to TriggerHandler, so only handlers may go in.
	 */
	public void addListener(TriggerHandler handler){
		synchronized(listeners){
			((Set) listeners).add(handler);
		}
	}
	
	public long delay() {
		return pollRate;
	}

	public void execute() {
		try{
			this.loadPendingResults();
			this.notifyListeners();
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Appends one ObjectId per row whose sent_flag is N or null. Nothing here updates sent_flag,
	 * so the same ids return on each poll until something else marks them. Result set, statement
	 * and connection are closed in reverse order of opening.
	 */
	public void loadPendingResults(){
		Connection conn = null;
		Statement stmt = null;	
		ResultSet rs = null;

		try{
			conn = this.dataSource.getConnection();
			stmt = conn.createStatement();
			int notificationCount = 0;				
			rs = stmt.executeQuery("select result_id from gti_results where ( sent_flag='N' or sent_flag is null)");
			while (rs.next()){
				notificationCount += 1;
				pendingResults.add(new ObjectId(rs.getInt(1)));
			}

		}catch (Exception e){
			e.printStackTrace();
			SysServicesFactory.getSysServices().error(e, "TriggerSerivce Update Failed");
		}finally{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(stmt);
			DBCloserUtils.close(conn);
		}
	}
	
	/**
	 * With ids 7 and 9 and handlers A and B, both handlers get 7 before either gets 9; the pass
	 * holds the listeners lock, so addListener waits.
	 */
	private void notifyListeners(){
		synchronized(listeners){
			// With no listeners, pending results are dropped; unsent rows are loaded again on the
			// next poll.
			if(listeners.size()==0){
				pendingResults.clear();
				return;
			}
			for(ObjectId resultId:pendingResults){
				for(TriggerHandler handler:(Set<TriggerHandler>) (Set) listeners){
					handler.handle(resultId,databaseName);
				}
			}
			pendingResults.clear();
		}
	}
	
	public boolean reschedule() {
		return active;
	}
	
	public void setActive(boolean bActive) {
		active = bActive;
	}
	
	static class ConfigManager implements SettingsListener{
		
		ConfigManager(){
			adminMgr.addDuplicatedSettingListener("XMLServer.NotificationService.Source", this);
		}

		private  Map<String,String> settingToDatabaseId = new HashMap<String,String>(); 

		/**
		 * Any exception, such as a rejected duplicate or a non-numeric PollRate, is logged and
		 * swallowed. A modify moving an index to another database clears the old one first: index
		 * 4 mapped to 12, now naming id 15, removes service 12 and mapping 4, then register maps 4
		 * to 15.
		 */
		public void updated(String settingName, int operation, int index, Collection<String>values){
			try{
				SettingsManager settingsManager = SysServicesFactory.getSysServices().getCfgMgr();
			
				// Operation 3 does not read these settings, so a removed entry is still unregistered.
				if (operation == 3){
					unregister(String.valueOf(index));
					return;
				}
				String databaseName = settingsManager.getDuplicatedSetting("XMLServer.NotificationService.Source", "id", String.valueOf(index), "Database");
				String  databaseId = findDatabaseId(databaseName);
		
				String indexStr = String.valueOf(index);

				boolean active = Boolean.parseBoolean(settingsManager.getDuplicatedSetting("XMLServer.NotificationService.Source", "id", indexStr, "Active"));
				String pollRateStr = settingsManager.getDuplicatedSetting("XMLServer.NotificationService.Source", "id", indexStr, "PollRate");

				// 2 = add, 1 = modify, 3 = remove
				if (operation == 2){
					if(this.settingToDatabaseId.containsValue(databaseId))
						throw new PhoenixException("Attempt to duplicate database "+databaseName+" already exists ");				
					register(databaseId,Integer.parseInt(pollRateStr),indexStr,active);
				}
				if(operation == 1){
					String oldDatabaseId = getDatabaseId(indexStr);
					if (oldDatabaseId != null && !oldDatabaseId.equals(databaseId))
						{
						if(this.settingToDatabaseId.containsValue(databaseId))
							throw new PhoenixException("Attempt to duplicate database "+databaseName+" already exists ");
						
						removeInstance(oldDatabaseId);
						removeMapping(indexStr);
						}
					register(databaseId,Integer.parseInt(pollRateStr),indexStr,active);
				}
			}catch(Exception e){
				e.printStackTrace();
				SysServicesFactory.getSysServices().error(e.getMessage());
				return;
			}
	
	
		}
	  
		/**
		 * When several registry entries share the name, the last one's id wins; null when none
		 * matches.
		 */
		private static String findDatabaseId(String databaseName){
			Collection<Map<String,String>> dbList = SysServicesFactory.getSysServices().getRegSvc().getDBList();
			String id=null;
			for (Map<String, String> db : dbList) {
				String key = db.get("Name");
				if (databaseName.equals(key)){
					id = db.get("id");	
				}
			}
			return id;
		}
		
		
		/**
		 * Schedules only when active is true and the id was unmapped or its instance was inactive
		 * before this call, so a running job is not scheduled twice; a running instance just takes
		 * the new rate through delay. The index is stored only for an unmapped id.
		 */
		private void  register(String databaseId, int pollRate, String index,boolean active) throws PhoenixException{
		   
			TriggerService instance = TriggerService.getInstance(databaseId);
			
			instance.setPollRate(pollRate);
			
			boolean before = instance.active;
			
			instance.setActive(active);
			
			if(!settingToDatabaseId.containsValue(databaseId) || (settingToDatabaseId.containsValue(databaseId) && !before)){
				if(active==true){		
					SysServicesFactory.getSysServices().scheduleJob(instance, pollRate);
				}
			}
			
			if(!settingToDatabaseId.containsValue(databaseId)){
				synchronized(settingToDatabaseId){
					settingToDatabaseId.put(index, databaseId);
				}
			}
		}

		/**
		 * An unmapped index gives a null id, and both removals then change nothing.
		 */
		private void unregister(String index) {

			TriggerService.removeInstance(getDatabaseId(index));
			removeMapping(index);

		}

		public void updated(String settingName, int userContext)
		{
		}
		
		/**
		 * Registers each source against every registry entry whose Name matches its Database.
		 * There is no duplicate check here: a second index naming a mapped database reaches
		 * register but is not stored. A failure for one entry is logged and the loop continues.
		 */
		void loadSettings(){
			SettingsManager settingsManager = SysServicesFactory.getSysServices().getCfgMgr();
			Collection<Map<String, String>> list = settingsManager.getDuplicatedSettingMap("XMLServer.NotificationService.Source");
			Iterator<Map<String, String>> it = list.iterator();
			Collection<Map<String,String>> dblist = SysServicesFactory.getSysServices().getRegSvc().getDBList();
			while (it.hasNext()) {
				String key = it.next().get("id");
				
				boolean active = Boolean.parseBoolean(settingsManager.getDuplicatedSetting("XMLServer.NotificationService.Source", "id", key, "Active"));
				
				String databasename = settingsManager.getDuplicatedSetting("XMLServer.NotificationService.Source", "id", key, "Database");
				for (Map<String, String> db : dblist) {
					String name = db.get("Name");				
					if (databasename.equals(name)){
						String databaseId = db.get("id");
						
						try{
							int pollrate = Integer.parseInt(settingsManager.getDuplicatedSetting("XMLServer.NotificationService.Source", "id", key, "PollRate"));
							register(databaseId,pollrate,key,active);
						}catch(Exception e){
							SysServicesFactory.getSysServices().error(e.getMessage());
						}
					}
				}
	    }
	  }
  
  private String getDatabaseId(String index)
  {
    return this.settingToDatabaseId.get(index);
  }

  private void removeMapping(String index)
  {
    if (this.settingToDatabaseId != null) {
        synchronized (settingToDatabaseId) {
            this.settingToDatabaseId.remove(index);
        }
    }
  }
}
}
