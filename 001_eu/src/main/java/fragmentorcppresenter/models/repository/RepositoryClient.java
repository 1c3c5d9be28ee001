package fragmentorcppresenter.models.repository;

import eu.symemex.fragmentservice.ArtefactType;
import eu.symemex.fragmentservice.CreateArtefactRequestMessage;
import eu.symemex.fragmentservice.CreateArtefactResponseMessage;
import eu.symemex.fragmentservice.CreateRelationRequestMessage;
import eu.symemex.fragmentservice.CreateRelationResponseMessage;
import eu.symemex.fragmentservice.FragmentService;
import eu.symemex.fragmentservice.RelationType;
import eu.symemex.fragmentservice.RelationTypeSchemaType;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Client of the fragment repository: sends the requests through the SOAP port of the generated
 * FragmentService.
 */
public class RepositoryClient {

	private final FragmentService service;

	public RepositoryClient(FragmentService service) {
		this.service = service;
	}

	/**
	 * Creates an artefact whose content is the root element of the given XML text.
	 * 
	 * @return the service's answer, or <code>null</code> when the content is not well-formed XML
	 */
	public CreateArtefactResponseMessage createArtifact(String type, String description, String content) {
		Element any;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			any = factory.newDocumentBuilder().parse(new InputSource(new StringReader(content))).getDocumentElement();
		} catch (SAXException | IOException e) {
			return null;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		ArtefactType artefact = new ArtefactType();
		artefact.setType(type);
		artefact.setDescription(description);
		artefact.setAny(any);
		CreateArtefactRequestMessage request = new CreateArtefactRequestMessage();
		request.setArtefact(artefact);
		return this.service.createArtefact(request);
	}

	/**
	 * Relates the artefact <code>from</code> to the artefact <code>to</code>.
	 */
	public CreateRelationResponseMessage createRelation(RelationTypeSchemaType type, String description, long from, long to) {
		RelationType relation = new RelationType();
		relation.setType(type);
		relation.setDescription(description);
		relation.setFrom(from);
		relation.setTo(to);
		CreateRelationRequestMessage request = new CreateRelationRequestMessage();
		request.setRelation(relation);
		return this.service.createRelation(request);
	}
}
