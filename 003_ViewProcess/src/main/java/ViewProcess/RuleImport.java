package ViewProcess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Applies a rules document (tns:rules with parameter, rule, actions and targets) to a BPEL
 * process through Operation and returns the process as changed by the rules: its view.
 */
public class RuleImport {

	public Document readRules(String processFile, String rulesFile, String query, boolean logging) throws DocumentException, IOException {
		ProzessLesenundAusgabe files = new ProzessLesenundAusgabe();
		Document rules = files.readBPELFile(rulesFile);
		return readRules(files.readBPELFile(processFile), rules, query, logging);
	}

	/**
	 * Each rule with apply="true" applies its actions, in document order, to each of its targets
	 * that is still part of the process. query names the language of the targets: "xpath".
	 */
	public Document readRules(Document process, Document rules, String query, boolean logging) throws DocumentException, IOException {
		if (!"xpath".equals(query)) {
			throw new IllegalArgumentException("Unsupported query language: " + query);
		}
		ProzessLesenundAusgabe.setQualifier(process);
		Operation op = new Operation();
		Logger logger = logging ? Logger.getLogger(RuleImport.class) : null;
		Element root = rules.getDocumentElement();
		boolean cleaning = parameter(root, "cleaning");

		for (Element rule : children(root, "rule")) {
			if (!op.stringToBoolean(rule.getAttribute("apply"))) {
				continue;
			}
			NodeList targets = targets(process, rule);
			for (Element actions : children(rule, "actions")) {
				for (Element action : children(actions, null)) {
					for (int i = 0; i < targets.getLength(); i++) {
						Node target = targets.item(i);
						if (!isInProcess(process, target)) {
							continue;
						}
						switch (action.getNodeName()) {
						case "addPreserve":
							op.addPreserve(process, target, action, targets);
							break;
						case "actionOmit":
							op.omit(process, target, action, targets, logger);
							break;
						case "actionOpaque":
							op.TransformActivityIntoAnOpaqueActivity(process, target, op.stringToBoolean(action.getAttribute("preserveAttributes")));
							break;
						case "actionSetAttribute":
							op.SetAttributeTo(process, target, action);
							break;
						}
					}
				}
			}
			if (cleaning) {
				op.cleanStructur(process.getDocumentElement(), targets);
			}
		}

		if (parameter(root, "aggregateOpaque")) {
			op.aggregateOpaque(process);
		}
		if (cleaning) {
			op.cleanLinks(process);
			op.cleanUnusedElement(process);
			op.cleanTags(process);
		}
		return process;
	}

	/**
	 * The elements of the process that the rule's targets name, in document order. Targets
	 * directly under "targets" and the children of an "or" are joined into one union.
	 */
	private NodeList targets(Document process, Element rule) throws DocumentException {
		Map<String, String> values = new HashMap<String, String>();
		String union = union(rule, values);
		XPath xpath = XPathFactory.newInstance().newXPath();
		xpath.setXPathVariableResolver(name -> values.get(name.getLocalPart()));
		try {
			// "/.." is the empty node-set, for a rule that names no target
			String expression = union.isEmpty() ? "/.." : union;
			return (NodeList) xpath.evaluate(expression, process, XPathConstants.NODESET);
		} catch (XPathExpressionException e) {
			throw new DocumentException("Invalid targets of rule " + rule.getAttribute("name"), e);
		}
	}

	/**
	 * The XPath union of the targets below parent (a rule, its targets or an "or"); names and
	 * values are passed as variables.
	 */
	private String union(Element parent, Map<String, String> values) {
		List<String> union = new ArrayList<String>();
		for (Element target : children(parent, null)) {
			String variable = "p" + values.size();
			switch (target.getNodeName()) {
			case "attribute":
				values.put(variable, target.getAttribute("attributeName"));
				values.put(variable + "v", target.getAttribute("value"));
				union.add("//*[@*[name()=$" + variable + "]=$" + variable + "v]");
				break;
			case "tag":
				if (target.getAttribute("tagName").equals("*")) {
					union.add("//*");
				} else {
					values.put(variable, target.getAttribute("tagName"));
					union.add("//*[local-name()=$" + variable + "]");
				}
				break;
			case "targets":
			case "or":
				union.add(union(target, values));
				break;
			}
		}
		union.removeIf(String::isEmpty);
		return String.join(" | ", union);
	}

	private boolean parameter(Element rules, String name) {
		for (Element parameter : children(rules, "parameter")) {
			for (Element value : children(parameter, name)) {
				return new Operation().stringToBoolean(value.getAttribute("value"));
			}
		}
		return false;
	}

	private List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<Element>();
		NodeList nl = parent.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			if (nl.item(i).getNodeType() == Node.ELEMENT_NODE && (name == null || nl.item(i).getNodeName().equals(name))) {
				children.add((Element) nl.item(i));
			}
		}
		return children;
	}

	/**
	 * False for a target that an earlier action took out of the process.
	 */
	private boolean isInProcess(Document process, Node target) {
		for (Node n = target; n != null; n = n.getParentNode()) {
			if (n == process) {
				return true;
			}
		}
		return false;
	}
}
