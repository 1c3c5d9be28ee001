package ViewProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;
import org.w3c.dom.Document;

public class RuleImportTest {

	private static final String PROCESS = "<bpel:process name='p' xmlns:bpel='urn:bpel' xmlns:tns='urn:order' xmlns:log='urn:log'>"
			+ "<bpel:import namespace='urn:order'/><bpel:import namespace='urn:log'/>"
			+ "<bpel:correlationSets><bpel:correlationSet name='byOrder'/><bpel:correlationSet name='unused'/></bpel:correlationSets>"
			+ "<bpel:sequence name='Main'>"
			+ "<bpel:receive name='Receive' messageType='tns:Order'><bpel:correlations><bpel:correlation set='byOrder'/></bpel:correlations></bpel:receive>"
			+ "<bpel:invoke name='Check'/><bpel:invoke name='Ship'/><bpel:reply name='Reply'/>"
			+ "</bpel:sequence></bpel:process>";

	private static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	private static String xml(Document doc) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
		return out.toString();
	}

	private static String rules(String cleaning, String rules) {
		return "<tns:rules xmlns:tns='http://www.eclipse.org/bpel/views/rules'><parameter><aggregateOpaque value='false'/>"
				+ "<cleaning value='" + cleaning + "'/></parameter>" + rules + "</tns:rules>";
	}

	private static Document apply(String process, String rules) throws Exception {
		return new RuleImport().readRules(parse(process), parse(rules), "xpath", false);
	}

	@Test
	public void ruleWithApplyFalseAndRuleNamingNothingLeaveTheProcessAsItIs() throws Exception {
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
		Document view = apply(PROCESS, rules("false", "<rule name='hide' apply='true'>"
				+ "<actions><actionOpaque preserveAttributes='true'/><actionOmit/></actions>"
				+ "<targets><attribute attributeName='name' value='Check'/></targets></rule>"));
		String result = xml(view);
		assertTrue(result, result.contains("<bpel:opaqueActivity name=\"Check\"/>"));
	}

	@Test
	public void cleaningKeepsOnlyReferencedCorrelationSetsAndImports() throws Exception {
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
