/*
 * Drives the TransferHelper and ConsultationHelper singletons against one branch account created
 * with 500 cents and one savings customer account, both created through EjbRemoteTest's homes.
 */
package itso.webbank.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import itso.webbank.common.Constants;
import itso.webbank.ejbs.EjbRemoteTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HelpersTest {

	static String id = EjbRemoteTest.unique("Fir");

	@BeforeAll
	static void accounts() throws Exception {
		EjbRemoteTest.lookUpHomes();
		EjbRemoteTest.branches.create(id).setBalanceCent(500);
		EjbRemoteTest.customers.create(id, "A1", true);
	}

	@Test
	void transferHelperMovesCentsBothWays() {
		TransferHelper helper = TransferHelper.singleton();
		assertEquals("Transfer from Branch to Customer completed",
				helper.makeTransfer(id, "A1", id, 200, Constants.BRANCH_TO_CUSTOMER_TRANSFER));
		assertThrows(RemoteException.class, helper::cleanup);
		assertEquals("Transfer from Customer to Branch completed",
				helper.makeTransfer(id, "A1", id, 50, Constants.CUSTOMER_TO_BRANCH_TRANSFER));
		// 3 is neither transfer constant, so makeTransfer returns the sorry message instead of
		// throwing.
		assertEquals("Sorry. A problem was encountered while processing your request.", helper.makeTransfer(id, "A1", id, 50, 3));
	}

	@Test
	void concurrentTransfersEachRunOnTheirOwnBean() throws Exception {
		ExecutorService requests = Executors.newFixedThreadPool(2);
		List<Future<String>> messages = new ArrayList<Future<String>>();
		// Two threads submit 200 one-cent transfers through the singleton helper. Every call must
		// complete, even while another call may be running.
		for (int i = 0; i < 200; i++)
			messages.add(requests.submit(() -> TransferHelper.singleton().makeTransfer(id, "A1", id, 1, Constants.BRANCH_TO_CUSTOMER_TRANSFER)));
		for (Future<String> message : messages)
			assertEquals("Transfer from Branch to Customer completed", message.get());
		requests.shutdown();
	}

	@Test
	void consultationHelperReadsBalancesUntilCleanedUp() throws Exception {
		ConsultationHelper helper = ConsultationHelper.singleton();
		helper.init();
		// Transfers here only move cents between these two accounts, so their sum stays at the 500
		// the branch started with, whichever tests ran first.
		assertEquals(500, helper.getBranchBalance(id) + helper.getCustomerBalance(id, "A1"));
		helper.cleanup();
		assertThrows(RemoteException.class, () -> helper.getBranchBalance(id));
	}
}
