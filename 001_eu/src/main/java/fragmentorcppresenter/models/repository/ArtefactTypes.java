package fragmentorcppresenter.models.repository;

/**
 * The kinds of artefact that the wizard creates in the repository.
 */
public enum ArtefactTypes {
	FRAGMENT, IMAGE, DEPLOYMENT_DESCRIPTOR, WSDL, XSD
}
