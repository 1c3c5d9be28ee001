/*
 * Builds small BPEL processes and rules documents as strings, parses them the way readBPELFile
 * does, runs them through RuleImport.readRules or calls Operation directly, and checks the
 * serialized result. Each test pins one behavior: rule selection, the XPath union of targets,
 * skipping targets that earlier actions took out, link bridging, preserved content, opaque
 * aggregation, and the cleaning passes. Expected results are matched as substrings of the output,
 * so they depend on how the default Transformer writes attributes: with double quotes and empty
 * elements collapsed.
 */
package ViewProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.w3c.dom.Document;

public class RuleImportTest {

	/**
	 * The receive references correlationSet byOrder and uses the tns prefix, which is bound to
	 * urn:order. Nothing references correlationSet "unused", and the log prefix (urn:log) is
	 * declared but never used. The cleaning test at the end relies on exactly these references.
	 */
	private static final String PROCESS = "<bpel:process name='p' xmlns:bpel='urn:bpel' xmlns:tns='urn:order' xmlns:log='urn:log'>"
			+ "<bpel:import namespace='urn:order'/><bpel:import namespace='urn:log'/>"
			+ "<bpel:correlationSets><bpel:correlationSet name='byOrder'/><bpel:correlationSet name='unused'/></bpel:correlationSets>"
			+ "<bpel:sequence name='Main'>"
			+ "<bpel:receive name='Receive' messageType='tns:Order'><bpel:correlations><bpel:correlation set='byOrder'/></bpel:correlations></bpel:receive>"
			+ "<bpel:invoke name='Check'/><bpel:invoke name='Ship'/><bpel:reply name='Reply'/>"
			+ "</bpel:sequence></bpel:process>";

	/**
	 * The parser is left without namespace awareness, like the one in readBPELFile, so Operation
	 * sees names such as "bpel:invoke" as plain qualified names.
	 */
	private static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	private static String xml(Document doc) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toString();
	}

	/**
	 * aggregateOpaque is fixed to false here, so only the cleaning flag varies. The aggregation
	 * test writes its own parameter block.
	 */
	private static String rules(String cleaning, String rules) {
		return "<tns:rules xmlns:tns='http://www.eclipse.org/bpel/views/rules'><parameter><aggregateOpaque value='false'/>"
				+ "<cleaning value='" + cleaning + "'/></parameter>" + rules + "</tns:rules>";
	}

	/**
	 * "xpath" is the only query language that readRules accepts; any other value throws
	 * IllegalArgumentException.
	 */
	private static Document apply(String process, String rules) throws Exception {
		return new RuleImport().readRules(parse(process), parse(rules), "xpath", false);
	}

	@Test
	public void ruleWithApplyFalseAndRuleNamingNothingLeaveTheProcessAsItIs() throws Exception {
		// The baseline is serialized from a fresh parse, so both sides of the comparison pass
		// through the same Transformer.
		String unchanged = xml(parse(PROCESS));
		Document view = apply(PROCESS, rules("false",
				"<rule name='off' apply='false'><actions><actionOmit/></actions><targets><tag tagName='*'/></targets></rule>"
				+ "<rule name='none' apply='true'><actions><actionOmit/></actions>"
				+ "<targets><attribute attributeName='name' value='Missing'/></targets></rule>"));
		assertEquals(unchanged, xml(view));
	}

	@Test
	public void targetsDirectlyUnderTargetsAndUnderOrAreUnited() throws Exception {
		String process = "<process name='p'><sequence name='Main'><receive name='Receive'/><invoke name='Check'/>"
				+ "<invoke name='Ship'/><reply name='Reply'/></sequence></process>";
		Document view = apply(process, rules("false", "<rule name='omit' apply='true'><actions><actionOmit/></actions>"
				+ "<targets><tag tagName='reply'/><or><attribute attributeName='name' value='Check'/>"
				+ "<attribute attributeName='name' value='Receive'/></or></targets></rule>"));
		String result = xml(view);
		assertFalse(result, result.contains("Receive") || result.contains("Check") || result.contains("Reply"));
		assertTrue(result, result.contains("<invoke name=\"Ship\"/>"));
	}

	@Test
	public void aTargetThatAnEarlierActionTookOutIsPassedOver() throws Exception {
		// Actions run in document order against a NodeList evaluated once per rule. After
		// actionOpaque turns Check into an opaque activity, the old element no longer reaches the
		// document through its parents. isInProcess then skips actionOmit, so the opaque activity
		// survives.
		Document view = apply(PROCESS, rules("false", "<rule name='hide' apply='true'>"
				+ "<actions><actionOpaque preserveAttributes='true'/><actionOmit/></actions>"
				+ "<targets><attribute attributeName='name' value='Check'/></targets></rule>"));
		String result = xml(view);
		assertTrue(result, result.contains("<bpel:opaqueActivity name=\"Check\"/>"));
	}

	/** A process whose flow declares the given links and holds body. */
	private static String flow(String body, String... links) {
		// Each link is declared under bpel:links before the body, as a flow needs for the source
		// and target references used below.
		StringBuilder declared = new StringBuilder();
		for (String link : links) {
			declared.append("<bpel:link name='").append(link).append("'/>");
		}
		// No tns or log prefixes are declared here. Only the bpel prefix matters to these flow
		// tests.
		return "<bpel:process name='p' xmlns:bpel='urn:bpel'><bpel:flow name='Main'><bpel:links>" + declared
				+ "</bpel:links>" + body + "</bpel:flow></bpel:process>";
	}

	private static String invoke(String name, String targets, String sources) {
		// An empty argument leaves out the whole targets or sources container rather than writing
		// an empty one.
		return "<bpel:invoke name='" + name + "'>" + (targets.isEmpty() ? "" : "<bpel:targets>" + targets + "</bpel:targets>")
				+ (sources.isEmpty() ? "" : "<bpel:sources>" + sources + "</bpel:sources>") + "</bpel:invoke>";
	}

	@Test
	public void omittingAnActivityInANestedSequenceBridgesTheLinksOfTheEnclosingFlow() throws Exception {
		// The chain is A to B over l1, then B to C over l2. Each activity sits in its own sequence
		// inside the flow. Omitting B is expected to join both links into one link, New_l1_l2,
		// from A to C.
		String process = flow("<bpel:sequence name='S1'>" + invoke("A", "", "<bpel:source linkName='l1'/>") + "</bpel:sequence>"
				+ "<bpel:sequence name='S2'>" + invoke("B", "<bpel:target linkName='l1'/>", "<bpel:source linkName='l2'/>") + "</bpel:sequence>"
				+ "<bpel:sequence name='S3'>" + invoke("C", "<bpel:target linkName='l2'/>", "") + "</bpel:sequence>", "l1", "l2");
		String result = xml(apply(process, rules("false", "<rule name='omit' apply='true'><actions><actionOmit/></actions>"
				+ "<targets><attribute attributeName='name' value='B'/></targets></rule>")));
		assertFalse(result, result.contains("\"B\""));
		assertTrue(result, result.contains("<bpel:source linkName=\"New_l1_l2\"/>"));
		assertTrue(result, result.contains("<bpel:target linkName=\"New_l1_l2\"/>"));
	}

	@Test
	public void omittingAConstructIsLeftWhenAnyOfItsConstructsHoldsPreservedContent() throws Exception {
		// The rule order matters here. "keep" runs first and marks Marked through addPreserve.
		// Only then does "omit" target the enclosing sequence Outer.
		String process = "<bpel:process name='p' xmlns:bpel='urn:bpel'><bpel:sequence name='Outer'>"
				+ "<bpel:scope name='First'><bpel:invoke name='X'/></bpel:scope>"
				+ "<bpel:scope name='Second'><bpel:invoke name='Marked'/></bpel:scope></bpel:sequence></bpel:process>";
		String result = xml(apply(process, rules("false", "<rule name='keep' apply='true'><actions><addPreserve/></actions>"
				+ "<targets><attribute attributeName='name' value='Marked'/></targets></rule>"
				+ "<rule name='omit' apply='true'><actions><actionOmit/></actions>"
				+ "<targets><attribute attributeName='name' value='Outer'/></targets></rule>")));
		assertTrue(result, result.contains("\"Marked\""));
	}

	@Test(timeout = 10000)
	public void aggregationDissolvesAnOpaqueActivityThatEndsTheChain() throws Exception {
		String process = flow(invoke("A", "", "<bpel:source linkName='l1'/>")
				+ invoke("B", "<bpel:target linkName='l1'/>", "<bpel:source linkName='l2'/>")
				+ invoke("C", "<bpel:target linkName='l2'/>", ""), "l1", "l2");
		// The chain is again A to B to C. B and C are both made opaque, and aggregateOpaque then
		// runs once after all rules. The expected view keeps opaque B and no longer contains C.
		String result = xml(new RuleImport().readRules(parse(process), parse("<tns:rules xmlns:tns='http://www.eclipse.org/bpel/views/rules'>"
				+ "<parameter><aggregateOpaque value='true'/><cleaning value='false'/></parameter>"
				+ "<rule name='hide' apply='true'><actions><actionOpaque preserveAttributes='true'/></actions>"
				+ "<targets><attribute attributeName='name' value='B'/><attribute attributeName='name' value='C'/></targets></rule>"
				+ "</tns:rules>"), "xpath", false));
		assertTrue(result, result.contains("<bpel:opaqueActivity name=\"B\">"));
		assertFalse(result, result.contains("\"C\""));
	}

	@Test
	public void cleaningDropsALinkWhoseTargetIsReachedAlsoThroughALaterSuccessor() throws Exception {
		// X reaches Y directly over lxy and also through P and R over lxp, lpr and lry. The rule
		// matches nothing, so cleanStructur gets an empty list. cleanLinks, cleanUnusedElement and
		// cleanTags still run because cleaning is true. lxy is expected to go while lry stays.
		String process = flow(invoke("X", "", "<bpel:source linkName='lxy'/><bpel:source linkName='lxp'/>")
				+ invoke("P", "<bpel:target linkName='lxp'/>", "<bpel:source linkName='lpq'/><bpel:source linkName='lpr'/>")
				+ invoke("Q", "<bpel:target linkName='lpq'/>", "")
				+ invoke("R", "<bpel:target linkName='lpr'/>", "<bpel:source linkName='lry'/>")
				+ invoke("Y", "<bpel:target linkName='lxy'/><bpel:target linkName='lry'/>", ""), "lxy", "lxp", "lpq", "lpr", "lry");
		String result = xml(apply(process, rules("true", "<rule name='none' apply='true'><actions><actionOmit/></actions>"
				+ "<targets><attribute attributeName='name' value='Missing'/></targets></rule>")));
		assertFalse(result, result.contains("lxy"));
		assertTrue(result, result.contains("<bpel:target linkName=\"lry\"/>"));
	}

	@Test
	public void omittingAStructuredActivityOmitsItsChildren() throws Exception {
		Document doc = parse("<bpel:process name='p' xmlns:bpel='urn:bpel'><bpel:sequence name='Main'>"
				+ "<bpel:invoke name='A'/><bpel:invoke name='B'/><bpel:invoke name='C'/></bpel:sequence></bpel:process>");
		// Without readRules or readBPELFile nothing calls setQualifier. The prefix therefore has
		// to be given to Operation before omitConstruct can match "bpel:" names.
		Operation op = new Operation();
		op.xmlns("bpel:");
		op.omitConstruct(doc, doc.getElementsByTagName("bpel:sequence").item(0), parse("<actionOmit/>").getDocumentElement());
		assertTrue(xml(doc), doc.getElementsByTagName("bpel:invoke").getLength() == 0);
	}

	@Test
	public void omittingAConstructKeepsTheConstructsThatHoldPreservedContentOnlyWhenAsked() throws Exception {
		// The "@mark preserve" documentation marks Marked as preserved content inside the Keep
		// scope. Drop has no such mark.
		String process = "<bpel:process name='p' xmlns:bpel='urn:bpel'><bpel:sequence name='Outer'><bpel:invoke name='Drop'/>"
				+ "<bpel:scope name='Keep'><bpel:invoke name='Marked'><bpel:documentation>@mark preserve</bpel:documentation>"
				+ "</bpel:invoke></bpel:scope></bpel:sequence></bpel:process>";
		Operation op = new Operation();
		op.xmlns("bpel:");
		Document doc = parse(process);
		// With preserveChildren set, the expected output keeps the Keep scope wrapped in a new
		// bpel:scope and bpel:flow, while Drop goes.
		op.OmitStructuredActivity(doc, doc.getElementsByTagName("bpel:sequence").item(0),
				parse("<actionOmit preserveChildren='true'/>").getDocumentElement());
		String result = xml(doc);
		assertTrue(result, result.contains("<bpel:scope><bpel:flow><bpel:scope name=\"Keep\"><bpel:invoke name=\"Marked\">"));
		assertFalse(result, result.contains("Drop"));

		// with no action, as cleaning omits, the construct goes as a whole
		doc = parse(process);
		// No element is named "none", so getElementsByTagName returns an empty NodeList. That
		// serves as a target list with nothing in it.
		op.cleanStrukturActivity(doc, List.of(doc.getElementsByTagName("bpel:sequence").item(0)), doc.getElementsByTagName("none"));
		assertFalse(xml(doc), xml(doc).contains("Outer"));
	}

	@Test
	public void cleaningKeepsOnlyReferencedCorrelationSetsAndImports() throws Exception {
		// The rule only renames Ship to Shipping. With cleaning on, the unreferenced
		// correlationSet "unused" and the import for urn:log are expected to go. byOrder and the
		// urn:order import, which the receive references, are expected to stay.
		Document view = apply(PROCESS, rules("true",
				"<rule name='tag' apply='true'><actions><actionSetAttribute attributeName='name' value='Shipping'/></actions>"
				+ "<targets><attribute attributeName='name' value='Ship'/></targets></rule>"));
		String result = xml(view);
		assertTrue(result, result.contains("name=\"Shipping\""));
		assertTrue(result, result.contains("<bpel:correlationSet name=\"byOrder\"/>"));
		assertFalse(result, result.contains("unused"));
		assertTrue(result, result.contains("<bpel:import namespace=\"urn:order\"/>"));
		assertFalse(result, result.contains("<bpel:import namespace=\"urn:log\"/>"));
	}
}
