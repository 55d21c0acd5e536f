/*
 * Tests the transfer servlet over HTTP on the shared server. It posts the same form fields a
 * browser sends and checks balances through one Consultation bean created once for the class.
 */
package itso.webbank.servlets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import itso.webbank.ejbs.BranchAccountKey;
import itso.webbank.ejbs.Consultation;
import itso.webbank.ejbs.CustomerAccountKey;
import itso.webbank.ejbs.EjbRemoteTest;
import itso.webbank.server.TestServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The transfer page served by the server, posted as a browser posts its form.
 */
public class TransferPageTest {

	static final String SORRY = "Sorry. A problem was encountered while processing your request.";
	static Consultation balances;
	/**
	 * JUnit Jupiter makes a new instance for each test by default, so every test gets a fresh id
	 * and fresh accounts starting at 1000 and 100.
	 */
	String id = EjbRemoteTest.unique("Yew");

	@BeforeAll
	static void consultation() throws Exception {
		EjbRemoteTest.lookUpHomes();
		balances = EjbRemoteTest.consultations.create();
	}

	@BeforeEach
	void accounts() throws Exception {
		EjbRemoteTest.branches.create(id).setBalanceCent(1000);
		EjbRemoteTest.customers.create(id, "A1", true).setBalanceCent(100);
	}

	public static String post(String customer, String branch, String type, String amount) throws Exception {
		// The form is not URL-encoded; the ids and amounts used here contain no characters that
		// would need encoding.
		String form = "custID=" + customer + "&accountID=A1&branchID=" + branch + "&transferType=" + type + "&amount=" + amount;
		HttpRequest request = HttpRequest.newBuilder(URI.create(TestServer.shared().pageUrl() + "TransferServlet"))
				.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form)).build();
		return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
	}

	void assertBalances(int branch, int customer) throws Exception {
		assertEquals(branch, balances.getBranchBalance(new BranchAccountKey(id)));
		assertEquals(customer, balances.getCustomerBalance(new CustomerAccountKey(id, "A1")));
	}

	@Test
	void formPostsTransfersBothWays() throws Exception {
		String page = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(TestServer.shared().pageUrl())).build(),
				HttpResponse.BodyHandlers.ofString()).body();
		for (String field : new String[] { "custID", "accountID", "branchID", "transferType", "amount" })
			assertTrue(page.contains("name=\"" + field + "\""), field);
		// Type 1 moves money from branch to customer: 1000 - 250 = 750 and 100 + 250 = 350. Type 2
		// then moves 50 back, giving 800 and 300.
		assertTrue(post(id, id, "1", "250").contains("Transfer from Branch to Customer completed"));
		assertBalances(750, 350);
		assertTrue(post(id, id, "2", "50").contains("Transfer from Customer to Branch completed"));
		assertBalances(800, 300);
	}

	@Test
	void refusedTransfersShowSorryAndChangeNothing() throws Exception {
		// An unknown type, an unknown customer, an unknown branch, a zero amount, 101 against a
		// savings balance of 100 and an empty amount each yield the sorry page.
		assertTrue(post(id, id, "3", "10").contains(SORRY));
		assertTrue(post("Nobody", id, "1", "10").contains(SORRY));
		assertTrue(post(id, "Nowhere", "2", "10").contains(SORRY));
		assertTrue(post(id, id, "1", "0").contains(SORRY));
		assertTrue(post(id, id, "2", "101").contains(SORRY));
		assertTrue(post(id, id, "1", "").contains(SORRY));
		// None of the refused posts changed a balance. A valid 10 from customer to branch then
		// gives 1010 and 90.
		assertBalances(1000, 100);
		assertTrue(post(id, id, "2", "10").contains("Transfer from Customer to Branch completed"));
		assertBalances(1010, 90);
	}
}
