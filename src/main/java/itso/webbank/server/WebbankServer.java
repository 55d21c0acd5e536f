/*
 * Starts the Webbank back end in one process and then blocks while serving requests. Settings
 * choose the host, the ports, the database URL and the web app directory. The ORB and its name
 * service come first. The schema script then runs on the database. The four beans are deployed
 * into an EJSContainer over that ORB and database, and their homes are bound under
 * java:comp/env/ejb. After that, JNDI lookups made in this JVM are routed to the same ORB, and
 * embedded Tomcat serves the web app.
 */
package itso.webbank.server;

import com.ibm.ejs.container.EJSContainer;
import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import itso.webbank.ejbs.BranchAccountBean;
import itso.webbank.ejbs.ConsultationBean;
import itso.webbank.ejbs.CustomerAccountBean;
import itso.webbank.ejbs.EJSCMPBranchAccountHomeBean;
import itso.webbank.ejbs.EJSCMPCustomerAccountHomeBean;
import itso.webbank.ejbs.EJSJDBCPersisterCMPBranchAccountBean;
import itso.webbank.ejbs.EJSJDBCPersisterCMPCustomerAccountBean;
import itso.webbank.ejbs.EJSRemoteCMPBranchAccount;
import itso.webbank.ejbs.EJSRemoteCMPBranchAccountHome;
import itso.webbank.ejbs.EJSRemoteCMPCustomerAccount;
import itso.webbank.ejbs.EJSRemoteCMPCustomerAccountHome;
import itso.webbank.ejbs.EJSRemoteStatefulTransfer;
import itso.webbank.ejbs.EJSRemoteStatefulTransferHome;
import itso.webbank.ejbs.EJSRemoteStatelessConsultation;
import itso.webbank.ejbs.EJSRemoteStatelessConsultationHome;
import itso.webbank.ejbs.EJSStatefulTransferHomeBean;
import itso.webbank.ejbs.EJSStatelessConsultationHomeBean;
import itso.webbank.ejbs.TransferBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.spi.NamingManager;

import org.apache.catalina.startup.Tomcat;
import org.glassfish.jndi.cosnaming.CNCtxFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/**
 * Starts the Webbank server: the ORB with its name service, the database, the four EJBs on the
 * stand-in container, bound where the code looks them up, and the transfer web module. Then it
 * waits.
 */
public class WebbankServer {

	public static void main(String[] args) throws Exception {
		Properties settings = settings();
		String host = settings.getProperty("webbank.host");
		String orbPort = settings.getProperty("webbank.orbPort");
		Properties orbSettings = new Properties();
		orbSettings.setProperty("org.omg.CORBA.ORBInitialHost", host);
		orbSettings.setProperty("org.omg.CORBA.ORBInitialPort", orbPort);
		orbSettings.setProperty("com.sun.corba.ee.ORBServerHost", host);
		orbSettings.setProperty("com.sun.corba.ee.ORBServerPort", orbPort);
		orbSettings.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", orbPort);
		orbSettings.setProperty("org.omg.CORBA.ORBServerId", "1000000");
		orbSettings.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
		ORB orb = ORB.init(new String[0], orbSettings);
		// Constructing the name service registers it with the ORB as the NameService initial
		// reference. It therefore has to exist before that reference is resolved below.
		new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);

		JdbcDataSource database = new JdbcDataSource();
		database.setURL(settings.getProperty("webbank.dbUrl"));
		try (Connection connection = database.getConnection(); Statement statement = connection.createStatement()) {
			statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
		}

		EJSContainer container = new EJSContainer(orb, database);
		NamingContext root = NamingContextHelper.narrow(orb.resolve_initial_references("NameService"));
		// Each start has a new, empty transient name service, so these three nested contexts do
		// not exist yet. bind_new_context raises AlreadyBound for a name that already exists.
		NamingContext ejb = root.bind_new_context(name("java:comp")).bind_new_context(name("env")).bind_new_context(name("ejb"));
		// The entity beans are deployed with their JDBC persister, while the two session beans
		// pass null. Each deploy returns the remote home that is then bound under the bean's name.
		bind(ejb, "BranchAccount", container.deploy(new EJSCMPBranchAccountHomeBean(), new EJSRemoteCMPBranchAccountHome(),
				EJSRemoteCMPBranchAccount.class, BranchAccountBean.class, new EJSJDBCPersisterCMPBranchAccountBean()));
		bind(ejb, "CustomerAccount", container.deploy(new EJSCMPCustomerAccountHomeBean(), new EJSRemoteCMPCustomerAccountHome(),
				EJSRemoteCMPCustomerAccount.class, CustomerAccountBean.class, new EJSJDBCPersisterCMPCustomerAccountBean()));
		bind(ejb, "Transfer", container.deploy(new EJSStatefulTransferHomeBean(), new EJSRemoteStatefulTransferHome(),
				EJSRemoteStatefulTransfer.class, TransferBean.class, null));
		bind(ejb, "Consultation", container.deploy(new EJSStatelessConsultationHomeBean(), new EJSRemoteStatelessConsultationHome(),
				EJSRemoteStatelessConsultation.class, ConsultationBean.class, null));

		// Lookups made inside the server resolve on this ORB, so calls between beans stay in this
		// process and in the caller's transaction.
		NamingManager.setInitialContextFactoryBuilder(builderEnvironment -> environment -> {
			Hashtable<Object, Object> local = new Hashtable<Object, Object>(environment);
			local.remove(Context.PROVIDER_URL);
			local.put("java.naming.corba.orb", orb);
			return new CNCtxFactory().getInitialContext(local);
		});

		String httpPort = settings.getProperty("webbank.httpPort");
		Tomcat tomcat = new Tomcat();
		// A work directory per HTTP port keeps two servers on different ports, such as a restart
		// test's server beside the shared one, from sharing Tomcat files.
		tomcat.setBaseDir(new File(System.getProperty("java.io.tmpdir"), "webbank-tomcat." + httpPort).getPath());
		tomcat.setPort(Integer.parseInt(httpPort));
		tomcat.getConnector().setProperty("address", host);
		tomcat.addWebapp("", new File(settings.getProperty("webbank.webappDir")).getAbsolutePath());
		tomcat.start();

		// Printed only after Tomcat has started. TestServer reads the child's output until a line
		// starting with this text appears, so rewording it stops the tests from seeing the start.
		System.out.println("Webbank server started: EJBs at iiop://" + host + ":" + orbPort + ", transfer page at http://" + host + ":" + httpPort + "/");
		orb.run();
	}

	/**
	 * webbank.properties from the classpath, each setting overridden by a system property of the
	 * same name.
	 */
	static Properties settings() throws IOException {
		// Only names present in the file can be overridden; a system property whose name is not in
		// the file is ignored. If the resource is absent, load receives null and throws.
		Properties settings = new Properties();
		try (InputStream in = WebbankServer.class.getResourceAsStream("/webbank.properties")) {
			settings.load(in);
		}
		for (String name : settings.stringPropertyNames())
			settings.setProperty(name, System.getProperty(name, settings.getProperty(name)));
		return settings;
	}

	private static NameComponent[] name(String id) {
		return new NameComponent[] { new NameComponent(id, "") };
	}

	private static void bind(NamingContext context, String id, Remote home) throws Exception {
		context.rebind(name(id), (org.omg.CORBA.Object) home);
	}
}
