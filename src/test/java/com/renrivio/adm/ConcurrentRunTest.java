/*
 * Runs ConcurrentRun.main against an inline data-URL page with a user, a password and a session
 * count, capturing System.out to check what each session prints. Output is redirected before each
 * test and restored after it, when any leftover child processes are killed. Each test also checks
 * that no child processes remain.
 */
package com.renrivio.adm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class ConcurrentRunTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream original;

    @Before
    public void captureOutput() {
        original = System.out;
        // Autoflush makes each println reach the buffer before the assertions read it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void endBrowsers() {
        System.setOut(original);
        // End any driver or browser a failed run left open by process id, listed before any ends.
        List<ProcessHandle> started = ProcessHandle.current().descendants().collect(Collectors.toList());
        started.forEach(ProcessHandle::destroyForcibly);
        // Waiting for every exit lets the next test's descendant-count check start from zero.
        started.forEach(process -> process.onExit().join());
    }

    private long linesEqualTo(String line) {
        // Counts only whole lines that match exactly, so partial matches are ignored.
        return out.toString().lines().filter(line::equals).count();
    }

    @Test
    public void eachSessionLoadsTheGivenPageAndPrintsItsTitle() throws InterruptedException {
        ConcurrentRun.main(new String[]{"data:text/html,<title>Local Page</title>", "user", "secret", "2"});
        assertEquals(2, linesEqualTo("Working on Operating System --- " + System.getProperty("os.name")));
        // The data URL's title element makes each session print the title Local Page.
        assertEquals(2, linesEqualTo("Local Page"));
        assertEquals(0, ProcessHandle.current().descendants().count());
    }

    @Test
    public void zeroSessionsStartsNothing() throws InterruptedException {
        ConcurrentRun.main(new String[]{"data:text/html,<title>Local Page</title>", "user", "secret", "0"});
        // With a count of zero, even the operating-system line must not be printed.
        assertEquals("", out.toString());
        assertEquals(0, ProcessHandle.current().descendants().count());
    }
}
