/*
 * Checks the help goal's exact output text: each test builds a HelpMojo through run, captures
 * whatever it logs at info level, and matches prefixes and fragments of that text. Both the log
 * and the detail flag must be in place before execute is called.
 */
package com.octo.mtg.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.apache.maven.plugin.logging.SystemStreamLog;
import org.junit.Test;

/**
 * Runs the help goal as Maven does: a Log handed in with setLog, detail injected into the private field.
 */
public class HelpMojoTest {

    /** Collects what the goal logs at info level; info can be switched off as under mvn -q. */
    private static class RecordingLog extends SystemStreamLog {
        private final boolean infoEnabled;
        private final StringBuffer logged = new StringBuffer();

        RecordingLog(boolean infoEnabled) {
            this.infoEnabled = infoEnabled;
        }

        public boolean isInfoEnabled() {
            return infoEnabled;
        }

        /**
         * Only this overload is captured; text the goal sends through other info overloads or
         * other levels never reaches the assertions.
         */
        public void info(CharSequence content) {
            logged.append(content);
        }
    }

    private static String run(boolean detail, boolean infoEnabled) throws Exception {
        HelpMojo mojo = new HelpMojo();
        RecordingLog log = new RecordingLog(infoEnabled);
        mojo.setLog(log);
        // getDeclaredField looks only at fields HelpMojo itself declares, so renaming detail
        // throws NoSuchFieldException and fails every test.
        Field field = HelpMojo.class.getDeclaredField("detail");
        field.setAccessible(true);
        field.setBoolean(mojo, detail);
        mojo.execute();
        return log.logged.toString();
    }

    @Test
    public void listsGoalsWithWrappedDescriptions() throws Exception {
        String out = run(false, true);
        // The plugin key and the count of 29 goals are matched exactly, so adding or removing a
        // goal breaks this check.
        assertTrue(out.startsWith("The 'com.octo.mtg:grails-maven-plugin' plugin has 29 goals:\n\n"));
        assertTrue(out.contains("\ngrails:generate-views\n  Generates the CRUD views for a specified domain class. \n"));
        assertTrue(out.contains("\ngrails:help\n"));
        // Long descriptions are expected to wrap onto several two-space-indented lines, each
        // ending in a space before the newline.
        assertTrue(out.contains("\n  Creates a new Grails unit test. A unit test requires that you mock out \n"
                + "  access to dynamic methods, but executes a lot quicker. \n"));
        assertFalse(out.contains("Available parameters:"));
    }

    @Test
    public void detailListsParametersIndented() throws Exception {
        String out = run(true, true);
        assertTrue(out.contains("\n  Available parameters:\n\n"));
        // With detail on, parameter names are expected at four spaces and their descriptions at
        // six.
        assertTrue(out.contains("\n    domainClassName \n"
                + "      The name of the domain class to generate the CRUD views. \n"));
    }

    @Test
    public void logsNothingWhenInfoIsOff() throws Exception {
        // Expects execute to consult isInfoEnabled and log nothing at all, even with detail on.
        assertEquals("", run(true, false));
    }
}
