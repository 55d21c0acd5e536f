package itso.webbank.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs WebbankServer in a JVM of its own, as its README command does, with a database under
 * target/ that each test run starts afresh.
 */
public class TestServer {

	private static TestServer shared;

	private final int orbPort;
	private final int httpPort;
	private final String dbName;
	private Process server;

	public TestServer(int orbPort, int httpPort, String dbName) {
		this.orbPort = orbPort;
		this.httpPort = httpPort;
		this.dbName = dbName;
	}

	/**
	 * The server on the test ports of the pom, which the tests' jndi settings point at.
	 */
	public static synchronized TestServer shared() throws Exception {
		if (shared == null) {
			shared = new TestServer(Integer.getInteger("webbank.orbPort"), Integer.getInteger("webbank.httpPort"), "shared");
			shared.start();
		}
		return shared;
	}

	public String providerUrl() {
		return "iiop://localhost:" + orbPort;
	}

	public String pageUrl() {
		return "http://localhost:" + httpPort + "/";
	}

	public synchronized void start() throws Exception {
		File data = new File("target/test-data/" + dbName);
		if (server == null && data.exists())
			for (File file : data.listFiles())
				file.delete();
		List<String> command = javaCommand();
		command.add("-Dwebbank.orbPort=" + orbPort);
		command.add("-Dwebbank.httpPort=" + httpPort);
		command.add("-Dwebbank.dbUrl=jdbc:h2:./" + data.getPath() + "/webbank;DB_CLOSE_DELAY=-1");
		command.add(WebbankServer.class.getName());
		server = new ProcessBuilder(command).redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
		StringBuilder log = new StringBuilder();
		String line = out.readLine();
		while (line != null && !line.startsWith("Webbank server started")) {
			log.append(line).append('\n');
			line = out.readLine();
		}
		if (line == null)
			throw new IllegalStateException("the server did not start:\n" + log);
		Thread drain = new Thread(() -> out.lines().forEach(ignored -> {}));
		drain.setDaemon(true);
		drain.start();
	}

	/**
	 * A java command on this JVM's classpath with the ORB settings that the pom gives the tests.
	 */
	public static List<String> javaCommand() {
		List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path")));
		for (String name : new String[] { "org.glassfish.gmbal.no.multipleUpperBoundsException", "com.sun.corba.ee.ORBUseDynamicStub",
				"com.sun.corba.ee.transport.ORBTCPConnectTimeouts" })
			command.add("-D" + name + "=" + System.getProperty(name));
		return command;
	}

	public synchronized void stop() throws InterruptedException {
		server.destroy();
		server.waitFor();
	}
}
