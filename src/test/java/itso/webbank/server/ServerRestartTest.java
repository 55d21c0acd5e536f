/*
 * Starts a server of its own on a separate database, debits the seeded Willow branch, restarts the
 * process and checks that the debit survived.
 */
package itso.webbank.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import itso.webbank.common.Constants;
import itso.webbank.ejbs.BranchAccountHome;
import itso.webbank.ejbs.BranchAccountKey;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.Test;

class ServerRestartTest {

	static BranchAccountHome branches(TestServer server) throws Exception {
		Hashtable<String, String> environment = new Hashtable<String, String>();
		environment.put(Context.PROVIDER_URL, server.providerUrl());
		return (BranchAccountHome) PortableRemoteObject.narrow(new InitialContext(environment).lookup(Constants.BRANCHACCOUNT_JNDINAME),
				BranchAccountHome.class);
	}

	@Test
	void serverStartsOnTheSeededDatabaseAndKeepsChangesAcrossARestart() throws Exception {
		// Ports 1000 above the shared server's avoid clashing with it. start clears the restart
		// data only before any process has been started, so the second start keeps the data.
		TestServer server = new TestServer(Integer.getInteger("webbank.orbPort") + 1000, Integer.getInteger("webbank.httpPort") + 1000, "restart");
		server.start();
		try {
			// 99750 after debiting 250 means Willow starts this fresh database with 100000 cents.
			assertEquals(99750, branches(server).findByPrimaryKey(new BranchAccountKey("Willow")).debitCent(250));
			server.stop();
			server.start();
			assertEquals(99750, branches(server).findByPrimaryKey(new BranchAccountKey("Willow")).getBalanceCent());
		} finally {
			server.stop();
		}
	}
}
