/*
 * Tests the Swing AccountViewer and its ExceptionDialog in the test JVM, plus two viewer runs in
 * child JVMs. Components are found by name through a recursive search. Buttons are clicked on the
 * event thread, and open picks the matching window that is still displayable. Balances are
 * compared with values read straight from the shared server.
 */
package itso.webbank.testclients;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import itso.webbank.ejbs.BranchAccountKey;
import itso.webbank.ejbs.Consultation;
import itso.webbank.ejbs.CustomerAccountKey;
import itso.webbank.ejbs.EjbRemoteTest;
import itso.webbank.helpers.ConsultationHelper;
import itso.webbank.server.TestServer;
import itso.webbank.servlets.TransferPageTest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Account Viewer and its ExceptionDialog in real windows (under Xvfb in CI).
 */
class AccountViewerTest {

	@BeforeAll
	static void server() throws Exception {
		EjbRemoteTest.lookUpHomes();
	}

	/**
	 * Searches depth-first by component name and returns the first match in child order, or null
	 * if nothing matches.
	 */
	static Component find(Container root, String name) {
		for (Component child : root.getComponents()) {
			if (name.equals(child.getName()))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, name);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	static String text(Container root, String name) {
		return ((JTextField) find(root, name)).getText();
	}

	static void click(Container root, String name) throws Exception {
		// Clicks on the event dispatch thread and waits for the click's listeners to return before
		// the test continues.
		SwingUtilities.invokeAndWait(((AbstractButton) find(root, name))::doClick);
	}

	/**
	 * Returns the last displayable window of the type in Window.getWindows order. Disposed windows
	 * are skipped, which keeps windows from earlier tests out.
	 */
	static <T extends Window> T open(Class<T> type) {
		T newest = null;
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isDisplayable())
				newest = type.cast(window);
		return newest;
	}

	@Test
	void viewerShowsTheBalancesOfItsDefaultAccounts() throws Exception {
		// With no arguments, the fields default to Norah, A1 and Willow, and the balance buttons
		// stay disabled until the init button is clicked.
		AccountViewer.main(new String[0]);
		AccountViewer viewer = open(AccountViewer.class);
		assertEquals("Norah", text(viewer, "custName_EF"));
		assertEquals("A1", text(viewer, "accountID_EF"));
		assertEquals("Willow", text(viewer, "branchID_EF"));
		assertFalse(find(viewer, "BranchBalancePB").isEnabled());
		click(viewer, "initPB");
		assertTrue(find(viewer, "BranchBalancePB").isEnabled() && find(viewer, "CustBalancePB").isEnabled());

		// The expected balances are read from the server at this point rather than fixed, because
		// these seeded accounts persist on the shared database and may already have changed.
		Consultation balances = EjbRemoteTest.consultations.create();
		int branch = balances.getBranchBalance(new BranchAccountKey("Willow"));
		int customer = balances.getCustomerBalance(new CustomerAccountKey("Norah", "A1"));
		click(viewer, "BranchBalancePB");
		click(viewer, "CustBalancePB");
		assertEquals(String.valueOf(branch), text(viewer, "BranchBalance_EF"));
		assertEquals(String.valueOf(customer), text(viewer, "CustBalance_EF"));

		// Type 1 moves 100 cents from branch to customer, so after refreshing, the viewer shows
		// branch - 100 and customer + 100.
		TransferPageTest.post("Norah", "Willow", "1", "100");
		click(viewer, "BranchBalancePB");
		click(viewer, "CustBalancePB");
		assertEquals(String.valueOf(branch - 100), text(viewer, "BranchBalance_EF"));
		assertEquals(String.valueOf(customer + 100), text(viewer, "CustBalance_EF"));
		viewer.dispose();
	}

	@Test
	void threeArgumentsFillTheFields() throws Exception {
		AccountViewer.main(new String[] { "Ann", "B2", "Elm" });
		AccountViewer viewer = open(AccountViewer.class);
		assertEquals("Ann", text(viewer, "custName_EF"));
		assertEquals("B2", text(viewer, "accountID_EF"));
		assertEquals("Elm", text(viewer, "branchID_EF"));
		viewer.dispose();
	}

	@Test
	void unknownAccountOpensTheExceptionDialogAndOkClosesIt() throws Exception {
		AccountViewer viewer = new AccountViewer();
		((JTextField) find(viewer, "branchID_EF")).setText("Nowhere");
		click(viewer, "initPB");
		click(viewer, "BranchBalancePB");
		ExceptionDialog dialog = open(ExceptionDialog.class);
		// The dialog text starts with the source tag of the failed branch lookup.
		assertTrue(dialog.getExceptionText().startsWith("[Consultation: findBranchAccount]"), dialog.getExceptionText());
		click(dialog, "OkPB");
		assertFalse(dialog.isDisplayable());
		viewer.dispose();
	}

	@Test
	void closingTheWindowRemovesTheConsultationBean() throws Exception {
		AccountViewer viewer = new AccountViewer();
		// Uses the same singleton helper as the viewer. The call before closing works, and the
		// call after closing fails because closing has removed the bean.
		ConsultationHelper.singleton().getBranchBalance("Willow");
		SwingUtilities.invokeAndWait(() -> viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING)));
		assertThrows(RemoteException.class, () -> ConsultationHelper.singleton().getBranchBalance("Willow"));
	}

	@Test
	void exceptionDialogMainShowsTheDialogAndOkClosesIt() throws Exception {
		// A one-element array lets the event-thread lambda hand back the OK button's width,
		// measured straight after construction and before the dialog is ever shown.
		int[] okWidthWhenShown = new int[1];
		SwingUtilities.invokeAndWait(() -> {
			ExceptionDialog built = new ExceptionDialog();
			okWidthWhenShown[0] = find(built, "OkPB").getWidth();
			built.dispose();
		});
		assertTrue(okWidthWhenShown[0] > 0);
		ExceptionDialog.main(new String[0]);
		ExceptionDialog dialog = open(ExceptionDialog.class);
		assertTrue(dialog.isShowing());
		click(dialog, "OkPB");
		assertFalse(dialog.isDisplayable());
	}

	static Process viewer(String providerUrl, String... args) throws IOException {
		List<String> command = TestServer.javaCommand();
		// The child JVM's InitialContext takes its provider from this property, so each run can
		// point at a chosen server.
		command.add("-Djava.naming.provider.url=" + providerUrl);
		command.add(AccountViewer.class.getName());
		command.addAll(List.of(args));
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}

	@Test
	void twoArgumentsPrintTheUsageAndExitWithStatus1() throws Exception {
		Process process = viewer(System.getProperty("java.naming.provider.url"), "Norah", "A1");
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(1, process.waitFor());
		assertTrue(output.contains("Usage: AccountViewer [CustID] [AccountID] [BranchID]"), output);
	}

	@Test
	void withoutAServerTheViewerOpensAndShowsTheLookupFailure() throws Exception {
		int freePort;
		// Opening and closing a socket on port 0 yields a port that was free a moment ago, where
		// no server is expected.
		try (ServerSocket socket = new ServerSocket(0)) {
			freePort = socket.getLocalPort();
		}
		Process process = viewer("iiop://localhost:" + freePort);
		try {
			StringBuilder output = new StringBuilder();
			java.io.BufferedReader out = process.inputReader();
			// Reads until the lookup-failure message has been seen or the output ends.
			for (String line = out.readLine(); line != null && !output.toString().contains("[ConsultationHelper Constructor] : Home Lookup Failed"); line = out.readLine())
				output.append(line).append('\n');
			assertTrue(output.toString().contains("--------- UNCAUGHT EXCEPTION ---------"), output.toString());
			// waitFor returning false after two seconds shows that the viewer keeps running after
			// the failure; finally then kills it.
			assertFalse(process.waitFor(2, TimeUnit.SECONDS));
		} finally {
			process.destroy();
		}
	}
}
