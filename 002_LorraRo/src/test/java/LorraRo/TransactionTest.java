/*
 * Tests Transaction's view operations on small BPEL processes. The processes are written as files
 * to the working directory and read back through ProzessLesenundAusgabe. Transaction writes its
 * view and rule files there, under names the tests predict. The assertions search the written
 * text, so they depend on attributes being written with double quotes and on the "bpel" prefix.
 */
package LorraRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.w3c.dom.Document;

import ViewProcess.ProzessLesenundAusgabe;

/**
 * Runs in target/ (see the pom), where Transaction writes its rules and views.
 */
public class TransactionTest {

	/**
	 * A process whose flow links the given activities into a chain: l1 from the first to the
	 * second, and so on.
	 */
	private static String chain(String name, String... activities) {
		// For example, chain("P", "A", "B", "C") declares links l1 and l2. A is the source of l1,
		// B is the target of l1 and the source of l2, and C is the target of l2.
		StringBuilder links = new StringBuilder();
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < activities.length; i++) {
			body.append("<bpel:invoke name='").append(activities[i]).append("'>");
			if (i > 0) {
				body.append("<bpel:targets><bpel:target linkName='l").append(i).append("'/></bpel:targets>");
			}
			if (i < activities.length - 1) {
				links.append("<bpel:link name='l").append(i + 1).append("'/>");
				body.append("<bpel:sources><bpel:source linkName='l").append(i + 1).append("'/></bpel:sources>");
			}
			body.append("</bpel:invoke>");
		}
		return "<bpel:process name='" + name + "' xmlns:bpel='http://docs.oasis-open.org/wsbpel/2.0/process/executable'>"
				+ "<bpel:flow name='Main'><bpel:links>" + links + "</bpel:links>" + body + "</bpel:flow></bpel:process>";
	}

	private static Document read(String file, String xml) throws Exception {
		// The file is written before it is parsed, so tests that pass a path, such as transform,
		// find it on disk.
		Files.write(Paths.get(file), xml.getBytes(StandardCharsets.UTF_8));
		return new ProzessLesenundAusgabe().readBPELFile(file);
	}

	private static String written(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
	}

	@Test
	public void focusKeepsTheFocusWithItsPredecessorsAndSuccessorsUpToTheDepths() throws Exception {
		// In the chain A B C F D E G, focusing on F with depths 2 and 1 keeps the two predecessors
		// B and C and the one successor D, and omits A, E and G.
		new Transaction().setAFocus(read("focus.bpel", chain("Focus", "A", "B", "C", "F", "D", "E", "G")), "F", 2, 1, false);
		String view = written("view_setAFocus_F.bpel");
		for (String kept : new String[] { "B", "C", "F", "D" }) {
			assertTrue(kept, view.contains("name=\"" + kept + "\""));
		}
		for (String omitted : new String[] { "A", "E", "G" }) {
			assertFalse(omitted, view.contains("name=\"" + omitted + "\""));
		}
		// The focus is stored as a rule that omits everything outside it.
		assertTrue(written("Rule_setAFocus.xml").contains("<actionOmit/>"));

		// successors in a sequence without links end with its last activity
		new Transaction().setAFocus(read("sequence.bpel", "<bpel:process name='Sequence' xmlns:bpel='urn:bpel'>"
				+ "<bpel:sequence name='Main'><bpel:invoke name='A'/><bpel:invoke name='B'/><bpel:invoke name='C'/>"
				+ "</bpel:sequence></bpel:process>"), "B", 0, 2, false);
		// With depths 0 and 2 on A, B, C, no predecessor is kept. Only C follows B, so the
		// successors stop at the end of the sequence.
		view = written("view_setAFocus_B.bpel");
		assertTrue(view, view.contains("\"B\"") && view.contains("\"C\""));
		assertFalse(view, view.contains("\"A\""));
	}

	@Test
	public void removingAFragmentOmitsItsActivitiesAndBridgesTheirLinks() throws Exception {
		Document fragment = read("fragment.bpel", "<bpel:process name='Logging' xmlns:bpel='urn:bpel'>"
				+ "<bpel:sequence name='Log'><bpel:invoke name='Log'/></bpel:sequence></bpel:process>");
		// Removing Log from A, Log, B drops the links l1 and l2 around it and joins A to B by a
		// new link named New_l1_l2.
		Document process = read("remove.bpel", chain("Remove", "A", "Log", "B"));
		new Transaction().removeFragment(process, fragment, false);
		String view = written("view_removeFragment_Remove.bpel");
		assertFalse(view, view.contains("\"Log\""));
		assertTrue(view, view.contains("<bpel:source linkName=\"New_l1_l2\"/>"));
		assertTrue(view, view.contains("<bpel:target linkName=\"New_l1_l2\"/>"));
		// The rule file names the omitted activity by its name value.
		assertTrue(written("Rule_removeFragment.xml").contains("value=\"Log\""));
	}

	@Test
	public void transformAppliesTheRulesFileAndWritesTheViewUnderTheReturnedName() throws Exception {
		read("transform.bpel", chain("Transform", "A", "B", "C", "D"));
		// One rule turns B and C into opaque activities with aggregation and cleaning on; the
		// other renames D to "Last".
		Files.write(Paths.get("transform.xml"), ("<tns:rules xmlns:tns='http://www.eclipse.org/bpel/views/rules'>"
				+ "<parameter><aggregateOpaque value='true'/><cleaning value='true'/></parameter>"
				+ "<rule name='hide' apply='true'><actions><actionOpaque preserveAttributes='true'/></actions>"
				+ "<targets><or><attribute attributeName='name' value='B'/><attribute attributeName='name' value='C'/></or></targets></rule>"
				+ "<rule name='rename' apply='true'><actions><actionSetAttribute attributeName='name' value='Last'/></actions>"
				+ "<targets><attribute attributeName='name' value='D'/></targets></rule></tns:rules>").getBytes(StandardCharsets.UTF_8));
		// The view file's name is "view_" followed by the process file's name.
		assertEquals("view_transform.bpel", new Transaction().transform("transform.bpel", "transform.xml", false));
		String view = written("view_transform.bpel");
		// B and C are aggregated into one opaque activity, linked straight to the renamed D
		assertTrue(view, view.contains("<bpel:opaqueActivity name=\"B\">"));
		assertFalse(view, view.contains("\"C\""));
		// The renamed D is now the target of a new link named after l2 and l3.
		assertTrue(view, view.contains("<bpel:invoke name=\"Last\"><bpel:targets><bpel:target linkName=\"New_l2_l3\"/>"));

		// a process in another folder gives its view the same name in the working directory
		Files.createDirectories(Paths.get("processes"));
		read("processes/transform.bpel", chain("Transform", "A", "B", "C", "D"));
		// The old view is deleted, so the comparison below checks a freshly written file.
		Files.delete(Paths.get("view_transform.bpel"));
		assertEquals("view_transform.bpel", new Transaction().transform("processes/transform.bpel", "transform.xml", false));
		assertEquals(view, written("view_transform.bpel"));
	}

	@Test
	public void loggingRecordsEachOmittedActivity() throws Exception {
		StringWriter log = new StringWriter();
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), log));
		Document fragment = read("logged.bpel", "<bpel:process name='F' xmlns:bpel='urn:bpel'><bpel:invoke name='X'/></bpel:process>");
		new Transaction().removeFragment(read("logging.bpel", chain("Logging", "A", "X", "B")), fragment, true);
		// With logging on, each omitted activity appears in the log as an actionOmit element
		// holding its name.
		assertTrue(log.toString(), log.toString().contains("<actionOmit>X</actionOmit>"));
	}
}
