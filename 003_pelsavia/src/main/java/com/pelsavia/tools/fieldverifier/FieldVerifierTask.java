/*
 * Ant task that starts the application, loads the configured user through an FVSession, then for
 * each business object in the manifest reads the static field-definition array of its Def class
 * and calls the DAO load once per field, printing progress and logging failures. The user id must
 * be set, by setUserId or by main, before execute, because execute parses it as an integer. A
 * single PRequestOptions, carrying a spread setting over a window from two weeks back to two weeks
 * ahead, is reused for every load, with bind params added and cleared per field. If failonerror is
 * false, errors are logged and the scan goes on; otherwise the first error ends it as a
 * BuildException. If the application started, it is stopped in every case.
 */
package com.pelsavia.tools.fieldverifier;

import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.client.LoadStatistics;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.manifest.BOManifest;
import com.pelsavia.bre.Application;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Types;
import java.util.Date;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.slf4j.LoggerFactory;

/**
 * This tool will be invoked via Ant to scan all business objects that 
 * allow attributes to be passed to the load methods. It will execute 
 * the load methods one field at time to see if it can be successfully
 * retrieved.
 *
 */
public class FieldVerifierTask extends Task
{
	/**
	 * Package prefixes joined to a manifest name: for a name "X" the task loads
	 * com.pelsavia.bo.schema.def.XDef and com.pelsavia.bo.schema.client.X.
	 */
	public static final String DEF_PACKAGE = "com.pelsavia.bo.schema.def.";
	public static final String BO_PACKAGE = "com.pelsavia.bo.schema.client.";

	private boolean failOnError = false;
	private String userId = null;
	
	public static void main(String[] args)
	{
		FieldVerifierTask fvt = new FieldVerifierTask();
		// Running from main uses the bootstrap property or "/pv" and a fixed user id of "330", and
		// does not go through the Ant setters.
		fvt.setBootstrap(System.getProperty("primavera.bootstrap.home", "/pv"));
		fvt.userId = "330";
		fvt.execute();
	}
	
	@CalledViaReflection
	public void setFailonerror(boolean fail)
	{
		this.failOnError = fail;
	}
	
	@CalledViaReflection
	public void setBootstrap(String bootstrap)
	{
		// The value goes into a JVM-wide system property, not a field of this task, so it stays in
		// effect for all code in the same JVM afterwards.
		System.setProperty("primavera.bootstrap.home", bootstrap);
	}
	
	@CalledViaReflection
	public void setUserId(String uid)
	{
		this.userId = uid;
	}
	
	@Override
	public void execute() throws BuildException
	{
		try
		{
			// the system (settings, connection pools, query proxies, the business objects' services)
			Application.init(System.getProperty("primavera.bre.config", "/com/pelsavia/bre/integration/intgconf.xml"));
			// The application is started before any DAO is used; the finally block below stops it.
			Application.getInstance().start();
			FVSession session = new FVSession(userId, "it");

			// The loaded user is not kept. A null or non-numeric userId makes parseInt throw here,
			// and the outer handler catches it.
			ClientDAOFactory.getInstance().getDAO(
					User.class).load(session,
					UserDef.FLD_UserId,
					new ObjectId(Integer.parseInt(userId)));

			String[] boNames = BOManifest.getBONames();
			
			PRequestOptions options = new PRequestOptions();

			final Date from = new Date();
			final Date to = new Date();
			// 2 × 7 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms, which is two weeks.
			final long twoWeeks = 2 * 7 * 24 * 60 * 60 * 1000L;
			
			// The spread window runs from 14 days before now to 14 days after now, in monthly
			// buckets.
			from.setTime(from.getTime() - twoWeeks);
			to.setTime(to.getTime() + twoWeeks);
			SpreadParam sp = new SpreadParam(new String[]{}, SpreadBucketType.SBT_MONTH,
					true, from, to);
			
			SpreadSettings so = new SpreadSettings();
			so.setSpreadParams("Booya", sp);

			options.setOption(PRequestOptionItem.SPREAD_OPTIONS, so);

			// Each business object gets its own try block, so with failonerror false one broken
			// object does not stop the rest of the scan.
			for (final String boName : boNames)
			{
				try
				{
					System.out.println("> " + boName);
				
					// Each BO name must have a matching Def class, an upper-case NAME_FIELDS_DEF
					// constant and a client class loaded through its DAO. If any of these is
					// missing, the handler below skips only that BO.
					final Class<?> defClass = Class.forName(DEF_PACKAGE + boName + "Def");
					Class<?> boClass = Class.forName(BO_PACKAGE + boName);
				
					ClientDAO<?> dao = ClientDAOFactory.getInstance().getDAO(boClass.asSubclass(BusinessObject.class));
				
					// The constant name is the upper-cased BO name plus a suffix: "Foo" gives
					// FOO_FIELDS_DEF, which is read as a static field through get(null).
					final Field fieldDefsField = defClass.getDeclaredField(
							boName.toUpperCase() + "_FIELDS_DEF");

					// Making the field accessible inside doPrivileged lets the read work even when
					// the constant is not public and a security manager is installed.
					AccessController.doPrivileged(new PrivilegedAction<Object>() {
						public Object run() {
				               fieldDefsField.setAccessible(true);
				               return null; // nothing to return
				           }
				       });
					 
					FieldDef[] fields = (FieldDef[])fieldDefsField.get(null);
					
					for (FieldDef field : fields)
					{
						System.out.println(">\t " + field.getName());
				
						String depFields = field.getDependentFieldNames();
						// Fields that depend on "blalias_task" get an integer bind value of 1;
						// removeBindParams below clears it after the load, so params do not pile
						// up on the shared options.
						if (depFields.indexOf("blalias_task") >= 0)
							options.addBindParam(Types.INTEGER, Integer.valueOf(1));	
						
						try
						{
							// The filter limits each trial to a single row.
							dao.load(session, field.getName(), "rownum = 1", options, new LoadStatistics());
						}
						catch (Exception e)
						{
							// A failed field is printed and logged, and the loop moves on to the
							// next field unless failonerror is set.
							System.out.println("Exception Fetching " + boName + "." + field.getName());
							LoggerFactory.getLogger(FieldVerifierTask.class).error("", e);
								
							if (failOnError)
								throw new BuildException(e.getClass().getName() + " : " + e.getMessage(), e);
						}
						
						options.removeBindParams();
						
					}
				}
				catch (Exception e)
				{
					LoggerFactory.getLogger(FieldVerifierTask.class).error("", e);
					if (failOnError)
						throw new BuildException(e.getClass().getName() + " : " + e.getMessage(), e);
				}
			}
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(FieldVerifierTask.class).error("", e);
			if (failOnError)
				throw new BuildException(e.getClass().getName() + " : " + e.getMessage(), e);
		}
		finally
		{
			// The isStarted check covers runs where init or start threw before the application
			// came up.
			if (Application.isStarted())
				Application.getInstance().stop();
		}
	}
}
