/*
 * Checks both output routes of Tracer. Without TEST_MODE, log and trc calls become records on two
 * java.util.logging loggers; with TEST_MODE set, log prints to standard output. newTracer builds a
 * fresh instance for each test through the private constructor, and records attaches a collecting
 * handler to a logger.
 */
package itso.webbank.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class TracerTest {

	/**
	 * A Tracer of its own, since the singleton reads TEST_MODE once for the whole JVM.
	 */
	static Tracer newTracer(String testMode) throws Exception {
		if (testMode == null)
			System.clearProperty("TEST_MODE");
		else
			System.setProperty("TEST_MODE", testMode);
		try {
			Constructor<Tracer> constructor = Tracer.class.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} finally {
			// Cleared in finally so that no later Tracer, the singleton included, sees the value
			// set here.
			System.clearProperty("TEST_MODE");
		}
	}

	static List<LogRecord> records(Logger logger) {
		List<LogRecord> records = new ArrayList<LogRecord>();
		// Level.ALL keeps debug entries from being dropped by the logger's own level before they
		// reach the handler.
		logger.setLevel(Level.ALL);
		// Logger.getLogger returns the same named logger in every test, so handlers accumulate on
		// it. Each call returns its own list, and that list sees only the records published after
		// the call.
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		});
		return records;
	}

	@Test
	void withoutTestModeTracesAndMessagesBecomeLogRecords() throws Exception {
		Tracer tracer = newTracer(null);
		List<LogRecord> traces = records(Logger.getLogger(Tracer.webbankGroupName));
		List<LogRecord> messages = records(Logger.getLogger(Tracer.CommonClassName));

		tracer.log(Constants.COMMON_COMPONENT, Constants.LOG_DEBUG, "Caller", "work", "debug text");
		tracer.log(Constants.COMMON_COMPONENT, Constants.LOG_EXCEPTION, "Caller", "work", "failure text");
		// Level 7 matches no handled level and produces no record on either logger, which the
		// counts below confirm.
		tracer.log(Constants.COMMON_COMPONENT, 7, "Caller", "work", "ignored");
		tracer.trc(Constants.COMMON_COMPONENT, Constants.MSG_ERROR, "Caller", "work", "error text");

		assertEquals(2, traces.size());
		assertEquals("debug text", traces.get(0).getMessage());
		assertEquals("Caller", traces.get(0).getSourceClassName());
		assertEquals(Level.WARNING, traces.get(1).getLevel());
		assertEquals(1, messages.size());
		assertEquals(Level.SEVERE, messages.get(0).getLevel());
		assertEquals("work", messages.get(0).getSourceMethodName());
	}

	@Test
	void testModePrintsToStandardOutput() throws Exception {
		Tracer tracer = newTracer("on");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			tracer.log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, "Caller", "work", "debug text");
		} finally {
			System.setOut(out);
		}
		// The expected block joins its three lines with \n, so a different line separator in the
		// printed output would fail here.
		assertTrue(printed.toString().contains("Calling Class: Caller\nCalling Method: work\nLogged Message: debug text"), printed.toString());
	}
}
