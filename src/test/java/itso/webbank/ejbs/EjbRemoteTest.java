/*
 * Exercises the four beans over IIOP from the test JVM, the way a remote client would. lookUpHomes
 * starts the shared server and narrows the four homes into public static fields. Other test
 * classes call lookUpHomes themselves and reuse those fields and unique. unique gives each test
 * its own account ids on the one shared database.
 */
package itso.webbank.ejbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import itso.webbank.common.AccountNotFoundException;
import itso.webbank.common.Constants;
import itso.webbank.common.InvalidAmountException;
import itso.webbank.common.OverdraftException;
import itso.webbank.server.TestServer;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.List;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The EJBs called from this JVM through their JNDI names and the deployed stubs.
 */
public class EjbRemoteTest {

	public static BranchAccountHome branches;
	public static CustomerAccountHome customers;
	public static TransferHome transfers;
	public static ConsultationHome consultations;

	@BeforeAll
	public static void lookUpHomes() throws Exception {
		// Starts the shared server once per JVM. The InitialContext below takes its provider from
		// the tests' JNDI settings, which point at that server.
		TestServer.shared();
		InitialContext ic = new InitialContext();
		// PortableRemoteObject.narrow, rather than a plain cast, turns each IIOP lookup result
		// into the typed home stub.
		branches = (BranchAccountHome) PortableRemoteObject.narrow(ic.lookup(Constants.BRANCHACCOUNT_JNDINAME), BranchAccountHome.class);
		customers = (CustomerAccountHome) PortableRemoteObject.narrow(ic.lookup(Constants.CUSTOMERACCOUNT_JNDINAME), CustomerAccountHome.class);
		transfers = (TransferHome) PortableRemoteObject.narrow(ic.lookup(Constants.TRANSFER_JNDINAME), TransferHome.class);
		consultations = (ConsultationHome) PortableRemoteObject.narrow(ic.lookup(Constants.CONSULTATION_JNDINAME), ConsultationHome.class);
	}

	/**
	 * The nanoTime suffix keeps ids distinct among tests that share one database, so creates do
	 * not collide with rows left by earlier tests.
	 */
	public static String unique(String prefix) {
		return prefix + System.nanoTime();
	}

	@Test
	void branchAccountIsCreatedFoundChangedAndRemoved() throws Exception {
		String id = unique("Elm");
		assertTrue(branches.getClass().getName().endsWith("_BranchAccountHome_Stub"));
		branches.create(id).setBranchName("Elm Street " + id);
		BranchAccount branch = branches.findByPrimaryKey(new BranchAccountKey(id));
		assertEquals("Elm Street " + id, branch.getBranchName());
		// credit takes currency units and returns a float balance, so 2.5 becomes 250 cents and
		// creditCent(100) gives 350. Debiting 351 then overdraws. debit(1.05) leaves 2.45, and
		// debitCent(245) empties the account.
		assertEquals(2.5f, branch.credit(2.5f));
		assertEquals(350, branch.creditCent(100));
		assertThrows(OverdraftException.class, () -> branch.debitCent(351));
		assertEquals(2.45f, branch.debit(1.05f));
		assertEquals(0, branch.debitCent(245));
		assertThrows(InvalidAmountException.class, () -> branch.creditCent(0));
		assertEquals(0, branch.getBalanceCent());
		BranchAccountHome home = (BranchAccountHome) PortableRemoteObject.narrow(branch.getEJBHome(), BranchAccountHome.class);
		assertTrue(branch.isIdentical(home.findByPrimaryKey(new BranchAccountKey(id))));

		// Because the id is unique, exactly one branch name contains this text.
		Enumeration found = branches.findByNameLike("Street " + id);
		BranchAccount match = (BranchAccount) PortableRemoteObject.narrow(found.nextElement(), BranchAccount.class);
		assertEquals(id, match.getBranchID());
		assertFalse(found.hasMoreElements());

		branches.remove(new BranchAccountKey(id));
		assertThrows(FinderException.class, () -> branches.findByPrimaryKey(new BranchAccountKey(id)));
		// The reference obtained before removal now fails with RemoteException instead of reaching
		// a bean.
		assertThrows(RemoteException.class, branch::getBalanceCent);
	}

	@Test
	void savingsAccountCannotGoBelowZeroButCheckingCan() throws Exception {
		String customer = unique("Ann");
		CustomerAccount savings = customers.create(customer, "S1", true);
		CustomerAccount checking = customers.create(customer, "C1", false);
		assertEquals(300, savings.credit(300));
		// A savings account refuses to drop below 0: 300 minus 301 overdraws, while 300 minus 300
		// through a freshly found reference leaves 0. The checking account starts at 0 and goes to
		// -500.
		assertThrows(OverdraftException.class, () -> savings.debit(301));
		assertEquals(0, customers.findByPrimaryKey(new CustomerAccountKey(customer, "S1")).debit(300));
		assertEquals(-500, checking.debit(500));
		assertThrows(InvalidAmountException.class, () -> checking.credit(0));
		assertEquals(-500, checking.getBalanceCent());
	}

	@Test
	void consultationReadsBalancesUntilRemoved() throws Exception {
		String id = unique("Oak");
		branches.create(id).setBalanceCent(1234);
		customers.create(id, "A1", true).setBalanceCent(99);
		Consultation consultation = consultations.create();
		assertEquals(1234, consultation.getBranchBalance(new BranchAccountKey(id)));
		assertEquals(99, consultation.getCustomerBalance(new CustomerAccountKey(id, "A1")));
		assertThrows(AccountNotFoundException.class, () -> consultation.getBranchBalance(new BranchAccountKey(unique("None"))));
		assertThrows(AccountNotFoundException.class, () -> consultation.getCustomerBalance(new CustomerAccountKey(id, "B2")));
		consultation.remove();
		// After remove, the session bean reference no longer works.
		assertThrows(RemoteException.class, () -> consultation.getBranchBalance(new BranchAccountKey(id)));
	}

	@Test
	void transfersMoveCentsAndTheirTransactionIsKeptAcrossCalls() throws Exception {
		String id = unique("Ash");
		BranchAccountKey branch = new BranchAccountKey(id);
		CustomerAccountKey customer = new CustomerAccountKey(id, "A1");
		branches.create(id).setBalanceCent(1000);
		customers.create(id, "A1", true);
		Consultation balances = consultations.create();
		Transfer transfer = transfers.create();

		// The branch starts at 1000 and the customer at 0. Moving 300 out and 100 back gives 800
		// and 200; each transfer is committed on its own and is seen by the separate Consultation
		// bean.
		transfer.transferBranchToCustomer(300, branch, customer);
		transfer.transferCustomerToBranch(100, customer, branch);
		assertEquals(List.of(800, 200), List.of(balances.getBranchBalance(branch), balances.getCustomerBalance(customer)));

		// Between begin and rollback, the 50 and the 70 belong to one transaction kept on the
		// Transfer bean, so rollback restores 800 and 200.
		transfer.beginTransferTX();
		transfer.transferBranchToCustomer(50, branch, customer);
		transfer.transferBranchToCustomer(70, branch, customer);
		transfer.rollbackTransferTX();
		assertEquals(List.of(800, 200), List.of(balances.getBranchBalance(branch), balances.getCustomerBalance(customer)));

		// After commit the branch holds 800 - 50 + 20 = 770 and the customer holds 200 + 50 - 20 =
		// 230.
		transfer.beginTransferTX();
		transfer.transferBranchToCustomer(50, branch, customer);
		transfer.transferCustomerToBranch(20, customer, branch);
		transfer.commitTransferTX();
		assertEquals(List.of(770, 230), List.of(balances.getBranchBalance(branch), balances.getCustomerBalance(customer)));

		// The customer holds 230 in savings, so 231 overdraws. The next 30 brings the pair back to
		// 800 and 200.
		assertThrows(OverdraftException.class, () -> transfer.transferCustomerToBranch(231, customer, branch));
		transfer.transferCustomerToBranch(30, customer, branch);
		assertEquals(List.of(800, 200), List.of(balances.getBranchBalance(branch), balances.getCustomerBalance(customer)));

		assertThrows(InvalidAmountException.class, () -> transfer.transferBranchToCustomer(0, branch, customer));
		assertThrows(AccountNotFoundException.class, () -> transfer.transferBranchToCustomer(1, new BranchAccountKey(unique("None")), customer));
		transfer.remove();
		assertThrows(RemoteException.class, () -> transfer.transferBranchToCustomer(1, branch, customer));
	}
}
