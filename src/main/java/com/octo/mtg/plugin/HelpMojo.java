/*
 * Implements a Maven help goal: it builds a fixed, hand-written description of the plugin's goals
 * in one text buffer and writes it to the build log. execute appends the goals in a set order,
 * each as a name line and a wrapped summary, and adds a block of parameter names with wrapped
 * descriptions only when the injected detail flag is true. All prose passes through toLines, which
 * word-wraps text to a width and starts each line with an indent built by repeat. Goal names,
 * parameters and the goal count are string literals, so the output changes only when this code is
 * edited.
 */
package com.octo.mtg.plugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;

/**
 * Display help information on 'com.octo.mtg:grails-maven-plugin' plugin.<br/>Call 'mvn grails:help -Ddetail=true' to display all details.
 * 
 * @goal help
 */
public class HelpMojo extends AbstractMojo {

    /**
     * The prefix used by all those who use the normal indent instead of a tab
     * figure.
     */
    private static final String DEFAULT_INDENT = repeat(" ", 2);

    /**
     * The default line length of any given line. It means that any line will be
     * wrapped at the N column, depending on the last white space id. You can
     * obviously change this value.
     */
    private static final int DEFAULT_WIDTH = 80;

    /**
     * Display parameter details for all goals.
     * 
     * @parameter expression="${detail}" default-value="false"
     */
    private boolean detail;

    /**
     * @see org.apache.maven.plugin.AbstractMojo#execute()
     */
    public void execute() throws MojoExecutionException {
        // Every section is appended to this one buffer, and the buffer is logged once after the
        // last section, so the help text reaches the log as a single message rather than as many
        // fragments.
        StringBuffer sb = new StringBuffer();

        // The count in this header is a literal, not computed. It matches the 29 sections appended
        // below, from generate-views through help, so adding or removing a section means editing
        // this number as well. The header is appended directly, so unlike the prose below it gets
        // no indent and is never wrapped.
        sb.append("The 'com.octo.mtg:grails-maven-plugin' plugin has 29 goals:").append("\n");
        // Blank line after the header. The first section follows immediately, and every later
        // section opens with its own newline, so each goal ends up preceded by exactly one blank
        // line.
        sb.append("\n");
        // Goal names go in at column 0 and are not wrapped, so they stand out against the summary
        // lines, which toLines indents by two spaces.
        sb.append("grails:generate-views").append("\n");
        // The one-argument toLines applies DEFAULT_INDENT and DEFAULT_WIDTH. This summary fits on
        // one line: from the two-space indent at length 2, 'Generates' brings the line to 12, and
        // the last word 'class.' ends it at 57 characters, below the width of 80, so the list
        // holds a single element.
        for (Iterator i = toLines("Generates the CRUD views for a specified domain class.").iterator(); i.hasNext();) {
            // The cast is required because toLines returns a raw List, so the Iterator yields
            // Object. Each line already ends with the space that toLines appends after every word;
            // only the newline is added here.
            sb.append((String) i.next()).append("\n");
        }
        // The detail field is filled by Maven from the detail property and is false by default.
        // When it is false, this block and every other block guarded the same way are skipped,
        // leaving only goal names and summaries.
        if (detail) {
            // A blank line separates the summary from the parameter heading. Together with the
            // blank line after the heading, each detail block adds two empty lines before its
            // first entry.
            sb.append("\n");
            // The two-space DEFAULT_INDENT puts the 'Available parameters:' heading in the same
            // column as the summary, so the entries below, at four and six spaces, read as nested
            // under it.
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            // Parameter names use a four-space indent and their descriptions six, giving the
            // layout goal at 0, summary at 2, name at 4 and description at 6. The '${basedir}'
            // text is an ordinary Java string that nothing here substitutes, so it prints as
            // written. toLines splits on spaces and rejoins the three tokens with single spaces,
            // in order.
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                // Each entry gets its own loop because toLines can return more than one line for a
                // text; the parameter names in this method are all short enough to stay on one
                // line.
                sb.append((String) i.next()).append("\n");
            }
            // This description lands on one line: six spaces plus the eight words come to 55
            // characters, trailing space included, well short of 80.
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // In every section the parameters appear in alphabetical order of name; here
            // domainClassName falls between basedir and env. A new parameter entry should go where
            // its name sorts, so the listing stays consistent with the other sections.
            for (Iterator i = toLines("domainClassName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // At the six-space indent this description ends at 63 characters after 'views.', so it
            // stays on one line.
            for (Iterator i = toLines("The name of the domain class to generate the CRUD views.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // env, grailsHome and basedir recur with identical wording in every section except
            // create-pom and help. Each occurrence is its own literal, so a change of wording has
            // to be repeated in each section.
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // grailsHome is the last of the common parameters in alphabetical order, so
            // goal-specific names that sort after it, such as unitTestName or scriptName in later
            // sections, follow its description.
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        // Each section after the first starts with this newline, separating it from the last line
        // of the previous section. Sections print in exactly the order they are appended.
        sb.append("\n");
        sb.append("grails:create-unit-test").append("\n");
        // This summary needs two lines. The words build the line up to 73 characters after 'out';
        // adding 'access' would need 73 + 6 + 1 = 80, and because the test in toLines is strictly
        // less than 80, the line is closed and 'access' starts a second line at length 9, which
        // ends at 57 after 'quicker.'.
        for (Iterator i = toLines(
                "Creates a new Grails unit test. A unit test requires that you mock out access to dynamic methods, but executes a lot quicker.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        // For this goal the three common parameters are followed by unitTestName, which sorts
        // after grailsHome.
        if (detail) {
            // Every detail block opens with the same preamble of blank line, heading and blank
            // line as this one; only the entries after it differ between goals.
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("unitTestName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // At six spaces this description is a single line ending at 44 characters.
            for (Iterator i = toLines("The name for the unit test to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-pom").append("\n");
        for (Iterator i = toLines("Creates a creates a maven 2 POM for on an existing Grails project.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        // This is the only parameter block without basedir, env and grailsHome. It lists just
        // addEclipseSettings and groupId, again in alphabetical order.
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("addEclipseSettings", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // The question mark is a separate space-delimited token, so it prints after a space
            // exactly as written. The line comes to 75 characters at the six-space indent, so it
            // does not wrap; the hyphenated name counts as one 20-character word because only
            // spaces split tokens.
            for (Iterator i = toLines("Does the plugin generate maven-eclipse-plugin settings in your pom ?",
                    repeat(" ", 6), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // groupId sorts after addEclipseSettings, so this block follows the same alphabetical
            // rule as the others.
            for (Iterator i = toLines("groupId", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Group Id of the project to be build.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        // war and maven-war print different summaries but the same three common parameters in
        // their detail blocks.
        sb.append("grails:war").append("\n");
        // A short summary yields a one-element list: 'Creates a WAR archive.' gives a line of 25
        // characters, counting the last word's trailing space.
        for (Iterator i = toLines("Creates a WAR archive.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:maven-run-webtest").append("\n");
        // The space at the end of this literal produces no empty token and so changes nothing.
        // Wrapping breaks before 'mojo': the line stands at 75 after 'this', and 75 + 4 + 1 = 80
        // is not below the width, so 'mojo' opens a second line that ends at 56.
        for (Iterator i = toLines(
                "Runs all of the Web tests against a Grails application. By default, this mojo used in the grails-app lifecycle is deactivated. ")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        // This block adds enable between basedir and env. That entry is what sets it apart from
        // the run-webtest section further down.
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("enable", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // The enable description takes two lines. After 'an' the line is 72 long, and
            // 'integration' would need 72 + 11 + 1 = 84, so it starts the next line, which at six
            // spaces of indent ends at 39 characters with 'example. '.
            for (Iterator i = toLines(
                    "Set this to 'true' to enable web tests. Used to enable them in an integration profile for example.",
                    repeat(" ", 6), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-script").append("\n");
        // 'Creates a Grails Gant Script.' fits on one line of 32 characters.
        for (Iterator i = toLines("Creates a Grails Gant Script.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // scriptName sorts after grailsHome, so the goal-specific parameter comes last in this
            // block.
            for (Iterator i = toLines("scriptName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // One line ending at 41 characters.
            for (Iterator i = toLines("The name for the script to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-controller").append("\n");
        for (Iterator i = toLines("Creates a new controller.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // controllerName sorts between basedir and env, so here the goal-specific parameter
            // sits second rather than last.
            for (Iterator i = toLines("controllerName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // One line of 45 characters at the six-space indent.
            for (Iterator i = toLines("The name for the controller to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-service").append("\n");
        // 'Creates a new service class.' is a single line of 31 characters.
        for (Iterator i = toLines("Creates a new service class.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // serviceName follows grailsHome alphabetically and so closes this block.
            for (Iterator i = toLines("serviceName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // One line ending at 42 characters.
            for (Iterator i = toLines("The name for the service to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:maven-test-app").append("\n");
        // maven-test-app and test-app share this exact summary; they differ only in the detail
        // block, where this goal also lists mavenSkip and skip.
        for (Iterator i = toLines("Runs a Grails applications unit tests and integration tests.").iterator(); i
                .hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // mavenSkip and skip both appear with the same description text, each in its
            // alphabetical place after grailsHome, m before s.
            for (Iterator i = toLines("mavenSkip", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // This description wraps after 'is': the line reaches 79 characters, the most the
            // strict test allows at a width of 80, and 'NOT' would need 79 + 3 + 1 = 83, so it
            // starts the second line, which ends at 57 with 'occasion. '.
            for (Iterator i = toLines(
                    "Set this to 'true' to bypass unit/integration tests entirely. Its use is NOT RECOMMENDED, but quite convenient on occasion.",
                    repeat(" ", 6), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("skip", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // Identical input wraps identically, so this entry prints the same two lines as the
            // mavenSkip entry above it.
            for (Iterator i = toLines(
                    "Set this to 'true' to bypass unit/integration tests entirely. Its use is NOT RECOMMENDED, but quite convenient on occasion.",
                    repeat(" ", 6), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-integration-test").append("\n");
        // Wraps before 'environment': after the second 'Grails' the line is 69 long, and 69 + 11 +
        // 1 = 81 exceeds the width, so the remaining three words form a second line of 24
        // characters.
        for (Iterator i = toLines(
                "Creates a new Grails integration test which loads the whole Grails environment when run.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // integrationTestName sorts after grailsHome and closes the list for this goal.
            for (Iterator i = toLines("integrationTestName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The name for the unit test to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-app").append("\n");
        // The break falls before 'commons': 'and' takes the line to 77, then 77 + 7 + 1 = 85, so
        // 'commons files.' goes on a second line of 17 characters.
        for (Iterator i = toLines("Creates a Grails project, including the necessary directory structure, and commons files.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            // appName sorts before basedir, which makes this the one block that has basedir but
            // does not list it first.
            for (Iterator i = toLines("appName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // At six spaces 'The application name.' is a 28-character line.
            for (Iterator i = toLines("The application name.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:generate-controller").append("\n");
        // One line: the summary ends at 60 characters after 'class.'.
        for (Iterator i = toLines("Generates a CRUD controller for a specified domain class.").iterator(); i
                .hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("domainClassName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // At the six-space indent this description ends at 68 characters, so it does not wrap.
            for (Iterator i = toLines("The name of the domain class to generate the CRUD controller.",
                    repeat(" ", 6), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        // clean and maven-clean print different summaries but the same three common parameters.
        sb.append("grails:clean").append("\n");
        // 'Cleans a Grails project.' gives a single line of 27 characters.
        for (Iterator i = toLines("Cleans a Grails project.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:install-templates").append("\n");
        // 'Installs the artifact and scaffolding templates.' fits in one line of 51 characters.
        for (Iterator i = toLines("Installs the artifact and scaffolding templates.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        // run-app and run-app-https list the same three common parameters; only their summaries
        // differ.
        sb.append("grails:run-app").append("\n");
        // 'Runs a Grails application in Jetty.' ends at 38 characters.
        for (Iterator i = toLines("Runs a Grails application in Jetty.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-web-test").append("\n");
        // This summary fits with little room to spare: it ends at 76 characters after 'name.'. The
        // parentheses stay attached to the words they touch, because only spaces split tokens.
        for (Iterator i = toLines("Creates a skeleton of a Canoo WebTest (functional test) for a given name.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // webTestName sorts after grailsHome and so ends this goal's list.
            for (Iterator i = toLines("webTestName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // One line ending at 43 characters.
            for (Iterator i = toLines("The name for the web test to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:config-directories").append("\n");
        // Breaks before 'used': 'layout' brings the line to 77, and 77 + 4 + 1 = 82, so 'used by
        // grails.' forms a second line of 18 characters.
        for (Iterator i = toLines("Set sources/tests directories to be compatible with the directories layout used by grails.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:test-app").append("\n");
        // Same summary text as maven-test-app, but this section lists only the three common
        // parameters.
        for (Iterator i = toLines("Runs a Grails applications unit tests and integration tests.").iterator(); i
                .hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:copy-dependencies").append("\n");
        // Fits on one line of 72 characters.
        for (Iterator i = toLines("Copy the POM dependencies in the lib directory of the grails project.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // runtimeArtifacts sorts after grailsHome, so it is listed last.
            for (Iterator i = toLines("runtimeArtifacts", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // At six spaces this description is one line of 41 characters.
            for (Iterator i = toLines("List of artifacts to copy to lib/.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:validate").append("\n");
        // Ends at 58 characters, a single line.
        for (Iterator i = toLines("Validate consistency between Grails and Maven settings.").iterator(); i
                .hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:maven-clean").append("\n");
        // 'Cleans a Grails project and jars in lib directory.' ends at 53 characters: one line,
        // longer than the clean summary but still far from the width.
        for (Iterator i = toLines("Cleans a Grails project and jars in lib directory.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:run-app-https").append("\n");
        // One line of 58 characters.
        for (Iterator i = toLines("Runs a Grails application in Jetty with HTTPS listener.").iterator(); i
                .hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-taglib").append("\n");
        for (Iterator i = toLines("Creates a new taglib.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // taglibName sorts after grailsHome and closes the list.
            for (Iterator i = toLines("taglibName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The name for the taglib to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:package").append("\n");
        // 'web-app' is one token because only spaces split words, so hyphenated terms are never
        // broken across lines; this summary ends at 71 characters.
        for (Iterator i = toLines("Packages the Grails application into the web-app folder for running.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:generate-all").append("\n");
        // The parenthesised part splits into the tokens '(controller', '+' and 'views)', which are
        // rejoined with single spaces, so the text prints as written. The line ends at 70
        // characters.
        for (Iterator i = toLines("Generates a CRUD interface (controller + views) for a domain class.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("domainClassName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // Uses the same domainClassName name as the generate-views and generate-controller
            // sections, with a description specific to this goal; the line ends at 67 characters.
            for (Iterator i = toLines("The name of the domain class to generate the CRUD interface.",
                    repeat(" ", 6), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        // The summary differs from the war section; the parameter list that follows is the same
        // three common entries.
        sb.append("grails:maven-war").append("\n");
        for (Iterator i = toLines("Creates a WAR archive and register it in maven.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:create-domain-class").append("\n");
        // 'Creates a new domain class.' fits in 30 characters.
        for (Iterator i = toLines("Creates a new domain class.").iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // domainClassName sorts between basedir and env, the same position it takes in the
            // generate sections, although here it names the class to create.
            for (Iterator i = toLines("domainClassName", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            // One line of 47 characters at the six-space indent.
            for (Iterator i = toLines("The name for the domain class to create.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        sb.append("grails:run-webtest").append("\n");
        // run-webtest lists only the three common parameters; the enable flag appears only in the
        // maven-run-webtest section.
        for (Iterator i = toLines("Runs all of the Web tests against a Grails application.").iterator(); i
                .hasNext();) {
            sb.append((String) i.next()).append("\n");
        }
        if (detail) {
            sb.append("\n");
            sb.append(DEFAULT_INDENT);
            sb.append("Available parameters:").append("\n");
            sb.append("\n");
            for (Iterator i = toLines("basedir (Default: '${basedir}')", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The directory where is launched the mvn command.", repeat(" ", 6),
                    DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("env", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The Grails environment to use.", repeat(" ", 6), DEFAULT_WIDTH)
                    .iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("grailsHome", repeat(" ", 4), DEFAULT_WIDTH).iterator(); i.hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
            for (Iterator i = toLines("The path to GRAILS' HOME.", repeat(" ", 6), DEFAULT_WIDTH).iterator(); i
                    .hasNext();) {
                sb.append((String) i.next()).append("\n");
            }
        }
        sb.append("\n");
        // help is the last section and, unlike every other, has no detail block, so the detail
        // flag this goal reads is not itself listed among parameters.
        sb.append("grails:help").append("\n");
        // Tokens are split at every space, even inside quotes. The line is 78 long after 'Call',
        // and the next token, 'mvn with its opening quote, would need 78 + 4 + 1 = 83, so the
        // quoted command is broken across two lines, the second ending at 58 characters.
        for (Iterator i = toLines(
                "Display help information on 'com.octo.mtg:grails-maven-plugin' plugin. Call 'mvn grails:help -Ddetail=true' to display all details.")
                .iterator(); i.hasNext();) {
            sb.append((String) i.next()).append("\n");
        }

        // getLog comes from AbstractMojo. The buffer has been built either way; this check only
        // decides whether it is written, so with info logging disabled the goal produces no
        // output.
        if (getLog().isInfoEnabled()) {
            // Written as one message containing embedded newlines; the text ends with the newline
            // after the last summary line.
            getLog().info(sb.toString());
        }
    }

    /**
     * Concatenates str the given number of times: repeat(" ", 4) gives four spaces, and a count of
     * 0 gives an empty string. It reads no fields, which is why DEFAULT_INDENT can be initialised
     * by calling it during class initialisation, and each call from execute builds a new string.
     */
    private static String repeat(String str, int repeat) {
        // Capacity is set to the exact final length, repeat times the length of str (4 × 1 = 4 for
        // the indents used here), so the buffer never has to grow.
        StringBuffer buffer = new StringBuffer(repeat * str.length());
        // Appends one copy per iteration; a count of zero skips the loop and returns the empty
        // buffer's contents.
        for (int i = 0; i < repeat; i++) {
            buffer.append(str);
        }
        return buffer.toString();
    }

    /**
     * Shorthand used for goal summaries: two-space indent, width 80.
     */
    private static List toLines(String str) {
        // Delegates with the class defaults, so every summary shares the indent and column of the
        // 'Available parameters:' heading.
        return toLines(str, DEFAULT_INDENT, DEFAULT_WIDTH);
    }

    /**
     * Greedy word wrap: words are added to the current line while they fit, and a word that does
     * not fit closes the line and starts a new one. Every line begins with indent, so the indent
     * counts toward size, and every word, the last on a line included, is followed by one space.
     * The result is a list of strings in reading order.
     */
    private static List toLines(String str, String indent, int size) {
        // A new list per call; each caller in execute iterates it once.
        List lines = new ArrayList();
        // A null indent is treated as no indent, so lines start at column 0.
        if (indent == null) {
            indent = "";
        }
        // Only negative widths are rejected. Zero is accepted, and with it no word ever passes the
        // fit test below, so each word is placed on a line of its own.
        if (size < 0) {
            throw new IllegalArgumentException("size should be positive");
        }

        // The buffer starts out holding the indent, so a line's measured length already includes
        // it: with the two-space default, the first word is tested from length 2.
        StringBuffer line = new StringBuffer(indent);
        // The delimiter is the space character alone, so tabs and newlines inside the text stay
        // part of a word. Runs of spaces and leading or trailing spaces yield no empty tokens, and
        // the output always separates words by exactly one space.
        StringTokenizer tokenizer = new StringTokenizer(str, " ");
        // Each pass handles one word. When the text is used up, the last, partly filled line is
        // still in the buffer, for the check after the loop.
        while (tokenizer.hasMoreTokens()) {
            // Tokens come back in order, and each is measured by its own length, punctuation
            // included, so 'class.' counts as six characters.
            String word = tokenizer.nextToken();
            // The + 1 accounts for the space appended after the word, and the comparison is
            // strict, so a line that fits is at most size - 1 characters long, trailing space
            // included: with width 80 the longest line is 79.
            if ((line.length() + word.length() + 1) < size) {
                // The word fits: it joins the current line, followed by the single space that
                // separates it from the next word.
                line.append(word).append(" ");
            } else {
                // The finished line is stored with its trailing space. The new line receives the
                // word without any further check, so a single word longer than the room after the
                // indent still goes in whole, and that line exceeds size.
                lines.add(line.toString());
                // A fresh buffer holding only the indent is needed because the old one's text is
                // now in the list; without it the previous line's words would carry into the next.
                line = new StringBuffer(indent);
                line.append(word).append(" ");
            }
        }

        // With a non-empty indent this always holds, so the list has at least one element:
        // toLines("") returns one line of two spaces. With an empty or null indent and text that
        // has no words, nothing is added and the list is empty.
        if (line.length() > 0) {
            // The last line, like the others, ends with a trailing space.
            lines.add(line.toString());
        }

        return lines;
    }
}
